package com.ibm.ccd.common.web.webobjects;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * Implements a Table from the provided source. The provided
 * source could be a Tabular or Linear Array. 
 * The source is just used to provide a wrapper 
 * interface to the calling clients for extracting the data
 * from the model.
 * 
 */
public class TabularData implements ITabularDataSource
{

	public static final String copyright = "Licensed Material - Property of Northwind Ltd , " +
		"5724-I68. " +
		"Copyright Northwind Ltd 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

	/**
	 * Version information
	 */
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/TabularData.java#1 $";
	private static final String cvsTagName = "$Name$";

	/**
	 * Stores the source data provided
	 */
	private Object[][] _tabularSrc;
	
	/**
	 * Stores the Linear Array source provided
	 */
	private ILinearDataSource[] _linearSrc;
	
	/**
	 * Stores the row count of the table.
	 */
	private int _rowCount;
	
	/**
	 * Stores the column count of the table
	 */
	private int _colCount;
	
	/**
	 * An array of Strings corresponding to the column name.
	 */
	private String[] _columnNames;
	
	/**
	 * Creates a new TabularData with the specified table source and column names
	 * @param src the Tabular Array representing the source
	 * @param colNames the array of column names
	 * @throws AustinException if the input source provided is invalid
	 * source array is null.
	 */
	public TabularData(Object[][] src, String[] colNames) throws AustinException
	{
		// A null source leaves the row count at zero, because the assignment only runs once the
		// null test fails; either way the constructor throws, so a built table always has at least
		// one row.
		if ( src == null || (_rowCount=src.length) == 0)
		{
			throw new AustinException(AustinContext.getCurrentContext().
					getErrorMessage(ResourceList.COMMON_ERROR_DATA_SOURCE_CANNOT_BE_EMPTY, new Object[]{(src == null) ? "null array." : "array w/ size 0."}));
		}
		// The first row fixes the column count, and every later row must match it exactly.
		_colCount = src[0].length;
		//Make sure every further row is non-null and has the same column count as the first.
		for (int i = 1 ; i < src.length; i++)
		{
			if (src[i] == null)
			{
				throw new AustinException(AustinContext.getCurrentContext().
						getErrorMessage(ResourceList.COMMON_ERROR_ROW_IN_OBJ_IS_NULL, new Object[]{Integer.valueOf(i)}));
			}
			if  (src[i].length != _colCount)
			{
				throw new AustinException(AustinContext.getCurrentContext().
						getErrorMessage(ResourceList.COMMON_ERROR_OBJ_IS_NOT_TABULAR_ROW, new Object[]{Integer.valueOf(_colCount), Integer.valueOf(i), Integer.valueOf(src[i].length)}));
			}
		}
		
		// This must run after the column count is set, since the names are checked against it.
		setColNames(colNames);		
		// Only one of the two sources is ever set; getItemAt relies on this to pick which one to
		// read.
		_tabularSrc = src;
	}
	
	/**
	 * Creates a new TabularData with the specified table source.
	 * This will just call the TabularData(Object[][],String[]) constructor
	 * with the column names as null.
	 * @param src the Tabular Array representing the source
	 */
	public TabularData(Object[][] src) throws AustinException
	{
		this(src,null);		
	}
	
	/**
	 * Creates a new TabularData with the specified linear data array with the specified column Names.
	 * @param src a array of Linear Data Source.
	 * @param colNames an array of String corresponding to the columnNames.
	 */
	public TabularData(ILinearDataSource[] src, String[] colNames) throws AustinException
	{
		if ( src == null || (_rowCount=src.length) == 0)
		{
			throw new AustinException(AustinContext.getCurrentContext().
					getErrorMessage(ResourceList.COMMON_ERROR_DATA_SOURCE_CANNOT_BE_EMPTY, new Object[]{(src == null) ? "null array." : "array w/ size 0."}));
		}
		// The first source's size fixes the column count, and every later source must report the
		// same size.
		_colCount = src[0].size();
		//Make sure every further row is non-null and has the same size as the first.
		for (int i = 1 ; i < src.length; i++)
		{
			if (src[i] == null)
			{
				throw new AustinException(AustinContext.getCurrentContext().
						getErrorMessage(ResourceList.COMMON_ERROR_ROW_IN_ILINEAR_IS_NULL, new Object[]{Integer.valueOf(i)}));
			}
			if  (src[i].size() != _colCount)
			{
				throw new AustinException(AustinContext.getCurrentContext().
						getErrorMessage(ResourceList.COMMON_ERROR_ILINEAR_IS_NOT_TABULAR_ROW, new Object[]{Integer.valueOf(_colCount), Integer.valueOf(i), Integer.valueOf(src[i].size())}));
			}
		}
		setColNames(colNames);
		// The tabular source stays null here, which sends getItemAt to the linear branch.
		_linearSrc = src;
	}
	
	/**
	 * Creates a new TabularData using the provided LinearDataSource.
	 * Will call TabularData(ILinearDataSource[], String[]) with the column names as null.
	 * @param src a array of Linear Data Source.
	 */
	public TabularData(ILinearDataSource[] src) throws AustinException
	{
		this(src,null);
	}
	
	/** 
	 * Used to set the column names in the instance. Will check to make 
	 * sure that the size is valid.
	 * @param colNames the array of strings corresponding
	 * to the column names that needs to be set.
	 */
	private void setColNames(String[] colNames) throws AustinException
	{
		// Null names are accepted and mean the table has no column names. A non-null array must
		// have one name per column.
		if ((colNames != null && colNames.length != _colCount))
		{
			
			throw new AustinException(AustinContext.getCurrentContext().
					getErrorMessage(ResourceList.COMMON_ERROR_COLNAMES_HAVE_SAME_SIZE, 
							 new Object[]
							 {
								Integer.valueOf(colNames.length),
								Integer.valueOf(_colCount)
							 }
					));
		}
		_columnNames = colNames;
	}
	
	/**
	 * Checks the array bounds for the table and throws an exception
	 * if the check fails.
	 * @param i the location within the tabular array (row)
	 * @param j the location within the tabular array (column)
	 * @throws AustinException if either of the values provided is not within the bounds of the table.
	 */
	public void checkBounds(int i, int j) throws AustinException
	{
		// Valid indexes run from zero to count minus one. For a 3x2 table, (2,1) passes, while
		// (3,0) and (0,2) throw.
		if (i < 0 || j < 0 || i >= _rowCount || j >= _colCount)
		{
			throw new AustinException(AustinContext.getCurrentContext().
					getErrorMessage(ResourceList.COMMON_ERROR_TABULAR_DATA_ACCESS, new Object[]{Integer.valueOf(i),Integer.valueOf(j)}));
		}
	}

	/**
	 * Returns the row count.
	 */
	public int getRowCount()
	{
		return _rowCount;
	}

	/**
	 * Returns the column Count.
	 */
	public int getColumnCount()
	{
		return _colCount;
	}

	/**
	 * Returns the column name at the specified index.
	 * @param j the column index.
	 * @return String representing the column name at specified index.
	 * @throws AustinException if the column index is out of bounds.
	 */
	public String getColumnName(int j) throws AustinException
	{
		String returnValue = null;
		// With no names set, this returns null for any index, even one out of range, without a
		// bounds check.
		if (_columnNames != null)
		{
			// Row 0 always exists because empty sources are rejected, so only the column index is
			// really tested.
			checkBounds(0, j);
			returnValue = _columnNames[j];
		}
		return returnValue;
	}

	/**
	 * Returns the item at the specified bounds in the source.
	 * @param i the location within the tabular array (row)
	 * @param j the location within the tabular array (column)
	 * @throws AustinException if either of the values provided is not within the bounds of the table.
	 */
	public Object getItemAt(int i, int j) throws AustinException
	{
		checkBounds(i,j);
		// A non-null tabular source means the Object[][] constructor was used; otherwise the
		// linear source is set.
		if (_tabularSrc != null)
		{
			return _tabularSrc[i][j];
		}
		else
		{
			return _linearSrc[i].get(j);
		}
	}	
}
