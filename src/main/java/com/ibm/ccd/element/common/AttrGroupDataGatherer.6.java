package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgAgnAttrGroupNode;
import com.ibm.ccd.common.gendb.GenCtgAgnAttrGroupNodeTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.element.interfaces.IAttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.INode;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Gathers spec nodes into attribute groups and removes them again, scoped to the caller's company
 * and the catalog's current version.
 */
public class AttrGroupDataGatherer implements IAttrGroupDataGatherer {
	static Logger logger;

// --- private child/parent node traversal helpers ---

	/**
	* Adds all the spec nodes which are below the
	* node specified to the attribute group.
	* @param agId The id of the attribute group.
	* @param spcId The id of the specification.
	* @param parentNodeId The id of the parent node.
	* @param versionId The id of the version nodes to be added to.
	* @throws AustinException If a database access problem occurs.
	*/
	//
	// @WPCTracing, @WPCAllExceptionTracing
	//
	private void addChildNodes(int agId,int spcId,int parentNodeId,int versionId)
	  throws AustinException {
	  AustinContext context = AustinContext.getCurrentContext();
	  String method = "AttrGroup::addChildNodes";
	  ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(method);
	  // The company id from the context fills the userId slot of the generated statement.
	  int userId = context.getCompanyId();
	  String queryStr = com.ibm.ccd.common.util.SQLConstJava.attrGroupAddChildNodesSql(agId,userId,spcId,versionId,
												   999999999, parentNodeId);
	  ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(queryStr);
	  ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(method);
	  }
	/**
	* Deletes all the spec nodes which are 
	* below the node specified from the attribute group.
	* @param agId The id of the attribute group.
	* @param spcId The id of the specification.
	* @param nodeId The id of the node.
	* @param versionId The id of the version nodes to be deleted.
	* @throws AustinException If a database access problem occurs.
	*/
	private void deleteChildNodes(int agId,int spcId,int nodeId,int versionId)
	  throws AustinException {
	  String method = "AttrGroup::deleteChildNodes";
	  ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(method);
 	  AustinContext context = AustinContext.getCurrentContext();
	  int userId = context.getCompanyId();
  	  SQLConstJava.attrGroupDeleteChildNodes( agId, userId,
						  spcId, versionId, 999999999,
						  nodeId);
	  ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(method);
	  }

	/**
	* Adds all the spec nodes which are above the
	* node specified to the attribute group.
	* @param agId The id of the attribute group.
	* @param spcId The id of the specification.
	* @param nodeId The id of the first node.
	* @param versionId The id of the version to be adjusted.
	* @throws AustinException If a database access problem occurs.
	*/
	//
	// @WPCTracing, @WPCAllExceptionTracing
	//
	private void addParentNodes(int agId,int spcId,int nodeId,int versionId)
	  throws AustinException {
	  AustinContext context = AustinContext.getCurrentContext();
	  String method = "AttrGroup::addParentNodes";
	  ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(method);
	  int userId = context.getCompanyId();
	  String queryStr = SQLConstJava.attrGroupAddParentNodesSql( agId,
	             userId, spcId, nodeId, versionId, 999999999);
	  ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(queryStr);
	  ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(method);
	  }

// --- public attribute group node operations ---

	/**
	* Adds a spec node to an attribute group.
	* @param agId The id of the attribute group.
	* @param specNodeId The spec node id of the node to add.
	* @param cleanCache Set to true to delete the cache for this attr group.
	* @throws AustinException If a database access problem occurs.
	*/
	//
	// @WPCTracing, @WPCAllExceptionTracing
	//
	public void add(int agId,SpecNodeId specNodeId,boolean cleanCache)
	  throws AustinException {
  	  AustinContext austinContext = AustinContext.getCurrentContext();
	  int companyId = austinContext.getCompanyId();
  	  int versionId = austinContext.getCatalogMgr().getCurrentVersion();
	  int spcId = specNodeId.getSpecId();
	  int nodeId = specNodeId.getNodeId();

	  try {
	    // Insert the spc and node specified, then do all the parents.
	    GenCtgAgnAttrGroupNode GenCtgAgnAttrGroupNodeObject =
	      new GenCtgAgnAttrGroupNode( agId, companyId, spcId, nodeId,'L',
					   versionId, 999999999);

	    // The lookup is done first so that adding a node already in the group for this version
	    // does not insert a duplicate row.
	    GenCtgAgnAttrGroupNode existingNode = GenCtgAgnAttrGroupNodeTable.getByAttrGroupSpecNodeVersion(
		   ThreadResource.getResourceForCurrentThread().getDBContext(),
		   agId, spcId, nodeId,
		   versionId, 999999999);
	  	    if (existingNode == null) {

		GenCtgAgnAttrGroupNodeTable.insert(
						  ThreadResource.getResourceForCurrentThread().getDBContext(),
						  GenCtgAgnAttrGroupNodeObject);
	    }

	    // Parents are added even when the node itself was already present, so repeated adds still
	    // fill in the ancestors.
	    addParentNodes(agId, spcId, nodeId,versionId);        
	  }
	  catch (AustinException e) {
	    logger.error(MessageUtils.getErrorMessage(
				 ResourceList.ELEMENT_ERROR_ADDING_ATTRGROUP,
				 new Object[] { Integer.valueOf(nodeId),
						Integer.valueOf(spcId),
						Integer.valueOf(agId) } ) );
	  }

  	  if (cleanCache) {
	    austinContext.getCtgViewMgr().cleanCacheForAttrGroup(agId);
  	    }
	}

	/**
	* Adds a list of spec nodes to a specified attribute group.  Will check
	* the parent nodes of the nodes specified.
	* @param agId The id of the attribute group.
	* @param specNodeIdList A list of SpecNodeId objects
	* @throws AustinException If a database access error occurs.
	*/
	//
	// @WPCTracing, @WPCAllExceptionTracing
	//
	public void addAll(int agId,List specNodeIdList)
	  throws AustinException {
	  // A null or empty list skips the loop, but the group cache is still cleaned afterwards.
	  if( specNodeIdList != null && specNodeIdList.size() > 0 ) {
	  
	    Iterator specNodeListIterator = specNodeIdList.iterator();
	    while( specNodeListIterator.hasNext() ) {
	      Object obj = specNodeListIterator.next();
	      if( obj != null ) {
		SpecNodeId specNodeId = null;
		// Elements that are neither INode nor SpecNodeId are ignored without notice.
		if( obj instanceof INode ) {
		  specNodeId = new SpecNodeId( (INode)obj );
		}
		// Checked after the INode test, so an object that is both is used directly as a
		// SpecNodeId.
		if (obj instanceof SpecNodeId ) {
		  specNodeId = (SpecNodeId)obj;
		}

		if( specNodeId != null ) {
		  // Passing false defers cache cleanup to a single call after the whole list, instead of
		  // one per node.
		  add( agId, specNodeId, false );
		}
	      }
	    }
	  }

	  AustinContext austinContext = AustinContext.getCurrentContext();
	  austinContext.getCtgViewMgr().cleanCacheForAttrGroup(agId);	
	}

	//
	// @WPCTracing, @WPCAllExceptionTracing
	//
	public void remove(int agId, AttributeSelection sel) throws Exception {
	  // Selecting all specs delegates to the single-argument removeAll, which removes everything
	  // for the group rather than a node query.
	  if (sel.isAllSpecs()) {
	    removeAll(agId);
	  }
	  else {
	    AustinContext austinContext = AustinContext.getCurrentContext();
	    int versionId = austinContext.getCatalogMgr().getCurrentVersion();
	    // The selection is turned into a node query over the spc_id and nod_id columns, which the
	    // delete statement uses to pick its rows.
	    String spec = sel.getNodesQueryStr("spc_id, nod_id");
  	    SQLConstJava.deleteAgnAttrGroupName( agId, spec,
						 versionId, 999999999);

 	    austinContext.getCtgViewMgr().cleanCacheForAttrGroup(agId);
	  }
	}

	  /**
	* Removes a spec node from an attribute group.
	* @param agId The id of the attribute group.
	* @param specNodeId The spec node id of the node to remove.
	* @param cleanCache Set to true to delete the cache for this attr group.
	* @exception AustinException If a database access or other 
           problem occurs.
	*/
	//
	// @WPCTracing, @WPCAllExceptionTracing
	//
	public void remove(int agId,SpecNodeId specNodeId,boolean cleanCache)
	  throws AustinException {
	  int spcId = specNodeId.getSpecId();
	  int nodeId = specNodeId.getNodeId();

	  // Remove the spc and node specified.
	  versionDeleteFromAgn( agId,spcId, nodeId);
	  versionDeleteFromAgd( agId,spcId,nodeId);

	  // Callers removing many nodes pass false and clean the cache once themselves.
	  if (cleanCache) {
  	    AustinContext austinContext = AustinContext.getCurrentContext();
	    austinContext.getCtgViewMgr().cleanCacheForAttrGroup(agId);
  	    }
	}

	/**
	* Removes a list of spec nodes from an attribute group.
	* @param agId The id of the attribute group.
	* @param specNodeIdList A list of spec node id.
	* @exception AustinException If a database access or other problem occurs.
	*/
	//
	// @WPCTracing, @WPCAllExceptionTracing
	//
	public void removeAll(int agId,Set specNodeIdList)
	  throws AustinException {

	  // Unlike addAll, a null or empty set returns without cleaning the cache.
	  if( specNodeIdList != null && specNodeIdList.size() > 0 ) {
	  
	    Iterator specNodeListIterator = specNodeIdList.iterator();
	    while( specNodeListIterator.hasNext() ) {
	      Object obj = specNodeListIterator.next();
	      if( obj != null ) {
		SpecNodeId specNodeId = null;
		if( obj instanceof INode ) {
		  specNodeId = new SpecNodeId( (INode)obj );
		}
		if (obj instanceof SpecNodeId ) {
		  specNodeId = (SpecNodeId)obj;
		}

		if( specNodeId != null ) {
		  // Passing false defers cache cleanup until every node in the set has been removed.
		  remove( agId, specNodeId, false);
		}
	      }
	    }

  	    AustinContext austinContext = AustinContext.getCurrentContext();
	    austinContext.getCtgViewMgr().cleanCacheForAttrGroup(agId);
	  }
	}
	
	//
	// @WPCTracing, @WPCAllExceptionTracing
	//
	public void clear(int agId)
	  throws AustinException {
	  // The current node set for the group is read first and then removed through removeAll, so
	  // clear behaves like removing each of those nodes one by one.
	  removeAll( agId, getSpecNodeIdSet(agId, 999999999) );
	}
}
