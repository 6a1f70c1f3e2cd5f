package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CatalogDelete;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/** 
 * Script operations on catalogs.
 */
public class ScriptOperationsCatalog
{

  

    /**  
     * Get a spec for a catalog. 
     * Catalogs have two specs: ctg.getSpec(), an immutable spec defining
     * the structure of the records in the catalog, and the mutable spec,
     * fetched through the catalog manager by the catalog's spec id. 
     * 
     * If the flag is null, the configuration value "get_immutable_specs"
     * decides which spec is returned.
     * 
     * @param ctg the catalog
     * @param boolGetImmutableSpec retrieve the immutable spec if true, otherwise the mutable spec
     * @param ctx austin context
     * @return the spec used by the catalog.
     */ 
    public static Object getCtgSpec(HashMap paramMap, ICatalog ctg, Boolean boolGetImmutableSpec,  AustinContext ctx)
    {

        int specId = ctg.getSpecId();
        ISpec spec = null;

        // A missing setting falls back to "false", and any value other than exactly "true" also
        // counts as false, so the mutable spec is the default.
        boolean bDefaultValue = StringUtils.checkString(Configuration.getValue("get_immutable_specs"), "false").equals("true");
        boolean bGetImmutableSpec = (boolGetImmutableSpec == null ? bDefaultValue : boolGetImmutableSpec.booleanValue());

        if (bGetImmutableSpec){
            spec = ctg.getSpec();
        } else {
           // The mutable spec is found by the catalog's spec id through the catalog manager, not
           // taken from the catalog object.
           spec = ctx.getCatalogMgr().getMutableSpecById(specId);
        }

        return spec;
    }
    
    /**
     *  Get the specs for the categories in a catalog hierarchy. 
     *  The specs returned are always mutable specs. 
     *   
     * @param ctg catalog to search
     * @param ctx austin context 
     * @return HashMap of specs, or null if none were found
     */ 
    public static Object getCtgCategorySpecs(HashMap paramMap, ICatalog ctg, AustinContext ctx)
    {

        String[][] strIds = ctg.getCategorySpecs();
        
        int[] ids = new int[strIds.length];
        for (int i = 0; i < ids.length; i++){
            // Each row's first column is taken as a numeric spec id; a non-numeric value throws
            // NumberFormatException, and an empty array yields an empty id list.
            ids[i] = Integer.parseInt(strIds[i][0]);
        }
        
        // The ids are fetched in one bulk call against the catalog's version, and the mutable
        // specs come back; a null result is passed on as null rather than an empty map.
        ArrayList m_category_specs = ctx.getCatalogMgr().bulkGetMutableSpecs(ids, ctg.getVersionId());
        return (m_category_specs == null ? null : ScriptUtils.buildHashMapFromArray(m_category_specs));
    }

    /**
     * Get an item with a given primary key
     * 
     * @param ctg
     * @param oSku
     * @return IItem, or null if it could not be fetched
     */ 
    public static Object getCtgItemByPrimaryKey(HashMap paramMap, ICatalog ctg, Object oSku)
    {
        IItem item = null;
        // Concatenating with an empty string turns a null key into the text "null" instead of
        // throwing, so a null primary key is looked up as that literal string.
        String sSku = oSku + "";
        try
        {
            // An AustinException from the lookup is swallowed, so a missing key and a failed fetch
            // both return null to the script.
            item =  (IItem) ctg.getEntryByPrimaryKey(sSku);
        } catch (AustinException e)
        {
            //fall through, item == null
        }
        return item;
    }

    
    /**
     *  Given a node path and an attribute value, 
     *  return the set of items whose attribute has that value.
     *  
     *  If there is no item with the given node path/attribute value
     *  combination, the empty item set is returned
     * 
     * @param ctg
     * @param oNodePath
     * @param oValue
     * @param ctx
     * @return IItemSet
     */ 
    public static Object getCtgItemByAttributeValue(HashMap paramMap, ICatalog ctg, Object oNodePath, Object oValue, AustinContext ctx)
    {
       

        String strValue = (oValue == null ? null : oValue.toString());

        // The spec is resolved from the full node path within the current company; oNodePath must
        // be non-null, since toString is called on it next.
        ISpec spc = ctx.getCatalogMgr().getSpecByFullNodePath(oNodePath + "", ctx.getCompanyId());
        String nodePath = oNodePath.toString();
        
        // if this is a lookup table, find the integer value of the lookup key
        INode node = spc.getINode(nodePath);
        
        // An unknown node path is an error rather than an empty result.
        if (node == null){
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_ATTRIBUTE_NOT_FOUND, new Object[] { nodePath }));
        }

        // Lookup-table attributes hold the id of the lookup entry, so the key given by the script
        // is replaced with that id before searching. A null value skips this and is searched as
        // null.
        if ( strValue != null && node.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM){
            // A missing or non-numeric lookup table id becomes -1.
            int lkpId = StringUtils.checkInt(node.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db), -1);
            ILookupTable lkp = ctx.getLkpMgr().getById(lkpId);
            int lookupEntryId = lkp.getValuesForKey(strValue).getItemId();
            strValue = Integer.toString(lookupEntryId);
        }
        
        IItemSet itemSet = ctg.getItemSetByAttributeValue( nodePath, 
                strValue, 
                false);

        //return the empty set if the attribute does not find any nodes
       itemSet = ( itemSet == null ? new ItemSet(ctg, new int[0], false) : itemSet);

        return itemSet;

    }
    
    
    /**
     * Return all items that exist in a category
     * 
     * @param ctg
     * @param cat
     * @param b recurse, false if null
     * @param ctx
     * @return HashMap of the items
     */
     public static Object getItemsInCategory(HashMap paramMap, ICatalog ctg, ICategory cat, Boolean b, AustinContext ctx)
     {
        
        // A null recurse flag means only the category itself is searched, not its children.
        Iterator i = ctx.getCatalogMgr().getItemSet(ctg, cat, 
                b == null ? false : b,
                false).getIterator();
        
        ArrayList items = new ArrayList();
        while(i.hasNext()){
            items.add(i.next());
        }
        
        return ScriptUtils.buildHashMapFromArray(items);
           
     }
     
     
    public static Object getItemSetForCategory(HashMap paramMap, ICategory cat, ICatalog ctg, Boolean b,  AustinContext ctx)
    {
       
       return   ctx.getCatalogMgr().getItemSet(ctg, cat, 
              b == null ? false : b,
              false);
          
    }
    
    /**
     * return raw primary key data from a catalog, for later item retrievals
     * @param cat
     * @param ctg
     * @param b recurse, false if null
     * @param ctx
     * @return HashMap of the primary keys
     */
     public static Object getItemPrimaryKeysForCategory(HashMap paramMap, ICategory cat, ICatalog ctg, Boolean b, AustinContext ctx)
     {
      
        return ScriptUtils.buildHashMapFromArray( ctx.getCatalogMgr().getItemPrimaryKeys(ctg, cat,  b == null ? false : b));
        
     }
     
     
    /**
     * Get the set of all items of a catalog.
     * 
     * @param ctg
     * @param ctx
     * @return the itemset
     */
    public static Object getItemSetForCatalog(HashMap paramMap, ICatalog ctg, AustinContext ctx)
    {
       
      return  ctx.getCatalogMgr().getItemSet(ctg, false);
       
    }
    
    
    
    
    /**
     * Get the set of items of a catalog not in any category.
     * 
     * @param ctg the catalog
     * @param ctr the category tree
     * @param readOnly
     * @param ctx
     * @return the set of unassigned items
     */
    public static Object getItemSetForUnassigned(HashMap paramMap, ICatalog ctg, ICategoryTree ctr, Boolean readOnly, AustinContext ctx)
    {
       
      return   ctx.getCatalogMgr().getUnassignedItemSet(ctg, ctr, readOnly);
       
    }

    
    /**
     * Get the set in a catalog using an already determined set of primary keys. 
     * The primary keys are the values of the keys map.
     * 
     * @param ctg
     * @param pkeys
     * @param b
     * @param ctx
     * @return the itemset
     */
     public static Object getItemSetForPrimaryKeys(HashMap paramMap, ICatalog ctg, HashMap pkeys, Boolean b,  AustinContext ctx)
     {
        
        HashMap hmPrimaryKeysToFetch = new HashMap();
        if (pkeys != null)
        {
           // Only the map's values are used as primary keys; its keys are ignored. Each value must
           // be a String or the cast fails, and duplicate values collapse into one entry.
           Iterator itr = pkeys.values().iterator();
           while (itr.hasNext())
           {
              String keyToAdd = (String) itr.next();
              hmPrimaryKeysToFetch.put(keyToAdd, null);
           }

        }
        
       // Unlike the recurse flags elsewhere, b is unboxed directly, so it must not be null.
       return ctx.getCatalogMgr().getItemSet(ctg, hmPrimaryKeysToFetch, b.booleanValue());
           
     }
     
     
     public static Object getEntrySetForPrimaryKeys(HashMap paramMap, IContainer container, HashMap pkeys, Boolean b,  AustinContext ctx)
     {
        
        // Catalogs give item sets; any other container is treated as a category tree, and the cast
        // fails if it is neither.
        if (container instanceof ICatalog)
        {
           HashMap hmPrimaryKeysToFetch = new HashMap();
           if (pkeys != null)
           {
              Iterator itr = pkeys.values().iterator();
              while (itr.hasNext())
              {
                 String keyToAdd = (String) itr.next();
                 hmPrimaryKeysToFetch.put(keyToAdd, null);
              }

           }
           
         return ctx.getCatalogMgr().getItemSet((ICatalog)container, hmPrimaryKeysToFetch, b.booleanValue());
        } 
        
        else
        {
           ArrayList pks = ScriptUtils.buildArrayListFromHashMap(pkeys);
           // Here the flag is passed on as a Boolean, so a null is handled by the category set
           // code, not here.
           CategorySet cs = CategorySet.getCategorySetForPrimaryKeys((ICategoryTree)container, pks, b);
           return cs;
        }
           
     }

     
     public static Object getEntrySetSize(HashMap paramMap, IEntrySet set)
     {
        return new Integer(set.getSize());
     }
     
     
    /**
     * Delete a catalog
     * 
     * @param ctg
     * @param ctx
     * @return boolean success/fail
     */
     public static Object deleteCatalog(HashMap paramMap, ICatalog ctg, AustinContext ctx)
     {
        int catalog_id = ctg.getId();
        CatalogDelete ctgdel = new CatalogDelete();
        HashMap args = new HashMap();
        // The delete task takes its arguments as strings keyed by name, so the id is passed in
        // text form.
        args.put("catalog_id", Integer.toString(catalog_id));
        // The returned Boolean carries the success or failure reported by the delete task.
        return new Boolean(ctgdel.execute(args));
     }
    
 }
