package com.ibm.ccd.console.role;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.common.AbstractConsole;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Console listing the roles of the current company, with one row per role and buttons that depend
 * on the user's right to modify roles.
 */
public class RoleConsole extends AbstractConsole
{
    public static final String copyright =
    "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007" +
    " - All Rights Reserved. US Government Users Restricted Rights - Use, duplication" +
    " or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

    private static Logger logger = Logger.getLogger(RoleConsole.class.getName());

    /**
     * String array to hold the headers of the table.
     */
    private String[] ms_aColumnHeaders = null;

    /**
     * Constant Integer arrays used by table headers and the criterias
     */
    private static final int ms_aSearchColumnEnumInts[] =
        {0,
         22,
         23,
         0};

    private static final int ms_aSortingColumnEnumInts[] =
        {0,
         13,
         1,
         14};

    /**
     * Flag to indicate is user can modify roles
     */
    private boolean m_bCanModifyRoles = false;

    /**
     * Buttons are accumulated on this instance. Every call to processTrigoObjectSet appends to the
     * same list that getButtons returns.
     */
    ButtonList m_buttonList = new ButtonList();

    /**
     *  Constructor for the concrete console class.
     *
     *  @param request <code>javax.servlet.http.HttpServletRequest</code>
     *                 The request that stuff will be retrieved/stored in/from.
     *
     *  @param out <code>javax.servlet.jsp.JspWriter</code>
     *                 The writer that will spit out our table to the client.
     *
     *  @param iSubMenu The sub menu that we are displaying Console for
     *
     */
    public RoleConsole ( HttpServletRequest request, JspWriter out, int iSubMenu )
    {
        super(request, out, iSubMenu);
    }


    /**
     *  Retrieve resources from servlet objects for later use.
     *
     *  @exception AustinException
     *                 when a serious error occurs.
     *
     */
    public  void    initialize() throws AustinException
    {
        // The superclass is initialized first, and then the modify-roles right is read once. Later
        // methods use that cached flag instead of asking the security context again.
        super.initialize();
        // figure out if the current user has access to add/update/delete roles
        m_bCanModifyRoles = AustinContext.getCurrentContext().
                               getSecurityContext().
                               hasAccess(ObjectActionInfo.Security__modify_roles_access);
    }

    /**
     * Column headers of the table that will be displayed
     *
     * @return the header labels
     */
    public String[] getColumnHearders()
        {
        AustinContext context = AustinContext.getCurrentContext();

        // Header order is checkbox, name, description, assigned to. processTrigoObject fills its
        // cells in the same order, and the search and sort arrays are indexed alike. The array is
        // rebuilt on every call, so the labels follow the current context's messages.
        ms_aColumnHeaders = new String[]{"",
                                         context.getMessage(ResourceList.CONSOLE_INFO_NAME),
                                         context.getMessage(ResourceList.CONSOLE_INFO_DESCRIPTION),
                                         context.getMessage(ResourceList.CONSOLE_INFO_ASSIGNED_TO)
                                        };
        return ms_aColumnHeaders;
    }

    /**
     *  Returns the sortable columns.
     *
     *  @return the array of sortable columns
     *
     */
    public int[] getSortColumns()
    {
        return RoleConsole.ms_aSortingColumnEnumInts;
    }

    /**
     *  Returns the default sort column.
     *
     *  This must match one of the columns specified by
     *  the array returned by <code>getSortColumns()</code>.
     *
     *  @return the id of the default sort column
     *
     */
    public int getDefaultSortColumn()
    {
        // This value appears in ms_aSortingColumnEnumInts, as the contract above requires. If that
        // array changes, this default must still be one of its entries.
        return 13;
    }

    /**
     *  Returns the searchable columns.
     *
     *  @return the array of searchable columns
     *
     */
    public int[] getSearchColumns()
    {
        return RoleConsole.ms_aSearchColumnEnumInts;
    }

    /**
     * Returns a list that contains objects of concrete subclass of ISearchCriterion class
     * which will be used to save and generate search capabilities for current console
     *
     * @return List
     */
    public List getBasicSearchCriterions()
    {
        List returnList = new ArrayList();
        AustinContext context = AustinContext.getCurrentContext();

        // Criterion on a fixed role id; for non-admins it is replaced by the company's admin role ids
        RoleSearchCriteria criterion = new RoleSearchCriteria(ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM, Const.MAX_VERSION);

        // Admin users keep the criterion exactly as constructed above. Only non-admins pay for the
        // role-id query and the per-role admin check below.
        if (!m_bIsAdmin)
        {
            ArrayList asAdminRoleIdList = new ArrayList();
            IQuery qry = QueryExec.getAllRoleIdForCompanyQ(ThreadResource.getResourceForCurrentThread().getDBContext(), m_iCompanyId);
            // The query yields one int per role of m_iCompanyId. Each id is checked on its own, so
            // the cost grows with the number of roles in the company.
            int[] aiRoleIdList = (int[]) qry.execute(Int1DProcessor.inst());
            for (int i = 0; i < aiRoleIdList.length; i++)
            {
                if (context.getSecurityContext().isAdminRole(aiRoleIdList[i]))
                {
                    String sAdminRoleId = "" + aiRoleIdList[i];
                    asAdminRoleIdList.add(sAdminRoleId);
                }
            }

            // When no admin role was found, the joined list falls back to "-1", so the IN
            // predicate below always gets at least one value.
            String sDelimitedAdminRoleIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(asAdminRoleIdList, ","), "-1");

            criterion.setPredicate(SearchPredicateEnum.IN_ENUM);
            criterion.setSearchData(sDelimitedAdminRoleIds);
        }

        // negate so that the matched roles are left out
        criterion.setNegated(true);
        returnList.add(criterion);

        return returnList;
    }

    /**
     * Returns the search criterion for the passed information
     *
     * @param enSearchType              Search column for the search string
     * @param bNegateSearchFunction     Should the search functions be negated or not
     * @param enSearchPredicate         Search predicate
     * @param sSearchString             Search string
     *
     * @return ISearchCriteria
     */
    public ISearchCriteria    getSearchCriterion(ConsoleSearchCriteriaEnum enSearchType,
                                                 boolean bNegateSearchFunction,
                                                 SearchPredicateEnum enSearchPredicate,
                                                 String sSearchString)
    {
        RoleSearchCriteria criteria = new RoleSearchCriteria(enSearchType);
        criteria.setPredicate(enSearchPredicate);
        // Search data from the user is passed with the extra true flag. The fixed criterion in
        // getBasicSearchCriterions uses the one-argument form instead.
        criteria.setSearchData(sSearchString, true);
        criteria.setNegated(bNegateSearchFunction);

        return criteria;
    }

    /**
     * Returns the sort criteria for the passed sort information
     *
     * @param enSortType      Column to sort on
     * @param enSortOrder     Sort order
     *
     * @return object of concrete subclass of ISortCriteria
     */
    public ISortCriteria      getSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder)
    {
        return new RoleSortCriteria(enSortType, enSortOrder);
    }

    /**
     * Create an ITrigoObjectSet that will be use to process the objects in the db
     * so as to generate a console row.
     *
     * @param aIdList   An array of database ids used to retrieve the objects
     *
     * @return ITrigoObjectSet
     */
    public ITrigoObjectSet getTrigoObjectSet(int[] aIdList)
    {
        return new RoleSet(aIdList, false);
    }

    /**
     *  Process the passed object set and add the console buttons
     *  matching the current user's rights.
     *
     *  @param trigoObjectSet       The container for all needed data
     *
     */
    public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet) throws AustinException
    {
        AustinContext context = AustinContext.getCurrentContext();

        // The create button is added whether or not the result set is empty. A user without modify
        // rights gets no create button.
        if (m_bCanModifyRoles)
        {
            m_buttonList.addButton(UtilBean.getSubmitButtonJS(context.getImage(1610), context.getMessage(ResourceList.CONSOLE_INFO_CREATE_NEW_ROLE), "onclick=' add_roles_form() ; return false'", true, context.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_NEW)));
        }

        // The edit, delete, map and view buttons act on selected rows, so they are added only when
        // the set holds at least one object. Modify rights select the edit/delete/map group;
        // otherwise only the view button is added.
        if (trigoObjectSet.getSize() > 0)
        {
            if (m_bCanModifyRoles)
            {
                m_buttonList.addSpace();

                m_buttonList.addButton(UtilBean.getSubmitButtonJS(context.getImage(1588), context.getMessage(ResourceList.CONSOLE_INFO_EDIT_SELECTED_ROLES), "onclick='edit_roles_form() ; return false'", true, context.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_EDIT)));
                m_buttonList.addButton(UtilBean.getSubmitButtonJS(context.getImage(1582), context.getMessage(ResourceList.CONSOLE_INFO_DELETE_SELECTED_ROLES), "onclick='delete_roles() ; return false'", true, context.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_DELETE)));
                m_buttonList.addButton(UtilBean.getSubmitButtonJS(context.getMap(2133), context.getMessage(ResourceList.CONSOLE_INFO_EDIT_ROLE_TO_TRIGO_APP_MAP), "onclick='submit_custom_tools_map_form() ; return false'", true, null));
            }
            else
            {
                m_buttonList.addButton(UtilBean.getSubmitButtonJS(context.getImage(1603), context.getMessage(ResourceList.CONSOLE_INFO_VIEW_SELECTED_ROLE), "onclick=' view_roles_form() ; return false'", true, context.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_VIEW)));
            }
        }
    }

    /**
     *  Process the content of the passed object in order to extract informations
     *  and pass them in the string array that will populate the console row corresponding
     *  to the object.
     *
     *  @param trigoObject       The object to process
     *  @param iIndex            The index of the object
     *
     *  @return                  String array containing the column values for this object
     *
     */
    public String[] processTrigoObject(Object trigoObject, int iIndex) throws AustinException
    {
        GenSecRolRole genRole = (trigoObject == null) ? null : ((RoleObject) trigoObject).getGenSecRolRole();
        // The row is sized from the header array, so each row has exactly as many cells as there
        // are headers. If genRole is null, all cells stay null.
        String[] aRowData = new String[getColumnHearders().length];
        int iColumn = 0;

        if (genRole != null)
        {
            int iRoleId = genRole.getRoleId();
            String sRoleName = genRole.getRoleName();

            AustinContext context = AustinContext.getCurrentContext();

            boolean bIsRoleAlsoSysAdmin = context.getSecurityContext().hasAccessToObjectActionForRole(iRoleId, ObjectActionInfo.Admin__access);

            // The checkbox value is "roleId#escapedName", for example "42#Buyers". The generated
            // script splits it on '#' into the id and name form fields, so this format and the
            // JavaScript must change together. For an admin viewing a role that has admin access,
            // a dash replaces the checkbox, so that role cannot be picked for edit or delete.
            if (m_bIsAdmin && bIsRoleAlsoSysAdmin)
                // cannot select the admin role
                aRowData[iColumn++] = "<center>-</center>";
            else
                aRowData[iColumn++] = "<input type='checkbox' name='role_chkbox' value='" + iRoleId + "#" + StringUtils.escapeForHTMLNoPreserve(sRoleName) + "'>";

            // A role that has admin access links to view_role even for users who may modify roles.
            // Only the other roles link to edit_role.
            if (m_bCanModifyRoles && !bIsRoleAlsoSysAdmin)
                // for admin role we only allow 'view'
                aRowData[iColumn++] = "<A HREF='' onClick='edit_role(\"" + iRoleId + "\", \"" + StringUtils.escapeForHTMLNoPreserve(sRoleName) + "\"); return false;'>" + StringUtils.escapeForHTML(sRoleName) + "</A>";
            else
                aRowData[iColumn++] = "<A HREF='' onClick='view_role(\"" + iRoleId + "\", \"" + StringUtils.escapeForHTMLNoPreserve(sRoleName) + "\"); return false;'>" + StringUtils.escapeForHTML(sRoleName) + "</A>";

            aRowData[iColumn++] = StringUtils.escapeForHTML(genRole.getRoleDesc());

            int iNumberOfUsers = ((RoleObject) trigoObject).getNumberOfUsers();
            // One user picks the singular message and two or more the plural one, both filled with
            // the count. Zero users shows the "none" message with no link.
            if (iNumberOfUsers > 0)
                aRowData[iColumn++] = "<A HREF='' onClick='displayUsersForRole(\"" + iRoleId + "\", \"" + StringUtils.escapeForHTMLNoPreserve(sRoleName) + "\"); return false' >" + (iNumberOfUsers > 1 ? context.getMessage(ResourceList.CONSOLE_INFO_USERS, new Object[]{String.valueOf(iNumberOfUsers)}) : context.getMessage(ResourceList.CONSOLE_INFO_USER1, new Object[]{String.valueOf(iNumberOfUsers)}));
            else
                aRowData[iColumn++] = context.getMessage(ResourceList.CONTENT_INFO_NONE);

        }

        // aRowData is a String Array that will populate the set of columns for this row

        return aRowData;
    }


    /**
     *  Return a string array containing arguments to be used in oder to format the resulting tr.
     *  For example on html based console, these could be valign, align, color, etc.
     *  All these arguments will be passed into the <tr> tag in the same order as in this array.
     *
     *  @param trigoObject      the object to process
     *
     *  @return String[]        an array containing the tr modifiers
     */
    public String[] getRowArgumentsForTrigoObject(Object trigoObject)
    {

      // One empty modifier per column. The array length matches the four headers.
      return new String[] {"","","",""};
    }

    public ButtonList getButtons()
    {
        return m_buttonList;
    }

    /**
     * The script functions below use the names referenced by the onclick attributes built in
     * processTrigoObjectSet and processTrigoObject. Renaming one side requires renaming the other.
     * Localized messages are inserted into double-quoted JavaScript strings.
     */
    public StringBuffer getJS()
    {
        StringBuffer sb = new StringBuffer("\n");

        sb.append("<script language=\"JavaScript\">\n");

        sb.append("function view_roles_form()\n");
        sb.append("{\n");
        sb.append("    view_edit_roles_form(\"view_role\");\n");
        sb.append("    return true;\n");
        sb.append("}\n");

        sb.append("function view_edit_roles_form(doit)\n");
        sb.append("{\n");
        sb.append("    var f = document.view_role_form;\n");
        sb.append("    var cb_ct = clicked_chkboxes();\n");
        // View and edit work on exactly one role. With several boxes checked, an alert is shown
        // and nothing is submitted. With none checked, an error is shown instead.
        sb.append("    if (cb_ct > 1)\n");
        sb.append("    {\n");

        AustinContext context = AustinContext.getCurrentContext();

        sb.append("        alert(\"" + context.getMessage(ResourceList.CONSOLE_INFO_ROLE_CONSOLE_SELECT_ONLY_ONE_CHECKBOX) + "\");\n");
        sb.append("        return true;\n");
        sb.append("    }\n");
        sb.append("    else if (cb_ct == 0)\n");
        sb.append("    { showError(\"" + context.getMessage(ResourceList.CONSOLE_ERROR_SELECT_A_ROLE) + "\"); return; };\n");
        sb.append("    var view_role_fields = (clicked_chkbox()).split('#');\n");
        sb.append("    f.doit.value=doit;\n");
        sb.append("    f.roleIDField.value=view_role_fields[0];\n");
        sb.append("    f.roleNameField.value=view_role_fields[1];\n");
        sb.append("    f.submit();\n");
        sb.append("    return true;\n");
        sb.append("}\n");

        sb.append("function edit_roles_form()\n");
        sb.append("{\n");
        sb.append("    view_edit_roles_form(\"edit_role\");\n");
        sb.append("    return true;\n");
        sb.append("}\n");

        sb.append("function view_role(roleId, roleName)\n");
        sb.append("{\n");
        sb.append("    view_edit_role(\"view_role\", roleId, roleName);\n");
        sb.append("    return true;\n");
        sb.append("}\n");

        sb.append("function view_edit_role(doit, roleId, roleName)\n");
        sb.append("{\n");
        sb.append("    var f = document.view_role_form;\n");
        sb.append("    f.doit.value=doit;\n");
        sb.append("    f.roleIDField.value=roleId;\n");
        sb.append("    f.roleNameField.value=roleName;\n");
        sb.append("    f.submit();\n");
        sb.append("    return true;\n");
        sb.append("}\n");

        sb.append("function edit_role(roleId, roleName)\n");
        sb.append("{\n");
        sb.append("    view_edit_role(\"edit_role\", roleId, roleName);\n");
        sb.append("    return true;\n");
        sb.append("}\n");

        sb.append("function add_roles_form()\n");
        sb.append("{\n");
        sb.append("    var f = document.view_role_form;\n");
        sb.append("    f.doit.value=\"new_role\";\n");
        // A new role is submitted with role id "-1", since no existing role is chosen.
        sb.append("    f.roleIDField.value=\"-1\";\n");
        sb.append("    f.submit();\n");
        sb.append("    return true;\n");
        sb.append("}\n");

        sb.append("function displayUsersForRole(roleId, roleName)\n");
        sb.append("{\n");
        sb.append("    var f = document.display_users_for_role_form;\n");
        sb.append("    f.doit.value=\"display_users_for_role\";\n");
        sb.append("    f.role_id.value=roleId;\n");
        sb.append("    f.role_name.value=roleName;\n");
        sb.append("    f.submit();\n");
        sb.append("    return true;\n");
        sb.append("}\n");

        sb.append("function submit_custom_tools_map_form()\n");
        sb.append("{\n");
        sb.append("    var f = document.custom_tools_map_form;\n");
        sb.append("    var cb_ct = clicked_chkboxes();\n");
        sb.append("\n");
        // The map form also needs exactly one selected role. It sends the id and name taken from
        // the same "id#name" checkbox value.
        sb.append("    if (cb_ct > 1)\n");
        sb.append("    {\n");

        sb.append("        alert(\"" + context.getMessage(ResourceList.CONSOLE_INFO_ROLE_CONSOLE_SELECT_ONLY_ONE_CHECKBOX) + "\");\n");
        sb.append("        return true;\n");
        sb.append("    }\n");
        sb.append("    else if (cb_ct == 0)\n");
        sb.append("    { \n");
        sb.append("        showError(\"" + context.getMessage(ResourceList.CONSOLE_ERROR_SELECT_A_ROLE) + "\"); \n");
        sb.append("        return false;\n");
        sb.append("    }\n");
        sb.append("    var view_role_fields = (clicked_chkbox()).split('#');\n");
        sb.append("    f.role_id.value=view_role_fields[0];\n");
        sb.append("    f.role_name.value=view_role_fields[1];\n");
        sb.append("    f.submit();\n");
        sb.append("    return true;\n");
        sb.append("}\n");

        sb.append("function delete_roles()\n");
        sb.append("{\n");
        sb.append("    var f = document.view_role_form;\n");
        sb.append("    var cb_ct = clicked_chkboxes();\n");
        // Every checked value is appended to the form's role_chkbox field, separated by " | ", for
        // example "3#A | 7#B". Several roles need a confirmation before "delete_roles" is sent. A
        // single role sends "delete_role" without asking.
        sb.append("    var cb = document." + getTableFormName() + ".role_chkbox;\n");
        sb.append("    for (var ii = 0; ii < cb.length; ii++)\n");
        sb.append("    {\n");
        sb.append("         if (cb[ii].checked)\n");
        sb.append("         {\n");
        sb.append("             if (f.role_chkbox.value != '')\n");
        sb.append("             {\n");
        sb.append("                 f.role_chkbox.value += \" | \";\n");
        sb.append("             }\n");
        sb.append("             f.role_chkbox.value += cb[ii].value;\n");
        sb.append("         }\n");
        sb.append("    }\n");
        sb.append("    if (cb_ct > 1)\n");
        sb.append("    {\n");
        sb.append("        if (confirm(\"" + context.getMessage(ResourceList.CONSOLE_INFO_SURE_DELETE_SELECTED_ROLES) + "\"))\n");
        sb.append("            f.doit.value=\"delete_roles\";\n");
        sb.append("        else\n");
        sb.append("            return true;\n");
        sb.append("    }\n");
        sb.append("    else if (cb_ct == 1)\n");
        sb.append("        f.doit.value=\"delete_role\";\n");
        sb.append("    else if (cb_ct == 0)\n");
        sb.append("    { showError(\"" + context.getMessage(ResourceList.CONSOLE_ERROR_SELECT_A_ROLE) + "\"); return; };\n");
        sb.append("    f.submit();\n");
        sb.append("    return true;\n");
        sb.append("}\n");

        sb.append("function clicked_chkboxes()\n");
        sb.append("{\n");
        sb.append("    var f = document." + getTableFormName() + ";\n");
        sb.append("    var cb = f.role_chkbox;\n");
        sb.append("    var cb_ct = 0;\n");
        // The browser returns a single element, not a collection, when the page has only one role
        // checkbox. That case is tested through cb.checked before the loop. A missing field yields
        // zero.
        sb.append("    if (cb == null) return cb_ct;    \n");
        sb.append("    if ((cb != null) && (cb.checked))\n");
        sb.append("    {\n");
        sb.append("        return ++cb_ct;\n");
        sb.append("    }\n");
        sb.append("    for (var ii = 0; ii < cb.length; ii++)\n");
        sb.append("    {\n");
        sb.append("        if (cb[ii].checked)\n");
        sb.append("            cb_ct++;\n");
        sb.append("    }\n");
        sb.append("    return cb_ct;\n");
        sb.append("}\n");
        sb.append("function clicked_chkbox()\n");
        sb.append("{\n");
        sb.append("    var f = document." + getTableFormName() + ";\n");
        sb.append("    var cb = f.role_chkbox;\n");
        sb.append("    var cb_ct = 0;\n");
        // This returns the value of the first checked box, or an empty string when none is
        // checked. Callers first use clicked_chkboxes to make sure exactly one box is checked.
        sb.append("    if ((cb != null) && (cb.checked))\n");
        sb.append("    {\n");
        sb.append("        return cb.value;\n");
        sb.append("    }\n");
        sb.append("    for (var ii = 0; ii < cb.length; ii++)\n");
        sb.append("    {\n");
        sb.append("        if (cb[ii].checked)\n");
        sb.append("        {\n");
        sb.append("            return cb[ii].value;\n");
        sb.append("        }\n");
        sb.append("    }\n");
        sb.append("    return \"\";\n");
        sb.append("}\n");
        sb.append("</script>\n\n");

        return sb;
    }
}
