package com.ibm.pim.docstore;

/**
 * An entry of the audit log of a document.
 */
public interface DocumentAuditLog
{
    /**
     * The kinds of access to a document.
     */
    public enum AccessType
    {
        READ,
        CREATE,
        WRITE,
        DELETE
    }
}
