package com.ibm.ccd.report.charts;

import java.awt.Color;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

// Demo that writes a line group chart to an image file
public class LineDemo
{

   public static final String copyright =
      "Licensed Material - Property of Example Corp , 5724-I68. " +
                "Copyright Example Corp. 2000, 2007" + " - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure "+
      "restricted by GSA ADP Schedule Contract with Example Corp.";

   private static final String cvsHeader =
      "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/report/charts/LineDemo.java#1 $";
   private static final String cvsTagName = "$Name$";


   private static final String IMAGE_OUTPUT_PATH = "";

   /**
    * Constructor for the LineDemo class.
    */
    public LineDemo() {
        super();
    }

   /**
    * Builds sample data and writes a demo group chart.
    */
   public static void main(String[] args) {
      HashMap hmTemp;
      HashMap<String, HashMap> chartHashMap = new HashMap<String, HashMap>();

      // add this to chartHashMap
      hmTemp = new HashMap<String, String>();
      hmTemp.put("v1", "150");
      hmTemp.put("v2", "160");
      hmTemp.put("v3", "140");

      chartHashMap.put("UNSPC", hmTemp);

      hmTemp = new HashMap<String, String>();
      hmTemp.put("v1", "110");
      hmTemp.put("v2", "140");
      hmTemp.put("v3", "170");

      chartHashMap.put("CTREE", hmTemp);

      hmTemp = new HashMap<String, String>();
      hmTemp.put("v1", "200");
      hmTemp.put("v2", "175");
      hmTemp.put("v3", "225");

      chartHashMap.put("STAN", hmTemp);

      HashMap<String, Color> hmColors = new HashMap<String, Color>();

      hmColors.put("UNSPC", new Color(102, 102, 102));
      hmColors.put("CTREE", new Color(120, 120, 128));
      hmColors.put("STAN", Color.red);

      // Three series of three points each, drawn into a 400 by 300 chart.
      testSmallGroupChart(chartHashMap, "Version", "No.Of Items In Catalog", hmColors, 400, 300);
   }

   private static void testSmallGroupChart(
      HashMap hm,
      String sXlabel,
      String sYlabel,
      HashMap hmColors,
      int width,
      int height)
   {
      GroupChartDataSet gcds = null;
      ChartDataSeries cds = null;
      ChartDataItem cdi = null;
      Object tmpValueHolder;
      Object tmpHashMapName = null;
      double tmpValuePlaceHolder;
      HashMap hmTemp = null;
      boolean firstIteration = true; // is first time loop is execute

      // HashMap iteration order is unspecified, so the order of data sets, and which one starts
      // the series, follows hashing rather than insertion order.
      Iterator iter = hm.keySet().iterator();

      // **************************************************************
      // hm maps each data set name to a HashMap of
      // x label (key) -> value (String)
      // one data set per key
      // **************************************************************
      while (iter.hasNext())
      {
         // read HashMap key which is the data set name
         tmpHashMapName = iter.next();

         // Colors are looked up with the same key as the data set, so a name missing from hmColors
         // gives a null color.
         Color theColor = (Color) hmColors.get(tmpHashMapName);
          gcds =
            new GroupChartDataSet(
               "" + tmpHashMapName,
               "line",
               theColor);

          // **************************************************************
          // read the data points of this data set
          // **************************************************************
          hmTemp = (HashMap) hm.get(tmpHashMapName);

          // walk the HashMap
          Iterator iterTemp = hmTemp.keySet().iterator();
          // **************************************************************
          // read next value
          // **************************************************************
          while (iterTemp.hasNext())
          {
             tmpValueHolder = iterTemp.next();

             // Every value must be a numeric string; anything else throws NumberFormatException,
             // which is not caught here.
             tmpValuePlaceHolder = new Double((String) hmTemp.get(tmpValueHolder)).doubleValue();

             cdi =
                new ChartDataItem(
                   "" + tmpValueHolder,
                   tmpValuePlaceHolder);
   
             // create one cdi and add it to gcds
             gcds.addChartDataItem(cdi);
          }
   
          // **************************************************************
          // The first data set starts the ChartDataSeries, later ones are added to it

          if (firstIteration)
          {
             firstIteration = false;
             cds =
                new ChartDataSeries(
                   gcds);
          }
          else
          {
             cds.addChartDataSet(gcds);
          }
       }

      GroupChart gcImage = new GroupChart(cds, width);

      gcImage.useGridLines(true);
      // The height argument sets the y-axis height, not the full image height.
      gcImage.setYaxisHeight(height);

      // turn on anti-aliasing to get nice rounded lines on the JPEG image
      gcImage.useAntiAliasing(true);
   
      // back ground color
      gcImage.setAxisBackgroundColor(Color.white);
   
      // various label sizes..
      gcImage.setAxisLabelSize(14);
      gcImage.setScaleLabelSize(10);

      gcImage.setLabelXaxis(sXlabel);
      gcImage.setLabelYaxis(sYlabel);

      gcImage.setAxisLabelSize(14);
      gcImage.setScaleLabelSize(10);

      try
      {
         // With an empty prefix the file is written relative to the working directory.
         FileOutputStream out = new FileOutputStream(IMAGE_OUTPUT_PATH + "smallGroupChart.jpg");
         gcImage.generateJPEG(out);

         out.flush();
         out.close();
      }
      catch (IOException ioe)
      {

         // Write failures are dropped without any message, so a missing file is the only sign.
         return;
      }
   }
}
