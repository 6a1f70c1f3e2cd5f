package com.ibm.ccd.search.query;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.IDataSource;
import com.ibm.ccd.search.ast.CompoundAST;
import com.ibm.ccd.search.ast.ISearchAST;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SearchDataSource;
import com.ibm.ccd.search.ast.SelectClause;
import com.ibm.ccd.search.ast.WhereClause;
import com.ibm.ccd.search.exceptions.SearchQueryParserException;
import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;
import com.ibm.ccd.search.javaquery.JavaSearch;
import com.ibm.ccd.search.javaquery.LocationFilterConverter;
import com.ibm.ccd.search.parser.Parser;
import com.ibm.ccd.search.parser.SearchLexer;
import com.ibm.ccd.search.sql.SqlColumnType;

import java.io.StringReader;
import java.util.Arrays;

/**
 * Query compiled from a query string or a prebuilt AST. The SQL and column metadata are built once
 * in the constructor, and execute() runs the SQL part first and then any Java-only filtering.
 */
public class SearchQuery
{
    public static final String copyright =
            "Licensed Material - Property of Example Vendor "
                    + ", 5724-I68"
                    + ". Copyright Example Vendor 2000, 2007"
                    + " - All Rights Reserved." + " US Government Users Restricted Rights"
                    + " - Use, duplication or disclosure restricted by GSA ADP Schedule"
                    + " Contract with Example Vendor.";

    private static Logger logger = Logger.getLogger("query_log");

    private ISearchDataSource m_dataSource;
    private String m_queryStr;
    private String m_sql;
    private String m_sqlInitializer;
    private SqlColumnType[] m_metaData;
    private ISearchAST m_searchAST;
    /**
     * Stays -1 until execute() takes the location-filter path.
     */
    private int m_locationHierarchyId;


    @Override
    public String toString()
    {
        return "SearchQuery{" + "\nm_dataSource=" + m_dataSource + "\nm_queryStr='" + m_queryStr
                + "'" + "\nm_sql='" + m_sql + "'" + "\nm_sqlInitializer='" + m_sqlInitializer
                + "'" + "\nm_metaData=" + (m_metaData == null ? null : Arrays.asList(m_metaData))
                + "\nm_searchAST=" + m_searchAST + "}";
    }

    public SearchQuery(String queryStr)
    {
        this(queryStr, null);
    }


    public SearchQuery(String queryStr, String sqlInitializer)
    {
        this((ISearchDataSource)null, null, queryStr, sqlInitializer);
    }


    public SearchQuery(ISearchDataSource dataSource, SearchAST searchAST)
    {
        this(dataSource, searchAST, null, null);
    }


    private SearchQuery(ISearchDataSource dataSource, ISearchAST searchAST, String queryStr,
            String sqlInitializer)
    {
        // Set location hierarchy id = -1. It is set to the real value when
        // location filtering is applied to the query.
        m_locationHierarchyId = -1;

        m_queryStr = queryStr;
        m_sqlInitializer = sqlInitializer;
        m_dataSource = (dataSource == null ? generateSearchDataSource() : dataSource);
        // With no AST, the query string is parsed. A null string with no AST still goes to the
        // parser, so it fails as a SearchQueryParserException rather than returning.
        m_searchAST = (searchAST == null ? parseQuery(queryStr) : searchAST);

        // Must follow the data source assignment above, because the SQL is generated against that
        // data source.
        m_sql = m_searchAST.getSql(m_dataSource, m_sqlInitializer);
        m_metaData = m_searchAST.getSqlColumnTypes();

        // Queries built from an AST have no query string, so the AST's own text is logged instead.
        logger.debug(new StringBuilder("QUERY_STRING: [")
                .append(
                        m_queryStr != null ? m_queryStr.toString() : m_searchAST.toString())
                .append("]\n")
                .append("SQL: [").append(getNonJavaSql()).append("]").toString());
    }


    /**
     * Uses the current context's data source only when it is also a search data source. Otherwise,
     * including when it is null, a new SearchDataSource is created.
     */
    private static ISearchDataSource generateSearchDataSource()
    {
        IDataSource dataSource = AustinContext.getCurrentContext().getDataSource();
        if (dataSource != null && dataSource instanceof ISearchDataSource)
            return (ISearchDataSource)dataSource;
        else
            return new SearchDataSource();
    }


    /**
     * Every parser or lexer failure is rethrown as SearchQueryParserException carrying the query
     * text, so callers see one exception type.
     */
    private static ISearchAST parseQuery(String queryStr)
    {
        try
        {
            Parser parser = new Parser(new SearchLexer(new StringReader(queryStr)));
            return (ISearchAST)parser.parse().value;
        }
        catch (Exception e)
        {
            throw new SearchQueryParserException(e.getMessage(), queryStr, e);
        }
    }


    /**
     * Executes this pre-compiled query and returns a result set.
     * 
     * @return A collection of result records from the given query.
     */
    public SearchResultSet execute()
    {
        // Validation runs before any SQL reaches the data source.
        m_searchAST.validate(); // may throw an exception

        // run a sql only query or the sql part of a mixed query
        SearchResultSet sqlOnlySearchResultSet = m_dataSource.getQueryResultSetForSqlOnly(this);

        // if no records returned don't bother doing any java processing and return the empty
        // resultSet to the client
        if ( m_searchAST.isOnlySqlBased() || sqlOnlySearchResultSet.isEmpty() )
            return sqlOnlySearchResultSet;

        // Reached only for queries with a Java part whose SQL part returned rows.
        return executeJavaQuery(m_searchAST, sqlOnlySearchResultSet);
    }


    /**
     * Applies the Java part of the query to the result set of its SQL part.
     * 
     * @param searchAST Search AST resulting from parsing the query string
     * @param sqlOnlySearchResultSet Result set from running the SQL part of the query
     * @return search result set generated by applying the java query to the given sql search AST
     * 
     * @see JavaSearch
     */
    private SearchResultSet executeJavaQuery(ISearchAST searchAST,
            SearchResultSet sqlOnlySearchResultSet)
    {
        if(searchAST instanceof SearchAST){
            return processNonSqlAttributesForAtomicQuery((SearchAST)searchAST, sqlOnlySearchResultSet);
        }
        else if (searchAST instanceof CompoundAST)
        {
            // A compound query with a Java part always fails here. It fails only when its SQL part
            // returned rows, since an empty result is returned earlier.
            throw new SearchQueryUnsupportedException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_COMPOUND_THE_SYSTEM), m_queryStr, null);
        }
        // AST types other than these two get the SQL results unfiltered.
        return sqlOnlySearchResultSet;
    }


    /**
     * Applies location filtering and the other Java-only conditions of an atomic query
     * to the result set of its SQL part.
     * 
     * @param searchAST AST of the atomic query
     * @param sqlOnlySearchResultSet Result set from running the SQL part of the query
     * @return the filtered result set
     */
    SearchResultSet processNonSqlAttributesForAtomicQuery(SearchAST searchAST, SearchResultSet sqlOnlySearchResultSet)
    {
        SearchResultSet searchResultSet = sqlOnlySearchResultSet;

        // Queries without Java attributes need no further processing
        if ( !searchAST.hasJavaAttributes() )
            return searchResultSet;

        SelectClause sc = searchAST.getSelectClause();

        // The location path is taken when locations are selected, or when items are selected and
        // the where clause filters on location.
        if ( sc.isSelectablesItemLocation() || (sc.isSelectalesItem() && whereClauseHasLocationAttribute(searchAST)) )
        {
            // Use LocationFilterConverter to make a AST just for location filters
            LocationFilterConverter locationFilterConverter = new LocationFilterConverter();
            SearchAST locationFilterAST = locationFilterConverter.convert(searchAST, m_dataSource);

            int[] locationIds = null;
            // Without a where clause, locationIds stays null and JavaSearch receives null rather
            // than an empty array.
            if ( locationFilterAST.getWhereClause() != null )
            {
                // Execute query with location filter AST
                SearchQuery locationFilterQuery = new SearchQuery(m_dataSource, locationFilterAST, null, null);
                SearchResultSet srs = locationFilterQuery.execute();
                // Collect the location ids from the first column
                locationIds = new int[srs.size()];
                for ( int i = 0; srs.next(); i++ )
                    locationIds[i] = srs.getInt(1);
            }
            // This is only set here, so getLocationHierarchyId() returns -1 before execute() or
            // for queries that skip this branch.
            m_locationHierarchyId = locationFilterAST.getFromClause().getContainer().getId();

            // Use JavaSearch to do select location filters
            JavaSearch js = new JavaSearch(searchResultSet, m_locationHierarchyId, locationIds);
            searchResultSet = js.execute();
        }
        else if ( sc.isSelectalesItem() || sc.isSelectablesCategory() )
        {
            JavaSearch js = new JavaSearch(searchResultSet);
            searchResultSet = js.execute();
        }

        return searchResultSet;
    }


    /**
     * Returns whether the where clause of the given AST has location attributes.
     * 
     * @param searchAST AST to check
     * @return false if there is no where clause
     */
    public boolean whereClauseHasLocationAttribute(SearchAST searchAST)
    {
        WhereClause wc = searchAST.getWhereClause();
        return wc == null ? false : wc.hasLocationAttributes();
    }


    /**
     * Gets the results metadata for the implicitly specified fields.
     * 
     * @return An array of SqlColumnType objects representing the columns of the result set.
     */
    public SqlColumnType[] getMetaData()
    {
        return m_metaData;
    }


    /**
     * Returns the internal search AST for this query
     */
    public ISearchAST getSearchAST()
    {
        return m_searchAST;
    }


    /**
     * Indicates whether this query will retrieve item data.
     * 
     * @return Returns a boolean value indicating whether the query will retrieve item data (true)
     *         or other data (false).
     */
    public boolean isItemQuery()
    {
        return isItemQuery(m_searchAST);
    }


    /*
     * (non java-doc) Returns true for item queries, else false.
     * 
     * @param searchAST AST for this query
     * @return boolean value indicating the query type
     */
    private boolean isItemQuery(ISearchAST searchAST)
    {
        if ( searchAST instanceof SearchAST )
        {
            SearchAST ast = (SearchAST)searchAST;
            return ast.getFromClause().isItemClause();
        }
        else if ( searchAST instanceof CompoundAST )
        {
            // A compound query's type is decided by its left-hand side alone.
            return isItemQuery(((CompoundAST)searchAST).getLhs());
        }
        else
        {
            // Any other AST type counts as an item query.
            return true;
        }
    }


    /**
     * Returns the query string used to generate this query.
     * 
     * @return String of the query used to generate this query.
     */
    public String getQueryString()
    {
        return m_queryStr;
    }


    /**
     * Gets the data source used for this query.
     * 
     * @return Data source used for this query.
     */
    public ISearchDataSource getDataSource()
    {
        return m_dataSource;
    }


    /**
     * Returns a version of the sql where all the java items have been excluded.
     * <p>
     * The non java sql is written to the debug log when the query is created.
     * 
     * @return A version of the sql where all the java items have been excluded.
     */
    public String getNonJavaSql()
    {
        return m_sql;
    }

    /**
     * Returns the id of the location hierarchy for this query, or -1 if none was set.
     * 
     */
    public int getLocationHierarchyId()
    {
        return m_locationHierarchyId;
    }
}
