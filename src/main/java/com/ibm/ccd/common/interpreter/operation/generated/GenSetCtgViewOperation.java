/*
 * Applies a category view setting from four child operations that supply the view, a view type,
 * group names and permissions, then hands the work to ScriptOperationsCtgview.setCtgView. _init
 * must run before _invoke or getJava, because it stores the children those methods read. At run
 * time, _invoke evaluates each child against the shared context map and passes the results to the
 * static execute, which also pulls the database context from that map. getJava instead emits Java
 * source that calls the same static execute, so interpreted and generated code reach one entry
 * point.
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

public class GenSetCtgViewOperation extends COperation 

    {
	
    private static Logger logger = Logger.getLogger(GenSetCtgViewOperation.class.getName());
	
    /**
     * Child operations set by _init. Any of them may be null, in which case _invoke passes null
     * and getJava writes the literal null.
     */
    protected IOperation m_iopCtgView;
    protected IOperation m_iopViewType;
    protected IOperation m_iopGroupNames; 
    protected IOperation m_iopPermissions;  
	
	//----------------------------------------------------------------------------
	//*** _init( ) ***
    //----------------------------------------------------------------------------
    protected void _init( ArrayList al )throws AustinException
        {
        // The list must hold at least four entries in this fixed order, or ArrayList.get throws
        // IndexOutOfBoundsException. The entries themselves may be null.
        m_iopCtgView = (IOperation) al.get( 0 );
        m_iopViewType = (IOperation) al.get( 1 );
        m_iopGroupNames = (IOperation) al.get( 2 );
        m_iopPermissions = (IOperation) al.get( 3 );
        }
	
	//----------------------------------------------------------------------------
	//*** _invoke( ) ***
    //----------------------------------------------------------------------------
    protected Object _invoke( HashMap hmContext )throws AustinException
        {
		
        // Each result is cast to the type setCtgView takes, so a child that yields another type
        // fails here with ClassCastException before execute runs.
        ICtgView ctgView = m_iopCtgView != null ? (ICtgView) m_iopCtgView.invoke( hmContext ) : null;
        String viewType = m_iopViewType != null ? (String) m_iopViewType.invoke( hmContext ) : null;
        HashMap groupNames = m_iopGroupNames != null ? (HashMap) m_iopGroupNames.invoke( hmContext ) : null;
        HashMap permissions = m_iopPermissions != null ? (HashMap) m_iopPermissions.invoke( hmContext ) : null;

        return execute( hmContext, ctgView, viewType, groupNames, permissions );
        }
	
	//----------------------------------------------------------------------------
	//*** Static Operation execute( ) ***
	//----------------------------------------------------------------------------
    public static Object execute( HashMap hmContext, 
    		ICtgView ctgView, 
    		String viewType, 
    		HashMap groupNames, 
    		HashMap permissions ) throws AustinException
    		{
    		// The database context is looked up in the same map under the CTX_ENUM.db key. If that
    		// key is absent, null is passed to setCtgView as it is.
    		AustinContext ctx = (AustinContext)hmContext.get( ScriptContextEnum.CTX_ENUM.db );
        
    		return ScriptOperationsCtgview.setCtgView( hmContext, ctgView, viewType, groupNames, permissions, ctx);
    		}
	
	//----------------------------------------------------------------------------
	//*** getReturnType( ) ***
	//----------------------------------------------------------------------------
    public String getReturnType()
    	{ 
    	return null;
    	}
	
	//----------------------------------------------------------------------------
	//*** getJava( ) ***
	//----------------------------------------------------------------------------
    public String getJava()
        {
        String cv = m_iopCtgView == null ? "null" : m_iopCtgView.getJava();   
        String vt = m_iopViewType == null ? "null" : m_iopViewType.getJava();
        String gn = m_iopGroupNames == null ? "null" : m_iopGroupNames.getJava();   
        String p = m_iopPermissions == null ? "null" : m_iopPermissions.getJava();
       
        StringBuffer sb = new StringBuffer();
        // With only the view child absent, for example, the text begins
        // GenSetCtgViewOperation.execute(hmContext , (ICtgView) null, so the generated code needs
        // a variable named hmContext in scope.
        sb.append( "GenSetCtgViewOperation.execute(hmContext , (ICtgView) " + cv + ", (String) " + vt + ", (HashMap) " + gn + ", (HashMap) " + p + ")" );
        return sb.toString();
        }
	
	//----------------------------------------------------------------------------
	//*** getImports( ) ***
	//----------------------------------------------------------------------------
    public HashSet getImports()
    	{
    	HashSet hs = super.getImports();
    	// Adds the packages that the emitted call may depend on to the set returned by the
    	// superclass.
    	hs.add( "com.ibm.ccd.common.util.*" );
    	hs.add( "com.ibm.ccd.content.interfaces.*" );
    	hs.add( "com.ibm.ccd.content.common.*" );
    	hs.add( "com.ibm.ccd.element.interfaces.*" );
    	hs.add( "com.ibm.ccd.element.common.*" );
    	hs.add( "com.ibm.ccd.common.jspTools.*" );

        return hs;
    	}
    }
