package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This processor is used to take a 2 column resultset (int, string) and
 * build a FastIntObjectHashMap from it.
 * 
 * First column must be the key used for the map
 * Second column contains objects associated with the key
 *  
 */
public class IntToObjectMapProcessor implements IRsProcessor
{
  /**
   * An instance of itself so the core only needs to deal with a single instance
   */
  private static IRsProcessor _inst;
  
  //Don't allow direct instantiations.  Should only ever be the one
  private IntToObjectMapProcessor(){}
  
  /**
   * Get an instance of the class
   * @return The shared instance
   */
  public static IRsProcessor inst() { return _inst; }
  
  /**
   * Only columns 1 and 2 are read, and any extra columns are ignored. An empty result set gives an
   * empty map.
   */
  public Object process(ResultSet rs) throws AustinException, SQLException
  {
    FastIntObjectHashMap map = new FastIntObjectHashMap();
    
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("IntToObjectMapProcessor::ReadingResultSet");
    while(rs.next())
    {
      // An SQL NULL key reads as 0, and no wasNull check follows.
      int key = rs.getInt(1);
      // An SQL NULL value is stored as a null String.
      String val = rs.getString(2);
      map.put( key, (Object)val );
    }
    
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("IntToObjectMapProcessor::ReadingResultSet");
    return map;
  }
  
  /**
   * Define the instance
   */
  static{
    _inst = new IntToObjectMapProcessor();
  }
  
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
