package com.ibm.pim.extensionpoints;

/**
 * A default value rule written in Java; it is called with the arguments for the kind of entry it runs on.
 */
public interface DefaultValueRuleFunction
{
    /**
     * There is one overload per kind of entry. The compile-time argument type picks the overload,
     * so all four must be implemented.
     */
    Object rule(ItemDefaultValueRuleFunctionArguments arguments);

    Object rule(CategoryDefaultValueRuleFunctionArguments arguments);

    Object rule(CollaborationItemDefaultValueRuleFunctionArguments arguments);

    Object rule(CollaborationCategoryDefaultValueRuleFunctionArguments arguments);
}
