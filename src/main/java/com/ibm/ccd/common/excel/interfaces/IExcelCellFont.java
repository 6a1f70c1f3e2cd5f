package com.ibm.ccd.common.excel.interfaces;

import com.ibm.ccd.common.error.AustinException;

/**
 * A font of an Excel workbook, set on a cell style.
 */
public interface IExcelCellFont {

    /**
     * Only setColor declares AustinException; the other font setters declare no exception.
     */
    public void setFontName(String sFontName);

    /**
     * The parameter is a boxed Short, so an int literal does not convert in a method call; pass
     * (short) 12, not 12.
     */
    public void setFontHeight(Short height);

    public void setItalic(Boolean bItalic);

    public void setBoldWeight(String sBoldWeight);

    public void setUnderline(String sUnderline);

    public void setStrikeout(Boolean bStrikeOut);

    public void setColor(String sColor) throws AustinException;
}
