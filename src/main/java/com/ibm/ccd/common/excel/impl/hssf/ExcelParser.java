/*
 * Reads an Excel sheet one row per splitLine call and returns each row as an array of strings
 * indexed by column. The row counter is shared state between calls: it starts at 0, skips missing
 * rows and moves past each row it returns. A null result means no rows are left. Numbers, dates,
 * booleans, strings and formula results all become text.
 */
package com.ibm.ccd.common.excel.impl.hssf;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCell;
import com.ibm.ccd.common.excel.interfaces.IExcelRow;
import com.ibm.ccd.common.excel.interfaces.IExcelsheet;
import com.ibm.ccd.common.parsing.Parser;

import java.io.IOException;
import java.util.logging.Logger;

public class ExcelParser extends Parser {
	/*
	 * Identification of the source code 
	 */
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. "+
    	"Copyright Example Corp. 2000, 2007 - " + 
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP " +
		"Schedule Contract with Example Corp."; 

    IExcelsheet m_sheet;
    
    /**
     * Index of the next row to read; only splitLine advances it.
     */
    int m_iCurrentRow;
	/**
	 * Read once in the constructor, so rows added to the sheet later are never reached.
	 */
	int m_iLastRow;

    private static Logger logger = Logger.getLogger(ExcelParser.class.getName());	
	

    private static final short excelDataFormatGeneral = 0x00;
 
	public ExcelParser(IExcelsheet sheet) {
		m_iCurrentRow = 0;
		m_iLastRow = 0;
		m_sheet = sheet;
		
		m_iLastRow = sheet.getLastRowNumInSheet();
		
	}


	public String[] splitLine() throws AustinException, IOException {
		
		//
		// read next line from source and split it
		//
		
		String[] retVal = null;
		
		IExcelRow row;
		
		int 	iNbCells;
		short	iFirstCell;
		short	iLastCell;
		
		double dValue;
		
		// Stops once the row counter passes the sheet's last row number.
		if (m_iCurrentRow > m_iLastRow)
			return null;
		
		row = m_sheet.getRowInSheet(new Integer(m_iCurrentRow));
		
		// Skips absent rows: with rows 0 and 3 present and the counter at 1, it tries 1, 2 and 3
		// and returns row 3.
		while (row == null && m_iCurrentRow < m_iLastRow) {
		    row = m_sheet.getRowInSheet(new Integer(++m_iCurrentRow));	
		}

		if (row == null)
			return null;
		
		//  Place the cells in their room;
		iNbCells = row.getPhysicalNumberOfCells().intValue();
		iFirstCell = row.getFirstCellNumInRow().shortValue();
		iLastCell = row.getLastCellNumInRow().shortValue();
		short readCell = 0;
		String sValue;
		short dataFormat=0x31;

		// Sized from the last cell index rather than the cell count, so columns before the first
		// cell stay null and column positions are kept.
		retVal = new String[iLastCell+1];
		
		// A row without cells returns the unfilled array and still moves the counter on.
		if((iFirstCell < 0)||(iLastCell < 0)) {
			m_iCurrentRow++;
			return retVal;
		}
		
		for (short iCell = 0; iCell <= iLastCell; iCell++) {
			IExcelCell cell = row.getCellObj(new Integer(iCell));
			if (cell == null)  {
				retVal[iCell] = null;
				readCell++;
			}
			else {
				// A type not matched below leaves its slot null.
				String sType = cell.getExcelCellType();
				
				// Dates come back as the raw stored number in Java double text, for example
				// "40000.0", not as formatted dates.
				if (sType.equalsIgnoreCase("DATE")) {
					dValue = cell.getNumericCellValue();
					sValue = String.valueOf(dValue);
					retVal[iCell] = sValue;
				}
				else if (sType.equalsIgnoreCase("NUMERIC")) {
					
					dValue = cell.getNumericCellValue();
					// In these two formats a whole number drops its fraction, so 42.0 gives "42"
					// while 3.5 gives "3.5". Any other format keeps the double text, giving
					// "42.0".
					if (cell.getCellDataFormat() == dataFormat || cell.getCellDataFormat() == excelDataFormatGeneral) {
						// Casting to long truncates, so the difference is zero only for whole
						// values. Values outside the long range saturate and differ, so 1e20
						// yields "1.0E20".
						long myIntValue = (long) dValue;
						double myDoubleValue = (double) myIntValue;
						if ((dValue - myDoubleValue) == 0) {
                            sValue = String.valueOf((long)dValue);
                            retVal[iCell] = sValue;
                        } else {
                            sValue = String.valueOf(dValue);
                            retVal[iCell] = sValue;
                        }
					}
					else {
						sValue = String.valueOf(dValue);
						retVal[iCell] = sValue;
					}
				}
				else if (sType.equalsIgnoreCase("BOOLEAN")) {
					// Gives "true" or "false".
					retVal[iCell] = cell.getBooleanCellValue().toString();
				}
				else if (sType.equalsIgnoreCase("STRING")) {
					retVal[iCell] = cell.getStringCellValue();
				}
				else if (sType.equalsIgnoreCase("BLANK")) {
					retVal[iCell] = cell.getStringCellValue();
				}
				else if (sType.equalsIgnoreCase("UNKNOWN")) {
					// A formula cell gives its last result, a string or a number; an error cell, or a
					// formula with any other result, has neither and reads as null.
					try {
						retVal[iCell] = cell.getStringCellValue();
					} catch (IllegalStateException se) {
						try {
							retVal[iCell] = String.valueOf(cell.getNumericCellValue());
						} catch (IllegalStateException ne) {
							retVal[iCell] = null;
						}
					}
				}
			}
		}
		// Moves past the row just returned, so the next call starts on the following row.
		m_iCurrentRow++;
		
		return retVal;
	}
}
