/*
 * Renders a link-style button that submits the page form, plus a hidden input carrying the
 * postback value when enabled. _init sets defaults, including an empty extra string, the two label
 * colors and a workentry id of -1. _render writes an optional tooltip wrapper, the anchor built by
 * getHtmlString, and then the hidden field. getHtmlString picks between two anchors: one aimed at
 * a history frame when a workentry id is set and visit tracking is on, otherwise a styled anchor
 * whose onclick raises the clicked counter and submits the form.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.rendering.interfaces.IActionWidget;

import java.io.Writer;

public class PostbackWidget extends AbstractButtonWidget {

    private static Logger logger = Logger.getLogger(PostbackWidget.class.getName());

    //PROPERTIES//

    // clickable//

    public final static IPropertyName PROPERTY_LABEL = new PropertyName("label");
    public final static IPropertyName PROPERTY_TOOLTIP = new PropertyName("toolTip");
    public final static IPropertyName PROPERTY_POSTBACK = new PropertyName("postback");
    public final static IPropertyName PROPERTY_EXTRA = new PropertyName("extra");
    public final static IPropertyName PROPERTY_LINK = new PropertyName("link");
    public final static IPropertyName PROPERTY_LABELCOLOR_OUT = new PropertyName("labelColorOut");
    public final static IPropertyName PROPERTY_LABELCOLOR_OVER = new PropertyName("labelColorOver");
    public final static IPropertyName PROPERTY_WORKENTRY_ID = new PropertyName("workentryid");
    /**
     * Read once at class initialization from the track_visited_entries setting; Boolean.valueOf
     * gives true only for the text true in any case, and anything else gives false.
     */
    public static boolean TRACK_VISITED_ENTRIES =
        Boolean.valueOf(Configuration.getValue("track_visited_entries", "false")).booleanValue();
    
    //XML methods//
	
	public PostbackWidget() {
		super();
	}
		
	protected void _init()throws Exception {
		super._init();
		setProperty(PROPERTY_EXTRA,"");
		setProperty(PROPERTY_LABELCOLOR_OUT,"#000000");
		setProperty(PROPERTY_LABELCOLOR_OVER,"#cc0000");
        // -1 means no work entry; getHtmlString treats only -1 as unset, so any other value, 0
        // included, can select the history-frame link.
        setProperty(PROPERTY_WORKENTRY_ID, -1);
	}
	
	protected void _render(Writer out) throws Exception {
		super._render(out);
		// label
		
		int nClicked= getPropertyAsInt(IActionWidget.PROPERTY_CLICKED);
		boolean bEnabled= getPropertyAsBoolean(IActionWidget.PROPERTY_ENABLED);
		// Enabled links show a hand cursor in the out color; disabled ones are greyed and also get
		// no hidden postback field below.
		String style= bEnabled
			? "cursor:hand; color:"+getPropertyAsString(PROPERTY_LABELCOLOR_OUT)
			: "color:#a4a4a4";

        String sTooltip = getPropertyAsString(PROPERTY_TOOLTIP);
        // An empty tooltip writes no map wrapper; a null value here would throw
        // NullPointerException from equals.
        if (!sTooltip.equals(""))
            out.write("<map title=\"" + escapeAttribute(sTooltip) + "\">");
		out.write(
			getHtmlString(style, bEnabled, nClicked)
		);
        if (!sTooltip.equals(""))
            out.write("</map>");
			
		//postback//
		
		if (bEnabled) {
			// String.valueOf turns a null postback into the text null before escaping, so
			// escapeAttribute never receives null on this path.
			out.write("<input type=hidden ");
			
			out.write(
				" name='"+computeAbsolutePath(PROPERTY_POSTBACK)+"'"
			);
			
			out.write(
				" value='"+escapeAttribute(String.valueOf(getProperty(PROPERTY_POSTBACK)))+"'>\n"
			);
		}
	}

	/**
	 * This escapes both quote kinds, so the result can sit in single- or double-quoted attributes.
	 * For example, a<'b' becomes a&lt;&#39;b&#39;. A null argument throws NullPointerException.
	 */
	private static String escapeAttribute(String s) {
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
	
	protected String getHtmlString(String style, boolean bEnabled, int nClicked) {
		// link type
		String ss;
        int workentry_id = getPropertyAsInt(PROPERTY_WORKENTRY_ID);
		// Needs both a real id and tracking on, and ignores style and hover colors; for example,
		// id 42 with nClicked 3 gives href blank.html?id=42, and the script sets clickCount to 1 +
		// 3, which is 4, before calling submitFormWithUrlHistory.
		if (workentry_id != -1 && PostbackWidget.TRACK_VISITED_ENTRIES) {
			ss=	 "<a target=\"history_frame\" class=\"multipleEdit\" href='blank.html?id=" + workentry_id + "' onclick='needToConfirm = false; clickCount=1 + " + nClicked + "; linkElt = \""+computeAbsolutePath(IActionWidget.PROPERTY_CLICKED)+"\"; submitFormWithUrlHistory(\"value\", \"" + getButtonId() + "\", " + m_hmFocusButton + ");' tabindex=0 onkeydown=\"keyboardClick(this)\" "
				  + " name=\""+computeAbsolutePath(PROPERTY_LINK)+"\" "
				  + " id=\""+getButtonId()+"\" "
				  + getProperty(PROPERTY_EXTRA)+"> "
				  + getProperty(PROPERTY_LABEL)+" </a> ";
		} else {
			// When enabled, the onclick does nothing while isFormBlocked is true; otherwise it
			// clears its own handlers so a second click cannot submit again, writes nClicked+1 (3
			// becomes 4) into the clicked element and submits. When disabled, it writes an empty
			// onclick and no hover colors.
			ss= "<a tabindex=0 onkeydown=\"keyboardClick(this)\"  name=\""+computeAbsolutePath(PROPERTY_LINK)+"\" "
				+" id=\""+getButtonId()+"\" "
				+" style=\""+style+"\" "
				+getProperty(PROPERTY_EXTRA)
				+(bEnabled
					? " onclick='if (!isFormBlocked()) {this.style.color=\"eeeeee\";this.onmouseover=null; this.onmouseout=null; this.onclick=null; setEltValue(\""+computeAbsolutePath(IActionWidget.PROPERTY_CLICKED)+"\", \"value\", \""+(nClicked+1)+"\"); submitForm(\""+getButtonId()+"\", "+m_hmFocusButton+") } '"
					: "onclick=\"\"")
				+(bEnabled
					? " onmouseover='this.style.color=\""+getPropertyAsString(PROPERTY_LABELCOLOR_OVER)+"\"' onmouseout='this.style.color=\""+getPropertyAsString(PROPERTY_LABELCOLOR_OUT)+"\"'"
					: "")
				+"> "
				+getProperty(PROPERTY_LABEL)
				+" </a> ";
		}
		return ss;
	}
	
}
