package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUser;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetail;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetailTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This object contains information about a View. This includes a list of tabs,
 * Workflow information, etc.
 * 
 * @see ICtgView
 */
public class CtgView implements ICtgView
{
	IContainer			m_container;
	int					m_iContainerId;
	String				m_sViewName;
	int					m_iViewId;
	CtgSubView			m_subView;
	private HashMap		m_hmAttrGroupIdToHolder;												// attrGroupId
																								// to
																								// attrGroupHolder
	private int[]		m_aAttrGroupIds;														// all
																								// attrGroupIds
																								// in
																								// this
																								// view
	private IWorkflowStep	m_wflStep;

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
			m_aAttrGroupIds = new int[0];
		}
		else
		{
			m_aAttrGroupIds = new int[m_hmAttrGroupIdToHolder.size()];
			if (m_hmAttrGroupIdToHolder.size() >= 1)
			{
				Set attrGroupIdSet = m_hmAttrGroupIdToHolder.keySet();
				int index = 0;
				for (Iterator i = attrGroupIdSet.iterator(); i.hasNext();)
				{
					String sAttrGroupId = (String) i.next();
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
		reorderTabs();
		// save/update the tabs
		for (int iLoop = 0; iLoop < getTabsCount(); iLoop++)
		{
			CtgTab ctgTab = (CtgTab) getTabs().get(iLoop);
			if (ctgTab.hasTabChanged() || forceSave)
			{
				ctgTab.toDB(2);
			}

		}
		// now delete the tabs
		for (int iLoop = 0; iLoop < getDeleteTabs().size(); iLoop++)
		{
			CtgTab ctgTab = (CtgTab) getDeleteTabs().get(iLoop);
			ctgTab.toDB(1);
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
			return false;
		}
		// if we are creating or updating our view then simply overwrite it.
		if (iAction == 0 || 3 == iAction || 2 == iAction)
		{
			AustinContext ctx = AustinContext.getCurrentContext();
			int iCmpId = ctx.getCompanyId();
			int iContainerId = ( toDBForWorkflowStepView ) ? m_iContainerId : m_container.getId();
			SessionBeanEnum iType = ( toDBForWorkflowStepView ) ? SessionBeanEnum.WORKFLOW_STEP_ENUM : SessionBeanEnum.getEnumFromDbName( m_container.getType() );

			// if we have an invalid viewId, we look the view up by its name:
			// an old one gets deleted and its id reused, otherwise a new id is taken
			if (Checks.isCtgViewIdValid(m_iViewId) == false)
			{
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
				GenSecCviCtgViewTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, m_iViewId);

				// clean- up the cache ..
				ctx.getCtgViewMgr().cleanCacheForView(iType,iContainerId,m_iViewId);
			}

			// we now have a valid viewId and we will re-insert the view.
			GenSecCviCtgView viewDb = new GenSecCviCtgView(iCmpId, iContainerId, (toDBForWorkflowStepView) ? SessionBeanEnum.WORKFLOW_STEP_ENUM.db : m_container.getTypeEnum().db, m_sViewName, m_iViewId);

			GenSecCviCtgViewTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), viewDb);

			/* insert the attribute group support */
			for (Iterator i = m_hmAttrGroupIdToHolder.entrySet().iterator(); i.hasNext();)
			{
				Map.Entry entry = (Map.Entry) i.next();
				AttrGroupHolder agHolder = (AttrGroupHolder) entry.getValue();
				char cViewable = agHolder.getViewable();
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
				if (stepDb == null)
				{
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_DATABASE_LOOKUP_FAILED_FOR, new Object[] { Integer.valueOf(iStepId) }));
				}
				stepDb.setViewId(m_iViewId);
				GenWflStdStepDefTable.updateViewId(ThreadResource.getResourceForCurrentThread().getDBContext(), stepDb);
			}

			return true;
		}
		else
		{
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



}
