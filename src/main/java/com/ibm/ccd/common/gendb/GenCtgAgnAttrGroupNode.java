package com.ibm.ccd.common.gendb;

/**
 * Holds one attribute group node database table record
 *  
 */
public class GenCtgAgnAttrGroupNode implements Cloneable
{
  /**
   * Field of GenCtgAgnAttrGroupNode EMPTY_ARRAY in which we store GenCtgAgnAttrGroupNode 
   * as an empty array
   */
  public static final GenCtgAgnAttrGroupNode[] EMPTY_ARRAY = new GenCtgAgnAttrGroupNode[0];



  /**
   * Default constructor
   */
  public GenCtgAgnAttrGroupNode()
  {
  }

  /**
   * constructor with fields
   */
  public GenCtgAgnAttrGroupNode(int attrGroupId, int companyId, int specId, int nodeId, 
                                    char included, int versionId, int nextVersionId)
  {
    // Fields are assigned straight from the arguments with no range checks.
    m_attrGroupId = attrGroupId;
    m_companyId = companyId;
    m_specId = specId;
    m_nodeId = nodeId;
    m_included = included;
    m_versionId = versionId;
    m_nextVersionId = nextVersionId;
  }

  /**
   * attrGroupId getter
   */
  public int getAttrGroupId()
  {
    return m_attrGroupId;
  }

  /**
   * attrGroupId setter
   */
  public void setAttrGroupId(int attrGroupId)
  {
    m_attrGroupId = attrGroupId;
  }

  /**
   * companyId getter
   */
  public int getCompanyId()
  {
    return m_companyId;
  }

  /**
   * companyId setter
   */
  public void setCompanyId(int companyId)
  {
    m_companyId = companyId;
  }

  /**
   * specId getter
   */
  public int getSpecId()
  {
    return m_specId;
  }

  /**
   * specId setter
   */
  public void setSpecId(int specId)
  {
    m_specId = specId;
  }

  /**
   * nodeId getter
   */
  public int getNodeId()
  {
    return m_nodeId;
  }

  /**
   * nodeId setter
   */
  public void setNodeId(int nodeId)
  {
    m_nodeId = nodeId;
  }

  /**
   * included getter
   */
  public char getIncluded()
  {
    return m_included;
  }

  /**
   * included setter
   */
  public void setIncluded(char included)
  {
    m_included = included;
  }

  /**
   * versionId getter
   */
  public int getVersionId()
  {
    return m_versionId;
  }

  /**
   * versionId setter
   */
  public void setVersionId(int versionId)
  {
    m_versionId = versionId;
  }

  /**
   * nextVersionId getter
   */
  public int getNextVersionId()
  {
    return m_nextVersionId;
  }

  /**
   * nextVersionId setter
   */
  public void setNextVersionId(int nextVersionId)
  {
    m_nextVersionId = nextVersionId;
  }

  /**
   * toString method.<br>
   * Generates string in smth like XML format.
   */
  @Override public String toString ()
  {
    // Each field is printed between single quotes, one per line, so an unset included shows as the
    // null char inside the quotes.
    return "<== object 'GenCtgAgnAttrGroupNode'\n"+
              "    m_attrGroupId = '" + m_attrGroupId + "'\n" + 
              "    m_companyId = '" + m_companyId + "'\n" + 
              "    m_specId = '" + m_specId + "'\n" + 
              "    m_nodeId = '" + m_nodeId + "'\n" + 
              "    m_included = '" + m_included + "'\n" + 
              "    m_versionId = '" + m_versionId + "'\n" + 
              "    m_nextVersionId = '" + m_nextVersionId + "'\n" + 
           "==>\n";
  }

  /**
   * clone method.<br>
   * Field-by-field copy via Object.clone.
   */
  @Override public Object clone () throws CloneNotSupportedException
  {
    // This is a shallow copy, but all fields are primitives, so the clone shares no state with the
    // original.
    return super.clone ();
  }

  /**
   * Every id defaults to -1 and included to the null char, so a default-constructed node is
   * distinguishable from one loaded with real values.
   */
  protected int m_attrGroupId = -1;
  protected int m_companyId = -1;
  protected int m_specId = -1;
  protected int m_nodeId = -1;
  protected char m_included = '\0';
  protected int m_versionId = -1;
  protected int m_nextVersionId = -1;

}
