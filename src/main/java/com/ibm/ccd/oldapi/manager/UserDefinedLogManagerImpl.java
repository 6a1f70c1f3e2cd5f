package com.ibm.ccd.oldapi.manager;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogs;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.object.CatalogImpl;
import com.ibm.ccd.oldapi.object.HierarchyImpl;
import com.ibm.ccd.oldapi.object.PIMObject;
import com.ibm.ccd.oldapi.userdefinedlogs.UserDefinedLogImpl;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.interfaces.managers.UserDefinedLogManager;
import com.ibm.pim.interfaces.userdefinedlogs.UserDefinedLog;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Manager for user defined logs attached to a catalog or a hierarchy. Every lookup failure of type
 * AustinException is rethrown as a PIMInternalException with the generic unexpected-error message,
 * and the original exception is kept as the cause.
 */
public class UserDefinedLogManagerImpl extends AbstractManager implements
		UserDefinedLogManager {

    public static final String copyright =
            "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

    /**
     * Default constructor
     * 
     * @param ctx the context to construct a UserDefinedLogManagerImpl
     */
    public UserDefinedLogManagerImpl(DefaultContextImpl ctx) {
        super(ctx);
    }
    
    /**
     * Create a user defined log with the given name
     * within the catalog and store it.
     * 
     * @param catalog - catalog to assign the log to 
     * @param name - name of the specific log
     * @param runningLog - whether this log is a running log
     * @return the created UserDefinedLog, or null if catalog or name is null
     * @throws PIMInternalException  
     * @throws PIMAuthorizationException 
     */
    public com.ibm.pim.interfaces.userdefinedlogs.UserDefinedLog createUserDefinedLog(
        Catalog catalog, String name, boolean runningLog)
        throws PIMInternalException, PIMAuthorizationException {

        // Stays null when the catalog or the name is null. In that case nothing is created and
        // nothing is stored.
        UserDefinedLog userDefinedLog = null;

        com.ibm.ccd.content.common.UserDefinedLog log =
            null;

        //create the object if the parents' are not null.
        if (catalog != null && name != null) {

            try {
                // The catalog must be a CatalogImpl, or the cast throws ClassCastException. The
                // container key is its hashCode(), the same key the catalog lookups below use, so
                // a created log can be found again.
                log =
                    new com.ibm.ccd.content.common.UserDefinedLog(
                        name,
                        ((CatalogImpl) catalog).hashCode(),
                        ContainerTypeEnum.CATALOG_ENUM.num,
                        name,
                        runningLog);

                if (log != null) {
                    // The log is stored before the wrapper is built. If storing throws, the
                    // exception propagates and no wrapper is returned for an unsaved log.
                    log.toDb(0);
                    userDefinedLog = new UserDefinedLogImpl(getContext(), log, log.getId());
                }
            } catch (AustinException e) {
                // The generic message hides the cause from callers, but the chained exception
                // keeps it for logs.
                throw new PIMInternalException(
                    getContext().getBaseContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                    e);
            }
        }

        return userDefinedLog;
    }

    /**
     * Create a user defined log with the given name
     * within the hierarchy and store it.
     * 
     * @param hierarchy - hierarchy to assign the log to 
     * @param name - name of the specific log
     * @param runningLog - whether this log is a running log
     * @return the created UserDefinedLog, or null if hierarchy or name is null
     * @throws PIMInternalException  
     * @throws PIMAuthorizationException 
     */
    public com.ibm.pim.interfaces.userdefinedlogs.UserDefinedLog createUserDefinedLog(
        Hierarchy hierarchy, String name, boolean runningLog)
        throws PIMInternalException, PIMAuthorizationException {

        // Mirrors the catalog overload, but keys the log to a HierarchyImpl and the category tree
        // container type. A null hierarchy or name returns null.
        UserDefinedLog userDefinedLog = null;

        com.ibm.ccd.content.common.UserDefinedLog log = null;

        //create the object if the parents' are not null.
        if (hierarchy != null && name != null) {

            try {
                // The hierarchy must be a HierarchyImpl, or the cast throws ClassCastException.
                log =
                    new com.ibm.ccd.content.common.UserDefinedLog(
                        name,
                        ((HierarchyImpl) hierarchy).hashCode(),
                        ContainerTypeEnum.CATEGORY_TREE_ENUM.num,
                        name,
                        runningLog);

                if (log != null) {
                    log.toDb(0);
                    userDefinedLog = new UserDefinedLogImpl(getContext(), log, log.getId());
                }
            } catch (AustinException e) {
                throw new PIMInternalException(
                    getContext().getBaseContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                    e);
            }
        }

        return userDefinedLog;
    }

    /**
     * Get all user defined logs of the current company
     * 
     * @return PIMCollection of the user defined logs
     * @throws PIMInternalException  
     */
    public PIMCollection getUserDefinedLogs()
        throws PIMInternalException, PIMAuthorizationException {

        PIMCollection udLogs = null;
        
        try {
            getContext().getBaseContext();
            // Only logs of the company in the current context are read, using the database context
            // bound to this thread.
            GenCtgUdlUserDefinedLogs gcudls[] = GenCtgUdlUserDefinedLogsTable.getByCompanyId(
                ThreadResource.getResourceForCurrentThread().getDBContext(), getContext()
                    .getBaseContext().getCompanyId());

            //get the ids and then create the new collection then return it
            int ids[] = new int[gcudls.length];
            // The collection holds only ids, kept in row order. With no rows it is empty and never
            // null.
            for (int i = 0; i < gcudls.length; i++) {
                ids[i] = gcudls[i].getId();
            }

            // The collection gets this manager, presumably so that it can build each log from its
            // id.
            udLogs = new PIMCollectionImpl(this, ids);
        } catch (AustinException e) {

            throw new PIMInternalException(
                getContext().getBaseContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                e);
        }

        return udLogs;
    }

    /**
     * Get the user defined logs of a catalog
     * @param catalog - catalog to search
     * 
     * @return Collection of UserDefinedLog objects
     * @throws PIMInternalException  
     */
    public Collection getUserDefinedLogs(Catalog catalog)
        throws PIMInternalException, PIMAuthorizationException {

        // A null catalog gives an empty list, not null, so callers can iterate without checking.
        Collection coll = new ArrayList();
        
        //only look up logs when a catalog is given
        if (catalog != null) {
            try {

                //get the logs of the catalog
                com.ibm.ccd.content.common.UserDefinedLog[] logs =
                    com.ibm.ccd.content.common.UserDefinedLog.getLogByContainerIdContainerType(
                        ((CatalogImpl) catalog).hashCode(),
                        ContainerTypeEnum.CATALOG_ENUM.db);

                // Each stored log is wrapped with its own id. When the catalog has no logs, the
                // list stays empty.
                for (int i = 0; i < logs.length; i++) {
                    coll.add(new UserDefinedLogImpl(getContext(), logs[i], logs[i].getId()));
                }

            } catch (AustinException e) {
                throw new PIMInternalException(
                    getContext().getBaseContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                    e);
            }
        }

        return coll;
    }

    /**
     * Get the user defined logs of a hierarchy
     * @param hierarchy to search
     * 
     * @return Collection of UserDefinedLog objects
     * @throws PIMInternalException  
     */
    public Collection getUserDefinedLogs(Hierarchy hierarchy)
        throws PIMInternalException, PIMAuthorizationException {

        // A null hierarchy gives an empty list, not null.
        Collection coll = new ArrayList();
        
        //only look up logs when a hierarchy is given
        if (hierarchy != null) {
            try {

                //get the logs of the hierarchy
                com.ibm.ccd.content.common.UserDefinedLog[] logs =
                    com.ibm.ccd.content.common.UserDefinedLog.getLogByContainerIdContainerType(
                        ((HierarchyImpl) hierarchy).hashCode(),
                        ContainerTypeEnum.CATEGORY_TREE_ENUM.db);

                for (int i = 0; i < logs.length; i++) {
                    coll.add(new UserDefinedLogImpl(getContext(), logs[i], logs[i].getId()));
                }

            } catch (AustinException e) {
                throw new PIMInternalException(
                    getContext().getBaseContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                    e);
            }
        }

        return coll;
    }

    /**
     * Get a specific user defined log with the following name
     * 
     * @param catalog
     * @param name
     * @return UserDefinedLog
     * @throws PIMInternalException  
     */
    public UserDefinedLog getUserDefinedLogByName(Catalog catalog, String name)
        throws PIMInternalException, PIMAuthorizationException {

        // Null is returned when the catalog or the name is null, or when no log with that name
        // exists in the catalog.
        UserDefinedLog userDefinedLog = null;
        com.ibm.ccd.content.common.UserDefinedLog log = null;

        //check to see if the catalog and name are not null
        if (catalog != null && name != null) {

            try {

                //get the log found by name
                log =
                    com.ibm.ccd.content.common.UserDefinedLog.getLogByName(
                        name,
                        ((CatalogImpl) catalog).hashCode(),
                        ContainerTypeEnum.CATALOG_ENUM.db);

                if (log != null) {
                    userDefinedLog = new UserDefinedLogImpl(getContext(), log, log.getId());
                }

            } catch (AustinException e) {
                throw new PIMInternalException(
                    getContext().getBaseContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                    e);
            }
        }

        return userDefinedLog;
    }

    /**
     * Get a specific user defined log with the following name
     * 
     * @param hierarchy
     * @param name
     * @return UserDefinedLog
     * @throws PIMInternalException  
     */
    public UserDefinedLog getUserDefinedLogByName(Hierarchy hierarchy, String name)
        throws PIMInternalException, PIMAuthorizationException {

        // Null is returned when the hierarchy or the name is null, or when no log with that name
        // exists in the hierarchy.
        UserDefinedLog userDefinedLog = null;
        com.ibm.ccd.content.common.UserDefinedLog log = null;

        //check to see if the hierarchy and name are not null
        if (hierarchy != null && name != null) {

            try {

                //get the log found by name
                log =
                    com.ibm.ccd.content.common.UserDefinedLog.getLogByName(
                        name,
                        ((HierarchyImpl) hierarchy).hashCode(),
                        ContainerTypeEnum.CATEGORY_TREE_ENUM.db);

                if (log != null) {
                    userDefinedLog = new UserDefinedLogImpl(getContext(), log, log.getId());
                }

            } catch (AustinException e) {
                throw new PIMInternalException(
                    getContext().getBaseContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                    e);
            }
        }

        return userDefinedLog;
    }

    public String getManagerName() {
        // This returns the interface name, not this class's name. toString returns the
        // implementation name instead.
        return UserDefinedLogManager.class.getName();
    }

    @Override
    public PIMObject getByID(int id) throws PIMInternalException{
		com.ibm.ccd.content.common.UserDefinedLog log = null;
		UserDefinedLogImpl userDefinedLog = null;
		try {
			// Only the lookup sits in the try. Building the wrapper afterwards throws no
			// AustinException.
			log = com.ibm.ccd.content.common.UserDefinedLog.getLogById( id);
		}
		catch (AustinException ae) {
			throw new PIMInternalException (getContext().getBaseContext().getMessage(com.ibm.ccd.common.locale.ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);			
		}
		// An unknown id gives null rather than an exception.
		if(log!=null)
			userDefinedLog = new UserDefinedLogImpl(this.getContext(), log, log.getId());
		return userDefinedLog;
    }

    @Override
    public String toString () {
    	return UserDefinedLogManagerImpl.class.getName();
    }    
}
