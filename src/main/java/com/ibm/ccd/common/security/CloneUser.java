/*
 * Command-line tool that creates a new user in a company by copying an existing non-LDAP user,
 * then gives the new user a password, roles, settings, default console views and console setting.
 * main reads named arguments and sets the effective company from the code. It checks that the
 * source user exists and that the target name is free, inserts the copied row, and reads it back
 * by name to get the new id. Each copy step then runs against that id in order. Failure paths
 * print a message and end the JVM with status 1; success ends with status 0.
 */
package com.ibm.ccd.common.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUser;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.security.interfaces.IUserSetting;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class CloneUser {
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	private static final String cvsHeader= "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/security/CloneUser.java#1 $";
	private static final String cvsTagName= "$Name$";
	
	/**
	 * Prints the argument syntax and ends the JVM with status 0, so main never runs past a failed
	 * argument check.
	 */
	public static void printUsage()
	{
		System.out.println("Usage: CloneUser -cmp_code=aaa -original_username=uuu -username=bbb -firstname=ccc -lastname=ddd -email=eee -enabled={Y/N} [-password=ppp] [-roles=rol1,rol2,rol3]");
		System.exit(0);
	}
	
	public static void main(String[] args) {

		// Parse the input parameters (checks for '-password=aaa' form)
		HashMap hmParameters = TestUtils.parseInputParameters( args );

		AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");

		// Check input params
		String sCompanyCode = StringUtils.checkString((String)hmParameters.get("cmp_code"),null);
		String sOriginalUserName = StringUtils.checkString((String)hmParameters.get("original_username"),null);
		String sUserName = StringUtils.checkString((String)hmParameters.get("username"),null);
		String sFirstName = StringUtils.checkString((String)hmParameters.get("firstname"),null);
		String sLastName = StringUtils.checkString((String)hmParameters.get("lastname"),null);
		String sEmail = StringUtils.checkString((String)hmParameters.get("email"),null);
		// A missing password defaults to the decimal text of a random int (a value such as
		// -51873), so the account always gets some password and -password stays optional.
		String sPassword = StringUtils.checkString((String)hmParameters.get("password"),""+new SecureRandom().nextInt());
		String sEnabled = StringUtils.checkString((String)hmParameters.get("enabled"),null);
		String sRoles = StringUtils.checkString((String)hmParameters.get("roles"),null);
		
		// Password and roles are the only optional arguments; any other missing or empty one shows
		// usage and stops.
		if ( StringUtils.isEmpty(sCompanyCode) || StringUtils.isEmpty(sOriginalUserName) || StringUtils.isEmpty(sUserName) || StringUtils.isEmpty(sFirstName) || StringUtils.isEmpty(sLastName) || StringUtils.isEmpty(sEmail) ||	StringUtils.isEmpty(sEnabled) ) printUsage();
		
		try {

			// Find the company Id that corresponds to <sCompanyCode>
			ctx.getSecurityContext().setCompanyId(1);
			// Later lookups and inserts use ctx.getCompanyId(), so they act within the company
			// chosen here; an unknown code stops the tool before anything is written.
			if ( ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode) == false )
			{
				System.err.println("--- Unknown company code <"+sCompanyCode+">");
				 System.exit(1);
			}
			
			// Find the id to be cloned
			GenSecScuUser originalUser = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), sOriginalUserName, ctx.getCompanyId());
			if ( originalUser == null )
			{
				System.out.println("--- The User to be cloned does not EXIST!!! <"+sOriginalUserName+">");
				System.exit(1);
			}
			int originalUserId = originalUser.getUserId();
			
			// Don't create a user if provided user name is a ldap user
			if (originalUser.getLdapFlag().equalsIgnoreCase("Y")) {
				System.out.println("--- The User to be cloned is a ldap user and cannot be cloned ---");
				System.exit(1);
			}
			
			// Find the id of the <sUsername> that we want to create
			sUserName = StringUtils.checkStringLength(sUserName, 20);
			GenSecScuUser user = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), sUserName, ctx.getCompanyId());

			if ( user != null )
			{
				System.out.println("--- User EXISTS!!! <"+sUserName+">");
				System.exit(1);
			}
				
			// Add the User
			System.out.print(" creating user <"+sUserName+">...");
			// newUser is the same object as originalUser, so every column not set below is carried
			// over from the source row; originalUserId was saved above because this object is
			// changed here.
			GenSecScuUser newUser = originalUser;
			// The id is set to -1, and the real id is read back by name after the insert instead
			// of from this object.
			newUser.setUserId(-1);
			newUser.setUsername(sUserName);
			newUser.setFirstName(sFirstName);
			newUser.setLastName(sLastName);
			newUser.setUserEmail(sEmail);
			newUser.setActive(sEnabled);
			GenSecScuUserTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), newUser);
			
			// Find the id of the <sUsername>
			user = GenSecScuUserTable.getByUserCompany( ThreadResource.getResourceForCurrentThread().getDBContext(), sUserName, ctx.getCompanyId() );
			// iUserId is the id that every later step writes to.
			int iUserId = user.getUserId();
			
			// Encrypt the password
			System.out.print(" encrypting password...");
			// The password is set through the security context only after the row exists, because
			// it needs the new id.
			ctx.getSecurityContext().resetPasswordForUser( iUserId, sPassword );

			// Add to the roles
			System.out.print(" updating roles...");
			ArrayList alRoles = new ArrayList();
			String[] asRoleIds = new String[0];
			// A non-empty -roles list replaces the original user's roles: each name is looked up
			// in the current company and its id is used. Otherwise the original's role ids are
			// copied. With roles=a,b the array holds the two ids in that order.
			if ((sRoles != null) && (!sRoles.equals("")) ) {				
				// optional roles parameter has been supplied. Let's parse out those roles names that we need to add to this user, then find their ids.
				ArrayList alRoleNames = DelimitedStringTools.delimStringToStringArrayList(sRoles, ",");
				asRoleIds = new String[alRoleNames.size()];
				for (int i=0; i<alRoleNames.size(); i++ )
				{
					asRoleIds[i] = Integer.toString(  GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(), (String)alRoleNames.get(i), ctx.getCompanyId() ).getRoleId() );
				}
			} else {	
				// get the roles from the original user that corresponds to <sOriginalUserName>
				GenSecRolRole[] roles = ctx.getSecurityContext().getRolesForUser(originalUserId, ctx.getCompanyId());
				alRoles = new ArrayList(Arrays.asList(roles));
				asRoleIds = new String[alRoles.size()];
				for (int i=0; i<alRoles.size(); i++ )
				{
					asRoleIds[i] = Integer.toString( ((GenSecRolRole)(alRoles.get(i))).getRoleId() );
				}
			}
			// Reached from both branches; if neither source yields roles, the array passed is
			// empty.
			ctx.getSecurityContext().modifyUserRoles(iUserId, asRoleIds);
			
			// Duplicate user settings
			System.out.print(" copying user settings...");
			IUserSetting[] aUserSettings = ctx.getSecurityContext().directGetUserSettingAll(originalUserId);
			// Each setting read directly for originalUserId is written for the new id with the
			// same setting, instance and value.
			for ( int i=0; i < aUserSettings.length; ++i )
			{
				ctx.getSecurityContext().directSetUserSettingValue( iUserId, aUserSettings[i].getSetting(), aUserSettings[i].getInstance(), aUserSettings[i].getValue() ); 
			}
			
			// Duplicate user's default views for the console
			System.out.print(" copying default user views...");
			GenSecCduDefaultViewUser[] aDefaultUserViews = GenSecCduDefaultViewUserTable.getByUser( ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), originalUserId );
			for ( int i=0; i < aDefaultUserViews.length; ++i )
			{
				// The fetched view objects are reused: only the user id is changed before each one
				// is inserted as a new row for the clone.
				GenSecCduDefaultViewUser newDefaultUserView = aDefaultUserViews[i];
				newDefaultUserView.setUserId(iUserId);
				GenSecCduDefaultViewUserTable.insert( ThreadResource.getResourceForCurrentThread().getDBContext(), newDefaultUserView );				
			}
			
			// Duplicate user's console setting
			QueryExec.copyUserConsoleSetting(ThreadResource.getResourceForCurrentThread().getDBContext(), iUserId, originalUserId );
			
			// Printed only after every copy step has returned without an exception.
			System.out.println("done");
			
		} catch (Exception e) {
			// Any exception from a step prints its trace and exits 1; steps finished before it are
			// not undone here.
			e.printStackTrace();
			System.exit(1);
		}
		System.exit(0);
	}
}
