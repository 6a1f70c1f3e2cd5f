package com.ibm.ccd.report.charts;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.util.ArrayList;

/**
 * Creates a pie chart
 */
public class PieChart extends Chart {
	public static final String copyright =
		"Licensed Material - Property of Example Corp , 5724-I68. "
			+ "Copyright Example Corp. 2000, 2007"
			+ " - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final String cvsHeader =
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/report/charts/PieChart.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	private ChartDataSet dataSet;
	private double sumOfValues;
	private int xOffset;
	private int yOffset;
	private int diameter;
	private Legend legend;

	/**
	 * This is the constructor that any user of the class should use.
	 * 
	 * @param theDiameter
	 *            An integer of the diameter of the pie.
	 * @param theDataSet
	 *            A ChartDataSet object that is a set of
	 *            PieChartDataItems
	 */
	public PieChart(int theDiameter, ChartDataSet theDataSet) {
		super();
		sumOfValues = 0;
		xOffset = 5;
		yOffset = 5;
		diameter = theDiameter;
		dataSet = theDataSet;
		// Runs before the image size is set, so every item already holds its share when drawing
		// starts.
		processPieChartData();
		legend = new Legend(theDataSet);

		int imageWidth;
		// The image is at least 160 pixels wide. For example, a diameter of 100 plus two 5-pixel
		// offsets gives 110, so the width becomes 160; a diameter of 200 gives 210.
		if ((theDiameter + (xOffset * 2)) < 160)
		{
			imageWidth = 160;
		}
		else
		{
			imageWidth = theDiameter + (xOffset * 2);
		}
		// The pie, a 5-pixel gap and the legend are stacked vertically. render() places the legend
		// at diameter + yOffset + 5 to match this.
		int imageHeight =
			theDiameter + legend.getImageHeight() + yOffset + 5;
		super.setImageWidth(imageWidth);
		super.setImageHeight(imageHeight);
		super.constructNewImage();
	}

	/**
	 * Totals must exist before any share is computed, and both must run before render(), which
	 * reads the per-item degrees.
	 */
	private void processPieChartData() {

		sumDataItemValues();
		computePercentages();

	}

	@Override
	protected void render() {
		Graphics2D g2d = (Graphics2D) getImage().getGraphics();
		g2d.setRenderingHint(
			RenderingHints.KEY_ANTIALIASING,
			RenderingHints.VALUE_ANTIALIAS_ON);

		// The slice and border loops must both start from this same angle, or the borders will not
		// line up with the slice edges.
		double currentDegrees = 20; // slices start at 20 degrees

		// the legend is drawn centered below the pie
		int x =
			(super.getImageWidth() / 2)
				- (legend.getImageWidth() / 2);
		int y = diameter + yOffset + 5;
		g2d.drawImage(legend.getImage(), x, y, this);

		ArrayList dataItems = dataSet.getChartDataItems();
		// draw the colored slices
		for (int i = 0; i < dataItems.size(); i++) {
			PieChartDataItem dataItem =
				(PieChartDataItem) dataItems.get(i);

			g2d.setColor(dataItem.getSliceColor());

			// Draw the slice of the Pie
			g2d.fill(
				new Arc2D.Double(
					xOffset,
					yOffset,
					diameter,
					diameter,
					currentDegrees,
					dataItem.getPercentageOfPie(),
					Arc2D.PIE));
			// getPercentageOfPie() holds degrees out of 360, not a percentage, so it can be added
			// directly to the angle.
			currentDegrees += dataItem.getPercentageOfPie();

		}
		currentDegrees = 20;
		g2d.setColor(getForegroundColor());
		g2d.setStroke(new BasicStroke(1.5f));
		// Draw the Borders on the pie slices
		for (int i = 0; i < dataItems.size(); i++) {
			PieChartDataItem dataItem =
				(PieChartDataItem) dataItems.get(i);
			// we want to draw from the end of the pie slice
			double sliceBorderDegree =
				currentDegrees + dataItem.getPercentageOfPie();

			// Angles are in degrees counter-clockwise from the positive x axis, the same
			// convention Arc2D uses.
			double cosOfBorder =
				Math.cos(degree2Rad(sliceBorderDegree));
			double sinOfBorder =
				Math.sin(degree2Rad(sliceBorderDegree));

			double borderXend = cosOfBorder * ((double) diameter / 2);
			// screen y grows downwards, so the sine is negated
			double borderYend =
				-(sinOfBorder * ((double) diameter / 2));

			double XpieMiddle = ((double) diameter / 2) + xOffset;
			double YpieMiddle = ((double) diameter / 2) + yOffset;

			g2d.draw(
				new Line2D.Double(
					XpieMiddle,
					YpieMiddle,
					XpieMiddle + borderXend,
					YpieMiddle + borderYend));
			// the next slice starts where this one ends
			currentDegrees += dataItem.getPercentageOfPie();

		}
		// The outline circle is grown by one pixel on each side so it surrounds the filled slices.
		g2d.draw(
			new Ellipse2D.Double(
				xOffset - 1,
				yOffset - 1,
				diameter + 1,
				diameter + 1));
	}

	/**
	 * Adds into sumOfValues rather than resetting it, so it is meant to run once per instance. A
	 * zero total makes every later share NaN or infinite.
	 */
	private void sumDataItemValues() {
		ArrayList dataItems = dataSet.getChartDataItems();
		for (int i = 0; i < dataItems.size(); i++) {
			PieChartDataItem dataItem =
				(PieChartDataItem) dataItems.get(i);
			sumOfValues += dataItem.getValue();
		}

	}

	/**
	 * Integer percentages are truncated, so the last item absorbs the shortfall. For example,
	 * three equal values give 33 + 33 + 33 = 99, so the last item gets 34. The degree shares are
	 * 120 each.
	 */
	private void computePercentages() {
		int percentage100Total =
			0; // using this to catch rounding errors

		double percentage360Total =
			0; // using this to catch rounding errors
		ArrayList dataItems = dataSet.getChartDataItems();
		for (int i = 0; i < dataItems.size(); i++) {
			PieChartDataItem dataItem =
				(PieChartDataItem) dataItems.get(i);
			double percentage360 =
				360 * (dataItem.getValue() / sumOfValues);
			// Running totals include the current item, so at the last entry they cover the whole
			// set.
			percentage360Total += percentage360;

			int percentage100 =
				(int) (100 * (dataItem.getValue() / sumOfValues));
			percentage100Total += percentage100;

			if (i < dataItems.size() - 1){ // if NOT last entry then open as normal
				dataItem.setPercentageOfTotal(percentage100);
				dataItem.setPercentageOfPie(percentage360);
			}else{ // last entry in list and rounding error may need correcting
				// correct for rounding error in 100's
				if (percentage100Total < 100){
					percentage100 += 100 - percentage100Total;
				}else if ((percentage100Total + percentage100) > 100){
					percentage100 -= percentage100Total - 100;
				}
				dataItem.setPercentageOfTotal(percentage100);
				// correct for rounding error in 360's				
				if (percentage360Total < 360){
					percentage360 += 360 - percentage360Total;
				}
				else if (percentage360Total > 360)
				{
					percentage360 -= percentage360Total - 360;
				}
				dataItem.setPercentageOfPie(percentage360);
			}

		}
	}

	/**
	 * Converts degrees to radians
	 * 
	 * @param degrees
	 *            angle in degrees
	 * @return double equivalent in radians
	 */
	private final double degree2Rad(double degrees) {
		// This is pi / 180.
		return 0.017453292519943295 * degrees;
	}
}
