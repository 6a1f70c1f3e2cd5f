package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

/**
 * Detachable widget.
 * Places a widget with a "detach" button. When triggered, the widget is detached in
 * a separate popup, and removed from current display.
 */
/**
 * @aspect WPCAllTracing
 * @packages com.ibm.ccd.rendering.widgets
 */
public class DetachableWidget extends AbstractWidget {

  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  // Property public name constants
  private static Logger logger = Logger.getLogger(CheckBoxWidget.class.getName());
  public static final IPropertyName PROPERTY_WIDTH = new PropertyName("width");
  public static final IPropertyName PROPERTY_HEIGHT = new PropertyName("height");
  public static final IPropertyName PROPERTY_EXTRA = new PropertyName("extra");
  public static final IPropertyName PROPERTY_DETACHED= new PropertyName("detached");
  public static final IPropertyName PROPERTY_TOP = new PropertyName("top");
  public static final IPropertyName PROPERTY_LEFT = new PropertyName("left");
  /** Property name to access to IWidget wrapping the trigger */
  public static final IPropertyName PROPERTY_DETACH_BUTTON = new PropertyName("triggerWidget");
  /** Property name to access to IWidget wrapping to get the content */
  public static final IPropertyName PROPERTY_CONTENT = new PropertyName("contentWidget");
  // internal
  protected boolean m_bBringPopup = false;
  protected IActionWidget wDetachButton;
  protected IWidget wContent;

  /****************************************************************
  * LOADER & INITIALIZER
  ***************************************************************/

  public DetachableWidget() {
  }

  protected void _init() throws Exception {
    // properties initialization
    setProperty(PROPERTY_WIDTH, "1000");
    setProperty(PROPERTY_HEIGHT, "740");
    setProperty(PROPERTY_EXTRA, "resizable=yes, scrollbars=yes");
    setProperty(PROPERTY_DETACHED, false);
  }

  /****************************************************************
  * Set property : allow to read/write property values (see predefined
  * public property ids for details)
  ***************************************************************/
  protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
    if (pn.equals( PROPERTY_DETACH_BUTTON)) {
      wDetachButton = (IActionWidget)oValue;
      // Registers for clicks so that _onchange is called when the button fires.
      wDetachButton.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);
    } else if (pn.equals(PROPERTY_CONTENT)) {
      wContent = (IWidget)oValue;
    }

    // Every property change, not only the two widget slots, marks the widget for re-rendering.
    invalidate();
  }

  /****************************************************************
  * COMMUNICATION
  ***************************************************************/
  /** Receive event change on monitored properties */
  protected void _onchange(String sModifiedPath) throws Exception {
    // check which property changed
    // if detach button was triggered
    if (sModifiedPath.equals(wDetachButton.computeAbsolutePath("clicked"))) {
      detach();
    }

  }

  /**
   * Invalidates so the next render swaps to the message and emits the popup script.
   */
  protected void detach() {
    setProperty(PROPERTY_DETACHED, true);
    m_bBringPopup = true;
    invalidate();
  }

  /****************************************************************
  * RENDER
  ***************************************************************/

  /**
   * Internal render mechanism
   */
  protected void _render(Writer out) throws Exception {
    // Once detached, neither the button nor the content is rendered here again.
    if (getPropertyAsBoolean(PROPERTY_DETACHED)) {
      // widget is detached, so we write some information text
      String sWidget = AustinContext.getCurrentContext().getMessage(ResourceList.RENDER_INFO_DETACHED);
      out.write(sWidget);
    } else {
      // widget not detached, we display the header with its trigger button
      out.write("<table border=0 width=100% cellspacing=0 cellpadding=0>");
      out.write("<tr><td align=right>");
      // Both the detach button and the content must already be set through their properties before
      // an undetached render.
      wDetachButton.render(out, this);
      out.write("</td></tr>");
      out.write("<tr><td>");
      wContent.render(out, this);
      out.write("</td></tr>");
      out.write("</table>");
    }
    // requests to bring back the popup
    if (m_bBringPopup) {
      // Runs in the same render as the detached message, since detach() sets both the flag and the
      // detached property.
      String sTopWidgetType = m_rend.getTopWidget().getWidgetType();
      String sTopWidgetName = m_rend.getTopWidget().getWidgetPath();
      // The content must be set even when detached, or opening the popup fails.
      String sSubWidgetPath = wContent.getWidgetPath();
      out.write("<script>\n");
      // Centres the popup vertically: with the default height of 740, top = screen.height/2 - 370.
      out.write("var t = (((screen.height)/2)-((" + getProperty(PROPERTY_HEIGHT) + ")/2));\n");
      out.write("var l = (((screen.width)/2)-((" + getProperty(PROPERTY_WIDTH) + ")/2));\n");
      // The popup gets the height before the width, and the query names the top widget plus this
      // content's path so the content can be rendered alone.
      out.write("var w = openTrigoPopupWin(\"" + Tools.getURL(332) + "?type=" + sTopWidgetType + "&name=" + sTopWidgetName + "&subwidgetpath=" + sSubWidgetPath + "&detachable=true\", " + "\"" + getProperty(PROPERTY_HEIGHT) + "\", \"" + getProperty(PROPERTY_WIDTH) + "\", " + "t, l);\n");
      out.write("</script>\n");
      // Cleared after the script is written so the popup opens only once per detach; later renders
      // show just the detached message.
      m_bBringPopup = false;
    }
  }

}
