package com.ibm.pim.docstore;

/**
 * A directory of the document store.
 */
public interface Directory
{
}
