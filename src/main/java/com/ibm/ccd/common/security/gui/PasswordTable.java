package com.ibm.ccd.common.security.gui;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;

import javax.servlet.http.HttpServletRequest;

public class PasswordTable {
    public static final String copyright = "Licensed Material - Property of Example Vendor " +
                                           ", 5724-I68." +
                                           "" +
                                           " Copyright Example Vendor 2000, 2007 - All Rights Reserved." +
                                           " US Government Users Restricted Rights - Use, duplication or" +
                                           " disclosure restricted by GSA ADP Schedule Contract with" +
                                           " Example Vendor.";

    public PasswordTable() {
    }
    
    /**
    * This method returns the labels for the password fields in various locales.
    * The string array contains labels for
    *    old password, new password, confirm password
    */
    public String[] getPasswordFields() {
        AustinContext ctx = AustinContext.getCurrentContext();
        //requiredSign is the required-field marker appended to each label
        String requiredSign = "&nbsp" + ctx.getImageString(1658, 
                                                           ctx.getMessage(ResourceList.COMMON_INFO_REQUIRED), 16, 16, "absmiddle", 0) + "&nbsp";

        // The order old, new, confirm must match getPasswordFieldNames index for index, since both
        // arrays are read with the same index when building rows.
        String[] psswd_fields = {"" + (ctx.getMessage(ResourceList.COMMON_INFO_OLD_PASSWORD))+ requiredSign,
                                 "" + (ctx.getMessage(ResourceList.COMMON_INFO_NEW_PASSWORD))+ requiredSign,
                                 "" + (ctx.getMessage(ResourceList.COMMON_INFO_CONFIRM_PASSWORD))+ requiredSign };

        return psswd_fields;
    }
    
    /**
     * This method returns the form field names for the password fields
     */
    public static String[] getPasswordFieldNames() {
        // These names are read by the generated script as f.old_password, f.new_password and
        // f.confirm_password, so renaming one here breaks the client-side check in getJS.
        String[] psswd_field_names = {"old_password", "new_password", "confirm_password"};
        return psswd_field_names;
    }
    
    public String getHTML( HttpServletRequest request, int subMenu, String doit, String doit2, int userIDField)  {
        
        AustinContext ctx = AustinContext.getCurrentContext();
        boolean hasAccess =  ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users);
        boolean isAdminUser = ctx.getSecurityContext().hasAccessToObjectActionForUser(userIDField, ctx.getCompanyId(), ObjectActionInfo.Admin__access);
        GenSecScuUser user_profile = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                                userIDField);
        // Stays null when getById finds no user, which the field rendering below treats like a
        // non-"Y" flag.
        String ldapFlag = null;
        if (null != user_profile) {
                ldapFlag = user_profile.getLdapFlag();
        }
        // A caller without modify-users rights, or whose target user has admin access, keeps the
        // reset button only if the caller is an admin or is resetting their own account; otherwise
        // the first access check stands as is.
        if (!hasAccess || isAdminUser) {
                boolean isOwnerAdmin =  ctx.getSecurityContext().isAdmin();
                if ( isOwnerAdmin ) {
                        hasAccess = true;
                } else {
                        hasAccess = ( userIDField == ctx.getSecurityContext().getUserId());
                }
        }
        StringBuffer html = new StringBuffer("");
        String table_msg = ctx.getMessage(ResourceList.COMMON_INFO_RESET_PASSWORD);
        // doit is dereferenced without a null check, so callers must always pass a non-null value;
        // "new_user" also suppresses the reset button below.
        if (doit.equals("new_user")) {
            table_msg = ctx.getMessage(ResourceList.COMMON_INFO_ENTER_PASSWORD);
        }

        // tablebean needed to create html for password fields (which is basically a 
        // two column table of labels and field)
		TableBean password_table = new TableBean(request, subMenu ,
                    table_msg, 2, null, null, "");

        // One array is reused for every row, so addRow must take its values before the next loop
        // pass overwrites both cells.
        String[] row_psswd = new String[2];

        //psswd_fields contains the labels for the table row
        //psswd_field_name contains the field names for the various password fields
        String[] psswd_fields = this.getPasswordFields();
        String[] psswd_field_name = PasswordTable.getPasswordFieldNames();
        
        /*
         * Using the psswd_fields and the psswd_field_name arrays to set up the
         * table allows further password fields and their corresponding labels
         * to be added to the password panel just by adding the corresponding
         * entries to the two arrays
        */
        //tablebean is called to create the html which will have the various password
        //fields along with their labels etc.
        for (int index =0; index < psswd_field_name.length; index++){

        	//row_psswd is basically a string array containing the two columns in 
        	//a row
        	// 1st column -> row_psswd[0] is the label of this row
        	// 2nd column -> row_psswd[1] is the entry field
            //the old password row is only shown on the user profile screen
            if (index!=0 || doit2.equals("usr_profile")) {
        		row_psswd[0] = psswd_fields[index];
                // A null ldapFlag, including when no user row exists for userIDField, renders
                // plain editable inputs; only "Y" makes them readonly.
                if (null != ldapFlag) {
                        if (ldapFlag.equals("Y")) {
	        		row_psswd[1] = "<input type=password  readonly name=" + psswd_field_name[index] + " size=10 value='" +
                                       ("") + "'>";
                        } else {
	        		row_psswd[1] = "<input type=password  name=" + psswd_field_name[index] + " size=10 value='" +
                                       ("") + "'>";
                        }
                } else {
	        		row_psswd[1] = "<input type=password name=" + psswd_field_name[index] + " size=10 value='" +
                                       ("") + "'>";
                }
		        password_table.addRow(row_psswd);
            }
        }
        
 		// add one more row if password reset button is needed
       if (!doit.equals("new_user") && hasAccess) {
        // A single cell spanning both columns, set by the colspan=2 argument, so the button row
        // lines up with the two-column table above.
        String[] row_temp = new String[1];
        row_temp[0] = "<center>"+
                   UtilBean.getSubmitButtonJS(ctx.getMap(2130), 
                                              ctx.getMessage(ResourceList.COMMON_INFO_RESET_CURRENT_USER_PASSWORD), 
                                              "onclick=' check_reset_password_form(true, \"" + doit2 + "\"); return false'", 
                                               true, null)  
                   +"</center>";
                   
        String[] args = new String[2];
        args[0] = "nowrap colspan=2";
        password_table.addRow(row_temp, args);       
        }   
        //this tablebean function returns the html needed for the display of these
        //form fields
		html = html.append((password_table.displayTable())).append("<p>\n");
		return html.toString();
    }//getHTML
    
    public String getTable( HttpServletRequest request, int subMenu, int userIDField)  {
        
        AustinContext ctx = AustinContext.getCurrentContext();
        boolean hasAccess =  ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users);
        boolean isAdminUser = ctx.getSecurityContext().hasAccessToObjectActionForUser(userIDField, ctx.getCompanyId(), ObjectActionInfo.Admin__access);
        // Same rule as getHTML: lacking modify-users rights, or targeting a user with admin
        // access, falls back to being an admin or editing one's own account.
        if (!hasAccess || isAdminUser) {
                boolean isOwnerAdmin =  ctx.getSecurityContext().isAdmin();
                if ( isOwnerAdmin) {
                        hasAccess = true;
                } else {
                        hasAccess = ( userIDField == ctx.getSecurityContext().getUserId());
                }
        }
        StringBuffer html = new StringBuffer("");
        String table_msg = ctx.getMessage(ResourceList.COMMON_INFO_ADMINISTRATION_PASSWORD);

        // tablebean needed to create html for password fields (which is basically a 
        // two column table of labels and field)
		TableBean password_table = new TableBean(request, subMenu ,
                    table_msg, 2, null, null, "");

        // Reused across rows like in getHTML, so the table must copy or render the cells as each
        // row is added.
        String[] row_psswd = new String[2];

        //psswd_fields contains the labels for the table row
        //psswd_field_name contains the field names for the various password fields
        String[] psswd_fields = this.getPasswordFields();
        String[] psswd_field_name = PasswordTable.getPasswordFieldNames();
        
        /*
         * Using the psswd_fields and the psswd_field_name arrays to set up the
         * table allows further password fields and their corresponding labels
         * to be added to the password panel just by adding the corresponding
         * entries to the two arrays
        */
        //tablebean is called to create the html which will have the various password
        //fields along with their labels etc.
        for (int index =0; index < psswd_field_name.length; index++){

        	//row_psswd is basically a string array containing the two columns in 
        	//a row
        	// 1st column -> row_psswd[0] is the label of this row
        	// 2nd column -> row_psswd[1] is the entry field
            //the old password row is only shown for admin users
            if (index!=0 || isAdminUser) {
        		row_psswd[0] = psswd_fields[index];
        		row_psswd[1] = "<input type=password name=" + psswd_field_name[index] + " size=10 value='" +
                                       ("") + "'>";
		        password_table.addRow(row_psswd);
            }
        }
		html = html.append((password_table.displayTable())).append("<p>\n");
		return html.toString();
    }//getTable
    /**
     * The script expects a form named usr_info_form holding the password inputs, a doit field, and
     * the page functions checkInvalidString and showFormError.
     */
    public StringBuffer getJS(){

        AustinContext ctx = AustinContext.getCurrentContext();

        //the nl "\n" var is used to beautify the generated js code
	    String nl = "\n";
        StringBuffer js = new StringBuffer(nl);
        js.append("<script language=\"JavaScript\">"+ nl);
        js.append("function check_reset_password_form(submitForm, doit) {" + nl);
		js.append("    var f = document.usr_info_form;" + nl);
		js.append("    var s = \"\";" + nl);
		js.append("    if (submitForm == true)" + nl);
		js.append("    {" + nl);
        // The old password is validated only on the profile screen, matching the only case where
        // getHTML renders that field.
        js.append("        if (doit == \"usr_profile\")" + nl);
        js.append("            s += checkInvalidString(f.old_password, \""+
                    (ctx.getMessage(ResourceList.COMMON_INFO_OLD_PASSWORD_LOWERCASE))+"\")" + nl);
		js.append("        s += \"\"" + nl);
        js.append("            + checkInvalidString(f.new_password, \""+
                    (ctx.getMessage(ResourceList.COMMON_INFO_NEW_PASSWORD_LOWERCASE))+"\")" + nl);
		js.append("            + checkInvalidString(f.confirm_password, \""+
                    (ctx.getMessage(ResourceList.COMMON_INFO_CONFIRM_PASSWORD_LOWERCASE))+"\");" + nl);
		js.append("    }" + nl);

		// The mismatch check runs even when submitForm is false, so calling with false only
		// validates and returns true or false without submitting.
		js.append("    if (f.new_password.value != f.confirm_password.value)" + nl);
		// The localized message is inserted into a quoted script string, so a double quote in the
		// translation would break the generated script.
		js.append("        s += \"- "+(ctx.getMessage(ResourceList.COMMON_INFO_PASSWORD_MISMATCH))+"\";"+nl);

		js.append("    if (s == \"\")" + nl);
		js.append("    {" + nl);
		js.append("        if (submitForm == true)" + nl);
		js.append("        {" + nl);
		// The doit field is switched to reset_password just before submit so the server handles
		// this request as a password reset.
		js.append("            f.doit.value=\"reset_password\";" + nl);
		js.append("            f.submit();" + nl);
		js.append("        }" + nl);
		js.append("        return true;" + nl);
		js.append("    }" + nl);

		js.append("    showFormError(s);" + nl);
		js.append("    return false;" + nl);
		js.append("}" + nl + nl);

        js.append("</script>" + nl + nl);
        return js;
    }
}
