package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.MultiTypeList;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * Results go into the collections passed to the constructor rather than the return value. Those
 * collections are filled in place.
 */
class GetIdsByPrimaryKeyProcessor implements IRsProcessor {
  private MultiTypeList m_itemIds;
  private HashMap       m_hmPrimaryKeyToId;    // PrimaryKey to ID map
  private HashMap       m_hmPrimaryKeyToItem;  // PrimaryKey to Item map

  public GetIdsByPrimaryKeyProcessor(MultiTypeList _itemIds,
          HashMap _hmPrimaryKeyToId, HashMap _hmPrimaryKeyToItem) {
    m_itemIds = _itemIds;
    m_hmPrimaryKeyToId = _hmPrimaryKeyToId;
    m_hmPrimaryKeyToItem = _hmPrimaryKeyToItem;
  }
 
  // /////////////////////////////////////////////////////////////////////////
  // \brief Implementation of the IRsProcessor interface
  //
  // The result set contains itemIds that we are looking for specified by id
  // and primary key
  // \param[in] rs          JDBC ResultSet with db values
  // \returns     Null
  // /////////////////////////////////////////////////////////////////////////
  @Override
  public Object process(ResultSet rs) throws AustinException, SQLException
  {
    String this_function = "ItemSet::GetIdsByPrimaryKeyProcessor::ReadingResultSet";
    AustinContext.getCurrentContext();
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

    while (rs.next()) {
      int id = rs.getInt(1);            // Id
      // Every id is collected, even when no primary key maps are given.
      m_itemIds.addInt(id);

      String str_id = "" + id;          // Id in string form
      String pk = rs.getString(2);      // Primary key

      // The primary key to id map is used only when the item map is non-null, so both must be
      // supplied together. With a duplicate primary key, the later row's id wins.
      if (m_hmPrimaryKeyToItem != null) {
          // Record the id for the primary key
          m_hmPrimaryKeyToId.put(pk, str_id);

          // The item may be missing from the map
          Item itm = (Item)m_hmPrimaryKeyToItem.get(pk);

          if (itm != null) {
            // This changes the Item objects held in the caller's map.
            itm.setId(id);
          }
      }
    }

    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

    return null;
  }
}
