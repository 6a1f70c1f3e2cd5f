package com.ibm.ccd.search.exceptions.internal;

import com.ibm.ccd.search.parser.QuerySchemaObject;

/**
 * Thrown if problems arise when trying to access the object model as part
 * of the parse.
 */
public class SearchQueryParsingObjectModelException extends
      SearchQueryParsingException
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

   /**
    * Each name's position in this array equals the value of its matching constant below. Keep both
    * in the same order when adding an error.
    */
   static private String[] m_errors =
      { "INVALID_PROPERTY", "NOT_SPEC_DRIVEN", "NOT_AN_OBJECT", //$NON-NLS-1$
            "INVALID_OBJECT" //$NON-NLS-1$
      };

   /**
    * Symbol for specifying an INVALID_PROPERTY problem.
    */
   final static public int INVALID_PROPERTY = 0;
   
   /**
    * Symbol for specifying an NOT_SPEC_DRIVEN problem.
    */
   final static public int NOT_SPEC_DRIVEN = 1;
   
   /**
    * Symbol for specifying an NOT_AN_OBJECT problem.
    */
   final static public int NOT_AN_OBJECT = 2;
   
   /**
    * Symbol for specifying an INVALID_OBJECT problem.
    */
   final static public int INVALID_OBJECT = 3;
   
   private final int m_type;
   private final QuerySchemaObject m_base;
   private final String m_prop;

   /**
    * Primary constructor.
    * @param queryString QM query string being parsed
    * @param line where error occurred
    * @param character where error occurred
    * @param type what type of problem
    * @param base schema object where error occurred
    * @param prop property name on schema object where error occurred
    */
   public SearchQueryParsingObjectModelException( String queryString,
         int line, int character, int type, QuerySchemaObject base,
         String prop )
   {
      // m_errors[type] is read before anything is stored, so type must be 0 to 3 (INVALID_PROPERTY
      // to INVALID_OBJECT), or an ArrayIndexOutOfBoundsException is thrown. String concatenation
      // puts base's toString() in the message, and a null base or prop shows as "null". For
      // example, NOT_AN_OBJECT with prop "name" adds "type [NOT_AN_OBJECT], base [...], prop
      // [name]".
      super(
            queryString,
            line,
            character,
            "type [" + m_errors[type] + "], " + //$NON-NLS-1$
                  "base [" + base + "], " + //$NON-NLS-1$
                  "prop [" + prop + "]" ); //$NON-NLS-1$ //$NON-NLS-2$
      m_type = type;
      m_base = base;
      m_prop = prop;
   }

   /**
    * Returns symbol value of the error type.
    * @return symbol value of the error type.
    */
   public int getType()
   {
      return m_type;
   }

   /**
    * Returns property which is problematic.
    * @return property which is problematic.
    */
   public String getPropertyText()
   {
      return m_prop;
   }

   /**
    * Returns schema object which is problematic.
    * @return schema object which is problematic.
    */
   public QuerySchemaObject getBase()
   {
      return m_base;
   }
}
