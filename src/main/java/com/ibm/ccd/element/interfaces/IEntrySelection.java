package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.error.AustinException;

/**
 * A selection of entries of a container, given by the SQL that selects their ids.
 */
public interface IEntrySelection extends INamed {

    /**
     * Identifies this selection, not any of the entries it selects.
     */
    public int getId();

    /**
     * The container whose entries toSql and the id source select.
     */
    public IContainer getContainer();

    /**
     * Returns the source of the ids of the selected entries.
     */
    public IIdSource getIdSource();

    /**
     * Returns the SQL that selects the entry ids, or their count when getCount is true.
     */
    public String toSql(boolean getCount) throws AustinException;

    /**
     * Returns the WITH clause that the SQL of this selection needs before it.
     */
    public String getTopWithClause() throws AustinException;
}
