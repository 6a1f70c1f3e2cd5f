/*
 * Writes an HTML img element followed by a hidden input that holds the widget's value, and writes
 * nothing at all when the visible property is false. _init sets the default properties. Every
 * property change invalidates the widget so that it is rendered again.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

public class PureImageWidget extends AbstractWidget {

	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
	
	private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(PureImageWidget.class.getName());
	
	public static final IWidget.IPropertyName PROPERTY_VISIBLE	   = new IWidget.PropertyName("visible");
	public static final IWidget.IPropertyName PROPERTY_ACCESSKEY	 = new IWidget.PropertyName("accesskey");
	public static final IWidget.IPropertyName PROPERTY_BORDER		  = new IWidget.PropertyName("border");
	public static final IWidget.IPropertyName PROPERTY_SRC			 = new IWidget.PropertyName("src");
	public static final IWidget.IPropertyName PROPERTY_ALT			 = new IWidget.PropertyName("alt");
	public static final IWidget.IPropertyName PROPERTY_WIDTH		   = new IWidget.PropertyName("width");
	public static final IWidget.IPropertyName PROPERTY_HEIGHT		  = new IWidget.PropertyName("height");
	public static final IWidget.IPropertyName PROPERTY_ALIGN		   = new IWidget.PropertyName("align");
	public static final IWidget.IPropertyName PROPERTY_VALUE = new IWidget.PropertyName("value");
	
	private String m_sId;
	public static final String IMG = "img";
 
	public PureImageWidget() {
		super();
		// The id is built from the instance's hash code, so a hashCode of 12345 gives the id
		// pureimagewidget_12345. The same id is written into the img element and returned by
		// getImgEltId.
		m_sId = "pureimagewidget_" + this.hashCode();
	}
	
	/**
	 * @return String   The &lt;img&gt; element's Id.
	 */
	public String getImgEltId() {
		return m_sId;
	}

	protected void _init() throws Exception {
		// These defaults shape _render. Width and height start as empty strings, so those
		// attributes are left out, and the image gets no border and absmiddle alignment.
		setProperty(PROPERTY_BORDER, "0");
		setProperty(PROPERTY_SRC, "");
		setProperty(PROPERTY_WIDTH, "");
		setProperty(PROPERTY_HEIGHT, "");
		setProperty(PROPERTY_ALIGN, "absmiddle");
		setProperty(PROPERTY_VISIBLE, true);
	}
	
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {
		// Every property change marks the widget for re-rendering, whichever property was set.
		invalidate();
	}
   
	protected void _render(Writer out) throws Exception {
		// When the widget is hidden, the hidden input is left out as well, so the form carries no
		// value field.
		if(getPropertyAsBoolean(PROPERTY_VISIBLE)){
			String sWidth = getPropertyAsString(PROPERTY_WIDTH);
			String sHeight = getPropertyAsString(PROPERTY_HEIGHT);
			
			// The image is followed by a hidden input carrying the current value.
			out.write("<img id=" + m_sId + " alt=\"" + StringUtils.escapeForHTML(getPropertyAsString(PROPERTY_ALT)) + "\" src=\"");
			out.write(StringUtils.escapeForHTML(getPropertyAsString(PROPERTY_SRC)) + "");
			out.write("\" name=\"" + computeAbsolutePath(IMG) + "\"");
			// An empty width or height drops that attribute. Any other value is written as given,
			// without quotes.
			if (!sWidth.equals(""))
				out.write(" width=" + sWidth);
			if (!sHeight.equals(""))
				out.write(" height=" + sHeight);

			out.write(" border=");
			// Border and align are read as raw objects and turned into text by string
			// concatenation.
			out.write(getProperty(PROPERTY_BORDER) + "");
			out.write(" align=");
			out.write(getProperty(PROPERTY_ALIGN) + "");
			out.write(">");
	   
			out.write("<input type=hidden");
			// The hidden input is named from the value property's path, while the img is named
			// from the IMG constant.
			out.write(" name='" + computeAbsolutePath(PROPERTY_VALUE) + "' value='" + StringUtils.escapeForHTML(getPropertyAsString(PROPERTY_VALUE)) + "'");
			out.write(">\n");
		}
	}
	
}
