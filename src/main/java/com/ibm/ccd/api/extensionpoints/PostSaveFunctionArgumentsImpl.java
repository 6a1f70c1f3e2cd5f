/*
 * Lets a post-save script run for one of four entry kinds: run stores the context, builds a
 * DefaultArgumentMappings from it, and picks which postsave overload to call by probing the
 * getters in a fixed order. If no getter yields an entry, run throws instead of calling the
 * script. Most getters delegate to the mapping, while getSaveEvent reads hmContext directly and
 * caches the result.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.api.collaboration.CollaborationItemImpl;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.extensionpoints.PostCategorySaveFunctionArguments;
import com.ibm.pim.extensionpoints.PostCollaborationCategorySaveFunctionArguments;
import com.ibm.pim.extensionpoints.PostCollaborationItemSaveFunctionArguments;
import com.ibm.pim.extensionpoints.PostItemSaveFunctionArguments;
import com.ibm.pim.extensionpoints.PostSaveFunction;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

public class PostSaveFunctionArgumentsImpl extends AbstractUserFunctionInvoker implements PostItemSaveFunctionArguments, PostCategorySaveFunctionArguments, PostCollaborationItemSaveFunctionArguments, PostCollaborationCategorySaveFunctionArguments {

	private DefaultArgumentMappings defaultMapping;
	private PostSaveFunction scriptClass;
	
	private boolean saveEventCached = false;
	private String saveEvent        = null;

	public Object run(Object _scriptClass, HashMap _hmContext, ArrayList _args, String methodName) {
		// Stored before dispatch because getSaveEvent and the inherited checks read hmContext
		// rather than the mapping.
		this.hmContext = _hmContext;
		this.defaultMapping = new DefaultArgumentMappings(_hmContext);
		this.scriptClass = (PostSaveFunction) _scriptClass;
		// getItem and getCollaborationItem read the same context key, so the plain item is tested
		// first and wins whenever it is non-null; the category pair follows the same pattern.
		if (null != this.getItem()) {
			this.scriptClass.postsave((PostItemSaveFunctionArguments) this);
		} else if (null != this.getCategory()) {
			this.scriptClass.postsave((PostCategorySaveFunctionArguments) this);
		} else if (null != this.getCollaborationItem()) {
			this.scriptClass.postsave((PostCollaborationItemSaveFunctionArguments) this);
		} else if (null != this.getCollaborationCategory()) {
			this.scriptClass.postsave((PostCollaborationCategorySaveFunctionArguments) this);
		} else {
			// Reached only when all four getters return null, for example when the context holds
			// neither a current item nor a current category.
			throw new PIMInternalException(defaultMapping.getJavaApiCtx().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNABLE_TO_DETERMINE_TYPE_OF_POSTSAVE_FUNCTION_ARGUMENTS));
		}
		return null;
	}

	public void checkAuthorization(HashMap _hmContext) throws PIMAuthorizationException {
		this.hmContext = _hmContext;
		this.checkViewEntry(null);
	}

	public Category getCategory() {
		return this.defaultMapping.getEntryCategory(ScriptContextEnum.CURRENT_CATEGORY_ENUM.db);
	}

	public Item getItem() {
		return this.defaultMapping.getEntryItem(ScriptContextEnum.CURRENT_ITEM_ENUM.db);
	}

	public CollaborationCategory getCollaborationCategory() {
		// Uses the same key as getCategory, so run only reaches the collaboration category case
		// when getCategory returned null.
		return this.defaultMapping.getEntryCollabCategory(ScriptContextEnum.CURRENT_CATEGORY_ENUM.db);
	}

	public CollaborationItem getCollaborationItem() {
		return this.defaultMapping.getEntryCollabItem(ScriptContextEnum.CURRENT_ITEM_ENUM.db);
	}

	public PrintWriter getErrors() {
		return this.defaultMapping.getErrors(null);
	}

	public PrintWriter getOutput() {
		return this.defaultMapping.getOutput(null);
	}

	
	
	/**
	 * The map is read once; the flag, not the value, marks the lookup as done, so a null event is
	 * cached too and later changes under that key are not seen.
	 */
	public String getSaveEvent() {
		if (!this.saveEventCached) {
			this.saveEvent            = (String) this.hmContext
			                                     .get(ScriptContextEnum.SAVE_EVENT_ENUM.db);
			this.saveEventCached      = true;
		}
		return this.saveEvent;
	}

	public PrintWriter getWarnings() {
		return this.defaultMapping.getWarnings(null);
	}

	public CollaborationStep getCollaborationStep() {
		return this.defaultMapping.getCollaborationStep(null);
	}

	public String getExitValueForItem() {
		// The cast requires the collaboration item to be a CollaborationItemImpl so that its base
		// item's id can be passed to the exit value lookup.
		CollaborationItemImpl itm = (CollaborationItemImpl)this.getCollaborationItem();
		return this.defaultMapping.getExitValueForItem(null,itm.getBaseItem().getId());
	}
	
}
