/*
 * Adapts a core user-defined log object, held in m_udl, to the public log API. Most public methods
 * delegate to that wrapped log, turn an AustinException into a PIMInternalException with a
 * localized message, and report entry, normal return and failure to two tracing families plus two
 * exception-tracing aspects. The entry listings, getLogEntries and getLogEntry, fetch raw entry
 * records and keep only their IDs. They hand those IDs to PIMCollectionImpl with this object as
 * the PIMIDResolver, and getByID maps one such ID back to a UserDefinedLogEntryImpl.
 * createLogEntry fills a new entry record from the given item and category, takes a fresh ID from
 * the log's sequence and wraps the record. Static join point descriptors are built once at class
 * load and shared by every instance and call.
 */
package com.ibm.ccd.oldapi.userdefinedlogs;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.collection.PIMIDResolver;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.object.CatalogImpl;
import com.ibm.ccd.oldapi.object.CategoryImpl;
import com.ibm.ccd.oldapi.object.HierarchyImpl;
import com.ibm.ccd.oldapi.object.ItemImpl;
import com.ibm.ccd.oldapi.object.PIMObject;
import com.ibm.ccd.oldapi.utils.logging.aspects.WPCAPIExceptionTracing;
import com.ibm.ccd.oldapi.utils.logging.aspects.WPCAPINonSensitiveTracing;
import com.ibm.ccd.oldapi.utils.logging.aspects.WPCAPITracing;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.item.Item;
import com.ibm.pim.interfaces.userdefinedlogs.UserDefinedLog;
import com.ibm.pim.interfaces.userdefinedlogs.UserDefinedLogEntry;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The implementation of the UserDefinedLog interface, wrapping the base UserDefinedLog object.
 */
public  class UserDefinedLogImpl extends PIMObject implements UserDefinedLog, PIMIDResolver
{

  public static final String copyright = "Licensed Material - Property of Example Corp "
  + ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
  + "US Government Users Restricted Rights - Use, duplication or disclosure "
  + "restricted by GSA " + "ADP Schedule Contract with Example Corp.";

  /**
   * The wrapped core log that every query, entry lookup and new entry ID goes through, mostly via
   * getBaseObject. It is assigned only in the constructor, so a null log passed there makes each
   * later delegating call fail with a NullPointerException.
   */
  private com.ibm.ccd.content.common.UserDefinedLog m_udl;

  static Class classCache;

  /**
   * One static descriptor per traced constructor or method. Each is paired with this and the call
   * arguments when a JoinPoint is built, and is passed on its own to the after-returning and
   * after-throwing tracing calls, which take no JoinPoint.
   */
  private static final JoinPoint.StaticPart JP_CONSTRUCTOR;
  private static final JoinPoint.StaticPart JP_GET_DISPLAY_NAME;
  private static final JoinPoint.StaticPart JP_IS_RUNNING_LOG;
  private static final JoinPoint.StaticPart JP_GET_LOG_ENTRY;
  private static final JoinPoint.StaticPart JP_CREATE_LOG_ENTRY;
  private static final JoinPoint.StaticPart JP_GET_LOG_ENTRIES;
  private static final JoinPoint.StaticPart JP_GET_BASE_OBJECT;
  private static final JoinPoint.StaticPart JP_GET_BY_ID;

  // Static join point descriptors used by the tracing aspects
  static
  {
    // Runs once when the class is initialized, so all instances and calls share the same
    // descriptors and none is rebuilt per call.
    try
    {
      // The Factory is tied to this class, loaded by name. Class.forName declares a checked
      // exception, which is why the whole block sits in a try.
      Factory factory = new Factory("UserDefinedLogImpl.java",
              Class.forName("com.ibm.ccd.oldapi.userdefinedlogs.UserDefinedLogImpl"));
      // Each descriptor records the join point kind and a signature given as colon-separated
      // parameter types, parameter names and declared exceptions. When a constructor or method
      // signature changes, keep its descriptor in step so traces name the right parameters.
      JP_CONSTRUCTOR = factory.makeSJP("constructor-execution",
              factory.makeConstructorSig("1", "com.ibm.ccd.oldapi.userdefinedlogs.UserDefinedLogImpl",
              "com.ibm.ccd.oldapi.context.DefaultContextImpl:com.ibm.ccd.content.common.UserDefinedLog:int:",
              "context:udl:id:", ""), 88);
      JP_GET_DISPLAY_NAME = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getDisplayName",
              "com.ibm.ccd.oldapi.userdefinedlogs.UserDefinedLogImpl", "", "",
              "com.ibm.pim.exceptions.PIMInternalException:com.ibm.pim.exceptions.PIMAuthorizationException:",
              "java.lang.String"), 101);
      JP_IS_RUNNING_LOG = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "isRunningLog", "com.ibm.ccd.oldapi.userdefinedlogs.UserDefinedLogImpl",
              "", "",
              "com.ibm.pim.exceptions.PIMInternalException:com.ibm.pim.exceptions.PIMAuthorizationException:",
              "boolean"), 125);
      JP_GET_LOG_ENTRY = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getLogEntry", "com.ibm.ccd.oldapi.userdefinedlogs.UserDefinedLogImpl",
              "com.ibm.pim.interfaces.item.Item:", "entry:",
              "com.ibm.pim.exceptions.PIMInternalException:com.ibm.pim.exceptions.PIMAuthorizationException:",
              "com.ibm.pim.interfaces.collection.PIMCollection"), 150);
      JP_CREATE_LOG_ENTRY = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "createLogEntry",
              "com.ibm.ccd.oldapi.userdefinedlogs.UserDefinedLogImpl",
              "com.ibm.pim.interfaces.category.Category:com.ibm.pim.interfaces.item.Item:java.lang.String:",
              "category:item:log:",
              "com.ibm.pim.exceptions.PIMInternalException:com.ibm.pim.exceptions.PIMAuthorizationException:",
              "com.ibm.pim.interfaces.userdefinedlogs.UserDefinedLogEntry"), 188);
      JP_GET_LOG_ENTRIES = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getLogEntries", "com.ibm.ccd.oldapi.userdefinedlogs.UserDefinedLogImpl",
              "", "",
              "com.ibm.pim.exceptions.PIMInternalException:com.ibm.pim.exceptions.PIMAuthorizationException:",
              "com.ibm.pim.interfaces.collection.PIMCollection"), 231);
      JP_GET_BASE_OBJECT = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getBaseObject", "com.ibm.ccd.oldapi.userdefinedlogs.UserDefinedLogImpl",
              "", "", "", "com.ibm.ccd.content.common.UserDefinedLog"), 258);
      JP_GET_BY_ID = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getByID", "com.ibm.ccd.oldapi.userdefinedlogs.UserDefinedLogImpl",
              "int:", "id:", "com.ibm.pim.exceptions.PIMInternalException:",
              "com.ibm.ccd.oldapi.object.PIMObject"), 270);
    }
    catch (Throwable t)
    {
      // A static initializer may not throw a checked exception, so sneakyThrow rethrows the
      // original throwable without a declaration. Class initialization then fails, and the JVM
      // wraps any non-Error throwable in ExceptionInInitializerError, so the class can never run
      // with null descriptors.
      throw sneakyThrow(t);
    }
  }

  /**
   * Create a UserDefinedLog object wrapping the given base log
   */
  public UserDefinedLogImpl(DefaultContextImpl context, com.ibm.ccd.content.common.UserDefinedLog udl, int id)
  {
    // PIMObject keeps the context and ID; getContext(), used below for error messages and for
    // building entry objects, comes from here.
    super(context, id);

    // The JoinPoint is created lazily and shared by both tracing branches. With both tracings on
    // it is built once, with both off it is never built. The int id is boxed through
    // Conversions.intObject because the argument array holds objects.
    JoinPoint joinPoint = null;
    // The general tracing and the API tracing each have their own enable test, and both before
    // calls receive the same JoinPoint.
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
      if (joinPoint == null)
      {
        joinPoint = Factory.makeJP(JP_CONSTRUCTOR, this, this,
                new Object[] { context, udl, Conversions.intObject(id) });
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
    }
    if (WPCAPITracing.ajc$if_3())
    {
      WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
      if (joinPoint == null)
      {
        joinPoint = Factory.makeJP(JP_CONSTRUCTOR, this, this,
                new Object[] { context, udl, Conversions.intObject(id) });
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
    }

    m_udl = null;
    // The log is stored only after the before-tracing calls, so tracing sees this object while
    // m_udl is still unset.
    m_udl = udl;
  }

  /**
   * Return the Name for this UserDefinedLog
   * 
   * @returns the Name
   */
  public String getDisplayName() throws PIMInternalException, PIMAuthorizationException
  {
    JoinPoint joinPoint = null;

    // Four nested try blocks report a failure from the innermost outward. First comes general
    // tracing after-throwing, if enabled, then API tracing after-throwing, if enabled, then API
    // exception tracing and all-exception tracing unconditionally. Each level rethrows the same
    // exception, so the caller gets it unchanged after up to four reports. Because a caught
    // Exception is rethrown, Java's precise rethrow limits the checked exceptions to those the
    // body can throw, matching the throws clause.
    try
    {
      try
      {
        try
        {
          try
          {
            if (WPCAllTracing.ajc$if_1())
            {
              WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
              if (joinPoint == null)
              {
                joinPoint = Factory.makeJP(JP_GET_DISPLAY_NAME, this, this);
              }
              tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
            }
            if (WPCAPITracing.ajc$if_3())
            {
              WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
              if (joinPoint == null)
              {
                joinPoint = Factory.makeJP(JP_GET_DISPLAY_NAME, this, this);
              }
              tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
            }

            String result = null;

            // Only AustinException is translated. The message is looked up through the base
            // context for the unexpected-internal-error key, and the original exception is kept as
            // the cause. Runtime exceptions pass through untranslated but still reach all four
            // exception reports.
            try
            {
              // Retrieve the name
              result = m_udl.getName();
            }
            catch (AustinException ae)
            {
              // An unexpected internal error
              throw new PIMInternalException(getContext().getBaseContext().getMessage(
                      ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
            }

            // After-returning tracing receives the result value and the static descriptor. It runs
            // only when the name was read without an exception, so a failed call never reports a
            // return.
            if (WPCAllTracing.ajc$if_1())
            {
              WPCAllNonSensitiveTracing.aspectOf()
                      .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
                      JP_GET_DISPLAY_NAME);
            }
            if (WPCAPITracing.ajc$if_3())
            {
              WPCAPINonSensitiveTracing.aspectOf()
                      .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
                      JP_GET_DISPLAY_NAME);
            }
            return result;
          }
          catch (Exception e)
          {
            // This innermost catch also sees the PIMInternalException built just above, so tracing
            // records the translated exception, not the AustinException.
            if (WPCAllTracing.ajc$if_1())
            {
              WPCAllNonSensitiveTracing.aspectOf()
                      .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
                      JP_GET_DISPLAY_NAME);
            }
            throw e;
          }
        }
        catch (Exception e)
        {
          // API tracing's after-throwing report runs here, one level out, after the general
          // tracing report, and only when API tracing is enabled.
          if (WPCAPITracing.ajc$if_3())
          {
            WPCAPINonSensitiveTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
                    JP_GET_DISPLAY_NAME);
          }
          throw e;
        }
      }
      catch (Exception e)
      {
        // No enable test guards this call or the all-exception call below, so these two exception
        // aspects see every failure regardless of the tracing switches.
        WPCAPIExceptionTracing.aspectOf()
                .ajc$afterThrowing$com_ibm_ccd_oldapi_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
        throw e;
      }
    }
    catch (Exception e)
    {
      WPCAllExceptionTracing.aspectOf()
              .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * Determine if this log is currently running
   * 
   * @returns the running state of this UserDefinedLog
   */
  public boolean isRunningLog() throws PIMInternalException, PIMAuthorizationException
  {
    JoinPoint joinPoint = null;

    try
    {
      try
      {
        try
        {
          try
          {
            if (WPCAllTracing.ajc$if_1())
            {
              WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
              if (joinPoint == null)
              {
                joinPoint = Factory.makeJP(JP_IS_RUNNING_LOG, this, this);
              }
              tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
            }
            if (WPCAPITracing.ajc$if_3())
            {
              WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
              if (joinPoint == null)
              {
                joinPoint = Factory.makeJP(JP_IS_RUNNING_LOG, this, this);
              }
              tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
            }

            // The false default is always overwritten or abandoned. If getRunningLog throws, the
            // method throws a PIMInternalException instead of returning false.
            boolean result = false;

            try
            {
              // Retrieve the running state
              result = m_udl.getRunningLog();
            }
            catch (AustinException ae)
            {
              // Handle exception being thrown
              throw new PIMInternalException(getContext().getBaseContext().getMessage(
                      ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
            }

            // The boolean is boxed with Conversions.booleanObject because the after-returning
            // trace takes an Object result.
            if (WPCAllTracing.ajc$if_1())
            {
              WPCAllNonSensitiveTracing.aspectOf()
                      .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                      Conversions.booleanObject(result), JP_IS_RUNNING_LOG);
            }
            if (WPCAPITracing.ajc$if_3())
            {
              WPCAPINonSensitiveTracing.aspectOf()
                      .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                      Conversions.booleanObject(result), JP_IS_RUNNING_LOG);
            }
            return result;
          }
          catch (Exception e)
          {
            if (WPCAllTracing.ajc$if_1())
            {
              WPCAllNonSensitiveTracing.aspectOf()
                      .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
                      JP_IS_RUNNING_LOG);
            }
            throw e;
          }
        }
        catch (Exception e)
        {
          if (WPCAPITracing.ajc$if_3())
          {
            WPCAPINonSensitiveTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
                    JP_IS_RUNNING_LOG);
          }
          throw e;
        }
      }
      catch (Exception e)
      {
        WPCAPIExceptionTracing.aspectOf()
                .ajc$afterThrowing$com_ibm_ccd_oldapi_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
        throw e;
      }
    }
    catch (Exception e)
    {
      WPCAllExceptionTracing.aspectOf()
              .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * Retrieve the log entries for an Item
   * 
   * @param entry the item for which log entries are requested
   * @returns a collection of UserDefinedLogEntry objects
   * @see UserDefinedLogEntry
   */
  public PIMCollection getLogEntry(Item entry) throws PIMInternalException, PIMAuthorizationException
  {
    JoinPoint joinPoint = null;

    try
    {
      try
      {
        try
        {
          try
          {
            if (WPCAllTracing.ajc$if_1())
            {
              WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
              if (joinPoint == null)
              {
                joinPoint = Factory.makeJP(JP_GET_LOG_ENTRY, this, this, entry);
              }
              tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
            }
            if (WPCAPITracing.ajc$if_3())
            {
              WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
              if (joinPoint == null)
              {
                joinPoint = Factory.makeJP(JP_GET_LOG_ENTRY, this, this, entry);
              }
              tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
            }

            // Retrieve the container ID from the item
            CatalogImpl container = (CatalogImpl) ((ItemImpl) entry).getCatalog();
            // Entries are looked up by the pair of catalog ID and item ID, so the item must sit in
            // a catalog. The casts require the Item to be an ItemImpl and its catalog a
            // CatalogImpl. Otherwise a ClassCastException escapes untranslated, and a null entry
            // gives a NullPointerException, before any lookup.
            int contId = container.getID();

            PIMCollection result = null;
            // Only the record lookup and collection building are guarded. Errors from getCatalog
            // or getID above are not translated here.
            try
            {
              // Retrieve the userLogEntry table
              GenCtgUleUserLogEntry[] entries = getBaseObject().getLogEntryByEntryId(
                      contId, ((ItemImpl) entry).getID());

              // Push them into an array and return them
              int[] ids = new int[entries.length];
              // Only the log entry IDs are kept, in the order the records come back. For example,
              // records with IDs 11, 12 and 15 give ids {11, 12, 15}. No records gives an empty
              // array and an empty collection, never null.
              for (int i = 0; i < entries.length; i++)
              {
                ids[i] = entries[i].getLogEntryId();
              }
              // The collection holds IDs plus this object as the resolver. getByID below is this
              // class's mapping from such an ID to an entry object.
              PIMCollection collection = new PIMCollectionImpl(this, ids);
              result = collection;
            }
            catch (AustinException ex)
            {
              // An AustinException was thrown
              throw new PIMInternalException(getContext().getBaseContext().getMessage(
                      ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ex);
            }

            if (WPCAllTracing.ajc$if_1())
            {
              WPCAllNonSensitiveTracing.aspectOf()
                      .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
                      JP_GET_LOG_ENTRY);
            }
            if (WPCAPITracing.ajc$if_3())
            {
              WPCAPINonSensitiveTracing.aspectOf()
                      .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
                      JP_GET_LOG_ENTRY);
            }
            return result;
          }
          catch (Exception e)
          {
            if (WPCAllTracing.ajc$if_1())
            {
              WPCAllNonSensitiveTracing.aspectOf()
                      .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
                      JP_GET_LOG_ENTRY);
            }
            throw e;
          }
        }
        catch (Exception e)
        {
          if (WPCAPITracing.ajc$if_3())
          {
            WPCAPINonSensitiveTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
                    JP_GET_LOG_ENTRY);
          }
          throw e;
        }
      }
      catch (Exception e)
      {
        WPCAPIExceptionTracing.aspectOf()
                .ajc$afterThrowing$com_ibm_ccd_oldapi_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
        throw e;
      }
    }
    catch (Exception e)
    {
      WPCAllExceptionTracing.aspectOf()
              .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * Create an entry in this UserDefinedLog
   * 
   * @param category the category related to this log entry, or null
   * @param item the item related to this log entry, or null
   * @param log the text to add to this log as an entry
   * @returns the new UserDefinedLogEntry that was created
   * @see UserDefinedLogEntry
   * @see Category
   * @see Item
   */
  public UserDefinedLogEntry createLogEntry(Category category, Item item, String log)
          throws PIMInternalException, PIMAuthorizationException
  {
    JoinPoint joinPoint = null;

    try
    {
      try
      {
        try
        {
          try
          {
            if (WPCAllTracing.ajc$if_1())
            {
              WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
              if (joinPoint == null)
              {
                joinPoint = Factory.makeJP(JP_CREATE_LOG_ENTRY, this, this,
                        new Object[] { category, item, log });
              }
              tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
            }
            if (WPCAPITracing.ajc$if_3())
            {
              WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
              if (joinPoint == null)
              {
                joinPoint = Factory.makeJP(JP_CREATE_LOG_ENTRY, this, this,
                        new Object[] { category, item, log });
              }
              tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
            }

            UserDefinedLogEntry result = null;

            /** Cache for the Record to return */
            GenCtgUleUserLogEntry rec;
            // The whole ID derivation and record creation sit inside the AustinException
            // translation, including the catalog and hierarchy lookups.
            try
            {
              // Retrieve the container id for the item
              int contId = 0;
              // The defaults describe an entry tied to nothing: container and entry IDs 0,
              // category and log entry IDs from their default constants.
              int entryId = 0;
              int catId = Checks.CATEGORY_ID_DEFAULT_VALUE;
              int logId = com.ibm.ccd.content.common.UserDefinedLog.LOG_ENTRY_ID_DEFAULT_VALUE;

              // The item supplies both the container and the entry IDs. For example, an item with
              // ID 57 in catalog 3, plus category 42, gives contId 3, entryId 57 and catId 42, and
              // the hierarchy is never consulted. The item must be an ItemImpl with a CatalogImpl
              // catalog.
              if (item != null)
              {
                CatalogImpl container = (CatalogImpl) item.getCatalog();
                contId = container.getID();
                entryId = ((ItemImpl) item).getID();
              }

              // retrieve the category id if known
              if (category != null)
              {
                catId = ((CategoryImpl) category).getID();
                // The container falls back to the category's hierarchy only while contId is still
                // 0, that is with no item or an item whose catalog ID is 0. For example, no item
                // and category 42 in hierarchy 7 gives contId 7, entryId 0 and catId 42. With both
                // arguments null, every ID keeps its default.
                if (contId == 0)
                {
                  contId = ((HierarchyImpl) category.getHierarchy()).getID();
                }
              }
              // Create the record to send back
              rec = new GenCtgUleUserLogEntry(logId, new Date(), contId, entryId, log, catId);

              // Create a new ID
              rec.setLogEntryId(getBaseObject().getLogEntrySequence());

              // Create the record and use that
              UserDefinedLogEntry entry = new com.ibm.ccd.oldapi.userdefinedlogs.UserDefinedLogEntryImpl(getContext(),
                      this, rec);
              // The record is created with the default log entry ID and the current time, then
              // given the next value of the log's sequence. Each call therefore draws one sequence
              // value, and the returned wrapper shares this log and context.
              result = entry;
            }
            catch (AustinException ex)
            {
              // An AustinException was thrown
              throw new PIMInternalException(getContext().getBaseContext().getMessage(
                      ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ex);
            }

            if (WPCAllTracing.ajc$if_1())
            {
              WPCAllNonSensitiveTracing.aspectOf()
                      .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
                      JP_CREATE_LOG_ENTRY);
            }
            if (WPCAPITracing.ajc$if_3())
            {
              WPCAPINonSensitiveTracing.aspectOf()
                      .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
                      JP_CREATE_LOG_ENTRY);
            }
            return result;
          }
          catch (Exception e)
          {
            if (WPCAllTracing.ajc$if_1())
            {
              WPCAllNonSensitiveTracing.aspectOf()
                      .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
                      JP_CREATE_LOG_ENTRY);
            }
            throw e;
          }
        }
        catch (Exception e)
        {
          if (WPCAPITracing.ajc$if_3())
          {
            WPCAPINonSensitiveTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
                    JP_CREATE_LOG_ENTRY);
          }
          throw e;
        }
      }
      catch (Exception e)
      {
        WPCAPIExceptionTracing.aspectOf()
                .ajc$afterThrowing$com_ibm_ccd_oldapi_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
        throw e;
      }
    }
    catch (Exception e)
    {
      WPCAllExceptionTracing.aspectOf()
              .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * Retrieve the log entries for this UserDefinedLog
   * 
   * @returns a collection of UserDefinedLogEntry objects
   * @see UserDefinedLogEntry
   */
  public PIMCollection getLogEntries() throws PIMInternalException, PIMAuthorizationException
  {
    JoinPoint joinPoint = null;

    try
    {
      try
      {
        try
        {
          try
          {
            if (WPCAllTracing.ajc$if_1())
            {
              WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
              if (joinPoint == null)
              {
                joinPoint = Factory.makeJP(JP_GET_LOG_ENTRIES, this, this);
              }
              tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
            }
            if (WPCAPITracing.ajc$if_3())
            {
              WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
              if (joinPoint == null)
              {
                joinPoint = Factory.makeJP(JP_GET_LOG_ENTRIES, this, this);
              }
              tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
            }

            PIMCollection result = null;

            /** The array to send back */
            PIMCollection collection;
            try
            {
              // Retrieve all log entries
              GenCtgUleUserLogEntry[] entries = getBaseObject().getEntireLogEntry();

              // Push them into an array and return them
              int[] ids = new int[entries.length];
              // The same ID extraction as in getLogEntry, applied to every entry of the log. An
              // empty log yields an empty collection, not null.
              for (int i = 0; i < entries.length; i++)
              {
                ids[i] = entries[i].getLogEntryId();
              }
              // As in getLogEntry, this object goes into the collection as the resolver that maps
              // the stored IDs back through getByID.
              collection = new PIMCollectionImpl(this, ids);
              result = collection;
            }
            catch (AustinException ex)
            {
              // An AustinException was thrown
              throw new PIMInternalException(getContext().getBaseContext().getMessage(
                      ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ex);
            }

            if (WPCAllTracing.ajc$if_1())
            {
              WPCAllNonSensitiveTracing.aspectOf()
                      .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
                      JP_GET_LOG_ENTRIES);
            }
            if (WPCAPITracing.ajc$if_3())
            {
              WPCAPINonSensitiveTracing.aspectOf()
                      .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
                      JP_GET_LOG_ENTRIES);
            }
            return result;
          }
          catch (Exception e)
          {
            if (WPCAllTracing.ajc$if_1())
            {
              WPCAllNonSensitiveTracing.aspectOf()
                      .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
                      JP_GET_LOG_ENTRIES);
            }
            throw e;
          }
        }
        catch (Exception e)
        {
          if (WPCAPITracing.ajc$if_3())
          {
            WPCAPINonSensitiveTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
                    JP_GET_LOG_ENTRIES);
          }
          throw e;
        }
      }
      catch (Exception e)
      {
        WPCAPIExceptionTracing.aspectOf()
                .ajc$afterThrowing$com_ibm_ccd_oldapi_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
        throw e;
      }
    }
    catch (Exception e)
    {
      WPCAllExceptionTracing.aspectOf()
              .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * Retrieve the base UserDefinedLog that this object wraps. Not part of the API
   * 
   * @returns the base UserDefinedLog wrapped by this class
   */
  public com.ibm.ccd.content.common.UserDefinedLog getBaseObject()
  {
    // There is no try block because only a field is read. Only before and after-returning tracing
    // are reported, and no exception aspects. The other methods call this internally, so with
    // tracing on each of their calls also produces a nested getBaseObject trace.
    JoinPoint joinPoint = null;
    if (WPCAllTracing.ajc$if_1())
    {
      WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
      if (joinPoint == null)
      {
        joinPoint = Factory.makeJP(JP_GET_BASE_OBJECT, this, this);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
    }
    if (WPCAPITracing.ajc$if_3())
    {
      WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
      if (joinPoint == null)
      {
        joinPoint = Factory.makeJP(JP_GET_BASE_OBJECT, this, this);
      }
      tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
    }

    // The wrapped log itself is handed out, not a copy. Callers act directly on the core object
    // that this wrapper delegates to.
    com.ibm.ccd.content.common.UserDefinedLog result = m_udl;

    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf()
              .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, JP_GET_BASE_OBJECT);
    }
    if (WPCAPITracing.ajc$if_3())
    {
      WPCAPINonSensitiveTracing.aspectOf()
              .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, JP_GET_BASE_OBJECT);
    }
    return result;
  }

  /**
   * Fetches a UserDefinedLogEntry object for this UserDefinedLog by ID
   * 
   * @param id the id of the UserDefinedLogEntry to resolve
   * @returns the UserDefinedLogEntry object associated with the ID
   * @see UserDefinedLogEntry
   */
  public PIMObject getByID(int id) throws PIMInternalException
  {
    JoinPoint joinPoint = null;

    try
    {
      try
      {
        try
        {
          try
          {
            if (WPCAllTracing.ajc$if_1())
            {
              WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
              if (joinPoint == null)
              {
                joinPoint = Factory.makeJP(JP_GET_BY_ID, this, this, Conversions.intObject(id));
              }
              tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
            }
            if (WPCAPITracing.ajc$if_3())
            {
              WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
              if (joinPoint == null)
              {
                joinPoint = Factory.makeJP(JP_GET_BY_ID, this, this, Conversions.intObject(id));
              }
              tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
            }

            PIMObject result = null;

            // Cache for the Record
            UserDefinedLogEntry eRec = null;
            try
            {
              // The lookup is by log entry ID alone, not by catalog or item, so any ID drawn from
              // this log's listings resolves here.
              GenCtgUleUserLogEntry rec = getBaseObject().getLogEntryById(id);
              // A new wrapper is built on every call, so resolving the same ID twice gives two
              // distinct objects over separately fetched records.
              eRec = new UserDefinedLogEntryImpl(getContext(), this, rec);
              // The variable has the interface type UserDefinedLogEntry, so it is cast to
              // PIMObject to fit the resolver's return type. The cast relies on
              // UserDefinedLogEntryImpl being a PIMObject.
              result = (PIMObject) eRec;
            }
            catch (AustinException ex)
            {
              // An AustinException was thrown
              throw new PIMInternalException(getContext().getBaseContext().getMessage(
                      ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ex);
            }

            if (WPCAllTracing.ajc$if_1())
            {
              WPCAllNonSensitiveTracing.aspectOf()
                      .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
                      JP_GET_BY_ID);
            }
            if (WPCAPITracing.ajc$if_3())
            {
              WPCAPINonSensitiveTracing.aspectOf()
                      .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
                      JP_GET_BY_ID);
            }
            return result;
          }
          catch (Exception e)
          {
            if (WPCAllTracing.ajc$if_1())
            {
              WPCAllNonSensitiveTracing.aspectOf()
                      .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
                      JP_GET_BY_ID);
            }
            throw e;
          }
        }
        catch (Exception e)
        {
          if (WPCAPITracing.ajc$if_3())
          {
            WPCAPINonSensitiveTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
                    JP_GET_BY_ID);
          }
          throw e;
        }
      }
      catch (Exception e)
      {
        WPCAPIExceptionTracing.aspectOf()
                .ajc$afterThrowing$com_ibm_ccd_oldapi_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
        throw e;
      }
    }
    catch (Exception e)
    {
      WPCAllExceptionTracing.aspectOf()
              .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * Returns a string representation of this UserDefinedLog object.
   * 
   * @returns string representation
   */
  @Override
  public String toString()
  {
    // This goes through getBaseObject, so it is traced, and calls getName directly without the
    // AustinException translation that getDisplayName applies. For a log named Daily, the result
    // is com.ibm.ccd.oldapi.userdefinedlogs.UserDefinedLogImpl[Daily].
    return UserDefinedLogImpl.class.getName() + "[" + getBaseObject().getName() + "]";
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // At the call site T is inferred as RuntimeException, so no throws declaration is demanded.
    // The cast is erased and does no runtime check, so the original throwable is thrown as it is.
    // The RuntimeException return type only lets callers write throw sneakyThrow(t), and nothing
    // is ever returned.
    throw (T) thrown;
  }

}
