package com.ibm.ccd.search.parser;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingGenericException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingLexerException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingObjectModelException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingParserException;

import java.util.List;

/**
 * Format an error from the CCD Search Query Parsing exception.
 */
public abstract class AbstractSearchQueryParsingErrorFormater {

   /**
    * license info
    */
   public static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";

   /**
    * constructor
    */
   public AbstractSearchQueryParsingErrorFormater() {
      // nothing to do.
   }

   /**
    * Reformat an error.
    * 
    * @param e
    *           the original query parsing exception
    * @return the reformatted content in a string
    */
   public String formatError(final SearchQueryParsingException e) {
      // Only these four subtypes are formatted; any other SearchQueryParsingException falls
      // through to the RuntimeException below.
      if (e instanceof SearchQueryParsingLexerException) {
         return this.formatLexerException((SearchQueryParsingLexerException) e);
      } else if (e instanceof SearchQueryParsingParserException) {
         return this.formatParserException((SearchQueryParsingParserException) e);
      } else if (e instanceof SearchQueryParsingObjectModelException) {
         return this.formatObjectModelException((SearchQueryParsingObjectModelException) e);
      } else if (e instanceof SearchQueryParsingGenericException) {
         return this.formatGenericException((SearchQueryParsingGenericException) e);
      } else {
         throw new RuntimeException("");
      }
   }

   /**
    * Format parser error
    * 
    * @param e
    *           parser exception
    * @return the message.
    */
   public abstract String formatParserException(SearchQueryParsingParserException e);

   /**
    * Format Lexer error
    * 
    * @param e
    *           lexer exception.
    * @return the message.
    */
   public abstract String formatLexerException(SearchQueryParsingLexerException e);

   /**
    * Format object model error
    * 
    * @param e
    *           the object model exception
    * @return the message.
    */
   public abstract String formatObjectModelException(SearchQueryParsingObjectModelException e);

   /**
    * Format generic error.
    * 
    * @param e
    *           the generic exception
    * @return the message
    */
   public abstract String formatGenericException(SearchQueryParsingGenericException e);

   /**
    * Append error and marker lines.
    * 
    * @param buf
    *           the buffer
    * @param e
    *           the exception
    */
   public static void appendErrorAndMarkerLines(final StringBuffer buf, final SearchQueryParsingException e) {
      // The result is the offending query line, a newline, then a caret line whose caret sits
      // under the error character.
      buf.append(AbstractSearchQueryParsingErrorFormater.getLineInQueryStringWhereErrorOccurred(e.getLine(), e
            .getQueryString()));
      buf.append("\n");
      buf.append(AbstractSearchQueryParsingErrorFormater.getErrorIndicatorString(e.getCharacter()));
   }

   /**
    * Get the line within the query string representation where the error occurred.
    * 
    * @param line
    *           line number
    * @param queryString
    *           the real query string
    * @return the line
    */
   static String getLineInQueryStringWhereErrorOccurred(final int line, final String queryString) {
      // The line number is 1-based, so line 2 of "a\nbc" reads index 1 and returns "bc". A line
      // past the end of the query makes List.get throw IndexOutOfBoundsException.
      final List lines = StringUtils.split(queryString, "\n");
      return (String) lines.get(line - 1);
   }

   /**
    * Get the indicator string
    * 
    * @param errIdx
    *           the error index
    * @return the string
    */
   static String getErrorIndicatorString(final int errIdx) {
      final StringBuffer buf = new StringBuffer();
      // The error index is 1-based, so an index of 3 gives two spaces then "^" under the third
      // character. An index of 0 or 1 puts the caret in the first column.
      for (int i = 0; i < errIdx - 1; i++) {
         buf.append(" ");
      }
      buf.append("^");
      return buf.toString();
   }
}
