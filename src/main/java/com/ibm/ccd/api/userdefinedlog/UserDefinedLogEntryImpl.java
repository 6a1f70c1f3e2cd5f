package com.ibm.ccd.api.userdefinedlog;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.userdefinedlog.UserDefinedLogEntry;

import java.util.Date;

/**
 * Description of the UserDefinedLogEntry Interface
 * Each user defined log entry instance represents one log, stored in the user defined log.
 * PIM keeps a log of certain activities - like who published the
 * hierarchies, who updated an item and so on. These are user defined logs. Applications often need
 * to log custom logs of these kind (for eg. who saved a slice, or who changed some setting in a different
 * application etc). Hence UserDefinedLog and UserDefinedLogEntry interface have been provided. The
 * UserDefinedLog is the container of all the log entries. These methods below are about create/update/get/delete
 * operations on a particular log entry
 */
public class UserDefinedLogEntryImpl extends PIMObject implements UserDefinedLogEntry {


  // Initialize constants
  public static final String copyright = "Licensed Material - Property of Example Corp "
      + ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users "
      + "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
      + "Contract with Example Corp.";

  // Parameter name constants
  private static final String PARAM_NAME_LOGVALUE = "logValue";

  private static final String PARAM_NAME_DATE = "date";

  // Initialize members
  private GenCtgUleUserLogEntry m_entry = null;

  private UserDefinedLogImpl m_log = null;

  /**
   * UserDefinedLogEntry constructor
   */
  public UserDefinedLogEntryImpl(DefaultContextImpl context, UserDefinedLogImpl impl, GenCtgUleUserLogEntry entry) {
    // The entry must be non-null here. Its current log entry ID becomes the object ID, and save()
    // replaces it through updateID once the sequence assigns one.
    super(context, entry.getLogEntryId());
    m_entry = entry;  
    m_log = impl;
  }

  /**
   * Function to save or update the current user defined log entry in to the user defined log.
   * 
   */
  protected void save() {
    // If the entry was not persisted already
    try {
      if (!this.persisted()) {
        // A new entry takes its ID from the log's sequence before it is inserted, so the stored
        // row and this object's PIMObject ID (updated next) agree.
        this.getBaseLogEntry().setLogEntryId(this.m_log.getBaseUserDefinedLog().getLogEntrySequence());
        this.m_log.getBaseUserDefinedLog().insertLogEntry(this.getBaseLogEntry());
        this.updateID(this.getBaseLogEntry().getLogEntryId());
        // Cleared here so that the update block below does not delete and re-insert the row that
        // was just inserted.
        this.updateRequired = false;
      }
      // An update is done as a delete of the stored row followed by a re-insert of the changed
      // base entry under the same log entry ID and entry ID.
      if (this.updateRequired) {
        this.deleteUDLEntry();
        this.m_log.getBaseUserDefinedLog().insertLogEntry(this.getBaseLogEntry());
        this.updateRequired = false;
      }
    }
    catch (AustinException ex) {
      // Backend failures are rethrown as the API's unchecked internal error, with the cause kept.
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
          ex);
    }
  }

  /**
   * Function to delete the specified user defined log entry from the user defined log in the PIM.
   *
   *
   */
  public void delete() {
    try {
      int rowsDeleted = -1;
      if (this.persisted()) {
        rowsDeleted = this.deleteUDLEntry();
        // A negative count is treated as a failure. The message reads m_entry, so it has to be
        // built before m_entry is cleared below.
        if (rowsDeleted < 0) {
          throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
              ResourceList.JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_DELETION_FAILED,
              new Object[] { m_entry.getLog() }));
        }
        // Clearing m_entry makes every later call that goes through getBaseLogEntry() throw
        // IllegalStateException, so the object cannot be used after delete().
        this.m_entry = null;
      }
      else {
        // An entry that was never persisted has no stored row, so dropping the reference is
        // enough.
        this.m_entry = null;
      }
    }
    catch (AustinException ex) {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
          ex);
    }
    
  }

  /**
   * Removes the base entry from the base user defined log and returns the result of the deletion.
   */
  private int deleteUDLEntry() {
    // The row is identified by both the log entry ID and the ID of the item or category it refers
    // to.
    return this.m_log.getBaseUserDefinedLog().deleteLogEntryById(this.getBaseLogEntry().getLogEntryId(),
        this.getBaseLogEntry().getEntryId());
  }

  /**
   * Function for the application to specify the log information which has to be saved in the user defined log.
   * <P>
   * If the logValue is null then a IllegalArgumentException is thrown.
   * 
   * @param logValue
   *          String. A String with the log information.
   *         
   */
  public void setValue(String logValue) {
    APIUtils.checkParameterForNull(logValue, PARAM_NAME_LOGVALUE);
    try {
      this.getBaseLogEntry().setLog(logValue);
    }
    catch (AustinException ex) {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
          ex);
    }
    // Set only after the backend setter succeeded. The new value is stored only when save() runs.
    this.updateRequired = true;
  }

  /**
   * Function for the application to retrieve the log information for the specified log entry in the user defined
   * log in the PIM.
   * <P>
   * 
   * @return String. A string with the log information.
   *        
   */
  public String getValue() {
    String logInfo = null;
    try {
      logInfo = this.getBaseLogEntry().getLog();
    }
    catch (AustinException ex) {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
          ex);
    }
    return logInfo;
  }

  /**
   * Function for the application to retrieve the date on which the specified log entry occurred in the user defined
   * log of the PIM.
   * <P>
   * 
   * @return java.util.Date. A Date instance with the date and time on which the event occurred.
   */
  public Date getDate() {
    Date date = null;
    try {
      date = this.getBaseLogEntry().getDate();
    }
    catch (AustinException ae) {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
          ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    return date;
  }

  /**
   * Function for the application to retrieve the taxonomy in which the changes associated with this user defined log
   * entry has happened.
   * <P>
   * 
   * @return Category. The relevant category for the specified user defined log entry in the PIM.
   */
  public Category getTargetCategory() {
    CategoryImpl category = null;
    try {
      if (m_log instanceof CategoryUserDefinedLogImpl) {
        CategoryUserDefinedLogImpl ctgUDLImpl = (CategoryUserDefinedLogImpl) m_log;
        HierarchyImpl hierarchy = (HierarchyImpl)ctgUDLImpl.getHierarchy();
        // The caller needs view permission on the hierarchy's access control group before the
        // category object is built from the stored entry ID.
        checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES,
            ((AccessControlGroupImpl) hierarchy.getAccessControlGroup()).getID());
        // create a category impl object with the given hierarchy
        category = new CategoryImpl(getContext(), hierarchy, this.getBaseLogEntry().getEntryId());
      }
      else {
        // Only logs kept on categories have a target category. This exception is not an
        // AustinException, so it reaches the caller without being wrapped.
        throw new UnsupportedOperationException(AustinContext
            .getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_NOT_ASSOCIATED_WITH_A_CATEGORY));
      }
    }
    catch (AustinException ae) {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
          ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    return category;
  }

  /**
   * Function for the application to retrieve the item in which the changes associated with this user defined log
   * entry has happened.
   * <P>
   * 
   * @return Item. The relevant item for the specified ItemUserDefinedLog in the PIM.
   */
  public Item getTargetItem() {
    ItemImpl item = null;
    try {
      if (m_log instanceof ItemUserDefinedLogImpl) {
        ItemUserDefinedLogImpl itemUDLImpl = (ItemUserDefinedLogImpl) m_log;
        ICatalog catalog = ((CatalogImpl) itemUDLImpl.getCatalog()).getBaseCatalog();
        // The view-items permission is checked against the catalog's object group before the item
        // is loaded.
        checkAccess(Permission.CATALOG_VIEW_ITEMS, catalog.getObjectGroupId());
        item = new ItemImpl(getContext(), catalog.getItemById(this.getBaseLogEntry().getEntryId()));
      }
      else {
        // Only logs kept on items have a target item. This exception reaches the caller without
        // being wrapped.
        throw new UnsupportedOperationException(AustinContext
            .getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_NOT_ASSOCIATED_WITH_AN_ITEM));
      }
    }
    catch (AustinException ae) {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
          ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    return item;
  }

  /**
   * Function for the application to specify the date on which the specified log entry occurred in the user defined
   * log of the PIM.
   * <P>
   * If the date is null then a IllegalArgumentException is thrown.
   * 
   * @param date
   *          Date. An instance of java.util.Date, the date and time on which the event occurred.
   *         
   */
  public void setDate(Date date) {
    APIUtils.checkParameterForNull(date, PARAM_NAME_DATE);
    try {
      this.getBaseLogEntry().setDate(date);
    }
    catch (AustinException ae) {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
          ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    // Set only after the backend setter succeeded. The new date is stored only when save() runs.
    this.updateRequired = true;
  }

  /**
   * Function to return the string representation of the UserDefinedLogEntryImpl object.
   * 
   * @return String String to represent UserDefinedLogEntryImpl in the format UserDefinedLogEntryImpl [internal
   *         representation of the back end UserDefinedLogEntry]
   */
  @Override
  public String toString() {
    return new StringBuilder().append(UserDefinedLogEntryImpl.class.getName()).append("[").append(
        this.m_entry.toString()).append("]").toString();
  }

  /**
   * Internal function to check if the base UserDefinedLog and the base log entry exist.
   * 
   * @throws IllegalStateException If ever the base UserDefinedLog or the base log entry does not exist.
   */
  public void checkBaseUDLEntryExists() {
    // The owning log is checked first, so a missing log is reported even when the entry reference
    // is still set.
    this.m_log.checkBaseUserDefinedLogExists();
    if (this.m_entry == null) {
      throw new IllegalStateException(AustinContext.getCurrentContext()
          .getMessage(ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
    }
  }

  /**
   * Function to get the GenCtgUleUserLogEntry object that is related with the UserDefinedLogEntryImpl object.
   * 
   * @return GenCtgUleUserLogEntry GenCtgUleUserLogEntry object that is related with the UserDefinedLogEntryImpl object
   * 
   */
  public GenCtgUleUserLogEntry getBaseLogEntry() {
    // Every accessor goes through this check, so any use after delete() fails fast instead of
    // touching a null entry.
    this.checkBaseUDLEntryExists();
    return this.m_entry;
  }
}
