package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IIdSource;

/**
 * This encapsulates a catalog selection, which is a set of catalog items.
 */
public interface ISelection {


    /**
     * This is a compile-time constant shared by every ISelection implementation, alongside the
     * flag and type constants below.
     */
    public static final String copyright =
         "Licensed Material - Property of Example Software Co. , 5724-I68. "
            + "Copyright Example Software Co. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract "
        + "with Example Software Co.";

    
    /**
     * Hidden flag value of a ISelection that is not hidden.
     */
    public static final String HIDDEN_FLAG_FALSE = "F"; // shows up in drop down lists ...
    
    /**
     * A selection for which the selection criteria is set explicitly
     */
    public static final String STATIC_SELECTION = "static selection";
    
    /**
     * A selection for which it is not possible to specify the selection criteria 
     * explicitly.  These have property "selection_type".
     */
    public static final String DYNAMIC_SELECTION = "dynamic selection";
    
    
    /**
     * Generates a corresponding SQL string for this selection (for use in the 
     * where clause of a query statement).
     *          
     * @return the sql string
     * 
     * @throws AustinException 
     *          if there is a problem constructing the sql string
     */
    String toSql() 
    throws AustinException;

    
    /**
     * Fetches the items corresponding to the selection as an IItemSet.
     *
     * @param   readOnly true if the returned item set should be read-only
     *
     * @return an IItemSet representation of this object
     *
     * @throws AustinException if there is a problem fetching the items
     */
    IItemSet getItemSet(boolean readOnly)
    throws AustinException;

    
    /**
     * Returns a type of a ISelection. This will either be STATIC_SELECTION, or DYNAMIC_SELECTION
     * 
     * @return a type of a ISelection
     */
    String getType();
    
    
    /**
     * Returns the system id of this selection.
     *
     * @return identifier
     */
    int getId();

    
    /**
     * Returns the name of this selection.
     *
     * @return the name
     */
    String getName();
    
    
    /**
     * Get the ISelection's hidden flag.
     * 
     * @return
     *          the hidden flag; <code>HIDDEN_FLAG_FALSE</code> if the
     *          selection is not hidden
     */
    String getHiddenFlag();
        
    
    /**
     * Get the container that contains this selection.  This can only apply to static
     * selections, as dynamic selections cannot be contained by containers.
     * 
     * @return <code>null</code> if the selection isn't in a container otherwise the 
     * container holding the selection.  
     */
    IContainer getContainer();
    
    
    /**
     * Sets the id of this ISelection
     *
     * @param anId
     */
    void setId(int anId);
    

    /**
     * Sets the name of this ISelection
     *
     * @param aName
     */
    void setName(String aName);

    
    /**
     * Sets the IObjectGroup id of this selection.
     * 
     * @param aIOGId object group
     */
    void setObjectGroupId(int aIOGId);
  
    
    
    /**
     * Gets the IObjectGroup id of this selection.
     * 
     * @return the object group id
     * @throws AustinException if there is a problem
     */
    int getObjectGroupId() throws AustinException;
  
    

    /**
     * Deletes this selection and any references to it in the objects table.
     * CCMSelectionItemSet entries are not also deleted.
     *
     * @param checkReference
     *          flag that makes the given ISelection check first whether
     *          other objects reference it. If a selection is 
     *          referenced by other objects and the references are checked, then 
     *          the method will make no changes and return a special database status.
     * 
     * @return 
     *          integer indicating the status of the deletion attempt
     *          for specifics please see DatabaseStatusCodeUtil
     *
     * @throws AustinException if there is a problem deleting the selection from
     *                 in the db
     */
    int delete(boolean checkReference)
    throws AustinException;
    

    /**
     * Saves this selection and its items if the selection is wip.
     *
     * @throws AustinException
     */
    void toDB()
    throws AustinException;
    

    /**
     * Saves this selection and its items if the selection is wip.
     *
     * @param failIfExists
     *          flag that makes the save fail when another selection has
     *          the same name, instead of replacing that selection.
     *         
     * @throws AustinException
     */
    void toDB(boolean failIfExists)
    throws AustinException;
    

    /**
     * Returns the number of items in this selection.
     *
     * @return integer representing the number of items in the selection
     */
    int size();
    
    
    /**
     * Returns the ID source for this selection.
     *  
     * @return IIdSource
     */
    IIdSource getIdSource();
    
    /**
     * Returns the selection that is being used as criteria.
     *
     * @return returns the selection -- possibly null if no criteria is being
     *         used
     */
    ISelection getSelection();
}
