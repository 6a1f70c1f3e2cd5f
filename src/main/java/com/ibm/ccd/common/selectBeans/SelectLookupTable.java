package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.LookupTableBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ILookupTable;

import javax.servlet.http.HttpServletRequest;

/**
 * the select bean for a lookup table
 */
public class SelectLookupTable extends DropDownSelectBean
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "+
	"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "+
	"US Government Users Restricted Rights - "+
	"Use, duplication or disclosure restricted by "+
	"GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * constructor.
	 * pass in a lpt bean
	 */
	public SelectLookupTable(LookupTableBean lkpBean)
	{
		// The lookup table bean is wrapped in a NamedBean, and getLookupTableBean depends on bean
		// staying a NamedBean around a LookupTableBean.
		super(new NamedBean(lkpBean, "lkp", ""));
		prefix = "lookup_table";
	}

	/**
	 * convenience method to get the lookup table bean
	 */
	protected LookupTableBean getLookupTableBean()
	{
		return (LookupTableBean)((NamedBean)bean).getBean();
	}

	/**
	 * overridden method to set up the select bean for get current, based on
	 * the interface definition.
	 * @param request
	 * @return StringBuffer the html representation of this object
	 * @throws AustinException
	 */
	public StringBuffer getCurrent(HttpServletRequest request)
		throws AustinException
	{

		initialValue = getLookupTableBean().getId();
		// The field "sel_lookup_table" must match the parameter doSelect reads back.
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new  String[]{"sel_lookup_table_name", "sel_lookup_table"});
		fmEdit = null;
		fmView = null;
		fmNew = null;

		//collect the names and ids of all lookup tables
		AustinContext currentContext = AustinContext.getCurrentContext();
		ICatalog[] lkps = currentContext.getCatalogMgr().getLookupTables();
		// These arrays run in parallel, so entry i of the texts and values describes the same
		// table.
		String[] tempTxts = new String[lkps.length];
		String[] tempValues = new String[lkps.length];
		for(int i=0;i<lkps.length;i++)
		{
			tempTxts[i] = lkps[i].getName();
			tempValues[i] = ""+lkps[i].getId();
		}
		selectTxts = tempTxts;
		selectValues = tempValues;
		StringBuffer s;

		//no lookup tables: show a message instead of the drop-down
		if(selectValues==null||selectValues.length==0)
		{
			s = new StringBuffer();
			s.append("<table border=0><tr><td><td nowrap>");
			s.append(currentContext.getMessage(ResourceList.CONTENT_INFO_NO_LOOKUP_TABLES_AVAILABLE));
			s.append("</td><td width=100% ></td></td></tr></table>");
		}
		else
		{
			s = super.getCurrent(request);
		}

		return s;
	}

	/**
	 * overridden method to set up the select bean for get after, based on
	 * the interface definition.
	 * @return StringBuffer the html representation of this object
	 */
	public StringBuffer getAfter()
	{
		ILookupTable lkp = null;
		AustinContext currentContext = AustinContext.getCurrentContext();
		try
		{
			// Any AustinException is swallowed, so lkp stays null and the "none" message is shown.
			lkp = currentContext.getLkpMgr().getById(StringUtils.checkInt(getLookupTableBean().getId(), -1), Const.MAX_VERSION);
		}
		catch(AustinException e)
		{
			;//nada
		}
		StringBuffer s;
		if(lkp!=null)
		{
			s = new StringBuffer("<table><tr><td>");
			s.append(currentContext.getMessage(ResourceList.CONTENT_INFO_SELECTED_LOOKUP_TABLE));
			s.append(": <b>");
			// The table name is escaped because it is placed inside HTML.
			s.append(escapeHtml(lkp.getName()));
			s.append("</b>."+"</td></tr></table>\n");
		}
		else
		{
			s = new StringBuffer("<table><tr><td>");
			s.append(currentContext.getMessage(ResourceList.CONTENT_INFO_SELECTED_LOOKUP_TABLE));
			s.append(": <b>");
			s.append(currentContext.getMessage(ResourceList.CONTENT_INFO_NONE));
			s.append("</b>."+"</td></tr></table>\n");
		}
		return s;
	}

	/**
	 * overridden method to set up the select bean for do select, based on
	 * the interface definition.
	 * @param request
	 * @throws AustinException
	 */
	public void doSelect(HttpServletRequest request)
		throws AustinException
	{
		setRequest(request);

		String lkpId = StringUtils.checkString(request.getParameter("sel_lookup_table"), "");

		// The parameter name matches the drop-down field set up in getCurrent.
		try
		{
			getLookupTableBean().setId(Integer.parseInt(lkpId));
		}
		catch(NumberFormatException e)
		{
			;//missing or non-numeric id: keep the current selection
		}

	}

	/**
	 * encodes the given text for display inside html
	 * @param text
	 * @return String the encoded text
	 */
	private static String escapeHtml(String text)
	{
		// Null input returns null; otherwise the five HTML-special characters are replaced by
		// entities.
		if(text==null)
		{
			return null;
		}
		StringBuffer sb = new StringBuffer(text.length());
		for(int i=0;i<text.length();i++)
		{
			char c = text.charAt(i);
			switch(c)
			{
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

}
