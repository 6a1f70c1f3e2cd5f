package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.view.NodeView;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class LocationAttributesUiHelper {

    public static void renderSection(Writer out, EntryNode en, List leaves, Info info) throws IOException, AustinException {
        renderSection(out, en, leaves, info, true);
    }

    public static void renderSection(Writer out, EntryNode en, List leaves, Info info, boolean showHeader) throws IOException, AustinException {

        // With a header the section consumes a new domId; without one it reuses the current value
        // and leaves the counter unchanged.
        int domId = -1;
        if (showHeader) {
            domId = info.domId++;
            renderSectionHdr(out, en, false, domId, info);
        } else {
            domId = info.domId;
        }

        renderSimpleSection(out, leaves, info);
    }

    /**
     * Render a multi-value section in tabular format This includes displaying the column hdrs and all the instances together in a table.
     * 
     * @param out
     * @param en
     * @param info
     * @param instanceIndex
     *            the first instance to display, or -1 to take it from the 'start' request parameter.
     * @throws IOException
     * @throws AustinException
     */
    public static void renderMultiValueSectionTabular(Writer out, EntryNode en, Info info, int instanceIndex) throws IOException, AustinException {
        HttpServletRequest request = info.request;

        INode n = en.getNode();
        EntryNode[] children = en.getChildren();

        int len = 0;
        if (children != null) {
            len = children.length;
        }

        int domId = info.domId++;
        renderSectionHdr(out, en, true, domId, info);

        // Start rendering at a 10-boundary
        int start = instanceIndex;
        if (start == -1) {
            start = StringUtils.checkInt(request.getParameter("start"), 0);
        }
        // Round down to a multiple of 10 so pages of instances start on fixed boundaries; for
        // example a start of 37 becomes 30. A negative start stays negative here, because Java's
        // remainder keeps the sign of the dividend.
        start -= start % 10;
        // If start is past the last instance, cnt is zero or negative and the row loop below
        // writes no rows; with 25 instances and start 20, cnt is 5.
        int cnt = len - start; // cnt is the number of instances to be displayed.
        cnt = Math.min(cnt, 10);

        renderMultiValueHeader(out, domId, len, start, false, n, en, cnt, info, true);
        writeNodeMetaData(out, n);
        out.write("<table cellpadding=0 cellspacing=0 class=\"Bx\">");
        out.write("<col width='20'><col width='189'><col width='18'><col width='500'><col width='18'><col width='18'>");

        boolean isRoForAddInstance = (isReadOnly(n, info, true) || info.ro);
        boolean isInh = isMultiValueDirInherited(en, info);

        // Indexes start through start+cnt-1 of children; when len is 0 children may be null, but
        // cnt is then not positive, so the array is never read.
        for (int idx = start; idx < (start+cnt); idx++) {
            // Each row takes a fresh domId so the context menu handler UI.cm can address that row
            // alone.
            domId = info.domId++;
            String rowClass = "Aa " + (idx % 2 == 0 ? "Ab" : "Ac");

            out.write("<tr oncontextmenu=\"UI.cm(" + domId + ");\" class=\""+rowClass+"\">");

            EntryNode inst = children[idx];

            // Write row: delete checkbox, label, data.

            // Delete Column
            out.write("<td>");
            // The delete checkbox is written only when instances can be added and the section is
            // not directly inherited; the cell is always written so the column count stays fixed.
            if (!isRoForAddInstance && !isInh)
                out.write("<input tabindex=-1 name='delIdx' value=\""+idx+"\" type=checkbox>");
            out.write("</td>");

            // Label Column
            out.write("<td class=\"Ad\">");
            out.write("</td>");

            // The core .. standard render
            writeRowCore(out, info, inst, domId);

            out.write("</tr>");
        }
        out.write("</table>");
    }

    /**
     * Renders a multi-value group section. Only one instance is displayed at a time. The 'start' request parameter defines the instance to display (start=0 is
     * the 1st instance).
     * 
     * @throws AustinException
     */
    public static void renderMultiValueGroupSection(Writer out, EntryNode en, Info info) throws IOException, AustinException {
        INode n = en.getNode();
        boolean useInh = en.shouldUseMultiInheritance(); // Has inheritance from parent category
        // domId is read but not advanced here, unlike the tabular and headed sections.
        int domId = info.domId;

        int start = StringUtils.checkInt(info.request.getParameter("start"), 0);

        EntryNode[] children = en.getChildren();
        int instCnt = 0;
        if (children != null)
            instCnt = children.length;
        // A start past the end is clamped to the last instance and stored back as a request
        // attribute; with no instances, start is left as given and no instance body is rendered.
        if (start >= instCnt) {
            if (instCnt != 0) {
                start = instCnt - 1;
                info.request.setAttribute("start", new Integer(start));
            }
        }
        renderSectionHdr(out, en, true, domId, info);
        renderMultiValueHeader(out, domId, instCnt, start, useInh, n, en, 1, info, false);

        if (instCnt > 0) {
            renderNode(out, children[start], info, false);
        }
    }

    private static boolean isMultiValueDirInherited(EntryNode en, Info info) {
        boolean retval = false;
        // Show direct inheritance if directly inherited AND no custom instance
        // exists for the location. Otherwise, we will show custom instances.
        if (info.location != null) {
                // A location counts as inheriting when the group inherits or when the entry
                // belongs to a different location category than the current one.
                retval = (isGroupInh(en, info) || (en.getLocationCategoryId() != info.location.getId()));
        }
        return retval;
    }

    /**
     * Write out HTML and JS to display a header for a multi-value section.
     * 
     * @throws IOException
     */
    private static void renderMultiValueHeader(Writer out, int domId, int len, int start, boolean useInheritance, INode n, EntryNode en, int cnt, Info info, boolean tabular)
            throws IOException {
        boolean isInh = isMultiValueDirInherited(en, info);
        boolean isRo = isReadOnly(n, info, true) || info.ro;
        String path = StringUtils.escapeForHTML(en.getExactPath());

        int nid = n.getId();

        writeNodeMetaData(out, n);
        // The path is HTML-escaped before being placed inside a single-quoted JavaScript string
        // within a script tag.
        out.write("<script>UI.renderMultiValueHeader(" + nid + ", " + "'" + path + "', " + start + ", " + len + ", " + cnt + ", " + isRo + ", " + isInh + ");</script>");
    }

    private static boolean isGroupInh(EntryNode en, Info info) {
        boolean retval = false;
        String path = en.getExactPath();

        if ((info.location != null) && en.supportsInheritance()) {
        	// Without a location or inheritance support this stays false. Otherwise the group
        	// inherits when it comes from another location category, or when it has no own
        	// children and its path contains no '#'.
        	retval = (en.getLocationCategoryId() != info.location.getId()
        			|| (en.getOwnChildren() == null && path.indexOf('#') == -1));
        }
        return retval;
    }

    public static void renderRow(Writer out, EntryNode leaf, Info info, int rowIdx) throws IOException, AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();

        INode n = leaf.getNode();
        String path = leaf.getExactPath();

        boolean isRo = isReadOnly(n, info) || info.ro;

        int nodeId = n.getId();
        int domId = info.domId++;
        String rowClass = "Aa " + (rowIdx % 2 == 0 ? "Ab" : "Ac");
        String classMarkerRequired = "";
        // A row is marked required if the node demands at least one occurrence or the view flags
        // it as required.
        boolean reqd = n.getMinOccurrence() > 0 || info.view.isRequired(nodeId);
        // Required rows get class "Ag" and the others "Ag Aj"; the marker span is only written
        // when the row is required.
        classMarkerRequired = reqd ? "Ag" : "Ag Aj";

        BasicTypeEnum type = n.getBasicType();
        out.write("<tr oncontextmenu=\"UI.cm(" + domId + ");\" class=\"" + rowClass + "\">");

        // Pad column
        out.write("<td>");

        writeNodeMetaData(out, n);

        // Required marker
        if (reqd)
            out.write("<span class=\"" + classMarkerRequired + "\" title=\"" + ctx.getMessage(ResourceList.COMMON_INFO_REQUIRED) + "\">*</span>");
        out.write("</td>");

        // Label of attribute

        String rowLabel = StringUtils.escapeForHTML(n.getEntryNodeDisplayName());
        out.write("<td class=\"Ad\">");

        if (n.getBasicType() == BasicTypeEnum.CURRENCY_ENUM) {
            // Currency attributes show the currency's short description after the label, using the
            // current locale.
            rowLabel += "   " + CurrencyHelper.getCurrencyShortDesc(n.getCurrencySymbol(), ctx.getLocaleContext().getLocale());
        }

        out.write(rowLabel);
        //display a type icon after the label
        if (n.getBasicType() != BasicTypeEnum.GROUPING_ENUM) {
        	// check user setting
	    	String displayTypeIcon = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.ATTRIB_DISPLAY_TYPE_ENUM.db, "DEFAULT_INSTANCE"), "");
	    	// The type icon appears only when the user setting is exactly "true"; a missing
	    	// setting becomes "" and shows no icon.
	    	if (displayTypeIcon.equals("true")) {
	    		out.write("&nbsp;&nbsp;");
		    	out.write(NodeView.getAttrTypeImg(n));
		    	out.write("&nbsp;");
	    	}
        }
        out.write("</td>");

        // If normal edit-in-place or is a namevalue attribute
        if ((type != BasicTypeEnum.GROUPING_ENUM) && n.getMaxOccurrence() <= 1) { // NOT a grouping. Group instances are always 'maximum'
            writeRowCore(out, info, leaf, domId);
        } else { // Navigation for a group section
            int instCnt = -1;
            String label = "...";

            if (n.isMultiOccurrence()) {
                EntryNode[] children = leaf.getChildren();
                // instCnt is the number of instances
                if (children != null)
                    instCnt = children.length;
                else
                    instCnt = 0;
            }
            // instCnt stays -1 for nodes that are not multi-occurrence, so the label stays "...".
            // A count of 1 uses the singular message and any other count, including 0, uses the
            // plural message.
            if (instCnt >= 0) {
                if (instCnt == 1) {
                    String key = ResourceList.COMMON_INFO_ONE_INSTANCE;
                    label = ctx.getMessage(key);
                } else {
                    String key = ResourceList.COMMON_INFO_INSTANCES;
                    String args[] = new String[1];
                    args[0] = String.valueOf(instCnt);
                    label = ctx.getMessage(key, args);
                }
            }

            // The path is JS-escaped because it is embedded in a single-quoted argument of the
            // onclick handler.
            out.write("<td colspan=3  class=\"Ap\"><input t=G type=hidden>" + "<a href='' " + "onclick=\"UI.editGrp('" + StringUtils.escapeForJS(path) + "',"
                    + isRo + "); return false;\">" + label + "</a>" + "</td>");
            out.write("<td>");
            // Inline error msg
            writeValidationErrDiv(out, info, path);
            out.write("</td>");
        }
        out.write("</tr>");

    }

    /**
     * Write out some JS to emit attribute definition information to the client
     * 
     * @throws IOException
     */
    public static void writeNodeMetaData(Writer out, INode n) throws IOException {
        int nid = n.getId();
        int min = n.getMinOccurrence();
        int max = n.getMaxOccurrence();
        BasicTypeEnum type = n.getBasicType();
        String name = StringUtils.escapeForJS(n.getName());
        String helpUrl = StringUtils.escapeForJS(n.getHelpURL());

        // The type is emitted by its db code; name and help URL are JS-escaped for the
        // single-quoted literals.
        out.write("<script>UI.addNodeMeta(" + nid + ", '" + name + "','" + type.db + "','" + helpUrl + "'," + min + "," + max + ");</script>");
    }
}
