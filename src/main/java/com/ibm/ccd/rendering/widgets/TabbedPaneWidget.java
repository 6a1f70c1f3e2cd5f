package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;

/**
 * Renders a row of tabs as nested HTML tables. Picking another tab posts the form with the new
 * index, so every tab switch is a server round trip. The widget can also show an alert or a
 * confirm dialog for one render only.
 */
public class TabbedPaneWidget extends com.ibm.ccd.rendering.widgets.AbstractWidget implements IActionWidget
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Logger of this class.
	 */
	private static Logger logger = Logger.getLogger(TabbedPaneWidget.class.getName());

	/**
	 * Controls the index of the pane to display when the widget is rendered.
	 * */
	public static final IWidget.IPropertyName	PROPERTY_SELECTED_PANE_INDEX = new IWidget.PropertyName(
			"selectedPaneIndex");

	/**
	 * Controls the index of the pane to display when the user accepts the confirm dialog.
	 * The potential values are a String representation of the indexes of the tabs panes.
	 * */
	public static final IWidget.IPropertyName	PROPERTY_ONCONFIRM_PANE_INDEX = new IWidget.PropertyName(
			"onConfirmPaneIndex");

	/**
	 * This property specifies the width of the widget. The value and allowed units are defined by the
	 * HTML format.
	 * */
	public static final IWidget.IPropertyName	PROPERTY_WIDTH = new IWidget.PropertyName(
			"width");

	/**
	 * This property specifies the height of the widget. The value and allowed units are defined by the
	 * HTML format.
	 * */
	public static final IWidget.IPropertyName	PROPERTY_HEIGHT = new IWidget.PropertyName(
			"height");

	/**
	 * This property specifies the title of the tabs. The value has to be <code>java.lang.HashMap</code>
	 * which key are the indices of the tabs (beginning at '0') and values are String (title of the tabs).
	 * */
	public static final IWidget.IPropertyName	PROPERTY_PANES_TITLES = new IWidget.PropertyName(
			"panesTitles");

	/**
	 * This property specifies the access keys of the tabs. The value has to be <code>java.lang.HashMap</code>
	 * which key are the indices of the tabs (beginning at '0') and values are String (keyboard keys).
	 * */
	public static final IWidget.IPropertyName	PROPERTY_PANES_ACCESSKEYS = new IWidget.PropertyName(
			"panesAccessKeys");

	/**
	 * The color of the tab panes that are not selected. The value has to be a <code>java.lang.String</code>
	 * representing the hexadecimal code of the color.
	 * */
	public static final IWidget.IPropertyName	PROPERTY_UNSELECTEDPANECOLOR = new IWidget.PropertyName(
			"unselectedPaneColor");

	/**
	 * The color of the tab pane that is selected. The value has to be a <code>java.lang.String</code>
	 * representing the hexadecimal code of the color.
	 * */
	public static final IWidget.IPropertyName	PROPERTY_SELECTEDPANECOLOR = new IWidget.PropertyName(
			"selectedPaneColor");

	/**
	 * The color of some of the tab panes that are not selected (the calculation for color choosing is
	 * not really straight, so this property sometimes have priority to 'pane' color properties when
	 * rendering). The value has to be a <code>java.lang.String</code>
	 * representing the hexadecimal code of the color.
	 * */
	public static final IWidget.IPropertyName	PROPERTY_UNSELECTEDSECONDARYCOLOR = new IWidget.PropertyName(
			"unselectedSecondaryColor");

	/**
	 * The color of some of the tab pane that is selected (the calculation for color choosing is
	 * not really straight, so this property sometimes have priority to 'pane' color properties when
	 * rendering). The value has to be a <code>java.lang.String</code>
	 * representing the hexadecimal code of the color.
	 * */
	public static final IWidget.IPropertyName	PROPERTY_SELECTEDSECONDARYCOLOR = new IWidget.PropertyName(
			"selectedSecondaryColor");

	/**
	 * The color of the border of the tabs and tab panes. The value has to be a <code>java.lang.String</code>
	 * representing the hexadecimal code of the color.
	 * */
	public static final IWidget.IPropertyName	PROPERTY_BORDERCOLOR = new IWidget.PropertyName(
			"borderColor");

	/**
	 * Every tab table is this many pixels tall. The edge cells reach it as a 5-pixel image row
	 * plus 18 pixels (5 + 18 = 23), or plus 17 pixels and a 1-pixel border row (5 + 17 + 1 = 23).
	 * Changing it means changing those heights too.
	 */
	private static final int TABHEIGHT = 23;

	/**
	 * Only the title cell uses this constant. The edge cells write the literal "#ffffff", so
	 * changing this alone would make the two disagree.
	 */
	private static final String WHITE = "#ffffff";


	/**
	 * This variable stores the hexadecimal value of the not selected tabs panes color.
	 */
	private String m_sUnselectedPaneColor;

	/**
	 * This variable stores the hexadecimal value of the selected tabs panes color.
	 */
	private String m_sSelectedPaneColor;

	/**
	 * This variable stores the hexadecimal value of the not selected tabs panes secondary color.
	 */
	private String m_sUnselectedSecondaryColor;

	/**
	 * This variable stores the hexadecimal value of the selected tabs panes secondary color.
	 */
	private String m_sSelectedSecondaryColor;

	/**
	 * This variable stores the hexadecimal value of the tabs panes border color.
	 */
	private String m_sBorderColor;

	/**
	 * This variable stores the value of the index of the selected tabpane.
	 */
	private int m_selectedIndex;


	/**
	 * Constructor for the TabbedPaneWidget class.
	 */
	public TabbedPaneWidget()
	{
		// The tracing hooks only run when WPCAllTracing.ajc$if_1() returns true. Otherwise they
		// add nothing but that check.
		if(WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this));

		/**
		 * This variable stores the value of the index of the selected tabpane.
		 *
		 */
		m_selectedIndex = -1;

		
	}

	/**
	 * This index is written into the confirm script and becomes the selected pane only when the
	 * user accepts. It is stored as a String ("0" by default) but read back as an int.
	 */
	public int getOnConfirmPaneIndex()
	{
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, this, this)); int res$ = 
		
		getPropertyAsInt(PROPERTY_ONCONFIRM_PANE_INDEX);if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.intObject(res$), ajc$tjp_1); return res$;
	}

	public int getSelectedIndex()
	{
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, this, this)); int res$ = 
		
		getPropertyAsInt(PROPERTY_SELECTED_PANE_INDEX);if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.intObject(res$), ajc$tjp_2); return res$;
	}

	/**
	 * This method initializes the widget's properties.
	 *
	 *
	 */
	
	protected void _init() throws Exception
	{
		 // Defaults: first tab selected, full width and height, and empty title and access-key
		 // maps, so a new widget renders no tabs until titles are set. The confirm stage starts at
		 // -1. Both catch blocks only report the exception to tracing and rethrow it unchanged.
		 try { try {
			if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, this, this)); 
			 {
				this.setProperty(TabbedPaneWidget.PROPERTY_SELECTED_PANE_INDEX, "0");
				this.setProperty(TabbedPaneWidget.PROPERTY_HEIGHT, "100%");
				this.setProperty(TabbedPaneWidget.PROPERTY_WIDTH, "100%");
				this.setProperty(TabbedPaneWidget.PROPERTY_PANES_TITLES, new HashMap());
				this.setProperty(TabbedPaneWidget.PROPERTY_PANES_ACCESSKEYS, new HashMap());
				this.setProperty(TabbedPaneWidget.PROPERTY_UNSELECTEDPANECOLOR, "#a4a4a4");
				this.setProperty(TabbedPaneWidget.PROPERTY_SELECTEDPANECOLOR, "#c4c4c4");
				this.setProperty(TabbedPaneWidget.PROPERTY_UNSELECTEDSECONDARYCOLOR, "#747474");
				this.setProperty(TabbedPaneWidget.PROPERTY_SELECTEDSECONDARYCOLOR, "#949494");
				this.setProperty(TabbedPaneWidget.PROPERTY_BORDERCOLOR, "#444444");
		
				this.setProperty(IActionWidget.PROPERTY_ALERT, "");
				this.setProperty(IActionWidget.PROPERTY_CONFIRM, "");
				this.setProperty(IActionWidget.PROPERTY_CONFIRMED, false);
				this.setProperty(IActionWidget.PROPERTY_CONFIRM_STAGE, -1);
				this.setProperty(TabbedPaneWidget.PROPERTY_ONCONFIRM_PANE_INDEX, "0");
			} if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3); return; } catch (Exception e) { if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3); throw e; } } catch (Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
	}

	/**
	 * This method manages the modification of the widget's properties.
	 *
	 * @param pn The name of the property to set.
	 * @param oValue The value of the property to set.
	 * @param f The flag of the set operation.
	 */
	
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
	{
		 try { try {
			if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, this, this, new Object[] { pn, oValue, f })); 
			 {
				// Only the color properties are copied into fields, because the render methods
				// read the fields and not the properties. A color therefore reaches the output
				// only through this method. Any property set, colors or not, invalidates the
				// widget.
				if (pn.equals(PROPERTY_UNSELECTEDPANECOLOR))
				{    m_sUnselectedPaneColor = extractString(oValue);    }    else if (pn.equals(PROPERTY_SELECTEDPANECOLOR))
				{    m_sSelectedPaneColor = extractString(oValue);    }    else if(pn.equals(PROPERTY_UNSELECTEDSECONDARYCOLOR))
				{    m_sUnselectedSecondaryColor = extractString(oValue);    }    else if (pn.equals(PROPERTY_SELECTEDSECONDARYCOLOR))
				{    m_sSelectedSecondaryColor = extractString(oValue);    }    else if (pn.equals(PROPERTY_BORDERCOLOR))
				{    m_sBorderColor = extractString(oValue);    }    invalidate();
			} if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4); return; } catch (Exception e) { if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_4); throw e; } } catch (Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
	}

	/**
	 * This method generates the HTML markup.
	 *
	 * @param out The HTML code output.
	 *
	 */
	
	protected void _render(Writer out) throws Exception
	{
		 try { try {
			if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, this, this, out)); 
			 {
				// Creation of the html table inside which the tab panes will be.
				out.write("<table width=\"" + this.getPropertyAsString(this.PROPERTY_WIDTH) + "\" cellpadding=0 cellspacing=0 border=0>");
				// A one-row spacer table, 3 pixels high and 1 wide with no background color, above
				// the tabs.
				out.write("<tr>");
				writeTDWidthSpacer(out,3,1,"",1,1);
				out.write("</tr>");
				out.write("</table>");
		
				// Creation of the tabbed pane.
				this.writeTableForTabs(out);
		
				// Add hidden property value to remember the selected tab.
				out.write("<input type=hidden name='" + this.computeAbsolutePath(this.PROPERTY_SELECTED_PANE_INDEX) + "' value='" + this.getPropertyAsString(this.PROPERTY_SELECTED_PANE_INDEX) + "'>");
		
				// Manage the confirm property of the widget.
				out.write("<input type=hidden name='" + this.computeAbsolutePath(this.PROPERTY_CONFIRMED) + "' value='false'>");
				// The confirm stage goes back with its current value. The confirmed field written
				// just above is always written as false. Only the accepting branch of the confirm
				// script sets it to true before submitting.
				out.write("<input type=hidden ");
				out.write(" name='" + this.computeAbsolutePath(this.PROPERTY_CONFIRM_STAGE) + "' value='" + this.getPropertyAsInt(this.PROPERTY_CONFIRM_STAGE) + "'>");
				String sAlert = this.getPropertyAsString(this.PROPERTY_ALERT);
				// The confirm text is escaped once for the inner double-quoted JavaScript literal.
				// The whole script is escaped again because it is passed to delayedEval inside a
				// single-quoted literal. Removing either escape breaks the script for texts
				// containing quotes.
				String sConfirm = this.getPropertyAsString(this.PROPERTY_CONFIRM);
				// At most one dialog per render, and the alert wins. Whichever is written is
				// cleared so it shows once. A pending confirm is kept for a later render while an
				// alert is showing. Accepting sets confirmed, selects the on-confirm pane and
				// submits. Cancelling resets confirmed to false and the stage to -1.
				if(!sAlert.equals(""))
				{    out.write("<script>\n");    out.write("alert('" + StringUtils.escapeForJS(sAlert) + "');");    out.write("</script>\n");    
				this.setProperty(this.PROPERTY_ALERT, "");    }    else if(!sConfirm.equals(""))
				{    out.write("<script>\n");    out.write("delayedEval('" + StringUtils.escapeForJS("var res = confirm(\"" + StringUtils.escapeForJS(sConfirm) + "\");\n" + "if(res) {\n" + "    getElement(\"" + this.computeAbsolutePath(this.PROPERTY_CONFIRMED) + "\").value = \"true\" ;\n" + "    getElement(\"" + this.computeAbsolutePath(this.PROPERTY_SELECTED_PANE_INDEX) + "\").value = \"" + this.getOnConfirmPaneIndex() + "\" ;\n" + "    submitForm();\n" + "}" + "else {\n" + "    getElement(\"" + this.computeAbsolutePath(this.PROPERTY_CONFIRMED) + "\").value = \"false\" ;\n" + "    getElement(\"" + this.computeAbsolutePath(this.PROPERTY_CONFIRM_STAGE) + "\").value = -1 ;\n" + "}\n") + "');");    out.write("</script>\n");    
				this.setProperty(this.PROPERTY_CONFIRM, "");    }
			} if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5); return; } catch (Exception e) { if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_5); throw e; } } catch (Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
	}

	/**
	 * This method writes the HTML code for tabs.
	 *
	 * @param out The HTML code output.
	 *
	 */
	
	private void writeTableForTabs(Writer out) throws Exception
	{
		 try { try {
			if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6, this, this, out)); 
			 {
				int iSelectedPane;
				HashMap hmPanesTitles;
		
				// The titles property must hold a HashMap. Any other type fails here with a
				// ClassCastException at render time.
				hmPanesTitles = (HashMap)  this.getProperty(this.PROPERTY_PANES_TITLES);
				iSelectedPane = this.getPropertyAsInt(this.PROPERTY_SELECTED_PANE_INDEX);
		
				out.write("<table width=\"100%\" cellpadding=0 border=0 cellspacing=0 height=\"" + TABHEIGHT + "\">");
				out.write("<tr>");
		
				// The tab count is the size of the title map. The keys must be the String forms
				// "0" to "n-1", because titles are looked up by i+"". With an empty map only an
				// empty row is written.
				for(int i=0; i<hmPanesTitles.size(); i++)
				{
					// A selected index outside 0 to n-1 draws no tab as selected and leaves every
					// tab clickable.
					boolean bSelected = (i == iSelectedPane);
		
					// The first tab gets a left edge cell. Each later tab gets one joint cell
					// shared with the tab before it, so the joints stay one per boundary.
					if(i == 0)
						writeTDLeftOfFirstTab(out,bSelected);
		
					else
						writeTDLeftOfTab(out,i);
		
					writeTDForTabTitle(out,i);
		
					// With a single tab this same iteration draws both edges.
					if(i == hmPanesTitles.size() - 1)
						writeTDRightOfLastTab(out,bSelected);
				}
		
				out.write("</tr>");
				out.write("</table>");
			} if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_6); return; } catch (Exception e) { if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_6); throw e; } } catch (Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
	}

	/**
	 * This method writes the HTML code table cell before the first tab.
	 *
	 * @param out The HTML code output.
	 * @param bSelected Is the first tab the selected one?
	 *
	 */
	
	private void writeTDLeftOfFirstTab(Writer out,boolean bSelected) throws Exception
	{
		 try { try {
			if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_7, this, this, new Object[] { out, org.aspectj.runtime.internal.Conversions.booleanObject(bSelected)})); 
			 {
				if(bSelected)
				{    // This code will be generated if the first tab is selected.
		
					// Opening of the table cell.
					out.write("<td width=5 valign=''>");
		
					// Opening table.
					out.write("<table border=0 width=5 cellspacing=0 cellpadding=0 height=" + TABHEIGHT + ">");
		
					// ### Top of the tab ###
		
					// Top row.
					out.write("<tr>");
					// The 5x5 corner image spans the three middle columns (1 + 1 + 3 = 5 pixels
					// wide).
					writeTDWidthImg(out,5,5,"",3,1,"/images/rendering/tab_first_selected_topleft.gif");
					out.write("</tr>");
		
					// Middle row.
					out.write("<tr>");
					// The selected case has no bottom row. The 18-pixel cells reach the bottom, so
					// the tab stays open toward the pane below.
					writeTDWidthSpacer(out,18,1,m_sBorderColor,1,1);
					writeTDWidthSpacer(out,18,1,"#ffffff",1,1);
					writeTDWidthSpacer(out,18,3,m_sSelectedPaneColor,1,1);
					out.write("</tr>");
		
					// Closing table.
					out.write("</table>");
		
					// Closing of the table cell.
					out.write("</td>");
				}
				else
				{    // This code will be generated if the first tab is NOT selected.
		
					// Opening of the table cell.
					out.write("<td width=5 valign=''>");
		
					// Opening table.
					out.write("<table border=0 width=5 cellspacing=0 cellpadding=0 height=" + TABHEIGHT + ">");
		
					// ### Top of the tab ###
		
					// Top row.
					out.write("<tr>");
					writeTDWidthImg(out,5,5,"",3,1,"/images/rendering/tab_first_unselected_topleft.gif");
					out.write("</tr>");
		
					// Middle row.
					out.write("<tr>");
					// The unselected case stops at 17 pixels and leaves room for the border row
					// below.
					writeTDWidthSpacer(out,17,1,m_sBorderColor,1,1);
					writeTDWidthSpacer(out,17,1,"#ffffff",1,1);
					writeTDWidthSpacer(out,17,3,m_sUnselectedPaneColor,1,1);
					out.write("</tr>");
		
					// Bottom row.
					out.write("<tr>");
					// A 1x5 border line across all three columns closes the unselected tab at the
					// bottom.
					writeTDWidthSpacer(out,1,5,m_sBorderColor,3,1);
					out.write("</tr>");
		
					// Closing table.
					out.write("</table>");
		
					// Closing of the table cell.
					out.write("</td>");
				}
			} if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7); return; } catch (Exception e) { if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_7); throw e; } } catch (Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
	}

	/**
	 * This method writes the HTML code table cell before a tab. (The tab is not the first)
	 *
	 * @param out The HTML code output.
	 * @param i The tab position.
	 *
	 */
	
	private void writeTDLeftOfTab(Writer out,int i) throws Exception
	{
		 try { try {
			if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_8, this, this, out, org.aspectj.runtime.internal.Conversions.intObject(i))); 
			 {
				int iSelectedPane;
		
				iSelectedPane = this.getPropertyAsInt(this.PROPERTY_SELECTED_PANE_INDEX);
		
				// Three joint shapes exist: the previous tab selected, the current tab selected,
				// or neither. Every case is 6 pixels wide (3 + 1 + 1 + 1). A column on a selected
				// side is 18 pixels tall with rowspan 2. A column on an unselected side is 17
				// pixels over a 1-pixel border cell.
				if(iSelectedPane == i - 1)
				{    // This code will be generated if the previous tab (just before the current tab) is selected.
		
					// Opening of the table cell.
					out.write("<td width=6 valign=''>");
		
					out.write("<table border=0 width=6 cellspacing=0 cellpadding=0 height=" + TABHEIGHT + ">");
		
					// ### Top of the tab ###
		
					// Top row.
					out.write("<tr>");
					// The top image spans all four middle columns, 6 pixels wide.
					writeTDWidthImg(out,5,6,"",4,1,"/images/rendering/tab_selected_unselected.gif");
					out.write("</tr>");
		
					// Middle row.
					out.write("<tr>");
					// The three columns on the selected side take 18 pixels with rowspan 2, so the
					// bottom row only has to fill the last column.
					writeTDWidthSpacer(out,18,3,m_sSelectedPaneColor,1,2);
					writeTDWidthSpacer(out,18,1,m_sSelectedSecondaryColor,1,2);
					writeTDWidthSpacer(out,18,1,m_sBorderColor,1,2);
					writeTDWidthSpacer(out,17,1,m_sUnselectedSecondaryColor,1,1);
					out.write("</tr>");
		
					// Bottom row.
					out.write("<tr>");
					// This 1x1 border cell sits under the 17-pixel unselected column.
					writeTDWidthSpacer(out,1,1,m_sBorderColor,1,1);
					out.write("</tr>");
		
					// Closing table.
					out.write("</table>");
		
					// Closing of the table cell.
					out.write("</td>");
				}
				else if(iSelectedPane == i)
				{    // This code will be generated if the current tab is selected.
		
					// Opening of the table cell.
					out.write("<td width=6 valign=''>");
		
					out.write("<table border=0 width=6 cellspacing=0 cellpadding=0 height=" + TABHEIGHT + ">");
		
					// ### Top of the tab ###
		
					// Top row.
					out.write("<tr>");
					// Mirror of the previous case. Here the single unselected column is on the
					// left.
					writeTDWidthImg(out,5,6,"",4,1,"/images/rendering/tab_unselected_selected.gif");
					out.write("</tr>");
		
					// Middle row.
					out.write("<tr>");
					// Only this first column is 17 pixels tall. The bottom border cell fills under
					// it.
					writeTDWidthSpacer(out,17,1,m_sUnselectedPaneColor,1,1);
					writeTDWidthSpacer(out,18,1,m_sBorderColor,1,2);
					writeTDWidthSpacer(out,18,1,"#ffffff",1,2);
					writeTDWidthSpacer(out,18,3,m_sSelectedPaneColor,1,2);
					out.write("</tr>");
		
					// Bottom row.
					out.write("<tr>");
					writeTDWidthSpacer(out,1,1,m_sBorderColor,1,1);
					out.write("</tr>");
		
					// Closing table.
					out.write("</table>");
		
					// Closing of the table cell.
					out.write("</td>");
				}
				else
				{
					// This code will be generated if the two 'next to each other' tabs are NOT selected.
		
					// Opening of the table cell.
					out.write("<td width=6 valign=''>");
		
					out.write("<table border=0 width=6 cellspacing=0 cellpadding=0 height=" + TABHEIGHT + ">");
		
					// ### Top of the tab ###
		
					// Top row.
					out.write("<tr>");
					writeTDWidthImg(out,5,6,"",4,1,"/images/rendering/tab_unselected_unselected.gif");
					out.write("</tr>");
		
					// Middle row.
					out.write("<tr>");
					// All four columns are 17 pixels, so the bottom border spans all four (colspan
					// 4).
					writeTDWidthSpacer(out,17,3,m_sUnselectedPaneColor,1,1);
					writeTDWidthSpacer(out,17,1,m_sBorderColor,1,1);
					writeTDWidthSpacer(out,17,1,"#ffffff",1,1);
					writeTDWidthSpacer(out,17,1,m_sSelectedPaneColor,1,1);
					out.write("</tr>");
		
					// Bottom row.
					out.write("<tr>");
					writeTDWidthSpacer(out,1,1,m_sBorderColor,4,1);
					out.write("</tr>");
		
					// Closing table.
					out.write("</table>");
		
					// Closing of the table cell.
					out.write("</td>");
				}
			} if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_8); return; } catch (Exception e) { if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_8); throw e; } } catch (Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
	}

	/**
	 * This method writes the HTML code table cell after the last tab.
	 *
	 * @param out The HTML code output.
	 * @param bSelected Is the last tab the selected one?
	 *
	 */
	
	private void writeTDRightOfLastTab(Writer out,boolean bSelected) throws Exception
	{
		 try { try {
			if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_9, this, this, out, org.aspectj.runtime.internal.Conversions.booleanObject(bSelected))); 
			 {
				if(bSelected)
				{    // This code will be generated if the LAST tab is selected.
		
					// Opening of the table cell.
					out.write("<td width=5 height=" + TABHEIGHT + ">");
		
					// Opening table.
					out.write("<table border=0 width=5 cellspacing=0 cellpadding=0 height=\"" + TABHEIGHT + "\">");
		
					// ### Top of the tab ###
		
					// Top row.
					out.write("<tr>");
					// The right edge is 5 pixels wide: 3 + 1 + 1 under a 5x5 corner image spanning
					// three columns.
					writeTDWidthImg(out,5,5,"",3,1,"/images/rendering/tab_last_selected_topright.gif");
					out.write("</tr>");
		
					// Middle row.
					out.write("<tr>");
					// This is 18 pixels with no bottom row, matching the open bottom of a selected
					// tab.
					writeTDWidthSpacer(out,18,3,m_sSelectedPaneColor,1,1);
					writeTDWidthSpacer(out,18,1,m_sUnselectedSecondaryColor,1,1);
					writeTDWidthSpacer(out,18,1,m_sBorderColor,1,1);
					out.write("</tr>");
		
					// Closing table.
					out.write("</table>");
		
					// Closing of the table cell.
					out.write("</td>");
				}
				else
				{
					// This code will be generated if the LAST TAB is NOT selected.
		
					// Opening of the table cell.
					out.write("<td width=5 valign=''>");
		
					// Opening table.
					out.write("<table border=0 width=5 cellspacing=0 cellpadding=0 height=\"" + TABHEIGHT + "\">");
		
					// ### Top of the tab ###
		
					// Top row.
					out.write("<tr>");
					writeTDWidthImg(out,5,5,"",3,1,"/images/rendering/tab_last_unselected_topright.gif");
					out.write("</tr>");
		
					// Middle row.
					out.write("<tr>");
					// These are 17 pixels and are closed by the 1x5 border row below.
					writeTDWidthSpacer(out,17,3,m_sUnselectedPaneColor,1,1);
					writeTDWidthSpacer(out,17,1,m_sSelectedSecondaryColor,1,1);
					writeTDWidthSpacer(out,17,1,m_sBorderColor,1,1);
					out.write("</tr>");
		
					// Bottom row.
					out.write("<tr>");
					// This border line spans the three middle columns (colspan 3).
					writeTDWidthSpacer(out,1,1,m_sBorderColor,3,1);
					out.write("</tr>");
		
					// Closing table.
					out.write("</table>");
		
					// Closing of the table cell.
					out.write("</td>");
				}
			} if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9); return; } catch (Exception e) { if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_9); throw e; } } catch (Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
	}

	/**
	 * This method writes the HTML code table cell containing the title of the tab.
	 *
	 * @param out The HTML code output.
	 * @param i The tab position.
	 *
	 */
	
	private void writeTDForTabTitle(Writer out,int i) throws Exception
	{
		 try { try {
			if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_10, this, this, out, org.aspectj.runtime.internal.Conversions.intObject(i))); 
			 {
				HashMap hmPanesTitles;
				String sTabWidth; // Variable that stores the width of the cell containing the tab.
				HashMap hmPanesAccessKeys; // Variable that stores the accessKeys
				boolean bSelected; // Is the current Tab the one selected?
				String sTitle;
		
				hmPanesTitles = (HashMap)  this.getProperty(this.PROPERTY_PANES_TITLES);
				// Integer division. This method is only called from the tab loop, so the size is
				// at least 1. For example, 3 tabs give "33%" each and 7 tabs give "14%", so the
				// total can be below 100%.
				sTabWidth = 100/hmPanesTitles.size() + "%"; // The width of the current tab.
		
				// Access keys of the tabs.
				hmPanesAccessKeys = (HashMap)  this.getProperty(this.PROPERTY_PANES_ACCESSKEYS);
		
				// The selected index is re-read from the property rather than passed in.
				bSelected = (i == this.getPropertyAsInt(this.PROPERTY_SELECTED_PANE_INDEX));
		
				// Opening of the table cell containing the title.
				out.write("<td style=\"font-size:8pt\" width=\"" + sTabWidth + "\" height=" + TABHEIGHT + ">");
		
				// Opening table.
				out.write("<table width=100% border=0 cellspacing=0 cellpadding=0 height=" + TABHEIGHT + ">");
		
				// Top row.
				out.write("<tr><td bgcolor=\"" + (bSelected?m_sBorderColor:"") + "\"></td></tr>");
		
				// Top row.
				out.write("<tr><td bgcolor=\"" + (bSelected?WHITE:"") + "\"></td></tr>");
		
				// Middle row.
				out.write("<tr><td bgcolor=\"" + (bSelected?m_sSelectedPaneColor:m_sBorderColor) + "\"></td></tr>");
		
				// Middle row.
				out.write("<tr><td bgcolor=\"" + (bSelected?m_sSelectedPaneColor:WHITE) + "\"></td></tr>");
		
				// Bottom row.
				out.write("<tr><td bgcolor=\"" + (bSelected?m_sSelectedPaneColor:m_sUnselectedPaneColor) + "\"></td></tr>");
		
				// Bottom row.
				out.write("<tr><td nowrap height=17 bgcolor=\"" + (bSelected?m_sSelectedPaneColor:m_sUnselectedPaneColor) + "\"");
		
				//Adding the onClick event to the Tab if is is not selected.
				if(!bSelected)
				{    // Variable that stores the HTML ID of the tab cell.
					// The id ties the access-key shortcut to this cell. The hashCode normally
					// keeps ids of two tabbed panes on one page apart.
					String sId = "tab_" + this.hashCode() + "_" + i;
					out.write(" id=" + sId);
					out.write(" style=\"cursor:hand;color:rgb(0,0,0)\" ");
					// Clicking writes i into the hidden selected-index field and submits the form.
					// The selected tab gets no handler.
					out.write(" onclick=\"setEltValue('" + this.computeAbsolutePath(this.PROPERTY_SELECTED_PANE_INDEX) + "', 'value', '" + i + "'); submitForm();\">");
		
					// adding the accessKey event to the Tab if user has specified it.
					String sAccessKey = (String) hmPanesAccessKeys.get(i+"");
					// Shortcuts are only registered for unselected tabs and only for keys present
					// in the map. The access-key map must also use String keys.
					if(sAccessKey != null)
					{    out.write("<script>");    out.write("registerShortcut(\"" + sAccessKey + "\", \"" + sId + "\", \"onclick\");"); // registers the shortcut
		
					out.write("</script>"); }}
					else
						out.write(">");
		
				// Writing the title of the tab.
				sTitle = (String) hmPanesTitles.get(i+"");
				// A title missing from the map comes back as null, and string concatenation writes
				// it as the text null.
				out.write("<font color='#000000'><b>&nbsp;" + sTitle + "&nbsp;</b></font>");
		
				// Tab cell's title closing.
				out.write("</td>");
				out.write("</tr>");
		
				// Bottom row.
				out.write("<tr>");
				// The selected tab's bottom line takes the pane color instead of the border color,
				// so it joins the pane below.
				out.write("<td bgcolor=\"" +( bSelected?m_sSelectedPaneColor:m_sBorderColor) + "\">");
		
				out.write("</td>");
				out.write("</tr>");
		
				// Closing table.
				out.write("</table>");
		
				// Tab cell's title closing.
				out.write("</td>");
			} if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_10); return; } catch (Exception e) { if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_10); throw e; } } catch (Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
	}

	/**
	 * This method writes the HTML code for table cell that define a colored spacer.
	 * The size of the spacer is double: the width and the height. That means that the spacers generated
	 * by this method are square or rectangle.
	 *
	 * @param out The HTML code output.
	 * @param nHeight The height of the spacer (in pixels).
	 * @param nWidth The width of the spacer (in pixels).
	 * @param sBgColor The color of the spacer.
	 * @param nColSpan nColSpan parameter of the cell.
	 * @param nRowSpan nRowSpan parameter of the cell.
	 *
	 */
	
	private void writeTDWidthSpacer(Writer out,int nHeight,int nWidth,String sBgColor, int nColSpan, int nRowSpan) throws Exception
	{
		 try { try {
			if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_11, this, this, new Object[] { out, org.aspectj.runtime.internal.Conversions.intObject(nHeight), org.aspectj.runtime.internal.Conversions.intObject(nWidth), sBgColor,  org.aspectj.runtime.internal.Conversions.intObject(nColSpan),  org.aspectj.runtime.internal.Conversions.intObject(nRowSpan)})); 
			 {
				// Draws a plain colored cell by reusing the image cell with the spacer image. The
				// cell then keeps the given size even with no other content.
				writeTDWidthImg(out,nHeight,nWidth,sBgColor, nColSpan, nRowSpan,"/images/rendering/spacer.gif");
			} if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_11); return; } catch (Exception e) { if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_11); throw e; } } catch (Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
	}

	/**
	 * This method writes the HTML code for table cell that contain an image.
	 *
	 * @param out The HTML code output.
	 * @param nHeight The height of the image (in pixels).
	 * @param nWidth The width of the image (in pixels).
	 * @param sBgColor The cell background color.
	 * @param nColSpan nColSpan parameter of the cell.
	 * @param nRowSpan nRowSpan parameter of the cell.
	 * @param sImgSrc The image to add inside the cell (absolute path from the application root).
	 *
	 */
	
	private void writeTDWidthImg(Writer out,int nHeight,int nWidth,String sBgColor, int nColSpan, int nRowSpan,String sImgSrc) throws Exception
	{
		 try { try {
			if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_12, this, this, new Object[] { out, org.aspectj.runtime.internal.Conversions.intObject(nHeight), org.aspectj.runtime.internal.Conversions.intObject(nWidth), sBgColor, org.aspectj.runtime.internal.Conversions.intObject(nColSpan), org.aspectj.runtime.internal.Conversions.intObject(nRowSpan), sImgSrc})); 
			 {
				// The image is written at the same width and height as the cell. This fixes the
				// cell size in pixels, which the edge layouts rely on when their columns add up to
				// 5 or 6.
				out.write("<td colspan=" + nColSpan + " rowspan=" + nRowSpan + " width=" + nWidth + " bgcolor=\"" + sBgColor + "\" height=" + nHeight + ">");
		
				out.write("<img src='" + sImgSrc + "' border=0 width=" + nWidth + " height=" + nHeight + ">");
		
				out.write("</td>");
			} if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_12); return; } catch (Exception e) { if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_12); throw e; } } catch (Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }
	}

	private static final JoinPoint.StaticPart	ajc$tjp_10;
	private static final JoinPoint.StaticPart	ajc$tjp_11;
	private static final JoinPoint.StaticPart	ajc$tjp_12;
	private static final JoinPoint.StaticPart	ajc$tjp_0;
	private static final JoinPoint.StaticPart	ajc$tjp_1;
	private static final JoinPoint.StaticPart	ajc$tjp_2;
	private static final JoinPoint.StaticPart	ajc$tjp_3;
	private static final JoinPoint.StaticPart	ajc$tjp_4;
	private static final JoinPoint.StaticPart	ajc$tjp_5;
	private static final JoinPoint.StaticPart	ajc$tjp_6;
	private static final JoinPoint.StaticPart	ajc$tjp_7;
	private static final JoinPoint.StaticPart	ajc$tjp_8;
	private static final JoinPoint.StaticPart	ajc$tjp_9;

	/**
	 * Builds the static join-point descriptions that each method passes to the tracing hooks. The
	 * static initializer sets them before any constructor or method can use them.
	 */
	static
	{
		org.aspectj.runtime.reflect.Factory factory =
			new org.aspectj.runtime.reflect.Factory("TabbedPaneWidget.java", (com.ibm.ccd.rendering.widgets.TabbedPaneWidget.class)); //$NON-NLS-1$

		ajc$tjp_0 =
			factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "com.ibm.ccd.rendering.widgets.TabbedPaneWidget", "", "", ""),
				67);

		ajc$tjp_1 =
			factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getOnConfirmPaneIndex", "com.ibm.ccd.rendering.widgets.TabbedPaneWidget", "", "", "", "int"), 72); //$NON-NLS-1$

		ajc$tjp_10 =
			factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "writeTDForTabTitle", "com.ibm.ccd.rendering.widgets.TabbedPaneWidget", "java.io.Writer:int:", "out:i:", "java.lang.Exception:", "void"), 354); //$NON-NLS-1$

		ajc$tjp_11 =
			factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "writeTDWidthSpacer", "com.ibm.ccd.rendering.widgets.TabbedPaneWidget", "java.io.Writer:int:int:java.lang.String:int:int:", "out:nHeight:nWidth:sBgColor:nColSpan:nRowSpan:", "java.lang.Exception:", "void"), 407); //$NON-NLS-1$

		ajc$tjp_12 =
			factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "writeTDWidthImg", "com.ibm.ccd.rendering.widgets.TabbedPaneWidget", "java.io.Writer:int:int:java.lang.String:int:int:java.lang.String:", "out:nHeight:nWidth:sBgColor:nColSpan:nRowSpan:sImgSrc:", "java.lang.Exception:", "void"), 414); //$NON-NLS-1$

		ajc$tjp_2 =
			factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getSelectedIndex", "com.ibm.ccd.rendering.widgets.TabbedPaneWidget", "", "", "", "int"), 77); //$NON-NLS-1$

		ajc$tjp_3 =
			factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_init", "com.ibm.ccd.rendering.widgets.TabbedPaneWidget", "", "", "java.lang.Exception:", "void"), 85); //$NON-NLS-1$

		ajc$tjp_4 =
			factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_setProperty", "com.ibm.ccd.rendering.widgets.TabbedPaneWidget", "com.ibm.ccd.rendering.interfaces.IWidget$IPropertyName:java.lang.Object:com.ibm.ccd.rendering.interfaces.IWidget$ISetPropertyFlag:", "pn:oValue:f:", "java.lang.Exception:", "void"), 105); //$NON-NLS-1$

		ajc$tjp_5 =
			factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_render", "com.ibm.ccd.rendering.widgets.TabbedPaneWidget", "java.io.Writer:", "out:", "java.lang.Exception:", "void"), 132); //$NON-NLS-1$

		ajc$tjp_6 =
			factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "writeTableForTabs", "com.ibm.ccd.rendering.widgets.TabbedPaneWidget", "java.io.Writer:", "out:", "java.lang.Exception:", "void"), 179); //$NON-NLS-1$

		ajc$tjp_7 =
			factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "writeTDLeftOfFirstTab", "com.ibm.ccd.rendering.widgets.TabbedPaneWidget", "java.io.Writer:boolean:", "out:bSelected:", "java.lang.Exception:", "void"), 207); //$NON-NLS-1$

		ajc$tjp_8 =
			factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "writeTDLeftOfTab", "com.ibm.ccd.rendering.widgets.TabbedPaneWidget", "java.io.Writer:int:", "out:i:", "java.lang.Exception:", "void"), 247); //$NON-NLS-1$

		ajc$tjp_9 =
			factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "writeTDRightOfLastTab", "com.ibm.ccd.rendering.widgets.TabbedPaneWidget", "java.io.Writer:boolean:", "out:bSelected:", "java.lang.Exception:", "void"), 314); //$NON-NLS-1$

	}
	
	
}
