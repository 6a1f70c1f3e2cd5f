/*
 * Models the empty placeholder for a value with no data in a serialized tree. Each shared constant
 * pairs a type byte with the number of bytes its empty encoding takes, type char included. Callers
 * get a constant either from a basic type, through its database type, or from a type byte read
 * back from data. The unset, set and null-override bytes of one kind all resolve to the same
 * constant. A parallel lookup gives each kind its own fixed negative index. The constructor is
 * private, so the constants below are the only instances.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;

public class UnsetObject {
   public static final String copyright =
      "Licensed Material - Property of Example Vendor. All Rights Reserved.";

   /**
    * Constants for Unset Object: type char and data length without the type char
    */
   public static final UnsetObject UNSET_BOOLEAN = new UnsetObject((byte)'B', 1);
   /**
    * Each length here excludes the type char and the constructor adds one, so UNSET_INTEGER
    * reports 5 and UNSET_LONG reports 9.
    */
   public static final UnsetObject UNSET_INTEGER = new UnsetObject((byte)'I', 4);
   public static final UnsetObject UNSET_LONG = new UnsetObject((byte)'L', 8);
   public static final UnsetObject UNSET_DOUBLE = new UnsetObject((byte)'F', 8);
   public static final UnsetObject UNSET_STRING = new UnsetObject((byte)'S', 4);
   public static final UnsetObject UNSET_DATE = new UnsetObject((byte)'C', 4);
   public static final UnsetObject UNSET_MULTI_DIRECTORY = new UnsetObject((byte)'U', 8);
   
   private byte m_dataType;
   private int m_emptyDataSizeIncludingTypeChar;
   
   private UnsetObject(byte nullDataType, int lengthOfDataTypeWithoutTypeChar){
      m_dataType= nullDataType;
      // Stored with the type char counted; for example, UNSET_BOOLEAN passes 1 and stores 2.
      m_emptyDataSizeIncludingTypeChar = lengthOfDataTypeWithoutTypeChar+1;
   }

   public byte getDataType() {
      return m_dataType;
   }

   /**
    * Resolves a basic type to its placeholder, and throws rather than returning null when the type
    * has no mapping.
    */
   public static UnsetObject getUnsetObjectForBasicType(BasicTypeEnum type ){
      UnsetObject result = null;
      // Flags resolve to UNSET_BOOLEAN directly and never go through the database type mapping.
      if(type==BasicTypeEnum.FLAG_ENUM){
         result = UNSET_BOOLEAN;
      }else{
         DbTypeEnum dbType= DBTypeUtility.getDbTypeForBasicType(type);
         // Only four database types are mapped here. For example, a basic type whose database type
         // is VARCHAR2 yields UNSET_STRING, whose empty size is 5.
         switch(dbType.num){
         case DbTypeEnum.NUMBER: // double
            result = UNSET_DOUBLE;
            break;
         case DbTypeEnum.INTEGER: // long
            result = UNSET_INTEGER;
            break;
         case DbTypeEnum.VARCHAR2: // small text
            result = UNSET_STRING;
            break;
         case DbTypeEnum.DATE: // date
            result = UNSET_DATE;
            break;
         default:
            // Any other database type ends the lookup with an exception whose message names that
            // type.
            throw new InvalidSerializationDataTypeException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_INVALID_TYPE_1, new Object[]{dbType}));
         }
      }
      return result;
   }
   
   /**
    * The three bytes of a kind share one constant, so reading 's', 'S' or 't' each gives
    * UNSET_STRING.
    */
   public static UnsetObject getUnsetObjectForDataType(byte dataType){
      UnsetObject result = null;
      switch(dataType){
         case ISerializedTree.TYPE_UNSET_DATE:  // 'C'
         case ISerializedTree.TYPE_DATE:  // 'c'
         case ISerializedTree.TYPE_NULL_OVERRIDE_DATE: // 'd'
            result = UNSET_DATE;
            break;
            
           
         case ISerializedTree.TYPE_UNSET_LONG:  // 'L'
         case ISerializedTree.TYPE_LONG: // 'l'
         case ISerializedTree.TYPE_NULL_OVERRIDE_LONG: // 'm'
            result = UNSET_LONG;
            break;
            
            
         case ISerializedTree.TYPE_UNSET_DOUBLE:  // 'F'
         case ISerializedTree.TYPE_DOUBLE: // 'f'
         case ISerializedTree.TYPE_NULL_OVERRIDE_DOUBLE: // 'g'
            result = UNSET_DOUBLE;
            break;
            
            
         case ISerializedTree.TYPE_UNSET_INTEGER:  // 'I'
         case ISerializedTree.TYPE_INTEGER: // 'i'
         case ISerializedTree.TYPE_NULL_OVERRIDE_INTEGER: // 'j'
            result = UNSET_INTEGER;
            break;
            
         case ISerializedTree.TYPE_UNSET_STRING:  // 'S'
         case ISerializedTree.TYPE_STRING: // 's'
         case ISerializedTree.TYPE_NULL_OVERRIDE_STRING: // 't'
            result = UNSET_STRING;
            break;
            
         case ISerializedTree.TYPE_UNSET_BOOLEAN:  // 'B'
         case ISerializedTree.TYPE_BOOLEAN:  // 'b'
         case ISerializedTree.TYPE_NULL_OVERRIDE_BOOLEAN: // 'e'
            result = UNSET_BOOLEAN;
            break;
            
          default:
             // An unknown byte throws, and the byte is boxed into the message arguments so the
             // message can show it.
             throw new InvalidSerializationDataTypeException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_INVALID_DATA_TYPE, new Object[]{Byte.valueOf(dataType)}));
      }
      return result;
   }

   /**
    * Uses the same grouping of type bytes as getUnsetObjectForDataType but returns an int, and
    * throws for the same unknown bytes.
    */
   public static int getUnsetMagicIndexForDataType(byte dataType){
      int result = 0;
      switch(dataType){
         case ISerializedTree.TYPE_UNSET_INTEGER:  // 'I'
         case ISerializedTree.TYPE_INTEGER: // 'i'
         case ISerializedTree.TYPE_NULL_OVERRIDE_INTEGER: // 'j'
            // All six values in this switch differ, so the returned index by itself identifies
            // which kind the type byte belongs to.
            result = -2147482649;
            break;
            
            
         case ISerializedTree.TYPE_UNSET_LONG:  // 'L'
         case ISerializedTree.TYPE_LONG: // 'l'
         case ISerializedTree.TYPE_NULL_OVERRIDE_LONG: // 'm'
            result = -2147482651;
            break;
            
            
         case ISerializedTree.TYPE_UNSET_DATE:  // 'C'
         case ISerializedTree.TYPE_DATE:  // 'c'
         case ISerializedTree.TYPE_NULL_OVERRIDE_DATE: // 'd'
            result = -2147482653;
            break;
            
            
         case ISerializedTree.TYPE_UNSET_DOUBLE:  // 'F'
         case ISerializedTree.TYPE_DOUBLE: // 'f'
         case ISerializedTree.TYPE_NULL_OVERRIDE_DOUBLE: // 'g'
            result = -2147482652;
            break;
            
            
         case ISerializedTree.TYPE_UNSET_STRING:  // 'S'
         case ISerializedTree.TYPE_STRING: // 's'
         case ISerializedTree.TYPE_NULL_OVERRIDE_STRING: // 't'
            result = -2147482648;
            break;
            
         case ISerializedTree.TYPE_UNSET_BOOLEAN:  // 'B'
         case ISerializedTree.TYPE_BOOLEAN:  // 'b'
         case ISerializedTree.TYPE_NULL_OVERRIDE_BOOLEAN: // 'e'
            result = -2147482650;
            break;
            
            
         default:
            throw new InvalidSerializationDataTypeException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_INVALID_DATA_TYPE, new Object[]{Byte.valueOf(dataType)}));
      }
      return result;
   }
   
   public int getEmptyDataSizeIncludingTypeChar() {
      return m_emptyDataSizeIncludingTypeChar;
   }

   /**
    * Renders as empty text; getDebugString is the form that shows the type.
    */
   public String toString() {
      
      return "";
   }

   public String getDebugString() {
      // StringBuilder.append(byte) appends the numeric value, so UNSET_BOOLEAN prints as
      // "[UnsetObject: type = 66 ]" rather than showing the letter B.
      return new StringBuilder("[UnsetObject: type = ").
      append(m_dataType).
      append(" ]").toString();
      
   }
   
}
