/*
 * Provides a collapsible panel for finding scripts: a row of criteria widgets (type, name, last
 * user, sort column, ascending flag) above an embedded script list. _init builds every child
 * widget and subscribes to both buttons' clicks, which arrive later through _onchange. Search
 * copies the current criteria into the list through syncList. Last Modified, and any expand after
 * init, first resets the criteria to the current user's scripts and then syncs. The list's
 * selected path is pulled up as this widget's own property, so callers read the selection here
 * rather than from the list.
 */
package com.ibm.ccd.docstore.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;

import java.io.Writer;
import java.util.HashMap;

/**
 * Expandable widget for searching scripts by type, name and last modifying user,
 * with the matching scripts listed below the search criteria.
 */
public class ScriptSearchWidget extends ExpandableInfoWidget
{
	//==============================================================================================================================================================================
	//
	// static finals
	//  
	//==============================================================================================================================================================================	
	public static final String copyright = "Licensed Material - Property of Acme Software" + //$NON-NLS-1$
			" , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$
	protected static Logger logger = Logger.getLogger(ScriptSearchWidget.class.getName());
	/**
	 * Not stored here: _init binds it to the embedded list's own selected-path property through
	 * pullPropertyFromWidget.
	 */
	public static final IPropertyName PROPERTY_SELECTED_PATH	= new PropertyName("selectedPath");	//The selected path from the script selection list //$NON-NLS-1$
	/**
	 * _init casts each widget built from these names to the type of the matching field, so the
	 * widget kind behind each name must match that field's class or the cast throws
	 * ClassCastException.
	 */
	public static final IWidgetName WIDGET_WLIST = new WidgetName("wList", "LST", "docstore/ScriptsListWidget");
	public static final IWidgetName WIDGET_WTYPES = new WidgetName("wTypes", "TYP", "docstore/ScriptTypesDropDown");
	public static final IWidgetName WIDGET_WNAME = new WidgetName("wName", "NAME", "rendering/TextBoxWidget");
	public static final IWidgetName WIDGET_WUSER = new WidgetName("wUser", "USR", "rendering/TextBoxWidget");
	public static final IWidgetName WIDGET_WORDERBY = new WidgetName("wOrderBy", "ORY", "rendering/DropDownWidget");
	public static final IWidgetName WIDGET_WORDERBYDIRECTION = new WidgetName("wOrderByDirection", "OBD", "rendering/CheckBoxWidget");
	public static final IWidgetName WIDGET_WWINDOWSIZE = new WidgetName("wWindowSize", "WSZ", "rendering/DropDownWidget");
	public static final IWidgetName WIDGET_WSEARCH = new WidgetName("wSearch", "SCH", "rendering/ButtonWidget");
	public static final IWidgetName WIDGET_WLASTMODIFIED = new WidgetName("wLastModified", "LTM", "rendering/ButtonWidget");

	//==============================================================================================================================================================================
	//
	// members 
	//  
	//==============================================================================================================================================================================	
	//Embedded widgets
	protected ScriptsListWidget wList;
	protected ScriptTypesDropDown wTypes;
	protected DropDownWidget wWindowSize; 
	protected DropDownWidget wOrderBy;
	protected TextBoxWidget wName;
	protected TextBoxWidget wUser;
	protected CheckBoxWidget wOrderByDirection;
	protected ButtonWidget wSearch;
	protected ButtonWidget wLastModified;
	/**
	 * Stays false until _init has built every child, so the expand hook in _setProperty cannot
	 * reach showLastModified while the child fields are still null, nor when _init itself
	 * collapses the panel.
	 */
	protected boolean m_bInitCompleted = false;
	
	//==============================================================================================================================================================================
	//
	// Overriden methods 
	//  
	//==============================================================================================================================================================================	

	
	protected void _init() throws Exception 
	{
		//build sub widgets
		wList = (ScriptsListWidget)buildWidget(WIDGET_WLIST);	
		//set up pull property from embedded Script List widget		
		pullPropertyFromWidget(PROPERTY_SELECTED_PATH, wList, ScriptsListWidget.PROPERTY_SELECTED_PATH );		
		
		wTypes = (ScriptTypesDropDown)buildWidget(WIDGET_WTYPES);
		wName = (TextBoxWidget)buildWidget(WIDGET_WNAME);
		wUser = (TextBoxWidget)buildWidget(WIDGET_WUSER);		
		wOrderBy = (DropDownWidget)buildWidget(WIDGET_WORDERBY);
		// Option keys are the strings "0" to "2"; syncList later reads the selected value back as
		// an int, e.g. choosing "Last Modified" gives key "1" and order-by 1.
		wOrderBy.setProperty(DropDownWidget.PROPERTY_OPTIONS, getSortColumns());
		wOrderByDirection = (CheckBoxWidget)buildWidget(WIDGET_WORDERBYDIRECTION);
		wSearch = (ButtonWidget)buildWidget(WIDGET_WSEARCH);
		wSearch.setProperty(ButtonWidget.PROPERTY_LABEL, "Search");
		// Clicks are not handled inline; they come back as a modified path to _onchange, which
		// tells the two buttons apart.
		wSearch.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
		wLastModified = (ButtonWidget)buildWidget(WIDGET_WLASTMODIFIED);
		wLastModified.setProperty(ButtonWidget.PROPERTY_LABEL, "Last Modified");
		wLastModified.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
		
		super._init();
		
		// Runs while m_bInitCompleted is still false, so starting collapsed does not fire the
		// last-modified reset.
		setProperty(ExpandableInfoWidget.PROPERTY_EXPANDED, false);
		this.m_bInitCompleted = true;
	}
	

	

	protected void _setProperty( IPropertyName pn, Object oValue,ISetPropertyFlag f) throws Exception
	{
		// The parent stores the value first, so the getPropertyAsBoolean check below reads the new
		// expanded state.
		super._setProperty( pn, oValue, f );
		if(pn.equals(ExpandableInfoWidget.PROPERTY_EXPANDED))
		{
			if(this.m_bInitCompleted)
			{
				// Only a change to expanded=true resets the criteria; collapsing leaves them as
				// they were. Every set to true triggers the reset, even when the panel is already
				// open.
				if (this.getPropertyAsBoolean(ExpandableInfoWidget.PROPERTY_EXPANDED))
				{
					this.showLastModified();
				}
			}
		}		
	}
	//==============================================================================================================================================================================
		//
		// Event handling
		//  
		//==============================================================================================================================================================================	
		protected void _onchange(String sModifiedPath) throws Exception
		{
			// computeRelativePath turns the changed path into one relative to each button; only an
			// exact match with the clicked property counts. A path matching neither button is
			// ignored.
			if ( wSearch.computeRelativePath(sModifiedPath).equals(ButtonWidget.PROPERTY_CLICKED) )
			{
				//sync list
				syncList();
				
			}
			else if (wLastModified.computeRelativePath(sModifiedPath).equals( ButtonWidget.PROPERTY_CLICKED ) )
			{
				//refresh data and search
				showLastModified();
			}
		}
		
	
	
	//==============================================================================================================================================================================
	//
	// Rendering
	//  
	//==============================================================================================================================================================================
	protected String getTitle() 
	{
		// Localised through the current context, so the title follows the user's locale.
		return AustinContext.getCurrentContext().getMessage(ResourceList.DOCSTORE_INFO_FIND_SCRIPT);
	}
	
	protected void _renderBody(Writer out) throws Exception 
	{
		// Two full-width rows: the criteria form first, then the list, rendered with this widget
		// as its parent.
		out.write("<table border=0 cellspacing=1 cellpadding=1 width=100%>");
		//1st Row renders 'Search'
		out.write("<tr>");
			out.write("<td width=100%>");
		renderSearchCriteria(out);
			out.write("</td>");
		out.write("</tr>");
		//2nd Row renders the scripts list
		out.write("<tr>");
			out.write("<td width=100%>");
		wList.render(out, this);
			out.write("</td>");
		out.write("</tr>");
		out.write("</table>");				
	}
	
	protected void renderSearchCriteria(Writer out) throws Exception
	{
		String[] columnSizes = {"50%", "50%"};
		// The two columns split the label and input cells evenly inside a form 300 wide.
		TableBean tbl = new TableBean(null, m_rend.getSubMenu(), null, 0, null, columnSizes, "width=300"); //$NON-NLS-1$
		// Each row pairs a localised label with the child widget rendered to a string, in the
		// order the criteria appear on screen.
		tbl.addRow(new String[] { AustinContext.getCurrentContext().getMessage(ResourceList.DOCSTORE_INFO_SCRIPT_TYPE), renderAsString(wTypes)});
		tbl.addRow(new String[] { AustinContext.getCurrentContext().getMessage(ResourceList.DOCSTORE_INFO_SCRIPT_NAME), renderAsString(wName)});
		tbl.addRow(new String[] { AustinContext.getCurrentContext().getMessage(ResourceList.DOCSTORE_INFO_MODIFIED_LAST_BY), renderAsString(wUser)});
		tbl.addRow(new String[] { AustinContext.getCurrentContext().getMessage(ResourceList.DOCSTORE_INFO_ORDER_BY), renderAsString(wOrderBy)});
		tbl.addRow(new String[] { AustinContext.getCurrentContext().getMessage(ResourceList.DOCSTORE_INFO_ASCENDING), renderAsString(wOrderByDirection)});
		// The int array {2} makes this a single cell spanning both columns, holding the two
		// buttons side by side in a nested table.
		tbl.addRow(new String[] {"<table border=0><tr><td>"+renderAsString(wSearch)+"</td><td>"+renderAsString(wLastModified) + "</td></tr></table>" }, new int[] {2});
		out.write(tbl.displayTable());
	}

	
	//==============================================================================================================================================================================
	//
	// Implementation methods
	//  
	//==============================================================================================================================================================================	
	protected void syncList()
	{
		//Sync the criteria to the list
		wList.setProperty(ScriptsListWidget.PROPERTY_CRITERIA_NAME, wName.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE), IWidget.FORCE);
		// Only the name is pushed with IWidget.FORCE; the other four criteria use the default set
		// behaviour.
		wList.setProperty(ScriptsListWidget.PROPERTY_CRITERIA_USER, wUser.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE) );			
		wList.setProperty(ScriptsListWidget.PROPERTY_CRITERIA_TYPE, wTypes.getPropertyAsString(ScriptTypesDropDown.PROPERTY_SELECTED_VALUE) );
		// The int read here is the sort key from getSortColumns, e.g. 0 for "Path".
		wList.setProperty(ScriptsListWidget.PROPERTY_ORDER_BY, wOrderBy.getPropertyAsInt(DropDownWidget.PROPERTY_SELECTED_VALUE) );
		// The checkbox is labelled ascending in renderSearchCriteria, so checked means ascending
		// order and unchecked means descending.
		wList.setProperty(ScriptsListWidget.PROPERTY_ORDER_BY_DIRECTION, wOrderByDirection.getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED) );
	}
	
	protected void showLastModified()
	{			
		// Overwrites whatever the user typed. Name and type are set to "*" and the user to the
		// signed-in username, which limits the list to that user's scripts.
		wName.setProperty(TextBoxWidget.PROPERTY_VALUE, "*");
		// Read from the security context of the current request, so the result depends on who
		// triggers the expand or click.
		wUser.setProperty(TextBoxWidget.PROPERTY_VALUE, AustinContext.getCurrentContext().getSecurityContext().getUsername());			
		wTypes.setProperty(ScriptTypesDropDown.PROPERTY_SELECTED_VALUE, "*" );
		// Sort key 0 maps to "Path", and clearing the checkbox below makes the order descending.
		wOrderBy.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, 0);
		wOrderByDirection.setProperty(CheckBoxWidget.PROPERTY_CHECKED, false);
		// The criteria widgets are updated first and then copied into the list, so the form and
		// the list show the same criteria.
		this.syncList();
	}
	
	/**
	 * A new map is built on every call. HashMap keeps no key order, so the order in which the
	 * options appear is left to DropDownWidget.
	 */
	protected HashMap getSortColumns()
	{
		HashMap hm = new HashMap();
		hm.put("0", "Path");
		hm.put("1", "Last Modified");
		hm.put("2", "Username");		
		return hm;
	}
}
