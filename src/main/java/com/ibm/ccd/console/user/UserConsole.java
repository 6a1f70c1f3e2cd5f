/*
 * A user administration console page built on AbstractConsole. initialize reads the "doit" request
 * parameter and enables, disables or deletes one or more users before the list is built. The
 * search and sort hooks supply criteria that limit the list to an organization and, in company 1,
 * hide trigo_root. processTrigoObjectSet adds the bulk buttons, processTrigoObject renders each
 * user as a row of HTML cells, and getJS emits the browser functions whose form submits send doit
 * values back to initialize. m_bHasAccess is set in initialize and read by both process methods,
 * so initialize has to run before rows are rendered.
 */
package com.ibm.ccd.console.user;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.common.User;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class UserConsole extends com.ibm.ccd.console.common.AbstractConsole {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static Logger logger = Logger.getLogger(com.ibm.ccd.console.user.UserConsole.class.getName());
    /**
     * Rebuilt on every getColumnHearders call, because the order of the name columns depends on
     * the current locale.
     */
    private String[] ms_aColumnHeaders;

    private static final int ms_aSearchColumnEnumInts[] = new int[]{0, 18, 19, 20, 0};
    /**
     * The second entry, 10, is the value getDefaultSortColumn returns; getSortColumns hands out
     * this shared static array itself.
     */
    private static final int ms_aSortingColumnEnumInts[] = new int[]{0, 10, 11, 12, 0};
    /**
     * Both organization fields hold -1 until getBasicSearchCriterions reads the request; -1 means
     * no organization was given.
     */
    private int m_iOrganizationId;
    private int m_iOrganizationTreeId;
    /**
     * Stays false until initialize asks the security context for Security__modify_users; the row
     * and button rendering both rely on it for users who are not admins.
     */
    private boolean m_bHasAccess;
    private boolean m_bIsOwnerAdmin;
    /**
     * Filled only by processTrigoObjectSet and returned as is by getButtons.
     */
    com.ibm.ccd.common.util.ButtonList m_buttonList;

    public UserConsole(javax.servlet.http.HttpServletRequest request, javax.servlet.jsp.JspWriter out, int iSubMenu) {
        super(request, out, iSubMenu);
        ms_aColumnHeaders = null;
        m_iOrganizationId = -1;
        m_iOrganizationTreeId = -1;
        m_bHasAccess = false;
        m_bIsOwnerAdmin = false;
        m_buttonList = new ButtonList();
    }

    /**
     * The superclass is initialized first, then exactly one action runs, chosen by the doit value.
     * The single-user actions take the id and name from userIDField and userNameField, and the
     * bulk actions take them from the user_chkbox values that processTrigoObject writes. Any other
     * or missing doit value does nothing here.
     */
    public void initialize()
            throws AustinException {
        super.initialize();
        String sDoit = getStringParameter("doit", "");
        // Computed before any action so that the access flag is ready for the later rendering
        // calls, whatever doit holds.
        m_bHasAccess = AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users);
        if (sDoit.equals("enable_user")) {
            enableUser(com.ibm.ccd.common.util.Checks.checkUserId(m_request.getParameter("userIDField")), getStringParameter("userNameField", ""));
        } else if (sDoit.equals("disable_user"))
            disableUser(com.ibm.ccd.common.util.Checks.checkUserId(m_request.getParameter("userIDField")), getStringParameter("userNameField", ""));
        if (sDoit.equals("enable_users") || sDoit.equals("disable_users")) {
            // getParameterValues gives null when no box was checked, so the loop is skipped and no
            // user is touched.
            String usersChecked[] = m_request.getParameterValues("user_chkbox");
            if (usersChecked != null) {
                for (int c = 0; c < usersChecked.length; c++) {
                    // checkbox values have the form userId#userName
                    StringTokenizer st = new StringTokenizer(usersChecked[c], "#");
                    // Only values that split into exactly two tokens are acted on. For example,
                    // "42#jdoe" gives enableUser(42, "jdoe") once checkUserId accepts "42", while
                    // "42" alone or "42#a#b" is skipped silently. Java evaluates arguments left to
                    // right, so the id token is always read before the name token.
                    if (st.countTokens() == 2) {
                        if (sDoit.equals("enable_users"))
                            enableUser(com.ibm.ccd.common.util.Checks.checkUserId(st.nextToken()), st.nextToken());
                        // The two ifs exclude each other because sDoit has one value, so the
                        // tokenizer's two tokens are consumed only once.
                        if (sDoit.equals("disable_users"))
                            disableUser(com.ibm.ccd.common.util.Checks.checkUserId(st.nextToken()), st.nextToken());
                    }
                }

            }
        }
        if (sDoit.equals("delete_user"))
            deleteUser(com.ibm.ccd.common.util.Checks.checkUserId(m_request.getParameter("userIDField")));
        if (sDoit.equals("delete_users")) {
            // Only the id token is used for a delete, but the name token still has to be present
            // for the count of two to pass.
            String checkBoxName = "user_chkbox";
            String usersChecked[] = m_request.getParameterValues(checkBoxName);
            if (usersChecked != null) {
                for (int c = 0; c < usersChecked.length; c++) {
                    StringTokenizer st = new StringTokenizer(usersChecked[c], "#");
                    if (st.countTokens() == 2)
                        deleteUser(com.ibm.ccd.common.util.Checks.checkUserId(st.nextToken()));
                }

            }
        }
    }

    /**
     * ja_JP and ko_KR put the last name before the first name. This order must match the cells
     * written in processTrigoObject. The eight headers also set the length of each row array.
     */
    public String[] getColumnHearders() {
        AustinContext currentContext = AustinContext.getCurrentContext();
        if (currentContext.getLocaleContext().getLocale().toString().equals("ja_JP") || currentContext.getLocaleContext().getLocale().toString().equals("ko_KR"))
            ms_aColumnHeaders = (new String[]{currentContext.getMessage(ResourceList.CONSOLE_INFO_SELECT), currentContext.getMessage(ResourceList.CONSOLE_INFO_USERNAME), currentContext.getMessage(ResourceList.CONSOLE_INFO_LASTNAME), currentContext.getMessage(ResourceList.CONSOLE_INFO_FIRSTNAME), currentContext.getMessage(ResourceList.CONSOLE_INFO_LDAPURL), currentContext.getMessage(ResourceList.CONSOLE_INFO_ENTRYDN), currentContext.getMessage(ResourceList.CONSOLE_INFO_ENABLEDWPC), currentContext.getMessage(ResourceList.CONSOLE_INFO_ENABLEDLDAP)});
        else
            ms_aColumnHeaders = (new String[]{currentContext.getMessage(ResourceList.CONSOLE_INFO_SELECT), currentContext.getMessage(ResourceList.CONSOLE_INFO_USERNAME), currentContext.getMessage(ResourceList.CONSOLE_INFO_FIRSTNAME), currentContext.getMessage(ResourceList.CONSOLE_INFO_LASTNAME), currentContext.getMessage(ResourceList.CONSOLE_INFO_LDAPURL), currentContext.getMessage(ResourceList.CONSOLE_INFO_ENTRYDN), currentContext.getMessage(ResourceList.CONSOLE_INFO_ENABLEDWPC), currentContext.getMessage(ResourceList.CONSOLE_INFO_ENABLEDLDAP)});
        return ms_aColumnHeaders;
    }

    public int[] getSortColumns() {
        return ms_aSortingColumnEnumInts;
    }

    /**
     * Matches the second entry of ms_aSortingColumnEnumInts.
     */
    public int getDefaultSortColumn() {
        return 10;
    }

    public int[] getSearchColumns() {
        return ms_aSearchColumnEnumInts;
    }

    /**
     * Reads the organization ids from the request on each call and overwrites the fields that the
     * getters return. When an organization id is present, the default criterion is scoped to it
     * and to the tree id, which may still be -1; otherwise the criterion has no organization. In
     * company 1 a second, negated equality criterion on the user name is added, so a user named
     * exactly trigo_root is left out.
     */
    public List getBasicSearchCriterions() {
        List basicSearchCriterionList = new ArrayList();
        m_iOrganizationTreeId = getIntParameter("organization_tree_id", -1);
        m_iOrganizationId = getIntParameter("organization_id", -1);
        AustinContext.getCurrentContext();
        if (m_iOrganizationId != -1) {
            com.ibm.ccd.console.user.UserSearchCriteria seachCriterion = new UserSearchCriteria(ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM, Const.MAX_VERSION, m_iOrganizationId, m_iOrganizationTreeId);
            basicSearchCriterionList.add(seachCriterion);
        } else {
            com.ibm.ccd.console.user.UserSearchCriteria seachCriterion = new UserSearchCriteria(ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM, Const.MAX_VERSION);
            basicSearchCriterionList.add(seachCriterion);
        }
        // in company 1 the trigo_root user is left out of the list
        if (m_iCompanyId == 1) {
            com.ibm.ccd.console.user.UserSearchCriteria seachCriterion = new UserSearchCriteria(ConsoleSearchCriteriaEnum.USER_NAME_ENUM, Const.MAX_VERSION);
            seachCriterion.setPredicate(SearchPredicateEnum.EQ_ENUM);
            seachCriterion.setNegated(true);
            seachCriterion.setSearchData("trigo_root", true);
            basicSearchCriterionList.add(seachCriterion);
        }
        return basicSearchCriterionList;
    }

    /**
     * Turns one search the user entered into a user criterion. The predicate, the search string
     * and the negation are copied straight from the arguments.
     */
    public ISearchCriteria getSearchCriterion(ConsoleSearchCriteriaEnum enSearchType, boolean bNegateSearchFunction, SearchPredicateEnum enSearchPredicate, String sSearchString) {
        com.ibm.ccd.console.user.UserSearchCriteria searchCriteria = new UserSearchCriteria(enSearchType);
        searchCriteria.setPredicate(enSearchPredicate);
        searchCriteria.setSearchData(sSearchString, true);
        searchCriteria.setNegated(bNegateSearchFunction);
        return searchCriteria;
    }

    public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) {
        return new UserSortCriteria(enSortType, enSortOrder);
    }

    /**
     * Builds the set of users for the ids the base console has selected for this page.
     */
    public ITrigoObjectSet getTrigoObjectSet(int aIdList[]) {
        return new UserSet(aIdList, false);
    }

    /**
     * Admin viewers can always modify; other viewers need the modify-users right from initialize.
     * The two bulk buttons are added only when the set has at least one user. Each call appends to
     * m_buttonList, so calling it twice adds the buttons twice.
     */
    public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet)
            throws AustinException {
        boolean bCanModify = false;
        if (m_bIsAdmin)
            bCanModify = true;
        else
            bCanModify = m_bHasAccess;
        if (bCanModify && trigoObjectSet.getSize() > 0) {
            m_buttonList.addSpace();
            AustinContext currentContext = AustinContext.getCurrentContext();
            m_buttonList.addButton(UtilBean.getSubmitButtonJS(currentContext.getImage(1820), currentContext.getMessage(ResourceList.CONSOLE_INFO_ENABLE_SELECTED_USERS), "onclick='enable_users() ; return false'", true, null));
            m_buttonList.addButton(UtilBean.getSubmitButtonJS(currentContext.getImage(1819), currentContext.getMessage(ResourceList.CONSOLE_INFO_DISABLE_SELECTED_USERS), "onclick='disable_users() ; return false'", true, null));
        }
    }

    /**
     * Builds the eight cells for one user in header order: checkbox, name link, the two name
     * columns, LDAP URL, entry DN, enabled button and LDAP icon. If the User has no GenSecScuUser,
     * the array is returned with all eight cells null. Users flagged "Y" for LDAP are first
     * refreshed through the LDAP manager, so the cells show directory data.
     */
    public String[] processTrigoObject(Object trigoObject, int index)
            throws AustinException {
        GenSecScuUser user = ((User) trigoObject).getGenSecScuUser();
        String aRowData[] = new String[getColumnHearders().length];
        int iColumn = 0;
        if (user != null) {
            AustinContext currentContext = AustinContext.getCurrentContext();
            if (user.getLdapFlag() != null && user.getLdapFlag().equals("Y"))
                user = currentContext.getLDAPMgr().populateLDAPUserData(user);
            int iUserId = user.getUserId();
            String sUserName = user.getUsername();
            // Checks the listed user, not the viewer, for Admin__access in the current company.
            // Admin users can be changed only by admin viewers and are marked with an admin icon.
            boolean bIsAdminUser = currentContext.getSecurityContext().hasAccessToObjectActionForUser(iUserId, currentContext.getCompanyId(), ObjectActionInfo.Admin__access);
            boolean bCanModify = false;
            String sExtra = "";
            if (!bIsAdminUser)
                bCanModify = m_bHasAccess;
            else {
                bCanModify = m_bIsAdmin;
                sExtra = currentContext.getImageString(1528, currentContext.getMessage(ResourceList.ADMIN_INFO_ADMIN_USER), 16, 16, "absmiddle", 0);
            }
            // The checkbox value id#name is the format that initialize splits on '#' and that the
            // generated JavaScript splits with split('#'); without the right to modify, a dash is
            // shown instead.
            if (bCanModify)
                aRowData[iColumn++] = (new StringBuilder()).append("<input type='checkbox' name='user_chkbox' value='").append(iUserId).append("#").append(StringUtils.escapeForHTMLNoPreserve(sUserName)).append("'>").toString();
            else
                aRowData[iColumn++] = "<center>-</center>";
            // The name inside the JavaScript call uses escapeForHTMLNoPreserve, like the checkbox
            // value, while the visible link text uses escapeForHTML.
            aRowData[iColumn++] = (new StringBuilder()).append("<A HREF='' onClick='view_user(\"").append(iUserId).append("\", \"").append(StringUtils.escapeForHTMLNoPreserve(sUserName)).append("\"); return false;'>").append(StringUtils.escapeForHTML(sUserName)).append("</A>").append(sExtra).toString();
            if (currentContext.getLocaleContext().getLocale().toString().equals("ja_JP") || currentContext.getLocaleContext().getLocale().toString().equals("ko_KR")) {
                aRowData[iColumn++] = StringUtils.escapeForHTML(user.getLastName());
                aRowData[iColumn++] = StringUtils.escapeForHTML(user.getFirstName());
            } else {
                aRowData[iColumn++] = StringUtils.escapeForHTML(user.getFirstName());
                aRowData[iColumn++] = StringUtils.escapeForHTML(user.getLastName());
            }
            // Appending to a StringBuilder turns the value into text, so a null URL or DN appears
            // as the four characters "null".
            aRowData[iColumn++] = StringUtils.escapeForHTML((new StringBuilder()).append(user.getLdapSvrUrl()).toString());
            aRowData[iColumn++] = StringUtils.escapeForHTML((new StringBuilder()).append(user.getLdapEntryDn()).toString());
            // An active user ("Y") gets the enabled icon, and a click calls disable_user; any
            // other value gets the disabled icon, and a click calls enable_user. Without the right
            // to modify, the click handler only returns false, so the button does nothing.
            if (user.getActive().equals("Y")) {
                String js = "return false;";
                if (bCanModify)
                    js = (new StringBuilder()).append("disable_user(").append(iUserId).append(") ; return false").toString();
                aRowData[iColumn++] = (new StringBuilder()).append("<center>").append(UtilBean.getSubmitButtonJS(currentContext.getImage(1820), currentContext.getMessage(ResourceList.COMMON_INFO_THIS_USER_ENABLED), (new StringBuilder()).append("onclick='").append(js).append("'").toString(), true, null)).append("</center>").toString();
            } else {
                String js = "return false;";
                if (bCanModify)
                    js = (new StringBuilder()).append("enable_user(").append(iUserId).append(") ; return false").toString();
                aRowData[iColumn++] = (new StringBuilder()).append("<center>").append(UtilBean.getSubmitButtonJS(currentContext.getImage(1819), currentContext.getMessage(ResourceList.COMMON_INFO_THIS_USER_DISABLED), (new StringBuilder()).append("onclick='").append(js).append("'").toString(), true, null)).append("</center>").toString();
            }
            // A null or "N" LDAP flag gets one icon, and any other value gets the other.
            if (user.getLdapFlag() == null || user.getLdapFlag().equals("N"))
                aRowData[iColumn++] = (new StringBuilder()).append("<center>").append(currentContext.getImageString(1577)).append("</center>").toString();
            else
                aRowData[iColumn++] = (new StringBuilder()).append("<center>").append(currentContext.getImageString(1578)).append("</center>").toString();
        }
        return aRowData;
    }

    /**
     * One empty argument for each of the eight columns.
     */
    public String[] getRowArgumentsForTrigoObject(Object o) {
        return (new String[]{"", "", "", "", "", "", "", ""});
    }

    public ButtonList getButtons() {
        return m_buttonList;
    }

    /**
     * Returns the page script. view_user and view_users_form post to view_user_form. Every other
     * function posts to the table form named by getTableFormName, setting doit and the user fields
     * that initialize reads. The alert and confirm texts are placed between double quotes as
     * returned by getMessage.
     */
    public StringBuffer getJS() {
        StringBuffer js = new StringBuffer("\n");
        js.append("<script language=\"JavaScript\">\n");
        js.append("function view_user(userId, userName)\n");
        js.append("{\n");
        js.append("  var f = document.view_user_form;\n");
        js.append("  f.doit.value=\"view_user\";\n");
        js.append("  f.userIDField.value=userId;\n");
        js.append("  f.userNameField.value=userName;\n");
        js.append("  f.submit();\n");
        js.append("  return true;\n");
        js.append("}\n");
        js.append("\n");
        js.append("function enable_user(userId)\n");
        js.append("{\n");
        // enable_user and disable_user set only doit and userIDField, so initialize receives
        // whatever userNameField holds in that form.
        js.append((new StringBuilder()).append("  var f = document.").append(getTableFormName()).append(";\n").toString());
        js.append("  f.doit.value=\"enable_user\";\n");
        js.append("  f.userIDField.value=userId;\n");
        js.append("  f.submit();\n");
        js.append("  return true;\n");
        js.append("}\n");
        js.append("\n");
        js.append("function disable_user(userId)\n");
        js.append("{\n");
        js.append((new StringBuilder()).append("  var f = document.").append(getTableFormName()).append(";\n").toString());
        js.append("  f.doit.value=\"disable_user\";\n");
        js.append("  f.userIDField.value=userId;\n");
        js.append("  f.submit();\n");
        js.append("  return true;\n");
        js.append("}\n");
        js.append("</script>\n\n");
        js.append("<script language=\"JavaScript\">\n");
        js.append("function view_users_form()\n");
        js.append("{\n");
        js.append("  var f = document.view_user_form;\n");
        // view_users_form: more than one checked box raises an alert, none does nothing, and
        // exactly one is split on '#' into id and name before the view form is submitted.
        js.append("  var cb_ct = clicked_chkboxes();\n");
        js.append("  if (cb_ct > 1)\n");
        js.append("  {\n");
        AustinContext currentContext = AustinContext.getCurrentContext();
        String alertEdit = currentContext.getMessage(ResourceList.CONSOLE_INFO_SELECT_ONLY_ONE_CHECKBOX_FOR_EDIT);
        js.append((new StringBuilder()).append("     alert(\"").append(alertEdit).append("\");\n").toString());
        js.append("     return true;\n");
        js.append("  }\n");
        js.append("  else if (cb_ct == 0) return true;\n");
        js.append("  var view_user_fields = (clicked_chkbox()).split('#');\n");
        js.append("  f.doit.value=\"view_user\";\n");
        js.append("  f.userIDField.value=view_user_fields[0];\n");
        js.append("  f.userNameField.value=view_user_fields[1];\n");
        js.append("  f.submit();\n");
        js.append("  return true;\n");
        js.append("}\n");
        js.append("\n");
        // delete_users_form: several checked boxes need a confirmation and send delete_users with
        // all the box values. A single box is deleted without confirmation through delete_user
        // with only its id. With none checked, nothing is submitted.
        js.append("function delete_users_form()\n");
        js.append("{\n");
        js.append((new StringBuilder()).append("  var f = document.").append(getTableFormName()).append(";\n").toString());
        js.append("  var cb_ct = clicked_chkboxes();\n");
        js.append("  if (cb_ct > 1)\n");
        js.append("  {\n");
        js.append((new StringBuilder()).append("     if (confirm(\"").append(currentContext.getMessage(ResourceList.CONSOLE_INFO_SURE_DELETE_SELECTED_USERS)).append("\"))\n").toString());
        js.append("         f.doit.value=\"delete_users\";\n");
        js.append("     else\n");
        js.append("         return true;\n");
        js.append("   }\n");
        js.append("  else if (cb_ct == 1)\n");
        js.append("  {\n");
        js.append("     f.userIDField.value=(clicked_chkbox()).split('#')[0];\n");
        js.append("     f.doit.value=\"delete_user\";\n");
        js.append("  }\n");
        js.append("  else return true;\n");
        js.append("  f.submit();\n");
        js.append("  return true;\n");
        js.append("}\n");
        js.append("\n");
        // One or more checked boxes need a confirmation before enable_users is sent; with none,
        // showError is called and the function returns without submitting. disable_users below
        // follows the same steps.
        js.append("function enable_users()\n");
        js.append("{\n");
        js.append((new StringBuilder()).append("  var f = document.").append(getTableFormName()).append(";\n").toString());
        js.append("  var cb_ct = clicked_chkboxes();\n");
        js.append("  if (cb_ct >= 1)\n");
        js.append("  {\n");
        js.append((new StringBuilder()).append("     if (confirm(\"").append(currentContext.getMessage(ResourceList.CONSOLE_INFO_SURE_ENABLE_SELECTED_USERS)).append("\"))\n").toString());
        js.append("         f.doit.value=\"enable_users\";\n");
        js.append("     else\n");
        js.append("         return true;\n");
        js.append("   }\n");
        js.append((new StringBuilder()).append("  else if (cb_ct == 0) { showError(\"").append(currentContext.getMessage(ResourceList.CONSOLE_INFO_SELECT_AN_USER)).append("\"); return; }").toString());
        js.append("  f.submit();\n");
        js.append("  return true;\n");
        js.append("}\n");
        js.append("\n");
        js.append("function disable_users()\n");
        js.append("{\n");
        js.append((new StringBuilder()).append("  var f = document.").append(getTableFormName()).append(";\n").toString());
        js.append("  var cb_ct = clicked_chkboxes();\n");
        js.append("  if (cb_ct >= 1)\n");
        js.append("  {\n");
        js.append((new StringBuilder()).append("     if (confirm(\"").append(currentContext.getMessage(ResourceList.CONSOLE_INFO_SURE_DISABLE_SELECTED_USERS)).append("\"))\n").toString());
        js.append("         f.doit.value=\"disable_users\";\n");
        js.append("     else\n");
        js.append("         return true;\n");
        js.append("   }\n");
        js.append((new StringBuilder()).append("  else if (cb_ct == 0) { showError(\"").append(currentContext.getMessage(ResourceList.CONSOLE_INFO_SELECT_AN_USER)).append("\"); return; }").toString());
        js.append("  f.submit();\n");
        js.append("  return true;\n");
        js.append("}\n");
        js.append("\n");
        // When the form has just one user_chkbox, the browser gives a single element rather than a
        // list. That is why checked is tested on it directly before the loop over cb.length. With
        // no checkboxes at all, the count is 0.
        js.append("function clicked_chkboxes()\n");
        js.append("{\n");
        js.append((new StringBuilder()).append("    var f = document.").append(getTableFormName()).append(";\n").toString());
        js.append("    var cb = f.user_chkbox;\n");
        js.append("    var cb_ct = 0;\n");
        js.append("    if (cb == null)\n");
        js.append("    {\n");
        js.append("        return cb_ct;\n");
        js.append("    }\n");
        js.append("    if (cb != null && cb.checked)\n");
        js.append("    {\n");
        js.append("        return ++cb_ct;\n");
        js.append("    }\n");
        js.append("    for (var ii = 0; ii < cb.length; ii++)\n");
        js.append("    {\n");
        js.append("        if (cb[ii].checked)\n");
        js.append("        {\n");
        js.append("            cb_ct++;\n");
        js.append((new StringBuilder()).append("            document.").append(getTableFormName()).append(".user_chkbox.value += cb[ii].value").toString());
        js.append("        }\n");
        js.append("    }\n");
        js.append("    return cb_ct;\n");
        js.append("}\n");
        js.append("\n");
        // Returns the value of the first checked box, such as "42#jdoe", or "" when none is
        // checked. When the form has no checkboxes it returns 0, which callers reach only after
        // clicked_chkboxes has counted exactly one.
        js.append("function clicked_chkbox()\n");
        js.append("{\n");
        js.append((new StringBuilder()).append("    var f = document.").append(getTableFormName()).append(";\n").toString());
        js.append("    var cb = f.user_chkbox;\n");
        js.append("    var cb_ct = 0;\n");
        js.append("    if (cb == null)\n");
        js.append("    {\n");
        js.append("        return cb_ct;\n");
        js.append("    }\n");
        js.append("    if (cb != null && cb.checked)\n");
        js.append("    {\n");
        js.append("        return cb.value;\n");
        js.append("    }\n");
        js.append("    for (var ii = 0; ii < cb.length; ii++)\n");
        js.append("    {\n");
        js.append("        if (cb[ii].checked)\n");
        js.append("        {\n");
        js.append("         return cb[ii].value;\n");
        js.append("        }\n");
        js.append("    }\n");
        js.append("    return \"\";\n");
        js.append("}\n");
        js.append("\n");
        js.append("</script>\n\n");
        return js;
    }

    public int getOrganizationId() {
        return m_iOrganizationId;
    }

    public int getOrganizationTreeId() {
        return m_iOrganizationTreeId;
    }

    /**
     * setActiveForUser catches its own failures, so the enabled event with its audit message is
     * queued whether or not the change succeeded. disableUser works the same way with "N".
     */
    private void enableUser(int userId, String userName)
            throws AustinException {
        setActiveForUser(userId, "Y");
        Enqueue.enQueueUserEnabled(AuditLog.getFormattedXMLForMessages("COMMON_INFO_USER_ENABLED", new Object[]{userName}).toString(), userName);
    }

    private void disableUser(int userId, String userName)
            throws AustinException {
        setActiveForUser(userId, "N");
        Enqueue.enQueueUserDisabled(AuditLog.getFormattedXMLForMessages("COMMON_INFO_USER_DISABLED", new Object[]{userName}).toString(), userName);
    }

    /**
     * Any exception is printed and turned into an error stored in the showMessage request
     * attribute for the page to display; nothing is rethrown.
     */
    private void setActiveForUser(int userId, String active)
            throws AustinException {
        AustinContext currentContext = AustinContext.getCurrentContext();
        try {
            currentContext.getSecurityContext().setActiveForUser(userId, active);
        } catch (Exception e) {
            e.printStackTrace();
            m_request.setAttribute("showMessage", UtilBean.showError(currentContext.getMessage(ResourceList.COMMON_ERROR_PROBLEM_ACTIVATING_USER), e));
        }
    }

    /**
     * The text returned by the security context is stored as showMessage; on an AustinException a
     * general message is stored instead. A bulk delete calls this once per user, so only the last
     * user's message is left in the attribute.
     */
    private void deleteUser(int userID)
            throws AustinException {
        String msg = "";
        AustinContext currentContext = AustinContext.getCurrentContext();
        try {
            msg = currentContext.getSecurityContext().deleteUser(userID);
            m_request.setAttribute("showMessage", UtilBean.showResult(msg));
        } catch (AustinException e) {
            m_request.setAttribute("showMessage", UtilBean.showResult(currentContext.getMessage(ResourceList.COMMON_INFO_EXCEPTION_OCCURED)));
        }
    }
}
