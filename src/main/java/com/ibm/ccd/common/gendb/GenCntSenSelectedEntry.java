/*
 * Holds one selected-entry record of six fields: company, selection, source container, selected
 * container, entry id and a short text value. Values come in through the full constructor or the
 * setters, and leave through the getters, toString or clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCntSenSelectedEntry implements Cloneable
{
	/**
	 * Shared zero-length array that callers can return instead of allocating a new empty one.
	 */
	public static final GenCntSenSelectedEntry[] EMPTY_ARRAY = new GenCntSenSelectedEntry[0];
	/**
	 * Every id field starts at -1, so an object built with the no-argument constructor holds -1 in
	 * each id until a setter runs.
	 */
	protected	int	m_companyId =  -1;
	protected	int	m_selectionId =  -1;
	protected	int	m_srcContainerId =  -1;
	protected	int	m_selectedContainerId =  -1;
	protected	int	m_entryId =  -1;
	/**
	 * Starts as an empty string, not null.
	 */
	protected	String	 m_getChildren = "";

	public GenCntSenSelectedEntry() { }

	public GenCntSenSelectedEntry(
		int CompanyId,
		int SelectionId,
		int SrcContainerId,
		int SelectedContainerId,
		int EntryId,
		String GetChildren)
	{
		this.m_companyId = CompanyId;
		this.m_selectionId = SelectionId;
		this.m_srcContainerId = SrcContainerId;
		this.m_selectedContainerId = SelectedContainerId;
		this.m_entryId = EntryId;
		// Null becomes "" first, and then the value goes through StringUtils.checkStringLength
		// with a limit of 80.
		this.m_getChildren = StringUtils.checkStringLength( (GetChildren == null) ? "" : GetChildren, 80 );
	}

	public int getCompanyId() { return m_companyId; }
	public void setCompanyId(int CompanyId) { m_companyId = CompanyId; }

	public int getSelectionId() { return m_selectionId; }
	public void setSelectionId(int SelectionId) { m_selectionId = SelectionId; }

	public int getSrcContainerId() { return m_srcContainerId; }
	public void setSrcContainerId(int SrcContainerId) { m_srcContainerId = SrcContainerId; }

	public int getSelectedContainerId() { return m_selectedContainerId; }
	public void setSelectedContainerId(int SelectedContainerId) { m_selectedContainerId = SelectedContainerId; }

	public int getEntryId() { return m_entryId; }
	public void setEntryId(int EntryId) { m_entryId = EntryId; }

	public String getGetChildren() { return m_getChildren; }
	/**
	 * Unlike the constructor, this passes null to checkStringLength as it is.
	 */
	public void setGetChildren(String GetChildren) { m_getChildren =StringUtils.checkStringLength( GetChildren, 80 ); }

	public String toString()
	{
		return "<== object 'GenCntSenSelectedEntry'\n"
			+ "    m_companyId = '" + m_companyId + "'\n"
			+ "    m_selectionId = '" + m_selectionId + "'\n"
			+ "    m_srcContainerId = '" + m_srcContainerId + "'\n"
			+ "    m_selectedContainerId = '" + m_selectedContainerId + "'\n"
			+ "    m_entryId = '" + m_entryId + "'\n"
			+ "    m_getChildren = '" + m_getChildren + "'\n"
			+ "==>\n";
	}

	/**
	 * Cloneable lets Object.clone copy each field, so the copy shares the same String reference.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}

}
