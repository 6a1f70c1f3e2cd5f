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
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/** View functions for rendering content objects in the new UI. */
public class NewUiHelper {

  /** Renders a multi-occurring node and its instances as a table, one page of ten instances at a time.
   * @param idx - first instance to show, or -1 to take it from the "start" request parameter
   */
  public static void renderMultiValueSectionTabular(Writer out, EntryNode en, Info info, int idx) throws IOException, AustinException {
    HttpServletRequest request = info.request;
    INode n = en.getNode();
    EntryNode[] children = en.getChildren();
    int len = children != null ? children.length : 0;
    int domId = info.domId++;
    NewUiHelper.renderSectionHdr(out, en, true, domId, info);

    int start = idx;
    if(start == -1){
      start = StringUtils.checkInt(request.getParameter("start"), 0);
    }
    if(start < 0){
      start = 0;
    }

    int pageSize = 10;
    // Rounds start down to a multiple of ten, so start 23 becomes 20 and the page shows instances
    // 20 to 29.
    start = start - (start % pageSize); // normalize to page boundary

    // Can be zero or negative when start is at or past len, for example start 20 with 15 instances
    // gives -5. The loop below then writes no rows, so children[row] is never read out of range.
    int cnt = Math.min(len - start, pageSize);
    NewUiHelper.renderMultiValueHeader(out, domId, len, start, false, n, en, cnt, info, true);
    writeNodeMetaData(out,  n);
    out.write("<table cellpadding=0 cellspacing=0 class=\"Bx\">");
    out.write("<col width='20'><col width='189'><col width='18'>" +
              "<col width='500'><col width='18'><col width='18'>");


    boolean isRoForAddInstance = isReadOnly(n, info, true) || info.ro; // read only if the node is read only or the whole view is

    // Always false here, so the delete checkbox depends only on isRoForAddInstance.
    boolean isInh = false;
    for(int row = start; row < start + cnt; row++) {
      domId = info.domId++;
      String rowClass = "Aa " + (row % 2 == 0 ? "Ab" : "Ac");
      out.write("<tr oncontextmenu='UI.cm(\"" + domId + "\"" + ");' class=\"" + rowClass + "\">");
      EntryNode inst = children[row];
      out.write("<td>");
      if(!isRoForAddInstance && !isInh) {
        // checkbox to select the instance for deletion
        out.write("<input tabindex=-1 name='delIdx' value=\"" + row + "\" type=checkbox>");
      }
      out.write("</td>");
      out.write("<td class=\"Ad\">");
      out.write("</td>");
      NewUiHelper.writeRowCore(out, info, inst, domId);
      out.write("</tr>");
    }
    out.write("</table>");
  }

  /**  renders multi-occurring node & child contents, showing one instance at a time
   * @param out
   */
  public static void renderMultiValueGroupSection(Writer out, EntryNode en, Info info) throws IOException, AustinException {
    INode n = en.getNode();
    boolean useInh = en.shouldUseMultiInheritance();
    int domId = info.domId;
    int start = StringUtils.checkInt(info.request.getParameter("start"), 0);

    EntryNode[] children = en.getChildren();
    int instCnt = children != null ? children.length : 0;

    if (start < 0) {
      start = 0;
      // Stores the corrected start on the request so later readers of "start" see the clamped
      // value.
      info.request.setAttribute("start", Integer.valueOf(start));
    }

    // Clamps start to the last instance so children[start] stays in range. When there are no
    // instances start stays as given, which is harmless because nothing is rendered.
    if (start >= instCnt && instCnt != 0) {
      start = instCnt - 1;
      info.request.setAttribute("start", Integer.valueOf(start));
    }

    renderSectionHdr(out, en, true, domId, info);
    // The count is 1 because this view shows a single instance at a time.
    renderMultiValueHeader(out, domId, instCnt, start, useInh, n, en, 1, info, false);

    if(instCnt > 0) {
      renderNode(out, children[start], info,  false);
    }
  }

  /** indicates whether the multi valued section is inherited from another location context */
  private static boolean isMultiValueDirInherited(EntryNode en, Info info) {
    // Without a current location nothing counts as inherited.
    return info.location != null &&
           (isGroupInh(en, info) ||  en.getLocationCategoryId() != info.location.getId());
  }

  private static void renderMultiValueHeader(Writer out, int domId, int len, int start, boolean useInh, INode n,
                                             EntryNode en, int cnt, Info info, boolean tabular) throws IOException {
    boolean isRo = isReadOnly(n, info, true) || info.ro;
    // Always false, so the header script never reports the section as inherited.
    boolean isInh = false;

    // The path is HTML-escaped here, while the row link further down uses JS escaping for its
    // path.
    String path = StringUtils.escapeForHTML(en.getExactPath());
    int nid = n.getId();

    writeNodeMetaData(out, n);

    out.write("<script>UI.renderMultiValueHeader(" + nid + ", '" + path + "', " + start + ", " + len + ", " + cnt + ", " + isRo + ", " + isInh + ");</script>");
  }

  private static boolean isGroupInh(EntryNode en, Info info) {
    // checks to see if the group is inherited from a parent location category
    String path = en.getExactPath();

    // A group counts as inherited when it belongs to another location category, or when it has no
    // children of its own and its path has no '#' instance marker. Without a current location it
    // is never inherited.
    return (info.location != null && en.supportsInheritance() &&
            (en.getLocationCategoryId() != info.location.getId() ||
             (en.getOwnChildren() == null && path.indexOf('#') == -1)));
  }

  /** render single row for content object path (or node for top-level) */
  public static void renderRow(Writer out, EntryNode leaf, Info info, int rowIndex) throws IOException, AustinException {
    AustinContext ctx = AustinContext.getCurrentContext();
    EntryNode child = leaf;
    INode inode = child.getNode();
    String exactPath = child.getExactPath();
    boolean isRo = isReadOnly(inode, info) || info.ro;
    int nid = inode.getId();
    int domId = info.domId++;

    String rowClass = "Aa " + (rowIndex % 2 == 0 ? "Ab" : "Ac");
    //Check whether the field is required. if there is an instance greater than 0 then it is required or if the view specifies it to be required
    boolean required = inode.getMinOccurrence() > 0
                            || info.view.isRequired(inode,
                                                    child.getEntry());

    //when editing in a collaboration area, the workflow step alone decides whether the field is required
    if(!info.request.getParameter("colAreaName").equals("")){
      required = false;
      IWorkflowStep step = ctx.getWorkflowMgr().getCollaborationAreaByName(info.request.getParameter("colAreaName")).getWorkflow().getStep(info.request.getParameter("caStepName"));
      ArrayList requiredNodes = step.getRequiredNodes();
      for(int j = 0; j < requiredNodes.size(); j++){
        INode nodeTemp = (INode) requiredNodes.get(j);
        // Nodes are matched by id, not by object identity.
        if(nodeTemp.getId() == leaf.getNode().getId()) {
          required = true;
          break;
        }
      }
    }

    // The "Ag Aj" branch is never written, because the marker span is only emitted when required
    // is true.
    String  classMarkerRequired = required ? "Ag" : "Ag Aj";
    BasicTypeEnum type = inode.getBasicType();
      out.write("<tr oncontextmenu='UI.cm(\"" + domId + "\"" + ");' class=\"" + rowClass + "\">");

      out.write("<td>");
      writeNodeMetaData(out, inode);

      if(required) {
        out.write("<span class=\"" + classMarkerRequired + "\" title=\"" +
                  ctx.getMessage(ResourceList.COMMON_INFO_REQUIRED) + "\">*</span>");
      }
      out.write("</td>");

      String rowLabel = inode.getEntryNodeDisplayName();

      out.write(("<td class=\"Ad\">"));

      if(inode.getBasicType() == BasicTypeEnum.CURRENCY_ENUM){
        rowLabel += "   "+CurrencyHelper.getCurrencyShortDesc(inode.getCurrencySymbol(), ctx.getLocaleContext().getLocale());
      }

      out.write(rowLabel);

      String validationRule = StringUtils.checkString(inode.getValidationRule(), "");
      String valueRule = StringUtils.checkString(inode.getValueRule(), "");

      if(!validationRule.equals("")){
        out.write("&nbsp&nbsp&nbsp");
        out.write("<img src=\"/images/newlook/node_attrib_validation.gif\" alt=\"" + StringUtils.escapeForHTML(validationRule) + "\">");
      }

      if(!valueRule.equals("")){
        out.write("&nbsp&nbsp&nbsp");
        out.write("<img src=\"/images/newlook/node_attrib_validation.gif\" alt=\"" + StringUtils.escapeForHTML(valueRule) + "\">");
      }

      // The type icon appears only for non-grouping nodes, and only when the user setting equals
      // "true". A missing setting is treated as "".
      if(( inode.getBasicType() !=  BasicTypeEnum.GROUPING_ENUM) && ( StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.ATTRIB_DISPLAY_TYPE_ENUM.db, "DEFAULT_INSTANCE"), "").equals("true")))
      {
        out.write("&nbsp;&nbsp;");
        out.write(NodeView.getAttrTypeImg(inode));
        out.write("&nbsp;");
      }

      out.write("</td>");

    // Groups and nodes that may occur more than once get a link that opens a group editor instead
    // of an inline value.
    if((type == BasicTypeEnum.GROUPING_ENUM) || (inode.getMaxOccurrence() > 1)) {
      String  label = "...";
      // A value of -1 means the count is unknown, and the label stays "..." for
      // non-multi-occurring nodes.
      int     occurCnt = -1;

      if(inode.isMultiOccurrence()) {
        EntryNode[] children = child.getChildren();
        // For multi-occurring elements check the contents (if loaded).
        occurCnt = children != null ? children.length : 0;
      }

      if(occurCnt >= 0) {
        // Picks the singular message for exactly one instance and the plural message otherwise,
        // including zero.
        label = occurCnt == 1 ? ctx.getMessage(ResourceList.COMMON_INFO_ONE_INSTANCE) :
                ctx.getMessage(ResourceList.COMMON_INFO_INSTANCES, new Object[]{String.valueOf(occurCnt)});
      }

      out.write("<td colspan=3  class=\"Ap\"><input t=G type=hidden>" +
                "<a href='' onclick=\"UI.editGrp('" + StringUtils.escapeForJS(exactPath) + "'," + isRo
                +  "); return false;\">" +
                label + "</a></td><td>");
      writeValidationErrDiv(out, info, exactPath);
      out.write("</td>");

    } else {
      writeRowCore(out, info, child,  domId);
    }

    out.write( ("</tr>"));

  }


  public static void writeNodeMetaData(Writer out, INode n) throws  IOException {
    int nid = n.getId();
    int min = n.getMinOccurrence();
    int max = n.getMaxOccurrence();
    BasicTypeEnum type =  n.getBasicType();
    String name =  StringUtils.escapeForJS(n.getName());
    String helpUrl =  StringUtils.escapeForJS(n.getHelpURL());
    // type.db is read without a null check, so the node must have a basic type.
    out.write("<script>UI.addNodeMeta(" + nid + ", '" + name + "','" + type.db + "','" + helpUrl + "'," + min + "," + max + ");</script>");
  }

  /** indicates whether values of the given basic type (by its number) can be edited in place */
  public static boolean hasEditor(BasicTypeEnum type) {
    boolean retVal;

    // Switches on the numeric code of the type rather than on the enum constants, so adding or
    // renumbering a type requires updating this list.
    switch(type.num) {
      case 0:
      case 3:
      case 7:
      case 8:
      case 10:
      case 14:
      case 16:
      case 18:
      case 19:
      case 20:
      case 21:
        retVal = true;
        break;

      default:
        retVal = false;
        break;
    }

    return retVal;
  }


}
