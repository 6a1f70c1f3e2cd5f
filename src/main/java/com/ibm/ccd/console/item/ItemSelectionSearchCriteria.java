/*
 * Builds an SQL query that selects the IDs of visible item selections in the current effective
 * company, choosing one of five query shapes by the search type fixed at construction. getQuery
 * dispatches on that type; four shapes add the inherited getSQLForCondition text as the filter,
 * and the default shape has no filter. The company ID is read from the current AustinContext each
 * time a query is built, so a context with a security context must exist when getQuery is called.
 */
package com.ibm.ccd.console.item;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

//################################################
/**
 * Search criteria for item selections.
 */
public class ItemSelectionSearchCriteria extends AbstractSearchCriteria
{
	public static final String copyright = "Licensed Material - Property of ExampleCo , " +
	"5724-I68. Copyright ExampleCo Corp. 2000, 2007 - All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with ExampleCo Corp.";

	/*************************************************************
	 * D A T A   S E C T I O N
	 *************************************************************/
	
	private static Logger logger = Logger.getLogger( ItemSelectionSearchCriteria.class.getName() );
	/**
	 * Picks the query shape in getQuery; the constructor always overwrites this default.
	 */
	protected ConsoleSearchCriteriaEnum m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;

	
	/*************************************************************
	 * C O N S T R U C T O R   S E C T I O N
	 *************************************************************/

	//--------------------------------------------------------
	public ItemSelectionSearchCriteria( ConsoleSearchCriteriaEnum enSearchType )
	{
		// The superclass receives the type's text in brackets; a null enSearchType throws
		// NullPointerException here before the field is set.
		super( "[" + enSearchType.toString() + "]" );
		m_enSearchType = enSearchType;
	}

	/*************************************************************
	 * G E N E R A L   S E C T I O N
	 *************************************************************/

	//--------------------------------------------------------
	public String toString()
	{
		// Appends the type's db code on its own line after the inherited description.
		return super.toString() + "SEARCH_TYPE=[" + m_enSearchType.db + "]\n";
	}

	//------------------------------------------------------
	public String getQuery()
	{
		String sQuery = null;
		
		// Any numeric code other than the four listed, including DEFAULT_ALL, falls to the
		// unfiltered default query.
		switch( m_enSearchType.num )
		{
			case ConsoleSearchCriteriaEnum.USER_ACCESSIBLE:
				sQuery = getSearchQueryByUserACG();
				break;
			case ConsoleSearchCriteriaEnum.SELECTION_NAME:
				sQuery = getSearchQueryBySelectionName();
				break;
			case ConsoleSearchCriteriaEnum.ACG_NAME:
				sQuery = getSearchQueryByACGName();
				break;
			case ConsoleSearchCriteriaEnum.CATALOG_NAME:
				sQuery = getSearchQueryByCatalogName();
				break;
			default:
				sQuery = getSearchQueryDefaultAll();
				break;
		}
		return sQuery;
	}

	//------------------------------------------------------
	private String getSearchQueryByUserACG()
	{
		StringBuffer   buffer = new StringBuffer();

		// DISTINCT keeps each selection ID once in the result set.
		buffer.append( "\n SELECT DISTINCT SEL_SELECTION_ID AS ID \n" );
		buffer.append( "   FROM TCTG_SEL_SELECTION \n" );
		// The effective company ID is concatenated into the SQL text rather than bound as a
		// parameter.
		buffer.append( "  WHERE SEL_COMPANY_ID = " ).append( AustinContext.getCurrentContext().getSecurityContext().getEffCmpId() ).append( "\n" );
		// Only rows whose hidden flag equals the visible-selection db code, quoted as a string
		// literal, are returned.
		buffer.append( "    AND SEL_HIDDEN_FLAG = '" ).append( SelectionTypeEnum.VISIBLESELECTION_ENUM.db ).append( "'" ).append( "\n" );
		// The condition text follows the column name after a single space, so it must carry its
		// own operator and value.
		buffer.append( "    AND SEL_OBJECT_GROUP_ID " ).append( getSQLForCondition() );
		return buffer.toString();
	}

	//------------------------------------------------------
	private String getSearchQueryBySelectionName()
	{
		StringBuffer   buffer = new StringBuffer();

		buffer.append( "\n SELECT DISTINCT SEL_SELECTION_ID AS ID \n" );
		buffer.append( "   FROM TCTG_SEL_SELECTION \n" );
		buffer.append( "  WHERE SEL_COMPANY_ID = " ).append( AustinContext.getCurrentContext().getSecurityContext().getEffCmpId() ).append( "\n" );
		buffer.append( "    AND SEL_HIDDEN_FLAG = '" ).append( SelectionTypeEnum.VISIBLESELECTION_ENUM.db ).append( "'" ).append( "\n" );
		// The name is upper-cased before comparison, so an equality condition matches only if its
		// value is upper-case too.
		buffer.append( "    AND UPPER(SEL_SELECTION_NAME) " ).append( getSQLForCondition() );
		return buffer.toString();
	}

	//------------------------------------------------------
	private String getSearchQueryByACGName()
	{
		StringBuffer   buffer = new StringBuffer();

		buffer.append( "\n SELECT DISTINCT SEL_SELECTION_ID AS ID \n" );
		// Joins selections to object groups so the filter can test the group's name instead of its
		// ID.
		buffer.append( "   FROM TCTG_SEL_SELECTION, TSEC_OBG_OBJECT_GROUP \n" );
		buffer.append( "  WHERE SEL_COMPANY_ID = " ).append( AustinContext.getCurrentContext().getSecurityContext().getEffCmpId() ).append( "\n" );
		buffer.append( "    AND SEL_HIDDEN_FLAG = '" ).append( SelectionTypeEnum.VISIBLESELECTION_ENUM.db ).append( "'" ).append( "\n" );
		// Links each selection to its object group row; without this join condition the query
		// would pair every selection with every group.
		buffer.append( "    AND SEL_OBJECT_GROUP_ID = OBG_ID " ).append( "\n" );
		buffer.append( "    AND UPPER(OBG_NAME) " ).append( getSQLForCondition() );
		return buffer.toString();
	}

	//------------------------------------------------------
	private String getSearchQueryByCatalogName()
	{
		// The catalog-name shape is built by the SQLConstJava helper from the same company ID and
		// condition text.
		return SQLConstJava.itemSelectionGetSearchQueryByCatalogName(
			AustinContext.getCurrentContext().getSecurityContext().getEffCmpId(), getSQLForCondition() );
	}

	//------------------------------------------------------
	private String getSearchQueryDefaultAll()
	{
		StringBuffer   buffer = new StringBuffer();

		// Unlike the other shapes, this one has no DISTINCT and no condition, returning every
		// visible selection of the company.
		buffer.append( "\n SELECT SEL_SELECTION_ID AS ID \n" );
		buffer.append( "   FROM TCTG_SEL_SELECTION \n" );
		buffer.append( "  WHERE SEL_COMPANY_ID = " ).append( AustinContext.getCurrentContext().getSecurityContext().getEffCmpId() ).append( "\n" );
		buffer.append( "    AND SEL_HIDDEN_FLAG = '" ).append( SelectionTypeEnum.VISIBLESELECTION_ENUM.db ).append( "'" );
		return buffer.toString();
	}

}
