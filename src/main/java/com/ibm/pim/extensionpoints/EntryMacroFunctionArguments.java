package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.hierarchy.category.Category;

/**
 * The arguments of an entry macro function: the entry that the macro runs on.
 */
public interface EntryMacroFunctionArguments extends FunctionArguments
{
    /**
     * Unlike most argument sets these have no output, warning or error writers. Results can only
     * go to the entry or into custom parameters.
     */
    Item getItem();

    Category getCategory();

    CollaborationItem getCollaborationItem();

    CollaborationCategory getCollaborationCategory();

    CollaborationStep getCollaborationStep();
}
