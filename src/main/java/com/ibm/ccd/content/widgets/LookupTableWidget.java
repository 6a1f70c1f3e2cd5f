package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.jspTools.BasicResultPager;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.content.interfaces.ILookupTable.ILkpValues;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.search.widgets.SearchLkpItemHolder;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * This class displays a lookup table.
 * <ul>
 * <li>{@link #m_lkp} the lookup table </li>
 * <li>{@link #m_aValues} - the table values </li>
 * <li>{@link #m_aFilteredValues} -- a filtered version of {@link #m_aValues} </li>
 * <li>{@link #m_aSortedValues}  -- {@link #m_aFilteredValues} sorted as specified by {@link #PROPERTY_SORT_COLUMN} and {@link #PROPERTY_SORT_DESCENDING}</li>
 * <li>{@link #m_iColumnsNb} the number of columns needed to display the lookup table: one per displayed attribute plus one for the key</li>
 * </ul> 
 * 
 * This widget displays a grid with the table key and values. The column headers are also used for
 * filtering based on the values in the column or sorting on the values in the column. Because of this, 
 * the key column is addressed as -1 and the value columns start at 0.
 * 
 */
public class LookupTableWidget extends AbstractWidget
{
	private static Logger logger = Logger.getLogger(LookupTableWidget.class.getName());
	
	public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	public static final IWidget.IPropertyName PROPERTY_DATA_SIZE      	  	= new IWidget.PropertyName("dataSize");
	public static final IWidget.IPropertyName PROPERTY_START_AT_ROW   	  	= new IWidget.PropertyName("startAtRow");
	public static final IWidget.IPropertyName PROPERTY_PAGE_SIZE      	  	= new IWidget.PropertyName("pageSize");
	public static final IWidget.IPropertyName PROPERTY_ALPHA_FILTER      	= new IWidget.PropertyName("alphaFilter");
	public static final IWidget.IPropertyName PROPERTY_COLUMN_FILTER      	= new IWidget.PropertyName("columnFilter");
	public static final IWidget.IPropertyName PROPERTY_SORT_COLUMN      	= new IWidget.PropertyName("sortColumn");
	public static final IWidget.IPropertyName PROPERTY_SORT_DESCENDING   	= new IWidget.PropertyName("sortDescending");
	public static final IWidget.IPropertyName PROPERTY_SELECTED_KEY      	= new IWidget.PropertyName("selectedKey");
	public static final IWidget.IPropertyName PROPERTY_SELECTED_IDS      	= new IWidget.PropertyName("selectedIds");

	private static final String EVEN_COLOR = "#e4e4e4";
	private static final String ODD_COLOR = "#C1CCDE";
	private static final String HEADER_COLOR = "#B4B4B4";

	protected int m_iColumnsNb; 					// TODO is there a reason for this to be different than m_lkp.getSpec().getColumnCount().getColumnCount()
	protected ILookupTable m_lkp;

	protected ILkpValues[] m_aValues;
	protected ILkpValues[] m_aFilteredValues;
	protected ILkpValues[] m_aSortedValues;

	protected SearchLkpItemHolder m_wSearchLkpItemHolder;  // TODO  remove and use the table id to link the table with the search
	
	/**
	 * Construct a LookupTableWidget.
	 * @param lkp the lookup table to display
	 * @param wSearchLkpItemHolder the search holder whose results filter the displayed keys
	 */
	public LookupTableWidget(ILookupTable lkp, SearchLkpItemHolder wSearchLkpItemHolder)
	{
		m_lkp = lkp;
		m_wSearchLkpItemHolder = wSearchLkpItemHolder;
	}

	protected void _init() throws Exception
	{
		m_aValues = m_lkp.getValues();
		m_aFilteredValues = m_aValues;
		m_aSortedValues = m_aFilteredValues;

		/*
		 * Any table has a key column plus one column per displayed attribute
		 */
		m_iColumnsNb = getColumnCountForDisplay() + 1;

		// The per-user rows-per-page setting wins; the configuration value, and then 20, are used
		// only when the user has none. A non-numeric value makes parseInt throw.
		String s_pageSize = AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
				UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db,
				TableRowsPerPageEnum.LOOKUP_TABLE_ENUM.db);
		if (s_pageSize == null)
		{
			s_pageSize = com.ibm.ccd.common.util.Configuration.getValue(TableRowsPerPageEnum.LOOKUP_TABLE_ENUM.db, "20");
		}		
		setProperty(PROPERTY_PAGE_SIZE, Integer.parseInt(s_pageSize));
		setProperty(PROPERTY_START_AT_ROW, 0);
		setProperty(PROPERTY_DATA_SIZE, m_aSortedValues.length);
		setProperty(PROPERTY_ALPHA_FILTER, "All");
		setProperty(PROPERTY_COLUMN_FILTER, -1);
		setProperty(PROPERTY_SORT_COLUMN, -1);
		setProperty(PROPERTY_SORT_DESCENDING, false);
		setProperty(PROPERTY_SELECTED_KEY, "");

		// Registering for the search results makes _onchange run whenever the search holder
		// publishes a new id source.
		m_wSearchLkpItemHolder.addSyncListenerForProperty(this, SearchLkpItemHolder.PROPERTY_RESULTS_IDSOURCE);	
	}
	
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f)
			throws Exception
	{
		// Every property change marks the widget for rendering again, whichever property it is.
		invalidate();
	}

	protected void _onchange(String sModifiedPath) throws Exception
	{
		IWidget.IPropertyName rel = m_wSearchLkpItemHolder.computeRelativePath(sModifiedPath);
		// Only a change of the search results id source refilters the keys; other changes on the
		// holder are ignored.
		if (rel.equals(SearchLkpItemHolder.PROPERTY_RESULTS_IDSOURCE))
		{

			/*
			 * Change of data set: filter keys by the id source received.
			 */
			IIdSource receivedIdSource = (IIdSource) m_wSearchLkpItemHolder
					.getProperty(SearchLkpItemHolder.PROPERTY_RESULTS_IDSOURCE);
			filterKeys(receivedIdSource);

			invalidate();
		}
	}
	// Render the lkp table
	protected void _render(Writer out) throws Exception
	{
	
		// First, apply current filter
		String alphaFilter = getPropertyAsString(PROPERTY_ALPHA_FILTER);
		int columnFilter = getPropertyAsInt(PROPERTY_COLUMN_FILTER);
		int sortColumn = getPropertyAsInt(PROPERTY_SORT_COLUMN);
		boolean sortDescending = getPropertyAsBoolean(PROPERTY_SORT_DESCENDING);

		if (!"All".equals(alphaFilter))
		{
			m_aFilteredValues = applyAlphaFilter(m_aValues, alphaFilter, columnFilter);
		}
		else
		{

			// No filter
			m_aFilteredValues = m_aValues;
		}
		// Then, apply optional sorting
		m_aSortedValues = m_lkp.sortValues(AustinContext.getCurrentContext(), m_aFilteredValues, sortColumn, sortDescending);
		// Make sure to update DATA_SIZE with filtered contents
		setProperty(PROPERTY_DATA_SIZE, m_aSortedValues.length);
		// Generated a custom returnToParent() method on the fly.
		
		out.write("<script>");
		out.write("function returnToParent(key)");
		out.write("{");
		out.write("    setEltValue(\""+computeAbsolutePath(PROPERTY_SELECTED_KEY)+"\", \"value\", key);");
		out.write("    submitForm();");
		out.write("}");
		out.write("</script>");
		out.write("<input type=hidden ");
		out.write(" name='" + computeAbsolutePath(PROPERTY_SELECTED_KEY) + "'");
		out.write(" value='" + escapeAttributeValue(getPropertyAsString(PROPERTY_SELECTED_KEY)) + "'>");
		// Compute page limits
		int dsStartAtRow = getPropertyAsInt(PROPERTY_START_AT_ROW);
		int pageSize = getPropertyAsInt(PROPERTY_PAGE_SIZE);
		int dataSize = getPropertyAsInt(PROPERTY_DATA_SIZE);
		// If start at row is passed current data size, reset it to 0
		if (dsStartAtRow >= dataSize)
		{
			dsStartAtRow = 0;
			setProperty(PROPERTY_START_AT_ROW, dsStartAtRow);
		}
		// With start 20, page size 20 and 45 rows, rows 20 to 39 are shown and the title reads 21
		// to 40 of 45.
		int dsStopAtRow = Math.min(dsStartAtRow + pageSize, dataSize);

		// Build internationalization component
		Object[] data = new Object[] { new Integer(dsStartAtRow + 1), new Integer(dsStopAtRow), new Integer(dataSize) };
		
		String sSuffix = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_RESULT_OF, data);
		// Begin widget title
		
		out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(
				m_rend.getSubMenu(), 
				AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LOOKUP_TABLE_ENTRY)
				+ sSuffix, -1  ));
		// End widget title

		// Render alphabetized index
		renderAlphabetizedIndex(out);
		// Render the header on each page
		renderHeader(out);
		
		for (int i = dsStartAtRow; i < dsStopAtRow; i++)
		{
			// Row colors alternate on the absolute row index, so a page that starts on an odd row
			// begins with the odd color.
			renderRow(out, m_aSortedValues[i], i % 2 == 0);
		}
		// Render the pager on the bottom of each rendered page
		renderPager(out);
		out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
	}

	private void renderAlphabetizedIndex(Writer out) throws Exception
	{
		String alphaFilter = getPropertyAsString(PROPERTY_ALPHA_FILTER);
		StringBuffer resultNavBuf = new StringBuffer();
		
		resultNavBuf.append("\n<script>\n");
		resultNavBuf.append("function alphaFilter(selection)\n");
		resultNavBuf.append("{\n");
		resultNavBuf.append("    setEltValue(\""+computeAbsolutePath(PROPERTY_ALPHA_FILTER)+"\", \"value\", selection);\n");
		//    TODO Do not submit if already on the first page
		resultNavBuf.append("    submitForm();\n");
		resultNavBuf.append("}\n");
		resultNavBuf.append("</script>\n");
	
		resultNavBuf.append("<input type=hidden");
		resultNavBuf.append(" name='" + computeAbsolutePath(PROPERTY_ALPHA_FILTER) + "'");
		resultNavBuf.append(" value='" + escapeAttributeValue(getPropertyAsString(PROPERTY_ALPHA_FILTER)) + "'>\n\n");
		
		resultNavBuf.append("</div>\n");
	
		resultNavBuf.append("&nbsp;");
		resultNavBuf.append("</td>\n");
		resultNavBuf.append("<td>\n");
		resultNavBuf.append(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_USER_INSTRUCTION));
		resultNavBuf.append("</td></tr>\n");
		resultNavBuf.append("</table>\n");  // end nested table for 'alphabetized index'
		resultNavBuf.append("</td></tr>\n");
		resultNavBuf.append("<tr><td>\n");
		
		// Inner table for all the links
		resultNavBuf.append("<table width='100%' border='0' cellspacing='0' cellpadding='0' height='20' bgcolor='#a4a4a4'>");
		resultNavBuf.append("<tr>");
		resultNavBuf.append("<td height=20 width=31>\n");
		resultNavBuf.append("<font color=#FFffFF>\n");
		resultNavBuf.append("<div align='left' noWrap>\n");
		
		resultNavBuf.append("&nbsp;");
		
		//TODO Use getMessage with a prefix to prepend '<a href' (WelcomeWidget.alphabetizedIndex() ) as the call can be done more than once
		String sAll = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ITEM_ALL);
		resultNavBuf.append(alphaFilter.equals("All")? 
				"<font color=#FFffFF><b>"+sAll+"</b></font>&nbsp;&nbsp;&nbsp;\n" :
					"<a href='#' onclick='alphaFilter(\"All\"); return false;'><b>"+sAll+"</b></a>&nbsp;&nbsp;&nbsp;\n");
		resultNavBuf.append(alphaFilter.equals("0-9")? 
				"<font color=#FFffFF><b>0-9</b></font>&nbsp;&nbsp;&nbsp;\n" :
					"<a href='#' onclick='alphaFilter(\"0-9\"); return false;'><b>0-9</b></a>&nbsp;&nbsp;&nbsp;\n");
		// The letters of the index come as a comma separated list
		String strAlphabets = AustinContext.getCurrentContext().getMessage(ResourceList.CONSOLE_INFO_ORDERED_ALPHABETS_CSV);
		// The letters come as one comma separated message, so the index order and letters follow
		// the locale resources.
		StringTokenizer st = new StringTokenizer(strAlphabets, ",");
		java.util.Vector vecAlphabets = new java.util.Vector();
		while (st.hasMoreTokens())
		{
			vecAlphabets.addElement(st.nextToken());
		}
	
		for (int i = 0; i < vecAlphabets.size(); i++)
		{
			//TODO Use replaceString and/or StringUtils
			String charStr = vecAlphabets.elementAt(i) + "";
			resultNavBuf.append(alphaFilter.equals(charStr)?
					"<font color=#FFffFF><b>"+charStr+"</b></font>&nbsp;&nbsp;&nbsp;\n" :
							"<a href='#' onclick='alphaFilter(\""+charStr+"\"); return false;'><b>"+charStr+"</b></a>&nbsp;&nbsp;&nbsp;\n");
		}
		String sOther =AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATEGORY_OTHER);
		resultNavBuf.append(alphaFilter.equals("Other")? 
				"<font color=#FFffFF><b>"+sOther+"</b></font>\n" :
					"<a href='#' onclick='alphaFilter(\"Other\"); return false;'><b>"+sOther+"</b></a>\n");
		
		
		resultNavBuf.append("</div>\n");
		resultNavBuf.append("</td>");
		resultNavBuf.append("</tr>");
		resultNavBuf.append("</table>\n");  // nested table in main table for 'alphabetized index'
		resultNavBuf.append("</td></tr>\n");
		resultNavBuf.append("<tr><td>\n");
		
		// Start the main table for which manages all the documents and pages display
		resultNavBuf.append("<table width='100%' bgcolor='#dddddd' border='0' cellPadding='0' cellSpacing='0'>\n");
			// First sub row, to manage results navigation
		resultNavBuf.append("<tr><td>\n");
		resultNavBuf.append("<div align='left'>\n");
		
		out.write(resultNavBuf.toString());
	}
	
	private void renderHeader(Writer out) throws Exception
	{
		// TODO this code is all out of whack.
		// TODO there is inconsistency in the meaning of a key value so this probably does not work for pseudo columns.
		String[] col_names = getColumnDisplayNamesForDisplay();
		/*
		 * Use key column name for first column
		 */
		String[] col_headings = new String[getColumnCountForDisplay() + 1]; // One column per attribute plus one for the key

		/*
		 * adding the table key column
		 */
		
		INode primary_key_node = m_lkp.getSpec().getPrimaryKeyNode();
		col_headings[0] = getDisplayName(primary_key_node) + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LOOKUP_PRIMARY_KEY);

		for (int k = 0; k < col_names.length; k++)
		{
			col_headings[k + 1] = col_names[k];
		}

		StringBuffer resultNavBuf = new StringBuffer();
		
		resultNavBuf.append("\n<script>\n");
		resultNavBuf.append("function columnFilter(columnPosition)\n");
		resultNavBuf.append("{\n");
		resultNavBuf.append("    setEltValue(\""+computeAbsolutePath(PROPERTY_COLUMN_FILTER)+"\", \"value\", columnPosition);\n");
		resultNavBuf.append("    submitForm();\n");
		resultNavBuf.append("}\n");
		resultNavBuf.append("function sortColumn(columnPosition,sortDescending)\n");
		resultNavBuf.append("{\n");
		resultNavBuf.append("    setEltValue(\""+computeAbsolutePath(PROPERTY_SORT_COLUMN)+"\", \"value\", columnPosition);\n");
		resultNavBuf.append("    setEltValue(\""+computeAbsolutePath(PROPERTY_SORT_DESCENDING)+"\", \"value\", sortDescending);\n");
		resultNavBuf.append("    submitForm();\n");
		resultNavBuf.append("}\n");
		resultNavBuf.append("</script>\n");
		resultNavBuf.append("<input type=hidden");
		resultNavBuf.append(" name='" + computeAbsolutePath(PROPERTY_COLUMN_FILTER) + "'");
		resultNavBuf.append(" value=" + getPropertyAsString(PROPERTY_COLUMN_FILTER) + ">\n\n");
		resultNavBuf.append("<input type=hidden");
		resultNavBuf.append(" name='" + computeAbsolutePath(PROPERTY_SORT_COLUMN) + "'");
		resultNavBuf.append(" value=" + getPropertyAsString(PROPERTY_SORT_COLUMN) + ">\n\n");
		resultNavBuf.append("<input type=hidden");
		resultNavBuf.append(" name='" + computeAbsolutePath(PROPERTY_SORT_DESCENDING) + "'");
		resultNavBuf.append(" value=" + getPropertyAsString(PROPERTY_SORT_DESCENDING) + ">\n\n");

		resultNavBuf.append("<tr bgcolor=" + HEADER_COLOR + ">\n");
		/*
		 * One column per attribute plus one for the key column. The key
		 * column is addressed as -1 by the filter and sort scripts.
		 */
		int columnFilter = getPropertyAsInt(PROPERTY_COLUMN_FILTER);
		int sortColumn = getPropertyAsInt(PROPERTY_SORT_COLUMN);
		boolean sortDescending = getPropertyAsBoolean(PROPERTY_SORT_DESCENDING);

		for (int l = 0; l < col_headings.length; l++)
		{
			resultNavBuf.append("  <td class=lkptable_header>");
			resultNavBuf.append("<INPUT type=radio ");
			// Radio and sort indexes are one less than the heading index, because heading 0 is the
			// key column, addressed as -1; with columnFilter -1 the key radio is checked.
			resultNavBuf.append(l == columnFilter + 1 ? "CHECKED value=" : "value=");
			resultNavBuf.append((l - 1) + "");
			resultNavBuf.append(" name=radio_lkp_table_col_id");
			resultNavBuf.append(" onclick='columnFilter(" + (l - 1) + ")'>");
			resultNavBuf.append("<b>");
			resultNavBuf.append("<a href='#' onClick='sortColumn(" + (l - 1) + ",");
			// Clicking the currently sorted column asks for the opposite direction; any other
			// column starts ascending.
			resultNavBuf.append(l == sortColumn + 1 ? !sortDescending+"" : "false");
			resultNavBuf.append("); return false;'>");
			resultNavBuf.append(col_headings[l]);
			
			// Sort direction icon on the sorted column
			if (l == sortColumn + 1)
			{
				if (sortDescending)
				{
					resultNavBuf.append("&nbsp;"+AustinContext.getCurrentContext().getImageString(1826));
				}
				else
				{
					resultNavBuf.append("&nbsp;"+AustinContext.getCurrentContext().getImageString(1827));
				}
			}
			resultNavBuf.append("</a></b></td>\n");
		}

		resultNavBuf.append("</tr>\n");
		
		out.write(resultNavBuf.toString());
	}
	/**
	 * Render one row of the look up table
	 * @param out to write the rendering
	 * @param lkpValues the Lookup table values to render.
	 * @param bEven flag for toggling background color
	 * @throws Exception
	 */
	private void renderRow(Writer out, ILkpValues lkpValues, boolean bEven) throws Exception
	{
		String g11NKey = lkpValues.getUIKey(m_lkp.getSpec().getPrimaryKeyNode());

		//TODO Instead of the nested if, may be use the String tokenizer and search for the Char and its code
		String innerHtml = StringUtils.escapeForHTML(g11NKey);
		
		/**  Escape characters for Javascript, so that they are not modified into html entities twice, 
		 * to get correctly back into the searchParentForm
		 * TODO test scenarios with keys and locales with a ! in them
		 */
		String jsKey;
		// Keys holding a single quote are escaped for JavaScript from the raw key, with double
		// quotes turned into entities because the onClick attribute is double quoted; other keys
		// are escaped from the HTML-escaped form.
		if (g11NKey.indexOf('\'') > -1)
		{
			if (g11NKey.indexOf('\"') > -1)  {
				g11NKey = StringUtils.replaceString(g11NKey, "\"", "&#34;");
			}
			jsKey = StringUtils.escapeForJS(g11NKey);
		}else {
			jsKey = StringUtils.escapeForJS(innerHtml);
		}
		out.write("<tr bgcolor=" + (bEven ? EVEN_COLOR : ODD_COLOR) + ">\n");

		// Render link with the key value in the first column
		out.write(new StringBuilder("<td class=")
			.append(bEven ? "lkptable_even" : "lkptable_odd").append(">").toString());
		
		// The key travels to returnToParent as a single-quoted JavaScript string inside a
		// double-quoted attribute, which is why it needs both escapings above.
		out.write("<a href='' onClick=\"returnToParent('" + jsKey + "');return false;\">" + innerHtml + "</a>");
		out.write("</td>");
		
		// method getNodeListForDisplay applies to a spec so need to check that it exists.
		int size = getNodeListForDisplay().size();
		// ------------ render value columns
		for (int l = 0; l < size; l++){ 
			out.write("<td class="+(bEven ? "lkptable_even" : "lkptable_odd")+">");
			INode attr = (INode) getNodeListForDisplay().get(l);
			if (attr != null)
			{
				String av = lkpValues.getUIValueForNodeId(attr, attr.getId());
				
				// Display the value depending on the type and the configuration for FLAG attribute
			      BasicTypeEnum type = attr.getBasicType();
			     
					
		           if(av != null){
					if(type == BasicTypeEnum.URL_ENUM || type == BasicTypeEnum.IMAGE_URL_ENUM
							|| type == BasicTypeEnum.THUMBNAIL_IMAGE_URL_ENUM) 
					{
						if (isScriptUrl(av))
						{
							out.write(StringUtils.escapeForHTML(av));
						}
						else
						{
							out.write("<a href=\"" + StringUtils.escapeForHTMLNoPreserve(av) + "\" target=\"_blank\">"+StringUtils.escapeForHTML(av)+"</a>");
						}
					}
					else if(type == BasicTypeEnum.FLAG_ENUM)
					{
						// Flags show as checkboxes only when
						// display_flag_attributes_as_dropdown_list is set to false; the default
						// true shows them as text.
						boolean isFlagAChkBox = "false".equalsIgnoreCase(Configuration.getValue(
								"display_flag_attributes_as_dropdown_list", "true"));
						// check the configuration
						if(isFlagAChkBox)
					    {
					    	
							// Both true and yes, in any case, mark the checkbox as checked.
							if(av != null && ("true".equalsIgnoreCase(av) || "yes".equalsIgnoreCase(av)))
							{
								out.write("<input type=checkbox checked disabled>");
							}
							else
							{
								out.write("<input type=checkbox disabled>");
							}
					    }
					    else
						{
					    	String sValue = "";
					    	// Values other than true or false show as an empty cell in the text
					    	// form.
					    	if("true".equalsIgnoreCase(av))
					    	  sValue = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_TRUE);
					    	else if("false".equalsIgnoreCase(av))
					    	  sValue = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_FALSE);
					    	
					    	out.write(StringUtils.escapeForHTML(sValue));
										
						}
									
					}
					else
					{
						out.write(StringUtils.escapeForHTML(av));
					}
				}
			}
			out.write("</td>");
		}
		out.write("</tr>");
	}

	/**
	 * Renders a pager for the paged table of values when the data does not fit on one page.
	 * The pager submits the form through the generated pageTo() script.
	 * @param out: the writer for rendering
	 */
	private void renderPager(Writer out) throws Exception
	{
		int dsStartAtRow = getPropertyAsInt(PROPERTY_START_AT_ROW);
		int pageSize = getPropertyAsInt(PROPERTY_PAGE_SIZE);
		int dataSize = getPropertyAsInt(PROPERTY_DATA_SIZE);

		// The pager appears only when the data spans more than one page and the page size is above
		// 1.
		if (pageSize > 1 && dataSize > pageSize)
		{
			out.write("\n<script>\n");
			out.write("function pageTo(startRow)\n");
			out.write("{\n");
			out.write("    setEltValue(\""+computeAbsolutePath(PROPERTY_START_AT_ROW)+"\", \"value\", startRow);\n");
			out.write("    submitForm();\n");
			out.write("}\n");
			out.write("</script>\n");
			out.write("<input type=hidden ");
			out.write(" name='" + computeAbsolutePath(PROPERTY_START_AT_ROW) + "'");
			out.write(" value='" + getPropertyAsInt(PROPERTY_START_AT_ROW) + "'>\n");

			BasicResultPager pager = new BasicResultPager(20, 			   // Max page links to display
					pageSize, 		"pageTo", 	dsStartAtRow,
					dataSize,    	                     // Item count
							null);                               // No vector of additional params (we submit the form)

			out.write("<tr bgcolor=" + HEADER_COLOR + ">\n");
			// The pager cell spans every column, the key column included, through m_iColumnsNb.
			out.write("<td class=lkptable_header colspan='" + m_iColumnsNb + "'><b>");
			out.write(pager.render());
			out.write("</b></td>\n");
			out.write("</tr>\n");
		}
	}

	/**
	 * Encodes a value for output inside a quoted HTML attribute.
	 */
	private static String escapeAttributeValue(String s)
	{
		// A null value comes out as the text null rather than throwing.
		String str = String.valueOf(s);
		StringBuilder sb = new StringBuilder(str.length());
		for (int i = 0; i < str.length(); i++)
		{
			char c = str.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&#34;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Tells whether a URL value uses a script-capable scheme and so must not become a link target.
	 */
	static boolean isScriptUrl(String s)
	{
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c > ' ')
			{
				sb.append(c);
			}
		}
		String str = sb.toString().toLowerCase(Locale.ENGLISH);
		return str.startsWith("javascript:") || str.startsWith("vbscript:") || str.startsWith("data:");
	}

	/**
	 * A service routine to get a display name for the given node
	 * 
	 * @param nodeToBeDisplayed the node to get the display name for.
	 * @throws AustinException
	 */

	private String getDisplayName(INode nodeToBeDisplayed) throws AustinException
	{
		// A null node gives null, which then appears as the text null when joined to the key
		// heading.
		if (nodeToBeDisplayed == null)
		{
			return null;
		}

		String sDisplayName = StringUtils.escapeForHTML(nodeToBeDisplayed
				.getEntryNodeDisplayName())
				+ nodeToBeDisplayed.getHTMLForAttributes();

		return sDisplayName;
	}
	/**
	 * Gets the number of columns to display in this widget.
	 * This is different than m_iColumnsNb that also counts the key column.
	 */
	
	private int getColumnCountForDisplay()
	{

		/*
		 * Return the number of top level attributes of this table...
		 */

		/*
		 * So this is the list of the LookupAttribute nodes under the system
		 * lookup table node.
		 */
		int count = 0;
		ArrayList top_level_attr_ids = getNodeListForDisplay();
		if (top_level_attr_ids != null)
		{
			count = top_level_attr_ids.size();
		}

		return count;

	}
	
	/** 
	 * 
	 * @returns a list of nodes for the top level attribute definitions of this table.
	 */
	@SuppressWarnings("unchecked")
	private ArrayList getNodeListForDisplay()
	{
		ArrayList al = new ArrayList();
		try
		{

			ISpec spec = m_lkp.getSpec();
			if(spec != null)
			{
				ArrayList pre_al = spec.getOrderedAttributeList();
				for (int i = 0; i < pre_al.size(); i++)
				{
					
					// Attributes that are missing, the primary key, or not displayed are left out,
					// so the display column count can be smaller than the spec attribute count.
					INode attr_node = m_lkp.getSpec().getINode((String)pre_al.get(i));
					// Keep only displayable non-key attributes
					if (attr_node != null && !attr_node.isPrimaryKey() && attr_node.bDisplayNodeForLocale(null))
					{
						al.add(attr_node);
					}
				}
			}
		}
		catch (AustinException e)
		{
			// On a lookup failure the nodes gathered so far are returned, possibly none.
			e.printStackTrace();
		}
		return al;
	}
	/**
	 * Returns the human readable names of attributes. The list spec can have key-only and multi-field attributes, so a simple getColumnNodeNames is inaccurate.
	 * @return the associated columns.
	 */
	private String[] getColumnDisplayNamesForDisplay()
	{
		int count = getColumnCountForDisplay();
		String[] aNames = new String[count];
		ArrayList top_level_attrs = getNodeListForDisplay();
		for (int i = 0; i < top_level_attrs.size(); i++)
		{
			try
			{
				INode attr_node = (INode) top_level_attrs.get(i);
				if (attr_node != null)
				{
					// A null node leaves its name as null, so the header shows null for that
					// column.
					aNames[i] = getDisplayName(attr_node);
				}
			}
			catch (AustinException e)
			{
				e.printStackTrace();
			}
		}
		
		return aNames;
	}
	
	/**
	 * Construct m_aValues by keeping only those entries whose item id is in the new idSource. 
	 * <li>keep only the entries that appear in idsource
	 * @param idSource ids to filter by
	 */
	private void filterKeys(IIdSource idSource)
	{
		ILkpValues[] unFilteredSortedValues = m_lkp.getValues();
		// Create a list holder for the filtered values.
		ArrayList filterListOfIdsToShow = new ArrayList(idSource.size()); // New list for the filtered values
		// Get the current ID source (Returns an array of ids from the idsource if any exist 
		int[] filterIdsArray = idSource.getIds();
		// empty it into the filter list as strings.
		if (filterIdsArray!= null && filterIdsArray.length >0 )
		{
			for (int fi = 0; fi < filterIdsArray.length; fi++)
			{
				filterListOfIdsToShow.add(filterIdsArray[fi]+"");

			}
		}
		// Create an arraylist to hold the matching values
		ArrayList al = new ArrayList();
				
		// Loop through all of the lookup table values
		for (int unfilteredIndex = 0; unfilteredIndex < unFilteredSortedValues.length; unfilteredIndex++)
		{
			ILkpValues currentLkpVal = unFilteredSortedValues[unfilteredIndex];
			// Is the id for this node in our list of items we need to show ?
			if (filterListOfIdsToShow.contains(currentLkpVal.getItemId() + ""))
			{
					al.add(currentLkpVal); // Add it to the found list.
			}
				
		}
		/* All the matched nodes are now in al. Convert this into an array */
		m_aValues = (ILkpValues[]) al.toArray(new ILkpValues[0]);

		m_aFilteredValues = m_aValues;
		// Reset page pointers
		setProperty(PROPERTY_START_AT_ROW, 0);
		setProperty(PROPERTY_DATA_SIZE, m_aFilteredValues.length);
		setProperty(PROPERTY_ALPHA_FILTER, "All");
		setProperty(PROPERTY_COLUMN_FILTER, -1);
	}

	/**
	 * Returns the entries of aValues whose value in the given column starts with filter.
	 * @param aValues the values to filter
	 * @param filter string to filter by
	 * @param colPos column position of attribute you are filtering on.
	 * colPos is the user readable position in the row. If -1, the search is performed on the table key
	 */
	private ILkpValues[] applyAlphaFilter(ILkpValues[] aValues, String filter, int colPos)
	{
		// The All filter, a null filter and an empty filter all return the input array itself
		// rather than a copy.
		if (filter == null || filter.length() == 0 || "All".equals(filter))
		{
			// null or empty filter or all the elements should be added
			return aValues;
		}
		
		ArrayList filterListOfIdsToShow = new ArrayList();
		if (aValues != null && aValues.length > 0)
		{
			// For each value in the table
			char ch = ' ';
			boolean numericValues = false;
			boolean other = false;
			if ("0-9".equals(filter))
			{
				numericValues = true;
			}
			else if ("Other".equals(filter))
			{
				other = true;
			}
			else
			{
				// Only the first character of a letter filter is used for matching.
				ch = filter.charAt(0);
			}

			// Get the nodeId for optimisation purposes
			int nodeId = -1;
			/** 
			 * Locale used for the locale sensitive start matches.
			 */
			Locale locale;
			
			if (colPos >= 0)
			{
				// A value column is matched using its attribute locale; the key column uses the
				// current user locale.
				nodeId = m_lkp.getNodeIdForColumn(colPos);
				/* get the locale of this node */
				ISpec spec = m_lkp.getSpec();
				INode node = spec.getINode(nodeId);
				locale = node.getLocale();
			}
			else
			{
				locale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
			}

			for (int index = 0; index < aValues.length; index++)
			{
				String value = "";
				if (colPos < 0)
				{
					value = aValues[index].getKey();
				}
				else
				{
					value = aValues[index].getValueForNodeId(nodeId); 
				}

				// Empty or missing values show only under the Other filter.
				if (value == null || value.length() == 0)
				{
					// Empty value are only shown on filter "Other"
					if (other)
					{
						filterListOfIdsToShow.add(aValues[index]);
					}
				}
				else
				{
					// Record values that start with a digit and the first filter is "0-9", or Other, or identical starting characters
					if (Character.isDigit(value.charAt(0)))
					{
						if (numericValues)
						{
							filterListOfIdsToShow.add(aValues[index]);
						}
					}
					else if ((!numericValues && !other && com.ibm.ccd.common.util.SortUtils.startsWith(value, ch, locale, 0)))
					{
						/** 
						 * The value is not numeric and the filter is not other -- 
						 * check if it starts with the letter, using locale sensitive matches.
						 * @see SortUtils#startsWith(String, char, java.util.Locale, int)
						 */ 
						filterListOfIdsToShow.add(aValues[index]);
					}
					else if (other && !com.ibm.ccd.common.util.SortUtils.startsWithAlphanumeric(value, locale, 0))
					{
						// Record non alphanumeric values when filter is set to Other
						filterListOfIdsToShow.add(aValues[index]);
					}
				}
			}
		}
		/* All the matched nodes are now in filterListOfIdsToShow. Convert this into an array */
		return (ILkpValues[]) filterListOfIdsToShow.toArray(new ILkpValues[0]);
	}

	/** return an array of ILkpValues sorted by values at column sortColumn (numbers, dates, then text). If sortColumn is -1, key is used. */
	private ILkpValues[] sortValues(ILkpValues[] aValues, final int sortColumn, final boolean sortDescending)
	{

		// Create a temporary array to work on with the sort algorithm
		ILkpValues[] res = new ILkpValues[aValues.length];

		for (int index = 0; index < aValues.length; index++)
		{
			res[index] = aValues[index];
		}

		// Get the nodeId for optimisation purposes
		int nodeId;
		final boolean isKey;
		// Column -1 sorts on the key, matching the header radio and sort numbering.
		if (sortColumn == -1)
		{
			nodeId = m_lkp.getSpec().getPrimaryKeyNodeId();
			isKey = true;
		}
		else
		{
			nodeId = m_lkp.getNodeIdForColumn(sortColumn);
			isKey = false;
		}
		
		
		Arrays.sort(res, new Comparator()
		{
        public int compare(Object o1, Object o2) 
        {
            ILkpValues v1 = (ILkpValues)o1;
            ILkpValues v2 = (ILkpValues)o2;
            String col1;
            String col2;
            if (isKey)
            {
            	col1 = v1.getKey();
            	col2 = v2.getKey();
            }
            else
            {
            	col1 = v1.getValueForNodeId(nodeId);
            	col2 = v2.getValueForNodeId(nodeId);
            }

			// When either value is null the result stays -1, so a null entry always reports itself
			// as smaller, even against another null; the comparison is then not symmetric.
			int res = -1;
			
			if (col1 != null && col2 != null){

				/* Empty values sort before non-empty ones */
				if (col1.equals(""))
				{
					// Two empty values compare equal, and an empty value sorts before any
					// non-empty one, in either direction once negated.
					res =(col2.equals("")) ? 0 : -1;
				}
				else if (col2.equals(""))
				{
					res = 1;
				}
				else 
				{
					double dCol1 = StringUtils.checkDouble(col1, Double.NaN);
					double dCol2 = StringUtils.checkDouble(col2, Double.NaN);
					
					// Numeric comparison is used only when both values parse as numbers; a number
					// against text falls through to the date checks and then to the collator.
					if (!Double.isNaN(dCol1) && !Double.isNaN(dCol2))
					{
						res = (new Double(dCol1)).compareTo(new Double(dCol2));
					}
					else
					{
						java.util.Date iCol1 = null;
						java.util.Date iCol2 = null;



						// Dates are tried with format type 1 first and then format type 2, and
						// both values must parse with the same format type to be compared as
						// dates.
						if (DateInputCtrl.isParsableDateByFormatType(1, col1, 2)
								&& DateInputCtrl.isParsableDateByFormatType(1, col2, 2))
						{

							iCol1 = DateInputCtrl.parseDateByFormatType(1, col1,2);
							iCol2 = DateInputCtrl.parseDateByFormatType(1, col2,2);
							res = iCol1.compareTo(iCol2);
						}
						else if (DateInputCtrl.isParsableDateByFormatType(2, col1, 2)
								&& DateInputCtrl.isParsableDateByFormatType(2, col2, 2))
						{
							iCol1 = DateInputCtrl.parseDateByFormatType(2, col1,2);
							iCol2 = DateInputCtrl.parseDateByFormatType(2, col2,2);
							res = iCol1.compareTo(iCol2);
							
						}else{
							 // Text is compared with the collator for the current user locale, not
							 // the attribute locale used by the alpha filter.
							 res = SortingHelper.getCollator(AustinContext.getCurrentContext()
										.getLocaleContext().getLocale()).compare(col1, col2);
						}
					
		            
					}
				}
			} //none of them are null.
			// Descending order negates the result rather than reversing the arguments, so the
			// empty-first rule and the null result are flipped as well.
			return !sortDescending?res:-res;
		        
        }
        
    });

		return res;
	}
}
