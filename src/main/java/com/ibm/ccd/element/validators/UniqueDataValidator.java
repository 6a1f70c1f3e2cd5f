package com.ibm.ccd.element.validators;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDateContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLCommonConst;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.common.AbstractSearchCriteria;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.SerializedTreeMissingObject;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.icu.text.NumberFormat;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Check the uniqueness of a given entry by comparing every container entry
 * with the given entry's unique fields.
 * 
 */
public class UniqueDataValidator
{
	public static final String copyright = "Licensed Material - Property of Example Vendor Inc. All Rights Reserved.";
	IEntry m_entry;
	IContainer m_container;
	boolean m_uniquenessViolated;
	ArrayList m_uniquenessViolatingNodes;
	final Object m_primaryKeyValue;
	final int m_primaryKeyNodeId;
	
	private Set m_changedEntryNodes;
	private int m_ignoreId;
	
	//===========================================================================
	/**
	 * Simple constructor.
	 * @param entry the entry to check for uniqueness.
	 * @param changedEntryNodes Set (of EntryNode) that contain modified nodes; 
	 * only these are checked. Pass in null to check all
	 */
	public UniqueDataValidator(IEntry entry, Set changedEntryNodes)
	{
		m_entry = entry;
		// The primary key value is kept as is, and the item and category queries match
		// against its text form.
		m_primaryKeyValue = entry.getPrimaryKeyValue();
		m_primaryKeyNodeId = ((entry.getContainer()).getSpec()).getPrimaryKeyNodeId();
		m_container = entry.getContainer();
		m_changedEntryNodes = changedEntryNodes;
		m_uniquenessViolated = false;
		m_uniquenessViolatingNodes = new ArrayList();
		m_ignoreId = entry.getId();
	}

	//===========================================================================
	/**
	 * Constructor which also takes a boolean 'useParentContainer' to indicate if it should use the parent container
	 * to run the validation.
	 * @param entry the entry to check for uniqueness.
	 * @param changedEntryNodes Set (of EntryNode) that contain modified nodes; 
	 * only these are checked. Pass in null to check all
	 * @param useParentContainer when true, validation is ran using the parent container, instead of the container where
	 * the entry resides.
	 */
	public UniqueDataValidator(IEntry entry, Set changedEntryNodes, 
				boolean useParentContainer)
	{
		this(entry, changedEntryNodes);
		if (useParentContainer && m_container.isCollaborationArea())
		{
			ICollaborationArea collabArea = 
				AustinContext.getCurrentContext()
					.getWorkflowMgr()
						.getCollaborationAreaByContainer(m_container);
			if (collabArea != null)
			{
				GenWflCemCollEntryMapping cem = 
					GenWflCemCollEntryMappingTable.getByCaEntryId(
						ThreadResource.getResourceForCurrentThread()
							.getDBContext(),
						collabArea.getCompanyId(),
						collabArea.getId(),
						entry.getId()
						);
				if (cem != null)
				{
					// In parent-container mode the rows are searched in the source container,
					// where this entry's counterpart has the source entry id, so that id is the
					// one skipped.
					m_ignoreId = cem.getSrcEntryId();
					// The container is switched only when a mapping row exists; otherwise the
					// validator keeps the collaboration area container and the entry's own id.
					m_container = collabArea.getSrcContainer();
				}	
			}	
		}
	}	
		
	//===========================================================================
	/**
	 * Returns true if the entry is valid.
	 * @return true if the entry is valid.
	 */
	public boolean isValid(EntryValidationErrors errors) 
	{
		// Any AustinException raised below is recorded as a general validation error and then
		// rethrown, so the caller sees it in both places.
		try
		{
			boolean valid = true;
			
			// This id marks the rows that belong to the entry being validated; they match their
			// own values and are skipped in the loop below.
			int entry_id = m_ignoreId;
			int[][] entryNodeIds = null; // 2d array of item id, node id

			// VALIDATE THE PRIMARY KEY
			if(m_entry instanceof IItem)
			{
				entryNodeIds = getByUniqueKeysVersionItem();
			}
			else if(m_entry instanceof ICategory) 
			{
				ICategory category = (ICategory)m_entry;
				ICategoryTree categoryTree = category.getCategoryTree();
				INode pathNode = categoryTree.getLeafPathAttribute();
				Object pathValue = category.getGlobalAttribute(pathNode.getPath());
				String searchValue = getStringValue(pathValue);

				if(searchValue != null)
				{
					StringBuffer sQuery = new StringBuffer(1000);

					if(!pathNode.isPrimaryKey())
					{
						BasicTypeEnum basicType = pathNode.getBasicType();
						String columnName = DBTypeUtility.getCABColumnNameForType(DBTypeUtility.getDbTypeForBasicType(basicType));
						DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(basicType);
						boolean isNumeric = true;
						switch(dbType.num)
						{
							case DbTypeEnum.NUMBER:
							case DbTypeEnum.INTEGER:
							case DbTypeEnum.DATE:
								isNumeric = true;
								break;
							case DbTypeEnum.VARCHAR2:
								isNumeric = false;
								break;
							default:
								throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
									ResourceList.ELEMENT_ERROR_INVLID_DB_TYPE, new Object[] {new Integer(dbType.num)}));
						}

						String sSqlForCondition = AbstractSearchCriteria.getSQLForCondition(
							9, searchValue, false, isNumeric);
						
						sQuery.append("\n select count(1) ");
						sQuery.append("\n   from tctg_cab_category_attributes ");
						sQuery.append("\n  where cab_company_id = ");
						sQuery.append(AustinContext.getCurrentContext().getCompanyId());
						sQuery.append("\n    and cab_cat_tree_id = ");
						sQuery.append(categoryTree.getId());
						sQuery.append("\n    and cab_node_id = ");
						sQuery.append(pathNode.getId());
						sQuery.append("\n    and cab_version_id <= ");
						sQuery.append(Const.MAX_VERSION);
						sQuery.append("\n    and cab_next_version_id >= ");
						sQuery.append(Const.MAX_VERSION);
						sQuery.append("\n    and ");
						sQuery.append(columnName);
						sQuery.append(" ");
						sQuery.append(sSqlForCondition);
						
						// The main category ID having this problem.
						String sCategoryColumn = "cab_category_id";
						sQuery.append("\n    and exists\n        ( select 1\n            from tctg_chi_category_hierarchy");
						sQuery.append("\n           where chi_version_id <= ").append(Const.MAX_VERSION);
						sQuery.append("\n             and chi_next_version_id >= ").append(Const.MAX_VERSION);
						sQuery.append("\n             and chi_child_id = ").append(sCategoryColumn);
						
						// Get all of the possible parents based on our category
						List parentIds = category.getParentIds();
						// With no parent ids, the subquery is not limited by parent and matches
						// any hierarchy row for the other category.
						if(parentIds.size() > 0)
						{
							// Append the parent ids...
							String chiParents = DelimitedStringTools.fixInStatementMaxExpression("chi_parent_id in", parentIds, false, false);
							sQuery.append("\n             and ").append(chiParents);
						}

						// Exclude this category itself from the matches
						sQuery.append("\n             and chi_child_id != ").append(category.getId());
						
						sQuery.append(")");
						
						IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sQuery.toString());
						
						int[] matches = (int[])q.execute(Int1DProcessor.inst());
						// The query returns a single count; any value above zero means another
						// category under the same parents already uses this path value.
						if(matches.length > 0 && matches[0] > 0)
						{
							errors.addValidationError(new ValidationError(NodeValidationErrEnum.UNIQUENESS_ENUM, 
								category.getMasterNode().getEntryNode(category.getCategoryTree().getPathAttribute().getPath()), 
								AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_UNIQUENESS)));
							valid = false;
						}
					}
				}
				// Categories fall through to the same unique-key and primary-key check as other
				// entries after the path check.
				entryNodeIds = getByUniqueKeysVersionCategory();
			}			
			else
			{
				entryNodeIds = getByUniqueKeysVersionCategory();
			}

			// m_uniquenessViolatingNodes is filled as a side effect of getUniqueNodes, which runs
			// inside the query builders above, so this block has to come after them.
			if(m_uniquenessViolatingNodes.size() > 0)
			{
				for(int c=0; c<m_uniquenessViolatingNodes.size(); c++)
				{
					errors.addValidationError(new ValidationError(NodeValidationErrEnum.UNIQUENESS_ENUM, 
						((EntryNode)m_uniquenessViolatingNodes.get(c)), 
						AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_UNIQUENESS)));
				}
				// The list is cleared so a second call to isValid does not report the same nodes
				// again; m_uniquenessViolated is not reset.
				m_uniquenessViolatingNodes.clear();
			}

			if(entryNodeIds != null && entryNodeIds.length != 0)
			{
				int size = entryNodeIds.length;

				for(int i = 0; i < size; i++)
				{
					int itemId = entryNodeIds[i][0]; // entry id
					int nodeId = entryNodeIds[i][1]; // node id of field which isn't unique
					
					// Rows for the entry itself are skipped, because its own stored values always
					// match the values being checked.
					if(itemId != entry_id)
					{
						INode node = m_entry.getNode(nodeId);
						// A single-occurrence node is reported as a whole; a multi-occurrence node
						// is first compared occurrence by occurrence.
						if(node.getMaxOccurrence() < 2)
						{
							errors.addValidationError(new ValidationError(NodeValidationErrEnum.UNIQUENESS_ENUM, 
								m_entry.getMasterNode().getEntryNode(node.getPath()), 
								AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_UNIQUENESS)));
						}
						else
						{
							boolean foundBetterMatch = compareAndReportPerOccurrence(node, itemId, nodeId, errors);
							// If no single occurrence could be pinned down, the whole node is
							// still reported so the duplicate is never silently dropped.
							if (!foundBetterMatch)
							{
								errors.addValidationError(new ValidationError(NodeValidationErrEnum.UNIQUENESS_ENUM, 
									m_entry.getMasterNode().getEntryNode(node.getPath()), 
									AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_UNIQUENESS)));
							}
						}
						// Any row from another entry makes the entry invalid, whether it came from
						// the unique-key part or the primary-key part of the query.
						valid = false;
					}
				}
			}
			// false if another entry holds a duplicate or a uniqueness violation was recorded
			return valid && !m_uniquenessViolated;
		}
		catch(AustinException e)
		{
			errors.addValidationError(new ValidationError("Error Validating Uniqueness: " + e.getMessage()));
			throw e;
		}
	}	

	// --------------------------------------------------------------------------
	/**
	 * Compares the occurrences of a multi-occurrence node with those of the
	 * same node on another entry and reports each duplicated occurrence.
	 * @return true if at least one duplicated occurrence was reported.
	 */
	private boolean compareAndReportPerOccurrence(INode node, int itemId, int nodeId, 
			EntryValidationErrors errors)
	{
		boolean res = false;
		IContainer myContainer = m_container;
		IEntrySet entrySet = myContainer.getEntrySet(new int[] { itemId });
		// The per-occurrence comparison needs exactly one loaded entry; for any other count it
		// returns false and the caller reports the whole node.
		if (entrySet.getSize() == 1)
		{
			Iterator entrySetIter = entrySet.getIterator();
			IEntry otherEntry = (IEntry)entrySetIter.next();
			
			INode failingNode = otherEntry.getNode(nodeId);
			EntryNode otherFailingEntryNode = otherEntry.getMasterNode().getEntryNode(failingNode.getPath());
			EntryNode thisFailingEntryNode = m_entry.getMasterNode().getEntryNode(node.getPath());
			
			if (node.getMaxOccurrence() >= 2 && failingNode.getMaxOccurrence() >= 2)
			{
				ArrayList nodesOnThisEntryDuplicatedOnOther = new ArrayList();
				ArrayList thisNodeChildren = thisFailingEntryNode.getChildrenIncludingMultiOccurrenceListedOut();
				ArrayList otherNodeChildren = otherFailingEntryNode.getChildrenIncludingMultiOccurrenceListedOut();
				
				if (thisNodeChildren != null && 
					thisNodeChildren.size() != 0 &&
					otherNodeChildren != null &&
					otherNodeChildren.size() != 0)
				{
					for (int m=0; m<thisNodeChildren.size(); m++)
					{
						EntryNode thisNodeToTest = (EntryNode) thisNodeChildren.get(m);
						Object value = thisNodeToTest.getValue();

						for (int j=0; j<otherNodeChildren.size(); j++)
						{
							EntryNode otherNodeToTest = (EntryNode) otherNodeChildren.get(j);

							INode existingNode = thisNodeToTest.getNode();
							BasicTypeEnum existingType = existingNode.getBasicType();
							Object existingValue = otherNodeToTest.getValue();
							boolean checkEquals = false;
							// Primary key nodes are left out here; duplicates of those are
							// reported through the primary-key query.
							if (existingType != null && 
								!existingNode.isPrimaryKey()) 
							{
								checkEquals = testForMatch(
										value, existingValue, existingType); 
							}
							if(checkEquals)
							{
								// One occurrence can match several occurrences on the other entry;
								// each occurrence is still reported only once.
								if(!nodesOnThisEntryDuplicatedOnOther.contains(
										thisNodeToTest))
								{
									nodesOnThisEntryDuplicatedOnOther.add(
											thisNodeToTest);
								}
							}
						}
					}
				
					if (nodesOnThisEntryDuplicatedOnOther.size() > 0)
					{
						for (int l=0; l<nodesOnThisEntryDuplicatedOnOther.size(); l++)
						{
							res = true;
							errors.addValidationError(new ValidationError(NodeValidationErrEnum.UNIQUENESS_ENUM, 
								((EntryNode)nodesOnThisEntryDuplicatedOnOther.get(l)), 
								AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_UNIQUENESS)));
						}
					}
				}
			}
		}
		return res;
	}	
	
	// --------------------------------------------------------------------------
	/**
	 * @param pathValue Object to represent the path value.
	 * @return the value as a String (milliseconds for dates), or null if the
	 * value is missing or unset.
	 */
	private String getStringValue(Object pathValue)
	{
		String result = null;
		if(pathValue != null && !(pathValue instanceof SerializedTreeMissingObject) &&
		 !(pathValue instanceof UnsetObject) && !(pathValue instanceof NullOverrideObject))
		{
			// Dates are turned into epoch milliseconds so the result is not tied to a
			// locale-dependent date format.
			result = (pathValue instanceof Date)?
				String.valueOf(((Date)pathValue).getTime()):pathValue.toString();
		}
		return result;
	}
	
	//===========================================================================
	/**
	 * Gets the entry-node combination where the primary key matches the given 
	 * primary key and a unique column is duplicate
	 * @return 2d array of int of the item id and node id of column which isn't unique of
	 * entry which doesn't have a unique key and matching primary key
	 * @throws AustinException
	 */
	private int[][] getByUniqueKeysVersionItem() throws AustinException
	{
		StringBuffer queryStr = new StringBuffer(1000);
		
		// get unique keys realated to containers
		String uniqueKeys = getUniqueKeysQueryString("ita", SessionBeanEnum.CTG_ENUM);
		if(uniqueKeys != null)
		{
			queryStr.append(
				SQLCommonConst.getUnqKeysQueryStrItem(
					AustinContext.getCurrentContext().getCompanyId(), 
					m_container.getId(), m_container.getVersionId(), 
					uniqueKeys));
		}
		
		// get records which have the same primary key value
		String searchValue = getStringValue(m_primaryKeyValue);
		if(searchValue != null)
		{
			String sSqlForCondition = AbstractSearchCriteria.getSQLForCondition(
				9, m_primaryKeyValue.toString(), false, false);
			int primaryKeyNodeId = m_primaryKeyNodeId;
			// UNION is added only when the unique-key select came first, so the statement never
			// starts with UNION.
			queryStr.append((uniqueKeys!=null?"\n UNION ":"") +
					"\n select itm_id, "+primaryKeyNodeId+"" +
					"\n   from tctg_itm_item " +
					"\n  where itm_company_id = " +
					AustinContext.getCurrentContext().getCompanyId() + 
					"\n    and itm_container_id = " + m_container.getId() + 
					"\n    and itm_version_id <= " + m_container.getVersionId() +
					"\n    and itm_next_version_id >= " + m_container.getVersionId() +
					"\n    and itm_primary_key " + sSqlForCondition);
		}

		int[][] result = null;
		
		// When there are neither unique conditions nor a primary key value, no query runs and null
		// is returned, which isValid treats as no duplicates.
		if(uniqueKeys != null || searchValue != null) 
		{
			IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(queryStr.toString());
	
			result = (int[][])query.execute(Int2DProcessor.inst());
		}

		return result;
	}

	//===========================================================================
	/**
	 * Gets the entry-node combination where the primary key matches the given 
	 * primary key and a unique column is duplicate
	 * @return 2d array of int of the item id and node id of column which isn't unique of
	 * entry which doesn't have a unique key and matching primary key
	 * @throws AustinException
	 */
	private int[][] getByUniqueKeysVersionCategory() throws AustinException
	{
		StringBuffer sQuery = new StringBuffer(1000);
		
		// get unique keys realated to containers
		String uniqueKeys = getUniqueKeysQueryString("cab", SessionBeanEnum.CATTREE_ENUM);
		if(uniqueKeys != null)
		{
			sQuery.append(SQLCommonConst.getUnqKeysQueryStrCategory(
				AustinContext.getCurrentContext().getCompanyId(), 
				m_container.getId(), m_container.getVersionId(), uniqueKeys));
		}
		
		// get records which have the same primary key value
		
		String sSearchValue = getStringValue(m_primaryKeyValue);
		if(sSearchValue != null)
		{
			String sSqlForCondition = AbstractSearchCriteria.getSQLForCondition(
				9, m_primaryKeyValue.toString(), false, false);
			int primaryKeyNodeId = m_primaryKeyNodeId;
			
			// This mirrors the item query. The constant second column is the primary key node id,
			// so a primary key match is reported against that node.
			sQuery.append((uniqueKeys!=null?"\n UNION ":"") +
					"\n select cat_id, " + primaryKeyNodeId +
					"\n   from tctg_cat_category " +
					"\n  where cat_company_id = " +
						AustinContext.getCurrentContext().getCompanyId() + 
					"\n    and cat_container_id = " + m_container.getId() + 
					"\n    and cat_version_id <= " + m_container.getVersionId() +
					"\n    and cat_next_version_id >= " + m_container.getVersionId() +
					"\n    and cat_primary_key " + sSqlForCondition);
		}

		int[][] result = null;
		if(uniqueKeys != null || sSearchValue != null) 
		{
			IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sQuery.toString());
			result = (int[][])query.execute(Int2DProcessor.inst());
		}
		return result;
	}
	
	//===========================================================================
	/**
	 * Returns a SQL String containing '( column = value AND xxx_node_id = y ) OR ...'
	 * for all entry nodes which have unique constraint.
	 * @param attributeTableSyn ita or cab depending on the table
	 * @param containerType CAT_TREE or CTG
	 * @return String containing '( column = value AND xxx_node_id = y ) OR ...' for all 
	 * entry nodes which have unique constraint, or null if there are none
	 */
	private String getUniqueKeysQueryString(String attributeTableSyn, 
			SessionBeanEnum containerType) throws AustinException
	{
		StringBuffer sb = new StringBuffer();
		
		// get a list of nodes which should be unique
		ArrayList unique_nodes = new ArrayList();
		getUniqueNodes(m_entry.getMasterNode(), unique_nodes);
		
		int num_added = 0;
		Iterator it = null;
		
		// unique_nodes is built even when only changed nodes are checked, because getUniqueNodes
		// also records duplicates within the entry.
		if (m_changedEntryNodes != null)
		{
			it = m_changedEntryNodes.iterator();
		}
		else
		{
			it = unique_nodes.iterator();
		}
		
		// for entry node, iterate through entry nodes to find those which 
		// belong to carent container, are unique, and have a value
		
		while(it.hasNext())
		{
			EntryNode entryNode = (EntryNode)it.next();
			
			if(entryNode.getLocationCategoryId() == -1 && 
				entryNode.getNode().isUnique())
			{
				INode node = entryNode.getNode();
				BasicTypeEnum type = node.getBasicType();
				if(type != null)
				{
					// for the entry node, generate query condition
					num_added = validateUniquenessOfEntryNode(entryNode, 
							attributeTableSyn, containerType, sb, num_added);
				}
			}
		}
		
		// at least one node should have been added
		return (num_added > 0) ? sb.toString() : null;
	}

	// --------------------------------------------------------------------------
	/**
	 * If the node is a multi dir or a non-value node with children, this method
	 * is called for each child; otherwise a condition for the node's value is
	 * appended to 'sb' when it has one.
	 *        
	 * @param entryNode entry node that may get added to 'sb'
	 * @param attributeTableSyn ita or cab depending on the table
	 * @param containerType CAT_TREE or CTG
	 * @param sb StringBuffer with list of the string representation of entry 
	 * nodes with unique constraints
	 * @param num_added number of items added before to 'sb'
	 * @return the number added to 'sb'
	 */
	private int validateUniquenessOfEntryNode(EntryNode entryNode, 
			String attributeTableSyn, SessionBeanEnum containerType, 
			StringBuffer sb, int num_added)
	{
		ArrayList children = entryNode.getChildrenIncludingMultiOccurrenceListedOut();

		// Multi-occurrence directories and non-value nodes with children are walked down to their
		// leaves; only leaves add conditions.
		if(entryNode.isMultiDir() || (!entryNode.isValue() && children != null))
		{
			for(int i=0; i<children.size(); i++)
			{
				num_added = validateUniquenessOfEntryNode(
					(EntryNode) children.get(i), 
					attributeTableSyn, containerType, sb, num_added);
			}
		}
		else
		{
			INode node = entryNode.getNode();
			BasicTypeEnum type = node.getBasicType();
			DbTypeEnum db = DBTypeUtility.getDbTypeForBasicType(type);
			Object value = entryNode.getValue();
			String strValue = getStringValue(value);
			if(db != null && strValue != null)
			{
				String valStringRepresentation = null;
				// A Double is formatted without scientific notation before the column literal is
				// built. For example 12345678.0 prints as "1.2345678E7" through toString.
				if (value instanceof Double) {
					NumberFormat nf = 
							ThreadResource.getResourceForCurrentThread()
								.getDateContext()
									.getNumberFormatDoubleNoScientific();
					Double d = (Double) value;
					String tmp = nf.format(d);
					valStringRepresentation = DBTypeUtility.stringToColumnExact(db, tmp);
				} else if (value instanceof Date) {
					IDateContext d_ctx = 
							ThreadResource.getResourceForCurrentThread()
								.getDateContext();
					// The date is normalized to the form stored in the database, so the equality
					// condition can match stored values.
					Date normalDate = d_ctx.dbNormalizeDate((Date)value); 
					valStringRepresentation = DBTypeUtility.convertObjectToPKStringForDB(normalDate, type);
				} else {
					valStringRepresentation = DBTypeUtility.stringToColumnExact(db, value.toString());
				}
				
				// The first condition is padded with spaces and later ones are joined with OR. Two
				// nodes give "( col = v AND ita_node_id = 5 ) \n OR ( col = w AND ita_node_id = 7
				// )".
				sb.append((num_added++==0?"   ":"\n OR")
					+ " ( " + DBTypeUtility.getColumnNameForType(containerType, db) +
					" = " + valStringRepresentation +
					" AND " + attributeTableSyn + "_node_id = " + node.getId() + " ) ");
			}
		}
		return num_added;
	}

	// --------------------------------------------------------------------------
	private void addToUniquenessViolatingNodes(EntryNode entryNode, List uniqueNodes) 
		throws AustinException
	{
		if (entryNode != null)
		{
			INode node = entryNode.getNode();
			BasicTypeEnum type = node.getBasicType();
			// Only multi-occurrence nodes can repeat a value within one entry, so
			// single-occurrence nodes are not compared here.
			if (type != null && node.getMaxOccurrence() > 1)
			{
				Object value = entryNode.getValue();
		
				for (int j=0; j < uniqueNodes.size(); j++)
				{
					EntryNode existingEntryNode = (EntryNode) uniqueNodes.get(j);
					if (existingEntryNode != null)
					{
						// Occurrences are matched by path, so each occurrence is compared with the
						// earlier occurrences of the same node already collected.
						if (node.getPath().equals(
								existingEntryNode.getNode().getPath()))
						{
							INode existingNode = existingEntryNode.getNode();
							BasicTypeEnum existingType = existingNode.getBasicType();
							Object existingValue = existingEntryNode.getValue();
							if (existingType != null && 
								!existingNode.isPrimaryKey()
								) 
							{
								if (value != null)
								{
									boolean checkEquals = testForMatch(
											value, existingValue, existingType);
									if (checkEquals)
									{
										m_uniquenessViolated = true;
										if(!m_uniquenessViolatingNodes.contains(entryNode))
										{
											// Both matching occurrences are recorded so each is
											// reported; contains() keeps a node from being listed
											// twice when it matches several others.
											m_uniquenessViolatingNodes.add(entryNode);
										}
										if(!m_uniquenessViolatingNodes.contains(existingEntryNode))
										{
											m_uniquenessViolatingNodes.add(existingEntryNode); 
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	// --------------------------------------------------------------------------
	private boolean testForMatch(Object leftValue, Object rightValue, BasicTypeEnum type) 
	{
		boolean checkEquals = false;
		if (leftValue != null && rightValue != null) 
		{
			// Cases 1 and 2 parse the text form of each value, so values that do not parse as
			// numbers throw NumberFormatException.
			switch (type.num) 
			{
				case BasicTypeEnum.CATEGORY: // double to double comparison
					checkEquals = Double.valueOf(
					leftValue.toString()).doubleValue() == 
						Double.valueOf(
							rightValue.toString()).doubleValue();
					break;
				case BasicTypeEnum.CURRENCY: // integer to integer comparison
					checkEquals = Integer.parseInt(
					leftValue.toString()) == 
						Integer.parseInt(
							rightValue.toString());
					break;
				case BasicTypeEnum.DATE:
					// string to string comparison
					checkEquals = 
						StringUtils.normalizeCarriageReturnsAndLineFeeds(
							leftValue.toString()).equals(
								StringUtils.normalizeCarriageReturnsAndLineFeeds(
									rightValue.toString()));
					break;
				case BasicTypeEnum.TIMEZONE:
					// date to date comparison
					checkEquals = ((Date) leftValue).equals((Date) rightValue); 
					break;
				default :
					checkEquals = leftValue.equals(rightValue);
			}
		} 
		else 
		{
			// With a null on either side, two nulls count as equal and a null against a value does
			// not.
			checkEquals = (leftValue == rightValue);
		}
		return checkEquals;
	}
	
	// --------------------------------------------------------------------------
	/**
	 * Recurse over the entryNode sub-tree checking for uniqueness violations.  
	 * Add EntryNodes which have a unique field to the uniqueNodes list.
	 *         
	 * @param entryNode The EntryNode which is checked recursively for uniqueness.
	 * @param uniqueNodes The list of unique Nodes.
	 */
	private void getUniqueNodes(EntryNode entryNode, List uniqueNodes) throws AustinException
	{
		ArrayList children = entryNode.getChildrenIncludingMultiOccurrenceListedOut();
		
		if(entryNode.isMultiDir() || (!entryNode.isValue() && children != null))
		{
			int size = children.size();
			for(int i=0; i<size; i++)
			{
				getUniqueNodes(
					(EntryNode) children.get(i),
					uniqueNodes);
			}
		}
		else
		{
			// The check runs before the node is added to uniqueNodes, so an occurrence is never
			// compared with itself.
			addToUniquenessViolatingNodes(entryNode, uniqueNodes); 
			if (entryNode.getNode().isUnique())
			{
				uniqueNodes.add(entryNode);	
			}			
		}
	}
}
