/*
 * Holds one mapping row as plain fields: a company id, an id, a name, a type, source and
 * destination object ids, a version id and a next-version id. Callers fill it through the full
 * constructor or the setters, and read it back through the getters. The int fields start at -1 and
 * the strings start empty until they are set. toString dumps every field, and clone copies the
 * fields.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgObmObjectMap implements Cloneable
{
  /** Constant to be used for representing an empty array of GenCtgObmObjectMap */
  public static final GenCtgObmObjectMap[] EMPTY_ARRAY = new GenCtgObmObjectMap[0];

  // OBJECT = GenCtgObmObjectMap
  // PKG = ctg
  // TAB = obm

  // Columns
  protected int m_companyId = -1;
  protected int m_id = -1;
  protected String m_name = "";
  protected String m_type = "";
  protected int m_srcObjectId = -1;
  protected int m_dstObjectId = -1;
  protected int m_versionId = -1;
  protected int m_nextVersionId = -1;

  // Constructors
  public GenCtgObmObjectMap()
  {
  }

  public GenCtgObmObjectMap(int companyId, int id, String name, String type, int srcObjectId, int dstObjectId, int versionId, int nextVersionId)
  {
    m_companyId = companyId;
    m_id = id;
    // A null name or type becomes "" before it is length-checked, with a limit of 256 for the name
    // and 100 for the type.
    m_name = StringUtils.checkStringLength(null == name ? "" : name, 256);
    m_type = StringUtils.checkStringLength(null == type ? "" : type, 100);
    m_srcObjectId = srcObjectId;
    m_dstObjectId = dstObjectId;
    m_versionId = versionId;
    m_nextVersionId = nextVersionId;
  }

  // Properties
  public int getCompanyId()
  {
    return m_companyId;
  }
  public void setCompanyId(int companyId)
  {
    m_companyId = companyId;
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
    // Unlike the constructor, the setter passes name straight to the length check, so a null name
    // is not replaced by "" here.
    m_name = StringUtils.checkStringLength(name, 256);
  }
  public String getType()
  {
    return m_type;
  }
  public void setType(String type)
  {
    m_type = StringUtils.checkStringLength(type, 100);
  }
  public int getSrcObjectId()
  {
    return m_srcObjectId;
  }
  public void setSrcObjectId(int srcObjectId)
  {
    m_srcObjectId = srcObjectId;
  }
  public int getDstObjectId()
  {
    return m_dstObjectId;
  }
  public void setDstObjectId(int dstObjectId)
  {
    m_dstObjectId = dstObjectId;
  }
  public int getVersionId()
  {
    return m_versionId;
  }
  public void setVersionId(int versionId)
  {
    m_versionId = versionId;
  }
  public int getNextVersionId()
  {
    return m_nextVersionId;
  }
  public void setNextVersionId(int nextVersionId)
  {
    m_nextVersionId = nextVersionId;
  }

  // Dump method
  public String toString()
  {
    // Each field is printed on its own line with its value in single quotes, between an opening
    // header line and a closing "==>" line.
    return "<== object 'GenCtgObmObjectMap'\n" + 
      "    m_companyId = '" + m_companyId + "'\n" + 
      "    m_id = '" + m_id + "'\n" + 
      "    m_name = '" + m_name + "'\n" + 
      "    m_type = '" + m_type + "'\n" + 
      "    m_srcObjectId = '" + m_srcObjectId + "'\n" + 
      "    m_dstObjectId = '" + m_dstObjectId + "'\n" + 
      "    m_versionId = '" + m_versionId + "'\n" + 
      "    m_nextVersionId = '" + m_nextVersionId + "'\n" + "==>\n";
  }
  public Object clone() throws CloneNotSupportedException
  {
    // Object.clone copies each field, so the copy shares the same String instances, which are
    // immutable.
    return super.clone();
  }
}
