package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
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
	private IContainer m_colArea = null;

	private int m_iColAreaId = Checks.COLLABORATION_AREA_ID_DEFAULT_VALUE;
	private String m_sColAreaName = null;
	private String m_sColAreaDesc = null;
	/**
	 * This holds the raw db string; getContainerType converts it to the enum on every call.
	 */
	private String m_sContainerType = null; // The db string for the enum

	private ArrayList m_nodeIds = null;
	private ArrayList m_attrGroupIds = null;

	private ArrayList m_adminUsers = null;
	private ArrayList m_adminRoles = null;
	private WorkflowDeadline m_wflDeadline = null;
	private boolean m_addEntriesAllowedFlag = false;
	private boolean m_deleteOnExitFlag = false;
	/**
	 * Starts true, so an area built without a row counts as a catalog unless the row says
	 * otherwise.
	 */
	private boolean m_bCatalogContainer = true;

	/** Cached version of the table object this CoA represents. */
	private GenWflCoaCollaborationArea m_genCoa = null;

	/**
	*  Object group ID for the CollaborationArea itself, not to be confused with object groups of the catalogs and categories that it attaches to.
	*  */
	private int m_objGroupId = Checks.OBJECT_GROUP_ID_DEFAULT_VALUE;


	private static Logger logger = Logger.getLogger(CollaborationArea.class.getName());
    /**
     * The node id that marks the category tree row in attribute maps, handled alongside the
     * catalog row by oldAttributesFromNew.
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
        m_genCoa = genCoa;
        m_sContainerType = genCoa.getContainerType();

        // Any type string other than the catalog db value counts as a category tree. A null type
        // string makes this throw.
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
        if (sColAreaName == null)
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_ERROR_ENCOUNTERED_CREATING_NEW_COLLABORATION_NAME));
        if (wfl == null)
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_ERROR_ENCOUNTERED_CREATING_NEW_COLLABORATION_WFL));
        if (srcContainer == null)
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_ERROR_ENCOUNTERED_CREATING_NEW_COLLABORATION_CONTAINER));

        // The name, workflow and source container are checked as non-null above, so these setters
        // always receive values. setSrcContainer can still throw for a container that is neither a
        // catalog nor a category tree.
        setName(sColAreaName);
        setWorkflow(wfl);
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
        String this_function = "CollaborationArea::getByName()";
        AustinContext ctx = AustinContext.getCurrentContext();
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        GenWflCoaCollaborationArea coa = null;
        coa = GenWflCoaCollaborationAreaTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), sColAreaName);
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

    public void setAddEntriesAllowedFlag(boolean yesOrNo) {
        m_addEntriesAllowedFlag = yesOrNo;
    }

    public void setDeleteOnExitFlag(boolean yesOrNo) {
        m_deleteOnExitFlag = yesOrNo;
    }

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
        if (null == srcContainer) {
            return null;
        }

        AustinContext ctx = AustinContext.getCurrentContext();
        GenWflCoaCollaborationArea[] coas =
            GenWflCoaCollaborationAreaTable.getBySrcContainer(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),
                        srcContainer.getContainerType().db, srcContainer.getId());


        ICollaborationArea[] cas = new ICollaborationArea[coas.length];
        // Each area is loaded again by id through getByCoaObject, which costs a further query per
        // row but yields fully populated objects. An entry whose destination container no longer
        // resolves comes back as null in the array.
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

        // Duplicate names fold into one entry. An empty set means none are allowed, while null is
        // returned only for a null container.
        Set cas = new HashSet();
        String userName = null;
        ISecurityContext secCtx = null;
        GenWflCoaCollaborationArea coa = null;
        ArrayList adminPerformers = null;

        for(int i=0;i<coas.length;i++) {
            coa = coas[i];
            secCtx = ctx.getSecurityContext();
            userName = secCtx.getUsername();
            adminPerformers = buildAdminPerformers(coa);

            /* Collaboration Areas that are locked are not eligible for checkouts */
            if (coa.getIsLocked() != 'Y') {
                // Either the checkout permission on the area's own object group or being listed as
                // an admin user or role is enough.
                if (secCtx.hasAccess(ObjectActionInfo.CollaborationArea__checkout_entries, coa.getObjectGroupId()) ||
                    ctx.getWorkflowMgr().isUserPermissioned(userName, adminPerformers))
                {
                    cas.add(coa.getName());
                }
            }
        }

        return cas;
    }

    /**
     * Parses the comma-separated admin user and role lists stored on the row into performers,
     * users first and then roles. Ids that fail validation are dropped quietly, so a bad entry
     * never blocks the permission check.
     */
    private static ArrayList buildAdminPerformers(GenWflCoaCollaborationArea coa) {
        AustinContext.getCurrentContext();

        String users = coa.getAdminUsers();
        ArrayList performers = new ArrayList();

        /* Users that have the list set */
        if (null != users && !users.equals("")) {
            List adminIds = Separator.split(users, ",");
            for (int i = 0; i < adminIds.size(); i++) {
                try {
                    performers.add(
                        new WorkflowPerformer(Checks.checkUserId((String)adminIds.get(i)), WorkflowPerformerTypeEnum.USER_ENUM)
                    );
                } catch (AustinException ae) {
                    // Invalid ids are skipped
                }
            }
        }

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


    /**
     * Resolves the row's destination container and then rebuilds the area from that container. A
     * null row gives null.
     */
    private static ICollaborationArea getByCoaObject(GenWflCoaCollaborationArea coa) throws AustinException {
        if (coa == null)
            return null;
        String this_function = "CollaborationArea::getByCoaObject()";
        AustinContext ctx = AustinContext.getCurrentContext();
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        IContainer dstContainer = null;

        // Any container type other than catalog is treated as a category tree.
        if (coa.getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db)) {
            dstContainer = ctx.getCatalogMgr().getCatalogById(coa.getDstContainerId());
        } else {
            dstContainer = ctx.getCatalogMgr().getCategoryTreeById(coa.getDstContainerId());
        }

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
        if (container == null)
            return null;
        String this_function = "CollaborationArea::getByContainer()";
        AustinContext ctx = AustinContext.getCurrentContext();
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        GenWflCoaCollaborationArea coa = null;
        // The row is not checked for null. A container with no collaboration-area row makes the
        // constructor fail on coa.getContainerType().
        coa = GenWflCoaCollaborationAreaTable.getByDstContainer(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),
                                                                container.getContainerType().db, container.getId());
        // The table row fixes the container type here. The name and object group set below come
        // from the container, not from the row.
        ICollaborationArea colArea = new CollaborationArea(coa);
        colArea.setContainer(container);
        colArea.setId(coa.getId());
        // The name and object group follow the catalog or category tree itself, so they replace
        // any values the row might hold. Other container types keep both unset.
        if (container instanceof ICatalog) {
            ICatalog ctg = (ICatalog) container;
            colArea.setName(ctg.getName());
            colArea.setObjectGroupId(ctg.getObjectGroupId());
        } else if (container instanceof ICategoryTree) {
            ICategoryTree ctr = (ICategoryTree) container;
            colArea.setName(ctr.getName());
            colArea.setObjectGroupId(ctr.getObjectGroupId());
        }

        // The empty-string concatenation turns the flag into a string whatever its stored type.
        // Only "Y" in either case sets delete-on-exit; null, "N" or any other value leaves it off.
        String attrValue = coa.getDeleteOnEmpty() + "";   // Accommodate possible char->"Y"/"N" mapping
        colArea.setDeleteOnExitFlag(attrValue.equalsIgnoreCase("Y"));

        attrValue = coa.getDesc();
        colArea.setDesc(attrValue);

        ArrayList performers = new ArrayList();
        String users = coa.getAdminUsers();
        // Unlike buildAdminPerformers, an id here that fails Checks.checkUserId is not skipped.
        // The AustinException escapes, and the whole lookup fails.
        if (null != users && !users.equals("")) {
            ArrayList adminIds = Separator.split(users, ",");
            for (int i = 0; i < adminIds.size(); i++)
                performers.add(new WorkflowPerformer(Checks.checkUserId((String)adminIds.get(i)), WorkflowPerformerTypeEnum.USER_ENUM));
        }
        colArea.setAdminPerformers(performers, WorkflowPerformerTypeEnum.USER_ENUM);

        performers = new ArrayList();
        String roles = coa.getAdminRoles();
        // Same as the user list: one role id that fails Checks.checkRoleId makes the lookup throw
        // instead of skipping the id.
        if (null != roles && !roles.equals("")) {
            ArrayList adminIds = Separator.split(roles, ",");
            for (int i = 0; i < adminIds.size(); i++)
                performers.add(new WorkflowPerformer(Checks.checkRoleId((String)adminIds.get(i)), WorkflowPerformerTypeEnum.ROLE_ENUM));
        }
        colArea.setAdminPerformers(performers, WorkflowPerformerTypeEnum.ROLE_ENUM);

        // The deadline date takes precedence over the duration. The duration is used only when
        // there is no date and it is non-zero, and with neither a no-argument deadline is built.
        // For example, with date null and duration 3600, the deadline is built from 3600.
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
     * Both branches return the same thing. This throws when no container has been set.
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
        if (m_wfl == null) {
            // The workflow is loaded lazily from the cached row. An area built without a row, as
            // by the name/workflow constructor, always has its workflow set already, so this path
            // is not reached for it.
            IWorkflow wfl = AustinContext.getCurrentContext().getWorkflowMgr().getWorkflowById(getGenCoa().getWflId());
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
        // The source container is loaded lazily by its stored id, with the type taken from the
        // destination's container type. A failed lookup is only logged, and null is returned;
        // because the field stays null, the next call tries again.
        if (m_srcContainer == null) {
            try {
                AustinContext ctx = AustinContext.getCurrentContext();

                if (isContainerTypeCatalog())
                    setSrcContainer(ctx.getCatalogMgr().getCatalogById(getGenCoa().getSrcContainerId()));
                else
                    setSrcContainer(ctx.getCatalogMgr().getCategoryTreeById(getGenCoa().getSrcContainerId()));
            } catch (AustinException ce) {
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
        IAttributes oldAttribs = new Attributes();
        Set hsGroupIds = newAttribs.getAllNames();
        // Empty input gives an empty result rather than null.
        if (hsGroupIds.size() == 0) {
            // Nothing to convert
            return oldAttribs;
        }

        for (Iterator i = hsGroupIds.iterator(); i.hasNext();) {
            String sGroupId = (String) i.next();
            if ((sGroupId == null) || (sGroupId.length() == 0)) {
                continue;
            }

            // A key that is not an integer becomes -1, which is then handled like any other group
            // id below.
            int groupId = StringUtils.checkInt(sGroupId, -1);

            String sCaId = newAttribs.getValue(sGroupId);
            // A group with no mapped collaboration-area value contributes nothing.
            if ((sCaId == null) || (sCaId.length() == 0)) {
                continue;
            }

            // The catalog row and the category tree row are not attribute groups, so they are
            // copied through unchanged instead of being expanded into nodes.
            if ((groupId == Checks.NODE_ID_DEFAULT_VALUE) || (groupId == RECATEGORIZATION_NODE_ID)) {
                // It's the catalog row or the category tree row
                oldAttribs.addToValues(sGroupId, sCaId);
            }
            else {
				// Get the attr group from its id
				IAttrGroup group = (new AttrGroupDataGatherer()).getById(groupId);
				if (group == null) {
					logger.info(MessageUtils.getInfoMessage(ResourceList.WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_NULL_GROUP_FOR_GROUPID, new Object[] {new Integer(groupId), sCaId}));
					continue;
				}

				// Now that we have the attr group, we can get its list of nodes
				Collection specNodeIds = (new AttrGroupDataGatherer()).getSpecNodeIdSet(groupId, 999999999);
				if (specNodeIds == null || specNodeIds.size() <= 0) {
					logger.info(MessageUtils.getInfoMessage(ResourceList.WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_EMPTY_SET_OF_SPECNODEIDS_FOR_GROUPID, new Object[] {new Integer(groupId), sCaId}));
					continue;
				}

				// Now we have a list of spec node ids.  Convert them to node ids.
				// Each spec node id will map to one node id.  That node id will now
				// be the key value of the from-ca mapping.
				for (Iterator it = specNodeIds.iterator(); it.hasNext();) {
					SpecNodeId sn = (SpecNodeId) it.next();
					if (sn == null)
						continue;

					int nodeId = sn.getNodeId();
					AustinContext ctx = AustinContext.getCurrentContext();
					ISpec spc = ctx.getCatalogMgr().getSpecById(sn.getSpecId());
					if (spc == null)
						continue;

					// Skip the root node
					if (nodeId == spc.getRootNode().getId())
						continue;

					// Each node id becomes a key mapped to the group's collaboration-area value.
					// Several groups may add values under the same node key.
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
        // Rebuilds into the same field that getAttributeIds fills. A list left there by
        // getAttributeIds is returned as is, grouping nodes included, unless fromScratch is set.
        if (m_nodeIds == null || fromScratch) {
            m_nodeIds = new ArrayList();
            // When no workflow can be found, the cache is left as an empty list rather than null.
            // Later calls then return it empty without retrying until fromScratch is set.
            if (null != getWorkflow()) {
                ArrayList alNodes = getWorkflow().getUnionOfAllNodes(fromScratch);
                for (int i = 0; i < alNodes.size(); i++) {
                    INode node = (INode) alNodes.get(i);
                    int nodeId = node.getId();
                    // Grouping nodes carry no value of their own, so only leaf node ids go into
                    // the list.
                    if (node.isGrouping())
                        continue;

                    m_nodeIds.add(nodeId);
                }
            }
        }

        // getWorkflow() rather than m_wfl, so the workflow is loaded when not yet known
        return (m_nodeIds);
    }



    public ArrayList getAttributeIds() {
        return getAttributeIds(false);
    }
    public ArrayList getAttributeIds(boolean fromScratch) {
        // The union is fetched again only when nothing is cached or fromScratch is set.
        if (m_nodeIds == null || fromScratch)
            m_nodeIds = getWorkflow().getUnionOfAllNodeIds(fromScratch);

        return (m_nodeIds);
    }
    //-------------------------------------------------------------

    public ArrayList getAttributeGroupIds() {
        // Cached on first use and never refreshed, so later workflow changes are not seen by this
        // instance.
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
        // A null container is ignored and leaves the current one in place. Any type other than a
        // catalog or category tree is logged and rejected.
        if (null != container) {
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
    public boolean isContainerTypeCatalog() { return (m_bCatalogContainer); }

    /**
    * Set the source container for this collaboration area.
    *
    * @param  container  source catalog for the collaboration area items
    *
    * @throws AustinException
    */
    public void setSrcContainer(IContainer container) throws AustinException {
        // Null is ignored in the same way. Only catalogs and category trees are accepted as
        // sources.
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
        // Any performer type other than user or role is ignored silently.
        if (pfrType == WorkflowPerformerTypeEnum.USER_ENUM) {
            m_adminUsers = adminPerformers;
        } else if (pfrType == WorkflowPerformerTypeEnum.ROLE_ENUM) {
            m_adminRoles = adminPerformers;
        }
    }
    //-------------------------------------------------------------


}
