package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;

/**
 * A source of the ids of entries of one container, which can be sorted on the value of a node.
 */
public interface IEntryIdSource extends IIdSource {

    /**
     * All ids of this source belong to this one container.
     */
    public IContainer getContainer();

    /**
     * Sets the node to sort on, its type and the sort order.
     */
    public void setSortParameters(int nodeIdToSortOn, DbTypeEnum nodeIdOracleType, SortingOrderEnum order);
}
