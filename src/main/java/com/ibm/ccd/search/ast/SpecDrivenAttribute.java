package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;

public class SpecDrivenAttribute extends AtomicAttribute
{
  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  ///////////////////////////////////////////////////////////////////////////////
  // attributes
  ///////////////////////////////////////////////////////////////////////////////

  private String m_attributePath;
  private INode  m_node;

  private boolean m_isLocationBased;
  private boolean m_isOverride;

  private int    m_linkedCtgId;

  private String m_occurrenceVariableName;
  
  /** Specifies whether the search-criterion is to be applied in a case-sensitive (<code>true</code>)
   *  or case-insensitive (<code>false</code>) manner.
   */
  private boolean m_isCaseSensitive;

  ///////////////////////////////////////////////////////////////////////////////
  // private static fields
  ///////////////////////////////////////////////////////////////////////////////

  private static char PROTOCOL_SEPARATOR = ':';
  private static char MULTI_OCCURRENCE_SEPARATOR = '#';

  private static String OVERRIDE = "override";
  private static String LOCATION = "location";
  private static String GLOBAL = "global";

  public SpecDrivenAttribute(String pathStr)
  {
    m_isLocationBased = false;
    m_occurrenceVariableName = null;

    // Case-sensitive by default until setCaseSensitive changes it.
    m_isCaseSensitive = true;

    // optional protocol prefix before the attr path
    String attrPath = pathStr;
    // Only the first ':' splits off the protocol, and it is stripped before the '#' split, e.g.
    // "location.override:Spec/a/b#v" gives protocol "location.override", path "Spec/a/b" and
    // variable "v".
    int protocolDelimIdx = attrPath.indexOf(PROTOCOL_SEPARATOR);
    if (protocolDelimIdx >= 0) {
      parseProtocol(attrPath.substring(0, protocolDelimIdx));
      attrPath = attrPath.substring(protocolDelimIdx + 1);
    }
    // optional multi-occurrence-variable-name after attr path
    int multiOccurrenceDelimIdx = attrPath.indexOf(MULTI_OCCURRENCE_SEPARATOR);
    if (multiOccurrenceDelimIdx >= 0) {
      // Everything after the first '#' becomes the variable name; it may be empty when '#' ends
      // the string.
      m_occurrenceVariableName = attrPath.substring(multiOccurrenceDelimIdx + 1);
      attrPath = attrPath.substring(0, multiOccurrenceDelimIdx);
    }
    // Runs on the path without protocol or variable, so neither part affects the check.
    validateSpecPath(attrPath);
    m_attributePath = attrPath;
  }

  private void validateSpecPath(String attrPath)
  {
    if (attrPath.startsWith("/"))
      throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_SPEC_PATH,
          new Object[] { attrPath }));

    // A '/' is required so getSpecName always has a root segment; an empty path fails here too.
    if (attrPath.indexOf('/') == -1)
      throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_SPEC_PATH,
          new Object[] { attrPath }));
  }

  private void parseProtocol(String protocolStr)
  {
    // Only exact, case-sensitive matches are accepted; any other prefix throws.
    if (protocolStr.equals(LOCATION)) {
      m_isLocationBased = true;
      m_isOverride = false;
    }
    else if (protocolStr.equals(LOCATION + "." + OVERRIDE)) {
      m_isLocationBased = true;
      m_isOverride = true;
    }
    else if (protocolStr.equals(GLOBAL)) {
      m_isLocationBased = false;
    }
    else
      throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_INVALID_PROTOCOL,
          new Object[] { protocolStr }));

  }

  /**
   * Gets the root spec name.
   *
   * @return root spec name
   **/
  public String getSpecName()
  {
    // Returns the text before the first '/', e.g. "Spec/a/b" gives "Spec".
    return m_attributePath.substring(0, m_attributePath.indexOf('/'));
  }

  /**
   * Gets the attribute path, e.g. foo/foo.bar
   *
   * @return attribute path
   **/
  public String getAttributePath()
  {
    return m_attributePath;
  }

  /**
   * Gets the node.
   *
   * @return node
   **/
  public INode getNode()
  {
    return m_node;
  }

  /**
   * Sets the node.
   *
   * @param node
   *          The node to set
   **/
  public void setNode(INode node)
  {
    m_node = node;
  }

  public void accept(ISearchNodeVisitor visitor)
  {
    visitor.visit(this);
  }

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof SpecDrivenAttribute)) return false;
    // Only the attribute path is compared, so protocol, occurrence variable and case sensitivity
    // are ignored.
    return ((SpecDrivenAttribute) o).getAttributePath().equals(getAttributePath());
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    return "[" + m_attributePath + "]";
  }

  /**
   * Get the protocol specified of this attribute
   */
  public String getProtocol()
  {
    // Rebuilds the prefix with its trailing ':', or returns "" when the attribute is not location
    // based.
    StringBuffer protocol = new StringBuffer("");
    if (isLocationAttr()) {

      protocol.append(LOCATION);
      if (isOverride()) {
        protocol.append("." + OVERRIDE);
      }
      protocol.append(":");
    }
    return protocol.toString();
  }

  /**
   * Get the attribute path specified
   */
  public String getPath()
  {
    return m_attributePath;
  }

  /**
   * Identifies if the attribute is an sql or an xml attribute.
   */
  @Override
  public boolean isSqlBased()
  {
    // Location-based attributes are never SQL based; setNode must be called first.
    return (!m_isLocationBased && m_node.isIndexed());
  }

  /**
   * Identifies if the attribute is a location escalate attribute.
   */
  public boolean isLocationAttr()
  {
    return m_isLocationBased;
  }

  /**
   * Identifies if the attribute is an override attribute.
   */
  public boolean isOverride()
  {
    return m_isOverride;
  }

  /**
   * Sets the linked container id.
   *
   * @param linkedCtgId
   *          The linkedCtgId to set
   **/
  public void setLinkedContainerId(int linkedCtgId)
  {
    m_linkedCtgId = linkedCtgId;
  }

  /**
   * Gets the linkedCtgId.
   *
   * @return linkedCtgId
   **/
  public int getLinkedContainerId()
  {
    return m_linkedCtgId;
  }

  public String getOccurrenceVariableName()
  {
    return m_occurrenceVariableName;
  }

  public boolean isCaseSensitive()
  {
    return m_isCaseSensitive;
  }

  public void setCaseSensitive(boolean isCaseSensitive)
  {
    m_isCaseSensitive = isCaseSensitive;
  }
  
  public void validate()
  {
      // Case-insensitive search is allowed only on non-location attributes whose node is indexed;
      // setNode must be called first.
      if (((!this.isLocationAttr() && getNode().isIndexed()) || isCaseSensitive()) == false) {

        throw new SearchQueryUnsupportedException(AustinContext.getCurrentContext().getMessage(
            ResourceList.SEARCH_ERROR_INVALID_SEARCH_PREDICATE_INCLUDING_UPPER, new Object[] { this.toString() }), this
            .toString(), null);
      }
  }


}
