package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.hierarchy.Hierarchy;

import com.ibm.pim.hierarchy.category.Category;
import java.io.PrintWriter;

/**
 * The arguments of a string enumeration value rule run on an attribute of an item.
 */
public interface ItemStringEnumerationValueRuleFunctionArguments extends FunctionArguments
{
    CollaborationStep getCollaborationStep();

    Category getCategory();

    CollaborationCategory getCollaborationCategory();

    CollaborationItem getCollaborationItem();

    String getStepPath();
    /**
     * Controls whether the rule runs again for each occurrence of a multi-occurrence attribute.
     */
    public interface ItemReRunPerOccurrenceControl
    {
        /**
         * This nested type is distinct from CollaborationItemReRunPerOccurrenceControl despite the
         * same methods.
         */
        void setReRunPerOccurrence(boolean doReRun);

        /**
         * Returns a boxed Boolean while the setter takes a primitive. Unboxing it directly throws
         * NullPointerException if an implementation returns null.
         */
        Boolean getReRunPerOccurrence();
    }

    AttributeInstance getAttributeInstance();

    Item getItem();

    Hierarchy getLocationTree();

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();

    /**
     * Returns the control object, not the flag. The rule sets the flag through it.
     */
    ItemReRunPerOccurrenceControl getReRunPerOccurrenceControl();
}
