package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

/**
 * Renders an image inside a keyboard-focusable anchor, optionally wrapped in a titled map element
 * for a tooltip; nothing of its own is written when not visible.
 */
public class ClickableImageWidget extends AbstractButtonWidget
{
   public ClickableImageWidget()
   {

      // The id comes from hashCode, so it is distinct between instances only as far as their hash
      // codes differ; the same value becomes the img element id.
      m_sId="clickableimagewidget_"+hashCode();
   }

   public String getImgEltId()
   {
      return m_sId;
   }

   protected void _init()
         throws Exception
   {
      super._init();

      setProperty(PROPERTY_BORDER, "0");
      setProperty(PROPERTY_SRC, "");
      setProperty(PROPERTY_WIDTH,"");
      setProperty(PROPERTY_HEIGHT,"");
      setProperty(PROPERTY_ALIGN,"absmiddle");
      setProperty(PROPERTY_EXTRA,"");

      // A null value means no override, so rendering falls back to getOnclick, and only when
      // enabled.
      setProperty(PROPERTY_JAVASCRIPT_ONCLICK, null);
   }

   protected void _render(Writer out)
         throws Exception
   {
      super._render(out);

      boolean bVisible=getPropertyAsBoolean(IActionWidget.PROPERTY_VISIBLE);
      // When hidden, only the superclass output is written.
      if (bVisible)
      {
         int nClicked=getPropertyAsInt(IActionWidget.PROPERTY_CLICKED);
         String sSubmitAlternate=getPropertyAsString(IActionWidget.PROPERTY_SUBMIT_ALTERNATE);
         if (sSubmitAlternate.equals(""))
            sSubmitAlternate=null;

         boolean bEnabled=getPropertyAsBoolean(IActionWidget.PROPERTY_ENABLED);
         String sCursor="";
         // A disabled image gets an empty style, so it shows no hand cursor.
         if (bEnabled)
            sCursor="cursor:hand";
         String sTooltip=getPropertyAsString(PROPERTY_TOOLTIP);
         String sWidth=getPropertyAsString(PROPERTY_WIDTH);
         String sHeight=getPropertyAsString(PROPERTY_HEIGHT);

         // The tooltip is carried by an enclosing map title; the closing tag below uses the same
         // empty check so the markup stays balanced.
         if (!sTooltip.equals(""))
         {
            out.write("<map title=\""+escapeAttribute(sTooltip)+"\">");
         }
         out.write("<a tabindex=0 onkeydown='keyboardClick(this)' id='"+getButtonId()+"' ");
         
         out.write(getProperty(PROPERTY_EXTRA) + "");

         // if someone wants to override the onclick behavior, that takes
         // precedence over any of the other stuff to do with onclick, i.e.
         // what was passed as onclick, as well as the appropriate onclick for
         // nested in a <form>
         Object oOnClick = getProperty(PROPERTY_JAVASCRIPT_ONCLICK);
         // An override is written even when the widget is disabled, whereas with no override a
         // disabled image gets no onclick at all.
         if (oOnClick != null)
         {
            // here, we're not responsible for covering the no-submission
            // if the button is disabled
            out.write("onclick='" + oOnClick + "' ");
         }
         else if (bEnabled)
         {
            out.write(" onclick='"+getOnclick()+"' ");
         }
         out.write(" ><span id='"+computeAbsolutePath("_img")+"' style=\""+sCursor+"\">");
         out.write("<img id="+getImgEltId()+" src=\"");
         out.write(escapeAttribute(getPropertyAsString(PROPERTY_SRC)+""));
         out.write("\" name=\""+computeAbsolutePath("img")+"\"");
         
         // An empty width or height leaves the attribute out, so the image keeps its natural size
         // in that dimension.
         if (!sWidth.equals("")){
        	 out.write(" width=\""+escapeAttribute(sWidth)+"\"");
         }
         if (!sHeight.equals("")){
        	 out.write(" height=\""+escapeAttribute(sHeight)+"\"");
         }
	
         // Border and align are written without quotes, unlike the escaped attributes above.
         out.write(" border=");
         out.write(getProperty(PROPERTY_BORDER)+"");
         out.write(" align=");
         out.write(getProperty(PROPERTY_ALIGN)+"");
         out.write("></span></a>");
         if (!sTooltip.equals(""))
         {
            out.write("</map>");
         }

      }
   }

	/**
	 * define the tooltip text shown for the image
	 */
	public static final IWidget.IPropertyName PROPERTY_TOOLTIP =
		new IWidget.PropertyName("tooltip");

	public static final IWidget.IPropertyName PROPERTY_EXTRA =
		new IWidget.PropertyName("extra");

public static final IWidget.IPropertyName PROPERTY_BORDER =
    new IWidget.PropertyName("border");

/**
 * define the src for the image
 */
public static final IWidget.IPropertyName PROPERTY_SRC =
    new IWidget.PropertyName("src");

/**
 * define the width for the image
 */
public static final IWidget.IPropertyName PROPERTY_WIDTH =
    new IWidget.PropertyName("width");

/**
 * define the height for the image
 */
public static final IWidget.IPropertyName PROPERTY_HEIGHT =
    new IWidget.PropertyName("height");


/**
 * define the align for the image
 */
public static final IWidget.IPropertyName PROPERTY_ALIGN =
    new IWidget.PropertyName("align");

/**
 * define the name of the onclick property
 */
public static final IWidget.IPropertyName PROPERTY_JAVASCRIPT_ONCLICK =
   new IWidget.PropertyName("javascript_onclick");

private static com.ibm.ccd.common.logger.Logger logger = 
    com.ibm.ccd.common.logger.Logger.getLogger(ClickableImageWidget.class.getName());

private String m_sId; 

/**
 * Escapes both quote kinds so the result fits inside single- or double-quoted attributes; null
 * gives "", and "a<b" gives "a&lt;b".
 */
private static String escapeAttribute(String s)
{
   if (s == null)
      return "";
   // The length is only the starting capacity; each entity adds several characters.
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

public static final String copyright = com.ibm.ccd.common.copyright.CopyrightConstants.COPYRIGHT;

}
