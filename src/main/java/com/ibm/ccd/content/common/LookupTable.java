package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntIntProcedure;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.ItemIterator;
import com.ibm.ccd.serialized.common.PosPath;
import com.ibm.ccd.serialized.common.SerializedTree;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * <p>
 * LookupTable is a table of lookup data. The lookup table returns the table in
 * the className ILookupTable.  MutableLookupTable is the editable version of the LookupTable.
 * @see ILookupTable
 */
public class LookupTable implements ILookupTable {
    
    
    public final static String copyright =
    "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved."
                           + " US Government Users Restricted Rights - Use, duplication or disclosure "
                           + "restricted by GSA ADP Schedule Contract with Example Vendor.";
                           
    private static Logger logger = Logger.getLogger(LookupTable.class.getName());

    /**
     * Represnets map of data from the lookup table.
     */
    protected TreeMap _map;

    /**
     * Represents map of item id to primary key
     */
    protected FastIntObjectHashMap _idToKey;

    /**
     * Spec for the catalog item.
     */
    protected ISpec m_spec;

    protected int m_ctgId;

    protected int m_versionId;

    protected String m_name;

    /**
     * Used for ordering the fields in the lookup table. Key is column position.
     * Value is node id.
     */
    protected FastIntIntHashMap m_colToNodeMap;

    /*
     * timestamp of last update
     */
    private long updateTimestamp;

    
    public LookupTable(ICatalog ctg) throws AustinException {
        m_spec = null;
        m_ctgId = Checks.CATALOG_ID_DEFAULT_VALUE;
        m_name = null;
        // -1 means no timestamp; it is set only for the latest version below.
        updateTimestamp = -1;
        m_ctgId = ctg.getId();
        m_versionId = ctg.getVersionId();
        m_name = ctg.getName();
        try {
            m_spec = ctg.getSpec();

            // load order map
            m_colToNodeMap = new FastIntIntHashMap();

            List al = m_spec.getOrderedAttributeNodeList();
            // remove the primary key
            al.remove(al.indexOf(m_spec.getPrimaryKeyNode()));
            int x = 0;
            for (Iterator iter = al.iterator(); iter.hasNext();) {
                m_colToNodeMap.put(x++,
                                   ((INode)iter.next()).getId());
            }
        } catch (AustinException e) {
            // The failure is logged and not rethrown; construction goes on with whatever spec and
            // column map were set before it.
            LookupTable.logger.fatal(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
                                     e);
        }

        // read in map

        _map = new TreeMap();
        _idToKey = new FastIntObjectHashMap();
        readFromCtg(ctg);

        // insert data for non-existent item
        _idToKey.put(-999,
                     "");
        
        
        // Only the latest version id records an update timestamp; other versions keep -1 from
        // above.
        if ( m_versionId == Const.MAX_VERSION ) {
        	updateTimestamp = MutableLookupTable.getLkpTimestamp( m_ctgId );
        }
    }

    public long getLastUpdate() {
    	return updateTimestamp;
    }
    
    public int getId() {
        return m_ctgId;
    }

    public String getName() {
        return m_name;
    }

    public int getSpecId() throws AustinException {
        return m_spec.getId();
    }

    /**
     * @see com.ibm.ccd.content.interfaces.ILookupTable#getSpec()
     */
    public ISpec getSpec() throws AustinException
    {
       return m_spec;
    }

    
    
    /**
     * @see com.ibm.ccd.content.interfaces.ILookupTable#getVersionId()
     */
    public int getVersionId() {
        return m_versionId;
    }

    /**
     * @see com.ibm.ccd.content.interfaces.ILookupTable#getCurrentVersion()
     */
    public int getCurrentVersion() {
        return m_versionId;
    }

    public boolean isLatest() {
       boolean is_latest = false;
       
       // 999999999 is the version id this class treats as latest; the constructor uses the same
       // value to decide whether to read the update timestamp.
       if ( m_versionId == Const.MAX_VERSION ) {
          is_latest = true;
       }
       
       return is_latest;
    }
    
    /**
     * @see com.ibm.ccd.content.interfaces.ILookupTable#getScriptContextType()
     */
    public ScriptContextEnum getScriptContextType() {
        return ScriptContextEnum.CURRENT_CATALOG_ENUM;
    }

    /**
     * @see com.ibm.ccd.content.interfaces.ILookupTable#getType()
     */
    public String getType() {
        return CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db;
    }

    /**
     * @see com.ibm.ccd.content.interfaces.ILookupTable#getColumnNames()
     */
    public String[] getColumnNames() throws AustinException {
        int len = getColumnCount();
        String[] colNames = new String[len];
        for (int x = 0; x < len; x++) {
            int nodeId = m_colToNodeMap.get(x);
            INode node = m_spec.getINode(nodeId);
            // Locale nodes are named together with their parent, as "parent/child".
            colNames[x] = (node.isLocaleNode() ? node.getParent().getName() +
                                                 "/" : "") + node.getName();
        }
        return colNames;
    }

    /**
     * Returns number of value columns for this table.
     */
    public int getColumnCount() {
        return m_colToNodeMap.size();
    }

    /**
     * Returns column position for node id.
     * @param nodeId int
     * @return column position for node id.
     */
    public int getColumnForNodeId(final int nodeId) {
        // A one-element array lets the anonymous procedure write the result. Returning false stops
        // the walk at the first column holding the node. The result is -1 if no column holds it.
        final int res[] = new int[1];
        res[0] = -1;
        m_colToNodeMap.forEachEntry(new FastIntIntProcedure() {
                public boolean execute(int i, int p) {
                    if (p == nodeId) {
                        res[0] = i;
                        return false;
                    }
                    return true;
                }
            });
        return res[0];
    }

    /**
     * Returns node id for column position.
     * @see com.ibm.ccd.content.interfaces.ILookupTable#getNodeIdForColumn
     */
    public int getNodeIdForColumn(int colPos) {
        return m_colToNodeMap.get(colPos);
    }
    
    protected void readFromCtg(ICatalog ctg) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        String sQuery = QueryExec.getCatalogItemIdsQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                     ctx.getCompanyId(),
                                                     ctg.getId(),
                                                     ctg.getVersionId(),
                                                     ctg.getVersionId()).getSQL();
        ItemIterator itemIterator = new ItemIterator(sQuery);
        while (itemIterator.hasNext()) {
            ISerializedTree sTree = itemIterator.next();
            addItemToMap(sTree);
        }
    }

    /**
     * 
     * @see Object#toString()
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        sb.append("[Name=" + getName() + "]");
        sb.append("[Values=");
        sb.append(_map + "");
        sb.append("]]");

        return sb.toString();
    }

    /**
     * @see com.ibm.ccd.content.interfaces.ILookupTable#getKeys()
     */
    public String[] getKeys() {
        return (String[])_map.keySet().toArray(new String[0]);

    }

    public ILookupTable.ILkpValues[] getValues() {
        return (ILookupTable.ILkpValues[])_map.values().toArray(new ILookupTable.ILkpValues[0]);
    }

    /**
     * @see com.ibm.ccd.content.interfaces.ILookupTable#getValuesForKey(java.lang.String)
     */
    public ILookupTable.ILkpValues getValuesForKey(String key) throws AustinException {
        return (ILookupTable.ILkpValues)_map.get(key);
    }

    /**
     * @see com.ibm.ccd.content.interfaces.ILookupTable#getKeyForId(int id) 
     */
    public String getKeyForId(int id) {
        return (String)_idToKey.get(id);
    } 
    
    /**
     * Sorts lookup table values using given column for data.  Returns
     * a sorted array of lookup table values.
     * @param ctx AustinContext
     * @param aValues ILkpValues[]
     * @param sortColumn int, -1 sorts by primary key
     * @param sortDescending boolean
     * @return values ILkpValues[]
     */
    public ILookupTable.ILkpValues[] sortValues(AustinContext ctx, ILookupTable.ILkpValues[] aValues, final int sortColumn, final boolean sortDescending)
    {
       int nodeId;
       boolean isKey;
       
       // Sorts a copy; the caller's array keeps its input order.
       ILkpValues[] res = new ILkpValues[aValues.length];

       for (int i = 0; i < aValues.length; i++) {
           res[i] = aValues[i];
       }

       // Column -1 sorts by the primary key string; any other value is taken as a column position.
       if ( sortColumn == -1 )
       {
          nodeId = this.getSpec().getPrimaryKeyNodeId();
          isKey = true;
       }
       else
       {
          nodeId = this.getNodeIdForColumn(sortColumn);
          isKey = false;
       }
       
       // Arrays.sort on objects is stable, so rows that compare equal keep their input order.
       Arrays.sort(res,new Comparator() {
           public int compare(Object o1,Object o2) {
               ILookupTable.ILkpValues val1 =
                       (ILookupTable.ILkpValues)o1;
               ILookupTable.ILkpValues val2 =
                       (ILookupTable.ILkpValues)o2;
                       
               Object key1;
               Object key2;
               
               if ( isKey )
               {
                  key1 = val1.getKey();
                  key2 = val2.getKey();
               }
               else
               {
                  key1 = val1.getRawValueForNodeId(nodeId);
                  key2 = val2.getRawValueForNodeId(nodeId);
                  
               }
               int re; 
               
               // Null and UnsetObject both count as unset. In ascending order unset values sort
               // before set ones, so [b, unset, a] becomes [unset, a, b]; two unset values compare
               // equal.
               if ((key1 != null && !(key1 instanceof com.ibm.ccd.serialized.common.UnsetObject)) && 
                   (key2 != null && !(key2 instanceof com.ibm.ccd.serialized.common.UnsetObject))     ) {
                   // Comparable values use their natural order; other values compare by their
                   // string form.
                   if ( key1 instanceof Comparable ) {
                       re = ((Comparable)key1).compareTo(key2);
                   } else {
                       String str1 = key1 + "";
                       String str2 = key2 + "";
                       re = str1.compareTo(str2);
                   }
               } else if ((key1 != null && !(key1 instanceof com.ibm.ccd.serialized.common.UnsetObject)) || 
                          (key2 != null && !(key2 instanceof com.ibm.ccd.serialized.common.UnsetObject)) ){
                   if ( key1 != null && !(key1 instanceof com.ibm.ccd.serialized.common.UnsetObject) ) {
                       re = 1;
                   } else {
                       re = -1;
                   }
               } else {
                   re = 0;
               }
               // Descending negates the whole result, so unset values move to the end.
               if (!sortDescending) {
                   return re;
               } else {
                   return -1 * re;
               }
           }
       });
       return res;
    }
   
    /**
     * @see com.ibm.ccd.content.interfaces.ILookupTable#lookup(java.lang.String)
     */
    public String[] lookup(String key) throws AustinException {
        ILookupTable.ILkpValues val = getValuesForKey(key);
        String[] ret = (val == null) ? new String[0]
                                     : val.getStringArray();
        return ret;
    }    
    
    /**
     * @see com.ibm.ccd.content.interfaces.ILookupTable#getKeysUsingValues(java.util.HashMap)
     */
    public HashMap getKeysUsingValues(final HashMap inValues) throws AustinException {

       // Null or empty criteria return null, not an empty map.
       if ( inValues == null || inValues.size() == 0 )
       {
           return null;
       }
       else
       {
          String[] keys = getKeys();
          ILookupTable.ILkpValues[] values = getValues();
          ArrayList keyList = new ArrayList();
          
          boolean isEqual;
          for ( int i = 0; i < values.length; i++ )
          {
              ILookupTable.ILkpValues lkpValue = values[i];
          
              isEqual = true;
              Iterator s = inValues.keySet().iterator();
              while (s.hasNext()) {
                int inPathId = -1;
                int colPos;
                String inPathColPos = (String)s.next();

                // A criterion key without "/" is read as a column position, such as "0" for the
                // first value column; a key with "/" is resolved as a spec path. Keys that resolve
                // to -1 are skipped, so they never exclude a row.
                if (inPathColPos.indexOf("/") == -1 )
                {
                    try {
                       colPos = Integer.parseInt(inPathColPos);
                       inPathId = m_colToNodeMap.get(colPos);
                    } catch ( NumberFormatException e ) {
                       inPathId = -1;
                    } 
                }
                else
                {
                   inPathId = m_spec.getNodeIdFromPath(inPathColPos);    
                }
                if ( inPathId == -1 )
                {
                   continue;
                }
                
                String val = lkpValue.getValueForNodeId(inPathId);
   
                if (val != null) 
                {
                   // A row passes a criterion when its stored string equals the given value, or
                   // when it has no value for that column at all; one mismatch rejects the row.
                   if ( !val.equals(inValues.get(inPathColPos)) )
                   {
                       isEqual = false;
                       break;
                   }
                }
              }
              if ( isEqual )
              {
                  // keys[i] pairs with values[i] only because getKeys() and getValues() both walk
                  // the same TreeMap in key order; build both from the same map so the two arrays
                  // stay aligned.
                  keyList.add(keys[i]);
              }
          }
          HashMap res = ScriptUtils.buildHashMapFromArray(keyList);
          
          return res;
       }
   }

    protected int addItemToMap(ISerializedTree tree) throws AustinException {
        int res = 0;
        int pkNodeId = m_spec.getPrimaryKeyNode().getId();

        // The key starts as "" and is replaced only when the primary key path is met in the tree.
        LkpValues values = new LkpValues(m_colToNodeMap,
                                         tree.getId(),
                                         "");
        for (Iterator iter = tree.iterator(); iter.hasNext();) {
            SerializedTree.PathValue pathValue = (SerializedTree.PathValue)iter.next();

            // Null values are skipped, so a missing column has no entry in either value map.
            if (pathValue.getValue() != null) {

                String valStr;
                Object rawValue = pathValue.getValue();
                // Dates are formatted with a fixed pattern and Locale.US so the stored string does
                // not depend on the user's locale. The raw object is kept alongside it for
                // sorting.
                if (rawValue instanceof Date) {
                    valStr = DateGlobalizationHelper.formatDate((Date)rawValue,
                                                                "dd-MM-yyyy HH:mm:ss",
                                                                Locale.US);
                } else if ( ! (rawValue instanceof String)) {
                    valStr = rawValue + "";
                } else {
                    valStr = (String)rawValue;
                }
                
                PosPath path = pathValue.getPosPath();
                int nodeId = path.lastId();
                if (nodeId == pkNodeId) {
                    values.setKey(valStr);
                } else {
                    values.addValue(nodeId,
                                    valStr,
                                    rawValue);
                }
            }
        }
        // Rows are keyed by primary key. A second item with the same key replaces the first in
        // _map, while _idToKey keeps both item ids pointing at that key. An item with no primary
        // key value is stored under "".
        _map.put(values.getKey(),
                 values);
        _idToKey.put(tree.getId(),values.getKey());
        // Always returns 0.
        return res;
    }

    /**
     * Returns the name of node id column.
     * @return columnName String
     */
    public String getNodeIdColumnName() {
        return "ita_node_id";
    }
    
    /**
     * implementation of size.
     * @see com.ibm.ccd.content.interfaces.ILookupTable#size
     */
    public int size() {
        // Counts _idToKey, which includes the -999 entry added by the constructor, so the result
        // is one more than the number of distinct item ids read.
        int count = 0;
        if (_idToKey != null) {
            count = _idToKey.size();
        }
        return count;
    }

    // utility methods 

    /**
     * Return a lkp primary key for a lookup table  
     * @param node lookup table attribute node
     * @param lkpItemId id of the lookup table item
     * @return primary key, or null if the node is not a lookup table attribute
     */
    static public String getKeyFromIdIfLookupTable(INode node, Object lkpItemId)  {
        
        String res = null;

        ILookupTable lkp = getLookupTable(node);

        // A non-numeric item id becomes -1 and is looked up as such.
        int idAsInt = com.ibm.ccd.common.util.StringUtils.checkInt(lkpItemId,-1);
        
        res = ( lkp == null ) ? null : lkp.getKeyForId(idAsInt);
        
        return res;
    }   
    
    /**
     * Return a lkp item id for a lookup table primary key
     * @param node lookup table attribute node
     * @param lkpItemPrimaryKey globalized primary key
     * @return Integer item id, or null if not found
     */
    static public Object getIdFromKeyIfLookupTable(INode node, String lkpItemPrimaryKey)  {
        
        Object res;
        AustinContext.getCurrentContext();
        ILookupTable lkp = getLookupTable(node);
        String primaryKey = (lkp == null) ? null : getKeyFromG11NKey(lkpItemPrimaryKey, lkp);

        ILookupTable.ILkpValues values = (lkp == null) ? null : 
                                                    lkp.getValuesForKey(primaryKey);
        Integer id = (values == null) ? null : new Integer(values.getItemId());
            
        res = id;
        
        return res;
    } 

    /**
     * Converts a globalized primary key to its database form.
     * @param globalizedKey
     * @param m_lkp
     * @return
     */
    public static String getKeyFromG11NKey(final String globalizedKey,
                                 ILookupTable m_lkp) {

        String res;
        try {
            INode primaryKeyNode =
                m_lkp.getSpec().getPrimaryKeyNode();
            Object key = G11NHelper.convertUIValueToDBValue(primaryKeyNode,
                                                                     globalizedKey);               
            // A null conversion yields the empty key.
            if (key == null) {
                res = "";
            } else {
                int pkNum =
                    primaryKeyNode.getBasicType().num;
                // Primary keys of basic types 11, 2 and 12 are normalized through Double, so "5"
                // becomes "5.0" and "5.50" becomes "5.5".
                if (pkNum == 11 ||
                    pkNum == 2 ||
                    pkNum == 12) {
                    res =
                            new Double(key.toString()).toString();
                } else {
                    res = key.toString();
                }
            }
        } catch (TypeConversionException e) {
            // On a conversion failure the given key is returned unchanged.
            res = globalizedKey;
        }
        return res;
    }
    
    /**
     * gets ILookupTable for the lookup table attribute
     * @return ILookupTable, or null if the node is not a lookup table attribute
     */
    public static ILookupTable getLookupTable(INode node) {
        final ILookupTable res;
        // Only nodes of basic type 10 get a lookup table. The table id comes from the node's
        // lookup table attribute, and a missing or non-numeric value is passed on as -1.
        if (node.getBasicType().num !=
            BasicTypeEnum.LOOKUP_TABLE) {
            res = null;
        } else {
            final int lkpTabId =
                StringUtils.checkInt(node.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db),
                                                                                  -1);
            res =
                    AustinContext.getCurrentContext().getLkpMgr().getById(lkpTabId);
        }
        return res;
    }
    
    
    /**
     * Represents row data in lookup table.
     */
    public static class LkpValues implements ILookupTable.ILkpValues {

       /**
        * Map between valid column for this row and the node id.
        */
       private FastIntIntHashMap _colPosToNodeIdMap;

       /**
        * Map of node ids and column values.
        */
       private FastIntObjectHashMap _nodIdToValueMap;
       
       /**
        * Map of node ids and column can have raw (nonglobalized) values.
        */
       private FastIntObjectHashMap _nodIdToRawValueMap;

       /**
        * id of item associated with the data
        */
       private int _itm_id;

       /**
        * Primary key value
        */
       private String _key;

       /**
        * ctor.
        * @param colPosToNodeIdMap FastIntIntHashMap
        * @param itmId int
        * @param key String
        */
       public LkpValues(FastIntIntHashMap colPosToNodeIdMap,
                        int itmId,
                        String key) {
           // The column map is shared, not copied: every row of a table holds the table's own
           // m_colToNodeMap, so changing it changes the column order for all rows.
           _colPosToNodeIdMap = colPosToNodeIdMap;
           _nodIdToValueMap = new FastIntObjectHashMap();
           _nodIdToRawValueMap = new FastIntObjectHashMap();
           _itm_id = itmId;
           _key = key;
       }

       /**
        * getter for item id.
        * @return int
        */
       public int getItemId() {
           return _itm_id;
       }

       /**
        * getter for primary key value.
        * @return String
        */
       public String getKey() {
           return _key;
       }

       /**
        * Get UInterface copy  of key.
        */
       public String getUIKey(INode node) {
           String res = 
                        G11NHelper.convertDBValueToUIValue(node,
                                                  getKey());
           return res;
       }

       /**
        * toString implemntation for debugging
        */
       public String toString() {
           String res = "LKPVALUES for " + _key + " \n";
           String[] vals = this.getStringArray();
           res = res + Debug.toStr(vals) + "\n";
           return res;
       }

       /**
        * Returns String array of values for each column in table.
        *
        * @return String[]
        */
       public String[] getStringArray() {
           String[] res;
           if (_nodIdToValueMap == null ||
               _colPosToNodeIdMap == null) {
               res = new String[0];
           } else {
               List l = new ArrayList();
               int sz = _colPosToNodeIdMap.size();
               for (int i = 0; i < sz; i++) {
                   int pos = i;
                   int nodeid = _colPosToNodeIdMap.get(pos);
                   // Each value is concatenated with "", so a null from the map becomes the string
                   // "null". The array order follows column positions 0 to size-1.
                   l.add(_nodIdToValueMap.get(nodeid) + "");
               }
               res = (String[])l.toArray(new String[0]);
           }
           return res;
       }

       /**
        * Add a value to map.
        *
        * @param nodeId int
        * @param val String
        * @param rawValue Object
        */
       public void addValue(final int nodeId,
                            String val,
                            Object rawValue) {
           _nodIdToValueMap.put(nodeId,
                                val);
           _nodIdToRawValueMap.put(nodeId,
                                   rawValue);
       }

       /**
        * Returns value for column in table.
        *
        * @param nodeId int
        * @return String
        */
       public String getValueForNodeId(int nodeId) {
           String res;
           res = (String)_nodIdToValueMap.get(nodeId);
           return res;
       }

       /**
        * Get UInterface copy  of value for node id.
        */
       public String getUIValueForNodeId(INode node, int nodeId) { 
           String res = 
                        G11NHelper.convertDBValueToUIValue(node,
                                                  this.getValueForNodeId(nodeId));
           return res;
       }

       /**
        * Returns value for column in table.
        * @param colPos int
        * @return String
        */
       public String getValueForColPos(int colPos) {
           String res;
           res = (String)_nodIdToValueMap.get(_colPosToNodeIdMap.get(colPos));
           return res;
       }

       /**
        * Get UInterface copy  of value for column position.
        */
       public String getUIValueForColPos(INode node, int colPos) { 
           String res = 
                        G11NHelper.convertDBValueToUIValue(node,
                                                  this.getValueForColPos(colPos));

           return res;
       }
       
       /**
        * Returns raw (unformatted) value for column in table.
        *
        * @param nodeId int
        * @return Object
        */
       public Object getRawValueForNodeId(int nodeId) {
           Object res;
           res = _nodIdToRawValueMap.get(nodeId);
           return res;
       }

       /**
        * Sets primary key.
        *
        * @param key String
        */
       protected void setKey(String key) {
           _key = key;
       }
    }
}
