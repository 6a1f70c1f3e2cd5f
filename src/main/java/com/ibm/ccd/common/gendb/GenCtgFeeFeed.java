/*
 * Holds one feed record as a flat set of int identifiers and length-limited strings, with no
 * behavior beyond storing and returning them. Both constructors first set every int field to -1
 * and every string field to an empty string. The full constructor then turns null string arguments
 * into empty strings and passes each string through StringUtils.checkStringLength with a per-field
 * limit. Setters apply the same limits without the null substitution, toString prints every field
 * for diagnostics, and clone returns a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgFeeFeed implements Cloneable
{
	/**
	 * Shared zero-length array that callers can return instead of allocating a new empty array;
	 * having no elements, it has nothing to change.
	 */
	public static final GenCtgFeeFeed[] EMPTY_ARRAY = new GenCtgFeeFeed[] {};

	/** Fields */
	protected int m_companyId;
	/**
	 * Every int field is -1 after the no-argument constructor, so -1 marks an identifier that has
	 * not been assigned.
	 */
	protected int m_feedId;
	protected String m_name;
	protected String m_feedType;
	protected String m_feedSemantics;
	protected int m_dataSourceId;
	protected int m_fileSpecId;
	protected String m_scriptPath;
	protected int m_ctgId;
	protected int m_specMapId;
	protected int m_ctrId;
	protected String m_docStorePath;
	protected int m_fetchJobId;
	protected int m_loadJobId;
	protected int m_requestId;
	protected String m_charsetName;
	protected String m_extraAttribs;
	protected int m_objectGroupId;

	/** Constructors */
	public GenCtgFeeFeed()
	{
		super();

		// Every int starts at -1 and every string at an empty string, so a freshly built object
		// has no null string fields.
		m_companyId = -1;
		m_feedId = -1;
		m_name = "";
		m_feedType = "";
		m_feedSemantics = "";
		m_dataSourceId = -1;
		m_fileSpecId = -1;
		m_scriptPath = "";
		m_ctgId = -1;
		m_specMapId = -1;
		m_ctrId = -1;
		m_docStorePath = "";
		m_fetchJobId = -1;
		m_loadJobId = -1;
		m_requestId = -1;
		m_charsetName = "";
		m_extraAttribs = "";
		m_objectGroupId = -1;

	}

	/**
	 * Int arguments are stored exactly as given, with no range check, so negative values other
	 * than -1 are kept too.
	 */
	public GenCtgFeeFeed(final int companyId, final int feedId, String name, String feedType, String feedSemantics, final int dataSourceId, final int fileSpecId, String scriptPath,
			final int ctgId, final int specMapId, final int ctrId, String docStorePath, final int fetchJobId, final int loadJobId, final int requestId, String charsetName, String extraAttribs,
			final int objectGroupId)
	{
		super();

		// These are the same defaults as the no-argument constructor, and each one is overwritten
		// by the assignments below.
		m_companyId = -1;
		m_feedId = -1;
		m_name = "";
		m_feedType = "";
		m_feedSemantics = "";
		m_dataSourceId = -1;
		m_fileSpecId = -1;
		m_scriptPath = "";
		m_ctgId = -1;
		m_specMapId = -1;
		m_ctrId = -1;
		m_docStorePath = "";
		m_fetchJobId = -1;
		m_loadJobId = -1;
		m_requestId = -1;
		m_charsetName = "";
		m_extraAttribs = "";
		m_objectGroupId = -1;

		m_companyId = companyId;
		m_feedId = feedId;

		// A null string is replaced by an empty one before the length check, so checkStringLength
		// is never handed null from this constructor.
		if (name == null)
		{
			name = "";
		}
		// Each string has its own limit: 100 for the name, 30 for type and semantics, 256 for the
		// script path, 200 for the doc store path and the charset name, and 4000 for the extra
		// attributes; the setters use the same numbers.
		m_name = StringUtils.checkStringLength(name, 100);

		if (feedType == null)
		{
			feedType = "";
		}
		m_feedType = StringUtils.checkStringLength(feedType, 30);

		if (feedSemantics == null)
		{
			feedSemantics = "";
		}
		m_feedSemantics = StringUtils.checkStringLength(feedSemantics, 30);

		m_dataSourceId = dataSourceId;
		m_fileSpecId = fileSpecId;

		if (scriptPath == null)
		{
			scriptPath = "";
		}
		m_scriptPath = StringUtils.checkStringLength(scriptPath, 256);

		m_ctgId = ctgId;
		m_specMapId = specMapId;
		m_ctrId = ctrId;

		if (docStorePath == null)
		{
			docStorePath = "";
		}
		m_docStorePath = StringUtils.checkStringLength(docStorePath, 200);

		m_fetchJobId = fetchJobId;
		m_loadJobId = loadJobId;
		m_requestId = requestId;

		if (charsetName == null)
		{
			charsetName = "";
		}
		m_charsetName = StringUtils.checkStringLength(charsetName, 200);

		if (extraAttribs == null)
		{
			extraAttribs = "";
		}
		m_extraAttribs = StringUtils.checkStringLength(extraAttribs, 4000);

		m_objectGroupId = objectGroupId;

	}

	/* Setters and Getters */
	public int getCompanyId()
	{
		return m_companyId;
	}

	public void setCompanyId(final int companyId)
	{
		m_companyId = companyId;
	}

	public int getFeedId()
	{
		return m_feedId;
	}

	public void setFeedId(final int feedId)
	{
		m_feedId = feedId;
	}

	public String getName()
	{
		return m_name;
	}

	/**
	 * Unlike the constructor, this setter does no null-to-empty substitution, so what a null
	 * argument yields is decided by checkStringLength alone.
	 */
	public void setName(final String name)
	{
		m_name = StringUtils.checkStringLength(name, 100);
	}

	public String getFeedType()
	{
		return m_feedType;
	}

	public void setFeedType(final String feedType)
	{
		m_feedType = StringUtils.checkStringLength(feedType, 30);
	}

	public String getFeedSemantics()
	{
		return m_feedSemantics;
	}

	public void setFeedSemantics(final String feedSemantics)
	{
		m_feedSemantics = StringUtils.checkStringLength(feedSemantics, 30);
	}

	public int getDataSourceId()
	{
		return m_dataSourceId;
	}

	public void setDataSourceId(final int dataSourceId)
	{
		m_dataSourceId = dataSourceId;
	}

	public int getFileSpecId()
	{
		return m_fileSpecId;
	}

	public void setFileSpecId(final int fileSpecId)
	{
		m_fileSpecId = fileSpecId;
	}

	public String getScriptPath()
	{
		return m_scriptPath;
	}

	public void setScriptPath(final String scriptPath)
	{
		// Uses the same 256 limit as the constructor, so a value the constructor accepts is also
		// accepted here.
		m_scriptPath = StringUtils.checkStringLength(scriptPath, 256);
	}

	public int getCtgId()
	{
		return m_ctgId;
	}

	public void setCtgId(final int ctgId)
	{
		m_ctgId = ctgId;
	}

	public int getSpecMapId()
	{
		return m_specMapId;
	}

	public void setSpecMapId(final int specMapId)
	{
		m_specMapId = specMapId;
	}

	public int getCtrId()
	{
		return m_ctrId;
	}

	public void setCtrId(final int ctrId)
	{
		m_ctrId = ctrId;
	}

	public String getDocStorePath()
	{
		return m_docStorePath;
	}

	public void setDocStorePath(final String docStorePath)
	{
		m_docStorePath = StringUtils.checkStringLength(docStorePath, 200);
	}

	public int getFetchJobId()
	{
		return m_fetchJobId;
	}

	public void setFetchJobId(final int fetchJobId)
	{
		m_fetchJobId = fetchJobId;
	}

	public int getLoadJobId()
	{
		return m_loadJobId;
	}

	public void setLoadJobId(final int loadJobId)
	{
		m_loadJobId = loadJobId;
	}

	public int getRequestId()
	{
		return m_requestId;
	}

	public void setRequestId(final int requestId)
	{
		m_requestId = requestId;
	}

	public String getCharsetName()
	{
		return m_charsetName;
	}

	public void setCharsetName(final String charsetName)
	{
		m_charsetName = StringUtils.checkStringLength(charsetName, 200);
	}

	public String getExtraAttribs()
	{
		return m_extraAttribs;
	}

	public void setExtraAttribs(final String extraAttribs)
	{
		// Uses the same 4000 limit as the constructor, the largest limit of any field in the
		// record.
		m_extraAttribs = StringUtils.checkStringLength(extraAttribs, 4000);
	}

	public int getObjectGroupId()
	{
		return m_objectGroupId;
	}

	public void setObjectGroupId(final int objectGroupId)
	{
		m_objectGroupId = objectGroupId;
	}

	/* ToString Method */
	@Override
	public String toString()
	{
		// Each field is written as name = 'value' on its own line between opening and closing
		// markers; a null string field set through a setter would appear as null, since
		// StringBuilder.append writes that text for a null reference.
		final StringBuilder out = new StringBuilder();
		out.append("<== object 'GenCtgFeeFeed'\n");
		out.append("    m_companyId = '").append(m_companyId).append("'\n");
		out.append("    m_feedId = '").append(m_feedId).append("'\n");
		out.append("    m_name = '").append(m_name).append("'\n");
		out.append("    m_feedType = '").append(m_feedType).append("'\n");
		out.append("    m_feedSemantics = '").append(m_feedSemantics).append("'\n");
		out.append("    m_dataSourceId = '").append(m_dataSourceId).append("'\n");
		out.append("    m_fileSpecId = '").append(m_fileSpecId).append("'\n");
		out.append("    m_scriptPath = '").append(m_scriptPath).append("'\n");
		out.append("    m_ctgId = '").append(m_ctgId).append("'\n");
		out.append("    m_specMapId = '").append(m_specMapId).append("'\n");
		out.append("    m_ctrId = '").append(m_ctrId).append("'\n");
		out.append("    m_docStorePath = '").append(m_docStorePath).append("'\n");
		out.append("    m_fetchJobId = '").append(m_fetchJobId).append("'\n");
		out.append("    m_loadJobId = '").append(m_loadJobId).append("'\n");
		out.append("    m_requestId = '").append(m_requestId).append("'\n");
		out.append("    m_charsetName = '").append(m_charsetName).append("'\n");
		out.append("    m_extraAttribs = '").append(m_extraAttribs).append("'\n");
		out.append("    m_objectGroupId = '").append(m_objectGroupId).append("'\n");
		out.append("==>\n");

		return out.toString();
	}

	/**
	 * Object.clone copies every field directly: the ints are duplicated and the String references
	 * are shared, which does not let one copy change the other because String is immutable. Since
	 * the class implements Cloneable, Object.clone does not raise the declared
	 * CloneNotSupportedException for it.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}
