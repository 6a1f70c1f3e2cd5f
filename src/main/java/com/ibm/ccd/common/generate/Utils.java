package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.LongVarcharForBitData;

import java.util.Date;
import java.util.StringTokenizer;

class Utils {
   /** Identifies the copyright for this program */
   public static final String copyright =
   "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights " +
   "- Use, duplication or disclosure restricted " +
   "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


	/**
	 * This method returns the conversion method for converting the specified type to a string. A helper method for
	 * connecting classes.
	 * @param type A Class object identifying the type.
	 */
	static String getStringConversionMtdForType(Class type) throws AustinException
	{
		 // Returns the name of a method that turns a value of the given type into a String. String
		 // needs no conversion, so it gets an empty result. Any other type throws, including
		 // LongVarcharForBitData, which getJavaTypeFromDbType can return.
		 if (type == String.class) {
			return "";
		} else if (type == int.class) {
			return "Integer.toString";
		} else if (type == long.class) {
			return "Long.toString";
		} else if (type == Date.class) {
                return "ThreadResource.getResourceForCurrentThread().getDateContext().formatDateTimeWithSeconds";
        } else if (type == double.class) {
			return "Double.toString";
		} else if (type == char.class) {
			return "String.valueOf";
        } else if (type == java.sql.Blob.class) {
            return "blobDummyToString";
		} else {
			throw new AustinException("Unexpected type received: " + type.getName());
		}
	} 


   /**
    * Makes a full javatype from a single database type name ("varchar2" -> String, "date" -> Date, etc)
    *
    * It is an error if qualifier is needed, but it is not supplied
    * You may call it with any type that does NOT need a qualifier
    * @param dbType one of "number_str" "char_str" "char" "date" "varchar2" "blob" "long varchar for bit data" "raw"
    */
   static Class getJavaTypeFromDbType (String dbType) throws AustinException {
      return getJavaTypeFromDbType (dbType, null);
   }

   /**
    * Makes a full javatype from a single database type name ("varchar2" -> String, "date" -> Date, etc)
    *
    * It is an error if qualifier is needed, but it is not supplied
    * @param db_type one of "number_str" "number" "char_str" "char" "date" "varchar2" "blob" "long varchar for bit data" "raw"
    * @param qualifier: For "number", it is the length="precision, scale" attribute and must not be null;
    *                                      if empty, (9,0) is used; precision may be at most 38
    *                   For "char" it is the length of the char;
    *                                     the type will be char if the length is exactly 1, otherwise String
    *                                     may be null, default is 1
    *                   It is ignored for all other types.
    */
   static Class getJavaTypeFromDbType (final String db_type, final String qualifier)
   throws AustinException
   {
      final Class res;

      if (db_type.equals("number_str")) res = String.class;
      // the number case is complex
      else if (db_type.equals("number")) {
         // Only "number" requires a qualifier. An empty qualifier is allowed and means (9,0).
         if (qualifier == null) throw new AustinException("got number as db type, but no 'length' attribute to qualify it"); // error
         final int ans[] = parseLength(qualifier);
         // Precision must be 1 to 38, and scale must be 0 to precision. For example, "5,6" is
         // rejected.
         if (ans[0] < 1 || ans[0] > 38 ||
             ans[1] < 0 ||
             ans[1] > ans[0]
         ) throw new AustinException (
                  "Error in length attribute out-of-bounds; must be (]0,9],[0,9]), got:  " +
                   qualifier);
         // Examples: "10,2" gives double, "12" gives long, and "" or "9" gives int.
         if (ans[1] > 0) res = double.class; // decimal types are double
         else if (ans[0] > 9) res = long.class; // larger precision needs long
         else res = int.class; // only means int here
      }
      else if (db_type.equals("char")) {
         int qLen=1; // default to 1 char
         // Non-numeric text throws NumberFormatException. "1", null or "" give char; "5" gives
         // String.
         if (qualifier != null && !qualifier.equals("")) qLen = Integer.parseInt(qualifier);
         if (qLen == 1) res = char.class;
         else res = String.class;
      }
      else if (db_type.equals("char_str")) res = String.class;
      else if (db_type.equals("date")) res = Date.class;
      else if (db_type.equals("varchar2")) res = String.class;
      else if (db_type.equals("blob")) res = java.sql.Blob.class;
     else if (db_type.equals("long varchar for bit data")) res = LongVarcharForBitData.class;
     else if (db_type.equals("raw")) res = LongVarcharForBitData.class;
      else {
         // Names are matched exactly and are case-sensitive, so "VARCHAR2" is rejected.
         throw new AustinException("Invalid sql type '" +db_type +"'");
      }
      return res;
   }

   /** Make a two-element array of the "length" param; </p>
    * the first is the size number, the second is the prec number or 0 if none sepcifed
    * @param length the length param (may be "", in which case default size 9 prec 0 is returned.
    * @return 2 element integer array, first size, second prec
    */
   private static int[] parseLength(final String length)
   {
      int ans[] = new int[2];
      // These defaults survive when the string has no tokens or only one. For example, "12" gives
      // [12,0].
      ans[0] = 9; ans[1] = 0;
      final StringTokenizer  tok = new StringTokenizer(length,",");
      int pos=0;
      while(tok.hasMoreTokens()) {
         final String token = tok.nextToken();
         // Each value is trimmed, so "10, 2" parses. Non-numeric text throws
         // NumberFormatException. The input is expected to hold at most two values, precision
         // first.
         final int p = Integer.parseInt(token.trim());
         ans[pos++] = p;
      }
      return ans;
   }
}
