/*
 * A node view for category specs that reports no primary key and answers false to isLink. All
 * other behaviour comes from PrimaryKeyNodeView.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.element.interfaces.IMutableNode;

public class CategorySpecNodeView extends PrimaryKeyNodeView {
  public final static String copyright = 
      "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
  
  public CategorySpecNodeView(IMutableNode node, boolean readOnly) {
    super(node, readOnly);
  }
  @Override
  public boolean hasPrimaryKey() {
    return false;
  }
  protected boolean isLink() {
    return false;
  }
  

}
