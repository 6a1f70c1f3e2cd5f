package com.ibm.ccd.search.javaquery;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.PosPath;
import com.ibm.ccd.serialized.common.SerializedTreeMissingObject;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.serialized.interfaces.IValueTree;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * This class represents a binary operation predicate that contains a pos-path instead of path.
 * It is not matched to the data-structure rather it is a pos-path that the data structure needs to
 * match
 */
public class PosPathBinOpPredicate {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** Used to indicate type cannot be determined */
	public static final int TYPE_UNKNOWN = -1;
	/** Used to indicate predicate matches global indexed eoss */
	public static final int TYPE_GLOBAL_INDEXED = 0;
	/** Used to indicate predicate matches a global non indexed eoss */
	public static final int TYPE_GLOBAL_NON_INDEXED = 1;
	/** Used to indicate predicate matches a location's eoss */
	public static final int TYPE_LOCATION = 2;

	SimpleBinOpPredicate m_simplePredicate;
	PosPath m_posPath;
	/**
	 * When true, callers can skip evaluation, since the predicate can never hold.
	 */
	boolean m_nothingToProcess;
	
	/** Constructor
	 * @param simplePredicate The simple bin op predicate used to create this pos path bin op predicate
	 * @param searchDataSource used to associate a pos path with the search data source
	 * Throws AustinException if operator and types are not compatible
	 */
	public PosPathBinOpPredicate(SimpleBinOpPredicate simplePredicate, ISearchDataSource searchDataSource) {
		m_nothingToProcess = false;
		m_simplePredicate = simplePredicate;

		m_posPath = simplePredicate.getPath().getPosPath(searchDataSource);		
		int iOperator = m_simplePredicate.getiOp();

		// Operators 14 and 15 take no expression, so type and operator checks apply only to binary
		// operators.
		if (!isUnaryOpNullOrExists(iOperator)) {
			/* make sure that types are compatible */
			int iExprType = m_simplePredicate.getExpr().getType();
			int iAttrType = m_simplePredicate.getPath().getiAttrType();

			BasicTypeEnum basicType = m_simplePredicate.getPath().getNode().getBasicType();

			if (iExprType != iAttrType) {
				// Relationships accept any expression type. Lookup tables must always be compared
				// with a string, whether or not the types match.
				if (basicType == BasicTypeEnum.RELATIONSHIP_ENUM || basicType == BasicTypeEnum.LOOKUP_TABLE_ENUM)
					/* relationships and lookup tables may differ in type; lookup tables must be compared with strings */
				{
					if (basicType == BasicTypeEnum.LOOKUP_TABLE_ENUM && 
							iExprType != JavaSearchUtils.convertBasicTypeToSymType(BasicTypeEnum.STRING_ENUM)) {
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INCOMPATIBLE_TYPES_FOR_PREDICATE,
								new Object[] {m_simplePredicate, Integer.valueOf(iExprType), Integer.valueOf(iAttrType)} ));
					}
				} // if (basicType == BasicTypeEnum.RELATIONSHIP_ENUM || basicType == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
				else {
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INCOMPATIBLE_TYPES_FOR_PREDICATE,
							new Object[] {m_simplePredicate, Integer.valueOf(iExprType), Integer.valueOf(iAttrType)} ));
				} // if neither a relationship nor a lookup table
			} // if (iExprType != iAttrType) {
			else {
				/* types are right -- but a lookup table still has to be compared with a string */
				if (basicType == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
					if (iExprType != JavaSearchUtils.convertBasicTypeToSymType(BasicTypeEnum.STRING_ENUM)) {
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INCOMPATIBLE_TYPES_FOR_PREDICATE,
								new Object[] {m_simplePredicate, Integer.valueOf(iExprType), Integer.valueOf(iAttrType)} ));
					}
				} // if (basicType == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
			} // if iExprType == iAttrType

			/* also, operator must be permissible for type */
			if (!JavaSearchUtils.isSymOperatorValidForSymType(iOperator, iExprType)) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INCOMPATIBLE_OPERATOR_FOR_PREDICATE,
						new Object[] { m_simplePredicate } ));
			}
		} // if not a unary operator on null/exists

		/* nothing to process when the processing expression can never be true */
		m_nothingToProcess = ! simplePredicate.evaluateProcessingExpression(searchDataSource);
	}
	
	/** operators 14 and 15 are the unary null / exists operators */
	private boolean isUnaryOpNullOrExists(int iOp) {
		if (sym.OP_ISNULL == iOp || sym.OP_EXISTS == iOp)
			return true;
		else
			return false;
	}

	public String toString() {
		return "" + m_simplePredicate + " (pp: " + m_posPath + "}";
	}
	
	/** Evaluate this pos-path predicate against the value tree
	 * @param vt - The value-tree that is being evaluated
	 * @return True if the predicate is true for the value tree
	 */
	public boolean evaluate(IValueTree vt){ 
		// With bCanInherit false the leaf never returns null, and every star branch sets a
		// Boolean, so booleanValue() here never sees null.
		return evaluateWithNull(vt, m_posPath, 0, false).booleanValue();
	}
	
	/** @return The predicate type of the path of this predicate
	 */
	public int getType() {
		int iType = m_simplePredicate.getPath().getPredicateType();
		return iType; // for aspects
	}
	
	/** @return true if there is nothing to process, for example when there is a predicate which is: 99 = 66
	 * as the predicate will never be true
	 */
	public boolean nothingToProcess() {
		boolean nothing = m_nothingToProcess;
		return nothing; // for aspects
	}

	/** 
	 * <p> 
	 * Evaluate the predicate using the value tree, path and start index.
	 * This method may be called recursively.
	 * The startIndex parameter is for the next index into the pos path that is to be compared.
	 * It is advanced when we encounter a star index inside the position path.
	 * @param vt The value tree
	 * @param posPath The position path
	 * @param iStartIndex The start index into the pos-path
	 * @param bCanInherit true if an unset value may be inherited, false otherwise
	 * @return Boolean  
	 * TRUE if there's a match, FALSE if there's none,
	 * null if an unset leaf value may be inherited
	 */
	public Boolean evaluateWithNull(IValueTree vt, PosPath posPath, int iStartIndex, boolean bCanInherit) {		
		boolean bFoundStar = false;
		int iIndex = 0;

        int iEnd = posPath.length();
		for(iIndex = iStartIndex; iIndex < iEnd; iIndex++) {
			// Integer.MAX_VALUE in a position marks a star wildcard. The scan starts at
			// iStartIndex because stars before it were already replaced by concrete positions in
			// an earlier call.
			if(posPath.posAt(iIndex) == Integer.MAX_VALUE) {				
				bFoundStar = true;
				break;
			}
		}
		
		Boolean b = null;

		if(! bFoundStar) {
			/* Just find the value for that pos path and compare it */
			b = evaluateLeafPredicateWithNull(vt, posPath, bCanInherit);
		}
		else { /* We hit a star wildcard in path eval..*/			
			// A null result and an empty array mean different things. Null evaluates the path up
			// to the star as a leaf, while an empty array means no occurrences at all.
			int[] iChildrenIds = vt.getChildrenIds(posPath, iIndex, 4);
			if(iChildrenIds == null) {
				/* No children found: evaluate the path up to the star as a leaf */
				 PosPath subPos = posPath.subPosPath(0, iIndex+1);				 
				 b = evaluateLeafPredicateWithNull(vt, subPos, bCanInherit);							
			}
			else if(iChildrenIds.length == 0) {
				// Operator 14 over zero occurrences holds (false when negated) unless the
				// predicate is an override. Any other operator is FALSE, regardless of negation.
				if(sym.OP_ISNULL == m_simplePredicate.getiOp() && ! m_simplePredicate.isbOverride()) {
					b = m_simplePredicate.isbNegated() ? Boolean.FALSE : Boolean.TRUE;					
				}
				else {
					b = Boolean.FALSE;
				}
			}				
			else {
				if(sym.OP_ISNULL == m_simplePredicate.getiOp()) {

					/*
					 * When configured, all children are combined: AND when not negated, OR when negated
					 */
					boolean	bOrOverride = "true".equalsIgnoreCase(Configuration.getValue("nonindexed_search_like_indexed", "false")); //$NON-NLS-1$ //$NON-NLS-2$

					boolean bNegated = m_simplePredicate.isbNegated();
					// Any setting other than "true" (case-insensitive), including an absent one,
					// takes the fixed answer below. Existing occurrences then count as non-null,
					// so the result is TRUE only when negated.
					if (bOrOverride) {
						Boolean bRet = null;
						// Starts true for AND and false for OR. The loop stops at the first child
						// that settles it: with three children, not negated, a FALSE second child
						// ends the loop after two calls.
						boolean result = !bNegated;					
						for(int i1 = 0; i1 < iChildrenIds.length; i1++) {
							// Only the length of iChildrenIds is used. The star is replaced by the
							// ordinal i1, not by iChildrenIds[i1], and each pass overwrites the
							// same index.
							posPath = posPath.replacePos(iIndex, i1);
							// Recursing from iIndex+1 lets any later star in the path be expanded
							// in turn. A null from an inheritable unset leaf counts as no match.
							bRet = (evaluateWithNull(vt, posPath, iIndex+1, bCanInherit) == Boolean.TRUE) ? Boolean.TRUE : Boolean.FALSE;
							if (bNegated) {
								result = (result || bRet.booleanValue());
								if (result) {
									break;
								}
							} else {
								result = (result && bRet.booleanValue());							
								if (!result) {
									break;
								}
							}
						}
						b = result ? Boolean.TRUE : Boolean.FALSE;
					} 
					else {
						b = bNegated ? Boolean.TRUE : Boolean.FALSE;					
					}
				} // search op == 14
				else {
					/* Go back and do the same process for all children
					 * This has to be done for every child, we may have a & b in the path i.e. /[2]/a/[0]/b/ 
					 */
					b = Boolean.FALSE;
					for(int i = 0; i < iChildrenIds.length; i++) {
						posPath = posPath.replacePos(iIndex, i);
						Boolean bRet = evaluateWithNull(vt, posPath, iIndex+1, bCanInherit);
						// Only TRUE ends the search. A null from an inheritable unset leaf counts
						// as no match. Identity comparison holds because this class returns only
						// the Boolean constants or null.
						if (bRet == Boolean.TRUE) {
							/* If we get even one match, we are done */
							b = Boolean.TRUE;
							break;
						}
					}
				}
			} /* if there are children */
		} /* More tests on this pos path*/

		return b;
	}
	
	
	
	private Boolean evaluateLeafPredicateWithNull(IValueTree vt, PosPath posPath, boolean bCanInherit) {
		Boolean b;
		
		Object testValue = vt.get(posPath);
		// Collapsed subtrees and unset values both count as null for inheritance and emptiness.
		boolean bNull = (SerializedTreeMissingObject.COLLAPSED_SUB_TREE == testValue) ||
			(testValue instanceof UnsetObject);

		boolean result = false;
		/* if not found */
		if (testValue == null || 
				SerializedTreeMissingObject.MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND == testValue ||
				SerializedTreeMissingObject.NON_EXISTENT_VALUE_SINGLE_OCCURRENCE == testValue) {
			
			// A missing value gives true for both unary operators before negation. Every other
			// operator returns FALSE at once, so negation is never applied to it.
			if(isUnaryOpNullOrExists(m_simplePredicate.getiOp()))				
				result = true;
			else {				
				b =  Boolean.FALSE;
				return b;
			}
		}
		else {
			// an unset value may be inherited from above
			if (bCanInherit && (bNull)) {
				// Null tells the caller to look for an inherited value instead of deciding here.
				b =  null;
				return b;
			}

			// a value is empty when it is a null override, or unset where it cannot be inherited
			boolean bEmpty = bCanInherit ? (testValue instanceof NullOverrideObject) : 
				bNull || (testValue instanceof NullOverrideObject);

			if (sym.OP_ISNULL == m_simplePredicate.getiOp()) {
				result = bEmpty;	    
			} else {
				/* null always tests false */
				if (bEmpty) {
					// Returns before negation, so a negated comparison against an empty value is
					// also FALSE.
					b = Boolean.FALSE;
					return b;
				}
				int op = m_simplePredicate.getiOp();
				ConstAttribute expr = m_simplePredicate.getExpr();
				if(expr == null) {
					b =  Boolean.FALSE;
					return b;
				}
				if (op == sym.OP_LIKE) { // like
					ConstAttribute ca = expr;
					LikePredicate lp = ca.getLikePredicate();
					// The like operator requires the stored value to be a String. Any other type
					// fails the cast.
					String stringTestValue = (String) testValue;
					result = lp.match(stringTestValue);
				} else {					
					final Object processingObj = expr.getProcessingObject(); 
					
					switch (m_simplePredicate.getPath().getProcessingAttrType()) {
					case sym.DATE: // date
						// The expression holds a two-element list of ConstAttribute. Both bounds
						// are inclusive through operators 22 (>=) and 24 (<=): between 1 and 5
						// matches 5.
						if (op == sym.OP_BETWEEN) { // between: >= first and <= second
							Date minD = (Date) ((ConstAttribute) ((List) processingObj).get(0)).getProcessingObject();
							Date maxD = (Date) ((ConstAttribute) ((List) processingObj).get(1)).getProcessingObject();
							result = evaluateDate(sym.OP_GE, (Date) testValue, 
									minD);
							result &= evaluateDate(sym.OP_LE, (Date) testValue, 
									maxD);
						}
						else
							result = evaluateDate(op, (Date) testValue, (Date) processingObj);
						break;
					case sym.LITERAL_NUMBER: // number
						if (op == sym.OP_BETWEEN) { // between: >= first and <= second
							Number minN = (Number) ((ConstAttribute) ((List) processingObj).get(0)).getProcessingObject();
							Number maxN = (Number) ((ConstAttribute) ((List) processingObj).get(1)).getProcessingObject();
							result = evaluateNumber(sym.OP_GE, (Number) testValue, 
									minN);
							result &= evaluateNumber(sym.OP_LE, (Number) testValue, 
									maxN);
						}
						else if (processingObj instanceof ArrayList) {
							result = evaluateNumber(op, (Number) testValue,	(ArrayList) processingObj);
						}
						else if (processingObj instanceof int[]) {
							/* need to convert from string to integer */						
							if (testValue instanceof String) {
								// A String lookup value is parsed to Integer before the int[]
								// comparison. A non-numeric string throws NumberFormatException.
								testValue = new Integer((String) testValue);
							}
							result = evaluateNumber(op, (Number) testValue,	(int[]) processingObj);							
						}
						else {
							result = evaluateNumber(op, (Number) testValue,	(Number) processingObj);
						}
						break;
					case sym.LITERAL_STRING: // string
						if (processingObj instanceof ArrayList) {
							result = evaluateString(op, (String) testValue, (ArrayList) processingObj);
						}
						else {
							result = evaluateString(op, (String) testValue, (String) processingObj);							
						}
						break;
					case sym.LITERAL_BOOLEAN: // boolean
						result = evaluateBoolean(op, (Boolean) testValue,
									(Boolean) processingObj);
						break;
					// Any processing type other than date, number, string or boolean is an error,
					// not a non-match.
					default:
							throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_TYPE));
					}
				}
			} // not a null operation
		} // if found

		if (m_simplePredicate.isbNegated())
			result = !result;

		b = result ? Boolean.TRUE : Boolean.FALSE;

		return b;
	} // evaluate with null
	
	/** Operator 18 tests membership in the list, 26 equality and 27 inequality with the first value */
	private static boolean evaluateNumber(int op, Number testValue, int[] ints) {
		// The test value must be an Integer, or the cast throws.
		int lkpId = ((Integer)testValue).intValue();

		// A list of more than one id is only meaningful with operator 18 (in list).
		if (ints.length > 1) {
			if (op != sym.OP_IN) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_NUM, new Object[] { Integer.valueOf(op) } ));
			} // if invalid operator
		}

		if (op == sym.OP_IN) {

			for(int i = 0; i < ints.length; i++) {
				if (ints[i] == lkpId)
					return true;
			}
			return false;
		}
		else {
			// Operators 26 and 27 compare with the first element only, so the array must not be
			// empty.
			if (op == sym.OP_NE) {
				if (lkpId != ints[0]) {
					return true;
				} else {
					return false;	
				}
			}
			else if (op == sym.OP_EQ) {
				return lkpId == ints[0];
			}
			else {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_NUM, new Object[] { Integer.valueOf(op) } ));
			}
		}
	}

	/**
	 * @param operator must be 18 (in list)
	 * @param s1 the value to test
	 * @param s2 list of ConstAttribute values to compare with
	 * @return true if s1 equals one of the values
	 */
	public static boolean evaluateString(int operator, String s1, ArrayList s2) {
		if (operator != sym.OP_IN)
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_STR, new Object[] { Integer.valueOf(operator)} ));
		Iterator iter = s2.iterator();
		while(iter.hasNext()){
			ConstAttribute str2 = (ConstAttribute) iter.next();
			// Each list element's value must be a String. Matching goes through operator 26, so
			// case sensitivity follows SearchUtils.doesSearchIgnoreCase().
			if (PosPathBinOpPredicate.evaluateString(sym.OP_EQ,s1,(String)str2.getValue()))
				return true;
		}
		return false;
	}

	/**
	 * @param operator the comparison operator
	 * @param s1 the value to test
	 * @param s2 the value to compare with
	 * @return boolean result of evaluation for comparison
	 */
	public static boolean evaluateString(int operator, String s1, String s2) {
		switch (operator) {
		case sym.OP_LT:
			// Ordering operators always ignore case, while 26 and 27 follow the search setting.
			// For "abc" against "ABC", 22 and 24 are both true, but 26 is true only when searches
			// ignore case.
			return (s1.compareToIgnoreCase(s2) < 0 ? true : false);
		case sym.OP_LE:
			return (s1.compareToIgnoreCase(s2) <= 0 ? true : false);
		case sym.OP_GT:
			return (s1.compareToIgnoreCase(s2) > 0 ? true : false);
		case sym.OP_GE:
			return (s1.compareToIgnoreCase(s2) >= 0 ? true : false);
		case sym.OP_EQ:
			return (SearchUtils.doesSearchIgnoreCase() ? (s1.equalsIgnoreCase(s2))
					: s1.equals(s2));
		case sym.OP_NE:
			return (SearchUtils.doesSearchIgnoreCase() ? !(s1.equalsIgnoreCase(s2))
					: !s1.equals(s2));
		default:
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_UNEXPECTED_EVAL_STR, new Object[] { Integer.valueOf(operator)} ));
		}
	}

	/**
	 * @return boolean result of evaluation for comparison
	 */
	public static boolean evaluateNumber(int operator, Number testValue, ArrayList comparisonValues) {
		// if we have an in list then we will call evaluate multiple times, evaluate list with equals
		if (operator != sym.OP_IN)
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_NUM, new Object[] { Integer.valueOf(operator)} ));
		Iterator iter = comparisonValues.iterator();
		while(iter.hasNext()){
			ConstAttribute comparisonValueConstAttr = (ConstAttribute) iter.next();
			// Each list element must be a ConstAttribute whose value is a Number.
			Number comparisonValue = (Number) (comparisonValueConstAttr.getValue());
			boolean numberMatches = PosPathBinOpPredicate.evaluateNumber(sym.OP_EQ,testValue,comparisonValue);
			if (numberMatches)
				return true;
			// else continue to try next value
		}
		// Only return false when we tried all values in the list
		return false;
	}

	/**
	 * @return boolean result of evaluation for comparison
	 */
	public static boolean evaluateNumber(int operator, Number testValue, Number comparisonValue) {
		/* convert values to big decimal numbers to avoid floating point precision problems */
		BigDecimal testValueBD = new BigDecimal(""+testValue);
		// Building from the string form keeps the printed digits: a Double 0.1 becomes exactly
		// 0.1, not its binary expansion. compareTo ignores scale, so 2.0 equals 2.
		BigDecimal comparisonValueBD = new BigDecimal(""+comparisonValue);
		
		switch (operator) {
		case sym.OP_LT:
			return (testValueBD.compareTo(comparisonValueBD) < 0 ? true : false);
		case sym.OP_LE:
			return (testValueBD.compareTo(comparisonValueBD) <= 0 ? true : false);
		case sym.OP_GT:
			return (testValueBD.compareTo(comparisonValueBD) > 0 ? true : false);
		case sym.OP_GE:
			return (testValueBD.compareTo(comparisonValueBD) >= 0 ? true : false);
		case sym.OP_EQ:
			return (testValueBD.compareTo(comparisonValueBD) == 0 ? true : false);
		case sym.OP_NE:
			return (testValueBD.compareTo(comparisonValueBD) != 0 ? true : false);
		default:
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_UNEXPECTED_EVAL_NUM, new Object[] { Integer.valueOf(operator)} ));
		}
	}

	/**
	 * @param operator the comparison operator
	 * @param d1 the date to test
	 * @param d2 the date to compare with
	 * @return result of the comparison, false for an unknown operator
	 */
	public static boolean evaluateDate(int operator, Date d1, Date d2) {
		// Both dates must be non-null. The comparison is on milliseconds since the epoch.
		long l1 = d1.getTime();
		long l2 = d2.getTime();
		
		switch (operator) {
		case sym.OP_LT:
			return (l1 < l2 ? true : false);
		case sym.OP_LE:
			return (l1 <= l2 ? true : false);
		case sym.OP_GT:
			return (l1 > l2 ? true : false);
		case sym.OP_GE:
			return (l1 >= l2 ? true : false);
		case sym.OP_EQ:
			return (l1 == l2 ? true : false);
		case sym.OP_NE:
			return (l1 != l2 ? true : false);
		default:
			// Unlike the number and string forms, an unknown operator here yields false instead of
			// throwing.
			return false;
		}
	}

	/**
	 * @param operator can only be equals (26) or not equals (27)
	 * @param bool1 the value to test
	 * @param bool2 the value to compare with
	 * @return result of the comparison, false for any other operator
	 */
	public static boolean evaluateBoolean(int operator, Boolean bool1, Boolean bool2) {
		// Both values must be non-null. Operators other than 26 and 27 yield false.
		boolean b1 = bool1.booleanValue();
		boolean b2 = bool2.booleanValue();
		switch (operator) {
		case sym.OP_EQ:
			return (b1 == b2 ? true : false);
		case sym.OP_NE:
			return (b1 != b2 ? true : false);
		default:
			return false;
		}
	}
	
	/** @return true/false for override property of this predicate */
	public boolean getOverride() {
		boolean isbOverride = m_simplePredicate.isbOverride();
		return isbOverride; // for aspects
	}
	
	/** @return true/false for negated property of this predicate */
	public boolean isNegated() {
		boolean isbNegated = m_simplePredicate.isbNegated();
		return isbNegated; // for aspects
	}
}
