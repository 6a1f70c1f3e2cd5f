package com.ibm.ccd.report.charts;

import java.awt.Color;

/**
 * Holds the data for one pie slice; both percentage fields stay zero until PieChart3D computes
 * them.
 */
public class PieChartDataItem extends ChartDataItem {

    public final static String copyright = "Licensed Material - Property of Acme " + "" + ", 5724-I68. Copyright Acme "
            + "Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted " + "Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/report/charts/PieChartDataItem.java#1 $";

    private static final String cvsTagName = "$Name:  $";

    private Color sliceColor;

    private int sliceOrderPosition;

    /**
     * A whole percent of the total, truncated; PieChart3D adjusts the last slice so that all
     * slices add up to 100.
     */
    private int percentageOfTotal;

    /**
     * Despite the name, this holds the slice's angular extent in degrees, from 0 to 360, which
     * render passes to Arc2D.
     */
    private double percentageOfPie;

    /**
     * Constructor
     * 
     * @param sliceName -
     *            the label for this pie chart value
     * @param sliceValue -
     *            the actual data value
     * @param color -
     *            the slice color
     */

    public PieChartDataItem(String sliceName, double sliceValue, Color color) {
        super(sliceName, sliceValue);
        sliceColor = color;
        percentageOfTotal = 0;
        percentageOfPie = 0.0;
        sliceOrderPosition = 1;
    }

    /**
     * Get the color assigned to this ChartDataItem slice
     */
    public Color getSliceColor() {
        return sliceColor;
    }

    /**
     * Get the order position of this chart data item
     */
    public int getSliceOrderPosition() {
        return sliceOrderPosition;
    }

    /**
     * Set this chart data item percentage of total value
     * 
     * @param percentage
     */
    public void setPercentageOfTotal(int percentage) {
        percentageOfTotal = percentage;
    }

    /**
     * Get this chart data item percentage of total value.
     */
    public int getPercentageOfTotal() {
        return percentageOfTotal;
    }

    /**
     * Set this chart data items percentage of pie
     * 
     * @param percentage
     */
    public void setPercentageOfPie(double percentage) {
        percentageOfPie = percentage;
    }

    /**
     * Get this chart data items percentage of pie
     */
    public double getPercentageOfPie() {
        return percentageOfPie;
    }
}
