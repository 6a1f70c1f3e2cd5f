/*
 * Wraps a content-layer category as a public API category and keeps the hierarchy it was opened
 * from, so that child lookups build collections bound to that same hierarchy. Calls into the base
 * category that throw AustinException are turned into PIMInternalException, carrying a localized
 * unexpected-internal-error message taken from the context.
 */
package com.ibm.ccd.oldapi.object;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;

public class CategoryImpl extends AbstractEntryImpl
        implements Category
{
	public static final String copyright = "Licensed Material - Property of Sample Vendor, 0000-000. Copyright Sample Vendor Corp. - All Rights Reserved.";
	/**
	 * The same base category is also handed to the superclass, so entry-level operations and the
	 * category-specific calls here act on one object.
	 */
	private ICategory m_baseCategory;
	/**
	 * Used both as the value returned by getHierarchy and as the owner of every collection that
	 * getChildCategories builds.
	 */
	private HierarchyImpl m_parentHierarchy;

	public CategoryImpl(DefaultContextImpl context, HierarchyImpl parent, ICategory baseCategory) throws PIMInternalException {
        super(context, baseCategory);
		this.m_baseCategory = null;
		this.m_parentHierarchy = null;
		this.m_baseCategory = baseCategory;
		this.m_parentHierarchy = parent;
	}

	/**
	 * Returns the direct children as a collection of IDs resolved against the parent hierarchy.
	 */
	public PIMCollection getChildCategories() throws PIMInternalException {
		PIMCollection result = null;
		try {
			MultiTypeList childrenIdsBase = this.m_baseCategory.getChildrenIds();
			int[] childrenIdsOEM = new int[childrenIdsBase.size()];
			// Each element is cast to Integer and unboxed, so IDs [4, 9] become int[]{4, 9}, and
			// an empty list gives a zero-length array.
			for (int i=0; i<childrenIdsBase.size(); i++) childrenIdsOEM[i] = ((Integer)childrenIdsBase.get(i)).intValue();
			result = new PIMCollectionImpl(this.m_parentHierarchy, childrenIdsOEM);
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return result;
	}

	public ICategory getBaseCategory() {
		return this.m_baseCategory;
  	}

  	public Hierarchy getHierarchy() throws PIMInternalException, PIMAuthorizationException {
		HierarchyImpl result = null;
		try {
			result = this.m_parentHierarchy;
		} catch (AustinException ae) {
			throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return result;
	}

	public boolean isRoot() throws PIMInternalException, PIMAuthorizationException {
		boolean result = false;
		try {
			// Whether this is a root category is decided by the base category; this wrapper keeps
			// no flag of its own.
			result = this.m_baseCategory.isRoot();
        } catch (AustinException ae) {
            throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
		return result;
	}

	/**
	 * Returns the class name followed by the display name in brackets. If the display name
	 * cannot be read, null is shown instead.
	 * @return String with information about the object
	 */
	@Override
	public String toString(){
		String displayName = null;
		try{
			displayName = this.getDisplayName();
		} catch (Exception e) {}
		return CategoryImpl.class.getName() + "[" + displayName + "]";
	}
}
