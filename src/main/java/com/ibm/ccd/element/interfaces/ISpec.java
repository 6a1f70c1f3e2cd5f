package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.serialized.common.PosPath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

/**
 * This interface defines the set of operations that should be supported by any class
 * that represents a TRIGO Spec
 */
public interface ISpec extends ISpecDriven, IVersioned, ICacheable {
	/**
	 * A spec defines a tree of INode objects that entries follow. Nodes can be looked up by id or
	 * by path.
	 */
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * This constant is used to delimit elements in hierarchical specs.
	 */
	public static final String SPEC_DELIMITER = "/";
	
	/**
	 * A null Boolean attribute means "not set", following the UNSET_ convention in INode.
	 */
	public static final Boolean UNSET_VALUE = null;
	
    public static final String GENERATED_GROUP_NAME_MSG_ID = "ELEMENT_INFO_GENERATED_GROUP_NAME";

    // This special group name is reserved for internal use.
    public static final String GENERATED_GROUP_NAME = "[*]";

	
	public int getId();
	public String getName();
	public String getType();
	public SpecTypeEnum getSpecType();
	public int getCompanyId();
	public int getCurrentVersion() throws AustinException;
	/**
	 * This version id may differ from getCurrentVersion. It tracks the last change to the spec
	 * itself.
	 */
	public int getLastModificationVersionId();

	public boolean isAdvanced() throws AustinException;
	public boolean isLocalized();
	public boolean isLocalizeable();
	public boolean isLinkable();
    public boolean allowsUniqueness();
	public boolean allowsEditability();
	public boolean allowsNonPersisted();
	public boolean allowsHidden();
	public boolean allowsIndexed();

	public String[] getAttributeNames() throws AustinException;
	public String getAttributeValue(String attrName) throws AustinException;
	public ArrayList getAttributeValues(String attrName);
	public int getPrimaryKeyNodeId();
	public INode getPrimaryKeyNode() throws AustinException;
	public String getPrimaryKeyAttributePath() throws AustinException;
	public HashMap getPathMap() throws AustinException;
	public int getNodeCount() throws AustinException;
	public ArrayList getUniqueNodes() throws AustinException;
	public ArrayList getMultiOcurringNodes() throws AustinException;
	public Set getLocales() throws AustinException;
	public boolean isUsingLocale(Locale locale) throws AustinException;
	public Locale getDefaultLocale() throws AustinException;
	/**
	 * Node map keyed by int node id.
	 */
	public FastIntObjectHashMap getNodes() throws AustinException;
    public ArrayList getNodeList() throws AustinException;
    public ArrayList getOrderedNodeList() throws AustinException;
    public ArrayList getSequenceNodes() throws AustinException;
	public INode getINode(int nodeId) throws AustinException;
	public INode getINode(String nodePath) throws AustinException;
	public INode getRootNode() throws AustinException;
	public HashMap getAttributeNodeNames() throws AustinException;
	
	public int getNodeIdFromPath(String path) throws AustinException;
	/**
	 * Array form of the path lookup. Results are expected in the same order as the given paths.
	 */
	public int[] getNodeIdFromPath(String[] path) throws AustinException;
	public String getAttrValueUsingPathAttr(String pathattr) throws AustinException;
	/*
	 * given a node attribute returns the value of all the nodes through out the spec having the particular nodeattribute
	 * uses ATTRIBUTE_NODE_PATH definition.
	 */
	public Set getAttrValuesUsingPathAttr(String nodeAttr) throws AustinException;
	
	public ArrayList getOrderedAttributePathList() throws AustinException;
	/**
	 * With bAll the boolean overloads give all the nodes but the root, else the attribute nodes only.
	 */
	public ArrayList getOrderedAttributePathList(boolean bAll) throws AustinException;
	public ArrayList getOrderedAttributeNodeList() throws AustinException;
	public ArrayList getOrderedAttributeNodeList(boolean bAll) throws AustinException;
	
	public ArrayList getOrderedAttributeList() throws AustinException;
	public ArrayList getOrderedAttributeList(boolean bAll) throws AustinException;
	
	 /**
	   * Returns true if this Spec definition includes the passed node id, else false.
     */
	public boolean definesNode(int id) throws AustinException;

	 /**
	   * Returns true if this Spec definition includes the node with the specified full path, else false.
     */
	public boolean definesNode(String path) throws AustinException;
	
	public ArrayList getNodesWithAttributeValue(SchemaFacetEnum attrName, String attrValue) throws AustinException;
	/**
	 * With includeMinMaxOneGroupings the required groupings that occur exactly once are listed too.
	 */
	public ArrayList getRequiredNodes(boolean includeMinMaxOneGroupings) throws AustinException;
		
	public boolean isGenerated();

	/**
	 * The ordered attribute nodes that hold one string value.
	 * @param includeLocalized If set to true, localized nodes are listed as their locale nodes.
	 * @param onlyIndexed If set to true, only the indexed nodes are listed.
	 * @return ArrayList
	 */
	public ArrayList getOrderedSingleValueStringAttributeList(boolean includeLocalized, boolean onlyIndexed)  throws AustinException ;

	/**
	 * The version id at which this spec object was loaded, as opposed to the current version.
	 */
	public int getInstantiationTimeVerId();
	public FastIntHashSet getAncestorIdsForRTSNodes(); 
	public PosPath getPosPathFromAttributePath(String path);
}
