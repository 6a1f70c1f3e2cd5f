/*
 * Drop-down select for picking a trigger entity. getCurrent fills matching display and value
 * arrays from TrigoEntityEnum and then leaves the rendering to DropDownSelectBean. doSelect stores
 * the submitted "sel_entity_name" value in the StringBean, and getAfter turns that stored db name
 * back into the enum's display text. The field name given to FormMapping and the one doSelect
 * reads must stay the same.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.enums.gen.TrigoEntityEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 *  SelectEntity: drop-down select for a trigger entity
 */
public class SelectEntity extends DropDownSelectBean
{
   public static final String copyright =
	"Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

  private static final String cvsHeader =
      "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectEntity.java#1 $";

  private static final String cvsTagName = "$Name$";

  public SelectEntity(StringBean entity)
    throws AustinException
  {
    super(entity);
    
    // The prefix is the entity's type passed through StringUtils.removeSpaces.
    prefix = StringUtils.removeSpaces(entity.getType());
  }
  
  @Override
  public StringBuffer getCurrent (HttpServletRequest request)
    throws AustinException
  {
    // Binds the "sel_entity_name" field that doSelect reads back. url and nextSequence come from
    // the superclass.
    fmSelect = new FormMapping (
      url, getSelectBeanString(),
      nextSequence, new String[] {
	    "", "sel_entity_name"
      });

    //populate the select box with the list of available trigger entities
    TrigoEntityEnum entities[] = TrigoEntityEnum.getEnums();  
    // The arrays are rebuilt on every call, and index i pairs an entity's display text with its db
    // value, in the order getEnums returns them.
    selectTxts = new String[entities.length];
    selectValues = new String[entities.length];
    
    for( int i=0; i<entities.length; i++){
      selectTxts[i] = entities[i].toString();
      selectValues[i] = entities[i].db;
    }
    return super.getCurrent(request);
  }
  
  @Override
  public StringBuffer getAfter()
  {
    StringBuffer sb;
    // With no bean, the superclass's summary is used.
    if( bean != null )
    {
      sb = new StringBuffer ("\n<table border=0><tr>\n");
      sb.append ("<td>"+getAfterMsg(bean.getType(), 
	    TrigoEntityEnum.getEnumFromDbName(bean.getName()).toString())+"</td>\n");
      sb.append ("</tr></table>\n");
    } else {
      sb = super.getAfter();
    }
    
    return sb;
  }
  
  @Override
  public void doSelect (HttpServletRequest request)
    throws AustinException
  {
    setRequest(request);
    
    // The raw parameter goes through StringUtils.checkString before it is stored.
    String s = StringUtils.checkString(request.getParameter("sel_entity_name"));
    
    // The cast holds because the constructor's argument is always a StringBean.
    StringBean sb = (StringBean) bean;
    sb.setName(s);
    
    return;
  }
}
