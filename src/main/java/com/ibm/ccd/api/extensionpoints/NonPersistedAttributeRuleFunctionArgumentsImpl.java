/*
 * Runs a non-persisted attribute rule customization and stores its value in the caller's context
 * map. run wraps the context in argument mappings, casts the customization object, and calls one
 * of four rule overloads, passing itself as the matching arguments interface. The overload depends
 * on whether the target is an item or a category, and whether it sits in a collaboration area.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.pim.extensionpoints.CategoryNonPersistedAttributeRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationCategoryNonPersistedAttributeRuleFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationItemNonPersistedAttributeRuleFunctionArguments;
import com.ibm.pim.extensionpoints.ItemNonPersistedAttributeRuleFunctionArguments;
import com.ibm.pim.extensionpoints.NonPersistedAttributeRuleFunction;

import java.util.ArrayList;
import java.util.HashMap;

public class NonPersistedAttributeRuleFunctionArgumentsImpl extends RuleFunctionArgumentsImpl implements
        ItemNonPersistedAttributeRuleFunctionArguments, CollaborationItemNonPersistedAttributeRuleFunctionArguments,
        CategoryNonPersistedAttributeRuleFunctionArguments, CollaborationCategoryNonPersistedAttributeRuleFunctionArguments {

    /**
     * Customization object for the current call, replaced on each run.
     */
    private NonPersistedAttributeRuleFunction scriptClass;

    public Object run(Object scriptClass, HashMap hmContext, ArrayList args, String methodName) {
        // Rebuilt on every call so argument lookups read this invocation's context map.
        defaultMapping = new DefaultArgumentMappings(hmContext);
        // An object that does not implement NonPersistedAttributeRuleFunction fails here with
        // ClassCastException, before any rule runs.
        this.scriptClass = (NonPersistedAttributeRuleFunction) scriptClass;
        Object result = null;
        // Based on the item/category and collaboration area context, call the appropriate method in the customization code
        if (isItem() & !isInColArea()) {
            result = this.scriptClass.rule((ItemNonPersistedAttributeRuleFunctionArguments) this);
        } else if (isItem & isInColArea) {
            result = this.scriptClass.rule((CollaborationItemNonPersistedAttributeRuleFunctionArguments) this);
        } else if (!isItem & !isInColArea) {
            result = this.scriptClass.rule((CategoryNonPersistedAttributeRuleFunctionArguments) this);
        } else {
            // Remaining case: a category inside a collaboration area.
            result = this.scriptClass.rule((CollaborationCategoryNonPersistedAttributeRuleFunctionArguments) this);
        }
        // The rule result is handed back through the context map
        hmContext.put(ScriptContextEnum.RULE_RESULT_ENUM.db, result);
        // Callers read the rule value from the context map; the return value is always null.
        return null;
    }

}
