package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DiffTypeEnum;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * This bean holds the difference type information of a search.
 * 
 */
public class DiffTypeBean implements INamed {


  public static final java.lang.String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/DiffTypeBean.java#1 $";
  private final static String cvsTagName = "$Name:  $";

  /**
   * getName returns only the names field. No method here reads diff_type_ids.
   */
  public String diff_type_names;
  public String diff_type_ids;

  private final static String type = AvailableBeanTypes.TYPE_DIFFERENCE_TYPES;

  /**
   * create an instance and initialize it with default values
   */
  public DiffTypeBean() { invalidate(); }
  /**
   * get the bean type
   */
  public String getType() { return type; }
  /**
   * get the name. 
   */
  public String getName() { return diff_type_names; }

  /**
   * check if objects' internal state is valid.
   */
  public boolean isValid() { return true; }
  
  /**
   * reset this object to its default values
   */
  public void invalidate() {
  // This also runs from the constructor, so creating the bean needs a current context to supply
  // the message.
  AustinContext ctx =  AustinContext.getCurrentContext();
    // The default label comes from the context's message resources. The id is the fixed db value
    // of the ALL enum.
    diff_type_names = ctx.getMessage(ResourceList.SEARCH_INFO_ALL );
    diff_type_ids = DiffTypeEnum.ALL_ENUM.db;
  }
}
