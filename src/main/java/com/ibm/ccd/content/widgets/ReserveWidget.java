/*
 * Supplies the reserve button for a work-list action widget and the alert, confirmation and action
 * hooks it overrides. Initialization builds and labels the button, registers this widget as its
 * asynchronous click listener and hands it to the superclass. Before reserving, one hook returns
 * an alert when marked entries in the action window are still new, and another counts marked
 * entries already reserved to build a confirmation text. The action itself reserves through the
 * workflow holder, passing this widget's comment property.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

public class ReserveWidget extends WorkListActionWidget {

	public static final String copyright = "Licensed Material - Property of Sample Vendor " //$NON-NLS-1$
			+ ", 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with " //$NON-NLS-1$
			+ "Sample Vendor."; //$NON-NLS-1$

	private static Logger logger = Logger.getLogger(ReserveWidget.class
			.getName());

	public static final IWidget.IWidgetName WIDGET_WRESERVE = new IWidget.WidgetName(
			"wReserve", "RSV", "rendering/ButtonWidget"); //$NON-NLS-1$

	/**
	 * Read as a string in applyAction and passed to reserveLock as the reservation comment.
	 */
	public static final IWidget.IPropertyName PROPERTY_COMMENT = new IWidget.PropertyName(
			"comment"); //$NON-NLS-1$

	private ButtonWidget wReserve = null;

	public ReserveWidget() {
	}

	@Override
	protected void _init() throws Exception {

		// The cast relies on buildWidget returning a ButtonWidget for this name; any other type
		// throws ClassCastException.
		wReserve = (ButtonWidget) buildWidget(WIDGET_WRESERVE);

		wReserve
				.setProperty(
						ButtonWidget.PROPERTY_LABEL,
						AustinContext
								.getCurrentContext()
								.getMessage(
										ResourceList.WORKFLOW_INFO_RESERVE_ENTRIES_LABEL));
		wReserve
				.setProperty(
						ButtonWidget.PROPERTY_TOOLTIP,
						AustinContext
								.getCurrentContext()
								.getMessage(
										ResourceList.WORKFLOW_INFO_RESERVE_ENTRIES_TOOLTIP));
		wReserve.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "V"); //$NON-NLS-1$
		wReserve.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt"); //$NON-NLS-1$

		// Clicks on the button are delivered asynchronously to this widget.
		wReserve.addAsyncListenerForProperty(this,
				ButtonWidget.PROPERTY_CLICKED);

		// Set before super._init() runs, so the superclass already has the button when it
		// initializes.
		setWorkListActionWidget(wReserve);

		super._init();
	}

	@Override
	protected String buildAlertMsgForInvalidWorkList() throws Exception {
		// A superclass alert takes precedence; the new-entry check runs only when it returns null.
		String sRet = super.buildAlertMsgForInvalidWorkList();
		if (sRet != null)
			return sRet;

		WorkListHolder wWorkListHolder = getWorkListHolder();
		IWorkEntryList workList = wWorkListHolder.getWorkList();
		if (workList == null)
			return null;

		int cNew = 0;

		int[] aActionWindow = wWorkListHolder.computeActionStartEnd();
		// The loop below also stops at workList.size(), so a window of 0 to 50 over a 20-entry
		// list scans indexes 0 to 19.
		int nActionStart = aActionWindow[0], nActionEnd = aActionWindow[1];

		for (int i = nActionStart; i < nActionEnd && i < workList.size(); i++) {
			IWorkEntry workEntry = workList.shallowGet(i);

			// Only entries that are both marked and new count.
			if (workEntry.isMarked() && workEntry.isMarkedNew())
				cNew++;
		}

		// With 3 new marked entries the alert is the unsaved message followed by the new-entries
		// message filled with "3".
		if (cNew > 0) {
			sRet = AustinContext
					.getCurrentContext()
					.getMessage(
							ResourceList.CONTENT_INFO_CANNOT_RELEASE_WHILE_UNSAVED);
			sRet += AustinContext
					.getCurrentContext()
					.getMessage(
							ResourceList.CONTENT_INFO_WIDGETS_NEW_ENTRIES,
							new Object[] { (new StringBuilder(String
									.valueOf(cNew))).toString() });
		} else
			sRet = null;

		return sRet;
	}

	@Override
	protected String _buildConfirmMsg() throws Exception {

		WorkListHolder wWorkListHolder = getWorkListHolder();
		// No holder or no list means no confirmation is shown.
		if (wWorkListHolder == null)
			return null;

		IWorkEntryList workList = wWorkListHolder.getWorkList();
		if (workList == null)
			return null;

		int cAlreadyReserved = 0;
		int cReservedByAnotherUser = 0;

		int[] aActionWindow = wWorkListHolder.computeActionStartEnd();
		int nActionStart = aActionWindow[0], nActionEnd = aActionWindow[1];

		// Both casts assume the holder is a WorkflowWorkListHolder.
		ICollaborationArea colArea = ((WorkflowWorkListHolder) wWorkListHolder)
				.getCollaborationArea();
		IStepAtPath wflStep = ((WorkflowWorkListHolder) wWorkListHolder)
				.getWorkflowStep();

		for (int i = nActionStart; i < nActionEnd && i < workList.size(); i++) {
			IWorkEntry workEntry = workList.shallowGet(i);

			// If the collaboration area or step is null, nothing is counted and the method returns
			// null.
			if (workEntry.isMarked() && colArea != null && wflStep != null) {
				if (colArea.isEntryReserved(workEntry.getId(), wflStep)) {
					cAlreadyReserved++;

					// Checked only for entries already reserved, so cReservedByAnotherUser never
					// exceeds cAlreadyReserved.
					if (colArea
							.isEntryReservedByAnotherUser(workEntry.getId(),
									wflStep, AustinContext.getCurrentContext()
											.getSecurityContext().getUserId()))
						cReservedByAnotherUser++;
				}
			}
		}

		if (cAlreadyReserved == 0)
			return null;
		String sConfirm = "";

		// Compared with the whole list size, not the window; in that case only the all-reserved
		// message is returned, without the closing question.
		if (cAlreadyReserved == workList.size())
			sConfirm += AustinContext
					.getCurrentContext()
					.getMessage(
							ResourceList.CONTENT_INFO_ALL_ENTRIES_RESERVED);
		else {
			// Counts above 1 use the plural message filled with the count; exactly 1 uses the
			// singular message with no argument.
			if (cAlreadyReserved > 1)
				sConfirm += AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.CONTENT_INFO_ENTRIES_RESERVED,
								new Object[] { (new StringBuilder(String
										.valueOf(cAlreadyReserved)))
										.toString() });
			else if (cAlreadyReserved == 1)
				sConfirm += AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.CONTENT_INFO_ENTRY_RESERVED);

			if (cReservedByAnotherUser > 1)
				sConfirm += "\n" //$NON-NLS-1$
						+ AustinContext
								.getCurrentContext()
								.getMessage(
										ResourceList.CONTENT_INFO_ENTRIES_RESERVED_BY_ANOTHER_USER,
										new Object[] { (new StringBuilder(String
												.valueOf(cReservedByAnotherUser)))
												.toString() });
			else if (cReservedByAnotherUser == 1)
				sConfirm += "\n" //$NON-NLS-1$
						+ AustinContext
								.getCurrentContext()
								.getMessage(
										ResourceList.CONTENT_INFO_ENTRY_RESERVED_BY_ANOTHER_USER);

			// Each part after the first starts on a new line, and the text ends with the question
			// whether to reserve.
			sConfirm += "\n" //$NON-NLS-1$
					+ AustinContext
							.getCurrentContext()
							.getMessage(
									ResourceList.CONTENT_INFO_SURE_WANT_TO_RESERVE);
		}
		return sConfirm;
	}

	@Override
	protected void applyAction() throws Exception {

		WorkListHolder wWorkListHolder = getWorkListHolder();
		// Holders that are not workflow holders make the action do nothing.
		if (wWorkListHolder != null && wWorkListHolder instanceof WorkflowWorkListHolder) {
			WorkflowWorkListHolder wWorkflowWorkListHolder = ((WorkflowWorkListHolder) wWorkListHolder);
			wWorkflowWorkListHolder.reserveLock(wWorkflowWorkListHolder.getCollaborationArea(), 
					wWorkflowWorkListHolder.getWorkflowStep(), getPropertyAsString(PROPERTY_COMMENT));
		}
		
	}

}
