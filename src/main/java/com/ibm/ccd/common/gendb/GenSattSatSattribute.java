/*
 * Holds a supplier id, a name and two string values as a mutable record, passing every string
 * through StringUtils.checkStringLength with a limit of 100 in the four-argument constructor and
 * string setters. The no-argument constructor leaves the id at -1 and each string empty; toString
 * prints one field per line and clone copies the fields shallowly.
 */
package com.ibm.ccd.common.gendb;

public class GenSattSatSattribute implements Cloneable {
	protected int m_supplierId;
	protected String m_name;
	protected String m_value1;
	protected String m_value2;
	/**
	 * Shared zero-length array for callers needing an empty result without allocating.
	 */
	public static final GenSattSatSattribute[] EMPTY_ARRAY = {};

	public GenSattSatSattribute() {
		m_supplierId = -1;
		m_name = "";
		m_value1 = "";
		m_value2 = "";
	}

	public GenSattSatSattribute(int supplierId_, String name_, String value1_, String value2_) {
		m_supplierId = -1;
		m_name = "";
		m_value1 = "";
		m_value2 = "";

		m_supplierId = supplierId_;
		// Null arguments become empty strings before the length check, so constructed fields start
		// non-null; the setters do no such mapping.
		m_name = com.ibm.ccd.common.util.StringUtils.checkStringLength((name_ != null ? name_ : ""), 100);
		m_value1 = com.ibm.ccd.common.util.StringUtils.checkStringLength((value1_ != null ? value1_ : ""), 100);
		m_value2 = com.ibm.ccd.common.util.StringUtils.checkStringLength((value2_ != null ? value2_ : ""), 100);
	}

	public int getSupplierId() {
		return m_supplierId;
	}

	public void setSupplierId(int value) {
		m_supplierId = value;
	}

	public String getName() {
		return m_name;
	}

	public void setName(String value) {
		m_name = com.ibm.ccd.common.util.StringUtils.checkStringLength(value, 100);
	}

	public String getValue1() {
		return m_value1;
	}

	public void setValue1(String value) {
		m_value1 = com.ibm.ccd.common.util.StringUtils.checkStringLength(value, 100);
	}

	public String getValue2() {
		return m_value2;
	}

	public void setValue2(String value) {
		m_value2 = com.ibm.ccd.common.util.StringUtils.checkStringLength(value, 100);
	}

	public String toString() {
		StringBuilder ret_ = new StringBuilder("<== object 'GenSattSatSattribute'\n");
		ret_.append("    m_supplierId").append(" = '").append(m_supplierId).append("'\n");
		ret_.append("    m_name").append(" = '").append(m_name).append("'\n");
		ret_.append("    m_value1").append(" = '").append(m_value1).append("'\n");
		ret_.append("    m_value2").append(" = '").append(m_value2).append("'\n");
		ret_.append("==>\n");
		return ret_.toString();
	}

	public Object clone() throws CloneNotSupportedException {
		Object obj;
		try {
			// Object.clone copies the four fields directly.
			obj = super.clone();
		} catch (Exception e) {
			throw e;
		}

		return obj;
	}
}
