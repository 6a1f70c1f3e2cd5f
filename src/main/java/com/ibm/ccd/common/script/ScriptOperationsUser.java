/*
 * Manages a user's organization memberships through user-to-organization rows of map type UOM_ENUM
 * in the eem table. Move and remove first check with isOrgParent that the user belongs to the
 * given source organization. Move and copy refuse a destination the user is already mapped to,
 * using doesUserHaveParentOrganization. New rows span the catalog's current version up to
 * Const.MAX_VERSION, and leaving an organization passes currentVersion - 1 to an update. Each
 * public operation returns null and reports a rejection with an AustinException.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.common.User;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.DbEntryToEntryMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ScriptOperationsUser {
    public static final String copyright = "Licensed Material - Property of IBM "
            + ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static Logger logger = Logger.getLogger(ScriptOperationsUser.class.getName());


    public ScriptOperationsUser() {
    }

    /**
     * Both checks run before any write, so a rejected move leaves the mappings as they were.
     */
    public static Object moveUserToOrganization(AustinContext ctx, int userId, ICategory srcOrg, ICategory dstOrg) {
        int cmpId = ctx.getCompanyId();
        int currentVersion = ctx.getCatalogMgr().getCurrentVersion();

        //get the organization ids and treeids
        int srcCatId = srcOrg.getId();
        int srcCtrId = srcOrg.getCategoryTreeId();
        int dstCatId = dstOrg.getId();
        int dstCtrId = dstOrg.getCategoryTreeId();

        //validate the source organization
        if (!isOrgParent(ctx, userId, srcOrg))
            throw new AustinException(
                    ctx.getInfoMessage(ResourceList.CONTENT_INFO_INVALID_SOURCE_ORGANIZATION_FOR_USER)
                            .toString());

        //check if user already has parent org
        if (doesUserHaveParentOrganization(ctx, userId, dstCatId, dstCtrId, Const.MAX_VERSION))
            throw new AustinException(ctx.getInfoMessage(ResourceList.CONTENT_INFO_ADD_USER_DUPLICATE)
                    .toString());

        //create new relations to the new organization
        DbEntryToEntryMap eem = new DbEntryToEntryMap(cmpId, userId, -1, dstCatId, dstCtrId,
                currentVersion, Const.MAX_VERSION, MapTypeEnum.UOM_ENUM.db);
        // The insert comes before the source mapping is updated with currentVersion - 1; for a
        // current version of 12 the new row starts at 12 and the update receives 11.
        GenCntEemEntryEntryMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), eem);

        //delete relations to the old organization
        QueryExec.updEemVersionIdBySrcEntryTypeAndDstEntryId(
                ThreadResource.getResourceForCurrentThread().getDBContext(), currentVersion - 1, userId, srcCatId,
                srcCtrId, MapTypeEnum.UOM_ENUM.db);
        return null;
    }

    /**
     * Only the map's values are used, cast to ICategory and visited in HashMap iteration order,
     * and an empty map writes nothing. There is no source check and no removal, so existing
     * memberships stay. Each duplicate check runs just before that organization's insert, so an
     * exception leaves the rows already inserted earlier in the same call.
     */
    public static Object copyUserToOrganizations(AustinContext ctx, int userId, HashMap organizations) {
        int cmpId = ctx.getCompanyId();
        int currentVersion = ctx.getCatalogMgr().getCurrentVersion();
        int dstCatId = 0;
        int dstCtrId = 0;

        for (Iterator it = organizations.values().iterator(); it.hasNext();) {
            ICategory organization = (ICategory) it.next();
            dstCatId = organization.getId();
            dstCtrId = organization.getCategoryTreeId();

            //check if user already has parent org
            if (doesUserHaveParentOrganization(ctx, userId, dstCatId, dstCtrId,
                    Const.MAX_VERSION))
                throw new AustinException(ctx.getInfoMessage(ResourceList.CONTENT_INFO_ADD_USER_DUPLICATE)
                        .toString());

            //create new relations to the new organization
            DbEntryToEntryMap eem = new DbEntryToEntryMap(cmpId, userId, -1, dstCatId,
                    dstCtrId, currentVersion, Const.MAX_VERSION, MapTypeEnum.UOM_ENUM.db);
            // Uses the same -1 third id and the same version span as the move, which is the row
            // shape the duplicate check looks for.
            GenCntEemEntryEntryMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    eem);
        }
        return null;
    }

    /**
     * The user must belong to the organization and must keep at least one other current
     * membership; otherwise the call throws before anything is written.
     */
    public static Object removeUserFromOrganization(AustinContext ctx, int userId, ICategory organization) {
        ctx.getCompanyId();
        // As in the move, the update receives one less than the current version, for example 7
        // when the version is 8.
        int currentVersion = ctx.getCatalogMgr().getCurrentVersion();

        //get the organization id and treeid
        int srcCatId = organization.getId();
        int srcCtrId = organization.getCategoryTreeId();

        //validate the source organization
        if (!isOrgParent(ctx, userId, organization))
            throw new AustinException(
                    ctx.getInfoMessage(ResourceList.CONTENT_INFO_INVALID_SOURCE_ORGANIZATION_FOR_USER)
                            .toString());

        //cannot delete if user only exists in one org
        if (!userInAnotherOrg(ctx, userId, srcCatId, srcCtrId))
            throw new AustinException(ctx.getInfoMessage(ResourceList.CONTENT_INFO_CANNOT_REMOVE_USER)
                    .toString());

        //delete relations to the old organization
        QueryExec.updEemVersionIdBySrcEntryTypeAndDstEntryId(
                ThreadResource.getResourceForCurrentThread().getDBContext(), currentVersion - 1, userId, srcCatId,
                srcCtrId, MapTypeEnum.UOM_ENUM.db);
        return null;
    }

    /**
     * Passes versionId as both version arguments and -1 as the third id, matching the rows that
     * move and copy insert. Any returned row, whatever its content, counts as an existing mapping.
     */
    private static boolean doesUserHaveParentOrganization(AustinContext ctx, int userId, int organizationId,
            int orgTreeId, int versionId) {
        String[][] res = QueryExec.eemExists(ThreadResource.getResourceForCurrentThread().getDBContext(),
                ctx.getCompanyId(), userId, -1, organizationId, orgTreeId, versionId,
                versionId);
        return (res.length > 0) ? true : false;
    }

    private static boolean userInAnotherOrg(AustinContext context, int userId, int srcCatId,
            int srcCatContainerId) {
        boolean exists = false;
        // Looks for user-organization rows whose eem_next_version_id is 999999999 for this user
        // under any other category id; the tree id is not compared.
        final String sql = "select 1 from dual " + "where exists ("
                + "select * from eem where eem_map_type = '" + MapTypeEnum.UOM_ENUM.db + "'"
                + " and eem_src_entry_id = " + userId + " and eem_dst_entry_id != "
                + srcCatId + " and eem_next_version_id = " + Const.MAX_VERSION + ")";
        // userId, srcCatId and the map-type value are joined straight into the SQL text, and
        // "select 1 from dual" returns one row exactly when the exists clause matches.
        final IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql);
        final String[][] results = (String[][]) query.execute(String2DProcessor.inst());
        // Both a null result and an empty array count as no other membership.
        if (results != null && results.length > 0)
            exists = true;
        return (exists);
    }

    /**
     * Membership compares primary keys of the categories returned for the user at
     * Const.MAX_VERSION against org's key, not object identity; an empty list gives false.
     */
    private static boolean isOrgParent(AustinContext context, int userId, ICategory org) {
        boolean isParent = false;
        List parentOrgs = User.getCategories(userId, Const.MAX_VERSION);
        for (int index = 0; index < parentOrgs.size(); index++) {
            ICategory parentOrg = (ICategory) parentOrgs.get(index);
            String parentPk = parentOrg.getPrimaryKey();
            // The assignment inside the condition keeps the comparison result, so isParent is
            // still true after the break and stays false if no key matches.
            if (isParent = (parentPk.equals(org.getPrimaryKey()))) break;
        }
        return isParent;
    }
}
