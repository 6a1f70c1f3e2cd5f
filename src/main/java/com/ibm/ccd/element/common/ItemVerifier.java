/*
 * Command-line tool that checks every entry in one container, or in all containers of a chosen
 * kind, for the company named on the command line, and records entries that fail in the CIT table.
 * main sets the company context, creates the error table when it can, and reads the second
 * argument either as a container kind or as a container id. Each container's entry ids are fetched
 * by query, and each entry is loaded and checked by reading its global and location entry nodes,
 * any nodes with earlier validation errors, and then deserializing it. Failures are written at
 * most once per entry id, and the static entryIndex counter drives the progress marks across all
 * containers in a run.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.ModelFreeContentNodeSerializer;
import com.ibm.ccd.serialized.common.RecordingCollapsingModelBasedSerializedTree;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Set;

public class ItemVerifier
{   
    /**
     * One line of progress output holds this many hash marks.
     */
    public static final int HASHES_PER_LINE = 80;
    public static final int ENTRIES_PER_HASH = 5;
    /**
     * Entries that fill one progress line: 80 hashes times 5 entries each gives 400.
     */
    private static final int ENTRIES_PER_LINE = HASHES_PER_LINE * ENTRIES_PER_HASH;
    
	public static final String HASH = "#";
    /**
     * Shared across every container in the run and never reset, so hash marks continue from the
     * count left by the previous container.
     */
    public static int entryIndex = 0;
    
    /**
     * Oracle form of the error table; its seven columns are in the order that
     * processItemException's positional INSERT relies on.
     */
    public static final String CREATION_SQL_ORACLE =
        "create table tctg_cit_corrupted_itm\n" +
        "( \n"+
        "    cit_company_id                number(9, 0),\n" +
        "    cit_entry_id                        number(9, 0), -- entry id\n" +
        "    cit_container_id              number(9, 0) not null,\n" +
        "    cit_primary_key               varchar2(300) not null,\n" +
        "    cit_error_msg                 varchar2(3000), -- stack trace, etc with details of error\n" +
        "    cit_processed                 varchar2(1),  -- set to Y if cleaned up, else NULL\n" +
        "    cit_last_modified             number(13, 0) -- time error was discovered\n" +
        ") \n" +
        "tablespace users\n\n";
    
    public static final String CREATION_SYN_SQL_ORACLE =
        "create synonym cit for tctg_cit_corrupted_itm\n";    
       
    /**
     * DB2 form of the same table, with the same seven columns in the same order as the Oracle
     * form.
     */
    public static final String CREATION_SQL_DB2 =
        "create table tctg_cit_corrupted_itm\n" +
        "( \n"+
        "    cit_company_id                integer,\n" +
        "    cit_entry_id                  integer, -- entry id\n" +
        "    cit_container_id              integer not null,\n" +
        "    cit_primary_key               varchar(300) not null,\n" +
        "    cit_error_msg                 varchar(3000), -- stack trace, etc with details of error\n" +
        "    cit_processed                 varchar(1),  -- set to Y if cleaned up, else NULL\n" +
        "    cit_last_modified             bigint -- time error was discovered\n" +
        ") \n" +
        "in users index in indx\n\n";
    
    public static final String CREATION_SYN_SQL_DB2 =
        "create synonym cit for tctg_cit_corrupted_itm\n";  
    
    /**
     * Index positions match the int constants below, so the position of a matched option is the
     * option's code; index 0 is never matched by main.
     */
    public static final String[] CONTAINER_OPTIONS = new String[]
        { "One Container", "ALL", "CATALOGS", "CATEGORY_TREES", "COLLABORATION_AREAS", "LOOKUP_TABLES"};
            
    public static final int ONE = 0, ALL = 1, CATALOGS = 2, CATEGORY_TREES = 3, COLLAB_AREAS = 4, LOOKUP_TABLES = 5;
    
    /**
     * Flow: check the argument count, set the company context, try to create the table, then pick
     * a container kind or a single container from args[1].
     */
    public static void main(String[] args)
    {
    	ContainerTypeEnum selectedType= ContainerTypeEnum.CATALOG_ENUM;
        int containerType = 0;
        
        // At least a company name and a second argument are required; with fewer, usage is printed
        // and the process exits with status 1.
        if ( args == null ||
             args.length < 2 )
        {
            System.out.println("Usage: $JAVA_RT com.ibm.ccd.element.common.ItemVerifier CompanyName [CONTAINER_ID] [CATALOG|CATAGORY_TREE]");
            System.out.println("If you don't specify a container, then all containers are checked");
            System.out.println("OR\nUsage: $JAVA_RT com.ibm.ccd.element.common.ItemVerifier CompanyName [ALL|CATALOG|CATAGORY_TREE|COLLABORATION_AREA]");
            System.out.println("To check all containers or all containers of a given type");
            System.exit(1);
        }
        
        System.out.println("Entry Verifier");        
        System.out.println("Each '#' represents " + ENTRIES_PER_HASH + " entries processed");

        System.out.println("Data written to the TCTG_CIT_CORRUPTED_ITM table (CIT)");
        
        String companyName = args[0];
        
        // set the company context
        AustinContext.getInitializedContext(companyName, "Admin");
        
        // If necessary create error table
        createErrorTable();
        
        // and process the given container
        String arg1 = args[1];
        // The search starts at 1, so only the five kind names can match; for example "CATALOGS"
        // gives 2, while "123" matches nothing and leaves containerType at 0.
        for (int i = 1; i < CONTAINER_OPTIONS.length; i++)
        {
            if (CONTAINER_OPTIONS[i].equals(arg1)) {
                containerType = i;
                break;
            }
        }
        
        // A value of 0 means args[1] named no kind, so it is taken as a container id with an
        // optional type in args[2].
        if ( containerType == 0) processSingleContainer(args, selectedType);
        else processMultipleContainers( containerType);                
    }

    /**
     * Process the single container given by id (and optionally type)
     *
     */
    private static void processSingleContainer(String[] args, ContainerTypeEnum selectedType)
    {
        // args[1] must be an integer container id; any other text fails with a localized parse
        // error naming the text.
        String sContainerId = args[1];
        int containerId = -1;
        
        try
        {
            containerId = Integer.parseInt(sContainerId); 
        }
        catch (NumberFormatException e)
        {
            throw new RuntimeException
                (
                    AustinContext.getCurrentContext().getMessage
                    (
                        ResourceList.ELEMENT_ERROR_COULD_NOT_PARSE_PARAMETER,                         
                        new Object[]{ sContainerId }
                    )
                );
        }
        
        // An optional third argument replaces the default catalog type; it is looked up by its
        // database name, and an unknown name raises an error.
        if (args.length > 2)
        {
            String containerTypeArg = args[2];
            
            selectedType = ContainerTypeEnum.getEnumFromDbName(containerTypeArg);
            if (selectedType == null)
            {
                throw new RuntimeException
                (
                    AustinContext.getCurrentContext().getMessage
                    ( ResourceList.ELEMENT_ERROR_SECOND_PARAMETER )
                );
            }
        } // if there's a second parameter

        // Only a parsed value of -1 reaches the else branch, for example when the argument is
        // literally "-1".
        if (containerId != -1) verifyContainer( containerId, selectedType, 1, 1);
        else System.out.println("Processing all containers not yet implemented!");        
    }

    /**
     * Create the error table if necessary
     *
     */
    private static void createErrorTable()
    {
        // The statements are plain CREATE statements, so an existing table is left in place and
        // the attempt fails into the catch block.
        System.out.println("Trying to create the CIT table (does not delete old table)");
        
        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        // The DDL runs in a transaction, so it is committed on success and rolled back on any
        // failure.
        dbContext.useTransaction();
        
        try {
        	// the database type is fixed at build time
        	boolean isOracle = "db2".equals("oracle");
			// The condition compares two string literals and is false, so the DB2 statements are
			// the ones executed.
			if (isOracle) {
		        dbContext.executeUpdate(CREATION_SQL_ORACLE);		        
		        dbContext.executeUpdate(CREATION_SYN_SQL_ORACLE);
			} else { // DB2
				dbContext.executeUpdate(CREATION_SQL_DB2);
				dbContext.executeUpdate(CREATION_SYN_SQL_DB2);
			}
	        dbContext.commit();              
	        System.out.println("Created the CIT table!");
        } catch (Exception e) {
            dbContext.rollback();
            // A cause whose message contains the checked code is reported as an already existing
            // table; any other failure prints the message and its cause if present.
            if (e.getCause()!= null && e.getCause().getMessage().indexOf("-601") >= 0) System.out.println("Did not create CIT table. Already exists");
            else {
                System.out.println("Did not create CIT table. Maybe already exists. " + e.getMessage());
                if (e.getCause() != null) System.out.println("Cause = " + e.getCause().getMessage());
            }
        }

    }

    /**
     * Process multiple containers
     *
     */
    private static void processMultipleContainers(int containersToIterate)
    {
        // Codes outside 1 to 5 match no case and nothing is verified; main never passes 0 here.
        switch (containersToIterate)
        {
            case ALL : verifyAll(); break;
            case CATALOGS : verifyCatalogs(); break;
            case CATEGORY_TREES : verifyCategoryTrees(); break;
            case COLLAB_AREAS : verifyCollabAreas(); break;
            case LOOKUP_TABLES :  verifyLookupTables(); break;
        }
    } // processMultipleContainers()

    /**
     * Verify one or more Lookup Table containers  
     *
     */
    private static void verifyLookupTables()
    {
        // Lookup tables are returned as catalogs, so verifyContainer follows its Catalog branch
        // for them when they are Catalog instances.
        ICatalog[] lkpTables = AustinContext.getCurrentContext().getCatalogMgr().getLookupTables();
        System.out.println("\nVerifying ALL " + lkpTables.length + " Lookup Tables: ");
         
        printNames(lkpTables);
        
        for (int i = 0; i < lkpTables.length; i++)
        {
            ICatalog catalog = lkpTables[i];
            
            // The index and count are passed along with each container, starting at 0.
            verifyContainer(catalog, i, lkpTables.length);
        }
    } // verifyLookupTables

    /**
     * Verify one or more Collab Area containers  
     *
     */
    private static void verifyCollabAreas()
    {
        ICollaborationArea[] areas = AustinContext.getCurrentContext().getCatalogMgr().getCollaborationAreas();
        System.out.println("\nVerifying ALL " + areas.length + " Collab Areas: ");
         
        printNames(areas);
        
        for (int i = 0; i < areas.length; i++)
        {
            ICollaborationArea area = areas[i];
            
            // A collaboration area is checked through its underlying container, not through the
            // area object itself.
            verifyContainer(area.getContainer(), i, areas.length);
        }
    } // verifyCollabAreas()

    /**
     * Verify one or more Category Tree containers  
     *
     */
    private static void verifyCategoryTrees()
    {
        ICategoryTree[] categoryTrees = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTrees();
        System.out.println("\nVerifying ALL " + categoryTrees.length + " Category Trees: ");
         
        printNames(categoryTrees);
        
        for (int i = 0; i < categoryTrees.length; i++)
        {
            ICategoryTree iCategoryTree = categoryTrees[i];
            
            verifyContainer(iCategoryTree, i, categoryTrees.length);
        }
    } // verifyCategoryTrees

    /**
     * Verify one or more Catalog containers  
     *
     */
    private static void verifyCatalogs()
    {
        ICatalog[] catalogs = AustinContext.getCurrentContext().getCatalogMgr().getCatalogs();
        // Uses print rather than println, so the catalog names follow on the same line as this
        // heading.
        System.out.print("\nVerifying ALL " + catalogs.length + " catalogs: ");
         
        printNames(catalogs);
        
        for (int i = 0; i < catalogs.length; i++)
        {
            ICatalog catalog = catalogs[i];
            
            verifyContainer(catalog, i, catalogs.length);
        }
    } // verifyCatalogs

    /**
     * Prints the names separated by comma and space, then ends the line; an empty array prints
     * only a line break.
     */
    private static void printNames(INamed[] iNameds)
    {
        for  (int i = 0; i < iNameds.length; i++)
        {
            if (i > 0) System.out.print(", ");
            System.out.print(iNameds[i].getName());
        }
        System.out.println("");
    }

    /**
     * Verify all containers of all types  
     *
     */
    private static void verifyAll()
    { 
        AustinContext ctx = AustinContext.getCurrentContext();
        
        System.out.println("Verifying all containers for company " + ctx.getSecurityContext().getCompanyName());
        
        // Kinds are checked in this fixed order, each printing its own heading and list of names.
        verifyCatalogs();
        verifyCategoryTrees();
        verifyCollabAreas();
        verifyLookupTables();     
    }

    /**
     * Verify the container with the given id and type
     *
     */
    private static void verifyContainer(int containerId, ContainerTypeEnum type, int num, int total)
    {        
        // Resolves the container from the id and the type enum, then passes it to the object-based
        // overload.
        IContainer container = AustinContext.getCurrentContext().getCatalogMgr().getContainerByIdType(containerId, type);        
        
        verifyContainer(container, num, total);
    }

    /**
     * Check every entry in the container, recording any failure in the CIT table.
     * @param container
     */
    private static void verifyContainer(IContainer container, int num, int total)
    {
        // Checks every entry id returned for the container, catching errors per entry so that one
        // bad entry does not stop the loop.
        System.out.println("\nProcessing " + container.getTypeEnum().db + " " + container.getName());        
        
        AustinContext ctx = AustinContext.getCurrentContext();
        
        ArrayIdSource idsource;
        // Catalogs supply item ids; any container that is not a Catalog is cast to CategoryTree
        // and supplies category ids.
        if ( container instanceof Catalog)
        {
            Catalog ctg = (Catalog) container;
            
            // The same version id is passed in both version positions of the query.
            int[] catalogItems = (int[]) QueryExec.getCatalogItemIdsQ(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), 
                      ctx.getCompanyId(), ctg.getId(), ctg.getVersionId(), ctg.getVersionId()).
                        execute(Int1DProcessor.inst());
            
            idsource = new ArrayIdSource(catalogItems);        
        } else
        {
            CategoryTree ctr = (CategoryTree) container;
            
            int[] catalogItems = (int[]) QueryExec.getCategoryTreeCategoryIdsQ(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), 
                      ctx.getCompanyId(), ctr.getId(), ctr.getVersionId(), ctr.getVersionId()).
                        execute(Int1DProcessor.inst());
            
            idsource = new ArrayIdSource(catalogItems);
        }
        
        int[] entryIds = idsource.getIds();
        
        for (int i = 0; i < entryIds.length; i++)
        {
            // The progress count is advanced before the entry is loaded, so entries that fail to
            // load still count toward the hash marks.
            processHash(i);            
            
            int id = entryIds[i];
            
            try {            
                // checkValidity handles its own failures, so this catch mainly records failures to
                // load the entry, which has no primary key yet and gets a fixed description
                // instead.
                IEntry entry = container.getEntryById(id);
                checkValidity(entry);            
            } catch (Exception e)
            {
                processItemException(e, ctx.getCompanyId(), id, container.getId(), "Error instantiating item");                           
            }
        } // for each item in the container
       
	} // verifyContainer()

    /**
     * Print a progress mark every ENTRIES_PER_HASH entries and a line break
     * every ENTRIES_PER_LINE entries.
     */
    private static void processHash(int i)
    {
        // Pre-increment means the first hash appears after the fifth entry and the first line
        // break after the 400th.
        entryIndex++;
        if (entryIndex % ENTRIES_PER_HASH == 0) System.out.print(HASH);
        if (entryIndex % ENTRIES_PER_LINE == 0) System.out.println("");
    }

    /**
     * Check validity of the data in the entry.
     * 
     * @param entry
     */
    private static void checkValidity(IEntry entry)
    {
        // Checks run in order: global nodes, location nodes, nodes with earlier errors, then full
        // deserialization; the first exception ends the checks for this entry.
        try {
            
            EntryNode globalRoot = entry.getEntryNodeManager().getGlobalRootEntryNode();
            
            readEntryNodeValues(globalRoot);
            
            RecordingCollapsingModelBasedSerializedTree mbst = entry.getModelBasedSerializedTree();
                    
            // Each location hierarchy id is expanded into its location ids, and each location's
            // root node is read when one exists.
            int[] ctrIds = mbst.getLocationHierarchies();
            
            for (int i = 0; i < ctrIds.length; i++)
            {
                int ctrId = ctrIds[i];
            
                int[] catIds = mbst.getLocationIdsForCtrId(ctrId, true);
                
                for (int j = 0; j < catIds.length; j++)
                {
                    int catId = catIds[j];
                    
                    // A null root node is skipped, so a location id with no root node is not
                    // treated as an error.
                    EntryNode locationRootEntryNode = entry.getEntryNodeManager().getLocationRootEntryNode(catId, false);
                    
                    if (locationRootEntryNode != null)
                    {
                        readEntryNodeValues(locationRootEntryNode);
                    }                    
                }
            }
         
            // A null set means there are no such nodes, and the loop is skipped.
            Set errorEntryNodes = entry.getEntryNodeManager().getEntryNodesWithPreviousValidationErrors();
            
            if (errorEntryNodes != null)
            {   
                for (Iterator iterator = errorEntryNodes.iterator(); iterator.hasNext();)
                {
                    EntryNode entryNode = (EntryNode) iterator.next();
                    
                    checkEntryNode(entryNode);     
                }
            }
                
            // Now attempt to deserialize the entry
            ModelFreeContentNodeSerializer.deserialize(mbst);
            
        } catch (Exception e)
        {
            // Unlike the loading failure in verifyContainer, this record carries the entry's own
            // company, container and primary key.
            processItemException(e, entry.getCompanyId(), entry.getId(), entry.getContainerId(), entry.getPrimaryKey());
        }
    }

    /**
     * Check the entryNode's value and path
     * 
     * @param entryNode
     */
    private static void checkEntryNode(EntryNode entryNode)
    {
        // The value and path are read only to provoke a failure; the returned values are
        // discarded.
        try
        {
            entryNode.getValue();
            
            entryNode.getExactPath();   
        }
        catch (Exception e)
        {
            // Wraps any failure in an AustinException that names the node and the original
            // message, and keeps the original exception as its cause.
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage
                    (
                        ResourceList.ELEMENT_ERROR_DETECTED_A_PROBLEM_WITH_ENTRYNODE,                           
                        new Object[]{ entryNode, e.getMessage() }
                    ), e);
        }
    }

    /**
     * Handle item validation exception by recording it in the CIT table,
     * unless the item already has an error record
     * 
     * @param e
     * @param companyId
     * @param itemId
     * @param containerId
     * @param primaryKey
     */
    private static void processItemException(Exception e, int companyId, int itemId, int containerId, String primaryKey)
    {
        // Duplicates are detected by entry id alone, so a second failure for the same id, even
        // from a later check, is not written.
        if (!errorRecordExistsForItem(itemId))
        {
            StringWriter sw = new StringWriter();
            
            PrintWriter pw = new PrintWriter(sw);
            
            // The stored message is the exception's message followed by its full stack trace, and
            // it is also printed to the console.
            e.printStackTrace(pw);
            
            String stackTrace = sw.toString();
            
            String errorMessage = e.getMessage() + "\n" + stackTrace;
            
            System.out.println(errorMessage);
            
            // Positional insert that relies on the table's column order: company, entry id,
            // container id, primary key, error text, a null processed flag and the current time in
            // milliseconds; both text values are escaped first.
            String sql = "INSERT INTO tctg_cit_corrupted_itm values (" +
                          companyId + ", " + itemId + ", " + containerId + ", '" +
                          StringUtils.escapeSqlExact(primaryKey) + "', '" +
                          StringUtils.escapeSqlExact(errorMessage) + "'" + 
                          ", null, " + System.currentTimeMillis() + ")";
            
            IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
            
            int rows = dbContext.executeUpdate(sql);
            
            // Anything other than exactly one inserted row raises an AustinException that carries
            // the SQL, with the validation error as its cause.
            if (rows != 1)
            {
                throw new AustinException(
                        AustinContext.getCurrentContext().getErrorMessage
                        (
                            ResourceList.ELEMENT_ERROR_PROBLEM_WITH_INSERTING_CIT,                              
                            new Object[]{ sql }
                        ), e);               
            }
        }
    }

    /**
     * Determine if an error record exists for this item
     * 
     * @param itemId
     * @return
     */
    private static boolean errorRecordExistsForItem(int itemId)
    {
        // Counts rows for the entry id in any container; the count query returns a single value in
        // res[0].
        String sql = "SELECT COUNT(*) FROM tctg_cit_corrupted_itm WHERE cit_entry_id = " + itemId;
        
        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        
        IQuery q = dbContext.newQuery(sql);
        
        int[] res = (int[]) q.execute(Int1DProcessor.inst());        

        return (res[0] > 0) ? true : false;
    }

    /**
     * Assumes the value node corresponds to 1 or more value entry nodes
     * 
     * @param entryNode
     */
    private static void readEntryNodeValues(EntryNode entryNode)
    {
        // Depth-first walk: a value node is checked directly, while other nodes recurse into each
        // child, and a null child array ends that branch.
        if (entryNode.isValue())
        {
            checkEntryNode(entryNode);
        } else
        {
            EntryNode[] nodes = entryNode.getChildren();
            
            if (nodes != null)
            {
                for (int i = 0; i < nodes.length; i++)
                {
                    EntryNode child = nodes[i];
                    
                    readEntryNodeValues(child);
                }
            }
        }
    }
}
