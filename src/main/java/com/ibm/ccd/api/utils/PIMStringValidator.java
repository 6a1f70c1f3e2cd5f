/*
 * Rejects names that contain forbidden characters by throwing IllegalArgumentException, and one
 * shared instance, created lazily through a nested holder class, serves every caller.
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * This class is a singleton which can be used to validate a string.
 */
public final class PIMStringValidator
{

    public static final String JS_INVALID_CHARS = "'\"<>/";
    
    private PIMStringValidator()  
    {
        super();
    }
    
    public void checkNamingString(String name, String invalidChars)
    {
        // Each character of invalidChars is tested as a one-character substring and the first hit
        // throws, so an empty set accepts any name, while "a/b" checked against "'/" fails at "/".
        for (int i = 0; i < invalidChars.length(); i ++)
        {
            if (name.contains(invalidChars.subSequence(i, i+1)) == true)
            {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_STRING_CONTAINS_INVALID_CHARACTERS, new Object[] { name, invalidChars}));
            }
        }
    }
    
    public void checkNamingString(String name)
    {
        checkNamingString(name, "[]{}:\\/\"'#@<>,*|");
    }

    
    /**
     * Returns a StringValidator object
     * @return PIMStringValidator
     */
    public static PIMStringValidator getInstance()
    {
        // lazyload the class
        return PIMStringValidatorHolder.validator;
    }
    
    private static class PIMStringValidatorHolder
    {
        /**
         * Built when the holder class is first initialized, which happens on the first getInstance
         * call.
         */
        private static PIMStringValidator validator = new PIMStringValidator();
    }
    
}
