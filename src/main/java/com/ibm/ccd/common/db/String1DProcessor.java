package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Docs-dev: This class converts a ResultSet into a String[].
 */
public class String1DProcessor implements IRsProcessor {

   
   private static final String cvsHeader =
      "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/db/String1DProcessor.java#1 $";

   private static final String cvsTagName = "$Name:  $";

   public static final String copyright =
      "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US "
            + "Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
            + "Contract with Example Vendor Corp.";

   /**
    * A singleton instance
    */
   private static IRsProcessor _inst = new String1DProcessor();

   /**
    * private constructor to prevent instantiation
    */
   private String1DProcessor() {
   }

   /**
    * One shared instance is enough because process keeps all of its state in locals.
    */
   public static IRsProcessor inst() {
      return _inst;
   }

   /**
    * Convert a JDBC Result set into a <CODE>String[]</CODE>. The <CODE>String[]</CODE> is the first column of
    * the result set. Each entry will be one column value.
    * 
    * @param rs
    *        A pointer to a JDBC result set
    * @return a String[] contains the result set from the database query.
    * @exception SQLException
    */
   public Object process(ResultSet rs) throws AustinException, SQLException {

      // Starts with 32 slots and doubles when full, so 33 rows grow it once to 64 before the final
      // trim.
      String[] buf = new String[32];
      int bufLength = buf.length;
      int bufIndex = 0;

      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
            "String1DProcessor::ReadingResultSet");

      while (rs.next()) {
         // ensure bufIndex doesnt over run
         if (bufIndex == bufLength) {
            // copy data into a buffer twice as big
            String[] newBuf = new String[2 * bufLength];
            // buf.length equals bufLength here, so the whole old buffer is copied.
            System.arraycopy(buf, 0, newBuf, 0, buf.length);
            buf = newBuf;
            bufLength = newBuf.length;
         }

         buf[bufIndex++] = rs.getString(1);
      }

      // Now resize the buffer so that it only refers to the actual elements retrieved
      String[] newBuf = new String[bufIndex];
      // Trims to the rows actually read, so zero rows give a String[0], never null. SQL NULL
      // values stay as null entries.
      System.arraycopy(buf, 0, newBuf, 0, bufIndex);

      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
            "String1DProcessor::ReadingResultSet");

      return newBuf;
   }

}
