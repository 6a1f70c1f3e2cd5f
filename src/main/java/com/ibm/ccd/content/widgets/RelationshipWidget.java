/*
 * Lets a user set a relationship attribute by choosing a catalog in a drop-down and typing that
 * catalog's primary key, and stores the matching item id in the entry node. The catalog list comes
 * from the catalogs the company can access, given the user's admin flag and the object groups
 * allowed to list catalogs, and its first entry becomes the default selection shared through
 * m_sDefaultSelectedValue. setEntryNodeFromCtrls turns the catalog and key into an item id, or
 * into an "INVALID RELATIONSHIP SPECIFIED|ctg|pk" marker when no item matches.
 * setCtrlsFromEntryNode reverses this, splitting such strings or looking the id up and formatting
 * numeric keys for the locale. A click on the view button is handled in _onchange, which checks
 * that the item exists before opening a popup.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.TextBoxEscapingQuotesWidget;

import java.io.Writer;
import java.util.HashMap;

/**
 * 
 * Relationship widget. This widget maps to a node of type "relationship", and is used to set an item relationship in an item.
 */

public class RelationshipWidget extends ViewBrowseAbstractWidget
{
    //------------------------------------------------------------------------
    private static Logger logger = Logger.getLogger(RelationshipWidget.class.getName());

    /**
     * Holds the resolved item id, the invalid-relationship marker, or null when the key box is
     * empty; setEntryNodeFromCtrls updates it whenever a catalog is selected.
     */
    public static final IWidget.IPropertyName PROPERTY_RELATED_ITEM_ID = new IWidget.PropertyName("relatedItemId");

    // catalog id filter
    protected int getCatalogId()
    {
        String sCtgId = wDropDownCtgs.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE);
        // An empty selection yields -1, and _onchange passes that value on to the item lookup and
        // the popup URL.
        if ("".equals(sCtgId))
        {
            return -1;// in case user didn't choose a specific catalog to add
        }
        return Integer.parseInt(sCtgId);
    }

    // view item button tooltip
    protected String getViewItmBtnTooltip()
    {
        return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_VIEW_RELATED_ITEM);
    }

    // drop down catalog default selection
    protected void initDropDownCtgs()
    {
        wDropDownCtgs = (DropDownWidget) buildWidget(WIDGET_DROPDOWN_CTGS);
        wDropDownCtgs.addSyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);
        // Must run after the drop-down is built, because the browse button's script below embeds
        // the DOM ids of the drop-down and the key text box.
        _initDropDownCtgs();

        // wBrowseBtn
        wBrowseBtn.setProperty(ClickableImageWidget.PROPERTY_JAVASCRIPT_ONCLICK, "relEdit(\"" + wDropDownCtgs.getDomId() + "\", \"" + wTextBoxPK.getDomId() + "\"); return false;");
    }

    // render catalog drop down
    protected void renderDropDownCtgs(Writer out) throws Exception
    {
        // The localized catalog label and a non-breaking space are written just before the
        // drop-down.
        out.write(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_CATALOG) + "&nbsp;");
        wDropDownCtgs.render(out, this);
    }

    // render text box item PK
    protected void renderTextBoxPK(Writer out) throws Exception
    {
        out.write(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_KEY) + "&nbsp;");
        wTextBoxPK.render(out, this);
    }

    // text box or text area
    protected void _setTextboxOrTextarea()
    {
        wTextBoxPK.setProperty(TextBoxEscapingQuotesWidget.PROPERTY_TEXTBOX_OR_TEXTAREA, 1);
        // Keys are limited to 200 characters and shown in one row of 28 columns.
        wTextBoxPK.setProperty(TextBoxEscapingQuotesWidget.PROPERTY_MAXLENGTH, "200");
        wTextBoxPK.setCols(28);
        wTextBoxPK.setRows(1);
    }
    
    //======================================================================================================================================================
    // private methods
    //======================================================================================================================================================
    private void _initDropDownCtgs() throws AustinException
    {
        // hmCatalogs maps catalog id to the name shown; hmOrderedCatalogs maps row position to
        // catalog id so the drop-down keeps the query order. For example, rows with ids "5","9"
        // and names "Books","Parts" give {"5":"Books","9":"Parts"} and {"0":"5","1":"9"}.
        HashMap hmCatalogs = new HashMap();
        HashMap hmOrderedCatalogs = new HashMap();
        int object_action_id = ObjectActionInfo.Catalog__list;
        boolean bIsAdmin =  AustinContext.getCurrentContext().getSecurityContext().isAdmin(); 
        MultiTypeList mObgIds =AustinContext.getCurrentContext().getSecurityContext().getObjectGroupsWithObjectAction(object_action_id);
        // The object group ids are joined with commas before being passed to the catalog query.
        String delimObgIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(mObgIds,","),"-1");  // default -1
        String dbRes[][] = CatalogMgr.getCtgAccessibleByCompany(AustinContext.getCurrentContext().getCompanyId() ,delimObgIds,bIsAdmin);
        // Reset on every build; when the query returns no rows it stays null, and the drop-down
        // selection is set to null.
        m_sDefaultSelectedValue = null;
        for (int i = 0; i < dbRes.length; i++)
        {
            String sCtgId = dbRes[i][1];
            if (m_sDefaultSelectedValue == null)
            {
                // the first accessible catalog is the default selection
                m_sDefaultSelectedValue = dbRes[i][1];
            }
            hmCatalogs.put(sCtgId, dbRes[i][2]);
            hmOrderedCatalogs.put("" + i, sCtgId);
        }
        wDropDownCtgs.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmCatalogs);
        wDropDownCtgs.setProperty(DropDownWidget.PROPERTY_ORDERED_OPTIONS, hmOrderedCatalogs);
        wDropDownCtgs.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, m_sDefaultSelectedValue);
    }

    protected void _onchange(String sModifiedPath) throws Exception
    {
        // Only a click on the view button is handled here; any other modified path goes to the
        // superclass.
        if (wViewItmBtn.computeRelativePath(sModifiedPath).equals(ClickableImageWidget.PROPERTY_CLICKED))
        {
            // The stored entry value is read as text and converted to an int, with -1 passed as
            // the fallback.
            int iItmId = extractInt(m_entryNode.getValue()+"", -1);
            // The item must exist at the maximum version in the selected catalog; with no catalog
            // selected the id -1 is used.
            boolean bExist = null != GenCtgItmItemTable.getByIdCtgVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), getCatalogId(), iItmId, Const.MAX_VERSION, Const.MAX_VERSION);
            if (bExist)
            {
                // Builds a one-time script that opens the item-edit popup in a 768 by 1024 window.
                // The popup name drops the first character of the top widget path, so "/form"
                // gives "popup_form".
                wViewItmBtn.setProperty(ClickableImageWidget.PROPERTY_ONE_TIME_JS, new StringBuilder().append("openTrigoWin(\"").append(Tools.getURL(129)).append("?name=popup_").append(getTopWidget().getWidgetPath().substring(1)).append("&").append("bStandAlone=true").append("&").append("doit=").append("modify_item_in_data_entry").append("&").append("item_id=").append(iItmId).append("&").append("version_id=").append(Const.MAX_VERSION).append("&").append("catalog_id=").append(getCatalogId()).append("&").append("bCloseOnExit").append("=true").append("\", 768, 1024, 0, 0);").toString());
            }
            else
            {
                // Unknown items produce a one-time alert with the localized "item does not exist"
                // message instead of a popup.
                wViewItmBtn.setProperty(ClickableImageWidget.PROPERTY_ONE_TIME_JS, "alert(\"" + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ITEM_NOT_EXIST) + "\");");
            }
        }
        else
        {
            super._onchange(sModifiedPath);
        }
    }
    
    protected void setEntryNodeFromCtrls() throws AustinException
    {
        if (m_entryNode != null)
        {
            String sPk = wTextBoxPK.getPropertyAsString(TextBoxEscapingQuotesWidget.PROPERTY_VALUE);
            String sCtgId = wDropDownCtgs.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE);
            String sItmId = null;
            // With no catalog selected, nothing is resolved and neither the entry node nor
            // PROPERTY_RELATED_ITEM_ID is changed.
            if ((sCtgId != null) && !"".equals(sCtgId))
            {
                // get catalog by id
                ICatalog ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(Integer.parseInt(sCtgId));
                BasicTypeEnum type = ctg.getSpec().getPrimaryKeyNode().getBasicType();
                // Number and currency keys are parsed with the user's locale and rewritten with
                // Number.toString, so group separators typed by the user do not reach the key
                // lookup. On a parse failure the error is logged and the key text is used as
                // typed.
                if (type.num == BasicTypeEnum.NUMBER || type.num == BasicTypeEnum.CURRENCY)
                {
                  // numbers must be parsed, using " . " as the decimal separator to check the validity and omit out the group separator if exists
                  try
                  {
                      // parse number and fix it (rid of group separator "," or decimal separator ".")
                      Number nm = NumberGlobalizationHelper.parseLocalizedNumberString(sPk, AustinContext.getCurrentContext().getLocaleContext().getLocale());
                      if (nm != null)
                      {
                          sPk = nm.toString();
                      }
                  } catch (TypeConversionException e)
                  {
                      logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_NUMBER, new Object[]{ sPk}), e);
                  }
                }
                // set relation type
                m_entryNode.getEntry().setRelationType(type.num);
                if (ctg.getSpec().getPrimaryKeyNode().getBasicType() == BasicTypeEnum.NUMBER_ENUM && ctg.getSpec().getPrimaryKeyNode().hasTotalDigits() && ctg.getSpec().getPrimaryKeyNode().hasFractionDigits())
                {
                    // A NUMBER_ENUM key with both total and fraction digits uses its fraction
                    // digits; every other key uses the node's precision.
                    m_entryNode.getEntry().setRelationPrecision(ctg.getSpec().getPrimaryKeyNode().getFractionDigits());
                } else
                {
                    // set relation value precision
                    m_entryNode.getEntry().setRelationPrecision(ctg.getSpec().getPrimaryKeyNode().getPrecision());
                }
                // An empty key leaves sItmId null, so the relationship is cleared rather than
                // resolved.
                if (!sPk.equals(""))
                {
                    DbEntry genItm = GenCtgItmItemTable.getByPrimaryKeyVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), Checks.checkCatalogId(sCtgId), sPk, m_entryNode.getEntry().getVersionId(), m_entryNode.getEntry().getVersionId());
                    // When no item matches, the catalog id and key are kept in a marker, e.g.
                    // "INVALID RELATIONSHIP SPECIFIED|12|ABC", which setCtrlsFromEntryNode parses
                    // back into the controls.
                    sItmId = (genItm != null) ? (genItm.getId() + "") : ("INVALID RELATIONSHIP SPECIFIED" + "|" + sCtgId + "|" + sPk);
                }
                // The work-entry holder is updated only when one is attached; the widget property
                // below is set in either case.
                if (m_wWorkEntryHolder!=null)
                    m_wWorkEntryHolder.setEntryNodeValue(m_entryNode, sItmId);
                setProperty(PROPERTY_RELATED_ITEM_ID, sItmId);
            }
        }
    }

    protected void setCtrlsFromEntryNode() throws AustinException
    {
        if (m_entryNode != null)
        {
            String sPk = null;
            String sCtgId = m_sDefaultSelectedValue;
            String sItmId = Checks.ITEM_ID_DEFAULT_VALUE + "";
            // A rejected last set attempt takes priority over the stored value, so an invalid
            // marker or typed pair is shown again; without either, the default item id is used.
            if(m_entryNode.getLastSetAttemptValue()!=null)
                sItmId = m_entryNode.getLastSetAttemptValue().toString();
            else if (m_entryNode.getValue()!=null)
                sItmId = m_entryNode.getValue().toString();
            if (sItmId.startsWith("INVALID RELATIONSHIP SPECIFIED"))
            {
                // The key is everything after the second bar, so "INVALID RELATIONSHIP
                // SPECIFIED|12|A|B" gives catalog "12" and key "A|B".
                int indexOf1st = sItmId.indexOf("|");
                int indexOf2nd = sItmId.indexOf("|", indexOf1st + 1);
                sCtgId = sItmId.substring(indexOf1st + 1, indexOf2nd);
                sPk = sItmId.substring(indexOf2nd + 1, sItmId.length()); 
            }
            else if (sItmId.indexOf("|") >= 0)
            {
                // A plain "ctg|pk" string is split at the first bar: "12|ABC" gives catalog "12"
                // and key "ABC".
                sCtgId = sItmId.substring(0, sItmId.indexOf("|"));
                sPk = sItmId.substring(sItmId.indexOf("|") + 1);
            }
            else
            {
                // Looks up the item's primary key and catalog id at the entry's version. Unless
                // exactly one row comes back, sPk stays null and the default catalog stays
                // selected.
                String dbRes[][] = QueryExec.getItmPrimKeyAndCtgName(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(),AustinContext.getCurrentContext().getCompanyId(),  Checks.checkItemId(sItmId), m_entryNode.getEntry().getVersionId(), m_entryNode.getEntry().getVersionId());
                if (dbRes != null && dbRes.length == 1)
                {
                    sPk = dbRes[0][0];
                    sCtgId = dbRes[0][1];
                    ICatalog ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(Integer.parseInt(sCtgId));
                    BasicTypeEnum type = ctg.getSpec().getPrimaryKeyNode().getBasicType();
                    // Currency keys are formatted for the locale with the key node's precision,
                    // which undoes the parsing done in setEntryNodeFromCtrls.
                    if (type.num == BasicTypeEnum.CURRENCY){
                        sPk = NumberGlobalizationHelper.formatNumberToLocalizedString(new Double(sPk), ctg.getSpec().getPrimaryKeyNode().getPrecision(), AustinContext.getCurrentContext().getLocaleContext().getLocale());
                    }
                    if (type.num == BasicTypeEnum.NUMBER)
                    {
                        // Number keys with both total and fraction digits use the fraction-digit
                        // count, matching the precision rule in setEntryNodeFromCtrls; other
                        // number keys use the node's precision.
                        if (ctg.getSpec().getPrimaryKeyNode().hasTotalDigits() && ctg.getSpec().getPrimaryKeyNode().hasFractionDigits())
                        {
                            sPk = NumberGlobalizationHelper.formatNumberToLocalizedString(new Double(sPk), ctg.getSpec().getPrimaryKeyNode().getFractionDigits(), AustinContext.getCurrentContext().getLocaleContext().getLocale());
                        }
                        else
                        {  
                            sPk = NumberGlobalizationHelper.formatNumberToLocalizedString(new Double(sPk), ctg.getSpec().getPrimaryKeyNode().getPrecision(), AustinContext.getCurrentContext().getLocaleContext().getLocale());
                        }
                    }
                }
            }
            // The key box and the drop-down are updated together, with the CANCEL flag, from the
            // resolved catalog and key pair.
            wTextBoxPK.setProperty(TextBoxEscapingQuotesWidget.PROPERTY_VALUE, sPk, CANCEL);
            wDropDownCtgs.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, sCtgId, CANCEL);
        }
    }

    
    public String[] getUpdateCriteriaValues()
    {
        // Returns the selected catalog's display name and the key text; the name is null if the
        // selected id is not among the drop-down options.
        String[] result = new String[2];
        String sCtgId = wDropDownCtgs.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE);
        HashMap ddOptions = (HashMap) wDropDownCtgs.getProperty(DropDownWidget.PROPERTY_OPTIONS);
        result[0] = (String)ddOptions.get(sCtgId);
        result[1] = wTextBoxPK.getPropertyAsString(TextBoxEscapingQuotesWidget.PROPERTY_VALUE);
        return result;
    }
    
    public INode getNode()
    {
        // Returns the node of the entry this widget edits.
        return m_entryNode.getNode();
    }
    
}
