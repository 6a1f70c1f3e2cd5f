/*
 * Adds a spec to an attribute group from a script, either by interpreting argument operations or
 * by emitting equivalent Java source. _init stores the argument operations from a list, and
 * _invoke evaluates them against the context map and hands the results to the static execute.
 * execute takes the database context from the map and delegates to ScriptOperationsAttr_group.
 * getJava renders a call to that same execute, so interpreted and generated code share one entry
 * point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAttr_group;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
* Script operation that adds a spec to an attribute group.
* 
* <<generated code>>
*
*/

public class GenAddSpecToAttrGroupOperation extends COperation
{
    private static Logger logger = Logger.getLogger( GenAddSpecToAttrGroupOperation.class.getName() ); 

	//argument operations
	protected IOperation m_iopAttrGroup;
	protected IOperation m_iopSpec;
	/**
	 * Optional third argument; it stays null when the list holds only two entries.
	 */
	protected IOperation m_iopBDynamic;
	
	public GenAddSpecToAttrGroupOperation()
	{
		
		m_iopAttrGroup = null;
		m_iopSpec = null;
		m_iopBDynamic = null;
	}	
	
	/**
     * Initializes the operation parameters
     */
	protected void _init(ArrayList al) throws AustinException
	{       
		// The list must hold at least two entries, or get throws IndexOutOfBoundsException.
		m_iopAttrGroup = (IOperation) al.get( 0 );
				
		m_iopSpec = (IOperation) al.get( 1 );		
		// With a list of size 2, m_iopBDynamic stays null and _invoke passes a null bDynamic to
		// execute.
		if( al.size() > 2 ) {		
			m_iopBDynamic = (IOperation) al.get( 2 );		
		}
	}
	
    /**
     * evaluates the arguments and executes the add spec to attribute group operation
     * 
     * @param hmContext
     * @return Object
     * @throws AustinException
     */
	protected Object _invoke(HashMap hmContext)
	throws AustinException
	{		
				
		IAttrGroup attrGroup = null;
		
		// A null argument operation yields a null value rather than an error. A result of the
		// wrong type fails the cast with ClassCastException.
		if( m_iopAttrGroup != null ) {
		
			attrGroup = ( IAttrGroup ) m_iopAttrGroup.invoke( hmContext );
		}
		
		ISpec spec = null;
		
		if( m_iopSpec != null ) {
		
			spec = ( ISpec ) m_iopSpec.invoke( hmContext );
		}
		
		Boolean bDynamic = null;
		
		// Arguments are evaluated in a fixed order: attribute group, then spec, then the dynamic
		// flag.
		if( m_iopBDynamic != null ) {
		
			bDynamic = ( Boolean ) m_iopBDynamic.invoke( hmContext );
		}
		
		return execute( hmContext, attrGroup, spec, bDynamic );
	}
	
	/**
	 * adds the spec to the attribute group
	 * @param hmContext
	 * @param attrGroup
	 * @param spec
	 * @param bDynamic
	 * @return Object
	 * @throws AustinException
	 */
	public static Object execute( HashMap hmContext, IAttrGroup attrGroup, ISpec spec, Boolean bDynamic ) throws AustinException {
	
		// The context is stored in the map under the db key; get returns null if it is absent.
		AustinContext ctx = (AustinContext) hmContext.get( ScriptContextEnum.CTX_ENUM.db );		
			
		return ScriptOperationsAttr_group.addSpecToAttrGroup( hmContext, attrGroup, spec, bDynamic, ctx );
	}
	
	public String getReturnType() {
		return null;
	}
	
	public String getJava() {
				
		// Missing arguments are written as the literal null, so the emitted call always has four
		// arguments.
		String attrGroup = ( m_iopAttrGroup == null ) ? "null" : m_iopAttrGroup.getJava();
		String spec = ( m_iopSpec == null ) ? "null" : m_iopSpec.getJava();		
		String bDynamic = ( m_iopBDynamic == null ) ? "null" : m_iopBDynamic.getJava();
				
		StringBuffer sb = new StringBuffer();
		// The emitted text refers to a variable named hmContext, which must be in scope wherever
		// the text is placed.
		sb.append( "GenAddSpecToAttrGroupOperation.execute(hmContext , " +
					"(com.ibm.ccd.element.interfaces.IAttrGroup) " + attrGroup +
					", (com.ibm.ccd.element.interfaces.ISpec) " + spec +
					", (Boolean) " + bDynamic + ")");
		
		return sb.toString();
	}
	
	public HashSet getImports() {
		// Adds the element packages to the set returned by the parent class.
		HashSet hs = super.getImports();
		hs.add( "com.ibm.ccd.element.common.*" );
		hs.add( "com.ibm.ccd.element.interfaces.*" );
		return hs;
	}
}
