package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CtgViewBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Select Bean for Catalog View
 *
 * @see DropDownSelectBean
 */
public class SelectCtgView extends DropDownSelectBean {

  public static final String copyright = "Licensed Material - Property of Example Corp "
        + ", 5724-I68. "
        + "Copyright Example Corp. "
        + "2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication "
        + "or disclosure restricted by GSA ADP Schedule "
        + "Contract with Example Corp.";

  /**
   * This is the cvs header and a hook into the source control
   * revision history.
   */
  private static final String cvsHeader =
    "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectCtgView.java#1 $";

  /**
   * This is the cvs symbolic tag for the currently checked out file in the source control version
   * tree.
   */
  private static final String cvsTagName = "$Name$";

  /**
   * This is the catalog whose views getCurrent lists. It must be non-null and hold a bean before
   * getCurrent runs, because its id is read there.
   */
  CatalogBean m_ctgBean;

  /**
   * Constructor
   *
   * @param  userViewBean  CtgViewBean
   * @param  ctgBean       CatalogBean whose views are listed
   *
   * @throws AustinException
   */
  public SelectCtgView(CtgViewBean userViewBean, CatalogBean ctgBean) throws AustinException {
    super(userViewBean);
    prefix = "sel_ctg_view";
    m_ctgBean = ctgBean;
  } //-- SelectCtgView( CtgViewBean, CatalogBean )

  /**
   * This method will use the bean values to generate the string to be
   * displayed, listing the views defined for the catalog.
   *
   * @param  request    	HttpServletRequest
   *
   * @return StringBuffer	HTML string buffer
   *
   * @throws AustinException
   */
  @Override
  public StringBuffer getCurrent( HttpServletRequest request )
      throws AustinException
  {
    // The current view name becomes the initial selection, with "" as the fallback.
    initialValue = StringUtils
        .checkString( ((CtgViewBean) bean).getCtgViewName(), "" );
        
    // These parameter names must match the ones doSelect reads, or the chosen view name and id
    // fall back to "" and -1.
    String[] selectValues = { "sel_user_view_name", "sel_user_view_id" };
    fmSelect = new FormMapping( url, getSelectBeanString(), nextSequence,
                                selectValues );
    fmEdit = null;
    fmView = null;
    fmNew = new FormMapping( url, "new", 2, null );

    // populate the name, id arrays from the database query
    GenSecCviCtgView views[] = 
      GenSecCviCtgViewTable.getByCmpObject(ThreadResource.getResourceForCurrentThread().getDBContext(), 
          AustinContext.getCurrentContext().getCompanyId(), 
          m_ctgBean.getBean().getId(),
          SessionBeanEnum.CTG_ENUM.db);

    // When the query returns null or no rows, selectTxts and selectValues keep whatever they
    // already held before the superclass renders.
    if ( (views != null) && (views.length != 0) ) {
      String names[] = new String[views.length];
      String ids[] = new String[views.length];
  
      // The names and ids arrays stay aligned by index, so each option's text pairs with the id at
      // the same position. For example, view id 42 becomes the string "42".
      for (int x=0; x < views.length; x++) {
        names[x] = views[x].getViewName();
        ids[x] = views[x].getViewId()+"";
      }
  
      selectTxts = names;
      this.selectValues = ids;
    }
    // The option arrays must be assigned before this call, because the superclass renders from
    // them.
    return super.getCurrent( request );
  } //-- getCurrent( HttpServletRequest )

  /**
   * Retrieve message HTML string buffer after select string input box
   *
   * @return StringBuffer StringBuffer that has the HTML text which
   *						will be displayed after edit string
   *						input box.
   */
  @Override
  public StringBuffer getAfter() {

    StringBuffer strAfter = new StringBuffer( "<table><tr><td>" );

    // The bean name is HTML-escaped before it goes into the markup, so its text cannot break the
    // table.
    strAfter.append( getAfterMsg( bean.getType(),
                                  StringUtils.escapeForHTML(bean.getName())
                                  ))
            .append( "</td></tr></table>\n" );

    return strAfter;
  } //-- getAfter()

  /**
   * Retrieve message HTML string buffer before select string input box
   *
   * @return 	StringBuffer	StringBuffer that has the HTML text
   *							which will be displayed before
   *							edit string input box.
   */
  @Override
  public StringBuffer getBefore() {

    StringBuffer strBefore = new StringBuffer( "<table border=0><tr><td>" );

    strBefore.append( getBeforeMsg( bean.getType() ) )
             .append( "</td></tr></table>\n" );

    return strBefore;
  } //-- getBefore()

  /**
   * Parse the request to get the values of the attributes.
   *
   * @param request
   *            	HttpServletRequest
   * @throws
   *            	AustinException
   */
  @Override
  public void doSelect( HttpServletRequest request ) throws AustinException {
    // The request is stored before the fields are parsed. A missing or unparsable view id is
    // passed to checkInt with -1 as its fallback.
    this.setRequest(request);
    ((CtgViewBean) bean).setCtgViewName(StringUtils.checkString(request
        .getParameter("sel_user_view_name"), ""));
    ((CtgViewBean) bean).setCtgViewId(StringUtils.checkInt(request
          .getParameter("sel_user_view_id"), -1));
  } //-- doSelect( HttpServletRequest )
} //-- SelectCtgView
