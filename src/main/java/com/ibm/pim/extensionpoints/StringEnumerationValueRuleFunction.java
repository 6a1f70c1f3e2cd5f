package com.ibm.pim.extensionpoints;

/**
 * A string enumeration value rule written in Java; it is called with the arguments for the kind of entry it runs on.
 */
public interface StringEnumerationValueRuleFunction
{
    /**
     * Returns a String array, not the Object of the other value rules, and every overload must be
     * implemented.
     */
    String[] rule(ItemStringEnumerationValueRuleFunctionArguments arguments);

    String[] rule(CategoryStringEnumerationValueRuleFunctionArguments arguments);

    String[] rule(CollaborationItemStringEnumerationValueRuleFunctionArguments arguments);

    String[] rule(CollaborationCategoryStringEnumerationValueRuleFunctionArguments arguments);
}
