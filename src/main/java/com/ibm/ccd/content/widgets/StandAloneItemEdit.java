/*
 * Hosts an item editor that switches between a single-item and a multi-item edit widget, with a
 * data entry bottom bar rendered beneath it. Initialization builds the bottom bar, then everything
 * is driven by two properties. The worklist holder is stored and passed down to the bottom bar and
 * the current editor. The active pane deletes one editor, builds the other and reports the pane
 * back to the holder, and it is also pulled from the holder in _init. Rendering writes nothing
 * until both a holder and an editor exist.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;

/*
 * Widget that edits items in either single or multiple document mode,
 * followed by a data entry bottom bar.
 */
public class StandAloneItemEdit extends AbstractWidget {

	
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/*
	 * Define a Logger instance
	 * */
	private static Logger logger = Logger.getLogger(StandAloneItemEdit.class.getName());

	
	public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");
	public static final IPropertyName PROPERTY_ACTIVE_PANE = new PropertyName("activePane");
	
 	public static final IWidgetName WIDGET_WSINGLEEDIT = new WidgetName("wSingleEdit", "SED", "content/ItemSingleEdit");
  	public static final IWidgetName WIDGET_WMULTIEDIT = new WidgetName("wMultiEdit", "MED", "content/ItemMultiEdit");
   	public static final IWidgetName WIDGET_WDATAENTRYBOTTOMBAR = new WidgetName("wDataEntryBottomBar", "DBB", "content/ItemDataEntryBottomBar");

	private WorkListHolder m_wWorkListHolder;
	
	private ItemSingleEdit wSingleEdit;
	private ItemMultiEdit wMultiEdit;
	/**
	 * Points at whichever of the two editors is current, so rendering need not check which pane is
	 * active.
	 */
	private IWidget wEdit;


   	private ItemDataEntryBottomBar wDataEntryBottomBar;
  
	public StandAloneItemEdit() {
	}
	
	/**
	 * These three getters supply the widget names that get built, so a subclass can override them
	 * to build other widgets.
	 */
	protected IWidgetName getSingleEditWN() {
		return WIDGET_WSINGLEEDIT;
	}
	
	protected IWidgetName getMultiEditWN() {
		return WIDGET_WMULTIEDIT;
	}	
	
	protected IWidgetName getDataEntryBottomBarWN() {
		return WIDGET_WDATAENTRYBOTTOMBAR;
	}	
	
	@Override
	protected void _init() throws Exception {
		
		// Starts with the ItemSingleEdit widget (active pane 1)
		
		// Build the subwidgets
 		wDataEntryBottomBar = (ItemDataEntryBottomBar) buildWidget(getDataEntryBottomBarWN());
		// The bottom bar is built before this because the holder branch of _setProperty
		// dereferences it; the holder starts null, so the pane-1 editor built next gets no holder
		// until a real one is set.
		setProperty(PROPERTY_WORKLIST_HOLDER, null);
		setProperty(PROPERTY_ACTIVE_PANE, new Integer(1));
		
		// Pull the active pane property from the worklist holder.
		//
		pullPropertyFromWidget(PROPERTY_ACTIVE_PANE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_PANE);
	}
	
	
	
	@Override
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {

		if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
			m_wWorkListHolder = (WorkListHolder) oValue;
			
			// Propagate the worklist holder to the embedded widgets.
			//
			if(m_wWorkListHolder != null) {
				wDataEntryBottomBar.setProperty(wDataEntryBottomBar.PROPERTY_WORKLIST_HOLDER, m_wWorkListHolder);
				// Switching panes deletes and nulls the other editor, so at most one editor
				// receives the holder here.
				if(wSingleEdit != null)
					wSingleEdit.setProperty(wSingleEdit.PROPERTY_WORKLIST_HOLDER, m_wWorkListHolder);
				else if(wMultiEdit != null)	
					wMultiEdit.setProperty(wMultiEdit.PROPERTY_WORKLIST_HOLDER, m_wWorkListHolder);
			}
			invalidate();
		}
		else if (pn.equals(PROPERTY_ACTIVE_PANE)) {
			// Only the value 2 selects the multi-item editor; 1 or any other number, such as 3,
			// selects the single-item editor.
			if( extractInt(oValue) == 2) {
				if(wSingleEdit != null) {
					wSingleEdit.delete();
					wSingleEdit = null;
				}
				// Keeps the holder's own active pane in step with this widget.
				if(m_wWorkListHolder != null)
					m_wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE,
							new Integer(2));
 				wMultiEdit = (ItemMultiEdit) buildWidget(getMultiEditWN());
				// The holder may still be null here if the pane is set before a holder arrives.
				wMultiEdit.setProperty(ItemMultiEdit.PROPERTY_WORKLIST_HOLDER, m_wWorkListHolder);
				// The height is a browser-side expression: the page's client height minus 112.
				wMultiEdit.setProperty(ItemMultiEdit.PROPERTY_EDIT_HEIGHT_EXPRESSION, "(document.body.clientHeight-112)");
				wEdit = wMultiEdit;
			} else {
				if(wMultiEdit != null) {
					wMultiEdit.delete();
					wMultiEdit = null;
				}
				if(m_wWorkListHolder != null)
					m_wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE,
							new Integer(1));
 				wSingleEdit = (ItemSingleEdit) buildWidget(getSingleEditWN());
				wSingleEdit.setProperty(ItemSingleEdit.PROPERTY_WORKLIST_HOLDER, m_wWorkListHolder);
				wSingleEdit.setProperty(ItemSingleEdit.PROPERTY_EDIT_HEIGHT_EXPRESSION, "(document.body.clientHeight-112)");
				wEdit = wSingleEdit;
			}
			
			invalidate();
		}
	}	
		
	
	@Override
	protected void _render(Writer out) throws Exception {
		
			//  only render if we have a worklist holder (this prevents rendering
			//  occur before initialization)
    		if (m_wWorkListHolder != null && null != wEdit) {
				// The editor is written first and the bottom bar second, so the bar follows the
				// editor in the output.
				wEdit.render(out, this);
				wDataEntryBottomBar.render(out, this);		
			}
		}
		
}
