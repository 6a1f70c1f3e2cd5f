package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;

import java.io.Writer;

public class LabelWidget extends AbstractWidget
{
  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	private static Logger logger = Logger.getLogger(LabelWidget.class.getName());
	
	/**
	 * The text label of this widget.
	 */
	public static final IPropertyName PROPERTY_LABEL = new PropertyName("label");
	
	/**
	 * Construct an instance of this widget.
	 */
	public LabelWidget()
	{
	}//constructor

	protected void _init() throws Exception
	{
		// Set a non-null value by default:
		setProperty(PROPERTY_LABEL, "");
	}//_init

	/**
	 * Any property change invalidates, not only the label, so the next render writes the current
	 * text.
	 */
	protected void _setProperty( IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
	{
		// If the label text changes, re-render:
		invalidate();
	}//_setProperty

	protected void _render( Writer out ) throws Exception
	{
		// Writes the label text alone, with no surrounding markup; _init makes sure it is set
		// before the first render.
		out.write(getPropertyAsString(PROPERTY_LABEL));
	}//_render

}//class
