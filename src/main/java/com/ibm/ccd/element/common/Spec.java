package com.ibm.ccd.element.common;

import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecification;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.perf.common.MemoryMonitor;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.serialized.common.PosPath;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.interfaces.IMutableSpec;

/**
 * Spec backed by a database specification, with caches of its nodes by
 * full path and by id.
 */
public class Spec implements ISpec
{
  // Class Constants
  public static final String CLASSNAME = Spec.class.getName();
  public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
  private static Logger logger = Logger.getLogger("common.element");

  // Instance Members
  protected GenCtgSpcSpecification    m_dbSpec;
  protected int _order;

  /**
   * No access modifier, so only classes in this package can reach this map directly.
   */
  HashMap               m_hmAttributeValuesByAttributeNames;
  /** The node object by node full path. */
  protected HashMap     m_hmNodeObjectByNodeFullPath;
  /**
   * Keyed by primitive int node ids, unlike the path cache, which takes object keys.
   */
  protected FastIntObjectHashMap      m_hmNodeObjectByNodeId;

  /** The root node. */
  protected INode       m_rootNode;
  public int                   m_browsingVersion;
  /**
   * Private, unlike the other version fields, so subclasses cannot read or set it directly.
   */
  private int m_instantiationTimeVerId;
  protected int         m_lastModificationVersionId;
  /**
   * Boxed Boolean rather than boolean, so null can stand apart from true and false in these cached
   * flags.
   */
  protected    Boolean m_cachedLocalized;
  protected    Boolean m_cachedLocalizeable;
  
  // computed flag for RTS nodes
  boolean m_computedRTSNodeIds =false;
  // ids of the ancestors of RTS nodes
  FastIntHashSet m_ancestorIdsForRTSNodes;
  
  // reference to the primary key node
  protected     INode m_cachedPrimaryKeyNode;
  
  private ArrayList m_requiredNodes;
  // remembers the node positions inside their parent in a path
  private Map m_posPathCache;

  public static final int DEFAULT_SPEC_NODE_CACHE_SIZE = 32;

    /**
     * Empty constructor.
     *
     * @throws AustinException the austin exception
     */
    public Spec() throws AustinException {
        // Every id, version and the company id are -1, the name is empty and there is no attribute
        // map.
        this(-1, -1, "", -1, null, -1);
    }

    public Spec(int id, int cmpId, String name, int cache_version, HashMap attributeValueByAttributeNames, int instTimeVerId) throws AustinException {
        this.m_hmAttributeValuesByAttributeNames = null;
        this.m_hmNodeObjectByNodeFullPath = null;
        this.m_hmNodeObjectByNodeId = null;
        this.m_rootNode = null;
        // 999999999 sits above any real version id; m_lastModificationVersionId is set again from
        // cache_version a few lines on.
        this.m_browsingVersion = Const.MAX_VERSION;
        this.m_instantiationTimeVerId = -1;
        this.m_lastModificationVersionId = Const.MAX_VERSION;
        this.m_cachedLocalized = ISpec.UNSET_VALUE;
        this.m_cachedLocalizeable = INode.UNSET_LOCALIZEABLE;
        this.m_computedRTSNodeIds = false;
        this.m_ancestorIdsForRTSNodes = null;
        this.m_cachedPrimaryKeyNode = null;
        // The node maps are built fresh in every Spec, so no two instances share node lookups.
        this.m_posPathCache = new HashMap();
        this.m_hmNodeObjectByNodeId = new FastIntObjectHashMap(32);
        this.m_hmNodeObjectByNodeFullPath = new HashMap(32);
        this.m_lastModificationVersionId = cache_version;
        this.m_instantiationTimeVerId = instTimeVerId;
        this.m_hmAttributeValuesByAttributeNames = attributeValueByAttributeNames;
        // The id, company id and name live only in this DB object; getId, getName and getCompanyId
        // all read from it.
        setSpecDBObject(new GenCtgSpcSpecification(cmpId, id, name, ""));
        // Every Spec built, the empty one included, bumps the MemoryMonitor count kept under
        // CLASSNAME.
        MemoryMonitor.getAustinCounter().increment(CLASSNAME);
    }

    public int getInstantiationTimeVerId() {
        return this.m_instantiationTimeVerId;
    }

    public String getType() {
        String type = "";
        try {
            // An AustinException from the lookup gives an empty string, so callers never see that
            // failure.
            type = getAttributeValue("TYPE");
        } catch (AustinException e) {
            type = "";
        }
        return type;
    }

    public String getName() {
        return getSpecDBObject().getName();
    }

    public static String getNameById(int spec_id) throws AustinException {
        AustinContext.getCurrentContext();
        GenCtgSpcSpecification genSpc = GenCtgSpcSpecificationTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), spec_id);
        // An unknown id gives null rather than an exception.
        if (genSpc != null) return genSpc.getName();
        return null;
    }

    public static int getIdByName(String name) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        GenCtgSpcSpecification spc = GenCtgSpcSpecificationTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), name);
        // fall back to the specs shared by all companies
        if (spc == null) spc = GenCtgSpcSpecificationTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), -2, name);
        // A name found in neither place gives Checks.SPEC_ID_DEFAULT_VALUE, not null and not an
        // exception.
        if (spc == null) return Checks.SPEC_ID_DEFAULT_VALUE;
        return spc.getId();
    }

    public int getId() {
        return getSpecDBObject().getId();
    }

    public int getSpecId() throws AustinException {
        return getId();
    }

    public ScriptContextEnum getScriptContextType() {
        return ScriptContextEnum.CURRENT_SPEC_ENUM;
    }

    public ISpec getSpec() throws AustinException {
        return this;
    }

    public int getCompanyId() {
        return getSpecDBObject().getCompanyId();
    }

    public int getLastModificationVersionId() {
        return this.m_lastModificationVersionId;
    }

    public static interface INodeFilter {
        void add(ArrayList arraysOfAllNodes, INode node) throws AustinException;
    }

    /**
     * This is an inner class, so each filter holds a reference to the Spec that created it.
     */
    public abstract class AbstractOrderedNodeFilter {

        public abstract Object objectToAdd(INode node, boolean bAll);

        public AbstractOrderedNodeFilter() {
        }

        // places the node's value at the slot given by its order
        public void add(Object[] orderer, INode node, boolean bAll) {
            // Nothing here checks the index: the order must lie within 0 and orderer.length - 1,
            // or this throws ArrayIndexOutOfBoundsException; a second node with the same order
            // replaces the first.
            orderer[node.getOrder()] = objectToAdd(node, bAll);
        }
    }
	
	/**
	 * Sets the map of attribute values keyed by attribute name.
	 * @param hm map of attribute values by attribute names
	 */
	protected void setHmAttributeValuesByAttributeNames(HashMap hm)
	{
		m_hmAttributeValuesByAttributeNames = hm;
	}
	public boolean definesNode(String path) throws AustinException
	{
		return getPathMap().containsKey(path);
	}
	
	/**
	 * Gets the node id from the set of paths given in order.
	 * @param attr_path in a String format.
	 * @return int[] of node ids for the input array in the same order, null if the input is null or empty.
	 * @throws AustinException
	 */
	public int[] getNodeIdFromPath(String[] attr_path) throws 
		AustinException
	{
		// Null is returned rather than an empty array, so callers must check for it.
		if (attr_path == null || attr_path.length == 0)
		{
			return null;
			
		}
		int[] nodeIds = new int[attr_path.length]; 
		for (int i=0; i<attr_path.length; i++)
		{
			Node nod = (Node)getPathMap().get(attr_path[i]);
			// Unknown paths do not fail; they yield the default node id in that position, so the
			// output always has the same length and order as the input.
			nodeIds[i] = (nod==null) ? Checks.NODE_ID_DEFAULT_VALUE : nod.getId();
		}
		return nodeIds;
		
	}
	
	
	/**
	 * This returns a String representation of the entire Spec (root and all children)
	 * 
	 * @return a String representation of the entire Spec
	 */
	public String toString()
	{
		String ret = "Spec: name [" + getName() + "] id [" + getId() + "]\n";
		try
		{
			ret += "**" + getRootNode().toString() + "\n";
		}
		catch (AustinException ae)
		{
			logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_CONVERTING_SPEC_TO_STRING), ae);
			// On failure the whole text, including the name and id header, is replaced by a fixed
			// placeholder.
			ret = "Error Rendering Value";
		}
		
		return ret;
	}

	
	/**
	 * 
	 * convenience method to return whether this Spec describes content that is
	 * only present during the feed and would be generated during said feed processing.
	 * 
	 * @return boolean yes if this describes generated content
	 */
	public boolean isGenerated()
	{
		boolean ret = false;
		
		// The check is a substring match anywhere in the spec name, not a prefix or suffix test.
		if (getName().indexOf(ExpImpConstants.GEN_DURING_FEED_TXT) != -1)
		{
			ret = true;
		}
		return ret;
		
	}
	
	/**
	 * 
	 * main entry point useful for debugging -- prints Spec using toString
	 * 
	 * @param args main argument
	 * @throws AustinException thrown if any error occurs
	 */
	public static void main(String[] args) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		
		// Reads a fixed spec id from the current context, so a context must already be set up.
		ISpec spec  = ctx.getCatalogMgr().getSpecById(15);
		System.out.println(spec.toString());
		System.out.println ("getOrderedAttributeNodeList(false) is [" + spec.getOrderedAttributeNodeList(false) + "]");
		System.out.println ("getOrderedAttributeNodeList(true) is [" + spec.getOrderedAttributeNodeList(true) + "]");
		System.out.println ("getOrderedAttributeList(false) is [" + spec.getOrderedAttributeList(false) + "]");
		System.out.println ("getOrderedAttributeList(true) is [" + spec.getOrderedAttributeList(true) + "]");
		System.out.println ("getOrderedAttributePathList(false) is [" + spec.getOrderedAttributePathList(false) + "]");
		System.out.println ("getOrderedAttributePathList(true) is [" + spec.getOrderedAttributePathList(true) + "]");

		System.out.println("getUniqueNodes is [" + spec.getUniqueNodes() + "]");
		System.out.println("getSequenceNodes is [" + spec.getSequenceNodes() + "]");
		System.out.println("getNodesWithAttributeValue(SchemaFacetEnum.LOCALIZED_ENUM, yes) is ["
				+ spec.getNodesWithAttributeValue(SchemaFacetEnum.LOCALIZED_ENUM, "yes") + "]");

		// Exits with a non-zero status even after successful output.
		System.exit(1);
	}

	/**
	 * For most content based paths, this converts from an attribute path of format Provider.NumberOfServices to 
	 * the alternate path format Pos paths.
	 * @param attributePath
	 * @return resulting posPath
	 */
	public PosPath getPosPathFromAttributePath(String attributePath)
	{
		PosPath posPath;
		// The lookup is not synchronized while the put is; two threads may both miss and compute
		// the same path, and the later put simply replaces the earlier equal result.
		posPath = (PosPath)m_posPathCache.get(attributePath);
		if (posPath == null)
		{
			// not in the cache yet -- must retrieve.
			posPath = getRootNode().getContentPosPath(attributePath);
			synchronized(m_posPathCache)
			{
				m_posPathCache.put(attributePath, posPath);
			}
		}
		return posPath;
	}

	/**
	 * This does the common logic of iterating over all nodes of the spec and building an 
	 * order list based on order values.
	 * @param fil - Filter that implements the conditional test.
	 * @return ArrayList of entries that meet the filter.
	 */
	public ArrayList getOrderedFilteredNodeList(AbstractOrderedNodeFilter fil, boolean useAttributePath) throws AustinException
	{
		// The slot array must reach the highest order value, not just the node count; orders can
		// exceed the count (e.g. 3 nodes with orders 0, 5, 9 need 10 slots), and a smaller array
		// would overflow in the filter.
		int maxOrder = getNodeCount();
		for (Iterator i = getPathMap().values().iterator(); i.hasNext(); )
		{
			INode node = (INode) i.next();
			if (node != null && node.getOrder() > maxOrder)
			{
				maxOrder = node.getOrder();
			}
		}
		
		Object[] orderer = new Object[maxOrder + 1];
		for (Iterator i = getPathMap().values().iterator(); i.hasNext(); )
		{
			INode node = (INode) i.next();
			// Negative orders mean no defined position and are left out; the filter chooses which
			// slot of the array to fill, so two nodes with the same order may collide there.
			if (node != null && node.getOrder() >= 0)
			{
				fil.add(orderer, node, useAttributePath);
			}
		}
		ArrayList al = new ArrayList();
		// Walking the slots in index order yields ascending order values; empty slots are skipped,
		// so the result holds no nulls.
		for (int i = 0; i < orderer.length; i++)
		{
			Object o = orderer[i];
			if (o != null)
			{
				al.add(o);
			}
		}
		return al;
	}

	/**
	 * This does the common logic of iterating over all nodes of the spec and applies the abstract filter. No ordering
	 * is imposed
	 * @param fil - Filter that implements the conditional test.
	 * @return ArrayList of entries that meet the filter. Note, that the order values are not imposed on this filter
	 */
	public ArrayList getFilteredNodeList(INodeFilter fil) throws AustinException
	{
		ArrayList ret = new ArrayList();
		
		for (Iterator i = getPathMap().values().iterator(); i.hasNext(); )
		{
			INode node = (INode) i.next();
			if (node != null)
			{
				// The filter decides whether and how to append; no ordering is applied here, so
				// the result follows the path map's iteration order.
				fil.add(ret, node);
			}
		}
		return ret;
	}
	/**
	 * This is a list of all Nodes which have defined order values in the attribute tree of
	 * this, inclusive of this or sub-tree specs, sorted by the order value.
	 * 
	 * @return <tt>ArrayList</tt> of Nodes, order values are sorted in increasing order.
	 */
	public ArrayList getOrderedNodeList() throws AustinException
	{
		

		// all ordered nodes are copied once, then sorted.
		int size = getNodeCount();
		// Sized by the node count on the assumption that the path map holds no more non-null
		// ordered nodes than that; more would overrun the array.
		INode[] nodeList = new INode[size];
		int iIndex = 0;

		for (Iterator i = getPathMap().values().iterator(); i.hasNext(); )
		{
			INode node = (INode) i.next();
			if (node != null && node.getOrder() >= 0)
			{
				nodeList[iIndex++] = node;
			}
		}
		// only the filled part of the array is sorted; unused slots stay null
		Arrays.sort(nodeList, 0, iIndex, new Comparator()
				{		
					public int compare(Object o1, Object o2)
					{
						// Subtraction is used as the comparison; this holds only while order
						// values stay small enough that the difference cannot overflow an int.
						return ((INode)o1).getOrder() - ((INode)o2).getOrder();
					}
			
					public boolean equals(Object o1, Object o2)
					{
						return compare(o1, o2) == 0;
					}
		
				});
			
		ArrayList al = new ArrayList();
		for (int i = 0; i < nodeList.length; i++)
		{
			INode o = nodeList[i];
			if (o != null)
			{
				al.add(o);
			}
		}
		return al;
	}

	//
	// The database object, the attributes and the nodes of the spec
	//
	public GenCtgSpcSpecification getSpecDBObject()
	{
		return m_dbSpec;
	}

	public void setSpecDBObject(GenCtgSpcSpecification dbSpec)
	{
		m_dbSpec = dbSpec;
	}

	void _setBrowsingVersionId(int browsingVersionId)
	{
		m_browsingVersion = browsingVersionId;
	}

	/**
	 * The map of attribute values (ArrayLists) keyed by attribute name, created when first needed.
	 */
	protected HashMap getHmAttributeValuesByAttributeNames()
	{
		if (m_hmAttributeValuesByAttributeNames == null)
		{
			m_hmAttributeValuesByAttributeNames = new HashMap();
		}
		return m_hmAttributeValuesByAttributeNames;
	}

	/**
	 * Builds a node of this spec from its stored form.
	 */
	Node createNode(int id, String name, String nodeType, HashMap attributes, int owningSpec)
	{
		return new Node(id, name, nodeType, attributes, owningSpec);
	}

	/**
	 * Registers a node with the spec, by path and by id; the node of type ROOTNODE is the root.
	 *
	 * @return false if another node of the spec already has the node's path
	 */
	boolean _addNode(Node node)
	{
		node._setSpec(this);
		String path = node.getPath();
		Object existing = m_hmNodeObjectByNodeFullPath.get(path);
		if (existing != null && existing != node)
		{
			return false;
		}
		if (NodeTypeEnum.ROOTNODE_ENUM == node.getNodeType())
		{
			m_rootNode = node;
		}
		m_hmNodeObjectByNodeFullPath.put(path, node);
		m_hmNodeObjectByNodeId.put(node.getId(), node);
		m_cachedPrimaryKeyNode = null;
		m_requiredNodes = null;
		m_computedRTSNodeIds = false;
		return true;
	}

	/**
	 * The path of the parent of a node path, "" for a path without parent.
	 */
	static String getParentPath(String path)
	{
		int pos = path.lastIndexOf(SPEC_DELIMITER);
		return (pos < 0) ? "" : path.substring(0, pos);
	}

	public SpecTypeEnum getSpecType()
	{
		return SpecTypeEnum.getEnumFromDbName(getType());
	}

	public int getCurrentVersion() throws AustinException
	{
		return AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();
	}

	/**
	 * The version of the spec that was loaded; 999999999 for the latest.
	 */
	public int getVersionId()
	{
		return m_browsingVersion;
	}

	public boolean isLatest()
	{
		return getVersionId() == Const.MAX_VERSION;
	}

	public String[] getAttributeNames() throws AustinException
	{
		return (String[]) getHmAttributeValuesByAttributeNames().keySet().toArray(new String[0]);
	}

	/**
	 * The value of a single valued attribute, null if the spec does not have the attribute.
	 */
	public String getAttributeValue(String attrName) throws AustinException
	{
		String value = null;
		ArrayList values = (ArrayList) getHmAttributeValuesByAttributeNames().get(attrName);
		if (values != null)
		{
			if (values.size() != 1)
			{
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_TOO_MANY_VALUES_RETURNED, new Object[] {attrName}));
			}
			value = (String) values.get(0);
		}
		return value;
	}

	public ArrayList getAttributeValues(String attrName)
	{
		ArrayList values = (ArrayList) getHmAttributeValuesByAttributeNames().get(attrName);
		return (values == null) ? new ArrayList() : new ArrayList(values);
	}

	/**
	 * Primary, secondary, lookup and sub specs describe stored content; file, destination and script
	 * input specs describe files and script inputs.
	 */
	private boolean isContentSpec()
	{
		SpecTypeEnum type = getSpecType();
		return SpecTypeEnum.PRIMARY_SPEC_ENUM == type || SpecTypeEnum.SECONDARY_SPEC_ENUM == type
			|| SpecTypeEnum.LKP_SPEC_ENUM == type || SpecTypeEnum.SUB_SPEC_ENUM == type;
	}

	public boolean isLocalized()
	{
		if (m_cachedLocalized == ISpec.UNSET_VALUE)
		{
			String value = null;
			ArrayList values = (ArrayList) getHmAttributeValuesByAttributeNames().get(SpecAttributeEnum.LOCALIZED_ENUM.db);
			if (values != null && !values.isEmpty())
			{
				value = (String) values.get(0);
			}
			m_cachedLocalized = Boolean.valueOf(INode.BOOLEAN_DB_STRING_TRUE.equals(value));
		}
		return m_cachedLocalized.booleanValue();
	}

	public boolean isLocalizeable()
	{
		if (m_cachedLocalizeable == INode.UNSET_LOCALIZEABLE)
		{
			m_cachedLocalizeable = Boolean.valueOf(isContentSpec());
		}
		return m_cachedLocalizeable.booleanValue();
	}

	/**
	 * Only the attributes of a primary spec can link to another catalog.
	 */
	public boolean isLinkable()
	{
		return SpecTypeEnum.PRIMARY_SPEC_ENUM == getSpecType();
	}

	public boolean allowsUniqueness()
	{
		return isContentSpec();
	}

	public boolean allowsEditability()
	{
		return isContentSpec();
	}

	public boolean allowsNonPersisted()
	{
		return isContentSpec();
	}

	public boolean allowsHidden()
	{
		return isContentSpec();
	}

	public boolean allowsIndexed()
	{
		return isContentSpec();
	}

	/**
	 * A spec is advanced when it is more than a flat list of single valued attributes: it has
	 * groupings, multi-occurring or localized nodes, or nodes below the first level.
	 */
	public boolean isAdvanced() throws AustinException
	{
		for (Iterator i = getPathMap().values().iterator(); i.hasNext();)
		{
			INode node = (INode) i.next();
			if (node == null || node.isRoot())
			{
				continue;
			}
			if (!node.isFirstLevel() || node.isGrouping() || node.isMultiOccurrence() || node.isLocalized())
			{
				return true;
			}
		}
		return false;
	}

	//
	// Nodes
	//
	public HashMap getPathMap() throws AustinException
	{
		return m_hmNodeObjectByNodeFullPath;
	}

	public FastIntObjectHashMap getNodes() throws AustinException
	{
		return m_hmNodeObjectByNodeId;
	}

	public int getNodeCount() throws AustinException
	{
		return getPathMap().size();
	}

	public ArrayList getNodeList() throws AustinException
	{
		return new ArrayList(getPathMap().values());
	}

	public INode getRootNode() throws AustinException
	{
		return m_rootNode;
	}

	public INode getINode(int nodeId) throws AustinException
	{
		return (INode) m_hmNodeObjectByNodeId.get(nodeId);
	}

	/**
	 * Finds a node by its path ("Spec/a/b"), by its path without the spec name ("a/b", and "" for
	 * the root), or by its id given as a string.
	 */
	public INode getINode(String nodePath) throws AustinException
	{
		if (nodePath == null)
		{
			return null;
		}
		INode node = (INode) getPathMap().get(nodePath);
		if (node == null)
		{
			String path = nodePath.startsWith(SPEC_DELIMITER) ? nodePath.substring(1) : nodePath;
			node = (INode) getPathMap().get(path);
			if (node == null && !path.startsWith(getName() + SPEC_DELIMITER))
			{
				node = (INode) getPathMap().get(path.length() == 0 ? getName() : getName() + SPEC_DELIMITER + path);
			}
			if (node == null)
			{
				int nodeId = StringUtils.checkInt(path, Checks.NODE_ID_DEFAULT_VALUE);
				if (nodeId != Checks.NODE_ID_DEFAULT_VALUE)
				{
					node = getINode(nodeId);
				}
			}
		}
		return node;
	}

	public int getNodeIdFromPath(String path) throws AustinException
	{
		INode node = getINode(path);
		return (node == null) ? Checks.NODE_ID_DEFAULT_VALUE : node.getId();
	}

	public boolean definesNode(int id) throws AustinException
	{
		return m_hmNodeObjectByNodeId.containsKey(id);
	}

	/**
	 * The node that the PRIMARY_KEY attribute names, by path or by id.
	 */
	public INode getPrimaryKeyNode() throws AustinException
	{
		INode pkNode = m_cachedPrimaryKeyNode;
		if (pkNode == null)
		{
			ArrayList values = getAttributeValues(SpecAttributeEnum.PRIMARY_KEY_ENUM.db);
			if (!values.isEmpty())
			{
				pkNode = getINode((String) values.get(0));
			}
			if (!(this instanceof IMutableSpec))
			{
				m_cachedPrimaryKeyNode = pkNode;
			}
		}
		return pkNode;
	}

	public int getPrimaryKeyNodeId()
	{
		INode pkNode = getPrimaryKeyNode();
		return (pkNode == null) ? Checks.NODE_ID_DEFAULT_VALUE : pkNode.getId();
	}

	public String getPrimaryKeyAttributePath() throws AustinException
	{
		INode pkNode = getPrimaryKeyNode();
		return (pkNode == null) ? null : pkNode.getPath();
	}

	private ArrayList getNodesWhere(INodeFilter filter) throws AustinException
	{
		return getFilteredNodeList(filter);
	}

	public ArrayList getUniqueNodes() throws AustinException
	{
		return getNodesWhere(new INodeFilter() {
			public void add(ArrayList nodes, INode node) {
				if (node.isUnique()) nodes.add(node);
			}
		});
	}

	public ArrayList getMultiOcurringNodes() throws AustinException
	{
		return getNodesWhere(new INodeFilter() {
			public void add(ArrayList nodes, INode node) {
				if (node.isMultiOccurrence()) nodes.add(node);
			}
		});
	}

	public ArrayList getSequenceNodes() throws AustinException
	{
		return getNodesWhere(new INodeFilter() {
			public void add(ArrayList nodes, INode node) {
				if (node.isSequence()) nodes.add(node);
			}
		});
	}

	public ArrayList getNodesWithAttributeValue(final SchemaFacetEnum attrName, final String attrValue) throws AustinException
	{
		return getNodesWhere(new INodeFilter() {
			public void add(ArrayList nodes, INode node) {
				if (node.getAttributeValues(attrName.db).contains(attrValue)) nodes.add(node);
			}
		});
	}

	//
	// Locales
	//
	public Set getLocales() throws AustinException
	{
		ArrayList values = getAttributeValues(SpecAttributeEnum.LOCALE_IDENTIFIER_ENUM.db);
		return LocaleUtils.getLocalesFromLocaleStringArray((String[]) values.toArray(new String[values.size()]));
	}

	public boolean isUsingLocale(Locale locale) throws AustinException
	{
		return getLocales().contains(locale);
	}

	/**
	 * The locale of the DEFAULT_LOCALE attribute, null if the spec has none.
	 */
	public Locale getDefaultLocale() throws AustinException
	{
		ArrayList values = getAttributeValues(SpecAttributeEnum.DEFAULT_LOCALE_ENUM.db);
		return values.isEmpty() ? null : LocaleUtils.getLocaleFromLocaleString((String) values.get(0));
	}

	//
	// Ordered lists: the nodes in the order of the tree, each node before its children, which are
	// in the order of their order values.
	//
	private void addOrderedNodes(INode node, boolean bAll, ArrayList result)
	{
		INode[] children = node.getChildren();
		for (int i = 0; i < children.length; i++)
		{
			INode child = children[i];
			// without bAll only the attribute nodes (not the groupings) are listed
			if (bAll || NodeTypeEnum.ATTRIBUTE_ENUM == child.getNodeType())
			{
				result.add(child);
			}
			addOrderedNodes(child, bAll, result);
		}
	}

	public ArrayList getOrderedAttributeNodeList() throws AustinException
	{
		return getOrderedAttributeNodeList(false);
	}

	/**
	 * @param bAll with true all nodes but the root, else the attribute nodes only
	 */
	public ArrayList getOrderedAttributeNodeList(boolean bAll) throws AustinException
	{
		ArrayList result = new ArrayList();
		if (getRootNode() != null)
		{
			addOrderedNodes(getRootNode(), bAll, result);
		}
		return result;
	}

	public ArrayList getOrderedAttributePathList() throws AustinException
	{
		return getOrderedAttributePathList(false);
	}

	public ArrayList getOrderedAttributePathList(boolean bAll) throws AustinException
	{
		ArrayList nodes = getOrderedAttributeNodeList(bAll);
		ArrayList paths = new ArrayList(nodes.size());
		for (int i = 0; i < nodes.size(); i++)
		{
			paths.add(((INode) nodes.get(i)).getPath());
		}
		return paths;
	}

	public ArrayList getOrderedAttributeList() throws AustinException
	{
		return getOrderedAttributeList(false);
	}

	/**
	 * The ids, as strings, of the ordered nodes.
	 */
	public ArrayList getOrderedAttributeList(boolean bAll) throws AustinException
	{
		ArrayList nodes = getOrderedAttributeNodeList(bAll);
		ArrayList ids = new ArrayList(nodes.size());
		for (int i = 0; i < nodes.size(); i++)
		{
			ids.add(String.valueOf(((INode) nodes.get(i)).getId()));
		}
		return ids;
	}

	/**
	 * The paths of the attribute nodes keyed by their ids as strings.
	 */
	public HashMap getAttributeNodeNames() throws AustinException
	{
		ArrayList nodes = getOrderedAttributeNodeList(false);
		HashMap names = new HashMap(nodes.size());
		for (int i = 0; i < nodes.size(); i++)
		{
			INode node = (INode) nodes.get(i);
			names.put(String.valueOf(node.getId()), node.getPath());
		}
		return names;
	}

	/**
	 * The ordered attribute nodes that hold one string value: not below a multi-occurring node,
	 * localized nodes as their locale nodes if includeLocalized, and only the indexed ones if
	 * onlyIndexed.
	 */
	public ArrayList getOrderedSingleValueStringAttributeList(boolean includeLocalized, boolean onlyIndexed) throws AustinException
	{
		ArrayList nodes = getOrderedAttributeNodeList(false);
		ArrayList result = new ArrayList();
		for (int i = 0; i < nodes.size(); i++)
		{
			INode node = (INode) nodes.get(i);
			if (node.isLocalized() || (node.isLocaleNode() && !includeLocalized) || (onlyIndexed && !node.isIndexed()))
			{
				continue;
			}
			boolean singleValued = true;
			for (INode n = node.isLocaleNode() ? node.getParent() : node; n != null && singleValued; n = n.getParent())
			{
				singleValued = !n.isMultiOccurrence();
			}
			BasicTypeEnum type = node.getBasicType();
			if (singleValued && type != null && DBTypeUtility.getDbTypeForBasicType(type).num == DbTypeEnum.VARCHAR2
				&& type != BasicTypeEnum.FLAG_ENUM)
			{
				result.add(node);
			}
		}
		return result;
	}

	/**
	 * Reads an attribute of a node given as "node path@attribute name" (anything after a '+' in the
	 * attribute name is ignored); without '@' it is an attribute of the spec.
	 */
	public String getAttrValueUsingPathAttr(String pathattr) throws AustinException
	{
		int sep = pathattr.indexOf('@');
		if (sep == -1)
		{
			return getAttributeValue(pathattr);
		}
		INode node = getINode(pathattr.substring(0, sep));
		return (node == null) ? null : node.getAttributeValue(getAttrNameFromPathAttr(pathattr.substring(sep + 1)));
	}

	/**
	 * The values of a node attribute given as "node path@attribute name"; with an empty node path,
	 * the values of that attribute on all the nodes of the spec.
	 */
	public Set getAttrValuesUsingPathAttr(String nodeAttr) throws AustinException
	{
		Set values = new HashSet();
		int sep = nodeAttr.indexOf('@');
		String path = (sep == -1) ? "" : nodeAttr.substring(0, sep);
		String attrName = getAttrNameFromPathAttr(nodeAttr.substring(sep + 1));
		if (path.length() == 0)
		{
			for (Iterator i = getPathMap().values().iterator(); i.hasNext();)
			{
				INode node = (INode) i.next();
				if (node != null)
				{
					values.addAll(node.getAttributeValues(attrName));
				}
			}
		}
		else
		{
			INode node = getINode(path);
			if (node != null)
			{
				values.addAll(node.getAttributeValues(attrName));
			}
		}
		return values;
	}

	private static String getAttrNameFromPathAttr(String attrName)
	{
		int sep = attrName.indexOf('+');
		return (sep == -1) ? attrName : attrName.substring(0, sep);
	}

	//
	// Required nodes and run-time searchable nodes
	//
	public ArrayList getRequiredNodes(boolean includeMinMaxOneGroupings) throws AustinException
	{
		if (includeMinMaxOneGroupings)
		{
			return calculateRequiredNodes(true);
		}
		if (m_requiredNodes == null)
		{
			m_requiredNodes = calculateRequiredNodes(false);
		}
		return m_requiredNodes;
	}

	/**
	 * The nodes that an entry must have a value for: those with a minimum occurrence of at least
	 * one, below groupings that are required themselves. Groupings that occur exactly once are
	 * listed too if includeMinMaxOneGroupings.
	 */
	ArrayList calculateRequiredNodes(boolean includeMinMaxOneGroupings) throws AustinException
	{
		ArrayList required = new ArrayList();
		if (getRootNode() != null)
		{
			addRequiredNodes(getRootNode(), includeMinMaxOneGroupings, required);
		}
		return required;
	}

	private void addRequiredNodes(INode parent, boolean includeMinMaxOneGroupings, ArrayList required)
	{
		INode[] children = parent.getChildren();
		for (int i = 0; i < children.length; i++)
		{
			INode child = children[i];
			if (child.getMinOccurrence() <= 0)
			{
				continue;
			}
			if (child.isGrouping())
			{
				if (includeMinMaxOneGroupings && child.getMinOccurrence() == 1 && child.getMaxOccurrence() == 1)
				{
					required.add(child);
				}
				addRequiredNodes(child, includeMinMaxOneGroupings, required);
			}
			else
			{
				required.add(child);
			}
		}
	}

	/**
	 * The ids of the ancestors of the run-time searchable (indexed) nodes.
	 */
	public FastIntHashSet getAncestorIdsForRTSNodes()
	{
		if (!m_computedRTSNodeIds || m_ancestorIdsForRTSNodes == null)
		{
			FastIntHashSet ancestorIds = new FastIntHashSet();
			for (Iterator i = getPathMap().values().iterator(); i.hasNext();)
			{
				INode node = (INode) i.next();
				if (node != null && node.isIndexed())
				{
					for (INode ancestor = node.getParent(); ancestor != null; ancestor = ancestor.getParent())
					{
						ancestorIds.add(ancestor.getId());
					}
				}
			}
			m_ancestorIdsForRTSNodes = ancestorIds;
			m_computedRTSNodeIds = true;
		}
		return m_ancestorIdsForRTSNodes;
	}
}
