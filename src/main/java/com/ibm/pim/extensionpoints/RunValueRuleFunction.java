package com.ibm.pim.extensionpoints;

/**
 * A value rule written in Java; it is called with the arguments for the kind of entry it runs on.
 */
public interface RunValueRuleFunction
{
    /**
     * There is one overload per kind of entry. All four must be implemented, even if the rule runs
     * on one kind only.
     */
    Object rule(ItemRunValueRuleFunctionArguments arguments);

    Object rule(CategoryRunValueRuleFunctionArguments arguments);

    Object rule(CollaborationItemRunValueRuleFunctionArguments arguments);

    Object rule(CollaborationCategoryRunValueRuleFunctionArguments arguments);
}
