package com.ibm.ccd.oldapi.userdefinedlogs;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.object.PIMObject;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.userdefinedlogs.UserDefinedLogEntry;

/**
 * This class represents a user defined log object entry.
 */
public class UserDefinedLogEntryImpl extends PIMObject
        implements UserDefinedLogEntry {

    /**
     * This string represents copyright of the file.
     */
    public final static String copyright = "Licensed Material - "
            + "Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007"
            + " - All Rights Reserved. US Government Users "
            + "Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with "
            + "Example Corp.";

    /**
     * Hold Log Entry Information.
     */
    private GenCtgUleUserLogEntry m_entry = null;

    /**
     * Hold UserDefinedLog Information.
     */
    private UserDefinedLogImpl m_log = null;

    // <editor-fold desc="Constructor">
    /**
     * UserDefinedLogEntryImpl constructor.
     * @param context Caller context for the requested operation.
     * @param impl User defined log owning this entry.
     * @param entry Log Entry DB reference.
     */
    public UserDefinedLogEntryImpl(DefaultContextImpl context,
            UserDefinedLogImpl impl, GenCtgUleUserLogEntry entry) {
        // entry must not be null, because its id is read here before any field is set. The object
        // id given to the superclass is the entry id.
        super(context, entry.getEntryId());

        m_entry = entry;
        m_log = impl;
    }
    // </editor-fold>

    /**
     * Save the entry, replacing any stored copy of it.
     */
    public void save() {
        // The stored copy is deleted before the insert, so the entry is stored once rather than
        // added again. If the insert then fails, the delete is not undone here.
        delete();
        try {
            m_log.getBaseObject().insertLogEntry(m_entry);
        } catch (AustinException ex) {
            throw new PIMInternalException(
                                getContext().getBaseContext().
                          getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                          ex);
        }
    }

    /**
     * Delete Log Entry.
     */
    public void delete() {
        try {
            // The row is matched on both the log entry id and the entry id.
            m_log.getBaseObject().deleteLogEntryById(m_entry.getLogEntryId(),
                                                     m_entry.getEntryId());
        } catch (AustinException ex) {
            // The checked AustinException is rethrown as an unchecked PIMInternalException. It
            // carries the localized generic internal-error message and keeps the original
            // exception as its cause.
            throw new PIMInternalException(
                                getContext().getBaseContext().
                          getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                          ex);
        }
    }

    /**
     * Set new user defined log value.
     * @param logValue String containing the user defined log data.
     */
    public void setValue(String logValue) {
        try {
            // save() inserts m_entry as it stands, so a value set here goes into the next save.
            m_entry.setLog(logValue);
        } catch (AustinException ex) {
            throw new PIMInternalException(
                                getContext().getBaseContext().
                          getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                          ex);
        }
    }

    /**
     * Get user defined log value.
     * @return log string.
     */
    public String getValue() {
        String szValue = null;
        try {
            szValue = m_entry.getLog();
        } catch (AustinException ex) {
            throw new PIMInternalException(getContext().getBaseContext().
                           getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                           ex);
        }

        return szValue;
    }

    /**
     * Turn the UserDefinedLogEntryImpl to a readable string.
     * @return String representation of the class.
     */
    @Override
    public String toString() {
        StringBuilder returnString =
        new StringBuilder(UserDefinedLogEntryImpl.class.getName());
        returnString.append("[");
        // Unlike UserImpl, this output has no trailing newline.
        returnString.append(m_entry.toString());
        returnString.append("]");
        return returnString.toString();
    }
}
