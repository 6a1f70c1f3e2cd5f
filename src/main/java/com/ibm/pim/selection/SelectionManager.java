package com.ibm.pim.selection;

/**
 * Creates and finds selections.
 */
public interface SelectionManager
{
    Selection getSelection(String selectionName);
}
