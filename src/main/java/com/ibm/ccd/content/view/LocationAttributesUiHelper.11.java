package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.common.ItemSaveEntryProcessor;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.rendering.interfaces.IStandAloneWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.UnsetObject;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

public class LocationAttributesUiHelper {

    private static Logger logger;
    
    private static boolean setEntryNodeValue(String val, boolean inherited, EntryNode en) {
        AustinContext ctx = AustinContext.getCurrentContext();
        INode inode = en.getNode();
        BasicTypeEnum type = inode.getBasicType();
        Object v = null;
        boolean ok = true;
        if (inherited) {
            // We have the I in the radio button we clicked to inherit the value
            // before being saved.
            en.unset();
        } else {
        	// An empty field means "no value". Where inheritance is supported, an explicit null
        	// override is stored so the parent value does not show through; otherwise the entry is
        	// simply unset.
        	if ("".equals(val)){
        		if(en.supportsInheritance()) {
        			v = NullOverrideObject
        			.getNullObjectForBasicType(type);
        		} else {
        			v = UnsetObject.getUnsetObjectForBasicType(type);
        		}
        		en.setValue(v);
        	} else {
        		// The case numbers are BasicTypeEnum codes for the attribute's node type. Any code
        		// not listed is stored as the raw string.
        		switch (type.num) {
        		case 2:
        		case 11:
        		case 12:
        			try {
        				// Parsing uses the user's locale and the node's precision, so a posted
        				// "1.234,5" under a comma-decimal locale becomes a number rather than
        				// text.
        				v = NumberGlobalizationHelper.parseLocalizedNumberString(val,
        						en.getNode().getPrecision(), ctx.getLocaleContext().getLocale());
        				en.setValue(v);
        			} catch (TypeConversionException tce) {
        				// The rejected text is kept on the entry so the form can redisplay what
        				// the user typed. The method then reports false to the caller.
        				en.setFailedTypeConversionLastSetAttempt(val);
        				logger.error(MessageUtils.getErrorMessage(
        						ResourceList.CONTENT_ERROR_CONVERSION_ERROR,
        						new Object[] { val }), tce);
        				ok = false;
        			}
        			break;
        		case 9:
        			try {
        				v = NumberGlobalizationHelper.parseLocalizedIntegarString(val,
        						ctx.getLocaleContext().getLocale());
        				en.setValue(v);
        			} catch (TypeConversionException tce) {
        				en.setFailedTypeConversionLastSetAttempt(val);
        				logger.error(MessageUtils.getErrorMessage(
        						ResourceList.CONTENT_ERROR_CONVERSION_ERROR,
        						new Object[] { val }), tce);
        				ok = false;
        			}
        			break;
        		case 14:
        			// Relationship, date and lookup failures are recorded on the entry itself and
        			// never change the returned flag.
        			setRelationshipAttribute(en, val);
        			break;
        		case 3:
        			setDateAttribute(en, val);
        			break;
        		case 10:
        			setLookupTableAttribute(inode, en, val);
        			break;
        		case 5:
        			// Text matching neither localized true nor false label is stored as an empty
        			// string, not as a Boolean.
        			v = "";
    				if (val.equals(ctx.getMessage(ResourceList.COMMON_INFO_FALSE))) {
    					v = Boolean.FALSE;
    				} else if (val.equals(ctx.getMessage(ResourceList.COMMON_INFO_TRUE))) {
    					v = Boolean.TRUE;
    				}
    				en.setValue(v);
        			break;
        		default:
        			en.setValue(val); 
        		}
        	}
        }

        // False only when a numeric or integer parse failed.
        return ok;
    }

    /**
     * Parse the date string, but don't throw an exception if the parse fails.
     */

    private static void setDateAttribute(EntryNode en, String val) {
        // A null or empty string leaves the entry untouched.
        if (val != null && !"".equals(val)) {
            try {
                Date date = DateInputCtrl.parseDateByFormatType(
                        en.getNode().isDateOnly() ? 2 : 1,
                        val, 2);
                en.setValue(date);
            } catch (AustinException e) {
                en.setFailedTypeConversionLastSetAttempt(val);
            }
        }
    }

    private static void setLookupTableAttribute(INode n, EntryNode en, String val) {
        if (val != null && !"".equals(val)) {
            // A missing or non-numeric lookup-table facet yields -1, which is then passed to
            // getById unchanged.
            int lkpId = StringUtils.checkInt(n.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db), -1);
            ILookupTable lkp = AustinContext.getCurrentContext().getLkpMgr().getById(lkpId);
            try {
                // The UI value is normalized to the key's stored form so it matches the keys used
                // by getValuesForKey.
                Object obj = G11NHelper.convertUIValueToDBValue(lkp.getSpec().getPrimaryKeyNode(), val);
                if (obj != null) {
                    INode primaryKeyNode = lkp.getSpec().getPrimaryKeyNode();
                    // For type 11 keys the key is re-rendered through Double, e.g. "5" becomes
                    // "5.0", so it matches keys stored in that form.
                    if (primaryKeyNode.getBasicType().num == 11) {
                        val = new Double(obj.toString()).toString();
                    } else {
                        val = obj.toString();
                    }
                }
            } catch (TypeConversionException e) {
                // keep the value as entered in the UI
            }
            // On a conversion failure this looks up the text exactly as entered.
            ILookupTable.ILkpValues entry = lkp.getValuesForKey(val);
            if (entry != null) {
                int entryId = entry.getItemId();
                // The entry stores the lookup row's item id as a string, not the key itself.
                String val1 = new StringBuilder().append(entryId).toString();
                en.setValue(val1);
            } else {
                en.setFailedTypeConversionLastSetAttempt(val);
            }
        }
    }

    private static void setRelationshipAttribute(EntryNode en, String val) {
        AustinContext ctx = AustinContext.getCurrentContext();
        Integer valInteger = null;
        if (val != null) {
            // The expected input is "catalogName/primaryKey", split at the first slash. An input
            // with no slash, nothing after the slash, or an unknown catalog ends as a failed
            // conversion.
            int idx = val.indexOf('/');
            if (idx != -1) {
                String ctgName = val.substring(0, idx);
                if (val.length() > idx + 1) { // There is an itemPk to follow
                                                // the slash
                    String itemPk = val.substring(idx + 1);
                    ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(ctgName);
                    if (ctg != null) {
                        BasicTypeEnum type = ctg.getSpec().getPrimaryKeyNode()
                                .getBasicType();
                        int typeInt = type.num;
                        // If we are a relation to a numeric catalog then parse
                        // the number into a java format number.
                        if (typeInt == 11
                                || typeInt == 2) {
                            try {
                                // A failed number parse is only logged; the unparsed key is still
                                // looked up and may simply find nothing.
                                Number nm = NumberGlobalizationHelper
                                        .parseLocalizedNumberString(itemPk, ctx
                                                .getLocaleContext().getLocale());
                                if (nm != null) {
                                    itemPk = nm.toString();
                                }
                            } catch (TypeConversionException e) {
                                logger.error(MessageUtils
                                        .getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_NUMBER,
                                                new Object[] { itemPk }), e);
                            }

                        }
                        // Set our externalized relationship type and precision
                        en.getEntry().setRelationType(typeInt);
                        // Fix up the precision, consider the number format
                        // digits when we have one
                        if (ctg.getSpec().getPrimaryKeyNode().getBasicType() == BasicTypeEnum.NUMBER_ENUM
                                && ctg.getSpec().getPrimaryKeyNode().hasTotalDigits()
                                && ctg.getSpec().getPrimaryKeyNode()
                                        .hasFractionDigits()) {
                            en.getEntry().setRelationPrecision(ctg.getSpec()
                                    .getPrimaryKeyNode().getFractionDigits());
                        } else {
                            en.getEntry().setRelationPrecision(ctg.getSpec()
                                    .getPrimaryKeyNode().getPrecision());
                        }

                        // Both version arguments are passed as 999999999 and the lookup is by
                        // primary key. Only the row id of the result is used.
                        DbEntry genItm = GenCtgItmItemTable
                                .getByPrimaryKeyVersion(ThreadResource
                                        .getResourceForCurrentThread()
                                        .getDBContext(), ctx.getCompanyId(), ctg
                                        .getId(), itemPk,
                                        999999999,
                                        999999999);
                        if (genItm != null) {
                            valInteger = new Integer(genItm.getId());
                        }
                    }
                }
            }
        }
        // A null val also ends here, with null recorded as the failed attempt.
        if (valInteger != null) {
            en.setValue(valInteger);
        } else {
            en.setFailedTypeConversionLastSetAttempt(val);
        }
    }

    /**
     * Format a message about the invalid values on the invalidAttrs.
     * 
     * @param invalidAttrs
     *            the list of invalid attributes.
     */

    public static String formatValidationErrors(ArrayList invalidAttrs)
            throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // The count is only used for the plural message. An empty list still gets the singular
        // text.
        int invalidCnt = invalidAttrs.size();
        String text;
        if (invalidCnt > 1) {
            text = "<img align=absmiddle valign=absmiddle src='/images/newlook/alert_error_leftbar_icon.gif'>"
                    + ctx.getMessage(
                            ResourceList.CONTENT_INFO_SAVE_FAILED_ATTRIBUTES,
                            new Object[] { String.valueOf(invalidCnt) });
        } else {

            text = "<img align=absmiddle valign=absmiddle src='/images/newlook/alert_error_leftbar_icon.gif'>"
                    + ctx.getMessage(ResourceList.CONTENT_INFO_SAVE_FAILED_ATTRIBUTE);
        }
        return text;
    }

    /**
     * Every exit either commits or rolls back. A RuntimeException from saveEntry rolls back and
     * then propagates, so no errors object is returned in that case.
     */
    public  static EntryValidationErrors saveToDB2(IItem item)  {
        EntryValidationErrors errors;
        boolean success = false;
        try {
            ThreadResource.getResourceForCurrentThread().getDBContext()
                    .useTransaction();
            // Clear previous location errors
            errors = new EntryValidationErrors();
            ItemSaveEntryProcessor.saveEntry(null, false, null, null, item,
                    errors, SaveEventTypeEnum.DATA_ENTRY_ENUM, "");
            success = true;
        } finally {
            if (success) {
                ThreadResource.getResourceForCurrentThread().getDBContext()
                        .commit();
            } else {
                ThreadResource.getResourceForCurrentThread().getDBContext()
                        .rollback();
            }
        }
        return errors;
    } 
    
	public static EntryValidationErrors saveToDB(IWorkEntry we,
			WorkListHolder wlh) {
		EntryValidationErrors errors;
		boolean success = false;
		try {
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.useTransaction();
			// saveMarked and reading the errors both happen inside the transaction. An exception
			// from either triggers a rollback.
			wlh.saveMarked(false);
            errors = we.getValidationErrors();
            if (errors == null) { // the work entry may have no errors list yet
                errors = new EntryValidationErrors();
            }
			success = true;
		} finally {
			if (success) {
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.commit();
			} else {
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.rollback();
			}
		}
		return errors;
	}

    public static ICategory saveIntoItem(HttpServletRequest request,
            IItem item, int lastCatId, ICategoryTree ctr, IStandAloneWidget wStandAloneWidget, int index)
            throws AustinException {
        ICategory lastCat = null;
        boolean isAvailable = false;

        boolean bNewUI = Utils.isSimplifiedSingleEditUi();        
        
        // -1 means no location was selected. In that case, or when the item is not available in
        // the location, nothing is read and null is returned.
        if (lastCatId != -1) {
            isAvailable = item.isAvailableInLocation(lastCatId);
        	if (isAvailable) {
        	    if (bNewUI) {
                    lastCat = ctr.getCategory(lastCatId);
                } else {
                    lastCat = getCategory(ctr, lastCatId, wStandAloneWidget);
                }
                // Now retrieve all parameters that started with "/" character. These are supposed to be attributes (xpaths).
                Enumeration it = request.getParameterNames();
                while (it.hasMoreElements()) {
                    boolean isFullDate = false;
                    boolean isHiddenRelation = false;
                    String paramName = (String) it.nextElement();
                    if (paramName.startsWith("/")) {
                        String val = request.getParameter(paramName);
                        String attrPath = paramName;
                        // The suffixes are stripped to recover the real path. The full-date suffix
                        // is checked first, so a name carrying both suffixes needs the relation
                        // suffix inside it.
                        if (attrPath.endsWith("WPC_RESERVED_FULLDATE_SUFFIX")) {
                            attrPath = attrPath.substring(0, attrPath.lastIndexOf("WPC_RESERVED_FULLDATE_SUFFIX"));
                            isFullDate = true;
                        }
                        if (attrPath.endsWith("WPC_RESERVED_RELATION_SUFFIX")) {
                            attrPath = attrPath.substring(0, attrPath.lastIndexOf("WPC_RESERVED_RELATION_SUFFIX"));
                            isHiddenRelation = true;
                        }
                        EntryNode en = item.getLocationEntryNode(lastCat,
                                attrPath, true);
                        if (en != null) {
                            // Date attributes are taken only from the full-date parameter, and
                            // relationship attributes only from the hidden relation parameter. The
                            // plain fields for those types are ignored so the same value is not
                            // set twice.
                            if (en.getNode().getBasicType().num != 3 || isFullDate) {
                                if (en.getNode().getBasicType().num != 14 || isHiddenRelation) {
                                    // The companion "@path" parameter starting with "i" marks the
                                    // inherit radio button.
                                    String inhStr = request.getParameter("@" + attrPath);
                                    boolean inherited = inhStr != null
                                            && inhStr.startsWith("i");
                                    boolean isFlagAChkBox = "false"
                                    .equalsIgnoreCase(Configuration.getValue(
                                            "display_flag_attributes_as_dropdown_list",
                                            "true"));
                                    
                                    // When flags render as check boxes, an unchecked box sends no
                                    // parameter at all. Here "true" or "on" maps to "true" and
                                    // anything else, including null, maps to "false".
                                    if(isFlagAChkBox && en.getNode().getBasicType() == BasicTypeEnum.FLAG_ENUM) {
                                        if(val != null&& (val.toString().equals("true") || val.toString().equals("on"))) {
                                            val = "true";
                                        } else {
                                            val = "false";
                                        }
                                    }
                                    // The success flag is ignored; failed values are left recorded
                                    // on the entry.
                                    setEntryNodeValue(val, inherited, en);
                                }
                            }
                        }
                    }
                }
            }
        }
        return lastCat;
    }

}
