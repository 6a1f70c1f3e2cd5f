package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeAttributeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributes;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgCcmCategoryCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPathsTable;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchyTable;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttrTable;
import com.ibm.ccd.common.gendb.GenCtgCsmCategorySpecMapTable;
import com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute;
import com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttributeTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRunTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgRecRelationContainer;
import com.ibm.ccd.common.gendb.GenCtgRecRelationContainerTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrvTable;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMap;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.console.common.AbstractSearchCriteria;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.common.AbstractContainer;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.QueryIdSource;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.perf.common.MemoryMonitor;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.WorkflowEngine;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Hierarchy container that holds the in-memory state of its categories: the cached root,
 * categories awaiting commit, category tree maps keyed by destination and version, and an optional
 * id-to-object cache. Persistent fields live in m_dbContainer and in the attribute map inherited
 * from AbstractContainer. The setters below mark m_isDirty, so an update rewrites the tree row and
 * attribute rows only when something changed.
 */
public class CategoryTree extends AbstractContainer implements ICategoryTree
{

    public static final String copyright = "Licensed Material - Property of Example Vendor" +
            " , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved." +
            " US Government Users Restricted Rights - Use, duplication or " +
            "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private static Logger logger = Logger.getLogger(CategoryTree.class.getName());

    /**
     * Sentinel results of getCategoryNameMaxLength. UNDEFINED (-1) is returned when no usable
     * positive limit is configured. UNINITIALIZED (-2) marks the cached field as not yet computed.
     */
    public static int CATEGORY_NAME_MAX_LENGTH_UNDEFINED = -1;
    public static int CATEGORY_NAME_MAX_LENGTH_UNINITIALIZED = -2;
    /**
     * Cached result of getCategoryNameMaxLength. clearAttributeCaches resets it to the
     * uninitialized sentinel whenever the CATEGORY_NAME_MAX_LENGTH attribute is set or deleted
     * through the attribute setters.
     */
    private int m_categoryNameMaxLength = CATEGORY_NAME_MAX_LENGTH_UNINITIALIZED;

    // progress of long-running operations such as delete and rollback
    public int percentCompleted = 0;

    /**
     * Set by the setters that change the tree row or its attributes. In toDB an UPDATE rewrites
     * the tree row and attribute rows only when this is true, while pending categories are
     * committed either way. Loading through addToAttributeValues also sets it, so getByIdVersion
     * clears it after loading.
     */
    boolean m_isDirty = false;

    /**
     * Cached root category. getRootCategory fills it lazily, or setRootCategory sets it once.
     * getAttributesFromDB sets it back to null, so a reload at another version fetches the root
     * again. isRootNode compares against it by object identity.
     */
    private ICategory m_rootCategory = null;

    // categories pending commit, keyed by category id
    private TreeMap m_categories_to_commit = new TreeMap();

    /* map with "<destination tree id>_<version>" - category tree map object */
    private HashMap m_hmCategoryTreeMaps = new HashMap();

    // category object by id cache - used in enforceGetCategoryByIdInvariance()
    private boolean m_bGetCategoryByIdInvariance = false;
    /**
     * Id-to-category cache keyed by the id as a string, used only after
     * enforceGetCategoryByIdInvariance has been called. It can hold null for ids that failed to
     * load, and the only removal is in the failure branch of revert.
     */
    private HashMap m_hmCatIdCatObj = new HashMap();

    /**
     * Primary key or path value given to a new root category when that attribute is not stored as
     * a string. String-typed attributes get the hierarchy name instead (see setNewRootCategory).
     */
    public static final String DEFAULT_ROOT_NODE_NUMERICAL_VALUE = "-1";

    /**
     * Gets the name of a hierarchy by its id.
     * 
     * @param id
     *            The id of the hierarchy whose name you want.
     * @return String representing the name of the hierarchy.
     * @throws AustinException
     */
    public static String getNameById(int id) throws AustinException
    {
        // Reads the tree row by id through the current thread's database context and returns its
        // stored name.
        DbContainer genCtr = GenCtgCtrCategoryTreeTable.getById(
                ThreadResource.getResourceForCurrentThread().getDBContext(), id);

        return genCtr.getName();
    }

    /**
     * Gets the id of a hierarchy by its name.
     * 
     * @param name
     *            The hierarchy name.
     * @return Hierarchy id or <code>GenCtgCtrCategoryTreeTable.ID_DEFAULT_VALUE</code> if no hierarchy exists.
     * @throws AustinException
     */
    public static int getIdByName(String name) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // The lookup is limited to the company of the current context, so a hierarchy with the
        // same name in another company is not found here.
        DbContainer genCtr = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread()
                .getDBContext(), ctx.getCompanyId(), name);
        if (genCtr != null)
        {
            return genCtr.getId();
        }
        return GenCtgCtrCategoryTreeTable.ID_DEFAULT_VALUE;
    }

    /**
     * Resets the object to an unsaved hierarchy: a new DbContainer for the current company, typed
     * as a plain category tree, with the security context's default object group and the dirty
     * flag cleared. Both constructors call this right after the superclass constructor, so the
     * container exists before any attribute is read or loaded.
     */
    protected void _init()
    {
        super._init();
        AustinContext currentContext = AustinContext.getCurrentContext();
        m_dbContainer = new DbContainer(currentContext.getCompanyId(),
                Checks.checkCategoryTreeId(null), "-1", CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db, currentContext.getSecurityContext()
                        .getDefaultObjectGroupId());
        m_isDirty = false;
        // Increments a counter keyed by this class name in the memory monitor, once per
        // constructed instance.
        MemoryMonitor.getAustinCounter().increment(
                com.ibm.ccd.content.common.CategoryTree.class.getName());
    }

    /**
     * Creates an unsaved hierarchy. m_browsing_version keeps whatever the superclass sets it to,
     * and no root category exists until setNewRootCategory or setRootCategory is called.
     */
    public CategoryTree()
    {
        super(new AttrGroupDataGatherer());
        _init();
    }

    /**
     * Factory for a fresh unsaved hierarchy with no name, spec or root. Nothing is written to the
     * database.
     */
    public static ICategoryTree createCategoryTree()
    {
        return new CategoryTree();
    }

    /**
     * Wraps an existing tree row for browsing at versionId. The version must be set before
     * getAttributesFromDB runs, because that method selects attribute rows by getVersionId().
     */
    public CategoryTree(DbContainer ctr, int versionId) throws AustinException
    {
        super(new AttrGroupDataGatherer());
        // A null row fails here with the tree-not-found message before any field is touched.
        Assertion.failIfNot(ctr != null, ResourceList.CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND.getIndex(), new Object[] { "null ctr" });
        _init();
        m_browsing_version = versionId;
        getAttributesFromDB(ctr);
    }

    public ContainerTypeEnum getContainerType()
    {
        return ContainerTypeEnum.CATEGORY_TREE_ENUM;
    }

    /**
     * Gets the latest version of a hierarchy by its id.
     * Use <code>getByIdVersion</code> to browse an older version.
     */
    public static ICategoryTree getById(int id) throws AustinException
    {
        // Const.MAX_VERSION selects the newest version window, so this loads the hierarchy's
        // current state rather than a historical snapshot.
        return getByIdVersion(id, Const.MAX_VERSION);
    }

    /**
     * Gets a hierarchy by its id, browsing the given version.
     * A hierarchy loaded for an older version is meant for navigation only and
     * should not be used to modify entries.
     */
    public static ICategoryTree getByIdVersion(int id, int versionId) throws AustinException
    {
        // Loads the tree row and fails with the tree-not-found message, carrying the id, when
        // there is none. Otherwise it fills a new instance for the requested version.
        DbContainer ctr = GenCtgCtrCategoryTreeTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), id);
        Assertion.failIfNot(ctr != null, ResourceList.CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND.getIndex(), new Object[] { "" + id });
        CategoryTree returnVal = new CategoryTree();
        returnVal.m_browsing_version = versionId;
        returnVal.getAttributesFromDB(ctr);
        // getAttributesFromDB adds every loaded value through addToAttributeValues, which marks
        // the tree dirty. Clearing the flag here keeps a freshly loaded tree from rewriting its
        // row and attributes on its next UPDATE.
        returnVal.m_isDirty = false;
        return returnVal;
    }

    public static ICategoryTree getByNameVersion(int companyId, String name, int versionId) throws AustinException
    {
        AustinContext.getCurrentContext();
        // Looks the name up in the given company first and, if it is absent, under company id -2.
        // Returns null when neither has it. A found row is loaded again by id through
        // getByIdVersion, which costs a second query but applies the same version handling.
        DbContainer ctr = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, name);
        if (ctr == null)
        {
            ctr = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), -2,
                    name);
        }
        if (ctr == null)
            return null;

        return CategoryTree.getByIdVersion(ctr.getId(), versionId);
    }

    /**
     * True when a tree row with this name exists in the given company. toDB calls it before an
     * INSERT and fails on a duplicate. Only that one company is searched, with no fallback.
     */
    public static boolean doesDuplicateNameExist(int companyId, String name)
    {
        return null != GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, name);
    }

    /**
     * Replaces the backing row and rebuilds the attribute map from the attribute rows valid at the
     * browsing version. Values are added with allowSysParams true, so reserved names such as the
     * root id and spec id are accepted. The cached root and all pending categories are dropped,
     * since they belonged to the previous state.
     */
    void getAttributesFromDB(DbContainer ctr) throws AustinException
    {
        m_dbContainer = ctr;

        m_attributes = new HashMap();
        GenCtgCtaCategTreeAttribute[] res = GenCtgCtaCategTreeAttributeTable.getByCategoryTreeVersion(
                ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), ctr.getId(), getVersionId(), getVersionId());

        for (int i = 0; i < res.length; i++)
        {
            // addToAttributeValues groups values by name and ignores repeated values, so two rows
            // with the same name and value give one list entry.
            addToAttributeValues(res[i].getName(), res[i].getValue(), true);
        }
        m_rootCategory = null;
        m_categories_to_commit = new TreeMap();
    }

    /**
     * Gets maximum category name length.
     * 
     * @return Maximum category name length or CATEGORY_NAME_MAX_LENGTH_UNDEFINED if undefined.
     */
    public int getCategoryNameMaxLength() throws AustinException
    {
        // Computed once and then cached. Example: attribute "40" caches 40, and "0" or "-5" caches
        // -1. A missing attribute leaves -2 in the field, which the check below turns into -1 and
        // caches. A non-numeric value such as "abc", or a read error, returns -1 without caching,
        // so the attribute is read and parsed again on the next call.
        if (m_categoryNameMaxLength == CATEGORY_NAME_MAX_LENGTH_UNINITIALIZED)
        {
            String sNameMaxLength = null;
            try
            {
                sNameMaxLength = getAttributeValue("CATEGORY_NAME_MAX_LENGTH");
            }

            catch (AustinException e)
            {
                return CATEGORY_NAME_MAX_LENGTH_UNDEFINED;
            }
            if (sNameMaxLength != null)
            {
                try
                {
                    m_categoryNameMaxLength = Integer.parseInt(sNameMaxLength);
                }

                catch (NumberFormatException e)
                {
                    return CATEGORY_NAME_MAX_LENGTH_UNDEFINED;
                }
            }
            if (m_categoryNameMaxLength <= 0)
                m_categoryNameMaxLength = CATEGORY_NAME_MAX_LENGTH_UNDEFINED;
        }
        return m_categoryNameMaxLength;
    }

    /**
     * Returns the distinct ids of selections whose tree column equals ctrId, boxed as Integer in
     * the order the database returns them. An unused tree gives an empty list. The id is an int
     * concatenated into the SQL, so it needs no quoting.
     */
    public static List getStaticSelectionIdListForCategoryTree(int ctrId) throws AustinException
    {
        IQuery qry = ThreadResource
                .getResourceForCurrentThread()
                .getDBContext()
                .newQuery(
                        "  "
                                + " SELECT DISTINCT "
                                + "          sel_selection_id "
                                + "     FROM tctg_sel_selection "
                                + "    WHERE sel_cat_tree_id = " + ctrId);

        int[] selection_id_array = (int[]) qry.execute(Int1DProcessor.inst());
        int length = selection_id_array.length;
        ArrayList al = new ArrayList();
        for (int i = 0; i < length; i++)
        {
            al.add(new Integer(selection_id_array[i]));
        }
        return al;
    }

    public static List getStaticSelectionIdListWithCategoriesForCategoryTree(int ctrId)
            throws AustinException
    {
        // Unlike the method above, a selection is listed only when at least one of its selected
        // categories belongs to ctrId, found through the selected-category subquery.
        IQuery qry = ThreadResource
                .getResourceForCurrentThread()
                .getDBContext()
                .newQuery(
                        "  "
                                + " SELECT DISTINCT "
                                + "          sel_selection_id "
                                + "     FROM tctg_sel_selection "
                                + "    WHERE sel_selection_id in "
                                + "          ( SELECT sca_selection_id "
                                + "              FROM tctg_sca_selected_category "
                                + "             WHERE sca_cat_tree_id = " + ctrId
                                + "          )  ");

        int[] selection_id_array = (int[]) qry.execute(Int1DProcessor.inst());
        int length = selection_id_array.length;
        ArrayList al = new ArrayList();
        for (int i = 0; i < length; i++)
        {
            al.add(new Integer(selection_id_array[i]));
        }
        return al;
    }

    /**
     * Shorthand for saving with the generic OTHER save event.
     */
    public void toDB(int action, EntryValidationErrors invalidAttrs) throws AustinException
    {
        toDB(action, invalidAttrs, SaveEventTypeEnum.OTHER_ENUM);
    }

    public void toDB(int action, EntryValidationErrors invalidAttrs,
            SaveEventTypeEnum saveEvent) throws AustinException
    {
        // These short overloads pass a null category map, so every pending category gets a full
        // commit. They also pass failFast false and clearChangedEntryNodesSinceLastSave true, with
        // no workflow step or collaboration area unless one is given.
        toDB(action, invalidAttrs, null, false, saveEvent, true, null);
    }

    public void toDB(int action, EntryValidationErrors invalidAttrs, SaveEventTypeEnum saveEvent,
            IStepAtPath step) throws AustinException
    {
        toDB(action, invalidAttrs, null, false, saveEvent, true, step);
    }

    public void toDB(int action, EntryValidationErrors invalidAttrs, SaveEventTypeEnum saveEvent,
            IStepAtPath step, ICollaborationArea ca) throws AustinException
    {
        toDB(action, invalidAttrs, null, false, saveEvent, true, step, ca);
    }

    /**
     * Creates a new root category for this hierarchy.
     */
    public void setNewRootCategory()
    {
        // The primary key spec supplies both the default display and path attributes and the
        // root's key values, so a hierarchy without one fails immediately.
        ISpec primaryKeySpec = getSpec();
        if (primaryKeySpec == null)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.CONTENT_ERROR_PRIMARYKEYSPEC_IS_NULL, new Object[] { this }));

        }
        INode pathAttribute = getPathAttribute();
        INode displayAttribute = getDisplayAttribute();
        INode primaryKeyNode = primaryKeySpec.getPrimaryKeyNode();

        // A hierarchy without a display attribute logs an error and falls back to the spec's
        // primary key node, which is then stored as the display attribute.
        if (displayAttribute == null)
        {
            logger
                    .error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_NO_DISPLAY_ATTRIBUTE_SET_ON_NEW_HIERARCHY, new Object[] {
                            getName(), primaryKeyNode.getPath() }));
            setDisplayAttribute(primaryKeyNode);
            displayAttribute = primaryKeyNode;
        }

        // Same fallback for the path attribute. setPathAttribute throws when the node is unindexed
        // or its minimum occurrence is not 1, so the fallback works only for a primary key node
        // that meets both rules.
        if (pathAttribute == null)
        {
            logger
                    .error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_NO_PATH_ATTRIBUTE_SET_ON_NEW_HIERARCHY, new Object[] {
                            getName(), primaryKeyNode.getPath() }));
            setPathAttribute(primaryKeyNode);
            pathAttribute = primaryKeyNode;
        }

        String sCtrName = getName();
        INode pkNode = primaryKeySpec.getPrimaryKeyNode();
        DbTypeEnum pkNodeDbType = DBTypeUtility.getDbTypeForBasicType(pkNode.getBasicType());
        boolean pkNodeIsString = (pkNodeDbType.num == DbTypeEnum.VARCHAR2);
        DbTypeEnum pathNodeDbType = DBTypeUtility.getDbTypeForBasicType(pathAttribute.getBasicType());
        boolean pathNodeIsString = (pathNodeDbType.num == DbTypeEnum.VARCHAR2);

        // String-typed attributes get the hierarchy name and others get the constant "-1".
        // Example: hierarchy "Products" with a string primary key and a numeric path attribute
        // gives key "Products" and path value "-1".
        String pkValue = pkNodeIsString ? sCtrName : CategoryTree.DEFAULT_ROOT_NODE_NUMERICAL_VALUE;
        String pathValue = pathNodeIsString ? sCtrName : CategoryTree.DEFAULT_ROOT_NODE_NUMERICAL_VALUE;

        // The root is created at once with a real id and no parents, and its entry build script
        // runs. setRootCategory then stores that id as the root id attribute, and it throws if a
        // root was already set.
        ICategory newRootCategory = newCategoryWithoutParents(pkValue, pathValue);

        setRootCategory(newRootCategory);
    }

    public void toDB(int action, EntryValidationErrors invalidAttrs,
            HashMap hmCategoriesToCommit, boolean failFast, SaveEventTypeEnum saveEvent,
            boolean clearChangedEntryNodesSinceLastSave) throws AustinException
    {
        toDB(action, invalidAttrs, hmCategoriesToCommit, failFast, saveEvent, clearChangedEntryNodesSinceLastSave, null);
    }

    public void toDB(int action, EntryValidationErrors invalidAttrs,
            HashMap hmCategoriesToCommit, boolean failFast, SaveEventTypeEnum saveEvent,
            boolean clearChangedEntryNodesSinceLastSave, IStepAtPath step) throws AustinException
    {
        toDB(action, invalidAttrs, hmCategoriesToCommit, failFast, saveEvent, clearChangedEntryNodesSinceLastSave, step, null);
    }

    /**
     * Saves this hierarchy. Action 0 inserts, 2 updates and 1 deletes it.
     */
    public void toDB(int action, EntryValidationErrors invalidAttrs,
            HashMap hmCategoriesToCommit, boolean failFast, SaveEventTypeEnum saveEvent,
            boolean clearChangedEntryNodesSinceLastSave, IStepAtPath step,
            ICollaborationArea collaborationArea) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // A read-only hierarchy is not saved. A validation error is added and the method returns
        // normally, so callers must inspect invalidAttrs rather than wait for an exception.
        if (isReadOnly())
        {
            invalidAttrs.addValidationError(new ValidationError(ctx
                    .getMessage(ResourceList.ELEMENT_INFO_CATEGORYTREE_LOADED)));
            return;
        }
        String txToken = null;
        // Records whether the thread already has a transaction. Only when it has none does this
        // method open one, and only then does it commit or roll back, leaving an outer transaction
        // to its owner.
        boolean isInTransactionPreviously = ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
        try
        {
            if (!isInTransactionPreviously)
            { // if we are already in a transaction, reuse it;
                // otherwise create a new one for this operation
                txToken = ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction(
                        "CategoryTree.toDB.autoTX");
            }
            // Errors added after this point count as failures of this save. Comparing against this
            // size lets failFast react to new errors while ignoring errors the caller collected
            // earlier.
            int initialSizeOfInvalidAttrs = invalidAttrs.size();

            // INSERT needs no lock checks because the tree has no id or lock entry yet. The lock
            // manager is initialised for it after the row is inserted.
            if (DatabaseActionEnum.INSERT != action)
            { // no lock checks when inserting a new hierarchy
                if (DatabaseActionEnum.UPDATE == action)
                {
                    // Updates take the slave lock on the tree. If that lock is unavailable, the
                    // lock info is reported as a validation error, the transaction this method
                    // opened is rolled back, and nothing is written.
                    if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireSlaveLock(LockObjectEnum.CATEGORY_TREE_ENUM, getId()))
                    {
                        LockInfo ctrLock = new LockInfo(getId(), LockObjectEnum.CATEGORY_TREE_ENUM, 1);
                        invalidAttrs.addValidationError(new ValidationError(ctrLock.toString()));
                        if (!isInTransactionPreviously)
                        {
                            ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
                        }
                        return;
                    }

                }

                else if (DatabaseActionEnum.DELETE == action)
                {
                    // Deletes check in this order: dependent catalogs, collaboration areas or
                    // relation containers (checkIfCanDelete with plain-text formatting), then the
                    // master lock, then, for organization trees, whether any users belong to the
                    // tree. The first failure adds one validation error and returns without
                    // deleting.
                    String errorMsg = checkIfCanDelete(0);
                    if (errorMsg != null)
                    {
                        invalidAttrs.addValidationError(new ValidationError(errorMsg));
                        if (!isInTransactionPreviously)
                        {
                            ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
                        }
                        return;
                    }
                    if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(LockObjectEnum.CATEGORY_TREE_ENUM, getId()))
                    {
                        LockInfo ctrLock = new LockInfo(getId(), LockObjectEnum.CATEGORY_TREE_ENUM, 1);
                        invalidAttrs.addValidationError(new ValidationError(ctrLock.toString()));
                        if (!isInTransactionPreviously)
                        {
                            ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
                        }
                        return;
                    }
                    if (getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM)
                    {
                        // Any row returned by orgHasUsers at the latest version blocks the delete.
                        String[][] results = QueryExec.orgHasUsers(ThreadResource.getResourceForCurrentThread().getDBContext(), getId(),
                                Const.MAX_VERSION);
                        if (results.length > 0)
                        {
                            invalidAttrs.addValidationError(new ValidationError(ctx
                                    .getMessage(ResourceList.CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_USERS)));
                            if (!isInTransactionPreviously)
                            {
                                ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
                            }
                            return;
                        }
                    }
                }
            }
            // Cached spec and attribute lookups that depend on this tree are dropped before
            // writing. The fourth prefix matches the cache key built by
            // getSecondaryAttributeStandAloneNodes, so that list is recomputed after the save.
            ctx.getSessionContext().flushSessionCacheByType("Catalog::getCategorySpecs::");
            ctx.getSessionContext().flushSessionCacheByType("Catalog::getSecondaryAttributeStandAloneNodes::");
            ctx.getSessionContext().flushSessionCacheByType("Catalog::getCategoryTreeSpecificAttributes::");
            ctx.getSessionContext().flushSessionCacheByType("CategoryTree::getSecondaryAttributeStandAloneNodes::");
            ctx.getSessionContext().flushShortTermCacheByType("CTR");
            // The version under which both category rows and attribute rows are written, for
            // inserts and updates alike.
            int current_version = getCurrentVersion();
            if (DatabaseActionEnum.INSERT == action)
            {
                // Only the latest version can be inserted or updated. A tree browsed at an older
                // version fails here.
                Assertion.failIfNot(isLatest(), ResourceList.CONTENT_ERROR_NOT_THE_LATEST_VERSION.getIndex(), null);
                // Duplicate names within the company are rejected. The exception is caught below,
                // where the transaction is rolled back and a LocalizedException is thrown.
                if (doesDuplicateNameExist(getCompanyId(), getName()))
                {
                    throw new AustinException(ctx
                            .getErrorMessage(ResourceList.CONTENT_ERROR_DUPLICATE_CATEGORY_TREE_NAME));
                }
                // The id comes from the tree sequence and is set before the insert. Every later
                // step, including the root and the attributes, uses this new id.
                m_dbContainer.setId(GenCtgCtrCategoryTreeTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
                GenCtgCtrCategoryTreeTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), m_dbContainer);
                ThreadResource.getResourceForCurrentThread().getLockMgr().initForEntity(LockObjectEnum.CATEGORY_TREE_ENUM, getId(), false);
                String root_cat_id = getAttributeValue(CategoryTreeAttributeEnum.ROOT_CATEGORY_ID_ENUM.db);

                // create a root category if none was set, otherwise move the
                // existing root to the new id of this hierarchy
                if (root_cat_id == null)
                {
                    setNewRootCategory();
                }
                else
                {
                    // A root built before the save, for example by createCategoryTree through
                    // setNewRootCategory, was created before this sequence id existed. Its
                    // container id is therefore updated to the new tree id.
                    Category rootNode = (Category) getRootCategory();
                    rootNode.updateContainerId(getId());
                }
                // Attribute rows, including the root id written by setRootCategory, are inserted
                // valid from current_version to MAX_VERSION.
                insertAttributes(current_version);
                commitCategories(current_version, invalidAttrs, hmCategoriesToCommit, failFast,
                        saveEvent, clearChangedEntryNodesSinceLastSave, step, collaborationArea);
                // Runs when commitCategories added no new errors or when failFast is off. With
                // failFast on and an invalid category, the tree maps, the first version record and
                // the organization catalog are skipped, though the method still reaches the commit
                // at the end.
                if (invalidAttrs.size() == initialSizeOfInvalidAttrs || !failFast)
                {
                    commitCategoryTreeMaps(hmCategoriesToCommit);
                    ctx.getCatalogMgr().insertNewVersion(this,
                            CtgVersionEnum.FIRST_VERSION_ENUM.db,
                            CtgVersionEnum.FIRST_VERSION_ENUM.toString()).getId();

                    // An organization hierarchy gets a companion catalog of organization type,
                    // with the same name and object group and this tree as its primary hierarchy.
                    if (getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM)
                    {
                        ICatalog ctg = ctx.getCatalogMgr().newCatalog();
                        ctg.setCatalogTypeEnum(CatalogTypeEnum.ORGANIZATION_ENUM);
                        ctg.setName(getName());
                        ctg.setObjectGroupId(getObjectGroupId());
                        ctg.setPrimaryCategoryTree(this);
                        ctg.toDB(DatabaseActionEnum.INSERT);
                    }
                }

            }
            else if (DatabaseActionEnum.UPDATE == action)
            {
                Assertion.failIfNot(isLatest(), ResourceList.CONTENT_ERROR_NOT_THE_LATEST_VERSION.getIndex(), null);
                commitCategories(current_version, invalidAttrs, hmCategoriesToCommit, failFast,
                        saveEvent, clearChangedEntryNodesSinceLastSave, step, collaborationArea);
                if (invalidAttrs.size() == initialSizeOfInvalidAttrs || !failFast)
                {
                    commitCategoryTreeMaps(hmCategoriesToCommit);
                    // Pending categories and tree maps are saved on every update. The tree row and
                    // attribute rows are rewritten only if a setter marked the tree dirty.
                    if (m_isDirty)
                    {
                        GenCtgCtrCategoryTreeTable.updById(ThreadResource.getResourceForCurrentThread().getDBContext(), m_dbContainer);
                        // Attribute history: rows from current_version onward are deleted, older
                        // rows are updated with current_version - 1, and the current map is
                        // inserted starting at current_version. Example: saving at version 7
                        // inserts rows from 7 and passes 6 for the older ones.
                        GenCtgCtaCategTreeAttributeTable.delByCategoryTreeVersion(
                                ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId(), current_version,
                                Const.MAX_VERSION);
                        QueryExec.updateCtaNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), current_version - 1,
                                getCompanyId(), getId(), Const.MAX_VERSION);
                        insertAttributes(current_version);
                    }
                }

            }
            else if (DatabaseActionEnum.DELETE == action)
            {
                // Delete removes all data of the tree. Its checks and the master lock were handled
                // above.
                deleteCategoryTree();
            }
            if (!isInTransactionPreviously)
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().commit(txToken);
            }
        }
        catch (AustinException e)
        {
            // Any AustinException in the save, including a duplicate name or a category save
            // failure, rolls back this method's own transaction. It is then rethrown wrapped as a
            // hierarchy persistence failure, with the original as cause.
            if (!isInTransactionPreviously)
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
            }
            throw new LocalizedException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONTENT_ERROR_HIERARCHY_PERSISTENCE_FAILURE),
                    ResourceList.CONTENT_ERROR_HIERARCHY_PERSISTENCE_FAILURE, e);
        }

    }

    /**
     * Creates a new category tree with its root category and attributes.  This method doesn't save anything to the DB.
     * @param sCtrName The hierarchy name.
     * @param treeType The database name of the tree type.
     * @param primaryKeySpec The primary spec for the hierarchy.
     * @param displayNode The display node for the hierarchy.
     * @param pathNode The path node for the hierarchy.
     * @param objectGroupId The object group id for the hierarchy.
     * @return ICategoryTree representing the new category tree.
     */
    public static ICategoryTree createCategoryTree(
            String sCtrName,
            String treeType,
            ISpec primaryKeySpec,
            INode displayNode,
            INode pathNode,
            int objectGroupId)
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("Creating category tree (name=" + sCtrName + ", type=" + treeType + ", primary spec=" + primaryKeySpec.getName()
                    + ", display node=" + displayNode.getName() + ", path node=" + pathNode.getName() + ", object group id=" + objectGroupId);
        }

        // The hierarchy comes from the catalog manager. The setters run in this order because
        // setNewRootCategory reads the spec and the display and path attributes.
        ICategoryTree ctr = AustinContext.getCurrentContext().getCatalogMgr().newCategoryTree();
        ctr.setName(sCtrName);
        ctr.setCategoryTreeTypeEnum(CategoryTreeTypeEnum.getEnumFromDbName(treeType));
        ctr.setObjectGroupId(objectGroupId);
        ctr.setSpec(primaryKeySpec);
        ctr.setDisplayAttribute(displayNode);
        ctr.setPathAttribute(pathNode);
        // Creates the root in memory only. It gets its final container id when toDB inserts the
        // tree.
        ctr.setNewRootCategory();

        return ctr;
    }

    /**
     * Saves each cached tree map whose version is MAX_VERSION. Maps fetched for older versions
     * through getCategoryTreeMapByVersion are only read and are not saved here.
     */
    private void commitCategoryTreeMaps(HashMap hmCategoriesToCommit) throws AustinException
    {
        Iterator i = m_hmCategoryTreeMaps.keySet().iterator();
        while (i.hasNext())
        {
            ICategoryTreeMap ctrMap = (ICategoryTreeMap) m_hmCategoryTreeMaps.get(i.next());
            if (ctrMap.getVersionId() == Const.MAX_VERSION)
            {
                ctrMap.toDB(hmCategoriesToCommit);
            }
        }
    }

    /**
     * Commits pending categories in the TreeMap's string-key order, so "10" comes before "9".
     * Returns true when all were processed and false when failFast stops at an invalid non-root
     * category; any exception is wrapped as a tree save failure. Fully committed categories leave
     * the pending map in the finally block, even when the method stops early.
     */
    private boolean commitCategories(int current_version, EntryValidationErrors invalidAttrs,
            HashMap hmCategoriesToCommit, boolean failFast, SaveEventTypeEnum saveEvent,
            boolean clearChangedEntryNodesSinceLastSave, IStepAtPath step, ICollaborationArea ca)
            throws AustinException
    {
        HashSet hsCommittedCatIds = new HashSet();
        HashSet hsCommittedCatPKs = new HashSet();
        boolean result = false;
        try
        {
            // A non-null map means the caller chose a subset. Categories whose id is a key there
            // get a full commit and the rest get only partialToDb. Without a map, every pending
            // category gets a full commit.
            boolean fromUI = (hmCategoriesToCommit != null);
            Iterator i = m_categories_to_commit.values().iterator();
            while (i.hasNext())
            {
                Category category = (Category) i.next();
                int categoryId = category.getId();
                // Categories still holding id -1 are skipped and stay pending.
                if (category.getId() == -1)
                {
                    continue;
                }
                else
                {
                    int invalidAttrsInitialSize = invalidAttrs.size();
                    boolean fullCommit = !fromUI
                            || (hmCategoriesToCommit.containsKey(new Integer(category.getId())));
                    if (fullCommit)
                    {
                        // The root is not validated here, and subset saves skip validation too.
                        // Only full saves without a map validate non-root categories.
                        boolean doNotValidate = isRootNode(category) ? true : fromUI;
                        // Commit all the category.
                        category.toDB(current_version, invalidAttrs, doNotValidate, saveEvent, clearChangedEntryNodesSinceLastSave, fromUI, step, ca);
                    }
                    else
                    {
                        // Commit the partial category.
                        category.partialToDb(current_version, invalidAttrs);
                    }
                    // Errors from the root never stop the loop. Example: three pending categories,
                    // the second invalid, failFast set. The first is committed, the method returns
                    // false before reaching the third, and the finally block removes the first if
                    // it reports a full commit.
                    if (!isRootNode(category) && invalidAttrs.size() > invalidAttrsInitialSize
                            && failFast)
                    {
                        return false;
                    }
                    // some categories do not commit till later, so watch out for that
                    if (category.isFullyCommitted())
                    {
                        // Only categories reporting a full commit are removed from the pending
                        // map. The others stay queued for a later save.
                        hsCommittedCatIds.add(categoryId + "");
                        hsCommittedCatPKs.add(category.getPrimaryKey());
                    }
                }
            }

            // Categories in the subset map that were not pending still get their post-save script
            // run. Pending status is tested with the string id, as the pending map is keyed.
            if (hmCategoriesToCommit != null)
            {
                Iterator i1 = hmCategoriesToCommit.values().iterator();
                while (i1.hasNext())
                {
                    Category category = (Category) i1.next();
                    // we still need to fire up the post save scripts for categories
                    // that did not need to commit
                    if ((category.getId() != -1)
                            && !m_categories_to_commit.containsKey(category.getId() + ""))
                        category.runPostSaveScript(saveEvent, step, ca);
                }
            }
            result = true;
            return result;
        }
        catch (Exception e)
        {
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.CONTENT_ERROR_PROBLEM_SAVING_CATEGORY_TREE), e);
        }
        finally
        {
            // Runs on success, early return and exceptions alike, so committed categories are not
            // committed again by a later save unless they change and are queued again.
            m_categories_to_commit.keySet().removeAll(hsCommittedCatIds);
        }
    }

    /**
     * Compares by object identity with the cached root, loading the root if needed. A separately
     * loaded copy of the root category does not count as the root.
     */
    boolean isRootNode(IEntry category) throws AustinException
    {
        return getRootCategory() == category;
    }

    /**
     * Discards pending category changes in memory only. Nothing in the database changes, and
     * objects kept in the id cache or as the cached root keep their state.
     */
    public void rollback()
    {
        m_categories_to_commit = new TreeMap();
    }

    /**
     * Looks in the id cache first, then loads the category. On any AustinException the cache entry
     * is dropped so the next lookup loads a fresh copy, and the failure is logged only at debug
     * level.
     */
    public void revert(int iCategoryId) throws AustinException
    {
        try
        {
            ICategory cat = (ICategory) m_hmCatIdCatObj.get(iCategoryId + "");
            if (cat == null)
            {
                cat = getCategory(iCategoryId);
            }
            if (cat != null)
            {
                cat.revert();
            }
        }
        catch (AustinException e)
        {
            // we do nothing really if we cannot find the category or revert.
            m_hmCatIdCatObj.remove(iCategoryId + "");
            logger.debug("Exception thrown when trying to revert category " + e);
        }
    }

    /**
     * Creates the entire category full path if needed and returns the category associated with the
     * full path. Missing parent categories are created along the way; the caller
     * tells how the names in the path are delimited.
     *
     * @param fullPath - the full path needed to build the parents if required.
     * @param catDelimiter The delimiter in the <code>fullPath</code> argument separating the individual
     *                     category names.
     * @param primaryKey - primary key
     * @return the final category, or null if the path or delimiter is empty
     * @throws AustinException
     */
    public ICategory scriptBuildCategory(String fullPath, String catDelimiter, String primaryKey, String sStepPath)
            throws AustinException
    {
        // A null or empty path or delimiter returns null without touching the hierarchy.
        if ((null == fullPath) || ("".equals(fullPath)))
            return null;
        if ((catDelimiter == null) || ("".equals(catDelimiter)))
            return null;
        fullPath = StringUtils.replaceString(fullPath, catDelimiter, "\uf8ff");
        return scriptBuildCategoryHelper(fullPath, primaryKey, sStepPath);
    }

    /**
     * Full, writable category for the key at the browsing version, or null.
     */
    public IEntry getEntryByPrimaryKey(String primaryKey) throws AustinException
    {
        return getEntryByPrimaryKey(primaryKey, false, false);
    }

    /**
     * Gets a category by id.
     * @param id The category id.
     * @return ICategory the corresponding ICategory.
     */
    public IEntry getEntryById(int id)
    {
        return getCategory(id);
    }

    public IEntry getEntryByPrimaryKey(String primaryKey, boolean bLight, boolean bReadOnly)
            throws AustinException
    {
        // The key is first converted to its stored form by convertPrimaryKeyStringForDB. The row
        // is matched at the browsing version and loaded through getCategory, so pending or cached
        // objects are returned instead of fresh copies. No matching row gives null.
        String convertedPrimaryKey = convertPrimaryKeyStringForDB(primaryKey);
        IEntry cat = null;
        AustinContext currentContext = AustinContext.getCurrentContext();
        DbEntry row = GenCtgCatCategoryTable.getByPrimaryKeyVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                currentContext.getCompanyId(), getId(), convertedPrimaryKey, getVersionId(), getVersionId());
        if (row != null)
        {

            int categoryId = row.getId();
            cat = getCategory(categoryId, bLight, bReadOnly);

        }
        return cat;
    }

    /*
     * Finds a category with the given full path among the categories to commit only;
     * the database is not searched.
     */
    public ICategory getCategoryByPathInsideOfCategoriesToCommit(String fullPath)
            throws AustinException
    {

        // Linear scan in which every full path of each pending category is built with the internal
        // delimiter and compared exactly. fullPath must therefore already be in internal form and
        // begin with the hierarchy name. Cost grows with the number of pending categories times
        // their paths.
        Iterator categoryIterator = m_categories_to_commit.values().iterator();
        while (categoryIterator.hasNext())
        {
            Category category = (Category) categoryIterator.next();
            ArrayList fullPaths = category.getFullPaths("\uf8ff",
                    true);
            Iterator pathIterator = fullPaths.iterator();
            while (pathIterator.hasNext())
            {
                String testFullPath = (String) pathIterator.next();
                if (testFullPath.equals(fullPath))
                    return category;
            }
        }
        return null;

    }

    public static String getChangedPathInCtr(ICategoryTree srcCtr, String sFullPath)
    {
        String newPath = srcCtr.getName();
        int iFirst = sFullPath.indexOf("\uf8ff");
        if (iFirst != -1)
        {
            newPath = newPath
                    + "\uf8ff"
                    + sFullPath.substring(iFirst + 1, sFullPath.length());
        }
        return newPath;
    }

    /**
     * Builds the category at the given full path, creating missing parents.
     * The primary key, if given, must match the primary key of an existing category at that path.
     * 
     * @param sFullPath The full path of the category to get.
     * @param sKeyValue If present, will be compared with the primary key of the category at that path.
     *                  If they don't match, an exception is thrown.
     * @param collabAreaEntryIds Collects the ids of newly created categories, may be null.
     * 
     * @return ICategory The final category associated with the <code>sFullPath</code>.
     * @throws AustinException
     */
    public ICategory buildCategory(String sFullPath, String sKeyValue, FastIntArrayList collabAreaEntryIds)
            throws AustinException
    {
        // Entry point for the recursive builder below. The path must use the internal delimiter
        // and start with the hierarchy name.
        return internalRecursiveBuildCategory(sFullPath, sKeyValue, collabAreaEntryIds);
    }

    private ICategory internalRecursiveBuildCategory(String sFullPath, String sKeyValue, FastIntArrayList collabAreaEntryIds)
            throws AustinException
    {
        // The bare hierarchy name ends the recursion at the root.
        if (sFullPath.equals(getName()))
        {
            return getRootCategory();
        }
        int iNextTokenIndex1 = sFullPath.lastIndexOf("\uf8ff");
        // The last segment becomes the new category's path value. The lookup on the next line uses
        // the whole path, checking pending categories first and then the database.
        String sDisplay = sFullPath.substring(iNextTokenIndex1 + "\uf8ff".length(), sFullPath
                .length());
        ICategory resultCat = getCategoryByPath(sFullPath, "\uf8ff");
        boolean willNeedToAddAsChildToParent = (resultCat == null);

        // A path with no delimiter that is not the hierarchy name cannot be reached from the root,
        // so it is logged and rejected. This check comes after the lookup above, so such a path is
        // still looked up first.
        if (iNextTokenIndex1 == -1)
        {

            logger
                    .error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_COULD_NOT_FIND_THE_ROOT_CATEGORY, new Object[] { getName(),
                            sFullPath }));
            logger.debug("Root category's name is: " + getName());
            logger.debug("sFullPath is [" + sFullPath + "]");
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.CONTENT_ERROR_TRIED_TO_BUILD_ROOT_CATEGORY, null));
        }
        ICategory catParent = null;
        if (willNeedToAddAsChildToParent)
        {
            String parentFullPath = sFullPath.substring(0, iNextTokenIndex1);
            catParent = internalRecursiveBuildCategory(parentFullPath, null, collabAreaEntryIds);
        }

        // Category found, but is it the right category? The primary key must match up.
        if (!willNeedToAddAsChildToParent && (getRootCategory().getId() != resultCat.getId()))
        {
            String testPk = resultCat.getPrimaryKeyWithoutThrowingException();
            // the primary key of an existing category may be null
            if ((testPk != null) && (sKeyValue != null) && (!testPk.equals(sKeyValue)))
            {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY,
                        new Object[] {sKeyValue, new Integer(resultCat.getId()), testPk, new Integer(resultCat.getId()) }));
            }
        }
        else if (willNeedToAddAsChildToParent)
        {
            List catParents = new ArrayList(1);
            catParents.add(catParent);
            // computeIdOnSave is false, so the id exists at once and can be recorded, and the
            // entry build script runs for the new category.
            resultCat = newCategory(sKeyValue, sDisplay, false, true, false, catParents);
            // record every category created along the path
            if (collabAreaEntryIds != null)
                collabAreaEntryIds.add(resultCat.getId());

        }
        // Links the child only when it was created here. Categories that already existed keep
        // their current parents.
        if (willNeedToAddAsChildToParent)
            catParent.addChild(resultCat);
        return resultCat;
    }

    private ICategory scriptBuildCategoryHelper(String fullPath, String primaryKey, String sStepPath)
            throws AustinException
    {
        // In a collaboration area a category is taken from the source hierarchy when possible,
        // then from the area itself, and built in the area only as a last resort.
        if (isCollaborationArea())
        {
            AustinContext currentContext = AustinContext.getCurrentContext();
            ICollaborationArea colArea = currentContext.getWorkflowMgr()
                    .getCollaborationAreaByContainer(this);
            ICategoryTree srcCtr = (ICategoryTree) colArea.getSrcContainer();
            // convert the path to the source hierarchy name and look there first
            String srcFullPath = getChangedPathInCtr(srcCtr, fullPath);
            // The converted path is looked up in the source hierarchy. A found category must have
            // the requested key unless either key is null.
            ICategory srcCat = srcCtr.getCategoryByPath(srcFullPath, "\uf8ff");
            if (srcCat != null)
            {
                String testPk = srcCat.getPrimaryKey();
                if (testPk != null && primaryKey != null && !testPk.equals(primaryKey))
                {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY_INTO_COLAREA,
                            new Object[] {primaryKey, new Integer(srcCat.getId()), testPk, new Integer(srcCat.getId()) }));
                }

                // check out the source version using the default step.
                IStepAtPath stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), Workflow.DEFAULT_INITIAL_STEP_NAME);
                // Checks the source category out into the area at the workflow's default initial
                // step and processes the event synchronously, so the entry should exist in the
                // area when the call returns.
                CheckoutEvent ce = new CheckoutEvent(colArea, new int[] { srcCat.getId() }, stepAtPath, true);
                ce.processSynchronously();
                // Looked up by the source category's own key, so this works even when primaryKey
                // is null. A missing entry is reported as a failed checkout.
                IEntry checkedOutEntry = colArea.getContainer().getEntryByPrimaryKey(testPk);
                if (null == checkedOutEntry)
                {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.CONTENT_ERROR_IMPORT_ABORTED_FAILURE_TO_CHECKOUT_CATEGORY,
                            new Object[] { testPk, srcCtr.getName(), colArea.getName() }));
                }
                return (ICategory) checkedOutEntry;
            }

            // not in the source hierarchy, so look in the collaboration area itself
            ICategory cat = getCategoryByPath(fullPath, "\uf8ff");
            // A category already in the area is returned after the same key check, with no
            // checkout and no step move.
            if (cat != null)
            {
                String testPk = cat.getPrimaryKey();
                if (testPk != null && primaryKey != null && !testPk.equals(primaryKey))
                {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY_INTO_COLAREA2,
                            new Object[] {primaryKey, new Integer(cat.getId()), testPk, new Integer(cat.getId()) }));
                }
                return cat;
            }

            // build it in the collaboration area.
            FastIntArrayList extraEntryIdsAddedToCollabArea = new FastIntArrayList();

            // Builds the path inside the area and records each category the build creates.
            cat = buildCategory(fullPath, primaryKey, extraEntryIdsAddedToCollabArea);
            // Makes sure the returned category is moved as well, exactly once. This covers a
            // buildCategory result that was not newly created, such as the root when the path is
            // only the area's name.
            if (!extraEntryIdsAddedToCollabArea.contains(cat.getId()))
            {
                extraEntryIdsAddedToCollabArea.add(cat.getId());
            }
            // move the created categories to the requested workflow step.
            int size = extraEntryIdsAddedToCollabArea.size();
            // fall back to the default step if the step path is unknown.
            IStepAtPath stepAtPath = StepAtPath.getByIdPath(sStepPath);
            // An unknown step path falls back to the workflow's default initial step. The event
            // posted below still receives the original sStepPath.
            if (stepAtPath == null)
            {
                stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), Workflow.DEFAULT_INITIAL_STEP_NAME);
            }
            for (int i = 0; i < size; i++)
            {
                // Add intermediate categories inside the collab areas.
                int catId = extraEntryIdsAddedToCollabArea.get(i);
                // Each recorded category, intermediate levels included, is placed in the chosen
                // step.
                colArea.addEntryToStepAtPath(catId, Checks.CATEGORY_ID_DEFAULT_VALUE, stepAtPath);
            }

            // A single event covers all the added ids.
            WorkflowEngine.postEventOnMoveEntriesToStep(colArea, extraEntryIdsAddedToCollabArea, false, sStepPath);
            return cat;
        }
        else
        {
            // Outside a collaboration area the path is simply built in this hierarchy, and no ids
            // are recorded.
            return buildCategory(fullPath, primaryKey, null);
        }
    }

    /**
     * Writes one row per value of each attribute, every row valid from current_version to
     * MAX_VERSION. A null value list is skipped and an empty one writes nothing, so such an
     * attribute is absent from the stored version.
     */
    private void insertAttributes(int current_version) throws AustinException
    {
        Iterator i = getAttributes().keySet().iterator();
        while (i.hasNext())
        {
            String attr_name = (String) i.next();
            ArrayList attr_list = (ArrayList) getAttributes().get(attr_name);
            if (attr_list != null)
            {
                for (int j = 0; j < attr_list.size(); j++)
                {
                    GenCtgCtaCategTreeAttribute attr = new GenCtgCtaCategTreeAttribute(getCompanyId(), getId(), attr_name, (String) attr_list
                            .get(j), current_version, Const.MAX_VERSION);
                    GenCtgCtaCategTreeAttributeTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), attr);
                }
            }
        }
    }

    void setVersionId(int versionId) throws AustinException
    {
        // Reloads attributes only when the version actually changes. A reload also drops the
        // cached root and the pending categories.
        if (m_browsing_version != versionId)
        {
            m_browsing_version = versionId;
            getAttributesFromDB(m_dbContainer);
        }
    }

    public void setRootCategory(ICategory root)
    {
        // A root can be set only once; a second call throws. The root id is stored as a string
        // attribute, which marks the tree dirty and is what getRootCategoryId parses later.
        if (m_rootCategory != null)
        {
            throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONTENT_ERROR_YOU_MAY_ONLY_SET_THE, new Object[] { m_rootCategory }));
        }
        m_rootCategory = root;
        setAttributeValue(CategoryTreeAttributeEnum.ROOT_CATEGORY_ID_ENUM.db, root.getId() + "");
    }

    /**
     * Creates a new category without parents. Used for roots.
     * @param primaryKey The primary key for the new category.
     * @param pathAttribute The path attribute for the new category.
     * @return An ICategory corresponding to the new category.
     * @throws AustinException
     */
    public ICategory newCategoryWithoutParents(String primaryKey, String pathAttribute)
            throws AustinException
    {
        // The id is assigned now, the entry build script runs, and the category has no parents.
        return newCategory(primaryKey, pathAttribute, false, true, false, null);
    }

    /**
     * Creates a new category without parents whose id is computed on save.
     * @param primaryKey The category primary key.
     * @param pathAttribute The category path attribute.
     * @return ICategory corresponding to the new category.
     * @throws AustinException Thrown upon some error.
     */
    public ICategory newCategoryWithoutParentsAndWithoutNewCategoryId(String primaryKey,
            String pathAttribute) throws AustinException
    {
        // Same as newCategoryWithoutParents, except that the id is computed when the category is
        // saved.
        return newCategory(primaryKey, pathAttribute, true, true, false, null);
    }

    /**
     * Creates a new category for this hierarchy.
     * @param primaryKey The primary key for the new category.
     * @param pathAttribute The path attribute for the new category.
     * @param computeIdOnSave Whether the id is computed on save.
     * @param runEntryBuildScript Should we run the entry build script?
     * @param avoidUniqueSeqAttrs  Should we avoid adding unique/sequential attributes to this entry?
     * @param pendingParentCategories  Collection of pending parent category objects, may be null.
     * @return ICategory representing the new category.
     * @throws AustinException Thrown if there is a problem creating the category.
     */
    public ICategory newCategory(String primaryKey, String pathAttribute, boolean computeIdOnSave,
            boolean runEntryBuildScript, boolean avoidUniqueSeqAttrs,
            Collection pendingParentCategories) throws AustinException
    {
        // Category.addNewCategory builds the category. When the id cache is on, the category is
        // stored under the id it has right after creation.
        ICategory cat = Category.addNewCategory(this, primaryKey, pathAttribute, computeIdOnSave,
                runEntryBuildScript, pendingParentCategories);
        if (m_bGetCategoryByIdInvariance)
            m_hmCatIdCatObj.put(cat.getId() + "", cat);
        return cat;
    }

    public boolean isLookupTable()
    {
        return false;
    }

    /**
     * Returns true if this CategoryTree is a Collaboration Area.
     */
    public boolean isCollaborationArea()
    {
        // Compares the stored type with the collaboration-area database name. The constant is on
        // the left, so a null type gives false.
        return CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db.equals(getCategoryTreeType());
    }

    public int getRootCategoryId() throws AustinException
    {
        // The root id is kept as a string attribute and parsed by Checks.checkCategoryId.
        return Checks.checkCategoryId(getAttributeValue(CategoryTreeAttributeEnum.ROOT_CATEGORY_ID_ENUM.db));
    }

    public ICategory getRootCategory() throws AustinException
    {
        return getRootCategory(false);
    }

    public ICategory getRootCategory(boolean bLight) throws AustinException
    {
        // Loads the root once and caches it. The load here is read-only, and bLight affects only
        // that first load. When the stored id is not valid nothing is cached and null is returned,
        // so the next call tries again.
        if (m_rootCategory == null)
        {
            int id = getRootCategoryId();
            if (Checks.isCategoryIdValid(id))
            {
                m_rootCategory = getCategory(id, bLight, true);
            }
        }
        return m_rootCategory;
    }

    /**
     * Constructs a category from information read from the database.
     */
    IEntry newCategory(CategoryTree ctr, DbEntry cat, GenCtgCadCategoryDetail entryDetail,
            GenCtgCsaCatSysAttr[] csas, GenCtgCfpCatFullPaths[] cfps,
            GenCtgChiCategoryHierarchy[] mychildren, GenCtgChiCategoryHierarchy[] myparents,
            boolean bReadOnly)
            throws AustinException
    {
        boolean runEntryBuildScript = true;
        // Builds a category from rows already fetched, with this tree as its container and the
        // entry build script enabled, and registers it in the id cache when that cache is on.
        IEntry category = new Category(this, cat, entryDetail, csas, cfps, mychildren, myparents,
                bReadOnly, runEntryBuildScript);
        if (m_bGetCategoryByIdInvariance)
            m_hmCatIdCatObj.put(category.getId() + "", category);
        return category;
    }

    public IEntry newCategory(CategoryTree ctr, DbEntry cat, GenCtgCadCategoryDetail entryDetail,
            GenCtgCsaCatSysAttr[] csas, GenCtgCfpCatFullPaths[] cfps,
            GenCtgChiCategoryHierarchy[] mychildren, GenCtgChiCategoryHierarchy[] myparents,
            boolean bReadOnly,
            HashMap<String, RelatedEntry> hmRelatedEntry) throws AustinException
    {
        boolean runEntryBuildScript = true;
        // Same as the package-private overload, but also passes the related entries fetched with
        // the rows.
        IEntry category = new Category(this, cat, entryDetail, csas, cfps, mychildren, myparents,
                bReadOnly, runEntryBuildScript, hmRelatedEntry);
        if (m_bGetCategoryByIdInvariance)
            m_hmCatIdCatObj.put(category.getId() + "", category);
        return category;
    }

    /**
     * Gets a category by its id.
     * @param iCatId The category id.
     * @return ICategory corresponding to the given id.
     * @throws AustinException
     */
    public ICategory getCategory(int iCatId) throws AustinException
    {
        return getCategory(iCatId, false, false);
    }

    public ICategory getCategory(int iCatId, boolean bLight, boolean bReadOnly)
            throws AustinException
    {
        // Lookup order: the id cache when enabled, then pending categories, then the database. A
        // cached or pending object is returned as it is, whatever bLight and bReadOnly ask for.
        String sCatId = iCatId + "";
        ICategory category = null;
        if ((m_bGetCategoryByIdInvariance) && (m_hmCatIdCatObj.containsKey(sCatId)))
        {
            category = (ICategory) (m_hmCatIdCatObj.get(sCatId));
        }
        else
        {
            // Check to see if it's in this hierarchy's m_categories_to_commit already
            if (m_categories_to_commit.containsKey(sCatId))
            {
                category = (ICategory) m_categories_to_commit.get(sCatId);
            }
            else
            {
                try
                {
                    // A database load is read-only if either the caller or the tree asks for it.
                    category = Category.getById(this, iCatId, bLight, bReadOnly || isReadOnly());
                }
                catch (AustinException e)
                {
                    // Load failures are logged and give null rather than an exception.
                    logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
                }
            }
            // With the cache on, the result is stored even when it is null, so a failed id keeps
            // returning null from the cache without another database attempt.
            if (m_bGetCategoryByIdInvariance)
            {
                m_hmCatIdCatObj.put(sCatId, category);
            }
        }
        return category;
    }

    public ICategorySet getCategoriesHavingStandAloneSpec(int specId) throws AustinException
    {
        // Categories whose stand-alone spec system attribute equals specId at the browsing
        // version. The ids come lazily from the query source.
        IQuery query = QueryExec.getCategoriesHavingStandAloneSpecQ(
                ThreadResource.getResourceForCurrentThread().getDBContext(), getId(),
                CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db, specId + "", getVersionId(),
                getVersionId());
        IIdSource idSource = new QueryIdSource(query);
        return new CategorySet(this, idSource, false);
    }

    public ICategorySet getCategoriesHavingItemSecondarySpec(int specId) throws AustinException
    {
        // Categories that carry specId as an item secondary spec, in the current company, at the
        // browsing version.
        IQuery query = QueryExec.getCategoriesHavingItemSecondarySpecQ(
                ThreadResource.getResourceForCurrentThread().getDBContext(), getId(), specId,
                getVersionId(), getVersionId(), AustinContext.getCurrentContext().getCompanyId());
        IIdSource idSource = new QueryIdSource(query);
        return new CategorySet(this, idSource, false);
    }

    public ICategorySet getCategorySet(boolean bIsReadOnly) throws AustinException
    {
        // A set over every category of the tree.
        return new CategorySet(this, bIsReadOnly);
    }

    public ICategorySet getCategorySet() throws AustinException
    {
        return getCategorySet(false);
    }

    public ICategorySet getCategorySetWithoutRootAndDuplicates(boolean bIsReadOnly)
            throws AustinException
    {
        // Ids are read eagerly at the latest version, whatever the browsing version is, with the
        // root and repeated ids left out.
        IQuery qry = QueryExec.getCategoryTreeCategoryIdsWithoutDuplicatesAndRootCategoryTreeQ(ThreadResource
                .getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), getId(),
                Const.MAX_VERSION, Const.MAX_VERSION, getRootCategoryId());

        int[] nIds = (int[]) qry.execute(Int1DProcessor.inst());
        return new CategorySet(this, nIds, bIsReadOnly);

    }

    public IEntrySet getEntrySet() throws AustinException
    {
        return getCategorySet();
    }

    /**
     * Writable set over exactly the given ids.
     */
    public IEntrySet getEntrySet(int[] entry_ids) throws AustinException
    {
        return new CategorySet(this, entry_ids, false);
    }

    public ICategorySet getCategorySetByLevel(int level, boolean bIsReadOnly)
            throws AustinException
    {
        // Matches the LEVEL system attribute as text, so level 2 is compared as "2".
        String[][] res = QueryExec.getCategoriesBySysAttrib(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCompanyId(), getId(), CategoryAttributeEnum.LEVEL_ENUM.db, level + "", getVersionId(), getVersionId());
        return new CategorySet(this, res, bIsReadOnly);
    }

    public ICategorySet getCategorySetByAttributeValue(String sAttribPath,
            String sSearchValue, boolean bIsReadOnly) throws AustinException
    {
        // Finds categories whose indexed attribute equals sSearchValue, or that have no value when
        // sSearchValue is null or empty. The node comes from the node cache or else from the spec
        // named by the path's first segment; example: "ColorSpec/color" looks up spec "ColorSpec".
        // If no node is found, null is returned.
        INode node = getCachedNodeByPath(sAttribPath);

        AustinContext currentContext = AustinContext.getCurrentContext();

        if (null == node)
        {
            ISpec spc = getContext().getCatalogMgr().getSpecByNameVersion(
                    StringUtils.getRootNameFromPath(sAttribPath, "/"), currentContext.getCompanyId(),
                    getVersionId());
            if (null != spc)
                node = spc.getINode(sAttribPath);
        }

        if (null != node)
        {
            if (!node.isIndexed())
            {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.CONTENT_ERROR_ATTRIBUTE_NOT_INDEXED, new Object[] { sAttribPath }));
            }

            BasicTypeEnum basicType = node.getBasicType();
            String sColumnName = DBTypeUtility.getCABColumnNameForType(DBTypeUtility.getDbTypeForBasicType(basicType));
            boolean bNumeric;
            String sSearchData;
            DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(basicType);
            // Numbers are escaped for an exact match. Strings are upper-cased and the column is
            // wrapped in upper(), giving a case-insensitive match. Dates are parsed with the
            // context locale and compared as epoch milliseconds. Any other type throws.
            switch (dbType.num)
            {
                case DbTypeEnum.NUMBER:
                case DbTypeEnum.INTEGER:
                {
                    sSearchData = (null == sSearchValue) ? null : StringUtils
                            .escapeSqlExact(sSearchValue);
                    bNumeric = true;
                    break;
                }
                case DbTypeEnum.VARCHAR2:
                {

                    sSearchData = (null == sSearchValue) ? null : StringUtils
                            .toSqlUpperCase(sSearchValue);
                    bNumeric = false;
                    sColumnName = "upper(" + sColumnName + ")";
                    break;
                }
                case DbTypeEnum.DATE:
                {
                    if (null != sSearchValue)
                    {
                        try
                        {

                            Date d = (Date) (DBTypeUtility.convertStringToValueWithBasicTypeEnum(
                                    sSearchValue, basicType, currentContext.getLocaleContext().getLocale()));
                            // Date.getTime gives milliseconds, which are compared as a number
                            // because bNumeric is set below.
                            sSearchData = "" + d.getTime();
                        }
                        catch (TypeConversionException e)
                        {
                            throw new AustinException(e);
                        }
                    }
                    else
                        sSearchData = null;
                    bNumeric = true;
                    break;
                }
                default:
                {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.CONTENT_ERROR_INVLID_DB_TYPE, new Object[] { new Integer(dbType.num) }));
                }
            }

            // A null or empty search value switches to the EMPTY predicate, which looks for
            // categories without a value.
            SearchPredicateEnum searchPredicateEnum = ((null != sSearchData) && (0 != sSearchData
                    .length())) ? SearchPredicateEnum.EQ_ENUM : SearchPredicateEnum.EMPTY_ENUM;

            String sSqlForCondition = AbstractSearchCriteria.getSQLForCondition(
                    searchPredicateEnum.num, sSearchData, false, bNumeric);

            String sQuery;
            // A string primary key is matched against the category table's upper-cased key column
            // at the latest version. Other attributes use the attribute table at the browsing
            // version.
            if (node.isPrimaryKey() && (!bNumeric))
            {
                sQuery = "select cat_id from tctg_cat_category \n" + " where cat_company_id = " + getCompanyId() + "\n"
                        + "   and cat_container_id = " + getId() + "\n" + "   and cat_version_id <= " + Const.MAX_VERSION
                        + "\n   and cat_next_version_id >= " + Const.MAX_VERSION + "\n" + "   and upper(cat_primary_key) "
                        + sSqlForCondition;
            }
            else
            {
                // With the EMPTY predicate the root is left out of the result. Example: searching
                // "red" on a string node builds upper(<column>) followed by the condition that
                // getSQLForCondition makes from EQ and "RED".
                sQuery = "select distinct cab_category_id from tctg_cab_category_attributes \n" + " where cab_company_id = " + getCompanyId()
                        + "\n" + "   and cab_cat_tree_id = " + getId() + "\n" + "   and cab_node_id = " + node.getId() + "\n"
                        + "   and cab_version_id <= " + getVersionId() + "\n" + "   and cab_next_version_id >= " + getVersionId()
                        + "\n   and " + sColumnName + " " + sSqlForCondition
                        + ((searchPredicateEnum == SearchPredicateEnum.EMPTY_ENUM) ? "\n   and cab_category_id != " + getRootCategoryId() : "");
            }
            String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sQuery);
            return new CategorySet(this, res, bIsReadOnly);
        }
        return null;
    }

    public ICategorySet getCategorySetByPrimaryKey(String name, boolean bIsReadOnly)
            throws AustinException
    {
        // Matches through QueryExec.getCategoriesByDisplayName at the browsing version.
        String[][] res = QueryExec.getCategoriesByDisplayName(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCompanyId(), getId(), name, getVersionId(), getVersionId());
        return new CategorySet(this, res, bIsReadOnly);
    }

    public ICategorySet getCategorySetByFullNamePath(ArrayList fullPaths, String sDelimiter)
            throws AustinException
    {
        ArrayList al = new ArrayList();
        if (fullPaths != null)
        {
            for (int x = 0; x < fullPaths.size(); x++)
            {
                String fullPath = (String) fullPaths.get(x);
                // the stored full paths start with the hierarchy name
                String sEscapedPath = getName()
                        + "\uf8ff"
                        + StringUtils.replaceString(fullPath, sDelimiter, "\uf8ff");
                GenCtgCfpCatFullPaths[] genCfps = GenCtgCfpCatFullPathsTable.getByCtrIdTypeFullPath(ThreadResource
                        .getResourceForCurrentThread().getDBContext(), getCompanyId(), getId(),
                        CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, sEscapedPath, getVersionId(), getVersionId());
                if (genCfps.length != 0)
                {
                    al.add(Integer.toString(genCfps[0].getCategoryId()));
                }
            }
        }
        return new CategorySet(this, al, false);
    }

    /**
     * 
     * @param size -
     *            -1 if we want to get everything
     * @param get_all -
     *            forces everything to load up when initialized
     * @return
     * @throws AustinException
     */
    public ICategoryCache getCategoryCache(int size, boolean get_all) throws AustinException
    {
        return new CategoryCache(this, size, get_all);
    }

    /**
     * Ids, as strings, of categories whose LEVEL system attribute equals level at the browsing
     * version.
     */
    public ArrayList getCatIdsAtLevel(int level) throws AustinException
    {
        // get only those that are currently set
        GenCtgCsaCatSysAttr[] csas = GenCtgCsaCatSysAttrTable.getByCtrIdNameValue(ThreadResource.getResourceForCurrentThread()
                .getDBContext(), getCompanyId(), getId(), CategoryAttributeEnum.LEVEL_ENUM.db, level + "", getVersionId(), getVersionId());
        ArrayList catIdsAtLevel = new ArrayList();
        for (int i = 0; i < csas.length; i++)
        {
            catIdsAtLevel.add(csas[i].getCategoryId() + "");
        }
        return catIdsAtLevel;
    }

    public int getId()
    {
        return m_dbContainer.getId();
    }

    public ScriptContextEnum getScriptContextType()
    {
        return ScriptContextEnum.CURRENT_CATEGORY_TREE_ENUM;
    }

    public String getName()
    {
        return m_dbContainer.getName();
    }

    /**
     * Raw stored type name. getCategoryTreeTypeEnum converts the same value to the enum.
     */
    public String getCategoryTreeType()
    {
        return m_dbContainer.getType();
    }

    public CategoryTreeTypeEnum getCategoryTreeTypeEnum()
    {
        return CategoryTreeTypeEnum.getEnumFromDbName(m_dbContainer.getType());
    }

    public SessionBeanEnum getTypeEnum()
    {
        return SessionBeanEnum.CATTREE_ENUM;
    }

    public AustinContext getContext()
    {
        return AustinContext.getCurrentContext();
    }

    /**
     * The version this object browses, which is not necessarily the latest. The versioned queries
     * that call this method filter by it.
     */
    public int getVersionId()
    {
        return m_browsing_version;
    }

    public ISpec getSpec() throws AustinException
    {
        // The spec id attribute is parsed by Checks.checkSpecId, and the spec is fetched at the
        // browsing version.
        int spec_id = Checks.checkSpecId(getAttributeValue(ContainerAttributeEnum.SPEC_ID_ENUM.db));
        return AustinContext.getCurrentContext().getCatalogMgr().getSpecByIdVersion(spec_id, getVersionId());
    }

    public boolean isLocked() throws AustinException
    {
        // Reports only the master lock, which is the one delete takes.
        return ThreadResource.getResourceForCurrentThread().getLockMgr().isMasterLocked(LockObjectEnum.CATEGORY_TREE_ENUM,
                getId());
    }

    public boolean isMapped() throws AustinException
    {
        // Cached in the short-term cache per tree id and version, so repeated calls skip the query
        // while the entry lasts. The tree counts as mapped when the category-to-category map query
        // finds at least one row.
        String cache_key = "CategoryTree::isMapped::" + getId() + "::" + getVersionId();
        AustinContext currentContext = AustinContext.getCurrentContext();
        Boolean isMapped = (Boolean) currentContext.getSessionContext().getFromShortTermCache(cache_key);
        if (null == isMapped)
        {
            int res = QueryExec.doesCcmExistForTree(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    getCompanyId(), getVersionId(), getVersionId(), getId(), getId());
            isMapped = new Boolean(res > 0);
            currentContext.getSessionContext().putInShortTermCache(cache_key, isMapped);
        }
        return isMapped.booleanValue();
    }

    public boolean itemsOnlyOnLeaves()
    {
        // Only the presence of the attribute counts, not its value. itemsOnlyOnLeaves(boolean)
        // sets or deletes it.
        return (getAttributes().get(CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES_ENUM.db) != null);
    }

    public void setObjectGroupId(int obgId)
    {
        // An id of -1 is ignored and leaves both the group and the dirty flag unchanged.
        if (-1 != obgId)
        {
            m_dbContainer.setObjectGroupId(obgId);
            m_isDirty = true;
        }
    }

    public int getObjectGroupId() throws AustinException
    {
        return m_dbContainer.getObjectGroupId();
    }

    public void setName(String name) throws AustinException
    {
        // Only the characters are checked here. A duplicate name is detected when toDB inserts the
        // tree.
        if (!StringUtils.checkValidChars(name))
        {
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.COMMON_ERROR_INVALID_NAME, new String[] {"hierarchy", "[]{}:\\/\"'#@<>,*|" }));
        }
        m_dbContainer.setName(name);
        m_isDirty = true;
    }

    public void setCategoryTreeType(String type) throws AustinException
    {
        // From strings, only the plain category tree and collaboration area types are accepted.
        // setCategoryTreeTypeEnum below accepts any enum value, organization trees included.
        if (!type.equals(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db)
                && !type.equals(CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db))
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.CONTENT_ERROR_INVALID_CATEGORY_TYPE, new String[] {type, getName() }));
        }
        m_dbContainer.setType(type);
        m_isDirty = true;
    }

    public void setCategoryTreeTypeEnum(CategoryTreeTypeEnum type) throws AustinException
    {
        m_dbContainer.setType(type.db);
        m_isDirty = true;
    }

    public void deleteAttribute(String attr_name)
    {
        // Removes every value of the attribute and resets any cache tied to it.
        clearAttributeCaches(attr_name);
        getAttributes().remove(attr_name);
        m_isDirty = true;
    }

    public void setAttributeValue(String attr_name, String attr_value)
    {
        // Replaces all values of the attribute with the single given one.
        ArrayList al = new ArrayList();
        al.add(attr_value);
        setAttributeValues(attr_name, al);
        m_isDirty = true;
    }

    private void clearAttributeCaches(String attr_name)
    {
        // Only CATEGORY_NAME_MAX_LENGTH has a derived cache; other names do nothing here.
        if ((attr_name != null)
                && (attr_name.equals("CATEGORY_NAME_MAX_LENGTH")))
        {
            m_categoryNameMaxLength = CATEGORY_NAME_MAX_LENGTH_UNINITIALIZED;
        }
    }

    public void setAttributeValues(String attr_name, ArrayList attr_values)
    {
        // Stores the given list object itself, so later changes to that list change the attribute.
        clearAttributeCaches(attr_name);
        getAttributes().put(attr_name, attr_values);
        m_isDirty = true;
    }

    public void addToAttributeValues(String attr_name, String attr_value, boolean allowSysParams)
    {
        // Reserved names, meaning names known to the tree or container attribute enums, throw
        // unless allowSysParams is set. A value already present is ignored and leaves the dirty
        // flag as it was. Example: adding "x" twice to "tags" keeps ["x"].
        if ((!allowSysParams) && isSystemAttribute(attr_name))
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.CONTENT_ERROR_SPECIFIED_NAME_IS_RESERVED, new String[] { attr_name }));
        }

        ArrayList al = (ArrayList) getAttributes().get(attr_name);
        if (al == null)
        {
            al = new ArrayList();
        }
        if (!al.contains(attr_value))
        {
            al.add(attr_value);
            setAttributeValues(attr_name, al);
            m_isDirty = true;
        }
    }

    public void setAttributes(HashMap hmAttrs)
    {
        // Replaces the whole attribute map with the given one.
        m_attributes = hmAttrs;
        m_isDirty = true;
    }

    /*
     * This method sets the attribute value for the name of the Entry Build
     * Script with the name of the script.
     */
    public void setEntryBuildScript(String sScriptName)
    {
        setAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db, sScriptName);
    }

    public String getEntryBuildScriptName() throws AustinException
    {
        return getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db);
    }

    public Script getEntryBuildScript() throws AustinException
    {
        String scriptName = getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db);
        // A missing or blank script name gives null. The script is read from the entry build
        // scripts directory plus the name, and retrieval errors are logged and also give null.
        if ((scriptName == null) || (scriptName.trim().length() == 0))
        {
            return null;
        }

        // scripts should be placed in specified directory
        String scriptPath = DirectoriesEnum.ENTRY_BUILD_SCRIPTS_DIR_ENUM.str + scriptName;
        Script categoryTreeScript = null;

        try
        {
            categoryTreeScript = Script.getScriptFromDocstore(null, scriptPath, true);
        }
        catch (Exception e)
        {
            logger.error(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATEGORY_TREE, new Object[] { scriptName }),
                    e);
        }

        return categoryTreeScript;
    }

    public String[] getScriptNames() throws AustinException
    {
        // Lists every document under the hierarchy scripts directory and keeps those that
        // filterScriptPathsForThisContainer accepts.
        String[] fullPaths = AustinContext.getCurrentContext().getDocStoreMgr().getSubTree(
                DirectoriesEnum.CTR_SCRIPTS_DIR_ENUM.str);
        return filterScriptPathsForThisContainer(fullPaths);
    }

    protected DirectoriesEnum getDirectoriesEnum()
    {
        return DirectoriesEnum.CTR_SCRIPTS_DIR_ENUM;
    }

    protected int getScriptRetrievalError()
    {
        return ResourceList.CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATALOG.getIndex();
    }

    public String getEntryCollabInfoByPrimaryKey(String primaryKey)
    {
        String collabInfo = null;

        AustinContext currentContext = AustinContext.getCurrentContext();
        // Matches the key as given, without convertPrimaryKeyStringForDB, at the browsing version.
        // Returns null when no row matches.
        DbEntry row = GenCtgCatCategoryTable.getByPrimaryKeyVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                currentContext.getCompanyId(), getId(), primaryKey, getVersionId(), getVersionId());
        if (row != null)
        {
            collabInfo = row.getCollabInfo();
        }

        return collabInfo;
    }

    protected DocAttrsEnum getDocAttrsEnum()
    {
        return DocAttrsEnum.CATEGORY_TREE_ID_ENUM;
    }

    public String[] getPreviewScriptNames(boolean bIncludeFullPath) throws AustinException
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        // Preview scripts tagged with tree id "-2" come first, followed by those tagged with this
        // tree's id. Example: two of the first kind and one of the second give three names, with
        // this tree's script last. With bIncludeFullPath false, only the name part of each path is
        // returned.
        String[] fullPathsGeneric = currentContext.getDocStoreMgr().getDocsWithAttributes(
                DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str, new String[] {DocAttrsEnum.CATEGORY_TREE_ID_ENUM.db },
                new String[] { "-2" });

        String[] fullPathsThisCtr = currentContext.getDocStoreMgr().getDocsWithAttributes(
                DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str, new String[] {DocAttrsEnum.CATEGORY_TREE_ID_ENUM.db },
                new String[] { getId() + "" });

        int sizeGeneric = fullPathsGeneric.length;
        int sizeThisCtr = fullPathsThisCtr.length;
        String[] names = new String[sizeGeneric + sizeThisCtr];
        for (int i = 0; i < sizeGeneric; i++)
        {
            if (bIncludeFullPath)
            {
                names[i] = fullPathsGeneric[i];
            }
            else
            {
                names[i] = StringUtils.getNameFromPath(fullPathsGeneric[i]);
            }
        }

        for (int i = 0; i < sizeThisCtr; i++)
        {
            if (bIncludeFullPath)
            {
                names[sizeGeneric + i] = fullPathsThisCtr[i];
            }
            else
            {
                names[sizeGeneric + i] = StringUtils.getNameFromPath(fullPathsThisCtr[i]);
            }
        }

        return names;
    }

    public void setPathAttribute(INode pathAttribute) throws AustinException
    {
        // The path attribute can be set once and cannot be cleared. Null, a second call, a node
        // whose minimum occurrence is not exactly 1, or an unindexed node all throw. A node whose
        // id is not yet valid passes these checks but is not stored.
        if (pathAttribute == null)
        {
            throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONTENT_ERROR_YOU_MAY_NOT_REMOVE_THE));
        }
        else if (getPathAttribute() != null)
        {
            throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONTENT_ERROR_YOU_MAY_NOT_CHANGE_THE, new Object[] { getPathAttribute() }));
        }
        else if (pathAttribute.getMinOccurrence() != 1)
        {
            throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONTENT_ERROR_ATTRIBUTE_SHOULD_HAVE_MIN_OCCUR));
        }
        else if (!pathAttribute.isIndexed())
        {
            throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.CONTENT_ERROR_ATTRIBUTE_NEEDS_TO_BE_DECLARED_AS_INDEX));
        }
        if (Checks.isNodeIdValid(pathAttribute.getId()))
        {
            setAttributeValue(CategoryTreeAttributeEnum.PATH_ATTRIBUTE_ENUM.db, "" + pathAttribute.getId());
        }
    }

    public INode getPathAttribute() throws AustinException
    {
        // Resolves the stored node id in the spec at the browsing version.
        String nodeId = getAttributeValue(CategoryTreeAttributeEnum.PATH_ATTRIBUTE_ENUM.db);
        ISpec spec = getSpec();
        return spec.getINode(nodeId);
    }

    public void itemsOnlyOnLeaves(boolean flag)
    {
        // true stores the attribute with its own name as the value; false deletes it.
        if (flag)
        {
            setAttributeValue(CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES_ENUM.db, CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES_ENUM.db);
        }
        else
        {
            deleteAttribute(CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES_ENUM.db);
        }
    }

    public ICategory getCategoryByPath(String sPath, String sDelimiter) throws AustinException
    {
        return getCategoryByPath(sPath, sDelimiter, false, false);
    }

    public ICategory getCategoryByPath(String sPath, String sDelimiter, boolean bLight, boolean bReadOnly)
            throws AustinException
    {
        String sEscapedPath = StringUtils.replaceString(sPath, sDelimiter, "\uf8ff");
        ICategory cat;
        if ((cat = getCategoryByPathInsideOfCategoriesToCommit(sEscapedPath)) == null)
            cat = getCategoryByPathFromDB(sEscapedPath, bLight, bReadOnly);
        if (cat == null)
        {
            INode pathAttrib = getPathAttribute();
            if (BasicTypeEnum.NUMBER_ENUM.equals(pathAttrib.getBasicType()))
            {
                String sEscaped = normalizePath(sEscapedPath);
                if ((cat = getCategoryByPathInsideOfCategoriesToCommit(sEscaped)) == null)
                    cat = getCategoryByPathFromDB(sEscaped, bLight, bReadOnly);
            }
        }
        return cat;
    }

    // For numeric path attributes, rewrites every numeric token of the path in
    // Double.toString form so that equivalent numbers match the stored paths.
    private String normalizePath(String sEscapedPath)
    {
        // Rewrites each numeric segment through Double so that equal numbers match. Paths of
        // non-numeric path attributes are returned unchanged.
        INode pathAttrib = getPathAttribute();
        if (!BasicTypeEnum.NUMBER_ENUM.equals(pathAttrib.getBasicType()))
            return sEscapedPath;
        // StringTokenizer drops empty tokens, so doubled or leading delimiters collapse. The
        // hierarchy name and any non-numeric segment are kept as written.
        StringTokenizer st = new StringTokenizer(sEscapedPath.trim(), "\uf8ff");
        // This starting value is overwritten before it is ever appended.
        double f = 10;
        StringBuffer sbModifiedString = new StringBuffer();
        while (st.hasMoreTokens())
        {
            boolean isNumber = true;
            String token = st.nextToken();
            try
            {
                f = Double.parseDouble(token);
            }
            catch (NumberFormatException e)
            {
                isNumber = false;
                sbModifiedString.append(token + "\uf8ff");
            }
            if (isNumber)
            {
                sbModifiedString.append(Double.toString(f) + "\uf8ff");
            }
        }
        // Remove the trailing delimiter.
        String sEscaped = StringUtils.getParentFromDelimitedPath(sbModifiedString
                .toString(), "\uf8ff");

        return sEscaped;
    }

    private ICategory getCategoryByPathFromDB(String sEscapedPath, boolean bLight, boolean bReadOnly)
    {
        ICategory cat = null;
        // Uses only the first matching full-path row and loads it through getCategory, so cached
        // or pending objects are returned in preference to fresh loads.
        GenCtgCfpCatFullPaths[] aGenCfps = GenCtgCfpCatFullPathsTable.getByCtrIdTypeFullPath(ThreadResource.getResourceForCurrentThread()
                .getDBContext(), getCompanyId(), getId(), CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, sEscapedPath, getVersionId(),
                getVersionId());
        if (null != aGenCfps && aGenCfps.length > 0)
        {
            // make sure we get the staged item/category
            cat = getCategory(aGenCfps[0].getCategoryId(), bLight, bReadOnly);
        }
        return cat;
    }

    public ICategory getCategoryByPathNoCfp(String sPath, String sDelimiter, boolean bLight, boolean bReadOnly)
    {
        ICategory cat = null;
        // Avoids the full-path table. When the path attribute is also the primary key, the last
        // segment is used as the key.
        INode pathNode = getPathAttribute();
        INode pkNode = getSpec().getPrimaryKeyNode();
        if (pathNode.getId() == pkNode.getId())
        {
            int lastDelim = sPath.lastIndexOf(sDelimiter);
            // Takes the text after the last delimiter by skipping one character, so this branch
            // assumes a one-character delimiter. A path with no delimiter, or with one only at
            // position 0, is used whole.
            String pk = (lastDelim > 0) ? sPath.substring(lastDelim + 1) : sPath;
            cat = (ICategory) getEntryByPrimaryKey(pk, bLight, bReadOnly);
        }
        else
        {
            // Otherwise the first segment must equal the hierarchy name or the call throws. The
            // rest is resolved level by level with generateLevelQuery.
            int firstDelimPosition = sPath.indexOf(sDelimiter);
            String treeName = sPath.substring(0, firstDelimPosition);
            if (!treeName.equals(getName()))
            {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.CONTENT_ERROR_GETCATEGORYBYPATH_CALLED_WITH_AN_INVALID, new Object[] { sPath, getName() }));
            }
            sPath = sPath.substring(firstDelimPosition + 1);
            DbTypeEnum pathNodeDbType = DBTypeUtility.getDbTypeForBasicType(pathNode.getBasicType());
            boolean pathNodeIsString = (pathNodeDbType.num == DbTypeEnum.VARCHAR2);
            String sql = generateLevelQuery(sPath, sDelimiter, pathNode.getId(), pathNodeIsString);
            IQuery q = new Query(sql);
            q.setErrMsg("Failed to execute query");
            // The first id returned wins; no row gives null.
            int[] res = (int[]) q.execute(Int1DProcessor.inst());
            if (res.length == 0)
            {
                cat = null;
            }
            else
            {
                int catId = res[0];
                cat = getCategory(catId, bLight, bReadOnly);
            }
        }
        return cat;
    }

    private String generateLevelQuery(String path, String delim, int pathNodeId,
            boolean pathNodeIsString)
    {
        // Builds nested SQL that walks the path from the root. Each level selects the child of the
        // previous level's result whose path attribute value equals that segment. Example: "A/B"
        // selects B among the children of a subquery that selects A among the children of the root
        // id.
        int lastDelimPosition = path.lastIndexOf(delim);
        String chiParentId;
        String pathValue;
        // Requires lastDelimPosition > 0, so a path that starts with the delimiter is treated as a
        // single segment under the root.
        if (lastDelimPosition > 0)
        {
            chiParentId = " ( "
                    + generateLevelQuery(path.substring(0, lastDelimPosition), delim, pathNodeId, pathNodeIsString)
                    + " ) ";
            pathValue = path.substring(lastDelimPosition + 1);
        }
        else
        {
            chiParentId = getRootCategoryId() + "";
            pathValue = path;
        }
        // String values have their quotes doubled so they stay inside the literal. Numbers are
        // rewritten by BigDecimal, so " 1e2 " becomes "100", and a value that is not a number
        // throws the invalid-path error.
        if (pathNodeIsString)
        {
            // keep the value inside its string literal
            pathValue = pathValue.replace("'", "''");
        }
        else
        {
            // numeric values are written as plain decimal literals
            try
            {
                pathValue = new BigDecimal(pathValue.trim()).toPlainString();
            }
            catch (NumberFormatException e)
            {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.CONTENT_ERROR_GETCATEGORYBYPATH_CALLED_WITH_AN_INVALID, new Object[] { path, getName() }));
            }
        }
        StringBuffer sql = new StringBuffer();
        sql.append("\n select cab_category_id  ");
        sql.append("\n from tctg_chi_category_hierarchy, tctg_cab_category_attributes ");
        sql.append("\n where ");
        sql.append("\n   chi_cat_tree_id = " + getId());
        sql.append("\n   and chi_version_id  <= " + getVersionId());
        sql.append("\n   and chi_next_version_id >= " + getVersionId());
        sql.append("\n   and cab_node_id = " + pathNodeId);
        sql.append("\n   and cab_category_id = chi_child_id ");
        sql.append("\n   and cab_version_id <= " + getVersionId());
        sql.append("\n   and cab_next_version_id >= " + getVersionId());
        sql.append("\n   and cab_value_" + ((pathNodeIsString) ? "string" : "numeric")
                + " = " + ((pathNodeIsString) ? "'" : "") + pathValue
                + ((pathNodeIsString) ? "'" : ""));
        sql.append("\n   and chi_parent_id = ");
        sql.append("\n   " + chiParentId);
        return sql.toString();
    }

    public int getCategoryIdByPath(String sPath, String sDelimiter) throws AustinException
    {
        // Normalises numeric paths first and reads only the database, not pending categories.
        // Returns the first match, or logs and returns -3 when none is found.
        String sEscapedPath = StringUtils.replaceString(sPath, sDelimiter, "\uf8ff");
        sEscapedPath = normalizePath(sEscapedPath);
        GenCtgCfpCatFullPaths[] aGenCfps = GenCtgCfpCatFullPathsTable.getByCtrIdTypeFullPath(ThreadResource.getResourceForCurrentThread()
                .getDBContext(), getCompanyId(), getId(), CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, sEscapedPath, getVersionId(),
                getVersionId());

        if ((0 < aGenCfps.length))
        {
            return aGenCfps[0].getCategoryId();
        }
        else
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_DID_NOT_FIND_ANY_CATEGORY_WITH_PATH, new Object[] { sPath,
                    new Integer(getVersionId()) }));
            return -3;
        }
    }

    private void deleteCategoryTree() throws AustinException
    {
        // Deletes the tree's data with dependants first: organization catalog, feeds,
        // syndications, sequence rows and access rows. Then come the hierarchy, item mapping,
        // category, attribute, detail, system attribute, full path, tree attribute, category map
        // and catalog attribute rows, the tree row, spec maps, version records and locks. Progress
        // is published through setPercentCompleted at fixed points from 0 to 100, inside toDB's
        // transaction.
        setPercentCompleted(0);
        AustinContext currentContext = AustinContext.getCurrentContext();
        if (getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM)
        {
            ICatalog ctg = currentContext.getCatalogMgr().getCatalogByName(getName());
            // Only a catalog that has the tree's name and is of organization type is deleted.
            if (null != ctg && ctg.getCatalogTypeEnum() == CatalogTypeEnum.ORGANIZATION_ENUM)
            {
                ctg.deleteCatalog();
            }
        }
        GenCtgFeeFeed[] fee = GenCtgFeeFeedTable.getByCategoryTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCompanyId(), getId());
        for (int feeI = 0; feeI < fee.length; feeI++)
        {
            Feed.deleteById(fee[feeI].getFeedId());
        }

        GenCtgSynSyndication[] syn = GenCtgSynSyndicationTable.getByCategoryTreeId(
                ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), getId());
        for (int synI = 0; synI < syn.length; synI++)
        {
            Syndication.deleteById(syn[synI].getSyndicationId());
        }

        // For every sequence-typed node of the spec, a sequence row named by
        // buildAttributeSequenceName is deleted. Errors are ignored so that the tree delete
        // continues.
        if (getSpec() != null)
        {
            Iterator it = getSpec().getNodes().getIterator();
            while (it.hasNext())
            {
                INode node = (INode) it.next();
                BasicTypeEnum type = node.getBasicType();
                if (type == BasicTypeEnum.SEQUENCE_ENUM)
                {
                    String seqName = buildAttributeSequenceName(node);
                    // Quotes in the name are doubled to keep the SQL literal intact.
                    String sql = "DELETE FROM TCTG_SEQ_SEQUENCE WHERE SEQ_NAME = '" + seqName.replace("'", "''")
                            + "'";
                    try
                    {
                        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sql);
                    }
                    catch (AustinException e)
                    {
                        // failing to delete the sequence is ignored.
                    }
                }
            }
        }

        // Removes the role-object map rows for this tree, together with the access privilege rows
        // of each cap id they reference.
        GenSecCmaCapRoleObjectMap[] cma = GenSecCmaCapRoleObjectMapTable.getByObject(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getId(), getType());
        for (int i = 0; i < cma.length; i++)
        {
            GenSecCmaCapRoleObjectMap genSecCmaCapRoleObjectMap = cma[i];
            int capId = genSecCmaCapRoleObjectMap.getCapId();
            GenSecCmaCapRoleObjectMapTable.delByObject(ThreadResource.getResourceForCurrentThread().getDBContext(), getId(), getType());
            GenSecCapCtgAccessPrvTable.delByCapId(ThreadResource.getResourceForCurrentThread().getDBContext(), capId);
        }
        setPercentCompleted(5);
        GenCtgEprEntryProcessorRunTable.delByContainerIdType(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(),
                ContainerTypeEnum.CATEGORY_TREE_ENUM.db, getId());
        GenCtgChiCategoryHierarchyTable.delByCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCompanyId(), getId());
        setPercentCompleted(10);
        GenCtgIcmItemCategoryMapTable.delByCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCompanyId(), getId());
        setPercentCompleted(50);
        GenCtgCatCategoryTable.delByCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCompanyId(), getId());
        setPercentCompleted(55);
        GenCtgCabCategoryAttributesTable.delByCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCompanyId(), getId());
        GenCtgCadCategoryDetailTable.delByContainerId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCompanyId(), getId());
        setPercentCompleted(70);
        GenCtgCsaCatSysAttrTable.delByCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCompanyId(), getId());
        GenCtgCfpCatFullPathsTable.delByCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCompanyId(), getId());
        setPercentCompleted(80);
        GenCtgCtaCategTreeAttributeTable.delByCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCompanyId(), getId());
        GenCtgCcmCategoryCategoryMapTable.delBySrcCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCompanyId(), getId());
        setPercentCompleted(90);
        GenCtgCcmCategoryCategoryMapTable.delByDstCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCompanyId(), getId());
        setPercentCompleted(92);
        // Catalog attribute rows that name this tree as a hierarchy are removed by matching their
        // value.
        GenCtgCaaCatalogAttributesTable.delByNameValue(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCompanyId(), CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db, getId() + "");
        setPercentCompleted(95);
        GenCtgCtrCategoryTreeTable.delByCatTreeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCompanyId(), getId());
        setPercentCompleted(98);
        GenCtgCsmCategorySpecMapTable.delByCategoryTree(ThreadResource.getResourceForCurrentThread().getDBContext(), getId(),
                getCompanyId());
        setPercentCompleted(99);
        // Version records are cleared with version 0 and a LIKE pattern built around the type
        // name, after which the lock manager forgets the tree.
        QueryExec.rollbackVersionVerDel(ThreadResource.getResourceForCurrentThread().getDBContext(), getType(),
                getCompanyId(), 0, getId(), "%" + getType() + "%");
        ThreadResource.getResourceForCurrentThread().getLockMgr().cleanupForEntity(LockObjectEnum.CATEGORY_TREE_ENUM, getId());
        setPercentCompleted(100);
    }

    public void rollbackToVersion(int rollbackToVersion) throws AustinException
    {
        // Reverts each versioned table of the tree to rollbackToVersion, running the delete query
        // before the update query for each table, then repairs references from other data.
        // Progress is reported step by step from 0 to 100. No transaction is opened or committed
        // here.
        setPercentCompleted(0);
        AustinContext currentContext = AustinContext.getCurrentContext();
        QueryExec.rollbackVersionChiDel(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
                rollbackToVersion, getId());
        setPercentCompleted(5);
        QueryExec.rollbackVersionChiUpd(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
                rollbackToVersion, getId());
        setPercentCompleted(7);
        QueryExec.rollbackVersionCatDel(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
                rollbackToVersion, getId());
        setPercentCompleted(10);
        QueryExec.rollbackVersionCatUpd(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
                rollbackToVersion, getId());
        setPercentCompleted(13);
        QueryExec.rollbackVersionCadDel(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
                rollbackToVersion, getId());
        QueryExec.rollbackVersionCabDel(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
                rollbackToVersion, getId());
        setPercentCompleted(20);
        QueryExec.rollbackVersionCadUpd(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
                rollbackToVersion, getId());
        QueryExec.rollbackVersionCabUpd(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
                rollbackToVersion, getId());
        setPercentCompleted(30);
        QueryExec.rollbackVersionCsaDel(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
                rollbackToVersion, getId());
        setPercentCompleted(31);
        QueryExec.rollbackVersionCsaUpd(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
                rollbackToVersion, getId());
        setPercentCompleted(32);
        QueryExec.rollbackVersionCsmDel(ThreadResource.getResourceForCurrentThread().getDBContext(), rollbackToVersion,
                getId(), getCompanyId());
        setPercentCompleted(33);
        QueryExec.rollbackVersionCsmUpd(ThreadResource.getResourceForCurrentThread().getDBContext(), rollbackToVersion, getId());
        setPercentCompleted(34);
        QueryExec.rollbackVersionCfpDel(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
                rollbackToVersion, getId());
        setPercentCompleted(36);
        QueryExec.rollbackVersionCfpUpd(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
                rollbackToVersion, getId());
        setPercentCompleted(38);
        QueryExec.rollbackVersionCtaDel(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
                rollbackToVersion, getId());
        setPercentCompleted(40);
        QueryExec.rollbackVersionCtaUpd(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
                rollbackToVersion, getId());
        setPercentCompleted(42);
        QueryExec.rollbackVersionCcmSrcDel(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
                rollbackToVersion, getId());
        setPercentCompleted(45);
        QueryExec.rollbackVersionCcmDstDel(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
                rollbackToVersion, getId());
        setPercentCompleted(48);
        QueryExec.rollbackVersionVerDel(ThreadResource.getResourceForCurrentThread().getDBContext(), getType(),
                getCompanyId(), rollbackToVersion, getId(), "%" + getType() + "%");
        setPercentCompleted(50);

        // reassign references to entries that no longer exist after the rollback
        if (getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM)
        {
            // entries mapped to removed organizations move to the default organization
            String msgIndex = "COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME";
            // The default organization hierarchy name and organization name are message texts in
            // the default locale, looked up by message name.
            String defaultOrgHierachyName = currentContext.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());
            DbContainer defaultOrganizationTree = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread()
                    .getDBContext(), getCompanyId(), defaultOrgHierachyName);
            msgIndex = "COMMON_INFO_DEFAULT_ORGANIZATION_NAME";
            String defaultOrgName = currentContext.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());
            DbEntry defaultOrganization = GenCtgCatCategoryTable.getByPrimaryKeyVersion(ThreadResource.getResourceForCurrentThread()
                    .getDBContext(), getCompanyId(), defaultOrganizationTree.getId(), defaultOrgName, Const.MAX_VERSION,
                    Const.MAX_VERSION);
            // Entry links after the target version that point into this tree at a category missing
            // at their version are redirected to the default organization and its tree.
            String sql = " update tcnt_eem_entry_entry_map \n" + " set eem_dst_entry_id ="
                    + defaultOrganization.getId() + " \n" + " ,eem_dst_container_id =" + defaultOrganizationTree.getId() + " \n"
                    + " where eem_company_id = " + getCompanyId() + " \n" + " and eem_dst_container_id = " + getId() + " \n"
                    + " and eem_version_id > " + rollbackToVersion + " \n" + " and eem_version_id <= eem_next_version_id" + " \n"
                    + "     and not exists (select 1 from tctg_cat_category " + " \n"
                    + "                     where cat_company_id = " + getCompanyId() + " \n"
                    + "                     and cat_container_id = " + getId() + " \n"
                    + "                     and cat_id = eem_dst_entry_id" + " \n"
                    + "                     and cat_version_id <= eem_next_version_id" + " \n"
                    + "                     and cat_next_version_id >= eem_version_id" + " \n"
                    + "                     and cat_version_id <= cat_next_version_id)" + " \n";
            ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sql);
        }
        else
        {
            // Item mappings after the target version whose category no longer exists at their
            // version get category id -3.
            String sql = " update tctg_icm_item_category_map\n" + " set icm_category_id =-3 \n"
                    + " where icm_company_id = " + getCompanyId() + " \n" + " and icm_cat_tree_id = " + getId() + " \n"
                    + " and icm_version_id > " + rollbackToVersion + " \n" + " and icm_version_id <= icm_next_version_id" + " \n"
                    + "     and not exists (select 1 from tctg_cat_category " + " \n"
                    + "                     where cat_company_id = " + getCompanyId() + " \n"
                    + "                     and cat_container_id = " + getId() + " \n"
                    + "                     and cat_id = icm_category_id" + " \n"
                    + "                     and cat_version_id <= icm_next_version_id" + " \n"
                    + "                     and cat_next_version_id >= icm_version_id" + " \n"
                    + "                     and cat_version_id <= cat_next_version_id)" + " \n";
            ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sql);
        }
        setPercentCompleted(100);
    }

    public int getPercentCompleted()
    {
        return percentCompleted;
    }

    private void setPercentCompleted(int iPercent)
    {
        // Also forwards the value to the scheduler's performance log when the thread has one.
        percentCompleted = iPercent;
        if (null != ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog())
        {
            ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog().logPercentComplete(percentCompleted);
        }
    }

    private String buildAttributeSequenceName(INode node)
    {
        // Example: tree "Parts" and node path "PartSpec/seq" give "Parts_CATTREE_PartSpec/seq".
        return getName() + "_CATTREE_" + node.getPath();
    }

    public static void main(String[] argv)
    {
        // Command-line entry point. It parses -category_tree_name, -category_path and
        // -company_code, initialises a context, switches to the company and resolves the path with
        // "/" as the delimiter. Missing arguments or --help print the usage and exit.
        if ((argv.length < 1) || ("--help".equals(argv[0])))
            printUsage(0);

        HashMap hmParameters = TestUtils.parseInputParameters(argv);

        String sCompanyCode = StringUtils.checkString((String) hmParameters.get("company_code"),
                "trigo");
        String sCategoryTreeName = (String) hmParameters.get("category_tree_name");
        String sCategoryPath = (String) hmParameters.get("category_path");
        if (null == sCategoryTreeName || null == sCategoryPath)
            printUsage(1);

        AustinContext ctx = AustinContext
                .getInitializedContext("trigo", "Admin");
        // Opens a transaction on the thread's database context. The error branch rolls it back,
        // and cleanUp runs in finally.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

        try
        {
            ctx.getSecurityContext().setEffCmpUsingId(1);
            boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
            if (false == bSucc)
            {
                System.err.println("--- Unknown company code <" + sCompanyCode + ">");
            }
            else
            {

                ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeByName(sCategoryTreeName);
                ICategory cat = ctr.getCategoryByPath(sCategoryPath, "/");
                ArrayList ids = new ArrayList();
                ids.add(cat.getId() + "");

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            return;
        }

        finally
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            // System.exit in finally ends the process on every path, including after the error
            // branch's return.
            System.exit(0);
        }
    }

    public static void printUsage(int nReturnCode)
    {
        // Prints the usage text and exits with the given code.
        System.out.println("Usage:\n" + "-category_tree_name=ctr "
                + "-category_path=path " + "-company_code=cmp\n" + "--help");
        System.exit(nReturnCode);
    }

    public ArrayList getSecondaryNodes() throws AustinException
    {
       // Returns the same list as getOrderedSecondaryNodes.
       return getOrderedSecondaryNodes();
    }
    
    public ArrayList getOrderedSecondaryNodes() throws AustinException
    {
        ArrayList orderedSecondaryNodes = new ArrayList();
        // Collects the ordered nodes of every category spec used by the tree's categories. The
        // specs are bulk-fetched in one call first, then read one by one in query order, and a
        // spec that is not found is skipped.
        String[][] catSpecRes = getSecondarySpecs();
        if (null != catSpecRes)
        {
            Set prefetchSpecs = new HashSet();
            for (int specIndex = 0; specIndex < catSpecRes.length; ++specIndex)
            {
                // Ids are normalised through Checks.checkSpecId and stored as strings, so the set
                // removes repeats.
                prefetchSpecs.add(Checks.checkSpecId(catSpecRes[specIndex][0]) + "");
            }
            AustinContext currentContext = AustinContext.getCurrentContext();
            currentContext.getCatalogMgr().bulkGetSpecs(prefetchSpecs, getVersionId());
            for (int specIndex = 0; specIndex < catSpecRes.length; ++specIndex)
            {
                ISpec spc = currentContext.getCatalogMgr().getSpecById(
                        Checks.checkSpecId(catSpecRes[specIndex][0]));
                if (null != spc)
                {
                    orderedSecondaryNodes.addAll(spc.getOrderedNodeList());
                }
            }
        }
        return orderedSecondaryNodes;
    }

    public SelectFromWhere getCategorySecondaryAttributesQuery(ArrayList nodeAttributesToRetrieve)
            throws AustinException
    {
        // SELECT
        StringBuffer selectClause = new StringBuffer();
        // Builds, without running it, a query for node facet values of each attribute node of the
        // tree's category specs at the browsing version, ordered by spec name and node name.
        selectClause.append("\n        nod_id, \n" +
                "        spc_name, \n" +
                "        nod_name, \n" +
                "        noa_name, \n" +
                "        noa_value, \n" +
                "        nod_spec_id, \n" +
                "        ctr_id , \n" +
                "        ctr_name ");

        // FROM
        StringBuffer attrList = new StringBuffer("''");
        // The list starts with '' so the IN clause is never empty. Example: two facets give ''
        // followed by their two quoted database names. Null facets are skipped.
        for (int i = 0; i < nodeAttributesToRetrieve.size(); i++)
        {
            SchemaFacetEnum sfe = (SchemaFacetEnum) nodeAttributesToRetrieve.get(i);
            if (null != sfe)
            {
                attrList.append(", '");
                attrList.append(sfe.db);
                attrList.append("'");
            }
        }

        // The derived table pairs this tree with every spec whose id, converted with char(),
        // appears as a category spec id system attribute at the browsing version.
        StringBuffer fromClause = new StringBuffer("" +
                "\n        tctg_nod_node, \n" +
                "        tctg_noa_node_attributes, \n" +
                "        tctg_noh_node_hierarchy, \n" +
                "        (select \n" +
                "         spc_name, \n" +
                "         spc_id, \n" +
                "         ctr_name, \n" +
                "         ctr_id \n" +
                "         from tctg_spc_specification, \n" +
                "              tctg_ctr_category_tree \n" +
                "         where ctr_id = " + getId() + "\n" +
                "           and " +
                "char" +
                "(spc_id) in " +
                "\n" +
                "           (select csa_value " +
                "\n" +
                "              from tctg_csa_cat_sys_attr " +
                "\n" +
                "              where csa_name = '" +
                CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db +
                "'" +
                "\n" +
                "                and csa_cat_tree_id = ctr_id " +
                "\n" +
                "                and csa_version_id <= " + getVersionId() +
                "\n" +
                "                and csa_next_version_id >= " + getVersionId() +
                "\n" +
                "            ) " +
                "\n" +
                "        ) " +
                "AS DUMMY_ALIAS_01");

        // WHERE
        StringBuffer whereClause = new StringBuffer("" +
                "\n        noh_spec_id = spc_id \n" +
                "    and noh_child_node_id = nod_id \n" +
                "    and nod_type = '" +
                NodeTypeEnum.ATTRIBUTE_ENUM.db +
                "' " +
                "\n" +
                "    and noa_spec_id = nod_spec_id " +
                "\n" +
                "    and noa_node_id = nod_id " +
                "\n" +
                "    and nod_version_id <= " + getVersionId() +
                "\n" +
                "    and nod_next_version_id >= " + getVersionId() +
                "\n" +
                "    and noh_version_id <= " + getVersionId() +
                "\n" +
                "    and noh_next_version_id >= " + getVersionId() +
                "\n" +
                "    and noa_version_id <= " + getVersionId() +
                "\n" +
                "    and noa_next_version_id >= " + getVersionId() +
                "\n" +
                "    and noa_name in ( " + attrList + " ) " +
                "\n" +
                "  order by spc_name, nod_name ");

        SelectFromWhere query = new SelectFromWhere(selectClause.toString(), fromClause
                .toString(), whereClause.toString());
        logger.debug("category secondary spec get query is [" + query.getQuery() + "]");
        return query;
    }

    public ArrayList getSecondaryAttributeIds() throws AustinException
    {
        String this_function = "CategoryTree::getSecondaryAttributeIds";
        AustinContext currentContext = AustinContext.getCurrentContext();

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        // Returns, as strings, the child node ids of every spec used as a category spec at the
        // browsing version. The short-term cache key contains only the tree name.
        String cache_key = this_function + "::" + getName();
        ArrayList al = (ArrayList) currentContext.getSessionContext().getFromShortTermCache(cache_key);

        if (null == al)
        {
            al = new ArrayList();
            StringBuffer secondaryNodeIdsQStr = new StringBuffer("" +
                    "\nselect noh_child_node_id" +
                    "\n  from tctg_noh_node_hierarchy" +
                    "\n  where noh_spec_id in " +
                    "\n        (select " +
                    "\n         spc_id " +
                    "\n         from tctg_spc_specification, " +
                    "\n              tctg_ctr_category_tree " +
                    "\n         where ctr_id = " + getId() + "\n" +
                    "           and " +
                    "char" +
                    "(spc_id) in " +
                    "\n" +
                    "           (select csa_value " +
                    "\n" +
                    "              from tctg_csa_cat_sys_attr " +
                    "\n" +
                    "              where csa_name = '" +
                    CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db +
                    "'" +
                    "\n" +
                    "                and csa_cat_tree_id = ctr_id " +
                    "\n" +
                    "                and csa_version_id <= " + getVersionId() +
                    "\n" +
                    "                and csa_next_version_id >= " + getVersionId() +
                    "\n" +
                    "            )" +
                    "\n" +
                    "          )" +
                    "\n" +
                    "    and noh_version_id <= " + getVersionId() +
                    "\n" +
                    "    and noh_next_version_id >= " + getVersionId());

            IQuery query_obj = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                    secondaryNodeIdsQStr.toString());

            String[] ids = (String[]) query_obj.execute(String1DProcessor.inst());

            for (int i = 0; i < ids.length; i++)
            {
                al.add(ids[i] + "");
            }
            currentContext.getSessionContext().putInShortTermCache(cache_key, al);
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return al;
    }

    public ArrayList getSecondaryAttributeStandAloneNodes() throws AustinException
    {
        String this_function = "CategoryTree::getSecondaryAttributeStandAloneNodes";
        // Cached per tree name. toDB flushes this key prefix, so a save makes the query run again.
        // CategorySpecAttrib's processor turns the rows into its own objects.
        String cache_key = this_function + "::" + getName();
        AustinContext currentContext = AustinContext.getCurrentContext();
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        ArrayList al_csas = (ArrayList) currentContext.getSessionContext().getFromShortTermCache(cache_key);
        if (null == al_csas)
        {
            SelectFromWhere query = getCategorySecondaryAttributesQuery(CategorySpecAttrib
                    .attributesToRetrieve());
            String query_str = query.getQuery();
            IQuery query_obj = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query_str);
            al_csas = (ArrayList) query_obj.execute(CategorySpecAttrib.inst(this));
            currentContext.getSessionContext().putInShortTermCache(cache_key, al_csas);
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return al_csas;
    }

    public String[][] getSecondarySpecs() throws AustinException
    {
        String this_function = "CategoryTree::getSecondarySpecs";
        AustinContext currentContext = AustinContext.getCurrentContext();
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        // Distinct category spec ids used in this tree for the current company at the browsing
        // version, as one-column rows of strings, cached per tree name.
        String cache_key = this_function + "::" + getName();
        String[][] res = (String[][]) currentContext.getSessionContext().getFromShortTermCache(cache_key);
        if (null == res)
        {
            String query = "\n select distinct csa_value " + "\n   from tctg_csa_cat_sys_attr "
                    + "\n  where csa_company_id = " + currentContext.getCompanyId() + "\n" +
                    "    and csa_cat_tree_id = " + getId() + "\n" +
                    "    and csa_name = '" +
                    CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db +
                    "'" + "\n" +
                    "    and csa_version_id <= " + getVersionId() + "\n" +
                    "    and csa_next_version_id >= " + getVersionId();

            logger.debug("category tree secondary spec get query is [" + query + "]");
            res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);
            currentContext.getSessionContext().putInShortTermCache(cache_key, res);
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return res;
    }

    public ArrayList getMappedCategoryTreeList() throws AustinException
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        // Loads each destination tree that has a category map from this tree, at the browsing
        // version.
        String[][] res = QueryExec.getCcmBySrcCtrId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                currentContext.getCompanyId(), getId(), getVersionId(), getVersionId());
        ArrayList alTrees = new ArrayList();
        for (int i = 0; i < res.length; i++)
        {
            alTrees.add(currentContext.getCatalogMgr().getCategoryTreeByIdVersion(
                    Checks.checkCategoryTreeId(res[i][0]), getVersionId()));
        }
        return alTrees;
    }

    public ICategoryTreeMap getCategoryTreeMap(ICategoryTree dst) throws AustinException
    {
        // Maps are cached per destination id and version; example: destination 42 gives key "42_"
        // followed by Const.MAX_VERSION. commitCategoryTreeMaps saves only maps of that latest
        // version.
        String sKey = getKeyForCategoryTreeMap(dst, Const.MAX_VERSION);
        ICategoryTreeMap ctrMap = (ICategoryTreeMap) m_hmCategoryTreeMaps.get(sKey);
        if (ctrMap == null)
        {
            ctrMap = CategoryTreeMap.getMap(this, dst, Const.MAX_VERSION);
            m_hmCategoryTreeMaps.put(sKey, ctrMap);
        }
        return ctrMap;
    }

    /*
     * Returns the map from this category tree to another category tree for the given version.
     */
    public ICategoryTreeMap getCategoryTreeMapByVersion(ICategoryTree dst, int versionId)
            throws AustinException
    {
        // Any version can be cached here, but only MAX_VERSION maps are saved by
        // commitCategoryTreeMaps.
        String sKey = getKeyForCategoryTreeMap(dst, versionId);
        ICategoryTreeMap ctrMap = (ICategoryTreeMap) m_hmCategoryTreeMaps.get(sKey);
        if (ctrMap == null)
        {
            ctrMap = CategoryTreeMap.getMap(this, dst, versionId);
            m_hmCategoryTreeMaps.put(sKey, ctrMap);
        }
        return ctrMap;
    }

    private String getKeyForCategoryTreeMap(ICategoryTree dst, int versionId)
    {
        return dst.getId() + "_" + versionId;
    }

    // catalogs (other than organizations) that use this hierarchy as primary or secondary hierarchy
    private GenCtgCaaCatalogAttributes[] getCatalogsWithThisCategoryTreeAsCategoryTree(boolean primary)
            throws AustinException
    {
        AustinContext currentContext = AustinContext.getCurrentContext();

        // Reads catalog attribute rows at the latest version that name this tree as primary or
        // secondary hierarchy. The value is compared as quoted text, and organization catalogs of
        // the company are left out.
        String qry_str = new String(
                " SELECT *    FROM tctg_caa_catalog_attributes " +
                 " WHERE caa_company_id = "
                        + currentContext.getCompanyId() +
                "    AND caa_name = '" 
                        + (primary? CatalogAttributeEnum.PRIMARY_CATEGORY_TREE_ID_ENUM.db: 
                        	CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db) + "' " +
                "    AND "+ " caa_value " +" = '"+getId()+"' "+
                "    AND caa_version_id <= "+Const.MAX_VERSION+
                "    AND caa_next_version_id >= "+Const.MAX_VERSION+
                "    AND caa_catalog_id NOT IN ( SELECT ctg_id "+
                "                                  FROM tctg_ctg_catalog " +
                "                                 WHERE ctg_type = '" + CatalogTypeEnum.ORGANIZATION_ENUM.db + "' " +
                "                                   AND ctg_company_id = "+currentContext.getCompanyId() + " ) ");
        
        IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(qry_str);
        return (GenCtgCaaCatalogAttributes[]) qry.execute(GenCtgCaaCatalogAttributesTable.inst());
    }

    public String checkIfCanDelete(int messageType) throws AustinException
    {
        // Returns null when the tree can be deleted, otherwise one message. The checks run in
        // order: catalogs that use it as primary or secondary hierarchy, then collaboration areas,
        // then relation containers, and the first one that applies decides. messageType 1 adds
        // HTML breaks and font tags; other values give plain separators.
        StringBuffer errorMessage = new StringBuffer();

        GenCtgCaaCatalogAttributes[] primaryDependencies = getCatalogsWithThisCategoryTreeAsCategoryTree(true);

        GenCtgCaaCatalogAttributes[] secondaryDependencies = getCatalogsWithThisCategoryTreeAsCategoryTree(false);

        AustinContext currentContext = AustinContext.getCurrentContext();
        if (primaryDependencies.length > 0 || secondaryDependencies.length > 0)
        {
            errorMessage.append(currentContext
                    .getMessage(ResourceList.CONTENT_INFO_CANNOT_DELETE_PRIMARY_OR_SECONDARY_HIERARCHY));
            if (messageType == 1)
                errorMessage.append("<br>");
            String ctgList = concatCatalogNamesForCheckDeleteMessage(primaryDependencies,
                    secondaryDependencies);

            errorMessage.append(currentContext.getMessage(
                    ResourceList.CONTENT_INFO_PRIMARY_OR_SECONDARY_HIERARCHY_FOR_CATALOG, new Object[] { ctgList }));

            return errorMessage.toString();
        }
        else
        {
            ICollaborationArea[] colAreas = getCollaborationAreas();
            if (colAreas != null && colAreas.length > 0)
            {

                if (messageType == 1)
                    errorMessage.append("<font color='DD0000'><b>&nbsp;");
                errorMessage.append(currentContext
                        .getMessage(ResourceList.CONTENT_INFO_ATTENTION_USING_HIERARCHY));
                if (messageType == 1)
                {
                    errorMessage.append("<br>");
                }
                else
                {
                    errorMessage.append("\n");
                }
                errorMessage.append(currentContext
                        .getMessage(ResourceList.CONTENT_INFO_DELETE_COLLABORATION_AREAS));

                if (messageType == 1)
                {
                    errorMessage.append("<br></b></font>");
                    errorMessage.append("<font color='000000'>");
                }
                // The first area name is preceded by a newline and later ones by <br>, whatever
                // messageType is.
                for (int i = 0; i < colAreas.length; i++)
                {
                    if (i > 0)
                    {
                        errorMessage.append("<br>");
                    }
                    else
                    {
                        errorMessage.append("\n");
                    }
                    errorMessage.append(colAreas[i].getName());
                    if (messageType == 1)
                    {
                        errorMessage.append("</b></font><br>");
                    }
                }

                return errorMessage.toString();
            }
            GenCtgRecRelationContainer[] dependencies = GenCtgRecRelationContainerTable
                    .getByCtrId(ThreadResource.getResourceForCurrentThread().getDBContext(), getId());

            if (dependencies != null && dependencies.length > 0)
            {
                errorMessage.append(currentContext
                        .getMessage(ResourceList.CONTENT_INFO_CANNOT_DELETE_LOCATION_HIERARCHY));
                if (messageType == 1)
                    errorMessage.append("<br>");

                String ctgList = concatCatalogNamesForCheckDeleteMessage(dependencies);

                errorMessage.append(currentContext.getMessage(
                        ResourceList.CONTENT_INFO_LOCATION_HIERARCHY_FOR_CATALOG,
                        new Object[] { ctgList }));
                return errorMessage.toString();

            }

            return null;
        }
    }

    /**
     * @param dependencies
     * @return
     */
    private String concatCatalogNamesForCheckDeleteMessage(
            GenCtgRecRelationContainer[] dependencies)
    {
        // Joins catalog names with the localized comma. A catalog that cannot be loaded is
        // skipped, but its comma is still added.
        StringBuffer catalogList = new StringBuffer();
        for (int i = 0; i < dependencies.length; i++)
        {
            ICatalog ctg = null;
            AustinContext currentContext = AustinContext.getCurrentContext();
            if (i > 0)
            {
                catalogList.append(currentContext.getMessage(ResourceList.CONTENT_INFO_COMMA));
            }
            try
            {
                ctg = currentContext.getCatalogMgr().getCatalogById(dependencies[i].getCtgId());
                catalogList.append(ctg.getName());
            }
            catch (AustinException e)
            {
                // a catalog may be deleted elsewhere while the message is built.
            }
        }
        return catalogList.toString();
    }

    /**
     * @param primaryDependencies
     * @param secondaryDependencies
     * @return
     */
    private String concatCatalogNamesForCheckDeleteMessage(
            GenCtgCaaCatalogAttributes[] primaryDependencies,
            GenCtgCaaCatalogAttributes[] secondaryDependencies)
    {
        // Lists primary catalogs first, then secondary ones not already listed. Example: primaries
        // 3 and 5 with secondaries 5 and 8 give the names of 3, 5 and 8. A comma is added before a
        // secondary name only if something was already written.
        StringBuffer catalogList = new StringBuffer();

        ArrayList catalogs = new ArrayList();
        AustinContext currentContext = AustinContext.getCurrentContext();
        for (int i = 0; i < primaryDependencies.length; i++)
        {
            ICatalog ctg = currentContext.getCatalogMgr().getCatalogById(
                    primaryDependencies[i].getCatalogId());
            catalogs.add(new Integer(primaryDependencies[i].getCatalogId()));
            if (i > 0)
            {
                catalogList.append(currentContext.getMessage(ResourceList.CONTENT_INFO_COMMA));
            }
            catalogList.append(ctg.getName());
        }

        for (int i = 0; i < secondaryDependencies.length; i++)
        {
            if (!catalogs.contains(new Integer(secondaryDependencies[i].getCatalogId())))
            {
                ICatalog ctg = currentContext.getCatalogMgr().getCatalogById(
                        secondaryDependencies[i].getCatalogId());

                if (catalogList.length() > 0)
                {
                    catalogList
                            .append(currentContext.getMessage(ResourceList.CONTENT_INFO_COMMA));
                }

                catalogList.append(ctg.getName());
            }
        }
        return catalogList.toString();
    }

    public String toString()
    {
        return "hierarchy '" + getName() + "' (id=" + getId() + ")";
    }

    public void enforceGetCategoryByIdInvariance()
    {
        // Turns on the id cache for the life of this object. No call turns it off again, and
        // entries stay until revert drops one.
        m_bGetCategoryByIdInvariance = true;
    }

    void addToCategoriesToCommit(IEntry cat)
    {
        // Queues a changed category for the next save. Read-only trees and categories still at id
        // -1 are ignored, and a later call for the same id replaces the queued object.
        if (isReadOnly())
            return;
        if (cat.getId() == -1)
            return;

        if (m_bGetCategoryByIdInvariance)
            m_hmCatIdCatObj.put(cat.getId() + "", cat);
        m_categories_to_commit.put(cat.getId() + "", cat);
    }

    void removeFromCategoriesToCommit(IEntry cat)
    {
        // These helpers all key by the string id, matching the pending map.
        m_categories_to_commit.remove(cat.getId() + "");
    }

    boolean isCategoryToCommit(int iCatId)
    {
        return (m_categories_to_commit.containsKey(iCatId + ""));
    }

    ICategory getFromCategoriesToCommit(int iCatId)
    {
        return (ICategory) m_categories_to_commit.get(iCatId + "");
    }

    public IQuery getSecondarySpecIdsQuery() throws AustinException
    {
        // Builds, but does not run, a query for the distinct category spec ids at the browsing
        // version.
        StringBuffer secondarySpecIds = new StringBuffer("" +
                "\nselect distinct csa_value " +
                "\n   from tctg_csa_cat_sys_attr " +
                "\n   where csa_name = '" +
                CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db +
                "'" +
                "\n" +
                "     and csa_cat_tree_id = " + getId() +
                "\n" +
                "     and csa_version_id <= " + getVersionId() +
                "\n" +
                "     and csa_next_version_id >= " + getVersionId());

        return ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(secondarySpecIds.toString());
    }

    public boolean isSystemAttribute(String attributeName)
    {
        // A name is reserved when either the tree attribute enum or the container attribute enum
        // knows it.
        return (CategoryTreeAttributeEnum.getEnumFromDbName(attributeName) != null)
                || (ContainerAttributeEnum.getEnumFromDbName(attributeName) != null);
    }

    public int getDefaultCoreAttributeGroupId() throws AustinException
    {
        // Attribute group ids are stored as string attributes and parsed by
        // Checks.checkAttrGroupId.
        return Checks.checkAttrGroupId(getAttributeValue(ContainerAttributeEnum.CORE_ATTRIBUTE_GROUP_ENUM.db));
    }

    public int getUserDefinedCoreAttributeGroupId() throws AustinException
    {
        return Checks
                .checkAttrGroupId(getAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db));
    }

    public IAttrGroup getDefaultCoreAttributeGroup() throws AustinException
    {
        return getContext().getCatalogMgr().getAttrGroupById(getDefaultCoreAttributeGroupId());
    }

    public IAttrGroup getUserDefinedCoreAttributeGroup() throws AustinException
    {
        return getContext().getCatalogMgr().getAttrGroupById(getUserDefinedCoreAttributeGroupId());
    }

    public String getNodeIdColumnName()
    {
        // Node id column of the category attribute table, for use in generated SQL.
        return "cab_node_id";
    }

    public List getDisplayPathsForCategory(int iCategoryId, 
            int versionId, String displayPathDelimiter, String rawPathDelimiter, String idPathDelim) {
        // Display paths for one category. The root needs no hierarchy query, because its only path
        // is itself. Otherwise getIdPaths finds every path, data for all categories on them is
        // gathered per tree, and constructPaths builds sorted display, raw and id paths.
        String this_function = "CategoryTree::getDisplayPathsForCategories1";
        AustinContext.getCurrentContext();
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        
        List alPaths;
        Map categoryTreeIdsToCategoryIds; // key = category tree id, value = set of category ids
        if (getRootCategoryId() == iCategoryId) {
            List path = new LinkedList();
            path.add( iCategoryId + "");
        
            alPaths = new LinkedList();
            alPaths.add(path);
            
            // set up the category tree id to category ids map
            Set categoryIdsForTree = new HashSet();
            categoryIdsForTree.add( iCategoryId + "");
            categoryTreeIdsToCategoryIds = new HashMap();
            categoryTreeIdsToCategoryIds.put(getId() + "", categoryIdsForTree);
        }
        else {
            Collection allLeafCategoryIds = new ArrayList(1);
            allLeafCategoryIds.add( iCategoryId + "");
        
            Object[] o = getIdPaths(allLeafCategoryIds, versionId);
            
            alPaths = (List) o[0];
            categoryTreeIdsToCategoryIds = (Map) o[1];
        }
        Map categoryIdsToCategoryData = new HashMap();
        Iterator iterator = categoryTreeIdsToCategoryIds.keySet().iterator();
        while (iterator.hasNext()) {
            Object categoryTreeId = iterator.next();
            Set categoryIdsForCtrId = (Set) categoryTreeIdsToCategoryIds.get(categoryTreeId);
            EntryDataGatherer.getCategoryDataForCategoryIds(categoryIdsForCtrId, this, false, categoryIdsToCategoryData);
        }
        List displayPrimaryPaths = constructPaths(alPaths, categoryIdsToCategoryData, displayPathDelimiter, rawPathDelimiter, idPathDelim);
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("CategoryTree::getDisplayPathsForCategories1");
        return displayPrimaryPaths;
    }   
    public List getDisplayPathsForCategories(Collection allLeafCategoryIds, int versionId,
            String displayPathDelimiter, String rawPathDelimiter, String idPathDelim) {
        String this_function = "CategoryTree::getDisplayPathsForCategories1";
        AustinContext.getCurrentContext();

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        
        // Batch form of getDisplayPathsForCategory. An empty id collection returns an empty list
        // at once.
        if (allLeafCategoryIds.size() == 0) {
         
            return new ArrayList();
        }

        Object[] o = getIdPaths(allLeafCategoryIds, versionId);
        List alPaths = (List) o[0];
        Map categoryTreeIdsToCategoryIds = (Map) o[1];
        Map categoryIdsToCategoryData = new HashMap();
        Iterator iterator = categoryTreeIdsToCategoryIds.keySet().iterator();
        while (iterator.hasNext()) {
            Object categoryTreeId = iterator.next();
            Set categoryIdsForCtrId = (Set) categoryTreeIdsToCategoryIds.get(categoryTreeId);
            EntryDataGatherer.getCategoryDataForCategoryIds(categoryIdsForCtrId, this, false, categoryIdsToCategoryData);
        }
        List displayPrimaryPaths = constructPaths(alPaths, categoryIdsToCategoryData, displayPathDelimiter, rawPathDelimiter, idPathDelim);
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("CategoryTree::getDisplayPathsForCategories1");
        return displayPrimaryPaths;
    }

    public INode getLeafPathAttribute()
    {
        // For a localized path attribute that has children, the first child node is the leaf
        // attribute. Otherwise it is the path attribute itself.
        INode pathAttribute = getPathAttribute();
        if (pathAttribute != null && pathAttribute.isLocalized() && pathAttribute.getChildrenCount()>0)
            return (INode) pathAttribute.getChildByPos(0);
        
        return pathAttribute;
    }

    public boolean canAddItemToCategoryId(int categoryId)
    {
        // Items may go anywhere unless items-only-on-leaves is set. In that case only categories
        // with no children at the browsing version accept them.
        if (!itemsOnlyOnLeaves())
        {
            return true;
        }
        else
        {
            GenCtgChiCategoryHierarchy[] myChildren = GenCtgChiCategoryHierarchyTable
                    .getByParentId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                            getCompanyId(), getId(), categoryId, getVersionId(), getVersionId());
            boolean hasChildren = (null != myChildren && 0 != myChildren.length);
            return !hasChildren;
        }
    }

    public ICategory getLazyCategoryByPath(String path, String delimiter, boolean light, boolean readOnly)  {
    	// Like getCategoryByPath, but a database hit returns a LazyCategory that holds only the
    	// id. The numeric retry goes through getCategoryByPathFromDB, which loads through
    	// getCategory.
    	String sEscapedPath = StringUtils.replaceString(path, delimiter, "\uf8ff");
    	ICategory cat;
    	if ((cat = getCategoryByPathInsideOfCategoriesToCommit(sEscapedPath)) == null)
    	{

    		GenCtgCfpCatFullPaths[] aGenCfps = null;

    		aGenCfps = GenCtgCfpCatFullPathsTable.getByCtrIdTypeFullPath(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId(), CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, sEscapedPath, getVersionId(), getVersionId());
    		if (null != aGenCfps && aGenCfps.length > 0)
    		{
    			int catId = aGenCfps[0].getCategoryId();
    			cat = new LazyCategory(this, catId, light, readOnly);
    		}

    	}
        if (cat == null) {
        	INode pathAttrib = getPathAttribute();
            if (BasicTypeEnum.NUMBER_ENUM.equals(pathAttrib.getBasicType())) {
                String sEscaped = normalizePath(sEscapedPath);
                if ((cat = getCategoryByPathInsideOfCategoriesToCommit(sEscaped)) == null) {
                    cat = getCategoryByPathFromDB(sEscaped, light, readOnly);
                }
             }
         }
    	return cat;
    }  
    
    
    
    public ICategory getLazyCategory(int category_id)  throws AustinException {
        // Writable, full LazyCategory for the id, created here without a database read.
        return new LazyCategory(this, category_id, false, false);
    }    

    
    
    public static List getDisplayPathsForCategories(List allLeafCategoryIds, int versionId,
                                                String displayPathDelimiter, String rawPathDelimiter,
                                                String idPathDelim)
    {
        String this_function = "CategoryTree::getDisplayPathsForCategories2";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        // Static form for ids from any trees. Category data is gathered per tree id, parsed from
        // the map keys, instead of through one tree object.
        if (allLeafCategoryIds.size() == 0)
        {
            return new ArrayList();
        }

        Object[] o = getIdPaths(allLeafCategoryIds, versionId);
        List alPaths = (List) o[0];
        Map categoryTreeIdsToCategoryIds = (Map) o[1];
        Map categoryIdsToCategoryData = new HashMap();
        Iterator iterator = categoryTreeIdsToCategoryIds.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry entry = (Map.Entry)iterator.next();
            String categoryTreeId = (String)entry.getKey();
            int ctrId = Integer.parseInt(categoryTreeId);
            Set categoryIdsForCtrId = (Set) entry.getValue();
            EntryDataGatherer.getCategoryDataForCategoryIds(categoryIdsForCtrId, ctrId, false, categoryIdsToCategoryData);
        }
        List displayPrimaryPaths = constructPaths(alPaths, categoryIdsToCategoryData, displayPathDelimiter, rawPathDelimiter, idPathDelim);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("CategoryTree::getDisplayPathsForCategories2");
        return displayPrimaryPaths;
    }


    private static Object[] getIdPaths(Collection allLeafCategoryIds, int versionId)
    {
        // rows of parent id, child id, ..., category tree id
        String queryStr = SQLConstJava.getCategoryPathsForCategories(allLeafCategoryIds, versionId);
        // Runs one query for the ancestor rows of the given leaves and builds a child-to-parents
        // map plus a map from tree id to every category id seen. Returns { list of id paths, tree
        // map }. Leaves with no parent row are handled as roots.
        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(queryStr);
        String[][] res = (String[][]) q.execute();
        Map childToParents = new HashMap();
        Map categoryTreeIdsToCategoryIds = new HashMap();
        for (int i = 0; i < res.length; i++)
        {
            String parentId = res[i][0];
            String childId = res[i][1];
            String ctrId = res[i][3];        	
            Set categoryIdsForTree = (Set) categoryTreeIdsToCategoryIds.get(ctrId);
            if (categoryIdsForTree == null)
            {
                categoryIdsForTree = new HashSet();
                categoryTreeIdsToCategoryIds.put(ctrId, categoryIdsForTree);
            }
            categoryIdsForTree.add(parentId);
            categoryIdsForTree.add(childId);
            // A child with one parent maps to the parent id string, and a second distinct parent
            // turns the value into a set. Example: rows (1,5) and (2,5) give 5 -> {1,2}, while a
            // repeated (1,5) keeps 5 -> 1.
            Object existing = childToParents.get(childId);
            if (existing != null)
            {
                if (existing instanceof Set)
                {
                    Set existingSet = (Set)existing;
                    existingSet.add(parentId);
                }
                else if (!existing.equals(parentId))
                {
                    Set set = new HashSet();
                    set.add(existing);
                    set.add(parentId);
                    childToParents.put(childId, set);
                }
            }
            else
            {
                childToParents.put(childId, parentId);
            }
        }

        List allPaths = new ArrayList();
        List rootCategories = new ArrayList();
        Iterator it = allLeafCategoryIds.iterator();
        while (it.hasNext())
        {
            // Ids may arrive as Integer or String. Concatenation gives the string form used as map
            // keys.
            String childId = it.next() + "";
            Object o = childToParents.get(childId);
            if (o != null)
            {
                List paths = getPathsForCategoryWorker(childId, childToParents);
                allPaths.addAll(paths);
            }
            else
            {
                // categories without parents are roots
                rootCategories.add(childId);
            }
        }
        if (rootCategories.size() > 0)
        {
            // Roots have no parent row, so their tree ids are fetched separately.
            processRootCategories(versionId, childToParents, categoryTreeIdsToCategoryIds, rootCategories, allPaths);
        }
        return new Object[]{ allPaths, categoryTreeIdsToCategoryIds };
    }

    private static void processRootCategories(int versionId, Map childToParents, Map categoryTreeIdsToCategoryIds, List rootCategories, List allPaths)
            throws AustinException
    {
        // Looks up the tree of each root id at versionId. fixInStatementMaxExpression splits the
        // IN clause for long lists. Each root found is added to its tree's id set and gets a
        // one-element path.
        String inClause = DelimitedStringTools.fixInStatementMaxExpression(" cat_id in ", rootCategories, false);
        String qryStr = "SELECT cat_id, cat_container_id \n"
            + "  FROM tctg_cat_category \n"
            + " WHERE cat_next_version_id >= " + versionId + " \n"
            + "   AND cat_version_id <= " + versionId + " \n"
            + "   AND " + inClause;
        IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(qryStr);
        String[][] res = (String[][]) qry.execute();
        for (int i = 0; i < res.length; i++)
        {
            String[] tuple = res[i];
            String catId = tuple[0];
            String ctrId = tuple[1];        
            Set categoryIdsForTree = (Set) categoryTreeIdsToCategoryIds.get(ctrId);
            if (categoryIdsForTree == null)
            {
                categoryIdsForTree = new HashSet();
                categoryTreeIdsToCategoryIds.put(ctrId, categoryIdsForTree);
            }
            categoryIdsForTree.add(catId);
            List paths = getPathsForCategoryWorker(catId, childToParents);
            allPaths.addAll(paths);
        }
    }

    private static List getPathsForCategoryWorker(String childId, Map childToParents)
    {
        List paths;
        // Recursively expands every ancestor chain of childId and returns lists ordered root
        // first. Example: 7 under 4 and 5, both under root 1, gives [1,4,7] and [1,5,7]. Path
        // lists are created fresh at each root, so appending childId to the parents' paths in
        // place does not affect other results.
        Object o = childToParents.get(childId);
        if (o == null)
        {
            // if not found, we are looking at a root element; each path is added to list. list of list is returned.
            paths = new LinkedList();
            List path = new LinkedList();
            path.add(childId);
            paths.add(path);
        }
        else
        {
            List parentPaths = null;
            if (o instanceof Set)
            {
                Set parents = (Set)o;
                Iterator parentsIterator = parents.iterator();
                while (parentsIterator.hasNext())
                {
                    String parentId = (String)parentsIterator.next();
                    List parentPathsForParent = getPathsForCategoryWorker(parentId, childToParents);
                    if (parentPaths == null)
                    {
                        parentPaths = parentPathsForParent;
                    }
                    else
                    {
                        parentPaths.addAll(parentPathsForParent);
                    }
                }
            }
            else
            {
                String parentId = (String)o;
                parentPaths = getPathsForCategoryWorker(parentId, childToParents);
            }
            Iterator iterator = parentPaths.iterator();
            while (iterator.hasNext())
            {
                List path = (List)iterator.next();
                path.add(childId);
            }
            paths = parentPaths;
        }
        return paths;
    }

    private static List constructPaths(List paths, Map categoryIdsToCategoryData,
            String displayPathDelimiter, String rawPathDelimiter, String idPathDelimiter)
    {
        // For each id path builds the tuple { display path, raw path, last id, tree id, id path },
        // then sorts the tuples by upper-cased display path with the locale's collator. Example:
        // ids [1,4] with display values "Root" and "Shoes" and "/" as both display and id
        // delimiter give "Root/Shoes" and "1/4".
        List displayPrimaryPaths = new ArrayList();
        AustinContext ctx = AustinContext.getCurrentContext();
        Iterator pathsIterator = paths.iterator();
        while (pathsIterator.hasNext())
        {
            List path = (List) pathsIterator.next();
            StringBuffer displayPath = new StringBuffer();
            StringBuffer rawPath = new StringBuffer();
            StringBuffer idPath = new StringBuffer();
            String categoryTreeId = null;
            int size = path.size();
            Iterator pathIterator = path.iterator();
            while (pathIterator.hasNext())
            {
                String categoryId = (String)pathIterator.next();
                // Category data is read by position: 0 key, 1 display value, 2 path value, 3 tree
                // id. Missing positions stay null, and the tree id comes from the last category on
                // the path that has one.
                String[] data = (String[]) categoryIdsToCategoryData.get(categoryId);
                String pkValue = null;
                if (data != null && data.length > 0)
                    pkValue = data[0];
                String displayValue = null;
                if (data != null && data.length > 1)
                    displayValue = data[1];
                String pathValue = null;
                if (data != null && data.length > 2)
                    pathValue = data[2];
                if (data != null && data.length > 3)
                    categoryTreeId = data[3];
                if (displayPath.length() > 0)
                {
                    displayPath.append(displayPathDelimiter);
                    rawPath.append(rawPathDelimiter);
                    idPath.append(idPathDelimiter);
                }
                // A segment shows its display value, or the primary key when the display value is
                // empty. HTML escaping applies only when displayPathDelimiter equals the context's
                // category display delimiter.
                if ((displayValue != null) && (displayValue.length() > 0))
                {
                    if (ctx.getCategoryDisplayPathDelimiter().equals(displayPathDelimiter))
                    {
                        displayValue = StringUtils.escapeForHTML(displayValue);
                    }
                    displayPath.append(displayValue);
                }
                else
                {
                    if (ctx.getCategoryDisplayPathDelimiter().equals(displayPathDelimiter))
                    {
                        pkValue = StringUtils.escapeForHTML(pkValue);
                    }
                    displayPath.append(pkValue);
                }
                rawPath.append(pathValue);
                idPath.append(categoryId);
            }
            String categoryIdToSave  = (String)path.get(size - 1);
            String[] tuple = new String[] { displayPath.toString(),
                    rawPath.toString(),
                    categoryIdToSave,
                    categoryTreeId,
                    idPath.toString() };
            displayPrimaryPaths.add(tuple);
        }
        Collections.sort(displayPrimaryPaths, new Comparator()
        {
            public int compare(Object o1, Object o2)
            {
                String[] t1 = (String[])o1;
                String[] t2 = (String[])o2;
                // The collator for the current locale is fetched on each comparison. Upper-casing
                // first keeps case from affecting the order.
                return SortingHelper.getCollator(AustinContext.getCurrentContext().getLocaleContext().getLocale()).compare(t1[0].toUpperCase(), t2[0].toUpperCase());
            }
        });
        return displayPrimaryPaths;
    }
    
    public LockObjectEnum getLockEntityType()
    {
        // Locks for entries of this container use the category lock type, not the tree lock type.
        return LockObjectEnum.CATEGORY_ENUM;
    }

    /**
     * Gets the ids of the item specs of a category that apply to the given catalog.
     * @param categoryId
     */
    public FastIntHashSet getItemSpecIds(int categoryId, ICatalog ctg)
    {
        // A spec id from ITEM_SPEC_ID is kept when its "spec_ctg_<id>" system attribute lists the
        // catalog's id or "-3". Example: ITEM_SPEC_ID ["10"] with spec_ctg_10 ["-3"] gives {10}
        // for any catalog.
        Map sysAttrNameToValues = getSysAttrNameToValuesForCategoryId(categoryId);
        FastIntHashSet set = new FastIntHashSet();
        ArrayList spec_list = (ArrayList) sysAttrNameToValues.get(CategoryAttributeEnum.ITEM_SPEC_ID_ENUM.db);
        if (spec_list != null)
        {
            for (int i = 0; i < spec_list.size(); i++)
            {
                int spec_id = Checks.checkSpecId((String) spec_list.get(i));
                if (Checks.isSpecIdValid(spec_id))
                {
                    ArrayList values = (ArrayList) sysAttrNameToValues.get("spec_ctg_"+spec_id);
                    if (values.contains(ctg.getId()+"") || values.contains("-3"))
                    {
                        set.add(spec_id);
                    }
                }
            }
        }
        return set;
    }

    private Map getSysAttrNameToValuesForCategoryId(int categoryId)
    {
        Map sysAttrNameToValues = new HashMap();
        // Groups the category's system attribute rows at the browsing version by name and drops
        // repeated values.
        GenCtgCsaCatSysAttr[] csas = GenCtgCsaCatSysAttrTable.getByCategoryId(ThreadResource
                .getResourceForCurrentThread().getDBContext(), getCompanyId(), categoryId, getVersionId(), getVersionId());
        if (csas != null)
        {
            for (int i = 0; i < csas.length; i++)
            {
                String attr_name = csas[i].getName();
                Object attr_value = csas[i].getValue();
                ArrayList al = (ArrayList) sysAttrNameToValues.get(attr_name);
                if (al == null)
                {
                    al = new ArrayList();
                }
                if (!al.contains(attr_value))
                {
                    al.add(attr_value);
                    sysAttrNameToValues.put(attr_name, al);
                }
            }
        }
        return sysAttrNameToValues;
    }

    public static Collection<String> getNamesFromIds(int[] ids)
    {
        // One name per id in input order, with "" wherever no tree is returned.
        Collection<String> names = new Vector<String>();
        for (int id : ids)
        {
            ICategoryTree ctr = getById(id);
            if (ctr == null)
            {
                names.add("");
            }
            else
            {
                names.add(ctr.getName());
            }
        }
        return names;
    }

    public static FastIntArrayList getIdsFromNames(Collection<String> ctrNames)
    {
        // Names with no tree in the current company are skipped, so the result can be shorter than
        // the input and positions may not line up with it.
        FastIntArrayList ids = new FastIntArrayList();
        for (String name : ctrNames)
        {
            int id = getIdByName(name);
            if (id != GenCtgCtrCategoryTreeTable.ID_DEFAULT_VALUE)
            {
                ids.add(id);
            }
        }
        return ids;
    }

}
