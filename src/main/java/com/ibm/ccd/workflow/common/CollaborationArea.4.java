package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeAttributeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMapTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.common.steps.NestedWorkflowStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Represents an instance of a Collaboration area
 * which is a "special catalog" created starting from an original 
 * container instance.
 */
public class CollaborationArea implements ICollaborationArea {
	private IContainer  m_srcContainer          = null;          // original container from this collaboration area derives
	private IContainer  m_colArea               = null;       

	private static Logger logger = Logger.getLogger(CollaborationArea.class.getName());


	/**
	 * Ensure that below each top-level (non-nested)-workflow step exists a 
	 * pointer back to the ctg view to be used for that step
	 * @param seenWorkflows
	 * @param wfl
	 * @throws AustinException
	 */
	private void copyCtgViews(Set seenWorkflows, IWorkflow wfl) throws AustinException {
		// for each step, create the collaboration-area view from the step's view; nested workflows are visited once
		Iterator it = wfl.getSteps().iterator();
		while ( it.hasNext() ) 
		{
			IWorkflowStep wflStep = (IWorkflowStep)it.next();
			if ( wflStep instanceof NestedWorkflowStep ) {
				NestedWorkflowStep wflWflStep = (NestedWorkflowStep) wflStep;
				IWorkflow wflWfl = wflWflStep.getNestedWorkflow();
			    // Workflow ids are stored in the set as strings, so the contains check and the add
			    // must use the same form. The id is added after the recursion returns, so a
			    // workflow is not marked as seen until its own steps have been handled. A nested
			    // workflow that is reached again through another step is skipped.
			    if (!seenWorkflows.contains(""+wflWfl.getId())) {
			    	copyCtgViews(seenWorkflows, wflWfl);
			    	seenWorkflows.add("" + (wflWfl.getId()));
			    }
			}
			else {
				// Only steps that are not nested are looked up. A missing step definition aborts
				// the whole walk with an exception, so steps after it get no view.
				int iStepId = wflStep.getId();
				AustinContext currentContext = AustinContext.getCurrentContext();
	           
				GenWflStdStepDef stepDb = GenWflStdStepDefTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
																		getCompanyId(),
																		iStepId);
				if ( null == stepDb ) {
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_DATABASE_LOOKUP_FAILED, new Object[] {Integer.valueOf(iStepId)}));
				}
				int iViewId = stepDb.getViewId();
				// Zero or negative view ids mean the step has no view, and no collaboration-area
				// view is created for it.
				if (iViewId > 0)
					currentContext.getCtgViewMgr().CollAreaViewFromWflStepView(this, wflStep, iViewId);
			}
		}
	}
	 
	/**
	 * Create collaboration-area-specific view pointing back to a specific workflow step 
	 * @param wflStep
	 * @throws AustinException
	 */

	public void CollAreaViewFromWflStepView(IWorkflowStep wflStep) throws AustinException {
		// Does the same work as one non-nested step in copyCtgViews. It throws when the step
		// definition cannot be found for this company, and creates nothing when the view id is not
		// positive.
		int iStepId = wflStep.getId();
		AustinContext currentContext = AustinContext.getCurrentContext();
	           
		GenWflStdStepDef stepDb = GenWflStdStepDefTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
																getCompanyId(),
																iStepId);
		if ( null == stepDb ) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_DATABASE_LOOKUP_FAILED, new Object[] {Integer.valueOf(iStepId)}));
		}
		int iViewId = stepDb.getViewId();
		if (iViewId > 0)
			currentContext.getCtgViewMgr().CollAreaViewFromWflStepView(this, wflStep, iViewId);
		
	}
	
	/**
	 * Determine if the display attribute already has a value set for the passed in catalog
	 * @param ctg -- catalog
	 * @return true -- attribute is already set
	 */
	private boolean displayAttributeAlreadySetForContainer(IContainer ctg) {
		// Errors while reading the attribute are logged at debug level and then treated as unset.
		// Null or empty means unset, so the caller will overwrite it.
		boolean valueAlreadySet = true;
		String sDisplayAttribute = null;
		try {
			sDisplayAttribute = ctg.getAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db);
		}
		catch (Exception e) {
			// presumably the values really weren't set
			logger.debug("Error getting displayAttribute for catalog: " + ctg.getName() + " in col area: " + getName() + ": " + e);
		}

		if ( null == sDisplayAttribute || sDisplayAttribute.length() == 0) {
			valueAlreadySet = false;
		}
		
		return valueAlreadySet;
	}
	
	/**
	 * Determine if primary category tree already has a value set for the passed in catalog
	 * @param ctg -- catalog
	 * @return true -- primary category tree is already set
	 */
	private boolean primaryCategoryTreeAlreadySetForCatalog(ICatalog ctg) {
		boolean valueAlreadySet = true;
		// The -1 default is used when the read fails, and it is then judged by
		// Checks.isCategoryTreeIdValid.
		int value = -1;
		try                                                           
		{                                                                
			value = ctg.getPrimaryCategoryTreeId();
		}
		catch (Exception e){
			// presumably the values really weren't set
			logger.debug("Error getting primary category tree for catalog: " + ctg.getName() + " in col area: " + getName() + ": " + e);
		}
		valueAlreadySet = Checks.isCategoryTreeIdValid(value);
		return valueAlreadySet;
	}
    
    /**
     * Determine if CategoryTreeList already has a list of values set for the passed in catalog
     * @param ctg -- catalog
     * @return true -- CategoryTreeList is already set
     */
	private boolean categoryTreeListAlreadySetForCatalog(ICatalog ctg) {
	    boolean valueAlreadySet = true;
	    ArrayList ctrs = null;
        try                                                           
        {                                                                
            ctrs = ((ICatalog)ctg).getCategoryTreeList();
        }
        catch (Exception e){
            // presumably the values really weren't set
            logger.debug("Error getting categoryTreeList for catalog: " + ctg.getName() + " in col area: " + getName() + ": " + e);
        }
        // A null or empty list counts as unset, and so does an exception while reading it.
        if ((null == ctrs) || (ctrs.size() == 0) )
            valueAlreadySet = false;
        
        return valueAlreadySet;
    }
    
    /**
     * Determine if CategoryTreeListIds already has a list of values set for the passed in catalog
     * @param ctg -- catalog
     * @return true -- CategoryTreeListIds is already set
     */
    private boolean categoryTreeListIdsAlreadySetForCatalog(ICatalog ctg) {
        boolean valueAlreadySet = true;
        ArrayList ctrs = null;
        try                                                           
        {                                                                
            ctrs = ((ICatalog)ctg).getCategoryTreeListIds();
        }
        catch (Exception e){
            // presumably the values really weren't set
            logger.debug("Error getting categoryTreeListIds for catalog: " + ctg.getName() + " in col area: " + getName() + ": " + e);
        }
        // A null or empty id list counts as unset, and so does an exception while reading it.
        if ( (null == ctrs ) || (ctrs.size() == 0) )
            valueAlreadySet = false;
        
        return valueAlreadySet;
    }


	
	/**
	 * Determine if the entry build script already has a value set for the passed in catalog
	 * @param ctg -- catalog
	 * @return true -- entry build script is already set
	 */
	private boolean entryBuildScriptAlreadySetForContainer(IContainer ctg) {
		boolean valueAlreadySet = true;
		String script = null;
		try {
			script = ctg.getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db);
		}
		catch (Exception e) {
			// presumably the values really weren't set
			logger.debug("Error getting entryBuildScript for catalog: " + ctg.getName() + " in col area: " + getName() + ": " + e);
		}

		// A null or empty script name counts as unset, and a read error is treated the same way.
		if ( null == script || script.length() == 0) {
			valueAlreadySet = false;
		}
		
		return valueAlreadySet;
	}

	/**
	 * Determine if the pre script already has a value set for the passed in catalog
	 * @param ctg -- catalog
	 * @return true -- pre script is already set
	 */

	private boolean preScriptAlreadySetForContainer(IContainer ctg) {
		boolean valueAlreadySet = true;
		String script = null;
		try {
			script = ctg.getAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db);
		}
		catch (Exception e) {
			// presumably the values really weren't set
			logger.debug("Error getting preScript for catalog: " + ctg.getName() + " in col area: " + getName() + ": " + e);
		}

		// A null or empty pre-script name counts as unset, and a read error is treated the same
		// way.
		if ( null == script || script.length() == 0) {
			valueAlreadySet = false;
		}
		
		return valueAlreadySet;
	}

	/**
	 * Determine if the post script already has a value set for the passed in catalog
	 * @param ctg -- catalog
	 * @return true -- post script is already set
	 */

	private boolean postScriptAlreadySetForContainer(IContainer ctg) {
		boolean valueAlreadySet = true;
		String script = null;
		try {
			script = ctg.getAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db);
		}
		catch (Exception e) {
			// presumably the values really weren't set
			logger.debug("Error getting postScript for catalog: " + ctg.getName() + " in col area: " + getName() + ": " + e);
		}

		// A null or empty post-script name counts as unset, and a read error is treated the same
		// way.
		if ( null == script || script.length() == 0) {
			valueAlreadySet = false;
		}
		
		return valueAlreadySet;
	}

	/**
	 * Determine if the post save already has a value set for the passed in catalog
	 * @param ctg -- catalog
	 * @return true -- post save script is already set
	 */

	private boolean postSaveScriptAlreadySetForContainer(IContainer ctg) {
		boolean valueAlreadySet = true;
		String script = null;
		try {
			script = ctg.getAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db);
		}
		catch (Exception e) {
			// presumably the values really weren't set
			logger.debug("Error getting postSaveScript for catalog: " + ctg.getName() + " in col area: " + getName() + ": " + e);
		}

		// A null or empty post-save script name counts as unset, and a read error is treated the
		// same way.
		if ( null == script || script.length() == 0) {
			valueAlreadySet = false;
		}
		
		return valueAlreadySet;
	}

	/**
	 * Populate an instance of a container with certain important attributes
	 * from the original container.
	 * @param container -- catalog or category tree to be populated
	 * @param refresh -- true to overwrite values that are already set
	 * @throws AustinException
	 */

	private void populateContainer(IContainer container, boolean refresh) throws AustinException {
		IContainer srcContainer = null;
		// A catalog gets the collaboration-area catalog type, the area's name and the area's
		// object group. Only ICatalog and ICategoryTree are handled; any other container is left
		// unchanged.
		if (container instanceof ICatalog) {
			ICatalog ctg = (ICatalog)container;
			srcContainer = getSrcContainer();
			ctg.setCatalogType(CatalogTypeEnum.COLLABORATION_AREA_ENUM.db);
			ctg.setName(getName());
			ctg.setObjectGroupId(getObjectGroupId());
			// On refresh the spec is left alone. The source spec is assigned only on the initial
			// population.
			if (!refresh) {
				ctg.setSpec(srcContainer.getSpec());
			}
			
			if (refresh || !categoryTreeListAlreadySetForCatalog(ctg)) {
			    // bring the categoryTreeList in line with the original catalog by removing and adding only the differences
			    ArrayList alCtrIds = ((ICatalog)srcContainer).getCategoryTreeListIds ();
			    // The current ids are read from m_colArea, not from ctg. This gives the right
			    // difference only when the container being populated is m_colArea itself.
			    ArrayList alCaCtrIds = ((ICatalog)m_colArea).getCategoryTreeListIds ();
			    
			    // Set difference in both directions. With area ids [1,2,3] and source ids [2,4], 1
			    // and 3 are removed and 4 is added, while 2 stays. Cloning keeps the two lists
			    // returned by the getters from being changed by removeAll.
			    ArrayList alCtrIdsToRemove = (ArrayList)alCaCtrIds.clone ();
			    ArrayList alCtrIdsToAdd    = (ArrayList)alCtrIds.clone ();
			    alCtrIdsToRemove.removeAll(alCtrIdsToAdd);
			    alCtrIdsToAdd.removeAll(alCaCtrIds);
			    
			    ctg.removeFromCategoryTreeList (alCtrIdsToRemove);
			    ctg.addToCategoryTreeList (alCtrIdsToAdd);
			    
			}
			if (refresh || !primaryCategoryTreeAlreadySetForCatalog(ctg)) {
			    ctg.setPrimaryCategoryTree(((ICatalog)srcContainer).getPrimaryCategoryTree());
			}
			if (refresh || !displayAttributeAlreadySetForContainer(ctg)) {
				ctg.setAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db, ((ICatalog) srcContainer).getAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db));
			}
			if (refresh || !categoryTreeListIdsAlreadySetForCatalog(ctg)) {
			    // The source's category tree ids are written only when the source list is
			    // non-null. Otherwise the attribute is left as it is.
			    if (((ICatalog) srcContainer).getCategoryTreeListIds() != null)
				    ctg.setAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db,((ICatalog) srcContainer).getCategoryTreeListIds());
			}
			String override= null;
			// The override attribute decides where the script comes from. When it is absent, the
			// source container's value is copied. When it is "true", the catalog keeps its own
			// value, which is written back to itself. Any other value leaves the script untouched.
			// The same rule applies to the pre, post and post-save scripts below.
			if (refresh || !entryBuildScriptAlreadySetForContainer(ctg)) {
				override = ctg.getAttributeValue(ContainerAttributeEnum.EBS_SOURCE_OVERRIDE_ENUM.db);
				if (override == null)
				    ctg.setAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db, srcContainer.getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db));
			else if (override.equals("true")) {
			       ctg.setAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db, ctg.getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db));
			}
			}
			
			if (refresh || !preScriptAlreadySetForContainer(ctg)) {
				override = ctg.getAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_SOURCE_OVERRIDE_ENUM.db);
				if (override == null)
					ctg.setAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db, srcContainer.getAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db));
				else if (override.equals("true")) {
					ctg.setAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db, ctg.getAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db));
				}
			}
			
			if (refresh || !postScriptAlreadySetForContainer(ctg)) {
				override = ctg.getAttributeValue(ContainerAttributeEnum.SCRIPT_SOURCE_OVERRIDE_ENUM.db);
				if (override == null)
					ctg.setAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db, srcContainer.getAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db));
				else if (override.equals("true")) {
					ctg.setAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db, ctg.getAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db));
				}
			}
			
			if (refresh || !postSaveScriptAlreadySetForContainer(ctg)) {
				override = ctg.getAttributeValue(ContainerAttributeEnum.POST_SCRIPT_SOURCE_OVERRIDE_ENUM.db);
				if (override == null)
					ctg.setAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db, srcContainer.getAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db));
				else if (override.equals("true")) {
					ctg.setAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db, ctg.getAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db));
				}
			}

			// These three attributes are copied from the source on every call, whatever the
			// refresh flag says. This includes the display attribute, which is also set
			// conditionally above.
			ctg.setAttributeValue(CatalogAttributeEnum.PREVIEW_SCRIPT_NAME_ENUM.db, srcContainer.getAttributeValue(CatalogAttributeEnum.PREVIEW_SCRIPT_NAME_ENUM.db));
			ctg.setAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db, srcContainer.getAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db));
			ctg.setAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db, ((ICatalog) srcContainer).getAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db));
			// Without refresh, links are copied only when the area has no current links at all.
			// Links that are already there are never merged with the source's links.
			if (refresh || !alreadyHasLinkedCatalogs()) {
			   copyLinkedCatalogs();
			}
		}
		else if (container instanceof ICategoryTree) {
			ICategoryTree ctr = (ICategoryTree) container;
			srcContainer = getSrcContainer();
			ctr.setCategoryTreeType(CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db);
			ctr.setName(getName());
			// copy the source container's attributes to the col area, only those not already set unless refreshing
			HashMap hm_attrs = srcContainer.getAttributes();
			HashMap hm_attrsForCtr = ctr.getAttributes();
	        Iterator i = hm_attrs.keySet().iterator();

	        while(i.hasNext()) {
	            String attr_name = (String)i.next();
	            ArrayList attr_list = (ArrayList)hm_attrs.get(attr_name);
	            // The root category id and the spec id are never copied from the source tree, so
	            // the collaboration-area tree keeps its own. Null names or null value lists are
	            // skipped.
	            if (attr_list != null && attr_name != null &&
	            		!(attr_name.equals(CategoryTreeAttributeEnum.ROOT_CATEGORY_ID_ENUM.db)) &&
	            		!(attr_name.equals(ContainerAttributeEnum.SPEC_ID_ENUM.db))) {
	            	ArrayList attr_listForCtr = (ArrayList)hm_attrsForCtr.get(attr_name);
	            	// Without refresh, an attribute is filled only when the tree has no values for
	            	// it. A list that is present but empty counts as unset.
	            	if (refresh || (null == attr_listForCtr) || (attr_listForCtr.size() == 0)) {
	            		(ctr).setAttributeValues(attr_name, attr_list);
	            	}
	            }
	         }

			String override= null;
			// Uses the same override rules as the catalog branch, applied to the category tree's
			// own override attributes.
			if (refresh || !entryBuildScriptAlreadySetForContainer(ctr)) {
				override = ctr.getAttributeValue(ContainerAttributeEnum.EBS_SOURCE_OVERRIDE_ENUM.db);
				if (override == null)
				    ctr.setAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db, srcContainer.getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db));
			else if (override.equals("true")) {
			       ctr.setAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db, ctr.getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db));
			}
			}
			
			if (refresh || !preScriptAlreadySetForContainer(ctr)) {
				override = ctr.getAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_SOURCE_OVERRIDE_ENUM.db);
				if (override == null)
					ctr.setAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db, srcContainer.getAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db));
				else if (override.equals("true")) {
					ctr.setAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db, ctr.getAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db));
				}
			}
			
			if (refresh || !postScriptAlreadySetForContainer(ctr)) {
				override = ctr.getAttributeValue(ContainerAttributeEnum.SCRIPT_SOURCE_OVERRIDE_ENUM.db);
				if (override == null)
					ctr.setAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db, srcContainer.getAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db));
				else if (override.equals("true")) {
					ctr.setAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db, ctr.getAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db));
				}
			}
			
			if (refresh || !postSaveScriptAlreadySetForContainer(ctr)) {
				override = ctr.getAttributeValue(ContainerAttributeEnum.POST_SCRIPT_SOURCE_OVERRIDE_ENUM.db);
				if (override == null)
					ctr.setAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db, srcContainer.getAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db));
				else if (override.equals("true")) {
					ctr.setAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db, ctr.getAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db));
				}
			}
			// The object group is set last, after all attributes have been copied. It is set on
			// every call, whatever the refresh flag says.
			ctr.setObjectGroupId(getObjectGroupId());
		}
	}

    /**
     * Determine if the collaboration area has any catalog-to-catalog links
     * @pre  -- This object's m_colArea must be initialized
     * @return true if the collaboration area has one or more links
     */
	
    private boolean alreadyHasLinkedCatalogs() throws AustinException {
       // Checks only for links that are current, meaning rows whose cgm_next_version_id is
       // 999999999; links that are only in older versions are not counted. Any row at all makes
       // the result true.
       int colAreaCtgId = m_colArea.getId();
       AustinContext currentContext = AustinContext.getCurrentContext();
       // a cgm_next_version_id of 999999999 selects the most recent version of each link
       String query =
       "\n" + 
       "      SELECT   cgm_company_id,\n" +
       "               " + colAreaCtgId + "," + "\n" +
       "               cgm_src_node_id," + "\n" +
       "               cgm_dst_ctg_id," + "\n" +
       "               cgm_dst_node_id," + "\n" +
       "               cgm_version_id," + "\n" +
       "               cgm_next_version_id" + "\n" +
       "        FROM   tctg_cgm_catalog_catalog_map" + "\n" +
       "        WHERE  cgm_company_id = " + currentContext.getCompanyId() + "\n" +     
       "        AND    cgm_next_version_id = " + 999999999 + "\n" +
       "        AND    cgm_src_ctg_id = " + colAreaCtgId + "" ;

      
       // The query is built by string concatenation from numeric ids only; no bind parameters are
       // used.
       String [][] result =  ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);
       
       return ((null != result) && (result.length > 0));
    
    }
	

    /**
     * Replace the collaboration area's catalog-to-catalog links with copies of the
     * most recent links of the source container.
     * @pre  -- This object's m_srcContainer and m_colArea must be initialized
     * @throws AustinException
     */
	private void copyLinkedCatalogs () throws AustinException {
       // Deletes every existing link of the collaboration area first and only then inserts. This
       // keeps the INSERT ... SELECT from adding a second copy of rows that are already there. The
       // delete and the insert are two separate statements on the thread's DB context.
       int colAreaCtgId = m_colArea.getId();
       AustinContext currentContext = AustinContext.getCurrentContext();
       
       // remove any links the collaboration area already has
       GenCtgCgmCatalogCatalogMapTable.delBySrcCtgId(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               currentContext.getCompanyId(), 
               colAreaCtgId);
       
       // Copies each current link of the source catalog (cgm_next_version_id = 999999999) as a new
       // row. The new row has the collaboration area's id in the source-catalog column. The
       // destination catalog, the node ids and the version columns are copied unchanged.
       String insertQuery = 
       "\n INSERT INTO tctg_cgm_catalog_catalog_map\n" +
       "     (SELECT   cgm_company_id," + "\n" +
       "               " + colAreaCtgId + "," + "\n" +
       "               cgm_src_node_id," + "\n" +
       "               cgm_dst_ctg_id," + "\n" +
       "               cgm_dst_node_id," + "\n" +
       "               cgm_version_id," + "\n" +
       "               cgm_next_version_id" + "\n" +
       "        FROM   tctg_cgm_catalog_catalog_map" + "\n" +
       "        WHERE  cgm_company_id = " + currentContext.getCompanyId() + "\n" + 
       "        AND    cgm_next_version_id = " + 999999999 + "\n" +	
       "        AND    cgm_src_ctg_id = " + m_srcContainer.getId() + ")" ;

       ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(insertQuery);
    
    }

	
}
