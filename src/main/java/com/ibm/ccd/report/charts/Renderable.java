package com.ibm.ccd.report.charts;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

/**
 * Renderable is tha abstract base class all chart rendering
 * classes inherit.
 * 
 */
public abstract class Renderable {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/report/charts/Renderable.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    /*
     * Member variables
     */
	/* Variables to hold the chart background color.
	 * foreground color, and image height and wIdth. */
     private Color backgroundColor;
     private Color foregroundColor;
     private BufferedImage image;
     private int imageWidth;
     private int imageHeight;

     /*
      * Contructor
      */
     /**
      * constructor. Initialize chart member variables.
      * 
      */
     public Renderable() {
          // The image starts at 1x1 because BufferedImage rejects a zero or negative width or
          // height, so the constructor can build an image before the real size is known.
          this.backgroundColor = Color.white;
          this.foregroundColor = Color.black;
          setImageHeight(1);
          setImageWidth(1);
          constructNewImage();
     }

     /**
      * Set the chart background color.
      *
      * @param background - Color to set for chart background
      */
     protected void setBackgroundColor(Color background) {
          this.backgroundColor = background;
     }

     /**
      * Set the chart foreground color.
      * 
      * @param foreground - Color to set for chart foreground.
      */
     protected void setForegroundColor(Color foreground) {
          this.foregroundColor = foreground;
     }

     /**
      * Gets the current chart background color.
      * 
      * @return backgroundColor
      */
     protected Color getBackgroundColor() {
          return backgroundColor;
     }

     /**
      * Gets the current chart foregound color.
      * 
      * @return foregroundColor
      */
     protected Color getForegroundColor() {
          return foregroundColor;
     }

     /**
      * Gets the image object.
      * 
      * @return image
      */
     public BufferedImage getImage() {
          return image;
     }
     
	/**
	 * Construct a new image with current width and height.
	 * 
     */
    protected void constructNewImage() {
          // Changing the width or height does not resize the image. Call this after the setters,
          // which replaces the old image and anything already drawn on it.
          image = new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_RGB);

          Graphics g = image.getGraphics();
          // The fill uses this fixed grey, not backgroundColor, so setBackgroundColor has no
          // effect on a new image.
          g.setColor(new Color(228, 228, 228));
          // The extra pixel in each direction falls outside the image and is clipped.
          g.fillRect(0, 0, imageWidth + 1, imageHeight + 1);
    }

    /**
     * Gets the current chart image height.
     * 
     * @return imageHeight
     */
	public int getImageHeight() {
          return this.imageHeight;
     }

    /**
     * Gets the current chart image width.
     * 
     * @return imageWidth
     */
    public int getImageWidth() {
          return this.imageWidth;
     }

    /**
     * Set the image width.
     * 
     * @param width - value to set imageWidth
     */
    public void setImageWidth(int width) {
          // This only stores the value. The image keeps its old size until constructNewImage runs.
          this.imageWidth = width;
     }

	/**
	 * Set the image height.
	 * 
	 * @param height - value to set imageHeight
	 */
	public void setImageHeight(int height) {
         this.imageHeight = height;
    }

	// Abstract method to render the chart images.
	// This methos should be implemented by the derived classes.
	protected abstract void render();

}
