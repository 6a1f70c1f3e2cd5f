package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixed set of eight object cache types. Each one ties a database name, a message catalog index
 * and an int value, and that int value is also its position in the enums array.
 */
public final class ObjectCacheType extends com.ibm.ccd.common.enums.Enum
{
   //String names
   private static final String SPEC_STR_NAME = "SPEC";
   private static final String LOOKUP_TABLE_STR_NAME = "LOOKUP_TABLE";
   private static final String ROLE_STR_NAME = "ROLE";
   private static final String ACCESS_STR_NAME = "ACCESS";
   private static final String ATTRGROUP_STR_NAME = "ATTRGROUP";
   private static final String WSDL_STR_NAME = "WSDL";
   private static final String WORKFLOW_DEFINITION_STR_NAME = "WORKFLOW_DEFINITION";
   private static final String SCRIPT_STR_NAME = "SCRIPT";

   //message indices
   private static final int SPEC_STR_INDEX = 8175;
   private static final int LOOKUP_TABLE_STR_INDEX = 8176;
   /**
    * strIndices pairs messages with names by position, not by numeric order, so ROLE takes 8178
    * and ACCESS takes 8177.
    */
   private static final int ROLE_STR_INDEX = 8178;
   private static final int ACCESS_STR_INDEX = 8177;
   private static final int ATTRGROUP_STR_INDEX = 8179;
   private static final int WSDL_STR_INDEX = 8180;
   private static final int WORKFLOW_DEFINITION_STR_INDEX = 8181;
   private static final int SCRIPT_STR_INDEX = 8182;

   //int values
   private static final int SPEC_INT_VALUE = 0;
   /**
    * Each int value must equal its position in the arrays, 0 to 7 here, because the enums array
    * reads dbNames, strIndices and intValues at index INT_VALUE. A gap, or a value of 8, would
    * fail while the class loads.
    */
   private static final int LOOKUP_TABLE_INT_VALUE = 1;
   private static final int ROLE_INT_VALUE = 2;
   private static final int ACCESS_INT_VALUE = 3;
   private static final int ATTRGROUP_INT_VALUE = 4;
   private static final int WSDL_INT_VALUE = 5;
   private static final int WORKFLOW_DEFINITION_INT_VALUE = 6;
   private static final int SCRIPT_INT_VALUE = 7;

   /**
    * String names as found in the database.  Do not modify the order.
    */
   public static final String[] dbNames = { SPEC_STR_NAME,LOOKUP_TABLE_STR_NAME,ROLE_STR_NAME,ACCESS_STR_NAME,ATTRGROUP_STR_NAME,WSDL_STR_NAME,WORKFLOW_DEFINITION_STR_NAME,SCRIPT_STR_NAME };
 /**
    * Message catalog string indices.  Order mirrors dbNames array.
    */
   public static final int[] strIndices = { SPEC_STR_INDEX,LOOKUP_TABLE_STR_INDEX,ROLE_STR_INDEX,ACCESS_STR_INDEX,ATTRGROUP_STR_INDEX,WSDL_STR_INDEX,WORKFLOW_DEFINITION_STR_INDEX,SCRIPT_STR_INDEX };

   /**
    * int values as found in the database.  Do not modify the order.
    */
   public static final int[] intValues = new int[dbNames.length];
   static {
 // This block has to stay above the enums array. Static initializers run in text order, so if it
 // came later every enum would be built while intValues still held zeros.
 intValues[0] = SPEC_INT_VALUE;
 intValues[1] = LOOKUP_TABLE_INT_VALUE;
 intValues[2] = ROLE_INT_VALUE;
 intValues[3] = ACCESS_INT_VALUE;
 intValues[4] = ATTRGROUP_INT_VALUE;
 intValues[5] = WSDL_INT_VALUE;
 intValues[6] = WORKFLOW_DEFINITION_INT_VALUE;
 intValues[7] = SCRIPT_INT_VALUE;
   }
   /**
    * The following integer constants are copies of SPEC_INT_VALUE, LOOKUP_TABLE_INT_VALUE, etc.
    */
   public static final int SPEC = SPEC_INT_VALUE;
   public static final int LOOKUP_TABLE = LOOKUP_TABLE_INT_VALUE;
   public static final int ROLE = ROLE_INT_VALUE;
   public static final int ACCESS = ACCESS_INT_VALUE;
   public static final int ATTRGROUP = ATTRGROUP_INT_VALUE;
   public static final int WSDL = WSDL_INT_VALUE;
   public static final int WORKFLOW_DEFINITION = WORKFLOW_DEFINITION_INT_VALUE;
   public static final int SCRIPT = SCRIPT_INT_VALUE;

   /**
    * The enums array.  The length of the array is the number of enums identified by the above names.  The order of the
    * Enums in this array matches the order of the above name lists.
    */
   private static final ObjectCacheType[] enums = new ObjectCacheType[] { new ObjectCacheType(dbNames[SPEC_INT_VALUE],strIndices[SPEC_INT_VALUE],intValues[SPEC_INT_VALUE]),new ObjectCacheType(dbNames[LOOKUP_TABLE_INT_VALUE],strIndices[LOOKUP_TABLE_INT_VALUE],intValues[LOOKUP_TABLE_INT_VALUE]),new ObjectCacheType(dbNames[ROLE_INT_VALUE],strIndices[ROLE_INT_VALUE],intValues[ROLE_INT_VALUE]),new ObjectCacheType(dbNames[ACCESS_INT_VALUE],strIndices[ACCESS_INT_VALUE],intValues[ACCESS_INT_VALUE]),new ObjectCacheType(dbNames[ATTRGROUP_INT_VALUE],strIndices[ATTRGROUP_INT_VALUE],intValues[ATTRGROUP_INT_VALUE]),new ObjectCacheType(dbNames[WSDL_INT_VALUE],strIndices[WSDL_INT_VALUE],intValues[WSDL_INT_VALUE]),new ObjectCacheType(dbNames[WORKFLOW_DEFINITION_INT_VALUE],strIndices[WORKFLOW_DEFINITION_INT_VALUE],intValues[WORKFLOW_DEFINITION_INT_VALUE]),new ObjectCacheType(dbNames[SCRIPT_INT_VALUE],strIndices[SCRIPT_INT_VALUE],intValues[SCRIPT_INT_VALUE]) };

   /**
    * Constants for each of the enums.
    */
   public static final ObjectCacheType SPEC_ENUM = enums[SPEC_INT_VALUE];

   public static final ObjectCacheType LOOKUP_TABLE_ENUM = enums[LOOKUP_TABLE_INT_VALUE];

   public static final ObjectCacheType ROLE_ENUM = enums[ROLE_INT_VALUE];

   public static final ObjectCacheType ACCESS_ENUM = enums[ACCESS_INT_VALUE];

   public static final ObjectCacheType ATTRGROUP_ENUM = enums[ATTRGROUP_INT_VALUE];

   public static final ObjectCacheType WSDL_ENUM = enums[WSDL_INT_VALUE];

   public static final ObjectCacheType WORKFLOW_DEFINITION_ENUM = enums[WORKFLOW_DEFINITION_INT_VALUE];

   public static final ObjectCacheType SCRIPT_ENUM = enums[SCRIPT_INT_VALUE];

   //Maps for easy lookup of enums. These are created and populated in the static initializer block.
   private static Map dbNameToEnum = new HashMap();
   private static Map intValueToEnum = new HashMap();

   //Static initializer block that populates the lookup Maps. This block must follow the allocation and initialization of the above maps and fields.
   static {
      for (int i=0;i<dbNames.length;i++){
         dbNameToEnum.put(dbNames[i],enums[i]);
         // Keys are the decimal strings of the int values, so 3 becomes "3". getEnumFromIntValue
         // builds its key the same way, and both must change together. A repeated name or value
         // would leave only the last enum in the map.
         intValueToEnum.put(intValues[i]+"",enums[i]);
      }
   }
   /**
    * Constructor, which is private since all enums have been declared. An enum is associated with three attributes,
    * name, internationalized message id and integer value, which is the ordinal of the enum.
    * @param dbName enum name
    * @param strIndex The internationalized message id
    * @param intValue The integer value
    */
   private ObjectCacheType(String dbName,int strIndex,int intValue) {
      super(dbName,strIndex,intValue);
   }

   /**
    * Creates a new SelectInputCtrl with this enum's values.
    * @param name The name of the newly created SelectInputCtrl.
    * @return the newly created SelectInputCtrl with this enum's values.
    */
   public final static SelectInputCtrl newDropDown(String name) {
      return newDropDown(name,null);
   }

   /**
    * Creates a new SelectInputCtrl with this enum's values.
    * @param name The name of the newly created SelectInputCtrl.
    * @param value The selected value of the newly created SelectInputCtrl.
    * @return the newly created SelectInputCtrl with this enum's values.
    */
   public final static SelectInputCtrl newDropDown(String name, String value){
      // Option labels come from the current context's message catalog and option values are the
      // database names, both in enums order. With a null value no selection is set here.
      SelectInputCtrl ctrl = new SelectInputCtrl(name,getStrValues(),getDbNames());
      if (value != null){
         ctrl.setValue(value);
      }
      return ctrl;
   }

   /**
    * Returns the ObjectCacheType enums.
    * @return the ObjectCacheType enums.
    */
   public final static ObjectCacheType[] getEnums(){
      // This returns the shared array itself, so a caller that writes to it changes the enums that
      // every other caller sees.
      return enums;
   }

   /**
    * Returns the database names.  The order of the returned array is the same as the order
    * of the enums array.
    * @return the database names.  The order of the returned array is the same as the order
    * of the enums array.
    */
   public final static String[] getDbNames(){
      // As with getEnums, the shared array is returned, not a copy.
      return dbNames;
   }

   /**
    * Returns the integer values.  The order of the returned array is the same as the order
    * of the enums array.
    * @return the integer values.  The order of the returned array is the same as the order
    * of the enums array.
    */
   public final static int[] getIntValues(){
      // As with getEnums, the shared array is returned, not a copy.
      return intValues;
   }

   /**
    * Returns the ObjectCacheType enum with the given database name.
    * @param dbName A database names.
    * @return the ObjectCacheType enum with the given database name, or null if there is none.
    */
   public final static ObjectCacheType getEnumFromDbName(String dbName){
      // The match is exact and case sensitive. An unknown or null name gives null rather than an
      // exception.
      return (ObjectCacheType)dbNameToEnum.get(dbName);
   }

   /**
    * Returns the ObjectCacheType enum with the given integer value.
    * @param intValue the enum's integer value.
    * @return the ObjectCacheType enum with the given integer value, or null if there is none.
    */
   public final static ObjectCacheType getEnumFromIntValue(int intValue){
      return (ObjectCacheType)intValueToEnum.get(intValue+"");
   }

   /**
    * Returns an array of strings for this enum class. The strings are from the message catalog.
    * @return an array of strings for this enum class.
    */
   public final static String[] getStrValues(){
      //Get the AustinContext so that the string values can be looked up via the message catalog.
      AustinContext ctx = AustinContext.getCurrentContext();

      // A new array is built on each call, so the labels follow the locale of the current context
      // at the moment of the call.
      String strValues[] = new String[strIndices.length];
      for(int i=0;i<strIndices.length;i++){
         strValues[i] = ctx.getMessage(strIndices[i],null);
      }
      return strValues;
   }

   /**
    * Returns the enum whose message catalog string equals the given string.
    * @param strName the enum's string value.
    * @return the enum with the given string value.
    * @throws AustinException If no enum is found with the given string value.
    */
   public final static ObjectCacheType getEnumFromStrValue(String strName) throws AustinException {
      //Get the AustinContext so that the string values can be looked up via the message catalog.
      AustinContext ctx = AustinContext.getCurrentContext();

      // Matching is against the localized strings, so a name from another locale is not found. The
      // first enum whose message equals strName wins. A null strName matches nothing and ends in
      // the exception below.
      for(int i=0;i<strIndices.length;i++){
         String strValue = ctx.getMessage(strIndices[i],null);
         if(strValue.equals(strName)){
            return enums[i];
         }
      }

      throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND,new Object[] {strName}));
   }

}
