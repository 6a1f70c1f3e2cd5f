package com.ibm.ccd.content.view;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class CatalogExplorerServer {

    protected static Logger logger;

    protected HttpServletRequest request;

    
    /*
     * Works out which category tree to show and the access rights for it,
     * then writes the client-side script that builds the explorer tree.
     */
    protected synchronized void displayTree(Writer out) throws IOException, AustinException {
		String rememberTree = null;
		int user_id = StringUtils.checkInt(this.request.getParameter("user_id"), -1);
		AustinContext austinContext = AustinContext.getCurrentContext();

		if(-1 == user_id){
		    user_id = austinContext.getSecurityContext().getUserId();
		}

        try {
            if(user_id == austinContext.getSecurityContext().getUserId()){
        		rememberTree = StringUtils.checkString(austinContext.getSecurityContext().getUserSettingValue(UserSettingEnum.LAST_SAVED_CATEGORY_TREE_ENUM.db, "DEFAULT_INSTANCE"), "false");
            }else{
        		// This method is used ONLY to get user settings from another user. DO NOT use it to get the current user settings.
        		rememberTree = StringUtils.checkString(austinContext.getSecurityContext().directGetUserSettingValue(user_id, UserSettingEnum.LAST_SAVED_CATEGORY_TREE_ENUM.db, "DEFAULT_INSTANCE"), "false");
            }
		} catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
		}

		int ctgId = getCtgId( out );
		int verId  = Integer.parseInt( this.request.getParameter( "verId"  ) );
		int ctrId  = Checks.checkCategoryTreeId( this.request.getParameter("ctrId") );
		boolean onlyDisplayCategoryIfHasItemsUnderDescendants = StringUtils.checkString(this.request.getParameter("fruitful"),"false").equalsIgnoreCase("true");
		int selId  = StringUtils.checkInt(this.request.getParameter( "selId" ), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
		ICatalog ctg = getCatalog( ctgId, verId );

		if ( ctg == null )
		{
			reportDeletedCatalog( out );
		}
		else
		{
			ISelection selection = getValidSelection(ctg, selId, out);
			ICategoryTree primaryCtr = ctg.getPrimaryCategoryTree();
			int primaryCtrId  = primaryCtr.getId();
			int primaryCtrAcgId = primaryCtr.getObjectGroupId();
	
			List selectionIds = getSelectionsList(-1, primaryCtrId);
			HashMap privs = CtgView.entryAccessPrivileges(ctgId, primaryCtrId, selectionIds);

			boolean bHier_List = austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__list, primaryCtrAcgId);
			boolean bHier_ViewHierarchyNodes = austinContext.getSecurityContext().hasAccess( ObjectActionInfo.Hierarchy__view_hierarchy_nodes, primaryCtrAcgId);
			Object oSelMem_ViewHierarchyNodes = privs.get( new Integer( ObjectActionInfo.SelectionMembers__view_hierarchy_nodes ) );
			boolean bSelMem_ViewHierarchyNodes = (null != oSelMem_ViewHierarchyNodes && ((Boolean)oSelMem_ViewHierarchyNodes).booleanValue());
			boolean canSeePrimaryCtr = bHier_List && ( bHier_ViewHierarchyNodes || bSelMem_ViewHierarchyNodes );
			boolean hasAccessibleHierarchies = true;

			if ( !canSeePrimaryCtr )
			{
				primaryCtrId = -1;
				List trees = getOrderedCategoryTreeList(ctg);
				hasAccessibleHierarchies = false;
				for ( Iterator it = ((List) trees).iterator(); it.hasNext(); )
				{
					ICategoryTree tree = (ICategoryTree) it.next();

					if ( tree != null )
					{
						if ( tree.getId() != primaryCtrId )
						{
							selectionIds = getSelectionsList(-1, tree.getId());
							privs = CtgView.entryAccessPrivileges(ctgId, tree.getId(), selectionIds);

							bHier_ViewHierarchyNodes = austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__view_hierarchy_nodes, tree.getObjectGroupId());
							oSelMem_ViewHierarchyNodes = privs.get( new Integer( ObjectActionInfo.SelectionMembers__view_hierarchy_nodes ) );
							bSelMem_ViewHierarchyNodes = (null != oSelMem_ViewHierarchyNodes && ((Boolean)oSelMem_ViewHierarchyNodes).booleanValue());
							boolean canListTree = austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__list, tree.getObjectGroupId());
							boolean canViewTree = bHier_ViewHierarchyNodes || bSelMem_ViewHierarchyNodes;
							boolean canSeeTree = canListTree && canViewTree;
							if ( canSeeTree )
							{
								// Use the first visible tree as the primary tree.
								primaryCtrId = tree.getId();
								hasAccessibleHierarchies = true;
								break;
							}
						}
					}
				}
			}

			out.write("\n ctgExplorer.hasAccessibleHierarchies = " + hasAccessibleHierarchies + ";");
			
			IAttributes at = new Attributes();
			IAttributes at1 = new Attributes();
			if(ctrId > Checks.CATEGORY_TREE_ID_DEFAULT_VALUE && rememberTree.equals("true") ){
				String dbValue = StringUtils.checkString(austinContext.getSecurityContext().getUserSettingValue(UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db, "DEFAULT_INSTANCE"), "");
				// Create a holder if the current DB value is empty
				if (dbValue.equals("") || dbValue == null) {
					at = new Attributes();
					at.setHolder("my_object");
					if (user_id == austinContext.getSecurityContext()
							.getUserId()) {
						austinContext.getSecurityContext().setUserSettingValue(
								UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db,
								"DEFAULT_INSTANCE",
								at.flatten());
					} else {
						austinContext.getSecurityContext()
								.directSetUserSettingValue(user_id,
										UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db,
										"DEFAULT_INSTANCE",
										at.flatten());
					}
				} else {
					at1 = Attributes.unflatten(dbValue);
					if (user_id == austinContext.getSecurityContext()
							.getUserId()) {
						austinContext.getSecurityContext().setUserSettingValue(
								UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db,
								"DEFAULT_INSTANCE",
								at1.flatten());
					} else {
						austinContext.getSecurityContext()
								.directSetUserSettingValue(user_id,
										UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db,
										"DEFAULT_INSTANCE",
										at1.flatten());
					}
				}
			}
			
			String newCtrId = null;
			if ( rememberTree.equals("true") )
			{
				String dbValue = StringUtils.checkString(austinContext.getSecurityContext().getUserSettingValue(UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db, "DEFAULT_INSTANCE"), "");
				if(!dbValue.equals("")){
					at1 = Attributes.unflatten(dbValue);
				}
				if ( newCtrId != null )
				{
					ctrId = (new Integer(newCtrId)).intValue();
				}
			}
			
			if ( ctrId == Checks.CATEGORY_TREE_ID_DEFAULT_VALUE )
			{
				ctrId = primaryCtrId;
			}

			List trees = ctg.getCategoryTreeListIds();
			ICategoryTree ctr = null;
			if ( trees.contains("" + ctrId) )
				ctr = austinContext.getCatalogMgr().getCategoryTreeByIdVersion( ctrId, verId );
			else
			{
				if ( Checks.CATEGORY_TREE_ID_DEFAULT_VALUE != primaryCtrId )
					ctr = austinContext.getCatalogMgr().getCategoryTreeByIdVersion( primaryCtrId, verId );
				ctrId = primaryCtrId;
			}

			GenCtgOrdOrdering ord = ctg.getOrdering(ctr);
			boolean itemsOnlyOnLeaves = false;
			if (ctr != null)
				itemsOnlyOnLeaves = ctr.itemsOnlyOnLeaves();
						
			boolean bViewOnly = false;
			int obgId = ctg.getObjectGroupId();
			
			if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items, obgId) ||
					austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__add_items, obgId) ||
					austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__clone_items, obgId) ||
					austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__delete_items, obgId))
			{
				bViewOnly = false;
			} else if ( austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, obgId) )
			{
				bViewOnly = true;
			}
			
			RelationContainer[] locAttrRelations = RelationContainer.getByCtg(ctg);
			boolean hasLocalAttributes = (locAttrRelations.length > 0);
			
			out.write  ("\n ctgExplorer.hasLocalAttributes = " + hasLocalAttributes+"; ");
			
			out.write	("\n" 
							+ " ctgExplorer.ctrId = "+ ctrId+"; "
							+ "\n"
							+ " ctgExplorer.primaryCtrId = "+ primaryCtrId+"; "
							+ "\n"
							+ " ctgExplorer.ctgId = "+ ctgId+"; "
							+ "\n"
							+ " ctgExplorer.fruitful = "+ onlyDisplayCategoryIfHasItemsUnderDescendants+"; "
							+ "\n"
							+ " var itemsOnlyOnLeaves = "+ itemsOnlyOnLeaves+"; " 
							+ "\n"
							+ " var viewOnly = "+ bViewOnly+"; " 
							+ "\n"
                            + " " 
                            + "\n"
							+ " " 
                            + "\n"
							+ " var newItem, category; " 
                            + "\n"
							+ " " 
                            + "\n"
							+ " ctgExplorer.newTree(); " 
                            + "\n"
							+ " var treeModel = ctgExplorer.treeModel; " 
                            + "\n"
							+ " var tree = ctgExplorer.tree; " 
                            + "\n"
							+ " tree.isEditable = !viewOnly; " 
                            + "\n"
							+ " tree.isItemsOnlyOnLeaves = itemsOnlyOnLeaves; " 
                            + "\n"
							+ " tree.ordered = " + (ord != null) + " ; " 
                            + "\n"					 
						+ " ");

			if (ctr != null && hasUnassignedCategory()) {
				out.write("var unassignedCategory = treeModel.newCategory(" + -3 + ", '"
						+ austinContext.getMessage(ResourceList.COMMON_INFO_UNASSIGNED) + "', 'Unassigned', 'Unassigned', false);");
				privs = CtgView.entryAccessPrivileges(ctgId, ctrId, false, -3, verId);
				out.write("unassignedCategory.security.modifyItems            = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_items)) + ";\n");
				out.write("unassignedCategory.security.deleteItems            = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_items)) + ";\n");
				out.write("unassignedCategory.security.recategorizeItems      = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_items)) + ";\n");
				out.write("unassignedCategory.security.addItems               = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_items)) + ";\n");
				out.write("unassignedCategory.security.copyItems              = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_items)) + ";\n");
				out.write("unassignedCategory.security.addCategories          = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes)) + ";\n");
				out.write("unassignedCategory.security.copyCategories         = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes)) + ";\n");
				out.write("unassignedCategory.security.modifyCategoryAttributes       = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes)) + ";\n");
				out.write("unassignedCategory.security.deleteCategories       = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_hierarchy_nodes)) + ";\n");
				out.write("unassignedCategory.security.recategorizeCategories = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes)) + ";\n");
				out.write("unassignedCategory.security.specmapCategories      = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes)) + ";\n");
			}
			
			String rootCatName = ( ctr == null ) ? austinContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_NO_ACCESSIBLE_HIERARCHIES) : ctr.getName();
			boolean bHasViewableChildrens = false;
			int rootCatId = ( ctr == null ) ? Checks.CATEGORY_TREE_ID_DEFAULT_VALUE : ctr.getRootCategoryId();
			int cmpId = austinContext.getCompanyId();

			if (ctg.getCatalogTypeEnum().num != CatalogTypeEnum.ORGANIZATION_ENUM.num) {
				selectionIds = getSelectionsList(selId, ctrId);
				privs = CtgView.entryAccessPrivileges(ctgId, ctrId, selectionIds);
				int ctrObgId = (ctr==null) ? Checks.CATEGORY_TREE_ID_DEFAULT_VALUE:ctr.getObjectGroupId();
				bHier_ViewHierarchyNodes = austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__view_hierarchy_nodes, ctrObgId);
				oSelMem_ViewHierarchyNodes = privs.get(new Integer(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes));
				bSelMem_ViewHierarchyNodes = (null != oSelMem_ViewHierarchyNodes && ((Boolean) oSelMem_ViewHierarchyNodes).booleanValue());

				if (!bHier_ViewHierarchyNodes && !bSelMem_ViewHierarchyNodes) {
					String[][] nodes = new String[0][0];
					if (ctr != null)
						nodes = TrigoTreeView.getNodesForCategoryTree(ctr, rootCatId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection, true);
					if (nodes != null) {
						int hasChildrenIndex = 4;
						int itemCountIndex = 5;
						for (int n = 0; n < nodes.length; n++) {
							bHasViewableChildrens = (nodes.length > 0 && 
													(StringUtils.checkInt(nodes[n][itemCountIndex], -1) > 0 || StringUtils.checkInt(nodes[n][hasChildrenIndex], -1) > 0));
							if( bHasViewableChildrens ){
								break;
							}
						}
					}
				} else {
					IQuery q = QueryExec.isLeafCategoryQ(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                         rootCatId, ctrId, cmpId, verId, verId);
					String[][] res = (String[][]) q.execute();
					bHasViewableChildrens = (res.length == 1);
					
					if ( !bHier_ViewHierarchyNodes
							&& bSelMem_ViewHierarchyNodes
							&& bHasViewableChildrens ) {
						
						List selList = null;
						// Only static selections with categories for this tree make its children viewable
						selList = CategoryTree.
							getStaticSelectionIdListWithCategoriesForCategoryTree(ctrId);
						if ( selList == null || selList.size() == 0 )
							bHasViewableChildrens = false;
					}
				}
                                
				renderColAreas(out, ctr);
				out.write("ctgExplorer.ctrColAreas = colAreas;\n");
			} else {
				IQuery q = QueryExec.isLeafCategoryQ(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                     rootCatId, ctrId, cmpId, verId, verId);
				String[][] res = (String[][]) q.execute();
				bHasViewableChildrens = (res.length == 1);
			}

			out.write("var topCategory = treeModel.newCategory(" + rootCatId + ", "
					+ "\"" + StringUtils.escapeForJSKeepLineFeedsAsIs(rootCatName) 
					+ "\", \"" + StringUtils.escapeForJSKeepLineFeedsAsIs(rootCatName) 
					+ "\", \"" + StringUtils.escapeForJSKeepLineFeedsAsIs(rootCatName) 
					+ "\", "+ bHasViewableChildrens+");\n");
			renderColAreas(out, ctg);
			out.write("ctgExplorer.ctgColAreas = colAreas;\n");

			displayTreeSpecific(out, ctr, ctg, verId );
		}
	}
}
