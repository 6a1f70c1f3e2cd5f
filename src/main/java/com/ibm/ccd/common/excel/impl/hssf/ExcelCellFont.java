/*
 * Wraps one POI HSSFFont and applies font settings to it, turning the string names for bold
 * weight, underline and colour into POI index values through the helper lookups before passing
 * them on. Each setter changes the wrapped font at once, and getHSSFFont hands back that same
 * font.
 */
package com.ibm.ccd.common.excel.impl.hssf;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelBoldWeights;
import com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelColors;
import com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelUnderlines;
import com.ibm.ccd.common.excel.interfaces.IExcelCellFont;

import org.apache.poi.hssf.usermodel.HSSFFont;

public class ExcelCellFont implements IExcelCellFont {
	/*
	 * Identification of the source code 
	 */
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. "+
    	"Copyright Example Corp. 2000, 2007 - " + 
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP " +
		"Schedule Contract with Example Corp."; 

	HSSFFont font;
		
	public ExcelCellFont(HSSFFont hssfFont) { 
		this.font = null;
		this.font = hssfFont;
		
	}

	public void setFontName(String sFontName) {			
		font.setFontName(sFontName);

	}

	public void setFontHeight(Short height) {
		font.setFontHeight(height);

	}

	public void setItalic(Boolean bItalic) {
		// A null Boolean throws NullPointerException when it is unboxed here; the same holds for
		// setStrikeout.
		font.setItalic(bItalic.booleanValue());

	}

	public void setBoldWeight(String sBoldWeight) {					
		short index = ExcelBoldWeights.getIndexForBoldWeight(sBoldWeight);
		
		// 700 is the bold weight; the font keeps only bold or normal.
		font.setBold(index == 700);

	}

	public void setUnderline(String sUnderline) {
		byte index = ExcelUnderlines.getIndexForUnderline(sUnderline);
		
		font.setUnderline(index);

	}

	public void setStrikeout(Boolean bStrikeOut) {
		font.setStrikeout(bStrikeOut.booleanValue());

	}

	/**
	 * The declared AustinException can only come from the colour-name lookup, since setting the
	 * index on the font declares no checked exception.
	 */
	public void setColor(String sColor) throws AustinException {
		short index = ExcelColors.getIndexForColor(sColor);
		
		font.setColor(index);
	}
	/**
	 * Returns the wrapped object itself, so every earlier setter call shows on it.
	 */
	public HSSFFont getHSSFFont() {
		return font;
	}	

}
