/*
 * Runs a script operation that sets an item's mapped attributes through a spec map. _init stores
 * two required operand operations and up to three optional ones. _invoke evaluates each stored
 * operand against the script context, casts it to its expected type, and passes the values to the
 * static execute. execute adds the spec-map script from the context and hands everything to
 * ScriptOperationsItem.setCtgItemMappedAttribs. getJava emits source text for the same execute
 * call, and getImports lists the packages that text needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISpecMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetCtgItemMappedAttribsOperation extends COperation{

	protected IOperation m_iopItem;
	protected IOperation m_iopItemOrItemAttribs;
	protected IOperation m_iopSpecmap;
	protected IOperation m_iopOccurrencePath;
	protected IOperation m_iopOccurrenceNumber;

	public GenSetCtgItemMappedAttribsOperation(){
		m_iopItem = null;
		m_iopItemOrItemAttribs = null;
		m_iopSpecmap = null;
		m_iopOccurrencePath = null;
		m_iopOccurrenceNumber = null;
	}

	protected void _init(ArrayList al) throws AustinException
	{
		// The first two entries are read without a size check, so a list with fewer than two
		// entries throws IndexOutOfBoundsException.
		m_iopItem = (IOperation)al.get(0);
		m_iopItemOrItemAttribs = (IOperation)al.get(1);
		// specmap, occurrence path and occurrence number are optional operands
		if(al.size() > 2){
			m_iopSpecmap = (IOperation)al.get(2);
		}
		if(al.size() > 3){
			m_iopOccurrencePath = (IOperation)al.get(3);
		}
		if(al.size() > 4){
			m_iopOccurrenceNumber = (IOperation)al.get(4);
		}
		
	}

	/**
	 * Operands are evaluated in a fixed order: item, item or attributes, specmap, path, number. An
	 * absent operand yields null, and a result of the wrong type throws ClassCastException.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{

		IItem item = null;
		
		if(m_iopItem != null)
			item =  (IItem)m_iopItem.invoke(hmContext);
		
		Object itemOrItemAttribs = null;
		
		if(m_iopItemOrItemAttribs != null)
			itemOrItemAttribs =  m_iopItemOrItemAttribs.invoke(hmContext);
		
		ISpecMap specmap = null;
		
		if(m_iopSpecmap != null)
			specmap =  (ISpecMap)m_iopSpecmap.invoke(hmContext);
		
		String occurrencePath = null;
		
		if(m_iopOccurrencePath != null)
			occurrencePath =  (String)m_iopOccurrencePath.invoke(hmContext);
		
		Integer occurrenceNumber = null;
		
		if(m_iopOccurrenceNumber != null)
			occurrenceNumber =  (Integer)m_iopOccurrenceNumber.invoke(hmContext);
		
		return execute(
			hmContext,
			item,
			itemOrItemAttribs,
			specmap,
			occurrencePath,
			occurrenceNumber		);
	}


	public static Object execute(
			HashMap hmContext,
			IItem item,
			Object itemOrItemAttribs,
			ISpecMap specmap,
			String occurrencePath,
			Integer occurrenceNumber
			) throws AustinException
	{

		// If the context has no entry under this key, summaryScript is null and is passed on as
		// null.
		Script summaryScript = (Script)hmContext.get(ScriptContextEnum.SPECMAP_SCRIPT_ENUM.db);
		return ScriptOperationsItem.setCtgItemMappedAttribs(hmContext, item, itemOrItemAttribs, specmap, occurrencePath, occurrenceNumber, summaryScript);
	}


	

	private static Logger logger = Logger.getLogger( GenSetCtgItemMappedAttribsOperation.class.getName() );

	public String getReturnType(){
		return null;
	}
	
	public String getJava()
	{
		// An absent operand becomes the literal "null", so the emitted call always has five
		// argument positions. A cast such as "(ISpecMap) null" keeps those arguments typed.
		String item = m_iopItem == null ? "null" : m_iopItem.getJava();
		String itemOrItemAttribs = m_iopItemOrItemAttribs == null ? "null" : m_iopItemOrItemAttribs.getJava();
		String specmap = m_iopSpecmap == null ? "null" : m_iopSpecmap.getJava();
		String occurrencePath = m_iopOccurrencePath == null ? "null" : m_iopOccurrencePath.getJava();
		String occurrenceNumber = m_iopOccurrenceNumber == null ? "null" : m_iopOccurrenceNumber.getJava();
		StringBuffer sb = new StringBuffer();

		// The emitted call refers to a variable named hmContext, so the surrounding emitted code
		// must declare it.
		sb.append( "GenSetCtgItemMappedAttribsOperation.execute(hmContext " );
		sb.append( ", (IItem) " );
		sb.append( item );
		sb.append( ", (Object) " );
		sb.append( itemOrItemAttribs );
		sb.append( ", (ISpecMap) " );
		sb.append( specmap );
		sb.append( ", (String) " );
		sb.append( occurrencePath );
		sb.append( ", (Integer) " );
		sb.append( occurrenceNumber );
		sb.append( ")" );
		return sb.toString();
	}

	public HashSet getImports(){
		// The base set is extended with the packages that the emitted casts and calls refer to.
		HashSet hs = super.getImports();
		hs.add( "com.ibm.ccd.content.interfaces.*" );
		hs.add( "com.ibm.ccd.element.interfaces.*" );
		hs.add( "com.ibm.ccd.element.common.*" );
		hs.add( "com.ibm.ccd.common.interpreter.engine.*" );
		return hs;
	}



}
