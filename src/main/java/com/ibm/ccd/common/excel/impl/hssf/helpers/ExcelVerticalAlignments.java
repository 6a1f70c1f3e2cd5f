package com.ibm.ccd.common.excel.impl.hssf.helpers;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;

import java.util.Hashtable;

/** 
 * Implementation of the Excel Vertical Alignments
 *
 */
public class ExcelVerticalAlignments {
     public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
               + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
               + "US Government Users Restricted Rights - Use, duplication or "
               + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static Logger logger = Logger.getLogger(ExcelVerticalAlignments.class.getName());

    private static String sDescription = "Vertical Alignment";

    private static Hashtable hashOfStyles = null;

    private static final String validStringStyles[] = { "VERTICAL_TOP",
            "VERTICAL_CENTER", "VERTICAL_BOTTOM", "VERTICAL_JUSTIFY"};

    /**
     * Matched to validStringStyles by index, so "VERTICAL_BOTTOM" maps to 2; keep both arrays the
     * same length and order.
     */
    public static final Short validShortStyles[] = { new Short((short)0),
            new Short((short)1), new Short((short)2), new Short((short)3) };

    static {
        // Built once when the class loads and only read afterwards; its values are Short, the type
        // ExcelStyleUtil.getStyle casts to.
        hashOfStyles = new Hashtable();

        for (int i = 0; i < validStringStyles.length; i++) {
            hashOfStyles.put(validStringStyles[i], validShortStyles[i]);
        }
    }

    /**
     * Constructor for the ExcelVerticalAlignments
     * 
     */
    public ExcelVerticalAlignments() {
    }

    /**
     * @param sRequestedStyle
     *                the string vertical alignment value
     * @return Returns the short value for the requested vertical alignment
     * @exception AustinException
     * @throws AustinException
     */
    public static short getStyle(String sRequestedStyle) throws AustinException {
        // The lookup is exact and case-sensitive, so an unknown or misspelled name throws
        // AustinException.
        return ExcelStyleUtil.getStyle(sRequestedStyle, hashOfStyles, sDescription);
    }

    /**
     * This method returns an array of all vertical styles available in the
     * common package.
     * 
     * @return Returns a String Array of all vertical styles available in the
     *         API.
     */
    public static String[] getAllStyles() {

        // Return the array (validStringStyles[]) of the
        // of All Styles
        return validStringStyles;
    }
}
