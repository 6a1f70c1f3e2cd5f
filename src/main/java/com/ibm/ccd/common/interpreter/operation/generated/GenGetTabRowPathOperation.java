package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.common.CtgTabRow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 *  @generated  
 */
public class GenGetTabRowPathOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetTabRowPathOperation.class.getName());

	/**
	 *  @generated
	 */
	protected IOperation m_iopTabRow;


	/**
	 *  @generated
	 */
	public GenGetTabRowPathOperation() {
		m_iopTabRow = null;
	}

	/**
	 *  @generated
	 */
	protected
	void _init( ArrayList al ) throws AustinException {
		m_iopTabRow = (IOperation) al.get( 0 );
	}

	/**
	 *  @generated
	 */
	protected
	Object _invoke( HashMap hmContext ) throws AustinException {

		CtgTabRow tabRow = null;
		if ( m_iopTabRow != null ) {
			tabRow = (CtgTabRow) m_iopTabRow.invoke( hmContext );
		}

		return execute( hmContext, tabRow );
	}
	
	/**
	 *  @generated
	 */
	public static Object execute( HashMap hmContext , CtgTabRow tabRow) throws AustinException  {

		AustinContext ctx = (AustinContext ) hmContext.get( ScriptContextEnum.CTX_ENUM.db );
		return ScriptOperationsCtgview.getTabRowPath( hmContext , tabRow , ctx );
	}

	/**
	 *  @generated
	 */
	public String getReturnType() {
		return "java.lang.String";
	}

	/**
	 *  @generated  
	 */
	public String getJava() {

		String tabRow = ( m_iopTabRow == null ? "null" : m_iopTabRow.getJava() );

		StringBuffer sb = new StringBuffer();
		sb.append( "GenGetTabRowPathOperation.execute(hmContext , (CtgTabRow) " + tabRow + ")" );
		return sb.toString();
	}

	/**
	 *  @generated
	 */
	public HashSet getImports() {

		HashSet hs = super.getImports();

		hs.add( "com.ibm.ccd.element.interfaces.*" );
		hs.add( "com.ibm.ccd.content.interfaces.*" );
		hs.add( "com.ibm.ccd.content.common.*" );

		return hs;
	}
	
}
