package com.ibm.ccd.common.excel.impl.hssf;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelAlignments;
import com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelBorders;
import com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelColors;
import com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelDataFormats;
import com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelFillPatterns;
import com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelVerticalAlignments;
import com.ibm.ccd.common.excel.interfaces.IExcelCellFont;
import com.ibm.ccd.common.excel.interfaces.IExcelCellStyle;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;

/**
 * Wraps a POI HSSFCellStyle and writes each setter straight through to it, after the helpers have
 * turned the name given into its POI value.
 */
public class ExcelCellStyle implements IExcelCellStyle {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Every setter writes through to this style, so one style may be changed through many
	 * wrappers.
	 */
	private HSSFCellStyle cellStyle;

	public ExcelCellStyle(HSSFCellStyle hssfCellStyle) {
		this.cellStyle = hssfCellStyle;
	}

	/**
	 * Returns the wrapped style itself, so changes made through it show here too.
	 */
	public HSSFCellStyle gethssfCellStyle() {
		return cellStyle;
	}

	public void setAlignment(String sAlignment) throws AustinException {
		// The helper turns the name into a number, and forInt turns that number into the POI enum.
		// An unknown name fails in the helper before the style is touched.
		cellStyle.setAlignment(HorizontalAlignment.forInt(ExcelAlignments.getStyle(sAlignment)));
	}

	public void setVerticalAlignment(String sVerticalAlignment) throws AustinException {
		cellStyle.setVerticalAlignment(VerticalAlignment.forInt(ExcelVerticalAlignments.getStyle(sVerticalAlignment)));
	}

	public void setWrapText(Boolean bWrapText) {
		// A null Boolean throws NullPointerException on unboxing.
		cellStyle.setWrapText(bWrapText.booleanValue());
	}

	public void setIndention(short indent) {
		cellStyle.setIndention(indent);
	}

	public void setBorderTop(String sBorder) throws AustinException {
		// The border names map to codes 0 to 13 in list order, for example "BORDER_THIN" to 1.
		// valueOf turns that code into the POI BorderStyle.
		cellStyle.setBorderTop(BorderStyle.valueOf(ExcelBorders.getStyle(sBorder)));
	}

	public void setBorderBottom(String sBorder) throws AustinException {
		cellStyle.setBorderBottom(BorderStyle.valueOf(ExcelBorders.getStyle(sBorder)));
	}

	public void setBorderLeft(String sBorder) throws AustinException {
		cellStyle.setBorderLeft(BorderStyle.valueOf(ExcelBorders.getStyle(sBorder)));
	}

	public void setBorderRight(String sBorder) throws AustinException {
		cellStyle.setBorderRight(BorderStyle.valueOf(ExcelBorders.getStyle(sBorder)));
	}

	public void setTopBorderColor(String sColor) throws AustinException {
		// The colour name becomes a palette index, and all the colour setters below use the same
		// lookup.
		cellStyle.setTopBorderColor(ExcelColors.getIndexForColor(sColor));
	}

	public void setBottomBorderColor(String sColor) throws AustinException {
		cellStyle.setBottomBorderColor(ExcelColors.getIndexForColor(sColor));
	}

	public void setLeftBorderColor(String sColor) throws AustinException {
		cellStyle.setLeftBorderColor(ExcelColors.getIndexForColor(sColor));
	}

	public void setRightBorderColor(String sColor) throws AustinException {
		cellStyle.setRightBorderColor(ExcelColors.getIndexForColor(sColor));
	}

	public void setFillPattern(String sPattern) throws AustinException {
		// The pattern name becomes a code from 0 to 18, which forInt turns into the POI
		// FillPatternType.
		cellStyle.setFillPattern(FillPatternType.forInt(ExcelFillPatterns.getStyle(sPattern)));
	}

	public void setFillForegroundColor(String sColor) throws AustinException {
		cellStyle.setFillForegroundColor(ExcelColors.getIndexForColor(sColor));
	}

	public void setFillBackgroundColor(String sColor) throws AustinException {
		cellStyle.setFillBackgroundColor(ExcelColors.getIndexForColor(sColor));
	}

	/**
	 * Only fonts created by this package's ExcelBook work; any other implementation fails the
	 * cast.
	 */
	public void setFont(IExcelCellFont cellFont) {
		cellStyle.setFont(((ExcelCellFont) cellFont).getHSSFFont());
	}

	/**
	 * The supported formats are the built-in Excel formats, listed by ExcelDataFormats in the order
	 * of their built-in index, so a format's position in that list is its index. For example,
	 * "0.00" is at position 2.
	 */
	public void setDataFormat(String sDataFormat) throws AustinException {
		ExcelDataFormats.validateDataFormat(sDataFormat);
		String[] formats = ExcelDataFormats.getAllFormats();
		// The position found is the built-in format index passed to setDataFormat. If no entry
		// matches, the loop ends and nothing is set.
		for (short i = 0; i < formats.length; i++) {
			if (formats[i].equals(sDataFormat)) {
				cellStyle.setDataFormat(i);
				break;
			}
		}
	}

	/**
	 * Maps each supported date format to the text shown for it, which is the format itself, in
	 * the order ExcelDataFormats lists them.
	 */
	public static Map getDateFormatsForDisplay() {
		// A LinkedHashMap keeps the list order, so formats are shown in built-in index order.
		Map dateFormats = new LinkedHashMap();
		String[] formats = ExcelDataFormats.getAllFormats();
		for (int i = 0; i < formats.length; i++) {
			// The index is passed as well as the string, because POI recognizes built-in date
			// formats by their index.
			if (DateUtil.isADateFormat(i, formats[i])) {
				dateFormats.put(formats[i], formats[i]);
			}
		}
		return dateFormats;
	}
}
