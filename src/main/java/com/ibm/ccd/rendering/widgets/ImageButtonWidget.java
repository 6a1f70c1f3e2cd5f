package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IActionWidget;

import java.io.Writer;

/**
 * A button widget whose content is rendered as an image.
 */
public class ImageButtonWidget extends ButtonWidget
{
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
	private static Logger logger = Logger.getLogger(ImageButtonWidget.class.getName());

	/**
	 * Create an image button with a single image
	 * @param srcImage
	 */
	public ImageButtonWidget(final MessageBundle.Image srcImage)
    {
    	// The disabled state then shows the same image, differing only by the disabled attribute
    	// on the tag.
    	this(srcImage, srcImage);
    }

	/**
	 * Create an image button with an enabled image and
	 * a disabled image.
	 * @param srcImage
	 * @param disabledImage
	 */
	public ImageButtonWidget(final MessageBundle.Image srcImage, final MessageBundle.Image disabledImage)
    {
    	m_srcImage = srcImage;
    	m_disabledImage = disabledImage;
    }
    
    protected void _init() throws Exception
    {
        super._init();
		// Set after super._init() so these empty values replace whatever it set, leaving the image
		// to carry the content.
		setProperty(ButtonWidget.PROPERTY_LABEL, "");
		setProperty(ButtonWidget.PROPERTY_TOOLTIP, "");
    }
	
	protected void renderButtonContent(Writer out) throws Exception
	{
		boolean bEnabled = getPropertyAsBoolean(IActionWidget.PROPERTY_ENABLED);
		// The enabled flag picks both the image and whether the tag gets the disabled attribute.
		MessageBundle.Image image = bEnabled?m_srcImage:m_disabledImage;
		out.write("<img border=0 "+ (bEnabled?"":"disabled ") );
		out.write("src="+image.getSrc()+" ");
		out.write("alt='"+image.getAlt()+"'>");
	}
	
	MessageBundle.Image m_srcImage;  // image to render when enabled
	MessageBundle.Image m_disabledImage;  // image to render when disabled
}
