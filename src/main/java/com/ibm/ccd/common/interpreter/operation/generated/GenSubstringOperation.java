package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Operation that returns a substring of a given string.
 * <p>
 * This operation simply wraps
 * {@link String#substring(int, int)}.
 */
public class GenSubstringOperation extends COperation
{
    
    //-----------------
    // CLASS VARIABLES
    //-----------------
 
    private static Logger logger = Logger.getLogger(GenSubstringOperation.class.getName());

    //-----------------
    // MEMBERS
    //-----------------
    
    /** The string to take the substring from */
    protected IOperation m_iopS;
    
    /** The index where the substring begins */
    protected IOperation m_iopBeginIndex;
    
    /** The index where the substring ends (optional) */
    protected IOperation m_iopEndIndex;
    
    //-----------------
    // CONSTRUCTORS
    //-----------------

    /**
     * The GenSubstringOperation constructor.
     */
    public GenSubstringOperation()
    {
        super();
        m_iopS = null;
        m_iopBeginIndex = null;
        m_iopEndIndex = null;
    }
    
    //-----------------
    // PUBLIC METHODS
    //-----------------

    /**
     * Initialize the evaluator with the given arguments.
     * 
     * @param al
     *          the ArrayList of arguments used to initialize the instance of
     *          IOperation
     * 
     * @exception AustinException
     *       thrown if the initialization cannot be performed
     */
    protected void _init(ArrayList al)
        throws AustinException
    {
        // At least two arguments are required, otherwise get throws IndexOutOfBoundsException. Any
        // argument after the third is ignored.
        m_iopS = (IOperation)al.get(0);
        m_iopBeginIndex = (IOperation)al.get(1);
        // A missing third argument leaves the end index null, which execute treats as the end of
        // the string.
        if (al.size() > 2)
        {
            m_iopEndIndex = (IOperation)al.get(2);
        }
    }
    
    /**
     * Invoke this operator with the given context.
     * 
     * @param hmContext
     *      the context of the evaluation
     *      
     * @exception AustinException
     *       thrown if the evaluation cannot be performed
     *
     * @return the evaluation result
     */
    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
        // The casts throw ClassCastException when an operand evaluates to anything other than a
        // String or an Integer. A missing operand is passed on as null.
        String s = (String)((m_iopS != null) ? m_iopS.invoke(hmContext) : null);
        Integer beginIndex = (Integer) ((m_iopBeginIndex != null) ? m_iopBeginIndex.invoke(hmContext) : null);
        Integer endIndex = (Integer) ((m_iopEndIndex != null) ? m_iopEndIndex.invoke(hmContext) : null);
        return execute(hmContext, s, beginIndex, endIndex);
    }

    /**
     * This is the actual execute method.
     * 
     * @param hmContext
     *          the context of the evaluation
     * @param s
     *          the string to take the substring from
     * @param beginIndex
     *          the index where the substring begins
     * @param endIndex
     *          the index where the substring ends, or null for the end of the string
     *      
     * @exception AustinException
     *       thrown if the evaluation cannot be performed
     *
     * @return the evaluation result
     */
    public static Object execute(HashMap hmContext, String s, Integer beginIndex, Integer endIndex) throws AustinException
    {
        // initialize as if no end index was specified
        int iBeginIndex = beginIndex;
        // The begin index was unboxed on the line above, so a null begin index throws
        // NullPointerException, and so does a null string here. Neither index is checked before
        // substring is called.
        int iEndIndex = s.length();
        
        // now check if there was an end index
        if (endIndex != null)
        {
            // The end index is clamped to the string length but the begin index only to 0, so
            // begin must not exceed the clamped end. For example, "hello" with begin -2 and end 10
            // gives substring(0, 5), which is "hello". With begin 3 and end 1, or with begin 7 and
            // no end index, String.substring throws StringIndexOutOfBoundsException.
            iEndIndex = endIndex.intValue();
        }
        
        // clamp the begin index at 0 and the end index at the string length
        return s.substring(Math.max(0, iBeginIndex), Math.min(s.length(), iEndIndex));
    }

    /**
     * Return the return type of this operation.
     *
     * @return the return type as a String
     */
    public String getReturnType()
    {
        return "java.lang.String";
    }

    /**
     * Return the Java code that represents this operation.
     *
     * @return the Java code as a String
     */
    public String getJava()
    {
        String s = (m_iopS == null) ? "null" : m_iopS.getJava();
        String beginIndex = (m_iopBeginIndex == null) ? "null" : m_iopBeginIndex.getJava();
        String endIndex = (m_iopEndIndex == null) ? "null" : m_iopEndIndex.getJava();

        StringBuffer sb = new StringBuffer();
        // The emitted call refers to a variable named hmContext, so the surrounding generated code
        // must declare one. A missing operand is emitted as a cast null, which matches execute's
        // runtime handling: a null end index means the end of the string, and a null begin index
        // throws.
        sb.append("GenSubstringOperation.execute(")
          .append("hmContext ")
          .append(", (String) ").append(s)
          .append(", (Integer) ").append(beginIndex)
          .append(", (Integer) ").append(endIndex)
          .append(")");
        
        return sb.toString();
    }

    /**
     * Return the set of imports required by this method.
     *
     * @return the set of imports.
     */
    public HashSet getImports()
    {
        // This operation adds no imports beyond those of COperation.
        HashSet hs = super.getImports();
        return hs;
    }
   
}
