/*
 * Renders a drop-down for choosing one user of the current company as the approving authority, and
 * stores the choice back into a StringBean. getCurrent fills the option arrays from the user
 * table, puts a leading none entry valued "-1" first, and then hands rendering to the superclass.
 * getBefore and getAfter wrap a prompt and the selected name in small tables. doSelect reads the
 * posted sel_name and sel_uid into the bean's name and type, so a later getCurrent preselects the
 * stored id and getAfter shows the stored name.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import javax.servlet.http.HttpServletRequest;

public class SelectUserID extends DropDownSelectBean {
  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";  //$NON-NLS-1$
  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectUserID.java#1 $"; //$NON-NLS-1$
  private static final String cvsTagName = "$Name$"; //$NON-NLS-1$
   /**
    * Same object that was passed to the superclass constructor, cast to StringBean; an argument of
    * another type makes the constructor throw ClassCastException after super has run.
    */
   StringBean uid;

  /**
   * Constructor.
   * @param uid
   */
  public SelectUserID(INamed uid) throws AustinException
  {
    super(uid);
    prefix = "sel_user_id";
    this.uid = (StringBean) uid;
  }
   
  /* (non-Javadoc)
   * @see com.ibm.ccd.common.selectBeans.ISelectBeanAdapter#getCurrent(javax.servlet.http.HttpServletRequest)
   */
  public StringBuffer getCurrent(HttpServletRequest request)
    throws AustinException {

    // "-1" is the same value as the leading none entry built below, so a bean with no user id
    // preselects that entry.
    initialValue = StringUtils.checkString(((StringBean) bean).getType(), "-1");
    // The two field names given here, sel_name and sel_uid, are the request parameters that
    // doSelect reads back.
    fmSelect =
      new FormMapping(
        url,
        getSelectBeanString(),
        nextSequence,
        new String[] { "sel_name", "sel_uid" });
    // Of the four mappings, only the select mapping is left set for this bean.
    fmEdit = null;
    fmView = null;
    fmNew = null;

    AustinContext context = AustinContext.getCurrentContext();
    GenSecScuUser[] users =
      GenSecScuUserTable.getByCompanyOrderedFirstNameAndLastName(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        context.getCompanyId());

    // One slot more than there are users, for the none entry at index 0: with three users both
    // arrays have length four, and the users fill indexes 1 to 3.
    String[] selectTxts = new String[users.length + 1];
    String[] selectVals = new String[users.length + 1];
    // The query already returns users ordered by first and last name, and the none entry is placed
    // at index 0 by hand; sort is cleared before the superclass renders.
    sort = false;
    selectTxts[0] =
      context.getMessage(ResourceList.CONTENT_INFO_NONE_REQUIRED);
    selectVals[0] = "-1";
    for (int x = 0; x < users.length; x++) {
      // The label is the first and last name joined by a space, e.g. "Ann" and "Lee" give "Ann
      // Lee"; a null part is written as "null".
      selectTxts[x + 1] =
        new StringBuilder(String.valueOf(users[x].getFirstName())).append(" ")
          .append(users[x].getLastName())
          .toString();
      // The option value is the numeric user id as text, e.g. 42 becomes "42", and doSelect later
      // stores it as the bean's type.
      selectVals[x + 1] = Integer.toString(users[x].getUserId());
    }

    // Both arrays are assigned before super.getCurrent is called, so the rendering it does sees
    // this request's user list.
    this.selectTxts = selectTxts;
    this.selectValues = selectVals;

    return super.getCurrent(request);
  }
   
  /* (non-Javadoc)
   * @see com.ibm.ccd.common.selectBeans.ISelectBeanAdapter#getAfter()
   */
  public StringBuffer getAfter() {
    AustinContext context = AustinContext.getCurrentContext();
    StringBuffer table = new StringBuffer( "<table><tr><td>" ); //$NON-NLS-1$
    table.append(
      context.getMessage(
        ResourceList.COMMON_INFO_SELECTED_APPROVING_AUTHORITY,
        new Object[] { escapeHtml(bean.getName())} )
        + "</td></tr></table>\n" ); //$NON-NLS-1$
    return table;
  }

  /**
   * Escapes the five HTML-special characters one at a time, so "a<b" becomes "a&lt;b"; null is
   * returned unchanged.
   */
  private static String escapeHtml(String s) {
    if (s == null) {
      return null;
    }
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break; //$NON-NLS-1$
        case '<': sb.append("&lt;"); break; //$NON-NLS-1$
        case '>': sb.append("&gt;"); break; //$NON-NLS-1$
        case '"': sb.append("&quot;"); break; //$NON-NLS-1$
        case '\'': sb.append("&#39;"); break; //$NON-NLS-1$
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /* (non-Javadoc)
   * @see com.ibm.ccd.common.selectBeans.ISelectBeanAdapter#getBefore()
   */
  public StringBuffer getBefore() {
    AustinContext context = AustinContext.getCurrentContext();
    StringBuffer table = new StringBuffer( "<table border=0><tr><td>" ); //$NON-NLS-1$
    table.append(
      context.getMessage(
        ResourceList.COMMON_INFO_SELECT_APPROVING_AUTHORITY )
        + "</td></tr></table>\n" ); //$NON-NLS-1$
    return table;
  }



  /* (non-Javadoc)
   * @see com.ibm.ccd.common.selectBeans.ISelectBeanAdapter#doSelect(javax.servlet.http.HttpServletRequest)
   */
  public void doSelect(HttpServletRequest request) throws AustinException {
    // Both values fall back to "-1", the none entry's value, when the parameter gives nothing
    // usable.
    setRequest(request);
    ((StringBean) bean)
      .setName(
        StringUtils.checkString(
          request.getParameter("sel_name"),
          "-1"));
    ((StringBean) bean)
      .setType(
        StringUtils.checkString(
          request.getParameter("sel_uid"),
          "-1"));
  }

}
