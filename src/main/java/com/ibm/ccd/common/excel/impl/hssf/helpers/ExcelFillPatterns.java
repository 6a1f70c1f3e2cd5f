package com.ibm.ccd.common.excel.impl.hssf.helpers;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;

import java.util.Hashtable;

/** 
 * Implementation of the Excel Fill Patterns
 *
 */
public class ExcelFillPatterns {
     public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
               + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
               + "US Government Users Restricted Rights - Use, duplication or "
               + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static Logger logger = Logger.getLogger(ExcelFillPatterns.class.getName());

    private static String sDescription = "Fill Pattern";

    private static Hashtable hashOfStyles = null;

    /**
     * There are 19 names. The one at index i maps to code i, for example "BRICKS" to 10, so insert
     * or remove names only together with validShortStyles.
     */
    private static final String validStringStyles[] = { "NO_FILL",
            "SOLID_FOREGROUND", "FINE_DOTS", "ALT_BARS", "SPARSE_DOTS",
            "THICK_HORZ_BANDS", "THICK_VERT_BANDS", "THICK_BACKWARD_DIAG",
            "THICK_FORWARD_DIAG", "BIG_SPOTS", "BRICKS", "THIN_HORZ_BANDS",
            "THIN_VERT_BANDS", "THIN_BACKWARD_DIAG", "THIN_FORWARD_DIAG",
            "SQUARES", "DIAMONDS", "LESS_DOTS", "LEAST_DOTS" };

    /**
     * Matched to validStringStyles by index, so "SOLID_FOREGROUND" maps to 1; keep both arrays
     * the same length and order.
     */
    public static final Short validShortStyles[] = { new Short((short)0),
            new Short((short)1), new Short((short)2), new Short((short)3),
            new Short((short)4), new Short((short)5), new Short((short)6),
            new Short((short)7), new Short((short)8), new Short((short)9),
            new Short((short)10), new Short((short)11), new Short((short)12),
            new Short((short)13), new Short((short)14), new Short((short)15),
            new Short((short)16), new Short((short)17), new Short((short)18) };

    static {
        // Hashtable rejects nulls, and both arrays must be the same length, or class
        // initialization fails.
        hashOfStyles = new Hashtable();
        for (int i = 0; i < validStringStyles.length; i++) {
            hashOfStyles.put(validStringStyles[i], validShortStyles[i]);
        }
    }

    /**
     * Constructor for the ExcelFillPatterns
     * 
     */
    public ExcelFillPatterns() {
    }

    /**
     * @param sRequestedStyle
     *                the string fill pattern value
     * @return Returns the short value for the requested fill pattern
     * @exception AustinException
     * @throws AustinException
     */
    public static short getStyle(String sRequestedStyle) throws AustinException {
        // ExcelCellStyle passes this code to FillPatternType.forInt, so every code here must be
        // one POI knows.
        return ExcelStyleUtil.getStyle(sRequestedStyle, hashOfStyles, sDescription);
    }

}
