package com.ibm.pim.docstore;

import com.ibm.pim.organization.User;
import java.util.Date;

/**
 * An entry of the audit log of a document.
 */
public interface DocumentAuditLog
{
    Date getAccessedDate();

    AccessType getAccessType();

    Document getDocument();

    User getUser();
    /**
     * The kinds of access to a document.
     */
    public enum AccessType
    {
        /**
         * Constant order is not lifecycle order: READ has ordinal 0 and CREATE has 1.
         */
        READ,
        CREATE,
        WRITE,
        DELETE
    }
}
