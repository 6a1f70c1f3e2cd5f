/*
 * Writes a script that recreates the category trees of one company. main reads the company code
 * and output path, sets up a context for that company, opens a writer held in a static field and
 * walks the company's category tree rows. Trees whose name equals the default organization or
 * default lookup table hierarchy name are skipped. exportHierarchy writes, for each other tree
 * that is not a collaboration area, the access control group and spec lookups and a new
 * CategoryTree statement, in the format of the sample comment. The exit status is 1 when the loop
 * finishes and 0 when it throws.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.DbContainer;

import java.io.File;
import java.util.HashMap;

public class ExportHierarchies
{
	public static final String copyright = "Licensed Material - Property of Acme Corp , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * Output script path from --output_file_path, set once by main before the writer is created.
	 */
	private static String m_scriptFullPath = null;

	/**
	 * Writer shared with exportHierarchy; it stays null until main opens it, so the finally block
	 * checks for null.
	 */
	private static AustinWriter m_scriptFileWriter = null;

	// Format of the output is similar to this:
	/*
	acg = getAccessControlGroupByName("SampleAccessGroup");
	spc = getSpecByName("SampleSpec");
	displayAttribute = spc.getNodeByPath("SampleSpec/name");
	pathAttribute = spc.getNodeByPath("SampleSpec/path");
	optionalArgs = [];
	optionalArgs["displayAttribute"] = displayAttribute;
	optionalArgs["pathAttribute"] = pathAttribute;
	optionalArgs["accessControlGroup"] = acg;
	optionalArgs["isOrganizationTree"] = false;
	ctr = new CategoryTree(spc, "SampleHierarchy", optionalArgs);
	*/
	
	/**
	 * Prints the program usage message on stdout
	 */
	public static void printUsage()
	{
		System.out.println("Usage: $JAVA_RT " + ExportHierarchies.class.getName() + " \n" + 
				           "--company_code=yyy\n" +
				           "--output_file_path=zzz\n" +              
				           "--help");
	}

	/*
	 * By default input parameters are passed via the com.ibm.ccd.common.util.TestUtils.parseInputParameters method
	 */
	/**
	 * The entry point
	 * 
	 * @param args command-line arguments
	 * @throws AustinException  
	 */
	public static void main(String[] args) throws AustinException
	{
		HashMap hmParameters = TestUtils.parseInputParameters(args);

		String companyCode = StringUtils.checkString((String)hmParameters.get("company_code"), "");		
		m_scriptFullPath = StringUtils.checkString((String)hmParameters.get("output_file_path"), "");
		
		// Without an output path the tool prints usage and stops before any context or file is
		// created.
		if (StringUtils.isEmpty(m_scriptFullPath)) 
		{
			System.err.println("FAILED output file path not specified");
			printUsage();
			System.exit(0);
		}
		
		// Context creation
		AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");

		// Security context initialization
		if ( !ctx.getSecurityContext().setEffCmpUsingCode(companyCode) )
		{
			System.err.println("FAILED Unknown company code <" + companyCode + ">");
			System.exit(0);
		}

		// Create any missing directories in the full path specified by file_name
		String dir = StringUtils.getParentPath(m_scriptFullPath);
		if ( !StringUtils.isEmpty(dir) )
			new File(dir).mkdirs();
		
		// Starts at failure and becomes 1 only after every tree has been visited, so any exception
		// in the loop leaves 0.
		int exitStatus = 0;
		try
		{
			// Create script file writer then export each category tree of the company
			m_scriptFileWriter = new AustinWriter(m_scriptFullPath);

			// Rows for the company id now set in the security context; each row supplies only the
			// id used to load the full tree.
			DbContainer[] genCtgs = GenCtgCtrCategoryTreeTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
			for (int i = 0; i < genCtgs.length; i++)
			{
				ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById( genCtgs[i].getId() );
				String msgIndex = "COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME";

				// Both default names are message texts in the default locale, and the check below
				// compares them to the tree name with exact, case-sensitive equals.
				String defaultOrgHierachyName = ctx.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale() );
				
				msgIndex = "COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME";			
				String defaultLTHierachyName =  ctx.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale() );
				
				// Skip the default organization and lookup table hierarchies
				if( !ctr.getName().equals( defaultOrgHierachyName ) && !ctr.getName().equals( defaultLTHierachyName ) )
				{
					exportHierarchy(ctr);
				}
			}
			exitStatus = 1;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			exitStatus = 0;
		}
		finally
		{
			// If the writer constructor failed there is nothing to flush or close.
			if (m_scriptFileWriter != null)
			{
				m_scriptFileWriter.flush();
				m_scriptFileWriter.close();
			}
		}

		System.out.println("Export of hierarchies completed");
		System.exit(exitStatus);
	}	
	
	/**
	 * Writes the script statements that recreate the given category tree
	 * 
	 * @param ctr
	 */
	private static void exportHierarchy(ICategoryTree ctr)
	{		
		try
		{
			// Collaboration area trees produce neither script output nor a console message.
			if (ctr.getCategoryTreeTypeEnum() != CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM)
			{
				// Every type other than organization tree writes isOrganizationTree = false.
				boolean isOrgTree = ctr.getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM;
				
				// Order matters in the script: acg and spc are assigned first, displayAttribute
				// and pathAttribute are looked up through spc, and all of them go into
				// optionalArgs before the CategoryTree is built.
				m_scriptFileWriter.write(
							"\n" +
							"acg = getAccessControlGroupByName(\"" + GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctr.getObjectGroupId()).getName() + "\");" + "\n" +
							"spc = getSpecByName(\"" + ctr.getSpec().getName() + "\");" + "\n" +  
							"displayAttribute = spc.getNodeByPath(\"" + ctr.getDisplayAttribute().getPath() + "\");" + "\n" +
							"pathAttribute = spc.getNodeByPath(\"" + ctr.getPathAttribute().getPath() + "\");" + "\n" +  
							"optionalArgs = [];" + "\n" +   
							"optionalArgs[\"displayAttribute\"] = displayAttribute;" + "\n" +
							"optionalArgs[\"pathAttribute\"] = pathAttribute;" + "\n" + 
							"optionalArgs[\"accessControlGroup\"] = acg;" + "\n" +  
							"optionalArgs[\"isOrganizationTree\"] = " + isOrgTree + ";" + "\n" +  
							"ctr = new CategoryTree(spc, \"" + ctr.getName() + "\", optionalArgs);" + "\n"
				);
				
				System.out.println("[" + ctr.getName() + "] exported");
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Only this tree is skipped; main continues with the next row, and its exit status is
			// not changed.
			System.err.println("FAILED to export [" + ctr.getName() + "]");
		}
	}
}
