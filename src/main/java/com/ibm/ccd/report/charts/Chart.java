package com.ibm.ccd.report.charts;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ConvolveOp;
import java.awt.image.ImageObserver;
import java.awt.image.Kernel;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * <p>This is the base class for the various chart types. It not only
 * defines the basic attributes and methods of a generic chart, it also
 * provides the ability to render an image of the chart. The JPEG image
 * is cached in a byte array so that it can be written again
 * without having to re-render it.
 */
public abstract class Chart extends Renderable implements ImageObserver {

    /**
     * Copyright ID.
     */
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
            + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication "
            + "or disclosure restricted by GSA ADP Schedule Contract "
            + "with IBM Corp.";

    /**
     * CVSHeader ID.
     */
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/report/charts/Chart.java#1 $";

    /**
     * CVSName ID.
     */
    private static final String cvsTagName = "$Name:  $";

    /**
     * This byte array output stream caches the encoded JPEG image in memory.
     */
    private ByteArrayOutputStream bout;

    /**
     * The JPEG buffer starts empty. The first call to getImageFileSize or generateJPEG renders the
     * chart and fills it.
     */
    public Chart() {

        bout = null;
    }

    /**
     * <p>
     * Part of the ImageObserver interface.
     *
     * @param image
     *            Java image object
     * @param infoflags
     *            Status of image rendering
     * @param x
     *            x coordinate of image data returned
     * @param y
     *            y coordinate of image data returned
     * @param width
     *            width of data returned
     * @param height
     *            height of data returned
     * @return always false, so no further updates are requested.
     */
    public boolean imageUpdate(Image image, int infoflags, int x, int y, int width, int height) {

        // Returning false tells the image producer that no further updates are wanted for this
        // image.
        boolean returnValue = false;

        return returnValue;
    }

    /**
     * <p>
     * This method returns the generated image size.
     *
     * @return the generated size of the image in bytes
     * @exception java.io.IOException
     *                The java.io.IOException exception
     */
    public int getImageFileSize() throws IOException {

        // Encodes on first use only. Nothing in this class clears the buffer afterwards, so the
        // size reflects the first rendering even if the chart data changes later.
        if (bout == null) {
            encode();
        }

        return (bout.size());
    }

    /**
     * <p>
     * This method generates the JPEG data stream to the output stream given.
     *
     * @param outputStream
     *            Java OutputStream object
     * @exception java.io.IOException
     *                The java.io.IOException exception
     */
    public void generateJPEG(OutputStream outputStream) throws IOException {

        // Only render the chart if the cached image data buffer is null.
        if (bout == null) {
            // Shares the cached buffer with getImageFileSize, so calling both methods renders and
            // encodes the chart only once.
            encode();
        }

        // From this stream write the chart to the given output stream.
        bout.writeTo(outputStream);
    }

    /**
     * <p>
     * This method generates the PNG data stream to the output stream given.
     *
     * @param outputStream
     *            Java outputstream
     * @exception java.io.IOException
     *                The java.io.IOException exception
     */
    public void generatePNG(OutputStream outputStream) throws IOException {

        // First, render the chart.
        render();

        // Prepare the PNG encoder with the image.
        PngEncoder pngEncoder = new PngEncoder(super.getImage());

        // Perform the conversion to PNG
        byte pngbytes[] = pngEncoder.pngEncode();

        // Determine the PNG conversion was successful.
        if (pngbytes == null) {
            // Handle null
            System.out.println("Empty Image");
        } else {
            // Write the PNG converted data to the output stream.
            outputStream.write(pngbytes);
        }
    }

    /**
     * <p>
     * This method encodes the rendered file and puts it into memory.
     *
     * @exception java.io.IOException
     *                The java.io.IOException exception
     */
    private void encode() throws IOException {

        // Render the chart.
        render();

        // This is where the image will go.

        bout = new ByteArrayOutputStream();

        // Pass the rendered image through a convolveOp filter.

        BufferedImage image = super.getImage();

        // This 3x3 sharpening kernel has a centre weight of 5 and four neighbours of -1. The
        // weights sum to 1, so flat areas keep their colour: a flat pixel of 100 stays 5*100 -
        // 4*100 = 100.
        float[] kernel = { 0.0f, -1.0f, 0.0f, -1.0f, 5.0f, -1.0f, 0.0f, -1.0f, 0.0f };

        // EDGE_NO_OP copies the one-pixel border unchanged because the kernel cannot be centred
        // there. The null destination makes filter allocate a new image.
        BufferedImageOp op = new ConvolveOp(new Kernel(3, 3, kernel), ConvolveOp.EDGE_NO_OP, null);
        BufferedImage opimage = op.filter(image, null);

        // Now encode the image as JPEG into the buffer.
        JPEGEncodeParam encodeParameter;
        encodeParameter = JPEGCodec.getDefaultJPEGEncodeParam(opimage);
        // A quality of 1 is the highest JPEG quality, and false leaves baseline-only encoding
        // unforced.
        encodeParameter.setQuality(1, false);
        JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(bout, encodeParameter);
        encoder.encode(image);
    }
}
