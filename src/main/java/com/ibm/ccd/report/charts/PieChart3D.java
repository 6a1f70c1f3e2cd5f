/*
 * Draws a pie chart with a depth effect into an image held by the Chart base class, with a legend
 * beneath it. The constructor sums the slice values and stores on each PieChartDataItem a
 * whole-number percentage and an arc angle in degrees. It then builds the Legend and sizes the
 * image around pie and legend. render reads the stored angles, so that pass must run first. render
 * paints the legend, then sixteen stacked copies of the pie from the lowest up, each darker except
 * the top one.
 */
package com.ibm.ccd.report.charts;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Arc2D;
import java.util.ArrayList;

public class PieChart3D extends Chart {

    public final static String copyright = "Licensed Material - Property of Acme " + "" + ", 5724-I68. Copyright Acme "
            + "Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted " + "Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/report/charts/PieChart3D.java#1 $";

    private static final String cvsTagName = "$Name:  $";

    /**
     * Items are cast to PieChartDataItem when read, so the set must hold only that type.
     */
    private ChartDataSet dataSet;

    /**
     * This total is only ever added to, so the summing pass must run once per instance.
     */
    private double sumOfValues;

    private int xOffset;

    private int yOffset;

    /**
     * Width and height give the ellipse bounding one pie layer, not the whole image.
     */
    private int width;

    private int height;

    private Legend legend;

    // ---------------- PUBLIC CONSTRUCTOR --------------------

    /**
     * PieChart3D contructor
     * 
     * @param theWidth
     *            - width of this chart object
     * @param theHeight
     *            - height of this chart object
     * @param theDataSet
     *            - ChartDataSet that contains all the pie chart slices
     */
    public PieChart3D(int theWidth, int theHeight, ChartDataSet theDataSet) {

        sumOfValues = 0;
        xOffset = 5;
        yOffset = 5;

        width = theWidth;
        height = theHeight;

        dataSet = theDataSet;

        processPieChartData();

        legend = new Legend(theDataSet);

        // Both side margins are added, with a floor of 160 pixels: a 200-wide pie gives 210, and a
        // 100-wide pie gives 160.
        int newImageWidth = (theWidth + (xOffset * 2) < 160) ? 160 : theWidth + (xOffset * 2);
        // This leaves room for the pie, its 15-pixel depth, the margin and gap, and the legend;
        // render puts the legend top at the same height + yOffset + 20.
        int newImageHeight = theHeight + legend.getImageHeight() + yOffset + 20;

        super.setImageWidth(newImageWidth);
        super.setImageHeight(newImageHeight);

        super.constructNewImage();
    }

    // ----------- PRIVATE METHODS --------------------------

    /**
     * Process the pie chart required data
     */
    private void processPieChartData() {
        // Percentages divide by the total built here, so this order is required.
        sumDataItemValues();
        computePercentages();
    }

    /**
     * Draw the buffered image for this pie chart.
     */
    @Override
    protected void render() {

        Graphics2D g2 = (Graphics2D) getImage().getGraphics();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        double startAngle = 0;

        // center legend image on center of pie chart
        int xPos = super.getImageWidth() / 2 - legend.getImageWidth() / 2;
        // The deepest layer ends at height + yOffset + 15, so the legend starts 5 pixels below it.
        int yPos = height + yOffset + 20;

        g2.drawImage(legend.getImage(), xPos, yPos, this);

        ArrayList pieChartItems = dataSet.getChartDataItems();

        // Drawing from the deepest layer up lets each higher layer cover the one below, leaving
        // only a darker rim; the last pass, at yOffset, uses the true colours.
        for (int newY = (yOffset + 15); newY >= yOffset; newY--) {
            // Every layer restarts at 20 degrees so the slices line up vertically.
            startAngle = 20;
            for (int i = 0; i < pieChartItems.size(); i++) {
                PieChartDataItem pieChartDataItem = (PieChartDataItem) pieChartItems.get(i);
                if (newY == yOffset) {
                    g2.setColor(pieChartDataItem.getSliceColor());
                } else {
                    g2.setColor(pieChartDataItem.getSliceColor().darker());
                }
                g2.fill(new Arc2D.Double(xOffset, newY, width, height, startAngle, pieChartDataItem.getPercentageOfPie(),
                        Arc2D.PIE));
                // The stored value is an angle in degrees, so adding it gives the next slice's
                // start.
                startAngle += pieChartDataItem.getPercentageOfPie();
            }
        }
    }

    /**
     * Get the ChartDataSet items and sum the data values
     */
    private void sumDataItemValues() {

        ArrayList pieChartItems = dataSet.getChartDataItems();

        for (int i = 0; i < pieChartItems.size(); i++) {

            PieChartDataItem pieChartDataItem = (PieChartDataItem) pieChartItems.get(i);
            sumOfValues += pieChartDataItem.getValue();
        }
    }

    /**
     * Calculate the percentage of total value for each individual PieChartDataItem.
     */
    private void computePercentages() {

        double degrees = 0;
        int totalPercentage = 0;

        ArrayList pieChartItems = dataSet.getChartDataItems();

        for (int i = 0; i < pieChartItems.size(); i++) {

            PieChartDataItem pieChartDataItem = (PieChartDataItem) pieChartItems.get(i);

            double tempDegrees = 360 * (pieChartDataItem.getValue() / sumOfValues);

            degrees += tempDegrees;

            // The cast truncates: for values 1, 1 and 1 each slice gets 33, not 33.33.
            int currentPercentage = (int) (100 * (pieChartDataItem.getValue() / sumOfValues));

            totalPercentage += currentPercentage;

            if (i < pieChartItems.size() - 1) {

                pieChartDataItem.setPercentageOfTotal(currentPercentage);
                pieChartDataItem.setPercentageOfPie(tempDegrees);

            } else {

                // last slice absorbs the rounding remainder
                if (totalPercentage < 100) {
                    // totalPercentage already includes this slice, so three equal values reach 99
                    // here, and the last slice becomes 33 + 1 = 34, making the total 100.
                    currentPercentage += (100 - totalPercentage);
                } else if (totalPercentage + currentPercentage > 100) {
                    currentPercentage -= (totalPercentage - 100);
                }

                pieChartDataItem.setPercentageOfTotal(currentPercentage);

                // Any floating-point shortfall or excess in the angles also goes onto the last
                // slice, so the slices sum to 360 degrees.
                if (degrees < 360) {
                    tempDegrees += (360 - degrees);
                } else if (degrees > 360) {
                    tempDegrees -= (degrees - 360);
                }

                pieChartDataItem.setPercentageOfPie(tempDegrees);
            }
        }
    }

    /**
     * Multiplies by pi over 180, so 180 degrees gives pi.
     */
    private final double degree2Rad(double degrees) {

        return (Math.PI / 180.0 * degrees);
    }
}
