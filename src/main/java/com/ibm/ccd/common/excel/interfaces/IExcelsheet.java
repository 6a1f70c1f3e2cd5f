/*
 * Declares access to one sheet of an Excel workbook: creating and reading rows, reading a cell's
 * value as text by row and column, its row and column counts, and a parser over it.
 */
package com.ibm.ccd.common.excel.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.parsing.Parser;

/**
 * A sheet of an Excel workbook.
 */
public interface IExcelsheet {

    public IExcelRow createRow(int rowIndex);

    public String getExcelCellValueAsStringAtIndex(Integer rowIndex, Integer colIndex) throws AustinException;

    public Integer getPhysicalNumberOfRowsInSheet();

    public Integer getPhysicalNumberOfColumnsInSheet();

    public Integer getFirstRowNumInSheet();

    public Integer getLastRowNumInSheet();

    public IExcelRow getRowInSheet(Integer rowIndex);

    public Parser getExcelParserForSheet();
}
