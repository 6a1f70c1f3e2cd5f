package com.ibm.ccd.report.charts;

import java.util.ArrayList;

/**
 *  A <code>ChartDataSeries</code> object represents a collection of
 *  one or more <code>ChartDataSet</code> objects. A series always
 *  starts with the <code>ChartDataSet</code> given to its constructor.
 *  
 */
public class ChartDataSeries 
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 0000-X00. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/report/charts/ChartDataSeries.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  /**
   * list of <code>ChartDataSet</code> items for this series.
   */
  private ArrayList dataSets;


  /**
   * Creates a chart data series for the given
   * <code>ChartDataSet</code>.
   *
   * @param dataSet the first data set of this series.
   */
  public ChartDataSeries(ChartDataSet dataSet)
  {
    // The list is created before the first data set is added, so the constructor's data set is
    // always at index 0.
    this.dataSets = new ArrayList();

    addChartDataSet(dataSet);
  }

  
  /**
   * Adds a data set for this object. 
   *
   * @param dataSet a data set for this object.
   */
  public void addChartDataSet(ChartDataSet dataSet)
  {
    dataSets.add(dataSet);

  }
  
  /**
   * Returns a list of <code>ChartDataSet</code> items.
   *
   * @return a list of <code>ChartDataSet</code> items.
   */
  public ArrayList getChartDataSets()
  {
    // This is the live list, not a copy. Adding or removing through it changes the series.
    return dataSets;
  }
  
  /**
   * Returns the first data set of the series.
   *
   * @return the first data set.
   */
  public GroupChartDataSet getFirstDataSet()
  {
    // Only GroupChartDataSet objects should be added to a series. Any other ChartDataSet at index
    // 0 makes this cast throw ClassCastException.
    return (GroupChartDataSet)this.dataSets.get(0);
  }
  
  /**
   * Returns the total number of data sets in this data series.
   *
   * @return the total number of data sets in this data series.
   */
  public int getNumberOfDataSets(){
    return this.dataSets.size();
  }
  
  /**
   * Returns all data sets of the specific chart type.
   *
   * @param chartType the chart type
   *
   * @return a list containing all data sets of the given chart type.
   */
  public ArrayList getAllDataSetsOfChartType(String chartType){
    ArrayList selectedItems = new ArrayList();
    for(int index=0; index < getNumberOfDataSets();index++){
      // The same cast applies to every data set, and each must have a non-null chart type.
      GroupChartDataSet GroupChartDataSet = (GroupChartDataSet) dataSets.get(index);
      // Matching ignores case, so "bar" selects a set typed "BAR". A null argument selects
      // nothing, and the original order is kept.
      if(GroupChartDataSet.getChartType().equalsIgnoreCase(chartType) ){
        selectedItems.add(GroupChartDataSet);
      }
    }
    return selectedItems;
    
  }

}
