package com.ibm.pim.view;

/**
 * The screens a view can be shown on.
 */
public enum ScreenType
{
    /**
     * Passed to View.getScreenView and to the WorkflowStep attribute-collection methods to select
     * a screen.
     */
    ITEM_SINGLE_EDIT,
    ITEM_MULTI_EDIT,
    ITEM_LIST,
    ITEM_POPUP,
    ITEM_LOCATION_DATA,
    CATEGORY_SINGLE_EDIT,
    CATEGORY_MULTI_EDIT
}
