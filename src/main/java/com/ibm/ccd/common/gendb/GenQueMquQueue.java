/*
 * Holds one queue record as six column fields: two integer ids and four strings for name,
 * description, protocol and sync script path. The full constructor and the string setters pass
 * each string through StringUtils.checkStringLength with that column's limit (100, 2000, 50 and
 * 2000). The no-arg constructor keeps the defaults of -1 and empty strings. toString gives a
 * field-by-field dump, and clone gives a shallow copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenQueMquQueue implements Cloneable
{
	/**
	 * A shared zero-length array, which no caller can add elements to.
	 */
	public static final GenQueMquQueue[] EMPTY_ARRAY = new GenQueMquQueue[0];

	// column fields
	protected int    m_queueId = -1;
	protected int    m_cmpId = -1;
	protected String m_name = "";
	protected String m_desc = "";
	protected String m_protocol = "";
	protected String m_syncScriptPath = "";
	// end of column fields

		// constructor with no params                                                                                                                    
	public GenQueMquQueue()
	{
	}

		// constructor with all member fields                                                                                                            
	public GenQueMquQueue(int queueId, int cmpId, String name, String desc, String protocol, String syncScriptPath)
	{
		m_queueId = queueId;
		m_cmpId = cmpId;
		// A null argument becomes "" before the length check, so the string fields set here never
		// hold null.
		m_name = StringUtils.checkStringLength((null == name ? "" : name), 100);
		m_desc = StringUtils.checkStringLength((null == desc ? "" : desc), 2000);
		m_protocol = StringUtils.checkStringLength((null == protocol ? "" : protocol), 50);
		m_syncScriptPath = StringUtils.checkStringLength((null == syncScriptPath ? "" : syncScriptPath), 2000);
	}																													  

		// getters/setters for fields
	public int getQueueId() 
	{
		return m_queueId;	
	}

	public void setQueueId(int queueId) 
	{
		m_queueId = queueId;
	}

	public int getCmpId() 
	{
		return m_cmpId;	
	}

	public void setCmpId(int cmpId) 
	{
		m_cmpId = cmpId;
	}

	public String getName() 
	{
		return m_name;	
	}

	public void setName(String name) 
	{
		// Unlike the constructor, the setters pass null straight to checkStringLength, so what a
		// null becomes depends on that method.
		m_name = StringUtils.checkStringLength(name, 100);
	}

	public String getDesc() 
	{
		return m_desc;	
	}

	public void setDesc(String desc) 
	{
		m_desc = StringUtils.checkStringLength(desc, 2000);
	}

	public String getProtocol() 
	{
		return m_protocol;	
	}

	public void setProtocol(String protocol) 
	{
		m_protocol = StringUtils.checkStringLength(protocol, 50);
	}

	public String getSyncScriptPath() 
	{
		return m_syncScriptPath;	
	}

	public void setSyncScriptPath(String syncScriptPath) 
	{
		m_syncScriptPath = StringUtils.checkStringLength(syncScriptPath, 2000);
	}

	public String toString()
	{
		// Prints one line per field with each value in single quotes, between an opening line and
		// a closing "==>" line.
		return new StringBuilder()
            .append("<== object 'GenQueMquQueue'\n")
            .append("    m_queueId = '").append(m_queueId).append("'\n")
            .append("    m_cmpId = '").append(m_cmpId).append("'\n")
            .append("    m_name = '").append(m_name).append("'\n")
            .append("    m_desc = '").append(m_desc).append("'\n")
            .append("    m_protocol = '").append(m_protocol).append("'\n")
            .append("    m_syncScriptPath = '").append(m_syncScriptPath).append("'\n")
            .append("==>\n")
            .toString();
	}

	// in case the caller wants to do a shallow copy of this object

	public Object clone() throws CloneNotSupportedException
	{
		// Object.clone copies the six field values into a new instance, and its String fields
		// point to the same immutable strings.
		return super.clone();
	}
}
