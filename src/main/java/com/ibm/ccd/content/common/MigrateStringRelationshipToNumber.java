/*
 * Command-line migration that turns relationship attribute values stored as strings into integers,
 * first across every item row and then every category row. main prepares a context, and each pass
 * hands a row query to processEntries. processEntries loads each entry, converts the matching node
 * values, and writes back only the entries that changed. The two static counters are shared across
 * both passes and printed at the end.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.util.DBUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.Iterator;
import java.util.TreeSet;

public class MigrateStringRelationshipToNumber {

	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	public MigrateStringRelationshipToNumber() {
	}

	public static void printUsage() {
		System.out.println("Convert all relationship attribs from strings to numbers");
		System.out.println("Please wait...");
	}

	static public final boolean DEBUG = true;

	public static void main(String[] argv) {

		// Print what the tool does
		printUsage();

		// The returned context is ignored; this is called only to set up the context that
		// processEntries later reads through getCurrentContext, so it must run before either pass.
		getAustinContext();

		processItems();
		processCategories();

		System.out.println("Processed:\nChanged Entries:" + m_countEntriesChanged
				+ "\nChanged entry nodes: " + m_countEntryNodesChanged);

		System.exit(0);

	}

	static private void processCategories() {
		System.out.println("Processing Categories...");
		String cadQuery =   "SELECT cat_id, cat_version_id, cat_next_version_id, cat_container_id, cat_company_id   \n"
				+ "FROM tctg_cat_category";
		// The false flag sends rows down the category-tree lookup and updateCad path.
		processEntries(cadQuery, false);
	}
	
	static private void processItems() {
		System.out.println("Processing Items...");
		// Column order matters: processEntries reads id, version, next version, container id and
		// company id by position 0 to 4.
		String itdQuery = "SELECT itm_id, itm_version_id, itm_next_version_id, itm_container_id, itm_company_id   \n"
				+ "FROM tctg_itm_item";
		processEntries(itdQuery, true);
	}

	/**
	 * These counters build up over both passes, so the final totals cover items and categories
	 * together.
	 */
	static public int m_countEntriesChanged = 0;
	static public int m_countEntryNodesChanged = 0;

	private static void processEntries(String entryQuery, boolean isItem) {
		AustinContext austinContext = AustinContext.getCurrentContext();

		IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(entryQuery);
		// Each row comes back as an int array in the column order of the select.
		int[][] ids = (int[][]) query.execute(Int2DProcessor.inst());
		ICatalogMgr catalogMgr = austinContext.getCatalogMgr();

		// Resolve all IDs to live entries
		for (int i = 0; i < ids.length; i++) {
			boolean changeMade = false;

			int[] idInfo = ids[i];
			int id = idInfo[0];
			int version = idInfo[1];
			int nextversion = idInfo[2];
			int containerId = idInfo[3];
			int companyId = idInfo[4];

			// The company is reset for every row, so each lookup and save runs under the company
			// that owns that entry.
			austinContext.getSecurityContext().setEffCmpId(companyId);
			austinContext.getSecurityContext().setCompanyId(companyId);

			IEntry entry = null;
			if (isItem) {
				ICatalog catalog = catalogMgr.getCatalogByIdVersion(containerId, version);
				entry = Item.getByIdVersion(catalog, id, version);
			} else {
				ICategoryTree categoryTree = catalogMgr.getCategoryTreeByIdVersion(containerId, version);
				// The version only selects the category tree; the category itself is found by id
				// alone.
				entry = categoryTree.getCategory(id);
			}
			TreeSet nodeSet = entry.getAllEntryNodeSet(true);
			for (Iterator iterator = nodeSet.iterator(); iterator.hasNext();) {
				EntryNode entryNode = (EntryNode) iterator.next();
				INode node = entryNode.getNode();
				if (node != null) {
					BasicTypeEnum basicType = node.getBasicType();
					if (basicType == BasicTypeEnum.RELATIONSHIP_ENUM) {
						Object value = entryNode.getOwnValue(false);
						// Only String values are converted, so values that are already Integer are
						// skipped on a rerun. "42" becomes 42, while a non-numeric string throws
						// NumberFormatException, which is not caught here.
						if (value instanceof String) {
							entryNode.setValue(new Integer((String) value));
							changeMade = true;
							m_countEntryNodesChanged++;
							System.out.println("Converted Relationship EntryNode: " + entryNode + ", value = " + value);
						}
					}
				}
			}

			// Entries with no converted node are logged but not written.
			if (changeMade) {
				System.out.println("Saving " + (isItem?"item":"category") + " with ID: " + id + ", version = " + version
						+ ", company " + companyId);
				m_countEntriesChanged++;
				// The row's next version id is passed through unchanged to the update.
				if (isItem)
					DBUtils.getInstance().updateItd(id, null, entry.getSerializedFormToPersist(),
							nextversion);
				else
					DBUtils.getInstance().updateCad(id, null, entry.getSerializedFormToPersist(),
							nextversion);
			} else {
				System.out.println("No change for " + (isItem?"item":"category") + " with ID: " + id + ", version = " + version
						+ ", company " + companyId);
			}
		}
	}

	private static AustinContext getAustinContext() {
		AustinContext retVal = AustinContext.getInitializedContext("trigo",
				"trigo_root");
		return retVal;
	}
}
