package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.CallDebrisMethods;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

// *************************************************************************
// ***** Class Header **********************************************
//
// Description:
// This implements the dropdown bean that allows the selection/creation
// of category trees.  It can also display a skip option.
// 

public class SelectCategoryTree extends DropDownSelectBean {
	public static final String copyright = "Licensed Material - Property of Acme "
			+ ", 5724-I68. Copyright Acme Corp. 2000, 2007 " + "- All Rights Reserved. US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Acme Corp.";
	boolean m_collaborationAreaIncluded = false;

	static final boolean bSHOW_SKIP=true;
	static final boolean bDONT_SHOW_SKIP=false;
	CatalogBean ctgBean=null;
	CategoryTreeBean avoidThisOne=null;
	Object m_priv=null;
	boolean bShowSkip=false;
	boolean bShowMasterCtgCtrs=false;

    public SelectCategoryTree(CategoryTreeBean ctr, CatalogBean ctgBean, Object priv)throws AustinException{
	    // ctgBean is still null while the chained constructor runs and is set only afterwards.
	    this(ctr, priv);
    	this.ctgBean=ctgBean;
	}

    public SelectCategoryTree(CategoryTreeBean ctr, Object priv)throws AustinException{
        super(ctr);
        m_priv = null;
        bShowSkip=bDONT_SHOW_SKIP;		//by default it doesnt show it!
        bShowMasterCtgCtrs=false;

    	prefix = "ctr" + ctr.getWhichString();
        m_priv = priv;  //update the private object....
    }

    public SelectCategoryTree(CategoryTreeBean ctr, Object priv, String dispname)throws AustinException{
        super(ctr,dispname);
        m_priv = null;
        bShowSkip=bDONT_SHOW_SKIP;		//by default it doesnt show it!
        bShowMasterCtgCtrs=false;

    	prefix = "ctr" + ctr.getWhichString();
        m_priv = priv;  //update the private object....
    }
	// With this flag set, the dropdown box also contains an entry
	// for all category trees.
	private boolean m_showAllContainer;

	public void setShowAllContainer() {
		m_showAllContainer = true;
	}

    /**
    * This constructor is used when you wish to exclude one category tree from
    * the drop down box.
    */
    public SelectCategoryTree(CategoryTreeBean ctr, CategoryTreeBean avoidThisOne, Object priv)throws AustinException{
	    this(ctr, priv);
    	this.avoidThisOne=avoidThisOne;
	}

	public SelectCategoryTree(CategoryTreeBean ctr, CategoryTreeBean avoidThisOne, Object priv,String dispname) throws AustinException {
		this(ctr, priv,dispname);
    	this.avoidThisOne=avoidThisOne;
	}

    public StringBuffer getBefore() {
        return super.getBefore();
    }
    //Adds the skip button when enabled.
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException{
        // The current tree's id becomes the preselected value of the dropdown.
        initialValue= Integer.toString(((CategoryTreeBean)bean).getBeanId()); //add selection default
        fmSelect = new FormMapping(url,
                getSelectBeanString(),
                nextSequence, //eg. 0
                new String[]{"","sel_ctr_id"});
        fmEdit = new FormMapping(Tools.getURL(113),"edit",0, new String[]{"","ctr_id"});
        fmView = null;
        // When scoped to a catalog, no "new" link is offered.
        if (ctgBean!=null){
        	fmNew = null;
        } else {
        	fmNew = new FormMapping(Tools.getURL(122),"new",1, null);	
        }

        if (bShowSkip==bSHOW_SKIP) {
            // The skip option posts sel_ctr_id as -1, which doSelect turns into a new, unsaved
            // category tree.
            fmSkip = new FormMapping(url,
                    getSelectBeanString(),
                    nextSequence, null,
                            "<input type=hidden name=sel_ctr_id value='-1'>");
        }

        String[][] idNames=getCtrIdNamesToDisplay();
        int len=idNames.length;
        selectTxts=new String[len];
        selectValues=new String[len];

        // Column 0 holds the id posted back as the value, and column 1 holds the displayed name.
        for (int i=0;i<idNames.length;i++) {
            selectTxts[i]  = idNames[i][1];
            selectValues[i] = idNames[i][0];
        }
        return super.getCurrent(request);
    }

	/**
	 * Build a list of category trees to be displayed.
	 * @throws AustinException
	 */
	public String[][] getCtrIdNamesToDisplay() throws AustinException {
		AustinContext context = AustinContext.getCurrentContext();
		ArrayList ctrs = null;
		
		// With a catalog set, the list is limited to that catalog and avoidThisOne is not applied.
		if (ctgBean != null) {
			//if it's not top level..then get category trees only for this catalog....
			ICatalog ctg=ctgBean.getBean();
			ctrs = ctg.getCategoryTreeList();
			// Trees of linked master catalogs are appended after the catalog's own trees, so
			// duplicates keep the catalog's entry.
			if (bShowMasterCtgCtrs) {
				HashMap masters=ctg.getLinkedCatalogs();
				if (masters != null && masters.size() > 0) {
					Iterator it = masters.keySet().iterator();
					while (it.hasNext()) {
						String ctgId = (String) it.next();
                        ICatalog tmpMasterCtg=(ICatalog) masters.get(ctgId);
						ArrayList arr2 = tmpMasterCtg.getCategoryTreeList();
						// removes duplicates
						if (arr2 != null && arr2.size() > 0) {
							for (int i = 0; i < arr2.size(); i++) {
								for (int j = 0; j < ctrs.size(); j++) {
									ICategoryTree tmpCtr = (ICategoryTree) ctrs
											.get(j);
									ICategoryTree tmpMasterCtr = (ICategoryTree) arr2
											.get(i);
									// A master tree whose id is already in ctrs is removed from
									// arr2. Stepping i back keeps the element that shifts into
									// slot i from being skipped, and the break moves on to the
									// next master tree.
									if (tmpCtr.getId() == tmpMasterCtr.getId()) {
										arr2.remove(i);
										i--;
										break;
									}
								}
							}
							ctrs.addAll(arr2);
						}
					}
				}
			}
		} else {
			//otherwise..figure out which category trees to send....
	        ctrs = context.getCatalogMgr().getCategoryTreeSummary(m_collaborationAreaIncluded, true);                        
			if (avoidThisOne != null) {
				// Only the first tree with the excluded id is removed.
				for (int i=0;i<ctrs.size();i++) {
					ICategoryTree tmp=(ICategoryTree) ctrs.get(i);
					if (tmp.getId() == avoidThisOne.getBean().getId()) {
						ctrs.remove(i);
						break;
					}
				}
				// Each row's first column is parsed as a category tree id, and the first matching
				// tree is dropped from ctrs. A non-numeric value makes parseInt throw
				// NumberFormatException.
				String[][] res = CallDebrisMethods.getCcmByDstCtrId(
					context.getCompanyId(),avoidThisOne.getBean().getVersionId(),avoidThisOne.getBean().getVersionId(),
					context.getCompanyId(),avoidThisOne.getBean().getId(),avoidThisOne.getBean().getVersionId(),avoidThisOne.getBean().getVersionId()
				);
				for (int i=0; i<res.length; i++) {
					for (int j=0;j<ctrs.size();j++) {
						ICategoryTree tmp=(ICategoryTree) ctrs.get(j);
						if (tmp.getId() == Integer.parseInt(res[i][0])) {
							ctrs.remove(j);
							break;
						}
					}
				}
			} // if (avoidThisOne != null)
		}

		String [][] idNames;
		int len = ctrs.size();
		// One extra row is reserved at the end when the all-container entry is shown. For example,
		// 3 trees give 4 rows, with "-2" at index 3.
		int listSize = m_showAllContainer ? len + 1 : len;
		idNames = new String [listSize][2];
		for (int i = 0; i < len ; i++) {
			ICategoryTree ctr = (ICategoryTree) ctrs.get( i);
			String extra = "";
			// The suffix distinguishing collaboration areas from hierarchies is added only when
			// collaboration areas are listed.
			if (m_collaborationAreaIncluded) {
				extra = ctr.isCollaborationArea() ?
						context.getMessage(ResourceList.COMMON_INFO_COLLAB_AREA) : 
						context.getMessage(ResourceList.COMMON_INFO_SELECTBEANS_HIERARCHY);
			}
			idNames[i][0] = ctr.getId() + "";
			idNames[i][1] = ctr.getName() + extra;
		}
		if (m_showAllContainer) {
			// Add all container selection to the drop down box list
			idNames[listSize-1][0] = "-2";
			idNames[listSize-1][1] = CategoryTreeBean.getAllCategoryTreeName();
		}
		return idNames;
	}
    public void doSelect(HttpServletRequest request) throws AustinException {
        setRequest(request);
        String sel_ctr_id = request.getParameter("sel_ctr_id");
        ICategoryTree newCtr;
            CategoryTreeBean categoryTreeBean = (CategoryTreeBean)bean;
            AustinContext context = AustinContext.getCurrentContext();
            //need to consider where it come from...ctg.
            if ("-1".equals(sel_ctr_id)) {
                // skip: use a new category tree
                categoryTreeBean.setBean(context.getCatalogMgr().newCategoryTree());
            } else if ("-2".equals(sel_ctr_id)) {
            	// The all-trees choice only sets the flag and leaves the bean's current tree
            	// unchanged.
            	categoryTreeBean.setAllCategoryTrees(true);
            } else {
                int ctr_id = Checks.checkCategoryTreeId( request.getParameter("sel_ctr_id"));
                // Without a catalog the id is looked up across all trees. With one, it is looked
                // up only in that catalog.
                if (ctgBean == null) {
                	newCtr = context.getCatalogMgr().getCategoryTreeById(ctr_id);
                } else {
                	ICatalog ctg=ctgBean.getBean();
                	newCtr = ctg.getCategoryTree(ctr_id);
                }
                categoryTreeBean.setBean(newCtr);
            }

    }

    /**
     * Sets whether category trees of linked master catalogs are also shown.
     * @param showMasterCtgCtrs
     */
    public void setShowMasterCtgCtr(boolean showMasterCtgCtrs){
        bShowMasterCtgCtrs=showMasterCtgCtrs;
    }

    /*
     * This sets whether a skip option should be shown.
     */
    public void setShowSkip(boolean showSkip){
        bShowSkip=showSkip;
    }

	/*
	 * Sets whether collaboration areas are included in the list.
	 * Args:
	 * 1. boolean - true or false.
	 * Return: Nothing.
	 */
	public void setCollaborationAreaIncluded(boolean value) {
		m_collaborationAreaIncluded = value;
	}


	/*
	 * Return collaboration flag.
	 * Args: none
	 * Return: boolean.
	 */
	public boolean getCollaborationAreaIncluded() {
		return m_collaborationAreaIncluded;
	}

    /**
     * Passes on whether the selected category tree id is valid.
     */
    public StringBuffer getAfter(){
        ICategoryTree ctr;
        // With no tree selected, the id is reported as valid.
        boolean bValidID = true;
        ctr=((CategoryTreeBean)bean).getBean();

        if (ctr != null) {
            bValidID = Checks.isCategoryTreeIdValid(ctr.getId());
        }

        return super.getAfter(bValidID);
    }


}
