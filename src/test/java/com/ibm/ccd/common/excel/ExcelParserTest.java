package com.ibm.ccd.common.excel;

import static org.junit.Assert.assertArrayEquals;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.FormulaError;
import org.junit.Test;

import com.ibm.ccd.common.excel.impl.hssf.ExcelParser;
import com.ibm.ccd.common.excel.impl.hssf.Excelsheet;

/** A row with a formula cell of numeric result and an error cell is read by the Excel parser. */
public class ExcelParserTest
{
    @Test
    public void formulaAndErrorCellsAreRead() throws Exception
    {
        HSSFSheet sheet = new HSSFWorkbook().createSheet("s");
        HSSFRow row = sheet.createRow(0);
        row.createCell(0).setCellFormula("1+2");
        row.getCell(0).setCellValue(3);
        row.createCell(1).setCellErrorValue(FormulaError.DIV0.getCode());
        assertArrayEquals(new String[] { "3.0", null }, new ExcelParser(new Excelsheet(sheet)).splitLine());
    }
}
