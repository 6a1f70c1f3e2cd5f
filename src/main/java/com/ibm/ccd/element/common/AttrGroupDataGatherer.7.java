package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNode;
import com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNodeTable;
import com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocaleTable;
import com.ibm.ccd.common.gendb.GenCtgAgnAttrGroupNode;
import com.ibm.ccd.common.gendb.GenCtgAgnAttrGroupNodeTable;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IAttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * A class that gathers attrGroup data from the database and returns it in an attrGroup object
 */
public class AttrGroupDataGatherer implements IAttrGroupDataGatherer {
	public void deleteDynamicSpec(int attrGroupId, int specId, int currentVersionId) throws AustinException
	{
		// Deletes must run before the matching updates. Otherwise rows created at currentVersionId
		// would also get their next version id changed and would no longer match the delete.
		String sqlString = "delete from agn where agn_attr_group_id = " + attrGroupId + " and agn_spec_id = " + specId + " and agn_next_version_id = " + 999999999 + " and agn_version_id = " + currentVersionId;
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sqlString);
		// Rows still carrying next version id 999999999 after the delete are closed at the
		// previous version. For example, currentVersionId 12 gives them agn_next_version_id 11.
		sqlString = "update agn set agn_next_version_id = " + (currentVersionId - 1) + " where agn_attr_group_id = " + attrGroupId + " and agn_spec_id = " + specId + " and agn_next_version_id = " + 999999999;
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sqlString);
		// The agd table follows the same delete-then-update order as agn, with the same filters.
		sqlString = "delete from agd where agd_attr_group_id = " + attrGroupId + " and agd_spec_id = " + specId + " and agd_next_version_id = " + 999999999 + " and agd_version_id = " + currentVersionId;
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sqlString);
		sqlString = "update agd set agd_next_version_id = " + (currentVersionId - 1) + " where agd_attr_group_id = " + attrGroupId + " and agd_spec_id = " + specId + " and agd_next_version_id = " + 999999999;
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sqlString);
	}
	
	/**
	 * This method will add a grouping node and all of its parent nodes in the dynamic grouping node list for this att group.
	 * 
	 * @param attrGroupId the id of the attr group to add the dynamic grouping node for
	 * @param specId
	 * @param nodeId the id of the grouping node to add
	 * @param cleanCache when true, attr group cache for the attrGroupId will be cleaned. When false, caller has to make sure cache is cleaned.
	 * 
	 * @throws AustinException
	 */
	public void addDynamicGroupingNode(int attrGroupId, int specId, int nodeId, boolean cleanCache) throws AustinException
	{
		// Delegates with dynamic false, so an existing agd row for nodeId makes this call do
		// nothing.
		addDynamicGroupingNode(attrGroupId, specId, nodeId, cleanCache, false);
	}
	/**
	 * This method will add a grouping node and all of its parent nodes in the dynamic grouping node list for this att group.
	 * 
	 * @param attrGroupId the id of the attr group to add the dynamic grouping node for
	 * @param nodeId the id of the grouping node to add
	 * @param cleanCache when true, attr group cache for the attrGroupId will be cleaned. When false, caller has to make sure cache is cleaned.
	 * @throws AustinException
	 */
	public void addDynamicGroupingNode(int attrGroupId, int specId, int nodeId, boolean cleanCache, boolean dynamic) throws AustinException
	{
		AustinContext context = AustinContext.getCurrentContext();
		int companyId = context.getCompanyId();
		// Rows are looked up and created at the catalog's current version, with next version id
		// 999999999.
		int versionId = context.getCatalogMgr().getCurrentVersion();
		//if the dynamic grouping node doesn't already exist, we add it.
		GenCtgAgdAttrGroupDynNode agd = GenCtgAgdAttrGroupDynNodeTable.getByAttrGroupSpecNodeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId, specId, nodeId, versionId, 999999999);
		// When dynamic is true, the check for an existing row for nodeId is bypassed. The
		// root-node check below still applies.
		if(agd == null || dynamic)
		{
			//the node is only added when the spec's root node has no dynamic grouping node row
			ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(specId);
			{
				// If the root node already has an agd row at this version, nothing is written and
				// the cache is left untouched.
				INode rootNode = spec.getRootNode();
				agd = GenCtgAgdAttrGroupDynNodeTable.getByAttrGroupSpecNodeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId, specId, rootNode.getId(), versionId, 999999999);
				if(agd == null)
				{
					// Any earlier dynamic grouping rows for nodeId are removed first, so the
					// insert below does not add a second row for the same node.
					deleteDynamicGroupingNode(attrGroupId, specId, nodeId);
	                	
					agd = new GenCtgAgdAttrGroupDynNode(attrGroupId, companyId, specId, nodeId, versionId, 999999999);
	
					GenCtgAgdAttrGroupDynNodeTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), agd);
	
					//Create an agn row for this node too
					GenCtgAgnAttrGroupNode agn = new GenCtgAgnAttrGroupNode(attrGroupId, companyId, specId, nodeId, 'G', versionId, 999999999);
					GenCtgAgnAttrGroupNodeTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), agn);
	
					// Children are added before parents. Both use the same versionId as the rows
					// above.
					addChildNodes(attrGroupId, specId, nodeId, versionId);
					
					addParentNodes(attrGroupId, specId, nodeId, versionId);
	
					// When cleanCache is false, the caller must clean the attr group cache itself.
					if(cleanCache)
					{
						context.getCtgViewMgr().cleanCacheForAttrGroup(attrGroupId);
					}
				}
			}
		
		}
	}
	
	/**
	 * Get the ids of the views using the given attr group id.
	 * 
	 * @param attrGroupId id of the attribute group.
	 * @return the ids of the views using the given attr group.
	 * @throws AustinException
	 */
	private int[] getViews(int attrGroupId) throws AustinException
	{
		AustinContext context = AustinContext.getCurrentContext();
		int companyId = context.getCompanyId();
		IQuery qry = null;
		
		int []params = { companyId, attrGroupId };
		qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_VIEWS_USING_ATTR_GROUP, params, null);
		
		qry.setErrMsg("Failed to get views for attr group: " + attrGroupId);
		
		// Returns the view ids from the query. Callers treat null and an empty array the same, as
		// "not used".
		return (int [])qry.execute(Int1DProcessor.inst());
	}
	
	/**
	 * Get the ids of the CAP using the given attr group id.
	 * 
	 * @param attrGroupId id of the attribute group.
	 * @return the ids of the CAP using the given attr group.
	 * @throws AustinException
	 */
	private int[] getCAP(int attrGroupId) throws AustinException
	{
		AustinContext context = AustinContext.getCurrentContext();
		int companyId = context.getCompanyId();
		IQuery qry = null;
		
		int []params = { companyId, attrGroupId };
		qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_CAPS_USING_ATTR_GROUP, params, null);
		
		qry.setErrMsg("Failed to get caps for attr group: " + attrGroupId);
		
		return (int [])qry.execute(Int1DProcessor.inst());
	}
	
	/**
	 * Delete the attr group using its id. If any view or CAP is using the id, an exception
	 * is thrown.
	 * 
	 * @param attrGroupId id of the attribute group being deleted.
	 * 
	 * @throws AustinException
	 */
	public void deleteWithExceptionOnFailure(int attrGroupId) throws AustinException
	{
		AustinContext context = AustinContext.getCurrentContext();
		int companyId = context.getCompanyId();
		
		int []res = getViews(attrGroupId);
		// Views are checked before CAPs. If views use the group, the message names it and lists no
		// view ids.
		if(res != null && res.length > 0)
		{
			String errorMsg = getErrorMessageFromViewsResult(res, attrGroupId, false);
			throw new AustinException(errorMsg);
		}

		res = getCAP(attrGroupId);
		if(res != null && res.length > 0)
		{
			// The CAP error uses a localized message, unlike the view error built above.
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_COULD_NOT_DELETE_ATTR_GROUP));
		}
		
		// Only reached when no view and no CAP uses the attr group.
		doAttrGroupDelete(attrGroupId);
	}
	
	/**
	 * Does the actual delete only. The caller is responsible for all 
	 * the checkings.
	 * 
	 * @param attrGroupId
	 */
	private void doAttrGroupDelete(int attrGroupId)
	{
		// Locale, dynamic node and node rows are removed before the attr group row itself.
		GenCtgAglAttrGroupLocaleTable.delByAttrGroupId(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId);
		GenCtgAgdAttrGroupDynNodeTable.delByAttrGroupId(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId);
		GenCtgAgnAttrGroupNodeTable.delByAttrGroupId(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId);
		GenCtgAtgAttrGroupTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId);		
	}
	
	/**
	 * Builds the "used by views" message. With useIDs true, the ids are listed and the trailing ",
	 * " is cut off. For example, ids {4, 7} end the message with "views 4, 7". With useIDs false,
	 * the group name is looked up and no ids are added. Callers pass a non-empty res.
	 */
	private String getErrorMessageFromViewsResult(int []res, int attrGroupId, boolean useIDs)
	{
		String errorMsg = "Could not delete attr group ";
		if(useIDs) {
			errorMsg += " with id " + attrGroupId + " ";
		} else {
			errorMsg += "'" + getById(attrGroupId).getName() + "' ";
		}
		
		errorMsg += "because it is used by views ";
		for(int i = 0; i < res.length; i++)
		{
			int viewId = res[i];
			if(useIDs)
				errorMsg += viewId + ", ";
		}
		if(useIDs)
			errorMsg = errorMsg.substring(0, errorMsg.length() -2);
		return errorMsg;
	}
	
	/**
	 * We must first make sure this attribute group id is not used by any views or CAPs.
	 * If it is used, we do nothing and return false.
	 * If it is not used, then we delete it and return true.
	 * 
	 * @param attrGroupId
	 * @return true if the attr group was deleted
	 * @throws AustinException
	 */
	public boolean delete(int attrGroupId) throws AustinException
	{
		AustinContext context = AustinContext.getCurrentContext();
		int companyId = context.getCompanyId();
		
		boolean deleted = false;
		
		int []res = getViews(attrGroupId);
		if(res != null && res.length > 0)
		{
			// The message is built here, but the method returns false without throwing.
			getErrorMessageFromViewsResult(res, attrGroupId, true);
		}
		else
		{
			res = getCAP(attrGroupId);
			// The attr group is deleted only when neither views nor CAPs use it. In every other
			// case this method returns false.
			if(res == null || res.length == 0){
				doAttrGroupDelete(attrGroupId);
				deleted = true;
			}
		}
		
		return deleted;
	}

}
