/*
 * Runs the locale display-name lookup as an interpreter operation node with one child operation.
 * _init stores the child from the argument list. _invoke evaluates that child against the context
 * map and passes the resulting Locale to the static execute, which delegates to
 * ScriptOperationsLocale.getLocaleDisplayName. getJava emits source text that calls the same
 * execute, so interpreted and generated code share one entry point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

/****************************************************************
* This is generated class. Do not modify by hand
****************************************************************/
public class GenGetLocaleDisplayNameOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetLocaleDisplayNameOperation.class.getName());

    /**
     * Child operation that yields the Locale. It stays null until _init runs, and a null child
     * makes the locale argument null.
     */
    protected IOperation m_iopLoc;


    public GenGetLocaleDisplayNameOperation()
    {
        super();
        m_iopLoc = null;
    }

    /**
     * We expect the list to contain
     * the following:
     *            OPERATON loc   : java.util.Locale defining locale for display name look up
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
     */
    @SuppressWarnings("unchecked")
	protected  void _init(ArrayList al)
    throws AustinException
    {  
        // Only index 0 is read. An empty list throws IndexOutOfBoundsException from ArrayList.get,
        // and an element that is not an IOperation fails the cast.
        m_iopLoc =  (IOperation)  al.get(0);
    }

    protected Object _invoke( HashMap hmContext)
    throws AustinException
    {  
    	Object value = null;
    	Locale loc = null;
        // The child's result is cast to Locale, so a child returning any other type throws
        // ClassCastException here.
        loc = m_iopLoc != null ? (Locale) m_iopLoc.invoke(hmContext) : null;
        value = execute(hmContext, loc);
        return value;
    }

    public static Object execute(HashMap hmContext, Locale loc)
    throws AustinException
    {
    	Object value = null;
    	value = ScriptOperationsLocale.getLocaleDisplayName(hmContext, loc);
        return value;
    }

	public String getReturnType()
    {
        return "java.lang.String";
    }

    public String getJava()
    {
        String ret = null;
    	String L_m_iopLoc = m_iopLoc != null ? m_iopLoc.getJava() : "null";
        StringBuffer buf = new StringBuffer();
        // For a child whose getJava returns x, the text is
        // GenGetLocaleDisplayNameOperation.execute(hmContext , (java.util.Locale) x). The emitted
        // code needs a variable named hmContext in scope.
        buf.append("GenGetLocaleDisplayNameOperation.execute(hmContext , (java.util.Locale) ").append(L_m_iopLoc).append(")");
        ret = buf.toString();
        return ret;
    }

	public HashSet getImports()
    {
        HashSet ret;
        ret = super.getImports();
        return ret;
    }
}
