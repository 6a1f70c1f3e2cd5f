/*
 * Declares the contract for one search criterion: negation and inclusion flags, a predicate,
 * search data that can be set with a case-insensitive option, a display name, a validity check
 * that may throw AustinException, and methods that return the criterion as a query string or
 * append it to a caller's buffer, plus clear to reset it.
 */
package com.ibm.ccd.console.interfaces;

import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;

public interface ISearchCriteria
{
	public static final String copyright = "Licensed Material - Property of ExampleCo , " +
	"5724-I68. Copyright ExampleCo Corp. 2000, 2007 - All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with ExampleCo Corp.";


    public String getQuery();

    public void setNegated( boolean bNegated );

    public boolean isNegated();

    public void setIncluded( boolean bIncluded );

    public boolean isIncluded();

    public void setPredicate( SearchPredicateEnum enPredicate );

    public SearchPredicateEnum getPredicate();

    public void setSearchData( Object oData );

    public void setSearchData( Object oData, boolean bCaseInsensitive );

    public String getSearchData();

    public void setDisplayName( String sDisplayName );

    public String getDisplayName();

    public boolean isSearchDataValid() throws AustinException;
    
    public void appendToQuery( StringBuffer buffer );

    public void clear();
    
}
