package com.ibm.ccd.oldapi.manager;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.object.HierarchyImpl;
import com.ibm.ccd.oldapi.object.PIMObject;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.interfaces.managers.HierarchyManager;

//-------------------------------------------------
// Hierarchy manager java file
// ---------------------------------------------------

/**
 * 
 * This class manages Hierarchy objects. It provides method used to retrieve
 * collections of hierarchies, or to retrieve a single hierarchy based on its
 * name.
 */
public class HierarchyManagerImpl extends AbstractManager implements
        HierarchyManager {
    public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp.";

    private ICatalogMgr m_catMgr;

    /**
     * Constructs an instance of this class implementation.
     * 
     */
    public HierarchyManagerImpl(DefaultContextImpl ctx) {
        super(ctx);
        m_catMgr = null;
        // The catalog manager is taken once from the context given here. getHierarchyByName uses
        // it, and getHierarchies does not.
        m_catMgr = ctx.getBaseContext().getCatalogMgr();
    }

    /**
     * Retrieve the collection of hierarchies for company
     * 
     */
    public PIMCollection getHierarchies() throws PIMInternalException,
            PIMAuthorizationException {
        PIMCollection result = null;
        try {
            getContext().getBaseContext();
            // Only trees of the current context's company are read, through the database context
            // bound to the current thread. A company with no trees gives a zero-length array and
            // so an empty collection.
            DbContainer[] hierarchies = GenCtgCtrCategoryTreeTable
                    .getByCompany(ThreadResource.getResourceForCurrentThread()
                            .getDBContext(), getContext().getBaseContext()
                            .getCompanyId());
            int[] hierarchyIDs = new int[hierarchies.length];
            for (int ih = 0; ih < hierarchies.length; ih++) {
                hierarchyIDs[ih] = hierarchies[ih].getId();
            }
            // The collection gets the IDs in the order the table query returned them, plus this
            // manager.
            result = new PIMCollectionImpl(this, hierarchyIDs);

        } catch (AustinException e) {
            // The AustinException is kept as the cause, behind a localized generic internal-error
            // message.
            throw new PIMInternalException(getContext().getBaseContext()
                    .getMessage(
                            ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                    e);
        }

        return result;
    }

    /**
     * Retrieves the hierarchy with the specified name.
     * 
     * @param name The name of the hierarchy to retrieve.
     * @return A reference to the retrieved hierarchy.
     */
    public Hierarchy getHierarchyByName(String name)
            throws PIMInternalException, PIMAuthorizationException {
        Hierarchy result = null;
        try {
            // No tree with this name is not an error: the method then returns null, and only
            // AustinException from the lookup is turned into PIMInternalException.
            ICategoryTree m_tree = m_catMgr.getCategoryTreeByName(name);
            if (m_tree != null) {
                result = new HierarchyImpl(getContext(), m_tree.getId());
            }
        } catch (AustinException e1) {
            throw new PIMInternalException(getContext().getBaseContext()
                    .getMessage(
                            ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                    e1);
        }
        return result;
    }

    /**
     * Returns the name of the manager interface implemented. Used
     * internally.
     * 
     * @return the FQN of the manager class implemented
     */
    public String getManagerName() {
        // This is the interface name, not this class's name.
        return com.ibm.pim.interfaces.managers.HierarchyManager.class.getName();
    }

    /**
     * Gets an existing PIMObject instance of an object given its ID. Used
     * internally.
     */
    @Override
    public PIMObject getByID(int id) throws PIMInternalException {
        PIMObject result = null;
        try {
            // The ID is not checked here against the company's trees. Only an AustinException from
            // the HierarchyImpl constructor is wrapped.
            result = new HierarchyImpl(getContext(), id);
        } catch (AustinException e1) {
            throw new PIMInternalException(getContext().getBaseContext()
                    .getMessage(
                            ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                    e1);
        }
        return result;
    }

    /**
     * Returns a String description of this class implementation.
     * 
     * @return the String description of this class
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // This gives
        // "com.ibm.ccd.oldapi.manager.HierarchyManagerImpl[com.ibm.pim.interfaces.managers.HierarchyManager]".
        result.append(HierarchyManagerImpl.class.getName()).append("[").append(
                this.getManagerName()).append("]");

        return result.toString();
    }

}
