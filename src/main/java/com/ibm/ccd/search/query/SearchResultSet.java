/*
 * Wraps the rows of a search query as a cursor that callers move with next() and read through
 * typed column getters. The rows come either from an array given up front or from windows of rows
 * loaded from the data source's SQL query as the cursor moves. m_position,
 * m_rangeStart/m_rangeEnd, m_rows and m_count hold the shared cursor state that next(),
 * moveCursor() and fetchIfNeeded() read and update. Each getter checks the 1-based column index
 * and its type against the query metadata before reading m_currentRow. getAllRows() rewinds a
 * windowed cursor to gather every row, then restores the saved state, and equals() compares two
 * sets by their sorted rows.
 */
package com.ibm.ccd.search.query;

import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.exceptions.SearchResultInvalidIndexException;
import com.ibm.ccd.search.exceptions.SearchResultInvalidTypeException;
import com.ibm.ccd.search.sql.SqlColumnType;

import java.util.Arrays;
import java.util.Date;

public class SearchResultSet
{
    public static final String copyright = "COPYRIGHT_NOTICE_PLACEHOLDER";

    /**
     * Number of rows each range query loads in cursor mode; setWindowSize() changes it, and the
     * new size applies from the next window fetch.
     */
    int WINDOW_SIZE = 1000;
    SearchResultRow m_rows[] = null;
    SearchResultRow m_currentRow = null;
    /**
     * -1 means the total is not yet known; size() fills it in on first use and caches it.
     */
    int m_count = -1;
    /**
     * Absolute index of the row the next call to next() will return, so after a successful next()
     * m_currentRow is the row at m_position - 1.
     */
    int m_position = 0;
    /**
     * m_rangeStart and m_rangeEnd bound the half-open absolute range [start, end) held in m_rows,
     * so m_rows[i] is absolute row start + i.
     */
    int m_rangeStart = 0;
    int m_rangeEnd = 0;
    SearchQuery m_searchQuery;
    IQuery m_sqlQuery;
    boolean m_useCursor = false;

    /**
     * Array-backed mode: the count comes straight from the array, and the SQL query is built only
     * when a search query is given.
     */
    public SearchResultSet(SearchQuery searchQuery, SearchResultRow ar_rows[])
    {
        m_searchQuery = searchQuery;
        m_rows = ar_rows;
        m_count = ar_rows.length;
        if (searchQuery != null)
        {
            ISearchDataSource ds = searchQuery.getDataSource();
            m_sqlQuery = ds.getQuery(getSearchQuery().getNonJavaSql());
        }
        // Making the loaded range cover the whole array means fetchIfNeeded() never runs a range
        // query in this mode.
        m_rangeEnd = m_count;
    }

    // Cursor-based result set: rows are fetched from the query in windows on demand.
    public SearchResultSet(SearchQuery searchQuery)
    {
        // m_count stays -1 and the range stays [0, 0), so the first next() asks for the count and
        // then loads the first window.
        m_useCursor = true;
        m_searchQuery = searchQuery;
        ISearchDataSource ds = searchQuery.getDataSource();
        m_sqlQuery = ds.getQuery(getSearchQuery().getNonJavaSql());
    }

    public boolean isEmpty()
    {
        // The set is known to be non-empty if a row is current or the count is positive. Otherwise
        // one next() probes for a row, and reset() rewinds afterwards.
        if (m_currentRow == null && m_count <= 0)
        {
            boolean empty = true;
            if (next())
            {
                empty = false;
            }
            reset();
            return empty;
        }

        return false;
    }

    public int size()
    {
    	// Only the first call with an unknown count asks the data source; array mode never reaches
    	// this query.
    	if (m_count < 0)
    		m_count = m_searchQuery.getDataSource().getCount(m_sqlQuery);

        return m_count;
    }

    public void reset()
    {
        moveCursor(0);
    }

    public boolean moveCursor(int position)
    {
        boolean ok = false;
        if (m_count < 0)
            m_count = size();

        // Positions from 0 up to m_count - 1 are accepted. No rows are fetched here; the next call
        // to next() loads the window if needed.
        if (position >= 0 && position < m_count)
        {
            m_position = position;
            m_currentRow = null;
            ok = true;
        }
        return ok;
    }

    public boolean next()
    {
        if (m_count < 0)
            m_count = size();
        
        // Past the end, the current row is cleared so getters no longer read the last row.
        if (m_position >= m_count)
        {
            m_currentRow = null;
            return false;
        }
        
        fetchIfNeeded();

        // The window offset is taken before advancing, e.g. m_rangeStart 1000 and m_position 1005
        // give relPos 5, and m_position becomes 1006.
        int relPos = m_position - m_rangeStart;
        ++m_position;
        try
        {
            m_currentRow = m_rows[relPos];
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            m_position = m_count;
            return false;
        }
        // A null slot ends this call with false, but m_position has already moved past it.
        if (m_currentRow == null)
        {
            return false;
        }

        return true;
    }

    void fetchIfNeeded()
    {
        // A reload happens when the position is outside the loaded range, in either direction.
        // Example: WINDOW_SIZE 1000, m_count 2500 and m_position 2000 load the range [2000, 2500),
        // and the new window starts at the current position.
        if (m_position >= m_rangeEnd || m_position < m_rangeStart)
        {
            m_rangeStart = m_position;
            m_rangeEnd = Math.min(m_rangeStart+WINDOW_SIZE, m_count);

            IQuery rangeQuery = m_sqlQuery.getRangeQuery(m_rangeStart, m_rangeEnd);

            SearchQuery searchQuery = getSearchQuery();
            // The previous window is replaced entirely, and the rows are built by a
            // SearchProcessor for this set's query.
            m_rows = (SearchResultRow [])rangeQuery.execute(new SearchProcessor(searchQuery));
        }
    }

    public SqlColumnType[] getMetaData()
    {
        return getSearchQuery().getMetaData();
    }

    public SearchQuery getSearchQuery()
    {
        return m_searchQuery;
    }

    /**
     * Array mode hands back the backing array itself. Cursor mode sizes the result by m_count, so
     * any rows next() fails to deliver leave null slots at the end.
     */
    SearchResultRow[] getAllRows()
    {
        SearchResultRow[] allRows = null;
        
        if (m_useCursor)
        {
            // Store the current state of the SRS
            int position = m_position;
            int rangeStart = m_rangeStart;
            int rangeEnd = m_rangeEnd;
            SearchResultRow[] rows = m_rows;
            SearchResultRow currentRow = m_currentRow;
            
            // Reset the state variables that are used by next() and fetchIfNeeded()
            // to ensure that the next call to next() puts the cursor at position 0.
            m_position = 0;
            m_rangeStart = 0;
            m_rangeEnd = 0;
            // Clearing the rows and the range forces fetchIfNeeded() to load the first window
            // again on the next call.
            m_rows = null;
            
            // The value of m_count may be -1 if size() was not called prior to
            // this method.
            if (m_count < 0)
                size();
            
            allRows = new SearchResultRow[m_count];
            int count = 0;
            while (next())
                allRows[count++] = m_currentRow;
            
            // Restore the state of the SRS
            m_position = position;
            m_rangeStart = rangeStart;
            m_rangeEnd = rangeEnd;
            m_rows = rows;
            m_currentRow = currentRow;
        }
        else
        {
            allRows = m_rows;
        }
        return allRows;
    }

    /**
     * Row order does not matter here: both sides are copied before sorting, so the array returned
     * by getAllRows(), which in array mode is m_rows itself, keeps its order. Rows are then
     * compared in pairs.
     */
    public boolean equals(Object arg)
    {

        SearchResultSet qrs = (SearchResultSet) arg;

        SearchResultRow[] rowsActual = getAllRows();
        SearchResultRow[] rows = new SearchResultRow[rowsActual.length];
        System.arraycopy(rowsActual, 0, rows, 0, rowsActual.length);
        Arrays.sort(rows);

        SearchResultRow[] otherRowsActual = qrs.getAllRows();
        SearchResultRow[] otherRows = new SearchResultRow[otherRowsActual.length];
        System.arraycopy(otherRowsActual, 0, otherRows, 0, otherRowsActual.length);
        Arrays.sort(otherRows);

        if (rows.length != otherRows.length)
        {
            return false;
        }

        for (int i = 0; i < rows.length; i++)
        {
            SearchResultRow thisRow = rows[i];
            SearchResultRow theOtherRow = otherRows[i];
            if (!thisRow.equals(theOtherRow))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Reads the current row directly, without the index and type check the getters apply.
     */
    public boolean isDefined(int ColumnIndex)
    {
        boolean undefined = m_currentRow.isUndefined(ColumnIndex);
        return !undefined;
    }

    /**
     * getInt, getDouble, getFloat and getLong all require a column compatible with NUMBER.
     */
    public int getInt(int columnIndex)
    {
        validateTypeAndIndex( SqlColumnType.NUMBER, columnIndex );
        return m_currentRow.getInt(columnIndex);
    }

    public double getDouble(int columnIndex)
    {
        validateTypeAndIndex(SqlColumnType.NUMBER, columnIndex );
        return m_currentRow.getDouble(columnIndex);
    }

    public float getFloat(int columnIndex)
    {
        validateTypeAndIndex( SqlColumnType.NUMBER, columnIndex );
        return m_currentRow.getFloat(columnIndex);
    }

    public long getLong(int columnIndex)
    {
        validateTypeAndIndex(SqlColumnType.NUMBER, columnIndex);
        return m_currentRow.getLong(columnIndex);
    }

    public String getString(int columnIndex)
    {
        validateTypeAndIndex( SqlColumnType.STRING, columnIndex );
        return m_currentRow.getString(columnIndex);
    }

    public boolean getBoolean(int columnIndex)
    {
        validateTypeAndIndex( SqlColumnType.BOOL, columnIndex );
        return m_currentRow.getBoolean(columnIndex);
    }

    public Date getDate(int columnIndex)
    {
        validateTypeAndIndex( SqlColumnType.DATE, columnIndex );
        return m_currentRow.getDate(columnIndex);
    }

    public IItem getItem(int columnIndex)
    {
        validateTypeAndIndex( SqlColumnType.ITEM, columnIndex );
        return m_currentRow.getItem(columnIndex);
    }

    public ICategory getCategory(int columnIndex)
    {
        validateTypeAndIndex( SqlColumnType.CATEGORY, columnIndex );
        return m_currentRow.getCategory(columnIndex);
    }

    public ICatalog getCatalog(int columnIndex)
    {
        validateTypeAndIndex( SqlColumnType.CATALOG, columnIndex );
        return m_currentRow.getCatalog(columnIndex);
    }

    public ICategoryTree getHierarchy(int columnIndex)
    {
        validateTypeAndIndex( SqlColumnType.HIERARCHY, columnIndex );
        return m_currentRow.getHierarchy(columnIndex);
    }

    public ISpec getSpec(int columnIndex)
    {
        validateTypeAndIndex( SqlColumnType.SPEC, columnIndex );
        return m_currentRow.getSpec(columnIndex);
    }

    /**
     * Location columns are checked against the JAVA column type.
     */
    public ICategory getLocation(int ColumnIndex)
    {
        validateTypeAndIndex( SqlColumnType.JAVA, ColumnIndex );
        return m_currentRow.getLocation(ColumnIndex);
    }

    public int[] getLocationCategoryTreeIdLocationId( int ColumnIndex ) {
        validateTypeAndIndex( SqlColumnType.JAVA, ColumnIndex );
        return m_currentRow.getLocationCategoryTreeIdLocationId( ColumnIndex );
    }

    public void validateTypeAndIndex( SqlColumnType expectedType, int columnIndex )
    {
        // Column indexes are 1-based against the metadata. With 3 columns, indexes 0 or 4 throw
        // the index exception, and index 2 checks metadata[1].
        int maxIndex = getMetaData().length;

        if( columnIndex <= 0 || columnIndex > maxIndex) {
            throw new SearchResultInvalidIndexException( columnIndex, maxIndex );
        }

        SqlColumnType searchResultActualType = m_searchQuery.getMetaData()[columnIndex-1];
        // Whether a requested type may read an actual column type is decided by
        // isCompatibleToActual on the expected type.
        if  ( !expectedType.isCompatibleToActual(searchResultActualType) ) {
            throw new SearchResultInvalidTypeException( searchResultActualType, expectedType);
        }
    }

    public IQuery getSqlQuery()
    {
        return m_sqlQuery;
    }
    
    public String toString()
    {
        // Only the rows currently held are listed: the current window in cursor mode, or "{NULL}"
        // before any window has loaded.
        StringBuffer rows = new StringBuffer("");
        
        if (m_rows != null)
        {
            for (int i=0; i<m_rows.length; i++)
            {
                if (i>0) rows.append("\n");
                SearchResultRow row = m_rows[i];
                rows.append(i + ": " + row);
            }
        }
        else
        {
            rows = new StringBuffer("{NULL}");
        }
        StringBuffer s = new StringBuffer("SearchResultSet{");
        s.append("WINDOW_SIZE=").append(WINDOW_SIZE).append("\n");
        s.append("m_rows=").append(rows).append("\n");
        s.append("m_currentRow=").append(m_currentRow).append("\n");
        s.append("m_count=").append(m_count).append("\n");
        s.append("m_position=").append(m_position).append("\n");
        s.append("m_rangeStart=").append(m_rangeStart).append("\n");
        s.append("m_rangeEnd=").append(m_rangeEnd).append("\n");
        s.append("m_searchQuery=").append(m_searchQuery).append("\n");
        s.append("m_sqlQuery=").append(m_sqlQuery).append("}");
        
        return s.toString();
    }
    
    /**
     * The current window is not reloaded; the new size takes effect at the next fetch.
     */
    public void setWindowSize(int limit)
    {
        WINDOW_SIZE = limit;
    }
}
