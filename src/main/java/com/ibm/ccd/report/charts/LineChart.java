/*
 * Draws line series onto a GroupChart's image. Each data set in the list becomes a polyline in its
 * own colour, with a small raised square marker at every point. X positions start half a column
 * past the x origin plus 1 and step by getScaleXwidth. Y is getYorigin − value × getScaleYwidth /
 * getScaleYincrement, so larger values sit higher. For example, an origin of 300, a value of 50, a
 * width of 20 and an increment of 10 give y = 200. When showEndPointLabels is true, the last and
 * first values are written beside their points.
 */
package com.ibm.ccd.report.charts;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.util.ArrayList;

public class LineChart {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/report/charts/LineChart.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    public LineChart() {
    }

    public static void draw(GroupChart groupChart, ArrayList dataSetsLine, boolean useAntialiasing, Stroke stroke) {
        Font valueFont = new Font("Serif", 0, 12);
        Graphics g = groupChart.getImage().getGraphics();
        Graphics2D g2d = (Graphics2D)g;
        String labelString = null;
        if (useAntialiasing) {
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        } else {
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        }
        g2d.setStroke(stroke);
        g2d.setFont(valueFont);
        for (int j = 0; j < dataSetsLine.size(); ++j) {
            GroupChartDataSet dataSet = (GroupChartDataSet)dataSetsLine.get(j);
            g.setColor(dataSet.getColor());
            double Xprev = groupChart.getXorigin() + groupChart.getScaleXwidth() / 2.0 + 1.0;
            // Item 0 is read unconditionally, so every data set needs at least one item.
            ChartDataItem dataItem = dataSet.getChartDataItemAt(0);
            double Yprev = groupChart.getYorigin() - dataItem.getValue() * groupChart.getScaleYwidth() / groupChart.getScaleYincrement();
            double X = Xprev + groupChart.getScaleXwidth();
            int xpoint1 = (int)Xprev;
            int ypoint1 = (int)Yprev;
            g2d.fill3DRect(xpoint1 - 3, ypoint1, 6, 6, true);
            for (int i = 1; i < dataSet.getNumberOfChartDataItems(); ++i) {
                dataItem = dataSet.getChartDataItemAt(i);
                double Y = groupChart.getYorigin() - dataItem.getValue() * groupChart.getScaleYwidth() / groupChart.getScaleYincrement();
                // Each segment starts 3 pixels left of the previous X and ends at the current
                // point.
                g2d.draw(new Line2D.Double(Xprev - 3.0, Yprev, X, Y));
                int xpoint = (int)X;
                int ypoint = (int)Y;
                g2d.fill3DRect(xpoint, ypoint, 6, 6, true);
                Xprev = X;
                Yprev = Y;
                X += groupChart.getScaleXwidth();
            }
            // After the inner loop, dataItem, Xprev and Yprev hold the last point. With a single
            // item they still hold the first point.
            if (!groupChart.showEndPointLabels()) continue;
            // Antialiasing is turned off for the labels, and it stays off for the data sets drawn
            // after this one.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
            g.setColor(Color.black);
            // The value is truncated to int before formatting. The label sits 35 pixels left of
            // and 5 pixels above the last point.
            labelString = groupChart.makeYaxisLabel((int)dataItem.getValue());
            g.drawString(labelString, (int)Xprev - 35, (int)Yprev - 5);
            dataItem = dataSet.getChartDataItemAt(0);
            // The first point is recomputed with the same formula so that its label can sit 3
            // pixels to the right of it.
            Xprev = groupChart.getXorigin() + groupChart.getScaleXwidth() / 2.0 + 1.0;
            Yprev = groupChart.getYorigin() - dataItem.getValue() * groupChart.getScaleYwidth() / groupChart.getScaleYincrement();
            labelString = groupChart.makeYaxisLabel((int)dataItem.getValue());
            g.drawString(labelString, (int)Xprev + 3, (int)Yprev - 5);
        }
    }
}
