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
 * The arguments of a string enumeration value rule run on an attribute of a category in a collaboration area.
 */
public interface CollaborationCategoryStringEnumerationValueRuleFunctionArguments extends FunctionArguments
{
    Category getCategory();

    Item getItem();

    CollaborationItem getCollaborationItem();

    Hierarchy getLocationTree();
    /**
     * Controls whether the rule runs again for each occurrence of a multi-occurrence attribute.
     */
    public interface CollaborationCategoryReRunPerOccurrenceControl
    {
        void setReRunPerOccurrence(boolean doReRun);

        /**
         * Returns a boxed Boolean, while the setter takes boolean. A null result throws
         * NullPointerException when unboxed.
         */
        Boolean getReRunPerOccurrence();
    }

    AttributeInstance getAttributeInstance();

    CollaborationCategory getCollaborationCategory();

    CollaborationStep getCollaborationStep();

    /**
     * The step path as a String, beside getCollaborationStep().
     */
    String getStepPath();

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();

    /**
     * Returns the nested control. As a member interface it is implicitly static and public.
     */
    CollaborationCategoryReRunPerOccurrenceControl getReRunPerOccurrenceControl();
}
