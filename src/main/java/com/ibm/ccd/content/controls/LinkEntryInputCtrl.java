package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;

import java.util.HashMap;

/**
 * LinkEntryInputCtrl This is the control group that holds a text input control with a browse button for linking.
 */
public class LinkEntryInputCtrl {

  public static final String copyright = "Licensed Material - Property of Example , 5724-I68. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  // static Logger
  private static Logger logger = Logger.getLogger(LinkEntryInputCtrl.class.getName());

  /**
   * Constructor for LinkEntryInputCtrl.
   */
  public LinkEntryInputCtrl() {
    super();
  }

  /**
   * Method newCtrl.
   * 
   * @param linkedCatalogName String name of the catalog
   * @param formName String
   * @param name String
   * @return InputCtrl
   */
  public static InputCtrl newCtrl(final String linkedCatalogName, final String formName, final String name) {
    // toString is overridden so that every render wraps the input in a one-row table whose second
    // cell holds the browse link.
    InputCtrl ctrl = new TextInputCtrl(name, "") {
      // return the LinkEntryInputCtrl with buttons appended.
      // also set the styles for the input.
      public String toString() {
        // The style is set on each render, before super.toString, so the input fills the first
        // cell at full width.
        HashMap hmStyle = new HashMap();
        hmStyle.put("width", "100%");
        setStyle(hmStyle);

        StringBuffer buf = new StringBuffer();
        buf.append("<table border=0 cellspacing=0 cellpadding=0><tr><td width='100%'>");
        buf.append(super.toString());
        buf.append("</td><td>");
        // The helper appends the link and closes the cell, row and table opened here.
        return LinkEntryInputCtrl.toString(this, linkedCatalogName, buf);
      }
    };
    ctrl.setForm(new Form(formName));
    return ctrl;
  }

  /**
   * Method toString.
   * 
   * @param ctrl InputCtrl for stateful html generation method.
   * @param linkedCatalogName String name of linked catalog
   * @param buf StringBuffer
   * 
   * @return String representation of this object
   */
  public static String toString(InputCtrl ctrl, final String linkedCatalogName, final StringBuffer buf) {
    // This appends to buf and ends the markup, so buf must already hold an open table, row and
    // cell.
    AustinContext ctx = AustinContext.getCurrentContext();

    // Creates code for java script based browse button.
    // see linkEdit function

    buf.append(new StringBuilder()
        .append("&nbsp;&nbsp;<a HIDEFOCUS=\"true\" href='LinkEntryInputCtrl' onclick='linkEdit(\"")
        .append(escapeForJsAttribute(linkedCatalogName)).append("\", \"")
        .append(escapeForJsAttribute(ctrl.getName())).append("\"); return false;'>")
        .append("<span style=\"cursor:hand\">").append("<img border=0 alt=\"")
        .append(ctx.getMessage(ResourceList.CONTENT_INFO_SELECT_ITEM_BROWSING))
        .append("\" src=\"").append(ctx.getImage(1611).getSrc()).append("\">").append("</span></a> ")
        .append("</td></tr></table>").toString());
    return buf.toString();
  }

  // escapes a value for a double-quoted JavaScript string inside a single-quoted HTML attribute
  private static String escapeForJsAttribute(String value) {
    // A null value is passed through, and StringBuilder.append then writes the text "null" into
    // the script call.
    if (value == null) {
      return null;
    }
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '\\':
          sb.append("\\\\");
          break;
        // A quote becomes a backslash plus an HTML entity. The attribute parser turns a"b into
        // a\"b, which JavaScript reads as an escaped quote inside the string.
        case '"':
          sb.append("\\&quot;");
          break;
        case '\'':
          sb.append("\\&#39;");
          break;
        // Ampersand and angle brackets are entity-encoded so that attribute decoding restores them
        // unchanged.
        case '&':
          sb.append("&amp;");
          break;
        case '<':
          sb.append("&lt;");
          break;
        case '>':
          sb.append("&gt;");
          break;
        default:
          sb.append(c);
      }
    }
    return sb.toString();
  }
}
