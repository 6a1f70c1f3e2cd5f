/*
 * Holds one name/value attribute record keyed by company, container and entry ids, plus a version
 * id and a next version id, as a mutable bean with getters and setters. Both the constructor and
 * the setters pass the two strings through StringUtils.checkStringLength, with a limit of 100 for
 * the name and 850 for the value; the ints are stored as given. toString dumps every field for
 * logging, and clone returns a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCntEsaEntrySysAttr implements Cloneable {
  /**
   * Ids start at -1 and strings at an empty string, so a bean from the no-argument constructor
   * keeps these defaults until the setters run.
   */
  protected int    m_companyId     = -1;
  protected int    m_containerId   = -1;
  protected int    m_entryId       = -1;
  protected String m_name          = "";
  protected String m_value         = "";
  protected int    m_versionId     = -1;
  protected int    m_nextVersionId = -1;

  public GenCntEsaEntrySysAttr()
  {
  }

  public GenCntEsaEntrySysAttr(final int companyId,
                               final int containerId,
                               final int entryId,
                               final String name,
                               final String value,
                               final int versionId,
                               final int nextVersionId)
  {
    m_companyId = companyId;
    m_containerId = containerId;
    m_entryId = entryId;
    // A null name or value becomes an empty string before the length check, so the constructor
    // never hands null to checkStringLength.
    m_name = StringUtils.checkStringLength((null == name) ? "" : name, 100);
    m_value = StringUtils.checkStringLength((null == value) ? "" : value, 850);
    m_versionId = versionId;
    m_nextVersionId = nextVersionId;
  }

  public int getCompanyId()
  {
    return m_companyId;
  }

  public void setCompanyId(final int companyId)
  {
    m_companyId = companyId;
  }

  public int getContainerId()
  {
    return m_containerId;
  }

  public void setContainerId(final int containerId)
  {
    m_containerId = containerId;
  }

  public int getEntryId()
  {
    return m_entryId;
  }

  public void setEntryId(final int entryId)
  {
    m_entryId = entryId;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    // Unlike the constructor, this setter passes a null argument to checkStringLength unchanged.
    m_name = StringUtils.checkStringLength(name, 100);
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    m_value = StringUtils.checkStringLength(value, 850);
  }

  public int getVersionId()
  {
    return m_versionId;
  }

  public void setVersionId(final int versionId)
  {
    m_versionId = versionId;
  }

  public int getNextVersionId()
  {
    return m_nextVersionId;
  }

  public void setNextVersionId(final int nextVersionId)
  {
    m_nextVersionId = nextVersionId;
  }

  public String toString()
  {
    return "<== object 'GenCntEsaEntrySysAttr'\n" + "    m_companyId = '" + m_companyId + "'\n" + "    m_containerId = '" + m_containerId
           + "'\n" + "    m_entryId = '" + m_entryId + "'\n" + "    m_name = '" + m_name + "'\n" + "    m_value = '" + m_value + "'\n"
           + "    m_versionId = '" + m_versionId + "'\n" + "    m_nextVersionId = '" + m_nextVersionId + "'\n" + "==>\n";
  }

  /**
   * Object.clone copies each field, so the copy shares the same String instances, which are
   * immutable.
   */
  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

  public static final GenCntEsaEntrySysAttr[] EMPTY_ARRAY  = new GenCntEsaEntrySysAttr[0];
}
