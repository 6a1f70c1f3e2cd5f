package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.hierarchy.category.Category;

/**
 * The arguments of a data entry function: the item or category that is edited.
 */
public interface DataEntryFunctionArguments extends FunctionArguments
{
    /**
     * Per the class comment, the edited entry is an item or a category, so the function has to
     * find which one applies.
     */
    Item getItem();

    Category getCategory();
}
