/*
 * Translates a SQL LIKE pattern into two anchored regular expressions and tests whole string
 * values against one of them. The constructor runs buildRE, which walks the pattern once. Each '%'
 * becomes "any run", each '_' becomes "any one character", the escape character makes the next
 * '%', '_' or escape literal, and every other character becomes a single-character class via
 * appendChar. Only the java.util.regex form, stored in m_p as a side effect, is used by match.
 * match flattens line breaks to spaces first so '.' can cross them.
 */
package com.ibm.ccd.search.javaquery;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

/**
 * This class is similar to the SQL LIKE statement, but allows for the
 * escape characters to be escaped.
 * 
 */
public class LikePredicate
{
	public static final String copyright =
        "Licensed Material - Property of Example Vendor " +                       
        ", 5724-I68" +                                                 
        ". Copyright Example Vendor 2000, 2007" +       
        " - All Rights Reserved. " +                                   
        "US Government Users Restricted Rights - " +                  
        "Use, duplication or disclosure restricted by GSA ADP Schedule " + 
        "Contract with Example Vendor"; 

	
	private String m_pattern;
	
	/**
	 * Null means the pattern has no escape character, so '%' and '_' are always wildcards.
	 */
	private Character m_escape;

	private Pattern m_p;

	private RE m_re;
	

	public static void main ( String[] args )
	{
		String pattern = args[0];
		String value = args[1];
		Character escape = null;
		if ( args.length == 3 ) escape = new Character ( args[2].charAt(0) );
		
        LikePredicate.newLikePredicate( pattern, escape );
	}

	
	public static LikePredicate newLikePredicate ( String pattern, Character escape )
	{
		return new LikePredicate ( pattern, escape );
	}
	

	/**
	 * Wraps a literal in a character class so regex metacharacters lose their meaning, for example
	 * '.' becomes "[.]". The four characters special inside a class are backslash-escaped, so ']'
	 * becomes "[\]]". ':' is appended without brackets.
	 */
	private static void appendChar ( StringBuffer buf, char currChar )
	{
		if ( currChar == ']' || currChar == '[' || currChar == '^' || currChar == '\\' )
		{
			buf.append ( "[\\" + currChar + "]" );
		}
		else if ( currChar == ':' )
		{
			buf.append ( ":" );
		}
		else
		{
			buf.append ( "[" + currChar + "]" );
		}
	}
	

	/**
	 * Example with escape '!': the pattern "5!%_" gives "[5][%]." in m_p, which matches "5%x" but
	 * not "55x". An empty pattern yields "^$", which matches only the empty string.
	 */
	private RE buildRE ( String pattern, Character escape )
	{
		StringBuffer buf = new StringBuffer ();
		StringBuffer bufIgnoreNewLine = new StringBuffer();
		char currChar = 0;
		String matchAnyChar = "(.|\n)";
		String matchAnyCharIgnoreNewLine = ".";
		
		int len = pattern.length ();

		for ( int i = 0; i < len; ++i )
		{
			currChar = pattern.charAt ( i );
			
			if ( escape != null && currChar == escape.charValue () )
			{
				// An escape as the last character has nothing to escape, so building fails with
				// MISSING_CHAR_FOLLOWING_ESCAPE_CHAR.
				if ( ++i == len )
				{
					throw new LikePredicateException ( LikePredicateException.MISSING_CHAR_FOLLOWING_ESCAPE_CHAR );
				}
				currChar = pattern.charAt ( i );
				// Only '%', '_' or the escape itself may follow the escape; anything else is
				// rejected.
				if ( currChar != escape.charValue () && currChar != '%' && currChar != '_' )
				{
					throw new LikePredicateException ( LikePredicateException.INVALID_CHAR_FOLLOWING_ESCAPE_CHAR );
				}
				appendChar ( buf, currChar );
				appendChar ( bufIgnoreNewLine, currChar );
			}
			else if ( currChar == '%' )
				{
					buf.append ( matchAnyChar + "*" );
					bufIgnoreNewLine.append ( matchAnyCharIgnoreNewLine + "*" );
				}
				else if ( currChar == '_' )
					 {
						buf.append ( matchAnyChar );
						bufIgnoreNewLine.append ( matchAnyCharIgnoreNewLine );
					 }
					 else 
					 {
						appendChar ( buf, currChar );
						appendChar ( bufIgnoreNewLine, currChar );
					 }
		}
       //Use the pattern that ignores the newline characters, since we'll be 
       //replacing all new line chars with spaces before performing the match.
	    try 
	    { 	    	
	    	m_p = Pattern.compile("^" + bufIgnoreNewLine.toString() + "$");	       	    		   
	       return ( new RE ( "^" + buf.toString() + "$" ) );
	    }
	    catch (RESyntaxException e) 
	    { 
	    	throw new RuntimeException( 
	    	  AustinContext.getCurrentContext().getMessage( ResourceList.SEARCH_ERROR_FAILED_TO_BUILD_REGEXP ));
	    }
	}
	

	private LikePredicate ( String pattern, Character escape )
	{
		m_pattern = pattern;
		m_escape = escape;
		// buildRE also fills m_p, which match depends on. Any exception it throws leaves no object
		// behind.
		m_re = buildRE ( pattern, escape );
	}

	
	/**
	 * Anchoring and matches() require the whole value to fit the pattern. A null value is rejected
	 * with a localized IllegalArgumentException.
	 */
	public boolean match ( String value )
	{
        if( value == null )
        {
            throw new IllegalArgumentException(
              AustinContext.getCurrentContext().getMessage( ResourceList.SEARCH_ERROR_GOT_NULL_VALUE ));
        }      
           
       //If we have multiple line values for this attribute, then replace
       //all of the new line characters with spaces, so that the pattern
       //built without newline handling can match them
       String value_ignore = value.replace('\n', ' ');
       // '\r' is flattened too, so values with "\r\n" line endings match in the same way.
       value_ignore = value_ignore.replace('\r', ' ');
       Matcher m = m_p.matcher( value_ignore );
        return m.matches();
	}

	
	private RE getRE ()
	{
		return m_re;
	}
	

	public String getPattern ()
	{
		return m_pattern;
	}
	

	public Character getEscape ()
	{
		return m_escape;
	}
	

	public String toString ()
	{
		return ( "[" + getClass ().getName () + "]\n" +
				 "  pattern: " + m_pattern + "\n" +
				 "  escape:" + m_escape );
	}
	
}
