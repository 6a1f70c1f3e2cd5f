/*
 * Holds one record of fifteen fields with a getter and setter for each. The numeric fields are a
 * company id, an id, source catalog, selection and two version ids, a destination catalog id, a
 * spec map id, a job id and a request id. The string fields are name, type, diff types, script
 * path and params document path. The constructors either set every field to a sentinel (-1 for
 * ints, empty string for strings) or take all values at once. Every string passes through
 * StringUtils.checkStringLength with a per-field limit, both when constructed and when set, while
 * toString dumps all fields and clone copies them.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgCceCtlgCtlgExport implements Cloneable
{

	protected int m_companyId;

	protected int m_id;

	protected String m_name;

	protected String m_type;

	protected int m_srcCatalogId;

	protected int m_srcSelectionId;

	protected int m_srcVersionId;

	protected int m_srcVersionId2;

	protected int m_destCatalogId;

	protected int m_specMapId;

	protected String m_diffTypes;

	protected int m_jobId;

	protected int m_requestId;

	protected String m_scriptPath;

	protected String m_paramsDocPath;

	/**
	 * A zero-length array has no slots to change, so this one instance can be returned wherever an
	 * empty result is needed instead of allocating a new one.
	 */
	public static final GenCtgCceCtlgCtlgExport[] EMPTY_ARRAY = new GenCtgCceCtlgCtlgExport[0];

	/**
	 * Leaves every int at -1 and every string empty rather than null, so getters on a fresh
	 * instance never return null.
	 */
	public GenCtgCceCtlgCtlgExport()
	{
		m_companyId = -1;
		m_id = -1;
		m_name = "";
		m_type = "";
		m_srcCatalogId = -1;
		m_srcSelectionId = -1;
		m_srcVersionId = -1;
		m_srcVersionId2 = -1;
		m_destCatalogId = -1;
		m_specMapId = -1;
		m_diffTypes = "";
		m_jobId = -1;
		m_requestId = -1;
		m_scriptPath = "";
		m_paramsDocPath = "";
	}

	public GenCtgCceCtlgCtlgExport(int companyId, int id, String name, String type, int srcCatalogId,
			int srcSelectionId, int srcVersionId, int srcVersionId2, int destCatalogId, int specMapId,
			String diffTypes, int jobId, int requestId, String scriptPath, String paramsDocPath)
	{
		// All fields are first reset to the same defaults as the no-argument constructor and then
		// overwritten below with the arguments.
		m_companyId = -1;
		m_id = -1;
		m_name = "";
		m_type = "";
		m_srcCatalogId = -1;
		m_srcSelectionId = -1;
		m_srcVersionId = -1;
		m_srcVersionId2 = -1;
		m_destCatalogId = -1;
		m_specMapId = -1;
		m_diffTypes = "";
		m_jobId = -1;
		m_requestId = -1;
		m_scriptPath = "";
		m_paramsDocPath = "";
		m_companyId = companyId;
		m_id = id;
		// A null argument becomes "" before the length check; 0x64 is 100, the limit shared by
		// name, type and diffTypes.
		m_name = StringUtils.checkStringLength(name == null ? "" : name, 0x64);
		m_type = StringUtils.checkStringLength(type == null ? "" : type, 0x64);
		m_srcCatalogId = srcCatalogId;
		m_srcSelectionId = srcSelectionId;
		m_srcVersionId = srcVersionId;
		m_srcVersionId2 = srcVersionId2;
		m_destCatalogId = destCatalogId;
		m_specMapId = specMapId;
		m_diffTypes = StringUtils.checkStringLength(diffTypes == null ? "" : diffTypes, 0x64);
		m_jobId = jobId;
		m_requestId = requestId;
		// 0x100 is 256 for the script path, while the params document path below allows 3000.
		m_scriptPath = StringUtils.checkStringLength(scriptPath == null ? "" : scriptPath, 0x100);
		m_paramsDocPath = StringUtils.checkStringLength(paramsDocPath == null ? "" : paramsDocPath, 3000);
	}

	public int getCompanyId()
	{
		return m_companyId;
	}

	public void setCompanyId(int companyId)
	{
		m_companyId = companyId;
	}

	public int getId()
	{
		return m_id;
	}

	public void setId(int id)
	{
		m_id = id;
	}

	public String getName()
	{
		return m_name;
	}

	public void setName(String name)
	{
		// Unlike the constructor, setters hand the value to checkStringLength as is, with no
		// null-to-empty substitution, so what is stored for null depends on that method.
		m_name = StringUtils.checkStringLength(name, 0x64);
	}

	public String getType()
	{
		return m_type;
	}

	public void setType(String type)
	{
		m_type = StringUtils.checkStringLength(type, 0x64);
	}

	public int getSrcCatalogId()
	{
		return m_srcCatalogId;
	}

	public void setSrcCatalogId(int srcCatalogId)
	{
		m_srcCatalogId = srcCatalogId;
	}

	public int getSrcSelectionId()
	{
		return m_srcSelectionId;
	}

	public void setSrcSelectionId(int srcSelectionId)
	{
		m_srcSelectionId = srcSelectionId;
	}

	public int getSrcVersionId()
	{
		return m_srcVersionId;
	}

	public void setSrcVersionId(int srcVersionId)
	{
		m_srcVersionId = srcVersionId;
	}

	public int getSrcVersionId2()
	{
		return m_srcVersionId2;
	}

	public void setSrcVersionId2(int srcVersionId2)
	{
		m_srcVersionId2 = srcVersionId2;
	}

	public int getDestCatalogId()
	{
		return m_destCatalogId;
	}

	public void setDestCatalogId(int destCatalogId)
	{
		m_destCatalogId = destCatalogId;
	}

	public int getSpecMapId()
	{
		return m_specMapId;
	}

	public void setSpecMapId(int specMapId)
	{
		m_specMapId = specMapId;
	}

	public String getDiffTypes()
	{
		return m_diffTypes;
	}

	public void setDiffTypes(String diffTypes)
	{
		m_diffTypes = StringUtils.checkStringLength(diffTypes, 0x64);
	}

	public int getJobId()
	{
		return m_jobId;
	}

	public void setJobId(int jobId)
	{
		m_jobId = jobId;
	}

	public int getRequestId()
	{
		return m_requestId;
	}

	public void setRequestId(int requestId)
	{
		m_requestId = requestId;
	}

	public String getScriptPath()
	{
		return m_scriptPath;
	}

	public void setScriptPath(String scriptPath)
	{
		m_scriptPath = StringUtils.checkStringLength(scriptPath, 0x100);
	}

	public String getParamsDocPath()
	{
		return m_paramsDocPath;
	}

	public void setParamsDocPath(String paramsDocPath)
	{
		m_paramsDocPath = StringUtils.checkStringLength(paramsDocPath, 3000);
	}

	@Override
	public String toString()
	{
		// Lists every field on its own indented line in declaration order, each value in single
		// quotes so empty strings stay visible, between "<== object" and "==>" markers.
		return "<== object '" + GenCtgCceCtlgCtlgExport.class.getSimpleName() + "'\n" + "    m_companyId = '"
				+ m_companyId + "'\n" + "    m_id = '" + m_id + "'\n" + "    m_name = '" + m_name + "'\n"
				+ "    m_type = '" + m_type + "'\n" + "    m_srcCatalogId = '" + m_srcCatalogId + "'\n"
				+ "    m_srcSelectionId = '" + m_srcSelectionId + "'\n" + "    m_srcVersionId = '" + m_srcVersionId
				+ "'\n" + "    m_srcVersionId2 = '" + m_srcVersionId2 + "'\n" + "    m_destCatalogId = '"
				+ m_destCatalogId + "'\n" + "    m_specMapId = '" + m_specMapId + "'\n" + "    m_diffTypes = '"
				+ m_diffTypes + "'\n" + "    m_jobId = '" + m_jobId + "'\n" + "    m_requestId = '" + m_requestId
				+ "'\n" + "    m_scriptPath = '" + m_scriptPath + "'\n" + "    m_paramsDocPath = '"
				+ m_paramsDocPath + "'\n" + "==>\n";
	}

	@Override
	public Object clone()
		throws CloneNotSupportedException
	{
		// Object.clone copies each field; ints are copied by value and Strings are immutable, so
		// the copy shares no changeable state with the original.
		return super.clone();
	}
}
