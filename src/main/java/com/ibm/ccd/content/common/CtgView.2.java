package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Represents a view for a particular container.
 */
public class CtgView implements ICtgView {

    /*
     * The container that this view is for.
     */
    IContainer m_container;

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
    
    HashSet m_hsCatSpecs;

    /**
     * Caches mapping between Attribute group ids and Attribute holders for
     * this particular view.
     */
    private HashMap m_hmAttrGroupIdToHolder;

    /**
     * Caches attribute group ids for this particular view.
     */
    private int[] m_aAttrGroupIds;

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
    private Map m_hmLocalesSetForAttrGroupId;

   
    /**
     * The tabs ( Attribute grouping ) for this particular view.
     */
    ArrayList m_ctgTabs;
    
    /**
     * The list of tabs that are to be deleted.
     */
    ArrayList m_deleteTabs;

    /**
     * The workflow step.
     */
    private IWorkflowStep m_wflStep;
    
    /**
     * Restrict the local available for content editing when a workflow step is available.
     */
    private boolean m_bRestrictLocales;
    
    /**
     * The valid locales of the current user for the container of this view.
     */
    private Set m_validLocaleSet;
    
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
          m_deleteTabs = new ArrayList();
          m_wflStep = null;
          m_bRestrictLocales = true;
          m_validLocaleSet = null;
          


      m_container = null;
      m_iContainerId = null != wflStep ? wflStep.getId() : -1;    
      m_iViewId = iViewId;
      m_sViewName = sViewName;
      m_subView = subView;
      setHmHolderToValue(hmHolderToValue);
      m_wflStep = wflStep;
      m_bRestrictLocales = (null != wflStep);
      
      
      m_hmAttrGroupIdToHolder = attrGroupIdToHolder;
      buildAttrGroupIdList();
      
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
      m_iContainerId = null != wflStep ? wflStep.getId() : m_container.getId();
      m_bRestrictLocales = (null != wflStep);
      
      
      m_hmAttrGroupIdToHolder = attrGroupIdToHolder;
      buildAttrGroupIdList();
      
      if(container instanceof ICatalog ){
			  m_validLocaleSet = ctx.getSecurityContext().getValidLocalesForUserForCatalog(container.getId());
		  } else {
			  m_validLocaleSet = ctx.getSecurityContext().getValidLocalesForUserForCategoryTree(container.getId());
		  }
 
    }
    
}
