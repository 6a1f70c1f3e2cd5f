/*
 * Builds fixed sample data for pie, 3D pie, line and stacked group charts, then streams each
 * rendered chart into its own JPEG file. Every sample method takes the same path: fill one or more
 * data sets item by item, wrap group data sets in a series, construct the chart, set its display
 * options, then open a file stream, call generateJPEG, and flush and close the stream. The methods
 * share only the IMAGE_OUTPUT_PATH prefix and keep no state between calls, so main could run them
 * in any order. Within each series, every data set carries the same category labels in the same
 * order.
 */
package com.ibm.ccd.report.charts;

import java.awt.Color;
import java.io.FileOutputStream;
import java.io.IOException;

public class ChartDriver {
	/**
	 * Instances carry no fields, and every member that main uses is static, so no object of this
	 * class is needed to produce the images.
	 */
	public ChartDriver() { }
	
	/**
	 * Joined to every output file name by plain string concatenation, with no separator added. A
	 * directory value must therefore end with a path separator, or the file name is glued onto the
	 * last directory name: "out" + "pieChart.jpg" gives "outpieChart.jpg".
	 */
	private static final String IMAGE_OUTPUT_PATH = "";
	
	/**
	 * Writes the sample charts as JPEG files.
	 */
	public static void main(String[] args) {	
		// Each call builds its own data and writes a different file name, so the five calls do not
		// depend on one another. An unchecked exception thrown while building or rendering one
		// chart would leave main before the later calls run.
		testSmallGroupChart();
		testGroupChart();
		testPieChart();
		testFullScreenGroupChart();
		test3dPieChart();
	}
	
	
	/**
	 * create sample pie chart
	 *
	 */
	private static void testPieChart(){
		// A new set is made on each call, so the flat pie and 3D pie samples never share item
		// objects even though their values are identical.
		ChartDataSet dataSet = new ChartDataSet();
		
		// Each item pairs a label, a value and a color. The four values are 65 + 5 + 16 + 14,
		// which sum to 100.
		PieChartDataItem c = new PieChartDataItem("BMW", 65, Color.blue);
		dataSet.addChartDataItem(c);
		// Reassigning the local variable does not affect the item already added; the set still
		// holds the earlier object.
		c = new PieChartDataItem("Dodge", 5, Color.green);
		dataSet.addChartDataItem(c);
		c = new PieChartDataItem("Mercedes", 16, Color.red);
		dataSet.addChartDataItem(c);
		c = new PieChartDataItem("Lexus", 14, Color.white);
		dataSet.addChartDataItem(c);
		
		// All four items are added before the chart is constructed, and nothing is added to the
		// set afterwards.
		PieChart p = new PieChart(180, dataSet);
		
		// The catch below handles an IOException from opening, writing, flushing or closing the
		// stream. The method then returns normally, so main goes on to the next sample.
		try{
			// FileOutputStream creates the file or truncates an existing one, so each run replaces
			// the previous pieChart.jpg instead of appending to it.
			FileOutputStream fout = new FileOutputStream(IMAGE_OUTPUT_PATH + "pieChart.jpg");
			// The chart writes its encoded image into the stream opened here. This method opened
			// the stream, so it also flushes and closes it.
			p.generateJPEG (fout);
			fout.flush();
			fout.close();
		}catch (IOException ex){}
		
	}
	
	
	
	/**
	 * create sample 3d pie chart
	 *
	 */
	private static void test3dPieChart(){
		// Same four labels, values and colors as the flat pie sample, so the two images differ
		// only in the chart class and its size arguments.
		ChartDataSet dataSet = new ChartDataSet();
		
		PieChartDataItem c = new PieChartDataItem("BMW", 65, Color.blue);
		dataSet.addChartDataItem(c);
		c = new PieChartDataItem("Dodge", 5, Color.green);
		dataSet.addChartDataItem(c);
		c = new PieChartDataItem("Mercedes", 16, Color.red);
		dataSet.addChartDataItem(c);
		c = new PieChartDataItem("Lexus", 14, Color.white);
		dataSet.addChartDataItem(c);
		
		// Takes two numeric arguments, 180 and 120, before the data set, where the flat pie
		// constructor takes only 180.
		PieChart3D p = new PieChart3D(180, 120, dataSet);
		
		try{
			// Uses a different file name from the flat pie sample, so one run of main leaves both
			// images on disk.
			FileOutputStream fout = new FileOutputStream(IMAGE_OUTPUT_PATH + "pieChart3D.jpg");
			p.generateJPEG (fout);
			fout.flush();
			fout.close();
		}catch (IOException ex){}
		
	}
	
	/**
	 * create sample line chart
	 *
	 */
	private static void testSmallGroupChart(){
		
		// The second argument is "line" here; the stacked sample passes "stacked" to the same
		// constructor. The third argument gives this set its color.
		GroupChartDataSet dataSet = new GroupChartDataSet("Social Security", "line", Color.red);
		
		// Labels run from "2000" to "2020", so this set holds 21 items, added in ascending label
		// order.
		ChartDataItem c = new ChartDataItem("2000", 15000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2001", 16000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2002", 20500);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2003", 22000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2004", 25000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2005", 27000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2006", 29000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2007", 32000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2008", 37934);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2009", 41237);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2010", 43549);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2011", 45000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2012", 47000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2013", 50500);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2014", 54000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2015", 58000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2016", 62000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2017", 69000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2018", 76000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2019", 86934);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2020", 99237);
		dataSet.addChartDataItem(c);
		
		// The series starts with this first set. Later sets are appended with addChartDataSet, so
		// the set passed here stays first in the series.
		ChartDataSeries dataSeries = new ChartDataSeries(dataSet);
		
		// Pointing the local variable at a new set leaves the set held by the series unchanged.
		// The new set gets the same 21 labels, so both lines cover the same categories.
		dataSet = new GroupChartDataSet("Other Income", "line", Color.blue);
		
		c = new ChartDataItem("2000", 10000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2001", 11000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2002", 15500);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2003", 17000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2004", 20000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2005", 22000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2006", 24000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2007", 27000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2008", 32934);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2009", 36237);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2010", 38549);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2011", 45000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2012", 47000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2013", 55500);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2014", 59000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2015", 62000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2016", 68000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2017", 69000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2018", 74000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2019", 83934);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("2020", 96237);
		dataSet.addChartDataItem(c);
		
		// Appended only after all 21 of its items have been added.
		dataSeries.addChartDataSet (dataSet);
		
		// The second argument is 200 here, against 880 and 600 in the other two group samples.
		GroupChart p = new GroupChart(dataSeries, 200);
		
		// Every option setter runs after construction and before generateJPEG; none is called
		// after the image is written.
		p.setYaxisHeight(190);
		p.useAntiAliasing(true);
		// Axis titles and the legend are turned off, and no axis labels are set. Both of the other
		// group samples set an x and a y axis label.
		p.useAxisTitles(false);
		p.useLegend(false);
		// A yellow axis background is set only in this sample; the other group samples never call
		// this setter.
		p.setAxisBackgroundColor(Color.yellow);
		// Sizes 12 and 10 match the stacked sample. The full-screen sample uses 14 and 12.
		p.setAxisLabelSize(12);
		p.setScaleLabelSize(10);
		
		// Same stream sequence as the pie samples, writing smallGroupChart.jpg.
		try{
			FileOutputStream fout = new FileOutputStream(IMAGE_OUTPUT_PATH + "smallGroupChart.jpg");
			p.generateJPEG (fout);
			fout.flush();
			fout.close();
		}catch (IOException ex){}
		
	}
	
	
	/**
	 * create sample full screen group line chart
	 *
	 */
	private static void testFullScreenGroupChart(){
		// A single line set of 39 yearly items, from "1959" through "1997", added in ascending
		// order.
		GroupChartDataSet dataSet = new GroupChartDataSet("5% of 3-year average assets", "line", Color.red);
		
		ChartDataItem c;
		// The values rise and fall instead of climbing steadily: the lowest is 16488 at "1981" and
		// the highest is 50515 at "1997".
		c = new ChartDataItem("1959", 34490);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1960", 33795);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1961", 38152);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1962", 34197);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1963", 37151);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1964", 39233);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1965", 39935);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1966", 34500);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1967", 37348);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1968", 37909);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1969", 32203);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1970", 30556);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1971", 32210);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1972", 34903);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1973", 27336);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1974", 18355);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1975", 21168);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1976", 23035);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1977", 20202);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1978", 19016);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1979", 18094);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1980", 19106);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1981", 16488);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1982", 18412);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1983", 20192);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1984", 20152);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1985", 24518);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1986", 28582);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1987", 27902);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1988", 29512);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1989", 33780);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1990", 29660);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1991", 34365);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1992", 33633);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1993", 35186);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1994", 32833);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1995", 39843);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1996", 42959);
		dataSet.addChartDataItem (c);
		c = new ChartDataItem("1997", 50515);
		dataSet.addChartDataItem (c);
		
		// This series holds only this one set; nothing is appended before the chart is built.
		ChartDataSeries dataSeries = new ChartDataSeries(dataSet);
		
		// The second argument is 880, the largest of the three group samples.
		GroupChart p = new GroupChart(dataSeries, 880);
		
		// Both axis labels are set here, while the small sample turns axis titles off altogether.
		p.setLabelXaxis ("Simulation Year");
		p.setLabelYaxis ("Asset Value ($ '000)");
		p.setYaxisHeight(375);
		p.useAntiAliasing(true);
		// Dollar signs and end point labels are switched on only in this sample, and grid lines
		// are switched off only here.
		p.useDollarSigns(true);
		p.useGridLines(false);
		p.useEndPointLabels(true);
		// Label sizes 14 and 12 are larger than the 12 and 10 used by the other two group samples.
		p.setAxisLabelSize(14);
		p.setScaleLabelSize(12);
		
		try{
			// Written to fullScreenGroupChart.jpg by the same flush-and-close sequence as the
			// other samples.
			FileOutputStream fout = new FileOutputStream(IMAGE_OUTPUT_PATH + "fullScreenGroupChart.jpg");
			p.generateJPEG (fout);
			fout.flush();
			fout.close();
		}catch (IOException ex){}
		
	}
	
	
	/**
	 * create sample stacked line chart
	 *
	 */
	private static void testGroupChart(){
		
		// Six sets follow, five of type "stacked" and one of type "line". Each has the same 33
		// labels, "58" through "90", in ascending order.
		GroupChartDataSet dataSet = new GroupChartDataSet("Social Security", "stacked", Color.yellow);
		
		// This set is 0 for labels "58" to "65" and positive from "66" onward.
		ChartDataItem c = new ChartDataItem("58", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("59", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("60", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("61", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("62", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("63", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("64", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("65", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("66", 12934);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("67", 13237);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("68", 13549);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("69", 13867);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("70", 14814);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("71", 15162);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("72", 15518);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("73", 15883);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("74", 16256);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("75", 16639);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("76", 17029);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("77", 17430);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("78", 17839);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("79", 18258);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("80", 18687);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("81", 19127);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("82", 19576);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("83", 20036);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("84", 20507);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("85", 20989);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("86", 21482);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("87", 21987);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("88", 22503);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("89", 23032);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("90", 23574);
		dataSet.addChartDataItem(c);
		
		// The series begins with this set. The five later sets are appended in the order they are
		// built below, which fixes their order in the series.
		ChartDataSeries dataSeries = new ChartDataSeries(dataSet);
		
		// Where no named constant is used, the color is given as red, green and blue components,
		// each from 0 to 255.
		dataSet = new GroupChartDataSet("Pension Income", "stacked", new Color(165,118,22));
		
		// The value stays at 8844 through label "69", then at 9342 from "70" through "90".
		c = new ChartDataItem("58", 8844);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("59", 8844);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("60", 8844);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("61", 8844);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("62", 8844);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("63", 8844);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("64", 8844);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("65", 8844);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("66", 8844);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("67", 8844);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("68", 8844);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("69", 8844);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("70", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("71", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("72", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("73", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("74", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("75", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("76", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("77", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("78", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("79", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("80", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("81", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("82", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("83", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("84", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("85", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("86", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("87", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("88", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("89", 9342);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("90", 9342);
		dataSet.addChartDataItem(c);
		
		dataSeries.addChartDataSet (dataSet);
		
		dataSet = new GroupChartDataSet("Other Income", "stacked", new Color(0,255,255));
		
		// Only label "58" has a non-zero value here (36083); every later item is 0.
		c = new ChartDataItem("58", 36083);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("59", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("60", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("61", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("62", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("63", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("64", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("65", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("66", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("67", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("68", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("69", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("70", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("71", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("72", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("73", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("74", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("75", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("76", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("77", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("78", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("79", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("80", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("81", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("82", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("83", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("84", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("85", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("86", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("87", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("88", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("89", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("90", 0);
		dataSet.addChartDataItem(c);
		
		dataSeries.addChartDataSet (dataSet);
		
		// Zero through "69", positive from "70" to "85", and zero again from "86" to "90".
		dataSet = new GroupChartDataSet("Plan Distributions", "stacked", new Color(0,128,0));
		
		c = new ChartDataItem("58", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("59", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("60", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("61", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("62", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("63", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("64", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("65", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("66", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("67", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("68", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("69", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("70", 57902);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("71", 62837);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("72", 68216);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("73", 74086);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("74", 80498);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("75", 87515);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("76", 95207);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("77", 103659);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("78", 112976);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("79", 123293);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("80", 134786);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("81", 147709);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("82", 162462);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("83", 179769);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("84", 201314);
		dataSet.addChartDataItem(c);
		// 252140 at "85" is the largest single item value in this sample.
		c = new ChartDataItem("85", 252140);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("86", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("87", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("88", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("89", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("90", 0);
		dataSet.addChartDataItem(c);
		
		dataSeries.addChartDataSet (dataSet);
		
		dataSet = new GroupChartDataSet("Savings Withdrawn", "stacked", Color.blue);
		
		// Non-zero from "58" to "69" and from "86" to "90", and zero from "70" to "85". This is
		// exactly the reverse of the set before it, so at each label only one of the two sets is
		// non-zero.
		c = new ChartDataItem("58", 51772);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("59", 44573);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("60", 45481);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("61", 47583);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("62", 49784);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("63", 52088);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("64", 54501);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("65", 57027);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("66", 46738);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("67", 49203);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("68", 51791);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("69", 54508);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("70", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("71", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("72", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("73", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("74", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("75", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("76", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("77", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("78", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("79", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("80", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("81", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("82", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("83", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("84", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("85", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("86", 116803);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("87", 123237);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("88", 129985);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("89", 137062);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("90", 144484);
		dataSet.addChartDataItem(c);
		
		dataSeries.addChartDataSet (dataSet);
		
		// All 33 items are 0, yet every label is still added, so this set has the same length and
		// labels as the others in the series.
		dataSet = new GroupChartDataSet("Deficit", "stacked", new Color ( 255,0,0));
		
		c = new ChartDataItem("58", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("59", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("60", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("61", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("62", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("63", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("64", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("65", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("66", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("67", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("68", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("69", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("70", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("71", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("72", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("73", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("74", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("75", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("76", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("77", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("78", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("79", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("80", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("81", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("82", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("83", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("84", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("85", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("86", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("87", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("88", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("89", 0);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("90", 0);
		dataSet.addChartDataItem(c);
		
		dataSeries.addChartDataSet (dataSet);
		
		// The only "line" set in this series. Its values sit close to the total of the stacked
		// sets: at "58" the stacked total is 0 + 8844 + 36083 + 0 + 51772 + 0 = 96699 against
		// 96700. At "86" it is 21482 + 9342 + 0 + 0 + 116803 + 0 = 147627, equal to the line
		// value. At "70" the total is 14814 + 9342 + 57902 = 82058, which is above the line's
		// 80398.
		dataSet = new GroupChartDataSet("Expenses", "line", new Color ( 0,0,0));
		
		c = new ChartDataItem("58", 96700);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("59", 53418);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("60", 54325);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("61", 56427);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("62", 58628);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("63", 60933);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("64", 63345);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("65", 65871);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("66", 68516);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("67", 71285);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("68", 74184);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("69", 77220);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("70", 80398);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("71", 74125);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("72", 77609);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("73", 81257);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("74", 85076);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("75", 89075);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("76", 93261);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("77", 97644);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("78", 102234);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("79", 107039);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("80", 112069);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("81", 117337);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("82", 122852);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("83", 128626);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("84", 134671);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("85", 141000);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("86", 147627);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("87", 154566);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("88", 161831);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("89", 169437);
		dataSet.addChartDataItem(c);
		c = new ChartDataItem("90", 177400);
		dataSet.addChartDataItem(c);
		
		// Appended last, after all five stacked sets.
		dataSeries.addChartDataSet (dataSet);
		
		
		// The second argument is 600 here; the other group samples pass 200 and 880.
		GroupChart p = new GroupChart(dataSeries, 600);
		
		// The apostrophe needs no escaping inside a Java string literal.
		p.setLabelXaxis ("Mary's Age");
		p.setLabelYaxis ("Survivor Income Sufficiency Cash Flow");
		// Sizes 12 and 10, the same as in the small line sample.
		p.setAxisLabelSize(12);
		p.setScaleLabelSize(10);
		
		// Written to groupChart.jpg. As in every sample, flush and close are called only after
		// generateJPEG returns.
		try{
			FileOutputStream fout = new FileOutputStream(IMAGE_OUTPUT_PATH + "groupChart.jpg");
			p.generateJPEG (fout);
			fout.flush();
			fout.close();
		}catch (IOException ex){}
		
	}
	
}
