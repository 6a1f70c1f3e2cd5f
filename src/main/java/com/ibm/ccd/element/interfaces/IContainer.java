package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidator;
import com.ibm.ccd.element.common.ProcessingOptions;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

/**
 * This interface is implemented by beans representing
 * the following Austin object : Category, Location, Taxonomy,
 * Organization.
 *
 * Changes made to the bean are not registered in the db until the bean
 * is saved.
 */
public interface IContainer extends ISpecDriven, ITrigoObject
{
    String copyright =
        "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd." ;

    /**
     * Tells which kind of container this is, such as category, location, taxonomy or organization.
     */
    public abstract ContainerTypeEnum getContainerType();

    public abstract ArrayList getAttributeValues(String attr_name);

    /**
     * Loads the spec's nodes so the getCachedNode methods can answer from memory.
     */
    public abstract void cacheNodes(ISpec spec) throws AustinException;

    /**
     * When searchAllSpecsIfNotInCache is true, a node that is not cached is looked up in the spec of
     * the container that defines it, whose nodes are then cached.
     */
    public abstract INode getCachedNodeById(int id, boolean searchAllSpecsIfNotInCache);

    public abstract INode getCachedNodeByPath(String path);

    /**
     * These options control which parts of validation run; the b flags below report them.
     */
    public abstract void setValidateOptions(ProcessingOptions options);

    public abstract ProcessingOptions getValidateOptions();

    public abstract EntryValidator getEntryValidator() throws AustinException;

    public abstract EntryValidator getLocationEntryValidator() throws AustinException;

    public abstract EntryPopulator getEntryPopulator() throws AustinException;

    /**
     * When true, entries that fail validation can still be kept.
     */
    public abstract boolean allowInvalidEntries();

    public abstract void setEntryBuildScript(String scriptName);

    /**
     * The script is loaded from the name set by setEntryBuildScript, which is why loading can
     * throw.
     */
    public abstract Script getEntryBuildScript()
        throws AustinException;

    public abstract String getEntryBuildScriptName() throws AustinException;

    /**
     * When bIncludeFullPath is false, the script paths are cut to their names.
     */
    public abstract String[] getPreviewScriptNames(boolean bIncludeFullPath)
        throws AustinException;

    public abstract SelectInputCtrl getEntryPreviewCtrl(String name)
        throws AustinException;

    public abstract IEntrySet getEntrySet() throws AustinException;

    public abstract SessionBeanEnum getTypeEnum();

    // returns specs list including secondary specs, but not secondary nodes
    public abstract ArrayList getPrimaryNodeIds()
        throws AustinException;

    // returns nodes list including secondary specs, but not secondary nodes
    public abstract ArrayList getPrimaryNodes()
        throws AustinException;

    // returns nodes list including secondary specs with grouping node ids, but not secondary attr nodes
    public abstract ArrayList getOrderedPrimaryNodes()
        throws AustinException;

    // returns nodes list without duplicate nodes or their ancestors
    public abstract ArrayList getPrimaryStandAloneNodes()
        throws AustinException;

    // returns spec IDs for secondary specs only
    public abstract ArrayList getSecondarySpecIds()
        throws AustinException;

    // returns node IDs for secondary specs only
    public abstract ArrayList getSecondaryNodeIds()
        throws AustinException;

    // returns nodes for secondary specs only
    public abstract ArrayList getSecondaryNodes()
        throws AustinException;

    // returns nodes list for secondary specs without duplicate nodes or their ancestors
    public abstract ArrayList getSecondaryStandAloneNodes()
        throws AustinException;


    // returns attribute node IDs that can be affected by the primary specs set on this container
    public abstract ArrayList getPrimaryAttributeIds()
        throws AustinException;

    // returns attribute nodes that can be affected by the primary specs set on this container
    public abstract ArrayList getPrimaryAttributeNodes()
        throws AustinException;

    // returns orderd attr nodes for primary specs
    public abstract ArrayList getOrderedPrimaryAttributeNodes()
        throws AustinException;

    // returns stand-alone attribute node IDs that can be affected by the primary specs set on this container
    public abstract ArrayList getPrimaryAttributeStandAloneNodes()
        throws AustinException;

    // returns attribute node IDs that can be affected by the secondary specs set on this container
    public abstract ArrayList getSecondaryAttributeIds()
        throws AustinException;

    // returns attribute nodes that can be affected by the secondary specs set on this container
    public abstract ArrayList getSecondaryAttributeNodes()
        throws AustinException;

    // returns stand-alone attribute nodes that can be affected by the secondary specs set on this container
    public abstract ArrayList getSecondaryAttributeStandAloneNodes()
        throws AustinException;

    // returns both secondary attr nodes/grouping nodes in order they appear in their respective specs
    public abstract ArrayList getOrderedSecondaryAttributeAndGroupingNodes()
        throws AustinException;

    // returns both primary attr nodes/grouping nodes in order they appear in their respective specs
    // may not work on admin containers
    public abstract ArrayList getOrderedPrimaryAttributeAndGroupingNodes()
        throws AustinException;

    public abstract int[] getEntryIds()
        throws AustinException;

    /**
     * This flag only changes the bean; it is stored once the bean is saved.
     */
    public abstract void setReadOnly(boolean readOnly);

    public abstract boolean isReadOnly();

    /**
     * These b methods report single validation and processing switches; callers check them before
     * running the matching step.
     */
    public abstract boolean bPreScript();

    public abstract boolean bPostScript();

    public abstract boolean bValueRules();

    public abstract boolean bSequences();

    public abstract boolean bDefaultValues();

    public abstract boolean bDefaultValueRules();

    public abstract boolean bValidationRules();

    // These methods cover the possibility of having poosible value lists for flow editor pick lists
    // whch are different from what they can be for the data entry validator
    public abstract boolean bAnyValidation();
    public abstract boolean bTypeValidation();
    public abstract boolean bPossibleValueValidation();

    // These methods cover the possibility of having partial validaion.
    public abstract boolean bMinMaxOccurance();
    public abstract boolean bMinMaxLength();
    public abstract boolean bPattern();
    public abstract boolean bUnique();

    public abstract boolean bColAreaLocks();

    /**
     * Selects whether a save merges with the old version or replaces it, and whether only the
     * provided attributes merge.
     */
    public abstract boolean bMergeWithOldVersion();

    public abstract boolean bMergeProvidedAttributesOnly();

    public abstract boolean bProcessLocking();

    public abstract boolean bProcessVersioning();

    public abstract ICollaborationArea[] getCollaborationAreas()
        throws AustinException;

    public abstract boolean isLookupTable();

    public abstract boolean isCollaborationArea();

    public abstract int getObjectGroupId()
        throws AustinException;

    // If all entries are requested, a buffer is created containing ids for all entries.
    // For taxonomies, this check is repeated for each taxonomy.
    public abstract IEntrySet getEntrySet(int[] attrType)
        throws AustinException;

    public abstract boolean isLocalized()
        throws AustinException;

    /**
     * Attribute groups to process narrow which attributes are handled; isAttributeToBeProcessed
     * tests a node against them.
     */
    public abstract Collection getAttributeGroupsToProcess();

    public abstract Set getAttributeGroupIdsToProcess();

    public abstract String getAttributeGroupIdsToProcessAsString();

    public abstract Set getSpecIdsToProcess();

    public abstract Set getAttributesToProcess();

    public abstract String getAttributesToProcessAsString();

    // Use "" instead of null if there is no corresponding spec or spec node
    public abstract Set getSpecNodeIdsToProcess();

    /**
     * These add to the current groups; the set methods below replace them instead.
     */
    public abstract void addToAttributeGroupsToProcess(int attrGroupId)
        throws AustinException;

    public abstract void addToAttributeGroupsToProcess(int[] attrGroupId)
        throws AustinException;

    public abstract void addToAttributeGroupsToProcess(IAttrGroup toAdd)
        throws AustinException;

    public abstract void addToAttributeGroupsToProcess(Collection attrGroups)
        throws AustinException;

    public abstract void setAttributeGroupsToProcess(Collection attrGroups)
        throws AustinException;

    public abstract void setAttributeGroupsToProcess(int[] attrGroupId)
        throws AustinException;

    public abstract boolean isAttributeToBeProcessed(INode node)
        throws AustinException;

    /**
     * Default core and user defined core are two different groups with separate ids.
     */
    public abstract int getDefaultCoreAttributeGroupId()
        throws AustinException;

    public abstract int getUserDefinedCoreAttributeGroupId()
        throws AustinException;

    public abstract IAttrGroup getDefaultCoreAttributeGroup()
        throws AustinException;

    public abstract IAttrGroup getUserDefinedCoreAttributeGroup()
        throws AustinException;

    public abstract INode getDisplayAttribute()
        throws AustinException;

    /**
     * The viewing variant can differ from getDisplayAttribute, the attribute used for editing.
     */
    public abstract INode getDisplayAttributeForViewing()
        throws AustinException;

    /**
     * One form takes the attribute id as a string, the other an INode; both set the same display
     * attribute.
     */
    public abstract void setDisplayAttributeId(String displayAttribute);

    public abstract void setDisplayAttribute(INode displayAttribute);

    public abstract String getScriptDirectory(ContainerAttributeEnum attributeEnum);

    public abstract Script getScript(ContainerAttributeEnum scriptType)
        throws AustinException;

    public abstract String[] getScriptNames()
        throws AustinException;

    public abstract HashMap getAttributes();

    // Scripts could have a grid input control on the like entry attribute group
    // which might have a primary key alias for the secondary spec category
    // which could be a system attribute. We modify a script when the grid entries
    // are updated to contain the key correctly set.
    public abstract boolean isSystemAttribute(String attributeName);

    /**
     * Entries are looked up by primary key or by numeric id.
     */
    public abstract IEntry getEntryByPrimaryKey(String primaryKey);

    public abstract IEntry getEntryById(int entryId);

    public abstract boolean isModifiable()
        throws AustinException;

    /**
     * isModifiable and isLocked read state that may need loading, which is why they can throw.
     */
    public abstract boolean isLocked()
        throws AustinException;

    public abstract LockObjectEnum getLockEntityType();
    
    public abstract RelationContainer[] getRelationContainers();
    
    /**
     * Looks up the spec of a relation container by its key.
     */
    public abstract ISpec getRelationContainerSpec(String key);
    
    public abstract Collection getRelationContainerSpecs();    
    
}
