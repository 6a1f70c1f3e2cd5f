/*
 * Holds one request record: four integer ids, a request and a response date, and five text fields,
 * all plain mutable fields read and written through getters and setters. Text values pass through
 * StringUtils.checkStringLength with a per-field limit, both in the full constructor and in each
 * text setter, so the same limits apply however a value arrives. The constructor first turns null
 * text into an empty string, while the setters pass null on unchanged. clone gives a shallow
 * field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import java.util.Date;

public class GenAppReqRequest implements Cloneable{

  /**
   * A zero-length array has no slots to change, so this one instance can be shared wherever an
   * empty result is needed.
   */
  public static final GenAppReqRequest[] EMPTY_ARRAY =  new GenAppReqRequest[0];

  /**
   * Ids start at -1 and text fields at an empty string, so an object built with the no-argument
   * constructor has no null strings; the dates stay null until set.
   */
  protected int m_id = -1;
  protected int m_cmpId = -1;
  protected int m_requesterId = -1;
  protected int m_approverId = -1;
  protected Date m_requestDate = null;
  protected Date m_responseDate = null;
  protected String m_requestTxt = "";
  protected String m_responseTxt = "";
  protected String m_status = "";
  protected String m_type = "";
  protected String m_params = "";

  public GenAppReqRequest() {
  }

  public GenAppReqRequest(int id, int cmpId, int requesterId, int approverId, Date requestDate, Date responseDate, String requestTxt, String responseTxt, String status, String type, String params) {
    m_id = id;
    m_cmpId = cmpId;
    m_requesterId = requesterId;
    m_approverId = approverId;
    m_requestDate = requestDate;
    m_responseDate = responseDate;
    // Null is replaced by an empty string before the length check; the limits are 4000 for both
    // texts, 1 for status, 100 for type and 1000 for params.
    m_requestTxt = com.ibm.ccd.common.util.StringUtils.checkStringLength(null == requestTxt ? "" : requestTxt, 4000);
    m_responseTxt = com.ibm.ccd.common.util.StringUtils.checkStringLength(null == responseTxt ? "" : responseTxt, 4000);
    m_status = com.ibm.ccd.common.util.StringUtils.checkStringLength(null == status ? "" : status, 1);
    m_type = com.ibm.ccd.common.util.StringUtils.checkStringLength(null == type ? "" : type, 100);
    m_params = com.ibm.ccd.common.util.StringUtils.checkStringLength(null == params ? "" : params, 1000);
  }

  public int getId() {
    return m_id;
  }

  public void setId(int id) {
    m_id = id;
  }

  public int getCmpId() {
    return m_cmpId;
  }

  public void setCmpId(int cmpId) {
    m_cmpId = cmpId;
  }

  public int getRequesterId() {
    return m_requesterId;
  }

  public void setRequesterId(int requesterId) {
    m_requesterId = requesterId;
  }

  public int getApproverId() {
    return m_approverId;
  }

  public void setApproverId(int approverId) {
    m_approverId = approverId;
  }

  public Date getRequestDate() {
    return m_requestDate;
  }

  public void setRequestDate(Date requestDate) {
    m_requestDate = requestDate;
  }

  public Date getResponseDate() {
    return m_responseDate;
  }

  public void setResponseDate(Date responseDate) {
    m_responseDate = responseDate;
  }

  public String getRequestTxt() {
    return m_requestTxt;
  }

  /**
   * Unlike the constructor, this setter does not replace null, so what is stored for null depends
   * on checkStringLength.
   */
  public void setRequestTxt(String requestTxt) {
    m_requestTxt = com.ibm.ccd.common.util.StringUtils.checkStringLength(requestTxt, 4000);
  }

  public String getResponseTxt() {
    return m_responseTxt;
  }

  public void setResponseTxt(String responseTxt) {
    m_responseTxt = com.ibm.ccd.common.util.StringUtils.checkStringLength(responseTxt, 4000);
  }

  public String getStatus() {
    return m_status;
  }

  public void setStatus(String status) {
    m_status = com.ibm.ccd.common.util.StringUtils.checkStringLength(status, 1);
  }

  public String getType() {
    return m_type;
  }

  public void setType(String type) {
    m_type = com.ibm.ccd.common.util.StringUtils.checkStringLength(type, 100);
  }

  public String getParams() {
    return m_params;
  }

  public void setParams(String params) {
    m_params = com.ibm.ccd.common.util.StringUtils.checkStringLength(params, 1000);
  }

  /**
   * StringBuilder.append writes a null date as the text null, so an unset date shows as 'null'
   * here.
   */
  public String toString() {
    return new StringBuilder()
      .append("<== object 'GenAppReqRequest'\n")
      .append("    m_id = '").append(m_id).append("'\n")
      .append("    m_cmpId = '").append(m_cmpId).append("'\n")
      .append("    m_requesterId = '").append(m_requesterId).append("'\n")
      .append("    m_approverId = '").append(m_approverId).append("'\n")
      .append("    m_requestDate = '").append(m_requestDate).append("'\n")
      .append("    m_responseDate = '").append(m_responseDate).append("'\n")
      .append("    m_requestTxt = '").append(m_requestTxt).append("'\n")
      .append("    m_responseTxt = '").append(m_responseTxt).append("'\n")
      .append("    m_status = '").append(m_status).append("'\n")
      .append("    m_type = '").append(m_type).append("'\n")
      .append("    m_params = '").append(m_params).append("'\n")
      .append("==>\n")
      .toString();
  }

  /**
   * Because the class implements Cloneable, Object.clone copies every field as is. The copy and
   * the original share the same Date objects, so mutating a Date obtained from one also changes
   * the other. Strings cannot change, so sharing them has no such effect.
   */
  public Object clone() throws CloneNotSupportedException{
    return super.clone();
  }
}
