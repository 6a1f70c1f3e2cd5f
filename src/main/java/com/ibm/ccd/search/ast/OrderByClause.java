package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;

/**
 * An OrderByClause represents an ORDER BY clause. It contains
 * an array of Orderables, which could be sorted ascending or descending.
 */

public class OrderByClause implements ISearchNode
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private Orderable[] m_orderables;

    /**
     * Constructs an OrderByClause with the given array of {@link Orderable}
     * objects.
     */
    public OrderByClause(Orderable[] orderables)
    {
              // The array is kept as passed, not copied, so later changes by the caller show in
              // this clause; a null array makes accept and validate throw.
              m_orderables = orderables;
    }

    /**
     * Returns the array of {@link Orderable} objects.
     */
    public Orderable[] getOrderables()
    {
        // Returns the internal array itself, so writing into it changes this clause.
        return m_orderables;
    }

    /**
     * Passes the given visitor to all contained Orderables, then calls
     * {@link ISearchNodeVisitor#visit(ISearchNode)} on it.
     */
    public void accept(ISearchNodeVisitor visitor)
    {
        // Children are visited before the clause itself; with an empty array only the clause is
        // visited.
        for (int i=0; i<m_orderables.length; i++)
            m_orderables[i].accept(visitor);
        visitor.visit(this);
    }

    /**
     * Returns true if any of the Orderables within this order by contain java
     * attributes.
     */
    public boolean hasJavaAttributes()
    {
        boolean result = false;
        for (int i=0;i<m_orderables.length;i++)
        {
            Orderable currentOrderable = m_orderables[i];
            // One non-SQL Orderable is enough, so the loop stops at the first; an empty clause
            // yields false.
            if (currentOrderable.isSqlBased() == false)
            {
                result = true;
                break;
            }              
        }

        return result;
    }

    /**
     * Validates the order by clause. It throws {@link SearchQueryUnsupportedException}
     * if any of its Orderables is not SQL based.
     */
    public void validate()
    {
        if (hasJavaAttributes() == true)
        {
             AustinContext ctx = AustinContext.getCurrentContext();
             throw new SearchQueryUnsupportedException(
                   ctx.getMessage(ResourceList.SEARCH_ERROR_INVALID_ORDER_BY_CLAUSE),
                   toString(),
                   null);
        }
    }
}
