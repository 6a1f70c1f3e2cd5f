package com.ibm.ccd.report.charts;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

public class StackedBarChart {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/report/charts/StackedBarChart.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    public static void draw(GroupChart groupChart, ArrayList dataSetsStacked) {
        // Draws the stacked bar chart.
        // Each bar has a number of segments determined by the number of dataSets in dataSetsStacked.
        // The color of each segment is determined by the corresponding GroupChartDataSet.
        // This code assumes the X and Y labels are already drawn on the group chart
        // and the group chart member variables have been initialized and passed in the parameter
        // groupChart.

        // Get the Graphics2D object from the group chart to do the rendering.
        Graphics2D g2d = (Graphics2D)groupChart.getImage().getGraphics();
        // The +1 starts the first bar just right of the Y axis line.
        double x1 = groupChart.getXorigin() + 1;
        double barHeight = 0;

        // Use the first data set to find the number of bars.
        GroupChartDataSet dataSet = (GroupChartDataSet)dataSetsStacked.get(0);
        // Every data set is read at indexes 0 to numItems-1, so each set needs at least as many
        // items as the first. An empty list fails here.
        int numItems = dataSet.getNumberOfChartDataItems();

        g2d.setStroke(new BasicStroke(1));
        for (int j = 0; j < numItems; j++) {
            // Screen y grows downward, so each column restarts at the X axis and its segments
            // stack upward by subtracting height.
            int Yheight = groupChart.getYorigin();
            // Draw the stacked bars.
            for (int i = 0; i < dataSetsStacked.size(); i++) {
                dataSet = (GroupChartDataSet)dataSetsStacked.get(i);

                // Set the color for the bar.
                g2d.setColor(dataSet.getColor());

                // Get the value of the data item we are going to draw a bar for.
                ChartDataItem dataItem = dataSet.getChartDataItemAt(j);

                // Calculate the number of a pixels tall to draw the bar.
                barHeight = ((dataItem.getValue() * groupChart.getScaleYwidth()) / groupChart.getScaleYincrement());

                // Set the starting Y for the bar. The bar will be drawn bar from near the X axis.
                double y1 = Yheight - barHeight;

                // Draw the bar.
                if (barHeight > 0)
                {
                    // Segment height is value * scaleYwidth / scaleYincrement. For example, value
                    // 30 with 20 pixels per increment of 10 gives 60 pixels.
                    g2d.fill(new Rectangle2D.Double(x1, y1, groupChart.getScaleXwidth(), barHeight));

                    // Draw the lines on the bar to give it a 3D effect.
                    g2d.setColor(dataSet.getColor().brighter());
                    // The -1 offsets keep the edge lines inside the filled rectangle. Lighter top
                    // and left edges with darker right and bottom edges give the raised look.
                    g2d.draw(new Line2D.Double(x1, y1, x1 + groupChart.getScaleXwidth() -1, y1));
                    g2d.draw(new Line2D.Double(x1, y1, x1, y1 + barHeight - 1));
                    g2d.setColor(dataSet.getColor().darker());
                    g2d.draw(new Line2D.Double(x1 + groupChart.getScaleXwidth() -1, y1, x1 + groupChart.getScaleXwidth() -1, y1 + barHeight-1));
                    g2d.draw(new Line2D.Double(x1, y1 + barHeight - 1, x1 + groupChart.getScaleXwidth() -1, y1 + barHeight - 1));
                }
                // Update the Y for the next bar segment.
                Yheight = (int)(Yheight - barHeight);
            }
            // Update X so that we can draw the next bar.
            x1 = x1 + groupChart.getScaleXwidth();
        }
    }
}
