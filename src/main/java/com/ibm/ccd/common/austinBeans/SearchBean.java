/*
 * Wraps one integer search type as a named bean, starting at 3 until setBean replaces it. getType
 * returns the fixed search-type constant, and getName turns the stored number into text through
 * SearchTypeEnum.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.enums.gen.SearchTypeEnum;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class SearchBean implements INamed {

   private static final String cvsTagName = "$Name:  $";
   private static final String cvsHeader =
      "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/SearchBean.java#1 $";

   public static final String copyright =
"Licensed Material - Property of IBM"
   +" , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved."
   + " US Government Users Restricted Rights - Use, duplication or disclosure"
   + " restricted by GSA ADP Schedule Contract with IBM Corp.";
   int searchType;
   private final static String type = AvailableBeanTypes.TYPE_SEARCH_TYPE;

   public SearchBean() {
      // The default kind applies until setBean is called.
      searchType = 3;
   }

  public Integer getBean() {
      // Boxes the current int into a new Integer on each call.
      return new Integer(searchType);
   }

   public void setBean(int searchType) {
      this.searchType = searchType;
     }

/* (non-Javadoc)
 * @see com.ibm.ccd.element.interfaces.INamed#getType()
 */
public String getType() {
    return type;
}

public int getSearchType() {
   return searchType;
}

/* (non-Javadoc)
 * @see com.ibm.ccd.element.interfaces.INamed#getName()
 */
public String getName() {
    // The name is the toString of the enum that SearchTypeEnum returns for the stored int.
    return SearchTypeEnum.getEnumFromIntValue(searchType).toString();
}
}
