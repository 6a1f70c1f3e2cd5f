/*
 * Holds one mapping of a company, user and role id plus a role request flag, with -1 and an empty
 * flag as the unset defaults; callers read and change it through getters and setters.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenSecUrmUserRoleMap implements Cloneable {
	protected int m_companyId;
	protected int m_userId;
	protected int m_roleId;
	protected String m_roleRequestFlag;
	/**
	 * Has no elements, so one instance can be shared by every caller.
	 */
	public static final GenSecUrmUserRoleMap[] EMPTY_ARRAY;
	static {
		EMPTY_ARRAY = new GenSecUrmUserRoleMap[0];
	}
	public GenSecUrmUserRoleMap() {
		this.m_companyId = -1;
		this.m_userId = -1;
		this.m_roleId = -1;
		this.m_roleRequestFlag = "";
	}
	public GenSecUrmUserRoleMap(final int companyId, final int userId, final int roleId, final String roleRequestFlag) {
		this.m_companyId = -1;
		this.m_userId = -1;
		this.m_roleId = -1;
		this.m_roleRequestFlag = "";
		this.m_companyId = companyId;
		this.m_userId = userId;
		this.m_roleId = roleId;
		// A null flag becomes "" before the length check against a limit of 1.
		this.m_roleRequestFlag = StringUtils.checkStringLength(((roleRequestFlag == null) ? "" : roleRequestFlag), 1);
	}
	public int getCompanyId() {
		return this.m_companyId;
	}
	public void setCompanyId(final int companyId) {
		this.m_companyId = companyId;
	}
	public int getUserId() {
		return this.m_userId;
	}
	public void setUserId(final int userId) {
		this.m_userId = userId;
	}
	public int getRoleId() {
		return this.m_roleId;
	}
	public void setRoleId(final int roleId) {
		this.m_roleId = roleId;
	}
	public String getRoleRequestFlag() {
		return this.m_roleRequestFlag;
	}
	public void setRoleRequestFlag(final String roleRequestFlag) {
		// Unlike the constructor, null is passed to the length check unchanged.
		this.m_roleRequestFlag = StringUtils.checkStringLength(roleRequestFlag, 1);
	}
	@Override
	public String toString() {
		final StringBuilder v_result = new StringBuilder();
		v_result.append("<== object 'GenSecUrmUserRoleMap'\n");
		v_result.append("    m_companyId = '").append(this.m_companyId).append("'\n");
		v_result.append("    m_userId = '").append(this.m_userId).append("'\n");
		v_result.append("    m_roleId = '").append(this.m_roleId).append("'\n");
		v_result.append("    m_roleRequestFlag = '").append(this.m_roleRequestFlag).append("'\n");
		v_result.append("==>\n");
		return v_result.toString();
	}
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone copies each field, so the copy shares the flag string.
		return super.clone();
	}
}
