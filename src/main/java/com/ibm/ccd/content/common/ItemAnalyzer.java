package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Companies;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.ModelFreeContentNodeSerializer;
import com.ibm.ccd.serialized.common.RecordingCollapsingModelBasedSerializedTree;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

/*
 * This class Analyzes the metadata present in a container and generates the 
 * statistics of attributes present in each item. 
 * Prints a message naming the item, incase a error is 
 * encountered for an item in XML Data.
 * Stores the statistics into metadata_statistics table.
 */
public class ItemAnalyzer {

	/**
	 * These counters are static, so they span every container analysed in one run and are not
	 * thread safe.
	 */
	static int m_countErrors = 0;
	static int m_countTotalItems = 0;
	private static StringBuffer m_primaryKeysWithErrors = new StringBuffer();
	/**
	 * Increases once for each item whose walk finishes and is written into each row; items that
	 * fail keep the previous value, so numbers can repeat.
	 */
	static int itemSequence = 0;
	static int totalAttributes = 0;
	static int totalLocAttributes = 0;

	public static void main(String args[]) {

		ContainerTypeEnum containerType = ContainerTypeEnum.CATALOG_ENUM;
		int companyId = 0;
		String companyName = null;
		if (args == null || args.length == 0) {
			System.out
					.println("Usage: $JAVA_RT ItemAnalyzer CompanyId RunDate(YYYY-MM-DD-HH24.MI.SS)"); //$NON-NLS-1$
		} else {
			if (args != null && args.length > 0) {
				// With exactly one argument companyId stays 0, and args[1] further down then
				// throws ArrayIndexOutOfBoundsException.
				if (args.length >= 2) {
					String sCompanyId = args[0];
					try {
						companyId = Integer.parseInt(sCompanyId);
					} catch (NumberFormatException e) {
						throw new RuntimeException(
								AustinContext
										.getCurrentContext()
										.getMessage(
												ResourceList.CONTENT_ERROR_COULD_NOT_PARSE_PARAMETER,
												new Object[] { sCompanyId }));

					}

				}
				// Create a db context that will go through the trigo context so
				// that we can query all
				// catalogs under this company
				AustinContext ctx = AustinContext.getInitializedContext(
						"trigo", "Admin");
				// The name is looked up while the first context is current; the second call then
				// makes the company context the one used for the catalog query.
				companyName = Companies.getCmpNameFromId(companyId);
				ctx = AustinContext.getInitializedContext(companyName, "Admin");
				String ctg_sql = "SELECT CTG_ID FROM CTG WHERE CTG_TYPE = 'CATALOG' AND CTG_COMPANY_ID = "
						+ companyId;
				IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
				IQuery query = dbContext.newQuery(ctg_sql);
				int[] ctgIds = (int[]) query.execute(Int1DProcessor.inst());

				for (int ctgIdx = 0; ctgIdx < ctgIds.length; ctgIdx++) {
					// Every container is read as a catalog; a collaboration area is accepted only
					// if the catalog manager returns it for this type.
					verifyContainer(ctx, ctgIds[ctgIdx], containerType, args[1]);
				}

			} else {
				System.out
						.println("Usage: $JAVA_RT ItemAnalyzer CompanyId RunDate"); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Given a containerid, retrieves all associated items and checks for
	 * validity. For each item, checks for errors, generate statistics and
	 * inserts the data into metadata_statistics table.
	 * 
	 * @param ctx
	 * @param containerId
	 * @param containerType
	 * @param sRunDate
	 *            - applicable only for catalogs format - YYYY-MM-DD-HH24:MI:SS,
	 *            to be supplied by the user.
	 */
	private static void verifyContainer(AustinContext ctx, int containerId,
			ContainerTypeEnum containerType, String sRunDate) {

		IContainer container = ctx.getCatalogMgr().getContainerByIdType(
				containerId, containerType);
		if (container instanceof Catalog) {
			ICatalog ctg = (ICatalog) container;
			ICollaborationArea ca = null;
			ICatalog srcCtg = null;

			// Only collaboration areas and plain catalogs are accepted
			boolean isCollaborationArea = ctg.isCollaborationArea();
			if (!isCollaborationArea) {
				boolean isCatalog = CatalogTypeEnum.CATALOG_ENUM
						.equals(ctg.getCatalogTypeEnum());
				if (!isCatalog) {
					throw new RuntimeException(
							AustinContext
									.getCurrentContext()
									.getMessage(
											ResourceList.CONTENT_ERROR_VERIFYCONTAINER_PASSED_CATALOG_ARG_ID,
											new Object[] {
													Integer.valueOf(containerId),
													ctg.getName(),
													ctg.getCatalogTypeEnum() }));
				}
			}

			if (isCollaborationArea) {
				ca = CollaborationArea.getByContainer(ctg);
				// For a collaboration area, srcCtg is its source container; otherwise it is the
				// catalog itself.
				srcCtg = (ICatalog) ca.getSrcContainer();
			} else {
				srcCtg = ctg;
			}
			// The same version id is passed twice, so items are read from the catalog's current
			// version only.
			ArrayIdSource arrayIdSource = new ArrayIdSource((int[]) QueryExec
					.getCatalogItemIdsQ(
							ThreadResource.getResourceForCurrentThread().getDBContext(),
							ctx.getCompanyId(), ctg.getId(),
							ctg.getVersionId(), ctg.getVersionId())
					.execute(Int1DProcessor.inst()));

			// Double any quotes in the run date before putting it into the SQL text
			String runDate = sRunDate == null ? null : sRunDate.replace("'", "''");

			int[] itemIds = arrayIdSource.getIds();
			// Overwritten for each container, so after the run it holds only the last catalog's
			// count.
			m_countTotalItems = itemIds.length;
			for (int itemIdx = 0; itemIdx < itemIds.length; itemIdx++) {
				int itemId = itemIds[itemIdx];
				IItem item = null;
				String primaryKey = null;
				try {

					item = ctg.getItemById(itemId);
					primaryKey = item.getPrimaryKey();
					// Sets totalAttributes and totalLocAttributes; the INSERTs below read those
					// static fields, so they must come after this call.
					checkValidity(item, isCollaborationArea, ca, srcCtg);

					String insertAttributeTotal = "INSERT INTO metadata_statistics values(to_date('"
							+ runDate
							+ "','YYYY-MM-DD-HH24:MI:SS'),'AttributesPerItem',"
							+ itemSequence
							+ ","
							+ totalAttributes
							+ ","
							+ itemId
							+ ")";
					String insertLocAttributeTotal = "INSERT INTO metadata_statistics values(to_date('"
							+ runDate
							+ "','YYYY-MM-DD-HH24:MI:SS'),'LocationAttributesPerItem',"
							+ itemSequence
							+ ","
							+ totalLocAttributes
							+ ","
							+ itemId
							+ ")";

					// DB2 timestamp literal: run date 2024-01-02-03.04.05 becomes
					// '2024-01-02-03.04.05.000000'.
					String insertAttributeTotalDB2 = "INSERT INTO metadata_statistics values('"
							+ runDate
							+ ".000000','AttributesPerItem',"
							+ itemSequence
							+ ","
							+ totalAttributes
							+ ","
							+ itemId
							+ ")";
					String insertLocAttributeTotalDB2 = "INSERT INTO metadata_statistics values('"
							+ runDate
							+ ".000000','LocationAttributesPerItem',"
							+ itemSequence
							+ ","
							+ totalLocAttributes
							+ ","
							+ itemId
							+ ")";


					IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();

					try {
						// Both sides are constants, so only the DB2 statements ever run; the
						// Oracle text is built only to appear in error messages.
						if ("db2".equalsIgnoreCase("oracle")) {
							dbContext.executeUpdate(insertAttributeTotal);
						} else if ("db2".equalsIgnoreCase("db2")) {
							dbContext.executeUpdate(insertAttributeTotalDB2);
						} else {
							System.out.println("DB constant not defined");
						}
					} catch (Exception exp) {
						// The message shows the Oracle text even though the DB2 statement ran.
						throw new AustinException(
								AustinContext
										.getCurrentContext()
										.getErrorMessage(
												ResourceList.CONTENT_ERROR_PROBLEM,
												new Object[] { insertAttributeTotal }),
								exp);
					}
					try {
						if ("db2".equalsIgnoreCase("oracle")) {
							dbContext.executeUpdate(insertLocAttributeTotal);
						} else if ("db2".equalsIgnoreCase("db2")) {
							dbContext.executeUpdate(insertLocAttributeTotalDB2);
						}  else {
							System.out.println("DB constant not defined");
						}
					} catch (Exception exp) {
						throw new AustinException(
								AustinContext
										.getCurrentContext()
										.getErrorMessage(
												ResourceList.CONTENT_ERROR_PROBLEM,
												new Object[] { insertLocAttributeTotal }),
								exp);
					}

				} catch (Throwable e) {
					processItemException(e, ctx.getCompanyId(), itemId, ctx,
							ctg.getId(), primaryKey, isCollaborationArea, ca,
							srcCtg);
				}
			}

		} else {
			throw new RuntimeException(
					AustinContext
							.getCurrentContext()
							.getMessage(
									ResourceList.CONTENT_ERROR_VERIFYCONTAINER_NOT_YET_IMPLEMENTED_FOR));
		}

	}

	/**
	 * For a given item, goes through the entire entryNode hierarchy and
	 * counts the attribute values present in an item.
	 * 
	 * @param item
	 * @param isCollaborationArea
	 * @param ca
	 * @param srcCtg
	 */
	private static void checkValidity(IItem item, boolean isCollaborationArea,
			ICollaborationArea ca, ICatalog srcCtg) {

		AustinContext ctx = AustinContext.getCurrentContext();
		try {
			// Walk the globals and count their values
			totalAttributes = 0;
			EntryNode globalRoot = item.getEntryNodeManager()
					.getGlobalRootEntryNode();
			readEntryNodeValues(globalRoot);

			totalLocAttributes = 0;
			// Location counts include every location of every hierarchy; the true flags are passed
			// through unchanged.
			RecordingCollapsingModelBasedSerializedTree mbst = item
					.getModelBasedSerializedTree();
			int[] ctrIds = mbst.getLocationHierarchies();
			for (int ctrIdx = 0; ctrIdx < ctrIds.length; ctrIdx++) {
				int ctrId = ctrIds[ctrIdx];
				// Get the location IDs for this hierarchy
				int[] catIds = mbst.getLocationIdsForCtrId(ctrId, true);
				for (int catIdx = 0; catIdx < catIds.length; catIdx++) {
					int catId = catIds[catIdx];

					// Each location is the root of another tree of nodes

					EntryNode locationRootEntryNode = item
							.getEntryNodeManager().getLocationRootEntryNode(
									catId, true);
					if (locationRootEntryNode != null) {
						readEntryNodeValues(locationRootEntryNode);
					}
				}
			}
			itemSequence++;

			// Runs after the sequence increment, so an item that fails here still uses up a
			// sequence number, even though its failure is reported through processItemException.
			ModelFreeContentNodeSerializer.deserialize(mbst);

		} catch (Throwable e) {
			processItemException(e, item.getCompanyId(), item.getId(), ctx,
					item.getContainerId(), item.getPrimaryKey(),
					isCollaborationArea, ca, srcCtg);
			throw new RuntimeException(e);
		}

	}

	/**
	 * Prints out on the terminal a message naming the item whose processing
	 * failed.
	 * 
	 * @param e
	 * @param companyId
	 * @param itemId
	 * @param ctx
	 * @param containerId
	 * @param primaryKey
	 * @param isCollaborationArea
	 * @param ca
	 * @param srcCtg
	 */
	private static void processItemException(Throwable e, int companyId,
			int itemId, AustinContext ctx, int containerId, String primaryKey,
			boolean isCollaborationArea, ICollaborationArea ca, ICatalog srcCtg) {

		// Print exception info to stdout
		System.out.println("Process exception for " + itemId); //$NON-NLS-1$

	}

	/**
	 * For a given EntryNode, check if it is a leaf node(i.e it is a value) or
	 * if it contains children. If it is a leaf node, it reads the value and
	 * increments the total number of attributes counter. In the other
	 * case, it recursively loops over the children EntryNodes and updates the
	 * total number of attributes counter.
	 * 
	 * @param entryNode
	 */
	private static void readEntryNodeValues(EntryNode entryNode) {
		// A value node counts as one toward both counters; the value is read but not used.
		if (entryNode.isValue()) {
			// Count the value
			entryNode.getValue();

			totalLocAttributes++;
			totalAttributes++;

		} else {
			// Not a value node so descend the child nodes
			EntryNode[] nodes = entryNode.getChildren();
			// A node that is not a value and has null children adds nothing to either count.
			if (nodes != null) {
				for (int childIdx = 0; childIdx < nodes.length; childIdx++) {
					EntryNode childNode = nodes[childIdx];
					readEntryNodeValues(childNode);
				}
			}
		}

	}

}
