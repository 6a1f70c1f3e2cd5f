package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.serialized.common.EntryNode;

/**
 * An entry seen as its primary key and the tree of its values.
 */
public interface ISimpleEntry {

    public String getPrimaryKey();

    /**
     * Returns the root entry node of the global attributes of the entry.
     */
    public EntryNode getMasterNode();
}
