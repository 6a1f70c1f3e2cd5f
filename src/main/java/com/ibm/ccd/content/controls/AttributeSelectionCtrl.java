/*
 * Wraps a single attribute-picking input control. The control is chosen from the user's spec
 * attribute display setting: either a dropdown filled from the catalog's attribute lists, or a
 * spec attribute selector bound to the catalog id. The JavaScript accessors branch on the same
 * dropdown flag, so their expressions match whichever control was built. toString renders the
 * title, the control and an optional add button, whose onClick runs the handler stored by
 * addJSEventHandler; that handler must be registered before rendering to take effect.
 */
package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.CategorySpecAttrib;

import java.text.MessageFormat;
import java.util.ArrayList;

public class AttributeSelectionCtrl
{
  public static final String copyright = "Licensed Material - Property of IBM "
      + ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or "
      + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  private InputCtrl _ctrl;
  private boolean _bDropDown = false;
  private String _title;
  private boolean _showButton = true;
  private JSEventHandler _handler;

  /**
   * Placeholder {0} receives the title, {1} the control's string form, and {2} the add-button
   * markup or an empty string.
   */
  private String template = "<b>{0}</b><br><table><tr><td>{1}</td><td>{2}</td></tr></table>";

  public AttributeSelectionCtrl(String name, ICatalog ctg, Form form, String title, DynamicRuleTypeEnum type,
      boolean bShowCtgSpecAttribs, boolean bShowLinkCtgSpecAttribs, boolean bShowCategorySecondaryattribs) throws AustinException
  {
    // Delegates with showEmptyRow set to false.
    this(name, ctg, form, title, type, bShowCtgSpecAttribs, bShowLinkCtgSpecAttribs, bShowCategorySecondaryattribs, false);
  }
  
  /**
   * Builds either a dropdown of catalog attributes or a spec attribute selector,
   * depending on the user's attribute display setting.
   */
  public AttributeSelectionCtrl(String name, ICatalog ctg, Form form, String title, DynamicRuleTypeEnum type,
      boolean bShowCtgSpecAttribs, boolean bShowLinkCtgSpecAttribs, boolean bShowCategorySecondaryattribs, boolean showEmptyRow) throws AustinException
  {
    _title = title;

    AustinContext context = AustinContext.getCurrentContext();
    String attribDisplayType = StringUtils.checkString(context.getSecurityContext().getUserSettingValue(
        UserSettingEnum.SPEC_ATTRIBUTE_DISPLAY_ENUM.db, "DEFAULT_INSTANCE"), "Dropdown");

    // Only a case-insensitive match of Dropdown selects the dropdown; any other setting value
    // selects the spec attribute selector.
    _bDropDown = attribDisplayType.equalsIgnoreCase("Dropdown");
    if (_bDropDown)
    {
      // get category specific attributes
      ArrayList ctgspecattribs = new ArrayList();

      if (bShowCtgSpecAttribs)
        ctgspecattribs.addAll(CategorySpecAttrib.getCtgSpecAttribs(ctg));
      // Category spec and link category spec attributes are added regardless of the flags; the
      // insertion order here becomes the order of entries in the attribute array.
      ctgspecattribs.addAll(CategorySpecAttrib.getCategorySpecAttribs(ctg));
      ctgspecattribs.addAll(CategorySpecAttrib.getLinkCategorySpecAttribs(ctg));

      if (bShowLinkCtgSpecAttribs)
        ctgspecattribs.addAll(CategorySpecAttrib.getLinkCtgSpecAttribs(ctg));

      if (bShowCategorySecondaryattribs)
        ctgspecattribs.addAll(CategorySpecAttrib.getCategorySecondaryAttributes(ctg, false, true));
      
      // Passing the typed empty array yields a CategorySpecAttrib array, of length zero when no
      // list contributed anything.
      CategorySpecAttrib[] attribs = (CategorySpecAttrib[]) ctgspecattribs.toArray(CategorySpecAttrib.EMPTY_ARRAY);

      _ctrl = new CatalogAttrsCtrl(attribs, name, 0, showEmptyRow);
    }
    else
    {
      _ctrl = new SelectSpecAttrCtrl(name);
      // Runs after _ctrl is assigned and _bDropDown is false, so the value 2 is forwarded to the
      // new selector instead of being ignored or cast against a null control.
      setSelectAttributeGroupType(2);
      ((SelectSpecAttrCtrl)_ctrl).setSourceCtgId(ctg.getId());
    }

    // The form is attached in both branches.
    _ctrl.setForm(form);
  }

  public void init(String[] args)
  {
  }

  public String getJSName()
  {
     return _ctrl.getJSName();
  }

  public InputCtrl getCtrl()
  {
    return _ctrl;
  }

  public String getJSHandle()
  {
    return _ctrl.getJSHandle();
  }

  public Exp getJSValueHandle()
  {
    return _ctrl.getJSValueHandle();
  }

  public Exp getJSAttributeOption()
  {
    if (_bDropDown)
    {
      // Builds a client-side expression for the selected option of the dropdown element.
      return new Exp("getSelectedValue(" + getJSHandle() + ")");
    }
    else
    {
      return ((SelectSpecAttrCtrl) _ctrl).getAttributeOption();
    }
  }

  public Exp getJSAttributePath()
  {
    if (_bDropDown)
    {
      // Same expression as the option, reading its text property.
      return new Exp("getSelectedValue(" + getJSHandle() + ").text");
    }
    else
    {
      return ((SelectSpecAttrCtrl) _ctrl).getAttributePath();
    }
  }

  /**
   *
   * @param addSelectedAttributeJS the js handler for adding the selected attribute...
   */
  public void addJSEventHandler(int event, JSEventHandler addSelectedAttributeJS)
  {
    // The event code is ignored, and each call replaces any earlier handler.
    _handler = addSelectedAttributeJS;
  }


  public void setSelectAttributeGroupType(int selectAttributeGroupType)
  {
    // In dropdown mode the group type has no target and the call does nothing.
    if (! _bDropDown)
    {
      ((SelectSpecAttrCtrl) _ctrl).setSelectAttributeGroupType(selectAttributeGroupType);
    }

  }

  public void setShowButton(boolean showButton)
  {
    _showButton = showButton;
  }

  @Override
  public String toString()
  {
    AustinContext context = AustinContext.getCurrentContext();

    String addButton = "";

    // The button appears when enabled and the control is not an empty SelectInputCtrl; controls of
    // other types qualify whenever the button is enabled.
    if (  _showButton 
        && ( ( _ctrl instanceof SelectInputCtrl) ? !((SelectInputCtrl) _ctrl).isEmpty() : true ) )
    {
      // Without a handler the onClick holds only the return false, which still cancels the default
      // button action.
      addButton = UtilBean.getSubmitButtonJS(context.getImage(1574),
          context.getMessage(ResourceList.CONTENT_INFO_ADD_SELECTED_ATTRIBUTE, null), "onClick=\""+(_handler!=null?_handler.toString():"")+"; return false\"", true, null);
    }
    return MessageFormat.format(template, new Object[] { _title, _ctrl, addButton });
  }
}
