/*
 * Shows the label text inside a read-only textarea with the CSS class given at construction,
 * escaping angle brackets in the text first.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;

import java.io.Writer;

public class BoxedLabelWidget extends LabelWidget
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  protected String m_sClass;
  
  private static Logger logger = Logger.getLogger(BoxedLabelWidget.class.getName());

  public BoxedLabelWidget(String sClass)
  {
	super();
	m_sClass = sClass;
  }

  protected void _render(Writer out) throws Exception
  {
	out.write("<textarea readOnly class='"+m_sClass+"'>");
	  out.write(escapeTextareaContent(getPropertyAsString(PROPERTY_LABEL)));
	out.write("</textarea>");
  }

  /**
   * A null input returns null. Otherwise only < and > are replaced, so "a<b>" becomes "a&lt;b&gt;"
   * and an ampersand passes through unchanged.
   */
  private static String escapeTextareaContent(String s)
  {
	if ( s == null )
	  return null;
	return s.replace("<", "&lt;").replace(">", "&gt;");
  }
}
