/*
 * Runs a script operation that copies a user into organizations. It evaluates two operand
 * operations against the script context, one for the user and one for a map of organizations. It
 * then checks that the caller may modify users and hands the user id and map to
 * ScriptOperationsUser. It can also emit the same call as Java source, with the imports it needs.
 * _init must fill the operands before _invoke or getJava use them.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenCopyUserToOrganizationsOperation extends COperation
{
	private static Logger logger = Logger.getLogger( GenCopyUserToOrganizationsOperation.class.getName() );
	protected IOperation m_iopUser;
	protected IOperation m_iopOrganizations;
	
	public GenCopyUserToOrganizationsOperation() 
	{
		super();
		m_iopUser = null;
		m_iopOrganizations = null;
		
	}
	
	/**
	 * Index 0 of the list is the user operand and index 1 is the organizations operand; with fewer
	 * than two entries, ArrayList.get throws.
	 */
	protected void _init( ArrayList al ) 
		   throws com.ibm.ccd.common.error.AustinException
	{
		m_iopUser = (IOperation)al.get( 0 );
		m_iopOrganizations = (IOperation)al.get( 1 );
		
	}
		
	protected Object _invoke( HashMap context ) 
	  throws com.ibm.ccd.common.error.AustinException
	{
		// A null operand yields null here instead of being invoked.
		GenSecScuUser user = (GenSecScuUser)( ( m_iopUser != null ) ? m_iopUser.invoke( context ) : null );
		HashMap organizations = (HashMap)( ( m_iopOrganizations != null ) ? m_iopOrganizations.invoke( context ) : null );
		
		return execute( context, user, organizations );
	}

	public static Object execute (HashMap context, GenSecScuUser user, HashMap organizations ) 
			throws com.ibm.ccd.common.error.AustinException
	{
		// The permission check runs before the user is read, so an unauthorised caller gets
		// AustinException whatever the arguments are.
		AustinContext acContext = (AustinContext)context.get( ScriptContextEnum.CTX_ENUM.db );
		if ( !acContext.getSecurityContext().hasAccess( ObjectActionInfo.Security__modify_users ))
		{
			throw new AustinException( " Current User is not authorized to modify Users." );
		}
	
		int iUserId = user.getUserId();

		return com.ibm.ccd.common.script.ScriptOperationsUser.copyUserToOrganizations( acContext, iUserId, organizations );
	}

	public String getReturnType() 
	{
		return null;
	}

	public String getJava() 
	{
		// A missing operand is written as the literal text null in the generated call.
		String user = ( m_iopUser == null ) ? "null" : m_iopUser.getJava();
		String organizations = ( m_iopOrganizations == null ) ? "null" : m_iopOrganizations.getJava();
		StringBuffer sbERow = new StringBuffer();
		// For operands emitting u and o, this gives
		// GenCopyUserToOrganizationsOperation.execute(hmContext , (GenSecScuUser) u, (HashMap) o).
		sbERow.append( "GenCopyUserToOrganizationsOperation.execute(hmContext , (GenSecScuUser) " + user + ", (HashMap) " + organizations + ")"  );					
		return sbERow.toString();
	}

	public HashSet getImports()
	{
		// Adds the types named by the generated call's casts to the imports from the superclass.
		HashSet hs =  super.getImports();
		hs.add( "com.ibm.ccd.common.security.ObjectActionInfo" );
		hs.add( "com.ibm.ccd.content.interfaces.ICategory" );
		hs.add( "com.ibm.ccd.common.gendb.GenSecScuUser" );
		return hs;
	}		
}
