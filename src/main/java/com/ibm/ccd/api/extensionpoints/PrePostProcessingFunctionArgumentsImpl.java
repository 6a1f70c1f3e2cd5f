/*
 * Runs a pre- or post-processing extension point and serves as the argument object handed to it.
 * run wraps the context map in a DefaultArgumentMappings, casts the user class and calls the
 * prePostProcessing overload for the first entry kind found: item, then category, then
 * collaboration item, then collaboration category. The user code then calls back into the getters
 * on this same instance, which read the current entry, the writers and the validation errors
 * through that mapping. Every getter depends on defaultMapping, so run must come before any of
 * them; checkAuthorization only stores the context for checkViewEntry.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.api.collaboration.CollaborationItemImpl;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.common.ValidationError;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.extensionpoints.CategoryPrePostProcessingFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationCategoryPrePostProcessingFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationItemPrePostProcessingFunctionArguments;
import com.ibm.pim.extensionpoints.ItemPrePostProcessingFunctionArguments;
import com.ibm.pim.extensionpoints.PrePostProcessingFunction;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

public class PrePostProcessingFunctionArgumentsImpl extends AbstractUserFunctionInvoker implements ItemPrePostProcessingFunctionArguments, CategoryPrePostProcessingFunctionArguments,
      CollaborationItemPrePostProcessingFunctionArguments, CollaborationCategoryPrePostProcessingFunctionArguments
{
    /**
     * Created fresh on each run call from that call's context map; it is null until run has been
     * called.
     */
    private DefaultArgumentMappings defaultMapping;
    private PrePostProcessingFunction scriptClass;

    public Object run(Object scriptClass, HashMap hmContext, ArrayList args, String methodName)
    {
        this.defaultMapping = new DefaultArgumentMappings(hmContext);
        this.scriptClass = (PrePostProcessingFunction) scriptClass;

        // The first non-null kind wins. That kind alone decides which interface the user function
        // receives. If all four are null, run throws a PIMInternalException with a localized
        // message instead of calling the function.
        if (getItem() != null)
            this.scriptClass.prePostProcessing((ItemPrePostProcessingFunctionArguments) this);
        else if (getCategory() != null)
            this.scriptClass.prePostProcessing((CategoryPrePostProcessingFunctionArguments) this);
        else if (getCollaborationItem() != null)
            this.scriptClass.prePostProcessing((CollaborationItemPrePostProcessingFunctionArguments) this);
        else if (getCollaborationCategory() != null)
            this.scriptClass.prePostProcessing((CollaborationCategoryPrePostProcessingFunctionArguments) this);
        else
            throw new PIMInternalException(defaultMapping.getJavaApiCtx().getBaseContext().getMessage(
                  ResourceList.JAVAAPI_ERROR_UNABLE_TO_DETERMINE_TYPE_OF_PREPOSTPROC_FUNCTION_ARGUMENTS));

        // Nothing is returned to the invoker. The function's effects go through the argument
        // object, for example through the validation errors it adds or the writers it prints to.
        return null;
    }
    
    public void checkAuthorization(HashMap hmContext) throws PIMAuthorizationException
    {
        this.hmContext = hmContext;
        checkViewEntry(null);
    }

    public Category getCategory()
    {
        // The category kinds share the current-category key and the item kinds share the
        // current-item key. They differ only in which mapping lookup reads the key.
        return defaultMapping.getEntryCategory(ScriptContextEnum.CURRENT_CATEGORY_ENUM.db);
    }

    public CollaborationCategory getCollaborationCategory()
    {
        return defaultMapping.getEntryCollabCategory(ScriptContextEnum.CURRENT_CATEGORY_ENUM.db);
    }

    public ValidationErrors getValidationErrors()
    {
        // Both item kinds map to AttributeOwnerType.ITEM and both category kinds map to CATEGORY.
        // The checks here run in the order item, collaboration item, category, collaboration
        // category, unlike run. With no entry at all the result is null.
        if (getItem() != null)
            return defaultMapping.getValidationErrors(null, getItem(), AttributeOwnerType.ITEM);
        else if (getCollaborationItem() != null)
            return defaultMapping.getValidationErrors(null, getCollaborationItem(), AttributeOwnerType.ITEM);
        else if (getCategory() != null)
            return defaultMapping.getValidationErrors(null, getCategory(), AttributeOwnerType.CATEGORY);
        else if (getCollaborationCategory() != null)
            return defaultMapping.getValidationErrors(null, getCollaborationCategory(), AttributeOwnerType.CATEGORY);

        return null;
    }

    public void addValidationError(AttributeInstance ai, ValidationError.Type errorType, String errorMessage)
    {
        // Each branch compares by reference, so an error for an attribute instance owned by some
        // other entry is silently ignored. ai must be non-null because getOwner is called on it.
        // With no entry, nothing happens.
        if (getItem() != null)
        {
            if (ai.getOwner() != getItem())
                return;
            defaultMapping.addValidationError(null, ai, errorType, errorMessage);
        }
        else if (getCategory() != null)
        {
            if (ai.getOwner() != getCategory())
                return;
            defaultMapping.addValidationError(null, ai, errorType, errorMessage);
        }
        else if (getCollaborationItem() != null)
        {
            if (ai.getOwner() != getCollaborationItem())
                return;
            defaultMapping.addValidationError(null, ai, errorType, errorMessage);
        }
        else if (getCollaborationCategory() != null)
        {
            if (ai.getOwner() != getCollaborationCategory())
                return;
            defaultMapping.addValidationError(null, ai, errorType, errorMessage);
        }
    }

    public Item getItem()
    {
        return defaultMapping.getEntryItem(ScriptContextEnum.CURRENT_ITEM_ENUM.db);
    }

    public CollaborationItem getCollaborationItem()
    {
        return defaultMapping.getEntryCollabItem(ScriptContextEnum.CURRENT_ITEM_ENUM.db);
    }

    public PrintWriter getErrors()
    {
        return defaultMapping.getErrors(null);
    }

    public PrintWriter getOutput()
    {
        return defaultMapping.getOutput(null);
    }

    public PrintWriter getWarnings()
    {
        return defaultMapping.getWarnings(null);
    }
    
    public CollaborationStep getCollaborationStep() {
    	return defaultMapping.getCollaborationStep(null);
    }

    public String getExitValueForItem()
    {
        // Needs a collaboration item in the context. Otherwise itm is null and getBaseItem throws.
        // The exit value is looked up by the base item's id.
        CollaborationItemImpl itm = (CollaborationItemImpl) getCollaborationItem();
        return defaultMapping.getExitValueForItem(null, itm.getBaseItem().getId());
    }

}
