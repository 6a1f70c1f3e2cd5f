/*
 * Command-line tool that creates a brand-new user from named arguments rather than copying one.
 * main sets the effective company from the code and refuses a user name that already exists. It
 * then creates the user through the security context with names and organization ids. Using the
 * returned id, it sets the email, password and the roles given by name, and finally marks the user
 * active. Failures print a message or stack trace and exit with status 1; success exits 0.
 */
package com.ibm.ccd.common.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;

public class CreateUser {
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	private static final String cvsHeader= "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/security/CreateUser.java#1 $";
	private static final String cvsTagName= "$Name$";
	
	
	/**
	 * Shows the syntax and exits with status 0; main calls it whenever a required argument is
	 * missing or empty.
	 */
	public static void printUsage()
	{
		System.out.println("Usage: CreateUser -cmp_code=aaa -username=bbb -firstname=ccc -lastname=ddd -email=eee -roles=fff,ggg,hhh " +
				"-organizationId=xx -organizationTreeId=xx [-password=eee] ");
		System.exit(0);
	}
	
	public static void main(String[] args) {
		
		// Parse the input parameters (checks for '-password=aaa' forms)
		HashMap hmParameters = TestUtils.parseInputParameters(args);
		
		AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");

		// Check input params
		String sCompanyCode = StringUtils.checkString((String)hmParameters.get("cmp_code"),null);
		String sUserName = StringUtils.checkString((String)hmParameters.get("username"),null);
		String sFirstName = StringUtils.checkString((String)hmParameters.get("firstname"),null);
		String sLastName = StringUtils.checkString((String)hmParameters.get("lastname"),null);
		String sEmail = StringUtils.checkString((String)hmParameters.get("email"),null);
		String sRoles = StringUtils.checkString((String)hmParameters.get("roles"),null);
		// Without -password, the decimal text of a random int becomes the password.
		String sPassword = StringUtils.checkString((String)hmParameters.get("password"),""+new SecureRandom().nextInt());
		// Both organization ids go through Checks.checkCategoryId and are not part of the
		// emptiness check below.
		int organizationId=Checks.checkCategoryId((String)hmParameters.get("organizationId"));
		int organizationTreeId=Checks.checkCategoryId((String)hmParameters.get("organizationTreeId"));
		
		// Unlike in the clone tool, -roles is required here because the given names are the only
		// source of role ids.
		if ( StringUtils.isEmpty(sCompanyCode) || StringUtils.isEmpty(sUserName) || StringUtils.isEmpty(sFirstName) || StringUtils.isEmpty(sLastName) || StringUtils.isEmpty(sEmail) || StringUtils.isEmpty(sRoles) ) 
			printUsage();
		
		try {

			// Find the company Id that corresponds to <sCompanyCode>
			ctx.getSecurityContext().setCompanyId(1);
			// An unknown code stops the tool before any user is created; the lookups below use the
			// company chosen here.
			if ( ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode) == false )
			{
				System.err.println("--- Unknown company code <"+sCompanyCode+">");
				 System.exit(1);
			}
			
			// Find the id of the <sUsername> that we want to create
			GenSecScuUser user = GenSecScuUserTable.getByUserCompany( ThreadResource.getResourceForCurrentThread().getDBContext(), sUserName, ctx.getCompanyId() );
	
			if ( user != null )
			{
				System.out.println("--- User EXISTS!!! <"+sUserName+">");
				System.exit(1);
			}
				
			// Add the User
			System.out.print(" creating user <"+sUserName+">...");
			// addUser returns the new id, which every later step uses.
			int iUserId = ctx.getSecurityContext().addUser(sUserName, sFirstName, sLastName, organizationId, organizationTreeId);

			// Set the user's email
			System.out.print(" setting email");
			// The email is set after creation by loading the profile, changing it and writing it
			// back, because addUser does not take an email (the profile, unlike getUserData, leaves
			// the administrator the current user).
			IUserData userData = ctx.getSecurityContext().getUserProfile(iUserId);
			// The id is set explicitly so that the update is written for the new user.
			userData.setUserId(iUserId);
			userData.setUserEmail(sEmail);
			ctx.getSecurityContext().updateUserProfile(userData);

			// Encrypt the password
			System.out.print(" encrypting password");
			ctx.getSecurityContext().resetPasswordForUser( iUserId, sPassword );

			// Add to the roles
			System.out.print(" updating roles");
			// Each comma-separated name is looked up within the current company, so roles=a,b
			// gives two ids in the same order for modifyUserRoles.
			ArrayList alRoleNames = DelimitedStringTools.delimStringToStringArrayList( sRoles, "," );
			String[] asRoleIds = new String[alRoleNames.size()];
			for (int i=0; i<alRoleNames.size(); i++ )
			{
				asRoleIds[i] = Integer.toString(  GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(), (String)alRoleNames.get(i), ctx.getCompanyId() ).getRoleId() );
			}
			ctx.getSecurityContext().modifyUserRoles(iUserId, asRoleIds);
				
			System.out.print(" setting active");
			// Activation comes last, after the email, password and roles have been set.
			ctx.getSecurityContext().setActiveForUser(iUserId, "Y");
			
			System.out.println("done");

		} catch (Exception e) {
			// Any exception prints its trace and exits 1; earlier steps, including the created
			// user, are not undone here.
			e.printStackTrace();
			System.exit(1);
		}
		System.exit(0);
	}
}
