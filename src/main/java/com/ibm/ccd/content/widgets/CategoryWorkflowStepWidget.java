/*
 * Customizes a category data-entry widget for workflow steps by overriding its supporting hooks.
 * Two hooks return the widget names to build for rich search and the bottom bar, and three return
 * height expressions for the search, single-edit and multi-edit views. It keeps no state of its
 * own.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;

/** WORKFLOW STEP EDITOR FOR CATEGORIES
  */
public class CategoryWorkflowStepWidget extends CategoryDataEntryWidget {
    public static final String copyright="Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    @SuppressWarnings("hiding")
    private static Logger logger = Logger.getLogger(CategoryWorkflowStepWidget.class.getName());

    // widget names: renderer declarations for subcontrols
    public static final IWidget.IWidgetName WIDGET_WWORKFLOWSTEP_RICHSEARCH = new IWidget.WidgetName("wWflStepRichSearch", "WRS", "search/CategoryWorkflowStepRichSearch");
    public static final IWidget.IWidgetName WIDGET_WWORKFLOWSTEPBOTTOMBAR = new IWidget.WidgetName("wCategoryWorkflowStepBottomBar", "CSB", "content/CategoryWorkflowStepBottomBar");

    /** CTOR */
    public CategoryWorkflowStepWidget() {
        super();
    }

    /** overrideable supporting hooks */
    // RICH SEARCH
    protected IWidget.IWidgetName getRichSearchWN() {
        return WIDGET_WWORKFLOWSTEP_RICHSEARCH;
    }
    // BOTTOM BAR
    protected IWidget.IWidgetName getDataEntryBottomBarWN() {
        return WIDGET_WWORKFLOWSTEPBOTTOMBAR;
    }

    // PROCESSING HEIGHTS
    protected String getHeightBelowTopBarForSearch() {
        // Returned as a JavaScript expression string rather than a number, so the height is worked
        // out in the browser from the current body height; an 800-pixel body gives 648.
        return "document.body.clientHeight-152";
    }
    protected String getHeightBelowTopBarForSingleEdit() {
        return "document.body.clientHeight-152";
    }
    protected String getHeightBelowTopBarForMultiEdit() {
        // Multi-edit subtracts 5 fewer pixels than search and single edit, so an 800-pixel body
        // gives 653.
        return "document.body.clientHeight-147";
    }
}
