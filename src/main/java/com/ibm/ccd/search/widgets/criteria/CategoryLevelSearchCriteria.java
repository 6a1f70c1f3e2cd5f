package com.ibm.ccd.search.widgets.criteria;

import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.search.widgets.util.SearchCriteriaUtils;

/**
 * CategoryLevelSearchCriteria
 * <p>
 * Builds a search criteria based on the level of a category in a category tree.  
 * <p>
 */
public class CategoryLevelSearchCriteria extends AbstractEntrySearchCriteria
{
    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. " +
        "Copyright Acme Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
        "GSA ADP Schedule Contract with Acme Corp.";
    
    /** Logger for this class */
    private static Logger logger = Logger.getLogger(CategoryLevelSearchCriteria.class.getName());    

    // category tree assoc. with current search criteria
    ICategoryTree m_ctr;
    
    /**
     * Stays 0 when the first constructor receives a null tree, so getQuery() then looks up tree id
     * 0.
     */
    private int m_ctrId;
    
    /**
     * Constructor
     * 
     * @param container the search criteria container
     * @param ctr category           tree we are searching for
     */
    public CategoryLevelSearchCriteria(IContainer container, ICategoryTree ctr)
    {
        // call superclass constructor
        super(container, "[" + container.getName() + ": " + CategoryAttributeEnum.LEVEL_ENUM.toString() + "]");
                
        // set current category tree
        m_ctr = null;
        m_ctr = ctr;
        if(ctr != null)
            m_ctrId = ctr.getId();
        
        // force the predicate to EQ
        m_enPredicate = SearchPredicateEnum.EQ_ENUM;
    }  
    
    /**
     * Constructor
     * 
     * @param container the search criteria container
     * @param ctrId category    tree id       we are searching for
     */
    public CategoryLevelSearchCriteria(IContainer container, int ctrId)
    {
        // keep only the category tree id; the tree itself is loaded lazily in getQuery()
        super(container, "[" + container.getName() + ": " + CategoryAttributeEnum.LEVEL_ENUM.toString() + "]");
        
        // set current category tree id
        m_ctr = null;
        m_ctrId = ctrId;
        
        // force the predicate to EQ
        m_enPredicate = SearchPredicateEnum.EQ_ENUM;
    }
     
    /**
     * {@inheritDoc}
     * @param enPredicate the     predicate to set
     */
    public void setPredicate(SearchPredicateEnum enPredicate)
    {
        // the predicate stays forced to EQ
        // nop
    }

    /**
     * Returns the query string for the search criteria
     * @return the query string
     */
    public String getQuery()
    {
        // Loads the tree once from m_ctrId; later calls reuse the cached m_ctr.
        if(getCtr() == null)
        {
            m_ctr = CategoryTree.getById(m_ctrId);
        }
        
        // negated search for Level = -1 (i.e. Any) matches on level '-1'
        if(isNegated() && (getSearchData().equals("-1")))
        {
            // Same hierarchy means the container has the tree's container type and its id equals
            // the tree id. Then the entry's own level is compared; otherwise the level of the
            // entry's category is compared.
            if(getCtr() != null && getContainer().getContainerType().num == getCtr().getContainerType().num && getContainer().getId() == getCtr().getId()) 
            {
                // "-1" is compared as a literal level value, e.g. "category.level = '-1'" for a
                // category container.
                return(this.getObjectForQueryString() + ".level = '-1'"); 
            }
            else
            {
                return(this.getObjectForQueryString() + ".category.level = '-1'");
            }
        }
        else // standard query
        {
            StringBuffer sb = new StringBuffer();
            
            // if item is in same hierarchy as search criteria then need to match on 
            // "item.level" (versus category level for subcategory search criteria)
            if(getCtr() != null && getContainer().getContainerType().num == getCtr().getContainerType().num && getContainer().getId() == getCtr().getId())
            {
                // if we are looking for Level = All then change the query to a true
                if(getSearchData().equals("-1")) return("");
                
                sb.append(this.getObjectForQueryString() + ".level");
            }
            else
            {
                // append an and that restricts the results to be the right catgory tree, when it
                // was found
                if(getCtr() != null) sb.append(this.getObjectForQueryString() + ".category.hierarchy.name = '" + StringUtils.escapeSqlExact(getCtr().getName()) + "'");
                            
                // if we are looking for Level = All then only restrict to the category tree
                if(getSearchData().equals("-1")) return(sb.toString());
                
                // Both conditions must hold, e.g. "item.category.hierarchy.name = 'Tree' and
                // item.category.level" followed by the operator and operand.
                sb.append((sb.length() > 0 ? " and " : "") + this.getObjectForQueryString() + ".category.level");                
            }
             
            sb.append(" ");
            // The constructors set EQ and setPredicate ignores changes, so the negation flag is
            // what varies the operator.
            sb.append(SearchUtils.buildStringOperatorFromSearchPredicate(isNegated(), getPredicate()));
            sb.append(" ");
            // The level is quoted as a string value, matching the string comparison against '-1'
            // used above.
            sb.append(SearchCriteriaUtils.buildRightOperandFromSearchData(getSearchData(), SqlColumnType.STRING, getPredicate()));
            
            return(sb.toString());        
        }
    
    }
    
    /**
     * Returns the ctr field
     * 
     * @return ctr
     */
    public ICategoryTree getCtr() { return(m_ctr); }
    
}
