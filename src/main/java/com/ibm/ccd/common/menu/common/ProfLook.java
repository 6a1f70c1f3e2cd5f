package com.ibm.ccd.common.menu.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.IconTypeEnum;
import com.ibm.ccd.common.enums.gen.LookEnum;
import com.ibm.ccd.common.menu.SubMenu2;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.StringUtils;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Look for the professional information
 */
public class ProfLook extends DefaultLook  {

	public static final String copyright = "Licensed Material - Property of IBM "
			+ ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights "
			+ "Reserved. US Government Users Restricted Rights - Use, duplication "
			+ "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	protected static HashMap<String, String> m_hmProfIcons = new HashMap<String, String>();

	/**
	 * Default Constructor
	 * 
	 */
	public ProfLook() {
		super();
	}

    /**
     * Loads the professional look definition and its icons.
     */
	public void init() {
		// sLookXML must be set before loadLook, which receives this file name and the icon map.
		// m_hmProfIcons is static, so every ProfLook instance shares the same map.
		sLookXML = "profLook.xml";
		loadLook(sLookXML, m_hmProfIcons);
	}
	/**
	 * Displays the category or menu Bar at the page level
	 * 
	 * @param menuId
	 *            the menu id
	 * @param name
	 *            the menu name
	 * @param pageId
	 *            the page id
	 * @param request
	 *            the HttpServletRequest object
	 * @param sRightCell
	 *            the string for the right call
	 * @param bForTopMenu
	 *            flag for top menu
	 * @return the string of the html content for the page level
	 */
	@Override
	protected String displayCategory(int menuId, String name, int pageId,
			HttpServletRequest request, String sRightCell, boolean bForTopMenu) {
		//Hidden inputs for the request parameters prefixed with the page id
		String inputTypeValues = "";
		SubMenu2 sm = AustinContext.getCurrentContext().getMenu(menuId);
		TopMenu2 tm = sm.getTopSubMenu();
		String sIcon = bForTopMenu ?
                getProfIconImgTag(m_hmProfIcons, IconTypeEnum.DEFAULT_ENUM, tm.getParentMenu().getId())
                : getProfIconImgTag(m_hmProfIcons, IconTypeEnum.DEFAULT_ENUM, sm.getPage().getMainPage());
		TopMenu2 pm = sm;
		while ("".equals(sIcon) && (pm != tm)) {
		    pm = pm.getParentMenu();
		    sIcon = getProfIconImgTag(m_hmProfIcons, IconTypeEnum.DEFAULT_ENUM, pm.getPage().getMainPage());
		}

		//Loop through all parameters of the request
		Enumeration e = (request == null) ? null : request.getParameterNames();
		// A null request yields no enumeration, so no hidden inputs are collected.
		if (e != null) {
			while (e.hasMoreElements()) {
				String param = (String)e.nextElement();
				// Only parameters named with the prefix "<pageId>_" are carried over, and the
				// prefix is removed. For pageId 12, "12_beginDateMonth" becomes a hidden input
				// named "beginDateMonth". The cut length comes from Integer.toString, so a sign
				// counts too: pageId -1 strips the three characters "-1_".
				if(param.startsWith((new StringBuilder(String.valueOf(pageId))).append("_").toString())){
					//Save all the parameter type value pairs
					//example inputTypeValues: "<input type=hidden name="beginDateMonth" value="04">"
					inputTypeValues = (new StringBuilder(String.valueOf(inputTypeValues))).append("<input type=hidden name=\"").append(escapeHtml(param.substring(Integer.toString(pageId).length() + 1))).append("\" value=\"").append(escapeHtml(request.getParameter(param))).append("\">").toString();
				}
			}

		}
		StringBuffer sb = new StringBuffer();
		sb.append("<table width='100%' border='0' cellSpacing='0' cellpadding='0' bgcolor='#000000' background='/images/newlook/leftnav_header_background.gif'>");
		//Open a form posting to the page, so the saved parameter pairs are sent with it
		sb.append((pageId != -1) && (request != null) ? (new StringBuilder("<form name=form_")).append(pageId).append(" method=post action='").append(AustinContext.getCurrentContext().getPageURL(pageId)).append("'>").toString() : "");
		sb.append("<tr>");
		sb.append("<td width='20' valign='middle'>");
		sb.append((new StringBuilder(String.valueOf(AustinContext.getCurrentContext().getImageString(1764, 16, 16, ""))))
				.append("</td>").toString());
		sb.append("<td noWrap width=100% >");
		// With no request, no form is written, so the link goes straight to the page URL.
		// Otherwise it submits form_<pageId>, which exists only under the same pageId != -1 and
		// request != null test used where the form is opened. Keep these conditions in step, or
		// the onclick names a form that is not on the page.
		sb.append((pageId != -1) && AustinContext.getCurrentContext().getPageAddFlag(pageId) ? request == null ? (new StringBuilder("<a href='")).append(
				AustinContext.getCurrentContext()
						.getPageURL(pageId)).append("'>").toString()
				: (new StringBuilder("<a href='' onclick='form_")).append(
						pageId).append(".submit(); return false;'>")
				.toString() : "");
		sb.append("<font color='#ffffff'>&nbsp;&nbsp;<b>");
		sb.append(name);
		sb.append("</b>&nbsp;</font>");
		// This must use the same test as the opening anchor, or the markup gets an unmatched
		// closing tag.
		sb.append(((pageId != -1) && AustinContext.getCurrentContext().getPageAddFlag(pageId)) ? "</a>" : "");
		sb.append("</td>");
		// A null right cell adds nothing. The separator row below spans three columns, counting
		// the icon cell, the name cell and the cell supplied here.
		sb.append(sRightCell == null ? "" : sRightCell);
		sb.append("</tr>");
		sb.append("<tr><td colspan=3 bgcolor='#ffffff'></td></tr>");
		//Close the form after the saved parameter pairs and a dummy value pair
		sb.append((pageId != -1) && (request != null) ? (new StringBuilder(String.valueOf(inputTypeValues))).append("<input type=hidden name=dummy value=\"dummy\"></form>").toString() : "");
		sb.append("</table>");
		return sb.toString();
	}

	/**
	 * Escapes a value for use inside an HTML attribute.
	 * 
	 * @param value
	 *            the value, may be null
	 * @return the escaped value
	 */
	private static String escapeHtml(String value) {
		// String.valueOf turns a null value into the text "null", so a null parameter value is
		// written as that text rather than as an empty attribute.
		String s = String.valueOf(value);
		StringBuilder out = new StringBuilder(s.length());
		for (int k = 0; k < s.length(); k++) {
			char c = s.charAt(k);
			switch (c) {
			case '&':
				out.append("&amp;");
				break;
			case '<':
				out.append("&lt;");
				break;
			case '>':
				out.append("&gt;");
				break;
			case '"':
				out.append("&quot;");
				break;
			// Single quotes are escaped too, so the result stays valid in attributes quoted with
			// either quote character.
			case '\'':
				out.append("&#39;");
				break;
			default:
				out.append(c);
			}
		}
		return out.toString();
	}

	/**
	 * Open the formatted paragraph.
	 * 
	 * @param menuId
	 *            the menu id
	 * @param name
	 *            the paragraph name
	 * @param pageId
	 *            the page id
	 * @param request
	 *            the HttpServletRequest object
	 * @param sRightCell
	 *            the string for the right call
	 * @param bForTopMenu
	 *            flag for top menu
	 * @return the string of the html content for the paragraph
	 */
	public String startParagraph(int menuId, String name, int pageId,
			HttpServletRequest request, String sRightCell, boolean bForTopMenu) {
		// This leaves two tables, a row, a cell and a div open. endParagraph closes them in
		// reverse order, so the two must always be called as a pair with the content in between.
		StringBuffer sb = new StringBuffer();
		sb.append("<table width='100%' border='0' cellspacing='0' cellpadding='1' bgcolor=#757474>\n");
		sb.append("<tr><td>\n");
		sb.append(displayCategory(menuId, name, pageId, request, sRightCell,
				bForTopMenu));
		sb.append("</td></tr>\n");
		sb.append("<tr><td>\n");
		sb.append("<table width='100%' bgcolor='#dddddd' border='0' cellPadding='0' cellSpacing='0'>\n");
		sb.append("<tr>\n");
		sb.append("<td>\n<div align='left'>\n");

		return sb.toString();
	}

	/**
	 * Open the formatted expandable paragraph.
	 * 
	 * @param menuId
	 *            the menu id
	 * @param name
	 *            the paragraph name
	 * @param uniqueid
	 *            the id of the expandable section
	 * @param pageId
	 *            the page id
	 * @param request
	 *            the HttpServletRequest object
	 * @param sRightCell
	 *            the string for the right call
	 * @param bForTopMenu
	 *            flag for top menu
	 * @param bCollapsed
	 *            flag for a collapsed section
	 * @return the string of the html content for the paragraph
	 */
	public String startExpandableParagraph(int menuId, String name, 
			String uniqueid, int pageId, HttpServletRequest request, 
			String sRightCell, boolean bForTopMenu, boolean bCollapsed) {
		// Pair this with endExpandableParagraph. uniqueid becomes the element ids
		// "expandable_<uniqueid>" and "expandable_<uniqueid>_img", so it must be unique on the
		// page; uniqueid "a1" gives the div id "expandable_a1".
		StringBuffer sb = new StringBuffer();
		sb.append("<table width='100%' border='0' cellspacing='0' cellpadding='0' bgcolor='#757474'>\n");
		// rowspan 2 lets the category cell span both the icon row and the white separator row
		// below it.
		sb.append("<tr><td width='100%' rowspan='2'>\n");
		sb.append(displayCategory(menuId, name, pageId, request, sRightCell,
				bForTopMenu));
		sb.append("</td>");
		// A collapsed section shows the maximize icon and passes true to showHideParagraphDiv. An
		// open one shows the minimize icon and passes false. This flag must agree with the display
		// style set on the div below.
		if (bCollapsed) {
			sb.append("<td valign='center' width='20'><img id='expandable_").append(uniqueid).append("_img' style='cursor:hand;' height='16' src='/images/newlook/leftnav_maximize.png' width='16' border='0' onclick=\"showHideParagraphDiv('expandable_").append(uniqueid).append("', true, this)\"></TD>\n");
		} else {
			sb.append("<td valign='center' width='20'><img id='expandable_").append(uniqueid).append("_img' style='cursor:hand;' height='16' src='/images/newlook/leftnav_minimize.png' width='16' border='0' onclick=\"showHideParagraphDiv('expandable_").append(uniqueid).append("', false, this)\"></TD>\n");			
		}
		sb.append("</tr><tr><td bgcolor='#ffffff'></td></tr>\n");
		sb.append("<tr><td colspan='2' style='border:1px solid #757474;'>\n");
		sb.append("<div align='left' id='expandable_");
		sb.append(uniqueid);
		sb.append("' style='");
		// Only a collapsed section starts hidden; an open one gets a bare ";" style.
		sb.append(bCollapsed ? "display: none" : "");
		sb.append(";'>\n");
		sb.append("<table width='100%' bgcolor='#dddddd' border='0' cellPadding='0' cellSpacing='0'>\n");
		sb.append("<tr>\n");
		sb.append("<td>\n");
		
		return sb.toString();
	}

	/**
	 * Open the formatted wizard paragraph.
	 * 
	 * @param menuId
	 *            the menu id
	 * @param name
	 *            the paragraph name
	 * @return the string of the html content for the paragraph
	 */
	public String startWizard(int menuId, String name) {
		// Leaves a row and cell open for the wizard content; endWizard closes them.
		StringBuffer sb = new StringBuffer();
		sb.append("\n\n<table class='wizard_main_table' border='0' cellspacing='0' cellpadding='0'>\n");
		sb.append("<tr><td style='padding:0px;'>").append(AustinContext.getCurrentContext().getImageString(1650,25,25,0)).append("\n");
		sb.append("</td><td class='wizard_header_text'>&nbsp;&nbsp;").append(name).append("&nbsp;&nbsp;</td>\n");
		sb.append("<td width='90'>").append(AustinContext.getCurrentContext().getImageString(1651,90,25,0)).append("</td></tr>\n");
		sb.append("<tr><td class='wizard_main_cell' colspan='3'>\n");

		return sb.toString();
	}

    /**
     * Get IColorScheme used by this look
     * 
     * @param sColorScheme
     *            the color scheme String
     * @return IColorScheme the IColorScheme enumerator
     */
    public IColorScheme getColorScheme(String sColorScheme) {
        return ProfColorScheme.getByName(sColorScheme);
    }

    /**
     * Returns the CSS (Cascade Style Sheet) for this Look
     * 
     * @return the CSS
     */
    public String getStyleSheet() {
    	StringBuffer sb = new StringBuffer(1000);
    	sb.append("<link rel=stylesheet href='/css/pa_prof.css' type='text/css'/>\n");
    	// The locale's string form is part of the file name, so every locale in use needs a
    	// matching pa_prof_font_<locale>.css. A locale printed as en_US loads
    	// /css/pa_prof_font_en_US.css.
    	sb.append("<link rel=stylesheet href='/css/pa_prof_font_")
    		.append(AustinContext.getCurrentContext().getLocaleContext().getLocale())
    		.append(".css' type='text/css'/>\n");
    	return sb.toString();
    }

    /**
     * Returns the background color for the web page
     * 
     * @return the background color for the web page
     */
    public String getBodyBackGround() {
        return "#e4e4e4";
    }

    /**
     * Get the performance font color
     * 
     * @return the font color
     */
    public String getPerfFontColor() {
        return "#000000";
    }

    /**
     * Retrieve the body panel background color
     * 
     * @return the body panel background color
     */
    public String getMainCellBackGround() {
        return "#ffffff";
    }

    /**
     * Displays the last rows
     * 
     * @param menuId the current menu id
     * @return a String containing the html for display Bottom Row
     */
    public String displayBottomRow(int menuId) {
		StringBuffer sb = new StringBuffer();

		sb.append("\n\n <!------------      Display Bottom Row     -->\n");
		// This closes a div that earlier output must have opened.
		sb.append("</div>\n");
		sb.append("<script language=\"Javascript\">fixSize();</script>\n");

    	return sb.toString();
    }

    /**
     * Returns a html string containing the scroller.
     * 
     * @param menuId
     *            the menu Id
     * @param buttonlist
     *            the ButtonList
     * @return a html string containing the scroller
     */
    public String getScroller(int menuId, ButtonList buttonlist) {
    	
		// A non-empty list closes the currently open div and opens the toolbar div with its table
		// and cell. An empty list closes nothing and adds only blank lines. buttonlist must not be
		// null.
		if (buttonlist.size()  > 0) {
            return "</div>\n" +
                "\n<!------------      The Toolbar / Content Boundary     -->\n\n" +
                "<div id='toolbar' onselectstart='return false'>\n"+
                "<table border='0' cellspacing='0' cellpadding='0' width='100%'><tr><td valign='top'>\n" +
                "<div id='handle' title='Click to move toolbar up or down' " +
                "align='absmiddle' style='display:none;'></div>\n" ;		    
		} else {
			return "\n\n";
		}    	
    }

    /**
     * This method returns the font color.
     * 
     * @return the main font color
     */
    public String getFontColor() {
        return "#101010";
    }

    /**
     * This method returns the table background color.
     * 
     * @return the table background color
     */
    public String getTableBackGroundColor() {
        return "#c4c4c4";
    }

    /**
     * This method returns the table title background color.
     * 
     * @return the table title background color
     */
    public String getTableTitleBackGroundColor() {
        return "#002244";
    }

    /**
     * This method returns the unitLook name.
     * 
     * @return the unitLook name
     */
    public String getName() {
        return LookEnum.PROF_LOOK_ENUM.toString();
    }

    /**
     * This method returns the unitLook DB name.
     * 
     * @return the unitLook DB name
     */
    public String getDbName() {
        return LookEnum.PROF_LOOK_ENUM.db;
    }

    /**
     * This method returns the unique suffix string that should be
     * be appended to the non-common images used in this unitLook.
     * 
     * @return the unique suffix name of this unitLook
     */
    public String getImageSuffix() {
        return "_prof";
    }

    /**
     * This method returns the even inner table color.
     * 
     * @return the even inner table color
     */
    public String getInnerTableEvenColor() {
        return "#b4b4b4";
    }

    /**
     * This method returns the odd inner table color.
     * 
     * @return the odd inner table color
     */
    public String getInnerTableOddColor() {
        return "#d1d1d1";
    }

    /**
     * This method returns table header link color.
     * 
     * @return the table header link color
     */
    public String getTableHeaderLinkColor() {
        return "#ffcc66";
    }

    /**
     * This method tells if there should be alternation among the columns of the table.
     * 
     * @return if there should be alternation among the columns of the table
     */
    public boolean useVerticalAlternation() {
        return false;
    }

    /**
     * This method returns the table attributes.
     * 
     * @return the table attributes
     */
    public String getTableAttributes() {
        return " border='0' cellPadding='0' cellSpacing='0' class='tablebean' ";
    }

    /**
     * This method returns the subtable attributes.
     * 
     * @return the subtable attributes
     */
    public String getSubTableAttributes() {
        return "<table width='100%' border='0' cellpadding='1' cellSpacing='0' class='sub_tablebean'>\n";
    }

    /**
     * This method returns the table closing row.
     * 
     * @return the table closing row
     */
    public String getTableClosingRow() {
        return "<tr bgcolor='#646464'><td height=1></td></tr>";
    }

	/**
	 * Close the formatted paragraph.
	 * 
	 * @return the string of the html content for the paragraph
	 */
	@Override
	public String endParagraph() {
		StringBuffer sb = new StringBuffer();
		
		// Closes the div, cell, row and inner table opened by startParagraph, innermost first,
		// then the outer row. The outer table is closed after the separator row.
		sb.append("</div>\n</td>\n</tr>\n</table>\n</td></tr>\n");
		sb.append("<tr><td>\n<table width='100%' height='2' border='0' cellspacing='0' cellpadding='0' bgcolor='#757474'><tr><td height='2'>");
		sb.append((new StringBuilder(String.valueOf(AustinContext.getCurrentContext().getImageString(1677, 1, 2, ""))))
			.append("</td></tr></table>\n</td></tr>\n").toString());
		sb.append("</table>\n");
		sb.append("<br>\n");
		
		return sb.toString();
	}

	/**
	 * Close the formatted expandable paragraph.
	 * 
	 * @return the string of the html content for the paragraph
	 */
	public String endExpandableParagraph() {
		StringBuffer sb = new StringBuffer();
		
		// Closes the cell, row and table opened inside the div, then the div itself and its outer
		// cell and row, in that order.
		sb.append("</td>\n</tr>\n</table>\n</div>\n</td></tr>\n");
		sb.append("<tr><td>\n<table width='100%' height='1' border='0' cellspacing='0' cellpadding='0' bgcolor='#757474'><tr><td height='1'>");
		sb.append((new StringBuilder(String.valueOf(AustinContext.getCurrentContext().getImageString(1677, 1, 1, ""))))
			.append("</td></tr></table>\n</td></tr>\n").toString());
		sb.append("</table>\n");
		sb.append("<br>\n");
		
		return sb.toString();
	}

	/**
	 * Close the formatted wizard paragraph.
	 * 
	 * @return the string of the html content for the paragraph
	 */
	public String endWizard() {
		StringBuffer sb = new StringBuffer();
		
		sb.append("\n</td></tr>");
		sb.append("</table>\n");
		sb.append("<br>\n");
		
		return sb.toString();
	}

    /**
     * get[Professional]IconImgTag method comment. <br>
     * This method returns tag that corresponds to the hashmap, the iconType, pageId <br>
     * Returns a String.
     * @return java.lang.String contains the info for the requested icon.
     * @param hmIcons java.util.HashMap HashMap object is passed in
     * @param enumType com.ibm.ccd.common.enums.gen.IconTypeEnum IconType object is passed in
     * @param sPageId java.lang.String PageId the id for page
     */
    protected String getProfIconImgTag(HashMap<String,String> hmIcons, IconTypeEnum enumType, String sPageId) {
	    // The three map entries share one key scheme and differ only in the last index: 0 is the
	    // image source, 1 the alt text, 2 the name.
	    String sIcon = StringUtils.checkString(hmIcons.get(buildHmIconKey(enumType, sPageId, 0)), "");
	    String sIconAlt = StringUtils.checkString(hmIcons.get(buildHmIconKey(enumType, sPageId, 1)), "");
	    String sIconName = StringUtils.checkString(hmIcons.get(buildHmIconKey(enumType, sPageId, 2)), "");
	    // No source means no tag at all, even if alt text or a name is stored. An empty alt text
	    // drops the alt attribute. Images are always sized 56 by 44.
	    String sTag = "".equals(sIcon) ? "" : new StringBuilder("<img border=0 width=56 height=44 src='").append(sIcon).append("' ").append(sIconAlt.equals("") ? "" : (new StringBuilder("alt='")).append(sIconAlt).append("' ").toString()).append("name='").append(sIconName).append("'></img>").toString();
	    // Falls back to the inherited lookup only when this map has no source for the key.
	    if ("".equals(sTag))
	        sTag = super.getIconImgTag(hmIcons, enumType, sPageId);
	    return sTag;
    }

    /**
     * get[Professional]IconScriptSrc method comment. <br>
     * This method returns script source that corresponds to the hashmap, the iconType, pageId <br>
     * Returns a String.
     * @return java.lang.String contains the source for the requested icon.
     * @param hmIcons java.util.HashMap HashMap object is passed in
     * @param enumType com.ibm.ccd.common.enums.gen.IconTypeEnum IconType object is passed in
     * @param sPageId java.lang.String PageId the id for page
     * 
     */
    protected String _getProfIconScriptSrc(HashMap<String,String> hmIcons, IconTypeEnum enumType, String sPageId) {
        // Only the entry at index 0, the image source, is returned.
        String sIcon = StringUtils.checkString(hmIcons.get(buildHmIconKey(enumType, sPageId, 0)), "");
        StringUtils.checkString(hmIcons.get(buildHmIconKey(enumType, sPageId, 1)), "");
        StringUtils.checkString(hmIcons.get(buildHmIconKey(enumType, sPageId, 2)), "");
        return (new StringBuilder()).append(sIcon).toString();
    }

    /**
     * Returns the professional icon source script
     * 
     * @return the professional icon source script
     */
    protected String getProfIconSrc(IconTypeEnum enumType, TopMenu2 tm) {
        // The menu's own id is used as the page key here.
        return _getProfIconScriptSrc(m_hmProfIcons, enumType, tm.getId());
    }

    /**
     * get[Professional]IconScriptName method comment. <br>
     * This method returns script name that corresponds to the hashmap, the iconType, pageId <br>
     * Returns a String.
     * @return java.lang.String contains the name for the requested icon.
     * @param hmIcons java.util.HashMap HashMap object is passed in
     * @param enumType com.ibm.ccd.common.enums.gen.IconTypeEnum IconType object is passed in
     * @param sPageId java.lang.String PageId the id for page
     */
    protected String _getProfIconScriptName(HashMap<String,String> hmIcons, IconTypeEnum enumType, String sPageId) {
        StringUtils.checkString(hmIcons.get(buildHmIconKey(enumType, sPageId, 0)), "");
        StringUtils.checkString(hmIcons.get(buildHmIconKey(enumType, sPageId, 1)), "");
        // Only the entry at index 2, the icon name, is returned.
        String sIconName = StringUtils.checkString(hmIcons.get(buildHmIconKey(enumType, sPageId, 2)), "");
        return (new StringBuilder()).append(sIconName).toString();
    }

    /**
     * Returns the professional icon name
     * 
     * @return the professional icon name
     */
    protected String getProfIconName(IconTypeEnum enumType, TopMenu2 tm) {
        return _getProfIconScriptName(m_hmProfIcons, enumType, tm.getId());
    }

}
