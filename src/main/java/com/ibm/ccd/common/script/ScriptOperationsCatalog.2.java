package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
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

public class ScriptOperationsCatalog {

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
		ctg.toDB(0);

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

		ctg.toDB(2);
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

		ctg.toDB(2);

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
			int nDatabaseAction = 6;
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
		} catch (Exception e) {}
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
		} catch (Exception e) {}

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

}
