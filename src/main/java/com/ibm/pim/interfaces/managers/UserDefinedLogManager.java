/*
 * Declares the creation and lookup of user-defined logs, each tied to either a Catalog or a
 * Hierarchy. Creation and lookup by name come in matching overloads for the two kinds of owner, so
 * a caller picks the overload by the owner it holds. The listing of all logs returns a
 * PIMCollection, while the listings for one owner return a plain java.util.Collection. Every call
 * declares the internal and authorization exceptions.
 */
package com.ibm.pim.interfaces.managers;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.interfaces.userdefinedlogs.UserDefinedLog;

import java.util.Collection;

/**
 * Creates and finds user-defined logs.
 */
public interface UserDefinedLogManager extends Manager
{
    /**
     * The runningLog flag matches UserDefinedLog.isRunningLog on the returned log.
     */
    UserDefinedLog createUserDefinedLog(Catalog catalog, String name, boolean runningLog) throws PIMInternalException, PIMAuthorizationException;

    UserDefinedLog createUserDefinedLog(Hierarchy hierarchy, String name, boolean runningLog) throws PIMInternalException, PIMAuthorizationException;

    PIMCollection getUserDefinedLogs() throws PIMInternalException, PIMAuthorizationException;

    Collection getUserDefinedLogs(Catalog catalog) throws PIMInternalException, PIMAuthorizationException;

    Collection getUserDefinedLogs(Hierarchy hierarchy) throws PIMInternalException, PIMAuthorizationException;

    UserDefinedLog getUserDefinedLogByName(Catalog catalog, String name) throws PIMInternalException, PIMAuthorizationException;

    UserDefinedLog getUserDefinedLogByName(Hierarchy hierarchy, String name) throws PIMInternalException, PIMAuthorizationException;
}
