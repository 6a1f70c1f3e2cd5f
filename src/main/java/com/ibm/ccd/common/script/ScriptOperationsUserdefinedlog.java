package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.ItemMergeSet;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.content.common.UserDefinedLogEntryToDBQueue;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;

/**
 * Static catalog script operations on user-defined logs and their entries; each takes the script
 * context map first and returns an Object, null when there is nothing to return.
 */
public class ScriptOperationsUserdefinedlog {

  public static final String copyright = "Licensed Material - Property of Example Corp "
    + ", 5724-I68. "
    + "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
    + "US Government Users Restricted Rights - Use, duplication or disclosure "
    + "restricted by GSA ADP Schedule Contract with Example Corp.";

  static private Logger logger;

  static {
    logger = Logger.getLogger(ScriptOperationsUserdefinedlog.class.getName());
  }

  /**
   * Catalog script operation 'newUserDefinedLog'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param IContainer container The container owning the log.
   * @param String name The name of the log.
   * @param String description The description of the log.
   * @param Boolean isRunningLog Whether the log is a running log (null means false).
   * @return UserDefinedLog The new log, already inserted in the database.
   * 
   */
  public static Object newUserDefinedLog(
    HashMap hmContext,
    IContainer container,
    String name,
    String description,
    Boolean isRunningLog,
    AustinContext ctx)
  {
    // A null flag creates a log that is not a running log.
    if (isRunningLog == null)
      isRunningLog = Boolean.FALSE;

    UserDefinedLog udl = new UserDefinedLog(
      name,
      container.getId(),
      container.getContainerType().num,
      description,
      isRunningLog);
    // Uses the same toDb code as insertUserDefinedLog, so the returned log is already stored.
    udl.toDb(0);
    return udl;
  }

  /**
   * Catalog script operation 'insertUserDefinedLog'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param UserDefinedLog udl The object to insert in the database.
   * 
   */
  public static Object insertUserDefinedLog(
    HashMap hmContext,
    UserDefinedLog udl)
  {
    udl.toDb(0);
    return null;
  }

  /**
   * Catalog script operation 'saveUserDefinedLog'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param UserDefinedLog udl The object to update in the database.
   * 
   */
  public static Object saveUserDefinedLog(
    HashMap hmContext,
    UserDefinedLog udl)
  {
    // Uses a different toDb code from insert (0) and delete (1).
    udl.toDb(2);
    return null;
  }

  /**
   * Catalog script operation 'isUserDefinedLogNew'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param UserDefinedLog udl The log to check.
   * @return boolean
   * 
   */
  public static Object isUserDefinedLogNew(
    HashMap hmContext,
    UserDefinedLog udl)
  {      
    return new Boolean(!udl.isIdValid());
  }

  /**
   * Catalog script operation 'getUserDefinedLog'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param IContainer container The catalog to search under.
   * @param String name The name of the log.
   * @return UserDefinedLog The found log.
   * 
   */
  public static Object getUserDefinedLog(
    HashMap hmContext,
    IContainer container,
    String name,
    AustinContext ctx)
  {
    return UserDefinedLog.getLogByName(
      name,
      container.getId(),
      container.getContainerType().db);
  }

  /**
   * Catalog script operation 'userDefinedLogDelete'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param UserDefinedLog udl The object to delete from the database.
   * 
   */
  public static Object userDefinedLogDelete(
    HashMap hmContext,
    UserDefinedLog udl)
  { 
    udl.toDb(1);
    return null;
  }

  /**
   * Catalog script operation 'userDefinedLogAddEntry'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param UserDefinedLog udl The log to add an entry to.
   * @param IEntry entry The item being written to the log.
   * @param String log Thelog message itself
   * @param IEntry category The category of the message being logged, or null.
   * 
   */
  public static Object userDefinedLogAddEntry(
    HashMap hmContext,
    UserDefinedLog udl,
    IEntry entry,
    String log,
    IEntry category,
    HashMap udls_batched)
  { 
    ItemMergeSet mergeSet = null;
    // A null script context means no merge set and the default action, so the entry goes to the
    // batch queue or is written directly.
    if(hmContext!=null) mergeSet = (ItemMergeSet)COperation.getVariable(hmContext,ScriptContextEnum.ITEM_MERGE_SET_ENUM.db);
    Integer oAction  = null;
    if(hmContext!=null) 
    	oAction = (Integer)COperation.getVariable(hmContext,ScriptContextEnum.ACTION_ENUM.db);
    // A missing or negative action variable counts as 2, so only an explicit action of 1 keeps
    // entries out of the merge set.
    int action = ((oAction!=null)&&(oAction.intValue()>=0))?oAction.intValue():2;

	  // The entry must be non-null; the container id stored in the log entry comes from the entry,
	  // not from the log.
	  IContainer container = entry.getContainer(); 
    // A null category stores CATEGORY_ID_DEFAULT_VALUE, the same default used by the delete and
    // lookup operations.
    int categoryId = Checks.CATEGORY_ID_DEFAULT_VALUE;
    if (category != null)
    	categoryId = category.getId();
    GenCtgUleUserLogEntry udle = new GenCtgUleUserLogEntry(
      UserDefinedLog.LOG_ENTRY_ID_DEFAULT_VALUE,
      new Date(),
      container.getId(),
      entry.getId(),
      log,
		categoryId);

    // ItemMergeSet will do all of the processing here
    if(mergeSet!=null && mergeSet.getCatalog()!=null && mergeSet.getCatalog().getId()==entry.getContainerId() && action!=1){
  	// The merge and direct paths take a log entry id from the log's sequence here, while the
  	// batched path keeps LOG_ENTRY_ID_DEFAULT_VALUE.
  	udle.setLogEntryId(udl.getLogEntrySequence());
  	mergeSet.addUDLEntry(entry.getPrimaryKey(), udl, udle);
    }else{
      // The queue key is the log id in decimal string form, the same key used by the batch start
      // and stop operations.
      UserDefinedLogEntryToDBQueue batch_udl = (udls_batched == null) ? null
          : (UserDefinedLogEntryToDBQueue)udls_batched.get(""+udl.getId());
      // Only a log that has a queue from startBatchProcessingForUserDefinedLog is queued here for
      // later processing; with no batch map or no queue the entry is inserted directly.
      if(batch_udl!=null){
        // A queue stored under this id must belong to the same log; any other log causes an
        // AustinException.
        if (batch_udl.getUserDefinedLog().getId()!= udl.getId())
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_MISMATCHED_BETWEEN_THE_USER_DEFINED));
        batch_udl.addEntry(udle);
      }else{
        udle.setLogEntryId(udl.getLogEntrySequence());
        udl.insertLogEntry(udle);
      }
    }
    return null;
  }

  /**
   * Catalog script operation 'userDefinedLogDeleteEntry'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param UserDefinedLog udl The log to delete an entry from.
   * @param GenCtgUleUserLogEntry udle The handle of the entry to delete.
   * 
   */
  public static Object userDefinedLogDeleteEntry(
    HashMap hmContext,
    UserDefinedLog udl,
    GenCtgUleUserLogEntry udle)
  {     	
	// The row is matched on both the log entry id and the entry id taken from the handle.
	udl.deleteLogEntryById(udle.getLogEntryId(), udle.getEntryId());
      
    return null;
  }

  /**
   * Catalog script operation 'userDefinedLogDeleteEntriesFor'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param UserDefinedLog udl The log to delete entries from.
   * @param IEntry entry The entry being written to the log.
   * @param IEntry category The category of the message being logged, or null.
   * 
   */
  public static Object userDefinedLogDeleteEntriesFor(
    HashMap hmContext,
    UserDefinedLog udl,
    IEntry entry,
    IEntry category)
  {      
	int categoryId = Checks.CATEGORY_ID_DEFAULT_VALUE;
	if (category != null)
		categoryId = category.getId();
    udl.deleteLogEntryByEntryId(entry.getContainerId(), entry.getId(), categoryId);
      
    return null;
  }

  /**
   * Catalog script operation 'userDefinedLogGetEntriesFor'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param UserDefinedLog udl The log to get entries from.
   * @param IEntry entry The entry being written to the log.
   * @param IEntry category The category of the message being logged, or null.
   * @return HashMap
   * 
   */
  public static Object userDefinedLogGetEntriesFor(
    HashMap hmContext, 
    UserDefinedLog udl,
    IEntry entry,
    IEntry category)
  {      
	int categoryId = Checks.CATEGORY_ID_DEFAULT_VALUE;
	if (category != null)
		categoryId = category.getId();

    GenCtgUleUserLogEntry[] entries =
      udl.getLogEntryByEntryId(
        entry.getContainerId(), 
        entry.getId(), 
	            categoryId);

    // Build a proper HashMap object out of it
    return ScriptUtils.buildHashMapFromArray(entries);
  }

  /**
   * Catalog script operation 'userDefinedLogGetName'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param UserDefinedLog udl The log to use.
   * @return String
   * 
   */
  public static Object userDefinedLogGetName(
    HashMap hmContext,
    UserDefinedLog udl)
  {      
    return udl.getName();
  }

  /**
   * Catalog script operation 'userDefinedLogGetContainer'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param UserDefinedLog udl The log to use.
   * @return IContainer
   * 
   */
  public static Object userDefinedLogGetContainer(
    HashMap hmContext,
    UserDefinedLog udl)
  {      
  	return udl.getContainerObject();
  }

  /**
   * Catalog script operation 'userDefinedLogGetDescription'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param UserDefinedLog udl The log to use.
   * @return String
   * 
   */
  public static Object userDefinedLogGetDescription(
    HashMap hmContext,
    UserDefinedLog udl)
  { 	
    return udl.getDescription();
  }

  /**
   * Catalog script operation 'userDefinedLogIsRunningLog'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param UserDefinedLog udl The log to use.
   * @return boolean
   * 
   */
  public static Object userDefinedLogIsRunningLog(
    HashMap hmContext,
    UserDefinedLog udl)
  {      
    return new Boolean(udl.getRunningLog());
  }

  /**
   * Catalog script operation 'userDefinedLogSetDescription'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param UserDefinedLog udl The log to modify.
   * @param String desc The new description.
   * 
   */
  public static Object userDefinedLogSetDescription(
    HashMap hmContext,
    UserDefinedLog udl,
    String desc)
  {     	
  	udl.setDescription(desc);
  	return null;
  }

  /**
   * Catalog script operation 'userDefinedLogSetName'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param UserDefinedLog udl The log to modify.
   * @param String name The new name.
   * 
   */
  public static Object userDefinedLogSetName(
    HashMap hmContext,
    UserDefinedLog udl,
    String name)
  {      
  	udl.setName(name);
  	return null;
  }

  /**
   * Catalog script operation 'newUserDefinedLogEntry'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param Date date The date when the message was logged.
   * @param IContainer container The holding catalog.
   * @param IEntry entry The entry being logged.
   * @param String log The text of the message.
   * @param IEntry category The category of the message (may be null).
   * @return GenCtgUleUserLogEntry
   * 
   */
  public static Object newUserDefinedLogEntry(
    HashMap hmContext,
    Date date,
    IContainer container,
    IEntry entry,
    String log,
    IEntry category,
	AustinContext ctx)
  {      
	int categoryId = Checks.CATEGORY_ID_DEFAULT_VALUE;
	if (category != null)
		categoryId = category.getId();

    // The entry is only built here, not stored; it keeps the default log entry id until a sequence
    // value is assigned.
    GenCtgUleUserLogEntry udle = new GenCtgUleUserLogEntry(
      UserDefinedLog.LOG_ENTRY_ID_DEFAULT_VALUE,
      date,
      container.getId(),
      entry.getId(),
      log,
	categoryId);
  	return udle;
  }

  /**
   * Catalog script operation 'userDefinedLogEntryGetValue'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param GenCtgUleUserLogEntry udle The entry to use
   * @return String
   * 
   */
  public static Object userDefinedLogEntryGetValue(
    HashMap hmContext,
    GenCtgUleUserLogEntry udle)
  {      
  	return udle.getLog();
  }

  /**
   * Catalog script operation 'userDefinedLogEntryGetDate'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param GenCtgUleUserLogEntry udle The entry to use
   * @return Date
   * 
   */
  public static Object userDefinedLogEntryGetDate(
    HashMap hmContext,
    GenCtgUleUserLogEntry udle)
  {      
  	return udle.getDate();
  }

  /**
   * Catalog script operation 'userDefinedLogEntryGetTarget'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param GenCtgUleUserLogEntry udle The entry to use
   * @param Boolean containerIsCatalog Whether the holding log object is a catalog.
   * @return Object
   * 
   */
  public static Object userDefinedLogEntryGetTarget(
    HashMap hmContext,
    GenCtgUleUserLogEntry udle,
    Boolean containerIsCatalog,
    AustinContext ctx)
  {      
	// A null flag is treated like true, so the target is looked up as an item in a catalog.
	if (containerIsCatalog != null && !containerIsCatalog.booleanValue()) {
		// it's a category
		return ctx.getCatalogMgr().getCategoryTreeById(udle.getContainerId()).getCategory(udle.getEntryId());
	} else {//catalog
		// The container id is read as a catalog id and the entry id as an item id in that catalog.
		return ctx.getCatalogMgr().getCatalogById(udle.getContainerId()).getItemById(udle.getEntryId());
	}
  }

  /**
   * Catalog script operation 'userDefinedLogEntrySetValue'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param GenCtgUleUserLogEntry udle The entry to modify.
   * @param String log_message The new value of the entry.
   * 
   */
  public static Object userDefinedLogEntrySetValue(
    HashMap hmContext,
    GenCtgUleUserLogEntry udle,
    String log_message)
  { 
  	udle.setLog(log_message);
  	return null;
  }

  /**
   * Catalog script operation 'userDefinedLogEntrySetDate'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param GenCtgUleUserLogEntry udle The entry to modify.
   * @param Date log_date The new value of the entry.
   * 
   */
  public static Object userDefinedLogEntrySetDate(
    HashMap hmContext,
    GenCtgUleUserLogEntry udle,
    Date log_date)
  { 
    udle.setDate(log_date);
    return null;
  }

  /**
   * Catalog script operation 'dumpUserDefinedLog'
   * 
   * @param hmContext   The HashMap which acts as the script context
   * @param UserDefinedLog udl
   * @param Writer out
   * @param String delim
   * @param String outputType
   * @param String docTag
   * @param HashMap hmNodeTags
   * 
   */
  public static Object dumpUserDefinedLog(
    HashMap hmContext,
    UserDefinedLog udl,
    Writer out,
    String delim,
    String outputType,
    String docTag,
    HashMap hmNodeTags)
  { 	
  	// Node tags arrive as a script HashMap and are passed to dump as an array.
  	Object[] nodeTags = ScriptUtils.buildArrayFromHashMap(hmNodeTags);
  	// The writer must be a PrintWriter; any other Writer fails the cast.
  	udl.dump((PrintWriter)out, delim, outputType, docTag, nodeTags);
  	return null;
  }
 

  /**
   * Catalog script operation 'startBatchProcessingForUserDefinedLog'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param UserDefinedLog udl The log to batch entries for.
   * 
   */
  public static Object startBatchProcessingForUserDefinedLog(
    HashMap hmContext,
    UserDefinedLog udl,
    ItemMergeSet mergeSet,
    HashMap udls_batched,
    AustinContext context)
  {      
    // Batching is allowed only while a merge set is present.
    if(mergeSet==null) throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_CANNOT_USE_THIS_OPERATION_OUTSIDE));
    // On first use the queue map is created and stored in the script context, so later calls can
    // read it back from there; hmContext must then be non-null.
    if(udls_batched==null) {
  	 udls_batched = new HashMap();
       hmContext.put(ScriptContextEnum.UDL_DB_QUEUES_ENUM.db, udls_batched);
    }
	  // A second start for the same log replaces that log's queue with a new, empty one.
	  udls_batched.put(""+udl.getId(),new UserDefinedLogEntryToDBQueue(udl));	    	
	  
    return null;
  }


  /**
   * Catalog script operation 'stopBatchProcessingForUserDefinedLog'
   * 
   * @param hmContext The HashMap which acts as the script context
   * @param UserDefinedLog udl The log whose batched entries are written out.
   * 
   */
  public static Object stopBatchProcessingForUserDefinedLog(
    HashMap hmContext,
    UserDefinedLog udl,
    ItemMergeSet mergeSet,
    HashMap udls_batched,
    AustinContext context)
  {      
    // Same merge set requirement as the start operation.
    if(mergeSet==null) throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_CANNOT_USE_THIS_OPERATION_OUTSIDE));
    if(udls_batched!=null){
    	// A queue for this log must exist, that is, start must have been called for it, or the
    	// toDB call below gets a null queue.
    	UserDefinedLogEntryToDBQueue udle = (UserDefinedLogEntryToDBQueue)udls_batched.get(""+udl.getId());
  	// Writes the entries collected for this log in one step.
  	udle.toDB(null);
    	// The key is mapped to null instead of removed; later addEntry calls find no queue for
    	// this log and do not queue anything.
    	udls_batched.put(""+udl.getId(),null);
    }
	  
    return null;
  }

}
