package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 *  @generated  
 */
public class GenGetSystemMessageByNameOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetSystemMessageByNameOperation.class.getName());

	/**
	 *  @generated
	 */
	protected IOperation m_iopMsg_name;

	/**
	 *  @generated
	 */
	protected IOperation m_iopLoc;


	/**
	 *  @generated
	 */
	public GenGetSystemMessageByNameOperation() {
		m_iopMsg_name = null;
		m_iopLoc = null;
	}

	/**
	 *  @generated
	 */
	protected
	void _init( ArrayList al ) throws AustinException {
		m_iopMsg_name = (IOperation) al.get( 0 );
		if ( al.size() > 1 ) {
			m_iopLoc = (IOperation) al.get( 1 );
		} 
	}

	/**
	 *  @generated
	 */
	protected
	Object _invoke( HashMap hmContext ) throws AustinException {

		String msg_name = null;
		if ( m_iopMsg_name != null ) {
			msg_name = (String) m_iopMsg_name.invoke( hmContext );
		}

		java.util.Locale loc = null;
		if ( m_iopLoc != null ) {
			loc = (java.util.Locale) m_iopLoc.invoke( hmContext );
		}

		return execute( hmContext, msg_name, loc );
	}
	
	/**
	 *  @generated
	 */
	public static Object execute( HashMap hmContext , String msg_name , java.util.Locale loc) throws AustinException  {

		AustinContext ctx = (AustinContext ) hmContext.get( ScriptContextEnum.CTX_ENUM.db );
		return ScriptOperationsLocale.getSystemMessageByName( msg_name , loc , ctx );
	}

	/**
	 *  @generated
	 */
	public String getReturnType() {
		return null;
	}

	/**
	 *  @generated  
	 */
	public String getJava() {

		String msg_name = ( m_iopMsg_name == null ? "null" : m_iopMsg_name.getJava() );
		String loc = ( m_iopLoc == null ? "null" : m_iopLoc.getJava() );

		StringBuffer sb = new StringBuffer();
		sb.append( "GenGetSystemMessageByNameOperation.execute(hmContext , (String) " + msg_name + ", (java.util.Locale) " + loc + ")" );
		return sb.toString();
	}

	/**
	 *  @generated
	 */
	public HashSet getImports() {

		HashSet hs = super.getImports();

		hs.add( "com.ibm.ccd.common.locale.*" );
		hs.add( "com.ibm.ccd.common.util.*" );

		return hs;
	}
	
}
