package com.ibm.ccd.common.gendb;

/** 
 * <code>GenCtgRgmRulGroupMap</code> is a POJO holding one row of a rule group mapping.
 *
 * <p><ul>
 * <li>This POJO supports java.lang.Cloneable
 * <li>The bean methods provide standard setX(), getX()
 * </ul>
 */
public class GenCtgRgmRulGroupMap implements Cloneable
{
  /** an empty array of GenCtgRgmRulGroupMap objects */
  public static final GenCtgRgmRulGroupMap[] EMPTY_ARRAY = new GenCtgRgmRulGroupMap[0];
  /**
   * -1 marks a field not yet set. It matches the defaults the table classes use for NULL columns.
   */
  protected int m_companyId = -1;
  protected int m_ruleId = -1;
  protected int m_attrGroupId = -1;
  protected int m_versionId = -1;
  protected int m_nextVersionId = -1;

  /** default constructor, accessors are used to setup values */
  public GenCtgRgmRulGroupMap() {
  }

  /** 
   * constructor 
   */
  public GenCtgRgmRulGroupMap(int companyId, int ruleId, int attrGroupId, int versionId, int nextVersionId) {
    m_companyId = companyId;
    m_ruleId = ruleId;
    m_attrGroupId = attrGroupId;
    m_versionId = versionId;
    m_nextVersionId = nextVersionId;
  }


    public int getCompanyId()
    {
       return m_companyId;
    }
    public void setCompanyId(int companyId)
    {
       m_companyId = companyId;
    }
    public int getRuleId()
    {
       return m_ruleId;
    }
    public void setRuleId(int ruleId)
    {
       m_ruleId = ruleId;
    }
    public int getAttrGroupId()
    {
       return m_attrGroupId;
    }
    public void setAttrGroupId(int attrGroupId)
    {
       m_attrGroupId = attrGroupId;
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


  /** toString, lists attribute name & value */
  @Override
  public String toString() {
      // The output spans several lines and ends with a newline, so it is meant for logs rather
      // than a single-line display.
      StringBuilder buffer = new StringBuilder();
      buffer.append("<== object 'GenCtgRgmRulGroupMap'\n");
      buffer.append("    m_companyId = '").append(m_companyId).append("'\n");
      buffer.append("    m_ruleId = '").append(m_ruleId).append("'\n");
      buffer.append("    m_attrGroupId = '").append(m_attrGroupId).append("'\n");
      buffer.append("    m_versionId = '").append(m_versionId).append("'\n");
      buffer.append("    m_nextVersionId = '").append(m_nextVersionId).append("'\n");
      buffer.append("==>\n");
      return buffer.toString();
  }
 
  /** interface implementation, clone (shallow copy) */
  @Override
  public Object clone() throws CloneNotSupportedException { 
    // This is a shallow copy; because all fields are ints, the clone is fully independent of the
    // original.
    return super.clone(); 
  }

}
