package com.ibm.ccd.common.generate;

public class GenLocale {

	public final static String newline;



	//--------------------------------------------------------------------------------------
	// These are just shortcut factory methods for various things to make code indentation much easier
	//--------------------------------------------------------------------------------------

	public static String makeEntryNodeRaw(String tabs, String entryName) {
		// The entry name is inserted without escaping, so a double quote inside it ends the id
		// attribute early.
		return tabs + "<entry id=\"" + entryName + "\"/>" + newline;
	}

	public static String makeChildlessSubLayoutNodeRaw(String tabs,  String layoutId, String autoGen) {
		return makeChildlessSubLayoutNodeRaw(tabs, layoutId, autoGen, "");
	}

	public static String makeChildlessSubLayoutNodeRaw(String tabs,  String layoutId, String autoGen, String sShow) {
		// An empty autoGen or sShow becomes no attribute at all, while any other value is wrapped
		// as a leading-space attribute. Null throws NullPointerException rather than being
		// skipped.
		if (!autoGen.equals("")) {
			autoGen = " autogen=\"" + autoGen + "\"";
		}
		if (!sShow.equals("")) {
			sShow = " show=\"" + sShow + "\"";
		}
		// With layoutId "ops", autoGen "Y" and sShow "", this yields tabs + <layout_page id="ops"
		// autogen="Y"/> followed by the newline.
		return tabs + "<layout_page id=\"" + layoutId + "\"" + autoGen + sShow + "/>" + newline;
	}

	public static String beginSubLayoutNodeRaw(String tabs,  String layoutId, String autoGen) {
		return beginSubLayoutNodeRaw(tabs, layoutId, autoGen, "");
	}

	public static String beginSubLayoutNodeRaw(String tabs,  String layoutId, String autoGen, String sShow) {

		if (!autoGen.equals("")) {
			autoGen = " autogen=\"" + autoGen + "\"";
		}
		if (!sShow.equals("")) {
			sShow = " show=\"" + sShow + "\"";
		}

		// The element is left open, so each call must be paired with endSubLayoutNodeRaw using the
		// same tabs.
		return tabs + "<layout_page id=\"" + layoutId + "\"" + autoGen + sShow + ">" + newline;
	}


	public static String endSubLayoutNodeRaw(String tabs) {
		return tabs + "</layout_page>" + newline;
	}



	/**
	 * 	    <top_layout_page id="ALL_UNDER_ONE_PAGE" colorscheme="MAIN_PAGES_GRAY_SCHEME" mainpage="wf_main_asia_page">
    			<name><![CDATA[ALL PAGES UNDER ONE LAYOUT]]></name>
    
    			<entry id=""/>

        		<layout_page id="operations"/>
        		...
    		</top_layout_page>
	 * @param layoutName
	 * @param name
	 * @param colorScheme
	 * @param mainPage
	 * @return
	 */
	private String beginTopLayoutNodeRaw(String layoutName, String name, String colorScheme, String mainPage) {
		// This opens top_layout_page, and the result must later be closed with
		// endTopLayoutNodeRaw. The name goes inside CDATA, so it must not contain "]]>".
		return "    <top_layout_page id=\"" + layoutName + "\" colorscheme=\"" + colorScheme + "\" mainpage=\"" + mainPage + "\">" + newline +
				"  " + "  " + "  " + "<name><![CDATA[" + name + "]]></name>" + newline;
	}


	private String endTopLayoutNodeRaw() {
		return "    </top_layout_page>" + newline;
	}




	/**
	 * 	    <page id="wf_security" add="wf_security_add_page">
        		<name><![CDATA[User and group mgmt.]]></name>
          		<title><![CDATA[User and Group Management]]></title>
          		<url><![CDATA[/wps/wcm/connect/lib_id/wf_security]]></url>
          		<desc><![CDATA[]]></desc>
        	 </page>
	 * @param pageName
	 * @param name
	 * @param title
	 * @param url
	 * @param desc
	 * @param add
	 * @return
	 */
	private String makePageNodeRaw(String pageName, String name, String title, String url, String desc, String add, String bookmarkable, String expandable, String austinOnly) {
		// the bookmarkable attribute is written only when it is "YES"
		String sFristLine = "";
		// Only a case-insensitive "yes" adds the bookmarkable attribute, and the value is written
		// as passed, e.g. "Yes". A null bookmarkable throws NullPointerException, and so does any
		// value when upper-cased.
		if ("YES".equals(bookmarkable.toUpperCase())) {
			sFristLine = "<page id=\"" + pageName + "\" add=\"" + add + "\" bookmarkable=\"" + bookmarkable + "\" expandable=\"" + expandable + "\" austin_only=\"" + austinOnly + "\">";
		} else {
			sFristLine = "<page id=\"" + pageName + "\" add=\"" + add + "\" expandable=\"" + expandable + "\" austin_only=\"" + austinOnly + "\">";			
		}
		
		
		// The opening tag uses four spaces of indent but the closing tag only four in total from
		// two pairs, and child lines get six. The node's text content sits in CDATA, so "]]>"
		// inside name, title, url or desc would end it early.
		return  "    " + sFristLine + newline +
				"  " + "  " + "  " + "<name><![CDATA[" + name + "]]></name>" + newline +
				"  " + "  " + "  " + "<title><![CDATA[" + title + "]]></title>" + newline +
				"  " + "  " + "  " + "<url><![CDATA[" + url + "]]></url>" + newline +
				"  " + "  " + "  " + "<desc><![CDATA[" + desc + "]]></desc>" + newline +
				"  " + "  " + "</page>" + newline;
	}


	/**
	 * 		    <map id="customize_payments_map">
		        	<text><![CDATA[]]></text>
		        	<alt><![CDATA[]]></alt>
		        </map> 
	 * @param mapName
	 * @param text
	 * @param alt
	 * @return
	 */
	private String makeMapNodeRaw(String mapName, String text, String alt) {
		return  "    " + "<map id=\"" + mapName + "\">" + newline +
				"  " + "  " + "  " + "<text><![CDATA[" + text + "]]></text>" + newline +
				"  " + "  " + "  " + "<alt><![CDATA[" + alt + "]]></alt>" + newline +
				"  " + "  " + "</map>" + newline;
	}


	/**
	 * 		    <image id="bulktool_image_wf_ai_users">
		        	<src><![CDATA[/wf/images/bulktool/Tool_Logo_bulkloading.gif]]></src>
		        	<alt><![CDATA[]]></alt>
		        </image>
	 * @param imageName
	 * @param src
	 * @param alt
	 * @return
	 */
	private String makeImageNodeRaw(String imageName, String src, String alt) {
		return "    " + "<image id=\"" + imageName + "\">" + newline +
				"  " + "  " + "  " + "<src><![CDATA[" + src + "]]></src>" + newline +
				"  " + "  " + "  " + "<alt><![CDATA[" + alt + "]]></alt>" + newline +
				"  " + "  " + "</image>" + newline;
	}


	/**
	 * 			<message id="TRANSFER_CURRENT_BALANCE"><![CDATA[Transfer will transfer a portion of the current account's balance to another account.]]></message>
	 * @param messageName
	 * @param desc
	 * @return
	 */
	private String makeMessageNodeRaw(String messageName, String desc) {

		// Collapses each doubled single quote to one quote, e.g. "can''t" becomes "can't". A
		// message with no "''" passes through unchanged. A null desc throws NullPointerException.
		String desc1 = desc.replaceAll("''", "'");
		return "    " + "<message id=\"" + messageName + "\"><![CDATA[" + desc1 + "]]></message>" + newline;
	}


	private String makeMessageNodeRawWithType(String messageName, String desc, String type) {

		String desc1 = desc.replaceAll("''", "'");

		String messageNode = "    " + "<message id=\"" + messageName + "\"";

		// Uses the same rule as makeErrorNodeRaw: the type attribute is written only when type is
		// non-null and not blank after trimming.
		if (type != null && type.trim().length() != 0) {
			messageNode += " type=\"" + type + "\"";
		}

		messageNode += "><![CDATA[" + desc1 + "]]></message>" + newline;

		return messageNode;
	}

	/**
	 *  	<error id="TRANSFER_COINCIDENT_ACCOUNT" idnum="37" type="" userviewable="Y">
		        	<short_desc><![CDATA[The selected pair of accounts are too similar for a transfer between them to be allowed.]]></short_desc>
		        	<long_desc><![CDATA[.]]></long_desc>
		        	<resolution><![CDATA[Select a different set of accounts.]]></resolution>
		        </error>
	 * @param messageName
	 * @param shortDesc
	 * @param longDesc
	 * @param idNum
	 * @param type
	 * @param userViewable
	 * @param resolution
	 * @return
	 */
	private String makeErrorNodeRaw(String messageName, String shortDesc, String longDesc, String idNum, String type, String userViewable, String resolution) {

		// Each of the three text fields is collapsed from "''" to "'" on its own, so none of them
		// may be null. An empty field still yields an empty CDATA section.
		String shortDesc1 = shortDesc.replaceAll("''", "'");
		String longDesc1 = longDesc.replaceAll("''", "'");
		String resolution1 = resolution.replaceAll("''", "'");

		// The quote after idNum is left open on purpose. Whichever segment comes next supplies the
		// closing quote: the type segment if one is added, otherwise the userviewable segment.
		String errorNode = "    " + "<error id=\"" + messageName + "\" idnum=\"" + idNum;

		// A null or all-whitespace type leaves out the type attribute entirely, so there is never
		// an empty type="". When a type is written, it keeps its original spacing.
		if (type != null && type.trim().length() != 0) {
			errorNode += "\" type=\"" + type;
		}

		errorNode += "\" userviewable=\"" + userViewable + "\">" + newline +
		"  " + "  " + "  " + "<short_desc><![CDATA[" + shortDesc1 + "]]></short_desc>" + newline +
		"  " + "  " + "  " + "<long_desc><![CDATA[" + longDesc1 + "]]></long_desc>" + newline +
		"  " + "  " + "  " + "<resolution><![CDATA[" + resolution1 + "]]></resolution>" + newline +
		"  " + "  " + "</error>" + newline;

		return errorNode;
	}

}
