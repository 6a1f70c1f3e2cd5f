/*
 * Wraps the script operation that makes an item available in a set of locations. _init reads the
 * argument operations from a list in order: item, locations, then an optional recursive flag.
 * _invoke evaluates each of them against the script context and passes the results to the static
 * execute. execute takes the database context from the map and delegates to ScriptOperationsItem.
 * getJava emits Java source for the same call, and getImports adds the packages that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Class containing the API for the
 * MakeItemAvailableInLocations script operation.
 */
public class GenMakeItemAvailableInLocationsOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenMakeItemAvailableInLocationsOperation.class.getName());

	/**
	 * The operation yielding the item
	 */
	protected IOperation m_iopItem;

	/**
	 * The operation yielding the locations
	 */
	protected IOperation m_iopLocations;

	/**
	 * The operation yielding the optional recursive flag
	 */
	protected IOperation m_iopBRecursive;

	/**
	 * Constructor
	 */
	public GenMakeItemAvailableInLocationsOperation() {
		m_iopItem = null;
		m_iopLocations = null;
		m_iopBRecursive = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
		// The list must hold at least two entries, or get(0) or get(1) throws.
		m_iopItem = (IOperation) al.get(0);

		m_iopLocations = (IOperation) al.get(1);
		// The recursive flag is optional; with only two arguments m_iopBRecursive stays null and
		// execute receives a null flag.
		if (al.size() > 2)
			m_iopBRecursive = (IOperation) al.get(2);
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// Arguments are evaluated in order against the same context map, and an unset operation
		// yields null instead of failing; a result of the wrong type throws ClassCastException at
		// the cast.
		IItem item = (m_iopItem == null ? null : (IItem) m_iopItem
				.invoke(hmContext));

		HashMap locations = (m_iopLocations == null ? null : (HashMap) m_iopLocations
				.invoke(hmContext));

		Boolean bRecursive = (m_iopBRecursive == null ? null : (Boolean) m_iopBRecursive
				.invoke(hmContext));

		return GenMakeItemAvailableInLocationsOperation.execute(hmContext,
				item, locations, bRecursive);
	}

	
	public static Object execute(HashMap hmContext, IItem item,
			HashMap locations, Boolean bRecursive) throws AustinException {
		// HashMap.get gives null when the db key is absent, so ctx can be null here.
		AustinContext ctx = (AustinContext) hmContext
				.get(ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsItem.makeAvailableInLocations(hmContext, item,
				locations, bRecursive, ctx);
	}

	@Override
	public String getReturnType() {
		return null;
	}

	@Override
	public String getJava() {
		String szItem = (m_iopItem == null) ? "null" : m_iopItem.getJava();
		String szLocations = (m_iopLocations == null) ? "null"
				: m_iopLocations.getJava();
		String szbRecursive = (m_iopBRecursive == null) ? "null"
				: m_iopBRecursive.getJava();
		StringBuffer sbuff = new StringBuffer();
		sbuff.append("GenMakeItemAvailableInLocationsOperation");
		// Each argument gets a cast matching execute's parameters; with only item "a" and
		// locations "b" set, this yields
		// "GenMakeItemAvailableInLocationsOperation.execute(hmContext , (IItem) a, (HashMap) b,
		// (Boolean) null)".
		sbuff.append(".execute(hmContext , " + "(IItem) " + szItem + ", "
				+ "(HashMap) " + szLocations + ", " + "(Boolean) " + szbRecursive
				+ ")");
		return sbuff.toString();
	}

	@Override
	public HashSet getImports() {
		HashSet hs = super.getImports();
		// The generated text names IItem and HashMap, so their packages join the inherited import
		// set.
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("java.util.*");
		return hs;
	}
}
