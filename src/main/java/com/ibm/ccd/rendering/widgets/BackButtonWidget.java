/*
 * Renders a back button from a back-link string that the top widget holds under a request-sourced
 * property name. On init the widget copies that value and pulls the property from the top widget.
 * Each value set here is parsed into a BackLink or cleared, and the widget is invalidated. Both
 * render paths write nothing while no back link is held.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

public class BackButtonWidget extends AbstractWidget
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  private static Logger logger = Logger.getLogger(BackButtonWidget.class.getName());

  private static final IWidget.IPropertyName PROPERTY_BACKLINK = new IWidget.PropertyName("$fromRequest$sBackLink" );
  
  private BackLink m_bl;

  public BackButtonWidget()
  {
	m_bl = null;  
  }

  protected void _init() throws Exception
  {
	  setProperty(PROPERTY_BACKLINK, getTopWidget().getProperty(PROPERTY_BACKLINK));
	  pullPropertyFromWidget(PROPERTY_BACKLINK,getTopWidget(),PROPERTY_BACKLINK);
  }


  protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
  {
	if ( pn.equals(PROPERTY_BACKLINK) )
	{
	  // A null value clears the back link; otherwise the value is turned into a string and parsed.
	  // invalidate() is called so the next render reflects the new link.
	  m_bl = (oValue == null) ? null : new BackLink(extractString(oValue));
	  invalidate();
	}
  }

  protected void _render(Writer out) throws Exception
  {
	if ( m_bl != null )
	  out.write(m_bl.getBackButtonWithoutFormWithoutTable());
  }

  public String getWidgetTypeForRendering()
  {
	return "rendering/BackButtonWidget";
  }

  /**
   * Writes the form variant of the button, whereas _render writes the variant without form or
   * table.
   */
  protected void _renderForType(Writer out) throws Exception
  {
	if ( m_bl != null )
	  out.write(m_bl.getBackButtonForm());
  }

}
