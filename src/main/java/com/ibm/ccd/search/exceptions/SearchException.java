package com.ibm.ccd.search.exceptions;

import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * <p>
 * <code>SearchException</code> is the base exception class for
 * exceptions relating to ANSI search engine.
 *
 */
 abstract public class SearchException extends LocalizedException {

    public static final String copyright = "Licensed Material - Property of Sample Vendor. All Rights Reserved.";

   /**
    * Create a <code>SearchException</code> with localized
    * text that matches the locale from the provided locale context and
    * log it.
    * @param message text to display, according to resource manager.
    * @param messageId the index to use to format the error string.
    * @param query the ANSI query causing the exception.
    * @param t the causing exception.
    */
   public SearchException(String message, int messageId,
      String query, Throwable t) {
      // The query is passed as the only format argument, so the message for messageId gets one
      // value; a null query goes into the array as is.
      super (message, messageId,
         new Object[] { query },
         t);
   }

   /**
    * Create a <code>SearchException</code> with localized
    * text that matches the locale from the provided locale context and
    * log it.
    * @param message text to display, according to resource manager.
    * @param query the ANSI query causing the exception.
    * @param t the causing exception.
    */
   public SearchException(String message, String query, Throwable t){
      // With no message id given, SEARCH_INFO_ERROR_IN_QUERY is used.
      this (message, ResourceList.SEARCH_INFO_ERROR_IN_QUERY.getIndex(),
         query, t);
   }

   /**
    * Create a <code>SearchException</code> with localized
    * text that matches the locale from the provided locale context and
    * log it.
    * @param message text to display, according to resource manager.
    * @param t the causing exception.
    */
   public SearchException(String message, Throwable t){
      // Same default id as above, with a null query argument.
      this (message, ResourceList.SEARCH_INFO_ERROR_IN_QUERY.getIndex(),
         null, t);
   }

   /**
    * Create a <code>SearchException</code> with localized
    * text that matches the locale from the provided locale context and
    * log it.
    * @param message text to display, according to resource manager.
    */
   public SearchException(String message){
      // Chains through the (message, query, t) constructor, so the id is
      // SEARCH_INFO_ERROR_IN_QUERY and the query and cause are null.
      this (message, null, null);
   }
}
