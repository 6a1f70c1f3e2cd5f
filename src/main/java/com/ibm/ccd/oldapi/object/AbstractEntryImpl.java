package com.ibm.ccd.oldapi.object;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.manager.SpecManagerImpl;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.item.Item;
import com.ibm.pim.interfaces.managers.CatalogManager;

import java.util.List;

public abstract class AbstractEntryImpl extends PIMObject {

	public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. "
		+ "Copyright Examplesoft Ltd. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";

	/**
	 * The IEntry contained in this entry.
	 */
	private IEntry m_entry;

	/*
	 * Wraps the given entry, using the passed DefaultContextImpl rather than
	 * making a new one.
	 */
	public AbstractEntryImpl(DefaultContextImpl context, IEntry baseEntry) {
		super(context, baseEntry.getId());
		m_entry = baseEntry;
	}

	public Object getAttribute(String path)
		throws PIMInternalException, PIMAuthorizationException {

		Object attrValue = null;

		// Groupings are rejected here but multi-dir paths are allowed. Any AustinException is
		// wrapped with a generic message and kept as the cause.
		try {
			// Check for path validity
			EntryNode en = validatePathArgument(null, path, false, true);

			// Get the data
			List lValues = m_entry.getAttributeValuesUsingPath(path);

			// Strip unneeded list off single-occurrence attrs
			if (lValues == null) {
				// A null from the entry is returned as null, with no conversion.
				attrValue = null;
			} else {
				// This runs before the size check, so the single value unwrapped below is already
				// converted. The list is changed in place, and null elements stay null.
				checkValuesFromGet(en, lValues);

				// If one value, return that object rather than a list of size 1
				if (lValues.size() == 1) {
					// One value comes back as the bare object. An empty list, or one with two or
					// more values, comes back as the list itself.
					attrValue = lValues.get(0);
				} else {
					attrValue = lValues;
				}
			}

		} catch (AustinException ae) {
			throw new PIMInternalException(
				getContext().getBaseContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
				ae);
		}
		return attrValue;
	}

	public int getAttributeOccurrenceCount(String path) throws PIMInternalException {

		int count = 0;

		try {
			// Check for path validity
			// path CAN point to a multi-dir
			// path CAN point to a grouping
			EntryNode en = validatePathArgument(null, path, false, false);

			// Get the occurrence count
			count = getAttributeOccurrenceCount(en);
		} catch (AustinException ae) {
			throw new PIMInternalException(
				getContext().getBaseContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
				ae);
		}

		return count;
	}

	public String getDisplayName() throws PIMInternalException {

		String displayValue = null;

		try {
			displayValue = m_entry.getDisplayValueForLocale();
		} catch (AustinException ae) {
			throw new PIMInternalException(
				getContext().getBaseContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
				ae);
		}

		return displayValue;
	}

	public String getPrimaryKey() throws PIMInternalException {
		String primaryKey = null;

		try {
			primaryKey = m_entry.getPrimaryKey();
		} catch (AustinException ae) {
			throw new PIMInternalException(
				getContext().getBaseContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
				ae);
		}

		return primaryKey;
	}

	public PIMCollection getSpecs() throws PIMInternalException {
		PIMCollection retVal = null;
		try {
			List specList = m_entry.getSpecsDefiningMyAttrs();
			// The IDs keep the same order as the spec list.
			int[] specIds = new int[specList.size()];

			for (int i = 0; i < specList.size(); i++) {
				ISpec spec = (ISpec) specList.get(i);
				specIds[i] = spec.getId();
			}

			retVal = new PIMCollectionImpl(
				(SpecManagerImpl) this.getContext().getSpecManager(),
				specIds);
		} catch (AustinException ae) {
			throw new PIMInternalException(
				getContext().getBaseContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
				ae);
		}

		return retVal;

	}

	/* 
	 * Helper method to do the occurrence calc for a given EN
	 */
	protected int getAttributeOccurrenceCount(EntryNode en)
		throws AustinException {
		int count = 0;

		if (en.isMultiDir()) {
			EntryNode[] occs = en.getChildren();
			// A multi-dir counts its child occurrences. If there are no children, the count is 0.
			count = (occs != null) ? occs.length : 0;
		} else {
			// Don't count this attribute if it has no data
			count = en.hasValue() ? 1 : 0;
		}

		return count;
	}

	/**
	 *  Find the EntryNode.
	 */
	protected EntryNode getEntryNode(Category location, String path) {
		EntryNode retVal;
		if (location == null) {
			retVal = m_entry.getEntryNode(path);
		} else {
			// A non-null location must be a CategoryImpl, or the cast throws ClassCastException.
			retVal =
				m_entry.getLocationEntryNode(
					((CategoryImpl) location).getBaseCategory(),
					path,
					true);
		}
		return retVal;
	}

	/*
	 * Looks up the primary key and catalog name of the given item.
	 */
	private String[][] getItemDetails(int itemId) {

		AustinContext ctx = getContext().getBaseContext();
		// The company ID is passed twice.
		return QueryExec.getItmPrimKeyAndCtgName1(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			ctx.getCompanyId(),
			ctx.getCompanyId(),
			itemId,
			Const.MAX_VERSION,
			Const.MAX_VERSION);
	}

	/*
	 * For attributes that use Lookup Table or Relationship type, the DB layer 
	 * returns the item IDs that are referenced.  Relationship values are replaced
	 * by the linked items, lookup table values by their primary keys.  This method
	 * will change the lValues list in place.
	 */
	protected List checkValuesFromGet(EntryNode entryNode, List lValues)
		throws AustinException, PIMAuthorizationException {
		// Extra conversions for certain types, this is where we look that up.
		INode sn = entryNode.getNode();
		if (sn.getBasicType().equals(BasicTypeEnum.RELATIONSHIP_ENUM)) {
			for (int i = 0; i < lValues.size(); i++) {
				Object rawValue = lValues.get(i);
				if (rawValue != null) {
					// Raw values of this type are expected to be Integer item IDs.
					int itemId = ((Integer) rawValue).intValue();

					// Get the primary key and catalog name
					String[][] dbRes = getItemDetails(itemId);
					// Only the first row is read. Column 0 holds the primary key and column 2 the
					// catalog name, so at least one row must come back for the ID.
					String sPk = dbRes[0][0];
					String sCataName = dbRes[0][2];
					CatalogManager cataMgr = getContext().getCatalogManager();
					Catalog cata = cataMgr.getCatalogByName(sCataName);
					Item linkedItem = cata.getItemByPrimaryKey(sPk);
					lValues.set(i, linkedItem);
				}
			}
		} else if (
			sn.getBasicType().equals(BasicTypeEnum.LOOKUP_TABLE_ENUM)) {
			for (int i = 0; i < lValues.size(); i++) {
				Object rawValue = lValues.get(i);
				if (rawValue != null) {
					String[][] dbRes =
						getItemDetails(((Integer) rawValue).intValue());
					String sPk = dbRes[0][0];
					// Lookup table values become only the primary key string, not an Item.
					lValues.set(i, sPk);
				}
			}
		}
		return lValues;
	}

	/*
	 * A helper method that validates the requirements that various getAttribute and
	 * setAttribute calls have about their EntryNode parms.
	 */
	protected EntryNode validatePathArgument(
		Category location,
		String path,
		boolean multiDirInvalid,
		boolean groupingInvalid) {
		EntryNode en = null;

		// Null Check
		if (path == null) {
			throw new IllegalArgumentException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_PATH_CANNOT_BE_NULL));
		}

		// Catch some problems, like if path is a spec name with no idx
		String parent = StringUtils.getParentPath(path);
		// An empty parent means the path names only a spec, with no attribute part. It is rejected
		// before any lookup.
		if ("".equals(parent)) {
			throw new IllegalArgumentException(
				getContext().getBaseContext().getMessage(
					ResourceList.JAVAAPI_ERROR_PATH_CANNOT_BE_SPEC_NAME_ONLY,
					new Object[] { path }));
		}

		// Resolve the entry node; any failure becomes an IllegalArgumentException
		try {
			en = getEntryNode(location, path);
			// A path that resolves to nothing gets the spec-name-part message.
			if (en == null) {
				throw new IllegalArgumentException(
					getContext().getBaseContext().getMessage(
						ResourceList.JAVAAPI_ERROR_PATH_SPEC_NAME_PART_INVALID,
						new Object[] { path }));
			}
		} catch (AustinException e) {
			// A lookup failure gets the attribute-part message, and the AustinException is not
			// attached.
			throw new IllegalArgumentException(
				getContext().getBaseContext().getMessage(
					ResourceList.JAVAAPI_ERROR_PATH_ATTRIBUTE_PART_INVALID,
					new Object[] { path }));
		}

		// Catch some illegal aliases
		// After resolution, this is an alias to an attr in a multi-dir
		if (multiDirInvalid && en.isMultiDir()) {
			// The check runs after resolution, so it also catches aliases that land on a multi-dir
			// attribute.
			throw new IllegalArgumentException(
				getContext().getBaseContext().getMessage(
					ResourceList.JAVAAPI_ERROR_MULTIDIR_ATTRIBUTE_INVALID,
					new Object[] { path }));
		}

		if (groupingInvalid
			&& en.getNode().getBasicType() == BasicTypeEnum.GROUPING_ENUM) {
			throw new IllegalArgumentException(
				getContext().getBaseContext().getMessage(
					ResourceList.JAVAAPI_ERROR_GROUPING_ATTRIBUTE_INVALID,
					new Object[] { path }));
		}
		return en;
	}
}
