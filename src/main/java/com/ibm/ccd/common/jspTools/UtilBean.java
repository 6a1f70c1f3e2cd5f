/*
 * Builds HTML and JavaScript fragments for server-rendered pages: image or text buttons that run a
 * script, submit a form or follow a URL, drop-down lists filled from database queries, locales or
 * scripts, error, alert and result script blocks, user and marketplace labels, a percentage bar, a
 * page picker and find-in-page forms. Most methods read the per-thread AustinContext from
 * getCurrentContext for messages, images, user settings and security data. The button overloads
 * form chains: image, map and alt variants turn their argument into markup and end in the
 * five-argument getSubmitButtonJS or the private getURLButton. Every drop-down helper ends in
 * dropDownCtrl, which wraps parallel value and text arrays in a SelectInputCtrl. Fields hold only
 * constants and the logger, and main loads one user's security data from command-line arguments.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMapTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.common.locale.AustinLocale;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.resource.AbstractResource;
import com.ibm.ccd.common.util.Companies;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class UtilBean {
	public static final String	copyright										= "Licensed Material - Property of Sample Vendor , " +
			"5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	/** Logger */
	private static Logger		logger															= Logger.getLogger(UtilBean.class.getName());

	/**
	 * Passed as the first argument to SelectInputCtrl.setJs together with each drop-down's script
	 * handler in dropDownCtrl; it is public, so other callers can supply the same value.
	 */
	public static final int		SECRET_JS_CODE											= 65789;

	/**
	 * Produces start, start+increment and so on while below end, then always appends end itself,
	 * so end never appears twice. Example: (0, 10, 5) gives "0","5","10"; (0, 10, 3) gives
	 * "0","3","6","9","10"; (10, 10, 1) gives only "10". increment must be positive whenever start
	 * is below end for the loop to finish.
	 */
	public static ArrayList getNumberDropDownValues(final int start,
			final int end, final int increment) {
		final ArrayList values = new ArrayList();
		for (int i = start; i < end; i +=increment)
			values.add(String.valueOf(i));
		// Added after the loop because the loop condition is strictly below end, so the last step
		// never reaches it.
		values.add(String.valueOf(end));
		return values;
	}

	public UtilBean(){
	}
	
	/**
	 * Puts a fragment into the single cell of a borderless table; the Map overloads of
	 * getSubmitButtonJS, getSubmitButton and getURLButton all pass their map element through it.
	 */
	private static String wrapTextButton(final String s) {
		return "\n<table border=0 cellspacing=0 cellpadding=0><tr><td>" + s +
				"</td></tr></table>\n";
	}

	/**
	 * End of the submit-button chain. str is the inner markup (an image or text) and js is
	 * inserted verbatim as attributes on the anchor, for example an onClick handler. With bButton
	 * true the result is a table-wrapped anchor around a div whose class switches among
	 * submit_button, submit_buttonover and submit_buttondown on mouse events; otherwise it is a
	 * plain undecorated link.
	 */
	public static String getSubmitButtonJS(final String str, final String js,
			final boolean bButton, final String sButtonText,
			final boolean bButtonTextNoWrap) {
		AustinContext ctx = AustinContext.getCurrentContext(); 
		// A null label becomes empty; any non-null label gets a leading non-breaking space, so
		// even an empty-string label yields "&nbsp;" and takes the label branch below.
		String sButtonText1 = (sButtonText != null ? "&nbsp;" + sButtonText : "");
		String st1 = "";
		// st1 closes the inline div that the button markup opens just before str; with a label, a
		// second inline div holds it, and bButtonTextNoWrap adds noWrap so the label stays on one
		// line.
		if (!"".equals(sButtonText1) && sButtonText1 != null) {
			if (bButtonTextNoWrap)
				st1 = str + "</div><div style='position:relative; top:0px; display:inline; padding:0; margin0; margin-bottom:3px;' noWrap>"
						+ sButtonText1 + "</div>";
			else
				st1 = str + "</div><div style='position:relative; top:0px; display:inline; padding:0; margin0; margin-bottom:3px;'>"
						+ sButtonText1 + "</div>";
		} else {
			// No label: only the div opened before str needs closing.
			st1 = str + "</div>";
		}
		StringBuffer sbjs = new StringBuffer();
		sbjs.append(" ");
		if (bButton) {
			// A fixed context image is drawn ahead of str inside the button, and the caller's js
			// attributes go on the anchor that wraps the cell.
			sbjs.append("\n<table style='position:relative;' border=0 cellspacing=0 cellpadding=0><tr><a href='' hidefocus='true' STYLE='display:inline; text-decoration:none;' " + js + "><td>"
					+ "<div class='submit_button' onMouseOver=\"this.className='submit_buttonover';return false;\""
					+ " onMouseOut=\"this.className='submit_button';return false;\""
					+ " onMouseDown=\"this.className='submit_buttondown';return false;\""
					+ " onMouseUp=\"this.className='submit_buttonover'; return false;\">"
					+ "<div style='display:inline; padding:0; margin:0;'>"
					+ ctx.getImageString(1677, 1, 17, "absmiddle", null) + st1 + "</td></a>"
					+ "</tr></table>" + "\n");
		} else {
			// The link form ignores bButtonTextNoWrap and appends the label, with its leading
			// non-breaking space, straight after str.
			sbjs.append("<a href='' hidefocus='true' STYLE='text-decoration:none' " + js + ">" + str + sButtonText1 + "</a>");
		}
		return sbjs.toString();
	}

	/**
	 * Delegates with bButtonTextNoWrap false, so a long label may wrap.
	 */
	public static String getSubmitButtonJS(final String str, final String js,
			final boolean bButton, final String sButtonText) {
		return( getSubmitButtonJS(str, js, bButton, sButtonText, false) );
	}

	/**
	 * Renders the image with alt text through Image.toString(alt) and passes the markup on as str.
	 */
	public static String getSubmitButtonJS( final MessageBundle.Image img,
			final String alt, final String js, final boolean bButton,
			final String sButtonText) {
		return( getSubmitButtonJS( img.toString( alt ), js, bButton, sButtonText ) );
	}

	/**
	 * Same as the alt variant, but the image also carries the given width, height and alignment.
	 */
	public static String getSubmitButtonJS( final MessageBundle.Image img,
			final String alt, final int width, final int height,
			final String align, final String js, final boolean bButton,
			final String sButtonText) {
		return( getSubmitButtonJS(img.toString(alt, width, height, align),
				js, bButton, sButtonText) );
	}

    /**
     * Wraps the map's text button in a map element whose title is alt (omitted when alt is null or
     * empty), then in the one-cell table. bButton is not used: the inner call always passes true.
     */
    public static String getSubmitButtonJS(final MessageBundle.Map map,final String alt,final String js,final boolean bButton,final String sButtonText) {
            final String title = (alt == null || alt.equals("") ? "" : " title=\"" +
                            alt + "\"");
            final String s = "<map" + title + ">" +
                            getSubmitButtonJS( map.getText(), js, true, sButtonText ) +
                            "</map>";
            return wrapTextButton(s);
    }

	/**
	 * Passes an empty alt, so a Map gets no title attribute.
	 */
	public static String getSubmitButtonJS(final MessageBundle.ImageMapLink imgMap, final String js, final boolean bButton, final String sButtonText) {
		return( getSubmitButtonJS( imgMap, "", js, bButton, sButtonText ) );
    }

	/**
	 * Dispatches on runtime type: a Map is always drawn as a button, and any other ImageMapLink is
	 * cast to Image, so a link of a third type throws ClassCastException.
	 */
	public static String getSubmitButtonJS(final MessageBundle.ImageMapLink imgMap, final String alt, final String js, final boolean bButton, final String sButtonText) {
		if (imgMap instanceof MessageBundle.Map)
			return getSubmitButtonJS((MessageBundle.Map) imgMap, alt, js, true, sButtonText);
		else
			return getSubmitButtonJS((MessageBundle.Image) imgMap, alt, js, bButton, sButtonText);
    }

	/**
	 * Uses Image.toString() without alt text.
	 */
	public static String getSubmitButtonJS( final MessageBundle.Image img,
			final String js, final boolean bButton, final String sButtonText) {
		return( getSubmitButtonJS( img.toString(), js, bButton, sButtonText ) );
	}

	/**
	 * Same as the plain image variant, forwarding the no-wrap flag for the label.
	 */
	public static String getSubmitButtonJS( final MessageBundle.Image img,
			final String js, final boolean bButton,
			final String sButtonText, final boolean bButtonTextNoWrap) {
		return( getSubmitButtonJS( img.toString(), js, bButton, sButtonText, bButtonTextNoWrap ) );
	}
	
	/**
	 * Uses the map's own alt as title and no label.
	 */
	public static String getSubmitButtonJS (final MessageBundle.Map map, final String js, final boolean bButton) {
		return( getSubmitButtonJS( map, map.getAlt(), js, bButton, null ) );
	}


	/**
	 * The onClick calls the form's onsubmit handler and submits only when it returns true, then
	 * returns false so the anchor's empty href is not followed. formName is inserted as
	 * document.<formName>, so it must name a form reachable that way in the page.
	 */
	private static String getSubmitButton(final String str, final String formName,
			final boolean bButton, final String sButtonText) {
		return getSubmitButtonJS( str, "onClick='if (document." + formName +
				".onsubmit()==true) { document." + formName + ".submit(); }" +
				"; return false'", bButton, sButtonText );
	}

	/**
	 * Takes the alt text from the image itself.
	 */
	public static String getSubmitButton(final MessageBundle.Image img, final String formName,
			final boolean bButton, final String sButtonText) {
		return( getSubmitButton( img, img.getAlt(), formName, bButton, sButtonText ) );
	}
	
	/**
	 * Takes the title from the map's own alt.
	 */
	public static String getSubmitButton(final MessageBundle.Map map, final String formName, final boolean bButton) {
		return( getSubmitButton( map, map.getAlt(), formName, bButton ) );
	}

	/**
	 * Renders the image with the given alt and attaches the form-submit handler.
	 */
	public static String getSubmitButton(final MessageBundle.Image img,
			final String alt, final String formName, final boolean bButton,
			final String sButtonText) {
		return( getSubmitButton( img.toString(alt), formName, bButton,
				sButtonText ) );
	}
	/**
	 * Same with explicit width, height and alignment for the image.
	 */
	public static String getSubmitButton(final MessageBundle.Image img,
			final String alt, final int width, final int height,
			final String align, final String formName, final boolean bButton,
			final String sButtonText) {
		return( getSubmitButton( img.toString(alt, width, height, align),
				formName, bButton, sButtonText ) );
	}
	
	/**
	 * Form-submitting counterpart of the Map variant of getSubmitButtonJS: map element titled by
	 * alt, inner button always styled as a button with no label, bButton not used.
	 */
	public static String getSubmitButton(final MessageBundle.Map map, final String alt, final String formName, final boolean bButton) {
		final String title = (alt == null || alt.equals("") ? "" : " title=\"" +
				alt + "\"");
		final String s = "<map" + title + ">" +
				getSubmitButton( map.getText(), formName, true, null ) +
				"</map>";
		return wrapTextButton(s);
	}

	/**
	 * str serves as the alt text of a fixed context image; clicking submits formName through its
	 * onsubmit check.
	 */
	public static String getBackLinkButton(final String str, final String formName) {
        final AustinContext ctx = AustinContext.getCurrentContext();
	  return getSubmitButton(ctx.getImage(1618), str, formName, true, null);
	}
	
	
	/**
	 * Builds a link to url, either plain or inside a fixed-height grey bordered cell that looks
	 * like a button. url is inserted unquoted after href=, so it must not contain spaces or '>'
	 * characters.
	 */
	private static String getURLButton(String text, String url, boolean bButton) {
		StringBuffer urlb = new StringBuffer(); 
		// Math.random() times Integer.MAX_VALUE, truncated, gives a number from 0 to MAX_VALUE-1
		// used as a suffix so the inner and outer cell ids differ between buttons with high
		// probability; collisions are possible but unlikely.
		String unique = new Integer((int)(Math.random()*Integer.MAX_VALUE)).toString();
		String intID =  "button_inner_" + unique;
		String outID =  "button_outer_" + unique;		 
		 
		urlb.append( "\n" );
		if( bButton ) {
			urlb.append( "<table border=0 cellspacing=0 cellpadding=0>"
								+ "<tr><td id='" + outID + "' style=\"padding-left:1;padding-right:1;padding-top:1;padding-bottom:1\">"
								+ " <table border=0 cellspacing=0 cellpadding=0 height='21'><tr>"
								+ "   <td id='" + intID + "' height='21' nowrap bgcolor='#d4d4d4' "
								+ "     style=\"font-size:8pt; font-weight:bold; padding-left:3; padding-right:2; padding-top:1; padding-bottom:1; "
								+ "     color:#000000; border-color:747474; border-style:solid; border-width:1px;\">"
								+ "     <a href=" + url + " STYLE='text-decoration:none; color:#000000' >"
								+ "     " + text + "</a>"
								+ "  </td></tr></table>"
								+ "</td></tr></table>" );
		
		}else{
			 urlb.append( "<a href=" + url + " STYLE='text-decoration:none'>" + text + "</a>" );
		}
		return urlb.toString();
	}
	
	/**
	 * Forwards with a null alt, so the map gets no title.
	 */
	public static String getURLButton( MessageBundle.Map map, String url, boolean bButton ) {
		return( getURLButton( map, null, url, bButton ) );
	} 
	
	/**
	 * Forwards with a null alt.
	 */
	public static String getURLButton( MessageBundle.Image img, String url, boolean bButton ) {
		return( getURLButton( img, null, url, bButton ) );
	}

	/**
	 * The map's text is always drawn as a button link, bButton is not used, and the result goes
	 * through the one-cell table.
	 */
	public static String getURLButton(MessageBundle.Map map, String alt, String url, boolean bButton) {
		final String title = (alt == null || alt.equals("") ? "" : " title=\"" + alt + "\"");
		return wrapTextButton("<map" + title + ">" +
				getURLButton( map.getText(), url, true ) +
				"</map>");
	}

	/**
	 * Renders the image with alt text and forwards the bButton choice.
	 */
	public static String getURLButton(MessageBundle.Image img, String alt, String url, boolean bButton) {
		return( getURLButton( img.toString(alt), url, bButton ) );
	}

    /**
     * @return an empty HTML font definition.
     */
    public static String getHeadFont() {
        return "";
    }

   /**
    * <P>Obtain the HTML font definition for major elements.</P>
    *
    * @return HTML font definition.
    */
   public static String getAppFont() {
	 // Starts from a default size of 8, which survives only if reading the setting throws;
	 // otherwise checkInt receives the stored BASE_FONT_SIZE value together with the locale's
	 // default base font size as its fallback.
	 final AustinContext ctx = AustinContext.getCurrentContext();

	 // The Default Values
	 int base_font_size_setting = 8;
	 String base_font_size_return = "";

	 try {
	   base_font_size_setting = StringUtils.checkInt(
			 ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.BASE_FONT_SIZE_ENUM.db, "DEFAULT_INSTANCE"),
		 LocaleUtils.getDefaultBaseFontSizeForLocale(ctx.getLocaleContext().getLocale()));
	 }
	 catch (final Exception e) {
	   // A failure in the settings lookup is printed and the page still gets a style block at the
	   // default size.
	   e.printStackTrace();
	 }

	// Most selectors get the base size, the wizard classes base+1 and the module button and table
	// search classes base-1; with base 8 that is 8pt, 9pt and 7pt. When configuration
	// GB18030_enabled is "on", every rule also gets a font-family declaration; the setting is read
	// once per rule.
	base_font_size_return =
							"\n<style>\n"
							+ "body { font-size:" + base_font_size_setting + "pt; " + (Configuration.getValue("GB18030_enabled", "off").equals("on") ?  "Font-family: 宋体-18030" : "") + " }\n"

							+ "td { font-size:" + base_font_size_setting + "pt;" + (Configuration.getValue("GB18030_enabled", "off").equals("on") ? "Font-family: 宋体-18030" : "") + " }\n"

							+ "textarea { font-size:" + base_font_size_setting + "pt;" + (Configuration.getValue("GB18030_enabled", "off").equals("on") ? "Font-family: 宋体-18030" : "") + " }\n"

							+ "input { font-size:" + base_font_size_setting + "pt;" + (Configuration.getValue("GB18030_enabled", "off").equals("on") ? "Font-family: 宋体-18030" : "") + " }\n"

							+ "select { font-size:" + base_font_size_setting + "pt;" + (Configuration.getValue("GB18030_enabled", "off").equals("on") ? "Font-family: 宋体-18030" : "") + " }\n"

							+ ".form { font-size:" + base_font_size_setting + "pt;" + (Configuration.getValue("GB18030_enabled", "off").equals("on") ? "Font-family: 宋体-18030" : "") + " }\n"
							+ ".tablebean_even { font-size:" + base_font_size_setting + "pt;" + (Configuration.getValue("GB18030_enabled", "off").equals("on") ? "Font-family: 宋体-18030" : "") + " }\n"
							+ ".tablebean_odd_product { font-size:" + base_font_size_setting + "pt;" + (Configuration.getValue("GB18030_enabled", "off").equals("on") ? "Font-family: 宋体-18030" : "") + " }\n"
							+ ".formfixed { font-size:" + base_font_size_setting + "pt;" + (Configuration.getValue("GB18030_enabled", "off").equals("on") ? "Font-family: 宋体-18030" : "") + " }\n"
							+ ".module_list { font-size:" + base_font_size_setting + "pt;" + (Configuration.getValue("GB18030_enabled", "off").equals("on") ? "Font-family: 宋体-18030" : "") + " }\n"

							+ ".wizard_current { font-size:" + (base_font_size_setting + 1) + "pt;" + (Configuration.getValue("GB18030_enabled", "off").equals("on") ? "Font-family: 宋体-18030" : "") + " }\n"
							+ ".wizard_before { font-size:" + (base_font_size_setting + 1) + "pt;" + (Configuration.getValue("GB18030_enabled", "off").equals("on") ? "Font-family: 宋体-18030" : "") + " }\n"
							+ ".wizard_after { font-size:" + (base_font_size_setting + 1) + "pt;" + (Configuration.getValue("GB18030_enabled", "off").equals("on") ? "Font-family: 宋体-18030" : "") + " }\n"

							+ ".module_button { font-size:" + (base_font_size_setting -1 ) + "pt;" + (Configuration.getValue("GB18030_enabled", "off").equals("on") ? "Font-family: 宋体-18030" : "") + " }\n"
							+ ".module_button_over { font-size:" + (base_font_size_setting - 1) + "pt;" + (Configuration.getValue("GB18030_enabled", "off").equals("on") ? "Font-family: 宋体-18030" : "") + " }\n"
							+ ".module_button_down { font-size:" + (base_font_size_setting - 1) + "pt;" + (Configuration.getValue("GB18030_enabled", "off").equals("on") ? "Font-family: 宋体-18030" : "") + " }\n"

							+ ".table_search_cell { font-size:" + (base_font_size_setting - 1) + "pt;" + (Configuration.getValue("GB18030_enabled", "off").equals("on") ? "Font-family: 宋体-18030" : "") + " }\n"
							+ ".table_search_form { font-size:" + (base_font_size_setting - 1) + "pt;" + (Configuration.getValue("GB18030_enabled", "off").equals("on") ? "Font-family: 宋体-18030" : "") + " }\n"
							+ "</style>\n\n";

	 return base_font_size_return;
   }


   /**
    * <P>Prints javascript code setting the global variable
    * toolbarPos to the user's toolbar position setting.</P>
    *
    * @return the script block
    */

   public static String getToolbarPos() {
       String toolbar_pos_setting = "";
       String toolbar_pos_return = "";

       // checkString is given "top" as its fallback. If the lookup throws, the setting stays ""
       // and the script sets toolbarPos to an empty string. The value goes into the JavaScript
       // string literal without escaping.
       try {
     	 toolbar_pos_setting = StringUtils.checkString(
   		 AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TOOLBAR_POS_ENUM.db, "DEFAULT_INSTANCE"),
   		 "top");
       }
       catch (final Exception e) {
     	 e.printStackTrace();
       }
       toolbar_pos_return = "\n<script type=\"text/javascript\">\n" + "var toolbarPos = \"" + toolbar_pos_setting + "\";\n" + "</script>\n\n";

       return toolbar_pos_return;
     }



	/**
	 * Linear search for the first entry of values equal to selectedValue, returning the matching
	 * text escaped for HTML, or "" when nothing matches or values is empty. texts must be at least
	 * as long as values at the matching index, and a null entry in values throws
	 * NullPointerException.
	 */
	public static String getDropDownText(String[] values, String[] texts, String selectedValue){
		String res = "";
		for (int j=0; j < values.length; j++) {
			if( values[j].equals(selectedValue) ) {
				res = StringUtils.escapeForHTMLNoPreserve(texts[j]);
				break;
			}
		}
		return res;
	}

	/**
	 * Sorted by default.
	 */
	public static String dropDown(String name, String[] values, String[] texts,
			String selected, String js) {
		return( dropDown( name, values, texts, selected, js, true ) );
	}

	public static String dropDown(String name, String[] values, String[] texts,
			String selected, String js, boolean sort) {
		return( dropDownCtrl( name, values, texts, selected, js, sort ).toString() );
	}

	/**
	 * The SelectInputCtrl constructor takes texts before values, the reverse of this method's
	 * parameter order, so the arrays must be parallel: texts[k] labels values[k].
	 */
	public static SelectInputCtrl dropDownCtrl(String name, String[] values,
			String[] texts, String selected, String js, boolean sort) {
		SelectInputCtrl ctrl = new SelectInputCtrl( name, texts, values );
		// selected is matched against the values; the js handler is attached together with
		// SECRET_JS_CODE.
		ctrl.setValue( selected );
		ctrl.setSorted( sort );
		ctrl.setJs( SECRET_JS_CODE, js );
		return( ctrl );
	}

   /**
	* Return the HTML code to display a dropdown list populated with the marketplaces,
	* optionally including the one with company id 1.
	*/
    public static String dropDownMkts( String selectName, String selectedCompanyId, boolean includeAustin, boolean emptySlot, String js ) throws AustinException {
        return dropDownMkts( selectName, selectedCompanyId, includeAustin, false, emptySlot, js );
    }
   /**
	* Return the HTML code to display a dropdown list populated with the marketplaces,
	* optionally including the one with company id 1 and the export marketplaces.
	*/
	
	public static String dropDownMkts( String selectName, String selectedCompanyId, boolean includeAustin,boolean includeExport, boolean emptySlot, String js ) throws AustinException {

        // Each row is read as [0] company id and [1] company name; includeExport chooses the full
        // market list query instead of the regular one.
        String res[][] = includeExport?
                QueryExec.fullMktList(	ThreadResource.getResourceForCurrentThread().getDBContext() ):
                QueryExec.mktList( 		ThreadResource.getResourceForCurrentThread().getDBContext() );

        int nbComp = res.length;
        // Sizing assumes that when includeAustin is false exactly one row has id 1. Example: 5
        // rows, emptySlot true, includeAustin false gives 5+1-1 = 5 slots, the empty entry plus 4
        // companies. With no id-1 row the last write goes past the array and throws
        // ArrayIndexOutOfBoundsException; with several, trailing slots stay null.
        String[] values = new String[nbComp  + (emptySlot ? 1 : 0) - (includeAustin ? 0 : 1)];
        String[] texts = new String[nbComp + (emptySlot ? 1 : 0) - (includeAustin ? 0 : 1)];

        int i = 0;
        if( emptySlot ){
            // The no-selection entry uses value "-1" and empty text.
            values[i] = "-1";
            texts[i++] = "";
        }
        for (int j=0; j < nbComp; j++) {
            // parseInt runs only when includeAustin is false and needs a numeric id in column 0,
            // otherwise it throws NumberFormatException.
            if( includeAustin || Integer.parseInt(res[j][0]) != 1 ){
                values[i] = res[j][0];
                texts[i++] = res[j][1];
            }
        }

        // dropDown sorts the options.
        return dropDown( selectName, values, texts, selectedCompanyId, js );
}


	/**
	 * Rows are read as [0] key and [1] name. With emptySlot, index 0 holds value "-1" and a
	 * localized select-a-lookup-table prompt and the rows shift down by one. With bLkpNameAsValue
	 * the names serve as both values and texts, so the empty entry's value becomes its prompt
	 * text. A null name becomes "lkpsList".
	 */
	public static String dropDownSingleStringKeyLookupTables( String name, int company_id, String selected, boolean emptySlot, String js, boolean bLkpNameAsValue ) throws Exception {

	    String res[][] = QueryExec.getSingleStringKeyLookupsByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), company_id);
	    int i = 0;
	    int nbLkps = res.length + (emptySlot ? 1 : 0);
	    String[] values = new String[nbLkps];
	    String[] texts = new String[nbLkps];

	    if( emptySlot ){
		values[0] = "-1";
		texts[0] = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_INFO_SELECT_LOOKUP_TABLE );
		i = 1;
	    }
	    // j starts after the optional empty slot and reads row j-i. Example: emptySlot with 3 rows
	    // gives nbLkps 4 and j from 1 to 3 reads rows 0 to 2.
	    for (int j=i; j < nbLkps; j++) {
		values[j] = res[j-i][0];
		texts[j] = res[j-i][1];
	    }
	    return
		bLkpNameAsValue ?
		dropDown( ( name == null ? "lkpsList" : name ), texts, texts, selected, js ) :
		dropDown( ( name == null ? "lkpsList" : name ), values, texts, selected, js );
	}

	/**
	 * Same layout and options as dropDownSingleStringKeyLookupTables, with rows from
	 * QueryExec.getLookupsByCompany.
	 */
	public static String dropDownLookupTables( String name, int company_id,	String selected, boolean emptySlot, String js, boolean bLkpNameAsValue ) throws Exception {

	    String res[][] = QueryExec.getLookupsByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), company_id);
	    int i = 0;
	    int nbLkps = res.length + (emptySlot ? 1 : 0);
	    String[] values = new String[nbLkps];
	    String[] texts = new String[nbLkps];

	    if( emptySlot ){
		values[0] = "-1";
		texts[0] = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_INFO_SELECT_LOOKUP_TABLE );
		i = 1;
	    }
	    for (int j=i; j < nbLkps; j++) {
		values[j] = res[j-i][0];
		texts[j] = res[j-i][1];
	    }
	    return
		bLkpNameAsValue ?
		dropDown( ( name == null ? "lkpsList" : name ), texts, texts, selected, js ) :
		dropDown( ( name == null ? "lkpsList" : name ), values, texts, selected, js );
  	 }

	/**
	 * Turns each "<br>" into a newline, escapes the text for a JavaScript string and appends it
	 * plus "\n" to the page variable formErrorMsg, which must already be declared by the page
	 * script; each call adds another line.
	 */
	public static String showFormError(String txt) {
		txt = StringUtils.replaceString(txt, "<br>", "\n");
		return(
			    "<script language=\"JavaScript\">formErrorMsg += \"" + StringUtils.escapeForJS(txt) + "\\n\";" + "</script>"
	  	 );
	}

	/**
	 * Only this one-argument form converts "<br>" to newlines; the two-argument form takes txt as
	 * given.
	 */
	public static String showError(String txt) {
		txt = StringUtils.replaceString(txt, "<br>", "\n");
		return( showError( txt, null ) );
	}

	/**
	 * The throwable's text is appended only when both t and a context exist and txt does not
	 * already contain t.toString(), which avoids repeating it; in that case txt must not be null.
	 * Both branches append toString().
	 */
	public static String showError(String txt, Throwable t) {
		AustinContext ctx = AustinContext.getCurrentContext();
		if ( (t != null) && (ctx != null) && (txt.indexOf(t.toString()) < 0) ) {
			if ( t instanceof LocalizedException ) {
				txt = txt + "\n" + ((LocalizedException)t).toString();
			}
			else {
				txt = txt + "\n" + t.toString();
			}
		}
		String exceptionTxt = "";
		// Logs only when a context exists and a sub-menu is current (not -1); the logged text is
		// prefixed with a separator and the page name, while the script below gets txt without
		// that header.
		if ((ctx!=null)&&(ctx.getGUIContext().getCurrentSubMenu()!=-1)){
			exceptionTxt =
			  "\n\n"
			+ "---------------"
			+ "\n"
			+ ctx.getMessage( ResourceList.COMMON_INFO_PAGE )
			+ " "
			+ ctx.getPageName(ctx.getGUIContext().getCurrentSubMenu())
			+ "\n"
			+ txt;
			logger.error(
					MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[]{exceptionTxt}),t);
		}
		// Appends to the page variable errorMsg, which must be declared by the page script, one
		// line per call.
		return(
	  			"<script language=\"JavaScript\">errorMsg += \"" +
				StringUtils.escapeForJS( txt ) + "\\n\";" +
				"</script>"
  	 	);
	}

	/**
	 * Shows txt at once in a browser alert, with "<br>" turned into newlines and the text escaped
	 * for a JavaScript string.
	 */
	public static String showAlert(String txt) {
		txt = StringUtils.replaceString(txt, "<br>", "\n");
		return(
			    "<script language=\"JavaScript\">alert(\"" + StringUtils.escapeForJS(txt) + "\\n\");" + "</script>"
	  	 );
	}

	/**
	 * The link is the non-button form of getSubmitButtonJS: the page title of index in bold
	 * underline, whose onClick sets the parent frame's location to that page's URL. It fills the
	 * single parameter of the goToDetailID message, and info plus that message go to showResult.
	 */
	public static String showResultWithLink(int infoID, int index, int goToDetailID) {
    AustinContext ctx = AustinContext.getCurrentContext();
		String sLinkName = "<b><u>" + ctx.getPageTitle( index ) + "</u></b>";
	    String sLinkHref =
	    			"onClick=\"parent.location='" + Tools.getURL( index ) + "'; return false;\"";
	    String sLink = getSubmitButtonJS( sLinkName, sLinkHref, false, null );
        String info = AustinContext.getCurrentContext().getMessage(infoID);
        String goToDetail = AustinContext.getCurrentContext().getMessage(goToDetailID, new String[] { sLink } );
        return showResult(info + goToDetail);
    }

	/**
	 * Resolves both resources to their message indexes and delegates.
	 */
	public static String showResultWithLink(AbstractResource infoID, int index, AbstractResource goToDetailID) {
	    return showResultWithLink(infoID.getIndex(), index, goToDetailID.getIndex());
	}

	/**
	 * Same as the message-id variant, but info is already resolved text.
	 */
	public static String showResultWithLink(String info, int index, int goToDetailID) {
        AustinContext ctx = AustinContext.getCurrentContext();

        String sLinkName = "<b><u>" + ctx.getPageTitle( index ) + "</u></b>";

        String sLinkHref =
                    "onClick=\"parent.location='" + Tools.getURL( index ) + "'; return false;\"";
        String sLink = getSubmitButtonJS( sLinkName, sLinkHref, false, null );
        String goToDetail = AustinContext.getCurrentContext().getMessage(goToDetailID, new String[] { sLink } );
        return showResult(info + goToDetail);
    }

    /**
     * Resolves the resource to its index and delegates.
     */
    public static String showResultWithLink(String info, int index, AbstractResource goToDetailID) {
	    return showResultWithLink(info, index, goToDetailID.getIndex());
	}

	public static String showResult(String txt) {
		final AustinContext ctx = AustinContext.getCurrentContext();
		txt = StringUtils.replaceString(txt, "\\n", "<br>");
		// First the two-character sequence backslash-n becomes "<br>", and later real newlines do
		// too. The markup places a small absolute indicator in the top-right corner with a hidden
		// copy of the stylesheet and getAppFont. It builds a popup from the page variables
		// showResultStringA and showResultStringB, which the page must define. Clicking reopens
		// the popup; double-clicking hides the popup and the indicator. showResultDiv runs at
		// once: it shows the popup at width 300 to measure scrollHeight, then reopens it at width
		// 250 at leftt and topp, 28 pixels taller than the click version.
		String sRetStr =
			"\n"
			+ "\n"
			+ "<div id='resultDiv' "
					+ "style='position: absolute; "
						+ "z-index:100; "
						+ "width:22; "
						+ "height:22; "
						+ "top:0; "
						+ "left:expression(document.body.clientWidth - 45); "
						+ "cursor:help; "
						+ "border:2px outset #ffffff; "
						+ "background-color:009900; "
						+ "background: buttonface; "
						+ "filter:prodid:DXImageTransform.Microsoft.dropshadow(OffX=3, OffY=3, Color=black, Positive=true)'>"
			+ "\n"
			+ "<DIV STYLE=\"display:none;\">"
			+ "\n"
			+ "<div id=\"useThisAsHeader\">"
			+ "\n"
			+ ctx.getGUIContext().getLook().getStyleSheet()
			+ "\n"
			+ getAppFont()
			+ "\n"
			+ "</div>"
			+ "\n"
			+ "</DIV>"
			+ "\n"
			+ "<script>"
			+ "\n"
			+ "var useThisAsResult = showResultStringA + document.getElementById('useThisAsHeader').innerHTML + showResultStringB;"
			+ "\n"
			+ "var resultPopup = window.createPopup();"
			+ "\n"
			+ "var resultPopupDoc = resultPopup.document;"
			+ "\n"
			+ "resultPopupDoc.open('text/html', 'replace');"
			+ "\n"
			+ "resultPopupDoc.write(useThisAsResult);"
			+ "\n"
			+ "resultPopupDoc.close();"
			+ "\n"
			+ "var resultPopupBody = resultPopup.document.body;"
			+ "\n"
			+ "resultPopupBody.style.backgroundColor = '#ffffbb';"
			+ "\n"
			+ "resultPopupBody.style.border = '1px solid #000000';"
			+ "\n"
			+ "resultPopupBody.style.borderRight = '2px solid #000000';"
			+ "\n"
			+ "resultPopupBody.style.borderBottom = '2px solid #000000';"
			+ "\n"
			+ "</script>"
			+ "\n"
			+ "<map title='"
			+ ctx.getMessage(ResourceList.COMMON_INFO_CLICK_FOR_DETAILS) + "\n"
			+ ctx.getMessage(ResourceList.COMMON_INFO_DOUBLE_CLICK_CLOSE_ALERT)
			+ "'>"
			+ "\n"
			+ "<table border=0 cellspacing=0 cellpadding=2 width='100%'><tr>"
			+ "\n"
			+ "<td id='resultCell' align='center' onDblClick='resultPopup.hide(); document.getElementById(\"resultDiv\").style.visibility=\"hidden\"' onClick='showResultDiv2();'>"
			+ ctx.getImageString(1818, 18, 18, 0)
			+ "</td>"
			+ "\n"
			+ "</tr></table>"
			+ "\n"
			+ "</map>"
			+ "\n"
			+ "<DIV STYLE=\"display:none;\">"
			+ "\n"
			+ "<div id=\"useThisAsInner\">"
			+ "\n"
			+ "<table id='resultContentTable' border=0 cellspacing=0 cellpadding='10' width='250'>"
			+ "\n"
			+ "<tr><td>"
			+ StringUtils.replaceString( txt, "\n", "<br>" ) +
			"</td></tr></table>"
			+ "\n"
			+ "</div>"
			+ "\n"
			+ "</DIV>"
			+ "\n"
			+ "</div>"
			+ "\n"
			+ "<script>"
			+ "\n"
			+ "var leftt = (document.body.clientWidth - 297);"
			+ "\n"
			+ "var topp = 3;"
			+ "\n"
			+ "function showResultDiv(){ resultPopupBody.innerHTML = document.getElementById('useThisAsInner').innerHTML; resultPopup.show(0, 0, 300, 0); var thePopupHeight = resultPopupBody.scrollHeight+28; resultPopup.hide(); resultPopup.show(leftt, topp, 250, thePopupHeight, document.body); }"
			+ "\n"
			+ "function showResultDiv2(){ resultPopupBody.innerHTML = document.getElementById('useThisAsInner').innerHTML; resultPopup.show(0, 0, 300, 0); var thePopupHeight = resultPopupBody.scrollHeight; resultPopup.hide(); resultPopup.show(leftt, topp, 250, thePopupHeight, document.body); }"
			+ "\n"
			+ "showResultDiv();"
			+ "</script>";
		return( sRetStr );
	}

   /** Will return the CompanyName if 'mktCompanyId' is valid else "Unknown Marketplace".
	* There won't be any exception thown. */
	public static String displayMarketplace( int mktCompanyId ) throws AustinException {
		return( displayMarketplace( mktCompanyId, false ) );
	}

   /** If <B>'returnException' = false</B> :<BR>Will return the CompanyName
	* if 'mktCompanyId' is valid else "Unknown Marketplace".
	* There won't be any exception thown.<BR><BR>
	*
	* If <B>'returnException' = true</B> :<BR>Will return the CompanyName
	* if 'mktCompanyId' is valid else <B>AustinException</B> */
	public static String displayMarketplace( int mktCompanyId, boolean returnException ) throws AustinException {
		// The unknown-marketplace text is set first so a failed lookup returns it; only
		// AustinException is caught, and with returnException true it is replaced by a localized
		// unknown-company error.
		AustinContext ctx = AustinContext.getCurrentContext();
		String sCmpName = ctx.getMessage(ResourceList.COMMON_INFO_UNKNOWN_MARKETPLACE);
		try {
		  sCmpName = Companies.getCmpNameFromId( mktCompanyId );
		}
		catch( AustinException e ) {
		  if ( returnException ) {
			throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.COMMON_ERROR_UNKNOWN_COMPANY_ID ) );
		  }
		}

		return( sCmpName );
	}

   /**
	* Returns a link to the user's details showing the user's first and last name
	* (or the login name when a name is empty), or "Unknown" if the user
	* cannot be found.
	*/
	public static String displayUser( int user_id ) throws AustinException {

	  return ( displayUser( user_id, null, null) );
	}

   /**
	* Same as <B>displayUser( user_id )</B>, using the given 'first_name' and
	* 'last_name'. If either of them is null, both are read from the user account.
	* @throws AustinException
	*/
    public static String displayUser( int user_id,String first_name,String last_name ) throws AustinException {
        return displayUser( user_id, first_name, last_name, null );
    }
   /**
	* Same as <B>displayUser( user_id )</B>, adding a back link to the page
	* of the given request.
	* @param request
	* @return
	* @throws AustinException
	*/
	public static String displayUser( int user_id, HttpServletRequest request ) throws AustinException {
	  return ( displayUser( user_id, null, null, request) );
	}

	public static String displayUser( final int user_id, String first_name, String last_name, final HttpServletRequest request ) throws AustinException {

	// The account is read only when a name is missing, and then both names come from it, so a
	// caller's single non-null name is replaced. userName is filled only by that read, so it stays
	// "" when the caller supplies both names.
	final AustinContext ctx = AustinContext.getCurrentContext();
	GenSecScuUser res;
	StringBuffer user = new StringBuffer(256);
	String ldapFlag = null;
	String userName = "";
	if( first_name == null || last_name == null){
			// If either name is missing, read both from the user account.
		res = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), user_id);
		if( res != null ){
					// An "Y" LDAP flag replaces the record with the LDAP manager's populated copy
					// before the names are taken.
					ldapFlag = res.getLdapFlag();
				if (ldapFlag != null && ldapFlag.equals("Y") ){
				res = ctx.getLDAPMgr().populateLDAPUserData(res);
			}
			first_name = res.getFirstName();
			last_name = res.getLastName();
					userName = res.getUsername();
		}
	}
	// The unknown-user text is returned only when a name is still missing and the flag is null or
	// "N"; a record with any other flag goes on with the missing names.
	if( first_name == null || last_name == null) {
			if ( ldapFlag == null || ldapFlag.equals("N") ) {
			user.append( ctx.getMessage( ResourceList.COMMON_INFO_AUSTINBEANS_UNKNOWN ) );
			return( user.toString() );
		}
	}

	// This id gets plain "first last" text with no link.
	if (user_id == -100001){
	  user.append(first_name);
	  user.append(" ");
	  user.append(last_name);
			return user.toString();
	}

	// The link points at Tools.getURL(249) with a user_id query parameter; the href is
	// single-quoted, which is why apostrophes are written as %27 below.
	user.append( "<A HREF='" );
	user.append(  Tools.getURL( 249 ));
	user.append( "?" );
	user.append(  "user_id" );
	user.append(  "=" );
	user.append( user_id );
	// Back link to the requesting page
	if (request!=null ) {
		user.append( "&" );
		user.append(  "sBackLink" );
		user.append(  "=" );
		// sBackLink starts with the current request URI followed by "?".
		user.append(StringUtils.replaceString(request.getRequestURI(), "'", "%27") + "?");

		String backLinksParameters = request.getParameter("sBackLink");
		if (backLinksParameters!=null && !backLinksParameters.equals("") ) {
			// With sBackLink "aud" every request parameter value is copied as "$$$name=value", in
			// the order the container enumerates names. Example: a=1 and b with values x,y gives
			// "$$$a=1$$$b=x$$$b=y", plus sBackLink=aud itself. Any other non-empty value is
			// appended once after "$$".
			if(backLinksParameters.equals("aud")){
				String name;
				String[] values;
				Enumeration e = request.getParameterNames();
				String parameters = "";
				while( e.hasMoreElements() ){
					name = (String)e.nextElement();
					values = request.getParameterValues(name);

					if(values != null){
						for( int i=0; i < values.length; i++ ){
							parameters = parameters + "$$$" + StringUtils.replaceString(name, "'", "%27") + "=" + StringUtils.replaceString(values[i], "'", "%27");
		 			}
					}
				}
				user.append( parameters);
			}else{
		 		user.append( "$$" );
			 	user.append(StringUtils.replaceString(StringUtils.replaceString(backLinksParameters, " ", "+"), "'", "%27"));	// spaces become "+"
			}
		}
		}
	  user.append( "'> " );
	  // The full name is shown only when both parts are non-empty; otherwise the login name, which
	  // may be "".
	  if( first_name != null && !first_name.equals("") && last_name != null && !last_name.equals("")) {
	 	user.append( first_name );
	 	user.append( " " );
	 	user.append( last_name );
	  }else{
	 	user.append(userName);
	  }
	  user.append( "</A>" );

	return( user.toString() );
    }

	/**
	 *
	 * @param percentDone must be a number between 0 and 100
	 * @return displays a table bar to represent the percentage done
	 */
	public static String displayPercentComplete(int percentDone) {

		String PercentDoneTable;
		// A nonzero value prints its label inside the red cell; at zero the red cell has width 0,
		// so "0%" goes in the white cell. Example: 30 gives a red 30% cell labelled "30%" and a
		// white 70% cell.
		if (percentDone != 0) {
			PercentDoneTable =
				"<table border=0 width=100%> "
					+ "<tr> \n"
					+ "    <td bgcolor=RED width=\""
					+ percentDone
					+ "%\"> <font color=\"white\"> "
					+ percentDone
					+ "% </font> </td> "
					+ "    <td bgcolor=WHITE width=\""
					+ (100 - percentDone)
					+ "%\"> </td>"
                    + "</tr> </table> ";

		} else
			PercentDoneTable =
				"<table border=0 width=100%> "
					+ "<tr> \n"
					+ "   <td bgcolor=RED width=\""
					+ percentDone
					+ "%\"> </td>"
					+ "   <td bgcolor=WHITE width=\""
					+ (100 - percentDone)
					+ "%\"> 0% </td>"
					+ "</tr> </table> ";

		return PercentDoneTable;

	}

	static public String displayPagePicker( int nbItems, int nbItemsPerPage, int nActivePage, String sJSFunction )
	{
		int nPagesIncrement = 15;
		// Page count is the ceiling of nbItems over items per page, with 25 used when
		// nbItemsPerPage is 0. Example: 60 items at 25 per page gives 3 pages labelled 1..25,
		// 26..50 and 51..60. One page or fewer returns "".
		int nbPages = (int)Math.ceil( (double)nbItems / (double)(nbItemsPerPage == 0 ? 25 : nbItemsPerPage) );
		String s = "";
		if( nbPages > 1 )
		{
			for( int i = 0; i < nbPages; i ++ ){
				String sPage = (1 + (nbItemsPerPage * i)) + ".." + (Math.min(nbItemsPerPage * (i + 1), nbItems));
				// nActivePage is zero-based; the active page is plain text and every other page
				// calls sJSFunction with its index as a quoted string.
				if( nActivePage == i )
					s += sPage + "&nbsp;&nbsp;";
				else
					s += "<a href='' onClick='" +  sJSFunction + "(\"" + (i) + "\"); return false'>" + sPage + "</a>&nbsp;&nbsp;" ;

				// A line break follows every 15th page, after pages 15, 30 and so on.
				if( (i+1) % nPagesIncrement == 0 )
					s += "<BR>";
			}
		}
		return s;
	}

    public static String getAllCheckBox( String sText, String sCheckBoxName ) {
        // Forwards with no extra handler script.
        return getAllCheckBox( sText, sCheckBoxName, "" );
    }

    public static String getAllCheckBox( String sText, String sCheckBoxName, String sExtraHandler ) {
           // The checkbox is named all_<sCheckBoxName> and calls the page function
           // set_all_checkboxes with the form field sCheckBoxName and its own checked state;
           // sExtraHandler runs afterwards inside the same single-quoted onClick, so it must not
           // contain a single quote.
           return sText + "<input type=checkbox name=all_" + sCheckBoxName + " onClick='set_all_checkboxes(this.form." + sCheckBoxName + ", this.checked);" + sExtraHandler + "'>";
    }

	public static String getFindInPageCtrl() {
		// With these defaults the findInPage call receives a bare null, the quoted text 'null' and
		// false.
		return( getFindInPageCtrl( null, null, false ) );
	}

	/** Returns the find-in-page search form with its submit button.
	 * */
	public static String getFindInPageCtrl( String formField, String pastString, boolean caseSensitive ) {
	    // formField goes into findInPage as a JavaScript expression, pastString as a single-quoted
	    // string and caseSensitive as a boolean literal. Changing the input resets
	    // occurrence_counter, and the submit button targets the form by its fixed name
	    // find_in_page_search_form.
	    AustinContext ctx = AustinContext.getCurrentContext();
	    String s = "  <table border=0 cellspacing=0 cellpadding=0>"
	        + "    <tr valign=top>"
	        + "      <td nowrap>"
	        + "        <form name=find_in_page_search_form onSubmit=\"return findInPage(this.string.value, "+formField+",'"+pastString+"',"+caseSensitive+");\">"
	        + "          <b>" + ctx.getMessage( ResourceList.COMMON_INFO_FIND_IN_PAGE ) + ": </b><input name=string type=text size=15 onChange=\"occurrence_counter = 0;\">"
	        + "        </form>"
	        + "      </td>"
	        + "      <td>"
	        + getSubmitButton(
	            ctx.getImage( 1572 ),
		    ctx.getMessage( ResourceList.COMMON_INFO_FIND_IN_PAGE ),
		    "find_in_page_search_form", true, null )
		+ "      </td>"
		+ "    </tr>"
		+ "</table>";
	    return( s );
	}

	public static String getFindInPageLeftNav() {
		// Same defaults as getFindInPageCtrl().
		return( getFindInPageLeftNav( null, null, false ) );
	}

	public static String getFindInPageLeftNav( String formField, String pastString, boolean caseSensitive )
	{
	    AustinContext ctx = AustinContext.getCurrentContext();

		// Returns a table row, so it must be placed inside an enclosing table; it uses the same
		// form name and findInPage call as getFindInPageCtrl, with a smaller input and another
		// button image.
		String sStatus = "    <tr>"
		+ "      <td nowrap valign='middle' align='center' height='26'>"
		+ "       <table width='100%' height='26' border=0 cellspacing=0 cellpadding=0>"
		+ "        <tr><td colspan=2 height=3>" + ctx.getImageString( 1677, 3, 3, null ) + "</td></tr>"
	  + "        <tr>"
	        + "        <form name=find_in_page_search_form onSubmit=\"return findInPage(this.string.value, "+formField+",'"+pastString+"',"+caseSensitive+");\">"
		+ "        <td valign='middle' align='center'>"

		+ "        <input name=string type=text size=12 onChange=\"occurrence_counter = 0;\">"

		+ "        </td></form><td valign='top'>"

		+ getSubmitButton( ctx.getImage( 1598 ),
		                   ctx.getMessage( ResourceList.COMMON_INFO_FIND_IN_PAGE ),
						   "find_in_page_search_form", true, null )
		+ "        </td></tr>"
		+ "       </table>"
		+ "      </td>"
		+ "    </tr>";

		return( sStatus );
	}

    public static String dropDownTrigoApplications( String selectName, String selectedLocale, boolean emptySlot, String js ) throws AustinException {

        	// Options are an optional empty value with a "none" text, the fixed CLASSIC and NEWUI
        	// entries, then one entry per TRIGO_APP script whose value is Tools.getURL(75) with
        	// script_id and whose text is the script name. Admins see every script; other users
        	// only scripts mapped to one of their roles in the current company.
        	AustinContext ctx = AustinContext.getCurrentContext();
        	int userId = ctx.getSecurityContext().getUserId();
		    int companyId = ctx.getCompanyId();
		    boolean isAdminRole = ctx.getSecurityContext().isAdmin();
		    Set mappedScripts = new HashSet();
		    GenSecRolRole []roles = ctx.getSecurityContext().getRolesForUser(userId,companyId);

		    // If admin we want to view all content
		    // otherwise only what the current user is mapped to.
		    if(!isAdminRole && roles != null){
		        for (int y = 0; y < roles.length; y++) {
		            int rol_id = roles[y].getRoleId();
		            GenSecRsmRoleToScriptMap[] res;
		            res = GenSecRsmRoleToScriptMapTable.getByRoleId(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, rol_id);

		            if (res != null) {
		                for(int x = 0; x < res.length; x ++){
		                    mappedScripts.add(res[x].getScriptName());
		                }
		            }
		        }
		    }
        	ScriptManager scriptMgr = new ScriptManager();
    		String [][]scriptNamesAndIds = scriptMgr.getScriptNamesAndIds(ScriptTypeEnum.TRIGO_APP_ENUM);
    		List names = new ArrayList();
			List descriptions = new ArrayList();

			if(emptySlot ){
				names.add("");
				descriptions.add(ctx.getMessage( ResourceList.COMMON_INFO_AUSTINBEANS_NONE ));
			}

			names.add("CLASSIC");
			descriptions.add(ctx.getMessage( ResourceList.COMMON_INFO_HP_CLASSIC));

			names.add("NEWUI");
			descriptions.add(ctx.getMessage( ResourceList.COMMON_INFO_HP_NEW));



			// An empty selection selects CLASSIC; a null one is left as is because
			// equalsIgnoreCase(null) is false.
			if("".equalsIgnoreCase(selectedLocale)){
			    selectedLocale="CLASSIC";
			}

    		if(scriptNamesAndIds != null && scriptNamesAndIds.length > 0){
    	    	ctx.getMessage(ResourceList.COMMON_INFO_TRIGO_APPS,null);
    		    for(int j = 0; j < scriptNamesAndIds.length; j++){
    		        String scriptName = scriptNamesAndIds[j][0];
    		        String scriptId = scriptNamesAndIds[j][1];

				// Admins see every script
				if(isAdminRole || mappedScripts.contains(scriptName)){
				    String link = Tools.getURL(75)+"?script_id="+scriptId;
				    names.add(link);
				    descriptions.add(scriptName);
				}
				}
    		}
            // The typed empty array makes toArray return String[]; dropDown sorts the options.
            return dropDown( selectName, (String[])names.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY), (String[])descriptions.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY), selectedLocale, js );
    }

    public static String dropDownLocales( String selectName, String selectedLocale, boolean emptySlot, String js ) throws AustinException {
            AustinContext ctx = AustinContext.getCurrentContext();
            new StringBuffer();

           // Option values are AustinLocale.toString(); texts are each language's name in that
           // same language.
           ArrayList languageLocales = MessageBundle.getLocales();
            String[] names = new String[languageLocales.size()+(emptySlot ? 1:0)];
            String[] descriptions = new String[languageLocales.size()+(emptySlot ? 1:0)];
            int i = 0;
           if(emptySlot){
               names[i] = "-1";
               descriptions[i++] = ctx.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NONE);
            }
            for(int j=0; j<languageLocales.size(); j++)
            {

                AustinLocale austinLocale = (AustinLocale) languageLocales.get(j);
                names[i] = austinLocale.toString();
                // Chinese locales take their display name from the message bundle.

                String name = austinLocale.getLocale().getDisplayLanguage(austinLocale.getLocale());
                // zh_CN and zh_TW take their names from the message bundle in that locale.
                if(names[i].startsWith("zh_CN"))
                {
                		name = ctx.getMessageByIdAndLocale(ResourceList.CONTENT_INFO_UI_LOCALE_SIMPLIFIED_CHINESE,austinLocale.getLocale());
                }
                else if(names[i].startsWith("zh_TW"))
                {
                		name = ctx.getMessageByIdAndLocale(ResourceList.CONTENT_INFO_UI_LOCALE_TRADITIONAL_CHINESE,austinLocale.getLocale());
                }
                descriptions[i++] = name;


            }
                // An empty slot uses value "-1" and the "none" text.
                return dropDown( selectName, names, descriptions, selectedLocale, js );

    }

    public static String dropDownEntryLocales( String selectName, String selectedLocale, boolean emptySlot, String js ) throws AustinException {
            AustinContext ctx = AustinContext.getCurrentContext();
            // Options come from the company's locales in the set's iteration order, with display
            // names in the current UI locale; the control then sorts them and marks a none option
            // as included.
            Set companyLocales = ctx.getSecurityContext().getCompanyLocales();
            String[] names = new String[companyLocales.size()+(emptySlot ? 1:0)];
            String[] descriptions = new String[companyLocales.size()+(emptySlot ? 1:0)];
            int i = 0;
                if(emptySlot){
                    names[i] = "-1";
                    descriptions[i++] = ctx.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NONE);
                }
		Locale loc;
                for (Iterator itr = companyLocales.iterator(); itr.hasNext();) {
                    loc= (Locale)itr.next();
                      names[i] = loc.toString();
                      descriptions[i++] = loc.getDisplayName(ctx.getLocaleContext().getLocale());
                }
            SelectInputCtrl ctrl = dropDownCtrl( selectName, names, descriptions, selectedLocale, js, true );
            ctrl.setNoneOptionIncluded( true );
            return( ctrl.toString() );
    }
    public static String displayOrganization( int organizationId ) throws AustinException {
    	// Returns the unknown-organization text whatever the id.
    	return AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_UNKNOWN_ORGANIZATION);
    }
     /** Return the locale the user has chosen for displaying entry data. */
    public static Locale getEntryDisplayLocale() throws AustinException {
    	// The DEFAULT_INSTANCE setting string is turned into a Locale by LocaleUtils.
    	AustinContext ctx = AustinContext.getCurrentContext();
	String localeString = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.ITEM_CATEGORY_DISPLAY_LOCALE_ENUM.db, "DEFAULT_INSTANCE");
	return LocaleUtils.getLocaleFromLocaleString( localeString );
    }

    /** Return the locale the user has chosen for the user interface. */
    public static Locale getUserInterfaceLocale() throws AustinException {
	// Same lookup as getEntryDisplayLocale, using the UI locale setting.
	AustinContext ctx = AustinContext.getCurrentContext();
	String localeString = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.LOCALE_ENUM.db, "DEFAULT_INSTANCE");
	return LocaleUtils.getLocaleFromLocaleString( localeString );
    }
    /** Return the locales the entry display is restricted to. */
     public static Set restrictEntryDisplayToSelectedLocales() throws AustinException {
	 // The setting holds a comma-separated list of locales, parsed into a Set.
	 AustinContext ctx = AustinContext.getCurrentContext();
	 String localesList = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE_ENUM.db, "DEFAULT_INSTANCE");
	 return LocaleUtils.getLocalesFromCSVLocaleString(localesList);
     }



	/**
	 * The outer table's 1-pixel black cell spacing draws a frame around a grey inner box with an
	 * icon and the message in bold red; warningMsg is inserted unescaped, so callers pass ready
	 * HTML.
	 */
	public static String displayHTMLWarningWithIcon(String warningMsg){
		StringBuffer sb = new StringBuffer();
        sb.append("<table width='100%' border='0' cellspacing='1' cellpadding='0' bgcolor='#000000'><tr><td>");
        sb.append("<table width='100%' border='0' cellspacing='0' cellpadding='3' bgcolor='#dddddd'><tr><td>");
        sb.append(AustinContext.getCurrentContext().getImageString(6309,null, 0));		
		sb.append("<font color='DD0000'><b>");
        sb.append(warningMsg);
        sb.append("</b></font>");
        sb.append("</td></tr></table></td></tr></table>");
        return sb.toString();
	}
	
    public static void main( String[] argv ) throws AustinException {
    	if (argv.length == 1) {
    		"--help".equals(argv[0]);
    	}
    	
    	// Arguments are parsed into a map from which company_code and username are read.
    	HashMap hmParameters = TestUtils.parseInputParameters(argv);
		
		String companyCode = StringUtils.checkString((String)hmParameters.get("company_code"),null);
		String userName = StringUtils.checkString((String)hmParameters.get("username"),null);
		AustinContext ctx = AustinContext.getCurrentContext();
			
		// Checking the arguments
		try	{
		    // Looks up the company by code, then the user by name within it, and loads that user's
		    // data into the security context; a missing company or user throws.
		    GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(ThreadResource.getResourceForCurrentThread().getDBContext(), companyCode);
		    if(cmp!=null) {
		        GenSecScuUser genUser = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),userName,cmp.getCompanyId());
		        if(genUser!=null){
		        	ctx.getSecurityContext().getUserData(genUser.getUserId(),genUser.getCompanyId());
		        }else{
		        	throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_USER_DOES_NOT_EXIST, new Object[]{userName}));
		        }
		    }else{
		        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_COMPANY_DOES_NOT_EXIST, new Object[]{companyCode}));
		    }
		}catch (AustinException a){
		    a.printStackTrace();
		    // Any AustinException, including a missing company, is printed and rethrown as the
		    // invalid-user error for userName.
		    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_USER_DOES_NOT_EXIST, new Object[]{userName}));
			
		}
	    // Reached only on success; exits the JVM with status 0.
	    System.exit(0);
	   }
}
