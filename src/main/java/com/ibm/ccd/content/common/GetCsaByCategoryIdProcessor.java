package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttrTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stateless, so one shared instance is created in the static block and handed out by inst().
 */
class GetCsaByCategoryIdProcessor implements IRsProcessor {
  private static IRsProcessor _inst;

  public static IRsProcessor inst() { return _inst; }

  private GetCsaByCategoryIdProcessor() {}

  // /////////////////////////////////////////////////////////////////////////
  // \brief Implementation of the IRsProcessor interface
  //
  // The result set contains System attributes.  We need all of them.
  // \param[in] rs          JDBC ResultSet with db values
  // \returns     A HashMap of category id to an ArrayList of its system attributes
  // /////////////////////////////////////////////////////////////////////////
  @Override
  public Object process(ResultSet rs) throws AustinException, SQLException
  {
    String this_function = "ItemSet::GetCsaByCategoryIdProcessor::ReadingResultSet";
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

    HashMap cat_hm = new HashMap();

    while (rs.next()) {
      GenCtgCsaCatSysAttr csa_rec = GenCtgCsaCatSysAttrTable.processRecord(rs);

      // Keys are the category id as a decimal string, such as 42 giving "42", so callers must look
      // up with a String, not an Integer.
      String category_id = "" + csa_rec.getCategoryId();
      ArrayList alist = (ArrayList)(cat_hm.get(category_id));

      if (alist == null) {
        alist = new ArrayList(5);
      }

      alist.add(csa_rec);

      // Storing the list again is what registers a new list; for an existing list it changes
      // nothing.
      cat_hm.put(category_id, alist);
    }

    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    
    return (Object)cat_hm;
  }

  static {
    _inst = new GetCsaByCategoryIdProcessor();
  }
}
