/*
 * Command-line tool that checks every entry of one container, or of every container of a chosen
 * kind, for a company, and writes a row to the cet_badblob table for each entry that fails. main
 * sets up the company context, makes sure the table and synonym exist, and turns on raw-blob
 * saving before dispatching; every path ends in verifyContainer(IContainer, ...). For each entry
 * that method checks the detail row and blob, walks the raw serialized bytes through a
 * SerializedSnooper, then reads every entry node value and deserializes the tree.
 * processItemException is the shared sink for failures and writes at most one row per entry id. A
 * static counter shared by all containers drives the '#' progress output.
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
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetail;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetailTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.serialized.common.ModelFreeContentNodeSerializer;
import com.ibm.ccd.serialized.common.RecordingCollapsingModelBasedSerializedTree;
import com.ibm.ccd.serialized.common.SerializedSnooper;
import com.ibm.ccd.serialized.common.SerializedTree;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Set;

/**
 * EntryVerifier.java
 *	Class that makes sure a DB blob in a container is readable and consistent.
 *  Entries that fail verification are recorded in the CET_BADBLOB (CET) table.
 *
 */
public class EntryVerifier
{
	/**
	 * Together with ENTRIES_PER_HASH this sets the progress layout: 80 hashes of 5 entries each
	 * give a line break every 400 entries.
	 */
	public static final int HASHES_PER_LINE = 80;	// number of hashes printed per output line
	public static final int ENTRIES_PER_HASH = 5;	// number of entries represented by one hash
	/**
	 * Derived as 5 * 80 = 400; processHash starts a new output line whenever the running count is
	 * a multiple of this.
	 */
	private static final int ENTRIES_PER_LINE = ENTRIES_PER_HASH * HASHES_PER_LINE;
	public static final String HASH="#";
	/**
	 * Running count of entries checked, shared by every container in a run and never reset, so
	 * hash and line-break positions carry on from one container to the next instead of restarting.
	 */
	public static int entryIndex = 0;
	// constant strings to create the table + synonym
	public static final String CREATION_SQL_ORACLE = "create table cet_badblob\n( \n    cet_company_id                number(9, 0),\n    cet_src_container_id              number(9, 0) not null,\n    cet_primary_key               varchar2(300) not null,\n    cet_src_entry_id                        number(9, 0), -- entry id\n    cet_ca_entry_id                        number(9, 0), -- entry id\n    cet_ca_id                        number(9, 0), -- entry id\n    cet_ca_container_id                        number(9, 0), -- entry id\n    cet_status                       varchar2(20), -- entry id\n    cet_error_msg1                 varchar2(3000), -- stack trace, etc with details of error\n    cet_error_msg2                 varchar2(3000), -- stack trace, etc with details of error\n    cet_error_msg3                 varchar2(3000), -- stack trace, etc with details of error\n    cet_processed                 varchar2(1),  -- set to Y if cleaned up, else NULL\n    cet_last_modified             number(13, 0) -- time error was discovered\n) \ntablespace users\n\n";
	/**
	 * The drop and create synonym statements run after the table creation; only the drop is
	 * allowed to fail on its own, so a missing synonym does not stop the create.
	 */
	public static final String DROP_SYN_SQL_ORACLE = "drop synonym cet\n";
	public static final String CREATION_SYN_SQL_ORACLE = "create synonym cet for cet_badblob\n";
  /**
   * The column order of this table is what the positional INSERT in processItemException relies
   * on, so adding or moving a column means changing both.
   */
  public static final String CREATION_SQL_DB2 = "create table cet_badblob\n( \n    cet_company_id                integer,\n    cet_src_container_id          integer not null,\n    cet_primary_key               varchar(300) not null,\n    cet_src_entry_id              integer, -- entry id\n    cet_ca_entry_id               integer, -- entry id\n    cet_ca_id                     integer, -- entry id\n    cet_ca_container_id           integer, -- entry id\n    cet_status                    varchar(20), -- entry id\n    cet_error_msg1                 varchar(3000), -- stack trace, etc with details of error\n    cet_error_msg2                 varchar(3000), -- stack trace, etc with details of error\n    cet_error_msg3                 varchar(3000), -- stack trace, etc with details of error\n    cet_processed                 varchar(1),  -- set to Y if cleaned up, else NULL\n    cet_last_modified             bigint -- time error was discovered\n) \nin users index in indx\n\n";
  public static final String DROP_SYN_SQL_DB2 = "drop synonym cet\n";
  public static final String CREATION_SYN_SQL_DB2 = "create synonym cet for cet_badblob\n";
  
  /*----------------------------------------------------------------*
   * Container options given on the command line
   *----------------------------------------------------------------*/
	public static final String[] CONTAINER_OPTIONS= {"One Container", "ALL", "CATALOGS", "CATEGORY_TREES", "COLLABORATION_AREAS", "LOOKUP_TABLES"};
  /**
   * Value main keeps when the second argument matches no option string; the argument is then read
   * as a container id.
   */
  public static final int ONE = 0;
  public static final int ALL = 1;
	public static final int CATALOGS = 2;
	public static final int CATEGORY_TREES = 3;
	public static final int COLLAB_AREAS = 4;
	public static final int LOOKUP_TABLES = 5;
  
  
  public EntryVerifier()
  {
    super(); 
  }

  /**
   * Expects the company name first, then either an option string or a numeric container id; the id
   * form takes an optional third argument naming the container type by its db name. For example
   * "CompanyName CATALOGS" checks all catalogs, and "CompanyName 42" checks container 42 as a
   * catalog.
   */
  public static void main(String[] args) {
	  try {
		  // Catalog is assumed when the id form is used without a third argument.
		  ContainerTypeEnum containerType = ContainerTypeEnum.CATALOG_ENUM;
		  String companyName = null;
		  if(args==null || args.length < 2) {
			  System.out.println("Usage: $JAVA_RT com.ibm.ccd.element.common.EntryVerifier CompanyName CONTAINER_ID [CATALOG|CATAGORY_TREE]");
			  System.out.println("To check one container of given id and specified type");
			  System.out.println("OR\nUsage: $JAVA_RT com.ibm.ccd.element.common.EntryVerifier CompanyName [ALL|CATALOGS|CATAGORY_TREES|COLLABORATION_AREAS|LOOKUP_TABLES]");
			  System.out.println("To check all containers of all types, or all containers of a specified type");
			  System.exit(1);
		  }
		  System.out.println("");
		  System.out.println("Note: Each '#' below represents 5 entries (of the respective container) tested");
		  System.out.println("Note: Details data for entries that fail verification is written to the CET_BADBLOB (CET) table in the database");
		  System.out.println(" ");
		  
		  int containersToIterate = 0; // flag for all or specific container to iterate over
		  // first arg must be company name
		  companyName = args[0];
		  // The context must exist before createErrorTable and any verification, since both take
		  // the database context and catalog manager from the current context.
		  AustinContext.getInitializedContext(companyName, "Admin");
		  createErrorTable();
		  
		  //Set up options to verify all collab areas, catalogs, category trees, lookup tables, or one (specified by id & type)
		  // second arg either container id or the string representing one of the options above for collab areas, catalogs, category trees, lookup tables, etc.
		  String arg1 = args[1];
		  // Matching is exact and case sensitive and starts at index 1, so "all" or a misspelled
		  // option falls through to the single-container path and then fails to parse as an id.
		  for (int i = 1; i < CONTAINER_OPTIONS.length; i ++) {
			  if ( CONTAINER_OPTIONS[i].equals(arg1 )) {
				  containersToIterate = i;
				  break;
			  }
		  }
		  // Switched on before any entry is loaded so verifyContainer can fetch each entry's raw
		  // serialized tree; the finally block switches it off again whether verification
		  // completes or throws.
		  EntryNodeManager.setSaveRawBlob(true);
		  if (containersToIterate == ONE) { // go with single container option
			  processSingleContainer(args, containerType);
		  }else {
			  processMultipleContainers(containersToIterate);
		  }

	  } catch (Throwable t) {
		  // Every failure ends the run here with only a printed message, including a non-numeric
		  // id or an unknown type name thrown from processSingleContainer.
		  System.out.println("FATAL ERROR (check for correct input parameters), Exception=" + t);
	  }finally {
		  EntryNodeManager.setSaveRawBlob(false);
	  }
  }

  
  // verify the single container given by id (and optional type) on the command line
private static void processSingleContainer(String[] args, ContainerTypeEnum containerType) {

	  // args[1] is reused as the id because main only comes here when that argument matched no
	  // option string.
	  String sContainerId = args[1];
	  int containerId;
	  try {
		  System.out.println("sContainerId : "+sContainerId);
		  containerId = Integer.parseInt(sContainerId);
	  }
	  catch (NumberFormatException e) {
		  throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_COULD_NOT_PARSE_PARAMS,
				  new Object[] {sContainerId}));
	  }
	  // The third argument must be a ContainerTypeEnum db name; a name the enum does not know
	  // yields null and stops the run.
	  if (args.length > 2) { // if third parameter is provided, parse out the container type from the db value
		  String containerTypeArg = args[2];
		  containerType = ContainerTypeEnum.getEnumFromDbName(containerTypeArg);
		  if (containerType == null) {
			  throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_SECOND_PARAMETER));
		  }
	  } 
	  // An id of -1 only prints a message, and no container is checked.
	  if (containerId != -1) {
		  verifyContainer(containerId, containerType, 1, 1);
	  }else {
		  System.out.println("Processing all containers not yet implemented!");
	  }
}
  
  // create the cet_badblob error table (and synonym) if NOT already present, then continue on as normal
  private static void createErrorTable() {
	  System.out.println("Confirming existence of CET_BADBLOB table and CET synonym (create if absent) ... ");
	  // Table and synonym statements share one transaction on the thread's database context.
	  IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
	  dbContext.useTransaction();
	  try {
		  // the database type is fixed to DB2 here
		  if ("db2".equals("oracle")) {
			  dbContext.executeUpdate(CREATION_SQL_ORACLE);
			  try {
				  dbContext.executeUpdate(DROP_SYN_SQL_ORACLE);
			  } catch (Exception e) {
				  System.out.println("  Failed to delete CET synonym;  probably was undefined");
			  }
			  dbContext.executeUpdate(CREATION_SYN_SQL_ORACLE);
		  }else {
			  dbContext.executeUpdate(CREATION_SQL_DB2); 
			  try {
				  dbContext.executeUpdate(DROP_SYN_SQL_DB2);
			  } catch (Exception e) {
				  System.out.println("  Failed to delete CET synonym;  probably was undefined");
			  }
			  dbContext.executeUpdate(CREATION_SYN_SQL_DB2);		  
		  }
		  // Commit happens only after the table and the synonym have both been created; any
		  // earlier failure goes to the rollback below and the run continues.
		  dbContext.commit();
		  System.out.println("     Created the CET_BADBLOB and CET synonym!");
	} catch(Exception e) {
		dbContext.rollback();
		// A cause message containing "-601" is reported as an existing table; any other cause is
		// printed in full, and verification goes on in both cases.
		if (e.getCause() != null && e.getCause().getMessage().indexOf("-601") >= 0 ) {
			System.out.println("     [CET_BADBLOB table and/or CET synonym NOT created; already exist]");
		} else {
			System.out.println("     [CET_BADBLOB table and/or CET synonym NOT created; probably already exist; see message next line]");
			if (e.getCause() != null) {
				System.out.println("       Cause = " + e.getCause().getMessage());
			}
		}
	}
  } // end createErrorTable


  // process all containers of the type given by containersToIterate
  private static void processMultipleContainers(int containersToIterate) {
		// A code not listed here, such as ONE, does nothing.
		switch (containersToIterate) {
		case ALL:
			verifyAll();
			break;
		case CATALOGS:
			verifyCatalogs();
			break;
		case CATEGORY_TREES:
			verifyCategoryTrees();
			break;
		case COLLAB_AREAS:
			verifyCollabAreas();
			break;
		case LOOKUP_TABLES:
			verifyLookupTables();
			break;
		}
  	}

  
	// Verify Lookup Tables
  	private static void verifyLookupTables() {
  		AustinContext ctx = AustinContext.getCurrentContext();
  		// Each lookup table is passed to verifyContainer with its position in the array.
  		ICatalog[] lkpTables = ctx.getCatalogMgr().getLookupTables();
  		System.out.println("\nVerifying ALL " + lkpTables.length + " Lookup Tables: ");
  		printNames(lkpTables);
  		for (int i = 0; i < lkpTables.length; i ++) {
  			ICatalog lkpTable = lkpTables[i];
  			verifyContainer(lkpTable, i, lkpTables.length);
  		}
  	}

	// Verify Collaboration Areas
	private static void verifyCollabAreas() {
		AustinContext ctx = AustinContext.getCurrentContext();
		// Each area is checked through its underlying container, so verifyContainer sees a Catalog
		// whose isCollaborationArea is true.
		ICollaborationArea[] areas = ctx.getCatalogMgr().getCollaborationAreas();
		System.out.println("\nVerifying ALL " + areas.length + " Collab Areas: ");
		printNames(areas);
		for (int i = 0; i < areas.length; i ++) {
			ICollaborationArea area = areas[i];
			verifyContainer(area.getContainer(), i, areas.length);
		}
	}

	// Verify Category Trees
	private static void verifyCategoryTrees() {
		AustinContext ctx = AustinContext.getCurrentContext();
		// Category trees go down the non-Catalog branch of verifyContainer, which reads ids from
		// the category tables.
		ICategoryTree[] categoryTrees = ctx.getCatalogMgr().getCategoryTrees();
		System.out.println("\nVerifying ALL " + categoryTrees.length + " Category Trees: ");
		printNames(categoryTrees);
		for (int i = 0; i < categoryTrees.length; i ++) {
			ICategoryTree iCategoryTree = categoryTrees[i];
			verifyContainer(iCategoryTree, i, categoryTrees.length);
		}
	}

	// Verify Catalogs
	private static void verifyCatalogs() {
		AustinContext ctx = AustinContext.getCurrentContext();
		ICatalog[] catalogs = ctx.getCatalogMgr().getCatalogs();
		// print rather than println, so the catalog names appear on the same line as this heading.
		System.out.print("\nVerifying ALL " + catalogs.length + " catalogs: ");
		printNames(catalogs);
		
		for (int i = 0; i < catalogs.length; i ++) {			
			ICatalog catalog = catalogs[i];
			verifyContainer(catalog, i, catalogs.length);
		}
	}

  	// Print the names
  	private static void printNames(INamed[] iNameds) {
		for (int i = 0; i < iNameds.length; i ++) {
			// A separator goes before every name but the first; an empty array prints just a line
			// break.
			if (i > 0) System.out.print(", ");
			System.out.print(iNameds[i].getName());
		}
		System.out.println("");
	}
  	

  	// Verify all containers
  	private static void verifyAll() {
  		AustinContext ctx = AustinContext.getCurrentContext();
  		// The four kinds run in a fixed order; an exception in one kind escapes to main and the
  		// kinds after it are not checked.
  		System.out.println("Verifying all containers for company " + ctx.getSecurityContext().getCompanyName());
  		verifyCatalogs();

  		verifyCategoryTrees();
		verifyCollabAreas();
  		
  		verifyLookupTables();
  	}
  	
  	// Will verify the one container id with the type passed in
  	private static void verifyContainer(int containerId, ContainerTypeEnum type, int num, int total)
	  {
	   	AustinContext ctx = AustinContext.getCurrentContext();
	   
	   	// The container is looked up by both id and type, so an id checked under the wrong type is
	   	// not matched to the intended container.
	   	IContainer container = ctx.getCatalogMgr().getContainerByIdType(containerId, type);
			verifyContainer(container, num, total);
	  }

  
	// verify every entry of the given container
	private static void verifyContainer(IContainer container, int num, int total) {
	  	// Any container that is not a Catalog is cast to CategoryTree below, so only catalogs,
	  	// lookup tables, collaboration-area containers and category trees are expected here.
	  	AustinContext ctx = AustinContext.getCurrentContext();
	  	System.out.println("\nProcessing " + container.getTypeEnum().db + " " + container.getName());
		ArrayIdSource arrayIdSource;
		boolean isCollaborationArea = false;
		ICollaborationArea ca = null;
		ICatalog srcCtg = null;
		
		
		// array id list will be used for collab areas and catalogs 
		// category tree data comes from ctr tables
		if (container instanceof Catalog) {
			Catalog ctg = (Catalog) container;
			isCollaborationArea = ctg.isCollaborationArea();
			// Entry ids come from a direct query on the company, the container id and its version
			// id, which is passed for both version arguments.
			arrayIdSource = new ArrayIdSource((int[]) QueryExec.getCatalogItemIdsQ(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					ctx.getCompanyId(), 
					ctg.getId(),
					ctg.getVersionId(),
					ctg.getVersionId()).execute(Int1DProcessor.inst()));
			// For a collaboration area, srcCtg becomes its source catalog so error rows record the
			// source container id; for a plain catalog srcCtg is the catalog itself.
			if (isCollaborationArea) {
				ca = CollaborationArea.getByContainer(ctg);
				srcCtg = (ICatalog) ca.getSrcContainer();
			}else {
				srcCtg = ctg;
			}
		}else {
			CategoryTree ctr = (CategoryTree) container;
			// Category ids are read the same way, with the tree's version id passed twice; ca and
			// srcCtg stay null for trees.
			arrayIdSource = new ArrayIdSource((int[]) QueryExec.getCategoryTreeCategoryIdsQ(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					ctx.getCompanyId(), 
					ctr.getId(),
					ctr.getVersionId(),
					ctr.getVersionId()).execute(Int1DProcessor.inst()));
		}
		// Process each entry in the container
		IEntry entry=null;
		SerializedTree mbst=null;
		int entryId=-1;
		int[] entryIds = arrayIdSource.getIds();
		// Each entry goes through the same checks in order: detail row and blob present,
		// byte-level metadata check, then a full read of its values.
		for(int index=0;index<entryIds.length;index++)
		{
			// The counter is advanced before the entry is loaded, so entries that fail to load
			// still count toward the progress hashes.
			processHash(index);
			entryId = entryIds[index];
			try
			{
				entry = container.getEntryById(entryId);
				
				// check blob for null value
				if (container instanceof Catalog) {
					checkBlobForNull(entry, ctx);
				}else if (container instanceof CategoryTree) {
					checkCateogryBlobForNull(container, entry);
				}				
				// When this returns null the byte-level check is skipped and only checkValidity
				// runs.
				mbst = entry.getEntryNodeManager().getRawBlob();
				if(mbst!=null)
				{
					try
					{
						// A failure here is recorded with the entry's real primary key, and the
						// loop still goes on to checkValidity for the same entry.
						checkEntryNodesToValidate(mbst);
					}
					catch(AustinException e)
					{
						processItemException(e, ctx.getCompanyId(), entryId, container.getId(), entry.getPrimaryKey(), isCollaborationArea, ca, srcCtg);
					}
					mbst=null;
				}
				// checkValidity catches and records its own failures, so they do not reach the
				// catch below.
				checkValidity(entry);
			}
			catch(Exception e)
			{
				// Any other failure, including the entry not loading, is recorded with fixed text
				// in the primary key column, since the entry object may not exist.
				processItemException(e, ctx.getCompanyId(), entryId, container.getId(), "Error instantiating item", isCollaborationArea, ca, srcCtg);
			}
		}

		
	} // end verifyContainer


	// Increment the count of entries processed
	// Print also prints a hash char for each 5 entries, and a newline char each 400 entries
	private static void processHash(int index) {
		// Example: the 5th entry of the run prints the first '#', and the 400th prints the 80th
		// '#' followed by a line break.
		entryIndex += 1;
		if ( entryIndex % ENTRIES_PER_HASH == 0) System.out.print(HASH);
		if ( entryIndex % ENTRIES_PER_LINE  == 0) System.out.println("");		
	} // end processHash


	// Process a single entry checking validity
	private static void checkValidity(IEntry entry) 
	{
	  // Failures anywhere in this method are recorded with the collaboration-area columns off,
	  // whatever the container.
	  try
	  {
		  // 1. read all values under the global root entry node
		  EntryNode globalRoot = entry.getEntryNodeManager().getGlobalRootEntryNode();
		  readEntryNodeValues(globalRoot);

		  // 2. read all values under the location root entry node of each location
		  RecordingCollapsingModelBasedSerializedTree mbst = entry.getModelBasedSerializedTree();
		  // Every location id under every location hierarchy is visited, so each location's values
		  // are read as well as the global ones.
		  int[] ctrIds = mbst.getLocationHierarchies();
		  for (int i = 0; i < ctrIds.length; i ++) {
			  int ctrId = ctrIds[i];
			  int[] catIds = mbst.getLocationIdsForCtrId(ctrId, true);
			  for (int j = 0; j < catIds.length; j ++) {
				  int catId = catIds[j];
				  EntryNode locationRootEntryNode = entry.getEntryNodeManager().getLocationRootEntryNode(catId, false);
				  // Locations without a root entry node are skipped rather than treated as errors.
				  if (locationRootEntryNode != null) readEntryNodeValues(locationRootEntryNode);
			  }
		  }
		  
		  // Nodes that carry earlier validation errors are checked again on their own, in addition
		  // to the tree walk above.
		  Set errorEntryNodes = entry.getEntryNodeManager().getEntryNodesWithPreviousValidationErrors();
		  if (errorEntryNodes != null) {
			  for (Iterator iterator = errorEntryNodes.iterator(); iterator.hasNext();) {
				  EntryNode entryNode = (EntryNode) iterator.next();
				  checkEntryNode(entryNode);
			  }
		  }
		  // finally deserialize the whole tree
		  ModelFreeContentNodeSerializer.deserialize(mbst);
	  }
	  catch(Exception e) 
	  {
		  processItemException(e, entry.getCompanyId(), entry.getId(), entry.getContainerId(), entry.getPrimaryKey(), false, null, null );
	  }
	} // end checkValidity

	// check an entry node by reading its value and exactpath
	private static void checkEntryNode(EntryNode entryNode) {
		// Both values are read only for their side effect; any exception is rethrown as an
		// AustinException that names the node and keeps the original as its cause.
		try {
			entryNode.getValue();
			entryNode.getExactPath();
		} catch (Exception e) {
			throw new AustinException(
						AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_DETECTED_A_PROBLEM_WITH_ENTRYNODE, new Object[] {entryNode, e.getMessage()}),
						e);
		}
	}

	// check entry nodes to validate
	private static void checkEntryNodesToValidate(SerializedTree mbst) {
	  // now with the mbst we check the prefix byte and check to integers - gather nodes with the top -995, and then read each in sequence
	      SerializedSnooper snoop = new SerializedSnooper(mbst);
	      // Expected layout: the int at 33 is -999 and the index at 37 points to a directory whose
	      // prefix byte is 68, with a 4-byte count after the prefix and 8-byte entries from prefix
	      // + 5.
	      int offset = 33; // metadata section id follows the table of contents
	      int metaDataId = snoop.readIntAt(offset);
	      if (metaDataId != -999) {	  throw new AustinException("Error with metadata section ID: expected -999, found " + metaDataId); }

	      int metaDataIndex = snoop.readIndexAt(offset + 4);
	      byte prefix = snoop.readPrefixAt(metaDataIndex);
	      if (prefix != 68) {	  throw new AustinException("Error with metadata directory at " + metaDataIndex + ": expected " + 68 + ", found " + prefix); }

	      int count = snoop.readIntAt(metaDataIndex + 1);
	      // The second directory entry starts at metaDataIndex + 5 + 8; its id must be -995, and
	      // the index after it points to the list. Example: metaDataIndex 200 puts the id at 213
	      // and the index at 217.
	      if (count > 1) { // if more than one entry in metadata directory, the second one points to the entries to validate
	        offset = metaDataIndex + 5 + 8;
	        int id = snoop.readIntAt(offset);
	        if (id != -995) {
	          throw new AustinException("Error with metadata directory at " + offset + ": expected " + -995 + ", found " + id);
	        }
	        offset += 4;
	        int entriesToValidateDir = snoop.readIndexAt(offset);

	        prefix = snoop.readPrefixAt(entriesToValidateDir);
	        if (prefix != 77) {
	          throw new AustinException("Error with metadata directory at " + entriesToValidateDir + " pointed to by " + offset + ": expected " + 77 + ", found " + prefix);
	        }

			// The list has prefix byte 77, then a 4-byte count, then count pairs of 8 bytes, each
			// an id of -1 followed by the index of one entry node to check.
			offset = entriesToValidateDir + 1;
			count = snoop.readIntAt(offset);
			offset += 4;
			for(int i=0;i<count;i++)
			{
				id = snoop.readIntAt(offset);
				if (id != -1) {
					throw new AustinException("Error with metadata directory at " + entriesToValidateDir + " at pos " + i + " and index " + offset + ": expected  -1, found " + id);
				}
				int index3 = snoop.readIndexAt(offset + 4);
				checkEntryNodeToValidate( snoop, index3);
				// Moves to the next 8-byte pair; the first failing pair throws, so later pairs in
				// the same entry are not checked.
				offset += 8;
			}
	      } // end contains entryNodesToValidate
	
	} // end checkEntryNodesToValidate
	
	
	// check to verify an individual entry node to validate
	private static void checkEntryNodeToValidate(SerializedSnooper snoop, int index) {
		// Node layout from index: two prefix bytes (86 and 115), a header int at +2, nodeId at +6,
		// an unread int at +10, pfi at +14, and a list of parent directory indexes from +18.
		if (snoop.readPrefixAt(index) != 86 ||
	    snoop.readPrefixAt(index+1) != 115)
		{
		  throw new AustinException("Error in prefix of entry-to-validate at "+index+ ": expected 'Vs'" );
		}
		
		// Example: a header of 12 gives 12 / 2 - 3 = 3 parents, so odStart = index + 18 and odEnd
		// = odStart + 8 = index + 26, the last parent index.
		int count = (snoop.readIntAt(index + 2) / 2) - 3;
		int nIndex = index + 6;
		int nodeId = snoop.readIntAt(nIndex);
		snoop.readIntAt(nIndex += 4);
		int pfi = snoop.readIntAt(nIndex += 4);
		int odStart = nIndex + 4;
		int odEnd = odStart + 4 * (count-1);

		// The int stored just before position pfi must repeat this node's id.
		int idAtPfi = snoop.readIntAt(pfi-4);
		if (idAtPfi != nodeId) {
		  throw new AustinException("Error in entry-to-validate at "+index+ ": nodeId and idAtPfi inconsistent" );
		}
		int fi = snoop.readIntAt(pfi);
		// Values of fi at or below -2147482648 skip the check; any other value must point at a
		// prefix byte of 86 or 77.
		if (fi > -2147482648) {
		  byte prefixAtfi = snoop.readPrefixAt(fi);
		  if (prefixAtfi != 86 && prefixAtfi != 77) {
			  throw new AustinException("Error in entry-to-validate at "+index+ ": final index does not point to value" );
		  }
		}
		int lastDir = snoop.readIndexAt(odEnd);
		byte prefix = snoop.readPrefixAt(lastDir);
		// The last parent must be a directory with prefix 68 or 77; its entry count is read next.
		if (prefix != 68 && prefix != 77)
		{
		  throw new AustinException("Error in entry-to-validate at "+index+ ": last parent index does not point to D or M" );
		}
		int dirLen = snoop.readIntAt(lastDir+1);

		// pfi must fall 4 bytes into one of the directory's 8-byte entries, which start at lastDir
		// + 5, hence the 9. Example: lastDir 100 and pfi 125 give fPos 16, so slot 2, which needs
		// dirLen of at least 3.
		int fPos = pfi - 9 - lastDir;
		if (fPos < 0 || fPos % 8 != 0 || 
			fPos/8 >= dirLen) {
			throw new AustinException("Error in entry-to-validate at "+index+
		            ": pfi not aligned within last parent index");
		}
		int pos = fPos / 8;

		// Walks the parent list backward from the second-to-last entry; each parent must list the
		// directory checked just before it, so the chain is linked all the way up to odStart.
		for (int odThis = odEnd - 4; pos >= 0 && odThis >= odStart; odThis-=4)
		{
		  int thisDir = snoop.readIndexAt(odThis);
		  pos = findPos(snoop, thisDir, lastDir);
		  if (pos < 0) {
		    throw new AustinException("Error in entry-to-validate at " +index+
		             ": bad parent index "+thisDir);
		  }
		  lastDir = thisDir;
		}
	} // end checkEntryNodeToValidate


	// position of targetDir within directory dir, used to x-ref entries to validate
	private static int findPos(SerializedSnooper snoop, int dir, int targetDir) {
		   // Returns -2 when dir is not a 68 or 77 directory, -1 when no entry's second int equals
		   // targetDir, otherwise the zero-based slot. Example: dir 300 has entries at 305 and
		   // 313; a match at 313 returns 1.
		   byte prefix = snoop.readPrefixAt(dir);
		   if (prefix != 68 && prefix != 77)
		   {
		  	 return -2;  // index does not point to D or M
		   }
		   int dirent = dir + 5;
		   int end    = dirent + 8 * snoop.readIntAt(dir+1);
		   while (dirent < end && snoop.readIntAt(dirent+4) != targetDir) {
		     dirent += 8;
		   }
		   if (dirent >= end) {
		   	 return -1;      // Did not find index in directory
		   }
		   return (dirent - (dir + 5))/8;
	}
	
	/**
	 * This method uses SQL Insert statements to put the item error to CET table
	 * @param e
	 * @param companyId
	 * @param itemId
	 * @param containerId
	 * @param primaryKey
	 * @param isCollaborationArea
	 * @param ca
	 * @param srcCtg
	 */
	private static void processItemException(Exception e, int companyId, int itemId, int containerId, String primaryKey, boolean isCollaborationArea, ICollaborationArea ca, ICatalog srcCtg) {
		// Deduplicates on cet_src_entry_id only, so the first failure recorded for an entry id is
		// kept and later failures for that id are not written.
		if (!errorRecordExistsForItem(itemId)) { // don't create error record if already one recorded for this item
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			String stackTrace = sw.toString();
			// Message text followed by the full stack trace; a null message shows up as the text
			// "null" at the start.
			String errorMessage = e.getMessage() + "\n" + stackTrace;
			System.out.println(errorMessage);
			int length = 0;
			if (errorMessage != null) length = errorMessage.length();
			String errorMessage1 = "";
			String errorMessage2 = "";
			String errorMessage3 = "";
			// Split into chunks of up to 2900 characters to fit the 3000-character columns; text
			// past 8700 characters is dropped. Example: 6000 characters give chunks of 2900, 2900
			// and 200.
			int endIndex1 = Math.min(length, 2900);
			errorMessage1 = errorMessage.substring(0, endIndex1);
			if (length > 2900) {
				int endIndex2 = Math.min(length, 5800);
				errorMessage2 = errorMessage.substring(2900, endIndex2); // next 2900
			}
			if (length > 5800) {
				int endIndex3	= Math.min(length, 8700);
				errorMessage3 = errorMessage.substring(5800, endIndex3); // next 2900
			}
			
			// Values are positional in table column order. For a collaboration area the container
			// column gets the source catalog id, the source entry id is null, and the item id,
			// area id and area container id fill the three ca columns.
			String sql = "INSERT INTO cet_badblob values ("
				+ companyId
				+ ", "
				+ (isCollaborationArea ? srcCtg.getId() : containerId)
				+ ", '"
				+ StringUtils.escapeSqlExact(primaryKey)
				+ "', "
				+ (isCollaborationArea ? null : itemId)
				+ ", "
				+ (isCollaborationArea ? itemId : null)
				+  "," 	+ (isCollaborationArea ? ca.getId() : null)
				+ ","
				+ (isCollaborationArea ? containerId : null)
				+ ",'"
				+ "CORRUPT "
				+ "','"
				+ StringUtils.escapeSqlExact(errorMessage1)
				+ "','"
				+ StringUtils.escapeSqlExact(errorMessage2)
				+ "','"
				+ StringUtils.escapeSqlExact(errorMessage3)
				+ "',"
				+ null
				+ ","
				+ System.currentTimeMillis()
				+ ")";
			
			IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
			// The insert runs on the thread's database context; a row count other than 1 throws,
			// with the original exception kept as the cause.
			int rows = dbContext.executeUpdate(sql);
			if (rows != 1) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.ELEMENT_ERROR_PROBLEM_WITH_INSERTING_CET, new Object[] {sql}), e);
			}
		} // re no record already exists
	} // end processItemException


	// just return true if error record for given itemid exists; returh false otherwise
	private static boolean errorRecordExistsForItem(int itemId) {
		// COUNT(*) returns a single row, so res[0] holds the count.
		String sql = "SELECT COUNT(*) FROM cet_badblob WHERE cet_src_entry_id = " + itemId;
		IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();

		IQuery query = dbContext.newQuery(sql);
		int[] res = (int[]) query.execute(Int1DProcessor.inst());
		if (res[0] > 0) {
			return true;
		}
		return false;
	} // end errorRecordExistsForItem


	// read entry node child values and categories for given root
	private static void readEntryNodeValues(EntryNode entryNode) {
			// Depth-first walk: value nodes are checked, other nodes recurse into their children,
			// and a null child array ends that branch.
			if (entryNode.isValue()) {
				checkEntryNode(entryNode );
			}
			else {
				EntryNode[] nodes = entryNode.getChildren();
				if (nodes != null) {
					for(int i=0;i<nodes.length;i++)
					{
						EntryNode child = nodes[i];
						readEntryNodeValues(child);
					}
				}
			}
	}

	// check that the category's CAD row exists and has a blob value
	private static void checkCateogryBlobForNull(IContainer container, IEntry entry) {

		AustinContext ctx = AustinContext.getCurrentContext();
		int id = entry.getId();	
		Category ctgentry = null;
		// The category is fetched again from the container to get its version id for the detail
		// lookup.
		ctgentry = (Category)container.getEntryById(id);
		GenCtgCadCategoryDetail cad = null;
		// The version id is passed for both version arguments; a missing row, or a row whose blob
		// and bit varchar are both null, is recorded under a made-up key of the form "MissingCAD"
		// or "NullBlobValue" plus the id.
		cad = GenCtgCadCategoryDetailTable
			.getByIdVersion(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					ctx.getCompanyId(),
					id,
					ctgentry.getVersionId(),
					ctgentry.getVersionId());
		if (cad == null) {
			System.out.println("there is no entry for cad "+id);
			AustinException missingCadException = new AustinException("There is no entry for cad for given category "+id);
			processItemException(missingCadException, entry.getCompanyId(), id, entry.getContainerId(), "MissingCAD"+id, false, null, null);
		}else {
			if (cad.getBlobValue() == null && cad.getBitVarchar() == null) {			
				AustinException blobException = new AustinException("Blob value is null for the cad "+id);
				processItemException(blobException, entry.getCompanyId(), id, entry.getContainerId(), "NullBlobValue"+id, false, null, null);
			}
			
		}
	}
/*
 * Item verification: check that the item's ITD row exists and has a blob value
 */
	private static void checkBlobForNull(IEntry entry, AustinContext context) {
		int id = entry.getId();
		Item itemEntry = null;
		// The entry must be an Item; this is only called for Catalog containers.
		itemEntry = (Item)entry;
		ICatalog srcCtg;
		ICollaborationArea ca = null;

		GenCtgItdItemDetail itemDetail = null;
		// Unlike the category lookup this takes no company id, only the item id and its version id
		// passed twice.
		itemDetail = GenCtgItdItemDetailTable
							.getByIdVersion(
									ThreadResource.getResourceForCurrentThread().getDBContext(),
									id,
									itemEntry.getVersionId(),
									itemEntry.getVersionId());
		if(itemDetail == null)
		{
			System.out.println("there is no entry for itd "+id);
			AustinException missingItdException = new AustinException("There is no entry for itd for given item item "+id);
			processItemException(missingItdException, entry.getCompanyId(), id, entry.getContainerId(), "MissingITD"+id, false, null, null);
		}else {
			// The row counts as empty only when both the blob and the bit varchar are null.
			if(itemDetail.getBlobValue() == null && itemDetail.getBitVarchar() == null)
			{
				Catalog ctg = (Catalog) (entry.getContainer());
				boolean isCollaborationArea = ctg.isCollaborationArea();
				System.out.println("isCollaborationArea :"+isCollaborationArea);
				if (isCollaborationArea) {
					ca = CollaborationArea.getByContainer(ctg);
					srcCtg = (ICatalog) (ca.getSrcContainer());
				}
				System.out.println("Blob value is null for the item "+id);
				AustinException nullBlobException = new AustinException("Blob value is null for the item "+id);
				// Recorded with the collaboration-area columns off even when the catalog is a
				// collaboration area, under a made-up key of "NullBlobValue" plus the id.
				processItemException(nullBlobException, entry.getCompanyId(), id, entry.getContainerId(), "NullBlobValue"+id, false, null, null);
			}

		}
	}

} // end class EntryVerifier
