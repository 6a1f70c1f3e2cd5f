package com.ibm.ccd.search.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.search.sql.SqlColumnType;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * This class contains all of the useful utilities to use in search.
 */
public class SearchUtils {

	public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

	/**
	 * The default date format used in search.
	 */
	public static final String SEARCH_DEFAULT_DATE_FORMAT = 
			"EEE MMM dd HH:mm:ss zzz yyyy";
	

	/**
	 * Constructor
	 */
	public SearchUtils() {
		super();
	}

	/**
	 * Returns the SQL column type for a node.
	 * @param node a node
	 * @return the SQL column type for the input node
	 */
	public static SqlColumnType getSqlColumnTypeForNode(INode node) {
		
		SqlColumnType sqlColumnType = null;
		
		if (node == null || node.getBasicType() == null) {
			throw new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_NODE_TYPE), ResourceList.SEARCH_INFO_INVALID_NODE_TYPE);
		}
		
		int basicType = node.getBasicType().num;
		
		// A link to a string or numeric type gets the matching link column type
		if (node.isLink()) {
			
			switch (basicType) {
				case BasicTypeEnum.BINARY:
				case BasicTypeEnum.TIMEZONE:
				case BasicTypeEnum.IMAGE:
				case BasicTypeEnum.IMAGE_URL:
				case BasicTypeEnum.PASSWORD:
				case BasicTypeEnum.STRING:
				case BasicTypeEnum.STRING_ENUMERATION:
				case BasicTypeEnum.THUMBNAIL_IMAGE:
				case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
				case BasicTypeEnum.URL:
				case BasicTypeEnum.LONG_TEXT:
				case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE:
					return SqlColumnType.LINK_STR_ITEM;
				case BasicTypeEnum.CURRENCY:
				case BasicTypeEnum.INTEGER:
				case BasicTypeEnum.NUMBER:
				case BasicTypeEnum.NUMBER_ENUMERATION:
				case BasicTypeEnum.SEQUENCE:
					return SqlColumnType.LINK_INT_ITEM;
			}
		}
		
		// The string and numeric groups here must match the link switch above; otherwise a link
		// type would map to a different kind of column than its plain type.
		switch (basicType) {
			
			case BasicTypeEnum.BINARY:
			case BasicTypeEnum.TIMEZONE:
			case BasicTypeEnum.IMAGE:
			case BasicTypeEnum.IMAGE_URL:
			case BasicTypeEnum.PASSWORD:
			case BasicTypeEnum.STRING:
			case BasicTypeEnum.STRING_ENUMERATION:
			case BasicTypeEnum.THUMBNAIL_IMAGE:
			case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
			case BasicTypeEnum.URL:
			case BasicTypeEnum.LONG_TEXT:
			case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE:
				sqlColumnType = SqlColumnType.STRING;
				break;
			case BasicTypeEnum.DATE:
				sqlColumnType = SqlColumnType.DATE;
				break;
			case BasicTypeEnum.CURRENCY:
			case BasicTypeEnum.INTEGER:
			case BasicTypeEnum.NUMBER:
			case BasicTypeEnum.NUMBER_ENUMERATION:
			case BasicTypeEnum.SEQUENCE:
				sqlColumnType = SqlColumnType.NUMBER;
				break;
			case BasicTypeEnum.FLAG:
				sqlColumnType = SqlColumnType.BOOL;
				break;
			case BasicTypeEnum.LOOKUP_TABLE:
				sqlColumnType = SqlColumnType.LOOKUP_TABLE;
				break;
			case BasicTypeEnum.RELATIONSHIP:
				sqlColumnType = SqlColumnType.RELATIONSHIP;
				break;
			// Types 1 and 6 report an invalid node type, as a null node does. Unknown numbers
			// report an invalid type instead.
			case BasicTypeEnum.CATEGORY:
			case BasicTypeEnum.GROUPING:
				throw new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_NODE_TYPE), ResourceList.SEARCH_INFO_INVALID_NODE_TYPE);
			default:
				throw new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_TYPE), ResourceList.SEARCH_INFO_INVALID_TYPE);
		}
		
		return sqlColumnType;
	}

	/**
	 * Returns string representation of an operator
	 * @param operator an int representing the operator
	 * @param isNot a boolean representing whether the operator is negated
	 * @return a SQL representation of the operator; throws if the operator is not supported
	 */
	public static String convertOpTypeToSqlString(int operator, boolean isNot) {
		
		String op;
		
		switch (operator) {
			case sym.OP_LIKE:
				op = isNot ? "not like" : "like";
				break;
			case sym.OP_IN:
				op = isNot ? "not in" : "in";
				break;
			// For =, != and the comparisons, isNot is ignored. A caller wanting the negated form
			// must pass the opposite operator code.
			case sym.OP_EQ:
				op = "=";
				break;
			case sym.OP_NE:
				op = "!=";
				break;	
			case sym.OP_LT:
				op = "<";
				break;
			case sym.OP_GT:
				op = ">";
				break;
			case sym.OP_LE:
				op = "<=";
				break;
			case sym.OP_GE:
				op = ">=";
				break;
			case sym.OP_ISNULL:
				op = isNot ? "is not null" : "is null";
				break;
			// Operator 15 is the inverse of 14, so negating 15 gives "is null".
			case sym.OP_EXISTS:
				op = isNot ? "is null" : "is not null";
				break;
			default:
				throw new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_OPERATOR_IS_NOT_SUPPORTED, new Object[]{new Integer(operator)}), ResourceList.SEARCH_INFO_OPERATOR_NOT_SUPPORT,
												new Object[] { String.valueOf(operator) });
		}
		
		return op;
		
	}

	/**
	 * Returns string representation of an operator that requires a fancy join
	 * @param operator an int representing the operator
	 * @param isNot a boolean representing whether the operator is negated
	 * @return a SQL representation of the operator; throws if the operator is not supported
	 */
	public static String convertSpecialOpTypeToSqlString(int operator, boolean isNot) {
		
		String op;
		
		switch (operator) {
			// Operator 14 maps to "not exists" when not negated and to "exists" when negated;
			// operator 15 is the reverse. This mirrors the "is null" / "is not null" pairing in
			// convertOpTypeToSqlString.
			case sym.OP_ISNULL:
				op = isNot ? "exists" : "not exists";
				break;
			case sym.OP_EXISTS:
				op = isNot ? "not exists" : "exists";
				break;
			default:
				throw new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_OPERATOR_IS_NOT_SUPPORTED, new Object[]{new Integer(operator)}), ResourceList.SEARCH_INFO_OPERATOR_NOT_SUPPORT,
												new Object[] { String.valueOf(operator) });
		}
		
		return op;
		
	}

	/**
	 * Returns boolean representing whether an operator is valid for a particular column type.
	 * @param operator an int representing the operator of interest
	 * @param columnType the sql column type
	 * @return a boolean indicating whether the operator is valid for the column type
	 */
	public static boolean isOperatorValidForColumnType(int operator, SqlColumnType columnType) {
		
		boolean valid = false;
		
		// columnType must not be null. The operator must appear in its list exactly; a linear scan
		// is enough.
		int[] columnOperators = columnType.getOperators();
		
		for (int i = 0; i < columnOperators.length; i++) {
			if (operator == columnOperators[i]) {
				valid = true;
				break;
			}
		}
		
		return valid;
		
	}

	/**
	 * Returns boolean representing whether a constant type is valid for a particular column type.
	 * @param constType the int representing the constant type
	 * @param columnType the sql column type
	 * @return a boolean indicating whether the constant type is valid for the column type
	 */
	public static boolean isConstTypeValidForColumnType(int constType, SqlColumnType columnType) {
		
		boolean valid = false;
		
		if (constType == columnType.getConstType()) {
			valid = true;
		}
		
		return valid;
		
	}

	/**
	 * Builds a string operator from the search predicate enumeration
	 * @param bNegate a boolean indicating whether the predicate should be negated
	 * @param predicate The search predicate
	 * @return string operator or throws exeption if error
	 */
	public static String buildStringOperatorFromSearchPredicate( boolean bNegate, 
		 SearchPredicateEnum predicate ) 
	{
		String operator;
		
		// First handle non-negated predicates
		if ( bNegate == false ) {
			switch ( predicate.num ) 
			{
			// is equal
			case SearchPredicateEnum.EXACT_MATCH :
				operator = "=";
				break;

			// like predicates
			case SearchPredicateEnum.CONTAINS :
			case SearchPredicateEnum.BEGINS_WITH :
			case SearchPredicateEnum.ENDS_WITH :
				operator = "like";
				break;
			
			// is null
			case SearchPredicateEnum.EMPTY  :
				operator = "is null";
				break;
			
			// greater than or equal	
			case SearchPredicateEnum.GE :
				operator = ">=";
				break;
			
			// less than or equal	
			case SearchPredicateEnum.LE :
				operator = "<=";
				break;
			
			// greater than	
			case SearchPredicateEnum.GT :
				operator = ">";
				break;
			
			// less than	
			case SearchPredicateEnum.LT :
				operator = "<";
				break;

			// is equal
			case SearchPredicateEnum.EQ :
				operator = "=";
				break;
				
			// not equal
			case SearchPredicateEnum.NEQ :
				operator = "!=";
				break;
				
			default:
				throw new LocalizedException(
						AustinContext.getCurrentContext().getMessage(
								ResourceList.SEARCH_ERROR_INVALID_OPERATOR
								),
						ResourceList.SEARCH_INFO_INVALID_OPERATOR
						);
			}
		}
		// Next handle negated predicates
		else {
			// A negated comparison becomes its complement, so "not >= 5" is written as "< 5".
			switch ( predicate.num ) 
			{
			// is equal
			case SearchPredicateEnum.EXACT_MATCH :
				operator = "!=";
				break;

			// like predicates
			case SearchPredicateEnum.CONTAINS :
			case SearchPredicateEnum.BEGINS_WITH :
			case SearchPredicateEnum.ENDS_WITH :
				operator = "not like";
				break;
			
			// is null
			case SearchPredicateEnum.EMPTY  :
				operator = "is not null";
				break;
			
			// greater than or equal	
			case SearchPredicateEnum.GE :
				operator = "<";
				break;
			
			// less than or equal	
			case SearchPredicateEnum.LE :
				operator = ">";
				break;
			
			// greater than	
			case SearchPredicateEnum.GT :
				operator = "<=";
				break;
			
			// less than	
			case SearchPredicateEnum.LT :
				operator = ">=";
				break;

			// is equal
			case SearchPredicateEnum.EQ :
				operator = "!=";
				break;
				
			// not equal
			case SearchPredicateEnum.NEQ :
				operator = "=";
				break;
				
			default:
				throw new LocalizedException(
						AustinContext.getCurrentContext().getMessage(
								ResourceList.SEARCH_ERROR_INVALID_OPERATOR
								),
						ResourceList.SEARCH_INFO_INVALID_OPERATOR
						);
			}
		}
		
		return operator;
		
	}

	/**
	 * escape the value in an sql like or equal clause if needed
	 * @param value string to escape if needed
	 * @param predicate predicate specified
	 * @return escaped value
	 */
	public static String escapeSqlLikeOrEqualForSearch( String value, 
		 SearchPredicateEnum predicate ) 
	{
		// String to return
		String res = "";
		
		// Only predicates 1 to 3 get LIKE escaping. These are the same codes that map to "like" in
		// buildStringOperatorFromSearchPredicate. All other predicates, comparisons included, get
		// quote doubling only.
		switch ( predicate.num ) 
		{
		case SearchPredicateEnum.CONTAINS:
		case SearchPredicateEnum.BEGINS_WITH:
		case SearchPredicateEnum.ENDS_WITH:
			res = StringUtils.escapeSqlLikeForSearch( value );
			break;
		default:
			res = SearchUtils.escapeSqlEqualForSearch( value );
			break;
		}
			
		return res;
	}

	/**
	 * escape the value in an sql equal clause if needed
	 * @param value string to escape if needed
	 * @return escaped value
	 */
	public static String escapeSqlEqualForSearch( String value ) 
	{
		// String with escape chars as needed
		String res;
		// String buffer to hold the value to allow us to add escape chars
		StringBuffer sb = new StringBuffer( value.length() );
		// Current character
		char curChar;
		
		// Go over each character
		for ( int i=0, length=value.length(); i<length; i++ ) 
		{
			// value must not be null. For example, O'Brien becomes O''Brien, and no other
			// character is changed.
			curChar = value.charAt(i);
			
			// Double single quotes so they stay inside the SQL string literal
			if ( curChar == '\'' ) 
			{
				sb.append( curChar );
			}
			
			// Now add the normal character
			sb.append( curChar );
		}
		
		// Convert to string
		res = sb.toString();
					
		return res;
	}

	/**
	 * Returns a string version of an operator
	 * @param op an int representing the operator
	 * @return a string representation of the operator; throws if the operator is unexpected
	 */
	public static String convertOpToString(int op ) {
		
		String rc;
		
		switch ( op ) 
		{
		case sym.OP_LIKE :
			rc = "LIKE";
			break;
		case sym.OP_IN:
			rc = "IN";
			break;
		case sym.OP_EQ:
			rc = "=";
			break;
		case sym.OP_NE:
			rc = "!=";
			break;
		case sym.OP_LT:
			rc = "<";
			break;
		case sym.OP_GT:
			rc = ">";
			break;
		case sym.OP_LE:
			rc = "<=";
			break;
		case sym.OP_GE:
			rc = ">=";
			break;
		case sym.OP_EXISTS  :
			rc = "EXISTS";
			break;
		case sym.OP_ISNULL  :
			rc = "IS NULL";
			break;		
		case sym.OP_AND  :
			rc = "AND";
			break;		
		case sym.OP_OR  :
			rc = "OR";
			break;		
		case sym.OP_NOT  :
			rc = "NOT";
			break;
			
		default:
			throw new LocalizedException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.SEARCH_ERROR_UNEXPECTED_VALUE_FOR , new Object[]{new Integer(op)}
							),
					ResourceList.SEARCH_INFO_UNEXPECTED_OPERATOR,
					new Object[]{String.valueOf(op)}
					);
		}
	
		return rc;
	}

	/**
	 * Returns a string which will be used as the left offset for a toString
	 * of an sql expression at the given depth
	 * @param depth depth of the tree that we are in
	 * @return a string which will be used as the left offset for a toString
	 */
	public static String getToStringDepthOffset( int depth ) {
		StringBuffer depthOffset = new StringBuffer();
		// A depth of zero or less gives an empty string. Otherwise there is one space per level.
		for ( int i=0; i<depth; i++ ) 
		{
			depthOffset.append( ' ' );
		}		
		return depthOffset.toString();
	}

	/**
	 * Returns a string version of a constant type
	 * @param type an int representing the type
	 * @return a string representation of the type
	 */
	public static String convertLiteralTypeToString(int type ) {
			
		String rc; 
		
		switch ( type ) {
		case sym.LITERAL_NUMBER:
			rc = "Number";
			break;
		case sym.DATE:
			rc = "Date";
			break;
		case sym.LITERAL_STRING:
			rc = "String";
			break;
		case sym.LITERAL_BOOLEAN:
			rc = "Boolean";
			break;
		default:
			throw new LocalizedException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.SEARCH_ERROR_UNEXPECTED_VALUE_FOR , new Object[]{new Integer(type)}
							),
					ResourceList.SEARCH_INFO_UNEXPECTED_TYPE,
					new Object[]{String.valueOf(type)}
					);
			}
		
		return rc;
	}

	/**
	 * Builds a query selecting the current-version ids of items or categories.
	 * If a subquery is given, the ids are taken from it; otherwise the given
	 * entity ids are used.
	 * @param isItem boolean indicating the entity type is an item
	 * @param subQuery the subselect query, or null
	 * @param entityIds an array of entity Ids, used when subQuery is null
	 * @return the SQL query string
	 */
	public static String getIdQuery(boolean isItem, String subQuery, int[] entityIds) {
		
		StringBuffer sb = new StringBuffer("SELECT ");
		
		String idColumn = isItem ? "ITM_ID" : "CAT_ID";
		String nextVersionColumn = isItem ? "ITM_NEXT_VERSION_ID" : "CAT_NEXT_VERSION_ID";
		String table = isItem ? "ITM" : "CAT";
		
		sb.append(idColumn).append(" FROM ").append(table);
		sb.append(" WHERE ").append(nextVersionColumn).append(" = 999999999 ");
		sb.append(" AND ").append(idColumn).append(" IN ( ");
		
		if (subQuery != null) {

			// Wrap the subquery in an outer select with a dummy alias and
			// select its column c1.
			String subStr = "select c1 from (" + subQuery + ") " + "AS DUMMY_ALIAS_02";
							
			sb.append(subStr);				
		}
		else {
			
			// entityIds is read only when subQuery is null.
			String idStr = StringUtils.getCommaSeperatedList(entityIds);
			sb.append(idStr);
			
		}
		
		sb.append(")");
		
		return sb.toString();
		
	}

	/**
	 * Gets entity Ids from an sql search result set
	 * @param sqlSearchResultSet the result set
	 * @param isItem boolean indicating the entity type is an item
	 * @return the entity ids
	 */
	public static int[] getEntityIds(SearchResultSet sqlSearchResultSet, boolean isItem) {
		
		// The column number which contains the item Id
		int entryColumnIndex = -1;
		
		SqlColumnType[] metaData = sqlSearchResultSet.getMetaData();
		
		// Look through metadata to get the column number for the item id
		if (metaData != null && metaData.length > 0) {
			
			for (int i = 0; i < metaData.length; i++) {
				
				if ((isItem && metaData[i].equals(SqlColumnType.ITEM)) ||
						(!isItem && metaData[i].equals(SqlColumnType.CATEGORY))) {
					
					// The metadata array is 0-based, but getEntryIds takes a column number, so a
					// match at index 0 becomes column 1. Only the first matching column is used.
					entryColumnIndex = i + 1;
					break;
				}
				
			}
			
		}
		
		// The index stays at -1 when the metadata is null, is empty or has no matching column. In
		// that case the method throws instead of returning an empty array.
		if (entryColumnIndex < 0) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_NO_ITEM_OR_CATEGORY_COLUMN));
		}
		
		return getEntryIds(sqlSearchResultSet, entryColumnIndex);
		
	}

	/**
	 * Gets entity Ids from an sql search result set
	 * @param sqlSearchResultSet the result set
	 * @param entryColumnIndex the column number containing the id
	 * @return the entity ids
	 */
	public static int[] getEntryIds(SearchResultSet sqlSearchResultSet, int entryColumnIndex) {
		
		// Add results to row
		List idList = new ArrayList();
		
		while (sqlSearchResultSet.next()) {
			
			// One id is added per row, in row order, and duplicates are kept.
			int entryId = sqlSearchResultSet.getInt(entryColumnIndex);
			idList.add(new Integer(entryId));
		}
		
		// The array has length zero when there are no rows; it is never null.
		int[] ids = new int[idList.size()];
		
		int i = 0;
		
		for (Iterator iter = idList.iterator(); iter.hasNext();) {
			ids[i++] = ((Integer) iter.next()).intValue();
		}
		
		return ids;

	}

	/**
	 * Converts a path to its internal form by replacing every delimiter with the
	 * internal delimiter character '\uf8ff'.
	 * 
	 * @param path the path to convert
	 * @param delim	the delimiter used in the path
	 * 
	 * @return String the path with the internal delimiter
	 */
	public static String internalPathFromPath(String path, char delim){
		
		
			// path must not be null. Every occurrence of delim is replaced, not only the first.
			return path.replace(delim, '\uf8ff');
		
		
	}
	
    /**
     * Converts a given string to all upper case using the default locale
     * @param valueString String to convert
     * @return Converted string, or null if the input is null
     */
    public static String toUpperCaseForSearchString(String valueString) {
    	String ret = null;
    	if(valueString!=null){
    	    // This uses the locale from LocaleContext, not the JVM default.
    	    Locale locale = LocaleContext.getDefaultLocale();
    	    ret = valueString.toUpperCase(locale);
    	}
    	return ret;
    }

	/**
	 * Does the search ignore case in text columns
	 * By default it does not ignore case
	 * To make the search ignore case set this configuration property
	 * search_ignorecase=yes
	 * @return If the search ignores case
	 */
	public static boolean doesSearchIgnoreCase (){
		// The default is "No". Only "yes" in any case turns case-insensitive search on; a value
		// such as "true" leaves it off.
		String value = Configuration.getValue("search_ignorecase","No");
		return value.equalsIgnoreCase("Yes");
	}
	
	/**
	 * Can this basic type ignore case in SQL?
	 * @param basicType The basic type
	 * @return True if ignore case can be done on this type
	 */
	public static boolean canIgnoreCaseForBasicType ( BasicTypeEnum basicType ) {
		
		int num = basicType.num;
		
		// This is a subset of the string group in getSqlColumnTypeForNode. Types 4, 21 and 22 map
		// to STRING but cannot ignore case.
		return ( num == BasicTypeEnum.BINARY
				|| num == BasicTypeEnum.IMAGE
				|| num == BasicTypeEnum.IMAGE_URL
				|| num == BasicTypeEnum.PASSWORD
				|| num == BasicTypeEnum.STRING
				|| num == BasicTypeEnum.STRING_ENUMERATION
				|| num == BasicTypeEnum.THUMBNAIL_IMAGE
				|| num == BasicTypeEnum.THUMBNAIL_IMAGE_URL
				|| num == BasicTypeEnum.URL
				);
	}

    /**
     * Converts a double number to fixed-point string representation
     * using the US locale.
     * This avoids the scientific notation string representation.
     * @param value number to be converted.
     * @return string with fixed-point representation of the given number
     */
    public static String doubleToFixedPoint(double value) {
    	return doubleToFixedPoint(value, Locale.US);
    }
    
    /**
     * Converts a double number to fixed-point string representation in accordance
     * with the given locale.
     * This avoids the scientific notation string representation.
     * @param value number to be converted.
     * @param locale locale for which fixed-point string should be constructed.
     * @return string with fixed-point representation of the given number
     */
    public static String doubleToFixedPoint(double value, Locale locale) {
    	// New String to hold the result
    	String res;
    	

		DecimalFormat df = getDecimalFormatter( locale );
		// Without a DecimalFormat, the result falls back to Double's own text, which can be in
		// exponent form, for example "1.0E10".
		res = df != null ? df.format(value) : String.valueOf(value);

    	
    	return res;
    }
    
	/*
	 * Map with locales as keys and DecimalFormat as values.
	 * Access to the map is synchronized.
	 */
	private static HashMap formatters = new HashMap();
	
	/**
	 * Gets decimal formatter for a given locale.
	 * @param locale	locale for which returned decimal formatter should deal with.
	 * @return DecimalFormat instance which fits best for the given locale, or null
	 * if the number format for the locale is not a DecimalFormat.
	 */
	private static DecimalFormat getDecimalFormatter(Locale locale){
		DecimalFormat res;
		// The lookup and the insert are done under one lock, so each locale gets at most one
		// cached formatter. Every later call for that locale receives its own copy of it. A null
		// result is not cached, so it is rebuilt on every call.
		synchronized (SearchUtils.formatters) {
			res = (DecimalFormat)SearchUtils.formatters.get(locale);
			if(res == null){
				res = createDecimalFormatter(locale);
				if(res != null){
					SearchUtils.formatters.put(locale, res);
				}
			}
			if(res != null){
				res = (DecimalFormat)res.clone();
			}
		}
		return res;
	}
	
	/**
	 * Creates decimal formatter suitable for the given locale.
	 * @param locale	Locale which should be used for choosing right Decimal formatter.
	 * @return DecimalFormat instance which fits best for the given locale, or null
	 * if the number format for the locale is not a DecimalFormat.
	 */
	private static DecimalFormat createDecimalFormatter( Locale locale ){
		DecimalFormat res = null;

		NumberFormat nf;
		
		// A null locale falls back to the default-locale NumberFormat. HashMap accepts a null key,
		// so this formatter is cached under null like any other.
		if( locale == null ){
			nf = NumberFormat.getInstance();
		} else {
			nf = NumberFormat.getInstance(locale);
		}
		
		if( nf instanceof DecimalFormat ){
			res = (DecimalFormat)nf;
			// This pattern needs at least one integer digit and one fraction digit, allows up to
			// 12 fraction digits, and uses no grouping and no exponent. In the US locale, 3
			// becomes "3.0", 1.5E10 becomes "15000000000.0" and 0.1234567890123456 becomes
			// "0.123456789012". The decimal symbol still comes from the locale.
			res.applyPattern("#0.0###########");
		}
		
		return res;	
	}
	
	/**
	 * Method takes a given number whose string representation is locale-dependent, and
	 * returns a number whose string representation is locale-independent, and is
	 * in the fixed point format.
	 * @param num number whose representation is locale-dependent
	 * @param locale locale which should be used for representing grouping separator and decimal point
	 * @return string representation of the input number, which is locale-independent and is in the fixed-point format.
	 */
	public static String numberForSql( String num, Locale locale ){
		String res = num;
		
		// A US locale returns num unchanged, without parsing or checking it. Any other locale is
		// parsed with that locale's formatter and rewritten in US fixed-point form, so "1234,5"
		// under Locale.GERMANY becomes "1234.5". The locale must not be null, because equals is
		// called on it.
		if( !locale.equals(Locale.US) ){
			DecimalFormat df = getDecimalFormatter(locale);
			if(df != null){
				try {
					// DecimalFormat.parse reads the longest valid leading number and ignores any
					// text after it, so "12abc" gives 12. A ParseException is thrown only when no
					// number can be read at the start.
					Number n = df.parse(num);
					double x = n.doubleValue();
					res = SearchUtils.doubleToFixedPoint(x);
				} catch (ParseException e) {
				    // A parse failure is rethrown as an AustinException, and the ParseException is
				    // kept as its cause.
				    throw new AustinException(
				    	AustinContext.getCurrentContext().getErrorMessage(
				    		ResourceList.SEARCH_ERROR_SUPPOSEDLY_VALID_NUMBER_IS_NOT), e);
				}
			}
		}
		
		return res;
	}
	
}
