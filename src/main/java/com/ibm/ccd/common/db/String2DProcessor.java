/*
 * Converts a JDBC result set into a String[][] with one inner array per row, holding every column
 * as a string. Callers use the shared instance returned by inst(). The column count is read once
 * from the metadata. Rows are gathered in a list and then turned into an array. The read is timed
 * by begin and end iteration calls on the current thread's performance log.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Const;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Convert a ResultSet into a String[][] object
 */
public class String2DProcessor implements IRsProcessor {

   private static final String cvsHeader =
      "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/db/String2DProcessor.java#1 $";

   private static final String cvsTagName = "$Name:  $";

   public static final String copyright =
      "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US "
            + "Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
            + "Contract with Example Vendor Corp.";

   /**
    * A singleton instance
    */
   private static String2DProcessor _inst = new String2DProcessor();

   /**
    * private constructor to prevent instantiation
    */
   private String2DProcessor() {
   }

   public static IRsProcessor inst() {
      return _inst;
   }

   /**
    * Convert a <CODE>java.sql.ResultSet</CODE> to an aray of Strings
    * 
    * @param rs
    *        the <CODE>java.sql.ResultSet</CODE> to process
    * @return array of string arrays containing data results
    */
   public Object process(ResultSet rs) throws AustinException, SQLException {

      ResultSetMetaData rsmd = rs.getMetaData();
      // Every row array gets this fixed length.
      int nbColumns = rsmd.getColumnCount();

      String[] row;
      ArrayList results = new ArrayList();

      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
            "String2DProcessor::ReadingResultSet");

      while (rs.next()) {
         // Each row gets a new array, so the stored rows do not share storage.
         row = new String[nbColumns];

         // JDBC columns start at 1, so array index i holds column i+1. With three columns,
         // row[0..2] come from columns 1 to 3, and SQL NULL becomes a null entry.
         for (int i = 0; i < nbColumns; ++i)
            row[i] = rs.getString(i + 1);

         results.add(row);
      }

      // Passing a String[][] makes toArray return that runtime type. A plain toArray() would
      // return Object[] and this cast would fail.
      String[][] res = (String[][]) results.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D);

      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
            "String2DProcessor::ReadingResultSet");

      // Callers must cast the returned Object to String[][].
      return res;
   }

}
