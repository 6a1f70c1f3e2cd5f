/*
 * Runs a user's entry macro function. run stores the context, builds the argument mappings and
 * calls entryMacro with this object. The getters hand out the macro's entry as one of four kinds.
 * For a given entry at most one of them is non-null, since the mappings tell items from categories
 * and collaboration entries from others.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.extensionpoints.EntryMacroFunction;
import com.ibm.pim.extensionpoints.EntryMacroFunctionArguments;
import com.ibm.pim.hierarchy.category.Category;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gives an entry macro function the entry that the macro runs on.
 */
public class EntryMacroFunctionArgumentsImpl extends AbstractUserFunctionInvoker implements EntryMacroFunctionArguments
{
	private DefaultArgumentMappings defaultMapping;

	private EntryMacroFunction scriptClass;

	public Object run(Object scriptClass, HashMap hmContext, ArrayList args, String methodName)
	{
		this.hmContext = hmContext;
		// Built before the function runs, since the getters below read through it.
		this.defaultMapping = new DefaultArgumentMappings(hmContext);
		// Throws ClassCastException if the user's object does not implement EntryMacroFunction.
		this.scriptClass = (EntryMacroFunction) scriptClass;
		this.scriptClass.entryMacro(this);
		return null;
	}

	/**
	 * Only the context is set here; the mappings are built in run, so the getters below must not
	 * be called before run.
	 */
	public void checkAuthorization(HashMap hmContext) throws PIMAuthorizationException
	{
		this.hmContext = hmContext;
		checkViewEntry(null);
	}

	public Item getItem()
	{
		return defaultMapping.getEntryItem(null);
	}

	public Category getCategory()
	{
		return defaultMapping.getEntryCategory(null);
	}

	public CollaborationItem getCollaborationItem()
	{
		return defaultMapping.getEntryCollabItem(null);
	}

	public CollaborationCategory getCollaborationCategory()
	{
		return defaultMapping.getEntryCollabCategory(null);
	}

	/**
	 * Null unless the context holds both a collaboration area and a step path.
	 */
	public CollaborationStep getCollaborationStep()
	{
		return defaultMapping.getCollaborationStep(null);
	}
}
