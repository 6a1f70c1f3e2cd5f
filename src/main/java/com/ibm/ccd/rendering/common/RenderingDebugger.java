/*
 * Builds an indented text tree of the renderer's widgets and writes it to the debug log. dump
 * calls dumpWidget, which starts at the renderer's top widget and fills a single buffer through
 * the recursive _dumpWidget. Each level adds four spaces to the prefix and, when asked, adds one
 * line per property giving the class of its value. Children are found by scanning every registered
 * widget path and keeping those whose slash-rooted parent path equals the current widget's path.
 */
package com.ibm.ccd.rendering.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IRenderer;
import com.ibm.ccd.rendering.interfaces.IRenderingDebugger;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.util.Iterator;
import java.util.Set;

public class RenderingDebugger implements IRenderingDebugger
{
   public static final String copyright = 
         "Licensed Material - Property of Acme Systems , "
         + "5724-I68. Copyright Acme Systems "
         + "2000, 2007 - All Rights Reserved. "
         + "US Government Users Restricted Rights - "
         + "Use, duplication or disclosure restricted by GSA ADP Schedule "
         + "Contract with Acme Systems.";
   /**
    * The logger is named after SmartRenderer, so dump output follows that logger's settings rather
    * than one named for this class.
    */
   private static Logger   logger   = Logger.getLogger(SmartRenderer.class.getName());
   private IRenderer       m_rend;

   public RenderingDebugger(IRenderer rend)
   {
      // The renderer supplies the top widget and the widgets manager that every dump reads.
      m_rend = rend;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.ccd.rendering.interfaces.IRenderingDebugger#dump(boolean)
    */
   public void dump(boolean bDumpProperties)
   {
      // Any Throwable, including unchecked errors, is logged as an error and not passed to the
      // caller.
      try
      {
         logger.debug("\n" + dumpWidget("WIDGETS ", bDumpProperties) + "\n\n");
      }
      catch (Throwable t)
      {
         logger.error(MessageUtils.getErrorMessage(ResourceList.RENDERING_ERROR_DUMP_FAILED), t);
      }
   }

   public String dumpWidget(String sPrefix,
                            boolean bDumpProperties) throws AustinException
   {
      StringBuffer sb = new StringBuffer();

      // For example, the prefix "WIDGETS " becomes "WIDGETS  ==== " on the top widget's line.
      _dumpWidget(sb, sPrefix + " ==== ", m_rend.getTopWidget(), bDumpProperties);

      return sb.toString();
   }

   private void _dumpWidget(StringBuffer sb,
                            String sPrefix,
                            IWidget widget,
                            boolean bDumpProperties)
   {
      String sWidgetPath = widget.getWidgetPath();
      String sNewPrefix = sPrefix + "    ";
      // Each widget line shows the last name in its path and its runtime class.
      sb.append(sPrefix + " + " + StringUtils.getNameFromPath(sWidgetPath) + " [ " + widget.getClass() + " ] \n");

      if (bDumpProperties)
      {
         Set propertyNames = widget.getPropertyNames();

         for (Iterator propertyIterator = propertyNames.iterator(); propertyIterator.hasNext();)
         {
            // Property names come back as plain strings and are wrapped in PropertyName so they
            // can be used for the lookup.
            IWidget.IPropertyName pn = new IWidget.PropertyName((String) propertyIterator.next());
            Object oValue = widget.getProperty(pn);
            // Only the class of the value is printed, never the value itself, and a missing value
            // prints as "null".
            sb.append(sNewPrefix + " - " + pn.getName() + " [ " + (oValue == null ? "null" : "" + oValue.getClass()) + " ] \n");
         }
      }

      // recurse into the direct children of this widget
      Set widgetPaths = m_rend.getWidgetsManager().getWidgetsPaths();
      // The whole set of paths is scanned once for each widget, so the work grows with the square
      // of the widget count.
      for (Iterator pathIterator = widgetPaths.iterator(); pathIterator.hasNext();)
      {
         String sPath = (String) pathIterator.next();
         // Skipping the widget's own path stops it from being dumped as its own child.
         if (!sPath.equals(sWidgetPath))
         {
            String sParent = StringUtils.getParentPath(sPath);
            // The parent path is joined onto "/" before the comparison, so it has the same rooted
            // form as the widget path it is compared with.
            sParent = StringUtils.concatPath("/", sParent);
            if (sParent.equals(sWidgetPath))
            {
               // Each matching child is dumped with the deeper prefix, and recursion ends at
               // widgets with no children.
               _dumpWidget(sb, sNewPrefix, m_rend.getWidgetsManager().getExistingWidget(sPath), bDumpProperties);
            }
         }
      }
   }
}
