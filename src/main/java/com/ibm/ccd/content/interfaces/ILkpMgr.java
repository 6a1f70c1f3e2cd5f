/*
 * Declares access to the lookup tables of a company, fetched by name or id, optionally at a given
 * version, as read-only or mutable tables, and the creation of new ones from a name, spec and
 * type.
 */
package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * Manager of the lookup tables of a company.
 */
public interface ILkpMgr {

    public ILookupTable getByName(String name) throws AustinException;
    public ILookupTable getByName(String name, int versionId) throws AustinException;
    public ILookupTable getById(int id) throws AustinException;
    public ILookupTable getById(int id, int versionId) throws AustinException;
    /**
     * Mutable lookups take no version id.
     */
    public IMutableLookupTable getMutableById(int id) throws AustinException;

    public IMutableLookupTable getMutableByName(String sLkpName) throws AustinException;

    public IMutableLookupTable newLookupTable(String sLkpName, ISpec sSpec, String sLkpType) throws AustinException;
}
