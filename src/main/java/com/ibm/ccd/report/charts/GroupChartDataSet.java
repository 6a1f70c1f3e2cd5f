package com.ibm.ccd.report.charts;

import java.awt.Color;
import java.util.ArrayList;

/**
 * A <code>GroupChartDataSet</code> object is a <code>ChartDataSet</code>
 * with a name, a chart type and a color.
 * 
 *  
 */
public class GroupChartDataSet extends ChartDataSet {
  public static final String copyright = "Licensed Material - Property of Example Corp , 0000-X00. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  
  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/report/charts/GroupChartDataSet.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  /**
   * name of this data set. 
   */
  private String name; 
  
  /**
   * a chart type. 
   */
  private String chartType;
  
  /**
   * a color component. 
   */
  private Color color;
  
  /**
   * the Z-order. 
   */
  private int Zorder;
  
  
  /**
   * Creates a <code>GroupChartDataSet</code> object with a given name, chart
   * type, and color.
   *
   * @param theName a data set name.
   * @param theType a chart type.
   * @param theColor a color component.
   */
  public GroupChartDataSet(String theName, 
                      String theType, 
                      Color theColor)
  {
    this.name       = theName;
    // Values are stored as given, without null checks. ChartDataSeries compares the chart type, so
    // it should not be null.
    this.chartType  = theType;
    this.color      = theColor;
  }

  /**
   * Returns the data set name.
   *
   * @return the data set name.
   */
  public String getName()
  {
    return name;
  }
  
  /**
   * Returns the chart type of this GroupChartDataSet.
   *
   * @return the chart type of this GroupChartDataSet.
   */
  public String getChartType()
  {
    return chartType;
  }
  
  /**
   * Returns the color object for this GroupChartDataSet.
   *
   * @return the color object for this GroupChartDataSet.
   */
  public Color getColor()
  {
    return color;
  }
  
  /**
   * Returns the <code>ChartDataItem</code> object at a given index. 
   *
   * @param index item's position in the list of data items.
   *
   * @return the <code>ChartDataItem</code> object at a given index.
   *
   * @exception IndexOutOfBoundsException If <code>index</code> is out of range
   *  (<code>index &lt; 0 || index &gt;= size()</code>).
   */
    public ChartDataItem getChartDataItemAt(int index) 
    throws IndexOutOfBoundsException
    {
      // Every stored item must be a ChartDataItem, or this cast throws ClassCastException.
      return (ChartDataItem)getChartDataItems().get(index);
    }
    
  
  /**
   * Returns the maximum value for this data set.
   *
   * @return the maximum value for this data set.
   */
    public double getMaximumValue()
    {
      double max = 0D;
      ChartDataItem dataItem = null;
      ArrayList dataItems = this.getChartDataItems();
     
      // Seeding with the first item rather than 0 keeps all-negative sets correct: values -3 and
      // -7 give -3, not 0. An empty set throws IndexOutOfBoundsException here.
      max = ((ChartDataItem) dataItems.get(0)).getValue();
      
      // The loop starts at 1 because index 0 already seeded the result.
      for(int index=1; index < dataItems.size(); index++)
      {
        dataItem = (ChartDataItem) dataItems.get(index);

        if(max < dataItem.getValue()){
          max = dataItem.getValue();
        }
      }
      
      return max;
      
    }
    
  /**
   * Returns the minimum value for this data set.
   *
   * @return the minimum value for this data set.
   */
  public double getMinimumValue()
  {
    double min = 0D;
    ChartDataItem dataItem = null;
    ArrayList dataItems = this.getChartDataItems();
   
    // As with the maximum, the first item seeds the result, so values 4, 2 and 9 give 2. At least
    // one item is required.
    min = ((ChartDataItem) dataItems.get(0)).getValue();
    
    for(int index=1; index < dataItems.size(); index++)
    {
      dataItem = (ChartDataItem) dataItems.get(index);

      if(min > dataItem.getValue()){
        min = dataItem.getValue();
      }
    }
    
    return min;
    
  }

}
