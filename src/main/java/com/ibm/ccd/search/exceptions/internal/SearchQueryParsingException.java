/*
 * Base for query parse failures: it keeps the query text with the line and character of the error,
 * and folds both positions plus any extra detail into the exception message.
 */
package com.ibm.ccd.search.exceptions.internal;

import com.ibm.ccd.search.exceptions.SearchException;

/**
 * Used to signal internal error state when parsing a QM query.
 */
public abstract class SearchQueryParsingException extends SearchException
{

   /**
    * Specifies copyright.
    */
   public final static String copyright =
         "Licensed Material - Property of IBM " + //$NON-NLS-1$
         ", 5724-I68. " + //$NON-NLS-1$
         "Copyright IBM Corp. 2000, " + //$NON-NLS-1$
         "2007 - All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
         "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

   private final int m_line;
   private final int m_character;
   /**
    * Stored exactly as passed with no check, so it may be null.
    */
   private final String m_queryString;

   public SearchQueryParsingException( String queryString, int line,
         int character, String extraMsg )
   {
      // Passing a null cause lets both constructors share one message-building path.
      this( queryString, line, character, extraMsg, null );
   }

   public SearchQueryParsingException( String queryString, int line,
         int character, String extraMsg, Throwable cause )
   {
      super(
            "Parsing error: line " + line + ", character " + character //$NON-NLS-1$ //$NON-NLS-2$
                  //  plus extra info if it's been supplied
                  + ( (extraMsg != null) ? ", " + extraMsg : "" ), cause ); //$NON-NLS-1$ //$NON-NLS-2$
      m_queryString = queryString;
      m_line = line;
      m_character = character;
   }

   public int getLine()
   {
      return m_line;
   }

   public int getCharacter()
   {
      return m_character;
   }

   public String getQueryString()
   {
      return m_queryString;
   }
}
