/*
 * Rewrites the tablespace clauses of the generated .sql schema scripts so that each table and
 * index goes to the tablespace the mapping file names for it. main reads the mapping file path
 * from a --tablespace= argument. The constructor loads the file into two maps keyed by table name,
 * one for table data and one for indexes. convertScript then streams each script line by line,
 * remembering the table of the last create statement and rewriting the tablespace clause that
 * follows it, and collects every table name it sees so that mapped names never found can be
 * reported at the end.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Maps table names to user and index tablespace names, and rewrites the tablespace specification of the create
 * table and create index statements in the generated schema scripts accordingly.
 */
public class TableSpaceNameMap {

   public static final String copyright =
      "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. "+
      "US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with Acme Corp.";

   /** The log and trace Logger */
   private static Logger logger = Logger.getLogger(TableSpaceNameMap.class.getName());

   /**
    * Property value equals "true" indicates that this process is to be used in conjunction with database tablespace
    * name mapping.
    */
   private static boolean db_tablespaces = "true".equalsIgnoreCase(Configuration.getValue("db_tablespaces", "true"));

   /* If no user tablespace name is provided */
   private static final String DEFAULT_USER_TABLESPACE_NAME =
      StringUtils.checkString(Configuration.getValue("user_tablespace_name"),
                              Const.DEFAULT_TABLE_TABLESPACE);

   /* If no index tablespace name is provided */
   private static final String DEFAULT_INDEX_TABLESPACE_NAME =
      StringUtils.checkString(Configuration.getValue("index_tablespace_name"),
                              Const.DEFAULT_INDEX_TABLESPACE);

   /* SQL Scripts directory path */
   private static String sqlScriptsDir = Const.TOP + "/src/db/schema/gen/";

   /**
    * Table name to user tablespace name, stored exactly as written in the mapping file, so it is
    * not trimmed; loadMap fills it together with m_indxMap, so both maps hold the same keys.
    */
   private HashMap m_userMap;

   /**
    * Table name to index tablespace name, also untrimmed.
    */
   private HashMap m_indxMap;

   /**
    * The main entry point.
    * 
    * @param args
    *                Command line arguments for tablespace name mapping file.
    */
   public static void main(String[] args) {

      // Without the property enabled or without any argument, nothing is done and the status is 0.
      if (db_tablespaces && args.length > 0) {
         String tablespaceNameMappingFilePath = null;
         // Only the first argument starting with "--tablespace=" counts, and all other arguments
         // are ignored; e.g. "--tablespace=/tmp/ts.map" gives "/tmp/ts.map".
         for (int i = 0; i < args.length; i++) {
            if (args[i] == null)
               continue;

            String arg = args[i].trim();
            String argName = "--tablespace=";
            if (arg.startsWith(argName)) {
               tablespaceNameMappingFilePath = arg.substring(argName.length());
               break;
            }
         }
         // A missing or blank path ends quietly with status 0 rather than as an error.
         if (tablespaceNameMappingFilePath == null || tablespaceNameMappingFilePath.trim().length() <= 0)
            System.exit(0);

         AustinContext ctx = AustinContext.getCurrentContext();
         try {
            TableSpaceNameMap mapping = new TableSpaceNameMap(tablespaceNameMappingFilePath);
            // A file with no valid lines leaves every script untouched.
            if (mapping.isEmpty())
               System.exit(0);

            File dir = new File(sqlScriptsDir);
            if (!dir.exists() || !dir.isDirectory())
               System.exit(0);

            // convertScript fills this with every table name it meets in a create statement across
            // all scripts; only the keys are read here.
            HashMap tableNamesMap = new HashMap();
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
               if (files[i].isFile() && files[i].getAbsolutePath().toLowerCase().endsWith(".sql"))
                  mapping.convertScript(files[i], tableNamesMap);
            }

            // Mapping entries whose table never appeared in any create statement are reported as
            // invalid names but do not fail the run; if no script held a create statement, this
            // check is skipped.
            if (!tableNamesMap.isEmpty()) {
               Iterator it = mapping.m_userMap.keySet().iterator();
               while (it.hasNext()) {
                  Object table = it.next();
                  if (!tableNamesMap.containsKey(table)) {
                     System.out.println(ctx.getMessage(ResourceList.GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_TABLE_NAME,
                                                       new Object[] { table }));
                  }
               }
            }

         } catch (AustinException ae) {
            // An exception from one script stops the loop, so scripts already converted stay
            // rewritten and later ones stay unchanged.
            System.out.println(ae.getMessage());
            System.out.println(ctx.getMessage(ResourceList.GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_FAILED));
            System.exit(1);
         }

         System.out.println(ctx.getMessage(ResourceList.GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_SUCCESS));
         System.exit(0);
      } else
         System.exit(0);

   }

   /**
    * Creates a new <code>TableSpaceNameMap</code> object
    * 
    * @param tablespaceNameMappingFile
    *                The file that defines tablespace name-mapping information.
    */
   private TableSpaceNameMap(String tablespaceNameMappingFile) {

      this.m_userMap = new HashMap();
      this.m_indxMap = new HashMap();

      AustinContext context = AustinContext.getCurrentContext();
      // Checked up front to give the file-not-exist message; loadMap raises the same message if
      // opening the file fails later.
      if (tablespaceNameMappingFile == null || !new File(tablespaceNameMappingFile).exists()) {
         throw new AustinException(context.getInfoMessage(ResourceList.GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_FILE_NOT_EXIST,
                                                          new String[] { tablespaceNameMappingFile }));
      }

      this.loadMap(tablespaceNameMappingFile);

   }

   /**
    * This method loads tablespace-name mapping information from the specified file into the internal maps.
    * 
    * @param tablespaceNameMappingFile
    *                The file that defines tablespace name-mapping information.
    */
   private void loadMap(String tablespaceNameMappingFile) {

      AustinContext context = AustinContext.getCurrentContext();

      try {
         // The file is read with the platform's default charset.
         BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(tablespaceNameMappingFile)));
         String line = null;
         while ((line = reader.readLine()) != null) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped.
            if (line.length() > 0 && !line.startsWith("#")) {
               // The limit of 3 lets the third field keep any further commas: "T1,USR,IDX" maps T1
               // to USR and IDX, while "T1,USR" has two fields and is reported and skipped; fields
               // 1 and 2 may be empty, and convertScript then uses the defaults.
               String[] tokens = line.split(",", 3);
               if (tokens == null || tokens.length < 3 || tokens[0] == null || tokens[0].trim().length() <= 0) {
                  System.out.println(context.getMessage(ResourceList.GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_LINE,
                                                        new String[] { tablespaceNameMappingFile, line }));
               } else {
                  String tableName = tokens[0].trim();
                  // A repeated table name is reported and ignored, so the first line for a table
                  // wins.
                  if (this.m_userMap.containsKey(tableName) || this.m_indxMap.containsKey(tableName)) {
                     System.out.println(context.getMessage(ResourceList.GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_LINE,
                                                           new String[] { tablespaceNameMappingFile, line }));
                  } else {
                     this.m_userMap.put(tableName, tokens[1]);
                     this.m_indxMap.put(tableName, tokens[2]);
                  }
               }
            }
         }

         reader.close();

      } catch (FileNotFoundException e) {
         throw new AustinException(context.getInfoMessage(ResourceList.GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_FILE_NOT_EXIST,
                                                          new String[] { tablespaceNameMappingFile }));
      } catch (IOException e) {
         // Read errors become an AustinException, which main turns into exit status 1.
         throw new AustinException(context.getInfoMessage(ResourceList.GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_FILE,
                                                          new String[] { tablespaceNameMappingFile }));
      }

   }

   /**
    * Indicates whether there is any tablespace-name mapping information.
    * 
    * @return <code>true</code> if there is no tablespace-name mapping information currently available, and
    *         <code>false</code> otherwise.
    */
   private boolean isEmpty() {

      // True only when no valid line was loaded.
      return (this.m_userMap.size() <= 0 && this.m_indxMap.size() <= 0);

   }

   /**
    * This method converts to use tablespace specification to the statements inside the specified schema script.
    */
   private void convertScript(File file, HashMap tableNamesMap) {

      AustinContext context = AustinContext.getCurrentContext();
      String scriptPath = file.getAbsolutePath();
      // Output goes to a sibling file named after the script plus ".working", which replaces the
      // script only once the whole script has been written.
      File newFile = new File(scriptPath + ".working");
      try {

         PrintWriter writer = new PrintWriter(new FileOutputStream(newFile));
         BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));

         String tableName = null, userTablespaceName = null, indxTablespaceName = null;
         boolean bIndex = false;
         String line = null;
         // Works as a small state machine: a create line sets tableName and bIndex, and both are
         // cleared once the statement's tablespace clause has been rewritten.
         while ((line = reader.readLine()) != null) {

            // Empty lines are copied unchanged; keywords are matched case-sensitively in lowercase
            // at the start of the line.
            if (line.length() > 0) {
               if (line.startsWith("create table")) {
                  // The whole rest of the line is taken as the table name, e.g. "create table T1"
                  // gives "T1".
                  tableName = line.substring("create table".length()).trim();
                  bIndex = false;
               }

               if (line.startsWith("create index") || line.startsWith("create unique index")) {
                  // The table name is taken between the first " on " and the next "(", or the end of
                  // the line, e.g. "create index ix1 on T1 (c)" gives "T1".
                  int onPos = line.indexOf(" on ") + 4;
                  int parenPos = line.indexOf("(", onPos);
                  tableName = line.substring(onPos, parenPos >= 0 ? parenPos : line.length()).trim();
                  bIndex = true;
               }

               // The lookup repeats on every line while a statement is open, so the names are
               // ready when its tablespace line arrives; after tableName is cleared, the last
               // looked-up names are kept.
               if (tableName != null) {
                  userTablespaceName = (String) this.m_userMap.get(tableName);
                  if (userTablespaceName == null || userTablespaceName.trim().length() <= 0)
                     userTablespaceName = DEFAULT_USER_TABLESPACE_NAME;

                  indxTablespaceName = (String) this.m_indxMap.get(tableName);
                  if (indxTablespaceName == null || indxTablespaceName.trim().length() <= 0)
                     indxTablespaceName = DEFAULT_INDEX_TABLESPACE_NAME;

                  // Only the key is used by main; the stored value is not read.
                  tableNamesMap.put(tableName, userTablespaceName);
               }

               // With T1 mapped to USR and IDX, "create index ix1 on T1 (c) tablespace X;" keeps
               // the text before "tablespace" and becomes "create index ix1 on T1 (c) tablespace
               // IDX NOLOGGING;"; a table line containing "organization index" is replaced whole
               // by ") organization index tablespace IDX overflow tablespace USR;", and any other
               // line becomes "tablespace USR;".
               if (line.indexOf("tablespace") >= 0) {
                  if (bIndex)
                     line =
                        line.substring(0, line.indexOf("tablespace")) + "tablespace " + indxTablespaceName
                                 + " NOLOGGING;";
                  else if (line.indexOf("organization index") >= 0)
                     line =
                        ") organization index tablespace " + indxTablespaceName + " overflow tablespace "
                                 + userTablespaceName + ";";
                  else
                     line = "tablespace " + userTablespaceName + ";";

                  // Ends the statement, so later lines are not rewritten with this table's names.
                  tableName = null;
                  bIndex = false;

               } else if (line.indexOf(" index in ") >= 0) {
                  // The whole line is replaced by the combined data and index clause, e.g. "in USR
                  // index in IDX;".
                  line = "in " + userTablespaceName + " index in " + indxTablespaceName + ";";

                  tableName = null;
                  bIndex = false;

               } else if (line.indexOf("in ") == 0 && line.indexOf("index ") == -1) {
                  // A line starting with "in " and lacking "index " gets only the data tablespace,
                  // e.g. "in USR;".
                  line = "in " + userTablespaceName + ";";

                  tableName = null;
                  bIndex = false;
               }

            }

            // Every line, changed or not, is written, so the script keeps its line count.
            writer.println(line);

         }

         reader.close();
         writer.flush();
         writer.close();

      } catch (Exception e) {
         // On any failure while opening, reading or writing, the partial working file is removed
         // and the original script stays untouched.
         newFile.delete();

         throw new AustinException(context.getInfoMessage(ResourceList.GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_CONVERSION_ERROR,
                                                          new String[] { scriptPath }));
      }

      // The original is deleted before the rename; if either step fails, the conversion error is
      // raised.
      if (!file.delete() || !newFile.renameTo(file)) {
         throw new AustinException(context.getInfoMessage(ResourceList.GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_CONVERSION_ERROR,
                                                          new String[] { scriptPath }));
      }

   }

}
