package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecification;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.perf.common.MemoryMonitor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Spec implements ISpec {
    public static final String CLASSNAME;

    public int m_browsingVersion;

    private int m_instantiationTimeVerId;

    protected int m_lastModificationVersionId;

    protected Boolean m_cachedLocalized;

    protected Boolean m_cachedLocalizeable;

    /** The root node. */
    protected INode m_rootNode;

    /** The node object by node id. */
    protected FastIntObjectHashMap m_hmNodeObjectByNodeId;

    /** The node object by node full path. */
    protected HashMap m_hmNodeObjectByNodeFullPath;

    /** The attribut values by attribut name. */
    HashMap m_hmAttributeValuesByAttributeNames;

    boolean m_computedRTSNodeIds;

    FastIntHashSet m_ancestorIdsForRTSNodes;

    protected INode m_cachedPrimaryKeyNode;

    /**
     * The cache containing the pos path.
     */
    private Map m_posPathCache;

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
        this.m_browsingVersion = 999999999;
        this.m_instantiationTimeVerId = -1;
        this.m_lastModificationVersionId = 999999999;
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
}
