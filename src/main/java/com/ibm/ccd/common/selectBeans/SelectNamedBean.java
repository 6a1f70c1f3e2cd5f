/*
 * Builds the HTML fragments and alt-text labels a selection widget shows around a named bean,
 * labelling it with the display name when one is given and otherwise with the bean's type. The alt
 * getters fill their fields lazily from the message methods and keep the result, so a value set
 * through a setter is kept unless it is null or empty. getBefore and getAfter wrap a message in a
 * one-cell table, and subclasses supply the current-selection markup through getCurrent.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import javax.servlet.http.HttpServletRequest;

/**
 * generic bean selection select_object_bean
 */
public abstract class SelectNamedBean extends ISelectBeanAdapter {
	public static final String copyright =
		"Licensed Material - Property of Example Corp "
			+ ", 5724-I68. "
			+ "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectNamedBean.java#1 $";
	private static final String cvsTagName = "$Name$";

	/**
	 * Must be non-null before getBefore or getAfter are called, since both read its type; the alt
	 * getters return "" instead when it is null.
	 */
	INamed bean = null;
	/**
	 * Skip has no default: it stays null until setAltSkip is called.
	 */
	private String m_altSelect = null, m_altEdit = null, m_altNew = null, m_altView = null, m_altSkip = null;
	/**
	 * Null when the one-argument constructor is used, so the bean's type becomes the label.
	 */
	private String dispname = null;
	
	public SelectNamedBean(INamed bean) {
		this.bean = bean;
		setAustinContext();
	}
	
	public SelectNamedBean(INamed bean, String dispname) {
		this.bean = bean;
		setAustinContext();
		this.dispname = dispname;
	}
	
	public abstract StringBuffer getCurrent(HttpServletRequest request)
												throws AustinException;

	public String getAltEdit()
	{
		if (null == m_altEdit || m_altEdit.equals(""))
		{
			// With no display name and a bean of type "catalog", this stores
			// getAltEditMsg("catalog"); once non-empty it is kept even if the bean changes later.
			m_altEdit = (bean != null ? getAltEditMsg(dispname!=null ? dispname : bean.getType()) : "");
		}
		return m_altEdit;
	}

	public String getAltNew()
	{
		if (null == m_altNew || m_altNew.equals(""))
		{
			m_altNew = (bean != null ? getAltNewMsg(dispname !=null ? dispname : bean.getType()) : "");
		}
		return m_altNew;
	}

	public String getAltSelect()
	{
		if (null == m_altSelect || m_altSelect.equals(""))
		{
			m_altSelect = (bean != null ? getAltSelectMsg(dispname!=null ? dispname : bean.getType()) : "");
		}
		return m_altSelect;
	}

	public String getAltSkip()
	{
		return m_altSkip;
	}

	public String getAltView()
	{
		if (null == m_altView || m_altView.equals(""))
		{
			m_altView = (bean != null ? getAltViewMsg(dispname!=null ? dispname : bean.getType()) : "");
		}
		return m_altView;
	}


	/**
	 * @see ISelectBean#getBefore()
	 */
	public StringBuffer getBefore() {
		String beanDesc = dispname != null ? dispname : this.bean.getType();
		return new StringBuffer(
			"<table border=0><tr><td>" + getBeforeMsg(beanDesc) + "</td></tr></table>\n");
	}

	/**
	 * @see ISelectBean#getAfter()
	 */
	public StringBuffer getAfter() {
		return getAfter( true );
	}

	/**
	 * False passes a null name to getAfterMsg; true uses the escaped bean name, or the
	 * all-hierarchies message when the name is null or empty.
	 */
	public StringBuffer getAfter(boolean validBean) {
		String beanDesc = dispname != null ? dispname : this.bean.getType();
		
		if (validBean) {
			if (bean.getName() != null && !bean.getName().equals(""))
				return new StringBuffer(
					"<table><tr><td>" + getAfterMsg(beanDesc, StringUtils.escapeForHTML(bean.getName()))	+ "</td></tr></table>\n");
			else {
				return new StringBuffer(
					"<table><tr><td>" + getAfterMsg(beanDesc, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ALL_HIERARCHIES))	+ "</td></tr></table>\n");
				}
		}
		else
			return new StringBuffer(
					"<table><tr><td>" + getAfterMsg(beanDesc, null)	+ "</td></tr></table>\n");
	}

	/**
	 * @param theBean
	 */
	public void setBean(INamed theBean) {
		// Cached alt labels are not cleared here, so they still describe the previous bean.
		this.bean = theBean;
	}

	public void setAltSelect(String sAltSelect)
	{
		// Passing null or "" makes the matching getter rebuild the default on its next call.
		m_altSelect = sAltSelect;
	}

	public void setAltEdit(String sAltEdit)
	{
		m_altEdit = sAltEdit;
	}

	public void setAltNew(String sAltNew)
	{
		m_altNew = sAltNew;
	}

	public void setAltView(String sAltView)
	{
		m_altView = sAltView;
	}

	public void setAltSkip(String sAltSkip)
	{
		m_altSkip = sAltSkip;
	}

}
