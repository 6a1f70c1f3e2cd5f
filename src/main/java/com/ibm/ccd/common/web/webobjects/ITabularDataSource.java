package com.ibm.ccd.common.web.webobjects;

import com.ibm.ccd.common.error.AustinException;

/**
 * Data laid out in rows and columns, with optional column names.
 */
public interface ITabularDataSource {

	/**
	 * In getItemAt, i is the row and j the column.
	 */
	public int getRowCount();

	public int getColumnCount();

	/**
	 * @throws AustinException if the column index is out of bounds.
	 */
	public String getColumnName(int j) throws AustinException;

	/**
	 * @throws AustinException if the row or column index is out of bounds.
	 */
	public Object getItemAt(int i, int j) throws AustinException;
}
