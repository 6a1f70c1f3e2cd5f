/*
 * Evaluates two child operations, an entry change and a category tree, and hands both to
 * ScriptOperationsEntry.getLocationsAddedAvailability, returning whatever it produces. _init must
 * run first to store the children in argument order; _invoke then evaluates each against the same
 * context map and calls the static execute. getJava emits Java source calling that same execute,
 * and getImports supplies the packages that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.serialized.common.EntryChangedData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetLocationsAddedAvailabilityOperation extends COperation {

	private static Logger logger = Logger
			.getLogger(GenGetLocationsAddedAvailabilityOperation.class.getName());

	protected IOperation m_iopEcd;

	protected IOperation m_iopLocationHierarchy;

	public GenGetLocationsAddedAvailabilityOperation() {
		super();
		m_iopEcd = null;
		m_iopLocationHierarchy = null;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void _init(ArrayList al) throws AustinException {
		try {
			// Argument order is fixed: index 0 must evaluate to EntryChangedData and index 1 to
			// ICategoryTree; a list shorter than two makes get throw.
			m_iopEcd = (IOperation) al.get(0);
			m_iopLocationHierarchy = (IOperation) al.get(1);

		} catch(Exception exception) {
			throw exception;
		}
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {

		try {
			// An unset child passes null on to execute instead of failing, while a child result of
			// the wrong type fails the cast.
			EntryChangedData ecd = m_iopEcd != null ? (EntryChangedData) m_iopEcd.invoke(hmContext) : null;
			ICategoryTree locationHierarchy = m_iopLocationHierarchy != null ? (ICategoryTree) m_iopLocationHierarchy.invoke(hmContext) : null;
			return execute(hmContext, ecd, locationHierarchy);
		} 
		catch(Exception exception) {
			throw exception;
		}
	}

	/**
	 * Static so the source emitted by getJava can call it without an instance; hmContext is
	 * accepted but not read here.
	 */
	public static Object execute(final HashMap hmContext, final EntryChangedData ecd, final ICategoryTree locationHierarchy) throws AustinException {

		try {
		
		return ScriptOperationsEntry.getLocationsAddedAvailability(ecd, locationHierarchy);
			
		} 
		catch(Exception exception) {
			throw exception;
		}
	}

	/* getReturnType */
	@Override
	public String getReturnType() {

		return null;
	}

	/* getJava */
	@Override
	public String getJava() {

		// An unset child is written as the literal null, so the emitted call keeps two arguments,
		// e.g. "(EntryChangedData) X, (ICategoryTree) null".
		String ecdText = m_iopEcd == null ? "null" : m_iopEcd.getJava();
		String locationHierarchy = m_iopLocationHierarchy == null ? "null" : m_iopLocationHierarchy.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetLocationsAddedAvailabilityOperation.execute(hmContext , (EntryChangedData) ");
		sb.append(ecdText).append(", (ICategoryTree) ").append(locationHierarchy).append(")");
		return sb.toString();
	}

	@Override
	public HashSet getImports() {
		// These packages cover the cast types named in the getJava output.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.serialized.common.*");
		hs.add("com.ibm.ccd.content.interfaces.*");
		return hs;		
	}
}
