package com.ibm.pim.extensionpoints;

/**
 * A non-persisted attribute rule written in Java; it is called with the arguments for the kind of entry it runs on.
 */
public interface NonPersistedAttributeRuleFunction
{
    /**
     * There is one overload per kind of entry. All four must be implemented, even if the rule runs
     * on one kind only.
     */
    Object rule(ItemNonPersistedAttributeRuleFunctionArguments arguments);

    Object rule(CategoryNonPersistedAttributeRuleFunctionArguments arguments);

    Object rule(CollaborationItemNonPersistedAttributeRuleFunctionArguments arguments);

    Object rule(CollaborationCategoryNonPersistedAttributeRuleFunctionArguments arguments);
}
