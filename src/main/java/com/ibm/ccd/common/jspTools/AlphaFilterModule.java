/*
 * Renders an A–Z letter picker with "All" and "Other" entries, plus a small script, and narrows an
 * SQL query to rows whose filter column starts with the chosen value. The choice comes from the
 * "alpha" request parameter, read once in the constructor and set to "All" when absent. toString
 * shows the matching entry in red, and wrapQuery leaves the query unchanged for "All". The script
 * writes a chosen value into the hidden alpha field of the form whose name comes from the Form
 * passed in.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;

import javax.servlet.http.HttpServletRequest;

/**
 * Filter module for filtering by leading alpha characters.
 */
public class AlphaFilterModule implements IFilterModule {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/jspTools/AlphaFilterModule.java#1 $";
	private final static String cvsTagName= "$Name:  $";

	/**
	 * The letters are rendered in this order, one link each, between the "All" and "Other"
	 * entries.
	 */
	private final static char[] alphabet =
		new char[] {
			'A',
			'B',
			'C',
			'D',
			'E',
			'F',
			'G',
			'H',
			'I',
			'J',
			'K',
	        'L',
			'M',
			'N',
			'O',
			'P',
			'Q',
			'R',
			'S',
			'T',
			'U',
			'V',
			'W',
	        'X',
			'Y',
			'Z'};

	private HttpServletRequest _request;
	private Form _form;

	private String _alpha;
	private final static String _name = "FILTER_ALPHA";

	public AlphaFilterModule(final HttpServletRequest request, final Form form) {
		super();

		_request = request;
		_form = form;		
		// This value drives both the highlight in toString and the prefix in wrapQuery.
		_alpha = StringUtils.checkString(_request.getParameter("alpha"), "All");
	}
	
	@Override
	public String toString() {
		// The form's name is written straight into the script, so it must work as a property name
		// on document.
		String returnString = 
				" <script>\n" +
				"   function selectAlpha(select_alpha)\n" +
				"   {\n" +
				"      alert(select_alpha);\n" +
				"      document." + _form.getName() + ".alpha.value=select_alpha;\n" +
				"      alert(document." + _form.getName() + ".alpha.value);\n" +
				"   }\n" +
				" </script>\n" +
				" <input type=hidden name=alpha>\n" +
				" <table width='100%' border='0' cellspacing='0' cellpadding='1'>\n" +
				"   <tr> \n" +
				"     <td> \n" +
				"       <table width='100%' border='0' cellspacing='0' cellpadding='0' height='20'>\n" +
				"         <tr>\n" +
				"           <td rowspan='5' width=20><img src='/images/nav/type_picker_ABC_left_cap.gif' height=20 width=20 border=0></td>\n" +
				"           <td height='1' bgcolor='e4e4e4'><img src='/images/newlook/spacer.gif' width='1' height='1'></td>\n" +
				"           <td rowspan='5' width=20><img src='/images/nav/type_picker_ABC_right_cap.gif' height=20 width=20 border=0></td>\n" +
				"         </tr>\n" +
				"         <tr>\n" +
				"           <td height='1' bgcolor='d4d4d4'><img src='/images/newlook/spacer.gif' width='1' height='1'></td>\n" +
				"         </tr>\n" +
				"         <tr>\n" +
				"           <td height='16' bgcolor='c4c4c4' nowrap valign='middle' align='center'><font color='#000000' face='Arial, Helvetica, sans-serif' size='1'>\n";
		/**
		 * Build all of the alphabet links
		 */
		returnString = returnString + "<b>.&nbsp;<a href='#' onclick='selectAlpha(\"All\"); return false;'>";
		// "All" is shown in red when nothing or "All" was chosen, since that is the constructor's
		// default.
		returnString = returnString + ("All".equals(_alpha) ? "<font color=#FF0000>" : "");
		returnString = returnString + "All";
		returnString = returnString + ("All".equals(_alpha) ? "</font>" : "");
		returnString = returnString + "</a>\n";
		for (int i = 0; i < alphabet.length; i++) {
			// The comparison is case sensitive: _alpha "B" highlights the second letter, while "b"
			// highlights none.
			String letter = "" + alphabet[i];	// use concatenation to get value since alphabet[i] is a char
			returnString = returnString + "&nbsp;.&nbsp;<a href='#' onclick='" + "" + "; return false;'>";
			returnString = returnString + (_alpha.equals(letter) ? "<font color=#FF0000>" : "");
			returnString = returnString + alphabet[i];
			returnString = returnString + (_alpha.equals(letter) ? "</font>" : "");
			returnString = returnString + "</a>\n";
		}
		// The "Other" entry is shown in red only when _alpha is exactly "Other".
		returnString = returnString + "&nbsp;.&nbsp;<a href='#' onclick='" + "" + "; return false;'>";
		returnString = returnString + ("Other".equals(_alpha) ? "<font color=#FF0000>" : "");
		returnString = returnString + "Other";		
		returnString = returnString + ("Other".equals(_alpha) ? "</font>" : "");
		returnString = returnString + "</a>\n";
		returnString = returnString + ".</b>";

		// Closes the font, cell and row of the letter strip, then adds two one-pixel border rows
		// and closes both tables.
		returnString = returnString += "           </font></td>\n" +
				"         </tr>\n" +
				"         <tr>\n" +
				"           <td height='1' bgcolor='949494'><img src='/images/newlook/spacer.gif' width='1' height='1'></td>\n" +
				"         </tr>\n" +
				"         <tr>\n" +
				"           <td height='1' bgcolor='545454'><img src='/images/newlook/spacer.gif' width='1' height='1'></td>\n" +
				"         </tr>\n" +
				"       </table>\n" +
				"     </td>\n" +
				"   </tr>\n" +
				" </table>\n";
		
		return returnString;
	}

	/**
	 * Creates a query that fetches ids for all of the objects that
	 * begin with some alphanumeric character sequence.
	 * @return Query that matches records starting with string
	 */
	public String wrapQuery(String query) throws AustinException {
		// "All" returns the query unwrapped. Any other value wraps it; for example, "B" with query
		// q gives SELECT * from (q) WHERE FILTER_ALPHA LIKE 'B%'.
		if ("All".equals(_alpha)) {
			return query;
		}
		//format the query; quotes in the request value are doubled so it stays a literal
		return "SELECT * from (" + query + ") WHERE " + getName() + " LIKE '" + _alpha.replace("'", "''") + "%'";
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.jspTools.IFilterModule#getName()
	 */
	@Override
	public String getName() throws AustinException {
		// The same constant serves as this filter's name and as the column in wrapQuery's LIKE
		// clause, so a wrapped query must expose a column of this name.
		return _name;
	}
}
