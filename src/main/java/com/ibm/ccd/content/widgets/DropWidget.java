package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

//---------------------------------------------------------------------------------------------------
// Implements a work list 'Drop' button. 
//---------------------------------------------------------------------------------------------------
public class DropWidget extends WorkListActionWidget
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static Logger logger = Logger.getLogger(DropWidget.class.getName());

	// subwidget names 
	public static final IWidget.IWidgetName WIDGET_WDROP          = new IWidget.WidgetName("wDrop",        "DRP", "rendering/ButtonWidget");

	// Controls 
	private   ButtonWidget   	wDrop;

	// Instantiates a new instance of 'DropWidget'. 
	// ------------------------------------------------------------------------
	public DropWidget()
	{
	}

	// Performs initializations required for this widget. 
	// ------------------------------------------------------------------------
	protected void _init() throws Exception
	{
		wDrop = (ButtonWidget) buildWidget(WIDGET_WDROP);
		wDrop.setProperty(ButtonWidget.PROPERTY_LABEL,     AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DROP_LABEL) );
		// The access key is 'R', not 'D', because the Delete button already uses 'D'.
		wDrop.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "R");
		wDrop.setProperty(ButtonWidget.PROPERTY_TOOLTIP,   AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DROP_TOOLTIP));
		wDrop.setProperty(ButtonWidget.PROPERTY_FONTSIZE,  "8pt");
		// Clicks reach this widget through an asynchronous listener on the clicked property.
		wDrop.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

		setWorkListActionWidget(wDrop);

		// The Drop button is registered before the base class initializes, the same order as in
		// the Delete widget.
		super._init();
	}

   // _buildConfirmMsg 
   // ------------------------------------------------------------------------
   /**
    * Gets the confirm message that will be displayed to the user
    * in a 'Are You Sure' pop-up. It is the summary of the counts followed by
    * a warning that unsaved data will be lost, or null if there is no summary.
    *
    * @return a confirmation message that will be displayed to the user.
    */
   // ------------------------------------------------------------------------
   protected String _buildConfirmMsg() throws Exception
   {
      String sConfirm = summarizeCounts();
		// A null summary gives a null confirm message. The unsaved-data warning is appended
		// directly with no separator, so any spacing must come from the message texts.
		return     (sConfirm != null) ? sConfirm + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LOSE_UNSAVED_DATA_IF_PROCEED) : null;
   }


   // applyAction 
   // ------------------------------------------------------------------------
   /**
    * Performs the action implemented by this widget.
    */
   // ------------------------------------------------------------------------
	protected void applyAction() throws Exception
	{
		WorkListHolder wWorkListHolder = getWorkListHolder();
		// Without a holder, nothing is dropped and no error is reported.
		if (wWorkListHolder != null)
			wWorkListHolder.dropMarked();
	}
}
