/*
 * Holds one status row keyed by job id and record id, with status text and a timestamp, plus
 * accessors, a multi-line debug string and a field-by-field clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenLdrSttStatusTable implements Cloneable {
	/**
	 * Shared zero-length array that callers can use instead of allocating a new empty array.
	 */
	public static final GenLdrSttStatusTable[] EMPTY_ARRAY = new GenLdrSttStatusTable[0];

	/*
	 * Default constructor. 
	 */
	public GenLdrSttStatusTable() {
	}
	
	/**
	 * constructor
	 */
	public GenLdrSttStatusTable(
		int jobId,
		int recordId,
		String status,
		Date timestamp) {
		m_jobId = jobId;
		m_recordId = recordId;
		// A null status becomes the empty string before being checked against the 256 length
		// limit.
		m_status = StringUtils.checkStringLength((null == status) ? "": status, 256);
		m_timestamp = timestamp;
	}
	
	/*
	 * Internal members
	 */
	protected int m_jobId = -1;
	/**
	 * Both ids start at -1 when built with the default constructor, until a setter assigns them.
	 */
	protected int m_recordId = -1;
	protected String m_status = "";
	protected Date m_timestamp = null;
	
	/*
	 * Getters/Setters
	 */ 
	public int getJobId() { return m_jobId; }
	public void setJobId(int jobId) { m_jobId = jobId; }
	public int getRecordId() { return m_recordId; }
	public void setRecordId(int recordId) { m_recordId = recordId; }
	public String getStatus() { return m_status; }
	/**
	 * Unlike the constructor, this passes the argument to the length check without first replacing
	 * null.
	 */
	public void setStatus(String status) { m_status = 
		StringUtils.checkStringLength(status, 256); }
	public Date getTimestamp() { return m_timestamp; }
	public void setTimestamp(Date timestamp) { m_timestamp = timestamp; }
	
	/*
	 * Basic methods
	 */
	public String toString() {
		return	"<== object 'GenLdrSttStatusTable'\n" +
			"    m_jobId = '" + m_jobId + "'\n" +
			"    m_recordId = '" + m_recordId + "'\n" +
			"    m_status = '" + m_status + "'\n" +
			"    m_timestamp = '" + m_timestamp + "'\n" +
			"==>\n";
	}
	
	/**
	 * Object.clone copies fields shallowly, so the copy shares the same Date instance as the
	 * original.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	
}
