/*
 * Caches and persists catalog views, which record which attribute groups a container or workflow
 * step shows, in what order, and whether each is viewable, separately per sub view. Lookups build
 * a pipe-separated string key from the container type's db name, container id, view id, sub view
 * type number and sub view id, plus a step id for step views. They check the view cache, and on a
 * miss they read view detail rows into AttrGroupHolder maps, wrap them in a CtgView and store it.
 * A second map caches each container's default view id, filled from the user's default row. Writes
 * such as setDefault and delById change the tables first and then evict the matching cache entries
 * by exact key or key prefix.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPane;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPaneTable;
import com.ibm.ccd.common.gendb.GenCtgTpaTabbedPaneAttr;
import com.ibm.ccd.common.gendb.GenCtgTpaTabbedPaneAttrTable;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroupTable;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUser;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetail;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetailTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.ICtgViewMgr;
import com.ibm.ccd.element.common.AttrGroupCache;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.common.CtgViewCacheLinkedHashMap;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.ISessionCacheMgr;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

//-----------------------------------------------------------------------------
// CTG View Manager
public class CtgViewMgr implements ICtgViewMgr, ISessionCacheMgr {

	/**
	 * The view cache is wrapped with Collections.synchronizedMap, so each single get, put or
	 * remove on it is synchronized. The default-id map is a plain HashMap.
	 */
	public CtgViewMgr() {
		m_hmDefaultCtgViews = new HashMap();
		m_hmCtgViews = Collections.synchronizedMap(new CtgViewCacheLinkedHashMap(this));
	}

	/**
	 * The key joins the user name, or "None Available" when the current context has none, with the
	 * identity hash code, because hashCode is not overridden here. Two manager instances for the
	 * same user therefore get different keys. For example, user admin with hash 4711 gives
	 * "CtgViewMgr: admin[4711]".
	 */
	public String getSessionCacheKey() {
		int hCode = hashCode();

		// Key built from the user name and the instance hash code
		String sUsername = StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().getUsername(), "None Available");
		return "CtgViewMgr: " + sUsername + "[" + hCode + "]";

	}

	/**
	 * This does nothing when either argument is null or when the view's container id differs from
	 * the given container's id. Only the ids are compared, not the container types.
	 */
	public void setDefault(IContainer container, ICtgView ctgView) throws AustinException {
		if (container != null && ctgView != null && ctgView.getContainer().getId() == container.getId()) {
			setDefault(container.getTypeEnum(), container.getId(), ctgView.getViewId());
		}
	}

	/**
	 * The user's existing default row for this company, container and type is deleted first, so
	 * this method leaves at most one row per user and container. Passing -1 or -2 only deletes it,
	 * which reverts the user to the system default. The cached default id is evicted afterwards,
	 * so the next getDefaultViewId call reads the table again.
	 */
	public void setDefault(SessionBeanEnum iContainerType, int iContainerId, int iViewId)
			throws AustinException {

		// DB Update user default
		GenSecCduDefaultViewUserTable.delByObjectUser(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), AustinContext.getCurrentContext().getCompanyId(), iContainerId, iContainerType.db, AustinContext.getCurrentContext()
				.getSecurityContext().getUserId());

		// -1 and -2 (system default) are not stored as user defaults
		if (iViewId != -1 && iViewId != -2) {
			// The new row holds the company, the current user, the container id, the container
			// type's db name and the chosen view id.
			GenSecCduDefaultViewUser defaultUserView = new GenSecCduDefaultViewUser(AustinContext.getCurrentContext().getCompanyId(), AustinContext
					.getCurrentContext().getSecurityContext().getUserId(), iContainerId, iContainerType.db, iViewId);
			GenSecCduDefaultViewUserTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), defaultUserView);

		}

		// Reset the cache
		cleanCacheForDefaultView(iContainerType, iContainerId);
		// Eviction has already happened above, so a later lookup sees the new default.
		return;

	}

	//---------------------------------------------------------------------------
	//
	public ICtgView getDefault(IContainer container, CtgSubView subView) throws AustinException {

		// A -2 id from getDefaultViewId makes getById build the system default view from the
		// container's core attribute groups.
		int iViewId = getDefaultViewId(container);
		return getById(container, iViewId, subView, true);
	}

	//---------------------------------------------------------------------------
	//
	private int getDefaultViewId(IContainer container) throws AustinException {
		// CTG_VIEW_ID_DEFAULT_VALUE serves as the starting value. A cached Integer replaces it,
		// and the database is queried only when the resulting id fails Checks.isCtgViewIdValid.
		int iViewId = Checks.CTG_VIEW_ID_DEFAULT_VALUE;

		String sKeyDefaultView = computeKeyForDefaultView(container.getTypeEnum(), container.getId());
		// Try to find ID of default view in our Hash
		Integer intViewId = (Integer) m_hmDefaultCtgViews.get(sKeyDefaultView);
		if (intViewId != null) {
			iViewId = intViewId.intValue();
		}

		if (!Checks.isCtgViewIdValid(iViewId)) {
			// A null result comes both from a missing user default row and from a row whose view
			// no longer exists, and both cases give -2. The resolved id, -2 included, is then
			// stored in the map, and whether a cached -2 is accepted on the next call depends on
			// Checks.isCtgViewIdValid.
			GenSecCviCtgView dbView = getDefaultDbView(container.getTypeEnum(), container.getId());
			if (dbView == null)
				iViewId = -2;
			else
				iViewId = dbView.getViewId();

			m_hmDefaultCtgViews.put(sKeyDefaultView, new Integer(iViewId));
		}

		return iViewId;
	}

	/**
	 * Two-step lookup: the current user's default row for the container, then the view row with
	 * that id in the current company. The result is null if either step finds nothing.
	 */
	public GenSecCviCtgView getDefaultDbView(SessionBeanEnum iContainerType, int iContainerId) throws AustinException {

		GenSecCviCtgView dbView = null;

		// DB query default
		GenSecCduDefaultViewUser defaultUserView = GenSecCduDefaultViewUserTable.getByObjectUser(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), AustinContext.getCurrentContext().getCompanyId(), iContainerId, iContainerType.db, AustinContext.getCurrentContext()
				.getSecurityContext().getUserId());
		if (defaultUserView != null) {
			dbView = GenSecCviCtgViewTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext()
					.getCompanyId(), defaultUserView.getViewId());
		}
		return dbView;
	}

	/**
	 * Same two-step lookup, but the company and user are passed in instead of read from the
	 * current context, and as a static method it needs no manager instance.
	 */
	public static GenSecCviCtgView getDefaultDbView(int iCmpId, int iContainerId, SessionBeanEnum iContainerType, int iUserId)
			throws AustinException {

		GenSecCviCtgView dbView = null;

		// DB query default
		GenSecCduDefaultViewUser defaultUserView = GenSecCduDefaultViewUserTable.getByObjectUser(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), iCmpId, iContainerId, iContainerType.db, iUserId);
		if (defaultUserView != null) {
			dbView = GenSecCviCtgViewTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, defaultUserView.getViewId());
		}
		return dbView;
	}

	/**
	 * Same lookup as the instance form above, with the parameters in the other order.
	 * getDefaultCtgViewName calls this form through the context's manager.
	 */
	public GenSecCviCtgView getDefaultDbView(int iContainerId, SessionBeanEnum iContainerType) throws AustinException {

		GenSecCviCtgView dbView = null;

		// DB query default
		GenSecCduDefaultViewUser defaultUserView = GenSecCduDefaultViewUserTable.getByObjectUser(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), AustinContext.getCurrentContext().getCompanyId(), iContainerId, iContainerType.db, AustinContext.getCurrentContext()
				.getSecurityContext().getUserId());
		if (defaultUserView != null) {
			dbView = GenSecCviCtgViewTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext()
					.getCompanyId(), defaultUserView.getViewId());
		}
		return dbView;
	}

	public ICtgView getById(IContainer container, int iViewId, CtgSubView subView, boolean filterWithCap) throws AustinException {
		// With a null name, the full getById reads the name from the view table on a cache miss.
		// With a null step, it uses the container key without a step id.
		return getById(container, iViewId, null, subView, null, filterWithCap);
	}

	public ICtgView getById(IContainer container, int iViewId, CtgSubView subView, IWorkflowStep wflStep, boolean filterWithCap)
			throws AustinException {
		// A non-null step selects the collaboration-area key format, which adds the step id, so
		// the same view id is cached separately for each step.
		return getById(container, iViewId, null, subView, wflStep, filterWithCap);
	}

	//---------------------------------------------------------------------------
	//
	public ICtgView getById(int iViewId, CtgSubView subView) throws AustinException {
		// The container is resolved from the view row's object type: catalogs and category trees
		// are loaded through the catalog manager. Workflow step views and any other type give
		// null, as does a missing view row.
		ICtgView ctgView = null;
		GenSecCviCtgView ginfo = GenSecCviCtgViewTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext
				.getCurrentContext().getCompanyId(), iViewId);
		if (ginfo != null) {
			boolean bGetById = false;
			// The stored object type is a db name and is mapped back to the enum for the three-way
			// choice below.
			SessionBeanEnum type = SessionBeanEnum.getEnumFromDbName(ginfo.getObjectType());
			int iContainerId = ginfo.getObjectId();
			IContainer container = null;
			if (type == SessionBeanEnum.CTG_ENUM) {
				container = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(iContainerId);
			} else if (type == SessionBeanEnum.CATTREE_ENUM) {
				container = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(iContainerId);
			} else if (type == SessionBeanEnum.WORKFLOW_STEP_ENUM) {
				bGetById = true;
			} else {
				return null;
			}

			// workflow step views have no container and are not resolved here
			if (!bGetById) {
				// The cached getById is called with filterWithCap true.
				ctgView = getById(container, iViewId, subView, true);
			}

		}

		return ctgView;
	}

	// ---------------------------------------------------------------------------
	public String getCollAreaWflStepViewName(ICollaborationArea ca, IWorkflowStep wflStep) throws AustinException {
		// With fetchIfAbsent false, only the name is computed and no view is ever created.
		return getCollAreaWflStepViewName(ca, wflStep, false);
	}

	// ---------------------------------------------------------------------------
	public String getCollAreaWflStepViewName(ICollaborationArea ca, IWorkflowStep wflStep, boolean fetchIfAbsent) throws AustinException {
		// A step view id below zero gives the literal "[System Default]". Otherwise the name is
		// step, workflow and collaboration area names joined by "__". For example, step Review in
		// workflow NewItem for area Prices gives "Review__NewItem__Prices". Null ca or step
		// returns null.
		String name = null;

		if (ca != null && wflStep != null) {
			int iViewNameId = wflStep.getViewId();
			if (iViewNameId < 0) {
				name = "[System Default]";
			} else {
				String caName = ca.getName();
				String wflName = wflStep.getWorkflow().getName();
				String stepName = wflStep.getName();
				name = stepName + "__" + wflName + "__" + caName;
				if (fetchIfAbsent) {
					IContainer container = ca.getContainer();
					AustinContext currentContext = AustinContext.getCurrentContext();
					// With fetchIfAbsent, the name is looked up among views of the area's
					// container by company, container id and container type. If it is missing,
					// ca.CollAreaViewFromWflStepView(wflStep) is called.
					if (GenSecCviCtgViewTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(),
							container.getId(), container.getTypeEnum().db, name) == null) {
						ca.CollAreaViewFromWflStepView(wflStep);
					}
				}
			}
		}
		return name;
	}

	// ---------------------------------------------------------------------------
	public String getCollAreaWflStepViewName(ICollaborationArea ca, String wflStepViewName) throws AustinException {
		String name = null;

		// This form appends "__" and the area name to an existing step view name. When that name
		// has the step__workflow form, the result equals the other overload's name, which the
		// debug check below compares. A null or empty name returns null.
		if (ca != null && wflStepViewName != null && wflStepViewName.length() != 0) {
			String caName = ca.getName();
			name = wflStepViewName + "__" + caName;
		}
		return name;
	}

	// ---------------------------------------------------------------------------
	public void CollAreaViewFromWflStepView(ICollaborationArea ca, IWorkflowStep wflStep, int iViewId) throws AustinException {
		// Copies step view iViewId into a view owned by the area's container, named from the step
		// view's name. For each sub view type and each of the source's sub view ids, the source
		// detail rows become attribute holders in a new CtgView that is inserted, and then the
		// source's tab panes and their attributes are copied under the new view id. Every
		// exception, AustinException included, is rethrown wrapped in a new AustinException.
		IContainer container = ca.getContainer();
		ICtgView ctgView = null;
		// The first insert is made with -1. After each toDB the id is read back from the view, so
		// every later sub view is built with the id the previous insert produced.
		int iNewViewId = -1;
		try {
			// get the step view name to create the collab area view name
			// first get the step view
			GenSecCviCtgView aView = GenSecCviCtgViewTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext
					.getCurrentContext().getCompanyId(), iViewId);
			// If the source view row is missing, nothing is copied and no error is raised.
			if (aView != null) {
				String wflStepViewName = aView.getViewName();
				// Debug output only: it evaluates both name derivations, four calls in all, and
				// logs whether they agree.
				if (CtgViewMgr.logger.isDebugEnabled()) {
					CtgViewMgr.logger.debug("Collab Area workflow step view name integrity check, "
							+ getCollAreaWflStepViewName(ca, wflStepViewName) + "==" + getCollAreaWflStepViewName(ca, wflStep) + " is "
							+ (getCollAreaWflStepViewName(ca, wflStep).equals(getCollAreaWflStepViewName(ca, wflStepViewName))));

				}
				String caViewName = getCollAreaWflStepViewName(ca, wflStepViewName);
				GenSecCviCtgView caView = GenSecCviCtgViewTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext
						.getCurrentContext().getCompanyId(), container.getId(), container.getTypeEnum().db, caViewName);
				// If a view with the target name already exists, its detail rows and tab pane
				// attribute rows are removed before the copy. The view row itself is kept.
				if (caView != null)
					delSubViewsByViewId(caView.getViewId());

				// get sub views
				for (int i = 0; i < CatalogViewEnum.dbNames.length; i++) {
					String subViewName = CatalogViewEnum.dbNames[i];
					CatalogViewEnum subViewType = CatalogViewEnum.getEnumFromDbName(subViewName);
					int[] subViewIds = getSubViewsByViewId(iViewId, subViewType);
					for (int j = 0; j < subViewIds.length; j++) {
						int subViewId = subViewIds[j];
						// A fresh map per sub view, keyed by the attribute group id as a string. A
						// duplicate group id among the rows keeps only the last holder.
						HashMap hmAttrGroupHolder = new HashMap();

						GenSecCvdCtgViewDetail[] aPrvs = GenSecCvdCtgViewDetailTable.getByViewIdSubView(ThreadResource.getResourceForCurrentThread()
								.getDBContext(), AustinContext.getCurrentContext().getCompanyId(), iViewId, subViewType.db, subViewId);

						if ((aPrvs != null) && (aPrvs.length != 0)) {
							for (int k = 0; k < aPrvs.length; k++) {
								GenSecCvdCtgViewDetail cvd = aPrvs[k];

								AttrGroupHolder attrGroupHolder = new AttrGroupHolder(cvd.getAttrGroupId(), cvd.getViewable(), cvd.getOrder());
								hmAttrGroupHolder.put(attrGroupHolder.getAttrGroupId() + "", attrGroupHolder);
							}
						}

						ctgView = new CtgView(iNewViewId, caViewName, container, new CtgSubView(CatalogViewEnum.getEnumFromDbName(subViewName), subViewId),
								null, hmAttrGroupHolder, wflStep);
						ctgView.toDB(DatabaseActionEnum.INSERT, false);
						iNewViewId = ctgView.getViewId();
						// get tpa records
						// first delete to get rebuilt
						GenCtgEtpEntryTabbedPaneTable.delByViewId(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext
								.getCurrentContext().getCompanyId(), iNewViewId);
						// This runs inside the sub view loop. Tab panes already stored under the
						// new view id are deleted first, then every tab of the source view is
						// copied again, so the final set reflects a single copy.
						GenCtgEtpEntryTabbedPane[] tabs = GenCtgEtpEntryTabbedPaneTable.getByViewId(ThreadResource.getResourceForCurrentThread()
								.getDBContext(), AustinContext.getCurrentContext().getCompanyId(), iViewId);
						if (tabs != null) {
							for (int k = 0; k < tabs.length; k++) {
								GenCtgEtpEntryTabbedPane tab = tabs[k];
								// insert a copy of the tab into the new view
								AustinContext.getCurrentContext();
								// Each copied tab gets a fresh sequence id. It keeps the source
								// tab's sub view id, name, order and attribute order but takes the
								// area container's type and id.
								int tabId = GenCtgEtpEntryTabbedPaneTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
								GenCtgEtpEntryTabbedPane newEntry = new GenCtgEtpEntryTabbedPane(AustinContext.getCurrentContext().getCompanyId(), iNewViewId,
										tab.getCtgSubViewId(), tabId, tab.getTabName(), tab.getTabOrder(), container.getContainerType().db, container
												.getId(), tab.getTabAttrOrder());
								GenCtgEtpEntryTabbedPaneTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), newEntry);
								// now handle the attributes
								// get these from the tpa table

								int originalTabId = tab.getTabId();
								// The source tab's attribute rows are read by the original tab id
								// and re-inserted under the new tab id.
								GenCtgTpaTabbedPaneAttr[] tabPaneAttrs = GenCtgTpaTabbedPaneAttrTable.getByTabId(ThreadResource
										.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), originalTabId);
								if (tabPaneAttrs != null) {
									for (int m = 0; m < tabPaneAttrs.length; m++) {
										GenCtgTpaTabbedPaneAttr tabPaneAttr = tabPaneAttrs[m];
										// delete table just in case
										AustinContext.getCurrentContext();
										// Deleting any existing row for this tab and attribute
										// group first keeps the copy from adding a second row for
										// the same pair.
										GenCtgTpaTabbedPaneAttrTable.delByTabIdAttrGroupId(ThreadResource.getResourceForCurrentThread().getDBContext(),
												AustinContext.getCurrentContext().getCompanyId(), tabId, tabPaneAttr.getAttrGroupId());
										GenCtgTpaTabbedPaneAttr newTabPaneAttr = new GenCtgTpaTabbedPaneAttr(AustinContext.getCurrentContext()
												.getCompanyId(), tabId, tabPaneAttr.getAttrGroupId(), tabPaneAttr.getOrder());
										GenCtgTpaTabbedPaneAttrTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), newTabPaneAttr);
									}
								}

							}
						}

					}
				}
			}
		} catch (Exception e) {
			// The whole copy shares one try block, so a failure partway leaves the rows already
			// written in place.
			throw new AustinException(e);
		}
	}

	// ---------------------------------------------------------------------------
	public int[] getSubViewsByViewId(int iViewId, CatalogViewEnum subViewType) throws AustinException {
		// Negative ids, such as the system default -2, have no stored detail rows, so an empty
		// array is returned without a query. Otherwise the distinct sub view ids for this company,
		// view and sub view type are returned in ascending order.
		int[] subViewIds;
		if (iViewId < 0) {
			subViewIds = new int[0];
		} else {
			String sQuery = "\n SELECT distinct cvd_sub_view_id" + "\n FROM tsec_cvd_ctg_view_detail, twfl_std_step_def" + "\n WHERE cvd_company_id = "
					+ AustinContext.getCurrentContext().getCompanyId() + "\n" + " AND cvd_view_id = " + iViewId + "\n" + " AND cvd_sub_view_type = '"
					+ subViewType.db + "'" + "\n" + " ORDER BY cvd_sub_view_id";

			IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sQuery);
			// Int1DProcessor maps the single selected column to an int array.
			int[] aViewIds = (int[]) query.execute(Int1DProcessor.inst());
			subViewIds = aViewIds;
		}

		return subViewIds;

	}

	// ---------------------------------------------------------------------------
	public ICtgView getWorkflowStepViewById(int iViewId, String sViewName, CtgSubView subView, IWorkflowStep wflStep, boolean filterWithCap)
			throws AustinException {
		// Delegates with putInCache true, so a view built from the database is stored in this
		// manager's cache.
		return getWorkflowStepViewById(iViewId, sViewName, subView, wflStep, filterWithCap, true);
	}

	// ---------------------------------------------------------------------------
	public void delWorkflowStepViewById(int iViewId, CtgSubView subView, IWorkflowStep wflStep) throws AustinException {
		// Removes a step view from two places: this manager's cache under the workflow-step key,
		// and the step's own views map. The database is not touched.
		ICtgView cachedView = null;

		// The key places the workflow id where container keys hold the container id, followed by
		// view id, sub view type number, sub view id and step id.
		String sKeyView = computeKeyForWflStepView(wflStep.getWorkflow().getId(), iViewId, subView.getType().num, subView.getId(), wflStep.getId());
		// Try to find workflow step view in our map
		cachedView = (ICtgView) m_hmCtgViews.get(sKeyView);
		if (cachedView != null) {
			m_hmCtgViews.remove(sKeyView);
			// The cast to CtgView, used for toFullString, assumes every cached value is a CtgView.
			logger.debug("DELETING +++View:[" + iViewId + "] with key [" + sKeyView + "] from the cache, view="
					+ ((CtgView) cachedView).toFullString());
		} else {
			logger.debug("DELETING  +++View:[" + iViewId + "] with key [" + sKeyView + "], NOT FOUND in the cache");
		}
		HashMap hmCurStepViews = wflStep.getViews();
		if (hmCurStepViews != null) {
			// The step map key is the sub view type's db name, with ":" and the sub view id
			// appended when that id is not zero. For example, sub view id 3 gives "<type db>:3",
			// and id 0 gives the bare db name.
			String key = (subView.getType()).db;
			if (subView.getId() != 0)
				key += ":" + subView.getId();
			Object oView = hmCurStepViews.get(key);
			if (oView != null) {
				hmCurStepViews.remove(key);
				logger.debug("DELETING +++View:[" + iViewId + "] with key [" + key + "] from the current step");
			} else {
				logger.debug("DELETING +++View:[" + iViewId + "] with key [" + key + "] NOT FOUND in the current step");
			}
		}

	}

	// ---------------------------------------------------------------------------
	//
	public ICtgView getWorkflowStepViewById(int iViewId, String sViewName, CtgSubView subView, IWorkflowStep wflStep, boolean filterWithCap,
			boolean putInCache) throws AustinException {
		// Lookup order: this manager's cache first, then the step's own views map, then the
		// database.
		ICtgView ctgView = null;
		// Get view from cache if found
		String sKeyView = computeKeyForWflStepView(wflStep.getWorkflow().getId(), iViewId, subView.getType().num, subView.getId(), wflStep.getId());
		// Try to find workflow step view in our map
		ctgView = (ICtgView) m_hmCtgViews.get(sKeyView);
		if (ctgView != null) {
			logger.debug("+++View:[" + iViewId + "] with key [" + sKeyView + "] found in the cache, view=" + ((CtgView) ctgView).toFullString());
		} else {
			HashMap hmCurStepViews = wflStep.getViews();
			if (hmCurStepViews != null) {
				String key = (subView.getType()).db;
				if (subView.getId() != 0)
					key += ":" + subView.getId();
				Object oView = hmCurStepViews.get(key);
				if (oView != null) {
					// A view found on the step is returned as is and is not added to this
					// manager's cache.
					return (ICtgView) oView;
				}
			}

			HashMap hmAttrGroupHolder = new HashMap();

			// When no name is given, it is read from the view table. A missing view returns null
			// and caches nothing.
			if (sViewName == null) {
				// get a relevant name
				GenSecCviCtgView aView = GenSecCviCtgViewTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext
						.getCurrentContext().getCompanyId(), iViewId);

				if (aView != null)

					sViewName = aView.getViewName();
				else {
					return null;
				}
			}
			// Should be workflow step view attrGroups
			GenSecCvdCtgViewDetail[] aPrvs = GenSecCvdCtgViewDetailTable.getByViewIdSubView(ThreadResource.getResourceForCurrentThread()
					.getDBContext(), AustinContext.getCurrentContext().getCompanyId(), iViewId, subView.getType().db, subView.getId());

			if ((aPrvs != null) && (aPrvs.length != 0)) {
				for (int i = 0; i < aPrvs.length; i++) {
					GenSecCvdCtgViewDetail cvd = aPrvs[i];
					AttrGroupHolder attrGroupHolder = new AttrGroupHolder(cvd.getAttrGroupId(), cvd.getViewable(), cvd.getOrder());
					hmAttrGroupHolder.put(attrGroupHolder.getAttrGroupId() + "", attrGroupHolder);

				}
			}

			// This constructor takes no container, unlike the one used by getById.
			ctgView = new CtgView(iViewId, sViewName, subView, null, hmAttrGroupHolder, wflStep, true);
			// With putInCache false, the view is built from the database on every call until some
			// caller caches it.
			if (putInCache) {
				m_hmCtgViews.put(sKeyView, ctgView);
				logger.debug("---Putting View:[" + iViewId + "] with key [" + sKeyView + "] in cache, view=" + ((CtgView) ctgView).toFullString());
			} else {
				logger.debug("---putInCache=FALSE, NOT Putting View:[" + iViewId + "] with key [" + sKeyView + "] in cache, view="
						+ ((CtgView) ctgView).toFullString());

			}
		}

		return ctgView;
	}

	//---------------------------------------------------------------------------
	//
	public ICtgView getById(IContainer container, int iViewId, String sViewName, CtgSubView subView, IWorkflowStep wflStep, boolean filterWithCap)
			throws AustinException {
		// On a cache miss, the attribute groups come from one of three sources: the container's
		// core groups for the system default, a single search template group for the rich search
		// sub views, or the stored detail rows otherwise. The built view is cached under the key,
		// so later calls with the same arguments return it until one of the cleaning methods
		// removes it.
		ICtgView ctgView = null;

		// Negative ids stand for the system default view
		if (iViewId < 0) {
			// Every negative id collapses to -2, so -1 and -2 share one cache entry. The name
			// becomes the localized system default message.
			iViewId = -2;
			sViewName = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SYSTEM_DEFAULT);
		}

		// Get view from cache if found
		String sKeyView = "";
		// With a step, the key gains the step id as a sixth part. Either way it begins with the
		// container type and id, so prefix eviction by container or view covers both forms.
		if (wflStep != null)
			sKeyView = computeKeyForCollAreaStepView(container.getTypeEnum(), container.getId(), iViewId, subView.getType().num, subView.getId(), wflStep
					.getId());
		else
			sKeyView = computeKeyForView(container.getTypeEnum(), container.getId(), iViewId, subView.getType().num, subView.getId());
		// Try to find view in our map

		ctgView = (ICtgView) m_hmCtgViews.get(sKeyView);

		if (ctgView == null) {

			// Get attr group for the view, classic system part
			HashMap hmAttrGroupHolder = new HashMap();

			// The system default view shows the container's default core group and its
			// user-defined core group. A group equal to ATTR_GROUP_ID_DEFAULT_VALUE is skipped.
			if (iViewId == -2) {
				int attrGroupId = Checks.ATTR_GROUP_ID_DEFAULT_VALUE;
				int order = 0;
				// default attr group id
				attrGroupId = container.getDefaultCoreAttributeGroupId();
				if (attrGroupId != Checks.ATTR_GROUP_ID_DEFAULT_VALUE) {

					// Groups are marked 'E' and ordered by a shared counter. With both groups
					// present, the default core group gets order 0 and the user-defined one order
					// 1. If the default core group is missing, the user-defined group gets order
					// 0.
					AttrGroupHolder attrGroupHolder = new AttrGroupHolder(attrGroupId, 'E', order++);
					hmAttrGroupHolder.put(attrGroupId + "", attrGroupHolder);
				}

				attrGroupId = container.getUserDefinedCoreAttributeGroupId();
				if (attrGroupId != Checks.ATTR_GROUP_ID_DEFAULT_VALUE) {
					AttrGroupHolder attrGroupHolder = new AttrGroupHolder(attrGroupId, 'E', order++);
					hmAttrGroupHolder.put(attrGroupId + "", attrGroupHolder);
				}
			}

			else {

				// System Rich search def case
				if (subView.getType() == CatalogViewEnum.ITEM_RICH_SEARCH_ENUM || subView.getType() == CatalogViewEnum.HIERARCHY_RICH_SEARCH_ENUM) {
					// For rich search sub views, the view id is a search template id rather than a
					// catalog view id. The name is read from the template, which is fetched by id
					// alone, without a company id.
					GenRssRsaSearchAttrGroup dbSearchTemplate = null;

					if (sViewName == null) {

						dbSearchTemplate = GenRssRsaSearchAttrGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), iViewId);
						sViewName = dbSearchTemplate.getName();
					}
					// The template id doubles as the attribute group id of the single 'E' holder
					// with order 0. cleanCacheForAttrGroup relies on this to match such views by
					// view id.
					AttrGroupHolder attrGroupHolder = new AttrGroupHolder(iViewId, 'E', 0);

					hmAttrGroupHolder.put(attrGroupHolder.getAttrGroupId() + "", attrGroupHolder);

				} else {
					// A view id with no matching row returns null, and nothing is cached for the
					// key.
					if (sViewName == null) {
						// get a relevant name
						GenSecCviCtgView aView = GenSecCviCtgViewTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
								AustinContext.getCurrentContext().getCompanyId(), iViewId);

						if (aView != null)

							sViewName = aView.getViewName();
						else {
							return null;
						}
					}

					// Generate an attribute holder for each attribute group found
					GenSecCvdCtgViewDetail[] aPrvs = GenSecCvdCtgViewDetailTable.getByViewIdSubView(ThreadResource.getResourceForCurrentThread()
							.getDBContext(), AustinContext.getCurrentContext().getCompanyId(), iViewId, subView.getType().db, subView.getId());

					if ((aPrvs != null) && (aPrvs.length != 0)) {
						for (int i = 0; i < aPrvs.length; i++) {
							GenSecCvdCtgViewDetail cvd = aPrvs[i];
							AttrGroupHolder attrGroupHolder = new AttrGroupHolder(cvd.getAttrGroupId(), cvd.getViewable(), cvd.getOrder());
							hmAttrGroupHolder.put(attrGroupHolder.getAttrGroupId() + "", attrGroupHolder);

						}
					}
				}
			}
			// The container-aware constructor is used here. The step is passed through, even when
			// null.
			ctgView = new CtgView(iViewId, sViewName, container, subView, null, hmAttrGroupHolder, wflStep);
			// put the view in the cache
			m_hmCtgViews.put(sKeyView, ctgView);
			logger.debug("---Putting View:[" + iViewId + "] with key [" + sKeyView + "] in cache");
		} else {
			logger.debug("+++View:[" + iViewId + "] with key [" + sKeyView + "] found in the cache");
		}

		return ctgView;
	}

	//---------------------------------------------------------------------------
	// 
	public ICtgView getByName(IContainer container, String sViewName, CatalogViewEnum subViewType) throws AustinException {
		// A bare sub view type means sub view id 0.
		return getByName(container, sViewName, new CtgSubView(subViewType, 0));
	}

	//---------------------------------------------------------------------------
	// 
	public ICtgView getByName(IContainer container, String sViewName, CtgSubView subView) throws AustinException {
		// Without a step, the plain container key format is used.
		return getByName(container, sViewName, subView, null);
	}

	public ICtgView getByName(IContainer container, String sViewName, CatalogViewEnum subViewType, IWorkflowStep wfl) throws AustinException {
		return getByName(container, sViewName, new CtgSubView(subViewType, 0), wfl);
	}

	public ICtgView getByName(IContainer container, String sViewName, CtgSubView subView, IWorkflowStep wfl) throws AustinException {
		// When no lookup replaces it, -2 is used, and "[System Default]" always maps to that id.
		// The name is handed on to getById, so the table is not read a second time for it.
		int iViewId = -2;

		if ("[System Default]".equals(sViewName))
			return getById(container, iViewId, sViewName, subView, wfl, true);
		// Item and hierarchy rich search names are looked up among search templates. Every other
		// sub view type is looked up among catalog views.
		if (subView.getType() == CatalogViewEnum.ITEM_RICH_SEARCH_ENUM || subView.getType() == CatalogViewEnum.HIERARCHY_RICH_SEARCH_ENUM) {
			GenRssRsaSearchAttrGroup dbSearchTemplate = GenRssRsaSearchAttrGroupTable.getByName(ThreadResource.getResourceForCurrentThread()
					.getDBContext(), AustinContext.getCurrentContext().getCompanyId(), sViewName);
			if (dbSearchTemplate == null)
				return null;
			iViewId = dbSearchTemplate.getId();
			return getById(container, iViewId, sViewName, subView, wfl, true);

		} else {
			// The view is looked up under the container id. When a step is given and the container
			// is not a collaboration area, the workflow step type's db name is used as the object
			// type instead of the container's own type. A missing view returns null.
			GenSecCviCtgView dbView = GenSecCviCtgViewTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext
					.getCurrentContext().getCompanyId(), container.getId(),
					wfl != null && (!container.isCollaborationArea()) ? SessionBeanEnum.WORKFLOW_STEP_ENUM.db : container.getTypeEnum().db, sViewName);

			if (dbView == null)
				return null;
			iViewId = dbView.getViewId();
			return getById(container, iViewId, sViewName, subView, wfl, true);
		}

	}

	//---------------------------------------------------------------------------
	//
	public boolean isDefaultView(IContainer container, int iViewId) throws AustinException {
		boolean bDefault = false;
		// getDefaultViewId can return -2, so -2 counts as the default when the user has no stored
		// default row. -1 is compared as it is and does not match -2.
		int iDefViewId = getDefaultViewId(container);
		if (iDefViewId == iViewId) {
			bDefault = true;
		}

		return bDefault;
	}

	//---------------------------------------------------------------------------
	//
	public void delById(int iViewId) throws AustinException {
		// The view row is read before it is deleted, because its object type and id are needed
		// afterwards to evict the cache. The view row, the users' default rows, the detail rows
		// and the tab pane attributes are then deleted in that order.
		int iCmpId = AustinContext.getCurrentContext().getCompanyId();
		// first, delete info on db

		// Get the view to know its container
		GenSecCviCtgView dbView = GenSecCviCtgViewTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iViewId);
		// Delete view id
		GenSecCviCtgViewTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iViewId);
		// Delete default view user
		GenSecCduDefaultViewUserTable.delByViewId(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iViewId);
		// Delete sub views
		delSubViewsByViewId(iViewId);

		// Reset the cache
		if (dbView != null) {
			// The prefix "type|container|view|" evicts every sub view of this view, including the
			// step-specific entries. Nothing is evicted when the view row did not exist.
			SessionBeanEnum type = SessionBeanEnum.getEnumFromDbName(dbView.getObjectType());
			int iContainerId = dbView.getObjectId();
			cleanCacheForView(type, iContainerId, iViewId);
		}

		return;
	}

	//---------------------------------------------------------------------------
	//
	private void delSubViewsByViewId(int iViewId) throws AustinException {
		// Detail rows are deleted first, then the attribute rows of each tab pane of the view. The
		// tab pane rows themselves are not deleted here.
		int iCmpId = AustinContext.getCurrentContext().getCompanyId();
		// delete from details first
		GenSecCvdCtgViewDetailTable.delByViewId(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iViewId);
		// delete the tab pane attributes of the view's panes
		GenCtgEtpEntryTabbedPane[] panes = GenCtgEtpEntryTabbedPaneTable.getByViewId(ThreadResource.getResourceForCurrentThread().getDBContext(),
				iCmpId, iViewId);
		if (panes != null) {
			for (int i = 0; i < panes.length; i++) {
				GenCtgTpaTabbedPaneAttrTable.delByTabId(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, panes[i].getTabId());
			}
		}
	}

	//---------------------------------------------------------------------------
	//
	public void cleanCache() {
		// clean up the cache
		m_hmCtgViews.clear();
		// Clears both the view cache and the default view id cache.
		m_hmDefaultCtgViews.clear();
	}

	public void cleanCacheForDefaultView(SessionBeanEnum containerType, int containerId) {
		// Only the default id entry for this container is dropped. Cached views stay.
		String sKeyDefaultView = computeKeyForDefaultView(containerType, containerId);
		m_hmDefaultCtgViews.remove(sKeyDefaultView);
	}

	public void cleanCacheForCtg(SessionBeanEnum containerType, int containerId) {
		// The trailing "|" in the prefix keeps container 12 from also matching container 123.
		String sPartialKey = computePartialKeyForCtg(containerType, containerId);
		cleanCacheForPartialKey(sPartialKey);
	}

	public void cleanCacheForView(SessionBeanEnum containerType, int containerId, int iViewId) {
		// Prefix of type, container and view, for example "<db>|5|12|", so all sub views and step
		// variants of view 12 go.
		String sPartialKey = computePartialKeyForView(containerType, containerId, iViewId);
		cleanCacheForPartialKey(sPartialKey);
	}

	public void cleanCacheForSubView(SessionBeanEnum containerType, int containerId, int iViewId, int iSubViewType) {
		// The full key for sub view id 0 is used as a prefix. It therefore also removes the
		// step-specific entries for that sub view, which add "|stepId" after it.
		String sCompleteKey = computeKeyForView(containerType, containerId, iViewId, iSubViewType, 0);
		cleanCacheForPartialKey(sCompleteKey);
	}

	public void cleanCacheForWflView(int iWflId, int iViewId) {
		// Removes every cached step view of this view within the workflow, across sub views and
		// steps.
		String sPartialKey = computePartialKeyForWflView(iWflId, iViewId);
		cleanCacheForPartialKey(sPartialKey);
	}

	/**
	 * Removing through the key set iterator removes the entry from the backing map. Every key is
	 * checked, so the cost grows with the cache size.
	 */
	private void cleanCacheForPartialKey(String sPartialKey) {
		// Clear the views in the cache
		Iterator keyIterator = m_hmCtgViews.keySet().iterator();
		while (keyIterator.hasNext()) {
			String sKey = (String) keyIterator.next();
			if (sKey.startsWith(sPartialKey)) {
				keyIterator.remove();
			}
		}
	}

	/**
	 * Evicts every system view, since it is built from the container's core groups, which may
	 * belong to the spec. It then evicts cached views of any container whose detail rows use an
	 * attribute group of the spec's current version, meaning next version id MAX_VERSION.
	 * Exceptions are caught and discarded, so nothing reaches the caller.
	 */
	public void cleanCacheForSpec(ISpec spec) {
		// first clean the system views
		try {
			Iterator keyIterator = m_hmCtgViews.entrySet().iterator();
			while (keyIterator.hasNext()) {
				Map.Entry entry = (Map.Entry) keyIterator.next();
				ICtgView view = (ICtgView) entry.getValue();
				if (view.isSystemView()) {
					keyIterator.remove();
				}
			}
			// now clean the non_system vies whose one of the attributes is in this spec
			ArrayList alIdsInSpec = spec.getOrderedAttributeList();
			if (alIdsInSpec != null && alIdsInSpec.size() != 0) {
				String sQuery = "\n SELECT distinct cvd_view_id" + "\n FROM tsec_cvd_ctg_view_detail" + "\n WHERE cvd_company_id = "
						+ AustinContext.getCurrentContext().getCompanyId() + "\n" + " AND cvd_attr_group_id in ( " + "\n"
						+ "                           SELECT distinct agn_attr_group_id " + "\n" + "                             FROM tctg_agn_attr_group_node "
						+ "\n" + "                            WHERE agn_spec_id = " + spec.getId() + "\n"
						+ "                              AND agn_next_version_id = " + Const.MAX_VERSION + "\n"
						+ "                              AND agn_company_id = " + AustinContext.getCurrentContext().getCompanyId() + "\n"
						+ "                          ) ORDER BY cvd_view_id";
				IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sQuery);
				int[] aViewIds = (int[]) query.execute(Int1DProcessor.inst());
				// also clean these views from the cache
				if (aViewIds != null && aViewIds.length != 0) {
					keyIterator = m_hmCtgViews.entrySet().iterator();
					while (keyIterator.hasNext()) {
						Map.Entry entry = (Map.Entry) keyIterator.next();
						ICtgView view = (ICtgView) entry.getValue();
						// Stops after the first match, because the iterator's remove may be called
						// only once per entry.
						for (int i = 0; i < aViewIds.length; i++) {
							if (aViewIds[i] == view.getViewId()) {
								keyIterator.remove();
								break;
							}
						}

					}
				}
			}
		} catch (Exception se) {
		}
	}

	/**
	 * Drops the group from the shared AttrGroupCache, then evicts every system view, every cached
	 * view whose detail rows use the group, and every rich search view whose view id equals the
	 * group id. Finally it updates dependent workflow object version ids. Failures are rethrown
	 * wrapped in AustinException.
	 */
	public void cleanCacheForAttrGroup(int attrGroupId) {
		// first clean the system views
		try {
			// clean accordingly
			AttrGroupCache.getInstance().removeAttrGroup(attrGroupId);

			Iterator keyIterator = m_hmCtgViews.entrySet().iterator();

			while (keyIterator.hasNext()) {
				Map.Entry entry = (Map.Entry) keyIterator.next();
				ICtgView view = (ICtgView) entry.getValue();

				if (view.isSystemView()) {
					keyIterator.remove();
					continue;
				}
			}
			String sQuery = "\n SELECT distinct cvd_view_id" + "\n FROM tsec_cvd_ctg_view_detail" + "\n WHERE cvd_company_id = "
					+ AustinContext.getCurrentContext().getCompanyId() + "\n" + " AND cvd_attr_group_id = " + attrGroupId;

			IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sQuery);
			int[] aViewIds = (int[]) query.execute(Int1DProcessor.inst());

			// An empty result is turned into null, so the loop below skips the id scan and only
			// applies the rich search check.
			if (aViewIds != null && aViewIds.length != 0) {
			} else {
				aViewIds = null;
			}

			keyIterator = m_hmCtgViews.entrySet().iterator();
			while (keyIterator.hasNext()) {
				Map.Entry entry = (Map.Entry) keyIterator.next();
				ICtgView view = (ICtgView) entry.getValue();
				if (aViewIds != null) {

					for (int i = 0; i < aViewIds.length; i++) {
						if (aViewIds[i] == view.getViewId()) {
							keyIterator.remove();
							break;
						}
					}
				}

				// views keyed by this attr group id with sub view type 6
				if (view.getViewId() == attrGroupId && view.getSubView().getType().num == CatalogViewEnum.ITEM_RICH_SEARCH) {
					keyIterator.remove();

				}

			}

			// Change the version of all workflow rules
			Workflow.updateDependentWorkflowObjectVersionIds(attrGroupId);
		} catch (Exception se) {
			throw new AustinException(se);
		}
	}

	/**
	 * Default id key, for example "<db>|5" for container 5.
	 */
	private String computeKeyForDefaultView(SessionBeanEnum containerType, int containerId) {
		// concatenate
		return containerType.db + "|" + containerId;
	}

	/**
	 * Full view key, for example computeKeyForView(type, 5, 12, 1, 0) gives "<db>|5|12|1|0".
	 */
	private String computeKeyForView(SessionBeanEnum containerType, int containerId, int iViewId, int iSubViewType, int iSubViewId) {
		// concatenate
		return containerType.db + "|" + containerId + "|" + iViewId + "|" + iSubViewType + "|" + iSubViewId;
	}

	/**
	 * Same as the view key with the step id appended, for example "<db>|5|12|1|0|77".
	 */
	private String computeKeyForCollAreaStepView(SessionBeanEnum containerType, int containerId, int iViewId, int iSubViewType, int iSubViewId,
			int wflStepId) {
		// concatenate
		return containerType.db + "|" + containerId + "|" + iViewId + "|" + iSubViewType + "|" + iSubViewId + "|" + wflStepId;
	}

	/**
	 * Uses the workflow step type's db name and the workflow id in the first two slots, so
	 * cleanCacheForWflView can evict these entries by prefix.
	 */
	private String computeKeyForWflStepView(int wflId, int iViewId, int iSubViewType, int iSubViewId, int wflStepId) {
		// concatenate
		return SessionBeanEnum.WORKFLOW_STEP_ENUM.db + "|" + wflId + "|" + iViewId + "|" + iSubViewType + "|" + iSubViewId + "|" + wflStepId;
	}

	/**
	 * The trailing "|" keeps view 12 from matching view 123.
	 */
	private String computePartialKeyForView(SessionBeanEnum containerType, int containerId, int iViewId) {
		// concatenate
		return containerType.db + "|" + containerId + "|" + iViewId + "|";
	}

	/**
	 * The trailing "|" keeps one container id from matching a longer id with the same leading
	 * digits.
	 */
	private String computePartialKeyForCtg(SessionBeanEnum containerType, int containerId) {
		// concatenate
		return containerType.db + "|" + containerId + "|";
	}

	/**
	 * Prefix matching keys built by computeKeyForWflStepView for one workflow and view.
	 */
	private String computePartialKeyForWflView(int wflId, int iViewId) {
		// concatenate
		return SessionBeanEnum.WORKFLOW_STEP_ENUM.db + "|" + wflId + "|" + iViewId + "|";
	}

	// ---------------------------------------------------------------------------
	public ICtgAccessPrv getCAPByCtgRole(IContainer ctg, int iRoleId) throws AustinException {
		// Delegates to CtgAccessPrv. No caching is done here.
		return CtgAccessPrv.getByCtgRole(ctg, iRoleId);
	}

	// ---------------------------------------------------------------------------
	public ICtgAccessPrv getCAPByCtgUser(IContainer ctg) throws AustinException {
		// Same delegation, for the current user rather than a given role.
		return CtgAccessPrv.getByCtgUser(ctg);
	}

	// ---------------------------------------------------------------------------
	public String getDefaultCtgViewName(IContainer container) throws AustinException {
		// Reads through the context's manager rather than this instance, and falls back to
		// "[System Default]" when the user has no stored default.
		GenSecCviCtgView dbView = AustinContext.getCurrentContext().getCtgViewMgr().getDefaultDbView(container.getId(), container.getTypeEnum());
		return dbView == null ? "[System Default]" : dbView.getViewName();
	}

	//---------------------------------------------------------------------------
	// 
	// Members
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	/**
	 * Shared by all instances. The debug calls above build their messages only when debug is
	 * enabled for the step view integrity check.
	 */
	private static final Logger logger = Logger.getLogger(CtgViewMgr.class.getName());
	/**
	 * The name builders use a literal "__" with the same value instead of this constant.
	 */
	private static final String WFL_STEP_VIEWNAME_SEPARATOR = "__";
	/**
	 * Maps "type db|container id" to the Integer default view id, which may be -2.
	 */
	private HashMap m_hmDefaultCtgViews;
	/**
	 * Maps the pipe-separated keys built below to CtgView instances.
	 */
	private Map m_hmCtgViews;

	// -------------------------------------------------------------------------
	//
	public static void main(String[] argv) {

		// Command line lookup: it builds a context from fixed literal arguments, reads view_name,
		// company_id and catalog_name, and prints the item edit view (sub view 0) of that name. It
		// exits with status 0 in every path.
		AustinContext ctx = null;
		try {
			ctx = AustinContext.getInitializedContext("trigo", "Admin");
		} catch (Exception e) {
			System.out.println("getInitializedContext failed: " + e);
			System.exit(0);
		}
		// Parameters come from TestUtils.parseInputParameters. A missing company_id makes parseInt
		// throw, and the catch below prints the stack trace.
		HashMap hmParameters = TestUtils.parseInputParameters(argv);
		try {

			String sViewName = (String) hmParameters.get("view_name");
			String sCompanyId = (String) hmParameters.get("company_id");
			String sCatalogName = (String) hmParameters.get("catalog_name");
			int iCompanyId = Integer.parseInt(sCompanyId);
			// The effective company is set before the lookups, because they read the company id
			// from the context.
			ctx.getSecurityContext().setEffCmpId(iCompanyId);

			ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(sCatalogName);
			// Goes through the context's manager, so a view found here lands in that manager's
			// cache, not in a new instance.
			ICtgView ctgView = ctx.getCtgViewMgr().getByName(ctg, sViewName, new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM, 0));
			System.out.println("ctgView:[" + ctgView + "]");

		} catch (Exception e) {
			e.printStackTrace();
		}
		System.exit(0);
	}

}
