/*
 * Declares the setters of an Excel cell style. Except for wrap text, indent and font, each
 * property is given by a name, which an implementation turns into its workbook value and may
 * reject with AustinException.
 */
package com.ibm.ccd.common.excel.interfaces;

import com.ibm.ccd.common.error.AustinException;

/**
 * A cell style of an Excel workbook. Alignments, borders, fill patterns, colors and data formats
 * are given by their names.
 */
public interface IExcelCellStyle {

    public void setAlignment(String sAlignment) throws AustinException;

    public void setVerticalAlignment(String sVerticalAlignment) throws AustinException;

    public void setWrapText(Boolean bWrapText);

    /**
     * The indent is passed as a raw short, not as a name.
     */
    public void setIndention(short indent);

    public void setBorderTop(String sBorder) throws AustinException;

    public void setBorderBottom(String sBorder) throws AustinException;

    public void setBorderLeft(String sBorder) throws AustinException;

    public void setBorderRight(String sBorder) throws AustinException;

    public void setTopBorderColor(String sColor) throws AustinException;

    public void setBottomBorderColor(String sColor) throws AustinException;

    public void setLeftBorderColor(String sColor) throws AustinException;

    public void setRightBorderColor(String sColor) throws AustinException;

    public void setFillPattern(String sPattern) throws AustinException;

    public void setFillForegroundColor(String sColor) throws AustinException;

    public void setFillBackgroundColor(String sColor) throws AustinException;

    public void setFont(IExcelCellFont cellFont);

    /**
     * Takes the format text itself, such as "0.00", not its index.
     */
    public void setDataFormat(String sDataFormat) throws AustinException;
}
