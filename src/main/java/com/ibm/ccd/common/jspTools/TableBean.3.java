package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRowDataSource;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.gendb.GenPerUcsUserConsoleSetting;
import com.ibm.ccd.common.gendb.GenPerUcsUserConsoleSettingTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.SubMenu2;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.util.StringUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.StringTokenizer;

public class TableBean
{
     private static Logger logger = Logger.getLogger(TableBean.class);

     boolean header;
     String title;

     public int subMenu;
     int headerNum;
     int displayingHeader;
     ArrayList headerRows;

     int pageSize;
     boolean searchAble;
     int tableStartAtRow;
     int dsStartAtRow; //the starting row to get previous or next data set from the DB
     int doSearch;
     int searchColumn;
     //inverts the search predicate
     boolean negateSearchFunction;
     int searchFunction;
     String searchString;
     int sortOrder;
     int sortColumn;
     int defaultSortColumn;

     int minDisplayRow;
     int maxDisplayRow;

     ArrayList tableRows;

     boolean dsSearchAble;
     //sortAble is set by calls to addHeader
     boolean sort;
     boolean sortAble;
     boolean sortableOveride;
     boolean sorted;
     boolean tableStarted;
     StringBuffer tableBuffer;

     boolean isConfigurable;
     boolean showHeader;
     boolean alwaysShowFirstHeader;

     ArrayList hideCols;
     String tableId;
     String outerTableInfo;
     String startTable;

     String sRightCell;
     boolean[] sortCols;

     boolean[] requiredColumns;

     private IRowDataSource _ds;
     private boolean hideSearch;

     public void setConfigurable(boolean newConfigValue)
     {
          isConfigurable = newConfigValue;

          //on the setConfigurable call we also retrieve the user's console settings from the db
          if (newConfigValue)
          {
               // This reads, and may write, the user's console settings. Headers must already be
               // added, because column names are resolved against headerRows.get(0).
               AustinContext context = AustinContext.getCurrentContext();
               ThreadResource thr = ThreadResource.getResourceForCurrentThread();
               GenPerUcsUserConsoleSetting ucs = GenPerUcsUserConsoleSettingTable.getUserConsoleSetting(thr.getDBContext(), context.getCompanyId(),
                    context.getSecurityContext().getUserId(), context.getPageId(subMenu));
               if (ucs != null)
               {
                    // The stored page size goes through the same checks as any other value.
                    // setPageSize ignores it if it is 1 or less, or if the table has already
                    // started.
                    setPageSize(StringUtils.checkInt(Integer.toString(ucs.getPageSize()), StringUtils.checkInt("20", 10)));

                    //sort
                    if (sortColumn == -1)
                    {
                         String sSortData = ucs.getSortData();
                         String sSortColumName;
                         int iIndex = sSortData.indexOf('|');
                         if (iIndex != -1)
                         {
                              sSortColumName = StringUtils.checkString(sSortData.substring(0, iIndex), null);
                              String sSortOrderString = StringUtils.checkString(sSortData.substring(iIndex + 1), SortingOrderEnum.ASCENDING_ENUM.db);
                              if (sSortOrderString.equals(SortingOrderEnum.ASCENDING_ENUM.db))
                              {
                                   sortOrder = 0;
                              }
                              else if (sSortOrderString.equals(SortingOrderEnum.DESCENDING_ENUM.db))
                              {
                                   sortOrder = 1;
                              }
                         }
                         else
                         {
                              sSortColumName = StringUtils.checkString(sSortData, null);
                         }
                         // An unknown or null column name yields -1, which leaves the table
                         // without a stored sort column.
                         sortColumn = getColumnNumber(sSortColumName);
                    }

                    //hide columns
                    String hideColumns = ucs.getHideColumns();
                    // Hidden columns are kept as column numbers in string form. Names that no
                    // longer match a header are dropped.
                    StringTokenizer st = new StringTokenizer(hideColumns, "|");
                    hideCols = new ArrayList(st.countTokens());
                    while (st.hasMoreTokens())
                    {
                         int iHideColNum = getColumnNumber(st.nextToken());
                         if (iHideColNum != -1)
                         {
                              hideCols.add(Integer.toString(iHideColNum));
                         }
                    }


                    //search as configured in database
                    String sSearchData = ucs.getSearchData();
                    // When doSearch is 1, the current search is saved to the user's settings, and
                    // the database is written only if the text differs. When it is 0, any saved
                    // search is cleared. For any other value, the saved search is loaded instead.
                    if (doSearch == 1)
                    {
                         // This is stored in the same four-field layout that the restore branch
                         // below parses back. getColumnName throws if searchColumn does not index
                         // the first header row.
                         String sNewSearchData = getColumnName(searchColumn) + "|" + SearchPredicateEnum.getEnumFromIntValue(searchFunction).db + "|" + getSearchString() + "|" + negateSearchFunction;
                         if (!ucs.getSearchData().equals(sNewSearchData))
                         {
                              ucs.setSearchData(sNewSearchData);
                              GenPerUcsUserConsoleSettingTable.updateUserConsoleSearchData(thr.getDBContext(), ucs);
                         }
                    }
                    else if (doSearch == 0)
                    {
                         if (ucs.getSearchData().length() > 0)
                         {
                              ucs.setSearchData(null);
                              GenPerUcsUserConsoleSettingTable.updateUserConsoleSearchData(thr.getDBContext(), ucs);
                         }
                    }
                    else
                    {
                         // The tokenizer also returns the "|" delimiters, so each one advances
                         // iSearchStage. Empty fields produce no token, so the stored layout is
                         // column|predicate|string|negate, and a missing field just leaves the
                         // current value in place.
                         st = new StringTokenizer(sSearchData, "|", true);
                         int iSearchStage = 0;
                         while (st.hasMoreTokens())
                         {
                              String sToken = st.nextToken();
                              if (sToken.equals("|"))
                              {
                                   iSearchStage++;
                                   continue;
                              }
                              switch (iSearchStage)
                              {
                                   case 0:
                                        searchColumn = getColumnNumber(sToken);
                                        break;
                                   case 1:
                                        searchFunction = SearchPredicateEnum.getEnumFromDbName(sToken).num;
                                        break;
                                   case 2:
                                        searchString = StringUtils.checkString(sToken, null);
                                        break;
                                   case 3:
                                        negateSearchFunction = StringUtils.checkBoolean(sToken, false);
                                        break;
                                   //ignore...
                              }
                         }
                         // A saved search is restored only if the data contains at least one "|"
                         // and its column name still matches a header of the first header row.
                         if (iSearchStage > 0 && searchColumn != -1)
                         {
                              doSearch = 1;
                              hideSearch = false;
                         }
                    }
               }
               else
               {
                    // Users with no stored settings get a page size of 20. A settings row is then
                    // inserted for them, so the next call takes the branch above.
                    setPageSize(StringUtils.checkInt("20", 10));
                    ucs = new GenPerUcsUserConsoleSetting(context.getCompanyId(), context.getSecurityContext().getUserId(), context.getPageId(subMenu), pageSize, null, null, null);
                    GenPerUcsUserConsoleSettingTable.insert(thr.getDBContext(), ucs);
               }
          }
     }

     /**
      * Returns the index of the named column in the first header row, or -1 if there is none. A
      * null name matches nothing.
      */
     private int getColumnNumber(String sColumName)
     {
          String[] aHeaders = ((TableRow) headerRows.get(0)).columns;
          for (int i = 0; i < aHeaders.length; i++)
          {
               if (aHeaders[i].equals(sColumName))
               {
                    return i;
               }
          }

          return -1;
     }

     /**
      * Has no bounds check, so an index outside the first header row throws.
      */
     private String getColumnName(int iColumNumber)
     {
          String[] aHeaders = ((TableRow) headerRows.get(0)).columns;
          return aHeaders[iColumNumber];
     }


     public void setPageSize(int newPageSize)
     {
          // Page size can only change before the table is started, and only to values above 1.
          // This keeps the display window and the fetch size fixed once rows are being rendered.
          if (!tableStarted && newPageSize > 1)
          {
               pageSize = newPageSize;
               if (_ds != null)
               {
                    _ds.setFetchSize(newPageSize);
               }
               minDisplayRow = tableStartAtRow;
               // The display window covers rows minDisplayRow up to, but not including,
               // maxDisplayRow. For example, a start row of 40 and a page size of 20 give rows 40
               // to 59.
               maxDisplayRow = tableStartAtRow + newPageSize;
               // align dsStartAtRow to the first row of its page
               dsStartAtRow = dsStartAtRow - (dsStartAtRow % newPageSize);
          }
     }



     public void addHeader(String[] headers)
     {
          addHeader(headers, null);
     }



     public void addHeader(String[] headers, String[] links)
     {
          addHeader(headers, links, null, "", "");
     }



     public void addHeader(String[] headerText, String[] links, String[] comments)
     {
          addHeader(headerText, links, comments, "", "");
     }




     /**
      * Marks the table as sortable and records the row as a header row. The header flag is set
      * only around addRow, so later rows are added as data rows.
      */
     public void addHeader(String[] headerText, String[] links, String[] comments, String data_before, String data_after)
     {
          sortAble = true;
          sort = true;

          boolean haveLinks = (links != null);
          // Create default string array
          if (!haveLinks)
          {
               links = new String[headerText.length];
          }
          for (int i = 0; i < headerText.length; i++)
          {
     //add nowrap to arguments for this column
               if (haveLinks)
               {
                    links[i] += " nowrap";
               }

               else
               {
                    links[i] = "nowrap";
               }
          }

          header = true;
          addRow(headerText, links, comments, false, data_before, data_after);
          header = false;
     }



     /** Draws top of table. */
     private void startTable()
     {
          startTable(true);
     }


     /** Draws top of table. */
     public void startTable(boolean displayHeader)
     {
          // The default sort column applies only when no sort column was chosen or restored.
          if ((sortColumn < 0) && (defaultSortColumn != -1))
          {
               sortColumn = defaultSortColumn;
          }

          // Rows are sorted before tableStarted is set, and before the header is chosen from the
          // row at minDisplayRow. The header shown therefore matches the first row after sorting.
          if (sort && sortColumn >= 0 && !sortableOveride)
          {
               Collections.sort(tableRows, new CompareRow(sortOrder, sortColumn));
          }

          tableStarted = true;

          AustinContext context = AustinContext.getCurrentContext();
          tableBuffer.append("<table " + outerTableInfo + " " + context.getGUIContext().getLook().getTableAttributes() + ">\n");


          if (headerNum != -1)
          {
               // If the table has no rows, there is no row to take a header number from, so the
               // previous header index is advanced instead.
               if (tableRows.size() > 0)
               {
                    displayingHeader = ((TableRow) tableRows.get(minDisplayRow)).getHeaderNum();
               }
               else
               {
                    displayingHeader++;
               }
          }
          if (title != null && !title.equals(""))
          {
               displayTitle();
          }

          if (dsSearchAble)
          {
               dsDisplaySearch();
          }

          if (searchAble)
          {
               displaySearch();
          }

          tableBuffer.append("<tr><td>\n");


          tableBuffer.append(startTable);
          // show the header that belongs to the first displayed row
          if (headerNum != -1 && tableRows.size() > 0)
          {
               displayingHeader = ((TableRow) tableRows.get(minDisplayRow)).getHeaderNum();
               // When the first displayed row belongs to a later header group, header 0 is drawn
               // as well, but only if alwaysShowFirstHeader is set.
               if (alwaysShowFirstHeader && displayingHeader != 0)
               {
                    displayHeader((TableRow) headerRows.get(0));
               }
          }
          if (headerNum != -1 && tableRows.size() > 0 && displayingHeader != -1)
          {
               header = true;
               displayHeader((TableRow) headerRows.get(displayingHeader));
               header = false;
          }
          // This is set after displayTitle has run, so the title of this table sees the value from
          // any earlier call.
          this.showHeader = displayHeader;
     }


     public void displayTitle()
     {
          AustinContext context = AustinContext.getCurrentContext();

          String buttonText = "";

          // The configure button needs at least one header row. If it cannot be shown,
          // isConfigurable is cleared for the rest of this bean's use.
          if (isConfigurable && headerRows.size() != 0 && showHeader)
          {
               StringBuffer buf = new StringBuffer();


     //in every table grab the set of headers that were added
               buf.append("?headers=\\\"");
               TableRow tableHeaderRow = (TableRow) headerRows.get(displayingHeader);
               String[] headers = tableHeaderRow.getColumns();
               for (int i = 0; i < headers.length; i++)
               {
                    // A "*" before a name marks a required column, and a "*" after it marks a
                    // sortable one. When sortCols is null, every column counts as sortable.
                    if ((requiredColumns != null) && (requiredColumns.length > i) && (requiredColumns[i]))
                    {
                         buf.append("*");
                    }
                    buf.append(headers[i]);

                    try
                    {
                         // append * if the column is sortable
                         if ((sortAble) && ((sortCols == null) || ((sortCols.length > i) && (sortCols[i]))))
                         {
                              buf.append("*");
                              sorted = true;
                         }
                    }
                    catch (ArrayIndexOutOfBoundsException e)
                    {
                         logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_DISPLAYING_TITLE), e);
                    }

                    // Each column is followed by " |", so the headers parameter lists every column
                    // of the displayed header row.
                    buf.append(" |");
               }
               buf.append("\\\"&tableId=" + tableId);
               buf.append("&sortable=" + (sortAble ? "true" : "false"));

               tableBuffer.append(
                    "\n<script language=\"JavaScript\">\n" +
                    "var win_dist = null;\n" +
                    "\n" +
                    "function refresh()\n" +
                    "{\n" +
                    "    location.reload(true);\n" +
                    "}\n" +
                    "\n" +
                    "function openConfigTableWin()\n" +
                    "{\n" +
                    "    if(win_dist == null || win_dist.closed)\n" +
                    "    {\n" +
                    "        win_dist = openTrigoPopupWin(encodeURI(\"" + Tools.getURL(78) + buf + "\"));" + "\n" +
                    "    }" + "\n" +
                    "}" + "\n" +
                    "\n" +
                    "</script>"

                    );

               SubMenu2 sm = context.getMenu(subMenu);
               TopMenu2 tm = sm.getTopSubMenu();
               buttonText = UtilBean.getSubmitButtonJS(context.getImage(1825), "onclick='openConfigTableWin(); return false'", false, null);
               sRightCell =
                    "\n" +
                    "<td align='right' background='" + context.getGUIContext().getColorScheme(tm.getColorSchemeName()).getHeaderImgSrc() + "' noWrap width=200>" +
                    buttonText + "</td>\n";
          }
          else
          {
               isConfigurable = false;
          }

          tableBuffer.append("\n<tr>\n<td>\n");
          tableBuffer.append(context.getGUIContext().getLook().displayRounded(subMenu, title, sRightCell));
          tableBuffer.append("\n</td></tr>\n");

     }


}
