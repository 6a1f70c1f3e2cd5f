/*
 * Exposes Apache POI HSSF workbooks, sheets, rows and cells through Object-typed methods. Each
 * method except the constructor first casts its argument to the expected HSSF type, and a failed
 * cast becomes an AustinException carrying a localized message from the current context. Callers
 * walk downward: a workbook gives sheets, a sheet gives rows, a row gives cells. A cell is
 * classified with getExcelCellType and then read with the matching value getter. No state is kept
 * between calls, so the methods can be called in any order on objects obtained from earlier calls.
 */
package com.ibm.ccd.common.parsing.excel.impl;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.parsing.excel.interfaces.IExcelParser;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class HSSFExcelParser implements IExcelParser{
	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
	
	public HSSFExcelParser(){}

	/**
	 * Builds a map from sheet name to sheet by walking indexes 0 to getNumberOfSheets()-1. A
	 * workbook with no sheets yields an empty map. Since a HashMap keeps one entry per key, a
	 * later sheet with the same name as an earlier one would replace it.
	 */
	public HashMap getExcelSheets(Object bookObj)
	{
		HSSFWorkbook book = null;
		HashMap sheetNamesToSheets =  new HashMap();
		try
		{
			book = (HSSFWorkbook) bookObj;
		}
		catch(ClassCastException cExp)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELSHEETS,
					new Object[]{bookObj}),cExp);
		}

		int noOfSheets = book.getNumberOfSheets();

		if (noOfSheets != 0) {
			for (int i = 0; i < noOfSheets; i++) {
				HSSFSheet sheet = book.getSheetAt(i);
				String sSheetName = book.getSheetName(i);
				sheetNamesToSheets.put(sSheetName, sheet);
			}
		}
		return sheetNamesToSheets;
	}
	
	public Object getExcelSheet(Object bookObj,Object sheetId)
	{
		HSSFWorkbook book = null;
		HSSFSheet sheet = null;
		try
		{
			book = (HSSFWorkbook) bookObj;
		}
		catch(ClassCastException cExp)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELSHEET,
					new Object[]{bookObj}), cExp); 
		}
		
		// The sheet id picks the lookup: an Integer is a zero-based sheet index, and a String is a
		// sheet name. Any other type, including null, falls through and returns null.
		if(sheetId instanceof Integer)
		{	
			Integer sheetNumber = (Integer)sheetId;
			sheet = book.getSheetAt(sheetNumber.intValue());
		}
		else if(sheetId instanceof String)
		{
			String sheetName = (String)sheetId;
			// POI returns null when no sheet has this name, so callers must check the result.
			sheet = book.getSheet(sheetName);
		}
		
		return sheet;
	}

	public String getExcelCellValueAsStringAtIndex(Object sheetObj, Integer rowIndex, Integer colIndex)
	{
		HSSFSheet sheet = null;
		String sReturn = null;
		try
		{
			sheet = (HSSFSheet)sheetObj;
		}
		catch(ClassCastException e)
		{
			// This error is built without the ClassCastException as its cause, unlike the other
			// methods.
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
			        ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELCELL, new Object[] {sheetObj}));
		}
		int iRowIndex = rowIndex.intValue();
		int iColIndex = colIndex.intValue();
		// A missing row or cell returns null.
		HSSFRow row = sheet.getRow(iRowIndex);
		if (row != null && row.getCell(iColIndex) != null)
			sReturn = row.getCell(iColIndex).getRichStringCellValue().getString();
		return sReturn;
	}
	
	public Integer getPhysicalNumberOfRowsInSheet(Object sheetObj)
	{
		HSSFSheet sheet = null;
		Integer nbRows = null;
		try
		{
			sheet = (HSSFSheet)sheetObj;
		}
		catch(ClassCastException cExp)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETNBROWS,
					new Object[]{sheetObj}), cExp); 
		}
		// Counts only rows that exist in the sheet, so gaps are skipped. For example, a sheet with
		// rows 0 and 5 defined reports 2, not 6.
		nbRows = new Integer(sheet.getPhysicalNumberOfRows());
		return nbRows;
	}
	
	public Integer getPhysicalNumberOfColumnsInSheet(Object sheetObj)
	{
		HSSFSheet sheet = null;
		Integer colsResult;
        int maxColNum = 0;
		try
		{
			sheet = (HSSFSheet)sheetObj;
		}
		catch(ClassCastException cExp)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETNBCOLUMNS,
					new Object[]{sheetObj}), cExp); 
		}
		
		HSSFRow row = null;
		// Takes the largest getLastCellNum over all rows. That value is one past the last cell
		// index, so a row whose last cell is at index 4 contributes 5. A sheet with no rows leaves
		// the result at 0.
		Iterator rowIterator = sheet.rowIterator();
		if(rowIterator.hasNext()){
		    row = (HSSFRow)rowIterator.next();
		    maxColNum = row.getLastCellNum();
		    while(rowIterator.hasNext()){
		        row = (HSSFRow)rowIterator.next();
		        if(row.getLastCellNum() > maxColNum){
		            maxColNum = row.getLastCellNum();
		        }
		    }
		}
		colsResult = new Integer(maxColNum);
		return colsResult;
	}
	
	public Integer getFirstRowNumInSheet(Object sheetObj)
	{
		HSSFSheet sheet = null;
		Integer rowNum = null;
		try
		{
			sheet = (HSSFSheet)sheetObj;
		}
		catch(ClassCastException cExp)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETFIRSTROWNUM,
					new Object[]{sheetObj}), cExp); 
		}
		// Zero-based index of the first defined row, not a count.
		rowNum = new Integer(sheet.getFirstRowNum());
		return rowNum;
	}
	
	public Integer getLastRowNumInSheet(Object sheetObj)
	{
		HSSFSheet sheet = null;
		Integer rowNum = null;
		try
		{
			sheet = (HSSFSheet)sheetObj;
		}
		catch(ClassCastException cExp)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETLASTROWNUM,
					new Object[]{sheetObj}), cExp); 
		}
		// Unlike getLastCellNum, POI's getLastRowNum is already the inclusive index of the last
		// row. For example, rows 0 to 9 give 9.
		rowNum = new Integer(sheet.getLastRowNum());
		return rowNum;
	}

	public Object getRowInSheet(Object sheetObj,Integer rowIndex)
	{
		HSSFSheet sheet = null;
		HSSFRow row = null;
		try
		{
			sheet = (HSSFSheet) sheetObj;
		}
		catch(ClassCastException cExp)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELROW,
					new Object[]{sheetObj}), cExp); 
		}
		// Returns null when the sheet has no row at this zero-based index.
		row = sheet.getRow(rowIndex.intValue());
		return row;
	}

	public Integer getFirstCellNumInRow(Object rowObj)
	{
		HSSFRow row = null;
		Integer cellNum = null;
		try
		{
			row = (HSSFRow) rowObj;
		}
		catch(ClassCastException cExp)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELROW_0,
					new Object[]{rowObj}), cExp); 
		}
		// Passes POI's first cell index through unchanged, with no adjustment for an empty row.
		cellNum = new Integer(row.getFirstCellNum());
		return cellNum;
	}
	
	public Integer getLastCellNumInRow(Object rowObj)
	{
		HSSFRow row = null;
		Integer cellNum = null;
		try
		{
			row = (HSSFRow) rowObj;
		}
		catch(ClassCastException cExp)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETLASTCELLNUM,new Object[]{rowObj}), cExp); 
		}
		int lastCellNum = row.getLastCellNum();
		// Turns POI's one-past-the-end value into the inclusive index of the last cell. For
		// example, 5 becomes 4. Any value of 0 or below maps to 0, so an empty row and a row whose
		// only cell is at index 0 both report 0.
		cellNum =  new Integer(lastCellNum > 0 ? (lastCellNum - 1) : 0);
		return cellNum;
	}

	public Object getCellObj(Object rowObj, Integer cellIndex)
	{
		HSSFRow row = null;
		HSSFCell cell = null;
		try
		{
			row = (HSSFRow) rowObj;
		}
		catch(ClassCastException cExp)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETCELLOBJ,
					new Object[]{rowObj}), cExp); 
		}
		// Returns null when the row has no cell at this index.
		cell = row.getCell(cellIndex.intValue());
		return cell;
	}
	
	public String getExcelCellType(Object cellObj)
	{
		HSSFCell cell = null;
	
		// Stays "UNKNOWN" for cell types the switch does not handle, such as formula, boolean or
		// error cells.
		String type = "UNKNOWN";
		try
		{
			cell = (HSSFCell) cellObj;
		}
		catch(ClassCastException cExp)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELCELLTYPE,
					new Object[]{cellObj}), cExp); 
		}
		
		int iCellType = cell.getCellType();
		switch(iCellType)
		{
			case HSSFCell.CELL_TYPE_BLANK:
				type = "BLANK";
				break;
				
			case HSSFCell.CELL_TYPE_NUMERIC:
				// A numeric cell is reported as "DATE" only if both tests pass: its format is a
				// date format, and its value is one POI accepts as an Excel date. A date-formatted
				// value that POI rejects is reported as "NUMERIC", so callers reach
				// getNumericCellValue rather than getDateCellValue.
				if(HSSFDateUtil.isCellDateFormatted(cell)){
				    if(HSSFDateUtil.isValidExcelDate(cell.getNumericCellValue())){
				        type = "DATE";
				    }else{
				        type = "NUMERIC";
				    }
				}else type = "NUMERIC";
				break;
			
			case HSSFCell.CELL_TYPE_STRING:
				type = "STRING";
				break;
		}
		return type;
	}


	public Date getDateCellValue(Object cellObj)
	{
		HSSFCell cell = null;
		Date date = null;
		
		try
		{
			cell = (HSSFCell) cellObj;
		}
		catch(ClassCastException cExp)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETDATECELLVALUE,
					new Object[]{cellObj}), cExp); 
		}
			
		// POI converts the cell's numeric serial value to a Date. This is meant for cells that
		// getExcelCellType reports as "DATE".
		date = cell.getDateCellValue();
		
		return date;
	}
	
	public Double getNumericCellValue(Object cellObj)
	{
		HSSFCell cell = null;
		Double doubleValue = null;
	
		try
		{
			cell = (HSSFCell) cellObj;
		}
		catch(ClassCastException cExp)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETNUMERICCELLVALUE,
					new Object[]{cellObj}), cExp); 
		}
		
		// Boxes the raw double, which is also what a date-formatted cell stores underneath.
		doubleValue = new Double(cell.getNumericCellValue());
		
		return doubleValue;
	}

	public String getStringCellValue(Object cellObj)
	{
		HSSFCell cell = null;
		String strValue = null;
		
		try
		{
			cell = (HSSFCell) cellObj;
		}
		catch(ClassCastException cExp)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETSTRINGCELLVALUE,
					new Object[]{cellObj}), cExp); 
		}
		
		// Meant for cells that getExcelCellType reports as "STRING". It returns the plain text
		// without rich formatting runs.
		strValue = cell.getRichStringCellValue().getString();
		
		return strValue;
	}
}
