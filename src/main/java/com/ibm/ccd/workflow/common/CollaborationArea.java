/*
 * Represents a collaboration area: a catalog or category tree of its own, bound to a workflow,
 * into which entries of a source container are checked out. The area's data is stored through the
 * generated table classes and hand-built SQL. Static finders read the area row by name, id, source
 * or destination container, resolve the destination container, and pass it to getByContainer,
 * which fills in name, admin users and roles, description, the delete-on-empty flag and the
 * deadline. The workflow and source container are then loaded lazily from the wrapped row. toDB
 * creates, updates or deletes the area inside a transaction that it opens only when none is
 * active, copying settings, relations and catalog links from the source before
 * saveCollaborationArea writes the row. Entry bookkeeping (checkout mappings, per-step entry rows,
 * reservation locks) is kept in the mapping, area-entry and entry-lock tables, and reservation
 * checks are cached in the session's short-term cache.
 */
package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLock;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLockTable;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.common.events.BeginStepEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import java.util.HashMap;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetailTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.workflow.common.steps.AndApprovalStep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMapTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.workflow.common.steps.NestedWorkflowStep;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowDeadlineTypeEnum;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.console.collaboration_area.CollaborationAreaSearchCriteria;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.common.db.HmIntStrProcessor;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.console.collaboration_area.CollaborationAreaSortCriteria;
import com.ibm.ccd.console.common.SortedQueryIdSource;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IIdSource;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import com.ibm.ccd.common.db.HmStrStrProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.serialized.common.EntryNode;
import java.util.Map;
import org.w3c.dom.Element;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.workflow.common.events.DropEvent;

/**
 * A collaboration area: a container (catalog or category tree) attached to a
 * workflow, into which entries of a source container are checked out.
 */
public class CollaborationArea implements ICollaborationArea
{
	public static final String copyright =
        	"Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** The coa's workflow.  */
	private IWorkflow m_wfl = null;

	/** container (catalog or category tree) to which this
	    collaboration area is attached */
	private IContainer m_srcContainer = null;
	/**
	 * The area's own container, a catalog or category tree separate from m_srcContainer.
	 * getByContainer and toDB set it, and most entry operations read it through getContainer(), so
	 * it must be set before those run.
	 */
	private IContainer m_colArea = null;

	/**
	 * Database id of the area. It holds the default until getByContainer or saveCollaborationArea
	 * sets it. toDB treats an UPDATE on an area whose id is not valid as a request to create the
	 * area.
	 */
	private int m_iColAreaId = Checks.COLLABORATION_AREA_ID_DEFAULT_VALUE;

	/**
	 * Display name, validated by setName. getByContainer overwrites it with the container's name,
	 * so a loaded area always carries its container's name.
	 */
	private String m_sColAreaName = null;
	private String m_sColAreaDesc = null;
	/**
	 * Set only by the row constructor. getContainerType maps it back to the enum, and it stays
	 * null for areas built from a name, workflow and container.
	 */
	private String m_sContainerType = null; // The db string for the enum

	/**
	 * Cached node ids shared by getLeafAttributeIds and getAttributeIds. Each one refills the list
	 * only when it is null or when fromScratch is set; otherwise it returns whatever list is
	 * already stored, whichever method built it.
	 */
	private ArrayList m_nodeIds = null;
	/**
	 * Cached union of attribute group ids. It is loaded once on first use and never refreshed for
	 * the life of this object.
	 */
	private ArrayList m_attrGroupIds = null;

	/**
	 * WorkflowPerformer objects of user type, stored by reference from setAdminPerformers. It is
	 * null until that setter runs.
	 */
	private ArrayList m_adminUsers = null;
	/**
	 * WorkflowPerformer objects of role type, stored by reference from setAdminPerformers. It is
	 * null until that setter runs.
	 */
	private ArrayList m_adminRoles = null;

	/**
	 * Area-level deadline. getByContainer builds it from the row's date or duration, and
	 * saveCollaborationArea writes it back.
	 */
	private WorkflowDeadline m_wflDeadline = null;
	/**
	 * Kept only in memory. saveCollaborationArea does not write this flag, and getByContainer does
	 * not read it.
	 */
	private boolean m_addEntriesAllowedFlag = false;
	/**
	 * Stored in the row's delete-on-empty column as 'Y' or 'N'. It is read back as true only for
	 * 'Y' (in either case).
	 */
	private boolean m_deleteOnExitFlag = false;
	/**
	 * Chooses between item and category handling: the table that targetedCheckout updates, and
	 * whether ItemSet or CategorySet is built. It keeps its default of true unless the row
	 * constructor finds a non-catalog type.
	 */
	private boolean m_bCatalogContainer = true;
	

	
	/**
	 * Wrapped database row. Lazy lookups of the workflow and source container, and the lock state,
	 * read ids from it. saveCollaborationArea replaces it with the row it writes.
	 */
	private GenWflCoaCollaborationArea m_genCoa = null;

	/**
	*  Object group ID for the CollaborationArea itself, not to be confused with object groups of the catalogs and categories that it attaches to.
	*  */
	private int m_objGroupId = Checks.OBJECT_GROUP_ID_DEFAULT_VALUE;


	private static Logger logger = Logger.getLogger(CollaborationArea.class.getName());
    /**
     * Pseudo node id under which a checkout records recategorization. addColAreaInfoGroups and
     * isAnyAttributeLocked write and test the same value as the literal string "-3".
     */
    public static final int RECATEGORIZATION_NODE_ID = -3;
    /**
     * Keeps track of which catalog items (by ID) have been reserved or
     * released thus far by the administrator from the current active editing
     * session.
     */
    private FastIntHashSet m_reservedOrReleased = new FastIntHashSet();

    /** Catalog views used for the item sub views. */
    private static final CatalogViewEnum[] subViewEnumsCtg = {CatalogViewEnum.ITEM_EDIT_ENUM,
            CatalogViewEnum.BULK_EDIT_ENUM, CatalogViewEnum.ITEM_LIST_ENUM, CatalogViewEnum.ITEM_POPUP_ENUM,
            CatalogViewEnum.ITEM_LOCATION_ENUM, CatalogViewEnum.ITEM_RICH_SEARCH_ENUM};
    /** Catalog views used for the category sub views. */
    private static final CatalogViewEnum[] subViewEnumsCtr = {CatalogViewEnum.CATEGORY_EDIT_ENUM,
            CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM, CatalogViewEnum.HIERARCHY_RICH_SEARCH_ENUM};

    //------------------------------------------------------------------------
    // Additional Constructors
    //------------------------------------------------------------------------

    /**
     * Constructs an uninitialized collaboration area object.
     *
     * @throws AustinException
     */
    protected CollaborationArea() throws AustinException {
    }

    /**
     * Constructs a reference to the 'generic' form of a collaboration area, as
     * retrieved from the backing database.
     *
     * @param  genCoa  generic collaboration area to wrap
     *
     * @throws AustinException
     */
    protected CollaborationArea(GenWflCoaCollaborationArea genCoa) throws AustinException {
        // Only the row and container type are kept here. Container, id, name, admins and deadline
        // are filled in afterwards by getByContainer.
        m_genCoa = genCoa;
        m_sContainerType = genCoa.getContainerType();

        // Any type string other than the catalog db string is treated as a category tree.
        if (genCoa.getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db)) {
            m_bCatalogContainer = true;
        } else {
            m_bCatalogContainer = false;
        }
    }

    /**
    * Constructs an incomplete instance of a collaboration area.
    *
    * @param  sColAreaName  collaboration area name
    * @param  wfl           workflow to associate with
    * @param  srcContainer  originating container from which item resources originate
    *
    * @throws AustinException
    */
    protected CollaborationArea(String sColAreaName, IWorkflow wfl, IContainer srcContainer) throws AustinException {
        // All three arguments are required. Each null gets its own error message, and the check
        // happens before any field is set.
        if (sColAreaName == null)
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_ERROR_ENCOUNTERED_CREATING_NEW_COLLABORATION_NAME));
        if (wfl == null)
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_ERROR_ENCOUNTERED_CREATING_NEW_COLLABORATION_WFL));
        if (srcContainer == null)
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_ERROR_ENCOUNTERED_CREATING_NEW_COLLABORATION_CONTAINER));

        // setName can throw for invalid characters. That aborts construction before the workflow
        // and source container are stored.
        setName(sColAreaName);
        setWorkflow(wfl);
        // setSrcContainer accepts only catalogs and category trees and throws for anything else.
        // m_genCoa stays null here, so lazy lookups depend on these fields having been set
        // directly.
        setSrcContainer(srcContainer);

        /* The coa needs the currently logged in user's object group  */
        setObjectGroupId(AustinContext.getCurrentContext().getSecurityContext().getDefaultObjectGroupId());
    }


    /**
    * Instantiates and returns the named collaboration area.
    *
    * @param  sColAreaName  name of collaboration area
    *
    * @return the collaboration area, if found
    *
    * @throws AustinException
    */
    static ICollaborationArea getByName(String sColAreaName) throws AustinException {
        // The label passed to the perf log pairs beginIteration with endIteration for timing this
        // lookup.
        String this_function = "CollaborationArea::getByName()";
        AustinContext ctx = AustinContext.getCurrentContext();
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        GenWflCoaCollaborationArea coa = null;
        // The lookup is scoped to the current context's company, so a name that exists only in
        // another company yields a null row.
        coa = GenWflCoaCollaborationAreaTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), sColAreaName);
        // A null row becomes a null result in getByCoaObject, so callers must handle null for
        // unknown names.
        ICollaborationArea ca = getByCoaObject(coa);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return ca;
    }


    /**
    * Instantiates and returns the identified collaboration area.
    *
    * @param  id  id of collaboration area
    *
    * @return the collaboration area, if found
    *
    * @throws AustinException
    */
    static ICollaborationArea getById(int id) throws AustinException {
        String this_function = "CollaborationArea::getById()";

        AustinContext ctx = AustinContext.getCurrentContext();
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        GenWflCoaCollaborationArea coa = null;
        // Reads the row by id within the current company. An unknown id gives a null row, which
        // becomes a null result below.
        coa = GenWflCoaCollaborationAreaTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), id);
        ICollaborationArea ca = getByCoaObject(coa);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return ca;
    }


    /**
     * Returns the name of the collaboration area identified.
     *
     * @param id  id of the collaboration area to retrieve
     *
     * @return collaboration area name, or <code>null</code> if not found
     *
     * @throws AustinException
     */
    public static String getNameFromId(int id) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();

        // Reads only the row, without resolving containers or the workflow, so this is cheaper
        // than getById when only the name is needed.
        GenWflCoaCollaborationArea coa = GenWflCoaCollaborationAreaTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), id);

        if (coa == null)
            return null;
        else
            return coa.getName();
    }

    public boolean getAddEntriesAllowedFlag() {
        return m_addEntriesAllowedFlag;
    }

    public boolean getDeleteOnExitFlag() {
        return m_deleteOnExitFlag;
    }

    /**
     * Not persisted by saveCollaborationArea, so the value is lost when the area is reloaded from
     * the database.
     */
    public void setAddEntriesAllowedFlag(boolean yesOrNo) {
        m_addEntriesAllowedFlag = yesOrNo;
    }

    /**
     * Persisted as the row's delete-on-empty column ('Y' or 'N') by saveCollaborationArea, and
     * read back by getByContainer.
     */
    public void setDeleteOnExitFlag(boolean yesOrNo) {
        m_deleteOnExitFlag = yesOrNo;
    }

    /**
     * Returns null until setContainer has stored a catalog or category tree.
     */
    public IContainer getContainer() {
        return m_colArea;
    }

    /**
    * Instantiates and returns collaboration areas for the given source
    * container (not the ones that check out in to the container).
    *
    * @param  srcContainer  source container
    * @return ICollaborationArea[]  array of collaboration areas
    *
    * @throws AustinException
    */
    public static ICollaborationArea[] getBySrcContainer(IContainer srcContainer) throws AustinException {
        // A null source returns null rather than an empty array, so callers must test for both.
        if (null == srcContainer) {
            return null;
        }

        AustinContext ctx = AustinContext.getCurrentContext();
        // Rows are matched by the source container's type db string and id within the current
        // company.
        GenWflCoaCollaborationArea[] coas =
            GenWflCoaCollaborationAreaTable.getBySrcContainer(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),
                        srcContainer.getContainerType().db, srcContainer.getId());


        ICollaborationArea[] cas = new ICollaborationArea[coas.length];
        // Each row found is reloaded through getById, which queries the row again and resolves its
        // destination container.
        for(int i=0;i<coas.length;i++)
        {
            cas[i] = getById(coas[i].getId());
        }

        return cas;
    }

    /**
     * Given a src container of some kind, load up the list of collaboration
     * areas associated with it then weed out the ones that the caller does
     * not have access to and create a Set of the allowed names, and return
     * it.
     *
     * @param srcContainer the srcContainer object to retrieve the list of
     * collaboration areas from.
     *
     * @return a Set of Strings of the collaboration area names the caller
     * is allowed permission to access.
     *
     * @throws AustinException
     */
    public static Set getNamesBySrcContainerForUser(IContainer srcContainer) throws AustinException {
        if (null == srcContainer) {
            return null;
        }

        AustinContext ctx = AustinContext.getCurrentContext();
        GenWflCoaCollaborationArea[] coas =
            GenWflCoaCollaborationAreaTable.getBySrcContainer(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),
                        srcContainer.getContainerType().db, srcContainer.getId());

        // A HashSet, so two rows with the same name show up once in the result.
        Set cas = new HashSet();
        String userName = null;
        ISecurityContext secCtx = null;
        GenWflCoaCollaborationArea coa = null;
        ArrayList adminPerformers = null;

        for(int i=0;i<coas.length;i++) {
            coa = coas[i];
            // The security context and user name are read from the current context on each pass of
            // the loop.
            secCtx = ctx.getSecurityContext();
            userName = secCtx.getUsername();
            // Admin ids in the row that fail the user or role id checks are dropped by
            // buildAdminPerformers, so one bad id does not block the listing.
            adminPerformers = buildAdminPerformers(coa);

            /* Collaboration Areas that are locked are not eligible for checkouts */
            if (coa.getIsLocked() != 'Y') {
                // The user qualifies either through the checkout permission on the area's own
                // object group, or by appearing among its admin users or roles.
                if (secCtx.hasAccess(ObjectActionInfo.CollaborationArea__checkout_entries, coa.getObjectGroupId()) ||
                    ctx.getWorkflowMgr().isUserPermissioned(userName, adminPerformers))
                {
                    cas.add(coa.getName());
                }
            }
        }

        return cas;
    }

    private static ArrayList buildAdminPerformers(GenWflCoaCollaborationArea coa) {
        AustinContext.getCurrentContext();

        // Admin users and roles are stored as comma-separated id strings. For example, "12,15"
        // becomes user performers 12 and 15.
        String users = coa.getAdminUsers();
        ArrayList performers = new ArrayList();

        /* Users that have the list set */
        if (null != users && !users.equals("")) {
            List adminIds = Separator.split(users, ",");
            for (int i = 0; i < adminIds.size(); i++) {
                // Each id goes through Checks.checkUserId. An id it rejects throws
                // AustinException, which is caught so that only that id is skipped.
                try {
                    performers.add(
                        new WorkflowPerformer(Checks.checkUserId((String)adminIds.get(i)), WorkflowPerformerTypeEnum.USER_ENUM)
                    );
                } catch (AustinException ae) {
                    // Invalid ids are skipped
                }
            }
        }

        // Roles are handled the same way as users and appended after them, so the result lists
        // users first, then roles.
        String roles = coa.getAdminRoles();
        /* Roles that have the list set */
        if (null != roles && !roles.equals("")) {
            List adminIds = Separator.split(roles, ",");
            for (int i = 0; i < adminIds.size(); i++) {
                try {
                    performers.add(
                        new WorkflowPerformer(Checks.checkRoleId((String)adminIds.get(i)), WorkflowPerformerTypeEnum.ROLE_ENUM)
                    );
                } catch (AustinException ae) {
                    // Invalid ids are skipped
                }
            }
        }

        return performers;
    }


    private static ICollaborationArea getByCoaObject(GenWflCoaCollaborationArea coa) throws AustinException {
        // A null row, from a failed lookup by the callers, is passed through as a null result.
        if (coa == null)
            return null;
        String this_function = "CollaborationArea::getByCoaObject()";
        AustinContext ctx = AustinContext.getCurrentContext();
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        IContainer dstContainer = null;

        // The row's container type string decides which catalog-manager lookup resolves the
        // destination id. Anything other than the catalog string is looked up as a category tree.
        if (coa.getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db)) {
            dstContainer = ctx.getCatalogMgr().getCatalogById(coa.getDstContainerId());
        } else {
            dstContainer = ctx.getCatalogMgr().getCategoryTreeById(coa.getDstContainerId());
        }

        // getByContainer queries the row again by the destination container instead of reusing
        // coa.
        ICollaborationArea ca = getByContainer(dstContainer);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return ca;
    }

    /**
    * Instantiates and returns a collaboration area representing the given
    * container.
    *
    * @param  container  collaboration area to search
    *
    * @return collaboration area representing the given container
    *
    * @throws AustinException
    */
    public static ICollaborationArea getByContainer(IContainer container) throws AustinException {
        // A null container gives null, before any database access.
        if (container == null)
            return null;
        String this_function = "CollaborationArea::getByContainer()";
        AustinContext ctx = AustinContext.getCurrentContext();
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        GenWflCoaCollaborationArea coa = null;
        // Finds the row whose destination container has this container's type and id, in the
        // current company.
        coa = GenWflCoaCollaborationAreaTable.getByDstContainer(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),
                                                                container.getContainerType().db, container.getId());
        // The row constructor sets the container type and catalog flag. The remaining fields are
        // filled in by the calls that follow.
        ICollaborationArea colArea = new CollaborationArea(coa);
        // setContainer throws for anything that is neither a catalog nor a category tree.
        colArea.setContainer(container);
        colArea.setId(coa.getId());
        // Name and object group come from the container, not from the row. The row's name column
        // is not used here.
        if (container instanceof ICatalog) {
            ICatalog ctg = (ICatalog) container;
            colArea.setName(ctg.getName());
            colArea.setObjectGroupId(ctg.getObjectGroupId());
        } else if (container instanceof ICategoryTree) {
            ICategoryTree ctr = (ICategoryTree) container;
            colArea.setName(ctr.getName());
            colArea.setObjectGroupId(ctr.getObjectGroupId());
        }

        String attrValue = coa.getDeleteOnEmpty() + "";   // Accommodate possible char->"Y"/"N" mapping
        // Only 'Y' or 'y' sets the flag. For example, 'N' or any other char gives false.
        colArea.setDeleteOnExitFlag(attrValue.equalsIgnoreCase("Y"));

        attrValue = coa.getDesc();
        colArea.setDesc(attrValue);

        // Unlike buildAdminPerformers, an invalid admin id here lets the AustinException from
        // Checks propagate, so loading the whole area fails.
        ArrayList performers = new ArrayList();
        String users = coa.getAdminUsers();
        if (null != users && !users.equals("")) {
            ArrayList adminIds = Separator.split(users, ",");
            for (int i = 0; i < adminIds.size(); i++)
                performers.add(new WorkflowPerformer(Checks.checkUserId((String)adminIds.get(i)), WorkflowPerformerTypeEnum.USER_ENUM));
        }
        // Users and roles are stored in separate fields. getAdminPerformers concatenates them
        // again.
        colArea.setAdminPerformers(performers, WorkflowPerformerTypeEnum.USER_ENUM);

        performers = new ArrayList();
        String roles = coa.getAdminRoles();
        if (null != roles && !roles.equals("")) {
            ArrayList adminIds = Separator.split(roles, ",");
            for (int i = 0; i < adminIds.size(); i++)
                performers.add(new WorkflowPerformer(Checks.checkRoleId((String)adminIds.get(i)), WorkflowPerformerTypeEnum.ROLE_ENUM));
        }
        // Roles replace m_adminRoles even when the row has none, so the field becomes an empty
        // list rather than null.
        colArea.setAdminPerformers(performers, WorkflowPerformerTypeEnum.ROLE_ENUM);

        // A deadline date takes precedence. Without one, a non-zero duration is used, and with
        // neither a default WorkflowDeadline is built. For example, a null date with duration
        // 3600000 gives a duration deadline.
        WorkflowDeadline deadline =
            ((coa.getDeadlineDate() == null) ?
             ((coa.getDeadlineDuration() == 0L) ?
              new WorkflowDeadline() : new WorkflowDeadline(coa.getDeadlineDuration())) : new WorkflowDeadline(coa.getDeadlineDate()));

        colArea.setDeadline(deadline);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return colArea;
    }

    //------------------------------------------------------------------------

    /**
    * Set the id for this collaboration area.
    *
    * @param id  collaboration area id
    */
    public void setId(int id) { m_iColAreaId = id; }

    public int getId() { return m_iColAreaId; }



    /**
     * Requires m_colArea to be set. Both branches return the company id of the area's own
     * container.
     */
    public int getCompanyId() {
        if (m_colArea instanceof ICatalog) {
            return m_colArea.getCompanyId();
        } else
            return m_colArea.getCompanyId();
    }

    //-------------------------------------------------------------

    /**
    * Instantiates and returns the workflow associated with this
    * collaboration area, loading it by the stored workflow id when it
    * is not yet known.
    *
    * @return workflow associated with this collaboration area
    */
    public IWorkflow getWorkflow() {
        // The lazy load uses the workflow id from the wrapped row, so an instance built without a
        // row must have its workflow set directly.
        if (m_wfl == null) {
            IWorkflow wfl = AustinContext.getCurrentContext().getWorkflowMgr().getWorkflowById(getGenCoa().getWflId());
            // The loaded workflow is cached in m_wfl, so later calls skip the lookup.
            setWorkflow(wfl);
        }
        return m_wfl;
    }

    /**
    * Returns the source container this collaboration is drawing entries
    * from.
    *
    * @return source container
    */
    public IContainer getSrcContainer() {
        // Loaded lazily from the wrapped row the first time and cached in m_srcContainer
        // afterwards.
        if (m_srcContainer == null) {
            try {
                AustinContext ctx = AustinContext.getCurrentContext();

                // The catalog flag decides which lookup is used. An area created from a row with a
                // category tree type uses the category tree lookup.
                if (isContainerTypeCatalog())
                    setSrcContainer(ctx.getCatalogMgr().getCatalogById(getGenCoa().getSrcContainerId()));
                else
                    setSrcContainer(ctx.getCatalogMgr().getCategoryTreeById(getGenCoa().getSrcContainerId()));
            } catch (AustinException ce) {
                // A failed lookup is logged and swallowed, so callers can get null back and must
                // check for it.
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ce);
            }
        }
        return m_srcContainer;
    }

    //------------------------------------------------------------------------

    /**
    * For lists of nodes and/or attribute groups, the returned Attributes
    * object will contain multiple values that are in fact the keys in
    * the original Attributes object, each key getting mapped to a new
    * value, the list names, in this new object.
    *
    * @param  newAttribs  attributes in the 'new style'
    * @return   attributes in the old style
    */
    public static IAttributes oldAttributesFromNew(IAttributes newAttribs) {
        // Input keys are group ids, or the special row ids, each mapped to a collaboration area
        // id. Output keys are node ids, each mapped to one or more area ids.
        IAttributes oldAttribs = new Attributes();
        Set hsGroupIds = newAttribs.getAllNames();
        if (hsGroupIds.size() == 0) {
            // Nothing to convert
            return oldAttribs;
        }

        for (Iterator i = hsGroupIds.iterator(); i.hasNext();) {
            String sGroupId = (String) i.next();
            // Blank keys are skipped.
            if ((sGroupId == null) || (sGroupId.length() == 0)) {
                continue;
            }

            // A non-numeric key becomes -1 and is then treated like any real id with that value.
            int groupId = StringUtils.checkInt(sGroupId, -1);

            String sCaId = newAttribs.getValue(sGroupId);
            if ((sCaId == null) || (sCaId.length() == 0)) {
                continue;
            }

            // The node default and recategorization ids are copied through unchanged. Every other
            // id is treated as an attribute group and expanded into its nodes.
            if ((groupId == Checks.NODE_ID_DEFAULT_VALUE) || (groupId == RECATEGORIZATION_NODE_ID)) {
                // It's the catalog row or the category tree row
                oldAttribs.addToValues(sGroupId, sCaId);
            }
            else {
				// Get the attr group from its id
				IAttrGroup group = (new AttrGroupDataGatherer()).getById(groupId);
				// A group id that resolves to nothing is logged at info level and skipped, so the
				// other groups are still converted.
				if (group == null) {
					logger.info(MessageUtils.getInfoMessage(ResourceList.WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_NULL_GROUP_FOR_GROUPID, new Object[] {new Integer(groupId), sCaId}));
					continue;
				}

				// Now that we have the attr group, we can get its list of nodes
				Collection specNodeIds = (new AttrGroupDataGatherer()).getSpecNodeIdSet(groupId, Const.MAX_VERSION);
				// Spec nodes are read at the latest version. A group with none is logged and
				// skipped.
				if (specNodeIds == null || specNodeIds.size() <= 0) {
					logger.info(MessageUtils.getInfoMessage(ResourceList.WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_EMPTY_SET_OF_SPECNODEIDS_FOR_GROUPID, new Object[] {new Integer(groupId), sCaId}));
					continue;
				}

				// Now we have a list of spec node ids.  Convert them to node ids.
				// Each spec node id will map to one node id.  That node id will now
				// be the key value of the from-ca mapping.
				for (Iterator it = specNodeIds.iterator(); it.hasNext();) {
					// Null spec node ids are skipped.
					SpecNodeId sn = (SpecNodeId) it.next();
					if (sn == null)
						continue;

					int nodeId = sn.getNodeId();
					AustinContext ctx = AustinContext.getCurrentContext();
					// The spec is looked up once per node, inside the loop.
					ISpec spc = ctx.getCatalogMgr().getSpecById(sn.getSpecId());
					if (spc == null)
						continue;

					// Skip the root node
					if (nodeId == spc.getRootNode().getId())
						continue;

					// Each non-root node of the group receives the area id. For example, group 40
					// with nodes 101 and 102 under area 7 yields 101 -> 7 and 102 -> 7.
					// addToValues lets several area ids collect under one node.
					oldAttribs.addToValues(""+nodeId, sCaId);
				}
			}
        }

        return oldAttribs;
    }

    /**
    * Determine if availabilities may be dynamically modified for the
    * given location hierarchy.
    *
    * @param  locationHierarchyId  root node id of the location hierarchy
    *
    * @return   <code>true</code> result if within availability set modification
    * boundaries as determined by the workflow itself
    */
    public boolean canModifyAvailabilities(int locationHierarchyId) {
        // Delegates to the workflow, loading it first through getWorkflow when needed.
        return (getWorkflow().canModifyAvailabilities(locationHierarchyId));
    }

    //-------------------------------------------------------------

    /**
    * Return the list of ids of the non-grouping nodes belonging to this
    * collaboration area (taken from the union of all nodes that the
    * workflow uses).  The list is cached and rebuilt when it is not yet
    * known or when <code>fromScratch</code> is set.
    *
    * @return   list of ordered ids (Integers)
    */
    public ArrayList getLeafAttributeIds(boolean fromScratch) {
        // Rebuilt when not yet cached or when fromScratch is set. The fresh list replaces the
        // shared cache used by getAttributeIds too.
        if (m_nodeIds == null || fromScratch) {
            m_nodeIds = new ArrayList();
            // With no workflow, the cache is left as an empty list, and later calls return it
            // without trying again unless fromScratch is set.
            if (null != getWorkflow()) {
                ArrayList alNodes = getWorkflow().getUnionOfAllNodes(fromScratch);
                for (int i = 0; i < alNodes.size(); i++) {
                    INode node = (INode) alNodes.get(i);
                    int nodeId = node.getId();
                    // Grouping nodes are left out, so only nodes that carry values are listed.
                    if (node.isGrouping())
                        continue;

                    // Stored as boxed Integers, which isAnyNodeCheckedOut casts back when
                    // comparing.
                    m_nodeIds.add(nodeId);
                }
            }
        }

        // getWorkflow() rather than m_wfl, so the workflow is loaded when not yet known
        return (m_nodeIds);
    }



    public ArrayList getAttributeIds() {
        // Uses the cached list when present.
        return getAttributeIds(false);
    }

    public ArrayList getAttributeIds(boolean fromScratch) {
        // This variant takes the list straight from the workflow's node id union, with no
        // filtering.
        if (m_nodeIds == null || fromScratch)
            m_nodeIds = getWorkflow().getUnionOfAllNodeIds(fromScratch);

        return (m_nodeIds);
    }

    //-------------------------------------------------------------

    public ArrayList getAttributeGroupIds() {
        // Loaded once per instance. Later workflow changes are not seen by this object.
        if (m_attrGroupIds == null)
            m_attrGroupIds = getWorkflow().getUnionOfAllAttrGroupIds();

        return (m_attrGroupIds);
    }

    //-------------------------------------------------------------

    /// Return the name of this collaboration area.
    public String getName() {
        return m_sColAreaName;
    }

    /**
     * Returns the object group id associated with the collaboration area itself, not to be confused
     * with the collaboration area's catalog's objectGroupId.  Ie a CoA is itself an object which has a group.
     *
     * * */
    public int getObjectGroupId(){
        return m_objGroupId;
    }


    /**
     * Sets the container (catalog or category tree) of this coa.
     * * */
    public void setContainer(IContainer container) throws AustinException {
        // A null container is ignored and the previous container is kept.
        if (null != container) {
            // Only catalogs and category trees are accepted. Any other IContainer logs an error
            // and throws.
            if ((container instanceof ICatalog) || (container instanceof ICategoryTree)) {
                m_colArea = container;
            } else {
                logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_UNKNOWN_TYPE_OF_CONTAINER));
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_UNKNOWN_TYPE_OF_CONTAINER_0));
            }
        }
    }

    public void setWorkflow(IWorkflow wfl) { m_wfl = wfl; }

    public ContainerTypeEnum getContainerType() { return (ContainerTypeEnum.getEnumFromDbName(m_sContainerType)); }

    public String getContainerTypeString() { return (m_sContainerType); }

    /**
     * Defaults to true unless the row constructor found a non-catalog container type.
     */
    public boolean isContainerTypeCatalog() { return (m_bCatalogContainer); }

    /**
    * Set the source container for this collaboration area.
    *
    * @param  container  source catalog for the collaboration area items
    *
    * @throws AustinException
    */
    public void setSrcContainer(IContainer container) throws AustinException {
        // Follows the same rule as setContainer: null is ignored, and types other than catalog or
        // category tree throw.
        if (null != container) {
            // Check if it is a catalog or category tree
            if ((container instanceof ICatalog) || (container instanceof ICategoryTree)) {
                m_srcContainer = container;
            } else {
                logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_UNKNOWN_TYPE_OF_SOURCE_CONTAINER));
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_UNKNOWN_SOURCE_CONTAINER_FOR_CREATING));
            }
        }
    }

    //-------------------------------------------------------------

    /**
    * set the list of ids of users or roles who can administer this collaboration area
    * @param  adminPerformers  list of strings
    * @param pfrType the type of object in the list
    */
    public void setAdminPerformers(ArrayList adminPerformers, WorkflowPerformerTypeEnum pfrType) {
        // Performer types other than user and role are ignored. The list is stored by reference,
        // not copied.
        if (pfrType == WorkflowPerformerTypeEnum.USER_ENUM) {
            m_adminUsers = adminPerformers;
        } else if (pfrType == WorkflowPerformerTypeEnum.ROLE_ENUM) {
            m_adminRoles = adminPerformers;
        }
    }
    //-------------------------------------------------------------



    public ArrayList getAdminPerformers() {
        // Builds a new list on each call, users first and then roles, so changing it does not
        // affect the fields.
        ArrayList al_adminUsersRoles = new ArrayList();
        if (m_adminUsers != null) al_adminUsersRoles.addAll(m_adminUsers);
        if (m_adminRoles != null) al_adminUsersRoles.addAll(m_adminRoles);
        return al_adminUsersRoles;
    }

    /**
     * Can be null when no roles have been set.
     */
    public ArrayList getAdminRoles() {
        return m_adminRoles;
    }

    /**
     * Can be null when no users have been set.
     */
    public ArrayList getAdminUsers() {
        return m_adminUsers;
    }

    public boolean isUserAdmin(final String userName)
    {
        // Checks the user against both admin users and admin roles.
        return AustinContext.getCurrentContext().getWorkflowMgr()
        		.isUserPermissioned(userName, getAdminPerformers());
	}

    public boolean isRoleAdmin(final String roleName) 
    {
        // Checks only the admin roles list, which can be null when no roles were set.
        return AustinContext.getCurrentContext().getWorkflowMgr()
        		.isRolePermissioned(roleName, getAdminRoles());
    }

    public boolean isUnlocked()
    throws AustinException
    {
        // Reads the lock char from the wrapped row in memory, not from the database. Any value
        // other than 'Y' counts as unlocked.
        char c = getGenCoa().getIsLocked();
    	boolean val = (c != 'Y');
    	logger.debug("c = " + c + ", isUnlocked = " + val);
    	return val;
    }

    public boolean lock()
    {
        // Returns false instead of throwing when the database update fails.
        return updateIsLocked('Y');
    }

    public boolean unlock()
    {
        return updateIsLocked('N');
    }

    private boolean updateIsLocked(char lock)
    {
        try
        {
            // The in-memory row changes first, so it reflects the new state even when the database
            // update below throws.
            getGenCoa().setIsLocked(lock);
            // The row passed here is built from the company, the area id and the lock char. The
            // remaining constructor arguments are filler values.
            GenWflCoaCollaborationAreaTable.updateIsLocked(ThreadResource.getResourceForCurrentThread()
            		.getDBContext(), new GenWflCoaCollaborationArea(
                            getCompanyId(), getId(), "", "", "", -1, -1, -1, "", "", null, -1L, lock, 'N', -1));
            return true;
        }
        catch (AustinException e)
        {
            e.printStackTrace();
            // Failure is reported only through the return value and the printed stack trace.
            return false;
        }
    }

    public static boolean isUserPerformer( String userName, int colAreaId)
    	throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // A null row for an unknown id is passed on to the overload below.
        GenWflCoaCollaborationArea coa = GenWflCoaCollaborationAreaTable.getById(ThreadResource.getResourceForCurrentThread().
        		getDBContext(), ctx.getCompanyId(), colAreaId);

        return isUserPerformer(userName, coa);
    }

    /**
     * Unlike buildAdminPerformers, an invalid admin id here throws out of the method.
     */
    public static boolean isUserPerformer(final String userName, final GenWflCoaCollaborationArea coa) throws AustinException
    {
      AustinContext ctx = AustinContext.getCurrentContext();
      ArrayList performers = new ArrayList();
      ArrayList adminIds = new ArrayList();

        String users = coa.getAdminUsers();

        if (null != users && !users.equals(""))
        {
            adminIds = Separator.split(users, ",");

            for (int i = 0; i < adminIds.size(); i++)
            {
                performers.add(new WorkflowPerformer(Checks.checkUserId(
                            (String) adminIds.get(i)),
                        WorkflowPerformerTypeEnum.USER_ENUM));
            }
        }

        String roles= coa.getAdminRoles();
        if (null != roles && !roles.equals(""))
        {
            adminIds = Separator.split(roles, ",");

            for (int i = 0; i < adminIds.size(); i++)
            {
                performers.add(new WorkflowPerformer(Checks.checkRoleId(
                            (String) adminIds.get(i)),
                        WorkflowPerformerTypeEnum.ROLE_ENUM));
            }
        }

        // Tests membership among the area's admin users and roles, not among workflow step
        // performers.
        return ctx.getWorkflowMgr().isUserPermissioned(userName, performers);
    }

    
    public void setDeadline( WorkflowDeadline wfd)
    {
        m_wflDeadline = wfd;
    }

    public WorkflowDeadline getDeadline()
    {
        return m_wflDeadline;
    }

    public void setName(final String sName) throws AustinException
    {		
    	// Validation is delegated to StringUtils.checkValidChars. The character list passed to the
    	// error message is the one shown to the user.
    	if(!StringUtils.checkValidChars(sName))
    		throw new AustinException(
    				AustinContext.getCurrentContext().getErrorMessage(
    									ResourceList.COMMON_ERROR_INVALID_NAME, 
    									new String[]{"collaboration area", "[]{}:\\/\"\'#@<>,*|"}));
    	m_sColAreaName = sName;
    }

    public void setDesc(final String sDesc) throws AustinException
    {
        m_sColAreaDesc = sDesc;
    }

    public String getDesc()
    {
        return m_sColAreaDesc;
    }

    public String getType()
    {
        // Identifies this object as a collaboration area to session and script callers.
        return SessionBeanEnum.COLLABORATION_AREA_ENUM.db;
    }

    public ScriptContextEnum getScriptContextType()
    {
        return ScriptContextEnum.CURRENT_COLLABORATION_AREA_ENUM;
    }


    public void setObjectGroupId(int obgId) 
    {
        m_objGroupId = obgId;
    }

    public void setACG(final String sACGName)
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        // Looks up the access control group by name within the current company.
        GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread().
        		getDBContext(), sACGName, currentContext.getCompanyId());
        // An unknown name throws and leaves the current object group unchanged.
        if (obg==null)
        	throw new AustinException(AustinContext.getCurrentContext()
    	    	        .getErrorMessage(ResourceList.COMMON_ERROR_ACG_DOES_NOT_EXIST, new Object[]{sACGName}));

        // The id takes effect in the database only when saveCollaborationArea next writes the row.
        setObjectGroupId(obg.getId());
    }

    public int getVersionId()
    {
        // Requires the container to be set.
        return getContainer().getVersionId();
    }

    public void setEntryBuildScript(final String sScriptName)
    {
        // no entry build script is kept for a collaboration area
    }


    public String getEntryBuildScriptName()
        throws AustinException
    {
        // No entry build script is kept on the area object. populateContainer copies the script
        // setting onto the area's container instead.
        return null;
    }

    public Script getEntryBuildScript()
    throws AustinException
	{
	    return null;
	}

    public IEntrySet getEntrySet()
    throws AustinException
	{
	    // Entries come from the area's own container, not from the source container.
	    return getContainer().getEntrySet();
	}


    public ArrayList getSecondaryNodes()
            throws AustinException
    {
        // A new empty list on each call.
        return new ArrayList();
    }

    public SessionBeanEnum getTypeEnum()
    {
        return getContainer().getTypeEnum();
    }

    public ISpec getSpec()
    throws AustinException
    {
        return getContainer().getSpec();
    }

    public boolean canCheckoutEntries() throws AustinException
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        // Checkout is allowed through the checkout permission on the area's object group, or by
        // being an admin user or role.
        boolean canCheckOut = 
           currentContext.getSecurityContext().hasAccess(ObjectActionInfo.CollaborationArea__checkout_entries,
                	getObjectGroupId()) 
                || isUserAdmin(currentContext.getSecurityContext().getUsername());

	     return canCheckOut;
    }

    public void postEventOnMoveEntriesToStep(
            FastIntArrayList caEntries)
            throws AustinException
    {
        // Resolves the workflow's initial step by its text path and forwards to the overload
        // below.
        IStepAtPath stepAtPath = StepAtPath.getByTextPath(getWorkflow().getId(),
        												  		Workflow.DEFAULT_INITIAL_STEP_NAME);
        postEventOnMoveEntriesToStep(caEntries, stepAtPath);
    }

    public void postEventOnMoveEntriesToStep(
            FastIntArrayList caEntries,
            IStepAtPath stepAtPath)
            throws AustinException
    {
        // An empty list posts nothing.
        if (caEntries.size() > 0) {
            int[] entryIds = caEntries.toNativeArray();

            BeginStepEvent evt = new BeginStepEvent(this, entryIds, "",
                    null, stepAtPath);
            if (logger.isDebugEnabled()) {
                logger.debug(
                        "CollaborationArea checkout, posting BeginStepEvent evt ="
                        + evt);
            }
            // The event is handed to the workflow manager, not processed in this call.
            // dropAllEntries, by contrast, processes its event synchronously.
            AustinContext.getCurrentContext().getWorkflowMgr()
                    .postEvent(evt);
        }

    }

    public HashMap areEntriesReserved(
            int[] entryIds,
            IStepAtPath stepAtPath)
    {
        // Keys are entry ids as strings. For example, entry 42 maps "42" to a Boolean.
        HashMap hmEntryStatus = new HashMap(entryIds.length);

        for (int i = 0; i < entryIds.length; i++) {
            int entryId = entryIds[i];
            boolean bIsReserved = false;
            try {
                // Any exception is printed and that entry is reported as not reserved.
                bIsReserved = this.isEntryReserved(entryId, stepAtPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            hmEntryStatus.put(entryId + "", new Boolean(bIsReserved));
        }

        return hmEntryStatus;
    }

    public boolean isEntryReserved(int entry_id, IStepAtPath stepAtPath)
    {
        int ca_id = getId();
        int cnt = -1;
        Boolean result = null;
        try {
            int step_path_id = stepAtPath.getId();
            // The key combines area, entry and step path. For example, area 7, entry 42 and path 3
            // give IS_ENTRY_RESERVED::7::42::3. flushIsEntryReservedStatusInCache builds the same
            // string.
            String key = "IS_ENTRY_RESERVED::" + ca_id + "::" + entry_id + "::" + step_path_id;
            AustinContext currentContext = AustinContext.getCurrentContext();
            // An entry marked by setReservedOrReleased skips the cache once and is removed from
            // the set, so the first check after a reserve or release rereads the database and
            // refreshes the cached value.
            if (m_reservedOrReleased.contains(entry_id)) {
                m_reservedOrReleased.remove(entry_id);
            }
            else {
                result = (Boolean) currentContext.getSessionContext().getFromShortTermCache(key);
            }
            if ( result == null )
            {
                // Counts lock rows for this entry in this step path, in the current company.
                cnt = QueryExec.getColAreaEntryLockedCountInStep(ThreadResource.getResourceForCurrentThread().
                		getDBContext(), currentContext.getCompanyId(), ca_id, entry_id, step_path_id);
                // A count of one or more means reserved.
                result = new Boolean (cnt >= 1);
                // The fresh answer is cached under the key, so later checks skip the query until
                // the cache drops it or it is flushed.
                currentContext.getSessionContext().putInShortTermCache(key, result);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return result;
    }

    public boolean isEntryReserved(int entry_id)
    {
        int ca_id = getId();
        int cnt = -1;

        // Without a step path, this key covers a reservation in any step.
        String key = "IS_ENTRY_RESERVED::" + ca_id + "::" + entry_id;
        Boolean result = null;
        try
        {
            AustinContext currentContext = AustinContext.getCurrentContext();
            // The one-shot marker in m_reservedOrReleased is shared with the step variant, so
            // whichever overload runs first after setReservedOrReleased consumes it.
            if (m_reservedOrReleased.contains(entry_id)) {
                m_reservedOrReleased.remove(entry_id);
            } else {
                result = (Boolean) currentContext.getSessionContext().getFromShortTermCache(key);
            }
            if ( result == null )
            {
                // Counts lock rows for the entry across all steps of the area.
                cnt = QueryExec.getColAreaEntryLockedCount(ThreadResource.getResourceForCurrentThread().
                		getDBContext(), currentContext.getCompanyId(), ca_id, entry_id);
                result = new Boolean (cnt >= 1);
                currentContext.getSessionContext().putInShortTermCache(key, result);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return result;
    }


    /**
     *
     * private method to check the current collaboration entry's reserve status for a given user id
	 * @param entryId
	 *            The entry id
	 * @param stepAtPath
	 *            The step path
	 * @param userId
	 * 			  the user id (the current user id or another user id depending on input param bMatchUser)
	 * @param bMatchUser
	 * 			  boolean value to indicate if intend to check userId match (true)
	 * 			  or mismatch (false)
	 * @return boolean
	 * 			  true indicates userId match or mismatch with entry reserving user
	 * 			  false otherwise
     */
    private boolean checkEntryReserveStatusForUser(int entryId, IStepAtPath stepAtPath, int userId, boolean bMatchUser)
    {
        // An unreserved entry gives false in both match and mismatch mode.
        if (isEntryReserved(entryId, stepAtPath))
        {
            // getEntryLockInfo substitutes an empty lock row when none is stored. In that case the
            // comparison below uses that row's user id.
            GenWflCelCollEntryLock cel = getEntryLockInfo(entryId, stepAtPath);
            if (null == cel) {
                return false;
            }
            int lockUserId = cel.getUserId();
            // For example, with the entry locked by user 5: user 5 in match mode gives true, and
            // user 9 in mismatch mode gives true.
            if (bMatchUser) {
                if (userId == lockUserId) {
                    return true;
                }
            } else {
                if (userId != lockUserId) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isEntryReservedByAnotherUser(int entryId, IStepAtPath stepAtPath, int userId)
    {
        // Returns true only when a reservation exists and is held by someone other than userId.
        return checkEntryReserveStatusForUser(entryId, stepAtPath, userId, false);
    }

    public boolean isEntryReserved(int entryId, IStepAtPath stepAtPath, int userId)
    {
        // Returns true only when a reservation exists and is held by userId.
        return checkEntryReserveStatusForUser(entryId, stepAtPath, userId, true);
    }

    public boolean canUserReleaseEntry(int entryId, IStepAtPath stepAtPath, int userId)
    {
        // An unknown user id gives false before any reservation lookup.
        GenSecScuUser user = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().
        		getDBContext(), userId);
        if (null == user) {
        	return false;
        }
		// The reserving user may release the entry, and so may any admin of the area, as long as
		// the entry is reserved in that step.
		return checkEntryReserveStatusForUser(entryId, stepAtPath, userId, true)
			|| (this.isUserAdmin(user.getUsername()) && this.isEntryReserved(entryId, stepAtPath));
    }

    public boolean canUserReserveEntry(int entryId, IStepAtPath stepAtPath, int userId)
    {
        // Any existing reservation in the step blocks reserving, even one held by the same user.
        // userId is not consulted.
        if (isEntryReserved(entryId, stepAtPath)) {
            return false;
        }
        return true;
    }

    public int[] getReservedEntries(IStepAtPath stepAtPath) 
    	throws AustinException
    {

        // Rows are selected by the step's path database id, getPathDb().getId(). The cached checks
        // key on stepAtPath.getId() instead.
        GenWflCaeCollAreaEntry[] aCae = GenWflCaeCollAreaEntryTable.
        		getByCaStepPathId(ThreadResource.getResourceForCurrentThread().
        				getDBContext(), getCompanyId(), getId(), stepAtPath.getPathDb().getId());

        ArrayList alReservedEntries = new ArrayList();
        for (int i = 0; i < aCae.length; i++) {
            // Here an area-entry row counts as reserved when it carries a valid lock id. This view
            // comes from the area-entry rows, not from the lock table or the cache.
            if (Checks.isLockIdValid(aCae[i].getLockId())) {
                alReservedEntries.add(aCae[i]);
            }
        }
        aCae = (GenWflCaeCollAreaEntry[]) alReservedEntries
                .toArray(new GenWflCaeCollAreaEntry[0]);
        // Ids keep the order of the rows returned.
        int[] entryIds = new int[aCae.length];
        for (int i = 0; i < aCae.length; i++) {
            entryIds[i] = aCae[i].getEntryId();
        }

        return entryIds;
    }


    public int[] getReservedEntries(
            int[] entryIds,
            IStepAtPath stepAtPath)
    {
        // Returns null, not an empty array, when no entry is reserved.
        int[] reservedEntrySet = null;
        FastIntArrayList reservedEntryIds = new FastIntArrayList();
        for (int i = 0; i < entryIds.length; i++) {
            int entryId = entryIds[i];

            // Uses the cached per-step check, so an entry marked by setReservedOrReleased is
            // reread from the database once.
            if (isEntryReserved(entryId, stepAtPath)) {
                reservedEntryIds.add(entryId);
            }
        }
        if (reservedEntryIds.size() > 0) {
            reservedEntrySet = reservedEntryIds.toNativeArray();
        }

        return reservedEntrySet;
    }

    public int[] getReservedEntries(int[] entryIds, IStepAtPath stepAtPath, int userId)
    {
        // Returns null when none of the entries is reserved by userId.
        int[] reservedEntrySet = null;

        FastIntArrayList reservedEntryIds = new FastIntArrayList();
        for (int i = 0; i < entryIds.length; i++) {
            int entryId = entryIds[i];

            if (isEntryReserved(entryId, stepAtPath, userId)) {
                reservedEntryIds.add(entryId);
            }
        }
        if (reservedEntryIds.size() > 0) {
            reservedEntrySet = reservedEntryIds.toNativeArray();
        }

        return reservedEntrySet;
    }


    public void flushIsEntryReservedStatusInCache(int entryId, IStepAtPath stepAtPath)
    {
        int ca_id = getId();
        int step_path_id = stepAtPath.getId();

        // Both the per-step key and the any-step key are dropped, so both isEntryReserved variants
        // reread the database next time.
        String key = "IS_ENTRY_RESERVED::" + ca_id + "::" + entryId + "::" + step_path_id;
        String key2 ="IS_ENTRY_RESERVED::" + ca_id + "::" + entryId;

        AustinContext currentContext = AustinContext.getCurrentContext();
        // The lock-info entry under GET_ENTRY_LOCKINFO is not flushed here.
        currentContext.getSessionContext().flushShortTermCacheByKey(key);
        currentContext.getSessionContext().flushShortTermCacheByKey(key2);
    }

    public GenWflCelCollEntryLock getEntryLockInfo(int entry_id, IStepAtPath stepAtPath)
    {

        int ca_id = getId();
        GenWflCelCollEntryLock cel = null;

        int step_path_id = stepAtPath.getId();
        // Keyed like the reservation cache, with a different prefix.
        String key = "GET_ENTRY_LOCKINFO::" + ca_id + "::" + entry_id + "::" + step_path_id;
        AustinContext currentContext = AustinContext.getCurrentContext();

        cel = (GenWflCelCollEntryLock) currentContext.getSessionContext().getFromShortTermCache(key);
        if ( cel == null )
        {
            cel = GenWflCelCollEntryLockTable.getByEntryStep(ThreadResource.getResourceForCurrentThread().
            		getDBContext(), currentContext.getCompanyId(), ca_id, CatalogTypeEnum.COLLABORATION_AREA_ENUM.db,
            				entry_id, step_path_id);
            // A missing lock row is replaced by an empty one and cached as well, so repeated
            // lookups for an unreserved entry skip the database while the cache holds it.
            if (cel == null)
            {
                cel = new GenWflCelCollEntryLock();
            }
            currentContext.getSessionContext().putInShortTermCache(key, cel);
        }

        // The row returned is non-null: a stored lock, or the empty placeholder.
        return cel;
    }

    
    /**
     * Add this collaboration area's collab info groups to the source entry's collab info.
     * 
     * @param srcEntry the source entry to update
     * @return false if the entry is already checked out, true otherwise
     * @throws AustinException 
     */
    public boolean updateSrcEntryCollabInfo(IEntry srcEntry) 
    throws AustinException
    {
	    // Node info is used for the already-checked-out test. Group info receives this area's id.
	    IAttributes checkedOutNodes = srcEntry.getColAreaInfoNodes();
	    IAttributes checkedOutGroups = srcEntry.getColAreaInfoGroups();
		// An entry whose node info already names this area's id is refused before anything is
		// changed.
		if (isAlreadyCheckedOut(checkedOutNodes))
	    	return false;
		
	    // Claims each attribute group, or the whole entry, for this area. See
	    // addColAreaInfoGroups.
	    addColAreaInfoGroups(checkedOutGroups);
	    // Updates only the entry object in memory. targetedCheckout writes the flattened string to
	    // the source row.
	    String collabInfo = checkedOutGroups.flatten(true);
	    srcEntry.setColAreaInfoString(collabInfo);
	    return true;    	    	
    }

    public boolean targetedCheckout(IEntry caEntry, IEntry srcEntry) 
    	throws AustinException
    {
    	// By default, we assume the updateSrcEntryCollabInfo(...) method is called before calling this method
    	return targetedCheckout(caEntry, srcEntry, false);    	
    }

    
    public boolean targetedCheckout(IEntry caEntry, IEntry srcEntry, boolean setCollabInfo) 
    	throws AustinException
    {
        try
        {
        	IContainer ctg = getContainer();
        	IContainer srcCtg = getSrcContainer();
        	// All four objects must be present. A missing one becomes an AustinException that the
        	// catch below turns into false.
        	if (null == ctg || null == srcCtg || null == caEntry || null == srcEntry )
        		throw new AustinException
    			(AustinContext.getCurrentContext().getErrorMessage(
    					ResourceList.WORKFLOW_ERROR_ILLEGAL_NULL_ARGUMENT_AMONG_CTG, 
    					new Object[]{ctg, srcCtg, caEntry, srcEntry}));
        	
            int srcCtgId = srcCtg.getId();
            
            // With setCollabInfo false, the caller must already have run updateSrcEntryCollabInfo
            // on srcEntry.
            if (setCollabInfo) {
		    	// check source entry to see if it is already checked out
		    	// add collaboration area to src item's collab info 
	            boolean notAlreadyCheckedOut = updateSrcEntryCollabInfo(srcEntry);
                if (!notAlreadyCheckedOut) {
                    // Thrown inside the try block, so it is caught below and turns into a false
                    // return like any other AustinException.
                    throw new AustinException(AustinContext.getCurrentContext()
                            .getErrorMessage(ResourceList.WORKFLOW_ERROR_ALREADY_CHECKED_OUT,
                                    new Object[] {Integer.valueOf(srcEntry.getId())}));
                }  
            }

            // reset collab info for ca_entry
            caEntry.setColAreaInfoString("");

            // get collab_info from src item and write it to the src item row
            String collabInfo = srcEntry.getColAreaInfoString();
            // quotes are doubled so the value stays inside the SQL string literal
            String sqlCollabInfo = (collabInfo == null) ? null : collabInfo.replace("'", "''");

            String query = "";
            AustinContext currentContext = AustinContext.getCurrentContext();
            // Catalog areas update the item table and category-tree areas the category table. Only
            // the current version row of the source entry in the source container is touched.
            if (m_bCatalogContainer) {
                query =
                "\nUPDATE TCTG_ITM_ITEM " +
                  "\n  SET ITM_COLLAB_INFO = " + "'" + sqlCollabInfo + "' " +
                "\n" +
                "WHERE ITM_COMPANY_ID = " + currentContext.getCompanyId() +
                "\n" + "  AND ITM_ID = " + srcEntry.getId() +
                "\n" + "  AND ITM_CONTAINER_ID = " + srcCtgId +    //THIS IS THE SOURCE CONTAINER, NOT THE CA
                "\n" + "  AND ITM_NEXT_VERSION_ID = " + Const.MAX_VERSION;
            } else {
                query =
                "\nUPDATE TCTG_CAT_CATEGORY " +
                  "\n  SET CAT_COLLAB_INFO = " + "'" + sqlCollabInfo + "' " +
                "\n" +
                "WHERE CAT_COMPANY_ID = " + currentContext.getCompanyId() +
                "\n" + "  AND CAT_ID = " + srcEntry.getId() +
                "\n" + "  AND CAT_CONTAINER_ID = " + srcCtgId +    //THIS IS THE SOURCE CONTAINER, NOT THE CA
                "\n" + "  AND CAT_NEXT_VERSION_ID = " + Const.MAX_VERSION;
            }

            // Runs on the thread's database context, inside whatever transaction the caller has
            // open.
            ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

            // Looks up the mapping for this area entry.
            GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.
            		getByCaEntryId(ThreadResource.getResourceForCurrentThread().
            				getDBContext(), getCompanyId(), getId(), caEntry.getId());

            // An existing mapping is pointed at the new source entry. Otherwise a new mapping row
            // is inserted.
            if (cem != null) {
                cem.setSrcEntryId(srcEntry.getId());
                GenWflCemCollEntryMappingTable.updateSrcEntryId(ThreadResource.getResourceForCurrentThread().
                		getDBContext(), cem);
            } else {
                insertIntoCem(this.getId(), caEntry.getId(), srcCtg.getId(), srcEntry.getId());
            }

        }
        catch (AustinException e)
        {
            // Any AustinException, including the already-checked-out case, becomes a false return.
            return false;
        }
        return true;
    }


   public void addEntryToStepAtPath(int caEntryId, int srcEntryId)
         throws AustinException
   {
      // Resolves the workflow's initial step by its text path.
      IStepAtPath stepAtPath = StepAtPath.getByTextPath(getWorkflow().getId(),   Workflow.DEFAULT_INITIAL_STEP_NAME);
      addEntryToStepAtPath(caEntryId, srcEntryId, stepAtPath);
   }

   public void addEntryToStepAtPath(int caEntryId, int srcEntryId, IStepAtPath stepAtPath)
   throws AustinException
   {
      // Wraps the single step so that one code path handles one or many steps.
      IStepAtPath [] steps = new IStepAtPath[1];
      steps[0] = stepAtPath;
      addEntryToStepAtPaths(caEntryId, srcEntryId, steps);
   }

   public void addEntryToStepAtPaths(int caEntryId, int srcEntryId, IStepAtPath [] stepAtPaths)
         throws AustinException
   {
      // Requires a resolvable source container for its id.
      IContainer srcCtg = getSrcContainer();
      // insertIntoCem runs unconditionally here, unlike targetedCheckout, which first looks for an
      // existing mapping.
      insertIntoCem(getId(), caEntryId, srcCtg.getId(), srcEntryId);

      for (int i = 0; i < stepAtPaths.length; i++)
      {
         IStepAtPath stepAtPath = stepAtPaths[i];
         // Computes the effective deadline per step. A null result stores the default path id and
         // no date.
         WorkflowDeadline.StepAtPathIdAndDate idDate = WorkflowDeadline.effectiveDeadline(this, stepAtPath);
         
         // Need to initialize row state for Approval steps and other expecting one or more events.
         IWorkflowStep step = stepAtPath.getStep(); 
         // Approval steps get their pending-approval state. Other steps get the plain initial
         // value.
         String caeData = CollaborationArea.caeRowInitialData(step);
         
         GenWflCaeCollAreaEntry caeEntry =
            new GenWflCaeCollAreaEntry(getCompanyId(), getId(), caEntryId, stepAtPath.getId(),
                  (null != idDate ? idDate.getId() : Checks.PATH_ID_DEFAULT_VALUE),
                  (null != idDate ? idDate.getDate() : null),
                  caeData, 'Y',
                  -1);
         // One area-entry row per step, so an entry added to several steps appears once in each.
         GenWflCaeCollAreaEntryTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), caeEntry);
      }
   }

   
   public static String caeRowInitialData(IWorkflowStep step)
   {
      // Steps other than AndApprovalStep start with the state string "1".
      String caeData = "1";

      // Need to initialize row state for Approval steps and other expecting one or more events.
      if (step instanceof AndApprovalStep)
      {
         ArrayList performers = step.getPerformers();
         IAttributes attributes = new Attributes();

         // All four lists are created empty first, so each key exists even when no performer of
         // that kind is listed.
         attributes.setValues("Pending Approval (Users)", new ArrayList());
         attributes.setValues("Pending Approval (Roles)", new ArrayList());
         attributes.setValues("Approved (Users)", new ArrayList());
         attributes.setValues("Approved (Roles)", new ArrayList());

         // Users go to the pending-users list and roles to the pending-roles list. Other performer
         // types are ignored. For example, user 12 and role 3 give pending users [12], pending
         // roles [3], and both approved lists empty.
         for (int k = 0; k < performers.size(); k++)
         {
            WorkflowPerformer wfp = (WorkflowPerformer)performers.get(k);
            if (wfp.getType() == WorkflowPerformerTypeEnum.USER_ENUM)
            {
               attributes.addToValues("Pending Approval (Users)", wfp.getId()); 
            }
            else if (wfp.getType() == WorkflowPerformerTypeEnum.ROLE_ENUM)
            {
               attributes.addToValues("Pending Approval (Roles)", wfp.getId());            
            }
         }

         // The flattened attributes become the row's initial data string.
         caeData = attributes.flatten(true);
      }

      return caeData;
   }

   public IEntrySet getSrcEntries(IEntrySet caEntries, IEntrySet newCaEntries)
   throws AustinException
   {
      ArrayList srcEntries = new ArrayList();
      ArrayList alNewCaPks = new ArrayList();
      IContainer srcContainer = getSrcContainer();

      Iterator it = caEntries.getIterator();
      while (it.hasNext())
      {
         IEntry caEntry = (IEntry)it.next();
         // One mapping query per area entry.
         GenWflCemCollEntryMapping cem =
            GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId(), caEntry.getId());
         IEntry srcEntry = null;
         
         // A mapping whose source id is the default item id marks an entry created inside the
         // area. Its primary key is collected instead of a source entry.
         if (cem.getSrcEntryId() != Checks.ITEM_ID_DEFAULT_VALUE) 
         {
            // The source container type picks item or category lookup by the mapped source id.
            if (getSrcContainer() instanceof ICatalog)
               srcEntry = ((ICatalog)srcContainer).getItemById(cem.getSrcEntryId());
            else if (getSrcContainer() instanceof ICategoryTree)
               srcEntry = ((ICategoryTree)srcContainer).getCategory(cem.getSrcEntryId());
            
            // A source entry that can no longer be found is logged and left out, so the result can
            // hold fewer entries than caEntries.
            if (srcEntry == null)
            {
               logger.error(MessageUtils.getErrorMessage(
                     ResourceList.WORKFLOW_ERROR_SOURCE_ENTRY_LOOKUP_FAILED,
                     new Object [] { Integer.valueOf(cem.getSrcEntryId()), Integer.valueOf(srcContainer.getId()) }));
            }
            else
            {
               srcEntries.add(srcEntry);
            }
         }
         else
         {            
            // Collab area contains some entries that were just added 
            // (not yet committed to db - so they don't have a source entry)             
            alNewCaPks.add(caEntry.getPrimaryKey());
         }
      }

      // Builds the set from the source entries found, in the order of the area entries.
      IEntrySet srcEntrySet = AbstractEntrySet.getEntrySet(srcContainer, srcEntries);
      
      if (alNewCaPks.size() > 0)
      { 
         newCaEntries = AbstractEntrySet.getEntrySetByPk(caEntries.getContainer(), alNewCaPks);
      }

      return srcEntrySet;
   }

   public void logErrors(IEntry entry, EntryValidationErrors errors)
         throws AustinException
   {
      StringBuffer buf = new StringBuffer();
      boolean first = true;

      ArrayList invalidAttrs = errors.getGlobals();
      
      int locErrCnt = errors.getInvalidLocationCnt();
      
      AustinContext currentContext = AustinContext.getCurrentContext();

      // One invalid location uses a singular message, and more than one uses a message with the
      // count.
      if (locErrCnt > 0)
      {
         if (locErrCnt == 1)
         {
            buf.append(currentContext.getMessage(ResourceList.CONTENT_INFO_ONE_INVALID_LOCATION));
         }
         else
         {
            buf.append(currentContext.getMessage(
                  ResourceList.CONTENT_INFO_MULTI_INVALID_LOCATIONS,
                  new Object [] { String.valueOf(locErrCnt) }));
            
         }
         
         buf.append("\n");
      }
      // Global errors follow a count header and are joined with ", ". For example, two errors A
      // and B give "2 global errors:\nA, B".
      if (invalidAttrs.size() > 0)
      {
         buf.append(invalidAttrs.size() + " global errors:\n");

         Iterator it = invalidAttrs.iterator();
         while (it.hasNext())
         {
            Object obj = it.next();
            ValidationError err = (ValidationError)obj;
            if (!first)
               buf.append(", ");
            buf.append(err.toString());

            first = false;
         }
      }

      // History receives a single ERRORS attribute holding one string with the whole summary.
      HashMap hmAttributes = new HashMap(1);

      ArrayList alErrors = new ArrayList();
      alErrors.add(buf.toString());
      hmAttributes.put("ERRORS", alErrors);

      // Recorded as a failed-checkin event against the entry's primary key and the area and
      // workflow names.
      ColAreaHistory.logColAreaEntryEvent(
            ColAreaEventTypeEnum.FAILEDCHECKIN_ENUM,
            entry.getPrimaryKey(),
            getName(),
            getWorkflow().getName(),
            "Checkin",
            hmAttributes);
   }

   public boolean hasEntries()
         throws AustinException
   {
      // Counts rows across all steps of the area, so an entry in several steps counts more than
      // once.
      int count = getAllEntriesCount();

      if (count > 0)
         return true;
      else
         return false;
   }

   public void refresh() throws AustinException
   {
      // Refresh mode overwrites settings already present on the area's container with the source's
      // current ones.
      populateContainer(getContainer(), true);
      
      // Views are created only here, not in toDB.
      copyCtgViews();
      
      copyRelations();
      
      copyLinkedCatalogs();
      
      // The source container's type decides which save is used. The area container is cast to the
      // matching type.
      if (getSrcContainer() instanceof ICatalog)
         ((ICatalog)getContainer()).toDB(DatabaseActionEnum.UPDATE);
      else if (getSrcContainer() instanceof ICategoryTree)
         ((CategoryTree)getContainer()).toDB(DatabaseActionEnum.UPDATE, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM);
   }

   /**
    * Saves the collaboration area and its underlying container for the given
    * action. Action 1 deletes the collaboration area together with its
    * underlying container.
    */
   public void toDB(int action) throws AustinException
   {
      AustinContext currentContext = AustinContext.getCurrentContext();
      
      // Records whether the caller already had a transaction, so that only a transaction opened
      // here is committed or rolled back here.
      boolean isInTransactionPreviously = ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
      try 
      {
         // If transaction is not used, begin transaction.
         if ( !isInTransactionPreviously )
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            
         // A source container of neither type skips both branches, and only the steps after them
         // run.
         if (getSrcContainer() instanceof ICatalog)
         {
            IContainer ctg;

            // INSERT, or UPDATE on an area without a valid id, builds a new catalog. A name
            // already used by any catalog, category tree or collaboration area of either kind
            // aborts creation.
            if (action == DatabaseActionEnum.INSERT ||
                (action == DatabaseActionEnum.UPDATE && !Checks.isCollaborationAreaIdValid(this.getId())))
            {
               // Create ctg object in memory
               ctg = currentContext.getCatalogMgr().newCatalog();
   
               // Check if Catalog or Collaboration area with the same name already exists or not
               if (currentContext.getCatalogMgr().
                     doesCatalogDuplicateNameExist(getName(), CatalogTypeEnum.COLLABORATION_AREA_ENUM) ||
                   currentContext.getCatalogMgr().
                     doesCatalogDuplicateNameExist(getName(), CatalogTypeEnum.CATALOG_ENUM) ||
                   currentContext.getCatalogMgr().
                     doesCategoryTreeDuplicateNameExist(getName(), CategoryTreeTypeEnum.CATEGORY_TREE_ENUM) ||
                   currentContext.getCatalogMgr().
                     doesCategoryTreeDuplicateNameExist(getName(), CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM))
                  throw new AustinException(AustinContext.getCurrentContext().
                    getErrorMessage(ResourceList.WORKFLOW_ERROR_CATALOG_OR_COL_AREA, 
                    new Object[] {getName()}));   
               
               ((ICatalog)ctg).setName(getName());
               // setContainer must come before populateContainer, which reads the category tree
               // list from m_colArea.
               setContainer(ctg);
   
               // Non-refresh mode also sets the spec and copies only the values not yet set on the
               // new catalog.
               populateContainer(ctg, false); 
            }
            else
            {
               // Existing area: works on its current container.
               ctg = getContainer();            
               
               if (action == DatabaseActionEnum.DELETE)
               {
                  // The master lock is taken before the empty check. The finally block releases it
                  // for every DELETE, whether it succeeded or failed.
                  if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(LockObjectEnum.COLLABORATION_AREA_ENUM, getId()))
                     throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                           ResourceList.WORKFLOW_ERROR_LOCK_COLLABORATION_AREA, new Object[] { getName() }));
   
                  // Deletion is refused while any area-entry row exists.
                  GenWflCaeCollAreaEntry caes[] = GenWflCaeCollAreaEntryTable.getByCaId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId());
                  
                  // Can't delete a collaboration area if there are entries in it!
                  if (null != caes && caes.length > 0)
                     throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                           ResourceList.WORKFLOW_ERROR_DELETE_THE_COLLABORATION_AREA, new Object[] { this.getName() }));
                  
                  // Removed from the workflow manager's cache before the row is deleted.
                  currentContext.getWorkflowMgr().uncacheCollaborationArea(this);   
   
                  // Delete from GEN_WFL_COA_COLLABORATION_AREA 
                  GenWflCoaCollaborationAreaTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), this.getId());
   
                  // Notice that since CA has the restriction that there can be no entry or category in it, thus: 
                  // there will be no reference to this catalog anywhere in the system.  Thus simply just delete it.
                  
                    // begin delete views
                  GenSecCviCtgView[] cvi = GenSecCviCtgViewTable.getByCmpObject(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                                                getCompanyId(),
                                                                                getContainer().getId(),
                                                                                SessionBeanEnum.CTG_ENUM.db);
                  // For each view on the area's catalog, its details are deleted and then the view
                  // itself.
                  for(int i = 0; i < cvi.length; i++)
                  {
                     GenSecCviCtgView genSecCviCtgView = cvi[i] ;
                     int viewId = genSecCviCtgView.getViewId();
                     GenSecCvdCtgViewDetailTable.delByViewId(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), viewId);
                     GenSecCviCtgViewTable.delByName(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(),
                                                     genSecCviCtgView.getObjectId(), 
                                                     genSecCviCtgView.getObjectType(), 
                                                     genSecCviCtgView.getViewName());   
                  }
                  // end delete views
                  
                  boolean catalogDeleteSuccess = ((ICatalog)ctg).deleteCatalog();
                  // A false result from the catalog delete becomes a catalog-in-use error.
                  if (!catalogDeleteSuccess) 
                     throw new AustinException(currentContext.getErrorMessage(ResourceList.CONTENT_ERROR_CATALOG_IN_USE, new Object[]{}));
                  
                  // This commit runs only when this call opened the transaction, and the
                  // method returns early, so the relation copy and the outer commit are skipped
                  // for a delete.
                  if ( !isInTransactionPreviously )
                     ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                  return;
               }

               // A missing container is replaced by a new catalog named after the area.
               if (null == ctg)
                  ctg = currentContext.getCatalogMgr().newCatalog(); 

               ((ICatalog)ctg).setName(getName());
               setContainer(ctg);
            }
   
            // Operator precedence reads this as (catalog id not valid and UPDATE) or INSERT. In
            // those cases the catalog structure is inserted; otherwise the requested action is
            // passed through.
            if (!Checks.isCatalogIdValid(ctg.getId()) && action == DatabaseActionEnum.UPDATE
                  || action == DatabaseActionEnum.INSERT)
            {
               // Save the structure of the new collaboration area to the DB immediately
               ((ICatalog)ctg).toDB(DatabaseActionEnum.INSERT);
            }
            else
            {
               // Save entries and/or structure changes
               ((ICatalog)ctg).toDB(action);
            }
   
            // The row is written after the container, so the container's id is available as the
            // destination id.
            saveCollaborationArea(ctg, action);
         }
         else if (getSrcContainer() instanceof ICategoryTree)
         {
            ICategoryTree ctr;
   
            if (action == DatabaseActionEnum.INSERT ||
                (action == DatabaseActionEnum.UPDATE && !Checks.isCollaborationAreaIdValid(this.getId())))
            {
               // The new tree takes spec, display and path attributes, tree type and object group
               // from the source tree.
               ICategoryTree srcCtr = (ICategoryTree)getSrcContainer();
               
               ctr = currentContext.getCatalogMgr().newCategoryTree();
               ctr.setName(getName());      
               ctr.setSpec(srcCtr.getSpec());      
               ctr.setDisplayAttribute(srcCtr.getDisplayAttribute());      
               ctr.setPathAttribute(srcCtr.getPathAttribute());      
               ctr.setCategoryTreeTypeEnum(srcCtr.getCategoryTreeTypeEnum());      
               ctr.setObjectGroupId(srcCtr.getObjectGroupId());      
               
               // A new tree needs its own root category before it is saved.
               ctr.setNewRootCategory();
               
               // Check if Category tree or Collaboration area with the same name already exists or not
               if (currentContext.getCatalogMgr().
                     doesCategoryTreeDuplicateNameExist(getName(), CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM) ||
                   currentContext.getCatalogMgr().
                     doesCategoryTreeDuplicateNameExist(getName(), CategoryTreeTypeEnum.CATEGORY_TREE_ENUM) ||
                   currentContext.getCatalogMgr().
                     doesCatalogDuplicateNameExist(getName(), CatalogTypeEnum.COLLABORATION_AREA_ENUM) ||
                   currentContext.getCatalogMgr().
                     doesCatalogDuplicateNameExist(getName(), CatalogTypeEnum.CATALOG_ENUM))
                  throw new AustinException(AustinContext.getCurrentContext().
                      getErrorMessage(ResourceList.WORKFLOW_ERROR_CATEGORYTREE_OR_COL_AREA, 
                            new Object[] {getName()}));   
            }
            else
            {
               // Existing area: uses its tree, or a new one if none is set.
               ctr = (ICategoryTree)getContainer();
               if (null == ctr)
                  ctr = currentContext.getCatalogMgr().newCategoryTree();
      
               if (action == DatabaseActionEnum.DELETE)
               {
                  // Unlike the catalog branch, tree deletion takes no master lock and does not
                  // check for entries.
                  currentContext.getWorkflowMgr().uncacheCollaborationArea(this);   

                  // Delete from GEN_WFL_COA_COLLABORATION_AREA 
                  GenWflCoaCollaborationAreaTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), this.getId());
                  
                  // Deletes the tree itself after its area row, then returns immediately.
                  ctr.toDB(action, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM);
                  return;
               }
            }
   
            ctr.setName(getName());
            setContainer(ctr);
   
            // Trees are populated for both new and existing areas. Existing catalogs are not
            // repopulated in toDB.
            populateContainer(ctr, false);
   
            // New trees are inserted first. Existing trees are saved with the requested action.
            if ((!Checks.isCollaborationAreaIdValid(ctr.getId()) && action == DatabaseActionEnum.UPDATE)
                  || action == DatabaseActionEnum.INSERT)
            {
               // Save the structure of the new collaboration area to the DB immediately
               ctr.toDB(DatabaseActionEnum.INSERT, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM);
            }
            else
            {
               // Save entries and/or structure changes
               ctr.toDB(action, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM);
            }
   
            // Writes the area row with this tree as the destination container.
            saveCollaborationArea(ctr, action);
         }


         if (DatabaseActionEnum.INSERT == action)
         {
            // The lock entity is set up only after an insert, using the id that
            // saveCollaborationArea just assigned.
            ThreadResource.getResourceForCurrentThread().getLockMgr().initForEntity(LockObjectEnum.COLLABORATION_AREA_ENUM, getId(), true);
         }
         
         if (action != DatabaseActionEnum.DELETE)
         {
            // Do this for all actions except delete, which has already
            // deleted the ctg and cascaded the relations.
            copyRelations();
            
            // Replaces the area's catalog links with the source's current ones.
            copyLinkedCatalogs();
         }


         // If a transaction was not passed in, commit.
         if ( !isInTransactionPreviously )
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
      }
      catch (Exception e)
      {
         // Every exception is logged, rolled back if this call owns the transaction, and rethrown
         // wrapped in an AustinException.
         logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_COLLABORATIONAREA_TODB_FAILED), e);
         
         // If a transaction was not passed in, rollback.
         if ( !isInTransactionPreviously )
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
         
         throw new AustinException(e);
      }
      finally
      {
         // Releases the master lock taken by the catalog delete path.
         if (DatabaseActionEnum.DELETE == action)
            ThreadResource.getResourceForCurrentThread().getLockMgr().releaseMasterLockForThread(LockObjectEnum.COLLABORATION_AREA_ENUM, getId());
      } 
   }

   private void copyRelations() throws AustinException
   {
      // Only catalog areas carry relations. Category-tree areas do nothing here.
      if (getContainer() instanceof ICatalog)
      {
         // All of the area's relations are deleted first.
         RelationContainer relCtgs[] = RelationContainer.getByCtg((ICatalog)getContainer());
         for (int i = 0; i < relCtgs.length; i++)
         {
            RelationContainer relation = relCtgs[i];
            
            // Delete the ctg associations
            relation.delete(false);
         }
         
         // Each source relation is then recreated against the area's catalog, so the area mirrors
         // the source's relations.
         relCtgs = RelationContainer.getByCtg((ICatalog)getSrcContainer());
         for (int i = 0; i < relCtgs.length; i++)
         {
            RelationContainer relation = relCtgs[i];
            
            // This will validate everything and throw if need be
            RelationContainer.create((ICatalog)getContainer(),
                  relation.getHierarchy(), relation.getSpec(), relation.getInhAttrGroupIds());
         }
      }
   }

   
   public ISpec getSpecForLocationHierarchy(int locHierId)
   {
      // Returns the spec of the first relation whose hierarchy id matches, or null for category
      // trees or when nothing matches.
      if (getContainer() instanceof ICatalog)
      {
         RelationContainer relCtgs[] = RelationContainer.getByCtg((ICatalog)getContainer());
         for (int i = 0; i < relCtgs.length; i++)
         {
            RelationContainer relation = relCtgs[i];
            if (relation.getHierarchy().getId() == locHierId)
               return relation.getSpec();
         }
      }

      return null;
   }

   
   /**
    * Splits the node IDs by the location hierarchies that are available for modification.
    *  
    * @param locationHierarchyAvailabilities location hierarchy IDs mapped to "Y" when available
    * @param alNodeIds List of node IDs, which would be passed to setEntryLocations() 
    * @return The alNodeIds, but some entries may have moved from default
    *  location hierarchy into a secondary one, as described by availabilities. 
    */
   public HashMap splitNodeSetByModifyAvailability(
         HashMap locationHierarchyAvailabilities, 
         ArrayList alNodeIds)
   {
      // Works on a copy, so the caller's node list is left unchanged.
      ArrayList alRemainingNodes = new ArrayList(alNodeIds);
      
      HashMap hmSplitNodes = new HashMap();
      
      // Keys must be numeric strings. A non-numeric key throws NumberFormatException.
      Iterator it = locationHierarchyAvailabilities.keySet().iterator(); // Not sorted.
      while (it.hasNext())
      {
         int locHierId = Integer.parseInt((String)it.next());
         
         String sAvailableWfl = (String)locationHierarchyAvailabilities.get(locHierId + "");
         // Only an exact "Y" makes a hierarchy available.
         boolean bAvailableWfl = (null != sAvailableWfl && sAvailableWfl.equals("Y")); 
         
         if (bAvailableWfl)
         {
            // Well look it up and see how it applies to the node set.
            ISpec secondarySpec = getSpecForLocationHierarchy(locHierId);
            
            ArrayList alThis = new ArrayList();
            
            // Go through all nodes that have not yet been handled.
            // Move any that apply into alThis and out of alRemainingNodes.  
            if (secondarySpec != null)
            {
               // Nodes claimed by an earlier hierarchy are no longer offered to later ones.
               // Because key order is unspecified, a node defined by two available specs goes to
               // whichever comes first.
               Iterator it2 = alRemainingNodes.iterator();
               while (it2.hasNext())
               {
                  Integer nodeIdInt = (Integer)it2.next();
                  int nodeId =nodeIdInt;

                  // Ok so does this one apply?
                  if (secondarySpec.definesNode(nodeId))
                  {
                     alThis.add(nodeIdInt);
                     it2.remove();
                  }
               }
               
               // Hierarchies that claim no nodes are left out of the map.
               if (alThis.size() > 0)
               {
                  hmSplitNodes.put(locHierId + "", alThis);
               }
            }
         }
      }
      
      // By the way, if there is anything left in alRemainingNodes,
      // it should be added under the default location hierarchy.
      //
      if (alRemainingNodes.size() > 0)
      {
         // For example, availabilities {"5":"Y","8":"N"} and nodes [1,2,3], where the spec for 5
         // defines node 2, give {"5":[2], default:[1,3]}.
         hmSplitNodes.put(
               Checks.CATEGORY_TREE_ID_DEFAULT_VALUE + "",
               alRemainingNodes);
      }

      return hmSplitNodes;
   }


   private void copyCtgViews() throws AustinException 
   {
      // The seen set stops a nested workflow from being processed more than once in one pass.
      Set seenWorkflows = new HashSet();
      copyCtgViews(seenWorkflows, getWorkflow());
   }


	/**
	 * Ensure that below each top-level (non-nested)-workflow step exists a 
	 * pointer back to the ctg view to be used for that step
	 * @param seenWorkflows
	 * @param wfl
	 * @throws AustinException
	 */
	private void copyCtgViews(Set seenWorkflows, IWorkflow wfl) throws AustinException {
		// for each step, create the collaboration-area view from the step's view; nested workflows are visited once
		Iterator it = wfl.getSteps().iterator();
		while ( it.hasNext() ) 
		{
			IWorkflowStep wflStep = (IWorkflowStep)it.next();
			// Nested workflow steps get no view of their own. Their inner steps are handled by
			// recursion.
			if ( wflStep instanceof NestedWorkflowStep ) {
				NestedWorkflowStep wflWflStep = (NestedWorkflowStep) wflStep;
				IWorkflow wflWfl = wflWflStep.getNestedWorkflow();
			    // Workflows are tracked by their id as a string.
			    if (!seenWorkflows.contains(""+wflWfl.getId())) {
			    	copyCtgViews(seenWorkflows, wflWfl);
			    	seenWorkflows.add("" + (wflWfl.getId()));
			    }
			}
			else {
				int iStepId = wflStep.getId();
				AustinContext currentContext = AustinContext.getCurrentContext();
	           
				// The step definition is read from the database to get its view id.
				GenWflStdStepDef stepDb = GenWflStdStepDefTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
																		getCompanyId(),
																		iStepId);
				// A step with no stored definition stops the whole copy with an error.
				if ( null == stepDb ) {
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_DATABASE_LOOKUP_FAILED, new Object[] {Integer.valueOf(iStepId)}));
				}
				int iViewId = stepDb.getViewId();
				// Only a positive view id produces a collaboration-area view.
				if (iViewId > 0)
					currentContext.getCtgViewMgr().CollAreaViewFromWflStepView(this, wflStep, iViewId);
			}
		}
	}

	 
	/**
	 * Create collaboration-area-specific view pointing back to a specific workflow step 
	 * @param wflStep
	 * @throws AustinException
	 */

	public void CollAreaViewFromWflStepView(IWorkflowStep wflStep) throws AustinException {
		// Handles one step with the same lookup and rules as the loop in copyCtgViews.
		int iStepId = wflStep.getId();
		AustinContext currentContext = AustinContext.getCurrentContext();
	           
		GenWflStdStepDef stepDb = GenWflStdStepDefTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
																getCompanyId(),
																iStepId);
		if ( null == stepDb ) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_DATABASE_LOOKUP_FAILED, new Object[] {Integer.valueOf(iStepId)}));
		}
		int iViewId = stepDb.getViewId();
		if (iViewId > 0)
			currentContext.getCtgViewMgr().CollAreaViewFromWflStepView(this, wflStep, iViewId);
		
	}

	
	/**
	 * Determine if the display attribute already has a value set for the passed in catalog
	 * @param ctg -- catalog
	 * @return true -- attribute is already set
	 */
	private boolean displayAttributeAlreadySetForContainer(IContainer ctg) {
		// Starts as true. A failed lookup leaves the value null, so it is reported as not set.
		boolean valueAlreadySet = true;
		String sDisplayAttribute = null;
		try {
			sDisplayAttribute = ctg.getAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db);
		}
		catch (Exception e) {
			// presumably the values really weren't set
			logger.debug("Error getting displayAttribute for catalog: " + ctg.getName() + " in col area: " + getName() + ": " + e);
		}

		// An empty string counts as not set.
		if ( null == sDisplayAttribute || sDisplayAttribute.length() == 0) {
			valueAlreadySet = false;
		}
		
		return valueAlreadySet;
	}

	
	/**
	 * Determine if primary category tree already has a value set for the passed in catalog
	 * @param ctg -- catalog
	 * @return true -- primary category tree is already set
	 */
	private boolean primaryCategoryTreeAlreadySetForCatalog(ICatalog ctg) {
		boolean valueAlreadySet = true;
		int value = -1;
		try                                                           
		{                                                                
			// A failed lookup leaves the value at -1, which is then judged by
			// isCategoryTreeIdValid.
			value = ctg.getPrimaryCategoryTreeId();
		}
		catch (Exception e){
			// presumably the values really weren't set
			logger.debug("Error getting primary category tree for catalog: " + ctg.getName() + " in col area: " + getName() + ": " + e);
		}
		valueAlreadySet = Checks.isCategoryTreeIdValid(value);
		return valueAlreadySet;
	}

    
    /**
     * Determine if CategoryTreeList already has a list of values set for the passed in catalog
     * @param ctg -- catalog
     * @return true -- CategoryTreeList is already set
     */
	private boolean categoryTreeListAlreadySetForCatalog(ICatalog ctg) {
	    boolean valueAlreadySet = true;
	    ArrayList ctrs = null;
        try                                                           
        {                                                                
            // Null or an empty list counts as not set.
            ctrs = ctg.getCategoryTreeList();
        }
        catch (Exception e){
            // presumably the values really weren't set
            logger.debug("Error getting categoryTreeList for catalog: " + ctg.getName() + " in col area: " + getName() + ": " + e);
        }
        if ((null == ctrs) || (ctrs.size() == 0) )
            valueAlreadySet = false;
        
        return valueAlreadySet;
    }

    
    /**
     * Determine if CategoryTreeListIds already has a list of values set for the passed in catalog
     * @param ctg -- catalog
     * @return true -- CategoryTreeListIds is already set
     */
    private boolean categoryTreeListIdsAlreadySetForCatalog(ICatalog ctg) {
        boolean valueAlreadySet = true;
        ArrayList ctrs = null;
        try                                                           
        {                                                                
            // Null or an empty list counts as not set.
            ctrs = ctg.getCategoryTreeListIds();
        }
        catch (Exception e){
            // presumably the values really weren't set
            logger.debug("Error getting categoryTreeListIds for catalog: " + ctg.getName() + " in col area: " + getName() + ": " + e);
        }
        if ( (null == ctrs ) || (ctrs.size() == 0) )
            valueAlreadySet = false;
        
        return valueAlreadySet;
    }


	
	/**
	 * Determine if the entry build script already has a value set for the passed in catalog
	 * @param ctg -- catalog
	 * @return true -- entry build script is already set
	 */
	private boolean entryBuildScriptAlreadySetForContainer(IContainer ctg) {
		boolean valueAlreadySet = true;
		String script = null;
		try {
			// A missing or empty script name counts as not set.
			script = ctg.getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db);
		}
		catch (Exception e) {
			// presumably the values really weren't set
			logger.debug("Error getting entryBuildScript for catalog: " + ctg.getName() + " in col area: " + getName() + ": " + e);
		}

		if ( null == script || script.length() == 0) {
			valueAlreadySet = false;
		}
		
		return valueAlreadySet;
	}

	/**
	 * Determine if the pre script already has a value set for the passed in catalog
	 * @param ctg -- catalog
	 * @return true -- pre script is already set
	 */

	private boolean preScriptAlreadySetForContainer(IContainer ctg) {
		boolean valueAlreadySet = true;
		String script = null;
		try {
			// A missing or empty script name counts as not set.
			script = ctg.getAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db);
		}
		catch (Exception e) {
			// presumably the values really weren't set
			logger.debug("Error getting preScript for catalog: " + ctg.getName() + " in col area: " + getName() + ": " + e);
		}

		if ( null == script || script.length() == 0) {
			valueAlreadySet = false;
		}
		
		return valueAlreadySet;
	}

	/**
	 * Determine if the post script already has a value set for the passed in catalog
	 * @param ctg -- catalog
	 * @return true -- post script is already set
	 */

	private boolean postScriptAlreadySetForContainer(IContainer ctg) {
		boolean valueAlreadySet = true;
		String script = null;
		try {
			// A missing or empty script name counts as not set.
			script = ctg.getAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db);
		}
		catch (Exception e) {
			// presumably the values really weren't set
			logger.debug("Error getting postScript for catalog: " + ctg.getName() + " in col area: " + getName() + ": " + e);
		}

		if ( null == script || script.length() == 0) {
			valueAlreadySet = false;
		}
		
		return valueAlreadySet;
	}

	/**
	 * Determine if the post save already has a value set for the passed in catalog
	 * @param ctg -- catalog
	 * @return true -- post save script is already set
	 */

	private boolean postSaveScriptAlreadySetForContainer(IContainer ctg) {
		boolean valueAlreadySet = true;
		String script = null;
		try {
			// A missing or empty script name counts as not set.
			script = ctg.getAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db);
		}
		catch (Exception e) {
			// presumably the values really weren't set
			logger.debug("Error getting postSaveScript for catalog: " + ctg.getName() + " in col area: " + getName() + ": " + e);
		}

		if ( null == script || script.length() == 0) {
			valueAlreadySet = false;
		}
		
		return valueAlreadySet;
	}

	/**
	 * Populate an instance of a container with certain important attributes
	 * from the original container.
	 * @param container -- catalog or category tree to be populated
	 * @param refresh -- true to overwrite values that are already set
	 * @throws AustinException
	 */

	private void populateContainer(IContainer container, boolean refresh) throws AustinException {
		IContainer srcContainer = null;
		if (container instanceof ICatalog) {
			ICatalog ctg = (ICatalog)container;
			srcContainer = getSrcContainer();
			// The catalog is marked as a collaboration area and takes this area's name and object
			// group.
			ctg.setCatalogType(CatalogTypeEnum.COLLABORATION_AREA_ENUM.db);
			ctg.setName(getName());
			ctg.setObjectGroupId(getObjectGroupId());
			// The spec is copied only on first population. A refresh keeps the area's current
			// spec.
			if (!refresh) {
				ctg.setSpec(srcContainer.getSpec());
			}
			
			if (refresh || !categoryTreeListAlreadySetForCatalog(ctg)) {
			    // bring the categoryTreeList in line with the original catalog by removing and adding only the differences
			    ArrayList alCtrIds = ((ICatalog)srcContainer).getCategoryTreeListIds ();
			    // Reads m_colArea, not the container argument, so the area's container must
			    // already be set.
			    ArrayList alCaCtrIds = ((ICatalog)m_colArea).getCategoryTreeListIds ();
			    
			    // Only the differences are applied. For example, area trees [1,2] and source trees
			    // [2,3] give remove [1] and add [3], leaving [2,3].
			    ArrayList alCtrIdsToRemove = (ArrayList)alCaCtrIds.clone ();
			    ArrayList alCtrIdsToAdd    = (ArrayList)alCtrIds.clone ();
			    alCtrIdsToRemove.removeAll(alCtrIdsToAdd);
			    alCtrIdsToAdd.removeAll(alCaCtrIds);
			    
			    ctg.removeFromCategoryTreeList (alCtrIdsToRemove);
			    ctg.addToCategoryTreeList (alCtrIdsToAdd);
			    
			}
			// The primary category tree follows the source's.
			if (refresh || !primaryCategoryTreeAlreadySetForCatalog(ctg)) {
			    ctg.setPrimaryCategoryTree(((ICatalog)srcContainer).getPrimaryCategoryTree());
			}
			if (refresh || !displayAttributeAlreadySetForContainer(ctg)) {
				ctg.setAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db, ((ICatalog) srcContainer).getAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db));
			}
			if (refresh || !categoryTreeListIdsAlreadySetForCatalog(ctg)) {
			    // A null source list leaves the area's value untouched.
			    if (((ICatalog) srcContainer).getCategoryTreeListIds() != null)
				    ctg.setAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db,((ICatalog) srcContainer).getCategoryTreeListIds());
			}
			String override= null;
			// For each script: with no override attribute the source's script is copied; an
			// override of "true" writes the area's own value back onto itself; any other override
			// value leaves it unchanged.
			if (refresh || !entryBuildScriptAlreadySetForContainer(ctg)) {
				override = ctg.getAttributeValue(ContainerAttributeEnum.EBS_SOURCE_OVERRIDE_ENUM.db);
				if (override == null)
				    ctg.setAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db, srcContainer.getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db));
			else if (override.equals("true")) {
			       ctg.setAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db, ctg.getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db));
			}
			}
			
			if (refresh || !preScriptAlreadySetForContainer(ctg)) {
				override = ctg.getAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_SOURCE_OVERRIDE_ENUM.db);
				if (override == null)
					ctg.setAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db, srcContainer.getAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db));
				else if (override.equals("true")) {
					ctg.setAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db, ctg.getAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db));
				}
			}
			
			if (refresh || !postScriptAlreadySetForContainer(ctg)) {
				override = ctg.getAttributeValue(ContainerAttributeEnum.SCRIPT_SOURCE_OVERRIDE_ENUM.db);
				if (override == null)
					ctg.setAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db, srcContainer.getAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db));
				else if (override.equals("true")) {
					ctg.setAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db, ctg.getAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db));
				}
			}
			
			if (refresh || !postSaveScriptAlreadySetForContainer(ctg)) {
				override = ctg.getAttributeValue(ContainerAttributeEnum.POST_SCRIPT_SOURCE_OVERRIDE_ENUM.db);
				if (override == null)
					ctg.setAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db, srcContainer.getAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db));
				else if (override.equals("true")) {
					ctg.setAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db, ctg.getAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db));
				}
			}

			// These three values are copied from the source on every call, whether refreshing or
			// not.
			ctg.setAttributeValue(CatalogAttributeEnum.PREVIEW_SCRIPT_NAME_ENUM.db, srcContainer.getAttributeValue(CatalogAttributeEnum.PREVIEW_SCRIPT_NAME_ENUM.db));
			ctg.setAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db, srcContainer.getAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db));
			ctg.setAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db, ((ICatalog) srcContainer).getAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db));
			// Links are copied when refreshing or when the area has none. toDB and refresh also
			// call copyLinkedCatalogs afterwards.
			if (refresh || !alreadyHasLinkedCatalogs()) {
			   copyLinkedCatalogs();
			}
		}
		else if (container instanceof ICategoryTree) {
			ICategoryTree ctr = (ICategoryTree) container;
			srcContainer = getSrcContainer();
			// The tree is marked as a collaboration area and takes this area's name.
			ctr.setCategoryTreeType(CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db);
			ctr.setName(getName());
			// copy the source container's attributes to the col area, only those not already set unless refreshing
			HashMap hm_attrs = srcContainer.getAttributes();
			HashMap hm_attrsForCtr = ctr.getAttributes();
	        Iterator i = hm_attrs.keySet().iterator();

	        while(i.hasNext()) {
	            String attr_name = (String)i.next();
	            ArrayList attr_list = (ArrayList)hm_attrs.get(attr_name);
	            if (attr_list != null && attr_name != null &&
	            		!(attr_name.equals(CategoryTreeAttributeEnum.ROOT_CATEGORY_ID_ENUM.db)) &&
	            		!(attr_name.equals(ContainerAttributeEnum.SPEC_ID_ENUM.db))) {
	            	ArrayList attr_listForCtr = (ArrayList)hm_attrsForCtr.get(attr_name);
	            	if (refresh || (null == attr_listForCtr) || (attr_listForCtr.size() == 0)) {
	            		(ctr).setAttributeValues(attr_name, attr_list);
	            	}
	            }
	         }

			// Scripts follow the same override rules as the catalog branch.
			String override= null;
			if (refresh || !entryBuildScriptAlreadySetForContainer(ctr)) {
				override = ctr.getAttributeValue(ContainerAttributeEnum.EBS_SOURCE_OVERRIDE_ENUM.db);
				if (override == null)
				    ctr.setAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db, srcContainer.getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db));
			else if (override.equals("true")) {
			       ctr.setAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db, ctr.getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db));
			}
			}
			
			if (refresh || !preScriptAlreadySetForContainer(ctr)) {
				override = ctr.getAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_SOURCE_OVERRIDE_ENUM.db);
				if (override == null)
					ctr.setAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db, srcContainer.getAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db));
				else if (override.equals("true")) {
					ctr.setAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db, ctr.getAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db));
				}
			}
			
			if (refresh || !postScriptAlreadySetForContainer(ctr)) {
				override = ctr.getAttributeValue(ContainerAttributeEnum.SCRIPT_SOURCE_OVERRIDE_ENUM.db);
				if (override == null)
					ctr.setAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db, srcContainer.getAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db));
				else if (override.equals("true")) {
					ctr.setAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db, ctr.getAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db));
				}
			}
			
			if (refresh || !postSaveScriptAlreadySetForContainer(ctr)) {
				override = ctr.getAttributeValue(ContainerAttributeEnum.POST_SCRIPT_SOURCE_OVERRIDE_ENUM.db);
				if (override == null)
					ctr.setAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db, srcContainer.getAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db));
				else if (override.equals("true")) {
					ctr.setAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db, ctr.getAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db));
				}
			}
			// The area's own object group replaces the one copied from the source.
			ctr.setObjectGroupId(getObjectGroupId());
		}
	}

    /**
     * Determine if the collaboration area has any catalog-to-catalog links
     * @pre  -- This object's m_colArea must be initialized
     * @return true if the collaboration area has one or more links
     */
	
    private boolean alreadyHasLinkedCatalogs() throws AustinException {
       // Requires m_colArea to be set.
       int colAreaCtgId = m_colArea.getId();
       AustinContext currentContext = AustinContext.getCurrentContext();
       // a cgm_next_version_id of 999999999 selects the most recent version of each link
       String query =
       "\n" + 
       "      SELECT   cgm_company_id,\n" +
       "               " + colAreaCtgId + "," + "\n" +
       "               cgm_src_node_id," + "\n" +
       "               cgm_dst_ctg_id," + "\n" +
       "               cgm_dst_node_id," + "\n" +
       "               cgm_version_id," + "\n" +
       "               cgm_next_version_id" + "\n" +
       "        FROM   tctg_cgm_catalog_catalog_map" + "\n" +
       "        WHERE  cgm_company_id = " + currentContext.getCompanyId() + "\n" +     
       "        AND    cgm_next_version_id = " + Const.MAX_VERSION + "\n" +
       "        AND    cgm_src_ctg_id = " + colAreaCtgId + "" ;

      
       // Any returned row means the area already has links.
       String [][] result =  ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);
       
       return ((null != result) && (result.length > 0));
    
    }

	

    /**
     * Replace the collaboration area's catalog-to-catalog links with copies of the
     * most recent links of the source container.
     * @pre  -- This object's m_srcContainer and m_colArea must be initialized
     * @throws AustinException
     */
	private void copyLinkedCatalogs () throws AustinException {
       // Requires both m_colArea and m_srcContainer to be set.
       int colAreaCtgId = m_colArea.getId();
       AustinContext currentContext = AustinContext.getCurrentContext();
       
       // remove any links the collaboration area already has
       GenCtgCgmCatalogCatalogMapTable.delBySrcCtgId(
               ThreadResource.getResourceForCurrentThread().getDBContext(),
               currentContext.getCompanyId(), 
               colAreaCtgId);
       
       // Selects the source's current links and substitutes the area's catalog id as the source,
       // copying node ids and versions unchanged.
       String insertQuery = 
       "\n INSERT INTO tctg_cgm_catalog_catalog_map\n" +
       "     (SELECT   cgm_company_id," + "\n" +
       "               " + colAreaCtgId + "," + "\n" +
       "               cgm_src_node_id," + "\n" +
       "               cgm_dst_ctg_id," + "\n" +
       "               cgm_dst_node_id," + "\n" +
       "               cgm_version_id," + "\n" +
       "               cgm_next_version_id" + "\n" +
       "        FROM   tctg_cgm_catalog_catalog_map" + "\n" +
       "        WHERE  cgm_company_id = " + currentContext.getCompanyId() + "\n" + 
       "        AND    cgm_next_version_id = " + Const.MAX_VERSION + "\n" +	
       "        AND    cgm_src_ctg_id = " + m_srcContainer.getId() + ")" ;

       // Runs on the thread's database context, inside the caller's transaction.
       ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(insertQuery);
    
    }

    private void saveCollaborationArea (IContainer container, int action) throws AustinException
    {
        IContainer srcContainer = null;
        String container_type = "";

        // The container type string written to the row follows the container's class.
        if (container instanceof ICatalog)
        {
            srcContainer = getSrcContainer();
            container_type = ContainerTypeEnum.CATALOG_ENUM.db;
        } else if (container instanceof ICategoryTree)
        {
            srcContainer = getSrcContainer();
            container_type = ContainerTypeEnum.CATEGORY_TREE_ENUM.db;
        }

        // store to database
        GenWflCoaCollaborationArea coa = new GenWflCoaCollaborationArea();

        coa.setName(getName());

        AustinContext currentContext = AustinContext.getCurrentContext();

        // if it's an existing col area, re-write all coa info for it
        if (action != DatabaseActionEnum.INSERT
                && (action != DatabaseActionEnum.UPDATE || Checks.isCollaborationAreaIdValid(getId())))
        {
            // Delete from DB. We insert it soon anyway.
            GenWflCoaCollaborationAreaTable.delById(ThreadResource.getResourceForCurrentThread()
                    .getDBContext(), currentContext.getCompanyId(), getId());

            // Existing areas are rewritten as delete-then-insert under the same id.
            coa.setId(getId());
        }
        // if it's a new collaboration area, create an id for it
        else
        {
            // New areas, meaning INSERT or UPDATE without a valid id, get the next sequence value.
            coa.setId(GenWflCoaCollaborationAreaTable.getSequence(ThreadResource
                    .getResourceForCurrentThread().getDBContext()));
        }

        coa.setCmpId(currentContext.getCompanyId());
        coa.setContainerType(container_type);
        coa.setSrcContainerId(srcContainer.getId());
        coa.setDstContainerId(container.getId());
        // Requires a workflow. getWorkflow may load it from the wrapped row.
        coa.setWflId(getWorkflow().getId());
        coa.setDesc(getDesc());
        // Without a deadline, the default deadline's duration and date are written.
        if(null != getDeadline()){
           coa.setDeadlineDuration(getDeadline().getDuration());
           coa.setDeadlineDate(getDeadline().getDate());
        }
        else{
            WorkflowDeadline deadline = new WorkflowDeadline();
           coa.setDeadlineDuration(deadline.getDuration());
           coa.setDeadlineDate(deadline.getDate());
        }
        // Stored as 'Y' or 'N' and read back by getByContainer.
        coa.setDeleteOnEmpty(getDeleteOnExitFlag() ? 'Y' : 'N');

        // The id is stored on this object here, before the admin check below can throw.
        m_iColAreaId = coa.getId();

        ArrayList performers = getAdminPerformers ();

        // At least one admin user or role is required to save.
        if (performers.size () < 1)
        {
            throw new AustinException (AustinContext.getCurrentContext ().getErrorMessage
                                              (ResourceList.WORKFLOW_ERROR_CANNOT_SAVE_A_COLLABORATION_AREA));
        }

        // prepare a comma-delimited list of ids
        ArrayList adminUsers = new ArrayList ();
        ArrayList adminRoles = new ArrayList ();
        // Ids are split by type and comma-joined. For example, users 12 and 15 give "12,15".
        for (int i = 0; i < performers.size (); i++)
        {
            WorkflowPerformer wfp = (WorkflowPerformer)performers.get (i);

            if (wfp.getType() == WorkflowPerformerTypeEnum.USER_ENUM)
            {
                adminUsers.add (wfp.getId() + "");
            }
            else if (wfp.getType() == WorkflowPerformerTypeEnum.ROLE_ENUM)
            {
                adminRoles.add (wfp.getId() + "");
            }
        }
        
        coa.setAdminUsers (DelimitedStringTools.arrayListToDelim (adminUsers, ","));
        coa.setAdminRoles (DelimitedStringTools.arrayListToDelim (adminRoles, ","));
        // end users/roles

        // set object group into coa table entry
        coa.setObjectGroupId (getObjectGroupId ());

        // For a typed deadline, only the matching field is set again. The value written earlier
        // stays for the other field.
        WorkflowDeadline wfd = getDeadline ();
        if (wfd != null)
        {
            if (WorkflowDeadlineTypeEnum.DURATION_ENUM == wfd.getType ())
            {
                coa.setDeadlineDuration (wfd.getDuration ());
            }
            else if (WorkflowDeadlineTypeEnum.DATE_ENUM == wfd.getType ())
            {
                coa.setDeadlineDate (wfd.getDate ());
            }
        }

        // wrap up
        m_genCoa = coa;

        // Inserts the complete row, which is also cached as m_genCoa.
        GenWflCoaCollaborationAreaTable.insertAll(ThreadResource
                .getResourceForCurrentThread().getDBContext(), coa);
                
        // Cached area ids per user are flushed so that listings pick up the change.
        CollaborationAreaSearchCriteria.flushCachedCaIdsForUser ();

    }

 
    public String toString ()
    {
        StringBuffer sbNodeIds = new StringBuffer ();
        // getAttributeIds can load the workflow and fill the node id cache as a side effect of
        // printing.
        ArrayList alNodes = getAttributeIds();
        for (int i=0 ; i < alNodes.size() ; i++) {
            sbNodeIds.append(((Integer)alNodes.get(i)).toString() + ",");
        }

        return "<== object 'CollaborationArea'" + "\n" + "name [" + m_sColAreaName
               + "]" + "\n" + "src ctg: " + m_srcContainer + "\n"
               + "col area ctg: " + m_colArea + "\n" + "==>" + "\n";
    }

    /**
     * print usage and exit
     * 
     * @param nReturnCode
     *            - return code upon termination.
     */
    public static void printUsage (int nReturnCode)
    {
        // Prints usage and then terminates the JVM with the given code.
        System.out
                .println ("Usage:\n"
                          + "-collaboration_area_name=xxx "
                          + "-source_catalog_id=yyy "
                          + "-workflow_id=zzz "
                          + "-node_id=aaa "
                          + "-object_group_id=bbb "
                          + "-company_id=ccc\n"
                          + "--help");

        System.exit (nReturnCode);
    }

    // add the col area id to all the attribute groups
    public void addColAreaInfoGroups(IAttributes attributes)
    {

        // Group ids are expected as Strings, as the cast below requires.
        ArrayList alGroups = getAttributeGroupIds();
        String sCaId = getId() + "";

        // With no attribute groups, the whole entry is claimed under the node default id.
        if (alGroups.size() == 0)
        {
            attributes.addToValues(Checks.NODE_ID_DEFAULT_VALUE + "", sCaId);
            return;
        }
        for (int i = 0; i < alGroups.size(); i++)
        {
            String groupId = (String) alGroups.get(i);
            if (groupId != null)
            {
                // setValue replaces any area id already stored under that group.
                attributes.setValue(groupId, sCaId);
            }
        }

        // "-3" marks recategorization by a step
        if (this.getWorkflow().canAnyStepRecategorize())
        {
            attributes.setValue("-3", sCaId);
        }
    }

    public boolean isAlreadyCheckedOut(IAttributes attributes)
    {
        Set hsNodeIds = attributes.getAllNames();
        // Empty info means the entry is not checked out.
        if (hsNodeIds.size() == 0) { return false; }

        Iterator i = hsNodeIds.iterator();
        while (i.hasNext())
        {
            String nodeId = (String) i.next();
            String caId = attributes.getValue(nodeId);

            // Any key mapped to this area's id counts. For example, {"40":"7"} with area 7 returns
            // true.
            if (caId.equals(getId() + ""))
            {
                return true; // ok, already checked out
            }
        }

        return false;
    }

    public boolean isAnyAttributeLocked(IAttributes attributes)
    {
        Set hsNodeIds = attributes.getAllNames();

        // Locked when this area claims the whole entry under the default node id, or when the
        // workflow can recategorize and any area holds "-3". Otherwise the node ids are checked.
        if ((hsNodeIds.contains(Checks.NODE_ID_DEFAULT_VALUE + "") && 
              attributes.getValue(Checks.NODE_ID_DEFAULT_VALUE + "").equals(getId() + "")) ||
              (getWorkflow().canAnyStepRecategorize() && hsNodeIds.contains("-3"))) 
        {
            return true;
        }
        else 
        { return isAnyNodeCheckedOut(hsNodeIds); }
    }

    public boolean isAnyNodeCheckedOut(Set hsNodeIds)
    {
        // Uses the cached leaf node ids, building them on first use.
        return isAnyNodeCheckedOut(hsNodeIds, getLeafAttributeIds(false));
    }

    public static boolean isAnyNodeCheckedOut(Set hsNodeIds, ArrayList alNodeIds)
    {
        for (int i = 0; i < alNodeIds.size(); i++)
        {
            // Ids are compared as strings because the info keys are strings.
            String nodeId = ((Integer) alNodeIds.get(i)).toString();
            if (hsNodeIds.contains(nodeId)) { return true; // this one was checked out
            }
        }

        return false;
    }

    /**
     * 
     * @param caCtgId
     *            - collaboration area category id
     * @param newEntryId
     *            - newly created entry id
     * @param srcCtgId
     *            - src container id
     * @param srcEntryId
     *            - src entry id
     */
    public void insertIntoCem(int caCtgId, int newEntryId,
                                     int srcCtgId, int srcEntryId)
            throws AustinException
    {
        String this_function = "CollaborationArea::insertIntoCem";
        IPerfLog iPerfLog = ThreadResource.getResourceForCurrentThread().getPerfLog();
        iPerfLog.beginIteration(this_function);

        // The company comes from the area's container.
        GenWflCemCollEntryMapping cam = new GenWflCemCollEntryMapping(
                getCompanyId(), caCtgId, newEntryId, srcCtgId, srcEntryId);

        // insert into data base
        GenWflCemCollEntryMappingTable.insert(ThreadResource
                .getResourceForCurrentThread().getDBContext(), cam);
        
        iPerfLog.endIteration(this_function);
    }

    public IEntry getEntryInStepForPk(IStepAtPath stepAtPath, String pk)
            throws AustinException
    {
        AustinContext.getCurrentContext();
        IQuery query;
        // Catalog and category areas use different queries to find the entry id with this primary
        // key in the step.
        if(isContainerTypeCatalog()) 
        {
      	   query =  QueryExec.getCollabEntryIdForPrimaryKeyAtStepQ(
                  ThreadResource.getResourceForCurrentThread().getDBContext(), 
                  getId(), 
                  stepAtPath.getPathDb().getId(),
                  pk);
        }
        else 
        {
           query =  QueryExec.getCollabEntryIdForPrimaryKeyAtStepCategoryQ(
              ThreadResource.getResourceForCurrentThread().getDBContext(), 
              getId(), 
              stepAtPath.getPathDb().getId(),
              pk);
        }
        Int1DProcessor processor = (Int1DProcessor)Int1DProcessor.inst();
        int[] result = (int[])query.execute(processor);
        // An entry is returned only when exactly one id matches. Zero or several matches give
        // null.
        if (result.length == 1) { 
            //if the col_area_entries are only the one we look for - return this one
            int entryId = result[0];
            if (getContainerType() == ContainerTypeEnum.CATALOG_ENUM) 
            {
                // Items are read at the area container's version.
                return Item.getByIdVersion((ICatalog)getContainer(),entryId,getVersionId());
            }
            else {
                return Category.getById((CategoryTree)getContainer(),entryId);
            }
            
        }
        else { 
            return null;
        }
    }

    
    /**
     * Find all the entries in a step.
     * 
     * @param stepAtPath
     * @return IEntrySet
     * @throws AustinException
     */
    public IEntrySet getAllEntriesInStep(IStepAtPath stepAtPath)
            throws AustinException
    {

        // Rows are selected by the step's path database id.
        GenWflCaeCollAreaEntry[] cae = GenWflCaeCollAreaEntryTable
                .getByCaStepPathId(ThreadResource
                        .getResourceForCurrentThread().getDBContext(),
                                   getCompanyId(), getId(),
                                   stepAtPath.getPathDb().getId());
        if (m_bCatalogContainer == true)
        {
            int[] itemIds = new int[cae.length];

            for (int i = 0; i < cae.length; i++)
            {
                itemIds[i] = cae[i].getEntryId();
            }

            return new ItemSet((ICatalog) getContainer(), itemIds, false);
        }
        else
        {
            int[] entryIds = new int[cae.length];

            for (int i = 0; i < cae.length; i++)
            {
                entryIds[i] = cae[i].getEntryId();
            }

            return new CategorySet((ICategoryTree) getContainer(), entryIds,
                    false);
        }
    }

    /**
     * Find all the steps for an entry.
     * 
     * @param entry
     * @return List containing appropriate steps
     */
    public List getStepsForEntry(IEntry entry) throws AustinException
    {

        // One row per step that holds the entry, so an entry in parallel steps yields several
        // steps.
        GenWflCaeCollAreaEntry[] cae = GenWflCaeCollAreaEntryTable
                .getByCaEntryId(ThreadResource
                        .getResourceForCurrentThread().getDBContext(),
                                getCompanyId(), getId(), entry.getId());

        List stepAtPathList = new ArrayList(cae.length);

        for (int i = 0; i < cae.length; i++)
        {
            IStepAtPath stepAtPath = StepAtPath.getById(cae[i]
                    .getStepPathId());
            stepAtPathList.add(stepAtPath);
        }

        return stepAtPathList;
    }


    public IEntrySet getAllEntries() throws AustinException
    {
        // Rows for every step, so an entry present in several steps appears once per row.
        GenWflCaeCollAreaEntry[] cae = GenWflCaeCollAreaEntryTable.getByCaId(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                getCompanyId(), getId());

        if (m_bCatalogContainer == true)
        {
            int[] itemIds = new int[cae.length];

            for (int i = 0; i < cae.length; i++)
            {
                itemIds[i] = cae[i].getEntryId();
            }

            return new ItemSet((ICatalog) getContainer(), itemIds, false);
        }
        else
        {
            int[] entryIds = new int[cae.length];

            for (int i = 0; i < cae.length; i++)
            {
                entryIds[i] = cae[i].getEntryId();
            }

            return new CategorySet((ICategoryTree) getContainer(), entryIds,
                    false);
        }
    }

    /**
     * Returns a total number of items/categories in the collaboration area
     * across all steps.
     * 
     * @return int - number of items
     */
    public int getAllEntriesCount() throws AustinException
    {
        AustinContext currentContext = AustinContext.getCurrentContext();

        // Counted by a single query, without loading entries.
        return QueryExec.getCaEntryCount(ThreadResource
                .getResourceForCurrentThread().getDBContext(),
                                         currentContext.getCompanyId(),
                                         getId());
    }

    /**
     * Returns a total number of items/categories in the collaboration area in a
     * given step.
     * 
     * @return int - number of items
     */
    public int getStepEntriesCount(IStepAtPath stepAtPath)
            throws AustinException
    {
        AustinContext currentContext = AustinContext.getCurrentContext();

        // Counted by the step's path database id.
        return QueryExec.getCaStepEntryCount(ThreadResource
                .getResourceForCurrentThread().getDBContext(),
                                             currentContext.getCompanyId(),
                                             getId(),
                                             stepAtPath.getPathDb().getId());
    }

    public IItemSet getEntriesInStepByAttribute (String stepAtPath,
                                                        String node_path,
                                                        String node_value,
                                                        String sort_node_path,
                                                        boolean ascending,
                                                        int start_index,
                                                        int end_index)
        throws AustinException
    {
       IStepAtPath step = StepAtPath.getByTextPath (getWorkflow ().getId (),
                                                    stepAtPath);
       // Filter and sort attributes are resolved from the area's spec by path.
       INode node = this.getSpec ().getINode (node_path);
       INode sort_node = node;
       if (!node_path.equals (sort_node_path))
       {
           sort_node = this.getSpec ().getINode (sort_node_path);
       }
       // Assumes a catalog container. Category-tree areas fail at this cast.
       ICatalog ctg = ((ICatalog) getContainer ());

       // A path or step that cannot be resolved returns null after the switch.
       if (null != node && null != step && null != ctg)
       {
           String defaultValue = node_value; 
           // The filter node's database type decides how the value is parsed and which query runs.
           DbTypeEnum type = DBTypeUtility.getDbTypeForBasicType (node.getBasicType ());
           String[][] res;
           switch (type.num)
           {
              // The value is parsed as a double, so a non-numeric value throws
              // NumberFormatException.
              case 1:
                 res = QueryExec.getEntriesInStepByAttributeNumber (ThreadResource.getResourceForCurrentThread ().getDBContext (),
                                                                 node.getId (),
                                                                 Double.parseDouble (defaultValue),
                                                                 ctg.getId (),
                                                                 getId (),
                                                                 step.getId (),
                                                                 getCompanyId (),
                                                                 getCompanyId (),
                                                                 ctg.getId (),
                                                                 sort_node.getId (),
                                                                 getCompanyId ());
                 break;
              // The value is parsed as a long.
              case 2:
                 res = QueryExec.getEntriesInStepByAttributeNumber (ThreadResource.getResourceForCurrentThread ().getDBContext (),
                                                                 node.getId (),
                                                                 Long.parseLong (defaultValue),
                                                                 ctg.getId (),
                                                                 getId (),
                                                                 step.getId (),
                                                                 getCompanyId (),
                                                                 getCompanyId (),
                                                                 ctg.getId (),
                                                                 sort_node.getId (),
                                                                 getCompanyId ());
                 break;
              // Character values are passed upper-cased.
              case 3:
                 // varchar2
                 res = QueryExec.getEntriesInStepByAttributeVarchar2 (ThreadResource.getResourceForCurrentThread ().getDBContext (),
                                                                      node.getId (),
                                                                      defaultValue.toUpperCase (),
                                                                      ctg.getId (),
                                                                      getId (),
                                                                      step.getId (),
                                                                      getCompanyId (),
                                                                      getCompanyId (),
                                                                      ctg.getId (),
                                                                      sort_node.getId (),
                                                                      getCompanyId ());
                 break;
              case 4: 
                 {
                     DbTypeEnum sort_node_type = DBTypeUtility.getDbTypeForBasicType (sort_node.getBasicType ());
                     String sort_field_name = "";
                     // The sort column follows the sort node's type: 3 selects the string column,
                     // 4 the date column, and anything else the numeric column.
                     switch (sort_node_type.num)
                     {
                        case 3:
                           sort_field_name += "ATTRS.ITA_VALUE_STRING";
                           break;
                        case 4:
                           sort_field_name += "ATTRS.ITA_VALUE_DATE";
                           break;
                        default:
                           sort_field_name += "ATTRS.ITA_VALUE_NUMERIC";
                           break;
                     }
                     
                     // The right outer join keeps every matching item even when it has no
                     // sort-attribute value. Such rows carry a null sort column.
                     String sql = "\nSELECT ITEMS.ITEM_ID, " + sort_field_name + "\n" +
                                  "FROM TCTG_ITA_ITEM_ATTRIBUTES ATTRS" + "\n" +
                                  "RIGHT OUTER JOIN  (" + "\n" +
                                  "\tSELECT ITA_ITEM_ID ITEM_ID" + "\n" +
                                  "       \tFROM TCTG_ITA_ITEM_ATTRIBUTES" + "\n" +
                                  "\t\tWHERE ITA_NODE_ID = " + node.getId () + "\n" +
                                  "\t\tAND ITA_VALUE_DATE = " +
                                                 DBConst.getTimestampBindStr(escapeSqlLiteral(node_value)) + "\n" +
                                  "       \tAND ITA_NEXT_VERSION_ID >= 999999999" + "\n" +
                                  "\t\tAND ITA_VERSION_ID <= 999999999      " + "\n" +
                                  "\t    AND ITA_CATALOG_ID = " + ctg.getId () + "\n" +
                                  "       \tAND ITA_ITEM_ID IN ( " + "\n" +
                                  "       \t\tSELECT CAE_ENTRY_ID  " + "\n" +
                                  "\t     \t\tFROM TWFL_CAE_COLL_AREA_ENTRY" + "\n" +
                                  "           \t\tWHERE CAE_CA_ID = " + getId () + "\n" +
                                  "           \t\tAND CAE_STEP_PATH_ID = " + step.getId () + "\n" +
                                  "\t\t\t\tAND  CAE_CMP_ID = " + getCompanyId () + ") " + "\n" +
                                  "\t\tAND ITA_COMPANY_ID= " + getCompanyId () + "\n" +
                                  "\t) ITEMS" + "\n" +
                                  "ON  ATTRS.ITA_ITEM_ID = ITEMS.ITEM_ID " + "\n" +
                                  "AND ATTRS.ITA_NEXT_VERSION_ID >= 999999999" + "\n" +
                                  "AND ATTRS.ITA_VERSION_ID <= 999999999     " + "\n" +
                                  "AND ATTRS.ITA_CATALOG_ID = " + ctg.getId () + "\n" +
                                  "AND ATTRS.ITA_NODE_ID = " + sort_node.getId () + "\n" +
                                  "AND ATTRS.ITA_COMPANY_ID= " + getCompanyId () + "\n" +
                                  "ORDER BY " + sort_field_name;
                     res = ThreadResource.getResourceForCurrentThread ().getDBContext ().executeQuery (sql);
                 }
                 break;
              default:
                 // Database types not listed above throw.
                 throw new AustinException ();
           }
           
           // reverse the list if necessary
           if (!ascending)
           {
               // Descending order is produced by reversing the ascending result in place.
               for (int i = 0, end = res.length - 1; i < res.length / 2; i++, end--)
               {
                   String temp = res[i][0];
                   res[i][0] = res[end][0];
                   res[end][0] = temp;
               }
           }
           
           // If the range is invalid, don't crash - ignore the problem
           int start = start_index < 0 ? 0 : start_index; 
           // For example, with 10 rows, start 2 and end 5 return rows 2, 3 and 4. An end of -1 or
           // 20 becomes 10. A start past the end gives an empty array.
           int end = end_index > res.length || end_index < 0 ? res.length : end_index; 
           int[] ids = new int[Math.max (end - start, 0)];
           for (int i = start, array_ptr = 0; i < end && array_ptr < end - start; i++, array_ptr++)
           {
               ids[array_ptr] = Integer.parseInt (res[i][0]);
           }
           return new ItemSet (ctg, ids, false);
       }
       return null;
    }

    
    private static String escapeSqlLiteral(String value)
    {
        // Doubles single quotes and passes null through. For example, it's becomes it''s.
        return value == null ? null : value.replaceAll("'", "''");
    }

    /**
     * Will retrieve the names of all collaboration areas for the user.
     * 
     * @return a String array with the names of all corresponding collaboration areas
     */
    public static String[] getColAreaNamesForUser ()
    {
        // Defaults to listing only areas with steps where the user is a performer.
        return getColAreaNamesForUser (true);
    }

	/**
	 * Returns the names of the collaboration areas visible to the current user, sorted by name.
	 */
	public static String[] getColAreaNamesForUser(boolean isPerformerOfStep)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		// i) If the user is an admin - all collaboration areas should be returned
		boolean isUserAdmin = ctx.getSecurityContext().isAdmin();
		
		// Admins start with the all-steps criterion and get no access filter.
		CollaborationAreaSearchCriteria searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ALL_STEPS_ENUM, true);
		ArrayList alSearchCriteria = new ArrayList();
		
		if(!isUserAdmin)
		{
			// 1. get the object collections that the user has view collaboration area permission on.
			// With this list of object collections, filter the collaboration areas based on the
			// container group id of each collaboration area. If the container group id is in the list of 
			// the filtered object collections, the collaboration area can be viewed.
			int iObjectActionId = ObjectActionInfo.CollaborationArea__list;	
			// Non-admins are limited to areas whose object group grants the list action.
			MultiTypeList objectGroupIdList = ctx.getSecurityContext().getObjectGroupsWithObjectAction(iObjectActionId);				
			
			// Falls back to "-1" through StringUtils.checkString.
			String sDelimitedObjectGroupIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(objectGroupIdList, ","), "-1");
			searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_ENUM, true);
			searchCriterion.setPredicate(SearchPredicateEnum.IN_ENUM);
			searchCriterion.setSearchData(sDelimitedObjectGroupIds);
			alSearchCriteria.add(searchCriterion);	
		}
		
		// The criterion added below is the performer criterion when requested, otherwise whichever
		// criterion was built last.
		if (isPerformerOfStep) {
			searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.STEPS_WITH_ME_AS_PERFORMER_ENUM, true);
		}
		alSearchCriteria.add(searchCriterion);	
		
		ISortCriteria sortCriteria = new CollaborationAreaSortCriteria(true, ConsoleSortingCriteriaEnum.COLLABORATION_AREA_NAME_ENUM, SortingOrderEnum.ASCENDING_ENUM);
		
		// Ids come back sorted by area name, ascending.
		IIdSource idSource = new SortedQueryIdSource(alSearchCriteria, sortCriteria);
		int[] aIdList = idSource.getIds();
		String[] res = new String[aIdList.length];
		
		for (int i = 0; i < aIdList.length; i++)
		{
			// One row lookup per id.
			res[i] = getNameFromId(aIdList[i]);
		}

		return res;
	}

	
	public static String[] getColAreaNamesForRole(int role_id)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
	
		ArrayList alSearchCriteria = new ArrayList();
		
		// 1. get the object collections that the role has view collaboration area permission on.
		// With this list of object collections, filter the collaboration areas based on the
		// container group id of each collaboration area. If the container group id is in the list of 
		// the filtered object collections, the collaboration area can be viewed.
		int iObjectActionId = ObjectActionInfo.CollaborationArea__list;	
		// Object groups are resolved for the given role, not for the current user.
		MultiTypeList objectGroupIdList = ctx.getSecurityContext().getObjectGroupsWithObjectActionForRole(iObjectActionId, role_id);				
			
		String sDelimitedObjectGroupIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(objectGroupIdList, ","), "-1");
		CollaborationAreaSearchCriteria searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.ROLE_ACCESSIBLE_ENUM, true);
		searchCriterion.setPredicate(SearchPredicateEnum.IN_ENUM);
		searchCriterion.setSearchData(sDelimitedObjectGroupIds);
		alSearchCriteria.add(searchCriterion);			

		// Also requires the role to be a performer of a step, matched exactly by role id.
		searchCriterion = new CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum.STEPS_WITH_ROLE_AS_PERFORMER_ENUM, true);
		searchCriterion.setSearchData(new Integer(role_id).toString());
		searchCriterion.setPredicate(SearchPredicateEnum.EXACT_MATCH_ENUM);
		alSearchCriteria.add(searchCriterion);		
		
		ISortCriteria sortCriteria = new CollaborationAreaSortCriteria(true, ConsoleSortingCriteriaEnum.COLLABORATION_AREA_NAME_ENUM, SortingOrderEnum.ASCENDING_ENUM);
		
		IIdSource idSource = new SortedQueryIdSource(alSearchCriteria, sortCriteria);
		int[] aIdList = idSource.getIds();
		String[] res = new String[aIdList.length];
		
		for (int i = 0; i < aIdList.length; i++)
		{
			res[i] = getNameFromId(aIdList[i]);
		}

		return res;
	}

	private GenWflCoaCollaborationArea getGenCoa()
	{
		// Null for areas that were not loaded from a database row.
		return m_genCoa;
	}

	public ArrayList getWflStepsForUser(String userName)
	{
		AustinContext currentContext = AustinContext.getCurrentContext();

		int cmpId = currentContext.getCompanyId();
		int caId = getId();
		int rootWflId = getWorkflow().getId();
		ArrayList alRes = new ArrayList(); 
		
		// An unknown user name gives an empty list.
		GenSecScuUser user = GenSecScuUserTable.getByUserCompany(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				userName, cmpId);
		if (null != user)
		{
			int userId = user.getUserId();		
			// Admins see all steps, filtered as in getWflStepsForAdmin.
			if (isUserAdmin(userName)){
				alRes = getWflStepsForAdmin();
			}
			else {			
				String[][] res = QueryExec.getColAreaEntriesCountInStepsForUser(ThreadResource.getResourceForCurrentThread().getDBContext(),
						cmpId, caId, cmpId, rootWflId, userId, userId, cmpId, cmpId);
		
				for (int i = 0; i < res.length; i++)
				{
					// Each result is a pair {step, count} from columns 1 and 6 of the query
					// result, the same columns getWflStepsForAdmin uses.
					alRes.add(new String[]{res[i][1],res[i][6]});
				}			
			}
		}
		return alRes;
	}

	/*
	 * version for the current user as obtained from the AustinContext
	 */
	public ArrayList getWflStepsForUser()
	{
		AustinContext currentContext = AustinContext.getCurrentContext();

		int cmpId = currentContext.getCompanyId();
		int caId = getId();
		int rootWflId = getWorkflow().getId();
		// Uses the current user's id and name from the security context.
		int userId = currentContext.getSecurityContext().getUserId();
		ArrayList alRes = new ArrayList();
                
                if (isUserAdmin(currentContext.getSecurityContext().getUsername())){
				alRes = getWflStepsForAdmin();
		}
		else {
			String[][] res = QueryExec.getColAreaEntriesCountInStepsForUser(ThreadResource.getResourceForCurrentThread().getDBContext(),
					cmpId, caId, cmpId, rootWflId, userId, userId, cmpId, cmpId);
	
			for (int i = 0; i < res.length; i++)
			{
				alRes.add(new String[]{res[i][1],res[i][6]});
			}
		}	
		return alRes;
	}

	
	private ArrayList getWflStepsForAdmin()
	{
		AustinContext currentContext = AustinContext.getCurrentContext();

		int cmpId = currentContext.getCompanyId();
		int caId = getId();
		int rootWflId = getWorkflow().getId();
		 
		String[][] res = QueryExec.getColAreaEntriesCountInSteps(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), cmpId, caId, cmpId, rootWflId);
		String sStepType = null;
		int iItemCount = 0;
		ArrayList alRes = new ArrayList();
		if (res != null)
		{
			for (int i = 0; i < res.length; i++)
			{
				// Column 3 holds the step type and column 6 the entry count. A non-numeric count
				// becomes 0.
				sStepType = res[i][3];
				iItemCount = StringUtils.checkInt(res[i][6], 0);
				// Empty initial, success, failure, nested-workflow and fixit steps are hidden.
				// With entries, they are listed.
				if (iItemCount == 0 && (sStepType.equals(WorkflowStepTypeEnum.INITIAL_ENUM.db)||
											 sStepType.equals(WorkflowStepTypeEnum.SUCCESS_ENUM.db) || 
											  sStepType.equals(WorkflowStepTypeEnum.FAILURE_ENUM.db) ||
											   sStepType.equals(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db)||
											    sStepType.equals(WorkflowStepTypeEnum.FIXIT_ENUM.db)))
				{
				    // lets ignore
				    continue;
				}
				// All Automated Steps are ignored.
				if (sStepType.equals(WorkflowStepTypeEnum.AUTOMATED_ENUM.db)) {
				    // Automated steps are hidden whatever their count.
				    continue;
				}
			alRes.add(new String[]{res[i][1],res[i][6]});
			}
		}	
		return alRes;
	}

	
	public ArrayList getWflStepsForRole(String roleName)
	{
		AustinContext currentContext = AustinContext.getCurrentContext();

		int cmpId = currentContext.getCompanyId();
		int caId = getId();
		int rootWflId = getWorkflow().getId();
		String res[][] = null;
		ArrayList alRes = new ArrayList();
		
		// A role with admin rights sees the admin step list.
		if (isRoleAdmin(roleName)){
			alRes = getWflStepsForAdmin();  // since the admin can list all steps in the workflow
		}
		else {
			
		    res = QueryExec.getColAreaEntriesCountInStepsForRole(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), cmpId, caId, cmpId, rootWflId, roleName, cmpId, cmpId);
		
			// A null result leaves the list empty.
			if (res != null) {
				for (int i = 0; i < res.length; i++)
				{
					alRes.add(new String[]{res[i][1],res[i][6]});
				}
			}
		}	
		return alRes;
	}

	
	/*
	 * Builds the collaboration area XML with the given steps and their entry counts
	 */
	public String getAccessibleStepsInfoInXML(String[][] stepsAndCount)
	{
		String nameSpace = "wpc";
		String sCollabArea = nameSpace + ":wpcCollabArea";
		Document docCollab = XMLUtils.createDocument(sCollabArea);
		Node nod = docCollab.getDocumentElement();
		// Adds the area's details to the root element.
		nod = getCollabAreaStepsXMLInfo(nameSpace, nod);

		IWorkflow wfl = getWorkflow();

		Node nodeWfl = getWorkFlowXML(nod, wfl, nameSpace);

		IStepAtPath stepAtPath = null;
		for (int i = 0; i < stepsAndCount.length; i++)
		{
			// Create/Locate Workflow Steps xml elements and add its sub elements
			IWorkflowStep step = wfl.getStep(stepsAndCount[i][0]);
			// Each pair names the step in column 0 and its count in column 1.
			getWorkflowStepsXML(nodeWfl, step, stepsAndCount[i][1], nameSpace);
		}
		String sStepsXML = XMLUtils.docToString(docCollab, true);

		return sStepsXML;
	}

	public String getItemsXMLInStep(String stepName, ArrayList itemSet, ArrayList alAttrPaths,
			String dateFormat)
	{
		int countOfEntries = 0;

		// A null list counts as zero entries.
		if (itemSet != null) countOfEntries = itemSet.size();

		return getItemsXMLInStep(stepName, itemSet, countOfEntries, alAttrPaths, dateFormat);

	}

	/*
	 * Builds the collaboration area XML for the given step and its items
	 */
	public String getItemsXMLInStep(String stepName, ArrayList itemSet, int countOfEntries,
			ArrayList alAttrPaths, String dateFormat)
	{
		String nameSpace = "wpc";
		String sCollabArea = nameSpace + ":wpcCollabArea";
		Document docCollab = XMLUtils.createDocument(sCollabArea);
		Node nod = docCollab.getDocumentElement();
		nod = getCollabAreaStepsXMLInfo(nameSpace, nod);

		// Create/Locate Workflow Element and set the workflow attributes
		IWorkflow wfl = getWorkflow();

		Node nodeWfl = getWorkFlowXML(nod, wfl, nameSpace);

		// Create/Locate Workflow Steps xml elements and add its sub elements
		IWorkflowStep wflStep = getWorkflow().getStep(stepName);
		// Adds one step element, whose itemCount attribute is the given count.
		Node nodWflStep = getWorkflowStepsXML(nodeWfl, wflStep, String.valueOf(countOfEntries), nameSpace);

		// Checked-out entries are added under that step element.
		getWflItemsXml(stepName, itemSet, nodWflStep, alAttrPaths, dateFormat);

		// Once appended all the collab area entries to wpcCheckedOutEntries
		// element, return as string
		String sStepsXML = XMLUtils.docToString(docCollab, true);

		return sStepsXML;
	}

	/*
	 * Adds a CheckedOutEntries element with the given items to the step node, including
	 * deadline dates, reserving users and start dates
	 */
	public Node getWflItemsXml(String stepName, ArrayList itemSet, Node nodWflStep,
			ArrayList alAttrPaths, String dateFormat)
	{
		Iterator iterItems = itemSet.iterator();

		String userName = null;

		IWorkflowStep wflStep = getWorkflow().getStep(stepName);
		// Uses the step's own deadline, not the area's.
		WorkflowDeadline wflDeadline = wflStep.getDeadline();
		
		// First determine if work on this step has a deadline, and if so obtain all the deadline dates
		boolean bDeadlineStep = (wflDeadline.getDate() != null || wflDeadline.getDuration() > 0);
		// Next determine if this is a reserve step, so we can find the users that have entries reserved for them
		// for this step
		boolean bReserveStep = wflStep.getReserveEntriesFlag();

		// The pattern applies to date attribute values. Start and deadline dates use the XSD date
		// format instead.
		SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat);

		int caId = getId();
		// Step path id used by the deadline and reservation queries.
		IStepAtPath stepAtPath = StepAtPath.getByTextPath(getWorkflow().getId(), stepName);
		int stepPathId = stepAtPath.getId();
		Date deadlineDate = null;
		Date entryStartDate = null;

		String sCheckedOutEntriesXml = null;
		// Create wpcCheckedOutEntries element in collab area xml tree
		String nameSpace = "wpc";
		Node nodeCheckedOutEntries = XMLUtils.addElement(nodWflStep, nameSpace + ":CheckedOutEntries");

		// The first pass collects ids for the bulk queries. The second pass builds the XML.
		int[] itemIds = new int[itemSet.size()];
		int itemIndex = 0;
		String[] itemPKs = new String[itemSet.size()];
		
		// Iterate the CHECKED-OUT item entries
		while (iterItems.hasNext())
		{
			IItem item = (IItem) iterItems.next();
			itemIds[itemIndex] = item.getId();
			itemIndex++;
		}

		iterItems = itemSet.iterator();
		// An empty list adds an empty CheckedOutEntries element and skips all queries.
		if (itemSet.size() > 0)
		{

			FastIntObjectHashMap hmIdToReservedUser = null;
			FastIntObjectHashMap hmIdToDeadLineDate = null;
			// If it is deadline step populate the deadline dates retrieved from db in the hash map
			if (bDeadlineStep)
				hmIdToDeadLineDate = populateDeadLineDateForItems(caId, stepPathId, itemIds);
			// reserved user id is the user name retrieved from the run time table.
			if (bReserveStep) hmIdToReservedUser = populateReservedUserNamesForItems(caId, stepPathId, itemIds);

			// Start dates are keyed by primary key, not by id.
			HashMap hmIdToStartDate = populateStartDateForEntries(stepName, itemIds);

			/*
			 * Internally id has only the category id. Before passing it as part of the item's XML it needs to be replaced with
			 * the categories display path. though most cases the item will have a single categort mappped, need to
			 * be prepared for multiple category case determine the categories mapped to the items , get its display paths
			 */

			HashMap hmCatIdToDisplayPathObject = populateCategoryDisplayPathsForItems(itemIds);

			while (iterItems.hasNext())
			{
				// reset variables for each iteration
				deadlineDate = null;
				userName = null;
				entryStartDate = null;

				IItem item = (IItem) iterItems.next();
				logger.debug("  item  PK " + item.getPrimaryKey());
				int entryId = item.getId();
				// Retrieve Deadline date from hash map
				if (bDeadlineStep)
					deadlineDate = ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(
							(String) hmIdToDeadLineDate.get(entryId));
				// Retrieve reserved user name from hash map
				if (bReserveStep) userName = (String) hmIdToReservedUser.get(entryId);

				// Looks up the start date by the entry's primary key.
				String entryPK = item.getPrimaryKey();
				entryStartDate = ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(
						(String) hmIdToStartDate.get(entryPK));
				logger.debug(">>> entrystart date... " + entryStartDate);

				// Any of the user name, deadline and start date can be null, and each is then left
				// out of the entry XML.
				getCheckedOutEntryXML(item, userName, alAttrPaths, deadlineDate,
						entryStartDate, nameSpace, nodeCheckedOutEntries, dateFormatter,
						hmCatIdToDisplayPathObject);
			}
		}
		// Once appended all the collab area entries to wpcCheckedOutEntries element, return that element
		return nodeCheckedOutEntries;
	}

	/*
	 * Maps each category id of the primary category tree that the items are mapped to
	 * onto the list of its display path tuples
	 */
	private HashMap populateCategoryDisplayPathsForItems(int[] itemIds)
	{
		// Requires a catalog source with a primary category tree.
		ICategoryTree ctr = ((ICatalog) getSrcContainer()).getPrimaryCategoryTree();
		int iCategoryTreeId = ctr.getId();
		AustinContext currentContext = AustinContext.getCurrentContext();
		// Maps current-version item rows to categories in the primary tree.
		String categoryIdsQuery = 
		"SELECT icm_category_id FROM tctg_icm_item_category_map WHERE icm_company_id = "
				+ currentContext.getCompanyId() 
				+ "  AND " 
				+ DelimitedStringTools.fixInStatementMaxExpression("icm_item_id in", itemIds, false) +
				"  AND icm_version_id <= "
				+ Const.MAX_VERSION
				+ "  AND icm_next_version_id >= "
				+ Const.MAX_VERSION
				+ "  AND icm_cat_tree_id = " + iCategoryTreeId;
		String itemMappedCategoryIds[] = (String[]) ThreadResource.getResourceForCurrentThread()
		.getDBContext().newQuery(categoryIdsQuery).execute(String1DProcessor.inst());
		List lsCategoryIds = Arrays.asList(itemMappedCategoryIds);
		logger.debug("lsCategoryIds" + lsCategoryIds);
		// Each tuple holds the display path at index 0 and the raw path at index 1, alongside the
		// category id.
		List lsDisplayPathsForCats = ctr.getDisplayPathsForCategories(lsCategoryIds, getVersionId(), "/", "/", "/");
		HashMap hmCatIdToDisplayPathObject = new HashMap();
		for (int iterDisplayPaths = 0; iterDisplayPaths < lsDisplayPathsForCats.size(); iterDisplayPaths++)
		{
			String[] tuple = (String[]) lsDisplayPathsForCats.get(iterDisplayPaths);
			List lsDisplayPaths = (List) hmCatIdToDisplayPathObject.get(tuple[2]);// return from getDisplayPathsForCategories
			// index2 has catid and 3 has dispplay path
			if (lsDisplayPaths == null)
			{
				lsDisplayPaths = new ArrayList();
				hmCatIdToDisplayPathObject.put(tuple[2], lsDisplayPaths);// index2 has catid and 3 has dispplay path
			}
			// A category can collect several tuples. getCheckedOutEntryXML uses the first one.
			lsDisplayPaths.add(tuple);
		}
		return hmCatIdToDisplayPathObject;
	}

	private FastIntObjectHashMap populateReservedUserNamesForItems(int caId, int stepPathId, int[] itemIds)
	{
		AustinContext currentContext = AustinContext.getCurrentContext();

		// Joins lock rows to users of the same company, giving entry id -> reserving user name.
		String qryReservedUserName = "SELECT cel_entry_id, SCU_USERNAME FROM twfl_cel_coll_entry_lock,tsec_scu_user  WHERE "
				+ "cel_cmp_id = "
				+ currentContext.getCompanyId()
				+ " AND "
				+ "cel_container_id = "
				+ caId
				+ " AND "
				+ "cel_container_type = 'COLLABORATION_AREA'"
				+ " AND "
				+ DelimitedStringTools.fixInStatementMaxExpression("cel_entry_id in", itemIds, false)
				+ " AND "
				+ "cel_step_path_id = "
				+ stepPathId
				+ " AND CEL_USER_ID = scu_user_id"
				+ " AND CEL_CMP_ID = SCU_COMPANY_ID";

		IQuery queryCae = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
				qryReservedUserName);
		FastIntObjectHashMap hmIdToReservedUser = (FastIntObjectHashMap) queryCae.execute(HmIntStrProcessor
				.inst());
		return hmIdToReservedUser;
	}

	private FastIntObjectHashMap populateDeadLineDateForItems(int caId, int stepPathId, int[] itemIds)
	{
		AustinContext currentContext = AustinContext.getCurrentContext();

		// Gives entry id -> deadline as a database string, converted later with dateFromDB.
		String sDeQuery = "SELECT cae_entry_id, cae_deadline  FROM twfl_cae_coll_area_entry   WHERE "
				+ DelimitedStringTools.fixInStatementMaxExpression("cae_entry_id in", itemIds, false) +
				" AND cae_cmp_id = "
				+ currentContext.getCompanyId()
				+ " AND cae_ca_id = "
				+ caId
				+ "      AND cae_step_path_id = " + stepPathId;

		IQuery queryCae = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sDeQuery);
		FastIntObjectHashMap hmIdToDeadLineDate = (FastIntObjectHashMap) queryCae.execute(HmIntStrProcessor
				.inst());
		return hmIdToDeadLineDate;
	}

  private Node getCheckedOutEntryXML(IItem item, String userName,
      ArrayList alEntryNodesToInclude, Date deadlineDate, Date entryStartDate,
      String nameSpace, Node parentNode, SimpleDateFormat dateFormat, Map hmCatIdToDisplayPathObject)
  { // generate the checked-out entry XML
    EntryNode rootEntryNode = item.getMasterNode();
    String checkoutEntryName = nameSpace + ":" + "checkedOutEntry";
    String wpcTradeItem = nameSpace + ":" + "wpcTradeItem";
    String wpcAttrList = nameSpace + ":" + "attribute-list";
    String wpcAttribute = nameSpace + ":" + "attribute";
    String wpcValues = nameSpace + ":" + "values";
    String wpcValue = nameSpace + ":" + "value";
    String wpcRelation = nameSpace + ":" + "relation";
    String wpcTo = "to"; // Special case so we don't have a namespace prefix.
    String wpcReservedBy = nameSpace + ":" + "wpcReservedBy";
    String wpcStartDate = nameSpace + ":" + "startDate";
    String wpcEndDate = nameSpace + ":" + "endDate";
    String checkedoutEntryXML = null;
    String pendingDateAsString = null;
    String startDateAsString = null;
    String wpcCtgDtlList = nameSpace + ":" + "wpcCategoryDetailsList";
    String wpcCtgDtl = nameSpace + ":" + "wpcCategoryDetail";
    String wpcCategory = nameSpace + ":" + "wpcCategory";
    String wpcCategoryPath = nameSpace + ":" + "wpcCategoryPath";

    //
    // Add the checked-out entry node to the parent node.
    //
    Node checkoutEntryNode = XMLUtils.addElement(parentNode, checkoutEntryName);
    // The trade item's ID attribute is the item's primary key.
    Node tradeItemNode = XMLUtils.addElement(checkoutEntryNode, wpcTradeItem,
        null, new String[] { "ID" }, new String[]
        { item.getPrimaryKey() }, new boolean[]
        { true });
    //
    // Add the category info nodes.
    // 
    Node ctgListDetailNode = XMLUtils.addElement(tradeItemNode, wpcCtgDtlList);
    // Uses the primary tree of the item's own catalog.
    ICategoryTree ctr = item.getCatalog().getPrimaryCategoryTree();
    int iCategoryTreeId = ctr.getId();
    String ctrName = ctr.getName();
    ArrayList al = item.getCategoryIdsForCategoryTreeId(iCategoryTreeId);
    for (Iterator iterator = al.iterator(); iterator.hasNext();)
    {
      Integer categoryIdAsInteger = (Integer) iterator.next();
      String categoryId = categoryIdAsInteger.intValue() + "";
      // The key is a string to match the map built from query results.
      List lsTuple = (List) hmCatIdToDisplayPathObject.get(categoryId);
      if (lsTuple != null)
      {
        String[] tuple = (String[]) lsTuple.get(0);
        String displayPath = tuple[0];
        String rawPath = tuple[1];
        Node ctgDetailNode = XMLUtils.addElement(ctgListDetailNode, wpcCtgDtl);
        // Paths begin with the tree name and one separator, which substring(length + 1) removes.
        // For example, "Tree/A/B" becomes "A/B".
        XMLUtils.addElement(ctgDetailNode, wpcCategory, rawPath.substring(ctrName
            .length() + 1));
        XMLUtils.addElement(ctgDetailNode, wpcCategoryPath, displayPath
            .substring(ctrName.length() + 1));
      } else
        logger.debug("tuple is null for " + categoryIdAsInteger.intValue());
    }
    //
    // Add the attributes.
    //
    Node attrListNode = XMLUtils.addElement(tradeItemNode, wpcAttrList);

    // Every requested attribute path is written with all its occurrences.
    for (int i = 0; i < alEntryNodesToInclude.size(); i++)
    { // for each attribute path to include
      ArrayList nodeList = rootEntryNode
          .getEntryNodes((String) alEntryNodesToInclude.get(i));
      for (int cursor = 0; cursor < nodeList.size(); cursor++)
      {
        EntryNode currEntryNode = (EntryNode) nodeList.get(cursor);
        if (currEntryNode != null)
        {
          Node attributeNode = XMLUtils.addElement(attrListNode, wpcAttribute,
              null, new String[]
              { "type", "name" }, new String[]
              { String.valueOf(currEntryNode.getNode().getBasicType().db),
                  (String) alEntryNodesToInclude.get(i) }, new boolean[]
              { true, true });
          Node valuesNode = XMLUtils.addElement(attributeNode, wpcValues);
          String entryNodeValue = "";
          currEntryNode.getNode().getAttributeValue(
              SchemaFacetEnum.dbNames[9])
              .toString();
          BasicTypeEnum type = currEntryNode.getNode().getBasicType();
          // The raw value is converted by type before output.
          Object value = currEntryNode.getValue();
          HashMap relationInfo = null;
          switch (type.num)
          {
          case BasicTypeEnum.DATE: // date value
            if (value != null && value != "")
            {
              try
              {
                // A value that cannot be formatted becomes null and is written as empty text.
                String formatedDateValue = dateFormat.format(value);
                value = formatedDateValue;
              } catch (Exception dfe)
              {
                value = null;
              }
            }
            break;
          // Flags are lowercased. For example, "TRUE" becomes "true".
          case BasicTypeEnum.FLAG: // boolean value
            if (value != null)
            {
              String val = value.toString();
              value = val.toLowerCase();
            }

            break;
          case BasicTypeEnum.RELATIONSHIP: // relation value
            if (value != null)
            {
              // The related id is parsed as a long. An empty value passes a null id to
              // getRelatedItemInfo.
              String relatedItemId = value.toString();
              Long relationId = null;
              if (!"".equals(relatedItemId))
                relationId = new Long(relatedItemId);
              relationInfo = item.getRelatedItemInfo(relationId);
            }
            break;
          default:
            // Other types go through the item's lookup-table handling.
            value = item.getLookupTableSafeValue(currEntryNode, currEntryNode
                .getValue());
            break;
          }

          if (type.num != BasicTypeEnum.RELATIONSHIP)
          {
            // Occurrences are numbered from 1.
            entryNodeValue = (value != null) ? value.toString() : "";
            XMLUtils.addElement(valuesNode, wpcValue,
                entryNodeValue, new String[]
                { "occurrence" }, new String[]
                { cursor + 1 + "" }, new boolean[]
                { true });

          } else if (relationInfo != null)
          {
            // The relation info holds the display text under "1" and the target under "0".
            XMLUtils.addElement(valuesNode, wpcRelation,
                (String) relationInfo.get("1"), new String[]
                { "occurrence", wpcTo }, new String[]
                { cursor + 1 + "", (String) relationInfo.get("0") },
                new boolean[]
                { true, true });
          } else
          {
            // A relationship with no info still gets an empty relation element.
            XMLUtils.addElement(valuesNode, wpcRelation, "",
                new String[]
                { "occurrence", wpcTo }, new String[]
                { cursor + 1 + "", "" }, new boolean[]
                { true, true });
          }

        }
      }
    }
    // Reservation, start and deadline data are added only when present.
    if (userName != null)
    { // add user info
      XMLUtils.addElement(checkoutEntryNode,
          wpcReservedBy, userName);
    }
    if (entryStartDate != null)
    { // add start date info
      startDateAsString = ThreadResource.getResourceForCurrentThread()
          .getDateContext().formatDateForXSDDateType(entryStartDate);
      XMLUtils.addElement(checkoutEntryNode,
          wpcStartDate, startDateAsString);
    }
    if (deadlineDate != null)
    { // add deadline date info
      pendingDateAsString = ThreadResource.getResourceForCurrentThread()
          .getDateContext().formatDateForXSDDateType(deadlineDate);
      XMLUtils.addElement(checkoutEntryNode,
          wpcEndDate, pendingDateAsString);
    }
    return checkoutEntryNode;
  }

  private HashMap populateStartDateForEntries(String stepName, int[] entryIds)
  {

    // single quotes in the literal values are doubled so they stay inside the SQL strings
    String sQuery = "select ceh_entry_key, max(ceh_date) from ceh,itm where ceh_entry_key = itm_primary_key "
        + " and ceh_ca_name= '"
        + this.getName().replace("'", "''")
        + "'"
        + " and ceh_wfl_name = '"
        + this.getWorkflow().getName().replace("'", "''")
        + "'"
        + " and ceh_step_path = '"
        + (stepName == null ? null : stepName.replace("'", "''"))
        + "'"
        + " and ceh_event = '"
        + ColAreaEventTypeEnum.BEGINSTEP_ENUM.db
        + "'"
        + " and itm_next_version_id = "
        + Const.MAX_VERSION
        + " and "
        + DelimitedStringTools.fixInStatementMaxExpression(
            " itm_id in ", entryIds, false) + " group by ceh_entry_key";

    // Gives primary key -> latest begin-step date as a string.
    IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext()
        .newQuery(sQuery);
    return (HashMap) q.execute(HmStrStrProcessor.inst());
  }

  public HashMap getItemSet(String sWflStep, String sEntryAttribute,
      String sEntryValue, String sSortBy, boolean isAscending, int startIdx,
      int endIdx) {
	  // Forwards with no category filter.
	  return getItemSet(sWflStep, sEntryAttribute,
	      sEntryValue, sSortBy, isAscending, startIdx,
	      endIdx, null);
  }

  public HashMap getItemSet(String sWflStep, String sEntryAttribute,
      String sEntryValue, String sSortBy, boolean isAscending, int startIdx,
      int endIdx, String categoryPKList)
  {
    HashMap hmItemsAndCount = new HashMap();
    String catFilterString = "";
    // For a category filter, "-1" selects unclassified items, a single pk is quoted, and a comma
    // list is inserted as given inside IN (...).
    if(categoryPKList!=null && !categoryPKList.equals("")) {
      //get the cat pk List 
      if(categoryPKList.indexOf(',')==-1) {
        //single category pk
        if(categoryPKList.equals("-1")) { //unclassified category
          catFilterString= " and not exists  item.category  ";
        } else {
          catFilterString= " and item.category.pk='"+ escapeSqlLiteral(categoryPKList) +"' ";
        }
      } else {
        //already a list
        catFilterString= " and item.category.pk in ("+ categoryPKList +")  ";
      }
    }
    // The query language selects the area's items in the step whose attribute equals the value,
    // ordered by the sort attribute.
    String strSQL = "select item from collaboration_area('" + this.getName() + "') "
      + "where item.step.path='" + escapeSqlLiteral(sWflStep) + "'"
      + " and item['" + escapeSqlLiteral(sEntryAttribute) + "']='" + escapeSqlLiteral(sEntryValue) + "'"
      + catFilterString
      + " order by item['" + escapeSqlLiteral(sSortBy) + "'] " + ((isAscending)?"asc":"desc");
    logger.debug("query getting fired is : " + strSQL);
    ArrayList itms = new ArrayList();
    SearchQuery searchQ = new SearchQuery(strSQL);
    SearchResultSet srs = searchQ.execute();
    int iResultSetSize = srs.size();
    // A start of -1 becomes 0. An end of -1 becomes the result size, and a larger end is cut to
    // it. For example, 25 results with start 10 and end -1 give 15 ids.
    startIdx= (startIdx==-1)?0:startIdx;
    endIdx= (endIdx==-1)?iResultSetSize:(endIdx>iResultSetSize)?iResultSetSize:endIdx;
    logger.debug("endidx ... "+endIdx);
    logger.debug("startIdx ... "+startIdx);

    int[] aEntryIds = new int[Math.max(endIdx - startIdx, 0)];
    // Moves to the start row and fills the array until it is full or the results run out. Slots
    // not reached keep 0.
    if(srs.moveCursor(startIdx)) {
      for (int i = 0; srs.next() && i < aEntryIds.length; i++)
      {
        aEntryIds[i] = srs.getInt(1);
      }
    }

    //populate the ItemSet with the retrieved entry ids
    ItemSet itemSet = new ItemSet((ICatalog) getContainer(), aEntryIds, true);
    logger.debug("itemset size " +itemSet.getSize());

    for(Iterator it=itemSet.getIterator();it.hasNext();) {
      IItem item = (IItem) it.next();
      itms.add(item);
    }

    // ITEMCOUNT is the total result size as a string, not the page size.
    hmItemsAndCount.put("ITEMSET",ScriptUtils.buildHashMapFromArray(itms.toArray()));
    hmItemsAndCount.put("ITEMCOUNT",iResultSetSize+"");
    return hmItemsAndCount;
  }

  public Node getCollabAreaStepsXMLInfo(String nameSpace, Node nod) {
    System.currentTimeMillis();
    String sName = nameSpace + ":" + "name";
    String sDesc = nameSpace + ":" + "description";
    String sACG = nameSpace + ":" + "accessControlGroup";
    String sAdministrators = nameSpace + ":" + "administrators";
    String sContainerName = nameSpace + ":" + "container";
    String sContainerType = nameSpace + ":" + "containerType";
    String sTimeOut = nameSpace + ":" + "timeout";
    String sDuration = nameSpace + ":" + "duration";
    String sDate = nameSpace + ":" + "date";
    String sRole = nameSpace + ":" + "role";
    String sUser = nameSpace + ":" + "user";

    // mark whether the collab area is deleted when empty
    XMLUtils.setElement(
        (Element) nod,
        null,
        new String[]
        { "Deletewhenempty" },
        new String[]
        { String.valueOf(getDeleteOnExitFlag()) },
        new boolean[]
        { true });
    // Description can be null and is written as given.
    String sColName = getName();
    String sColDesc = getDesc();
    // Container name and type describe the source container.
    IContainer container = getSrcContainer();
    String sContName = container.getName();
    String sContType = container.getContainerType().db;
    // The access control group name comes from the area's object group id.
    String sColACGName = GenSecObgObjectGroupTable.getById(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        getObjectGroupId()).getName();

    XMLUtils.addElement(nod, sName, sColName);
    XMLUtils.addElement(nod, sDesc, sColDesc);
    XMLUtils.addElement(nod, sContainerType, sContType);
    XMLUtils.addElement(nod, sContainerName, sContName);
    XMLUtils.addElement(nod, sACG, sColACGName);
    // Admin users are listed first, then admin roles.
    Node nodColAdmin = XMLUtils.addElement(nod, sAdministrators, null);
    // add users
    ArrayList aColUserPerformers = getAdminUsers();
    if (aColUserPerformers != null)
      for (int iUserIdx = 0; iUserIdx < aColUserPerformers.size(); iUserIdx++) {
        WorkflowPerformer userPerformer = (WorkflowPerformer) aColUserPerformers
            .get(iUserIdx);
        XMLUtils.addElement(nodColAdmin, sUser, userPerformer.getUserName());
      }
    // add roles
    ArrayList aColRolePerformers = getAdminRoles();
    if (aColRolePerformers != null)
      for (int iRoleIdx = 0; iRoleIdx < aColRolePerformers.size(); iRoleIdx++) {
        WorkflowPerformer rolePerformer = (WorkflowPerformer) aColRolePerformers
            .get(iRoleIdx);
        XMLUtils.addElement(nodColAdmin, sRole, rolePerformer.getRoleName());
      }
    // add the timeout, either as a date or as a duration
    WorkflowDeadline wflDeadLine = getDeadline();

    if (wflDeadLine != null) {
      Date wflDate = wflDeadLine.getDate();
      logger.debug(" <<<<<<< wfldate >>>>>>>>" + wflDate);
      Node nodTimeOut = null;
      // A date deadline is written with unit DATE. Otherwise a duration other than -1 is written
      // with unit MILLISECOND.
      if (wflDate != null) {
        nodTimeOut = XMLUtils.addElement(nod, sTimeOut, null,
            new String[]
            { "unit" }, new String[]
            { "DATE" }, new boolean[]
            { true });
        XMLUtils.addElement(nodTimeOut, sDate, wflDate.toString());
      } else {
        long duration = wflDeadLine.getDuration();
        logger.debug(" The long duration >>>>>>" + duration);
        if (-1 != duration) {
          nodTimeOut = XMLUtils.addElement(nod, sTimeOut, null,
              new String[]
              { "unit" }, new String[]
              { "MILLISECOND" }, new boolean[]
              { true });
          XMLUtils
              .addElement(nodTimeOut, sDuration, String.valueOf(duration));
        }
      }
    }
    return nod;
  }

  public Node getWorkFlowXML(Node nodColArea, IWorkflow wfl, String nameSpace) {
    System.currentTimeMillis();
    String sName = nameSpace + ":" + "name";
    String sDesc = nameSpace + ":" + "description";
    String sWorkflow = nameSpace + ":" + "workflow";
    String sACG = nameSpace + ":" + "accessControlGroup";
    String sContainerName = nameSpace + ":" + "containerName";
    String sContainerType = nameSpace + ":" + "containerType";
    String sGUIDocStorePath = nameSpace + ":" + "GUIDocStorePath";

    String sWflName = wfl.getName();
    String sWflDesc = wfl.getDesc();
    // The access control group name comes from the workflow's object group id.
    String sACGName = GenSecObgObjectGroupTable.getById(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        wfl.getObjectGroupId()).getName();
    String sWflContType = wfl.getContainerType();
    String sWflGUIDocStorePath = wfl.getGUIDocStorePath();

    Node nodeWfl = XMLUtils.addElement(nodColArea, sWorkflow, null);
    XMLUtils.addElement(nodeWfl, sName, sWflName);
    XMLUtils.addElement(nodeWfl, sDesc, sWflDesc);
    XMLUtils.addElement(nodeWfl, sACG, sACGName);
    XMLUtils.addElement(nodeWfl, sContainerType, sWflContType);
    XMLUtils.addElement(nodeWfl, sGUIDocStorePath, sWflGUIDocStorePath);
    return nodeWfl;
  }

  public Node getWorkflowStepsXML(Node nodeWfl, IWorkflowStep step, String sWflStepCount, String nameSpace) {
    String sName = nameSpace + ":name";
    String sCapName = nameSpace + ":Name";
    String sStep = nameSpace + ":step";
    String sStepName = nameSpace + ":stepName";
    String sStepType = nameSpace + ":stepType";
    String sStepDesc = nameSpace + ":stepDesc";
    String sAllowEntries = nameSpace + ":allowEntries";
    String sAllowRecategorize = nameSpace + ":allowRe-categorization";
    String sReserveToEdit = nameSpace + ":reserveToEdit";
    String sTimeOut = nameSpace + ":timeout";
    String sDuration = nameSpace + ":duration";
    String sDate = nameSpace + ":date";
    String sAttrCols = nameSpace + ":attributeCollections";
    String sAttrCol = nameSpace + ":wpcAttributeCollection";
    String sPerformers = nameSpace + ":performers";
    String sRole = nameSpace + ":role";
    String sUser = nameSpace + ":user";
    String sExitValues = nameSpace + ":exitValues";
    String sExitValue = nameSpace + ":exitValue";
    String sStepMap = nameSpace + ":stepMap";
    String sNextStep = nameSpace + ":nextStep";
    // Each call appends a new step element.
    Node nodStep = XMLUtils.addElement(nodeWfl, sStep, null);
    Node nodTimeOut = null;
    WorkflowStepTypeEnum stepType = step.getStepType();

    String sWflStepName = step.getName();
    String sWflStepType = stepType.db;
    String sWflStepDesc = step.getDesc();
    String sWflStepAddEntries = String.valueOf(step.getAddEntriesFlag());
    String sWflStepCatEntries = String.valueOf(step.getRecategorizeFlag());
    String sWflStepReserveToEdit = String.valueOf(step.getReserveEntriesFlag());

    // The step count is written as the itemCount attribute.
    XMLUtils.addElement(nodStep, sStepName, sWflStepName, new String[] { "itemCount" },
        new String[] { sWflStepCount }, new boolean[] { true });
    XMLUtils.addElement(nodStep, sStepType, sWflStepType);
    XMLUtils.addElement(nodStep, sStepDesc, sWflStepDesc);
    XMLUtils.addElement(nodStep, sAllowEntries, sWflStepAddEntries);
    XMLUtils.addElement(nodStep, sAllowRecategorize, sWflStepCatEntries);
    XMLUtils.addElement(nodStep, sReserveToEdit, sWflStepReserveToEdit);

    String sDeadlineType = null;
    String sStepDeadline = null;
    // For duration deadlines, the duration is written divided by 1000.
    if (step.getDeadline() != null && step.getDeadline().getType() == WorkflowDeadlineTypeEnum.DURATION_ENUM) {
      sDeadlineType = step.getDeadline().getType().db;
      long duration = step.getDeadline().getDuration() / 1000;
      if (-1 != duration) {
        nodTimeOut = XMLUtils.addElement(nodStep, sTimeOut, null, new String[] { "unit" },
            new String[] { "MILLISECOND" }, new boolean[] { true });
        XMLUtils.addElement(nodTimeOut, sDuration, String.valueOf(duration));
      }
    }
    else if (step.getDeadline() != null && step.getDeadline().getType() == WorkflowDeadlineTypeEnum.DATE_ENUM) {
      sDeadlineType = step.getDeadline().getType().db;
      sStepDeadline = String.valueOf(step.getDeadline().getDate());

      logger.debug(" The sStepDeadline in date format is " + sStepDeadline);
      nodTimeOut = XMLUtils.addElement(nodStep, sTimeOut, null, new String[] { "unit" }, new String[] { "DATE" },
          new boolean[] { true });
      XMLUtils.addElement(nodTimeOut, sDuration, sStepDeadline);
    }

    // Attribute collections are written by group name.
    ArrayList alAttrGroups = step.getAttributeGroups();
    if (alAttrGroups != null && alAttrGroups.size() > 0) {
      Node nodeAttrCols = XMLUtils.addElement(nodStep, sAttrCols, null);
      for (int a = 0; a < alAttrGroups.size(); a++) {
        AttrGroup attrGroup = (AttrGroup)alAttrGroups.get(a);
        Node attrCollNod = XMLUtils.addElement(nodeAttrCols, sAttrCol, null);
        XMLUtils.addElement(attrCollNod, sCapName, attrGroup.getName());
      }
    }

    // Role performers are written before user performers.
    ArrayList alPerformers = step.getPerformers();
    if (alPerformers != null && alPerformers.size() > 0) {
      Node nodePerformers = XMLUtils.addElement(nodStep, sPerformers, null);
      // first for roles
      for (int iPerformerIdx = 0; iPerformerIdx < alPerformers.size(); iPerformerIdx++) {
        WorkflowPerformer performer = (WorkflowPerformer)alPerformers.get(iPerformerIdx);
        if (WorkflowPerformerTypeEnum.ROLE_ENUM == performer.getType()) {
          XMLUtils.addElement(nodePerformers, sRole, performer.getRoleName());
        }
      }
      // then for users
      for (int iPerformerIdx = 0; iPerformerIdx < alPerformers.size(); iPerformerIdx++) {
        WorkflowPerformer performer = (WorkflowPerformer)alPerformers.get(iPerformerIdx);
        if (WorkflowPerformerTypeEnum.USER_ENUM == performer.getType()) {
          XMLUtils.addElement(nodePerformers, sUser, performer.getUserName());
        }
      }
    }

    Node nodExitValues = null;
    java.util.Set exitValues = step.getExitValues();

    // TIMEOUT exit values are left out of both the exit value list and the step maps.
    if (exitValues.size() > 0) {
      nodExitValues = XMLUtils.addElement(nodStep, sExitValues, null);
      Iterator exitValuesIterator = exitValues.iterator();
      while (exitValuesIterator.hasNext()) {
        String sWflExitValue = String.valueOf(exitValuesIterator.next());
        if (!sWflExitValue.equalsIgnoreCase(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db)) {
          XMLUtils.addElement(nodExitValues, sExitValue, sWflExitValue);
        } // fi exitValue != timeout
      } // while exitValues

      exitValuesIterator = exitValues.iterator();
      while (exitValuesIterator.hasNext()) {
        String sWflExitValue = String.valueOf(exitValuesIterator.next());
        if (!sWflExitValue.equalsIgnoreCase(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db)) {
          // One stepMap element per exit value that has next steps, with each next step tagged by
          // its exitValue.
          Set nextSteps = step.getNextStepsForExitValue(sWflExitValue);
          if (nextSteps != null && nextSteps.size() > 0) {
            Node nodeStepMap = null;
            nodeStepMap = XMLUtils.addElement(nodStep, sStepMap, null);
            Iterator nextStepsIterator = nextSteps.iterator();
            while (nextStepsIterator.hasNext()) {
              String sWflNextStep = String.valueOf(nextStepsIterator.next());
              XMLUtils.addElement(nodeStepMap, sNextStep, sWflNextStep, new String[] { "exitValue" },
                  new String[] { sWflExitValue }, new boolean[] { true });
            } // while nextSteps
          } // fi nextSteps
        } // fi exitValue != timeout
      } // while exitValues
    } // fi exitValues
    return nodStep;
  }

  public static void main(String argv[]) {
    logger.debug("CollaborationArea.main was here");

    int nReturnCode = 0;
    // Fewer than five arguments, or --help, print usage and exit with code 0.
    if (argv.length < 5 || "--help".equals(argv[0])) {
      printUsage(nReturnCode);
    }

    AustinContext ctx = null;
    try {
      ctx = AustinContext.getInitializedContext("trigo", "Admin");
    }
    catch (Exception e) {
      System.out.println("getInitializedContext failed: " + e);
      // no need for a stack trace
      System.exit(0);
    }

    // Arguments are parsed into a map keyed by parameter name.
    HashMap hmParameters = TestUtils.parseInputParameters(argv);

    // Everything below runs in one transaction, which is rolled back on failure.
    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

    try {
      String sColAreaName = (String)hmParameters.get("collaboration_area_name");

      String sCompanyId = (String)hmParameters.get("company_id");
      int iCompanyId = Integer.parseInt(sCompanyId);
      // Sets the company the lookups below run under.
      ctx.getSecurityContext().setEffCmpId(iCompanyId);

      CollaborationArea existingColArea = (CollaborationArea)ctx.getWorkflowMgr().getCollaborationAreaByName(
          sColAreaName);
      String srcEntryId = (String)hmParameters.get("node_id");
      int iEntryId = Integer.parseInt(srcEntryId);
      ArrayList nodeIds = new ArrayList();
      nodeIds.add(iEntryId + "");
      if (existingColArea.isContainerTypeCatalog()) {
        ICatalog ctg = (ICatalog)existingColArea.getSrcContainer();
        new ItemSet(ctg, true);
      } // fi container is catalog
      else {
        ICategoryTree ctr = (ICategoryTree)existingColArea.getSrcContainer();
        new CategorySet(ctr, nodeIds, false);
      } // fi category

      // Done with updating the container ready to post the collaborationArea
      existingColArea.toDB(DatabaseActionEnum.UPDATE);

      System.exit(1);

      String sWflId = (String)hmParameters.get("workflow_id");
      IWorkflow wfl = null;
      if (sWflId != null && !sWflId.equals("null")) {
        int iWflId = Integer.parseInt(sWflId);
        if (Checks.isWorkflowIdValid(iWflId)) {
          wfl = Workflow.getById(iWflId);
        }
      } // fi wfl
    }
    catch (Exception e) {
      // Rolls back the transaction started above.
      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
      System.out.println("Failed to create Collaboration Area: " + e);
      e.printStackTrace();
    }
    finally {
      // Releases the database context whether or not the update succeeded.
      ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
    }

    System.exit(nReturnCode);
  }

  public ArrayList getStepsAndCountForAttributeValueAndRole(String attributePath, String value, String roleName) {
    ArrayList alStepsAndCnt = null;

    // A role name selects role-based step listing. Otherwise the current user's steps are listed.
    if (roleName != null && !roleName.equals("")) {
      alStepsAndCnt = getWflStepsForRole(roleName);
    }
    else {
      alStepsAndCnt = getWflStepsForUser();
    }

    // Each pair's count is replaced in place by the number of entries whose attribute equals the
    // value in that step.
    for (int i = 0; i < alStepsAndCnt.size(); i++) {
      String[] stepPathAndCnt = (String[])alStepsAndCnt.get(i);
      String stepPath = stepPathAndCnt[0];
      // Step path, attribute path and value are quoted with doubled single quotes.
      String strQry = "select item from collaboration_area('" + getName() + "') where item.step.path='" + escapeSqlLiteral(stepPath) + "' and item['" + escapeSqlLiteral(attributePath) + "']='" + escapeSqlLiteral(value) + "'";
      SearchQuery sq = new SearchQuery(strQry);
      SearchResultSet resultSet = sq.execute();
      int countOfEntriesByAttrValue = resultSet.size();
      stepPathAndCnt[1] = String.valueOf(countOfEntriesByAttrValue);
    }
    return alStepsAndCnt;
  }

  /**
   * Same output as the array version, taking a list of String pairs {step, count}.
   */
  public String getAccessibleStepsInfoInXML(ArrayList stepsAndCount) {
    String nameSpace = "wpc";
    String sCollabArea = nameSpace + ":wpcCollabArea";
    Document docCollab = XMLUtils.createDocument(sCollabArea);
    Node nod = docCollab.getDocumentElement();

    nod = getCollabAreaStepsXMLInfo(nameSpace, nod);

    IWorkflow wfl = getWorkflow();
    Node nodeWfl = getWorkFlowXML(nod, wfl, nameSpace);
    IStepAtPath stepAtPath = null;

    for (int i = 0; i < stepsAndCount.size(); i++) {
      String[] stepAndCnt = (String[])stepsAndCount.get(i);
      IWorkflowStep step = wfl.getStep(stepAndCnt[0]);
      getWorkflowStepsXML(nodeWfl, step, stepAndCnt[1], nameSpace);
    }

    String sStepsXML = XMLUtils.docToString(docCollab, true);

    logger.debug(">> xml steps >> " + sStepsXML);
    return sStepsXML;
  }

  public HashMap getItemSetByAttrValue(String sWflStep, String sEntryAttribute, String sEntryValue, int start, int end) {
    // Sorts by the spec's primary key path, ascending, over the given range.
    return getItemSetByAttrValue(sWflStep, sEntryAttribute, sEntryValue, getSpec().getPrimaryKeyAttributePath(),
        true, start, end);
  }

  public HashMap getItemSetByAttrValue(String sWflStep, String sEntryAttribute, String sEntryValue, String sSortBy,
      boolean isAscending) {
    // Returns all results without a range.
    return getItemSetByAttrValue(sWflStep, sEntryAttribute, sEntryValue, sSortBy, isAscending, -1, -1);
  }

  public HashMap getItemSetByAttrValue(String sWflStep, String sEntryAttribute, String sEntryValue) {
    return getItemSetByAttrValue(sWflStep, sEntryAttribute, sEntryValue, getSpec().getPrimaryKeyAttributePath(),
        true, -1, -1);
  }

  public HashMap getItemSetByAttrValue(String sWflStep, String sEntryAttribute, String sEntryValue, String sSortBy,
      boolean isAscending, int start, int end) {
    return getItemSet(sWflStep, sEntryAttribute, sEntryValue, sSortBy, isAscending, start, end, null);
  }

  public HashMap getItemSetByAttrValue(String sWflStep, String sEntryAttribute, String sEntryValue, String sSortBy,
      boolean isAscending, int start, int end, String categoryPKList) {
    return getItemSet(sWflStep, sEntryAttribute, sEntryValue, sSortBy, isAscending, start, end, categoryPKList);
  }

  public void dropAllEntries() {
    // Collects ids across all steps, so an entry in several steps can appear more than once.
    IEntrySet entrySet = getAllEntries();
    int[] entryIds = entrySet.getIdSource().getIds();

    DropEvent evt = new DropEvent(this, entryIds, "Dropping entries", null);
    // Processed synchronously in this call, unlike events posted through the workflow manager.
    evt.processSynchronously();
  }

  public HashMap getItemSet(String sWflStep, String selectionString, String sSortBy, boolean isAscending,
      int startIdx, int endIdx) {
    HashMap hmItemsAndCount = new HashMap();
    ArrayList itms = new ArrayList();
    AustinContext currentContext = AustinContext.getCurrentContext();

    // The selection is looked up by name within the current company.
    GenCtgSelSelection sel = GenCtgSelSelectionTable.getByName(ThreadResource.getResourceForCurrentThread()
        .getDBContext(), currentContext.getCompanyId(), selectionString);
    int selId = sel.getSelectionId();

    int ctgId = sel.getCatalogId();
    String ctgName = currentContext.getCatalogMgr().getCatalogNameById(ctgId);

    // Queries the selection's catalog. The initializer maps selected source items to area entries
    // through the mapping table.
    String strSQL = "select item from catalog('" + ctgName + "') where item.step.path='" + escapeSqlLiteral(sWflStep) + "' "
        + "order by item['" + escapeSqlLiteral(sSortBy) + "'] " + (isAscending ? "asc" : "desc");
    String sqlInitializer = "select cem_ca_entry_id from sit, cem "
        + "where cem_src_entry_id = sit_item_id and sit_selection_id = " + selId + " and sit_catalog_id = " + ctgId;

    SearchQuery searchQ = new SearchQuery(strSQL, sqlInitializer);

    SearchResultSet srs = searchQ.execute();

    int size = srs.size();
    // Both bounds are clamped to the range 0 to size. For example, size 8 with start -2 and end 20
    // gives rows 0 through 7.
    if (startIdx < 0) {
      startIdx = 0;
    }

    if (startIdx > size) {
      startIdx = size;
    }

    if (endIdx < 0) {
      endIdx = size;
    }
    if (endIdx > size) {
      endIdx = size;
    }
    if (srs.moveCursor(startIdx)) {
      // i counts absolute positions, so the loop stops at endIdx.
      for (int i = startIdx; srs.next() && i < endIdx; i++) {

        itms.add(srs.getItem(1));
      }
    }
    hmItemsAndCount.put("ITEMSET", ScriptUtils.buildHashMapFromArray(itms.toArray()));
    // ITEMCOUNT is the total result size, not the page size.
    hmItemsAndCount.put("ITEMCOUNT", srs.size() + "");

    return hmItemsAndCount;
  }

  public ArrayList getStepsAndCountForAttributeValueAndUser(String attributePath, String value) {
    // A null role lists the current user's steps.
    return getStepsAndCountForAttributeValueAndRole(attributePath, value, null);
  }

  public void setReservedOrReleased(int entry_id) {
    // Marks the entry so that the next isEntryReserved call of either kind bypasses the cache
    // once.
    m_reservedOrReleased.add(entry_id);
  }
}
