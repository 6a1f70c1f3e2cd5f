package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastObjectIntHashMap;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.EntryValidator;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.EntryLock;
import com.ibm.ccd.workflow.common.WorkflowEngine;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.common.events.callbacks.AddEntryCallback;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Queues items and saves them in batches. The caller adds items with addItem()
 * and calls closeSet() or flushBatch() to save the items still queued. Items
 * with the same primary key are merged in memory before they are saved, and
 * uniqueness is validated across all items of a batch.
 * 
 * A set created for the Java API keeps an action mode per item; otherwise one
 * action mode applies to all items of the set.
 */
public class ItemMergeSet {
    public static final String copyright = "Licensed Material - Property of Example Vendor " + 
            ", " +
            "5724-I68" +
            ". " +
            "Copyright Example Vendor Inc. " +
            "2000, 2007" +
            " - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

    private final int MAX_QUEUE_SIZE;
    
    private int m_maxQueueSize;
    
    /**
     * Queues items to be added to this set, by primary key.
     */
    private LinkedHashMap m_item_queue;
    /**
     * Maps the primary key to the lines it came from
     */
    private HashMap m_queue_lines;
    /**
     * Map of the primary key of a newly saved item to its ID
     * key: pk of item
     * value: id of item
     */
    private HashMap m_pkToIdMap;
    /**
     * Map of the primary key of an item to its user defined log entries
     * key: item pk
     * value: list of all user defined log entries of the item
     */
    private HashMap m_pkToUdlMap;
    /**
     * Map of a log entry to its log
     * key: user defined log entry object
     * value: user defined log object
     */
    private HashMap m_udleToUdlMap;
    
    private ICatalog m_ctg;
    private ScriptStats m_stats;
    private Writer m_err, m_errLines;
    private DatabaseActionEnum m_nDatabaseActionEnum;
    /**
     * Workflow step used when saving the items
     */
    private IStepAtPath m_step;
    
    /**
     * logging object
     */
    private static Logger logger = Logger.getLogger(ItemMergeSet.class.getName());
    
    private int m_current_version;
    
    private EntryPopulator entryPopulator;
    private EntryValidator entryValidator;
    
    private boolean m_javaApi = false;
    /**
     * this hashmap stores the item as key and an EntryValidationErrors object as value
     * this is used for calculating if an item was successfully saved or not.
     */
    private HashMap m_validationErrors = new HashMap();
    
    /**
     * this hashmap stores the item pk as key and the action mode as value
     */
    private HashMap m_hmItemToActionMode;
    
    /**
     * this hashmap stores the itemId as key and the catalogId
     * of the item as the value.
     */
    private HashMap m_hmItemIdToCtgId = null;
    
    // Aspect piece
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
       throw (T) thrown;
    }
    private static final JoinPoint.StaticPart tjpCtorFull;
    private static final JoinPoint.StaticPart tjpCtorJavaApi;
    private static final JoinPoint.StaticPart tjpOverrideMaxQueueSize;
    private static final JoinPoint.StaticPart tjpRestoreMaxQueueSize;
    private static final JoinPoint.StaticPart tjpGetCatalog;
    private static final JoinPoint.StaticPart tjpAddUdlEntry;
    private static final JoinPoint.StaticPart tjpAddItem;
    private static final JoinPoint.StaticPart tjpAddItemWithAction;
    private static final JoinPoint.StaticPart tjpIsJavaApiCall;
    private static final JoinPoint.StaticPart tjpCommitItems;
    private static final JoinPoint.StaticPart tjpPostMessageForFailedItems;
    private static final JoinPoint.StaticPart tjpFlushBatch;
    private static final JoinPoint.StaticPart tjpPrepareCommitItem;
    private static final JoinPoint.StaticPart tjpAfterItemSave;
    private static final JoinPoint.StaticPart tjpMergeItem;
    private static final JoinPoint.StaticPart tjpSaveItems;
    private static final JoinPoint.StaticPart tjpSaveItemsAsBatch;
    private static final JoinPoint.StaticPart tjpGetCatalogIdForItem;
    private static final JoinPoint.StaticPart tjpValidateUniquenessAcrossItems;
    private static final JoinPoint.StaticPart tjpValidateItemInBatchForUniqueness;
    private static final JoinPoint.StaticPart tjpAdjustCountsForFailedItems;
    private static final JoinPoint.StaticPart tjpHandleErrors;
    private static final JoinPoint.StaticPart tjpCommitUdls;
    private static final JoinPoint.StaticPart tjpCloseSet;
    private static final JoinPoint.StaticPart tjpGetStats;
    private static final JoinPoint.StaticPart tjpLogValidationError;
    private static final JoinPoint.StaticPart tjpGetEntryPopulator;
    private static final JoinPoint.StaticPart tjpGetEntryValidator;
    private static final JoinPoint.StaticPart tjpLogError;
    private static final JoinPoint.StaticPart tjpQueueBatchToBeginStepEvent;
    private static final JoinPoint.StaticPart tjpQueueBatchToDbCheckoutFromMainCatalog;
    private static final JoinPoint.StaticPart tjpSetActionModeForItem;
    private static final JoinPoint.StaticPart tjpGetActionModeForItem;
    
    static {
       try {
       Factory factory = new Factory("ItemMergeSet.java", Class.forName("com.ibm.ccd.content.common.ItemMergeSet"));
       tjpCtorFull = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.content.common.ItemMergeSet", "com.ibm.ccd.content.interfaces.ICatalog:int:com.ibm.ccd.common.util.IProgress:com.ibm.ccd.common.interpreter.util.ScriptStats:java.io.Writer:java.io.Writer:com.ibm.ccd.workflow.interfaces.IStepAtPath:", "ctg:nDatabaseAction:progress:stats:errWriter:lineWriter:stepAtPath:", "com.ibm.ccd.common.error.AustinException:"), 83);
       tjpCtorJavaApi = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.content.common.ItemMergeSet", "com.ibm.ccd.content.interfaces.ICatalog:com.ibm.ccd.common.util.IProgress:com.ibm.ccd.common.interpreter.util.ScriptStats:java.io.Writer:java.io.Writer:com.ibm.ccd.workflow.interfaces.IStepAtPath:boolean:", "ctg:progress:stats:errWriter:lineWriter:stepAtPath:javaApi:", "com.ibm.ccd.common.error.AustinException:"), 110);
       tjpPostMessageForFailedItems = factory.makeSJP("method-execution", factory.makeMethodSig("2", "postMessageForFailedItems", "com.ibm.ccd.content.common.ItemMergeSet", "java.util.ArrayList:java.lang.Exception:", "itemsReadyForSave:excp:", "", "void"), 314);
       tjpFlushBatch = factory.makeSJP("method-execution", factory.makeMethodSig("1", "flushBatch", "com.ibm.ccd.content.common.ItemMergeSet", "", "", "", "java.util.HashMap"), 340);
       tjpPrepareCommitItem = factory.makeSJP("method-execution", factory.makeMethodSig("2", "prepareCommitItem", "com.ibm.ccd.content.common.ItemMergeSet", "java.util.List:java.util.List:", "newItems:itemsReadyForSave:", "", "void"), 397);
       tjpAfterItemSave = factory.makeSJP("method-execution", factory.makeMethodSig("2", "afterItemSave", "com.ibm.ccd.content.common.ItemMergeSet", "java.util.List:", "newItems:", "", "void"), 471);
       tjpMergeItem = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mergeItem", "com.ibm.ccd.content.common.ItemMergeSet", "com.ibm.ccd.content.common.Item:com.ibm.ccd.content.common.Item:", "newItem:oldItem:", "", "com.ibm.ccd.content.common.Item"), 509);
       tjpSaveItems = factory.makeSJP("method-execution", factory.makeMethodSig("2", "saveItems", "com.ibm.ccd.content.common.ItemMergeSet", "com.ibm.ccd.workflow.interfaces.IStepAtPath:java.io.Writer:java.io.Writer:com.ibm.ccd.common.interpreter.util.ScriptStats:int:java.util.ArrayList:java.util.List:", "stepAtPath:lineWriter:errWriter:stats:current_version:itemsReadyForSave:newItems:", "java.lang.Exception:", "void"), 543);
       tjpSaveItemsAsBatch = factory.makeSJP("method-execution", factory.makeMethodSig("2", "saveItemsAsBatch", "com.ibm.ccd.content.common.ItemMergeSet", "com.ibm.ccd.workflow.interfaces.IStepAtPath:java.io.Writer:java.io.Writer:com.ibm.ccd.common.interpreter.util.ScriptStats:int:java.util.ArrayList:java.util.List:", "stepAtPath:lineWriter:errWriter:stats:current_version:itemsReadyForSave:newItems:", "java.lang.Exception:", "void"), 570);
       tjpGetCatalogIdForItem = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCatalogIdForItem", "com.ibm.ccd.content.common.ItemMergeSet", "int:", "item_id:", "", "int"), 763);
       tjpValidateUniquenessAcrossItems = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validateUniquenessAcrossItems", "com.ibm.ccd.content.common.ItemMergeSet", "java.util.ArrayList:com.ibm.ccd.element.common.EntryValidationErrors:", "itemsReadyForSave:errors:", "", "void"), 780);
       tjpValidateItemInBatchForUniqueness = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validateItemInBatchForUniqueness", "com.ibm.ccd.content.common.ItemMergeSet", "com.ibm.ccd.content.common.Item:java.util.HashMap:com.ibm.ccd.element.common.EntryValidationErrors:", "item:uniqueNodeValuesSets:errors:", "", "void"), 835);
       tjpOverrideMaxQueueSize = factory.makeSJP("method-execution", factory.makeMethodSig("1", "overrideMaxQueueSize", "com.ibm.ccd.content.common.ItemMergeSet", "int:", "maxQueueSize:", "", "void"), 143);
       tjpAdjustCountsForFailedItems = factory.makeSJP("method-execution", factory.makeMethodSig("2", "adjustCountsForFailedItems", "com.ibm.ccd.content.common.ItemMergeSet", "com.ibm.ccd.common.interpreter.util.ScriptStats:int:int:int:int:int:", "stats:statsItemsAddedCnt:statsItemsDeletedCnt:statsItemsModifiedCnt:statsItemsErrorCnt:statsItemMappingsAddedCnt:", "", "void"), 874);
       tjpHandleErrors = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleErrors", "com.ibm.ccd.content.common.ItemMergeSet", "com.ibm.ccd.common.interpreter.util.ScriptStats:com.ibm.ccd.element.common.EntryValidationErrors:java.io.Writer:com.ibm.ccd.content.common.Item:java.io.Writer:", "stats:errors:errWriter:item:lineWriter:", "", "void"), 888);
       tjpCommitUdls = factory.makeSJP("method-execution", factory.makeMethodSig("2", "commitUDLs", "com.ibm.ccd.content.common.ItemMergeSet", "", "", "", "void"), 923);
       tjpCloseSet = factory.makeSJP("method-execution", factory.makeMethodSig("1", "closeSet", "com.ibm.ccd.content.common.ItemMergeSet", "", "", "com.ibm.ccd.common.error.AustinException:", "void"), 961);
       tjpGetStats = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStats", "com.ibm.ccd.content.common.ItemMergeSet", "", "", "", "com.ibm.ccd.common.interpreter.util.ScriptStats"), 971);
       tjpLogValidationError = factory.makeSJP("method-execution", factory.makeMethodSig("2", "logValidationError", "com.ibm.ccd.content.common.ItemMergeSet", "com.ibm.ccd.common.interpreter.util.ScriptStats:com.ibm.ccd.content.interfaces.IItem:java.util.List:", "stats:item:invalidAttrIds:", "com.ibm.ccd.common.error.AustinException:", "void"), 977);
       tjpGetEntryPopulator = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getEntryPopulator", "com.ibm.ccd.content.common.ItemMergeSet", "", "", "", "com.ibm.ccd.element.common.EntryPopulator"), 998);
       tjpGetEntryValidator = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getEntryValidator", "com.ibm.ccd.content.common.ItemMergeSet", "", "", "", "com.ibm.ccd.element.common.EntryValidator"), 1011);
       tjpLogError = factory.makeSJP("method-execution", factory.makeMethodSig("2", "logError", "com.ibm.ccd.content.common.ItemMergeSet", "com.ibm.ccd.common.interpreter.util.ScriptStats:java.lang.String:java.lang.String:", "stats:primary_key:sMsg:", "com.ibm.ccd.common.error.AustinException:", "void"), 1023);
       tjpQueueBatchToBeginStepEvent = factory.makeSJP("method-execution", factory.makeMethodSig("2", "queueBatchToBeginStepEvent", "com.ibm.ccd.content.common.ItemMergeSet", "com.ibm.ccd.common.fastcollections.FastIntArrayList:", "caEntries:", "", "void"), 1030);
       tjpRestoreMaxQueueSize = factory.makeSJP("method-execution", factory.makeMethodSig("1", "restoreMaxQueueSize", "com.ibm.ccd.content.common.ItemMergeSet", "", "", "", "void"), 147);
       tjpQueueBatchToDbCheckoutFromMainCatalog = factory.makeSJP("method-execution", factory.makeMethodSig("2", "queueBatchToDbCheckoutFromMainCatalog", "com.ibm.ccd.content.common.ItemMergeSet", "", "", "com.ibm.ccd.common.error.AustinException:", "void"), 1036);
       tjpSetActionModeForItem = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setActionModeForItem", "com.ibm.ccd.content.common.ItemMergeSet", "java.lang.String:com.ibm.ccd.common.enums.gen.DatabaseActionEnum:", "itemPk:databaseActionEnum:", "", "void"), 1299);
       tjpGetActionModeForItem = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getActionModeForItem", "com.ibm.ccd.content.common.ItemMergeSet", "java.lang.String:", "primaryKey:", "", "com.ibm.ccd.common.enums.gen.DatabaseActionEnum"), 1304);
       tjpGetCatalog = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCatalog", "com.ibm.ccd.content.common.ItemMergeSet", "", "", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.content.interfaces.ICatalog"), 153);
       tjpAddUdlEntry = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addUDLEntry", "com.ibm.ccd.content.common.ItemMergeSet", "java.lang.String:com.ibm.ccd.content.common.UserDefinedLog:com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry:", "primaryKey:udl:udle:", "", "void"), 159);
       tjpAddItem = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addItem", "com.ibm.ccd.content.common.ItemMergeSet", "com.ibm.ccd.content.common.Item:java.lang.String:", "itm:original_line:", "com.ibm.ccd.common.error.AustinException:", "void"), 175);
       tjpAddItemWithAction = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addItem", "com.ibm.ccd.content.common.ItemMergeSet", "com.ibm.ccd.content.common.Item:java.lang.String:com.ibm.ccd.common.enums.gen.DatabaseActionEnum:", "itm:original_line:databaseActionEnum:", "com.ibm.ccd.common.error.AustinException:", "void"), 180);
       tjpIsJavaApiCall = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isJavaApiCall", "com.ibm.ccd.content.common.ItemMergeSet", "", "", "", "boolean"), 248);
       tjpCommitItems = factory.makeSJP("method-execution", factory.makeMethodSig("2", "commitItems", "com.ibm.ccd.content.common.ItemMergeSet", "", "", "", "void"), 253);
       } catch (Throwable t) {
          throw rethrow(t);
       }
    }
    
    /**
     * Constructor
     * 
     * @param ctg ec catalog
     * @param nDatabaseAction action mode used for all items of the set
     * @param progress not used
     * @param stats a place to keep a few stats about successes/failures
     * @param errWriter can be null.  For storing one line error messages
     * @param lineWriter can be null.  For storing lines failed at import.
     * @param stepAtPath step to set when imported. Can be null.
     */
    public ItemMergeSet(ICatalog ctg, int nDatabaseAction, IProgress progress,
            ScriptStats stats, Writer errWriter, 
            Writer lineWriter, IStepAtPath stepAtPath) throws AustinException {
       try {
          try {
             if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpCtorFull, this, this, new Object[] {ctg, Conversions.intObject(nDatabaseAction), progress, stats, errWriter, lineWriter, stepAtPath }));
             }
             // The queue size comes from aggregation_queue_size and is 20000 when the value is
             // missing or not a number.
             MAX_QUEUE_SIZE = StringUtils.checkInt(Configuration.getValue("aggregation_queue_size"), 20000);
             m_ctg = ctg;
             // The action mode passed as an int applies to all items of this set.
             m_nDatabaseActionEnum = DatabaseActionEnum.getEnumFromIntValue(nDatabaseAction);
             m_maxQueueSize = MAX_QUEUE_SIZE;
             m_item_queue = new LinkedHashMap();
             m_queue_lines = new HashMap();
             m_pkToIdMap = new HashMap();
             m_pkToUdlMap = new HashMap();
             m_udleToUdlMap = new HashMap();
             m_hmItemIdToCtgId = new HashMap();
             m_stats = stats;
             m_err = errWriter;
             m_errLines = lineWriter;
             m_step = stepAtPath;
             entryPopulator = m_ctg.getEntryPopulator();
             entryValidator = m_ctg.getEntryValidator();
             m_current_version = AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();
          } catch ( Exception x ) {
             if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(x, tjpCtorFull);
             }
             throw x;
          }
       } catch ( Exception x ) {
          WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(x);
          throw x;
       }
    }
    
    /**
     * Constructor
     * 
     * @param ctg ec catalog
     * @param progress not used
     * @param stats a place to keep a few stats about successes/failures
     * @param errWriter can be null.  For storing one line error messages
     * @param lineWriter can be null.  For storing lines failed at import.
     * @param stepAtPath step to set when imported. Can be null.
     * @param javaApi true if the set is used by the Java API; the action mode is then kept per item
     */
    public ItemMergeSet(ICatalog ctg, IProgress progress,
            ScriptStats stats, Writer errWriter, 
            Writer lineWriter, IStepAtPath stepAtPath, boolean javaApi) throws AustinException {
       try {
          try {
             if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpCtorJavaApi, this, this, new Object[] {ctg, progress, stats, errWriter, lineWriter, stepAtPath, Conversions.booleanObject(javaApi) }));
             }
             MAX_QUEUE_SIZE = StringUtils.checkInt(Configuration.getValue("aggregation_queue_size"), 20000);
             m_ctg = ctg;
             m_maxQueueSize = MAX_QUEUE_SIZE;
             m_item_queue = new LinkedHashMap();
             m_queue_lines = new HashMap();
             m_pkToIdMap = new HashMap();
             m_pkToUdlMap = new HashMap();
             m_udleToUdlMap = new HashMap();
             m_hmItemIdToCtgId = new HashMap();
             // Only this constructor creates the per item action map, so setActionModeForItem can
             // be used only with this constructor.
             m_hmItemToActionMode = new HashMap();
             m_javaApi = javaApi;
             m_stats = stats;
             m_err = errWriter;
             m_errLines = lineWriter;
             m_step = stepAtPath;
             entryPopulator = m_ctg.getEntryPopulator();
             entryValidator = m_ctg.getEntryValidator();
             m_current_version = AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();
          } catch ( Exception x ) {
             if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(x, tjpCtorJavaApi);
             }
             throw x;
          }
       } catch ( Exception x ) {
          WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(x);
          throw x;
       }
    }
    
    /**
     * Overrides the configured aggregation_queue_size for this set.
     * Call restoreMaxQueueSize() to go back to the configured size.
     */
    public void overrideMaxQueueSize(int maxQueueSize) {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpOverrideMaxQueueSize, (Object) this, (Object) this, (Object) Conversions.intObject(maxQueueSize)));
       }
       // The size is not checked; a size of 0 or less makes every non Java API addItem save at
       // once.
       m_maxQueueSize = maxQueueSize;
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpOverrideMaxQueueSize);
       }
    }
    
    public void restoreMaxQueueSize() {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpRestoreMaxQueueSize, this, this));
       }
       // Returns to the size read from configuration when the set was created.
       m_maxQueueSize = MAX_QUEUE_SIZE;
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpRestoreMaxQueueSize);
       }
    }
    
    public ICatalog getCatalog() throws AustinException {
        try {
           try {
              if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetCatalog, this, this));
              }
              ICatalog catalog = this.m_ctg;
              if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(catalog, tjpGetCatalog);
              }
              return catalog;
           } catch ( Exception e ) {
              if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpGetCatalog);
              }
              throw e;
           }
        } catch ( Exception e ) {
           WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
           throw e;
        }
    }
    
    /**
     * Queues a user defined log entry for the item with the given primary key.
     * The entry is written when the item has been saved.
     * 
     * @param primaryKey
     * @param udl
     * @param udle
     */
    public void addUDLEntry(String primaryKey, UserDefinedLog udl,
            GenCtgUleUserLogEntry udle) {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpAddUdlEntry, this, this, new Object[] {primaryKey, udl, udle }));
       }
       // Several log entries can be queued for one key; they are kept in order of addition.
       ArrayList udlEntryList = (ArrayList) m_pkToUdlMap.get(primaryKey);
       if (udlEntryList == null) {
           udlEntryList = new ArrayList();
           m_pkToUdlMap.put(primaryKey, udlEntryList);
       }
       udlEntryList.add(udle);
       m_udleToUdlMap.put(udle, udl);
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpAddUdlEntry);
       }
    }
    
    /**
     * Add an item to the existing set
     * @param itm
     * @param original_line
     */
    public void addItem(Item itm, String original_line) throws AustinException {
       try {
          try {
              if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpAddItem, this, this, itm, original_line));
              }
           
              addItem(itm,original_line, null);
              if (WPCAllTracing.ajc$if_1()) {
                 WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpAddItem);
              }
          } catch ( Exception e ) {
              if (WPCAllTracing.ajc$if_1()) {
                 WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpAddItem);
                 }
                 throw e;
          }
       } catch ( Exception e ) {
          WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
          throw e;
       }
    }
    
    /**
     * Add an item to the existing set based on the action mode set
     * @param itm item to add
     * @param original_line
     * @param databaseActionEnum action mode which can be null if action mode for all items are the same and can be retrieved 
     * from the class's action mode.
     */
    public void addItem(Item itm, String original_line, DatabaseActionEnum databaseActionEnum) throws AustinException {
       try {
          try {
             if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpAddItemWithAction, this, this, new Object[] {itm, original_line, databaseActionEnum }));
             }
             String this_function = "ItemMergeSet::addItem";
             ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
             queueItem: {
             try {
                  // A null line is stored as an empty string so that error output can always write
                  // a line.
                  if (original_line == null)
                      original_line = "";
                  
                  String pk = null;
                  try {
                     // The primary key is filled in from the item's values first; an item without
                     // one is not queued, and an error and its line are written.
                     getEntryPopulator().populatePrimaryKey(itm);
                     pk = itm.getPrimaryKey();
                  } catch (AustinException ee) {
                      ScriptLog.writeError(m_stats, m_err, "", "Primary key empty for item.");
                      ScriptLog.writeErrorLine(m_stats,m_errLines,original_line);
                      // Leaving the labelled block skips queueing but still runs the finally block
                      // that ends the perf log iteration.
                      break queueItem;
                  }
                  
                  // The action mode is stored per key; a later item with the same key replaces the
                  // mode of the earlier one.
                  if(databaseActionEnum != null)
                  {
                     //set the action mode for the item
                     setActionModeForItem(pk, databaseActionEnum);
                  }
                  // merge items with the same primary key on add
                  if (m_item_queue.containsKey(pk))
                  {
                      Item oldItem = (Item)m_item_queue.get(pk);
                      itm = mergeItem(itm, oldItem);
                  }
                  else
                      m_queue_lines.put(pk, original_line);
                  m_item_queue.put(pk, itm);
                  // When the queue reaches its size limit it is saved at once, except for Java API
                  // sets, which are saved only by flushBatch or closeSet. Example: with the
                  // default size of 20000, adding the 20000th distinct key saves the batch.
                  if (m_item_queue.size() >= m_maxQueueSize && isJavaApiCall() == false) {
                      commitItems();
                  }
             } finally {
                 ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
             }
             }
             if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpAddItemWithAction);
             }
          } catch ( Exception e ) {
             if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpAddItemWithAction);
             }
             throw e;
          }
       } catch ( Exception e ) {
          WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
          throw e;
       }
    }
    
    /**
     * This function check to see if this object is used for java API call or not.
     * @return true if this object is used for java API calls
     */
    private boolean isJavaApiCall()
    {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpIsJavaApiCall, this, this));
       }
       boolean javaApi = m_javaApi;
       if (WPCAllTracing.ajc$if_1()) {
       WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(javaApi), tjpIsJavaApiCall);
       }
       return javaApi;
    }
    
    /**
     * Saves all queued items, together with their user defined log entries,
     * in one transaction and clears the queue.
     */
    private void commitItems() {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpCommitItems, this, this));
       }
       String this_function = "ItemMergeSet::commitItems";
       ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
       //
       // Queue entries with the same primary key have already been
       // merged by addItem().
       //

           // Don't allow a partial commitment to take place
           boolean preventTxnCompletionFlag = ThreadResource.getResourceForCurrentThread().getDBContext().getPreventTxnCompletionFlag();
           boolean alreadyInTransaction = ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction(); 
           
           // A transaction is started only when none is open; an open transaction of the caller is
           // used as it stands.
           if (!alreadyInTransaction)
           {
               ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
           }
           // Items to be saved; created outside of the try/catch/finally block so that
           // failed items can be reported.
           ArrayList itemsReadyForSave = new ArrayList(m_item_queue.size());
           List newItems = new ArrayList();
           try {
               // Step 1: Pre-process items
               prepareCommitItem(newItems, itemsReadyForSave);
               // Step 2: Perform the save
               saveItems(m_step, m_errLines, m_err, m_stats, m_current_version, itemsReadyForSave, newItems);
               // Step 3: After save operation
               afterItemSave(newItems);
               
               // The flag is cleared just before the commit so that the commit can complete the
               // transaction.
               ThreadResource.getResourceForCurrentThread().getDBContext().setPreventTxnCompletionFlag(false);
               ThreadResource.getResourceForCurrentThread().getDBContext().commit();
           } catch (Exception e) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
               // Ensure that none of the items get committed if even one of them fails
                ThreadResource.getResourceForCurrentThread().getDBContext().setPreventTxnCompletionFlag(false);
               ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
               // Every item of the batch is reported as failed, with the message of the exception,
               // since the rollback leaves none of them saved.
               postMessageForFailedItems(itemsReadyForSave, e);
               AustinException exceptionToThrow = null;
               if( e instanceof AustinException)
                   exceptionToThrow = (AustinException) e;
               else
                   exceptionToThrow = new AustinException(e);
               throw exceptionToThrow;
           } finally {
               // When the caller already had a transaction, a transaction is set up again after
               // this commit or rollback so the caller still has one open.
               if (alreadyInTransaction)
               {
                   ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
               }
               ThreadResource.getResourceForCurrentThread().getDBContext().setPreventTxnCompletionFlag(preventTxnCompletionFlag);
               ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
           }
    
       // The queue is cleared only after a successful save; after a failure the exception leaves
       // the items queued.
       m_item_queue.clear();
       m_queue_lines.clear();
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpCommitItems);
       }
    }
   
   /**
    * This function mark the items in the struct itemsReadyForSave as failed
    * @param itemsReadyForSave the array list of items that are being saved
    * @param excp the exception that was thrown
    */
   private void postMessageForFailedItems(ArrayList itemsReadyForSave, Exception excp)
   {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpPostMessageForFailedItems, this, this, itemsReadyForSave, excp));
       }
       EntryValidationErrors errors;
       int itemCount = itemsReadyForSave.size();
       for (int i = 0;i<itemCount;++i)
       {
           Item item = (Item)itemsReadyForSave.get(i);
           errors = (EntryValidationErrors)m_validationErrors.get(item);
           if(errors == null)
           {
               errors = new EntryValidationErrors();
               m_validationErrors.put(item, errors);
           }
           // Items without an error object get a new one so that every failed item reports the
           // message of the exception.
           errors.addValidationError(new ValidationError(excp.getMessage()));
           handleErrors(m_stats, errors, m_err, item, m_errLines);
       }
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpPostMessageForFailedItems);
       }
   }
    
    /**
     * Saves all queued items and their user defined log entries within the current
     * transaction. Afterwards the item queues are cleared but the set is left open
     * for further items.
     * 
     * returns map of validation errors by item
     */
    public HashMap flushBatch()
    {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpFlushBatch, this, this));
       }
       String this_function = "ItemMergeSet::flushBatch";
       ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
       boolean flushFailed = false;

       // When the caller already has a transaction, this method neither commits nor rolls back; it
       // only watches the transaction and reports whether the flush failed.
       boolean alreadyInTransaction = ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
       if (!alreadyInTransaction)
       {
           ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
       }
       else
       {
           // watch the running transaction until the end of this function
           ThreadResource.getResourceForCurrentThread().getDBContext().startDirtyTransactionMonitoring();
       }

       // Items to be saved; created outside of the try/catch/finally block so that
       // it can be referenced there.
       ArrayList itemsReadyForSave = new ArrayList(m_item_queue.size());
       List newItems = new ArrayList();
           
       try {
           // Step 1: Pre-process items
           prepareCommitItem(newItems, itemsReadyForSave);
           // Step 2: Perform the save
           saveItemsAsBatch(m_step, m_errLines, m_err, m_stats, m_current_version, itemsReadyForSave, newItems);
           // Step 3: After save operation
           afterItemSave(newItems);
           if (!alreadyInTransaction)
           {
               ThreadResource.getResourceForCurrentThread().getDBContext().commit();
           }
       } catch (Exception e) {
           flushFailed = true;
           logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
           // A rollback happens only for a transaction this method opened; the caller's
           // transaction is left for the caller to end.
           if (!alreadyInTransaction)
           {
               ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
           }
           throw new AustinException(e);
       } finally {
           if (alreadyInTransaction)
           {
               // flushFailed tells the monitoring whether the transaction was left dirty by a
               // failure.
               ThreadResource.getResourceForCurrentThread().getDBContext().endDirtyTransactionMonitoring(flushFailed);
           }
           ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
       }
          
          // The queue is cleared only when the flush succeeds; on failure the exception leaves the
          // items queued.
          m_item_queue.clear();
          m_queue_lines.clear();
          // The returned map is this set's own map, so the next save clears its content.
          HashMap validationErrors = m_validationErrors;
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(validationErrors, tjpFlushBatch);
          }
          return validationErrors;

    }
    
    /**
     * Part1 for commitItems and flushBatch.
     * 1.	In a collaboration area, check the queued items out of the source catalog first.
     * 2.	Merge each item flagged for merging with its stored version, unless it is being deleted.
     * 3.	Add
     * 1)	 items marked New to newItems.
     * 2)	 all items to itemsReadyForSave
     * 
     * @param newItems  list of items that are new
     * @param itemsReadyForSave list of items destined to be saved
     */
    private void prepareCommitItem(List newItems, List itemsReadyForSave)
    {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpPrepareCommitItem, this, this, newItems, itemsReadyForSave));
       }
       String this_function = "ItemMergeSet::prepareCommitItem";
    
       ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
       try {
           // Get all the current items from the catalog that match the
           // primary keys of the items in the queue
    
           IContainer srcContainer = m_ctg;
           ICollaborationArea ca = null;
           // In a collaboration area, items are looked up in the source container, and the
           // checkout may remove items from the queue before the keys are read below.
           if (m_ctg.isCollaborationArea())
           {
               ca = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(m_ctg);
               // look the items up in the source container of the collaboration area
               srcContainer = ca.getSrcContainer();
               queueBatchToDbCheckoutFromMainCatalog();
           }
           // get items in the catalog which have same primary key value as the one being imported
           Set newItemPrimaryKeys = m_item_queue.keySet();
           ArrayList primaryKeys = new ArrayList(newItemPrimaryKeys);
           IItemSet oldItems = (IItemSet) AbstractEntrySet.getEntrySetByPk(srcContainer, primaryKeys);
           HashMap old_item_queue = new HashMap();
    
           // extract the items found from the set oldItems
           Item oldItem = null;
           Iterator it = oldItems.getIterator();
           while (it.hasNext()) {
               oldItem = (Item) it.next();
               old_item_queue.put(oldItem.getPrimaryKey(), oldItem);
           }
    
           // also use the items in the collab area step
           if (m_ctg.isCollaborationArea() && ca != null)
           {
               IEntrySet itemsInColAreaStep = ca.getAllEntriesInStep(m_step);
               it = itemsInColAreaStep.getIterator();
               while(it.hasNext())
               {
                   oldItem = (Item)it.next();
                   old_item_queue.put(oldItem.getPrimaryKey(), oldItem);
               }
           }
    
           Item newItem = null;
           DatabaseActionEnum databaseActionEnum;
           it = newItemPrimaryKeys.iterator();
           while (it.hasNext()) {
               String newItemPk = (String)it.next();
               newItem = (Item) m_item_queue.get(newItemPk);
               // Only items flagged for merging are merged with their stored version; other items
               // replace it on save.
               if (newItem.getMergeBeforeSavingFlag())
               {
                   // merge with the old item, if it exists, before saving
                   databaseActionEnum = getActionModeForItem(newItemPk);
                   // A deleted item is not merged, as its values are not saved.
                   if (databaseActionEnum != DatabaseActionEnum.DELETE_ENUM)
                   {
                       oldItem = (Item) old_item_queue.get(newItemPk);
                       if (oldItem != null)
                       {
                           // merge before performing a save
                           newItem = mergeItem(newItem, oldItem);
                       }
                   }
               }
               // isNew is checked after the merge; when an item is merged, the stored item is used
               // and is not new.
               if (newItem.isNew())
               {
                   // If the item is new, add it to the list for later counting
                   newItems.add(newItem);
               }
               // All items keep the order of the queue, which is the order in which their keys
               // were first added.
               itemsReadyForSave.add(newItem);
           }
       } finally {
           ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
           }
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpPrepareCommitItem);
       }
    }
   
   /**
    * Handles any processing which needs to take place after the actual save of the items has taken place.
    * @param newItems items which were newly added
    */
   private void afterItemSave(List newItems)
   {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpAfterItemSave, this, this, newItems));
       }
       String this_function = "Item::run::mergeItem";
       ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
    
       // In a collaboration area the new items are moved to the step
       try {
           // ids of the new items
           FastIntArrayList caEntries = new FastIntArrayList();
           IItem item;
           Iterator it = newItems.iterator();
           while (it.hasNext()) {
               item = (IItem) it.next();
               // The ids are read after the save because new items get their ids then.
               caEntries.add(item.getId());
           }
           if (m_ctg.isCollaborationArea()) {
               queueBatchToBeginStepEvent(caEntries);
           }
        } finally {
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        }
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpAfterItemSave);
       }
    }
    
    /**
     * Merges the new item into the old item in memory
     * 
     * @param newItem
     * @param oldItem
     * @return the merged item, or newItem if there is nothing to merge
     */
    public Item mergeItem(Item newItem, Item oldItem)
    {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpMergeItem, this, this, newItem, oldItem));
       }
       Item result;
    // Performance: don't merge old w/ old
       if (oldItem != null && newItem != oldItem)
       {
            // Do not modify newItem; merge its values into oldItem directly.
            Item mergedItem = oldItem;
            String this_function = "Item::run::mergeItem";
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
            try {
                // A clone of the old item is stored before the copy so that the item keeps its
                // values from before the merge.
                mergedItem.setOldEntry(oldItem.cloneEntry(false));
                mergedItem.copyAttributesMergingLocations(newItem, null, true);
                List mappings = newItem.getEntryToEntryMaps();
                // Entry to entry maps are copied only when the new item has some, so the mappings
                // of the old item are otherwise kept.
                if (mappings != null && mappings.size() > 0)
                {
                    mergedItem.copyEntryToEntryMaps(newItem);
                }
            } finally {
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            }
            result = mergedItem;
        }
        else
        {
            result =  newItem;
        }
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpMergeItem);
       }
       return result;
    }
    
    /**
     * Saves the given items as one batch, after clearing the previous validation errors.
     * @param stepAtPath
     * @param lineWriter
     * @param errWriter
     * @param stats
     * @param current_version
     * @throws Exception
     */
    private void saveItems(IStepAtPath stepAtPath, Writer lineWriter, Writer errWriter,
            ScriptStats stats, int current_version, ArrayList itemsReadyForSave, List newItems)
        throws Exception {
       try {
       try {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpSaveItems, this, this, new Object[] {stepAtPath, lineWriter, errWriter, stats, Conversions.intObject(current_version), itemsReadyForSave, newItems }));
       }
    
       // saveItemsAsBatch clears the map again, so this clear is only needed for callers that read
       // it first.
       m_validationErrors.clear();
       String this_function = "Item::saveItems";
       ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
    
       try {
           saveItemsAsBatch(stepAtPath, lineWriter, errWriter, stats, current_version, itemsReadyForSave, newItems);
       } finally {
           ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    
       }
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSaveItems);
       }
       } catch ( Exception e ) {
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpSaveItems);
             }
             throw e;
       }
       } catch ( Exception e ) {
          WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
          throw e;
       }
    }
    
    /**
     * Saves and deletes the given items as one batch, writes the user defined log
     * entries of the saved items and updates the stats.
     * @param stepAtPath
     * @param lineWriter
     * @param errWriter
     * @param stats
     * @param current_version
     * @throws Exception
     */
    private void saveItemsAsBatch(IStepAtPath stepAtPath, Writer lineWriter, Writer errWriter,
            ScriptStats stats, int current_version, ArrayList itemsReadyForSave, List newItems)
        throws Exception {
       try {
       try {
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpSaveItemsAsBatch, this, this, new Object[] {stepAtPath, lineWriter, errWriter, stats, Conversions.intObject(current_version), itemsReadyForSave, newItems }));
       }
       String this_function = "Item::saveItemsAsBatch";
       ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
       // Validation errors of the previous batch are cleared so that the returned map holds only
       // this batch.
       m_validationErrors.clear();
    
       Item item;
       EntryValidationErrors errors;
       int res;
    
       int itemCount = itemsReadyForSave.size();
       //Initialize the count variables in case of errors
       int statsItemsModifiedCnt = stats.getItemsModifiedCnt();
       int statsItemsAddedCnt = stats.getItemsAddedCnt();
       int statsItemsDeletedCnt = stats.getItemsDeletedCnt();
    
       int statsItemsErrorCnt = stats.getFailedValidationCnt();
       int statsItemMappingsAddedCnt = stats.getIcmsAddedCnt();
       ArrayList itemsToDelete = new ArrayList();
    
       try {
           DatabaseActionEnum databaseActionEnum = null;
           int action=0;
           
           EntryValidationErrors errorsUniqueness = new EntryValidationErrors();
    
           // Find the items that break uniqueness within this batch
           validateUniquenessAcrossItems(itemsReadyForSave, errorsUniqueness);
    
           for (int index =0; index < itemCount; index++)
           {
               item = (Item) itemsReadyForSave.get(index);
               String itemPk = item.getPrimaryKey();
           
               // An item that passed the uniqueness check may still have no entry in the map; one
               // is created so that prepareSave always gets a non-null error object.
               errors = (EntryValidationErrors) m_validationErrors.get(item);
               if (errors == null)
               {
                   errors = new EntryValidationErrors();
                   m_validationErrors.put(item, errors);
               }
           
               // action mode of the item, set before the item is saved
               databaseActionEnum = getActionModeForItem(itemPk);
               action= databaseActionEnum.num;
           
               item.prepareSave(databaseActionEnum, errors, false, stepAtPath, null);
    
               // actions 1 and 4 delete the item; all others save it
               if (action != DatabaseActionEnum.DELETE &&
                       action != DatabaseActionEnum.FEED_DELETE)
               {
                   AddEntryCallback callBack = null;
    
                   // The callback is built only for new items of a collaboration area, so only
                   // these are added to the workflow step when saved.
                   if (m_ctg.isCollaborationArea() &&
                           newItems.contains(item) /* only for newly added items*/)
                   {
                       ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(m_ctg);
    
                       callBack = new AddEntryCallback(ca, item, stepAtPath);
                   }
    
                   if (m_hmItemIdToCtgId == null)
                   {
                       m_hmItemIdToCtgId = new HashMap();
                   }
                   // remember the catalog id of the item
                   m_hmItemIdToCtgId.put(new Integer(item.getId()), new Integer(item.getCatalogId()));
                   item.processItemSavePartOne(errors, false, stepAtPath, current_version, callBack);
               }
               else
               {
                   itemsToDelete.add(item);
               }
           }
           // now delete all items selected for deletion
           ThreadResource.getResourceForCurrentThread().getDBContext().useBatch();
    
           for (int deleteIndex =0; deleteIndex < itemsToDelete.size(); deleteIndex++)
           {
               item = (Item) itemsToDelete.get(deleteIndex);
               errors = (EntryValidationErrors) m_validationErrors.get(item);
               // Items that are new were never stored, so there is nothing to delete for them.
               if(!item.isNew())
                   item.processItemDelete(errors, current_version);
           }
           ThreadResource.getResourceForCurrentThread().getDBContext().commitBatch();

           IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
    
           // now finish saving the items
           dbContext.useBatch();
           // Second pass: processItemSave2 finishes the saves started by processItemSavePartOne
           // above, for every item except those being deleted.
           for (int saveIndex = 0; saveIndex < itemCount; saveIndex++) {
               item = (Item) itemsReadyForSave.get(saveIndex);
               try {
                errors = (EntryValidationErrors) m_validationErrors.get(item);
                // The action mode is read again per item because it can differ between items in a
                // Java API set.
                action = getActionModeForItem(item.getPrimaryKey()).num;
                if (action != DatabaseActionEnum.DELETE &&
                        action != DatabaseActionEnum.FEED_DELETE)
                {
                    item.processItemSave2(this, errors, current_version);
                }
                
                    //Add 1 to the number of items processed
                    if(stats != null)
                        stats.incrItemsProcessedCnt();
                    
                    //Add the id of the saved item to the map
                    m_pkToIdMap.put(item.getPrimaryKey(), item.getId()+"");
                    
                    // prepare return is called to perform notification that the save
                    // has happened
                    res = item.prepareReturn(SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM,stepAtPath, null);
                    // Errors are written per item; the item is still counted as processed above.
                    if (errors.hasErrors())
                    {
                        handleErrors(stats, errors, errWriter, item, lineWriter);
                    }
                    
                    //Increment -Modified,Deleted,Added- in the stats object
                    if(2 == res) // ModificationType modified
                    {
                        if(stats != null) {
                            stats.incrItemsModifiedCnt();
                        }
                    }
                    else if (res == 0) // modification type add
                    {
                        if(stats != null ) {
                            stats.incrItemsAddedCnt();
                        }
                    }
                    else if(1 == res)  // delete
                    {
                        if(stats != null)
                        {
                            stats.incrItemsDeletedCnt();
                        }
                    }
                    
               } finally {
               // Runs even when the save of this item throws, so the locks of every item the loop
               // reached are tagged with the transaction id.
               item.setTxIdForLocks();
               }
           }
    
           // The log entries are written only after all items have ids and within the same batch,
           // so they are committed together with the items.
           commitUDLs();
           ThreadResource.getResourceForCurrentThread().getDBContext().commitBatch();
    
       } catch (Exception e) {
           // On failure the counts read at the start of this method are restored, so a rolled back
           // batch leaves the stats as they were. Example: with 10 items added before the call and
           // 3 added before the failure, the count goes back to 10.
           adjustCountsForFailedItems(stats, statsItemsAddedCnt, statsItemsDeletedCnt, statsItemsModifiedCnt, statsItemsErrorCnt, statsItemMappingsAddedCnt);
           throw e;
       }
       finally {
       ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    
       }
       if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSaveItemsAsBatch);
       }
       } catch ( Exception e ) {
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpSaveItemsAsBatch);
          }
          throw e;
       }
       } catch ( Exception e ) {
          WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
          throw e;
       }
       }
       /**
        * This method returns the catalog ID for the item
        * @param item_id an id of an item, saved in this ItemMergeSet
        * @return the catalog id of the item passed in if the item was saved in this ItemMergeSet, otherwise -1.
        */
       public int getCatalogIdForItem(int item_id) 
       {
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetCatalogIdForItem, (Object) this, (Object) this, (Object) Conversions.intObject(item_id)));
          }
          // Returns -1 for an item not saved by this set.
          int ctgId = -1;
          if(m_hmItemIdToCtgId != null)
          {
              Object ctgIdObj = m_hmItemIdToCtgId.get(new Integer(item_id));
              if(ctgIdObj != null)
              {
                  ctgId = ((Integer)ctgIdObj).intValue();
              }
          }
          int result = ctgId;
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), tjpGetCatalogIdForItem);
          }
          return result;
       }
    
       /**
        * This just validates uniqueness of all items in this instance of ItemMergeSet.
        * Uniqueness errors are stored per item in m_validationErrors.
        * @param itemsReadyForSaveList the array list of items that are going to be saved
        * @param errors not used
        */
       private void validateUniquenessAcrossItems(ArrayList itemsReadyForSaveList, EntryValidationErrors errors)
       {
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpValidateUniquenessAcrossItems, this, this, itemsReadyForSaveList, errors));
          }
           // Uniqueness within a batch is checked only when the catalog has the unique flag set;
           // the primary key is left out because the queue already holds each key once.
           if (getCatalog().bUnique())
           {
               ArrayList uniqueNodes = m_ctg.getSpec().getUniqueNodes();
               int numUniqueNodes = uniqueNodes.size();
               HashMap uniqueNodeValuesSets = new HashMap();   // structure is effectively:
                                                           //    HashMap{Set} - key = node path, values are a list of all unique node
                                                           //                   values added so far
               Item currentItem = null;
    
               // Initialise a Map that holds a Set of unique node values for each unique node path
               if (numUniqueNodes > 0)
               {
                   INode curNode;
                   for (int count = 0; count < numUniqueNodes; count++)
                   {
                       curNode = (INode) uniqueNodes.get(count);
    
                       // The primary key is skipped because addItem already merged queued items
                       // with the same key.
                       if (!curNode.isPrimaryKey())
                       {   // the primary key is not checked here
                           uniqueNodeValuesSets.put(curNode.getPath(), new HashSet());
                       }
                   }
               }
    
               int itemCount = itemsReadyForSaveList.size();
    
               // no uniqueness check for items being deleted
               DatabaseActionEnum databaseActionEnum =null;
               int action=0;
               // If only the primary key is unique, no map entries exist and no item is checked.
               if (uniqueNodeValuesSets.size() > 0)
               {
                   for (int i =0; i < itemCount; i++)
                   {
                       currentItem = (Item) itemsReadyForSaveList.get(i);
    
                       String itemPk = currentItem.getPrimaryKey();
                       databaseActionEnum = getActionModeForItem(itemPk);
                       action= databaseActionEnum.num;
                       // Only action modes 0, 2, 5 and 6 are checked for uniqueness; items with
                       // any other mode, including the delete modes, are never compared.
                       if (action == DatabaseActionEnum.INSERT ||
                    	   action == DatabaseActionEnum.FEED_REPLACE ||
                        action == DatabaseActionEnum.UPDATE ||
                        action == DatabaseActionEnum.FEED_UPDATE)
                       {
                           validateItemInBatchForUniqueness(currentItem,uniqueNodeValuesSets, errors);
                       }
                   }
               }
           }
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpValidateUniquenessAcrossItems);
          }
       }
    
       /**
        * Performs uniqueness validation check for an item in the batch of imported items.
        * The values of the unique nodes of all checked items are kept in uniqueNodeValuesSets;
        * if a value is not yet used, it is added, otherwise a uniqueness validation error is
        * stored for the item.
        * @param item
        * @param uniqueNodeValuesSets
        * @param errors not used
        */
       private void validateItemInBatchForUniqueness(Item item, HashMap uniqueNodeValuesSets, EntryValidationErrors errors)
       {
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpValidateItemInBatchForUniqueness, this, this, new Object[] {item, uniqueNodeValuesSets, errors }));
          }
           // Only changed nodes are compared; a unique value that the item does not change is not
           // checked against the rest of the batch.
           Set changedNodes = item.getChangedEntryNodes();
           Iterator it = null;
           EntryNode entryNode;
           INode node;
           Object value;
    
           EntryValidationErrors myErrors = new EntryValidationErrors();
           // This replaces any earlier error object stored for the item, so the item's errors
           // start with the uniqueness result.
           m_validationErrors.put(item, myErrors);
           // Iterate through the changed nodes of the item
           if (changedNodes != null)
           {
               it = changedNodes.iterator();
    
                       while (it.hasNext())
                       {
                           // only unique nodes which are not the primary key
                           entryNode = (EntryNode) it.next();
                           node = entryNode.getNode();
                           if (node.isUnique() && !node.isPrimaryKey())
                           {
                           value = entryNode.getValue();
                           // Null values never count as duplicates.
                           if (value != null)
                           {
                               // The set exists for each unique node path that is not the primary
                               // key, since these were all added by the caller.
                               Set uniqueValuesSetForAttrib = (Set) uniqueNodeValuesSets.get(node.getPath());
                   
                               // If value is not in the set then add it, otherwise
                               // a uniqueness error has occured
                               if (!uniqueValuesSetForAttrib.contains(value))
                               {
                                   uniqueValuesSetForAttrib.add(value);
                   
                               }
                               else
                               {
                                     myErrors.addValidationError(new ValidationError(NodeValidationErrEnum.UNIQUENESS_ENUM, entryNode, AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_UNIQUENESS)));
                               }
                           }
                           }
                       }
           }
           if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpValidateItemInBatchForUniqueness);
           }
       }
    
       /**
        * Resets the count values in the <code>ScriptStats</code> after a failed batch save.
        * @param stats
        * @param statsItemsAddedCnt
        * @param statsItemsDeletedCnt
        * @param statsItemsModifiedCnt
        * @param statsItemsErrorCnt
        * @param statsItemMappingsAddedCnt
        */
       private void adjustCountsForFailedItems(ScriptStats stats, int statsItemsAddedCnt, int statsItemsDeletedCnt, int statsItemsModifiedCnt, int statsItemsErrorCnt, int statsItemMappingsAddedCnt)
       {
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpAdjustCountsForFailedItems, this, this, new Object[] {stats, Conversions.intObject(statsItemsAddedCnt), Conversions.intObject(statsItemsDeletedCnt), Conversions.intObject(statsItemsModifiedCnt), Conversions.intObject(statsItemsErrorCnt), Conversions.intObject(statsItemMappingsAddedCnt) }));
          }
           // Something happened during the save. Reset the count values here.
           stats.setFailedValidationCnt(statsItemsErrorCnt);
           stats.setItemsAddedCnt(statsItemsAddedCnt);
           stats.setItemsDeletedCnt(statsItemsDeletedCnt);
           stats.setItemsModifiedCnt(statsItemsModifiedCnt);
           stats.setIcmsAddedCnt(statsItemMappingsAddedCnt);
           if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpAdjustCountsForFailedItems);
           }
       }
    
       /**
        * Increments the count for failed validation and writes the errors of the item
        * to the error writer and its original line to the line writer.
        * @param stats the Stats object to show failed items to user
        * @param errors the object holding the errors encountered during save of item
        * @param errWriter the error writer
        * @param item the item that was saved
        * @param lineWriter the line writer
        */
       private void handleErrors(ScriptStats stats, EntryValidationErrors errors, Writer errWriter, Item item, Writer lineWriter )
       {
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpHandleErrors, this, this, new Object[] {stats, errors, errWriter, item, lineWriter }));
          }
           try {
               if (stats != null) {
                   stats.incrFailedValidationCnt();
               }
               // display to the user all of the validation errors of this item
           ArrayList allErrors = errors.getGlobals();
               int errCount = allErrors.size();
               for (int x=0; x< errCount;x++)
               {
               ValidationError error = (ValidationError)allErrors.get(x);
           
                   // Every error of the item gets its own line in the error output, with the key
                   // HTML escaped.
                   ScriptLog.writeError(stats, errWriter, StringUtils.escapeForHTML(StringUtils.checkString(item.getPrimaryKey(),"null")),
                   error+"Validation failed. "
                   + "Item has been left unmodified. Probably caused by "
                               + "importing the primary key from two different imports simultaneously. Please "
                               + "re-run the import.");
               }
               // The original line of the item is looked up by its key; "null" is written when no
               // line is stored.
               ScriptLog.writeErrorLine(stats, lineWriter, StringUtils.checkString((String)m_queue_lines.get(item.getPrimaryKey()),"null"));
           } catch (Exception e) {
              logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_WRITING_LOG_FOR_SAVECTGITEM_SCRIPT_SAVE));
           }
           if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpHandleErrors);
           }
       }
    
       /**
        * If there are any UDLs associated with the items being committed
        * in a batch, this function will commit them.
        */
       private void commitUDLs()
       {
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpCommitUdls, this, this));
          }
           // Save the UDL entries of the saved items
           Iterator itr = m_pkToUdlMap.keySet().iterator();
    
           int entryId = -1;
           ArrayList processedPKs = new ArrayList();
           String primaryKey;
    
           while (itr.hasNext())
           {
               primaryKey = (String) itr.next();
   
               // check if entry was saved successfully
               entryId = StringUtils.checkInt( (String) m_pkToIdMap.get(primaryKey),-1);
           
               if (entryId != -1) {
                   processedPKs.add(primaryKey);
                   // The user defined log entries of an item are written only once the item has an
                   // id from this set; entries of unsaved items stay queued for a later commit.
                   ArrayList udlEntryList = (ArrayList) m_pkToUdlMap.get(primaryKey);
                   GenCtgUleUserLogEntry udle;
                   UserDefinedLog udl;
                   int listSize = udlEntryList.size();
                   // save all id and udl to db
                   for (int i = 0; i < listSize; i++) {
                       udle = (GenCtgUleUserLogEntry) udlEntryList.get(i);
                   
                       udl = (UserDefinedLog) m_udleToUdlMap.get(udle);
                       udle.setEntryId(entryId);
                       udl.insertLogEntry(udle);
                   
                       // The entry is removed from the log map once it is written, so that it
                       // cannot be written twice.
                       m_udleToUdlMap.remove(udle);
                   }
               }
           }
           // Keys are removed after the loop because removing them inside it would break the key
           // set iterator.
           int processedCount = processedPKs.size();
           for (int i = 0; i < processedCount; i++) {
               m_pkToUdlMap.remove(processedPKs.get(i));
       
           }
           if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpCommitUdls);
           }
       }
       
       /**
        * Saves all items and any UDLs
        */
       public void closeSet() throws AustinException {
          try {
          try {
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpCloseSet, this, this));
             }
          // Queued items are saved first, so that log entries of the newly saved items have ids
          // when commitUDLs runs.
          commitItems();
          // This writes log entries still left over from earlier batches whose items now have ids.
          commitUDLs();
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpCloseSet);
          }
          } catch ( Exception e ) {
             if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpCloseSet);
             }
             throw e;
          }
          } catch ( Exception e ) {
             WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
             throw e;
          }
       }
       
       /**
        * Returns the stats object associated with this Item Merge Set
        * @return
        */
       public ScriptStats getStats()
       {
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetStats, this, this));
             }
          ScriptStats stats = this.m_stats;
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(stats, tjpGetStats);
          }
          return stats;
       }
    
       /**
        * Creates and writes a string containing details of the validation error which occurred
        * for an item during save.
        * 
        * @throws AustinException
        */
       private void logValidationError( ScriptStats stats, IItem item, List invalidAttrIds  ) throws AustinException
       {
          try {
          try {
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpLogValidationError, this, this, new Object[] {stats, item, invalidAttrIds }));
             }
       
               StringBuffer sb = new StringBuffer(100);
       
                   sb.append("(Attributes failing validation: ");
                   Iterator it = invalidAttrIds.iterator();
                   while (it.hasNext()) {
                       ValidationError err = (ValidationError) it.next();
               
                       sb.append(err.toString());
                   }
                   sb.append(")");
           
                   // The key is HTML escaped before it goes into the error output.
                   ScriptLog.writeError(stats, m_err, StringUtils.escapeForHTML(item.getPrimaryKey()),
                       "Validation of this item's attributes' values failed. Item has been left unmodified. "
                                   + sb.toString());
                       
                   ScriptLog.writeErrorLine(stats, m_errLines, (String)m_queue_lines.get(item.getPrimaryKey()));
       
           if (WPCAllTracing.ajc$if_1()) {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpLogValidationError);
           }
          } catch ( Exception e ) {
             if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpLogValidationError);
             }
             throw e;
          }
          } catch ( Exception e ) {
             WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
             throw e;
          }
       }
       
       private EntryPopulator getEntryPopulator()
       {
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetEntryPopulator, this, this));
             }
          EntryPopulator populator;
          // The validate options are recalculated on every call, so changes to the catalog since
          // the set was created are used.
          if( entryPopulator != null)
          {
              entryPopulator.recalculateValidateOptions(m_ctg);
              populator = entryPopulator;
          }
          else
          {
              populator=entryPopulator;
          }
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(populator, tjpGetEntryPopulator);
          }
          return populator;
       }
       
       private EntryValidator getEntryValidator()
       {
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetEntryValidator, this, this));
             }
          EntryValidator validator;
          if( entryValidator != null)
          {
              entryValidator.recalculateValidateOptions(m_ctg);
              validator = entryValidator;
          }
          else
          {
              validator=entryValidator;
          }
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(validator, tjpGetEntryValidator);
          }
          return validator;
       }
       
       /**
        * Writes the error message and the original line of the item with the
        * given primary key.
        */
       private void logError( ScriptStats stats, String primary_key, String sMsg  ) throws AustinException
       {
          try {
          try {
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpLogError, this, this, new Object[] {stats, primary_key, sMsg }));
             }
          ScriptLog.writeError( stats, m_err, primary_key, sMsg );
          ScriptLog.writeErrorLine(stats, m_errLines, (String)m_queue_lines.get(primary_key));
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpLogError);
          }
          } catch ( Exception e ) {
             if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpLogError);
             }
             throw e;
          }
          } catch ( Exception e ) {
             WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
             throw e;
          }
       }
       
       /**
        * Posts an event that moves the given collaboration area entries to the step of this set.
        *
        * @param caEntries ids of the entries
        */
       private void queueBatchToBeginStepEvent(FastIntArrayList caEntries)
       {
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpQueueBatchToBeginStepEvent, this, this, caEntries));
             }
           ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(m_ctg);
           // The move to the step is posted as an event for all given ids at once.
           WorkflowEngine.postEventOnMoveEntriesToStep(ca, caEntries, m_step, true);
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpQueueBatchToBeginStepEvent);
          }
       }
    
       /**
        * Checks the queued items out of the source catalog into the collaboration
        * area. Items that cannot be checked out or locked are removed from the
        * queue and an error is written for them.
        */
       private void queueBatchToDbCheckoutFromMainCatalog() throws AustinException {
          try {
          try {
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpQueueBatchToDbCheckoutFromMainCatalog, this, this));
             }
          String this_function = "ItemMergeSet::queueBatchToDbCheckoutFromMainCatalog";
          ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
              AustinContext ctx = AustinContext.getCurrentContext();
              ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaByContainer(m_ctg);
       
              Collection pks = m_item_queue.keySet();
              ArrayList itemPks = new ArrayList(pks);
              // ids by primary key, in the source catalog and in the collab area
              FastObjectIntHashMap pkToIdMap = AbstractEntrySet.getIdsForPrimaryKeys(ca.getSrcContainer(), pks);
              FastObjectIntHashMap caPkToIdMap = AbstractEntrySet.getIdsForPrimaryKeys(ca.getContainer(), pks);
       
              // load the collab area entries once for the contains tests below
              IContainer clonedCatalog = ca.getContainer();
              // Loaded once so that each containsByPrimaryKey test below does not need its own
              // database lookup.
              IItemSet caEntries = (IItemSet)AbstractEntrySet.getEntrySetByPk(clonedCatalog, itemPks);
              if (logger.isDebugEnabled())
              {
                  logger.debug(Thread.currentThread().getName() + ", ItemMergeSet.queueBatchToDbCheckoutFromMainCatalog entry" +
                                    ", ca='" + ca.getName() + "', " +
                                    ", queueBatch pks.size=" + m_item_queue.keySet().size() +
                                    ", srcPkToIdMap.size=" + pkToIdMap.getValues().length +
                                    ", caPkToIdMap.size=" + caPkToIdMap.getValues().length);
              }
              // items already in the collab area need no checkout
              String currPK;
              int currID;
              boolean bCurrPKInSourceCatalog;
              Iterator pkIt = pks.iterator();
              while (pkIt.hasNext())
              {
                  // Each queued key is checked against the collaboration area entries; keys
                  // already there are dropped from pkToIdMap so that only items not yet in the
                  // collaboration area are checked out.
                  currPK = (String)pkIt.next();
                  // Only the ids found in the source catalog are candidates for the checkout.
                  currID = pkToIdMap.get(currPK);
                  // Integer.MIN_VALUE is the value pkToIdMap returns for a key it does not hold;
                  // here it means the key is not in the source catalog.
                  bCurrPKInSourceCatalog = currID != Integer.MIN_VALUE;
       
                  if (caEntries.containsByPrimaryKey(currPK))
                  {
                      pkToIdMap.remove(currPK);
                      if (logger.isDebugEnabled())
                      {
                          logger.debug(Thread.currentThread().getName() + ", ItemMergeSet.queueBatchToDbCheckoutFromMainCatalog, iteration over source catalog pks" +
                                  ", ca='" + ca.getName() + "', " +
                                  (bCurrPKInSourceCatalog ?
                                          ", found source item [" + currID + ":" + currPK + "] is currently in collab area catalog, removed it from srcPkToIdMap"
                                          : ", found pk [" + currPK + "] NOT currently in collab area catalog and NOT currently in source catalog")
                                          + ", srcPkToIdMap.size now=" + pkToIdMap.getValues().length);
                      }
                  }
                  else if (logger.isDebugEnabled())
                  {
                      logger.debug(Thread.currentThread().getName() + ", ItemMergeSet.queueBatchToDbCheckoutFromMainCatalog, iteration over source catalog pks" +
                                      ", ca='" + ca.getName() + "', " +
                                      (bCurrPKInSourceCatalog ?
                                      ", found source item [" + currID + ":" + currPK + "] is NOT currently in collab area catalog"
                                      : ", found pk [" + currPK + "] NOT currently in collab area catalog and NOT currently in source catalog"));
                  }
              }
              // After the loop above, only ids of source items missing from the collaboration area
              // remain, so only those are checked out.
              int[] entryIds = pkToIdMap.getValues();
              // check the remaining items out synchronously
              Map pkToCheckoutStatus = new HashMap();// WorkEntryStateEnum by primary key
              if (entryIds != null && entryIds.length > 0)
              {
                  String perfFunction = "ItemMergeSet::CheckoutEvent";
                  ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(perfFunction);
                  CheckoutEvent evt = new CheckoutEvent(ca, entryIds, m_step, true);
                  evt.setProcessSynchronously(true);
                  // Keys of items that were not checked out have no status in this map, so they
                  // reach the status == null branch below.
                  pkToCheckoutStatus = evt.processSynchronouslyAndReturnStatusByPk(true);
                  ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(perfFunction);
                  logger.debug(Thread.currentThread().getName() + ", ItemMergeSet.queueBatchToDbCheckoutFromMainCatalog, after CheckoutEvent,"
                      + " ca='" + ca.getName() + "', "
                      + ", has attempted to synchronously check out " + entryIds.length + " items");
              }
       
              // The id map of the collaboration area is read again because the checkout above can
              // add entries to it.
              caPkToIdMap = AbstractEntrySet.getIdsForPrimaryKeys(ca.getContainer(), pks);
              if (logger.isDebugEnabled())
              {
                  logger.debug(Thread.currentThread().getName() + ", ItemMergeSet.queueBatchToDbCheckoutFromMainCatalog, before iteration over m_item_queue" +
                                  ", ca='" + ca.getName() + "', " +
                                  ", queueBatch pks.size=" + m_item_queue.keySet().size() +
                                  ", srcPkToIdMap.size=" + pkToIdMap.getValues().length +
                                  ", caPkToIdMap.size=" + caPkToIdMap.getValues().length);
              }
              String pkeyPath = m_ctg.getSpec().getPrimaryKeyNode().getPath();
              IEntry caEntry;

              Iterator itemQueueIterator = m_item_queue.keySet().iterator();

              // Items are removed through the iterator so that the queue can shrink while it is
              // walked; calling remove() on the map directly here would fail the iteration.
              while (itemQueueIterator.hasNext()) {
                  currPK = (String) itemQueueIterator.next();
                  // get the checkout state of the item
                  IEntry mitm = (IEntry) m_item_queue.get(currPK);
                  WorkEntryStateEnum status = (WorkEntryStateEnum) pkToCheckoutStatus.get(currPK);
                  if (logger.isDebugEnabled()) {
                      logger.debug(Thread.currentThread().getName() + ", ItemMergeSet.queueBatchToDbCheckoutFromMainCatalog, iterating over m_item_queue" +
                                          ", ca='" + ca.getName() + "', " +
                                          ",  m_item_queue.keySet().size=" + m_item_queue.keySet().size() +
                                          ", item [" + pkToIdMap.get(currPK) +
                                          ":" + currPK + "] checkout status=" +
                                              (status != null ? status.db : "null"));
                  }
    
                  // A null status means no checkout was attempted: the item was already in the
                  // collaboration area, or its key is in neither catalog.
                  if (status == null) 
                  {
                      // No checkout was attempted for this item. Reject it if its primary
                      // key cannot be changed; otherwise lock its collab area entry.
                      boolean done = false;
                      if (mitm.getMasterNode() != null) {
                          EntryNode en = mitm.getMasterNode().getEntryNode(pkeyPath);
                          boolean changeable = mitm.isEntryNodeChangeable(en);
                          if (changeable == false) {
                              itemQueueIterator.remove();
                              ScriptLog.writeError(m_stats, m_err, currPK, "Primary Key is not editable in the workflow!");
                              ScriptLog.writeErrorLine(m_stats, m_errLines, (String) m_queue_lines.get(currPK));
                              done = true;
                          }
                      }
                      if (!done) {
                          caEntry = clonedCatalog.getEntryByPrimaryKey(currPK);
                          if (caEntry != null) {
                              // Both the collaboration area lock and the master lock must be held;
                              // if either fails, the item is dropped from the queue and an error
                              // and its original line are written.
                              if (EntryLock.getLock(caEntry.getId(), ca) == false) {
                                  itemQueueIterator.remove();
                                  ScriptLog.writeError(m_stats, m_err, currPK, "Item is already in this collaboration area; could not acquire CEM lock for it");
                                  ScriptLog.writeErrorLine(m_stats, m_errLines, (String) m_queue_lines.get(currPK));
                                  if (logger.isDebugEnabled()) {
                                      logger.debug(Thread.currentThread().getName() + ", ItemMergeSet.queueBatchToDbCheckoutFromMainCatalog" +
                                              ", ca='" + ca.getName() + "', " +
                                              ", acquire CEM lock failed for collab area item " +
                                              "[" + caEntry.getId() + ":" + caEntry.getPrimaryKey() + "]" +
                                              ", removing it from the aggregation");
                                  }
                              } else {
                                  boolean gotCAEntryLock = true;
                                  try {
                                      gotCAEntryLock = ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(clonedCatalog.getLockEntityType(), caEntry.getId(), true, false);
                                  } catch (Exception e) {
                                      gotCAEntryLock = false;
                                  }
                                  if (gotCAEntryLock == false) {
                                      itemQueueIterator.remove();
                                      ScriptLog.writeError(m_stats, m_err, currPK, "Item is already in this collaboration area; could not acquireMasterLock for it");
                                      ScriptLog.writeErrorLine(m_stats, m_errLines, (String) m_queue_lines.get(currPK));
                                      if (logger.isDebugEnabled()) {
                                          logger.debug(Thread.currentThread().getName() + ", ItemMergeSet.queueBatchToDbCheckoutFromMainCatalog" +
                                                  ", ca='" + ca.getName() + "', " +
                                                  ", acquire CEM lock succeeded, but acquireMasterLock failed, for collab area item " +
                                                  "[" + caEntry.getId() + ":" + caEntry.getPrimaryKey() + "]" +
                                                  ", removing it from the aggregation");
                                      }
                                  } else {
                                      if (logger.isDebugEnabled()) {
                                          logger.debug(Thread.currentThread().getName() + ", ItemMergeSet.queueBatchToDbCheckoutFromMainCatalog" +
                                                  ", ca='" + ca.getName() + "', " +
                                                  ", both acquire CEM lock and acquireMasterLock succeeded for collab area item " +
                                                  "[" + caEntry.getId() + ":" + caEntry.getPrimaryKey() + "]");
                                      }
                                  }
                              }
                          }
                      }
                  } else if ((status == WorkEntryStateEnum.ATTRIBUTE_LOCKED_ENUM ||
                          status == WorkEntryStateEnum.CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA_ENUM)) {
                      // the item is locked by another collaboration area; remove it from the aggregation
                      itemQueueIterator.remove();
                      ScriptLog.writeError(m_stats, m_err, currPK, "Item is already checkout in another collaboration area");
                      ScriptLog.writeErrorLine(m_stats, m_errLines, (String) m_queue_lines.get(currPK));
                  } else if (status == WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM) {
                      // Only these two states add to the checkout counts; any state not listed
                      // leaves the item queued without a count.
                      m_stats.incrItemsCheckedOut();
                  } else if (status == WorkEntryStateEnum.ALREADY_CHECKEDOUT_ENUM) {
                      m_stats.incrItemsAlreadyCheckedOut();
                  } else if (status == WorkEntryStateEnum.CHECKOUT_FAILED_ENUM ||
                          status == WorkEntryStateEnum.CHECKOUT_FAILED_DUE_TO_DEPENDANT_ENUM ||
                          status == WorkEntryStateEnum.CHECKOUT_ABANDONED_ACQUIRE_LOCK_ENUM ||
                          status == WorkEntryStateEnum.CHECKOUT_SUCCEEDED_ACQUIRE_LOCK_ENUM ||
                          status == WorkEntryStateEnum.CHECKOUT_FAILED_ACQUIRE_LOCK_ENUM) {
                      itemQueueIterator.remove();
                      ScriptLog.writeError(m_stats, m_err, currPK, "Item is already checkout in another collaboration area");
                      ScriptLog.writeErrorLine(m_stats, m_errLines, (String) m_queue_lines.get(currPK));
                  }
              }
          ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpQueueBatchToDbCheckoutFromMainCatalog);
          }
          } catch ( Exception e ) {
             if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpQueueBatchToDbCheckoutFromMainCatalog);
                }
                throw e;
          }
          } catch ( Exception e ) {
             WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
             throw e;
          }
       }
       
       /**
        * Sets the DB action mode for the item with the given primary key within the set being imported
        * @param itemPk the primary key value of the item whose action mode is to be set
        * @param databaseActionEnum the database action
        */
       private void setActionModeForItem(String itemPk, DatabaseActionEnum databaseActionEnum)
       {
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpSetActionModeForItem, this, this, itemPk, databaseActionEnum));
             }
         m_hmItemToActionMode.put(itemPk,databaseActionEnum);
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetActionModeForItem);
          }
       }
       
       /**
        * Gets the action mode that is used for the item
        * @param primaryKey
        * @return the action mode of the set, or of the item for Java API sets
        */
       private DatabaseActionEnum getActionModeForItem(String primaryKey)
       {
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetActionModeForItem, this, this, primaryKey));
             }
          DatabaseActionEnum dae;
         // Sets not created for the Java API use one action mode for all items and ignore the per
         // item map.
         if(!isJavaApiCall())
         {
             dae=m_nDatabaseActionEnum;
         }
         else
         {
             // A key with no stored mode gives null here.
             dae = (DatabaseActionEnum)m_hmItemToActionMode.get(primaryKey);
         }
          if (WPCAllTracing.ajc$if_1()) {
             WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dae, tjpGetActionModeForItem);
          }
          return dae;
       }
    }
