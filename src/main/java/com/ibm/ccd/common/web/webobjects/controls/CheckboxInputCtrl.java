package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.WebWidgetRenderer;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class CheckboxInputCtrl extends InputCtrl
{
  private boolean _checked;

  private boolean _isDisabled;

  private String idSuffix;

  private final static String[] PROPERTY_STRINGS = new String[] {
      "checked", "enabled", "value", "jsClearStmt", "jsCheckFunction" };

  private static String[] POSTBACK_PROPERTIES = new String[] { "checked" };

  private static final Set PROPERTY_SET = InputCtrl.initPropertySet(PROPERTY_STRINGS);

  /**
   * @param name
   *          java.lang.String
   */
  public CheckboxInputCtrl(String name, String value, boolean checked)
  {
    super(name);
    _isDisabled = false;
    POSTBACK_PROPERTIES = initPostBackProperties(POSTBACK_PROPERTIES, super.getPostBackProps());
    _checked = checked;
    _value = value;
  }

  public void init(HttpServletRequest request)
  {
    String val = request.getParameter(getName());

    _checked = false;
    if (val != null && val.equals(_value))
    {
      _checked = true;
    }
  }

  public void init(String[] values)
  {
    _checked = false;
    if (values != null)
    {
      for (int i = 0; i < values.length; i++)
      {
        String val = values[i];
        if (val != null && val.equals(_value))
        {
          _checked = true;
          break;
        }
      }
    }
  }

  public String getHidden()
  {
    String hiddenString = "";
    if (_checked)
    {
      hiddenString = "<input type=\"hidden\" name=\"" + escapeHtml(getName()) + "\" value=\""
          + ((getValue() == null) ? "\"\"" : escapeHtml(getValue())) + "\" " + ">";
    }
    return hiddenString;
  }

  public boolean isChecked()
  {
    return _checked;
  }

  public void setChecked(boolean checked)
  {
    _checked = checked;
  }

  public String getJSName()
  {
    return "checkbox_input_ctrl";
  }

  public void setDisabled(boolean disable)
  {
    _isDisabled = disable;
  }

  public boolean isDisabled()
  {
    return _isDisabled;
  }

  /**
   * Return a String representing the javascript handle for this control
   * 
   * @return String
   */
  public String getJSHandle()
  {
    StringBuilder jsHandle = new StringBuilder();
    Form form = getForm();
    InputCtrl ctrl = form.getCtrl(getName());

    if (ctrl instanceof CtrlGroup)
    {
      jsHandle.append("getObject(document.");
      jsHandle.append(form.getName());
      jsHandle.append(".");
      jsHandle.append(getName());
      jsHandle.append(", 2,");
      jsHandle.append(((CtrlGroup) ctrl).indexOf(this));
      jsHandle.append(")");
    }
    else
    {
      jsHandle.append("document.");
      jsHandle.append(form.getName());
      jsHandle.append(".");
      jsHandle.append(getName());
    }
    return jsHandle.toString();

  }// end of getJSHandle

  /**
   * check if the value of this control is a empty value.
   * 
   * @return boolean
   */
  public boolean isEmpty()
  {
    // A check box is alwas true--checked or not checked!
    return true;
  }// end of isEmpty.

  /**
   * @param suffix the suffix appended to the id of the checkbox element
   */
  public void setIdSuffix(String suffix)
  {
    this.idSuffix = "" + suffix;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.ccd.common.web.webobjects.controls.InputCtrl#toString()
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    String name = getName();
    String uniqueId = getUniqueId();
    if (uniqueId != null)
    {
      /*
       * Unique ID syntax to simulate nested bean syntax when using scopes
       */
      name = uniqueId + "/value";
    }
    else if (name != null && name.indexOf("/value") != -1)
    {
      uniqueId = name.substring(0, name.indexOf("/value"));
    }

    buf.append("<span id='" + escapeHtml(name) + "_cbspan'>");

    buf.append("<input");
    if (this.idSuffix != null && this.idSuffix.trim().length() > 0)
    {
      buf.append(" id=\"multiedittextbox_" + escapeHtml(this.idSuffix) + "\"");
    }
    buf.append(" type=checkbox name=\"" + escapeHtml(name) + "\" value=\"" + escapeHtml(getValue())
        + "\" "
        + ((uniqueId == null) ? (isChecked() ? "checked" : "") : "")
        + " "
        + ((uniqueId == null) ? (isDisabled() ? "disabled" : "") : ""));
    buf.append(getHelpTextJS());
    WebWidgetRenderer.renderJSEventHandlers(buf, getMappedHandlers());

    if (uniqueId != null)
    {
      buf.append(" onClick=\"this.form['" + escapeHtml(escapeJs(uniqueId))
          + "/checked'].value=this.checked;\">");
    }
    else
    {
      buf.append(">");
    }
    if (isChecked() && isDisabled())
    {
      buf.append(getHidden());
    }

    buf.append("</span>");
    if (uniqueId != null)
    {
      buf.append("<span id='" + escapeHtml(uniqueId) + "_cbspan2'><input type=hidden name='"
          + escapeHtml(uniqueId) + "/checked'></span>");
    }
    if (uniqueId != null)
    {
      buf.append("<script>\n");
      buf.append("setEltValue('" + escapeJs(name) + "', 'checked', "
          + (isChecked() ? "true" : "false") + ");\n");

      /*
       * Unique identifier version to support nested bean syntax
       */
      buf.append("setEltValue('" + escapeJs(uniqueId) + "/checked', 'value', '"
          + (isChecked() ? "true" : "false") + "');\n");

      buf.append("setEltValue('" + escapeJs(name) + "', 'disabled', "
          + (isDisabled() ? "true" : "false") + ");\n");
      buf.append(getFocusJs(name));
      buf.append("</script>\n");
    }
    return buf.toString();
  }// end of toString

  /**
   * @see InputCtrl#setProperty(String, Object)
   */
  public void setProperty(String prop, Object val)
  {
    String s = val + "";
    if (prop != null)
    {
      if (prop.equals("checked"))
      {
        boolean check = StringUtils.checkBoolean(s, false);
        setChecked(check);
      }
      else if(prop.equals("enabled"))
      {
        boolean isEnabled = StringUtils.checkBoolean(s, true);
        setDisabled(!isEnabled);
      }
      else if (prop.equals("value"))
      {
        boolean check = StringUtils.checkBoolean(s, false);
        setChecked(check);
      }
      else
      {
        super.setProperty(prop, val);
      }
    }
  }

  /**
   * @see InputCtrl#getProperty(String)
   */
  public Object getProperty(String prop)
  {
    if (prop != null)
    {
      if (prop.equals("checked"))
      {
        return new StringBuilder().append(isChecked()).toString();
      }
      else if (prop.equals("enabled"))
      {
        return new StringBuilder().append(!isDisabled()).toString();
      }
      else if (prop.equals("value"))
      {
        return new StringBuilder().append(isChecked()).toString();
      }
      else if (prop.equals("jsClearStmt"))
      {
        StringBuilder sb = new StringBuilder();
        sb.append("var obj = document.all['").append(escapeJs(getUniqueId())).append(
            "/checked'];if(obj != null){obj.value = 'false';}");
        sb.append(" obj = document.all['").append(escapeJs(getUniqueId())).append(
            "/value'];if(obj != null){obj.checked = false;}");
        return sb.toString();
      } else if( prop.equals( "jsCheckFunction" ) ) {
        StringBuilder sb = new StringBuilder();
        sb.append("function(check){");
        sb.append("var obj = document.all['").append(escapeJs(getUniqueId())).append("/checked'];if(obj != null){obj.value = ''+check;}");
        sb.append(" obj = document.all['").append(escapeJs(getUniqueId())).append( "/value'];if(obj != null){obj.checked = check;}}");
        return sb.toString();
      }
      return super.getProperty(prop);
    }
    return null;
  }

  @Override
  public boolean hasProperty(String prop)
  {
    return PROPERTY_SET.contains(prop) || super.hasProperty(prop);
  }

  @Override
  public String[] getPostBackProps()
  {
    return POSTBACK_PROPERTIES;
  }

  private static String escapeHtml(Object value)
  {
    String s = String.valueOf(value);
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

  private static String escapeJs(Object value)
  {
    String s = String.valueOf(value);
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '\\': sb.append("\\\\"); break;
        case '\'': sb.append("\\u0027"); break;
        case '"': sb.append("\\u0022"); break;
        case '<': sb.append("\\u003c"); break;
        case '>': sb.append("\\u003e"); break;
        case '&': sb.append("\\u0026"); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
