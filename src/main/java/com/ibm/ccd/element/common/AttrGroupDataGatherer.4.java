package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.AbstractRsProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IAttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class AttrGroupDataGatherer implements IAttrGroupDataGatherer
{
	// *********************************************************************************
	// INSTANCE METHODS
	// *********************************************************************************

	/**
	 * Returns the attr group NAMES for the input ids.
	 *************************************************************************/
	public ArrayList getNamesByIds(ArrayList alIds)
	{
		String strAttrGroupIds;

		// The list is joined into a comma separated string, and an empty list gives an empty
		// result through the string overload.
		strAttrGroupIds = StringUtils.getCommaSeperatedList(alIds);
		return getNamesByIds(strAttrGroupIds);
	}

	/**
	 * Returns the attr group NAMES for the input ids.
	 *************************************************************************/
	public ArrayList getNamesByIds(int[] ids)
	{
		String strAttrGroupIds;

		strAttrGroupIds = StringUtils.getCommaSeperatedList(ids);
		return getNamesByIds(strAttrGroupIds);
	}

	/**
	 * Returns the attr group NAMES for the input ids.
	 *************************************************************************/
	public ArrayList getNamesByIds(String strAttrGroupIds)
	{
		IQuery query;
		String strQuery;
		String[][] as2dData;
		IdName idName;
		ArrayList alNames;

		alNames = new ArrayList();

		// An empty id string returns an empty list without a query; a null string is not checked
		// here and fails on length().
		if (strAttrGroupIds.length() <= 0)
		{
			return alNames;
		}

		// fixInStatementMaxExpression builds the IN condition from the comma separated ids instead
		// of one literal list, so long id lists stay within the database's IN limits.
		strQuery = "\n" + " SELECT atg_id, atg_name " + "\n" + "   FROM tctg_atg_attr_group " + "\n" + "  " + "WHERE " + DelimitedStringTools.fixInStatementMaxExpression("atg_id in", strAttrGroupIds, false);
		as2dData = null;

		try
		{
			query = new Query(strQuery);
			as2dData = (String[][])query.execute(String2DProcessor.inst());
		}
		catch (AustinException austinexception)
		{
			// A failed query is logged and not rethrown; as2dData stays null and an empty list is
			// returned.
			logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_EXECUTING_QUERY, new Object[] {
				strQuery
			}), austinexception);
		}

		if (as2dData != null)
		{
			for (int i = 0; i < as2dData.length; i++)
			{
				// Column 0 is the group id and column 1 its name; the order matches the SELECT
				// list.
				idName = new IdName(Checks.checkAttrGroupId(as2dData[i][0]), as2dData[i][1]);
				alNames.add(idName);
			}
		}

		return alNames;
	}

	/**********************************************************************
	 * Function: getNodes Finds the nodes that belong to the given list of attribute groups within
	 * the latest version.
	 * 
	 * @param alAttrGroups - attribute group list
	 * @return - array list of nodes
	 *********************************************************************/
	public ArrayList getNodes(ArrayList alAttrGroups)
	{
		// Node objects for the latest version, with caching allowed.
		return (getNodes(alAttrGroups, false, true));
	} // end getNodes

	/**********************************************************************
	 * Function: getNodeIds Finds the node IDs that belong to the given list of attribute groups
	 * within the latest version.
	 * 
	 * @param alAttrGroups - attribute group list
	 * @return - array list of node IDs
	 *********************************************************************/
	public ArrayList<Integer> getNodeIds(ArrayList alAttrGroups)
	{
		// Same lookup as getNodes, returning Integer node ids.
		return (getNodes(alAttrGroups, true, true));
	} // end getNodeIds

	/**********************************************************************
	 * Function: getNodes Finds the nodes that belong to the given list of attribute groups within
	 * the latest version.
	 * 
	 * @param alAttrGroups - attribute group list
	 * @param bReturnNodeIds - if true, return node ID's, otherwise node objects
	 * @param bUseCaching - if true, the attr group cache may be used
	 * @return - array list of nodes or node IDs depending on input request, null if no list given
	 *********************************************************************/
	public ArrayList getNodes(ArrayList<AttrGroup> alAttrGroups, boolean bReturnNodeIds, boolean bUseCaching)
	{
		// Holds INode objects or Integer node ids, depending on bReturnNodeIds.
		ArrayList alNodes;
		String strAttrGroupIds;
		Set setAGNs;

		// If nothing was specified, return null
		if (alAttrGroups != null)
		{
			// Get attr group IDs using special Owner-comma-separator
			strAttrGroupIds = StringUtils.getCommaSeperatedListForIdOwners(alAttrGroups);

			// Convert attr group ids into the node ids and spec ids that make them up
			// for the latest version - it will be much easier to map these to INode objects
			setAGNs = this.getSpecNodeIdSetForIds(strAttrGroupIds, 999999999, bUseCaching);

			// Now, we have a pointer to all the nodes on all the specs which are part of the
			// attr group cross reference. Let's retrieve and return them
			alNodes = new ArrayList(alAttrGroups.size());

			ISpec spcCurrent = null;
			Iterator iter = setAGNs.iterator();
			while (iter.hasNext())
			{
				// The set holds SpecNodeId beans, either built by the query below or supplied by
				// AttrGroupCache.
				SpecNodeId agn = (SpecNodeId)iter.next();

				// Trap for bogus agn objects
				if (agn == null)
					continue;

				// Find spec id, get reference to spec object, reusing it while the spec id stays the same
				int iSpec = agn.getSpecId();
				// Rows arrive ordered by spec id, so one spec lookup serves a run of nodes; a
				// change of spec id triggers a new lookup.
				if (spcCurrent == null || spcCurrent.getId() != iSpec)
					spcCurrent = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(iSpec);

				// Get the node off the spec
				int iNode = agn.getNodeId();
				// The spec's root node is never returned, even when it is part of the attribute
				// group.
				if (iNode == spcCurrent.getRootNode().getId())
					continue;	// Skip the spec's root node

				INode nod = spcCurrent.getINode(iNode);
				// A missing node may mean the cached latest-version spec is stale, so it is
				// flushed and fetched again once; a second miss drops the node.
				if (nod == null)
				{
					// Node not found: flush the cached spec and look it up again
					SpecLoader.getInstance().forceFlushLatestVersionCacheForSpec(spcCurrent.getId());
					spcCurrent = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(iSpec);
					nod = spcCurrent.getINode(iNode);
				}
				if (nod != null)
				{
					// We have a valid node, save it
					if (!bReturnNodeIds)
						alNodes.add(nod);
					else
						alNodes.add(Integer.valueOf(nod.getId()));
				}
				else
				{
					// The message is built only when debug is on, to avoid string concatenation
					// per missing node.
					if (logger.isDebugEnabled())
						logger.debug("Got back NULL for node id " + iNode + " on spec " + spcCurrent);
				}
			} // end while
		}
		else
			alNodes = null;

		return (alNodes);
	} // end getNodes

	/**********************************************************************
	 * Method: getSpecNodeIdSet
	 *********************************************************************/
	public Set<SpecNodeId> getSpecNodeIdSet(int iAttrGroupId, int iVersionId)
	{
		return (getSpecNodeIdSet(iAttrGroupId, iVersionId, true));
	} // end getSpecNodeIdSet

	/**********************************************************************
	 * Method: getSpecNodeIdSet
	 *********************************************************************/
	public Set<SpecNodeId> getSpecNodeIdSet(int iAttrGroupId, int iVersionId, boolean bUseCaching)
	{
		Set setAGNs;

		// Pass through to plural version
		setAGNs = getSpecNodeIdSetForIds(iAttrGroupId + "", iVersionId, bUseCaching);

		return (setAGNs);
	} // end getSpecNodeIdSet

	/**********************************************************************
	 * Function: getSpecNodeIdSetForIds Finds the node IDs that belong to the given list of attribute
	 * groups within the requested version. Return as collection of spec/node IDs
	 * 
	 * @param alIds - attribute group id list
	 * @param iVersionId - version id
	 * @return - set of spec/node IDs
	 *********************************************************************/
	public Set getSpecNodeIdSetForIds(ArrayList alIds, int iVersionId)
	{
		String strAttrGroupIds;
		Set setAGNs;

		strAttrGroupIds = StringUtils.getCommaSeperatedList(alIds);
		setAGNs = getSpecNodeIdSetForIds(strAttrGroupIds, iVersionId);
		return setAGNs;
	}

	/**********************************************************************
	 * Function: getSpecNodeIdSetForIds Finds the node IDs that belong to the given list of attribute
	 * groups within the requested version. Return as collection of spec/node IDs
	 * 
	 * @param ids - attribute group ids
	 * @param iVersionId - version id
	 * @return - set of spec/node IDs
	 *********************************************************************/
	public Set getSpecNodeIdSetForIds(int[] ids, int iVersionId)
	{
		String strAttrGroupIds;
		Set setAGNs;

		strAttrGroupIds = StringUtils.getCommaSeperatedList(ids);
		setAGNs = getSpecNodeIdSetForIds(strAttrGroupIds, iVersionId);
		return setAGNs;
	}

	/*****************************************************************************
	 * Returns all unique spec/node combinations for the given attr group(s), allowing the
	 * cache to be used.
	 *****************************************************************************/
	public Set getSpecNodeIdSetForIds(String strAttrGroupIds, int iVersionId)
	{
		// Caching is allowed by default; it still only applies when iVersionId is 999999999.
		return (getSpecNodeIdSetForIds(strAttrGroupIds, iVersionId, true));
	}

	/**
	 * Method getSpecNodeIdSetForIds() Get the spec/node combinations that exist for the given attr
	 * group id(s)
	 *************************************************************************/
	public Set getSpecNodeIdSetForIds(String strAttrGroupIds, int iVersionId, boolean bUseCaching)
	{
		IQuery query;
		String strQuery;
		Set setAGNs;
		String strMethodName;

		// If we have no attr group ids, return an empty set
		if ((strAttrGroupIds == null) || (strAttrGroupIds.length() <= 0))
		{
			setAGNs = new HashSet();
			return (setAGNs);
		}

		// Only the unbounded version 999999999 may come from AttrGroupCache; any other version, or
		// bUseCaching false, goes to the database.
		if (bUseCaching && iVersionId == 999999999)
		{
			setAGNs = AttrGroupCache.getInstance().getSpecNodeIdSet(strAttrGroupIds);
		}
		else
		{
			strMethodName = "AttrGroup::getSpecNodeIdSetForIds";
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(strMethodName);

			// Read the spec/node pairs of the attr groups valid in the given version from the database,
			// ordered by spec
			strQuery = "\n" + " SELECT DISTINCT agn_spec_id, agn_node_id " + "\n" + "   FROM tctg_agn_attr_group_node " + "\n" + "  " + "WHERE " + DelimitedStringTools.fixInStatementMaxExpression("agn_attr_group_id in", strAttrGroupIds, false) + "\n" + "" + "    AND agn_version_id <= " + iVersionId + "\n" + "    AND agn_next_version_id >= " + iVersionId + " ORDER BY agn_spec_id";

			query = new Query(strQuery);
			query.setErrMsg("Failed to execute AGN query: " + strQuery);

			// A LinkedHashSet drops duplicate spec/node pairs yet keeps the ORDER BY agn_spec_id
			// order that the spec reuse in getNodes relies on.
			final Set specNodeIdList = new LinkedHashSet();
			try
			{
				query.execute(new AbstractRsProcessor()
				{
					@Override
					public Object processRecord(ResultSet rs) throws AustinException, SQLException
					{
						int iSpecId = rs.getInt(1);
						int iNodeId = rs.getInt(2);

						// Create a new bean to house the values
						SpecNodeId agn = new SpecNodeId(iSpecId, iNodeId);

						// Add to the result set, keeping query order
						specNodeIdList.add(agn);
						// Rows are gathered into specNodeIdList, so nothing is returned per
						// record.
						return null;
					}
				});
			}
			catch (Exception e)
			{
				// On a query failure the error is logged and the pairs read so far are returned,
				// so callers get a partial or empty set, never an exception.
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			}// end catch

			// endIteration runs after the catch so the iteration begun above is closed even when
			// the query fails.
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(strMethodName);

			setAGNs = specNodeIdList;
		}

		return (setAGNs);
	} // End getSpecNodeIdSetForIds

	static Logger logger;
}
