package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IRowDataSource;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class TableBean {

  // the int representing the current submenu
  public int subMenu;

  ArrayList endRows;
  boolean header;
  String title;

  int type;

  String reloadTableFormName;

  int headerNum;
  int displayingHeader;
  ArrayList headerRows;

  HttpServletRequest request;

  // paging support
  int pageSize;
  int tableStartAtRow;

  // query tools support
  int dsStartAtRow;

  // query search support
  int doSearch;
  int searchColumn;
  boolean negateSearchFunction;
  int searchFunction;
  String searchString;

  // sort support
  int sortOrder;
  int sortColumn;

  int minDisplayRow;
  int maxDisplayRow;

  ArrayList tableRows;
  boolean dsSearchAble;
  boolean sort;
  boolean sorted;

  boolean tableStarted;
  StringBuffer tableBuffer;

  String m_sMsgIfEmpty;

  String startTable, outerTableInfo;
  String sRightCell;

  // use to paint the search console
  String searchColumnQueryNames[];

  // keep track of the column names in the table
  String columnNames[];

  //use for db table support
  private IRowDataSource _ds;

  //true/false where the column has a query name 
  private boolean searchCols[];

  private boolean hideSearch;
  
  
  /**
   * display an empty table message
   */
  private String displayEmpty() {

    // Returns an empty string when no empty-message is set.
    String tableString = "";

    if (m_sMsgIfEmpty != null) {
      // since we are just displaying a warning message set the
      //  number of columns to 1
      TableBean tableBean = new TableBean(
          request,
          this.subMenu,
          this.title,
          1,
          null,
          null,
          this.outerTableInfo);
      
      tableBean.setRightCell(this.sRightCell);
      tableBean.setType(this.type);
      tableBean.startTable(false);
      tableBean.addRow(new String[] { "<b>" + m_sMsgIfEmpty + "</b>" });

      // build the table
      tableString = tableBean.displayTable();
    }
    // return the html string
    return tableString;
  }


  public String displayTable() {

    
    if (this._ds != null) {
    	
   		try {
      	
	 			// get the partial reload table javascript
      	String jsFunctionCode = getPartialReloadTableJS(this.dsSearchAble);
      	
      	//execute all sorting, searching, paging to DB
      	if (this.sortColumn != -1) {
      		// The stored sort column is applied through setSortColumn before the data source is
      		// ordered. A sortOrder of 0 is passed as true to orderBy.
      		setSortColumn(this.sortColumn);
      		_ds.orderBy(this.sortColumn, (this.sortOrder == 0));
      	}
        
      	// The data source is filtered only when searching is on, a column is chosen (not -1) and
      	// the search string is non-empty. searchColumn indexes searchColumnQueryNames, so it must
      	// lie within that array.
      	if (this.doSearch() && 
      			this.searchColumn != -1 &&
      			this.searchString != null && this.searchString.length() != 0) {
        	_ds.searchFor(searchColumnQueryNames[this.searchColumn], this.negateSearchFunction,
             this.searchFunction, this.searchString);
        }
      
      	//get result size
      	int size = this._ds.size();
      	// The total is taken after filtering and before paging, so the pager counts only matching
      	// rows.
      	this.setTotalRows(size);
      
      	//call display table
      	return displayPartialTable(size, this.dsStartAtRow, 
      			"submit_reload_table_form_from_pager", jsFunctionCode);
      
   		} catch (AustinException e) {
   			// The checked AustinException is rethrown unchecked, carrying only its toString text,
   			// because displayTable declares no checked exceptions.
   			throw new RuntimeException(e.toString());
   		}
  	
    } else {
      
    	// if there is no data to be displayed, the user
    	//  updated a table bean to display a message instead
    
    	//if there are no rows AND we have set a message
    	if (tableRows.size() == 0 && m_sMsgIfEmpty != null) {
    		//return message if empty
    		return displayEmpty();
    	} else {
    		
    		//otherwise display all table's rows
	      // start the table if user has not done so already
	      if (!tableStarted) {
	        // The table is started lazily, so callers may either call startTable themselves or
	        // leave it to this method.
	        startTable();
	      }
	
	      int i = 0;
	      Iterator itr = tableRows.iterator();
	      while (itr.hasNext()) {
	        TableRow data = (TableRow) itr.next();
	
	        // if we are on a page higher than page 1,
	        //  display only the rows for that page
	        i++;
	        // Row numbers are counted from 1. When paging is on, every row up to and including
	        // minDisplayRow is skipped, and the row where i reaches maxDisplayRow is the last one
	        // drawn. For example, minDisplayRow 10 and maxDisplayRow 20 draw rows 11 to 20.
	        if ((pageSize != -1) && (i <= minDisplayRow))
	          continue;
	        // if the header is different, display it
	        if (data.getHeaderNum() != displayingHeader) {
	          // A header is redrawn only when a row's header number differs from the one last
	          // shown, so rows sharing a header must be adjacent. displayingHeader is updated even
	          // when headerNum is -1, but headers are only drawn when it is not -1.
	          displayingHeader = data.getHeaderNum();
	          if (headerNum != -1) {
	            // now display the new header
	            header = true;
	            // headerRows is indexed by the header number stored on each row, so every header
	            // number used by a row needs an entry here.
	            TableRow headerRow =
	              (TableRow) headerRows.get(displayingHeader);
	            displayHeader(headerRow);
	            header = false;
	          }
	        }
	        // display only the allowed number of rows per page
	        if (((pageSize != -1) && (i >= maxDisplayRow))) {
	          // don't forget to display the last row
	          displayRow(data);
	          // The last row of the page is drawn before leaving the loop. Without it, each page
	          // would show one row fewer than maxDisplayRow allows.
	          break;
	        }
	        // display the row
	        displayRow(data);
	      }
	
	      // need the tableRows.size() so TableBean knows how many rows are on last page
	      int size = tableRows.size();
	      // output the arrows and numbers for paging & sorting
	      setPicker(size, pageSize, tableStartAtRow, sortOrder, sortColumn, "submit_reload_table_form");
	
	      // display any end-rows
	      Iterator it = endRows.iterator();
	      while (it.hasNext()) {
	        TableRow data = (TableRow) it.next();
	        displayRow(data);
	      }
	
	      // reset all the hidden text values and submit
	      String jsFunctionCode = "";
	      // The reload function is emitted only when sorting or paging can call it. The form named
	      // by reloadTableFormName must have table_sort_order, table_sort_column and
	      // table_start_at_row fields.
	      if (sorted || pageSize != -1) {
	        jsFunctionCode +=
	          "function submit_reload_table_form(start_at_row, order, column)\n{\n"
	            + "    var f = document."
	            + reloadTableFormName
	            + ";\n"
	            + "    f.table_sort_order.value = order;\n"
	            + "    f.table_sort_column.value = column;\n"
	            + "    f.table_start_at_row.value = start_at_row;\n"
	            + "    f.submit();\n"
	            + "}\n\n";
	      }
	      
	      // build the table
	      tableBuffer.append("</table></td></tr>");
	
	      // now display an empty table row to add a nice border bottom
	      if (type == 0 && title != null && !title.equals("")) {
	        // The closing border row is added only for type 0 tables that have a non-empty title.
	        AustinContext context = AustinContext.getCurrentContext();
	        tableBuffer.append(context.getGUIContext().getLook().getTableClosingRow());
	      }
	      
	      tableBuffer.append("</table>");
	
	      // build the <script>
	      jsFunctionCode =  "\n<script language=\"JavaScript\">\n\n" + jsFunctionCode
                    + "</script>\n";

	      // The script block is always appended, even when it holds no function.
	      tableBuffer.append(jsFunctionCode);
	      //return the table
	      return tableBuffer.toString();
    	}
    }
  }	
	
	  
  private void dsDisplaySearch() {

	  //translate searchColumnQueryNames array to boolean 
	  
	  boolean[] searchCols = new boolean[searchColumnQueryNames.length];
	  
	  //mark the columns that have a query name
	  for (int i=0; i<searchColumnQueryNames.length; i++) {
		  // A null query name marks a column that cannot be searched. Any other value makes it
		  // searchable.
		  if (searchColumnQueryNames[i] != null) {
			  searchCols[i] = true;
		  }
	  }

	// paint the search console with the column names
	  
	displaySearch(searchCols, columnNames);
  }

  
  private void displaySearch() {
	
		// get search column names and boolean array indicating searchable or not
		
		String columnNames[] = ((TableRow) headerRows.get(0)).getColumns();
		
		// This overload uses the searchCols field together with the column names of the first
		// header row, so headerRows must not be empty.
		displaySearch(searchCols, columnNames);		
  }
	
  
	private void displaySearch(boolean[] searchCols, String[] columnNames) {

	    // create search column select
	    List labelList = new ArrayList(searchCols.length);
	    List valueList = new ArrayList(searchCols.length);
	    
	    AustinContext currentContext = AustinContext.getCurrentContext();
  	    
	    // The first option is a "select column" prompt with value -1, which matches the "no
	    // column" value of searchColumn.
	    labelList.add(currentContext.getMessage(ResourceList.COMMON_INFO_SELECT_COLUMN));
	    valueList.add("-1");
	    for (int i = 0; i < searchCols.length; i++) {
	      if (searchCols[i] == true) {
	        labelList.add(columnNames[i]);
	        // The option value is the column index, so the submitted value maps straight back to
	        // searchColumn and searchColumnQueryNames.
	        valueList.add("" + i);
	      }
	    }
	    // only paint this portion if there are valid search columns
	    if (valueList.size() != 0) {
	      SelectInputCtrl columnSelectCtrl =
	        new SelectInputCtrl(
	          "input_search_column",
	          labelList,
	          valueList,
	          true,
	          false,
	          "table_search_form");
	      // A column chosen earlier is preselected. With -1, the prompt stays selected.
	      if (this.searchColumn != -1)
	        columnSelectCtrl.setValue("" + this.searchColumn);
	      
	      //HACK TO FIX ENTER KEY ON DATA TABLE SUBMITTING FORM/ EXIT PAGE
	      columnSelectCtrl.setSorted(false);
	      // The handler calls submitOnEnter and returns false so the browser's default action does
	      // not run.
	      columnSelectCtrl.addJSEventHandler(
	          7,
	          new JSEventHandler("submitOnEnter(); return false"));
	    
	      // create search function select
	      CheckboxInputCtrl functionNegateCtrl =
	        new CheckboxInputCtrl(
	                "input_negate_search_function",
	                "true",
	                this.negateSearchFunction);
	      
	      labelList = new ArrayList();
	      valueList = new ArrayList();
	      
	        labelList.add(SearchPredicateEnum.EXACT_MATCH_ENUM.toString());
	        labelList.add(SearchPredicateEnum.CONTAINS_ENUM.toString());
	        labelList.add(SearchPredicateEnum.BEGINS_WITH_ENUM.toString());
	        labelList.add(SearchPredicateEnum.ENDS_WITH_ENUM.toString());
	        labelList.add(SearchPredicateEnum.EMPTY_ENUM.toString());
	      
			// Predicate labels are sorted by the locale's collator, ignoring case, so the order
			// follows the user's language.
			Collections.sort(labelList, new Comparator() {
				public int compare(Object o1, Object o2)
					{
						String row1 = (String) o1;
						String row2 = (String) o2;
						return SortingHelper.getCollator(currentContext.getLocaleContext().getLocale())
								.compare(row1.toUpperCase(), row2.toUpperCase());
					}
				});
			
			
			// Values are built after sorting, one per sorted label, so each value stays paired
			// with its label. This relies on getEnumFromStrValue accepting each label produced by
			// toString.
			Iterator it = labelList.iterator();
			while (it.hasNext()) {
				
				String labelname = (String)it.next();
				SearchPredicateEnum predicate = SearchPredicateEnum.getEnumFromStrValue(labelname);
				
				valueList.add("" + predicate.num);
			}
	      
	      
	      SelectInputCtrl functionSelectCtrl =
	        new SelectInputCtrl(
	          "input_search_function",
	          labelList,
	          valueList,
	          true,
	          false,
	          "table_search_form");
	
	      // With no function chosen, the option with value 1 is preselected.
	      if (this.searchFunction != -1) {
	        functionSelectCtrl.setValue("" + this.searchFunction);
	      } else {
	        functionSelectCtrl.setValue("1");
	      }
	         
	      //HACK TO FIX ENTER KEY ON DATA TABLE SUBMITTING FORM/ EXIT PAGE
	      functionSelectCtrl.setSorted(false);
	      functionSelectCtrl.addJSEventHandler(
	          7,
	          new JSEventHandler("submitOnEnter(); return false"));
	    	  
	      // create search string text input
	      TextInputCtrl searchTokenCtrl = new TextInputCtrl("input_search_string", getSearchString());
	      searchTokenCtrl.setProperty("cssClass", "table_search_form");
	      //HACK TO FIX ENTER KEY ON DATA TABLE SUBMITTING FORM/ EXIT PAGE
	      searchTokenCtrl.addJSEventHandler(
	          7,
	          new JSEventHandler("submitOnEnter(); return false"));
	    	  
	      // javascript to submit the search console form as one
	      String submitString = "<img onclick='submit_reload_table_form_with_search(); return false' alt='"
	    						+ currentContext.getMessage(ResourceList.COMMON_INFO_GENERAL_SEARCH)
	    						+ "' src='/images/table/search_console.gif' border='0' style='cursor:hand;'>";
			      
	      // View all restarts at row 0 with no search column and an empty search string, while
	      // keeping the current sort order, column and function.
	      String viewAll = "<img onclick='submit_reload_table_form_generic(0, "
	      					+ this.sortOrder 
	      					+ ", "
	      					+ this.sortColumn
	      					+ ", -1, false, "
	      					+ this.searchFunction 
	      					+ ", \"\", 0); return false' alt='" 
	      					+ currentContext.getMessage(ResourceList.COMMON_INFO_VIEW_ALL_ROWS)
	      					+ "' src='/images/table/view_all.gif' border='0' style='cursor:hand;'>";
	
	      // output the form table
	      tableBuffer.append(
	        "<tr bgcolor='#ffffff'><td>\n"
	          + "\n"
	          + "<div id=\"table_search_div_holder\" style=\""
	          + "display:"
	          + (this.hideSearch == true ? "block" : "none")
	          + ";\">"
	          + "\n"
	          + "<table width='100%' border='0' cellSpacing='0' cellpadding='1' style='border:1px solid #848484; border-bottom:1px solid #000000'>\n"
	          + "\n"
	          + "\n"
	          + "<tr bgcolor='#d4d4d4'>"
	          + "\n"
	          + "<td>"
	          + "<a onclick='showHideAnyDiv(\"table_search_div\", true, null); " +
	          "showHideAnyDiv(\"table_search_div_holder\", false, null); document."
	          + this.reloadTableFormName
	          + ".table_hide_search.value = \"false\";'>"
	          + "<img src='/images/table/table_search_show.gif'"
						+ " border='0'"
						+ " align='absmiddle'" 
						+ " alt='" + currentContext.getMessage(ResourceList.COMMON_INFO_SHOW_CONSOLE_SEARCH) + "'" 
						+ " style='cursor:hand;'>" 
						+ "</a>"
	          + "</td>"
	          + "\n");
	      
	          // A red "search is on" marker appears in the collapsed bar only when doSearch is 1.
	          if (this.doSearch == 1){
	        	  tableBuffer.append("\n"
		          + "<td class='table_search_header' width='100%' align='left'>"
		          + currentContext.getMessage(ResourceList.COMMON_INFO_SEARCH_OPTIONS)
		          + "<font style='color:#cc0000'> &gt;&gt;&nbsp;" + currentContext.getMessage(ResourceList.COMMON_INFO_SEARCH_IS_ON) + "&nbsp;&lt;&lt; </font>"
		          + "</td>");
		      } 
	          else {
	        	  tableBuffer.append("" 
	    	      + "\n"
	    	      + "<td class='table_search_header' width='100%' align='left'>"
	    	      + currentContext.getMessage(ResourceList.COMMON_INFO_SEARCH_OPTIONS)
	    	      + "</td>");
		      }
	          
		      // The show and hide links write table_hide_search into the reload form, so the
		      // console's open or closed state survives the next submit.
		      tableBuffer.append("\n"
	          + "\n"
	          + "</tr>\n"
	          + "</table>\n"
	          + "</div>\n"
	          + "<div id=\"table_search_div\" style=\""
	          + "display:"
	          + (this.hideSearch == true ? "none" : "block")
	          + ";\">"
	          + "\n"
	          + "<table width='100%' border='0' cellSpacing='0' cellpadding='1' style='border:1px solid #848484; border-bottom:1px solid #000000'>\n"
	          + "\n"
	          + "  <tr bgcolor='#d4d4d4'>"
	          + "    <td><a onclick='showHideAnyDiv(\"table_search_div\", false, null); " +
	  	          "showHideAnyDiv(\"table_search_div_holder\", true, null); document."
	          + this.reloadTableFormName
	          + ".table_hide_search.value = \"true\";'>"
	  	      + "<img src='/images/table/table_search_hide.gif'"
				+ " border='0'"
				+ " align='absmiddle'" 
				+ " alt='" + currentContext.getMessage(ResourceList.COMMON_INFO_HIDE_CONSOLE_SEARCH) + "'" 
				+ " style='cursor:hand;'>" 
				+ "</a></td>\n"
	          + "    <td class='table_search_header'>"
	          + currentContext.getMessage(ResourceList.COMMON_INFO_SEARCH_COLUMN)
	          + "</td>\n"
	          + "    <td class='table_search_header'>"
	          + currentContext.getMessage(ResourceList.COMMON_INFO_SEARCH_FUNCTION)
	          + "</td>\n"
	          + "    <td class='table_search_header'>"
	          + currentContext.getMessage(ResourceList.COMMON_INFO_GENERAL_SEARCH_STRING)
	          + "</td>\n"
	          + "    <td class='table_search_cell' width='100%' colspan='2'>&nbsp;</td>\n"
	          + "  </tr>\n"
	          + "  <tr bgcolor='#a4a4a4'><td colspan='5'></td><td bgcolor='#d4d4d4'></td></tr>"
	          + "  <tr bgcolor='#efefef'>"
	          + "    <td class='table_search_cell'></td>\n"
	          + "    <td class='table_search_cell'>"
	          + columnSelectCtrl.toString()
	          + "</td>\n"
	          + "    <td class='table_search_cell' noWrap><b>" + currentContext.getMessage(ResourceList.COMMON_INFO_NOT) + "</b>"
	          + functionNegateCtrl.toString()
	          + "&nbsp;&nbsp;"
	          + functionSelectCtrl.toString()
	          + "</td>\n"
	          + "    <td class='table_search_cell'>"
	          + searchTokenCtrl.toString()
	          + "</td>\n"
	          + "    <td class='table_search_cell'>"
	          + submitString
	          + "</td>\n"
	          + "    <td class='table_search_cell' width='100%' style='border-left:1px solid #a4a4a4; padding-left:3px' bgcolor='#d4d4d4'>"
	          + viewAll
	          + "</td>\n"
	          + "  </tr>\n"
	          + "</table>\n"
	          + "</div>"
	          + "</td></tr>");
	    }
	  }

}
