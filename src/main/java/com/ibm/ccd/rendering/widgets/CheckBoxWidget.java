package com.ibm.ccd.rendering.widgets;

import java.io.Writer;

import com.ibm.ccd.common.util.StringUtils;

/**
 * A CheckBox widget
 */
public class CheckBoxWidget extends AbstractWidget
{
    public final static String copyright = "Licensed Material - Property of IBM , " +
                                           "5724-I68. Copyright IBM Corp. 2000, 2007 - " +
                                           "All Rights Reserved. US Government Users " +
                                           "Restricted Rights - Use, duplication or " +
                                           "disclosure restricted by GSA ADP Schedule " +
                                           "Contract with IBM Corp.";

    /**
     * Logger for this class
     */
     private static com.ibm.ccd.common.logger.Logger logger =
                       com.ibm.ccd.common.logger.Logger.getLogger(CheckBoxWidget.class.getName());

   /**
    *  PROPERTIES
    */
    /** Visibility of the widget (Boolean) */
    public final static IPropertyName PROPERTY_VISIBLE = new PropertyName("visible");
    /** Attributes to be used in the checkbox element */
    public final static IPropertyName PROPERTY_EXTRA = new PropertyName("extra");
    /** Content to be used in the onclick attribute */
    public final static IPropertyName PROPERTY_ONCLICK = new PropertyName("onclick");
    /** Whether to render checkbox as checked (on) or not (off) (Boolean) */
    public final static IPropertyName PROPERTY_CHECKED = new PropertyName("checked");
    /** Enable/Disable activity on the widget (Boolean) */
    public final static IPropertyName PROPERTY_ENABLED = new PropertyName("enabled");
    /** Text to display on hover-over of the widget */
    public final static IPropertyName PROPERTY_TOOLTIP = new PropertyName("toolTip");
    /** Keyboard shortcut key associated to the widget */
    public final static IPropertyName PROPERTY_ACCESSKEY = new PropertyName("accesskey");
    /** Whether the data that goes with this checkbox widget should be placed in a table 
        cell of its very own (true default) */
    public final static IPropertyName PROPERTY_TABLE = new PropertyName("table");

   /**
    * Client-side id of the visible checkbox element, used by the generated script.
    * It is not a widget property.
    */
   private String m_sId;

   /**
    * Backing variable for the checked property
    */
   private boolean m_bChecked;


   /**
    * Constructor
    */
   public CheckBoxWidget()
   {
      super();
      // The client-side id is derived from hashCode(), for example "checkbox_12345". It is fixed
      // at construction and does not follow any widget property.
      m_sId = new StringBuilder().append("checkbox_").append(hashCode()).toString();
      m_bChecked = false;
   }

   /**
    * Constructor
    *
    * @param bChecked Whether the widget should be initially checked (on) or not (off)
    */
   public CheckBoxWidget(boolean bChecked)
   {
      // The checked state is kept in a field because properties are only set later in _init, which
      // copies this value into PROPERTY_CHECKED.
      super();
      m_sId = new StringBuilder().append("checkbox_").append(hashCode()).toString();
      m_bChecked = false;
      m_bChecked = bChecked;
   }


   /**
    * _init sets a default for every property, so the getPropertyAs calls during rendering have a
    * value to read. Checked is the only default taken from constructor state.
    */
   @Override
   protected void _init()
      throws Exception
   {
      setProperty(PROPERTY_ACCESSKEY, "");
      setProperty(PROPERTY_CHECKED, m_bChecked, CANCEL );
      setProperty(PROPERTY_EXTRA, "");
      setProperty(PROPERTY_ONCLICK, "");
      setProperty(PROPERTY_ENABLED, true);
      setProperty(PROPERTY_TOOLTIP, "");
      setProperty(PROPERTY_VISIBLE, true);
      setProperty(PROPERTY_TABLE, true);
   }

   /**
    * This is called for every property change. Any property change marks the rendering out of
    * date, and only the checked property also updates m_bChecked.
    */
   @Override
   protected void _setProperty( IPropertyName pn, Object oValue, ISetPropertyFlag f )
      throws Exception
   {
      // make sure the boolean is NEVER different than the hidden element it represents:
      if ( pn.equals(PROPERTY_CHECKED) )
         m_bChecked = extractBoolean(oValue);
      // mark the rendering as out-of-date.
      this.invalidate();
   }

   @Override
   protected void _render(Writer out)
      throws Exception
   {
      // An invisible widget writes nothing at all, including the keyboard shortcut script.
      boolean isVisible = getPropertyAsBoolean(PROPERTY_VISIBLE);
      if( isVisible )
      {
         String sTooltip = getPropertyAsString(PROPERTY_TOOLTIP);
         String sAccessKey = getPropertyAsString(PROPERTY_ACCESSKEY);

         // An empty tooltip means no map element is written. The opening and closing map tags are
         // guarded by the same test so they always pair.
         if( !sTooltip.equals("") )
             out.write( "<map title=\"" + StringUtils.escapeForHTMLNoPreserve(sTooltip) + "\">" );

         getPropertyAsBoolean( PROPERTY_CHECKED );

         boolean bTable = getPropertyAsBoolean(PROPERTY_TABLE);
         // The table wrapper is opened and closed under the same flag, so the widget markup is
         // either fully enclosed or not wrapped at all.
         if ( bTable )
             out.write("<table border=0 cellspacing=0 cellpadding=0><tr><td>");   
                
         // Subclasses replace only this inner markup. The wrapping, tooltip and shortcut handling
         // stay here.
         out.write( getHtmlString() );

         if ( bTable )
             out.write("</td></tr></table>");

         if( !sTooltip.equals("") )
             out.write( "</map>" );

         // The shortcut is registered only when the widget is enabled and an access key is set, so
         // a disabled checkbox cannot be toggled from the keyboard.
         if( getPropertyAsBoolean(PROPERTY_ENABLED) && !sAccessKey.equals("")) {
            out.write("<script>");
            // The shortcut flips the visible box and then calls its onclick. That handler copies
            // the new state into the hidden element, so the submitted value follows the toggle.
            out.write( "registerShortcut(\"" + sAccessKey
                     + "\", null, \"getElement('"+m_sId+"').checked = !getElement('"+m_sId+"').checked; "
                                                    +"getElement('"+m_sId+"').onclick();\");");
            out.write("</script>");
         }
      }
   }

   /**
    * Get the HTML String for this widget.  All of the CSS and Javascript functionality
    * for this widget goes into the HTML string returned from this method.
    *
    * <p>
    * Subclasses may override this (see CheckBoxForMultiEditWidget) to
    * provide a more specific HTML implementation. </p>
    *
    * @return the HTML string representing this widget.
    */
   protected String getHtmlString()
   {
      // note that the hidden input element carries the value of the checked property,
      // under the absolute path of that property.  The visible input element has no name,
      // thus it is browser side only.
      String htmlString = new StringBuilder().append("<input type='hidden'  name='").append(computeAbsolutePath(PROPERTY_CHECKED)).append("' ")
                                        .append(" onchange='getElement(\"").append(m_sId).append("\").checked")
                                        .append(" = (\"true\" == \"\" + this.value)' ")
                                        .append(">")
                                        // the visible checkbox keeps the hidden element synchronized on click
                                        .append("<input type=checkbox ")
                                        .append(" id='").append(m_sId).append("' ")
                                        .append(getPropertyAsString(PROPERTY_EXTRA)).append(" ")
                                        .append(" onclick='getElement(\"").append(computeAbsolutePath(PROPERTY_CHECKED)).append("\").value = this.checked; ")
                                        .append(getPropertyAsJSSafeString(PROPERTY_ONCLICK) ).append("' ")
                                        .append(">")
                                        .append("<script>")
                                        .append("setEltValue('").append(computeAbsolutePath(PROPERTY_CHECKED)).append("', 'value', ").append(getPropertyAsString(PROPERTY_CHECKED)).append(");")
                                        .append("setEltValue('").append(m_sId).append("', 'checked', ").append(getPropertyAsString(PROPERTY_CHECKED)).append(");")
                                        .append("setEltValue('").append(m_sId).append("', 'disabled', ").append(!getPropertyAsBoolean(PROPERTY_ENABLED)).append(");")
                                        .append("</script>")
                                        .toString();
      // Only the hidden input has a name, so the hidden input alone carries the checked value back
      // to the server. Its onclick/onchange pair keeps it and the visible box in step in both
      // directions.
      return htmlString;
   }

}
