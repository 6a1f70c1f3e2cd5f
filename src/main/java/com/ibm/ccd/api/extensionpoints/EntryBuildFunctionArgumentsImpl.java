/*
 * Lets an entry build script run against the shared invoker: run wraps the context map in a
 * DefaultArgumentMappings, casts the script object to EntryBuildFunction and calls entryBuild with
 * this object, whose getters then read from that mapping. The getters depend on the mapping that
 * run builds, so they serve calls made from inside entryBuild. checkAuthorization is the only
 * place here that stores hmContext.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.extensionpoints.EntryBuildFunction;
import com.ibm.pim.extensionpoints.EntryBuildFunctionArguments;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

public class EntryBuildFunctionArgumentsImpl extends AbstractUserFunctionInvoker implements EntryBuildFunctionArguments {

	private DefaultArgumentMappings defaultMapping;
	private EntryBuildFunction scriptClass;

	/**
	 * The argument list and method name are not used, and the result is always null.
	 */
	public Object run(Object _scriptClass, HashMap _hmContext, ArrayList _args, String methodName) {
		this.defaultMapping = new DefaultArgumentMappings(_hmContext);
		this.scriptClass = (EntryBuildFunction) _scriptClass;
		this.scriptClass.entryBuild(this);
		return null;
	}

	public void checkAuthorization(HashMap _hmContext) throws PIMAuthorizationException {
		this.hmContext = _hmContext;
		// Passing null makes checkViewEntry take the entry from the context just stored; with no
		// entry there, no check is made.
		this.checkViewEntry(null);
	}

	public Category getCategory() {
		return this.defaultMapping.getEntryCategory(null);
	}

	public Item getItem() {
		return this.defaultMapping.getEntryItem(null);
	}

	public PrintWriter getErrors() {
		return this.defaultMapping.getErrors(null);
	}

	public PrintWriter getOutput() {
		return this.defaultMapping.getOutput(null);
	}

	public PrintWriter getWarnings() {
		return this.defaultMapping.getWarnings(null);
	}
}
