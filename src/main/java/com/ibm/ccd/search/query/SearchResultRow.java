/*
 * Wraps one row of search results as an object array and exposes its columns through one-based
 * typed accessors. Numeric and id columns are stored as BigDecimal and converted on read. Id
 * columns become item, category, catalog, category tree or spec objects by asking the data source
 * passed at construction. Location columns hold an int array whose category element drives lookup,
 * printing and ordering. equals, hashCode and compareTo work column by column, so rows can be
 * hashed and sorted.
 */
package com.ibm.ccd.search.query;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.exceptions.ValueUnsetException;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

/**
* Represents a search result row.
*/

public class SearchResultRow implements Comparable<Object> {

	public static final String copyright =
		"Licensed Material - Property of Example Corp , 0000-A00. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Column values in query order, where position i holds column i+1 and null marks an unset
	 * column. The array passed in is stored as is.
	 */
	Object[] m_res;
	private ISearchDataSource m_dataSource;
	/**
	 * Offsets into a location column's int array: element 0 holds the category tree id and element
	 * 1 the category id.
	 */
	public final static int LOCATION_CTR_INDEX = 0;
	public final static int LOCATION_CATEGORY_INDEX = 1;
	
	/**
	 * A null data source is rejected at once because every object-returning getter depends on it.
	 * A null res is stored without any check.
	 */
	public SearchResultRow(Object res[], ISearchDataSource dataSource) {
		if(dataSource == null) {
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
		            ResourceList.SEARCH_ERROR_DATASOURCE_MUST_NOT_BE_NULL));
		}
		
		m_dataSource = dataSource;
		
		m_res = res;		
	}

	/**
	 * Column indexes are one-based, so column 1 reads m_res[0]. An index of 0 or past the row
	 * length throws ArrayIndexOutOfBoundsException.
	 */
	public boolean isUndefined(int columnIndex) {
		return m_res[columnIndex-1] == null;
	}

	/**
	 * An unset column throws ValueUnsetException rather than returning a default, so callers check
	 * isUndefined first when a column may be empty. intValue drops the fraction and keeps only the
	 * low 32 bits, so 3.9 gives 3.
	 */
	public int getInt(int columnIndex) {
        if ( isUndefined(columnIndex) ) {
            throw new ValueUnsetException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.SEARCH_ERROR_INTERNAL_INT_VALUE_IS));
        }
		return ((BigDecimal) m_res[columnIndex-1]).intValue();
	}

	/**
	 * Follows the same unset rule as getInt. Precision is lost when the BigDecimal has more digits
	 * than a double holds.
	 */
	public double getDouble(int columnIndex) {
        if ( isUndefined(columnIndex) ) {
            throw new ValueUnsetException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.SEARCH_ERROR_INTERNAL_DOUBLE_VALUE_IS));
        }
		return ((BigDecimal) m_res[columnIndex-1]).doubleValue();
	}

	public float getFloat(int columnIndex) {
        if ( isUndefined(columnIndex) ) {
            throw new ValueUnsetException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.SEARCH_ERROR_INTERNAL_FLOAT_VALUE_IS));
        }
		return ((BigDecimal) m_res[columnIndex-1]).floatValue();
	}

	public long getLong(int columnIndex) {
        if ( isUndefined(columnIndex) ) {
            throw new ValueUnsetException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.SEARCH_ERROR_INTERNAL_LONG_VALUE_IS));
        }
		return ((BigDecimal) m_res[columnIndex-1]).longValue();
	}

	/**
	 * Unlike the numeric getters, an unset column yields null here. BigDecimal text goes through
	 * StringUtils.stripTrailingZerosFromDecimalNumber, and any other type uses its own toString.
	 */
	public String getString(int columnIndex){
        if ( isUndefined(columnIndex) ) {
            return null;
        }
		Object resObj = m_res[columnIndex-1];
		if (resObj instanceof BigDecimal){
			return StringUtils.stripTrailingZerosFromDecimalNumber(resObj.toString());
		} else {
			return resObj.toString();
		}
		
	}

	public boolean getBoolean(int columnIndex) {
        if ( isUndefined(columnIndex) ) {
            throw new ValueUnsetException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.SEARCH_ERROR_INTERNAL_BOOLEAN_VALUE_IS));
        }
		return ((Boolean) m_res[columnIndex-1]).booleanValue();
	}

	public Date getDate(int columnIndex) {
        if ( isUndefined(columnIndex) ) {
            throw new ValueUnsetException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.SEARCH_ERROR_INTERNAL_DATE_VALUE_IS));
        }
		return (Date) m_res[columnIndex-1];
	}

	/**
	 * The id is read as a BigDecimal and narrowed to int before the data source lookup. There is
	 * no unset check, so a null column throws NullPointerException.
	 */
	public IItem getItem(int columnIndex){
		int itemId = ((BigDecimal) m_res[columnIndex-1]).intValue();
		return m_dataSource.getItem(itemId);
	}

	public ICategory getCategory(int columnIndex){
		int catId = ((BigDecimal) m_res[columnIndex-1]).intValue();	
		return m_dataSource.getCategory(catId);
	}

	public ICatalog getCatalog(int columnIndex) {
		int catId = ((BigDecimal) m_res[columnIndex-1]).intValue();
		return m_dataSource.getCatalog(catId);
	}
    
	/**
	 * Hierarchies and specs are resolved the same way, through the data source's tree and spec
	 * lookups.
	 */
	public ICategoryTree getHierarchy(int columnIndex) {
		int catId = ((BigDecimal) m_res[columnIndex-1]).intValue();
		return m_dataSource.getCategoryTree(catId);
	}

	public ISpec getSpec(int columnIndex) {
		int catId = ((BigDecimal) m_res[columnIndex-1]).intValue();
		return m_dataSource.getSpec(catId);
	}
	
	/**
	 * Location columns hold both the category tree id and the category id;
	 * the category is looked up by the category id.
	 */
	public ICategory getLocation(int columnIndex) {
		// Location columns hold int arrays rather than BigDecimal. Only the category id at index 1
		// is used here, and the tree id is ignored.
		int ctrLocationId[] = (int[]) m_res[columnIndex-1];
		int catId = ctrLocationId[LOCATION_CATEGORY_INDEX];
		return m_dataSource.getCategory(catId);
	}

	
	/**
	 * int[] columns need Arrays.equals because arrays otherwise compare by identity. Other
	 * non-null columns use their own equals, and two nulls match.
	 */
	public boolean equals(Object o) {
		SearchResultRow srr = (SearchResultRow) o;
		if(m_res.length != srr.m_res.length) {
			return false;
		}
		for(int i=0; i<m_res.length; i++) {
			Object anyOfMyCol = m_res[i];
			Object anyOfTheirCol = srr.m_res[i];
			if(anyOfMyCol instanceof int[]) {
				int[] myIntArr = (int[]) anyOfMyCol;
				int[] theirIntArr = (int[]) anyOfTheirCol;
				if(!Arrays.equals(myIntArr, theirIntArr)) {
			        return false;
			    }
			} else if(anyOfMyCol != null) {
				if(!anyOfMyCol.equals(anyOfTheirCol)) {
					return false;
				}
			} 
			else if(anyOfTheirCol != null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * deepHashCode hashes int[] columns by content, which matches equals, so equal rows hash
	 * alike.
	 */
	public int hashCode() {
		return Arrays.deepHashCode(m_res);
	}

	/**
	 * Location columns print only their category id. For example, columns {4, 17} and "x" print
	 * SearchResultRow{17, x}. Null columns print as null, and a null array prints
	 * SearchResultRow{{NULL}}.
	 */
	public String toString() {
		StringBuffer colsPrintout = new StringBuffer("");
        
        if (m_res != null) {
            for(int i=0; i<m_res.length; i++) {
                if(i>0) {
                    colsPrintout.append(", ");
                }
                Object anyOfCol = m_res[i];
                if(anyOfCol instanceof int[]) {
                    int[] anyOfColCat = (int[]) anyOfCol;
                    colsPrintout.append("" + anyOfColCat[LOCATION_CATEGORY_INDEX]);
                }
                else {
                    colsPrintout.append("" + anyOfCol);
                }
            }        
        } else {
            colsPrintout = new StringBuffer("{NULL}");
        }
        
		return "SearchResultRow{" + colsPrintout
				+ "}";
	}
	
	/**
	 * Gives package-private callers the whole location array when they need the tree id as well as
	 * the category id.
	 */
	int[] getLocationCategoryTreeIdLocationId(int columnIndex) {
		return (int[]) m_res[columnIndex-1];
	}
    
    /**
     * Orders rows by comparing columns in turn, and the first column that differs decides. A null
     * column sorts before any value. BigDecimal uses compareTo, so 2.0 and 2.00 tie. Columns of
     * any other type, or of mismatched types, never decide, and the loop moves on.
     */
    public int compareTo(Object o){
        if (!( o instanceof SearchResultRow)){
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.SEARCH_ERROR_CAN_ONLY_COMPARE_SEARCHRESULTROW_TO, new Object[] {o}));
        }
        
        SearchResultRow srr = (SearchResultRow) o;
        // Rows of different lengths cannot be ordered and throw instead of returning a result.
        if(m_res.length != srr.m_res.length) {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.SEARCH_ERROR_COMPARE_SEARCHRESULTROW_WITH_SAME_LENGTH, new Object[] {o}));
        }
        for(int i=0; i<m_res.length; i++) {
        
            Object anyOfMyCol = m_res[i];
            Object anyOfTheirCol = srr.m_res[i];

            if (anyOfMyCol == null && anyOfTheirCol != null){
                return -1;
            }
            if (anyOfTheirCol == null && anyOfMyCol != null){
                return 1;
            }
            
            if(anyOfMyCol instanceof BigDecimal && anyOfTheirCol instanceof BigDecimal) {
                int compare = ((BigDecimal) anyOfMyCol).compareTo((BigDecimal) anyOfTheirCol);
                if (compare !=0) {
                    return compare;
                }
            }

            if(anyOfMyCol instanceof int[] && anyOfTheirCol instanceof int[]) {
                int myIntArr[] = (int[]) anyOfMyCol;
                int theirIntArr[] = (int[]) anyOfTheirCol;
                // The difference of the category ids gives the sign. For example, 17 - 4 = 13, so
                // this row sorts after; the tree id is ignored.
                int compare = (myIntArr[SearchResultRow.LOCATION_CATEGORY_INDEX] - theirIntArr[SearchResultRow.LOCATION_CATEGORY_INDEX]);
                if (compare !=0) {
                    return compare;
                }
            }
            if(anyOfMyCol instanceof String && anyOfTheirCol instanceof String) {
                int compare = ((String)anyOfMyCol).compareTo((String)anyOfTheirCol);
                if (compare !=0) {
                    return compare;
                }
            }           
        }
        // Every column tied, including pairs of nulls in the same position.
        return 0;

        
    }
}
