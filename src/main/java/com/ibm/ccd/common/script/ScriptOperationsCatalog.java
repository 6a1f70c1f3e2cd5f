package com.ibm.ccd.common.script;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.interpreter.generation.GenerateExportScript;
import com.ibm.ccd.common.interpreter.generation.GenerateImportScript;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.DataImporter;
import com.ibm.ccd.connectivity.interfaces.ICatalogGenerator;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.IMutableLookupTable;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.HashMap;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.content.common.CatalogDelete;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySet;
import java.util.ArrayList;
import java.util.Iterator;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.Sequence;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISequence;
import com.ibm.ccd.common.enums.gen.CategoryTreeAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ProcessingOptions;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IUnique;
import java.util.Collection;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.common.AbstractContainer;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import java.util.Arrays;

public class ScriptOperationsCatalog {

    /**
     * The NON-NLS marker keeps this string out of externalization, so it is never translated.
     */
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    private static Logger logger;


	/**
	 * Create a new catalog on the server
	 * 
	 * @param attriArry,
	 *            Attribute map of the script call
	 * @param ispec,
	 *            The specification this catalog inherit
	 * @param sCtgName,
	 *            The catalog name
	 * @param pri_ctr,
	 *            The primary category tree this catalog uses
	 * @param lookup,
	 *            Optional arguments (lookup table flag, display attribute, access control group)
	 * @return ICatalog object of the created catalog
	 */
	public static Object newCatalog(HashMap attriArry, ISpec ispec, String sCtgName, ICategoryTree pri_ctr, HashMap lookup, AustinContext context) {

		Boolean isLookupTab = null;
		INode displayAttr = null;
		GenSecObgObjectGroup acgroup = null;

		if (lookup != null) {
			isLookupTab = (Boolean) lookup.get("isLookupTable");
			displayAttr = (INode) lookup.get("displayAttribute");
			acgroup = (GenSecObgObjectGroup) lookup.get("accessControlGroup");
		}

		ICatalog ctg = context.getCatalogMgr().newCatalog();
		ctg.setName(sCtgName);
		ctg.setSpec(ispec);

		// A missing isLookupTable entry, or no lookup map at all, means an ordinary catalog.
		boolean bLkp = (isLookupTab == null) ? false : isLookupTab.booleanValue();

		// Only ordinary catalogs take the caller's tree; for a lookup table pri_ctr is ignored and
		// the default lookup-table hierarchy is set further down.
		if (!bLkp) {
			ctg.setPrimaryCategoryTree(pri_ctr);
		} // hierarchy

		// The access control group from the optional arguments overrides the user's default object
		// group.
		int objectGroupId = context.getSecurityContext().getDefaultObjectGroupId();
		if (acgroup != null) {
			objectGroupId = acgroup.getId();
		}

		ctg.setObjectGroupId(objectGroupId);

		if (bLkp) {
			ctg.setAttributeValue(CatalogAttributeEnum.LOOKUP_KEY_TYPE_ENUM.db, CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db);
			ctg.setCatalogType(CatalogTypeEnum.LOOKUP_TABLE_ENUM.db);
			String msgIndex = "COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME";
			// The default hierarchy name is read in the default locale, not the user's, so the
			// tree lookup resolves to the same name for every user.
			String defaultLTHierachyName = context.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());

			ctg.setPrimaryCategoryTree(context.getCatalogMgr().getCategoryTreeByName(defaultLTHierachyName));
		}

		if (displayAttr != null) {
			ctg.setDisplayAttribute(displayAttr);
		}

		// The catalog is only persisted here, after spec, trees, type and display attribute are
		// set.
		ctg.toDB(DatabaseActionEnum.INSERT);

		return ctg;
	}

	/**
	 * Create a new look up table on the server
	 * 
	 * @param attriArry,
	 *            Attribute map of the script call
	 * @param ispec,
	 *            The specification this lookup table inherit
	 * @param sCtgName,
	 *            The lookup table name
	 * @param context,
	 *            contains client and user information
	 * @return the created lookup table
	 */
	public static Object newLookupTable(HashMap attriArry, ISpec ispec, String sCtgName, AustinContext context) {

		IMutableLookupTable table = null;
		// Both a spec and a non-empty name are required; otherwise the else branch raises a
		// message naming whichever one is missing, checking the spec first.
		if (ispec != null && (sCtgName != null && !"".equals(sCtgName))) {
			if (!ispec.getType().equals(SpecTypeEnum.LKP_SPEC_ENUM.db)) {
				// A spec whose type is not the lookup spec type is rejected before the manager is
				// asked to create a table.
				Assertion.failIfNot(false, ResourceList.CONTENT_ERROR_SPEC_TYPE_DOES_NOT_MATCH.getIndex(), null);
			}
			try {
				table = context.getLkpMgr().newLookupTable(sCtgName, ispec, CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db);
			} catch (Exception e) {
				throw new AustinException(e);
			}
		} else {
			if (ispec == null) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_NEWLOOKUPTABLE_CALLED_WITH_NULL_SPEC));
			} else {
				if (sCtgName == null || sCtgName.length() == 0) throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_NEWLOOKUPTABLE_CALLED_WITH_NULL_NAME));
			}
		}
		return table;
	}

	/**
	 * Link this catalog with specified column
	 * 
	 * @param mCtgAttri,
	 *            Attribute array list
	 * @param ctg,
	 *            Catalog handle
	 * @param newCtg,
	 *            Catalog to be linked
	 * @param pri_cttr,
	 *            Source attribute of this catalog (primary key node if null)
	 * @param lookup,
	 *            Destination attribute of the linked catalog (primary key node if null)
	 * @return null
	 */
	public static Object linkCatalog(HashMap mCtgAttri, ICatalog ctg, ICatalog newCtg, INode pri_cttr, INode lookup, AustinContext context) {
		// Either end of the link falls back to its catalog's primary key node when no attribute is
		// given; the spec must then have one, or getId fails on null.
		INode l = (lookup != null) ? lookup : newCtg.getSpec().getPrimaryKeyNode();
		INode k = (pri_cttr != null) ? pri_cttr : ctg.getSpec().getPrimaryKeyNode();

		// The argument order is the linked catalog's id, then this catalog's source node id, then
		// the destination node id on the linked catalog.
		ctg.addLinkedCatalog(newCtg.getId(), k.getId(), l.getId());

		ctg.toDB(DatabaseActionEnum.UPDATE);
		return null;
	}

	/**
	 * Add a secondary category tree to the catalog
	 * 
	 * @param attriArry,
	 *            Attributes for the catalog
	 * @param ctg,
	 *            Catalog to be added to
	 * @param sec_ctr,
	 *            Secondary category tree
	 * @return null
	 */
	public static Object addSecondaryCategoryTree(HashMap attriArry, ICatalog ctg, ICategoryTree sec_ctr, AustinContext context) {
		ctg.addToCategoryTreeList(sec_ctr);

		ctg.toDB(DatabaseActionEnum.UPDATE);

		return null;
	}

	/**
	 * Get the ID of this catalog
	 * 
	 * @param attriArry,
	 *            Attributes array list
	 * @param ctg,
	 *            Catalog handle
	 * @return An integer value of the catalog ID
	 */
	public static Object getCatalogId(HashMap attriArry, ICatalog ctg, AustinContext context) {
		return new Integer(ctg.getId());
	}

	/**
	 * get the destination catalog of this catalog instance
	 * 
	 * @param attriArry,
	 *            ICatalog ctg
	 * @return The given catalog
	 */
	public static Object getDestinationCatalog(HashMap attriArry, ICatalog ctg) {
		return ctg;
	}

	/**
	 * get the source catalog of this catalog instance
	 * 
	 * @param attriArry,
	 *            ICatalog ctg
	 * @return The given catalog
	 */
	public static Object getSourceCatalog(HashMap attriArry, ICatalog ctg) {
		return ctg;
	}

	/**
	 * Get the catalog by its name
	 * 
	 * @param attriArry,
	 *            ICatalog ctg
	 * @param sCtgName,
	 *            The name of the catalog
	 * @param bReadOnly,
	 *            set Object to be readonly
	 * @return Catalog object with the given name
	 */
	public static Object getCtgByName(HashMap attriArry, String sCtgName, Boolean bReadOnly, AustinContext context, ICatalog ctg) {
		// A null or empty name returns the passed ctg unchanged, which may itself be null.
		if (sCtgName != null && !"".equals(sCtgName)) {

			// The lookup is skipped when the given catalog already has the requested name; in that
			// case bReadOnly is not applied and ctg is returned as is.
			if ((ctg == null) || (!ctg.getName().equals(sCtgName))) {
				boolean bRO = false;
				if (bReadOnly != null) bRO = bReadOnly.booleanValue();
				ICatalog newCtg = null;

				try {
					newCtg = context.getCatalogMgr().getCatalogByName(sCtgName);
					// Any AustinException raised by the lookup or by setReadOnly is swallowed, so
					// newCtg keeps its last value: null when the lookup itself failed, or the
					// found catalog when only setReadOnly failed.
					if (newCtg != null) newCtg.setReadOnly(bRO);

				} catch (AustinException ae) {
					// keep whatever catalog was found before the failure
				}
				// The passed-in ctg is replaced even when the lookup found nothing, so a name that
				// does not resolve returns null rather than the old handle.
				ctg = newCtg;
			}
		}
		return ctg;
	}

	/**
	 * Load catalog from a specified document path
	 * 
	 * @param args,
	 *            Attribute array list
	 * @param ctgSrc,
	 *            Catalog object
	 * @param ctgPath,
	 *            document path
	 * @param spec,
	 *            An equivalent specification for loading this catalog
	 * @param specMap,
	 *            A SpecMap (map objects between generator/feeder spec)
	 * @param feedSrc,
	 *            Feed source type
	 * @return null
	 */
	public static Object loadCatalog(HashMap args, ICatalog ctgSrc, String ctgPath, ISpec spec, ISpecMap specMap, String feedSrc, AustinContext context) {

		ThreadResource.getResourceForCurrentThread().getPerfLog().begin("Script::run::loadCatalog");

		// feedSrc must not be null; it is upper-cased to match the feed type enum's database
		// names.
		String sFeedType = feedSrc.toUpperCase();

		GenerateImportScript gen = new GenerateImportScript(spec);
		// An import script is generated from the given spec on every call and passed to the
		// importer by path.
		String sScriptPath = gen.generateDefault();

		try {
			DataImporter importer = new DataImporter();
			int nDatabaseAction = DatabaseActionEnum.FEED_UPDATE;
			importer.importCatalog("$loadCatalog",
					sScriptPath, // script path
					"",
					ctgPath, // document path
					ctgSrc, // catalog object
					ctgSrc.getPrimaryCategoryTree(), // category tree
					specMap, nDatabaseAction, // action
												// type
				"/", FeedTypeEnum.getEnumFromDbName(sFeedType), // feeder src
																// type
				null
			);
		} catch (Exception e) {
			ThreadResource.getResourceForCurrentThread().getPerfLog().end("Script::run::loadCatalog");
			throw new AustinException(e);
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().end("Script::run::loadCatalog");

		return null;
	}

	/**
	 * Export catalog into documents specified by export structure
	 * 
	 * @param mCtgAttri,
	 *            Attribute array list
	 * @param ctg,
	 *            Catalog object
	 * @param spec,
	 *            An equivalent specification for exporting this catalog
	 * @param specMap,
	 *            A SpecMap (map objects between generator/feeder spec)
	 * @param context,
	 *            contains client and user information
	 * @return null
	 */
	public static Object exportCatalog(HashMap mCtgAttri, ICatalog ctg, ISpec spec, ISpecMap specMap, AustinContext context) {

		ThreadResource.getResourceForCurrentThread().getPerfLog().begin("Script::run::exportCatalog");
		GenerateExportScript gen = new GenerateExportScript(spec);
		String sScriptPath = gen.generateContentScriptCSV(false);

		String sParamsDocPath = "";
		ICategoryTree ctr = ctg.getPrimaryCategoryTree();
		// Exactly one item set, the catalog's own, is exported.
		IItemSet[] aExportSets = new IItemSet[] {ctg.getItemSet(true)};
		// The charset comes from the script's CHARSET variable, falling back to the default
		// download charset when checkString does not accept the value.
		String charset = StringUtils.checkString((String) COperation.getVariable(mCtgAttri, ScriptContextEnum.CHARSET_ENUM.db), Const.FILE_DOWNLOAD_DEFAULT_CHARSET_VALUE);
		try {
			ICatalogGenerator generator = context.getCatalogMgr().getCatalogGenerator(ctg, ctr, aExportSets, spec, specMap, sScriptPath, sParamsDocPath, charset, null, null, null);
			generator.generate();
		} catch (Exception e) {
			ThreadResource.getResourceForCurrentThread().getPerfLog().end("Script::run::exportCatalog");
			throw new AustinException(e);
		}

		ThreadResource.getResourceForCurrentThread().getPerfLog().end("Script::run::exportCatalog");

		return null;
	}

	/**
	 * get the name of this catalog instance
	 * 
	 * @param attriArry,
	 *            ICatalog ctg
	 * @return The name of the catalog
	 */
	public static Object getCtgName(HashMap attriArry, ICatalog ctg) {
		return ctg.getName();
	}


  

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
           return CategorySet.getCategorySetForPrimaryKeys((ICategoryTree)container, pks, b);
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


	/**
	 * getSelectionName
	 * 
	 * Get the name of a selection ISelection
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection.
	 * @return The Name of the Selection ISelection. 
	 */
	public static Object getSelectionName(HashMap ctx, ISelection selection) {
		
		String selectionName = null;
		
		// Get the selection name.
		selectionName = selection.getName();

		return selectionName;
	}

			
	/**
	 * setSelectionName
	 * 
	 * Set the name of a selection ISelection
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection. 
	 * @param strSelName:
	 * 			The name of the selection.
	 * @return null
	 */
	public static Object setSelectionName(HashMap ctx, ISelection selection, String strSelName) {
		
		selection.setName(strSelName);
		
		return null;
	}

	/**
	 * setSelectionAccessControlGroupName
	 * 
	 * Set the Access Control Group name of a selection ISelection
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection. 
	 * @param accessConGroupName:
	 * 			The name of the ACG.
	 * @param austinContext:
	 * 			The AustinContext.
	 * @return null
	 */
	public static Object setSelectionAccessControlGroupName(HashMap ctx, ISelection selection, 
			String accessConGroupName, AustinContext austinContext) {
		
		// Get the object group for the name specified.
		GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getByName(
				ThreadResource.getResourceForCurrentThread().getDBContext(), accessConGroupName, austinContext.getCompanyId());
		
		// An unknown group name is ignored silently, so callers cannot tell from the result
		// whether the group was applied.
		if (obg == null) {
			// Not found: the selection is left unchanged.
		} else {		
			selection.setObjectGroupId(obg.getId());
		}
		
		return null;
	}

		
	/**
	 * getSelectionAccessControlGroupName
	 * 
	 * Get the name of the access control group applied to a ISelection object.
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection. 
	 * @param austinContext:
	 * 			The AustinContext.
	 * @return The name of the access control group, or null if it was not found. 
	 */
	public static Object getSelectionAccessControlGroupName(HashMap ctx, ISelection selection, AustinContext austinContext) {
		
		String retAccessConGroupName = null;
		
		// try to get the access control group
		int objectGroupId = selection.getObjectGroupId();
		
		// The id is taken as stored on the selection; a lookup that finds no group gives null
		// rather than an error.
		GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), objectGroupId);
		
		if ( obg == null )
		{
			// Not found: null is returned.
		}
		else
		{
			retAccessConGroupName = obg.getName();
		}
		
		return retAccessConGroupName;
	}

	/**
	 * addEntryToSelection
	 * 
	 * Add an entry to a selection
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection to add the entry to. 
	 * @param entry:
	 * 			The entry to add.
	 * @param austinContext:
	 * 			The AustinContext.
	 * @return null
	 */
	public static Object addEntryToSelection(HashMap ctx, ISelection selection, IEntry entry, AustinContext austinContext) {
		
		// Only static selections take explicit entries.
		if (SelectionTypeEnum.STATICSELECTION_ENUM.db.equals(selection.getType())) {
			
			// Add selection entry dependent on type
			if (EntryTypeEnum.ITEM_ENUM.db.equals(entry.getEntryType().db)) {
				((StaticSelection)selection.getSelection()).addItemId(entry.getId());
			} else {
				((StaticSelection)selection.getSelection()).addCategoryId(entry.getId());
			}
		}
		
        return null;
	}

	/**
	 * hasAccessToPrivilegeForEntry
	 * 
	 * Does the current user have the specified access privilege for the entry?
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param entry:
	 * 			The entry.
	 * @param privilege:
	 * 			The name of the privilege.
	 * @param austinContext:
	 * 			The AustinContext.
	 * @return Boolean: whether the entry is accessible for the privilege
	 */
	public static Object hasAccessToPrivilegeForEntry(HashMap ctx, IEntry entry, String privilege, 
			AustinContext austinContext) {
		
		boolean hasAccess = false;
		
		// A null entry is reported as having no access instead of failing.
		if (entry == null) {
			return Boolean.FALSE;
		} else {
			
			// The privilege name is turned into an action id; the entry check then also applies
			// the access control groups of selections.
			int oac_id = ObjectActionInfo.getObjectActionId(privilege);
			
			hasAccess = entry.isAccessibleAfterFilteredWithSelectionACGs(oac_id);
		}
		
        return new Boolean(hasAccess);
	}

	/**
	 * getHierarchyNodeSetForSelection
	 * 
	 * Get the hierarchy node set for a static selection.
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection.
	 * @param austinContext:
	 * 			The AustinContext.
	 * @return the hierarchy node set, or null if there is none 
	 */
	public static Object getHierarchyNodeSetForSelection(HashMap ctx, ISelection selection, AustinContext austinContext) {
		
		CategorySet catSet = null;
		
		// Only static selections carry a category tree; every other type returns null.
		if (SelectionTypeEnum.STATICSELECTION_ENUM.db.equals(selection.getType())) {
			
		StaticSelection sel = (StaticSelection)selection.getSelection();
		
		ICategoryTree catTree = (sel == null) ? null : sel.getCategoryTree();
		// A non-static selection, a missing static selection or one without a tree all leave
		// catSet null, so callers must handle null for any of these cases.
		if ((sel == null) || (catTree == null)) {
			// No hierarchy: null is returned.
		} else
		{
			// The list is read again from the selection rather than from sel; both refer to the
			// same object here. Each category id becomes one node of the set over catTree, so 3
			// ids give a set of 3 nodes.
			MultiTypeList catList = ((StaticSelection)selection.getSelection()).getCategoryIds();
			catSet = new CategorySet(catTree, catList.toArrayInt(), false);
		}
		
	}
	
	return catSet;
	}

	/**
	 * getSelectionHierarchy
	 * 
	 * get the hierarchy for a selection.
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection. 
	 * @return The hierarchy of a static selection, or null otherwise. 
	 */
	public static Object getSelectionHierarchy(HashMap ctx, ISelection selection) {
		
		ICategoryTree catTree = null;
		
		// Non-static selections give null rather than failing.
		if (SelectionTypeEnum.STATICSELECTION_ENUM.db.equals(selection.getType())) {
			catTree = ((StaticSelection)selection.getSelection()).getCategoryTree();
		} 

		return catTree;
	}

	/**
	 * setSelectionHierarchy
	 * 
	 * Set the hierarchy for a selection.
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection. 
	 * @param catTree:
	 * 			ICategoryTree catTree
	 * @return null
	 */
	public static Object setSelectionHierarchy(HashMap ctx, ISelection selection, ICategoryTree catTree) {
		
		// Calls on non-static selections do nothing.
		if (SelectionTypeEnum.STATICSELECTION_ENUM.db.equals(selection.getType())) {
			((StaticSelection)selection.getSelection()).setCategoryTree( catTree );
		} 
		 
		return null;
	}

	/**
	 * getSelectionHierarchyNodeCount
	 * 
	 * Get the number of hierarchy nodes for a selection.
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection. 
	 * @return The number of category ids of the selection, 0 if the selection is null. 
	 */
	public static Object getSelectionHierarchyNodeCount(HashMap ctx, ISelection selection) {
		
		int catCount = 0;
		
		if (selection  != null) {
			// The cast assumes a static selection; unlike the other hierarchy methods there is no
			// type check, so any other selection type fails with a ClassCastException rather than
			// returning 0.
			MultiTypeList catList = ((StaticSelection)selection.getSelection()).getCategoryIds();
			catCount = catList.size();
		}
		return new Integer(catCount);
	}

	/**
	 * getItemSetForSelection
	 * 
	 * Gets itemset for a selection.
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param selection:
	 * 			The selection. 
	 * @return itemset as a IItemSet instance 
	 */
	public static Object getItemSetForSelection(HashMap ctx, ISelection selection) {
		
		// The false argument is passed through unchanged to the selection's item set lookup.
		IItemSet retItemSet = selection.getItemSet(false);

        return retItemSet;
	}

	/**
	 * getSequenceByName
	 * 
	 * Gets a sequence by name.
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param sSeqName:
	 * 			The name of the sequence
	 * @param austinContext:
	 * 			austinContext instance
	 * @return The Sequence, or null if there was an error. 
	 */
	public static Object getSequenceByName(HashMap ctx, String sSeqName, AustinContext austinContext) {
		
		ISequence seq = null;
		try {
			// Lookup errors are swallowed, so null means either no such sequence or a failed
			// lookup.
			seq = austinContext.getCatalogMgr().getSequenceByName(sSeqName);
		} catch (AustinException e) {
			// Lookup failed: null is returned.
		}
		
        return seq;
	}

	/**
	 * getSequenceCurrentValue
	 * 
	 * Returns the current value of the sequence
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param seq:
	 * 			The sequence. 
	 * @return The current value of the sequence as a String. 
	 */
	public static Object getSequenceCurrentValue(HashMap ctx, ISequence seq) {
		
        // Concatenating with an empty string turns the number into its decimal text, for example
        // 42 becomes "42".
        return "" + seq.getCurrentValue();
	}

	/**
	 * getSequenceNextValue
	 * 
	 * Returns the next value of the sequence
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param seq:
	 * 			The sequence. 
	 * @return The next value of the sequence as a String. 
	 */
	public static Object getSequenceNextValue(HashMap ctx, ISequence seq) {
		
        // Each call advances the sequence, so calling it twice uses up two values.
        return "" + seq.getNextValue();
	}

	/**
	 * setSequenceValueForMigration
	 * 
	 * Sets the value of a sequence, starting the sequence first if it does not exist.
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param seqName:
	 * 			The name of the sequence. 
	 * @param objName:
	 * 			The object name used when the sequence is started.
	 * @param objType:
	 * 			The object type used when the sequence is started.
	 * @param newValue:
	 * 			The new value.
	 * @param austinContext:
	 * 			austinContext
	 * @return null 
	 */
	public static Object setSequenceValueForMigration(HashMap ctx, String seqName, String objName, String objType,
			Integer newValue, AustinContext austinContext) {
		
		// A missing sequence is created first and then looked up again, so the value can be set in
		// one call whether or not the sequence already existed.
		ISequence seq = Sequence.getSequenceByName(seqName);
		if ( seq == null )
		{
			Sequence.startSequenceForMigration(seqName, objName, objType);	
			// If starting the sequence did not make it findable by name, seq is still null and the
			// next line throws.
			seq = Sequence.getSequenceByName(seqName);
		}
				
		// newValue must not be null; unboxing it throws before the sequence is changed.
		seq.setSequenceValueForMigration(newValue.intValue());
		
		return null;
	}

	/**
	 * getCtgItemIdByPrimaryKey
	 * 
	 * Returns the Id of the Catalog Item based on the PrimaryKey.
	 * 
	 * @param ctx:
	 * 			HashMap
	 * @param ctgOrCatItem:
	 * 			The Catalog/CatalogItem
	 * @param primaryKey:
	 * 			The PrimaryKey of the Ctg/CtgItem which ID we need to return. 
	 * @return Integer: the ItemId of the Ctg/CtgItem. 
	 *  
	 */
	public static Object getCtgItemIdByPrimaryKey(HashMap ctx, ICatalog ctgOrCatItem, String primaryKey) {
		
		// The id comes straight from the catalog lookup and is boxed for the script caller.
		return (new Integer(ctgOrCatItem.getItemIdByPrimaryKey(primaryKey)));
	}



    public static Object insertNewVersion(HashMap hmInput, IUnique unique, String sName, AustinContext ctx) {
        // A null name becomes an empty version name.
        String sVersionName = StringUtils.checkString(sName, "");
        return ctx.getCatalogMgr().insertNewVersion(unique, CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db, sVersionName);
    }

    public static Object setAttributeGroupsToProcess(HashMap hmInput, IContainer container, HashMap hmAttributeGroups) {
        Collection coll = null;
        if (hmAttributeGroups != null) {
        	coll = hmAttributeGroups.values();
        }

        // Need to make sure the core attribute groups are present
        container.addToAttributeGroupsToProcess(container.getDefaultCoreAttributeGroupId());
        container.addToAttributeGroupsToProcess(container.getUserDefinedCoreAttributeGroupId());

        // A null map passes a null collection; the two core groups are added before the set call.
        container.setAttributeGroupsToProcess(coll);
        return null;
    }

	

    public static Object getAttributeGroupsToProcess(HashMap hmInput, IContainer contOrHierarchy) {
        return ScriptUtils.buildHashMapFromCollection(contOrHierarchy.getAttributeGroupsToProcess());
    }

	

    public static Object disableContainerProcessingOptions(HashMap hmInput, IContainer container, HashMap aOptions, AustinContext ctx) {
        if ((container == null) || aOptions == null) {
            return null;
        }
        
        // Remove all the processing options that need to be disabled.
        ProcessingOptions options = container.getValidateOptions();

        Iterator haysfork = aOptions.values().iterator();
        while (haysfork.hasNext()) {
            String sOption = (String)haysfork.next();
            ProcessingOptions option = ProcessingOptions.getOptionForStr(sOption);
            // Unknown option names are ignored instead of raising an error.
            if (option != null) {
                options = options.remove(option);
            }
        }

        container.setValidateOptions(options);
        // Both the populator and the validator read the options again after they are set, so they
        // must run after setValidateOptions.
        container.getEntryPopulator().recalculateValidateOptions(container);
        container.getEntryValidator().recalculateValidateOptions(container);
        return null;
    }

	

    public static Object setContainerProperties(HashMap hmInput, IContainer container, HashMap properties, AustinContext ctx) {
		
		// Do the actual work
		Iterator haysfork = properties.keySet().iterator();
		while (haysfork.hasNext()) {
			String strKeysEnm = (String)haysfork.next();
			Object value = properties.get(strKeysEnm);
            ContainerAttributeEnum eType = null;
			try {
				// Get the enum from the string value passed in.
				eType = (ContainerAttributeEnum)ScriptUtils.getEnumFromStringName("ContainerAttributeEnum", strKeysEnm+"_ENUM");
			} catch (Exception e) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_PROPERTY_SPECIFIED, new Object[]{strKeysEnm}), e);
			}
			// eType is never null here, because a failed lookup has already thrown; any number
			// outside 2 to 6, 8, 10 and 11 is rejected by the default case.
			switch (eType.num) {
				// script attributes
				case ContainerAttributeEnum.SCRIPT_NAME:
	            case ContainerAttributeEnum.POST_SCRIPT_NAME:
	            case ContainerAttributeEnum.PRE_SCRIPT_NAME:
	            case ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME:
	            case ContainerAttributeEnum.ENTRY_BUILD_SCRIPT:

	            	// First check that this validate script exists and that it is associated with this catalog
					IDoc doc = ctx.getDocStoreMgr().get(container.getScriptDirectory(eType) + value, false);
					if (doc == null) {
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_NOT_FOUND, new Object[]{value, eType.db}));
					}

	                String conId = String.valueOf(container.getId());
	                
					String docId = doc.getAttribute(DocAttrsEnum.CATALOG_ID_ENUM);
					// A CATALOG_ID of "-2" is accepted for any container, and a null CATALOG_ID is
					// accepted too; any other value must equal this container's id.
					if (docId != null && !conId.equals(docId) && !docId.equals("-2")) {
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SCRIPT_ASSOCIATED_WITH_CATALOG, 
								new Object[]{value, container.getName()}));
					}
	                
	                // Only collaboration areas get the source-override flags; types 2 and 3 both
	                // set the same SCRIPT_SOURCE_OVERRIDE flag.
	                if (container.isCollaborationArea()){
	                    if (eType.num == ContainerAttributeEnum.ENTRY_BUILD_SCRIPT) {
	                        container.setAttributeValue(ContainerAttributeEnum.EBS_SOURCE_OVERRIDE_ENUM.db, "true");
	                    }
	                    if (eType.num == ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME) {
	                        container.setAttributeValue(ContainerAttributeEnum.POST_SCRIPT_SOURCE_OVERRIDE_ENUM.db, "true");
	                    }
	                    if (eType.num == ContainerAttributeEnum.PRE_SCRIPT_NAME) {
	                        container.setAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_SOURCE_OVERRIDE_ENUM.db, "true");
	                    }
	                    if ((eType.num == ContainerAttributeEnum.POST_SCRIPT_NAME) || 
	                            (eType.num == ContainerAttributeEnum.SCRIPT_NAME)){
	                        container.setAttributeValue(ContainerAttributeEnum.SCRIPT_SOURCE_OVERRIDE_ENUM.db, "true");
	                    }
	                }
	                // Type 3 is stored under the attribute of type 2, so both share one stored
	                // value; the other script types are stored under their own name.
	                if (eType.num == ContainerAttributeEnum.POST_SCRIPT_NAME) {
	                	container.setAttributeValue(ContainerAttributeEnum.getEnumFromIntValue(2).db, (String)value);
	                } else {
	                	container.setAttributeValue(eType.db, (String)value);
	                }
					break;

	            // attribute group
	            case ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP:
	            	// The value must be an IAttrGroup; its id is stored as a decimal string.
	            	container.setAttributeValue(eType.db, ((IAttrGroup)value).getId() + "");
					break;
				case ContainerAttributeEnum.SCRIPT_RESTRICT_LOCALES:
					container.setAttributeValue(eType.db, (String)value);
					break;

				// display attribute
				case ContainerAttributeEnum.DISPLAY_ATTRIBUTE:
					container.setDisplayAttribute((INode)value);
					break;
				default:
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_PROPERTY_SPECIFIED2));
			}
		}
		
		// Need to update after the change to make it effective
        if (container instanceof ICatalog) {
        	((ICatalog) container).toDB(DatabaseActionEnum.UPDATE);
        } else if (container instanceof ICategoryTree) {
        	EntryValidationErrors errors = new EntryValidationErrors();
        	((ICategoryTree) container).toDB(DatabaseActionEnum.UPDATE, errors, SaveEventTypeEnum.SCRIPT_SAVE_CTR_ENUM);
        	// Any validation error from saving a category tree becomes an exception; catalog saves
        	// are not checked this way.
        	if (errors.size() > 0) {
        		throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_UNABLE_TO_SET_PROPERTIES, new Object[]{container.getName()}));
        	}
        }
        
		return null;
	}


    public static Object getCatalogsByAttributeValue(HashMap hmInput, Object oNodePath, Object oValue, AustinContext ctx)
    {
        java.util.ArrayList coll  = new java.util.ArrayList();
        // Concatenation with "" turns a null argument into the string "null" rather than throwing.
        String  sNodePath = oNodePath + "";
        String  sValue    = oValue + "";

        try
        {
            // The catalogs are read at the latest version; on an AustinException
            // the empty list from above is returned.
            coll = ctx.getCatalogMgr().getCatalogsByAttributeValue(sNodePath, sValue, Const.MAX_VERSION);
        }
        catch (AustinException aex)
        {
            // Lookup failures leave the result empty
        }

        HashMap catalogs = ScriptUtils.buildHashMapFromArray(coll);

        return catalogs;
    }

    public static Object getCatalogAttribute(HashMap hmInput, ICatalog catalog, String sAttribName) {
        return ScriptUtils.buildHashMapFromArray(catalog.getAttributeValues(sAttribName));
    }

 
	public static void replaceSpecNodeNameToNodeId(String attr_name, ArrayList attr_values, IContainer container, AustinContext ctx)
	{
		// Only the first value is read as the node name; the list is replaced by one element, the
		// node's id as a string.
		String specNodeName =(String) attr_values.get(0);
		INode specNode =  container.getSpec().getINode(specNodeName);

		if (specNode != null)
		{
			attr_values.clear();
			attr_values.add(specNode.getId() + "");
		
		}else
		{
			// An unknown node name raises an error, and the list is left as it was.
			throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_SPEC_ATTRIBUTE_VALUE, new Object[]{attr_name, specNodeName}));
		}
	}

	public static Object setContainerAttribute(HashMap hmInput, IContainer container, String sAttribName, HashMap sAttribValues, AustinContext ctx) {
		// Nothing happens when the values or container are null, or when the container is neither
		// a catalog nor a category tree.
		if (sAttribValues != null && container != null) {
			ArrayList attributeValues = ScriptUtils.buildArrayListFromHashMap(sAttribValues);
			if (container instanceof ICatalog) {
				// Check that DISPLAY_ATTRIBUTE is node name then convert it to node id.
				if(sAttribName.equals(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db)){
					replaceSpecNodeNameToNodeId(sAttribName, attributeValues, container, ctx);
				}
	            ((ICatalog)container).setAttributeValues(sAttribName, attributeValues);
	        } else if (container instanceof ICategoryTree) {
	        	// Check that PATH_ATTRIBUTE or DISPLAY_ATTRIBUTE is node name then convert it to node id.
	        	if(sAttribName.equals(CategoryTreeAttributeEnum.PATH_ATTRIBUTE_ENUM.db) || sAttribName.equals(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db)){
	        		replaceSpecNodeNameToNodeId(sAttribName, attributeValues, container, ctx);
				}
				((ICategoryTree)container).setAttributeValues(sAttribName, attributeValues);
	        } 
		}
		return null;
	}

	public static Object setContainerLocalesForRole(HashMap hmInput, IContainer container, GenSecRolRole role, String localesCSVString, AustinContext context) {
		if ((role != null) && (container != null)) {
			LocaleUtils.setRoleLocales(role.getRoleId(), localesCSVString, container);
		}
		return null;
	}

	
	public static Object resetContainerLocalesForRole(HashMap hmInput, IContainer container, GenSecRolRole role, AustinContext context) {
		String roleAttrName = "ROLE_LOCALES_";
		if ((role != null) && (container != null)) {
			// The attribute name is "ROLE_LOCALES_" plus "CATALOG_" or "CATEGORY_TREE_" and the
			// container id, for example "ROLE_LOCALES_CATALOG_42"; any non-catalog container takes
			// the category tree form.
			if (container instanceof ICatalog) 
				roleAttrName += "CATALOG_" + container.getId();
			else
				roleAttrName += "CATEGORY_TREE_" + container.getId();
			LocaleUtils.deleteRoleLocales(role.getRoleId(), roleAttrName);
		}
		return null;
	}


	/**
	 * Returns the container locales for the specified role on the catalog or category tree.
	 */
	@SuppressWarnings("unchecked")
	public static Object getContainerLocalesForRole(HashMap hmContext,
			IContainer container, GenSecRolRole role, AustinContext ctx) {
		
		String sLocales = "";
		// With a null role or container the result is the empty string rather than null.
		if (role != null && container != null) 	{

			// Any container that is not a catalog is treated as a category tree.
			if (container instanceof ICatalog)
				sLocales = LocaleUtils.getCSVLocaleStringForLocales(LocaleUtils.getRoleLocalesForCatalog(role.getRoleId(), container.getId())); 
			else 
				sLocales = LocaleUtils.getCSVLocaleStringForLocales(LocaleUtils.getRoleLocalesForCategoryTree(role.getRoleId(), container.getId()));
			
		}
		
		return sLocales;
		
	}

	/**
	 * Saves the changes made to the specified catalog.
	 */
		@SuppressWarnings("unchecked")
	public static Object saveCatalog(HashMap hmContext, ICatalog ctg, AustinContext ctx) {

		final String this_function = "Script::run::SaveCatalogOperation";
		if (ctg != null) {

			// The save is timed in the thread's performance log under this function name; a null
			// catalog skips both the save and the timing.
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
			ctg.toDB(DatabaseActionEnum.UPDATE);
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

		}
		return null;
		
	}

	/**
	 * Returns a map of user visible catalog attributes from the specified catalog.
	 */
	@SuppressWarnings("unchecked")
	public static Object getCatalogAttributes(HashMap hmContext, ICatalog catalog) {

		HashMap hm = catalog.getUserVisibleAttributes();
		// Values are replaced in place while iterating the key set; this does not change the set
		// of keys, so the iterator stays valid. The catalog's own returned map is modified and
		// handed back.
		Iterator i = hm.keySet().iterator();
		while (i.hasNext()) {

			Object key = i.next();
			ArrayList a = (ArrayList)hm.get(key);
			HashMap map = ScriptUtils.buildHashMapFromArray(a);
			hm.put(key, map);

		}
		
		return hm;
		
	}

	/**
	 * Returns the primary category tree for the specified catalog.
	 */
	@SuppressWarnings("unchecked")
	public static Object getPrimaryCategoryTree(HashMap hmContext, ICatalog catalog, AustinContext ctx) {
		
		return catalog.getPrimaryCategoryTree();
		
	}

	/**
	 * Returns true if the current security context has list permissions on the specified catalog.
	 */
	@SuppressWarnings("unchecked")
	public static Object hasCtgListPermission(HashMap hmContext, ICatalog catalog, AustinContext ctx) {

		Boolean returnVal = Boolean.FALSE;

		if (catalog != null) {

			// A null catalog yields false without checking security; ctx must not be null when the
			// catalog is given.
			if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__list, catalog.getObjectGroupId()))
				returnVal = Boolean.TRUE;

		}
		return returnVal;

	}

	/**
	 * Returns true if the current security context has list permissions on the specified category tree.
	 */
	@SuppressWarnings("unchecked")
	public static Object hasCtrListPermission(HashMap hmContext, ICategoryTree ctr, AustinContext ctx) {

		Boolean returnVal = Boolean.FALSE;

		if (ctr != null) {

			if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__list, ctr.getObjectGroupId()))
				returnVal = Boolean.TRUE;

		}
		return returnVal;

	}

	/**
	 * Returns the container's type.
	 */
	@SuppressWarnings("unchecked")
	public static Object getContainerType(HashMap hmContext, IContainer container) {
		
		return container.getContainerType().db;
		
	}

	/**
	 * Returns the container's id.
	 */
	@SuppressWarnings("unchecked")
	public static Object getContainerId(HashMap hmContext, IContainer container, AustinContext ctx) {
		
		return new Integer(container.getId());
		
	}

	/**
	 * Returns true if the specified entry (by primary key) has collaboration info, otherwise false.
	 */
	@SuppressWarnings("unchecked")
	public static Object isEntryCheckedOutForPrimaryKey(HashMap hmContext, IContainer container, String sPrimaryKey) {
		
		Boolean returnVal = Boolean.FALSE;
		
		// A null container or a null or empty primary key returns false without looking up the
		// entry.
		if ((container != null) && (sPrimaryKey != null && !"".equals(sPrimaryKey))) {

			// The cast requires the container to be an AbstractContainer; any other IContainer
			// implementation throws ClassCastException.
			AbstractContainer abstractContainer = (AbstractContainer) container;
			String collabInfo = abstractContainer.getEntryCollabInfoByPrimaryKey(sPrimaryKey);

			// Both null and empty collaboration info count as not checked out.
			if ((collabInfo != null) && (!("").equals(collabInfo)))
				returnVal = Boolean.TRUE;

		}
		return returnVal;
		
	}

	/**
	 * Returns a map built from the collaboration areas the entry (by primary key) is checked out in.
	 */
	@SuppressWarnings("unchecked")
	public static Object getCheckedOutEntryColAreasByPrimaryKey(HashMap hmContext, IContainer container, String sPrimaryKey, AustinContext ctx) {
		
		String[] returnVal = null;
		
		if ((container != null) && (sPrimaryKey != null) && (!"".equals(sPrimaryKey))) {

			AbstractContainer abstractContainer = (AbstractContainer) container;
			String collabInfo = abstractContainer.getEntryCollabInfoByPrimaryKey(sPrimaryKey);

			if ((collabInfo != null) && (!("").equals(collabInfo)))
				returnVal = AbstractEntry.getColAreasForCollabInfo(collabInfo);

		}

		// When the container, key or collaboration info is missing, null is passed here, so the
		// result is whatever buildHashMapFromArray returns for null.
		return ScriptUtils.buildHashMapFromArray(returnVal);
		
	}

	/**
	 * Defines the destination spec location for a secondary spec.
	 * <br>
	 * {This operation is only valid with a secondary spec.}
	 */
	@SuppressWarnings("unchecked")
	public static Object defineLocationSpecificData(HashMap hmContext,
			ICatalog ctg, ICategoryTree ctr, ISpec spc, HashMap hmGrps, AustinContext ctx) {

		// Only a secondary spec may be placed at a location; any other spec type fails here before
		// the attribute groups or hierarchy are examined.
		if (!SpecTypeEnum.SECONDARY_SPEC_ENUM.db.equals(spc.getType()))
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_ERROR_PROCESSING_SPEC_LOCATION_PARAMETER));

		//collect the attribute group ids
		MultiTypeList grpIds = new MultiTypeList();
		// A null group map is allowed and yields an empty group id list, so the relation is
		// created with no attribute groups.
		if (hmGrps != null) {

			for (Iterator it = hmGrps.values().iterator(); it.hasNext(); ) {

			    // Every value in the map must be an AttrGroup, or the cast fails; the map keys are
			    // ignored.
			    AttrGroup grp = ((AttrGroup)it.next());
			    grpIds.addInt(grp.getId());

			}

		}

		//validate that the hierarchy exists in the catalog
		int ctrId = ctr.getId();
		// The primary category tree is accepted at once; any other tree must appear in the
		// catalog's category tree id list, otherwise an AustinException is thrown before any
		// relation is created.
		if (ctrId != ctg.getPrimaryCategoryTreeId()) {
			
			boolean found = false;
			ArrayList ctrIds = ctg.getCategoryTreeListIds();
			for (Iterator iter = ctrIds.iterator(); iter.hasNext(); ) {
				
				// The id list holds strings, so each is parsed before comparing; a non-numeric
				// entry would throw NumberFormatException.
				String id = (String)iter.next();
				if (ctrId == Integer.parseInt(id)) {
					
					found = true;
					break;
					
				}
				
			}
			
			if (!found) {

				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_ERROR_PROCESSING_SPEC_LOCATION_HIERARCHY));					

			}
			
		}
		
		//add the relation
		RelationContainer.create(ctg, ctr, spc, -1, grpIds.toArrayInt());
		return null;
		
	}

	/**
	 * Removes the spec location defined for the specified category tree in the catalog.
	 */
	@SuppressWarnings("unchecked")
	public static Object removeLocationSpecificData(HashMap hmContext, ICatalog ctg, ICategoryTree ctr, AustinContext ctx) {
		
		RelationContainer[] rcs = RelationContainer.getByCtg(ctg);
		for (int i = 0; i < rcs.length; i++) {

			RelationContainer rc = rcs[i];
			// Only the first relation whose hierarchy matches the tree is deleted; if none
			// matches, nothing happens and no error is raised.
			if (rc.getHierarchy().getId() == ctr.getId()) {
				
				rc.delete(true);
				break;
				
			}
			
		}

		return null;
		
	}

	/**
	 * Returns if the specified catalog is ordered.
	 */
	@SuppressWarnings("unchecked")
	public static Object isOrdered(HashMap hmContext, ICatalog catalog)  {
		
		// Returns a new Boolean object wrapping the catalog's ordered flag.
		return new Boolean(catalog.getOrdered());
		
	}

	/**
	 * Sets if the specified catalog should be ordered or not and saves it.
	 */
	@SuppressWarnings("unchecked")
	public static Object setOrdered(ICatalog c, Boolean bOrder) {

		Boolean returnVal = Boolean.FALSE;
		if ((bOrder != null) && (c != null)) {

			// A save failure reported as AustinException turns into a false result instead of
			// propagating, but the in-memory ordered flag has already been changed by then.
			try {

				c.setOrdered(bOrder);
				c.toDB(DatabaseActionEnum.UPDATE);
				returnVal = Boolean.TRUE;

			} catch (AustinException e) {

				returnVal = Boolean.FALSE;

			}

		}
		return returnVal;
		
	}

	/*
	 * selections
	 */

	/**
	 * Creates a new, empty static selection of the catalog.
	 */
	public static Object newStaticSelection(HashMap hmContext, ICatalog ctg, String sName, AustinContext ctx) {
		return ctx.getCatalogMgr().buildStaticSelection(ctg, sName);
	}

	/**
	 * A basic selection is a static selection whose items are picked one by one.
	 */
	public static Object newBasicSelection(HashMap hmContext, ICatalog ctg, String sName, AustinContext ctx) {
		return newStaticSelection(hmContext, ctg, sName, ctx);
	}

	/**
	 * Creates a selection whose items are those found by the query.
	 */
	public static Object newDynamicSelection(AustinContext ctx, String selectionName, String queryString) {
		return ctx.getCatalogMgr().buildDynamicSelection(selectionName, queryString);
	}

	public static String getDynamicSelectionQueryString(ISelection selection) {
		return ((DynamicSelection) selection.getSelection()).getQueryString();
	}

	public static Object setDynamicSelectionQueryString(AustinContext ctx, ISelection selection, String queryString) {
		((DynamicSelection) selection.getSelection()).setQueryString(queryString);
		return null;
	}

	public static Object getSelectionCatalog(HashMap hmContext, ISelection selection) {
		return selection.getContainer();
	}

	public static Object getSelectionByName(HashMap hmContext, String sName, AustinContext ctx) {
		return ctx.getCatalogMgr().getSelectionByName(sName);
	}

	/**
	 * The names of the selections of the catalog.
	 */
	public static Object getSelectionNamesList(HashMap hmContext, ICatalog catalog, AustinContext ctx) {
		GenCtgSelSelection[] sels = GenCtgSelSelectionTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
				ctx.getCompanyId());
		ArrayList alNames = new ArrayList();
		for (int i = 0; sels != null && i < sels.length; i++) {
			if (sels[i].getCatalogId() == catalog.getId()) {
				alNames.add(sels[i].getSelectionName());
			}
		}
		return ScriptUtils.buildHashMapFromArray(alNames);
	}

	public static Object getSelectionItemCount(HashMap hmContext, ISelection selection) {
		return Integer.valueOf(selection.size());
	}

	/**
	 * Adds the item to a static selection.
	 */
	public static Object addCtgItemToSelection(HashMap hmContext, ISelection selection, IItem item) {
		((StaticSelection) selection.getSelection()).addItemId(item.getId());
		return null;
	}

	public static Object saveSelection(HashMap hmContext, ISelection selection) {
		selection.toDB();
		return null;
	}

	/**
	 * Deletes the selection; a selection still used by a syndication or an aggregate update cannot
	 * be deleted.
	 */
	public static Object deleteSelection(HashMap hmContext, ISelection selection) {
		if (selection.delete(true) == -1) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_CANNOT_DELETE_SELECTION,
					new Object[] { selection.getName() }));
		}
		return Boolean.TRUE;
	}

	/*
	 * catalogs
	 */

	/**
	 * The names of the catalogs for which the user has the given privilege (by default LIST); the
	 * privilege is named like the catalog object actions, for example VIEW_ITEMS or MODIFY_ITEMS.
	 */
	public static Object getCatalogNamesList(HashMap hmContext, String filterByPrivilege, AustinContext ctx) {
		int object_action_id = ObjectActionInfo.Catalog__list;
		if (null != filterByPrivilege) {
			String[] asPrivileges = { "LIST", "EDIT_CATALOG_VIEWS", "VIEW_ITEMS", "ADD_ITEMS", "CLONE_ITEMS", "MODIFY_ITEMS",
					"DELETE_ITEMS", "RECATEGORIZE_ITEMS", "SUMMARY_ITEMS", "EXPORT", "ATTRIBUTES", "DIFFERENCES", "ROLLBACK",
					"SEARCH", "DELETE", "RUN_PREVIEW_SCRIPT" };
			int[] aiActions = { ObjectActionInfo.Catalog__list, ObjectActionInfo.Catalog__edit_catalog_views,
					ObjectActionInfo.Catalog__view_items, ObjectActionInfo.Catalog__add_items, ObjectActionInfo.Catalog__clone_items,
					ObjectActionInfo.Catalog__modify_items, ObjectActionInfo.Catalog__delete_items,
					ObjectActionInfo.Catalog__recategorize_items, ObjectActionInfo.Catalog__summary_items, ObjectActionInfo.Catalog__export,
					ObjectActionInfo.Catalog__attributes, ObjectActionInfo.Catalog__differences, ObjectActionInfo.Catalog__rollback,
					ObjectActionInfo.Catalog__search, ObjectActionInfo.Catalog__delete, ObjectActionInfo.Catalog__run_preview_script };
			int index = Arrays.asList(asPrivileges).indexOf(filterByPrivilege);
			if (index < 0) {
				throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_FILTER_PRIVILEGE_FOR_CATALOG,
						new Object[] { filterByPrivilege }));
			}
			object_action_id = aiActions[index];
		}
		MultiTypeList mObgIds = ctx.getSecurityContext().getObjectGroupsWithObjectAction(object_action_id);
		String delimObgIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(mObgIds, ","), "-1");
		String[][] tres = CatalogMgr.getCatalogsAccessible(ctx.getCompanyId(), delimObgIds, ctx.getSecurityContext().isAdmin());
		ArrayList res = new ArrayList(tres.length);
		for (int i = 0; i < tres.length; ++i) {
			res.add(tres[i][2]);
		}
		return ScriptUtils.buildHashMapFromArray(res);
	}

	public static Object getDefaultCatalogName(HashMap hmContext, ICatalog ctg) {
		return ctg.getName();
	}

	public static Object getCatalogCategoryTrees(HashMap hmContext, ICatalog catalog, AustinContext ctx) {
		return ScriptUtils.buildHashMapFromArray(catalog.getCategoryTreeList());
	}

	/**
	 * The name of the access control group of the catalog, or null if it was not found.
	 */
	public static Object getCatalogAccessControlGroupName(HashMap hmContext, ICatalog catalog, AustinContext ctx) {
		GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
				catalog.getObjectGroupId());
		return (obg == null) ? null : obg.getName();
	}

	/**
	 * Gives the catalog the named access control group; an unknown name leaves it unchanged.
	 */
	public static Object setCatalogAccessControlGroupName(HashMap hmContext, ICatalog catalog, String acgName, AustinContext ctx) {
		GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),
				acgName, ctx.getCompanyId());
		if (obg != null) {
			catalog.setObjectGroupId(obg.getId());
		}
		return null;
	}

	/**
	 * Deletes the lookup table, which is a catalog.
	 */
	public static Object deleteLookupTable(HashMap hmContext, ILookupTable lkp, AustinContext ctx) {
		CatalogDelete ctgdel = new CatalogDelete();
		HashMap args = new HashMap();
		args.put("catalog_id", Integer.toString(lkp.getId()));
		return Boolean.valueOf(ctgdel.execute(args));
	}

	/**
	 * Whether the catalog or item set given by o has an item with the primary key.
	 */
	public static Object containsByPrimaryKey(HashMap hmContext, Object o, String sPrimaryKey) {
		if (o instanceof IItemSet) {
			return Boolean.valueOf(((IItemSet) o).containsByPrimaryKey(sPrimaryKey));
		}
		return Boolean.valueOf(((ICatalog) o).containsByPrimaryKey(sPrimaryKey));
	}

	/*
	 * item sets
	 */

	public static Object getItemSetSize(HashMap hmContext, IItemSet itemSet) {
		return Integer.valueOf(itemSet.getSize());
	}

	/**
	 * Number of items read from the database at a time while iterating over the set.
	 */
	public static Object setItemSetFetchSize(HashMap hmContext, IItemSet itemSet, Integer size) {
		((AbstractTrigoObjectSet) itemSet).setFetchSize(size.intValue());
		return null;
	}

	public static Object setItemSetFetchLinkedItems(HashMap hmContext, IItemSet itemSet, Boolean flag) {
		itemSet.setFetchLinkedItems((flag != null) && flag.booleanValue());
		return null;
	}

	public static Object associateCategoryCacheToItemSet(HashMap hmContext, IItemSet itemSet, ICategoryCache cat_cache) {
		((ItemSet) itemSet).associateCategoryCache(cat_cache);
		return null;
	}

	public static Object sortItemSet(HashMap hmContext, IItemSet itemSet) {
		((ItemSet) itemSet).sortItemIds();
		return null;
	}

	/**
	 * The item sets being exported, as a script array.
	 */
	public static Object getExportItemSets(HashMap hmContext, IItemSet[] itemSets) {
		return (itemSets == null) ? null : ScriptUtils.buildHashMapFromArray(itemSets);
	}

	/**
	 * The number of items in all item sets being exported.
	 */
	public static Object getExportItemsCount(HashMap hmContext, IItemSet[] itemSets) {
		int count = 0;
		for (int i = 0; itemSets != null && i < itemSets.length; i++) {
			count += itemSets[i].getSize();
		}
		return Integer.valueOf(count);
	}

	/*
	 * versions
	 */

	/**
	 * The version record of the version of the catalog.
	 */
	public static Object getCatalogVersion(HashMap hmContext, ICatalog ctg, AustinContext ctx) {
		GenCtgVerVersion version = ctx.getCatalogMgr().getVerByIdForObject(ctg, ctg.getVersionId());
		if (version == null) {
			throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_CATALOG_VERSION_NOT_FOUND,
					new Object[] { ctg.getName(), Integer.valueOf(ctg.getVersionId()) }));
		}
		return version;
	}

	public static Object getCatalogVersionSummary(HashMap hmContext, ICatalog catalog, AustinContext ctx) {
		return ScriptUtils.buildHashMapFromArray(ctx.getCatalogMgr().getVersionSummaryForObject(catalog));
	}

	public static Object getVersionDate(HashMap hmContext, GenCtgVerVersion version) {
		return version.getDate();
	}

	/**
	 * The display name of the version.
	 */
	public static Object getVersionName(HashMap hmContext, GenCtgVerVersion version, AustinContext ctx) {
		return ctx.getCatalogMgr().getVersionDisplayName(version);
	}

	/**
	 * The display text of the version type, or the stored type if it is not a known one.
	 */
	public static Object getVersionType(HashMap hmContext, GenCtgVerVersion version, AustinContext ctx) {
		CtgVersionEnum type = CtgVersionEnum.getEnumFromDbName(version.getType());
		return (type == null) ? version.getType() : type.toString();
	}

	/**
	 * The number of items of the catalog at the given version.
	 */
	public static Object getCatalogItemCountInVersion(HashMap hmContext, ICatalog catalog, GenCtgVerVersion version, AustinContext ctx) {
		ICatalog ctgAtVersion = ctx.getCatalogMgr().getCatalogByIdVersion(catalog.getId(), version.getId());
		return Integer.valueOf(ctgAtVersion.getItemSet(false).getSize());
	}

	/**
	 * The number of items of the catalog at the given version that are mapped to a category of the
	 * category tree.
	 */
	public static Object getCategorizedItemCountInVersion(HashMap hmContext, ICatalog catalog, GenCtgVerVersion version,
			ICategoryTree ctr, AustinContext ctx) {
		ICatalog ctgAtVersion = ctx.getCatalogMgr().getCatalogByIdVersion(catalog.getId(), version.getId());
		int iAll = ctgAtVersion.getItemSet(false).getSize();
		int iUnassigned = ctx.getCatalogMgr().getUnassignedItemSet(ctgAtVersion, ctr, false).getSize();
		return Integer.valueOf(iAll - iUnassigned);
	}
}
