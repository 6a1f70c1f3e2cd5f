package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashSet;

import javax.servlet.http.HttpServletRequest;

/**
 * Drop-down for choosing a catalog, optionally mixed with lookup tables, collaboration areas and
 * an all-catalogs entry. The choice is written back into a CatalogBean.
 */
public class SelectCtg extends DropDownSelectBean
{
  public static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";

  CatalogBean m_ctgBean;  //catalog bean to set catalog to
  Object 		m_priv;  //private info for object permissions

  int			m_sSpecId; 				//the spcId to filter by
  boolean 	m_lkpIncluded; // whether to include LKPs or not
  boolean   m_collaborationAreaIncluded;
  boolean   m_showOnlyRecategorizingColAreas;
  boolean 	m_bShowNew;
  HashSet hiddenCatalogIds;
  
  private boolean m_showAllContainer;
  
  /**
   * creates drop down box to select a catalog
   * @param ctg catalog bean to set catalog to
   * @param priv for object permissions
   */
  public SelectCtg(CatalogBean ctg, Object priv) throws AustinException
  {
    super ( ctg );
    m_priv = null;
	m_sSpecId = GenCtgSpcSpecificationTable.ID_DEFAULT_VALUE;
  	m_lkpIncluded = false;
  	m_collaborationAreaIncluded = false;
  	m_showOnlyRecategorizingColAreas = false;
  	m_bShowNew = true;
  	hiddenCatalogIds = new HashSet();
  	
  	this.m_priv = priv;
    m_ctgBean = ctg;
    viewOnly = false;
    // With no bean given, the session's catalog bean is used. The prefix below dereferences it, so
    // it must be non-null by then.
    if ( m_ctgBean == null )
		m_ctgBean = SessionBeanBasket.getCtg();
    prefix = new StringBuilder("ctg").append(m_ctgBean.getWhichString()).toString();
    
    return;
  }

  /**
   * creates drop down box to select a catalog
   * @param ctg catalog bean to set catalog to
   * @param priv for object permissions
   * @param dispname display name of this sel control
   */
  public SelectCtg(CatalogBean ctg, Object priv, String dispname) throws AustinException
  {
    super ( ctg, dispname );
    m_priv = null;
	m_sSpecId = GenCtgSpcSpecificationTable.ID_DEFAULT_VALUE;
  	m_lkpIncluded = false;
  	m_collaborationAreaIncluded = false;
  	m_showOnlyRecategorizingColAreas = false;
  	m_bShowNew = true;
  	hiddenCatalogIds = new HashSet();
  	
  	this.m_priv = priv;
    m_ctgBean = ctg;
    viewOnly = false;
    if ( m_ctgBean == null )
		m_ctgBean = SessionBeanBasket.getCtg();
    prefix = new StringBuilder("ctg").append(m_ctgBean.getWhichString()).toString();
    
    return;
  }
  public void setShowAllContainer() {
	  m_showAllContainer = true;
  }

  /**
   * gets drop down box and catalog information
   * @param request http request
   * @return buffer with select, javascript
   */
  public StringBuffer getCurrent( HttpServletRequest request )
    throws AustinException
  {
    initialValue = Integer.toString(m_ctgBean.getBeanId());
    // "sel_ctg_id" must match the parameter name read back in doSelect.
    fmSelect = new FormMapping ( url, getSelectBeanString(), nextSequence , new String[]{ "" , "sel_ctg_id"} );
    fmEdit = null;
    fmView = null;
    fmNew = null;
    if (m_bShowNew) {
        fmNew = new FormMapping (Tools.getURL(88), "new_ctg", 1, null);
    }

    // Each row is {id, label}. The id becomes the option value and the label becomes the option
    // text.
    String[][] selectedValues = getCtgIdNamesToDisplay();
    int len = selectedValues.length;
    selectTxts = new String[len];
    selectValues = new String[len];
    for (int i = 0; i < len; i++){
    	String[] values_str = selectedValues[i];    	
    	selectValues[i] = values_str[0];
		selectTxts[i] = values_str[1];
    }
		
    return super.getCurrent ( request );
  }

  public String[][] getCtgIdNamesToDisplay() throws AustinException {
	String[][] res = null;

	// m_priv must be an Integer holding the object action id. Any other type fails here with a
	// ClassCastException, and null fails with a NullPointerException.
	int object_action_id = ((Integer) m_priv).intValue();
	AustinContext currentContext = AustinContext.getCurrentContext();
	boolean bIsAdmin = currentContext.getSecurityContext().isAdmin();
	MultiTypeList mObgIds = currentContext.getSecurityContext()
			.getObjectGroupsWithObjectAction(object_action_id);
	String delimObgIds = StringUtils.checkString(DelimitedStringTools
			.arrayListToDelim(mObgIds, ","), "-1");

	if (!Checks.isSpecIdValid(m_sSpecId))
		res = CatalogMgr.getCtgAccessibleByCompany(eff_comp_id, delimObgIds, bIsAdmin);
	else
		res = CatalogMgr.getCtgAccessibleBySpecId(eff_comp_id, m_sSpecId,
				delimObgIds, bIsAdmin);

	ArrayList selectedValues = new ArrayList();
	// When lookups or collaboration areas are mixed in, every label gets a localized type suffix
	// so that entries of different kinds can be told apart.
	if (m_lkpIncluded || m_collaborationAreaIncluded || m_showOnlyRecategorizingColAreas) {
		String[][] lkpRes = new String[0][];
		String[][] claRes = new String[0][];
		
		if (m_lkpIncluded) {
			
			lkpRes = QueryExec.getLookupsByCompany(
					ThreadResource.getResourceForCurrentThread().getDBContext(), eff_comp_id);
		}
		// The recategorizing filter takes precedence, so setting both collaboration area flags
		// yields only recategorizing areas.
		if (m_showOnlyRecategorizingColAreas) {
			// only collaboration areas that recategorize
			claRes = QueryExec.getRecategorizingCollaborationAreas(ThreadResource
					.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), currentContext.getCompanyId());
		}
		else if (m_collaborationAreaIncluded) {
			claRes = QueryExec.getCollaborationAreaForAggregation(ThreadResource
					.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId());
		}

		// Catalog rows carry the id in column 1 and the name in column 2. Lookup and collaboration
		// area rows carry the name in column 0 instead.
		if (res.length != 0) {
			for (int i = 0; i < res.length; i++) {
			    // Hidden ids are held as strings, so they are compared against the string id
			    // column as returned by the query.
			    if (hiddenCatalogIds.contains(res[i][1])) continue;

				selectedValues.add(new String[] { res[i][1],
						res[i][2] + " " + currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG) });
			}
		}
		if (lkpRes.length != 0) {
			for (int i = 0; i < lkpRes.length; i++) {
			    if (hiddenCatalogIds.contains(lkpRes[i][1])) continue;

				selectedValues.add(new String[] { lkpRes[i][1],
						lkpRes[i][0] + " " + currentContext.getMessage(ResourceList.CONTENT_INFO_LOOKUPTABLE) });
			}
		}
		
		if (claRes.length != 0) {
			for (int i = 0; i < claRes.length; i++) {
			    if (hiddenCatalogIds.contains(claRes[i][1])) continue;

				selectedValues.add(new String[] { claRes[i][1],
						claRes[i][0] + " " + currentContext.getMessage(ResourceList.CONTENT_INFO_COLLAB_AREA)});
			}
		}
	} else {
		if (res.length != 0) {
			for (int i = 0; i < res.length; i++) {
	            if (hiddenCatalogIds.contains(res[i][1])) continue;

				selectedValues.add(new String[] { res[i][1], res[i][2] });
			}
		}
	}
	// The all-catalogs entry always goes last. doSelect recognizes its "-2" value and sets the
	// all-catalogs flag instead of loading a catalog.
	if (m_showAllContainer) {
		selectedValues.add(new String[] { "-2", CatalogBean.getAllCatalogName() });
	}
	// This returns an empty array, never null, when every row is hidden or no rows exist.
	return (String[][]) selectedValues.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D);
}
	
  /**
   * Adds html after select
   * @return buffer with html 
   */
  public StringBuffer getAfter( )
  {
  	// With no catalog set, the visibility tab is shown. Otherwise it is shown only when the
  	// catalog id is valid.
  	boolean showVisTab = true;
  	ICatalog ctgBean = m_ctgBean.getBean();
    if (ctgBean != null) {
      int catalogId = ctgBean.getId();
      showVisTab = Checks.isCatalogIdValid(catalogId);
    }
     
    return super.getAfter(showVisTab);
  }

  /**
   * if a change is made on in the drop down, this method will set the value to the
   * CatalogBean object
   * @param request http request
   */

  public void doSelect( HttpServletRequest request ) throws AustinException
  {
  	setRequest(request);
    String selCtgId = request.getParameter("sel_ctg_id");
    // For "-2" the previously set catalog bean is left untouched, and only the all-catalogs flag
    // changes.
    if ("-2".equals(selCtgId))
    	m_ctgBean.setAllCatalogs(true);
    else{
	    ICatalog newCtg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById (Checks.checkCatalogId(selCtgId));
	    m_ctgBean.setBean (newCtg);	    
    }
  }

  public void setShowNew(boolean val) {
      m_bShowNew = val;
  }

  // set a flag to decide whether collaboration area should be included
  // in the catalog selector or not
  public void setCollaborationAreaIncluded(boolean value) {
      m_collaborationAreaIncluded = value;
  }

  public void showOnlyRecategorizingColAreas(boolean value) {
	  m_showOnlyRecategorizingColAreas = value;
  }

  public boolean getCollaborationAreaIncluded(boolean value) {
		  return m_collaborationAreaIncluded;
  }

  // set a flag to decide whether lookup table should be included 
  // in the catalog selector or not
  public void setLkpIncluded(boolean val) {
      m_lkpIncluded = val;
  }

  // indicate whether lookup table show be included or not
  public boolean isLkpIncluded() {
      return m_lkpIncluded;
  }

  public void hideCatalog(int catalogId) {
      // The id is stored as a decimal string to match the string ids compared in
      // getCtgIdNamesToDisplay.
      hiddenCatalogIds.add(catalogId + "");
  }
}
