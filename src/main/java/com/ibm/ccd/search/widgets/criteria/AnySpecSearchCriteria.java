package com.ibm.ccd.search.widgets.criteria;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IContainer;

/**
 * AnySpec
 * <p>
 * Builds a search criteria that matches every category that has a SPEC assigned to it.  
 * <p>
 */
public class AnySpecSearchCriteria extends AbstractEntrySearchCriteria
{
    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. " +
        "Copyright Acme Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
        "GSA ADP Schedule Contract with Acme Corp.";
    
    /** Logger for this class */
    private static Logger logger = Logger.getLogger(AnySpecSearchCriteria.class.getName());    
    
    /**
     * Constructor
     * 
     * @param container the search criteria container
     */
    public AnySpecSearchCriteria(IContainer container)
    {
        // call superclass constructor
        super(container, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ANY_SPEC));
    }
    
    /**
     * {@inheritDoc}
     */
    public String getSearchData() 
    { 
        // the search data needs to be non-empty so that the criteria counts as specified
        return "xyz"; 
    }

    /**
     * Returns the query string for the search criteria
     * @return the query string
     */
    public String getQuery()
    {
        StringBuffer sb = new StringBuffer();
        
        // Negation turns the query into "not exists category.spec", which matches categories
        // without a spec.
        sb.append(isNegated() ? "not " : "");
        
        // Neither the predicate nor the search data takes part in the query; it only tests whether
        // a spec is present.
        sb.append("exists category.spec");
        
        return sb.toString();
    }
}
