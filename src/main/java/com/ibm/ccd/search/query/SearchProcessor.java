package com.ibm.ccd.search.query;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;
import com.ibm.ccd.search.sql.SqlColumnType;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Implementation of IRsProcessor simply listing the result and sending them back in right order.
 * <p>
 */
public class SearchProcessor implements IRsProcessor
{
  /**
   * Public constant exposed as a string; no code here reads it.
   */
  public static final String copyright =
    "Licensed Material - Property of Example Corp. - All Rights Reserved.";

  /**
   * Supplies the expected column types, the query kind and the data source for every row built by
   * this processor.
   */
  private SearchQuery m_query;

  /**
   * Process the current ResultSet.
   * <p>
   *
   * @param rs
   * @return SearchResultRow[]  Objects - an array of the result
   * @throws com.ibm.ccd.common.error.AustinException
   * @throws java.sql.SQLException
   *
   */
  public Object process(ResultSet rs) throws AustinException, SQLException
  {
    // Reassigned per non-null column inside the row loop below.
    SqlColumnType sqlColumnType;
    SqlColumnType[] mySqlColumnTypes;
     int nbColumns;
    
    // Validate that the columns requested in the SELECT clause match the query type that was requested
    if (m_query.getSearchAST().isOnlySqlBased())
    {
      // Only SQL-based queries are checked against the real column count; other queries always
      // read exactly one id column.
      ResultSetMetaData rsmd = rs.getMetaData();
      int nbSqlColumns = rsmd.getColumnCount();

      // Verify that the number of columns requested in the SELECT clause
      // does not exceed the actual number of columns returned in the result set
      mySqlColumnTypes = m_query.getMetaData();
      nbColumns = mySqlColumnTypes.length;
      // Fewer declared types than returned columns is allowed, and the extra result set columns
      // are ignored. More declared types than returned columns fails before any row is read, so
      // getObject is never called past the last column.
      if (nbColumns > nbSqlColumns)
      {
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
          ResourceList.SEARCH_ERROR_INVALID_NUMBER_OF_COLUMNS_RETURNED,
          new Object[] { new Integer(mySqlColumnTypes.length), new Integer(nbSqlColumns)}));
      }
    }
    else
    {
      // A non-SQL query must be an item query or select exactly the category id column. Anything
      // else is rejected, and the message names the first selected column.
      if (!m_query.isItemQuery() && !Arrays.equals(m_query.getMetaData(), CATEGORY_ID_META_DATA))
      {
        throw new SearchQueryUnsupportedException(AustinContext.getCurrentContext().getMessage(
          ResourceList.SEARCH_ERROR_INVALID_SELECT_CLAUSE_FOR_SERIALIZED,
          new Object[] { m_query.getMetaData()[0] + ""}), m_query.getMetaData()[0] + "", null);
      }
      // Non-SQL queries always read one column, typed as an item or category id, whatever the
      // query's own metadata holds.
      nbColumns = 1;
      mySqlColumnTypes = m_query.isItemQuery()?ITEM_ID_META_DATA:CATEGORY_ID_META_DATA;
    }

    List result = new ArrayList();
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("SearchProcessor::ReadingResultSet");
    // An empty result set yields an empty array, not null.
    while (rs.next())
    {
      Object[] row = new Object[nbColumns];
      for (int i = 0; i < nbColumns; i++)
      {
        // SQL NULL is checked with getObject first, so primitive getters such as getLong never
        // turn a null into 0 or into a 1970 date.
        if (rs.getObject(i + 1) == null)
        {
          row[i] = null;
        }
        else
        {
          // Array index i maps to JDBC column i + 1, because JDBC columns are 1-based.
          sqlColumnType = mySqlColumnTypes[i];
          row[i] = getColumnValue(rs, sqlColumnType, i);
        }
      }
      result.add(new SearchResultRow(row, m_query.getDataSource()));
    }
    // The typed array argument makes toArray return SearchResultRow[], so the cast cannot fail.
    SearchResultRow[] resultArray = (SearchResultRow[]) result.toArray(new SearchResultRow[] {
    });
    // Reached only when reading finishes without an exception; a throw inside the loop skips
    // endIteration.
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("SearchProcessor::ReadingResultSet");
    return resultArray;
  }

  /**
   * Meta data for search queries that only return the specific item id field
   */
  public static final SqlColumnType[] ITEM_ID_META_DATA = new SqlColumnType[] {
    SqlColumnType.ITEM
  };

  /**
   * Meta data for search queries that only return the specific category id field
   */
  public static final SqlColumnType[] CATEGORY_ID_META_DATA = new SqlColumnType[] {
    SqlColumnType.CATEGORY
  };

  /**
   * Creates a new SearchProcessor object.
   *
   *
   */
  public SearchProcessor(SearchQuery query)
  {
    super();
    m_query = query;
  }

  /**
   * Maps result set for the current row to row Object[]
   * <p>
   *
   * @param rs
   * @param columnType
   * @param i
   * @return Object
   * @throws com.ibm.ccd.common.error.AustinException
   * @throws java.sql.SQLException
   *
   */
  private Object getColumnValue(ResultSet rs, SqlColumnType columnType, int i) throws AustinException, SQLException
  {
    Object result = null;
     
    // Types are compared by reference, so each SqlColumnType value must be a single shared
    // instance.
    if ((columnType == SqlColumnType.NUMBER))
    {
      result =  rs.getBigDecimal(i + 1);
    }
    else if ((columnType == SqlColumnType.DATE))
    {
      // DATE columns are read as epoch milliseconds, so the column must hold a number. For
      // example, 86400000 gives one day after 1970-01-01 UTC.
      result =  new Date(rs.getLong(i + 1));
    }
    else
      if ((columnType == SqlColumnType.STRING)
        || (columnType == SqlColumnType.NAME)
        || (columnType == SqlColumnType.PATH)
        || (columnType == SqlColumnType.ATTRIBUTE_PATH))
    {
      result =  rs.getString(i + 1);
    }
    else if ((columnType == SqlColumnType.LEVEL))
    {
      result =  rs.getString(i + 1);
    }
    else if ((columnType == SqlColumnType.TYPE))
    {
      result =  rs.getString(i + 1);
    }
    else if ((columnType == SqlColumnType.BOOL))
    {
      // Any value other than "true", ignoring case, maps to FALSE, for example "1" or "yes".
      boolean val = "true".equalsIgnoreCase(rs.getString(i + 1));
      result =  ((val)
        ? (Boolean.TRUE)
        : (Boolean.FALSE));
    }
    else if ((columnType == SqlColumnType.PK))
    {
      result =  rs.getString(i + 1);
    }
    else
      if ((columnType == SqlColumnType.ITEM)
        || (columnType == SqlColumnType.CATEGORY)
        || (columnType == SqlColumnType.CATALOG)
        || (columnType == SqlColumnType.HIERARCHY)
        || (columnType == SqlColumnType.SPEC)
        || (columnType == SqlColumnType.STEP)
        || (columnType == SqlColumnType.RELATIONSHIP))
    {
      // Object ids are returned as BigDecimal, not int or long, so large numeric keys keep their
      // full value.
      result = rs.getBigDecimal(i + 1);
    }
    else if ((columnType == SqlColumnType.RESERVED_BY))
    {
      //RESERVED_BY is just a string
      result = rs.getString(i + 1);
    }
    else if (columnType == SqlColumnType.LOOKUP_TABLE)
    {
      //LOOKUP_TABLE returns just a string id
      result = rs.getString(i + 1);
    }
    else if ((columnType == SqlColumnType.LINK_STR_ITEM))
    {
      result = rs.getString(i + 1);
    }
    else
      if ((columnType == SqlColumnType.LINK_INT_ITEM))
    {
      result = rs.getBigDecimal(i +1);
    }
    else
    {
      // An unmapped column type fails the whole result rather than skipping the column.
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
        ResourceList.SEARCH_ERROR_INVALID_SELECT_PARAMATER, new Object[] {columnType}));

    }
    
    return result;
  }
}
