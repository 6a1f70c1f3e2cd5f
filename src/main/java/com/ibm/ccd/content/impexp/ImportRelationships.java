/*
 * Imports catalog relationship content from an XML control file that lists containers. main reads
 * the company code and control file path from the command-line parameters and makes that company
 * effective. It then handles each Container node in turn: it uploads the node's entry data file
 * into the doc store, tags the uploaded doc with its charset, looks up the container, and runs
 * importCatalog if the container is a catalog. Each container's pass registers a pooled thread and
 * always cleans up the DB context, the thread registration and the context afterwards. The static
 * fields keep the control file path and encoding for the run.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.connectivity.common.DataImporter;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.envexpimp.common.AbstractExporterImporter;

import java.io.BufferedReader;
import java.util.HashMap;

public class ImportRelationships
{
  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  private static String m_input_directory;

  private static String m_control_file_path;

  private static String m_encoding;

  public static void printUsage()
  {
    System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ImportRelationships \n--company_code=xxx\n--control_file=zzz\n[--encoding=www]\n--help");
  }

  public static void main(String[] args) throws AustinException
  {
    AustinContext ctx;
    HashMap hmParameters = TestUtils.parseInputParameters(args);

    String companyCode = StringUtils.checkString((String)hmParameters.get("company_code"), "");

    m_control_file_path = StringUtils.checkString((String)hmParameters.get("control_file"), "");

    if (StringUtils.isEmpty(m_control_file_path))
    {
      System.err.println("FAILED control file path not specified");
      printUsage();
      // Exits with status 0, the failure status, before any context is set up.
      System.exit(0);
    }

    // When no encoding is given, the control file is read with Const.CHARSET_VALUE.
    m_encoding = StringUtils.checkString((String)hmParameters.get("encoding"), Const.CHARSET_VALUE);

    // The context must be initialized first because the company check below goes through its
    // security context.
    ctx = AustinContext.getInitializedContext("trigo", "trigo_root");

    if (!ctx.getSecurityContext().setEffCmpUsingCode(companyCode))
    {
      System.err.println("FAILED Unknown company code <" + companyCode + ">");
      System.exit(0);
    }

    // exit status is 1 on success and 0 on failure
    boolean bSuccess = true;
    try
    {
      BufferedReader reader = new BufferedReader(new AustinReader(m_control_file_path, m_encoding));

      AustinNode rootNode = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());

      AustinNode[] catalogNodes = rootNode.getNodes("Container", false);

      // A control file with no Container nodes skips the loop and still exits with the success
      // status.
      if (null != catalogNodes)
      {
        for (int i = 0; i < catalogNodes.length; ++i)
        {
          // The container is looked up under the control file's type, so a hierarchy's container
          // (ExportEntries lists them ahead of the catalogs) is passed over below.
          String sType = catalogNodes[i].getValue("ContainerType");

          String sName = AbstractExporterImporter.readHierarchyAttribute(catalogNodes[i].getNode("ContainerName"));

          String sFilePath = catalogNodes[i].getValue("EntryDataFilePath");
          String sEncoding = catalogNodes[i].getValue("Encoding");
          // The doc store path is the aggregated-files subdirectory plus the file's name taken
          // from its path. For example, a file path ending in items.csv is stored under that
          // subdirectory as items.csv.
          String docstorePath = DirectoriesEnum.AGGREGATED_FILES_SUBDIR_ENUM.db + (StringUtils.getNameFromPath(sFilePath));
          IDoc doc = ctx.getDocStoreMgr().upload(sFilePath, docstorePath, sEncoding);
          HashMap hmAttribs = new HashMap();
          // Records the container's own encoding on the uploaded doc, which can differ from the
          // control file's encoding.
          hmAttribs.put(DocAttrsEnum.CHARSET_ENUM.db, sEncoding);
          doc.setAttributes(hmAttribs);
          System.out.println("+++ Loaded document <" + sFilePath + "> to <" + docstorePath + ">");

          // A missing container makes content null, and the type check then throws. That exception
          // ends the loop and gives exit status 0.
          IContainer content = ctx.getCatalogMgr().getContainerByNameType(sName, ContainerTypeEnum.getEnumFromDbName(sType));
          try
          {
            // The thread is registered with the pool before the type check. The finally block
            // below then unregisters it whether the import succeeds or throws.
            FuzaoThread.registerThreadWithPool("ImportRelationships", "system", true);
            if (ContainerTypeEnum.CATALOG_ENUM == content.getContainerType())
            {
              importCatalog((ICatalog) content, docstorePath, sEncoding);
            }
          } finally
          {
            // This cleanup runs on every iteration, including when the null container makes the
            // type check throw, so resources are released before the exception leaves the loop.
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            FuzaoThread.unregisterThread();
            ctx.cleanUp();
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      bSuccess = false;
    }

    // This line prints on failure as well as success; only the exit status shows the outcome.
    System.out.println("Import of catalog, category tree, and lookup table content completed");

    System.exit(bSuccess ? 1 : 0);
  }

  /**
   * Exceptions are caught and reported here and are not rethrown. A failed catalog import
   * therefore does not change main's exit status, and the loop moves on to the next container.
   */
  private static void importCatalog(ICatalog ctg, String docstorePath, String encoding)
  {
    try
    {
      DataImporter dimp = new DataImporter();

      // Runs the relationship import script from the catalog import scripts directory as an item
      // feed. It passes the catalog and its primary category tree, and reads the doc just uploaded
      // to docstorePath.
      dimp.importCatalog("CONTENT_MIGRATION", DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str + "migration_catalog_content_relationship_import.script", null, docstorePath, ctg, ctg.getPrimaryCategoryTree(), null, 6, "~~~~~", FeedTypeEnum.ITEM_FEED_ENUM, null);

      // The message names the container as a lookup table or a catalog, based on
      // ctg.isLookupTable().
      System.out.println("[" + ctg.getName() + "] " + (ctg.isLookupTable() ? "lookup table" : "catalog") + " content imported");
    } catch (Exception e) {
      e.printStackTrace();
      System.err.println("FAILED to import into " + (ctg.isLookupTable() ? "lookup table" : "catalog") + " [" + ctg.getName() + "]");
    }
  }
}
