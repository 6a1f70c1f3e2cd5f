/*
 * Processes a user-administration form submission. doAction first copies request parameters and
 * attributes into fields. Then, going by the doit and doit2 action codes, it adds a user, replaces
 * role assignments, saves the submitted profile, and changes or resets a password, all through the
 * current context's security context. Each step reports through the request attribute
 * "showMessage", so later steps overwrite or extend earlier messages. The four tables are created
 * in the constructor and returned by getters, while the request-derived fields hold values only
 * after initParams has run for the current request.
 */
package com.ibm.ccd.common.security.gui;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgView;

import javax.servlet.http.HttpServletRequest;

public class UserView
{
   
   public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

 
   private PasswordTable passwordTable;
   private UserProfileTable userProfileTable;
   private UserRoleTable userRoleTable;
   private String userNameField;
   /**
    * Target user id, taken from the "userIDField" parameter, replaced by the id that addNewUser
    * gets back, and read again from the parameter in updateUserProfile when the action is not an
    * add.
    */
   private int userIDField;
   private String lastNameField;
   private String firstNameField;
   private int m_organizationId = -1;
   private int m_organizationTreeId = -1;
   private HttpServletRequest request;
   /**
    * Action codes that choose which steps doAction runs; "-1" means neither a parameter nor an
    * attribute supplied a value.
    */
   private String doit;
   private String doit2;
   private UserParentOrganizationsTable userParentOrganizationsTable;
/**
    * Constructor
    */
   public UserView()
   {
      passwordTable = null;
      userProfileTable = null;
      userRoleTable = null;
      userNameField = null;
      // Starts as the Checks.checkUserId(null) value, the same value addNewUser keeps if adding
      // fails.
      userIDField = Checks.checkUserId(null);
      lastNameField = null;
      firstNameField = null;
      m_organizationId = -1;;
      m_organizationTreeId = -1;
      request = null;
      
      passwordTable = new PasswordTable();
      userProfileTable = new UserProfileTable();
      userRoleTable = new UserRoleTable();
      userParentOrganizationsTable = new UserParentOrganizationsTable();
   }


   public PasswordTable getPasswordTable(){ return passwordTable; }
   public UserProfileTable getUserProfileTable(){ return userProfileTable; }
   public UserRoleTable getUserRoleTable(){ return userRoleTable; }
   public UserParentOrganizationsTable getUserParentOrganizationsTable()
   {
     return userParentOrganizationsTable;
   }
   
   private void initParams( HttpServletRequest request )
   
   {
      
      this.request = request; 
      


      // A request parameter takes precedence, and the attribute is read only when the parameter
      // resolved to "-1". For example, with no doit parameter and an attribute "add_new_user",
      // doit becomes "add_new_user".
      doit = StringUtils.checkString(request.getParameter("doit"), "-1");
      doit2 = StringUtils.checkString(request.getParameter("doit2"), "-1");
      if(doit.equals("-1")) doit = StringUtils.checkString((String)request.getAttribute("doit"),"-1");
      if(doit2.equals("-1")) doit2 = StringUtils.checkString((String)request.getAttribute("doit2"),"-1");
      
      
      lastNameField = StringUtils.checkString(request.getParameter("lastNameField"),
                                             "");
      userIDField = Checks.checkUserId(request.getParameter("userIDField"));
      userNameField = StringUtils.checkString(request.getParameter("userNameField"),
                                              "");
      firstNameField = StringUtils.checkString(request.getParameter("firstNameField"),
                                               "");
     m_organizationId = Checks.checkCategoryId(request.getParameter("organization_id"));
     m_organizationTreeId = Checks.checkCategoryId(request.getParameter("organization_tree_id"));

   }// end method initParams()


   public void doAction(HttpServletRequest request) throws AustinException
   {   
      
      // message produced by adding a new user
      String addMessage = "";

      // initialize class scope fields
      initParams(request);

      // The add runs when either code asks for it, but the later steps test only doit. So
      // doit2="add_new_user" with doit="-1" runs only addNewUser.
      if (doit2.equals("add_new_user") || doit.equals("add_new_user"))
         {
            addNewUser();
            // The add message is saved here because the following steps write showMessage
            // themselves.
            addMessage = (String) request.getAttribute("showMessage");
         }

      // The steps run in this order: roles, profile, password. updateUserProfile appends to the
      // roles message, and resetPassword replaces the message whenever it reaches its try block.
      if ( doit.equals("modify_user_roles") || doit.equals("save_usr_info") || doit.equals("add_new_user") 
            || doit.equals("usr_profile"))
            modifyUserRoles();

      if ( doit.equals("modify_usr_profile") ||doit.equals("save_usr_info") || doit.equals("add_new_user") 
               || doit.equals("usr_profile"))
            updateUserProfile();

      if ( doit.equals("reset_password") || doit.equals("save_usr_info") || doit.equals("add_new_user") 
               || doit.equals("usr_profile"))
            resetPassword();

      //after adding a user, show the message from the add step
      if (doit.equals("add_new_user"))
      {
         // Puts the add message back, which discards the messages written by the role, profile and
         // password steps.
         request.setAttribute("showMessage", addMessage);
      }

   }// end method doAction()


  
/**
    * addNewUser()
    */
   private void addNewUser()
   {
      
      int nUserID = Checks.checkUserId(null);
      try 
      {
         // Keeps at most 20 characters, so a 25-character name becomes its first 20. The shortened
         // name is the one sent to addUser, shown in the message and stored in the request
         // attribute.
         if( userNameField.length() > 20) userNameField = userNameField.substring(0, 20);
         nUserID = AustinContext.getCurrentContext().getSecurityContext().addUser(userNameField, firstNameField, 
                                                                   lastNameField, m_organizationId,
                                                                   m_organizationTreeId);

         // The user name is HTML-escaped before it goes into the success message.
         request.setAttribute("showMessage",
                                        UtilBean.showResult(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_USER_VIEW_USER_ADDED, new Object[] {StringUtils.escapeForHTML(userNameField)})));
         
      }
      catch(AustinException ae)
      {
         request.setAttribute("showMessage",
                                        UtilBean.showResult(ae.toString()));
      }
      
      
      

      // If addUser threw, nUserID still holds the checkUserId(null) value, and the later steps run
      // with that id.
      userIDField = nUserID;
      // Exposes the resulting id and the possibly shortened name to the page as request
      // attributes.
      request.setAttribute("userIDField", Integer.toString(userIDField));
      request.setAttribute("userNameField", userNameField);
     
   }// end method addNewUser()


   /**
    * resetPassword()
    */
   private void resetPassword()
   {
      final int FIRST_ARG = 0;
      final int CURRENT_PW_ARG = 1;
      final int NEW_PW_ARG = 2;
      String strOptions[] = new String[3];


      // The id is stored as text here and parsed back to an int for the security call.
      strOptions[FIRST_ARG] = String.valueOf(userIDField);
      strOptions[CURRENT_PW_ARG] = StringUtils.checkString(request.getParameter("old_password"), "-1");
      strOptions[NEW_PW_ARG] = StringUtils.checkString(request.getParameter("new_password"), "-1");

      // "-1" marks a missing password. The method returns without a message when a self-service
      // change (doit2 "usr_profile") lacks the old password, when the id fails
      // Checks.isUserIdValid, or when no new password was sent. Example: doit="save_usr_info",
      // doit2="-1", a new password and a valid id lead to resetPasswordForUser.
      if ( (doit2.equals("usr_profile") && strOptions[CURRENT_PW_ARG].equals("-1"))
                  || ( ! Checks.isUserIdValid(userIDField)
                  )
                  || strOptions[NEW_PW_ARG].equals("-1"))
         return;
      
      try 
      {
         // The self-service path passes the current password to changePasswordForUser, while every
         // other path resets the password without it.
         if ( doit2.equals("usr_profile") )
            AustinContext.getCurrentContext().getSecurityContext().changePasswordForUser(Integer.parseInt(strOptions[FIRST_ARG]), strOptions[CURRENT_PW_ARG], strOptions[NEW_PW_ARG]);
         else
            AustinContext.getCurrentContext().getSecurityContext().resetPasswordForUser(Integer.parseInt(strOptions[FIRST_ARG]), strOptions[NEW_PW_ARG]);

         request.setAttribute("showMessage",
                                      UtilBean.showResult(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_PASSWORD_UPDATED)));
      }
      catch (AustinException ae) {
         request.setAttribute("showMessage",
                  UtilBean.showError(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_PROBLEM_UPDATING_PASSWORD), ae));
      }
   }// end method resetPassword()


/**
    * modifyUserRoles()
    */
   private void modifyUserRoles()
   {
      
      String checkBoxName = "role_stat";
      // getParameterValues returns null when no checkbox is checked, and that null is passed
      // unchanged to modifyUserRoles.
      String[] roles_in_chkboxes = request.getParameterValues(checkBoxName);
      String showMessage = "";


      try {
         
      	// The text returned by the security context becomes the displayed result.
      	showMessage += AustinContext.getCurrentContext().getSecurityContext().modifyUserRoles(userIDField, roles_in_chkboxes);
      	// Clears CtgView's selection ACG cache only after the role change succeeded.
      	CtgView.clearSelectionACGCache();
        request.setAttribute("showMessage", UtilBean.showResult(showMessage));
        
      }
      catch( AustinException ae )
      {
         // The exception's details are not shown; the user sees only a generic message.
         request.setAttribute("showMessage", UtilBean.showResult(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_EXCEPTION_OCCURED)));
      }

   }// end method modifyUserRoles()


   /**
    * updateUserProfile()
    */
   private void updateUserProfile()
   {

      // Starts from the message already set, usually the roles result, so the profile result is
      // appended to it.
      String showMessage = StringUtils.checkString((String)request.getAttribute("showMessage"), "");
      getUserProfileTable();
      
      // The profile is built from the submitted request parameters, and its LDAP flag is always
      // set to "N" before saving.
      IUserData userProf = UserProfileTable.getSubmittedUserProfile(request);
      userProf.setLdapFlag("N");
      // For an add, the id assigned by addNewUser is kept, and otherwise it is read again from the
      // form parameter.
      if(!doit.equals("add_new_user"))userIDField = Checks.checkUserId(request.getParameter("userIDField"));
      userProf.setUserId(userIDField);


      try {
         AustinContext.getCurrentContext().getSecurityContext().updateUserProfile(userProf);
         showMessage += UtilBean.showResult(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_USER_PROFILE_UPDATED));
      }
      catch (Exception e) {
         showMessage += UtilBean.showResult(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_USER_PROFILE_NOT_UPDATED));
      }

      request.setAttribute("showMessage", showMessage);


    }// end method updateUserProfile()
} // end class UserView
