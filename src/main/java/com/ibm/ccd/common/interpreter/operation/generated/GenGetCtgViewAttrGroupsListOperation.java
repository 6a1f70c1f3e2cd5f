/*
 * Wraps one operand operation whose result, cast to ICtgView, goes to
 * ScriptOperationsCtgview.getCtgViewAttrGroupsList together with the context map and an
 * AustinContext taken from that map. _init stores the operand, and _invoke evaluates it against
 * the map before calling the static execute. getJava emits source for the same execute call, and
 * getImports adds the packages that source relies on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.interfaces.ICtgView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgViewAttrGroupsListOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetCtgViewAttrGroupsListOperation.class.getName());
    protected IOperation        m_iopCtgView;


    // constructor
    
    public GenGetCtgViewAttrGroupsListOperation ()
        {
            m_iopCtgView = null;
        }
        
    // IOperation methods....
    
    protected void _init( ArrayList al )
        throws AustinException
    {
        // Only element 0 is read; an empty list makes get(0) throw IndexOutOfBoundsException.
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
        // A null operand leaves ctgView null, and it is passed on unchanged.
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
        // the lookup needs the Austin context from the script context
        AustinContext ctx = (AustinContext)hmContext.get( ScriptContextEnum.CTX_ENUM.db );

        // If the map has no entry for the db key, ctx is null and is passed on as-is.
        return ScriptOperationsCtgview.getCtgViewAttrGroupsList(hmContext, ctgView, ctx);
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
        // The emitted call passes only hmContext and the view because execute looks up the context
        // itself; operand source v gives GenGetCtgViewAttrGroupsListOperation.execute(hmContext ,
        // (ICtgView) v).
        String strIOperation_1 =   m_iopCtgView == null  ?   "null" :  m_iopCtgView.getJava();
        
        StringBuffer sb = new StringBuffer();
        sb.append("GenGetCtgViewAttrGroupsListOperation.execute(hmContext" +  " , " +
            "(ICtgView) " + strIOperation_1 +
            ")");

        return sb.toString();

    }
    
    public HashSet getImports()
    {
        HashSet hs = super.getImports();
        
        // The first wildcard import resolves the ICtgView cast in the emitted source.
        hs.add("com.ibm.ccd.content.interfaces.*");
        hs.add("com.ibm.ccd.element.common.*");
        hs.add("com.ibm.ccd.common.util.*");
        return hs;
    }
}
