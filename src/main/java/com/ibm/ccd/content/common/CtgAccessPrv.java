/*
 * Loads, merges and stores which attribute groups of a catalog or category tree a role may view or
 * edit. getByCtgRole builds an instance with an empty map and fills it through mergeRoleCap.
 * mergeRoleCap reads the role-to-container mapping, then its permission rows keyed by attribute
 * group id as a string. getByCtgUser layers the user's roles over the entry for role -1, and toDB
 * writes the map back under one capability id.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrv;
import com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrvTable;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMap;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CtgAccessPrv implements ICtgAccessPrv {
    /**
     * Set by getByCtgUser when role -1 has a stored mapping; while true, a role without a mapping
     * no longer swaps in a FullHashMap, so the base rows survive.
     */
    private boolean m_allRoleDefined;

    /**
     * Map that reports every attribute group as editable.
     */
    public static class FullHashMap extends HashMap {
        /**
         * One shared holder returned for every key, so any attribute group id, even one never
         * stored, reads as editable.
         */
        final static ViewValueHolder ALWAYS_EDITABLE = new ViewValueHolder('E');

        public FullHashMap() {
        }

        /**
         * Only get is overridden; containsKey, put and entrySet keep HashMap behaviour, so a fresh
         * instance has nothing to iterate although every lookup succeeds.
         */
        @Override
        public Object get(Object o) {
            return ALWAYS_EDITABLE;
        }

        @Override
        public String toString() {
            return "FullHashMap";
        }
    }

    public boolean isFullHashMap() {
        return m_hmAttrGroupHolder instanceof FullHashMap;
    }

    /**
     * Keys are attribute group ids as decimal strings; values are AttrGroupHolder objects built
     * from database rows, unless the map is a FullHashMap.
     */
    HashMap m_hmAttrGroupHolder;

    public int m_iRoleId;
    public IContainer m_container;

    public CtgAccessPrv(IContainer container, int iRoleId, HashMap hmAttrGroupHolder, boolean dummy) {
        m_allRoleDefined = false;
        m_container = container;
        m_iRoleId = iRoleId;
        m_hmAttrGroupHolder = hmAttrGroupHolder;
    }

    /**
     * Node-level checks ignore the attribute group map: every node id and node is reported
     * permitted and editable.
     */
    public boolean isPermissionAvailable(int iNodeId) {
        return true;
    }

    public boolean isPermissionAvailable(INode node) {
        return true;
    }

    public boolean isEditable(int iNodeId) {
        return true;
    }

    public boolean isEditable(INode node) {
        return true;
    }

    public HashMap getHmHolderToValue() {
        return null;
    }

    public HashMap getHmAttrGroupHolder() {
        return m_hmAttrGroupHolder;
    }

    @Override
    public String toString() {
        return "CtgAccessPrv\n  m_hmAttrGroupHolder [" +
                m_hmAttrGroupHolder.toString() + "]";
    }

    /**
     * get all permissions of the current company
     */
    public static Collection getAll() throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        Collection caps = new ArrayList();
        // Each stored role-to-object mapping of the company yields one entry, except object types
        // other than category tree or catalog, which are skipped; getByCtgRole then queries that
        // mapping again plus its rows.
        GenSecCmaCapRoleObjectMap[] gsc =
                GenSecCmaCapRoleObjectMapTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
        for (int i = 0; i < gsc.length; i++) {
            ContainerTypeEnum ctnEnum = null;
            SessionBeanEnum beanEnum = SessionBeanEnum.getEnumFromDbName(gsc[i].getObjectType());
            if (beanEnum == SessionBeanEnum.CATTREE_ENUM)
                ctnEnum = ContainerTypeEnum.CATEGORY_TREE_ENUM;
            if (beanEnum == SessionBeanEnum.CTG_ENUM)
                ctnEnum = ContainerTypeEnum.CATALOG_ENUM;
            if (ctnEnum != null) {
                IContainer cnt =
                        ctx.getCatalogMgr().getContainerByIdType(gsc[i].getObjectId(), ctnEnum);
                CtgAccessPrv cap = getByCtgRole(cnt, gsc[i].getRoleId());
                caps.add(cap);
            }
        }
        return caps;
    }

    /**
     * get permissions for this user and Catalog
     */
    public static CtgAccessPrv getByCtgUser(IContainer container) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        ctx.getCompanyId();
        GenSecRolRole[] aUserRoles = ctx.getSecurityContext().getAllRolesForUser(ctx.getSecurityContext().getUserId());
        // start from the permissions defined for all roles
        CtgAccessPrv cap = getByCtgRole(container, -1);
        if(cap.isFullHashMap()) {
            cap.m_hmAttrGroupHolder = new HashMap();
        }
        else {
            cap.m_allRoleDefined = true;
        }
        // merge the permissions of every role of the user
        for (int i = 0; i < aUserRoles.length; i++) {
            int iRoleId = aUserRoles[i].getRoleId();
            cap.mergeRoleCap(iRoleId);
        }
        return cap;
    }

    protected void mergeRoleCap(int iRoleId) throws AustinException {
        GenSecCmaCapRoleObjectMap cmaUr = GenSecCmaCapRoleObjectMapTable.getByObjectRole(ThreadResource.getResourceForCurrentThread().getDBContext(), m_container.getId(), m_container.getTypeEnum().db, iRoleId);
        if (cmaUr != null) {
            GenSecCapCtgAccessPrv[] gsc = GenSecCapCtgAccessPrvTable.getByCapId(ThreadResource.getResourceForCurrentThread().getDBContext(), cmaUr.getCapId());
            for (int j = 0; j < gsc.length; j++) {
                GenSecCapCtgAccessPrv cap = gsc[j];
                AttrGroupHolder agh = new AttrGroupHolder(cap.getAttrGroupId(), cap.getViewable());
                // A group is added the first time it appears and overwritten only by an 'E' row,
                // so editable beats any other level across roles.
                if (!m_hmAttrGroupHolder.containsKey(Integer.toString(cap.getAttrGroupId())) || cap.getViewable() == 'E') {
                    m_hmAttrGroupHolder.put(Integer.toString(cap.getAttrGroupId()), agh);
                }
            }
        }
        else {
            // no permissions stored for this role: everything is editable
            if(!m_allRoleDefined) {
                // Drops everything merged so far; from here every get reports editable.
                m_hmAttrGroupHolder = new FullHashMap();
            }
        }
    }

    /**
     * get permissions for this container and role
     *
     * @param container
     * @param iRoleId
     */
    public static CtgAccessPrv getByCtgRole(IContainer container, int iRoleId) throws AustinException {

        HashMap hmAttrGroupHolder = new HashMap();
        // A role with a mapping but no rows ends with an empty map, while a role with no mapping
        // ends with a FullHashMap.
        CtgAccessPrv cap = new CtgAccessPrv(container, iRoleId, hmAttrGroupHolder, true);
        cap.mergeRoleCap(iRoleId);
        return cap;
    }

    /**
     * roleid
     */
    public int getRoleId() {
        return m_iRoleId;
    }

    public IContainer getContainer() {
        return m_container;
    }

    /**
     * does an update/insert into db
     *
     * @param action
     */
    public boolean toDB(int action) throws AustinException {
        boolean ret = false;
        if ((DatabaseActionEnum.INSERT == action) || (DatabaseActionEnum.REPLACE == action) || (DatabaseActionEnum.UPDATE == action)) {
            // A role id of Integer.MIN_VALUE is never written and returns false; actions other
            // than insert, replace and update also return false without touching the database.
            if (Integer.MIN_VALUE != m_iRoleId) {
                AustinContext as = AustinContext.getCurrentContext();
                int iCmpId = as.getCompanyId();
                // Cached views of this container are cleared before the rows change.
                as.getCtgViewMgr().cleanCacheForCtg(m_container.getTypeEnum(), m_container.getId());

                GenSecCmaCapRoleObjectMap cmaUr = GenSecCmaCapRoleObjectMapTable.getByObjectRole(ThreadResource.getResourceForCurrentThread().getDBContext(), m_container.getId(), m_container.getTypeEnum().db, m_iRoleId);
                int iCapId;
                // An existing mapping keeps its cap id and loses its old rows, so the map fully
                // replaces them; otherwise a new cap id from the sequence is first mapped to this
                // role and container.
                if (cmaUr != null) {
                    // update!!!
                    iCapId = cmaUr.getCapId();
                    GenSecCapCtgAccessPrvTable.delByCapId(ThreadResource.getResourceForCurrentThread().getDBContext(), cmaUr.getCapId());
                } else {
                    // new mapping: take the cap id from the sequence
                    iCapId = GenSecCmaCapRoleObjectMapTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
                    GenSecCmaCapRoleObjectMapTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(),
                            new GenSecCmaCapRoleObjectMap(as.getCompanyId(), m_iRoleId, m_container.getId(),
                                    m_container.getTypeEnum().db, iCapId));
                }
                // One row per map entry, carrying the company id and the shared cap id.
                Iterator iter = m_hmAttrGroupHolder.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry mapEntry = (Map.Entry) iter.next();
                    AttrGroupHolder agh = (AttrGroupHolder) mapEntry.getValue();
                    GenSecCapCtgAccessPrv cap = new GenSecCapCtgAccessPrv(iCmpId, iCapId, agh.getAttrGroupId(), agh.getViewable());
                    GenSecCapCtgAccessPrvTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), cap);

                }
                ret = true;
            } else {
                ret = false;
            }
        }
        return ret;
    }
}
