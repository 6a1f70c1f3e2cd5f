/*
 * Holds one category attribute row: company, tree, category, node, version, next-version and
 * occurrence ids, plus a numeric value and two string values. Each string goes through
 * StringUtils.checkStringLength with a limit of 4000 on every write, whether from the full
 * constructor or a setter. Fields can be filled all at once by the constructor or one by one
 * through setters. A field-by-field text dump and a field copy via clone are also provided.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgCabCategoryAttributes implements Cloneable
{
  /**
   * A shared zero-length array; having no elements, it has nothing that could change.
   */
  public static final GenCtgCabCategoryAttributes[] EMPTY_ARRAY = new GenCtgCabCategoryAttributes[0];

  /**
   * Leaves every field at its declared default: -1 for the ids, Double.MIN_VALUE for the number
   * and "" for both strings.
   */
  public GenCtgCabCategoryAttributes()
  {
  }

  public GenCtgCabCategoryAttributes(int companyId, int catTreeId, int categoryId, int nodeId, double valueNumeric, String valueString, int versionId,
    int nextVersionId, int occurrenceId, String valueStringIgnorecase)
  {
    m_companyId = companyId;
    m_catTreeId = catTreeId;
    m_categoryId = categoryId;
    m_nodeId = nodeId;
    m_valueNumeric = valueNumeric;
    // A null argument becomes "" before the length check, whereas the setters pass null straight
    // to checkStringLength.
    m_valueString = StringUtils.checkStringLength((null == valueString ? "" : valueString), 4000);
    m_versionId = versionId;
    m_nextVersionId = nextVersionId;
    m_occurrenceId = occurrenceId;
    m_valueStringIgnorecase = StringUtils.checkStringLength((null == valueStringIgnorecase ? "" : valueStringIgnorecase), 4000);
  }

  public int getCompanyId()
  {
    return m_companyId;
  }

  public void setCompanyId(int companyId)
  {
    m_companyId = companyId;
  }

  /**
   * Starts at -1, as do the other int ids, until a constructor or setter assigns it.
   */
  protected int m_companyId = -1;

  public int getCatTreeId()
  {
    return m_catTreeId;
  }

  public void setCatTreeId(int catTreeId)
  {
    m_catTreeId = catTreeId;
  }

  protected int m_catTreeId = -1;

  public int getCategoryId()
  {
    return m_categoryId;
  }

  public void setCategoryId(int categoryId)
  {
    m_categoryId = categoryId;
  }

  protected int m_categoryId = -1;

  public int getNodeId()
  {
    return m_nodeId;
  }

  public void setNodeId(int nodeId)
  {
    m_nodeId = nodeId;
  }

  protected int m_nodeId = -1;

  public double getValueNumeric()
  {
    return m_valueNumeric;
  }

  public void setValueNumeric(double valueNumeric)
  {
    m_valueNumeric = valueNumeric;
  }

  /**
   * Double.MIN_VALUE is the smallest positive double (about 4.9E-324), so this default is a tiny
   * positive number, not zero or a negative value.
   */
  protected double m_valueNumeric = Double.MIN_VALUE;

  public String getValueString()
  {
    return m_valueString;
  }

  public void setValueString(String valueString)
  {
    // Unlike the constructor, no null-to-"" swap happens here; whatever checkStringLength returns
    // for null is stored.
    m_valueString = StringUtils.checkStringLength(valueString, 4000);
  }

  protected String m_valueString = "";

  public int getVersionId()
  {
    return m_versionId;
  }

  public void setVersionId(int versionId)
  {
    m_versionId = versionId;
  }

  protected int m_versionId = -1;

  public int getNextVersionId()
  {
    return m_nextVersionId;
  }

  public void setNextVersionId(int nextVersionId)
  {
    m_nextVersionId = nextVersionId;
  }

  protected int m_nextVersionId = -1;

  public int getOccurrenceId()
  {
    return m_occurrenceId;
  }

  public void setOccurrenceId(int occurrenceId)
  {
    m_occurrenceId = occurrenceId;
  }

  protected int m_occurrenceId = -1;

  public String getValueStringIgnorecase()
  {
    return m_valueStringIgnorecase;
  }

  public void setValueStringIgnorecase(String valueStringIgnorecase)
  {
    m_valueStringIgnorecase = StringUtils.checkStringLength(valueStringIgnorecase, 4000);
  }

  protected String m_valueStringIgnorecase = "";

  public String toString()
  {
    // Writes one line per field in declaration order, each value in single quotes, between a
    // header line and a closing "==>" line; an empty string shows as ''.
    return new StringBuilder().append("<== object 'GenCtgCabCategoryAttributes'\n").append("    m_companyId = '").append(m_companyId).append("'\n").append(
      "    m_catTreeId = '").append(m_catTreeId).append("'\n").append("    m_categoryId = '").append(m_categoryId).append("'\n")
    .append("    m_nodeId = '").append(m_nodeId).append("'\n").append("    m_valueNumeric = '").append(m_valueNumeric).append("'\n").append(
      "    m_valueString = '").append(m_valueString).append("'\n").append("    m_versionId = '").append(m_versionId).append("'\n").append(
      "    m_nextVersionId = '").append(m_nextVersionId).append("'\n").append("    m_occurrenceId = '").append(m_occurrenceId).append("'\n").append(
      "    m_valueStringIgnorecase = '").append(m_valueStringIgnorecase).append("'\n").append("==>\n").toString();
  }

  /**
   * Cloneable is implemented, so Object.clone copies every field instead of throwing. All fields
   * are primitives or immutable Strings, so the copy shares nothing that can change.
   */
  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

}
