package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.item.GenericItemImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.common.GenericEntryImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.organization.OrganizationImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.PosPath;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.CatalogManager;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.organization.Permission;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one EntryNode of an attribute owner. Live instances read and write the node. Audit
 * snapshots built by the second constructor hold a recorded value and path, and they reject
 * changes.
 */
public class AttributeInstanceImpl extends BaseAttributeInstanceImpl implements
        AttributeInstance
{
	public static final String copyright = "Licensed Material - Property of Example Vendor, 5724-I68." +
		      " Copyright Example Vendor 2000, 2007 - All Rights Reserved." +
		      " US Government Users Restricted Rights - Use, duplication or" +
		      " disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	/**
	 * Null until getAttributeDefinition first builds it.
	 */
	private AttributeDefinition m_attribDefinition;
	private DefaultContextImpl context;
	private Object m_auditValue;
	private EntryPath m_ePath;
	/**
	 * A set audit value marks this as a recorded snapshot rather than a live attribute. Most reads
	 * and all writes refuse it; getAttributeDefinition, getOccurrenceIndex and getParent refuse
	 * only when m_isDeleted is also set.
	 */
	private boolean m_isAuditValueSet;
	private boolean m_isDeleted;

	/**
	 * AttributeInstanceImpl constructor.
	 */
	public AttributeInstanceImpl(DefaultContextImpl context, EntryNode entryNode,
			AttributeOwner owner)
	{
		super(entryNode, owner);

		// Make sure our per instance class variables are reset.
		this.context = null;
		m_auditValue = null;
		m_ePath = null;
		m_isAuditValueSet = false;
		m_isDeleted = false;

		this.context = context;
	}

	/**
	 * AttributeInstanceImpl constructor can be used construct a attribute
	 * instance that is deleted. Note: the context of the owner is used.
	 */
	public AttributeInstanceImpl(Object auditValue, EntryPath ePath,
			boolean isDeleted, AttributeOwner owner, EntryNode entryNode)
	{
		super(entryNode, owner);
		// Make sure our per instance class variables are reset.
		context = null;
		m_auditValue = null;
		m_ePath = null;
		m_isAuditValueSet = false;
		m_isDeleted = false;

		// Record the audit value of this instance.
		setAuditValue(auditValue, ePath, isDeleted);
		// The owner must be a GenericEntryImpl, because the context is taken from it; any other
		// AttributeOwner fails here with a ClassCastException.
		context = ((GenericEntryImpl) owner).getContext();
	}

	/**
	 * Get the context this object is derived from.
	 * 
	 * @return the DefaultContextImpl containing this object
	 */
	public DefaultContextImpl getBaseContext()
	{
		return this.context;
	}

	/**
	 * Used to customize the auditing of a deleted AttributeInstance.
	 */
	private void setAuditValue(Object auditValue, EntryPath ePath,
			boolean isDeleted)
	{
		m_auditValue = auditValue;
		m_ePath = ePath;
		m_isDeleted = isDeleted;
		m_isAuditValueSet = true;
	}

	public boolean canAddOccurrence()
	{
		boolean canAddOccurrence = false;
		// The owner check runs before the snapshot test, so an invalid owner fails even on a
		// snapshot.
		checkOwner();

		// Deleted attributes can't add occurrence.
		if (m_isAuditValueSet == true)
		{
			return false;
		}

		try
		{
			EntryNode entryNode = this.getBaseEntryNode();
			if (entryNode.isMultiDir())
			{
				int numActualOccurrences = entryNode.getNumOwnChildren();
				int maxLimit = entryNode.getNode().getMaxOccurrence();

				// The limit comes from the schema node. For example, 3 existing occurrences with a
				// maximum of 3 give false. Unlike addOccurrence, a node that is not
				// multi-occurrence gives false instead of throwing.
				if (numActualOccurrences < maxLimit)
				{
					canAddOccurrence = true;
				}
			}
		}
		catch (AustinException e)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}

		return canAddOccurrence;
	}

	/*
	 * Adds a new occurrence of this attribute and returns an AttributeInstance
	 * for it. Throws: UnsupportedOperationException - if this attribute is not
	 * an occurrence.
	 */
	public AttributeInstance addOccurrence()
	{
		// Edit access is checked before the snapshot check here, so on a snapshot an authorization
		// failure takes precedence. removeOccurrence does the two checks in the opposite order.
		checkEditAccess();

		// Deleted attributes can't add occurrence.
		if (m_isAuditValueSet == true)
		{
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
		}

		AttributeInstance clone = null;
		try
		{
			// Only "multi-direction" trees are occurrences
			EntryNode entryNode = this.getBaseEntryNode();
			if (entryNode.isMultiDir())
			{
				// The new occurrence is wrapped with the same context and owner as this instance.
				EntryNode enClone = entryNode.addOccurrence();
				clone = new AttributeInstanceImpl(this.getBaseContext(), enClone, this.getOwner());
			}
			else
			{
				throw new UnsupportedOperationException(AustinContext
						.getCurrentContext().getMessage(
								ResourceList.JAVAAPI_ERROR_NOT_AN_OCCURRENCE,
								new Object[] { this.getPath() }));
			}
		}
		catch (AustinException e)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}

		return clone;
	}

	/**
	 * Removes the occurrence of the receiving attribute. Throws:
	 * UnsupportedOperationException - if this is not an occurrence.
	 */
	public void removeOccurrence()
	{
		// Deleted attributes can't be removed.
		if (m_isAuditValueSet == true)
		{
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
		}

		// throws an exception if user doesn't have edit permissions
		this.checkEditAccess();

		try
		{
			EntryNode entryNode = this.getBaseEntryNode();

			// The occurrence will be a child of the multidir node.
			EntryNode parent = entryNode.getParent();

			if (parent.isMultiDir())
			{
				// Remove the occurrence.
				boolean deleteResult = entryNode.remove();
				if (deleteResult == false)
				{
					// The delete operation failed on internal failure
					throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
									ResourceList.JAVAAPI_ERROR_UNABLE_TO_DELETE_ATTRIBUTE_OCCURRENCE_DUE_TO_INVALID_INTERNAL_PATH,
									new Object[] { entryNode.getExactPath().substring(1),
											entryNode.getSerializedForm() }));
				}

				return;
			}

			throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_NOT_AN_OCCURRENCE,
							new Object[] { entryNode.getExactPath().substring(1) }));
		}
		catch (AustinException e)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
	}

	/**
	 * @return The AttributeDefinition for this attribute.
	 */
	public AttributeDefinition getAttributeDefinition()
	{
		// Deleted attributes have no definition.
		if (m_isAuditValueSet == true && m_isDeleted == true)
		{
			return null;
		}

		try
		{
			EntryNode entryNode = this.getBaseEntryNode();
			// The definition is built once and cached. It uses the thread's current PIM context,
			// not the context stored in this instance.
			if (m_attribDefinition == null)
			{
				INode node = entryNode.getNode();

				// Error condition has occurred while trying to create
				// definition -- could not find corresponding node in schema
				if (node == null)
				{
					throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
									ResourceList.JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_DOES_NOT_EXIST,
									new Object[] { entryNode.getExactPath().substring(1) }));
				}

				m_attribDefinition = new AttributeDefinitionImpl(
						(DefaultContextImpl) PIMContextFactory.getCurrentContext(), node,
						node.getSpec());
			}
		}
		catch (AustinException e)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}

		return m_attribDefinition;
	}

	/**
	 * Returns a list of all of the children AttributeInstances of this
	 * AttributeInstance. If this is a value attribute an
	 * UnsupportedOperationException will be thrown.
	 */
	public List<? extends AttributeInstance> getChildren()
	{
		checkOwner();

		if (m_isAuditValueSet == true)
		{
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
		}

		List<? extends AttributeInstance> rv;

		try
		{
			// Only non-value attributes have children.
			if (this.isValue() == false)
			{
				EntryNode entryNode = this.getBaseEntryNode();
				EntryNode[] entryNodeChildren = entryNode.getChildren();
				// Each child becomes a new instance with the same context and owner as this one.
				rv = convertEntryNodesIntoAttributeInstances(entryNodeChildren);
			}
			else
			{
				throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
						ResourceList.JAVAAPI_ERROR_NOT_WITHIN_A_GROUPING_ATTRIBUTE));
			}
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return rv;
	}

	/**
	 * @param catalog The parent catalog of the item
	 * @param itemPrimaryKey The primary key of the item
	 * 
	 * @throws UnsupportedOperationException if this AttributeInstance is not a
	 * relationship attribute
	 */
	public void setValue(Catalog catalog, String itemPrimaryKey)
	{
		// Null arguments are rejected before the audit and relationship checks, so they fail the
		// same way on every kind of instance.
		APIUtils.checkParameterForNull(catalog, "catalog");
		APIUtils.checkParameterForNull(itemPrimaryKey, "itemPrimaryKey");

		// can't set deleted attribute instances
		if (m_isAuditValueSet == true)
		{
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
		}

		if (this.isRelationship() == false)
		{
			throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_IS_NOT_RELATIONSHIP,
							new Object[] { this.getPath() }));
		}

		// throws an exception if user doesn't have edit permissions
		this.checkEditAccess();

		try
		{
			// The catalog must be a CatalogImpl. The item is resolved by primary key, and -1 is
			// the result when no item with that key exists in the catalog.
			Integer itemId = (Integer) ScriptOperationsEntry.setEntryNodeRelationshipValue(
					null, getBaseEntryNode(),
					((CatalogImpl) catalog).getBaseCatalog(), itemPrimaryKey, null);

			if (itemId.intValue() == -1)
			{
				throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
								ResourceList.JAVAAPI_ERROR_SPECIFIED_ITEM_DOES_NOT_EXIST,
								new Object[] { itemPrimaryKey, catalog.getName() }));
			}
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/*
	 * Sets the value of this AttributeInstance to the provided item.
	 * 
	 * @param item The new item value of this AttributeInstance
	 * 
	 * @throws UnsupportedOperationException if this AttributeInstance is not a
	 * relationship attribute
	 */
	public void setValue(Item item)
	{
		// can't set deleted attribute instances
		if (m_isAuditValueSet == true)
		{
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
		}

		// throws an exception if user doesn't have edit permissions
		this.checkEditAccess();

		if (this.isRelationship() == false)
		{
			throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_IS_NOT_RELATIONSHIP,
							new Object[] { this.getPath() }));
		}

		// Act like we're removing the relationship if item is null
		if (item == null)
		{
			// A null item clears the relationship. Any other item is stored as its integer id, and
			// it must be an ItemImpl for the cast to succeed.
			this.setRawValue(null);
		}
		else
		{
			APIUtils.checkParameterForIllegalObjectState((ItemImpl) item, "item");

			Integer theValue = new Integer(((ItemImpl) item).getBaseItem().getId());
			this.setRawValue(theValue);
		}
	}

	/*
	 * Set the specified value on this attribute. Relationship attributes only
	 * accept a null value here.
	 */
	public void setValue(Object value)
	{
		// can't set deleted attribute instances
		if (m_isAuditValueSet == true)
		{
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
		}

		// throws an exception if user doesn't have edit permissions
		this.checkEditAccess();

		// Relationship attributes take only null here; a related item must be set through
		// setValue(Item) or setValue(Catalog, String).
		if (this.isRelationship() == true && value != null)
		{
			throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_SETVALUE_NOT_ALLOWED_FOR_RELATIONSHIP_ATTRIBUTE));
		}

		// validate
		INode node = this.getBaseEntryNode().getNode();
		// The root node stands for the spec itself and cannot hold a value. The error message
		// reports the definition path, not the entry path.
		if (node.isRoot())
		{

			// The root attribute cannot hold a value
			throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_PATH_CANNOT_BE_SPEC_NAME_ONLY,
					new Object[] { this.getAttributeDefinition().getPath() }));
		}

		this.setRawValue(value);
	}

	// Returns: This attribute's relative position in its group parent, or 0
	// if it is not a single occurrence of a multi-occurrence attribute.
	public int getOccurrenceIndex()
	{
		getOwner();

		if (m_isAuditValueSet == true && m_isDeleted == true)
		{
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
		}

		int rv;

		try
		{
			EntryNode entryNode = this.getBaseEntryNode();

			// the occurrence index is returned as the last position of the
			// EntryPath
			if (this.getAttributeDefinition().getMaxOccurrence() > 1
					&& this.isMultiOccurrence() == false)
			{
				EntryPath entryPath = entryNode.getEntryPath();
				PosPath posPath = entryPath.getPosPath();

				rv = posPath.lastPos();
			}
			else
			{
				rv = 0;
			}
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return rv;
	}

	/**
	 * Returns the parent of the receiving instance. The parent is defined by
	 * the structure of the data without regard to the attribute definition
	 * structure.
	 * 
	 * @return Returns the parent of the current instance.
	 * @throws UnsupportedOperationException if the parent of this is null (for
	 * example if this represents a root)
	 * 
	 */
	public AttributeInstance getParent()
	{
		checkOwner();

		if (m_isAuditValueSet == true && m_isDeleted == true)
		{
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
		}

		AttributeInstance rv;

		try
		{
			EntryNode entryNode = this.getBaseEntryNode();
			EntryNode parent = entryNode.getParent();

			// The parent comes from the data tree, not from the definition tree; only the root has
			// none.
			if (parent != null)
			{
				// Create a new base attribute instance with the parent en
				rv = new AttributeInstanceImpl(this.getBaseContext(), parent, this.getOwner());
			}
			else
			{
				// This instance is the root, so we cannot get its parent
				throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
						ResourceList.JAVAAPI_ERROR_NOT_WITHIN_A_GROUPING_ATTRIBUTE));
			}
		}
		catch (AustinException e)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}

		return rv;
	}

	/**
	 * Get the full path of this attribute.
	 */
	public String getPath()
	{
		checkOwner();

		String path = null;
		try
		{
			// A snapshot reports the path from its recorded EntryPath, since its entry node may no
			// longer hold the attribute.
			if (m_isAuditValueSet == true)
			{
				path = m_ePath.getAttrPath();
			}
			else
			{
				EntryNode entryNode = this.getBaseEntryNode();
				path = entryNode.getExactPath();
			}
		}
		catch (AustinException e)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}

		return path;
	}

	/*
	 * Returns a Set of possible values in String format for this leaf. If the
	 * leaf is not a value an UnsupportedOperationException is thrown.
	 */
	public Set<String> getPossibleValues()
	{
		// Deleted attributes have no possible values
		if (m_isAuditValueSet == true)
		{
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
		}

		Set<String> possibleValue;

		try
		{

			EntryNode entryNode = this.getBaseEntryNode();

			// only a value can have possible values
			if (entryNode.isValue())
			{
				INode inode = entryNode.getNode();
				possibleValue = PossibleValueValidator.getPossibleValuesAsString(inode, entryNode);
			}
			else
			{
				// Error condition -- not a leaf
				String result = getBaseEntryNode().getExactPath().substring(1);
				throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
								ResourceList.JAVAAPI_ERROR_NO_DEFAULT_VALUE_DEFINED,
								new Object[] { result }));
			}

		}
		catch (AustinException e)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}

		return possibleValue;
	}

	/*
	 * Get this attribute's value function applied to the underlying attribute
	 * value. The display value is returned in String format.
	 */
	public String getDisplayValue()
	{
		// deleted attributes have no display value
		if (m_isAuditValueSet == true)
		{
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
		}

		// The display value is computed from the owner's entry, looked up by this attribute's
		// path, instead of being read from the entry node.
		String displayValue = (String) ScriptOperationsEntry.previewEntryAttrib(
				null, ((GenericEntryImpl) this.getOwner()).getBaseEntry(),
				this.getPath(), null);

		return displayValue;
	}

	/**
	 * Gets the value of this AttributeInstance.
	 * 
	 * @return Object The actual value of this AttributeInstance. Types will
	 * vary. For relationship attributes the related item is returned.
	 */
	public Object getValue()
	{
		Object value;
		checkOwner();

		// for deleted attribute return the audit value
		if (m_isAuditValueSet == true)
		{
			value = m_auditValue;
		}
		else
		{
			if (this.isRelationship())
			{
				value = this.getRelatedItem();
			}
			else
			{
				value = ScriptOperationsEntry.getEntryNodeValue(null, this
						.getBaseEntryNode());

			}
		}

		return value;
	}

	/**
	 * Get the Related (linked) Item if the receiving attribute is a link.
	 * 
	 * @return Item The item relationship if the receiving instance is a link, or
	 * <b>null </b> would be returned if the relationship value is null.
	 */
	private Item getRelatedItem()
	{
		// No relationship link should not exist for deleted attributes
		if (m_isAuditValueSet == true)
		{
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
		}

		Item item;
		CatalogManager cataMgr;
		Catalog cata;
		try
		{
			// A relationship attribute stores the related item's id as an Integer, not the item
			// itself.
			Integer value = (Integer) this.getBaseEntryNode().getValue();

			if (value != null)
			{
				int itemID = value.intValue();
				AustinContext ctx = AustinContext.getCurrentContext();

				// Looks up the stored item id; row 0 gives the primary key in column 0 and the
				// catalog name in column 2, and any further rows are ignored.
				String[][] dbRes = QueryExec.getItmPrimKeyAndCtgName1(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						ctx.getCompanyId(), ctx.getCompanyId(), itemID, Const.MAX_VERSION, Const.MAX_VERSION);
				// An id with no matching row yields null rather than an error, the same as an
				// unset relationship.
				if (dbRes != null && dbRes.length != 0)
				{
					String sPk = dbRes[0][0];
					String sCataName = dbRes[0][2];

					// The catalog is found by name through this instance's own context, not the
					// thread's.
					cataMgr = this.getBaseContext().getCatalogManager();
					cata = cataMgr.getCatalog(sCataName);
					item = cata.getItemByPrimaryKey(sPk);
				}
				else
				{
					item = null;
				}
			}
			else
			{
				// The relationship value wasn't set.
				item = null;
			}
		}
		catch (AustinException e)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}

		return item;
	}

	/**
	 * Get the Linked Item of this attribute if its entry is an item.
	 * 
	 * @return Item The linked item, or <b>null </b> if the entry is not an
	 * item or no item is linked to this attribute.
	 */
	public Item getLinkedItem()
	{
		ItemImpl item;

		try
		{
			// Only item entries can carry linked items; for any other entry type the result is
			// null.
			if (this.getBaseEntryNode().getEntry().getEntryType() == EntryTypeEnum.ITEM_ENUM)
			{
				IItem temp = (IItem) this.getBaseEntryNode().getEntry();
				IItem linkedItem = temp.getLinkedItemForNode(this.getPath());
				if (linkedItem != null)
				{
					item = new ItemImpl(this.getBaseContext(), linkedItem);
				}
				else
				{
					item = null;
				}
			}
			else
			{
				item = null;
			}
		}
		catch (AustinException e)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}

		return item;
	}

	/**
	 * Return true if the receiving attribute is a grouping attribute. Deleted
	 * attributes can't be a grouping attribute.
	 */
	public boolean isGrouping()
	{
		if (m_isAuditValueSet == true)
		{
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
		}

		// Snapshots throw instead of answering. This applies to isMultiOccurrence and isValue as
		// well.
		return getBaseEntryNode().isDirectory();
	}

	/**
	 * Return true if the receiving attribute is a multi-occurrence attribute.
	 * Deleted attributes can't be a multi-occurrence attribute.
	 */
	public boolean isMultiOccurrence()
	{
		if (m_isAuditValueSet == true)
		{
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
		}

		return getBaseEntryNode().isMultiDir();
	}

	/**
	 * Return true if the receiving attribute is a value (eg it contains a
	 * value). Throws: PIMInternalException - if this method is called on a
	 * deleted AttributeInstance
	 */
	public boolean isValue()
	{
		if (m_isAuditValueSet == true)
		{
			throw new PIMInternalException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
		}

		return getBaseEntryNode().isValue();
	}

	/**
	 * Return true if the receiving attribute is a relationship.
	 */
	private boolean isRelationship()
	{
		boolean rv = false;
		EntryNode entryNode = this.getBaseEntryNode();
		INode node = entryNode.getNode();

		// This reads the schema type of the live entry node and has no snapshot check.
		if (node.getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM)
		{
			rv = true;
		}

		return rv;
	}

	/**
	 * Populates the non-persisted value of this attribute when overwrite is
	 * set or the entry node has a value.
	 */
	public void setValueByExecutingNonPersistedAttributeRule(boolean overwrite)
	{
		if(m_isAuditValueSet)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
		}
		
		checkEditAccess();

		EntryNode entryNode = this.getBaseEntryNode();

		// When overwrite is false and the node has no value, no rule runs. The rule gets a context
		// holding only an output writer, and whatever it writes there is discarded.
		if(overwrite || entryNode.hasValue())
		{
			try
			{
				Map<String, Object> hmContext = new HashMap<String, Object>();
				StringWriter outWriter = new StringWriter();
				hmContext.put(ScriptContextEnum.OUT_ENUM.db, outWriter);
				entryNode.populateNonPersistedForEntryNode(hmContext);
			}
			catch (AustinException e)
			{
				throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
						ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
			}
		}
	}

	/**
	 * Helper method that converts a group of EntryNodes into AttributeInstances.
	 * 
	 * @param childrenEntryNodes the entry nodes to convert
	 * @return A list of the child occurrence AttributeInstance.
	 */
	protected List<AttributeInstance> convertEntryNodesIntoAttributeInstances(EntryNode[] childrenEntryNodes)
	{
		List<AttributeInstance> rv;
		AttributeOwner itemImpl = this.getOwner();

		if (childrenEntryNodes != null)
		{
			// A null array gives an empty list. The capacity is only a size hint, since children
			// that disclose rejects are dropped.
			rv = new ArrayList<AttributeInstance>(childrenEntryNodes.length);
			for (int i = 0; i < childrenEntryNodes.length; i++)
			{
				EntryNode childrenEntryNode = childrenEntryNodes[i];
				AttributeInstance attrInst = new AttributeInstanceImpl(this.getBaseContext(),
						childrenEntryNode, itemImpl);

				if (disclose())
				{
					rv.add(attrInst);
				}
			}
		}
		else
		{
			rv = new ArrayList<AttributeInstance>(0);
		}

		return rv;
	}
	
	/**
	 * Indicates if an AttributeInstance can provide details about its properties.
	 * 
	 * @return boolean -- true if we can disclose the information.
	 */
	protected boolean disclose() 
	{
		return true;
	}
	
	/**
	 * Sets the value of this attribute to the provided Object.
	 *
	 * @param value the Object corresponding to the new attribute value.
	 */
	protected void setRawValue(Object value)
	{
		try
		{
			EntryNode node = this.getBaseEntryNode();
			ScriptOperationsEntry.setEntryNodeValue(null, node, value, null);	
		}
		catch (AustinException e1)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e1);
		}	
	}
	
	/**
	 * Gets the Raw value of the underlying base AttributeInstance.
	 * 
	 * @return Object The actual value of this AttributeInstance. Types will
	 * vary.
	 */
	protected Object getRawValue()
	{
		Object value = null;
		EntryNode entryNode = this.getBaseEntryNode();
		try
		{
			value = entryNode.getValue();
		}
		catch (AustinException e)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
			ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
		}
		return value;
	}
	
	/**
	 * Checks run only when authorization is switched on. Items need both the catalog modify
	 * permission and per-attribute edit rights. Categories and organizations need only the
	 * hierarchy permission, and any other owner type is not checked at all.
	 */
	protected void checkEditAccess()
	{
		if (AuthorizationHelper.getInstance().isSecure())
		{
			AttributeOwner owner = this.getOwner();
			if (owner instanceof GenericItemImpl)
			{
				// If this owner is an item, then we are a catalog attribute
				GenericItemImpl item = (GenericItemImpl) owner;

				// The catalog's group will hold the perms info
				int objGrpId = ((CatalogImpl) item.getCatalog()).getBaseCatalog()
						.getObjectGroupId();

				// The group-level check runs first, so a user without catalog modify permission
				// fails there before any per-attribute check.
				this.checkAccess(Permission.CATALOG_MODIFY_ITEMS, objGrpId);

				// The current user must also be allowed to edit this attribute
				if (!AuthorizationHelper.getInstance().canCurrentUserEdit(item.getCatalog(), this))
				{
					throw new PIMAuthorizationException(
							AustinContext.getCurrentContext().getMessage(
									ResourceList.JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION,
									new Object[] { AustinContext.getCurrentContext()
											.getSecurityContext().getUsername() }));
				}
			}
			else if (owner instanceof CategoryImpl)
			{
				// If the owner of this leaf is a category, then we are a
				// hierarchy node parent attribute
				CategoryImpl category = (CategoryImpl) owner;

				// The hierarchy's group will hold the perms info
				int objGrpId = ((HierarchyImpl) category.getHierarchy()).getBaseHierarchy()
						.getObjectGroupId();

				this.checkAccess(Permission.HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES, objGrpId);

			}
			else if (owner instanceof OrganizationImpl)
			{
				// If the owner of this leaf is an organization, then we are an
				// organization parent attribute
				OrganizationImpl org = (OrganizationImpl) owner;

				// The parent hierarchy's group will hold the perms info
				int objGrpId = org.getParentHierarchy().getBaseCategoryTree().getObjectGroupId();

				this.checkAccess(Permission.HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES, objGrpId);

			}
		}
	}
	
	/**
	 * This is the single point through which permission checks go, so a subclass can change how
	 * they are done.
	 */
	protected void checkAccess(Permission permission, int groupId)
	{
		AuthorizationHelper.getInstance().checkAccess(permission, groupId);
	}
}
