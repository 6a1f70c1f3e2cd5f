package com.ibm.ccd.common.excel.impl.hssf.helpers;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;

import java.util.Hashtable;

/** 
 * Implementation of the Excel Underlines
 * 
 */
public class ExcelUnderlines {
     public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
               + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
               + "US Government Users Restricted Rights - Use, duplication or "
               + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static Logger logger = Logger.getLogger(ExcelBorders.class.getName());

    private static String sDescription = "Underlines";

    private static Hashtable hashOfUnderlines = null;

    private static final String validStringUnderlines[] = { "U_NONE", "U_SINGLE",
            "U_DOUBLE", "U_SINGLE_ACCOUNTING", "U_DOUBLE_ACCOUNTING" };

    /**
     * Paired with validStringUnderlines by position, so both arrays must keep the same length and
     * order; "U_DOUBLE" maps to 2.
     */
    public static final Byte validByteUnderlines[] = { new Byte((byte)0),
            new Byte((byte)1), new Byte((byte)2), new Byte((byte)33),
            new Byte((byte)34) };

    static {
        hashOfUnderlines = new Hashtable();

        // The loop is bounded by the string array, so a shorter byte array would make class
        // initialization fail.
        for (int i = 0; i < validStringUnderlines.length; i++) {
            hashOfUnderlines.put(validStringUnderlines[i],
                    validByteUnderlines[i]);
        }
    }

    /**
     * Constructor for ExcelUnderlines.
     */
    public ExcelUnderlines() {
    }

    /**
     * @param sRequestedUnderline
     *                the string underline value
     * @return Returns the byte value for the requested underline
     * @exception AustinException
     * @throws AustinException
     */
    public static byte getIndexForUnderline(String sRequestedUnderline)
            throws AustinException {
        // Any name not in validStringUnderlines, including one that differs only in letter case,
        // throws AustinException.
        return ExcelStyleUtil.getUnderLine(sRequestedUnderline,
                hashOfUnderlines, sDescription);
    }

    /**
     * This method returns an array of all underline types available in the
     * common package.
     * 
     * @return Returns a String Array of all underline styles available in the
     *         API.
     */
    public static String[] getAllUnderlines() {

        // Return the array (validStringUnderlines[]) of the
        // of All Underlines
        return validStringUnderlines;
    }
}
