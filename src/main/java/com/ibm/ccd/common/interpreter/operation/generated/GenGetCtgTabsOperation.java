/*
 * Wraps one operand operation so that its result, cast to ICtgView, is passed with the context map
 * to ScriptOperationsCtgview.getCtgTabs. When interpreted, _init stores the operand and _invoke
 * evaluates it before calling the static execute. When compiled, getJava emits a call to the same
 * execute method, and getImports supplies the packages that call needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.interfaces.ICtgView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgTabsOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetCtgTabsOperation.class.getName());

    protected IOperation m_iopCtgView;

    // constructor
    
    public GenGetCtgTabsOperation()
    {
        m_iopCtgView = null;
    }

    // IOperation methods....
    
    protected void _init( ArrayList al )
        throws AustinException
    {
        // Element 0 is the operand that yields the view; an empty list makes get(0) throw
        // IndexOutOfBoundsException, and extra elements are ignored.
        m_iopCtgView = (IOperation) al.get( 0 );
    }
    
    /**
     *
     * Generated method invoke --- _invoke
     *
     */
    
    protected Object _invoke( HashMap hmContext )
        throws AustinException
    {
        ICtgView ctgView = null;
        // With no operand, execute still runs and receives a null view.
        if (m_iopCtgView != null)
        {
            ctgView = (ICtgView) m_iopCtgView.invoke(hmContext);
        }
        
        Object ret = null;
        ret = execute(hmContext, ctgView);
        return ret;
    }    
    
    
    /**
     *
     * This is the real method called from the generated Java code
     *
     */
    
    public static Object execute(HashMap hmContext, ICtgView ctgView)
        throws AustinException
    {
        return ScriptOperationsCtgview.getCtgTabs(hmContext, ctgView);
    }

    /**
     * 
     * for IOperation
     * 
     */
    
    public String getReturnType()
    {
        return null;
    }


    public String getJava()
    {
        // A missing operand is written as the literal null so the emitted call stays valid;
        // operand source x gives GenGetCtgTabsOperation.execute(hmContext , (ICtgView) x).
        String strIOperation_1 =   m_iopCtgView == null  ?   "null" :  m_iopCtgView.getJava();
        
        StringBuffer sb = new StringBuffer();
        sb.append("GenGetCtgTabsOperation.execute(hmContext" +  " , " +
            "(ICtgView) " + strIOperation_1 +
            ")");

        return sb.toString();

    }

    public HashSet getImports()
    {
        HashSet hs = super.getImports();
        
        hs.add("com.ibm.ccd.content.interfaces.*");
        return hs;
    }
}
