/*
 * Exports one company's container entries as data files plus an XML index for later import. main
 * checks the arguments, fills the static output paths and exclusion sets, opens the shared XML
 * writer, then passes every lookup table, category tree and catalog found for the company to
 * exportData. exportData reads that static state, so main must set it before any call. Each
 * non-empty container gets a UTF-8 data file with one line per entry under the output "content"
 * directory and a Container element in the XML. The process exits with status 1 on success and 0
 * on failure or bad arguments.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class ExportEntries
{
   public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   /**
    * Set by main to the output directory with "/content" appended; exportData places every data
    * file directly under it.
    */
   static String m_dir;
   private static String m_xmlFilePath;
   /**
    * Opened once in main and shared with exportData, which appends one Container element per
    * exported container; main writes the root element around those calls.
    */
   private static AustinWriter xmlFile = null;

   /**
    * Holds container names split from comma lists; exportData matches them exactly against
    * container names, so the catalog set covers lookup tables too.
    */
   private static HashSet m_excludedCatalogs = new HashSet();
   private static HashSet m_excludedCategoryTrees = new HashSet();
   
   public ExportEntries()
   {
      super();
   }

   public static void printUsage()
   {
      System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportEntries \n--company_code=xxx\n--xml_file_path=yyy\n--output_directory=zzz\n[--exclude_catalogs=<aaa,bbb,ccc>]\n[--exclude_category_trees=<aaa,bbb,ccc>]\n[--exclude_lookup_tables=<aaa,bbb,ccc>]\n--help");
   }

   public static String getEntryDataFileName(IContainer container)
   {
      // Builds the file name from the container type's db value and id, e.g. id 42 gives
      // "<db>_42_DATA.csv", so names are unique per type and id.
      return container.getContainerType().db+"_"+container.getId()+"_DATA"+".csv";
   }

   public static void main(String[] args) throws AustinException
   {
      HashMap hmParameters = TestUtils.parseInputParameters(args);

      String companyCode = StringUtils.checkString((String)hmParameters.get("company_code"), "");
      if(companyCode == null)
      {
         System.err.println("FAILED company code not specified");
         printUsage();
         System.exit(0);
      }

      AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");
      // Makes the given company the effective one; the container queries below then use
      // ctx.getCompanyId(), so an unknown code must stop the run here.
      if (!ctx.getSecurityContext().setEffCmpUsingCode(companyCode))
      {
         System.err.println("FAILED Unknown company code <"+companyCode+">");
         printUsage();
         System.exit(0);
      }

      m_dir = (String)hmParameters.get("output_directory");

      if(m_dir == null)
      {
         System.err.println("FAILED Output directory not specified");
         printUsage();
         System.exit(0);
      }

      m_xmlFilePath = StringUtils.checkString((String)hmParameters.get("xml_file_path"), "");
      if(StringUtils.isEmpty(m_xmlFilePath))
      {
         System.err.println("FAILED xml file path not specified");
         printUsage();
         System.exit(0);
      }

      String exclusions = StringUtils.checkString((String)hmParameters.get("exclude_catalogs"), "");
      // An empty or missing option adds nothing, leaving the set empty so no container is
      // excluded.
      m_excludedCatalogs.addAll(DelimitedStringTools.delimStringToStringArrayList(exclusions, ","));
      // excluded lookup tables go into the same set as excluded catalogs
      exclusions = StringUtils.checkString((String)hmParameters.get("exclude_lookup_tables"), "");
      m_excludedCatalogs.addAll(DelimitedStringTools.delimStringToStringArrayList(exclusions, ","));
      exclusions = StringUtils.checkString((String)hmParameters.get("exclude_category_trees"), "");
      m_excludedCategoryTrees.addAll(DelimitedStringTools.delimStringToStringArrayList(exclusions, ","));

      String dir = null;

      // Creates the XML file's parent directories so the writer below can open the file; a bare
      // file name has no parent and skips this.
      dir = StringUtils.getParentPath(m_xmlFilePath);
      if(StringUtils.isEmpty(dir) == false)
      {
         File file = new File(dir);
         file.mkdirs();
      }

      // Appends "content", adding a slash only when missing: "/tmp/out" and "/tmp/out/" both
      // become "/tmp/out/content".
      m_dir += (m_dir.charAt(m_dir.length()-1)=='/' ? "" : "/")+"content";
      if(StringUtils.isEmpty(m_dir) == false)
      {
         File file = new File(m_dir);
         file.mkdirs();
      }

      int exitStatus = 0;

      try { xmlFile = new AustinWriter(m_xmlFilePath, "UTF-8");
         xmlFile.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<ExportContainerEntries>");

         DbContainer[] dbContainers = null;

         // Containers are exported in this order, lookup tables, category trees, then catalogs,
         // which is the order of Container elements in the XML. exportData handles its own
         // failures, so one bad container does not stop the rest.
         dbContainers = GenCtgCtgCatalogTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), CatalogTypeEnum.LOOKUP_TABLE_ENUM.db);
         for(int i=0; i<dbContainers.length; i++) exportData(dbContainers[i]);

         dbContainers = GenCtgCtrCategoryTreeTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db);
         for(int i=0; i<dbContainers.length; i++) exportData(dbContainers[i]);

         dbContainers = GenCtgCtgCatalogTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), CatalogTypeEnum.CATALOG_ENUM.db);
         for(int i=0; i<dbContainers.length; i++) exportData(dbContainers[i]);

         xmlFile.write("\n</ExportContainerEntries>");
         exitStatus = 1;
      }
      catch(Exception e)
      {
         e.printStackTrace();
         exitStatus = 0;
      }
      finally
      {
         // xmlFile stays null if the writer could not be created, so there is nothing to close.
         if (xmlFile != null)
         {
            xmlFile.flush();
            xmlFile.close();
         }
      }

      System.out.println("Export of container entries completed");
      // Reports completion even after a failure; only the exit status tells the outcome.
      System.exit(exitStatus);

   }

   /**
    * Exports the entry data associated with the containers into the destination directory and writes the
    * properties to the XML file for import.
    *
    */
   private static void exportData(DbContainer dbContainer)
   {
      AustinContext ctx = AustinContext.getCurrentContext();

      // skip collaboration areas and organization containers, identified by their type
      if(dbContainer.getType().equals(CatalogTypeEnum.COLLABORATION_AREA_ENUM.db) ||
          dbContainer.getType().equals(CatalogTypeEnum.ORGANIZATION_ENUM.db) ||
          dbContainer.getType().equals(CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db) ||
          dbContainer.getType().equals(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db))
         return;
      AustinWriter dataFile = null;
      try
      {
         IContainer rightContainer = null;
         ContainerTypeEnum containerType = null;
         String type = dbContainer.getType();
         int id = dbContainer.getId();

         // Lookup tables and catalogs share the catalog container type, so both use the catalog
         // exclusion set and the same XML ContainerType. Any other type leaves rightContainer null
         // and returns below.
         if(type.equals(CatalogTypeEnum.CATALOG_ENUM.db) || type.equals(CatalogTypeEnum.LOOKUP_TABLE_ENUM.db))
         {
            rightContainer = ctx.getCatalogMgr().getCatalogById(id);
            containerType = ContainerTypeEnum.CATALOG_ENUM;
         }
         else if(type.equals(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db))
         {
            rightContainer = ctx.getCatalogMgr().getCategoryTreeById(id);
            containerType = ContainerTypeEnum.CATEGORY_TREE_ENUM;
         }

         if(rightContainer == null)
            return;
         
         // check if should exclude container
         if((containerType == ContainerTypeEnum.CATALOG_ENUM) && m_excludedCatalogs.contains(rightContainer.getName()))
            return;
         if((containerType == ContainerTypeEnum.CATEGORY_TREE_ENUM) && m_excludedCategoryTrees.contains(rightContainer.getName()))
            return;
         
         // entries are only read here
         rightContainer.setReadOnly(true);

         // The entry set is taken after setReadOnly, so it comes from a read-only container.
         IEntrySet entrySet = rightContainer.getEntrySet();
         if(entrySet instanceof IItemSet)
         {
            // make sure linked entries are not loaded when iterating over the entry set
            IItemSet itemSet = (IItemSet)entrySet;
            itemSet.setFetchLinkedItems(false);
         }

         // An empty container returns before its data file is created, so it leaves no file and no
         // XML element.
         if(entrySet.getSize() <= 0)
            return;

         // don't include the default organization or lookup table hierarchy
         String id_msg = "COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME";
         // The default hierarchy names are looked up in the default locale, so a tree is skipped
         // only if its name matches that locale's text exactly.
         String defaultOrgHierachyName = ctx.getMessageByNameAndLocale(id_msg, LocaleContext.getDefaultLocale());
         id_msg = "COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME";
         String defaultLTHierachyName = ctx.getMessageByNameAndLocale(id_msg, LocaleContext.getDefaultLocale());
         if(containerType == ContainerTypeEnum.CATEGORY_TREE_ENUM &&
            ((defaultOrgHierachyName != null && defaultOrgHierachyName.equals(rightContainer.getName())) ||
               (defaultLTHierachyName != null && defaultLTHierachyName.equals(rightContainer.getName()))))
            return;

         // The path is built from m_dir, so it is as absolute as the given output directory.
         String dataFullPath = m_dir+"/"+ExportEntries.getEntryDataFileName(rightContainer);

         // The file is created before any entry is checked. A tree holding only its root thus
         // leaves an empty file but gets no XML element.
         dataFile = new AustinWriter(dataFullPath, "UTF-8");

         // iterate over entry set and only write out if at least one entry in set

         int entryCount = 0;

         for (Iterator entryIter = entrySet.getIterator(); entryIter.hasNext(); )
         {
            IEntry nextEntry = (IEntry)entryIter.next();

            boolean bSkipEntry = false;
            if(containerType == ContainerTypeEnum.CATEGORY_TREE_ENUM)
            {
               // The cast holds because only category trees reach this branch, and their entries
               // are categories.
               boolean bRootCategory = ((ICategory)nextEntry).isRoot();
               // don't write out root category
               bSkipEntry = bRootCategory;
            }

            if(bSkipEntry == false)
            {
               // Each entry becomes one line ended by "\n"; entryCount counts only written lines,
               // so skipped roots do not count.
               String entryData = nextEntry.getPipeDelimitedCSVRepresentation(false);
               dataFile.write(entryData);
               dataFile.write("\n");

               entryCount++;
            }

         }

         // The XML element is written only after every line of the data file is written, so a
         // failure partway through the loop adds no element. The partly written file is still left
         // behind.
         if(entryCount > 0)
         {
            StringBuffer containerRef = new StringBuffer();
            containerRef.append("\n");
            containerRef.append("     <Container>\n");

            containerRef.append("         <ContainerType>").append(containerType.db).append("</ContainerType>").append("\n");
            // A null name (ctr_name is nullable) is written as "null"; escapeForXML alone would
            // turn it into "".
            containerRef.append("         <ContainerName>").append(StringUtils.escapeForXML(String.valueOf(rightContainer.getName()))).append("</ContainerName>").append("\n");
            // The absolute data path goes into the XML, so the output directory must still
            // be at that path when the XML is imported. Names and paths are XML-escaped.
            containerRef.append("         <EntryDataFilePath>").append(StringUtils.escapeForXML(dataFullPath)).append("</EntryDataFilePath>").append("\n");
            containerRef.append("         <Encoding>").append("UTF-8").append("</Encoding>").append("\n");

            containerRef.append("     </Container>");
            // Written through the shared writer opened in main; a failure here is caught below, so
            // it does not stop the export.
            xmlFile.write(containerRef.toString());

            System.out.println("["+dbContainer.getName()+"] exported");
         }

      }
      catch (Exception e)
      {
         e.printStackTrace();
         // Logged with the container name, after which main goes on to the next container.
         System.err.println("FAILED to export ["+dbContainer.getName()+"]");
      }
      finally
      {
         // Runs for the early returns too. Those returns happen before the file is created, so
         // dataFile is null and nothing is closed.
         if (dataFile != null)
         {
            dataFile.flush();
            dataFile.close();
         }
      }
   }

}
