/*
 * Declares the data access contract for attribute groups: lookups by id or name, bulk reads, the
 * spec node ids each group holds at a version, edits through static or dynamic selections, single
 * nodes, dynamic specs and dynamic grouping nodes, deletion, and reverse lookups from a spec or
 * node to the groups using it. Most reads come in overloads that take the ids as int[], ArrayList
 * or String, and each overload family returns the same kind of result whichever form is used.
 * Several edit methods also take a cleanCache flag.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.common.AttributeSelection;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.common.StaticAttributeSelection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IAttrGroupDataGatherer {

    String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

    /**
     * Reads the locale set of one group at a given version, unlike the bulk forms, which take only
     * ids.
     */
    public Set getLocalesFromDb(int attrGroupId, int version_id);

    public Map bulkGetLocalesByIds(int[] ids);

    public Map bulkGetLocalesByIds(String ids);

    /**
     * Declares AustinException, while the id and name lookups below declare no checked exception.
     */
    public boolean exists(String name) throws AustinException;

    public Set bulkGetByIds(int[] ids);

    public Set bulkGetByIds(ArrayList ids);

    public Set bulkGetByIds(String ids);

    public IAttrGroup getById(int attrGroupId);

    public IAttrGroup getByName(String attrGroupName);

    /**
     * Returns a primitive int, so a name that matches no group cannot be reported as null.
     */
    public int getIdByName(String attrGroupName);

    public String getNameById(int id);

    public ArrayList getNamesByIds(ArrayList ids);

    public ArrayList getNamesByIds(int[] ids);

    public ArrayList getNamesByIds(String ids);

    public ArrayList getNodes(ArrayList alAttrGroups);

    public ArrayList getNodeIds(ArrayList attrGroups);

    /**
     * Spec node membership is read per version, so the same group can give different sets for
     * different version ids.
     */
    public Set getSpecNodeIdSet(int attrGroupId, int versionId);

    public Set getSpecNodeIdSetForIds(ArrayList ids, int versionId);

    public Set getSpecNodeIdSetForIds(int[] ids, int versionId);

    public Set getSpecNodeIdSetForIds(String ids, int versionId);

    public List getOrderedSpecNodeIdListForIds(String ids, int versionId);

    public Map getSpecNodeIdHashMapForIds(String ids, int versionId);

    public Set getAllAttrGroupIdName() throws AustinException;

    public Set getAllAttrGroupIdNameByType(AttributeGroupTypeEnum type) throws AustinException;

    public String getCSVStringForIdName(Set IdNames);

    /**
     * Overloads are chosen by the argument's declared type, so a StaticAttributeSelection argument
     * picks this void form over the int[] form when both would apply.
     */
    public void add(int attrGroupId, StaticAttributeSelection selection) throws Exception;

    public void remove(int attrGroupId, StaticAttributeSelection selection) throws Exception;

    public void removeAll(int attrGroupId) throws AustinException;

    public int[] add(int attrGroupId, AttributeSelection selection) throws Exception;

    /**
     * Adds the node and its parents; when cleanCache is true, the cache of the attr group is cleaned.
     */
    public void add(int attrGroupId, SpecNodeId specNodeId, boolean cleanCache) throws AustinException;

    public void addAll(int attrGroupId, List specNodeIdList) throws AustinException;

    public void remove(int attrGroupId, AttributeSelection selection) throws Exception;

    public void remove(int attrGroupId, SpecNodeId specNodeId, boolean cleanCache) throws AustinException;

    /**
     * Takes the node ids as a Set, while addAll takes them as a List.
     */
    public void removeAll(int attrGroupId, Set specNodeIdList) throws AustinException;

    public void clear(int attrGroupId) throws AustinException;

    public void removeAttributeFromAllAttrGroups(SpecNodeId specNodeId) throws AustinException;

    public int addDynamicSpecs(int attrGroupId, AttributeSelection selection) throws AustinException;

    public void addDynamicSpecs(int attrGroupId, List specIds) throws AustinException;

    public void addDynamicSpec(int attrGroupId, int specId, boolean cleanCache) throws AustinException;

    /**
     * When dynamic is set, a spec that is already dynamic is added again; the three argument form
     * passes false.
     */
    public void addDynamicSpec(int attrGroupId, int specId, boolean cleanCache, boolean dynamic) throws AustinException;

    public int getRootNodeIdForSpec(int specId, int versionId) throws AustinException;

    public void updateAttrGroupForDynamicSpec(int attrGroupId, int specId, int versionId) throws AustinException;

    public void removeDynamicSpec(int attrGroupId, int specId) throws AustinException;

    public void deleteDynamicGroupingNode(int attrGroupId, int specId, int nodeId) throws AustinException;

    /**
     * Unlike removeDynamicSpec, this method also takes the group's current version id.
     */
    public void deleteDynamicSpec(int attrGroupId, int specId, int currentVersionId) throws AustinException;

    public void addDynamicGroupingNode(int attrGroupId, int specId, int nodeId, boolean cleanCache)
            throws AustinException;

    public void addDynamicGroupingNode(int attrGroupId, int specId, int nodeId, boolean cleanCache, boolean dynamic)
            throws AustinException;

    /**
     * Reports its outcome as a boolean and can still throw AustinException.
     */
    public boolean delete(int attrGroupId) throws AustinException;

    /**
     * Returns the group ids as plain int arrays. The group ids can be narrowed by group type or by
     * spec node, or drawn from the dynamic forms below.
     */
    public int[] getAttributeGroupIdsForSpec(int specId, AttributeGroupTypeEnum type) throws AustinException;

    public int[] getAttributeGroupIdsForSpecNode(int specId, int nodeId) throws AustinException;

    public int[] getAttributeGroupIdsForDynamicSpec(int specId) throws AustinException;

    public int[] getAttributeGroupIdsForDynamicSpecNode(int specId, int nodeId) throws AustinException;

    /**
     * Refreshes every group that has the spec, or one of its grouping nodes, as dynamic, so groups
     * stay in step after spec edits.
     */
    public void updateAllAttrGroupsForDynamicSpecNodes(int specId, int versionId) throws AustinException;

    /**
     * Spec-level companion of the node-level update above, taking the same spec and version
     * arguments.
     */
    public void updateAllAttrGroupsForDynamicSpec(int specId, int versionId) throws AustinException;

    public int[] getDynamicSpecIdsForVersion(int attrGroupId, int versionId) throws AustinException;
}
