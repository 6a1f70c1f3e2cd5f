package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CtgSpecAttributeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Select Bean for Catalog Spec Attribute
 * @see DropDownSelectBean
 */
public class SelectCtgSpecAttribute extends DropDownSelectBean {

  public static final String copyright = "Licensed Material - Property of Example Corp "
        + ", 5724-I68. "
        + "Copyright Example Corp. "
        + "2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication "
        + "or disclosure restricted by GSA ADP Schedule "
        + "Contract with Example Corp.";

  /**
   * This is the cvs header and a hook into the source control
   * revision history.
   */
  private static final String cvsHeader =
    "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectCtgSpecAttribute.java#1 $";

  /**
   * This is the cvs symbolic tag for the currently checked out file in the source control version
   * tree.
   */
  private static final String cvsTagName = "$Name$";

  /**
   * Constructor
   *
   * @param  ctgspecattrib CtgSpecAttributeBean
   *
   * @throws AustinException
   */
  public SelectCtgSpecAttribute(CtgSpecAttributeBean ctgspecattrib) throws AustinException {
    super(ctgspecattrib);
    // The prefix is set before the constructor returns, so any later call on this bean sees
    // "ctgspecattrib" rather than the superclass value.
    prefix = "ctgspecattrib";
    viewOnly = false;
    noSelect = false;
  } //-- SelectCtgSpecAttribute( CtgSpecAttributeBean )

  /**
   * Not supported for this bean: sets up the form mappings and
   * then always throws.
   *
   * @param  request    	HttpServletRequest
   *
   * @return StringBuffer	never returns normally
   *
   * @throws AustinException always
   */
  @Override
  public StringBuffer getCurrent( HttpServletRequest request )
      throws AustinException
  {
    // These are the same parameter names doSelect reads back. A name changed here but not there
    // makes doSelect use its "-1" fallback for that field.
    String[] selectValues = { "sel_attr_name", "sel_attr_id", "sel_attr_type", "sel_attr_item_id_column", "sel_attr_table" };

    // The select mapping is built before the throw, so it stays set on this bean even though the
    // call fails. The edit, view and new mappings are cleared.
    fmSelect = new FormMapping(url,
                               getSelectBeanString(),
                               nextSequence,
                               selectValues );
    fmEdit = null;
    fmView = null;
    fmNew = null;

    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
        ResourceList.COMMON_ERROR_QUERYEXEC_MTD_EXIST));
  } //-- getCurrent( HttpServletRequest )

  /**
   * do the select Parse the request to get the values of the
   * attributes
   * 
   * @param request
   *            HttpServletRequest
   */
  @Override
  public void doSelect(HttpServletRequest request) {
    //save the request for later
    setRequest(request);

    //Get the values for the attributes of this bean
    String sel_attr_name = StringUtils.checkString(request
        .getParameter("sel_attr_name"), "-1");
    // "-1" is the fallback passed to checkString for every field, so the bean receives the string
    // "-1" whenever that fallback applies.
    String sel_attr_id = StringUtils.checkString(request
        .getParameter("sel_attr_id"), "-1");
    String sel_attr_type = StringUtils.checkString(request
        .getParameter("sel_attr_type"), "-1");
    String sel_attr_item_id_column = StringUtils.checkString(request
        .getParameter("sel_attr_item_id_column"), "-1");
    String sel_attr_table = StringUtils.checkString(request
        .getParameter("sel_attr_table"), "-1");

    //Set Ctg Spec bean's attributes
    ((CtgSpecAttributeBean) bean).setAttribName(sel_attr_name);
    ((CtgSpecAttributeBean) bean).setAttribId(sel_attr_id);
    ((CtgSpecAttributeBean) bean).setAttribTable(sel_attr_table);
    ((CtgSpecAttributeBean) bean).setAttribItemColumn(sel_attr_item_id_column);

  } // -- doSelect( HttpServletRequest )
} // -- SelectCtgSpecAttribute
