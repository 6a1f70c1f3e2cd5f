/*
 * Builds the HTML for the page customization screen, a four-column table with a page name field, a
 * delete button, the list of all available modules, the list of module instances already on the
 * page, buttons that copy, remove and reorder options through client-side script, and a save
 * button for the form "per_form". getScreenHTML is the public entry point and calls the private
 * helpers in turn. Each helper reads from the database through the current thread's DB context,
 * and the page lookups are scoped to the current AustinContext company id.
 */
package com.ibm.ccd.customization.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPerMdlModules;
import com.ibm.ccd.common.gendb.GenPerMdlModulesTable;
import com.ibm.ccd.common.gendb.GenPerPagPages;
import com.ibm.ccd.common.gendb.GenPerPagPagesTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * This class is used to return the customized page to display
 */
public class CustomizePage {
    public final static String copyright = "Licensed Material - Property of IBM , 5724-I68. "
            + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users "
            + "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with IBM Corp.";

    private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/customization/common/CustomizePage.java#1 $";
    private final static String cvsTagName = "$Name:  $";

    public CustomizePage() {
    }

    /**
     * Get the page name for a specific page id
     * @param page_id
     * @return page name
     * @throws AustinException - if the database request fails
     */
    private static String getPageName(int page_id) throws AustinException {
        AustinContext context = AustinContext.getCurrentContext();
        GenPerPagPages page_tur = GenPerPagPagesTable.getById(
                                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                                    context.getCompanyId(), page_id);
        // If no page row matches this id for the current company, the localized default page name
        // is used, so the name field is still filled.
        String resp = (page_tur != null) ? page_tur.getPageName()
                : context.getMessage(ResourceList.COMMON_INFO_MY_PAGE);

        return resp;
    }

    /**
     * Get the list of all available modules for
     * all users
     *
     * @return list of all modules
     * @throws AustinException
     */
    private static String[][] getAllModules() throws AustinException {
        GenPerMdlModules[] tur = GenPerMdlModulesTable.getAll(
                ThreadResource.getResourceForCurrentThread().getDBContext());

        // Stays null when the table lookup returns null. Otherwise each row holds the module id as
        // decimal text, the module name and the width, in the order getAll returned them.
        String[][] res = null;
        if (tur != null) {
            res = new String[tur.length][];
            for (int i = 0; i < tur.length; i++) {
                res[i] = new String[] {
                    Integer.toString(tur[i].getModuleId()) ,
                    tur[i].getModuleName() ,
                    tur[i].getWidth()
                };
            }
        }
        return res;
    }

    /**
     * Get the list of all module that are stored in this page
     * @param page_id
     * @return list of modules for the page
     * @throws AustinException
     */
    private static String[][] getPageModules(int page_id)
                                      throws AustinException {
        AustinContext context = AustinContext.getCurrentContext();
        // get the module rows of this page
        String[][] res = QueryExec.getPageDetails(
                                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                                    context.getCompanyId(), page_id);
        // getUserListValuesTexts reads column 0 of these rows as the module instance id, column 4
        // as a class name, column 5 as a parameter name and column 6 as its value. Rows of one
        // instance must be adjacent, and so must rows sharing a parameter name within it, or the
        // grouping there splits them.
        return res;
    }

    /**
     * This method returns selected modules in page as array[][]
     * @param page_id
     * @param subMenu
     * @param effCmpId
     * @param user_id
     * @return the module instance ids and their names
     * @throws AustinException
     */
    private static String[][] getUserListValuesTexts(int page_id, int subMenu, int effCmpId, int user_id) throws AustinException {

        // The two lists grow in step, so index n of each describes the same module instance.
        ArrayList optValue = new ArrayList();
        ArrayList optText = new ArrayList();
        // The empty arrays serve as type templates for toArray, so the results are String[] even
        // when the page has no modules.
        String[] tmp1 = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
        String[] tmp2 = Const.JAVA_LANG_STRING_EMPTY_ARRAY;

        String[][] user_selected_list = getPageModules(page_id);
        Class modlclass = null;

        // Example with rows (A,p,x), (A,p,y), (A,q,z), (B,p,w): for i=0 the inner loops give
        // userinfo {p:[x,y], q:[z]} and leave i=2. The loop's i++ then starts B at row 3, giving
        // option values [A, B].
        for (int i = 0; i < user_selected_list.length; i++) {
            String modinstancename = null;
            HashMap userinfo = new HashMap();
            // group the rows of one module instance by parameter name
            int j;
            for (j = i; j < user_selected_list.length
                        && user_selected_list[j][0].equals(user_selected_list[i][0]); j++) {
                ArrayList tmpList = new ArrayList();
                int k;
                for (k = j; k < user_selected_list.length
                            && user_selected_list[k][0].equals(user_selected_list[i][0])
                            && StringUtils.checkString(user_selected_list[k][5], "").equals(user_selected_list[j][5]); k++) {
                    tmpList.add(StringUtils.checkString(user_selected_list[k][6]));
                }
                // k-1 is the last row with this parameter name, so the loop's j++ moves on to the
                // next name.
                j = (k > j) ? k - 1 : j;
                userinfo.put(user_selected_list[j][5], tmpList);

            }
            // Skips i to the last row of this instance so the outer i++ lands on the next
            // instance.
            i = (j > i) ? j - 1 : i;
            // Keys wrapped in double underscores pass the instance id, subMenu, effective company
            // id and user id to the module beside its parameters. Each value is wrapped in a
            // one-item list to match the parameter entries.
            ArrayList passid = new ArrayList();
            passid.add(user_selected_list[i][0]);
            userinfo.put("__instance_id__", passid);

            passid = new ArrayList();
            passid.add(subMenu + "");
            userinfo.put("__subMenu__", passid);

            passid = new ArrayList();
            passid.add(Integer.toString(effCmpId));
            userinfo.put("__effCmpId__", passid);

            passid = new ArrayList();
            passid.add(Integer.toString(user_id));
            userinfo.put("__user_id__", passid);

            // The class named in column 4 is created by reflection. It needs a public no-argument
            // constructor and must implement UserModule. Any failure, including one thrown by
            // getModuleName, gives empty text while the instance id is still added, so both lists
            // stay aligned.
            try {
                modlclass = Class.forName(user_selected_list[i][4]);
                UserModule modclass = (UserModule) modlclass.newInstance();
                modinstancename = modclass.getModuleName(userinfo);
            } catch (Exception exception) {
                modinstancename = "";
            }
            optValue.add(user_selected_list[i][0]);
            optText.add(modinstancename);
        }
        tmp1 =  (String[]) optValue.toArray((Object[]) tmp1);
        tmp2 =  (String[]) optText.toArray((Object[]) tmp2);
        // Row 0 holds the option values and row 1 the option texts. getScreenHTML passes them to
        // SelectInputCtrl as texts first, then values.
        String resp[][] = {tmp1, tmp2};
        return resp;
    }

    /**
     * Method to get Customize Page HTML
     *
     * @param request HttpServletRequest
     * @param page_id the id of the page to be customized
     * @param subMenu the menu to come back at the end
     * @param effCmpId the effective company id
     * @param user_id the id of the user
     * @return
     * @throws AustinException
     */
    public static String getScreenHTML(HttpServletRequest request,
                                       int page_id,
                                       int subMenu,
                                       int effCmpId,
                                       int user_id) throws AustinException {

        AustinContext context = AustinContext.getCurrentContext();

        // The table has 4 columns, and each row below fills them either with span arrays summing
        // to 4 or with four cells.
        TableBean per_bean = new TableBean(request, subMenu , context.getMessage(ResourceList.CUSTOMIZATION_INFO_CUSTOMIZE_PAGE_PREFERENCES) , 4, null , null, "");

        String page_name = getPageName(page_id);
        // Single quotes are turned into &#39; because the name is placed inside a single-quoted
        // value attribute. '<' is also removed from it. The span array {3,1} spreads this row
        // across the table's 4 columns.
        per_bean.addRow(new String[] {"<center>"
                            + context.getMessage(ResourceList.CUSTOMIZATION_INFO_PAGE_NAME_LABEL)
                            + ": <input type='text' name='page_name' size=30 maxlength=30 value='"
                            + StringUtils.getRidOfLessThan(StringUtils.replaceString(page_name, "'", "&#39;"))
                            + "'></center>", UtilBean.getSubmitButtonJS(context.getImage(1582),
                                                     context.getMessage(ResourceList.CUSTOMIZATION_INFO_DELETE_PAGE),
                                                     "onclick='deletePage(); return false'",
                                                     true, context.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_DELETE))}, new int[]{3, 1});
        // Header row labelling the available list in column 1 and the selected list in column 3,
        // with the button columns left blank.
        per_bean.addRow(new String[] {"<center>"
                            + context.getMessage(ResourceList.CUSTOMIZATION_INFO_AVAILABLE_MODULES)
                            + "</center>", "", "<center>"
                            + context.getMessage(ResourceList.CUSTOMIZATION_INFO_SELECTED_MODULES)
                            + "</center>", ""}, new int[] {1, 1, 1, 1});


        String copyOptHoriz;


        // Every module is offered, including ones already on the page, so one module can be added
        // more than once as separate instances.
        String[][] resAll = getAllModules();

        String[] values = new String[resAll.length];
        String[] texts = new String[resAll.length];

        // Option values are module ids. Only the three module names tested here are shown with
        // localized labels.
        for (int i = 0; i < resAll.length; i++) {
            values[i] = resAll[i][0];
            if (resAll[i][1].equals("Alerts Module")) {
                texts[i] = context.getMessage(ResourceList.ADMIN_INFO_ALERTS_MODULE_TXT);
            } else if (resAll[i][1].equals("Approval Module")) {
                texts[i] = context.getMessage(ResourceList.COMMON_INFO_APPROVAL_MODULE);
            } else if (resAll[i][1].equals("Company Activity History")) {
                texts[i] = context.getMessage(ResourceList.ADMIN_INFO_ACTIVITY_HISTORY_TXT);
            }
        }

        // The handler registered under event code 1 runs the same copy script as the add button in
        // the middle column.
        SelectInputCtrl myselectinput = new SelectInputCtrl("availableList" , texts, values);
        myselectinput.setSize(10);
        myselectinput.setStyle(2);
        copyOptHoriz = "copyOptionHoriz(document.per_form.availableList, document.per_form.userList); return false;";
        myselectinput.addJSEventHandler(1,
                                        new JSEventHandler(copyOptHoriz));


        String[][] userListValuesTexts = getUserListValuesTexts(page_id, subMenu, effCmpId, user_id);

        // Lists the page's instances in stored order, with instance ids as values and names from
        // getModuleName as labels. With no options it renders an empty list instead of a message.
        SelectInputCtrl myselectinputResult = new SelectInputCtrl("userList" , userListValuesTexts[1], userListValuesTexts[0]);
        myselectinputResult.setSize(10);
        myselectinputResult.setStyle(2);
        myselectinputResult.setDisplayNoOptionsMessage(false);
        myselectinputResult.setWidth("200 px");

        // Four cells in order: the available list, the add and remove buttons, the selected list,
        // and the up and down buttons that reorder the selected list.
        per_bean.addRow(new String[] {myselectinput.toString(), "<center>"
                               + UtilBean.getSubmitButtonJS(
                                   context.getMap(7998),
                                   "onclick='copyOptionHoriz(document.per_form.availableList, document.per_form.userList); return false'",
                                   true) + "</center>"
                               + "<br>"
                               + "<center>"
                               + UtilBean.getSubmitButtonJS(
                                   context.getMap(8000),
                                   "onclick='removeMultipleSelectedOption(document.per_form.userList); return false'",
                                   true)
                               + "</center>",
                               myselectinputResult.toString(),
                               "<center>"
                               + UtilBean.getSubmitButtonJS(context.getImage(1606), "onclick='moveOptionVert(document.per_form.userList, \"up\"); return false'", true, null)
                               + "<br>"
                               + UtilBean.getSubmitButtonJS(context.getImage(1608), "onclick='moveOptionVert(document.per_form.userList, \"down\"); return false'", true, null)
                               + "</center>"
                              }
        );

        // The save button submits per_form in one cell spanning all 4 columns.
        per_bean.addRow(new String[] {"<center>" + UtilBean.getSubmitButton(
                                context.getImage(1591),
                                context.getMessage(ResourceList.CUSTOMIZATION_INFO_SAVE_CHANGES_TO_PAGE),
                                "per_form",
                                true, null) + "</center>"}, new int[]{4});

        // The table is rendered only here, after all rows have been added.
        return per_bean.displayTable();
    }

}
