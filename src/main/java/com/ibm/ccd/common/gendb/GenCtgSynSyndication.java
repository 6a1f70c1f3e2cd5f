/*
 * Holds one syndication record as a mutable value object with eleven int fields and nine String
 * fields, matching the columns in the class comment. An instance is filled either field by field
 * through the no-argument constructor and the setters, or all at once through the full
 * constructor. Every String passes through StringUtils.checkStringLength with the width shown for
 * its column in the class comment, whether it arrives through the constructor or a setter.
 * toString renders every field for logs, and clone gives a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * <CODE>GenCtgSynSyndication</CODE>
 *
 * properties:
 * COMPANY_ID    integer,
 * SYNDICATION_ID    integer,
 * TYPE    varchar (100),
 * MKTPLACE_SPEC_ID    integer,
 * SCRIPT_PATH    varchar (256),
 * FILE_TYPE    varchar (200),
 * CATALOG_ID    integer,
 * SPEC_MAP_ID    integer,
 * VERSION_ID    integer,
 * CAT_TREE_ID    integer,
 * VERSION_ID2    integer,
 * DIFF_TYPES    varchar (100),
 * SELECTION_ID    integer,
 * JOB_ID    integer,
 * DISTRIBUTIONS    varchar (3000),
 * DISTRIBUTION_GROUPS    varchar (3000),
 * REQUEST_ID    integer,
 * CHARSET_NAME    varchar (200),
 * PARAMS_DOC_PATH    varchar (3000),
 * NAME    varchar (100),
 *
 */
public class GenCtgSynSyndication implements Cloneable
{
/**
 * One shared zero-length array that callers can return instead of allocating a new empty one,
 * since an array of length zero has no elements anyone could change.
 */
public static final GenCtgSynSyndication[] EMPTY_ARRAY = new GenCtgSynSyndication[0];
  // instance members

protected int       m_companyId = -1;
/**
 * Each int field starts at -1, so a field that was never assigned reads as -1 rather than 0.
 */
protected int       m_syndicationId = -1;
/**
 * Each String field starts as the empty string, so an object built with the no-argument
 * constructor returns "" rather than null from its String getters.
 */
protected String    m_type = "";
protected int       m_mktplaceSpecId = -1;
protected String    m_scriptPath = "";
protected String    m_fileType = "";
protected int       m_catalogId = -1;
protected int       m_specMapId = -1;
protected int       m_versionId = -1;
protected int       m_catTreeId = -1;
protected int       m_versionId2 = -1;
protected String    m_diffTypes = "";
protected int       m_selectionId = -1;
protected int       m_jobId = -1;
protected String    m_distributions = "";
protected String    m_distributionGroups = "";
protected int       m_requestId = -1;
protected String    m_charsetName = "";
protected String    m_paramsDocPath = "";
protected String    m_name = "";


  /**
   * Leaves every field at its default of -1 or "", so the setters must be called for any value
   * that matters.
   */
  public GenCtgSynSyndication()
    {
    }

  /**
   * Takes the twenty values in the same order as the class comment lists the columns, so a swap
   * between two adjacent int or String arguments compiles but stores values in the wrong fields.
   */
  public GenCtgSynSyndication(int companyId, int syndicationId, String type, int mktplaceSpecId, String scriptPath, String fileType, int catalogId, int specMapId, int versionId, int catTreeId, int versionId2, String diffTypes, int selectionId, int jobId, String distributions, String distributionGroups, int requestId, String charsetName, String paramsDocPath, String name)
    {
      m_companyId = companyId;
      m_syndicationId = syndicationId;
      // A null argument is turned into "" before the length check, so this constructor never
      // stores null in a String field; checkStringLength then receives 100, the width the class
      // comment gives for TYPE.
      m_type = StringUtils.checkStringLength(null == type ? "" : type, 100);
      m_mktplaceSpecId = mktplaceSpecId;
      // The limits passed here and below follow the column widths in the class comment: 256 for
      // SCRIPT_PATH, 200 for FILE_TYPE and CHARSET_NAME, 100 for DIFF_TYPES and NAME, and 3000 for
      // the distribution lists and PARAMS_DOC_PATH.
      m_scriptPath = StringUtils.checkStringLength(null == scriptPath ? "" : scriptPath, 256);
      m_fileType = StringUtils.checkStringLength(null == fileType ? "" : fileType, 200);
      m_catalogId = catalogId;
      m_specMapId = specMapId;
      m_versionId = versionId;
      m_catTreeId = catTreeId;
      m_versionId2 = versionId2;
      m_diffTypes = StringUtils.checkStringLength(null == diffTypes ? "" : diffTypes, 100);
      m_selectionId = selectionId;
      m_jobId = jobId;
      m_distributions = StringUtils.checkStringLength(null == distributions ? "" : distributions, 3000);
      m_distributionGroups = StringUtils.checkStringLength(null == distributionGroups ? "" : distributionGroups, 3000);
      m_requestId = requestId;
      m_charsetName = StringUtils.checkStringLength(null == charsetName ? "" : charsetName, 200);
      m_paramsDocPath = StringUtils.checkStringLength(null == paramsDocPath ? "" : paramsDocPath, 3000);
      m_name = StringUtils.checkStringLength(null == name ? "" : name, 100);
    }


  //=== GETTER Methods

   public int getCompanyId()
    {
      // The getters return the stored fields directly, so a caller gets -1 or "" for anything not
      // yet set.
      return m_companyId;
    }

   public int getSyndicationId()
    {
      return m_syndicationId;
    }

   public String getType()
    {
      return m_type;
    }

   public int getMktplaceSpecId()
    {
      return m_mktplaceSpecId;
    }

   public String getScriptPath()
    {
      return m_scriptPath;
    }

   public String getFileType()
    {
      return m_fileType;
    }

   public int getCatalogId()
    {
      return m_catalogId;
    }

   public int getSpecMapId()
    {
      return m_specMapId;
    }

   public int getVersionId()
    {
      return m_versionId;
    }

   public int getCatTreeId()
    {
      return m_catTreeId;
    }

   public int getVersionId2()
    {
      return m_versionId2;
    }

   public String getDiffTypes()
    {
      return m_diffTypes;
    }

   public int getSelectionId()
    {
      return m_selectionId;
    }

   public int getJobId()
    {
      return m_jobId;
    }

   public String getDistributions()
    {
      return m_distributions;
    }

   public String getDistributionGroups()
    {
      return m_distributionGroups;
    }

   public int getRequestId()
    {
      return m_requestId;
    }

   public String getCharsetName()
    {
      return m_charsetName;
    }

   public String getParamsDocPath()
    {
      return m_paramsDocPath;
    }

   public String getName()
    {
      return m_name;
    }


  //=== SETTER Methods

   public void setCompanyId(int val)
    {
      m_companyId = val;
    }

   public void setSyndicationId(int val)
    {
      m_syndicationId = val;
    }

   public void setType(String val)
    {
      // Unlike the constructor, the setters pass their argument to checkStringLength without first
      // turning null into "", so whatever that call returns for null is what gets stored here.
      m_type = StringUtils.checkStringLength(val, 100);
    }

   public void setMktplaceSpecId(int val)
    {
      m_mktplaceSpecId = val;
    }

   public void setScriptPath(String val)
    {
      // Uses 256 to match SCRIPT_PATH in the class comment; keep this limit the same as the
      // constructor's if either one changes.
      m_scriptPath = StringUtils.checkStringLength(val, 256);
    }

   public void setFileType(String val)
    {
      m_fileType = StringUtils.checkStringLength(val, 200);
    }

   public void setCatalogId(int val)
    {
      m_catalogId = val;
    }

   public void setSpecMapId(int val)
    {
      m_specMapId = val;
    }

   public void setVersionId(int val)
    {
      m_versionId = val;
    }

   public void setCatTreeId(int val)
    {
      m_catTreeId = val;
    }

   public void setVersionId2(int val)
    {
      m_versionId2 = val;
    }

   public void setDiffTypes(String val)
    {
      m_diffTypes = StringUtils.checkStringLength(val, 100);
    }

   public void setSelectionId(int val)
    {
      m_selectionId = val;
    }

   public void setJobId(int val)
    {
      m_jobId = val;
    }

   /**
    * DISTRIBUTIONS and DISTRIBUTION_GROUPS both take 3000 in the constructor and in their setters.
    */
   public void setDistributions(String val)
    {
      m_distributions = StringUtils.checkStringLength(val, 3000);
    }

   public void setDistributionGroups(String val)
    {
      m_distributionGroups = StringUtils.checkStringLength(val, 3000);
    }

   public void setRequestId(int val)
    {
      m_requestId = val;
    }

   public void setCharsetName(String val)
    {
      m_charsetName = StringUtils.checkStringLength(val, 200);
    }

   public void setParamsDocPath(String val)
    {
      m_paramsDocPath = StringUtils.checkStringLength(val, 3000);
    }

   public void setName(String val)
    {
      m_name = StringUtils.checkStringLength(val, 100);
    }


/**
 * Builds a multi-line text of all twenty fields, each value wrapped in single quotes so that an
 * empty string shows as '' and leading or trailing spaces stay visible.
 */
public String toString()
  {
    return "<== object 'GenCtgSynSyndication'\n" +
            "    m_companyId = '" + m_companyId + "'\n" +
            "    m_syndicationId = '" + m_syndicationId + "'\n" +
            "    m_type = '" + m_type + "'\n" +
            "    m_mktplaceSpecId = '" + m_mktplaceSpecId + "'\n" +
            "    m_scriptPath = '" + m_scriptPath + "'\n" +
            "    m_fileType = '" + m_fileType + "'\n" +
            "    m_catalogId = '" + m_catalogId + "'\n" +
            "    m_specMapId = '" + m_specMapId + "'\n" +
            "    m_versionId = '" + m_versionId + "'\n" +
            "    m_catTreeId = '" + m_catTreeId + "'\n" +
            "    m_versionId2 = '" + m_versionId2 + "'\n" +
            "    m_diffTypes = '" + m_diffTypes + "'\n" +
            "    m_selectionId = '" + m_selectionId + "'\n" +
            "    m_jobId = '" + m_jobId + "'\n" +
            "    m_distributions = '" + m_distributions + "'\n" +
            "    m_distributionGroups = '" + m_distributionGroups + "'\n" +
            "    m_requestId = '" + m_requestId + "'\n" +
            "    m_charsetName = '" + m_charsetName + "'\n" +
            "    m_paramsDocPath = '" + m_paramsDocPath + "'\n" +
            "    m_name = '" + m_name + "'\n" +
            "==>\n";
  }

/**
 * Because the class implements Cloneable, Object.clone makes a shallow copy of every field rather
 * than throwing; the ints are copied by value and the Strings are shared, which is harmless
 * because String is immutable, so changing either object afterwards through a setter does not
 * affect the other.
 */
public Object clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }


}
