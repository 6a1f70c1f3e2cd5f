/*
 * Holds one row that ties a company, an object container, an object type and a status to an image
 * URL. The full constructor and the string setters pass text through StringUtils.checkStringLength
 * with limits of 50, 300 and 500. toString gives a quoted field dump, and clone copies all five
 * fields.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgSimStatusImageMap implements Cloneable
{
	/**
	 * One shared zero-length array for callers that need an empty array of this type.
	 */
	public static final GenCtgSimStatusImageMap[] EMPTY_ARRAY = new GenCtgSimStatusImageMap[0];
	/**
	 * -1 marks an id that is not set; the no-argument constructor keeps it and the empty strings
	 * below.
	 */
	protected int m_companyId = -1;
	protected int m_objectContainerId = -1;
	protected String m_objectType = "";
	protected String m_status = "";
	protected String m_imageUrl = "";
	
	public GenCtgSimStatusImageMap() {
		;
	}
	
    public GenCtgSimStatusImageMap(int companyId, int objectContainerId, String objectType, String status, String imageUrl) {
		
		m_companyId = companyId;
		m_objectContainerId = objectContainerId;
		// A null argument becomes "" before the length check, so this constructor never stores
		// null.
		m_objectType = StringUtils.checkStringLength(null == objectType ? "" : objectType, 50);
		m_status = StringUtils.checkStringLength(null == status ? "" : status, 300);
		m_imageUrl = StringUtils.checkStringLength(null == imageUrl ? "" : imageUrl, 500);
    }

    public int getCompanyId()
    {
        return m_companyId;
    }
    
    public void setCompanyId(int companyId)
    {
    	m_companyId = companyId;
    }
    
    public int getObjectContainerId()
    {
        return m_objectContainerId;
    }
    
    public void setObjectContainerId(int objectContainerId)
    {
    	m_objectContainerId = objectContainerId;
    }
    
    public String getObjectType()
    {
        return m_objectType;
    }
    
    public void setObjectType(String objectType)
    {
    	m_objectType = StringUtils.checkStringLength(objectType, 50);
    }
    
    public String getStatus()
    {
        return m_status;
    }
    
    public void setStatus(String status)
    {
    	m_status = StringUtils.checkStringLength(status, 300);
    }
    
    public String getImageUrl()
    {
        return m_imageUrl;
    }
    
    public void setImageUrl(String imageUrl)
    {
    	m_imageUrl = StringUtils.checkStringLength(imageUrl, 500);
    }
    
    public String toString()
    {
        return ( "<== object 'GenCtgSimStatusImageMap'\n" +
			     "    m_companyId = '" + m_companyId + "'\n" +
			     "    m_objectContainerId = '" + m_objectContainerId + "'\n" +
			     "    m_objectType = '" + m_objectType + "'\n" +
			     "    m_status = '" + m_status + "'\n" +
			     "    m_imageUrl = '" + m_imageUrl + "'\n" +
			     "==>\n" );
    }
    
    /**
     * Object.clone makes a shallow copy; the copy shares the same String instances, which cannot
     * change.
     */
    public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}
