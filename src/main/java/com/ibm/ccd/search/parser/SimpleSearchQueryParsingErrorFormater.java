/*
 * Turns search query parsing exceptions into multi-line text messages. Each of the four overridden
 * format methods starts with a header giving the line and character position. It then adds a
 * description picked by the exception's numeric type code, and finishes by calling the inherited
 * appendErrorAndMarkerLines. Generic exceptions with codes 4 and 5 hand off to helpers that
 * describe the wrapped like-predicate or search-function cause. A type code with no matching case
 * adds no description, so the message holds only the header and the trailing lines.
 */
package com.ibm.ccd.search.parser;

import com.ibm.ccd.search.exceptions.SearchFunctionException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingGenericException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingLexerException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingObjectModelException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingParserException;
import com.ibm.ccd.search.javaquery.LikePredicateException;

/**
 * Basic implementation of error formater for 
 * full text search query parsing errors
 */
public class SimpleSearchQueryParsingErrorFormater extends AbstractSearchQueryParsingErrorFormater {

	@Override
	public String formatObjectModelException(SearchQueryParsingObjectModelException e) {
		StringBuffer buf = new StringBuffer();
		
		appendCommonInfo(buf, e);
		buf.append("\n");

		QuerySchemaObject qso = e.getBase();
		
		switch(e.getType()) {
			case 0:
				// Lists the base object's valid property names, comma-separated. The first name is
				// read before the loop, so the object must have at least one property; properties
				// id and name give "expected one of [id, name]".
				QuerySchemaProperty[] props = qso.getProperties();
				StringBuffer propBuf = new StringBuffer();
				propBuf.append(props[0].getName());
				for (int i = 1; i < props.length; ++i) {
					propBuf.append(", ");
					propBuf.append(props[i].getName());
				}
				buf.append("Invalid property [" + e.getPropertyText() + "] for expression of type [" + qso.getName()
						+ "]; expected one of [" + propBuf + "]");
				buf.append("\n");
				break;
				
			case 1:
				buf.append("Expression of type [" + qso.getName() + "] doesn't support spec driven attributes");
				buf.append("\n");
				break;
			case 2:
				buf.append("Cannot apply property [" + e.getPropertyText() + "] to non-object typed expression");
				buf.append("\n");
				break;
			case 3:
				buf.append("No object named [" + e.getPropertyText() + "] exists in the search schema");
				buf.append("\n");
				break;
		}
		
		// Called after the switch so the description sits between the position header and the
		// lines this call adds.
		appendErrorAndMarkerLines(buf, e);
	  
		return buf.toString();
	}
	
	@Override
	public String formatGenericException(SearchQueryParsingGenericException e) {
		StringBuffer buf = new StringBuffer();
		
		appendCommonInfo(buf, e);
		buf.append("\n");
		
		switch(e.getType()) {
			case 4:
				// Codes 4 and 5 cast the cause directly, so the exception must wrap a cause of
				// exactly that type or the cast fails.
				LikePredicateException like = (LikePredicateException)e.getCause();
				formatLikePredicateException(buf, like);
				break;
			case 5:
				SearchFunctionException cause = (SearchFunctionException)e.getCause();
				formatSearchFunctionException(buf, cause);
				break;

			// Codes 6 to 8 need no cause and write a fixed sentence that ends in its own newline.
			case 6:
				buf.append("Invalid date format specified for date function\n");
				break;
			case 7:
				buf.append("Failed to parse date\n");
				break;
			case 8:
				buf.append("Invalid parameter specified for the function\n");
				break;
		}
		
		appendErrorAndMarkerLines(buf, e);
		
		return buf.toString();
	}
	
	/**
	 * Formats search function exception
	 * 
	 * @param buf Buffer to write to
	 * @param cause Search function exception to format
	 */
	private void formatSearchFunctionException(StringBuffer buf, SearchFunctionException cause) {
		// An unmatched code appends nothing, not even a newline, so the caller's trailing lines
		// follow the header directly.
		switch(cause.getType()) {
			case 0:
				buf.append("No function named [" + cause.getFunctionName() + "] exists in the search schema\n");
				break;
			case 1:
				buf.append("Invalid number of arguments specified for function [" + cause.getFunctionName() + "]\n");
				break;
		}
	}
	
	/**
	 * Formats like predicate exception
	 * 
	 * @param buf Buffer to write to
	 * @param e Like predicate exception to format
	 */
	public void formatLikePredicateException(StringBuffer buf, LikePredicateException e) {
		// The prefix is always written and the newline is added after the switch, so even an
		// unknown code yields a one-line message.
		buf.append("Invalid like clause: ");
		
		switch(e.getType()) {
			case 0:
				buf.append("invalid character found following the escape character in pattern");
				break;
			case 1:
				buf.append("missing character following the escape character in pattern");
				break;
			case 2:
				buf.append("escape character must be of length 1");
				break;
		}
		
		buf.append("\n");
	}
	
	@Override
	public String formatParserException(SearchQueryParsingParserException e) {
		StringBuffer buf = new StringBuffer();
		
		appendCommonInfo(buf, e);
		buf.append("\n");
		appendErrorAndMarkerLines(buf, e);
	  
		return buf.toString();
	}
	
	@Override
	public String formatLexerException(SearchQueryParsingLexerException e) {
		StringBuffer buf = new StringBuffer();
		
		appendCommonInfo(buf, e);
		buf.append("\n");
		// Lexer errors show the rejected token text on its own line before the trailing lines.
		buf.append("Invalid token: " + e.getText());
		buf.append("\n");
		appendErrorAndMarkerLines(buf, e);
	  
		return buf.toString();
	}

	/**
	 * Formats full text search query parsing exception
	 *  
	 * @param e Exception to format
	 * @return Error message
	 */
	private String formatException(SearchQueryParsingException e) {
		StringBuffer buf = new StringBuffer();
	
		appendCommonInfo(buf, e);
		buf.append("\n");
		appendErrorAndMarkerLines(buf, e);
	  
		return buf.toString();
	}
	
	/**
	 * Appends the line and character position of the error to the existing buffer
	 * 
	 * @param buf Buffer to append to
	 * @param e Exception to append the position for
	 */
	private static void appendCommonInfo(StringBuffer buf, SearchQueryParsingException e) {
		buf.append("Error parsing search query (line " + e.getLine() + ", character " + e.getCharacter() + "):");

	}
}
