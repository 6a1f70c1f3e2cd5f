package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.HmIntStrProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.console.collaboration_area.CollaborationAreaSearchCriteria;
import com.ibm.ccd.console.collaboration_area.CollaborationAreaSortCriteria;
import com.ibm.ccd.console.common.SortedQueryIdSource;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class CollaborationArea implements ICollaborationArea
{
	/**
	 * Returns the names of the collaboration areas visible to the current user, sorted by name.
	 */
	public static String[] getColAreaNamesForUser(boolean isPerformerOfStep)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		// i) If the user is an admin - all collaboration areas should be returned
		boolean isUserAdmin = ctx.getSecurityContext().isAdmin();
		
		CollaborationAreaSearchCriteria searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ALL_STEPS_ENUM, true);
		ArrayList alSearchCriteria = new ArrayList();
		
		if(!isUserAdmin)
		{
			// 1. get the object collections that the user has view collaboration area permission on.
			// With this list of object collections, filter the collaboration areas based on the
			// container group id of each collaboration area. If the container group id is in the list of 
			// the filtered object collections, the collaboration area can be viewed.
			int iObjectActionId = ObjectActionInfo.CollaborationArea__list;	
			MultiTypeList objectGroupIdList = ctx.getSecurityContext().getObjectGroupsWithObjectAction(iObjectActionId);				
			
			// An empty group list becomes "-1" so the IN predicate still has one value and matches
			// no container group instead of producing an empty IN clause.
			String sDelimitedObjectGroupIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(objectGroupIdList, ","), "-1");
			searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_ENUM, true);
			searchCriterion.setPredicate(SearchPredicateEnum.IN_ENUM);
			searchCriterion.setSearchData(sDelimitedObjectGroupIds);
			alSearchCriteria.add(searchCriterion);	
		}
		
		// For a non-admin this replaces the ALL_STEPS criterion created above, and the
		// accessible-groups criterion stays in the list as well; for an admin only the single
		// criterion chosen here is added.
		if (isPerformerOfStep) {
			searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.STEPS_WITH_ME_AS_PERFORMER_ENUM, true);
		}
		// For a non-admin who is not asking about performer steps, the accessible-groups criterion
		// ends up in the list twice, since searchCriterion still refers to it.
		alSearchCriteria.add(searchCriterion);	
		
		ISortCriteria sortCriteria = new CollaborationAreaSortCriteria(true, ConsoleSortingCriteriaEnum.COLLABORATION_AREA_NAME_ENUM, SortingOrderEnum.ASCENDING_ENUM);
		
		IIdSource idSource = new SortedQueryIdSource(alSearchCriteria, sortCriteria);
		int[] aIdList = idSource.getIds();
		String[] res = new String[aIdList.length];
		
		for (int i = 0; i < aIdList.length; i++)
		{
			res[i] = getNameFromId(aIdList[i]);
		}

		return res;
	}
	
	public static String[] getColAreaNamesForRole(int role_id)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
	
		ArrayList alSearchCriteria = new ArrayList();
		
		// 1. get the object collections that the role has view collaboration area permission on.
		// With this list of object collections, filter the collaboration areas based on the
		// container group id of each collaboration area. If the container group id is in the list of 
		// the filtered object collections, the collaboration area can be viewed.
		int iObjectActionId = ObjectActionInfo.CollaborationArea__list;	
		MultiTypeList objectGroupIdList = ctx.getSecurityContext().getObjectGroupsWithObjectActionForRole(iObjectActionId, role_id);				
			
		// As for users, an empty group list becomes "-1" so the IN predicate matches nothing.
		String sDelimitedObjectGroupIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(objectGroupIdList, ","), "-1");
		CollaborationAreaSearchCriteria searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ROLE_ACCESSIBLE_ENUM, true);
		searchCriterion.setPredicate(SearchPredicateEnum.IN_ENUM);
		searchCriterion.setSearchData(sDelimitedObjectGroupIds);
		alSearchCriteria.add(searchCriterion);			

		// Both criteria are added, so a collaboration area must be in a group the role may list
		// and have a step that the role performs.
		searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.STEPS_WITH_ROLE_AS_PERFORMER_ENUM, true);
		searchCriterion.setSearchData(new Integer(role_id).toString());
		searchCriterion.setPredicate(SearchPredicateEnum.EXACT_MATCH_ENUM);
		alSearchCriteria.add(searchCriterion);		
		
		ISortCriteria sortCriteria = new CollaborationAreaSortCriteria(true, ConsoleSortingCriteriaEnum.COLLABORATION_AREA_NAME_ENUM, SortingOrderEnum.ASCENDING_ENUM);
		
		IIdSource idSource = new SortedQueryIdSource(alSearchCriteria, sortCriteria);
		int[] aIdList = idSource.getIds();
		String[] res = new String[aIdList.length];
		
		for (int i = 0; i < aIdList.length; i++)
		{
			res[i] = getNameFromId(aIdList[i]);
		}

		return res;
	}
	

	
	private GenWflCoaCollaborationArea m_genCoa = null;

	private static Logger logger = Logger.getLogger(CollaborationArea.class.getName());

	private GenWflCoaCollaborationArea getGenCoa()
	{
		return m_genCoa;
	}

	public ArrayList getWflStepsForUser(String userName)
	{
		AustinContext currentContext = AustinContext.getCurrentContext();

		int cmpId = currentContext.getCompanyId();
		int caId = getId();
		int rootWflId = getWorkflow().getId();
		ArrayList alRes = new ArrayList(); 
		
		GenSecScuUser user = GenSecScuUserTable.getByUserCompany(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				userName, cmpId);
		if (null != user)
		{
			int userId = user.getUserId();		
			// Admins skip the per-user query and see the step list built for admins; an unknown
			// user name yields an empty list because the lookup above returned null.
			if (isUserAdmin(userName)){
				alRes = getWflStepsForAdmin();
			}
			else {			
				// The company id is passed four times and the user id twice because the query
				// binds them positionally; the order must match the query's placeholders.
				String[][] res = QueryExec.getColAreaEntriesCountInStepsForUser(ThreadResource.getResourceForCurrentThread().getDBContext(),
						cmpId, caId, cmpId, rootWflId, userId, userId, cmpId, cmpId);
		
				for (int i = 0; i < res.length; i++)
				{
					// Non-admin users get every row the query returns, with no filtering by step
					// type, unlike the admin path.
					alRes.add(new String[]{res[i][1],res[i][6]});
				}			
			}
		}
		return alRes;
	}

	/*
	 * version for the current user as obtained from the AustinContext
	 */
	public ArrayList getWflStepsForUser()
	{
		AustinContext currentContext = AustinContext.getCurrentContext();

		int cmpId = currentContext.getCompanyId();
		int caId = getId();
		int rootWflId = getWorkflow().getId();
		int userId = currentContext.getSecurityContext().getUserId();
		ArrayList alRes = new ArrayList();
                
                if (isUserAdmin(currentContext.getSecurityContext().getUsername())){
				alRes = getWflStepsForAdmin();
		}
		else {
			String[][] res = QueryExec.getColAreaEntriesCountInStepsForUser(ThreadResource.getResourceForCurrentThread().getDBContext(),
					cmpId, caId, cmpId, rootWflId, userId, userId, cmpId, cmpId);
	
			for (int i = 0; i < res.length; i++)
			{
				alRes.add(new String[]{res[i][1],res[i][6]});
			}
		}	
		return alRes;
	}
	
	private ArrayList getWflStepsForAdmin()
	{
		AustinContext currentContext = AustinContext.getCurrentContext();

		int cmpId = currentContext.getCompanyId();
		int caId = getId();
		int rootWflId = getWorkflow().getId();
		 
		String[][] res = QueryExec.getColAreaEntriesCountInSteps(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), cmpId, caId, cmpId, rootWflId);
		String sStepType = null;
		int iItemCount = 0;
		ArrayList alRes = new ArrayList();
		if (res != null)
		{
			for (int i = 0; i < res.length; i++)
			{
				// Column 3 is the step type and column 6 the entry count; a non-numeric count is
				// read as 0, so such a row counts as empty.
				sStepType = res[i][3];
				iItemCount = StringUtils.checkInt(res[i][6], 0);
				// Empty initial, success, failure, nested workflow and fixit steps are dropped for
				// admins, while the same step types holding entries are kept; an automated step is
				// dropped even when it holds entries.
				if (iItemCount == 0 && (sStepType.equals(WorkflowStepTypeEnum.INITIAL_ENUM.db)||
											 sStepType.equals(WorkflowStepTypeEnum.SUCCESS_ENUM.db) || 
											  sStepType.equals(WorkflowStepTypeEnum.FAILURE_ENUM.db) ||
											   sStepType.equals(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db)||
											    sStepType.equals(WorkflowStepTypeEnum.FIXIT_ENUM.db)))
				{
				    // lets ignore
				    continue;
				}
				// All Automated Steps are ignored.
				if (sStepType.equals(WorkflowStepTypeEnum.AUTOMATED_ENUM.db)) {
				    continue;
				}
			// Each result pair is {step name column 1, count column 6}, the same shape the user
			// and role variants produce, so callers can treat all three lists alike.
			alRes.add(new String[]{res[i][1],res[i][6]});
			}
		}	
		return alRes;
	}
	
	public ArrayList getWflStepsForRole(String roleName)
	{
		AustinContext currentContext = AustinContext.getCurrentContext();

		int cmpId = currentContext.getCompanyId();
		int caId = getId();
		int rootWflId = getWorkflow().getId();
		String res[][] = null;
		ArrayList alRes = new ArrayList();
		
		// A role with admin rights sees the same step list as an admin user.
		if (isRoleAdmin(roleName)){
			alRes = getWflStepsForAdmin();  // since the admin can list all steps in the workflow
		}
		else {
			
		    res = QueryExec.getColAreaEntriesCountInStepsForRole(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), cmpId, caId, cmpId, rootWflId, roleName, cmpId, cmpId);
		
			// A null result from the role query yields an empty list rather than an error.
			if (res != null) {
				for (int i = 0; i < res.length; i++)
				{
					alRes.add(new String[]{res[i][1],res[i][6]});
				}
			}
		}	
		return alRes;
	}
	
	/*
	 * Builds the collaboration area XML with the given steps and their entry counts
	 */
	public String getAccessibleStepsInfoInXML(String[][] stepsAndCount)
	{
		String nameSpace = "wpc";
		String sCollabArea = nameSpace + ":wpcCollabArea";
		Document docCollab = XMLUtils.createDocument(sCollabArea);
		Node nod = docCollab.getDocumentElement();
		nod = getCollabAreaStepsXMLInfo(nameSpace, nod);

		IWorkflow wfl = getWorkflow();

		Node nodeWfl = getWorkFlowXML(nod, wfl, nameSpace);

		IStepAtPath stepAtPath = null;
		// Each row is {step name, entry count}; the name is looked up in this area's workflow and
		// the count is written as the step's entry count.
		for (int i = 0; i < stepsAndCount.length; i++)
		{
			// Create/Locate Workflow Steps xml elements and add its sub elements
			IWorkflowStep step = wfl.getStep(stepsAndCount[i][0]);
			getWorkflowStepsXML(nodeWfl, step, stepsAndCount[i][1], nameSpace);
		}
		String sStepsXML = XMLUtils.docToString(docCollab, true);

		return sStepsXML;
	}

	public String getItemsXMLInStep(String stepName, ArrayList itemSet, ArrayList alAttrPaths,
			String dateFormat)
	{
		int countOfEntries = 0;

		// A null item set counts as zero entries here, but getWflItemsXml still iterates itemSet,
		// so null only works if the overload is not reached with it.
		if (itemSet != null) countOfEntries = itemSet.size();

		return getItemsXMLInStep(stepName, itemSet, countOfEntries, alAttrPaths, dateFormat);

	}

	/*
	 * Builds the collaboration area XML for the given step and its items
	 */
	public String getItemsXMLInStep(String stepName, ArrayList itemSet, int countOfEntries,
			ArrayList alAttrPaths, String dateFormat)
	{
		String nameSpace = "wpc";
		String sCollabArea = nameSpace + ":wpcCollabArea";
		Document docCollab = XMLUtils.createDocument(sCollabArea);
		Node nod = docCollab.getDocumentElement();
		nod = getCollabAreaStepsXMLInfo(nameSpace, nod);

		// Create/Locate Workflow Element and set the workflow attributes
		IWorkflow wfl = getWorkflow();

		Node nodeWfl = getWorkFlowXML(nod, wfl, nameSpace);

		// Create/Locate Workflow Steps xml elements and add its sub elements
		IWorkflowStep wflStep = getWorkflow().getStep(stepName);
		Node nodWflStep = getWorkflowStepsXML(nodeWfl, wflStep, String.valueOf(countOfEntries), nameSpace);

		getWflItemsXml(stepName, itemSet, nodWflStep, alAttrPaths, dateFormat);

		// Once appended all the collab area entries to wpcCheckedOutEntries
		// element, return as string
		String sStepsXML = XMLUtils.docToString(docCollab, true);

		return sStepsXML;
	}

	/*
	 * Adds a CheckedOutEntries element with the given items to the step node, including
	 * deadline dates, reserving users and start dates
	 */
	public Node getWflItemsXml(String stepName, ArrayList itemSet, Node nodWflStep,
			ArrayList alAttrPaths, String dateFormat)
	{
		Iterator iterItems = itemSet.iterator();

		String userName = null;

		IWorkflowStep wflStep = getWorkflow().getStep(stepName);
		WorkflowDeadline wflDeadline = wflStep.getDeadline();
		
		// First determine if work on this step has a deadline, and if so obtain all the deadline dates
		boolean bDeadlineStep = (wflDeadline.getDate() != null || wflDeadline.getDuration() > 0);
		// Next determine if this is a reserve step, so we can find the users that have entries reserved for them
		// for this step
		boolean bReserveStep = wflStep.getReserveEntriesFlag();

		// The pattern comes from the caller and is passed to each entry's XML, so every date in
		// one response uses the same format.
		SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat);

		int caId = getId();
		IStepAtPath stepAtPath = StepAtPath.getByTextPath(getWorkflow().getId(), stepName);
		int stepPathId = stepAtPath.getId();
		Date deadlineDate = null;
		Date entryStartDate = null;

		String sCheckedOutEntriesXml = null;
		// Create wpcCheckedOutEntries element in collab area xml tree
		String nameSpace = "wpc";
		Node nodeCheckedOutEntries = XMLUtils.addElement(nodWflStep, nameSpace + ":CheckedOutEntries");

		int[] itemIds = new int[itemSet.size()];
		int itemIndex = 0;
		String[] itemPKs = new String[itemSet.size()];
		
		// Iterate the CHECKED-OUT item entries
		while (iterItems.hasNext())
		{
			IItem item = (IItem) iterItems.next();
			itemIds[itemIndex] = item.getId();
			itemIndex++;
		}

		// The iterator is recreated because the first pass consumed it collecting ids; reusing the
		// old one would make the second loop run zero times.
		iterItems = itemSet.iterator();
		if (itemSet.size() > 0)
		{

			FastIntObjectHashMap hmIdToReservedUser = null;
			FastIntObjectHashMap hmIdToDeadLineDate = null;
			// If it is deadline step populate the deadline dates retrieved from db in the hash map
			if (bDeadlineStep)
				hmIdToDeadLineDate = populateDeadLineDateForItems(caId, stepPathId, itemIds);
			// reserved user id is the user name retrieved from the run time table.
			if (bReserveStep) hmIdToReservedUser = populateReservedUserNamesForItems(caId, stepPathId, itemIds);

			// Start dates are keyed by primary key, not by numeric id, which is why the lookup
			// below uses entryPK rather than entryId.
			HashMap hmIdToStartDate = populateStartDateForEntries(stepName, itemIds);

			/*
			 * Internally id has only the category id. Before passing it as part of the item's XML it needs to be replaced with
			 * the categories display path. though most cases the item will have a single categort mappped, need to
			 * be prepared for multiple category case determine the categories mapped to the items , get its display paths
			 */

			HashMap hmCatIdToDisplayPathObject = populateCategoryDisplayPathsForItems(itemIds);

			while (iterItems.hasNext())
			{
				// reset variables for each iteration
				deadlineDate = null;
				userName = null;
				entryStartDate = null;

				IItem item = (IItem) iterItems.next();
				logger.debug("  item  PK " + item.getPrimaryKey());
				int entryId = item.getId();
				// Retrieve Deadline date from hash map
				if (bDeadlineStep)
					deadlineDate = ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(
							(String) hmIdToDeadLineDate.get(entryId));
				// Retrieve reserved user name from hash map
				if (bReserveStep) userName = (String) hmIdToReservedUser.get(entryId);

				String entryPK = item.getPrimaryKey();
				entryStartDate = ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(
						(String) hmIdToStartDate.get(entryPK));
				logger.debug(">>> entrystart date... " + entryStartDate);

				getCheckedOutEntryXML(item, userName, alAttrPaths, deadlineDate,
						entryStartDate, nameSpace, nodeCheckedOutEntries, dateFormatter,
						hmCatIdToDisplayPathObject);
			}
		}
		// Once appended all the collab area entries to wpcCheckedOutEntries element, return that element
		return nodeCheckedOutEntries;
	}

	/*
	 * Maps each category id of the primary category tree that the items are mapped to
	 * onto the list of its display path tuples
	 */
	private HashMap populateCategoryDisplayPathsForItems(int[] itemIds)
	{
		ICategoryTree ctr = ((ICatalog) getSrcContainer()).getPrimaryCategoryTree();
		int iCategoryTreeId = ctr.getId();
		AustinContext currentContext = AustinContext.getCurrentContext();
		String categoryIdsQuery = 
		"SELECT icm_category_id FROM tctg_icm_item_category_map WHERE icm_company_id = "
				+ currentContext.getCompanyId() 
				+ "  AND " 
				+ DelimitedStringTools.fixInStatementMaxExpression("icm_item_id in", itemIds, false) +
				"  AND icm_version_id <= "
				+ 999999999
				+ "  AND icm_next_version_id >= "
				+ 999999999
				+ "  AND icm_cat_tree_id = " + iCategoryTreeId;
		// The IN list is built by fixInStatementMaxExpression over the item ids, and the version
		// bounds both use 999999999, so only mappings whose version range spans that value are
		// returned; only the primary category tree of the source catalog is consulted.
		String itemMappedCategoryIds[] = (String[]) (String[]) ThreadResource.getResourceForCurrentThread()
		.getDBContext().newQuery(categoryIdsQuery).execute(String1DProcessor.inst());
		List lsCategoryIds = Arrays.asList(itemMappedCategoryIds);
		logger.debug("lsCategoryIds" + lsCategoryIds);
		List lsDisplayPathsForCats = ctr.getDisplayPathsForCategories(lsCategoryIds, getVersionId(), "/", "/", "/");
		HashMap hmCatIdToDisplayPathObject = new HashMap();
		for (int iterDisplayPaths = 0; iterDisplayPaths < lsDisplayPathsForCats.size(); iterDisplayPaths++)
		{
			String[] tuple = (String[]) (String[]) lsDisplayPathsForCats.get(iterDisplayPaths);
			// Tuple index 2 holds the category id and index 3 the display path; a category with
			// several paths collects them all in one list.
			List lsDisplayPaths = (List) hmCatIdToDisplayPathObject.get(tuple[2]);// return from getDisplayPathsForCategories
			// index2 has catid and 3 has dispplay path
			if (lsDisplayPaths == null)
			{
				lsDisplayPaths = new ArrayList();
				hmCatIdToDisplayPathObject.put(tuple[2], lsDisplayPaths);// index2 has catid and 3 has dispplay path
			}
			lsDisplayPaths.add(tuple);
		}
		return hmCatIdToDisplayPathObject;
	}

	private FastIntObjectHashMap populateReservedUserNamesForItems(int caId, int stepPathId, int[] itemIds)
	{
		AustinContext currentContext = AustinContext.getCurrentContext();

		String qryReservedUserName = "SELECT cel_entry_id, SCU_USERNAME FROM twfl_cel_coll_entry_lock,tsec_scu_user  WHERE "
				+ "cel_cmp_id = "
				+ currentContext.getCompanyId()
				+ " AND "
				+ "cel_container_id = "
				+ caId
				+ " AND "
				+ "cel_container_type = 'COLLABORATION_AREA'"
				+ " AND "
				+ DelimitedStringTools.fixInStatementMaxExpression("cel_entry_id in", itemIds, false)
				+ " AND "
				+ "cel_step_path_id = "
				+ stepPathId
				+ " AND CEL_USER_ID = scu_user_id"
				+ " AND CEL_CMP_ID = SCU_COMPANY_ID";

		IQuery queryCae = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
				qryReservedUserName);
		// Both maps are keyed by entry id; entries with no lock row simply have no reserving user.
		FastIntObjectHashMap hmIdToReservedUser = (FastIntObjectHashMap) queryCae.execute(HmIntStrProcessor
				.inst());
		return hmIdToReservedUser;
	}

	private FastIntObjectHashMap populateDeadLineDateForItems(int caId, int stepPathId, int[] itemIds)
	{
		AustinContext currentContext = AustinContext.getCurrentContext();

		String sDeQuery = "SELECT cae_entry_id, cae_deadline  FROM twfl_cae_coll_area_entry   WHERE "
				+ DelimitedStringTools.fixInStatementMaxExpression("cae_entry_id in", itemIds, false) +
				" AND cae_cmp_id = "
				+ currentContext.getCompanyId()
				+ " AND cae_ca_id = "
				+ caId
				+ "      AND cae_step_path_id = " + stepPathId;

		IQuery queryCae = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sDeQuery);
		FastIntObjectHashMap hmIdToDeadLineDate = (FastIntObjectHashMap) queryCae.execute(HmIntStrProcessor
				.inst());
		return hmIdToDeadLineDate;
	}
        
        
}
