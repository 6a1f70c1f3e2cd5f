package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.content.interfaces.IMutableLookupTable;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;

/**
 * A lookup table whose rows can be added, changed and deleted.
 */
public class MutableLookupTable extends LookupTable implements IMutableLookupTable{

  /** Generic _copyright string. */
  public static final String copyright = "Licensed Material - Property of IBM "
                                         + ", " +
                                         "5724-I68. " +
                                         "Copyright IBM Corp. 2000, 2007" +
                                         " - All Rights Reserved. " +
                                         "US Government Users Restricted Rights "
                                         + "- Use, duplication or disclosure restricted by GSA " +
                                         "ADP Schedule Contract with IBM Corp.";
                                         
	/** The logger. */										 
  private static Logger logger = Logger.getLogger(MutableLookupTable.class.getName());


    
  /**
   * Constructor for MutableLookupTable 
   */
  public MutableLookupTable(ICatalog ctg) throws AustinException {
    super(ctg);		
  }  

  /**
   * @see com.ibm.ccd.content.interfaces.IMutableLookupTable#addRow(java.lang.String, java.lang.String, int)
   */
  public List addRow(String key, String value, int nodeId)
      throws AustinException {
    String[] values = this.lookup(key); 
    // If the key is not currently in the map, then create a new String[] of
    // valid length. At this point, all column values will be null 
    if (values == null || values.length == 0) {  
      values = new String[this.getColumnCount()];   
    }
    // Set the column value in the string array for the node id that is specified
    int colPosition = this.getColumnForNodeId(nodeId);    
    // The other columns keep their current values, so only the column for nodeId changes before
    // the whole row is saved.
    values[colPosition] = value;    
    return addRow(key, values);    
  }

  /**
   * @see com.ibm.ccd.content.interfaces.IMutableLookupTable#addRowByOrder(java.lang.String, java.lang.String, int, 
   * boolean)
   */  
  public List addRowByOrder(String key, String value, int colPosition, boolean updateFlag) throws AustinException{
      String[] values = this.lookup(key); 
      // If the key is not currently in the map, then create a new String[] of
      // valid length. At this point, all column values will be null 
      if (values == null || values.length == 0) {  
        values = new String[this.getColumnCount()];   
      }
      // Set the column value in the string array for the position that is specified
      // If the specified position is not less than the number of columns, it will 
      // throw an ArrayIndexOutOfBounds exception 
      values[colPosition] = value;    
      return addRow(key, values);    
    }

  /**
   * @see com.ibm.ccd.content.interfaces.IMutableLookupTable#addRow(java.lang.String, java.lang.String[])
   */  
  public List addRow(String key, String[] values) throws AustinException {

    // check that this is the latest version
    if (m_versionId != Const.MAX_VERSION) {
      // Only the version 999999999 may be modified. Any other version is rejected before the
      // catalog is read or written.
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_CANNOT_MODIFY_OLD_VERSION));
    }
    
    try {
      ICatalog ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByIdVersion(m_ctgId, m_versionId);       
      IItem item = (IItem) ctg.getEntryByPrimaryKey(key);
      boolean bUpd=false;
      if (item == null) {
        item = ctg.newItem();
      } else {
        bUpd=true;
      }      
      item.setPrimaryKey(key);
      // Each array index maps to a node through m_colToNodeMap. Null entries are passed through as
      // values, and attributes without an index in the array are left unchanged on an existing
      // item.
      for (int i=0; i<values.length; i++) {
        String curVal = values[i];
        int nodeId = m_colToNodeMap.get(i);
        INode node = item.getNode(nodeId);
        item.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(node.getPath(), curVal);   
      }     
      EntryValidationErrors evrs = new EntryValidationErrors();
      if (bUpd) 
        item.toDB(DatabaseActionEnum.UPDATE_ENUM, evrs, SaveEventTypeEnum.OTHER_ENUM);
      else item.toDB(DatabaseActionEnum.INSERT_ENUM, evrs, SaveEventTypeEnum.OTHER_ENUM);
  
      // The in-memory map and the timestamp change only when the save produced no validation
      // errors. Otherwise both stay as they were and the global errors are returned.
      if (! evrs.hasErrors()) {
        ISerializedTree tree = item.getEntryNodeManager().getModelBasedSerializedTree();
        addItemToMap(tree);
        MutableLookupTable.updateLkpTimestamp(this.getId());
      }     
      return evrs.getGlobals();
    }
    catch (AustinException e) {
      // The failure is printed and then passed on to the caller.
      e.printStackTrace();
      throw e;
    }
  }
  
	/**
	 * Gets the last modified timestamp for a lookup table.
	 *
	 * @param lkpId - the lookup table id
	 *
	 * @return long - the timestamp.  If no timestamp is found in the database,
	 * one is inserted first and then read.
	 *
	 * @exception AustinException
	 */
	public static long getLkpTimestamp(int lkpId)
	    throws AustinException
    {
	    // Get the new timestamp
	    String[][] result = QueryExec.getLkpTimestamp(
		    ThreadResource.getResourceForCurrentThread().getDBContext(),
		    CatalogAttributeEnum.LAST_MODIFIED_ENUM.db, lkpId, Const.MAX_VERSION);

		// On the first time run, this lookup table might not have a timestamp
		// so create one
		if(result.length == 0) {
			// No timestamp was found, so insert one.
			insertLkpTimestamp(lkpId);

			// Now that we have one, re-query it
			result = QueryExec.getLkpTimestamp(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				CatalogAttributeEnum.LAST_MODIFIED_ENUM.db, lkpId, Const.MAX_VERSION);

		}

	    // Only the first column of the first row is used. If the re-query still returns no rows,
	    // this throws ArrayIndexOutOfBoundsException, and a non-numeric value throws
	    // NumberFormatException.
	    long newTimestamp = Long.parseLong(result[0][0]);

	    return newTimestamp;
    }


	/**
	 * Inserts a last modified timestamp for a lookup table.
	 *
	 * @param lkpId - the lookup table id
	 *
	 * @exception AustinException
	 */
	public static void insertLkpTimestamp(int lkpId)
	    throws AustinException
	{
		// Build qry to insert the new timestamp in the catalog attribute
		// table for this lookup table.
	    StringBuilder qry = new StringBuilder(400);
		// No column list is given, so the values must follow the table's column order: company id,
		// lookup table id, attribute name, timestamp, then 0 and 999999999.
		qry.append("insert into tctg_caa_catalog_attributes values (");
		qry.append(AustinContext.getCurrentContext().getCompanyId());
		qry.append(", ");
		qry.append(lkpId);
		qry.append(", '");
		qry.append(CatalogAttributeEnum.LAST_MODIFIED_ENUM.db);
		qry.append("', ");
		// The stored value is the next number from sequence qctg_lkp_updates, cast to character
		// and trimmed. It is a counter rather than a clock time, and getLkpTimestamp reads it back
		// with Long.parseLong.
		qry.append("RTRIM(");
		qry.append(SQLConstJava.formatCharCast(
					DBConst.getSequenceNextvalStr("qctg_lkp_updates")));
		qry.append("), 0, ");
		qry.append(Const.MAX_VERSION);
		qry.append(")");

		// Insert the new timestamp in the catalog attribute table for this
		// lookup table.
		if(ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(
			qry.toString()) == 0) {

			// Failed to insert the timestamp
			String errMsg = AustinContext.getCurrentContext().getErrorMessage(
				ResourceList.CONTENT_ERROR_FAILED_TO_INSERT_LKP_TIMESTAMP,
				new Object[] {Integer.valueOf(lkpId)}).toString();
			// Zero affected rows means the insert did not take effect, and the lookup table id is
			// put into the error message.
			throw new AustinException(errMsg);
		}

		// The timestamp was inserted
    }


	/**
	 * Updates the last modification timestamp for a lookup table.
	 *
	 * @param lkpId - the lookup table id
	 *
	 * @exception AustinException
	 */
	public static void updateLkpTimestamp(int lkpId)
	    throws AustinException
	{
		// The update runs first, and a row is inserted only when none matched. That way a table's
		// first change creates its timestamp row.
		int rows = QueryExec.updateLkpTimestamp(
		    ThreadResource.getResourceForCurrentThread().getDBContext(),
		    CatalogAttributeEnum.LAST_MODIFIED_ENUM.db, lkpId, 
		    Const.MAX_VERSION);

		// If no rows were updated, then we need to insert the timestamp.
		if(rows == 0)
			insertLkpTimestamp(lkpId);
    }
  
  /**
   * @see com.ibm.ccd.content.interfaces.IMutableLookupTable#deleteRow(java.lang.String)
   */
  public void deleteRow(String key) throws AustinException {
    
    // Writes are refused for any version other than 999999999, as in addRow.
    if (m_versionId != Const.MAX_VERSION) {
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_CANNOT_MODIFY_OLD_VERSION));
    }
    
    if (null != key) {
      // A key absent from _map is ignored without touching the database, even if the catalog holds
      // such an item.
      ILookupTable.ILkpValues res = (ILookupTable.ILkpValues) this._map.get(key);
      if (null != res){
        ICatalog ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByIdVersion(m_ctgId, m_versionId);
        IItem item = (IItem) ctg.getEntryByPrimaryKey(key);
        if (null != item) {
          int x = item.toDB(DatabaseActionEnum.DELETE_ENUM, SaveEventTypeEnum.DELETE_ENUM);
          // The map entry is removed and the timestamp bumped only when exactly one row was
          // deleted.
          if (1==x) {
            this._map.remove(key);
            MutableLookupTable.updateLkpTimestamp(this.getId());
          }
        }
      }
    }
  }

  /**
   * @see com.ibm.ccd.content.interfaces.IMutableLookupTable#update(String, String, String)
   */
  public ScriptStats update(String sScriptPath, 
      								String sDocPath, String sParamsDocPath)
      throws AustinException {
  	
  	HashMap hmContext = new HashMap();
  
    ScriptUtils.readParamsDoc(sParamsDocPath, hmContext);
    
    
    // The script receives this table, the document reader, a row counter starting at 0, standard
    // output and the current context under fixed keys.
    hmContext.put(ScriptContextEnum.LKPTABLE_ENUM.db, this);
    
    ScriptStats stats = new ScriptStats();

    Script script = Script.getScriptFromDocstore(null, sScriptPath, true);
    AustinContext currentContext = AustinContext.getCurrentContext();
    // convert the data in the docstore to a buffered reader
    IDoc docLkp = currentContext.getDocStoreMgr().get(
        sDocPath);
    BufferedReader readerLkp = new BufferedReader(docLkp.getContentReader());
    hmContext.put(ScriptContextEnum.IN_ENUM.db, readerLkp);    
    hmContext.put(ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db, new
      Integer(0));
    hmContext.put(ScriptContextEnum.OUT_ENUM.db, new PrintWriter(System.out));
    hmContext.put(ScriptContextEnum.CTX_ENUM.db, currentContext);
    
    try {
      script.run(sScriptPath, hmContext);
  	    // The timestamp is bumped only when the script returns without throwing.
  	    MutableLookupTable.updateLkpTimestamp(this.getId());
     Integer vItems = 
       (Integer) hmContext.get("validEntries");
     Integer ivItems = 
       (Integer) hmContext.get("invalidEntries");
     // A count missing from the script context becomes -1. For example, validEntries 8 and
     // invalidEntries 2 give an error count of 2 and a processed count of 10, while two missing
     // counts give -2.
     int invalid = (ivItems==null)?-1:ivItems.intValue();
     int valid = (vItems==null)?-1:vItems.intValue();
     stats.setErrorCnt(invalid);
     stats.setItemsProcessedCnt(valid+invalid);
     } catch (Exception e) {
       System.err.println(e.toString());
       e.printStackTrace();
       // Any failure, including unchecked ones, is rethrown as an AustinException after being
       // printed.
       throw new AustinException(e);
     } finally {
       // The reader is closed even when the script fails, and errors from close are ignored.
       if (hmContext != null && hmContext.get(ScriptContextEnum.IN_ENUM.db) != null) {
         try {
           ((BufferedReader)hmContext.get(ScriptContextEnum.IN_ENUM.db)).close();
         } catch (Exception ignore) {
           
         }
       }
     }    
    return stats;
  }
    
}
