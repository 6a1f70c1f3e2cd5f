package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.migration.to52.EnvImportExportHelper;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.envexpimp.interfaces.IEnvExporter;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Exports all the content objects. The class loads all the containers of the
 * current export type and writes the entries of each container to a data
 * file, recording each data file in a control XML file.
 */
public class ContentExporter implements IEnvExporter {

	public static final String copyright = "Licensed Material - Property of Example Vendor Corp. - All Rights Reserved.";

	private String m_dir;

	private Writer m_xmlWriter = null;

	private static Logger logger = Logger.getLogger(ContentExporter.class.getName());

	private ExportImportLogger expimpLogger;

	private String m_sCurrentExportType = null;

	/**
	 * Returns the name of the file that stores entries for a container.
	 * 
	 * @param sContainerId -
	 *            Container Id
	 * @param sContainerType -
	 *            Container Type
	 * @return the file name
	 */
	public static String getEntryDataFileName(String sContainerId, String sContainerType) {
		// The file name joins type and id with underscores. For example type "T" and id "42" give
		// "T_42_DATA.csv". Collaboration areas pass "containerId_stepId" as the id, which gives
		// "T_42_7_DATA.csv", so every step gets its own file.
		return (sContainerType + "_" + sContainerId + "_DATA.csv");
	}

	/**
	 * Exports all the environment objects that need to be migrated.
	 * 
	 * @param envObjList -
	 *            An instance of the EnvObjectList class that encapsulates a
	 *            list of objects to export
	 * @param sLocalFilePath -
	 *            local file path
	 * @param expLogger -
	 *            A logger object to facilitate loging of progress
	 * @return a list of file names in which the object information was
	 *         exported, or null when nothing was exported or an error occurred
	 * @throws AustinException -
	 *             msg
	 */
	public List exportEnv(EnvObjectContainer envObjList, String sLocalFilePath, ExportImportLogger expLogger)
			throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		expimpLogger = expLogger;
		m_sCurrentExportType = envObjList.getCurrentType();

		// Log the start of the export action
		String sExportType = ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF,
				new Object[] { m_sCurrentExportType }).toString();
		expimpLogger.logStartAction(sExportType);

		String sXmlFileName = m_sCurrentExportType + "_DATA.xml";

		int nExportCount = 0;

		try {

			// Create the output directory
			m_dir = StringUtils.concatPath(sLocalFilePath, m_sCurrentExportType);
			// All data files and the control XML for one export type are placed in a subdirectory
			// named after that type.
			if (!StringUtils.isEmpty(m_dir)) {
				new File(m_dir).mkdirs();
			}

			sXmlFileName = StringUtils.concatPath(m_dir, sXmlFileName);

			File xmlFile = new File(sXmlFileName);

			// The control writer is kept in a field, because createControlFile appends one
			// Container element to it for each data file written.
			m_xmlWriter = new BufferedWriter(new AustinWriter(sXmlFileName));

			// Write the XML record
			m_xmlWriter.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<ExportContainerEntries>");

			// Item-category maps are handled differently from other content
			if (m_sCurrentExportType.equals(ExportTypeEnum.ITEMCATEGORYMAPS_ENUM.db)) {
				nExportCount += exportItemCategoryMap(envObjList);
			} else {
				nExportCount += exportDataByType(envObjList);
			}

			// When nothing was exported the control file is deleted and null is returned, so the
			// caller packages no file for this type.
			if (nExportCount == 0) {
				// log failure for end action
				expimpLogger.logFailedEndAction(sExportType);
				m_xmlWriter.write("\n</ExportContainerEntries>");

				// Delete the control XML file
				xmlFile.delete();
				m_xmlWriter.close();
				return null;
			}

			// Add this file to the list of files which will be packaged
			// in the manifest for the exported objects.
			ArrayList alFiles = new ArrayList();
			alFiles.add(sXmlFileName);

			// Finish off the XML document
			m_xmlWriter.write("\n</ExportContainerEntries>");

			// Log the end of the export
			expimpLogger.logSuccessEndAction(sExportType);

			// close the stream
			if (m_xmlWriter != null) {
				m_xmlWriter.flush();
				m_xmlWriter.close();
			}

			return (alFiles);
		}
		catch (IOException ie) {
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATING_CONTROL_FILE_FOR_CONTEXT_EXPORT,
					new Object[] { sXmlFileName }).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATING_CONTROL_FILE_FOR_CONTEXT_EXPORT,
					new Object[] { sXmlFileName }), ie);
		}
		catch (Exception e) {
			expimpLogger.logFailedEndAction(sExportType);
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_TYPE, new Object[] { sExportType }), e);
		}

		// An exception is logged and null is returned, the same result as exporting nothing.
		return (null);
	}

	/**
	 * Exports the entries in every step path of the collaboration areas of the
	 * current export type.
	 * 
	 * @param envObjList -
	 *            Environment object list to export
	 * @return Number of entries exported
	 */
	private int exportColArea(EnvObjectContainer envObjList) {
		AustinContext ctx = AustinContext.getCurrentContext();
		int nExportCount = 0;
		try {

			int nCurrCount = 1;

			// Get current export type list from env obj list
			List lsEntities = envObjList.getObjList(m_sCurrentExportType);

			// Determine if "*" was specified in its place
			boolean bExportAll = lsEntities.contains("*");

			// Get the container type
			String sContainerType = null;

			// Get a list of all collaboration areas
			GenWflCoaCollaborationArea colAreas[] = GenWflCoaCollaborationAreaTable.getByCmp(ThreadResource.getResourceForCurrentThread()
					.getDBContext(), ctx.getCompanyId());

			if (colAreas == null || colAreas.length == 0) {
				expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_CONTENT_EXPORT_TYPE_DEFINED,
						new Object[] { m_sCurrentExportType }).toString());
				return (0);
			}

			// Calculate the total number of items that we are going to export
			// in this step
			int nTotalCount = bExportAll ? colAreas.length : lsEntities.size();

			// Loop through each collaboration area and export any entry data in
			// its steps.
			for (int i = 0; i < colAreas.length; i++) {

				// Only export the collaboration area if it was specified, or "*" was
				// specified
				if (bExportAll || lsEntities.contains(colAreas[i].getName())) {

					// Get the collaboration area with this name
					ICollaborationArea colArea = ctx.getWorkflowMgr().getCollaborationAreaByName(colAreas[i].getName());

					// Get the container of that collaboration area
					IContainer container = colArea.getContainer();

					// The container type string decides whether the area is treated as a catalog
					// or a tree collaboration area when the control entry is written.
					if (colArea.isContainerTypeCatalog()) {
						sContainerType = CatalogTypeEnum.COLLABORATION_AREA_ENUM.db;
					}
					else {
						sContainerType = CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db;
					}

					ThreadResource.getResourceForCurrentThread().getPerfLog()
							.beginIteration("COLLABORATION_AREA_CONTENT Export: [" + colAreas[i].getName() + "]");

					// get a list of all step paths in this workflow
					IWorkflow wfl = colArea.getWorkflow();
					String[] stepPaths = wfl.getStepPaths();

					// will contain number of entries exported for this
					// collaboration area
					int nExportCountForObj = 0;

					// A workflow with no step paths exports nothing, and the area is logged as
					// skipped.
					for (int s = 0; (stepPaths != null) && (s < stepPaths.length); s++) {

						IStepAtPath stepAtPath = StepAtPath.getByTextPath(wfl.getId(), stepPaths[s]);

						// Build the data file name for this step
						String sDataFileName = getEntryDataFileName(container.getId() + "_" + stepAtPath.getId(), m_sCurrentExportType);
						String sDataFilePath = StringUtils.concatPath(m_dir, sDataFileName);

						// get all entries in this collaboration area steppath
						IEntrySet entrySet = colArea.getAllEntriesInStep(stepAtPath);

						// Export the data content for this container and get the
						// number of entries exported; -1 means an error that
						// has already been logged
						int nExportCountForStep = this.exportData(container, null, sContainerType, sDataFilePath, entrySet, stepPaths[s]);

						if (nExportCountForStep > 0) {
							nExportCountForObj += (nExportCountForStep);
						}
					}

					if (nExportCountForObj > 0) {
						expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORTED,
								new Object[] { container.getName() }).toString(), nCurrCount++, nTotalCount);
						nExportCount += nExportCountForObj;

					}
					else {
						expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF,
								new Object[] { container.getName() }).toString());
					}

					ThreadResource.getResourceForCurrentThread().getPerfLog()
							.endIteration(
									"COLLABORATION_AREA_CONTENT Export: [" + colAreas[i].getName() + "]");
				}

			}

			// Check whether the content type specified a container that was not
			// exported
			if (!bExportAll) {
				HashSet hsCorrectNames = new HashSet();

				for (int i = 0; i < colAreas.length; i++) {
					hsCorrectNames.add(colAreas[i].getName());
				}

				for (int i = 0; i < lsEntities.size(); i++) {
					String sColArea = (String) lsEntities.get(i);

					if (!hsCorrectNames.contains(sColArea)) {
						expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_CA_NAME_FOR_CONTEXT_EXPORT,
								new Object[] { sColArea }).toString());
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_CURRENT_TYPE,
					new Object[] { m_sCurrentExportType }), e);
		}
		return (nExportCount);
	}

	/**
	 * Exports all the Item-Category Maps content.
	 * 
	 * @param envObjList -
	 *            Environemnt object list
	 * @return number of exported object
	 */
	private int exportItemCategoryMap(EnvObjectContainer envObjList) {
		AustinContext ctx = AustinContext.getCurrentContext();
		int nExportCount = 0;
		try {

			int nCurrCount = 1;

			// Get current export type list from env obj list
			List lsEntities = envObjList.getObjList(m_sCurrentExportType);

			// Get a list of all item containers
			DbContainer ctg[] = GenCtgCtgCatalogTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), CatalogTypeEnum.CATALOG_ENUM.db);
			// Get a list of all category containers
			DbContainer ctr[] = GenCtgCtrCategoryTreeTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db);

			// Both a catalog and a category tree must exist, otherwise there is nothing a map
			// could refer to.
			if (ctg == null || ctg.length == 0 || ctr == null || ctr.length == 0) {
				expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_CONTAINERS_DEFINED_FOR_CONTEXT_EXPORT).toString());
				return (0);
			}
			DbContainer dbCont = null;

			// loop through all ICM's in env object list and export data for each catalog.
			for (int i = 0; i < lsEntities.size(); i++) {
				// Each ICM entry holds a map whose first key is the catalog name and whose value
				// is the hierarchy name. Only the first key is read.
				HashMap hm = (HashMap)((ObjNameAndActionMode)lsEntities.get(i)).getObjName();
				String sCatName = (String)(hm.keySet().iterator().next());
				String sHName = (String)hm.get(sCatName);

				// Get catalog container ID
				dbCont = GenCtgCtgCatalogTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), sCatName);

				if (dbCont == null) {
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_CATALOG_NAME_FOR_CONTEXT_EXPORT,
							new Object[] { sCatName }).toString());
					// An unknown catalog or hierarchy name ends the whole ICM export with 0. This
					// discards the counts of maps already written in earlier iterations, and the
					// name checks after the loop do not run.
					return 0;
				}

				// Get catalog object
				ICatalog catalog = ctx.getCatalogMgr().getCatalogById(dbCont.getId());

				// Get category tree container ID
				dbCont = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), sHName);
				if (dbCont == null) {
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME_FOR_CONTEXT_EXPORT,
							new Object[] { sHName }).toString());
					return 0;
				}

				// Get category tree object
				ICategoryTree categoryTree = ctx.getCatalogMgr().getCategoryTreeById(dbCont.getId());

				// Get the name of the data file where content for this container will be stored.
				String sDataFilePath = StringUtils.concatPath(m_dir, getEntryDataFileName("" + catalog.getId(),
						m_sCurrentExportType));

				ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
						m_sCurrentExportType + " Export: [" + sCatName + "]");

				int nExportCountForObj = 0;

				// Export the data content for this container and get the
				// number of entries exported
				nExportCountForObj = this.exportItemMapData(catalog, categoryTree, CatalogTypeEnum.CATALOG_ENUM.db,
						sDataFilePath);

				if (nExportCountForObj > 0) {
					expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORTED,
							new Object[] { sCatName }).toString(), nCurrCount++, lsEntities.size());
					nExportCount += nExportCountForObj;
				}
				else if (nExportCountForObj == 0) {
					expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_NO_ICM_FOUND,
									new Object[] { sCatName }).toString());
				}

				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
								m_sCurrentExportType + " Export: [" + sCatName + "]");
			}

			// prepare the list of the catalog and category names which actually exist
			HashSet hsCatCorrectNames = new HashSet();
			for (int i = 0; i < ctg.length; i++) {
				hsCatCorrectNames.add(ctg[i].getName());
			}

			HashSet hsCtrCorrectNames = new HashSet();
			for (int i = 0; i < ctr.length; i++) {
				hsCtrCorrectNames.add(ctr[i].getName());
			}

			// Loop through all the ICM's and log an error for invalid catalogs/hierarchies
			for (int i = 0; i < lsEntities.size(); i++) {
				HashMap hm = (HashMap)((ObjNameAndActionMode)lsEntities.get(i)).getObjName();
				String sCatName = (String)(hm.keySet().iterator().next());
				String sHName = (String)hm.get(sCatName);

				if (!hsCatCorrectNames.contains(sCatName)) {
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_CATALOG_NAME_IN_ICM_FOR_CONTEXT_EXPORT,
									new Object[] { sCatName }).toString());
				}

				if (!hsCtrCorrectNames.contains(sHName)) {
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME_IN_ICM_FOR_CONTEXT_EXPORT,
									new Object[] { sHName }).toString());
				}
			}
		}
		catch (Exception e) {
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_CURRENT_TYPE,
					new Object[] { m_sCurrentExportType }), e);
		}
		return (nExportCount);
	}

	/**
	 * Export all the content of a certain type. For all the containers in the
	 * envOBjList of a particular type, exports the objects which have been
	 * specified in the list to be exported.
	 * 
	 * @param envObjList -
	 *            Environment object list
	 * @return number of exported object of this type
	 */
	private int exportDataByType(EnvObjectContainer envObjList) {
		AustinContext ctx = AustinContext.getCurrentContext();
		int nExportCount = 0;
		try {

			int nCurrCount = 1;

			// Get the names in the current export type list from env obj list (lookup table content
			// holds names, other content names with their action modes)
			List lsEntities = new ArrayList();
			for (Iterator it = envObjList.getObjList(m_sCurrentExportType).iterator(); it.hasNext();) {
				Object obj = it.next();
				lsEntities.add(obj instanceof ObjNameAndActionMode ? ((ObjNameAndActionMode) obj).getObjName() : obj);
			}

			// Determine if "*" was specified in its place
			boolean bExportAll = lsEntities.contains("*");

			//	 Get the container type
			String sContainerType = null;

			DbContainer[] dbContainers = null;

			// Each content export type is tied to one container type. An unknown type leaves
			// dbContainers null and is logged as having no content.
			if (m_sCurrentExportType.equals(ExportTypeEnum.CTGCONTENT_ENUM.db)) {
				sContainerType = CatalogTypeEnum.CATALOG_ENUM.db;
				dbContainers = GenCtgCtgCatalogTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), sContainerType);
			}
			else if (m_sCurrentExportType.equals(ExportTypeEnum.HIERCONTENT_ENUM.db)) {
				sContainerType = CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db;
				dbContainers = GenCtgCtrCategoryTreeTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), sContainerType);
			}
			else if (m_sCurrentExportType.equals(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db)) {
				sContainerType = CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db;
				dbContainers = GenCtgCtrCategoryTreeTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), sContainerType);
			}
			else if (m_sCurrentExportType.equals(ExportTypeEnum.LKPTBLCONTENT_ENUM.db)) {
				sContainerType = CatalogTypeEnum.LOOKUP_TABLE_ENUM.db;
				dbContainers = GenCtgCtgCatalogTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), sContainerType);
			}

			if (dbContainers == null || dbContainers.length == 0) {
				expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_CONTENT_EXPORT_TYPE_DEFINED,
						new Object[] { m_sCurrentExportType }).toString());
				return (0);
			}

			// Calculate the total number of items that we are going to export
			// in this step
			int nTotalCount = bExportAll ? dbContainers.length : lsEntities.size();

			// Loop through each container and export all entries if no specific
			// entries specified
			for (int i = 0; i < dbContainers.length; i++) {

				// Only export the container again if it was specified, or "*" was
				// specified
				if (bExportAll || lsEntities.contains(dbContainers[i].getName())) {

					// When "*" was given, attribute group settings are looked up under "*" rather
					// than under the container's name.
					String sKey = null;
					if (bExportAll) {
						sKey = "*";
					}
					else {
						sKey = dbContainers[i].getName();
					}

					// Get the container object using the container type and
					// container id
					IContainer container = getContainer(dbContainers[i]);

					List lsAttrCol = null;

					// This is a separate if, not part of the else chain below. For hierarchy
					// content the two later branches do not match, so the value set here is kept.
					if (m_sCurrentExportType.equals(ExportTypeEnum.HIERCONTENT_ENUM.db)) {
						// Get the attrGroups defied for export for this container
						lsAttrCol = envObjList.getHierarchyAttrCol(sKey);
					}

					if (m_sCurrentExportType.equals(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db)) {
						// Get the attrGroups defied for export for this container
						lsAttrCol = envObjList.getOrgHierarchyAttrCol(sKey);
					}
					else if (m_sCurrentExportType.equals(ExportTypeEnum.CTGCONTENT_ENUM.db)) {
						// Get the attrGroups defied for export for this container
						lsAttrCol = envObjList.getCatalogAttrCol(sKey);
					}

					// If this is a catalog/hierarchy, then make sure that
					// you have (user defined) attrGroup to export, only then
					// export
					if (!m_sCurrentExportType.equals(ExportTypeEnum.HIERCONTENT_ENUM.db)
							&& !m_sCurrentExportType.equals(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db)
							&& !m_sCurrentExportType.equals(ExportTypeEnum.CTGCONTENT_ENUM.db) || lsAttrCol != null) {

						// Get the name of the data file where content for this
						// container will be stored.
						String sDataFilePath = StringUtils.concatPath(m_dir, getEntryDataFileName(
								"" + container.getId(), m_sCurrentExportType));

						ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
								m_sCurrentExportType + " Export: [" + dbContainers[i].getName() + "]");

						// Start the timer
						AustinTimer timer = new AustinTimer();
						// Record start time
						timer.start();

						// Export the data content for this container and get the
						// number of entries exported
						int nExportCountForObj = this.exportData(container, lsAttrCol, sContainerType, sDataFilePath, null,
								null);

						timer.stop();

						if (nExportCountForObj > 0) {
							expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORTED,
									new Object[] { container.getName() + " (" + nExportCountForObj + ") " + timer.getDiff()
											+ " ms" }).toString(), nCurrCount++, nTotalCount);
							nExportCount += nExportCountForObj;
						}
						else if (nExportCountForObj == 0) {
							expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF,
									new Object[] { container.getName() }).toString());
						}

						ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
								m_sCurrentExportType + " Export: [" + dbContainers[i].getName() + "]");
					}
					else {
						// User has not specified any of the attribute groups to export
						expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_NO_ACS_SPECIFIED,
								new Object[] { container.getName() }).toString());
					}
				}
			}

			// Check whether the content type specified a container that was not
			// exported
			if (!bExportAll) {
				HashSet hsCorrectNames = new HashSet();

				for (int i = 0; i < dbContainers.length; i++) {
					hsCorrectNames.add(dbContainers[i].getName());
				}

				for (int i = 0; i < lsEntities.size(); i++) {
					String sContainer = (String) lsEntities.get(i);

					if (!hsCorrectNames.contains(sContainer)) {
						expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_EXPORT_TYPE_NAME,
								new Object[] { m_sCurrentExportType, sContainer }).toString());
					}

				}
			}
		}
		catch (Exception e) {
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_CURRENT_TYPE,
					new Object[] { m_sCurrentExportType }), e);
		}
		return (nExportCount);
	}

	/**
	 * Get the container object for a given DbContainer object. Based on the
	 * dbContainer type this method obtains the corresponding container object
	 * and returns it. Catalog and lookup table containers are obtained with
	 * the getCatalogById method of the CatalogMgr, category and organization
	 * trees with getCategoryTreeById.
	 * 
	 * @param dbContainer -
	 *            A DbContainer object which represents a container
	 * @return the container object that represents the DbContainer
	 */

	private static IContainer getContainer(DbContainer dbContainer) {
		AustinContext ctx = AustinContext.getCurrentContext();
		IContainer container = null;

		String containerType = dbContainer.getType();
		int containerId = dbContainer.getId();

		// Lookup tables are catalogs and organization trees are category trees, so they use the
		// same lookup methods.
		if (containerType.equals(CatalogTypeEnum.CATALOG_ENUM.db)
				|| containerType.equals(CatalogTypeEnum.LOOKUP_TABLE_ENUM.db)) {
			container = ctx.getCatalogMgr().getCatalogById(containerId);
		}
		else if (containerType.equals(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db)
				|| containerType.equals(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db)) {
			container = ctx.getCatalogMgr().getCategoryTreeById(containerId);
		}

		return (container);
	}

	/**
	 * Export all the data for a given container. For catalogs and hierarchies,
	 * the entries are only exported if the list of attrGroups contains the
	 * container's core attribute group or "*". Lookup table and collaboration
	 * area entries are always included. For collaboration areas only the
	 * primary keys of the entries are recorded in the control file.
	 * 
	 * @param container -
	 *            container object to export
	 * @param lsAttrCol -
	 *            Attribute group list
	 * @param sContainerType -
	 *            Container type
	 * @param sDataFilePath -
	 *            Data file path
	 * @param entrySet -
	 *            Entry set
	 * @param sStepPath -
	 *            Step path
	 * @return number of exported entries for this container, -1 on error
	 */
	private int exportData(IContainer container, List lsAttrCol, String sContainerType, String sDataFilePath,
			IEntrySet entrySet, String sStepPath) {

		AustinContext ctx = AustinContext.getCurrentContext();

		// Don't export the organization hierarchy
		if (sContainerType.equals(CatalogTypeEnum.ORGANIZATION_ENUM.db)) {
			return (0);
		}

		AustinWriter dataWriter = null;
		boolean bIncludeEntry = false;
		int nEntryCount = 0;

		try {

			// getContainer returns null for types it does not handle. Such containers count as
			// zero entries.
			if (container == null)
				return 0;

			// Get the entry set from the container
			if (entrySet == null) {
				entrySet = container.getEntrySet();
			}

			// no entries in container. Return without doing
			// anything else
			if (entrySet.getSize() <= 0)
				return (0);

			// Create writer
			if (!sContainerType.equals(CatalogTypeEnum.COLLABORATION_AREA_ENUM.db)
					|| !sContainerType.equals(CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db)) {
				dataWriter = new AustinWriter(sDataFilePath, "UTF-8");
			}

			// Check if this is a catalog/hierarchy container whose parent
			// attrGroup has been selected for export
			if (sContainerType.equals(CatalogTypeEnum.CATALOG_ENUM.db)
					|| sContainerType.equals(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db)
					|| sContainerType.equals(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db)) {

				if (lsAttrCol != null) {
					IAttrGroup attrGroupUserDefined = container.getUserDefinedCoreAttributeGroup();
					IAttrGroup attrGroupDefault = container.getDefaultCoreAttributeGroup();

					// The user-defined core attribute group takes precedence over the default one.
					// A "*" in the list includes the entries whatever group the container has.
					if (attrGroupUserDefined != null) {
						bIncludeEntry = lsAttrCol.contains(attrGroupUserDefined.getName());
					}
					else if (attrGroupDefault != null) {
						bIncludeEntry = lsAttrCol.contains(attrGroupDefault.getName());
					}

					if (lsAttrCol.contains("*")) {
						bIncludeEntry = true;
					}
				}

			}
			else if (sContainerType.equals(CatalogTypeEnum.LOOKUP_TABLE_ENUM.db)
					|| sContainerType.equals(CatalogTypeEnum.COLLABORATION_AREA_ENUM.db)
					|| sContainerType.equals(CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db)) {
				bIncludeEntry = true;
			}

			// A catalog or tree with no matching attribute group writes nothing and returns 0. The
			// finally block then deletes its data file.
			if (!bIncludeEntry)
				return (0);

			// String buffer containing a list of all primary keys of entries that are in the CA
			StringBuffer sbCaEntries = new StringBuffer();

			// Iterate through all entries in the set
			Iterator it = entrySet.getIterator();

			while (it.hasNext()) {
				IEntry entry = (IEntry) it.next();

				// For collaboration areas only the primary keys are collected, and entries without
				// a key are still counted.
				if (sContainerType.equals(CatalogTypeEnum.COLLABORATION_AREA_ENUM.db)
						|| sContainerType.equals(CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM.db)) {
					// If this is a collaboration area add the primary key to the contrl file buffer
					String sPrimaryKey = entry.getPrimaryKeyWithoutThrowingException();
					if (sPrimaryKey != null) {
						sbCaEntries.append(sPrimaryKey);
						sbCaEntries.append(",");
					}
					nEntryCount++;
				}
				else {
					// Ignore root hierarchy nodes. No need to export them.
					boolean bSkipEntry = (sContainerType.equals(ContainerTypeEnum.CATEGORY_TREE_ENUM.db) || sContainerType.equals(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db))
							&& ((ICategory) entry).isRoot();

					if (!bSkipEntry) {
						dataWriter.write(EnvImportExportHelper.replaceCSVDefaultValue(
								entry.getPipeDelimitedCSVRepresentation(true), true));
						dataWriter.write("\n");
						nEntryCount++;
					}
				}
			}

			// for ICM content, the control file is written by exportItemMapData instead
			if (nEntryCount > 0 && !m_sCurrentExportType.equals(ExportTypeEnum.ITEMCATEGORYMAPS_ENUM.db)) {
				// create the control file XML entry
				this.createControlFile(container, sContainerType, sbCaEntries, sDataFilePath, sStepPath);
			}

		}
		catch (java.io.IOException ie) {
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_SAVING_CSV,
					new Object[] { container.getName() }).toString());
			logger.error(ctx
					.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_SAVING_CSV, new Object[] { container.getName() }),
					ie);
			return (-1);
		}
		catch (Exception e) {
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_CONTAINER_CONTENTS,
					new Object[] { container.getName() }).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_CONTAINER_CONTENTS,
					new Object[] { container.getName() }), e);
			return (-1);
		}

		finally {
			if (dataWriter != null) {
				dataWriter.flush();
				dataWriter.close();
			}

			// If no entries were exported, delete the file
			if (nEntryCount == 0) {
				// Delete the data file because there is no entry data to store
				File dataFile = new File(sDataFilePath);
				dataFile.delete();
			}
		}

		return (nEntryCount);
	}

	/**
	 * Export all the data for a given Item-Category map. The CSV file contains
	 * the items of the catalog in every category of the category tree.
	 * 
	 * @param catalog -
	 *            catalog to which items belong
	 * @param categoryTree -
	 *            category tree of the category to which icm's belong     
	 * @param sContainerType -
	 *            Container type
	 * @param sDataFilePath -
	 *            Data file path
	 * @return number of exported entries, -1 on error
	 */
	private int exportItemMapData(ICatalog catalog, ICategoryTree categoryTree, String sContainerType, String sDataFilePath) {

		AustinContext ctx = AustinContext.getCurrentContext();

		AustinWriter dataWriter = null;

		int nEntryCount = 0;

		try {

			// Create writer
			dataWriter = new AustinWriter(sDataFilePath, "UTF-8");

			// The two large numbers are passed as version bounds to getByCategoryTreeVersion.
			DbEntry[] dbCategories = GenCtgCatCategoryTable.getByCategoryTreeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), categoryTree.getId(), Const.MAX_VERSION, Const.MAX_VERSION);
			for (int iCat = 0; iCat < dbCategories.length; iCat++) {
				// get the category object for the dbCategory
				ICategory category = Category.getById((CategoryTree)categoryTree, dbCategories[iCat].getId());
				// get all the items in this Catalog-Category
				ItemSet itemSet = new ItemSet(catalog, category, true, false);

				// Iterate through all items in the item set 
				Iterator it = itemSet.getIterator();

				while (it.hasNext()) {
					IEntry entry = (IEntry) it.next();
					// Rows use the same pipe-delimited CSV form, with default values replaced, as
					// the rows of container content.
					dataWriter.write(EnvImportExportHelper.replaceCSVDefaultValue(entry.getPipeDelimitedCSVRepresentation(true), true));
					dataWriter.write("\n");
					nEntryCount++;
				}
			}

			if (nEntryCount > 0) {
				// create the control file XML entry
				this.createControlFile(catalog, sContainerType, new StringBuffer(), sDataFilePath, null);
			}

		}
		catch (java.io.IOException ie) {
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_SAVING_CSV_ITEM_MAP,
					new Object[] { catalog.getName() }).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_SAVING_CSV_ITEM_MAP,
					new Object[] { catalog.getName() }), ie);
			return (-1);
		}
		catch (Exception e) {
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ITEM_MAP_CONTENTS,
					new Object[] { catalog.getName() }).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ITEM_MAP_CONTENTS,
					new Object[] { catalog.getName() }), e);
			return (-1);
		}

		finally {
			if (dataWriter != null) {
				dataWriter.flush();
				dataWriter.close();
			}

			// If no entries were exported, delete the file
			if (nEntryCount == 0) {
				// Delete the data file because there is no entry data to store
				File dataFile = new File(sDataFilePath);
				dataFile.delete();
			}
		}

		return (nEntryCount);
	}

	/**
	 * Create the control file entry for a container data file.
	 * 
	 * @param container -
	 *            Container to export
	 * @param sContainerType -
	 *            Container type
	 * @param sbCaEntries -
	 *            collaboration area entry
	 * @param sDataFilePath -
	 *            Data file path
	 * @param sStepPath -
	 *            Step path
	 * @throws IOException -
	 *             msg
	 */
	private void createControlFile(IContainer container, String sContainerType, StringBuffer sbCaEntries,
			String sDataFilePath, String sStepPath) throws java.io.IOException {

		AustinContext ctx = AustinContext.getCurrentContext();

		// Get the data file path relative to the supplier dir
		String sSuppDir = StringUtils.concatPath(Const.TOP, Configuration.getValue("supplier_base_dir"));
		sSuppDir = StringUtils.concatPath(sSuppDir, ctx.getSecurityContext().getCompanyName());
		String sDataFullPath = StringUtils.replaceString(sDataFilePath, sSuppDir, "");

		// Drop the leading path segment, keeping the path from the next /
		int nStrIndex = sDataFullPath.indexOf("/", 1);
		sDataFullPath = sDataFullPath.substring(nStrIndex);

		final String UTF8 = "UTF-8";
		String encoding = UTF8;

		// Lookup table content is recorded with the catalog container type
		if (sContainerType.equals(CatalogTypeEnum.LOOKUP_TABLE_ENUM.db)) {
			sContainerType = CatalogTypeEnum.CATALOG_ENUM.db;
		}

		// Get the container name tag
		String containerName = container.getName(); 
		String cnTag = "";
		// The default organization and lookup hierarchies are marked by a flag instead of by name,
		// because their names can differ between environments.
		if (containerName.equals(ExpImpConstants.defaultOrgHierarchy)) {
			cnTag = "\n         <ContainerName isDefault=\"true\" defaultHierarchy=\"DEFAULT_ORG\" />";
		}
		else if (containerName.equals(ExpImpConstants.defaultLktHierarchy)) {
			cnTag = "\n         <ContainerName isDefault=\"true\" defaultHierarchy=\"DEFAULT_LKT\" />";
		}
		else {
			cnTag = "\n         <ContainerName>" + StringUtils.escapeForXML(container.getName()) + "</ContainerName>";
		}

		// Create the control XML record
		String sControlXML = "\n     <Container>" + "\n         <ContainerType>" + sContainerType + "</ContainerType>"
				+ cnTag;

		// If this is a collaboration area, then add the list of ids that are in the step to the checked out entries tag
		if (sbCaEntries.length() != 0) {
			// Each key was appended with a trailing comma, so the last character is dropped. For
			// example "A,B," becomes "A,B". The buffer is only non-empty for collaboration areas,
			// so only they get StepPath and CheckedOutEntries instead of EntryDataFilePath.
			String sCaEntries = sbCaEntries.substring(0, sbCaEntries.length() - 1);
			sControlXML += "\n         <StepPath>" + StringUtils.escapeForXML(sStepPath) + "</StepPath>";
			sControlXML += "\n         <CheckedOutEntries>" + StringUtils.escapeForXML(sCaEntries) + "</CheckedOutEntries>";
		}
		else {
			sControlXML += "\n         <EntryDataFilePath>" + StringUtils.escapeForXML(sDataFullPath)
					+ "</EntryDataFilePath>";
		}
		sControlXML += "\n" + "         <Encoding>" + encoding + "</Encoding>" + "\n" + "     </Container>";

		m_xmlWriter.write(sControlXML);

	}

	/**
	 * Determines the dependents of an item. If the type is content of any type
	 * then the dependent on the content are also returned
	 * 
	 * @param sObjType -
	 *            Object type
	 * @param sContainerName -
	 *            COntainer name
	 * @return a arraylist of type ObjTypeAndNames, consisting of the dependents
	 *         of the object specified
	 */
	public List getDependentsForExport(String sObjType, Object sContainerName) {
		ArrayList alDependents = new ArrayList();
		Set cntSet = new ArraySet();
		// Each dependent gets the same one-element set, so the container's definition is exported
		// along with its content.
		cntSet.add(sContainerName);

		if (sObjType.equals(ExportTypeEnum.CTGCONTENT_ENUM.db)) {
			// Add catalog dependent to be exported if catalog content is
			// selected for export
			alDependents.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, cntSet));
		}
		else if (sObjType.equals(ExportTypeEnum.HIERCONTENT_ENUM.db)) {
			// Add hierarchy dependent to be exported if hierarchy content is
			// selected for export
			alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db, cntSet));
		}
		else if (sObjType.equals(ExportTypeEnum.LKPTBLCONTENT_ENUM.db)) {
			// Add lookup table dependent to be exported if lookup table content is
			// selected for export
			alDependents.add(new ObjTypeAndNames(ExportTypeEnum.LOOKUPTABLE_ENUM.db, cntSet));
		}

		return (alDependents);
	}
}
