/*
 * Writes a script that recreates the security setup of one company: access control groups, roles
 * with the actions each role has on each group, and users with their roles. main reads the
 * command-line options, sets the company on the shared context, creates the output directory and
 * opens the one static writer. It then runs the selected group, role and user exporters in that
 * order. Each plural exporter loops over rows from SecurityUtils and calls its single-item method,
 * which writes script statements to the shared writer.
 */
package com.ibm.ccd.common.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.impexp.ExportColAreas;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class is used to extract security users, roles and acgs from db.
 * The extracted users, roles and acgs are written out to file indicated thru the supplied parameter
 *
 */

public class ExportSecurity
{


    //-----------------------------------------------------------------
    //  Public Data Members
    //-----------------------------------------------------------------

	public static final String	copyright	=
		"Licensed Material - Property of Example Corp, 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp." ;

    //-----------------------------------------------------------------
    //  Private Data Members
    //-----------------------------------------------------------------
    private static String m_scriptFullPath;
    /**
     * Shared by every export method and opened only in main, and only when at least one export
     * option was given, so no exporter may run before main assigns it.
     */
    private static AustinWriter m_scriptFileWriter;

    //-----------------------------------------------------------------
    //  Constructors
    //-----------------------------------------------------------------

    /**
     * ExportSecurity - default constructor for use by JVM.
     */
    public ExportSecurity()
    {
        super();
    }

    //-----------------------------------------------------------------
    //  Methods
    //-----------------------------------------------------------------

    /**
     * printUsage
     *
     */
    public static void printUsage() 
    {
        System.out.println("Usage: $JAVA_RT com.ibm.ccd.common.security.ExportSecurity \n"+
        					"--company_code=xxx\n" +
        					"--output_file_path=yyy\n" +
        					"--export_users_script\n" +
        					"--export_acg_script\n" +
        					"--export_roles_script\n" +
        					"--help");

     }

    /**
     * exportUserScript
     *
     */
    public static void exportUserScript(GenSecScuUser user) throws AustinException 
    {
    	// exclude the Admin user
    	if (! "Admin".equals(user.getUsername()))
    	{
			// The roles array is reset for each user so that the createUser call below sees only
			// this user's roles; a user with two roles gets roles[0] and roles[1].
			m_scriptFileWriter.write("\nroles = [];");
			
			String roles[] = com.ibm.ccd.common.security.SecurityUtils.getUserRoles(user);
			// A null or empty result leaves roles as an empty array, and the user is still
			// created.
			if (roles != null && roles.length > 0)
			{
				for (int i = 0; i < roles.length; i++)
				{
					m_scriptFileWriter.write("\nroles["+i+ "] = \""+ExportColAreas.quoteEsc(roles[i]) +"\";");
				}
			}
			
			// Field values are placed between quotes with quotes and backslashes escaped. A null
			// field is written as the text null inside the quotes.
			String userScript = new StringBuilder()
			.append("\nuser = createUser(\"").append(ExportColAreas.quoteEsc(user.getUsername())).append("\", ")
			.append("\"").append(ExportColAreas.quoteEsc(user.getFirstName())).append("\", ")
			.append("\"").append(ExportColAreas.quoteEsc(user.getLastName())).append("\", ")
			.append("\"").append(ExportColAreas.quoteEsc(user.getUserEmail())).append("\", ")
			.append("").append(("Y".equalsIgnoreCase(user.getActive()))).append(", ")
			.append("\"").append(ExportColAreas.quoteEsc(user.getPassword())).append("\", ")
			.append("").append("roles, ")
			.append("").append("organization, false);").append("\n")
			
			.append("user.setUserFax(\"").append(ExportColAreas.quoteEsc(user.getUserFax())).append("\");").append("\n")
			.append("user.setUserTitle(\"").append(ExportColAreas.quoteEsc(user.getUserTitle())).append("\");").append("\n")
			.append("user.setUserPhone(\"").append(ExportColAreas.quoteEsc(user.getUserPhone())).append("\");").append("\n")
			.append("user.setUserAddress(\"").append(ExportColAreas.quoteEsc(user.getUserAddress())).append("\");").append("\n")
 			.toString();
			
			// The active argument is written unquoted: it is true when the stored flag equals Y in
			// either case, and false for any other value, including null.
			m_scriptFileWriter.write(userScript);
			

    	}    	
    }

    /**
     * exportUsersScript
     *
     */
    public static void exportUsersScript()
    {
		// The organization variable is looked up by localized names in the default locale and
		// written once before any user, so every createUser statement in the script can pass it.
		AustinContext ctx = AustinContext.getCurrentContext();
		String msgIndex = "COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME";
		String defaultOrgHierachyName = ctx.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());
		msgIndex = "COMMON_INFO_DEFAULT_ORGANIZATION_NAME";
		String defaultOrgName = ctx.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());
		m_scriptFileWriter.write("\norganization = " +
				               "getCategoryTreeByName(\"" + 
				               defaultOrgHierachyName + "\").getCategoryByPath(" +
			                   "\"" + defaultOrgName + "\", \"/\", true, true);");
    	
    	// The loop visits every user row, and exportUserScript skips the user named Admin; an
    	// AustinException from any user ends the loop.
    	GenSecScuUser users[] = com.ibm.ccd.common.security.SecurityUtils.getUsers();
    	for (int i = 0; i < users.length; i++)
    	{
    		exportUserScript(users[i]);
    	}
    	System.out.println("Generation of users script completed " + m_scriptFullPath);
    }
		
    /**
     * exportACGScript
     *
     */
    public static void exportACGScript(GenSecObgObjectGroup acg) throws AustinException 
    {
    	// exclude Default ACG
    	if (! "Default".equals(acg.getName()))
    	{
			// Name and description are placed between quotes as they are stored.
			String acgScript = new StringBuilder()
			.append("\nacg = createAccessControlGroup(\"").append(acg.getName()).append("\", ")
			.append("\"").append(acg.getDescription()).append("\");")
 			.toString();
	
			m_scriptFileWriter.write(acgScript);
    	}    	
    }

    /**
     * exportACGsScript
     *
     */
    public static void exportACGsScript()
    {
    	// Each group except the one named Default becomes one createAccessControlGroup statement.
    	GenSecObgObjectGroup acgs[] = com.ibm.ccd.common.security.SecurityUtils.getAccessControlGroups();
    	for (int i = 0; i < acgs.length; i++)
    	{
    		exportACGScript(acgs[i]);
    	}
    	System.out.println("Generation of acg script completed " + m_scriptFullPath);
    }

    /**
     * exportRoleScript
     *
     */
    public static void exportRoleScript(GenSecRolRole role) throws AustinException 
    {
    	// The effective company was set in main by setEffCmpUsingCode; for company code xyz, the
    	// roles xyz_admin and xyz_basic are skipped.
    	AustinContext ctx = AustinContext.getCurrentContext();
    	// skip the company's admin and basic roles
    	String admin_role_name = ctx.getSecurityContext().getEffCmpCode() + "_admin";
		String basic_role_name = ctx.getSecurityContext().getEffCmpCode() + "_basic";
    	if (! admin_role_name.equals(role.getRoleName()) &&
    		! basic_role_name.equals(role.getRoleName()) )
    	{
			String roleScript = new StringBuilder()
			.append("\nrole = createRole(\"").append(ExportColAreas.quoteEsc(role.getRoleName())).append("\", ")
			.append("\"").append(role.getRoleDesc()).append("\");")
 			.toString();
	
			m_scriptFileWriter.write(roleScript);
			
			// If this is null or empty, the role block holds only the createRole statement and the
			// trailing newline.
			GenSecObgObjectGroup acgs[] = com.ibm.ccd.common.security.SecurityUtils.getAccessControlGroupForRole(role);
			if (acgs != null && acgs.length > 0)
			{
				for (int i = 0; i < acgs.length; i++)
				{
					// hmPrivs is rebuilt per ACG so each setACGForRole call gets
					// only that group's actions.
					m_scriptFileWriter.write("\nhmPrivs = [];");
					
					// The actions come from the security context for this role and group pair, and
					// index j starts again at 0 for each group.
					GenSecOacObjectAction object_actions[] = 
						ctx.getSecurityContext().getObjectTypeActionsForRole(role.getRoleId(), acgs[i].getId());
					for (int j = 0; j < object_actions.length; j++)
					{
						m_scriptFileWriter.write("\nhmPrivs["+j+ "] = \""+ object_actions[j].getName() +"\";");
					}
					// Groups are referenced by name, so the script expects them to exist already;
					// main writes the group statements first.
					m_scriptFileWriter.write("\nrole.setACGForRole(\""+
										acgs[i].getName() +"\", hmPrivs);");
				}
				
				
			}
	    	// A blank line separates one role's block from the next.
	    	m_scriptFileWriter.write("\n");
    	}    	
    }

    /**
     * exportRolesScript
     *
     */
    public static void exportRolesScript()
    {
    	// Every role is passed on, and the two company roles are filtered inside exportRoleScript.
    	GenSecRolRole roles[] = com.ibm.ccd.common.security.SecurityUtils.getRoles();
    	for (int i = 0; i < roles.length; i++)
    	{
    		exportRoleScript(roles[i]);
    	}
    	System.out.println("Generation of roles script completed " + m_scriptFullPath);
    }

	/**
	 * This is the main program function associated with this class.
	 *
	 * @param args -- command line options selecting what to export and where.
	 * @throws AustinException 
	 */
  public static void main(String args[]) throws AustinException
    {
        boolean optionSpecified = false;
        boolean exportUsersScript = false;
        boolean exportACGScript = false;
        boolean exportRolesScript = false;
        // The result is used as a map from option name to value; flag options only need to be
        // present as keys.
        HashMap hmParameters = TestUtils.parseInputParameters(args);
        String companyCode = null;

        // With no arguments at all, the program prints usage and exits before any context is set
        // up.
        if (args.length == 0)
        {
        	printUsage() ;
        	System.exit(0);
        }
        
        /** 
         * based on options specified, determine what to do 
         */
        Iterator itr  = hmParameters.keySet().iterator();
        // HashMap iteration order is not specified, so when several options end the program, such
        // as help together with an unknown option, which exit runs first is not fixed.
        while ( itr.hasNext() )
        {
            String option = (String) itr.next();
            String value  = (String) hmParameters.get(option);
            
            // Each of the three export flags also sets optionSpecified, which decides later
            // whether the writer is opened.
            if (option.equals("export_users_script") ) 
            {
            	optionSpecified = true;
            	exportUsersScript = true;
            } else 
            if (option.equals("export_acg_script") ) 
            {
            	optionSpecified = true;
            	exportACGScript = true;
            } else 
            if (option.equals("export_roles_script") ) 
            {
            	optionSpecified = true;
            	exportRolesScript = true;
            } else 
            if (option.equals("company_code") )                           // read in Input Parameters
            {
                companyCode = StringUtils.checkString(value, "");
            } else 
            if (option.equals("output_file_path") )                           // read in Input Parameters
            {
                m_scriptFullPath = StringUtils.checkString(value, "");
            } else 
            if (option.equals("help"))
            {
            	printUsage();
            	System.exit(1);
            }
            else
            {
            	System.err.println("FAILED unknown option specified");
            	printUsage();
            	System.exit(0);
            }        	
        }
        
        // The context is created only after option parsing, so usage and unknown-option exits
        // never touch it.
        AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");

        // The company must be set before any export, because exportRoleScript builds the skipped
        // role names from it; if company_code was absent, null is passed here.
        if (! ctx.getSecurityContext().setEffCmpUsingCode(companyCode))
        {
        	System.err.println("FAILED Unknown company code <" + companyCode + ">");
        	printUsage();
        	System.exit(0);
        }
        // The output path is checked only after the company, so a bad company code is reported
        // first.
        if (StringUtils.isEmpty(m_scriptFullPath))
        {
        	System.err.println("FAILED output file path not specified");
        	printUsage();
        	System.exit(0);
        }
        
         try
         {
             // Parent directories are created so that the writer can create the file; a path with
             // no parent part skips this step.
             String dir  = StringUtils.getParentPath(m_scriptFullPath);
             if (! StringUtils.isEmpty(dir))
             {
             	File f = new File(dir);
             	f.mkdirs();
             }
             // Without an export option the writer stays unassigned, no exporter runs, and control
             // reaches the no-option branch below.
             if (optionSpecified) 
             {
             	m_scriptFileWriter  = new AustinWriter(m_scriptFullPath) ;
             }    	
             // Groups come before the roles that name them, and roles before the users that list
             // them, so the script can run from top to bottom.
             if (exportACGScript)
             {
             	exportACGsScript();
             }
             if (exportRolesScript)
             {
             	exportRolesScript();
             }
             if (exportUsersScript)
             {
             	exportUsersScript();
             }
             if (optionSpecified)
             {
                 // Flush and close come before System.exit, which would otherwise end the process
                 // with buffered output possibly unwritten.
                 m_scriptFileWriter.flush();
                 m_scriptFileWriter.close();
                 System.out.println("Export of security setup completed");
                 System.exit(1);
             }
             else
             {
               // This branch is reached when only company_code and output_file_path were given.
               System.err.println("FAILED No option specified");
               printUsage();
               System.exit(0);
             }
        }
         catch (Exception e)
         {
         	// Any exception from directory creation, opening the writer or an exporter ends here
         	// with the stack trace printed.
         	e.printStackTrace();
         	System.exit(0);
         }
    }

    
}
