package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.RelationshipDirectionEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.Utils;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.InheritanceValue;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.element.view.AttrView;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.SerializedTreeMissingObject;
import com.ibm.ccd.serialized.common.UnsetObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

/**
 * IEntry related script operations.
 */
public class ScriptOperationsEntry 
{

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    private static Logger logger = Logger.getLogger(ScriptOperationsEntry.class.getName());
     
    /**
     * Constructor
     */
    public ScriptOperationsEntry() 
    {
    }


    /**
     * Determine if an entry is an Item
     * @param hmContext The ScriptContext HashMap representing the context of this operation
     * @param entry The entry in question
     * @return True if and only if the entry is an Item
     */
    public static Object isEntryAnItem(HashMap hmContext, IEntry entry) {
            // TRUE only for IItem instances; other entry kinds such as categories give FALSE.
            return new Boolean(entry instanceof IItem);
        }  

    
    /**
     * Determine if an entry is "new"
     * @param hmContext The ScriptContext HashMap representing the context of this operation
     * @param entry The entry in question
     * @return True if and only if the entry is new
     */
    public static Object isEntryNew(HashMap hmContext, IEntry entry) {
            return new Boolean(entry.isNew());
        }


    
    
/**
* Entry Object Functions
* <p>
* The following methods group the scripting specific, entry object related
* methods. 
* 
* @see com.ibm.ccd.element.interfaces.IEntry
*/
	

  /**
   * Gets the container of the entry.
   */
  public static Object getEntryContainer(HashMap hmContext, IEntry entry)
  {
    IContainer container = entry.getContainer();
    
    return container;
  }


 
  /**
   * Get an entry from a container based on its primary key.
   * @param hmContext HashMap - The ScriptContext HashMap representing the context of this operation
   * @param container IContainer - The container to return the entry from
   * @param primaryKey String - The primary key of the requested entry
   * @return IEntry - The requested entry
   */
  public static Object getEntryByPrimaryKey(HashMap hmContext, IContainer container, String primaryKey) {
    IEntry entry = container.getEntryByPrimaryKey(primaryKey);       

    return entry;
  }
    
    
  /**
   * Gets the attribute values of a entry at the specified attribute path,
   * returned in a HashMap keyed by zero based index value.
   */
  public static HashMap getEntryAttribValues(HashMap hmContext, 
                                             IEntry entry, 
                                             String sEntryAttribPath, 
                                             AustinContext ctx)
  {
    ArrayList values = entry.getAttributeValuesUsingPath(sEntryAttribPath);
    if (values != null)
    {
      for (int i = 0; i < values.size(); i++)
      {
        Object value = values.get(i);
        
        // Null marker objects stored in the entry are swapped in place for what resolveNullObject
        // returns, before the list is keyed "0".."n-1".
        values.set(i, DBTypeUtility.resolveNullObject(value));       
      }
    }
    HashMap result = ScriptUtils.buildHashMapFromArray(values);
    
    return result;
  }
  
  
  
  /**
  * Gets the value of a entry at the specified attribute path.
  * If the path does not name an occurrence, the first occurrence (#0) is used.
  * If you wish to retrieve all values, then use getEntryAttribValues().
  */
  public static Object getEntryAttrib(HashMap hmContext, IEntry entry, String sEntryAttribPath, AustinContext ctx)
  {
    Object value = null;
    if (entry == null)
     {
     throw new LocalizedException( AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_THE_SPECIFIED_ITEM_EXIST),
                                   ResourceList.COMMON_INFO_ITEM_IS_NULL);
     }
    if (sEntryAttribPath == null)
    {
      // no point in doing anything, we know what the answer will be, NULL.
    }
    else
    {
      int iLastSlash = sEntryAttribPath.lastIndexOf("/");
      int iPound = sEntryAttribPath.lastIndexOf("#");
      // Appends "#0" when the last "#" is not after the last "/", so an unindexed leaf reads its
      // first occurrence. For example "spec/a/b" becomes "spec/a/b#0", while "spec/a#2/b" also
      // becomes "spec/a#2/b#0" because its only "#" is in an earlier segment. "spec/a/b#3" is left
      // as it is.
      if (iPound <= iLastSlash)
      {
        sEntryAttribPath += "#0";
      }
      value = entry.getGlobalValueUsingPathForScriptOperation(sEntryAttribPath, true);
      // Converts stored null markers so scripts see a plain value.
      value = DBTypeUtility.resolveNullObject(value);
    }
    
    return value;
  }
  
  /**
   * Fills the given map with the values of the attribute paths used as its keys
   * and returns the values joined by the delimiter.
   */
  @SuppressWarnings("unchecked")
  public static String getEntryAttribsForKeys(HashMap hmContext,      
                                                   IEntry entry,
                                                   HashMap hmAttribPaths,
                                                   String sDelimiter,
                                                   AustinContext ctx){
    if(entry == null){
      throw new LocalizedException(
          AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_THE_SPECIFIED_ITEM_EXIST),
          ResourceList.COMMON_INFO_ITEM_IS_NULL);
    }
    if(hmAttribPaths == null){
      throw new LocalizedException(
          AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_THE_ATTRIBUTE_ARRAY_IS_INVALID),
          ResourceList.COMMON_INFO_ATTRIBUTE_ARRAY_MISSING);
    }    
    StringBuffer sb = new StringBuffer();
    
    Set keySet = hmAttribPaths.keySet();
    for (Iterator iKeys = keySet.iterator(); iKeys.hasNext();)
    {
      String sOriginalKey = (String)iKeys.next();
      String sEntryAttribPath = sOriginalKey;
      // getGlobalValueUsingPath requires that if not a valid directory, you must at least provide #0
      int iLastSlash = sEntryAttribPath.lastIndexOf("/");
      int iPound = sEntryAttribPath.lastIndexOf("#");
      // Same occurrence rule as in getEntryAttrib: "#0" is added only when no "#" follows the last
      // "/". The original key is kept in sOriginalKey so the map entry that is overwritten is the
      // one the caller supplied.
      if (iPound <= iLastSlash)
      {
        sEntryAttribPath += "#0";
      }        
      Object attribValue = entry.getGlobalValueUsingPathForScriptOperation(sEntryAttribPath, false);
      attribValue = DBTypeUtility.resolveNullObject(attribValue);
      // Writes the resolved value back into the caller's map under its original key. A map whose
      // keys are the paths therefore comes back holding their values, and every key must be a
      // String or the cast above fails.
      hmAttribPaths.put(sOriginalKey, attribValue);
      // With a null delimiter only the map is filled and the returned string is empty. Otherwise
      // the values are joined in key-set order, which is HashMap order and not the caller's
      // insertion order.
      if (sDelimiter != null){
        if (sb.length() > 0){
          sb.append(sDelimiter);
        }       
        // A null value adds an empty field, so the delimiters still line up. For example, values
        // "x", null and "z" with "|" give "x||z".
        sb.append(StringUtils.checkString(attribValue, ""));
      }
    }
    String result = sb.toString();
    
    return result;
  }  
  
  
  /**
   * getEntryStatus
   * @param hmContext HashMap of script context variables
   * @param entry IEntry The entry
   * @return String 
   */
  public static Object getEntryStatus(HashMap hmContext,
                                      IEntry entry)
  {
    String status = entry.getStatus();
    
    return status;
  }
  
  
  /**
   * setEntryStatus
   * @param hmContext HashMap of script context variables
   * @param entry IEntry The entry
   * @param status String The new status
   * @return null 
   */
  public static Object setEntryStatus(HashMap hmContext, 
                                      IEntry entry,
                                      String status)
  {
    entry.setStatus(status);
    
    return null;
  }

  /**
   * Get the attribute paths of all attribute groups processed by the entry's container.
   * @param hmContext HashMap The context for the entry
   * @param entry IEntry The entry
   * @param ctx AustinContext The context
   */
  public static HashMap getEntryAttribs(HashMap hmContext, IEntry entry, AustinContext ctx)
  {
    HashMap hmEntryAttribs = new HashMap();
    HashMap hmFinalEntryAttribs = new HashMap();
    if (entry != null)
    {
      // An entry with no attribute groups to process, or a null entry, gives an empty map rather
      // than null.
      Collection c = entry.getContainer().getAttributeGroupsToProcess();
      if (c != null && c.size() > 0)
      {
        for (Iterator it = c.iterator(); it.hasNext();)
        {
          // Each group's paths come back keyed "0".."n-1". The merge renumbers them after the
          // accumulated ones and drops paths already present, so a path shared by two groups
          // appears once.
          hmEntryAttribs = (HashMap) ScriptOperationsAttr_group.getAllAttributePathsFromAttrGroup(hmContext, (AttrGroup) it.next(), ctx);
          hmFinalEntryAttribs = mergeEntryAttribs(hmFinalEntryAttribs, hmEntryAttribs);
        }
      }
    }
    return hmFinalEntryAttribs;
  }
  
  /**
   * Merge two entry attributes from two hashmaps
   */
  private static HashMap mergeEntryAttribs(HashMap hm1, HashMap hm2) 
	{
		HashMap merged;

		if (hm1 == null) 
		{
			merged = hm2;
		} 
		else if (hm2 == null) 
		{
			merged = hm1;
		} 
		else 
		{
			Collection collection1 = hm1.values();
			Collection collection2 = hm2.values();

			// This removeAll works on hm2's values view, so it deletes the matching entries from
			// hm2 itself. What is left in hm2 are only the paths that hm1 does not already hold.
			collection2.removeAll(collection1); // results become unique to hm2

			int sizeOfCollection1 = collection1.size();

			if (collection2.size() > 0) 
			{
				for (Iterator it = collection2.iterator(); it.hasNext();) 
				{
					// New keys carry on hm1's numbering as decimal strings. If hm1 holds "0".."4",
					// hm2's leftover values are stored at "5", "6", and so on. This assumes hm1's
					// keys are exactly "0".."n-1"; otherwise an existing key could be overwritten.
					hm1.put(new StringBuilder().append(sizeOfCollection1).toString(), it.next());
					sizeOfCollection1++;
				}
			}

			// hm1 is changed in place and returned, so the accumulator from getEntryAttribs keeps
			// growing across attribute groups.
			merged = hm1;
		}

		return merged;
	}

    

   /**
    * Get the ordered list of attribute paths of an entry.
    *
	* @param hmContext  HashMap The context for the entry
	* @param entry IEntry The entry
    */
                      public static Object getEntryAttribsList(HashMap hmContext, 
                                                               IEntry entry)
    {
    HashMap hmRet = new HashMap();
    if (entry != null)
     {
     	 ArrayList al = entry.getOrderedAttributePathList();
		 if (al != null) 
			 hmRet = ScriptUtils.buildHashMapFromArray(al);
     }

    return hmRet;
  }


    /**
    * Get the value of an entry relationship attribute.
    * <p>
    * The related item is returned in a two element HashMap holding the name
    * of the catalog at "0" and the primary key of the item at "1".
    * If the attribute does not exist or does not identify an item, null is returned.
    *
    * @param hmContext  HashMap The context for the entry
    * @param entry IEntry The entry
    */
    public static HashMap getEntryRelationshipAttrib(HashMap hmContext, 
                                                     IEntry entry, 
                                                     String sEntryAttribPath,
                                                     AustinContext ctx)
    {
    HashMap info = null;

    // get entry node
    EntryNode entryNode = entry.getEntryNode(sEntryAttribPath);
  
    // if the item could not be found then return null
    if (entryNode == null || entryNode.getNode() == null){
      return info;
    }
    
    // make sure the node is allowed to refer to an entry relationship
    if( entryNode.getNode().getBasicType() != BasicTypeEnum.RELATIONSHIP_ENUM ){
      throw new LocalizedException( 
          AustinContext.getCurrentContext().getMessage(
              ResourceList.COMMON_ERROR_THE_SPECIFIED_IS_NOT,
              new Object[] { sEntryAttribPath } ),
          ResourceList.COMMON_INFO_NON_RELATIONSHIP_ATTRIBUTE,
          new Object[] { sEntryAttribPath } );
    }            
    
    // get value using the existing routine (getEntryAttrib)
    Object oItemId = getEntryAttrib(hmContext, entry, sEntryAttribPath, ctx);     
    
    if( oItemId == null){
      return info;
    }
    
    // try and get integer
    int itmId = Checks.ITEM_ID_DEFAULT_VALUE;
    if( oItemId instanceof Integer ){
      itmId = ((Integer)oItemId).intValue();
    }
    // try to get long
    if( oItemId instanceof Long ){
      // A Long is narrowed with intValue, so ids beyond the int range wrap around.
      itmId = ((Long)oItemId).intValue();
    }
    
    // look up the item record in the database to obtain catalog name and primary key
    HashMap retVal = null;
    int iVersionId = entry.getContainer().getVersionId();
    int iEntryId = entry.getId();  
    if (Checks.isItemIdValid(itmId) && Checks.isVersionIdValid(iVersionId)) {
        // Company id and version id are each passed twice, matching that query's parameter list.
        // Column 0 of the row is the primary key and column 2 is the catalog name.
        String[][] dbRes = QueryExec.getItmPrimKeyAndCtgName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), itmId, iVersionId, iVersionId);
        // Only a single matching row is used. No rows, or more than one, leave the result null.
        if (dbRes != null && dbRes.length == 1) {            
          String sPrimKey = dbRes[0][0];
          String sCtgName = dbRes[0][2];
          String[] ret = new String[2];
          // The catalog name is at index 0 and the primary key at index 1; buildHashMapFromArray
          // keys them "0" and "1", which getItemUsingEntryRelationshipAttrib reads back.
          ret[0] = sCtgName;
          ret[1] = sPrimKey;
          retVal = ScriptUtils.buildHashMapFromArray(ret);
        }
    }
    
    info = retVal;
    
    return info;
  }
    
    /**
     * getItemUsingEntryRelationshipAttrib
     * <p>
     * Retrieves an item based on the related item info contained on a relationship attribute.
     * 
     * @param hmContext The script context
     * @param entry The entry
     * @param sEntryAttribPath The path to the attribute
     * @param ctx The austin context
     * @return The requested item if it exists; null otherwise
     */
    public static Item getItemUsingEntryRelationshipAttrib(HashMap hmContext, 
                                                            IEntry entry, 
                                                            String sEntryAttribPath,
                                                            AustinContext ctx) {
      Item item = null;
      Object itemInfo = getEntryRelationshipAttrib (hmContext, entry, sEntryAttribPath, ctx);
      if (itemInfo != null){
        HashMap hmItemInfo = (HashMap)itemInfo;
        String sCtgName = (String)hmItemInfo.get("0");
        String sItemPK = (String)hmItemInfo.get("1");
        // Assumes the catalog named by the lookup still exists. A null catalog here would throw on
        // the next line.
        ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(sCtgName);
        // The cast assumes the catalog returns Item instances.
        item = (Item)ctg.getEntryByPrimaryKey(sItemPK);
      }
      return item;
    }



    /**
     * Get information about a related item.
     * <p>
     * If one of the entry's relationship attributes refers to the given item id,
     * a two element HashMap holding the catalog name at "0" and the primary key
     * of the item at "1" is returned; otherwise null.
     *
     * @param hmContext The ScriptContext HashMap representing the context of this operation
     * @param entry IEntry          The entry
     * @param oItemId Object        The associated item ID
     */
    public static Object getEntryRelatedItemInfo(HashMap hmContext, 
                                                 IEntry entry, 
                                                 Object oItemId, 
                                                 AustinContext ctx)
    {
    // try and get integer
    int itmId = Checks.ITEM_ID_DEFAULT_VALUE;
    if( oItemId instanceof Integer ){
      itmId = ((Integer)oItemId).intValue();
    }
    // try to get long
    if( oItemId instanceof Long ){
      itmId = ((Long)oItemId).intValue();
    }
    
    // The entry may be null only up to this point; getContainer below dereferences it anyway.
    int iEntryId = Checks.ITEM_ID_DEFAULT_VALUE;
    if (entry != null) {
     iEntryId = entry.getId();
    }
    HashMap retVal = null;
    int iVersionId = entry.getContainer().getVersionId();
    EntryNode masterNode = entry.getMasterNode();    
    
    boolean isItemFound = false;
    if (Checks.isItemIdValid(itmId) && Checks.isVersionIdValid(iVersionId)) {
        FastIntObjectHashMap nodes = entry.getContainer().getSpec().getNodes();
        Iterator it = nodes.getIterator();
        String attrPath = null;
        while (it.hasNext()) {
            Node value = (Node)it.next();
            // only relationship leaf attributes can refer to the item
            if (value != null && value.isLeaf() && value.getBasicType().num == BasicTypeEnum.RELATIONSHIP){
                attrPath = value.getPath();
                // obtain value from entry
                ArrayList aNodes = masterNode.getEntryNodes(attrPath);
                for (int j = 0; j < aNodes.size(); j++){
                  EntryNode en = (EntryNode)aNodes.get(j);
                  Object src = en.getValue();
                  if (src != null){
                    // Relationship leaf values are expected to be Integer here. Any other stored
                    // type throws ClassCastException.
                    Integer srcValue = (Integer)src;
                    if(srcValue.intValue() == itmId) {
                      isItemFound = true;
                      // This break leaves only the occurrence loop. The outer loop keeps scanning
                      // nodes even after a match.
                      break;
                    }
                  }
                }
            }
        }
        // The database is queried only when some relationship attribute of the entry actually
        // refers to itmId. An unrelated id gives null even if the item exists.
        if (isItemFound){
          // scan related Items
            String[][] dbRes = QueryExec.getItmPrimKeyAndCtgName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), itmId, iVersionId, iVersionId);
            if (dbRes != null && dbRes.length == 1) {            
              String sPrimKey = dbRes[0][0];
                String sCtgName = dbRes[0][2];
                String[] ret = new String[2];
                ret[0] = sCtgName;
                ret[1] = sPrimKey;
                retVal = ScriptUtils.buildHashMapFromArray(ret);
            }
        }
    }
    
    return retVal;
  }
  

  
  /**
   * Set an entry attribute value from a HashMap containing one or more elements.
   * <p>
   * The existing values at the path are deleted, then the first element of the
   * HashMap is placed in occurrence #0, the second in occurrence #1, and so on.
   *
   * @param hmContext        HashMap The context for the entry
   * @param entry            IEntry The entry
   * @param sEntryAttribPath String The path to the attributes
   * @param values           HashMap The values to set
   */
   public static void setEntryAttribValues(HashMap hmContext, 
                                           IEntry entry,
                                           String sEntryAttribPath, 
                                           HashMap values,
                                           AustinContext ctx)
    {
    ArrayList oldValues = entry.getAttributeValuesUsingPath(sEntryAttribPath);    
    if (oldValues != null) {
      // Deletes occurrence #0 once for each old value. Each delete shifts the remaining
      // occurrences down, so n deletions clear all n; deleting "#i" instead would skip every other
      // one.
      for (int i = 0; i < oldValues.size(); i++) {
        entry.deleteAttributeValueUsingPath(sEntryAttribPath + "#0");
      }
    }
    // Occurrences are rewritten from 0 in the order given by buildArrayFromHashMap. An empty map
    // leaves the attribute with no values.
    Object v[] = ScriptUtils.buildArrayFromHashMap(values);
    for (int i = 0; i < v.length; i++) {
      entry.setGlobalAttributeValueUsingPathFromScript(sEntryAttribPath + "#" + i, v[i]);
    }    
  }

  
 

  /**
   * Set a entry attribute value.
   * <p>
   * This routine places the provided value in the designated entry attribute
   * and returns the value.
   */
   public static Object setEntryAttrib(HashMap hmContext,
                                       IEntry entry,
                                       String sEntryAttribPath, 
                                       Object  value,
                                       AustinContext ctx)
    {
    entry.setGlobalAttributeValueUsingPathFromScript(sEntryAttribPath, value);
    
    return value;
  }

   
  /**
   * Set a entry relationship attribute value.
   * <p>
   * The related item is looked up by its catalog and primary key; its id is
   * stored in the designated attribute, or null if no valid item was found.
   *
   * @param hmContext The context hashmap
   * @param entry The entry 
   * @param sEntryAttribPath The path to the entry attribute
   * @param relatedItemCtg Catalog object of the related item
   * @param sRelatedItemPrimaryKey String of the related item's primary key
   * @param ctx The Austin Context
   * @return the stored value
   */
   public static Object setEntryRelationshipAttrib(HashMap hmContext,
                                         IEntry entry,
                                         String sEntryAttribPath, 
                                         ICatalog relatedItemCtg,
                                         String sRelatedItemPrimaryKey,
                                         AustinContext ctx){
	  int iItmId = RelationshipCtrl.getItmId(relatedItemCtg.getId(), sRelatedItemPrimaryKey);
	  // An invalid id (the item was not found) stores null, which clears the attribute instead of
	  // failing. The id is stored as its decimal string.
	  String sEntryAttribValue = Checks.isItemIdValid(iItmId) ? ("" + iItmId) : null;	   

      entry.setGlobalAttribute(sEntryAttribPath, sEntryAttribValue);

	  return sEntryAttribValue;
   } 
  
   
   
  /**
   * Set a entry relationship attribute value using an inputed Item object
   * <p>
   * The id of the related item is stored in the designated attribute,
   * or null if the item is null or its id is not valid.
   *
   * @param hmContext The context hashmap
   * @param entry The entry 
   * @param sEntryAttribPath The path to the entry attribute
   * @param relatedItem The related item
   * @param ctx The Austin Context
   */
   public static Object setEntryRelationshipAttribUsingItem(HashMap hmContext,
                                           IEntry entry,
                                           String sEntryAttribPath, 
                                           IItem relatedItem,
                                           AustinContext ctx){
	  // -1 stands in for a null item, so the validity check fails and the attribute is cleared.
	  int iItmId = (relatedItem != null ? relatedItem.getId() : -1);
	  String sEntryAttribValue = Checks.isItemIdValid(iItmId) ? ("" + iItmId) : null;
      entry.setGlobalAttribute(sEntryAttribPath, sEntryAttribValue);
	  // Unlike setEntryRelationshipAttrib, this returns null rather than the stored value.
	  return null;	  
   }
   
   
   
  /**
   * Get the master node associated with an entry.
   * The uppermost directory in the hierarchy is the master node.
   * @param hmContext HashMap The context for the entry
   * @param entry IEntry The entry
   */
  public static Object getRootEntryNode(HashMap hmContext, IEntry entry, AustinContext ctx){
    EntryNode en = null;
    if (entry != null)
    {
      en = entry.getMasterNode();
    }
    return en;
  }
  

  /**
   * Get the entry associated with an entry node.
   * @param hmContext HashMap The context for the entry
   * @param en EntryNode The entry node
   */
    public static Object getEntry(HashMap hmContext, EntryNode en){
    return en.getEntry();
  }
  

  /**
   * Get the model path of an entry node.
   * @param hmContext HashMap The context for the entry
   * @param en EntryNode The entry node
   */
    public static Object getEntryNodePath(HashMap hmContext, EntryNode en){
    return en.getModelPath();
  }

  /**
   * Get the exact path of an entry node.
   * @param hmContext HashMap The context for the entry
   * @param en EntryNode The entry node
   */
    public static Object getEntryNodeExactPath(HashMap hmContext, EntryNode en){
    return en.getExactPath();
  }
  
  /**
   * Return the inherited data value of the entry node, or null if there is none.
   * @param hmContext HashMap The context for the entry
   * @param en EntryNode The entry node
   */
    public static Object getEntryNodeInheritedValue(HashMap hmContext, EntryNode en){
    Object lookupTableSafeValue = null;
    InheritanceValue ivalue = en.getInheritedValue();
    if( ivalue != null ) {
      Object value = ivalue.getValue();
      lookupTableSafeValue = en.getEntry().getLookupTableSafeValue(en, value);
    }
    return lookupTableSafeValue;
  }
  
  
 /**
  * Obtain the data value for an entry node.
  * If the entry node is null or has no value, null is returned.
  * @param hmContext HashMap The context for the entry
  * @param en EntryNode The entry node
  */
    public static Object getEntryNodeValue(HashMap hmContext, EntryNode en){
    Object lookupTableSafeValue = null;
    if(en == null) {
      return lookupTableSafeValue;
    }
    Object value = en.getValue();
    if(value == null) {
      return null;
    }
    lookupTableSafeValue = en.getEntry().getLookupTableSafeValue(en, value);
    return lookupTableSafeValue;
  }
  
  /**
   * Return the possible values that can be assigned to the entry node, as strings.
   * @param hmContext HashMap The context for the entry
   * @param en EntryNode The entry node
   */
    public static HashMap getPossibleEntryNodeValues(HashMap hmContext, EntryNode en){
    // ctx is read from the context map but not used by this method.
    AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    Set possibleValuesAsString = PossibleValueValidator.getPossibleValuesAsString(en.getNode(), en);
    return ScriptUtils.buildHashMapFromSet(possibleValuesAsString);
  }
  
  /**
   * Return the direct children of an entry node, with multi-occurrences listed out.
   * If the entry node is null, an empty hashmap is returned.
   * @param hmContext HashMap The context for the entry
   * @param en EntryNode The entry node
   */
    public static Object getEntryNodeChildren(HashMap hmContext, EntryNode en){
    HashMap hmChildren = null;
    if(en == null) {
      return new HashMap();
    }
    hmChildren = ScriptUtils.buildHashMapFromArray(en.getChildrenIncludingMultiOccurrenceListedOut());
    return hmChildren;
  }
  
    
  /**
   * Return the parent of an entry node.
   * @param hmContext HashMap The context for the entry
   * @param en EntryNode The entry node
   */
    public static Object getEntryNodeParent(HashMap hmContext, EntryNode en){
    return en.getParent();
  }

  /**
   * Return the entry node at the given path relative to the specified entry node.
   * @param hmContext HashMap The context for the entry
   * @param en EntryNode The entry node
   * @param sPath String The path
   */
    public static Object getEntryNode(HashMap hmContext, EntryNode en, String sPath){
    return en.getEntryNode(sPath);
  }
  
  /**
   * This method deletes the entry node.
   * @param hmContext HashMap The context for the entry
   * @param en EntryNode The entry node
   */
    public static Object deleteEntryNode(HashMap hmContext, EntryNode en){
    en.remove();
    return null;
  }
  
  /**
   * Return the entry node at the given path, creating occurrences along the path if necessary.
   * @param hmContext HashMap The context for the entry
   * @param entryNode EntryNode The entry node
   * @param sPath String The path of the node to create
   */
    public static Object setEntryNode(HashMap hmContext, EntryNode entryNode, String sPath){
    return entryNode.getEntryNodeCreateOcurrencesIfNecessary(sPath);
  }
  
  
  /**
   * Set the value of an entry node.
   * An empty or null value unsets the node, or overrides the inherited value if the node supports inheritance.
   *
   * @param hmContext
   * @param en the entry node
   * @param value the value to set
   * @param ctx
   * @return the result of setting the value, -1 if the value could not be converted,
   *         0 if the node has no model
   */
    public static Object setEntryNodeValue(HashMap hmContext, EntryNode en, Object value, AustinContext  ctx) {
    	Integer status;
    	INode n = en.getNode(); 
    	BasicTypeEnum t = (n != null) ? n.getBasicType() : null;
    	if (n == null || t == null){
    		// 0 means there is no model node or basic type, so nothing was set.
    		status = new Integer(0); 
    	} else {
    		// Empty string and null are treated the same. If the node supports inheritance, a
    		// null-override marker is written so the inherited value is hidden; otherwise an unset
    		// marker is written.
    		if(value == null || "".equals(value)){
    			if( en.supportsInheritance() ) {
    				// If the value supports and is providing inheritance, we're going to use
    				//  "$NULL" to override
    				value = NullOverrideObject.getNullObjectForBasicType(t);
    			} else {
    				value = UnsetObject.getUnsetObjectForBasicType(t);
    			}
    		} else {
    			try {
    				// Conversion happens before setValue, so a value that fails to convert never
    				// reaches the node. The raw text is recorded on the node as the failed
    				// attempt.
    				value = AbstractEntry.convertValueUsingModel(n, value);
    			}
    			catch(TypeConversionException e) {
    				en.setFailedTypeConversionLastSetAttempt("" + value);
    				// -1 is returned directly and is never produced by setValue through this path.
    				return new Integer(-1);
    			}
    		}
    		int result = en.setValue(value);
    		status = new Integer(result);
    	}

    	return status;
    }
  /**
   * Set an entry node relationship value from the catalog and primary key of the related item.
   * Returns -1 if a primary key was given but does not identify a valid item.
   * @param hmContext HashMap The context for the entry
   * @param en EntryNode The entry node
   * @param relatedItemCtg ICatalog The catalog of the related item
   * @param sRelatedItemPrimaryKey String The key
   * @param ctx AustinContext The context
   */
   public static Object setEntryNodeRelationshipValue(HashMap hmContext,
                                         EntryNode en, 
                                         ICatalog relatedItemCtg,
                                         String sRelatedItemPrimaryKey,
                                         AustinContext ctx) {
      int iItmId = RelationshipCtrl.getItmId(relatedItemCtg.getId(), sRelatedItemPrimaryKey);
      Object value = Checks.isItemIdValid(iItmId) ? (""+iItmId) : null;
      
      Object result;
      // A primary key that does not resolve gives -1 instead of clearing. A null key gives a null
      // value, which unsets or null-overrides the node.
      if (value == null && sRelatedItemPrimaryKey != null){		    
    	    result = new Integer(-1);    	  
      } else {					  
    	  result = setEntryNodeValue(hmContext, en, value, ctx);
      }

      return result;
  }
    
  /**
   * Set an entry node relationship value using an inputed Item object.
   *
   * @param hmContext The context of the entry
   * @param en The desired entry node reference
   * @param relatedItem A valid Item object identifing the desired related item
   * @param ctx Austin context
   */
 public static Object setEntryNodeRelationshipValueUsingItem(HashMap hmContext,
                                         EntryNode en, 
                                         IItem relatedItem,
                                         AustinContext ctx) {
    // relatedItem must not be null here; unlike setEntryRelationshipAttribUsingItem there is no -1
    // fallback.
    int iItmId =  relatedItem.getId();
    Object value = Checks.isItemIdValid(iItmId) ? (""+iItmId) : null;
    
    Object result = setEntryNodeValue(hmContext, en, value, ctx);

    return result;
}
  
   

  /**
   * Return TRUE if the entry node has its own (not inherited) value.
   * @param hmContext HashMap The context for the entry
   * @param entryNode EntryNode The entry node
   */
    public static Object hasNonInheritedValue(HashMap hmContext, EntryNode entryNode){
    return new Boolean(entryNode.hasOwnValue());
  }

  /**
   * Return TRUE if the entry node has an inherited value other than a null override.
   * @param hmContext HashMap The context for the entry
   * @param entryNode EntryNode The entry node
   */
    public static Object hasInheritedValue(HashMap hmContext, EntryNode entryNode){
    return new Boolean(entryNode.hasInheritedValueOtherThanNullOverride());
  }

  /**
   * Return the name of the category tree the inherited value of the entry node comes from,
   * or null if the node has no inherited value.
   * @param hmContext HashMap The context for the entry
   * @param entryNode EntryNode The entry node
   * @param ctx AustinContext The context
   */
    public static Object getEntryNodeInheritedDataContainerName(HashMap hmContext, EntryNode entryNode, AustinContext ctx){
    String name = null;
    if (entryNode.getInheritedValue() != null) {
      name = ctx.getCatalogMgr().getCategoryTreeNameById(entryNode.getInheritedValue().getContainerId());
    }
    return name;
  }

  /**
   * Return the model node of an entry node.
   * @param hmContext HashMap The context for the entry
   * @param entryNode EntryNode The entry node
   */
    public static Object getNodeFromEntryNode(HashMap hmContext, EntryNode entryNode){
    return entryNode.getNode();
  }

  /**
   * Obtain the ordered flat list of entry nodes for an entry.
   * @param hmContext HashMap The context for the entry
   * @param entry IEntry The entry
   */
    public static Object getFlatEntryNodes(HashMap hmContext, IEntry entry) {
    HashMap hmRet = new HashMap();
    if (entry != null)
     {
     ArrayList al = entry.getOrderedFlatEntryNodes();
     if (al != null) {
        hmRet = ScriptUtils.buildHashMapFromArray(al);
     }
     }
    return hmRet;
  }
  
  
  
  /**
   * Obtain the ordered flat list of primary entry nodes for an entry.
   * @param hmContext HashMap The context for the entry
   * @param entry IEntry The entry
   */
    public static Object getFlatPrimaryEntryNodes(HashMap hmContext, IEntry entry) {
    HashMap hmRet = new HashMap();
    if (entry != null)
     {
     ArrayList al = entry.getOrderedFlatPrimaryEntryNodes();
     if (al != null) {
        hmRet = ScriptUtils.buildHashMapFromArray(al);
     }
     }
             
    return hmRet;
  }
  
  
  
  /**
   * Obtain the ordered flat list of secondary entry nodes for an entry.
   * @param hmContext HashMap The context for the entry
   * @param entry IEntry The entry
   */
    public static Object getFlatSecondaryEntryNodes(HashMap hmContext, IEntry entry) {
    HashMap hmRet = new HashMap();
    if (entry != null)
     {
     ArrayList al = entry.getOrderedFlatSecondaryEntryNodes();
     if (al != null) {
        hmRet = ScriptUtils.buildHashMapFromArray(al);
     }
     }
             
    return hmRet;
  }
  

  /**
   * List entry nodes from the specified directory or value.
   * @param hmContext HashMap The context for the entry
   * @param entryNode EntryNode The entry node
   */
    public static Object getFlatEntryNodesOf(HashMap hmContext, EntryNode entryNode) {
     HashMap hmRet = new HashMap();
     if (entryNode != null)
     {
     ArrayList al = new ArrayList();     
     ((AbstractEntry)entryNode.getEntry()).listEntryNodes(al, entryNode);
     if (al != null) {
        hmRet = ScriptUtils.buildHashMapFromArray(al);
     }
     }
     
     return hmRet;
     }
  
  	/**
	 * This method gets the destination side of the related entries of
	 * an entry.
	 * @param hmContext HashMap The context for the entry
	 * @param entry IEntry The entry
	 * @param filterContainer IContainer The container
	 * @param ctx AustinContext The context
	 */
   public static Object getDestinationEntrySetForRelatedEntries(HashMap hmContext, 
                                                                IEntry entry,
                                                                IContainer filterContainer,
                                                                AustinContext ctx)
    {
    return entry.getRelatedEntries(RelationshipDirectionEnum.TO_ENUM, filterContainer, MapTypeEnum.IIM_ENUM);
  }

  
   /**
	 * This method gets the source side of the related entries of
	 * an entry.
	 * @param hmContext HashMap The context for the entry
	 * @param entry IEntry The entry
	 * @param filterContainer IContainer The container
	 * @param ctx AustinContext The context
	 */
   public static Object getSourceEntrySetForRelatedEntries(HashMap hmContext, 
                                                           IEntry entry,
                                                           IContainer filterContainer,
                                                           AustinContext ctx)
    {
    IEntrySet retSet = entry.getRelatedEntries(RelationshipDirectionEnum.FROM_ENUM, filterContainer, MapTypeEnum.IIM_ENUM);    
    
    return retSet;
  }


	/**
	 * This method gets the original entry of a given entry.
	 * @param hmContext HashMap The context for the entry
	 * @param entry IEntry The entry
	 */
	public static Object getOriginalEntry(HashMap hmContext, IEntry entry) {
		IEntry originalEntry = entry.getOriginalEntry();
		
		// An original entry with id -1 and an empty primary key is treated as a placeholder and
		// reported as having no original.
		if (originalEntry != null && originalEntry.getId() == -1 && "".equals(originalEntry.getPrimaryKey())) {
		    originalEntry = null;
		}

		return originalEntry;

	}

	/**
	 * This method gets the saved state of an entry.
	 * @param hmContext HashMap The context for the entry
	 * @param entry IEntry The entry
	 */
  public static Object getEntrySaveResult(HashMap hmContext, IEntry entry)
   {
   String returnVal = null;
   int iSaveResult = entry.getSaveResult();
	 // Save-result codes map 0 to ADDED, 1 to DELETED and 2 to MODIFIED. Any other code becomes
	 // UNKNOWN.
	 switch (iSaveResult) {
	  case 0:
        returnVal = "ADDED";
        break;
	  case 1:
        returnVal = "DELETED";
        break;
	  case 2:
        returnVal = "MODIFIED";
        break;
	  default:
        returnVal = "UNKNOWN";
        break;
     }
      
    return returnVal;
   }
  	

  /**
   * This method returns the full category path of the location the
   * inherited value of the entry node comes from.
   * @param hmContext HashMap The context for the entry
   * @param entryNode EntryNode Entry Node to inspect.
   * @param delimiter String Delimiter used in the category path.
   * @param ctx AustinContext 
   */
  public static Object getLocationPathForInheritedValue(HashMap hmContext, 
                                                        EntryNode entryNode,
                                                        String delimiter, 
                                                        AustinContext ctx){
    Object retVal=null;
    if(entryNode !=null ){
      InheritanceValue inheritedValue = entryNode.getInheritedValue();
      if (inheritedValue==null){
        return retVal;
      }
      int catId = inheritedValue.getCategoryId();
      boolean bIncludeRoot = false;
      /*
       * Get all paths by passing the huge value as depth.
       */
      int depth = 999999999;
      MultiTypeList catMtl = new MultiTypeList(1);
      catMtl.addInt(catId);
      ArrayList retVals = Category.getFullPaths(depth, catMtl, delimiter, bIncludeRoot);
      // One category id was passed in, so only the first path is read.
      retVal = retVals.get(0);
    }
    return retVal;
  }

  /**
    * This method indicates whether a entry is checked-out.
    * @param hmContext HashMap The context for the entry
    * @param entry IEntry The entry
  */
   public static Object isEntryCheckedOut(HashMap hmContext, IEntry entry)
    {
    return new Boolean(entry.isCheckedOut());
   }
   
  /**
    * This method returns the collaboration areas the entry is
    * checked out to.
    * @param hmContext HashMap The context for the entry
    * @param entry IEntry The entry
    * @param ctx AustinContext The context
   */
  public static Object getCheckedOutEntryColAreas(HashMap hmContext, IEntry entry, AustinContext ctx)
  {
   // A null entry passes a null array on, so the result depends on how buildHashMapFromArray
   // handles null.
   String[] colAreas = (String[]) null;
   
   if ( entry != null ){
    colAreas = AbstractEntry.getColAreasForCollabInfo(entry.getColAreaInfoGroups());
   }
   return ScriptUtils.buildHashMapFromArray(colAreas);
  }
  
  	/**
	 * This method gets the ID value of a entry.
	 * @param hmContext HashMap The context for the entry
	 * @param entry IEntry The entry
	 */
   public static Object getEntryId(HashMap hmContext, IEntry entry)
    {
    Integer id = new Integer(entry.getId());
    
    return id;
   }
	

	/**
	 * This method gets the primary key value of a entry.
	 * @param hmContext HashMap The context for the entry
	 * @param entry IEntry The entry
	 */
   public static Object getPrimaryKey(HashMap hmContext, IEntry entry)
    {
       String primaryKey = entry.getPrimaryKeyWithoutThrowingException();
    
    return primaryKey;
   }
	
	/**
	 * This method sets the primary key value of an entry.
	 * @param hmContext HashMap The context for the entry
	 * @param entry IEntry The entry
	 * @param value String The value to set
	 * @param ctx AustinContext The context
	 */
   public static Object setPrimaryKey(HashMap hmContext, IEntry entry, String value, AustinContext ctx)
    {
   entry.setPrimaryKey(Utils.parseValue(entry.getContainer().getSpec().getPrimaryKeyNode(), value));
   
   return null;
   }
	
   /**
   * Get the value of the entry in display format.
   * @param hmContext HashMap The ScriptContext HashMap representing the context of this operation
   * @param entry IEntry The entry to use
   * @param locale Locale The locale to use, or null for the default
   * @return String 
   */
  public static Object getDisplayValue(HashMap hmContext, IEntry entry, Locale locale)
   {
   String value = null;
   if(locale != null)
   {
     value = entry.getDisplayValueForLocale(locale);
   }
   else
   {
     value = entry.getDisplayValueForLocale();
   }
   return value;
  }
   /**
    * Display a single-occurrence attribute from the specified entry.
    * @param hmContext HashMap The ScriptContext HashMap representing the context of this operation
    * @param entry IEntry The entry to use
    * @param sEntryAttribPath String The path to the attribute
    * @param ctx AustinContext Austin context for this process
    * @return String 
    */
   public static Object displayEntryAttrib(HashMap hmContext,
                                           IEntry entry,
                                           String sEntryAttribPath,
                                           AustinContext ctx)
   {
     INode anode = entry.getNode(sEntryAttribPath);
     Object aval = null;
     int iLastSlash = sEntryAttribPath.lastIndexOf("/");
     int iPound = sEntryAttribPath.lastIndexOf("#");
     if (iPound <= iLastSlash)
     {
       sEntryAttribPath += "#0";
     }
     // The attribute is read before the node check, so an unknown path may still reach
     // getGlobalAttribute before the empty string is returned.
     aval = entry.getGlobalAttribute(sEntryAttribPath);
     AttrView av = null;
     String sAValDisplay = "";
     if (anode == null)
     {
       return sAValDisplay;
     }
     else
     {
       // -1 is passed as AttrView's third argument, and false to toString.
       av = new AttrView(entry, anode.getId(), -1, aval, anode.getBasicType());
       sAValDisplay = av.toString(false);
     }
     return sAValDisplay;
   }
   /**
    * This routine loads all non-persisted entry nodes for this entry.
    * @param hmContext HashMap The ScriptContext HashMap representing the context of this operation
    * @param entry IEntry The entry to use
    * @param ctx AustinContext Austin context for this process
    * @return Boolean True if successful, else false
    */
   public static Object populateAllNonPersisted(HashMap hmContext,
                                           IEntry entry,
                                           AustinContext ctx)
     {
         Boolean bRes;
         try
         {
        	 EntryNode en = entry.getMasterNode();
        	 if (en != null)
        	 {
                 // Any AustinException is turned into FALSE instead of being propagated to the
                 // script. Other runtime exceptions still propagate.
                 en.populateNonPersisted(null);
        	 }
             bRes = new Boolean(true);
         }
         catch(AustinException ex)
         {
           bRes = new Boolean(false);
         }
         return bRes;
   }
   
   /**
    * This routine loads all non-persisted entry nodes starting at the provided entry node.
    * @param hmContext HashMap The ScriptContext HashMap representing the context of this operation
    * @param en EntryNode The entry node to use
    * @param ctx AustinContext Austin context for this process
    * @return Boolean True if successful, else false
    */
   public static Object populateNonPersistedForEntryNode(HashMap hmContext,
                                           EntryNode en,
                                           AustinContext ctx)
     {
         Boolean bRes;
         try
         {
        	 if (en != null)
        	 {
                 en.populateNonPersistedForEntryNode(null);
        	 }
             bRes = new Boolean(true);
         }
         catch(AustinException ex)
         {
           bRes = new Boolean(false);
         }
         return bRes;
   }
   
   
   /**
    * This method adds a validation error for a specific EntryNode.
    * 
    * @param hmContext  HashMap The context for the entry
    * @param entryNode EntryNode
    * @param errorType String name of a NodeValidationErrEnum value, without the "_ENUM" suffix
    * @param errorMsg String of error message for displaying to user for this validation error
    * @param ctx AustinContext
    * @param errors EntryValidationErrors
    */
 public static Object throwValidationError(HashMap hmContext, EntryNode entryNode, String errorType, String errorMsg, AustinContext ctx,EntryValidationErrors errors )
 {
   NodeValidationErrEnum errTypeEnum = null;
   
   try {       
       // The script passes the enum name without its suffix. For example "REQUIRED" is looked up
       // as "REQUIRED_ENUM". Any lookup failure is reported as an unknown error type.
       errTypeEnum = (NodeValidationErrEnum) ScriptUtils.getEnumFromStringName("NodeValidationErrEnum", errorType + "_ENUM");       
   } catch (Exception ex){
       throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_UNKNOWN_ERROR_TYPE), ex);
   }
   
   // This is checked after the type is resolved, so a bad type is reported before missing errors.
   if (errors == null){
       throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_THROWVALIDATIONERROR_ONLY_IMPLEMENTED));
   }   
   
   ValidationError valErr = new ValidationError(errTypeEnum,entryNode,errorMsg);
   
   errors.addValidationError(valErr);
       
   return null;   
 }
 
 	/**
	 * This method converts a entry to its xml representation.
	 * @param hmContext HashMap The context for the entry
	 * @param entry IEntry The entry
	 */
   public static Object getXMLRepresentation(HashMap hmContext, IEntry entry)
    {
   String xmlRep = entry.getXMLRepresentation();
   
   return xmlRep;
   }
	
   	/**
	 * This method converts a entry to its pipe-delimited CSV string representation
	 * @param hmContext HashMap The context for the entry
	 * @param entry IEntry The entry
	 */
   public static Object getPipeDelimitedCSVRepresentation(HashMap hmContext, IEntry entry)
    {
   String csvRep = entry.getPipeDelimitedCSVRepresentation(false);
   
   return csvRep;
   }

   
   
   	/**
	 * This method gets the value of a location attribute for a specific item.
	 * @param 	item IItem The associated item
	 * @param	location ICategory The location object
	 * @param	sAttribPath  String The attribute to retrieve
	 */
   public static Object getItemLocationAttrib(IItem item, ICategory location, String sAttribPath)
    {
   Object result = null;
   if(item == null){
          throw new LocalizedException(
                  AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_THE_SPECIFIED_ITEM_EXIST),
                  ResourceList.COMMON_INFO_ITEM_IS_NULL.getIndex());
   }
   // location must not be null here; getCtgItemLocationAttribsForKeys guards that case and this
   // method does not.
   boolean bIsInLocation = item.isAvailableInLocation(location.getId());
   if(!bIsInLocation)
   {
      throw new LocalizedException(
          AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_THE_SPECIFIED_LOCATION_IS,
                                                                        new Object[] { location.getName() }),
          ResourceList.COMMON_INFO_ACCESS_UNAVAILABLE_LOCATION.getIndex(),
          new Object[] { location.getName() });
    }
    
   // The last argument is true for this lookup.
   EntryNode en = item.getEntryNodeManager().getEntryNode(sAttribPath, location.getId(), true);      
   // getEntryNodeValue returns null for a null node, so a missing location attribute yields null.
   Object attribValue = getEntryNodeValue(null, en);
   result = attribValue;
   return result;
   }
  
   
   
   	/**
	 * This method gets the values of location attributes for an item.
	 * @param 	item IItem The associated item
	 * @param	location ICategory The location object
	 * @param	aAttribPath  HashMap The attributes to retrieve
	 * @param	sDelimiter String The delimiter for the values
	 */
   @SuppressWarnings("unchecked")
   public static String getCtgItemLocationAttribsForKeys(IItem item, ICategory location, HashMap aAttribPath, String sDelimiter)
    {
   StringBuffer sb = new StringBuffer();
   if(item == null){
          throw new LocalizedException(
                  AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_THE_SPECIFIED_ITEM_EXIST),
                  ResourceList.COMMON_INFO_ITEM_IS_NULL.getIndex());
   }  
   if(aAttribPath == null){
          throw new LocalizedException(
              AustinContext.getCurrentContext().getMessage(
                  ResourceList.COMMON_ERROR_THE_REQUIRED_ARRAY_OF_ATTRIBUTES),
                      ResourceList.COMMON_INFO_ATTRIBUTE_ARRAY_MISSING.getIndex());
   } 
   
   boolean bIsInLocation = false;
   // A null location is reported as unavailable, with the text "null" in the message.
   if (location != null)
   {
      bIsInLocation = item.isAvailableInLocation(location.getId());
   }
   if (!bIsInLocation)
   {
      throw new LocalizedException(
          AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_THE_SPECIFIED_LOCATION_IS,
              new Object[] { location == null ? "null" : location.getName() }), ResourceList.COMMON_INFO_ACCESS_UNAVAILABLE_LOCATION
              .getIndex(), new Object[] { location == null ? "null" : location.getName() });
   }     
   
   Iterator iKeys = aAttribPath.keySet().iterator();
    for (; iKeys.hasNext();){
        String sAttributePath = (String)iKeys.next();
        EntryNode en = item.getEntryNodeManager().getEntryNode(sAttributePath, location.getId(), true);
        Object attribValue = (en == null ? null: getEntryNodeValue(null, en));
        aAttribPath.put(sAttributePath, attribValue);
        if(sDelimiter != null) {
            if (sb.length() > 0)
            {
                sb.append(sDelimiter);
            }
            // A null value adds nothing but its delimiter, so fields stay aligned. For example
            // "a", null, "c" with "," gives "a,,c".
            if (attribValue != null){
                sb.append(StringUtils.checkString(attribValue, ""));
            }
        }
    }
    return sb.toString();

   }
    
	/**
	 * This method sets the inherit flag for the specified location attribute
	 * @param item IItem The associated item
	 * @param location ICategory The location object
	 * @param sAttribPath String The attribute identifier
	 * @param flag Boolean The inherit flag, TRUE if null.
	 */
   public static Object setInheriting(IItem item, ICategory location, String sAttribPath, Boolean flag)
    {
   // Null means inherit, so scripts can call this without a flag.
   if (flag == null){
       flag = Boolean.TRUE;
   }      
   EntryPath entryPath = item.getEntryPathManager().getEntryPathFromLocationAttrPath(sAttribPath, location.getCategoryTreeId(), location.getId());
   EntryNode en = item.getEntryNodeManager().getEntryNode(entryPath);
   en.useInheritance(flag);
   return null;
   }      
   
   	/**
	 * This method returns the inherit flag for the specified location attribute
 	 * @param item IItem The associated item
	 * @param location ICategory The location object
	 * @param sAttribPath String The attribute identifier
	 */
   public static Object isInheriting(IItem item, ICategory location, String sAttribPath)
    {
   EntryNode en = item.getLocationEntryNode(location, sAttribPath, true); 
   return new Boolean(en.isInheriting());
   }
   
    /**
	 * List entry nodes below the specified entry node matching the path.
	 * @param entryNode EntryNode The entry node
	 * @param sPath String The relative path into entry node.
	 */
    public static Object getEntryNodes(EntryNode entryNode, String sPath){
     HashMap hmRet = ScriptUtils.buildHashMapFromArray(entryNode.getEntryNodes(sPath));

     return hmRet;
     }

   
   	/**
	 * This method returns the location category of an entry node,
	 * or null if the entry node is not a location attribute.
	 * @param ctx AustinContext 
	 * @param entryNode EntryNode The entry node to inspect.
	 */
  public static Object getLocation(AustinContext ctx, EntryNode entryNode) {
	  IEntry entry = entryNode.getEntry();

	  ICategory location = null;

	  int locationId = entryNode.getLocationCategoryId();

	  // A node that is not in a location has no mapping, and the map returns Integer.MIN_VALUE for
	  // that case, checked below.
	  int categoryTreeId = entry.getModelBasedSerializedTree()
			  .getLocationIdToCategoryTreeId().get(locationId);

	  if (categoryTreeId == Integer.MIN_VALUE) {
		  // Handle case where entry node is not a location attribute
	  } else {    
		  ICategoryTree ctr = CategoryTree.getById(categoryTreeId) ;
		  location = ctr.getCategory(locationId);	    	
	  }
	  return location;
  }
  
     /**
 	 * Get the modified attribute paths of the new entry for a location.
 	 *
 	 * @param ecd EntryChangedData
 	 * @param location ICategory
 	 */
  public static Object getModifiedAttributePathsNewEntry(EntryChangedData ecd, ICategory location){
	  HashMap hmModifiedPaths = ScriptUtils.buildHashMapFromArray(ecd.getModifiedAttributePathsNewEntry(location));

	  return hmModifiedPaths;
  }
    
  /**
	 * Get the added attribute paths of the new entry for a location.
	 *
	 * @param ecd EntryChangedData
	 * @param location ICategory
	 */
  public static Object getAddedAttributePathsNewEntry(EntryChangedData ecd, ICategory location){
	  HashMap hmAddedPaths = ScriptUtils.buildHashMapFromArray(ecd.getAddedAttributePathsNewEntry(location));

	  return hmAddedPaths;
  }
    
  /**
	 * Get the deleted attribute paths of the old entry for a location.
	 *
	 * @param ecd EntryChangedData
	 * @param location ICategory
	 */
  public static Object getDeletedAttributePathsOldEntry(EntryChangedData ecd, ICategory location){
	  HashMap hmDeletedPaths = ScriptUtils.buildHashMapFromArray(ecd.getDeletedAttributePathsOldEntry(location));

	  return hmDeletedPaths;
  }
      
  public static Object getEntryChangedData(AustinContext ctx, IEntry oldEntry, IEntry newEntry){
	  EntryChangedData ecd = new EntryChangedData(oldEntry, newEntry);

	  return ecd;
  }        
    
  public static Object getEntryChangedDataSinceLastSave(AustinContext ctx, IEntry entry){
	  EntryChangedData ecd = null;
	  // Without an original entry there is nothing saved to compare against, so null is returned
	  // instead of calling into the entry.
	  if(entry != null && entry.getOriginalEntry() != null) {
		  ecd = entry.getEntryChangedDataSinceLastSave();
	  }

	  return ecd;
  }
  
  

	/**
	 * This method gets the locations that became available.
	 * @param ecd EntryChangedData The changed data
	 * @param locationHierarchy ICategoryTree The location hierarchy
	 */
   public static Object getLocationsAddedAvailability(EntryChangedData ecd, ICategoryTree locationHierarchy)
    {
   CategorySet retSet = ecd.getLocationsAddedAvailability(locationHierarchy);
   
   return retSet;
  }
	

	/**
	 * This method gets the locations that changed to have data.
	 * @param ecd EntryChangedData The changed data
	 * @param locationHierarchy ICategoryTree The location hierarchy
	 */
   public static Object getLocationsChangedToHaveData(EntryChangedData ecd, ICategoryTree locationHierarchy)
    {
	   CategorySet retSet = ecd.getLocationsChangedToHaveData(locationHierarchy);

	   return retSet;
  }
   

   /**
   	 * This method gets the locations that changed to have no data.
   	 * @param ecd EntryChangedData The changed data
   	 * @param locationHierarchy ICategoryTree The location hierarchy
   	 */
      public static Object getLocationsChangedToHaveNoData(EntryChangedData ecd, ICategoryTree locationHierarchy)
       {
      CategorySet retSet = ecd.getLocationsChangedToHaveNoData(locationHierarchy);
     
      return retSet;
     }

   /**
  	 * This method gets the locations having changed data.
  	 * @param ecd EntryChangedData The changed data
  	 * @param locationHierarchy ICategoryTree The location hierarchy
  	 */
     public static Object getLocationsHavingChangedData(EntryChangedData ecd, ICategoryTree locationHierarchy)
      {
     CategorySet retSet = ecd.getLocationsHavingChangedData(locationHierarchy);
    
     return retSet;
    }
     
 /**
  	 * This method gets the locations that are no longer available.
  	 * @param ecd EntryChangedData The changed data
  	 * @param locationHierarchy ICategoryTree The location hierarchy
  	 */
     public static Object getLocationsRemovedAvailability(EntryChangedData ecd, ICategoryTree locationHierarchy)
      {
     CategorySet retSet = ecd.getLocationsRemovedAvailability(locationHierarchy);
    
     return retSet;
    }
     
     
     
  	 /**
  	 * Get the modified attribute paths of the old entry for a location.
  	 *
  	 * @param ecd EntryChangedData
  	 * @param location ICategory
  	 */
     public static Object getModifiedAttributePathsOldEntry(EntryChangedData ecd, ICategory location){
		 HashMap hmModifiedPaths = ScriptUtils.buildHashMapFromArray(ecd.getModifiedAttributePathsOldEntry(location));

		 return hmModifiedPaths;
     }



  public static Object getChangedEntryNodesSinceLastSave(AustinContext ctx, IEntry entry){
    return null;
  }



  public static Object getEntryNodesToValidate(AustinContext ctx, IEntry entry){
    return null;
  }

  public static Object getEntryNodesToValidateForMinMaxOccurrence(AustinContext ctx, IEntry entry){
    return null;
  }
  

		/**
		 * This method previews the value of an entry attribute.
		 * @param hmContext HashMap The context for the entry
		 * @param entry IEntry The entry
		 * @param sEntryAttribPath String The path to the attribute
		 * @param ctx AustinContext The context
		 */
	   public static Object previewEntryAttrib(HashMap hmContext, 
				                                           IEntry entry,
				                                           String sEntryAttribPath,
				                                           AustinContext ctx)
	   {
    INode anode = entry.getNode(sEntryAttribPath);
    Object aval = null;
    Object attrDisplay = "";

    if (anode == null){
      return attrDisplay;
    }

    // The numbers in the branches below are basic-type codes compared by their num field; 13 is
    // the masked case.
    int nodeType = anode.getBasicType().num; 
    
    try{
      aval = entry.getGlobalAttribute(sEntryAttribPath);
    }
    catch(AustinException ex){
      return attrDisplay;
    }
    
    // An absent value, or an occurrence that was not found, shows as an empty string rather than a
    // marker object.
    if ((aval == null) || (aval == SerializedTreeMissingObject.MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND)){
      return attrDisplay;
    }
    
    // Types rendered through AttrView
    if ( nodeType == BasicTypeEnum.DATE ||
         nodeType == BasicTypeEnum.NUMBER ||
         nodeType == BasicTypeEnum.NUMBER_ENUMERATION ||
         nodeType == BasicTypeEnum.CURRENCY ||
         nodeType == BasicTypeEnum.INTEGER ||
         nodeType == BasicTypeEnum.TIMEZONE ||
         nodeType == BasicTypeEnum.SEQUENCE){
        
        AttrView av = new AttrView(entry, anode.getId(), -1, aval, anode.getBasicType());
        attrDisplay = av.toString(false);
    } 

    // Mask password values
    else if( nodeType == BasicTypeEnum.PASSWORD && aval != null ) {
        
        // Only the length is kept, so a 6-character password shows as "******".
        int length = aval.toString().length();
        StringBuffer str = new StringBuffer( length );
            
        for( int i = 0; i < length; i++ ) {
            str.append( "*" );
        }

        attrDisplay = str;
    } 
    else 
    {
        String proposedValue = G11NHelper.convertDBValueToUIValue(anode, aval);
      attrDisplay = proposedValue;
    }
            
    return attrDisplay;
  }

	/**
	 * Returns "V" for a value node, "G" for a directory node, otherwise "M".
	 * @param entryNode EntryNode The entry node
	 */
	public static Object getEntryNodeType(EntryNode entryNode)
	{
	  String type;
	  // The value check comes first, so a node that reports both value and directory is reported
	  // as "V".
	  if (entryNode.isValue())
	  {
	    type = "V";
	  }
	  else if (entryNode.isDirectory())
	  {
	    type = "G";
	  }
	  else
	  {
	    type = "M";
	  }
	  return type;
	}
	  
}
