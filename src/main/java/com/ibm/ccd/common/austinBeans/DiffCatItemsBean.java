package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * This bean holds the difference category item options of a search.
 * 
 */
public class DiffCatItemsBean implements INamed {


  public static final java.lang.String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  

  private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/DiffCatItemsBean.java#1 $";
  private final static String cvsTagName = "$Name:  $";

  /**
   * getName returns only the names field. No method here reads diff_option_ids.
   */
  public String diff_option_names;
  public String diff_option_ids;

  private final static String type = AvailableBeanTypes.TYPE_DIFF_CAT_ITEMS;

  /**
   * create an instance and initialize it with default values
   */
  public DiffCatItemsBean() { invalidate(); }
  /**
   * get the bean type
   */
  public String getType() { return type; }
  /**
   * get the name. 
   */
  public String getName() { return diff_option_names; }

  /**
   * check if objects' internal state is valid.
   */
  public boolean isValid() { return true; }
  
  /**
   * reset this object to its default values
   */
  public void invalidate() {
    // Both fields are reset to the same literal "All", which is not localized. The constructor
    // runs this, so fields are never null at first, and isValid always returns true.
    diff_option_names = "All";
    diff_option_ids = "All";
  }
  
}
