/*
 * Adds a revert image button to a work-list action widget and, when the action runs, reverts the
 * marked entries of the work-list holder. _init builds the button, registers this widget as an
 * asynchronous listener for its clicked property, and sets it as the action widget before the base
 * initialization runs. _buildConfirmMsg adds a warning about losing unsaved data to the count
 * summary. applyAction raises a processing flag on the holder around the revert call.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.ImageButtonWidget;

/**
 * 
 * <code>RevertWidget</code> is a widget that uses the workList action mechanism
 * to call the <code>revertMarked</code> method of its workListHolder.
 * 
 */
public class RevertWidget extends WorkListActionWidget {

	private ButtonWidget wRevert;

	public static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";

	private static Logger logger = Logger.getLogger(RevertWidget.class.getName());

	/**
	 * Widget external name: wRevert
	 */
	public static final IWidget.IWidgetName WIDGET_WREVERT = new IWidget.WidgetName("wRevert", "RVT",
			"rendering/ImageButtonWidget");

	/**
	 * Default Constructor
	 */
	public RevertWidget() {
	}

	protected void _init() throws Exception {
		// image ids of the active and inactive revert buttons
		AustinContext context = AustinContext.getCurrentContext();
		MessageBundle.Image imgmap = context.getImage(6339);
		MessageBundle.Image inactiveimgmap = context.getImage(6341);
		
		wRevert = (ButtonWidget) addSubWidget(WIDGET_WREVERT, new ImageButtonWidget(imgmap, inactiveimgmap));
		wRevert.setProperty(wRevert.PROPERTY_ACCESSKEY, "U");
		wRevert.setProperty(wRevert.PROPERTY_FONTSIZE, "8pt");
		// Each click of the button reaches this widget through the asynchronous listener and not
		// inside the click handling itself.
		wRevert.addAsyncListenerForProperty(this,wRevert.PROPERTY_CLICKED);
		setWorkListActionWidget(wRevert);

		super._init();
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.ccd.content.widgets.WorkListActionWidget#_buildConfirmMsg()
	 */
	protected String _buildConfirmMsg() throws Exception {
		String sConfirm = summarizeCounts();
		String sMessage = null;
		// When summarizeCounts yields null, no prompt is added and the method returns null.
		if (sConfirm != null) {
			AustinContext context = AustinContext.getCurrentContext();
			String sPrompt = context.getMessage(ResourceList.CONTENT_INFO_LOSE_UNSAVED_DATA_IF_UNDO);
			// The blank line keeps the count summary apart from the warning.
			sMessage = sConfirm + "\n\n" + sPrompt;
		}

		return sMessage;
	}

	/**
	 * Holder.revertMarked()
	 */
	protected void applyAction() throws Exception {
		WorkListHolder wWorkListHolder = getWorkListHolder();
		// With no holder, the action does nothing.
		if (wWorkListHolder != null) {
            // flag the holder while the revert is in progress
            wWorkListHolder.setProperty(WorkListHolder.PROPERTY_REVERT_BEING_PROCESSED, true);
			wWorkListHolder.revertMarked();
            wWorkListHolder.setProperty(WorkListHolder.PROPERTY_REVERT_BEING_PROCESSED, false);
		}
	}
}
