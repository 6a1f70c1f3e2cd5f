package com.ibm.ccd.api.hierarchy.category;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.organization.Permission;

/**
 * Category that checks a hierarchy permission before each change, then hands the change to the
 * base implementation.
 */
public abstract class AbstractSecureCategoryImpl extends AbstractCategoryImpl {

    /**
     * AbstractSecureCategoryImpl constructor
     * 
     * @param context - PIM context
     * @param baseCategory - corresponding base IBM InfoSphere Master Content category
     * @param resourceIdForRootErrorMessage - error message resource if the category is root node
     */
    public AbstractSecureCategoryImpl(Context context, ICategory baseCategory,
            ErrorResource resourceIdForRootErrorMessage) {
        super(context, baseCategory, resourceIdForRootErrorMessage);
    }

    /**
     * Delete operation
     * 
     * @exception PIMInternalException exception
     * @exception PIMAuthorizationException exception
     */
    @Override
    public void delete() throws PIMInternalException, PIMAuthorizationException {
        // Permission is checked against the object group of the owning hierarchy's tree, not the
        // category itself.
        int objGrpId = getParentHierarchy().getBaseCategoryTree().getObjectGroupId();
        checkAccess(Permission.HIERARCHY_DELETE_HIERARCHY_NODES, objGrpId);
        super.delete();
    }

    /**
     * Get the corresponding base category
     * 
     * @return base category
     */
    @Override
    public ICategory getBaseCategory() {
        // Relies on the base entry being an ICategory; any other type fails with a
        // ClassCastException.
        return (ICategory) super.getBaseEntry();
    }

    /**
     * Add new child category
     * 
     * @exception PIMInternalException exception
     * @exception PIMAuthorizationException exception
     */
    @Override
    public void addChild(AbstractCategoryImpl childCategory) throws PIMInternalException,
            PIMAuthorizationException {
        int objGrpId = getParentHierarchy().getBaseCategoryTree().getObjectGroupId();
        checkAccess(Permission.HIERARCHY_ADD_HIERARCHY_NODES, objGrpId);
        super.addChild(childCategory);
    }

    /**
     * Get the parent category
     * 
     * @return parent category
     * @exception PIMInternalException exception
     * @exception PIMAuthorizationException exception
     */
    @Override
    public AbstractCategoryImpl getParentNode() throws PIMInternalException,
            PIMAuthorizationException {
        // Reading the parent adds no permission check here.
        return super.getParentNode();
    }

    /**
     * Remove child category
     * 
     * @exception PIMInternalException exception
     * @exception PIMAuthorizationException exception
     */
    @Override
    public void removeChild(AbstractCategoryImpl childCategory) throws PIMInternalException,
            PIMAuthorizationException {
        int objGrpId = getParentHierarchy().getBaseCategoryTree().getObjectGroupId();
        // Removing a child needs the recategorize permission, not the delete permission.
        checkAccess(Permission.HIERARCHY_RECATEGORIZE_HIERARCHY_NODES, objGrpId);
        super.removeChild(childCategory);
    }

    /**
     * Set value for type instance
     * 
     * @param attributeInstancePath - path for the type instance
     * @param value - new value
     */
    @Override
    public void setAttributeValue(String attributeInstancePath, Object value) {
        // Runs before the permission check, so the root-node rule applies whatever the caller's
        // permissions are.
        disallowOnRootNode();
        int objGrpId = getParentHierarchy().getBaseCategoryTree().getObjectGroupId();
        checkAccess(Permission.HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES, objGrpId);
        super.setAttributeValue(attributeInstancePath, value);
    }

}
