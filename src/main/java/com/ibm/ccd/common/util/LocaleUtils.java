/*
 * Handles a company's locales and currencies. Locale lists are comma-separated codes such as
 * "en_US,de_DE"; the code parses and writes them and stores them as company, role and spec
 * attributes. It also renders HTML list-box controls whose client-side handlers copy the chosen
 * values into hidden form fields. A request round trip runs from a render method
 * (getLocaleSelectionControl, displayLocalizationTable, displayCurrencySymbolTable) to the
 * matching read method (getSelectedLocales, handleLocalizationTable, handleCurrencyTable), which
 * reads those hidden fields by name. Role and container locale lookups are narrowed to the
 * company's locales. Each write of company or role locales resets the security context's locale
 * cache so later reads see the change.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRatRoleAttributes;
import com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

public class LocaleUtils {

    public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

    /**
     * Shared logger. handleLocalizationTable uses it to record a failed spec save and the wrapped
     * failure before rethrowing.
     */
    private static Logger logger = Logger.getLogger(LocaleUtils.class.getName());

    /**
     * Sentinel that handleCurrencyTable returns when the currency list was saved. Any other return
     * value is the space-separated list of currency codes that blocked the save, so callers
     * compare against this constant rather than testing for emptiness.
     */
    public static final String CURRENCY_SAVE_SUCCESS = "CURRENCY_SAVE_SUCCESS";
    /**
     * Locale codes read once at class load, which isBidiRegion compares against Locale.toString().
     * Entries are stored as split and trimmed on each comparison.
     */
    private static final ArrayList Bidis;
    static {
        // The "bidis" configuration value is split on commas here. This block runs once per class
        // load, so a later change to that setting is not seen by isBidiRegion.
        String locStr = Configuration.getValue("bidis");

        Bidis = StringUtils.deserialize(locStr, ",");
    }

    public static String viewLocalesForUserSetting(String localeString)
            throws AustinException {
        // Parses the user's stored CSV string and renders it read-only. Unlike the spec and role
        // variants, it does not narrow the set to company locales, so a stored locale the company
        // no longer offers is still shown.
        Set userLocales = getLocalesFromCSVLocaleString(localeString);
        return getLocaleDisplayControl(userLocales);
    }

    public static String selectLocalesForUserSetting(String formName,
            String selectedLocaleString) throws AustinException {
        // Company locales form the choice list. getLocaleSelectionControl drops any stored user
        // locale that is no longer a company locale, so such a locale is neither shown nor written
        // back into the hidden field.
        AustinContext ctx = AustinContext.getCurrentContext();
        Set companyLocales = ctx.getSecurityContext().getCompanyLocales();
        Set selectedLocales = getLocalesFromCSVLocaleString(selectedLocaleString);
        return getLocaleSelectionControl(companyLocales, selectedLocales,
                formName);
    }

    public static String viewLocalesForSpec(ISpec spec) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // retainAll narrows, in place, the set that spec.getLocales() returned, leaving only
        // locales the company still offers before rendering.
        Set specLocales = spec.getLocales();
        specLocales.retainAll(ctx.getSecurityContext().getCompanyLocales());
        return getLocaleDisplayControl(specLocales);
    }

    public static String selectLocalesForSpec(String formName, ISpec spec)
            throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // The spec's locales are passed unfiltered; getLocaleSelectionControl copies them and
        // intersects them with the company locales itself.
        return getLocaleSelectionControl(ctx.getSecurityContext()
                .getCompanyLocales(), spec.getLocales(), formName);
    }

    public static void handleLocalesForSpec(HttpServletRequest request,
            IMutableSpec spec) {
        // A null parameter means the form posted no selected_locales_str field, which is distinct
        // from an empty string. An empty string still takes the first branch and stores whatever
        // StringUtils.deserialize yields for it.
        String selectedLocales = getSelectedLocales(request);
        if (null != selectedLocales) {
            ArrayList locales_list = StringUtils.deserialize(selectedLocales,
                    ",");
            // Stores the raw locale code strings as the LOCALE_IDENTIFIER attribute values, the
            // same attribute name getSpecsWithLocales searches by.
            spec.setAttributeValues(SpecAttributeEnum.LOCALE_IDENTIFIER_ENUM.db,
                    locales_list);
        } else {
            // With no form input, the spec's current locales are written back through setLocales
            // as a new list, leaving the selection as it was.
            spec.setLocales(new ArrayList(spec.getLocales()));
        }
    }

    // Current versions of the specs that use any of the given locales
    private static ArrayList getSpecsWithLocales(Set locales)
            throws AustinException {
        // Queries current-version spec attribute rows whose LOCALIZED_IDENTIFIER value is one of
        // the given codes, then loads those specs as mutable objects in one bulk call. Codes are
        // quoted by getCSVLocaleStringForLocales(locales, true), e.g. {de_DE, fr_FR} becomes
        // 'de_DE','fr_FR' inside the IN expression. An empty set returns an empty list without
        // touching the database, since an IN list with nothing in it would not form a valid query.
        AustinContext ctx = AustinContext.getCurrentContext();
        ArrayList specs;
        if (locales.size() != 0) {
            int[] specIds;
            String query = "\nSELECT DISTINCT SPA_SPEC_ID \n  FROM TCTG_SPA_SPEC_ATTRIBUTES \n WHERE SPA_COMPANY_ID = "
                    + ctx.getCompanyId()
                    + "\n"
                    + "   AND SPA_NAME = 'LOCALE_IDENTIFIER' \n"
                    + "   AND "
                    + DelimitedStringTools.fixInStatementMaxExpression(
                            "SPA_VALUE IN",
                            getCSVLocaleStringForLocales(locales, true), false)
                    + "\n" + "   AND SPA_NEXT_VERSION_ID =  "
                    + Const.MAX_VERSION;
            String[][] res = ThreadResource.getResourceForCurrentThread()
                    .getDBContext().executeQuery(query);
            // Each row holds one distinct spec id as text; parseInt turns it into the int array
            // that bulkGetMutableSpecs takes.
            specIds = new int[res.length];
            for (int i = 0; i < res.length; i++) {
                specIds[i] = Integer.parseInt(res[i][0]);
            }
            specs = ctx.getCatalogMgr().bulkGetMutableSpecs(specIds,
                    Const.MAX_VERSION);
        } else {
            specs = new ArrayList();
        }
        return specs;
    }

    public static ArrayList getLocalizedSpecNames() throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Selects the distinct names of specs whose current-version LOCALIZED attribute is 'yes',
        // joining attribute rows to the specification table on the spec id. The list keeps
        // database row order and is empty when no spec matches.
        String query = "\nSELECT DISTINCT SPC_NAME \n  FROM TCTG_SPA_SPEC_ATTRIBUTES, TCTG_SPC_SPECIFICATION \n"
                + " WHERE SPA_COMPANY_ID = "
                + ctx.getCompanyId()
                + "\n"
                + "   AND SPA_NAME = 'LOCALIZED' \n"
                + "   AND SPA_VALUE = 'yes' \n"
                + "   AND SPA_NEXT_VERSION_ID = "
                + Const.MAX_VERSION
                + "\n"
                + "   AND SPA_SPEC_ID = SPC_ID ";

        String[][] res = ThreadResource.getResourceForCurrentThread()
                .getDBContext().executeQuery(query);

        // The list is pre-sized to the row count and filled from column 0 of each row.
        ArrayList specNames = new ArrayList(res.length);
        for (int i = 0; i < res.length; i++) {

            specNames.add(res[i][0]);
        }

        return specNames;
    }

    public static Set getLocalesForUserForCatalog(int ctg_id)
            throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        int userId = ctx.getSecurityContext().getUserId();
        // The attribute name must match what setRoleLocales writes for an ICatalog container:
        // ROLE_LOCALES_CATALOG_ followed by the id, e.g. ROLE_LOCALES_CATALOG_42 for catalog 42.
        String attrName = "ROLE_LOCALES_CATALOG_" + ctg_id;
        IQuery qry = QueryExec.getLocalesForUserContainerQ(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                userId, attrName, userId, attrName);
        // The query can return several CSV strings, which getLocalesFromLocaleStringArray merges
        // into one set before it is cut down to company locales. Example: rows "en_US,de_DE" and
        // "fr_FR" with company locales {en_US, fr_FR} give {en_US, fr_FR}.
        String[] locales_for_user_container = (String[]) qry.execute(String1DProcessor.inst());

        Set companyLocales = ctx.getSecurityContext().getCompanyLocales();
        Set userLocales = getLocalesFromLocaleStringArray(locales_for_user_container);
        userLocales.retainAll(companyLocales);
        return userLocales;
    }

    public static Set getLocalesForUserForCategoryTree(int ctr_id)
            throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        int userId = ctx.getSecurityContext().getUserId();
        // Same as the catalog lookup, but keyed by the ROLE_LOCALES_CATEGORY_TREE_ name that
        // setRoleLocales writes for an ICategoryTree container.
        String attrName = "ROLE_LOCALES_CATEGORY_TREE_" + ctr_id;
        IQuery qry = QueryExec.getLocalesForUserContainerQ(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                userId, attrName, userId, attrName);
        String[] locales_for_user_container = (String[]) qry.execute(String1DProcessor.inst());

        Set companyLocales = ctx.getSecurityContext().getCompanyLocales();
        Set userLocales = getLocalesFromLocaleStringArray(locales_for_user_container);
        userLocales.retainAll(companyLocales);
        return userLocales;
    }

    public static Set getLocalesFromLocaleStringArray(String[] localeStringArray) {
        // Unions the locales of every non-null, non-empty CSV string in the array. A null or empty
        // array yields an empty mutable HashSet, so callers can apply retainAll to the result.
        HashSet localeSet = new HashSet();
        if (localeStringArray != null && localeStringArray.length > 0) {
            for (int i = 0; i < localeStringArray.length; i++) {
                String localeString = localeStringArray[i];
                if (null != localeString && !"".equals(localeString)) {
                    Set locales = getLocalesFromCSVLocaleString(localeString);
                    // addAll merges into one set, so a locale listed in several strings appears
                    // once.
                    localeSet.addAll(locales);
                }
            }
        }
        return localeSet;
    }

    public static void setRoleLocales(int roleId, String selectedLocales)
            throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Delegates with no container, so the role's base ROLE_LOCALES attribute is the one
        // replaced.
        setRoleLocales(roleId, selectedLocales, null);
        // reset user security context cache
        ctx.getSecurityContext().resetLocaleCache();

    }

    public static void deleteRoleLocales(int roleId, String roleAttrName)
            throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Deletes the role attribute row with exactly this name for the current company, then
        // resets the locale cache so no stale role locales are served.
        GenSecRatRoleAttributesTable.delByCompanyIdRoleIdName(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                ctx.getCompanyId(), roleId, roleAttrName);
        ctx.getSecurityContext().resetLocaleCache();
    }

    public static void setRoleLocales(int roleId, String selectedLocales,
            IContainer container) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Chooses the attribute name: ROLE_LOCALES for no container, ROLE_LOCALES_CATALOG_<id> for
        // a catalog, ROLE_LOCALES_CATEGORY_TREE_<id> for a category tree. A container of any other
        // type keeps the base name.
        String name = "ROLE_LOCALES";
        if (container != null) {
            if (container instanceof ICatalog) {
                name = name + "_CATALOG_" + container.getId();
            } else if (container instanceof ICategoryTree) {
                name = name + "_CATEGORY_TREE_"
                        + container.getId();
            }
        }
        // Round-trips the input through a Set to normalise it. Duplicates and empty tokens drop
        // out and the order becomes the set's iteration order, e.g. "de_DE,,en_US,de_DE" becomes a
        // two-item list. StringUtils.checkString is given an empty-string default for the input
        // first.
        selectedLocales = LocaleUtils
                .getCSVLocaleStringForLocales(getLocalesFromCSVLocaleString(StringUtils.checkString(
                        selectedLocales, "")));
        // Delete-then-insert turns this into a replace, so this method leaves at most one row per
        // role and attribute name.
        deleteRoleLocales(roleId, name);
        if (null != selectedLocales) {
            GenSecRatRoleAttributes roleAttribute = new GenSecRatRoleAttributes(
                    ctx.getCompanyId(), roleId, name, selectedLocales);
            GenSecRatRoleAttributesTable
                    .insert(
                            ThreadResource.getResourceForCurrentThread()
                                    .getDBContext(), roleAttribute);
        }
        // reset user security context cache
        ctx.getSecurityContext().resetLocaleCache();
    }

    public static Set getRoleLocalesForCatalog(int roleId, int ctg_id)
            throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Looks for the catalog-specific attribute first and falls back to the role's base
        // ROLE_LOCALES row when the role has none for this catalog. With neither row, null is
        // parsed, giving an empty set.
        GenSecRatRoleAttributes roleAttributes = GenSecRatRoleAttributesTable.getByCompanyIdRoleIdName(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                ctx.getCompanyId(), roleId, "ROLE_LOCALES_CATALOG_"
                        + ctg_id);
        if (null == roleAttributes) {

            roleAttributes = GenSecRatRoleAttributesTable.getByCompanyIdRoleIdName(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    ctx.getCompanyId(), roleId, "ROLE_LOCALES");
        }
        Set companyLocales = ctx.getSecurityContext().getCompanyLocales();
        Set roleLocales = LocaleUtils
                .getLocalesFromCSVLocaleString(roleAttributes == null ? null
                        : roleAttributes.getAttrValue());
        // Example: role value "en_US,it_IT" with company locales {en_US, de_DE} returns {en_US},
        // so locales removed from the company never surface through a role.
        roleLocales.retainAll(companyLocales);
        return roleLocales;
    }

    public static Set getRoleLocalesForCategoryTree(int roleId, int ctr_id)
            throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Same lookup order as getRoleLocalesForCatalog: the ROLE_LOCALES_CATEGORY_TREE_ row for
        // this tree first, then the base ROLE_LOCALES row.
        GenSecRatRoleAttributes roleAttributes = GenSecRatRoleAttributesTable.getByCompanyIdRoleIdName(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                ctx.getCompanyId(), roleId, "ROLE_LOCALES_CATEGORY_TREE_"
                        + ctr_id);
        if (null == roleAttributes) {

            roleAttributes = GenSecRatRoleAttributesTable.getByCompanyIdRoleIdName(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    ctx.getCompanyId(), roleId, "ROLE_LOCALES");
        }
        Set companyLocales = ctx.getSecurityContext().getCompanyLocales();
        Set roleLocales = LocaleUtils
                .getLocalesFromCSVLocaleString(roleAttributes == null ? null
                        : roleAttributes.getAttrValue());
        roleLocales.retainAll(companyLocales);
        return roleLocales;
    }

    public static String selectLocalesForRoleForCatalog(String formName,
            int roleId, int ctg_id) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        Set companyLocales = ctx.getSecurityContext().getCompanyLocales();
        // Company locales are the choice list and the role's effective catalog locales are
        // preselected; getLocaleSelectionControl sorts both boxes by display name.
        Set roleLocales = getRoleLocalesForCatalog(roleId, ctg_id);
        return getLocaleSelectionControl(companyLocales, roleLocales, formName);
    }

    public static String selectLocalesForRoleForCategoryTree(String formName,
            int roleId, int ctr_id) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        Set companyLocales = ctx.getSecurityContext().getCompanyLocales();
        Set roleLocales = getRoleLocalesForCategoryTree(roleId, ctr_id);
        return getLocaleSelectionControl(companyLocales, roleLocales, formName);
    }

    public static String displayLocalesForRoleForCatalog(int roleId, int ctg_id)
            throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        Set companyLocales = ctx.getSecurityContext().getCompanyLocales();
        Set roleLocales = getRoleLocalesForCatalog(roleId, ctg_id);
        roleLocales.retainAll(companyLocales);
        return getLocaleDisplayControl(roleLocales);
    }

    public static String displayLocalesForRoleForCategoryTree(int roleId,
            int ctr_id) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        Set companyLocales = ctx.getSecurityContext().getCompanyLocales();
        Set roleLocales = getRoleLocalesForCategoryTree(roleId, ctr_id);
        roleLocales.retainAll(companyLocales);
        return getLocaleDisplayControl(roleLocales);
    }

    public static void getSelectedLocales(HttpServletRequest request,
            Set locales) throws AustinException {
        // Refills the caller's set instead of returning a new one, so the caller must pass a
        // non-null set or the assertion fails. An absent form field parses as null and leaves the
        // set empty.
        Assertion.failIfNot(locales != null);

        locales.clear();
        locales.addAll(LocaleUtils
                .getLocalesFromCSVLocaleString(LocaleUtils
                        .getSelectedLocales(request)));
    }

    public static String getSelectedLocales(HttpServletRequest request) {
        // This is the hidden field that getLocaleSelectionControl writes and its client handlers
        // refresh. Its value is a comma-separated code list, or null when the field was not
        // posted.
        return request.getParameter("selected_locales_str");
    }

    //
    // ////////////////////////////////////////////////////////////////
    // Functions for parsing and de-parsing locale strings
    // ////////////////////////////////////////////////////////////////
    //

    public static Locale getLocaleFromLocaleString(String locale_string) {
        //
        // Run some checks on the string to make it sounds correct.
        //
        if (null == locale_string || locale_string.length() < 5)
            return null;
        //
        // If the locale is just language and country, return that.
        // Otherwise, return language and country and variant.
        //
        if (locale_string.length() == 5) {
            // Relies on fixed positions: characters 0-1 are the language, 3-4 the country, and
            // position 2 a separator, e.g. "de_DE" gives Locale("de", "DE"). Strings shorter than
            // five characters return null.
            return new Locale(locale_string.substring(0, 2), locale_string
                    .substring(3, 5));
        } else {
            // Everything from position 6 on becomes the variant, with position 5 skipped as a
            // separator. For example, "zh_CN_VARIANT" gives language zh, country CN and variant
            // VARIANT.
            return new Locale(locale_string.substring(0, 2), locale_string
                    .substring(3, 5), locale_string.substring(6));
        }
    }

    /**
     * Plain CSV for form fields and attribute storage, e.g. {en_US, de_DE} gives "en_US,de_DE" in
     * the set's iteration order; an empty set gives the empty string.
     */
    public static String getCSVLocaleStringForLocales(Set locales) {
        return getCSVLocaleStringForLocales(locales, false);
    }

    public static String getCSVLocaleStringForLocales(Set locales,
            boolean putSQLQuotes) {
        //
        // Usually, we will be using this string in SQL statements, and we will
        // need to enquote
        // the individual locale string items. However, we would like to be able
        // to use
        // the function without single-quotes in the CSV list.
        //
        int numLocales = locales.size();
        Iterator itr = locales.iterator();
        String q = putSQLQuotes ? "\'" : "";
        StringBuffer csvString = new StringBuffer();
        // The loop counts to numLocales and advances the iterator in step, so the set must not
        // change while it runs. Each element is written through String.valueOf, so a null element
        // appears as the text null.
        for (int i = 0; i < numLocales; i++) {
            Object locale = itr.next();
            String value = String.valueOf(locale);
            if (putSQLQuotes) {
                // In quoted mode, a single quote inside a value is doubled before the value is
                // wrapped, e.g. {en_US, de_DE} gives 'en_US','de_DE' for use in an SQL IN list.
                value = value.replace("'", "''");
            }
            csvString.append((i == 0 ? "" : ",") + q + value + q);
        }
        return csvString.toString();
    }

    //
    // ////////////////////////////////////////////////////////////////
    // Functions for parsing and de-parsing locale string CSV lists
    // ////////////////////////////////////////////////////////////////
    //
    // Format of a single locale string:
    // en_US, de_DE, zh_CN_HeXaDeCiMaL
    //
    // Format of locale string CSV list:
    // en_US,zh_CN_VARIANT,de_DE,fr_FR_533789034,du_NL
    //
    //
    public static Set getLocalesFromCSVLocaleString(String csvLocaleString) {
        // Splits on commas with StringTokenizer, which does not return empty fields between
        // adjacent commas, so "en_US,,de_DE" yields two locales. A token shorter than five
        // characters parses to null, and null is added to the set. A null input gives an empty
        // set. The result is always a new mutable HashSet, which callers rely on when they apply
        // retainAll or removeAll.
        HashSet localeSet = new HashSet();

        if (csvLocaleString != null) {
            StringTokenizer tok = new StringTokenizer(csvLocaleString, ",");
            while (tok.hasMoreTokens()) {
                String token = tok.nextToken();
                if (!"".equals(token)) {
                    localeSet.add(getLocaleFromLocaleString(token));
                }
            }
        }

        return localeSet;
    }

    /**
     * Converts each element to text by string concatenation, so Locale objects become codes like
     * en_US and a null element becomes "null". A null list gives an empty list.
     */
    public static ArrayList getStringArrayListForLocales(ArrayList locales) {
        ArrayList stringLocaleList = new ArrayList();
        if (locales != null) {
            Iterator locales_iter = locales.iterator();
            while (locales_iter.hasNext()) {
                stringLocaleList.add("" + locales_iter.next());
            }
        }
        return stringLocaleList;
    }

    //
    // ////////////////////////////////////////////////////////////////
    // 'Visual' functions for showing the locales html controls
    // ////////////////////////////////////////////////////////////////
    //
    public static String getLocaleDisplayControl(String selectedLocalesString)
            throws AustinException {
        // Parses the CSV and hands off to the Set overload; a null string renders an empty list
        // box.
        Set selectedLocales = getLocalesFromCSVLocaleString(selectedLocalesString);
        return getLocaleDisplayControl(selectedLocales);
    }

    public static String getLocaleDisplayControl(Set selectedLocales)
            throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // A null set is replaced so the control renders with no options.
        if (selectedLocales == null) {
            selectedLocales = new HashSet();
        }
        int localeCount = selectedLocales.size();
        // Build arrays of selected locales
        Locale[] sortedSelectedLocales = convertLocaleSetToSortedArray(selectedLocales);
        String[] selectedTexts = new String[localeCount];
        String[] selectedValues = new String[localeCount];
        // Values carry the code, such as en_US, and texts carry the display name in the user's UI
        // locale; both arrays follow the sorted order.
        for (int i = 0; i < sortedSelectedLocales.length; i++) {
            Locale locale = sortedSelectedLocales[i];
            selectedValues[i] = locale.toString();
            selectedTexts[i] = locale.getDisplayName(ctx.getLocaleContext()
                    .getLocale());
        }
        // selected languages list box
        SelectInputCtrl selectedLocalesCtrl = new SelectInputCtrl(
                "selected_locales", selectedTexts, selectedValues);
        selectedLocalesCtrl.setDisplayNoOptionsMessage(false);
        selectedLocalesCtrl.setStyle(2);
        // Do not sort here -- already done on display names
        selectedLocalesCtrl.setSorted(false);
        selectedLocalesCtrl.setSize(10);
        selectedLocalesCtrl.setWidth("200 px");
        String htmlString = "\n    <table>\n"
                + "       <tr>\n       "
                + "    <td><b>"
                + ctx.getMessage(ResourceList.ELEMENT_INFO_SELECTED_LOCALES)
                + "</b></td>" + "\n" + "       </tr>" + "\n"
                + "       <tr>" + "\n" + "           <td>" + selectedLocalesCtrl
                + "</td>" + "\n" + "       </tr>" + "\n" + "    </table>";
        return htmlString;
    }

    public static Locale[] convertLocaleSetToSortedArray(Set localeSet) {
        int localeCount = localeSet.size();
        // The context is captured into a final variable for the anonymous comparator, but the
        // user's locale is read from it again on every comparison. Names are upper-cased before
        // the collator for the user's locale compares them, so letter case does not decide order;
        // e.g. for an English user, de_DE (German) sorts before fr_FR (French).
        final AustinContext fctx = AustinContext.getCurrentContext();
        Locale[] locales = new Locale[localeCount];
        // toArray fills the exactly sized array. The comparator casts every element to Locale, so
        // the set may hold only Locale objects.
        localeSet.toArray(locales);
        // Sort by display name in the user's locale
        Arrays.sort(locales, new Comparator() {
            public int compare(Object o1, Object o2) {
                Locale userLocale = fctx.getLocaleContext().getLocale();
                Locale locale1 = (Locale) o1;
                String displayName1 = locale1.getDisplayName(userLocale);
                Locale locale2 = (Locale) o2;
                String displayName2 = locale2.getDisplayName(userLocale);
                return (SortingHelper.getCollator(userLocale)).compare(
                        displayName1.toUpperCase(), displayName2.toUpperCase());
            }
        });
        return locales;
    }

    public static Locale[] getAvailableLocalesToSortedArray()
            throws AustinException {
        // Uses the same display-name ordering as convertLocaleSetToSortedArray, applied to every
        // locale the JVM reports, so the two country arrays built from it come out in one order.
        Locale[] locales = Locale.getAvailableLocales();
        final AustinContext fctx = AustinContext.getCurrentContext();
        // Sort by display name in the user's locale
        Arrays.sort(locales, new Comparator() {
            public int compare(Object o1, Object o2) {
                Locale userLocale = fctx.getLocaleContext().getLocale();
                Locale locale1 = (Locale) o1;
                String displayName1 = locale1.getDisplayName(userLocale);
                Locale locale2 = (Locale) o2;
                String displayName2 = locale2.getDisplayName(userLocale);
                return (SortingHelper.getCollator(userLocale)).compare(
                        displayName1.toUpperCase(), displayName2.toUpperCase());
            }
        });
        return locales;
    }

    public static String[] getAvailableCoutriesNames() throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Builds labels as Language-Country(code) in the user's UI locale, e.g. de_DE for an
        // English user gives German-Germany(de_DE). Only column 0 of each pair is used here;
        // getAvailableCoutriesValues fills column 1 from the same sort, so names and values line
        // up by index.
        Locale[] locales = getAvailableLocalesToSortedArray();
        Locale locctx = ctx.getLocaleContext().getLocale();
        String[][] AVAILABLE_COUNTRIES_NAME_VALUE_PAIRS = new String[locales.length][2];
        for (int i = 0; i < locales.length; i++) {
            // The emptiness test uses the display country in the JVM default locale. A locale
            // without a country keeps a null slot, and that null is still added below, keeping
            // positions aligned with getAvailableCoutriesValues.
            if (!"".equals(locales[i].getDisplayCountry())) {
                AVAILABLE_COUNTRIES_NAME_VALUE_PAIRS[i][0] = locales[i]
                        .getDisplayLanguage(locctx)
                        + "-"
                        + locales[i].getDisplayCountry(locctx)
                        + "("
                        + locales[i].toString() + ")";
            }
        }
        ArrayList names = new ArrayList();
        for (int i = 0; i < AVAILABLE_COUNTRIES_NAME_VALUE_PAIRS.length; i++) {
            String[] pair = AVAILABLE_COUNTRIES_NAME_VALUE_PAIRS[i];
            names.add(pair[0]);
        }
        return (String[]) names.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
    }

    public static String[] getAvailableCoutriesValues() throws AustinException {
        // Mirrors getAvailableCoutriesNames entry for entry: the same sort and the same country
        // test decide which slots hold a code and which stay null. A control built from both
        // arrays therefore pairs each label with its code.
        Locale[] locales = getAvailableLocalesToSortedArray();
        String[][] AVAILABLE_COUNTRIES_NAME_VALUE_PAIRS = new String[locales.length][2];
        for (int i = 0; i < locales.length; i++) {
            if (!"".equals(locales[i].getDisplayCountry())) {
                AVAILABLE_COUNTRIES_NAME_VALUE_PAIRS[i][1] = locales[i]
                        .toString();
            }
        }
        ArrayList values = new ArrayList();
        for (int i = 0; i < AVAILABLE_COUNTRIES_NAME_VALUE_PAIRS.length; i++) {
            String[] pair = AVAILABLE_COUNTRIES_NAME_VALUE_PAIRS[i];
            values.add(pair[1]);
        }
        return (String[]) values.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
    }

    public static String getLocaleSelectionControl(Set availableLocales,
            Set selectedLocales, String formName) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Copies the selected locales into a new set so the retainAll below leaves the caller's
        // set unchanged. Null inputs are replaced with empty sets.
        Set tmp = new HashSet();
        if (selectedLocales != null) {
            tmp.addAll(selectedLocales);
        }
        selectedLocales = tmp;
        if (availableLocales == null) {
            availableLocales = new HashSet();
        }
        // Keep only the selected locales that are also available
        selectedLocales.retainAll(availableLocales);

        // Build arrays of available locales that are not selected
        Locale[] sortedAvailableLocales = convertLocaleSetToSortedArray(availableLocales);
        // The retainAll above makes the selected set a subset of the available set, which is why
        // the unselected count can be taken as a plain difference. Example: available {en_US,
        // de_DE, fr_FR} and selected {de_DE, it_IT}: selected shrinks to {de_DE}, so both arrays
        // get length 3 - 1 = 2.
        String[] availableTexts = new String[availableLocales.size()
                - selectedLocales.size()];
        String[] availableValues = new String[availableLocales.size()
                - selectedLocales.size()];
        // availableIndex advances only for unselected locales, filling the arrays densely in
        // display-name order.
        for (int i = 0, availableIndex = 0; i < sortedAvailableLocales.length; i++) {
            Locale locale = sortedAvailableLocales[i];
            if (!selectedLocales.contains(locale)) {
                availableValues[availableIndex] = "" + locale;
                availableTexts[availableIndex] = locale
                        .getDisplayName(ctx.getLocaleContext().getLocale());
                availableIndex++;
            }
        }

        // Available locales selection list box
        SelectInputCtrl availableLocalesCtrl = new SelectInputCtrl(
                "available_locales", availableTexts, availableValues);
        availableLocalesCtrl.setDisplayNoOptionsMessage(false);
        availableLocalesCtrl.setStyle(2);
        // On event 1, the handler moves highlighted options from the available box to the selected
        // box. It then rewrites the hidden selected_locales_str field with the selected box's
        // values joined by commas. formName must be the HTML form's name, since it is inlined into
        // the document.<formName> references.
        availableLocalesCtrl.addJSEventHandler(
                1,
                new JSEventHandler(
                        "moveSelection(document."
                                + formName
                                + ".available_locales, document."
                                + formName
                                + ".selected_locales);"
                                + " document."
                                + formName
                                + ".selected_locales_str.value = flatten(document."
                                + formName
                                + ".selected_locales, ','); return false;"));
        // Options were added in display-name order, so the control is told not to re-sort them.
        availableLocalesCtrl.setSorted(false);
        availableLocalesCtrl.setSize(10);
        availableLocalesCtrl.setWidth("200 px");

        // Build arrays of selected locales
        Locale[] sortedSelectedLocales = convertLocaleSetToSortedArray(selectedLocales);
        String[] selectedTexts = new String[sortedSelectedLocales.length];
        String[] selectedValues = new String[sortedSelectedLocales.length];
        for (int i = 0; i < sortedSelectedLocales.length; i++) {
            Locale locale = sortedSelectedLocales[i];
            selectedValues[i] = locale.toString();
            selectedTexts[i] = locale.getDisplayName(ctx.getLocaleContext()
                    .getLocale());
        }
        // selected locales list box
        SelectInputCtrl selectedLocalesCtrl = new SelectInputCtrl(
                "selected_locales", selectedTexts, selectedValues);
        selectedLocalesCtrl.setDisplayNoOptionsMessage(false);
        selectedLocalesCtrl.setStyle(2);
        // The reverse handler moves options back to the available box and rewrites the hidden
        // field the same way, keeping the hidden CSV equal to the selected box after every move.
        selectedLocalesCtrl.addJSEventHandler(
                1,
                new JSEventHandler(
                        "moveSelection(document."
                                + formName
                                + ".selected_locales, document."
                                + formName
                                + ".available_locales);"
                                + " document."
                                + formName
                                + ".selected_locales_str.value = flatten(document."
                                + formName
                                + ".selected_locales, ','); return false;"));
        selectedLocalesCtrl.setSorted(false);
        selectedLocalesCtrl.setSize(10);
        selectedLocalesCtrl.setWidth("200 px");

        // Stick it all in a table
        ArrayList objects = new ArrayList(4);
        objects.add(availableLocalesCtrl);
        // Each button's handler moves options, refreshes selected_locales_str, and returns false
        // so the click does not submit the form.
        objects.add(UtilBean
                .getSubmitButtonJS(
                        ctx.getMap(7998),
                        "onclick='  moveSelection(document."
                                + formName
                                + ".available_locales, document."
                                + formName
                                + ".selected_locales);"
                                + " document."
                                + formName
                                + ".selected_locales_str.value = flatten(document."
                                + formName
                                + ".selected_locales, \",\"); "
                                + " return false' ", false));
        objects
                .add(UtilBean
                        .getSubmitButtonJS(
                                ctx.getMap(8000),
                                "onclick='  moveSelection(document."
                                        + formName
                                        + ".selected_locales, document."
                                        + formName
                                        + ".available_locales);"
                                        + " document."
                                        + formName
                                        + ".selected_locales_str.value = flatten(document."
                                        + formName
                                        + ".selected_locales, \",\"); "
                                        + " return false' ", false));
        objects.add(selectedLocalesCtrl);
        // The hidden field starts with the narrowed selection as plain CSV, so a form posted
        // without any move still sends the current selection to getSelectedLocales.
        String template = "\n    <table border='0' cellspacing='0' cellpadding='0'>\n"
                + "       <tr>\n       "
                + "    <td valign='bottom'><b>"
                + ctx
                        .getMessage(ResourceList.ELEMENT_INFO_AVAILABLE_LOCALES)
                + "</b></td>"
                + "\n"
                + "           <td></td>"
                + "\n"
                + "           <td valign='bottom'><b>"
                + ctx.getMessage(ResourceList.COMMON_INFO_SELECTED_LOCALES)
                + "</b></td>"
                + "\n"
                + "       </tr>"
                + "\n"
                + "       <tr>"
                + "\n"
                + "           <td>{0}</td>"
                + "\n"
                + "           <td style='padding:2px;'><center>{1}</center><br><center>{2}</center><br></td>"
                + "\n"
                + "           <td>{3}</td>"
                + "\n"
                + "       </tr>"
                + "\n"
                + "    </table>"
                + "\n"
                + "<input name=\"selected_locales_str\" type=\"hidden\" value=\""
                + getCSVLocaleStringForLocales(selectedLocales) + "\">";

        // MessageFormat fills the four placeholders with the string form of each control and
        // button.
        return MessageFormat.format(template, objects.toArray(new Object[0]));
    }

    /**
     * Method is responsible for handling table of languages with localization
     * table information
     * 
     * @param request
     */
    public static void handleLocalizationTable(HttpServletRequest request)
            throws AustinException {
        // Get the user context, which represents the user...
        AustinContext.getCurrentContext();
        // Reads the hidden field that displayLocalizationTable's client handlers maintain and
        // passes it through StringUtils.checkString before the String overload does the work.
        String selected_locales_for_company = request
                .getParameter("selected_locales_for_company");
        handleLocalizationTable(StringUtils
                .checkString(selected_locales_for_company));
    }

    /**
     * Method is responsible for handling table of languages with localization
     * table information
     * 
     * @param selected_locales_for_company
     */
    public static void handleLocalizationTable(String selected_locales_for_company)
            throws AustinException {
        // Get the user context, which represents the user...
        AustinContext ctx = AustinContext.getCurrentContext();
        // Company locales are read before saveCompanyLocales resets the locale cache, so this
        // holds the old list. After the save, removing the new list from it leaves only the
        // locales being dropped. Example: old {en_US, de_DE, fr_FR} and new "en_US,fr_FR" leave
        // {de_DE}.
        Set removedCompanyLocales = ctx.getSecurityContext().getCompanyLocales();
        // A transaction is opened, committed or rolled back here only when none is active. If the
        // caller already holds one, all writes join it and the outcome is left to the caller.
        boolean bTransactionOwnedHere = !ThreadResource
                .getResourceForCurrentThread().getDBContext().inTransaction();
        ErrorMessage errMsg;
        String msg = "";
        String txToken = null;
        if (bTransactionOwnedHere) {
            txToken = ThreadResource.getResourceForCurrentThread()
                    .getDBContext().useTransaction(
                            "LocaleUtils.handleLocalizationTable");
        }
        try {
            saveCompanyLocales(selected_locales_for_company);
            Set localesAfterSaving = getLocalesFromCSVLocaleString(selected_locales_for_company);
            removedCompanyLocales.removeAll(localesAfterSaving);

            // update all role locales of admin roles with company locales
            GenSecRolRole roles[] = GenSecRolRoleTable
                    .getByCompany(ThreadResource
                            .getResourceForCurrentThread().getDBContext(),
                            ctx.getCompanyId());
            // Every company role with admin access gets the full new company list as its base
            // ROLE_LOCALES value, replacing the old one. Non-admin roles keep their stored value,
            // and role reads still filter it by the new company list.
            if (roles != null) {
                for (int i = 0; i < roles.length; i++) {
                    int roleId = roles[i].getRoleId();
                    boolean isAdminRole = ctx.getSecurityContext()
                            .hasAccessToObjectActionForRole(roleId,
                                    ObjectActionInfo.Admin__access);
                    if (isAdminRole) {
                        setRoleLocales(roleId, selected_locales_for_company);
                    }
                }
            }
            // search all specs having locales from removedCompanyLocales
            ArrayList affectedSpecs = getSpecsWithLocales(removedCompanyLocales);
            // Each current spec that still names a dropped locale loses it and is written back.
            // The first spec that fails to save stops the loop with an exception, which the outer
            // handler turns into a rollback when the transaction is owned here.
            for (int i = 0; i < affectedSpecs.size(); i++) {
                IMutableSpec spc = (IMutableSpec) affectedSpecs.get(i);
                // remove locales not any more in companyLocales
                if (null != removedCompanyLocales) {
                    spc.removeLocales(removedCompanyLocales);
                }
                try {
                    spc.toDB(DatabaseActionEnum.UPDATE);
                } catch (Exception e) {
                    errMsg = MessageUtils
                            .getErrorMessage(
                                    ResourceList.COMMON_ERROR_SAVING_SPEC,
                                    new Object[] { Integer.valueOf(spc.getId()) });
                    logger.error(errMsg, e);
                    throw new AustinException(errMsg.toString(), e);
                }
            }
            if (bTransactionOwnedHere) {
                // The commit comes only after the company, role and spec updates have all
                // succeeded, so in the owning case they are written together.
                ThreadResource.getResourceForCurrentThread()
                        .getDBContext()
                        .commit(txToken);
            }
        } catch (Exception e) {
            if (msg.equals("")) {
                // Did not create a message in some other handler
                msg = "Error updating localization table for selected locales: '"
                        + selected_locales_for_company + "'";
            }
            if (bTransactionOwnedHere) {
                ThreadResource.getResourceForCurrentThread()
                        .getDBContext()
                        .rollback(txToken);
            }
            // Logs a warning holding the submitted locale list, then rethrows as AustinException,
            // so callers see one exception type whether the save, a role update or a spec update
            // failed.
            logger.warn(MessageUtils.getWarnMessage(
                    ResourceList.COMMON_WARN_GENERIC_WARNING,
                    new Object[] { msg }), e);
            throw new AustinException(msg, e);
        } finally {
            // cleanUp runs in the owning case whether the commit or the rollback ran.
            if (bTransactionOwnedHere) {
                ThreadResource.getResourceForCurrentThread().getDBContext()
                        .cleanUp();
            }
        }
    }

    /**
     * Method is responsible for handling table of currency with currency table
     * information
     * 
     * @param request
     */
    public static String handleCurrencyTable(HttpServletRequest request)
            throws AustinException {
        // Get the user context, which represents the user...
        AustinContext.getCurrentContext();

        // The old-currency field carries the codes the user removed on the client, written there
        // by the remove button of displayCurrencySymbolTable. The other field carries the full new
        // list.
        String selected_currency_for_company = request
                .getParameter("selected_currency_for_company");
        String selected_oldCurrency_for_company = request
                .getParameter("selected_oldCurrency_for_company");
        return handleCurrencyTable(StringUtils
                .checkString(selected_currency_for_company), StringUtils
                .checkString(selected_oldCurrency_for_company));
    }

    /**
     * Method is responsible for handling table of currency with currency table
     * information
     * 
     * @param selectedCurrencies
     * @param removeCurrencies
     */
    public static String handleCurrencyTable(String selectedCurrencies,
            String removeCurrencies) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        StringBuffer results = new StringBuffer();
        boolean bSavable = true;
        // Removal is checked against currency values stored on the company's node attribute rows.
        // A code counts as in use when its text occurs anywhere in the removal string. Example:
        // removing "EUR,GBP" while nodes use EUR returns " EUR" and saves nothing.
        if (removeCurrencies != null && !"".equals(removeCurrencies)) {
            String queryString = "SELECT DISTINCT NOA_VALUE FROM TCTG_NOA_NODE_ATTRIBUTES WHERE NOA_NAME='CURRENCY' AND NOA_NEXT_VERSION_ID=999999999 AND NOA_COMPANY_ID="
                    + ctx.getCompanyId();
            String[][] usedCurrencies = (String[][]) ThreadResource
                    .getResourceForCurrentThread().getDBContext().newQuery(
                            queryString).execute();
            for (int i = 0; i < usedCurrencies.length; i++) {
                String usedCurrency = usedCurrencies[i][0];
                if (removeCurrencies.indexOf(usedCurrency) != -1) {
                    results.append(" ").append(usedCurrency);
                    bSavable = false;
                }
            }
        }
        // When any removed currency is in use, nothing is saved and the stored list stays as it
        // was; callers tell the outcomes apart by comparing the result with CURRENCY_SAVE_SUCCESS.
        if (bSavable) {
            saveCompanyCurrency(selectedCurrencies);
            return CURRENCY_SAVE_SUCCESS;
        } else {
            return results.toString();
        }
    }

    public static void saveCompanyLocales(String companyLocalesStr)
            throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Stores the CSV unchanged as the COMPANY_LOCALES attribute; unlike setRoleLocales, no
        // normalising round trip through a Set is done.
        Companies.setCompanyAttribute("COMPANY_LOCALES", companyLocalesStr);
        ctx.getSecurityContext().resetLocaleCache();
    }

    public static void saveCompanyCurrency(String companyLocalesStr)
            throws AustinException {
        // A null or empty list is ignored, so this method does not clear the COMPANY_CURRENCY
        // attribute. The parameter holds a comma-separated list of currency codes.
        if (companyLocalesStr != null && !"".equals(companyLocalesStr)) {
            Companies.setCompanyAttribute("COMPANY_CURRENCY", companyLocalesStr);
        }
    }

    public static void setCompanyCurrenciesFordescription(String[] listOfCodes)
            throws AustinException {
        // Merges the given codes into the stored list, appending a code only when its text does
        // not already occur there. For example, stored "USD,EUR" with ["EUR", "JPY"] becomes
        // "USD,EUR,JPY". The result goes through saveCompanyCurrency, so an empty result leaves
        // the attribute untouched.
        String strListOfCodes = Companies.getCompanyAttribute("COMPANY_CURRENCY");
        if (strListOfCodes == null) {
            strListOfCodes = "";
        }
        if (listOfCodes != null) {
            for (int i = 0; i < listOfCodes.length; i++) {
                if (strListOfCodes.indexOf(listOfCodes[i]) == -1) {
                    strListOfCodes = strListOfCodes
                            + (StringUtils.isEmpty(strListOfCodes) ? ""
                                    : ",")
                            + listOfCodes[i];
                }
            }
        }
        saveCompanyCurrency(strListOfCodes);
    }

    public static TableBean displayLocalizationTable(HttpServletRequest request,
            Form _form) throws AustinException {
        // Get the user context, which represents the user...
        AustinContext ctx = AustinContext.getCurrentContext();
        // bViewOnly is set to false, so the editable three-column template with both buttons is
        // the one built below.
        boolean bViewOnly = false;

        // First get all company locales...
        //
        Set locales = ctx.getCompanyLocales();
        Locale locctx = ctx.getLocaleContext().getLocale();

        // Build arrays of selected locales
        Locale[] sortedLocales = convertLocaleSetToSortedArray(locales);
        int localeCount = sortedLocales.length;

        String selected_locales_for_company = "";
        String[] texts_sel, values_sel;

        texts_sel = new String[localeCount];
        values_sel = new String[localeCount];

        // Each option label reads Language - Country (code), e.g. German - Germany (de_DE) for an
        // English user. The hidden field's initial value is the codes joined by commas in the same
        // display-name order.
        for (int i = 0; i < sortedLocales.length; i++) {
            Locale locale = sortedLocales[i];
            texts_sel[i] = locale.getDisplayLanguage(locctx) + " - "
                    + locale.getDisplayCountry(locctx) + " ("
                    + locale.toString() + ")";
            values_sel[i] = locale.toString();
            selected_locales_for_company = selected_locales_for_company
                    + (StringUtils.isEmpty(selected_locales_for_company) ? ""
                            : ",") + locale.toString();
        }

        String template = "";
        // A one-column inner table whose single row holds the whole formatted template.
        TableBean table1 = new TableBean(request, ctx.getLocalContext()
                .getPage(), "", 1, null, null, "width=100%");
        table1.setType(TableBean.TABLE_INNER);
        String[] cols = new String[1];
        if (bViewOnly) {
            template = "\n"
                    + "<table width='100%'>"
                    + "\n"
                    + "   <tr>"
                    + "\n"
                    + "       <td>"
                    + "\n"
                    + "           <table width='100%'>"
                    + "\n"
                    + "              <tr>"
                    + "\n"
                    + "                  <td><b>"
                    + ctx
                            .getMessage(ResourceList.ELEMENT_INFO_SELECTED)
                    + "</b></td>"
                    + "\n"
                    + "              </tr>"
                    + "\n"
                    + "              <tr>"
                    + "\n"
                    + "                  <td>{0}</td>"
                    + "\n"
                    + "              </tr>"
                    + "\n"
                    + "           </table>"
                    + "\n"
                    + "      </td>"
                    + "\n"
                    + "   </tr>"
                    + "\n"
                    + "</table>";
        } else {
            template = "\n"
                    + "<table width='100%'>"
                    + "\n"
                    + "   <tr>"
                    + "\n"
                    + "       <td valign=top>"
                    + "\n"
                    + "           <table width='100%'>"
                    + "\n"
                    + "              <tr>"
                    + "\n"
                    + "                  <td><b>"
                    + ctx
                            .getMessage(ResourceList.COMMON_INFO_AVAILABLE_LOCALES)
                    + "</b></td>"
                    + "\n"
                    + "              </tr>"
                    + "\n"
                    + "              <tr>"
                    + "\n"
                    + "                  <td>{0}</td>"
                    + "\n"
                    + "              </tr>"
                    + "\n"
                    + "           </table>"
                    + "\n"
                    + "       </td>"
                    + "\n"
                    + "       <td><center>{1}</center><br><center>{2}</center><br></td>"
                    + "\n"
                    + "       <td valign=top>"
                    + "\n"
                    + "           <table width='100%' border=\"0\" cellspacing=\"0\" cellpadding=\"0\">"
                    + "\n"
                    + "              <tr>"
                    + "\n"
                    + "                  <td><b>"
                    + ctx
                            .getMessage(ResourceList.COMMON_INFO_SELECTED_LOCALES)
                    + "</b></td>"
                    + "\n"
                    + "              </tr>"
                    + "\n"
                    + "              <tr>"
                    + "\n"
                    + "                  <td>{3}</td>"
                    + "\n"
                    + "              </tr>"
                    + "\n"
                    + "           </table>"
                    + "\n"
                    + "      </td>"
                    + "\n"
                    + "   </tr>"
                    + "\n"
                    + "</table>"
                    + "\n"
                    + "<input name=\"selected_locales_for_company\" type=\"hidden\" value=\""
                    + selected_locales_for_company + "\">";
        }

        // Placeholder order for the template: {0} is the countries box of JVM locales, {1} the
        // remove button, {2} the copy button, and {3} the current company selection.
        ArrayList objects = new ArrayList(8);

        // countries
        SelectInputCtrl ctrl_countries = new SelectInputCtrl("countries",
                getAvailableCoutriesNames(), getAvailableCoutriesValues());
        ctrl_countries.setStyle(2);
        ctrl_countries.setSorted(false);
        ctrl_countries.setSize(10);
        ctrl_countries.setWidth("300 px");
        if (!bViewOnly) {
            objects.add(ctrl_countries);
        }

        if (!bViewOnly) {
            // The remove handler deletes the highlighted options from locale_selection, when any
            // are highlighted. It then rewrites selected_locales_for_company from the options that
            // remain; handleLocalizationTable reads that field on submit.
            objects
                    .add(UtilBean
                            .getSubmitButtonJS(
                                    ctx.getMap(8000),
                                    "onclick='  if (anyOptionsSelected(document."
                                            + _form.getName()
                                            + ".locale_selection)) "
                                            + " {"
                                            + "    removeMultipleSelectedOption(document."
                                            + _form.getName()
                                            + ".locale_selection); "
                                            + " }"
                                            + " document."
                                            + _form.getName()
                                            + ".selected_locales_for_company.value = "
                                            + "    flatten(document."
                                            + _form.getName()
                                            + ".locale_selection, \",\"); "
                                            + " return false' ", false));

            // The copy handler moves options from the countries box into locale_selection through
            // copyOptionHorizLocalization and refreshes the same hidden field.
            objects
                    .add(UtilBean
                            .getSubmitButtonJS(
                                    ctx.getMap(7998),
                                    "onclick='  copyOptionHorizLocalization("
                                            + "      document."
                                            + _form.getName()
                                            + ".countries, "
                                            + "     document."
                                            + _form.getName()
                                            + ".locale_selection); "
                                            + " document."
                                            + _form.getName()
                                            + ".selected_locales_for_company.value = "
                                            + "    flatten(document."
                                            + _form.getName()
                                            + ".locale_selection, \",\"); "
                                            + " return false' ", false));
        }

        // selected locales
        SelectInputCtrl ctrl_selected = new SelectInputCtrl("locale_selection",
                texts_sel, values_sel);
        ctrl_selected.setDisplayNoOptionsMessage(false);
        ctrl_selected.setStyle(2);
        ctrl_selected.setSorted(false);
        ctrl_selected.setSize(10);
        ctrl_selected.setWidth("300 px");
        // Disabled only in view-only mode, which is not set here, so the list stays editable.
        ctrl_selected.setDisabled(bViewOnly);

        objects.add(ctrl_selected);

        cols[0] = MessageFormat.format(template, objects.toArray(new Object[0]));
        // The whole formatted widget becomes the single cell of the table's only row.
        table1.addRow(cols);

        return table1;
    }

    public static TableBean displayCurrencySymbolTable(HttpServletRequest request,
            Form _form) throws AustinException {
        // Get the user context, which represents the user...
        AustinContext ctx = AustinContext.getCurrentContext();
        boolean bViewOnly = false;
        String selected_currency_for_company = "";

        // Codes come from the COMPANY_CURRENCY attribute and labels from getCompanyCurrencies in
        // the same order. With no attribute, both stay null and the hidden field starts empty.
        String[] selDbNames = getCompanyDbCurrencies();
        String[] selCurrencies = null;
        if (selDbNames != null) {
            selCurrencies = getCompanyCurrencies(selDbNames);
            for (int i = 0; i < selDbNames.length; i++) {
                selected_currency_for_company = selected_currency_for_company
                        + (StringUtils.isEmpty(selected_currency_for_company) ? ""
                                : ",")
                        + selDbNames[i];
            }
        }

        String template = "";
        TableBean table1 = new TableBean(request, ctx.getLocalContext()
                .getPage(), "", 1, null, null, "width=100%");
        table1.setType(TableBean.TABLE_INNER);
        String[] cols = new String[1];
        if (bViewOnly) {
            template = "\n"
                    + "<table width='100%'>"
                    + "\n"
                    + "   <tr>"
                    + "\n"
                    + "       <td>"
                    + "\n"
                    + "           <table width='100%'>"
                    + "\n"
                    + "              <tr>"
                    + "\n"
                    + "                  <td><b>"
                    + ctx
                            .getMessage(ResourceList.COMMON_INFO_SELECTED_CURRENCIES)
                    + "</b></td>"
                    + "\n"
                    + "              </tr>"
                    + "\n"
                    + "              <tr>"
                    + "\n"
                    + "                  <td>{0}</td>"
                    + "\n"
                    + "              </tr>"
                    + "\n"
                    + "           </table>"
                    + "\n"
                    + "      </td>"
                    + "\n"
                    + "   </tr>"
                    + "\n"
                    + "</table>";
        } else {
            template = "\n"
                    + "<table width='100%'>"
                    + "\n"
                    + "   <tr>"
                    + "\n"
                    + "       <td valign=top>"
                    + "\n"
                    + "           <table width='100%'>"
                    + "\n"
                    + "              <tr>"
                    + "\n"
                    + "                  <td><b>"
                    + ctx
                            .getMessage(ResourceList.COMMON_INFO_AVAILABLE_CURRENCIES)
                    + "</b></td>"
                    + "\n"
                    + "              </tr>"
                    + "\n"
                    + "              <tr>"
                    + "\n"
                    + "                  <td>{0}</td>"
                    + "\n"
                    + "              </tr>"
                    + "\n"
                    + "           </table>"
                    + "\n"
                    + "       </td>"
                    + "\n"
                    + "       <td><center>{1}</center><br><center>{2}</center><br></td>"
                    + "\n"
                    + "       <td valign=top>"
                    + "\n"
                    + "           <table width='100%' border=\"0\" cellspacing=\"0\" cellpadding=\"0\">"
                    + "\n"
                    + "              <tr>"
                    + "\n"
                    + "                  <td><b>"
                    + ctx
                            .getMessage(ResourceList.COMMON_INFO_SELECTED_CURRENCIES)
                    + "</b></td>"
                    + "\n"
                    + "              </tr>"
                    + "\n"
                    + "              <tr>"
                    + "\n"
                    + "                  <td>{3}</td>"
                    + "\n"
                    + "              </tr>"
                    + "\n"
                    + "           </table>"
                    + "\n"
                    + "      </td>"
                    + "\n"
                    + "   </tr>"
                    + "\n"
                    + "</table>"
                    + "\n"
                    + "<input name=\"selected_currency_for_company\" type=\"hidden\" value=\""
                    + selected_currency_for_company + "\">" + "\n"
                    + "<input name=\"selected_oldCurrency_for_company\" type=\"hidden\">";
        }
        // Placeholders follow the same order as in displayLocalizationTable: {0} is the currency
        // dropdown from CurrencyHelper, {1} remove, {2} copy, and {3} the current selection.
        ArrayList objects = new ArrayList(8);

        // currencys
        SelectInputCtrl ctrl_currencys = CurrencyHelper.newDropDown(
                "currencies", "");
        ctrl_currencys.setStyle(2);
        ctrl_currencys.setSorted(true);
        ctrl_currencys.setSize(10);
        ctrl_currencys.setWidth("300 px");
        if (!bViewOnly) {
            objects.add(ctrl_currencys);
        }

        if (!bViewOnly) {
            // removeSelectedCurrencySymbolOption is also given the
            // selected_oldCurrency_for_company field, which handleCurrencyTable later reads as the
            // removed codes to check for use.
            objects
                    .add(UtilBean
                            .getSubmitButtonJS(
                                    ctx.getMap(8000),
                                    "onclick='  if (anyOptionsSelected(document."
                                            + _form.getName()
                                            + ".currency_selection)) "
                                            + " {"
                                            + "    removeSelectedCurrencySymbolOption(document."
                                            + _form.getName()
                                            + ".currency_selection,"
                                            + "document."
                                            + _form.getName()
                                            + ".selected_oldCurrency_for_company,"
                                            + "\",\"); "
                                            + " }"
                                            + " document."
                                            + _form.getName()
                                            + ".selected_currency_for_company.value = "
                                            + "    flatten(document."
                                            + _form.getName()
                                            + ".currency_selection, \",\"); "
                                            + " return false' ", false));

            // Copies options from the currencies dropdown into currency_selection and rewrites
            // selected_currency_for_company, the full list that handleCurrencyTable saves.
            objects
                    .add(UtilBean
                            .getSubmitButtonJS(
                                    ctx.getMap(7998),
                                    "onclick='  copyOptionHorizCurrency("
                                            + "      document."
                                            + _form.getName()
                                            + ".currencies, "
                                            + "     document."
                                            + _form.getName()
                                            + ".currency_selection); "
                                            + " document."
                                            + _form.getName()
                                            + ".selected_currency_for_company.value = "
                                            + "    flatten(document."
                                            + _form.getName()
                                            + ".currency_selection, \",\"); "
                                            + " return false' ", false));
        }

        // selected currencys
        SelectInputCtrl ctrl_selected = new SelectInputCtrl(
                "currency_selection", selCurrencies, selDbNames);
        // Options pair each display label with its stored code; unlike the locale table, this
        // control sorts its own options.
        ctrl_selected.setDisplayNoOptionsMessage(false);
        ctrl_selected.setStyle(2);
        ctrl_selected.setSorted(true);
        ctrl_selected.setSize(10);
        ctrl_selected.setWidth("300 px");
        ctrl_selected.setDisabled(bViewOnly);

        objects.add(ctrl_selected);

        cols[0] = MessageFormat.format(template, objects.toArray(new Object[0]));
        table1.addRow(cols);
        return table1;
    }

    public static int getDefaultBaseFontSizeForLocale(Locale locale) {
        int baseFontSize;
        // Chooses a base font size by language alone: 9 for Japanese and Korean, 10 for Chinese, 8
        // for all others. The country is ignored, so zh_CN and zh_TW both give 10.
        String lang = locale.getLanguage();

        if (lang.equals("ja") || lang.equals("ko")) {
            baseFontSize = 9;
        } else if (lang.equals("zh")) {
            baseFontSize = 10;
        } else {
            baseFontSize = 8;
        }
        return baseFontSize;
    }

    public static void printUsage() {
        // Prints the command-line form that main expects, then exits the JVM with status 0.
        System.out
                .println("Usage: LocaleUtils -cmp_code=aaa -locales=en_US,en_GB,fr_FR");
        System.exit(0);
    }

    public static String[] getCompanyDbCurrencies() throws AustinException {
        // Returns null rather than an empty array when the COMPANY_CURRENCY attribute is absent;
        // otherwise the stored string is split on commas by StringUtils.endWithDelimSplit.
        String currencies = Companies.getCompanyAttribute("COMPANY_CURRENCY");
        String[] selDbNames = null;
        if (currencies != null) {
            selDbNames = (String[]) StringUtils.endWithDelimSplit(
                    currencies, ",").toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
            return selDbNames;
        }
        return null;
    }

    public static String[] getCompanyCurrencies(String[] currencyDbNames)
            throws AustinException {
        String[] selCurrencies;
        if (currencyDbNames != null && !"".equals(currencyDbNames)) {
            selCurrencies = new String[currencyDbNames.length];
            int j = 0;
            // Maps each code to CurrencyHelper's display value at the same index, so the input and
            // the result can serve as a control's values and texts. A null input returns null.
            for (int i = 0; i < currencyDbNames.length; i++) {
                selCurrencies[j++] = CurrencyHelper
                        .getCurrencyStrValue(currencyDbNames[i]);
            }
            return selCurrencies;
        }
        return null;
    }

    public static String[] getCompanyCurrenciesSymbol(String[] currencyDbNames)
            throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] selCurrenciesSymbol;
        if (currencyDbNames != null && !"".equals(currencyDbNames)) {
            selCurrenciesSymbol = new String[currencyDbNames.length];
            // Each entry is the code, a space, and the symbol CurrencyHelper gives for that code
            // in the user's UI locale. A null input returns null.
            for (int i = 0; i < currencyDbNames.length; i++) {
                String currencyCode = currencyDbNames[i];
                selCurrenciesSymbol[i] = currencyCode
                        + " "
                        + CurrencyHelper.getCurrencySymbol(currencyCode, ctx
                                .getLocaleContext().getLocale());
            }
            return selCurrenciesSymbol;
        }
        return null;
    }

    public static String getAllCurrencyCode() {
        String strAllCurrencyCode = "";
        String allCurrencyCodes[] = CurrencyHelper
                .getDbNames();
        // Each code is put in front of what was built so far, so the result lists the codes in
        // reverse order and ends with a comma; e.g. ["USD", "EUR"] gives "EUR,USD,".
        for (int i = 0; i < allCurrencyCodes.length; i++) {
            strAllCurrencyCode = allCurrencyCodes[i] + ","
                    + strAllCurrencyCode;
        }
        return strAllCurrencyCode;
    }

    public static String getStrCompanyCurrency() throws AustinException {
        // Joins the code-and-symbol entries with commas. With no COMPANY_CURRENCY attribute the
        // symbol array is null and the empty string is returned.
        String[] selDbNames = LocaleUtils.getCompanyDbCurrencies();
        String[] value = getCompanyCurrenciesSymbol(selDbNames);
        String strSymbolvalue = "";
        if (value != null && !"".equals(value)) {
            for (int i = 0; i < value.length; i++) {
                strSymbolvalue = strSymbolvalue
                        + (StringUtils.isEmpty(strSymbolvalue) ? ""
                                : ",")
                        + value[i];
            }
        }
        if (strSymbolvalue != null) {
            return strSymbolvalue;
        } else {
            return "";
        }
    }

    public static SelectInputCtrl newDropDown(String name, String value) {
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues, dbValues;
        Locale availableLocales[] = Locale.getAvailableLocales();
        strValues = new String[availableLocales.length];
        dbValues = new String[availableLocales.length];
        // Only JVM locales with a country get a label and a code; the others leave null slots at
        // their index in both arrays. Options keep JVM order since sorting is turned off, and a
        // non-null value is set on the control.
        for (int i = 0; i < availableLocales.length; i++) {
            Locale availableLocale = availableLocales[i];
            if (availableLocale.getCountry().length() != 0) {
                strValues[i] = availableLocale.getDisplayName(ctx
                        .getLocaleContext().getLocale());
                dbValues[i] = availableLocale.toString();
            }
        }
        SelectInputCtrl ctrl = new SelectInputCtrl(name, strValues, dbValues);
        if (value != null) {
            ctrl.setValue(value);
        }
        ctrl.setSorted(false);
        return ctrl;
    }

    //
    // check bidirectional language.
    //
    public static boolean isBidiRegion(Locale loc) {
        // An exact, case-sensitive match of the locale's full code against each trimmed configured
        // entry, so a locale with a variant matches only an entry that lists the same variant.
        for (int i = 0; i < Bidis.size(); i++) {
            if (((String) Bidis.get(i)).trim().equals(loc.toString())) {
                return true;
            }
        }
        return false;
    }

    //
    // check G1 languages
    //
    public static boolean isG1Languages(String loc) {
        // A case-insensitive match against a fixed list of eleven language_COUNTRY codes, so
        // "EN_us" matches but "en" alone does not.
        String[] g1 = { "de_DE", "en_US", "es_ES", "fr_FR", "it_IT", "ja_JP",
                "ko_KR", "pt_BR", "ru_RU", "zh_CN", "zh_TW" };
        boolean isG1 = false;

        for (int i = 0; i < g1.length; i++) {
            if (g1[i].compareToIgnoreCase(loc) == 0) {
                isG1 = true;
                break;
            }
        }

        return isG1;
    }

    public static Locale getClosestMatchingLocaleForUserInterfaceDisplay(
            String language, String country, String variant) {
        // Builds the most specific code the arguments allow. The variant is added only when a
        // country is present, e.g. ("fr", "", "X") gives just "fr".
        String localeString = language;

        if (country != null && !country.equals("")) {
            localeString += ("_" + country);
            if (variant != null && !variant.equals("")) {
                localeString += ("_" + variant);
            }
        }

        // A directory with exactly this name under the configured locale_xml_top folder wins. Its
        // name is parsed by getLocaleFromLocaleString, so a language-only name shorter than five
        // characters yields null.
        File dirForGivenLocale = new File(Const.TOP
                + Configuration.getValue("locale_xml_top") + localeString);
        if (dirForGivenLocale.exists()) {
            return LocaleUtils.getLocaleFromLocaleString(localeString);
        }

        // No directory found in locale_xml, so let's look for something close
        File localeTop = new File(Const.TOP
                + Configuration.getValue("locale_xml_top"));
        // The fallbacks scan the listing in the order File.list returns it, which is not sorted,
        // so when several entries share a prefix the first one listed wins.
        String[] locales = localeTop.list();

        // First look for an exact match between LANGUAGE and COUNTRY
        String lang_country = language + "_" + country;
        // The language_country prefix is tried first; e.g. asking for en_GB with only an en_GB_X
        // directory present returns that variant's locale.
        for (int i = 0; i < locales.length; i++) {
            if (locales[i].startsWith(lang_country)) {
                // Found the best result for the first two criteria (language
                // and country).
                return LocaleUtils.getLocaleFromLocaleString(locales[i]);
            }
        }

        // No matches between LANGUAGE and COUNTRY, so look for a match just
        // based on LANGUAGE
        for (int i = 0; i < locales.length; i++) {
            // Any entry starting with the language comes next; e.g. asking for en_GB with only
            // en_US present returns en_US. No match at all returns null.
            if (locales[i].startsWith(language)) {
                return LocaleUtils.getLocaleFromLocaleString(locales[i]);
            }
        }

        // No dice
        return null;
    }

    public static void main(String[] args) {
        // Command-line entry point. It expects -cmp_code and -locales, and prints usage and exits
        // when either is empty.
        HashMap hmParameters = TestUtils.parseInputParameters(args);
        AustinContext ctx = AustinContext.getCurrentContext();

        String sCompanyCode = StringUtils.checkString((String) hmParameters
                .get("cmp_code"), null);
        String sLocales = StringUtils.checkString(
                (String) hmParameters.get("locales"), null);

        if (StringUtils.isEmpty(sCompanyCode)
                || StringUtils.isEmpty(sLocales))
            printUsage();

        try {

            // Starts from company id 1, then switches the effective company by code; an unknown
            // code ends the JVM with status 1.
            ctx.getSecurityContext().setCompanyId(1);
            //
            // change company
            //
            if (!ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode)) {
                System.err
                        .println("--- Unknown company code <" + sCompanyCode
                                + ">");
                System.exit(1);
            }

            // Runs the same save path as the web form: it replaces the company locale list and
            // updates admin roles and affected specs. An exception is printed, and the JVM still
            // exits with status 0.
            handleLocalizationTable(StringUtils.checkString(sLocales));

            System.out.println("done");

        } catch (Exception e) {
            e.printStackTrace();
        }

        System.exit(0);
    }

}
