/*
 * SelectClause holds the attributes a search query returns and checks whether that list can be
 * served when some of them are not SQL based. A visitor walks each selectable before the clause
 * itself. validate rejects a clause that has non-SQL attributes unless it matches one of three
 * fixed shapes exactly: category alone, item alone, or item followed by location.
 * addJavaSearchColumn appends one column by swapping in a new, longer array.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;

import java.util.Arrays;

public class SelectClause implements ISearchNode {

    /** Copyright notice  **/
    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68." 
        + " Copyright IBM Corp. 2000, 2007 - All Rights Reserved."
        + " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA"
        + " ADP Schedule Contract with IBM Corp.";
	
	/**
	 * The three fixed shapes that the is... methods compare against, element by element, through
	 * SearchAttribute.equals rather than identity.
	 */
	static final SearchAttribute[] SELECTABLES_CATEGORY = {
	    new SearchAttribute( new AtomicAttribute[] { new NamedAttribute( NamedAttributeType.CATEGORY )} ) 
	};
	
    static final SearchAttribute[] SELECTABLES_ITEM_LOCATION = {
        new SearchAttribute( new AtomicAttribute[] { new NamedAttribute( NamedAttributeType.ITEM )} ) ,
        new SearchAttribute( new AtomicAttribute[] { new NamedAttribute( NamedAttributeType.ITEM ), new NamedAttribute( NamedAttributeType.LOCATION )} )
    };
	    
    static final SearchAttribute[] SELECTABLES_ITEM = {
        new SearchAttribute( new AtomicAttribute[] { new NamedAttribute( NamedAttributeType.ITEM )} ) 
    };
	    
    /**
     * addJavaSearchColumn replaces this array instead of changing it, so an array returned earlier
     * by getSelectables keeps its old contents.
     */
    private SearchAttribute[] m_selectables;
    	
	
    /** Create a new SelectClause node for the provided elements.
     * 
     * @param selectables Array of SearchAttributes.
     */
    public SelectClause(SearchAttribute[] selectables )
    {
        m_selectables = selectables;
    }
	

    @Override
    public String toString()
    {
        return Arrays.asList(m_selectables).toString();
    }


    /** Get selectables.
     * 
     * @return selectables for this clause.
     */
    public SearchAttribute[] getSelectables()
    {
        return m_selectables;
    }


	/*
	 * (non-Javadoc)
	 * @see com.ibm.ccd.search.ast.ISearchNode#accept(com.ibm.ccd.search.ast.ISearchNodeVisitor)
	 */
	public void accept(ISearchNodeVisitor visitor) {
	    // Selectables are visited before the clause, so the visitor sees every child before the
	    // parent.
	    for (int i = 0; i < m_selectables.length; i++)
	    {
	        m_selectables[i].accept(visitor);
	    }

	    visitor.visit(this);
	}
	
	
	/** Returns true if the select clause contain java attributes resulting in the need to deserialize
	 * 
	 * @return True if clause has java attributes
	 */
	public boolean hasJavaAttributes()
	{
	    boolean result = false;
        // Stops at the first selectable whose isSqlBased is false; an empty array gives false.
        for (SearchAttribute selectable : m_selectables)
        {
            if (!selectable.isSqlBased())
            {
                result = true;
                break;
            }
        }
	    return result;
	}
	
	
	/** Adds the needed columns to the select clause so that java based predicates can be evaluated.
	 * 
	 * @param needsItem True to add the item column, otherwise the category column is added
	 */
    public void addJavaSearchColumn(boolean needsItem)
    {
        // Example: with two selectables the new array has three slots, the old two are copied in
        // order, and the added column lands at index 2.
        SearchAttribute [] newSelectables = new SearchAttribute[m_selectables.length+1];
        System.arraycopy(m_selectables, 0, newSelectables, 0, m_selectables.length);
        AtomicAttribute attr;
        if (needsItem)
            attr = new NamedAttribute(NamedAttributeType.ITEM);
        else
            attr = new NamedAttribute(NamedAttributeType.CATEGORY);
        newSelectables[m_selectables.length] = new SearchAttribute(new AtomicAttribute[] { attr });
        
        m_selectables = newSelectables;
    }
    
    
    public boolean isSelectablesItemLocation()
    {
        SearchAttribute[] sas = getSelectables();
        // The length check guarantees sas[1] exists before it is read; matching is by position, so
        // location followed by item does not match.
        return sas != null && sas.length > 0 && sas.length == SELECTABLES_ITEM_LOCATION.length && sas[0].equals(SELECTABLES_ITEM_LOCATION[0]) && sas[1].equals(SELECTABLES_ITEM_LOCATION[1]);
    }
    
    
    public boolean isSelectalesItem()
    {
        SearchAttribute[] sas = getSelectables();
        // A single item column matches, but item with any extra column fails the length check.
        return sas != null && sas.length > 0 && sas.length == SELECTABLES_ITEM.length && sas[0].equals(SELECTABLES_ITEM[0]);
    }
    
    
    public boolean isSelectablesCategory()
    {
        SearchAttribute[] sas = getSelectables();
        return sas != null && sas.length > 0 && sas.length == SELECTABLES_CATEGORY.length && sas[0].equals(SELECTABLES_CATEGORY[0]);
    }
    
	public void validate()
    {
        // A clause made only of SQL-based attributes passes whatever its shape; only non-SQL
        // attributes restrict it to the three fixed shapes.
        if (hasJavaAttributes() && !isSelectablesCategory() && !isSelectalesItem() && !isSelectablesItemLocation())
        {
            final AustinContext context = AustinContext.getCurrentContext();
            // The bracketed list from toString is used both in the localized message and as the
            // second constructor argument.
            throw new SearchQueryUnsupportedException(context
                    .getMessage(
                            ResourceList.SEARCH_ERROR_INVALID_SELECT_CLAUSE_FOR_SERIALIZED,
                            new Object[] { this.toString() }), this.toString(), null);
        }
    }



}
