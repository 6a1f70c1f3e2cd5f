/*
 * Exports container access privileges (per-container, per-role sets of attribute collections
 * marked viewable or editable) to XML, imports them back, and reports which hierarchies, catalogs,
 * roles and attribute collections such an entry depends on. Export reads the company's role-object
 * mapping rows, resolves each row to a container and a privilege object, and has writeCAPToXML
 * emit one entity per row. Import walks the entity nodes, and buildCAPFromXML resolves the
 * container and role, checks the action mode against whether a mapping already exists, then
 * deletes or saves the privilege in its own transaction. The expimpLogger field is set by each
 * entry point before the private methods use it. The alPendingObjList field, set only by
 * importPendingObjects, switches _import into a retry mode.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.CtgAccessPrvEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrvTable;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMap;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.CtgAccessPrv;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Handles exporting and importing of Container Access Privileges
 * 
 */
public class CAPExporterImporter extends AbstractExporterImporter {
	public static final String copyright = "Licensed Material - Property of IBM "
												+ ", 5724-I68. Copyright IBM Corp. 2000, 2007 - " 
												+ "All Rights Reserved. US Government Users "
												+ "Restricted Rights - Use, duplication or disclosure "
												+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static Logger logger = Logger.getLogger(CAPExporterImporter.class.getName());

	private final static String XML_CAPS = "ContainerAccessPrivileges";

	private final static String XML_ACTION = "Action";
	/**
	 * The entity element name is the export type enum's db value, the same key used to add and
	 * remove entries in the pending-object list.
	 */
	private final static String XML_CAP = ExportTypeEnum.CONTAINERACCESSPRV_ENUM.db;
	private final static String XML_TYPE = "Type";
	private final static String XML_NAME = "Name";
	private final static String XML_ROLE = "Role";
	private final static String XML_ATTRCOLLECTION = "AttrCollection";	
	private final static String XML_ATTRCOLLECTION_VIEW = "View";
	private final static String XML_ATTRCOLLECTION_EDIT = "Edit";
	private final static String XML_COMPANY_CODE = "CompanyCode";

	/**
	 * Assigned at the start of _import, _export and importPendingObjects and read by writeCAPToXML
	 * and buildCAPFromXML, so those private methods must only run after one of the entry points
	 * has set it.
	 */
	private ExportImportLogger expimpLogger;

	/**
	 * Null on a normal import. Once importPendingObjects fills it, _import processes only the
	 * names listed here and counts its progress total from this list. Nothing in this class resets
	 * it to null afterwards.
	 */
	private ArrayList alPendingObjList = null;

	protected String getExportImportType() {
		return XML_CAPS;
	}

	protected String getEntityType() {
		return XML_CAP;
	}

	/**
	 * Retries CAPs that failed earlier: it collects every pending name but opens only the first
	 * pending entry's file path, so every listed name is looked for in that one file.
	 */
	public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger impLogger)
	throws AustinException {
		try{
			expimpLogger = impLogger;
			// Get the CAPs that need to be imported
			Iterator i = pendingObjects.getObjIterator(ExportTypeEnum.CONTAINERACCESSPRV_ENUM.db);
			// A null iterator means nothing of this type is pending, so the method returns before
			// touching alPendingObjList.
			if (i==null)
				return;
			alPendingObjList = new ArrayList();
			int nCount = 0;
			String sFileName = null;
			while (i.hasNext()) {
				PendingImportObjInfo pendingImportObjInfo= (PendingImportObjInfo)i.next();
				alPendingObjList.add(pendingImportObjInfo.sObjName);
				// nCount only captures the first file path and never grows past 1.
				if (nCount==0) {
					sFileName = pendingImportObjInfo.sFilePath;
					nCount++;
				} 
			}
			AustinReader reader = new AustinReader(sFileName);
			AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
			_import(anRoot, impLogger);
		} catch (IOException ioe) {
			AustinContext ctx = AustinContext.getCurrentContext();
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_CAPS).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_CAPS), ioe);
		}
	}

	/**
	 * Imports each CAP entity under the root in document order, counting progress only on
	 * successes and recording failures so that they can be retried later.
	 */
	protected void _import(AustinNode anRoot, ExportImportLogger impLogger)
	throws AustinException {
		expimpLogger = impLogger;
		AustinNode[] aan = anRoot.getNodes(XML_CAP);
		String sCAPName = null;
		int nCurrCount = 1;
		int nTotalCount = 0;
		// Progress denominator: all entities on a normal import, or the pending names on a retry.
		// For example, 3 pending names in a file of 10 entities log progress as 1/3 up to 3/3.
		if (alPendingObjList==null)
			nTotalCount = aan.length;
		else nTotalCount = alPendingObjList.size();
		for (int i = 0; i < aan.length; i++) {
			sCAPName = aan[i].getValue(XML_NAME);
			// If this is a pending import, is this object in the pending list?
			if (alPendingObjList!=null && !alPendingObjList.contains(sCAPName))
				continue;
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("CAP Import: [" + sCAPName + "]");
			AustinContext ctx = AustinContext.getCurrentContext();
			// A successful retry removes the name from the pending list. The object passed carries
			// the CAP name; its file name is a placeholder.
			if (buildCAPFromXML(aan[i])) {
				if (alPendingObjList!=null)
					m_envPendingObjects.removeObjectFromList(ExportTypeEnum.CONTAINERACCESSPRV_ENUM.db, new PendingImportObjInfo("filename is not important", sCAPName));
				// A missing Action defaults to CREATE_OR_UPDATE, the same default buildCAPFromXML
				// applies, so the logged message matches the mode that was actually used.
				String sActionMode = StringUtils.checkString(aan[i].getValue(XML_ACTION, false), "CREATE_OR_UPDATE");
				int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
				expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[]{sCAPName}), nCurrCount++, nTotalCount);
			} else {
				// Maintain a list of objects that had errors during import so that it can be presented to the user
				if (alPendingObjList==null) // only add it if this is not a pending object list
					m_envPendingObjects.addObject(ExportTypeEnum.CONTAINERACCESSPRV_ENUM.db, new PendingImportObjInfo(m_sFileName, sCAPName));
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_CAP, new Object[]{sCAPName}).toString());				
			}
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("CAP Import: [" + sCAPName + "]");
		}
	}

	/**
	 * Writes one entity per mapping row whose container is requested, or per row when the names
	 * include "*". abortXML stays true until at least one entity is written.
	 */
	protected void _export(Writer writer, Collection colNames,
			ExportImportLogger expLogger) throws AustinException {
		expimpLogger = expLogger;
		boolean bExportAll = ObjNameAndActionMode.contains(colNames,"*");		
		abortXML = true; // Initially this signifies that
		// there have been no changes
		// while constructing the XML

		AustinContext ctx = AustinContext.getCurrentContext();		
		
		GenSecCmaCapRoleObjectMap[] cmas = GenSecCmaCapRoleObjectMapTable.getByCompany(
				ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
		// With no mapping rows for the company, an info message is logged and abortXML is left
		// true.
		if ((cmas!=null && cmas.length ==0) || cmas == null) {
			expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_CAPS_DEFINED).toString());			
			return;
		}
		String sActionMode = null;
		// With "*", the action mode given for "*" applies to every exported CAP.
		if (bExportAll) {
			sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colNames, "*");			
		}
		int nTotalCount = 0;
		int nCurrCount = 1;
		
		CtgAccessPrv cap = null;
		IContainer cnt = null;
		String sCAPName = null;
		ArrayList alValidObjs = new ArrayList();
		int i = 0;
		try{
			// This first pass runs only for a named export and computes nTotalCount and
			// alValidObjs. Each mapping whose container carries a requested name adds one to the
			// total (one row per role), while the name itself is recorded once. A requested name
			// with no match still counts once. For example, A with 2 roles and an unknown B give a
			// total of 3.
			if (!bExportAll) {
				boolean bFound = false;
				for(Iterator it = colNames.iterator(); it.hasNext();) {
					ObjNameAndActionMode objNameAndMode = (ObjNameAndActionMode)it.next();
					sCAPName = (String)objNameAndMode.getObjName();
					bFound = false;
					for (i=0; i < cmas.length; i++) {
						cnt = null;
						// An object type of "CATTREE" is resolved as a category tree; any other
						// type is resolved as a catalog.
						if (cmas[i].getObjectType().equals("CATTREE")){
							// The continue inside finally skips mappings whose container cannot be
							// resolved. Because control leaves the finally block, any exception
							// thrown by the lookup is dropped as well.
							try {
								cnt = ctx.getCatalogMgr().getContainerByIdType(cmas[i].getObjectId(), ContainerTypeEnum.CATEGORY_TREE_ENUM);
							} finally {
								if (cnt == null) {
									expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_CAP).toString());		
									continue;
								}
							}
						} else {
							try {
								cnt = ctx.getCatalogMgr().getContainerByIdType(cmas[i].getObjectId(), ContainerTypeEnum.CATALOG_ENUM);
							} finally {
								if (cnt == null) {
									expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_CAP).toString());		
									continue;
								}
							}
						}
						cap = CtgAccessPrv.getByCtgRole(cnt, cmas[i].getRoleId());
						if (sCAPName.equals(cap.getContainer().getName())) {
							if (!bFound) {
								//This is to make sure we do not record double entries,
								//if there are additional roles for the Catalog/ContentTree
								alValidObjs.add(cap.getContainer().getName());
								bFound = true;
							}
							nTotalCount++;	
						}
					}
					if (!bFound) // even if it is an invalid CAP, we will give the user so much credit
						// to show that one CAP name was processed
						nTotalCount++;	
				}
			} else nTotalCount = cmas.length;
			// The second pass writes the entities. It resolves each row's container the same way
			// as the first pass and builds the privilege for the row's role with getByCtgRole.
			for (i=0; i < cmas.length; i++) {
				cnt = null;
				if (cmas[i].getObjectType().equals("CATTREE")){
					try {
						cnt = ctx.getCatalogMgr().getContainerByIdType(cmas[i].getObjectId(), ContainerTypeEnum.CATEGORY_TREE_ENUM);
					} finally {
						if (cnt == null) {
							expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_CAP).toString());		
							continue;
						}
					}
				} else {
					try {
						cnt = ctx.getCatalogMgr().getContainerByIdType(cmas[i].getObjectId(), ContainerTypeEnum.CATALOG_ENUM);
					} finally  {
						if (cnt == null) {
							expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_CAP).toString());			
							continue;
						}
					}
					
				}
				cap = CtgAccessPrv.getByCtgRole(cnt, cmas[i].getRoleId());
				// In named mode, the action mode is looked up per container name, so different
				// CAPs in one export can carry different modes.
				if (bExportAll || ObjNameAndActionMode.contains(colNames,cap.getContainer().getName())) {
					if (!bExportAll)
						sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colNames,cap.getContainer().getName());
					ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("CAP Export: [" + cap.getContainer().getName() + "]");
					if (writeCAPToXML(writer, cap, sActionMode)) {
						int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
						expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[]{cap.getContainer().getName()}), nCurrCount++, nTotalCount);
						// A single successful entity is enough to keep the export's XML.
						abortXML = false;
					} else {
						expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_CAP, new Object[]{cap.getContainer().getName()}).toString());						
					}
					ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("CAP Export: [" + cap.getContainer().getName() + "]");
				}
			}
			// Third pass: a requested name missing from alValidObjs matched no mapping with a
			// resolvable container, so it is reported as an invalid CAP name.
			if (!bExportAll) {
				for (Iterator j = colNames.iterator(); j.hasNext();) {
					ObjNameAndActionMode objNameAndMode = (ObjNameAndActionMode)j.next();
					sCAPName = (String)objNameAndMode.getObjName();
					sActionMode = objNameAndMode.getActionMode();
					if (!alValidObjs.contains(sCAPName))  {// If it not a valid CAP name
						expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_CAP_NAME, new Object[]{sCAPName}).toString());
					}
				}
			}
		} catch (Exception e) {
			// Any exception during the passes ends the export here. Entities already written to
			// the writer stay there.
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_CAPS),e);
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_CAPS).toString());
		}
	}

	/**
	 * Writes one CAP to an xml entity
	 * 
	 * @param writer
	 * @param cap
	 * @return true if a CAP xml entity was written successfully, false otherwise
	 */
	private boolean writeCAPToXML(Writer writer, CtgAccessPrv cap,String sActionMode) {

		// Only reaching the end of the try block sets this to true.
		boolean bSuccess = false;
		
		try {
			String sCAPName = cap.getContainer().getName();
			String sCAPType = null;
			// Anything that is not a catalog is written with the category tree type. This matches
			// buildCAPFromXML, which treats any type other than the catalog value as a hierarchy.
			if (cap.getContainer().getContainerType() == ContainerTypeEnum.CATALOG_ENUM)
				sCAPType = ContainerTypeEnum.CATALOG_ENUM.db; 
			else sCAPType = ContainerTypeEnum.CATEGORY_TREE_ENUM.db;
			String sCAPRole = null;
			// Role id -1 stands for all roles and is written as the literal "All Roles", which
			// buildCAPFromXML maps back to -1.
			if (cap.getRoleId()==-1) 
				sCAPRole = "All Roles";
			else sCAPRole = GenSecRolRoleTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), cap.getRoleId()).getRoleName();
			String sCAPAttrCollection = null;

			writeEntityHeader(writer);
			writeEntityAttribute(writer, XML_NAME, sCAPName);
			writeEntityAttribute(writer, XML_ACTION, sActionMode);
			writeEntityAttribute(writer, XML_TYPE, sCAPType);
			writeEntityAttribute(writer, XML_ROLE, sCAPRole);
			AustinContext ctx = AustinContext.getCurrentContext();				
			// The exporting company code is written so that import can rewrite a "<code>_basic"
			// role name into the importing company's code.
			writeEntityAttribute(writer, XML_COMPANY_CODE, ctx.getSecurityContext().getEffCmpCode());		

			
			// DELETE entities carry only the identifying attributes. buildCAPFromXML returns from
			// a delete before it reads any collections.
			if (!sActionMode.equals("DELETE")) {
				for(Iterator i = cap.getHmAttrGroupHolder().entrySet().iterator(); i.hasNext();) {
					Map.Entry entry = (Map.Entry) i.next();
					AttrGroupHolder holder = (AttrGroupHolder)entry.getValue();
					sCAPAttrCollection = ctx.getCatalogMgr().getAttrGroupById(holder.getAttrGroupId()).getName();
	
					writeAttrColGroupHeader(writer, XML_ATTRCOLLECTION, sCAPAttrCollection);
					// The viewable flag is compared as a string with the VIEW enum's db value, and
					// any other flag is written as edit. Exactly one of View and Edit is "true",
					// which buildCAPFromXML maps back to 'V' or 'E'.
					if ((holder.getViewable() + "").equals(CtgAccessPrvEnum.VIEW_ENUM.db)) {
						writeEntityAttribute(writer, XML_ATTRCOLLECTION_VIEW, "true");
						writeEntityAttribute(writer, XML_ATTRCOLLECTION_EDIT, "false");
					} else {
						writeEntityAttribute(writer, XML_ATTRCOLLECTION_VIEW, "false");
						writeEntityAttribute(writer, XML_ATTRCOLLECTION_EDIT, "true");				
					}
					writeGroupFooter(writer, XML_ATTRCOLLECTION);
				}
			}
			
			writeEntityFooter(writer);
	
			bSuccess = true;
		} catch (Exception e) {
			// Any exception yields false, including one thrown after part of the entity has
			// already gone to the writer. That partial output stays in the writer.
			bSuccess = false;
		}

		return bSuccess;
	}

	/**
	 * Creates a new CAP from the xml node passed in. This is essentially
	 * the reverse of the writeCAPToXML method.
	 * 
	 * @param an
	 * @return true if a CAP was created successfully, false otherwise
	 */
	private boolean buildCAPFromXML(AustinNode an) {
		boolean bSuccess = false;
		
		try {
			String sCAPName = an.getValue(XML_NAME);
			String sActionMode = StringUtils.checkString(an.getValue(XML_ACTION, false), "CREATE_OR_UPDATE");
			String sCAPType = an.getValue(XML_TYPE);
			String sCAPRoleName = an.getValue(XML_ROLE);
			int nCAPRoleId = -1;
			String sCAPAttrCollection = null; 
			String sCAPAttrCollectionView = null;
			String sCAPAttrCollectionEdit = null;
			int attrGroupId = -1;
			IContainer container = null;
			
			AustinContext ctx = AustinContext.getCurrentContext();

			// A missing CompanyCode falls back to the current company name, which is then used as
			// the role-name prefix below.
			String sOldCompanyCode = StringUtils.checkString(an.getValue(XML_COMPANY_CODE, false),ctx.getSecurityContext().getCompanyName());			

			// A catalog is looked up by name, and a hierarchy by name at Const.MAX_VERSION. The
			// return inside finally turns any lookup exception into a plain false.
			try {
				if (sCAPType.equals(ContainerTypeEnum.CATALOG_ENUM.db))
					container = ctx.getCatalogMgr().getCatalogByName(sCAPName);
				else container = ctx.getCatalogMgr().getCategoryTreeByNameVersion(sCAPName, Const.MAX_VERSION);
			} finally {
				if (container==null) {		
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CONTAINER_NOT_FOUND_FOR_CAP, new Object[]{sCAPName}).toString());
					return false;  // if the container does not exist, return immediately
								   // as there is no role to map on to
				}
			}
			
			// The role is rewritten only when its name starts with the old code plus "_" and
			// splits into exactly two underscore tokens, the second being "basic" in any case. For
			// example, with old code C1 and effective code C2, "C1_Basic" becomes "C2_basic",
			// while "C1_basic_x" has three tokens and is kept as is.
			if (sCAPRoleName.startsWith(sOldCompanyCode+"_")) { 
				StringTokenizer roleTokenizer=new StringTokenizer(sCAPRoleName,"_");
				String sOldRole="";
				if(roleTokenizer.countTokens()==2) 
				{ 
					roleTokenizer.nextToken();
					sOldRole=roleTokenizer.nextToken();
				    if(!sOldRole.equals("") && sOldRole.equalsIgnoreCase("basic"))
				    	sCAPRoleName = ctx.getSecurityContext().getEffCmpCode()+"_basic";
				}
				
			}	
			ICtgAccessPrv cap = null;
			GenSecRolRole[] roles = null;
			// Admins can match any role of the company; other users can match only their own
			// roles.
			if(ctx.getSecurityContext().isAdmin())	
				roles = GenSecRolRoleTable.getByCompany(
					ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());		
			else roles = ctx.getSecurityContext().getRolesForUser(ctx.getSecurityContext().getUserId(),ctx.getCompanyId());
			// Integer.MIN_VALUE means not found, kept distinct from -1 (all roles) and from real
			// role ids.
			nCAPRoleId = Integer.MIN_VALUE; 
			if(roles!=null && container!=null) { 
					if(!"All Roles".equals(sCAPRoleName))
					{ 
						for (int x=0; x<roles.length; x++) {
							// Admin roles are never matched, so a CAP naming one fails with "Role
							// not found".
							if (roles[x].getRoleName().equals(sCAPRoleName) && (!ctx.getSecurityContext().isAdminRole(roles[x].getRoleId()))) {
								nCAPRoleId = roles[x].getRoleId();
								break;
							}
						}
					}  else nCAPRoleId = -1;
			}
			if (nCAPRoleId == Integer.MIN_VALUE)  {
				expimpLogger.logError("Role not found for CAP");
				return false; //if we do not find the matching role
								// then we just bug out
			}
			// Mode check against the existing mapping: CREATE fails if one exists, while DELETE
			// and UPDATE fail if none does. CREATE_OR_UPDATE and any other mode string pass both
			// checks and go to the save path below.
			if (GenSecCmaCapRoleObjectMapTable.getByObjectRole(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					container.getId(), 
					container.getTypeEnum().db,
					nCAPRoleId)	!= null) {
				if (sActionMode.equals("CREATE")) {
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_CAP, new Object[]{sCAPName,sCAPRoleName}).toString());			
					return false;
				}
			} else {
				if (sActionMode.equals("DELETE")) {
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_CAP, new Object[]{sCAPName,sCAPRoleName}).toString());			
					return false;
				}
				if (sActionMode.equals("UPDATE")){
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_CAP, new Object[]{sCAPName,sCAPRoleName}).toString());			
					return false;
				}
			}

			// A delete runs in its own transaction. It reads the mapping again to get its cap id,
			// removes the mapping row, then removes the privilege rows for that cap id. It rolls
			// back on AustinException, and the outer finally calls cleanUp a second time.
			if (sActionMode.equals("DELETE")) {
				boolean success = false;
				try {
					ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
					GenSecCmaCapRoleObjectMap cma = GenSecCmaCapRoleObjectMapTable.getByObjectRole(
															ThreadResource.getResourceForCurrentThread().getDBContext(), 
															container.getId(), 
															container.getTypeEnum().db,
															nCAPRoleId);
					if (cma!=null) {
						GenSecCmaCapRoleObjectMapTable.delByObjectRole(
								ThreadResource.getResourceForCurrentThread().getDBContext(), 
								container.getId(), 
								container.getTypeEnum().db,
								nCAPRoleId);
						GenSecCapCtgAccessPrvTable.delByCapId(ThreadResource.getResourceForCurrentThread().getDBContext(), cma.getCapId());
					}
					ThreadResource.getResourceForCurrentThread().getDBContext().commit();
					success = true;
				} catch (AustinException e) {
					// the transaction is rolled back below
				} finally {
					if (!success)
						ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
					ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
				}
				return success;
			}
			// The transaction opened here is committed only after the new privilege has been
			// written.
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			ICtgAccessPrv newcap = null;
			HashMap hmAttrGroupHolder = new HashMap();
			AustinNode[] aan = an.getNodes(XML_ATTRCOLLECTION, false);
			if (aan != null && aan.length != 0) {
				for(int i = 0; i < aan.length; i++) {
					sCAPAttrCollection = aan[i].getValue("@name" , false , true);
					// The collection name actually used comes from readAttrColGroupHeader,
					// replacing the value read on the line before.
					sCAPAttrCollection = readAttrColGroupHeader(aan[i]);
					sCAPAttrCollectionView = aan[i].getValue(XML_ATTRCOLLECTION_VIEW);
					sCAPAttrCollectionEdit = aan[i].getValue(XML_ATTRCOLLECTION_EDIT);
					attrGroupId = new AttrGroupDataGatherer().getIdByName(sCAPAttrCollection);				
					// One unknown collection name rejects the whole CAP.
					if (attrGroupId == Checks.ATTR_GROUP_ID_DEFAULT_VALUE) {
						expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_NOT_FOUND_FOR_CAP, new Object[]{sCAPAttrCollection}).toString());			
						return false;	
					}
					AttrGroupHolder attrGroupHolder = null;
					// If both flags are "true", the holder is view-only; if neither is "true",
					// null is stored for that id.
					if (sCAPAttrCollectionView.equals("true")) {
						attrGroupHolder = new AttrGroupHolder(attrGroupId, 'V');
					} else if(sCAPAttrCollectionEdit.equals("true")){
						attrGroupHolder = new AttrGroupHolder(attrGroupId, 'E');					
					} 
					// Holders are keyed by the collection id as a string, so a repeated collection
					// keeps only its last occurrence.
					hmAttrGroupHolder.put(attrGroupId + "", attrGroupHolder);
				}
			}

			// The privilege is built from the complete collection map and saved with UPDATE. This
			// one path serves CREATE, UPDATE and CREATE_OR_UPDATE alike.
			newcap = new CtgAccessPrv(container, nCAPRoleId, hmAttrGroupHolder, true);			
			newcap.toDB(DatabaseActionEnum.UPDATE);
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			bSuccess = true;
		} catch (Exception e) {
			// Any exception rolls back, prints its trace and returns false, and the finally block
			// cleans up the DB context.
			e.printStackTrace();
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			bSuccess = false;
		} finally {
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}

		return bSuccess;
	}
	
	/**
	 * For each mapping whose container name equals sCntName, it collects the container as a
	 * catalog or hierarchy, the role name unless the role id is -1, and the names of the attribute
	 * collections. The ArraySets drop duplicates across roles.
	 */
	public List getDependentsForExport (String sObjType, Object sCntName)  {
		ArrayList alDependents = new ArrayList();
		AustinContext ctx = AustinContext.getCurrentContext();		
		
		GenSecCmaCapRoleObjectMap[] cmas = GenSecCmaCapRoleObjectMapTable.getByCompany(
				ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
		
		IContainer cnt = null;
		Set ctgSet = new ArraySet();
		Set hierSet = new ArraySet();
		Set roleSet = new ArraySet();
		Set attrSet = new ArraySet();
		String sAttrGroupName = null;
		for (int i=0; i < cmas.length; i++) {
			cnt = null;
			if (cmas[i].getObjectType().equals("CATTREE")) {
				cnt = ctx.getCatalogMgr().getContainerByIdType(
						cmas[i].getObjectId(), ContainerTypeEnum.CATEGORY_TREE_ENUM);
				// Mappings whose container cannot be resolved are skipped silently here, unlike in
				// _export.
				if(cnt == null)
					continue;			    
			} else {
				cnt = ctx.getCatalogMgr().getContainerByIdType(
						cmas[i].getObjectId(), ContainerTypeEnum.CATALOG_ENUM);
				if(cnt == null)
					continue;									
			}
			// The name is compared through toString, so any object whose string form is the
			// container name matches.
			if (!cnt.getName().equals(sCntName.toString()))
				continue;
			ICtgAccessPrv cap = CtgAccessPrv.getByCtgRole(cnt, cmas[i].getRoleId());
			
			String sCAPType = null;
			if (cap.getContainer().getContainerType() == ContainerTypeEnum.CATALOG_ENUM) {
				sCAPType = ExportTypeEnum.CATALOG_ENUM.db;
				ctgSet.add(sCntName);
			} else {
				sCAPType = ExportTypeEnum.HIERARCHY_ENUM.db;
				hierSet.add(sCntName);
			}
			String sCAPRole = null;
			if (cap.getRoleId()!=-1) {
				sCAPRole = GenSecRolRoleTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), cap.getRoleId()).getRoleName();
				roleSet.add(sCAPRole);
			}
			for(Iterator iter = cap.getHmAttrGroupHolder().entrySet().iterator(); iter.hasNext();) {
				Map.Entry entry = (Map.Entry) iter.next();
				AttrGroupHolder holder = (AttrGroupHolder)entry.getValue();
				sAttrGroupName = ctx.getCatalogMgr().getAttrGroupById(holder.getAttrGroupId()).getName();
				attrSet.add(sAttrGroupName);
			}
		}
		if (hierSet.size()>0)
			alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db,hierSet));
		if (ctgSet.size()>0)
			alDependents.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db,ctgSet));
		if (roleSet.size()>0)
			alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ROLES_ENUM.db,roleSet));
		// Unlike the other groups, the attribute-collection group is added even when it is empty.
		alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ATTR_COLS_ENUM.db,attrSet));
		
		return alDependents;
	}
	
	/**
	 * Parses the file at sPath and, for each entity whose Name equals sName, collects its Role
	 * (including the literal "All Roles") and its attribute-collection names. A file that cannot
	 * be read throws an IOException to the caller.
	 */
	public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException {
		ArrayList alDependentObjs = new ArrayList();
		Set roleSet = new ArraySet();
		Set acSet = new ArraySet();
		// A file that cannot be opened throws its IOException to the caller.
		AustinReader reader = new AustinReader((String)sPath);

		AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
		AustinNode[] aan = anRoot.getNodes(XML_CAP);
		String sCAPName = null;
		for (int i = 0; i < aan.length; i++) {
			AustinNode an = aan[i];
			sCAPName = aan[i].getValue(XML_NAME);
			if (sName.equals(sCAPName)) {
				String sCAPRoleName = an.getValue(XML_ROLE);
				// The role is recorded before the collection check, so an entity without
				// collections still contributes its role.
				roleSet.add(sCAPRoleName);
				AustinNode[] anAtr = an.getNodes(XML_ATTRCOLLECTION, false);
				String sCAPAttrCollection = null; 
				if (anAtr == null || anAtr.length == 0) {
					continue;
				} else {
					for(int j = 0; j < anAtr.length; j++) {
						sCAPAttrCollection = readAttrColGroupHeader(anAtr[j]);
						acSet.add(sCAPAttrCollection);
					}
				}
			}
		}

		// Each group is returned only when it is non-empty, attribute collections first and roles
		// second.
		if (acSet.size()>0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ATTR_COLS_ENUM.db,acSet));
		if (roleSet.size()>0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ROLES_ENUM.db,roleSet));

		return alDependentObjs;
	}

}
