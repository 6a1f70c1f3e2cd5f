/*
 * Holds a container plus the sort settings for listing entry IDs: the node to sort on, that node's
 * database type, and the order. A new source starts unsorted, and setSortParameters replaces all
 * three settings together. The no-argument getIds reads the whole list through the ranged getIds.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntryIdSource;

public abstract class AbstractEntryIdSource implements IEntryIdSource
{
    public final static String copyright = "Licensed Material - Property of Example Corp " + "" + ", 5724-I68. Copyright Example Corp. 2000, 2007 - " + "All Rights Reserved. US Government Users Restricted Rights - Use," + " duplication or disclosure restricted by GSA ADP Schedule Contract with" + " Example Corp.";

    protected IContainer _container;
    protected SortingOrderEnum _sortOrder;
    protected DbTypeEnum _nodeType;   // node's oracle type, e.g. integer
    /**
     * Stays -1 until setSortParameters supplies a node.
     */
    protected int _nodeId;   // node to sort on

    //-----
    // Constructor
    //-----

    public AbstractEntryIdSource(IContainer container)
    {
        // These defaults mark the source as unsorted.
        _sortOrder = SortingOrderEnum.UNDEFINED_ENUM;
        _nodeType = DbTypeEnum.INVALID_TYPE_ENUM;
        _nodeId = -1;
        _container = container;
    }

    /**
     * Set the node to sort on, its type and the sort order
     *
     * @param nodeIdToSortOn
     */
    public void setSortParameters(int nodeIdToSortOn, DbTypeEnum nodeIdOracleType, SortingOrderEnum order)
    {
        // Nothing is checked here, so passing UNDEFINED_ENUM as the order makes the source
        // unsorted again.
        _nodeType = nodeIdOracleType;
        _nodeId = nodeIdToSortOn;
        _sortOrder = order;
    }

    //-----
    // Accessors
    //-----

    public SortingOrderEnum getSortingOrder()
    {
        return _sortOrder;
    }

    public int getSortingNodeId()
    {
        return _nodeId;
    }

    public IContainer getContainer()
    {
        return _container;
    }

    public boolean isSortOrderDefined()
    {
        // Only the order is tested, so a defined order with node -1 or INVALID_TYPE_ENUM still
        // counts as defined.
        if (_sortOrder != SortingOrderEnum.UNDEFINED_ENUM)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Get the list contained in the source.
     */
    public int[] getIds()
            throws AustinException
    {
        // Asks for the range from 0 to size(), which covers every entry.
        return getIds(0, size());
    }

}
