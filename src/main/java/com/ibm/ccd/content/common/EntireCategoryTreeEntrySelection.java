package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.common.EntireContainerSelection;
import com.ibm.ccd.element.interfaces.IIdSource;

/**
 * 
 * A selection which is a reference to a category tree, which when used with a
 * subject will include all category entries in that category tree for that
 * subject.
 * 
 */
public class EntireCategoryTreeEntrySelection extends EntireContainerSelection
{
	/**
	 * Determine what ids in other form has weakly selected. Specify the
	 * selection source and which ids are covered and what specific algorithm
	 * can be used to determine if an IId is covered
	 * 
	 * @return IIdSource covering what this selection weakly selects
	 */
	public IIdSource getIdSource()
	{
		return new CategorySelectionIdSource( this);
	}

	/**
	 * Builds the stored selection row from the current context and the given tree, then keeps the
	 * tree as the container that later queries read ids, version and object group from.
	 */
	public EntireCategoryTreeEntrySelection(ICategoryTree categoryTree) throws AustinException
	{
			AustinContext context = AustinContext.getCurrentContext();

			GenCtgSelSelection selection = new GenCtgSelSelection(context.getCompanyId(), 
				categoryTree.getId(), categoryTree.getVersionId(), 
				context.getMessage(ResourceList.CONTENT_INFO_ENTIRE_CATEGORY_TREE, null), 
				Checks.checkSelectionId(null),
				SelectionTypeEnum.ENTIRECATEGORYTREE_ENUM.db,
				categoryTree.getId(),
				SelectionTypeEnum.VISIBLESELECTION_ENUM.db,
				categoryTree.getObjectGroupId());
			this.setDBObj(selection);
			this.setContainer(categoryTree);
	}

	public String toSql( boolean getCount) throws AustinException
	{
		boolean restrict = false;
		AustinContext context = AustinContext.getCurrentContext();
		// Users without the view-hierarchy-nodes permission on the tree's object group get a
		// security filter added to the query.
		boolean askedByUserWithProperPermission = context.getSecurityContext()
			.hasAccessToObjectActionForUser( context.getSecurityContext().getUserId(),
			context.getCompanyId(),
			ObjectActionInfo.Hierarchy__view_hierarchy_nodes, 
			this.getContainer().getObjectGroupId());

		if (!askedByUserWithProperPermission)
		{
			restrict = true;
		}
		
		StringBuilder builder = new StringBuilder();
		builder.append("\n");

		// With getCount the category query becomes a derived table and only its row count is
		// returned. The closing parenthesis is appended at the end.
		if (getCount)
		{
			builder.append("\n SELECT COUNT(1) FROM ( ");
		}
		
		builder.append("\n");
		builder.append("SELECT CAT_ID ");
		builder.append("\n");
		builder.append("   FROM TCTG_CAT_CATEGORY ");
		builder.append("\n");
		builder.append("   WHERE CAT_COMPANY_ID = ").append(context.getCompanyId());
		builder.append("\n");
		builder.append("   AND CAT_CONTAINER_ID = ").append(this.getContainer().getId() );
		builder.append("\n");
		// Selects the category rows valid at the tree's version. For example, a row with version 3
		// and next version 7 is included for tree version 5.
		builder.append("   AND CAT_VERSION_ID <= ").append(this.getContainer().getVersionId() );
		builder.append("\n");
		builder.append("   AND CAT_NEXT_VERSION_ID >= ").append(this.getContainer().getVersionId());		
		
		if (restrict) {
		
			String sqlRestrict = TrigoTreeView.getSecuritySubQueryForCategories(Checks.CATALOG_ID_DEFAULT_VALUE, 
					this.getContainer().getId(), this.getId(), this.getContainer().getVersionId(), false);
			builder.append("               AND cat_id in ( ").append(sqlRestrict).append(" ) ");
		}
		builder.append("\n");
		// Closes the COUNT wrapper opened at the start. Both ends must use the same getCount test.
		builder.append(getCount ? "\n ) " : "");

		String sql = builder.toString();

		return sql;
	}
	public SelectFromWhere toSqlQuery() throws AustinException
	{		
		SelectFromWhere query = null;

		return query;
	}

}
