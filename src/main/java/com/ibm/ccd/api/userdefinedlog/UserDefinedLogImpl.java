package com.ibm.ccd.api.userdefinedlog;

import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.userdefinedlog.UserDefinedLog;
import com.ibm.pim.userdefinedlog.UserDefinedLogEntry;
import com.ibm.pim.userdefinedlog.UserDefinedLogWriter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract API wrapper around a base user-defined log held in m_udl. A null m_udl marks the log as
 * deleted, and every access through getBaseUserDefinedLog then fails with IllegalStateException.
 */
public abstract class UserDefinedLogImpl extends PIMObject implements UserDefinedLog, PIMIDResolver {

  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
      "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication" +
      " or disclosure restricted by GSA ADP Schedule Contract with" +
      " IBM Corp.";
  
  private static final String PARAM_NAME_NAME = "name";
  private static final String PARAM_NAME_UDL_WRITER = "udlWriter";
  private static final String OBJECT_NAME_USER_DEFINED_LOG = "UserDefinedLog";

  protected List<UserDefinedLogEntry> userDefinedLogEntriesList;

  protected com.ibm.ccd.content.common.UserDefinedLog m_udl;

  public UserDefinedLogImpl(DefaultContextImpl context, com.ibm.ccd.content.common.UserDefinedLog udl) {
    // udl is dereferenced here, so a null base log fails before any field is set.
    super(context, udl.getId());
    this.m_udl = null;
    this.m_udl = udl;
  }

  /**
   * @return boolean (for more information, see {@link UserDefinedLog#isRunningLog()})
   */
  public boolean isRunningLog() {
    boolean runningLog = false;

    try {
      runningLog = (m_udl.getRunningLog());
    } catch (AustinException ae) {
        // Every AustinException from the base log surfaces as PIMInternalException with a generic
        // message, keeping the original exception as the cause.
        throw new PIMInternalException(
            AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
            ae);
    }

    return runningLog;
  }

  /**
   * Returns all available log entries of the user-defined log.
   * @return an Collection containing all available log entries
   * @throws IllegalStateException
   *           with the following causes
   *           <ul>
   *             <li>The user-defined log has been deleted.</li>
   *           </ul>
   * 
   */

  public PIMCollection<UserDefinedLogEntry> getLogEntries() {

    // Check illegal state after log has been deleted.
    APIUtils.checkForIllegalObjectState(this, OBJECT_NAME_USER_DEFINED_LOG);

    PIMCollection<UserDefinedLogEntry> udlEntriesCollection = null;

    GenCtgUleUserLogEntry[] entries = null;

    try {
      entries = getBaseUserDefinedLog().getEntireLogEntry();
      // The collection holds only ids and resolves them back through getByID on this log, because
      // this class is its PIMIDResolver.
      udlEntriesCollection = createUserDefinedLogEntryCollection(entries);
    } catch (AustinException ex) {
      throw new PIMInternalException(
          AustinContext.getCurrentContext().getMessage(
              ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ex);
    }

    return udlEntriesCollection;
  }

  /**
   * Accepts a visitor.
   * 
   * @param udlWriter
   *          the visitor provided by the developer
   */
  public void accept(UserDefinedLogWriter udlWriter) {

    // The null check runs before visit, so a missing writer fails with the parameter name rather
    // than inside the visitor.
    APIUtils.checkParameterForNull(udlWriter, PARAM_NAME_UDL_WRITER);

    // perform developer provided modifications:
    udlWriter.visit(this);
  }

  /**
   * Deletes the user-defined log.
   * <p>
   * After this operation, all references to the user-defined log are illegal.
   * <p>
   * If the user-defined log is not persistent, nothing is removed from the
   * repository.
   */
  public void delete() {
    // A log that was never persisted has nothing to remove, so only the reference is dropped.
    if (persisted()) {
      try {
        getBaseUserDefinedLog().toDb(1);
      } catch (AustinException ae) {
        throw new PIMInternalException(
            AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
            ae);
      }
    }
    // Runs only when the repository call did not throw. From here on, every call that goes through
    // getBaseUserDefinedLog throws IllegalStateException, toString included.
    m_udl = null;
  }

  /**
   * Deletes all user-defined log entries from the log. Calling this method does
   * not delete the log itself.
   * 
   * @throws IllegalStateException
   *           with the following causes
   *           <ul>
   *             <li>The user-defined log has been deleted.</li>
   *           </ul>
   */
  public void deleteAllEntries() {

    // Check illegal state after log has been deleted.
    APIUtils.checkForIllegalObjectState(this, OBJECT_NAME_USER_DEFINED_LOG);

    try {
        IContainer container = (IContainer) getBaseUserDefinedLog().getContainerObject();
        // The entry ids are read once before any deletion. An empty array deletes nothing, and the
        // loop stops at the first deletion that throws.
        int[] logEntryIds = container.getEntryIds();

        for (int i = 0; i < logEntryIds.length; i++) {
          getBaseUserDefinedLog().deleteLogEntryByEntryId(
              getBaseUserDefinedLog().getContainerId(),
              logEntryIds[i]);
        }
    } catch (AustinException ex) {
      throw new PIMInternalException(
          AustinContext.getCurrentContext().getMessage(
              ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ex);
    }
  }

  /**
   * 
   * @return A String (for more information, see
   *         {@link UserDefinedLog#getDescription()})
   */
  public String getDescription() {
    String description = null;

    try {
      description = getBaseUserDefinedLog().getDescription();
    } catch (AustinException ae) {
      throw new PIMInternalException(
          AustinContext.getCurrentContext().getMessage(
              ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
          ae);
    }
    return description;
  }

  /**
   * If the user-defined log and/or its entries have been modified, the changes
   * are applied to the repository. If this user-defined log is not persistent
   * yet, it is saved to the repository.
   */
  public void save() {

    try {
      if (!persisted()) {
        // A log that is not yet persisted is first written with toDb(0). updateID then takes the
        // id the base log holds after that write, so the API object and the repository row share
        // one id.
        getBaseUserDefinedLog().toDb(0);
        updateID(getBaseUserDefinedLog().getId());
        // Clearing the flag here means the update write below does not run straight after the
        // first write. Changes made before the first save go out with that write.
        updateRequired = false;
      }

      if (updateRequired) {
        getBaseUserDefinedLog().toDb(2);
        updateRequired = false;
      }
      if (userDefinedLogEntriesList != null) {
      // Only entries cached by getByID are saved, and always after the log itself. If any write
      // throws, updateRequired keeps its value, so the next save repeats the pending update.
      for (Iterator iterator = userDefinedLogEntriesList.iterator(); iterator.hasNext();) {
        UserDefinedLogEntry udlEntry = (UserDefinedLogEntry) iterator.next();
        ((UserDefinedLogEntryImpl)udlEntry).save();
      }
      }
    } catch (AustinException ae) {
      throw new PIMInternalException(
          AustinContext.getCurrentContext().getMessage(
              ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
          ae);
    }
  }

  /**
   * The provided String is used as description of the user-defined log. To make
   * the description persistent, a call to {@link UserDefinedLog#save()} is
   * required.
   * 
   * @param description
   *          The description to be set
   */
  public void setDescription(String description) {
    try {
      getBaseUserDefinedLog().setDescription(description);
    } catch (AustinException ae) {
      throw new PIMInternalException(
          AustinContext.getCurrentContext().getMessage(
              ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
          ae);
    }

    // The flag is set only after the base setter succeeds. A failed call leaves nothing marked for
    // save().
    updateRequired = true;
  }

  /**
   * The provided String is used as name of the user-defined log. To make the
   * name persistent, a call to {@link UserDefinedLog#save()} is required.
   * The name must be neither null nor empty.
   * 
   * @param name
   *          The name to be set
   */
  public void setName(String name) {

    // Rejects null or empty names before the base log is touched, so an invalid name never marks
    // the log for update.
    APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);

    try {
      getBaseUserDefinedLog().setName(name);
    } catch (AustinException ae) {
      throw new PIMInternalException(
          AustinContext.getCurrentContext().getMessage(
              ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
          ae);
    }

    updateRequired = true;
  }

  /**
   * The provided boolean is used to determine if the log is running. To make
   * the current state persistent, a call to {@link UserDefinedLog#save()} is
   * required.
   * 
   * @param runningLog
   *          the runningLog to set
   */
  public void setRunningLog(boolean runningLog) {

    try {
        getBaseUserDefinedLog().setRunningLog(runningLog);
    } catch (AustinException ae) {
      throw new PIMInternalException(
          AustinContext.getCurrentContext().getMessage(
              ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
          ae);
    }

    updateRequired = true;
  }

  /**
   * 
   * @return A String (for more information, see
   *         {@link UserDefinedLog#getName()})
   */
  public String getName() {
    String name = null;
    try {
      name = getBaseUserDefinedLog().getName();
    } catch (AustinException ae) {
      throw new PIMInternalException(
          AustinContext.getCurrentContext().getMessage(
              ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
          ae);
    }
    return name;
  }
  
  /**
   * Checks if the base object does exist.
   * 
   * @throws IllegalStateException
   */
  public void checkBaseUserDefinedLogExists()  {

    if (m_udl == null) {
      throw new IllegalStateException(
          AustinContext.getCurrentContext().getMessage(
              ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
    }
  }

  /**
   * @return the baseUserDefinedLog
   */
  public com.ibm.ccd.content.common.UserDefinedLog getBaseUserDefinedLog() {
    checkBaseUserDefinedLogExists();
    return m_udl;
  }

  /**
   * Returns the {@link PIMObject} specified by its id.
   * 
   * @param id
   *          the identifier of the {@link UserDefinedLogEntry}
   * @return the searched {@link PIMObject}
   * @throws PIMInternalException
   */
  public PIMObject getByID(int id) throws PIMInternalException {
    UserDefinedLogEntry logEntry = null;

    try {
      // The cache is created lazily and only grows. A cached entry is returned as the same
      // instance on every lookup, so pending changes on it are kept until save().
      if (userDefinedLogEntriesList == null) {
        userDefinedLogEntriesList = new ArrayList<UserDefinedLogEntry>();
      }
      for (Iterator iterator = userDefinedLogEntriesList.iterator(); iterator.hasNext();) {
        UserDefinedLogEntry udlEntry = (UserDefinedLogEntry) iterator.next();

        if (id == ((UserDefinedLogEntryImpl) udlEntry).getID()) {

          return (UserDefinedLogEntryImpl) udlEntry;

        }
      }
      // On a cache miss, the entry is loaded from the base log and cached, so one id maps to one
      // entry object.
      logEntry = new UserDefinedLogEntryImpl(getContext(), this, getBaseUserDefinedLog()
          .getLogEntryById(id));
      userDefinedLogEntriesList.add(logEntry);
    } catch (AustinException ex) {
      throw new PIMInternalException(
          AustinContext.getCurrentContext().getMessage(
              ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
          ex);
    }

    return (UserDefinedLogEntryImpl) logEntry;
  }

  public String toString() {
    return new StringBuilder(UserDefinedLogImpl.class.getName()).append("[").append(
        getBaseUserDefinedLog().getName()).append("]").toString();
  }

  /**
   * Creates a new collection of user-defined log entries.
   * 
   * @param entries
   *          the log entries whose ids make up the collection
   * @return Collection of {@link UserDefinedLogEntry}s.
   */
  protected PIMCollection<UserDefinedLogEntry> createUserDefinedLogEntryCollection(
      GenCtgUleUserLogEntry[] entries) {

    // The ids keep the order of the entries. For example, entries with ids 7 and 9 give {7, 9},
    // and an empty array gives an empty collection.
    int[] ids = new int[entries.length];

    for (int i = 0; i < entries.length; i++) {
      ids[i] = entries[i].getLogEntryId();
    }
    return new PIMCollectionImpl<UserDefinedLogEntry>(this, ids);
  }
}
