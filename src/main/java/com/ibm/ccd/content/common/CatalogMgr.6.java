package com.ibm.ccd.content.common;
import com.ibm.ccd.common.austinBeans.CrossCatalogMoveBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.interfaces.IContainer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CatalogMgr implements ICatalogMgr {

    public IContainer[] getCollaborationAreaContainers()
            throws AustinException{
        ArrayList alColAreas = new ArrayList();
        // Copying through a list widens the collaboration-area array into a fresh IContainer array
        // that callers may modify.
        alColAreas.addAll(Arrays.asList(getCollaborationAreas()));
        return (IContainer[])alColAreas.toArray(new IContainer[0]);
    }

    ////////////////////////////////////////////////////////////////////////////
    // getCollaborationAreaContainers:COMMENT BLOCK 
    // Returns the collaboration area containers of the given container type:
    // catalogs for the catalog type, category trees otherwise.
    //////////////////////////////////////////////////////////////////////////////
    public IContainer[] getCollaborationAreaContainers(String containerType) 
    		throws AustinException {
            IContainer[] containers = null;
            ICategoryTree[] ctrs = null;
            // Only the exact catalog type string selects catalogs; any other value, including an
            // unknown one, yields category trees. A null type throws NullPointerException.
            if (containerType.equals(ContainerTypeEnum.CATALOG_ENUM.db)){
                ICatalog[] ctgs = getCatalogsByType(
                		CatalogTypeEnum.COLLABORATION_AREA_ENUM);
                // The array is sized exactly to the lookup result, so no type leaves trailing null
                // slots.
                containers = new IContainer[ctgs.length];
                for (int i =0; i <  ctgs.length; i ++){
                    containers[i] = ctgs[i];
                }
            }else{
                ctrs = getCategoryTreesByType(
                		CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM);
                containers = new IContainer[ctrs.length];
                for (int i =0; i <  ctrs.length; i ++){
                    containers[i] = ctrs[i];
                }
            }
            return containers;
    }

    private ICatalog[] getCatalogsByType(CatalogTypeEnum type)
    	throws AustinException {
            // Rows are limited to the current thread's database context and the current context's
            // company, so results differ per company.
            DbContainer[] dbContainers = GenCtgCtgCatalogTable.getByType(
    		ThreadResource.getResourceForCurrentThread()
    			.getDBContext(),
    		AustinContext.getCurrentContext().getCompanyId(),
    		type.db);
	    
            List ctgs = new ArrayList(dbContainers.length);
            for (int i =0; i <  dbContainers.length; i ++){
                // Every catalog is built with the same fixed second argument 999999999 for all
                // rows.
                ICatalog catalog = new Catalog(dbContainers[i], 999999999);
                ctgs.add(catalog);
            }
            return (ICatalog[])ctgs.toArray(ICatalog.EMPTY_ARRAY);
    }

    public ICategoryTree[] getCategoryTreesByType(
    		CategoryTreeTypeEnum type) throws AustinException {
            DbContainer[] dbContainers = GenCtgCtrCategoryTreeTable.getByType(
    		ThreadResource.getResourceForCurrentThread()
    			.getDBContext(),
    		AustinContext.getCurrentContext().getCompanyId(),
    		type.db);
	    
            List ctrs = new ArrayList(dbContainers.length);
            for (int i =0; i <  dbContainers.length; i ++){
                // Same fixed second argument as for catalogs, applied to each category tree row.
                ICategoryTree categoryTree = new CategoryTree(dbContainers[i], 999999999);
                ctrs.add(categoryTree);
            }
            return (ICategoryTree[])ctrs.toArray(ICategoryTree.EMPTY_ARRAY);
    }

    /**
     * Cross-catalog subtree moves are not performed here; this method does nothing.
     * @param bean
     * @throws AustinException
     */
    public void moveCategorySubtreeAcrossCatalogs(CrossCatalogMoveBean bean)
    	throws AustinException {
    }

    public IContainer getContainerByIdType(int containerId,
    		ContainerTypeEnum containerTypeEnum)
    	throws AustinException {
            // Enum identity comparison; a null or any other container type falls through to the
            // exception rather than returning null.
            if (containerTypeEnum == ContainerTypeEnum.CATALOG_ENUM ){
    		return getCatalogById(containerId);
            }else if (containerTypeEnum == ContainerTypeEnum.CATEGORY_TREE_ENUM ){
                return getCategoryTreeById(containerId);
            } else {
    		throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_UNKNOWN_CONTAINER_TYPE));
            }
    }
    
    public IContainer getContainerByNameType(String containerName,
    		ContainerTypeEnum containerTypeEnum)
    	throws AustinException {
            // Mirrors getContainerByIdType: only catalog and category tree types are resolved,
            // everything else throws.
            if (containerTypeEnum == ContainerTypeEnum.CATALOG_ENUM ){
		return this.getCatalogByName(containerName);
            } else if (containerTypeEnum == ContainerTypeEnum.CATEGORY_TREE_ENUM){
		return this.getCategoryTreeByName(containerName);
            }else {
		throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_UNKNOWN_CONTAINER_TYPE));
                    }
    }
    //////////////////////////////////////////////////////////////////////////
    // filterCatalogsForAccess:COMMENT BLOCK 
    //  tres: rows whose fourth column is the object_group_id
    //  object_action_id : object action to be checked 
    //////////////////////////////////////////////////////////////////////////////
    public String[][] filterCatalogsForAccess(String[][] tres, int object_action_id)
    {
    		String[][] res;
	    
    		int size = tres.length;
	    
    		ArrayList orderedRows = new ArrayList(size);
	        for (int i1 = 0; i1 < size; i1++){
	            // Column index 3 must hold the object group id; a row shorter than four columns
	            // throws ArrayIndexOutOfBoundsException.
	            int obgId = Checks.checkObjectGroupId(tres[i1][3]);
	            // Rows are kept in input order and only those the current user may act on survive;
	            // an empty input gives an empty array, never null.
	            if (AustinContext.getCurrentContext().getSecurityContext().hasAccess(object_action_id, obgId)) {
	            	orderedRows.add(tres[i1]);
                }
	        }
		
	        // Passing the shared empty array means a zero-length result reuses it instead of
	        // allocating.
	        res = (String[][]) orderedRows.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D);
		
	        return res;
    }
    
   
    //--------------------------------------
    /* Return the corresponding query statement from array of attribute group id. 
     * @param arrayOfAttrGroupIds indicate array of attribute group ids
     * @return a String of query statement
     */
    //--------------------------------------
    public String getAttributeIdQueryForAttrGroupIds(int[] arrayOfAttrGroupIds){
    		String queryFromAttrGroupIs = getAttributeIdQueryForAttrGroupIdsString(
    				DelimitedStringTools.arrayToDelim(arrayOfAttrGroupIds, ","));
    		return queryFromAttrGroupIs;
   }

    //--------------------------------------
    /* Return the corresponding query statement from string of attribute group id. 
     * @param sAttrGroupIds indicate the string of the attribute group in the format of "xxx,xxx"
     * @return a String of query statement
     */
    //--------------------------------------
    public String getAttributeIdQueryForAttrGroupIdsString(String sAttrGroupIds){
    		// An empty or null id list becomes "-1" so the IN clause stays valid SQL and matches
    		// no group. Non-empty input is concatenated into the statement as given, so it must
    		// already be a comma-separated list of numbers like "12,40".
    		String queryFromAttrGroupIds = new String(
                       " SELECT AGN_NODE_ID    FROM TCTG_AGN_ATTR_GROUP_NODE   " +
                       "WHERE AGN_ATTR_GROUP_ID IN ( " +
                       (StringUtils.isEmpty(sAttrGroupIds)?"-1":sAttrGroupIds)+
                       " ) ");

    		return queryFromAttrGroupIds;
    }
    
  
    public HashMap<String,ICatalog> getAllCatalogs(){
    	HashMap<String, ICatalog> hmCatalogs = new HashMap<String, ICatalog>();
    	AustinContext ctx = AustinContext.getCurrentContext();
    	// The map is cached per session under "ALL_CATALOGS", keyed by catalog id as a string, so
    	// later calls return the same instance without reloading; catalogs created after the first
    	// call are not seen until the short-term cache drops the entry.
    	Object oCtgs = ctx.getSessionContext().getFromShortTermCache("ALL_CATALOGS");
    	if (oCtgs == null){
    		ICatalog[] ctgs = AustinContext.getCurrentContext().getCatalogMgr().getCatalogs();
    		for (int i = 0; i< ctgs.length; i++){
    			// Keys are the decimal id text, e.g. id 17 is stored under "17", so lookups must
    			// use String.valueOf(id), not the int.
    			hmCatalogs.put(ctgs[i].getId() + "", ctgs[i]);
    		}
                ctx.getSessionContext().putInShortTermCache("ALL_CATALOGS", hmCatalogs);
    	} else{
   			 hmCatalogs = (HashMap<String, ICatalog>)oCtgs;
    	}
   		return hmCatalogs;
    }   
}
