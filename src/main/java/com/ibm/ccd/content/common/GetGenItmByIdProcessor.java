package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.common.DbEntry;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Not a singleton, because each instance carries the catalog id it stamps onto every entry.
 */
class GetGenItmByIdProcessor implements IRsProcessor {
  int m_catalog_id;

  public GetGenItmByIdProcessor(int catalog_id) {
    m_catalog_id = catalog_id;
  }

  // /////////////////////////////////////////////////////////////////////////
  // \brief Implementation of the IRsProcessor interface
  //
  // The result set contains items of the catalog.
  // \param[in] rs          JDBC ResultSet with db values
  // \returns     A Map of item id to its DbEntry
  // /////////////////////////////////////////////////////////////////////////
  @Override
  public Object process(ResultSet rs) throws AustinException, SQLException
  {
    String this_function = "ItemSet::GetGenItmByIdProcessor::ReadingResultSet";
    // The context is read once, so every entry gets the company id in effect when processing
    // starts.
    AustinContext context = AustinContext.getCurrentContext();
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

    Map idItemMap = new HashMap();

    // Each record represents a genItem.  Each genItem is represented
    // by a DbEntry
    while (rs.next()) {

      // Keyed by the string form of column 1. If the same id comes back twice, the later row
      // replaces the earlier one.
      idItemMap.put(""+rs.getInt(1),
              new DbEntry(context.getCompanyId(),
                      rs.getInt(1),           // ID
                      m_catalog_id,           // CatalogId
                      rs.getString(2),
                      rs.getInt(3),
                      rs.getInt(4),
                      rs.getString(5),
                      rs.getString(6),
                      EntryTypeEnum.ITEM_ENUM.db));
    }

    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

    return idItemMap;
  }
}
