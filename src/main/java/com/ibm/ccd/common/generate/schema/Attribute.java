/*
 * Describes one table column for a code generator and turns that description into generated SQL
 * and Java source text. The constructor reads the column spec and picks one dataType helper by the
 * given type name. That helper sets the Java type, a default-value literal in Java source form,
 * and the db_type field, which holds a rewritten SQL type name such as "decimal", "varchar" or
 * "timestamp". The build methods run only after construction and read that rewritten db_type,
 * together with the raw length and the derived java_name and sql_name. From these they emit a DDL
 * column line, a field declaration, and getter and setter methods.
 */
package com.ibm.ccd.common.generate.schema;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * A column definition that must be fully built by its constructor before any build method is
 * called, because the field db_type is set only by the dataType helpers.
 */
class Attribute
{
  public static final String copyright = "Licensed Material - Property of Northwind "
			+ ", " + "5724-I68. Copyright Northwind Ltd. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule "
			+ "Contract with Northwind Ltd.";

  /**
   * Indent unit placed before every generated line of SQL or Java.
   */
  static final String TAB = "    ";
  static final String NUMBER_TYPE = "number";
  static final String VARCHAR2_TYPE = "varchar2";
  static final String CHAR_TYPE = "char";
  static final String CHAR_STR_TYPE = "char_str";
  static final String DATE_TYPE = "date";
  static final String BLOB_TYPE = "blob";
  static final String DB2_BIT_VARCHAR_TYPE = "long varchar for bit data";
  static final String ORA_BIT_VARCHAR_TYPE = "raw";

  /**
   * Each of these is Java source text to be pasted into generated code, not a runtime value.
   */
  final String DEFAULT_NUMBER_VALUE = "-1";
  final String DEFAULT_STRING_VALUE = "\"\"";
  final String DEFAULT_CHAR_VALUE = "(char) 0";

  String name;
  /**
   * Holds the rewritten SQL type from a dataType helper, not the type name given to the
   * constructor.
   */
  String db_type;
  Class java_type;
  /**
   * The raw length text from the spec: either a single number, a "precision,scale" pair, or empty.
   */
  String length;
  /**
   * A Java source literal such as -1, "abc", 'Y', 5L or null, placed after "=" in the generated
   * field.
   */
  String default_value;
  String java_name;
  String sql_name;
  String insert_java_name;

  String table_syn;

  boolean isseq = false;
  boolean isKey = false;
  boolean isMultiRow = false;
  boolean isRowOrder = false;
  boolean isCompress = false;
  boolean isModUserId = false;
  boolean isModTime = false;

  /**
   * isSubstringOf is set when substringOfVal is non-empty, and substringOf holds the same text.
   */
  boolean isSubstringOf = false;
  boolean useThisFlag = false;
  String substringOf;
  
  int maxCharsOnRow;
  int maxSearchLength;

  String substringOfVal;
  String useThisFlagVal;  

  TableAndRowAdapterClassesGenerator tableAndRow;

  /**
   * Constructor for Attribute Object.
   * 
   * @param tableAndRow
   * @param name
   * @param db_type
   * @param length
   * @param isseq
   * @param isKey
   * @param isMultiRow
   * @param isRowOrder
   * @param isCompress
   * @param isModUserId
   * @param isModTime
   * @param defaultValue
   * @param checkSuffix
   * @param className
   * @param maxSearchLength
   * @param maxCharsOnRow
   * @param useThisFlagVal
   * @param substringOfVal
   * @param table_syn
   * @throws AustinException
   */
  public Attribute(TableAndRowAdapterClassesGenerator tableAndRow, String name,
                   String db_type, String length, boolean isseq, boolean isKey,
                   boolean isMultiRow, boolean isRowOrder, boolean isCompress,
                   boolean isModUserId, boolean isModTime, String defaultValue,
                   String checkSuffix, String className, String maxSearchLength, 
                   String maxCharsOnRow, String useThisFlagVal, String substringOfVal, String table_syn)
    throws AustinException
  {
	  this.table_syn = table_syn;
	  this.tableAndRow = tableAndRow;
    this.name = name;
    this.length = length;
    this.isseq = isseq;
	this.isKey = isKey;
    this.isMultiRow = isMultiRow;
    this.isRowOrder = isRowOrder;
    this.isCompress = isCompress;
    this.isModUserId = isModUserId;
    this.isModTime = isModTime;
    // The member name and SQL name both come from the generator, while the insert name keeps the
    // spec name unchanged.
    this.java_name = tableAndRow.getJavaMemberColumnName(name);
    this.insert_java_name = name;
    this.sql_name = tableAndRow.getSqlColumnName(name);
    
    if (maxSearchLength == null || "".equals(maxSearchLength))
    {
      this.maxSearchLength = 0; //if not specified, it is disabled
    }
    else
    {
      // Integer.parseInt throws NumberFormatException if the text is not numeric, and that stops
      // construction.
      this.maxSearchLength = Integer.parseInt(maxSearchLength);
    }
    
    this.substringOfVal = substringOfVal;
    this.useThisFlagVal = useThisFlagVal;
    this.substringOf = substringOfVal;
    // substringOfVal and useThisFlagVal are dereferenced directly here, so callers pass empty
    // strings rather than null.
    if (!substringOfVal.equals("")){
      this.isSubstringOf = true;
    }
    // The flag is set only by the exact lowercase text "on".
    this.useThisFlag = useThisFlagVal.equals("on");
    
    if (maxCharsOnRow == null || maxCharsOnRow.equals(""))               
    {
      this.maxCharsOnRow = 0; //if not specified, it is disabled
    }
    else
    {
      this.maxCharsOnRow = Integer.parseInt(maxCharsOnRow);
    }
    
    // Type names are compared exactly and are case-sensitive. Both bit-data spellings go to the
    // same helper, and any other name throws AustinException.
    if (db_type.equals(NUMBER_TYPE))
    {
      dataTypeNUMBER(name, length, defaultValue);
    }
    else if (db_type.equals(CHAR_TYPE))
    {
      dataTypeCHAR(db_type, length, defaultValue);
    }
    else if (db_type.equals(CHAR_STR_TYPE))
    {
      dataTypeCHAR_STR();
    }
    else if (db_type.equals(DATE_TYPE))
    {
      dataTypeDATE();
    }
    else if (db_type.equals(VARCHAR2_TYPE))
    {
      dataTypeVARCHAR2(defaultValue);
    }
    else if (db_type.equals(BLOB_TYPE))
    {
      dataTypeBLOB();
    }
    else if (db_type.equals(DB2_BIT_VARCHAR_TYPE))
    {
      dataTypeBIT_VARCHAR();
    }
    else if (db_type.equals(ORA_BIT_VARCHAR_TYPE))
    {
      dataTypeBIT_VARCHAR();
    }
    else
    {
      throw new AustinException("Invalid sql type '" + db_type + "'");
    }
    
    // Check that the default value corresponds to the type
    if ( checkSuffix != null && !checkSuffix.equals("") )
    {
      // This runs after the type dispatch because it needs java_type. For example, className
      // "Item" and name "price" give the constant name "ItemTable.PRICE_DEFAULT_VALUE".
      TableAndRowAdapterClassesGenerator.genChecksFor( checkSuffix, java_type
                                                     , className + "Table." + name.toUpperCase() + "_DEFAULT_VALUE");
    }
  }

  /**
   * Chooses double, long or int from the precision and scale. For example, "10,2" gives double
   * with "decimal", "12" gives long with "bigint", and "5" or an empty length gives int with
   * "integer".
   */
  private void dataTypeNUMBER(String name, String length, String defaultValue)
  {
    int[] lengths = parseLength(length);
    // Set before any check, so a missing default leaves the generated literal at -1.
    default_value = DEFAULT_NUMBER_VALUE;

    // Precision must be 1 to 38 and scale 0 to precision. For example, "5,7" fails, and the
    // generator prints the error and ends the whole JVM.
    if ((lengths[0] < 1 || lengths[0] > 38) || (lengths[1] < 0 || lengths[1] > lengths[0])) {
      System.err.println("Error in length attribute out-of-bounds; must be (]0,39],[0,38]), " +
                         "where (first nos >= second nos.). Got:  " +
                         lengths[0] + "," + lengths[1]);
      System.exit(1);
    }
    
    try {
      
      if (lengths[1] > 0) {
        // java_type is assigned before parsing in every branch, so the catch block below can name
        // the type in its message.
        java_type = double.class;
        if (defaultValue != null)
        {
            // The text NULL in any letter case maps to the type's MIN_VALUE constant, which acts
            // as the null marker.
            if (defaultValue.toUpperCase().equals("NULL"))
            {
            	default_value = "Double.MIN_VALUE";
	        }
            else
            {
            	default_value = "" + Double.parseDouble(defaultValue);
    	    }
        }
        db_type = "decimal";
      }
      else if (lengths[0] > 9) {
        java_type = long.class;
        if (defaultValue != null)
        {
            if (defaultValue.toUpperCase().equals("NULL"))
            {
            	default_value = "Long.MIN_VALUE";
	        }
            else
            {
            	// The L suffix keeps the generated literal a long in Java source. For example,
            	// "5000000000" becomes 5000000000L.
            	default_value = "" + Long.parseLong(defaultValue) + "L";
    	    }
        }
        db_type = "bigint";
      }
      else {
        java_type = int.class;
        if (defaultValue != null)
        {
            if (defaultValue.toUpperCase().equals("NULL"))
            {
            	default_value = "Integer.MIN_VALUE";
	        }
            else
            {
            	default_value = "" + Integer.parseInt(defaultValue);
    	    }
        }
        db_type = "integer";
      }
    }
    catch (NumberFormatException e) {
      System.err.println("Incorrect default value specified for Attribute '" + name +
                         "' of type '" + java_type.getName() + "': " + defaultValue);
      System.exit(1);
    }
  }

  /**
   * The db_type parameter shadows the field, so the assignment at the end must use this.db_type.
   */
  private void dataTypeCHAR(String db_type, String length, String defaultValue)
  {
    java_type = Utils.getJavaTypeFromDbType(db_type, length);
    if (java_type == char.class) {
      if (defaultValue != null) {
        // Only the first character of the given default is kept. For example, "Yes" becomes the
        // literal 'Y'.
        default_value = "'" + defaultValue.charAt(0) + "'";
      }
      else {
        default_value = DEFAULT_CHAR_VALUE;
      }
    }
    else {
      // When the Java type is not char, any given default is ignored and the empty string literal
      // is used.
      default_value = DEFAULT_STRING_VALUE;
    }

    this.db_type = CHAR_TYPE;
  }

  private void dataTypeCHAR_STR()
  {
    java_type = String.class;
    default_value = DEFAULT_STRING_VALUE;
    db_type = CHAR_TYPE;
  }

  private void dataTypeDATE()
  {
    java_type = java.util.Date.class;
    default_value = "null";
    db_type = "timestamp";
  }

  private void dataTypeVARCHAR2(String defaultValue)
  {
    java_type = String.class;
    if (defaultValue != null) {
      // The default is wrapped in double quotes as given, so abc becomes "abc" in the generated
      // source.
      default_value = "\"" + defaultValue + "\"";
    }
    else {
      default_value = DEFAULT_STRING_VALUE;
    }

    db_type = "varchar";
  }

  private void dataTypeBLOB()
  {
    java_type = DBConst.DB_BLOB_CLASS;
    default_value = "null";
    // The size suffix becomes part of the type text, and buildSqlColumn writes this text out.
    db_type = "blob (1G)";
  }

  private void dataTypeBIT_VARCHAR()
  {
    java_type = DBConst.DB_BIT_VARCHAR_CLASS;
    default_value = "null";
    // Both bit-data inputs are stored under the DB2 type name.
    db_type = DB2_BIT_VARCHAR_TYPE;
  }

  public int getLength()
  {
    // This works only for a single-number length. A pair such as "10,2" or an empty length makes
    // parseInt throw NumberFormatException.
    return Integer.parseInt(length);
  }

  private int[] parseLength(String length)
  {
    // Defaults of precision 9 and scale 0 cover a missing or partial length. For example, "" gives
    // {9,0}, "12" gives {12,0}, and " 10 , 2 " gives {10,2}. A third number would go past the
    // two-slot array.
    int[] res = {9, 0};
    StringTokenizer st = new StringTokenizer(length, ",");
    int index = 0;
    while (st.hasMoreTokens()) {
      res[index++] = Integer.parseInt(st.nextToken().trim());
    }
    return res;
  }

  public String getPreparedStatementString()
  {
    if (db_type.equals("date"))
    {
      return " ? ";
    }
    else
    {    
      return "?";
    }
  }

  /**
   * Builds one DDL line. For example, sql_name NAME, type varchar and length 64 give TAB, NAME
   * padded to 30 characters, then "varchar(64)", plus a comma when put_comma is set and then a
   * newline.
   */
  public String buildSqlColumn(boolean put_comma, ArrayList pkList)
    throws AustinException
  {
    String strw = db_type;
    String retVal = TAB + StringUtils.padRight(sql_name, 30, ' ') + strw;
    // The integer types take no size, so the length is left off for integer and bigint. Every
    // other type gets its raw length text, such as "(10,2)" for decimal.
    if (!db_type.equals("integer") && !db_type.equals("bigint"))
    {
      if (!length.equals(""))
      {
        retVal += "(" + length + ")";
      }
    }

    // A column counts as a primary-key column when pkList contains its SQL name, and only those
    // columns get " not null".
    if (!pkList.isEmpty() && pkList.contains(sql_name))
    {
      retVal = StringUtils.padRight(retVal, 17, ' ') + " not null";
      if (put_comma)
      {
        retVal += ",";
      }
      retVal += "\n";
    }
    else
    {
      if (put_comma)
      {
        retVal += ",";
      }
      retVal += "\n";
    }
    return retVal;
  }

  /**
   * Emits a protected field with its default. For example, a long column with default 5 gives
   * "protected long <java_name> = 5L;".
   */
  public String buildJavaDeclaration()
    throws AustinException
  {
    StringBuffer declaration = new StringBuffer("");
    declaration.append(TAB).append("protected ");
    if (db_type.equals("date"))
    {
      declaration
	.append(java_type.getName())
        .append(" ").append(java_name).append(";\n");
    }
    else
    {
       // Both blob and bit-data columns are declared as byte[] no matter what java_type holds.
       if((db_type.length()>=4) &&
          (db_type.substring(0,4).equals("blob")))
       {
         //bit does not have to worry about the length and will be set up as a byte[]
         declaration.
	   append("byte[]");
       }
       else if(db_type.equals(DB2_BIT_VARCHAR_TYPE))
       {
         declaration.
	   append("byte[]");
       }
       else if(db_type.equals(ORA_BIT_VARCHAR_TYPE))
       {
         declaration.
	   append("byte[]");
       }
       else
       {
         // Class.getName gives "int" or "double" for primitives and fully qualified names such as
         // "java.lang.String" for classes.
         declaration
	  .append(java_type.getName());
       }
      
       declaration  
        .append(" ").append(java_name).append(" = ")
        .append(default_value).append(";\n");
    }

    return declaration.toString();
  }

  /**
   * Returns only a call expression, the camel-cased getter name followed by "()", for use inside
   * other generated code.
   */
  public String buildGetters()
    throws AustinException
  {
    String methodName = StringUtils.toCamel("get_" +
                                            name, false);
    return methodName + "()";
  }

  public String buildGetSet()
    throws AustinException
  {
    String methodName = StringUtils.toCamel("get_" + name, false);
    String setterMethodName = StringUtils.toCamel("set_" + name, false);

    StringBuffer returnString = new StringBuffer();
    //test to see if blob

    if(db_type.length()>=4 && db_type.substring(0,4).equals("blob"))
    {
      returnString.append(  "  /**                                           \n"
			  + "   * @return                                    \n"
			  + "   */                                           \n"
			  + "  public byte[] getBlobValue()               \n"
			  + "  {                                             \n"
			  + "    return m_blob;                              \n"
			  + "  }                                             \n"
			  + "                                                \n"
			  + "                                                \n"
			  + "  /**                                           \n"
			  + "   * @return                                    \n"
			  + "   */                                           \n"
			  + "  public byte[] getVarcharForBitDataValue()  \n"
			  + "  {                                             \n"
			  + "    return m_bitVarchar;                        \n"
			  + "  }                                             \n"
			  + "                                                \n"
			  + "                                                \n"
			  + "  /**                                           \n"
			  + "   * @return                                    \n"
			  + "   */                                           \n"
			  + "  public byte[] getBinaryDataValue()            \n"
			  + "  {                                             \n"
			  + "    byte[] serializedData;                      \n"
			  + "    if (m_bitVarchar != null)                   \n"
			  + "    {                                           \n"
			  + "      serializedData = m_bitVarchar;            \n"
			  + "    }                                           \n"
			  + "    else                                        \n"
			  + "    {                                           \n"
			  + "      serializedData = m_blob;                  \n"
			  + "    }                                           \n"
			  + "    return serializedData;                      \n"
			  + "  }                                             \n"
			  + "                                                \n"
			  + " \n");
      
      // Blob getter and setter bodies come from DBConst. Only their Javadoc text is built here.
      returnString.append(DBConst.getBlobGetterMethod(Utils.formatJavaDoc(methodName),
                                                      methodName, java_name));
      returnString.append(DBConst.getBlobSetterMethod(Utils.formatJavaDoc(setterMethodName),
                                                      setterMethodName, java_name));
    }
    else
    {
      // Bit-data columns are exposed as byte[] in both the getter return type and the setter
      // parameter.
      String appropriateJavaType = java_type.getName();
      if(db_type.equals(DB2_BIT_VARCHAR_TYPE))
      {
        appropriateJavaType = "byte[]";
      }
      else if(db_type.equals(ORA_BIT_VARCHAR_TYPE))
      {
        appropriateJavaType = "byte[]";
      }
      
      returnString.append(Utils.formatJavaDoc(methodName));
      returnString.append(TAB).append("public ")
	.append(appropriateJavaType)
	.append(" ").append(methodName).append("(){\n");
      returnString.append(TAB).append(TAB).append("return ")
	.append(java_name).append(";\n");
      
      returnString.append(TAB).append("}\n\n");

      // Set Setter
      returnString.append(Utils.formatJavaDoc(setterMethodName));
      // The setter parameter is the camel-cased column name, and the following assignments read
      // from that same name.
      returnString.append(TAB).append("public void ")
	.append(setterMethodName).append("(")
	.append(appropriateJavaType).append(" ")
	.append(StringUtils.toCamel(name, false)).append(") {\n");

      if (java_type == String.class)
      {
	// Multi-row strings are assigned without buildCheckStringLength, since
	// the length check is meant for single-line strings.
        int _length                                 = 1;
        // Char columns without a declared length are checked against length 1. Other strings use
        // the declared length, which must be a single number.
        if ((db_type.equals(CHAR_TYPE) || db_type.equals(CHAR_STR_TYPE)) && length.equals("")) 
            _length    = 1;
        else                                                
            _length                                                 = getLength();
        
        // A multi-row string is stored as given. A single-row string is passed through the length
        // check code from Utils, which uses _length.
        if ( isMultiRow )
        {
          returnString.append(TAB).append(TAB).append(java_name).append(" = ")
              .append( StringUtils.toCamel( name, false ))
              .append( ";\n" );
        }
        else
        {
          returnString.append(TAB).append(TAB).append(java_name).append(" = ")
              .append( Utils.buildCheckStringLength( StringUtils.toCamel( name, false ) 
                                                , _length ))
              .append( ";\n" );
        }
      }
      else
      {
        // Non-string types are assigned directly with no length check.
        returnString.append(TAB).append(TAB).append(java_name).append(" = ")
	  .append(StringUtils.toCamel(name,false)).append(";\n");
      }

      returnString.append(TAB).append("}\n\n");
    } 
   return returnString.toString();
  }
}
