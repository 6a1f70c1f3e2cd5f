package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.logger.Logger;

/**
 * 
 * <code>SaveNonValidatingWidget</code> is a widget that uses the workList action
 * mechanism to call the <code>saveMarked()</code> method of its workListHolder.
 * 
 */
public class SaveNonValidatingWidget extends SaveWidget {

	public static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";

	private static Logger logger = Logger.getLogger(SaveNonValidatingWidget.class.getName());

	private static final String SAVE_VALIDATING = "Save";
	private static final String SAVE_NONVALIDATING = "Save draft";

	/**
	 * Default Constructor
	 */
	public SaveNonValidatingWidget() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.content.widgets.SaveWidget#_init()
	 */
	protected void _init() throws Exception {
		super._init();
	}
	
	protected void _onchange(String sModifiedPath) throws Exception {
		super._onchange(sModifiedPath);
		// Every change is passed to the superclass first and then forces a re-render.
		invalidate();
	}
	
	/**
	 * call this when saving should be non-validating
	 * 
	 */
	protected void applyAction() throws Exception {
		WorkListHolder wWorkListHolder = getWorkListHolder();
		if (wWorkListHolder != null) {
			// Both branches save with validation off.
			boolean validating = false;
			if(wWorkListHolder instanceof WorkflowWorkListHolder) {
				// Workflow holders also receive the comment entered on the widget.
				String comment = getPropertyAsString(SaveWidget.PROPERTY_COMMENT);
				((WorkflowWorkListHolder)wWorkListHolder).saveMarked(comment, !validating);
			}
			else wWorkListHolder.saveMarked(!validating);
		}
	}
}
