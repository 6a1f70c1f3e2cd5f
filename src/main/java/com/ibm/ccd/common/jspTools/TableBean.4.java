package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * Builds an HTML table from header, spacer, data and footer rows.
 */
public class TableBean {
	private static Logger logger = Logger.getLogger(TableBean.class.getName());

	ArrayList headerRows = null;
	ArrayList tableRows = null;
	ArrayList endRows = null;
	String startTable = "";
	String colorOfRow = "";
	String[] columnSizes = null;
	int nbColumns = 0;
	StringBuffer tableBuffer = new StringBuffer(1024);
	boolean header = false;
	boolean first = true;
	int headerNum = 0;
	boolean sorted = false;
	HttpServletRequest request = null;
	boolean sortCols[] = null;
	int rowCount = 0;
	int sortOrder;
	int sortColumn;
	boolean tableStarted;
	boolean noAlternation;
	ArrayList hideCols;
	String evenFontColor;
	String oddFontColor;
	String evenColor;
	String oddColor;
	String headerEvenColor;

	public void displayHeader(TableRow headerRow)
	{
		String[] headers = headerRow.getColumns();
		this.header = true; 
		for (int i = 0; i < headers.length; i++)
		{
			int localSortOrder = 0;
			String currentHeader = checkEmpty(headers[i]);

			// If this column is sorted show the sort image
			if (i == sortColumn)
			{
				AustinContext context =  AustinContext.getCurrentContext();
				if (sortOrder != 0)
				{
					currentHeader = currentHeader + "&nbsp;" + context.getImageString(1826);
				}
				else
				{
					localSortOrder = 1;
					currentHeader = currentHeader + "&nbsp;" + context.getImageString(1827);
				}
			}

			try 
			{
				String start = null;
				if (request != null)
				{
					start = request.getParameter("table_start_at_row");
				}

				if (start == null)
				{
					if (request != null)
					{
						start = request.getParameter("repaginate_start_at_row");
					}
				}

				int intstart = StringUtils.checkInt(start, 0);
				if (request != null
						&& type == 0
						&& !currentHeader.equals("&nbsp;")
						&& sortCols != null
						&& sortCols.length > i
						&& sortCols[i] == true)
				{
					currentHeader = "<a href='' onclick='submit_reload_table_form(" + intstart + ", " + localSortOrder + ", "+ i +"); return false'>" + currentHeader + "</a>";
					this.sorted = true;
				}
			}
			catch (ArrayIndexOutOfBoundsException e) 
			{
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_DISPLAYING_HEADER), e);
			}
			catch (NullPointerException e) 
			{
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_DISPLAYING_HEADER), e);
			}

			if (!noAlternation)
			{
				boolean bWhich = rowCount % 2 == 0;
				headerRow.columns[i] = "<b><font color=" + (bWhich ? evenFontColor : oddFontColor) + ">" + currentHeader + "</font><b>";
			}
			else headerRow.columns[i] = "<b><font color=" + evenFontColor + ">" + currentHeader + "</font><b>";
		}
		displayRow(headerRow);
		this.header = false;
	}

	/**
	 * Display a spacer row with one empty cell per column
	 */
	public void displaySpacer()
	{
		displaySpacer(new String[nbColumns]);
	}

	/**
	 * Display a spacer row built from the given cell contents
	 */
	public void displaySpacer(String[] spacers)
	{
		String[] row = new String[spacers.length];
		this.header = true;

		for (int i = 0; i < spacers.length; i++)
		{
			if (!noAlternation) 
			{
				boolean bWhich = rowCount % 2 == 0;
				row[i] = "<b><font color=" + (bWhich ? evenFontColor : oddFontColor) + ">" + checkEmpty(spacers[i]) + "</font><b>";
			} 
			else row[i] = "<b><font color=" + evenFontColor + ">" + checkEmpty(spacers[i]) + "</font><b>";
		}
		addRow(row);
		this.header = false;
	}

	/**
	 * Add row to the table with the given background color.
	 */
	public void addColoredRow(String[] columns, String color)
	{
		this.colorOfRow = color;
		addRow(columns, (String[]) null);
	}
	/**
	 * Add row to the table with the normal background.
	 */
	public void addRow(String[] columns)
	{
		this.colorOfRow = "";
		addRow(columns, (String[]) null);
	}

	/**
	 * This method add a row to the table, optionally wrapped in a form
	 * @param columns this list if args represents the columns that will be displayed in the order they appear in the list
	 * @param f the form wrapping the row, or null for none
	 */
	public void addRow(Object[] columns, Form f)
	{
		if (columns != null)
		{
			String[] strColumns = new String[columns.length];
			for (int i=0; i<columns.length; i++)
			{
				strColumns[i] = columns[i].toString();
			}
			addRow(strColumns, null, false, (f == null ? "" : "<form name=\"" + f.getName() + "\">"), (f == null ? "":"</form>"));
		}
		else addRow(null);
	}

	/**
	 * add a row to the table with cell spanning
	 * @param columns the content of the row
	 * @param colSpan an array with the colspan dimension for each cell in the array - if there is no colspan for a cell please
	 * put -1 in the array
	 * @param endRow is this row in the footer of the table
	 * Note: if the size of the arrays are not equal, the table will not be drawn correctly.
	 */
	public void addRow(String[] columns, int[] colSpan, boolean endRow)
	{
		String[] args = new String[colSpan.length];
		for (int i=0; i<colSpan.length; i++)
		{
			if (colSpan[i] == -1)
			{
				args[i] = null;
			}
			else
			{
				args[i] = "colspan="+colSpan[i];
			}
		}
		addRow(columns,args,endRow);
	}
	/**
	 * add a row to the table with cell spanning
	 * @param columns the content of the row
	 * @param colSpan an array with the colspan dimension for each cell in the array - if there is no colspan for a cell please
	 * put -1 in the array
	 * Note: if the size of the arrays are not equal, the table will not be drawn correctly.
	 */
	public void addRow(String[] columns, int[] colSpan)
	{
		addRow(columns, colSpan, false);
	}

	/**
	 * Add row to the table such as <tr><td>columns[0]</td><td>columns[1]</td>...<td>columns[n]</td></tr>
	 * @param columns the array containing the column names
	 * @param args an array with extra HTML code for each cell of the table
	 */
	public void addRow(String[] columns, String args[])
	{
		addRow(columns, args, false);
	}

	/**
	 * Add row to the table such as <tr><td>columns[0]</td><td>columns[1]</td>...<td>columns[n]</td></tr>
	 * @param columns the array containing the column names
	 * @param args an array with extra HTML code for each cell of the table
	 * @param endRow is this row in the footer of the table
	 */
	public void addRow(String[] columns, String args[], boolean endRow)
	{
		addRow(columns, args, endRow,"","");
	}

	/**
	 * Add row to the table such as <tr><td>columns[0]</td><td>columns[1]</td>...<td>columns[n]</td></tr>
	 * @param columns the array containing the column names
	 * @param args an array with extra HTML code for each cell of the table
	 * @param endRow is this row in the footer of the table
	 * @param extradata_before data to display before the row content on his own line
	 * @param extradata_after data to display after the row content on his own line
	 */
	public void addRow(String[] columns, String args[], boolean endRow, String extradata_before, String extradata_after)
	{
		addRow(columns,args,null,endRow,extradata_before,extradata_after,false,"","","");
	}
	
	/**
	 * Add row to the table such as <tr><td>columns[0]</td><td>columns[1]</td>...<td>columns[n]</td></tr>
	 * @param columns the array containing the column names
	 * @param args an array with extra HTML code for each cell of the table
	 * @param columnsExtraData the array containing the extra data names
	 * @param endRow is this row in the footer of the table
	 * @param extradata_before data to display before the row content on his own line
	 * @param extradata_after data to display after the row content on his own line
	 */
	public void addRow(String[] columns, String args[], String columnsExtraData[], boolean endRow, String extradata_before, String extradata_after)
	{
		addRow(columns,args,columnsExtraData,endRow,extradata_before,extradata_after,false,"","","");
	}
	
	/**
	 * Add row to the table such as <tr><td>columns[0]</td><td>columns[1]</td>...<td>columns[n]</td></tr>
	 * @param columns the array containing the column names
	 * @param args an array with extra HTML code for each cell of the table
	 * @param columnsExtraData the tag used to display extra data (a second line under each column)
	 * @param endRow is this row in the footer of the table
	 * @param extradata_before data to display before the row content on his own line
	 * @param extradata_after data to display after the row content on his own line
	 * @param bCollapsible the table row collapsible or not
	 * @param collapsibleRowTitle the title for the collapsible row
	 * @param showRowTitle the title for show collapsible row details
	 * @param hideRowTitle the title for hide collapsible row details
	 */
	public void addRow(String[] columns, String args[], String columnsExtraData[], boolean endRow, String extradata_before, String extradata_after , boolean bCollapsible, String collapsibleRowTitle, String showRowTitle, String hideRowTitle)
	{
		if (!header)
		{
			if (!endRow)
			{
				tableRows.add(new TableRow((String[]) columns.clone(), args, columnsExtraData, headerNum, extradata_before, extradata_after,bCollapsible, collapsibleRowTitle, showRowTitle, hideRowTitle,colorOfRow));
			}
			else
			{
				TableRow endRowEntry = new TableRow((String[]) columns.clone(), args, columnsExtraData, headerNum, extradata_before, extradata_after,bCollapsible, collapsibleRowTitle, showRowTitle, hideRowTitle,colorOfRow);
				endRowEntry.setShowAllColumns(true);
				endRows.add(endRowEntry);
			}
		}
		else
		{
			headerNum ++;  
			headerRows.add(new TableRow((String[]) columns.clone(), args, columnsExtraData, headerNum, extradata_before, extradata_after,bCollapsible, collapsibleRowTitle, showRowTitle, hideRowTitle,colorOfRow));
		}
	}

	private void displayRow(TableRow rowData)
	{
		String[] columns = rowData.getColumns();
		String[] args = rowData.getArgs();
		String[] columnsExtraData = rowData.getColumnsExtraData();
		boolean bCollapsible = rowData.getCollapsible();
		String colorOfRow = rowData.getColorOfRow();
		boolean isColoredRow = !(colorOfRow.equals("")); 
		boolean bWhich;
		if (!tableStarted) 
		{
			startTable();
		}
		StringBuffer sb = new StringBuffer(200);

		sb.append("\n" + (rowData.getExtraDataBefore() == null? "" : rowData.getExtraDataBefore()) + "\n");

		// check to see if we should display the collapsible row
		if(bCollapsible)
		{
			sb.append("\n<tr");
			bWhich = rowCount % 2 == 0;
			if (header && !noAlternation) 
			{
				sb.append(" bgcolor=" + (bWhich ? headerEvenColor : headerEvenColor));
			}
			else if (!noAlternation) {
				sb.append(" class=" + ( bWhich ? "tablebean_even" : oddColor));
			}
			else if (header && noAlternation) 
			{
				sb.append(" bgcolor=" + headerEvenColor);
			}
			else if (noAlternation) 
			{
				sb.append(" bgcolor=" + evenColor);
			}
			sb.append(">\n");
			sb.append("\n" + rowData.getCollapsibleRow(columns.length,rowData.getCollapsibleTitle(),rowData.getShowCollapsibleTitle(), rowData.getHideCollapsibleTitle(), 1));
			sb.append("\n</tr>");
		}

		sb.append("\n<tr ");
		if(bCollapsible)
		{
			sb.append("style='display:none;' ");
		}
		bWhich = rowCount % 2 == 0;
		if (header && !noAlternation) 
		{
			sb.append(" bgcolor=" + (bWhich ? headerEvenColor : headerEvenColor));
		}
		else if (!noAlternation) 
		{
			if (isColoredRow)
				sb.append(" bgcolor=" + colorOfRow);
			else
				sb.append(" bgcolor=" + (bWhich ? evenColor : oddColor));
		}
		else if (header && noAlternation) 
		{
			sb.append(" bgcolor=" + headerEvenColor);
		}
		else if (noAlternation)
		{
			sb.append(" bgcolor=" + evenColor);
		}
		sb.append(">\n");

		for (int i = 0; i < columns.length; i++)
		{
			if (rowData.getShowAllColumns() || (hideCols == null || !hideCols.contains(i + "")))
			{
				sb.append("<td");
				if(bCollapsible)
				{
					// add border too
					sb.append(" style='border-top:1px solid #9a9b9b;' ");
				}
				if (args != null && args[i] != null)
				{		
					sb.append(" " + args[i]);
				}
				if (header && !noAlternation) 
				{
					sb.append(" class=" + (bWhich ? "tablebean_headereven" : "tablebean_headerodd"));
				}
				else if (!noAlternation) 
				{
					if (isColoredRow)
						sb.append(" class=colored_row");
					else
					sb.append(" class=" + ( bWhich ? "tablebean_even" : oddColor));
				}
				else if (header && noAlternation) 
				{
					sb.append(" class=tablebean_headereven");
				}
				else if (noAlternation) 
				{
					sb.append(" class=tablebean_even");
				}
				if (first && columnSizes != null && columnSizes[i] != null && !columnSizes[i].equals(""))
				{
					sb.append(" width=" + columnSizes[i]);
				}
				sb.append("><font color=" + (bWhich ? evenFontColor : oddFontColor) + ">");
				sb.append(checkEmpty(columns[i]));
				//add the column extra data if that one exists
				if (columnsExtraData != null && columnsExtraData[i] != null)
				{
					sb.append(columnsExtraData[i]);
				}
				sb.append ("</font></td>\n");
			}
		}
		sb.append("\n    </tr>\n");

		sb.append("\n" + (rowData.getExtraDataAfter() == null? "" : rowData.getExtraDataAfter()) + "\n");

		tableBuffer.append(sb);
		if (!header && !isColoredRow)
		{
			rowCount++;
		}
		first = false;
	}

	int type;
}
