/*
 * Renders an HTML table that shows one held work entry's marked flag, state and entry text, with a
 * refresh button in the last row. `_init` builds and labels the button, listens for its clicks and
 * clears the holder property. Setting that property stores the holder and makes this widget a sync
 * listener on it. A button click or a change at the holder's widget path invalidates this widget
 * so it renders again. Nothing is rendered while no holder is set.
 */
package com.ibm.ccd.content.widgets.test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.widgets.WorkEntryHolder;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.TextButtonWidget;

import java.io.Writer;

public class WorkEntryHolderViewer extends AbstractWidget
{

  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
  * Initialize the class-level logger for this widget type.
  **/
  private static Logger logger = Logger.getLogger(WorkEntryHolderViewer.class.getName());

  /**
   * Property name for the holder; `_setProperty` reacts to this name only and ignores every other
   * one.
   */
  public static final IWidget.IPropertyName PROPERTY_WORKENTRY_HOLDER = new IWidget.PropertyName("workEntryHolder");
  public static final IWidget.IWidgetName WIDGET_REFRESHBUTTON = new IWidget.WidgetName("wRefreshButton", "RFB", "rendering/TextButtonWidget");

  TextButtonWidget wRefreshButton;	
  /**
   * Stays null until a holder is set through `PROPERTY_WORKENTRY_HOLDER`; `_render` checks it
   * before writing anything.
   */
  WorkEntryHolder m_wWorkEntryHolder;

  public WorkEntryHolderViewer()
  {
    wRefreshButton = null;
    m_wWorkEntryHolder = null;
  }

  protected void _init()
    throws Exception
  {
    // The cast requires that `buildWidget` returns a `TextButtonWidget` for this widget name.
    wRefreshButton = (TextButtonWidget) buildWidget(WIDGET_REFRESHBUTTON);
    wRefreshButton.setProperty(TextButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_REFRESH));  
    wRefreshButton.addAsyncListenerForProperty(this, wRefreshButton.PROPERTY_CLICKED);
    // Setting null goes through `_setProperty`, which stores null and skips listener registration,
    // so the widget renders empty until a real holder is supplied.
    setProperty(PROPERTY_WORKENTRY_HOLDER, null);  
  }

  protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f)
    throws Exception
  {
    if (pn.equals(PROPERTY_WORKENTRY_HOLDER))
    {
      m_wWorkEntryHolder = (WorkEntryHolder) oValue;
      // No listener is added for null, so clearing the holder adds nothing.
      if(m_wWorkEntryHolder != null)
      {
        m_wWorkEntryHolder.addSyncListener(this);
      }
    }
  }

  protected void _onchange(String sModifiedPath)
  {
    // The modified path is turned into a property name relative to the button; a button click
    // yields `PROPERTY_CLICKED`.
    IWidget.IPropertyName p1 = wRefreshButton.computeRelativePath(sModifiedPath);
    if(p1.equals(wRefreshButton.PROPERTY_CLICKED))
    {
      invalidate();
    }
    else if(m_wWorkEntryHolder.getWidgetPath().equals(sModifiedPath))
    {
      invalidate();
    }
  }

  protected void _render(Writer out)
    throws Exception
  {
    if(m_wWorkEntryHolder != null)
    {
      out.write("<table cellpadding=1 cellspacing=1 bgcolor=\"#000000\">");
      out.write("<tr bgcolor=\"#bbbbbb\">");
      out.write("<td width=60><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_MARKED) + "</b></td>");
      out.write("<td width=60><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_STATE) + "</b></td>");
      out.write("<td width=400><b>" + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ENTRY) + "</b></td>");
      out.write("</tr>");
      // An entry row is written only when both the work entry and its entry are non-null;
      // otherwise the table has just the header and button rows.
      IWorkEntry workEntry = (IWorkEntry) m_wWorkEntryHolder.getProperty(m_wWorkEntryHolder.PROPERTY_WORKENTRY);
      if(workEntry != null)
      {
	    if(workEntry.getEntry() != null)
	    {
	      IEntry entry = workEntry.getEntry();
	      // Escaping must come before the newline swap, or the inserted <br> tags would be escaped
	      // too. For example, "a<b\nc" becomes "a&lt;b<br>c".
	      String sEntry = StringUtils.replaceString(escapeHtml(entry.toString()), "\n", "<br>");
	      out.write("<tr bgcolor=\"#dddddd\">");
          out.write("<td width=60>");
          // Adding an empty string turns the boolean into the text "true" or "false".
          out.write(workEntry.isMarked() + "");
          out.write("</td>");
          out.write("<td width=60>");
          out.write(workEntry.getState().db);
          out.write("</td>");
          out.write("<td width=800>");
          out.write("<div style='height=100; overflow:auto'>");
          out.write(sEntry);
          out.write("</div>");
          out.write("</td>");
          out.write("</tr>");
	    }
      }
      out.write("<tr bgcolor=\"#bbbbbb\">");
      out.write("<td colspan=3 align=center>");
      wRefreshButton.render(out, this);
      out.write("</td>");
      out.write("</tr>");
      out.write("</table>");
    }
  }

  /**
   * Replaces the five HTML-special characters with entities and keeps every other character as it
   * is; null comes back as null. For example, `Tom & 'Jo'` becomes `Tom &amp; &#39;Jo&#39;`.
   */
  private static String escapeHtml(String s)
  {
    if (s == null)
    {
      return null;
    }
    // The starting capacity is the input length, and the builder grows when entities make the
    // output longer.
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

}
