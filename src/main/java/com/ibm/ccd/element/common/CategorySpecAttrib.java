package com.ibm.ccd.element.common;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.logger.Logger;

public class CategorySpecAttrib implements IRsProcessor {
    private static Logger logger = Logger.getLogger(CategorySpecAttrib.class.getName());
    
    /**
     * Shared zero-length array for returning "no results"; it is a mutable public static, so
     * reassigning it affects every caller.
     */
    public static CategorySpecAttrib[] EMPTY_ARRAY = new CategorySpecAttrib[0];

    // delimiters used in flattened and rule attribute names
    private static String LEFT_PAREN = "{";
    /**
     * Names are PAREN but the values are curly braces.
     */
    private static String RIGHT_PAREN = "}";
    private static String BEFORE_CTR = "@";
    private static String BEFORE_NODEPATH = ":";
}
