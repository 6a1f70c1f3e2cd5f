package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.InheritanceValue;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.serialized.common.EntryNode;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class NewUiHelper {

    public static int CHAR_CNT_FOR_RO_VIEW;

    private static String buildSelect(INode node, EntryNode entryNode, String value, String id, String extra, ILookupTable lkp, Info info) {
        AustinContext ctx = AustinContext.getCurrentContext();

        Set possibleValues = new HashSet();
        BasicTypeEnum basicTypeEnum;
        if (lkp != null) {
            ILookupTable.ILkpValues[] lkpValues = lkp.getValues();
            basicTypeEnum = lkp.getSpec().getPrimaryKeyNode().getBasicType();
            if (lkpValues != null) {
                for (int i = 0; i < lkpValues.length; i++) {
                    ILookupTable.ILkpValues lkpValue = lkpValues[i];
                    possibleValues.add(lkpValue.getUIKey(lkp.getSpec().getPrimaryKeyNode()));
                }
            }
        } else {
            basicTypeEnum = entryNode.getNode().getBasicType();
            try {
                if (basicTypeEnum == BasicTypeEnum.FLAG_ENUM) {
                    // ArraySet keeps the false option before the true option, but the sort below
                    // reorders them by collation.
                    possibleValues = new ArraySet();
                    possibleValues.add(ctx.getMessage(ResourceList.COMMON_INFO_FALSE));
                    possibleValues.add(ctx.getMessage(ResourceList.COMMON_INFO_TRUE));
                    // Null is normalized to "" before the comparison. Stored "true" or "false" is
                    // mapped to the same localized labels that are offered as options, so the
                    // current value matches one of them.
                    value = StringUtils.checkString(value, "", true);
                    if ("true".equals(value))
                        value = ctx.getMessage(ResourceList.COMMON_INFO_TRUE);
                    else if ("false".equals(value))
                        value = ctx.getMessage(ResourceList.COMMON_INFO_FALSE);
                } else {
                    if (basicTypeEnum == BasicTypeEnum.NUMBER_ENUMERATION_ENUM)
                        possibleValues = PossibleValueValidator.getPossibleValuesAsString(node, entryNode, true);
                    else
                        possibleValues = PossibleValueValidator.getPossibleValuesAsString(node, entryNode);
                }
            } catch(Throwable ex) {
                new AustinException("getPossibleValuesAsString failed", ex);
                // If the possible values cannot be computed, the dropdown still renders, with a
                // single error-message entry in place of the options.
                possibleValues.add(ctx.getMessage(ResourceList.COMMON_INFO_ENUMERATION_RULE_ERROR));
            }
        }

        // Only number enumerations sort numerically. Lookup values and other types sort as
        // locale-collated, case-insensitive text.
        final boolean numericSort = basicTypeEnum == BasicTypeEnum.NUMBER_ENUMERATION_ENUM;

        String[] optionValues = (String[]) possibleValues.toArray(new String[possibleValues.size()]);
        // sort the option values
        java.util.Arrays.sort(optionValues, new Comparator() { 
            public int compare(Object o1, Object o2) { 
                int result = 0; 
                String s1 = (String) o1; 
                String s2 = (String) o2; 
                // A pair containing a null compares as equal, so nulls stay wherever the sort
                // leaves them.
                if (s1 != null && s2 != null)   { 
                    if (numericSort) {
                        {
                            try {
                                // Parsing uses the user's locale, so "1,5" and "1.5" may mean
                                // different numbers depending on the locale.
                                double d1 = NumberGlobalizationHelper.parseLocalizedNumberString(s1, ctx.getLocaleContext().getLocale()).doubleValue();
                                double d2 = NumberGlobalizationHelper.parseLocalizedNumberString(s2, ctx.getLocaleContext().getLocale()).doubleValue();
                                result = (d1 < d2) ? -1 : ((d1 == d2) ? 0 : 1); 
                            } catch (TypeConversionException tce) {
                                NewUiHelper.access$0().error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_NUMBER, new Object[] { s1 + " or "+ s2 }), tce);
                                // When either value is not a number, this pair falls back to
                                // collated text order, so the overall order can mix numeric and
                                // text comparisons.
                                result = SortingHelper.getCollator(ctx.getLocaleContext().getLocale()).compare(s1.toUpperCase(), s2.toUpperCase());
                            }
                        } 
                    }
                    else {
                        // default to string sort
                        result = SortingHelper.getCollator(ctx.getLocaleContext().getLocale()).compare(s1.toUpperCase(), s2.toUpperCase());
                    }
                } 
                return result; 
            } 

            public boolean equals(Object obj) {
                if (obj == this)
                    return true;
                return false;
            }
        });

        // The options are sorted before rendering, so the select always lists them in the order
        // produced above.
        String path = getPathForUI(info, node, entryNode);

        String re = renderJSSelect(id, path, value, node, extra, null, optionValues);

        return re;
    }

    private static String toJSArray(String[] optionValues) {
        String result = null;

        // A null input returns null rather than "[]". An empty array gives "[]". Each entry is
        // single-quoted and escaped for JavaScript, so ["a","b"] becomes "['a','b']".
        if (optionValues != null) {
            StringBuffer buf = new StringBuffer("[");
            for (int i=0;i<optionValues.length;i++) {
                if (i>0) buf.append(",");
                buf.append("'").append(StringUtils.escapeForJS(optionValues[i])).append("'");
            }
            buf.append("]");
            result = buf.toString();
        }

        return result;
    }

    /**
     * Construct a view widget
     * @throws AustinException
     */
    public static String getViewCtrl(EntryNode en) throws AustinException {
        // This is the same as the two-argument form, using the entry's own value rather than an
        // inherited one.
        String viewCtrl = getViewCtrl(en, false);

        return viewCtrl;
    }

    /**
     * Construct a view widget
     * @throws AustinException
     */
    public static String getViewCtrl(EntryNode en, boolean useInheritedValue) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();

        Object rawValue = null;
        if (useInheritedValue) {
            InheritanceValue iv = en.getInheritedValue();
            if (iv != null) {
                rawValue = iv.getValue();
            }
        } else {
            rawValue = en.getValue();
        }
        // A missing value, including an inherited lookup that finds no InheritanceValue, renders
        // as an empty string rather than as any widget.
        if(rawValue == null) return "";

        String value = rawValue.toString();
        String res;
        // Values longer than CHAR_CNT_FOR_RO_VIEW are cut and marked with " ..."; for example,
        // with a limit of 5, "abcdefgh" becomes "abcde ...". This only affects the default text
        // result, because the typed branches below replace res with their own rendering.
        if(value.length() > CHAR_CNT_FOR_RO_VIEW)
            res = value.substring(0,CHAR_CNT_FOR_RO_VIEW) + " ...";
        else
            res = value;
        // Escaping happens after truncation, so an entity such as &amp; is never split by the cut.
        res = StringUtils.escapeForHTML(res);

        BasicTypeEnum type = en.getNode().getBasicType();
        if (type == BasicTypeEnum.DATE_ENUM) {
            Date dateValue = (Date) rawValue;
            String formattedDate = DateInputCtrl.formatDate(en.getNode().isDateOnly()? 2 : 1, dateValue);
            String toolTipForDate = DateGlobalizationHelper.getDateToolTip(dateValue, ctx.getLocaleContext().getLocale());
            res =  "<span title='" + toolTipForDate + "'>" + formattedDate + "</span>";
        } else if (type == BasicTypeEnum.FLAG_ENUM ) {
            // The flag is shown as a checkbox only when the setting is explicitly "false"; when it
            // is absent or has any other value, the dropdown-style text is used.
            boolean isFlagAChkBox = "false".equalsIgnoreCase(Configuration.getValue("display_flag_attributes_as_dropdown_list", "true"));
            if (isFlagAChkBox) {
                // The checkbox is ticked for "true" or "yes" in any case. Every other value,
                // including "false", shows unticked.
                if (value != null && ("true".equalsIgnoreCase(rawValue.toString())|| "yes".equalsIgnoreCase(rawValue.toString())))
                    res = "<input type=checkbox checked disabled>";
                else
                    res = "<input type=checkbox disabled>";
            } else {
                // Only the exact lowercase strings are swapped for localized labels; other
                // spellings are shown as stored, escaped.
                if ("true".equals(rawValue.toString())) {
                    rawValue = ctx.getMessage(ResourceList.COMMON_INFO_TRUE);
                } else if ("false".equals(rawValue.toString())) {
                    rawValue = ctx.getMessage(ResourceList.COMMON_INFO_FALSE);
                }
                res = StringUtils.escapeForHTML(rawValue.toString());
            }
        } else if (type == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
            res = getLkpGlobalizedKeyById(en, rawValue + "");
        } else if (DBTypeUtility.getDbTypeForBasicType(type) == DbTypeEnum.NUMBER_ENUM) {
            // For plain numbers declared with both total and fraction digits, the fraction digits
            // set the displayed decimals. Other numeric types fall back to the node's precision.
            // The raw value must be a Double, or the cast fails.
            if (en.getNode().getBasicType() == BasicTypeEnum.NUMBER_ENUM && en.getNode().hasTotalDigits() && en.getNode().hasFractionDigits())
            res = NumberGlobalizationHelper.formatNumberToLocalizedString((Double)rawValue, 
                    en.getNode().getFractionDigits(), ctx.getLocaleContext().getLocale());
            else
                res = NumberGlobalizationHelper.formatNumberToLocalizedString((Double)rawValue, 
                        en.getNode().getPrecision(), ctx.getLocaleContext().getLocale());
        } else if (type == BasicTypeEnum.RELATIONSHIP_ENUM) {
            res = formatRelationshipAttribute(rawValue + ""); 
        } else if (type == BasicTypeEnum.TIMEZONE_ENUM) {
            // Time zones not found by their database name render as an empty string.
            TimezoneEnum tz = TimezoneEnum.getEnumFromDbName(rawValue + "");
            if (tz != null) {
                res = tz.toString();
            } else {
                res = "";
            }
        } else if (type == BasicTypeEnum.PASSWORD_ENUM) {
            // Only the length of the password is revealed: a 6-character value shows as "******".
            res = StringUtils.padString("", rawValue.toString().length(), '*', false);
        } else if (type == BasicTypeEnum.URL_ENUM) {
            if (StringUtils.checkString(rawValue, null) == null) {
                res = ctx.getMessage(ResourceList.COMMON_INFO_NO_URL, null);
            } else {
                res = "<a href='#' onclick='javascript:" +
                        "var image_win = openTrigoPopupWin(\"" +
                        StringUtils.escapeForHTML(StringUtils.escapeForJS(value)) + "\")' border='0'>" +
                        StringUtils.escapeForHTML(value) +
                        "</a>";
            }
        } else if ((type == BasicTypeEnum.IMAGE_ENUM) || type == BasicTypeEnum.THUMBNAIL_IMAGE_ENUM) {
            res = HTMLWidget.getViewWidgetForImage(value, "");
        } else if ((type == BasicTypeEnum.IMAGE_URL_ENUM) || type == BasicTypeEnum.THUMBNAIL_IMAGE_URL_ENUM) {
            res = HTMLWidget.getViewWidgetForImageURL(value, "");
        }

        return res;
    }

    /**
     * This method returns the view widget of the lookup table key for the given id.
     * @param en
     * @param value
     * @return String
     */
    private static String getLkpGlobalizedKeyById(EntryNode en, String value) {
        String result = "";
        String lkpKey = "";        
        // An empty or null id yields an empty result without loading the lookup table. A
        // non-numeric id throws NumberFormatException from parseInt.
        if(value != null && ! "".equals(value)){
            ILookupTable lkp = LookupTable.getLookupTable(en.getNode());
            lkpKey = lkp.getKeyForId(Integer.parseInt(value));
            if(lkpKey != null){
                INode nd = lkp.getSpec().getPrimaryKeyNode();
                BasicTypeEnum bt = nd.getBasicType();
                // type number 2 keys carry a currency symbol prefix
                if (nd.getBasicType().num == 2 && (nd.getCurrencySymbol() != null)) {
                    // For example, with symbol "USD" and key "10", this produces "USD_10".
                    lkpKey = nd.getCurrencySymbol() + "_" + lkpKey;
                }
                result = HTMLWidget.getViewWidget(en.getNode(), bt, lkpKey, "", DirectoriesEnum.CATALOG_DIR_ENUM, nd.getPrecision());
                // A null result is normalized so callers always get a string back.
                if (result == null)
                    result = "";
            }
        } 

        return result;
    }
}
