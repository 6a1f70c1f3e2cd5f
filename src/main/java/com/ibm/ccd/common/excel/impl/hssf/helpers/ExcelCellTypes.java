package com.ibm.ccd.common.excel.impl.hssf.helpers;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;

import java.util.Hashtable;

/** 
 * Implementation of the Excel Cell Types
 *
 */
public class ExcelCellTypes {
     public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
               + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
               + "US Government Users Restricted Rights - Use, duplication or "
               + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static Logger logger = Logger.getLogger(ExcelCellTypes.class.getName());

    /**
     * This is the label passed to ExcelStyleUtil for cell type lookups.
     */
    private static String sDescription = "Cell Type";

    private static Hashtable hashOfCellTypes = null;

    /**
     * The names ExcelCell.getExcelCellType reports, plus FORMULA and ERROR. A date is stored in
     * a numeric cell, so DATE gives the numeric type.
     */
    private static final String validStringCellTypes[] = { "NUMERIC", "DATE",
            "STRING", "FORMULA", "BLANK", "BOOLEAN", "ERROR" };

    /**
     * Matched to validStringCellTypes by index, so "BLANK" maps to 3; keep both arrays the same
     * length and order.
     */
    public static final Short validShortCellTypes[] = { new Short((short)0),
            new Short((short)0), new Short((short)1), new Short((short)2),
            new Short((short)3), new Short((short)4), new Short((short)5) };

    static {
        // NUMERIC and DATE both map to 0, so the map cannot be inverted. A cell type of 0 has no
        // single name.
        hashOfCellTypes = new Hashtable();
        for (int i = 0; i < validStringCellTypes.length; i++) {
            hashOfCellTypes.put(validStringCellTypes[i], validShortCellTypes[i]);
        }
    }

    /**
     * Constructor for ExcelCellTypes.
     */
    public ExcelCellTypes() {
    }

    /**
     * @param sRequestedCellType
     *                the string cell type
     * @return Returns the cell type value for the requested cell type
     * @exception AustinException
     * @throws AustinException
     */
    public static int getCellTypeFromString(String sRequestedCellType)
            throws AustinException {
        // The short from the lookup is widened to int. For example, "STRING" gives 1 and "DATE"
        // gives 0.
        return ExcelStyleUtil.getStyle(sRequestedCellType, hashOfCellTypes,
                sDescription);
    }

}
