package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public abstract class AbstractContainer extends AbstractVersioned implements IContainer
{
	protected AttributeCache m_AttributeCache;
	private RelationContainer[] m_relationContainers;
	private HashMap m_relationContainerToSpec;


	/** 
	 * This method will add attribute groups to be processed for this container.
	 * Note: If getEntry or getEntryCollabInfo has already been called, those entries
	 * will NOT have the attribute values - they must be called to again retrieve
	 * those entries.
	 * @param cAttributeGroupsToProcess a Collection of AttributeGroup objects to process.
	 */
	public void addToAttributeGroupsToProcess(Collection cAttributeGroupsToProcess) throws AustinException{
		if (cAttributeGroupsToProcess != null)
		{
			// Unlike setAttributeGroupsToProcess, this keeps existing groups and adds to them,
			// creating the cache only on first use.
			if (m_AttributeCache == null)
			{
				m_AttributeCache = new AttributeCache();
			}

			// Version, id, container type and locale restriction are read now, so later changes to
			// them do not reach groups that are already cached.
			m_AttributeCache.bulkAddAttributeGroupsToCache(cAttributeGroupsToProcess, this.getVersionId(), this.getId(), this.getContainerType(), this.isLocaleRestrictedInContext());
		}
	}

	/** 
	 * This method will change the list of attribute groups to be processed for this container.
	 * @param arAttributeGroupIds an aray of int containing the Ids of the AttrGroups to process
	 * Note: If getEntry or getEntryCollabInfo has already been called, those entries
	 * will NOT have the attribute values - they must be called to again retrieve
	 * those entries.
	 */
	public void setAttributeGroupsToProcess(int[] arAttributeGroupIds)	throws AustinException{
		if (arAttributeGroupIds != null) {
			AttrGroupDataGatherer oAttrGroupDG = new AttrGroupDataGatherer();
			Collection cAttributeGroupsToProcess = oAttrGroupDG.bulkGetByIds(arAttributeGroupIds);
			
			this.setAttributeGroupsToProcess(cAttributeGroupsToProcess);
		}
	}
	/** 
	 * This method will change the list of attribute groups to be processed for this container.
	 * @param cAttributeGroupsToProcess a collection of attribute group objects to process.
	 * Note: If getEntry or getEntryCollabInfo has already been called, those entries
	 * will NOT have the attribute values - they must be called to again retrieve
	 * those entries.
	 */
	public void setAttributeGroupsToProcess(Collection cAttributeGroupsToProcess) throws AustinException{
		if (cAttributeGroupsToProcess != null)
		{
			// A fresh cache replaces the old one, so groups added earlier are dropped instead of
			// merged.
			m_AttributeCache = new AttributeCache();

			for (Iterator ttAttrGroups = cAttributeGroupsToProcess.iterator(); ttAttrGroups.hasNext();)
			{
				// Every element must be an AttrGroup, or the cast throws ClassCastException
				// partway through and leaves the new cache partly filled.
				AttrGroup ttAttrGroup = (AttrGroup)ttAttrGroups.next();

				m_AttributeCache.addAttributeGroupToCache(ttAttrGroup, this.getVersionId(), this.getId(), this.getContainerType(), this.isLocaleRestrictedInContext());
			}
		}
		else
		{
			// A null collection clears the cache, whereas the int[] overload ignores null and
			// leaves the cache as it is.
			m_AttributeCache = null;
		}
	}

	

	public abstract IEntry getEntryByPrimaryKey(String code);
	public abstract IEntry getEntryById(int in_Id);
	protected abstract DirectoriesEnum getDirectoriesEnum();
	protected abstract int getScriptRetrievalError();

    /**
     * Fetches the script docs for the given paths and returns the names of
     * those that belong to this container.
     */
    protected String[] filterScriptPathsForThisContainer(String[] scPaths)
            throws AustinException {
        ArrayList al = new ArrayList();
        if ((scPaths != null) && (scPaths.length != 0)) {
            for (int i = 0; i < scPaths.length; i++) {
                // One doc store fetch per path, so the cost grows with the number of paths passed
                // in.
                IDoc doc = AustinContext.getCurrentContext()
                                        .getDocStoreMgr().get(scPaths[i],
                        true);

                // Docs without the db attribute are skipped silently rather than treated as
                // belonging to this container.
                String ctgIdsValue = doc.getAttribute(getDocAttrsEnum().db);
                if (ctgIdsValue != null) {
                    // The db attribute must hold a decimal integer; any other text throws
                    // NumberFormatException and aborts the whole filter.
                    int scriptCtgId = Integer.parseInt(ctgIdsValue);

                    //Check if the ctgId matches (-2 is also accepted)
                    if ((scriptCtgId == getId()) ||
                            (scriptCtgId == -2)) {
                        String reportName = StringUtils.getNameFromPath(scPaths[i]);
                        al.add(reportName);
                    }
                }
            }
        }

        // Passing a zero-length typed array makes toArray return a String[]; an empty or null
        // input yields an empty array, never null.
        String[] ret = (String[]) al.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);

        return ret;
    }

	public abstract String getEntryCollabInfoByPrimaryKey(String code);


    /**
     * This helper method retrieves the RelationContainer and the RelationSpec information
     * and caches the information in this instance
     */
    protected void initRelationContainerInfo() {
        RelationContainer[] cnts = null;
        // Only catalogs can own relation containers; for any other container the result is always
        // an empty array.
        if (this instanceof ICatalog) {
            cnts = RelationContainer.getByCtg((ICatalog) this);
        }

        // Normalising null to an empty array makes m_relationContainers non-null after init, so
        // the lazy getters run init at most once.
        if (cnts == null) {
            //no relation containers: use an empty array
            cnts = new RelationContainer[0];
        }

        m_relationContainers = cnts;
        m_relationContainerToSpec = new HashMap();
        //one spec per relation container, keyed by the container's key
        for (int i = 0; i < cnts.length; i++) {
            // Keys are assumed unique; if two containers share a key, the later spec replaces the
            // earlier one in the map.
            m_relationContainerToSpec.put(m_relationContainers[i].getKey(),
                m_relationContainers[i].getSpec());
        }

        return;
    }

    /**
     * This method returns the RelationContainer(s)
     *
     * @return an empty array if no RelationContainers exist for this catalog
     * else it returns the RelationContainers associated with this catalog as
     * an array.
     */
    public RelationContainer[] getRelationContainers() {
        // The array and the map are filled together by initRelationContainerInfo, so checking
        // either one is enough to know both are set.
        if (m_relationContainers == null) {
            initRelationContainerInfo();
        }

        RelationContainer[] ret = m_relationContainers;

        return ret;
    }

    /**
     * This method retrieves the RelationSpec associated with this RelationContainer
     *
     * @param key is the hashmap key to access the RelationSpec within the HashMap
     * @return ISpec is the specification containing the relational
     * information associated with the container.  Return null for bad key.
     */
    public ISpec getRelationContainerSpec(String key) {
        if (m_relationContainerToSpec == null) {
            initRelationContainerInfo();
        }

        // An unknown or null key returns null instead of throwing.
        ISpec ret = (ISpec) m_relationContainerToSpec.get(key);

        return ret;
    }

    /**
     * This method returns collection of the RelationSpecs that are
     * associated with this RelationContainer
     *
     * @return Collection of RelationSpecs
     */
    public Collection getRelationContainerSpecs() {
        if (m_relationContainerToSpec == null) {
            initRelationContainerInfo();
        }

        // This is a live view of the cached map's values, so changes made through it alter the
        // cache.
        Collection ret = m_relationContainerToSpec.values();

        return ret;
    }

	/**
	 * This is the call used for testing.
	 */
	public static void main(String[] args) 
	{
	    //--------------------------------------------------------------------------
	    // get a ctx and logon
	    //--------------------------------------------------------------------------
	    AustinContext ctx = AustinContext.getInitializedContext("sampleuser", "sampleuser_root");
	    ctx.getSecurityContext().setEffCmpUsingCode("acme");

	    //--------------------------------------------------------------------------
	    // do stuff with Element
	    //--------------------------------------------------------------------------

	    IContainer ctg = ctx.getCatalogMgr().getCatalogByName("master ctg");
	    String[] scriptPaths = ctg.getPreviewScriptNames(true);
	    for (int i = 0; i < scriptPaths.length; i++)
	    {
	        String sc = scriptPaths[i];
	        System.out.println("sc:[" + sc + "]");
	    }
	}
	/**
	 * <br>Description: This method checks to see if container/parent catalogue can be modified or not.
	 *                	This is possible only if Catalog Asset is the latest version and is not locked.
	 * @return boolean flag to determine if element can be modified or not.
	 * @throws AustinException
	 */
	public boolean isModifiable() throws AustinException {
//		Catalog Asset is modifiable if it is Latest version and is not locked.
		boolean modifiable = this.isLatest() && !(this.isLocked());

		return modifiable;		
	}


	//Callback that adds a node to a list of nodes.
	public interface INodeFilter 
	{
		/**
		 * Add node to the collection
		 * @param nodes
		 * @param node - node to be added to Nodes 
		 */
		void add(IContainer container, ArrayList nodes, INode node);
	}
}
