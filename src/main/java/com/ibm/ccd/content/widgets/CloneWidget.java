package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

/**
 * Displays a button to clone the marked records in a work list.
 */

public class CloneWidget extends WorkListActionWidget  {
    public static final String copyright = "Licensed Material - Property of Example Vendor, 0000-X00. Copyright Example Vendor 2000, 2007 - All Rights Reserved.";
    private static Logger logger = Logger.getLogger(CloneWidget.class.getName());
    public static final IWidget.IWidgetName WIDGET_WCLONE = new IWidget.WidgetName("wClone", "CLO", "rendering/ButtonWidget" );

    /**
     * Constructor: Calls super.
     * @category initializing
     */
    public CloneWidget() 
    {}

    /**
     * Initialize this widget.  Creates a button.
     * @category rendering
     */
    @Override
    protected void _init() throws Exception 
    {
        wClone = (ButtonWidget)buildWidget(WIDGET_WCLONE);
        wClone.setProperty(ButtonWidget.PROPERTY_LABEL,
                           AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CLONE_LABEL));
        wClone.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "N");
        wClone.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
        wClone.setProperty(ButtonWidget.PROPERTY_TOOLTIP, 
                           AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CLONE_TOOLTIP));
        // This widget is notified asynchronously when the button's clicked property changes.
        wClone.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
        setWorkListActionWidget(wClone);

        // The button is built and registered as the action widget before the base initialization
        // runs, so that step already sees it.
        super._init();
    }

    /**
     * Builds the confirmation message: the summary of pending changes followed
     * by a reminder to save them, or null if there is nothing to confirm.
     * 
     * @category rendering
     */
	@Override
    protected String _buildConfirmMsg() throws Exception {
		String retVal = null;
		// Without the must-save-before-paging rule there is never a confirmation, and null is
		// returned.
		if (WorkListHolder.MUST_SAVE_BEFORE_PAGING) {
			String msg = summarizeCounts();
			// A null summary means there are no pending changes, so the result stays null.
			if( msg != null ) {
				retVal = msg;
				retVal += AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_SAVE_YOUR_CHANGES);
			}
		}
    	return retVal;
     }

    /**
     * Applies this action to the workList, namely, clones the marked rows.
     */
    @Override
    protected void applyAction() throws Exception
    {
        WorkListHolder wlh = getWorkListHolder();
        if (wlh != null) {
            // Without a work list holder the action does nothing.
            wlh.cloneMarked(false);
        }
    }
	/**
	 * @return Error message if this operation is not acceptable given
	 *     current conditions in this widget, or null if this operation
     *     works in the current workListView.
	 * @category rendering
	 */
	@Override
    protected String buildAlertMsgForInvalidWorkList() throws Exception
	{
		String retVal;
		{
			// The base check wins, and the clone permission check runs only when the base check
			// reports no problem.
			String msg = super.buildAlertMsgForInvalidWorkList();
			if( msg != null ) {
				retVal = msg;
			} else {
				msg = checkCloneForEntityType();
				if( msg != null ) {
					retVal = msg;
				} else {
					retVal = null;
				}
			}
		}
		return retVal;
	}
	protected String checkCloneForEntityType() 
	{
		WorkListHolder wlh = getWorkListHolder();
		String retVal;
		srCheck:
		{
			// Without a work list holder the check passes.
			if (wlh != null) {
				IContainer container = wlh.getContainer();
		
				/* If not lookup table and don't have permission to clone in
				 * the table, then you at least need to have permission for
				 * the actionable entries... so check that here.
				 */
				if (!container.isLookupTable() &&
					!AustinContext.getCurrentContext().getSecurityContext().hasAccess(
						ObjectActionInfo.Catalog__clone_items, 
						container.getObjectGroupId()))
				{
					// they don't have permission, so see if they have permission
					// any other way
					if (!wlh.isActionAllowedForActionableEntries(
							ObjectActionInfo.SelectionMembers__clone_items))
					{
						retVal = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_CLONE);
						// Leaving the block skips the reset to null below, so the error message is
						// returned.
						break srCheck;
					}
				}
			}
			retVal = null;
		}
		return retVal;
	}

	protected ButtonWidget wClone;
}
