/*
 * Base class for simple form input controls. It keeps a control's name, value, parent Form, focus
 * flag, help text, JavaScript event handlers and validators, and turns them into page fragments.
 * Generic setProperty and getProperty calls send the four PROPERTY_ON* keys, focus and helptext to
 * this class's state, and pass every other key to the Ctrl superclass. Event handlers live in a
 * map that is created on first use and keyed by the event number as text: setProperty replaces a
 * key's list, addJSEventHandler appends to it, and formatHandler joins a list into one script
 * string. Subclasses supply init(String[]) and getJSName, and the JavaScript, hidden-field and
 * popup-button builders expect setName and setForm to have been called first.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.validators.AggregateCtrlValidator;
import com.ibm.ccd.common.web.webobjects.validators.IInputValidator;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 *    Class supports simple input controls, e.g. input text field, select
 */
public abstract class InputCtrl extends com.ibm.ccd.common.web.webobjects.controls.Ctrl
{
   public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   /** Control name */
   private String _name;

   /** Javascripts handlers */
   protected Map _mappedHandlers;

   /** Parent Form */
   protected Form _form;

   /** Current control value */
   protected String _value;

   /**
    * Empty, and handed out as-is by getPostBackProps, so this class reports no postback
    * properties.
    */
   private static String[] POSTBACK_PROPERTIES = new String[] { };

   /**
    * In setProperty and getProperty, onchange maps to handler-map entry "0", onfocus to "4", the
    * ONKEYDOWN constant to "5" and onpaste to "6".
    */
   public static final String PROPERTY_ONCHANGE = "onchange";
   public static final String PROPERTY_ONFOCUS = "onfocus";
   /**
    * The constant named ONKEYDOWN holds the text onkeypress, so callers must pass onkeypress to
    * reach handler entry "5".
    */
   public static final String PROPERTY_ONKEYDOWN = "onkeypress";
   public static final String PROPERTY_ONPASTE = "onpaste";
   /**
    * Unlike the event keys, focus is a flag: setProperty parses it into _focus, and getProperty
    * returns it boxed as a Boolean.
    */
   public static final String PROPERTY_FOCUS = "focus";

   /** Property holding the help text displayed on mouse over */
   public static final String PROPERTY_HELPTEXT = "helptext";

   /** The list of properties in String[] form */
   private static final String[] PROPERTY_STRINGS = {PROPERTY_ONCHANGE,
                                                     PROPERTY_ONFOCUS,
                                                     PROPERTY_ONKEYDOWN,
                                                     PROPERTY_ONPASTE,
                                                     PROPERTY_FOCUS };
   /** The signature properties in set form */
   private static final Set PROPERTY_SET = initPropertySet(PROPERTY_STRINGS);

   /** Indicate if the control has focus */
   private boolean _focus;

   /** The help text displayed on mouse over */
   private String _helptext;

   /** Aggregate Validator associated to Control. */
   private AggregateCtrlValidator _validator;


   /**
    * Reports the flag set through setProperty with the focus key; getFocusJs and getProperty read
    * the same field.
    */
   public boolean getFocus()
   {
      // Every member here follows this shape: when WPCAllTracing.ajc$if_1() is true, a before hook
      // receives this object and a join point built from the member's own ajc$tjp_N static part
      // plus its arguments. Value-returning methods then pass their result to an afterReturning
      // hook; void methods call a hook that takes only the static part.
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
      // The result is held in a local so the afterReturning hook sees the exact value returned;
      // Conversions.booleanObject boxes it only for that hook.
      boolean result = _focus;
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_0);
      return result;
   }

   /* Help text displayed on mouse over */
   public String getHelpText()
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
      // Null until setProperty stores a helptext value, because both constructors start the field
      // at null.
      String result = _helptext;
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_1);
      return result;
   }

   /**
    * Returns a script call only when _focus is set: with focus on and eleName qty it yields
    * setFocusOnElement('qty'); and otherwise it yields an empty string, so callers can append the
    * result unconditionally. eleName is inserted as given.
    */
   public String getFocusJs(String eleName)
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, eleName));
      String result;
      if (_focus)
         result = new StringBuilder("setFocusOnElement('").append(eleName).append("');").toString();
      else
         result = "";
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
      return result;
   }

    /* Help text attribute for mouse over display */
   public String getHelpTextJS()
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this));
      String result;
      // Builds an attribute fragment with a space on each side so it can sit between other
      // attributes. For example, help text Name gives helptext='Name' with surrounding spaces. The
      // text passes through StringUtils.escapeForJS before it goes inside the single quotes, and
      // no help text gives an empty string.
      if (getHelpText() != null)
         result = new StringBuilder(" helptext='").append(StringUtils.escapeForJS(getHelpText())).append("' ").toString();
      else
         result = "";
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
      return result;
   }

   public boolean hasProperty(String prop)
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this, prop));
      boolean result;
      // A key counts as supported if it is one of the five PROPERTY_STRINGS entries or if
      // Ctrl.hasProperty accepts it. helptext is not among those five, so its answer comes from
      // the superclass alone, even though getProperty and setProperty handle it here.
      if (PROPERTY_SET.contains(prop) || super.hasProperty(prop))
         result = true;
      else
         result = false;
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_4);
      return result;
   }

   /**
    * Returns the shared static array itself rather than a copy; because its length is zero,
    * nothing can be stored into it.
    */
   public String[] getPostBackProps()
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
      String[] result = POSTBACK_PROPERTIES;
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
      return result;
   }

   /**
    * Format the handler code properly by concatenating them.
    */
   private String formatHandler(int handler)
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(handler)));
      // The key is the handler number as text, the same form that addToHandler and
      // addJSEventHandler use (Integer.toString gives the same text as handler + ""), so all three
      // reach one list per event number.
      List handlers =  (List) getMappedHandlers().get(handler + "");
      String result = null;
      // A missing or empty list leaves the result null rather than an empty string, and
      // getProperty passes that null back to its caller.
      if (null != handlers && handlers.size() > 0)
      {
         StringBuffer buf = new StringBuffer();
         Iterator it = handlers.iterator();
         while (it.hasNext())
         {
            // Each element's string form is followed by a semicolon, so two handlers whose string
            // forms are a() and b() give a();b();.
            buf.append(it.next() + ";");
         }
         result = buf.toString();
      }
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6);
      return result;
   }

   /**
    * Replaces the list for this event instead of extending it, so handlers added earlier with
    * addJSEventHandler under the same number are dropped. A null val stores an empty list, which
    * formatHandler then reports as null, so setProperty with onchange and null clears the onchange
    * handlers.
    */
   private void addToHandler(int handler, Object val)
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(handler), val));
      // Capacity 1 fits the single handler this path ever stores.
      List handlers = new ArrayList(1);
      if (null != val){
         // val + "" turns any object into its string form, which becomes the code of a new
         // JSEventHandler.
         handlers.add(new JSEventHandler(val+""));
      }
      getMappedHandlers().put(handler + "", handlers);
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
   }

   /**
    * Event keys return the joined script from formatHandler, or null when none is stored. focus
    * returns a new Boolean, and helptext returns the stored text as is, unlike getHelpTextJS,
    * which escapes it. Unknown keys are answered by Ctrl.getProperty.
    */
   public Object getProperty(String prop)
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this, prop));
      Object value;
      // A null prop returns null before any equals call, and the superclass is not consulted in
      // that case.
      if (prop != null)
         if (prop.equals(PROPERTY_ONCHANGE))
            value = formatHandler(0);
         else if (prop.equals(PROPERTY_ONKEYDOWN))
            value = formatHandler(5);
         else if (prop.equals(PROPERTY_ONPASTE))
            value = formatHandler(6);
         else if (prop.equals(PROPERTY_ONFOCUS))
            value = formatHandler(4);
         else if (prop.equals(PROPERTY_FOCUS))
            value = new Boolean(_focus);
         else if (prop.equals(PROPERTY_HELPTEXT))
            value = _helptext;
         else
            value = super.getProperty(prop);
      else
         value = null;
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value, ajc$tjp_8);
      return value;
   }

   /**
    * Mirrors getProperty: event keys replace the handler list through addToHandler, focus and
    * helptext update fields, and other keys go to Ctrl.setProperty. A null key is ignored, and
    * only the tracing hooks run.
    */
   public void setProperty(String prop, Object val)
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this, prop, val));
      if (prop != null)
      {
         if (prop.equals(PROPERTY_ONCHANGE))
            addToHandler(0, val);
         else if (prop.equals(PROPERTY_ONFOCUS))
            addToHandler(4, val);
         else if (prop.equals(PROPERTY_ONKEYDOWN))
            addToHandler(5, val);
         else if (prop.equals(PROPERTY_ONPASTE))
            addToHandler(6, val);
         else if (prop.equals(PROPERTY_FOCUS))
            _focus = StringUtils.checkBoolean(val+"", _focus);
         else if (prop.equals(PROPERTY_HELPTEXT))
            _helptext = StringUtils.checkString(val+"", null);
         else
            super.setProperty(prop, val);
      }
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
   }

   /**
    * Default constructor
    */
   public InputCtrl()
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
      // Constructors call only the before hook, with no afterReturning hook. _name, _value and
      // _form stay null here, so getJSHandle, getHidden and getParameterNames depend on later
      // setName and setForm calls.
      _helptext = null;
   }

   /**
    * Constructor given control name
    */
   public InputCtrl(String name)
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, name));
      _helptext = null;

      // The name given here becomes the single entry of getParameterNames and the field name
      // written by getHidden and getJSHandle.
      _name = name;
   }

   /**
    * Initialize control with values
    *
    * @param values Control values
    */
   public abstract void init(String[] values);

   /**
    * paramName is not used; the call goes straight to the subclass's init(values), which can use
    * defaultInit to take the first submitted value.
    */
   public void init(String paramName, String[] values)
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this, paramName, values));
      init(values);
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_12);
   }

   /**
    * @return the current control value
    */
   public String getValue()
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_13, this, this));
      // Null until setValue, init or defaultInit stores a value; defaultInit stores an empty
      // string rather than null when nothing was submitted.
      String result = _value;
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_13);
      return result;
   }

   /**
    * Set the control value
    *
    * @param value Current control value
    */
   public void setValue(String value)
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this, value));
      // Stored as given, null included; getHidden writes a null value as an empty string.
      _value = value;
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_14);
   }

   /**
    * @return the control name
    */
   public String getName()
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_15, this, this));
      String result = _name;
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_15);
      return result;
   }

   /**
    * Always exactly one entry, the control name, and that entry is null if no name was set.
    */
   public String[] getParameterNames()
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_16, this, this));
      String[] result = new String[1];
      result[0] = getName();
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_16);
      return result;
   }

   /**
    * Set the control name
    *
    * @param name Control name
    */
   public void setName(String name)
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_17, this, this, name));
      // getHidden, getJSHandle and getParameterNames read the name at call time, so renaming
      // affects only output produced afterwards.
      _name = name;
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_17);
   }

   /**
    * @return the current form
    */
   public Form getForm()
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_18, this, this));
      Form result = _form;
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_18);
      return result;
   }

   /**
    * Set the control form
    *
    * @param f Form value
    */
   public void setForm(Form f)
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_19, this, this, f));
      // Needed before getJSHandle or getJSValueHandle, which call getName on the form and throw
      // NullPointerException while it is null.
      _form = f;
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_19);
   }

   /**
    * @return javascript type name. e.g. Text
    */
   public abstract String getJSName();

   /**
    * @return JavaScript control handler
    */
   public String getJSHandle()
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_20, this, this));
      // For example, a form named f1 and a control named qty give document.f1.qty. Neither name is
      // escaped, so both must be plain JavaScript property names for this path to resolve.
      String result = new StringBuilder("document.").append(getForm().getName()).append(".").append(getName()).toString();
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_20);
      return result;
   }

   /**
    * @return JavaScript control's value handler
    */
   public Exp getJSValueHandle()
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_21, this, this));
      // Appends .value to the handle, for example document.f1.qty.value, and wraps the text in an
      // Exp.
      Exp result = new Exp(new StringBuilder(String.valueOf(getJSHandle())).append(".value").toString());
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_21);
      return result;
   }

   /**
    * @return HTML hidden control handler
    */
   public String getHidden()
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_22, this, this));
      // Both name and value pass through StringUtils.escapeForHTML, and a null value is written as
      // an empty string. For example, name qty with value 3 gives <input type="hidden" name="qty"
      // value="3">.
      String result = new StringBuilder("<input type=\"hidden\" name=\"").append(StringUtils.escapeForHTML(getName()))
         .append("\" value=\"")
         .append(StringUtils.escapeForHTML(getValue() == null ? "" : getValue()))
         .append("\">").toString();
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_22);
      return result;
   }

   /**
    * Add an JS event handler.
    *
    * @param event the JS event to handler
    * @param handler the JSEventHandler to use
    */
   public void addJSEventHandler(int event, JSEventHandler handler)
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_23, this, this, Conversions.intObject(event), handler));
      // Appends to the list for this event and creates the list when absent, so repeated calls
      // accumulate handlers in call order, and formatHandler joins them in that order.
      Map mappedHandlers = getMappedHandlers();
      // Integer.toString(event) gives the same key text as handler + "" in formatHandler and
      // addToHandler, so handlers added here and through setProperty share one list per event
      // number.
      String key = Integer.toString(event);
      List handlers = (List) mappedHandlers.get(key);
      if(handlers == null)
      {
         handlers = new ArrayList(2);
         // The list is placed in the map before the handler is added; the map holds that same list
         // object, so the add below is visible through the map.
         mappedHandlers.put(key, handlers);
      }
      // A null handler is stored too, and formatHandler would then emit the text null; for it.
      handlers.add(handler);
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_23);
   }

   /**
    * @return the JS Map
    */
   public Map getMappedHandlers()
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_24, this, this));
      // Creates the map on first use. Every method here reaches _mappedHandlers through this
      // getter, so none of them sees it null. The field itself is returned, so a caller's changes
      // go straight into the control's handlers.
      if(_mappedHandlers == null){ _mappedHandlers = new HashMap(4); }

      Map result = _mappedHandlers;
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_24);
      return result;
   }

   public void addValidator(IInputValidator inputValidator)
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_25, this, this, inputValidator));
      // The aggregate is created on the first call and then collects every validator added, until
      // clearValidator detaches it.
      if (_validator == null)
      {
         _validator = new AggregateCtrlValidator();
      }
      _validator.addValidator(inputValidator);
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_25);
   }

   public IInputValidator clearValidator()
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_26, this, this));
      // Hands back the current aggregate, or null if there is none, and leaves the control without
      // one. The next addValidator therefore starts a fresh AggregateCtrlValidator that holds none
      // of the earlier validators.
      IInputValidator validator = _validator;
      _validator = null;
      IInputValidator result = validator;
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_26);
      return result;
   }

   public IInputValidator getCtrlValidator()
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_27, this, this));
      // Returns the aggregate itself, or null before any addValidator call and after
      // clearValidator.
      AggregateCtrlValidator result = _validator;
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_27);
      return result;
   }

   protected void defaultInit(String[] values)
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_28, this, this, (Object) values));
      // Takes only the first submitted value: {"a", "b"} gives a, while a null or empty array
      // gives an empty string, never null.
      if ((values != null) && (values.length > 0))
      {
         _value = values[0];
      }
      else
      {
         _value = "";
      }
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_28);
   }

   /**
    * Returns the filename of a JavaScript file, associated with a
    * given JSPTag class name.
    * @param fullClassName the full name of the JSPTag class.
    * (including package)
    * @return the filename of the JavaScript source file.
    */
   private static String getJsFilenameForClass (String fullClassName)
   {
    // This method is static, so the tracing hook takes no this object and the join point gets null
    // for this and target.
    if (WPCAllTracing.ajc$if_1())
       WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_29, null, null, fullClassName));
    // Strips the package part: a.b.TextCtrl gives TextCtrl. A name with no dot is used whole,
    // because lastIndexOf returns -1 and substring(0) keeps everything. A null name throws
    // NullPointerException here.
    int last = fullClassName.lastIndexOf('.');
    String className = fullClassName.substring(last + 1);
    // The path is SvcUtils.findFileInEtc("web_ctrl_js/") followed directly by
    // StringUtils.toUnderscore of the short class name and .js, with no separator added between
    // the two parts.
    String path = new StringBuilder(String.valueOf(SvcUtils.findFileInEtc("web_ctrl_js/"))).append(StringUtils.toUnderscore(className)).append(".js").toString();
    String result = path;
    if (WPCAllTracing.ajc$if_1())
       WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_29);
    return result;
   }

   /**
    * This loads JavaScript required for this class.
    * @param className the full name of the JSPTag class.
    * (including package)
    * @return a string containing all the code loaded from the
    * file.
    */
   public static String loadJs (String className)
   {
    if (WPCAllTracing.ajc$if_1())
       WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_30, null, null, className));
    // The class name is resolved to a file path first, and that path is also used in the error
    // message if reading fails.
    String path = getJsFilenameForClass(className);
    // try-with-resources closes the reader whether reading succeeds or throws.
    try (BufferedReader reader = new BufferedReader(new FileReader(path)))
    {
      StringBuffer buf = new StringBuffer();
      String line = null;
      while ((line = reader.readLine()) != null)
      {
        // A newline is appended after every line, the last one included, so the result ends with a
        // newline even when the file does not; an empty file gives an empty string.
        buf.append(line
                   + "\n");
      }
      String result = buf.toString();
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_30);
      return result;
    }
    catch (IOException e)
    {
      // Any IOException, from opening or from reading, becomes an unchecked RuntimeException. Its
      // message comes from the current AustinContext for COMMON_ERROR_JAVASCRIPT_FILE_NOT_FOUND,
      // filled with the path and class name. The afterReturning hook is skipped on this path.
      throw new RuntimeException (AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_JAVASCRIPT_FILE_NOT_FOUND, new Object[] { path, className }));
    }
   }
   /**
    * This returns a button which, on click, opens up a window.
    * The url is retrieved from a text field in the page's form,
    * specified by fieldName.
    * @param formName The name of the form in which the URL
    * text field is.
    * @param fieldName The name of the text field which contains
    * the url.
    * @return a button which, on click, opens up a window.
    */
   protected String getUrlPopUpFromForm(String formName, String fieldName)
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_31, this, this, formName, fieldName));
      // Delegates with a null server URL, which selects the branch that passes the field value on
      // its own.
      String result = getUrlPopUpFromForm(null, formName, fieldName);
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_31);
      return result;
   }
   /**
    * This returns a button which, on click, opens up a window.
    * The url is retrieved from a text field in the page's form,
    * specified by fieldName.
    * @param serverURL The server where the link comes from.
    * @param formName The name of the form in which the URL
    * text field is.
    * @param fieldName The name of the text field which contains
    * the url.
    * @return a button which, on click, opens up a window.
    */
   protected String getUrlPopUpFromForm(String serverURL, String formName, String fieldName)
   {
      // With three arguments, the join point receives them packed into an Object[] instead of as
      // separate parameters.
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_32, this, this, new Object[] { serverURL, formName, fieldName }));
      // The current AustinContext supplies the image and message passed to
      // UtilBean.getSubmitButtonJS; getUniqueId and isEnabled come from the Ctrl superclass.
      AustinContext ctx = AustinContext.getCurrentContext();
      String handle;
      if (this.getUniqueId() != null)
      {
        // A control with a unique id is located with getElement by field name; otherwise it is
        // found through the named form's field collection. The &#x27; entities stand for single
        // quotes, because the whole onClick value below is wrapped in single quotes and a literal
        // quote would end the attribute early.
        handle = "getElement(&#x27;" + fieldName + "&#x27;)";
      }
      else
      {
        // For example, form f1 and field url give document.f1[&#x27;url&#x27;]; formName and
        // fieldName are inserted as given.
        handle =    "document." + formName + "[&#x27;" + fieldName + "&#x27;]";
      }
      // A disabled control still gets a button, but its click handler only returns false, so a
      // click opens no window.
      boolean enabled = isEnabled();
      String res = "";
      // The two branches use different message keys, CONTENT_INFO_VIEW_CONTENT_IN_NEW_WINDOW here
      // and CONTENT_INFO_VIEW_CONTENTS_IN_NEW_WINDOW below.
      if (serverURL == null)
      {
         // The click script skips openTrigoPopupWin when the field is empty and always ends with
         // return false, so the button's default submit action is cancelled.
         res = UtilBean.getSubmitButtonJS(ctx.getImage(1589),
                                          ctx.getMessage(ResourceList.CONTENT_INFO_VIEW_CONTENT_IN_NEW_WINDOW),
                                          (!enabled? "onclick='return false;'" :
                                           "onClick="
                                                   + "'"
                                                   + "if (" + handle + ".value != \"\") "
                                                   + " {"
                                                   + "   var image_win = openTrigoPopupWin( "
                                                   + "      " + handle
                                                   + ".value);"
                                                   + " }; "
                                                   + "return false;"
                                                   + "'")
                                          , true, null);
      }
      else
      {
         // The serverURL text is written inside double quotes and joined with + to the field value
         // in the script, so openTrigoPopupWin receives serverURL followed by the field value;
         // serverURL is inserted as given.
         res = UtilBean.getSubmitButtonJS(ctx.getImage(1589),
                                          ctx.getMessage(ResourceList.CONTENT_INFO_VIEW_CONTENTS_IN_NEW_WINDOW),
                                          (!enabled? "onclick='return false;'"
                                                   : "onClick="
                                                   + "'"
                                                   + "if (" + handle + ".value != \"\") "
                                                   + " {"
                                                   + "   var image_win = openTrigoPopupWin( "
                                                   + "      \"" + serverURL + "\" + "
                                                   + handle + ".value);"
                                                   + " }; "
                                                   + "return false;"
                                                   + "'")
                                           , true, null);
      }
      String result = res;
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_32);
      return result;
   }

   /**
    * Always false in this class, whatever isEnabled reports; the popup button above checks
    * isEnabled, not this method.
    */
   public boolean isDisabled()
   {
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_33, this, this));
      boolean result = false;
      if (WPCAllTracing.ajc$if_1())
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_33);
      return result;
   }

   /**
    * Fills the ajc$tjp_ fields declared below, one for each traced member. Java lets this block
    * assign those finals even though they are declared after it.
    */
   static
   {
    // The Factory is given the source file name and this class; each makeSJP entry then records
    // whether it describes a method or a constructor execution, with its name and parameter types.
    Factory factory = new Factory("InputCtrl.java",com.ibm.ccd.common.web.webobjects.controls.InputCtrl.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFocus", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "", "", "", "boolean"), 68);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHelpText", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "", "", "", "java.lang.String"), 73);
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFocusJs", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "java.lang.String:", "eleName:", "", "java.lang.String"), 78);
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHelpTextJS", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "", "", "", "java.lang.String"), 90);
    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasProperty", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "java.lang.String:", "prop:", "", "boolean"), 102);
    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPostBackProps", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "", "", "", "[Ljava.lang.String;"), 107);
    ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "formatHandler", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "int:", "handler:", "", "java.lang.String"), 113);
    ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addToHandler", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "int:java.lang.Object:", "handler:val:", "", "void"), 133);
    ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProperty", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "java.lang.String:", "prop:", "", "java.lang.Object"), 144);
    ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProperty", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "java.lang.String:java.lang.Object:", "prop:val:", "", "void"), 183);
    ajc$tjp_10 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "", "", ""), 218);
    ajc$tjp_11 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "java.lang.String:", "name:", ""), 222);
    ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "java.lang.String:[Ljava.lang.String;:", "paramName:values:", "", "void"), 229);
    ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "", "", "", "java.lang.String"), 234);
    ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValue", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "java.lang.String:", "value:", "", "void"), 239);
    ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "", "", "", "java.lang.String"), 244);
    ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParameterNames", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "", "", "", "[Ljava.lang.String;"), 249);
    ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "java.lang.String:", "name:", "", "void"), 254);
    ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getForm", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "", "", "", "com.ibm.ccd.common.web.webobjects.Form"), 259);
    ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setForm", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "com.ibm.ccd.common.web.webobjects.Form:", "f:", "", "void"), 264);
    ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJSHandle", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "", "", "", "java.lang.String"), 271);
    ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJSValueHandle", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "", "", "", "com.ibm.ccd.common.web.webactions.Exp"), 276);
    ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHidden", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "", "", "", "java.lang.String"), 281);
    ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addJSEventHandler", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "int:com.ibm.ccd.common.web.webobjects.JSEventHandler:", "event:handler:", "", "void"), 290);
    ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMappedHandlers", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "", "", "", "java.util.Map"), 306);
    ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addValidator", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "com.ibm.ccd.common.web.webobjects.validators.IInputValidator:", "inputValidator:", "", "void"), 318);
    ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearValidator", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "", "", "", "com.ibm.ccd.common.web.webobjects.validators.IInputValidator"), 330);
    ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCtrlValidator", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "", "", "", "com.ibm.ccd.common.web.webobjects.validators.IInputValidator"), 339);
    ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "defaultInit", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "[Ljava.lang.String;:", "values:", "", "void"), 344);
    ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getJsFilenameForClass", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "java.lang.String:", "fullClassName:", "", "java.lang.String"), 356);
    ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "loadJs", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "java.lang.String:", "className:", "", "java.lang.String"), 368);
    ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getUrlPopUpFromForm", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "java.lang.String:java.lang.String:", "formName:fieldName:", "", "java.lang.String"), 389);
    ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getUrlPopUpFromForm", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "java.lang.String:java.lang.String:java.lang.String:", "serverURL:formName:fieldName:", "", "java.lang.String"), 395);
    ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDisabled", "com.ibm.ccd.common.web.webobjects.controls.InputCtrl", "", "", "", "boolean"), 452);
   }
   /**
    * One static part per traced member, numbered in the order the members appear.
    * getUrlPopUpFromForm has two of them, ajc$tjp_31 and ajc$tjp_32, one for each overload.
    */
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_7;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_8;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_9;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_10;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_11;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_12;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_13;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_14;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_15;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_16;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_17;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_18;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_19;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_20;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_21;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_22;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_23;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_24;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_25;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_26;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_27;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_28;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_29;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_30;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_31;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_32;
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_33;
}
