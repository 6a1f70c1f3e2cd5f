/*
 * LockInfo describes one lock request, either on a database entity named by an id and a
 * LockObjectEnum type or on an IItem, together with a read or write lock type and an acquired
 * flag. The two constructors fill different fields: the entity form leaves item null, and the item
 * form leaves entityType null and entityId at 0. toString relies on that split, using a null
 * entityType to choose the item message. For entity locks it reads the entity from the database
 * through the current thread's DB context and the current context's company id, and builds a
 * localized "lock busy" message.
 */
package com.ibm.ccd.concurrency.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.common.DbEntry;

/**
 * Describes a lock on an entity (catalog, hierarchy, item, category) or on an item.
 */
public class LockInfo {

    public static final String copyright = "Licensed Material - Property of Example Vendor , 0000-X00. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    private static Logger logger =
        Logger.getLogger(LockInfo.class.getName());

    /**
     * A null value marks an item lock, and toString then uses item instead of entityId.
     */
    private LockObjectEnum entityType;
    /**
     * Database id used as the lookup key in toString; it stays 0 for item locks.
     */
    private int entityId;
    /**
     * Expected to be READ_LOCK or WRITE_LOCK, though neither constructor checks the value.
     */
    private int lockType;
    /**
     * Starts false and changes only through setAcquired.
     */
    private boolean acquired;
    private IItem item;

    // constants for the lockType field
    public static final int READ_LOCK = 0;
    public static final int WRITE_LOCK = 1;

    /**
     * This constructor is used for typical locks - category, category tree, catalog
     * @param entityId
     * @param entityType
     * @param lockType
     */
    public LockInfo(int entityId, LockObjectEnum entityType, int lockType) {
        super();
        acquired = false;
        this.entityId = entityId;
        this.entityType = entityType;
        this.lockType = lockType;
    }

    /**
     * public constructor for an item
     * @param item
     * @param lockType
     */
    public LockInfo(IItem item, int lockType) {
        super();
        acquired = false;
        // entityType stays null here, so toString describes this lock by the item's primary key; a
        // null item would make that call throw, and toString would return its generic error
        // message instead.
        this.item = item;
        this.lockType = lockType;
    }

    /**
     * accessor method for the acquired field
     * @param acquired The acquired value.
     */
    public void setAcquired(boolean acquired) {
        this.acquired = acquired;
    }

    /**
     * accessor  method for acquired field
     * @return boolean acquired
     */
    public boolean getAcquired() {
        return acquired;
    }

    /**
     * accessor method for the entityId field
     * @return int entityId 
     */
    public int getEntityId() {
        return entityId;
    }

    /**
     * accessor method for the entityType field
     * @return LockObjectEnum the entityType
     */
    public LockObjectEnum getEntityType() {
        return entityType;
    }

    /**
     * Get the type of Lock requested - 
     *  LockInfo.READ_LOCK
     *  LockInfo.WRITE_LOCK
     * @return int
     */
    public int getLockType() {
        return lockType;
    }

    /**
     * Describes the locked entity with a localized message.
     * @return java.lang.String - The message naming the locked entity.
     */
    @Override
    public String toString() {
        // The context is fetched outside the try because the catch block also needs it to build
        // the error message.
        AustinContext ctx = AustinContext.getCurrentContext();
        String val = null;
        int cmpId = ctx.getCompanyId();
        // Starts from Object's default text, which the default branch keeps; every other branch
        // replaces it.
        val = super.toString();
        try {
            if (this.entityType != null)
                switch (this.entityType.num) {
                    case LockObjectEnum.CATALOG : // catalog
                        // The catalog lookup is keyed by company id and entity id, while the
                        // hierarchy lookup below uses only the entity id.
                        DbContainer ctg =
                            GenCtgCtgCatalogTable.getById(
                                ThreadResource
                                    .getResourceForCurrentThread()
                                    .getDBContext(),
                                cmpId,
                                this.entityId);
                        // When the row is found the message names the catalog; otherwise a variant
                        // without arguments is used.
                        if (ctg != null)
                            val = ctx.getInfoMessage(ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_CATALOG, new Object[] { ctg.getName()}).toString();
                        else 
                            val = ctx.getInfoMessage(ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_CATALOG1).toString();
                        break;
                    case LockObjectEnum.CATEGORY_TREE : // hierarchy
                        DbContainer ctr =
                            GenCtgCtrCategoryTreeTable.getById(
                                ThreadResource
                                    .getResourceForCurrentThread()
                                    .getDBContext(),
                                this.entityId);
                        if (ctr != null)
                            val = ctx.getInfoMessage(ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_HIERARCHY, new Object[] { ctr.getName()}).toString();
                        else 
                            val = ctx.getInfoMessage(ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_CATEGORY_TREE).toString();
                        break;
                    case LockObjectEnum.ITEM : // item
                        // Const.MAX_VERSION is passed as both version arguments; the item found is
                        // described by its primary key rather than a name.
                        DbEntry item =
                            GenCtgItmItemTable.getByIdVersion(
                                ThreadResource
                                    .getResourceForCurrentThread()
                                    .getDBContext(),
                                cmpId,
                                this.entityId,
                                Const.MAX_VERSION,
                                Const.MAX_VERSION);
                        if (item != null)
                            val = ctx.getInfoMessage(ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_ITEM, new Object[] { item.getPrimaryKey()}).toString();
                        else 
                            val = ctx.getInfoMessage(ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_ITEM1).toString();
                        break;
                    // Category locks use the same lookup as path locks below but produce different
                    // messages.
                    case LockObjectEnum.CATEGORY : // category
                        DbEntry cat =
                            GenCtgCatCategoryTable.getByCatIdVersion(
                                ThreadResource
                                    .getResourceForCurrentThread()
                                    .getDBContext(),
                                cmpId,
                                this.entityId,
                                Const.MAX_VERSION,
                                Const.MAX_VERSION);
                        if (cat != null)
                            val = ctx.getInfoMessage(ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_CATEGORY, new Object[] { cat.getPrimaryKey()}).toString();
                        else 
                            val = ctx.getInfoMessage(ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_CATEGORY1).toString();
                        break;
                    // Same category lookup as the CATEGORY case, but reported with the path-lock
                    // messages, so both cases must be kept in step when the lookup changes.
                    case LockObjectEnum.PATHS_FOR_CATEGORY : // path lock on a category
                        DbEntry cat1 =
                            GenCtgCatCategoryTable.getByCatIdVersion(
                                ThreadResource
                                    .getResourceForCurrentThread()
                                    .getDBContext(),
                                cmpId,
                                this.entityId,
                                Const.MAX_VERSION,
                                Const.MAX_VERSION);
                        if (cat1 != null)
                            val = ctx.getInfoMessage(ResourceList.CONCURRENCY_INFO_PATH_LOCK_BUSY_FOR_CATEGORY, new Object[] { cat1.getPrimaryKey()}).toString();
                        else 
                            val = ctx.getInfoMessage(ResourceList.CONCURRENCY_INFO_PATH_LOCK_BUSY_FOR_CATEGORY1).toString();
                        break;
                    // Any other LockObjectEnum value falls back to Object's default text, so a new
                    // lockable type needs its own case to get a readable message.
                    default :
                        val = super.toString();
                        break;
                }
            else
                val = ctx.getInfoMessage(ResourceList.CONCURRENCY_INFO_PRIMARY_KEY, new Object[] { this.item.getPrimaryKey()}).toString();
        } catch (Exception e) {
            // Any exception raised by a lookup or by message building becomes the generic error
            // message with the exception's text appended, so those failures come back as text
            // rather than as a thrown exception.
            val = ctx.getInfoMessage(ResourceList.CONCURRENCY_INFO_GENERIC_ERROR).toString() + e;
        }
        return val;
    }
}
