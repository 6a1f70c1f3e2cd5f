package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Concrete implementation of the IOperation interface.
 * Coerces an IOperation to return its String value.
 */
public class ToStringOperation extends COperation
{
    public final static String copyright = "Licensed Material - Property of Examplesoft " +
                                           "" + //$NON-NLS-1$
                                           ", 5724-I68" + //$NON-NLS-1$
                                           ". Copyright Examplesoft Inc. 2000, 2007" + //$NON-NLS-1$
                                           " - All Rights Reserved" + //$NON-NLS-1$
                                           ". US Government Users Restricted Rights" + //$NON-NLS-1$
                                           " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";  //$NON-NLS-1$
   private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/ToStringOperation.java#1 $", //$NON-NLS-1$
        cvsTagName = "$Name$"; //$NON-NLS-1$

    /**
     * Underlying operation
     */
    protected IOperation m_iop;


    /**
     * Instantiate operation with specified definition.
     * @param iop Child operation
     * @throws AustinException
     */
    public ToStringOperation(IOperation iop) throws AustinException
    {
        // The operand is kept both as the only entry in the child list and in m_iop, so both must
        // refer to the same object.
        m_alChildren = new ArrayList();
        m_alChildren.add(iop);
        m_iop = iop;
    }


    /**
     * @see COperation#execute
     * @param  hmContext Evaluation context
     * @return The String value of the child operation
     * @throws AustinException
     */
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // A null result stays null rather than becoming "null". Any other value is turned into a
        // String by concatenation.
        Object o = m_iop.invoke(hmContext);
        if (o != null)
            o = o + ""; //$NON-NLS-1$
        return o;
    }


    /**
     * Get the String value of an object
     * @param  hmContext Evaluation context
     * @param  o Object to convert
     * @return The String version of o
     * @throws AustinException
     */
    public static Object execute(HashMap hmContext,Object o) throws AustinException
    {
        // Same rule as _invoke, for callers that already hold the value: null in, null out.
        if (o != null)
            o = o + ""; //$NON-NLS-1$
        return o;
    }


    /**
     * @see IOperation#getJava
     * @return The Java source code representing this operation
     */
    public String getJava()
    {
        StringBuffer sbuf = new StringBuffer();

        // Produces the same concatenation in source form. For a child whose Java is "x", the
        // output is ( x + "" ).
        sbuf.append("( ").append(m_iop.getJava()).append(" + \"\" )"); //$NON-NLS-1$ //$NON-NLS-2$

        return sbuf.toString();
    }
}
