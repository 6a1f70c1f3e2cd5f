package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.locale.ResourceList;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Concrete implementation of the IOperation interface.
 * Represents the application of a unary operator to an operation.
 */
public class UnaryOperation extends COperation
{
    public final static String copyright = "Licensed Material - Property of Examplesoft " +
                                           "" + //$NON-NLS-1$
                                           ", 5724-I68" + //$NON-NLS-1$
                                           ". Copyright Examplesoft Inc. 2000, 2007" + //$NON-NLS-1$
                                           " - All Rights Reserved" + //$NON-NLS-1$
                                           ". US Government Users Restricted Rights" + //$NON-NLS-1$
                                           " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";  //$NON-NLS-1$
   private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/UnaryOperation.java#1 $", //$NON-NLS-1$
        cvsTagName = "$Name$"; //$NON-NLS-1$

    // Constants for operations
    public final static int NEG = 0,                      // Numeric negation
                            NOT = 1,                      // Boolean NOT
                            INC = 2,                      // Increment
                            DEC = 3;                      // Decrement
    /**
     * Maps each operator code to the source name of its constant. getJava emits that name into the
     * generated UnaryOperation.execute call.
     */
    public static HashMap s_hmOps = new HashMap();

    /** Operator identifier */
    protected int m_op;

    /** Child operation */
    protected IOperation m_iop1;

    static
    {
        s_hmOps.put(new Integer(NEG),"UnaryOperation.NEG"); //$NON-NLS-1$
        s_hmOps.put(new Integer(NOT),"UnaryOperation.NOT"); //$NON-NLS-1$
        s_hmOps.put(new Integer(INC),"UnaryOperation.INC"); //$NON-NLS-1$
        s_hmOps.put(new Integer(DEC),"UnaryOperation.DEC"); //$NON-NLS-1$
    }


    /**
     * Instantiate operation with specified definition.
     * @param op Operator identifier
     * @param iop1 Child operation
     * @throws AustinException
     */
    public UnaryOperation(int op,IOperation iop1) throws AustinException
    {
        m_alChildren = new ArrayList();
        m_alChildren.add(iop1);
        m_op = op;
        m_iop1 = iop1;

        // Constant folding: with a constant child the result is computed once, with no context. If
        // that fails, m_bConstant stays false and the same exception surfaces on each later
        // invoke.
        if (iop1.isConstant())
        {
            // Compute cached value
            try
            {
                m_oConstantValue = _invoke(null);
                m_bConstant = true;
            }
            catch (AustinException e) { ; } // Will exception again on invoke
        }
    }


    /**
     * @see COperation#execute
     * @param  hmContext Evaluation context
     * @return The computed value
     * @throws AustinException
     */
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        Object o1 = m_iop1.invoke(hmContext);

        return execute(m_op,o1);
    }


    /**
     * Apply unary operator to object
     * @param  op Operator identifier
     * @param  o1 Input value
     * @return The result of the operation
     */
    public static Object execute(int op,Object o1) 
    {
        Object o = null;

        // Dispatch is on the runtime type of the operand. An operator that does not fit the type,
        // such as NOT on an Integer or NEG on a Boolean, returns null rather than throwing. A null
        // operand, or any other type such as Long or String, throws a LocalizedException.
        if (o1 instanceof Boolean)
        {
            boolean o1b = ((Boolean) o1).booleanValue();

            switch (op)
            {
                case NOT: o = new Boolean(!o1b); break;
            }
        }
        else if (o1 instanceof Double)
        {
            double o1d = ((Number) o1).doubleValue();

            switch (op)
            {
                case NEG: o = new Double(-o1d); break;
                // INC and DEC return a new value and never modify the operand. For example, 2.5
                // gives 3.5 and 1.5.
                case INC: o = new Double(o1d+1); break;
                case DEC: o = new Double(o1d-1); break;
            }
        }
        else if (o1 instanceof Integer)
        {
            int o1i = ((Number) o1).intValue();

            switch (op)
            {
                // Plain int arithmetic wraps on overflow. Negating Integer.MIN_VALUE gives
                // Integer.MIN_VALUE, and INC on Integer.MAX_VALUE gives Integer.MIN_VALUE.
                case NEG: o = new Integer(-o1i); break;
                case INC: o = new Integer(o1i+1); break;
                case DEC: o = new Integer(o1i-1); break;
            }
        }
        else
            throw new LocalizedException(AustinContext.getCurrentContext().getMessage(
                                            ResourceList.COMMON_ERROR_OBJECT_IS_NOT_VALID,
                                            new Object[] { o1,UnaryOperation.getOperator(op) }),
                                         ResourceList.COMMON_INFO_INVALID_OPERAND_FOR_UNARY_OPERATOR.getIndex()); // $NON-NLS-1$ //$NON-NLS-2$
        return o;
    }


    /**
     * @see IOperation#getJava
     * @return The Java source code representing this operation
     */
    public String getJava()
    {
        // When an unboxed form exists it is wrapped in the box for the return type, so "(-a)" for
        // an Integer becomes new Integer((-a)). Otherwise the generated code calls execute at run
        // time.
        String sType = getReturnType(),
               sUnbox = getJavaUnboxed();  // Return type known
        String s;

        if (sUnbox != null)
        {
            if ("java.lang.Boolean".equals(sType)) //$NON-NLS-1$
                s = "new Boolean(" + sUnbox + ")";  //$NON-NLS-1$
            else if ("java.lang.Integer".equals(sType)) //$NON-NLS-1$
                s = "new Integer(" + sUnbox + ")";  //$NON-NLS-1$
            else if ("java.lang.Double".equals(sType)) //$NON-NLS-1$
                s = "new Double(" + sUnbox + ")";  //$NON-NLS-1$
            else if ("java.lang.String".equals(sType)) //$NON-NLS-1$
                s = sUnbox;
            else
                s = "UnaryOperation.execute(" + s_hmOps.get(new Integer(m_op)) //$NON-NLS-1$
                        + ", " + m_iop1.getJava() + ")"; //$NON-NLS-1$
        }
        else
            s = "UnaryOperation.execute(" + s_hmOps.get(new Integer(m_op)) //$NON-NLS-1$
                    + ", " + m_iop1.getJava() + ")"; //$NON-NLS-1$
        return s;
    }


    /**
     * @see IOperation#getJavaUnboxed
     * @return The Java source code representing this operation
     */
    public String getJavaUnboxed()
    {
        // Returns null when the child type is unknown, the child has no unboxed form, or the
        // operator does not apply to the type. getJava then uses the runtime fallback.
        String op1,s = null,
               sType = m_iop1.getReturnType();

        if (sType != null)
        {
            op1 = m_iop1.getJavaUnboxed();
            if (op1 != null)
                switch (m_op)
                {
                    case NOT:
                        if ("java.lang.Boolean".equals(sType)) //$NON-NLS-1$
                            s = "(!" + op1 + ")"; //$NON-NLS-1$
                        break;
                    case INC:
                        // For INC, a child unboxed as "a" yields "(a+1)". This is an expression
                        // value, not an assignment.
                        if ("java.lang.Integer".equals(sType) || "java.lang.Double".equals(sType)) //$NON-NLS-1$ //$NON-NLS-2$
                            s = "(" + op1 + "+1)"; //$NON-NLS-1$
                        break;
                    case DEC:
                        if ("java.lang.Integer".equals(sType) || "java.lang.Double".equals(sType)) //$NON-NLS-1$ //$NON-NLS-2$
                            s = "(" + op1 + "-1)"; //$NON-NLS-1$
                        break;
                    case NEG:
                        if ("java.lang.Integer".equals(sType) || "java.lang.Double".equals(sType)) //$NON-NLS-1$ //$NON-NLS-2$
                            s = "(-" + op1 + ")"; //$NON-NLS-1$
                        break;
                }
        }
        return s;
    }


    /**
     * @see IOperation#getReturnType
     * @return The fully-qualified class path for the return type of this operation (null if unknown)
     */
    public String getReturnType()
    {
        // NOT always yields Boolean. The other operators keep the operand's type, including null
        // when that type is unknown.
        return (m_op == NOT) ? "java.lang.Boolean" //$NON-NLS-1$
                             : m_iop1.getReturnType();
    }
    

    /**
     * Get the String representation of an operator
     * @param  op Operator identifier
     * @return The String representation of the operator
     */
    private static String getOperator(int op)
    {
        // Codes outside NEG..DEC are shown with this text in error messages.
        String sop = "unknown operator"; //$NON-NLS-1$

        switch (op)
        {
            case NEG: sop = "-"; break; //$NON-NLS-1$
            case NOT: sop = "!"; break; //$NON-NLS-1$
            case INC: sop = "++"; break; //$NON-NLS-1$
            case DEC: sop = "--"; break; //$NON-NLS-1$
        }
        return sop;
    }
}
