package com.ibm.pim.job;

/**
 * An import job: it loads a feed file into a catalog or a hierarchy.
 */
public interface Import extends UserJob
{
    /**
     * The optional arguments of creating an import.
     */
    public enum OptionalArguments
    {
        /**
         * The keys for optional creation arguments. ItemImport declares its own ImportSemantics
         * for IMPORT_SEMANTICS.
         */
        ACCESSCONTROLGROUP, APPROVER_USER, CHARSET, DOCSTOREPATH_TO_SCRIPT, FEEDFILE_PATH, IMPORT_SEMANTICS,
        PARAMS_DOCPATH, SPECMAP;
    }

    String getName();
}
