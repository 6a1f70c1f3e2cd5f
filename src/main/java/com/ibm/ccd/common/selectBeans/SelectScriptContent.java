/*
 * Shows a script's text in an HTML editor form and writes the edited text back into the script
 * bean. getCurrent picks a catalog and an editor type from the script type and the session's
 * container type and catalog. It builds the editor through DynamicRuleTable and wraps it in a form
 * whose hidden fields carry the select-bean string, the sequence number and the back links.
 * doSelect reads the submitted text area back into the bean. getBefore and getAfter give the
 * surrounding messages, and isEditable decides both read-only mode and which closing message is
 * shown.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.ContainerTypeBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.generate.GenLocale;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.view.DynamicRuleTable;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.ISpec;

import javax.servlet.http.HttpServletRequest;

/**
 * SelectScriptContent displays the content of a script in a script editor
 */
public class SelectScriptContent extends ISelectBeanAdapter 
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectScriptContent.java#1 $";
	private static final String cvsTagName = "$Name:  $";
	private ScriptBean bean;
	private HttpServletRequest _request;
	/**
	 * Message map fetched once in the constructor from the current context; no method here reads
	 * it.
	 */
	MessageBundle.Map buttonText	= null;
	/**
	 * Caller-side switch that can only narrow editability; isEditable also requires the script
	 * permission and the bean's own flag.
	 */
	private boolean m_Editable		= true;
	
	/**
	 * ScriptContent.
	 */
	public SelectScriptContent(ScriptBean script, HttpServletRequest request)
	{
		// Defaults to editable, so the permission and the bean's state alone decide read-only
		// mode.
		this(script, request, true);
	}
	
	/**
	 * ScriptContent.
	 */
	/* ACP_IGNORE */
	public SelectScriptContent(ScriptBean script, HttpServletRequest request, boolean editable)
	/* ACP_IGNORE */
	{
		super();
		// Sets the prefix that the adapter base class uses for this bean.
		this.prefix = "script_content";
		this.bean = script;
		this._request = request;
		m_Editable = editable;
		
		AustinContext c = AustinContext.getCurrentContext();
		this.buttonText = c.getMap(2140);
	}
	
	/**
	 * getCurrent.
	 */
	/* ACP_IGNORE */
	public StringBuffer getCurrent(HttpServletRequest request)
	   throws AustinException
	/* ACP_IGNORE */    
	{
		// Reads from the request given to the constructor, not the request argument of this
		// method.
		int type = bean.getScriptType();
		ISpec spec = null;
		// A null or empty spec id leaves spec null. Any other value must parse as an int, or
		// parseInt throws NumberFormatException.
		if ((bean.getSpecId() != null) && (!"".equals(bean.getSpecId())))
		{
			int sc = Integer.parseInt(bean.getSpecId());
			spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(sc);
		}
		ICatalog ctg = null;
		DynamicRuleTypeEnum editor_type = null;
		
		//
		// Scripts that are hierarchy dependent
		//
		switch (type)
		{
		case 3:
		case 6:
			ctg = this.getCatalogForCatalogScript();
			editor_type = DynamicRuleTypeEnum.CATALOG_SCRIPT_ENUM;
			break;
		case 5:
		case 7:
		case 8:
		{
			ContainerTypeBean containerTypeBean = SessionBeanBasket.getContainerTypeBean();
			int container_type_num = containerTypeBean.getBean().num;
			if (container_type_num == ContainerTypeEnum.CATALOG)
			{
				editor_type = DynamicRuleTypeEnum.CATALOG_SCRIPT_ENUM;
				ctg = this.getCatalogForCatalogScript();
			}
			else
			{
				editor_type = DynamicRuleTypeEnum.SCRIPTLET_ENUM;
				ctg = null;
			}
			break;
		}
		case 23:
			ctg = this.getCatalogForCatalogScript();
			editor_type = DynamicRuleTypeEnum.AGGREGATE_UPDATE_SCRIPT_ENUM;
			break;
		default:
			if ((type == 1)
					|| (type == 2)
					|| (type == 12)
					|| (type == 13)
					|| (type == 0))
			{
				editor_type = DynamicRuleTypeEnum.SCRIPTLET_ENUM;
				ctg = this.getCatalogForCatalogScript();
			}
			else
			{
				editor_type = DynamicRuleTypeEnum.SCRIPTLET_ENUM;
				ctg = null;
			}
			break;
		}
		
		Form f = new Form("editor");
		boolean view_only = ! this.isEditable();

		// "textAreaName" is the field name that doSelect later reads, so both places must use the
		// same name. view_only makes the editor read-only when isEditable is false.
		StringBuffer buf = DynamicRuleTable.getHTML(f, this._request, 
				"textAreaName",
				15,
				ctg, "#s", spec, "#s", editor_type, 
				this.bean.getContent(),
				null,
				view_only, null);
		
		StringBuffer newBuf = new StringBuffer("<table width=\"100%\" border=0 cellspacing=0 cellpadding=0><tr><form name=editor method=post action='"+
				Tools.getURL(197)+
				"' onsubmit='return true;'><td>" + buf);
		newBuf.append("<input type=hidden name=\"doit\" value=\"" + this.getSelectBeanString() + "\">\n");
    newBuf.append("<input type=hidden name=\"sequence\" value=\"" + this.nextSequence + "\">\n");
		newBuf.append(this.currentBackLinks.getIntoForm() + "\n"); 
		newBuf.append("</td></form></tr><tr><td align=left>");
		// When the request's doit parameter equals "sel_script_content", a red syntax-error
		// message is added below the editor.
		if ("sel_script_content".equals(this._request.getParameter("doit")))
		{
			AustinContext c = AustinContext.getCurrentContext();
			String errMsg = c.getMessage(ResourceList.COMMON_ERROR_SYNTAX_ERROR_FOUND_IN_SCRIPT);
			newBuf.append("<font color=red>" + errMsg + "</font><br>");
		}
		newBuf.append("</td></tr><tr><td align=left>");
		newBuf.append("</td></tr></table>");
		return newBuf;
	}
	
	/**
	 * getCatalogForCatalogScript
	 */
	private ICatalog getCatalogForCatalogScript()
	   throws AustinException
	{
		ICatalog ctg = null;
		CatalogBean catalogBean = SessionBeanBasket.getCtg();
		int catalogID = catalogBean.getBeanId();
		// Catalog ids -1 and -2 skip the lookup, so the method returns null and the editor gets no
		// catalog.
		if( (catalogID != -1) && (catalogID != -2) )
		{
			ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(catalogID);
		}
		
		return ctg;
	}
	
	/**
	 * doSelect.
	 */
	public void doSelect(HttpServletRequest request)
	   throws AustinException
	{
		// Replaces the bean's content with the submitted editor text. If the field is absent,
		// getParameter gives null and that null is stored.
		this.bean.setContent(request.getParameter("textAreaName"));
	}
	
	/**
	 * getBefore.
	 */
	/* ACP_IGNORE */
	public StringBuffer getBefore()
	/* ACP_IGNORE */
	{
		StringBuffer sb = new StringBuffer("<table> <tr>\n");
		sb.append("<td>"+this.getCreateMsg(this.bean.getType())+"</td>\n");
		sb.append("</tr></table>\n");
		return sb;
	}
	
	/**
	 * getCreateMsg.
	 */
	public String getCreateMsg(String beanType)
	{
		// Any failure while resolving the key or loading the message is caught, and the text then
		// names the key instead of throwing.
		String key = GenLocale.getSelBeanCreateEditScriptMsg(beanType);
		String msg = "";
		try 
		{
			int msgId = ResourceList.getId(key);
			AustinContext c = AustinContext.getCurrentContext();
			msg = c.getMessage(msgId);
		}
		catch (Exception e)
		{	
			msg = "No message for before: " + key;
		}
		return msg;
	}
	
	/**
	 * getAfter.
	 */
	/* ACP_IGNORE */
	public StringBuffer getAfter()
	/* ACP_IGNORE */	
	{
		String msgText;
		AustinContext c = AustinContext.getCurrentContext();
		// The closing message follows the same editability test that sets read-only mode in
		// getCurrent.
		if (this.isEditable())
		{
			msgText = c.getMessage(ResourceList.COMMON_INFO_EDIT_SCRIPT_DONE);
		}
		else
		{
			msgText = c.getMessage(ResourceList.COMMON_INFO_VIEW_SCRIPT_DONE);
		}
		
		return new StringBuffer(msgText);	
	}
	
	/**
	 * isEditable.
	 */
	public boolean isEditable()
	{
		boolean ret = AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.Script__create_modify_scripts);
		// All three must hold: the user has the create/modify scripts permission, the bean allows
		// editing, and the constructor flag is true.
		return ret && this.bean.isEditable() && this.m_Editable;
	}
}
