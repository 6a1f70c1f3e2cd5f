/*
 * Checks catalog items or category-tree categories from the command line, and can optionally
 * re-save entries to clear their stored validation-error nodes. For each entry it tests that the
 * persisted values and locations can be read and deserialized. main parses the arguments and opens
 * a context for the company. It then makes sure the corrupted-item table exists before checking
 * one container, one entry, or every container of one or both kinds. Each entry goes through
 * checkEntry, which calls checkValidity, and read failures are recorded once per entry id in that
 * table through processItemException.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.ModelBasedSerializedTree;
import com.ibm.ccd.serialized.common.ModelFreeContentNodeSerializer;
import com.ibm.ccd.serialized.common.RecordingCollapsingModelBasedSerializedTree;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ContainerHealthChecker {

    public ContainerHealthChecker() {
        super();
    }

    /*
     * Description of args: <company id> <fix> <ctr/ctg> <container name> <entry id>
     */
    public static void main(String[] args) {
        // printUsage ends the process, so a null or empty argument array never reaches the
        // indexing below.
        if (args == null || args.length == 0) {
            printUsage();
        }
        
        String compName = "";
        String containerTypeName = "";
        String containerName = "";
        String fix = "";
        String entryId = "";
        AustinContext ctx = null;
        try {
            // Arguments are positional: 0 company, 1 fix flag, 2 container type, 3 container name,
            // 4 optional entry id. With fewer than three, the array access throws, and the catch
            // below prints usage and exits.
            fix = args[1];
            compName = args[0];
            containerTypeName = args[2];
            containerName = "";
            entryId = "";
            String str = containerTypeName.toUpperCase();
            // Any type containing "ALL" in any case, such as "all_ctg", skips reading the
            // container name and entry id, which stay empty strings.
            boolean all = str.indexOf("ALL") != -1;
            if (!all) {
                containerName = args[3];
                if (containerName.trim().length() == 0) {
                    System.out.println("You must specify the container name if you do not do \"ALL\"");
                }
                // With exactly four arguments the entry id is null, which the process methods
                // treat like an empty id, so every entry in the container is checked.
                entryId = args.length >= 5 ? args[4] : null; 
            }
            // The context must exist before checkCITTableExists, which uses the current thread's
            // database resource.
            ctx = AustinContext.getInitializedContext(compName,"Admin");
            boolean exists = checkCITTableExists();
            if (!exists) {
                System.exit(1);
            }
        }
        catch (Exception e) {
            System.out.println("e = " + e);
            printUsage();
            System.exit(1);
        }
        
        // This comparison is case-sensitive: only exactly "FIX" enables saving, while "fix" or
        // "NO_FIX" run check-only.
        boolean doFix = fix.equals("FIX");
        
        // These comparisons ignore case, unlike the fix flag. A type matching none of the five,
        // such as "ALL_X", checks no container but still prints the finish line.
        boolean doCatalog = containerTypeName.equalsIgnoreCase("CTG");
        boolean doCategoryTree = containerTypeName.equalsIgnoreCase("CTR");
        boolean doAllCtgs = containerTypeName.equalsIgnoreCase("ALL_CTG");
        boolean doAllCtrs = containerTypeName.equalsIgnoreCase("ALL_CTR");
        boolean doAllCtgsCtrs = containerTypeName.equalsIgnoreCase("ALL_CTG_CTR");
        
        System.out.println("ContainerHealthChecker");
        System.out.println("Fix = " + doFix);
        System.out.println("Container Type = " + containerTypeName);
        if (doCatalog || doCategoryTree) {
            System.out.println("Container Name = " + containerName);
            System.out.println("Entry Id = " + entryId);
        }
          
        if (doCatalog) {
            // Find the catalog by name
            ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(containerName);
            processCatalog(ctg, entryId, doFix);
        }// if catalog
        else if (doCategoryTree) {
            ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeByName(containerName);
            processCategoryTree(ctr, entryId, doFix);
        }
        else {
            // ALL_CTG_CTR sets both flags, so all catalogs are checked first and then all category
            // trees.
            if (doAllCtgs || doAllCtgsCtrs) {
                processAllCtg(doFix);
            }
            if (doAllCtrs || doAllCtgsCtrs) {
                processAllCtr(doFix);
            }
        }
        
        System.out.println("ContainerHealthChecker finished");
    }

    /**
     * Checks all catalogs, including collaboration area catalogs.
     * @param doFix
     */
    private static void processAllCtg(boolean doFix) {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Get all catalogs
        ICatalog[] ctgs = ctx.getCatalogMgr().getCatalogs();
        for(int i = 0; i < ctgs.length; i++) {
            ICatalog ctg = ctgs[i];
            // An empty entry id makes processCatalog check every item of the catalog.
            processCatalog(ctg, "", doFix);
        }
        // Also CollabArea catalogs
        IContainer[] collabAreaCatalogs = ctx.getCatalogMgr().getCollaborationAreaContainers(ContainerTypeEnum.CATALOG_ENUM.db);
        for(int i = 0; i < collabAreaCatalogs.length; i++) {
            // The cast relies on the collaboration-area list, filtered by the catalog type code,
            // holding only catalogs.
            ICatalog ctg = (ICatalog)collabAreaCatalogs[i];
            processCatalog(ctg, "", doFix);
        }
    }

    /**
     * Checks all category trees, including collaboration area category trees.
     * @param doFix
     */
    private static void processAllCtr(boolean doFix)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Get all category trees
        ICategoryTree[] ctrs = ctx.getCatalogMgr().getCategoryTrees();
        for(int i = 0; i < ctrs.length; i++) {
            ICategoryTree ctr = ctrs[i];
            processCategoryTree(ctr, "", doFix);
        }
        // Also CollabArea ctrs
        IContainer[] collabAreaCtrs = ctx.getCatalogMgr().getCollaborationAreaContainers(ContainerTypeEnum.CATEGORY_TREE_ENUM.db);
        for(int i = 0; i < collabAreaCtrs.length; i++) {
            ICategoryTree ctr = (ICategoryTree)collabAreaCtrs[i];
            processCategoryTree(ctr, "", doFix);
        }
    }

    /**
     * Prints the usage and exits.
     */
    private static void printUsage() {
        System.out.println("ContainerHealthChecker company {FIX|NO_FIX} [{CTG| CTR } {container name} {entry_id | ALL }] | [{ALL_CTG | ALL_CTR | ALL_CTG_CTR }] ");
        System.out.println("Example--no fix, All items in 'my Catalog': ContainerHealthChecker my_company NO_FIX CTG \"my Catalog\"");
        System.out.println("Example--do fix, item with pk 'abc' in 'my Catalog': ContainerHealthChecker my_company FIX CTG \"my Catalog\" \"abc\"" );
        System.out.println("Example--fix all catalogs: ContainerHealthChecker my_company FIX ALL_CTG");
        System.out.println("Example--fix all category trees: ContainerHealthChecker my_company FIX ALL_CTR");
        System.out.println("Example--fix all catalogs and category trees: ContainerHealthChecker my_company FIX ALL_CTG_CTR");
        System.exit(1);
    }

    /**
     * Checks that the CIT table exists, creating it and its synonym if it does not.
     * @return True if the table exists or was created empty
     */
    private static boolean checkCITTableExists() {
        // The count query is only a probe: success means the table exists, and any exception is
        // taken to mean it is missing.
        ThreadResource resource = ThreadResource.getResourceForCurrentThread();
        IDBContext ctx = resource.getDBContext();
        
        boolean result = true;
        try {
            String q = "select count(*) from tctg_cit_corrupted_itm";
            ctx.executeQuery(q);
        }
        catch (Exception e) {
            System.out.println("e = " + e);
            try {
                // The table is created before the synonym that refers to it. If either statement
                // fails, the result is false and main exits.
                ctx.executeUpdate(CREATION_SQL1);
                ctx.executeUpdate(CREATION_SQL2);
                System.out.println("Creating the CIT table");
                String[][] counts = ctx.executeQuery("select count(*) from tctg_cit_corrupted_itm");
                // A freshly created table must report exactly "0" in its first cell; anything else
                // makes the result false.
                result = "0".equals(counts[0][0]);
                
            }
            catch (Exception e1) {
                result = false;
                // Failed to create the table
                System.out.println("failed to create CIT table");
                System.out.println("e1 = " + e1);
            }
        }
        
        return result;
    }

    /**
     * @param ctr
     * @param entryId primary key of a single category, or empty for all categories
     * @param fix
     */
    private static void processCategoryTree(ICategoryTree ctr, String entryId, boolean fix) {
            
        // Categories come from the tree's category set. An exception thrown while iterating or
        // casting is not caught in this method.
        if (entryId == null || entryId.trim().length() == 0) {
            ICategorySet catSet = ctr.getCategorySet(false);
            Iterator iterator = catSet.getIterator();
            Category cat;
            int count = 0;
            while (iterator.hasNext()) {
                cat = (Category)iterator.next();
                checkEntry(cat, fix);
                count++;
                // The running count drives the progress output; it is not returned.
                handleCount(count);
            }
        }
        else {
            Category cat = (Category)ctr.getEntryByPrimaryKey(entryId);
            System.out.println("Checking Category Tree: " + ctr.getName() + ", category pk = " + entryId);
            checkEntry(cat, fix);
        }
        
   }

    /**
     * @param ctg
     * @param entryId primary key of a single item, or empty for all items
     * @param fix
     */
    private static void processCatalog(ICatalog ctg, String entryId, boolean fix) {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        if (entryId == null || entryId.trim().length() == 0) {
            System.out.println("Checking catalog = " + ctg.getName());
            // Item ids are fetched by query for the catalog's current version, which is passed as
            // both version bounds. Each item is then loaded separately, so one item that fails to
            // load does not stop the loop.
            IQuery isQ = QueryExec.getCatalogItemIdsQ(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctg.getId(), ctg.getVersionId(), ctg.getVersionId());
            ArrayIdSource ais = new ArrayIdSource((int[])isQ.execute(Int1DProcessor.inst()));
            int count = 0;
            int[] ids = ais.getIds();
            
            Item ai;
            for(int i = 0; i < ids.length; i++) {
                int id = ids[i];
                try {
                    ai = (Item)ctg.getItemById(id);
                    checkEntry(ai, fix);
                    count++;
                    handleCount(count);
                }
                catch (Exception e) {
                    // No primary key is available when loading fails, so the error is recorded
                    // against the id with a fixed text in the primary-key column.
                    processItemException(e, ctx.getCompanyId(), id, ctg.getId(), "Error instantiating item");
                }
            }
        }
        else {
            Item ai = (Item)ctg.getEntryByPrimaryKey(entryId);
            System.out.println("Checking catalog: " + ctg.getName() + ", single item = " + entryId);
            checkEntry(ai, fix);
        }
    }

    /**
     * Prints progress every 100 entries.
     * @param count
     */
    private static void handleCount(int count) {
        // For example, at 1000 this prints "1000 " and then ends the line, so each output line
        // holds ten counts.
        if (count%100 == 0) {
            System.out.print(count + " ");
        }
        if (count%1000 == 0) {
            System.out.println("");
        }
    }

    /**
     * @param entry
     * @param doFix
     * @return True if the entry has no problems
     */
    private static boolean checkEntry(AbstractEntry entry, boolean doFix) {
        // An entry is invalid if its values fail to read. It is also invalid if it holds stored
        // validation-error nodes that are flagged, either because it is outside a collaboration
        // area or because one of those nodes failed to read.
        boolean valid = true;
        boolean validValues = checkValidity(entry);
        if (!validValues) valid = false;
        ModelBasedSerializedTree mbst = entry.getModelBasedSerializedTree();
        Set entryNodesToValidate2 = mbst.getEntryNodeManager().getEntryNodesWithPreviousValidationErrors();
        if (entryNodesToValidate2 != null && !entryNodesToValidate2.isEmpty()) {
            // In a collaboration area, stored validation-error nodes only count as a problem when
            // one of them fails to read.
            boolean collabArea = entry.getContainer().isCollaborationArea();
            boolean removeBaseValue = false;
            if (!collabArea) {
                 System.out.println("ERROR contains entryNodesToValidate: " + entry.getPrimaryKey());
                 removeBaseValue = true;
            }
            Iterator iterator = entryNodesToValidate2.iterator();
            EntryNode en;
            Object data;
            while (iterator.hasNext()) {
                en = (EntryNode)iterator.next();
                // Reset on each pass so that, when getValue throws, the error line shows an empty
                // value instead of the previous node's value.
                data = "";
                try {
                    data = en.getValue();
                    // The path is computed only to force resolution. Its result is discarded, and
                    // any failure lands in the catch.
                    en.getExactPath();
                    System.out.println("Validated persisted validation entry node " + en);
                }
                catch (Exception e) {
                    INode node = en.getNode();
                    System.out.println("ERROR on entry node: " + node + ", non-persisted = " + node.isNonPersisted() + ", value = " + data + ", e = " + e);
                     e.printStackTrace();
                     removeBaseValue = true;
                }
            }
            // Fixing replaces the stored set with an empty one and then saves the entry so the
            // cleared state is persisted. Items and categories are saved through different toDB
            // signatures.
            if (doFix && removeBaseValue) {
                mbst.getEntryNodeManager().setEntryNodesWithPreviousValidationErrors(new HashSet());
                EntryValidationErrors evErrors = new EntryValidationErrors();
                if (entry instanceof Item) {
                    Item item = (Item)entry;
                    item.toDB(DatabaseActionEnum.UPDATE_ENUM, evErrors, false, SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM, null, null, true);
                }
                else {
                    Category cat = (Category)entry;
                    cat.toDB(0, evErrors, true, SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM, false, false, null, null);
                } 
                // Save problems come back through evErrors rather than as exceptions. A failed
                // save only prints a warning, and the entry is still reported invalid.
                if (evErrors.hasErrors()) {
                    System.out.println("WARNING: Validation errors when trying to save entry: " + entry + ", validation errors are " + evErrors);
                }
                else {
                    System.out.println("Removed persisted entry nodes to validate from entry with PK = " + entry.getPrimaryKey() + ", with id " + entry.getId());
                }
            }
            // if we found entry nodes that need removal, that is also an issue
            if (removeBaseValue) {
	            valid = false;
	        }
        }
        return valid;
    }
   
    /**
     * @param item
     * @return True if reading the entry node values and deserializing succeeded.
     */
    private static boolean checkValidity(IEntry item) {
        try {
            // Read the key values.  This will test the persistence
            EntryNode globalRoot = item.getEntryNodeManager().getGlobalRootEntryNode();
            readEntryNodeValues(globalRoot);
            
            RecordingCollapsingModelBasedSerializedTree mbst = item.getModelBasedSerializedTree();
            // Read the location values.
            int[] ctrIds = mbst.getLocationHierarchies();
            for(int i = 0; i < ctrIds.length; i++) {
                int ctrId = ctrIds[i];
                int[] ctgIds = mbst.getLocationIdsForCtrId(ctrId, true);
                for(int j = 0; j < ctgIds.length; j++) {
                    int ctgId = ctgIds[j];
                    EntryNode catNode = item.getEntryNodeManager().getLocationRootEntryNode(ctgId, false);
                    if (catNode != null) {
                        readEntryNodeValues(catNode);
                    }
                }
            }
            // Create the CRF.  This may be very slow
            ModelFreeContentNodeSerializer.deserialize(mbst);
            
        }
        catch (Exception e) {
            // The error is recorded under the entry's primary key. Returning false marks the entry
            // invalid, but checkEntry still goes on to the stored-node check.
            processItemException(e, item.getCompanyId(), item.getId(), item.getContainerId(), item.getPrimaryKey());
            return false;
        }
        return true;
     }
    
   /**
    * Records the exception in the CIT table unless a record already exists for the item.
    * @param e
    * @param companyId
    * @param itemId
    * @param containerId
    * @param primaryKey
    */
    private static void processItemException(Exception e, int companyId, int itemId, int containerId, String primaryKey) {
        // Check for an existing record...
        if (!errorRecordExistsForItem(itemId)) {
            // This runs only when no row exists yet for the id, so a later failure for an id
            // already in the table is neither printed nor stored.
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            
            String s = sw.toString();
            String msg = e.getMessage() + "\n" + s;
            System.out.println(msg);
            // The message plus stack trace is limited to 3000 characters, matching the declared
            // length of the error column.
            msg = StringUtils.checkStringLength(msg, 3000);
           
            // Values follow the table's column order: company, entry id, container, primary key,
            // message, a null processed flag, and the discovery time in milliseconds. Text values
            // are escaped before being quoted.
            String q = "INSERT INTO tctg_cit_corrupted_itm values (" + companyId + ", " + itemId + ", " + containerId + ", " + "'" + StringUtils.escapeSqlExact(primaryKey) + "', " + "'" + StringUtils.escapeSqlExact(msg) + "', " + "null, " + System.currentTimeMillis() + ")";
            IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
            int count = db.executeUpdate(q);
       
            // Any insert count other than one raises an exception that carries the statement and
            // chains the original error.
            if (count != 1) {
                Object[] args = new Object[] { q };
                String message = AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_PROBLEM_WITH_INSERTING_CIT, args).toString();
                throw new AustinException(message, e);
                 
            }
        }
    }

    /**
     * @param itemId
     * @return True if record exists in CIT for this itemId
     */
    private static boolean errorRecordExistsForItem(int itemId) {
        boolean result = false;
        // The match is on entry id alone, so a row for the same id in any company or container
        // counts as already recorded.
        String sql = "SELECT COUNT(*) FROM tctg_cit_corrupted_itm WHERE cit_entry_id = " + itemId;
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        IQuery q = db.newQuery(sql);
        int[] row = (int[])q.execute(Int1DProcessor.inst());
        // COUNT(*) returns a single row, so only the first element is read.
        if (row[0] > 0) {
            result = true; 
        }
        return result;
     }
    
    /**
     * Recursively reads every leaf value below the node to force it to load, discarding the
     * values. A null children array is treated as having no children.
     */
    private static void readEntryNodeValues(EntryNode en) {
	    if (en.isValue()) {
	        en.getValue();
	    } 
	    else {
	        EntryNode[] children = en.getChildren();
	        if (children != null) {
	            for(int i = 0; i < children.length; i++) {
	                EntryNode child = children[i];
	                readEntryNodeValues(child);
	            }
	        }
	    }
     }
    
    final static boolean USE_SQL = false;
    
	/** CREATION_SQL1 and CREATION_SQL2 create the table and synonym for CIT. */
    public static final String CREATION_SQL1 = "create table tctg_cit_corrupted_itm\n(" + " \n" + "    cit_company_id                number(9, 0),\n" + "    cit_entry_id                        number(9, 0), -- entry id\n" + "    cit_container_id              number(9, 0) not null,\n" + "    cit_primary_key               varchar2(300) not null,\n" + "    cit_error_msg                 varchar2(3000), -- stack trace, etc with details of error\n" + "    cit_processed                 varchar2(1),  -- set to Y if cleaned up, else NULL\n" + "    cit_last_modified             number(13, 0) -- time error was discovered\n" + ") \n" + "tablespace users";
    
    /**
     * The synonym lets the table also be referred to by the short name cit.
     */
    public static final String CREATION_SQL2 = "create synonym cit for tctg_cit_corrupted_itm";
    
}
