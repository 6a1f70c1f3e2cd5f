package com.ibm.ccd.console.interfaces;

import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;

/**
 * How a console sorts its rows: the query that gives each id its sort value, the type of that
 * value and the order.
 */
public interface ISortCriteria
{
    public SortingOrderEnum getSortOrder();

    public DbTypeEnum getSortExpressionType();

    /**
     * The query that gives each id its sort value; getSortExpressionType names the type of that
     * value.
     */
    public String getSortQuery();
}
