package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributes;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributesTable;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.view.AttrView;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ScriptOperationsItem {

    /**
     * Part of ScriptOperations.
     */
    public static Object getLinkedItems(HashMap hmContext, IItem item, AustinContext ctx) {
        ArrayList alItemLinks = item.getItemsLinkedToThisItem();
        ArrayList alReturn = new ArrayList();
        if (alItemLinks != null) {
            Iterator it = alItemLinks.iterator();
            for (; it.hasNext();) {
                DbEntry itm = (DbEntry) it.next();
                // Each linked entry's catalog is resolved so its object group can be checked;
                // links in catalogs the caller may not view are silently dropped.
                ICatalog ctg = ctx.getCatalogMgr().getCatalogById(itm.getContainerId());
                int obgId = ctg.getObjectGroupId();
                if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, obgId)) {
                    HashMap info = new HashMap();
                    info.put("catalog_name", ctg.getName());
                    info.put("item_key", itm.getPrimaryKey());
                    // Ids are boxed so the script layer sees them as Integer values inside each
                    // per-link map.
                    info.put("item_id", new Integer(itm.getId()));
                    info.put("catalog_id", new Integer(itm.getContainerId()));
                    alReturn.add(info);
                }
            }
        }

        // The list of per-link maps is turned into a script array keyed by position; with no
        // links, or no visible ones, the result is empty, never null.
        HashMap hmReturn = ScriptUtils.buildHashMapFromArray(alReturn);
        return hmReturn;
    }

    /**
     * Part of ScriptOperations.
     */
    public static Object displayCtgItemAttrib(HashMap hmContext, IItem item, String sItemAttribPath, AustinContext ctx) {
        String sReturn = "";
        INode node = item.getNode(sItemAttribPath);
        Object aval = item.getGlobalValueUsingPathForScriptOperation(sItemAttribPath, false);

        // An unknown path yields an empty string instead of failing, although the value lookup
        // above has already run.
        if (node == null) {
            sReturn = "";
        } else {
            AttrView av = new AttrView(item, node.getId(), -1, aval, node.getBasicType());
            sReturn = av.toString(false);
        }
        return sReturn;
    }

    /**
     * Part of ScriptOperations.
     */
    public static Object getCtgItemCategoryPathsForPrimaryKey(HashMap hmContext, ICatalog ctg, String primaryKey,
            String delim, Boolean bWithRoot, ICategoryTree ctr, AustinContext ctx) {
        boolean with_root = false;
        if (bWithRoot != null) {
            with_root = bWithRoot.booleanValue();
        }
        // Without a tree, the query runs with Checks.CATEGORY_TREE_ID_DEFAULT_VALUE as the tree
        // id; a null bWithRoot is read as false.
        int ctr_id = Checks.CATEGORY_TREE_ID_DEFAULT_VALUE;
        if (ctr != null) {
            ctr_id = ctr.getId();
        }

        ArrayList alCategoryPaths = Item.getCategoryPathsForPrimaryKey(primaryKey, ctg.getId(), ctr_id, delim,
                with_root);
        return ScriptUtils.buildHashMapFromArray(alCategoryPaths);
    }

    /**
     * Part of ScriptOperations.
     * Reads the attribute value of the item with the given primary key directly from the database.
     */
    public static Object getCtgItemAttribByPk(HashMap hmContext, ICatalog ctg, String pk, String sAttribPath,
            AustinContext ctx) {
        // Attempt to optimize access to DB
        int delimIdx = sAttribPath.indexOf("/");

        // The text before the first "/" is taken as the spec name. A path with no "/" gives -1
        // here and substring(0, -1) throws StringIndexOutOfBoundsException.
        String specName = sAttribPath.substring(0, delimIdx);
        String xpath = sAttribPath.substring(delimIdx + 1);

        ISpec spec = SpecLoader.getByName(specName, ctx.getCompanyId());
        // The node is looked up with the full path, spec name included, not with xpath.
        INode node = spec.getINode(sAttribPath);

        int ctgId = ctg.getId();
        int nodeId = node.getId();
        int verId = ctg.getVersionId();

        // The catalog id and version id are each passed more than once because the query takes
        // them as separate bind parameters.
        IQuery q = QueryExec.getItaForItemPkQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
                nodeId, ctgId, verId, verId, pk, ctgId, verId, verId);

        GenCtgItaItemAttributes[] values = (GenCtgItaItemAttributes[]) q.execute(GenCtgItaItemAttributesTable
                .inst());

        Object v = null;
        // A value is returned only for exactly one matching row; no row, or several rows for the
        // same primary key, yields null rather than an arbitrary pick.
        if (values.length == 1) {
            v = DBTypeUtility.getObjectRepresentation(node.getBasicType(), values[0]);
        }
        return v;
    }

    /**
     * Part of ScriptOperations.
     */
    public static Object getCtgItemAttrib(HashMap hmContext, IItem item, String sItemAttribPath, AustinContext ctx) {
        return ScriptOperationsEntry.getEntryAttrib(hmContext, item, sItemAttribPath, ctx);
    }

    /**
     * Part of ScriptOperations.
     */
    public static String getCtgItemAttribsForKeys(HashMap hmContext, IItem item, HashMap hmAttribPaths,
            String sDelimiter, AustinContext ctx) {
        String attribsForKeys = ScriptOperationsEntry.getEntryAttribsForKeys(hmContext, item, hmAttribPaths,
                sDelimiter, ctx);
        return attribsForKeys;
    }

    /**
     * Part of ScriptOperations.
     */
    public static Object getCtgItemCatSpecificAttribsList(HashMap hmContext, IItem item) {
        ArrayList atColumnListPaths = item.getOrderedCategorySpecificAttributePathList();

        HashMap hmReturn = ScriptUtils.buildHashMapFromArray(atColumnListPaths);

        return hmReturn;
    }

    /**
     * Part of ScriptOperations.
     */
    public static Object getCtgItemAttribsList(HashMap hmContext, IItem item) {
        ArrayList alAttribsList = item.getOrderedAttributePathList();

        HashMap hmReturn = ScriptUtils.buildHashMapFromArray(alAttribsList);

        return hmReturn;
    }

    /**
     * Part of ScriptOperations.
     */
    public static Object setCtgItemAttrib(HashMap hmContext, IItem item, String sItemAttribPath, Object valueToSet,
            AustinContext ctx, Writer wrn, ScriptStats stats) {
        boolean bResult = false;

        // A failed set is logged as a warning under the item's primary key (or "" when it cannot
        // be read) and reported to the script as false rather than thrown.
        try {
            bResult = item.setGlobalAttributeValueUsingPathFromScript(sItemAttribPath, valueToSet);
        } catch (Exception e) {
            ScriptLog.writeWarning(stats, wrn, StringUtils.checkString(item.getPrimaryKeyWithoutThrowingException(),
                    ""),
                    "Failed to set [" + sItemAttribPath + "] = [" + valueToSet + "]");
        }
        return new Boolean(bResult);
    }

    /**
     * Part of ScriptOperations.
     */
    public static Object setCtgItemRelationshipAttrib(HashMap hmContext, IItem item, String sItemAttribPath,
            ICatalog relatedItemCtg, String sRelatedItemPrimaryKey, AustinContext ctx, Writer wrn, ScriptStats stats) {

        // The related item is resolved by catalog and primary key; if no valid id comes back, the
        // attribute is set to null, which clears the relationship.
        int iItmId = RelationshipCtrl.getItmId(relatedItemCtg.getId(), sRelatedItemPrimaryKey);

        String sItemAttribValue = Checks.isItemIdValid(iItmId) ? ("" + iItmId) : null;

        try {
            item.setGlobalAttribute(sItemAttribPath, sItemAttribValue);
        } catch (Exception e) {
            ScriptLog.writeWarning(stats, wrn, StringUtils.checkString(item.getPrimaryKeyWithoutThrowingException(),
                    ""), "Failed to set [" + sItemAttribPath + "] = [" + sItemAttribValue + "]");
        }

        // The stored value is returned even when setting it failed, so callers cannot tell success
        // from the return value alone.
        return sItemAttribValue;
    }

    /**
     * Part of ScriptOperations.
     */
    public static Object setCtgItemRelationshipAttribUsingItem(HashMap hmContext, IItem item, String sItemAttribPath,
            IItem relatedItem, AustinContext ctx, Writer wrn, ScriptStats stats) {
        int iItmId = relatedItem.getId();
        String sItemAttribValue = Checks.isItemIdValid(iItmId) ? ("" + iItmId) : null;

        try {
            item.setGlobalAttribute(sItemAttribPath, sItemAttribValue);
        } catch (Exception e) {
            ScriptLog.writeWarning(stats, wrn, StringUtils.checkString(item.getPrimaryKeyWithoutThrowingException(),
                    ""), "Failed to set [" + sItemAttribPath + "] = [" + sItemAttribValue + "]");
        }

        // Unlike the primary-key variant, this always returns null.
        return null;
    }

    /**
     * Part of ScriptOperations.
     */
    public static Object getCtgItemRelatedItemInfo(HashMap hmContext, IItem item, Object oItemId, AustinContext ctx) {
        int itmId = Checks.ITEM_ID_DEFAULT_VALUE;
        // Ids may arrive as Integer or Long; a Long is narrowed with intValue, and any other type
        // keeps the default, which is not a valid id, so null is returned.
        if (oItemId instanceof Integer) {
            itmId = ((Integer) oItemId).intValue();
        }
        if (oItemId instanceof Long) {
            itmId = ((Long) oItemId).intValue();
        }
        int srcItmId = Checks.ITEM_ID_DEFAULT_VALUE;
        if (item != null) {
            srcItmId = item.getId();
        }

        HashMap iRetVal = null;

        // item is dereferenced here, so the null check above does not protect this call.
        int iVersionId = item.getCatalog().getVersionId();
        if (Checks.isItemIdValid(itmId) && Checks.isVersionIdValid(iVersionId)) {
            String[][] dbRes = QueryExec.getItmPrimKeyAndCtgNameForSrcItm(ThreadResource
                    .getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx
                    .getCompanyId(), itmId, iVersionId, iVersionId, srcItmId,
                    MapTypeEnum.IIM_ENUM.db, iVersionId, iVersionId);

            // Only a single matching row is used; the primary key is in column 0 and the catalog
            // name in column 2.
            if (dbRes != null && dbRes.length == 1) {
                String sPrimKey = dbRes[0][0];
                String sCtgName = dbRes[0][2];
                // The result array holds the catalog name at index 0 and the primary key at index
                // 1.
                iRetVal = ScriptUtils.buildHashMapFromArray(new String[] {
                    sCtgName,
                    sPrimKey
                });
            }
        }

        return iRetVal;
    }
}
