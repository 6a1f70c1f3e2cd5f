package com.ibm.ccd.common.excel.interfaces;

import com.ibm.ccd.common.error.AustinException;

import java.util.Date;

/**
 * A cell of an Excel row. The setters check the value against the cell type.
 */
public interface IExcelCell {

    /**
     * The type is given by name, as a string, and not by a typed constant.
     */
    public void setCellType(String sType) throws AustinException;

    /**
     * Several overloads of setCellValue take references, so a bare null literal matches the Date,
     * String and Float forms at once and does not compile; cast it to the intended type.
     */
    public void setCellValue(Date value) throws AustinException;

    public void setCellValue(String value) throws AustinException;

    /**
     * A primitive float argument widens to this double overload rather than boxing to the Float
     * one.
     */
    public void setCellValue(double value) throws AustinException;

    public void setCellValue(Float value) throws AustinException;

    public void setExcelStyle(IExcelCellStyle cellStyle);

    /**
     * One of BLANK, NUMERIC, DATE, BOOLEAN, STRING or UNKNOWN.
     */
    public String getExcelCellType();

    public short getCellDataFormat();

    public Date getDateCellValue();

    public Double getNumericCellValue();

    public Boolean getBooleanCellValue();

    public String getStringCellValue();

    public Boolean isCellDateFormatted();

    public Integer getCellNum();
}
