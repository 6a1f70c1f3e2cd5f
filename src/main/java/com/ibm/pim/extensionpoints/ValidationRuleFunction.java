package com.ibm.pim.extensionpoints;

/**
 * A validation rule written in Java; it is called with the arguments for the kind of entry it runs on.
 */
public interface ValidationRuleFunction
{
    /**
     * Returns the verdict as a primitive boolean, and every overload must be implemented.
     */
    boolean rule(ItemValidationRuleFunctionArguments arguments);

    boolean rule(CategoryValidationRuleFunctionArguments arguments);

    boolean rule(CollaborationItemValidationRuleFunctionArguments arguments);

    boolean rule(CollaborationCategoryValidationRuleFunctionArguments arguments);
}
