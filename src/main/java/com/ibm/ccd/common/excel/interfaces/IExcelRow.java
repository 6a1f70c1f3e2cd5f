package com.ibm.ccd.common.excel.interfaces;

/**
 * A row of an Excel sheet.
 */
public interface IExcelRow {

    /**
     * The column index is a short here but an Integer in getCellObj, so an int index needs a cast
     * before creating a cell.
     */
    public IExcelCell createExcelCell(short columnIndex);

    public Integer getFirstCellNumInRow();

    /**
     * Zero-based index of the last cell in the row.
     */
    public Integer getLastCellNumInRow();

    public IExcelCell getCellObj(Integer cellIndex);

    public Integer getPhysicalNumberOfCells();
}
