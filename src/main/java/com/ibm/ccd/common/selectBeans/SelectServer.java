package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.ServerBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectServer extends ISelectBeanAdapter {
   public static final String copyright = "Licensed Material - Property of Northwind Traders "
      + ", 5724-I68. Copyright Northwind Traders 2000, 2007 - All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or disclosure "
      + "restricted by GSA ADP Schedule Contract with Northwind Traders.";
   private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectServer.java#1 $";
   private static final String cvsTagName = "$Name$";
   private ServerBean serverInfo;


   /**
    *  SelectServer
    *
    * @param    serverInfo          A ServerBean
    *
    */
   public SelectServer(ServerBean serverInfo) {
      super();
      // serverInfo is null while setAustinContext runs, so that call must not depend on the server
      // data.
      this.serverInfo = null;
      setAustinContext();
      this.serverInfo = serverInfo;
      prefix = "server";
   }



   /**
    *  Returns the 'before' string for the select bean.
    *
    * @return      Returns the 'before' string for the select bean.
    */
   @Override
   public StringBuffer getBefore() {
      // The before view is static text and does not depend on serverInfo.
      StringBuffer b = new StringBuffer("\n<table border=0>\n");
      b.append("<tr><td>Enter server information.</td></tr>\n");
      b.append("</table>\n");

      return b;
   }



   /**
    *  Returns the form for entering the server information.
    *
    * @param  request                      An HttpServletRequest object.
    * @return                              Returns the 'current' view of the
    *      select bean.
    * @exception com.ibm.ccd.common.error.AustinException
    */
   @Override
   public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
      StringBuffer    s  = new StringBuffer("\n<table border=0>\n");
      StringBuffer    js = new StringBuffer("");

      js.append("<script language=\"JavaScript\">\n");
      // Only the listed method values are handled; any other option value in the server type
      // drop-down triggers the error alert and leaves the port unchanged.
      js.append("function set_default_port() {\n   var f = document.sel_server_form;\n   var selectedMethod = f.i_method.options[f.i_method.selectedIndex].value;\n   if (selectedMethod == \"ftp\") {\n      f.i_port.value = \"21\";\n   } else if (selectedMethod == \"db-oracle\") {\n      f.i_port.value = \"1521\";\n   } else if (selectedMethod == \"db-informix\") {\n      f.i_port.value = \"\";\n   } else if (selectedMethod == \"db-sybase\") {\n      f.i_port.value = \"\";\n   } else if (selectedMethod == \"db-postgresql\") {\n      f.i_port.value = \"5432\"\n   } else {\n      alert(\"An error has occured processing this form.\");\n   }\n}\n");
      // The address check requires a word followed by at least one dot and a word character,
      // starting at index 0, so "host" alone or " ftp.x" (leading space) is rejected.
      js.append("function check_sel_server_form() {\n   var f = document.sel_server_form;\n   var serverIndex = f.i_address.value.search(/[\\w]+(\\.[\\w])+/);\n   var username = f.i_username.value;\n   var password = f.i_password.value;\n   var address = f.i_address.value;\n   if (serverIndex != 0) {\n      alert(\"'\" + address + \"' does not appear to be a valid domain.\\nPlease enter a domain of the form 'ftp.fabrikam.example'\");\n   } else if (f.i_port.value == null || f.i_port.value == \"\") {\n      alert(\"Please enter a port number for the '\" + address + \"' \" + f.i_method.options[f.i_method.selectedIndex].text + \" server.\\nIf you do not know the number, simply click the 'Use Default Port' button to use the default port number.\");\n   } else if (username == null || username == \"\") {");
      js.append("      alert(\"Please enter a username to use for accessing the '\" + address + \"' \" + f.i_method.options[f.i_method.selectedIndex].text + \" server.\");\n   } else if (password == null || password == \"\") {\n      alert(\"Please enter a password for user '\" + username + \"' on '\" + address + \"'.\");\n   } else {\n      return true;\n   }\n   return false;\n}\n");
      js.append("</script>\n");
      // The form name must stay "sel_server_form" because both script functions look it up as
      // document.sel_server_form.
      s.append("<form method=post name=\"sel_server_form\" action=\""
               + url + "\" onsubmit='return check_sel_server_form()'>\n");
      s.append("<input type=hidden name=\"doit\" value=\"sel_server\">\n");
      // nextSequence is written unquoted into the attribute value, which only works while it
      // renders as a single token such as a number.
      s.append("<input type=hidden name=\"sequence\" value=" + nextSequence
               + ">\n");
      s.append("<tr>\n   <td colspan=2>Enter information about the server from which Fabrikam will access the catalog, and then click on 'Next'.</td>\n</tr>\n");
      s.append("<tr>\n   <td>Server type: </td>\n   <td>"
               + serverInfo.typeOfServerDD() + "</td>\n"
               + "</tr>\n");
      s.append("<tr>\n   <td>Server domain: </td>\n   <td><input type=text name=\"i_address\" value=\""
               + escapeHtml(serverInfo.address) + "\"> </td>\n"
                + "</tr>\n");
      s.append("<tr>\n"
      	+ "   <td>Port: </td>\n"
      	+ "   <td>\n"
      	+ "      <table border=0><tr>\n"
      	+ "         <td><input type=text name=\"i_port\" size=\"5\" maxlength=\"5\" value=\""
        + escapeHtml(serverInfo.port)
        + "\"> </td>\n"
        + "         <td>"
        + serverInfo.defaultPortBTN()
        + "</td>\n"
        + "      </tr></table>\n"
        + "   </td>\n"
        + "</tr>\n");
      s.append("<tr>\n   <td>Username: </td>\n   <td><input type=text name=\"i_username\" value=\""
               + escapeHtml(serverInfo.username) + "\"> </td>\n"
               + "</tr>\n");
      s.append("<tr>\n"
               + "   <td>Password: </td>\n"
               + "   <td><input type=password name=\"i_password\" value=\""
               + escapeHtml(serverInfo.password) + "\"> </td>\n"
               + "</tr>\n");
      s.append("<tr>\n"
               + "   <td colspan=2>" + UtilBean.getSubmitButton(AustinContext.getCurrentContext().getMap(2140), "sel_server_form", true)
               + "</td>\n" + "</tr>\n");
      s.append("</form>\n");
      s.append("</table>\n");
      // The script block is emitted ahead of the form, so the returned buffer starts with the
      // JavaScript and the form's onsubmit handler is already defined when the form renders.
      js.append(s);

      return js;
   }



   /**
    *  Return the 'after' view of the select bean.
    *
    * @return                              Return the 'after' view of the
    *      select bean.
    */
   @Override
   public StringBuffer getAfter() {
      StringBuffer s = new StringBuffer("\n<table border=0>\n");
      // Address and port are joined with a colon, e.g. "db.example.org:1521"; an unset field shows
      // as "null".
      s.append("<tr><td>Selected server: <b>" + escapeHtml(serverInfo.address)
               + ":" + escapeHtml(serverInfo.port) + "</b>.</td></tr>\n");
      s.append("</table>\n");

      return s;
   }



   /**
    *  This method must be implemented so that each instance of the select bean
    *  can determine what action it should take if forms managed by this bean
    *  get submitted.
    *
    * @param  request                      The HttpServletRequest from the
    *      desired form.
    * @exception com.ibm.ccd.common.error.AustinException  This means that the method failed for
    *      some reason.
    */
   @Override
   public void doSelect(HttpServletRequest request) throws AustinException {
      setRequest(request);
      // Missing parameters become empty strings, so after a submit every server field is non-null,
      // and a value the user cleared overwrites the stored one.
      serverInfo.typeOfServer = StringUtils.checkString(request.getParameter("i_method"), "");
      serverInfo.address = StringUtils.checkString(request.getParameter("i_address"), "");
      serverInfo.port = StringUtils.checkString(request.getParameter("i_port"), "");
      serverInfo.username = StringUtils.checkString(request.getParameter("i_username"), "");
      serverInfo.password = StringUtils.checkString(request.getParameter("i_password"), "");
   }



   /**
    *  Escapes a user-supplied value for output inside HTML text or a quoted
    *  attribute. A null value is written as "null".
    */
   private static String escapeHtml(String value) {
      // String.valueOf turns a null field into the four characters "null", so callers never see a
      // NullPointerException and the page shows that text instead.
      String text = String.valueOf(value);
      StringBuffer out = new StringBuffer(text.length());
      for (int i = 0; i < text.length(); i++) {
         char c = text.charAt(i);
         // Covering both quote kinds lets the result sit inside either a double- or single-quoted
         // attribute as well as in element text; "a<b" becomes "a&lt;b".
         switch (c) {
            case '&':  out.append("&amp;");  break;
            case '<':  out.append("&lt;");   break;
            case '>':  out.append("&gt;");   break;
            case '"':  out.append("&quot;"); break;
            case '\'': out.append("&#39;");  break;
            default:   out.append(c);
         }
      }
      return out.toString();
   }
}
