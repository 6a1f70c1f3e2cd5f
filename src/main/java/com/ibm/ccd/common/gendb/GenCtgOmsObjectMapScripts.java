/*
 * Holds one object-map script row: company and object-map ids, a destination object and node, a
 * script path, and a version and next version id. The script path is the only field handled beyond
 * plain assignment: the full constructor and its setter both pass it through
 * StringUtils.checkStringLength with a limit of 4000. toString and clone read the fields as
 * stored.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Row value holding an object map script entry.
 */
public class GenCtgOmsObjectMapScripts implements Cloneable {
	public static final GenCtgOmsObjectMapScripts[] EMPTY_ARRAY = new GenCtgOmsObjectMapScripts[0];
	protected int m_companyId = -1;
	protected int m_objectMapId = -1;
	protected int m_dstObjectId = -1;
	protected int m_dstNodeId = -1;
	/**
	 * Starts as an empty string rather than null, while every int field starts at -1.
	 */
	protected String m_scriptPath = "";
	protected int m_versionId = -1;
	protected int m_nextVersionId = -1;

	/**
	 * Default constructor.
	 */
	public GenCtgOmsObjectMapScripts() {
	}

	public GenCtgOmsObjectMapScripts(int companyId, int objectMapId, int dstObjectId, int dstNodeId, String scriptPath, int versionId, int nextVersionId) {
		m_companyId = companyId;
		m_objectMapId = objectMapId;
		m_dstObjectId = dstObjectId;
		m_dstNodeId = dstNodeId;
		// A null path becomes an empty string before the 4000 limit is applied, so this
		// constructor never passes null to the length check.
		m_scriptPath = StringUtils.checkStringLength(null == scriptPath ? "" : scriptPath, 4000);
		m_versionId = versionId;
		m_nextVersionId = nextVersionId;
	}

	public int getCompanyId() {
		return m_companyId;
	}

	public void setCompanyId(int companyId) {
		m_companyId = companyId;
	}

	public int getObjectMapId() {
		return m_objectMapId;
	}

	public void setObjectMapId(int objectMapId) {
		m_objectMapId = objectMapId;
	}

	public int getDstObjectId() {
		return m_dstObjectId;
	}

	public void setDstObjectId(int dstObjectId) {
		m_dstObjectId = dstObjectId;
	}

	public int getDstNodeId() {
		return m_dstNodeId;
	}

	public void setDstNodeId(int dstNodeId) {
		m_dstNodeId = dstNodeId;
	}

	public String getScriptPath() {
		return m_scriptPath;
	}

	public void setScriptPath(String scriptPath) {
		// Applies the same 4000 limit as the constructor, so paths set either way share one bound.
		m_scriptPath = StringUtils.checkStringLength(scriptPath, 4000);
	}

	public int getVersionId() {
		return m_versionId;
	}

	public void setVersionId(int versionId) {
		m_versionId = versionId;
	}

	public int getNextVersionId() {
		return m_nextVersionId;
	}

	public void setNextVersionId(int nextVersionId) {
		m_nextVersionId = nextVersionId;
	}

	public String toString() {

		// An empty path prints as '' because every value is wrapped in single quotes.
		return "<== object 'GenCtgOmsObjectMapScripts'\n" + 
		"    m_companyId = '" + m_companyId + "'\n" +
		"    m_objectMapId = '" + m_objectMapId + "'\n" +
		"    m_dstObjectId = '" + m_dstObjectId + "'\n" +
		"    m_dstNodeId = '" + m_dstNodeId + "'\n" +
		"    m_scriptPath = '" + m_scriptPath + "'\n" +
		"    m_versionId = '" + m_versionId + "'\n" +
		"    m_nextVersionId = '" + m_nextVersionId + "'\n" +
		"==>\n"
		;
	}

	/**
	 * The shallow copy shares the immutable script path String with the original, and each setter
	 * assigns a new value, so changing one object's fields leaves the other unchanged.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
