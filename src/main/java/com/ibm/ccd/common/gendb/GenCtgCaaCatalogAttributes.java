/*
 * Holds one named attribute of a catalog, keyed by company and catalog ids, with a string value
 * and a version range given by versionId and nextVersionId. The constructor and setters pass name
 * and value through StringUtils.checkStringLength with limits 100 and 800; toString gives a
 * multi-line dump and clone a field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgCaaCatalogAttributes implements Cloneable {

    /**
     * Shared zero-length array, usable wherever an empty array of this type is needed without
     * allocating a new one.
     */
    public static final GenCtgCaaCatalogAttributes[] EMPTY_ARRAY = new GenCtgCaaCatalogAttributes[0];

  //
  // members
  //

    protected int           m_companyId;
    protected int           m_catalogId;
    protected String        m_name;
    protected String        m_value; //Attribute value
    protected int           m_versionId;
	protected int           m_nextVersionId;

  //
  // constructor
  //

    public GenCtgCaaCatalogAttributes() {

        // -1 marks an id or version not yet set, and strings start empty rather than null.
        m_companyId         = -1;
        m_catalogId         = -1;
        m_name              = "";
        m_value             = "";
        m_versionId         = -1;
        m_nextVersionId     = -1;
    }

    public GenCtgCaaCatalogAttributes(int companyId, int catalogId, String name, String value, int versionId, int nextVersionId) {

        m_companyId         = -1;
        m_catalogId         = -1;
        m_name              = "";
        m_value             = "";
        m_versionId         = -1;
        m_nextVersionId     = -1;

        m_companyId     = companyId;
        m_catalogId     = catalogId;
        // A null name or value becomes "" before the length check, so an object built here never
        // holds null in these fields from a null argument.
        m_name          = StringUtils.checkStringLength((null == name ? "" : name), 100);
        m_value         = StringUtils.checkStringLength((null == value ? "" : value), 800);
        m_versionId     = versionId;
        m_nextVersionId = nextVersionId;
    }

  //
  // accessors
  //

    // company_id

    public int getCompanyId() {

        return m_companyId;
    }

    public void setCompanyId(int companyId) {

        m_companyId = companyId;
    }

    // catalog_id

    public int getCatalogId() {

        return m_catalogId;
    }

    public void setCatalogId(int catalogId) {

        m_catalogId = catalogId;
    }

    // name

    public String getName() {

        return m_name;
    }

    public void setName(String name) {

        // Unlike the six-argument constructor, a null here goes straight to the length check
        // without being replaced by "".
        m_name = StringUtils.checkStringLength(name, 100);
    }

    // value

    public String getValue() {

        return m_value;
    }

    public void setValue(String value) {

        m_value = StringUtils.checkStringLength(value, 800);
    }

    // version_id

    public int getVersionId() {

        return m_versionId;
    }

    public void setVersionId(int versionId) {

        m_versionId = versionId;
    }

    // nextVersionId

    public int getNextVersionId() {

        return m_nextVersionId;
    }

    public void setNextVersionId(int nextVersionId) {

        m_nextVersionId = nextVersionId;
    }

  //
  // helper methods
  //

    public String toString() {

        StringBuilder sb = new StringBuilder();

        // Each field sits on its own line in single quotes, so an empty name prints as ''.
        sb.append("<== object 'GenCtgCaaCatalogAttributes'\n")
          .append("    m_companyId = '").append(m_companyId).append("'\n")
          .append("    m_catalogId = '").append(m_catalogId).append("'\n")
          .append("    m_name = '").append(m_name).append("'\n")
          .append("    m_value = '").append(m_value).append("'\n")
          .append("    m_versionId = '").append(m_versionId).append("'\n")
          .append("    m_nextVersionId = '").append(m_nextVersionId).append("'\n")
          .append("==>\n");

        return (sb.toString());
    }

    public Object clone() throws CloneNotSupportedException {

        // Works because the class implements Cloneable; the six fields are ints and immutable
        // Strings, so the copy shares nothing mutable with the original.
        return super.clone();
    }

}
