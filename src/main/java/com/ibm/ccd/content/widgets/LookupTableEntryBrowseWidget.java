package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

import java.io.Writer;
import java.util.ArrayList;

/**
 * Shows the values of a lookup table entry for the selected key,
 * together with a 'Done' button that closes the window.
 *
 */
public class LookupTableEntryBrowseWidget extends AbstractWidget implements IClosableWidget
{

	public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.";

	private static Logger logger = Logger.getLogger(LookupTableEntryBrowseWidget.class.getName());


	/**
	* Property containing the selected Key value.
	*/
	public static final IWidget.IPropertyName PROPERTY_SELECTED_KEY	= new IWidget.PropertyName("selectedKey");
	public static final IWidget.IWidgetName WIDGET_WDONE		= new IWidget.WidgetName("wDone", "DON", "rendering/ButtonWidget");
	public static final IWidget.IWidgetName WIDGET_WLKPTABLE		= new IWidget.WidgetName("wLkpTableWidget", "LPT", "content/LookupTableWidget");

	protected static final String SELECTED_VALUE_SPAN	= "selected_value_span";


	protected ILookupTable m_lkp;	//external
	protected int m_nDone	= 0;
	protected String m_key = "";	//used for pre-selection
	protected ButtonWidget m_wDone;
	protected ArrayList alNodeListForDisplay;

	
	protected void _init() throws Exception {

		// The property starts as an empty string, so rendering shows the empty-key notice until a
		// key is set.
		setProperty( PROPERTY_SELECTED_KEY, m_key);

        m_wDone = (ButtonWidget)buildWidget(WIDGET_WDONE);
        m_wDone.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DONE_WITH_SHORTCUT_D));
        m_wDone.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "D");
        m_wDone.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DONEIT));
        m_wDone.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
        // Registering the listener is what routes the click back through _onchange.
        m_wDone.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

		// After the post, the browser runs this script and closes the popup, so 'Done' both
		// signals completion and closes the window.
		setProperty(PROPERTY_JS_AFTER_POST, "window.close()");
	}



	protected void _onchange(String sModifiedPath) throws Exception {

		// Handle a click on the 'Done' button.
		if (m_wDone != null) {
			// Only a change to the button's own clicked property triggers runDone. Other property
			// changes are ignored.
			IWidget.IPropertyName sProp = m_wDone.computeRelativePath(sModifiedPath);
			if (sProp.equals(ButtonWidget.PROPERTY_CLICKED)) {
				runDone();
			}
		}
		return;
	}


	protected void _render(Writer out) throws Exception {

		renderSelectedValue(out);

		return;
	}


	protected String getCSSClass() {

		return "style='text-align:left;'";
	}

	/**
	 * Handles the 'DONE' button.
	 */
	protected void runDone() {
		// Pre-incrementing gives each click a new PROPERTY_DONE value (1, 2, 3...), so every click
		// is a change, not only the first.
		setProperty( IClosableWidget.PROPERTY_DONE, ++m_nDone);
		invalidate();
	}


	/** 
	 *  Renders the values of the entry for PROPERTY_SELECTED_KEY, which holds a g11n key
	 *  that is converted to the lookup table key before the lookup.
	 */
	protected void renderSelectedValue(Writer out) throws Exception {

		String key = getPropertyAsString(PROPERTY_SELECTED_KEY);

		out.write("<br>\n");

		// The id comes from this widget's absolute path, so each instance's span has its own id.
		out.write("<span id='" + computeAbsolutePath(SELECTED_VALUE_SPAN) + "'>");

		String [] col_names=getColumnDisplayNamesForDisplay();

		// The table title shows the raw key and the table name, both HTML-escaped.
		TableBean table=new TableBean(null,m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_KEY_MAPPED_TO_TABLE,
																											 new Object[]{
																												 StringUtils.escapeForHTML(key),
																												 StringUtils.escapeForHTML(m_lkp.getName())
																											 }), m_lkp.getColumnCount()-1,col_names,null,"");


		// With an empty key no lookup is made. An attention paragraph replaces the table, though
		// the table was already built above.
		if ( !"".equals(key)) {
			// The property holds a g11n key. The lookup and the "no values" message below use the
			// converted key, while the table title above used the raw one.
			key = LookupTable.getKeyFromG11NKey(key, m_lkp);

			ILookupTable.ILkpValues l_vals = m_lkp.getValuesForKey(key);
			if (l_vals != null) {

				// one cell per displayed (non primary key) attribute
				int valName_len = getNodeListForDisplay().size();

				String [] sValues	= new String[valName_len];
				// Cell l matches node l of the same cached list that built the column headers, so
				// the values line up with their headers.
				for( int l = 0; l < valName_len; l++)		{
					INode attr = (INode)getNodeListForDisplay().get(l);

					if ( attr != null) {
						String av = l_vals.getUIValueForNodeId(attr, attr.getId());

						BasicTypeEnum type = attr.getBasicType();
						if ( av == null) {
							sValues[l] = "";
						}
						else if ((type == BasicTypeEnum.URL_ENUM || type == BasicTypeEnum.IMAGE_URL_ENUM || type == BasicTypeEnum.THUMBNAIL_IMAGE_URL_ENUM) && !LookupTableWidget.isScriptUrl(av))
							sValues[l] = "<a href=\""+StringUtils.escapeForHTMLNoPreserve(av)+"\" target=\"_blank\">"+StringUtils.escapeForHTML(av)+"</a>";
						else if ( type == BasicTypeEnum.FLAG_ENUM ) {
							// The setting defaults to "true", so flags show as localized
							// true/false text unless it is set to "false". In checkbox mode,
							// "true" or "yes" in any case counts as checked.
							if ("false".equalsIgnoreCase(Configuration.getValue("display_flag_attributes_as_dropdown_list","true"))) {
								if ( av != null && ("true".equalsIgnoreCase(av) || "yes".equalsIgnoreCase(av))) {
									sValues[l] = "<input type=checkbox checked disabled>";
								}
								else {
									sValues[l] = "<input type=checkbox disabled>";
								}
							}
							else {
								if ("true".equalsIgnoreCase(av)) {
									sValues[l] = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_TRUE);
								}
								else if ("false".equalsIgnoreCase(av)) {
									sValues[l] = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_FALSE);
								}
								sValues[l] = StringUtils.escapeForHTML(sValues[l]);
							}
						}
						else
							sValues[l] = StringUtils.escapeForHTML(av);
					}
				}
				table.addRow(sValues);

			}
			else {
				// If the key has no entry, the message fills a single row in place of the value
				// cells.
				table.addRow(new String[]{AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NO_VALUES_FOUND_FOR_KEY,new Object[]{StringUtils.escapeForHTML(key)})},
							 new int[]{getColumnCountForDisplay()-1});
			}


			out.write(table.displayTable());
		}
		else {

			out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ATTENTION),-1));
			out.write(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_EMPTY_KEY_VALUE));
			out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
		}

		out.write("</span>");

		out.write("<table border=0 cellspacing=0 cellpadding=0>");
		out.write("<tr>");
		out.write("<td nowrap>");
		// The 'Done' button is rendered outside the value span, whatever the key's state.
		m_wDone.render(out, this);
		out.write("</td>");
		out.write("</tr>");
		out.write("</table>");
		out.write("<br>\n");
	}

	public LookupTableEntryBrowseWidget()
	{
		m_nDone = 0;
		m_key = "";	//used for pre-selection
	}


	/**
	 * The no-argument constructor leaves m_lkp null, and rendering and getNodeListForDisplay
	 * dereference it. So a table must be set before either runs.
	 */
	public LookupTableEntryBrowseWidget(ILookupTable lkp)
	{
		m_nDone = 0;
		m_key = "";	//used for pre-selection
		m_lkp = lkp;
	}

	/**
	* This function gets a currently-processed node's display name. This makes it consistent throughout the widget code.
	*
	* @param node The node to get the attribute display name for
	*
      * @return The attribute node display name for display
	*/
	protected String getDisplayName(INode node) throws AustinException
	{
		// use the HTML-escaped display name
		return	node == null ? null : StringUtils.escapeForHTML(node.getEntryNodeDisplayName()) + node.getHTMLForAttributes();
	}

	/**
	* This function gets the number of columns to display.
	*
	* @return The number of attributes that will appear as columns
	*/
	protected  int getColumnCountForDisplay()
	{
		int count = 0;

		ArrayList top_level_attr_ids = getNodeListForDisplay();

		if( top_level_attr_ids != null)	// avoid NPE here
			count = top_level_attr_ids.size();

		return count;
	}


	/**
	* This function runs through all attributes and stores a list of them to be displayed
	*
	* @return An ArrayList of nodes to display
	*/
	protected ArrayList getNodeListForDisplay()
	{
		// The list is built once and cached. If the spec is null the cache stays null, so the next
		// call tries again. If an AustinException interrupts the loop, the partial list stays
		// cached.
		if( this.alNodeListForDisplay != null)
			return this.alNodeListForDisplay;

		try
		{

			ISpec spec = m_lkp.getSpec();

			if( spec != null)
			{

				//get the list of all nodes in this spec
				ArrayList pre_al = spec.getOrderedAttributeList();

				this.alNodeListForDisplay = new ArrayList();

				//now time to filter the list to remove the ones we don't care about
				for( int i = 0; i < pre_al.size(); i++)
				{

					//get the name of the attribute
					String attr_name = (String)pre_al.get(i);
					//get the node for the attribute
					INode attr_node = m_lkp.getSpec().getINode(attr_name);

					//does the node not exist, is it the primary key, or is it not viewable?
					//if so, skip it
					if( attr_node == null || attr_node.isPrimaryKey() || !attr_node.bDisplayNodeForLocale(null))
						continue;

					//add the node to the list
					this.alNodeListForDisplay.add(attr_node);
				}
			}
		}
		catch( AustinException e)
		{
			e.printStackTrace();
		}

		return this.alNodeListForDisplay;
	}

	/**
	* This function gets the column headers to display.
	*
	* @return The display names of the displayed attributes
	*/
	protected String[] getColumnDisplayNamesForDisplay()
	{
		int count = getColumnCountForDisplay();
		String[] aNames = new String[count];


		ArrayList top_level_attrs = getNodeListForDisplay();

		for( int i = 0; i < top_level_attrs.size(); i++)
		{
			try
			{
				INode attr_node = (INode)top_level_attrs.get(i);
				if( attr_node != null)
					aNames[i] = getDisplayName(attr_node);
			}
			catch( AustinException e)
			{
				e.printStackTrace();
			}

		}

		return aNames;
	}

}
