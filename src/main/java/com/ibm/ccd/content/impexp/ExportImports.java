/*
 * Writes a script that recreates one company's data sources and imports. main reads the arguments,
 * selects the company and opens the output file. It then passes each data source row to
 * exportDataSource and each feed row to exportImport. Both methods append script statements
 * through the static writer that main opens, so they can only run after main has set it. All data
 * sources are written before any import, and a failure on a single row is printed and skipped,
 * while a failure outside those methods ends the process.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.ExtraAttribsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.File;
import java.util.HashMap;

public class ExportImports
{
   public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   /**
    * Path taken from --output_file_path and set once in main.
    */
   private static String m_scriptFullPath;
   /**
    * Writer shared by main and both export methods; opened in main and flushed and closed in its
    * finally block.
    */
   private static AustinWriter m_scriptFileWriter;

   /**
    * Constructor.
    */
   public ExportImports()
   {
   }

   /**
    * Reports how to use the program.
    */
   public static void printUsage()
   {
      System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportImports " + "\n--company_code=yyy" + "\n--output_file_path=zzz" + "\n--help");
   }

   /**
    * Export datasources and imports to a script.
    *
    * @param args The command line arguments:
    *  --company_code <arg> company code
    *  --output_file_path <arg> file path of the script to be generated -
    * mandatory
    */
   public static void main(String[] args) throws AustinException
   {
      HashMap hmParameters = TestUtils.parseInputParameters(args);
      // A missing company code becomes an empty string and is still passed to the company lookup
      // below, which exits when it finds no match.
      String companyCode = StringUtils.checkString((String) hmParameters.get("company_code"), "");
      m_scriptFullPath = StringUtils.checkString((String) hmParameters.get("output_file_path"), "");
      // The output path is the only mandatory argument; without it usage is printed and the
      // process stops before any context is created.
      if (StringUtils.isEmpty(m_scriptFullPath))
      {
         System.err.println("FAILED output file path not specified");
         printUsage();
         System.exit(0);
      }

      AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");
      // All later lookups use this company's id, so an unknown code stops the run before anything
      // is written.
      if (!ctx.getSecurityContext().setEffCmpUsingCode(companyCode))
      {
         System.err.println("FAILED Unknown company code <" + companyCode + ">");
         System.exit(0);
      }

      // Ensure the directories are
      // there for the path of the script file.
      String dir = StringUtils.getParentPath(m_scriptFullPath);
      // When no parent part is found, no directory is made and the writer opens the path as given.
      if (!StringUtils.isEmpty(dir))
      {
         File directory = new File(dir);
         directory.mkdirs();
      }

      try
      {
         // Opened before either loop because both export methods write through this static field.
         m_scriptFileWriter = new AustinWriter(m_scriptFullPath);

         // Data sources are exported first, so their createDataSource statements sit above every
         // createImport that names a data source.
         GenCtgDsoDataSource[] genDsos = GenCtgDsoDataSourceTable.getDataSourcesList(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
         for (int i = 0; i < genDsos.length; i++)
         {
            exportDataSource(genDsos[i]);
         }

         GenCtgFeeFeed[] genFeeds = GenCtgFeeFeedTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
         for (int i = 0; i < genFeeds.length; i++)
         {
            // Each feed row is reloaded by name into a full Feed so its attributes, spec, catalog,
            // category tree, data source and object group id can be read.
            Feed feed = Feed.getByName(genFeeds[i].getName());
            exportImport(feed);
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
         System.exit(0);
      }
      finally
      {
         m_scriptFileWriter.flush();
         m_scriptFileWriter.close();
      }

      System.out.println("Export of imports completed");

      System.exit(1);
   }

   /**
    * Privately export a specific datasource to the script
    *
    * @param dso DataSource object to be exported
    */
   private static void exportDataSource(GenCtgDsoDataSource dso)
   {
      try
      {
         // The bean is loaded by the row's id under the current company, and its stored settings
         // are then read by key.
         DataSourceBean ds = new DataSourceBean(AustinContext.getCurrentContext().getCompanyId());
         ds.getById(dso.getId());
         // Resets extraAttribs, then writes one line for each of seven settings: a stored value v
         // gives extraAttribs["key"] = "v"; and a missing one gives the bare literal null.
         m_scriptFileWriter.write("\nextraAttribs = []; " + "\nextraAttribs[\"" + DataSourceEnum.SERVER_ADDRESS_ENUM.db + "\"] = " + (ds.get(DataSourceEnum.SERVER_ADDRESS_ENUM.db) == null ? "null" : "\"" + ds.get(DataSourceEnum.SERVER_ADDRESS_ENUM.db) + "\"") + ";" + "\n" + "extraAttribs[\"" + DataSourceEnum.SERVER_PORT_ENUM.db + "\"] = " + (ds.get(DataSourceEnum.SERVER_PORT_ENUM.db) == null ? "null" : "\"" + ds.get(DataSourceEnum.SERVER_PORT_ENUM.db) + "\"") + ";" + "\n" + "extraAttribs[\"" + DataSourceEnum.USERNAME_ENUM.db + "\"] = "
             + (ds.get(DataSourceEnum.USERNAME_ENUM.db) == null ? "null" : "\"" + ds.get(DataSourceEnum.USERNAME_ENUM.db) + "\"") + ";" + "\n"
             + "extraAttribs[\"" + DataSourceEnum.PASSWORD_ENUM.db + "\"] = " + (ds.get(DataSourceEnum.PASSWORD_ENUM.db) == null ? "null" : "\"" + ds.get(DataSourceEnum.PASSWORD_ENUM.db) + "\"") + ";" + "\n"
             + "extraAttribs[\"" + DataSourceEnum.FILENAME_ENUM.db + "\"] = " + (ds.get(DataSourceEnum.FILENAME_ENUM.db) == null ? "null" : "\"" + ds.get(DataSourceEnum.FILENAME_ENUM.db) + "\"") + ";" + "\n"
             + "extraAttribs[\"" + DataSourceEnum.DIRECTORY_ENUM.db + "\"] = " + (ds.get(DataSourceEnum.DIRECTORY_ENUM.db) == null ? "null" : "\"" + ds.get(DataSourceEnum.DIRECTORY_ENUM.db) + "\"") + ";" + "\n"
             + "extraAttribs[\"" + DataSourceEnum.DOC_STORE_PATH_ENUM.db + "\"] = " + (ds.get(DataSourceEnum.DOC_STORE_PATH_ENUM.db) == null ? "null" : "\"" + ds.get(DataSourceEnum.DOC_STORE_PATH_ENUM.db) + "\"") + ";");

         // Refers to the extraAttribs array written just above, so these two writes must stay in
         // this order.
         m_scriptFileWriter.write("\ncreateDataSource(\"" + dso.getName() + "\", \"" + dso.getProtocolId() + "\", extraAttribs);" + "\n");

         System.out.println("Datasource [" + dso.getName() + "] of type [" + dso.getProtocolId() + "] exported");
      }
      catch (Exception e)
      {
         e.printStackTrace();
         // Returning here lets main go on with the next data source.
         System.err.println("FAILED to export datasource [" + dso.getName() + "] of type [" + dso.getProtocolId() + "].");
         return;
      }
   }

   /**
    * Export a specific Import to the script
    *
    * @param feed Feed object to be exported
    */
   private static void exportImport(Feed feed)
   {
      AustinContext ctx = AustinContext.getCurrentContext();

      try
      {
         // Extract all relevant information.
         IAttributes extraAttribs = feed.getAttributes();
         // Holds an id path, which is converted to readable text further down when a matching step
         // exists.
         String wflStepPath = extraAttribs.getValue(ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db);
         String paramsDocPath = extraAttribs.getValue("params_doc_path");
         int spcId = feed.getFileSpecId();
         String spcName = null;
         // Each name lookup is guarded by an id validity check; an invalid id leaves the name
         // null, which is later written as a bare null argument.
         if (Checks.isSpecIdValid(spcId))
         {
            spcName = ctx.getCatalogMgr().getSpecById(spcId).getName();
         }
         int ctgId = feed.getCtgId();
         String ctgName = null;
         if (Checks.isCatalogIdValid(ctgId))
         {
            ctgName = ctx.getCatalogMgr().getCatalogById(ctgId).getName();
         }
         int ctrId = feed.getCtrId();
         String ctrName = null;
         if (Checks.isCategoryTreeIdValid(ctrId))
         {
            ctrName = ctx.getCatalogMgr().getCategoryTreeById(ctrId).getName();
         }
         int spmId = feed.getSpecMapId();
         // The spec map is fetched without a validity check, so a null result is handled instead.
         ISpecMap spm = ctx.getCatalogMgr().getSpecMapById(spmId);
         String spmName = null;
         if (spm != null)
         {
            spmName = spm.getName();
         }
         if (!StringUtils.isEmpty(wflStepPath))
         {
            // If no step matches the id path, the original id path is kept and written unchanged.
            IStepAtPath step = StepAtPath.getByIdPath(wflStepPath);
            if (step != null)
            {
               wflStepPath = step.getPathAsText();
            }
         }

         // Concatenating the null branch of these ternaries writes the unquoted word null; for
         // example, a feed with no spec produces a null spec argument in createImport.
         // bIsCollaborationArea is true exactly when a step path is present, and sApproverUserName
         // is always null.
         m_scriptFileWriter.write("\noptionalArgs = [];" + "\noptionalArgs[\"sCharsetName\"] = \"" + feed.getCharsetName() + "\";" + "\n" + "optionalArgs[\"bIsCollaborationArea\"] = " + (!StringUtils.isEmpty(wflStepPath)) + ";" + "\n" + "optionalArgs[\"sWflStepPath\"] = " + (StringUtils.isEmpty(wflStepPath) ? null : "\"" + wflStepPath + "\"") + ";" + "\n" + "optionalArgs[\"sParamsDocPath\"] = " + (StringUtils.isEmpty(paramsDocPath) ? null : "\"" + paramsDocPath + "\"") + ";" + "\n" + "optionalArgs[\"sFeedSemantic\"] = \""
             + feed.getFeedSemantics() + "\";" + "\n" + "optionalArgs[\"sApproverUserName\"] = null;" + "\n" + "success = createImport(" + "\"" + feed.getName() + "\", " + "\"" + feed.getFeedType() + "\", " + "\"" + feed.getDsource().get(DataSourceEnum.SOURCE_NAME_ENUM.db) + "\", "
             + (StringUtils.isEmpty(spcName) ? null : "\"" + spcName + "\"") + ", " + (StringUtils.isEmpty(ctgName) ? null : "\"" + ctgName + "\"") + ", " + (StringUtils.isEmpty(spmName) ? null : "\"" + spmName + "\"") + ", " + (StringUtils.isEmpty(ctrName) ? null : "\"" + ctrName + "\"") + ", " + "\"" + feed.getScriptPath() + "\", " + "\"" + GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), feed.getObjectGroupId()).getName() + "\", optionalArgs);"
             + "\n" + "if ( \"Done\" != success )" + "\n" + "{" + "\n" + "    out.writeln(\"Import of " + feed.getName() + " failed\");" + "\n" + "}" + "\n");

         System.out.println("[" + feed.getName() + "] of type [" + feed.getFeedType() + "] exported");
      }
      catch (Exception e)
      {
         e.printStackTrace();
         // Logged and skipped so the remaining feeds are still exported.
         System.err.println("FAILED to export [" + feed.getName() + "] of type [" + feed.getFeedType() + "].");
         return;
      }
   }
}
