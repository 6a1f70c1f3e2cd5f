package com.ibm.ccd.report.charts;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * <p>Draws the bars of a bar chart onto the image of a group chart.</p>
 */
public class BarChart {
    public static final String copyright = 
	    "Licensed Material - Property of IBM , 5724-I68. " +
	    "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication " +
	    "or disclosure restricted by GSA ADP Schedule Contract " +
	    "with IBM Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/report/charts/BarChart.java#1 $";

    private static final String cvsTagName = "$Name:  $";

    public BarChart() {
    }

    /**
     * <p>Draws one bar for each positive item of the first data set.</p>
     * 
     * @param groupChart the chart whose image and scales are used
     * @param dataSetsBar the data sets; only the first one is drawn
     */
    public static void draw(GroupChart groupChart, ArrayList dataSetsBar) {

	GroupChartDataSet dataSet;

	// Only the first data set is drawn. An empty list throws IndexOutOfBoundsException here.
	dataSet = (GroupChartDataSet) dataSetsBar.get(0);

	Graphics2D graphics2D = (Graphics2D) groupChart.getImage().getGraphics();

	graphics2D.setStroke(new BasicStroke(1.0f));

	ChartDataItem dataItem;

	int xOrigin = groupChart.getXorigin();

	// Centres a 10-pixel bar in its slot. With origin 40 and slot width 30, x1 = 40 + 15 - 5 = 50,
	// so the bar spans 50 to 60.
	double x1 = xOrigin + groupChart.getScaleXwidth() / 2.0 - 5.0;
	double y1 = 0.0;
	double diff;

	for (int i = 0; i < dataSet.getNumberOfChartDataItems(); i++) {

	    dataItem = dataSet.getChartDataItemAt(i);

	    y1 = groupChart.getYorigin();

	    // Converts the value to pixels. A value of 25 with a Y width of 20 per increment of 10
	    // gives 50 pixels.
	    diff = dataItem.getValue() * groupChart.getScaleYwidth()
		    / groupChart.getScaleYincrement();

	    // Image y grows downward, so the top of the bar lies above the origin.
	    y1 -= diff;

	    // Zero and negative values draw nothing, but x still advances past their slot.
	    if (diff > 0.0) {
		/* The box area of the bar chart */
		graphics2D.setColor(dataSet.getColor());
		graphics2D.fill(new Rectangle2D.Double(x1, y1, 10.0, diff));

		System.out.println("trail 1: " + "x1:" + x1 + " y1:" + y1
			+ " barheight:" + diff);

		/* The highlight lines of the bar chart */
		graphics2D.setColor(dataSet.getColor().brighter());
		// Light top and left edges with dark right and bottom edges give a raised look. The -1
		// keeps the lines on the last filled row.
		graphics2D.draw(new Line2D.Double(x1, y1, x1 + 10.0, y1));
		graphics2D.draw(new Line2D.Double(x1, y1, x1, y1 + diff - 1.0));

		graphics2D.setColor(dataSet.getColor().darker());
		graphics2D.draw(new Line2D.Double(x1 + 10.0, y1, x1 + 10.0, y1
			+ diff - 1.0));
		graphics2D.draw(new Line2D.Double(x1, y1 + diff - 1.0, x1
			+ 10.0, y1 + diff - 1.0));
	    }

	    x1 += groupChart.getScaleXwidth();
	}
    }
}
