/*
 * Keeps timing statistics for each GUI page and for each database query run while that page is
 * current, and renders them as HTML tables. A static array of PageData slots, one per page id, is
 * built by reset() when the class loads. update() adds a page's elapsed time and updateDB() adds a
 * query's time under the page returned by getCurrentSubMenu(). The two display methods read the
 * same array, order rows with ComparePerf and build the markup with TableBean. Collection is
 * switched on or off once, from configuration, in the static initializer.
 */
package com.ibm.ccd.perf.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;

public class AustinPerformance
{

  public static class PageData extends PerfData
  {
    /**
     * Per-query statistics for this page, keyed by the query id as a decimal string (for example
     * "42") and holding DBData values.
     */
    public HashMap dbData;

    /**
     * Index of this slot in urlPerf; the expand link uses it and displayDbPerf compares it with
     * queryDetail.
     */
    public int urlId;

    public PageData()
    {
      return;
    }
  }// end class

  /**
   * Indexed by page id, which is the same number used as the submenu id, so valid indexes run from
   * 0 to 374.
   */
  public static PageData urlPerf[];

  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Update count above which flushToDb() runs; read once from the "db_perf_dump" setting, with
   * 1000 passed to checkInt as the default.
   */
  private static int MAX_HITS;

  /**
   * True only when the configured collection depth is 5 or more; when false, update() and
   * updateDB() return before touching any statistics.
   */
  private static final boolean COLLECT_AUSTIN_PERF_INFO;

  /**
   * Shared across threads and incremented outside any lock.
   */
  public static int hits;




  public AustinPerformance()
  {
    return;
  }

  /**
   * Replaces the whole array, so every earlier statistic is discarded. Each slot is named from the
   * current context as "page name (page title)", which means a current AustinContext must exist
   * when this runs.
   */
  public static void reset()
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    hits = 0;
    urlPerf = new PageData[375];
    for(int i = 0; i < urlPerf.length; i++)
    {
      urlPerf[i] = new PageData();
      urlPerf[i].name = ctx.getPageName(i) + " (" + ctx.getPageTitle(i) + ")";
      urlPerf[i].dbData = new HashMap();
      urlPerf[i].urlId = i;
    }
    return;
  }

  /**
   * Only sets the hit counter back to zero; the per-page statistics stay as they are.
   */
  public static void flushToDb()
  {
    hits = 0;
    return;
  }

  public static void update(int ref, long time)
  {
    if(!COLLECT_AUSTIN_PERF_INFO) {
      return;
    }

    // Locking the single page slot makes concurrent updates to one page run one after another,
    // while updates to different pages do not block each other. ref must lie in 0..374.
    synchronized(urlPerf[ref])
    {
      urlPerf[ref].update(time, null);
    }
    hits++;
    // With the default of 1000, the 1001st update makes hits exceed MAX_HITS and calls
    // flushToDb().
    if(hits > MAX_HITS)
      flushToDb();
    return;
  }

  // Records a query's time against the current page; returns 0 when no page is active.
  public static int updateDB(int db_ref, String args[], long time)
  {
    // When collection is off this returns 1, the same value as a successful recording.
    if(!COLLECT_AUSTIN_PERF_INFO)
      return 1;
    int url_ref = AustinContext.getCurrentContext().getGUIContext().getCurrentSubMenu();
    if(url_ref < 0)
      return 0;
    synchronized(urlPerf[url_ref])
    {
      HashMap hm = urlPerf[url_ref].dbData;
      // The query time is also added to the page's dbTotal, which displayDbPerf uses for the
      // average DB time and the DB percentage columns.
      urlPerf[url_ref].dbTotal += time;
      // The map key is the query id turned into a string; the display code parses it back with
      // Integer.parseInt.
      if(hm.containsKey("" + db_ref))
      {
        DBData pd = (DBData) hm.get("" + db_ref);
        pd.update(time, args);
      } else
      {
        DBData pd = new DBData();
        pd.update(time, args);
        hm.put("" + db_ref, pd);
      }
    }
    return 1;
  }

  public static String displayDbPerf(HttpServletRequest request, int subMenu, int sortBy, int order, Integer queryDetail)
  {
    String order_list[] = {
      "0", "0", "0", "0", "0", "0", "0", "0", "0"
    };
    // Only the column currently sorted on gets "1" as its link argument, and only when order is 0.
    // For example, sortBy=2 and order=0 gives pageListSortForm(2,1) on the hits header and 0 on
    // all the others. sortBy must lie in 0..8.
    if(order == 0)
      order_list[sortBy] = "1";

    int val = -1;
    // When every page is expanded (queryDetail is -1), the Queries header link passes -2;
    // otherwise it passes -1.
    if(queryDetail.intValue() == -1) {
      val = -2;
    }

    AustinContext ctx = AustinContext.getCurrentContext();
    // The visible columns 4 to 6 use sort keys 8, 6 and 7, so sort keys and column positions do
    // not match one to one. Their order must stay in step with rows[4]..rows[6].
    String headers[] = {
      "<a href='' onclick='pageListSortForm(0," + order_list[0] + "); return false'>" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_PG) + "</a>",
      "<a href='' onclick='pageListSortForm(1," + order_list[1] + "); return false'>" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_TOT_TIME) + "</a>",
      "<a href='' onclick='pageListSortForm(2," + order_list[2] + "); return false'>" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_HITS) + "</a>",
      "<a href='' onclick='pageListSortForm(3," + order_list[3] + "); return false'>" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_AV_TIME) + "</a>",

      "<a href='' onclick='pageListSortForm(8," + order_list[8] + "); return false'>" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_LAST) + "</a>",
      "<a href='' onclick='pageListSortForm(6," + order_list[6] + "); return false'>" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_AV_DB_TIME) + "</a>",
      "<a href='' onclick='pageListSortForm(7," + order_list[7] + "); return false'>%" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_TIME_DB) + "</a>",

      "<a href='' onclick='submitExpandDetail(" + val + "); return false;'>Queries</a>",

    };
    String rows[] = new String[headers.length];

    TableBean table = new TableBean(null, subMenu, ctx.getMessage(ResourceList.PERFORMANCE_INFO_CURRENT_RESULT, null), headers.length, headers, null);
    StringBuffer sb = new StringBuffer(200);

    TreeSet sortedData = new TreeSet(new ComparePerf(sortBy, order));
    for(int x = 0; x < urlPerf.length; x++)
    {
      // Pages with no hits are left out, which also keeps the divisions by count below from
      // dividing by zero.
      if(urlPerf[x].count == 0L)
        continue;
      sortedData.add(urlPerf[x]);
    }

    for (Iterator itr = sortedData.iterator(); itr.hasNext(); ) {
      PageData data = (PageData) itr.next();
      long count = data.count;
      if(data.count == 0L)
        continue;

      rows[0] = "  " + data.name;
      rows[1] = "" + data.total;
      rows[2] = "" + data.count;
      // Integer division truncates: a total of 1000 over 3 hits shows 333.
      rows[3] = "" + (data.total / data.count);
      rows[4] = "" + data.last;
      rows[5] = "" + (data.dbTotal / data.count);
      // For example, a dbTotal of 30 against a total of 120 is formatted as 25%.
      rows[6] = NumberFormat.getPercentInstance().format((float) data.dbTotal / (float) data.total);

      // A queryDetail of -1 expands every page; any other value expands only the page whose urlId
      // equals it.
      boolean showDetail = ( queryDetail.intValue() == -1 ) || ( queryDetail.intValue() == data.urlId );
      if( showDetail )
      {
        // Insert the DB Information
        HashMap hm = data.dbData;
        String headers2[] = {
          "<a href='' onclick='submitExpandDetail(\"-2\"); return false;'>" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_QUERIES, null) + "</a>",
          ctx.getMessage(ResourceList.PERFORMANCE_INFO_MAX, null),
          ctx.getMessage(ResourceList.PERFORMANCE_INFO_MIN, null),
          ctx.getMessage(ResourceList.PERFORMANCE_INFO_AVG, null),
          ctx.getMessage(ResourceList.PERFORMANCE_INFO_LAST, null),
          ctx.getMessage(ResourceList.PERFORMANCE_INFO_VISITS, null),

        };
        TableBean queryTable = new TableBean(request, subMenu, "", headers2.length, headers2,null);
        queryTable.setType(TableBean.TABLE_INNER);
        String detail_rows[] = new String[6];
        for(Iterator iter = hm.keySet().iterator(); iter.hasNext();)
        {
          String db = (String) iter.next();
          DBData pd = (DBData) hm.get(db);
          // Single quotes in the slowest arguments become double quotes before JS escaping,
          // because the onclick attribute is delimited by single quotes. The link label is looked
          // up in QueryXML.QueryName by the numeric query id.
          detail_rows[0] = "<a href='' onclick='queryDetailForm(\"" +  (Integer.parseInt(db))  +"\"" + ", " +
                                                        "\"" + StringUtils.escapeForJS( StringUtils.replaceString( pd.slowestArgs1, "'", "\""))  +"\"" + ", " +
                                                        "\"" + StringUtils.escapeForJS( StringUtils.replaceString( pd.slowestArgs2, "'", "\""))  +"\"" + ", " +
                                                        "\"" + StringUtils.escapeForJS( StringUtils.replaceString( pd.slowestArgs3, "'", "\""))  +"\"" +
                                                                  "); return false'>" + QueryXML.QueryName[Integer.parseInt(db)] + "</a>";

          detail_rows[1] = "" + pd.max;
          detail_rows[2] = "" + pd.min;
          detail_rows[3] = "" + (pd.total / pd.count);
          detail_rows[4] = "" + pd.last;
          detail_rows[5] = "" + pd.count;
          queryTable.addRow(detail_rows);
        }
        rows[7] = queryTable.displayTable();
      }
      else
      {
        // A collapsed page shows a link that passes its own urlId, which is the value that
        // showDetail tests for.
        rows[7] = "<a href='' onclick='submitExpandDetail(" + data.urlId + "); return false;'>" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_CLICK_TO_EXPAND, null) +"</a>";
      }
      long total = data.total;

      table.addRow(rows);
    }
    sb.append(table.displayTable());
    return sb.toString();
  }

  /**
   * Sums each query's statistics over all pages into one row per query name, then sorts the rows.
   * sortBy must lie in 0..5.
   */
  public static String displayQueryStatistics(int subMenu, int sortBy, int order)
  {
    String order_list[] = {
      "0", "0", "0", "0", "0", "0"
    };
    if(order == 0)
      order_list[sortBy] = "1";

    AustinContext ctx = AustinContext.getCurrentContext();
    String headers[] = {
      "<a href='' onclick='queryListSortForm(0," + order_list[0] + "); return false'>" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_QUERY, null) + "</a>",
      "<a href='' onclick='queryListSortForm(1," + order_list[1] + "); return false'>" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_TOTAL_TIME, null) + "</a>",
      "<a href='' onclick='queryListSortForm(2," + order_list[2] + "); return false'>" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_TIMES_EXECUTED, null) + "</a>",
      "<a href='' onclick='queryListSortForm(3," + order_list[3] + "); return false'>" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_AVG, null) + "</a>",
      "<a href='' onclick='queryListSortForm(4," + order_list[4] + "); return false'>" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_MAX, null) + "</a>",
      "<a href='' onclick='queryListSortForm(5," + order_list[5] + "); return false'>" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_MIN, null) + "</a>",
    };
    String rows[] = new String[headers.length];

    HashMap queryList = new HashMap();
    long sumTotals = 0;

    for(int x = 0; x < urlPerf.length; x++)
    {
      if(urlPerf[x].count != 0L)
      {
        HashMap hm = urlPerf[x].dbData;
        for(Iterator iter = hm.keySet().iterator(); iter.hasNext();)
        {
          String db = (String)iter.next();
          String queryName = QueryXML.QueryName[Integer.parseInt(db)];
          DBData pd = (DBData)hm.get(db);

          // Create or merge the aggregated DB stats.
          DBData sumPd = (DBData) queryList.get(queryName);
          // Rows are merged by query name, so the same query run from several pages ends up in one
          // DBData.
          if(null == sumPd) sumPd = new DBData();
          if(sumPd.min > pd.min) sumPd.min = pd.min;
          // The slowest-argument list changes only when this page's max beats the running max.
          // Each non-empty argument that is not already in the list is pushed to the front and the
          // third entry is dropped. For example, (A,B,C) merged with page arguments (X,Y,"")
          // becomes (X,A,B) and then (Y,X,A).
          if(sumPd.max < pd.max)
          {
            sumPd.max = pd.max;
            if(!"".equals(pd.slowestArgs1))
              if(!pd.slowestArgs1.equals(sumPd.slowestArgs1) && !pd.slowestArgs1.equals(sumPd.slowestArgs2) && !pd.slowestArgs1.equals(sumPd.slowestArgs3))
              {
                sumPd.slowestArgs3 = sumPd.slowestArgs2;
                sumPd.slowestArgs2 = sumPd.slowestArgs1;
                sumPd.slowestArgs1 = pd.slowestArgs1;
              }
            if(!"".equals(pd.slowestArgs2))
              if(!pd.slowestArgs2.equals(sumPd.slowestArgs1) && !pd.slowestArgs2.equals(sumPd.slowestArgs2) && !pd.slowestArgs2.equals(sumPd.slowestArgs3))
              {
                sumPd.slowestArgs3 = sumPd.slowestArgs2;
                sumPd.slowestArgs2 = sumPd.slowestArgs1;
                sumPd.slowestArgs1 = pd.slowestArgs2;
              }
            if(!"".equals(pd.slowestArgs3))
              if(!pd.slowestArgs3.equals(sumPd.slowestArgs1) && !pd.slowestArgs3.equals(sumPd.slowestArgs2) && !pd.slowestArgs3.equals(sumPd.slowestArgs3))
              {
                sumPd.slowestArgs3 = sumPd.slowestArgs2;
                sumPd.slowestArgs2 = sumPd.slowestArgs1;
                sumPd.slowestArgs1 = pd.slowestArgs3;
              }
          }

          // Update link text with new slowestArgs
          sumPd.name = "<a href='' onclick='queryDetailForm(\"" +  (Integer.parseInt(db))  +"\"" + ", " +
                                                        "\"" + StringUtils.escapeForJS( StringUtils.replaceString( sumPd.slowestArgs1, "'", "\""))  +"\"" + ", " +
                                                        "\"" + StringUtils.escapeForJS( StringUtils.replaceString( sumPd.slowestArgs2, "'", "\""))  +"\"" + ", " +
                                                        "\"" + StringUtils.escapeForJS( StringUtils.replaceString( sumPd.slowestArgs3, "'", "\""))  +"\"" +
                                                                  "); return false'>" + queryName + "</a>";

          sumPd.total += pd.total;
          sumPd.count += pd.count;
          // This is the grand total across all queries, used below as the base for each query's
          // share.
          sumTotals += pd.total;
          // Save aggregated stats
          queryList.put(queryName, sumPd);
        }
      }
    }

    TableBean queryTable = null;
    rows = new String[headers.length];
    queryTable = new TableBean(null, subMenu,
                               ctx.getMessage(ResourceList.PERFORMANCE_INFO_QUERY_STATS, null),
                               headers.length,
                               headers,
                               null);
    StringBuffer sb = new StringBuffer();

    // Sort and display the aggregated DB data
    TreeSet sortedData = new TreeSet(new ComparePerf(sortBy,order));
    sortedData.addAll(queryList.values());
    for (Iterator iter = sortedData.iterator(); iter.hasNext(); )
    {
      DBData pd = (DBData) iter.next();
      rows[0] = pd.name;
      // For example, a query total of 50 when sumTotals is 200 shows as "50 (25%)".
      rows[1] = pd.total + " (" + NumberFormat.getPercentInstance().format((float) pd.total / (float) sumTotals) + ")";
      rows[2] = "" + pd.count;
      // Every merged row got at least one page entry, and that page had a non-zero count, but this
      // division still relies on the query's own counts adding up to more than zero.
      rows[3] = "" + (pd.total / pd.count);
      rows[4] = "" + pd.max;
      rows[5] = "" + pd.min;

      queryTable.addRow(rows);
    }
    return queryTable.displayTable() + "<P><P>";
  }

  static
  {
    // Runs when the class loads. reset() is called last, so urlPerf is filled before any update
    // can index into it. A depth of 4 leaves collection off, while 5 or more turns it on.
    MAX_HITS = StringUtils.checkInt(Configuration.getValue("db_perf_dump"), 1000);
    int val = StringUtils.checkInt(Configuration.getValue("profiling_info_collection_depth"), -1);
    COLLECT_AUSTIN_PERF_INFO = val >= 5;
    reset();
  }
}
