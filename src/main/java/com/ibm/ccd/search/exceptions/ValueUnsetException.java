package com.ibm.ccd.search.exceptions;

import com.ibm.ccd.common.locale.ResourceList;

/**
 * <code>ValueUnsetException</code> is thrown when an attempt
 * is made to get an unset property value.  
 * 
 */
public class ValueUnsetException extends SearchException {

    public static final String copyright = "Licensed Material - Property of Sample Vendor. All Rights Reserved.";

   /**
    * Create a <code>ValueUnsetException</code> with localized
    * text that matches the locale from the provided locale context and
    * log it.
    * @param message text to display, according to resource manager.
    */
   public ValueUnsetException(String message) {
      // Pins SEARCH_INFO_ERROR_VALUE_UNSET. It has no query, so the single format argument is
      // null, and there is no cause.
      super (message,
         ResourceList.SEARCH_INFO_ERROR_VALUE_UNSET.getIndex(),
         null, null);
   }
}
