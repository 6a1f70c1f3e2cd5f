package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryCommonAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.common.WidgetsManager;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.BoxedLabelWidget;
import com.ibm.ccd.rendering.widgets.LabelWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Common attributes widget for categories.
 */

public class CategoryCommonAttributes extends EntryCommonAttributes
{
	/**
	 * This is the copyright notice.
	 */
	public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	public static final IWidgetName WIDGET_WCATEGORYPARENTPATH = new WidgetName("wCategoryParentPath", "CPP", "rendering/LabelWidget");
	public static final IWidgetName WIDGET_WCATEGORYOTHERPARENTPATHS = new WidgetName("wCategoryOtherParentPaths", "COP", "rendering/LabelWidget");
	public static final IWidgetName WIDGET_WCATEGORYLEVEL = new WidgetName("wCategoryLevel", "CLV", "rendering/BoxedLabelWidget");
	public static final IWidgetName WIDGET_WPATHNODEWIDGET = new WidgetName("wPathNodeWidget", "PNW", "content/EntryNodeWidget");


	/**
	 * The composed widget to view and change the path node associated with the Category Group.
	 */
	protected EntryNodeWidget m_wPathNodeWidget;

	/**
	 * The widget to show  the category parent path field.
	 */

	private LabelWidget m_wCategoryParentPath;

	/**
	 * The widget (or more actually components) to show the category's other parent path fields.
	 */

	private ArrayList m_alCategoryOtherParentPathWidgets;

	/**
	 * The widget to show the category level.
	 */

	private LabelWidget m_wCategoryLevel;


	/**
	 * Whether or not this category has multiple parents, and therefore whether or not to bother to show the other parent paths.
	 */

	private boolean m_bHasMultipleParents;

	/**
	 * Create a new object.
	 */
	public CategoryCommonAttributes()
	{
		// Starts false, so the first readCommonAttributes call invalidates only when the category
		// has more than one parent.
		m_bHasMultipleParents = false;
		return;
	}

	/**
	 * Perform initialisation. In this case, create our session widgets.
	 *
	 * @exception Exception
	 */
	protected void _init() throws Exception
	{
		super._init();
		initParentPathAndLevelWidgets();
		return;
	}

	/**
	 * Build the parent path and level widgets.
	 */

	protected void initParentPathAndLevelWidgets()
	{
		// Only the level widget is registered through addSubWidget; the parent path label is built
		// but not added.
		m_wCategoryParentPath = (LabelWidget) buildWidget(WIDGET_WCATEGORYPARENTPATH);
		// Starts empty, so the multi-row renderRow writes nothing until readCommonAttributes fills
		// it.
		m_alCategoryOtherParentPathWidgets = new ArrayList();
		m_wCategoryLevel = (LabelWidget) addSubWidget(WIDGET_WCATEGORYLEVEL, new BoxedLabelWidget("form_readonly"));
		return;
	}

	/**
	 * Get the name of the path node widget.
	 *
	 * @return The name of the path node widget.
	 */

	protected IWidgetName getPathNodeWidgetName()
	{
		return WIDGET_WPATHNODEWIDGET;
	}

	/**
	 * Overridden _setProperty method.
	 * Handle the workentry state property change.
	 *
	 * @param pn The property name.
	 * @param oValue The property vlaue.
	 * @param f The widget set property flag.
	 * @exception Exception
	 */
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f)
	    throws Exception
	{
		super._setProperty(pn, oValue, f);
		if (pn.equals(PROPERTY_WORKENTRY_HOLDER))
		{
			if (m_wPathNodeWidget != null)
				m_wPathNodeWidget.setProperty(PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder, f);
		} else if (pn.equals(PROPERTY_WORKENTRY_STATE))
		{
			if (m_wPathNodeWidget != null)
				m_wPathNodeWidget.setProperty(EntryNodeWidget.PROPERTY_ENABLED, oValue);
		} else if (pn.equals(PROPERTY_ACTIVE_PANE))
		{
			m_iActivePane = extractInt(oValue);
			// The path node widget is re-pointed at the holder, with FORCE, only when the pane
			// where this widget is shown becomes active.
			if (m_iActivePane == getPaneWhereShown())
				if (m_wPathNodeWidget != null)
					m_wPathNodeWidget.setProperty(
						EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER,
						m_wWorkEntryHolder,
						FORCE);
		}
		return;
	}

	/**
	 * Overridden initEntryNodeWidgets method.
	 * Build our local widgets.
	 * @param f The property set flag.
	 * @exception AustinException
	 */
	protected void initEntryNodeWidgets(ISetPropertyFlag f)
	    throws AustinException
	{
		// Runs before super.initEntryNodeWidgets, so the parent path, level and multiple-parent
		// flag are current before the base class builds its rows.
		readCommonAttributes();
		super.initEntryNodeWidgets(f);
		EntryNode rootEntryNode = m_entry.getMasterNode();
		INode pathNode = ((ICategoryTree) m_entry.getContainer()).getPathAttribute();
		String pathNodePath = pathNode.getPath();
		Object[] tuple = (Object[]) m_pathToTitle.get(pathNodePath);

		// The first caller to register the path attribute's path builds the path node widget and
		// owns the map entry.
		if (tuple == null)
		{
			if (m_wPathNodeWidget == null)
				m_wPathNodeWidget = (EntryNodeWidget) buildWidget(getPathNodeWidgetName());
			EntryNode pathEntryNode = rootEntryNode.getEntryNode(pathNodePath);
			m_wPathNodeWidget.setProperty(EntryNodeWidget.PROPERTY_ENTRY_NODE, pathEntryNode, f);
			m_pathToTitle.put(
				pathNodePath,
				new Object[] {
					AustinContext.getCurrentContext().getMessage(
						ResourceList.CONTENT_INFO_HIERARCHY_PATH_ATTRIBUTE),
					m_wPathNodeWidget });
		} else
		{
			// Later callers reuse that entry and only append another title to it, separated by
			// five non-breaking spaces, so no second widget is built for the same path.
			tuple[0] =
				tuple[0]
					+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
					+ AustinContext.getCurrentContext().getMessage(
						ResourceList.CONTENT_INFO_HIERARCHY_PATH_ATTRIBUTE);
		}
		if (m_wPathNodeWidget != null)
			m_wPathNodeWidget.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder, FORCE);
		return;
	}

	/**
	 * Output our body.
	 * @param out The output destination.
	 * @exception Exception
	 */
	protected void _renderBody(java.io.Writer out) throws Exception
	{
		renderPkAndDisplayRows(out);
		renderParentPathAndLevelRows(out);
		return;
	}

	/**
	 * Render the parent path and level rows.
	 *
	 * @param out The output destination.
	 * @exception Exception
	 */

	protected void renderParentPathAndLevelRows( java.io.Writer out ) throws Exception
	{
		int jRow = 1;

		renderRow(out,
			AustinContext.getCurrentContext().getMessage(
					ResourceList.CONTENT_INFO_PARENT_PATH), m_wCategoryParentPath,
			jRow++);

		renderRow(out,
				AustinContext.getCurrentContext().getMessage(
						ResourceList.CONTENT_INFO_LEVEL), m_wCategoryLevel,
				jRow++);
		
		if (m_bHasMultipleParents)
			renderRow(out,
				AustinContext.getCurrentContext().getMessage(
					ResourceList.CONTENT_INFO_OTHER_PARENT_PATHS), m_alCategoryOtherParentPathWidgets,
				jRow++);

		return;
	}

	/**
	 * Fill in the common info.
	 */

	 protected void readCommonAttributes() throws AustinException
	 {
	 	String parentPath = m_entry.getContainer().getName();

	 	ArrayList otherParentDisplayPaths = new ArrayList();
		ICategory category = (ICategory)m_entry;
	 	String sHTMLDelimiter = AustinContext.getCurrentContext().getImage(6243).toString(-1, -1, "absmiddle");
	 	List displayPathsAndRawPaths = category.getFullParentDisplayPathsAndRawPathsSorted( sHTMLDelimiter, "/", "/" );
	 	// Invalidate whenever the number of parents crosses one, because that adds or removes the
	 	// "other parent paths" row in renderParentPathAndLevelRows.
	 	if( (displayPathsAndRawPaths.size() > 1) != m_bHasMultipleParents)
	 		invalidate();
		m_bHasMultipleParents = displayPathsAndRawPaths.size() > 1;
		int counter = 0;
	 	for(Iterator displayPathIterator = displayPathsAndRawPaths.iterator(); displayPathIterator.hasNext();)
	 	{
			// Each tuple is {display path, raw path}. The first tuple becomes the main parent path
			// and the rest become other parents.
			String[] tuple = (String[])displayPathIterator.next();
			String aDisplayPath = tuple[0];
			String aRawPath = tuple[1];
			if( counter > 0 )
				otherParentDisplayPaths.add("<map title='"+ escapeAttribute(aRawPath) +"'>"+ aDisplayPath + "</map>");
			else
				parentPath = "<map title='"+ escapeAttribute(aRawPath) +"'>"+ aDisplayPath + "</map>";
			m_wCategoryParentPath.setProperty(LabelWidget.PROPERTY_LABEL, parentPath);
			// Old widgets are freed before the list is cleared, so rebuilding on every pass does
			// not keep stale widgets alive.
			WidgetsManager.freeWidgetsInCollection(m_alCategoryOtherParentPathWidgets);
			m_alCategoryOtherParentPathWidgets.clear();
			for (int i = 0; i < otherParentDisplayPaths.size(); i++)
			{
				// The index suffix gives each other-parent widget its own name, for example
				// "wCategoryOtherParentPaths" with "0", then "1".
				IWidget wOtherParentPath = buildWidget(new WidgetName(WIDGET_WCATEGORYOTHERPARENTPATHS, "" + i));
				wOtherParentPath.setProperty(LabelWidget.PROPERTY_LABEL, otherParentDisplayPaths.get(i));
				m_alCategoryOtherParentPathWidgets.add(wOtherParentPath);
			}
			
			m_wCategoryLevel.setProperty(LabelWidget.PROPERTY_LABEL, WorkEntryHolder.getEntryValue(m_entry, CategoryCommonAttrsEnum.LEVEL_ENUM.db) + "");
		
			counter++;
	 	}
	 	return;
	}

	/**
	 * Encode text for use inside a quoted HTML attribute value.
	 *
	 * @param s The text to encode.
	 * @return The encoded text.
	 */
	private static String escapeAttribute(String s)
	{
		if (s == null)
			return s;
		// A null input is returned unchanged. Otherwise each character maps to at most one entity,
		// so "a'b" becomes "a&#39;b".
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				// The single quote must be encoded, because readCommonAttributes quotes the title
				// with single quotes.
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Render a table row.
	 * @param out The output destination.
	 * @param sLabel The label to use for this row's title.
	 * @param w The widget for this row's data.
	 * @param jRow The row number (used in determining the stripe class).
	 * @exception Exception
	 */
	protected void renderRow(java.io.Writer out, String sLabel, IWidget w, int jRow)
	    throws Exception
	{
		// Even row numbers get the "rowdiveven" class. From renderParentPathAndLevelRows, parent
		// path is row 1 (odd), level is row 2 (even) and other parents are row 3 (odd).
		String clazz = (jRow % 2 == 0) ? "rowdiveven" : "rowdivodd";
		out.write("<div class='"+clazz+"'>");
		String cssdir="";
		// Bidi locales float the label to the right, and all others float it to the left.
		if (LocaleUtils.isBidiRegion(AustinContext.getCurrentContext().getLocaleContext().getLocale())){
		    cssdir="float=right;";
		}else{
			cssdir="float=left;";
		}
		out.write("<div class='attrnamediv' style='width=285;"+cssdir+"'>");
		out.write("&nbsp;<b>");
		out.write(sLabel);
		out.write("</b>&nbsp;");
		out.write("</div>");
		out.write("<div class='attrvaluediv'>");
		w.render(out, this);
		out.write("</div>");
		out.write("</div>");
	}

	/**
	 * Render a table row.
	 * List stands in for the composite widget here; the label
	 * is written only with the first widget.
	 * 
	 * @param out The output destination.
	 * @param sLabel The label to use for this row's title.
	 * @param l The list of widgets for this row's data.
	 * @param jRow The row number (used in determining the stripe class).
	 * @exception Exception
	 */
	protected void renderRow(java.io.Writer out, String sLabel, List l, int jRow)
	    throws Exception
	{
		for (int i = 0; i < l.size(); i++)
		{
			// Every widget in the list shares one jRow, so they all get the same stripe class.
			// Only the first one gets the label column.
			String clazz = (jRow % 2 == 0) ? "rowdiveven" : "rowdivodd";
			out.write("<div class='"+clazz+"'>");
			if (i == 0)
			{
				String cssdir="";
				if (LocaleUtils.isBidiRegion(AustinContext.getCurrentContext().getLocaleContext().getLocale())){
				    cssdir="float=right;";
				}else{
					cssdir="float=left;";
				}
				out.write("<div class='attrnamediv' style='width=285;"+cssdir+"'>");
				out.write("&nbsp;<b>");
				out.write(sLabel);
				out.write("</b>&nbsp;");
				out.write("</div>");
			}
			IWidget w = (IWidget) l.get(i);
			out.write("<div class='attrvaluediv'>");
			w.render(out, this);
			out.write("</div>");
			out.write("</div>");
		}
	}


}
