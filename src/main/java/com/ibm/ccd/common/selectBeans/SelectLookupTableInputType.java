package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.LookupTableBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Drop-down for how a lookup table gets its data. Option values are the index strings "0" and "1".
 */
public class SelectLookupTableInputType extends DropDownSelectBean {
  
  static final public String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Inc.";
  static final private String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectLookupTableInputType.java#1 $";
  static final private String cvsTagName = "$Name$";
  
  /**
   * Constructor SelectLookupTableInputType
   * 
   *
   * @param lkpBean The lookup table bean
   */
  public SelectLookupTableInputType( LookupTableBean lkpBean ){
    // The lookup table bean is wrapped in a NamedBean here, and getLookupTableBean relies on this
    // to unwrap and cast it.
    super( new NamedBean( lkpBean, "input type", "" ) );
    prefix = "lookup_table_input_type";
  }

  /**
   * Method getLookupTableBean
   * 
   *
   * @return The lookup table bean
   */
  protected LookupTableBean getLookupTableBean(){
    return (LookupTableBean)((NamedBean)bean).getBean();
  }

  /**
   * Method getCurrent
   * 
   *
   * @param request The http req
   *
   * @return The current html
   *
   * @throws AustinException
   */
  @Override
  public StringBuffer getCurrent( HttpServletRequest request )
                         throws AustinException {
    // "0" preselects the first option, the empty table.
    initialValue = "0";
    // The first listed name is the parameter doSelect reads back.
    fmSelect     = new FormMapping( url, getSelectBeanString(), nextSequence, new String[] { "sel_lookup_table_input_type", "sel_lookup_table_input_type_value" } );
    fmEdit       = null;
    fmView       = null;
    fmNew        = null;
    String[] asValues = new String[2];
    String[] asTxts   = new String[2];

    for( int i = 0; i < asValues.length; i++ ){
      // Each value is its loop index, so it must match the switch case that supplies its text. A
      // third option needs a larger array and a new case, or its text stays null.
      asValues[i] = i + "";
      AustinContext context = AustinContext.getCurrentContext();

      switch( i ){

        case 0:
          asTxts[i] = context.getMessage( ResourceList.CONTENT_INFO_CREATE_EMPTY_TABLE );
          break;

        case 1:
          asTxts[i] = context.getMessage( ResourceList.CONTENT_INFO_IMPORT_DATA_FROM_FILE );
          break;
      }
    }

    // These are set before super.getCurrent, which renders the list.
    selectTxts   = asTxts;
    selectValues = asValues;
    return super.getCurrent( request );
  }

  /**
   * Method getAfter
   * 
   *
   * @return The html
   *
   */
  @Override
  public StringBuffer getAfter() {
    // String.valueOf ensures escapeHtml never receives null.
    return new StringBuffer( "<table><tr><td>" + AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_INFO_SELECTED_INPUT_TYPE ) + ": " + "<b>" + escapeHtml( String.valueOf( getLookupTableBean().getLkpInputType() ) ) + "</b>." + "</td></tr></table>\n" );
  }

  // The input type comes from a request parameter, so it is escaped before being written into the page
  private static String escapeHtml( String s ){
    // The length is only a starting capacity. Escaping grows the output, so "<a>" becomes
    // "&lt;a&gt;" (9 characters).
    StringBuilder sb = new StringBuilder( s.length() );
    for( int i = 0; i < s.length(); i++ ){
      char c = s.charAt( i );
      switch( c ){
        case '<': sb.append( "&lt;" ); break;
        case '>': sb.append( "&gt;" ); break;
        case '&': sb.append( "&amp;" ); break;
        case '"': sb.append( "&quot;" ); break;
        case '\'': sb.append( "&#39;" ); break;
        default: sb.append( c );
      }
    }
    return sb.toString();
  }

  /**
   * Method doSelect
   * 
   *
   * @param request The http request
   *
   * @throws AustinException
   */
  @Override
  public void doSelect( HttpServletRequest request )
                 throws AustinException {
    setRequest( request );

    // "" is the fallback, so the bean never gets a null input type from here.
    String sInput = StringUtils.checkString( request.getParameter( "sel_lookup_table_input_type" ), "" );

    getLookupTableBean().setLkpInputType( sInput );
  }
  //end of doSelect
}
//end of class SelectLookupTableInputType
