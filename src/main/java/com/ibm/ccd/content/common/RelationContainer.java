package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.RelationCatalogAttributesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.gendb.GenCtgReaRelationAttributes;
import com.ibm.ccd.common.gendb.GenCtgReaRelationAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgRecRelationContainer;
import com.ibm.ccd.common.gendb.GenCtgRecRelationContainerTable;
import com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMap;
import com.ibm.ccd.common.gendb.GenCtgRgmRulGroupMapTable;
import com.ibm.ccd.common.gendb.GenCtgRulInheritanceRuleTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AttrGroupCache;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.Iterator;
import java.util.Set;

/**
 * This container holds the relationship between a Catalog and a Category Tree.
 * The container also holds information about Attribute Groups that have inheritance information,
 * ie, only the attribute groups listed here are allowed to be inheritable within the hierarchy.
 */
public class RelationContainer
{
    public final static String copyright       = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static Logger logger = Logger.getLogger(RelationContainer.class.getName());

    /** The Catalog for this Relation */
    private final ICatalog m_ctg;
    /** The Category Tree for this relation */
    private final ICategoryTree m_ctr;
    /** The spec of this relation */
    private final ISpec m_spec;
    /** This relation's ID */
    private final int m_id;
    /** This is the ID of the rule to relate a catalog to a category */
    private final int m_ruleId;
    /** These are the attribute group ids which define the entry fields for inherited values */
    private final int[] m_attrGroupIds;
    /** A set that's fast for comparisons from the spec nodes that use these attribute group ids */ 
    private FastIntHashSet m_nodeIds;
    
    
    /**
     * Get the key for a relationship.  String value for this only includes the category tree
     * container type and the hierarchy ID.
     * 
     * @return
     */
    public String getKey()
    {
        StringBuffer key = new StringBuffer();
        
        // Uses the same delimiter characters in the same order as
        // getEntryTupleRelationContainerKey, so this key equals that method's key for
        // CATEGORY_TREE and this hierarchy's id. Change both together or the keys stop matching.
        key.append("\uf8fc");
        key.append(ContainerTypeEnum.CATEGORY_TREE_ENUM.db);
        key.append("\uf8f4");
        key.append(getHierarchy().getId());
        
        return key.toString();
    }
    
    /**
     * Returns a String key for the ContainerType and ID for the EntryTuple.  The string begins
     * with a tuple delimiter.  It is not guaranteed to be unique...you can have multiple
     * entries with the same ContainerType and ID but different Spec _or_ WorkingCopy _or_ data.
     * 
     * @param type - The container type.
     * @param containerId - ID of the container.
     * @return A key identifying the ContainerType and ID of the EntryTuple instance.
     */
    public static String getEntryTupleRelationContainerKey(ContainerTypeEnum type, int containerId)
    {
        StringBuffer key = new StringBuffer();
        
        key.append("\uf8fc");
        key.append(type.db);
        key.append("\uf8f4");
        key.append(containerId);
        
        return key.toString();
    }
    
    /**
     * A convienence method to get the String that represents the container of the Entry.
     * 
     * @param entry
     * @return
     */
    public static String getEntryTupleRelationContainerKey(IEntry entry)
    {
        StringBuffer key = new StringBuffer();
        
        // The result is the same string as the two-argument overload. It depends only on the
        // entry's container type and container id.
        key.append(getEntryTupleRelationContainerKey(entry.getContainer().getContainerType(), entry.getContainerId()));
        
        return key.toString();
    }

    
    /**
     * Constructor
     * @param id The ID of this relation in the database
     * @param ruleId This is the ID of the rule to relate a catalog to a category
     * @param ctg
     * @param ctr
     * @param spec
     * @param attrGroupIds The inheritable attribute group ids
     * @param nodeIds Optional ids of the inheritable spec nodes; if null they are looked up on first use.
     */
    public RelationContainer(int id, int ruleId, ICatalog ctg, ICategoryTree ctr, ISpec spec, int [] attrGroupIds, int [] nodeIds)
    {
        m_id = id;
        m_ruleId = ruleId;
        m_ctg = ctg;
        m_ctr = ctr;
        m_spec = spec;
        // The array is kept as given, not copied, and getInhAttrGroupIds returns this same array.
        // m_nodeIds is not rebuilt if its contents change later.
        m_attrGroupIds = attrGroupIds;
        
        //  If the nodeIds were given, copy them and populate nodeIds
        if (nodeIds != null)
        {
            // When nodeIds is null, m_nodeIds stays null and supportsInheritanceForNode fills it
            // on first use. Duplicate ids collapse into one set entry.
            m_nodeIds = new FastIntHashSet(nodeIds.length);

            for (int i=0; i<nodeIds.length; i++)
            {
                m_nodeIds.add(nodeIds[i]);
            }
        }
    }
    
    /**
     * Return the catalog for this relation
     * @return
     */
    public ICatalog getCatalog()
    {
        return m_ctg;
    }
    
    /**
     * A category Tree of the Relation
     * @return
     */
    public ICategoryTree getHierarchy()
    {
        return m_ctr;
    }
    
    /**
     * Get the spec for the Category Tree
     * @return
     */
    public ISpec getSpec()
    {
        return m_spec;
    }
    
    /**
     * Return the id
     * @return
     */
    public int getId()
    {
        return m_id;
    }
    
    /**
     * Get the list of inherited attribute groups.
     * @return
     */
    public int [] getInhAttrGroupIds()
    {
        return m_attrGroupIds;
    }
    
    /**
     * Get the unique ID of this rule relating a catalog to a category
     * @return
     */
    public int getRuleId()
    {
        return m_ruleId;
    }

    /**
     * Get a RelationContainer based on its ID
     * @param id
     * @return the relation, or null if not found
     */
    public static RelationContainer getById(int id)
    {
        RelationContainer relation;
        AustinContext ctx = AustinContext.getCurrentContext();
        
        GenCtgRecRelationContainer relCtg = GenCtgRecRelationContainerTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), id);
        
        // Returns null when no container row exists. The catalog is looked up from the row's
        // catalog id.
        if (relCtg != null)
            relation = instantiate(relCtg, ctx.getCatalogMgr().getCatalogById(relCtg.getCtgId()));
        else
            relation = null;
        
        return relation;
    }
    
    /**
     * Instantiate a relation based on a catalog and its database equivalent
     * @param relCtg The database object
     * @param ctg The catalog for this relation
     * @return
     */
    private static RelationContainer instantiate(GenCtgRecRelationContainer relCtg, ICatalog ctg)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        int id = relCtg.getId();
        ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById(relCtg.getCtrId());
        ISpec spec = null;
        // 999999999 is passed for both version arguments. It is the same value that create and
        // setInheritanceAttrGroups write as the next version of current rows.
        GenCtgReaRelationAttributes [] attrs = 
            GenCtgReaRelationAttributesTable.getByRelationVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                                  ctx.getCompanyId(), id,
                                                                  Const.MAX_VERSION, 
                                                                  Const.MAX_VERSION);
        // Stays -1 if no rule-id attribute row exists. Likewise spec stays null without a spec-id
        // row.
        int ruleId = -1;
        
        for (int i=0; i<attrs.length; i++)
        {
            GenCtgReaRelationAttributes attr = attrs[i];
            String name = attr.getName();
            String value = attr.getValue();
            RelationCatalogAttributesEnum attrEnum = RelationCatalogAttributesEnum.getEnumFromDbName(name);
            
            // Each row is either a rule id (1) or a spec id (0), and any other name throws. A
            // later row with the same name overwrites the earlier value. A non-numeric value makes
            // parseInt throw NumberFormatException.
            switch (attrEnum.num)
            {
                //  Rule id
                case RelationCatalogAttributesEnum.RULE_ID:
                    ruleId = Integer.parseInt(value);
                    break;
                    
                //  Spec id
                case RelationCatalogAttributesEnum.SPEC_ID:
                    spec = SpecLoader.getById(Integer.parseInt(value));
                    break;
                    
                default:
                    throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_UNEXPECTED_ATTRIBUTE_NAME, 
                                                                          new Object[] { name }));
            }
        }
        
        int [] attrGroupIds = (int []) QueryExec.getAttrGroupIdsForRgmQ
                                    (ThreadResource.getResourceForCurrentThread().getDBContext(), ruleId, 
                                     Const.MAX_VERSION,
                                     Const.MAX_VERSION).execute(Int1DProcessor.inst());
        // nodeIds is passed as null, so the spec node set is built lazily on first inheritance
        // check.
        RelationContainer relation = new RelationContainer(id, ruleId, ctg, ctr, spec, attrGroupIds, null);
        
        return relation;
    }
    
    /**
     * Set the attribute groups for a given rule.  Ie, which attribute groups
     * can be inherited.  The current rows of the rule are closed at the previous
     * version and the new ones are added for the current version.
     * 
     * @param ruleId The rule id
     * @param ids What attribute group ids are to be accepted?
     * @throws AustinException
     */
    public static void setInheritanceAttrGroups(int ruleId, int [] ids) throws AustinException
    {
        //  Need to set the nextVersionId for all of the old ones to the previous version, then insert
        //  the new ones.
        
        AustinContext ctx = AustinContext.getCurrentContext();
        int curVer = ctx.getCatalogMgr().getCurrentVersion();

        //  This is the master
        GenCtgRgmRulGroupMap row = new GenCtgRgmRulGroupMap(ctx.getCompanyId(), ruleId, -1, curVer-1, Const.MAX_VERSION);
        // Closes every still-open row for this rule written before the current version, ending it
        // at the previous version. Example: with curVer 5, open rows from versions below 5 get
        // next version 4.
        String sql = "\n"
                    +"update rgm \n"
                    +"set rgm_next_version_id = "+((curVer-1))+"\n"
                    +" where rgm_rule_id = "+ruleId+" and rgm_version_id < "+curVer
                    +" and rgm_next_version_id = "+Const.MAX_VERSION;

        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sql);
        
        // The update only touched rows with version below curVer. So the rows still open here were
        // written in the current version, and deleting them lets a repeated call within one
        // version replace the groups instead of duplicating them.
        GenCtgRgmRulGroupMapTable.delByRuleIdNextVersionId
            (ThreadResource.getResourceForCurrentThread().getDBContext(), ruleId, Const.MAX_VERSION);
        
        // One row object is reused for every insert, and only the attribute group id changes. A
        // null ids array fails at ids.length after the old rows are already closed. An empty array
        // leaves the rule with no current groups. Duplicate ids are inserted once per occurrence.
        row.setVersionId(curVer);
        
        //  Then write out the new info as added.
        for (int i=0; i<ids.length; i++)
        {
            row.setAttrGroupId(ids[i]);
            GenCtgRgmRulGroupMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), row);
        }
    }
    
    /**
     * This sets up the quick node lookup for this so that it can do quick comparisons of whether or not
     * a node is within the attrGroupIds stored for this hierarchy.  A relation with null or empty
     * attrGroupIds will always be false for inherited nodes.
     */
    private void populateNodeIds()
    {
        // Always leaves a non-null set, so this runs at most once per instance. For null or empty
        // group ids the set is empty and every node check returns false.
        m_nodeIds = new FastIntHashSet();
        
        if ((m_attrGroupIds != null) && (m_attrGroupIds.length > 0))
        {
            // Sent as one comma-delimited list of the group ids. Only the node id of each
            // SpecNodeId is kept, so nodes are matched by id alone.
            String idList = DelimitedStringTools.arrayToDelim(m_attrGroupIds, ",");
            Set nodeIdSet = AttrGroupCache.getInstance().getSpecNodeIdSet(idList);
            Iterator iter = nodeIdSet.iterator();
            
            while (iter.hasNext())
            {
                m_nodeIds.add(((SpecNodeId)iter.next()).getNodeId());
            }
        }
    }
    
    /**
     * Determines if the given node supports inheritance for this relation, based on its ancestry,
     * whether it repeats, whether it is a grouping node and whether it is in an inheritable
     * attribute group.
     * 
     * @param node
     * @return
     */
    public boolean supportsInheritanceForNode(INode node)
    {
        // Lazily builds the node set when the constructor was given no node ids.
        if (m_nodeIds == null)
            populateNodeIds();
        
        if (node.isRoot())
            return false;
        
        //  Not supported if it is under a repeater and is not a grouping node
        if (node.isMultiOccurrence() &&
            (! node.isGrouping()))
            return false;
        
        // Non-null here because the root was already rejected above.
        INode parent = node.getParent();
        boolean parentIsRoot = parent.isRoot();
        
        //  Is it a first level node which has been declared 
        //  to have inherited attributes?
        if (parentIsRoot)
            return nodeIsInInheritanceGroup(node);
        
        // Recurses up to the first-level ancestor, once per level.
        if (supportsInheritanceForNode(parent))
        {
            //  The parent supports inheritance.  It's not supported if the parent
            //  is repeated.
            if (parent.isMultiOccurrence())
                return false;
            else
                //  It's supported for inheritance if it is in an inheritance group.
                return nodeIsInInheritanceGroup(node);
        }
        
        //  If the parent is a first level node
        if (parent.getParent().isRoot())
            //  If we got to the last node, obviously none of the grouping nodes were supported
            //  so we declare this as directly under the root and see if it meets the constraints.
            return nodeIsInInheritanceGroup(node);
        
        //  The grouping node is not supported for inheritance because something
        //  in between it and the root isn't.
        if (nodeIsInInheritanceGroup(parent))
            return false;
        
        //  And we just consider this node as a first-level attribute (as above).
        return nodeIsInInheritanceGroup(node);
    }
    
    /**
     * Determines if a single node is in the inheritance set.
     * 
     * @param node
     * @return
     */
    private boolean nodeIsInInheritanceGroup(INode node)
    {
        // m_nodeIds must already be populated. Only supportsInheritanceForNode calls this, after
        // ensuring that.
        if (m_nodeIds.contains(node.getId()))
            return true;
        else
            return false;
    }
    
    /**
     * Look to see if any relations exist for this Catalog
     * @param ctg
     * @return
     */
    public static boolean hasRelations(ICatalog ctg)
    {
        GenCtgRecRelationContainer [] relCtgs = 
            GenCtgRecRelationContainerTable.getByCtgId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctg.getId());
        // True when at least one container row exists for the catalog id.
        return (relCtgs.length > 0);
    }
    
    /**
     * Get a list of Relations for a Catalog
     * @param ctg
     * @return
     */
    public static RelationContainer [] getByCtg(ICatalog ctg)
    {
        GenCtgRecRelationContainer [] relCtgs = 
            GenCtgRecRelationContainerTable.getByCtgId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctg.getId());
        
        RelationContainer [] relations = new RelationContainer[relCtgs.length];
        
        for (int i=0; i<relCtgs.length; i++)
        {
            GenCtgRecRelationContainer relCtg = relCtgs[i];
            // Each instantiate call reads attribute rows and group ids from the database, so the
            // cost grows with the number of relations. The given catalog is used instead of being
            // looked up again.
            relations[i] = instantiate(relCtg, ctg);
        }
        
        return relations;
    }
    
    /**
     * Deletes an entire Relation with all of its data.
     * @param relId
     * @param bValidate
     * @return true if found and removed, otherwise false.
     */
    public static boolean delById(int relId, boolean bValidate)
    {
        boolean retVal = true;
        // Returns false only when no relation row exists. delete can still throw when bValidate is
        // set.
        RelationContainer rel = getById(relId);
        
        if (rel != null)
            rel.delete(bValidate);
        else
            retVal = false;
        
        return retVal;     
    }
    
    /**
     * Deletes an entire Relation with all of its data.
     * @param bValidate
     */
    public void delete(boolean bValidate)
    {
        int relId = m_id;
        int iCmpId = AustinContext.getCurrentContext().getCompanyId();

        // With validation, a catalog that still has items blocks the delete. Without it, the rows
        // are removed regardless.
        if ((bValidate == true) && (! this.getCatalog().isEmpty()))
            throw new AustinException(AustinContext.getCurrentContext()
                                      .getInfoMessage(ResourceList.COMMON_INFO_CANNOT_REMOVE_LOCATION_HIERACHY_WHILE_THERE_ARE_ITEMS_PRESENT_IN_THIS_CATALOG));
        
        
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();

        // Delete the rows from Content Rule Container Table
        GenCtgRecRelationContainerTable.delById(db, relId);
        
        // Delete the rows from Content Rule Attributes Table for reference attributes
        GenCtgReaRelationAttributesTable.delByRelationId(db, iCmpId, relId);
        
        // Delete the rows from the inheritance Rule table.
        GenCtgRulInheritanceRuleTable.delByRuleId(db, this.m_ruleId);
    }    
    
    /**
     * Create a new RelationContainer in the database
     * @param ctg
     * @param ctr
     * @param spec
     * @param inhAttrGrps
     * @return
     */
    public static RelationContainer create(ICatalog ctg, ICategoryTree ctr, ISpec spec, int [] inhAttrGrps)
    {
        // The rule id comes from the inheritance rule sequence here, so the -1 branch of the other
        // create is not reached from this path.
        return create(ctg, ctr, spec, GenCtgRulInheritanceRuleTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()), inhAttrGrps);
    }
    
    /**
     * Create a new RelationContainer in the database
     * @param ctg
     * @param ctr
     * @param spec
     * @param iRuleId The rule id, or -1 to take a new one from the sequence
     * @param attrGroupIds
     * @return
     */
    public static RelationContainer create(ICatalog ctg, ICategoryTree ctr, ISpec spec, int iRuleId, int [] attrGroupIds)
    {
        int iRelId, iCmpId;
        int verId;
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // The relation id comes from its own sequence, separate from the rule id sequence.
        iRelId = GenCtgRecRelationContainerTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
        iCmpId = ctx.getCompanyId();
        verId = ctx.getCatalogMgr().getCurrentVersion();
        
        GenCtgRecRelationContainer relCtg = new GenCtgRecRelationContainer(iCmpId, iRelId, ctg.getId(), ctr.getId());
        GenCtgRecRelationContainerTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), relCtg);
        
        // The spec id is stored as a decimal string and instantiate parses it back with parseInt.
        // spec must be non-null.
        GenCtgReaRelationAttributes specAttr = 
                new GenCtgReaRelationAttributes(iCmpId, iRelId, RelationCatalogAttributesEnum.SPEC_ID_ENUM.db, spec.getId()+"", verId, Const.MAX_VERSION);
        GenCtgReaRelationAttributesTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), specAttr);
        
        // -1 means take a new rule id. Any other value reuses that rule, and
        // setInheritanceAttrGroups below replaces its current groups.
        if (-1 == iRuleId)
            iRuleId = GenCtgRulInheritanceRuleTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
        
        GenCtgReaRelationAttributes ruleAttr = 
            new GenCtgReaRelationAttributes(iCmpId, iRelId, RelationCatalogAttributesEnum.RULE_ID_ENUM.db, iRuleId+"", verId, Const.MAX_VERSION);
        GenCtgReaRelationAttributesTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), ruleAttr);
        
        // attrGroupIds must be non-null. An empty array writes no group rows.
        setInheritanceAttrGroups(iRuleId, attrGroupIds);
        
        // Node ids are left null, so the first inheritance check loads them.
        RelationContainer relation = new RelationContainer(iRelId, iRuleId, ctg, ctr, spec, attrGroupIds, null);
        
        return relation;
    }
    
    //============================================================================
    //  toString stuff
    //============================================================================

    @Override
    public String toString()
    {
        StringBuffer retVal = new StringBuffer();
        
        retVal.append("[");
        retVal.append("RelationContainer");
        retVal.append(": ctg = ");
        // The catalog, category tree and spec must all be non-null here, since getName is called
        // on each.
        retVal.append(this.m_ctg.getName());
        retVal.append(", ctr = ");
        retVal.append(this.m_ctr.getName());
        retVal.append(", spec = ");
        retVal.append(this.m_spec.getName());
        retVal.append("]");
        
        return retVal.toString();
    }

}
