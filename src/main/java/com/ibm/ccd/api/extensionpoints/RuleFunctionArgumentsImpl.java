/*
 * Abstract base for rule-function argument objects that delegate lookups to a
 * DefaultArgumentMappings. Most getters pass a null key, so the mapping decides which context
 * entry to use. getLocationTree names the current-location-tree key explicitly. isItem and
 * isInColArea compute a flag once per instance and cache it.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;
import java.util.HashMap;

public abstract class RuleFunctionArgumentsImpl extends AbstractUserFunctionInvoker {

    /**
     * Never assigned in this class. A subclass must set it before any getter or flag method runs,
     * or these calls throw NullPointerException.
     */
    protected DefaultArgumentMappings defaultMapping;

    /**
     * Method to check the authorisation for the context.
     */
    public void checkAuthorization(HashMap hmContext) throws PIMAuthorizationException {
        // Stores the context so that checkViewEntry can check view access on the current entry
        // before the rule runs.
        this.hmContext = hmContext;
        checkViewEntry(null);
    }

    public AttributeInstance getAttributeInstance() {
    	return defaultMapping.getEntryNode(null);
    }
    
	public CollaborationStep getCollaborationStep() {
		return defaultMapping.getCollaborationStep(null);
	}    

    public Category getCategory() {
    	return defaultMapping.getEntryCategory(null);
    }

    public CollaborationCategory getCollaborationCategory() {
    	return defaultMapping.getEntryCollabCategory(null);
    }

    public Item getItem() {
    	return defaultMapping.getEntryItem(null);
    }
    
    public CollaborationItem getCollaborationItem() {
       	return defaultMapping.getEntryCollabItem(null);
    }
    
    public Hierarchy getLocationTree() {
    	return defaultMapping.getCategoryTree(ScriptContextEnum.CURRENT_LOCATION_TREE_ENUM.db);
    }
    
    public PrintWriter getOutput() {
		return defaultMapping.getOutput(null);
    }

    public PrintWriter getWarnings() {
		return defaultMapping.getWarnings(null);
    }

    public PrintWriter getErrors() {
    	return defaultMapping.getErrors(null);
    }
    
    public String getStepPath() {
    	return defaultMapping.getStepPath(null);
    }


    protected boolean isItemCached = false;
    /**
     * The default of true means nothing until isItem() has run. Read the flag through that method,
     * not directly.
     */
    protected boolean isItem = true;

    protected boolean isItem() {
        if (!isItemCached) {
            // True only when the mapping yields an IItem for the current entry, and false
            // otherwise, for example for a category entry.
            isItem = defaultMapping.getEntryIItem(null) != null;
            isItemCached = true;
        }
        return isItem;
    }

    protected boolean isInColAreaCached = false;
    protected boolean isInColArea = false;

    protected boolean isInColArea() {
        if (!isInColAreaCached) {
            // True when the mapping finds a collaboration area in the context. Like isItem, it is
            // computed once and then reused for the life of this instance.
            isInColArea = defaultMapping.getICollaborationArea(null) != null;
            isInColAreaCached = true;
        }
        return isInColArea;
    }

}
