package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * A plain record of one web service row. An id and cmpId of -1 and empty strings mark values that
 * have not been set.
 */
public class GenWbsWbsWebservice implements Cloneable
{
  /**
   * A shared zero-length array, used as the type argument for toArray so no new array is
   * allocated.
   */
  public static final GenWbsWbsWebservice[] EMPTY_ARRAY =
    new GenWbsWbsWebservice[0];

  protected int m_id = -1;
  protected int m_cmpId = -1;
  protected String m_name = "";
  protected String m_implclass = "";
  protected String m_desc = "";
  protected String m_url = "";
  protected String m_wsdlUrl = "";
  protected String m_wsdlDocPath = "";
  protected String m_wsddDocPath = "";
  protected String m_protocol = "";
  protected String m_style = "";
  protected String m_implScriptPath = "";
  protected String m_storeIncoming = "";
  protected String m_storeOutgoing = "";
  protected String m_deployed = "";
  protected String m_authRequired = "";
  protected String m_skipRequestValidation = "";
  protected String m_skipResponseValidation = "";

  public GenWbsWbsWebservice()
  {
  }

  public GenWbsWbsWebservice(
    int id,
    int cmpId,
    String name,
    String implclass,
    String desc,
    String url,
    String wsdlUrl,
    String wsdlDocPath,
    String wsddDocPath,
    String protocol,
    String style,
    String implScriptPath,
    String storeIncoming,
    String storeOutgoing,
    String deployed,
    String authRequired,
    String skipRequestValidation,
    String skipResponseValidation)
  {
    m_id = id;
    m_cmpId = cmpId;
    // The constructor turns null into "" before the length check, so fields never start out null.
    // The limits are 100, 2000 and 50 characters, and 1 for the flag fields.
    m_name =
      StringUtils.checkStringLength(null==name?"":name, 100);
    m_implclass =
      StringUtils.checkStringLength(null==implclass?"":implclass, 2000);
    m_desc =
      StringUtils.checkStringLength(null==desc?"":desc, 2000);
    m_url =
      StringUtils.checkStringLength(null==url?"":url, 2000);
    m_wsdlUrl =
      StringUtils.checkStringLength(null==wsdlUrl?"":wsdlUrl, 2000);
    m_wsdlDocPath =
      StringUtils.checkStringLength(null==wsdlDocPath?"":wsdlDocPath, 100);
    m_wsddDocPath =
      StringUtils.checkStringLength(null==wsddDocPath?"":wsddDocPath, 100);
    m_protocol =
      StringUtils.checkStringLength(null==protocol?"":protocol, 50);
    m_style =
      StringUtils.checkStringLength(null==style?"":style, 50);
    m_implScriptPath =
      StringUtils.checkStringLength(null==implScriptPath?"":implScriptPath, 2000);
    m_storeIncoming =
      StringUtils.checkStringLength(null==storeIncoming?"":storeIncoming, 1);
    m_storeOutgoing =
      StringUtils.checkStringLength(null==storeOutgoing?"":storeOutgoing, 1);
    m_deployed =
      StringUtils.checkStringLength(null==deployed?"":deployed, 1);
    m_authRequired =
      StringUtils.checkStringLength(null==authRequired?"":authRequired, 1);
    m_skipRequestValidation =
      StringUtils.checkStringLength(null==skipRequestValidation?"":skipRequestValidation, 1);
    m_skipResponseValidation =
      StringUtils.checkStringLength(null==skipResponseValidation?"":skipResponseValidation, 1);
  }

    /**
     * Gets the id.
     * @return Returns a int
     */
    public int getId()
    {
      return m_id;
    }

    /**
     * Sets the id.
     * @param id The id to set
     */
    public void setId(int id)
    {
      m_id = id;
    }

    /**
     * Gets the cmpId.
     * @return Returns a int
     */
    public int getCmpId()
    {
      return m_cmpId;
    }

    /**
     * Sets the cmpId.
     * @param cmpId The cmpId to set
     */
    public void setCmpId(int cmpId)
    {
      m_cmpId = cmpId;
    }

    /**
     * Gets the name.
     * @return Returns a String
     */
    public String getName()
    {
      return m_name;
    }

    /**
     * Sets the name.
     * @param name The name to set
     */
    public void setName(String name)
    {
      // Unlike the constructor, the setters pass null straight to checkStringLength, so a field
      // can end up null depending on what that method does with null.
      m_name = StringUtils.checkStringLength(name, 100);
    }

    /**
     * Gets the implclass.
     * @return Returns a String
     */
    public String getImplclass()
    {
      return m_implclass;
    }

    /**
     * Sets the implclass.
     * @param implclass The implclass to set
     */
    public void setImplclass(String implclass)
    {
      m_implclass = StringUtils.checkStringLength(implclass, 2000);
    }

    /**
     * Gets the desc.
     * @return Returns a String
     */
    public String getDesc()
    {
      return m_desc;
    }

    /**
     * Sets the desc.
     * @param desc The desc to set
     */
    public void setDesc(String desc)
    {
      m_desc = StringUtils.checkStringLength(desc, 2000);
    }

    /**
     * Gets the url.
     * @return Returns a String
     */
    public String getUrl()
    {
      return m_url;
    }

    /**
     * Sets the url.
     * @param url The url to set
     */
    public void setUrl(String url)
    {
      m_url = StringUtils.checkStringLength(url, 2000);
    }

    /**
     * Gets the wsdlUrl.
     * @return Returns a String
     */
    public String getWsdlUrl()
    {
      return m_wsdlUrl;
    }

    /**
     * Sets the wsdlUrl.
     * @param wsdlUrl The wsdlUrl to set
     */
    public void setWsdlUrl(String wsdlUrl)
    {
      m_wsdlUrl = StringUtils.checkStringLength(wsdlUrl, 2000);
    }

    /**
     * Gets the wsdlDocPath.
     * @return Returns a String
     */
    public String getWsdlDocPath()
    {
      return m_wsdlDocPath;
    }

    /**
     * Sets the wsdlDocPath.
     * @param wsdlDocPath The wsdlDocPath to set
     */
    public void setWsdlDocPath(String wsdlDocPath)
    {
      m_wsdlDocPath = StringUtils.checkStringLength(wsdlDocPath, 100);
    }

    /**
     * Gets the wsddDocPath.
     * @return Returns a String
     */
    public String getWsddDocPath()
    {
      return m_wsddDocPath;
    }

    /**
     * Sets the wsddDocPath.
     * @param wsddDocPath The wsddDocPath to set
     */
    public void setWsddDocPath(String wsddDocPath)
    {
      m_wsddDocPath = StringUtils.checkStringLength(wsddDocPath, 100);
    }

    /**
     * Gets the protocol.
     * @return Returns a String
     */
    public String getProtocol()
    {
      return m_protocol;
    }

    /**
     * Sets the protocol.
     * @param protocol The protocol to set
     */
    public void setProtocol(String protocol)
    {
      m_protocol = StringUtils.checkStringLength(protocol, 50);
    }

    /**
     * Gets the style.
     * @return Returns a String
     */
    public String getStyle()
    {
      return m_style;
    }

    /**
     * Sets the style.
     * @param style The style to set
     */
    public void setStyle(String style)
    {
      m_style = StringUtils.checkStringLength(style, 50);
    }

    /**
     * Gets the implScriptPath.
     * @return Returns a String
     */
    public String getImplScriptPath()
    {
      return m_implScriptPath;
    }

    /**
     * Sets the implScriptPath.
     * @param implScriptPath The implScriptPath to set
     */
    public void setImplScriptPath(String implScriptPath)
    {
      m_implScriptPath = StringUtils.checkStringLength(implScriptPath, 2000);
    }

    /**
     * Gets the storeIncoming.
     * @return Returns a String
     */
    public String getStoreIncoming()
    {
      return m_storeIncoming;
    }

    /**
     * Sets the storeIncoming.
     * @param storeIncoming The storeIncoming to set
     */
    public void setStoreIncoming(String storeIncoming)
    {
      // The one-character limit matches the single-character flag columns, which store one flag
      // character each.
      m_storeIncoming = StringUtils.checkStringLength(storeIncoming, 1);
    }

    /**
     * Gets the storeOutgoing.
     * @return Returns a String
     */
    public String getStoreOutgoing()
    {
      return m_storeOutgoing;
    }

    /**
     * Sets the storeOutgoing.
     * @param storeOutgoing The storeOutgoing to set
     */
    public void setStoreOutgoing(String storeOutgoing)
    {
      m_storeOutgoing = StringUtils.checkStringLength(storeOutgoing, 1);
    }

    /**
     * Gets the deployed.
     * @return Returns a String
     */
    public String getDeployed()
    {
      return m_deployed;
    }

    /**
     * Sets the deployed.
     * @param deployed The deployed to set
     */
    public void setDeployed(String deployed)
    {
      m_deployed = StringUtils.checkStringLength(deployed, 1);
    }

    /**
     * Gets the authRequired.
     * @return Returns a String
     */
    public String getAuthRequired()
    {
      return m_authRequired;
    }

    /**
     * Sets the authRequired.
     * @param authRequired The authRequired to set
     */
    public void setAuthRequired(String authRequired)
    {
      m_authRequired = StringUtils.checkStringLength(authRequired, 1);
    }

    /**
     * Gets the skipRequestValidation.
     * @return Returns a String
     */
    public String getSkipRequestValidation()
    {
      return m_skipRequestValidation;
    }

    /**
     * Sets the skipRequestValidation.
     * @param skipRequestValidation The skipRequestValidation to set
     */
    public void setSkipRequestValidation(String skipRequestValidation)
    {
      m_skipRequestValidation = StringUtils.checkStringLength(skipRequestValidation, 1);
    }

    /**
     * Gets the skipResponseValidation.
     * @return Returns a String
     */
    public String getSkipResponseValidation()
    {
      return m_skipResponseValidation;
    }

    /**
     * Sets the skipResponseValidation.
     * @param skipResponseValidation The skipResponseValidation to set
     */
    public void setSkipResponseValidation(String skipResponseValidation)
    {
      m_skipResponseValidation = StringUtils.checkStringLength(skipResponseValidation, 1);
    }

  public String toString()
  {
    // Puts every field on its own quoted line, so trailing spaces and empty values can be seen in
    // logs.
    return
      "<== object 'GenWbsWbsWebservice'\n" +
      "    m_id = '" + m_id + "'\n" +
      "    m_cmpId = '" + m_cmpId + "'\n" +
      "    m_name = '" + m_name + "'\n" +
      "    m_implclass = '" + m_implclass + "'\n" +
      "    m_desc = '" + m_desc + "'\n" +
      "    m_url = '" + m_url + "'\n" +
      "    m_wsdlUrl = '" + m_wsdlUrl + "'\n" +
      "    m_wsdlDocPath = '" + m_wsdlDocPath + "'\n" +
      "    m_wsddDocPath = '" + m_wsddDocPath + "'\n" +
      "    m_protocol = '" + m_protocol + "'\n" +
      "    m_style = '" + m_style + "'\n" +
      "    m_implScriptPath = '" + m_implScriptPath + "'\n" +
      "    m_storeIncoming = '" + m_storeIncoming + "'\n" +
      "    m_storeOutgoing = '" + m_storeOutgoing + "'\n" +
      "    m_deployed = '" + m_deployed + "'\n" +
      "    m_authRequired = '" + m_authRequired + "'\n" +
      "    m_skipRequestValidation = '" + m_skipRequestValidation + "'\n" +
      "    m_skipResponseValidation = '" + m_skipResponseValidation + "'\n" +
      "==>\n";
  }

  public Object clone() throws CloneNotSupportedException
  {
    // Object.clone makes a shallow copy. That is enough here because the fields are ints and
    // immutable Strings.
    return super.clone();
  }
}
