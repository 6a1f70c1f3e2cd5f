/*
 * Renders an editing page's top toolbar as one HTML table row and keeps its child button widgets
 * in step with a shared worklist holder and work entry holder. _init builds the child widgets into
 * a list, sets default property values and links three read-only properties to the worklist
 * holder. _setProperty passes holders down to the children, creates or deletes the single-entry
 * state display when multi mode changes, and works out whether the worklist has entries. _render
 * writes nothing until a worklist holder is set; after that it writes a cell for each child that
 * is present, with separator cells between groups.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.common.WidgetsManager;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;
import java.util.ArrayList;

/**
 * Child widgets are held in named fields so they can be rendered one at a time, and all except the
 * single-entry display are also kept in m_alButtons so a holder can be passed to all of them in
 * one call.
 */
public class EditTopBar extends AbstractWidget {
	public static final String copyright =
		"Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static Logger logger = Logger.getLogger(EditTopBar.class.getName());

	public static final IPropertyName PROPERTY_MULTI_MODE = new PropertyName("bMultiMode"); // read/write / bool
	public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder"); // read/write / WorkListHolder
	public static final IPropertyName PROPERTY_WORKENTRY_HOLDER = new PropertyName("workEntryHolder"); // read/write / WorkEntryHolder
	public static final IPropertyName PROPERTY_WORKLIST_SIZE = new PropertyName("workListSize"); // read-only / int	
	public static final IPropertyName PROPERTY_ACTIVE_PANE = new PropertyName("activePane"); // read-only / int
	public static final IPropertyName PROPERTY_ACTIVE_INDEX = new PropertyName("activeIndex"); // read-only / int
	
	// custom widgets (for the buttons)
	public static final IWidgetName WIDGET_WWORKLISTPAGER = new WidgetName("wWorkListPager", "WLP", "content/WorkListPager");
	public static final IWidgetName WIDGET_WTOGGLEATTRIBUTEOPTIONSBUTTON =
		new WidgetName("wToggleAttributeOptionsButton", "TAO", "content/ToggleAttributeOptionsWidget");
	public static final IWidgetName WIDGET_WSORTBYSTATE = new WidgetName("wSortByState", "SST", "content/SortByState");
	public static final IWidgetName WIDGET_WSELECTVIEW = new WidgetName("wSelectView", "SVW", "content/SelectView");
	public static final IWidgetName WIDGET_WSINGLEENTRYSTATEDISPLAY = new WidgetName("wSingleEntryStateDisplay", "SSD", "content/SingleEntryStateDisplay");

	// the buttons
	private ArrayList m_alButtons; // collection of buttons to manage
	private WorkListPager wWorkListPager = null;
	private ToggleAttributeOptionsWidget wToggleAttrOptionsButton = null;
	private SortByState wSortByState = null;	
	private SelectView wSelectView = null;
	/**
	 * Stays null in multi mode; it is built only when PROPERTY_MULTI_MODE is set to false, and it
	 * is never part of m_alButtons.
	 */
	private SingleEntryStateDisplay wSingleEntryStateDisplay = null;
	private WorkListHolder m_wWorkListHolder;
	private WorkEntryHolder m_wWorkEntryHolder;
	/**
	 * Recomputed only in the size/pane/index branch of _setProperty, and used by _render to decide
	 * whether the single-entry cells appear.
	 */
	private boolean m_bNonEmptyWorkList; // indicates whether the worklist this toolbar represents has entries
	
	
	/**
	 * The list must exist before _init adds to it, and the worklist counts as empty until a size
	 * arrives.
	 */
	public EditTopBar() {
		m_alButtons = new ArrayList();
		m_bNonEmptyWorkList = false;
	}

	protected void _init() throws Exception {
		wWorkListPager = (WorkListPager) buildWidget(WIDGET_WWORKLISTPAGER);
		m_alButtons.add(wWorkListPager);
		wToggleAttrOptionsButton = (ToggleAttributeOptionsWidget) buildWidget(WIDGET_WTOGGLEATTRIBUTEOPTIONSBUTTON);
		m_alButtons.add(wToggleAttrOptionsButton);
		
		// add sort by state button only when saving before paging is not required
		if (!WorkListHolder.MUST_SAVE_BEFORE_PAGING) {
			// When MUST_SAVE_BEFORE_PAGING is set, this field stays null; _render tests the same
			// flag before rendering it.
			wSortByState = (SortByState) buildWidget(WIDGET_WSORTBYSTATE);
			m_alButtons.add(wSortByState);
		}
		wSelectView = (SelectView) buildWidget(WIDGET_WSELECTVIEW);
		m_alButtons.add(wSelectView);
		// don't add wSingleEntryStateDisplay button here, since we add/remove that one based
		// on the value of PROPERTY_MULTI_MODE
		setProperty(PROPERTY_WORKLIST_HOLDER, null);
		// A null holder only clears the field and invalidates; nothing is passed to the children
		// until a real holder arrives.
		setProperty(PROPERTY_WORKENTRY_HOLDER, null);
		// The multi-mode branch of _setProperty dereferences wWorkListPager, so the pager must be
		// built before this call.
		setProperty(PROPERTY_MULTI_MODE, true); // assume multi mode by default
		// These three read-only values are linked to the WorkListHolder stored under
		// PROPERTY_WORKLIST_HOLDER; their changes drive the emptiness branch of _setProperty.
		pullPropertyFromWidget(PROPERTY_WORKLIST_SIZE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_WORKLIST_SIZE);
		pullPropertyFromWidget(PROPERTY_ACTIVE_PANE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_PANE);
		pullPropertyFromWidget(PROPERTY_ACTIVE_INDEX, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_INDEX);	
	
		// The toolbar's worklist holder is itself linked to the one the work entry holder names.
		pullPropertyFromWidget(PROPERTY_WORKLIST_HOLDER, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_WORKLIST_HOLDER);
	}

	/**
	 * Dispatches on the property name; names not matched by any branch have no effect here.
	 */
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
		if (pn.equals(PROPERTY_WORKENTRY_HOLDER)) {
			m_wWorkEntryHolder = (WorkEntryHolder) oValue;
			
			// In multi mode the display does not exist yet, so the holder is only stored and is
			// handed over when the display is built in the multi-mode branch.
			if (m_wWorkEntryHolder != null && wSingleEntryStateDisplay != null) {
				wSingleEntryStateDisplay.setProperty(SingleEntryStateDisplay.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder);
			}	
			this.invalidate();
		} 
		
		else if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
			// The value must be a WorkListHolder or null; null makes _render output nothing.
			m_wWorkListHolder = (WorkListHolder) oValue;
			
			if (m_wWorkListHolder != null) {
				// pass down the workListHolder to all the buttons in our collection
				WidgetsManager.setPropertyOfWidgetsInCollection(m_alButtons, PROPERTY_WORKLIST_HOLDER, m_wWorkListHolder);
				if (wSingleEntryStateDisplay != null) {
					// The holder is given the element id of the display's status icon image.
					m_wWorkListHolder.setProperty(WorkListHolder.PROPERTY_HTML_ELT_SINGLE_EDIT_STATE, wSingleEntryStateDisplay.getEntryStatusIcon().getIconImgEltId());
				}
			}			
			this.invalidate();
		}
		
		else if (pn.equals(PROPERTY_MULTI_MODE)) {
			// The pager gets every multi-mode value, whichever way the single-entry display
			// changes.
			wWorkListPager.setProperty(WorkListPager.PROPERTY_MULTI_MODE, oValue);
			/*
			 * if turning on multi mode, then remove the single entry state display button but if turning
			 * it off, then add one w/ the current work entry holder and the current worklist holder
			 */
			if (extractBoolean(oValue)) {
				// Setting multi mode to true a second time does nothing here, because the display
				// is already null.
				if (wSingleEntryStateDisplay != null) {
					wSingleEntryStateDisplay.delete();
					wSingleEntryStateDisplay = null;
				}
			} else {
				// The null check stops a second display being built when false is set twice in a
				// row.
				if (wSingleEntryStateDisplay == null) {
					wSingleEntryStateDisplay = (SingleEntryStateDisplay) buildWidget(WIDGET_WSINGLEENTRYSTATEDISPLAY);
					// m_wWorkEntryHolder may still be null at this point if no entry holder has
					// been set.
					wSingleEntryStateDisplay.setProperty(SingleEntryStateDisplay.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder);
					if (m_wWorkListHolder != null) {
						m_wWorkListHolder.setProperty(WorkListHolder.PROPERTY_HTML_ELT_SINGLE_EDIT_STATE, wSingleEntryStateDisplay.getEntryStatusIcon().getIconImgEltId());
					}

				}
			}
		} 
		
		else if (pn.equals(PROPERTY_WORKLIST_SIZE) || pn.equals(PROPERTY_ACTIVE_PANE) || pn.equals(PROPERTY_ACTIVE_INDEX)) {
			
			// only whether the worklist is empty matters, not the count
			m_bNonEmptyWorkList = getPropertyAsInt(PROPERTY_WORKLIST_SIZE) > 0;
			
			// For example, a size of 0 makes m_bNonEmptyWorkList false, which hides the
			// single-entry cells on the next render; a size of 3 makes it true.
			boolean bPreviewNElements = m_bNonEmptyWorkList;
			
			// The user should not have access to the log info if in multi mode	
			boolean bLogUserWork = m_bNonEmptyWorkList && !this.getPropertyAsBoolean(PROPERTY_MULTI_MODE);
			
			// For workflow worklists, the select view is disabled whenever the size, pane or index
			// changes.
			if (m_wWorkListHolder instanceof WorkflowWorkListHolder) {
				bPreviewNElements =
					bPreviewNElements
						&& ((WorkflowWorkListHolder) m_wWorkListHolder).shouldEnableStepButtons();
				
				bLogUserWork = bLogUserWork && ((WorkflowWorkListHolder) m_wWorkListHolder).shouldEnableStepButtons();

				//leave select view disabled for now
				wSelectView.setProperty(SelectView.PROPERTY_ENABLED, false);
			}
		} 

	}

	/**
	 * Writes one table with a single row; the order of the cells below is the on-screen order from
	 * left to right.
	 */
	protected void _render(Writer out) throws Exception {
		// Render the toolbar cells; nothing is rendered without a WorkListHolder
		if (this.m_wWorkListHolder != null) {
			
			// The container may be null; the name cells are then skipped, and because null is not
			// an ICatalog the select view is still shown.
			IContainer container = m_wWorkListHolder.getContainer();
			out.write("<table height=25 cellspacing=0 border=0 cellpadding=2 bgcolor=\"#b1bbcc\" width=\"100%\" style=\"border:1 solid #646464\">");
			out.write("<tr>");
		
			//Single Edit State
			if (wSingleEntryStateDisplay != null && m_bNonEmptyWorkList) {
				
				// These cells appear only in single-entry mode, when the display exists, and only
				// when the worklist has entries.
				out.write("<td style=\"font-size:8pt\" nowrap>");
				wSingleEntryStateDisplay.render(out,this);
				renderSeparator(out);
				out.write("</td>");
				
				// The Container Name. Only in Singl-Edit mode
				out.write("<td width='104'>");
				if (container != null) {
				
					// The fixed 280px width with hidden overflow cuts off long names, and the
					// "..." cell that follows marks the cut.
					out.write("<div id='top_row_container_div' style='position: relative; top:0px; left:0px; border:0px; height:21px; width:280px; overflow:hidden'>");
						// The tooltip shows the localized full-name message built from the
						// container name; both the tooltip and the visible name are HTML-escaped.
						out.write(" <map title='"+ StringUtils.escapeForHTML(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_FULL_NAME, new Object[]{container.getName()})) + " '>");
						out.write("  <table id='top_row_container_table' border='0' cellspacing='0' cellpadding='1' height='21'>");
						out.write("   <tr>");
						out.write("    <td style=\"font-size:8pt\" nowrap>");
						out.write("     <b> &nbsp; " + StringUtils.escapeForHTML(container.getName()) + " </b>");
						out.write("    </td>");
						out.write("   </tr>");
						out.write("  </table>");
						out.write(" </map>");
					out.write("</div>");						
			
				}	
				out.write("</td>");
				
				// Dot dot dot cell after the container name
				if (container != null) {
					
					out.write("<td>");
					out.write(" <div id='top_row_container_dots' style='position: relative; top:0px; left:0px; border:0px; height:21px; width:20px; overflow:hidden;'>");
					out.write("  <table border='0' cellspacing='0' cellpadding='1' height='21'>");
					out.write("   <tr>");
					out.write("    <td width='20' nowrap style='font-size:8pt; padding-left:0'><b>...</b>");
					out.write("    </td>");
					out.write("   </tr>");
					out.write("  </table>");
					out.write(" </div>");
					out.write("</td>");
					
				}
			}
			
			// worklist paging widget
			out.write("<td style=\"font-size:8pt\" width=\"99%\" align=\"left\" nowrap>");
			// The pager is always rendered once a worklist holder is set.
			wWorkListPager.render(out,this);
			out.write("</td>");

			
			out.write("<td nowrap align=\"right\"></td>");

			// show toggle attributes only for the attributes pane

			if (getPropertyAsInt(PROPERTY_ACTIVE_PANE) == 1) {
				renderSeparator(out);
				out.write("<td>");
				wToggleAttrOptionsButton.render(out,this);
				out.write("</td>");
			}

			// select view is not shown for workflow worklists or lookup tables
			if ( !(m_wWorkListHolder instanceof WorkflowWorkListHolder) &&
				!((container instanceof ICatalog) && ((ICatalog)container).isLookupTable()) ) {
				renderSeparator(out);
				out.write("<td>");
				wSelectView.render(out,this);
				out.write("</td>");
			}

			// This separator is written even when the sort-by-state cell is left out.
			renderSeparator(out);
			// This is the same test as in _init, so wSortByState is never null inside this branch.
			if (!WorkListHolder.MUST_SAVE_BEFORE_PAGING) {
				out.write("<td>");
				wSortByState.render(out,this);
				out.write("</td>");
			}
			
			
			out.write("<td style=\"font-size:8pt\" align=\"right\" nowrap>&nbsp;</td>");
			out.write("</tr>");
			out.write("</table>"); // end of button area table
		}

	}

	/**
	 * Writes two one-pixel-wide cells, first a dark one and then a light one, each filled with an
	 * image string from the current context, to draw a ridge between toolbar groups.
	 */
	private void renderSeparator(Writer out) throws Exception {
		// darker separator
		out.write(
			"<td width=1 bgcolor=#949494 style=\"padding-left:0;padding-right:0;padding-top:0;padding-bottom:0\">" + AustinContext.getCurrentContext().getImageString(
					6345,1,-1,-1) + "</td>");
		// lighter separator
		out.write(
			"<td width=1 bgcolor=#ffffff style=\"padding-left:0;padding-right:0;padding-top:0;padding-bottom:0\">" + AustinContext.getCurrentContext().getImageString(
					6345,1,-1,-1) + "</td>");
	}

}
