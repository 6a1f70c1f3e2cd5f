/*
 * Renders a rich search page widget: a top bar, a search configuration panel and subclass-supplied
 * content, wrapped in two sized divs. Property changes arrive through _setProperty, which stores
 * the value, wires it into the child widgets and invalidates the widget for redrawing. The search
 * entry holder is the hub: once set, it is passed to the top bar, configuration panel and root
 * entry node widget, and it supplies the container. Setting the search entry rebuilds the root
 * entry node widget, which subclasses can render with renderGlobalAttributes.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;

public abstract class AbstractRichSearch
				extends
					AbstractWidget
{
	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	private static Logger logger=Logger.getLogger(AbstractRichSearch.class.getName());


	 public AbstractRichSearch()
	 {
	 	super();
		// The search entry starts empty; the root entry node widget exists only after a search
		// entry property is set.
		m_searchEntry = null;
	 }

	@Override
	protected void _init() throws Exception
	{
		// Initialize the properties to their default values.
		setProperty(PROPERTY_CONTAINER, null);
		setProperty(PROPERTY_SEARCHENTRY_HOLDER, null);
		// The default height of 600 flows through getDivHeightExpression into both div styles.
		setProperty(PROPERTY_SEARCH_HEIGHT_EXPRESSION, "600");

		// Each call names a property of this widget, the property that holds the search entry
		// holder, and the holder property it is taken from.
		pullPropertyFromWidget
			(PROPERTY_CONTAINER,
			 PROPERTY_SEARCHENTRY_HOLDER,
			 SearchEntryHolder.PROPERTY_CONTAINER);
		pullPropertyFromWidget
			(PROPERTY_WORKLIST_HOLDER,
			 PROPERTY_SEARCHENTRY_HOLDER,
			 SearchEntryHolder.PROPERTY_WORKLIST_HOLDER);
		pullPropertyFromWidget
			(PROPERTY_SEARCHENTRY,
			 PROPERTY_SEARCHENTRY_HOLDER,
			 SearchEntryHolder.PROPERTY_ENTRY);

		// These must exist before a non-null holder is set, because setPropertySearchEntryHolder
		// passes the holder to both; the null holder set above skips that branch.
		m_wSearchTopBar = (ItemSearchTopBar) buildWidget(WIDGET_WSEARCHTOPBAR);
		m_wSearchConfigure = (SearchConfigure) buildWidget(WIDGET_WSEARCHCONFIGURE);
		// Created only when a non-null search entry holder arrives.
		m_wSelectTemplate = null;

		return;
	} // _init()

	protected void freeEntryNodeWidgets()
	{
		// Nulling the field after delete means a second call does nothing.
		if (m_wRootNodeWidget!=null)
			m_wRootNodeWidget.delete();

		m_wRootNodeWidget = null;
	}

	protected void initEntryNodeWidgets()
	{
		// Deletes any earlier root widget so that rebuilding for a new search entry does not keep
		// the old one alive.
		freeEntryNodeWidgets();

		m_wRootNodeWidget = (SearchEntryNodeWidget) buildWidget(ItemRichSearch.WIDGET_WSEARCHENTRYNODEWIDGET);

		// Requires m_searchEntry to be set; the PROPERTY_SEARCHENTRY branch stores it just before
		// calling this.
		EntryNode rootEntryNode = m_searchEntry.getMasterNode();

		m_wRootNodeWidget.setProperty(SearchEntryNodeWidget.PROPERTY_ENTRY_NODE, rootEntryNode);
		// Takes the holder as it stands now, which may still be null if the search entry arrives
		// before the search entry holder; setPropertySearchEntryHolder passes it on when it comes.
		m_wRootNodeWidget.setProperty(SearchEntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, m_wSearchEntryHolder);
	}

	@Override
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
	{
		// Every recognised property invalidates the widget so it is redrawn; any other property
		// name is ignored here.
		if (pn.equals(PROPERTY_SEARCH_HEIGHT_EXPRESSION))
		{
			invalidate();
		}
		else if (pn.equals(PROPERTY_WORKLIST_HOLDER))
		{
			m_wWorkListHolder = (WorkListHolder) oValue;
			invalidate();
		}
		// Check for property CONTAINER
		else if (pn.equals(PROPERTY_CONTAINER))
		{
			setPropertyContainer(oValue);
			invalidate();
		}
		// Check for property SEARCHENTRY_HOLDER
		else if (pn.equals(PROPERTY_SEARCHENTRY_HOLDER))
		{
			setPropertySearchEntryHolder(oValue, f);
			invalidate();
		}
		// Check for property SEARCHENTRY
		else if (pn.equals(PROPERTY_SEARCHENTRY))
		{
			// Stored first because initEntryNodeWidgets reads m_searchEntry.
			m_searchEntry = (IEntry) oValue;
			initEntryNodeWidgets();
			invalidate();
		}
		// Check for property ACTIVE_PANE
		else if (pn.equals(PROPERTY_ACTIVE_PANE))
		{
			invalidate();
		}

		return;
	} // _setProperty()

	protected void setPropertyContainer(Object oValue)
	{
		setContainer(   (IContainer) oValue);
	}

	protected void setPropertySearchEntryHolder
		(Object oValue,
		 IWidget.ISetPropertyFlag f) 
	{
		// A null value clears the holder but leaves the child widgets and container as they were.
		m_wSearchEntryHolder = (SearchEntryHolder) oValue;

		if (m_wSearchEntryHolder!=null)
		{
			m_wSearchTopBar.setProperty(ItemSearchTopBar.PROPERTY_SEARCHENTRY_HOLDER,
			  									m_wSearchEntryHolder);
			m_wSearchConfigure.setProperty(SearchConfigure.PROPERTY_SEARCHENTRY_HOLDER,
			  									m_wSearchEntryHolder);
			// The root widget is null until a search entry has been set; in that case
			// initEntryNodeWidgets hands it the holder later.
			if (m_wRootNodeWidget!=null)
				m_wRootNodeWidget.setProperty(SearchEntryNodeWidget.PROPERTY_WORKENTRY_HOLDER,
												m_wSearchEntryHolder);
			// Replaces any container set earlier through PROPERTY_CONTAINER with the one the
			// holder carries.
			setContainer( (IContainer) m_wSearchEntryHolder.getProperty
							  							(SearchItemHolder.PROPERTY_CONTAINER));	
			// Each non-null holder adds a new template button widget bound to that holder.
			m_wSelectTemplate = (SelectTemplateButtons)
										addSubWidget(WIDGET_WSELECTTEMPLATE,
										new SelectTemplateButtons(m_wSearchEntryHolder));
		}
	}
	protected int getPaneWhereShown()
	{
		int iPaneWhereShown;

		// Always reports pane 0.
		iPaneWhereShown = 0;

		return iPaneWhereShown;
	}

	protected String getDivHeightExpression()
	{
		String sDivHeight;

		sDivHeight = getPropertyAsString(PROPERTY_SEARCH_HEIGHT_EXPRESSION);

		return sDivHeight;
	}

	protected String getOuterDivStyle()
	{
		String sStyle;

		// With the default height this gives "height:expression(
		// 600);width:expression(document.body.clientWidth-9); border:0px solid #444444;", so the
		// width follows the browser body width less 9 pixels.
		sStyle = "height:expression( "+getDivHeightExpression()+");"
			+ "width:expression(document.body.clientWidth-9); "
			+ "border:0px solid #444444;";

		return sStyle;
	}

	protected String getInnerDivStyle()
	{
		String sStyle;

		// Same sizing as the outer div, without the border.
		sStyle = "height:expression( "+getDivHeightExpression()+");"
			+ "width:expression(document.body.clientWidth-9);";

		return sStyle;
	}

	/**
	 * Render the GLOBAL attributes.
	 * 
	 * @param out
	 * @param bShowHeader
	 * @throws Exception
	 */
	protected void renderGlobalAttributes
		(Writer out,
		 boolean bShowHeader) throws Exception
	{
		String s;

		// The header is an optional one-row table holding an icon and the localised global
		// attributes label.
		if (bShowHeader)
		{
			AustinContext context = AustinContext.getCurrentContext();
			MessageBundle.Image imageInfo = context.getImage(10147);

			out
				.write("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">");

			out.write("<tr height=\"40\">");
			out
				.write("<td nowrap valign='bottom' style='padding:3px; font-family:verdana; font-size:8pt; font-weight:bold;'>");
			s = imageInfo.toString("", -1, -1, "absmiddle");
			out.write(s);

			s = "&nbsp;"
					+ context
						.getMessage(ResourceList.SEARCH_INFO_GLOBAL_ATTRIBUTES) + "&nbsp;";
			out.write(s);
			out.write("</td>");
			out.write("</tr>");
			out.write("</table>");
		}

		// Requires the root entry node widget, so a search entry must have been set before this is
		// called.
		m_wRootNodeWidget.render(out, this);

		return;
	}

	/**
	 * Render 
	 * 
	 * @param out
	 * @throws Exception
	 */
	@Override
  	protected void _render(Writer out) throws Exception
  	{
	  	// Output order: top bar, then the outer and inner divs, the configuration panel and the
	  	// subclass content, then the two closing tags.
	  	m_wSearchTopBar.render(out, this);

		// The main edittable search div that we use.
		out.write( 	"<div id=\"richSearchOuterDiv\" " +
					"class=\"single_edit_search_div\" " +
					"style=\""+ getOuterDivStyle() + "\" " +
					"onafterupdate='document.recalc(true);'>");

		// Similarly, a div for the inner contents of the search.
		out.write(	"<div id=\"richSearchInnerDiv\" " +
					"class=\"search_inner_div\" " +
					"style=\""+ getInnerDivStyle() + "\" " +
					"onafterupdate='document.recalc(true);'>");

		// Render the search configuration attributes.
		m_wSearchConfigure.render(out, this);
		// Runs after the configuration panel has rendered and before the subclass content is
		// written.
		clearRenderedAttrs();

		// Whatever the subclass writes lands inside the inner div.
		renderBelowTopBar(out);
        
		// Close inner div
		out.write("</div>");

		// Close outer div
		out.write("</div>");

		return;
	} // _render()

	/**
	 * Subclasses supply the search body here; it is written inside both divs, after the
	 * configuration panel.
	 */
	protected abstract void renderBelowTopBar(Writer out) throws Exception;

	public IContainer getContainer()
	{
		return m_container;
	}

	/**
	 * Also called when a search entry holder is set, with the holder's container.
	 */
	public void setContainer(IContainer container)
	{
		m_container = container;
	}

	
	/**
	 * Set directly or taken from the search entry holder; the last of the two to be set wins.
	 */
	private IContainer m_container;
	protected WorkListHolder m_wWorkListHolder;
	protected IEntry m_searchEntry;
	/**
	 * Rebuilt each time the search entry changes; null until then.
	 */
	protected SearchEntryNodeWidget m_wRootNodeWidget;
	protected ItemSearchTopBar m_wSearchTopBar;
	protected SearchConfigure m_wSearchConfigure;
	protected SelectTemplateButtons m_wSelectTemplate;
	
	/**
	 * Shared with the top bar, the configuration panel, the root entry node widget and the
	 * template buttons.
	 */
	protected SearchEntryHolder m_wSearchEntryHolder;

	// Misc public static final fields
	public static final IWidget.IPropertyName PROPERTY_SEARCH_HEIGHT_EXPRESSION = new IWidget.PropertyName("heightExpression");
	public static final IWidget.IPropertyName PROPERTY_SEARCHENTRY_HOLDER = new IWidget.PropertyName("searchEntryHolder");
	
	protected static final IWidget.IPropertyName PROPERTY_SEARCHENTRY = new IWidget.PropertyName("searchEntry");
	protected static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE = new IWidget.PropertyName("activePane");
	protected static final IWidget.IPropertyName PROPERTY_CONTAINER = new IWidget.PropertyName("container");
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");

	public static final IWidget.IWidgetName WIDGET_WSEARCHTOPBAR = new IWidget.WidgetName
	  (
	   "wSearchTopBar",
	   "STB",
	   "search/ItemSearchTopBar"
	   );

	public static final IWidget.IWidgetName WIDGET_WSEARCHCONFIGURE = new IWidget.WidgetName
		(
		 "wSearchConfigure",
		 "SCG",
		 "search/SearchConfigure"
		 );

	public static final IWidget.IWidgetName WIDGET_WSELECTTEMPLATE = new IWidget.WidgetName
		(
		 "wSelectTemplate",
		 "SST",
		 "search/SelectTemplateButtons"
		 );
	
}
