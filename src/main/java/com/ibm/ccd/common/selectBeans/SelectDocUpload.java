/*
 * Builds the HTML for the file-upload step of a select wizard: a heading table, a multipart form
 * preceded by its own client-side check script, and a summary that names the uploaded file.
 * getCurrent writes the JavaScript function check_doc_upload ahead of the form that calls it on
 * submit. The two public lookup flags, set before getCurrent runs, decide whether that script asks
 * the user for a confirmation and which warning it shows. getAfter reads the file name from the
 * DocBean given to the constructor.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DocBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;

import javax.servlet.http.HttpServletRequest;

/**
 *  Select bean that lets the user pick a file to upload.
 */
public class SelectDocUpload extends ISelectBeanAdapter
{

	public static final String copyright =
	"Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 
	private static final String cvsHeader = 
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectDocUpload.java#1 $";

	private static final String cvsTagName = "$Name$";

	/**
	 * Only getAfter reads this, for the uploaded file's name.
	 */
	protected DocBean bean;
	/**
	 * Written as the form's action attribute in getCurrent.
	 */
	protected String sUploadURL;

	// used to show different warning when import lookup
	public boolean lkp_import=false;
	/**
	 * getCurrent tests lkp_add before lkp_import, so when both are true the MESSAGE1 warning is
	 * the one shown.
	 */
	public boolean lkp_add=false;


	public SelectDocUpload (DocBean bean, String sUploadURL)
	{
		setAustinContext();
		this.bean = bean;
		// "doc_upload" is also the form name, the JavaScript form reference and the hidden doit
		// value written in getCurrent.
		prefix = "doc_upload";
		this.sUploadURL = sUploadURL;
	}

/**
 *	return a table with the title of the select wizard
 */
	@Override
	public StringBuffer getBefore()
	{
		StringBuffer sb = new StringBuffer ("\n<table> <tr>\n");
		sb.append ("<td>"+AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SELECT_FILE_TO_UPLOAD)+".</td>\n");
		sb.append ("</tr></table>\n");
		return sb;
	}

	@Override
	public StringBuffer getCurrent (HttpServletRequest request)
		throws AustinException
	{
		StringBuffer sb = new StringBuffer();
		// The script is built in sbTmp and the form in sb, and the form is appended last, so the
		// function is defined before the form that calls it.
		StringBuffer sbTmp = new StringBuffer("");
		sbTmp.append("<script language=\"JavaScript\">\n");
		sbTmp.append("function check_doc_upload()\n");
		sbTmp.append("{\n");
		sbTmp.append("     var s = \"\";\n");
		sbTmp.append("     var f = document.doc_upload;\n");
    sbTmp.append("\n");
		AustinContext con = AustinContext.getCurrentContext();
		// s collects what checkText returns for the file field, and the generated code below
		// treats an empty s as no error.
		sbTmp.append("     s += checkText(f.file, \""
			+con.getMessage(ResourceList.CONNECTIVITY_INFO_FILE)+"\");\n");

    sbTmp.append("\n");
    sbTmp.append("\n");
// warn the user and ask for confirmation before a lookup table import
		if (lkp_add)
		{
			sbTmp.append("var msg='"+con.getMessage(ResourceList.CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE1)+"';\n");
			// Because of the && short-circuit, the confirm dialog only opens when the file check
			// left s empty.
			sbTmp.append("if (s== \"\" && confirm(msg))\n");
		}
		else if (lkp_import)
		{
			sbTmp.append("var msg='"+con.getMessage(ResourceList.CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE2)+"';\n");
			sbTmp.append("if (s== \"\" && confirm(msg))\n");
		}
		else
    {
    	// With neither lookup flag set, the script submits without asking for confirmation.
    	sbTmp.append("if (s == \"\")\n");
    }
    // The generated if has no braces, so only this return is conditional; a failed check or a
    // cancelled confirm falls through to showFormError(s) and return false, which stops the
    // submit, and a cancel shows an empty message.
    sbTmp.append("return true;\n");
    sbTmp.append("showFormError(s);\n");
    sbTmp.append("return false;\n");

    sbTmp.append("}\n");
    sbTmp.append("</script>\n");


		sb.append("<form method=post name=doc_upload action="
			+sUploadURL+" enctype='multipart/form-data' onsubmit='return check_doc_upload()'>\n");
		sb.append("\t<table border=0>\n");
		sb.append("\t\t<tr>\n");
    sb.append("\t\t<td colspan=2>"+con.getMessage(ResourceList.COMMON_INFO_SELECT_FILE_UPLOAD_PRESS_UPLOAD)+"</td>\n");
		sb.append("\t\t</tr>\n");
		sb.append("\t\t<tr>\n");
		sb.append("\t\t<td>"+con.getMessage(ResourceList.CONTENT_INFO_LOOKUP_FILE)+"</td>\n");
		sb.append("\t\t<td><input type=file name=file>  </td>\n");
		sb.append("\t\t</tr>\n");
		sb.append("\t</table>\n");
		sb.append("\t<input type=hidden name=doit value=doc_upload>\n");
    sb.append ("  <input type=hidden name=fromfile value=1>\n");

		sb.append(newBackLinks.getIntoForm()).append('\n');
		sb.append(UtilBean.getSubmitButton(con.getMap(2137),"doc_upload", true)).append('\n');
		sb.append("</form>\n");
		// The result is the script followed by the whole form, not sb on its own.
		sbTmp.append(sb);
		return sbTmp;
	}


/**
 *	return a table with the text indicating the file selected for upload
 */
	@Override
	public StringBuffer getAfter()
	{
		StringBuffer sb = new StringBuffer ("\n<table> <tr>\n");
		sb.append ("<td>"+AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_UPLOADED_FILE)+":<b>"
		  +escapeHtml(bean.getName())+"</b></td>\n");
		sb.append ("</tr></table>\n");

		return sb;
	}

	/**
	 * This escapes the five HTML-special characters, for example a<b"c becomes a&lt;b&quot;c. A
	 * null input turns into the text "null".
	 */
	private static String escapeHtml(String s)
	{
		// String.valueOf makes a null argument the four-letter text "null", so the loop never sees
		// null.
		String text = String.valueOf(s);
		StringBuilder out = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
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
}
