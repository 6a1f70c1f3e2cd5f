/*
 * Wraps a POI HSSF sheet behind the IExcelsheet interface. It reads any cell as a string chosen by
 * the cell's type, and reports row and column bounds. It hands rows out as ExcelRow wrappers and
 * builds an ExcelParser over itself. Date-formatted numeric cells are rendered with a fixed date
 * pattern, and an invalid date raises AustinException.
 */
package com.ibm.ccd.common.excel.impl.hssf;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelRow;
import com.ibm.ccd.common.excel.interfaces.IExcelsheet;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.parsing.Parser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;

public class Excelsheet implements com.ibm.ccd.common.excel.interfaces.IExcelsheet {

public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved."
	+" US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private HSSFSheet sheet = null;
	
	
	public Excelsheet(HSSFSheet passedHSSFSheet) {
		this.sheet = passedHSSFSheet;
	}
	
	public IExcelRow createRow(int rowIndex) {
		HSSFRow hssdRow = this.sheet.createRow(rowIndex);
		return new ExcelRow(hssdRow);
	}

	/**
	 * Returns null when either index is null or the row or cell does not exist; otherwise the
	 * result depends on the cell type handled in the switch below.
	 */
	@Override
	public String getExcelCellValueAsStringAtIndex(Integer rowIndex, Integer colIndex) throws AustinException {
		
		String sReturn = null;
		if (rowIndex != null && colIndex != null) {
			int iRowIndex = rowIndex.intValue();
			int iColIndex = colIndex.intValue();
			HSSFRow row = this.sheet.getRow(iRowIndex);
			HSSFCell cell = (row == null) ? null : row.getCell(iColIndex);
			if (cell == null) {
				return sReturn;
			}
		
			int cellType = cell.getCellType();
			switch (cellType) {
	          case HSSFCell.CELL_TYPE_NUMERIC:
	              double value = cell.getNumericCellValue();
	              // Only the cell's number format marks a number as a date; otherwise the raw
	              // double is used.
	              if (HSSFDateUtil.isCellDateFormatted(cell)) { //this is just a numeric type, need to determine if this date formatted
	            	  if (HSSFDateUtil.isValidExcelDate(value)) {
		                  //If the date format is valid, return a string of the
		                  //date in the format below.
		            	  Date date = HSSFDateUtil.getJavaDate(value);
		            	  // The pattern is that of Date.toString, using the default locale and
		            	  // time zone.
		            	  SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");
		                  sReturn = dateFormat.format(date);
	            	  } 
	            	  else {
	            		  // Return An Error message
	            		  throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
	            				  ResourceList.COMMON_ERROR_INVALID_DATE_VALUE, 
	            				  new Object[] {new Integer(row.getRowNum()), new Integer(cell.getColumnIndex()) } ));
	            	  }
	              }
	              else {
	            	  // Double concatenation always prints a decimal part, so an integer 3 becomes
	            	  // "3.0".
	            	  sReturn = value + "";
	              }
	              break;
	          case HSSFCell.CELL_TYPE_STRING:
	              sReturn = cell.getRichStringCellValue().getString();
	              break;
	          case HSSFCell.CELL_TYPE_BOOLEAN:
	        	  sReturn = Boolean.toString(cell.getBooleanCellValue());
	              break;
	          // A blank cell is read through the same string accessor as a text cell.
	          case HSSFCell.CELL_TYPE_BLANK:
	        	  sReturn = cell.getRichStringCellValue().getString();;
	              break;
	          // Reached for formula cells and any other type the cases above do not list.
	          default:
	        	  // A formula cell is read by the type of its cached result.
	        	  int resultType = (cellType == HSSFCell.CELL_TYPE_FORMULA) ? cell.getCachedFormulaResultType() : cellType;
	        	  if (resultType == HSSFCell.CELL_TYPE_NUMERIC) {
	        		  // Unlike a plain numeric cell, a numeric formula result is not checked for
	        		  // date format, so it prints as a bare double.
	        		  sReturn = cell.getNumericCellValue() + "";
	        	  } else if (resultType == HSSFCell.CELL_TYPE_STRING) {
	        		  sReturn = cell.getRichStringCellValue().getString();
	        	  } else if (resultType == HSSFCell.CELL_TYPE_BOOLEAN) {
	        		  sReturn = Boolean.toString(cell.getBooleanCellValue());
	        	  } else {
	        		  // Error and other result types fall back to the cell's own string form.
	        		  sReturn = cell.toString();
	        	  }
	        	  break;
			}
		}
		
		return sReturn;
	}
	
	/**
	 * Counts only rows that exist, not the span between the first and last row.
	 */
	public Integer getPhysicalNumberOfRowsInSheet(){
		return new Integer(this.sheet.getPhysicalNumberOfRows());
	}
	
	/**
	 * This returns the number of columns on the physical row that has the most
	 * @return
	 */
	public Integer getPhysicalNumberOfColumnsInSheet() {
		
		// Keeps the largest getLastCellNum over all rows. That value is one past the rightmost
		// cell, so a widest row with cells in columns 0 to 7 gives 8, unlike ExcelRow's zero-based
		// last index. A sheet with no rows gives 0.
		int maxColNum = 0;
		HSSFRow row = null;
	    Iterator rowIterator = this.sheet.rowIterator();
 
	    //Go through each row and get the right most column number
	    if (rowIterator.hasNext()) {
		    // The first row seeds the maximum before the loop compares the rest.
		    row = (HSSFRow)rowIterator.next();
		    maxColNum = row.getLastCellNum();
		    while (rowIterator.hasNext()) {
	            row = (HSSFRow) rowIterator.next();
	            if (row.getLastCellNum() > maxColNum) {
	            	maxColNum = row.getLastCellNum();
	            }
	         }
	    }

	    Integer physicalNumberOfColumnsInSheet = new Integer(maxColNum);
	    
		return physicalNumberOfColumnsInSheet;
	}
	
	public Integer getFirstRowNumInSheet() {
		
		// An empty sheet returns 0, which matches a sheet whose first row is row 0.
		int rowIndex = 0;
		Iterator rowIterator = this.sheet.rowIterator();
		// Takes the row number of the first non-null row the iterator yields.
		while (rowIterator.hasNext()) {
			HSSFRow row = (HSSFRow)rowIterator.next();
			if (row != null) {
				rowIndex = row.getRowNum();
				break;
			}
		}
		
		return new Integer(rowIndex);
	}
	
	public Integer getLastRowNumInSheet() {
		// A zero-based index, also 0 for an empty sheet.
		return new Integer(this.sheet.getLastRowNum());
	}
	
	public IExcelRow getRowInSheet(Integer rowIndex) {
		// Unboxing a null rowIndex throws NullPointerException; a missing row yields null rather
		// than a wrapper.
		HSSFRow hssfRow = this.sheet.getRow(rowIndex);
		IExcelRow row = null;
		if (hssfRow != null) {
			row = new ExcelRow(hssfRow);
		}
		return row;
	}
	
	public Parser getExcelParserForSheet(){
		// Each call builds a new parser bound to this sheet.
		return new ExcelParser(this);
	}

}
