/*
 * Supplies what a console needs to show its objects in a table. It gives column headers, the
 * columns that can be sorted and searched, and a default sort column. It builds search and sort
 * criteria from enum choices. It turns an int[] of ids into a Trigo object set, which it processes
 * before each object yields the String[] of one row.
 */
package com.ibm.ccd.console.interfaces;

import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.util.List;

/**
 * What each console supplies to show its objects in a sortable, searchable, paged table.
 */
public interface IConsole
{
    public String[] getColumnHearders();

    public int[] getSortColumns();

    public int getDefaultSortColumn();

    public int[] getSearchColumns();

    public List getBasicSearchCriterions();

    /**
     * The negate flag and predicate come with the search string into one ISearchCriteria.
     */
    public ISearchCriteria getSearchCriterion(ConsoleSearchCriteriaEnum searchType, boolean negate,
            SearchPredicateEnum predicate, String searchString);

    public ISortCriteria getSortCriteria(ConsoleSortingCriteriaEnum sortType, SortingOrderEnum sortOrder);

    public ITrigoObjectSet getTrigoObjectSet(int[] idList);

    public void processTrigoObjectSet(ITrigoObjectSet trigoObjectSet);

    public String[] getRowArgumentsForTrigoObject(Object trigoObject);

    public String[] processTrigoObject(Object trigoObject, int iIndex);
}
