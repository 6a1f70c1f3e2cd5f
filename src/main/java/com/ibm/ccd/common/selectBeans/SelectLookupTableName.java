package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.LookupTableBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Text field for the lookup table name, bound to the element "lookup_table_name".
 */
public class SelectLookupTableName extends SelectTextFieldBean {
  
  static final public String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Inc.";
  static final private String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectLookupTableName.java#1 $";
  static final private String cvsTagName = "$Name$";
  
  /**
   * Constructor SelectLookupTableName
   * 
   *
   * @param lkpBean The lookup table bean
   * @param uiString The UI string
   */
  public SelectLookupTableName( LookupTableBean lkpBean, String uiString ){
    // This character string must match the one in the other constructor so both forms handle names
    // alike.
    super( lkpBean, "lookup_table_name", "[]{}:\\/\"'#@<>,*|", uiString );
  }

  /**
   * Constructor SelectLookupTableName
   * 
   *
   * @param lkpBean The lookup table bean
   */
  public SelectLookupTableName( LookupTableBean lkpBean ){
    super( lkpBean, "lookup_table_name", "[]{}:\\/\"'#@<>,*|" );
  }

  /**
   * Method getCurrent
   * 
   *
   * @param request The http req
   *
   * @return the current html
   *
   * @throws AustinException
   */
  @Override
  public StringBuffer getCurrent( HttpServletRequest request )
                         throws AustinException {
    // An empty initial value makes a new name field start blank.
    initialValue = "";
    return super.getCurrent( request );
  }

  /**
   * Method doSelect
   * 
   *
   * @param request The http req
   *
   * @throws AustinException
   */
  @Override
  public void doSelect( HttpServletRequest request )
                 throws AustinException {
    // The superclass runs first. The name is then re-read from the same element and written to
    // both the bean and the element value, so the page shows what was stored.
    super.doSelect( request );
    setRequest( request );

    // A missing parameter becomes "" rather than null.
    String sName = StringUtils.checkString( request.getParameter( elementName ), "" );

    ((LookupTableBean)bean).setName( sName );
    setElementValue( sName );
  }
  //end of doSelect
}
//end of class SelectLookupTableName
