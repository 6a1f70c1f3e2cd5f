package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.ICacheable;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpecDriven;
import com.ibm.ccd.element.interfaces.IUnique;
import com.ibm.ccd.element.interfaces.IVersioned;

import java.util.HashMap;

/**   
 * This class encapsulates information about a lookup table in memory.
 */
public interface ILookupTable extends ISpecDriven, IVersioned, ICacheable, IUnique {

    /**
     * This is a compile-time constant inherited by every ILookupTable implementation.
     */
    public static final String copyright =
        "Licensed Material - Property of Example Software Co. , 5724-I68. "
            + "Copyright Example Software Co. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract "
            + "with Example Software Co.";

    /**
     * Returns the name of the lookup table.  This uniquely identifies the lookup table.
     * @return the name of the lookup table
     */
    public String getName();
    
    /**
     * Returns the keys for the underlying table.
     * 
     * @return the keys for the underlying table
     */
    public String[] getKeys();
    
    /**
     * Returns the values object for the underlying table.
     * @return the values object
     */
    public ILkpValues[] getValues();
    
    /**
     * Returns the lookup table values corresponding to a specific key value.
     * @param aKeyValue the key value for which to look up the lookup table values
     * 
     * @return an interface implementation, or <code>null</code> to indicate a
     *          non-existent lookup value
     *         
     * @throws AustinException -- thrown if there is a problem creating the
     *              lookup table values
     */
    public ILookupTable.ILkpValues getValuesForKey(String aKeyValue) throws AustinException;

    /**
     * Returns the key for the lookup table entry with the specified item id.
     * @param aItemId the item id for which to look up the key 
     * @return the key value corresponding to the entry with the specified item
     *         id, or <code>null</code> if unspecified
     */
    public String getKeyForId(int aItemId);
    
    /**
     * Returns the values array for a specific key value as an array
     * @param aKeyValue the key value for which to look up the lookup table values
     * @return the values corresponding to the key value, or <code>null</code> if unspecified
     * @throws AustinException
     */
    public String[] lookup(String aKeyValue) throws AustinException;
       
    /**
     * Returns the number of columns in the lookup table.  Column 0 contains the keys, and the rest contain values 
     * @return the number of columns in the lookup table
     */
    public int getColumnCount();

    /**
     * Returns the column names.
     * @return the column names of the lookup table
     * @throws AustinException
     */
    public String[] getColumnNames() throws AustinException;
 
    /**
     * Returns the column number corresponding to a node id
     * @param aNodeId the id of the node for which to look up the column number
     * @return the column number corresponding to the node id
     */
    public int getColumnForNodeId(int aNodeId);
    
    /**
     * Returns the node id corresponding to a column
     * @param aColumn the column for which to look up the node id
     * @return the node id corresponding to a column
     */
    public int getNodeIdForColumn(int aColumn);
    
    /**
     * Returns the keys for a given set of values
     * @param values  a Map as subset of the values of the lookup table
     * @return  keys corresponding to the given set of values
     * @throws AustinException
     */
    public HashMap getKeysUsingValues(HashMap values) throws AustinException;
    
    /**
     * Returns the time of the last update of the lookup table.
     * @return the time of the last update
     */
    public long getLastUpdate();
    
    /**
     * Returns the number of rows in the lookup table (size of the <code>keys</code> array). 
     * @return the number of rows in the lookup table
     */
    public int size();
    
    /**
     * Returns the sorted values array, sorted by the specified column.
     * 
     * @param   aContext -- an AustinContext
     * @param   aLkpValArray the values array to sort
     * @param   sortColumn the column position to sort by, -1 for the primary key
     * @param   sortDescending true to sort descending, false to sort
     *          ascending
     */    
    public ILkpValues[] sortValues(AustinContext aContext, ILkpValues[] aLkpValArray, 
                            int sortColumn, boolean sortDescending);
    


  
  /**
   * Defines the interface for an array of values in the lookup table.
   */
  public static interface ILkpValues {

    /**
     * Returns the item id.  This uniquely identifies the content item.
     * @return the item id for this values
     */
    public int getItemId();

    /**
     * Returns the key value, or the shared prefix for a set of values having some common key prefix
     * @return the key value
     */
    public String getKey();

    /**
     * Returns a formatted key
     * @param aNode the attribute used to format the value
     * @return a formatted key
     */
    public String getUIKey(INode aNode);

    /**
     * Returns a string representation of the values
     * @return a string representation of the values
     */
    public String toString();

    /**
     * Returns the values as an array of strings
     * @return the values as an array of strings
     */
    public String[] getStringArray();
    
    /**
     * Adds a value
     * @param nodeId the node id for the value
     * @param value the value
     * @param rawValue the raw value for the node
     */
    public void addValue(int nodeId, String value, Object rawValue);    

    /**
     * Returns the value of a node
     * @param nodeId the node id
     * @return the value of the specified node
     */
    public String getValueForNodeId(int nodeId);
    
    /**
     * Returns the UI formatted value of a node
     * @param aNumericNode the numeric spec that provides the format
     * @param aNodeId the node id
     * @return the UI formatted value of the specified node
     */
    public String getUIValueForNodeId(INode aNumericNode, int aNodeId);
    
    /**
     * Returns the value at a column position
     * @param aColumn the column position
     * @return the value
     */
    public String getValueForColPos(int aColumn);
    
    /**
     * Returns the UI formatted value at a column position
     * @param aNumericNode the node that provides the format
     * @param aColumn the column position
     * @return the value
     */
    public String getUIValueForColPos(INode aNumericNode, int aColumn);
    
    /**
     * Returns the raw unformatted value of a node
     * @param nodeId the node id
     * @return the raw unformatted value of the specified node
     */   
    public Object getRawValueForNodeId(int nodeId);
   
  }
  
 

}
