package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.InheritanceValue;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NewUiHelper {

    /*
     * Logic that writes out one row of an editable grid of properties
     */
    public static void writeRowCore(Writer out, Info info, EntryNode en, int row) throws IOException {
        AustinContext ctx = AustinContext.getCurrentContext();

        INode node = en.getNode();
        boolean ro = isReadOnly(node, info) || info.ro;

        if (en == null) {
            throw new IOException();
        }

        String exactPath = null;

        InheritanceValue iv = null;
        boolean hasInh = false;

        if (en != null) {
            exactPath = en.getExactPath();

            // The DOM id swaps every '#' for '_', e.g. "a#1/b" becomes "a_1/b"; the exact path
            // itself stays untouched for the hidden field name and the error lookup.
            String domName = exactPath;
            if (exactPath.contains("#")) {
                domName = exactPath.replace('#', '_');
            }

            boolean supportsInh = en.supportsInheritance();

            /*
             * Handle Inherit/Override logic
             */
            if (supportsInh) {
                iv = en.getInheritedValue();
                hasInh = iv != null;
            }

            // A row counts as overridden when the value is not inherited, when the node has no
            // inheritance at all, or when the last typed value failed conversion, so a rejected
            // input stays in the override state and is shown for correction.
            boolean override = !en.isValueInherited() || !supportsInh || en.getFailedTypeConversionLastSetAttempt() != null;

            if (supportsInh) {
                out.write("<td valign=top>");
                writeInhMarker(out, iv, override, hasInh ? iv.getCategoryId() : -1, domName, info, ro);
                out.write("</td>");
            }
            else {
                out.write("<td");
	            out.write(">");
	            out.write("</td>");
            }

            /*
             * Is the value rule part of this definition?
             * If so, we won't build an editable input.
             */
            String valueRule = StringUtils.checkString(node.getValueRule(), "");

            // Any non-empty value rule forces the row read-only even when node and view allow
            // editing, so no input control is built for it.
            if (!valueRule.equals("")) {
                ro = true;
            }

            if (!ro) {
                EditCtrl ec = getEditCtrl(en, info, domName);
                out.write("<td class=\"Ae\">");
                
                if (supportsInh) {
                    String viewCtrl = getViewCtrl(en, true);
                    // An empty inherited view means there is nothing to show, so the link is
                    // dimmed and a placeholder glyph is written in place of the value.
                    boolean dimmed = "".equals(viewCtrl);
                    int inhId = -1;
                    String inhTitle;
                    if (iv == null) {
                        inhTitle = ctx.getMessage(ResourceList.CONTENT_INFO_NOTHING_TO_INHERIT);
                    }
                    else {
                        inhId = iv.getCategoryId();
                        String inhLoc = info.getPathForLocationId(inhId);
                        inhTitle = ctx.getMessage(ResourceList.CONTENT_INFO_VALUE_INHERITED_FROM, new Object[]{inhLoc});
                    }
                    
                    out.write("<a inhId=\"" + inhId + "\" " +
                              "class=\"" + "Bc" + " " + "Bi" + " " +
                              (override ? "Al" : "") + " " +
                              (dimmed ? "Bf" : "") +
                              "\" onkeypress='UI.ov(\"" + escapeForJsAttr(domName) + "\");' " +
                              "onkeydown='UI.rs(\"" + escapeForJsAttr(domName) + "\");' " +
                              "onclick='return false;' " +
                              "href=''" +
                              " id=\"inhv-" + StringUtils.escapeForHTML(domName) + "\"" +
                              " title=\"" + StringUtils.escapeForHTML(inhTitle) + "\"" +
                              ">");

                    if (!dimmed) {
                        out.write(viewCtrl);
                    }
                    else {
                        out.write("&#x78;");
                    }
                    out.write("</a>");
                }

                if (info.isFirst) {
                    info.isFirst = false;
                }

                out.write(ec.renderForType());

                if (info.ctg != null && node.isLink()) {
                    ICatalog ctg = info.ctg;
                    ICatalog linkedCtg = ctg.getLinkedCatalogForNode(node.getId());
                    out.write(ec.renderLink(linkedCtg));
                }

                if (supportsInh) {
                    // While the value is inherited the span gets class Al, the same class the
                    // inherit link gets when overridden, so script can swap which one is visible
                    // on toggle.
                    out.write("<span id=\"notnull-" + StringUtils.escapeForHTML(domName) + "\"" + (override ? "" : " class=Al") + ">");
                }

                out.write(ec.val);

                if (supportsInh) {
                    out.write("</span>");
                }
            }
            else {
                out.write("<td class=\"Bc\">");
                out.write(getViewCtrl(en));
            }

            out.write("</td>");

            if (!ro) {
                out.write("<td class='Bh' onclick='UI.cm(\"" + escapeForJsAttr(domName) + "\");'>&#x36;</td>");
            }
            else {
                out.write("<td");
	            out.write(">");
            	out.write("</td>");
            }

            if (!ro && supportsInh) {
                int inhSrcId = iv != null ? iv.getCategoryId() : -1;
                // The hidden input is named "@" plus the raw exact path, not the DOM-safe name, so
                // the posted field keys back to the entry path; its value is "o" or "i", a comma,
                // then the source category id, e.g. "i,42", or "o,-1" when nothing is inherited.
                String name = "name=\"@" + StringUtils.escapeForHTML(exactPath) + "\" ";
                String val = "value=\"" + (override ? "o" : "i") + "," + inhSrcId + "\" ";
                out.write("<input id=\"i-" + StringUtils.escapeForHTML(domName) + "\" " + name + val + "type=hidden>");
            }

            out.write("</td>");

            out.write("<td");
	        out.write(">");

            writeValidationErrDiv(out, info, exactPath);
            out.write("</td>");
        }
    }

    
    /*
     * Writes an inherit/override marker
     */
    private static void writeInhMarker(Writer out, InheritanceValue iv, boolean override, int valueLoc, String domName, Info info, boolean ro) throws IOException {
        String rvAlt = "";
        // The inherited value is kept in the marker's v attribute only while overriding, so the
        // client can restore it when the user switches back to inheriting.
        if ((iv != null) && (iv.getValue() != null) && override) {
            rvAlt = StringUtils.escapeForHTML(iv.getValue() + "");
        }
        
        String src = override ? "/images/newlook/node_attrib_override.gif" : "/images/newlook/node_attrib_inherit.gif";

        AustinContext ctx = AustinContext.getCurrentContext();

        out.write("<img" +
                " id=\"io-" + StringUtils.escapeForHTML(domName) + "\" " +
                (ro ? "" : "onclick='UI.io(\"" + escapeForJsAttr(domName) + "\");return false;' ") +
                "src=\"" + src + "\"" +
                " title=\"" + StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CONTENT_INFO_INHERIT_OVERRIDE)) + "\"" +
                " class=\"" + (ro ? "Bd" : "Be") + "\"" +
                " v='" + rvAlt + "'" +
                ">");
    }

    /*
     * Encodes a value for use inside a double-quoted JavaScript string
     * that is itself placed in an HTML attribute.
     */
    private static String escapeForJsAttr(String s) {
        // A null value yields an empty string rather than failing.
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                // Backslash is escaped first in effect per character, so an input backslash never
                // pairs with a following escape; quotes and angle brackets become hex escapes so
                // the text can close neither the JS string nor the HTML attribute, e.g. a"b
                // becomes a\x22b.
                case '\\': sb.append("\\\\"); break;
                case '"': sb.append("\\x22"); break;
                case '\'': sb.append("\\x27"); break;
                case '<': sb.append("\\x3c"); break;
                case '>': sb.append("\\x3e"); break;
                case '&': sb.append("\\x26"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /*
     * Writes the div with the icon that indicates a property validation
     * error, titled with the error text, if the path has an error.
     */
    public static void writeValidationErrDiv(Writer out, Info info, String exactPath) throws IOException {
        Map pathToError = info.pathToError;
        // The lookup is by exact path, so the keys of pathToError must use the same form, not the
        // DOM-safe name.
        ValidationError err = (ValidationError)pathToError.get(exactPath);

        if (err != null) {
            String style = "Ah";
            String sym = "&#x72;";
            String escErrStr = StringUtils.escapeForHTML(err.toString()); 
            // The title is escaped for HTML because the error text can carry user-entered values.
            String title = err != null ? "title=\"" + escErrStr + "\" " : "";
            out.write("<div " + title + "class=\"" + style + "\">");
            out.write(sym + "</div>");
        }
    }
    
    /*
     * Writes an editable grid of properties.
     */
    public static void renderSimpleSection(Writer out, List leaves, Info info) throws IOException, AustinException {
        int r = 0;

        out.write("<table cellpadding=0 cellspacing=0 style='table-layout:fixed; width:480px' id='spec_table'>");

        out.write("<col width='10'>" +
                  "<col width='199'>" +
                  "<col width='18'>" +
                  "<col width='500'>" +
                  "<col width='18'>" +
                  "<col width='18'>");

        // Rows are numbered from 0 in list order; every element must be an EntryNode or the cast
        // fails.
        for (Iterator i = leaves.iterator(); i.hasNext(); ) {
            EntryNode en = (EntryNode) i.next();
            renderRow(out, en, info, r++);
        }

        out.write("</table>");
    }
    
    /**
     * returns true if user is not allowed to modify the entry in its container
     */
    public static boolean checkEntryReadOnly(ICollaborationArea ca, IEntry entry, int caId, int stepId, IStepAtPath stepAtPath) {

        AustinContext ctx = AustinContext.getCurrentContext();

        IContainer container = entry.getContainer();
        boolean bIsLatest = container.isLatest();
        boolean bReadOnly = false;

        // Any container that is not the latest version is read-only, whatever the user's rights.
        if(!bIsLatest){
            bReadOnly = true;
        } else {
            boolean bIsColArea = container.isCollaborationArea();
            if (bIsColArea) {
                // In a collaboration area a missing step or area id, given as -1, makes the entry
                // read-only.
                if(stepId == -1 || caId == -1){
                    bReadOnly = true;
                } else {

                    // An entry reserved by another user is read-only for this user.
                    boolean bIsEntryReservedByAnotherUser = ca.isEntryReservedByAnotherUser(entry.getId(), stepAtPath, ctx.getSecurityContext().getUserId());

                    if(bIsEntryReservedByAnotherUser){
                        bReadOnly = true;
                    } else {

                        AbstractStep wflStep = (AbstractStep)stepAtPath.getStep();
                        if (wflStep != null){
                            boolean bIsEntryReserved = ca.isEntryReserved(entry.getId(), stepAtPath);
                            // If the step requires reservation, an entry that nobody has reserved
                            // stays read-only until it is reserved.
                            if (wflStep.getReserveEntriesFlag() && !bIsEntryReserved) {
                                bReadOnly = true;
                            }
                        }

                    }
                }
            } else {
                // not a collaboration area: read-only without modify access
                bReadOnly = !(ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items, container.getObjectGroupId()) || CtgView.doesEntryHaveAccess(entry,ObjectActionInfo.SelectionMembers__modify_items));
            }
        }
        return bReadOnly;
    }
    

    public static boolean isReadOnly(INode node, Info info) {
        return isReadOnly(node, info, false);
    }

    /**
     * A null node is always read-only. Calculated nodes are read-only except when adding a new
     * instance. A view can still allow editing of a node it marks required even when it does not
     * mark it editable.
     */
    public static boolean isReadOnly(INode node, Info info, boolean forAddInstance) {
        ICtgView view = info.view;
        IEntry entry = info.entry;
        final boolean ro =
                (node == null) ||
                !node.isEditable() ||
                 (!forAddInstance && node.isCalculated()) ||
                (view != null && !view.isEditable(node, entry) && !view.isRequired(node, entry));
        return ro;
    }

    /**
     * Sends back HTML for a select list without a lookup table; the extra argument is ignored.
     */
    public static String buildSelect(INode node, EntryNode en, String value, String id, String extra, Info info) {
        // The id is passed on but the extra text is replaced by an empty string and the lookup
        // argument by null.
        return buildSelect(node, en, value, id, "", null, info);
    }

}
