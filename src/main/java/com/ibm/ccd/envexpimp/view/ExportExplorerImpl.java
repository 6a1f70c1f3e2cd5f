/*
 * Lists the objects that can be exported, grouped by export type, and records which of them the
 * user selected and with what action mode. getObjectNamesByType reads the names of one type from
 * the database or a manager, sorts them, and pairs each name with the mode and status found in the
 * shared UserSelection. saveTypeSelection and saveObjSelection write into that selection and raise
 * the dependency flag. getDependentObjects reads the flag and, while it is set, asks the exporter
 * of each selected type for the dependents of each object not marked DELETE. The current docstore
 * directory is shared state: the docstore listing, the inherited docstore modes and docstore saves
 * all use it.
 */
package com.ibm.ccd.envexpimp.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMap;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMapTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecification;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogs;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable;
import com.ibm.ccd.common.gendb.GenQueMquQueue;
import com.ibm.ccd.common.gendb.GenQueMquQueueTable;
import com.ibm.ccd.common.gendb.GenSchScjJob;
import com.ibm.ccd.common.gendb.GenSchScjJobTable;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenWbsWbsWebservice;
import com.ibm.ccd.common.gendb.GenWbsWbsWebserviceTable;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.interfaces.IAttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.envexpimp.common.ExportEnvFactory;
import com.ibm.ccd.envexpimp.common.ObjNameAndActionMode;
import com.ibm.ccd.envexpimp.interfaces.IEnvExporter;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.report.interfaces.IReport;
import com.ibm.ccd.search.common.SearchAttrGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
* This class implements the IExplorer interface.
*
*/
public class ExportExplorerImpl implements IExplorer {

	/**
	 * Set to true by every save and never cleared in this class; getDependentObjects computes its
	 * result only while this is true.
	 */
	private boolean bDependencyResolutionRequired;
	/**
	 * Docstore directory whose entries the docstore type lists; it starts at the root "/".
	 */
	private String sDocstoreDir;
	/**
	 * Per-type record of the user's choices; every lookup and save in this class goes through it.
	 */
	private UserSelection sel;
	
	/**
	 * Preselects every exportable type with mode CREATE_OR_UPDATE, so before the user makes any
	 * choice all types count as selected.
	 */
	public ExportExplorerImpl() {
		/*
		 * At the beginning no user selections have been made, so all types
		 * are selected by default.
		 */
		bDependencyResolutionRequired = false;
		sDocstoreDir = "/";
		// Keys come from getObjectTypes, so the nine spec, map and rule subtypes that it drops are
		// not preselected.
		HashMap hmTypeSelection = new HashMap();
		ArrayList alObjectTypes = getObjectTypes();
		for (int i = 0; i < alObjectTypes.size(); i++) {
		    String sType = (String) alObjectTypes.get(i);
		    hmTypeSelection.put(sType, "CREATE_OR_UPDATE");
		}
		sel = new UserSelection();
		sel.updateTypeSelection(hmTypeSelection);
	}
	/**
	 * Unlike the no-argument constructor, this leaves the selection empty and preselects no types;
	 * the flag argument is not read.
	 */
	public ExportExplorerImpl(boolean fromJavaAPI){
		bDependencyResolutionRequired = false;
		 sDocstoreDir = "/";
		 sel = new UserSelection();
	 }
	/**
	 * Changes which entries getDocstoreNames lists, the start of the inherited-mode walk, and the
	 * directory that docstore saves are recorded under; the value is also printed to standard
	 * output.
	 */
	public void setDocstoreDir(String sDocstoreDir){
		this.sDocstoreDir = sDocstoreDir;
		System.out.println(this.sDocstoreDir);
	}

	/**
	 * Returns null when the type matches no branch; otherwise returns a sorted list of
	 * ObjNameModeAndStatus, one per object, holding the name, the selected action mode and whether
	 * it counts as selected.
	 */
	public ArrayList getObjectNamesByType(String sObjectType) {
		ArrayList alObjNames = null;
		if (sObjectType.equals(ExportTypeEnum.SPEC_ENUM.db)) {
			alObjNames = getSpecNames();
		} else if (sObjectType.equals(ExportTypeEnum.ACG_ENUM.db)) {
			alObjNames = getACGNames();
		} else if (sObjectType.equals(ExportTypeEnum.ROLES_ENUM.db)) {
			alObjNames = getRoleNames();
		} else if (sObjectType.equals(ExportTypeEnum.USERS_ENUM.db)) {
			alObjNames = getUserNames();
		} else if (sObjectType.equals(ExportTypeEnum.ATTR_COLS_ENUM.db)) {
			alObjNames = getAttrColNames();
		} else if (sObjectType.equals(ExportTypeEnum.ORG_HIERARCHY_ENUM.db)) {
			alObjNames = getHierarchyNames(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
		} else if (sObjectType.equals(ExportTypeEnum.HIERARCHY_ENUM.db)) {
			alObjNames = getHierarchyNames(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
		} else if (sObjectType.equals(ExportTypeEnum.CATALOG_ENUM.db) || sObjectType.equals(ExportTypeEnum.LOOKUPTABLE_ENUM.db)||
				sObjectType.equals(ExportTypeEnum.COLLABAREA_ENUM.db)) {
			// Catalogs, lookup tables and collaboration areas are listed through one catalog
			// query, with the type string passed as the catalog type.
			alObjNames = getCatalogNames(sObjectType);
		} else if (sObjectType.equals(ExportTypeEnum.CONTAINERACCESSPRV_ENUM.db)) {
			alObjNames = getContainerNamesForCAP();
		} else if (sObjectType.equals(ExportTypeEnum.DOCSTORE_ENUM.db)) {
			alObjNames = getDocstoreNames();
		} else if (sObjectType.equals(ExportTypeEnum.WORKFLOW_ENUM.db)) {
			alObjNames = getWorkflowNames();
		} else if (sObjectType.equals(ExportTypeEnum.MAPS_ENUM.db)) {
			alObjNames = getMapNames();
		} else if (sObjectType.equals(ExportTypeEnum.DATASOURCE_ENUM.db)) {
			alObjNames = getDataSourceNames();
		} else if (sObjectType.equals(ExportTypeEnum.FEEDS_ENUM.db)) {
			alObjNames = getFeedNames();
		} else if (sObjectType.equals(ExportTypeEnum.LKPTBLCONTENT_ENUM.db)) {
			// The content export types list the same objects as their structural types: lookup
			// tables, organization and category hierarchies, and catalogs.
			alObjNames = getCatalogNames(ExportTypeEnum.LOOKUPTABLE_ENUM.db);
		} else if (sObjectType.equals(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db)) {
			alObjNames = getHierarchyNames(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
		} else if (sObjectType.equals(ExportTypeEnum.HIERCONTENT_ENUM.db)) {
			alObjNames = getHierarchyNames(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
		} else if (sObjectType.equals(ExportTypeEnum.CTGCONTENT_ENUM.db)) {
			alObjNames = getCatalogNames(ExportTypeEnum.CATALOG_ENUM.db);
		} else if (sObjectType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {
			alObjNames = getHierarchyMaps();
		} else if (sObjectType.equals(ExportTypeEnum.JOBS_ENUM.db)) {
			alObjNames = getJobDescs();
		} else if (sObjectType.equals(ExportTypeEnum.DISTRIB_ENUM.db)) {
			alObjNames = getDistribNames();
		} else if (sObjectType.equals(ExportTypeEnum.EXPORTS_ENUM.db)) {
			alObjNames = getExportNames();
		} else if (sObjectType.equals(ExportTypeEnum.REPORTS_ENUM.db)) {
			alObjNames = getReportNames();
		} else if (sObjectType.equals(ExportTypeEnum.HIERVIEW_ENUM.db)) {
			alObjNames = getHierViewNames();
		} else if (sObjectType.equals(ExportTypeEnum.CATALOGVIEW_ENUM.db)) {
			alObjNames = getCatalogViewNames();
		} else if (sObjectType.equals(ExportTypeEnum.WEBSERVICE_ENUM.db)) {
			alObjNames = getWebServiceNames();
		} else if (sObjectType.equals(ExportTypeEnum.SELECTION_ENUM.db)) {
			alObjNames = getSelectionNames();
		} else if (sObjectType.equals(ExportTypeEnum.DISTRIB_GROUP_ENUM.db)) {
			alObjNames = getDistribGroupNames();
		} else if (sObjectType.equals(ExportTypeEnum.ALERT_ENUM.db)) {
			alObjNames = getAlertNames();
		} else if (sObjectType.equals(ExportTypeEnum.QUEUE_ENUM.db)) {
			alObjNames = getQueueNames();
		} else if (sObjectType.equals(ExportTypeEnum.SEARCH_TEMPLATES_ENUM.db)) {
			alObjNames = getSearchTemplateNames();
		} else if (sObjectType.equals(ExportTypeEnum.UDL_ENUM.db)) {
			// UDL and UDL content share one list, and role locale access lists roles.
			alObjNames = getUDLNames();
		} else if (sObjectType.equals(ExportTypeEnum.UDL_CONTENT_ENUM.db)) {
			alObjNames = getUDLNames();
		} else if (sObjectType.equals(ExportTypeEnum.ROLE_LOCALE_ACCESS_ENUM.db)) {
			alObjNames = getRoleNames();
		}
 
		ArrayList alObjNameAndActionMode = null;
		if (alObjNames != null) {
			// Hierarchy map entries are single-entry maps rather than strings, so they need
			// HashMapComparator; every other list is sorted by its natural String order.
			if (sObjectType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {
				Collections.sort(alObjNames, new HashMapComparator());
			} else {
				Collections.sort(alObjNames);
			}			
			
			alObjNameAndActionMode = new ArrayList();
			String sActionMode = null;
			String sDocstoreActionMode = null;
			boolean bStatus = false;
			// A null selection for the type leaves every object with a null mode and a false
			// status.
			ArrayList alUserSelectionForType = (ArrayList) sel.getSelectionForType(sObjectType);
			boolean bExportAll = false;
			if (alUserSelectionForType != null) {
			    // The "*" entry selects every object of the type; its mode is applied to every
			    // row, and the per-object loop below skips its own lookup.
			    bExportAll = ObjNameAndActionMode.contains(alUserSelectionForType, "*");
			    if (bExportAll) {
			        sActionMode = ObjNameAndActionMode.getActionModeForObjectName(alUserSelectionForType, "*");
			        bStatus = true;
			    }
			    // Docstore entries inherit the mode of the closest ancestor directory that the
			    // user selected.
			    if (!bExportAll && sObjectType.equals(ExportTypeEnum.DOCSTORE_ENUM.db)) {
			        // Walk up from the current directory until a selected ancestor is found
			        String parentDir = this.sDocstoreDir;
			        String currDir = null;
			        // Tests the current directory first, then strips one trailing slash and moves
			        // to its parent with a slash added; the loop stops once a mode is found or
			        // once "/" itself has been tested, so the root is checked last.
			        do {
			            currDir = parentDir;
			            sDocstoreActionMode = ObjNameAndActionMode.getActionModeForObjectName(alUserSelectionForType,
			                    parentDir);
			            if (parentDir.endsWith("/")) {
			                parentDir = parentDir.substring(0, parentDir.length() - 1);
			            }
			            parentDir = StringUtils.getParentPath(parentDir) + "/";
			        } while (!currDir.equals("/") && sDocstoreActionMode == null);
			    }
			}
			// For "*" or a null selection, sActionMode and bStatus keep the values set above for
			// every row; otherwise they are reset for each object.
			for (int i = 0; i < alObjNames.size(); i++) {
				Object sObjName = null;
				if (!sObjectType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {
					sObjName = (String) alObjNames.get(i);
				} else {
					sObjName = (HashMap) alObjNames.get(i);
				}
				if (!bExportAll && alUserSelectionForType != null) {
				    sActionMode = null;
				    bStatus = false;
				    // A PARTIAL ancestor only marks a directory that is partly selected, so it
				    // passes no mode down; any other inherited mode preselects the entry.
				    if ((sDocstoreActionMode != null)
				            && !sDocstoreActionMode.equals("PARTIAL")) {
				        sActionMode = sDocstoreActionMode;
				        bStatus = true;
				    }
				    // An explicit entry overrides the inherited mode. Status becomes true only
				    // when that entry has a mode, and StringUtils.checkString then supplies
				    // CREATE_OR_UPDATE as the default.
				    if (ObjNameAndActionMode.contains(alUserSelectionForType, sObjName)) {
				        sActionMode = ObjNameAndActionMode.getActionModeForObjectName(alUserSelectionForType, sObjName);
				        if (sActionMode != null) {
				            bStatus = true;
				        }
				        sActionMode = StringUtils.checkString(sActionMode, "CREATE_OR_UPDATE");
				    }
				}
				ObjNameModeAndStatus objNameModeAndStatus = new ObjNameModeAndStatus(sObjName,
						sActionMode, bStatus);
				alObjNameAndActionMode.add(objNameModeAndStatus);
			}
		}
 
		return alObjNameAndActionMode;
	}

	/**
	 * Any change of type selection may change what has to be exported, so dependencies are marked
	 * for recomputation.
	 */
	public boolean saveTypeSelection(HashMap hmTypeSelection) {
		bDependencyResolutionRequired = true;
		return sel.updateTypeSelection(hmTypeSelection);
	}

	public boolean saveObjSelection(String sObjType, HashMap hmObjSelection) {
		bDependencyResolutionRequired = true;
		// Docstore choices are stored relative to the current docstore directory; all other types
		// are stored by object name alone.
		if (sObjType.equals(ExportTypeEnum.DOCSTORE_ENUM.db)) {
			return sel.updateDocstoreSelection(this, hmObjSelection, sDocstoreDir);
		} else {
			return sel.updateObjectSelection(this, sObjType, hmObjSelection);
		}
	}

	/**
	 * Every ExportTypeEnum db name except nine: the subspec, file, lookup table, primary,
	 * destination, secondary and script input spec types, item-category maps and inherit rules.
	 * The result is sorted alphabetically.
	 */
	public ArrayList getObjectTypes() {
		ArrayList alObjectTypes = new ArrayList();
		String objectTypes[] = ExportTypeEnum.getDbNames();
		for (int i = 0; i < objectTypes.length; i++) {
			if (!objectTypes[i].equals(ExportTypeEnum.SUBSPEC_ENUM.db) && !objectTypes[i].equals(ExportTypeEnum.FILESPEC_ENUM.db)
					&& !objectTypes[i].equals(ExportTypeEnum.LOOKUPTBLSPEC_ENUM.db) && !objectTypes[i].equals(ExportTypeEnum.PRIMARYSPEC_ENUM.db)
					&& !objectTypes[i].equals(ExportTypeEnum.DESTINATIONSPEC_ENUM.db) && !objectTypes[i].equals(ExportTypeEnum.SECONDARYSPEC_ENUM.db)
					&& !objectTypes[i].equals(ExportTypeEnum.SCRIPTINPUTSPEC_ENUM.db)
					&& !objectTypes[i].equals(ExportTypeEnum.ITEMCATEGORYMAPS_ENUM.db)
					&& !objectTypes[i].equals(ExportTypeEnum.INHERITRULES_ENUM.db)
			) {
				alObjectTypes.add(objectTypes[i]);
			}
		}
		Collections.sort(alObjectTypes);
		return alObjectTypes;
	}

	/**
	 * Lists company specs, skipping generated specs and the default hierarchy spec; that default
	 * name is read from the message catalog in the default locale.
	 */
	private ArrayList getSpecNames() {
		ArrayList alSpecNames = new ArrayList();
		AustinContext austinContext = AustinContext.getCurrentContext();
		GenCtgSpcSpecification[] genSpecs = GenCtgSpcSpecificationTable.getByCompany(ThreadResource.getResourceForCurrentThread()
						.getDBContext(), austinContext.getCompanyId());
		String msgIndex = "COMMON_INFO_DEFAULT_HIERARCHY_SPEC_NAME";
		String defaultSpecName = austinContext.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());
		if (genSpecs != null) {
			for (int i = 0; i < genSpecs.length; i++) {
				ISpec spec = austinContext.getCatalogMgr().getSpecById(genSpecs[i].getId());
				// Each row is loaded again through the catalog manager because the generated flag
				// and name are read from the ISpec.
				if (!spec.isGenerated() && !spec.getName().equals(defaultSpecName)) {
					alSpecNames.add(spec.getName());
				}
			}
		}
		return alSpecNames;
	}

	private ArrayList getACGNames() {
		ArrayList alACGNames = new ArrayList();
		GenSecObgObjectGroup[] genAcgs = SecurityUtils.getAccessControlGroups();
		if (genAcgs != null) {
			for (int i = 0; i < genAcgs.length; i++) {
				// The default access control group, ExpImpConstants.defaultACG, is left out.
				if (!ExpImpConstants.defaultACG.equals(genAcgs[i].getName())) {
					alACGNames.add(genAcgs[i].getName());
				}
			}
		}
		return alACGNames;
	}

	private ArrayList getRoleNames() {
		ArrayList alRoleNames = new ArrayList();
		GenSecRolRole[] genRoles = SecurityUtils.getRoles();
		// The company admin role is named from the effective company code plus "_admin"; for code
		// "xyz" the role "xyz_admin" is left out.
		String adminRoleName = AustinContext.getCurrentContext().getSecurityContext().getEffCmpCode() + "_admin";
		if (genRoles != null) {
			for (int i = 0; i < genRoles.length; i++) { // We do not want to include the company_admin role name in the list
				if (!adminRoleName.equals(genRoles[i].getRoleName())) {
					alRoleNames.add(genRoles[i].getRoleName());
				}
			}
		}
		return alRoleNames;
	}

	private ArrayList getUserNames() {
		ArrayList alUserNames = new ArrayList();
		GenSecScuUser[] genUsers = SecurityUtils.getUsers();
		if (genUsers != null) {
			for (int i = 0; i < genUsers.length; i++) {
				// Only the user named exactly "Admin" is left out; the comparison is case
				// sensitive.
				if (!genUsers[i].getUsername().equals("Admin")) {
					alUserNames.add(genUsers[i].getUsername());
				}
			}
		}
		return alUserNames;
	}

	/**
	 * Lists attribute collection names from the attribute group gatherer in set order; the caller
	 * sorts them.
	 */
	private ArrayList getAttrColNames() {
		ArrayList alAttrColNames = new ArrayList();
		IAttrGroupDataGatherer attrGroupDataGatherer = new AttrGroupDataGatherer();
		Set attrGroupIds = attrGroupDataGatherer.getAllAttrGroupIdName( );
		if (attrGroupIds != null) {
			for (Iterator iter = attrGroupIds.iterator(); iter.hasNext();) {
				IdName idName = (IdName) iter.next();
				if (idName.getName().indexOf("[*]") != -1) //Skip attribute columns whose name contains [*]
					continue;
				alAttrColNames.add(idName.getName());
			}
		}
		return alAttrColNames;
	}

	/**
	 * Lists category trees of the given type, without the default organization and default lookup
	 * table hierarchies and without collaboration-area trees.
	 */
	private ArrayList getHierarchyNames(CategoryTreeTypeEnum catTreeType) {
		ArrayList alHierarchyNames = new ArrayList();
		AustinContext austinContext = AustinContext.getCurrentContext();
		DbContainer[] genCtrs = GenCtgCtrCategoryTreeTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), austinContext
						.getCompanyId(), catTreeType.db);
		String msgIndex = "COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME";
		String defaultOrgHierachyName = austinContext.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());

		msgIndex = "COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME";
		String defaultLTHierachyName = austinContext.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());

		if (genCtrs != null) {
			for (int i = 0; i < genCtrs.length; i++) {
				ICategoryTree ctr = austinContext.getCatalogMgr().getCategoryTreeById(genCtrs[i].getId());
				// Both default names are looked up in the default locale, so they match only if
				// the trees carry that locale's wording.
				if (!(ctr.getName()).equals(defaultOrgHierachyName) && !(ctr.getName()).equals(defaultLTHierachyName)
						&&ctr.getCategoryTreeTypeEnum() != CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM) {
					alHierarchyNames.add(genCtrs[i].getName());
				}
			}
		}
		return alHierarchyNames;
	}

	/**
	 * The type string filters the catalog table by type, so the same query serves catalogs, lookup
	 * tables and collaboration areas.
	 */
	private ArrayList getCatalogNames(String sObjectType) {
		ArrayList alCtgNames = new ArrayList();
		DbContainer[] genCtgs = GenCtgCtgCatalogTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(),
						AustinContext.getCurrentContext().getCompanyId(), sObjectType);
		if (genCtgs != null) {
			for (int i = 0; i < genCtgs.length; i++) {
				alCtgNames.add(genCtgs[i].getName());
			}
		}
		return alCtgNames;
	}

	/**
	 * Keeps only catalogs and category hierarchies that have at least one row in the role object
	 * map, looked up under the object codes "CTG" and "CATTREE".
	 */
	private ArrayList getContainerNamesForCAP() {
		ArrayList alCtgNames = getCatalogNames(ExportTypeEnum.CATALOG_ENUM.db);
		ArrayList alNoCAP = new ArrayList();
		if (alCtgNames != null) {
			for (int i = 0; i < alCtgNames.size(); i++) {
				if (GenSecCmaCapRoleObjectMapTable.getByObject(ThreadResource
								.getResourceForCurrentThread().getDBContext(), Catalog.getIdByName((String) alCtgNames.get(i)),
								"CTG").length == 0)
					alNoCAP.add(alCtgNames.get(i));
			}
		}
		ArrayList alHierNames = getHierarchyNames(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
		if (alHierNames != null) {
			for (int i = 0; i < alHierNames.size(); i++) {
				if (GenSecCmaCapRoleObjectMapTable.getByObject(ThreadResource
								.getResourceForCurrentThread().getDBContext(), CategoryTree.getIdByName((String) alHierNames.get(i)),
						"CATTREE").length == 0)
					alNoCAP.add(alHierNames.get(i));
			}
		}
		// Builds all catalog and hierarchy names, then removes every name that was found without
		// an access privilege row.
		ArrayList alCAPs = new ArrayList();
		alCAPs.addAll(alCtgNames);
		alCAPs.addAll(alHierNames);
		if (alNoCAP != null && alNoCAP.size() > 0)
			alCAPs.removeAll(alNoCAP);
		return alCAPs;
	}

	/**
	 * Directories come first, then files, then "../" when not at the root; the caller sorts the
	 * list afterwards, so this order is not kept.
	 */
	private ArrayList getDocstoreNames() {
		ArrayList alDocStoreObjects = new ArrayList();
		AustinContext austinContext = AustinContext.getCurrentContext();
		String[] docStoreDirNames = austinContext.getDocStoreMgr().getDirsInDir(sDocstoreDir);
		for (int i = 0; i < docStoreDirNames.length; i++) {
			alDocStoreObjects.add(docStoreDirNames[i]);
		}
		String[] docStoreFileNames = austinContext.getDocStoreMgr().getFilesInDir(sDocstoreDir);
		// The index runs on after the directory count, so subtracting that count maps it back to a
		// position in the file array.
		for (int i = docStoreDirNames.length; i < docStoreDirNames.length + docStoreFileNames.length; i++) {
			alDocStoreObjects.add(docStoreFileNames[i - docStoreDirNames.length]);
		}
		if (!sDocstoreDir.equals("/")) {
			alDocStoreObjects.add("../");
		}
		return alDocStoreObjects;
	}

	private ArrayList getWorkflowNames() {
		ArrayList alWorkflowNames = new ArrayList();
		GenWflWfdWorkflowDef[] wflDefs = GenWflWfdWorkflowDefTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId());
		if (wflDefs != null) {
			for (int i = 0; i < wflDefs.length; i++) {
				alWorkflowNames.add(wflDefs[i].getName());
			}
		}
		return alWorkflowNames;
	}

	/**
	 * Only object maps stored at version Const.MAX_VERSION are listed.
	 */
	private ArrayList getMapNames() {
		ArrayList alMapNames = new ArrayList();
		GenCtgObmObjectMap[] genMaps = GenCtgObmObjectMapTable.getByCompanyIdVersion(ThreadResource.getResourceForCurrentThread()
						.getDBContext(), AustinContext.getCurrentContext().getCompanyId(), Const.MAX_VERSION);
		if (genMaps != null) {
			for (int i = 0; i < genMaps.length; i++) {
				alMapNames.add(genMaps[i].getName());
			}
		}
		return alMapNames;
	}

	private ArrayList getDataSourceNames() {
		ArrayList alDataSourceNames = new ArrayList();
		GenCtgDsoDataSource[] genSources = GenCtgDsoDataSourceTable.getDataSourcesList(ThreadResource.getResourceForCurrentThread()
						.getDBContext(), AustinContext.getCurrentContext().getCompanyId());
		if (genSources != null) {
			for (int i = 0; i < genSources.length; i++) {
				alDataSourceNames.add(genSources[i].getName());
			}
		}
		return alDataSourceNames;
	}

	private ArrayList getFeedNames() {
		ArrayList alFeedNames = new ArrayList();
		GenCtgFeeFeed[] genFeeds = GenCtgFeeFeedTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext
						.getCurrentContext().getCompanyId());
		if (genFeeds != null) {
			for (int i = 0; i < genFeeds.length; i++) {
				alFeedNames.add(genFeeds[i].getName());
			}
		}
		return alFeedNames;
	}

	/**
	 * Each query row holds source and destination category tree ids in its first two columns. Each
	 * row becomes its own single-entry map from source name to destination name, so a source with
	 * two destinations yields two maps.
	 */
	private ArrayList getHierarchyMaps() {
		ArrayList alHierMaps = new ArrayList();
		AustinContext austinContext = AustinContext.getCurrentContext();
		String[][] allHierMaps = QueryExec.getCcmByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), austinContext
						.getCompanyId(), Const.MAX_VERSION, Const.MAX_VERSION);
		if (allHierMaps != null) {
			for (int i = 0; i < allHierMaps.length; i++) {
				HashMap hmHierMap = new HashMap();
				// Integer.parseInt throws NumberFormatException if an id column is not numeric.
				String sSrcHier = austinContext.getCatalogMgr().getCategoryTreeById(Integer.parseInt(allHierMaps[i][0])).getName();
				String sDestHier = austinContext.getCatalogMgr().getCategoryTreeById(Integer.parseInt(allHierMaps[i][1])).getName();
				hmHierMap.put(sSrcHier, sDestHier);
				alHierMaps.add(hmHierMap);
			}
		}
		return alHierMaps;
	}

	/**
	 * Jobs are identified by their description, not by a name.
	 */
	private ArrayList getJobDescs() {
		ArrayList alJobDescs = new ArrayList();
		GenSchScjJob[] genSchScjs = GenSchScjJobTable.getByCmpId(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext
						.getCurrentContext().getCompanyId());
		if (genSchScjs != null) {
			for (int i = 0; i < genSchScjs.length; i++) {
				alJobDescs.add(genSchScjs[i].getDescription());
			}
		}
		return alJobDescs;
	}
	
	private ArrayList getDistribNames() {
		ArrayList alDistribNames = new ArrayList();
		Distribution[] genDists = Distribution.getByCompany(AustinContext.getCurrentContext().getCompanyId());
		if (genDists != null) {
			for (int i = 0; i < genDists.length; i++) {
				alDistribNames.add(genDists[i].getName());
			}
		}
		return alDistribNames;
	}

	private ArrayList getExportNames() {
		ArrayList alExportNames = new ArrayList();
		GenCtgSynSyndication[] genCtgSyns = GenCtgSynSyndicationTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId());
		if (genCtgSyns != null) {
			for (int i = 0; i < genCtgSyns.length; i++) {
				alExportNames.add(genCtgSyns[i].getName());
			}
		}
		return alExportNames;
	}

	private ArrayList getReportNames() {
		ArrayList alReportNames = new ArrayList();
		IReport rpts[] = AustinContext.getCurrentContext().getReportMgr().getAllReports();
		if (rpts != null) {
			for (int i = 0; i < rpts.length; i++) {
				alReportNames.add(rpts[i].getName());
			}
		}
		return alReportNames;
	}

	/**
	 * Container views are shared by hierarchies and catalogs; only those with object type
	 * "CATTREE" are kept here, and the catalog method keeps "CTG".
	 */
	private ArrayList getHierViewNames() {
		ArrayList alHierViewNames = new ArrayList();
		GenSecCviCtgView[] aContainerViews = GenSecCviCtgViewTable.getByCmp(ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId());
		if (aContainerViews != null) {
			for (int i = 0; i < aContainerViews.length; i++) {
				if (aContainerViews[i].getObjectType().equals("CATTREE")) {
					alHierViewNames.add(aContainerViews[i].getViewName());
				}
			}
		}
		return alHierViewNames;
	}

	private ArrayList getCatalogViewNames() {
		ArrayList alCtgViewNames = new ArrayList();
		GenSecCviCtgView[] aContainerViews = GenSecCviCtgViewTable.getByCmp(ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId());
		if (aContainerViews != null) {
			for (int i = 0; i < aContainerViews.length; i++) {
				if (aContainerViews[i].getObjectType().equals("CTG")) {
					alCtgViewNames.add(aContainerViews[i].getViewName());
				}
			}
		}
		return alCtgViewNames;
	}

	private ArrayList getWebServiceNames() {
		ArrayList alWebServiceNames = new ArrayList();
		GenWbsWbsWebservice[] genWfs = GenWbsWbsWebserviceTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId());
		if (genWfs != null) {
			for (int i = 0; i < genWfs.length; i++) {
				alWebServiceNames.add(genWfs[i].getName());
			}
		}
		return alWebServiceNames;
	}

	private ArrayList getSelectionNames() {
		ArrayList alSelectionNames = new ArrayList();
		GenCtgSelSelection genSels[] = GenCtgSelSelectionTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId());
		if (genSels != null) {
			for (int i = 0; i < genSels.length; i++) {
				alSelectionNames.add(genSels[i].getSelectionName());
			}
		}
		return alSelectionNames;
	}

	private ArrayList getDistribGroupNames() {
		ArrayList alDistribGroupNames = new ArrayList();
		DistributionGroup distGrps[] = DistributionGroup.getByCompany();
		if (distGrps != null) {
			for (int i = 0; i < distGrps.length; i++) {
				alDistribGroupNames.add(distGrps[i].getDistributionGroupName());
			}
		}
		return alDistribGroupNames;
	}

	/**
	 * One entry per event group, in EventXML.groups order.
	 */
	private ArrayList getAlertNames() {
		ArrayList alAlertNames = new ArrayList();
		for (int groupsIndex = 0; groupsIndex < EventXML.groups.length; groupsIndex++) {
			String groupName = "";
			try {
				String msgName = EventXML.groupsIndex[groupsIndex];
				// Any exception in finding or resolving the message, including a missing
				// groupsIndex slot, falls back to the raw group name.
				groupName = AustinContext.getCurrentContext().getMessage(ResourceList.getId(msgName));
			} catch (Exception e) {
				groupName = EventXML.groups[groupsIndex];
			}
			alAlertNames.add(groupName);
		}
		return alAlertNames;
	}

	private ArrayList getQueueNames() {
		ArrayList alQueueNames = new ArrayList();
		GenQueMquQueue[] genQueMqus = GenQueMquQueueTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId());
		if (genQueMqus != null) {
			for (int i = 0; i < genQueMqus.length; i++) {
				alQueueNames.add(genQueMqus[i].getName());
			}
		}
		return alQueueNames;
	}

	/**
	 * Map keys are ignored; the first element of each value array is taken as the template name.
	 */
	private ArrayList getSearchTemplateNames() {
		ArrayList alSearchTemplateNames = new ArrayList();
		Map templateNames = SearchAttrGroup.getSearchAttrGroupNames();
		String name = null;
		for (Iterator iter = templateNames.keySet().iterator(); iter.hasNext();) {
			name = (String) iter.next();
			String[] details = (String[]) templateNames.get(name);
			alSearchTemplateNames.add(details[0]);
		}
		return alSearchTemplateNames;
	}

	/**
	 * Lists the company's user defined log names; both UDL types use this list.
	 */
	private ArrayList getUDLNames() {
		ArrayList alUDLNames = new ArrayList();
		GenCtgUdlUserDefinedLogs[] udls = GenCtgUdlUserDefinedLogsTable.getByCompanyId(ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId());
		if (udls != null) {
			for (int i = 0; i < udls.length; i++) {
				alUDLNames.add(udls[i].getName());
			}
		}
		return alUDLNames;
	}

	public boolean isDependencyResolutionRequired() {
		return bDependencyResolutionRequired;
	}

	/**
	 * Returns null unless a save has happened. Otherwise it maps each selected type to a map from
	 * object name to its dependents; a type is left out when its selection list is null.
	 */
	public HashMap getDependentObjects() {
		HashMap dependents;
		if (bDependencyResolutionRequired) {
			HashMap hmDependents = new HashMap();
			HashMap hmObjNameAndDeps = null;
			Iterator itTypes = sel.getObjectTypes().iterator();
			while (itTypes.hasNext()) {
				hmObjNameAndDeps = null;
				String sType = (String) itTypes.next();
				// The exporter is looked up by type, so each type resolves its dependents with its
				// own rules.
				IEnvExporter exporter = ExportEnvFactory.getEnvExporter(sType);
				ArrayList alObjNames = (ArrayList) sel.getSelectionForType(sType);
				// A "*" selection not in DELETE mode expands to the full object list of the type,
				// and every element then carries the "*" mode. With "*" in DELETE mode the list
				// keeps only the "*" entry, which is skipped below.
				if (ObjNameAndActionMode.contains(alObjNames, "*") && !(ObjNameAndActionMode.getActionModeForObjectName(alObjNames, "*")).equals("DELETE")) {
					alObjNames = getObjectNamesByType(sType);
				}
				if (alObjNames != null) {
					hmObjNameAndDeps = new HashMap();
					for (int i = 0; i < alObjNames.size(); i++) {
						// The expanded list holds ObjNameModeAndStatus objects, so this cast
						// requires them to be ObjNameAndActionMode instances.
						ObjNameAndActionMode objNameAndMode = (ObjNameAndActionMode) alObjNames.get(i);
						Object sName = objNameAndMode.getObjName();
						String sActionMode = objNameAndMode.getActionMode();
						if (!sActionMode.equals("DELETE")) { // objects marked for delete need no dependencies
							List alDependents = null;
							try {
								alDependents = exporter.getDependentsForExport(sType, sName);
							} catch (Exception e) {
								e.printStackTrace();
							}
							if (alDependents != null) {
								hmObjNameAndDeps.put(sName, alDependents);
							}
						}
					}
				}
				// A type whose objects were all skipped still gets an empty map, as long as its
				// selection list was not null.
				if (hmObjNameAndDeps != null) {
					hmDependents.put(sType, hmObjNameAndDeps);
				}
			}
			dependents = hmDependents;
		} else {
			dependents = null;
		}
		return dependents;
	}

	/**
	 * Delegates to UserSelection.getUserSelection for the selections stored so far.
	 */
	public HashMap getUserSelection () {
	    return sel.getUserSelection(); 
	}
}
