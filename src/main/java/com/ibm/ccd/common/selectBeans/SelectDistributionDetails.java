package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.LocModeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;

import javax.servlet.http.HttpServletRequest;

/**
 * SelectDistributionDetails  will display the details for a distribution,  and
 * allow the details to be edited.  For example, the ftp address, password and 
 * directory information.   
 *
 * <ISelectBean>
 * <iSelectComponent>SelectDistribtionDetails</iSelectComponent>
 * <iSelectServlet>xxx.xxx</iSelectServlet>
 * </ISelectBean>
 */

public class SelectDistributionDetails extends ISelectBeanAdapter {
   public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   private static final String		cvsHeader	= "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectDistributionDetails.java#1 $";  //$NON-NLS-1$

   private static final String		cvsTagName	= "$Name$";  //$NON-NLS-1$

   private Distribution					dist;

   private int								subMenu;

   private BackLink						back_link;

   /**
    * The Austin context is set before the fields are assigned; the form builders later read
    * messages and images through AustinContext.getCurrentContext().
    */
   public SelectDistributionDetails(Distribution dist, int subMenu, BackLink bl) {
      super();
      setAustinContext();
      this.dist = dist;
      this.subMenu = subMenu;
      back_link = bl;
   }


   /**
    * Replaces the five characters that are special in HTML text and attributes, so stored values
    * can be written into a page. The apostrophe matters most here: every input value below is
    * wrapped in single quotes, so a hostname such as a'b becomes a&#39;b and cannot end the value
    * attribute early. Each character is looked at once, so the entities written out are never
    * escaped a second time: "&lt;" becomes "&amp;lt;", not something longer.
    */
   private static String escapeHtml(String value) {
      // A null value comes back as null, and string concatenation at the call sites then writes
      // the text "null" into the page.
      if (value == null) {
         return null;
      }
      // The input length is only a starting capacity; the buffer grows when entities make the
      // output longer.
      StringBuffer out = new StringBuffer(value.length());
      for (int i = 0; i < value.length(); i++) {
         char c = value.charAt(i);
         switch (c) {
            case '&': out.append("&amp;"); break; //$NON-NLS-1$
            case '<': out.append("&lt;"); break; //$NON-NLS-1$
            case '>': out.append("&gt;"); break; //$NON-NLS-1$
            case '"': out.append("&quot;"); break; //$NON-NLS-1$
            case '\'': out.append("&#39;"); break; //$NON-NLS-1$
            default: out.append(c);
         }
      }
      return out.toString();
   }


   /**
    * Shown above the mode-specific form; it holds only the distribution mode heading.
    */
   public StringBuffer getBefore() {
      StringBuffer temp = new StringBuffer("\n");

      temp.append("<table> <tr>\n");
      temp.append("<td>" + AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_DISTRIBUTION_MODE) + "</td>\n"); //$NON-NLS-1$ //$NON-NLS-2$
      temp.append("</tr></table>\n");
      return temp;
   }


   /**
    * Chooses the edit form from the numeric mode of the LocModeEnum that matches the
    * distribution's stored type. Modes 0 and 4 both use the FTP form, which switches one label on
    * the exact type; mode 6 shows only a message with no form; any other mode shows a message
    * instead of a form.
    */
   public StringBuffer getCurrent(HttpServletRequest request) {
      String draw;
      StringBuffer temp = new StringBuffer("\n");
      // distribution mode number of the LocModeEnum matching the distribution type
      int distribution_mode = LocModeEnum.getEnumFromDbName(dist.getDistributionType()).num;
      // If it's one of the FTP modes
      if( (distribution_mode == LocModeEnum.FTP) || (distribution_mode == LocModeEnum.INCOMING_FTP) ) {
         draw = getFTPForm();
         temp.append(draw);
      }
      // If it's email
      else if(distribution_mode == LocModeEnum.EMAIL){
         draw = getEmailForm();
         temp.append(draw);
      }
      // If it's POST
      else if( distribution_mode == LocModeEnum.POST)
      {
         draw = getPostForm();
         temp.append(draw);
      }
      // If it's Ariba Catalog Upload
      else if(distribution_mode == LocModeEnum.ARIBA_CATALOG_UPLOAD){
         draw = getAribaCtgUploadForm();
         temp.append(draw);
      }
      // If it is STAGING_AREA
      else if(distribution_mode == LocModeEnum.STAGING_AREA){
         draw = getStagingAreaForm();
         temp.append(draw);
      }
      // it's not one of the developed distribution types
      else {
         draw = AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_COMING_SHORTLY_CHOOSE_ANOTHER);
         // This branch replaces the buffer rather than appending to it, so the leading newline is
         // dropped and only the message is returned.
         temp = new StringBuffer(draw);
      }
      return temp;
   }


   /**
    * This method contains the form used to enter ftp details.
    */

   private String getFTPForm() {
      StringBuffer sb = new StringBuffer();

      AustinContext currentContext = AustinContext.getCurrentContext();
      // The client-side check gathers one line per empty field, adds a closing hint, shows them
      // all in a single alert and returns false, which stops the form from being submitted.
      // Localized messages are placed inside double-quoted JavaScript strings without being
      // escaped.
      sb.append("<script language=\"javascript\" \n>function validateFTP(done_form) { \nvar error =\"\"; \nvar f = done_form; \nif (f.hostname.value==\"\") \n{ \n" //$NON-NLS-1$
         + "    error += \"" + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_HOSTNAME_EMPTY) + "\\n\"; \n" //$NON-NLS-1$ //$NON-NLS-2$
         + " } \n"+"if (f.userid.value==\"\") \n" + "{ \n" //$NON-NLS-1$ //$NON-NLS-2$
         + "    error += \"" + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_USERID_EMPTY) + "\\n\"; \n" //$NON-NLS-1$ //$NON-NLS-2$
         + " } \n" //$NON-NLS-1$
         + "if (f.password.value==\"\") \n" + "{ \n" //$NON-NLS-1$ //$NON-NLS-2$
         + "    error += \"" + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_PASSWORD_EMPTY) + "\\n\"; \n" //$NON-NLS-1$ //$NON-NLS-2$
         + " } \n" //$NON-NLS-1$
         + " if (error != \"\") \n" //$NON-NLS-1$
         + " { \n" //$NON-NLS-1$
         + "    error += \"" + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_PLEASE_ENTER_EMPTY_FIELDS) + "\\n\"; \n" //$NON-NLS-1$ //$NON-NLS-2$
         + "     alert(error); \n" //$NON-NLS-1$
         + "     return false; \n" //$NON-NLS-1$
                 + " }" //$NON-NLS-1$
                 + " else \n" //$NON-NLS-1$
                 + " { " //$NON-NLS-1$
                 + " return true; \n" //$NON-NLS-1$
                 + " } \n" + "} \n" //$NON-NLS-1$ //$NON-NLS-2$
                 + "</script> \n"); //$NON-NLS-1$
      sb.append("<form method=post name=done_form action=\"" + Tools.getURL(subMenu)	//$NON-NLS-1$
            + "\" onSubmit=\"return validateFTP(this)\">"); //$NON-NLS-1$
      sb.append("<input type=hidden name=doit value='commit'>"); //$NON-NLS-1$
      sb.append("<input type=hidden name=sequence value='4'>"); //$NON-NLS-1$
      // add the link back in the form
      sb.append(back_link.getIntoForm());
      sb.append("<table><tr>\n"); //$NON-NLS-1$
      sb.append("<td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_TRANSFER_MODE_IS,  new Object[]{LocModeEnum.getEnumFromDbName(dist.getDistributionType())}) //$NON-NLS-1$
         + " </td>" + "</tr><tr>\n"	//$NON-NLS-1$ //$NON-NLS-2$
                 + "<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_SERVER_NAME) + "</td>" //$NON-NLS-1$ //$NON-NLS-2$
                 + "<td><input class=\"form\" type=text name=hostname value='" + escapeHtml(dist.getHostname()) + "' size=25>\n" + "</td></tr> " //$NON-NLS-1$ //$NON-NLS-2$
                 + "<tr>\n" + "<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_USER_ID)+ "</td>" //$NON-NLS-1$ //$NON-NLS-2$
                 + "<td><input class=\"form\" type=text name=userid value='" + escapeHtml(dist.getUserid()) + "' size=25>\n" + "</td></tr> " //$NON-NLS-1$ //$NON-NLS-2$
                 + "<tr>\n" + "<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_PASSWORD) + "</td>" //$NON-NLS-1$ //$NON-NLS-2$
                 + "<td><input class=\"form\" type=password name=password value='" + escapeHtml(dist.getPassword()) + "' size=25>\n" + "</td></tr> " //$NON-NLS-1$ //$NON-NLS-2$
                 + "<tr>\n"); //$NON-NLS-1$
      // The path input is labelled as a destination path only for the plain FTP type; the other
      // type shown with this form labels the same input as a file name.
      sb.append( (dist.getDistributionType().equals(LocModeEnum.FTP_ENUM.db)) ? "<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_DESTINATION_PATH) + "</td>" //$NON-NLS-1$ //$NON-NLS-2$
               : "<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_FILE_NAME) + "</td>");  //$NON-NLS-1$ //$NON-NLS-2$
      sb.append("<td><input class=\"form\" type=text name=path value='" + escapeHtml(dist.getPath()) + "' size=25>\n" //$NON-NLS-1$ //$NON-NLS-2$
                 + "</td></tr> " //$NON-NLS-1$
                 + "<tr><td>" //$NON-NLS-1$
            + UtilBean.getSubmitButton(
               currentContext.getImage(1591),
               "done_form", //$NON-NLS-1$
               true, null)
            + "</td></tr>" //$NON-NLS-1$
            + "</form>"); //$NON-NLS-1$
      sb.append("</table>\n"); //$NON-NLS-1$
      return sb.toString();
   }



   /**
    * This method contains the message to be displayed when STAGING_AREA is selected.
    */

   private String getStagingAreaForm() {
         AustinContext currentContext = AustinContext.getCurrentContext();
      return currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_STAGING_AREA_DISTRIBUTIONS);
   }

   /**
    * This method is used to get the form for getting
    * email address in email distribution mode
    */
   private String getEmailForm() {
      AustinContext currentContext = AustinContext.getCurrentContext();
      return "<script language=\"javascript\" \n" //$NON-NLS-1$
      + ">function validateEMAIL(done_form) { \nvar error =\"\"; \nvar f = done_form; \nif (f.email.value==\"\") \n{ \n" //$NON-NLS-1$
      + "    error += \" " + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_PLEASE_ENTER_EMAIL) + "\"; \n" //$NON-NLS-1$ //$NON-NLS-2$
      + " } \n" + " if (error != \"\") \n" //$NON-NLS-1$ //$NON-NLS-2$
      + " { \n" //$NON-NLS-1$
      + "     alert(error); \n" + "     return false; \n" + " }" //$NON-NLS-1$ //$NON-NLS-2$
      + " else \n" + " { " + " return true; \n" //$NON-NLS-1$ //$NON-NLS-2$
      + " } \n" + "} \n" //$NON-NLS-1$ //$NON-NLS-2$
      + "</script> \n"
      + "<form method=post name=done_form action=\"" + Tools.getURL(subMenu) //$NON-NLS-1$
      + "\" onSubmit=\"return validateEMAIL(this)\">" //$NON-NLS-1$
      + "<input type=hidden name=doit value='commit'>" //$NON-NLS-1$
      + back_link.getIntoForm()
      + "<input type=hidden name=sequence value='4'>" //$NON-NLS-1$
      + "<table> <tr>" //$NON-NLS-1$
      + "<td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_TRANSFER_MODE_EMAIL) + " </td>" + "</tr><tr>\n" //$NON-NLS-1$ //$NON-NLS-2$
      + "<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_EMAIL_ADDRESS) + "</td>" //$NON-NLS-1$ //$NON-NLS-2$
      + "<td><input class=\"form\" type=text name=email value='" + escapeHtml(dist.getEmail()) + "' size=25> </td>\n" //$NON-NLS-1$ //$NON-NLS-2$
                 + "<tr><td>" //$NON-NLS-1$
            + UtilBean.getSubmitButton(
               currentContext.getImage(1591),
               "done_form", //$NON-NLS-1$
               true, null)
            + "<td></tr>" //$NON-NLS-1$
            + "</form>"
            + "</table>\n"; //$NON-NLS-1$

   } 

   /**
    * This method returns the HTML content to be displayed when xml connect
    * option is chosen.
    */
   private String getXMLConnectForm() {
      AustinContext currentContext = AustinContext.getCurrentContext();
      return "<script language=\"javascript\" \n" //$NON-NLS-1$
      + ">function validateXMLConnect(done_form) { \nvar error =\"\"; \nvar f = done_form; \nif (f.partner.value==\"\") \n{ \n" //$NON-NLS-1$
      + "    error += \" " + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_PLEASE_ENTER_EMAIL) + ".\"; \n" //$NON-NLS-1$ //$NON-NLS-2$
      + " } \n" + " if (error != \"\") \n" //$NON-NLS-1$ //$NON-NLS-2$
      + " { \n" //$NON-NLS-1$
      + "     alert(error); \n" + "     return false; \n" + " }" //$NON-NLS-1$ //$NON-NLS-2$
      + " else \n" + " { " + " return true; \n" //$NON-NLS-1$ //$NON-NLS-2$
      + " } \n" + "} \n" //$NON-NLS-1$ //$NON-NLS-2$
      + "</script> \n"
      + "<form method=post name=done_form action=\"" + Tools.getURL(subMenu) //$NON-NLS-1$
      + "\" onSubmit=\"return validateXMLConnect(this)\">" //$NON-NLS-1$
      + "<input type=hidden name=doit value='commit'>" //$NON-NLS-1$
      + back_link.getIntoForm()
      + "<input type=hidden name=sequence value='4'>" //$NON-NLS-1$
      + "<table> <tr>" //$NON-NLS-1$
      + "<td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_TRANSFER_MODE_XMLCONNECT) + " </td>" + "</tr><tr>\n" //$NON-NLS-1$ //$NON-NLS-2$
      + "<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_PARTNER) + "</td>" //$NON-NLS-1$ //$NON-NLS-2$
      + "<td><input class=\"form\" type=text name=partner value='" + escapeHtml(dist.getTo()) + "' size=25> </td>\n" //$NON-NLS-1$ //$NON-NLS-2$
                 + "<tr><td>" //$NON-NLS-1$
            + UtilBean.getSubmitButton(
               currentContext.getImage(1591),
               "done_form", //$NON-NLS-1$
               true, null)
            + "<td></tr>" //$NON-NLS-1$
            + "</form>"
            + "</table>\n"; //$NON-NLS-1$

   } 

   /***
    * This method contains the form used to enter ariba catalog upload details.
    */

   private String getAribaCtgUploadForm() {
      StringBuffer sb = new StringBuffer();

      AustinContext currentContext = AustinContext.getCurrentContext();
      // The JavaScript checks the four text inputs only; the drop-downs always post one of their
      // listed values.
      sb.append("<script language=\"javascript\" \n>function validateAribaCtgUp(done_form) { \nvar error =\"\"; \nvar f = done_form; \nif (f.hostname.value==\"\") \n{ \n" //$NON-NLS-1$
         + "    error += \"" + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_CATALOG_NAME_EMPTY) + "\\n\"; \n" //$NON-NLS-1$ //$NON-NLS-2$
         + " } \n"+"if (f.path.value==\"\") \n" + "{ \n" //$NON-NLS-1$ //$NON-NLS-2$
         + "    error += \"" + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_CATALOG_DESCRIPTION_EMPTY) + "\\n\"; \n" //$NON-NLS-1$ //$NON-NLS-2$
         + " } \n" //$NON-NLS-1$
         + "if (f.from.value==\"\") \n" + "{ \n" //$NON-NLS-1$ //$NON-NLS-2$
         + "    error += \"" + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_IDENTITY_EMPTY) + "\\n\"; \n" //$NON-NLS-1$ //$NON-NLS-2$
         + " } \n" //$NON-NLS-1$
         + "if (f.password.value==\"\") \n" + "{ \n" //$NON-NLS-1$ //$NON-NLS-2$
         + "    error += \"" + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_SHAREDSECRET_EMPTY) + "\\n\"; \n" //$NON-NLS-1$ //$NON-NLS-2$
         + " } \n" //$NON-NLS-1$
         + " if (error != \"\") \n" //$NON-NLS-1$
         + " { \n" //$NON-NLS-1$
         + "    error += \"" + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_PLEASE_ENTER_EMPTY_FIELDS) + "\\n\"; \n" //$NON-NLS-1$ //$NON-NLS-2$
         + "     alert(error); \n" //$NON-NLS-1$
         + "     return false; \n" //$NON-NLS-1$
                 + " }" //$NON-NLS-1$
                 + " else \n" //$NON-NLS-1$
                 + " { " //$NON-NLS-1$
                 + " return true; \n" //$NON-NLS-1$
                 + " } \n" + "} \n" //$NON-NLS-1$ //$NON-NLS-2$
                 + "</script> \n"); //$NON-NLS-1$
      sb.append("<form method=post name=done_form action=\"" + Tools.getURL(subMenu)	//$NON-NLS-1$
            + "\" onSubmit=\"return validateAribaCtgUp(this)\">"); //$NON-NLS-1$
      sb.append("<input type=hidden name=doit value='commit'>"); //$NON-NLS-1$
      sb.append("<input type=hidden name=sequence value='4'>"); //$NON-NLS-1$
      // add the link back in the form
      sb.append(back_link.getIntoForm());
      sb.append("<table><tr>\n"); //$NON-NLS-1$
      sb.append("<td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_TRANSFER_MODE_IS,  new Object[]{LocModeEnum.getEnumFromDbName(dist.getDistributionType())}) //$NON-NLS-1$
         + " </td>" + "</tr><tr>\n"	//$NON-NLS-1$ //$NON-NLS-2$
                 + "<td> "+currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_NAME) + "</td>" //$NON-NLS-1$ //$NON-NLS-2$
                 + "<td><input class=\"form\" type=text name=hostname value='" + escapeHtml(dist.getHostname()) + "' size=25>\n" + "</td></tr> " //$NON-NLS-1$ //$NON-NLS-2$
                 + "<tr>\n" + "<td> "+currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_DESCRIPTION)+ "</td>" //$NON-NLS-1$ //$NON-NLS-2$
                 + "<td><input class=\"form\" type=text name=path value='" + escapeHtml(dist.getPath()) + "' size=50>\n" + "</td></tr> " //$NON-NLS-1$ //$NON-NLS-2$
                 + "<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_DOMAIN_TYPE) + "</td>" //$NON-NLS-1$ //$NON-NLS-2$
                 + "<td>" + UtilBean.dropDown("partner", new String[]{"NetworkID","DUNS"}, new String[]{currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_NETWORKID),currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_DUNS)}, dist.getTo(), null) + "</td></tr> " //$NON-NLS-1$ //$NON-NLS-2$
                 + "<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_IDENTITY) + "</td>" //$NON-NLS-1$ //$NON-NLS-2$
                 + "<td><input class=\"form\" type=text name=from value='" + escapeHtml(dist.getFrom()) + "' size=50>\n" + "</td></tr> " //$NON-NLS-1$ //$NON-NLS-2$
                 + "<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_SHARED_SECRET) + "</td>" //$NON-NLS-1$ //$NON-NLS-2$
                 + "<td><input class=\"form\" type=password name=password value='" + escapeHtml(dist.getPassword()) + "' size=50>\n" + "</td></tr> " //$NON-NLS-1$ //$NON-NLS-2$
                 + "<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_UPLOAD_TYPE) + "</td>" //$NON-NLS-1$ //$NON-NLS-2$
                 + "<td>" + UtilBean.dropDown("userid", new String[]{"new","update"}, new String[]{currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_NEW),currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_UPDATE)}, dist.getUserid(), null) + "</td></tr> " //$NON-NLS-1$ //$NON-NLS-2$
                 + "<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_AUTO_PUBLISH) + "</td>" //$NON-NLS-1$ //$NON-NLS-2$
                 + "<td>" + UtilBean.dropDown("sub", new String[]{"true","false"}, new String[]{currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_TRUE),currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_FALSE)}, dist.getSub(), null) + "</td></tr> " //$NON-NLS-1$ //$NON-NLS-2$
                 + "<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_FILE_TYPE) + "</td>" //$NON-NLS-1$ //$NON-NLS-2$
                 + "<td>" + UtilBean.dropDown("email", new String[]{"CXML", "CIF"}, new String[]{currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_CXML),currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_CIF)}, dist.getEmail(), null) + "</td></tr> " //$NON-NLS-1$ //$NON-NLS-2$
                 + "<tr><td>" //$NON-NLS-1$
            + UtilBean.getSubmitButton(
               currentContext.getImage(1591),
               "done_form", //$NON-NLS-1$
               true, null)
            + "</td></tr>" //$NON-NLS-1$
            + "</form>"); //$NON-NLS-1$
      sb.append("</table>\n"); //$NON-NLS-1$
      return sb.toString();
   }

   /***
    * This method contains the form used to enter POST details.
    */

   private String getPostForm() {
      StringBuffer sb = new StringBuffer();

      AustinContext currentContext = AustinContext.getCurrentContext();
      sb.append("<script language=\"javascript\" \n>function validatePost(done_form) { \nvar error =\"\"; \nvar f = done_form; \nif (f.hostname.value==\"\") \n{ \n" //$NON-NLS-1$
         + "    error += \"" + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_URL_EMPTY) + "\\n\"; \n" //$NON-NLS-1$ //$NON-NLS-2$
         + " } \n" //$NON-NLS-1$
         + " if (error != \"\") \n" //$NON-NLS-1$
         + " { \n" //$NON-NLS-1$
         + "    error += \"" + currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_PLEASE_ENTER_EMPTY_FIELDS) + "\\n\"; \n" //$NON-NLS-1$ //$NON-NLS-2$
         + "     alert(error); \n" //$NON-NLS-1$
         + "     return false; \n" //$NON-NLS-1$
                 + " }" //$NON-NLS-1$
                 + " else \n" //$NON-NLS-1$
                 + " { " //$NON-NLS-1$
                 + " return true; \n" //$NON-NLS-1$
                 + " } \n" + "} \n" //$NON-NLS-1$ //$NON-NLS-2$
                 + "</script> \n"); //$NON-NLS-1$
      sb.append("<form method=post name=done_form action=\"" + Tools.getURL(subMenu)	//$NON-NLS-1$
            + "\" onSubmit=\"return validatePost(this)\">"); //$NON-NLS-1$
      sb.append("<input type=hidden name=doit value='commit'>"); //$NON-NLS-1$
      sb.append("<input type=hidden name=sequence value='4'>"); //$NON-NLS-1$
      // add the link back in the form
      sb.append(back_link.getIntoForm());
      sb.append("<table><tr>\n"); //$NON-NLS-1$
      sb.append("<td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_TRANSFER_MODE_IS,  new Object[]{LocModeEnum.getEnumFromDbName(dist.getDistributionType())}) //$NON-NLS-1$
         + " </td>" + "</tr><tr>\n"	//$NON-NLS-1$ //$NON-NLS-2$
                 + "<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_DISTRIBUTION_URL) + "</td>" //$NON-NLS-1$ //$NON-NLS-2$
                 + "<td><input class=\"form\" type=text name=hostname value='" + escapeHtml(dist.getHostname()) + "' size=25>\n" + "</td></tr> " //$NON-NLS-1$ //$NON-NLS-2$
                 + "<tr>\n" + "<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_CONTENT_TYPE)+ "</td>" //$NON-NLS-1$ //$NON-NLS-2$
                 + "<td>" + UtilBean.dropDown("userid", new String[]{"text/plain","text/xml", "application/x-tar"}, new String[]{currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_PLAIN_TEXT),currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_XML), currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_TAR_ARCHIVE)}, dist.getUserid(), null, false) + "</td></tr> " //$NON-NLS-1$ //$NON-NLS-2$
                 + "<tr><td>" //$NON-NLS-1$
            + UtilBean.getSubmitButton(
               currentContext.getImage(1591),
               "done_form", //$NON-NLS-1$
               true, null)
            + "</td></tr>" //$NON-NLS-1$
            + "</form>"); //$NON-NLS-1$
      sb.append("</table>\n"); //$NON-NLS-1$
      return sb.toString();
   }

   /**
    * Copies every known parameter onto the distribution whatever the mode, so a value not present
    * on the submitted form, for example email on the FTP form, is read as missing and replaced by
    * the given default. The request is stored first, before any parameter is read.
    */
   public void doSelect(HttpServletRequest request) throws AustinException {
      setRequest(request);
      // The default "" means a missing partner parameter sets the distribution's "to" value to an
      // empty string.
      String partner = StringUtils.checkString(request.getParameter("partner"), ""); 
      String email = StringUtils.checkString(request.getParameter("email"), ""); 
      String hostname = StringUtils.checkString(request.getParameter("hostname"), ""); 
      String userid = StringUtils.checkString(request.getParameter("userid"));
      String password = StringUtils.checkString(request.getParameter("password"), ""); 
      String path = StringUtils.checkString(request.getParameter("path"), ""); 
      String from = StringUtils.checkString(request.getParameter("from"), ""); 
      String sub = StringUtils.checkString(request.getParameter("sub"), ""); 

      // These setters overwrite the values the form was built from; nothing here validates them,
      // apart from the browser-side check before submitting.
      dist.setTo(partner);
      dist.setFrom(from);
      dist.setEmail(email);
      dist.setHostname(hostname);
      dist.setUserid(userid);
      dist.setPassword(password);
      dist.setPath(path);
      dist.setSub(sub);
   }


   /**
    * Builds a read-only summary of the saved details for the email, FTP, incoming FTP, catalog
    * upload and POST types. Any other type, such as the staging area, leaves the result null.
    */
   public StringBuffer getAfter() {
      StringBuffer temp = null;
      String distMode = dist.getDistributionType();
	  // Every stored value below passes through escapeHtml before it becomes a message argument,
	  // because these values came straight from request parameters in doSelect.
	  AustinContext currentContext = AustinContext.getCurrentContext();
      if (distMode.equals(LocModeEnum.EMAIL_ENUM.db)) {
         temp = new StringBuffer("<table><td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_TRANSFER_MODE_EMAIL) + "</td>" + "<tr>\n" + "<td> " + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_EMAIL_ADDRESS_PARAMETER, new Object[]{escapeHtml(dist.getEmail())}) + "<td>" + "</tr></table> \n "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      }
      else if (distMode.equals(LocModeEnum.FTP_ENUM.db) || (distMode.equals(LocModeEnum.INCOMING_FTP_ENUM.db))) {
         StringBuffer sb = new StringBuffer();
         sb.append("<table><td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_TRANSFER_MODE_IS,  new Object[]{LocModeEnum.getEnumFromDbName(distMode)}) + " </td>" + "<tr>\n" + "<td> " + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_SERVER_NAME_PARAMETER, new Object[]{escapeHtml(dist.getHostname())}) + "<td>" + "</tr> " + "<tr>\n" + "<td> " + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_USER_ID_PARAMETER, new Object[]{escapeHtml(dist.getUserid())}) + "<td>" + "</tr> " + "<tr>\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
         // As in the FTP form, only the plain FTP type shows the path as a destination path;
         // incoming FTP shows it after a file name label.
         sb.append( (dist.getDistributionType().equals(LocModeEnum.FTP_ENUM.db)) ? "<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_DESTINATION_PATH_PARAMETER, new Object[]{escapeHtml(dist.getPath())}) + "<td>" //$NON-NLS-1$ //$NON-NLS-2$
                  : "<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_FILE_NAME) + "<td>" + escapeHtml(dist.getPath()));  //$NON-NLS-1$ //$NON-NLS-2$
         sb.append("</tr> </table>\n"); //$NON-NLS-1$
         temp = sb;
      }
      else if (distMode.equals(LocModeEnum.ARIBA_CATALOG_UPLOAD_ENUM.db)) {
          // The upload type shown here is the userid value, which the catalog upload form fills
          // from its upload type drop-down.
          temp = new StringBuffer("<table><td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_CATALOG_UPLOAD_ARIBA) + "</td>" + "<tr>\n" + "<td> " + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_CATALOG_NAME_PARAMETER, new Object[]{escapeHtml(dist.getHostname())}) + "<td>" + "</tr>\n" + "<tr>\n" + "<td> " + currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_DESCRIPTION_PARAMETER, new Object[]{escapeHtml(dist.getPath())}) + "<td>" + "</tr>\n" + "<tr>\n" + "<td> " + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_UPLOAD_TYPE_PARAMETER, new Object[]{escapeHtml(dist.getUserid())}) + "<td>" + "</tr>" + "</table> \n "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$
       }
      else if (distMode.equals(LocModeEnum.POST_ENUM.db)) {
          // For POST the userid value holds the content type chosen in the form's drop-down; it is
          // shown under the upload type message.
          temp = new StringBuffer("<table><td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_TRANSFER_MODE_POST) + "</td>" + "<tr>\n" + "<td> " + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_URL_PARAMETER, new Object[]{escapeHtml(dist.getHostname())}) + "<td>" + "</tr>\n" + "<tr>\n" + "<td> " + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_UPLOAD_TYPE_PARAMETER, new Object[]{escapeHtml(dist.getUserid())}) + "<td>" + "</tr>" + "</table> \n "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
       }
      return temp;
   }

}
