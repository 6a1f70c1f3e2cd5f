/*
 * Exports and imports mappings between pairs of category trees as XML, one HierarchyMap entity per
 * source/destination tree pair. Export resolves each requested pair, or every pair the company has
 * when the request contains the key "*", and writes each mapped source category with its
 * destination category paths nested inside. Import checks each entity's action mode against
 * whether the map already exists, then deletes the map or sets its mappings inside the thread's DB
 * transaction. Entities that fail are queued as pending under the key "src*dst" and retried
 * through importPendingObjects, which reuses _import with alPendingObjList limiting which entities
 * run. Every entry point sets expimpLogger before the private helpers log through it.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenCtgCcmCategoryCategoryMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.CategoryTreeMap;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HierarchyMapsExporterImporter extends AbstractExporterImporter {

	public static final String copyright = "Licensed Material - Property of Acme Corp , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	private static Logger		logger					= Logger.getLogger(CmpAttrExporterImporter.class.getName());

	/*******************************************************************************
	 * Functions for HierarchyMap Export/Import
	 ******************************************************************************/
	private final static String				XML_HIERMAPS				= "HierarchyMap";
	/**
	 * The entity element name is the enum's db value, which is also the type key used for pending
	 * objects.
	 */
	private final static String				XML_HIERMAP					= ExportTypeEnum.HIERARCHYMAPS_ENUM.db;
	private final static String				XML_SRC_HIERTREE			= "SourceHierarchyTree";
	private final static String				XML_DST_HIERTREE			= "DestinationHierarchyTree";
	/**
	 * Action values handled here are CREATE, UPDATE, CREATE_OR_UPDATE and DELETE; on import a
	 * missing value defaults to CREATE_OR_UPDATE.
	 */
	private final static String				XML_ACTION                  = "Action";
	
	/**
	 * Each SourceHierarchy group holds one mapped source category, with its DestinationHierarchy
	 * entries nested inside it.
	 */
	private final static String				XML_SRC_HIER                = "SourceHierarchy";
	private final static String				XML_DST_HIER                = "DestinationHierarchy";

	/**
	 * Replaced by each public or protected entry point; the private helpers assume it has already
	 * been set.
	 */
	private ExportImportLogger expimpLogger;
	
	// list of pending object names for import
	private ArrayList			alPendingObjList			= null;
	
	public HierarchyMapsExporterImporter(){
	}
	
	protected String getExportImportType(){
		return XML_HIERMAPS;
	}
	
	protected String getEntityType(){
		return XML_HIERMAP;
	}
	
	/**
	 * Collects every pending name, but only the file path of the first pending entry is kept and
	 * read, so all pending maps are taken from that one file.
	 */
	public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger impLogger) throws AustinException {
		try {
			expimpLogger = impLogger;
			Iterator i = pendingObjects.getObjIterator(ExportTypeEnum.HIERARCHYMAPS_ENUM.db);
			if (i == null) {
				return;
			}
			// A non-null list switches _import into retry mode: only listed names are processed,
			// successes are removed from the pending set, and failures are not queued again.
			alPendingObjList = new ArrayList();
			int nCount = 0;
			String sFileName = null;
			while (i.hasNext()) {
				PendingImportObjInfo pendingImportObjInfo = (PendingImportObjInfo) i.next();
				alPendingObjList.add(pendingImportObjInfo.sObjName);
				if (nCount == 0) {
					sFileName = pendingImportObjInfo.sFilePath;
					nCount++;
				}
			}
			AustinReader reader = new AustinReader(sFileName);
			AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
			_import(anRoot, impLogger);
		} catch (IOException ioe) {
			AustinContext ctx = AustinContext.getCurrentContext();
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_HIERMAP).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_HIERMAP), ioe);
		}
	}
	
	/**
	 * Processes each HierarchyMap node in document order, wrapping each in a perf-log iteration.
	 * The progress counter advances only on success. The total is the pending count in retry mode
	 * and the node count otherwise, so 5 nodes with 2 pending gives a total of 2.
	 */
	protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException {
		expimpLogger = impLogger;
		AustinNode[] aan = anRoot.getNodes(XML_HIERMAP, false);
		if (aan == null) {
			return;
		}
		String sHierMapName = null;
		int nCurrCount = 1;
		int nTotalCount = 0;
		if (alPendingObjList != null) {
			nTotalCount = alPendingObjList.size();
		} else {
			nTotalCount = aan.length;
		}
		String sSrcHierTreeName = null;
		String sDstHierTreeName = null;
		AustinContext ctx = AustinContext.getCurrentContext();
		for (int i = 0; i < aan.length; i++) {
			sSrcHierTreeName = aan[i].getValue(XML_SRC_HIERTREE);
			sDstHierTreeName = aan[i].getValue(XML_DST_HIERTREE);
			// The display name joins the tree names with two spaces, while the pending key joins
			// them with "*", for example "Colors*Shades".
			sHierMapName = sSrcHierTreeName+"  "+sDstHierTreeName;
			if (alPendingObjList != null && !alPendingObjList.contains(sSrcHierTreeName + "*" + sDstHierTreeName)) {
				continue;
			}
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("HierarchyMap Import: [" + sHierMapName + "]");
			if (buildHierMapFromXML(aan[i])) {
				if (alPendingObjList != null) {
					m_envPendingObjects.removeObjectFromList(ExportTypeEnum.HIERARCHYMAPS_ENUM.db, new PendingImportObjInfo("filename is not important", sSrcHierTreeName + "*" + sDstHierTreeName));
				}
				// The action is read again only to choose the success message, with the same
				// default that buildHierMapFromXML uses.
				String sActionMode = StringUtils.checkString(aan[i].getValue(XML_ACTION,false),"CREATE_OR_UPDATE");
				int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
				expimpLogger.logMessage(ctx.getMessage(msgIndex,new Object[] { sHierMapName,sActionMode}), nCurrCount++, nTotalCount);
			} else {
				// On the first pass a failed map is queued under the current file name so a later
				// pending import can retry it.
				if (alPendingObjList == null) {
					m_envPendingObjects.addObject(ExportTypeEnum.HIERARCHYMAPS_ENUM.db, new PendingImportObjInfo(m_sFileName, sSrcHierTreeName + "*" + sDstHierTreeName));
				}
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_HIERMAP,new Object[] { sHierMapName }).toString());
			}
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("HierarchyMap Import: [" + sHierMapName + "]");
		}
	}
	
	/**
	 * colNames holds ObjNameAndActionMode entries whose name is a HashMap from source tree name to
	 * destination tree name. Only the first entry decides export-all mode, through the "*" key, so
	 * colNames must not be empty.
	 */
	protected void _export(Writer writer, Collection colNames, ExportImportLogger expLogger) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		expimpLogger = expLogger;

		HashMap hmColNames = null;
		Iterator it = colNames.iterator();
		ObjNameAndActionMode objNameAndType = (ObjNameAndActionMode) it.next();
		hmColNames = ((HashMap) objNameAndType.getObjName());
		boolean bExportAll = hmColNames.containsKey("*");

		// Each row's columns 0 and 1 are parsed below as source and destination tree ids.
		String[][] allMyMaps = QueryExec.getCcmByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),ctx.getCompanyId(),Const.MAX_VERSION,Const.MAX_VERSION);
		// Stays true unless ExportHierMap writes at least one map, so it is still true when there
		// are no maps or every write fails.
		abortXML = true;
		if (allMyMaps == null || allMyMaps.length == 0) {
			expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_HIERMAPS_DEFINED).toString());
			return;
		}
		
		String sActionMode = null;
		// In export-all mode a single action mode derived from the request applies to every
		// exported map.
		if (bExportAll)
			sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colNames,hmColNames);
		
		// The total is every company map in export-all mode and otherwise the number of requests,
		// for example 4 requested pairs give a total of 4.
		int nTotalCount = (bExportAll) ? allMyMaps.length : colNames.size();
		int nCurrCount = 1;

		ICategoryTree srcHier = null;
		ICategoryTree dstHier = null;
		if (!bExportAll) {
			Iterator itr = colNames.iterator();
			while (itr.hasNext()) {
				ObjNameAndActionMode objNameAndMode = (ObjNameAndActionMode) itr.next();
				HashMap hm = (HashMap) objNameAndMode.getObjName();
				sActionMode = objNameAndMode.getActionMode();
				// Only the first entry of each request's map is exported.
				Map.Entry entry = (Map.Entry) hm.entrySet().iterator().next();
				srcHier = null;
				dstHier = null;
                srcHier = ctx.getCatalogMgr().getCategoryTreeByName((String) entry.getKey());
                dstHier = ctx.getCatalogMgr().getCategoryTreeByName((String) entry.getValue());
				// The source tree is checked first, so when both names are unknown only the source
				// error is logged and the pair is skipped.
				if (srcHier == null) {
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_SOURCE_HIERARCHY_NAME,
											new Object[] { entry.getKey() }).toString());
					continue;
				} else if (dstHier == null) {
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_DEST_HIERARCHY_NAME,
											new Object[] { entry.getValue() }).toString());
					continue;
				} 				
				ExportHierMap(ctx, writer, srcHier, dstHier, nCurrCount, nTotalCount,sActionMode);
				
			} //end of while
		} else {
			for (int i = 0; i < allMyMaps.length; i++) {
                srcHier = ctx.getCatalogMgr().getCategoryTreeById(Integer.parseInt(allMyMaps[i][0]));
                dstHier = ctx.getCatalogMgr().getCategoryTreeById(Integer.parseInt(allMyMaps[i][1]));
				ExportHierMap(ctx, writer, srcHier, dstHier, nCurrCount, nTotalCount,sActionMode);
			}//end of FOR
		} //end of inner if

	}
	
	/**
	 * Writes one map inside a perf-log iteration, logs a message chosen by action mode on success
	 * or an error on failure, and clears abortXML after a successful write.
	 */
	private void ExportHierMap(AustinContext ctx, Writer writer, ICategoryTree srcHier,ICategoryTree dstHier, int nCurrCount, int nTotalCount,String sActionMode) {
		String sHierMapName = srcHier.getName()+"  "+dstHier.getName();
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("HierarchyMap Export: [" + sHierMapName + "]");
		if (writeHierMapToXML(ctx, writer, srcHier, dstHier,sActionMode)) {
			int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
			expimpLogger.logMessage(ctx.getMessage(msgIndex,new Object[] {sHierMapName,sActionMode}), nCurrCount++, nTotalCount);
			abortXML = false;
		} else {
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_HIERMAP,
						new Object[] { sHierMapName }).toString());
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("HierarchyMap Export: [" + sHierMapName + "]");		
	}
	
	/**
	 * Builds the whole entity in a StringWriter and copies it to the caller's writer only at the
	 * end, so a failure partway through leaves nothing partial in the output. A DELETE entity
	 * carries only the action and the two tree names.
	 */
	private boolean writeHierMapToXML(AustinContext ctx, Writer writer, ICategoryTree srcHier, ICategoryTree dstHier,String sActionMode) {
		boolean bSuccess = false;
		Writer target = writer;
		writer = new StringWriter();
		try {
			writeEntityHeader(writer);
			writeEntityAttribute(writer, XML_ACTION, sActionMode);
			writeHierarchyAttribute(writer, XML_SRC_HIERTREE, srcHier.getName()); 
			writeHierarchyAttribute(writer, XML_DST_HIERTREE, dstHier.getName());
			
			if(!sActionMode.equals("DELETE")){
				
				ICategoryTreeMap map = srcHier.getCategoryTreeMap(dstHier);
				ICategory cat = null;
				List lFullpaths = null;
				StringBuffer sbFullpath = null;
				
				// Each source category id in the map becomes one SourceHierarchy group.
				for (Iterator i = map.getSrcCategoryIdSet().iterator(); i.hasNext();) {

					int catid = Checks.checkCategoryId(((Integer) i.next()).toString());

					cat = srcHier.getCategory(catid);
					// The second element of every returned tuple is appended with no separator to
					// form the single path that is written.
					lFullpaths = cat.getFullDisplayPathsAndRawPathsSorted(ctx.getCategoryDisplayPathDelimiter(), "/", "/");

					sbFullpath = new StringBuffer();
					for (int m = 0; m < lFullpaths.size(); m++) {
						String[] tuple = (String[]) lFullpaths.get(m);
							sbFullpath.append(tuple[1]);
					}
					// Categories under a default hierarchy are written as an open tag with
					// isDefault attributes instead of a path-named group; either way the group
					// stays open for destination entries.
					if(!writeDefaultHierarchy(writer,XML_SRC_HIER,sbFullpath.toString(),false)){
					   writeGroupHeader(writer,XML_SRC_HIER,sbFullpath.toString());
					}

					MultiTypeList dstIdArrayList = map.getDstCategoryIdList(catid);

					// A source category with no destinations still gets an empty closed group, so
					// on import its mappings are set to an empty list.
					if (dstIdArrayList == null || dstIdArrayList.size() == 0) {
					    writeGroupFooter(writer,XML_SRC_HIER);
						continue;
					}

					for (int j = 0; j < dstIdArrayList.size(); j++) {
						cat = dstHier.getCategory(dstIdArrayList.getInt(j));
						lFullpaths = cat.getFullDisplayPathsAndRawPathsSorted(ctx.getCategoryDisplayPathDelimiter(), "/", "/");
						sbFullpath = new StringBuffer();
						for (int m = 0; m < lFullpaths.size(); m++) {
							String[] tuple = (String[]) lFullpaths.get(m);
							sbFullpath.append(tuple[1]);
						}
						// Destination entries for default hierarchies are self-closing tags;
						// others are written as plain attribute elements holding the path.
						if(!writeDefaultHierarchy(writer,XML_DST_HIER,sbFullpath.toString(),true)){
						writeEntityAttribute(writer, XML_DST_HIER, sbFullpath.toString());
						}
					}// end of FOR
					writeGroupFooter(writer,XML_SRC_HIER);
				}// end of outermost FOR
				
			}
			
			writeEntityFooter(writer);
			target.write(writer.toString());
			bSuccess = true;
		} catch (Exception e) {
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_HIERMAP, new Object[] { srcHier.getName() }), e);
			bSuccess = false;
		}
		return bSuccess;
	}
	
	/**
	 * Splits the path at its first "/", so "Root/X/Y" gives hierarchy "Root" and subPath "X/Y". A
	 * path with no "/" makes substring(0, -1) throw StringIndexOutOfBoundsException, which ends in
	 * writeHierMapToXML's catch. hasEndofTag chooses a self-closing tag for destinations or an
	 * open tag for source groups.
	 */
	private boolean writeDefaultHierarchy(Writer writer,String sName, String value, boolean hasEndofTag) throws IOException {
		boolean isDefault = false;
		String hierarchy = value.substring(0,value.indexOf("/"));
		String subPath = value.substring(value.indexOf("/")+1);

		if(checkDefaultLktHierarchy(hierarchy)){
			writer.write("<"+sName+" isDefault=\"true\" defaultHierarchy=\"DEFAULT_LKT\" subPath=\""+escapeAttr(subPath)+"\"");
			if(hasEndofTag){
				writer.write(" />\n");
			}else{
				writer.write(" >\n");
			}
			
			isDefault = true;
		}else if(checkDefaultOrgHierarchy(hierarchy)){
			// A subPath equal to the default org is written as "###", and readDefaultHierarchy
			// turns it back on import.
			if(ExpImpConstants.defaultOrg.equals(subPath)){
				subPath = "###";
			}
			writer.write("<"+sName+" isDefault=\"true\" defaultHierarchy=\"DEFAULT_ORG\" subPath=\""+escapeAttr(subPath)+"\"");
			if(hasEndofTag){
				writer.write(" />\n");
			}else{
				writer.write(" >\n");
			}
			
			isDefault = true;
		}
		
		return  isDefault;	
	}
	
	/**
	 * "&" is replaced first so the entities produced by the later replacements are not escaped
	 * twice; "a<b" becomes "a&lt;b".
	 */
	private static String escapeAttr(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
	
	//check whether the node represents a default hierarchy (LKT or ORG)
	private String readDefaultHierarchy(AustinNode an){
		String sActualHierName = null;
		String defaultFlag = an.getValue(ExpImpConstants.XML_DEFAULT_FLAG, false);
		// Returns null unless the flag is exactly "true", and callers then fall back to the plain
		// name or text. Otherwise the path is rebuilt as the default tree name, "/" and subPath.
		if("true".equals(defaultFlag)){
			String sHierarchyType = an.getValue(ExpImpConstants.XML_DEFAULT_HIERARCHY);
			String subPath = an.getValue("@subPath");
			// Any hierarchy type other than the LKT value is treated as the default org hierarchy.
			if(sHierarchyType.equals(ExpImpConstants.XML_DEFAULT_LKT)){
				sActualHierName = ExpImpConstants.defaultLktHierarchy+"/"+subPath;
			}else{
				if("###".equals(subPath)){
					subPath = ExpImpConstants.defaultOrg;
				}
				sActualHierName = ExpImpConstants.defaultOrgHierarchy+"/"+subPath;
			}
		}
		return sActualHierName;
	}
	
	/**
	 * Returns true only when the action completes. Both trees and every listed category must
	 * resolve, and each failed check logs and returns false. The steps are: resolve the trees,
	 * check the action mode against whether a map exists, then either delete the map or set
	 * mappings for each source category.
	 */
	private boolean buildHierMapFromXML(AustinNode an) {
		AustinContext ctx = AustinContext.getCurrentContext();
		boolean bSuccess = false;
		IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
		// Enlists this thread's DB context in a transaction before any work; the finally block
		// below always cleans it up.
		idbContext.useTransaction();
		String sSrcHierName = null;
		String sDstHierName = null;

		try {
			String sSrcHierTreeName = null;
			String sDstHierTreeName = null;
			String sActionMode = null;
			CategoryTreeMap hierTreeMap = null;
			ICategoryTree srcHierTree = null;
			ICategoryTree dstHierTree = null;
			ICategory srcHier = null;
			ICategory dstHier = null;
			AustinNode[] anSrcHierNodes = null;
			AustinNode[] anDstHierNodes = null;
			ArrayList alDstHier = null;

			sSrcHierTreeName = readHierarchyAttribute(an.getNode(XML_SRC_HIERTREE));
			sDstHierTreeName = readHierarchyAttribute(an.getNode(XML_DST_HIERTREE));
			
			sActionMode = StringUtils.checkString(an.getValue(XML_ACTION,false),"CREATE_OR_UPDATE");

            srcHierTree = ctx.getCatalogMgr().getCategoryTreeByName(sSrcHierTreeName);
			if (srcHierTree == null) {
				expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_HIERARCHY_NOT_FOUND,
						new Object[] { sSrcHierTreeName }).toString());
				return bSuccess;		
			}

            dstHierTree = ctx.getCatalogMgr().getCategoryTreeByName(sDstHierTreeName);
			if (dstHierTree == null) {
				expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_HIERARCHY_NOT_FOUND,
						new Object[] { sDstHierTreeName }).toString());
				return bSuccess;
			}
                   
            
			// check the action mode against whether the map already exists
			DbEntryToEntryMap[] uniqueRowData = GenCtgCcmCategoryCategoryMapTable.getBySrcDstCtrVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
					ctx.getCompanyId(),srcHierTree.getId(),dstHierTree.getId(),Const.MAX_VERSION,Const.MAX_VERSION);
            // Existing map with CREATE, or missing map with DELETE or UPDATE, is rejected;
            // CREATE_OR_UPDATE proceeds in both cases.
            if(uniqueRowData.length!=0){
				if(sActionMode.equals("CREATE")){
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_HIERARCHY_MAP,
							new Object []{sSrcHierTreeName,sDstHierTreeName}).toString());
					return bSuccess;				
				}
			}else{
			  if(sActionMode.equals("DELETE")){
			    expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_HIERARCHY_MAP,
			    					new Object []{sSrcHierTreeName,sDstHierTreeName}).toString());
				return bSuccess;					    
			  }else if(sActionMode.equals("UPDATE")){
			    expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_HIERARCHY_MAP,
						new Object []{sSrcHierTreeName,sDstHierTreeName}).toString());
				return bSuccess;	
			  }
			}
			
			if(sActionMode.equals("DELETE")){
				
				try{
					// The delete runs in its own transaction and is rolled back on any exception,
					// with the error logged and false returned.
					idbContext.startTransaction();
					// the deletion event is enqueued twice
					Enqueue.enQueueCategoryTreeMapDeleted(
							AuditLog.getFormattedXMLForMessages("CONTENT_INFO_HIERARCHY_MAPPING_DELETED"),
							sSrcHierTreeName,
							sDstHierTreeName,
							Integer.toString(srcHierTree.getId()),
							Integer.toString(dstHierTree.getId()));
					Enqueue.enQueueCategoryTreeMapDeleted(
							AuditLog.getFormattedXMLForMessages("CONTENT_INFO_HIERARCHY_MAPPING_DELETED"),
							sSrcHierTreeName,
							sDstHierTreeName,
							Integer.toString(srcHierTree.getId()),
							Integer.toString(dstHierTree.getId()));
					srcHierTree.getCategoryTreeMap(dstHierTree).delete();
					idbContext.commit();
				}catch(Exception e){
					idbContext.rollback();
					expimpLogger.logError(ctx.getMessage(ResourceList.CONTENT_ERROR_AN_ERROR_OCCURRED));
					return bSuccess;
				} finally {
					idbContext.cleanUp();
				}
				
				bSuccess = true;
				return bSuccess;				
			}
			
			// Loads the map at Const.MAX_VERSION, the same version used for the existence check
			// above.
			hierTreeMap = CategoryTreeMap.getMap(srcHierTree, dstHierTree, Const.MAX_VERSION);
			anSrcHierNodes = an.getNodes(XML_SRC_HIER);
			// A commit follows each source category, so categories processed before a later
			// missing path stay committed when false is returned.
			for (int j = 0; j < anSrcHierNodes.length; j++) {
				alDstHier = new ArrayList();
				sSrcHierName = readDefaultHierarchy(anSrcHierNodes[j]);
				if(sSrcHierName == null){
					// Non-default source groups carry their path in the name attribute.
					sSrcHierName = anSrcHierNodes[j].getValue("@name", false, true);
				}
				srcHier = null;
				try
				{
					srcHier = srcHierTree.getCategoryByPath(sSrcHierName, "/");
				}
				catch (Throwable t)
				{
					// A lookup that throws leaves srcHier null, so the failure is logged as a
					// missing source category and false is returned.
					if (srcHier == null)
					{
						expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SOURCE_HIERARCHY_NOT_FOUND, new Object[] { sSrcHierName }).toString());
						return bSuccess;
					}
					else
						throw t;
				}

				if (srcHier == null) {
					expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SOURCE_HIERARCHY_NOT_FOUND,
							new Object[] { sSrcHierName }).toString());
					return bSuccess;
				}
				anDstHierNodes = anSrcHierNodes[j].getNodes(XML_DST_HIER);
				for (int k = 0; k < anDstHierNodes.length; k++) {
					sDstHierName = readDefaultHierarchy(anDstHierNodes[k]);
					if(sDstHierName==null){
					  // Non-default destination entries carry their path as the node's text value.
					  sDstHierName = anDstHierNodes[k].getValue();
					}
					dstHier = null;
					try
					{
						dstHier = dstHierTree.getCategoryByPath(sDstHierName, "/");
					}
					catch (Throwable t)
					{
						if (dstHier == null)
						{
							expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_DEST_HIERARCHY_NOT_FOUND, new Object[] { sDstHierName }).toString());
							return bSuccess;
						}
						else
							throw t;
					}	
                    
					if (dstHier == null) {
						expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_DEST_HIERARCHY_NOT_FOUND,
								new Object[] { sDstHierName }).toString());
						return bSuccess;
					}
					alDstHier.add(dstHier);
				} // end of FOR ANDDSTHIER
				// Sets this source category's mappings to the collected destinations, an empty
				// list when the group had none.
				hierTreeMap.setMappings(srcHier,alDstHier);
				idbContext.commit();
			} // end of FOR ANDSRCHIER
			bSuccess = true;
			return bSuccess;

		} catch (Exception e) {
			// Rolls back work not yet committed; the logged name is the last source path
			// attempted, or null if the failure came before the loop.
			idbContext.rollback();
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_HIERMAP, 
									new Object[] { sSrcHierName }), e);
			bSuccess = false;
			return bSuccess;
		} finally {
			idbContext.cleanUp();
		}
	}
	
	/**
	 * hmHierMap is a source-to-destination tree name map, and only its first entry is read. The
	 * result asks for both trees and their content to be exported, leaving out null names; the
	 * content entry gets its own new ArraySet built from the same names.
	 */
	public List getDependentsForExport(String sObjType, Object hmHierMap) {
		ArrayList alDependents = new ArrayList();
		HashMap map = (HashMap) hmHierMap;
		Map.Entry entry = (Map.Entry)(map.entrySet().iterator().next());
		String hier1 = (String) entry.getKey();
		String hier2 = (String) entry.getValue();
		Set hierSet = new ArraySet();
		if(hier1!=null) {
			hierSet.add(hier1);
		}
		if(hier2!=null) {
			hierSet.add(hier2);
		}
			
		alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db,hierSet));
		alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERCONTENT_ENUM.db,new ArraySet(hierSet)));
		return alDependents;
	}
	
	/**
	 * Parses the file at sPath and matches sName against the source and destination tree names
	 * joined with no separator, so "Colors" and "Shades" match "ColorsShades". Each matching
	 * entity adds both tree names as hierarchy dependents.
	 */
	public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException {
		
		ArrayList alDependentObjs = new ArrayList();
		Set hieSet = new ArraySet();
		// A file that cannot be opened throws its IOException to the caller.
		AustinReader reader = new AustinReader((String)sPath);
		AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
		AustinNode[] aan = anRoot.getNodes(XML_HIERMAP, false);
		for (int i = 0; i < aan.length; i++) {
			AustinNode an = aan[i];
			String sSrcHierTreeName = readHierarchyAttribute(an.getNode(XML_SRC_HIERTREE));
			String sDstHierTreeName = readHierarchyAttribute(an.getNode(XML_DST_HIERTREE));
			if (sName.equals(sSrcHierTreeName + sDstHierTreeName)) {
				hieSet.add(sSrcHierTreeName);
				hieSet.add(sDstHierTreeName);
				
			}
		}

		// With no matching entity an empty list is returned.
		if(hieSet.size()>0)
		alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db, hieSet));
			
		return alDependentObjs;
	}
	
	

}
