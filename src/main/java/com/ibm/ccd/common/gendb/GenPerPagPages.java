/*
 * Holds one page record keyed by company, user and page ids plus a page name, as a value object
 * that can be built empty, built from all four values or filled through setters, and copied field
 * by field with clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenPerPagPages implements Cloneable {

	protected int m_companyId;
	protected int m_userId;
	protected int m_pageId;
	protected String m_pageName;

	/**
	 * Marks every id as unset with -1 and the name with an empty string.
	 */
	public GenPerPagPages() {
		m_companyId = -1;
		m_userId = -1;
		m_pageId = -1;
		m_pageName = "";
	}

	public GenPerPagPages(int companyId, int userId, int pageId, String pageName) {
		m_companyId = -1;
		m_userId = -1;
		m_pageId = -1;
		m_pageName = "";
		m_companyId = companyId;
		m_userId = userId;
		m_pageId = pageId;
		// A null name becomes empty before the length check, so m_pageName starts out non-null
		// here.
		if( pageName == null )
			pageName = "";
		pageName = StringUtils.checkStringLength(pageName, 100);
		m_pageName = pageName;
	}

	public int getCompanyId() {
		return m_companyId;
	}

	public void setCompanyId(int companyId) {
		m_companyId = companyId;
	}

	public int getUserId() {
		return m_userId;
	}

	public void setUserId(int userId) {
		m_userId = userId;
	}

	public int getPageId() {
		return m_pageId;
	}

	public void setPageId(int pageId) {
		m_pageId = pageId;
	}

	public String getPageName() {
		return m_pageName;
	}

	public void setPageName(String pageName) {
		// Unlike the constructor, no null replacement happens first, so a null name goes to
		// checkStringLength as is.
		pageName = StringUtils.checkStringLength(pageName, 100);
		m_pageName = pageName;
	}

	public String toString() {
		StringBuilder bld = new StringBuilder();
		bld.append("<== object 'GenPerPagPages'\n");
		bld.append("    m_companyId = '").append(m_companyId).append("'\n");
		bld.append("    m_userId = '").append(m_userId).append("'\n");
		bld.append("    m_pageId = '").append(m_pageId).append("'\n");
		bld.append("    m_pageName = '").append(m_pageName).append("'\n");
		bld.append("==>\n");
		return bld.toString();
	}

	public Object clone()
		throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * Shared zero-length array for callers that need an empty array of these records.
	 */
	public static final GenPerPagPages EMPTY_ARRAY[] = new GenPerPagPages[0];

}
