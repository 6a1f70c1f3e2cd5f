package com.ibm.ccd.common.excel.factory;

/**
 * Constants for the ExcelBookFactory class.
 */
public class ExcelFactoryConstants {
    /* =========================================== */
    /* Constants                                   */
    /* =========================================== */
    public static final String copyright =
    "Licensed Material - Property of IBM , 5724-I68. " + 
    "Copyright IBM Corp. 2000, 2007 - All Rights Reserved." +
    " US Government Users Restricted Rights - Use, duplication or disclosure" +
    " restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * The default excel factory class name.
     */
    public static String DEFAULT_FACTORY_CLASS_NAME =
        "com.ibm.ccd.common.excel.impl.hssf.HssfIExcelBookFactory";
}
