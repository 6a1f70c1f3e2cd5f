package com.ibm.ccd.report.charts;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

//------------------------------------------------------
//Brief description: Derived from @see Chart.java. Supports one or more line charts, a bar chart,
//                   and a stacked bar chart.
//------------------------------------------------------
public class GroupChart extends Chart {

    static final public String copyright = "Licensed Material - " +
        "Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights " +
        "Reserved. US Government Users Restricted Rights - Use, " + "duplication or disclosure restricted by GSA "
        + "ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/report/charts/GroupChart.java#1 $";
    private static final String cvsTagName = "$Name$";

    public static final String TYPE_LINE = "line";
    public static final String TYPE_BAR = "bar";
    public static final String TYPE_STACKED = "stacked";

    // For x-axis: showXticks constants 
    public static final byte X_SCALE_SHOW_TICKS_NONE = 0;
    public static final byte X_SCALE_SHOW_TICKS_ALL = 1;
    public static final byte X_SCALE_SHOW_TICKS_ONLY_WITH_LABELS = 2;

    private int numGridLines;
    private int scaleYmin;
    private int scaleYmax;
    private int scaleYincrement;
    private int scaleYwidth;
    private double scaleXwidth;
    private byte showXticks;
    private int Xorigin;
    private int Yorigin;
    private int YaxisHeight;
    private double XaxisWidth;
    private int XaxisFilter;
    private final int axisPadding = 5;
    private ChartDataSeries dataSeries;
    private Legend legend;
    private String labelXaxis;
    private String labelYaxis;
    private boolean haveLegend;
    private boolean haveAxisTitles;
    private boolean haveAntiAliasing;
    private boolean haveDollarSigns;
    private boolean haveGridLines;
    private boolean haveEndPointLabels;
    private Font axisLabelFont;
    private Font scaleFont;
    private Color axisBackgroundColor;
    private Stroke stroke;
    private int originalWidth;

    /**
     * Constructs a <code>GroupChart</code> with given width.
     *
     * @param 	theDataSeries - @see ChartDataSeries object with appropriate dataset(s) to show
     * @param	width         - width the chart should be.
     *
     */
    public GroupChart(ChartDataSeries theDataSeries, int width) {
        dataSeries = theDataSeries;
        axisLabelFont = new Font("Helvetica", Font.BOLD, 11);
        scaleFont = new Font("Serif", Font.PLAIN, 11);
        setNumGridLines(6);
        setScaleYIncrement(0);
        setYaxisHeight(245);
        useLegend(true);
        useAxisTitles(true);
        useAntiAliasing(true);
        useDollarSigns(false);
        useGridLines(true);
        useEndPointLabels(false);
        // 1 is X_SCALE_SHOW_TICKS_ALL.
        showXticks = 1;

        //remember the requested width; render() may widen the image to make room for the legend
        originalWidth = width;
        // A width of 0 makes render and the x-scale calculations fall back to getImageWidth().
        super.setImageWidth(originalWidth);
        axisBackgroundColor = Color.white;
    }

    /**
     * Constructs a <code>GroupChart</code> with given width and height.
     *
     * @param 	theDataSeries - @see ChartDataSeries object with appropriate dataset(s) to show
     * @param	width         - width the chart should be.
     * @param	height        - height the chart should be.
     *
     */
    public GroupChart(ChartDataSeries theDataSeries, int width, int height) {
        this(theDataSeries, width);
        super.setImageHeight(height);
    }

    /**
     * Tells the system whether to display a legend.
     *
     * @param 	visible - If this is false, no legend displayed, if true, include a legend.
     *
     */
    public void useLegend(boolean visible) {
        haveLegend = visible;
    }

    private boolean showLegend() {
        return haveLegend;
    }

    /**
     * Tells the system whether to display dollar signs with values.
     *
     * @param 	useThem - If this is false, no dollar signs, if true, prefix values with a dollar sign.
     *
     */
    public void useDollarSigns(boolean useThem) {
        haveDollarSigns = useThem;
    }

    protected boolean showDollarSigns() {
        return haveDollarSigns;
    }

    /**
     * Tells the system whether to display background grid.
     *
     * @param 	useThem - If this is false, no grid, if true, include a grid.
     *
     */
    public void useGridLines(boolean useThem) {
        haveGridLines = useThem;
    }

    protected boolean showGridLines() {
        return haveGridLines;
    }

    /**
     * Sets the style of the line used to draw Line chart type.
     *
     * @param 	stroke - the desired stroke (line style).
     *
     */
    public void setLineChartStroke(Stroke stroke) {
        this.stroke = stroke;
    }

    /**
     * Tells the system whether to display endpoint labels (on top of each point).
     *
     * @param 	useThem - If this is false, no labels, if true, include a labels.
     *
     */
    public void useEndPointLabels(boolean useThem) {
        haveEndPointLabels = useThem;
    }

    protected boolean showEndPointLabels() {
        return haveEndPointLabels;
    }

    /**
     * Sets up font size to be used on chart scale
     *
     * @param size     - font size
     */
    public void setScaleLabelSize(int size) {
        scaleFont = new Font("TimesRoman", Font.PLAIN, size);
    }

    /**
     * Sets up font size to be used on chart axis text
     *
     * @param size     - font size
     */
    public void setAxisLabelSize(int size) {
        axisLabelFont = new Font("Serif", Font.BOLD, size);
    }

    /**
     * Turns on anti-aliasing for certain types of charts.
     *
     * @param 	useIt - true if want anti-aliasing, false otherwise.
     *
     */
    public void useAntiAliasing(boolean useIt) {
        haveAntiAliasing = useIt;
    }

    private boolean drawAntiAliased() {
        return haveAntiAliasing;
    }

    /**
     * Sets the background color of a chart.
     *
     * @param c - color.
     *
     */
    public void setAxisBackgroundColor(Color c) {
        axisBackgroundColor = c;
    }

    /**
     * Tells the system whether to print axis titles.
     *
     * @param 	visible - true if want axis titles, false otherwise.
     *
     */
    public void useAxisTitles(boolean visible) {
        haveAxisTitles = visible;
    }

    private boolean showAxisTitles() {
        return haveAxisTitles;
    }

    /**
     * Sets label for the x-axis.
     *
     * @param label     - the label to be displayed along the x-axis.
     */
    public void setLabelXaxis(String label) {
        labelXaxis = label;
    }

    /**
     * Sets label for the y-axis.
     *
     * @param label     - the label to be displayed along the y-axis.
     *
     */
    public void setLabelYaxis(String label) {
        labelYaxis = label;
    }

    /**
     * Sets number of y axis grid lines.
     *
     * @param num     - number of gridlines to be displayed along the y-axis.
     *
     */
    public void setNumGridLines(int num) {
        // render divides the y-axis into this many steps, so the value must be at least 1 when
        // rendering.
        numGridLines = num;
    }

    /******************************
     * Protected Methods
     *****************************/

    protected Font getScaleLabelFont() {
        return scaleFont;
    }

    protected Font getAxisLabelFont() {
        return axisLabelFont;
    }

    protected int getScaleYwidth() {
        return scaleYwidth;
    }

    protected int getScaleYincrement() {
        return scaleYincrement;
    }

    protected int getXorigin() {
        return Xorigin;
    }

    protected int getYorigin() {
        return Yorigin;
    }

    private int getXaxisFilter() {
        return XaxisFilter;
    }

    private int getScaleYmax() {
        return scaleYmax;
    }

    public double getScaleXwidth() {
        return scaleXwidth;
    }

    private ChartDataSeries getChartDataSeries() {
        return dataSeries;
    }

    /* ---------------------------------
     * Picks a "round" increment for the y-axis labels.
     * The range (scaleRange) is divided by the number of grid lines and the
     * result is rounded up to the next value of the series 1, 2, 5, 10, 20, 50, 100, ...
     * If there are no grid lines the whole range is returned; a negative range yields 1.
     *-----------------------------------*/
    private int computeScaleYincrement(double scaleRange) {
        int increment = 0;
        double incDivisor;
        //multipliers applied in turn to produce the series 1, 2, 5, 10, 20, 50, ...
        double[] vector = {2.0, 2.5, 2.0};
        double lowerIncr = 1.0; // Largest candidate increment below the target so far.
        int j = -1; // index within the vector, advanced before each multiplication and wrapped after the last element

        // With no grid lines the whole range becomes a single step, so a zero range gives an
        // increment of 0.
        if (numGridLines <= 0) {
            increment = (int) scaleRange;
        } else {

            //compute the unit increment, or the quotient of the total range of y axis divided by the number 
            //of increments in which that range is to be displayed.
            incDivisor = scaleRange / (double) numGridLines;
            // lowerIncr is still 1.0 here, so this test is really incDivisor < 0. Only a negative
            // range reaches it. A range of 0 (all values 0) falls into the next branch and also
            // yields 1.
            if (incDivisor < lowerIncr - 1.0) {
                increment = 1;
            } else {
                if (incDivisor <= lowerIncr) {
                    increment = (int) lowerIncr;
                } else {
                    //step through the series until the candidate reaches the unit increment
                    double increm = 1.0;
                    // Starting from 1.0, j cycles 0, 1, 2, 0, ..., so the factors are 2, 2.5, 2,
                    // 2, 2.5, 2, ... and the candidates run 1, 2, 5, 10, 20, 50, 100, 200.
                    // Example: a range of 700 with 6 grid lines gives incDivisor 116.7, and the
                    // loop stops at 200.
                    while (increm < incDivisor) {
                        lowerIncr = increm;

                        if (j < 2) {
                            j++;
                        } else {
                            j = 0;
                        }

                        increm *= vector[j];
                    }

                    increment = (int) increm;
                }
            }
        }

        return increment;
    }

    /*--------------------
     * Labels the x-axis.
     * -------------------*/
    private void createXaxisLabel(FontMetrics fm, int numItems) {

        Graphics g = super.getImage().getGraphics();
        g.setColor(super.getForegroundColor());
        g.setFont(getAxisLabelFont());

        // Center the label below the plot area
        double xAxisWidth = getXorigin() + getScaleXwidth() * numItems;
        // Example: Xorigin 40, a plot 400 px wide and a 100 px label give Xpos 170. Adding Xorigin
        // / 2 gives 190, so the label's centre at 240 matches the plot's centre, 40 + 200.
        double Xpos = (xAxisWidth - fm.stringWidth(labelXaxis)) / 2.0;
        // Placed below the x-axis names by one axis-font line plus 20 px.
        g.drawString(labelXaxis, (int) Xpos + Xorigin / 2, Yorigin + fm.getHeight() + 20);
    }

    /*--------------------
     * Labels the y-axis.
     * -------------------*/
    private void createYaxisLabel(FontMetrics fm) {
        // Centres the title along the y-axis length. A title longer than Yorigin starts at the top
        // edge instead.
        int labelYpos = (fm.stringWidth(labelYaxis) > Yorigin) ? 0 : (Yorigin - fm.stringWidth(labelYaxis)) / 2;

        //Create an image sized to the label to draw the rotated text on, with extra room so no chopping occurs
        BufferedImage img = new BufferedImage(fm.getHeight(),
            fm.stringWidth(labelYaxis + "&&"),
            BufferedImage.TYPE_INT_RGB);
        Graphics g_img = img.getGraphics();
        g_img.setColor(super.getBackgroundColor());
        g_img.fillRect(0, 0, fm.getHeight() + 1, fm.stringWidth(labelYaxis + "&" + 1));
        g_img.setFont(getAxisLabelFont());
        Graphics2D g2d = (Graphics2D) g_img;
        // After this rotation, user x runs up the image from the bottom and user y runs to the
        // right. Text drawn at negative x therefore reads bottom to top inside the image.
        g2d.rotate(-Math.PI / 2.0); // must provide angle in radians
        g_img.setColor(new Color(228, 228, 228));
        // Covers the image in the rotated system, so the title strip ends up light gray whatever
        // was filled before.
        g_img.fillRect(-500, -500, 1000, 1000); // fill the rotated coordinate system with an arbitrarily large rectangle before the label is drawn
        g_img.setColor(super.getForegroundColor());
        //since g_img is rotated, position the text from the bottom of the image, which becomes the top once the image is upright
        g_img.drawString(labelYaxis, -fm.stringWidth(labelYaxis + "&&"), fm.getHeight() - fm.getLeading() - fm.getDescent());

        //copy the label onto the chart image
        Graphics g = super.getImage().getGraphics();
        g.drawImage(img, 0, labelYpos, this);
    }

    private void setScaleYmax(int max) {
        scaleYmax = max;
    }

    /**
     * Sets the minimum value to which a chart will be scaled along the y-axis.
     *
     * @param min     - the value.
     *
     */
    public void setScaleYmin(int min) {
        scaleYmin = min;
    }

    /**
     * Sets the increment used between values along the y-axis.
     * Note that render() computes its own increment from the data.
     *
     * @param increment     - the value.
     *
     */
    public void setScaleYIncrement(int increment) {
        scaleYincrement = increment;
    }

    /**
     * Sets the height of the y-axis -- used to set desired proportions.
     *
     * @param height     - the value.
     *
     */
    public void setYaxisHeight(int height) {
        // Becomes Yorigin, the pixel y of the x-axis. The grid is laid out upward from it.
        YaxisHeight = height;
    }

    /**
     * Sets if x-axis tick labels shall be displayed.
     *
     * @param showTicksConstant     - can be one of the following:
     *                                <ul>
     *                                <li><code>X_SCALE_SHOW_TICKS_NONE</code> - do not show ticks on the 
     *                                x-axis
     *                                <li><code>X_SCALE_SHOW_TICKS_ALL</code> - show ticks on the x-axis
     *                                for all items.
     *                                <li><code>X_SCALE_SHOW_TICKS_ONLY_WITH_LABELS</code> - only show 
     *                                ticks on the x-axis when labels are also going to be visible.
     *                                </ul>
     *
     */
    public void setShowXaxisTickMarks(byte showTicksConstant) {
        showXticks = showTicksConstant;
    }

    private byte getShowXaxisTickMarks() {
        return showXticks;
    }

    /*--------------------
     * Computes the x position of the origin from the widest y-axis label
     * and, if shown, the y-axis title.
     * -------------------*/
    private void computeXoriginPosition(FontMetrics sfMetrics, FontMetrics alfMetrics) {
        int widestLabelSize;

        // Chooses by the width of the plain digits, then measures the formatted label with commas
        // and any dollar sign, since that is what gets drawn.
        int scaleYtop = scaleYmin + numGridLines * scaleYincrement; // value of the top grid label
        if (sfMetrics.stringWidth(String.valueOf(scaleYtop)) > sfMetrics.stringWidth(String.valueOf(scaleYmin))) {
            widestLabelSize = sfMetrics.stringWidth(makeYaxisLabel(scaleYtop));
        } else {
            widestLabelSize = sfMetrics.stringWidth(makeYaxisLabel(scaleYmin));
        }

        Xorigin = widestLabelSize + 10; //pad with some space between numeric label and bar
        if (showAxisTitles()) {
            // Leaves room for the rotated y-axis title, whose image is one axis-font line high in
            // width and is drawn at x = 0.
            Xorigin += alfMetrics.getHeight();
        }
    }

    /*--------------------
     * Sets the y position of the origin from the requested y-axis height.
     * -------------------*/
    private void computeYoriginPosition() {
        Yorigin = YaxisHeight;
    }

    /*--------------------
     * Finds the largest value over all data sets. For stacked data sets the
     * values of each item are summed across the sets first.
     * -------------------*/
    private int findMaxValue() {
        // -1 marks "nothing found yet". A negative candidate replaces it but still counts as not
        // found, so the result is never negative.
        int max = -1;
        int sum = 0;

        GroupChartDataSet dataset = dataSeries.getFirstDataSet();
        // The first data set's item count drives the stacked sums, so every stacked set needs at
        // least that many items.
        int size1 = dataset.getNumberOfChartDataItems();
        ArrayList dataSets = null;

        // stacked bar charts
        dataSets = dataSeries.getAllDataSetsOfChartType(TYPE_STACKED);
        if (dataSets != null) {
            for (int j = 0; j < size1; j++) {
                sum = 0;
                for (int i = 0; i < dataSets.size(); i++) {
                    dataset = (GroupChartDataSet) dataSets.get(i);
                    ChartDataItem item = dataset.getChartDataItemAt(j);
                    // Each value is truncated to int before summing, so fractions are lost per
                    // item rather than on the total.
                    sum += (int) item.getValue();
                }
                if (max < 0) {
                    max = sum;
                } else if (sum > max) {
                    max = sum;
                }
            }
        }

        // line charts
        dataSets = dataSeries.getAllDataSetsOfChartType(TYPE_LINE);
        if (dataSets != null) {
            for (int i = 0; i < dataSets.size(); i++) {
                dataset = (GroupChartDataSet) dataSets.get(i);
                int d = (int) dataset.getMaximumValue();
                if (max < 0) {
                    max = d;
                } else if (d > max) {
                    max = d;
                }
            }
        }

        // bar charts
        dataSets = dataSeries.getAllDataSetsOfChartType(TYPE_BAR);
        if (dataSets != null) {
            for (int i = 0; i < dataSets.size(); i++) {
                dataset = (GroupChartDataSet) dataSets.get(i);
                int d = (int) dataset.getMaximumValue();
                if (max < 0) {
                    max = d;
                } else if (d > max) {
                    max = d;
                }
            }
        }

        // no non-negative value found, use 0 as the base of the graph
        if (max < 0) {
            max = 0;
        }

        return max;
    }

    /*--------------------
     * Determines how x-axis labels are written based on number of labels and
     * pixel width of graph display on client.
     * -------------------*/
    private void performScaleXcalcs(ArrayList dataItems, int numItems, FontMetrics fm) {
        // Must run after computeXoriginPosition, because the available width subtracts Xorigin.
        XaxisFilter = 1; //by default initially make it every item can be displayed along x axis

        // available width: the requested width (or the image width if none was given) minus origin and padding
        XaxisWidth = (originalWidth == 0) ? super.getImageWidth() : originalWidth;
        XaxisWidth -= Xorigin;
        XaxisWidth -= axisPadding;

        int w = 0;
        int lengthOfTextName = 0;
        for (int i = 0; i < dataItems.size(); i++) {
            w = fm.stringWidth(((ChartDataItem) dataItems.get(i)).getName()); //get width in pixels of current item's name
            if (w > lengthOfTextName) {
                System.out.println("widest name:" + ((ChartDataItem) dataItems.get(i)).getName());
                lengthOfTextName = w;
            }
        }

        //each label needs the width of the longest text string + 6 pixels
        int padding = 6;
        int totalPaddingNeeded = (dataItems.size() * (lengthOfTextName + padding)) / XaxisFilter;
        // if every label fits, just compute the scale;
        // otherwise calculate XaxisFilter so that only every n-th label is written
        if (totalPaddingNeeded < (XaxisWidth - lengthOfTextName)) {
            scaleXwidth = (XaxisWidth - lengthOfTextName) / numItems;
        } else {
            double numberLabelsCanDisplay = XaxisWidth / (double) (lengthOfTextName + padding);
            // Continuing the example: 455 / 56 = 8.1 labels fit, and 10 / 8.1 = 1.23 rounds up to
            // 2, so every second name is drawn. Adding just under 1 before truncating leaves an
            // exact whole quotient unchanged.
            XaxisFilter = (int) ((dataItems.size() / numberLabelsCanDisplay) + .9999999); //round up
            // One label slot is held back from the plot width. Here (455 - 56) / 10 gives 39.9 px
            // per item.
            scaleXwidth = (XaxisWidth - (lengthOfTextName + padding)) / numItems;
        }
        //set the XaxisWidth to be the width of the number of dataItems that will be displayed
        XaxisWidth = scaleXwidth * (dataItems.size() + 1);
    }

    /*--------------------
     * Adds commas to numeric values for display.
     * -------------------*/
    protected String makeYaxisLabel(int val) {
        StringBuffer stb = new StringBuffer(String.valueOf(val));
        stb = stb.reverse();
        // Works on the reversed digits. Each inserted comma lengthens the buffer by one, so the
        // next position is 4 further on. Example: 1234567 reverses to 7654321, becomes 765,432,1
        // and reverses back to 1,234,567.
        for (int i = 3; i < stb.length(); i = i + 4) {
            stb.insert(i, ",");
        }

        stb = stb.reverse();

        // The dollar sign is added after grouping, so it is never counted as a digit.
        if (showDollarSigns()) {
            stb.insert(0, "$");
        }

        return stb.toString();
    }

    /**
     * Implementation (part of Chart) that is responsible for rendering the desired
     * Chart.
     */
    @Override
    protected void render() {
        // scaleYmax is the largest value over all data sets;
        // for the TYPE_STACKED data sets it is the largest per-item sum
        scaleYmax = findMaxValue();
        scaleYmin = 0; //always zero
        // The increment depends on scaleYmax, and computeXoriginPosition measures the widest y
        // label. Both must therefore be set before the origin and the image size are worked out.
        scaleYincrement = computeScaleYincrement(scaleYmax - scaleYmin);

        // Font metrics need a Graphics, so they are taken from the image as it stands before it is
        // resized below.
        Graphics2D g2d = (Graphics2D) super.getImage().getGraphics();
        FontMetrics sfMetrics = g2d.getFontMetrics(getScaleLabelFont());
        FontMetrics alfMetrics = g2d.getFontMetrics(getAxisLabelFont());

        // Set the position of the x and y axes origins within the image.
        computeXoriginPosition(sfMetrics, alfMetrics);
        computeYoriginPosition();
        int xAxisWidth;
        xAxisWidth = (originalWidth == 0) ? super.getImageWidth() : originalWidth;
        // Image height is the plot height plus one scale-font line for the x-axis names and one
        // axis-font line for the x-axis title, plus the 20 px gap above that title when shown.
        int yAxisHeight = getYorigin() + sfMetrics.getHeight() + alfMetrics.getHeight();
        if (showAxisTitles()) {
            yAxisHeight += 20;
        }

        if (showLegend()) {
            legend = new Legend(getChartDataSeries());
            // The legend adds 30 px of height and 10 px of width. The plot itself still uses
            // originalWidth.
            yAxisHeight += 30 + legend.getImageHeight();
            xAxisWidth += 10 + legend.getImageWidth();
        }
        super.setImageHeight(yAxisHeight);
        super.setImageWidth(xAxisWidth);
        // All sizes must be set before this call. Drawing afterwards uses a Graphics fetched again
        // from getImage(), not the one taken above.
        super.constructNewImage();

        yAxisHeight = 0; // Y axis height will now be used to increment through the y scale values
        g2d = (Graphics2D) super.getImage().getGraphics();

        g2d.setColor(super.getForegroundColor());
        String Xlabel;
        int x_label_height, xlabel_width;

        // The first data set supplies the item count and the x-axis names for every chart type.
        ChartDataSet dataset = getChartDataSeries().getFirstDataSet();
        ArrayList dataItems = dataset.getChartDataItems();
        int numItems = dataset.getNumberOfChartDataItems();

        // Must come before the axis titles, because createXaxisLabel centres on scaleXwidth *
        // numItems.
        performScaleXcalcs(dataItems, numItems, sfMetrics);

        // Add the axis labels
        if (showAxisTitles()) {
            // labelXaxis and labelYaxis must both be set while axis titles are on (the default),
            // because their widths are measured.
            createYaxisLabel(alfMetrics);
            createXaxisLabel(alfMetrics, numItems);
        }

        // -------------------------------------------------------
        // Compute and draw the y-axis scale of values
        //
        double xPosition;
        String Ylabel; // Must convert the actual value to a label for graph on y-axis
        int y_label_width;
        // Pixel spacing between grid lines, using integer division. Yorigin 245 with 6 lines gives
        // 40, which puts the top line at y = 5. numGridLines must be at least 1 here.
        scaleYwidth = (Yorigin - 5) / numGridLines;

        // Fill the plot background and draw the left and right borders
        g2d.setColor(new Color(255, 255, 255));
        // Starts one pixel right of the y-axis line so the fill does not cover it.
        g2d.fill(new Rectangle2D.Double(Xorigin + 1, Yorigin - scaleYwidth * numGridLines, getScaleXwidth() * numItems,
            scaleYwidth * numGridLines)); // fill the diagram with a white rectangle
        g2d.setColor(new Color(101, 101, 101));
        g2d.setStroke(new BasicStroke((float) .5));
        g2d.draw(new Line2D.Double(Xorigin, Yorigin, Xorigin, Yorigin - scaleYwidth * numGridLines)); // this is the y-axis bar on left side
        g2d.draw(new Line2D.Double(Xorigin + numItems * scaleXwidth + 1, Yorigin, Xorigin + numItems * scaleXwidth + 1,
            Yorigin - scaleYwidth * numGridLines)); // this is the right side of chart's y-axis bar
        yAxisHeight = 0;
        xPosition = 0;

        // Line i is labelled i * scaleYincrement, so the top label is numGridLines *
        // scaleYincrement. Because the increment was rounded up, that is at least scaleYmax. For
        // example, max 700 with 6 lines and increment 200 gives labels 0 to 1200.
        int yValue = scaleYmin;
        g2d.setFont(getScaleLabelFont());

        if (showGridLines()) { // draw horizontal grid lines across the plot for ease of reading values
            for (int i = 0; i <= numGridLines; i++) {

                // the bottom and top lines are black, the others light gray
                if ((i == 0) | (i == numGridLines)) {
                    g2d.setColor(Color.black);
                } else {
                    g2d.setColor(new Color(196, 196, 196));
                }

                //draw a line going across the plot for the current y axis increment
                //yAxisHeight is the distance of the current line above the origin
                g2d.draw(new Line2D.Double(Xorigin - 3, Yorigin - yAxisHeight, Xorigin + getScaleXwidth() * numItems,
                    Yorigin - yAxisHeight));
                g2d.setColor(Color.black);
                Ylabel = makeYaxisLabel(yValue);

                //Write the y axis value left of the line, vertically centered on it
                y_label_width = sfMetrics.stringWidth(Ylabel);
                // This is the ascent (height minus leading and descent), halved. Moving the
                // baseline down by it centres the digits on the grid line.
                int yOffset = (sfMetrics.getHeight() - sfMetrics.getLeading() - sfMetrics.getDescent()) / 2;
                g2d.drawString(Ylabel, Xorigin - y_label_width - 4, Yorigin - yAxisHeight + yOffset);

                // Move on to the value and position of the next line
                yValue += scaleYincrement;
                yAxisHeight += scaleYwidth;
            }
        } else { // no grid: full lines only at bottom and top, short ticks in between
            for (int i = 0; i <= numGridLines; i++) {
                if ((i == 0) | (i == numGridLines)) {
                    g2d.draw(new Line2D.Double(Xorigin - 3, Yorigin - yAxisHeight, Xorigin + getScaleXwidth() * numItems,
                        Yorigin - yAxisHeight));
                } else {
                    g2d.draw(new Line2D.Double(Xorigin - 3, Yorigin - yAxisHeight, Xorigin + 3, Yorigin - yAxisHeight)); // tick on the y-axis
                }
                Ylabel = makeYaxisLabel(yValue);
                y_label_width = sfMetrics.stringWidth(Ylabel);
                int yOffset = (sfMetrics.getHeight() - sfMetrics.getLeading() - sfMetrics.getDescent()) / 2;
                g2d.drawString(Ylabel, Xorigin - y_label_width - 4, Yorigin - yAxisHeight + yOffset);
                yValue += scaleYincrement;
                yAxisHeight += scaleYwidth;
            }
        }

        // -------------------------------------------------------
        // Compute and draw the x-axis labels 
        //
        xPosition = Xorigin;
        xPosition += scaleXwidth / 2; // tick in the middle of each item's slot
        xPosition += 1; // Want tick to be within the bounds of the y axis
        // Starting the counter at the filter value labels item 0 and then every XaxisFilter-th
        // item. A filter of 2 labels items 0, 2, 4.
        int filterCount = getXaxisFilter();
        g2d.setFont(getScaleLabelFont());
        for (int i = 0; i < numItems; i++) {
            // ticks
            if (this.getShowXaxisTickMarks() == X_SCALE_SHOW_TICKS_ALL
                || (this.getShowXaxisTickMarks() == X_SCALE_SHOW_TICKS_ONLY_WITH_LABELS && (filterCount == getXaxisFilter()))) {
                // X_SCALE_SHOW_TICKS_NONE matches neither test, so no ticks are drawn.
                // ONLY_WITH_LABELS uses the same counter test as the labels below.
                g2d.draw(new Line2D.Double(xPosition, Yorigin, xPosition, Yorigin + 3));
            }

            // labels
            if (filterCount == getXaxisFilter()) {
                Xlabel = ((ChartDataItem) dataItems.get(i)).getName();
                xlabel_width = sfMetrics.stringWidth(Xlabel);
                x_label_height = sfMetrics.getHeight() - sfMetrics.getLeading() - sfMetrics.getDescent();
                g2d.drawString(Xlabel, (int) (xPosition - (xlabel_width / 2)), Yorigin + x_label_height + 3);
                filterCount = 1;
            } else {
                filterCount++;
            }
            // Only reports overshoot on standard output; drawing continues.
            if (xPosition >= (XaxisWidth + Xorigin)) {
                System.out.println("DRAW PASSED END OF X-AXIS!!!!!!!!!!!");
            }
            xPosition += scaleXwidth;
        }

        // draw the charts of each type held in the data series
        ChartDataSeries groupChartDataSeries = this.getChartDataSeries();
        ArrayList stackedDataSet = groupChartDataSeries.getAllDataSetsOfChartType(TYPE_STACKED);
        if (stackedDataSet.size() > 0) {
            // Stacked bars, then bars, then lines, so lines drawn last lie on top of the bars.
            StackedBarChart.draw(this, stackedDataSet);
        }

        ArrayList dataSets = groupChartDataSeries.getAllDataSetsOfChartType(TYPE_BAR);
        if (dataSets.size() > 0) {
            BarChart.draw(this, dataSets);
        }

        dataSets = groupChartDataSeries.getAllDataSetsOfChartType(TYPE_LINE);
        if (dataSets.size() > 0) {

            if (this.stroke == null) {
                // The default is stored in the field, so later renders keep it until another
                // stroke is set.
                this.stroke = new BasicStroke((float) 3);
            }
            LineChart.draw(this, dataSets, drawAntiAliased(), this.stroke);
        }

        if (showLegend()) {
            int plotWidthPxls = Xorigin + (int) (getScaleXwidth() * numItems);
            int plotHeightPxls = getYorigin() + sfMetrics.getHeight() + alfMetrics.getHeight() - legend.getImageHeight();
            // The top edge sits at half of the chart height minus the legend height, which centres
            // the legend vertically on the plot and its labels, 10 px right of the plot.
            g2d.drawImage(legend.getImage(), plotWidthPxls + 10, plotHeightPxls / 2, this);
        }
    }
}
