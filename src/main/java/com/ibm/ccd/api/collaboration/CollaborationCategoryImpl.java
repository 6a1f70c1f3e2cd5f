/*
 * Wraps a category checked out into a category collaboration area so that it works both as a
 * category of the area's hierarchy and as a collaboration object. The constructor builds three
 * views: the category in its own tree, the category with the same primary key in the source
 * hierarchy, and a CollaborationObjectImpl that answers the history, date, comment, step and
 * reservation queries. Most collaboration getters call checkBaseEntry before they return or
 * delegate.
 */
package com.ibm.ccd.api.collaboration;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.AbstractHierarchyImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.AbstractCategoryImpl;
import com.ibm.ccd.api.hierarchy.category.AbstractSecureCategoryImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationHistoryEvent;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.hierarchy.category.Category;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementation of {@link CollaborationCategory}: a category of the hierarchy of a category
 * collaboration area. Its collaboration data is read through a {@link CollaborationObjectImpl}.
 */
public class CollaborationCategoryImpl extends AbstractSecureCategoryImpl implements CollaborationCategory
{
	private HierarchyImpl m_hierarchy = null;
	private Category m_category = null;
	/**
	 * Stays null when the source hierarchy has no entry with this category's primary key.
	 */
	private Category m_sourceCategory = null;
	private CollaborationArea m_colArea = null;
	private CollaborationObjectImpl m_collabObject = null;

	/**
	 * The collaboration area must be a CategoryCollaborationAreaImpl; its source container is the
	 * hierarchy the category was checked out from.
	 */
	public CollaborationCategoryImpl(DefaultContextImpl context, CollaborationArea colArea, ICategory category) {
		super(context, category, ResourceList.JAVAAPI_ERROR_METHOD_NOT_SUPPORTED_ON_ROOT_CATEGORY);
		m_hierarchy = new HierarchyImpl(context, category.getCategoryTree());
		m_category = new CategoryImpl(context, m_hierarchy, category);
		// The cast throws ClassCastException for any other kind of collaboration area.
		ICategoryTree sourceTree = (ICategoryTree) ((CategoryCollaborationAreaImpl) colArea).getBaseCollaborationArea().getSrcContainer();
		// Check if the category exists in the source hierarchy
		ICategory sourceCategory = (ICategory) sourceTree.getEntryByPrimaryKey(category.getPrimaryKey());
		// A missing source entry is not an error; it only leaves the source category null.
		if (null != sourceCategory) {
			m_sourceCategory = new CategoryImpl(context, new HierarchyImpl(context, sourceTree), sourceCategory);
		}
		m_colArea = colArea;
		// The collaboration object is built last and is handed this wrapper; the history, date,
		// comment, step and reservation methods below delegate to it.
		m_collabObject = new CollaborationObjectImpl(context, colArea, this);
	}

	@Override
	public AbstractHierarchyImpl getParentHierarchy() {
		// This is the hierarchy over the category's own tree, not the source hierarchy.
		return m_hierarchy;
	}

	/**
	 * Related categories, such as children and parents, are wrapped in the same collaboration area.
	 */
	@Override
	public AbstractCategoryImpl instantiateAbstractCategoryImpl(ICategory baseCategory) {
		// Each call builds a new wrapper, which looks up its source category again.
		return new CollaborationCategoryImpl(getContext(), m_colArea, baseCategory);
	}

	public Category getCategory() {
		return m_category;
	}

	public Category getSourceCategory() {
		// May be null; see the lookup in the constructor.
		return m_sourceCategory;
	}

	public CollaborationArea getCollaborationArea() {
		super.checkBaseEntry();
		return m_colArea;
	}

	public CollaborationObject.Type getType() {
		super.checkBaseEntry();
		// Always CATEGORY, whatever the category holds.
		return CollaborationObject.Type.CATEGORY;
	}

	public ArrayList<CollaborationHistoryEvent> getCollaborationHistory() {
		super.checkBaseEntry();
		return m_collabObject.getCollaborationHistory();
	}

	public ArrayList<CollaborationHistoryEvent> getCollaborationHistory(Date beginDate, Date endDate) {
		super.checkBaseEntry();
		return m_collabObject.getCollaborationHistory(beginDate, endDate);
	}

	public Date getEntranceDate() {
		super.checkBaseEntry();
		return m_collabObject.getEntranceDate();
	}

	public String getLatestComment() {
		super.checkBaseEntry();
		return m_collabObject.getLatestComment();
	}

	public List<CollaborationStep> getSteps() {
		return m_collabObject.getSteps();
	}

	public boolean isReserved() {
		super.checkBaseEntry();
		return m_collabObject.isReserved();
	}

	public boolean isReserved(CollaborationStep step) {
		super.checkBaseEntry();
		return m_collabObject.isReserved(step);
	}
}
