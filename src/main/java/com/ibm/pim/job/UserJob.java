package com.ibm.pim.job;

import com.ibm.pim.docstore.Document;

/**
 * A job that runs a script of the document store.
 */
public interface UserJob extends Job
{
    /**
     * The script this job runs, taken from the document store.
     */
    Document getScript();

    String getName();
}
