package com.ibm.ccd.common.excel.impl.hssf.helpers;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.util.Hashtable;

/** 
 * Implementation of utilities for style APIs
 */
public class ExcelStyleUtil {
     public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
               + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
               + "US Government Users Restricted Rights - Use, duplication or "
               + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static Logger logger = Logger.getLogger(ExcelStyleUtil.class.getName());
    
    /**
     * Constructor for ExcelStyleUtil.
     */
    public ExcelStyleUtil() {
    }
    
    /**
     * @param sStyle
     *                the string style associated with a short value
     * @param hashOfStyles
     *                a hash table containing all the valid styles
     * @param description
     *                the description for error messages
     * @return Returns a short value representing the requested style
     * @exception AustinException
     * @throws AustinException
     */
    public static short getStyle(String sStyle, Hashtable hashOfStyles,
            String description) throws AustinException {
        // The zero start value is never returned; every path either assigns from the table or
        // throws.
        short alignment = 0;
        // A null table and an unknown key both log and throw the same style error naming the
        // requested style, so callers cannot tell them apart.
        if (hashOfStyles == null) {
            ErrorMessage errMsg = MessageUtils.getErrorMessage(
                    ResourceList.COMMON_ERROR_WITH_STYLE, new Object[] { sStyle });
            logger.error(errMsg);
            throw new AustinException(errMsg.toString());
        }

        // Hashtable rejects null keys, so a null style fails here with a NullPointerException
        // before any style error is built.
        if (hashOfStyles.containsKey(sStyle)) {
            // Every value in the table must be a Short; any other type fails this cast with a
            // ClassCastException.
            alignment = ((Short)hashOfStyles.get(sStyle)).shortValue();
        } else {
            ErrorMessage errMsg = MessageUtils.getErrorMessage(
                    ResourceList.COMMON_ERROR_WITH_STYLE, new Object[] { sStyle });
            logger.error(errMsg);
            throw new AustinException(errMsg.toString());
        }
        return alignment;
    }


    /**
     * @param sStyle
     *                the string style associated with a byte value
     * @param hashOfStyles
     *                a hash table containing all the valid styles
     * @param description
     *                the description for error messages
     * @return Returns a byte value representing the requested style
     * @exception AustinException
     * @throws AustinException
     */
    public static byte getUnderLine(String sStyle, Hashtable hashOfStyles,
            String description) throws AustinException {
        byte bUnderline = 0;

        if (hashOfStyles == null) {
            ErrorMessage errMsg = MessageUtils.getErrorMessage(
                    ResourceList.COMMON_ERROR_WITH_STYLE, new Object[] { sStyle });
            logger.error(errMsg);
            throw new AustinException(errMsg.toString());
        }

        if (hashOfStyles.containsKey(sStyle)) {
            // Tables passed here must hold Byte values, so a table of Short styles cannot be used
            // with this method.
            bUnderline = ((Byte)hashOfStyles.get(sStyle)).byteValue();
        } else {
            ErrorMessage errMsg = MessageUtils.getErrorMessage(
                    ResourceList.COMMON_ERROR_WITH_STYLE, new Object[] { sStyle });
            logger.error(errMsg);
            throw new AustinException(errMsg.toString());
        }
        return bUnderline;
    }

}
