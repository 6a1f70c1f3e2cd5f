/*
 * Renders a form for choosing several users through a popup window, and passes the chosen ids and
 * names to a UserIdsBean. getCurrent emits a script that opens the popup and defines setupNames,
 * which fills the hidden user_ids field and the usernames box. The form itself follows the script.
 * On submit, doSelect hands those two parameters to the bean's getById. getAfter then shows the
 * bean's userNames, or a no-users message when it is empty. getBefore only shows the selection
 * prompt.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.UserIdsBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import javax.servlet.http.HttpServletRequest;

public class SelectUserIds extends ISelectBeanAdapter {
  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";  //$NON-NLS-1$
  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectUserIds.java#1 $"; //$NON-NLS-1$
  private static final String cvsTagName = "$Name$"; //$NON-NLS-1$
  /**
   * The bean being edited, cast from the constructor argument; doSelect writes into it, and
   * getAfter reads its userNames.
   */
  UserIdsBean usb;
  /**
   * Text shown in the usernames box when the form is rendered; the constructor sets it to the
   * no-users message.
   */
  private String selectedNames;

  /**
   * Constructor.
   * @param usb
   */
  public SelectUserIds(INamed usb) {
    this.usb = null;
    // Called before AustinContext.getCurrentContext is read three lines below, so the message
    // lookup runs after this bean's context has been set up.
    setAustinContext();
    this.usb = (UserIdsBean) usb;
    prefix = "select_user_id";
    AustinContext context = AustinContext.getCurrentContext();
    this.selectedNames =
      context.getMessage(ResourceList.COMMON_INFO_NO_USERS_SELECTED);
  }

  /* (non-Javadoc)
   * @see com.ibm.ccd.common.selectBeans.ISelectBeanAdapter#getBefore()
   */
  public StringBuffer getBefore() {
    StringBuffer helpText = new StringBuffer("\n<table border=0><tr>\n");
    AustinContext context = AustinContext.getCurrentContext();

    helpText.append(
      "<td>"
        + context.getMessage(ResourceList.COMMON_INFO_SELECT_USERS)
        + "</td>\n");
    helpText.append("</tr></table>\n");
    return helpText;
  }
   
  /* (non-Javadoc)
   * @see com.ibm.ccd.common.selectBeans.ISelectBeanAdapter#getCurrent(javax.servlet.http.HttpServletRequest)
   */
  public StringBuffer getCurrent(HttpServletRequest request)
    throws AustinException {

    AustinContext context = AustinContext.getCurrentContext();
    StringBuffer table = new StringBuffer("\n<table border=0><tr>\n");
    StringBuffer js = new StringBuffer("");
    // win_dist keeps the popup handle, so a second click leaves an open window alone and only
    // opens a new one once the old one is closed. setupNames writes into select_user_ids_form, so
    // the form name below must match it. The usernames box blurs itself on focus, so its value is
    // set by setupNames rather than by typing.
    js.append(
      "<script language=\"JavaScript\">\n"
        + "var win_dist = null;\n\n"
        + "function openUserIdsWin() {\n"
        + "    if (win_dist == null || win_dist.closed) {\n"
        + "        win_dist = openTrigoPopupWin('"
        + Tools.getURL(270)
        + "');\n"
        + "    }\n"
        + "}\n"
        + "\n"
        + "function closeWin() {\n"
        + "    if (win_dist != null && !win_dist.closed)\n"
        + "        win_dist.close();\n"
        + "}\n"
        + "\n"
        + "function setupNames(ids, names) {\n"
        + "    var f = document.select_user_ids_form;\n"
        + "    f.usernames.value = names;\n"
        + "    f.user_ids.value = ids;\n"
        + "    f.usernames.focus();\n"
        + "}\n"
        + "\n"
        + "</script>\n");

    // build table
    table.append("<form method=post name=select_user_ids_form onsubmit='return true'>\n"
        + "<input type=hidden name=sequence value= '"
        + nextSequence
        + "'>\n"
        + "<input type=hidden name=\"doit\" value=\""
        + getSelectBeanString()
        + "\">\n"
        + "<input type=hidden name=user_ids>\n"
        + "<td>"
        + context.getMessage(ResourceList.COMMON_INFO_SELECT_USERS)
        + " <input class=\"form\" type=textfield size=50 name=usernames onfocus='blur()' value=\""
        + selectedNames
        + "\"></td>\n"+ "<td>"
        + UtilBean.getSubmitButtonJS(
          context.getImage(1611),
          "onclick='openUserIdsWin(); return false'", true, null)
        + "</td>");
    // The hidden sequence and doit fields and the user_ids and usernames inputs are what this
    // submit posts; doSelect reads user_ids and usernames by those exact names.
    table.append("<td>"+UtilBean.getSubmitButton(context.getImage(1822),
      "select_user_ids_form", true,context.getMessage( ResourceList.CONTENT_INFO_BUTTON_STRING_SELECT) )+"</td>"+ "</form>\n" );

    table.append("</tr></table>\n");
    // The script comes before the form in the returned markup, so openUserIdsWin is defined ahead
    // of the button that calls it.
    js.append(table);
    return js;
  }


  /* (non-Javadoc)
   * @see com.ibm.ccd.common.selectBeans.ISelectBeanAdapter#getAfter()
   */
  public StringBuffer getAfter() {
    StringBuffer table = new StringBuffer("\n<table border=0><tr>\n");
    AustinContext context = AustinContext.getCurrentContext();

    // An empty userNames shows the no-users message; anything else is escaped, e.g. "Tom <admin>"
    // appears as "Tom &lt;admin&gt;".
    String names =
      (usb.userNames.equals(""))
        ? context.getMessage(ResourceList.COMMON_INFO_NO_USERS_SELECTED)
        : escapeHtml(usb.userNames);

    // build table
    table.append("<td>"
        + context.getMessage(
          ResourceList.COMMON_INFO_SELECT_USERS_WITH_PARAM,
          new Object[] { names })
        + "</td>\n");
    table.append("</tr></table>\n");
    return table;
  }

  /**
   * Same escaping as in getAfter's callers: "Tom & Jo" becomes "Tom &amp; Jo", and null is
   * returned unchanged.
   */
  private static String escapeHtml(String s) {
    if (s == null) {
      return null;
    }
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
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

  /* (non-Javadoc)
   * @see com.ibm.ccd.common.selectBeans.ISelectBeanAdapter#doSelect(javax.servlet.http.HttpServletRequest)
   */
  public void doSelect(HttpServletRequest request) throws AustinException {
    setRequest(request);
    // The ids are the value that setupNames put into the hidden field. A missing usernames
    // parameter is passed as an empty string.
    usb.getById(
      StringUtils.checkString(request.getParameter("user_ids")),
      StringUtils.checkString(request.getParameter("usernames"), ""));
  }

}
