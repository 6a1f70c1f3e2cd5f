/*
 * Gives API code its entry point: a single object, tied to one user and company, that hands out
 * each manager and controls transactions. startTransaction, commit and rollback group changes, and
 * inTransaction reports whether a transaction is active. startTransaction declares
 * PIMAlreadyInTransactionException, so check inTransaction first where nesting could happen.
 */
package com.ibm.pim.context;

import com.ibm.pim.attribute.AttributeCollectionManager;
import com.ibm.pim.attribute.AttributePathHelper;
import com.ibm.pim.catalog.CatalogManager;
import com.ibm.pim.collaboration.CollaborationAreaManager;
import com.ibm.pim.common.exceptions.PIMAlreadyInTransactionException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.DocstoreManager;
import com.ibm.pim.hierarchy.HierarchyManager;
import com.ibm.pim.integration.CMSManager;
import com.ibm.pim.job.JobManager;
import com.ibm.pim.lookuptable.LookupTableManager;
import com.ibm.pim.organization.OrganizationManager;
import com.ibm.pim.organization.User;
import com.ibm.pim.selection.SelectionManager;
import com.ibm.pim.spec.SpecManager;
import com.ibm.pim.utils.RoutingManager;
import com.ibm.pim.webservice.WebServiceManager;
import com.ibm.pim.workflow.WorkflowManager;

/**
 * The context through which all API work is done: it belongs to one user of one company and
 * hands out the managers of the objects of that company.
 */
public interface Context
{
    AttributeCollectionManager getAttributeCollectionManager();

    AttributePathHelper getAttributePathHelper();

    CatalogManager getCatalogManager();

    CMSManager getCMSManager();

    CollaborationAreaManager getCollaborationAreaManager();

    /**
     * @return the user this context belongs to
     */
    User getCurrentUser();

    DocstoreManager getDocstoreManager();

    HierarchyManager getHierarchyManager();

    JobManager getJobManager();

    LookupTableManager getLookupTableManager();

    OrganizationManager getOrganizationManager();

    RoutingManager getRoutingManager();

    SelectionManager getSelectionManager();

    SpecManager getSpecManager();

    WebServiceManager getWebServiceManager();

    WorkflowManager getWorkflowManager();

    /**
     * The exceptions declared here come from the common.exceptions package. The classes of the
     * same names under com.ibm.pim.exceptions are different types, so a catch of one does not
     * catch the other.
     */
    void startTransaction() throws PIMInternalException, PIMAlreadyInTransactionException;

    /**
     * commit and rollback are the two ways to end a transaction begun with startTransaction.
     */
    void commit() throws PIMInternalException;

    void rollback() throws PIMInternalException;

    boolean inTransaction() throws PIMInternalException;
}
