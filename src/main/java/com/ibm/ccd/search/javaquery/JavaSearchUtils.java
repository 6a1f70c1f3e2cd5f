package com.ibm.ccd.search.javaquery;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.search.parser.sym;

import java.util.Arrays;

/**
 * Utility class used to support dynamic query building.
 * 
 */
public class JavaSearchUtils {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Constructor
	 */
	public JavaSearchUtils() {}
	
	/**
	 * Converts passed operator into SearchPredicateEnum
	 * @param iOperator The symbolic comparison operator code.
	 * @return SearchPredicateEnum operator
     * @throws AustinException Invalid operator
	 */
	static public SearchPredicateEnum convertSymOperatorToSearchPredicate(int iOperator)
	{
		SearchPredicateEnum	predicate = null;
		// Operators 27 and 18 pass getSymOperatorsValidForSymType but have no predicate here, so
		// they fail with an invalid operator error.
		switch (iOperator) { 
			// Each case sets predicate, so a null is never returned; unknown codes throw instead.
			case sym.OP_EQ:
				predicate = SearchPredicateEnum.EQ_ENUM; 
				break;
			case sym.OP_GT:
				predicate = SearchPredicateEnum.GT_ENUM; 
				break;
			case sym.OP_GE:
				predicate = SearchPredicateEnum.GE_ENUM;
				break;
			case sym.OP_LT:
				predicate = SearchPredicateEnum.LT_ENUM; 
				break;
			case sym.OP_LE:
				predicate = SearchPredicateEnum.LE_ENUM;
				break;
			case sym.OP_ISNULL:
				predicate = SearchPredicateEnum.EMPTY_ENUM;
				break;
			case sym.OP_LIKE:
				predicate = SearchPredicateEnum.CONTAINS_ENUM;
				break;
			case sym.OP_BETWEEN:
				predicate = SearchPredicateEnum.BETWEEN_ENUM;
				break;
			default:
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_OPERATOR));
		} 
		return predicate; 
	}

	/** 
	 * Converts the passed basic type into its corresponding symbolic type. 
	 *
	 * @param basicType Type of the node traversed 
	 * @return the symbolic type code for the basic type
	 * @exception AustinException On a null or invalid type
	 */
	static public int convertBasicTypeToSymType(BasicTypeEnum basicType) 
	{
		int	iSymType;
	
		if( basicType==null )
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_NODE_TYPE));	
		// Every basic type must be listed in one of these groups; an unlisted num fails with an
		// invalid type error instead of getting a default symbolic type.
		switch( basicType.num ) {
		case BasicTypeEnum.BINARY:
		case BasicTypeEnum.CATEGORY:
		case BasicTypeEnum.TIMEZONE:
		case BasicTypeEnum.GROUPING:
		case BasicTypeEnum.IMAGE:
		case BasicTypeEnum.IMAGE_URL:
		case BasicTypeEnum.PASSWORD:
		case BasicTypeEnum.RELATIONSHIP:
		case BasicTypeEnum.STRING:
		case BasicTypeEnum.STRING_ENUMERATION:
		case BasicTypeEnum.THUMBNAIL_IMAGE:
		case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
		case BasicTypeEnum.URL:
		case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE:
			// Only the four results 38, 37, 30 and 39 are produced, and those are exactly the
			// types getSymOperatorsValidForSymType accepts.
			iSymType = sym.LITERAL_STRING;
			break;
		case BasicTypeEnum.CURRENCY:
		case BasicTypeEnum.INTEGER:
		case BasicTypeEnum.LOOKUP_TABLE:
		case BasicTypeEnum.NUMBER:
		case BasicTypeEnum.NUMBER_ENUMERATION:
		case BasicTypeEnum.SEQUENCE:
			iSymType = sym.LITERAL_NUMBER;
			break;
		case BasicTypeEnum.DATE:
			iSymType = sym.DATE;
			break;
		case BasicTypeEnum.FLAG:
			iSymType = sym.LITERAL_BOOLEAN;
			break;
		default:
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_TYPE));
		}
		return iSymType;
	}

	/**
	 * Check if two two-dim arrays are equal
	 * Does NOT sort within the inner array.
	 * Outer array is not sorted.
	 * @param aa1 Array 1
	 * @param aa2 Array 2
	 */
	public static boolean areArraysEqual(int[][] aa1, int[][] aa2) {
		// Same reference, including both null, counts as equal; exactly one null does not.
		if( aa1 == aa2 )
			return true;	
		if( aa1 == null || aa2 == null )
			return false;
		// now, compare array sizes.
		if( aa1.length != aa2.length )
			return false; 
		// now compare the data.	
		for( int i=0; i < aa1.length; i++ ) {
			// Each inner pair is compared in its stored order, so {1,2} and {2,1} differ here.
			if( !JavaSearchUtils.areArraysEqual(aa1[i], aa2[i], false) )
				return false;
		}
		return true;	
	}
	
	/**
	 * Check if two arrays are equal
	 * @param a1 Array 1
	 * @param a2 Array 2
	 * @param sort Whether to sort the array, true to sort, false does *NOT* sort.
	 */
	public static boolean areArraysEqual(int a1[], int a2[], boolean sort) {
		int ax[];
		int ay[];
		
		if( a1 == a2 )
			return true;	
		if( a1 == null || a2 == null )
			return false;
		// now, compare array sizes.
		if( a1.length != a2.length )
			return false; 
		// now compare the data. Avoid sorting array if possible
		if( sort ) {
			// Copies are sorted so the caller's arrays keep their order; with sort set, {3,1} and
			// {1,3} compare equal.
			ax = new int[a1.length];		// do not sort actual arrays
			ay = new int[a2.length];
			System.arraycopy(a1, 0, ax, 0, a1.length);
			System.arraycopy(a2, 0, ay, 0, a2.length);
			Arrays.sort(ax, 0, ax.length);
			Arrays.sort(ay, 0, ay.length);
		}
		else {
			ax = a1;
			ay = a2;
			// not sorting the arrays
		}
		for( int i=0; i < ax.length; i++ ) {
			if( ax[i] != ay[i] )
				return false;
		}
		return true;
	}

	/**
	 * Merges two arrays to generate a single array, removing duplicates
	 * @param a1 Array 1
	 * @param a2 Array 2
	 * @return merged array sorted; if one array is null or both are the same,
	 * the other one is returned unchanged
	 */
	public static int[] mergeArrays(int a1[], int a2[]) {
		int aMerged[];

		// These early returns hand back a caller's array itself, so the result is sorted and
		// duplicate-free only when both inputs are non-null and distinct.
		if( a1 == a2 )
			return a1;
		if( a1 == null )
			return a2;
		if( a2 == null )
			return a1;	
		aMerged = new int[a1.length+a2.length];
		// now, stitch two arrays together.
		System.arraycopy(a1, 0, aMerged, 0, a1.length);
		System.arraycopy(a2, 0, aMerged, a1.length, a2.length);
		// sort merged arrays 
		Arrays.sort(aMerged);

		// now, remove dups
		int i;
		int k = 0;
		int aUnique[] = new int[aMerged.length];
		// Works because aMerged is sorted: equal values are adjacent, so comparing each element
		// with its predecessor drops every repeat. Example: {3,1} and {1,2} merge to {1,1,2,3} and
		// give {1,2,3}.
		for( i = 0; i < aMerged.length; ) {
			// copy non dup value and increment dst index
			aUnique[k++] = aMerged[i++];  
			// skip entire dups
			while( i < aMerged.length && aMerged[i-1] == aMerged[i] )
				{ i++; }
		}
		// k is the count of unique values and i ends at aMerged.length, so they differ only when
		// duplicates were skipped; then the result is trimmed to k entries.
		if( k != i ) {
			// truncate array
			int x[] = new int[k];
			System.arraycopy(aUnique, 0, x, 0, k);
			return x;
		}
		else {
			return aUnique;
		}
	}
	
	/**
	 * Returns an int[] containing operator that is valid against the data type passed.
	 * @param iExprType Datatype of the operands on which the operator will operate
	 * on.
	 * @return int[] array Valid operator array defined against the data type. 
	 */
	public static int[] getSymOperatorsValidForSymType(int iExprType) {

		int[] operators;
		
		// Types 30 and 37 allow ordering and BETWEEN but not LIKE; type 38 allows LIKE but not
		// ordering; type 39 allows only equality and null tests.
		switch( iExprType ) {
		case sym.DATE:
		case sym.LITERAL_NUMBER:
			// okay, add supported operators
			operators = new int[9];
			operators[0] = sym.OP_EQ;
			operators[1] = sym.OP_NE;
			operators[2] = sym.OP_GT;
			operators[3] = sym.OP_GE;
			operators[4] = sym.OP_LT;
			operators[5] = sym.OP_LE;
			operators[6] = sym.OP_ISNULL;
			operators[7] = sym.OP_IN;
			operators[8] = sym.OP_BETWEEN;
			break;
		case sym.LITERAL_STRING:
			// okay, add supported operators
			operators = new int[5];
			operators[0] = sym.OP_EQ;
			operators[1] = sym.OP_NE;
			operators[2] = sym.OP_LIKE;
			operators[3] = sym.OP_ISNULL;
			operators[4] = sym.OP_IN;
			break;
		case sym.LITERAL_BOOLEAN:
			// okay, add supported operators
			operators = new int[3];
			operators[0] = sym.OP_EQ;
			operators[1] = sym.OP_NE;
			operators[2] = sym.OP_ISNULL;
			break;
		default:
			// not a supported type.
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_TYPE));
		}
		return operators;
	}
	
	/**
	 * Checks if the specified operator is valid against the data type passed.
	 * @param iOperator Operator whose validity against the data type needs 
	 * to be validated.
	 * @param iExprType Datatype of the operands on which the operator will operate
	 * on.
	 * @return boolean True If the passed operator is valid for the data type
	 * False if not
	 */
	public static boolean isSymOperatorValidForSymType(int iOperator, int iExprType) {
		// get a list of valid operators
		int[] aOperators = getSymOperatorsValidForSymType(iExprType);
		// An unsupported iExprType throws from the lookup above rather than returning false.
		for( int i=0; i < aOperators.length; i++ ) {
			if( iOperator == aOperators[i] )
				return true;
		}
		return false;
	}
	
	/**
	 * Provide operator str, optionally negated (e.g. "LIKE" and "NOT LIKE")
	 */
	public static String opToStr(int iOp, boolean bNegated) {
		String	sOp = null;		// operator string component, i.e. "=" or "!="

		// Any operator not listed throws, and the message carries the numeric code.
		switch( iOp ) {
		case sym.OP_LT:			sOp = "<"; break; //$NON-NLS-1$
		case sym.OP_GT:			sOp = ">"; break; //$NON-NLS-1$
		case sym.OP_LE:			sOp = "<="; break; //$NON-NLS-1$
		case sym.OP_GE:			sOp = ">="; break; //$NON-NLS-1$
		case sym.OP_EQ:			sOp = "="; break; //$NON-NLS-1$
		case sym.OP_NE:			sOp = "!="; break; //$NON-NLS-1$
		case sym.OP_LIKE:		sOp = "LIKE"; break; //$NON-NLS-1$
		case sym.OP_ISNULL:		sOp = "IS NULL"; break; //$NON-NLS-1$
		case sym.OP_IN:		sOp = "IN"; break; //$NON-NLS-1$
		case sym.OP_BETWEEN:		sOp = "BETWEEN"; break; //$NON-NLS-1$
		default:
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_OPERATOR, new Object[] {Integer.valueOf(iOp)}));
		}
	
		// okay, now negate operator 
		if( bNegated ) {
			// Only these four operators have a negated form; any other operator with bNegated set
			// fails here, so "!=" comes only from operator 27 with no negation.
			if( iOp == sym.OP_LIKE )
				sOp = "NOT LIKE"; //$NON-NLS-1$
			else if( iOp == sym.OP_ISNULL )
				sOp = "IS NOT NULL"; //$NON-NLS-1$
			else if( iOp == sym.OP_IN )
				sOp = "NOT IN"; //$NON-NLS-1$
			else if( iOp == sym.OP_BETWEEN )
				sOp = "NOT BETWEEN"; //$NON-NLS-1$
			else
				throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_YOU_MAY_NOT_HAVE_OP, new Object[] {sOp}));
		}

		return sOp;
		
	}

}
