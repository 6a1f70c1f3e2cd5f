/*
 * Runs a node-relative locale lookup as an interpreter operation with two child operations, the
 * node first and the seed locale second. _init stores both children by position. _invoke evaluates
 * them in that order against the same context map and hands the INode and Locale to the static
 * execute, which delegates to ScriptOperationsSpec.getLocaleNode. getJava produces matching source
 * text, so generated code reaches the same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

/****************************************************************
* This is generated class. Do not modify by hand
****************************************************************/
public class GenGetLocaleNodeOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetLocaleNodeOperation.class.getName());

    protected IOperation m_iopNode;
    /**
     * Both children start null. A child left null yields a null argument to execute rather than an
     * error here.
     */
    protected IOperation m_iopLocale;


    public GenGetLocaleNodeOperation()
    {
        super();
        m_iopNode = null;
        m_iopLocale = null;
    }

    /**
     * We expect the list to contain
     * the following:
     *            OPERATON node   : com.ibm.ccd.element.interfaces.INode defining node for looking up matching locale relative to
     *            OPERATON locale : java.util.Locale seed locale to use for matching
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
     */
    @SuppressWarnings("unchecked")
	protected  void _init(ArrayList al)
    throws AustinException
    {  
        m_iopNode =  (IOperation)  al.get(0);
        // Position matters: index 0 must be the node and index 1 the locale. A list with fewer
        // than two elements throws IndexOutOfBoundsException.
        m_iopLocale =  (IOperation)  al.get(1);
    }

    protected Object _invoke( HashMap hmContext)
    throws AustinException
    {  
    	Object value = null;
    	INode node = null;
    	Locale locale = null;
        // The node child is evaluated before the locale child, so any change it makes to hmContext
        // is visible to the locale child. A result of the wrong type fails the cast.
        node = m_iopNode != null ? (INode) m_iopNode.invoke(hmContext) : null;
        locale = m_iopLocale != null ? (Locale) m_iopLocale.invoke(hmContext) : null;
        value = execute(hmContext, node, locale);
        return value;
    }

    public static Object execute(HashMap hmContext, INode node, Locale locale)
    throws AustinException
    {
    	Object value = null;
    	value = ScriptOperationsSpec.getLocaleNode(hmContext, node, locale);
        return value;
    }

	public String getReturnType()
    {
        // Reported as the fully qualified INode name, the same form as the node cast in the
        // generated text.
        return "com.ibm.ccd.element.interfaces.INode";
    }

    public String getJava()
    {
        String ret = null;
    	String L_m_iopNode = m_iopNode != null ? m_iopNode.getJava() : "null";
    	String L_m_iopLocale = m_iopLocale != null ? m_iopLocale.getJava() : "null";
        StringBuffer buf = new StringBuffer();
        // With child texts n and l, this yields GenGetLocaleNodeOperation.execute(hmContext ,
        // (com.ibm.ccd.element.interfaces.INode) n, (Locale) l). A null child is written as the
        // literal null.
        buf.append("GenGetLocaleNodeOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.INode) ").append(L_m_iopNode).append(", (Locale) ").append(L_m_iopLocale).append(")");
        ret = buf.toString();
        return ret;
    }

	public HashSet getImports()
    {
        HashSet ret;
        // Adds no imports of its own and returns the set built by COperation unchanged.
        ret = super.getImports();
        return ret;
    }
}
