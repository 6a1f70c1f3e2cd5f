/*
 * Resolves search-related objects (specs, attribute nodes, category trees, catalogs, lookup
 * tables, collaboration areas, items and categories) and builds queries, counts and entry
 * iterators for the search layer. Every lookup goes through AustinContext.getCurrentContext() or
 * ThreadResource.getResourceForCurrentThread(), so the calling thread must already have a context
 * and database resource set before any method is called. getNode has the most local logic: it
 * resolves the spec by name, strips '#' index segments from the attribute path, then asks the spec
 * for the node, throwing an AustinException when either lookup fails. The class keeps no instance
 * state, so each call stands alone.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.serialized.common.CategoryIterator;
import com.ibm.ccd.serialized.common.EntryIterator;
import com.ibm.ccd.serialized.common.ItemIterator;
import com.ibm.ccd.serialized.common.LightCategoryTree;
import com.ibm.ccd.serialized.interfaces.IEntryIterator;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

/**
 * SearchDataSource class 
 * implements methods defined in the ISearchDataSource interface.
 */

public class SearchDataSource implements ISearchDataSource 
{

  /**
  *  Copyright constant.
  */
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. "
      + "Copyright Example Corp. 2000, 2007"
      + " - All Rights Reserved. US Government Users Restricted Rights - Use, "
      + "duplication or disclosure restricted by GSA ADP Schedule Contract with" 
      + " Example Corp.";


  public SearchDataSource() {
    
  }

  /**
   * Return AustinContext
   */
  public AustinContext getContext() {
    return AustinContext.getCurrentContext() ;
  }

  public IQuery getQuery(String sqlQueryString) {
    // The query is bound to the current thread's database context, so it must be executed on the
    // same thread that created it.
    return ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sqlQueryString); 
  }
  
  public int getCount(IQuery sqlQuery) {
    // Only the first element of the int array built by Int1DProcessor is returned, taken as the
    // single value of the count query.
    int[] counts = (int[])sqlQuery.getCountQuery().execute(Int1DProcessor.inst());
    return counts[0];
  }
  
  public SearchResultSet getQueryResultSetForSqlOnly(SearchQuery searchQuery)
  {
        // No SQL is run here; the result set is only constructed from the search query.
        SearchResultSet searchResultSet = new SearchResultSet(searchQuery);
        
        return searchResultSet;
  }

  @Override
  public ISpec getSpec(int specId) 
  {
    return AustinContext.getCurrentContext().getCatalogMgr().getSpecById(specId); // return ISpec
  }
  
  @Override
  public ISpec getSpec(String specName) 
  {
    // Spec names are resolved within the company of the current context, so the same name can map
    // to different specs for different companies.
    return AustinContext.getCurrentContext().getCatalogMgr().getSpecByName(specName,AustinContext.getCurrentContext().getCompanyId()); // return ISpec
  }

  @Override
  public INode getNode(String specName, String attrPath) 
  {
    ISpec spec = getSpec(specName); // use the spec name passed to get the spec object.
    if(spec == null)
     throw new AustinException(MessageUtils.getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_SPEC_NAME, new Object[]{specName}));

    // Indexed paths such as "Spec/Group#2/Attr" become "Spec/Group/Attr" before the lookup,
    // because spec nodes are addressed without instance indexes. The error message below still
    // reports the caller's original path.
    String modAttrPath = removePoundIndexesFromSpecPath(attrPath);
    INode node = spec.getINode(modAttrPath);
    
    if (node == null)
    {
    	//throw exception
    	throw new AustinException(MessageUtils.getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_ATTRIBUTE_PATH, 
    											new Object[]{attrPath}      ));
    }
    
    return node;
    
  }
  
  //=====================================================================
  // GetCategoryTree
  // @param name - name of the CategoryTree
  //=====================================================================
  public ICategoryTree getCategoryTree(String name)
  {
      return AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByName(name); // return ICategoryTree 
  }  
  //=====================================================================
  // GetCategoryTree
  // @param categoryTreeId - containerId of the CategoryTree
  //=====================================================================
  public ICategoryTree getCategoryTree(int categoryTreeId)
  {
      return AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(categoryTreeId); // return ICategoryTree 
  }  

  public LightCategoryTree getLightCategoryTree(int ctrId)
  {
    // A new LightCategoryTree is built on each call from the id alone, without going through the
    // catalog manager.
    return new LightCategoryTree(ctrId);
  } 

  public ICatalog getCatalog(int catalogId) {
    return AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(catalogId);
  }
  public ICatalog getCatalog(String name) {
    return AustinContext.getCurrentContext().getCatalogMgr().getCatalogByName(name);
  }
  
  public ILookupTable getLookupTable(int iLkpid) {
    return AustinContext.getCurrentContext().getLkpMgr().getById(iLkpid);
  }
  
  public ILookupTable getLookupTable(String lkpName) {
    return AustinContext.getCurrentContext().getLkpMgr().getByName(lkpName);
  }
  
  public ICollaborationArea getCollaborationArea(String containerName){
    return AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByName(containerName); 
  }

  public ICategory getCategory(int categoryId) {
    // Passing MAX_VERSION for both version arguments reads the latest category row, which is used
    // only to find the id of the tree that contains the category.
    DbEntry de = GenCtgCatCategoryTable.getByCatIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), categoryId, Const.MAX_VERSION, Const.MAX_VERSION);
    int ctrId = de.getContainerId();
    ICategoryTree ctr = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(ctrId);
    // The category is loaded through its owning tree, not straight from the row read above.
    return ctr.getCategory(categoryId);
  }
  
  public IItem getItem(int itemId) {
    // As in getCategory, the latest item row only supplies the id of the catalog that holds the
    // item.
    DbEntry de = GenCtgItmItemTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), itemId, Const.MAX_VERSION, Const.MAX_VERSION);
    int ctgId = de.getContainerId();
    ICatalog ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(ctgId);
    return ctg.getItemById(itemId);
  }

  public IEntryIterator getEntityIterator(String idsDynSql, int entityType) {

      EntryIterator ae = null;

      // entity type 1 is item, 2 is category
      if (entityType == 1){
    	  ae = new ItemIterator(idsDynSql);
      }
      else if (entityType == 2){
    	  ae = new CategoryIterator(idsDynSql);
      }
      else {
    	  // Any entity type other than 1 (items) or 2 (categories) is rejected, so no iterator is
    	  // returned for it.
    	  throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_UNSUPPORTED_ENTITY_TYPE_IN_DATA));
      }
       
      return ae;

  }
  
  /**
   * This method is used to remove the '#' indexes from spec attribute paths.
   * @param attrPath input string
   * @return the attribute path without the index
   */
  private String removePoundIndexesFromSpecPath(final String attrPath) {
    // The path is scanned once, one character at a time. Characters from a '#' up to the next '/'
    // are dropped, and that '/' is kept.
    StringBuffer sb  = new StringBuffer(attrPath.length());
    int strLength = attrPath.length();
    boolean inIndex = false;
    for(int i = 0; i < strLength; i++)
    {
      char c = attrPath.charAt(i);
      char specDelimChar = "/".charAt(0);
      // The delimiter closes the index and is still appended, so "a#1/b" keeps its separator and
      // becomes "a/b".
      if(inIndex && c == specDelimChar)
      {
        inIndex = false;
        sb.append(c);
        continue;
      }
      if(inIndex)
      {
        // skip everything in the index
        continue;
      }
      if(c=='#')
      {
        // begin ignoring the index
        inIndex = true;
        // The '#' itself is never copied into the output.
        continue;
      }
      sb.append(c);
    }
    // A path with no '#' comes back unchanged, and an index at the very end is dropped to the end
    // of the string, so "a/b#3" becomes "a/b".
    return sb.toString();
  }
}
