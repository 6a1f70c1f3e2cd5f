package com.ibm.ccd.search.widgets.criteria;

import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.console.common.AbstractSearchCriteria;
import com.ibm.ccd.element.interfaces.IContainer;

/**
 * Base class for search criteria that apply to the entries (items or categories) of a container.
 */
public abstract class AbstractEntrySearchCriteria extends AbstractSearchCriteria
{
    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. " +
        "Copyright Acme Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
        "GSA ADP Schedule Contract with Acme Corp.";
    
    /** Logger for this class */
    private static Logger logger = Logger.getLogger(AbstractEntrySearchCriteria.class.getName());    
    
    // the container for this SearchCriteria
    private IContainer          m_container;

    /**
     * Constructor
     * 
     * @param container the search criteria container
     * @param sDisplayName search criteria name
     */
    public AbstractEntrySearchCriteria(IContainer container, String sDisplayName)
    {
        // The display name is kept by the superclass; this class only adds the container.
        super(sDisplayName);
        
        m_container = null;
        // Goes through the overridable setter, so a subclass override of setContainer runs here,
        // before that subclass's own field initializers.
        setContainer(container);
    }
     
    /**
     * {@inheritDoc}
     */
    public String toString()
    {
        // Without a container the whole description is empty, including the superclass part.
        if(this.getContainer() == null)
            return "";
        // Appends CONTAINER=[name] and a newline after the superclass text.
        return super.toString() + "CONTAINER=[" + this.getContainer().getName() + "]\n";
    }
    
    /**
     * Get container field.
     * 
     * @return container
     */
    protected IContainer getContainer() { return(m_container); }
   
    /**
     * Set container field.
     * 
     * @param container 
     */
    protected void setContainer(IContainer container) { m_container = container; }
    
    /**
     * Returns the object name used in the query. e.g. for a category container
     * this function returns "category", for an item container "item"
     * 
     * @return the object name used in the query.
     */
    protected String getObjectForQueryString()
    {
        // TODO: needs to be used everywhere we concatenate using "category" or "item"
        // container type 0 is the item container
        return getContainer().getContainerType().num == ContainerTypeEnum.CATALOG ? "item" : "category";
    }
    
    /**
     * Returns whether any data was defined for the current criteria and the chosen predicate.
     * @return 1 if search citeria defined properly; 0 if search criteria not defined
     */
    public int isSearchDataSpecified()
    {
        // unless there is no predicate or the predicate needs no operand (num 4),
        // we need to make sure the user typed in a value to query on
        return getPredicate() == null || getPredicate().num == 4
            || !("".equals(getSearchData()) || getSearchData() == null) ? 1 : 0;
    }
    
    /**
     * Checks if current criteria defines a location search criteria or not
     * 
     * @return true for a location search criteria, false otherwises
     */
    public boolean isLocationSearchCriteria()
    {
        // Entry criteria are not location criteria by default; a subclass returns true to mark
        // itself as one.
        return false;
        
    }
}
