package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import java.util.ArrayList;
import java.util.Locale;

public abstract class EntryNodeView {
    EntryValidationErrors invalidAttribs;
    StringBuffer m_sbMainStuff;
    StringBuffer m_sbEntryPaneFullpathInfo;
    boolean m_alwaysDisplayHelpText = false;

    /**
     * Opens nested tables that displayEntryFooter closes; the two must be called as a pair with
     * the content appended between them, or the page markup stays unbalanced.
     */
    protected void displayEntryHeader() {
        m_sbMainStuff.append("<table border='0' cellspacing='0' cellpadding='0'><tr>");
        m_sbMainStuff.append("<td id='tabstable' style='width=expression(document.body.clientWidth-50); height=expression(document.body.clientHeight-140)'>");
        m_sbMainStuff.append("<table width='100%' border='0' cellspacing='0' cellpadding='0'>");
        m_sbMainStuff.append("    <tr height='19'><td>");
        m_sbMainStuff.append("    <table width='100%' height='19' border='0' cellspacing='0' cellpadding='0'><tr>");
        // Subclasses append their tab cells here, inside the 19-pixel tab row, before the spacer
        // and tab-end cells close it.
        displayEntryHeaderTabs();
        m_sbMainStuff.append("      <td height='16'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='16'></td>");
        m_sbMainStuff.append("      <td rowspan='4' width='2' height='19' align='right'><img border=0 src='/images/hpdemo/tab_end.gif' width='2' height='19'></td>");
        m_sbMainStuff.append("    </tr>");
        m_sbMainStuff.append("    <tr> ");
        m_sbMainStuff.append("      <td height='1' bgcolor='#7992B1'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
        m_sbMainStuff.append("    </tr>");
        m_sbMainStuff.append("    <tr> ");
        m_sbMainStuff.append("      <td height='1' bgcolor='#7992B1'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
        m_sbMainStuff.append("    </tr>");
        m_sbMainStuff.append("    <tr> ");
        m_sbMainStuff.append("      <td height='1' bgcolor='#7992B1'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
        m_sbMainStuff.append("    </tr>");
        m_sbMainStuff.append("    </table>");
        m_sbMainStuff.append("    </td></tr><tr> ");
        m_sbMainStuff.append("      <td>");
        m_sbMainStuff.append("        <table width='100%' border='0' cellspacing='0' cellpadding='1' bgcolor='#7992B1'>");
        m_sbMainStuff.append("          <tr>");
        // The entry content is written into this 'tabcontents' cell, which stays open until
        // displayEntryFooter.
        m_sbMainStuff.append("            <td id='tabcontents'>");
    }

    /**
     * Closes, in reverse order, every element left open by displayEntryHeader and adds the bottom
     * border row.
     */
    protected void displayEntryFooter() {
        m_sbMainStuff.append("            </td>");
        m_sbMainStuff.append("          </tr>");
        m_sbMainStuff.append("        </table>");
        m_sbMainStuff.append("      </td>");
        m_sbMainStuff.append("    </tr>");
        m_sbMainStuff.append("    <tr><td>");
        m_sbMainStuff.append("  <table width='100%' border='0' cellspacing='0' cellpadding='0'>");
        m_sbMainStuff.append("    <tr height='3' bgcolor='#7992B1'> ");
        m_sbMainStuff.append("      <td width='6' height='3'><img border='0'  src='/images/hpdemo/tab_bottom_left.gif' width='6' height='3'></td>");
        m_sbMainStuff.append("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
        m_sbMainStuff.append("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
        m_sbMainStuff.append("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
        m_sbMainStuff.append("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
        m_sbMainStuff.append("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
        m_sbMainStuff.append("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
        m_sbMainStuff.append("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
        m_sbMainStuff.append("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
        m_sbMainStuff.append("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
        m_sbMainStuff.append("      <td width='2' height='3' align='right'><img border='0'  src='/images/hpdemo/tab_bottom_right.gif' width='2' height='3'></td>");
        m_sbMainStuff.append("    </tr>");
        m_sbMainStuff.append("  </table>");
        m_sbMainStuff.append("</td></tr></table>");
        m_sbMainStuff.append("</td>");
        m_sbMainStuff.append("</tr></table>");
    }

    // Hook for subclasses; nothing is rendered by default.
    protected void displayEntryPaneHeaderTopRow(boolean show) throws AustinException {
    }

    // Hook for subclasses; nothing is rendered by default.
    protected void displayExtraTabStuff( boolean showingDisplayNames ) throws AustinException{
    }
    /**
     * Stores the caller's buffer itself, so later changes the caller makes to it show up here.
     */
    public void setEntryPaneFullpathInfo(StringBuffer fullpathToSet) {
        this.m_sbEntryPaneFullpathInfo = fullpathToSet;
    }
    protected String getExtraDisplayButtonsTab(EntryNode en, boolean showModifyButtons)
            throws AustinException {
        INode current = en.getNode();

        String helpLink = this.getHelpLink2(en);

        String entriesWInheritedValues = "";

        // Inherited-value entries are looked up only for persisted nodes; non-persisted nodes keep
        // the empty string, so no cell is added for them below.
        if (!current.isNonPersisted()) {
            entriesWInheritedValues = getInheritViewEntries(en);
        }

        String html = "";

        if (showModifyButtons) {
            if (canAddMoreValues(en)) {
                html = html + "<td>" + getAddButton(en) + "</td>";
            }
            if (canDelMoreValues(en)) {
                html = html + "<td>" + getDelButton(en) + "</td>";
            }
        }
        // Help is shown whenever a link exists and the view is read-only; in modify mode it is
        // dropped only when m_alwaysDisplayHelpText is set and the entry cannot override inherited
        // values.
        if ((!"".equals(helpLink))
                && (!showModifyButtons || canOverideInherited(en) || !this.m_alwaysDisplayHelpText)) {
            html = html + "<td>" + helpLink + "</td>";
        }
        // The override-inheritance button and the spell-check button are exclusive: spell check
        // appears only for editable STRING_ENUM entries that cannot override, and only when the
        // "spell_check" setting is exactly "true".
        if (showModifyButtons) {
            if (canOverideInherited(en))
                html = html + "<td>" + getInheritOverideButton(en, showModifyButtons) + "</td>";
            else if ((current.getBasicType() == BasicTypeEnum.STRING_ENUM)
                    && (current.isEditable())
                    && (Configuration.getValue("spell_check").equals("true"))) {
                html = html + "<td>" + getSpellCheckBtn(en) + "</td>";
            }

        }

        html = html
                + ("".equals(entriesWInheritedValues) ? "" : new StringBuilder().append(
                "<td>").append(entriesWInheritedValues).append("</td>").toString());

        // With no buttons, help link or inherited entries, an empty string is returned instead of
        // an empty toolbar table.
        if ("".equals(html))
            return html;
        // The trailing 100%-wide cell absorbs the spare width so the buttons stay packed to the
        // left.
        html = "<table width='100%' bgcolor='d4d4d4' cellspacing='0' border='0' cellpadding='2'><tr>"
                + html + "<td width=100%></td></tr></table>";

        return html;
    }
    protected String getDisplayNameTab(EntryNode en,boolean isSorted) throws AustinException{
        INode node = en.getNode();
        String dispName=node.getName();
        boolean isRequired = isRequired(en);
        /* This shows the required symbol next to the entries on the tabs
        */
        String extraForeDisplayTab=node.getHTMLForAttributes(isRequired);
          
        String validationIcon="";
        // The validation icon appears only when errors were recorded for this entry; a null error
        // set or an empty list shows none.
        if(invalidAttribs!=null){
        	ArrayList errors=ValidationError.getValidationErrorsForEntry(invalidAttribs,en);
            if(errors!=null && errors.size()>0)
            	validationIcon="<td><img src=/images/rendering/state_validation_failed.gif width=20 height=18 border=0></td>";
        }
        if(node.isLocaleNode()){
        	dispName=node.getDisplayName();
        	if(StringUtils.isEmpty(dispName)){
        		Locale l=node.getLocale();
        		if(l!=null){
        			// A locale node with no display name falls back to "parent name (locale)",
        			// with the locale named in the current context's language, e.g. "Title
        			// (French)" for a French node under "Title". With no locale the empty display
        			// name is kept.
        			dispName=node.getParent().getName()+" ("+
        					l.getDisplayName(AustinContext.getCurrentContext().getLocaleContext().getLocale()) 
        					+")";
        		}
        	}
        }
        // The name is escaped before "&nbsp;</map>" is appended, so only the name text is encoded
        // and the fixed markup passes through. A null name becomes the text "null&nbsp;</map>"
        // because escapeHtml returns null unchanged.
        dispName = escapeHtml(dispName) + "&nbsp;</map>";
        String retval = dispName + "&nbsp;"+validationIcon+"&nbsp;" + extraForeDisplayTab + "&nbsp;";
        return retval;
        
    }

    /**
     * Encodes the five HTML-special characters so the name renders as text; every other character
     * is copied as is. Null input is returned as null.
     */
    private static String escapeHtml(String s) {
        if (s == null) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
