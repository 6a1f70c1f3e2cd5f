/*
 * Finds, creates and checks lookup tables, which are catalogs of lookup-table type, reading the
 * current thread's context on each call. Read-only lookups by name resolve the name to a catalog
 * id, keep that id in the session's short-term cache, and then fetch the table from
 * LookupTableCache by id and version. Mutable lookups bypass both caches and wrap the catalog
 * loaded from the catalog manager. Overloads without a version pass Const.MAX_VERSION.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ILkpMgr;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.content.interfaces.IMutableLookupTable;
import com.ibm.ccd.element.interfaces.ISessionCacheMgr;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * Lookup Table Manager Implementation
 */

public class LkpMgr implements ILkpMgr, ISessionCacheMgr
{
   private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/content/common/LkpMgr.java#1 $";
   private static final String cvsTagName = "$Name:  $";
   private static final Logger logger = Logger.getLogger(LkpMgr.class.getName());

  public String getSessionCacheKey()
  {
      // The key joins the user name, or "None Available" when there is none, with this object's
      // hash code, giving each manager instance its own key.
      String username = StringUtils.checkString(getCtx().getSecurityContext().getUsername(), "None Available");
      int hCode = hashCode();
      return "LkpMgr: "+username+"[" + hCode + "]";
  }

  public ILookupTable getByName(String sLkpName, int versionId) throws AustinException
  {
      return getTable(sLkpName, versionId);
  }

  public ILookupTable getByName(String name) throws AustinException {
    return getByName(name, Const.MAX_VERSION);
  }

  public ILookupTable getById(int sLkpId, int versionId) throws AustinException
  {
      return getTable(sLkpId, versionId);
  }

  public ILookupTable getById(int sLkpId) throws AustinException {
    return getById(sLkpId, Const.MAX_VERSION);
  }

  public IMutableLookupTable getMutableByName(String sLkpName) throws AustinException
  {
      return getMutableTable(sLkpName);
  }

  public IMutableLookupTable getMutableById(int lkpId) throws AustinException {
    return getMutableTable(lkpId);
  }


  /**
   * Rejects a null name and any name already taken, then inserts a new catalog with the spec, key
   * type and lookup-table type; the timestamp is recorded afterwards because it needs the id the
   * insert assigns.
   */
  public IMutableLookupTable newLookupTable(String sLkpName, ISpec sSpec, String sLkpType)
  throws AustinException
{
   if (sLkpName == null)
      throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_GOT_NULL_AS_TABLE_NAME));
   if( exists(sLkpName) ) {
      throw new AustinException( getCtx().getErrorMessage(
      ResourceList.CONTENT_ERROR_DUPLICATE_CATALOG_NAME).toString());
   }
   ICatalog ctg = getCtx().getCatalogMgr().newCatalog();
   ctg.setName         (sLkpName);
   ctg.setSpec         (sSpec);
   ctg.setAttributeValue(CatalogAttributeEnum.LOOKUP_KEY_TYPE_ENUM.db, sLkpType);
   ctg.setCatalogType  (CatalogTypeEnum.LOOKUP_TABLE_ENUM.db);
   ctg.toDB(DatabaseActionEnum.INSERT);

   // record the lookup table timestamp in the DB
   MutableLookupTable.insertLkpTimestamp(ctg.getId());

   return new MutableLookupTable(ctg);
}

public boolean exists(String lookupTableName) throws AustinException {
   getCtx();
   // Names are checked within the current company, across both catalogs and lookup tables; any
   // positive count means the name is taken.
   int res = QueryExec.doesDuplicateNameExistForCatalogAndLookupTable(
      ThreadResource.getResourceForCurrentThread().getDBContext() ,
      getCtx().getCompanyId(), lookupTableName);

   return ( (res > 0) ? true : false );
}

private IMutableLookupTable getMutableTable(int tableId) throws AustinException
{
   return fetchTableFromDb(tableId);
}

private IMutableLookupTable getMutableTable(String sTableName) throws AustinException
{
   if ( null == sTableName )
      throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
            ResourceList.CONTENT_ERROR_GOT_NULL_FOR_STABLENAME_ARGUMENT));
   return fetchTableFromDb(sTableName);
}

public ILookupTable getTable(int id, int verId) throws AustinException
{
   // Loading and reuse by id and version are left entirely to LookupTableCache.
   return LookupTableCache.getInstance().get(id, verId);
}

public ILookupTable getTable(String name, int verId) throws AustinException
{
  return getTable(name, verId, true);
}

public ILookupTable getTable(String name, int verId, boolean throwExceptionIfNotFound) throws AustinException
{
   // The key joins name and version with no separator, so name Colors at version 3 gives
   // LookUpTableColors3.
   String cacheHandle = "LookUpTable"+name+verId;
   Integer iCtgId     = (Integer) getCtx().getSessionContext().getFromShortTermCache(cacheHandle);

   if (iCtgId == null)
   {
      // Only on a cache miss is the catalog looked up by name and version; a missing catalog
      // throws or returns null depending on throwExceptionIfNotFound.
      ICatalog ctg = getCtx().getCatalogMgr().getCatalogByNameVersion(name,verId);
      if ( null == ctg )
          if (throwExceptionIfNotFound)
            throw new AustinException(
               AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_COULD_NOT_FIND_LOOKUP_TABLE, new Object[]{name}));
          else
             return null;
      iCtgId = new Integer(ctg.getId());
      // Only the id is cached; the table itself still comes from LookupTableCache on every call.
      getCtx().getSessionContext().putInShortTermCache(cacheHandle,iCtgId);
   }
   return getTable(iCtgId.intValue(),verId);
}
//---- fetch the lookup table object from the database if needed
private IMutableLookupTable fetchTableFromDb(int tableId) throws AustinException {

   // A missing catalog is passed on as null and turned into a null result below.
   ICatalog ctg = getCtx().getCatalogMgr().getCatalogById(tableId);

   return fetchTableFromDb(ctg);
}

private IMutableLookupTable fetchTableFromDb(String tableName) throws AustinException {

   ICatalog ctg = getCtx().getCatalogMgr().getCatalogByName(tableName);

   return fetchTableFromDb(ctg);
}
//---- used by either of the above
private IMutableLookupTable fetchTableFromDb(ICatalog ctg) throws AustinException {
   String this_function = "LkpMgr::fetchTableFromDb()";
   getCtx(); ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

   IMutableLookupTable lkp = null;

   // Gives null when the catalog is missing or is not a lookup table, between the start and end of
   // the performance log iteration.
   if( null != ctg && ctg.isLookupTable() )   lkp = new MutableLookupTable(ctg);

   getCtx(); ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

   return lkp;
}

public AustinContext getCtx() {
   // The context is fetched fresh on each call and never stored in this object.
   return AustinContext.getCurrentContext();
}

}
