package com.ibm.ccd.common.excel.impl.hssf.helpers;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;

import java.util.Hashtable;

/** 
 * Implementation of the Excel Borders
 *
 */
public class ExcelBorders {
     public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
               + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
               + "US Government Users Restricted Rights - Use, duplication or "
               + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static Logger logger = Logger.getLogger(ExcelBorders.class.getName());

    private static String sDescription = "Border";

    private static Hashtable hashOfStyles = null;

    /**
     * These are the only names getStyle accepts, and the match is exact, case included.
     */
    private static final String validStringStyles[] = { "BORDER_NONE",
            "BORDER_THIN", "BORDER_MEDIUM", "BORDER_DASHED", "BORDER_DOTTED",
            "BORDER_THICK", "BORDER_DOUBLE", "BORDER_HAIR",
            "BORDER_MEDIUM_DASHED", "BORDER_DASH_DOT",
            "BORDER_MEDIUM_DASH_DOT", "BORDER_DASH_DOT_DOT",
            "BORDER_MEDIUM_DASH_DOT_DOT", "BORDER_SLANTED_DASH_DOT" };

    /**
     * Matched to validStringStyles by index, so "BORDER_THIN" maps to 1; keep both arrays the
     * same length and order.
     */
    public static final Short validShortStyles[] = { new Short((short)0),
            new Short((short)1), new Short((short)2), new Short((short)3),
            new Short((short)4), new Short((short)5), new Short((short)6),
            new Short((short)7), new Short((short)8), new Short((short)9),
            new Short((short)10), new Short((short)11), new Short((short)12),
            new Short((short)13) };

    static {
        // Hashtable rejects null keys and values, so no entry in either array may be null. If
        // validShortStyles were shorter, class initialization would fail.
        hashOfStyles = new Hashtable();
        for (int i = 0; i < validStringStyles.length; i++) {
            hashOfStyles.put(validStringStyles[i], validShortStyles[i]);
        }
    }

    /**
     * Constructor for the ExcelBorders
     * 
     */
    public ExcelBorders() {
    }

    /**
     * @param sRequestedStyle
     *                the string border value
     * @return Returns the short value for the requested border
     * @exception AustinException
     * @throws AustinException
     */
    public static short getStyle(String sRequestedStyle) throws AustinException {
        // sDescription tells ExcelStyleUtil which kind of value is being looked up.
        return ExcelStyleUtil.getStyle(sRequestedStyle, hashOfStyles, sDescription);
    }

}
