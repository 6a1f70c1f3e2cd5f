/*
 * Reads a company id and run date from the command line, looks up that company's catalogs and, for
 * each item in them, counts its attribute values and inserts two rows into metadata_statistics.
 * main sets up the context and gets the catalog ids, then calls verifyContainer per catalog.
 * verifyContainer calls checkValidity per item, and checkValidity walks entry nodes with
 * readEntryNodeValues. The counters are static fields that checkValidity resets and fills and
 * verifyContainer then reads, so the two calls must run in that order for each item.
 */
package com.ibm.ccd.analysis;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Companies;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.ModelFreeContentNodeSerializer;
import com.ibm.ccd.serialized.common.RecordingCollapsingModelBasedSerializedTree;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

/**
 * Counts the attributes of every item in a company's catalogs and stores the totals.
 * $JAVA ItemAnalyzer company_id analysis_run_date
 */
public class ItemAnalyzer {
    static int m_countErrors = 0;
    /**
     * Assigned rather than added to in verifyContainer, so after main it holds the item count of
     * the last catalog processed.
     */
    static int m_countTotalItems = 0;

    private static StringBuffer m_primaryKeysWithErrors = new StringBuffer();

    /**
     * Never reset, so it keeps rising across all catalogs of the run; the first item that succeeds
     * is written with sequence 1.
     */
    static int itemSequence = 0;
    /**
     * Counts global and location values together, while totalLocAttributes ends up holding
     * location values only.
     */
    static int totalAttributes = 0;
    static int totalLocAttributes = 0;

    public ItemAnalyzer() {
    }

    /**
     * 
     * @param args  
     *          args[0]:  Company_id
     *          args[1]:  run date
     */
    public static void main(String[] args) {

        String ctg_sql = null; 
        int[] ctgIds = new int[1];
        ContainerTypeEnum containerType = ContainerTypeEnum.CATALOG_ENUM; 

        String sCompanyId = null;
        int companyId = 0;
        String companyName = null;
        // With no arguments only the usage line is printed. Otherwise args[1] is read later as the
        // run date, so two arguments are expected.
        if (args == null || args.length == 0)
            System.out.println("Usage: $JAVA_RT ItemAnalyzer CompanyId RunDate(YYYY-MM-DD-HH24.MI.SS)");
        else {
            if (args != null && args.length > 0) {
                if (args.length >= 2) {
                    sCompanyId = args[0];
                    try {
                        companyId = Integer.parseInt(sCompanyId);
                    } catch (NumberFormatException e) {
                        throw new RuntimeException("Could not parse parameter: " + sCompanyId + ". " + "First parameter is company id.");
                    }
                }
                // A context is first set up under a fixed company name; the company name lookup
                // runs after it, and the next line switches the context to the company that was
                // found.
                AustinContext ctx = AustinContext.getInitializedContext("trigo", "Admin");              
                companyName = Companies.getCmpNameFromId(companyId);
                ctx = AustinContext.getInitializedContext(companyName, "Admin");
                // Only rows of type CATALOG for this company are selected, so each id passed on is
                // expected to resolve to a catalog.
                ctg_sql = "SELECT CTG_ID FROM CTG WHERE CTG_TYPE = 'CATALOG' AND CTG_COMPANY_ID = " + companyId;
                IDBContext dbContext = ThreadResource.getResourceForCurrentThread( ).getDBContext();
                IQuery query = dbContext.newQuery( ctg_sql );
                ctgIds = (int[]) query.execute( Int1DProcessor.inst() );                
                for (int j=0; j < ctgIds.length; j++)
                    verifyContainer(ctx, ctgIds[j], containerType,args[1]);
            }
            else {
                System.out.println("Usage: $JAVA_RT ItemAnalyzer CompanyId RunDate");
            }
        }
    }

    /**
     * 
     * @param ctx
     * @param containerId
     * @param type
     * @param sRunDate
     */
    private static void verifyContainer(AustinContext ctx, int containerId, ContainerTypeEnum type, String sRunDate) {

        // Iterate over all items in the container to verify them.
        //
        IContainer container = ctx.getCatalogMgr().getContainerByIdType(containerId, type);

        // Any container that is not a Catalog falls through to the exception at the end of this
        // method.
        if (container instanceof Catalog) {
            ICatalog ctg = (ICatalog) container;

            // verify the arg is either a catalog or Collaboration Area
            boolean isCollaborationArea = ctg.isCollaborationArea();
            if (!isCollaborationArea) {
                // A catalog that is not a collaboration area must have the plain CATALOG type, or
                // the run stops with an exception.
                boolean isCatalog = CatalogTypeEnum.CATALOG_ENUM.equals(ctg.getCatalogTypeEnum());
                if (!isCatalog) {
                    throw new RuntimeException("verifyContainer passed catalog arg " + "id=" + containerId + ", name='" +
                                               ctg.getName() + "',  " + "of illegal type '" + ctg.getCatalogTypeEnum() +
                                               "'; " + "type must be either Catalog or Collaboration Area");
                }
            }

            ICollaborationArea ca = null;
            ICatalog srcCtg = null;

            // For a collaboration area the source catalog is looked up, but item ids and items
            // still come from ctg itself; ca and srcCtg are only passed on to the error handler.
            if (isCollaborationArea) {
                ca = CollaborationArea.getByContainer(ctg);
                srcCtg = (ICatalog) ca.getSrcContainer();
            } else
                srcCtg = ctg;

            IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
            ArrayIdSource arrayIdSource =
                new ArrayIdSource((int[]) QueryExec.getCatalogItemIdsQ(dbCtx, ctx.getCompanyId(), ctg.getId(),
                                                                       ctg.getVersionId(),
                                                                       ctg.getVersionId()).execute(Int1DProcessor.inst()));

            // The ids come from a query on the catalog's current version id, which is passed as
            // both version arguments.
            int[] itemIds = arrayIdSource.getIds();
            m_countTotalItems = itemIds.length;

            for (int i = 0; i < itemIds.length; i++) {
                int itemId = itemIds[i];
                IItem item = null;
                String primaryKey = null;
                try {

                    item = ctg.getItemById(itemId);
                    primaryKey = item.getPrimaryKey();
                    // Must run before the inserts are built, because it resets and refills the
                    // static counters and advances itemSequence, which the statements below read.
                    checkValidity(item, isCollaborationArea, ca, srcCtg);
                    // Oracle form: the run date is converted with to_date. Each row holds the
                    // date, the metric name, the sequence, the count and the item id.
                    String insertAttributeTotal =
                        "INSERT INTO metadata_statistics values(to_date('" + sRunDate + "','YYYY-MM-DD-HH24:MI:SS'),'AttributesPerItem'," +
                        itemSequence + "," + totalAttributes + "," + itemId + ")";
                    String insertLocAttributeTotal =
                        "INSERT INTO metadata_statistics values(to_date('" + sRunDate +
                        "','YYYY-MM-DD-HH24:MI:SS'),'LocationAttributesPerItem'," + itemSequence + "," +
                        totalLocAttributes + "," + itemId + ")";
                    
                    // DB2 form: ".000000" is appended to the run date to give a timestamp literal,
                    // e.g. 2020-01-31-12.00.00 becomes 2020-01-31-12.00.00.000000.
                    String insertAttributeTotalDB2 =
                        "INSERT INTO metadata_statistics values('" + sRunDate + ".000000','AttributesPerItem'," +
                        itemSequence + "," + totalAttributes + "," + itemId + ")";
                    String insertLocAttributeTotalDB2 =
                        "INSERT INTO metadata_statistics values('" + sRunDate +
                        ".000000','LocationAttributesPerItem'," + itemSequence + "," +
                        totalLocAttributes + "," + itemId + ")";
                  
                    IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
                    try {
                        // Both sides are literals, so the first test is always false and the DB2
                        // statement is the one executed.
                        if  ("db2".equalsIgnoreCase("oracle"))
                            dbContext.executeUpdate(insertAttributeTotal);
                        else if ("db2".equalsIgnoreCase("db2")) {
                            dbContext.executeUpdate(insertAttributeTotalDB2);
                        } else {
                            System.out.println("DB constant not defined");
                        }
                    } catch (Exception exp) {
                        // The message shows the Oracle statement text even when the DB2 statement
                        // was the one that failed.
                        throw new AustinException("Problem inserting" + insertAttributeTotal, exp);
                    }                    
                    try {
                        if  ("db2".equalsIgnoreCase("oracle"))
                           dbContext.executeUpdate(insertLocAttributeTotal);
                        else if ("db2".equalsIgnoreCase("db2")) {
                            dbContext.executeUpdate(insertLocAttributeTotalDB2);
                        } else {
                            System.out.println("DB constant not defined");
                        }
                    } catch (Exception exp) {
                        throw new AustinException("Problem inserting" + insertLocAttributeTotal, exp);
                    }

                } catch (Throwable e) {
                    processItemException(e, ctx.getCompanyId(), itemId, ctx, ctg.getId(), primaryKey,
                                         isCollaborationArea, ca, srcCtg);
                }
            }
            return;
        }

        // Only catalogs and collaboration areas are supported
        throw new RuntimeException("verifyContainer not yet implemented for Category Trees");
    }

    /**
     * 
     * @param item
     * @param isCollaborationArea
     * @param ca
     * @param srcCtg
     */
    private static void checkValidity(IItem item, boolean isCollaborationArea, ICollaborationArea ca, ICatalog srcCtg) {
        try {
            // Example: 3 global values and 2 location values. After the global walk both counters
            // are 3. totalLocAttributes is then reset to 0, and the location walks bring
            // totalAttributes to 5 and totalLocAttributes to 2.
            totalAttributes = 0;
            EntryNode globalRoot = item.getEntryNodeManager().getGlobalRootEntryNode();
            readEntryNodeValues(globalRoot);
            totalLocAttributes = 0;
            RecordingCollapsingModelBasedSerializedTree mbst = item.getModelBasedSerializedTree();
            int[] ctrIds = mbst.getLocationHierarchies();

            // Each location hierarchy gives a set of location ids, and each id may have its own
            // root entry node.
            for (int i = 0; i < ctrIds.length; i++) {
                int ctrId = ctrIds[i];
                int[] catIds = mbst.getLocationIdsForCtrId(ctrId, true);
                for (int j = 0; j < catIds.length; ++j) {
                    int catId = catIds[j];
                    EntryNode locationRootEntryNode =
                        item.getEntryNodeManager().getLocationRootEntryNode(catId, true);
                    // Locations without a root entry node add nothing to the counts.
                    if (locationRootEntryNode != null)
                        readEntryNodeValues(locationRootEntryNode);
                }
            }
            // Advanced before deserialize, so an exception thrown by deserialize still uses up a
            // sequence number.
            itemSequence++;
            ModelFreeContentNodeSerializer.deserialize(mbst);
        } catch (Throwable e) {
            AustinContext ctx = AustinContext.getCurrentContext();
            // The error is reported here and then rethrown; verifyContainer catches it and reports
            // it again, so one failing item prints its message twice.
            processItemException(e, item.getCompanyId(), item.getId(), ctx, item.getContainerId(),
                                 item.getPrimaryKey(), isCollaborationArea, ca, srcCtg);
            throw new RuntimeException(e);
        }
    }

    /**
     * Only prints the item id; the other parameters are accepted but not used.
     */
    private static void processItemException(Throwable e, int companyId, int itemId, AustinContext ctx,
                                             int containerId, String primaryKey, boolean isCollaborationArea,
                                             ICollaborationArea ca, ICatalog srcCtg) {
        System.out.println("Process exception for " + itemId);
    }

    /**
     * readEntryNodeValues
     * 
     * @param entryNode
     */
    private static void readEntryNodeValues(EntryNode entryNode) {

        // Value nodes are leaves: each adds one to both counters. Other nodes are walked depth
        // first through their children.
        if (entryNode.isValue()) {
            entryNode.getValue();
            totalLocAttributes++;
            totalAttributes++;

        } else {
            EntryNode[] nodes = entryNode.getChildren();
            // A null children array is treated as having no children.
            if (nodes != null) {
                for (int i = 0; i < nodes.length; i++) {
                    EntryNode child = nodes[i];
                    readEntryNodeValues(child);
                }
            }
        }

    }
}
