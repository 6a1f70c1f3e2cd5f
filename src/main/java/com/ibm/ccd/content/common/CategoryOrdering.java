package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgOddOrdDetail;
import com.ibm.ccd.common.gendb.GenCtgOddOrdDetailTable;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.CallDebrisMethods;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;

/**
 * Keeps the order of a category's child categories or items as a singly linked list of detail
 * rows, each row storing the id of the entry before it.
 */
public class CategoryOrdering {
	
	public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp." ;

	private static Logger logger = Logger.getLogger(Category.class.getName());

	private ICategoryTree m_ctr;
	private Category m_parent;
	private OrderingElementType m_ord_type;
	private GenCtgOrdOrdering m_ord;
	
	
	private GenCtgOddOrdDetail m_odd;
	private String[][] m_res; 
	
	private int m_ctgId;//This is an input identifying which category it is
	private int m_ctrId;//Id of the category tree of the parent category
	private int m_sourceId;//Holds the id of the entry which is going to be inserted, and positioned relative to the another, target, entry.
	private int m_targetId;//Holds the entry which will be the reference point for the entry to be moved
	private int m_catParentId;// Holds the id of the parent catalog category
	private int m_targetIndex;
	private boolean m_btargetIndex;
	private int m_current_version;
	private int m_old_version;
	private boolean triedOnce;
	private static final int NOT_SET = -1;
	
	/**
	 * Creates a new CategoryOrdering object. It initializes the child and 
	 * parent categories. It gets the category tree associated with the parent.
	 * It also gets the category tree ID.
	 * @param parentCat the parent of the category/item ordering.
	 * @param ord_type the type of entries being ordered (category or item).
	 * @param ord the ordering object relating the entry to be ordered (if it
	 * 			  is a CATEGORY) to the parent category.
	 * @throws AustinException if there are problems accessing the database.
	 */
	public CategoryOrdering(Category parentCat,int ctgId,  OrderingElementType ord_type, 
			GenCtgOrdOrdering ord) throws AustinException {
		
		triedOnce = false;
		m_sourceId = NOT_SET;
		m_targetId = NOT_SET;
		m_targetIndex = NOT_SET;
		m_btargetIndex=false;
		
		this.m_parent = parentCat;
		this.m_ctgId=ctgId;
		this.m_ord_type=ord_type;
		this.m_ord=ord;
		m_ctr = this.m_parent.getCategoryTree();
		m_ctrId = m_ctr.getId();
	}

	/**
	 * This method has to be called before checkTargetIndexValidity
	 * @param index
	 */
	public void setTargetIndex(int index)
	{
		m_btargetIndex=true;
		m_targetIndex = index;
	}
	
	/**
	 * sets which entry belonging to, m_parent, should participate in the
	 * ordering operation.
	 * @param id the entry's index in the database being moved.
	 */
	public void setSourceId(int id) {
		m_sourceId = id;
	}
	
	/**
	 * sets which entry belonging to, m_parent, should be used as a reference.
	 * An example is that it's the entry that will precede (or follow) 
	 * the entry being moved after the operation is completed.
	 * @param id  the entry's index being used as a reference.
	 */
	public void setTargetId(int id) {
		m_targetId = id;
	}

	
	/**
	 * Checks if the entry that will be used as the reference for in move
	 * operation, i.e. the entry occupying the position specified
	 * (m_targetIndex, in 0-based fashion) of its parent, is valid.
	 * @throws AustinException if m_targetIndex is not set, i.e. setTargetIndex()
	 * was not called, or if there is an error in the position supplied (e.g. a
	 * negative index, or index beyond the range of child entries.) also if
	 * there are problems accessing the database.
	 */
	public void checkTargetIndexValidity() throws AustinException
	{
		m_catParentId = m_parent.getId();
		int companyId = AustinContext.getCurrentContext().getCompanyId();
		int ordId = m_ord.getId();
		// The same version constant is passed to every ordering query and insert in this class, so
		// all lookups address one version of the rows.
		int version = Const.MAX_VERSION;
		if (!m_btargetIndex)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_INDEX_NOT_SET) );
		}
		else if (m_targetIndex < 0)
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_NEGATIVE_INDEX_SUPPLIED_THIS, new Object[]{ m_targetIndex }));
		
		// Look up the child id at the given (1-based) level of the ordering
		int targetLevel = m_targetIndex + 1;
		String q = SQLConstJava.getOddChildIdAtIndex(
				companyId, 
				m_catParentId, 
				ordId, 
				m_ord_type.db, 
				version, 
				targetLevel
		);
		
		int[] targetId = (int[])ThreadResource.getResourceForCurrentThread().getDBContext().newQuery ( q ).execute (Int1DProcessor.inst());
		
		// A null or empty result means no child occupies that level, which covers an index past
		// the last child.
		if (targetId == null || targetId.length == 0)
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_TARGET_POSITION));
		
		m_targetId = targetId[0];
	}
		
	
	/**
	 * finds the position of the entry within the ordering of its parent.
	 * If the entry is not yet in the ordering, the ordering is built once
	 * and the lookup is repeated.
	 * @param myChild the entry being searched for.
	 * @return the position of the entry in the ordering.
	 * @throws AustinException if the entry was not found in the ordering.
	 */
	public int getPositionOfEntry(IEntry myChild) throws AustinException
	{
		// Query for the position of the child entry within the ordering
		m_catParentId = m_parent.getId();
		int childId = myChild.getId();
		int companyId = AustinContext.getCurrentContext().getCompanyId();
		int ordId = m_ord.getId();
		int version = Const.MAX_VERSION;
		String[][] result;
		result = CallDebrisMethods.getOddEntryPosition(companyId, m_catParentId, 
				ordId, m_ord_type.db, version, childId);
		
		int position = 0;
		if(result != null && result.length != 0) {
			// The first row's first column is read as the position; further rows are ignored.
			position = Integer.valueOf(result[0][0]);
		}
		else if(triedOnce) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_THE_ENTRY_WAS_NOT_A));
		}
		else {
			// triedOnce is set before the recursive lookup so the retry ends in either a position
			// or an exception, never another build.
			buildOrdering();
			triedOnce = true;
			try {
				position = getPositionOfEntry(myChild);
			} finally {
				triedOnce = false;
			}
		}
		return position;
	}
	
	/**
	 * moves m_sourceId within the ordering sequence of its parent.
	 * @param insertBefore insert before m_targetId if true, otherwise insert
	 * after m_targetId.
	 */
	public void adjustOrdering(boolean insertBefore) throws AustinException {
		int companyId = AustinContext.getCurrentContext().getCompanyId();
		int parentId = m_parent.getId();
		int ordId = m_ord.getId();
		int version = Const.MAX_VERSION; 
		
		// Moving an entry relative to itself is a no-op, so nothing is touched when source and
		// target are the same id.
		if (m_targetId != m_sourceId)
		{
			// First, get the Previous Id of the source
			String[][] resultPrevIdSource = QueryExec.getOddPrevId(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					m_sourceId, companyId,parentId,
					ordId,m_ord_type.db,version);
			// The first row's first column is taken as the source's previous id; an empty result
			// fails here with an index error, so the source must already be in the ordering.
			int prevIdSource = Integer.valueOf(resultPrevIdSource[0][0]);
				
			if (insertBefore)
			{	// Get the Prev Id of the target
				String[][] resultPrevIdTarget = QueryExec.getOddPrevId(
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						m_targetId, companyId,parentId,
						ordId,m_ord_type.db,version);
				int prevIdTarget = Integer.valueOf(resultPrevIdTarget[0][0]);
		
				// If the source already sits directly before the target, inserting before it would
				// leave the links unchanged, so this case is rejected.
				if(prevIdTarget == m_sourceId) {
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_THE_INDEX_REFERENCES_THE_CHILD));
				}
		
				// Entry following the source now points to the source's previous entry
				QueryExec.updateOddPrevIdByPrevid(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					prevIdSource,m_sourceId,companyId,parentId,ordId,m_ord_type.db,version);
					
				// PrevID for source = PreviousID Of target.
				QueryExec.updateOddPrevIdByChildid(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					prevIdTarget,m_sourceId,companyId,parentId,ordId,m_ord_type.db,version);				
				// PrevId for target = source
				QueryExec.updateOddPrevIdByChildid(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					m_sourceId,m_targetId,companyId,parentId,ordId,m_ord_type.db,version);
			}
			else
			{
				// If the source already follows the target directly, inserting after it changes
				// nothing, so this case is rejected.
				if (prevIdSource == m_targetId) {
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_THE_INDEX_REFERENCES_THE_CHILD));
				}
		
				// Entry following the source now points to the source's previous entry
				QueryExec.updateOddPrevIdByPrevid(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					prevIdSource,m_sourceId,companyId,parentId,ordId,m_ord_type.db,version);
				// Entry following the target now points to the source
				QueryExec.updateOddPrevIdByPrevid(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					m_sourceId,m_targetId,companyId,parentId,ordId,m_ord_type.db,version);
				// PrevId for source = target
				QueryExec.updateOddPrevIdByChildid(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					m_targetId,m_sourceId,companyId,parentId,ordId,m_ord_type.db,version);
			}
		}
	}

	/**
	 * Gets all of the entries of the replace/versioning type that 
	 * have not been added to the ordering yet and appends them to it.
	 */
	public void buildOrdering() 
	{
		String[][] result = null;
		AustinContext currentContext = AustinContext.getCurrentContext();
		int companyId = currentContext.getCompanyId();
		int parentId = m_parent.getId();
		int ordId = m_ord.getId();
		int version = Const.MAX_VERSION;
		
		// lookup primary key and display attribute nodes
		ICatalog ctg = currentContext.getCatalogMgr().getCatalogById(m_ctgId);
		INode pkNode = ctg.getSpec().getPrimaryKeyNode();
		int pkNodeId = pkNode.getId();
		boolean pkIsString = (DBTypeUtility.getDbTypeForBasicType(pkNode.getBasicType()) == DbTypeEnum.VARCHAR2_ENUM);

		INode sortNode = ctg.getDisplayAttribute();
		int sortNodeId = sortNode.getId();
		boolean sortKeyIsString = (DBTypeUtility.getDbTypeForBasicType(sortNode.getBasicType()) == DbTypeEnum.VARCHAR2_ENUM);
		
		// Four query variants per entry type: sorting by the display attribute or by the primary
		// key, and each of those as a string or numeric comparison.
		if (m_ord_type == OrderingElementType.CATEGORY_CATEGORY_ENUM)	{
			if(sortNodeId != pkNodeId) {
				if(sortKeyIsString)	{
				result = QueryExec.getCatalogCategoryNewCategoriesForOrderingDispAttr(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					sortNodeId, version, version, companyId, 
					parentId, ordId, m_ord_type.db, version, 
					companyId, version, parentId, version);
				}
				else {
				result = QueryExec.getCatalogCategoryNewCategoriesForOrderingSortKeyNumericDispAttr(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					sortNodeId, version, version, companyId, 
					parentId, ordId, m_ord_type.db, version, 
					companyId, version, parentId, version );				
				}
			}
			else {
				if(pkIsString) {
				result = QueryExec.getCatalogCategoryNewCategoriesForOrdering(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					companyId, parentId, ordId, m_ord_type.db, 
					version, companyId, version, parentId, version);
				}
				else {
					result = QueryExec.getCatalogCategoryNewCategoriesForOrderingPkNumeric(
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						companyId, parentId, ordId, m_ord_type.db, version, 
						companyId, version, companyId, version, 
						m_ctrId, pkNodeId, parentId, version);
				}
			}
		}
		else {
			if(sortNodeId != pkNodeId) {
				if(sortKeyIsString) {
				result = QueryExec.getCatalogCategoryNewItemsForOrderingDispAttr(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						sortNodeId, version, version, companyId, 
						parentId, ordId, m_ord_type.db, version, companyId,
						m_ctgId, parentId, version, version);
				}
				else {
				result = QueryExec.getCatalogCategoryNewItemsForOrderingSortKeyNumericDispAttr(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					sortNodeId, version, version, companyId, 
					parentId, ordId, m_ord_type.db, version, 
					companyId, m_ctgId, parentId, version, version );				
				}
			}
			else {
				if(pkIsString) {
				result = QueryExec.getCatalogCategoryNewItemsForOrdering(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					companyId, parentId, ordId, m_ord_type.db, 
					version, companyId, m_ctgId, parentId, version, version);
				}
				else {
					result = QueryExec.getCatalogCategoryNewItemsForOrderingPkNumeric(
						ThreadResource.getResourceForCurrentThread().getDBContext(), 
						companyId, parentId, ordId, m_ord_type.db, version, 
						companyId, m_ctgId, parentId, version, version, companyId, pkNodeId, version, version);
				}
			}
		}
		
		// result is dereferenced without a null check, so every query branch above must return an
		// array, possibly empty.
		if ( result.length != 0 ) {
			int prevId = 0;
			
			// Start after the child id of the row with the highest level
			String[][] tmpMaxLevel = CallDebrisMethods.getOddMaxLevelRow(
					companyId, parentId, ordId, m_ord_type.db, version);
			if(tmpMaxLevel.length != 0 && tmpMaxLevel[0][0] != null) {
				prevId = Integer.valueOf(tmpMaxLevel[0][0]);
			}
			prevId = prevId == 0 ? 0 : prevId;
			
			// append every new entry to the ordering
			for(int i=0;i<result.length;i++) {
				// Res = [childid][curVersionId][nextVersionId ]
				int childId = Integer.valueOf(result[i][0]);
				int curVersionId = Integer.valueOf(result[i][1]);
				int nextVersionId = Integer.valueOf(result[i][2]);
				addEntryToOrder(prevId, childId, curVersionId, nextVersionId);
				prevId = childId;
			}
		}
	}
	
	/**
	 *  Inserts an ordering detail row using the given input params.
	 */
	private void addEntryToOrder(int prevId, int idToAdd, int curVersionId,
									int nextVersionId) throws AustinException {

		m_odd = new GenCtgOddOrdDetail(
				AustinContext.getCurrentContext().getCompanyId(),
				m_ord.getId(),
				m_ctgId,
				m_ctrId,
				m_parent.getId(),
				idToAdd,
				m_ord_type.db,
				curVersionId,
				nextVersionId,
				prevId
		);
		
		// Insert the row of data in the database
		GenCtgOddOrdDetailTable.insert(
				ThreadResource.getResourceForCurrentThread().getDBContext(), m_odd);
	}
	
	/*
	 * Deletes an entry from all orderings.
	 */
	 public static void deleteEntry(int entryId, 
			 OrderingElementType ord_type) { 
		 int version = Const.MAX_VERSION;
		 
		 int companyId = AustinContext.getCurrentContext().getCompanyId();
		 /* When an entry is to be deleted there are two things to be done:
		  * 1. Delete the entry reference (from the DB)
		  * 2. Update all the prevIds for connecting the previous and next entries of 
		  *   this entry as the ordering is singly linked list.
		  *   
		  *   The query below gets all the orderings containing the entry.
		  */
		  
		 IQuery qry = QueryExec.getOddEntriesByCompanyidChildidTypeAndVersionQ(
				 ThreadResource.getResourceForCurrentThread().getDBContext(),
				 companyId, entryId, ord_type.db, version);
		 
		 // column 0 is the parent, column 1 is the previd, column 2 is the ordering id
		 int[][] res = (int[][])qry.execute(Int2DProcessor.inst());
		 for(int row=0; row<res.length; row++) {
			 int parentId = res[row][0];
			 int prevId = res[row][1];
			 
			 int ordId = res[row][2];
			 
			 // the entry following this one now points to its previous entry
			 QueryExec.updateOddPrevIdByPrevid(
				 ThreadResource.getResourceForCurrentThread().getDBContext(),
				 prevId, entryId, companyId, parentId, ordId, ord_type.db, version);
		 }

		 // The rows are deleted only after every ordering has been relinked, since the relinking
		 // needs each row's previous id.
		 QueryExec.deleteOddItemByItemidCompanyidTypeAndVersion(
			 ThreadResource.getResourceForCurrentThread().getDBContext(), 
			 entryId,companyId,ord_type.db, version);
	}
		
	/* Removes an entry from the ordering of the given parent.
	 */
	public static void removeEntry(int ctgId, int entryId, OrderingElementType ord_type, int parentId) { 
		int version = Const.MAX_VERSION;
		
		int companyId = AustinContext.getCurrentContext().getCompanyId();
		int ordId = 0;

		// get the prevId and ordId for the entry to be deleted,
		// only the first row is used

        String[][] tmpPrevId = QueryExec.getOddPrevIdByCompanyChildidTypeParentidAndVersion(
        	ThreadResource.getResourceForCurrentThread().getDBContext(),
        	ctgId, entryId, companyId, parentId, ord_type.db, version);

        if (tmpPrevId.length != 0) {
        	int prevId = Integer.valueOf(tmpPrevId[0][0]);
        	ordId = Integer.valueOf(tmpPrevId[0][1]);
        	// Relinking must happen before the delete, while the entry's previous id can still be
        	// read.
        	QueryExec.updateOddPrevIdByPrevid(
        		ThreadResource.getResourceForCurrentThread().getDBContext(),
        		prevId, entryId, companyId, parentId, ordId, ord_type.db, version);
		}

        // delete the entry so that the ordering is maintained in 
        // the right way
        QueryExec.deleteOddItemByItemidCompanyidTypeParentidAndVersion(
        	ThreadResource.getResourceForCurrentThread().getDBContext(), 
        	entryId,companyId,parentId, ordId, ord_type.db, version);
	}
}
