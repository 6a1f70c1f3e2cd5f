/*
 * Builds a legend image sized to its entries, either for a pie chart's items or for a group
 * chart's data sets. Each constructor measures the text, sets the image size, rebuilds the image
 * and draws it. Pie items are listed one per row as a colour swatch followed by the name and
 * percentage. Data sets are laid out two per row in two columns, and the widest name in each
 * column is kept in fields so that render can place the second column.
 */
package com.ibm.ccd.report.charts;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

public class Legend
extends Renderable {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/report/charts/Legend.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    public static final int PIE_LEGEND_MIN_WIDTH = 160;
    private Font legendFont;
    private FontMetrics fontMetrics;
    private int legendWidth = 160;
    private int legendHeight;
    private ChartDataSet dataSet;
    private ChartDataSeries dataSeries;
    private int widestCol1;
    private int widestCol2;

    /**
     * The superclass image is used here only to get font metrics. dataSet and dataSeries must be
     * assigned before computeLegendHeight, which picks its formula by whether dataSet is null. The
     * size must be set before render, which draws its border from getImageWidth and
     * getImageHeight.
     */
    public Legend(ChartDataSet theDataSet) {
        this.legendFont = new Font("Serif", 0, 12);
        Graphics g = super.getImage().getGraphics();
        this.fontMetrics = g.getFontMetrics(this.legendFont);
        this.dataSet = theDataSet;
        this.dataSeries = null;
        super.setImageWidth(this.computeLegendWidth(theDataSet));
        super.setImageHeight(this.computeLegendHeight());
        this.constructNewImage();
        this.render();
    }

    /**
     * This must run computeLegendWidth(ChartDataSeries) before render, because that call fills
     * widestCol1, which render uses to place the second column.
     */
    public Legend(ChartDataSeries theDataSeries) {
        this.legendFont = new Font("Serif", 0, 12);
        Graphics g = super.getImage().getGraphics();
        this.fontMetrics = g.getFontMetrics(this.legendFont);
        this.dataSeries = theDataSeries;
        this.dataSet = null;
        super.setImageWidth(this.computeLegendWidth(theDataSeries));
        super.setImageHeight(this.computeLegendHeight());
        this.constructNewImage();
        this.render();
    }

    /**
     * Every item is measured as its name joined to "100%", so the width leaves room for a
     * percentage suffix. The result is the widest such string plus 20 pixels for the swatch and
     * margins. An empty list gives 20.
     */
    private int computeLegendWidth(ChartDataSet dataSet) {
        int workAmount;
        int widestItemLabelName = 0;
        ArrayList list = dataSet.getChartDataItems();
        for (int i = 0; i < list.size(); ++i) {
            workAmount = this.fontMetrics.stringWidth(((PieChartDataItem)list.get(i)).getName() + "100%");
            if (workAmount <= widestItemLabelName) continue;
            widestItemLabelName = workAmount;
        }
        workAmount = widestItemLabelName + 20;
        return workAmount;
    }

    /**
     * Reads entries in pairs: the get(i++) call and the loop's ++i together advance by two. With
     * three data sets, the first pass reads indexes 0 and 1, and the second pass reads index 2
     * only. The returned width is the widest left name plus the widest right name plus 40. For
     * example, 50 + 70 + 40 = 160.
     */
    private int computeLegendWidth(ChartDataSeries dataSeries) {
        int workAmount;
        int widestRowWidth = 0;
        GroupChartDataSet theDataSet = null;
        // Both columns are reset because this value is stored on the instance and is read later by
        // render.
        this.widestCol1 = 0;
        this.widestCol2 = 0;
        ArrayList list = dataSeries.getChartDataSets();
        // data sets are laid out two per row, so each pass consumes two entries
        for (int i = 0; i < list.size(); ++i) {
            theDataSet = (GroupChartDataSet)list.get(i++);
            workAmount = this.fontMetrics.stringWidth(theDataSet.getName());
            if (workAmount > this.widestCol1) {
                this.widestCol1 = workAmount;
            }
            if (i < list.size()) {
                theDataSet = (GroupChartDataSet)list.get(i);
                workAmount += this.fontMetrics.stringWidth(theDataSet.getName());
                if (this.widestCol2 < this.fontMetrics.stringWidth(theDataSet.getName())) {
                    this.widestCol2 = this.fontMetrics.stringWidth(theDataSet.getName());
                }
            }
            if (workAmount <= widestRowWidth) continue;
            widestRowWidth = workAmount;
        }
        return this.widestCol1 + this.widestCol2 + 40;
    }

    /**
     * Uses one font-height row per pie item, or one row per pair of data sets, plus 3 pixels. For
     * example, 5 data sets give 5/2 + 5%2 = 3 rows, so the height is 3 × fontHeight + 3.
     */
    private int computeLegendHeight() {
        int workHeight = 0;
        if (this.dataSet != null) {
            workHeight = this.dataSet.getNumberOfChartDataItems() * this.fontMetrics.getHeight() + 3;
        } else {
            int numberOfRows = this.dataSeries.getNumberOfDataSets() / 2 + this.dataSeries.getNumberOfDataSets() % 2;
            workHeight = numberOfRows * this.fontMetrics.getHeight() + 3;
        }
        return workHeight;
    }

    @Override
    protected void render() {
        GroupChartDataSet dataSets;
        Graphics2D g2d = (Graphics2D)this.getImage().getGraphics();
        g2d.setFont(this.legendFont);
        g2d.setColor(super.getForegroundColor());
        // The border is drawn at width−1 and height−1 so that its right and bottom edges fall
        // inside the image.
        g2d.draw(new Rectangle2D.Float(0.0f, 0.0f, (float)(super.getImageWidth() - 1), (float)(this.getImageHeight() - 1)));
        // Text starts at x = 15 with its baseline near y = 13. Each 6×8 swatch sits 10 pixels left
        // of the text and is raised by half a font height.
        int xpos = 15;
        int ypos = 13;
        String legendString = null;
        if (this.dataSet != null) {
            ArrayList list = this.dataSet.getChartDataItems();
            for (int i = 0; i < list.size(); ++i) {
                PieChartDataItem dataItem = (PieChartDataItem)list.get(i);
                g2d.setColor(dataItem.getSliceColor());
                g2d.fill(new Rectangle2D.Float(xpos - 10, ypos - this.fontMetrics.getHeight() / 2, 6.0f, 8.0f));
                g2d.setColor(super.getForegroundColor());
                // The swatch is filled in the entry's colour first, then outlined in the
                // foreground colour.
                g2d.draw(new Rectangle2D.Float(xpos - 10, ypos - this.fontMetrics.getHeight() / 2, 6.0f, 8.0f));
                legendString = dataItem.getName() + " " + dataItem.getPercentageOfTotal() + "%";
                g2d.drawString(legendString, xpos, ypos + 1);
                ypos += this.fontMetrics.getHeight();
            }
        } else {
            ypos = 13;
            // The get(i++) call and the loop increment consume two data sets per row. This matches
            // the pairing used in computeLegendWidth.
            for (int i = 0; i < this.dataSeries.getNumberOfDataSets(); ++i) {
                xpos = 15;
                dataSets = (GroupChartDataSet)this.dataSeries.getChartDataSets().get(i++);
                g2d.setColor(dataSets.getColor());
                g2d.fill(new Rectangle2D.Float(xpos - 10, ypos - this.fontMetrics.getHeight() / 2, 6.0f, 8.0f));
                g2d.setColor(super.getForegroundColor());
                g2d.draw(new Rectangle2D.Float(xpos - 10, ypos - this.fontMetrics.getHeight() / 2, 6.0f, 8.0f));
                legendString = dataSets.getName();
                g2d.drawString(legendString, xpos, ypos + 1);
                if (i < this.dataSeries.getNumberOfDataSets()) {
                    dataSets = (GroupChartDataSet)this.dataSeries.getChartDataSets().get(i);
                    g2d.setColor(dataSets.getColor());
                    // The second column starts widestCol1 + 20 pixels after the first. This inline
                    // += moves xpos, and the outline and text below reuse it.
                    g2d.fill(new Rectangle2D.Float((xpos += this.widestCol1 + 20) - 10, ypos - this.fontMetrics.getHeight() / 2, 6.0f, 8.0f));
                    g2d.setColor(super.getForegroundColor());
                    g2d.draw(new Rectangle2D.Float(xpos - 10, ypos - this.fontMetrics.getHeight() / 2, 6.0f, 8.0f));
                    legendString = dataSets.getName();
                    g2d.drawString(legendString, xpos, ypos + 1);
                }
                ypos += this.fontMetrics.getHeight();
            }
        }
    }
}
