package com.ibm.ccd.common.generate.schema;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.generate.GenUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;
import org.w3c.dom.Node;

class TableAndRowAdapterClassesGenerator
{
   public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
   private static final String TAB = "    ";
   private static final String val = "value";

   private static final String SQL_COMMENT = "-- ===================================================================\n";
   private static final String JAVA_COMMENT = "===================================================================";

   private static String sFinalOrNot = "true".equals(Configuration.getValue("production_code")) ? "final " : "";

   private HashMap 	tableConstraints = new HashMap();
   private HashMap 	constraintColumns = new HashMap();

   private StringBuffer	index_string = new StringBuffer();
   private StringBuffer   index_sanity_string = new StringBuffer();
   private StringBuffer	query_string = new StringBuffer();
   private StringBuffer	schema_string = new StringBuffer();
   private StringBuffer	table_structure_buf = new StringBuffer();

   private StringBuffer   devonly_constraint_string = new StringBuffer();
   private StringBuffer	devonly_constraint_cleanup_string = new StringBuffer();

   private StringBuffer	not_null_fields_string = new StringBuffer();

   private String	mXMLFile;
   private String	module_name;
   private String	table_syn;
   private String	row_object;
   private String	full_name;
   private String	fullTableName;
   private String	class_name;

   private Attribute	atts[];
   private int 		nbColumns;
   private ArrayList	constraints;

   private HashSet	hs_query_names;
   private HashSet	hs_att_names;

   private String	att_names[];

   private String	att_constraints_type[] = null;
   private String	att_constraints_keys[] = null;
   private String	att_constraints_ref_table[] = null;
   private String	att_constraints_ref_keys[] = null;
   private String       att_constraints_devonly[] = null;
   private int          number_of_prod_constraints = 0;

   private String	add_query_name[] = null;
   private String	add_query[] = null;

   boolean		tableHasBlob = false;
   private boolean      isBLOBColumn;
   boolean 		tableHasMultiRow = false;
   boolean 		tableHasKey = false;
   boolean 		tableHasMultiRowOrder = false;
   boolean 		tableHasModUser = false;
   boolean 		tableHasModTime = false;
   boolean 		tableHasProcessor = true;
   private static RE reBeg;
   private static String conversion_replace_string;

   private boolean db_tablespaces = "true".equalsIgnoreCase( Configuration.getValue("db_tablespaces", "true") );
   private String m_table_default_tablespace;

   private static PrintWriter checksFileOutputStream;
   private static String checksDirectory;
   private static String m_sCleanupDirectory;
   private static String gendbOutputDir;

   static
   {
      try
      {
         reBeg = new RE("\n");
      }
      catch(RESyntaxException e)
      {
         e.printStackTrace();
      }

      conversion_replace_string = "\"\n                      + \"\\n\" + \" ";

      checksDirectory = Const.TOP + "/src/java/com/ibm/ccd/common/gendb/checks/";

      m_sCleanupDirectory = Const.TOP + "/src/java/com/ibm/ccd/common/gendb/cleanup/";
      gendbOutputDir = Const.TOP + "/src/java/com/ibm/ccd/common/gendb/";
   }

   StringBuffer genSequenceList;
   static Set ms_noBatchTableNames = new HashSet(3);

   TableAndRowAdapterClassesGenerator( String module, String xmlFile, org.w3c.dom.Node table_node, StringBuffer sequenceList)
      throws Exception
   {
      m_table_default_tablespace = Configuration.getValue("user_tablespace_name", " "+ Const.DEFAULT_TABLE_TABLESPACE +" ");
      ms_noBatchTableNames.add("version");
      ms_noBatchTableNames.add("workflow_event");
      ms_noBatchTableNames.add("script_cache_ver");
      module_name = module;
      mXMLFile = xmlFile.replace('\\','/');
      genSequenceList = sequenceList;

      buildTable( table_node);
   }

   StringBuffer getQueryString()
   {
      return query_string;
   }

   StringBuffer getSchemaString()
   {
      return schema_string;
   }

   StringBuffer getIndexString()
   {
      return index_string;
   }

   StringBuffer getIndexSanityCheckString()
   {
      return index_sanity_string;
   }

   StringBuffer getDevOnlyConstraintString()
   {
      return devonly_constraint_string;
   }

   StringBuffer getDevOnlyConstraintCleanupString()
   {
      return devonly_constraint_cleanup_string;
   }

   StringBuffer getNotNullColsLog()
   {
      return not_null_fields_string;
   }

   String getSqlQryName( String qry_name) {
      return ( "GEN_" + full_name.toUpperCase() + "_" + qry_name.toUpperCase());
   }

   String getJavaColumnName(String dtaCol)
   {
      String hack = StringUtils.toCamel(dtaCol, false);
      if (hack != null)
      {
         int i = hack.indexOf('[');
         if (i != -1)
         {
            return hack.substring(0, i);
         }
      }

      return hack;
   }

   private String genDefaultValues(int colCount, Attribute[] attributeArray)
   {
      StringBuffer buf = new StringBuffer("\n");
      for (int i = 0; i < colCount; i ++)
      {
         // Use Java types for BLOBs...
         String typeStr = attributeArray[i].java_type.getName();
         if(typeStr.endsWith("Blob"))
         {
            typeStr = "byte[]";
         }
         else
         if(typeStr.endsWith("LongVarcharForBitData"))
         {
            typeStr = "byte[]";
         }
         buf.append(TAB + "public static " + typeStr + " " +
                 StringUtils.toCstStyleString(attributeArray[i].name + "_DEFAULT_VALUE") + " = " + attributeArray[i].default_value + ";\n");
      }

      buf.append("\n\n");
      return buf.toString();
   }

   private String genDynQueryMethod(String className)
   {
      StringBuffer buf = new StringBuffer();
      buf.append(TAB ).append(  "public static " + className + "[] execDynQuery(IDBContext dbCtx, String query)\n" );
      buf.append(TAB).append( TAB ).append(  "throws AustinException\n" );
      buf.append(TAB).append( "{\n" );
      buf.append(TAB).append( TAB ).append(  "return (" + className + "[]) dbCtx.newQuery(query).execute(inst());\n" );
      buf.append(TAB).append( "}\n\n" );

      return buf.toString();
   }

   /**
    * Builds the result set processing part of the table class: the static
    * table structure, the process method and processRecord.
    */
   private String genToArray(String tableClass, Attribute[] atts, String dataClassName)
   {
      String body_java = "";
      StringBuffer searchLengthString = new StringBuffer();

      if( atts != null )
      {
         for (int j = 0; j < atts.length; j++)
         {
            if( atts[j].isMultiRow )
               searchLengthString.append("    public static final int " + atts[j].name.toUpperCase()
                                         + "_SEARCH_LENGTH = " + atts[j].maxSearchLength + ";\n");
         }
      }

      body_java += new String( "\n    private Object[] _arrayTypeObj = " + dataClassName + ".EMPTY_ARRAY;" + "\n" +
                               "" + "\n" +
                               "    private static " + tableClass + " _inst = new " + tableClass + "();" + "\n" +
                               "    public static IRsProcessor inst() { return _inst;}" + "\n" +
                               "" + "\n" +
                               "    static " + "\n" +
                               "    { " + "\n" +
                               "        ArrayList indexColumns;" + "\n" +
                               "        HashMap info;" + "\n" +
                               "        HashMap indexStructure;" + "\n" +
                               "" + "\n" +
                               table_structure_buf + "\n" +
                               "    } " + "\n" +
                               "" + "\n" +
                               getProcessMethodString(dataClassName, atts) + "\n" +
                               "" + "\n" +
                               searchLengthString + "\n" +
                               "" + "\n" +
                               "" + "\n" +
                               "    public static " + dataClassName + " processRecord(ResultSet rs)" + "\n" +
                               "        throws AustinException, SQLException" + "\n" +
                               "    {" + "\n" +
                               "        int intVal;" + "\n" +
                               "        String strVal;" + "\n" );
      body_java += "        InputStream blobVal;\n";
      body_java += "        " + class_name + " rowValue =  new " + class_name + "(\n";

      int rowOrderColumnIndex = -1;
      int modUserIdIndex = -1;
      int modTimeIndex = -1;

      if( atts != null )
      {
         boolean first = true;
         for (int j = 0; j < atts.length; j++)
         {
            Class type = atts[j].java_type;
            if( !atts[j].isRowOrder && !atts[j].isModUserId && !atts[j].isModTime && !atts[j].isSubstringOf )
            {
               body_java += ( first ? "" : ",\n" ) + buildInitExpression(atts[j].name, j, type);
               first = false;
            }

            if( atts[j].isRowOrder )
               rowOrderColumnIndex = j;
            else if( atts[j].isModUserId )
               modUserIdIndex = j;
            else if( atts[j].isModTime )
               modTimeIndex = j;
         }
      }

      // columns not passed to the constructor are set afterwards
      String setRowOrderString = "";
      String setModUserIdString = "";
      String setModTimeString = "";

      if( rowOrderColumnIndex != -1 )
         setRowOrderString = "        rowValue." + StringUtils.toCamel("set_" + atts[rowOrderColumnIndex].name, false)
                             + "(rs.getInt(" + (1+rowOrderColumnIndex) + "));";

      if( modUserIdIndex != -1 )
         setModUserIdString = "        rowValue." + StringUtils.toCamel("set_" + atts[modUserIdIndex].name, false)
                              + "(rs.getInt(" + (1+modUserIdIndex) + "));";

      if( modTimeIndex != -1 )
         setModTimeString = "        rowValue." + StringUtils.toCamel("set_" + atts[modTimeIndex].name, false)
                            + "(ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(rs.getString("
                            + (1+modTimeIndex) + ")));";

      body_java += "\n        ); \n \n" + setRowOrderString + " \n" + setModUserIdString + " \n"
                   + setModTimeString + " \n" + "" + "\n";

      body_java += "        return " + ( tableHasProcessor ? "new " + dataClassName + "(rowValue)" : "rowValue" ) + ";"
                   + "\n     }\n\n";

      return body_java;
   }

   private ArrayList checkDbNameAttribute(ArrayList columnList) throws AustinException
   {
      int columnCount = columnList.size();
      ArrayList newColumns = new ArrayList();
      ArrayList columnNamesCheck = new ArrayList();
      ArrayList newColumnNames = new ArrayList();

      for (int x = 0; x < columnCount; x++)
      {
         org.w3c.dom.Node col = (org.w3c.dom.Node)columnList.get(x);
         String colName = XMLUtils.getAttribute(col, "name");
         String colDbName = XMLUtils.getAttribute(col, "dbname");

         if (colDbName.equals("") || colDbName.equalsIgnoreCase("db2"))
         {
            newColumns.add(col);
            newColumnNames.add(colName);
         }
         else
         {
            if (!columnNamesCheck.contains(colName))
            {
               columnNamesCheck.add(colName);
            }
         }
      }
      for (int i = 0; i < columnNamesCheck.size(); i ++)
      {
         String colName = (String)columnNamesCheck.get(i);
         if (!newColumnNames.contains(colName))
         {
            throw new AustinException("dbname attribute of the " + colName + " column (Table - " + fullTableName + ") does not match the TRIGO_DB switch");
         }
      }
      return newColumns;

   }

   private void buildTable(org.w3c.dom.Node table_node)
      throws Exception
   {
      hs_query_names = new HashSet();
      hs_att_names = new HashSet();
      // names reserved for the generated insert methods
      hs_query_names.add("insert");
      hs_query_names.add("insertAll");
      table_syn = XMLUtils.getAttribute(table_node , "syn");

      // check if synonym length exceeds max length
      if( table_syn.length() > 30 )
      {
         System.err.println("Error: name exceeds max length for a synonym identifier: "+ table_syn );
         System.exit(1);
      }

      String table_name = XMLUtils.getAttribute(table_node, "name");
      full_name = module_name + "_" + table_syn + "_" + table_name;

      fullTableName = "t" + full_name;
      not_null_fields_string.append("\nTableName : " + fullTableName);

      // check if table name length exceeds max length
      if( fullTableName.length() > 30 )
      {
         System.err.println("Error: name exceeds max length for a table identifier: "+ fullTableName );
         System.exit(1);
      }

      class_name = StringUtils.toCamel("Gen_" + full_name, true);
      row_object = XMLUtils.getAttribute(table_node, "object");
      if (row_object == null || "".equals( row_object )) {
         tableHasProcessor = false;
         row_object = class_name;
      }

      checksFileOutputStream =
         new PrintWriter(new FileOutputStream(checksDirectory + "/" + class_name + ".check"));

      PrintWriter pwCleanup =
          new PrintWriter(new FileOutputStream(m_sCleanupDirectory + "/" + class_name + ".sql"));

      constraints = XMLUtils.findNodes(XMLUtils.findNode(table_node, "constraints"), "constraint");
      if (constraints == null)
      {
         constraints = new ArrayList();
      }

      int nbConstraints = constraints.size();
      att_constraints_type = new String[nbConstraints];
      att_constraints_keys = new String[nbConstraints];
      att_constraints_ref_table = new String[nbConstraints];
      att_constraints_ref_keys = new String[nbConstraints];
      att_constraints_devonly = new String[nbConstraints];

      for( int i=0 ; i<nbConstraints ; i++ )
      {
         att_constraints_keys[i] = null;
         att_constraints_type[i] = null;
         att_constraints_ref_table[i] = null;
         att_constraints_ref_keys[i] = null;
         att_constraints_devonly[i] = null;
      }

      for( int i=0 ; i<nbConstraints ; i++ )
      {
         org.w3c.dom.Node constraint = (org.w3c.dom.Node) constraints.get(i);

         att_constraints_type[i] = XMLUtils.getAttribute(constraint, "type");
         att_constraints_keys[i] = XMLUtils.getAttribute(constraint, "keys");
         att_constraints_ref_table[i] = XMLUtils.getAttribute(constraint, "ref_table");
         att_constraints_ref_keys[i] = XMLUtils.getAttribute(constraint, "ref_keys");

         String devonly = XMLUtils.getAttribute(constraint, "devonly");
         att_constraints_devonly[i] = devonly;
         if ( !"yes".equals(devonly) )
         {
           number_of_prod_constraints++;
         }
      }

      String seq_name = "";
      boolean iscycle = false;
      String  minValue = null;
      String  maxValue = null;

      String other_queries_java = "";

      org.w3c.dom.Node columns_node = XMLUtils.findNode(table_node, "columns");
      ArrayList columns = XMLUtils.findNodes(columns_node, "column");

      if (columns == null)
      {
         columns = new ArrayList();
      }

      ArrayList newColumns = checkDbNameAttribute(columns);

      nbColumns = newColumns.size();

      atts = new Attribute[nbColumns];
      att_names = new String[nbColumns];

      String sCmpIdName = null;
      for( int i=0 ; i<nbColumns ; i++ )
      {
         org.w3c.dom.Node column = (org.w3c.dom.Node) newColumns.get(i);

         String col_name = XMLUtils.getAttribute(column, "name");
         String col_type = XMLUtils.getAttribute(column, "type");
         String col_length = XMLUtils.getAttribute(column, "length");
         String col_isseq = XMLUtils.getAttribute(column, "seq");
         String col_iscycle  = XMLUtils.getAttribute(column, "cycle");
         minValue  = XMLUtils.getAttribute(column, "minvalue");
         maxValue  = XMLUtils.getAttribute(column, "maxvalue");
         String col_cmpid = XMLUtils.getAttribute(column, "cmpid");

         String defaultValue = XMLUtils.getAttribute(column, "default");
         String col_isKey = XMLUtils.getAttribute(column, "key");
         String col_isOrder = XMLUtils.getAttribute(column, "order");
         String col_isMultiRow = XMLUtils.getAttribute(column, "multi_row");
         String col_isCompress = XMLUtils.getAttribute(column, "compress");
         String col_maxSearchLength = XMLUtils.getAttribute(column, "max_search_length");
         String col_isModUserId = XMLUtils.getAttribute(column, "mod_user_id");
         String col_isModTime = XMLUtils.getAttribute(column, "mod_time");
         String col_maxCharsOnRow = XMLUtils.getAttribute(column, "max_chars_on_row");
         String col_useThisFlag = XMLUtils.getAttribute(column, "usethis");
         if (!"".equals(col_useThisFlag) &&
             col_name.equalsIgnoreCase("value_string_search") )
             col_useThisFlag = "on";
         String col_substringOf = XMLUtils.getAttribute(column, "substring_of");

         if (defaultValue.equals(""))
            defaultValue = null;
         String checkSuffix = XMLUtils.getAttribute(column, "check_suffix");

         att_names[i] = col_name;

         boolean isseq = !col_isseq.equals("no") && !col_isseq.equals("");
         iscycle = !col_iscycle.equals("no") && !col_iscycle.equals("");
         String useseq = isseq && !col_isseq.equals("yes") ? col_isseq : "";

         boolean isModUserId = col_isModUserId.equals("yes");
         boolean isModTime = col_isModTime.equals("yes");

         if (isModUserId && tableHasModUser)
            throw new AustinException("column " +col_name+ " in " + fullTableName + " is second column selected as a column to tack the modifier");

         if (isModTime && tableHasModTime)
            throw new AustinException("column " +col_name+ " in " + fullTableName + " is second column selected as a column to tack the last modified time");

         if (isModUserId && !"number".equals(col_type))
            throw new AustinException("column " +col_name+ " in " + fullTableName + " must be of type number to be user_id");
         if (isModTime && !"date".equals(col_type))
            throw new AustinException("column " +col_name+ " in " + fullTableName + " must be of type date to be last modified time");

         if (isModUserId)
             tableHasModUser = true;
         if (isModTime)
             tableHasModTime = true;

         boolean isKey = col_isKey.equals("yes");
         boolean isMultiRow = col_isMultiRow.equals("yes");
         boolean isRowOrder = col_isOrder.equals("yes");
         boolean isCompress = col_isCompress.equals("yes");
         boolean isSubStringOf = false;
         if(!col_substringOf.equals(""))
         {
            isSubStringOf = true;
         }

         if (tableHasMultiRowOrder && isRowOrder)
            throw new AustinException(fullTableName + " has multiple columns defined as order");
         if (isMultiRow && isKey)
            throw new AustinException("column " +col_name+ " in " + fullTableName + " cannot be key and multi row at the same time");
         if (isMultiRow && !"varchar2".equals(col_type))
            throw new AustinException("column " +col_name+ " in " + fullTableName + " must be of type varchar2 to be multi row");
         if (isMultiRow && Integer.parseInt(col_length) < 900)
            throw new AustinException("column " +col_name+ " in " + fullTableName + " must be longer than 3000 to be multi row");
         if (isMultiRow && col_maxCharsOnRow == null)
            throw new AustinException("column " + col_name + " is multi row. max_chars_on_row must be specified for it ");
         if (isSubStringOf)
         {
           buildTable_SubstringOf(newColumns, col_name, col_type, col_substringOf);
         }

         if (isRowOrder && isKey)
            throw new AustinException("column " +col_name+ " in " + fullTableName + " cannot be key and order at the same time");
         if (isRowOrder && !"number".equals(col_type))
            throw new AustinException("column " +col_name+ " in " + fullTableName + " must be of type number to be order");

         if (isMultiRow)
            tableHasMultiRow = true;
         if (isKey)
            tableHasKey = true;
         if (isRowOrder)
            tableHasMultiRowOrder = true;

         atts[i] = new Attribute( this, col_name, col_type, col_length, isseq, isKey, isMultiRow, isRowOrder,
                                  isCompress, isModUserId, isModTime, defaultValue, checkSuffix, class_name,
                                  col_maxSearchLength, col_maxCharsOnRow, col_useThisFlag, col_substringOf,
                                  table_syn );

         if (hs_att_names.contains(col_name))
            throw new AustinException("Duplicate column name '" +col_name+ "' in " + fullTableName);

         hs_att_names.add(col_name);

         if (isseq)
         {
            if( useseq.equals( "" ) )
               seq_name = "q" + module_name + "_" + atts[i].sql_name;
            else
               seq_name = "q"+ useseq;

            if (! ms_noBatchTableNames.contains(table_name)) writeSeqNameToFile( seq_name );
         }

         // check if sequence name length exceeds max length
         if( seq_name.length() > 30 )
         {
            System.err.println("Error: name exceeds max length for a sequence identifier: "+ seq_name );
            System.exit(1);
         }

         if( col_type.equals("blob") )
           tableHasBlob = true;

         if(col_cmpid.equals("yes"))
            sCmpIdName = atts[i].sql_name;
      }

      if(null != sCmpIdName)
         pwCleanup.println("delete from " + fullTableName + " where " + sCmpIdName + " = %CMP_ID%;\n" + "commit;");
      else

         pwCleanup.println("-- no company id found in table " + fullTableName);

      org.w3c.dom.Node queries_node = XMLUtils.findNode(table_node, "queries");
      ArrayList additional_query = XMLUtils.findNodes(queries_node, "additional_query");


      if (additional_query == null)
      {
         additional_query = new ArrayList();
      }
      int nbAdd_Queries = additional_query.size();
      add_query_name = new String[nbAdd_Queries];
      add_query = new String[nbAdd_Queries];

      for(int i=0 ; i<nbAdd_Queries ; i++ )
      {
         add_query_name[i] = null;
         add_query[i] = null;
      }

      for( int i=0 ; i<nbAdd_Queries ; i++ )
      {
         org.w3c.dom.Node query = (org.w3c.dom.Node) additional_query.get(i);

         add_query_name[i] = XMLUtils.getAttribute(query, "name");
         add_query[i] = XMLUtils.getNodeValue(query, "") + "\n";
      }

      queries_node = XMLUtils.findNode(table_node, "queries");
      ArrayList queries = XMLUtils.findNodes(queries_node, "query");

      if (queries == null)
      {
         queries = new ArrayList();
      }
      int nbQueries = queries.size();
      Query2 queries2[] = null;


      /**
       * Begin query build.
       **/
      queries2 = buildTable_Queries2( queries, nbQueries);

      String this_key = new String();

      for( int i=0 ; i<att_constraints_keys.length ; i++ )
      {
         boolean validity_flag = false;

         StringTokenizer st = new StringTokenizer(att_constraints_keys[i]);

         while( st.hasMoreTokens() )
         {
            this_key = st.nextToken();
            validity_flag = false;

            if( hs_att_names.contains( this_key ) ) validity_flag = true;
            if( validity_flag == false )
            {
               String ae = "Invalid key: "+ this_key;
               System.out.println( ae );
               throw new AustinException(ae);
            }
         }
      }

      buildCreateTableStatement(table_node);

      buildIndexInformation(table_node,newColumns);

      String insertQueryName = "GEN_" + full_name.toUpperCase() + "_INSERT";
      String insert_query_string = "INSERT INTO " + fullTableName + "\n" + "VALUES (";

      String getseq_query_name = "GEN_" + full_name.toUpperCase() + "_GETSEQUENCE";
      String insert_all_query_name = "GEN_" + full_name.toUpperCase() + "_INSERTALL";
      String getseq_query_string = "";
      String getseq_query_java = "";
      String insert_all_query_string = "";

      if (!seq_name.equals(""))
      {
         hs_query_names.add("getSequence");

         int sequence_batch_size = ms_noBatchTableNames.contains(table_name) ? 1 : 200;

         schema_string.append(DBConst.getDropSequenceStr(seq_name) + ";\n"+
                              "create sequence " + seq_name + " start with 1 increment by "+sequence_batch_size+" nocache");

         if(iscycle)
            schema_string.append(" cycle");

         if(minValue != null && !minValue.equals(""))
            schema_string.append(" minvalue " + minValue);

         if(maxValue != null && !maxValue.equals(""))
            schema_string.append(" maxvalue " + maxValue);

         schema_string.append(";\n\n");

         String sequenceCode = getSequenceCodeForTableName(table_name, getseq_query_name);
         getseq_query_java = Utils.formatJavaDoc("getSequence") + TAB + sequenceCode;

         getseq_query_string = "<query name=\"" + getseq_query_name + "\"><![CDATA[\n"
                           + "SELECT " + DBConst.getSequenceNextvalStr(seq_name) + " FROM dual\n" + "]]></query>\n\n";

         insert_all_query_string = "<query name=\"" + insert_all_query_name + "\"><![CDATA[\n"
                           + "INSERT INTO " + fullTableName + "\n" + "VALUES (";

       }

      List update_strParamsList = new ArrayList();
      List update_intParamsList = new ArrayList();
      List update_objParamsList = new ArrayList();

      List insert_strParamsList = new ArrayList();
      List insert_intParamsList = new ArrayList();
      List insert_objParamsList = new ArrayList();
      List insert_subStrParamsList = new ArrayList();

      String attribs_string_java = "";
      String getters_setters_java = "";

      StringBuffer constructor_java = new StringBuffer();
      constructor_java.append( Utils.formatJavaDoc( "default constructor" ));
      constructor_java.append( TAB + "public "+ class_name +"() {\n");
      constructor_java.append( TAB + "}\n\n");
      constructor_java.append( Utils.formatJavaDoc( "array constructor" ));
      constructor_java.append( TAB + "public "+ class_name +"(");

      buildTable_ConstructorJavaForColumns( constructor_java);

      String class_string = getClassHeaderString();
      Hashtable columnsWithUseThisFlag = new Hashtable();
      for( int i=0 ; i<nbColumns; i++)
      {
         if (!atts[i].substringOfVal.equals("") &&
             !atts[i].useThisFlagVal.equals(""))
           if (atts[i].useThisFlag && atts[i].isSubstringOf)
            columnsWithUseThisFlag.put(atts[i].name, "true");
           else
            columnsWithUseThisFlag.put(atts[i].name, "false");
      }
      String table_class_string = getTableClassHeaderString(columnsWithUseThisFlag);

      String to_string_java = "" ;
      to_string_java += ( Utils.formatJavaDoc( "to string" )) + TAB
           + "public String toString() {\n"
           + TAB + TAB + "return \"\"\n"
           + TAB + TAB + TAB + "+ \"<== object '" + class_name + "'\\n\"\n";

      String[] getters = new String[nbColumns];

      for(int i=0 ; i<nbColumns ; i++ )
      {
         isBLOBColumn = false;
         Attribute att = atts[i];

         String java_name = att.java_name;

         String insert_java_name = att.insert_java_name;

         attribs_string_java += att.buildJavaDeclaration();
         getters_setters_java += att.buildGetSet();
         getters[i] = att.buildGetters();

         to_string_java += "            + \"    " + java_name + " = '\" + ";
         // Add special handling for BLOBS...
         if (att.db_type.length()>= 4 && att.db_type.substring(0, 4).equals("blob"))
            to_string_java += ( "new String(" + DBConst.getBlobValueToStringStr( java_name ) + ")" + " + \"'\\n\"\n" );
         else
            to_string_java += ( java_name + " + \"'\\n\"\n" );

         if(!att.isRowOrder && !att.isModUserId && !att.isModTime)
         {
            if( att.java_type == String.class )
            {
               buildTable_StringType(
                                     constructor_java,
                                     i,
                                     att,
                                     java_name);
            }
            else
               constructor_java.append("        this." + java_name + "  = " + StringUtils.toCamel(atts[i].name, false) + ";\n");
         }

         insert_query_string =
            buildTable_InsertQuery(insert_query_string,
                                   insert_strParamsList,
                                   insert_intParamsList,
                                   insert_objParamsList,
                                   insert_subStrParamsList,
                                   att,
                                   insert_java_name);

         Utils.appendParams( update_intParamsList, update_strParamsList, update_objParamsList, Utils.convertToString( "value." + getJavaColumnName("get_" + insert_java_name) + "()", att.java_type), att.java_type , isBLOBColumn);

         insert_all_query_string += att.getPreparedStatementString();

         if( i != nbColumns-1 )
         {
            insert_query_string += ", ";
            insert_all_query_string += ", ";
         }
      }

      table_class_string += genToArray(class_name + "Table", atts, row_object); // obj name
      table_class_string += genDynQueryMethod(row_object); // obj name

      insert_query_string += ")\n";


      constructor_java.append("    }\n");
      to_string_java += "            + \"==>\\n\";\n    }\n";


      query_string.append("<query name=\""+ insertQueryName +"\"><![CDATA[\n" + insert_query_string + "]]></query>\n\n");

      if( nbAdd_Queries != 0 )
         for( int i=0 ; i<nbAdd_Queries ; i++ )
            query_string.append("<query name=\"" + add_query_name[i] + "\"><![CDATA[\n" + add_query[i] + "]]></query>\n\n");


      if(!seq_name.equals(""))
      {
         other_queries_java = buildTable_InsertAllMethod(other_queries_java, insert_all_query_name,
         getseq_query_string, getseq_query_java, insert_all_query_string,
         update_strParamsList, update_intParamsList, update_objParamsList);
      }

      for (int i = 0; i < nbQueries; i++)
      {
         Query2 qry2 = queries2[i];
         //build java and sql query.
         other_queries_java += qry2.buildJavaFunction();
         query_string.append(qry2.buildSqlQuery());
      }

      String insert_string_java = getInsertMethodString( row_object, insert_intParamsList, insert_strParamsList, insert_objParamsList,
                                  insert_subStrParamsList, insertQueryName, atts);

      class_string += ""
         + attribs_string_java + "\n"+
         TAB + "//"+ JAVA_COMMENT + "\n"+
         TAB + "//\n"+
         TAB + "// constructors\n"+
         TAB + "//\n"+
         TAB + "//"+ JAVA_COMMENT + "\n\n"+
         constructor_java.toString() + "\n"+
         TAB + "//"+ JAVA_COMMENT + "\n"+
         TAB + "//\n"+
         TAB + "// getters/setters/toString()\n"+
         TAB + "//\n"+
         TAB + "//"+ JAVA_COMMENT + "\n\n"+
         getters_setters_java +
         to_string_java +
         TAB + "public Object clone() throws CloneNotSupportedException { return super.clone(); }\n" +
         "}";

      table_class_string += "    //"+ JAVA_COMMENT + "\n"
                        + "    //\n"
                        + "    // queries\n"
                        + "    //\n"
                        + "    //"+ JAVA_COMMENT + "\n\n"
                        + genDefaultValues(nbColumns, atts)
                        + insert_string_java + "\n"
                        + other_queries_java
                  + "}";

      String file_name = gendbOutputDir + class_name + ".java";
      String table_file_name = gendbOutputDir + class_name + "Table"+ ".java";

      GenUtils.writeFileCheckingFileChanged(new File(file_name), class_string, false);
      GenUtils.writeFileCheckingFileChanged(new File(table_file_name), table_class_string, false);

      checksFileOutputStream.flush();
      checksFileOutputStream.close();

      pwCleanup.flush();
      pwCleanup.close();
   } // buildTable()

   /**
    * Builds the Query2 objects for the queries defined on the table.
    */
   private Query2[] buildTable_Queries2( ArrayList queries, int nbQueries)
   {
      Query2[] qrys = new Query2[nbQueries];

      for(int i=0 ; i<nbQueries ; i++ )
      {
         org.w3c.dom.Node query = (org.w3c.dom.Node) queries.get(i);
         String qry_type = XMLUtils.getAttribute(query, "type");
         String qry_name = XMLUtils.getAttribute(query, "name");
         String qry_where = XMLUtils.getAttribute(query, "where");
         String qry_columns = XMLUtils.getAttribute(query, "columns");
         String qry_multiple = XMLUtils.getAttribute(query, "multiple");
         String qry_extra = XMLUtils.getAttribute(query, "extra");

         String qry_orderby = XMLUtils.getAttribute(query, "orderby");

         boolean multiple = (qry_multiple.equals("yes"));

         if (!qry_type.equals("get") && !qry_type.equals("del") && !qry_type.equals("upd"))
            throw new AustinException("Unknow query type '"+qry_type+"' in "+ fullTableName);
         if (hs_query_names.contains(qry_name))
            throw new AustinException("Duplicate query name '"+qry_name+"' in " + fullTableName);
         hs_query_names.add(qry_name);

         //create the new Query2.
         qrys[i] = new Query2(this, qry_type, qry_name, qry_where, qry_columns,
                              multiple, qry_extra, qry_orderby,
                              row_object, tableHasBlob, atts);
      }

      return qrys;
   }

   private String buildTable_InsertQuery(
      String insert_query_string,
      List insert_strParamsList,
      List insert_intParamsList,
      List insert_objParamsList,
      List insert_subStrParamsList,
      Attribute att,
      String insert_java_name)
   {
      if( att.isseq )
      {
         if( !tableHasMultiRowOrder )
            insert_query_string =
               buildTable_InsertQuery_Sequence( insert_query_string,
                                                insert_strParamsList,
                                                insert_intParamsList,
                                                insert_objParamsList,
                                                att);
         else
            insert_query_string =
               buildTable_InsertQuery_Others( insert_query_string,
                                              insert_strParamsList,
                                              insert_intParamsList,
                                              insert_objParamsList,
                                              att,
                                              insert_java_name);
      }
      else if (att.useThisFlag && att.isSubstringOf)
      {
         insert_query_string = buildTable_InsertQuery_Substring(insert_query_string, insert_strParamsList,
         			insert_intParamsList, insert_objParamsList, insert_subStrParamsList,
         			att, insert_java_name);
      }
      else if (att.db_type.length()>= 4 && att.db_type.substring(0, 4).equals("blob"))
      {
         isBLOBColumn = true;
         insert_query_string =
            buildTable_InsertQuery_BLOB( insert_query_string,
                                         insert_strParamsList,
                                         insert_intParamsList,
                                         insert_objParamsList,
                                         att,
                                         insert_java_name);
      }
      else
      {
         insert_query_string =
            buildTable_InsertQuery_Others( insert_query_string,
                                           insert_strParamsList,
                                           insert_intParamsList,
                                           insert_objParamsList,
                                           att,
                                           insert_java_name);
      }

      return insert_query_string;
   }

   private String buildTable_InsertQuery_Others(
      String insert_query_string,
      List insert_strParamsList,
      List insert_intParamsList,
      List insert_objParamsList,
      Attribute att,
      String insert_java_name)
   {
      Utils.appendParams( insert_intParamsList, insert_strParamsList, insert_objParamsList, Utils.convertToString( "value." + getJavaColumnName("get_" + insert_java_name) + "()", att.java_type), att.java_type);
      insert_query_string += att.getPreparedStatementString();

      return insert_query_string;
   }

   private String buildTable_InsertQuery_BLOB(
                                   String insert_query_string,
                                   List insert_strParamsList,
                                   List insert_intParamsList,
                                   List insert_objParamsList,
                                   Attribute att,
                                   String insert_java_name)
   {
      Utils.appendParams(
                 insert_intParamsList,
                 insert_strParamsList,
                 insert_objParamsList,
                 Utils.convertToString( "value." + getJavaColumnName("get_" + insert_java_name) + "()", att.java_type),
                 att.java_type,
                 true);
      insert_query_string += att.getPreparedStatementString();

      return insert_query_string;
   }

   /**
    * Insert parameter for a column whose value is a substring of another column.
    */
   private String buildTable_InsertQuery_Substring(
                                   String insert_query_string,
                                   List insert_strParamsList,
                                   List insert_intParamsList,
                                   List insert_objParamsList,
                                   List insert_subStrParamsList,
                                   Attribute att,
                                   String insert_java_name)
   {
      // find the source column and generate the code that fills this column from it
      String ssColumnName = att.substringOf;
      for (int j = 0; j < atts.length; j++)
      {
        String colNm = atts[j].name;
        if (colNm.equals(ssColumnName) && !atts[j].isMultiRow)
        {
            Utils.appendSubstringParams(insert_subStrParamsList,
                                        Utils.convertToString( "value." + getJavaColumnName("set_" + insert_java_name) + "({0})", att.java_type),
                                        Utils.convertToString( "value." + getJavaColumnName("get_" + atts[j].insert_java_name) + "()", atts[j].java_type), att.maxCharsOnRow);
        }
      } //end for

      Utils.appendParams( insert_intParamsList, insert_strParamsList, insert_objParamsList, Utils.convertToString( "value." + getJavaColumnName("get_" + insert_java_name) + "()", att.java_type), att.java_type);
      insert_query_string += att.getPreparedStatementString();

      return insert_query_string;
   }

   private String buildTable_InsertQuery_Sequence(
      String insert_query_string,
      List insert_strParamsList,
      List insert_intParamsList,
      List insert_objParamsList,
      Attribute att)
   {
      Utils.appendParams( insert_intParamsList, insert_strParamsList, insert_objParamsList, "getSequence(dbCtx)", att.java_type);
      insert_query_string += att.getPreparedStatementString();

      return insert_query_string;
   }

   /*
    *Writes code for handling strings.
    */
   private void buildTable_StringType(
                              StringBuffer constructor_java,
                              int i,
                              Attribute att,
                              String java_name
   )
   {
       String my_attr_name = StringUtils.toCamel(atts[i].name, false);

       int length;
       if((att.db_type.equals("char")) && att.length.equals(""))
         length = 1;
       else
         length = att.getLength();

       //building this into the constructor.
       if (att.isMultiRow)
       {
         constructor_java.append(
            "        this."+ java_name +" = "
            + "( null == "+ my_attr_name + " ? \"\" : "+ my_attr_name + ");\n");
       }
       else if (!att.isSubstringOf)
       {
         constructor_java.append(
            "        this."+ java_name +" = "
            + Utils.buildCheckStringLength( "( null == "+ my_attr_name + " ? " + att.default_value + " : " + my_attr_name + ")", length)
            + ";\n");
       }
   }

   private void buildTable_ConstructorJavaForColumns(StringBuffer constructor_java)
   {
     boolean first = true;
     for( int i=0 ; i<nbColumns ; i++ )
     {
       if( !atts[i].isRowOrder &&  !atts[i].isSubstringOf && !atts[i].isModUserId && !atts[i].isModTime )
       {
          if (!first) constructor_java.append(", ");
          first = false;
       	  // Add special handling for BLOBS...
          if (atts[i].db_type.length()>= 4 && atts[i].db_type.substring(0, 4).equals("blob"))
                           constructor_java.append( "byte[]" );
          // Add special handling for LONG RAW and RAW
          else if (atts[i].db_type.equals("long varchar for bit data"))
                           constructor_java.append( "byte[]" );
          else if(atts[i].db_type.equals("raw"))
                           constructor_java.append( "byte[]" );
          else
          constructor_java.append( atts[i].java_type.getName());

          constructor_java.append(" " + StringUtils.toCamel(atts[i].name, false));
       }
     }
     constructor_java.append(") {\n");
   }

   /**
    * Takes the column for which substring_of is defined and finds out
    * the corresponding value and throws exception if not found.
    *
    */
   private void buildTable_SubstringOf(
			ArrayList newColumns,
			String col_name,
			String col_type,
			String col_substringOf)
   {
          String attrName = "name";
          String attrValue = col_substringOf;
          String subStringOfColType = "";
          ArrayList columnsWithAttr = XMLUtils.findNodeWithAttrValue(newColumns, attrName, attrValue);
          if ( columnsWithAttr == null )
          {
            throw new AustinException("cannot find column specified by col_substringOf = ( " +col_substringOf+ " ) attribute in the table" );
          }
          if( columnsWithAttr.size() > 1)
          {
            throw new AustinException("error during check for col_substringOf value : table cannot have multiple columns with the same name");
          }
          //get the column type for the column mentioned in the substring of
          org.w3c.dom.Node n = (org.w3c.dom.Node)columnsWithAttr.get(0);
          subStringOfColType = XMLUtils.getAttribute(n, "type");

          if (!"varchar2".equals(col_type) && !"varchar2".equals(subStringOfColType))
            throw new AustinException("column " +col_name+ "and column " +col_substringOf+ " in " + fullTableName + " must be of type varchar2 as the value of the column " + col_name +" is a substring of column " + col_substringOf);
   }

   /**
    * Builds the insertAll method and its query.
    */
   private String buildTable_InsertAllMethod( String other_queries_java,
                                    String insert_all_query_name,
                                    String   getseq_query_string,
                                    String   getseq_query_java,
                                    String   insert_all_query_string,
                                    List update_strParamsList,
                                    List update_intParamsList,
                                    List update_objParamsList) {

      insert_all_query_string += ")\n]]></query>\n\n";

      String insert_all_query_java =  Utils.formatJavaDoc( "insertAll" );
      insert_all_query_java += "    public static int insertAll(IDBContext dbCtx, "+ row_object + " argVal) throws AustinException {\n";
      insert_all_query_java += TAB + TAB + "\nString error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{\"" + row_object + "\"}).toString();\n"; //Support NLS using resource properties file.
      insert_all_query_java += TAB + TAB + "\n" + class_name + " " + "value" + " =  " + ( tableHasProcessor ? "argVal.get"+class_name+"()" : "argVal" ) + ";\n";

      StringBuffer buf = new StringBuffer();
      Utils.appendParamsDeclarations(
                          update_intParamsList,
                          update_strParamsList,
                          update_objParamsList,
                          buf);

      insert_all_query_java+= buf.toString()
                              + TAB + TAB + "int resUpd = 0;\n"
                              + TAB + TAB + "resUpd = dbCtx.executeUpdate(QueryXML."+ insert_all_query_name +", aiParams, asParams, aoParams, error);\n"
                              + TAB + TAB + "if (resUpd == 0)\n"
                              + TAB + TAB + TAB + "throw new AustinException(error);\n\n"
                              + TAB + TAB + "return resUpd;\n"
                              + TAB + "}\n\n";


      query_string.append( "" + getseq_query_string + insert_all_query_string );

      other_queries_java += "" + insert_all_query_java + getseq_query_java;

      return other_queries_java;

   }


   private String getSequenceCodeForTableName(String table_name, String getseq_query_name)
   {
     if (ms_noBatchTableNames.contains(table_name))
     {
        return (Utils.formatJavaDoc( "getSequence" ) +
                 TAB + "public static int getSequence(IDBContext dbCtx) throws AustinException {\n" +
                 TAB + TAB + "String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE, new Object[]{\""+class_name+"\"}).toString();\n\n" +
                 TAB + TAB + "IQuery q = dbCtx.newQuery(QueryXML."+getseq_query_name+", null, null);\n" +
                 TAB + TAB + "q.setErrMsg(error);\n" +
                 TAB + TAB + "int[] res = (int[]) q.execute(Int1DProcessor.inst());\n" +
                 TAB + TAB + "if (res.length != 1)\n"+
                 TAB + TAB + TAB + "throw new AustinException(error);\n"+
                 TAB + TAB + "return res[0];\n" +
                 TAB + "}\n\n");
     }
     return "    /**\n"
            +  "     * getSequence\n"
            + "     */\n"
            + "    public synchronized static int getSequence(IDBContext dbCtx)\n"
            + "    {\n"
            + "        if (m_currentValue == m_lastAllocatedValue)\n"
            + "        {\n"
            + "            return getNextBatchFromDB(dbCtx);\n"
            + "        }\n"
            + "        else\n"
            + "        {\n"
            + "            m_currentValue += 1;\n"
            + "            return m_currentValue;\n"
            + "        }\n"
            + "\n"
            + "    }\n"
            + "\n"
            + "\n"
            + "    /**\n"
            + "     * No need to synchronize because only caller is getNextValue which is synchronized\n"
            + "     *\n"
            + "     * @return the current value to distribute as a sequenc value\n"
            + "     */\n"
            + "    private static int getNextBatchFromDB(IDBContext dbCtx)\n"
            + "    {\n"
            + "\n"
            + "        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);\n"
            + "        try\n"
            + "        {\n"
            + "            IQuery q = dbCtx.newQuery(QueryXML."+getseq_query_name+", null, null);\n"
            + "            q.setErrMsg(error);\n"
            + "            int[] res = (int[]) q.execute(Int1DProcessor.inst());\n"
            + "            if (res.length != 1) throw new AustinException(error);\n"
            + "            int previousLastAllocatedValue = (int) res[0];\n"
            + "            m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;\n"
            + "            m_lastAllocatedValue = m_currentValue + (com.ibm.ccd.common.util.UpdateSequenceBatchSize.getSequenceBatchSize() - 1)* SEQUENCE_INCREMENT;\n"
            + "            return m_currentValue;\n"
            + "        }\n"
            + "        catch (Exception ae)\n"
            + "        {\n"
            + "            throw new AustinException(\"Error!!! Could not get the next sequence value. \" + ae.getMessage(), ae);\n"
            + "        }\n"
            + "    }\n\n";
   }

   private void writeSeqNameToFile( String seq_name )
   {
      // Lets make sure it is all upper case
      String upperSeqName = seq_name.toUpperCase();
      // If it is not in the list, we will add it
      if (genSequenceList.toString().indexOf(upperSeqName) < 0)
      {
         if (genSequenceList.length() > 0)
         {
            genSequenceList.append(", ");
         }

         genSequenceList.append("'" + upperSeqName + "'");
      }
      else
      {
         System.out.println("\nIgnoring '" + upperSeqName + "' as a duplicate sequence.\n\nSequence list is currently\n" + genSequenceList);
      }
   }

   /**
    * Builds the create table statement, the constraints and the table
    * structure information of the generated table class.
    */
   private void buildCreateTableStatement(org.w3c.dom.Node table_node)
                           throws AustinException {
      StringBuffer cols = new StringBuffer();
      StringBuffer cons = new StringBuffer();
      StringBuffer cons_devonly = new StringBuffer();
      StringBuffer   cons_devonly_cleanup = new StringBuffer();

      String tablespace = StringUtils.checkString(XMLUtils.getAttribute(table_node, "tablespace"), m_table_default_tablespace);

      index_sanity_string.append("\n        // Table: " + getFullTableName().toUpperCase() + "\n");

      table_structure_buf.append("        // Table: " + getFullTableName() + "\n");
      table_structure_buf.append("        indexes = new HashMap();\n");
      table_structure_buf.append("        indexList = new ArrayList();\n");
      table_structure_buf.append("        tableColumns = new ArrayList();\n");
      table_structure_buf.append("        tableInfo = new HashMap();\n");
      table_structure_buf.append("        indexInfo = new HashMap();\n");

      ArrayList primaryKeyCols = new ArrayList();
      ArrayList prodTimePrimaryKeyCols = new ArrayList();
      StringBuffer devOnlyCols = new StringBuffer();
      boolean tableHasDevOnlyConstraints = false;

      /** Build the constraints / table level stuff */
      int nbConstraints = constraints.size();

      int prod_constraints_still_to_be_processed = number_of_prod_constraints;

      for( int j=0 ; j<nbConstraints ; j++ )
      {
         StringBuffer partial_cons = new StringBuffer();
         boolean devonly = "yes".equals(att_constraints_devonly[j]);
         String type = null;
         boolean addToIndexStructure = false;
         String drop_index_string = "";
         String create_index_string = "";

         if (!devonly)
            prod_constraints_still_to_be_processed--;

         String cons_name = null;

         if( att_constraints_type[j].equalsIgnoreCase( "primary_key" ) )
         {
            cons_name = table_syn +"_"+ j +"_pk";

            // check if constraint name length exceeds max length
            if( cons_name.length() > 18 )
            {
               System.err.println("Error: name exceeds max length for a constraint identifier: "+ cons_name );
               System.exit(1);
            }
            type = "PRIMARY_KEY";
            addToIndexStructure = true;
            if (!devonly)
            {
               ArrayList constraintList = (ArrayList)tableConstraints.get(fullTableName);
               if (constraintList == null)
               {
                  constraintList = new ArrayList();
                  tableConstraints.put(fullTableName, constraintList);
               }
               constraintList.add(cons_name.toUpperCase());
            }
            partial_cons.append(
              TAB+"constraint "+ cons_name +"\n"
              + TAB + TAB + "primary key "
                  + "(");
            StringTokenizer st = new StringTokenizer( att_constraints_keys[j] );
            boolean first = true;
            ArrayList columns = new ArrayList(st.countTokens());

            while( st.hasMoreTokens() )
            {
               String columnName = table_syn +"_"+ st.nextToken();
               if (first == false)
               {
                  partial_cons.append(", ");
               }
               else
               {
                  first = false;
               }
               partial_cons.append(columnName);
               if (!devonly)
               {
                  prodTimePrimaryKeyCols.add(columnName);
               }
               primaryKeyCols.add(columnName);
               columns.add(columnName.toUpperCase());
            }
            partial_cons.append(")");
            constraintColumns.put(cons_name.toUpperCase(), columns);

         }
         else if( att_constraints_type[j].equalsIgnoreCase( "unique" ) )
         {
            cons_name = table_syn +"_"+ j +"_uk";

            // check if constraint name length exceeds max length
            if( cons_name.length() > 18 )
            {
               System.err.println("Error: name exceeds max length for a constraint identifier: "+ cons_name );
               System.exit(1);
            }
            type = "UNIQUE_KEY";
            addToIndexStructure = true;
            if (!devonly)
            {
               ArrayList constraintList = (ArrayList)tableConstraints.get(fullTableName);
               if (constraintList == null)
               {
                  constraintList = new ArrayList();
                  tableConstraints.put(fullTableName, constraintList);
               }
               constraintList.add(cons_name.toUpperCase());
            }
            partial_cons.append(
              TAB+"constraint "+ cons_name +"\n"
              + TAB + TAB + "unique "
                  + "(");
            StringTokenizer st = new StringTokenizer( att_constraints_keys[j] );
            boolean first = true;
            ArrayList columns = new ArrayList(st.countTokens());

            while( st.hasMoreTokens() )
            {
               String columnName = table_syn +"_"+ st.nextToken();
               if (first == false)
               {
                  partial_cons.append(", ");
               }
               else
               {
                  first = false;
               }
               partial_cons.append(columnName);
               if (!devonly)
               {
                  prodTimePrimaryKeyCols.add(columnName);
               }
               primaryKeyCols.add(columnName);
               columns.add(columnName.toUpperCase());
            }
            partial_cons.append(")");
            constraintColumns.put(cons_name.toUpperCase(), columns);
         }
         else if( att_constraints_type[j].equals( "foreign_key" ) )
         {
            cons_name = table_syn +"_fk"+"_"+ j ;

            // check if constraint name length exceeds max length
            if( cons_name.length() > 18 )
            {
               System.err.println("Error: name exceeds max length for a constraint identifier: "+ cons_name );
               System.exit(1);
            }

            partial_cons.append( "  constraint "+ cons_name +"\n"
              + "    foreign key "
                  + "(");
            StringTokenizer st = new StringTokenizer( att_constraints_keys[j] );
            boolean first = true;
            while( st.hasMoreTokens() )
            {
               if (first == false)
               {
                  partial_cons.append(", ");
               }
               else
               {
                  first = false;
               }
               partial_cons.append(table_syn +"_"+ st.nextToken());
            }
            partial_cons.append(")\n"
                              + "    references "+ att_constraints_ref_table[j] +" (");

            st = new StringTokenizer( att_constraints_ref_keys[j] );
            first = true;
            while( st.hasMoreTokens() )
            {
               if (first == false)
               {
                  partial_cons.append(", ");
               }
               else
               {
                  first = false;
               }
               partial_cons.append(st.nextToken());
            }
            partial_cons.append(")");
         }

         drop_index_string = "alter table " + fullTableName + " drop \n" + TAB + "constraint " + cons_name + ";";

         create_index_string = "alter table " + fullTableName + " add \n" + partial_cons.toString() + ";";

         if (devonly)
         {
           tableHasDevOnlyConstraints = true;
           cons_devonly.append(create_index_string + "\n\n");
           cons_devonly_cleanup.append(drop_index_string + "\n\n");
         }
         else
         {
           cons.append(partial_cons.toString());
         }

         if (!devonly)
         {
           if (prod_constraints_still_to_be_processed > 0)
           {
              cons.append(",\n");
           }
           else
           {
              cons.append("\n");
           }
         }

         if (addToIndexStructure)
         {
            table_structure_buf.append("        indexStructure = new HashMap();\n");
            table_structure_buf.append("        indexStructure.put(\"TYPE\", \"" + type + "\");\n");
            table_structure_buf.append("        indexStructure.put(\"DROP_STMT\", " + "\"" + reBeg.subst(drop_index_string, conversion_replace_string) + "\");\n");
            table_structure_buf.append("        indexStructure.put(\"CREATE_STMT\", " + "\"" + reBeg.subst(create_index_string, conversion_replace_string) + "\");\n");
            table_structure_buf.append("        indexInfo.put(\"" + cons_name.toUpperCase() +"\", indexStructure);\n");
         }
      } // for each constraints

      not_null_fields_string.append("\nNot Null Columns : \n" + prodTimePrimaryKeyCols.toString() + "\n");
      for (int i = 0; i < nbColumns; i ++)
      {
         if( number_of_prod_constraints > 0 || i < nbColumns-1 )
         {
            boolean put_comma = true;
            cols.append(atts[i].buildSqlColumn(put_comma, prodTimePrimaryKeyCols));
         }
         else
         {
            boolean no_comma = false;
            cols.append(atts[i].buildSqlColumn(no_comma, prodTimePrimaryKeyCols));
         }
         table_structure_buf.append("        info = new HashMap();\n");
         table_structure_buf.append("        info.put(\"NAME\", \"" + atts[i].sql_name + "\");\n");
         table_structure_buf.append("        info.put(\"TYPE\", \"" + atts[i].db_type + "\");\n");
         table_structure_buf.append("        info.put(\"LENGTH\", \"" + atts[i].length + "\");\n");
         table_structure_buf.append("        tableColumns.add(info);\n");
      }

      if (tableHasDevOnlyConstraints)
      {
        for (int i = 0; i < nbColumns; i ++)
        {
          if( number_of_prod_constraints > 0 || i < nbColumns-1 )
          {
            boolean put_comma = true;
            devOnlyCols.append(atts[i].buildSqlColumn(put_comma, primaryKeyCols));
          }
          else
          {
            boolean no_comma = false;
            devOnlyCols.append(atts[i].buildSqlColumn(no_comma, primaryKeyCols));
          }
        }
        devonly_constraint_string.append(
        "\n " + DBConst.getDropTableStr(fullTableName) + ";\n"
        + " create table " + fullTableName + "\n"
        + " (\n" + devOnlyCols.toString() + cons + " )");
        if( db_tablespaces )
          devonly_constraint_string.append("\n "+DBConst.getTblSpcStr(tablespace, Const.DEFAULT_INDEX_TABLESPACE, "TABLE"));
        devonly_constraint_string.append(";\n");
      }
      tableHasDevOnlyConstraints = false;
      devonly_constraint_string.append(cons_devonly);
      devonly_constraint_cleanup_string.append(cons_devonly_cleanup);

      String table_desc = XMLUtils.getNodeValue(table_node, "desc", "");
      String drop_table_string = "\n" + DBConst.getDropTableStr( fullTableName ) + ";";
      String create_table_string = new String("\n"
           + "create table " + fullTableName + "\n"
           + "( \n"
           + cols.toString() + cons
           + ") ");

      String tablespace_string = db_tablespaces ? "\n" + DBConst.getTblSpcStr(tablespace,Const.DEFAULT_INDEX_TABLESPACE,"TABLE")  : "";

      // Hook for a generic option, i.e. org. index, cluster, db2 org. by...
      String tableorg = XMLUtils.getAttribute( table_node, "org_index" );
      if( tableorg.equalsIgnoreCase("true") && "db2".equalsIgnoreCase("oracle")  )
         tablespace_string = "organization index tablespace " + Const.DEFAULT_INDEX_TABLESPACE + " overflow tablespace " + tablespace;

      String db2MdcString = StringUtils.checkString(XMLUtils.getAttribute(table_node, "dimensions"), "none");

      if( "db2".equalsIgnoreCase("db2") &&  db2MdcString != "none")
        tablespace_string = "organize by dimensions " + db2MdcString + tablespace_string;

      org.w3c.dom.Node extra_node = XMLUtils.findNode(table_node, "extra");
      ArrayList extraSqlList = XMLUtils.findNodes(extra_node, "sql");

      String extra = "";
      if (extraSqlList != null)
      {
         for (int i = 0; i < extraSqlList.size(); i++)
         {
            org.w3c.dom.Node n = (org.w3c.dom.Node)extraSqlList.get(i);
            String sql_dbname =  XMLUtils.getAttribute(n, "dbname");
            if (sql_dbname.equals("") || sql_dbname.equalsIgnoreCase("db2"))
            {
               extra += XMLUtils.getNodeValue(n, "") + "\n";
            }
         }
      }

      if( !extra.equals("") )
         extra = Utils.formatString(extra, "", false) ;

      extra += ";\n\n";

      String synonym_string = new String( "\ndrop synonym "+ table_syn +";"+ "\n"
                   + "create synonym "+ table_syn +" for "+ fullTableName +";\n\n");

      schema_string.append(
         formatDesc( table_desc, fullTableName ) + drop_table_string
         + create_table_string + tablespace_string
         + extra + synonym_string);


      table_structure_buf.append("        tableInfo.put(\"DROP_STMT\", " + "\"" + reBeg.subst(drop_table_string, conversion_replace_string) + "\");\n");
      table_structure_buf.append("        tableInfo.put(\"CREATE_STMT\", " + "\"" + reBeg.subst(create_table_string + "{0}" + extra, conversion_replace_string) + "\");\n");
      table_structure_buf.append("        tableInfo.put(\"SYNONYM_STMT\", " + "\"" + reBeg.subst(synonym_string, conversion_replace_string) + "\");\n");

      index_sanity_string.append("        tableToClassInstance.put(\"" + getFullTableName().toUpperCase() + "\", " + class_name + "Table.inst());\n");
   }

   private void buildIndexInformation(org.w3c.dom.Node table_node, ArrayList newColumns)
                              throws AustinException {
      String[] att_indexes_column = null;
      String[] att_indexes_unique = null;
      StringBuffer buf = new StringBuffer();

      org.w3c.dom.Node indexes_node = XMLUtils.findNode(table_node, "indexes");
      ArrayList indexes = XMLUtils.findNodes(indexes_node, "index");

      if (indexes == null)
      {
         indexes = new ArrayList();
      }
      int nbIndexes = indexes.size();

      att_indexes_column = new String[nbIndexes];
      att_indexes_unique = new String[nbIndexes];

      for(int i=0 ; i<nbIndexes ; i++ )
      {
         att_indexes_column[ i ] = null;
         att_indexes_unique[ i ] = null;
      }

      for( int i=0 ; i<nbIndexes ; i++ )
      {
         org.w3c.dom.Node index = (org.w3c.dom.Node) indexes.get(i);
         String index_dbname = XMLUtils.getAttribute(index, "dbname");
         String index_useThisIfColumnOn = XMLUtils.getAttribute(index, "use_this_if_column_on");
         String index_useThisIfColumnOff = XMLUtils.getAttribute(index, "use_this_if_column_off");

         if (index_dbname.equals("") || index_dbname.equalsIgnoreCase("db2"))
         {
            if (!index_useThisIfColumnOn.equals(""))
            {
                 String attrName = "name";
                 String attrValue = index_useThisIfColumnOn;
                 ArrayList columnsWithAttr = XMLUtils.findNodeWithAttrValue(newColumns, attrName, attrValue);

                 if ( columnsWithAttr == null )
                 {
                   throw new AustinException("index cannot be created as (index_useThisIfColumnOn = ) " +index_useThisIfColumnOn+ " attribute not found in any columns in the table" );
                 }
                 if( columnsWithAttr.size() > 1)
                 {
                   throw new AustinException("error during index string creation : table cannot have multiple columns with the same name" );
                 }

                 // the column's usethis value is not read; it is taken as "on"
                 String useThisValue =  "on";

                 if (useThisValue.equalsIgnoreCase("on"))
                 {
                   att_indexes_column[ i ] = XMLUtils.getAttribute(index, "columns").trim();
                   att_indexes_unique[ i ] = XMLUtils.getAttribute(index, "unique").trim();
                 }
            }
            else if (!index_useThisIfColumnOff.equals(""))
            {
                 String attrName = "name";
                 String attrValue = index_useThisIfColumnOff;

                 org.w3c.dom.Node tableColumnsNode = XMLUtils.findNode(table_node , "columns");
                 ArrayList columns = XMLUtils.findNodes( tableColumnsNode, "column");

                 ArrayList columnsWithAttr = XMLUtils.findNodeWithAttrValue(columns, attrName, attrValue);

                 if ( columnsWithAttr == null )
                 {
                   throw new AustinException("index cannot be created as (index_useThisIfColumnOff = ) " +index_useThisIfColumnOff+ " attribute not found in any columns in the table" );
                 }
                 if( columnsWithAttr.size() > 1)
                 {
                   throw new AustinException("error during index string creation : table cannot have multiple columns with the same name" );
                 }

                 // the column's usethis value is not read; it is taken as "on"
                 String useThisValue =  "on";

                 if (useThisValue.equalsIgnoreCase("off"))
                 {
                   att_indexes_column[ i ] = XMLUtils.getAttribute(index, "columns").trim();
                   att_indexes_unique[ i ] = XMLUtils.getAttribute(index, "unique").trim();
                 }


            }
            else
            {
              att_indexes_column[ i ] = XMLUtils.getAttribute(index, "columns").trim();
              att_indexes_unique[ i ] = XMLUtils.getAttribute(index, "unique").trim();
            }
         }
      }

      for( int j=0 ; j<nbIndexes ; j++ )
      {
         if( att_indexes_column[ j ] != null )
         {
            String index_name = "i"+ module_name +"_"+ table_syn +"_"+ j;

            // check if index name length exceeds max length
            if( index_name.length() > 18 )
            {
               System.err.println("Error: name exceeds max length for the index identifier: "+ index_name );
               System.exit(1);
            }

            boolean unique = false;
            if("yes".equalsIgnoreCase( att_indexes_unique[ j ]) )
               unique = true;

            table_structure_buf.append("        // Index: " + index_name + "\n");
            table_structure_buf.append("        indexColumns = new ArrayList();\n");
            table_structure_buf.append("        indexStructure = new HashMap();\n");

            String drop_index_string = "drop index " + index_name + ";";
            String create_index_string = new StringBuilder().append("create ").append(unique ? "unique " : "").append("index ").append(index_name).append(" on ").append(fullTableName).append(" ").append("(\n").toString();

            StringTokenizer st = new StringTokenizer( att_indexes_column[ j ] );
            boolean first = true;

            while( st.hasMoreTokens() )
            {
               String entry = st.nextToken();
               String operator = "";

               if( entry.indexOf('[') != -1 )
               {
                  if( entry.indexOf(']') <= entry.indexOf('[') )
                     throw new AustinException( "Syxtax error in where clause token: "+ entry );

                  String op_abbrev = entry.substring( ( entry.indexOf('[')+1 ), (entry.length()-1));
                  entry = entry.substring( 0, entry.indexOf('['));

                  op_abbrev = op_abbrev.trim();

                  if( op_abbrev.charAt(0) == 'u' || op_abbrev.charAt(0) == 'U' )
                     operator = "upper";
               }

               if (!hs_att_names.contains(entry))
               {
                  String ae = "Invalid column name: '"+ entry +"' in '"+ fullTableName +"::"+ index_name+"'";
                  System.out.println( ae );
                  throw new AustinException(ae);
               }
               if (first == false)
               {
                  create_index_string += ",\n";
               }
               else
               {
                  first = false;
               }
               create_index_string += TAB + TAB;
               String appendString;

               if( !operator.equals("") )
                  appendString = operator +"("+ table_syn +"_"+ entry +")";
               else
                  appendString = table_syn +"_"+ entry;
               create_index_string += appendString;
               table_structure_buf.append("        indexColumns.add(\"" + appendString.toUpperCase() + "\");\n");
            }

            table_structure_buf.append("        indexes.put(\"" + index_name.toUpperCase() + "\", indexColumns);\n\n");
            table_structure_buf.append("        indexList.add(\"" + index_name.toUpperCase() + "\");\n\n");
            buf.append("        indexToTable.put(\"" + index_name.toUpperCase() + "\", " + class_name + "Table.inst());\n");

            String indexTableSpaceAndOptions_string = null;

            if( db_tablespaces ) {
               indexTableSpaceAndOptions_string = "\n) "+ DBConst.getTblSpcStr( null,
                     Const.DEFAULT_INDEX_TABLESPACE, "INDEX" ) + " "+" ALLOW REVERSE SCANS" + ";\n\n";
            } else {
               indexTableSpaceAndOptions_string = "\n)  ALLOW REVERSE SCANS" + ";\n\n";
            }

            index_string.append( drop_index_string + "\n" + create_index_string + indexTableSpaceAndOptions_string);

            create_index_string += "\n)\n{0};";

            table_structure_buf.append("        indexStructure.put(\"TYPE\", \"" + (unique ? "UNIQUE_INDEX" : "NON_UNIQUE_INDEX") + "\");\n");
            table_structure_buf.append("        indexStructure.put(\"DROP_STMT\", " + "\"" + reBeg.subst(drop_index_string, conversion_replace_string) + "\");\n");
            table_structure_buf.append("        indexStructure.put(\"CREATE_STMT\", " + "\"" + reBeg.subst(create_index_string, conversion_replace_string) + "\");\n");
            table_structure_buf.append("        indexInfo.put(\"" + index_name.toUpperCase() +"\", indexStructure);\n");
         }
      }

      ArrayList constraintList = (ArrayList)tableConstraints.get(fullTableName);
      if (constraintList != null)
      {
        for (int j = 0; j < constraintList.size(); j++)
        {
            String constraintName = (String)constraintList.get(j);
            if (constraintName != null)
            {
               table_structure_buf.append("        // Index: " + constraintName + "\n");
               table_structure_buf.append("        indexColumns = new ArrayList();\n");
               ArrayList pkColumns = (ArrayList)constraintColumns.get(constraintName);
               for (int i = 0; i < pkColumns.size(); i ++)
               {
                  table_structure_buf.append("        indexColumns.add(\"" + pkColumns.get(i) + "\");\n");
               }
               table_structure_buf.append("        indexes.put(\"" + constraintName.toUpperCase() +"\", indexColumns);\n\n");
               table_structure_buf.append("        indexList.add(\"" + constraintName.toUpperCase() + "\");\n\n");
               buf.append("        indexToTable.put(\"" + constraintName.toUpperCase() + "\", " + class_name + "Table.inst());\n");
            }
         }
      }

      if( nbIndexes > 0 || (constraintList != null && constraintList.size() != 0))
         index_sanity_string.append(buf);
   }

   static private String buildInitExpression(String name, int colIndex,
                                             Class type)
   {
      if (type == int.class)
         return ("            ((intVal = rs.getInt("+ (1+colIndex) + ")) == 0 ? (rs.wasNull() ? "+ StringUtils.toCstStyleString(name+"_DEFAULT_VALUE") + " : intVal) : intVal)" ) ;
          // Add special handling for BLOBS...
      else if ((type == DBConst.DB_BLOB_CLASS) || (type == DBConst.DB_BIT_VARCHAR_CLASS))
      {
         return ("            ((blobVal = rs.getBinaryStream("+ (1+colIndex) + ")) == null ? "+ StringUtils.toCstStyleString(name+"_DEFAULT_VALUE") + " : "+ typeStringExpression("Utils.gunzipInputStream(blobVal)", type) + ")");
      }
      else
         return ("            ((strVal = rs.getString("+ (1+colIndex) + ")) == null ? "
              + StringUtils.toCstStyleString(name+"_DEFAULT_VALUE") + " : "+
                 typeStringExpression("strVal", type) + ")");
   }

   static private String typeStringExpression(String expr, Class type)
   {
      if (type == int.class)
         return "Integer.parseInt("+expr+"+\"\")";
      else if (type == long.class)
         return "Long.parseLong("+expr+"+\"\")";
      else if (type == double.class)
         return "Double.parseDouble("+expr+"+\"\")";
      else if (type == Date.class)
         return "ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB("+expr+"+\"\")";
      else if (type == char.class)
         return "("+expr+").charAt(0)";
      return expr;
   }

   protected static void genChecksFor(String suffix, Class type, String ref)
   {
      StringBuffer sb = new StringBuffer();

      // Use Java types for BLOBs...
      String typeStr = type.getName();
      int len = typeStr.length();
      if( (typeStr.length() > 4) && (typeStr.substring(len-4, len).equals("Blob")))
      	typeStr = "byte[]";

      sb.append("    \n    public static " + sFinalOrNot + typeStr + " "+ suffix.toUpperCase() +"_DEFAULT_VALUE = "+ ref + ";\n\n");

      sb.append("    public static "+ type.getName() +" check"+ StringUtils.toCamel(suffix, true) + "("+ "String datum) {\n");
      if (type == double.class)
         sb.append("        return StringUtils.checkDouble(datum, "+ref+");\n");
      else
      if (type == int.class)
         sb.append("        return StringUtils.checkInt(datum, "+ref+");\n");
      else
      if (type == long.class)
         sb.append("        return StringUtils.checkLong(datum, "+ref+");\n");
      else
         sb.append("        return StringUtils.checkString(datum, "+ref+");\n");
      sb.append("    }\n\n");

      sb.append("    public static boolean is"+ StringUtils.toCamel(suffix, true) +"Valid("+ type.getName() + " datum) {\n");
      if (type == String.class)
         sb.append("        return datum.equals("+ref+");\n");
      else
         sb.append("        return datum != "+ref+";\n");
      sb.append("    }\n\n");

      sb.append("    public static boolean is"+ StringUtils.toCamel(suffix, true) +"Valid(String datum) {\n");
      sb.append("        return is"+ StringUtils.toCamel(suffix, true) + "Valid(check"+ StringUtils.toCamel(suffix, true) +"(datum));\n");
      sb.append("    }\n\n\n");

      checksFileOutputStream.write(sb.toString());
   }

   private static String formatDesc(String desc, String fullTableName) {
      return( SQL_COMMENT
         + "--\n-- Table "+ fullTableName +"\n--\n"
         + Utils.formatString( desc, "-- ", true )
         + "-- ===================================================================\n"
      );
   }

   String getSqlColumnName(String column_name)
   {
      return table_syn +"_"+ column_name;
   }

   String getJavaMemberColumnName(String column_name)
   {
      return "m_" + StringUtils.toCamel(column_name, false);
   }

   String getTableSynonym()
   {
     return table_syn;
   }

   public String getFullTableName() {
     return fullTableName;
   }

   public String getProcessMethodString(String className, Attribute[] aAttrs)
   {
     int rowOrderColumnIndex = -1;
     StringBuffer multiColumnBuffers = new StringBuffer();
     StringBuffer appendStmts = new StringBuffer();
     StringBuffer compressSingleRow = new StringBuffer();
     StringBuffer appendInstances = new StringBuffer();
     ArrayList  keyColumnNames = new ArrayList();
     ArrayList multiRowColumnNames = new ArrayList();
     String rowOrderColName = "";

     if( aAttrs != null)
     {
       for (int i = 0; i < aAttrs.length; i++)
       {
         if( aAttrs[i].isRowOrder )
         {
           rowOrderColumnIndex = i;
           rowOrderColName = aAttrs[i].name;
         }
         if( aAttrs[i].isKey )
           keyColumnNames.add( aAttrs[i].name );
         if( aAttrs[i].isMultiRow )
         {
           multiRowColumnNames.add( aAttrs[i].name );
           String camelName = StringUtils.toCamel( aAttrs[i].name, true );
           int maxSearchLength = aAttrs[i].maxSearchLength;

           multiColumnBuffers.append (
             "            StringBuffer sb_" + aAttrs[i].name + " = new StringBuffer();\n");

           if (aAttrs[i].isCompress)
           {
              compressSingleRow.append(
            "\n" +
            "                    try\n" +
            "                    {\n" +
            "                       o.set" + camelName + "(new String(StringUtils.uncompressZLIB(o.get" + camelName + "().getBytes()), \"UTF-8\"));" +
            "\n                    }" +
            "\n                    catch (UnsupportedEncodingException e)" +
            "\n                    {" +
            "\n                        throw new AustinException(e);" +
            "\n                    }"
              );

              appendInstances.append(
            "\n            try" +
            "\n            {" +
            "\n                appendInstance.set" + camelName + "(new String(StringUtils.uncompressZLIB((appendInstance.get" + camelName + "() + sb_" + aAttrs[i].name + ").getBytes()), \"UTF-8\"));" +
            "\n            }" +
            "\n            catch (UnsupportedEncodingException e)" +
            "\n            {" +
            "\n                throw new AustinException(e);" +
            "\n            }"
            );
           }
           else
           {
             appendInstances.append(
               "            appendInstance.set" + camelName +
               "(appendInstance.get" + camelName +
               "() + sb_" + aAttrs[i].name + ");\n");
           }

           if( maxSearchLength != 0 )
             appendStmts.append("                sb_" + aAttrs[i].name + ".append(o.get" + camelName + "().substring(" + maxSearchLength + "));\n");
           else
             appendStmts.append("                sb_" + aAttrs[i].name + ".append(o.get" + camelName + "());");
         }
       }
     }

     String getRowOrderString = StringUtils.toCamel( "get_" + rowOrderColName, false );
     StringBuffer getKeyString = new StringBuffer("\"\" + ");
     int max = keyColumnNames.size();
     for (int i = 0; i < max; i ++)
         getKeyString.append( "o." + StringUtils.toCamel( "get_" + keyColumnNames.get(i), false) + "()" +
         (  i == max-1 ? "" : " + \"|\" + ") );

     if( rowOrderColumnIndex != -1 )
       return new String( "\n" +
         getRowOrderComparator( className, getRowOrderString) + "\n" +  //only required if multi-row ordering is used
         "\n" +
                          "    /*\n" +
                          "     * \n" +
                          "     * We assume here that the result set is in the appropriate order, \n" +
                          "     * i.e. Each multi-row entry is in a contiguous set of rows and ordered\n" +
                          "     * by the row order column \n" +
                          "     * \n" +
                          "     */\n" +
                          "    public Object process(ResultSet rs) throws AustinException, SQLException\n" +
                          "    {\n" +
                          "\n" +
                          "        HashMap multiRowsList = new HashMap();\n" +
                          "        HashMap multiRowIndex = new HashMap();\n" +
                          "\n" +
                          "        ArrayList results = new ArrayList();\n" +
                          "\n" +
                          "        int i = 0;\n" +
      "        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(\"RsProcessor::ReadingResultSet\");\n" +
                          "        while(rs.next())\n" +
                          "        {\n" +
                          "            " + className + " o = processRecord(rs);\n" +
                          "            String key = " + getKeyString + ";\n" +
                          "            if(o != null)\n" +
                          "            {\n" +
                          "\n" +
                          "                int rowOrder = o." + getRowOrderString + "();\n" +
                          "                if(rowOrder == -1)\n" +
                          "                {\n" +
                          "                    // If the string is not multi row we just add it to the list\n" +
                                              compressSingleRow + "\n" +
                          "                    results.add(o);\n" +
                          "                    i++;\n" +
                          "                }\n" +
                          "                else if(rowOrder == 0)\n" +
                          "                {\n" +
                          "                    // If the string is multi row and this is the first fragment\n" +
                          "                    // of the string then we add it to the list and note the index for this entry\n" +
                          "                    results.add(o);\n" +
                          "                    multiRowIndex.put(key, new Integer(i));\n" +
                          "                    i++;\n" +
                          "                }\n" +
                          "                else if(rowOrder > 0)\n" +
                          "                {\n" +
                          "                    // If the string is multi row and this is not the first fragment\n" +
                          "                    // of the string then we don't add it to the main list, instead we\n" +
                          "                    // keep it in another arraylist this needs to be done for the order by queries\n" +
                          "                    ArrayList ar = (ArrayList)multiRowsList.get(key);\n" +
                          "                    if(ar == null)\n" +
                          "                    {\n" +
                          "                         ar = new ArrayList();\n" +
                          "                         multiRowsList.put(key, ar);\n" +
                          "                    }\n" +
                          "\n" +
                          "                    ar.add(o);\n" +
                          "                }\n" +
                          "            }\n" +
                          "        }\n" +
                          "\n" +
                          "        Iterator itr = multiRowsList.keySet().iterator();\n" +
                          "        while(itr.hasNext())\n" +
                          "        {\n" +
                          "            String key = (String)itr.next();\n" +
                          "            ArrayList ar = (ArrayList)multiRowsList.get(key);\n" +
                          "            if(ar == null || multiRowIndex.get(key) == null)\n" +
                          "                continue;\n" +
                          "            int index = ((Integer)multiRowIndex.get(key)).intValue();\n" +
                          "\n" +
                          "            Collections.sort(ar, rowOrderComparator);\n" +
                          "            int fragments = ar.size();\n" +
                                         multiColumnBuffers + "\n" +
                          "\n" +
                          "            for(int j=0; j<fragments; j++)\n" +
                          "            {\n" +
                          "                " + className + " o = (" + className + ")ar.get(j);\n" +
                                             appendStmts + "\n" +
                          "            }\n" +
                          "\n" +
                          "            " + className + " appendInstance = (" + className + ")results.get(index);\n" +
                            appendInstances + "\n" +
                          "\n" +
                          "        }\n" +
                          "\n" +
                          "\n" +
                          "        Object res = results.toArray(_arrayTypeObj);\n" +
      "        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(\"RsProcessor::ReadingResultSet\");\n" +
                          "\n" +
                          "        return res;\n" +
                          "    }" );

     return new String( "\n" +
                        "    public Object process(ResultSet rs) throws AustinException, SQLException\n" +
                        "    {\n" +
                        "        ArrayList results = new ArrayList();\n" +
                        "\n" +
                        "        int i = 0;\n" +
      "        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(\"RsProcessor::ReadingResultSet\");\n" +
                        "        while(rs.next())\n" +
                        "        {\n" +
                        "            i++;\n" +
                        "            Object o = processRecord(rs);\n" +
                        "            if(o != null)\n" +
                        "                results.add(o);\n" +
                        "        }\n" +
                        "        Object res = results.toArray(_arrayTypeObj);\n" +
      "        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(\"RsProcessor::ReadingResultSet\");\n" +
                        "\n" +
                        "        return res;\n" +
                        "    }" );
     
   }

   String getRowOrderComparator(String className, String getRowOrderString)
   {
     return new String( "\n" +
                        "    private static final class RowOrderComparator implements Comparator\n" +
                        "    {\n" +
                        "         public int compare(Object ob1, Object ob2)\n" +
                        "         {\n" +
                        "              " + className + " element1 = (" + className + ") ob1;" + "\n" +
                        "              " + className + " element2 = (" + className + ") ob2;" + "\n" +
                        "              return element1." + getRowOrderString + "() - element2." + getRowOrderString + "();" + "\n" +
                        "         }" + "\n" +
                        "" + "\n" +
                        "         public boolean compare(Object ob1)" + "\n" +
                        "         {" + "\n" +
                        "              return false;" + "\n" +
                        "         }" + "\n" +
                        "    }" + "\n" +
                        "" + "\n" +
                        "    private static final RowOrderComparator rowOrderComparator = new RowOrderComparator();" + "\n" +
                        "" );
   }

   String getInsertMethodString( String className, List insert_intParamsList,
                                 List insert_strParamsList,
                                 List insert_objParamsList,
                                 List insert_subStrParamsList,
                                 String query_name, Attribute atts[]
                                 ) throws AustinException {

      int rowOrderColumnIndex = -1;
      String setModUserIdString = "";
      String setModTimeString = "";
      String setSeqValueString = "";
      ArrayList multiRowColumns = new ArrayList();
      String rowOrderColName = "";

      Hashtable subStringColumns = new Hashtable();

      if( atts != null)
      {
        for (int i = 0; i < atts.length; i++)
        {

          if( atts[i].isseq) {
            setSeqValueString =
              ( "        value."
                + StringUtils.toCamel("set_" + atts[i].name, false)
                + "(getSequence(dbCtx));");
          }

          if( atts[i].isRowOrder )
          {
            rowOrderColumnIndex = i;
            rowOrderColName = atts[i].name;
          }
          else if (atts[i].isModUserId)
          {
            setModUserIdString =
              ( "        value."
                + StringUtils.toCamel("set_" + atts[i].name, false)
                + "(ThreadResource.getResourceForCurrentThread().getSecurityContext().getUserId());");
          }
          else if (atts[i].isModTime)
          {
            setModTimeString =
              ( "        value."
                + StringUtils.toCamel("set_" + atts[i].name, false)
                + "(new java.util.Date());");
          }
          else if( atts[i].isMultiRow )
            multiRowColumns.add( atts[i] );          //to be used in the second insert method

          if (atts[i].useThisFlag && atts[i].isSubstringOf)
          {
            subStringColumns.put( atts[i].name +","+ atts[i].maxCharsOnRow, atts[i].substringOf );
          }
        }
      }

      StringBuffer buf = new StringBuffer();
      Utils.appendSubstringParamsDeclarations(
              insert_subStrParamsList,
              buf);

      Utils.appendParamsDeclarations(
              insert_intParamsList,
              insert_strParamsList,
              insert_objParamsList,
              buf);

      String insertMethodName = "insert";
      String multiRowStuff = "";

      if( rowOrderColumnIndex != -1 )
      {
        insertMethodName = "_insert";
        multiRowStuff = ""
        + "\n"
        + Utils.formatJavaDoc( "insert -- Warning, if there is a sequence value, that value is not returned\nfix TableAndRowAdapterClasses to set value on arg to method." )
        + "\n"
        + "    public static void insert(IDBContext dbCtx, "
        + className + " argVal) throws AustinException"
        + "\n"
        + "    {"
        + "\n"
        + "\n"
        + "        " + class_name + " value =  " + ( tableHasProcessor ? "argVal.get"+class_name+"()" : "argVal" ) + ";\n"
        + "\n"
        + "        int fragmentCount = 0;";

        if( tableHasMultiRowOrder )
          multiRowStuff += ( "\n" + setSeqValueString );

        for( int i=0 ; i<multiRowColumns.size() ; i++ )
        {
          Attribute attr = (Attribute) multiRowColumns.get( i );

          multiRowStuff +=
            "\n"+
            "        // fragmenting "+ attr.name
            + ( attr.isCompress
            ?  ( "\n        String "+ attr.name + ";"
                 + "\n        try"
                 + "\n        {"
                 + "\n            " + attr.name + " = new String(StringUtils.compressZLIB(value." + StringUtils.toCamel("get_" + attr.name, false) + "().getBytes(\"UTF-8\")));"
                 + "\n        }"
                 + "\n        catch (UnsupportedEncodingException e)"
                 + "\n        {"
                 + "\n            throw new AustinException(e);"
                 + "\n        }"
                 )
                 : ( "\n        String "+ attr.name + " = value." + StringUtils.toCamel("get_" + attr.name, false) + "();" )
               )

               + "\n        List "+ attr.name +"_fragments = StringUtils.splitStringIntoChunks("
               + attr.name +", "+ attr.length + ",  " + attr.maxSearchLength + ");"
               + "\n        int "+attr.name +"_fragment_count = "+
               attr.name +"_fragments.size();"
               + "\n        fragmentCount = ( "+ attr.name
               + "_fragment_count > fragmentCount "
               + "\n                          ? "+ attr.name +"_fragment_count "
               + "\n                          : fragmentCount );"
               + "\n" ;
         }

         multiRowStuff +=
           "\n        boolean hasFragments = fragmentCount > 1;"
           + "\n        for ( int i= 0; i < fragmentCount; i++ )"
           + "\n        {";


         for( int i=0 ; i<multiRowColumns.size() ; i++ )
         {
           Attribute attr = (Attribute) multiRowColumns.get( i );
           multiRowStuff += ( "\n            value."
                              + StringUtils.toCamel( "set_"+ attr.name, false )
                              + "((" + attr.name + "_fragment_count > i ? (String) "
                              + attr.name
                              + "_fragments.get(i) : null));"
                            );
         }

         multiRowStuff += ( "\n            value."+
                            StringUtils.toCamel( "set_"+ rowOrderColName, false ) +
                            "(hasFragments ? i : -1);" +
                            "\n            _insert(dbCtx, value);\n" +
                            "        }\n" +
                            "    }"
                          );
         className = class_name;

      }


      return new String( "\n" +
         multiRowStuff + "\n" +
         "" + "\n" +
         Utils.formatJavaDoc( insertMethodName ) + "\n" +
         "    public static int " + insertMethodName + "(IDBContext dbCtx, " + className + " argVal) throws AustinException" + "\n" +
         "    {" + "\n" +
         "        " + class_name + " value =  " + ( tableHasProcessor ? "argVal.get"+class_name+"()" : "argVal" ) + ";\n" +
         "\n" +
         "        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{\""+className +"\"}).toString();" + "\n" +
         setModUserIdString + "\n" + setModTimeString + "\n" +
         "" + "\n" +
         buf + "\n" +
         "        int resUpd = 0;" + "\n" +
         "        resUpd = dbCtx.executeUpdate(QueryXML." + query_name + ", aiParams, asParams, aoParams, error);" + "\n" +
         "        if (resUpd == 0)" + "\n" +
         "            throw new AustinException(error);" + "\n" +
         "        return resUpd;" + "\n" +
         "    }" + "\n" +
         "" + "\n" +
         "" + "\n" +
         "");
   }

   /**
    * Returns the class header String for the data holder (dto)
    * class.
    */
   private String getClassHeaderString() {
     return new String( "\n"
           +"// This file is generated by GenSchema!! DO NOT EDIT!!!\n"
           +"// This file is generated by GenSchema!! DO NOT EDIT!!!\n"
           +"\n"
           +"package com.ibm.ccd.common.gendb;\n"
           +"\n"
           +"import com.ibm.ccd.common.error.*;\n"
           +"import com.ibm.ccd.common.db.*;\n"
           +"import com.ibm.ccd.common.context.*;\n"
           +"import com.ibm.ccd.common.context.interfaces.*;\n"
           +"import com.ibm.ccd.common.util.*;\n"
           +"import com.ibm.ccd.common.logger.*;\n"
           +"import com.ibm.ccd.common.locale.*;\n"
           +"import java.io.*;\n"
           +"\n"
           +"import java.sql.*;\n"
           +"import java.util.zip.*;\n"
           +"\n"
           +"/**\n"
           +" * This file is auto-generated by GenSchema. DO NOT EDIT!!!\n"
           +" *\n"
           +" * generated by GenSchema from file: " + mXMLFile + "" + "\n"
           +" * sql table: " + fullTableName + "" + "\n"
           +" */" + "\n"
           +"" + "\n"
           +"public class "+ class_name + " implements Cloneable {" + "\n"
           +"    public static final "+class_name +"[] EMPTY_ARRAY = new "+class_name+"[0];\n"
                                    );

   }

   /**
    * Returns the class header String for the Table processor
    * class.
    */
   private String getTableClassHeaderString(Hashtable columnsWithUseThis) {
   	  String returnStr = new String(
           "\n"
           +"// This file is generated by GenSchema!! DO NOT EDIT!!!\n"
           +"// This file is generated by GenSchema!! DO NOT EDIT!!!\n"
           +"package com.ibm.ccd.common.gendb;\n"
           +"\n"
           +"\n"
           +"import com.ibm.ccd.common.db.*;\n"
           +"import com.ibm.ccd.common.error.*;\n"
           +"import com.ibm.ccd.common.context.*;\n"
           +"import com.ibm.ccd.common.context.interfaces.*;\n"
           +"import com.ibm.ccd.common.util.*;\n"
           +"import com.ibm.ccd.common.logger.*;\n"
           +"import com.ibm.ccd.common.locale.*;\n"
           +"import com.ibm.ccd.common.context.AustinContext;\n"
           +"\n"
           +"import java.sql.*;\n"
           +"import java.util.*;\n"
           +"import java.io.*;\n"
           +"import java.io.*;\n"
           +"\n"
           +"/**\n"
           +" * This file is auto-generated by GenSchema. DO NOT EDIT!!!\n"
           +" *\n"
           +" * generated by GenSchema from file: " + mXMLFile + "" + "\n"
           +" * sql table: " + fullTableName + "" + "\n"
           +" */" + "\n"
           +"public class "+ class_name + "Table implements IRsProcessor, IGenDBTable" + "\n"
           +"{"
           +"\n"
           // Add the logger to the class
           +"    private static Logger logger = Logger.getLogger("+ class_name + "Table.class.getName());"
           +"\n"
           +" "
           +"\n"
           +"    public static HashMap indexes; "
           +"\n"
           +"    public static ArrayList indexList; "
           +"\n"
           +"    public static ArrayList tableColumns; "
           +"\n"
           +"    public static HashMap tableInfo; "
           +"\n"
           +"    public static HashMap indexInfo; "
           +"\n"
            + "    static final int UNSET_OWN_CURRENT_VALUE = Const.ID_DEFAULT_VALUE;\n"
            + "\n"
            + "    /**\n"
            + "     * This is the value that was last returned by a call to getNextValue\n"
            + "     */\n"
            + "    static private int m_currentValue = UNSET_OWN_CURRENT_VALUE;\n"
            + "\n"
            + "    /**\n"
            + "     * This is the last value in the batch. When the m_currentValue equals m_lastAllocatedValue, then we need to go the\n"
            + "     * db again for a next value.\n"
            + "     */\n"
            + "    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;\n"
            + "    static final int SEQUENCE_INCREMENT = 1;"
            + "\n"
            +" "
            +"\n"
            +"    public String getTableName() "
            +"\n"
            +"    { "
            +"\n"
            +"        return \"" + getFullTableName() + "\"; "
            +"\n"
            +"    } "
            +"\n"
            +" "
            +"\n"
            +"    // ArrayList of HashMap's of column-information - the HashMap of "
            +"\n"
            +"    // column-information is from String (\"NAME\", \"TYPE\", \"LENGTH\") to "
            +"\n"
            +"    // String values "
            +"\n"
            +"    public ArrayList getColumns() "
            +"\n"
            +"    { "
            +"\n"
            +"        return tableColumns; "
            +"\n"
            +"    } "
            +"\n"
            +" "
            +"\n"
            +"    // HashMap from String index names to ArrayList of index columns "
            +"\n"
            +"    public HashMap getIndexes() "
            +"\n"
            +"    { "
            +"\n"
            +"        return indexes; "
            +"\n"
            +"    } "
            +"\n"
            +" "
            +"\n"
            +"    // ArrayList of String names of indexes "
            +"\n"
            +"    public ArrayList getIndexList() "
            +"\n"
            +"    { "
            +"\n"
            +"        return indexList; "
            +"\n"
            +"    } "
            +"\n"
            +" "
            +"\n"
            +"    public String getIndexType(String indexName) "
            +"\n"
            +"    { "
            +"\n"
            +"        HashMap indexStructure = (HashMap) indexInfo.get(indexName); "
            +"\n"
            +"        if ( null != indexStructure ) "
            +"\n"
            +"        { "
            +"\n"
            +"            return (String) indexStructure.get(\"TYPE\");"
            +"\n"
            +"        } "
            +"\n"
            +"        return null; "
            +"\n"
            +"    } "
            +"\n"
            +" "
            +"\n"
            +"    public boolean isIndexUnique(String indexName) "
            +"\n"
            +"    { "
            +"\n"
            +"        String type = getIndexType(indexName); "
            +"\n"
            +"        return \"UNIQUE_INDEX\".equals(type) || \"UNIQUE_KEY\".equals(type); "
            +"\n"
            +"    } "
            +"\n"
            +" "
            +"\n"
            +"    // ArrayList of String names of index columns "
            +"\n"
            +"    public ArrayList getIndexColumns(String indexName) "
            +"\n"
            +"    { "
            +"\n"
            +"        return (ArrayList) getIndexes().get(indexName); "
            +"\n"
            +"    } "
            +"\n"
            +" "
            +"\n"
            +"    public String getDropSql() "
            +"\n"
            +"    { "
            +"\n"
            +"        if ( null != tableInfo ) "
            +"\n"
            +"        { "
            +"\n"
            +"            return (String) tableInfo.get(\"DROP_STMT\"); "
            +"\n"
            +"        } "
            +"\n"
            +"        return null; "
            +"\n"
            +"    } "
            +"\n"
            +" "
            +"\n"
            +"    public String getCreateSql() "
            +"\n"
            +"    { "
            +"\n"
            +"        if ( null != tableInfo ) "
            +"\n"
            +"        { "
            +"\n"
            +"            return (String) tableInfo.get(\"CREATE_STMT\"); "
            +"\n"
            +"        } "
            +"\n"
            +"        return null; "
            +"\n"
            +"    } "
            +"\n"
            +" "
            +"\n"
            +"    public String getSynonymSql() "
            +"\n"
            +"    { "
            +"\n"
            +"        if ( null != tableInfo ) "
            +"\n"
            +"        { "
            +"\n"
            +"            return (String) tableInfo.get(\"SYNONYM_STMT\"); "
            +"\n"
            +"        } "
            +"\n"
            +"        return null; "
            +"\n"
            +"    } "
            +"\n"
            +"    public String getIndexDropSql(String indexName) "
            +"\n"
            +"    { "
            +"\n"
            +"        HashMap indexStructure = (HashMap) indexInfo.get(indexName); "
            +"\n"
            +"        if ( null != indexStructure ) "
            +"\n"
            +"        { "
            +"\n"
            +"            return (String) indexStructure.get(\"DROP_STMT\");"
            +"\n"
            +"        } "
            +"\n"
            +"        return null; "
            +"\n"
            +"    } "
            +"\n"
            +" "
            +"\n"
            +"    public String getIndexCreateSql(String indexName) "
            +"\n"
            +"    { "
            +"\n"
            +"        HashMap indexStructure = (HashMap) indexInfo.get(indexName); "
            +"\n"
            +"        if ( null != indexStructure ) "
            +"\n"
            +"        { "
            +"\n"
            +"            return (String) indexStructure.get(\"CREATE_STMT\");"
            +"\n"
            +"        } "
            +"\n"
            +"        return null; "
            +"\n"
            +"    } "
            +"\n"
   );
      if(!columnsWithUseThis.isEmpty())
      {
         Enumeration enumKeys = columnsWithUseThis.keys();
         while(enumKeys.hasMoreElements())
         {
            String keyStr = (String)enumKeys.nextElement();
            String valueStr = (String)columnsWithUseThis.get(keyStr);
            String flagName = keyStr+"_substring_flag";
      	    returnStr = returnStr
      	    + ""
      	    +"\n"
	    +"    public static final boolean " + flagName.toUpperCase() + " = " + valueStr + ";"
	    +"\n"
	    +""
	    ;
         }
      }
      return returnStr;
   }


} // class TableAndRowAdapterClassesGenerator
