/*
 * Wraps a date as a named bean whose name is the date formatted by the current thread's date
 * context; setting the name parses text back through that same context. An optional qualifier
 * extends the type and yields a suffix string.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import java.util.Date;

public class DateBean implements INamed {

  /** The copyright notice for the source file */
  public static final java.lang.String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  

  private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/DateBean.java#1 $";
  private final static String cvsTagName = "$Name$";

  /**
   * Stays null until a date is supplied, and getName then returns null.
   */
  Date m_date;
  
  // optional qualifier appended to the type and the "which" string
  String whichBean;

  private String m_type;

  public DateBean() {
    m_date = null;
    m_type = AvailableBeanTypes.TYPE_DATE;
  }

  public DateBean(Date date, String whichBean) {
    m_date = null;
    m_type = AvailableBeanTypes.TYPE_DATE;

    m_date = date;

    // Only a non-empty qualifier is kept, so a blank one leaves both getType and getWhichString
    // unqualified.
    if (!StringUtils.checkString(whichBean, "").equals(""))
      this.whichBean = whichBean;
  }

  public void setType(String s) {
    m_type = s;
  }

  /**
   * With the qualifier "from", the result is the type followed by " from".
   */
  public String getType() {
    String s= m_type;
    if (whichBean != null)
      s = m_type + " " + whichBean;
    return s;
  }
  
  /**
   * With the qualifier "from", this returns "_from"; without one, an empty string.
   */
  public String getWhichString() {
    String s= "";
    if (whichBean != null)
      s = "_" + whichBean;
    return s;
  }

  public String getName() {
    return m_date != null ? ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(m_date, true) : null;
  }

  public void setName(String s) {
    // If parsing throws, the exception is swallowed and the previous date stays unchanged.
    try {
      m_date = ThreadResource.getResourceForCurrentThread().getDateContext().parseDate(s);
    } catch (Exception ex) {
    }
  }

  public void setDate(Date date) {
    m_date = date;
  }

  public Date getDate() {
    return m_date;
  }


}
