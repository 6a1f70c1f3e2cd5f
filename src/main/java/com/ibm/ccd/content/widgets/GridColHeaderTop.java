/*
 * Renders the top of a grid column header as an HTML table. The first row holds links that autofit
 * or shrink the column, ascending and descending sort buttons, and an optional column icon; the
 * second row holds a read-only input that shows the label. _init builds the two sort-button
 * children and seeds default properties, and _setProperty caches the column number and the work
 * list holder. _onchange turns sort-button clicks into sort calls on that holder, keyed by the
 * column id. _render writes the markup and ends with a hidden width field that the autofit links
 * point at.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IColWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;

import java.io.Writer;
import java.util.Locale;

public class GridColHeaderTop extends AbstractWidget implements IColWidget {

   public static final String copyright
      = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
      + "Contract with Example Vendor Corp.";

   private static Logger logger = Logger.getLogger(GridColHeaderTop.class.getName());

   /**
    * The value must be a WorkListHolder. _setProperty casts it and keeps it, and both sort buttons
    * call sort on it.
    */
   public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName( "workListHolder" );
   /**
    * Defaults to null. When it is set, a width change invalidates this grid widget instead of the
    * header.
    */
   public static final IWidget.IPropertyName PROPERTY_GRID_WIDGET = new IWidget.PropertyName("grid");
   public static final IWidget.IPropertyName PROPERTY_COLICON = new IWidget.PropertyName("colIcon");
   /**
    * When the value is an INode of basic type DATE, _render adds the locale's date input pattern
    * to the header tooltip.
    */
   public static final IWidget.IPropertyName PROPERTY_NODE = new IWidget.PropertyName( "entryNode" );

   /**
    * Child widget names used by buildWidget in _init. _onchange matches click paths against the
    * children built from them.
    */
   public static final IWidget.IWidgetName WIDGET_WASC = new IWidget.WidgetName( "wAsc", "ASC", "rendering/ClickableImageWidget");
   public static final IWidget.IWidgetName WIDGET_WDESC = new IWidget.WidgetName( "wDesc", "DSC", "rendering/ClickableImageWidget");

   private ClickableImageWidget wAsc;
   private ClickableImageWidget wDesc;

   private WorkListHolder m_wWorkListHolder;
   /**
    * Cached from PROPERTY_COLNUMBER. It starts at -1 from the _init defaults and is written into
    * the autofitCol script calls that _render emits.
    */
   private int m_nColNumber;

   public GridColHeaderTop()
   {
   }

   protected void _init() throws Exception
   {
      // image id of the ascending sort button
      MessageBundle.Image ascImage = AustinContext.getCurrentContext().getImage(6337);
      wAsc = (ClickableImageWidget)buildWidget(WIDGET_WASC);
      wAsc.setProperty(wAsc.PROPERTY_SRC, ascImage.getSrc() );
      wAsc.setProperty(wAsc.PROPERTY_TOOLTIP, ascImage.getAlt() );
      wAsc.setProperty(wAsc.PROPERTY_BORDER, "0" );
      wAsc.setProperty(wAsc.PROPERTY_WIDTH, "13" );
      wAsc.setProperty(wAsc.PROPERTY_HEIGHT, "11" );
      // The async listener on the clicked property is what routes a press of this button into
      // _onchange.
      wAsc.addAsyncListenerForProperty(this, wAsc.PROPERTY_CLICKED);

      // image id of the descending sort button
      MessageBundle.Image descImage = AustinContext.getCurrentContext().getImage(6338);
      wDesc = (ClickableImageWidget)buildWidget(WIDGET_WDESC);
      wDesc.setProperty(wDesc.PROPERTY_SRC, descImage.getSrc() );
      wDesc.setProperty(wDesc.PROPERTY_TOOLTIP, descImage.getAlt() );
      wDesc.setProperty(wDesc.PROPERTY_BORDER, "0" );
      wDesc.setProperty(wDesc.PROPERTY_WIDTH, "13" );
      wDesc.setProperty(wDesc.PROPERTY_HEIGHT, "11" );
      wDesc.addAsyncListenerForProperty(this, wDesc.PROPERTY_CLICKED);

      // Default values: no grid, empty icon, width, column id and label, maximum length 300,
      // column number -1 and visible true.
      setProperty(PROPERTY_GRID_WIDGET, null);
      setProperty(PROPERTY_COLICON, "");
      setProperty(PROPERTY_WIDTH,"");
      setProperty(PROPERTY_MAXLENGTH, "300");
      setProperty(PROPERTY_COLNUMBER, "-1");
      setProperty(PROPERTY_COLID, "");
      setProperty(PROPERTY_LABEL, "");
      setProperty(PROPERTY_VISIBLE, true);

   }

   protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f)
   throws Exception
   {
      // Label and maximum length cache nothing here; they only mark the widget for redrawing.
      if( pn.equals(PROPERTY_LABEL))
      {
         invalidate();
      }
      else if( pn.equals( PROPERTY_COLNUMBER ) )
      {
         // extractInt turns the value into the cached column number, so "4" becomes 4 in the
         // rendered script calls.
         m_nColNumber = extractInt(oValue);
         invalidate();
      }
      else if( pn.equals( PROPERTY_MAXLENGTH ) )
      {
         invalidate();
      }
      else if( pn.equals( PROPERTY_WORKLIST_HOLDER))
      {
         // Stored without a null check. A value of any other type fails the cast.
         m_wWorkListHolder = (WorkListHolder)oValue;
      }
      else if( pn.equals( PROPERTY_WIDTH))
      {
         // A width change redraws the enclosing grid when one is set. With the default null grid
         // nothing is invalidated.
         IWidget wGrid = (IWidget)getProperty( PROPERTY_GRID_WIDGET );
         if(wGrid != null)
            wGrid.invalidate();
      }
   }

   protected void _onchange(String sModifiedPath)
   throws Exception
   {
      // The modified path is resolved relative to the ascending button first and then to the
      // descending button. A path that matches neither clicked property is ignored.
      IPropertyName r = wAsc.computeRelativePath(sModifiedPath);
      if( r.equals(wAsc.PROPERTY_CLICKED))
      {
         if( m_wWorkListHolder != null )
         {
            // true requests an ascending sort on the column id. If no holder has been set, the
            // click has no effect.
            m_wWorkListHolder.sort( getPropertyAsString(PROPERTY_COLID), true );
         }
      }
      else
      {
         r = wDesc.computeRelativePath(sModifiedPath);
         if( r.equals(wDesc.PROPERTY_CLICKED))
         {
            if( m_wWorkListHolder != null )
            {
               // false requests a descending sort on the same column id.
               m_wWorkListHolder.sort( getPropertyAsString(PROPERTY_COLID), false );
            }
         }
      }

   }

protected void _render( Writer out )
      throws Exception
   {
     if( getPropertyAsBoolean(PROPERTY_VISIBLE) )
     {

         // hashCode gives each instance its own element id, which ties the autofit links to the
         // hidden input written at the end. The name comes from this widget's absolute path for
         // "width", so the submitted value maps back to it.
         String sHiddenWidthId = "hiddenWidth_"+hashCode();
         String sHiddenWidthName = computeAbsolutePath("width");

         out.write("\n<!-- start of GridColHeaderTop -->\n");

         out.write("<table width=\"100%\" height=\"100%\" cellpadding=0 cellspacing=0 style=\"border-collapse=collapse;border-width=1px\">\n");
         out.write("<tr bgcolor=a4a4a4>\n");
         {
           out.write("<td nowrap height=14 align='left'> ");
           {
             String autofitInfo = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_AUTOSIZE_COLUMN_WIDTH);
             out.write("<map title='"+autofitInfo+"'>");
             // For column 2 this emits g_grid.autofitCol('hiddenWidth_<hash>', 2). The -1 default
             // is emitted as is if no column number was set.
             out.write("<a tabindex=0" + " onkeydown='keyboardClick(this)'" + " onclick=\"g_grid.autofitCol('"+sHiddenWidthId+"', "+m_nColNumber+");\" style=\"cursor:hand\">");
             // image id of the autosize column icon
             out.write(AustinContext.getCurrentContext().getImageString(6346, "absmiddle", 0));
             out.write("</a>");
             out.write("</map>");
           }
           out.write("</td>\n");

           out.write("<td nowrap height=14 align='left'> ");
           {
             String reduceInfo = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_REDUCE_COLUMN_WIDTH);
             out.write("<map title='"+reduceInfo+"'>");
             // Same call as the autofit link, with an extra third argument of 8.
             out.write("<a tabindex=0" + " onkeydown='keyboardClick(this)'" + " onclick=\"g_grid.autofitCol('"+sHiddenWidthId+"', "+m_nColNumber+", "+8+");\" style=\"cursor:hand\">");
             // image id of the reduce column icon
             out.write(AustinContext.getCurrentContext().getImageString(6347, "absmiddle", 0));
             out.write("</a>");
             out.write("</map>");
           }
           out.write("</td>\n");

           out.write("<td nowrap height=14 align='left'> ");
           {
             wAsc.render(out, this);
           }
           out.write("</td>\n");

           out.write("<td nowrap height=14 align='left'> ");
           {
             wDesc.render(out, this);
           }
           out.write("</td>\n");

           out.write("<td nowrap height=24 width='100%' align='left'>");
           {
             out.write("&nbsp;&nbsp;");
               // The display-type user setting is read for the default instance, with "" as the
               // fallback. The column icon markup is written only when the setting is exactly
               // "true".
               String sICMStyle = StringUtils.checkString( AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.ATTRIB_DISPLAY_TYPE_ENUM.db,"DEFAULT_INSTANCE"),"");
               if(sICMStyle.equals("true"))
                  out.write( getPropertyAsString(PROPERTY_COLICON));
              out.write("&nbsp;");
           }
           out.write("</td>\n");

         }

         out.write("</tr>\n");

         out.write("<tr>\n");
         {
           out.write("<td colspan=5>");
           {
             // The tooltip starts as the column id, not the label.
             String hoverText = getPropertyAsString(PROPERTY_COLID);
             Object o = getProperty(PROPERTY_NODE);
           if(o instanceof INode)
             {
                // basic type 3: append the expected date input format to the tooltip
                if(((INode) o).getBasicType().num==BasicTypeEnum.DATE)
                {
                   Locale locale = AustinContext.getCurrentContext().getLocaleContext().getLocale();
                   String[] subst = {DateGlobalizationHelper.getDateInputPattern(locale)};
                   hoverText += " ("+AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_INPUT_DATE_FORMAT, subst)+")";
                }
             }
             // The hover text and the label are escaped for HTML before they go into
             // single-quoted attributes.
             out.write("<input title='"+StringUtils.escapeForHTMLNoPreserve(hoverText)+"' ");
             // When the configuration value GB18030_enabled is "on", the input gets a specific
             // font family; otherwise the family is left empty.
             if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
               out.write(" type=text readonly tabindex=-1 style=\"font-family=宋体-18030;border-style=none;width=100%\" ");
             } else {
               out.write(" type=text readonly tabindex=-1 style=\"font-family=;border-style=none;width=100%\" ");
             }
             out.write(" value='"+StringUtils.escapeForHTMLNoPreserve(getPropertyAsString(PROPERTY_LABEL))+"' >");
           }
           out.write("</td>\n");
         }
         out.write("</tr>\n");

         out.write("</table>\n");

         // String.valueOf writes "null" if the width property holds null, and the _init default
         // gives "". The value is escaped before it goes into the attribute.
         out.write( "<input id='"+sHiddenWidthId+"' type=hidden name='"+sHiddenWidthName+"' value='"+StringUtils.escapeForHTMLNoPreserve(String.valueOf(getProperty(PROPERTY_WIDTH)))+"'>" );

         out.write("<!-- end of GridColHeaderTop -->\n");

     }

  }

  /**
   * Returns null, so this header supplies no editor script function.
   */
  public String getEditorJSFct()
  {
     return null;
  }
}
