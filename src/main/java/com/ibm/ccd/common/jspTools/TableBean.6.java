package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IRowDataSource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class TableBean 
{
    private static HashMap formValList;
    String evenFontColor;
    boolean header;
    ArrayList headerRows;
    int headerNum;
    int displayingHeader;
    boolean tailer;
    ArrayList tableRows;
    ArrayList endRows;
    String title;

    int nbColumns;
    String startTable;
    StringBuffer tableBuffer;
    boolean tableStarted;
    int pageSize;
    int dsStartAtRow;
    
    int doSearch;

    int searchColumn;
    boolean negateSearchFunction;
    int searchFunction;
    String searchString;
    String searchColumnQueryNames[];

    int sortOrder;
    int sortColumn;
    
    int minDisplayRow;
    int maxDisplayRow;    
    
    int pickerSpan;
    int pagerSpan;
    
    String reloadTableFormName;
    
    String m_sMsgIfEmpty;

    private IRowDataSource _ds;

    /**
     * Returns java script code to add in the page to be able 
     * to refresh the table without refreshing the whole form.
     */
    public String getPartialReloadTableJS(final boolean isSearchAble)
    {
        String returnedVal = 
            "function submit_reload_table_form_generic(startAt, sortOrder, sortColumn, searchColumn, negateSearchFunction, searchFunction, searchString, doSearch)\n" +
            "{\n" +
            "  var form = document." + reloadTableFormName + ";\n" +        
            "  form.ds_table_start_at_row.value = startAt;\n" +
            "  form.table_sort_order.value = sortOrder;\n" +
            "  form.table_sort_column.value = sortColumn;\n" +
            
            "  form.table_do_search.value = doSearch;\n" +	            
            "  form.table_search_column.value = searchColumn;\n" +
            "  form.table_negate_search_function.value = negateSearchFunction;\n" +
            "  form.table_search_function.value = searchFunction;\n" +
            "  form.table_search_string.value = searchString;\n" +
            
            "  form.submit();\n" +
            "}\n" + 
            
            "function submit_reload_table_form_from_pager(startAt, order, column)\n" +
            "{\n" +
            "  submit_reload_table_form_generic(startAt, order, column, "
            +  getSearchColumn() + ", "+  isNegateSearchFunction() 
            + ", " + getSearchFunction() + ", \"" +  StringUtils.escapeForJS(getSearchString()) + "\", " +  doSearch + " );\n" +  
            "}\n" +
            "function submit_reload_table_form(startAt, order, column)\n" +
            "{\n" +
            "  submit_reload_table_form_from_pager(" + dsStartAtRow + ", order, column);\n" +
            "}\n" +

            (isSearchAble ?
               "function submit_reload_table_form_with_search()\n" +
               "{\n" +
               "  var form = document." + getTableBeanFormName() + ";\n" +
   
               "  var selected_column = form.input_search_column.value;\n" +
               "  if (selected_column == -1)\n" +
               "  {\n" +
               "    showError('" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_SELECT_COLUMN_FOR_SEARCH) + "');\n" +
               "    return false;\n" +
               "  }\n" +
               "  else\n" +
               "  {\n" +
               "    var negate_search_function = false;\n" +
               "    if (form.input_negate_search_function.checked)\n" +
               "    {\n" +
               "      negate_search_function = true;\n" +
               "    }\n" +
               "    submit_reload_table_form_generic(0, " + getSortOrder() + ", " + getSortColumn() + ", selected_column, negate_search_function, form.input_search_function.value, form.input_search_string.value, \"1\");\n" +
               "  }\n" +
               "}\n" +
            
               "function submitOnEnter()\n" +
               "{\n" +
               "  if (event.keyCode == \"13\")\n" +
               "  {\n" +
               "    submit_reload_table_form_with_search();\n" +
               "  }\n" +
               "  return false;\n" +
               "}\n"
             :
            ""
            );

        return returnedVal;
    }

    /**
     * Renders the current page of the table, followed by the given java script code.
     */
    public String displayPartialTable(int realDataSize, int tableStartAtRow, String jsFunctionName, String jsFunctionCode) throws AustinException
    {
        String returnedVal = "";
    
        if (_ds != null)
        {
            if (sortColumn != -1)
            { 
                setSortColumn(sortColumn);
                _ds.orderBy(sortColumn, (sortOrder == 0) ? true:false);
            }
        
            if ((searchColumn != -1) && (searchString != null) && searchString.length() != 0)
            {
                _ds.searchFor(searchColumnQueryNames[searchColumn], negateSearchFunction, searchFunction, searchString);
            }
        
            Object[] tableDataTmp;
            for (int i = 0; i < pageSize; i++)
            {
                if ((tableStartAtRow + i) >= realDataSize)
                {
                    break;
                }
                tableDataTmp = _ds.get(tableStartAtRow + i);                
                addRow(tableDataTmp, null);
            }
        }
    
        AustinContext currentContext = AustinContext.getCurrentContext();
        if (realDataSize == 0)
        {
            title += currentContext.getMessage(ResourceList.COMMON_INFO_NO_DATA_FOUND);
        }
        else
        {
            NumberFormat nf = NumberFormat.getIntegerInstance(currentContext.getLocaleContext().getLocale());
            Object[] data = new Object[] {
            		nf.format(new Integer(tableStartAtRow + 1)), 
            		nf.format(new Integer(Math.min(tableStartAtRow + pageSize, realDataSize))),
            		nf.format(new Integer(realDataSize)),
            };
            title += currentContext.getMessage(ResourceList.COMMON_INFO_RESULT_OF, data);
        }
    
        if (tableStarted == false)
        {
            startTable();
        }

        if (tableRows.size() > 0) 
        {
	        Iterator itr = tableRows.iterator();
	        TableRow data;
	        int rowCount = 0;
	        while (itr.hasNext()) 
	        {
	            data = (TableRow)itr.next();		            
	            rowCount++;
	            // without a data source, only the rows between minDisplayRow and maxDisplayRow are shown
	            if ((_ds != null) || (pageSize == -1) || (rowCount >= minDisplayRow))
	            {
	                if (data.getHeaderNum() != displayingHeader)
	                {
	                    displayingHeader = data.getHeaderNum();
	                    if (headerNum != -1)
	                    {
	                        header = true;
	                        displayRow((TableRow)headerRows.get(displayingHeader));
	                        header = false;
	                    }
	                }
	                if ((_ds != null) || (pageSize == -1) || (rowCount < maxDisplayRow))
	                {
	                    displayRow(data);
	                } 
	                else 
	                {
	                    displayRow(data);
	                    break;
	                }
	            }
	        }
	        setPicker(realDataSize, pageSize, tableStartAtRow, sortOrder, sortColumn, jsFunctionName);
    
	        itr = endRows.iterator();
	        while (itr.hasNext()) 
	        {
	            data = (TableRow)itr.next();
	            displayRow(data);
	        }
	    } 
	    else
	   	if (m_sMsgIfEmpty != null) 
	   	{
	        TableRow data = new TableRow(new String[]{"<b>" + m_sMsgIfEmpty + "<b>"}, null, 0, "", "");

	        displayRow(data);
	   	}
        
        tableBuffer.append("</table></td></tr></table></table>");

        //force javascript to be loaded
        String js = "\n<script language=\"JavaScript\">\n\n" + jsFunctionCode + "</script>\n";

        tableBuffer.append(js);
    
        returnedVal = tableBuffer.toString();
    
        return returnedVal;
    }
    
    /**
     * Returns the input string, or a non-breaking space if it is null or blank.
     */
    public String checkEmpty(String value)
    {
		String returnedVal = "";
        
        if (value == null || value.length() == 0 || value.trim().length() == 0)
        {
            returnedVal = "&nbsp;";
        }
        else
        {
            returnedVal = value;
        }
    
        return returnedVal;
    }  
    
    /**
     * This function displays a form that reference a subMenu
     * 
     * @param subMenu	subMenu
     * @param hiddenElements	hiddenElements
     * @return String	string containing hidden elements
     */ 
     public static String displayForm(int subMenu, String hiddenElements) 
     {
		 StringBuffer sb = new StringBuffer(1000);
    
		 //provide em with the proper URL to POST action to
		 sb.append("<table border=0 cellspacing=0 cellpadding=0><tr>\n");
		 sb.append("<form method=post name=reload_table_form action='" + Tools.getURL(subMenu) + "'>\n");
    
		 //add the data specific to this table
		 sb.append("  <input type=hidden name='reload' value='true'>\n");
		 sb.append("  <input type=hidden name='table_sort_order'>\n");
		 sb.append("  <input type=hidden name='table_sort_column'>\n");
		 sb.append("  <input type=hidden name='table_start_at_row'>\n");
        
		 //now add any additional data which has been passed to the form
		 sb.append(hiddenElements);
    
		 sb.append("</form>\n<td></td>");
		 sb.append("</tr></table>\n\n");
    
		 String returnedVal = sb.toString();
		 return returnedVal;
     }
     
     /**
      * Returns the hidden elements holding the table's sort order, sort column
      * and start row taken from the request
      *   
      * @param request request
      * @return String
      */ 
      public static String displayFormElements(javax.servlet.http.HttpServletRequest request)
        {
		  String sortOrder = StringUtils.checkString(request.getParameter("table_sort_order"), "0");
		  String sortColumn = StringUtils.checkString(request.getParameter("table_sort_column"), "-1");
		  String tableStartAtRow = StringUtils.checkString(request.getParameter("table_start_at_row"), "0");

		  //add the data specific to this table
		  StringBuffer hiddenElements = new StringBuffer(1000);
		  hiddenElements.append("  <input type=hidden name='reload' value='true'>\n");
		  hiddenElements.append("  <input type=hidden name='table_sort_order' value='" + StringUtils.replaceString(sortOrder, "'", "&#39;") + "'>\n");
		  hiddenElements.append("  <input type=hidden name='table_sort_column' value='" + StringUtils.replaceString(sortColumn, "'", "&#39;") + "'>\n");
		  hiddenElements.append("  <input type=hidden name='table_start_at_row' value='" + StringUtils.replaceString(tableStartAtRow, "'", "&#39;") + "'>\n");

		  String returnedVal = hiddenElements.toString();
	    
		  return returnedVal;
      }
    
    
    /**
     * This function displays a form that reference a subMenu
     *   
     * @param request request
     * @param subMenu  subMenu
     * @return String
     */ 
     public static String displayForm(HttpServletRequest request, int subMenu)
     {
		 String returnedVal = displayForm(request, subMenu, false);
        
		 return returnedVal;
     }
     
     /**
      * This function displays a form that reference a subMenu.
      *   
      * @param request request
      * @param subMenu subMenu
      * @param bAll whether all request parameters are added, or only the ones registered for the subMenu
      * @return String
      */ 
      public static String displayForm(HttpServletRequest request, int subMenu, boolean bAll) 
      {
		  String sFormElt;
		  String sValue[];    		  
		  StringBuffer hiddenElements = new StringBuffer(1000);
	  
		  if (bAll) 
		  {
		  	  java.util.Enumeration e = request.getParameterNames();
		  	  String sParamName;
		  			  	  
		  	  while (e.hasMoreElements()) 
		  	  {
		  		  sParamName = (String) e.nextElement();
		  		  
		    	  sValue = request.getParameterValues(sParamName);
		    	  addRequestParam(sParamName, sValue, hiddenElements);
		  	  }
		  } 
		  else
		  {
	        
			  ArrayList displayedVarList = (ArrayList) formValList.get(subMenu + "");
	        
			  if(displayedVarList != null)
			  {
				  for(int j = 0; j < displayedVarList.size(); j++) 
				  {
					  sFormElt = (String)displayedVarList.get(j);
					  
					  sValue = request.getParameterValues(sFormElt);
					  addRequestParam(sFormElt, sValue, hiddenElements);
				  }     
			  }
		  }
	
		  String returnedVal = displayForm(subMenu, hiddenElements.toString());

		  return returnedVal;
      }
      
      /**
       * This function displays a form that reference a subMenu
       *   
       * @param subMenu subMenu
       * @param hm HashMap
       * @return String
      */ 
     public static String displayForm(int subMenu, HashMap hm) 
     {
		 String sFormElt;
		 String sValue[];
		 StringBuffer hiddenElements = new StringBuffer(1000);
    
		 if (hm != null) 
		 {
	    	 Iterator itr = hm.keySet().iterator();
    	  	  while (itr.hasNext()) 
    	  	  {
    	  		sFormElt = (String) itr.next();
	  			sValue = (String[]) hm.get(sFormElt);
	  			addRequestParam(sFormElt, sValue, hiddenElements);
    	  	  }
	     }
		 String returnedVal = displayForm(subMenu, hiddenElements.toString());
        
		 return returnedVal; 
     }
         
     // adds one hidden input per value, skipping the parameters the table form already holds
     private static void addRequestParam(String sParamName, String[] sValue, StringBuffer hiddenElements){
		 if (!(("table_sort_order".equals(sParamName)) || 
				 ("table_sort_column".equals(sParamName)) || 
				 ("table_start_at_row".equals(sParamName)) || 
				 ("reload".equals(sParamName))))
		 {
	  		if(sValue != null)
	  		{
	  			for(int k = 0; k < sValue.length; k++) 
	  			{
	  				hiddenElements.append("  <input type=hidden name='" + (sParamName == null ? null : StringUtils.replaceString(sParamName, "'", "&#39;")) + "' value=\"" +
	  						StringUtils.replaceString(sValue[k], "\"", "&quot;") + "\">\n");
	  			}
	  		}
		 } 
     }
     
     /**
      * This function add a table picker on the bottom of the table
      */    
     private void setPicker(int dataSize, int pageSize, int tableStartAtRow, int sortOrder, int sortColumn, String jsFunctionName)
     {
		 if (pageSize > 1 && dataSize > pageSize)
		 {  
			 BasicResultPager pagers = new BasicResultPager(20, pageSize, jsFunctionName, tableStartAtRow, dataSize, new String[] {sortOrder + "", sortColumn + ""});
			 
			 this.tailer= true;
			 if (pickerSpan != -1) {
			 	pagerSpan = pickerSpan;
			 } else {
			 	pagerSpan = nbColumns;
			 }
			 addRow(new String[] {pagers.render()}, new int[] {pagerSpan}, true);
			 this.tailer= false;
		 } //end if
     }
	     
     public void setEvenFontColor(String fontColor)
     {
    	evenFontColor = fontColor;
     }
}
