package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.content.controls.AttrCtrl;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import java.util.HashMap;

public class EntryNodeWidget extends AbstractWidget
{
   public static final IWidget.IWidgetName WIDGET_LINK;

   protected HashMap m_hmCtrlWidgets;             /* key is entryNode, value is its control widget */
   protected HashMap m_hmCtrlPropEntryNodes;      /* key is control property path, value is entryNode */
   protected HashMap m_hmCtrls;                   /* key is entry node tab key, value is AttrCtrl */

   protected EntryNode m_pkEntryNodeNoMenu;       /* Entrynode that is to be excluded from rendering attribute menu */

   protected WorkEntryHolder m_wWorkEntryHolder;

   protected IContainer m_container;
	
	
   protected void renderHelpLinkTD(java.io.Writer out, EntryNode entryNode)
   throws Exception
   {
      INode iNode = entryNode.getNode();

      if (!alwaysShowHelpText() && iNode.getHelpURL() != null)
      {
         out.write("<td align=right>");

         out.write(getHelpLink(entryNode));
         out.write("&nbsp;");

         out.write("</td>");
      }
   }

   protected void renderAttributeMenu(java.io.Writer out, EntryNode entryNode) throws Exception
   {
      INode iNode           = entryNode.getNode();
      boolean bGroupingNode = iNode.isGrouping();
      boolean bIsCategory   = (entryNode.getEntry() instanceof ICategory);

      int iCondSetEditSID  = -1;
      int iCondSetEditCsid = -1;

		boolean bModelValue  = false;
		// substring(1) drops the first character of the top widget path, so the path must not be
		// empty.
		String  sTopFrameId  = getTopWidget().getWidgetPath().substring(1);	
		String  sExitWidget  = "bCloseOnExit";
		String  sHelpText    = "";
		String  sSpellFrame  = StringUtils.concatPath(StringUtils.concatPath(getWidgetPath(),
														"ctrl_" + buildUID(entryNode)),
														"value") + "";
		// Appending "" turns a null help URL into the text "null" instead of a null reference.
		String  sHelpURL     = iNode.getHelpURL() + "";
		boolean bIP          = false;
		boolean bIE          = false;
		boolean bRI          = false;
		boolean bHelpLink    = false;
		boolean bSpellCheck  = false;

      // Grouping nodes get neither flag; category entries get only bIE.
      if (!bGroupingNode)
      {
         if (!bIsCategory)
         {
            bIP = true;
         }

         bIE = true;
      }

      // With help text always shown the help link moves into the menu; renderHelpLinkTD renders it
      // separately only in the opposite case.
      if (alwaysShowHelpText() && iNode.getHelpURL() != null)
      {
         bHelpLink = true;
      }
		
      // Spell check is offered only for editable string attributes, matching renderSpellCheckTD.
      if (iNode.getBasicType() == BasicTypeEnum.STRING_ENUM && !isReadOnly(entryNode))
      {
         bSpellCheck = true;
      }

      /* Attribute options icon */
      if (!bGroupingNode && entryNode != m_pkEntryNodeNoMenu)
      {
         out.write("<img name=\"attr_opts\" src=\"/images/rendering/attr_level_menus.gif\" class=\"attropts\"");

			int iRenderAttrOptions = ToggleAttributeOptionsWidget.getState(
				AustinContext.getCurrentContext().getSecurityContext().getUserId());

			// -1 means no explicit toggle state, so fall back to the user setting
			boolean bIsVisible;
			// A stored toggle state of 0 hides the icon and any other value other than -1 shows
			// it.
			if (iRenderAttrOptions == -1)
			{
				bIsVisible = isRenderAttrOptionsEnabled();
			}
			else
			{
				bIsVisible = (iRenderAttrOptions != 0);
			}

         out.write(" style=\"visibility:" + (bIsVisible ? "visible" : "hidden") + "\"");
         // The argument order here must match the parameter order of AttrOptions.showMenu on the
         // client; string arguments are quoted and escaped for JavaScript, and the locale string
         // is quoted without escaping.
         out.write(" tabindex=0 onkeydown=\"keyboardClick(this)\" onclick=\"AttrOptions.showMenu(" +
				 entryNode.getModelNodeId()  + ", " +
				 entryNode.getEntry().getContainerId() + ", " +
				 entryNode.getEntry().getId()  + ", " +
				 entryNode.getEntry().getVersionId() + ", " +
				 iCondSetEditSID + ", " +
				 iCondSetEditCsid + ", " +
				 bIsCategory + ", " +
				 bModelValue + ", " +
				 "'" + StringUtils.escapeForJS(sTopFrameId)  + "', " +
				 "'" + StringUtils.escapeForJS(sExitWidget)  + "', " +
				 "'" + StringUtils.escapeForJS(sHelpText)    + "', " +
				 "'" + StringUtils.escapeForJS(sSpellFrame)  + "', " +
				 "'" + entryNode.getNode().getLocale().toString()  + "', " +
				 "'" + StringUtils.escapeForJS(sHelpURL) + "', " +
				 bIP + ", " +
				 bIE + ", " +
				 bRI + ", " +
				 bHelpLink + ", " +
				 bSpellCheck + ", " +
				 "false);");
			out.write("\">");

      }
   }
	
	/**
	 * This will check if the Render Attr Options Buttons feature is enabled.
	 * If the user setting "SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS_ENUM" is not set,
	 * the feature is treated as enabled.
	 * @return true if the feature is enabled, else false
	 * @throws AustinException
	 */
	private boolean isRenderAttrOptionsEnabled() throws AustinException
	{
		String userSetting = AustinContext.getCurrentContext().getSecurityContext()
			.getUserSettingValue(UserSettingEnum.SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS_ENUM.db,
			"DEFAULT_INSTANCE");

		// An unset user setting is treated as "true", so the options icon is shown by default; any
		// value other than "true" hides it.
		userSetting = StringUtils.checkString(userSetting, "true");

		return "true".equals(userSetting);
	}
	
   protected void renderSpellCheckTD(java.io.Writer out, EntryNode entryNode)
   throws Exception
   {
      INode iNode = entryNode.getNode();
      if (iNode.getBasicType() == BasicTypeEnum.STRING_ENUM && !isReadOnly(entryNode))
      {
         out.write("<td align=right>");

         out.write(getSpellCheckBtn(entryNode));
         out.write("&nbsp;");

         out.write("</td>");
      }
   }

   protected void renderLabelButtons(java.io.Writer out, EntryNode entryNode,
                                     EntryNode parentEntryNode, int cSiblingEntryNodes)
   throws Exception
   {
      INode iNode = entryNode.getNode();
      boolean bGroupingNode = iNode.isGrouping();

      if (!bGroupingNode)
      {
         // Add and delete buttons are only rendered for attributes allowing more than one
         // occurrence.
         if (iNode.getMaxOccurrence() > 1)
         {
            out.write("<div class='adddeldiv'>");
            out.write("&nbsp;");

            renderMultiValueAdd(out, entryNode, parentEntryNode,
                                cSiblingEntryNodes);

            out.write("&nbsp;");

            renderMultiValueDel(out, entryNode, entryNode,
                                cSiblingEntryNodes);

            out.write("&nbsp;");

            out.write("</div>");
         }

         out.write("<div class='attrmenudiv'>");
         renderAttributeMenu(out, entryNode);

         out.write("</div>");
      }
   }

   protected LinkWidget getLinkWidget(EntryNode entryNode, String sJSOnchange) throws Exception
   {
      // Link widgets are cached per entry node; the onchange handler passed on later calls is
      // ignored once a widget exists.
      LinkWidget widget = (LinkWidget)m_hmCtrlWidgets.get(entryNode);
      if (widget == null)
      {
         widget = (LinkWidget)buildWidget(new IWidget.WidgetName(WIDGET_LINK, buildUID(entryNode)));
         widget.setProperty(LinkWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder);
         widget.setProperty(LinkWidget.PROPERTY_ENTRY_NODE, entryNode);
         widget.setProperty(LinkWidget.PROPERTY_ONCHANGE, sJSOnchange);

         // A currency symbol is only set when the node carries the currency facet, and is
         // localised to the current user's locale.
         if(entryNode.getNode().getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db)!=null){
                String currencySymbol = CurrencyHelper.getCurrencyShortDesc(entryNode.getNode().getCurrencySymbol(),AustinContext.getCurrentContext().getLocaleContext().getLocale());
                widget.setCurrencySymbol(currencySymbol);
	     }
         m_hmCtrlWidgets.put(entryNode, widget);
      }

      return widget;
   }

   protected AttrCtrl getAttrCtrl(EntryNode entryNode, String sJSOnchange) throws AustinException
   {
      // Controls are cached by the entry node tab key rather than by the node itself, so different
      // entry nodes with the same tab key reuse one AttrCtrl.
      Object key = getEntryNodeTabKey(entryNode);
      AttrCtrl ctrl = (AttrCtrl)m_hmCtrls.get(key);
      if (ctrl == null)
      {
         INode iNode = entryNode.getNode();

         String sId = "ctrl_" + buildUID(entryNode);

         ctrl = this.buildAttrCtrl(entryNode);

         ctrl.setProperty("inMain", Boolean.TRUE);
         ctrl.setProperty("uniqueId", StringUtils.concatPath(getWidgetPath(), sId));
         ctrl.setProperty("onchange", sJSOnchange);
         ctrl.setProperty("onkeypress", sJSOnchange);
         ctrl.setProperty("onpaste", sJSOnchange);
         ctrl.setProperty("onfocus", "g_rend.m_sActiveElementName = '" + ctrl.getProperty(
            "uniqueId") + "/text';");
         ctrl.setProperty("helptext", iNode.getHelpURL());

         // The four property paths under this control's id all resolve back to the same entry
         // node, so a posted change to text, value, selectedValue or checked can be traced to its
         // node.
         m_hmCtrlPropEntryNodes.put(StringUtils.concatPath(sId, "text"), entryNode);
         m_hmCtrlPropEntryNodes.put(StringUtils.concatPath(sId, "value"), entryNode);
         m_hmCtrlPropEntryNodes.put(StringUtils.concatPath(sId, "selectedValue"), entryNode);
         m_hmCtrlPropEntryNodes.put(StringUtils.concatPath(sId, "checked"), entryNode);

         m_hmCtrls.put(key, ctrl);
      }

      // Set and bound on every call, not only on creation, because a cached control is shared per
      // tab key and must be rebound to the entry node currently being rendered.
      ctrl.setProperty("inMain", Boolean.TRUE);
      ctrl.bind(entryNode);

      return ctrl;
   }

   protected AttrCtrl buildAttrCtrl(EntryNode entryNode) throws AustinException
   {
      INode iNode = entryNode.getNode();
      // A placeholder form and empty name are used; the control is built in edit view for the
      // node's basic type.
      return new AttrCtrl(new Form("dummy"), "", iNode, false,HTMLWidget.EDIT_VIEW, iNode.getBasicType(), m_container,false);
   }
}
