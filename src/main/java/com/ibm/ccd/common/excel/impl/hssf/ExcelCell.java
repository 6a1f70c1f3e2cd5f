/*
 * Wraps one POI HSSF cell behind the IExcelCell interface, turning type names into POI type codes
 * and back. Every value setter first reads the current type through getExcelCellType and throws
 * AustinException when the value does not fit. Callers must therefore set the cell type, and for
 * dates a date style, before assigning a value. The getters return POI results as boxed objects,
 * and the wrapped cell is the only state.
 */
package com.ibm.ccd.common.excel.impl.hssf;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelCellTypes;
import com.ibm.ccd.common.excel.interfaces.IExcelCell;
import com.ibm.ccd.common.excel.interfaces.IExcelCellStyle;

import java.util.Date;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;

/**
 * Implementation of an ExcelCell.
 */
public class ExcelCell implements IExcelCell
{
	/** Copyright */
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * The wrapped POI cell. Every method reads or writes it directly and nothing is cached, so
	 * each type check sees the cell's current state.
	 */
	private HSSFCell cell;
	
	public ExcelCell(HSSFCell hssfCell)
	{
		this.cell = hssfCell;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.common.excel.interfaces.IExcelCell#setCellType(java.lang.String)
	 */
	public void setCellType(String sType) throws AustinException
	{
		// The name is translated before the cell is changed, so if the lookup throws, the cell
		// keeps its old type.
		int iType = ExcelCellTypes.getCellTypeFromString(sType);

		cell.setCellType(iType);

	}

	// //////////////////////////////////////////////////////////////////////
	// Getters and Setters. The setters do a runtime type-check to ensure
	// they are not stuffing a value that will not fit in this cell.
	// //////////////////////////////////////////////////////////////////////

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.common.excel.interfaces.IExcelCell#setCellValue(java.util.Date)
	 */
	public void setCellValue(Date value) throws AustinException
	{
		String type = getExcelCellType();

		// A date is stored as a number, so a plain NUMERIC cell also accepts it. A BLANK cell is
		// rejected until setCellType changes its type.
		if (("DATE").equals(type) || ("NUMERIC").equals(type))
		{
			cell.setCellValue(value);
		}
		else
		{
			String msg = "Date value supplied, but cell type is " + type;
			throw new AustinException(msg);
		}
	}

	public void setCellValue(String value) throws AustinException
	{
		String type = getExcelCellType();

		// This test is false only for a null value, in which case the call returns without writing
		// or throwing.
		if (value instanceof String)
		{
			if (("STRING").equals(type))
			{
				HSSFRichTextString str = new HSSFRichTextString(value);
				cell.setCellValue(str);
			}
			else
			{
				String msg = "String value supplied, but cell type is " + type;
				throw new AustinException(msg);
			}
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.common.excel.interfaces.IExcelCell#setCellValue(double)
	 */
	public void setCellValue(double value) throws AustinException
	{
		String type = getExcelCellType();
		// A numeric cell with a date format reports DATE, so writing 42.0 to a date-styled cell
		// throws here and the Date overload must be used instead.
		if (("NUMERIC").equals(type))
		{
			cell.setCellValue(value);
		}
		else
		{
			String msg = "Numeric value supplied, but cell type is " + type;
			throw new AustinException(msg);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.common.excel.interfaces.IExcelCell#setCellValue(Float)
	 */
	public void setCellValue(Float value) throws AustinException
	{
		String type = getExcelCellType();
		if (("NUMERIC").equals(type))
		{
			// Unboxes the value for POI's double setter, so a null value fails here with a
			// NullPointerException.
			double doubleNumber = value.doubleValue();
			cell.setCellValue(doubleNumber);
		}
		else
		{
			String msg = "Numeric value supplied, but cell type is " + type;
			throw new AustinException(msg);
		}
	}
	
	/**
	 * Assign a style to this cell.
	 */
	public void setExcelStyle(IExcelCellStyle cellStyle)
	{
		// The cast requires this package's ExcelCellStyle. Any other IExcelCellStyle
		// implementation throws ClassCastException.
		HSSFCellStyle hssfCellstyle = ((ExcelCellStyle) cellStyle).gethssfCellStyle();
		cell.setCellStyle(hssfCellstyle);
	}
	
	/**
	 * Return IExcelCell cell type. Date-formatted numeric cells report DATE;
	 * cell types not supported here report UNKNOWN.
	 */
	public String getExcelCellType()
	{
		String type = "UNKNOWN";
		int iCellType = cell.getCellType();
		switch (iCellType)
		{
		case HSSFCell.CELL_TYPE_BLANK:
			type = "BLANK";
			break;

		case HSSFCell.CELL_TYPE_NUMERIC: // it is a numeric or date field.
			// Numbers and dates share one type code, so the format of the cell's style decides
			// which name is reported.
			if (HSSFDateUtil.isCellDateFormatted(cell))
				type = "DATE";
			else
				type = "NUMERIC";
			break;
		case HSSFCell.CELL_TYPE_BOOLEAN:
			type = "BOOLEAN";
			break;
		case HSSFCell.CELL_TYPE_STRING:
			type = "STRING";
			break;
		}
		// Type codes with no case above keep UNKNOWN, which none of the setters accept.
		return type;
	}
	
	/**
	 * Method to return the data format index of the cell's style.
	 */
	public short getCellDataFormat()
	{
		// Reads through the cell's current style, so the result changes after setExcelStyle
		// assigns another style.
		return (cell.getCellStyle().getDataFormat());
	}
	
	public Date getDateCellValue()
	{
		return cell.getDateCellValue();
	}
	
	public Double getNumericCellValue()
	{
		return( new Double (cell.getNumericCellValue()));
	}
	
	public Boolean getBooleanCellValue()
	{
		return(new Boolean(cell.getBooleanCellValue()));
	}
	
	public String getStringCellValue()
	{
		return (cell.getRichStringCellValue().getString());
	}
	
	public  Boolean isCellDateFormatted()
	{
		return(new Boolean(HSSFDateUtil.isCellDateFormatted(cell)));
	}
	
	public Integer getCellNum()
	{
		// The column index is zero-based, as POI reports it.
		return(new Integer(cell.getColumnIndex()));
	}
	
}
