/*
 * Holds one record linking a company, container and entry to a spec id and a filter container id,
 * along with a version id and a next version id, as a mutable bean. Every field is a plain int
 * stored as given by the constructor or setters, with no range or consistency check, so callers
 * decide which values are meaningful. toString prints every field in a fixed block, and clone
 * returns a field-by-field copy that is fully independent because no field refers to another
 * object.
 */
package com.ibm.ccd.common.gendb;

public class GenCntEsmEntrySpecMap implements Cloneable
{
	/**
	 * Each id defaults to -1, and the no-argument constructor leaves that value in place until a
	 * setter runs.
	 */
	protected int m_companyId = -1;
	protected int m_containerId = -1;
	protected int m_entryId = -1;
	protected int m_specId = -1;
	protected int m_filterContainerId = -1;
	protected int m_versionId = -1;
	protected int m_nextVersionId = -1;

	public GenCntEsmEntrySpecMap()
	{
	}

	public GenCntEsmEntrySpecMap(
		final int companyId,
		final int containerId,
		final int entryId,
		final int specId,
		final int filterContainerId,
		final int versionId,
		final int nextVersionId)
	{
		m_companyId = companyId;
		m_containerId = containerId;
		m_entryId = entryId;
		m_specId = specId;
		m_filterContainerId = filterContainerId;
		m_versionId = versionId;
		m_nextVersionId = nextVersionId;
	}

	public int getCompanyId()
	{
		return m_companyId;
	}

	public void setCompanyId(final int companyId)
	{
		m_companyId = companyId;
	}

	public int getContainerId()
	{
		return m_containerId;
	}

	public void setContainerId(final int containerId)
	{
		m_containerId = containerId;
	}

	public int getEntryId()
	{
		return m_entryId;
	}

	public void setEntryId(final int entryId)
	{
		m_entryId = entryId;
	}

	public int getSpecId()
	{
		return m_specId;
	}

	public void setSpecId(final int specId)
	{
		m_specId = specId;
	}

	public int getFilterContainerId()
	{
		return m_filterContainerId;
	}

	public void setFilterContainerId(final int filterContainerId)
	{
		m_filterContainerId = filterContainerId;
	}

	public int getVersionId()
	{
		return m_versionId;
	}

	public void setVersionId(final int versionId)
	{
		m_versionId = versionId;
	}

	public int getNextVersionId()
	{
		return m_nextVersionId;
	}

	public void setNextVersionId(final int nextVersionId)
	{
		m_nextVersionId = nextVersionId;
	}

	public String toString()
	{
		return
			"<== object 'GenCntEsmEntrySpecMap'\n" +
			"    m_companyId = '" + m_companyId + "'\n" +
			"    m_containerId = '" + m_containerId + "'\n" +
			"    m_entryId = '" + m_entryId + "'\n" +
			"    m_specId = '" + m_specId + "'\n" +
			"    m_filterContainerId = '" + m_filterContainerId + "'\n" +
			"    m_versionId = '" + m_versionId + "'\n" +
			"    m_nextVersionId = '" + m_nextVersionId + "'\n" +
			"==>\n";
	}

	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}

	/**
	 * A single zero-length array shared by all callers; it has no elements, so there is nothing in
	 * it to change.
	 */
	public static final GenCntEsmEntrySpecMap[] EMPTY_ARRAY = new GenCntEsmEntrySpecMap[0];
}
