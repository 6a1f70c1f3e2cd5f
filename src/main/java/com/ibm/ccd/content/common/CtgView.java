package com.ibm.ccd.content.common;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUser;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetail;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetailTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.AttrGroupHolder;
import java.util.Iterator;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.serialized.common.EntryNode;
import java.util.List;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.Collections;
import com.ibm.ccd.common.db.AbstractRsProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.SpecNodeId;
import java.sql.ResultSet;
import java.sql.SQLException;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.content.interfaces.IItem;
import java.util.Comparator;

public class CtgView implements ICtgView {

	public static final String copyright = "Licensed Material - "
		+ "Property of Sample Vendor "
		+ ", "
		+ "5724-I68."
		+ " "
		+ "Copyright Sample Vendor Inc. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with Sample Vendor Inc.";
    /** The logger instance. */
    private static Logger logger;

    /*
     * The container that this view is for.
     */
    IContainer m_container = null;

	int m_iContainerId;

    /*
     * The name of the view
     */
    String m_sViewName;

    /*
     * The id of the view.
     */
    int m_iViewId;

    /*
     * The type of the view.
     */
    CtgSubView m_subView;

    /*
     * The list of attribute paths / ids contained in this view.
     */
    String[] m_aAttrPaths;

	int[] m_aAttrIds;

	String[] m_aLocalizedAttrPaths;

    /*
     * The list of catalog specific attribute paths / ids.
     */
    String[] m_aCatSpecAttrPaths;
	 
	int[] m_aCatSpecAttrIds;
	   
	// m_hsCatSpecs, a hashset containing all catspecs used in the view
	HashSet m_hsCatSpecs;

    // Mapping of attribute holder to its view value
    private HashMap m_hmHolderToValue; // HashMap<AttrHolder, ViewValueHolder>

    /**
     * Caches mapping between Attribute group ids and Attribute holders for
     * this particular view.
     */
    private HashMap m_hmAttrGroupIdToHolder;

    /**
     * Caches attribute group ids for this particular view.
     */
    private int[] m_aAttrGroupIds; // integer array for attrgroup ids

    /**
     * Caches mandatory ( required ) attribute group ids for the given view.
     */
    private MultiTypeList m_requiredAttrGroupIds;

    /**
     * Caches editable attribute group ids for the given view.
     */
    private MultiTypeList m_editableAttrGroupIds;

    /**
     * Caches viewable attribute group ids for the given view.
     */
    private MultiTypeList m_viewableAttrGroupIds;

    /**
     * Caches the locales set for each attribute group id.
     */
    private Map m_hmLocalesSetForAttrGroupId = null;

   
    /**
     * The tabs ( Attribute grouping ) for this particular view.
     */
    ArrayList m_ctgTabs = null;
    
    /**
     * The list of tabs that are to be deleted.
     */
    ArrayList m_deleteTabs = null;

    /**
     * The workflow step.
     */
    private IWorkflowStep m_wflStep;
    
    /**
     * Restrict the local available for content editing when a workflow step is available.
     */
    private boolean m_bRestrictLocales = false;
    
    /**
     * The valid locales of the current user for the container of this view.
     */
    private Set m_validLocaleSet = null;
	// caching of role priv mapping for container selection id

	private static HashMap s_hmSelectionIdToRolePrivMap = null;

	private static HashMap s_hmSelectionIdToContainerInfo = null;
    
    /**
     * Constructor.
     * 
     * @param sViewName
     *            name of view
     * @param container
     *            CatalogCategory or Catalog the view
     * @param subViewType
     *            the sub view type
     * @param hmHolderToValue
     *            value for each attribute path that is contained in the view
     * @param attrGroupIdToHolder
     *            Attribute group Ids to tabs map.
     * 
     * @exception AustinException
     *               Thrown if unable to access underlying elements.
     */
    public CtgView(String sViewName, IContainer container,
            CatalogViewEnum subViewType, HashMap hmHolderToValue, HashMap attrGroupIdToHolder)
            throws AustinException {
        // No workflow step, so locales are not restricted for this view.
        this(sViewName, container, subViewType, hmHolderToValue,
                attrGroupIdToHolder, null, true);
    }
    
    /**
     * Constructor.
     * 
     * @param sViewName
     *            name of view
     * @param container
     *            CatalogCategory or Catalog the view
     * @param subViewType
     *            the sub view type
     * @param hmHolderToValue
     *            value for each attribute path that is contained in the view
     * @param attrGroupIdToHolder
     *            Attribute group Ids to tabs map.
     * @param wflStep
     *            the workflow step
     * @param bRestrictLocales
     *            not used; locales are restricted whenever a workflow step is present
     * 
     * @exception AustinException
     *               Thrown if unable to access underlying elements.
     */
    public CtgView(String sViewName, IContainer container,
            CatalogViewEnum subViewType, HashMap hmHolderToValue, HashMap attrGroupIdToHolder,
            IWorkflowStep wflStep, boolean bRestrictLocales)
            throws AustinException {
        this(Checks.CTG_VIEW_ID_DEFAULT_VALUE, sViewName, container, subViewType, hmHolderToValue,
                attrGroupIdToHolder, wflStep, bRestrictLocales);
    }
    
    /**
     * Constructor.
     * 
     * @param iViewId
     *            id of the view
     * @param sViewName
     *            view name
     * @param container
     *            Container
     * @param subViewType
     *            sub view type
     * @param hmHolderToValue
     *            value holder
     * @param attrGroupIdToHolder
     *            attribute group id to tab map.
     */
    public CtgView(int iViewId, String sViewName, IContainer container,
            CatalogViewEnum subViewType, HashMap hmHolderToValue, HashMap attrGroupIdToHolder)
            throws AustinException {
        this(iViewId, sViewName, container, subViewType, hmHolderToValue, attrGroupIdToHolder, null);
    }
    
    /**
     * Constructor.
     * 
     * @param iViewId
     *            id of the view
     * @param sViewName
     *            view name
     * @param container
     *            Container
     * @param subViewType
     *            sub view type
     * @param hmHolderToValue
     *            value holder
     * @param attrGroupIdToHolder
     *            attribute group id to tab map.
     * @param wflStep
     *            the workflow step related to this component view
     */
    public CtgView(int iViewId, String sViewName, IContainer container,
            CatalogViewEnum subViewType, HashMap hmHolderToValue,
            HashMap attrGroupIdToHolder, IWorkflowStep wflStep) throws AustinException {
        this(iViewId, sViewName, container, subViewType, hmHolderToValue, attrGroupIdToHolder, wflStep, true);
    }
    
    /**
     * Constructor.
     * 
     * @param iViewId
     *            id of the view
     * @param sViewName
     *            view name
     * @param container
     *            Container
     * @param subView
     *            sub view
     * @param hmHolderToValue
     *            value holder
     * @param attrGroupIdToHolder
     *            attribute group id to tab map.
     * @param wflStep
     *            the workflow step related to this component view
     */
    public CtgView(int iViewId, String sViewName, IContainer container,
            CtgSubView subView, HashMap hmHolderToValue,
            HashMap attrGroupIdToHolder, IWorkflowStep wflStep) throws AustinException {
        this(iViewId, sViewName, container, subView, hmHolderToValue, attrGroupIdToHolder, wflStep, true);
    }
    
    /**
     * Constructor.
     * 
     * @param iViewId
     *            id of the view
     * @param sViewName
     *            view name
     * @param subViewType
     *            sub view type
     * @param hmHolderToValue
     *            value holder
     * @param attrGroupIdToHolder
     *            attribute group id to tab map.
     * @param wflStep
     *            the workflow step related to this component view
     * @param bRestrictLocales
     *            not used; locales are restricted whenever a workflow step is present
     */
    public CtgView(int iViewId, String sViewName,
          CatalogViewEnum subViewType, HashMap hmHolderToValue,
            HashMap attrGroupIdToHolder, IWorkflowStep wflStep, boolean bRestrictLocales) throws AustinException {
        this(iViewId, sViewName, new CtgSubView(subViewType, 0), hmHolderToValue, attrGroupIdToHolder, wflStep, true);
    }
    
    
    /**
     * Constructor.
     * 
     * @param iViewId
     *            id of the view
     * @param sViewName
     *            view name
     * @param subView
     *            sub view type
     * @param hmHolderToValue
     *            value holder
     * @param attrGroupIdToHolder
     *            attribute group id to tab map.
     * @param wflStep
     *            the workflow step related to this component view
     * @param bRestrictLocales
     *            not used; locales are restricted whenever a workflow step is present
     */
    public CtgView(int iViewId, String sViewName,
            CtgSubView subView, HashMap hmHolderToValue,
              HashMap attrGroupIdToHolder, IWorkflowStep wflStep, boolean bRestrictLocales) throws AustinException {
          
          /** Setup initializations */
          m_aAttrPaths = null;
          m_aAttrIds = null;
          m_aLocalizedAttrPaths = null;
          m_aCatSpecAttrPaths = null;
          m_aCatSpecAttrIds = null;
          m_hsCatSpecs = null;
          m_aAttrGroupIds = null;
          m_requiredAttrGroupIds = null;
          m_editableAttrGroupIds = null;
          m_viewableAttrGroupIds = null;
          m_hmLocalesSetForAttrGroupId = null;
          m_ctgTabs = null;
          // m_deleteTabs always starts as an empty list, so getDeleteTabs does not return null for
          // a new view.
          m_deleteTabs = new ArrayList();
          m_wflStep = null;
          m_bRestrictLocales = true;
          m_validLocaleSet = null;
          


      m_container = null;
      // Without a container the container id is the step id, or -1 when there is no step.
      m_iContainerId = null != wflStep ? wflStep.getId() : -1;    
      m_iViewId = iViewId;
      m_sViewName = sViewName;
      m_subView = subView;
      setHmHolderToValue(hmHolderToValue);
      m_wflStep = wflStep;
      // Locale restriction follows the presence of a workflow step, whatever value
      // bRestrictLocales had.
      m_bRestrictLocales = (null != wflStep);
      
      
      // The attribute group map must be set before buildAttrGroupIdList, which reads it.
      m_hmAttrGroupIdToHolder = attrGroupIdToHolder;
      buildAttrGroupIdList();
      
      // Without a container there is no valid-locale set.
      m_validLocaleSet = null;

      
    }

    /**
     * Constructor.
     * 
     * @param iViewId
     *            id of the view
     * @param sViewName
     *            view name
     * @param container
     *            Container
     * @param subViewType
     *            sub view type
     * @param hmHolderToValue
     *            value holder
     * @param attrGroupIdToHolder
     *            attribute group id to tab map.
     * @param wflStep
     *            the workflow step related to this component view
     * @param bRestrictLocales
     *            not used; locales are restricted whenever a workflow step is present
     */
    public CtgView(int iViewId, String sViewName, IContainer container,
            CatalogViewEnum subViewType, HashMap hmHolderToValue,
            HashMap attrGroupIdToHolder, IWorkflowStep wflStep, boolean bRestrictLocales) throws AustinException {
      this(iViewId, sViewName, container, new CtgSubView(subViewType, 0), hmHolderToValue, attrGroupIdToHolder, wflStep, bRestrictLocales);
    }
    
    /**
     * Constructor.
     * 
     * @param iViewId
     *            id of the view
     * @param sViewName
     *            view name
     * @param container
     *            Container
     * @param subView
     *            sub view
     * @param hmHolderToValue
     *            value holder
     * @param attrGroupIdToHolder
     *            attribute group id to tab map.
     * @param wflStep
     *            the workflow step related to this component view
     * @param bRestrictLocales
     *            not used; locales are restricted whenever a workflow step is present
     */
    public CtgView(int iViewId, String sViewName, IContainer container,
            CtgSubView subView, HashMap hmHolderToValue, HashMap attrGroupIdToHolder, IWorkflowStep wflStep, boolean bRestrictLocales) throws AustinException {
      
        /** Setup initializations */
      m_aAttrPaths = null;
      m_aAttrIds = null;
      m_aLocalizedAttrPaths = null;
      m_aCatSpecAttrPaths = null;
      m_aCatSpecAttrIds = null;
      m_hsCatSpecs = null;
      m_aAttrGroupIds = null;
      m_requiredAttrGroupIds = null;
      m_editableAttrGroupIds = null;
      m_viewableAttrGroupIds = null;
      m_hmLocalesSetForAttrGroupId = null;
      m_ctgTabs = null;
      // m_deleteTabs always starts as an empty list, so getDeleteTabs does not return null for a
      // new view.
      m_deleteTabs = new ArrayList();
      m_wflStep = null;
      m_bRestrictLocales = true;
      m_validLocaleSet = null;
      
      
      AustinContext ctx = AustinContext.getCurrentContext();
		
      m_container = container;
      m_iViewId = iViewId;
      m_sViewName = sViewName;
      m_subView = subView;
      setHmHolderToValue(hmHolderToValue);
      m_wflStep = wflStep;
      // A workflow step's id takes precedence over the container id. toDB stores step views under
      // it.
      m_iContainerId = null != wflStep ? wflStep.getId() : m_container.getId();
      m_bRestrictLocales = (null != wflStep);
      
      
      m_hmAttrGroupIdToHolder = attrGroupIdToHolder;
      buildAttrGroupIdList();
      
      // Catalogs take the user's valid locales for the catalog. Any other container takes them for
      // its category tree.
      if(container instanceof ICatalog ){
			  m_validLocaleSet = ctx.getSecurityContext().getValidLocalesForUserForCatalog(container.getId());
		  } else {
			  m_validLocaleSet = ctx.getSecurityContext().getValidLocalesForUserForCategoryTree(container.getId());
		  }
 
    }

	/**
	 * Builds an array of the attrGroupIds for all the attribute groups that
	 * appear in this view.
	 */
	private void buildAttrGroupIdList(
		)
	{
		// a FullHashMap as hmAttrGroupIdToHolder gives an empty list of
		// attrGroupIds
		if (m_hmAttrGroupIdToHolder instanceof CtgAccessPrv.FullHashMap)
		{
			// A FullHashMap yields no ids. getAttributeIdQuery and the locale lookup then receive
			// an empty array.
			m_aAttrGroupIds = new int[0];
		}
		else
		{
			// m_hmAttrGroupIdToHolder must not be null. Ids follow the map's key order, which
			// HashMap leaves unspecified.
			m_aAttrGroupIds = new int[m_hmAttrGroupIdToHolder.size()];
			if (m_hmAttrGroupIdToHolder.size() >= 1)
			{
				Set attrGroupIdSet = m_hmAttrGroupIdToHolder.keySet();
				int index = 0;
				for (Iterator i = attrGroupIdSet.iterator(); i.hasNext();)
				{
					String sAttrGroupId = (String) i.next();
					// Keys are attribute group ids held as strings, converted by
					// Checks.checkAttrGroupId.
					m_aAttrGroupIds[index] = Checks.checkAttrGroupId(sAttrGroupId);
					index++;
				}
			}
		}
	}

	/**
	 * Updates the database to keep track of the default user view.
	 * 
	 * @param cmpId -
	 *            Company Id
	 * @param iContainerId -
	 *            Container Id ( a default view id exists per catalog and per
	 *            user group )
	 * @param iContainerType -
	 *            Container Type ( a default view id exists per catalog and per
	 *            user group )
	 * @param userId -
	 *            User Id
	 * @param iViewId -
	 *            the view Id
	 * @throws AustinException
	 *             when a problem occurs, like a duplicate db entry, etc..
	 */
	public static void setDefaultViewForUser(
		int cmpId,
		int iContainerId,
		SessionBeanEnum iContainerType,
		int userId,
		int iViewId
		) throws AustinException
	{
		// delete the "old" default setting , but only for this container and
		// this user ...
		GenSecCduDefaultViewUserTable.delByObjectUser(ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, iContainerId, iContainerType.db, userId);

		// nothing is saved for the special view ids -1 and -2
		if (iViewId != -1 && iViewId != -2)
		{
			// The old default is always removed first. Passing -1 or -2 therefore just clears the
			// user's default for this container.
			GenSecCduDefaultViewUser defaultUserView = new GenSecCduDefaultViewUser(cmpId, userId, iContainerId, iContainerType.db, iViewId);
			GenSecCduDefaultViewUserTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), defaultUserView);
		}
		// refresh the default lists in the mgr cache.
		AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForDefaultView(iContainerType, iContainerId);

	}

	// ------------------------- save --------------------------------------------------------------------------------

	/**
	 * Saves the tabs that have 'tab changes' to the Database
	 * 
	 * @throws AustinException
	 *             - when the database has a problem
	 * @see #toDB(int)
	 */
	public void tabsToDB(
		) throws AustinException
	{
		tabsToDB(false);
	}

	/**
	 * Saves the tabs that have 'tab changes' to the Database
	 * 
	 * @param forceSave -
	 *            if true , then we force save of all the tabs in a view ( this
	 *            is useful when we change tab order )
	 * @see #toDB(int)
	 * @throws AustinException
	 *             means the database has a problem
	 */
	public void tabsToDB(
		boolean forceSave
		) throws AustinException
	{
		// Tab orders are renumbered to list positions before saving, so a forced save writes the
		// current order.
		reorderTabs();
		// save/update the tabs
		for (int iLoop = 0; iLoop < getTabsCount(); iLoop++)
		{
			CtgTab ctgTab = (CtgTab) getTabs().get(iLoop);
			if (ctgTab.hasTabChanged() || forceSave)
			{
				ctgTab.toDB(DatabaseActionEnum.UPDATE);
			}

		}
		// now delete the tabs
		for (int iLoop = 0; iLoop < getDeleteTabs().size(); iLoop++)
		{
			// Deletions run after all updates.
			CtgTab ctgTab = (CtgTab) getDeleteTabs().get(iLoop);
			ctgTab.toDB(DatabaseActionEnum.DELETE);
		}
	}


	/**
	 * Returns the index of the tab that contains this node id. Returned
	 * value is -1 if not found.
	 * 
	 * @param nodeId -
	 *            The Id of the node we are checking against.
	 */
	public int getTabIndexContainingNodeId(
		int nodeId
		)
	{
		ArrayList tabs = getTabs();
		for (int i = 0; i < tabs.size(); i++)
		{

			CtgTab curTab = (CtgTab) tabs.get(i);
			if (curTab.doesTabContainNodeId(nodeId))
			{
				// The first matching tab in list order wins.
				return i;
			}
		}

		return -1;

	}

	/**
	 * This method will save this view to the database. If it finds a view with
	 * this name already, it will delete it first and then create the new one.
	 * 
	 * @param action -
	 *            the db action; 0, 3 and 2 save the view
	 * @return <code>true</code> if DB action was successful
	 * @throws AustinException
	 *             means the db had a problem
	 */
	public boolean toDB(
		int action
		) throws AustinException
	{
		boolean bOperationSuccessful;

		if ( m_wflStep != null )
		{
			bOperationSuccessful = toDB( action, true );
		}
		else
		{
			bOperationSuccessful = toDB( action, false );
		}

		return bOperationSuccessful;
	}

	/**
	 * This method will save this view to the database. If it finds a view with
	 * this name already, it will delete it first and then create the new one.
	 * 
	 * @param iAction -
	 *            the db action; 0, 3 and 2 save the view
	 * @param toDBForWorkflowStepView -
	 *            true if this view belongs to a workflow step
	 * @return <code>true</code> if DB action was successful
	 * @throws AustinException
	 *             means the db had a problem
	 */
	public boolean toDB(
		int iAction,
		boolean toDBForWorkflowStepView
		) throws AustinException
	{
		// a view with id -2 never gets saved to the database.
		if (m_iViewId == -2)
		{
			// Id -2 marks the system default view, which is built on the fly and has no database
			// rows.
			return false;
		}
		// if we are creating or updating our view then simply overwrite it.
		if (iAction == DatabaseActionEnum.INSERT || DatabaseActionEnum.REPLACE == iAction || DatabaseActionEnum.UPDATE == iAction)
		{
			AustinContext ctx = AustinContext.getCurrentContext();
			int iCmpId = ctx.getCompanyId();
			// For a workflow step view the step id stands in as container id, with type
			// WORKFLOW_STEP_ENUM. Otherwise the container's own id is used.
			int iContainerId = ( toDBForWorkflowStepView ) ? m_iContainerId : m_container.getId();
			SessionBeanEnum iType = ( toDBForWorkflowStepView ) ? SessionBeanEnum.WORKFLOW_STEP_ENUM : SessionBeanEnum.getEnumFromDbName( m_container.getType() );

			// if we have an invalid viewId, we look the view up by its name:
			// an old one gets deleted and its id reused, otherwise a new id is taken
			if (Checks.isCtgViewIdValid(m_iViewId) == false)
			{
				// When Checks.isCtgViewIdValid rejects m_iViewId, the view is matched by name
				// within its container. The id found or drawn from the sequence is written to
				// m_iViewId, so a later save of this object takes the valid-id branch.
				GenSecCviCtgView cvi = null;
				if (toDBForWorkflowStepView)
				{
					cvi = GenSecCviCtgViewTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iContainerId, SessionBeanEnum.WORKFLOW_STEP_ENUM.db, m_sViewName);
				}
				else 
				{
					cvi = GenSecCviCtgViewTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iContainerId,m_container.getTypeEnum().db, m_sViewName);
				}
				if (cvi != null) // if a view match found with this name, then
								// delete and update the view id
				{
					// store the id  of the existing view with this name
					m_iViewId = cvi.getViewId();

					// delete the details of the existing view with this name,
					// then the view itself
					GenSecCvdCtgViewDetailTable.delByViewIdSubView(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, m_iViewId, m_subView.getType().db, m_subView.getId());
					if (toDBForWorkflowStepView)
					{
						GenSecCviCtgViewTable.delByName(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iContainerId, SessionBeanEnum.WORKFLOW_STEP_ENUM.db, m_sViewName);
					}
					else
					{
						GenSecCviCtgViewTable.delByName(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iContainerId, m_container.getTypeEnum().db, m_sViewName); 
					}
					// clean- up the cache ..
					ctx.getCtgViewMgr().cleanCacheForView(iType,iContainerId,m_iViewId);

				}
				else // if we did not find any view, then get a new viewId ,
						// since we always save from scratch.
				{
					// we will set the new viewId here ...
					m_iViewId = GenSecCviCtgViewTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
				}
			}
			else // we have a valid view Id
			{
				// delete all the entries of this view as they will be
				// re-inserted.
				GenSecCvdCtgViewDetailTable.delByViewIdSubView(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, m_iViewId, m_subView.getType().db, m_subView.getId());
				// Details are deleted only for this sub view. The view row is deleted and
				// re-inserted under the same id, so detail rows of other sub views for this id
				// stay attached to it.
				GenSecCviCtgViewTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, m_iViewId);

				// clean- up the cache ..
				ctx.getCtgViewMgr().cleanCacheForView(iType,iContainerId,m_iViewId);
			}

			// we now have a valid viewId and we will re-insert the view.
			GenSecCviCtgView viewDb = new GenSecCviCtgView(iCmpId, iContainerId, (toDBForWorkflowStepView) ? SessionBeanEnum.WORKFLOW_STEP_ENUM.db : m_container.getTypeEnum().db, m_sViewName, m_iViewId);

			// The view row goes in before its details, which carry its id.
			GenSecCviCtgViewTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), viewDb);

			/* insert the attribute group support */
			for (Iterator i = m_hmAttrGroupIdToHolder.entrySet().iterator(); i.hasNext();)
			{
				Map.Entry entry = (Map.Entry) i.next();
				AttrGroupHolder agHolder = (AttrGroupHolder) entry.getValue();
				char cViewable = agHolder.getViewable();
				// Each attribute group holder becomes one detail row. Only 'R', 'E' and 'V' are
				// stored; any other code stops the save with an error.
				if ((cViewable == 'R') || (cViewable == 'E') || (cViewable == 'V'))
				{
					GenSecCvdCtgViewDetail cvdDb = new GenSecCvdCtgViewDetail(iCmpId, m_iViewId, agHolder.getAttrGroupId(), m_subView.getType().db, m_subView.getId(), cViewable, agHolder
							.getOrder());
					GenSecCvdCtgViewDetailTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), cvdDb);
				}
				else
				{
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_VIEWABLE, new Object[] { Character.valueOf(cViewable) }));
				}
			}

			// if it is a "edit view" and if any attribute has been taken out of
			// a
			// view, remove its tab info...

			CatalogViewEnum catlogViewId = m_subView.getType();
			// Edit-type views also drop tab rows whose attribute groups are no longer in the view.
			if (CatalogViewEnum.ITEM_EDIT_ENUM == catlogViewId
					|| CatalogViewEnum.CATEGORY_EDIT_ENUM == catlogViewId
					|| CatalogViewEnum.BULK_EDIT_ENUM == catlogViewId
					|| CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM == catlogViewId)
			{
				int inMemoryViewId = this.m_iViewId;
				QueryExec.delAttrGroupsThatAreNotInViewFromTabs(ThreadResource.getResourceForCurrentThread().getDBContext(), inMemoryViewId, catlogViewId.num, catlogViewId.db, inMemoryViewId );
			}


			// make sure the workflow step is correctly set, if this is a
			// workflow step based view ...
			if (toDBForWorkflowStepView)
			{
				int iStepId = m_wflStep.getId();
				// since the workflow step id is unique, we will update it
				// directly in the database
				GenWflStdStepDef stepDb = GenWflStdStepDefTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iStepId);
				// The step must exist, or the save fails after the view rows are written.
				if (stepDb == null)
				{
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_DATABASE_LOOKUP_FAILED_FOR, new Object[] { Integer.valueOf(iStepId) }));
				}
				// The step is pointed at the saved view id, which may be new.
				stepDb.setViewId(m_iViewId);
				GenWflStdStepDefTable.updateViewId(ThreadResource.getResourceForCurrentThread().getDBContext(), stepDb);
			}

			return true;
		}
		else
		{
			// Any other action saves nothing and reports false.
			return false;
		}
	}

	// Property Get and SET ......................................................................

	public int getViewId(
		)
	{
		return m_iViewId;
	}

	public String getName(
		)
	{
		return m_sViewName;
	}

	public String getType(
		)
	{
		return "View";
	}

	public CtgSubView getSubView(
		)
	{
		return m_subView;
	}

  public IContainer getContainer(){ return m_container; }

    /**
   * Add a tab to the view
   * @param tab the tab
   * @throws AustinException
   */
  public void addCtgTab(CtgTab tab) throws AustinException
  {
    ArrayList tabs = getTabs();
    // A tab whose view is not this object (by identity) is ignored without error.
    if ( tabs != null && this == tab.getCtgView() )
    {
      tabs.add(tab);
      reorderTabs();
    }
  }

  /**
   * Insert a tab into the list at the given index, or append it if the index is out of range
   * @param tab the tab
   * @throws AustinException if a tab with the same name already exists
   */
  public void insertCtgTabAt(CtgTab tab, int index) throws AustinException
  {
    // The duplicate-name check runs before the ownership check. A tab of another view with a taken
    // name still throws.
    if ( getTabByName(tab.getTabName()) != null )
    {
      AustinException exc = new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_TAB_ALREADY_EXISTS, new Object[] {tab.getTabName()}));
      throw ( exc );
    }

    ArrayList tabs = getTabs();
    if ( tabs != null && this == tab.getCtgView() )
    {
      // Out-of-range indexes append. Example: with 3 tabs, index 3 or 5 both append at position 3.
      // Index -1 appends too.
      if ( index < tabs.size() && index >= 0)
      {
          tabs.add(index, tab);
      }
      else
      {
          tabs.add(tab);
      }
      reorderTabs();
    }
  }

  public void removeCtgTabAt(int index) throws AustinException
  {
    ArrayList tabs = getTabs();
    ArrayList deleteTabs = getDeleteTabs();
    if ( tabs != null && deleteTabs != null )
    {
      // Only the upper bound is checked, so index must not be negative. The tab is only marked
      // through deleteTab here; it is not removed from the list in this method.
      if ( index < tabs.size() )
      {
        ((CtgTab)tabs.get(index)).deleteTab();
      }
    }
  }

  /**
   * returns the tab with the given tabId, or null if there is none
   *
   * @param iTabId The id of the tab
   */
  public CtgTab getTabById(int iTabId)
  {
     int size = getTabsCount();
     CtgTab ret = null;
     for (int i = 0 ; i < size ; i ++)
     {
        CtgTab currObj = (CtgTab)getTabs().get(i);
        // The first tab with that id wins. null means no such tab.
        if(currObj.getTabId() == iTabId)
        {
          ret = currObj;
          break;
        }
    }
    return ret;
  }

  /**
  * returns the tab with the given tabName, or null if there is none
  *
  * @param tabName The name of the tab
  */
 public CtgTab getTabByName(String tabName)
 {
    int size = getTabsCount();
    CtgTab ret = null;
    for (int i = 0 ; i < size ; i ++)
    {
       // tabName must not be null. The first tab with that name wins.
       CtgTab currObj = (CtgTab)getTabs().get(i);
       if(tabName.equals(currObj.getTabName()))
       {
         ret = currObj;
         break;
       }
   }
   return ret;
 }

  /**
   * Sets each tab's order to its list position, touching only tabs whose order differs. Example:
   * orders [0, 2, 5] become [0, 1, 2].
   */
  public void reorderTabs()
    {
      int size = getTabsCount();
      for (int i = 0 ; i < size ; i ++)
      {
        CtgTab currObj = (CtgTab)getTabs().get(i);
        if ( currObj.getTabOrder() != i )
        {
          currObj.setTabOrder(i);
        }
      }
    }

  public ArrayList getTabs()
  {
    if ( m_ctgTabs == null )
    {
      try
      {
        m_ctgTabs = CtgTab.getTabsByCtgViewContainer(this);
      }
      catch ( AustinException ex )
      {
        // The empty list is cached, and m_ctgTabs is not reset in this class. A failed load is
        // therefore not retried for this view object.
        ErrorMessage msg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION);
        logger.error(msg, ex);
        m_ctgTabs = new ArrayList();
      }
    }
    return ( m_ctgTabs );
  }

  public ArrayList getDeleteTabs()
    {
      return ( m_deleteTabs );
    }

  public int getTabsCount()
  {
    return getTabs().size();
  }

  /**
   *  Returns true if the view has at least one tab.
   */
  public boolean isUseTabs()
  {
    return getTabs().size() > 0;
  }

  /**
   * Checks if the node is displayed tabular on the given tab.
   * Returns false if the tab has no row for the node.
   */
  public boolean isTabular(INode node, int iTab) throws AustinException
  {
    boolean b = false;
    // iTab must be a valid tab index. An empty view or an out-of-range index throws from
    // ArrayList.get.
    CtgTab tab = (CtgTab)getTabs().get(iTab);
    ArrayList orderedRows = tab.getOrderedTabRow();
    for(int i=0; i< orderedRows.size();i++)
    {
       CtgTabRow row = (CtgTabRow)orderedRows.get(i);
       if(node.getId() == row.getNodeId())
       {
         b = row.getDisplayTabular();
         break;
       }
    }
    return b;
  }

  /**
   * Checks if a permission is available for the node.
   */
  public boolean isPermissionAvailable(INode node)
  {
   return isPermissionAvailable(node.getId());
  }

  /**
   * Checks if a permission is available for the node id.
   */
  public boolean isPermissionAvailable(int iNodeId)
  {
    return(isPermissionAvailable(new ViewNodeHolder(iNodeId)));
  }

  /**
   * Checks if the node's permission is available in the hashmap.
   */
  protected boolean isPermissionAvailable(ViewNodeHolder node)
  {
    // Any entry in the holder map counts, whatever its viewable code.
    return(getHmHolderToValue().get(node) != null);
  }

  /**
   * Checks if the node id is viewable.
   */
  public boolean isViewable(int iNodeId)
  {
     return(isViewable(new ViewNodeHolder(iNodeId)));
  }

  /**
   * Checks if the node has an entry in the hashmap.
   */
  protected boolean isViewable(ViewNodeHolder node)
  {
    return(getHmHolderToValue().get(node) != null);
  }

  /**
   * Checks if the node id is editable.
   */
  public boolean isEditable(int iNodeId)
  {
     return isEditable(new ViewNodeHolder(iNodeId));
  }

  /**
   * Checks if the node id is editable for the given entry.
   */
  public boolean isEditable(int iNodeId,IEntry entry)
  {
      return isEditable(new ViewNodeHolder(iNodeId),entry);
  }

    // Tracing join point descriptors, initialised in the class's static initializer.
    private static final JoinPoint.StaticPart ajc$tjp_39;
    private static final JoinPoint.StaticPart ajc$tjp_40;
    private static final JoinPoint.StaticPart ajc$tjp_41;
    private static final JoinPoint.StaticPart ajc$tjp_42;
    private static final JoinPoint.StaticPart ajc$tjp_43;
    private static final JoinPoint.StaticPart ajc$tjp_44;
    private static final JoinPoint.StaticPart ajc$tjp_45;
    private static final JoinPoint.StaticPart ajc$tjp_46;
    private static final JoinPoint.StaticPart ajc$tjp_47;
    private static final JoinPoint.StaticPart ajc$tjp_48;
    private static final JoinPoint.StaticPart ajc$tjp_49;
    private static final JoinPoint.StaticPart ajc$tjp_50;
    private static final JoinPoint.StaticPart ajc$tjp_51;
    private static final JoinPoint.StaticPart ajc$tjp_52;
    private static final JoinPoint.StaticPart ajc$tjp_53;
    private static final JoinPoint.StaticPart ajc$tjp_54;
    private static final JoinPoint.StaticPart ajc$tjp_55;
    private static final JoinPoint.StaticPart ajc$tjp_56;

    /**
     * Is this node editable given the node and its corresponding entry?
     * 
     *@param node The node
     *@param entry The collaboration area entry
     *@return boolean
     */
    public boolean isEditable(INode node, IEntry entry) {
        // The tracing calls run only while the tracing switch is on. The result is held so it can
        // be reported before returning.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_39, this, this, node, entry));
        }
        boolean tempRetVal;
        boolean _result = tempRetVal = isEditable(new ViewNodeHolder(node), entry);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_39);
        }
        return tempRetVal;
    }

    /**
     * Is the node editable without an entry?
     * 
     *@param node the node
     *@return boolean
     */
    public boolean isEditable(INode node) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_40, this, this, node));
        }
        boolean tempRetVal;
        boolean _result = tempRetVal = isEditable(node.getId());
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_40);
        }
        return tempRetVal;
    }

    /**
     * Is this node editable without an entry?
     * 
     *@param node the view node
     *@return boolean
     */
    protected boolean isEditable(ViewNodeHolder node) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_41, this, this, node));
        }
        boolean tempRetVal;
        boolean _result = tempRetVal = isEditable(node, null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_41);
        }
        return tempRetVal;
    }

    /**
     * Is this node editable given the node and its corresponding entry?
     * 
     *@param node the view node
     *@param entry the collaboration area entry
     *@return boolean
     */
    protected boolean isEditable(ViewNodeHolder node, IEntry entry) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_42, this, this, node, entry));
        }
        boolean bEditable = false;
        // Set when the workflow step has decided the result.
        boolean bDecided = false;
        // With a workflow step, the step decides whenever it can. The view value and the entry's
        // check-out state are consulted only when it did not decide.
        if ((m_wflStep != null)) {
            try {
                INode nodeThis = node.getNode();

                // A non-root grouping node is editable when any descendant is included in the
                // step. Root nodes, leaf nodes and unresolved nodes are checked by their own id.
                if ((nodeThis != null) && (!nodeThis.isRoot()) && (nodeThis.isGrouping())) {
                    ArrayList childrenNodes = nodeThis.getChildrenList();

                    // A grouping node without children is left undecided and falls through to the
                    // view value.
                    if ((childrenNodes != null) && (childrenNodes.size() > 0)) {
                        bEditable = areAnyChildNodesIncluded(childrenNodes);
                        bDecided = true;
                    }
                } else {
                    bEditable = m_wflStep.isNodeIncluded(node.getNodeId());
                    bDecided = true;
                }
            } catch (AustinException e) {
                // On failure the step's answer is discarded and the view value decides.
                e.printStackTrace();
            }
        }

        if (!bDecided) {
            // An attribute checked out in the given entry is never editable here. A null entry
            // skips this check.
            if ((entry != null) && entry.isAttributeCheckedOut(node.getNodeId())) {
                bEditable = false;
            } else {
                ViewValueHolder value = (ViewValueHolder) getHmHolderToValue().get(node);
                // Required attributes count as editable as well.
                if ((value != null) && (('E' == value.getViewable()) || ('R' == value.getViewable()))) {
                    bEditable = true;

                } else {
                    bEditable = false;
                }
            }
        }
        boolean _result = bEditable;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_42);
        }
        return bEditable;
    }

    /**
     * Is the node required?
     * 
     *@param iNodeId
     *@return boolean
     */
    public boolean isRequired(int iNodeId) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_43, this, this, Conversions.intObject(iNodeId)));
        }
        boolean tempRetVal;
        boolean _result = tempRetVal = isRequired(new ViewNodeHolder(iNodeId));
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_43);
        }
        return tempRetVal;
    }

    /**
     * Is the node required given the entry object?
     * 
     *@param iNodeId
     *@param entry
     *@return boolean
     */
    public boolean isRequired(int iNodeId, IEntry entry) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_44, this, this, Conversions.intObject(iNodeId), entry));
        }
        boolean tempRetVal;
        boolean _result = tempRetVal = isRequired(new ViewNodeHolder(iNodeId), entry);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_44);
        }
        return tempRetVal;
    }

    /**
     * Is the node required given the entry object?
     * 
     *@param node
     *@param entry
     *@return boolean
     */
    public boolean isRequired(INode node, IEntry entry) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_45, this, this, node, entry));
        }
        boolean tempRetVal;
        boolean _result = tempRetVal = isRequired(new ViewNodeHolder(node), entry);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_45);
        }
        return tempRetVal;
    }

    /**
     * Is the node required?
     * 
     *@param node
     *@return boolean
     */
    public boolean isRequired(INode node) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_46, this, this, node));
        }
        boolean tempRetVal;
        boolean _result = tempRetVal = isRequired(node.getId());
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_46);
        }
        return tempRetVal;
    }

    /**
     * Is the node required?
     * 
     *@param node
     *@return boolean
     */
    protected boolean isRequired(ViewNodeHolder node) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_47, this, this, node));
        }
        boolean tempRetVal;
        boolean _result = tempRetVal = isRequired(node, null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_47);
        }
        return tempRetVal;
    }

    /**
     * Is this node required given this entry? With a workflow step the step
     * decides, for grouping nodes by whether any children nodes were included;
     * otherwise the view value of the node decides.
     * 
     *@param node The view node
     *@param entry The collaboration area entry
     *@return boolean
     */
    protected boolean isRequired(ViewNodeHolder node, IEntry entry) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_48, this, this, node, entry));
        }
        boolean bIsRequired = false;
        // Set when the workflow step has decided the result.
        boolean bDecided = false;
        if ((m_wflStep != null)) {
            try {
                INode nodeThis = node.getNode();

                // With a workflow step, required gives the same answer as editable when the step
                // decides: both ask whether the step includes the node or a descendant.
                if ((nodeThis != null) && (!nodeThis.isRoot()) && (nodeThis.isGrouping())) {
                    ArrayList childrenNodes = nodeThis.getChildrenList();

                    if ((childrenNodes != null) && (childrenNodes.size() > 0)) {
                        bIsRequired = areAnyChildNodesIncluded(childrenNodes);
                        bDecided = true;
                    }
                } else {
                    bIsRequired = m_wflStep.isNodeIncluded(node.getNodeId());
                    bDecided = true;
                }
            } catch (AustinException e) {
                e.printStackTrace();
            }
        }

        if (!bDecided) {
            ViewValueHolder value = (ViewValueHolder) getHmHolderToValue().get(node);
            // Only 'R' counts as required. A node with no value is not required.
            bIsRequired = ((value != null) && ('R' == value.getViewable()));
        }
        boolean _result = bIsRequired;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_48);
        }
        return bIsRequired;
    }

    /**
     * Checks whether the node is in this view.
     * 
     *@param iNodeId The nodes id
     *@return boolean
     */
    public boolean isNodeInView(int iNodeId) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_49, this, this, Conversions.intObject(iNodeId)));
        }
        boolean result = false;
        ViewValueHolder value = (ViewValueHolder) getHmHolderToValue().get(new ViewNodeHolder(iNodeId));
        if (value != null) {
            result = true;
        }
        boolean _result = result;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_49);
        }
        return result;
    }

    /**
     * Are any of the given nodes, or any of their descendants, included in the workflow step?
     * 
     *@param nodes The children nodes
     *@return boolean
     */
    private boolean areAnyChildNodesIncluded(ArrayList nodes) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_50, this, this, nodes));
        }
        boolean outcome = false;
        // Depth-first search that stops at the first hit. An empty list gives false.
        for (int i = 0; i < nodes.size(); i++) {
            INode node = (INode) nodes.get(i);

            // A node's descendants are checked before the node itself.
            ArrayList childNodes = node.getChildrenList();
            if ((childNodes != null) && (childNodes.size() > 0)) {
                boolean result = areAnyChildNodesIncluded(childNodes);
                if (result) {
                    outcome = true;
                    break;
                }
            }
            boolean included = m_wflStep.isNodeIncluded(node.getId());
            if (included) {
                outcome = true;
                break;
            }
        }
        boolean _result = outcome;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_50);
        }
        return outcome;
    }

    /**
     * Is this the system view?
     * 
     *@return boolean
     */
    public boolean isSystemView() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_51, this, this));
        }
        boolean tempRetVal;
        // This test goes by name only. buildHolderHashMapForView recognises the system view by id
        // -2.
        boolean _result = tempRetVal = "[System Default]".equals(m_sViewName);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_51);
        }
        return tempRetVal;
    }

    /**
     * @see com.ibm.ccd.content.interfaces.ICtgView#isDefaultView()
     */
    public boolean isDefaultView() throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_52, this, this));
                }
                boolean tempRetVal;
                // m_container is null for views built without a container. The manager receives it
                // as is.
                boolean _result = tempRetVal = AustinContext.getCurrentContext().getCtgViewMgr().isDefaultView(this.m_container, m_iViewId);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(_result), ajc$tjp_52);
                }
                return tempRetVal;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_52);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Returns the mapping of holder to view value, building and caching it first if needed.
     * 
     *@return HashMap
     */
    public HashMap getHmHolderToValue() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_53, this, this));
        }
        // If hmHolderCap hasn't been built up and cached yet. Build it up and cache it then continue.
        HashMap result;
        // An empty map counts as not built. A map handed to the constructor is used as is unless
        // it is empty. A build that yields nothing is redone on every call.
        if ((this.m_hmHolderToValue == null) || ((this.m_hmHolderToValue != null) && (this.m_hmHolderToValue.size() == 0))) {
            try {
                HashMap hmViewHolderCap = null;

                // See if we're in the collaboration area or not, do the appropriate method call to get the cap.
                ICtgAccessPrv capFilter = null;
                if (m_container != null) {
                    AustinContext ctx = AustinContext.getCurrentContext();
                    // In a collaboration area the capability filter comes from the area's source
                    // container, not from the area itself.
                    if (m_container.isCollaborationArea()) {
                        ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaByContainer(m_container);
                        capFilter = ctx.getCtgViewMgr().getCAPByCtgUser(ca.getSrcContainer());
                    } else {
                        capFilter = ctx.getCtgViewMgr().getCAPByCtgUser(m_container);
                    }
                }
                // With no container, or no filter, this map stays empty instead of FullHashMap.
                // buildHolderHashMapForCap then yields an empty map, and no node passes the
                // capability check in the builders.
                HashMap hmAttrGroupHolderCap = new HashMap();
                if (capFilter != null) {
                    hmAttrGroupHolderCap = capFilter.getHmAttrGroupHolder();
                }

                // If FullHashMap isn't being returned, build the hash map of attr holders to ViewValueHolders based on whether or not they're in the CAP or not.
                if (!(hmAttrGroupHolderCap instanceof CtgAccessPrv.FullHashMap)) {
                    // Only FullHashMap leaves hmViewHolderCap null. The builders read null as "no
                    // capability filtering".
                    hmViewHolderCap = buildHolderHashMapForCap(hmAttrGroupHolderCap);
                }

                // Construct a HashMap of Holder to the ViewValueHolder with set viewable field for this view.
                this.m_hmHolderToValue = buildHolderHashMapForView(hmViewHolderCap);
            } catch (AustinException e) {
                // The empty map is stored, so the next call sees an empty map and tries the build
                // again.
                this.m_hmHolderToValue = new HashMap();
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            }
        }
        result = this.m_hmHolderToValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_53);
        }
        return result;
    }

    /**
     * Force the recalculation of the attribute permissions.
     * 
     */
    public void invalidateAttributePermissions() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_54, this, this));
        }
        // The next getHmHolderToValue call rebuilds the map from the database and capabilities.
        m_hmHolderToValue = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_54);
        }
    }

    /**
     * Set mapping of Holder to its value.
     * 
     *@param hmHolderToValue
     */
    private void setHmHolderToValue(HashMap hmHolderToValue) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_55, this, this, hmHolderToValue));
        }
        m_hmHolderToValue = hmHolderToValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_55);
        }
    }

    /**
     * Return mapping from attribute group id to holder.
     * 
     * @return HashMap of attribute group id (integer) to attribute holder
     */
    public HashMap getHmAttrGroupHolder() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_56, this, this));
        }
        HashMap result;
        result = this.m_hmAttrGroupIdToHolder;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_56);
        }
        return result;
    }

	/**
	 * get the AttrGroups list.
	 * 
	 * @return int[] the  AttrGroups list
	 */
	public int[] getListofAttrGroupIds()
	{
		return m_aAttrGroupIds;
	}

/**
 * Get the attribute group ids for the given view attribute's type,
 * or all attribute group ids for any other type.
 * 
 * @param cViewable	The view attribute's type, 'V' for viewable, 'E' for 
 * editable, 'R' for required
 * @return int[] the attribute group ids
 */
  public int[] getListofAttrGroupIds(char cViewable)
  {
 	int iAttrGroupIdsList[] = null;
	switch (cViewable) {
	case 'V':
	case 'E': 
	case 'R':
	{
		// The lists are built lazily on the first request for one of these codes.
		iAttrGroupIdsList = getMultiTypeListofAttrGroupIds(cViewable).toArrayInt();
		break;
	}
	default:
	{
		iAttrGroupIdsList = m_aAttrGroupIds;
		break;
	}
	}//end switch
	return iAttrGroupIdsList;
  }

/**
 * Create MultiTypeList of attribute id lists, according to the given view attribute's type.
 * 
 * @param cViewable	The view attribute's type, 'V' for viewable, 'E' for 
 * editable, 'R' for required
 * @return MultiTypeList containing Integer attribute list
 */
public MultiTypeList getMultiTypeListofAttrGroupIds (char cViewable) {
	MultiTypeList mtlAttrGroupIds = new MultiTypeList();
	
	switch (cViewable) {
	case 'V':
		if (m_viewableAttrGroupIds == null) {
			parseAttrGroupIds();
		}
		mtlAttrGroupIds = m_viewableAttrGroupIds;
		break;
	case 'E':	
		if (m_editableAttrGroupIds == null) {
			parseAttrGroupIds();
		}
		mtlAttrGroupIds = m_editableAttrGroupIds;
		break;
	case 'R':	
		if (m_requiredAttrGroupIds == null) {
			parseAttrGroupIds();
		}
		mtlAttrGroupIds = m_requiredAttrGroupIds;
		break;
	default: 
		// Any other code copies all attribute group ids. A null id array gives an empty list.
		if (m_aAttrGroupIds != null) {
			mtlAttrGroupIds = new MultiTypeList(m_aAttrGroupIds.length);
			for (int i = 0; i < m_aAttrGroupIds.length; i++) {
				mtlAttrGroupIds.addInt(m_aAttrGroupIds[i]);
			}
		}
		break;
	} //end switch
	
	return mtlAttrGroupIds;
}

/**
 * Construct the lists of attribute id containing the viewable, or editable, or
 * required attribute ids.
 */
private void parseAttrGroupIds() {
	HashMap hmAttrGroupHolder = getHmAttrGroupHolder();
	if (hmAttrGroupHolder != null) {
		Iterator iter = hmAttrGroupHolder.entrySet().iterator();			
		while (iter.hasNext()) {
			Map.Entry mEntry = (Map.Entry) iter.next();
			AttrGroupHolder attrGroupHolder = (AttrGroupHolder) mEntry.getValue();
			char viewable = attrGroupHolder.getViewable();
			int attrGroupId = attrGroupHolder.getAttrGroupId();
			// Each holder goes into exactly one list by its viewable code; other codes are
			// ignored. A list stays null while no holder carries its code.
			switch (viewable) {
			case 'V':
				if (m_viewableAttrGroupIds == null) {
					m_viewableAttrGroupIds = new MultiTypeList();	
				}
				m_viewableAttrGroupIds.addInt(attrGroupId);
				break;
			case 'E': 
				if (m_editableAttrGroupIds == null) {
					m_editableAttrGroupIds = new MultiTypeList();	
				}
				m_editableAttrGroupIds.addInt(attrGroupId);
				break;
			case 'R':
				if (m_requiredAttrGroupIds == null) {
					m_requiredAttrGroupIds = new MultiTypeList();	
				}
				m_requiredAttrGroupIds.addInt(attrGroupId);
				break;
			default:;
			}	// end switch
		}	// end while
	}
}
/**
 * Given a list of attr groups, return a query for the attribute ids that are members of those attr groups.
 * 
 * @see com.ibm.ccd.content.interfaces.ICtgView#getAttributeIdQuery()
 */
public String getAttributeIdQuery()
{
	// With an empty id list, as for a FullHashMap, the query covers no attribute groups.
	return AustinContext.getCurrentContext().getCatalogMgr().getAttributeIdQueryForAttrGroupIds(getListofAttrGroupIds());
}

/**
 * Get the set of locales for attr groups.
 * 
 * @see com.ibm.ccd.content.interfaces.ICtgView#getLocalesSetForAttrGroupId
 */
public Map getLocalesSetForAttrGroupId() {
	if (m_hmLocalesSetForAttrGroupId == null) {

		// Built once, from m_aAttrGroupIds only. Keys are attribute group ids as decimal strings,
		// matching the lookups in the holder-map builders.
		m_hmLocalesSetForAttrGroupId = new AttrGroupDataGatherer().bulkGetLocalesByIds(m_aAttrGroupIds);
	}
	return m_hmLocalesSetForAttrGroupId;
	
}
/**
 * Put attribute association in order by Tab and Row
 * when the entries are tuples of node and multiOccurrence id.
 * This method should only be called by view specific clients,
 * since only view specific clients have all of the information
 * to correctly order. 
 * 
 * The rows of the tab are walked in order; each entry node whose node
 * is in a row, is permitted and matches the row's specification is
 * placed in the output. Entry nodes not found in the tab are dropped.
 * 
 * @param alEntryNodes	the entry nodes to order
 * @param iTab			the Tab Number (position in view)
 * @exception AustinException - on errors
 * @return arraylist of EntryNode, in the order they would show up on tab iTab.
 */
public List orderAttribsAsEntryNodesForTab(List alEntryNodes, int iTab) throws AustinException
{
	
// output array list of entry nodes in order for the selected tab
	ArrayList alNewEntryNodes = new ArrayList();
// temp hashset of node ids in the incoming arraylist of entrynodes
	HashSet	hsNodeIds = new HashSet();
// temp hashtable of entry nodes
	HashMap hmIdToEntryNode = new HashMap();
// temp entry node
	EntryNode entryNode = null;
// temp node
	INode node = null;
// All the Tabs
	ArrayList alTabs;
// this tab of interest
	CtgTab theTab;
// list of tab rows
	ArrayList alRows;

	// Entries are keyed by node id string. When two entry nodes share a node id, the later one
	// wins.
	for (int i=0; i < alEntryNodes.size(); i++)
	{
		entryNode = (EntryNode) alEntryNodes.get(i);

		node = entryNode.getNode();
		// temp hashset of node ids in the incoming arraylist of entrynodes
		hsNodeIds.add("" + node.getId());
		
		// temp hashtable of entry nodes
		hmIdToEntryNode.put( "" + node.getId(), entryNode );
	}
	// Nodes in the user's view (security)
	alTabs = getTabs();
	// Without tabs the result is empty, whatever was passed in.
	if (alTabs.size() == 0)
		return alNewEntryNodes;		// no permission for this view
	
	// iTab must be a valid tab index.
	theTab = (CtgTab) alTabs.get(iTab);
	alRows = theTab.getOrderedTabRow();
	for (int i=0; i < alRows.size(); i++) {
		CtgTabRow ctgRow = (CtgTabRow) alRows.get(i);
		
		int nodeId = ctgRow.getNodeId();
		if (hsNodeIds.contains("" + nodeId) == true) {
		
			// Rows whose node has no entry in the holder map contribute nothing to the result.
			if (isPermissionAvailable(nodeId)) {	// view specific security
				//get specification according with specification Id in CtgTabRow
				EntryNode enTmp = (EntryNode)hmIdToEntryNode.get("" + nodeId);
	
				// The row's spec id must equal the node's spec id. A node reused from another spec
				// is left out. A node listed in two rows is added twice.
				if (String.valueOf(ctgRow.getSpecId()).equals(String.valueOf(enTmp.getNode().getSpec().getId()))) {
					alNewEntryNodes.add(enTmp);	// Now it's in order
				}
			} else {	// attrgroup (node) is listed out
	// do not show the attribute value to the client at all
	// get the first child to reflect the dimension / column title,
	// as determined by the view.
				EntryNode enTmp = (EntryNode) hmIdToEntryNode.get("" + nodeId);
				ArrayList al = enTmp.getChildrenIncludingMultiOccurrenceListedOut();
				if (al != null && al.size() > 0) {
					entryNode = (EntryNode) al.get(0);
					node = entryNode.getNode();
				}
			}
		} // end if in hash set of entries passed in
	}

	hmIdToEntryNode.clear();
	hsNodeIds.clear();

	return alNewEntryNodes;
}


/**
 * Put attribute association in order by Tab and Row.
 * This method should only be called by view specific clients,
 * since only view specific clients have all of the information
 * to correctly order. 
 * 
 * The rows of the tab are walked in order; each node that is in a row
 * and is permitted is placed in the output. Nodes not found in the tab
 * are dropped.
 * 
 * @param alNodes		the nodes to order
 * @param iTab			the Tab Number (position in view)
 * @exception AustinException - on errors
 * @return arraylist of nodes, in the order they would show up on tab iTab.
 */
public List orderAttribsAsNodesForTab(List alNodes, int iTab) throws AustinException
{
// output array list of nodes in order for the selected tab
	ArrayList alNewNodes = new ArrayList();
// temp hashset of node ids in the incoming arraylist of nodes
	HashSet	hsIds = new HashSet();
// temp hashtable of nodes
	HashMap hmIdToNode = new HashMap();
// temp node
	INode node = null;
// All the Tabs
	ArrayList alTabs;
// this tab of interest
	CtgTab theTab;
// list of tab rows
	ArrayList alRows;

	for (int i=0; i < alNodes.size(); i++)
	{
		node = (INode) alNodes.get(i);

		// temp hashset of node ids in the incoming arraylist of nodes
		hsIds.add("" + node.getId());
		
		// temp hashtable of nodes
		hmIdToNode.put("" + node.getId(), node );
	}


	// Nodes in the user's view (security)
	alTabs = getTabs();
	if (alTabs.size() == 0)
		return alNewNodes;		// no permission for this view
	
	theTab = (CtgTab) alTabs.get(iTab);
	alRows = theTab.getOrderedTabRow();
	for (int i=0; i < alRows.size(); i++) {
		CtgTabRow ctgRow = (CtgTabRow) alRows.get(i);
		
		int nodeId = ctgRow.getNodeId();
		// Only nodes that are both permitted and passed in are kept, in the tab's row order. Nodes
		// in no row are dropped.
		if ((isPermissionAvailable(nodeId)) && (hsIds.contains("" + nodeId) == true)) {
		
			alNewNodes.add(hmIdToNode.get("" + nodeId));	// Now it's in order
			
		} // end if in hash set of entries passed in
	}

	hmIdToNode.clear();
	hsIds.clear();

	return alNewNodes;
}


/**
 * Put attribute association in order according to the view.
 * This method should only be called by view specific clients,
 * since only view specific clients have all of the information
 * to correctly order. 
 * 
 * The entry nodes are wrapped in node holders, ordered in place by
 * orderAttribsAsNodeHolder and then unwrapped again.
 * 
 * @param alEntryNodes		the entry nodes to order
 * @param iLevelType		the level type passed on to orderAttribsAsNodeHolder
 * @exception AustinException - on errors
 * @return arraylist of EntryNode, in the order they would show up in the view.
 */
public List orderAttribsAsEntryNodes(List alEntryNodes, int iLevelType) throws AustinException
{

	ArrayList alNodeHolder = new ArrayList(alEntryNodes.size());
	EntryNode entryNode = null;

//load into our list of node holders.
	for (int i=0; i < alEntryNodes.size(); i++)
	{
		entryNode = (EntryNode) alEntryNodes.get(i);
		alNodeHolder.add(new ViewNodeHolder(entryNode));
	}
// update ALNodeHolder in place according to view
	orderAttribsAsNodeHolder( alNodeHolder, iLevelType );

	// now unload, copy the objs from the list of node holders
	ArrayList alNewEntryNodes = new ArrayList(alNodeHolder.size());
	for (int i=0; i < alNodeHolder.size(); i++)
	{
		ViewNodeHolder vnh = (ViewNodeHolder) alNodeHolder.get(i);
		alNewEntryNodes.add(vnh.getOriginalObject());
	}

	return alNewEntryNodes;

}

/*
 * the equivalent of this method for entry nodes is orderAttribsAsEntryNodes
 * look at that comment for more details.  This is the case of ordering
 * a list of nodes.
 */


/**
 * Put attribute association in order according to the view.
 * This method should only be called by view specific clients,
 * since only view specific clients have all of the information
 * to correctly order. 
 * 
 * The nodes are wrapped in node holders, ordered in place by
 * orderAttribsAsNodeHolder and then unwrapped again.
 * 
 * @param alNodes				the nodes to order
 * @param iLevelType            the level type passed on to orderAttribsAsNodeHolder
 * @exception AustinException - on errors
 * @return arraylist of nodes
 */
public List orderAttribsAsNodes(List alNodes, int iLevelType) throws AustinException
{
//load into our list of node holders.
	ArrayList alNodeHolder = new ArrayList(alNodes.size());
	for (int i=0; i < alNodes.size(); i++)
	{
		INode node = (INode) alNodes.get(i);

		alNodeHolder.add(new ViewNodeHolder(node));
	}


// update ALNodeHolder in place according to view
	orderAttribsAsNodeHolder( alNodeHolder, iLevelType );

	// now unload, copy the objs from the list of node holders
	ArrayList alNewNodes = new ArrayList(alNodeHolder.size());
	for (int i=0; i < alNodeHolder.size(); i++)
	{
		ViewNodeHolder vnh = (ViewNodeHolder) alNodeHolder.get(i);
		alNewNodes.add(vnh.getOriginalObject());
	}

	return alNewNodes;

}


/**
 * Put attribute association in order according to the view.
 * This method should only be called by view specific clients,
 * since only view specific clients have all of the information
 * to correctly order. 
 * 
 * Each node id is looked up in the entry, the nodes are wrapped in node
 * holders, ordered in place by orderAttribsAsNodeHolder and their ids
 * returned as strings.
 * 
 * @param entry					the entry to associate with the arraylist of attributes
 * @param alNodeIdAsStrings		the list of node id strings to order
 * @param iLevelType			the level type passed on to orderAttribsAsNodeHolder
 * @exception AustinException - on errors
 * @return arraylist of string node ids as strings, in the order they would show up in the view.
 */
public List orderAttribsAsString(IEntry entry, List alNodeIdAsStrings, int iLevelType) throws AustinException
{

	ArrayList alNodeHolder = new ArrayList(alNodeIdAsStrings.size());
	for (int i=0; i < alNodeIdAsStrings.size(); i++)
	{
		String sNodeId = (String) alNodeIdAsStrings.get(i);
		// Node ids must be decimal strings, or parsing throws NumberFormatException.
		Integer iNodeId = new Integer( sNodeId );
		INode node = entry.getNode(iNodeId.intValue());

		alNodeHolder.add(new ViewNodeHolder(node));

	}

	// update alNodeHolder in place according to view
	orderAttribsAsNodeHolder( alNodeHolder, iLevelType );

	// now unload, copy the objs from the list of node holders
	ArrayList alNewNodes = new ArrayList(alNodeHolder.size());
	for (int i=0; i < alNodeHolder.size(); i++)
	{
		ViewNodeHolder vnh = (ViewNodeHolder) alNodeHolder.get(i);
		// Ids come back in canonical form. Example: "007" comes back as "7".
		alNewNodes.add(new String(("" + vnh.getNodeId())));
	}

	return alNewNodes;

}
	
	
	/*
	 * Put the attributes the way they will be in the view
	 * This keeps the information together so that we don't have to
	 * go back and forth to make sure each item corresponds to the
	 * other
	 */
	public List orderAttribsAsNodeHolder(List alNodeHolders, int iLevelType) throws AustinException {
		// remove from the list any nodes without permission, of another level type, or hidden.
		// they're not in a view.
		Iterator<ViewNodeHolder>itNodeHolders = alNodeHolders.iterator();

		// Removal goes through the iterator, so the caller's list is changed in place and must
		// support removal. buildAttribPaths passes a fresh ArrayList copy of the key set for that
		// reason.
		while (itNodeHolders.hasNext()) { 	
			ViewNodeHolder nh = itNodeHolders.next();
			
			// The level type is tested as a bit mask. Example: with iLevelType 2, a holder of
			// level type 3 is kept (3 & 2 = 2) and one of level type 1 is removed (1 & 2 = 0).
			if (!isPermissionAvailable(nh) ||
				 ((nh.getLevelType() & iLevelType) == 0) || 
			    nh.getNode().isHidden()) {
				itNodeHolders.remove();
			}	
		}
		
		// now use the comparator to sort the remaining items.
		Collections.sort(alNodeHolders, new ViewComparator(m_container, getHmHolderToValue()));

		// The same list object comes back, now filtered and sorted.
		return alNodeHolders;
	}
	
	
	public List getTabsForNodeId(int nodeId) {
		List alTabList = new ArrayList();
		Iterator itTabs = this.getTabs().iterator();
		while (itTabs.hasNext()) {
			CtgTab ct = (CtgTab) itTabs.next();
			// Tabs are returned in list order, so getTabForNodeId picks the first tab containing
			// the node.
			if (ct.doesTabContainNodeId(nodeId))
				alTabList.add(ct);
		}
		
		return alTabList;
	}

	
	public CtgTab getTabForNodeId(int nodeId) {
		List alTabList = getTabsForNodeId(nodeId);
		CtgTab result = alTabList != null && alTabList.size() > 0
			? (CtgTab) alTabList.get(0)
			: null;
		
		return result;
	}
 


	public ArrayList getNodesInView() {
		ArrayList alAttribs = new ArrayList();
		Iterator itAttribs = this.getHmHolderToValue().keySet().iterator();
		while (itAttribs.hasNext()) {
		
			ViewNodeHolder nh = (ViewNodeHolder) itAttribs.next();
			// Level type exactly 1 is excluded here; this is not a bit test. The list holds
			// ViewNodeHolder objects in the map's key order, unsorted.
			if (this.isPermissionAvailable(nh)
				&& (nh.getLevelType() != 1)
				&& !nh.getNode().isHidden())
				alAttribs.add(nh);
		}

		return alAttribs;

	}
	
	public String[] getAttribPaths() {
		// Every call rebuilds and overwrites the shared path and id fields. They hold the result
		// of the latest call, for the whole view or a single tab.
		buildAttribPaths(-1);
		return m_aAttrPaths;
	}
	
	public String[] getAttribPathsForTab(int iTab) {
		buildAttribPaths(iTab);
		
		// create list that will come back as an array
		ArrayList alAttrsForTab = new ArrayList();
		for (int i=0; i < m_aAttrPaths.length; i++){
			// Duplicates are removed, keeping the first occurrence. Example: [a, b, a] becomes [a,
			// b].
			if (alAttrsForTab.size() == 0 || !alAttrsForTab.contains(m_aAttrPaths[i])){
				alAttrsForTab.add(m_aAttrPaths[i]);
			}
		}
		
		String[] aAttrPaths = new String[alAttrsForTab.size()];
		alAttrsForTab.toArray(aAttrPaths);

		return aAttrPaths;
	}

	public String[] getLocAttribPathsForTab(int iTab) {
		buildAttribPaths(iTab);
		
		// create list that will come back as an array
		ArrayList alAttrsForTab = new ArrayList();
		for (int i=0; i < m_aLocalizedAttrPaths.length; i++){
			// Duplicates are removed, keeping the first occurrence. Example: [a, b, a] becomes [a,
			// b].
			if (alAttrsForTab.size() == 0 || !alAttrsForTab.contains(m_aLocalizedAttrPaths[i])){
				alAttrsForTab.add(m_aLocalizedAttrPaths[i]);
			}
		}
		
		String[] aAttrPaths = new String[alAttrsForTab.size()];
		alAttrsForTab.toArray(aAttrPaths);

		return aAttrPaths;
	}

	
	public int[] getAttribIds() {
		buildAttribPaths(-1);
		return m_aAttrIds;
	}
	
	// secondary attribute lookups do not depend on whether this is a system view.
	
	public String[] getCatSpecAttribPaths() throws AustinException{
		buildCatSpecAttribPaths();
		return m_aCatSpecAttrPaths;
	}
	
	public int[] getCatSpecAttribIds() throws AustinException{
		buildCatSpecAttribPaths();
		return m_aCatSpecAttrIds;
	}
	
	public Set getCatSpecs() throws AustinException{
		buildCatSpecAttribPaths();
		return m_hsCatSpecs;
	}
	
	private void buildCatSpecAttribPaths(){
		String[] aAttrPaths = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
		int[] aAttrIds = Const.JAVA_LANG_INT_EMPTY_ARRAY;
		HashSet hsCatSpecs = new HashSet();
		try {
			// need to build up array of secondary attributes
			// using the view's node holders
			List alNodes = new ArrayList();
			// Secondary attribute ids come as strings. Node ids are compared as decimal strings
			// against them.
			ArrayList alOrder = m_container.getSecondaryAttributeIds();
			HashSet hsOrder = new HashSet();
			Iterator iterIt = alOrder.iterator();
			while (iterIt.hasNext()){
				String sId = (String)iterIt.next();
				hsOrder.add(sId);
			}

			Iterator itHV = this.getHmHolderToValue().keySet().iterator();
			while (itHV.hasNext()) {
				ViewNodeHolder nh = (ViewNodeHolder) itHV.next();
				if (hsOrder.contains("" +nh.getNodeId())){
					alNodes.add(nh.getNode());
				}
			}

			// Ordered like the view's attribute nodes. Unpermitted and hidden nodes drop out here.
			alNodes = orderAttribsAsNodes(alNodes, 2);
			int iSize = alNodes.size();
			aAttrPaths = new String[iSize];
			aAttrIds = new int[iSize];
			for (int i = 0; i < iSize; i++) {
				INode node = (INode) alNodes.get(i);
				aAttrPaths[i] = node.getPath();
				aAttrIds[i] = node.getId();
				hsCatSpecs.add(node.getSpec());
			}			
		} catch (AustinException aeExcept) {
			/* do nothing so the defaults values get set below */
		}
		if (aAttrPaths == null) {
			aAttrPaths = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
			aAttrIds = Const.JAVA_LANG_INT_EMPTY_ARRAY;
		}
		m_aCatSpecAttrPaths = aAttrPaths;
		m_aCatSpecAttrIds = aAttrIds;
		m_hsCatSpecs = hsCatSpecs;
	}
	
	// builds the paths for the whole view (iTab == -1) or for one tab
	private void buildAttribPaths(int iTab) {
		String[] aAttrPaths = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
		String[] aLocAttrPaths = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
		int[] aAttrIds = Const.JAVA_LANG_INT_EMPTY_ARRAY;
		try {
			List alNodes = new ArrayList();
			INode n = null;
			// The system view is recognised by name here. It takes every attribute node of the
			// container's spec instead of the holder map.
			if (!this.isSystemView()) {
				List alHolders =
					new ArrayList(this.getHmHolderToValue().keySet());
				//get all the ordered nodes for this view
				if (iTab == -1) {
					// Level type 2 selects attribute nodes. Ordering also drops unpermitted and
					// hidden nodes.
					alHolders = orderAttribsAsNodeHolder(alHolders, 2);
					alNodes = new ArrayList(alHolders.size());
					for (int i=0; i < alHolders.size(); i++){
						ViewNodeHolder nhTest = (ViewNodeHolder)alHolders.get(i);
						n = nhTest.getNode();
						
						boolean bCheckLocale = true;
						
						//	check for restriction requiring only selected locales to be displayed
						if (m_bRestrictLocales){
							// Only with a workflow step are nodes filtered against the valid
							// locales.
							bCheckLocale = n.bDisplayNodeForLocale(m_validLocaleSet);
						}
						if (n != null && bCheckLocale){
							alNodes.add(n);	
						}
					}
				// drop the nodes that are localized,
				// then order the remaining nodes for the tab
				} else {
					alNodes = new ArrayList(alHolders.size());
					for (int i=0; i < alHolders.size(); i++){
						ViewNodeHolder nhTest = (ViewNodeHolder)alHolders.get(i);
						n = nhTest.getNode();
						// For a tab, localized nodes are dropped first, and the tab's row order
						// then decides the rest.
						if (!n.isLocalized()){
							alNodes.add(n);
						}
					}
					alNodes = orderAttribsAsNodesForTab(alNodes, iTab);
				}
			} else {

				// A container without a spec gives an empty path list.
				ISpec spc = m_container.getSpec();
				ArrayList alIgnoringLocaleRestrictionNodes = spc != null
					? spc.getOrderedAttributeNodeList()
					: new ArrayList();

				// if we're using locale restrictions, we need to filter/prune out all
				// nodes that don't match our allowed locales list. used by getAttribPaths()
				alNodes = new ArrayList(alIgnoringLocaleRestrictionNodes.size());
				for (int idx=0; idx < alIgnoringLocaleRestrictionNodes.size(); idx++){
					INode node = (INode)alIgnoringLocaleRestrictionNodes.get(idx);
					boolean bCheckLocale = true;
					
					//	check for restriction requiring only selected locales to be displayed
					if (m_bRestrictLocales){
						bCheckLocale = node.bDisplayNodeForLocale(m_validLocaleSet);
					}
					if (bCheckLocale){
						alNodes.add(node);	
					}
				}
				// The system view's nodes are still ordered and filtered by the holder map. A node
				// missing from it is removed.
				alNodes = orderAttribsAsNodes(alNodes, 2); 
			}

			int iSize = alNodes.size();
			aAttrPaths = new String[iSize];
			aLocAttrPaths = new String[iSize];
			aAttrIds = new int[iSize];
			for (int i = 0; i < alNodes.size(); i++) {
				n = (INode) alNodes.get(i);
				aAttrPaths[i] = n.getPath();
				aAttrIds[i] = n.getId();
				aLocAttrPaths[i] = n.getLocalizedPath();
			}
		} catch (AustinException p_oEx) {
			// On failure the fields take whatever arrays were built, by default the empty ones.
			p_oEx.printStackTrace();
		}
		if (aAttrPaths == null) {
			aAttrPaths = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
			aAttrIds = Const.JAVA_LANG_INT_EMPTY_ARRAY;
		}
		if (aLocAttrPaths == null) {
			aLocAttrPaths = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
		}
		m_aAttrPaths = aAttrPaths;
		m_aLocalizedAttrPaths = aLocAttrPaths;
		m_aAttrIds = aAttrIds;

	}

    private HashMap buildHolderHashMapForView( final Map hmViewHolderCap ) {
        String this_function = "CtgView::buildHolderHashMapForView";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( this_function );
        // start from the nodes of the workflow step
        final HashMap hmViewHolder = buildHolderHashMapForWflStep();
        final HashMap result;
    
        // View id -2 is the system default view. It is built from the container's core attribute
        // groups, not from stored view details.
        if( m_iViewId == -2 ) {
            // add system default view nodes
            result = buildHolderHashMapForSystemView( hmViewHolder, hmViewHolderCap );
        }
        else {
            String query;
            // rich search views use their own query
            if (m_subView.getType() == CatalogViewEnum.ITEM_RICH_SEARCH_ENUM || m_subView.getType() == CatalogViewEnum.HIERARCHY_RICH_SEARCH_ENUM) {
                // Rich search views are looked up by view id alone. Other views also select by sub
                // view type and sub view id.
                query = SQLConstJava.ctgViewBuildHolderHashMapForSearchView( m_iViewId );
            } else {
                query = SQLConstJava.ctgViewBuildHolderHashMapForView( m_iViewId, m_subView.getType().db, m_subView.getId() );
            }

            IQuery q = new Query( query );
            q.setErrMsg( "Failed to execute query" );
      
            try {
              q.execute( new AbstractRsProcessor() {
                // node order continues after the nodes already in the map
                private int nodeOrder = hmViewHolder.size();
                int curSpecId = -1;
                ISpec curSpec = null;
                
                @Override
                public Object processRecord( ResultSet rs ) throws AustinException, SQLException {
                  // Columns: 1 spec id, 2 node id, 3 viewable code (first character used), 4
                  // attribute group id.
                  int specId = rs.getInt( 1 );
                  int nodeId = rs.getInt( 2 );
                  char cViewable = rs.getString( 3 ).charAt( 0 );

                  // attribute group the view node is connected to
                  int attrGroupId = rs.getInt( 4 );

                  INode nod = null;
                  try {

                    ISpec spc = null;
                    // The last spec is kept so that consecutive rows of one spec need a single
                    // lookup. Rows of an unknown spec are skipped.
                    if (specId != curSpecId) {
                      curSpecId = specId;
                      spc = AustinContext.getCurrentContext().getCatalogMgr().getSpecById( specId );
                      curSpec = spc;
                    }
                    else
                      spc = curSpec;

                    if( spc == null ) {
                      return null;
                    }
                    nod = spc.getINode( nodeId );
                  }
                  catch( AustinException e1 ) {
                    e1.printStackTrace();
                  }
                  if( nod == null ) {
                    return null;
                  }

                  if( nod.isLocaleNode() ) {
                    // Locale nodes are dropped when their attribute group has a locale set that
                    // lacks the node's locale. A group with no set puts no restriction on them.
                    Set restrictedLocales = (Set) getLocalesSetForAttrGroupId().get( attrGroupId + "" );
                    if( restrictedLocales != null ) {
                      if( !restrictedLocales.contains( nod.getLocale() ) ) {
                        return null;
                      }
                    }
                  }

                  ViewNodeHolder nodeHolder = new ViewNodeHolder( nod );
                  ViewValueHolder newValue = (ViewValueHolder)hmViewHolder.get( nodeHolder );
            
                  // A later 'V' row does not downgrade an existing 'E' value; that value only
                  // moves to the new position. Example: node X first comes as 'E' with order 0 and
                  // later as 'V' at nodeOrder 3. It stays 'E' with order 3. Any other row replaces
                  // the value.
                  if( newValue != null
                      && 'V' == cViewable
                      && 'E' == newValue.getViewable() ) {
                    newValue.setOrder( nodeOrder );
                  }
                  else {
                    newValue = new ViewValueHolder( nodeOrder, cViewable );
                  }

                  // check that attribute supervisor has capability
                  if( hmViewHolderCap != null ) {
                    // A node missing from the capability map is dropped. nodeOrder is not advanced
                    // for it.
                    ViewValueHolder capValue = (ViewValueHolder)hmViewHolderCap.get( nodeHolder );
                    if( capValue == null ) {
                      return null;
                    }
                    // a viewable capability overrides an excluded view entry
                    if( 'V' == capValue.getViewable()
                        && 'E' == newValue.getViewable() ) {
                      // A 'V' capability limits an 'E' view value to 'V'. 'R' values are left as
                      // they are.
                      newValue = new ViewValueHolder( nodeOrder, 'V' );
                    }
                  }
                  hmViewHolder.put( nodeHolder, newValue );
                  // Orders are dense over the accepted rows only. Example: rows for nodes A, B, C,
                  // with B dropped, give A order 0 and C order 1.
                  nodeOrder++;
                  return null;
                } // end processRecord() impl
              } );
            }
            catch( AustinException e ) {
                // Rows processed before the failure stay in the map, so the result may be partial.
                logger.error( MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_GENERIC_EXCEPTION ), e );
                e.printStackTrace();
            }
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( this_function );
            result = hmViewHolder;
        }
        return result;
    }

    private HashMap buildHolderHashMapForCap( HashMap hmAttrGroupHolderCap ) {
        String this_function = "CtgViewMgr::buildHolderHashMapForCap";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( this_function );

        Set hsAttrGroupIds = hmAttrGroupHolderCap.keySet();
        String sAttrGroupsIds = StringUtils.getCommaSeperatedList( hsAttrGroupIds );
        Map hmAttrGroupIdSpecNodeSet = new AttrGroupDataGatherer().getSpecNodeIdHashMapForIds(
            sAttrGroupsIds, Const.MAX_VERSION );

        int curSpecId = -1;
        ISpec curSpec = null;

        HashMap hmViewHolder = new HashMap();
        Iterator hmIterator = hmAttrGroupIdSpecNodeSet.entrySet().iterator();
        while( hmIterator.hasNext() ) {
            Map.Entry entry = (Map.Entry)hmIterator.next();
            String sAttrGroupId = (String)entry.getKey();
            Set specNodeIdSet = (Set)entry.getValue();
            // Attribute groups that are not in the capability map are skipped.
            AttrGroupHolder agh = (AttrGroupHolder)hmAttrGroupHolderCap.get( sAttrGroupId );
            if( agh == null ) {
                continue;
            }
            char cViewable = agh.getViewable();
            Iterator setIterator = specNodeIdSet.iterator();
            while( setIterator.hasNext() ) {
                SpecNodeId specNodeId = (SpecNodeId)setIterator.next();
                int specId = specNodeId.getSpecId();
                int nodeId = specNodeId.getNodeId();
                INode nod = null;
                try {
                    ISpec spc;
                    if( specId != curSpecId ) {
                        curSpecId = specId;
                        spc = AustinContext.getCurrentContext().getCatalogMgr().getSpecById( specId );
                        curSpec = spc;
                    }
                    else {
                        spc = curSpec;
                    }
                    if( spc == null ){
                        continue;
                    }
                    nod = spc.getINode( nodeId );
                }
                catch( AustinException e1 ) {
                    e1.printStackTrace();
                }
                if( nod == null ) {
                    continue;
                }
                ViewNodeHolder nodeHolder = new ViewNodeHolder( nod );
                ViewValueHolder origValue = (ViewValueHolder)hmViewHolder.get( nodeHolder );
                ViewValueHolder newValue = new ViewValueHolder( cViewable );
                // For a node reached through several attribute groups, a 'V' never replaces an
                // earlier 'E'. Any other code replaces the earlier value.
                if( origValue != null ) {
                    if( 'V' == cViewable
                        && 'E' == origValue.getViewable() )
                    {
                        // keep an earlier exclusion of this node
                        newValue = origValue;
                    }
                }
                hmViewHolder.put( nodeHolder, newValue );
            }
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( this_function );
        return hmViewHolder;
    }

    /** Returns the nodes of the workflow step; currently always an empty map. */
    private HashMap buildHolderHashMapForWflStep() {
    	return new HashMap<Object, Object>();
    } // ~buildHolderHashMapForWflStep()

    private HashMap buildHolderHashMapForSystemView( final HashMap hmViewHolder, final Map hmViewHolderCap ) {
        String this_function = "CtgView::buildHolderHashMapForSystemView";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( this_function );

        int attrGroupId = Checks.ATTR_GROUP_ID_DEFAULT_VALUE;
        ArrayList alAttrGroupIds = new ArrayList();

        // Only the default core and user-defined core attribute groups feed the system view. Ids
        // equal to ATTR_GROUP_ID_DEFAULT_VALUE mean the group is absent.
        attrGroupId = m_container.getDefaultCoreAttributeGroupId();
        if( attrGroupId != Checks.ATTR_GROUP_ID_DEFAULT_VALUE )
            alAttrGroupIds.add( attrGroupId + "" );
        attrGroupId = m_container.getUserDefinedCoreAttributeGroupId();
        if( attrGroupId != Checks.ATTR_GROUP_ID_DEFAULT_VALUE )
            alAttrGroupIds.add( attrGroupId + "" );

        // With neither group present, the map comes back unchanged.
        if( alAttrGroupIds.size() > 0 ) {
            String query;

            query = SQLConstJava.ctgViewBuildHolderHashMapForWflStep( alAttrGroupIds );

            IQuery q = new Query( query );
            q.setErrMsg( "Failed to execute query" );
            try {
              q.execute( new AbstractRsProcessor() {
                private int nodeOrder = hmViewHolder.size();
                int curSpecId = -1;
                ISpec curSpec = null;

                @Override
                public Object processRecord( ResultSet rs ) throws AustinException, SQLException {
                  // Columns here: 1 spec id, 2 node id, 3 attribute group id. This query carries
                  // no viewable code.
                  int specId = rs.getInt( 1 );
                  int nodeId = rs.getInt( 2 );
                  // attribute group the node is connected to
                  int attrGroupId = rs.getInt( 3 );

                  INode nod = null;
                  try {

                    // spc starts as the cached spec and is looked up again only when the spec id
                    // changes.
                    ISpec spc = curSpec;
                    if( specId != curSpecId ) {
                      curSpecId = specId;
                      spc = AustinContext.getCurrentContext().getCatalogMgr().getSpecById( specId );
                      curSpec = spc;
                    }
                    if( spc == null ) {
                      return null;
                    }
                    nod = spc.getINode( nodeId );
                  }
                  catch( AustinException e1 ) {
                    e1.printStackTrace();
                    logger.error( MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_GENERIC_EXCEPTION ), e1 );
                  }
                  if( nod == null ) {
                    return null;
                  }

                  if( nod.isLocaleNode() ) {
                    Set restrictedLocales = (Set)getLocalesSetForAttrGroupId().get( attrGroupId + "" );
                    if( restrictedLocales != null ) {
                      if( !restrictedLocales.contains( nod.getLocale() ) ) {
                        return null;
                      }
                    }
                  }

                  ViewNodeHolder nodeHolder = new ViewNodeHolder( nod );
                  // Every system view node defaults to 'E'. With a capability map the node takes
                  // the capability's code instead, or is dropped when absent.
                  ViewValueHolder newValue = new ViewValueHolder( 'E' );

                  // check on excessive attributes
                  if( hmViewHolderCap != null ) {
                    ViewValueHolder capValue = (ViewValueHolder)hmViewHolderCap.get( nodeHolder );
                    if( capValue == null ) {
                      return null;
                    }
                    else {
                      newValue = new ViewValueHolder( capValue.getViewable() );
                      hmViewHolder.put( nodeHolder, newValue );
                    }
                  }
                  else {
                    hmViewHolder.put( nodeHolder, newValue );
                  }
                  return null;
                } // end processRecord() impl
              } );
            }
            catch( AustinException e ) {
              e.printStackTrace();
              logger.error( MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_GENERIC_EXCEPTION ), e );
            }
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( this_function );
        return hmViewHolder;
    }

    @Override
    public String toString() {
        return "ctgview '" + m_sViewName + "'" + " (type=" + m_subView + ", id=" + m_iViewId + ")";
    }

	public String toFullString(){
		StringBuffer sbRes = new StringBuffer(1000);
		sbRes.append("CtgView [\n");
		sbRes.append(new StringBuilder("  m_iViewId [").append(m_iViewId).append("]\n").toString());
		sbRes.append(new StringBuilder("  m_sViewName [").append(m_sViewName).append("]\n").toString());
		sbRes.append(new StringBuilder("  m_hmAttrGroupIdToHolder [").append(getHmAttrGroupHolder()).append("]\n").toString());
		sbRes.append(new StringBuilder("  m_subView [").append(m_subView).append("]\n").toString());		
		// The tab count is printed only when tabs were already loaded, so printing does not
		// trigger a database load.
		if(m_ctgTabs != null){
			sbRes.append(new StringBuilder("  m_ctgTabs.size() [").append(getTabsCount()).append("]\n").toString());
		}
		sbRes.append("  m_aAttrPaths [");
		if(m_aAttrPaths != null){
			for (int i = 0; i < m_aAttrPaths.length; i++)
			{
				if(i != 0)
					sbRes.append(", ");
				// Paths and ids are assigned together with the same length, so index i matches in
				// both arrays.
				sbRes.append(new StringBuilder(String.valueOf(m_aAttrPaths[i])).append("(").append(m_aAttrIds[i]).append(")").toString());			
			}
		}else
			sbRes.append("null");
		sbRes.append("]\n]");
		return sbRes.toString();
	}

	public static synchronized void clearSelectionACGCache(){
		if(s_hmSelectionIdToRolePrivMap != null){
			// Clearing only the role map is enough: both getters rebuild when either map is null.
			s_hmSelectionIdToRolePrivMap = null;
		}
	}
	
	private static synchronized HashMap getSelectionACGCacheContainerInfo() throws AustinException{
		// Both caches are built together, so a missing one forces a full rebuild.
		if(s_hmSelectionIdToContainerInfo == null || s_hmSelectionIdToRolePrivMap == null)
			buildSelectionsACGCache();
		return s_hmSelectionIdToContainerInfo;
	}
	
	
	public static synchronized HashMap getSelectionACGCache() throws AustinException{
		if(s_hmSelectionIdToRolePrivMap == null || s_hmSelectionIdToContainerInfo == null)
			buildSelectionsACGCache();
		return s_hmSelectionIdToRolePrivMap;
	}
	
	public static synchronized void rebuildSelectionsACGCache() {
		// Runs inside this class's lock, unlike a direct call to buildSelectionsACGCache.
		buildSelectionsACGCache();
	}
	
	public static HashMap buildSelectionsACGCache() throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		// object actions that apply to selection members
		ArrayList actionList = ObjectTypeInfo.getObjectActionsForObjectType(ObjectTypeInfo.SelectionMembers);
		
		IQuery q = QueryExec.selAcgCacheQ(ThreadResource.getResourceForCurrentThread().getDBContext(), 
				ctx.getCompanyId(), 
				Const.MAX_VERSION,
				SelectionTypeEnum.VISIBLESELECTION_ENUM.db,
				SelectionTypeEnum.STATICSELECTION_ENUM.db,
				ctx.getCompanyId());
		
		IRsProcessor processor = new IRsProcessor() {
			public Object process(ResultSet rs) throws AustinException, SQLException
			{
				int len = actionList.size();
				Integer[] actions = new Integer[len];					
				for(int i=0;i<len; i++)
				{
					actions[i] = (Integer)actionList.get(i);
				}
				// loop through all the rows
				// check for selection id, if different, store HashMap in the Selection Hashmap
				ISecurityContext secCtx = AustinContext.getCurrentContext().getSecurityContext();
			
				int curSelId = -1;
				int ctgId = -1;
				int ctrId = -1;
				Map hmRoleIdToPrivilegeMap = null;		
				HashMap selRolePrivMap = new HashMap();
				HashMap selContainerInfo = new HashMap();
								
				while(rs.next())
				{
					// rows are expected grouped by selection_id
					int selId = rs.getInt(1);
					// role_id
					int roleId = rs.getInt(2);
					// Rows must come grouped by selection id. A selection seen again after another
					// one replaces its earlier role map. Example: selection ids 5, 5, 7, 5 leave
					// only the last row's role for 5.
					if(selId != curSelId) //next selection
					{
						if(curSelId != -1)
						{
							processSelection(curSelId, ctgId, ctrId, hmRoleIdToPrivilegeMap, selRolePrivMap, selContainerInfo);
						}
						
						hmRoleIdToPrivilegeMap = new HashMap();
						curSelId = selId;
						// Catalog and category ids come from the first row of each selection.
						ctgId = rs.getInt(4);
						ctrId = rs.getInt(5);
					}
					
					HashMap hmPrivMap = new HashMap();
					
					String access = rs.getString(3);
					//access_group_id	
					for(int i=0;i<len; i++)
					{
						Integer oacId = actions[i];
						boolean hasAccessToObjectAction = false;
						// A null access group denies every action for that role.
						if(access!=null)
						{
							hasAccessToObjectAction = secCtx.hasAccessToObjectAction(access, oacId.intValue());								
						}
						hmPrivMap.put(oacId,  hasAccessToObjectAction ? Boolean.TRUE : Boolean.FALSE);
					}
					// A role listed twice for one selection keeps the privileges of its last row.
					hmRoleIdToPrivilegeMap.put(new Integer(roleId), hmPrivMap);
				}
				
				if(curSelId != -1)
				{
					processSelection(curSelId, ctgId, ctrId, hmRoleIdToPrivilegeMap, selRolePrivMap, selContainerInfo);										
				}						
				// Both maps are replaced as a whole, never merged into the old ones.
				s_hmSelectionIdToRolePrivMap = selRolePrivMap;
				s_hmSelectionIdToContainerInfo = selContainerInfo;
							
				return null;
			}
			private void processSelection(int selId, int ctgId, int ctrId, Map hmRoleIdToPrivilegeMap, 
					Map selRolePrivMap, Map selContainerInfo) {
				// next selection - flush the previous!
				Integer selIdObj = new Integer(selId);
				selRolePrivMap.put(selIdObj, hmRoleIdToPrivilegeMap);
				selContainerInfo.put(selIdObj, new SelectionContainerInfo(ctgId, ctrId));
			}
		};		
		
		q.execute(processor);		
		return s_hmSelectionIdToRolePrivMap;
	}
	
	
	public static boolean doesEntryHaveAccess( IEntry entry, int objectActionId) throws AustinException
	{
		int entryId = entry.getId();
		int versionId = entry.getVersionId();
		boolean isItem = entry.getEntryType() == EntryTypeEnum.ITEM_ENUM;
		int containerId = entry.getContainer().getId();
		boolean isColArea = entry.getContainer().isCollaborationArea();
		// Entries in a collaboration area are always granted access.
		if (isColArea)
			return true;
		else
			return CtgView.doesEntryHaveAccess(entryId, objectActionId, versionId, isItem, containerId);		
	}

	/**
	 *<p>
	 * 
	 * checks to see if we allow access to entries in a collaboration area container
	 * 
	 *</p>
	 * 
	 * @param int entryId
	 * @param int objectActionId
	 * @param int versionId
	 * @param boolean isItem
	 * @param int containerId
	 * 
	 * @return boolean
	 * 
	 * @throws AustinException
	 */
	public static boolean doesEntryHaveAccess(
		int entryId,
		int objectActionId,
		int versionId,
		boolean isItem,
		int containerId)
		throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		
		boolean rtn = false;
		if (isItem) {
			String rs_1[][] = QueryExec.isCtgCollaborationArea(ThreadResource.getResourceForCurrentThread().getDBContext(), containerId);
			// A first column of 1 marks the catalog as a collaboration area, which grants access
			// without checking privileges.
			if (rs_1 != null && rs_1.length > 0 && StringUtils.checkInt(rs_1[0][0], -1) == 1) {
				rtn = true;
				//we are hard coding the permissions in this case.
			}
			else {
				HashMap hmPrivilegesForEntry = CtgView.entryAccessPrivileges(containerId, Checks.CATEGORY_TREE_ID_DEFAULT_VALUE,	isItem,	entryId,	versionId);
				Boolean boolValue = (Boolean)hmPrivilegesForEntry.get(new Integer(objectActionId));
				// An action with no privilege entry counts as denied.
				if (boolValue == null) {
					boolValue = Boolean.FALSE;
				}
				rtn = boolValue;
			}
		}
		else {
			String rs_1[][] = QueryExec.isCtrCollaborationArea(ThreadResource.getResourceForCurrentThread().getDBContext(), containerId);
			if (rs_1 != null && rs_1.length > 0 && StringUtils.checkInt(rs_1[0][0], -1) == 1) {
				rtn = true; //hard coding the permissions.
			}
			else {
				// For categories the catalog id is the default value, so only the category tree
				// filters selections.
				HashMap hmPrivilegesForEntry =
					CtgView.entryAccessPrivileges(
						Checks.CATALOG_ID_DEFAULT_VALUE,
						containerId,
						isItem,
						entryId,
						versionId);
				Boolean boolValue = (Boolean)hmPrivilegesForEntry.get(new Integer(objectActionId));
				if (boolValue == null) {
					boolValue = Boolean.FALSE;
				}
				rtn = boolValue;
			}
		}

		return rtn;

	}
	
	/**
	 * Retrieves the ACG permissions for a given Category object,
	 * using the static selections of the category and its parents
	 * @param ctgId
	 * @param ctrId
	 * @param entry_id
	 * @param pdia_assoc_id
	 * @return HashMap containing the Permissions for a given Category
	 * @throws AustinException
	 */
	public static HashMap entryAccessPrivilegesForCategoryRecursive(int ctgId, int ctrId, int entry_id, int pdia_assoc_id) throws AustinException {

		// ctrId is used both to collect the static selections and to filter them by category tree.
		List selection_objects = Category.getStaticSelectionIdListForCategoriesRecursive(entry_id, ctrId);
		

		return entryAccessPrivileges(ctgId, ctrId, selection_objects);

	}
	
	/**
	 * Retrieves the ACG permissions for an item or a category
	 * @param ctgId
	 * @param ctrId
	 * @param isItem
	 * @param entry_id
	 * @param versionId
	 * @return HashMap containing the Permissions for the given entry
	 * @throws AustinException
	 */
	public static HashMap entryAccessPrivileges(int ctgId, int ctrId, boolean isItem, int entry_id, int versionId) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		
		List selection_objects = null;
	    if(isItem){
		    selection_objects = Item.getStaticSelectionIdListForItems(entry_id, versionId);
		}
		else{
		    selection_objects = Category.getStaticSelectionIdListForCategories(entry_id);
		}
		return entryAccessPrivileges(ctgId, ctrId, selection_objects);

	}
	
	public static HashMap entryAccessPrivileges(int ctgId, int ctrId, List selection_ids) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		HashMap hmObjectActionToBoolean = new HashMap();
		
		ArrayList al_object_action_ids = ObjectTypeInfo.getObjectActionsForObjectType(ObjectTypeInfo.SelectionMembers);
		int al_object_action_ids_size = al_object_action_ids.size();
		
		Boolean defaultPriv = Boolean.FALSE;
		// Admins get every action. Others start with none and gain actions only through their
		// roles.
		if(ctx.getSecurityContext().isAdmin()){
			defaultPriv = Boolean.TRUE;
		}
		
		for(int j = 0; j < al_object_action_ids_size; j++)
		{
			Integer objectActionId = (Integer)al_object_action_ids.get(j);
			hmObjectActionToBoolean.put(objectActionId, defaultPriv);
		}

		// Without selections, a non-admin keeps every action denied.
		if(selection_ids == null || selection_ids.size() == 0 || ctx.getSecurityContext().isAdmin()) {
			return hmObjectActionToBoolean;
		}

		int user_id = ctx.getSecurityContext().getUserId();
		GenSecRolRole roles[] = ctx.getSecurityContext().getRolesForUser(user_id, ctx.getCompanyId());
		Set userRoles = new HashSet();
		for (int roleIndex = 0; roleIndex < roles.length; roleIndex++) {
			userRoles.add(new Integer(roles[roleIndex].getRoleId()));
		}
		
		Iterator selection_id_iterator = selection_ids.iterator();
		while(selection_id_iterator.hasNext()){
			Integer selection_id = (Integer)(selection_id_iterator.next());
			HashMap hmRoleIdToPrivilegeMap = (HashMap) CtgView.getSelectionACGCache().get(selection_id);
			SelectionContainerInfo containerInfo = (SelectionContainerInfo) CtgView.getSelectionACGCacheContainerInfo().get(selection_id);

			if(hmRoleIdToPrivilegeMap != null 
				&& hmRoleIdToPrivilegeMap.size() != 0 
				&& containerInfo != null)
			{ //Set if prevelege map is not empty.

				boolean validSelectionContainerInfo = true;
				// An invalid catalog or category id disables that filter. Example: an invalid
				// ctrId matches selections of any category tree.
				if (Checks.isCatalogIdValid(ctgId)) {
					if (containerInfo.getCtgId() != ctgId)
						validSelectionContainerInfo = false;
				}
				if (Checks.isCategoryIdValid(ctrId)) {
					if (containerInfo.getCtrId() != ctrId)
						validSelectionContainerInfo = false;
				}
			
				if (!validSelectionContainerInfo)
					continue;
				
				Iterator roleEntriesIterator = hmRoleIdToPrivilegeMap.entrySet().iterator();
				while (roleEntriesIterator.hasNext()) {
					Map.Entry entry = (Map.Entry)roleEntriesIterator.next();
					Integer role_id = (Integer)entry.getKey();
					if(userRoles.contains(role_id))
					{
						HashMap hmObjectActionToBooleanForRole = (HashMap)entry.getValue();
						for(int j = 0; j < al_object_action_ids_size; j++)
						{
							Integer objectActionId = (Integer)al_object_action_ids.get(j);
							Boolean privelegeForRole = (Boolean)hmObjectActionToBooleanForRole.get(objectActionId);
							
							if(privelegeForRole == null)
									privelegeForRole = Boolean.FALSE; //Set default if boolean failed to find anything
							Boolean combinedPrivelege = (Boolean)hmObjectActionToBoolean.get(objectActionId);
							
							if(combinedPrivelege == null)
								combinedPrivelege = Boolean.FALSE; //Set default if boolean failed to find anything
							
							// Privileges are OR-ed over all matching selections and roles, so a
							// grant is never taken back. Example: role A grants an action and role
							// B denies it; the result is granted.
							hmObjectActionToBoolean.put(objectActionId, privelegeForRole || combinedPrivelege);
						}
					
					}
				}
				
			}
		}//end while loop to iterate over selections

		return hmObjectActionToBoolean;
	}
	
	/**
	 * Return a set of selection ids for which the user has permission to do an action
	 * @param int ctgId
	 * @param int ctrId -- pass an invalid id if it is not applicable
	 * @param int oacId
	 * @return
	 * @throws AustinException
	 */
	public static Set getSelectionsWithPrivelege(int ctgId,int ctrId, int oacId) throws AustinException 
	{
		Set sSelectionIdsWithPrivelege = new HashSet();

		AustinContext ctx = AustinContext.getCurrentContext();
		int user_id = ctx.getSecurityContext().getUserId();
		GenSecRolRole roles[] = ctx.getSecurityContext().getRolesForUser(user_id, ctx.getCompanyId());
		int roles_size = roles.length;
		ArrayList roles_list = new ArrayList();
		for(int role_counter = 0; role_counter < roles_size; role_counter++)
			roles_list.add(new Integer(roles[role_counter].getRoleId()));
		
		Iterator selection_id_iterator = CtgView.getSelectionACGCache().keySet().iterator();
		while(selection_id_iterator.hasNext()){
			Integer selection_id = (Integer)(selection_id_iterator.next());
			HashMap hmRoleIdToPrivilegeMap = (HashMap) CtgView.getSelectionACGCache().get(selection_id);
			SelectionContainerInfo containerInfo = (SelectionContainerInfo) CtgView.getSelectionACGCacheContainerInfo().get(selection_id);
			
			boolean validSelectionContainerInfo = true;
			if (Checks.isCatalogIdValid(ctgId)) {
				// processSelection adds a selection to both maps in the same step, so each
				// selection id in the role map has container info.
				if (containerInfo.getCtgId() != ctgId) {
					validSelectionContainerInfo = false;
				}
			}
			if (Checks.isCategoryIdValid(ctrId)) {
				if (containerInfo.getCtrId() != ctrId) {
					validSelectionContainerInfo = false;
				}
			}
			
			if (!validSelectionContainerInfo) {
				continue;
			}

			Iterator keySetIterator = hmRoleIdToPrivilegeMap.keySet().iterator();
			while(keySetIterator.hasNext()){
				Integer role_id = (Integer)(keySetIterator.next());
				if(roles_list.contains(role_id)){
					HashMap hmObjectActionToBooleanForRole = (HashMap) hmRoleIdToPrivilegeMap.get(role_id);
					Boolean bol = (Boolean)hmObjectActionToBooleanForRole.get(new Integer(oacId));
					
					if(bol == null)
						bol = Boolean.FALSE;
					
					// A selection counts once any of the user's roles grants the action there.
					if(bol && !sSelectionIdsWithPrivelege.contains(selection_id)){
						sSelectionIdsWithPrivelege.add(selection_id);
					}
				}
			}
		}
		
		return sSelectionIdsWithPrivelege;	
	}
	

	/**
	 * @param args
	 */
	public static void main(String[] args) {
		try {
			String user_names[] = { "a", "b" };

			for (int i = 0; i < user_names.length; i++) {

				//get a context from a company named "acme" and a user named "a" in acme
				AustinContext ctx = AustinContext.getInitializedContext("acme", user_names[i]);

				ICatalog ctg = ctx.getCatalogMgr().getCatalogByName("master ctg");

				IItem entry_obj_1 = (IItem)ctg.getEntryByPrimaryKey("1");

				IItem entry_obj_2 = (IItem)ctg.getEntryByPrimaryKey("2");

			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// System.exit runs even after an exception and ends the JVM.
			System.exit(0);
		}
	}

	//returns MAX(cViewable1, cViewable2) with 'R' above 'E'; default return value is 'V'
	public static char getMaxViewable(char cViewable1, char cViewable2) {
		char rtn = 'V';
		// 'R' ranks above 'E', and 'E' above 'V'. Example: ('V', 'E') gives 'E', and ('X', 'Y')
		// gives 'V'.
		if ((cViewable1 == 'R') || (cViewable2 == 'R')) {
			rtn = 'R';
		} else if ((cViewable1 == 'E') || (cViewable2 == 'E')) {
			rtn = 'E';
		}
		
		return rtn;
	}

	public static class AttrGroupHolderComparator implements Comparator {

		public AttrGroupHolderComparator() {
		}

		/**
		 * Orders attribute group holders by ascending order value. Equal orders compare as 0.
		 */
		public int compare(Object o1, Object o2) {
			// Get the sortable objects
			AttrGroupHolder comp1 = (AttrGroupHolder) o1;
			AttrGroupHolder comp2 = (AttrGroupHolder) o2;

			// Compare the objects by order
			if (comp1.getOrder() < comp2.getOrder()) {
				return -1;
			} else if (comp1.getOrder() > comp2.getOrder()) {
				return 1;
			} else {
				return 0;
			}
		}

		/**
		 * This two-argument method overloads equals rather than overriding it. Sorting never calls
		 * it.
		 */
		public boolean equals(Object o1, Object o2) {
			return (compare(o1, o2) == 0) ? true : false;
		}
	}

	/**
	 * Orders view nodes as follows. Primary-key nodes come first. Next, when both nodes have an
	 * explicit order (not -1), the lower order wins. Otherwise nodes of the same spec go by
	 * implicit order. Across specs, nodes of the container's spec come first, then the lower spec
	 * id. A node with an explicit order compared with one without falls through to the spec rules.
	 */
	public static class ViewComparator implements Comparator {
		int m_iContainerSpecId = 0;
		HashMap m_hmHolderToValue = null;

		public ViewComparator(IContainer container, HashMap hmHolderToValue) throws AustinException {
			m_hmHolderToValue = hmHolderToValue;
			m_iContainerSpecId = container != null ? container.getSpecId() : 0;
		}

		public int compare(Object o1, Object o2) {
			// Get the sortable objects
			ViewNodeHolder comp1 = (ViewNodeHolder) o1;
			ViewNodeHolder comp2 = (ViewNodeHolder) o2;
			// orderAttribsAsNodeHolder removes every holder that has no value in the map before it
			// sorts. Within that call, compValue1 and compValue2 are therefore never null.
			ViewValueHolder compValue1 = (ViewValueHolder) m_hmHolderToValue.get(comp1);
			ViewValueHolder compValue2 = (ViewValueHolder) m_hmHolderToValue.get(comp2);

			// Primary keys first, then explicit order, then implicit order within a spec
			if (comp1.getNode().isPrimaryKey() && !comp2.getNode().isPrimaryKey()) {
				return -1;
			} else if (!comp1.getNode().isPrimaryKey() && comp2.getNode().isPrimaryKey()) {
				return 1;
			} else if (compValue1.getOrder() != -1 && compValue2.getOrder() != -1) {
				// Both components have explicit orders, so return the difference
				// of those values
				// to force the lower order value to be first in the list.
				return compValue1.getOrder() - compValue2.getOrder();
			} else if (comp1.getSpecId() == comp2.getSpecId()) {
				// Example: implicit orders 4 and 9 in the same spec give -5, so the order-4 node
				// sorts first.
				return comp1.getImplicitOrder() - comp2.getImplicitOrder();
			} else if (comp1.getSpecId() == m_iContainerSpecId) {
				return -1;
			} else if (comp2.getSpecId() == m_iContainerSpecId) {
				return 1;
			} else {
				// Neither spec is the container's spec, so the lower spec id sorts first. Example:
				// spec ids 12 and 30 give -18.
				return comp1.getSpecId() - comp2.getSpecId();
			}

		}
	}

    static
    {
        try
        {
            // Class.forName declares a checked exception, which is why the try is needed.
            Factory factory = new Factory("CtgView.java", Class.forName("com.ibm.ccd.content.common.CtgView"));
            ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEditable", "com.ibm.ccd.content.common.CtgView", "com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.element.interfaces.IEntry:", "node:entry:", "", "boolean"), 1081);
            ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEditable", "com.ibm.ccd.content.common.CtgView", "com.ibm.ccd.element.interfaces.INode:", "node:", "", "boolean"), 1099);
            ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isEditable", "com.ibm.ccd.content.common.CtgView", "com.ibm.ccd.content.common.ViewNodeHolder:", "node:", "", "boolean"), 1117);
            ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isEditable", "com.ibm.ccd.content.common.CtgView", "com.ibm.ccd.content.common.ViewNodeHolder:com.ibm.ccd.element.interfaces.IEntry:", "node:entry:", "", "boolean"), 1136);
            ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRequired", "com.ibm.ccd.content.common.CtgView", "int:", "iNodeId:", "", "boolean"), 1190);
            ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRequired", "com.ibm.ccd.content.common.CtgView", "int:com.ibm.ccd.element.interfaces.IEntry:", "iNodeId:entry:", "", "boolean"), 1209);
            ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRequired", "com.ibm.ccd.content.common.CtgView", "com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.element.interfaces.IEntry:", "node:entry:", "", "boolean"), 1228);
            ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRequired", "com.ibm.ccd.content.common.CtgView", "com.ibm.ccd.element.interfaces.INode:", "node:", "", "boolean"), 1246);
            ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isRequired", "com.ibm.ccd.content.common.CtgView", "com.ibm.ccd.content.common.ViewNodeHolder:", "node:", "", "boolean"), 1264);
            ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isRequired", "com.ibm.ccd.content.common.CtgView", "com.ibm.ccd.content.common.ViewNodeHolder:com.ibm.ccd.element.interfaces.IEntry:", "node:entry:", "", "boolean"), 1285);
            ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNodeInView", "com.ibm.ccd.content.common.CtgView", "int:", "iNodeId:", "", "boolean"), 1329);
            ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "areAnyChildNodesIncluded", "com.ibm.ccd.content.common.CtgView", "java.util.ArrayList:", "nodes:", "", "boolean"), 1351);
            ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSystemView", "com.ibm.ccd.content.common.CtgView", "", "", "", "boolean"), 1385);
            ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDefaultView", "com.ibm.ccd.content.common.CtgView", "", "", "com.ibm.ccd.common.error.AustinException:", "boolean"), 1400);
            ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHmHolderToValue", "com.ibm.ccd.content.common.CtgView", "", "", "", "java.util.HashMap"), 1430);
            ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAttributePermissions", "com.ibm.ccd.content.common.CtgView", "", "", "", "void"), 1479);
            ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setHmHolderToValue", "com.ibm.ccd.content.common.CtgView", "java.util.HashMap:", "hmHolderToValue:", "", "void"), 1494);
            ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHmAttrGroupHolder", "com.ibm.ccd.content.common.CtgView", "", "", "", "java.util.HashMap"), 1509);
        }
        catch (Throwable throwable)
        {
            // rethrow$ passes the original throwable out unwrapped. The throw keyword only
            // satisfies flow analysis, since the call itself never returns.
            throw rethrow$(throwable);
        }
    }

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown whatever its
		// type.
		throw (T) thrown;
	}
}
