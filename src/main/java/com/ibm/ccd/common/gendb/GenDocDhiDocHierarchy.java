package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Document hierarchy for WPC.
 */
public class GenDocDhiDocHierarchy implements Cloneable { 

	/**
	 * The empty array.
	 */
	public static final GenDocDhiDocHierarchy []	EMPTY_ARRAY = new GenDocDhiDocHierarchy[0];

	/**
	 * The company identifier.
	 */
	protected int	m_cmpId;
	/**
	 * The hierarchy document identifier.
	 */
	protected int	m_docId;
	/**
	 * The document path.
	 */
	protected String m_docPath;
	/**
	 * The real document path.
	 */
	protected String m_docRealPath;
	/**
	 * The object group identifier.
	 */
	protected int	m_objectGroupId;	
	/**
	 * The system for which the document group is defined
	 */
	protected String m_systemDoc;	
	 
    /**
     * Default constructor.
     */
	public GenDocDhiDocHierarchy(){
		// Ids default to -1 and strings to "", so a new object never holds a null string.
		m_cmpId = -1;
		m_docId = -1;
		m_docPath = "";
		m_docRealPath = "";
		m_objectGroupId = -1;
		m_systemDoc = "";
	}
	
	/**
	 * Specialized constructor.
	 * @param cmpId The company identifier.
	 * @param docId The document identifier.
	 * @param docPath The document path.
	 * @param docRealPath The document real path.
	 * @param objectGroupId The object group identifier.
	 * @param systemDoc The system for which the document group is defined.
	 */
	public GenDocDhiDocHierarchy(int cmpId, int docId, String docPath, String docRealPath,
								 int objectGroupId, String systemDoc)
	{
		m_cmpId = -1;
		m_docId = -1;
		m_docPath = "";
		m_docRealPath = "";
		m_objectGroupId = -1;
		m_systemDoc = "";
		
		m_cmpId = cmpId;
		m_docId = docId;
		// Null becomes "" before the length check. The check limits the document path to 1000
		// characters.
		m_docPath = (null == docPath) ? "" : docPath;
		m_docPath = StringUtils.checkStringLength(m_docPath, 1000);
		
		m_docRealPath = (null == docRealPath) ? "" : docRealPath;
		m_docRealPath = StringUtils.checkStringLength(m_docRealPath, 1000);
		
		m_objectGroupId = objectGroupId;
		
		m_systemDoc = (null == systemDoc) ? "" : systemDoc;
		// The system name has a lower limit of 30 characters, unlike the two paths.
		m_systemDoc = StringUtils.checkStringLength(m_systemDoc, 30);		
	}
	
	
	/*
	 * Getters and setters
	 */
	public int getCmpId(){
		return m_cmpId;
	}
	
	public void setCmpId(int cmpId){
		m_cmpId = cmpId;
	}
		
	public int getDocId(){
		return m_docId;
	}
	
	public void setDocId(int docId){
		m_docId = docId;
	}
	
	public String getDocPath(){
		return m_docPath;
	}
	
	/**
	 * Unlike the constructor, this setter does not replace null with "". It passes the value
	 * straight to the 1000-character check.
	 */
	public void setDocPath(String docPath){
		m_docPath = StringUtils.checkStringLength(docPath, 1000);
	}
	
	public String getDocRealPath(){
		return m_docRealPath;
	}
	
	public void setDocRealPath(String docRealPath){
		m_docRealPath = StringUtils.checkStringLength(docRealPath, 1000);
	}
	
	public int getObjectGroupId(){
		return m_objectGroupId;
	}
	
	public void setObjectGroupId(int objectGroupId){
		m_objectGroupId = objectGroupId;
	}

	/**
	 * Gets the systemDoc.
	 * @return The systemDoc.
	 */
	public String getSystemDoc(){
		return m_systemDoc;
	}
	
	/**
	 * Sets the systemDoc.
	 * @param systemDoc The systemDoc to set.
	 */
	public void setSystemDoc(String systemDoc){
		// The 30-character limit matches the constructor. As with the other setters, null is not
		// replaced with "" first.
		m_systemDoc = StringUtils.checkStringLength(systemDoc, 30);
	}
	/**
	 * Returns the contents of GenDocDhiDocHierarchy as a string.
	 * 
	 * @see java.lang.Object#toString()
	 * @return string that represents this object.
	 */
	@Override
	public String toString() {
		StringBuilder	retString = new StringBuilder();
		// Each value is wrapped in quotes, so an empty path prints as '' rather than disappearing.
		retString.append("<== object 'GenDocDhiDocHierarchy'\n");
		retString.append("    m_cmpId = '");
		retString.append(m_cmpId);
		retString.append("'\n");
		retString.append("    m_docId = '");
		retString.append(m_docId);
		retString.append("'\n");
		retString.append("    m_docPath = '");
		retString.append(m_docPath);
		retString.append("'\n");
		retString.append("    m_docRealPath = '");
		retString.append(m_docRealPath);
		retString.append("'\n");
		retString.append("    m_objectGroupId = '");
		retString.append(m_objectGroupId);
		retString.append("'\n");
		retString.append("    m_systemDoc = '");
		retString.append(m_systemDoc);
		retString.append("'\n");
		retString.append("==>\n");
		return retString.toString();
	}
	//end toString()
	
	/**
	 * Clones the GenDocDhiDocHierarchy.
	 * 
	 * @see java.lang.Object#clone()
	 * @return Clone of the object.
	 * @exception CloneNotSupportedException Exception thrown while cloning.
	 */
	@Override
	public Object clone()
			throws CloneNotSupportedException
	{
		// The copy is shallow, but every field is an int or an immutable String, so the clone
		// shares no mutable state with the original.
		return super.clone();
	}

}
