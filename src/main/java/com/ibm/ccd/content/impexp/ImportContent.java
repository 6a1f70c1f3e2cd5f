/*
 * Imports container content from data files that an XML control file lists. main reads the
 * command-line parameters into static fields and sets the effective company. It then walks each
 * Container node in control-file order, uploads that node's data file to the doc store, and looks
 * the container up by name and type. The doc store path goes to importCatalog or
 * importCategoryTree, chosen by the container's actual type. Each helper runs a DataImporter with
 * either a given script path or a default one, and the thread and context cleanup runs after every
 * container.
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
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.envexpimp.common.AbstractExporterImporter;

import java.io.BufferedReader;
import java.util.HashMap;

public class ImportContent
{
public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

/**
 * Set by main before any import runs; the helpers read the two script-path fields, so main must
 * fill them first.
 */
private static String m_input_directory;
private static String m_control_file_path;
private static String m_encoding;
private static String m_catalog_import_script_path;
private static String m_category_tree_import_script_path;

public ImportContent()
{
}

/**
 * Called before exiting when a required path parameter is missing.
 */
public static void printUsage()
{
System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ImportContent \n" +
						"--company_code=xxx\n" + 
						"[--input_directory=yyy without ending /]\n" +
						"--control_file=zzz\n" + 
						"[--use_input_directory=true/false]\n" + 
						"[--catalog_import_script_path=aaa]\n" + 
						"[--category_tree_import_script_path=bbb]\n" + 
						"[--encoding=www]\n" + 
						"--help");
}

// files -> containers content
public static void main(String args[]) throws AustinException
{
// Becomes the process exit code; it is set to 1 only after the whole control-file loop finishes.
int l_exit_status = 0;

HashMap l_hm_parameters = TestUtils.parseInputParameters(args);

String l_company_code = StringUtils.checkString((String)l_hm_parameters.get("company_code"), "");
		
m_input_directory = StringUtils.checkString((String)l_hm_parameters.get("input_directory"), "");
// The input directory and the control file are both required; a missing one prints usage and exits
// before any context is created.
if(StringUtils.isEmpty(m_input_directory))
	{
	System.err.println("FAILED output file path not specified");
	printUsage();
	System.exit(0);
	}
	
// control file lists the containers whose content is imported

m_control_file_path = StringUtils.checkString((String)l_hm_parameters.get("control_file"), "");
if(StringUtils.isEmpty(m_control_file_path))
	{
	System.err.println("FAILED control file path not specified");
	printUsage();
	System.exit(0);
	}

// Script paths stay null when absent, which makes the helpers fall back to their default scripts.
m_catalog_import_script_path = (String)l_hm_parameters.get("catalog_import_script_path");
m_category_tree_import_script_path = (String)l_hm_parameters.get("category_tree_import_script_path");
// Encoding used to read the control file itself; it defaults to Const.CHARSET_VALUE.
m_encoding = StringUtils.checkString((String)l_hm_parameters.get("encoding"), Const.CHARSET_VALUE);

AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");
// Sets the effective company for every later manager call; an unknown code ends the process.
if(!ctx.getSecurityContext().setEffCmpUsingCode(l_company_code))
	{
	System.err.println("FAILED Unknown company code <"+l_company_code+">");
	System.exit(0);
	}

//////////// IMPORT CATALOG, CTRs, and LTs ////////////

try
{
BufferedReader br = new BufferedReader(new AustinReader(m_control_file_path, m_encoding));
// Parses the control file as XML and wraps its root element, whose Container children drive the
// loop.
AustinNode us_node = new AustinNode(XMLUtils.read(br, false).getDocumentElement());
AustinNode[] a_containers_nodes = us_node.getNodes("Container", false);

	// each container's file is loaded to docstore and then imported, in control file order
if(a_containers_nodes != null)
	for(int i=0;i<a_containers_nodes.length;i++)
		{
		String s_container_type = a_containers_nodes[i].getValue("ContainerType");
		String c_name = AbstractExporterImporter.readHierarchyAttribute(a_containers_nodes[i].getNode("ContainerName"));
		// With input directory "/data" and EntryDataFilePath "ctg.csv", the file read is
		// "/data/ctg.csv".
		String c_file_path = (m_input_directory == null) ? a_containers_nodes[i].getValue("EntryDataFilePath") :
													m_input_directory + "/" + a_containers_nodes[i].getValue("EntryDataFilePath");
		String c_encoding = a_containers_nodes[i].getValue("Encoding");
		// The doc store target is the aggregated-files subdirectory plus the name
		// StringUtils.getNameFromPath takes from the data file path.
		String c_docstore_path = DirectoriesEnum.AGGREGATED_FILES_SUBDIR_ENUM.str + StringUtils.getNameFromPath(c_file_path);
        
			// load the source into doc store
		IDoc doc = ctx.getDocStoreMgr().upload(c_file_path, c_docstore_path, c_encoding);
		// Stores the node's Encoding as the uploaded document's charset attribute.
		HashMap hm_doc_attributes = new HashMap();
		hm_doc_attributes.put(DocAttrsEnum.CHARSET_ENUM.db, c_encoding);
		doc.setAttributes(hm_doc_attributes);
		System.out.println("+++ Loaded document <"+c_file_path+"> to <"+c_docstore_path+">");
        
		// The type of the returned container decides which import runs below; a type that matches
		// neither branch imports nothing.
		IContainer content = ctx.getCatalogMgr().getContainerByNameType(c_name, ContainerTypeEnum.getEnumFromDbName(s_container_type));
		
		try
		{
		// Registers this thread with the pool for the import; the finally block unregisters it.
		FuzaoThread.registerThreadWithPool("ImportContent", "system", true);
			
			// catalog
		if(ContainerTypeEnum.CATALOG_ENUM == content.getContainerType())
			importCatalog((ICatalog)content, c_docstore_path, c_encoding);

			// category tree
		if(ContainerTypeEnum.CATEGORY_TREE_ENUM == content.getContainerType())
			importCategoryTree((com.ibm.ccd.content.interfaces.ICategoryTree)content, c_docstore_path, c_encoding);
		}
	
		finally
		{
		// Runs for every container that reaches the try block, whether the import succeeded or
		// not, and releases the thread's DB context, its registration and the context resources.
		ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		FuzaoThread.unregisterThread();
		ctx.cleanUp();
		}	
		}

// The helpers catch their own import failures, so failed imports do not stop the run or change
// this status.
l_exit_status = 1;
}
catch(Exception ex)
{
// An exception from reading the control file, uploading or looking up a container skips all the
// remaining containers.
ex.printStackTrace();
l_exit_status = 0;
}

// Printed whether or not an exception occurred.
System.out.println("Import of catalog, category tree, and lookup table content completed");

System.exit(l_exit_status);
}

/**
 * Feeds the doc store file to the catalog import script as an item feed, passing the catalog and
 * its primary category tree; errors are printed and swallowed, so main moves on to the next
 * container.
 */
private static void importCatalog(ICatalog ctg, String a_docstorePath, String a_encoding)
{
try
{
DataImporter dimp = new DataImporter();
// The job is named "CONTENT_MIGRATION/ctg/" plus the catalog name; without a given path the script
// is migration_catalog_content_import.script in the catalog import scripts directory.
dimp.importCatalog("CONTENT_MIGRATION/ctg/" + ctg.getName(),
		(m_catalog_import_script_path == null) ? 
				DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str + "migration_catalog_content_import.script" :
				m_catalog_import_script_path,
	null, a_docstorePath,
	ctg,
	ctg.getPrimaryCategoryTree(),
	null, 
	6,
	"~~~~~", FeedTypeEnum.ITEM_FEED_ENUM,
	null);

// Lookup tables use this same path and differ only in the printed wording.
System.out.println("["+(ctg.getName())+"] "+(ctg.isLookupTable() ? "lookup table" : "catalog")+" content imported");
}
catch(Exception e)
{
e.printStackTrace();
System.err.println("FAILED to import into "+(ctg.isLookupTable() ? "lookup table" : "catalog")+" [" +ctg.getName()+ "]");
}
}

/**
 * Calls the same DataImporter.importCatalog entry as a category tree feed with no catalog, under a
 * "CONTENT_MIGRATION/ctr/" job name and a default category tree script; failures are printed and
 * not rethrown.
 */
private static void importCategoryTree(ICategoryTree ctr, String a_docstorePath, String a_encoding)
{
try
{
DataImporter dimp = new DataImporter();

dimp.importCatalog("CONTENT_MIGRATION/ctr/" + ctr.getName(),
		(m_category_tree_import_script_path == null) ? 
				DirectoriesEnum.CTR_IMPORT_SCRIPTS_DIR_ENUM.str + "migration_category_tree_content_import.script" :
				m_category_tree_import_script_path,
	null, a_docstorePath,
	null,
	ctr,
	null, 
	6,
	"~~~~~", FeedTypeEnum.CATEGORY_TREE_FEED_ENUM,
	null);

System.out.println("["+(ctr.getName())+"] category tree content imported");
}
catch(Exception e)
{
e.printStackTrace();
System.err.println("FAILED to import into category tree [" +ctr.getName()+ "]");
}
}
}
