/*
 * Renders the HTML for one step of a selection sequence that picks remote data: either a file on
 * an FTP server with its field structure, or database tables or an SQL query. The inherited
 * adapter drives three views: getBefore, getCurrent with its form, and getAfter with a summary.
 * doSelect copies the posted form back into the shared RemoteDataBean. getCurrent reads that same
 * bean to prefill inputs and preselect radios, so a later render shows the last submitted values.
 * The server type in ServerBean picks the FTP form or the database form. getCurrent puts
 * client-side validation script in front of the form it returns.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.RemoteDataBean;
import com.ibm.ccd.common.austinBeans.ServerBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectRemoteData extends ISelectBeanAdapter {

	/**
	 * Caller-owned bean that is mutated in place: doSelect writes it and the three render methods
	 * read it, so its String fields must be non-null whenever a render method calls equals on
	 * them.
	 */
	private RemoteDataBean remoteData;
	private ServerBean serverInfo;
	/**
	 * Cached copy of serverInfo.typeOfServer, re-read at the start of getCurrent and getAfter so
	 * each render follows the current server type.
	 */
	private String serverType;

	// CVS Information
	private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectRemoteData.java#1 $";
	private final static String cvsTagName = "$Name$";
	public final static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. "
			+ "Copyright Examplesoft 2000, 2007 - All Rights Reserved. US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with Examplesoft.";

	/********************
	 * Constructors
	 */
	public SelectRemoteData(RemoteDataBean remoteData, ServerBean serverInfo) {
		this.remoteData  = null;
		this.serverInfo = null;
		this.serverType = null;

		// setAustinContext runs before the beans are stored, and prefix "data" is set on the
		// inherited field the adapter uses.
		setAustinContext();
		this.remoteData = remoteData;
		this.serverInfo = serverInfo;
		this.prefix     = "data";
	}

	/********************
	 * Public Methods
	 */
	@Override
	public StringBuffer getBefore() {
		// Fixed text that depends on no state, so it can be rendered before any data is selected.
		StringBuffer out = new StringBuffer("\n<table border=0>\n");
		out.append("<tr><td>Select file / tables to be retrieved.</td></tr>\n");
		out.append("</table>\n");
		return out;
	}

	@Override
	public StringBuffer getCurrent(HttpServletRequest request)
			throws AustinException {
		// An unrecognised type renders neither form: the result is just an empty table and no
		// script.
		serverType = serverInfo.typeOfServer;

		StringBuffer out = new StringBuffer("\n<table border=0>\n");
		StringBuffer js = new StringBuffer("");
		// Each of these holds either "checked" or "". It is appended into an input tag, so only
		// the control matching the stored value is preselected.
		String fBool = "";
		String cBool = "";
		String dBool = "";
		String iBool = "";
		String tBool = "";
		String qBool = "";
		String init_field_separator = "";
		String init_selected_type = "";

		// Only an exact "Y" checks the box; "N", which doSelect stores when the checkbox is
		// absent, leaves it unchecked.
		if(remoteData.ignore_header.equals("Y"))
			iBool = "checked";
		// Only "T" and "Q" are recognised. Any other value leaves both radios unchecked and the
		// hidden selected_type empty, so the script makes the user choose before submitting.
		if(remoteData.selectionType.equals("T")) {
			tBool = "checked";
			init_selected_type = "T";
		}
		else if(remoteData.selectionType.equals("Q")) {
			qBool = "checked";
			init_selected_type = "Q";
		}
		// The code seeds the hidden i_field_separator with F, C or D. The sep_flag radios are not
		// read by doSelect; the value reaches the server only through this hidden field, which
		// each radio's onclick overwrites.
		if(remoteData.field_separator.equals("F")) {
			fBool = "checked";
			init_field_separator = "F";
		}
		else if(remoteData.field_separator.equals("C")) {
			cBool = "checked";
			init_field_separator = "C";
		}
		else if(remoteData.field_separator.equals("D")) {
			dBool = "checked";
			init_field_separator = "D";
		}

		// Example: separator "D" with an empty delimiter makes check_sel_data_form alert and
		// return false, which cancels the submit through the form's onsubmit.
		if(serverType.equals("ftp")) {
// Preparing Javascript for FTP

			js.append("<script language=\"JavaScript\">\n");
			js.append("function check_sel_data_form() {\n");
			js.append("   var f = document.sel_data_form;\n");
			js.append("   if (f.i_filename.value == null || f.i_filename.value == \"\") {\n");
			js.append("      alert(\"Please enter the name of the file you would like to have automatically retrieved.\");\n");
			js.append("   } else if (f.i_field_separator.value == null || f.i_field_separator.value == \"\") {\n");
			js.append("      alert(\"Please indicate the structure of '\" + f.i_filename.value + \"' by choosing one of the delimiters or fixed width.\");\n");
			js.append("   } else if (f.i_field_separator.value == \"D\" && (f.i_delimiter.value == null || f.i_delimiter.value == \"\")) {\n");
			js.append("      alert(\"Please provide a field delimiter.\");\n");
			js.append("   } else {\n      return true;\n   }\n");
			js.append("   return false;\n");
			js.append("}\n");
			js.append("</script>\n");

// FTP select form
			out.append("<form method=post name=\"sel_data_form\" action=\"" + url + "\" onsubmit='return check_sel_data_form()'>\n");
			out.append("<input type=hidden name=\"doit\" value=\"sel_data\">\n");
			out.append("<input type=hidden name=\"sequence\" value=" + nextSequence + ">\n");
			out.append("<input type=hidden name=\"i_field_separator\" value=\"" + init_field_separator + "\">\n");

// Description of the filename, directory and its structure
			out.append("<tr>\n   <td colspan=2>Enter the name of the file to be retrieved and describe its structure, then press 'Next'.</td>\n</tr>\n");
// Input the name of the file
			out.append("<tr>\n   <td>Filename: </td>\n   <td><input type=text name=\"i_filename\" value=\"" +
										escapeHtml(remoteData.filename) + "\">  </td>\n");
			out.append("</tr>\n");

// Input the directory file will be located in
			out.append("<tr>\n");
			out.append("   <td>Directory: </td>\n");
			out.append("   <td><input type=text name=\"i_directory\" value=\"" +
										escapeHtml(remoteData.directory) + "\"> </td>\n");
			out.append("</tr>\n");

// Radio Buttons for types of file structures
			out.append("<tr>\n");
			out.append("   <td>Fixed Width </td>\n");
			out.append("   <td><input type=radio name=\"sep_flag\" value=\"F\" onclick='document.sel_data_form.i_field_separator.value=\"F\"'" + fBool + "> </td>\n");
			out.append("</tr>\n");
			out.append("<tr>\n");
			out.append("   <td>CSV </td>\n");
			out.append("   <td><input type=radio name=\"sep_flag\" value=\"C\" onclick='document.sel_data_form.i_field_separator.value=\"C\"'" + cBool + "> </td>\n");
			out.append("</tr>\n");
// Delimited separator + delimiter
			out.append("<tr>\n");
			out.append("   <td>Delimited </td>\n");
			out.append("   <td>\n");
			out.append("      <input type=radio name=\"sep_flag\" value=\"D\" onclick='document.sel_data_form.i_field_separator.value=\"D\"'" + dBool + ">\n");
			out.append("      <input type=text name=\"i_delimiter\" value=\"" + escapeHtml(remoteData.delimiter) + "\">\n");
			out.append("   </td>\n");
			out.append("</tr>\n");

// Ignore header field
			out.append("<tr>\n");
			out.append("   <td>Ignore Header</td>\n");
			// A checked box posts "Y"; an unchecked one posts nothing, and doSelect then stores
			// "N".
			out.append("   <td><input type=checkbox name=\"i_ignore_header\" value=\"Y\" " + iBool + "> </td>\n");
			out.append("</tr>\n");

// Next Button
			out.append("<tr>\n   <td colspan=2>" + UtilBean.getSubmitButton((AustinContext.getCurrentContext()).getMap(2140), "sel_data_form", true) + "</td>\n");
			out.append("</tr>\n");
			out.append("</form>\n");
		}
		else if(serverType.equals("db-oracle") ||
						serverType.equals("db-informix") ||
						serverType.equals("db-sybase") ||
						serverType.equals("db-postgresql")) {
// Preparing Javascript for DB
			js.append("<script language=\"JavaScript\">\n");
			js.append("function check_sel_data_form() {\n");
			js.append("   var f = document.sel_data_form;\n");
			js.append("   if (f.selected_type.value == null || f.selected_type.value == \"\") {\n");
			js.append("      alert(\"Please choose between an SQL select query and selecting specific tables.\");\n");
			js.append("   } else if (f.selected_type.value == \"T\" && (f.i_tables.value == null || f.i_tables.value == \"\")) {\n");
			js.append("      alert(\"Please enter a comma-separated list of tables to extract from the database.\");\n");
			js.append("   } else if (f.selected_type.value == \"Q\" && (f.i_query.value == null || f.i_query.value == \"\")) {\n");
			js.append("      alert(\"Please enter an SQL select query.\");\n");
			js.append("   } else if (f.i_instance.value == null || f.i_instance.value == \"\") {\n");
			js.append("      alert(\"Please indicate the instance of the database from which Acmetrix should extract information.\");\n");
			js.append("   } else {\n");
			js.append("      return true;\n   }\n");
			js.append("   return false;\n");
			js.append("}\n");

// JS Function that switches between the TEXTAREA and INPUT fields
// based on what is selected IE - if SQL query is chosen, Tables input box
// is cleared
			js.append("function radio_block(button) {\n");
			js.append("   var f = document.sel_data_form;\n");
			js.append("   if (button == \"T\") {\n");
			js.append("      f.i_query.value = \"\";\n");
			js.append("      f.i_tables.focus();\n");
			js.append("      f.selected_type.value = \"T\";\n");
			js.append("   } else if (button == \"Q\") {\n");
			js.append("      f.i_tables.value = \"\";\n");
			js.append("      f.i_query.focus();\n");
			js.append("      f.selected_type.value = \"Q\";\n");
			js.append("   }\n");
			js.append("}\n");

			js.append("</script>\n");

			out.append("<form method=post name=\"sel_data_form\" action=\"" + url + "\" onsubmit='return check_sel_data_form()'>\n");
			out.append("<input type=hidden name=\"doit\" value=\"sel_data\">\n");
			out.append("<input type=hidden name=\"sequence\" value=" + nextSequence + ">\n");
			// doSelect reads selected_type, not the select_type radios, so this hidden field, set
			// by radio_block, carries the choice.
			out.append("<input type=hidden name=\"selected_type\" value=\"" + init_selected_type + "\">\n");

// Description
			out.append("<tr>\n   <td colspan=3>Enter the database instance, and either the table(s) (comma-separated) " +
												 "to be retrieved or an SQL select query, then press 'Next'.</td>\n");
			out.append("</tr>\n");
			out.append("<tr>\n   <td colspan=2>Database Instance: </td>\n");
			out.append("   <td><input type=text name=\"i_instance\" value=\"" +
					 escapeHtml(remoteData.instance) + "\"> </td>\n");
			out.append("</tr>\n");

// DB TABLES input
			out.append("<tr>\n");
			out.append("   <td><input type=radio name=\"select_type\" value=\"T\" onclick='radio_block(\"T\")' " + tBool + "></td>\n");
			out.append("   <td>Tables: </td>\n");
			// The onfocus handler blurs the field while "Q" is selected, so tables can't be typed
			// alongside a query; the query textarea does the same for "T".
			out.append("   <td><input type=text size=40 name=\"i_tables\" value=\"" + escapeHtml(remoteData.tables) + "\" onfocus='if (document.sel_data_form.selected_type.value==\"Q\") blur();'></td>\n");
			out.append("</tr>\n");

// DB QUERY text area
			out.append("<tr>\n");
			out.append("   <td valign=\"top\"><input type=radio name=\"select_type\" value=\"Q\" onclick='radio_block(\"Q\")' " + qBool + "></td>\n");
			out.append("   <td valign=\"top\">SQL Query: </td>\n");
			out.append("   <td><textarea cols=40 rows=4 name=\"i_query\" onfocus='if (document.sel_data_form.selected_type.value==\"T\") blur();'>" + escapeHtml(remoteData.query) + "</textarea> </td>\n");
			out.append("</tr>\n");

// NEXT BUTTON
			out.append("<tr>\n   <td colspan=2>" + UtilBean.getSubmitButton((AustinContext.getCurrentContext()).getMap(2140), "sel_data_form", true) + "</td>\n");
			out.append("</tr>\n");
			out.append("</form>\n");
		}

		out.append("</table>\n");
		// The script goes first, and the returned buffer is the script followed by the table and
		// form.
		js.append(out);
		return js;
	}

	@Override
	public StringBuffer getAfter() {
		serverType = serverInfo.typeOfServer;

		StringBuffer out = new StringBuffer("\n<table border=0>\n");

// Depending on server type, display the filename or tables
		if(serverType.equals("ftp")) {
			// Example: directory "in" and filename "a.csv" render "Selected file: in/a.csv".
			out.append("<tr><td>Selected file: <b>" + escapeHtml(remoteData.directory) + "/" + escapeHtml(remoteData.filename) + "</b>.</td></tr>\n");
		}
		else if(serverType.equals("db-oracle") ||
						serverType.equals("db-informix") ||
						serverType.equals("db-sybase") ||
						serverType.equals("db-postgresql")) {

			// A non-empty tables value is listed; otherwise the query message is shown, even if
			// the query is also empty.
			if(!remoteData.tables.equals("")) {
// Displaying the table names
				out.append("<tr><td>Selected tables: <b>" + escapeHtml(remoteData.tables) + "</b>.</td></tr>\n");
			}
			else
				out.append("<tr><td>Using SQL query provided.</td></tr>\n");
		}

		out.append("</table>\n");
		return out;
	}

	@Override
	public void doSelect(HttpServletRequest request) throws AustinException {
		// The request is handed to the adapter before the fields are read. Each parameter is
		// passed to checkString with a second value, "" or "N" for the header flag, used when the
		// parameter is absent.
		setRequest(request);
		// Every field is overwritten on each submit, including those the other server type's form
		// doesn't post. An FTP submit thus resets tables, query and instance, and a database
		// submit resets the file fields.
		remoteData.filename = StringUtils.checkString(request.getParameter("i_filename"), "");
		remoteData.directory = StringUtils.checkString(request.getParameter("i_directory"), "");
		remoteData.ignore_header = StringUtils.checkString(request.getParameter("i_ignore_header"), "N");
		remoteData.field_separator = StringUtils.checkString(request.getParameter("i_field_separator"), "");
		remoteData.delimiter = StringUtils.checkString(request.getParameter("i_delimiter"), "");
		remoteData.tables = StringUtils.checkString(request.getParameter("i_tables"), "");
		remoteData.query = StringUtils.checkString(request.getParameter("i_query"), "");
		remoteData.selectionType = StringUtils.checkString(request.getParameter("selected_type"), "");
		remoteData.instance = StringUtils.checkString(request.getParameter("i_instance"), "");
	}

	// Escapes user supplied text before it is written into the HTML page
	private static String escapeHtml(String value) {
		// A null input gives back null rather than an empty string.
		if(value == null)
			return null;
		// Initial capacity is the input length; the buffer grows when entities are longer than the
		// characters they replace.
		StringBuffer escaped = new StringBuffer(value.length());
		for(int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch(c) {
				// The ampersand is handled as its own case. Each character is written once, so the
				// "&" in an inserted entity is never escaped a second time. Example: "a&<" becomes
				// "a&amp;&lt;".
				case '&': escaped.append("&amp;"); break;
				case '<': escaped.append("&lt;"); break;
				case '>': escaped.append("&gt;"); break;
				case '"': escaped.append("&quot;"); break;
				// Both quote characters are escaped, so the result stays inside an attribute
				// whether it uses double or single quotes.
				case '\'': escaped.append("&#39;"); break;
				// Every other character, including non-ASCII, is copied unchanged.
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}

}
