package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.SpecTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import javax.servlet.http.HttpServletRequest;

/**
 * Selects the file type of a spec (and the delimiter for delimited files). <br>
 * Also asks how many lines to ignore in the input file.
 * 
 */
public class SelectSpecTypeDetails extends ISelectBeanAdapter {

	public static final String copyright = 
		"Licensed Material - Property of Acme Software , 5724-I68. "
		+ "Copyright Acme Software 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by "
		+ "GSA ADP Schedule Contract with Acme Software.";

	/** CVS header */
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectSpecTypeDetails.java#1 $";
	/** CVS tag name */
	private static final String cvsTagName = "$Name$";

	// keep the object that's passed in
	SpecTypeBean spcTypeBean = null;

	// text for buttons
	MessageBundle.Map buttonText = null;

	StringBuffer val = null;

	/**
	 * Constructor. Saves away the bean passed in, and initializes the various
	 * setting portions of this object.
	 * 
	 * @param bean
	 *            the bean object this class will manipulate
	 */
	public SelectSpecTypeDetails(INamed bean) {
		// spcTypeBean is set after setAustinContext; the cast throws ClassCastException if the
		// bean is not a SpecTypeBean.
		spcTypeBean = null;
		buttonText = null;
		this.setAustinContext();

		// "preserve" this class, and cast the passed object
		spcTypeBean = (SpecTypeBean) bean;

		// val is set here but never read in this class.
		val = new StringBuffer("..");

		// set the prefix for the base class
		super.prefix = "spec_type_details";
	}

	/**
	 * Returns the contents to go in front of the selection stuff.
	 * 
	 * @return the contents to go in front of the selection stuff.
	 */
	public StringBuffer getBefore() {

		// form the StringBuffer to return
		StringBuffer sb = new StringBuffer("<table> <tr><td>\n");

		// standard header
		sb.append(AustinContext.getCurrentContext().getMessage(
				ResourceList.COMMON_INFO_SELECT_SPEC_DETAILS));
		sb.append("</td></tr></table>\n");

		return sb;
	}

	/**
	 * Returns the contents to go after the selection stuff.
	 * 
	 * @return the contents to go after the selection stuff.
	 */
	public StringBuffer getAfter() {
		// form the StringBuffer to return
		StringBuffer sb = new StringBuffer("<table> <tr><td>");

		AustinContext aCtx = AustinContext.getCurrentContext();
		// show the type that has been set for this object
		String ftype = spcTypeBean.fileType;
		// The stored db name is turned back into its enum for display; fileType must be non-null
		// here or the equals test below throws.
		sb.append(aCtx.getMessage(ResourceList.COMMON_INFO_SELECTED,
				new Object[] { SpecFileTypeEnum.getEnumFromDbName(ftype) }));

		// add the delimiter (if there is one) to the text
		if (spcTypeBean.fileType.equals(SpecFileTypeEnum.DELIMITED_ENUM.db)) {
			// The delimiter is user input and is HTML-encoded before it goes into the page; e.g. a
			// delimiter of < is shown as &lt;.
			sb.append(aCtx.getMessage(ResourceList.COMMON_INFO_DELIMITER_IS,
					new Object[] { encodeHtml(spcTypeBean.delim) }));
		}

		sb.append("</td>\n");
		sb.append("</tr></table>\n");

		// send it back
		return sb;
	}

	/**
	 * Encodes the HTML special characters of a plain text value.
	 * 
	 * @param s
	 *            the text to encode
	 * @return the encoded text
	 */
	private static String encodeHtml(String s) {
		// A null value stays null, so the message gets a null argument instead of an empty string.
		if (s == null) {
			return null;
		}
		// The 16 extra chars leave room for a few entity expansions before the buffer has to grow.
		StringBuffer out = new StringBuffer(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': out.append("&amp;"); break;
			case '<': out.append("&lt;"); break;
			case '>': out.append("&gt;"); break;
			case '"': out.append("&quot;"); break;
			case '\'': out.append("&#39;"); break;
			default: out.append(c);
			}
		}
		return out.toString();
	}

	/**
	 * Returns the page this bean is currently on.
	 * 
	 * @param request
	 *            the servlet request
	 * @return the StringBuffer for this element
	 * @exception AustinException
	 *                any problems creating this page
	 */
	public StringBuffer getCurrent(HttpServletRequest request)
			throws AustinException {

		// form the buffers to return
		StringBuffer sb_for_form = new StringBuffer(5000);
		StringBuffer sb_to_return = new StringBuffer(5000);

		// client-side check of the chosen file type, header lines and delimiter
		sb_to_return.append("\n<script language=\"JavaScript\">\n");
		AustinContext aCtx = AustinContext.getCurrentContext();
		// The check runs on submit: it copies the checked radio into the hidden file_type field,
		// then needs a type, a non-empty header count and, for a delimited file, a delimiter.
		// Messages come from getJavaScriptMessage because they sit inside single-quoted JavaScript
		// strings.
		sb_to_return.append("function checkDetail() {\n"
				+ "   var f = document.sel_spec_type_detail_form; \n"
				+ "   var el = f.elements; \n"
				+ "   f.file_type.value = \"-1\"\n"
				+ "   for (var i=0; i < el.length; i++) { \n"
				+ "     if (el[i].checked) {\n"
				+ "        f.file_type.value = el[i].value; }\n"
				+ "   }\n"
				+ "   if (f.file_type.value == \"-1\") { "
				+ "      alert ('"
				+ aCtx
						.getJavaScriptMessage(ResourceList.COMMON_INFO_CHOOSE_A_TYPE)
				+ "'); \n" + "       return false;\n" + "       }\n"
				+ "   if (f.ignore_header.value == \"\")" + " {"
				+ "       alert ('"

				+ aCtx
						.getJavaScriptMessage(ResourceList.COMMON_INFO_SPECIFY_HOW_MANY_LINES)
				+ "'); \n" + "       return false;\n" + "       }\n"
				+

				"   if ( (f.file_type.value == \""
				+ SpecFileTypeEnum.DELIMITED_ENUM.db + "\") "
				+ "&& (f.delimiter.value == '')"
				+ "){ \n"
				+ "       alert ('"
				+ aCtx
						.getJavaScriptMessage(ResourceList.COMMON_INFO_CHOOSE_A_DELIMITER)
				+ "'); \n" + "       return false;\n" + "       }\n"
				+ "   return true; }\n" + "</script>\n");

		// begin the form
		sb_for_form.append("<form method=post name=\"sel_spec_type_detail_form\" action=\""
				+ url + "\" onsubmit='return checkDetail();'>\n");

		// write out the hidden parameters
		sb_for_form.append("<input type=hidden name=\"doit\" value=\""
				+ getSelectBeanString() + "\">\n");
		// nextSequence and the back links travel with the form so the next request can resume the
		// selection flow.
		sb_for_form.append("<input type=hidden name=\"sequence\" value=\""
				+ nextSequence + "\">\n");
		sb_for_form.append(currentBackLinks.getIntoForm());
		// Starts empty and is set only by checkDetail; "-1" there means no radio was checked and
		// stops the submit.
		sb_for_form.append("<input type=hidden name=\"file_type\" value=\"\">\n");

		sb_for_form.append("<table border=0>\n");
		// Every radio shares the name "del", so the browser sends only the checked value under
		// that name. doSelect reads the hidden file_type field that checkDetail fills in, so with
		// scripting off the type arrives empty.
		sb_for_form.append("<tr> <td> "
				+ "<input type=radio name=\"del\" value=\""
				+ SpecFileTypeEnum.DELIMITED_ENUM.db + "\"> </td> \n"
				+ "<td> "
				+ SpecFileTypeEnum.DELIMITED_ENUM.toString()
				+ " <input class=\"form\" type=text name=\"delimiter\"> </td> </tr> \n");
		sb_for_form.append("<tr> <td> "
				+ "<input type=radio name=\"del\" value=\""
				+ SpecFileTypeEnum.TAB_DELIMITED_ENUM.db + "\"> </td> \n"
				+ "<td> " + SpecFileTypeEnum.TAB_DELIMITED_ENUM.toString()
				+ " </td> </tr> \n");
		sb_for_form.append("<tr> <td> <input type=radio name=\"del\" value=\""
				+ SpecFileTypeEnum.CSV_ENUM.db + "\" > </td> \n" + "<td> "
				+ SpecFileTypeEnum.CSV_ENUM.toString() + " </td> </tr> \n");
		sb_for_form.append("<tr> <td> <input type=radio name=\"del\" value=\""
				+ SpecFileTypeEnum.FIXEDWIDTH_ENUM.db + "\"> </td> \n"
				+ "<td> " + SpecFileTypeEnum.FIXEDWIDTH_ENUM.toString()
				+ " </td> </tr> \n");
		sb_for_form.append("<tr> <td> <input type=radio name=\"del\" value=\""
				+ SpecFileTypeEnum.XML_ENUM.db + "\"> </td> \n" + "<td> "
				+ SpecFileTypeEnum.XML_ENUM.toString() + " </td> </tr> \n");
		sb_for_form.append("<tr> <td> <input type=radio name=\"del\" value=\""
				+ SpecFileTypeEnum.EXCEL_ENUM.db + "\"> </td> \n" + "<td> "
				+ SpecFileTypeEnum.EXCEL_ENUM.toString() + " </td> </tr> ");
		// This text continues the row begun by the EXCEL radio, so the closing td and row markup
		// depend on the order of these appends.
		sb_for_form
				.append(aCtx
						.getMessage(ResourceList.COMMON_INFO_IGNORE_HEADER)
						+ "</td>"
						+ "<td valign=middle><input class=\"form\" type=text name=\"ignore_header\" value=\"0\">&nbsp;&nbsp;"
						+ aCtx
								.getMessage(ResourceList.COMMON_INFO_LINES_AT_TOP)
						+ "<tr>"
						+ "<td>"
						+ UtilBean
								.getSubmitButton(aCtx
										.getImage(1822),
										"sel_spec_type_detail_form", true,
										aCtx
												.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_SELECT))
						+ "</td>" + "<td> &nbsp; </td> </tr>" + "</form>\n"
						+ "</table>\n\n");

		// add the buffer to the sb to return
		sb_to_return.append(sb_for_form.toString());

		// send it back
		return sb_to_return;
	}

	/**
	 * Do the select.
	 * 
	 * @param request
	 *            the servlet request
	 * @exception AustinException
	 *                any problems selecting this
	 */
	public void doSelect(HttpServletRequest request) throws AustinException {
		// keep the request for caching
		this.setRequest(request);

		// Missing parameters become empty strings, so setFileType never gets null here, but the
		// values are passed on unchecked and the bean gets whatever the user typed.
		String type = StringUtils.checkString(request.getParameter("file_type"), "");
		String delim = StringUtils.checkString(request.getParameter("delimiter"),
				"");
		String ignore = StringUtils.checkString(request
				.getParameter("ignore_header"), "");

		// set the type in the bean
		spcTypeBean.setFileType(type, delim, ignore);
	}
}
