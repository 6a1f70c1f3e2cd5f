package com.ibm.ccd.console.common;

import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.interfaces.ISortCriteria;

/**
 * Sort criteria base class.
 * 
 */
public abstract class AbstractSortCriteria implements ISortCriteria
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	protected ConsoleSortingCriteriaEnum m_enSortType;

	/**
	 * SortedQueryIdSource adds ORDER BY only when this is not UNDEFINED_ENUM; DESCENDING_ENUM adds
	 * DESC, and any other defined value sorts ascending.
	 */
	protected SortingOrderEnum m_enSortOrder;

	/**
	 * VARCHAR2_ENUM makes SortedQueryIdSource sort on UPPER(VALUE), so text compares
	 * case-insensitively.
	 */
	protected DbTypeEnum m_enSortExpressionType;

	/**
	 * Constructor
	 * @param enSortType the sort type
	 * @param enSortOrder the sort order
	 * @param enSortExpressionType the type of the sort expression
	 */
	public AbstractSortCriteria(
		ConsoleSortingCriteriaEnum enSortType,
		SortingOrderEnum enSortOrder,
		DbTypeEnum enSortExpressionType)
	{
		// The arguments below replace these defaults, so a null argument leaves its field null
		// rather than at its undefined value.
		m_enSortType = ConsoleSortingCriteriaEnum.UNDEFINED_ENUM;
		m_enSortOrder = SortingOrderEnum.UNDEFINED_ENUM;
		m_enSortExpressionType = DbTypeEnum.INVALID_TYPE_ENUM;

		m_enSortExpressionType = enSortExpressionType;
		m_enSortOrder = enSortOrder;
		m_enSortType = enSortType;
	}
	
	/**
	 * Returns if sort order is defined for this object
	 * @return boolean
	 */
	public boolean isSortOrderDefined() {
        // Only UNDEFINED_ENUM counts as undefined; a null order reports true here.
        return ( m_enSortOrder != SortingOrderEnum.UNDEFINED_ENUM );
	}

	/**
	 * Returns if sort type is defined for this object
	 * @return boolean
	 */
	public boolean isSortTypeDefined() {
       // Same rule as the sort order: a null type reports as defined.
       return ( m_enSortType != ConsoleSortingCriteriaEnum.UNDEFINED_ENUM );
	}

	/**
	 * Sets the sort order
	 * @param enSortOrder the sort order
	 */
	public void setSortOrder( SortingOrderEnum enSortOrder ) {
		// Setting UNDEFINED_ENUM turns sorting off in SortedQueryIdSource.
		m_enSortOrder = enSortOrder;
	}

	/**
	 * Returns the sort order
	 * @return SortingOrderEnum enum
	 */
	public SortingOrderEnum getSortOrder() {
      return m_enSortOrder;
	}

	/**
	 * Sets the sort type
	 * @param enSortType the sort type
	 */
	public void setSortType(ConsoleSortingCriteriaEnum enSortType ) {
		m_enSortType = enSortType;
	}
	
	/**
	 * Returns the sort type
	 * @return ConsoleSortingCriteriaEnum enum
	 */
	public ConsoleSortingCriteriaEnum getSortType( ) {
	    return m_enSortType;
	}
	
	/**
	 * Sets an enum representing the type of the sort expression.
	 * @param enSortExpressionType the type of the sort expression
	 */
	public void setSortExpressionType( DbTypeEnum enSortExpressionType ) {
		m_enSortExpressionType = enSortExpressionType;
	}
	
	/**
	 * Returns an enum representing the type of the sort expression.
	 * @return DbTypeEnum Enum for sort expression type
	 */
	public DbTypeEnum getSortExpressionType( ) {
      return m_enSortExpressionType;
	}

	/**
	 * Returns the query to be used for sort expressions
	 * @return SQL String
	 */
	public abstract String getSortQuery( );
}
