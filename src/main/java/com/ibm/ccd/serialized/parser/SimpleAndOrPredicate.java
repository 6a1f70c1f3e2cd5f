package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.serialized.interfaces.ISimplePredicate;

/**
 * Implements a predicate of the form (pred1 && pred2) or (pred1 || pred2)
 */
public class SimpleAndOrPredicate implements ISimplePredicate
{
    public final static String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
    ISimplePredicate m_p1;
    ISimplePredicate m_p2;
    int m_iOp;
    
    /**
     * Both operands are stored as given, and toString wraps each one in parentheses, so nested
     * and/or predicates keep their grouping when printed.
     */
    public SimpleAndOrPredicate(ISimplePredicate p1, int iOp, ISimplePredicate p2)
    {
        m_p1 = p1;
        m_iOp = iOp;
        m_p2 = p2;
    }
    
    public String toString()
    {
        /* Operator 6 is AND, anything else is rendered as OR. */
        if(6 == m_iOp)
        {
            return "(" + m_p1 + ") && (" + m_p2 + ")";
        }
        return "(" + m_p1 + ") || (" + m_p2 + ")";
    }
}
