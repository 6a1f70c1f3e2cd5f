package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.common.DbEntryToEntryMap;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stateless, so one shared instance is created in the static block and handed out by inst().
 */
class GetIcmByItemIdProcessor implements IRsProcessor {
  private static IRsProcessor _inst;

  public static IRsProcessor inst() { return _inst; }

  private GetIcmByItemIdProcessor() {}

  // /////////////////////////////////////////////////////////////////////////
  // \brief Implementation of the IRsProcessor interface
  //
  // The result set contains entry to entry maps.  We need all of them.
  // \param[in] rs          JDBC ResultSet with db values
  // \returns     A HashMap of source entry id to an ArrayList of its entry maps
  // /////////////////////////////////////////////////////////////////////////
  @Override
  public Object process(ResultSet rs) throws AustinException, SQLException
  {
    String this_function = "ItemSet::GetIcmByItemIdProcessor::ReadingResultSet";
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

    HashMap hm = new HashMap();

    while (rs.next()) {
      DbEntryToEntryMap eem = DbEntryToEntryMap.processRecord(rs);

      // Grouped by source entry id as a string key. Each list keeps the maps in result-set order.
      String map_from_id = "" + eem.getSrcEntryId();
      ArrayList alist = (ArrayList)(hm.get(map_from_id));
      
      if (alist == null) {
        // A capacity of 15 only sizes the list; more maps than that are still added.
        alist = new ArrayList(15);
      }

      alist.add(eem);
        
      hm.put(map_from_id, alist);
    }

    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);


    return (Object)hm;
  }

  static {
    _inst = new GetIcmByItemIdProcessor();
  }
}
