/*
 * Holds one data source record as a mutable, cloneable value object: an id, a name, a company id
 * and a protocol id. Both string fields go through StringUtils.checkStringLength, with limits of
 * 200 and 30, in the constructor and in the setters. toString prints every field.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgDsoDataSource implements Cloneable
{
  /**
   * Shared zero-length array that callers can return instead of allocating a new empty one.
   */
  public static final GenCtgDsoDataSource[] EMPTY_ARRAY =
    new GenCtgDsoDataSource[0];

  protected int m_id;

  protected String m_name;

  protected int m_companyId;

  protected String m_protocolId;

  /**
   * Defaults of -1 for the ids and "" for the strings mark a record that has no values assigned
   * yet.
   */
  public GenCtgDsoDataSource()
  {
    m_id = -1;
    m_name = "";
    m_companyId = -1;
    m_protocolId = "";
  }

  public GenCtgDsoDataSource(int id, String name, int companyId, String protocolId)
  {
    m_id = -1;
    m_name = "";
    m_companyId = -1;
    m_protocolId = "";
    m_id = id;
    // A null name or protocol id becomes "" before the length check; the setters pass null on
    // unchanged.
    m_name = StringUtils.checkStringLength(name!=null ? name : "", 200);
    m_companyId = companyId;
    m_protocolId = StringUtils.checkStringLength(protocolId!=null ? protocolId : "", 30);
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
    m_name = StringUtils.checkStringLength(name, 200);
  }

  public int getCompanyId()
  {
    return m_companyId;
  }

  public void setCompanyId(int companyId)
  {
    m_companyId = companyId;
  }

  public String getProtocolId()
  {
    return m_protocolId;
  }

  public void setProtocolId(String protocolId)
  {
    m_protocolId = StringUtils.checkStringLength(protocolId, 30);
  }

  public String toString()
  {
    StringBuilder lRetVal =
      new StringBuilder();
    lRetVal.append("<== object 'GenCtgDsoDataSource'\n");
    lRetVal.append("    m_id = '").append(m_id).append("'\n");
    lRetVal.append("    m_name = '").append(m_name).append("'\n");
    lRetVal.append("    m_companyId = '").append(m_companyId).append("'\n");
    lRetVal.append("    m_protocolId = '").append(m_protocolId).append("'\n");
    lRetVal.append("==>\n");
    return lRetVal.toString();
  }

  /**
   * Object.clone makes a shallow field copy; sharing the String fields is harmless because Strings
   * are immutable.
   */
  public Object clone() throws CloneNotSupportedException
  {
    Object clone = null;
    try
    {
      clone = super.clone();
    }
    catch (Exception e)
    {
      throw e;
    }
    return clone;
  }
}
