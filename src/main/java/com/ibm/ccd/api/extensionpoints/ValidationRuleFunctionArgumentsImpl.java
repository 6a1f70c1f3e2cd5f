/*
 * Invokes a validation rule script and records its boolean verdict in the context map. run wraps
 * the context in a DefaultArgumentMappings and then passes itself to the script's rule method as
 * one of four argument interfaces. The choice depends on whether the entry is an item or a
 * category and whether its container is a collaboration area. isInColArea works out the second of
 * these once and caches it in inherited fields.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.pim.extensionpoints.CategoryValidationRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationCategoryValidationRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationItemValidationRuleFunctionArguments;
import com.ibm.pim.extensionpoints.ItemValidationRuleFunctionArguments;
import com.ibm.pim.extensionpoints.ValidationRuleFunction;

import java.util.ArrayList;
import java.util.HashMap;

public class ValidationRuleFunctionArgumentsImpl extends RuleFunctionArgumentsImpl implements ItemValidationRuleFunctionArguments, CategoryValidationRuleFunctionArguments, CollaborationItemValidationRuleFunctionArguments, CollaborationCategoryValidationRuleFunctionArguments
{
    public ValidationRuleFunctionArgumentsImpl()
    {
    }

    @Override
    protected boolean isInColArea()
    {
        // The entry is looked up only on the first call; later calls return the cached flag
        // without touching the mapping.
        if (!this.isInColAreaCached)
        {
            // Find which entry we have: Item vs. Category
            IEntry entry = this.defaultMapping.getEntryIItem(null);
            // When the mapping has no item entry, the rule is for a category, so the category
            // entry is used instead.
            if (entry == null)
                entry = this.defaultMapping.getEntryICategory(null);

            this.isInColArea = entry.getContainer().isCollaborationArea();
            this.isInColAreaCached = true;
        }
        return this.isInColArea;
    }

    private ValidationRuleFunction scriptClass;

    public Object run(Object scriptClass, HashMap hmContext, ArrayList args, String methodName)
    {
        this.defaultMapping = new DefaultArgumentMappings(hmContext);

        this.scriptClass = (ValidationRuleFunction) scriptClass;

        // Non-short-circuit '&' so that both isItem() and isInColArea() fill their cached fields used below
        boolean rule = false;
        if (this.isItem() & !this.isInColArea()) // ItemValidationRuleFunctionArguments
        {
            rule = this.scriptClass.rule((ItemValidationRuleFunctionArguments) this);
        }
        else if (this.isItem && this.isInColArea) // CollaborationItemValidationRuleFunctionArguments
        {
            // Example: an item whose container is a collaboration area fails the first test on the
            // negated isInColArea and lands here.
            rule = this.scriptClass.rule((CollaborationItemValidationRuleFunctionArguments) this);
        }
        else if (!this.isItem && !this.isInColArea) // CategoryValidationRuleFunctionArguments
        {
            rule = this.scriptClass.rule((CategoryValidationRuleFunctionArguments) this);
        }
        else
        // CollaborationCategoryValidationRuleFunctionArguments
        {
            // The only combination left is a category whose container is a collaboration area.
            rule = this.scriptClass.rule((CollaborationCategoryValidationRuleFunctionArguments) this);
        }

        // run returns null, so the verdict reaches the caller only through hmContext, stored as a
        // Boolean under the RULE_RESULT_ENUM key.
        hmContext.put(ScriptContextEnum.RULE_RESULT_ENUM.db, Boolean.valueOf(rule)); // Add to context
        return null;
    }
}
