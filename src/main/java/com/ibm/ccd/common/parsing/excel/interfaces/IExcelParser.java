/*
 * Declares what a pluggable spreadsheet parser must provide, with workbooks, sheets, rows and
 * cells passed as plain Object so callers never depend on the underlying library. The methods
 * chain from workbook to sheet, sheet to row and row to cell, each returning the Object the next
 * one accepts.
 */
package com.ibm.ccd.common.parsing.excel.interfaces;

import com.ibm.ccd.common.error.AustinException;

import java.util.Date;
import java.util.HashMap;

public interface IExcelParser {
	
	final public static String copyright = "Licensed Material - Property of Example Corp , 0000-X00. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * The map's keys and values are untyped, so their meaning is left to each implementation.
	 */
	public HashMap getExcelSheets(Object excelWorkBook)throws AustinException;
	public Object getExcelSheet(Object excelWorkbook, Object sheetId)throws AustinException;
	/**
	 * Reads a cell straight from a sheet by row and column index, without the getRowInSheet and
	 * getCellObj steps.
	 */
	public String getExcelCellValueAsStringAtIndex(Object sheet, Integer rowNum, Integer cellNum)throws AustinException;
	public Integer getPhysicalNumberOfRowsInSheet(Object sheet)throws AustinException;
	public Integer getPhysicalNumberOfColumnsInSheet(Object sheet)throws AustinException;
	public Integer getFirstRowNumInSheet(Object sheet)throws AustinException;
	public Integer getLastRowNumInSheet(Object sheet)throws AustinException;
	public Object getRowInSheet(Object sheet, Integer rowIndex)throws AustinException;
	public Integer getFirstCellNumInRow(Object row)throws AustinException;
	public Integer getLastCellNumInRow(Object row)throws AustinException;
	public Object getCellObj(Object row, Integer columnIndex)throws AustinException;
	/**
	 * The returned string is implementation-defined; callers can use it to choose among the typed
	 * getters below.
	 */
	public String getExcelCellType(Object cell)throws AustinException;
	public Date getDateCellValue(Object cell)throws AustinException;
	public Double getNumericCellValue(Object cell)throws AustinException;
	public String getStringCellValue(Object cell)throws AustinException;
}
