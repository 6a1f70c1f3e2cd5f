/*
 * Builds a drop-down for choosing a category tree and applies the user's choice back to the
 * wrapped CategoryTreeBean. getCurrent sets up the select, edit, new and optional skip form
 * mappings, then fills the option texts and values from getCtrIdNamesToDisplay. That list is the
 * catalog's trees minus those already used by its relation containers. doSelect reads the posted
 * sel_ctr_id and sets the bean to a new tree, all trees, or the tree with that id. Setters such as
 * setShowSkip only affect the output if called before getCurrent.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractContainer;

import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class SelectLocationCategoryTree extends DropDownSelectBean {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	static final  boolean  bSHOW_SKIP	   = true;

	static final  boolean  bDONT_SHOW_SKIP = false;

	/**
	 * Catalog whose trees are offered; set only by the catalog constructor. When null, the option
	 * list is empty and doSelect looks trees up through the catalog manager instead.
	 */
	CatalogBean 	 ctgBean          		   	  ;


	boolean 		 m_collaborationAreaIncluded			;				
	CategoryTreeBean avoidThisOne					;
	Object 	  		 m_priv							    ;
	boolean   		 bShowSkip				
	               = bDONT_SHOW_SKIP;				    ;
	boolean 		 bShowMasterCtgCtrs   	
	               = false	; 					;
	public SelectLocationCategoryTree ( CategoryTreeBean ctr, CatalogBean ctgBean, Object priv) 
											throws AustinException{ 
		// The delegated constructor runs first and resets the other fields, so the catalog is
		// assigned afterwards and survives.
		this ( ctr, priv );
		this.ctgBean = ctgBean;
	}

	public SelectLocationCategoryTree ( CategoryTreeBean ctr, Object priv) 
											throws AustinException{ 
        super ( ctr );
		m_collaborationAreaIncluded = false; 
		avoidThisOne 		 = null		  ;
		m_priv				 = null		  ;
		bShowSkip			 = false  	  ;
		bShowMasterCtgCtrs   = false	  ;
		// Dereferences ctr, so a null tree fails here with a NullPointerException.
		prefix = "ctr" + ctr.getWhichString(); 
		m_priv = priv;
	}

    private boolean m_showAllContainer = false;
    
    public void setShowAllContainer()
    {
    	m_showAllContainer = true;
    }
     
	public SelectLocationCategoryTree ( CategoryTreeBean ctr, CategoryTreeBean avoidThisOne,Object priv) 
											throws AustinException{
		this ( ctr, priv );
		this.avoidThisOne 	  = avoidThisOne  ;			
	}

	public StringBuffer getBefore( ){
		
		return super.getBefore();
	}
	
	public StringBuffer getCurrent (HttpServletRequest request) throws AustinException {

		//--- Form mappings for each action/button    --        ---------------------------
		initialValue = Integer.toString( ( ( CategoryTreeBean ) bean ).getBeanId() ); 
		// The select mapping posts the chosen id as sel_ctr_id, the parameter doSelect reads.
		fmSelect = new FormMapping(	url, getSelectBeanString(),
										nextSequence, new String[] {"", "sel_ctr_id"} );
		fmEdit    = new FormMapping(  Tools.getURL ( 113 ), 
			                          "edit", 0, 
			                          new String[] {"", "ctr_id"} );
		//--- View is not used ---------------------------------------------------										  		
		fmView   = null;
		//--- Now the New feature -------------------------------------------------
		fmNew    = new FormMapping(  Tools.getURL ( 122 ),      
			                          "new",      1, null ) ;
		//--- skip button enabled   -------------------------------------------------------------------
		if ( bShowSkip )
		{
			// Skip posts a hidden sel_ctr_id of -1, which doSelect turns into a new, empty
			// category tree.
			fmSkip  = new FormMapping( url, getSelectBeanString(),
											nextSequence, null, 
									  "<input type=hidden name=sel_ctr_id value='-1'>" );
		}		

		//-------------------------------------------------------------------------------
		String[][] idNames = getCtrIdNamesToDisplay();
		// Parallel arrays: entry i shows the name from column 1 and submits the id from column 0.
		selectTxts = new String [ idNames.length ] ;
		selectValues=new String [ idNames.length ];
		for ( int i = 0 ; i < idNames.length; i++ ){ 
			selectTxts[ i ]	  = idNames[ i ][ 1 ] ;
			selectValues[ i ] = idNames[ i ][ 0 ] ;
		}
		// The superclass renders the drop-down from the mappings and arrays set above.
		return super.getCurrent( request  ); 
	}

	public String[][] getCtrIdNamesToDisplay() throws AustinException{ 
	    
		if ( ctgBean != null ){
			ICatalog ctg = ctgBean.getBean();
			ArrayList ctrs = ctg.getCategoryTreeList();

			// Leave out the hierarchies already used by relation containers
			RelationContainer containers[] = ((AbstractContainer)ctg).getRelationContainers();
		    // Removal goes through the iterator so the list can shrink while it is being walked;
		    // the break stops at the first container that uses the tree.
		    Iterator iter = ctrs.iterator();
		    while(iter.hasNext()) {
				ICategoryTree ctr = (ICategoryTree) iter.next();
		        for (int i = 0; i < containers.length; i++) {
		        	int ctrId = ctr.getId();
		            if (containers[i].getHierarchy().getId() == ctrId) {
		    	        iter.remove();
		    	        break;
		            }
		        }
			}
			// Example: catalog trees 5, 7 and 9 with a relation container on tree 7 give rows
			// {"5", name} and {"9", name}.
			String[][] idNames = new String [ ctrs.size() ][2];
			for ( int i = 0; i < ctrs.size(); i++ ){
				ICategoryTree ctr = ( ICategoryTree ) ctrs.get(i);			 
				idNames[i][0] = "" + ctr.getId()  ; 
				idNames[i][1] = ctr.getName()     ;
			}
			return idNames;
		}
		else
			return Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D;
	}

	public void doSelect(HttpServletRequest request ) throws AustinException{
		setRequest( request );
		String sel_ctr_id = request.getParameter( "sel_ctr_id" );
		CategoryTreeBean categoryTreeBean = ( CategoryTreeBean )bean;  
		AustinContext context = AustinContext.getCurrentContext();
		// Comparing from the literal side copes with a missing parameter; null falls through to
		// the id check in the last branch.
		if ( "-1".equals(sel_ctr_id) ) { 
			categoryTreeBean.setBean(context.getCatalogMgr().newCategoryTree());
		} else if ( "-2".equals(sel_ctr_id) ) {
			// -2 flags the bean as standing for all category trees rather than one tree.
			categoryTreeBean.setAllCategoryTrees(true);
		} else {
			int ctr_id = Checks.checkCategoryTreeId( request.getParameter( "sel_ctr_id" ) );
			ICategoryTree newCtr;
			// Without a catalog, the id is resolved across all trees of the catalog manager. With
			// a catalog, only that catalog's trees are searched.
			if ( ctgBean == null ) {
				newCtr = context.getCatalogMgr().getCategoryTreeById(ctr_id);
			} else {
				newCtr = ctgBean.getBean().getCategoryTree(ctr_id);
			}
			categoryTreeBean.setBean(newCtr);
		}
	}

	public void setShowMasterCtgCtr ( boolean showMasterCtgCtrs ){
		bShowMasterCtgCtrs = showMasterCtgCtrs;
	}
	public void setShowSkip(boolean showSkip){
		bShowSkip = showSkip;
	}

	/**
	 * Sets whether the "Collaboration Catalog Area" is included.
	 * 
	 * @param value true to include it
	 */
	public void setCollaborationAreaIncluded(boolean value){
		m_collaborationAreaIncluded = value;
	}
	
	/**
	 * Return "true" if we are including the Collaboration Catalog Area.
	 * @return true if we have set this flag, otherwise false.
	 */
	public boolean getCollaborationAreaIncluded(){
		return m_collaborationAreaIncluded;
	}

	/* Override super class */
	public StringBuffer getAfter( )
	{
		ICategoryTree ctr = (( CategoryTreeBean ) bean).getBean();
		boolean valid = true;
		// A bean holding no tree is treated as valid; only an existing tree's id is checked.
		if (ctr != null)
		{
			valid = Checks.isCategoryTreeIdValid(ctr.getId());
		}		
		return super.getAfter( valid );
	}

}
