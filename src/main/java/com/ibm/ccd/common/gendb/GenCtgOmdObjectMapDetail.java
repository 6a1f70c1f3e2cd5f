/*
 * Holds one object-map detail row as eight int fields: company and object-map ids, a source object
 * and node, a destination object and node, and a version and next version id. Callers either build
 * an empty instance and fill it through the setters, or supply every value at once through the
 * full constructor. No value is checked or related to another, and toString and clone read the
 * fields as stored.
 */
package com.ibm.ccd.common.gendb;

/**
 * Generated Java class for table <b>tctg_omd_object_map_detail</b>.
 */
public class GenCtgOmdObjectMapDetail implements Cloneable {
	/**
	 * Shared zero-length array, so a caller returning no rows need not allocate one each time.
	 */
	public static final GenCtgOmdObjectMapDetail[] EMPTY_ARRAY = new GenCtgOmdObjectMapDetail[0];
	/**
	 * Every int field starts at -1, which a default-constructed instance reports until that
	 * field's setter runs.
	 */
	protected int m_companyId = -1;
	protected int m_objectMapId = -1;
	protected int m_srcObjectId = -1;
	protected int m_srcNodeId = -1;
	protected int m_dstObjectId = -1;
	protected int m_dstNodeId = -1;
	protected int m_versionId = -1;
	protected int m_nextVersionId = -1;

	/**
	 * Default constructor.
	 */
	public GenCtgOmdObjectMapDetail() {
	}

	/**
	 * Arguments go to fields in declaration order, so swapping two int arguments compiles but
	 * stores them in the wrong fields.
	 */
	public GenCtgOmdObjectMapDetail(int companyId, int objectMapId, int srcObjectId, int srcNodeId, int dstObjectId, int dstNodeId, int versionId, int nextVersionId) {
		m_companyId = companyId;
		m_objectMapId = objectMapId;
		m_srcObjectId = srcObjectId;
		m_srcNodeId = srcNodeId;
		m_dstObjectId = dstObjectId;
		m_dstNodeId = dstNodeId;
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

	public int getSrcObjectId() {
		return m_srcObjectId;
	}

	public void setSrcObjectId(int srcObjectId) {
		m_srcObjectId = srcObjectId;
	}

	public int getSrcNodeId() {
		return m_srcNodeId;
	}

	public void setSrcNodeId(int srcNodeId) {
		m_srcNodeId = srcNodeId;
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

		// Puts every field on its own line, with its value in single quotes, between opening and
		// closing marker lines.
		return "<== object 'GenCtgOmdObjectMapDetail'\n" + 
		"    m_companyId = '" + m_companyId + "'\n" +
		"    m_objectMapId = '" + m_objectMapId + "'\n" +
		"    m_srcObjectId = '" + m_srcObjectId + "'\n" +
		"    m_srcNodeId = '" + m_srcNodeId + "'\n" +
		"    m_dstObjectId = '" + m_dstObjectId + "'\n" +
		"    m_dstNodeId = '" + m_dstNodeId + "'\n" +
		"    m_versionId = '" + m_versionId + "'\n" +
		"    m_nextVersionId = '" + m_nextVersionId + "'\n" +
		"==>\n"
		;
	}

	/**
	 * Object.clone copies all eight int fields, so the copy changes independently of the original;
	 * because the class implements Cloneable, the declared exception is not thrown here.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
