/*
 * Imports a batch of documents into the document store from an XML manifest. It runs either from
 * main or for a caller that first switches on export/import mode. readXML parses the Doc elements
 * and checks each one's Action against whether a document already exists at its StorePath. It then
 * either deletes the document or collects the Doc's Attrib name/value pairs and calls
 * loadDocument, which picks a loader by the Doc type. Each loader uploads or creates the document
 * and rewrites friendly attribute names into DocAttrsEnum database keys, resolving catalog,
 * category tree, spec and company names to ids through the thread's current AustinContext. main
 * sets up the context, the user and one transaction, then makes a single readXML call; the
 * counters and the export/import flag are instance state shared by readXML and the loaders.
 */
package com.ibm.ccd.docstore.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.DocLoaderTypesEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.connectivity.common.Aggregation;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IMutableLookupTable;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.envexpimp.common.AbstractExporterImporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.ccd.synchronize.DBSchemaVersion;

import java.io.BufferedReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds only progress counters and the export/import switch; all store and catalog access goes
 * through the thread's current AustinContext, so an instance must be used on a thread whose
 * context is initialized, as main does.
 */
public class DocLoader {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Written to only from readXML, for import errors in export/import mode.
	 */
	private static Logger logger = Logger.getLogger(DocDownloader.class.getName());

	/**
	 * XPath expressions read first from the manifest root (Doc) and then relative to each Doc
	 * element; type and the Attrib name and value are XML attributes, the rest are child elements.
	 */
	private static final String XPATH_DOC = "Doc";
	private static final String XPATH_DOC_TYPE = "@type";
	private static final String XPATH_DOC_LOCALPATH = "LocalPath";
	private static final String XPATH_DOC_ACTION = "Action";
	private static final String XPATH_DOC_CONTENT = "Content";
	private static final String XPATH_DOC_STOREPATH = "StorePath";
	private static final String XPATH_DOC_ATTRIB = "Attribs/Attrib";
	private static final String XPATH_DOC_ATTRIB_NAME = "@name";
	private static final String XPATH_DOC_ATTRIB_VALUE = "@value";

	 // Keys in the attributes hashmap.

	private static final String ATTRIB_PO_STATUS = "po_status";
	private static final String ATTRIB_PO_STATUS_POST_URL = "po_status_post_url";
	private static final String ATTRIB_MKTPLACE_CODE = "mktplace_code";
	private static final String ATTRIB_SPEC_NAME = "spec_name";
	private static final String ATTRIB_INPUT_SPEC_NAME = "input_spec_name";
	private static final String ATTRIB_FEED_NAME = "feed_name";
	private static final String ATTRIB_JSPLIKE = "jsplike";
	private static final String ATTRIB_LKP_NAME = "name";
	private static final String ATTRIB_LKP_TYPE = "type";
	private static final String ATTRIB_LKP_SPEC = "spec";
	private static final String ATTRIB_LKP_COL_COUNT = "col_count";
	private static final String ATTRIB_LKP_SCRIPT_PATH = "script_path";
   
	/**
	 * Read by loadScript only: the named catalog or category tree must exist, and its id replaces
	 * this entry under the DocAttrsEnum key.
	 */
	private static final String ATTRIB_CATALOG_ID_FROM_NAME = "catalog_id_from_name";
	private static final String ATTRIB_CATEGORY_TREE_ID_FROM_NAME = "category_tree_id_from_name";
   
	private static final String ATTRIB_CATALOG_ID = "CATALOG_ID";
	/**
	 * Read by loadScript, which looks the name up and stores the catalog id; this entry is left in
	 * the map alongside that id.
	 */
	private static final String ATTRIB_CATALOG_NAME = "CATALOG_NAME";
	
	/**
	 * Lower-case id keys accepted by loadScript; each value is checked with Checks and then moved
	 * to its DocAttrsEnum key.
	 */
	private static final String CATALOG_ID = "catalog_id";
	private static final String CATEGORY_TREE_ID = "category_tree_id";
	
	/**
	 * Read as a pair by loadScript: the type must equal the catalog or category-tree db name, and
	 * the id must be valid for that type.
	 */
	private static final String CONTAINER_TYPE = "container_type";
	private static final String CONTAINER_ID = "container_id";

	/**
	 * Position shown in each export/import progress message. It starts at 1 and grows only when
	 * readXML logs a progress line, so rejected or thrown-out Docs do not advance it.
	 */
	private int nCurrentCount = 1;
	/**
	 * Number of Doc elements in the last manifest read, including any that are later skipped.
	 */
	private int nTotalCount = 0;
	/**
	 * Set by toggleExportImport. When true, loadAny and loadOther print no success line, and
	 * readXML reports progress and errors through expimpLogger.
	 */
	private boolean m_bExportImport = false;
	private ExportImportLogger expimpLogger = null;

	/**
	 * Constructor.
	 */
	public DocLoader() {
	}

	/**
	 * Loads the document attributes.
	 */
	private void loadDocAttributes(final IDoc doc, final HashMap hmAttributes) throws Exception {
		// A fresh map is built instead of editing hmAttributes, so the name lookups below can
		// still read sibling name entries from the original map.
		final String sPath = doc.getPath();
		final HashMap hmDocAttributes = new HashMap();

		final Iterator it = hmAttributes.entrySet().iterator();
		while (it.hasNext()) {
			String key;
			String value;
			String key2;
			String value2;
			DocAttrsEnum attrEnum;

			// Each key is matched against DocAttrsEnum db names; keys that match nothing, or match
			// a case not listed, are copied unchanged.
			final Map.Entry entry = (Map.Entry) it.next();

			key = (String) entry.getKey();
			value = (String) entry.getValue();
			attrEnum = DocAttrsEnum.getEnumFromDbName(key);
			key2 = null;
			value2 = null;

			try {
				if (attrEnum == null) {
					// If the attribute is not a *Enum.
				}
				else {
					// Two patterns follow. Some cases replace the entry itself with an id entry,
					// so key and value both change and the name is not kept. The others keep the
					// name entry and add a second id entry through key2/value2, reading the name
					// from hmAttributes.
					switch (attrEnum.num) {
					case 5:
						key = DocAttrsEnum.ATTR_LOOKUP_ID_ENUM.db;
						value = getLookupIdByName(value);
						break;

					case 7:
						final String marketplaceName;

						key2 = DocAttrsEnum.ATTR_MARKETPLACE_ID_ENUM.db;
						marketplaceName = (String) hmAttributes.get(DocAttrsEnum.ATTR_MARKETPLACE_NAME_ENUM.db);
						value2 = getMarketplaceIdByName(marketplaceName);
						break;

					case 12: {
						final String specName;

						key2 = DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db;
						specName = (String) hmAttributes.get(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_NAME_ENUM.db);

						// The literal None leaves value2 null, so no input spec id is added for
						// this entry.
						if ("None".equals(specName)) {
							value2 = null;
						}
						else {
							value2 = getSpecIdByName(specName);
						}
					}
						break;

					case 14:
						final String sSpecName;

						key2 = DocAttrsEnum.ATTR_SEARCHPARAMETERS_INPUT_SPEC_ID_ENUM.db;
						sSpecName = (String) hmAttributes.get(DocAttrsEnum.ATTR_SEARCHPARAMETERS_INPUT_SPEC_NAME_ENUM.db);
						value2 = getSpecIdByName(sSpecName);
						break;

					case 18:
						key2 = DocAttrsEnum.ATTR_SPEC_ID_ENUM.db;
						value2 = getSpecIdByName((String) hmAttributes.get(DocAttrsEnum.ATTR_SPEC_NAME_ENUM.db));
						break;

					// For example, an entry whose value is **All Objects** is stored under the
					// catalog id key with value -2; any other name is stored with the id the
					// catalog manager returns.
					case 21:
						key = DocAttrsEnum.CATALOG_ID_ENUM.db;
						value = getCatalogIdByName(value);
						break;

					case 23:
						key = DocAttrsEnum.CATEGORY_TREE_ID_ENUM.db;
						value = getCategoryTreeIdByName(value);
						break;

					case 28:
						key = DocAttrsEnum.DATA_SOURCE_ID_ENUM.db;
						value = getDataSourceIdByName(value);
						break;

					case 34:
						key = DocAttrsEnum.FEED_ID_ENUM.db;
						value = getFeedIdByName(value);
						break;

					case 46:
						key = DocAttrsEnum.SPEC_ID_ENUM.db;
						value = getSpecIdByName(value);
						break;

					case 48:
						key = DocAttrsEnum.CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID_ENUM.db;
						value = getCatalogIdByName(value);
						break;

					case 50:
						key = DocAttrsEnum.CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID_ENUM.db;
						value = getCatalogIdByName(value);
						break;
						
					case 51:
						key = DocAttrsEnum.MSG_ID_ENUM.db;
						value = getMsgIdByName(value);
						break;
						
					// The container type comes from its own entry in hmAttributes, and the id is
					// resolved as a catalog or a category tree according to it. A type that is
					// neither leaves value null, so the entry is not stored.
					case 55: {
						String sContainerType = (String) hmAttributes.get(DocAttrsEnum.CONTAINER_TYPE_ENUM.db);
						key = DocAttrsEnum.CONTAINER_ID_ENUM.db;
						value = getContainerIdByName(value, sContainerType);
							}
						break;

					default:
						break;
					}
				}
			}
			catch (final Throwable t) {
				System.err.println("--- Skipping attribute <" + key + "> for <" + sPath + ">");
				t.printStackTrace(System.err);
			}

			// A null key or value, such as from a lookup that returns null, is left out instead of
			// being stored.
			if (key != null && value != null) {
				hmDocAttributes.put(key, value);
			}

			if (key2 != null && value2 != null) {
				hmDocAttributes.put(key2, value2);
			}
		}

		// The document's attributes are replaced by the translated map in a single call.
		doc.setAttributes(hmDocAttributes);
	}
	
	/**
	 * Gets the marketplace id by name.
	 * Not implemented; always returns null.
	 */
	private String getMarketplaceIdByName(final String sName) throws Exception {

		String sId = null;

		return sId;
	}

	/**
	 * Gets the catalog id by name.
	 */
	private String getCatalogIdByName(final String sName) throws Exception {
		String sId;
		// **All Objects** maps to -2 without a lookup. This test comes first, so a null name
		// throws NullPointerException here, which loadDocAttributes catches.
		if (sName.equals("**All Objects**")) {
			sId = "-2";
		}
		else {
			// The manager returns an int id, so String.valueOf always produces its decimal string
			// and never null.
			sId = String.valueOf(getCtx().getCatalogMgr().getCatalogIdByName(sName));
		}
		return sId;
	}
	
	/**
	 * Gets the category tree id by name.
	 */
	private String getCategoryTreeIdByName(final String sName) throws Exception {
		String sId;
		// Same rule as getCatalogIdByName, applied to category trees.
		if (sName.equals("**All Objects**")) {
			sId = "-2";
		}
		else {
			sId = String.valueOf(getCtx().getCatalogMgr().getCategoryTreeIdByName(sName));
		}
		return sId;
	}	

	private String getLookupIdByName(String sName) throws Exception {
		String sId;
		sId = String.valueOf(getCtx().getCatalogMgr().getCatalogIdByName(sName));
		return sId;
	}

	private String getMsgIdByName(String sName) {
		return null;
	}

	private String getDataSourceIdByName(String sName) {
		return null;
	}

	private String getFeedIdByName(String sName) {
		return null;
	}

	private String getSpecIdByName(String sName) throws Exception {
		String sId = null;
		sId = String.valueOf(getCtx().getCatalogMgr().getSpecIdByName(sName));
		return sId;
	}
	
	/**
	 * For example, (**All Objects**, any type) gives -2, and (name, catalog db name) gives the
	 * catalog id. A type string that maps to neither enum returns null, which loadDocAttributes
	 * drops.
	 */
	private String getContainerIdByName(String sName, String sType) throws Exception {
		String sId = null;
		if (sName.equals("**All Objects**")) {
			sId = "-2";
		}
		else {	
			ContainerTypeEnum type = ContainerTypeEnum.getEnumFromDbName(sType);
			if (type == ContainerTypeEnum.CATALOG_ENUM) {
				sId = String.valueOf(getCtx().getCatalogMgr().getCatalogIdByName(sName));
			}
			else if (type == ContainerTypeEnum.CATEGORY_TREE_ENUM) {
				sId = String.valueOf(getCtx().getCatalogMgr().getCategoryTreeIdByName(sName));
			}
		}
		return sId;
	}
	
	
	/**
	 * Loads any document.
	 */
	private void loadAny(final String sFullLocalPath, final String sStorePath, final HashMap hmAttribs, final String sEncoding) throws Exception {
		// The upload comes first because loadDocAttributes needs the stored IDoc to attach the
		// translated map to.
		try {
			final IDoc doc = getCtx().getDocStoreMgr().upload(sFullLocalPath, sStorePath, sEncoding);
			// The charset entry is added before translation, so it goes through loadDocAttributes
			// together with the other entries.
			hmAttribs.put(DocAttrsEnum.CHARSET_ENUM.db, sEncoding);
			loadDocAttributes(doc, hmAttribs);
			if (!m_bExportImport) {
				System.out.println("+++ Loaded document <" + sFullLocalPath + "> to <" + sStorePath + ">");
			}
		}
		catch (final Throwable e) {
			System.out.println("--- Failed to load document <" + sFullLocalPath + "> to <" + sStorePath + ">");
			e.printStackTrace();
		}
	}

	/**
	 * Loads any other document.
	 * This document serves just as a placeholder for various other attributes
	 * used. The contents of the document are the same as that of the document
	 * on the File system.
	 */
	private void loadOther(String sFullLocalPath, String sStorePath, HashMap hmAttribs, String sEncoding) throws Exception {
		// Unlike loadAny, this loader stores the attributes exactly as given, with no name-to-id
		// translation.
		try {
			IDoc doc;
			doc = getCtx().getDocStoreMgr().upload(sFullLocalPath, sStorePath, sEncoding);
			hmAttribs.put(DocAttrsEnum.CHARSET_ENUM.db, sEncoding);
			doc.setAttributes(hmAttribs);
			if (!m_bExportImport) {
				System.out.println("+++ Loaded document <" + sFullLocalPath + "> to <" + sStorePath + ">");
			}
		}
		catch (final Throwable e) {
			System.out.println("--- Failed to load document <" + sFullLocalPath + "> to <" + sStorePath + ">");
			e.printStackTrace();
		}
	}

	/**
	 * Loads the params.
	 */
	private void loadParams(final String sFullLocalPath, final String sStorePath, final HashMap hmAttribs, final String sEncoding) throws Exception {
		// Creates a document at the store path through create instead of uploading the local file;
		// only the input spec name, if present, is translated to its id.
		final String sSpecName;
		final ISpec spec;
		IDoc doc;

		hmAttribs.put(DocAttrsEnum.CHARSET_ENUM.db, sEncoding);
		sSpecName = (String) hmAttribs.get(ATTRIB_INPUT_SPEC_NAME);
		// An unknown spec name throws. This loader has no catch, so the exception reaches readXML,
		// which prints it and, in export/import mode, logs an error instead of progress.
		if (sSpecName != null) {
			spec = getCtx().getCatalogMgr().getSpecByName(sSpecName, getCtx().getCompanyId());
			if (spec == null) {
				System.err.println("--- Unknown spec <" + sSpecName + ">");
				throw new Exception();
			}
			hmAttribs.put(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db, new StringBuilder().append(spec.getId()).toString());
			hmAttribs.remove(ATTRIB_INPUT_SPEC_NAME);
		}
		doc = getCtx().getDocStoreMgr().create(sStorePath, false);
		doc.setAttributes(hmAttribs);
	}

	/**
	 * The feed is named by the feed_name attribute, and the file is stored with the feed's own
	 * charset rather than the manifest encoding.
	 */
	private void loadFeed(final String sFullLocalPath, final String sStorePath, final HashMap hmAttribs) throws Exception {
		final String sFeedName = (String) hmAttribs.get(ATTRIB_FEED_NAME);
		try {
			// For example, store path /feeds/daily.csv gives /daily.csv, slash included. A path
			// with no slash makes substring throw, and that exception is caught below.
			final String sName = sStorePath.substring(sStorePath.lastIndexOf("/"));
			final Feed feed = Feed.getByName(sFeedName);
			if (feed == null) {
				System.out.println("--- Failed to load feed file: Feed Not Found <" + sFullLocalPath + "> for <" + sFeedName + ">");
			}
			else {
				getCtx().getDocStoreMgr().upload(sFullLocalPath, sStorePath, feed.getCharsetName());
				// Registers the stored file against the feed id under that name and path, only
				// after the upload has succeeded.
				Aggregation.storeFtfForFeed(feed.getFeedId(), sName, sStorePath);
				System.out.println("+++ Loaded feed file <" + sFullLocalPath + "> for <" + sFeedName + ">");
			}
		}
		catch (final Throwable e) {
			System.out.println("--- Failed to load feed file <" + sFullLocalPath + "> for <" + sFeedName + ">");
			e.printStackTrace();
		}
	}

	/**
	 * Loads the lookup table.
	 */
	private void loadLkp(final String sFullLocalPath, final String sStorePath, final HashMap hmAttribs, final String sEncoding) throws Exception {
		String sLkpName;
		String sLkpType;
		String sLkpSpecName;
		String sLkpScriptPath;
		IDoc doc;
		ISpec spec;
		IMutableLookupTable lkp;
		// Runs in its own transaction on the thread's DB context. It commits only if the upload,
		// the spec lookup and the table update all succeed, and rolls back otherwise.
		final AustinContext currentCtx = getCtx();
		boolean bCommit;
		bCommit = false;
		// The name is read before the try so that the failure message can include it.
		sLkpName = (String) hmAttribs.get(ATTRIB_LKP_NAME);
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		try {
			doc = currentCtx.getDocStoreMgr().upload(sFullLocalPath, sStorePath, sEncoding);
			hmAttribs.put(DocAttrsEnum.CHARSET_ENUM.db, sEncoding);
			// The raw attributes, not translated ones, are stored on the document.
			doc.setAttributes(hmAttribs);
			System.out.println("+++ Loaded lookup table file <" + StringUtils.escapeTop(sFullLocalPath) + "> to <" + sStorePath + ">");
			sLkpType = (String) hmAttribs.get(ATTRIB_LKP_TYPE);
			sLkpSpecName = (String) hmAttribs.get(ATTRIB_LKP_SPEC);
			sLkpScriptPath = (String) hmAttribs.get(ATTRIB_LKP_SCRIPT_PATH);
			// Name, type, spec and script path are all required; if any is missing, the code
			// throws into the catch and the transaction is rolled back.
			if (sLkpName == null || sLkpType == null || sLkpSpecName == null || sLkpScriptPath == null) {
				System.err.println("--- Unspecified name, type, spec, or script path <" + hmAttribs + ">");
				throw new Exception();
			}
			spec = null;
			if (sLkpSpecName != null) {
				spec = currentCtx.getCatalogMgr().getSpecByName(sLkpSpecName, currentCtx.getCompanyId());
				if (spec == null) {
					System.err.println("--- Unknown spec <" + sLkpSpecName + ">");
					throw new Exception();
				}
			}
			// An existing table with this name is reused; otherwise a new one is created with the
			// resolved spec and type.
			lkp = currentCtx.getLkpMgr().getMutableByName(sLkpName);
			if (lkp == null) {
				lkp = currentCtx.getLkpMgr().newLookupTable(sLkpName, spec, sLkpType);
			}
			// Hands the script path and the store path of the file just uploaded to the table's
			// update.
			lkp.update(sLkpScriptPath, sStorePath, null);
			System.out.println("+++ Loaded lookup table file <" + sFullLocalPath + "> into <" + sLkpName + ">");
			bCommit = true;
		}
		catch (final Throwable e) {
			bCommit = false;
			System.out.println("--- Failed to load lookup table file <" + sFullLocalPath + "> into <" + sLkpName + ">");
			e.printStackTrace();
		}
		finally {
			if (bCommit) {
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			}
			else {
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			}
		}
	}

	/**
	 * Loads the script.
	 */
	private void loadScript(final String sFullLocalPath, final String sContent, final String sStorePath, final HashMap hmAttribs, final String sEncoding) throws Exception {
		// Label used in messages: inline when Content is given, otherwise the escaped local path.
		final String sSource = (sContent != null) ? "inline" : StringUtils.escapeTop(sFullLocalPath);
		try {
			IDoc docScript;
			final boolean bJspLike;
			final String sJspLike;
			// A missing jsplike attribute counts as false, and Boolean.valueOf treats only true,
			// in any letter case, as true.
			sJspLike = StringUtils.checkString((String) hmAttribs.get(ATTRIB_JSPLIKE), "false");
			bJspLike = Boolean.valueOf(sJspLike).booleanValue();
			docScript = null;

			// The cache version for this path is bumped before the script is rebuilt.
			ScriptCache.getInstance().incrementScriptCacheVersion(sStorePath, true);

			// Exactly one of Content and LocalPath must be present; both or neither raise the
			// AustinException below. buildScript runs before the store call, so if it throws,
			// nothing is stored.
			if (sContent != null && sFullLocalPath == null) {
				ScriptCache.getInstance().buildScript(sContent, bJspLike, null, sStorePath, false);
				docScript = getCtx().getDocStoreMgr().create(sStorePath, false);
				docScript.setContent(sContent);
			}
			else if (sContent == null && sFullLocalPath != null) {
				final AustinReader austinReader = new AustinReader(sFullLocalPath, sEncoding);
				ScriptCache.getInstance().buildScript(austinReader, bJspLike, null, sStorePath, false);
				docScript = getCtx().getDocStoreMgr().upload(sFullLocalPath, sStorePath, sEncoding);
			}
			else {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.DOCSTORE_ERROR_CONTENT_XOR_LOCALPATH_MUST_BE_DEFINED));
			}
			// From here on, friendly keys are checked and rewritten to DocAttrsEnum keys. An
			// unknown name throws into the catch after the document is already stored, and then
			// these attributes are not set on it.
			final String sMktplaceCode = (String) hmAttribs.get(ATTRIB_MKTPLACE_CODE);
			// Use the company code for now (not the MarketPlaceCode).
			if (sMktplaceCode != null) {
				final GenSecCmpCompany genCmp;
				getCtx();
				genCmp = GenSecCmpCompanyTable.getByCode(ThreadResource.getResourceForCurrentThread().getDBContext(),
						sMktplaceCode);
				if (genCmp == null) {
					System.err.println("--- Unknown company code <" + sMktplaceCode + ">");
					throw new Exception();
				}
				hmAttribs.put(DocAttrsEnum.ATTR_MARKETPLACE_ID_ENUM.db, new StringBuilder().append(genCmp.getCompanyId()).toString());
				hmAttribs.put(DocAttrsEnum.ATTR_MARKETPLACE_NAME_ENUM.db, genCmp.getCompanyName());
				hmAttribs.remove(ATTRIB_MKTPLACE_CODE);
			}
			final String sPoStatus = (String) hmAttribs.get(ATTRIB_PO_STATUS);
			if (sPoStatus != null) {
				hmAttribs.put(DocAttrsEnum.ATTR_PO_STATUS_ENUM.db, sPoStatus);
				hmAttribs.remove(ATTRIB_PO_STATUS);
			}
			
			final String sPoStatusPostUrl = (String) hmAttribs.get(ATTRIB_PO_STATUS_POST_URL);
			if (sPoStatusPostUrl != null) {
				hmAttribs.put(DocAttrsEnum.ATTR_PO_STATUS_POST_URL_ENUM.db, sPoStatusPostUrl);
				hmAttribs.remove(ATTRIB_PO_STATUS_POST_URL);
			}
			
			final String sSpecName = (String) hmAttribs.get(ATTRIB_SPEC_NAME);
			if (sSpecName != null) {
				final ISpec spec;
				spec = getCtx().getCatalogMgr().getSpecByName(sSpecName, getCtx().getCompanyId());
				if (spec == null) {
					System.err.println("--- Unknown spec <" + sSpecName + ">");
					throw new Exception();
				}
				hmAttribs.put(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, new StringBuilder().append(spec.getId()).toString());
				hmAttribs.put(DocAttrsEnum.ATTR_SPEC_NAME_ENUM.db, spec.getName());
				hmAttribs.remove(ATTRIB_SPEC_NAME);
			}

			final String sInputSpecName = (String) hmAttribs.get(ATTRIB_INPUT_SPEC_NAME);
			if (sInputSpecName != null) {
				final ISpec spec;
				spec = getCtx().getCatalogMgr().getSpecByName(sInputSpecName, getCtx().getCompanyId());
				if (spec == null) {
					System.err.println("--- Unknown spec <" + sInputSpecName + ">");
					throw new Exception();
				}
				hmAttribs.put(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db, new StringBuilder().append(spec.getId()).toString());
				hmAttribs.put(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_NAME_ENUM.db, spec.getName());
				hmAttribs.remove(ATTRIB_INPUT_SPEC_NAME);
			}
			
			// Up to three steps write the catalog id key, in this order: catalog_id_from_name,
			// then catalog_id, then CATALOG_NAME, and the last one present wins. For example,
			// catalog_id=5 together with a CATALOG_NAME that resolves to 7 stores 7.
			final String sCatalogName = (String) hmAttribs.get(ATTRIB_CATALOG_ID_FROM_NAME);
			if (sCatalogName != null) {
				final ICatalog ctg;
				ctg = getCtx().getCatalogMgr().getCatalogByName(sCatalogName);
				if (ctg == null) {
					System.err.println("--- Unknown catalog <" + sCatalogName + ">");
					throw new Exception();
				}
				hmAttribs.put(DocAttrsEnum.CATALOG_ID_ENUM.db, new StringBuilder().append(ctg.getId()).toString());
				hmAttribs.remove(ATTRIB_CATALOG_ID_FROM_NAME);
			}
						
			final String sCategoryTreeName = (String) hmAttribs.get(ATTRIB_CATEGORY_TREE_ID_FROM_NAME);
			if (sCategoryTreeName != null) {
				final ICategoryTree ctr;
				ctr = getCtx().getCatalogMgr().getCategoryTreeByName(sCategoryTreeName);
				if (ctr == null) {
					System.err.println("--- Unknown category tree <" + sCategoryTreeName + ">");
					throw new Exception();
				}
				hmAttribs.put(DocAttrsEnum.CATEGORY_TREE_ID_ENUM.db, new StringBuilder().append(ctr.getId()).toString());
				hmAttribs.remove(ATTRIB_CATEGORY_TREE_ID_FROM_NAME);
			}
			
			final String sCatalogId = (String) hmAttribs.get(CATALOG_ID);
			if (sCatalogId != null) {
				if (!Checks.isCatalogIdValid(sCatalogId)) {
					System.err.println("--- Unknown catalog id <" + sCatalogId + ">");
					throw new Exception();
				}
				hmAttribs.remove(CATALOG_ID);
				hmAttribs.put(DocAttrsEnum.CATALOG_ID_ENUM.db, sCatalogId);
			}
			
			final String sCategoryTreeId = (String) hmAttribs.get(CATEGORY_TREE_ID);
			if (sCategoryTreeId != null) {
				if (!Checks.isCategoryTreeIdValid(sCategoryTreeId)) {
					System.err.println("--- Unknown category tree id <" + sCategoryTreeId + ">");
					throw new Exception();
				}
				hmAttribs.remove(CATEGORY_TREE_ID);
				hmAttribs.put(DocAttrsEnum.CATEGORY_TREE_ID_ENUM.db, sCategoryTreeId);
			}
			
			final String sCatalogWpc65Name = (String) hmAttribs.get(ATTRIB_CATALOG_NAME);
			if (sCatalogWpc65Name != null) {
				final int catalogId = getCtx().getCatalogMgr().getCatalogIdByName(sCatalogWpc65Name);
				hmAttribs.put(DocAttrsEnum.CATALOG_ID_ENUM.db, String.valueOf(catalogId));
	        }				
			
			final String sContainerType = (String) hmAttribs.get(CONTAINER_TYPE);
			if (sContainerType != null) {
				final String sContainerId = (String) hmAttribs.get(CONTAINER_ID);
				// For example, a type equal to the catalog db name with a valid catalog id passes,
				// while the same id with any other type string fails.
				final boolean okID = (sContainerType.equals(ContainerTypeEnum.CATALOG_ENUM.db) && Checks.isCatalogIdValid(sContainerId)) ||
									 (sContainerType.equals(ContainerTypeEnum.CATEGORY_TREE_ENUM.db) && Checks.isCategoryTreeIdValid(sContainerId));
				if (!okID) {
					System.err.println("--- Unknown container type of " + sContainerType + " and container id <" + sContainerId + ">");
					throw new Exception();
				}
				hmAttribs.remove(CONTAINER_TYPE);
				hmAttribs.put(DocAttrsEnum.CONTAINER_TYPE_ENUM.db, sContainerType);
				hmAttribs.remove(CONTAINER_ID);
				hmAttribs.put(DocAttrsEnum.CONTAINER_ID_ENUM.db, sContainerId);
			}
			
			// jsplike is always rewritten under its DocAttrsEnum key using the defaulted value, so
			// false is stored when the attribute was absent.
			hmAttribs.remove(ATTRIB_JSPLIKE);
			hmAttribs.put(DocAttrsEnum.ATTR_JSPLIKE_ENUM.db, sJspLike);
			// The charset entry is overwritten with the encoding this loader received, which
			// readXML takes from the Doc's CHARSET attribute when that attribute is present.
			hmAttribs.put(DocAttrsEnum.CHARSET_ENUM.db, sEncoding);
			docScript.setAttributes(hmAttribs);
			System.out.println("+++ Loaded script <" + sSource + "> to <" + sStorePath + ">");
		}
		catch (final Throwable e) {
			System.out.println("--- Failed to load script <" + sSource + "> to <" + sStorePath + ">");
			e.printStackTrace();
		}
	}

	/**
	 * Loads a document.
	 */
	private void loadDocument(final DocLoaderTypesEnum typeEnum, final String sFullLocalPath, final String sContent, final String sStorePath, final HashMap hmAttribs, final String sEncoding)
			throws Exception {
		// Dispatches on the enum's number, and an unmatched number is reported through
		// Assertion.fellThroughSwitch.
		final int typeNum = typeEnum.num;

		switch (typeNum) {
		case DocLoaderTypesEnum.TYPE_SCRIPT:
			loadScript(sFullLocalPath, sContent, sStorePath, hmAttribs, sEncoding);
			break;

		case DocLoaderTypesEnum.TYPE_LKP:
			loadLkp(sFullLocalPath, sStorePath, hmAttribs, sEncoding);
			break;

		case DocLoaderTypesEnum.TYPE_FEED:
			loadFeed(sFullLocalPath, sStorePath, hmAttribs);
			break;

		case DocLoaderTypesEnum.TYPE_PARAMS:
			loadParams(sFullLocalPath, sStorePath, hmAttribs, sEncoding);
			break;

		case DocLoaderTypesEnum.TYPE_OTHER:
			loadOther(sFullLocalPath, sStorePath, hmAttribs, sEncoding);
			break;

		case DocLoaderTypesEnum.TYPE_ANY:
			loadAny(sFullLocalPath, sStorePath, hmAttribs, sEncoding);
			break;

		default:
			Assertion.fellThroughSwitch(typeNum);
			break;
		}
	}
	
	/**
	 * Switches the loader to export/import mode, reporting through the given logger.
	 */
	public void toggleExportImport(ExportImportLogger expimp) { 
		 
		// Nothing here clears the flag, so an instance stays in this mode. expimp must not be
		// null, because readXML calls it whenever the flag is set.
		m_bExportImport = true;
		expimpLogger = expimp;
	 
	}

	/**
	 * Logs a rejected action through expimpLogger when set, otherwise to System.err.
	 */
	private void logActionError(final String sMessage) {
		if (expimpLogger != null) {
			expimpLogger.logError(sMessage);
		}
		else {
			System.err.println("--- " + sMessage);
		}
	}

	/**
	 * Reads from the XML file.
	 */
	public void readXML(final String sRootLocalPath, final String sFileName, final String sEncoding) throws Exception {
		final AustinNode root;
		final BufferedReader reader;
		boolean flushScriptCache = false;
		
		// The whole manifest is parsed into memory before any Doc is handled.
		reader = new BufferedReader(new AustinReader(sFileName, sEncoding));
		root = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());

		final AustinNode[] docs = root.getNodes(XPATH_DOC, false);
		// A manifest with no Doc elements sets the total to 0 and does nothing more, not even a
		// cache flush.
		nTotalCount = docs == null ? 0 : docs.length;
		if (docs != null) {
			for (int i = 0; i < docs.length; i++) {
				String sType;
				DocLoaderTypesEnum typeEnum;
				sType = docs[i].getValue(XPATH_DOC_TYPE);
				typeEnum = DocLoaderTypesEnum.getEnumFromDbName(sType);
				// Unknown types are reported and skipped before the store is touched.
				if (typeEnum == null) {
					System.err.println("--- Unknown document type <" + sType + ">");
				}
				else {
					final String sLocalPath = docs[i].getValue(XPATH_DOC_LOCALPATH, false);
					// The action defaults to CREATE_OR_UPDATE when the element is absent.
					final String sActionMode = StringUtils.checkString(docs[i].getValue(XPATH_DOC_ACTION, false), "CREATE_OR_UPDATE");
					// The local path is resolved under the root path. With no LocalPath element it
					// stays null, which loadScript accepts when Content is given inline.
					final String sFullLocalPath = sLocalPath == null ? null : StringUtils.concatPath(sRootLocalPath, sLocalPath);
					final String sContent = docs[i].getValue(XPATH_DOC_CONTENT, false);
					final String sStorePath = docs[i].getValue(XPATH_DOC_STOREPATH);

					// The flag is set for any Doc under /scripts/, even one rejected below, and
					// the cache is flushed once after the loop.
					if (!flushScriptCache && sStorePath.startsWith("/scripts/")) {
						flushScriptCache = true;
					}

					IDoc doc;
					doc = getCtx().getDocStoreMgr().get(sStorePath, false);
					// Action rules: UPDATE and DELETE need an existing document, CREATE needs a
					// missing one; CREATE_OR_UPDATE, the default, passes either way. A rejected
					// Doc is logged through expimpLogger when set, otherwise to System.err, and skipped.
					if (doc == null) {
						if (sActionMode.equals("UPDATE")) {
							// expimpLogger is set only by toggleExportImport; outside export/import
							// mode the message goes to System.err.
							logActionError(getCtx().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, new Object[]{sStorePath}).toString());
							continue;
						}
						else if (sActionMode.equals("DELETE")) {
							logActionError(getCtx().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, new Object[]{sStorePath}).toString());
							continue;
						}
					} else {
						if (sActionMode.equals("CREATE")) {
							logActionError(getCtx().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT, new Object[]{sStorePath}).toString());
							continue;
						}
					}

					// DELETE removes the stored document without reading its attributes or calling
					// a loader.
					if ("DELETE".equals(sActionMode)) {
						getCtx().getDocStoreMgr().delete(sStorePath);
					}
					else {	// CREATE, UPDATE or CREATE_OR_UPDATE

						final AustinNode[] attribs;
						final HashMap hmAttribs = new HashMap();
						attribs = docs[i].getNodes(XPATH_DOC_ATTRIB, false);
						if (attribs != null) {
							for (int j = 0; j < attribs.length; j++) {
								// If an Attrib name repeats, the last value wins.
								hmAttribs.put(attribs[j].getValue(XPATH_DOC_ATTRIB_NAME), attribs[j].getValue(XPATH_DOC_ATTRIB_VALUE));
							}
						}

						/**
						 * If the attributes define a "CHARSET" key, the document
						 * is loaded with that encoding instead of the default one.
						 */
						try {
							// For example, CHARSET=UTF-16 loads the document as UTF-16; without
							// that attribute, the manifest encoding is used. The charset entry put
							// on the next line is overwritten by every loader that takes an
							// encoding.
							String sDocCharset = StringUtils.checkString((String) hmAttribs.get("CHARSET"), sEncoding);
							hmAttribs.put(DocAttrsEnum.CHARSET_ENUM.db, sEncoding);
							loadDocument(typeEnum, sFullLocalPath, sContent, sStorePath, hmAttribs, sDocCharset);
							// Progress is logged whenever the loader returns normally. Loaders
							// that catch their own failures therefore still advance the count.
							if (m_bExportImport) {
								int msgIndex = AbstractExporterImporter.getMessageIndexForImportInActionMode(sActionMode);
								expimpLogger.logMessage(getCtx().getMessage(msgIndex, new Object[]{sStorePath, sActionMode}), nCurrentCount++, nTotalCount);
							}
						} catch (Exception e){
							if (m_bExportImport) {
								expimpLogger.logError("importing " + sStorePath);
								logger.error(MessageUtils.getErrorMessage(ResourceList.DOCSTORE_ERROR_IMPORTING, new Object[]{sStorePath}), e);
							}
							e.printStackTrace(System.err);
						}
					}
				}
			}
			// A single flush covers every Doc in the manifest stored under /scripts/.
			if (flushScriptCache) {
				ScriptCache.getInstance().flushCache();
			}
		}
	}

	/**
	 * Main.
	 */
	public static void main(String[] argv) {
		// printUsage exits, so execution past this point has at least one argument.
		if (argv.length < 1 || "--help".equals(argv[0])) {
			printUsage(0);
		}

		final HashMap hmParameters;
		hmParameters = getParameters(argv);

		final String sCompanyCode = (String) hmParameters.get("companycode");
		// Defaults are user Admin, a root path of Const.TOP plus /src/db, and Const.CHARSET_VALUE
		// for the encoding.
		final String sUserName = StringUtils.checkString(hmParameters.get("username"), "Admin");
		final String sXmlFile = (String) hmParameters.get("xmlfile");
		final String sRootLocalPath = StringUtils.checkString(hmParameters.get("rootlocalpath"), Const.TOP + "/src/db");
		final String sEncoding = StringUtils.checkString(hmParameters.get("encoding"), Const.CHARSET_VALUE);

		AustinContext ctx = null;
		try {
			// Any failure to initialize the context is reported as an unknown company code, and
			// the program exits with status 0.
			ctx = AustinContext.getInitializedContext(sCompanyCode, sUserName);
		}
		catch (Exception e) {
			System.err.println("--- Unknown company code <" + sCompanyCode + ">");
			System.exit(0);
		}

        DBSchemaVersion dbVersion = new DBSchemaVersion();
        // The load is refused unless DBSchemaVersion reports the schema as synchronized.
        if ( !dbVersion.isSynchronized() ) {
            System.out.println("DocLoader: Database Schema not in step with WPC version");
            System.exit(0);
        }
		
		try {
			GenSecScuUser genUser;
			final GenSecCmpCompany cmp;
			// The whole load shares one transaction: it is committed only after readXML returns,
			// rolled back on any Exception, and cleaned up in either case.
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			cmp = GenSecCmpCompanyTable.getByCode(ThreadResource.getResourceForCurrentThread().getDBContext(), sCompanyCode);
			if (cmp == null) {
				System.err.println("--- Unknown company code <" + sCompanyCode + ">");
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.DOCSTORE_ERROR_GENSECCMPCOMPANYTABLE_GETBYCODE_RETURNED_NULL));
			}
			// The user must belong to the company found above. Either lookup failing throws an
			// AustinException, which leads to rollback.
			genUser = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), sUserName, cmp.getCompanyId());

			if (genUser == null) {
				System.err.println("--- Unknown user name <" + sUserName + ">");
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.DOCSTORE_ERROR_GENSECSCUUSERTABLE_GETBYUSERCOMPANY_RETURNED_NULL));
			}
			// Loads the user's data into the context's security context before any Doc is read.
			ctx.getSecurityContext().getUserData(genUser.getUserId(), genUser.getCompanyId());
			
			final DocLoader docLoader = new DocLoader();
			docLoader.readXML(sRootLocalPath, sXmlFile, sEncoding);
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		}
		catch (Exception e) {
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
		    e.printStackTrace(System.err);
		}
		finally {
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();			
		}
	}

	/**
	 * Prints usage.
	 */
	private static void printUsage(final int nReturnCode) {
		// Always exits the JVM with the given code after printing.
		System.out.println("Usage:\n-companycode=yyy -xmlfile=aaa [-encoding=ccc -username=ddd -rootlocalpath=bbb]\n--help");
		System.exit(nReturnCode);
	}

	/**
	 * Gets the parameters.
	 */
	private static HashMap getParameters(final String[] argv) {
		HashMap hmParameters = new HashMap();
		// For example, C1 Admin docs.xml UTF-8 is read by position, while -companycode=C1
		// -xmlfile=docs.xml is passed to TestUtils. The positional form needs at least three
		// arguments, and -M prints usage and exits.
		if (argv[0].equals("-M")) {
			printUsage(0);
		}
		else if (argv[0].indexOf("-") != 0) {
			hmParameters.put("companycode", argv[0]);	// companyCode
			hmParameters.put("username", argv[1]);		// userName
			hmParameters.put("xmlfile", argv[2]);		// XMLFile
			if (argv.length > 3) hmParameters.put("encoding", argv[3]);		// encoding
		}
		else {
			hmParameters = TestUtils.parseInputParameters(argv);
		}
		return hmParameters;
	}

	/**
	 * Gets the context.
	 */
	private AustinContext getCtx() {
		// The context is fetched on every call instead of cached, so the loader always uses
		// whatever context is current on the calling thread.
		AustinContext ctx;
		ctx = AustinContext.getCurrentContext();
		return ctx;
	}
}
