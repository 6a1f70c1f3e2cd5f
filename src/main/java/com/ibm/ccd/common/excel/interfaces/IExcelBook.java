package com.ibm.ccd.common.excel.interfaces;

import java.util.HashMap;

/**
 * An Excel workbook: its sheets, and the cell styles and fonts created in it.
 */
public interface IExcelBook {

    public void saveToDocStore(HashMap hmContext, String sRequestedDocStorePath, boolean bOverwriteFlag);

    public IExcelsheet createExcelsheet();

    /**
     * The name given here becomes the key of the sheet in getExcelSheets and is used to find it in
     * getExcelSheet.
     */
    public IExcelsheet createExcelsheet(String sheetName);

    public IExcelCellStyle createExcelCellStyle();

    /**
     * ExcelCellStyle.setFont accepts only fonts of the hssf ExcelCellFont type, so a font for such
     * a style must come from that book.
     */
    public IExcelCellFont createFont();

    /**
     * Maps each sheet name to its IExcelsheet.
     */
    public HashMap getExcelSheets();

    /**
     * An Integer selects a sheet by index, a String by name.
     */
    public IExcelsheet getExcelSheet(Object sheetId);
}
