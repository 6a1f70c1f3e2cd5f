/*
 * Reads the first column of every row of a JDBC result set into a list of strings. Callers use the
 * one shared instance returned by inst(). The reading loop is wrapped in begin and end iteration
 * calls on the current thread's performance log, both under the same label.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Convert a ResultSet into a List<String>.
 */
public class String1DListProcessor implements IRsProcessor {

   public static final String copyright =
      "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US "
            + "Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
            + "Contract with Example Vendor Corp.";

   /**
    * A singleton instance
    */
   private static IRsProcessor _inst = new String1DListProcessor();

   /**
    * private constructor to prevent instantiation
    */
   private String1DListProcessor() {
   }

   public static IRsProcessor inst() {
      return _inst;
   }

   /*
    * (non-Javadoc)
    * @see com.ibm.ccd.common.db.IRsProcessor#process(java.sql.ResultSet)
    */
   public Object process(ResultSet rs) throws AustinException, SQLException {

      // An empty result set produces an empty list, never null.
      List alRow = new ArrayList();

      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
            "String1DListProcessor::ReadingResultSet");

      // read column 1 of each row as a string
      while (rs.next()) {
         // JDBC columns are numbered from 1, so this reads the first column. SQL NULL values
         // become null entries in the list.
         alRow.add(rs.getString(1));
      }

      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
            "String1DListProcessor::ReadingResultSet");

      // The method returns Object, so callers must cast the result to List.
      return alRow;
   }

}
