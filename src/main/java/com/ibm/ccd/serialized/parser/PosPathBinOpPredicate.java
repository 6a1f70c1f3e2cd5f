package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.console.common.AbstractSearchCriteria;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.PosPath;
import com.ibm.ccd.serialized.common.SerializedTreeMissingObject;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.serialized.interfaces.IPosPathPredicate;
import com.ibm.ccd.serialized.interfaces.IValueTree;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

/**
 * Processing Predicate class the can assess a predicate expression starting from the PosPath.
 */
public class PosPathBinOpPredicate implements IPosPathPredicate
{
    public static final String copyright = "Licensed Material - Property of Example Vendor "
        + ", 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US "
        + "Government Users Restricted Rights - Use, duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with Example Vendor.";
    
    /** The predicate originally parsed. */
    SimpleBinOpPredicate m_simplePredicate;
    
    /** The position path of the predicate. */
    PosPath m_posPath;

    /** <b>true</b> if nothing needs to be processed. The evaluation can be done just based on the go/no-go result. */
    boolean nothingToProcess = false;   
    
    @Override
    public String toString()
    {
        // The opening "(" is closed with "}", so the printed text is unbalanced.
        return m_simplePredicate + " (pp: " + m_posPath + "}";
    }

    /**
     * Constructor.
     * @param simplePredicate The SimpleBinOpPredicate originally parsed.
     */
    public PosPathBinOpPredicate( SimpleBinOpPredicate simplePredicate )
    {
        m_simplePredicate = simplePredicate;

        m_posPath = m_simplePredicate.m_path.getPosPath(); 

        int iOperator = m_simplePredicate.m_iOp;
        // 14 is the "empty" operator, which has no expression to check
        if (14 != iOperator)
        {
            int iExprType = m_simplePredicate.m_expr.m_iType;
            int iAttrType = m_simplePredicate.m_path.m_iAttrType;

            // The expression type must equal the attribute type. This guarantees the casts in
            // evaluateLeafPredicateWithNull match the stored values.
            if (iExprType != iAttrType)
            {
                throw new AustinException(
                                          AustinContext.getCurrentContext().
                                              getErrorMessage(
                                                              ResourceList.SERIALIZED_ERROR_INCOMPATIBLE_TYPES_FOR_PREDICATE,
                                                              new Object[] { m_simplePredicate }));
            }                                                             

            // The operator must be valid for the type, for example a string-only operator such as
            // "starts with" on a number.
            if (!SerializedSearchUtils.isSymOperatorValidForSymType(iOperator, iExprType))
            {
                throw new AustinException(
                                          AustinContext.getCurrentContext().
                                              getErrorMessage(
                                                              ResourceList.SERIALIZED_ERROR_INCOMPATIBLE_OPERATOR_FOR_PREDICATE,
                                                              new Object[] { m_simplePredicate }));
            }
        }
        
        // This is computed after the type checks, so it is set only for predicates that passed
        // them.
        nothingToProcess = !simplePredicate.evaluateProcessingExpression();        
    }
    

    /**
     * @see IPosPathPredicate#evaluate(IValueTree)
     */
    public boolean evaluate(IValueTree vt)
    {
        boolean bRet = false;
        Boolean B_TRUE = Boolean.TRUE;
        // evaluateWithNull returns only the Boolean.TRUE/FALSE constants or null, so the identity
        // test works, and a null (an unresolved, inheritable) result counts as false here.
        if (B_TRUE == evaluateWithNull(vt, m_posPath, 0, false))
        {
            bRet = true;
        }
        return bRet;
    }
    

    /**
     * @see IPosPathPredicate#getType()
     */
    public int getType()
    {
        // Only type 2 predicates can be converted by getSql.
        return m_simplePredicate.m_path.m_iPredicateType;
    }

    /**
     * @see IPosPathPredicate#nothingToProcess()
     */
    public boolean nothingToProcess()
    {
        return nothingToProcess;
    }
    
    /**
     * This method is recursive. It evaluates the predicate on the basis of the {@linkplain #m_posPath} encoded into this.
     * @param vt Value tree we are operating over. NOT NULL.
     * @param posPath Path we are processing. Always starts at the root of the value tree. NOT NULL.
     * @param iStartIndex Index in the path at which processing should START. The path elements before are
     *                    already processed.
     * @param bCanInherit <b>true</b> if it is possible to inherit a value.
     * 
     * @return Boolean.TRUE/FALSE for predicates evaluating correctly.<br>
     * Null for predicate that do not necessarily fail evaluation when they cannot be evaluated in full.
     * This is the case for predicate which can inherit their result. Namely UNSET and NULL_OVERRIDE which
     * can inherit from an ancestor. In this case and this case only to we tolerate the state of "cannot be evaluated".
     *
     */
    public Boolean evaluateWithNull(IValueTree vt, PosPath posPath, int iStartIndex, boolean bCanInherit )
    {
        // Look for the first star (Integer.MAX_VALUE) from the start index on.
        boolean bFoundStar = false;
        int i;
        int iLen = posPath.length();
        for (i = iStartIndex; i < iLen; i++)
        {
            // Integer.MAX_VALUE marks a star position. The loop leaves i on the first star, which
            // the else branch below uses.
            if (posPath.posAt(i) == Integer.MAX_VALUE)
            {
                bFoundStar = true;
                break;
            }
        }

        Boolean B_TRUE = Boolean.TRUE;
        Boolean B_FALSE = Boolean.FALSE;
        Boolean bRet = null;
        if (!bFoundStar)
        {
            bRet = evaluateLeafPredicateWithNull(vt, posPath, bCanInherit);
        }
        else
        {
            // Get the MULTIs IDs to start with
            int[] iaChildId = vt.getChildrenIds(posPath, i, 4);
            // Unless it is a "null searcher" i.e. returns true with a missing value
            // we have no results.
            if ((iaChildId == null) || (iaChildId.length == 0))
            {
                // With no occurrences, the empty operator matches a missing value unless it is an
                // override or the path names a multi-occurrence with occurrence. Negation flips
                // the match; every other operator fails.
                if ((14 == m_simplePredicate.m_iOp) &&
                        !m_simplePredicate.m_bOverride &&
                        !m_simplePredicate.m_path.m_bIsMultiWithOcc)
                {
                    bRet = (m_simplePredicate.m_bNegated) ? B_FALSE : B_TRUE; 
                }
                else
                {
                    bRet = B_FALSE;
                }
            }                
            else
            {
                int iMax = iaChildId.length;
                for (int i2 = 0; i2 < iMax; i2++)
                {
                    // The star is replaced by the ordinal i2 within the children list, not by the
                    // child id. posPath is reassigned, so after the loop it holds the last
                    // expanded path.
                    posPath = posPath.replacePos(i, i2);
                    // Later stars are expanded by the recursion, which starts right after this
                    // position. Only TRUE stops the loop; FALSE or null from one occurrence moves
                    // on to the next.
                    Boolean bEval = evaluateWithNull(vt, posPath, i + 1, bCanInherit);
                    if ( B_TRUE == bEval)
                    {
                        bRet = B_TRUE;
                        break;
                    }
                }

                // Null here means no occurrence returned TRUE. Re-evaluating the leaf on the last
                // expanded path lets an inheritable null result reach the caller instead of a
                // plain FALSE.
                if (bRet == null)
                {
                    // No occurrence matched: evaluate the leaf on the last expanded path.
                    bRet = evaluateLeafPredicateWithNull(vt, posPath, bCanInherit);
                }
            }              
        }
        return bRet;
    }


    /**
     * Evaluates the predicate at a given node in a value tree. It also applies the negation.
     * @param vt Value tree we are operating over. NOT NULL.
     * @param posPath Path we are processing. Always starts at the root of the value tree.<br>
     * It MUST be leaf path (i.e. the Value tree returns a Leaf object and not a Ctg <br>
     * 
     * @param bCanInherit <b>true</b> if it is possible to inherit a value. An unset value then evaluates
     *                   to null so that upper levels can complete the processing.
     * 
     * @return Boolean.TRUE/FALSE for predicates evaluating correctly.<br>
     * Null for predicate that do not necessarily fail evaluation when they cannot be evaluated in full.
     * This is the case for predicate which can inherit their result. Namely UNSET and NULL_OVERRIDE which
     * can inherit from an ancestor. In this case and this case only to we tolerate the state of "cannot be evaluated".
     */
    private Boolean evaluateLeafPredicateWithNull(IValueTree vt, PosPath posPath, boolean bCanInherit)
    {
        Object o1 = vt.get(posPath);

        // A collapsed sub tree and an unset value are both treated as "no value here" by the
        // checks below.
        boolean bTmp = ((o1 == SerializedTreeMissingObject.COLLAPSED_SUB_TREE) || (o1 instanceof UnsetObject));

        Boolean bRet = null;
        // Missing or non-existent values give FALSE before negation is applied, so a negated
        // predicate is false for them as well.
        if ( (o1 == null) 
            || (o1 == SerializedTreeMissingObject.MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND)
            || (o1 == SerializedTreeMissingObject.NON_EXISTENT_VALUE_SINGLE_OCCURRENCE))
        {
            bRet = Boolean.FALSE;
        }
        else if (bCanInherit && (bTmp))
        {
            // An unset value may be inherited from an ancestor; return null so that
            // processing can continue at the higher level.
            bRet = null;
        }
        else
        {
            
            boolean bEvalReturn;
            // For the empty operator, an explicit null override counts as empty, just like an
            // unset or collapsed value.
            if (14 == m_simplePredicate.m_iOp)
            {
                // The "empty" operator only checks for a missing value.
                bEvalReturn = bTmp || (o1 instanceof NullOverrideObject) ;
            }
            else if (bTmp || (o1 instanceof NullOverrideObject))
            {
                // For any other predicates, we cannot return true on a null.
                bRet = Boolean.FALSE;
                return bRet;
            }
            else
            {
                Object o2 = m_simplePredicate.m_expr.m_processingObj;
                switch (m_simplePredicate.m_path.getProcessingAttrType())
                {
                case 31: // date
                    bEvalReturn = evaluateDate(m_simplePredicate.m_iOp, (Date) o1, (Date) o2);
                    break;
                
                case 40: // number
                    // Build numbers
                    if (o2 instanceof int[])
                    {
                        bEvalReturn = evaluateNumber(m_simplePredicate.m_iOp, (Number) o1,
                                                     (int[]) o2);
                    }
                    else
                    {
                        bEvalReturn = evaluateNumber(m_simplePredicate.m_iOp, (Number) o1,
                                                     (Number) o2);
                    }                    
                    break;
                
                case 41: // string
                    if (o2 instanceof String[])
                    {
                        bEvalReturn = evaluateString(m_simplePredicate.m_iOp, (String) o1,
                                                     (String[]) o2);
                    }
                    else
                    {
                        bEvalReturn = evaluateString(m_simplePredicate.m_iOp, (String) o1,
                                        (String) o2);
                    }
                    break;
                
                case 42: // boolean
                    bEvalReturn = evaluateBoolean(
                                                  m_simplePredicate.m_iOp
                                                  , (Boolean) o1
                                                  , (Boolean) o2);
                    break;

                default:
                    throw new AustinException(AustinContext.getCurrentContext().
                                                  getErrorMessage(
                                                                  ResourceList.SERIALIZED_ERROR_INVALID_TYPE)
                                                  );
                }
            }

            // Negation is applied only to values that were actually compared, including the
            // empty-operator result.
            if (m_simplePredicate.m_bNegated)
            {
                bEvalReturn = !bEvalReturn;
            }
            
            bRet = (bEvalReturn) ? Boolean.TRUE : Boolean.FALSE;
        }        

        return bRet;
    }

    public static boolean evaluateString(int operator, String s1, String[] s2)
    {
        boolean bEvalReturn = false;
        for (int i = 0; i < s2.length; i++)
        {
            String str2 = s2[i];
            // Any element equal to s1 is a match
            boolean result = evaluateString(8, s1, str2);
            if (result)
            {
                bEvalReturn = true;
                break;
            }            
        }
        return bEvalReturn;
    }

    public static boolean evaluateString(int operator, String s1, String s2)
    {
        boolean bEvalReturn = false;
        switch (operator)
        {
        case 8: // equals
            // All string comparisons ignore case, so "ABC" equals "abc" and "Abcd" starts with
            // "aB".
            bEvalReturn = s1.equalsIgnoreCase(s2);
            break;

        case 12: // starts with
            bEvalReturn = (s1.toUpperCase().startsWith(s2.toUpperCase()));
            break;

        case 13: // ends with
            bEvalReturn = (s1.toUpperCase().endsWith(s2.toUpperCase()));
            break;

        case 2: // less than
            bEvalReturn = s1.compareToIgnoreCase(s2) < 0;
            break;

        case 4: // less than or equal
            bEvalReturn = s1.compareToIgnoreCase(s2) <= 0;
            break;
            
        case 5: // greater than or equal
            bEvalReturn = s1.compareToIgnoreCase(s2) >= 0;
            break;

        case 3: // greater than
            bEvalReturn = s1.compareToIgnoreCase(s2) > 0;
            break;

        case 11: // contains
            bEvalReturn = (s1.toUpperCase().indexOf(s2.toUpperCase()) >= 0);
            break;

        // An unsupported operator yields false, which becomes true if the predicate is negated.
        default:
            break;
        }
        return bEvalReturn;
    }


    public static boolean evaluateNumber(int operator, Number n1, int[] n2)
    {
        boolean bEvalReturn = false;

        for (int i = 0; i < n2.length; i++)
        {
            int num2 = n2[i];
            // Any element equal to n1 is a match
            boolean result = evaluateNumber(8, n1, new Integer(num2));
            if (result)
            {
                bEvalReturn = true;
                break;
            }            
        }        
        return bEvalReturn;
    }

    public static boolean evaluateNumber(int operator, Number n1, Number n2)
    {
        boolean bEvalReturn = false;

        // Because two numbers can have different scale, one is an int while the other
        // is is a double, we cannot compare the one with the other directly.
        // We use BigDecimal to do the comparison.
        BigDecimal d1 = new BigDecimal("" + n1);
        BigDecimal d2 = new BigDecimal("" + n2);
        
        switch (operator)
        {
        case 8: // equals
            bEvalReturn = d1.compareTo(d2) == 0;
            break;

        case 2: // less than
            bEvalReturn = d1.compareTo(d2) < 0;
            break;

        case 4: // less than or equal
            bEvalReturn = d1.compareTo(d2) <= 0;
            break;
            
        case 5: // greater than or equal
            bEvalReturn = d1.compareTo(d2) >= 0 ;
            break;

        case 3: // greater than
            bEvalReturn = d1.compareTo(d2) > 0;
            break;

        default:
            break;
        }
        return bEvalReturn;
    }

    public static boolean evaluateDate(int operator, Date d1, Date d2)
    {
        boolean bEvalReturn = false;
        // Dates are compared to the millisecond, so equality requires identical timestamps.
        long l1 = d1.getTime();
        long l2 = d2.getTime();
        switch (operator)
        {
        case 8: // equals
            bEvalReturn = l1 == l2;
            break;

        case 2: // less than
            bEvalReturn = l1 < l2;
            break;

        case 4: // less than or equal
            bEvalReturn = l1 <= l2;
            break;

        case 5: // greater than or equal
            bEvalReturn = l1 >= l2;
            break;

        case 3: // greater than
            bEvalReturn = l1 > l2;
            break;

        default:
            break;
        }
        return bEvalReturn;
    }

    public static boolean evaluateBoolean(int operator, Boolean bool1, Boolean bool2)
    {
        boolean bEvalReturn = false;
        boolean bl1 = bool1.booleanValue();
        boolean bl2 = bool2.booleanValue();

        switch (operator)
        {
        // Only equality is supported for booleans; any other operator yields false.
        case 8: // equals
            bEvalReturn = bl1 == bl2;
            break;

        default:
            break;
        }
        return bEvalReturn;
    }
    

    /**
     * Gets a database select statement to help reduce the memory pressure of in-memory predicate evaluation.
     * <p>
     * The resulting statement selects ITM_IDs, either from the ITM table on the upper cased primary key
     * or from the ITA table on the attribute value.
     * <p>
     * For example for the predicate: 'title' ends with 'ell'. We may produce the following:<br>
     * <p>
     * select distinct ita_item_id itm_id from ita<br>
     *          where ita_company_id = ?<br>
     *            and ita_catalog_id = ?<br>
     *            and ita_node_id = ?<br>
     *            and ita_version_id <= 999999999<br>
     *            and ita_next_version_id >= 999999999<br>
     *            and ita_value_string_ignorecase like '%ELL'(escape to right value)<br>
     * @param iCtgId ctg id in which we are operating.
     * @return select statement selecting ITM_IDs.<p>
     *         Example: select itm_id itm_id from itm<br>
     *           where itm_company_id = 1<br>
     *            and itm_container_id = 3<br>
     *            and itm_version_id <= 999999999<br>
     *            and itm_next_version_id >= 999999999<br>
     *            and upper(itm_primary_key) like '%ELL'
     */
    public String getSql(int iCtgId)
    {
        // Only predicates of type 2 can be turned into SQL
        if (2 == getType())
        {
            
            boolean bPrimaryKey = m_simplePredicate.m_path.m_bPrimaryKey;

            int iOperator = m_simplePredicate.m_iOp;
            boolean bOpIsEmpty = (14 == iOperator);
            boolean bNegated = m_simplePredicate.m_bNegated;
            int iAttrType = m_simplePredicate.m_path.getProcessingAttrType();

            BasicTypeEnum basicType = m_simplePredicate.m_path.m_node.getBasicType(); 
            
            SearchPredicateEnum searchPredicateEnum;
            Object searchData = null;
            boolean bNumericCol;
            String sColName;
            if (bOpIsEmpty)
            {
                searchPredicateEnum = SearchPredicateEnum.EMPTY_ENUM;
                // The empty operator carries no search data. The string is only passed through to
                // the condition builder.
                searchData = "";
            }                
            else if ((basicType == BasicTypeEnum.LOOKUP_TABLE_ENUM) || (basicType == BasicTypeEnum.RELATIONSHIP_ENUM))
            {
                searchPredicateEnum = SearchPredicateEnum.IN_ENUM;
                // Either integers or a string array.
                searchData = m_simplePredicate.m_expr.m_processingObj;
            }                 
            else
            {
                searchPredicateEnum = SerializedSearchUtils.convertSymOperatorToSearchPredicate(iOperator);
                searchData = m_simplePredicate.m_expr.toDbString();
            }
            
            switch (iAttrType)
            {
            case 31: // date
            case 40: // number
                bNumericCol = true;
                sColName = "ita_value_numeric";
                break;
            
            case 41: // string
            case 42: // boolean
                bNumericCol = false;
                sColName = (bPrimaryKey) ? "upper(itm_primary_key)" : "ita_value_string_ignorecase";
                // The column holds upper case values
                searchData = searchData.toString().toUpperCase();
                break;
                
            default:
                throw new AustinException(AustinContext.getCurrentContext().
                                              getErrorMessage(
                                                              ResourceList.SERIALIZED_ERROR_INVALID_TYPE_FOR_PREDICATE,
                                                              new Object[] { m_simplePredicate }));
                
            }

            String sSqlWhere;
            if ((basicType == BasicTypeEnum.LOOKUP_TABLE_ENUM) && !bOpIsEmpty)
            {
                // The negation goes into the clause text and is also passed on, so the IN list is
                // built as a NOT IN when negated.
                String sClause = sColName + ((bNegated) ? " NOT " : " ") + "IN";
                sSqlWhere = DelimitedStringTools.fixInStatementMaxExpression(sClause,
                                                                             (int[]) m_simplePredicate.m_expr.m_processingObj,
                                                                             bNegated);
            }
            else if ((basicType == BasicTypeEnum.RELATIONSHIP_ENUM) && !bOpIsEmpty)
            {
                String sClause = sColName + ((bNegated) ? " NOT " : " ") + "IN";    
                boolean bJoinClause = true;
                sSqlWhere = DelimitedStringTools.fixInStatementMaxExpression(sClause,
                                                                             Arrays.asList((String[]) m_simplePredicate.m_expr.m_processingObj),
                                                                             bNegated,
                                                                             bJoinClause);
                                                                        
            }
            else
            {
                sSqlWhere = sColName + " " + AbstractSearchCriteria.getSQLForCondition(
                                                                                       searchPredicateEnum.num,
                                                                                       searchData.toString(),
                                                                                       bNegated,
                                                                                       bNumericCol);   
            }
                     
            String sRet;
            
            AustinContext ctx = AustinContext.getCurrentContext();
            // Only string or boolean primary key predicates query the itm table. All other
            // predicates query ita rows for the leaf node, whose id is the last id in the path.
            if (bPrimaryKey && !bNumericCol)
            {
                String sTmp = "select itm_id itm_id from itm\n where itm_company_id = " + ctx.getCompanyId()                
                + "\n   and itm_container_id = " + iCtgId
                + "\n   and itm_version_id <= " + Const.MAX_VERSION
                + "\n   and itm_next_version_id >= " + Const.MAX_VERSION
                + "\n   and " + sSqlWhere;
                
                sRet = sTmp;
                
            }
            else
            {
                sRet = "select distinct ita_item_id itm_id from ita\n where ita_company_id = " + ctx.getCompanyId()
                    + "\n   and ita_catalog_id = " + iCtgId
                    + "\n   and ita_node_id = " + m_posPath.idAt(m_posPath.length() - 1)
                    + "\n   and ita_version_id <= " + Const.MAX_VERSION
                    + "\n   and ita_next_version_id >= " + Const.MAX_VERSION
                    + "\n   and " + sSqlWhere;
            }            
            return sRet;
        }
        else
        {
            throw new AustinException(AustinContext.getCurrentContext().
                                          getErrorMessage(
                                                          ResourceList.SERIALIZED_ERROR_DATABASE_QUERY_NOT_SUPPORTED_BY,
                                                          new Object[] { m_simplePredicate }));
        }      
    }
}
