package com.ibm.ccd.common.util;

import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntIterator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class DelimitedStringTools {
	
	public static final String copyright =
		  "Licensed Material - Property of IBM "
		+ ", 5724-I68"
		+ ". Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
		+ "by GSA ADP Schedule Contract with IBM Corp.";

	
	/**
	 * Maximum number of values placed in a single IN (...) list;
	 * longer lists are split into several IN expressions.
	 */
	public static final int IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT = 1000;
	
	public static final String PIPE_DELIMITER = "|";
	
	public DelimitedStringTools() {
		super();
	}
	
	/**
	 * Builds a comma separated list from a String array.
	 *
	 * @param	children	the values to join
	 * @return	The values separated by commas, quoted where they contain a comma, line break or quote
	 */
	public static String buildCSV(String[] children) {

		// Copied into an ArrayList because the list overload accepts only ArrayList.
		ArrayList childList = new ArrayList(java.util.Arrays.asList(children));
		return buildCSV(childList);
	}

	/**
	 * Builds a comma separated list from a list of String values.
	 *
	 * @param	alChildren	the values to join
	 * @return	The values separated by commas, quoted where they contain a comma, line break or quote
	 */
	public static String buildCSV(ArrayList alChildren) {

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < alChildren.size(); i++) {
			String sChildValue = (String) alChildren.get(i);
			if (i > 0) {
				sb.append(",");
			}

			// A value is quoted only when it holds a comma, line break or double quote, and inner
			// quotes are doubled, so a"b becomes "a""b". A null element throws
			// NullPointerException.
			if (sChildValue.indexOf(",") < 0
					&& sChildValue.indexOf("\n") < 0
					&& sChildValue.indexOf("\r") < 0
					&& sChildValue.indexOf("\"") < 0)
				sb.append(sChildValue);

			else {
				sb.append("\"");
				sb.append(StringUtils.replaceString(sChildValue, "\"",
						"\"\""));
				sb.append("\"");
			}
		}
		return sb.toString();
	}
	
	// It is used to flatten arrays of ints. The delimiter can be anything: comma, colon, space, etc.
	public static String arrayToDelim(int[] ids, String delim) {
		String returnStr = "";
		// {1,2,3} with "," gives "1,2,3". A null or empty array gives "".
		if (ids == null || ids.length == 0) {
			returnStr = "";
		} else if (ids.length == 1) {
			returnStr = ids[0] + "";
		} else {
			returnStr = ids[0] + "";
			for (int i = 1; i < ids.length; i++) {
				returnStr = returnStr + delim + ids[i];
			}
		}
		return returnStr;
	}

	// Same as arrayToDelim(int[ids]) but only for Strings.
	public static String arrayToDelim(String[] ids, String delim) {
		String returnStr = "";
		if (ids == null || ids.length == 0) {
			returnStr = "";
		} else if (ids.length == 1) {
			returnStr = ids[0];
		} else {
			StringBuffer sb = new StringBuffer(ids[0]);
			for (int i = 1; i < ids.length; i++) {
				sb.append(delim + ids[i]);
			}
			returnStr = sb.toString();
		}
		return returnStr;
	}

	/**
	 * Same as arrayToDelim Only for Collections.
	 */
	public static String arrayListToDelim(java.util.Collection ids, String delim) {
		String returnStr = null;

		if (ids == null) {
			return "";
		}

		// size() as stopIndex is one past the last index; hasNext stops the loop, so all elements
		// are joined.
		returnStr = arrayListToDelim(ids, delim, 0, ids.size());

		return returnStr;
	}
	
	/**
	 * Same as arrayToDelim Only for Collections.
	 * This has been improved to allow users to partition the collection
	 * into smaller chunks and print them out.
	 * The elements from startIndex up to and including stopIndex are joined.
	 */
	public static String arrayListToDelim(java.util.Collection ids, String delim, int startIndex, int stopIndex) {
		String returnStr = null;
		int counter = 0;

		// Returns "" when startIndex lies past the last element, e.g. startIndex 41 for 41
		// elements.
		if (ids == null || ids.size() == 0 || ids.size() < (startIndex + 1)) {
			return "";
		}
		/*
		 * create the StringBuffer with an initial capacity based on the size
		 */
		StringBuffer sb = new StringBuffer(ids.size() * 2);

		Iterator iterator = ids.iterator();
		// skip the elements before startIndex
		counter = 0;
		// Elements before startIndex are read only to advance the iterator.
		for (; counter < startIndex; counter++) {
			iterator.next();
		}
       
		// special case if there is only one element fast path for usual case
		if (ids.size() == (startIndex + 1)) {
			returnStr = iterator.next().toString();
		} else {
			sb.append(iterator.next().toString());
			// separate first value without leading delimiter
			for (; (counter < stopIndex && iterator.hasNext()); counter++) {
			  sb.append(delim + iterator.next().toString());
			}
            //convert to String
			returnStr = sb.toString();
		}
		return returnStr;
	}// end of arrayListToDelim
	
	/** 
	 * Read an arbitrary number of Integers interspersed by some delimiter out
	 * of a String and place them in a MultiTypeList. Pass back that list.
	 * 
	 * @param delimString
	 *            The string containing some delimited numbers
	 * @param delim
	 *            The delimiter used to delimit delimString
	 * @return The MultiTypeList containing the contents of the delimString
	 */
	public static MultiTypeList delimStringToIntArrayList(String delimString, String delim) {
		MultiTypeList returnList;

		if (delim == null)
		{
			return new MultiTypeList();
		}
		else if (delimString == null)
		{
			return new MultiTypeList();
		}
		else
		{

			returnList = new MultiTypeList();

			// Every character of delim is a separator and adjacent separators yield no empty
			// token, so "1,,2" with "," gives 1 and 2.
			StringTokenizer st = new StringTokenizer(delimString, delim);
			if (st.hasMoreTokens())
			{

				while (st.hasMoreTokens())
				{
					// Tokens are not trimmed, so "1, 2" throws NumberFormatException on " 2".
					returnList.addInt(Integer.parseInt(st.nextToken()));
				}
			}
		}

		return returnList;
	}//delimStringToIntArrayList(String delimString, String delim)

	/**
	 * This method return String ArrayList from Delimited String.
	 * 
	 * @param delimString
	 * @param delim
	 * @return ArrayList
	 */
	public static ArrayList delimStringToStringArrayList(String delimString, String delim) {
		ArrayList returnList;

		// An empty delimiter gives an empty list rather than the whole string as one token.
		if (delim == null || "".equals(delim))
		{
			returnList = new ArrayList();
		}
		else if (delimString == null)
		{
			returnList = new ArrayList();
		}
		else
		{

			returnList = new ArrayList();

			StringTokenizer st = new StringTokenizer(delimString, delim);
			while (st.hasMoreTokens())
			{
				returnList.add(st.nextToken());
			} 
		} //end of if(delim == null)

		return returnList;
	}

	/**
	 * Utility method to returns a List of String objects 
	 * for a given array of primitive integers.
	 * 
	 * @param ids
	 * 
	 * @return returnList, or null if ids is null or empty
	 * 
	 */
	public static List primitiveIntToStringList(int[] ids) {
		
		// Null, not an empty list, is returned for a null or empty array.
		List returnList = null;
		if(ids != null && ids.length>0) {
			returnList = new java.util.ArrayList(ids.length);
			for (int i = 0; i < ids.length; i++) {
				returnList.add((new Integer(ids[i])).toString());
			}
		}
		return returnList;
	}
	
	/**
	 * Utility Method to return a formatted sql statement for Oracle "IN" param list
	 *  
	 * @param statement
	 * @param expressionParam
	 * @param notStatement
	 * 
	 * @return "statement (PARAM LIST)" 
	 */
	public static String fixInStatementMaxExpression(String statement, Collection expressionParam, boolean notStatement) {
		return fixInStatementMaxExpression(statement, expressionParam, notStatement, false);
	}
	
	/**
	 * Utility Method to return a formatted sql statement for Oracle "IN" param list
	 *  
	 * @param statement
	 * @param expressionParam
	 * @param notStatement
	 * @param quote - if true the param has single quote
	 * 
	 * @return "statement (PARAM LIST)" 
	 */
	
	public static String fixInStatementMaxExpression(String statement, Collection expressionParam, boolean notStatement,  boolean quote) {
		// statement is written in front of every group, so it must end with the operator. "ID IN"
		// with 1 and 2 gives "(ID IN (1,2))".
		StringBuffer param = null;
		StringBuffer returnStatement = null;
		String paramStr = null;
		if (expressionParam == null) {
			return null;
		}
		returnStatement = new StringBuffer();
		//
		//if there is more than one use this format for the statement: "(PROJECT_ID in (1,2) OR PROJECT_ID IN (3))"
		returnStatement.append("(");
		
		int expressionParamSize = expressionParam.size();
		
		int subStmtCount = expressionParamSize/IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT;
		
		// Rounds up to whole groups and forces at least one. For example, 2500 values give
		// 2500/1000 = 2, raised to 3 groups of 1000, 1000 and 500, while 0 values still give 1
		// group.
		if(((subStmtCount * IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT) < expressionParamSize) || subStmtCount == 0) {
			subStmtCount++;
		}
		
		// One iterator is shared by all groups, so each group continues where the previous one
		// stopped. The inner bound on expressionParamSize keeps next() from running past the end.
		Iterator itr = expressionParam.iterator();
		for(int i=0;i<subStmtCount;i++) {
			param = new StringBuffer();
			int offset = i * IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT;
			for(int j=0;j<IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT && (j + offset) < expressionParamSize;j++) {
				if(j!=0) {
					param.append(",");
				}
				if(quote) {
					param.append("'");
					// Single quotes inside a value are doubled as in SQL literals, so O'Neil
					// becomes 'O''Neil'. String.valueOf turns a null element into 'null'.
					param.append(StringUtils.replaceString(String.valueOf(itr.next()), "'", "''"));
					param.append("'");
				}
				else {
					param.append(itr.next());
				}
			}
			
			if(i!=0) {
				// With NOT IN a value must be absent from every group, so groups are joined with
				// AND. With IN a match in any group suffices, so they are joined with OR.
				if (notStatement) {
					returnStatement.append(" AND ");
				}
				else {
					returnStatement.append(" OR ");
				}
			}
			
			paramStr = param.toString();
			
			if(paramStr.equals("")){
				// An empty group would render as "IN ()", so one empty literal is used instead. An
				// empty collection gives "(ID IN (''))".
				paramStr = "''";
			}
			
			returnStatement.append(statement + " (" + paramStr + ")");
		}
		
		// Closes the parenthesis opened before the first group, which keeps OR-joined groups
		// together when the result is combined with other conditions.
		returnStatement.append(")");	
		
		return returnStatement.toString();
	}
	
	/**
	 * Utility Method to return a formatted sql statement for Oracle "IN" param list
	 *  
	 * @param statement
	 * @param expressionParam
	 * @param notStatement
	 * 
	 * @return "statement (PARAM LIST)" 
	 */
	public static String fixInStatementMaxExpression(String statement, int[] expressionParam, boolean notStatement) {
		StringBuffer param = null;
		StringBuffer returnStatement = null;
		String paramStr = null;
		int expressionCounter = 0;
		if (expressionParam == null) {
			return null;
		}
		returnStatement = new StringBuffer();
		//
		//if there is more than one use this format for the statement: "(PROJECT_ID in (1,2) OR PROJECT_ID IN (3))"
		returnStatement.append("(");
		
		int expressionParamSize = expressionParam.length;
		
		int subStmtCount = expressionParamSize/IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT;
		
		// Unlike the Collection overload, zero is not raised to one here. An empty array emits no
		// group and the result is "()".
		if((subStmtCount * IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT) < expressionParamSize) {
			subStmtCount++;
		}
		
		for(int i=0;i<subStmtCount;i++) {
			param = new StringBuffer();
			int offset = i * IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT;
			for(int j=0;j<IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT && (j + offset) < expressionParamSize;j++) {
				if(j!=0) {
					param.append(",");
				}				
				// expressionCounter always equals offset + j, so values are emitted in array
				// order.
				param.append(expressionParam[expressionCounter++]);
			}
			
			if(i!=0) {
				if (notStatement) {
					returnStatement.append(" AND ");
				}
				else {
					returnStatement.append(" OR ");
				}
			}
			
			paramStr = param.toString();
			
			returnStatement.append(statement + " (" + paramStr + ")");
		}
		
		returnStatement.append(")");	
		
		return returnStatement.toString();
	}

	/**
	 * Utility Method to return a formatted sql statement for Oracle "IN" param list
	 *  
	 * @param statement
	 * @param expressionParam
	 * @param notStatement
	 * 
	 * @return "statement (PARAM LIST)" 
	 */
	public static String fixInStatementMaxExpression(String statement, FastIntHashSet expressionParam, boolean notStatement) {
		StringBuffer param = null;
		StringBuffer returnStatement = null;
		String paramStr = null;
		
		if (expressionParam == null) {
			return null;
		}
		returnStatement = new StringBuffer();
		//
		//if there is more than one use this format for the statement: "(PROJECT_ID in (1,2) OR PROJECT_ID IN (3))"
		returnStatement.append("(");
		
		int expressionParamSize = expressionParam.size();
		
		int subStmtCount = expressionParamSize/IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT;
		
		// As with the int array overload, an empty set emits no group and the result is "()".
		if((subStmtCount * IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT) < expressionParamSize) {
			subStmtCount++;
		}
		
		FastIntIterator itr = expressionParam.iterator();
		for(int i=0;i<subStmtCount;i++) {
			param = new StringBuffer();
			int offset = i * IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT;
			for(int j=0;j<IN_STATEMENT_MAX_ALLOWABLE_PARAMS_COUNT && (j + offset) < expressionParamSize;j++) {
				if(j!=0) {
					param.append(",");
				}
				int id = itr.next();				
				param.append(id+"");
			}
			
			if(i!=0) {
				if (notStatement) {
					returnStatement.append(" AND ");
				}
				else {
					returnStatement.append(" OR ");
				}
			}
			
			paramStr = param.toString();
			
			returnStatement.append(statement + " (" + paramStr + ")");
		}
		
		returnStatement.append(")");	
		
		return returnStatement.toString();
	}

	/**
	 * Utility Method to return a formatted sql statement for Oracle "IN" param list
	 *  
	 * @param statement
	 * @param expressionParam - comma delimited values
	 * @param notStatement
	 * 
	 * @return "statement (PARAM LIST)" 
	 */
	public static String fixInStatementMaxExpression(String statement, String expressionParam, boolean notStatement) {
		return fixInStatementMaxExpression(statement, expressionParam, notStatement, false);
	}

	/**
	 * Utility Method to return a formatted sql statement for Oracle "IN" param list
	 *  
	 * @param statement
	 * @param expressionParam - comma delimited values
	 * @param notStatement
	 * @param quote - if true the param has single quote
	 * 
	 * @return "statement (PARAM LIST)" 
	 */
	public static String fixInStatementMaxExpression(String statement, String expressionParam, boolean notStatement, boolean quote) {
		// Values are split with delimStringToStringArrayList, so empty entries vanish. "a,,b"
		// gives two values, and "" takes the empty-group form.
		return fixInStatementMaxExpression(statement, delimStringToStringArrayList(expressionParam, ","), notStatement, quote);
	}
	
	public static void main(String[] s) {
		System.out.println(" -- 16 -- [DelimitedStringTools.java]  ");
		java.util.ArrayList numbers = new java.util.ArrayList();
		for(int i=0;i<41;i++) {
			numbers.add("" + i);
		}
		int MAX = 10;
		// Integer division makes this 41/10 + 1 = 5 chunks of ten, the last of which, 40..49,
		// yields only "40".
		double count = Math.round(numbers.size()/MAX + 1);
		for(int i=0;i<count;i++){
			int start = (i*MAX); 
			int stop = ((i*MAX) + (MAX-1)); 
			System.out.println("] start -> "+start + " stop -> " + stop);
			String str = arrayListToDelim(numbers, ", ", start, stop);
			System.out.println(" 18 [DelimitedStringTools.java] str -> " + str);
		}
		System.exit(1);
	}

}
