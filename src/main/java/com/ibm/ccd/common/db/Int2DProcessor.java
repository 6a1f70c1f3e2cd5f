package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Turns a result set of integer columns into an int[][] with one inner array per row, in the order
 * the rows arrive. The single shared instance keeps no state between calls.
 */
public class Int2DProcessor implements IRsProcessor
{
  /**
   * An instance of itself so the core only needs to deal with a single instance
   */
  private static IRsProcessor _inst;
  
  //Don't allow direct instantiations.  Should only ever be the one
  private Int2DProcessor(){}
  
  /**
   * Get an instance of the class
   * @return The shared instance
   */
  public static IRsProcessor inst() { return _inst; }
  
  /**
   * An empty result set gives a zero-length array. A column count of 0 gives rows of length 0.
   */
  public Object process(ResultSet rs) throws AustinException, SQLException
  {
    //Row buffer that doubles its size whenever it is full
    int[][] buf = new int[32][];
    int bufLength = buf.length;
    int bufIndex = 0;

    ResultSetMetaData rsmd = rs.getMetaData();
    final int dim = rsmd.getColumnCount();
    
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Int2DProcessor::ReadingResultSet");
    
    while(rs.next())
    {
      if(bufIndex==bufLength){
    	  // Doubling keeps the copying cost low. For example, 33 rows grow the buffer from 32 to
    	  // 64 slots, and the trim below cuts it back to 33.
    	  int[][] newBuf = new int[bufLength*2][];
    	  System.arraycopy(buf, 0, newBuf, 0, buf.length);
    	  buf=newBuf;
    	  bufLength = newBuf.length;
      }
      //One int[] per row, one entry per column
      int[] newobj = new int[dim];
      for(int i=0; i<dim; i++){
	      //De-NULL the object if needed
    	  newobj[i] = rs.getInt(i+1);
	      // getInt returns 0 for SQL NULL, so wasNull has to be checked after the read. A real -1
	      // in the column looks the same as NULL to callers.
	      if(rs.wasNull())
		        newobj[i] = -1;
      }
      buf[bufIndex++] = newobj;
    }
    //Trim it up
    int[][] newBuf = new int[bufIndex][];
    // Drops the unused slots so the returned array's length is exactly the row count.
    System.arraycopy(buf, 0, newBuf, 0, bufIndex);
    
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Int2DProcessor::ReadingResultSet");
    return newBuf;
  }
  
  /**
   * Define the instance
   */
  static{
    _inst = new Int2DProcessor();
  }
  
  /**
   * FileInfo Header
   */
  private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/db/Int2DProcessor.java#1 $";
  /**
   * FileInfo Tag
   */
  private final static String cvsTagName = "$Name:  $";
  /**
   * Copyright Notice
   */
  public static final String copyright = "Licensed Material - Property of Acme Systems " + //$NON-NLS-1$
                                         ", 5724-I68. " + //$NON-NLS-1$
                                         "Copyright Acme Systems 2000, 2007" + //$NON-NLS-1$
                                         " - All Rights Reserved. US Government Users Restricted " + //$NON-NLS-1$
                                         "Rights - Use, duplication or disclosure restricted by GSA " + //$NON-NLS-1$
                                         "ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$
  
}
