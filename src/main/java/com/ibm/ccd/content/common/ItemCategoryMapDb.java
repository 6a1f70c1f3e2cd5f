/*
 * Keeps item-to-category map rows under a versioning scheme in which each row has a start version
 * and an end version, with Const.MAX_VERSION marking a row that is still open. The delete method
 * removes the rows of one category tree in one catalog for the current version. The insert path
 * first finds the item's open row by primary key, then adds a map row only when no open row
 * already links that item to that category. All database work runs on the calling thread's
 * database context.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.DbEntryToEntryMap;

public class ItemCategoryMapDb {

    public static final String copyright = "Licensed Material - Property of Examplesoft "
            + ", 5724-I68. Copyright Examplesoft Ltd. 2000, 2007 - "
            + "All Rights Reserved. US Government Users "
            + "Restricted Rights - Use, duplication or disclosure restricted "
            + "by GSA ADP Schedule Contract with Examplesoft Ltd.";

    // 999999999 is used as the open-ended version marker
    protected static int deleteByCategoryTreeIdCatalogId(final int ctrId,
            final int ctgId, final int currentVersion) throws AustinException {
        final AustinContext ctx = AustinContext.getCurrentContext();
        // Two counts are added: rows of this tree and catalog that start at currentVersion and are
        // still open are deleted, and the update call is given currentVersion - 1 for open rows
        // from earlier versions; for example, 2 deleted plus 3 updated returns 5.
        final int success = GenCtgIcmItemCategoryMapTable
                .delByCategoryTreeCatalogVersion(ThreadResource
                        .getResourceForCurrentThread().getDBContext(), ctx
                        .getCompanyId(), ctgId, ctrId, currentVersion, Const.MAX_VERSION)
                + QueryExec.updateIcmCatalogCategoryTreeNextVersion(
                        ThreadResource.getResourceForCurrentThread()
                                .getDBContext(), currentVersion - 1, ctx
                                .getCompanyId(), ctgId, ctrId, Const.MAX_VERSION);

        return success;
    }

    /**
     * Looks up the item's open row in the catalog by primary key, using the company of the current
     * context; returns 0 when no such row exists, otherwise the result of the id-based overload.
     */
    public static int checkAndInsertIcm(final int companyId,
            final ICategory category, final int catalogId,
            final String primaryKey, final int currentVersion)
            throws AustinException {
        final AustinContext ctx = AustinContext.getCurrentContext();
        final DbEntry db_itm = GenCtgItmItemTable.getByPrimaryKeyVersion(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                ctx.getCompanyId(), catalogId, primaryKey,
                Const.MAX_VERSION, Const.MAX_VERSION);
        int success = 0;
        if (db_itm == null) {
            success = 0;
        }
        else {
            // The found item's container id is passed as the catalog id, together with the
            // category's tree id and the item's own id.
            success = checkAndInsertIcm(ctx.getCompanyId(), category
                    .getCategoryTreeId(), category.getId(), db_itm
                    .getContainerId(), db_itm.getId(), currentVersion);
        }

        return success;
    }

    /**
     * Returns 0 when an open mapping for this item and category already exists; otherwise it
     * returns the insert result.
     */
    public static int checkAndInsertIcm(final int companyId, final int ctrId,
            final int catId, final int catalogId, final int itemId,
            final int currentVersion) throws AustinException {
        DbEntryToEntryMap icm = GenCtgIcmItemCategoryMapTable.getByAll(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                companyId, itemId, catId, Const.MAX_VERSION,
                Const.MAX_VERSION);

        int status = 0;
        if (icm == null) {

            // Before the new row is added, the update call receives currentVersion - 1 for the
            // item's open rows in this tree and catalog, with -3 passed in the category position.
            QueryExec.updateIcmNextVersion(ThreadResource
                    .getResourceForCurrentThread().getDBContext(),
                    currentVersion - 1, companyId, ctrId,
                    -3,
                    catalogId, itemId, Const.MAX_VERSION);

            // The new row is valid from currentVersion and stays open-ended, with the ICM map
            // type.
            icm = new DbEntryToEntryMap(companyId, itemId, catalogId,
                    catId, ctrId, currentVersion,
                    Const.MAX_VERSION, MapTypeEnum.ICM_ENUM.db);
            status = GenCtgIcmItemCategoryMapTable.insert(ThreadResource
                                .getResourceForCurrentThread().getDBContext(),
                        icm);
            
        }

        return status;
    }

}
