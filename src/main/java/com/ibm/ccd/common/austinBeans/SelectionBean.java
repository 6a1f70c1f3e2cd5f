/*
 * Wraps an ISelection as a named bean with an optional qualifier string. The constructor keeps the
 * qualifier only when it is non-empty and otherwise leaves it null. getType and getWhichString
 * then add it with a space or underscore prefix, or fall back to the plain value. getName
 * delegates to the wrapped selection.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.INamed;

public class SelectionBean implements INamed
{

   private static final String cvsTagName = "$Name:  $";
   private static final String cvsHeader =
      "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/SelectionBean.java#1 $";

   public static final String copyright =
      "Licensed Material - Property of IBM"
      + " , 5724-I68. Copyright IBM Corp. 2000, 2007 "
      + "- All Rights Reserved. US Government Users"
      +" Restricted Rights - Use, duplication or disclosure"
      + " restricted by GSA ADP Schedule Contract with IBM Corp.";
   private final static String type = AvailableBeanTypes.TYPE_GROUP_OF_ITEMS;
   ISelection bean;
   String whichBean;

   public SelectionBean(ISelection ctr, String whichBean) {
      // Null marks that no qualifier was given, and both getType and getWhichString test for it.
      this.whichBean = null;
      bean = ctr;
      // Only a value that checkString does not turn into the empty string is kept, so empty input
      // leaves the qualifier null.
      if (!StringUtils.checkString(whichBean, "").equals("")) {
          this.whichBean = whichBean;
      }
   }

   public ISelection getBean() {
      return bean;
   }

   public void setBean(ISelection object) {
      bean = object;
    }

/* (non-Javadoc)
 * @see com.ibm.ccd.element.interfaces.INamed#getType()
 */
public String getType() {
    // With qualifier "X" this returns the group type constant, a space and "X"; with no qualifier
    // it returns the constant alone.
    return (whichBean!=null) ? (type + " " + whichBean) : type;
}

public String getWhichString() {
    // Gives a suffix such as "_X" for qualifier "X", or "" when there is none, so callers can
    // append it without checking.
    return (whichBean!=null) ? ("_" + whichBean) : "";
}

/* (non-Javadoc)
 * @see com.ibm.ccd.element.interfaces.INamed#getName()
 */
public String getName() {
   // The wrapped selection must be non-null here, because a null from the constructor or setBean
   // fails on this call.
   return bean.getName();
}
}
