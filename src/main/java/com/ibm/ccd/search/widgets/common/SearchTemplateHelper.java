/*
 * Shows and handles a popup page for creating or editing a search attribute group, writing HTML
 * and JavaScript straight to the JSP writer. handleRequest branches on the posted "doit" action.
 * On "save" it fills a new or loaded group with the posted name and description and passes it to
 * doSave, which checks the name and inserts or saves it inside a transaction. On "cancel" or
 * "close" it deletes the group unless it was being edited. On "edit", "new" or a failed save it
 * draws the form, whose hidden fields carry the mode and ids into the next post, while
 * refreshParent writes the group id back to the opener window.
 */
package com.ibm.ccd.search.widgets.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.RequiredValidator;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.search.common.SearchAttrGroup;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

public  class SearchTemplateHelper {
    
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public SearchTemplateHelper() {
		super();
	}

	/**
	 * The request must carry numeric container_id and grp_id, since Integer.parseInt throws on
	 * anything else before any output is written. The closing script that defines cancel() and
	 * save() is written on every call, whatever the action.
	 */
	public static final void handleRequest(int subMenu, HttpServletRequest request, JspWriter out) throws IOException {
        AustinContext ctx = AustinContext.getCurrentContext();

        ButtonList buttonList = new ButtonList();

        String doit = request.getParameter("doit");

        int containerId = Integer.parseInt(request.getParameter("container_id"));
        int stepId = Checks.checkStepId(request.getParameter("step_id"));
        String openerEle = request.getParameter("ele");

		// Set only when doSave returns a message, so that the form branch below redraws the page
		// with the values the user posted.
		boolean failedSave = false;
        
        int grpId = Integer.parseInt(request.getParameter("grp_id"));

        if (doit.equals("save")) {
			String doit2 = request.getParameter("doit2");
            
			SearchAttrGroup attrGroup = null;
			// Any doit2 other than "edit" builds a fresh object from the posted ids, but doSave
			// treats the group as new only when doit2 is exactly "new".
			if (doit2.equals("edit")) {
                attrGroup = (SearchAttrGroup)SearchAttrGroup.getById(grpId);
            } else {
                // new group: create the object from its ids
                attrGroup = new SearchAttrGroup(grpId, containerId, stepId);
			}
            
			String name = request.getParameter("grp_name");
			String desc = request.getParameter("grp_desc");

			attrGroup.setName(name);
			attrGroup.setDescription(desc);

            // A null result means the save worked: the opener gets grpId and the popup closes.
            // Otherwise the message is shown and the form is redrawn.
            String msg = doSave(attrGroup, doit2.equals("new"));
            if (msg == null) {
                out.println(refreshParentAndClosePopup(openerEle, grpId));
            } else {
                out.println(UtilBean.showResult(msg));
				failedSave = true;
            }
        } else if (doit.equals("cancel") || doit.equals("close")) {
             
                // Outside an edit session the group record for grpId is removed so an abandoned
                // popup leaves nothing behind. "close" comes from closePopup when the page
                // unloads, so it writes no further refresh script.
                String doit2 = request.getParameter("doit2");
                if (!doit2.equals("edit")) {
                    // a new group, delete the record created so far
                    SearchAttrGroup.delete(grpId);
                }

                if (doit.equals("cancel")) {
                    out.println(refreshParentAndClosePopup(openerEle, grpId));
                } 
        }

        if (doit.equals("edit") || doit.equals("new") || failedSave) {
			// After a failed save, doit is "save", so the mode comes from the posted doit2.
			// Otherwise doit itself ("edit" or "new") becomes the mode stored in the hidden field.
			String doit2 = failedSave ? request.getParameter("doit2") : doit;

        String grpName = failedSave ? request.getParameter("grp_name") : "";
        String grpDesc = failedSave ? request.getParameter("grp_desc") : "";
            // Only a fresh edit request loads the stored values, because doit is "save" after a
            // failed save and the posted values are kept.
            if (doit.equals("edit")) {
				IAttrGroup attrGroup = com.ibm.ccd.search.common.SearchAttrGroup.getById(grpId);

                grpName = attrGroup.getName();
            grpDesc = attrGroup.getDescription();
        }
            
            out.println("<script>");

			// systemClose stays true unless cancel() or save() clears it, so leaving the page any
			// other way refreshes the opener and posts doit='close'.
			out.println("var systemClose=true;");

			// unless closed through save or cancel, refresh the opener and submit a close request
			out.println("function closePopup() {");
			out.println("if (systemClose == true) {");
			out.println(refreshParent(openerEle, grpId));
			out.println("  document.details.doit.value='close';");
			out.println("  document.details.submit();\n}\n}\n");

			out.println("</script>");

            out.println("<body onunload='closePopup();'>");

            // add details form
            Form f = new Form("details");

            // The name field is required and limited to 33 characters. The Form's generated
            // validation script is written next, and the form's onsubmit calls check_details()
            // before submitting.
            TextInputCtrl grpNameCtrl = new TextInputCtrl("grp_name", grpName);
            grpNameCtrl.addValidator(new RequiredValidator(grpNameCtrl, ctx.getMessage(ResourceList.ELEMENT_ERROR_NO_VALUE_FOR_NAME)));
            grpNameCtrl.setMaxLength(33);
            f.addCtrl(grpNameCtrl);

            out.println("<script>\n");
            out.println(f.getJSValidationCode() + "\n");
            out.println("</script>\n");

			// The same 2000 sets both the maximum and the display length of the description field,
			// and is passed into the description label text.
			int MAX_CHARS_IN_DESCRIPTION = 2000;
            TextInputCtrl grpDescCtrl = new TextInputCtrl("grp_desc", grpDesc);
            grpDescCtrl.setMaxLength(MAX_CHARS_IN_DESCRIPTION);
			grpDescCtrl.setLength(MAX_CHARS_IN_DESCRIPTION);

            TableBean tb = new TableBean(request, subMenu, 
				ctx.getMessage(ResourceList.SEARCH_INFO_SEARCH_TEMPLATE), 2, new String[] {}, null, "width='600'");

            tb.addRow(new String[] {ctx.getMessage(ResourceList.COMMON_INFO_ACG_NAME) 
					+ " " + ctx.getImageString(8520,
					ctx.getMessage(ResourceList.CONTENT_INFO_CATEGORY_REQUIRED), 16, 16, "absmiddle", 0), 
                grpNameCtrl.toString()});

			tb.addRow(new String[] {ctx.getMessage(ResourceList.ELEMENT_INFO_DESCRIPTION, new Object[] {String.valueOf(MAX_CHARS_IN_DESCRIPTION)}), grpDescCtrl.toString() });
            // Creates the client-side AttributeGroup for grpId inside the table cell. The picker
            // script further down adds it as a listener, so this row must be written before that
            // script runs.
            String attrGroupStr = "<script>var attrGroup = new AttributeGroup(" + grpId + ");document.writeln(attrGroup);attrGroup.init();</script>";
			tb.addRow(new String[] {ctx.getMessage(ResourceList.ELEMENT_INFO_SELECTED_SPECS), attrGroupStr});

            // doit starts as 'save' and is overwritten by cancel() or closePopup(). doit2 and ele
            // come from the request and pass through escapeHtml, while the ids are ints.
            out.write("<form name='details' method='post' action='" +  Tools.getURL(subMenu) + "' onsubmit='if(check_details()){this.submit();}'>\n");

            out.write("<input type='hidden' name=doit value='save'>\n");
            out.write("<input type='hidden' name=doit2 value='" + escapeHtml(doit2) + "'>\n");
            out.write("<input type='hidden' name=grp_id value='" + grpId + "'>\n");
            out.write("<input type='hidden' name=container_id value='" + containerId + "'>\n");
            out.write("<input type='hidden' name=step_id value='" + stepId + "'>\n");
            out.write("<input type='hidden' name=ele value='" + escapeHtml(openerEle) + "'>\n");

            out.write(tb.displayTable());

            out.write("</form>\n");
    
            out.println("<table cellspacing='0' cellpadding='0' width='600' border='0'>\n");
            out.println("  <tr>\n");
    
            // create the attribute picker
            out.println("    <td>\n");

            out.println("<p>\n");

            out.println("<script>\n");
            out.println("     var locales = \"\";\n");
            out.println("    var picker = new AttributePicker();\n");
			// Ties the picker to this group by passing grpId as attr_group_id in the
			// "search_attr_group" context.
			out.println("    picker.setContext(\"search_attr_group\", [\"attr_group_id\", "+grpId+"]);\n");
            out.println("    picker.addListener(attrGroup);\n");
            out.println("    var subModule = new SubModule(SEARCH_TEMPLATE.ATTRIBUTE_PICKER_JS, picker, \"" + ctx.getImageString(8519, 22, 18, 0) + "\", true);\n");
            out.println("    document.writeln(subModule);\n");
            out.println("    picker.init();\n");
            out.println("</script>\n");
            
            out.println("    </td>\n");
            out.println("  </tr>\n");
            out.println("</table>\n");
      
            // Both buttons call functions from the closing script and return false so the browser
            // does not also submit by default.
            buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getImage(1591), "onclick='save(); return false;'", true,null));
            buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getMessage(ResourceList.SEARCH_INFO_CANCEL_SEARCH_TEMPLATE), "onclick='cancel(); return false;'", true,null));
        
            out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttonList));
            out.println(buttonList);
            out.println("</body>");
        }
        
    // save() calls the form's onsubmit, so the form is posted only when check_details() passes.
    // cancel() posts directly.
    out.println("<script>\n");
    out.println("\n");
    out.println("\n");
    out.println("function cancel()\n");
    out.println("{\n");
	out.println("systemClose=false");
    out.println("    document.details.doit.value='cancel';\n");
    out.println("    document.details.submit();\n");
    out.println("}\n");
    out.println("function save()\n");
    out.println("{\n");
	out.println("systemClose=false");
    out.println("    document.details.doit.value='save';\n");
    out.println("    document.details.onsubmit();\n");
    out.println("}\n");
    out.println("</script>\n");
    out.println("\n");
    out.println("\n");

	}

	/**
	 * Returns bare JavaScript with no script tag, so it can sit inside closePopup or inside
	 * refreshParentAndClosePopup. It acts only when an opener with submitForm exists: it sets the
	 * opener element named by openerEle to grpId and resubmits the opener. For example, an
	 * openerEle of x'y is written as x\'y.
	 */
	private static final String refreshParent(String openerEle,  int grpId) {
		String script = "if (opener && opener.submitForm) {\n";
		script += "  opener.getElement('" + escapeJs(openerEle) + "').value = " + grpId + ";\n";
		script += "  opener.submitForm();\n}\n";
		return script;
	}

	/**
	 * Wraps the opener refresh in a script block and closes the popup after it.
	 */
	private static final String refreshParentAndClosePopup(String openerEle, int grpId) {
        String script = "<script>\n";
		script += refreshParent(openerEle, grpId);
        script += "window.close();\n";
        script += "</script>\n";
		return script;
	}

	/**
	 * Returns null on success or a localized message. A transaction is opened first, and every
	 * path that does not reach commit rolls back in the finally block, including name errors and
	 * AustinException.
	 */
	private static final String doSave(SearchAttrGroup attrGroup, boolean isNewGroup) {
        String msg = null;
        boolean success = false;
        AustinContext ctx = AustinContext.getCurrentContext();
		
        try {
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

            String name = attrGroup.getName();
            if ("".equals(name)) {
                msg = ctx.getMessage(ResourceList.ELEMENT_INFO_NO_NAME_PROVIDED);
            } else if (!StringUtils.checkValidChars(name)) {
                msg = ctx.getMessage(ResourceList.ELEMENT_INFO_NAME_CANNOT_CONTAIN_CHARACTER, new Object[] {"[]{}:\\/\"'#@<>,*|"});
            } else {
                // make sure the name is unique
                int existingId = (new AttrGroupDataGatherer()).getIdByName(name);

                // The name is accepted when the lookup returns ATTR_GROUP_ID_DEFAULT_VALUE, or,
                // when editing, the group's own id. For example, renaming group 12 to a name held
                // by group 7 gives existingId 7 and the update-exists message.
                if ((isNewGroup && (existingId == Checks.ATTR_GROUP_ID_DEFAULT_VALUE))
                			|| (!isNewGroup && (existingId == attrGroup.getId()
								|| (existingId == Checks.ATTR_GROUP_ID_DEFAULT_VALUE)))) {
                    // if template name is new or (if we are editing this template and the id of existing 
                    // template is the same as this template being edited)

                    if (isNewGroup) {
                        attrGroup.insert();
                    } else {
                        attrGroup.save();
                    }
                    
                    // success is set only after commit, so an AustinException from insert, save or
                    // commit leaves it false and the finally block rolls back.
                    ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                    success = true;
                } else {
                    if (isNewGroup) {
                        msg = ctx.getMessage(ResourceList.SEARCH_INFO_CREATE_SEARCH_TEMPLATE_EXISTS);
                    } else {
                        msg = ctx.getMessage(ResourceList.SEARCH_INFO_UPDATE_SEARCH_TEMPLATE_EXISTS);
                    }
                }
            }
        } catch (AustinException e) {
            if (isNewGroup) {
                msg = ctx.getMessage(ResourceList.SEARCH_INFO_FAILED_CREATE_SEARCH_TEMPLATE);
            } else {
                msg = ctx.getMessage(ResourceList.SEARCH_INFO_FAILED_UPDATE_SEARCH_TEMPLATE);
            }
        } finally {
            if (!success) ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        }
		return msg;
	}

	// escapes a request value for use inside an HTML attribute
	private static String escapeHtml(String value) {
		// String.valueOf turns null into the text "null" instead of throwing. & is replaced first
		// so the entities added later are not escaped twice; a'b becomes a&#39;b.
		String s = String.valueOf(value);
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}

	// escapes a request value for use inside a single-quoted JavaScript string
	private static String escapeJs(String value) {
		String s = String.valueOf(value);
		return s.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
				.replace("<", "\\u003c").replace(">", "\\u003e")
				.replace("\n", "\\n").replace("\r", "\\r");
	}
}
