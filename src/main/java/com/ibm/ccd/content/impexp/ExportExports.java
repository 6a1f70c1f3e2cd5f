/*
 * Writes a script that recreates the exports (syndications) of one company. main reads the company
 * code and output path, sets up a context for that company, opens a writer held in a static field,
 * and calls exportExport once for each syndication row of the company. exportExport turns the ids
 * stored on each syndication into names. It then appends a block of optionalArgs assignments, a
 * createExport call and a failure check, in the format shown in the sample comment. main must open
 * the writer before exportExport runs. A failure on one export is printed and skipped, so later
 * exports are still written.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;
import com.ibm.ccd.connectivity.common.Syndication;

import java.io.File;
import java.util.HashMap;

public class ExportExports {
	public static final String copyright = "Licensed Material - Property of Acme Corp , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * Output script path taken from --output_file_path; main sets it once and uses it both to
	 * create parent directories and to open the writer.
	 */
	private static String m_scriptFullPath = null;

	/**
	 * Writer that exportExport appends to; it is null until main opens it, so exportExport must
	 * only run after that point.
	 */
	private static AustinWriter m_scriptFileWriter = null;

	//  Format of the output is similar to this:
	/*
	optionalArgs = [];
	optionalArgs["approverUserName"] = null;
	optionalArgs["charsetName"] = "Cp1252";
	optionalArgs["distributionName"] = "SampleDistribution<U+F8FF>";
	optionalArgs["distributionGroupName"] = "";
	optionalArgs["selectionName"] = "SampleSelection";
	optionalArgs["synType"] = "CFM";
	optionalArgs["diffType"] = null;
	optionalArgs["sParamsDocPath"] = "ccd/syn/exp/SampleExport.xml";
	success = createExport("SampleSpec", "SampleCatalog", "SampleSpecMap", "SampleExport", "SampleExport", optionalArgs);
	if ( "Done" != success )
	{
	    out.writeln("Import of SampleExport failed");
	}
	*/
	
	/**
	 * Prints the program usage message on stdout
	 */
	public static void printUsage()
	{
		System.out.println("Usage: $JAVA_RT " + ExportExports.class.getName() + " \n" + 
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
		// Values are looked up under the names company_code and output_file_path, with checkString
		// giving an empty string as the fallback.
		HashMap hmParameters = TestUtils.parseInputParameters(args);

		String companyCode = StringUtils.checkString((String)hmParameters.get("company_code"), "");		
		m_scriptFullPath = StringUtils.checkString((String)hmParameters.get("output_file_path"), "");
		
		// Without an output path there is nowhere to write, so usage is printed and the run stops
		// before any context is created.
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
			// A code that setEffCmpUsingCode rejects stops the run before any directory or file is
			// created.
			System.err.println("FAILED Unknown company code <" + companyCode + ">");
			System.exit(0);
		}

		// Create any missing directories in the full path specified by file_name
		String dir = StringUtils.getParentPath(m_scriptFullPath);
		// When the parent path is empty no directories are made and the path is used as given.
		if ( !StringUtils.isEmpty(dir) )
			new File(dir).mkdirs();

		try
		{
			// Create script file writer then write a create statement for each export of the company
			m_scriptFileWriter = new AustinWriter(m_scriptFullPath);

			// Rows are read for the company id now set in the security context, so only that
			// company's exports are written; an empty result leaves a script file with no
			// statements.
			GenCtgSynSyndication[] genSyns = GenCtgSynSyndicationTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
			for (int i = 0; i < genSyns.length; i++)
			{
				// Each row supplies only the syndication id; the full Syndication is loaded so
				// exportExport can read its stored ids and settings.
				Syndication syn = Syndication.getById(genSyns[i].getSyndicationId());
				exportExport(syn);
			}
		}
		catch (Exception e)
		{
			// Exceptions from opening the writer or reading the rows end the run with status 0; a
			// failure on one export is caught inside exportExport and does not reach here.
			e.printStackTrace();
			System.exit(0);
		}
		finally
		{
			m_scriptFileWriter.flush();
			m_scriptFileWriter.close();
		}

		System.out.println("Export of exports completed");
		// A completed run exits with status 1, while the failure paths above exit with 0.
		System.exit(1);
	}	
	
	/**
	 * Writes the script statements that recreate the given export
	 * 
	 * @param syn
	 */
	private static void exportExport(Syndication syn)
	{		
		// Relies on the context that main initialized for this thread to reach the catalog
		// manager.
		AustinContext ctx = AustinContext.getCurrentContext();
		try
		{			
			// Get names from ids
			int spcId = syn.getGenSyn().getMktplaceSpecId();
			String spcName = null;
			// Each id is resolved to a name only when it passes its validity check; otherwise the
			// name stays null.
			if (Checks.isSpecIdValid(spcId) )
			{
				spcName = ctx.getCatalogMgr().getSpecById( spcId ).getName();
			}
			int ctgId = syn.getGenSyn().getCatalogId();
			String ctgName = null;
			if(Checks.isCatalogIdValid(ctgId))
			{
				ctgName = ctx.getCatalogMgr().getCatalogById(ctgId).getName();
			}
			int spmId = syn.getGenSyn().getSpecMapId();
			String spmName = null;
			// The spec map id uses a plain positive test instead of a Checks helper, so an id of 0
			// or below leaves spmName null.
			if(spmId>0)
			{
				spmName = ctx.getCatalogMgr().getSpecMapById(spmId).getName();
			}
			int selId = syn.getGenSyn().getSelectionId();
			String selName = null;
			if(Checks.isSelectionIdValid(selId))
			{
				selName = ctx.getCatalogMgr().getSelectionById(selId).getName();
			}
			
			// Both arrays come from id lists stored on the syndication; null entries in them are
			// skipped below.
			Distribution[] distList = Distribution.getByIdList( syn.getGenSyn().getDistributions() );
			DistributionGroup[] distGroupList = DistributionGroup.getByIdList( syn.getGenSyn().getDistributionGroups() );
			
		
			// Create U+F8FF-terminated lists of the distribution and distribution group names
			StringBuffer distributionString = new StringBuffer();
			StringBuffer distributionGroupString = new StringBuffer();
			
			for(int j = 0; j < distList.length; j++)
			{
				if(distList[j] != null)
				{
					// Each name is followed by U+F8FF, so distributions A and B give A, U+F8FF, B,
					// U+F8FF as one string, and no distributions give an empty string.
					distributionString = distributionString.append( distList[j].getName() ).append( "\uF8FF" );
				}
			}
			for(int j = 0; j < distGroupList.length; j++)
			{
				if(distGroupList[j] != null)
				{
					distributionGroupString = distributionGroupString.append( distGroupList[j].getName() ).append( "\uF8FF" );
				}
			}
			
			// Selection, diff type and params path are written as the bare literal null when
			// empty, not as a quoted empty string; for example, an empty diff type writes
			// optionalArgs["diffType"] = null;. createExport receives the spec, catalog and spec
			// map names, the file name taken from the script path, and the export name.
			m_scriptFileWriter.write (
					"\n" +
					"optionalArgs = [];\n" +
					"optionalArgs[\"approverUserName\"] = null;\n" +
					"optionalArgs[\"charsetName\"] = \"" + syn.getGenSyn().getCharsetName() + "\";" + "\n" +
					"optionalArgs[\"distributionName\"] = \"" + distributionString + "\";" + "\n" +
					"optionalArgs[\"distributionGroupName\"] = \"" + distributionGroupString + "\";" + "\n" +
					"optionalArgs[\"selectionName\"] = " + ( StringUtils.isEmpty(selName) ? null : "\""+selName+"\"" ) + ";" + "\n" +
					"optionalArgs[\"synType\"] = \"" + syn.getGenSyn().getType() + "\";" + "\n" +
					"optionalArgs[\"diffType\"] = " + ( StringUtils.isEmpty(syn.getGenSyn().getDiffTypes()) ? null : "\""+syn.getGenSyn().getDiffTypes()+"\"" ) + ";" + "\n" +
					"optionalArgs[\"sParamsDocPath\"] = " + ( StringUtils.isEmpty( syn.getGenSyn().getParamsDocPath() ) ? null : "\""+syn.getGenSyn().getParamsDocPath()+"\"" ) + ";" + "\n" +   
					"success = createExport(" + "\"" + spcName + "\", " + "\"" + ctgName + "\", " + "\""  + spmName + "\", " +
										"\"" + StringUtils.getNameFromPath(syn.getGenSyn().getScriptPath()) + "\", " +
										"\"" + syn.getGenSyn().getName() + "\", optionalArgs);" + "\n" +				
					"if ( \"Done\" != success )" + "\n" +
					"{" + "\n" +
					"    out.writeln(\"Import of " + syn.getGenSyn().getName() + " failed\");" + "\n" + 
					"}" + "\n" 					
			);
						
			System.out.println("[" + syn.getGenSyn().getName() + "] of type [" + syn.getGenSyn().getType() + "] exported");
		}
		catch (Exception e)
		{
			// Failure is printed and the method returns normally, so main moves on to the next
			// syndication.
			e.printStackTrace();
			System.err.println("FAILED to export [" + syn.getGenSyn().getName() + "] of type [" + syn.getGenSyn().getType() + "].");
		}
	}
}
