package com.ibm.ccd.content.common;

import com.ibm.ccd.common.austinBeans.CatalogVersionBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.connectivity.common.CatalogGenerator;
import com.ibm.ccd.connectivity.interfaces.ICatalogGenerator;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogDifferences;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.common.Sequence;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INodeView;
import com.ibm.ccd.element.interfaces.ISequence;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.ISpecView;
import com.ibm.ccd.element.view.CategorySpecNodeView;
import com.ibm.ccd.element.view.DestNodeView;
import com.ibm.ccd.element.view.FileNodeView;
import com.ibm.ccd.element.view.HierarchalNodeView;
import com.ibm.ccd.element.view.InputParamsNodeView;
import com.ibm.ccd.element.view.LookupNodeView;
import com.ibm.ccd.element.view.NodeView;
import com.ibm.ccd.element.view.PrimaryKeyNodeView;
import com.ibm.ccd.element.view.SpecView;
import com.ibm.ccd.element.view.SubSpecNodeView;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import java.util.ArrayList;
import java.util.HashMap;

public class CatalogMgr implements ICatalogMgr {
	
	private static Logger logger;

	
	/**
	 * Get the catalog generator.
	 * 
	 * @param ctg
	 * @param ctr
	 * @param syndItemSets
	 * @param spec
	 * @param sSpecMap
	 * @param sScriptPath
	 * @param sParamsDocPath
	 * @param sCharset
	 * @param startVer
	 * @param endVer
	 * @param hmDiffStatus
	 * @return
	 * @throws AustinException
	 */
	@Override
	public ICatalogGenerator getCatalogGenerator(ICatalog ctg, ICategoryTree ctr, IItemSet[] syndItemSets, 
			ISpec spec, ISpecMap sSpecMap, String sScriptPath, String sParamsDocPath, String sCharset, GenCtgVerVersion startVer, 
			GenCtgVerVersion endVer, HashMap hmDiffStatus) throws AustinException {
		return new CatalogGenerator(ctg, ctr, syndItemSets, spec, sSpecMap, sScriptPath, sParamsDocPath, sCharset,  startVer,  endVer,  hmDiffStatus);
	}
	
	/**
	 * 
	 * @param ctg
	 * @param startVersion
	 * @param endVersion
	 * @return
	 * @throws AustinException
	 */
	@Override
	public ICatalogDifferences getCatalogDifferences(ICatalog ctg,
			CatalogVersionBean startVersion, CatalogVersionBean endVersion)
			throws AustinException {
		return new CatalogDifferences(ctg, startVersion, endVersion);
	}
	
	/**
	 * get spec view
	 * 
	 * @param specInfo
	 * @param readOnly
	 * @return
	 * @throws AustinException
	 */
	@Override
	public ISpecView getSpecView(IMutableSpec specInfo, boolean readOnly) 
	throws AustinException {
		
		return (new SpecView(specInfo, readOnly));
	}

	/**
	 * get view for a node
	 * 
	 * @param node
	 * @param readOnly
	 * @return
	 * @throws AustinException
	 */
	@Override
	public INodeView getNodeView(IMutableNode node, boolean readOnly)
			throws AustinException {
		
		NodeView nodeView = null;
		
		// A null node yields a null view rather than an exception.
		if (node == null)
			nodeView = null;
		else {
			SpecTypeEnum enSpecType = SpecTypeEnum.getEnumFromDbName(node.getSpec().getType());
			AustinContext.getCurrentContext();
			// The view class is chosen by the numeric value of the spec type, which comes from the
			// spec's database type name. Any value outside 0 to 6 gets a hierarchical view.
			switch(enSpecType.num) {
			case 0:
				nodeView = new FileNodeView(node, readOnly);
				break;
			case 1:
				if(node.isPrimaryKey())
					nodeView = new PrimaryKeyNodeView(node, readOnly);
				else
					nodeView = new PrimaryKeyNodeView(node, readOnly);
				break;
			case 2:
				nodeView = new CategorySpecNodeView(node, readOnly);
				break;
			case 3:
				nodeView = new DestNodeView(node, readOnly);
				break;
			case 4:
				nodeView = new LookupNodeView(node, readOnly);
				break;
			case 5:
				nodeView = new InputParamsNodeView(node, readOnly);
				break;
			case 6:
				// a sub spec whose primary key is in use gets a read-only view
				int subSpecUseCnt=0;
				// If the use-count query throws, the error is logged and not rethrown. The node
				// then falls through to the view built from the caller's readOnly flag.
				try {
					subSpecUseCnt = QueryExec.getSubSpecPkeyUseCount(ThreadResource.getResourceForCurrentThread().getDBContext(), 
							 node.getSpec().getId(), node.getId());
					// Only a positive use count forces a read-only view, whatever the caller asked
					// for. A count of zero leaves the choice to the readOnly argument.
					if(subSpecUseCnt > 0)
						nodeView = new SubSpecNodeView(node, true);
				} catch (AustinException e) {
					logger.fatal(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {"Should not happen, could be a data curroption"}), e);
				}
				// A null view here means either the count was zero or the query failed.
				if(nodeView == null)
					nodeView = new SubSpecNodeView(node, readOnly);
				break;
			default:
				nodeView = new HierarchalNodeView(node, readOnly);
				break;
			}
			
		}

		return nodeView;
	}

	/**
	 * get sequence by Name
	 * 
	 * @param seqName
	 * @return
	 */
	@Override
	public ISequence getSequenceByName(String seqName) 
	throws AustinException {

		return Sequence.getSequenceByName(seqName);				
	}

	/**
	 * get catalogs
	 * 
	 * @return
	 * @throws AustinException
	 */
	@Override
	public ICatalog[] getCatalogs() throws AustinException {
		
		// Catalogs and lookup tables share the same lookup and differ only in the catalog type
		// passed.
		return(getCatalogsByType(CatalogTypeEnum.CATALOG_ENUM));
	}

	/**
	 * get category trees
	 * 
	 */
	@Override
	public ICategoryTree[] getCategoryTrees() throws AustinException {
		// Only category trees of the company in the current context are read, through the current
		// thread's database context.
		DbContainer[] genCtrs = GenCtgCtrCategoryTreeTable.
			getByCompany(ThreadResource.getResourceForCurrentThread().
		                    getDBContext(), AustinContext.getCurrentContext().getCompanyId()); 
		ArrayList ctrs = new ArrayList();
		
		// Trees that throw while loading, come back null, or belong to a collaboration area are
		// silently left out. The result can therefore be shorter than the number of rows for the
		// company.
		for(int i = 0; i < genCtrs.length; i++) {
			try {
				ICategoryTree ctr = getCategoryTreeById(genCtrs[i].getId());
				if(ctr != null && !ctr.isCollaborationArea())
					ctrs.add(ctr);
			} catch (AustinException e) {
				// skip category trees that cannot be loaded
			}
		}
		
		// Passing the typed empty array makes toArray return an ICategoryTree array. When no tree
		// qualifies, the result is an empty array, not null.
		return (ICategoryTree[]) ctrs.toArray(ICategoryTree.EMPTY_ARRAY);
	}

	/**
	 * get lookup tables
	 */
	@Override
	public ICatalog[] getLookupTables() throws AustinException {
		return getCatalogsByType(CatalogTypeEnum.LOOKUP_TABLE_ENUM);
	}
	
	/**
	 * get collaboration areas by company
	 */
	@Override
	public ICollaborationArea[] getCollaborationAreas() throws AustinException {
		AustinContext context = AustinContext.getCurrentContext();

		GenWflCoaCollaborationArea[] genColarArea = GenWflCoaCollaborationAreaTable
			.getByCmp(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), context.getCompanyId());
		// The result has exactly one slot per collaboration-area row for the current company, in
		// the same order. Each slot holds whatever the workflow manager returns for that id, with
		// no filtering.
		ICollaborationArea[] colarAreas = new ICollaborationArea[genColarArea.length];
		for(int i = 0; i < genColarArea.length; i++)
			colarAreas[i] = context.getWorkflowMgr().getCollaborationAreaById(genColarArea[i].getId());
		return colarAreas;
	}


}
