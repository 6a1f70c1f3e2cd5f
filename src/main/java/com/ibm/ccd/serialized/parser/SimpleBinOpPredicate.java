package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.common.AbstractSearchCriteria;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.serialized.interfaces.ISimplePredicate;

/**
 * Implements a predicate of the form ({path} <oper> <expr>)
 */
public class SimpleBinOpPredicate implements ISimplePredicate
{
    public final static String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
    TextPath m_path;
    int m_iOp;
    ConstExpr m_expr;
    
    /**
     * Is the operation negated? It is shown in the operator string and passed along when
     * building the SQL condition for relationship values.
     */
    boolean m_bNegated;
    
    boolean m_bOverride;
    
    /**
     * The negation flag comes before the operator in the parameter list but is printed as a prefix
     * of the operator.
     */
    public SimpleBinOpPredicate(TextPath path, boolean bNegate, int iOp, ConstExpr expr, boolean bOverride)
    {
        m_path = path;
        m_iOp = iOp;
        m_expr = expr;
        m_bNegated = bNegate;
        m_bOverride = bOverride;
    }
    
    public String toString()
    {
        /* Operator 14 (isempty) has no right-hand expression. */
        String sRightExpr = (14 == m_iOp) ? "" : (" " + m_expr);
        String sOverride = (m_bOverride) ? " (override)" : "";
        // A negated contains with override prints as "{path} !contains ABC (override)".
        return "{" + m_path + "} " + opToStr() + sRightExpr + sOverride;
    }
    
    /**
     * Returns the string form of the operator for this expression.
     */
    public String opToStr()
    {
        final String sOp;
        
        switch(m_iOp)
        {
            case 8:
                sOp = "==";
                break;
            case 3:
                sOp = ">";
                break;
            case 5:
                sOp = ">=";
                break;
            case 2:
                sOp = "<";
                break;
            case 4:
                sOp = "<=";
                break;
            case 11:
                sOp = "contains";
                break;
            case 12:
                sOp = "startswith";
                break;
            case 13:
                sOp = "endswith";
                break;
            case 14:
                sOp = "isempty";
                break;
            default:
                // Any code not listed here throws, including 6, which is used only by the and/or
                // predicate.
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_INVALID_OPERATOR));
        }
        
        // The "!" goes directly before the symbol, so a negated 8 prints as "!==".
        return (((m_bNegated) ? "!" : "") + sOp);
    }
    
    /**
     * Evaluates the expression. For lookup table and relationship attributes the matching ids are
     * resolved and stored as the processing object of the expression.
     * @return false if no matching values were found, true otherwise
     */
    public boolean evaluateProcessingExpression()
    {
        // Starts as true, so isempty and attributes that are neither lookup tables nor
        // relationships count as valid without any processing.
        boolean bValid = true;
        
        /* ISEMPTY doesn't have an expression to process, no need to waste time processing. */
        if(14 != m_iOp)
        {
            /* If it's something we can process in the value field, go ahead and validate and process it. */
            if(BasicTypeEnum.LOOKUP_TABLE_ENUM == m_path.m_node.getBasicType())
            {
                // If the lookup table facet is not an integer, -1 is used as the table id.
                int iLkpid = StringUtils.checkInt(m_path.m_node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db), -1);
                ILookupTable lkpTable = AustinContext.getCurrentContext().getLkpMgr().getById(iLkpid);
                ILookupTable.ILkpValues[] aLkpValues = lkpTable.getValues();
                // For lookup tables the expression object must be a String, or this cast throws.
                String sExpr = (String)m_expr.m_obj;
                MultiTypeList idList = new MultiTypeList();
                for (int i = 0; i < aLkpValues.length; i++)
                {
                    // Keys are upper-cased before matching, so the expression is compared against
                    // the upper-case form of each key.
                    String sKey = aLkpValues[i].getKey().toUpperCase();
                    if(PosPathBinOpPredicate.evaluateString(m_iOp, sKey, sExpr))
                    {
                        idList.addInt(aLkpValues[i].getItemId());
                    }
                }
                
                /* It is valid if we've found legit values for the substring. */
                if(idList.size() > 0)
                {
                    // The matching item ids are stored as an int array for later use.
                    m_expr.setProcessingObject(idList.toArrayInt());
                }
                else
                {
                    bValid = false;
                }
            }
            else if(BasicTypeEnum.RELATIONSHIP_ENUM == m_path.m_node.getBasicType())
            {
                // For relationships the expression object is a String array: element 0 is the
                // catalog name and element 1 is the value matched against the item primary key.
                String[] relationData = (String[])m_expr.m_obj;
                SearchPredicateEnum searchPredicateEnum = SerializedSearchUtils.convertSymOperatorToSearchPredicate(m_iOp);
                // This is the only place the negation flag is applied during evaluation.
                String sSqlForCondition = AbstractSearchCriteria.getSQLForCondition(searchPredicateEnum.num, relationData[1], m_bNegated, false);
                // Single quotes are doubled so that the name stays inside the SQL literal, e.g.
                // O'Neil becomes O''Neil. A null name stays null.
                String sCtgName = (relationData[0] == null) ? null : relationData[0].replace("'", "''");
                String sQuery = "select itm_id\n" + "  from itm, ctg\n" + " where itm_container_id = ctg_id\n" + "   and ctg_name = '" + sCtgName + "'\n" + "   and itm_primary_key " + sSqlForCondition + "\n" +
                        "   and itm_next_version_id = 999999999";
                // Each result row contributes its itm_id as a string.
                String[] foundIds = (String[])ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sQuery).execute(String1DProcessor.inst());
                if(foundIds != null && foundIds.length > 0)
                {
                    m_expr.setProcessingObject(foundIds);
                }
                else
                {
                    bValid = false;
                }
            }
        }
        
        return bValid;
    }
}
