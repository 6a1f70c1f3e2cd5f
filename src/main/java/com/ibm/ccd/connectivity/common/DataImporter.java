/*
 * Runs a stored import script against a catalog, a category tree or both, inside a database
 * transaction, and returns an HTML or plain outcome message. importCatalog drives the whole flow:
 * it inserts and commits an initial rollback tag for each target container, opens a second
 * transaction, loads the script from the doc store, and asks buildScriptContext for the map of
 * values the script reads. It then runs the script, closes the item merge set, saves the category
 * tree for category feeds, and commits or rolls back. Its finally block saves error and warning
 * files through saveErrorsAndWarnings, creates upload versions once the script has run, confirms
 * the rollback tags and closes the input reader. The instance passes itself as the IProgress
 * reporter, and its fields carry state between these steps, so they always reflect the most recent
 * import.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.api.extensionpoints.ImportFunctionArgumentsImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenCtgVerVersionTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.util.ScriptFileTools;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.ItemMergeSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Document;

/**
 * This functional class acts as an intermediate layer that interacts with the caller, let's it know the state
 * of the import (complete or not) from the importer, shelters the caller from having to know various contexts
 * required by the data importer.
 */
public class DataImporter implements IProgress
{
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Logger for this class
	 */
	private static Logger logger = Logger.getLogger(DataImporter.class
			.getName());

	/**
	 * Delimiter that buildScriptContext falls back to when the supplied one is null or empty; main
	 * also passes it explicitly.
	 */
	public static final String DEFAULT_CATEGORY_DELIMITER = "----";

	/**
	 * Doc store directory where saveErrorsAndWarnings stored the last import's error and warning
	 * files. It stays null until that method runs, and both outcome builders read it to point at
	 * those files.
	 */
	String m_sDirPath;
	/**
	 * Assigned by importCatalog before buildScriptContext reads it; a null or empty value is
	 * replaced there with DEFAULT_CATEGORY_DELIMITER for feeds that use category trees.
	 */
	String m_sCatDelimiter;
	/**
	 * Reset to false at the start of each importCatalog and set to true only after script.run
	 * returns normally; the finally block reads it to decide whether upload versions are created.
	 */
	private boolean _areWeInTwinkleTerritory; // are we running the scripts now
												// ?
	private int _progress;

	/**
	 * Created by buildScriptContext only when a catalog is given; importCatalog closes it after
	 * the script has run.
	 */
	private ItemMergeSet m_mergeSet;
	/**
	 * Looked up only when a non-empty step path is supplied; it comes from the catalog when one is
	 * given and from the category tree otherwise.
	 */
	private ICollaborationArea m_colArea;
	/**
	 * Rollback tag inserted and committed before the script runs. It is confirmed in
	 * importCatalog's finally block and deleted by cleanUpInitialVersions when the import is
	 * rolled back for validation errors.
	 */
	private GenCtgVerVersion m_initialCtgVersion;
	/**
	 * Category tree counterpart of m_initialCtgVersion, with the same lifecycle.
	 */
	private GenCtgVerVersion m_initialCtrVersion;

	/**
	 * Constructor
	 * 
	 * @throws AustinException
	 */
	public DataImporter() throws AustinException
	{
		// m_sCatDelimiter and m_mergeSet keep their default null here; importCatalog sets the
		// delimiter before the context is built, and the merge set exists only for catalog
		// imports.
		m_sDirPath = null;
		_areWeInTwinkleTerritory = false;
		_progress = 0;
		m_colArea = null;
		m_initialCtgVersion = null;
		m_initialCtrVersion = null;

	}

	/**
	 * Builds the script context
	 * 
	 * @param sParamsPath
	 * @param sDataPath
	 * @param ctg
	 * @param ctr
	 * @param specMap
	 * @param nDatabaseAction
	 * @param feed_type
	 * @param sStepPath
	 */
	protected HashMap buildScriptContext(String sParamsPath, String sDataPath,
			ICatalog ctg, ICategoryTree ctr, ISpecMap specMap,
			int nDatabaseAction, FeedTypeEnum feed_type, String sStepPath)
			throws AustinException
	{
		// Add default parameters and user params supplied via command line
		// or configuration
		HashMap hmContext = new HashMap();
		// The params document is read first, so any later put with the same key replaces a value
		// the user supplied.
		ScriptUtils.readParamsDoc(sParamsPath, hmContext);

		// Add info not concerned by import action
		hmContext.put(ScriptContextEnum.PROGRESS_ENUM.db, this);
		// This instance is stored under the progress key so the script can report progress through
		// the IProgress methods; the action is boxed because the map holds objects.
		hmContext.put(ScriptContextEnum.ACTION_ENUM.db,
				new Integer(nDatabaseAction));
		hmContext.put(ScriptContextEnum.FEED_DOC_PATH_ENUM.db, sDataPath);

		// Report errors and warnings while running the script
		ScriptLog.addErrAndWrn(hmContext);
		// addErrAndWrn fills the context with the error writers. They are fetched back here so the
		// merge set writes to the same streams that the context later hands to
		// saveErrorsAndWarnings.
		Writer lineWriter = (Writer) hmContext
				.get(ScriptContextEnum.ERR_LINES_ENUM.db);
		Writer errWriter = (Writer) hmContext
				.get(ScriptContextEnum.ERR_ENUM.db);

		// A single stats object is shared by the context and the merge set; importCatalog reads it
		// back from the context to build the outcome report.
		ScriptStats stats = new ScriptStats();
		hmContext.put(ScriptContextEnum.SCRIPT_STATS_ENUM.db, stats);
		// create array lists for new and existing items
		hmContext.put("NEW_ITEMS", new ArrayList());
		hmContext.put("EXISTING_ITEMS", new ArrayList());

		IStepAtPath stepAtPath = null;
		AustinContext currentContext = AustinContext.getCurrentContext();
		// A null or empty step path skips all workflow setup. A non-empty path must resolve to a
		// step, or the import fails before any data is read.
		if ((sStepPath != null) && (sStepPath.length() > 0))
		{
			stepAtPath = StepAtPath.getByIdPath(sStepPath);
			if (stepAtPath == null)
				throw new AustinException(AustinContext.getCurrentContext()
						.getErrorMessage(
								ResourceList.CONNECTIVITY_ERROR_INVALID_STEP_AT,
								new Object[]
								{ sStepPath }));
			hmContext.put(ScriptContextEnum.CURRENT_WORKFLOW_STEPPATH_ENUM.db,
					sStepPath);
			// With a catalog, the collaboration area is found from the catalog and its source
			// container is exposed as the source catalog; otherwise the area is found from the
			// category tree.
			if (ctg != null)
			{
				m_colArea = currentContext.getWorkflowMgr()
						.getCollaborationAreaByContainer(ctg);
				ICatalog srcCtg = (ICatalog) m_colArea.getSrcContainer();
				hmContext.put(ScriptContextEnum.SOURCE_CATALOG_ENUM.db, srcCtg);
			}
			else
			{
				m_colArea = currentContext.getWorkflowMgr()
						.getCollaborationAreaByContainer(ctr);
			}
			hmContext.put(ScriptContextEnum.CURRENT_COLAREA_ENUM.db, m_colArea);
		}

		// Add info required by catalog import only if there is an actual
		// import
		if (ctg != null)
		{
			// The merge set receives this instance as progress reporter, the shared stats, both
			// error writers and the resolved step, which stays null when no step path was given.
			m_mergeSet = new ItemMergeSet(ctg, nDatabaseAction, this, stats,
					errWriter, lineWriter, stepAtPath);
			hmContext.put(ScriptContextEnum.ITEM_MERGE_SET_ENUM.db, m_mergeSet);
			hmContext.put(ScriptContextEnum.CTG_ENUM.db, ctg);
			if (specMap != null)
			{
				// The summary script is compiled through the script cache under the spec map name
				// plus a fixed suffix, and only when it is non-empty; the spec map itself is
				// stored either way.
				String summaryScript = specMap.getSummaryScript().toString();
				hmContext.put(ScriptContextEnum.SPECMAP_ENUM.db, specMap);
				if (!StringUtils.isEmpty(summaryScript))
				{
					hmContext.put(ScriptContextEnum.SPECMAP_SCRIPT_ENUM.db,
							ScriptCache.getInstance()
									.getScriptWithScriptContent(summaryScript,
											false,
											null,
											specMap.getName()
													+ "SpecMapSummaryScript",
											true));
				}
			}
		}

		// Add info required by category tree import only if there is an
		// actual import
		if (FeedTypeEnum.BINARY_FEED_ENUM == feed_type
				|| FeedTypeEnum.ITEM_FEED_ENUM == feed_type)
		{
			// Image and Item feeds don't have category trees or delimiters
		}
		else
		{
			// Only feeds other than binary and item feeds reach this point. For example, a
			// category tree feed given "" as delimiter gets "----" here, and the tree and
			// delimiter are both put in the context.
			if (m_sCatDelimiter == null || "".equals(m_sCatDelimiter))
				m_sCatDelimiter = DEFAULT_CATEGORY_DELIMITER;
			hmContext.put(ScriptContextEnum.CTR_ENUM.db, ctr);
			hmContext.put(ScriptContextEnum.CAT_DELIMITER_ENUM.db,
					m_sCatDelimiter);
		}

		// Add the catalog to script context
		try
		{
			// The document is opened once as a line reader for the script. XML sources also get a
			// second reader that is parsed whole into a DOM root.
			IDoc docCatalog = currentContext.getDocStoreMgr().get(sDataPath);
			BufferedReader readerCatalog = new BufferedReader(docCatalog
					.getContentReader());
			hmContext.put(ScriptContextEnum.IN_ENUM.db, readerCatalog);

			// The content size is stored next to a read count and a row number that both start at
			// zero.
			hmContext.put(ScriptContextEnum.IN_SIZE_ENUM.db, new Long(
					docCatalog.getContentSize()));
			hmContext.put(ScriptContextEnum.IN_READ_ENUM.db, new Long(0));
			hmContext.put(ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db,
					new Integer(0));

			hmContext.put(ScriptContextEnum.DOC_ENUM.db, docCatalog);

			boolean bIsSourceDataTypeXml = false;
			if (specMap != null)
			{
				bIsSourceDataTypeXml = isSourceDataTypeXml(specMap);
			}

			// The XML reader is closed in the finally block even when parsing throws. The first
			// reader stays open because the script consumes it, and importCatalog closes it.
			if (bIsSourceDataTypeXml)
			{
				BufferedReader readerCatalogforXML = null;
				try
				{
					readerCatalogforXML = new BufferedReader(docCatalog
							.getContentReader(false));
					Document doc = XMLUtils.read(readerCatalogforXML, false,
							true);
					// When the parse returns null, no XML root key is added, so the script sees
					// the same context as for a non-XML source.
					if (doc != null)
					{
						AustinNode root = new AustinNode(doc
								.getDocumentElement());
						hmContext.put(ScriptContextEnum.XML_ROOT_ENUM.db, root);
					}
				}
				finally
				{
					if (readerCatalogforXML != null)
					{
						readerCatalogforXML.close();
					}
				}
			}
		}
		catch (Exception e)
		{
			// Any failure in this block, such as a missing document or a parse error, is printed
			// and rethrown wrapped in AustinException.
			e.printStackTrace();
			throw new AustinException(e);
		}

		// Script output goes to standard output
		hmContext.put(ScriptContextEnum.OUT_ENUM.db, new PrintWriter(System.out));

		// The returned map is the only channel between this method and the script, so
		// importCatalog reads back everything it needs from it.
		return hmContext;
	}

	/**
	 * Does the importing the catalog
	 * 
	 * @param sFeedName
	 *            FeedName or Importer Id
	 * @param sScriptPath
	 *            Script Path
	 * @param sParamsPath
	 *            Parameter Path, which has the params in key-value pairs
	 * @param sDataPath
	 *            The source data path
	 * @param ctg
	 *            Catalog Object
	 * @param ctr
	 *            Category Tree Object
	 * @param specMap
	 *            Specification Map Object
	 * @param nDatabaseAction
	 *            Database action of the import
	 * @param sCatDelimiter
	 *            Category Delimiter (Ignored for an Item feed)
	 * @param feed_type
	 *            feed type
	 * @param sStepPath
	 * @return outcome message of the import
	 * @throws AustinException
	 */
	public String importCatalog(String sFeedName, String sScriptPath,
			String sParamsPath, String sDataPath, ICatalog ctg,
			ICategoryTree ctr, ISpecMap specMap, int nDatabaseAction,
			String sCatDelimiter, FeedTypeEnum feed_type, String sStepPath)
			throws AustinException
	{
		HashMap hmContext = null;
		ScriptStats stats = null;
		GenCtgVerVersion newVersion = null;
		// shouldCommit becomes false only when saving the category tree reports validation errors;
		// importSuccessful becomes true only after the final commit.
		boolean shouldCommit = true;
		boolean importSuccessful = false;

		// Any failure before script.run returns leaves this false, so no upload versions are
		// created in the finally block.
		_areWeInTwinkleTerritory = false; // assume the script will fail to run
		ThreadResource.getResourceForCurrentThread().getPerfLog().begin(
				"DataImporter::importCatalog");
		ThreadResource.getResourceForCurrentThread().getPerfLog().begin(
				"DataImporter::importCatalog-before-script");
		AustinTimer total_time = new AustinTimer();
		total_time.start();

		// The object group is taken from the catalog when present, otherwise from the category
		// tree, so ctr must be non-null whenever ctg is null.
		int obgId;
		if (ctg == null)
		{
			obgId = ctr.getObjectGroupId();
		}
		else
		{
			obgId = ctg.getObjectGroupId();
		}

		AustinContext currentContext = AustinContext.getCurrentContext();

		try
		{
			// we want to start a transaction here
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.useTransaction();

			// The rollback tags are written in their own transaction and committed at once, so
			// they persist even if the import transaction below rolls back. That is why
			// cleanUpInitialVersions must delete them explicitly.
			if (ctg != null)
			{
				m_initialCtgVersion = currentContext
						.getCatalogMgr()
						.insertNewRollbackTag(
								ctg,
								CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db,
								currentContext
										.getMessage(
												ResourceList.CONNECTIVITY_INFO_MANUAL_CHANGES_TO_CATALOG_ON,
												null));
			}

			if (ctr != null)
			{
				// create an initial rollback tag
				m_initialCtrVersion = currentContext
						.getCatalogMgr()
						.insertNewRollbackTag(
								ctr,
								CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db,
								currentContext
										.getMessage(
												ResourceList.CONNECTIVITY_INFO_MANUAL_CHANGES_TO_CATALOG_ON,
												null));
			}

			// commit our initial rollback tags
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.commit();

			// A fresh transaction covers the script run, the merge set close and the category
			// save, all of which are committed or rolled back together below.
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.useTransaction();

			// Read the script from DocStore
			Script script = Script.getScriptFromDocstore(null, sScriptPath,
					true);

			// This must be set before buildScriptContext, which reads the field to choose the
			// delimiter.
			m_sCatDelimiter = sCatDelimiter;

			// Get the context of script for execution
			hmContext = buildScriptContext(sParamsPath, sDataPath, ctg, ctr,
					specMap, nDatabaseAction, feed_type, sStepPath);

			ThreadResource.getResourceForCurrentThread().getPerfLog().end(
					"DataImporter::importCatalog-before-script");

			logger.debug("Starting Script\n");

			// ///////////////////////////////////////////////////////
			//
			// Run Script
			//
			// ///////////////////////////////////////////////////////

			AustinTimer m_timer = new AustinTimer();
			m_timer.start();
			// The script runs with the context built above. Its own transaction completion is
			// switched off, and the commit or rollback is decided further down in this method.
			script.setExitPoint(hmContext, new ImportFunctionArgumentsImpl());
			script.preventTxnCompletion(true);
			script.run(sScriptPath, hmContext);
			m_timer.stop();
			// Only reached if run returns normally; a throwing script skips to the catch block
			// with this still false.
			_areWeInTwinkleTerritory = true; // we did execute scripts

			// The merge set is null for imports without a catalog, so this close step is skipped
			// for tree-only feeds.
			if (m_mergeSet != null)
			{
				ThreadResource.getResourceForCurrentThread().getPerfLog()
						.begin("DataImporter::importCatalog-close-merge-set");
				logger.debug("DataImporter import() finished "
						+ "closing the merge set");
				m_mergeSet.closeSet();
				ThreadResource
						.getResourceForCurrentThread()
						.getPerfLog()
						.end(
								"DataImporter::importCatalog-close-merge-set");
			}
			ThreadResource
					.getResourceForCurrentThread()
					.getPerfLog()
					.begin(
							"DataImporter::importCatalog-after-close-merge-set");

			// The stats are read back from the context, which is the same object the merge set
			// updated.
			stats = (ScriptStats) hmContext
					.get(ScriptContextEnum.SCRIPT_STATS_ENUM.db);

			// Progress jumps to 100 once the script and merge set close finish, before the
			// category save and the commit.
			setPercentCompleted(100);

			// Only category tree and item-to-category-map feeds save the tree, using whatever tree
			// object the script left under the tree key. Each validation error is written to the
			// error stream for the report, and any error at all forces a rollback.
			if (feed_type == FeedTypeEnum.CATEGORY_TREE_FEED_ENUM
					|| feed_type == FeedTypeEnum.ITEM_TO_CATEGORY_MAP_FEED_ENUM)
			{
				ThreadResource
						.getResourceForCurrentThread()
						.getPerfLog()
						.begin(
								"DataImporter::importCatalog-saving-categories");

				ICategoryTree ctr_in_script = (ICategoryTree) hmContext
						.get(ScriptContextEnum.CTR_ENUM.db);

				// save the category tree built by the script and report
				// its validation errors
				EntryValidationErrors errs = new EntryValidationErrors();
				ctr_in_script.toDB(DatabaseActionEnum.UPDATE, errs, null, true,
						SaveEventTypeEnum.IMPORT_ENUM,true);
				if (errs.size() > 0)
				{
					shouldCommit = false;
				}
				Writer errWriter = (Writer) hmContext.get(ScriptContextEnum.ERR_ENUM.db);
				for (Iterator it = errs.iterator(); it.hasNext();)
				{
					Object err = it.next();
					ScriptLog.writeError(stats, errWriter, "", err.toString());
				}

				ThreadResource
						.getResourceForCurrentThread()
						.getPerfLog()
						.end(
								"DataImporter::importCatalog-saving-categories");
			}

			// The rate uses integer division. For example, 500 items in 2000 ms gives
			// 1000*500/2000 = 250 items/sec.
			total_time.stop();
			logger.debug("Done aggregation in " + total_time.getDiff()
					+ " ms " + "@" + ((1000 * stats.getItemsProcessedCnt())
					/ total_time.getDiff()) + " items/sec");

			ThreadResource
					.getResourceForCurrentThread()
					.getPerfLog()
					.end(
							"DataImporter::importCatalog-after-close-merge-set");

			// Validation errors roll back every script change, while the committed rollback tags
			// remain for cleanUpInitialVersions to remove.
			if (shouldCommit)
			{
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.commit();
				importSuccessful = true;
			}
			else
			{
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.rollback();
			}
		}

		catch (Exception e)
		{
			// On any failure the transaction is rolled back. AustinException and RuntimeException
			// are rethrown as they are, and checked exceptions are wrapped.
			logger
					.error(
							MessageUtils
									.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_WITH_TRANSACTION),
							e);
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.rollback();
			if (e instanceof AustinException)
			{
				throw (AustinException) (e);
			}
			else if (e instanceof RuntimeException)
			{
				throw (RuntimeException) (e);
			}
			else
			{
				throw new AustinException(e);
			}
		}
		finally
		{
			// hmContext is null when the failure came before the context was built; then no error
			// files are saved and m_sDirPath is not updated.
			if (hmContext != null)
			{
				ThreadResource.getResourceForCurrentThread().getPerfLog()
						.begin("DataImporter::importCatalog-saving-err-and-wrn");
				saveErrorsAndWarnings(sFeedName, hmContext, obgId);
				ThreadResource
						.getResourceForCurrentThread()
						.getPerfLog()
						.end(
								"DataImporter::importCatalog-saving-err-and-wrn");
			}

			// The version handling below runs only after the transaction is cleaned up.
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.cleanUp();
			ThreadResource.getResourceForCurrentThread().getPerfLog()
					.end("DataImporter::importCatalog");

			// handling of the CATEGORY IMPORT rollback version and the
			// FEED START MARKER rollback version
			if (_areWeInTwinkleTerritory)
			{
				// create CATEGORY IMPORT version for category tree if the
				// scripts were executed
				if (ctr != null)
				{
					newVersion = currentContext
							.getCatalogMgr()
							.insertNewVersion(
									ctr,
									CtgVersionEnum.CATALOG_UPLOAD_ENUM.db,
									currentContext
											.getMessage(
													ResourceList.CONNECTIVITY_INFO_CATALOG_UPLOAD_TO_DB_FROM_FILE_ON,
													null));
				}

				if (ctg != null)
				{
					newVersion = currentContext
							.getCatalogMgr()
							.insertNewVersion(
									ctg,
									CtgVersionEnum.CATALOG_UPLOAD_ENUM.db,
									currentContext
											.getMessage(
													ResourceList.CONNECTIVITY_INFO_CATALOG_UPLOAD_TO_DB_FROM_FILE_ON,
													null));
				}
			}

			// The initial rollback tags are confirmed whatever the outcome, including after an
			// exception.
			if (ctr != null)
			{
				currentContext.getCatalogMgr().confirmRollbackTag(ctr,
						m_initialCtrVersion);
			}

			if (ctg != null)
			{
				currentContext.getCatalogMgr().confirmRollbackTag(ctg,
						m_initialCtgVersion);
			}

			// if we will roll back our transaction, delete the initial
			// rollback tags
			if (!shouldCommit)
			{
				// Only the validation-failure path reaches this, deleting the tags committed at
				// the start.
				cleanUpInitialVersions();
			}

			// close the DataImporter input file
			if (hmContext != null
					&& hmContext.get(ScriptContextEnum.IN_ENUM.db) != null)
			{
				try
				{
					((BufferedReader) hmContext
							.get(ScriptContextEnum.IN_ENUM.db)).close();
				}
				catch (Exception e)
				{
					throw new AustinException(e);
				}
			}

		}// finally

		// A catalog import, including one that also has a tree, gets the catalog report; a
		// tree-only import gets the tree report with its commit status; otherwise a generic
		// success message is returned.
		String res = "";
		if (ctg != null && stats != null && newVersion != null)
		{
			res = constructOutcomeString(stats, ctg, nDatabaseAction, newVersion.getId());
		}
		else if (ctr != null && stats != null && newVersion != null)
		{
			res = constructOutcomeString(stats, ctr, importSuccessful);
		}
		else
		{
			res = currentContext.getMessage(
					ResourceList.CONNECTIVITY_INFO_IMPORT_SUCCESSFUL, null);
		}

		return res;
	}

	/**
	 * Deletes each initial rollback tag row by company, id, object id and name through the current
	 * thread's database context, skipping fields that are null; it returns false in every case.
	 */
	public boolean cleanUpInitialVersions()
	{
		if (m_initialCtgVersion != null)
		{
			GenCtgVerVersionTable.deleteById(ThreadResource
					.getResourceForCurrentThread().getDBContext(),
					m_initialCtgVersion.getCompanyId(), m_initialCtgVersion
							.getId(), m_initialCtgVersion.getObjectId(),
					m_initialCtgVersion.getName());
		}

		if (m_initialCtrVersion != null)
		{
			GenCtgVerVersionTable.deleteById(ThreadResource
					.getResourceForCurrentThread().getDBContext(),
					m_initialCtrVersion.getCompanyId(), m_initialCtrVersion
							.getId(), m_initialCtrVersion.getObjectId(),
					m_initialCtrVersion.getName());
		}

		return false;
	}

	/**
	 * @return directory where the errors and warnings of the import were saved
	 */
	public String getDirPath()
	{
		// Null until saveErrorsAndWarnings has run for this instance.
		return m_sDirPath;
	}

        /**
         * Builds the category tree report as an HTML list: a complete or failed heading chosen by
         * importSuccessful, the script result header, the processed line count, then the warning,
         * error and error-line messages from stats, which use m_sDirPath. Any exception while
         * building it falls back to the generic import-success message.
         */
        private String 
	constructOutcomeString( ScriptStats stats, ICategoryTree ctr, boolean importSuccessful )
        throws AustinException
	{
		AustinContext currentContext = AustinContext.getCurrentContext();

		String outcome;
                
                try
                {
                    logger.debug(stats.toString());
                    StringBuffer sbMessage = new StringBuffer("");
                    
                    // importSuccessful is false here only when validation errors caused the
                    // rollback, because an exception would not have reached this report.
                    if ( importSuccessful )
                    {
                        sbMessage.append(
                                currentContext.getMessage( 
                                    ResourceList.SCHEDULER_INFO_IMPORT_COMPLETE,
                                    new Object [] { ctr.getName() } ) );
                    } else
                    {
                        sbMessage.append(
                                currentContext.getMessage( 
                                    ResourceList.SCHEDULER_INFO_IMPORT_FAILED,
                                    new Object [] { ctr.getName() } ) );
                    }
                    
                    sbMessage.append( currentContext.getMessage(
		        ResourceList.SCHEDULER_INFO_IMPORT_SCRIPT_RESULT) );
                    
                    // someOrNone receives the line count together with the localized "no" message
                    // as its alternative.
                    outcome = "<ul>" + sbMessage.toString()
                    + ( currentContext.getMessage(
                                    ResourceList.SCHEDULER_INFO_NO_OF_LINES_PROCESSED,
                                    new Object[] { StringUtils.someOrNone(
                                                            stats
                                                            .getLinesProcessedCnt(),
                                                            currentContext
                                                            .getMessage( ResourceList.SCHEDULER_INFO_NO ) ) } ) )
                            + stats.getWarningMsg(m_sDirPath)
                                    + stats.getErrorMsg(m_sDirPath)
                                    + stats.getErrorLineMsg(m_sDirPath) + "</ul>";
                } catch (Exception e)
                {
                    // The exception is printed rather than rethrown, so a broken report never
                    // fails an import that has already finished.
                    e.printStackTrace();
                    outcome = currentContext
                                    .getMessage(ResourceList.SCHEDULER_INFO_IMPORT_SUCCESS);
                }

                return outcome;
	}

        /**
         * Builds the HTML report of a catalog import
         */
        private String
        constructOutcomeString(
                ScriptStats stats,
                ICatalog ctg,
                int nDatabaseAction,
                int iVersionForAlert ) throws AustinException
        {
            // Builds the catalog report. It starts with an upload heading and an optional
            // not-found note, then adds one list entry per counter: a "no ..." message when the
            // counter is zero, otherwise a message with the count in bold.
            logger.debug(stats.toString());
            AustinContext currentContext = AustinContext.getCurrentContext();

            String outcome;

            try
            {
                StringBuffer sbMessage = new StringBuffer();
                Object [] args = new Object[]
                {
                    ctg.getName()
                };
                sbMessage.append( currentContext.getMessage(
                        ResourceList.CONTENT_INFO_FILE_UPLOADED_INTO_CATALOG, args) );

                // Big report
                sbMessage.append( "<p>" );

                // report items not found in the database
                if ( stats.getItemsNotFoundCnt() != 0 )
                {
                    args = new Object[]
                    {
                        "" + stats.getItemsNotFoundCnt()
                    };

                    sbMessage.append( currentContext.getMessage(
                            ResourceList.CONTENT_INFO_ITEMS_NOT_FOUND_IN_DATABASE, args) );
                }

                sbMessage
                      .append
                      (
                        currentContext.getMessage
                        (
                          ResourceList.SCHEDULER_INFO_IMPORT_SCRIPT_RESULT
                        )
                      );

                // For example, 0 lines gives the "no line was processed" entry, while 42 lines
                // passes "<b>42</b>" as the message argument.
                if ( stats.getLinesProcessedCnt() == 0 )
                {
                    sbMessage.append( "<li>" )
                             .append (
                                 currentContext
                                 .getMessage( ResourceList.CONTENT_INFO_NO_LINE_WAS_PROCESSED) )
                             .append( "</li>" );
                }
                else
                {
                    sbMessage.append( "<li>" ).append(
                        currentContext.getMessage(
                                        ResourceList.CONTENT_INFO_MORE_LINES_PROCESSED,
                                        new Object[] { "<b>"
                                                        + stats
                                                        .getLinesProcessedCnt()
                                                        + "</b>", } ) )
                              .append( "</li>" );
                }

                if ( stats.getItemsProcessedCnt() == 0 )
                {
                    sbMessage.append( "<li>" ).
                        append( currentContext.getMessage(
                            ResourceList.CONTENT_INFO_NO_ITEM_SAVE_WAS_ATTEMPTED) )
                              .append( "</li>" );
                }
                else
                {
                    sbMessage.append( "<li>" ).append(
                        currentContext.getMessage(
                                        ResourceList.CONTENT_INFO_MORE_ITEM_SAVES_ATTEMPTED,
                                        new Object[] { "<b>"
                                                        + stats
                                                        .getItemsProcessedCnt()
                                                        + "</b>" } ) )
                              .append("</li>" );
                }

                if ( stats.getItemsAddedCnt() == 0 )
                {
                    sbMessage.append("<li>").append(
                        currentContext
                                        .getMessage(ResourceList.CONTENT_INFO_NO_NEW_ITEM_WAS_ADDED) )
                              .append( "</li>" );
                }
                else
                {
                    sbMessage.append( "<li>" ).append(
                        currentContext.getMessage(
                                        ResourceList.CONTENT_INFO_MORE_ITEMS_ADDED,
                                        new Object[] { "<b>"
                                                        + stats.getItemsAddedCnt()
                                                        + "</b>" } ) )
                              .append("</li>");
                }

                // Collaboration areas report checked-out items in place of deleted items.
                if ( ctg.isCollaborationArea() )
                {
                    if ( stats.getItemsCheckedOut() == 0 )
                    {
                        sbMessage.append( "<li>" ).append(
                            currentContext
                                            .getMessage(
                                                    ResourceList.CONTENT_INFO_NO_ITEM_WAS_CHECKED_OUT) )
                                  .append("</li>");
                    }
                    else
                    {
                        sbMessage.append( "<li>" ).append(
                            currentContext.getMessage(
                                    ResourceList.CONTENT_INFO_MORE_ITEMS_CHECKED_OUT,
                                    new Object[] { "<b>"
                                                    + stats
                                                    .getItemsCheckedOut()
                                                    + "</b>" } ) )
                                  .append( "</li>" );
                    }
                }
                else
                {
                    if ( stats.getItemsDeletedCnt() == 0 )
                    {
                        sbMessage.append( "<li>" ).append(
                            currentContext
                                            .getMessage(ResourceList.CONTENT_INFO_NO_ITEM_WAS_DELETED) )
                                  .append( "</li>" );
                    }
                    else
                    {
                        sbMessage
                                        .append( "<li>" )
                                        .append(
                                        currentContext
                                                        .getMessage(
                                                                ResourceList.CONTENT_INFO_MORE_ITEMS_DELETED,
                                                                new Object[] { "<b>"
                                                                                + stats
                                                                                .getItemsDeletedCnt()
                                                                                + "</b>" } ) )
                                  .append("</li>");
                    }
                }

                if (stats.getItemsModifiedCnt() == 0)
                {
                    sbMessage.append("<li>").append(
                        currentContext
                                        .getMessage(ResourceList.CONTENT_INFO_NO_ITEM_WAS_MODIFIED) )
                              .append( "</li>" );
                } else
                {
                    sbMessage.append( "<li>" ).append(
                        currentContext.getMessage(
                                        ResourceList.CONTENT_INFO_MORE_ITEMS_MODIFIED,
                                        new Object[] { "<b>"
                                                        + stats.getItemsModifiedCnt()
                                                        + "</b>" } ) )
                              .append( "</li>" );
                }

                if ( stats.getFailedValidationCnt() == 0 )
                {
                    sbMessage.append( "<li>" ).append(
                        currentContext
                                        .getMessage(
                                                ResourceList.CONTENT_INFO_NO_ITEM_FAILED_VALIDATION) )
                              .append("</li>");
                }
                else
                {
                    sbMessage.append( "<li>" ).append(
                        currentContext.getMessage(
                                        ResourceList.CONTENT_INFO_MORE_ITEMS_FAILED_VALIDATION,
                                        new Object[] { "<b>"
                                                        + stats
                                                        .getFailedValidationCnt()
                                                        + "</b>" } ) )
                              .append("</li>");
                }

                if ( stats.getIcmsAddedCnt() == 0 )
                {
                    sbMessage.append( "<li>" ).append(
                        currentContext
                                        .getMessage(
                                                        ResourceList.CONTENT_INFO_NO_ITEM_MAPPING_WAS_ADDED) )
                              .append("</li>");
                }
                else
                {
                    sbMessage.append("<li>").append(
                        currentContext.getMessage(
                                        ResourceList.CONTENT_INFO_MORE_ITEMS_MAPPING_ADDED,
                                        new Object[] { "<b>"
                                                        + stats.getIcmsAddedCnt()
                                                        + "</b>" } ) )
                              .append( "</li>" );
                }

                if ( stats.getDupItemsFoundCnt() == 0 )
                {
                    sbMessage.append( "<li>" ).append(
                        currentContext
                                        .getMessage(
                                                        ResourceList.CONTENT_INFO_NO_DUPLICATE_ITEM_WAS_FOUND) )
                              .append("</li>");
                }
                else
                {
                    sbMessage
                          .append("<li>")
                          .append(
                            currentContext.getMessage(
                                ResourceList.CONTENT_INFO_MORE_DUPLICATE_ITEMS_FOUND,
                                new Object[]
                                {
                                  "<b>" + stats.getDupItemsFoundCnt() + "</b>"
                                }
                            )
                          )
                          .append( "</li>" );
                }

                // The list is closed after the warning, error and error-line messages, which are
                // built from m_sDirPath as it was set in importCatalog's finally block.
                outcome = "<ul>" + sbMessage.toString()
                          + stats.getWarningMsg( m_sDirPath )
                          + stats.getErrorMsg( m_sDirPath )
                          + stats.getErrorLineMsg( m_sDirPath )
                          + "</ul>";
            } catch (Exception e)
            {
                // The failure is printed and replaced by the generic success message rather than
                // propagated.
                e.printStackTrace();
                outcome = currentContext
                                .getMessage(ResourceList.SCHEDULER_INFO_IMPORT_SUCCESS);
            }

            return outcome;
        }

	/**
	 * Tells whether the scripts of the import have been executed
	 * 
	 * @return boolean value indicating If script has been executed or not
	 */
	public boolean areWeInTwinkleTerritory()
	{
		// Also true for imports that later rolled back because of validation errors, since it
		// records only that the script finished.
		return _areWeInTwinkleTerritory;
	}

	/**
	 * gets the percentage of completion of the operation
	 * 
	 * @return percentage of completion of the operation
	 */
	public int getPercentCompleted()
	{
		return _progress;
	}

	/**
	 * sets the percentage of completion of the operation
	 * 
	 * @param n
	 *            the percentage of completion of the operation
	 */
	public void setPercentCompleted(int n)
	{
		// The value is stored, and it is also forwarded to the schedule performance log when one
		// exists, as it does for scheduled imports.
		_progress = n;
		if( ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog() != null )//for scheduled importer
		    ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog().logPercentComplete(_progress);
		return;
	}

	/**
	 * method that determines if the source data type is XML
	 * 
	 * @param specMap
	 * @return a boolean value indicating whether the source data type is XML or
	 *         not
	 */
	private boolean isSourceDataTypeXml(ISpecMap specMap)
	{
		// Only the two file-spec-to-catalog map types are checked; their source is cast to ISpec,
		// and only the file-type attribute value "X" counts as XML. Every other map type returns
		// false.
		boolean bIsSourceDataTypeXml = false;
		SpecMapType type = specMap.getMapType();

		if (type.equals(SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM)
				|| type.equals(SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM))
		{

			ISpec fs = (ISpec) specMap.getSrcObject();
			String ft = fs
					.getAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db);
			if (ft.equals("X"))
			{
				bIsSourceDataTypeXml = true;
			}

		}

		return bIsSourceDataTypeXml;
	}

	/**
	 * The DataImporter main executable
	 * 
	 * @param argv
	 *            executable arguments
	 */
	public static void main(String[] argv)
	{
		// With no arguments or with --help as the first argument, printUsage prints the usage and
		// exits with code 0.
		if ((argv.length < 1) || "--help".equals(argv[0]))
		{
			printUsage(0);
		}

		HashMap hmParameters = TestUtils.parseInputParameters(argv);

		AustinContext ctx = AustinContext.getCurrentContext();
		// Company id 1 is set before the company code is resolved below.
		ctx.getSecurityContext().setCompanyId(1);

		ThreadResource.getResourceForCurrentThread().getDBContext()
				.useTransaction();

		try
		{
			// company_code falls back to a fixed default code when absent, and feed_type is
			// required because it is upper-cased before lookup; for example, "itm" is looked up as
			// "ITM".
			String sCompanyCode = StringUtils.checkString((String) hmParameters
					.get("company_code"), "trigo");
			String sCtgName = (String) hmParameters.get("catalog_name");
			String sCtrName = (String) hmParameters.get("category_tree_name");
			String sSpecMapName = (String) hmParameters.get("spec_map_name");
			String sScriptPath = (String) hmParameters.get("script_path");
			String sDataPath = (String) hmParameters.get("data_path");
			FeedTypeEnum sFeedType = FeedTypeEnum
					.getEnumFromDbName(((String) hmParameters.get("feed_type"))
							.toUpperCase());

			// printUsage exits the process, so execution never continues with a missing script or
			// data path.
			if (sScriptPath == null || sDataPath == null)
			{
				printUsage(0);
			}

			boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(
					sCompanyCode);
			// An unknown company code prints a message and skips the import, and the outer
			// transaction is still committed.
			if (!bSucc)
			{
				System.err.println("--- Unknown company code <" + sCompanyCode
						+ ">");
			}
			else
			{
				DataImporter importer = new DataImporter();

				// Each of the catalog, category tree and spec map is looked up only when its name
				// was given, and is left null otherwise.
				ICatalog ctg = (sCtgName != null) ? ctx.getCatalogMgr()
						.getCatalogByName(sCtgName) : null;
				ICategoryTree ctr = (sCtrName != null) ? ctx.getCatalogMgr()
						.getCategoryTreeByName(sCtrName) : null;
				ISpecMap specMap = (sSpecMapName != null) ? ctx
						.getCatalogMgr().getSpecMapByName(sSpecMapName) : null;

				// Runs with feed name "Test", an empty params path, database action 6, the default
				// delimiter and no step path, and prints the outcome message.
				System.out.println(importer.importCatalog("Test", sScriptPath,
						"", sDataPath, ctg, ctr, specMap,
						6,
						DataImporter.DEFAULT_CATEGORY_DELIMITER, sFeedType,
						null));
			}
			// Commits the outer transaction opened before the try block.
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.commit();
		}

		catch (Exception e)
		{
			e.printStackTrace();
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.rollback();
		}
		finally
		{
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.cleanUp();
			// The process exits with code 0 in every case, including after a printed exception.
			System.exit(0);
		}
	}

	/**
	 * @param sFeedName
	 *            Feed name or Importer id
	 * @param hmContext
	 * @param object_group_id
	 * @throws AustinException
	 */
	private void saveErrorsAndWarnings(String sFeedName, HashMap hmContext,
			int object_group_id) throws AustinException
	{
		String this_function = "DataImporter::saveErrorsAndWarnings(...)";

		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.beginIteration(this_function);

		// For example, feed name "Test" gives the uploaded-catalog directory, then "Test/", then
		// the current date-time with seconds, then a trailing slash. Each run therefore gets its
		// own directory, which the outcome builders then reference.
		m_sDirPath = DirectoriesEnum.CTG_UPLOADED_DIR_ENUM.str + sFeedName
				+ "/"
				+ ThreadResource.getResourceForCurrentThread()
						.getDateContext().getCurrentDateTimeWithSeconds()
				+ "/";

		// Errors and warnings are saved first, then the files the script produced, both under the
		// same directory and object group.
		ScriptLog.saveErrAndWrn(hmContext, m_sDirPath, object_group_id);
		ScriptFileTools
				.saveFilesToDocStore(hmContext, m_sDirPath, object_group_id);

		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.endIteration(this_function);
	}

	/**
	 * Prints the usage of the DataImporter main execution
	 * 
	 * @param nReturnCode
	 *            main executable return code
	 */
	public static void printUsage(int nReturnCode)
	{
		System.out
				.println("Usage:\n"
						+ "-company_code=zzz\n"
						+ "-catalog_name=aaa\n"
						+ "-category_tree_name=bbb\n"
						+ "-spec_map_name=ccc\n"
						+ "-script_path=ccc -data_path=ddd\n"
						+ "-feed_type=[itm|icm|ctr|img]\n"
						+ "--help");

		// Always exits, so a call to this method never returns; main relies on that when arguments
		// are missing.
		System.exit(nReturnCode);
	}

}// DataImporter
