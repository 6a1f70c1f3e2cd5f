/*
 * Builds the HTML and client script for a users administration table and carries out the actions
 * that table posts back. getUsersTableHTML renders one row per user with a selection checkbox, a
 * name link and an enable/disable button. getJS emits view_user, enable_user and disable_user
 * functions that fill the chk_users_form fields doit, userIDField and userNameField and submit the
 * form. doAction reads those same fields through initParams into instance fields, then enables,
 * disables or deletes users, reporting results in the "showMessage" request attribute. doAction
 * must run before any private helper, since the helpers read the request and doit that initParams
 * stores.
 */
package com.ibm.ccd.common.security.gui;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/** 
 *  
 *  This class is responsible for arranging and displaying the HTML 
 *  for a users Table and its associated operations and events.
 *  <br>
 *  
 **/

public class UsersTable {
	
	public static final String copyright =
		"Licensed Material - Property of IBM " +
		", 5724-I68. " +
		"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String cvsHeader =
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/security/gui/UsersTable.java#1 $";

	private static final String cvsTagName = "$Name$";	
	
	/**
	 * Set only by initParams; setActiveForUser and both deleteUser methods write their
	 * "showMessage" result into it, so it is null until doAction has run.
	 */
	private HttpServletRequest request;
	
	// operation
	private String doit;
	private String doit2;
	
	// parameters
	private String userNameField;
	/**
	 * Filled from the userIDField parameter; the no-argument deleteUser deletes this id.
	 */
	private int userIDField;
	
	/*
	 *  Constructor
	 */
	public UsersTable() {
		this.userNameField = null;
		// Checks.checkUserId(null) gives the default id, the same value doAction uses as the
		// starting id before it parses any checkbox.
		this.userIDField = Checks.checkUserId(null);
	}
	
	/*
	 * Return a String Buffer containing the entire users table HTML
	 */
	public StringBuffer getUsersTableHTML(HttpServletRequest request, int subMenu, String currentHeader, GenSecScuUser[] users) {
		
	    // Built once per call and appended after the name of each listed user who has admin
	    // access.
	    final String ADMIN_SIGN = "&nbsp" + AustinContext.getCurrentContext().getImageString(1528, AustinContext.getCurrentContext().getMessage( ResourceList.ADMIN_INFO_ADMIN_USER), 16, 16, "absmiddle", 0) + "&nbsp" ;
	    
	    int usr_cnt = 0;
		StringBuffer html = new StringBuffer("");
	
		int nbColumns = 5;
	    String[] row = new String[nbColumns];
	    String[] headers = new String[nbColumns];
	    headers[0] = "";
	    headers[1] = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_USERNAME); 
	    headers[2] = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_FIRSTNAME); 
	    headers[3] = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_LASTNAME); 
	    headers[4] = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ENABLED);
	    
	    final boolean hasAccess = AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users);
	    // The flags are true only for the three name columns; the checkbox and enabled columns get
	    // false.
	    final boolean[] sortOrder =  {false, true, true, true, false};
	    
		TableBean user_table = new TableBean(request, subMenu, currentHeader, nbColumns, headers, null, "");
		user_table.setConfigurable(true);
		user_table.setSortColumns(sortOrder);
				
	    for (int i=0; i<users.length; i++) {
	    	// Null entries and the "trigo_root" account are skipped and do not count toward
	    	// usr_cnt, so a list holding only these shows the no-users message.
	    	if (users[i] == null || users[i].getUsername().equals("trigo_root")) continue;
	        usr_cnt++;
	        
	        final int user_id = users[i].getUserId();    
	        final boolean isAdminUser = AustinContext.getCurrentContext().getSecurityContext().hasAccessToObjectActionForUser(user_id, AustinContext.getCurrentContext().getCompanyId(), ObjectActionInfo.Admin__access);
	        final String user_name  = users[i].getUsername();
	        final String first_name = users[i].getFirstName();
	        final String last_name  = users[i].getLastName();
	        final String enabled    = users[i].getActive();
	        
	        final boolean isOwnerAdmin = AustinContext.getCurrentContext().getSecurityContext().isAdmin();
	        // Users with admin access can be changed only by an admin; all other users need the
	        // modify-users right. For example, a caller with modify-users but no admin rights gets
	        // "-" instead of a checkbox on an admin user's row.
	        final boolean canModify = isAdminUser? isOwnerAdmin : hasAccess; 
	        
	        if (canModify) {
		        // The checkbox value has the form id#name, for example "42#jdoe", and doAction
		        // splits it on '#' to get the id back.
		        row[0] = "<input type='checkbox' name='user_chkbox' value='" + user_id + "#" + StringUtils.escapeForHTMLNoPreserve(user_name) + "'>";
	        }
	        else {
	        	row[0] = "<center>-</center>";
	        }
	        
	        String extra = isAdminUser? ADMIN_SIGN : "";
	        
	        // The name is escaped for JavaScript and then for HTML because it sits in a JavaScript
	        // string inside a single-quoted onClick attribute.
	        String editableUserName = "<A HREF='' onClick='view_user(\"" + user_id + "\", \"" + StringUtils.escapeForHTMLNoPreserve(StringUtils.escapeForJS(user_name)) + "\"); return false;'>" + StringUtils.escapeForHTMLNoPreserve(user_name) + "</A>" + extra;
	        
	        row[1] = ("&nbsp; " + editableUserName + " &nbsp;");
		    row[2] = ("&nbsp; " + StringUtils.escapeForHTMLNoPreserve(first_name)     + " &nbsp;");
		    row[3] = ("&nbsp; " + StringUtils.escapeForHTMLNoPreserve(last_name)      + " &nbsp;");
	        
	        // An enabled user's button calls disable_user, and a disabled user's button calls
	        // enable_user; on rows the caller cannot change, onclick only returns false, so the
	        // button does nothing.
	        if (enabled.equals("Y")) {
	            String js = "return false;";
	            if (canModify) {
	                js = "disable_user(" + user_id + ") ; return false";
	            }
	            row[4] = "<center>" + 
	            UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1820), 
	            						   AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_THIS_USER_ENABLED), 
	            						   "onclick='" + js + "'", true, null) + "</center>";
	        }
	        else {
	            String js = "return false;";
	            if (canModify) {
	                js = "enable_user(" + user_id + ") ; return false";
	            }
	            row[4] = "<center>" + 
	            UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1819), 
	            						   AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_THIS_USER_DISABLED), 
	            						   "onclick='" + js + "'", true, null) + "</center>";
	        }
	        
	        user_table.addRow(row);
	    }
	    // end for loop.
	    
	    if (usr_cnt <= 0) {
	    	html.append(AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_INFO_NO_USERS_FOUND ));
	    }
	    
	    if (usr_cnt>0) {
	    	html.append(user_table.displayTable() + "<br>");
	    }

	    return html;
	}
	
	/**
	 * 
	 * Return a string buffer containing the javascript needed to manipulate the table
	 *
	 */
	public StringBuffer getJS() {
	    StringBuffer js = new StringBuffer("\n");
	    
	    js.append("<script language=\"JavaScript\">\n");

	    // Each function sets doit to the action name that doAction checks for, fills the id (and
	    // for view_user the name), then submits the form.
	    js.append("function view_user(userId, userName)\n");
	    js.append("{\n");
	    js.append("  var f = document.chk_users_form;\n");
	    js.append("  f.doit.value=\"view_user\";\n");
	    js.append("  f.userIDField.value=userId;\n");
	    js.append("  f.userNameField.value=userName;\n");
	    js.append("  f.submit();\n");
	    js.append("  return true;\n");
	    js.append("}\n");
	    
	    js.append("\n");

	    js.append("function enable_user(userId)\n");
	    js.append("{\n");
	    js.append("  var f = document.chk_users_form;\n");
	    js.append("  f.doit.value=\"enable_user\";\n");
	    js.append("  f.userIDField.value=userId;\n");
	    js.append("  f.submit();\n");
	    js.append("  return true;\n");
	    js.append("}\n");
	    
	    js.append("\n");
	    
	    js.append("function disable_user(userId)\n");
	    js.append("{\n");
	    js.append("  var f = document.chk_users_form;\n");
	    js.append("  f.doit.value=\"disable_user\";\n");
	    js.append("  f.userIDField.value=userId;\n");
	    js.append("  f.submit();\n");
	    js.append("  return true;\n");
	    js.append("}\n");    
	    
	    js.append("</script>\n\n");
		
	    // return the js for end user
	    return js;
	}
	
	/**
	 * Initialize the users table parameters
	 * @param request The request object
	 */
	private void initParams(HttpServletRequest request) {
	    
	    this.request = request;
	    
	    // A request parameter wins; only when it yields "-1" is a request attribute of the same
	    // name used, so server code can start an action by setting an attribute.
	    this.doit  = StringUtils.checkString(request.getParameter("doit"), "-1");
	    this.doit2 = StringUtils.checkString(request.getParameter("doit2"), "-1");
		
		if (doit.equals("-1")) {
			doit = StringUtils.checkString((String)request.getAttribute("doit"), "-1");
		}
		if (doit2.equals("-1")) {
			doit2 = StringUtils.checkString((String)request.getAttribute("doit2"), "-1");
		}

	    this.userIDField = Checks.checkUserId(request.getParameter("userIDField"));
	    this.userNameField =StringUtils.checkString(request.getParameter("userNameField"), "");
	}
	
	/**
	 * This method does the actual work for the action.
	 * @param request The request object
	 */
	public void doAction(HttpServletRequest request)
		throws AustinException
	{   
		initParams(request);

		if (doit.equals("enable_user")) {
		    int user_id = this.userIDField;
		    enableUser(user_id);
		}

		if (doit.equals("disable_user")) {
		    int user_id = this.userIDField;
		    disableUser(user_id);
		}

		
		// Every checked value is parsed and the user is enabled or disabled one at a time; an
		// exception stops the rest of the loop.
		if (doit.equals("enable_users") 
		    || doit.equals("disable_users")) {
		    
		    String checkBoxName = "user_chkbox";
		    String[] users_in_chkboxes = request.getParameterValues(checkBoxName);
		    if (users_in_chkboxes!=null) {
			try {
			   int length = users_in_chkboxes.length;
			   int user_id = Checks.checkUserId(null);
			   for (int c=0; c<users_in_chkboxes.length; c++) {			    	
				StringTokenizer st = new StringTokenizer(users_in_chkboxes[c],"#");
				if (st.countTokens()>=2) {
				    user_id = Checks.checkUserId(st.nextToken());
                    st.nextToken();
				}
				if (doit.equals("enable_users")) {
				    enableUser(user_id);
				}
				if (doit.equals("disable_users")) {	
					disableUser(user_id); 
				}
			    }	    
			}
			catch (Exception e) {
			}
		    }		    
		}

		if (doit.equals("delete_user")) {
		    
		    String checkBoxName = "user_chkbox";
		    String[] users_in_chkboxes = request.getParameterValues(checkBoxName);
		    if (users_in_chkboxes!=null) {
			try {
			    int length = users_in_chkboxes.length;
			    int user_id = Checks.checkUserId(null);
			    String user_name = "";
			    // Only the first checked value is used. The name is everything after the first
			    // '#', so "42#a#b" gives id 42 and name "a#b".
			    StringTokenizer st = new StringTokenizer(users_in_chkboxes[0],"#");
			    if (st.countTokens()>=2) {
				// the checkbox value has the form id#name
				user_id = Checks.checkUserId(st.nextToken());
				user_name = users_in_chkboxes[0].substring(users_in_chkboxes[0].indexOf('#') + 1);
			    }			
			    // Send the parameters back
			    request.setAttribute("userIDField", Integer.toString(user_id));
			    request.setAttribute("userNameField", user_name);
			}
			catch (Exception e) {
			}
		    }
		}

		if (doit.equals("delete_users")) {
			String checkBoxName = "user_chkbox";
			String[] users_in_chkboxes = request.getParameterValues(checkBoxName);
			if (users_in_chkboxes != null) {
				try {
					int length = users_in_chkboxes.length;
					int user_id = Checks.checkUserId(null);
					for (int c=0; c<users_in_chkboxes.length; c++) {
						StringTokenizer st = new StringTokenizer(users_in_chkboxes[c],"#");
						if (st.countTokens()>=2) {
							user_id = Checks.checkUserId(st.nextToken());
							st.nextToken();
						}
						this.deleteUser(user_id);
					}    
				}
				catch (Exception e) {
				}
			}
		}
		
		// Deletes the user from the userIDField parameter; deleteUser has already set
		// "showMessage" before any exception reaches this catch.
		if (doit.equals("ok_delete_user")) {
			try {
				this.deleteUser();
			}
			catch (Exception e) {
				// do nothing
			}
		}
	}

	/*
	 * Enable the user given the user id
	 */
	private void enableUser(int userId)
		throws AustinException
	{    
	    setActiveForUser(userId, "Y");
	    
	    // get user name in order to audit
	    String userName = "";
	    // The name is read after the status change so the audit entry can name the user; if no
	    // user is found, the name stays empty.
	    GenSecScuUser user = GenSecScuUserTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), userId ) ;
		if ( user != null ) {
			userName = user.getUsername() ;
		}
	    Enqueue.enQueueUserEnabled(AuditLog.getFormattedXMLForMessages("COMMON_INFO_USER_ENABLED", new Object[] {userName}).toString(), userName);
	}

	/*
	 * Disable the user given the user id
	 */
	private void disableUser(int userId)
		throws AustinException
	{    
	    setActiveForUser(userId, "N");
	    
	    // get user name in order to audit
	    String userName = "";
	    GenSecScuUser user = GenSecScuUserTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), userId ) ;
		if ( user != null ) {
			userName = user.getUsername() ;
		}
	    Enqueue.enQueueUserDisabled(AuditLog.getFormattedXMLForMessages("COMMON_INFO_USER_DISABLED", new Object[] {userName}).toString(), userName);
	}

	/*
	 * Set the user as active or not given the id and the status
	 */
	private void setActiveForUser(int userId, String active)
		throws AustinException
	{
		try {
            // Any failure here stays inside this method: the stack trace is printed and an error
            // goes into "showMessage", so callers still go on to the audit step.
            AustinContext.getCurrentContext().getSecurityContext().setActiveForUser(userId, active);
        }
        catch (Exception e) {
            e.printStackTrace();
            request.setAttribute("showMessage",
                    UtilBean.showError( AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_PROBLEM_UPDATING_PASSWORD ) , e));
        }
	}

	/*
	 * Delete the user
	 */
	private void deleteUser()
		throws AustinException
	{
		String msg = ""; 

	    try {
	        // The message returned by the security context is shown to the user as the result.
	        msg = AustinContext.getCurrentContext().getSecurityContext().deleteUser(this.userIDField);
	        request.setAttribute("showMessage", UtilBean.showResult(msg));
	    }
	    catch(AustinException ae) {
	        request.setAttribute(
			    "showMessage",
			    UtilBean.showResult(
			        AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_INFO_EXCEPTION_OCCURED )
			    )
			);
	        // After the error message is set, the exception is rethrown to doAction.
	        throw ae;
	    }
	}

	/*
	 * Delete the user given his id
	 */
	private void deleteUser(int userIDField)
		throws AustinException
	{
	    String msg = ""; 

		try {
		    msg = AustinContext.getCurrentContext().getSecurityContext().deleteUser(userIDField);
			// In a batch delete, each call overwrites "showMessage", so the last call wins, and a
			// success shows the shared users-deleted text instead of a per-user message.
			if ( this.doit.equals("delete_users")){
				msg=AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_INFO_USERS_DELETED ) ;
			}
			request.setAttribute("showMessage", UtilBean.showResult(msg));
		}
		catch(AustinException ae) {
		    // The exception is not rethrown, so a failed delete does not stop the delete_users
		    // loop.
		    request.setAttribute(
				"showMessage",
				UtilBean.showResult(
				    AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_INFO_EXCEPTION_OCCURED )
				)
			    );
		}
	}
}
