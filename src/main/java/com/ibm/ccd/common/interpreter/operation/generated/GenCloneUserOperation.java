package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUser;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.interfaces.IUserSetting;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.DbEntryToEntryMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * GenCloneUserOperation
 * GENERATED Austin Core Java code.
 * 
 */
@SuppressWarnings({ "unchecked", "rawtypes", "serial" })
public class GenCloneUserOperation extends COperation {

   private static Logger logger = Logger.getLogger(GenCloneUserOperation.class.getName());

   protected IOperation m_iopOriginalUserArg = null;
   protected IOperation m_iopUserName = null;
   protected IOperation m_iopFirstName = null;
   protected IOperation m_iopLastName = null;
   protected IOperation m_iopEmail = null;
   protected IOperation m_iopEnabled = null;
   protected IOperation m_iopPassword = null;
   protected IOperation m_iopOrganization = null;
   protected IOperation m_iopHmRoles = null;

   /**
    * Define the contracted / structure.
    *
    * @param al ArrayList of Operation object for each parameter
    *
    */
   @Override
   protected void _init(ArrayList al) throws AustinException
   {
      // The first seven arguments are required; a shorter list throws here from ArrayList.get.
      m_iopOriginalUserArg = (IOperation) al.get(0);
      m_iopUserName = (IOperation) al.get(1);
      m_iopFirstName = (IOperation) al.get(2);
      m_iopLastName = (IOperation) al.get(3);
      m_iopEmail = (IOperation) al.get(4);
      m_iopEnabled = (IOperation) al.get(5);
      m_iopPassword = (IOperation) al.get(6);

      // organization and hmRoles are optional and stay null when not passed, which selects the
      // copy-from-original behaviour in execute.
      if (al.size() > 7)
         m_iopOrganization = (IOperation) al.get(7);
      if (al.size() > 8)
         m_iopHmRoles = (IOperation) al.get(8);
   }

   /**
    * Invoke the Operation in the Austin Scripting language.
    * Parameter types are in the following order:
    *
    * originalUserArg = (java.lang.String)
    *
    * userName = (java.lang.String)
    *
    * firstName = (java.lang.String)
    *
    * lastName = (java.lang.String)
    *
    * email = (java.lang.String)
    *
    * enabled = (java.lang.Boolean)
    *
    * password = (java.lang.String)
    *
    * organization = (com.ibm.ccd.content.interfaces.ICategory)
    *
    * hmRoles = (java.util.HashMap)
    *
    * @param  hmContext HashMap of contextual information
    *     passed to executing script.
    *
    * @return The generated value defined as:
    *     	Return Type:  com.ibm.ccd.common.gendb.GenSecScuUser
    *
    *
    * @throws AustinException (typically a wrapped exception.)
    *
    */
   @Override
   protected Object _invoke(HashMap hmContext)
      throws AustinException
   {
      // Each argument is evaluated once, in declaration order, before execute runs.
      String originalUserArg = (m_iopOriginalUserArg != null) ? (String) m_iopOriginalUserArg.invoke(hmContext) : null;
      String userName = (m_iopUserName != null) ? (String) m_iopUserName.invoke(hmContext) : null;
      String firstName = (m_iopFirstName != null) ? (String) m_iopFirstName.invoke(hmContext) : null;
      String lastName = (m_iopLastName != null) ? (String) m_iopLastName.invoke(hmContext) : null;
      String email = (m_iopEmail != null) ? (String) m_iopEmail.invoke(hmContext) : null;
      Boolean enabled = (m_iopEnabled != null) ? (Boolean) m_iopEnabled.invoke(hmContext) : null;
      String password = (m_iopPassword != null) ? (String) m_iopPassword.invoke(hmContext) : null;
      ICategory organization = (m_iopOrganization != null) ? (ICategory) m_iopOrganization.invoke(hmContext) : null;
      HashMap hmRoles = (m_iopHmRoles != null) ? (HashMap) m_iopHmRoles.invoke(hmContext) : null;

      return execute(hmContext , originalUserArg , userName , firstName , lastName , email , enabled , password , organization , hmRoles);
   }

   /**
    * Execute the Operation.
    */
   public static Object execute(HashMap hmContext,
			String originalUserArg,
			String userName,
			String firstName,
			String lastName,
			String email,
			Boolean enabled,
			String password,
			ICategory organization,
			HashMap hmRoles)
   			throws AustinException
   {
      AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

      // The role map is turned into a list of role names once, before any database work.
      ArrayList alRolesArg
         = (hmRoles != null) ? (ArrayList) ScriptUtils.buildArrayListFromHashMap(hmRoles) : null;

      GenSecScuUser user = null;
      
      try
      {
    	  // Users are looked up by username within the caller's company only, so a name in another
    	  // company counts as not found.
    	  GenSecScuUser originalUser = GenSecScuUserTable.getByUserCompany(
  	    		ThreadResource.getResourceForCurrentThread().getDBContext(), 
  	    		originalUserArg, ctx.getCompanyId());
    	  // A missing original, an ldap original or a taken name leaves user null, with the reason
    	  // only on standard output; any other failure is thrown to the caller.
    	  if (originalUser == null)
    	  {
    		  System.out.println("--- The User to be cloned does not EXIST!!! <" + originalUserArg + ">");
    		  user = null;
    	  }
    	  
    	  else if (originalUser.getLdapFlag().equalsIgnoreCase("Y"))
    	  {
    		  System.out.println("--- The User to be cloned is a ldap user and cannot be cloned ---");
    		  user = null;
    	  }
    	  
    	  else
    	  {
    		  // The id is saved before the row object is reused for the new user, because the
    		  // reuse overwrites it with -1.
    		  int originalUserId = originalUser.getUserId();
	    	  GenSecScuUser clonedUser = GenSecScuUserTable.getByUserCompany(
	    		ThreadResource.getResourceForCurrentThread().getDBContext(), 
	    		userName, ctx.getCompanyId());
	    	  // The new username must be free in this company; otherwise nothing is written and
	    	  // null is returned.
	    	  if (clonedUser != null)
	    	  {
	    		  System.out.println("--- Requested username for cloned User is already in use as the username of an EXISTING User!!! <" + userName + ">");
	    		  user = null;
	    	  }
	    	  else {
	    	  //  *** CREATE USER WITH PROPERTIES ***
	    		  
	            if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users))
	            {
	               // The permission check runs only after both username lookups, so an
	               // unauthorized caller still gets null results for a missing original or a taken
	               // name.
	               throw new AustinException(
	                  "Logged-in User (i.e. User running this script operation) "
	                  + "is not authorized to modify Users.");
	            }
	            
	            // create user:
	            GenSecScuUser newUser = originalUser;
	            // The fetched original row is reused as the insert template, so every column not
	            // overwritten below is copied from the original user. Setting the id to -1 marks
	            // it as new for the insert.
	            newUser.setUserId(-1);
	            newUser.setUsername(userName);
	            newUser.setFirstName(firstName);
	            newUser.setLastName(lastName);
	            newUser.setUserEmail(email);
	            // enabled must be non-null here; a null Boolean throws, and the catch below passes
	            // that on to the caller.
	            newUser.setActive((enabled.booleanValue()) ? "Y" : "N");
	            GenSecScuUserTable.insert(
	               ThreadResource.getResourceForCurrentThread().getDBContext(), newUser);
	            // The new user's id is only known after the insert, so the row is read back by
	            // username and company to get it.
	            clonedUser = GenSecScuUserTable.getByUserCompany(
	    	    		ThreadResource.getResourceForCurrentThread().getDBContext(), 
	    	    		userName, ctx.getCompanyId());
	            int iUserId = clonedUser.getUserId();
	            
	            // set password on user:
	            ctx.getSecurityContext().resetPasswordForUser(iUserId, password);
	            
	            // set roles on user:
	            ArrayList alRoles = new ArrayList();
	            String[] asRoleIds = new String[0];
	            // A null or empty role map means the clone inherits the original user's roles;
	            // otherwise only the named roles are assigned.
	            if (alRolesArg == null || alRolesArg.size() == 0)
	            {
	            	// get roles belonging to originalUser
	               GenSecRolRole[] roles =
	                  ctx.getSecurityContext().getRolesForUser(originalUserId, ctx.getCompanyId());
	               // Copied into a new list because Arrays.asList has a fixed size.
	               alRoles = new ArrayList(Arrays.asList(roles));
		           asRoleIds = new String[alRoles.size()];
		           for (int i = 0; i < alRoles.size(); ++i)
		           {
		              asRoleIds[i] = Integer.toString(((GenSecRolRole) alRoles.get(i)).getRoleId());
		           }
	            }
	         
	            else
	            {
		           ArrayList alRoleNames = alRolesArg;
		           asRoleIds = new String[alRoleNames.size()];
		           for (int i = 0; i < alRoleNames.size(); ++i)
		           {
		              // Each role name is resolved within the caller's company; an unknown name
		              // gives a null role and the whole clone ends in the catch, which throws.
		              asRoleIds[i] =
		                 Integer.toString(
		                    GenSecRolRoleTable.getByRoleName(
		                       ThreadResource.getResourceForCurrentThread().getDBContext(),
		                       (String) alRoleNames.get(i), ctx.getCompanyId()
		                    ).getRoleId());
		           }
	           
	            }
	           // The role list replaces the user's roles as a whole, so it is built completely
	           // before this single call.
	           ctx.getSecurityContext().modifyUserRoles(iUserId, asRoleIds);
	            
	           // set organization for user:
	           int cmpId = ctx.getCompanyId();
	           int currentVersion = ctx.getCatalogMgr().getCurrentVersion();
	           // With no organization given, every organization mapping of the original user is
	           // copied; with one given, only that single mapping is created.
	           if (organization == null)
	           {
	        	   // copy the organization mappings of the original user
	        	   String[][] res = 
	        			    QueryExec.getDstEntriesForSrcEntry(
	        			    		ThreadResource.getResourceForCurrentThread().getDBContext(),
	        			    		ctx.getCompanyId(), 
	        			    		originalUserId, -1, 999999999, 999999999);
	        	   for (int i = 0; i < res.length; ++i)
	        			{
	        			   String[] row = res[i];
	        			   // Each result row holds the category id in column 0 and the category
	        			   // tree id in column 1, both as strings.
	        			   int categoryId = Integer.parseInt(row[0]);
	        			   int ctrId = Integer.parseInt(row[1]);
	        			   // New mappings start at the current catalog version and use 999999999
	        			   // as the open end version.
	        			   DbEntryToEntryMap eem = new DbEntryToEntryMap(cmpId, iUserId, -1, // no future
	        			      categoryId, ctrId, currentVersion, 999999999, // no end
	        			      MapTypeEnum.UOM_ENUM.db);
	        			      GenCntEemEntryEntryMapTable.insert(
	        			         ThreadResource.getResourceForCurrentThread().getDBContext(), eem);
	        		  }
	           }
	           else
	           {
	              DbEntryToEntryMap eem = new DbEntryToEntryMap(cmpId, iUserId, -1, // no future
	                 organization.getId(), organization.getCategoryTreeId(), currentVersion,
	                 999999999, // no end
	                 MapTypeEnum.UOM_ENUM.db);
	              GenCntEemEntryEntryMapTable.insert(
	                 ThreadResource.getResourceForCurrentThread().getDBContext(), eem);
	           }
	           
	           // copy user-settings from originalUser to cloned user:
	           IUserSetting[] aUserSettings =
	        		   ctx.getSecurityContext().directGetUserSettingAll(originalUserId);
	              // Settings are copied one by one under the new user id with the same setting,
	              // instance and value.
	              for (int i = 0; i < aUserSettings.length; ++i)
	              {
	                 ctx.getSecurityContext().directSetUserSettingValue(iUserId,
	                    aUserSettings[i].getSetting(), aUserSettings[i].getInstance(),
	                    aUserSettings[i].getValue());
	              }
	              
	              // copy gen_sec_cdu_default_view_user rows:
	              // create duplicate default view records using new user id
	              GenSecCduDefaultViewUser[] aDefaultUserViews =
	                 GenSecCduDefaultViewUserTable.getByUser(
	                    ThreadResource.getResourceForCurrentThread().getDBContext(),
	                    ctx.getCompanyId(), originalUserId);
	              for (int i = 0; i < aDefaultUserViews.length; ++i)
	              {
	                 // The fetched row object itself is changed and re-inserted, so the original
	                 // user's rows are not updated, only duplicated under the new id.
	                 GenSecCduDefaultViewUser newDefaultUserView = aDefaultUserViews[i];
	                 newDefaultUserView.setUserId(iUserId);
	                 GenSecCduDefaultViewUserTable.insert(
	                    ThreadResource.getResourceForCurrentThread().getDBContext(), newDefaultUserView);
	              }
	              
	              // copy user console settings
	              QueryExec.copyUserConsoleSetting(
	                 ThreadResource.getResourceForCurrentThread().getDBContext(), iUserId, originalUserId);
	              
	              
	              // copy left-pane settings from original user
	              QueryExec.copyLeftPaneSettings(
	                 ThreadResource.getResourceForCurrentThread().getDBContext(), originalUserId, iUserId);
	              
	              // update left-pane list pointers for the new user
	              QueryExec.updateLeftPaneSettingsPrev(
	                 ThreadResource.getResourceForCurrentThread().getDBContext(), iUserId);
	              
	              // The left-pane rows copied above keep the original user's list pointers; these
	              // four updates point them at the new user's rows.
	              QueryExec.updateLeftPaneSettingsNext(
	                 ThreadResource.getResourceForCurrentThread().getDBContext(), iUserId);
	              
	              QueryExec.updateLeftPaneSettingsPrevFirst(
	                 ThreadResource.getResourceForCurrentThread().getDBContext(), iUserId, iUserId);
	              
	              QueryExec.updateLeftPaneSettingsNextLast(
	                 ThreadResource.getResourceForCurrentThread().getDBContext(), iUserId, iUserId);
	              
	              // End of left-pane user settings.
	              
	              // reload the cloned user
	              clonedUser = GenSecScuUserTable.getById(
	                 ThreadResource.getResourceForCurrentThread().getDBContext(), iUserId);
	              // The reloaded row, not the insert template, is returned so the result carries
	              // the stored values.
	              user = clonedUser;
	    	  }
    	  }
    	  
      } catch (Exception e) {
    	  // Thrown on, so the caller sees the failure and its transaction can undo the rows
    	  // written so far.
    	  throw new AustinException(e);
      }

      return user;
   }
   
   /**
    * Get the return type of this operation.
    *
    * @return always null
    *
    */
   @Override
   public String getReturnType()
   {
      // Always null; the documented result type is only stated in the invoke comment.
      return null;
   }
   
   /**
    *
    * Generate the Java for the Austin Scripting function.
    *
    *
    * @return The java for the Austin Scripting function for the built-in function.
    *
    */
   @Override
   public String getJava()
   {
      String originalUserArg = (m_iopOriginalUserArg == null) ? "null" : m_iopOriginalUserArg.getJava();
      String userName = (m_iopUserName == null) ? "null" : m_iopUserName.getJava();
      String firstName = (m_iopFirstName == null) ? "null" : m_iopFirstName.getJava();
      String lastName = (m_iopLastName == null) ? "null" : m_iopLastName.getJava();
      String email = (m_iopEmail == null) ? "null" : m_iopEmail.getJava();
      String enabled = (m_iopEnabled == null) ? "null" : m_iopEnabled.getJava();
      String password = (m_iopPassword == null) ? "null" : m_iopPassword.getJava();
      String organization = (m_iopOrganization == null) ? "null" : m_iopOrganization.getJava();
      String hmRoles = (m_iopHmRoles == null) ? "null" : m_iopHmRoles.getJava();

      StringBuffer sb = new StringBuffer();
      // The generated call passes each argument through a cast matching the parameter types of
      // execute, so the argument order here must match execute.
      sb.append("GenCloneUserOperation.execute(" +
                "hmContext , (String) " + originalUserArg + ", (String) " + userName + ", (String) " + firstName + ", " +
                "(String) " + lastName + ", (String) " + email + ", (Boolean) " + enabled + ", " +
                "(String) " + password + ", (ICategory) " + organization + ", (HashMap) " + hmRoles + ")");

      return sb.toString();
   }

   /**
    *
    * Retrieves the imports that this class needs to function.
    *
    * @return a set of each import needed for this class to be complete.
    */
   @Override
   public HashSet getImports()
   {
      HashSet hs = super.getImports();
      // These packages cover the classes that the generated execute call depends on.
      hs.add("com.ibm.ccd.common.gendb.*");
      hs.add("com.ibm.ccd.common.security.*");
      hs.add("com.ibm.ccd.common.security.common.*");
      hs.add("com.ibm.ccd.common.security.interfaces.*");
      hs.add("com.ibm.ccd.common.db.*");
      hs.add("com.ibm.ccd.content.interfaces.*");
      hs.add("com.ibm.ccd.element.common.*");

      return hs;
   }
}
