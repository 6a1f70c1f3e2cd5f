package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;

/**
 * <code>CategoryDataEntryWidget</code> provides data entry functionality for categories.
 * 
 * <p/><b>UI CONTROLS:</b><br/>
 * Rich Search.<br/>
 * Single Edit.<br/>
 * Multi Edit.<br/>
 * Data Entry Bottom Bar.<br/>
 *
 */
public class CategoryDataEntryWidget extends DataEntryWidget {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. " +
    										  "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
    										  "US Government Users Restricted Rights - Use, duplication or " + 
    										  "disclosure restricted by GSA ADP Schedule Contract with " + 
    										  "Example Corp.";

	private static Logger logger = Logger.getLogger(CategoryDataEntryWidget.class.getName());

	/**
	 * These are the category variants of the child widget names. Each override below returns one
	 * of them in place of the parent's default.
	 */
	public static final IWidget.IWidgetName WIDGET_WRICHSEARCH = new IWidget.WidgetName("wRichSearch", "RSR", "search/CategoryRichSearch");
	public static final IWidget.IWidgetName WIDGET_WSINGLEEDIT = new IWidget.WidgetName("wSingleEdit", "SED", "content/CategorySingleEdit");
	public static final IWidget.IWidgetName WIDGET_WMULTIEDIT = new IWidget.WidgetName("wMultiEdit", "MED", "content/CategoryMultiEdit");
	public static final IWidget.IWidgetName WIDGET_WDATAENTRYBOTTOMBAR = new IWidget.WidgetName("wDataEntryBottomBar", "DBB", "content/CategoryDataEntryBottomBar");	
	

	/**
	 * Default constructor - see super class.
	 */
	public CategoryDataEntryWidget() {
		super();
	}

	
	// ***************************************************************
	// 		Utility Methods
	// ***************************************************************
	/**
	 * @see com.ibm.ccd.content.widgets.DataEntryWidget#getSingleEditWN()
	 */
	@Override
    protected IWidget.IWidgetName getSingleEditWN() {
		return WIDGET_WSINGLEEDIT;
	}

	/**
	 * @see com.ibm.ccd.content.widgets.DataEntryWidget#getMultiEditWN()
	 */
	@Override
    protected IWidget.IWidgetName getMultiEditWN() {
		return WIDGET_WMULTIEDIT;
	}
	
	/**
	 * @see com.ibm.ccd.content.widgets.DataEntryWidget#getRichSearchWN()
	 */
	@Override
    protected IWidget.IWidgetName getRichSearchWN() {
		return WIDGET_WRICHSEARCH;
	}	
	
	/**
	 * @see com.ibm.ccd.content.widgets.DataEntryWidget#getDataEntryBottomBarWN()
	 */
	@Override
    protected IWidget.IWidgetName getDataEntryBottomBarWN() {
		return WIDGET_WDATAENTRYBOTTOMBAR;
	}		
	
	/**
	 * @see com.ibm.ccd.content.widgets.DataEntryWidget#computeSearchAccess()
	 */
	@Override
    protected void computeSearchAccess() {
		// for Category Data Entry, categories appear in search results no matter what the user access is
		setbHasAccessToSearch(true);
	}	
	
}
