package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Plain row holder: every field starts at -1 (name at an empty string) until it is set, so -1
 * marks a value that was never assigned.
 */
public class GenCtgRulInheritanceRule implements Cloneable
{
	  /**
	   * Shared zero-length array; it is used for typed toArray calls and empty results instead of
	   * allocating a new one.
	   */
	  static public final GenCtgRulInheritanceRule[] EMPTY_ARRAY = new GenCtgRulInheritanceRule[0];

	  
	/**
	  * All fields for the object.
	  */
	protected int m_companyId = -1;
	protected int m_id = -1;
	protected String m_name = "";
	protected int m_srcCtgId = -1;
	protected int m_srcCtrId = -1;
	protected int m_collabId = -1;
	protected int m_versionId = -1;
	protected int m_nextVersionId = -1;
	
	/**
	  * Default constructor.
	  */
	public GenCtgRulInheritanceRule()
	{
    
	}
	
	/**
	  * Constructor with all params. 
	  */
	public GenCtgRulInheritanceRule(int companyId, int id, String name, int srcCtgId, int srcCtrId, int collabId, int versionId, int nextVersionId)
	{
		this.m_companyId = companyId;
		this.m_id = id;
		// A null name is stored as an empty string before the length check with a 900 limit. The
		// setter does no such null replacement.
		this.m_name = StringUtils.checkStringLength((null==name?"":name),900); 
		this.m_srcCtgId = srcCtgId;
		this.m_srcCtrId = srcCtrId;
		this.m_collabId = collabId;
		this.m_versionId = versionId;
		this.m_nextVersionId = nextVersionId;
	}
  
	
  
  	/**
  	  * Get the field value.
  	  * @return the value
  	  */
	  public int getCompanyId()
	  {
	  	return (m_companyId);
	  }
	
	/**
  	  * Set the field value to given argument.
  	  * @param val the value which to set to the field
  	  */
	  public void setCompanyId(int val)
	  {
	  	m_companyId = val;
	  }
	
  
  	/**
  	  * Get the field value.
  	  * @return the value
  	  */
	  public int getId()
	  {
	  	return (m_id);
	  }
	
	/**
  	  * Set the field value to given argument.
  	  * @param val the value which to set to the field
  	  */
      
	  public void setId(int val)
	  {
	  	m_id = val;
	  }
	
  
  	/**
  	  * Get the field value.
  	  * @return the value
  	  */
	  public String getName()
	  {
	  	return (m_name);
	  }
	
	/**
  	  * Set the field value to given argument.
  	  * @param val the value which to set to the field
  	  */
      
	  public void setName(String val)
	  {
	  	// No null guard here, unlike the constructor; the result for null depends on
	  	// checkStringLength.
	  	m_name = StringUtils.checkStringLength(val,900); 
	  }
	
  
  	/**
  	  * Get the field value.
  	  * @return the value
  	  */
	  public int getSrcCtgId()
	  {
	  	return (m_srcCtgId);
	  }
	
	/**
  	  * Set the field value to given argument.
  	  * @param val the value which to set to the field
  	  */
      
	  public void setSrcCtgId(int val)
	  {
	  	m_srcCtgId = val;
	  }
	
  
  	/**
  	  * Get the field value.
  	  * @return the value
  	  */
	  public int getSrcCtrId()
	  {
	  	return (m_srcCtrId);
	  }
	
	/**
  	  * Set the field value to given argument.
  	  * @param val the value which to set to the field
  	  */
      
	  public void setSrcCtrId(int val)
	  {
	  	m_srcCtrId = val;
	  }
	
  
  	/**
  	  * Get the field value.
  	  * @return the value
  	  */
	  public int getCollabId()
	  {
	  	return (m_collabId);
	  }
	
	/**
  	  * Set the field value to given argument.
  	  * @param val the value which to set to the field
  	  */
      
	  public void setCollabId(int val)
	  {
	  	m_collabId = val;
	  }
	
  
  	/**
  	  * Get the field value.
  	  * @return the value
  	  */
	  public int getVersionId()
	  {
	  	return (m_versionId);
	  }
	
	/**
  	  * Set the field value to given argument.
  	  * @param val the value which to set to the field
  	  */
      
	  public void setVersionId(int val)
	  {
	  	m_versionId = val;
	  }
	
  
  	/**
  	  * Get the field value.
  	  * @return the value
  	  */
	  public int getNextVersionId()
	  {
	  	return (m_nextVersionId);
	  }
	
	/**
  	  * Set the field value to given argument.
  	  * @param val the value which to set to the field
  	  */
      
	  public void setNextVersionId(int val)
	  {
	  	m_nextVersionId = val;
	  }
	
  /**
  	* Print field values in string representation.
  	* @return the string representation of the Object
  	*/
  @Override
  public String toString()
  {
    StringBuilder buf = new StringBuilder();

    buf.append("<== object 'GenCtgRulInheritanceRule'\n");
    buf.append("    m_companyId = '").append(m_companyId).append("'\n");
    buf.append("    m_id = '").append(m_id).append("'\n");
    buf.append("    m_name = '").append(m_name).append("'\n");
    buf.append("    m_srcCtgId = '").append(m_srcCtgId).append("'\n");
    buf.append("    m_srcCtrId = '").append(m_srcCtrId).append("'\n");
    buf.append("    m_collabId = '").append(m_collabId).append("'\n");
    buf.append("    m_versionId = '").append(m_versionId).append("'\n");
    buf.append("    m_nextVersionId = '").append(m_nextVersionId).append("'\n");
    buf.append("==>\n");

    return buf.toString();
  }
  
  @Override
  public Object clone() throws CloneNotSupportedException
  {
	// Shallow copy is enough: the fields are ints and an immutable String, so the copy shares no
	// mutable state.
	return super.clone();
  }
}
