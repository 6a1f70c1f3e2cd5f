/*
 * Wraps a POI HSSF row behind the IExcelRow interface: it creates or looks up cells and hands each
 * back inside a new ExcelCell wrapper, and reports the row's cell bounds and count as Integer
 * objects.
 */
package com.ibm.ccd.common.excel.impl.hssf;

import com.ibm.ccd.common.excel.interfaces.IExcelCell;
import com.ibm.ccd.common.excel.interfaces.IExcelRow;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;

public class ExcelRow implements com.ibm.ccd.common.excel.interfaces.IExcelRow {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private HSSFRow row = null;
	
	public ExcelRow(HSSFRow hssfRow) {
		this.row = hssfRow;
	}
	
	/**
	 * Each call wraps the cell POI creates at this column in a fresh ExcelCell.
	 */
	public IExcelCell createExcelCell(short columnIndex) {
		HSSFCell hssfCell = row.createCell(columnIndex);
		return new ExcelCell(hssfCell);
	}
	
	public Integer getFirstCellNumInRow() {
		return new Integer(this.row.getFirstCellNum());
	}
	
	/**
	 * POI's last cell number is one past the rightmost cell, so cells in columns 0 to 4 give 5 and
	 * this returns 4; a row with no cells returns 0, the same as a row whose only cell is column
	 * 0.
	 */
	public Integer getLastCellNumInRow() {
		
		int lastCell = this.row.getLastCellNum();
		
		Integer lastAdjustedZeroBasedCellNum = 0;
		
		if (lastCell > 0) {
			lastAdjustedZeroBasedCellNum = new Integer(lastCell - 1); //{lastCell - 1 to get zero-based array index}
		}
		
		return lastAdjustedZeroBasedCellNum;
	}
	
	/**
	 * Returns the cell at the given index, or null if the row has no such cell.
	 */
	public IExcelCell getCellObj (Integer cellIndex){
		HSSFCell hssfCell = null;
		IExcelCell cell = null;
		// Unboxing means a null index throws NullPointerException.
		hssfCell = this.row.getCell(cellIndex.intValue());
		
		if (hssfCell != null) {
			cell = new ExcelCell(hssfCell);
		}
		
		return cell;
	}
	
	/**
	 * Counts only cells that exist, so a row with cells in columns 0 and 9 gives 2.
	 */
	public Integer getPhysicalNumberOfCells(){
		return new Integer(this.row.getPhysicalNumberOfCells());
	}
}
