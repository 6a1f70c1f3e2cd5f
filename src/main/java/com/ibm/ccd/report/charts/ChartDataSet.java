package com.ibm.ccd.report.charts;

import java.util.ArrayList;

/**
 *  A <code>ChartDataSet</code> object represents a collection of
 *  <code>ChartDataItem</code> objects.
 */
public class ChartDataSet 
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 0000-X00. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    
  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/report/charts/ChartDataSet.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  /**
   * list of <code>ChartDataItem</code> items for this data set.
   */
  private ArrayList chartDataItems;

  /**
   * Constructs an empty data set.
   */
  public ChartDataSet()
  {
    // A new data set holds no items. The min and max lookups in GroupChartDataSet need at least
    // one.
    this.chartDataItems = new ArrayList();
  }
  
  /**
   * Adds a data item for this data set.
   *
   * @param dataItem a data item for this object.
   */
  public void addChartDataItem(ChartDataItem dataItem)
  {
    // No check is made, so duplicates and null are kept in insertion order.
    chartDataItems.add(dataItem);    
  }
  
  /**
   * Returns a list of <code>ChartDataItem</code> items.
   *
   * @return a list of <code>ChartDataItem</code> items.
   */
  public ArrayList getChartDataItems()
  {
    // Returns the live list. Items added through it count toward getNumberOfChartDataItems and the
    // subclass min and max.
    return chartDataItems;
  }
  
  /**
   * Returns the total number of data items in this data set.
   *
   * @return the total number of data items in this data set.
   */
  public int getNumberOfChartDataItems(){
    return this.chartDataItems.size();
  }
  

}
