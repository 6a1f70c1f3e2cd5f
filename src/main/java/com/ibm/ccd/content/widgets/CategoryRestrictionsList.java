/*
 * Renders a list of category paths, held in a widget property, as a one-column table inside a
 * scrolling block. _init sets the title to a localized message and the list to null. The list must
 * therefore be set to a List of strings before _renderBody runs, or the iterator call throws a
 * NullPointerException. Each path is split on U+F8FF and rejoined with the context's display
 * delimiter.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;

import java.io.Writer;
import java.util.Iterator;
import java.util.List;

/**
 * displays the selected categories as a list
 */
public class CategoryRestrictionsList extends ExpandableInfoWidget
{

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
			"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
		
// ********************Logging Section**************************************
	// Logger for the class
	private static Logger logger = Logger.getLogger(CategoryRestrictionsList.class.getName()); 

//	widget details
	public static final IWidget.IPropertyName PROPERTY_CATEGORYLIST = new IWidget.PropertyName("categoryList");
	public static final IWidget.IPropertyName PROPERTY_TITLE = new IWidget.PropertyName("title");

//local paths
	private final static String ACTIVE_CATEGORIES_SPAN = "active_categories_span";

public CategoryRestrictionsList()
{
	super();
}


protected void _init() throws Exception
{
	super._init();
	setProperty(PROPERTY_CATEGORYLIST, null);
	setProperty(PROPERTY_TITLE, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SELECTED_CATEGORIES));
}


protected void _renderBody(Writer out) throws Exception {
	
	AustinContext ctx = AustinContext.getCurrentContext();
	
		// construct a list of selected categories	
		List paths = (List)getProperty(PROPERTY_CATEGORYLIST);
		String[] columnSizes = {"100%"};
		TableBean tblActiveCategories = new TableBean(null, m_rend.getSubMenu(), null, 0, null, columnSizes, "width=100% id=\"" + m_sWidgetPath + "/sel_cats\"");
		Iterator iter = paths.iterator();
		while (iter.hasNext()) {
			String path = (String)iter.next();
			// Each entry holds its path segments separated by U+F8FF; a string without that
			// character gives one piece.
			String[] pieces = path.split("\uf8ff");
			
			// join the path pieces with the display delimiter
			String sCategoryPath = "";
			for(int i=0,imax=pieces.length; i<imax; i++)
			{
				sCategoryPath += pieces[i];
				// The delimiter goes only between pieces, so ["A","B","C"] becomes A, delimiter,
				// B, delimiter, C, with nothing trailing.
				if((i+1)<imax)
				{
					sCategoryPath += ctx.getCategoryDisplayPathDelimiter();
				}
			}
			
			tblActiveCategories.addRow(new String[]{sCategoryPath});
		}
		
		// render the list of categories
		out.write("<span id='"  + computeAbsolutePath(ACTIVE_CATEGORIES_SPAN) + "'>");
		// The height allows 28 per path, capped at 105. Three paths give 84, while four would give
		// 112 and are capped to 105, with the rest reached by scrolling.
		out.write("<div id=\"activeCategoriesList\" style='height=" + Math.min(paths.size()*28, 105) + "; overflow=auto'>");
		out.write( tblActiveCategories.displayTable() );
		out.write("</div>");
		out.write("</span>");
	
}

/**
 * Returns whatever PROPERTY_TITLE holds, which is the localized default from _init unless it is
 * replaced.
 */
protected String getTitle() {
	return getPropertyAsString(PROPERTY_TITLE);
}

}
