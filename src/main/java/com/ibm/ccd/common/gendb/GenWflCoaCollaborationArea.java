/*
 * Holds the column values of one collaboration area record: its ids, name, description, container
 * type, workflow and source and destination container ids, admin users and roles, deadline, two
 * single-character flags and an object group id. Values arrive either all at once through the full
 * constructor or one by one through setters, with no call order required. String columns pass
 * through StringUtils.checkStringLength with a limit per column, and toString and clone give a
 * text dump and a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenWflCoaCollaborationArea implements Cloneable  {
	/**
	 * A shared zero-length array, so callers can return an empty result without allocating a new
	 * array each time.
	 */
	public static final GenWflCoaCollaborationArea[] EMPTY_ARRAY = new GenWflCoaCollaborationArea[0];

	// Columns
	protected int m_cmpId = -1;
	/**
	 * Numeric columns start at -1, strings at "", flag chars at '\0' and the date at null; the
	 * no-arg constructor leaves these values in place.
	 */
	protected int m_id = -1;
	protected String m_name = "";
	protected String m_desc = "";
	protected String m_containerType = "";
	protected int m_wflId = -1;
	protected int m_srcContainerId = -1;
	protected int m_dstContainerId = -1;
	protected String m_adminUsers = "";
	protected String m_adminRoles = "";
	protected Date m_deadlineDate = null;
	protected long m_deadlineDuration = -1;
	/**
	 * Stored as a single char, not a boolean, so any character value set here is kept and returned
	 * as given.
	 */
	protected char m_isLocked = '\0';
	protected char m_deleteOnEmpty = '\0';
	protected int m_objectGroupId = -1;


	/**
	 * Builds an instance that keeps every field default; fields are then filled through the
	 * setters.
	 */
	public GenWflCoaCollaborationArea()
	{
	}


	public GenWflCoaCollaborationArea(int cmpId, int id, String name, String desc, String containerType, int wflId, int srcContainerId, int dstContainerId, String adminUsers, String adminRoles, Date deadlineDate, long deadlineDuration, char isLocked, char deleteOnEmpty, int objectGroupId)
	{
		m_cmpId = cmpId;
		m_id = id;
		// Null is replaced with "" before the length check, so each string column built here
		// starts non-null.
		m_name = StringUtils.checkStringLength(((null == name) ? "" : name), 200);
		// Description, admin users and admin roles use a limit of 3000, while name and container
		// type use 200.
		m_desc = StringUtils.checkStringLength(((null == desc) ? "" : desc), 3000);
		m_containerType = StringUtils.checkStringLength(((null == containerType) ? "" : containerType), 200);
		m_wflId = wflId;
		m_srcContainerId = srcContainerId;
		m_dstContainerId = dstContainerId;
		m_adminUsers = StringUtils.checkStringLength(((null == adminUsers) ? "" : adminUsers), 3000);
		m_adminRoles = StringUtils.checkStringLength(((null == adminRoles) ? "" : adminRoles), 3000);
		m_deadlineDate = deadlineDate;
		m_deadlineDuration = deadlineDuration;
		m_isLocked = isLocked;
		m_deleteOnEmpty = deleteOnEmpty;
		m_objectGroupId = objectGroupId;
	}

	public int getCmpId()
	{
		return m_cmpId;
	} 

	public void setCmpId(int cmpId)
	{
		m_cmpId = cmpId;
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
		// Uses the same 200 limit as the constructor, so a name checked here matches one set
		// through the constructor.
		m_name = StringUtils.checkStringLength(name, 200);
	} 

	public String getDesc()
	{
		return m_desc;
	} 

	public void setDesc(String desc)
	{
		m_desc = StringUtils.checkStringLength(desc, 3000);
	} 

	public String getContainerType()
	{
		return m_containerType;
	} 

	public void setContainerType(String containerType)
	{
		m_containerType = StringUtils.checkStringLength(containerType, 200);
	} 

	public int getWflId()
	{
		return m_wflId;
	} 

	public void setWflId(int wflId)
	{
		m_wflId = wflId;
	} 

	public int getSrcContainerId()
	{
		return m_srcContainerId;
	} 

	public void setSrcContainerId(int srcContainerId)
	{
		m_srcContainerId = srcContainerId;
	} 

	public int getDstContainerId()
	{
		return m_dstContainerId;
	} 

	public void setDstContainerId(int dstContainerId)
	{
		m_dstContainerId = dstContainerId;
	} 

	public String getAdminUsers()
	{
		return m_adminUsers;
	} 

	public void setAdminUsers(String adminUsers)
	{
		m_adminUsers = StringUtils.checkStringLength(adminUsers, 3000);
	} 

	public String getAdminRoles()
	{
		return m_adminRoles;
	} 

	public void setAdminRoles(String adminRoles)
	{
		m_adminRoles = StringUtils.checkStringLength(adminRoles, 3000);
	} 

	public Date getDeadlineDate()
	{
		return m_deadlineDate;
	} 

	public void setDeadlineDate(Date deadlineDate)
	{
		// The Date is stored by reference, so later changes the caller makes to that object show
		// through getDeadlineDate.
		m_deadlineDate = deadlineDate;
	} 

	public long getDeadlineDuration()
	{
		return m_deadlineDuration;
	} 

	public void setDeadlineDuration(long deadlineDuration)
	{
		m_deadlineDuration = deadlineDuration;
	} 

	public char getIsLocked()
	{
		return m_isLocked;
	} 

	public void setIsLocked(char isLocked)
	{
		m_isLocked = isLocked;
	} 

	public char getDeleteOnEmpty()
	{
		return m_deleteOnEmpty;
	} 

	public void setDeleteOnEmpty(char deleteOnEmpty)
	{
		m_deleteOnEmpty = deleteOnEmpty;
	} 

	public int getObjectGroupId()
	{
		return m_objectGroupId;
	} 

	public void setObjectGroupId(int objectGroupId)
	{
		m_objectGroupId = objectGroupId;
	} 

	/**
	 * Writes each field on its own quoted line between a header and a closing marker; a null
	 * deadline appends the text null, and a '\0' flag appends that raw character.
	 */
	public String toString() 
	{
		StringBuilder sb = new StringBuilder();
		sb.append("<== object 'GenWflCoaCollaborationArea'\n"); 
		sb.append("    m_cmpId = '").append(m_cmpId).append("'\n"); 
		sb.append("    m_id = '").append(m_id).append("'\n"); 
		sb.append("    m_name = '").append(m_name).append("'\n"); 
		sb.append("    m_desc = '").append(m_desc).append("'\n"); 
		sb.append("    m_containerType = '").append(m_containerType).append("'\n"); 
		sb.append("    m_wflId = '").append(m_wflId).append("'\n"); 
		sb.append("    m_srcContainerId = '").append(m_srcContainerId).append("'\n"); 
		sb.append("    m_dstContainerId = '").append(m_dstContainerId).append("'\n"); 
		sb.append("    m_adminUsers = '").append(m_adminUsers).append("'\n"); 
		sb.append("    m_adminRoles = '").append(m_adminRoles).append("'\n"); 
		sb.append("    m_deadlineDate = '").append(m_deadlineDate).append("'\n"); 
		sb.append("    m_deadlineDuration = '").append(m_deadlineDuration).append("'\n"); 
		sb.append("    m_isLocked = '").append(m_isLocked).append("'\n"); 
		sb.append("    m_deleteOnEmpty = '").append(m_deleteOnEmpty).append("'\n"); 
		sb.append("    m_objectGroupId = '").append(m_objectGroupId).append("'\n"); 
		sb.append("==>\n"); 
		return sb.toString(); 
	}

	public Object clone() throws CloneNotSupportedException
	{
		// Object.clone copies each field as is, so the clone and the original share the same Date
		// instance for the deadline.
		return super.clone();
	}

}
