package com.ibm.ccd.report.charts;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * Charts rendered to PNG and JPEG as the report pages write them: the bytes are images of the
 * chart's size, an empty data set gives a chart with no bars or slices.
 */
public class ChartImageTest
{
    @Test
    public void chartsEncodeToImagesOfTheirSize() throws Exception
    {
        GroupChartDataSet bars = new GroupChartDataSet("sales", GroupChart.TYPE_BAR, Color.blue);
        bars.addChartDataItem(new ChartDataItem("Q1", 30));
        bars.addChartDataItem(new ChartDataItem("Q2", 70));
        ChartDataSeries series = new ChartDataSeries(bars);
        GroupChartDataSet line = new GroupChartDataSet("costs", GroupChart.TYPE_LINE, Color.red);
        line.addChartDataItem(new ChartDataItem("Q1", 20));
        line.addChartDataItem(new ChartDataItem("Q2", 40));
        series.addChartDataSet(line);
        GroupChart group = new GroupChart(series, 300);
        group.setLabelXaxis("quarter");
        group.setLabelYaxis("amount");
        BufferedImage png = decode(group, true);
        assertSize(group, png);
        // The JPEG is checked for size only. Its lossy encoding would alter pixel colours.
        assertSize(group, decode(group, false));

        ChartDataSet slices = new ChartDataSet();
        slices.addChartDataItem(new PieChartDataItem("a", 3, Color.green));
        slices.addChartDataItem(new PieChartDataItem("b", 1, Color.red));
        PieChart pie = new PieChart(100, slices);
        BufferedImage piePng = decode(pie, true);
        assertSize(pie, piePng);
        assertSize(pie, decode(pie, false));
        // the last slice ends where the first began (20 degrees): a point at 10 degrees is in it
        int c = 55, r = 40;
        // The y offset is subtracted because image rows grow downward. For example, 40·cos 10° ≈
        // 39.4 → 39 and 40·sin 10° ≈ 6.9 → 6, giving the pixel at (94, 49).
        assertEquals(Color.red.getRGB(), piePng.getRGB(c + (int) (r * Math.cos(Math.toRadians(10))), c - (int) (r * Math.sin(Math.toRadians(10)))));

        // no slices: a pie of the minimum width and a legend of no rows, all background
        PieChart empty = new PieChart(100, new ChartDataSet());
        BufferedImage none = decode(empty, true);
        // The image is 160 wide even though 100 was passed.
        assertEquals(160, none.getWidth());
        assertSize(empty, none);
        // This pixel lies where a slice would be drawn, yet it holds the background grey.
        assertEquals(new Color(228, 228, 228).getRGB(), none.getRGB(55, 55));
    }

    private static BufferedImage decode(Chart chart, boolean png) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (png)
        {
            chart.generatePNG(out);
        }
        else
        {
            chart.generateJPEG(out);
        }
        // ImageIO.read returns null for bytes no reader recognises. assertSize would then fail
        // with a NullPointerException.
        return ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
    }

    private static void assertSize(Chart chart, BufferedImage image)
    {
        assertEquals(chart.getImageWidth(), image.getWidth());
        assertEquals(chart.getImageHeight(), image.getHeight());
    }
}
