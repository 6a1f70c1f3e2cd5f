/*
 * Moves a company's distribution definitions between the database and an XML export file, one
 * entity element per distribution. Export looks up every distribution of the current company,
 * keeps the requested names (or all of them for "*") and writes each one through the inherited
 * entity writers. Import reads each distribution element, checks its Action against whether the
 * distribution already exists, then creates, updates or deletes it. Elements that fail during a
 * full import are recorded in the shared pending container, and importPendingObjects later
 * re-reads the file and imports only those names. The same ExportImportLogger is stored by each
 * entry point and used by every helper.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDisDstMktDistribution;
import com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Plugs distribution handling into the generic export/import flow; the base class supplies the
 * writer helpers, the file name, the pending container and the abortXML flag used here.
 */
public class DistributionsExporterImporter extends AbstractExporterImporter {
	public static final String copyright = "Licensed Material - Property of IBM "
			+ "" + ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static Logger logger = Logger.getLogger(DistributionsExporterImporter.class
			.getName());
	
	/**
	 * Element names used both when writing and when reading, so the two directions stay symmetric;
	 * the distribution element name is the enum's db value, which is also the key for the pending
	 * container.
	 */
	private static final String XML_DISTRIBUTIONS = "Distributions",
			XML_DISTRIBUTION = ExportTypeEnum.DISTRIB_ENUM.db,
			XML_NAME = "Name",
			XML_ACTION = "Action",
			XML_DIST_TYPE = "DistributionType",
			XML_DEST_TYPE = "DestinationType",
			XML_EMAIL = "Email",
			XML_HOST_NAME = "HostName",
			XML_USER_ID = "UserId",
			XML_PASSWORD = "Password",
			XML_PATH = "Path",
			XML_FROM = "From",
			XML_TO = "To",
			XML_SUBJECT = "Subject",
			XML_LOCAL_PATH = "LocalPath";
	
	/**
	 * Set by _import, _export and importPendingObjects before any helper runs; the private helpers
	 * log through it and rely on it already being set.
	 */
	private ExportImportLogger expimpLogger;

	/**
	 * To support delta export and import, if m_alPendingObj is not null, 
	 * this instance of DistributionsExporterImporter object tacitly assumes that 
	 * _import() method was called from the service method importPendingObjects().
	 * Therefore, _import() will only import the distributions whose names are 
	 * in this collection and remove objects once it is imported successfully.
	 * To import all distributions in a XML file, set this field to null.
	 */
	private ArrayList m_alPendingObj;
	
	public DistributionsExporterImporter(){
		super();
		// Null selects a full import in _import.
		m_alPendingObj = null;
	}

	protected String getExportImportType(){
		return XML_DISTRIBUTIONS;
	}

	protected String getEntityType(){
		return XML_DISTRIBUTION;
	}

	protected void _import(AustinNode anRoot,
								ExportImportLogger impLogger)
								throws AustinException {
		// nCurrCount is the 1-based progress number and only advances on success.
		AustinContext ctx = AustinContext.getCurrentContext();
		expimpLogger = impLogger;
		int nCurrCount = 1,
			nTotalCount = 0;
		/*
		 * Get all distribution nodes in the file.
		 */
		AustinNode [] aan = anRoot.getNodes(XML_DISTRIBUTION, false);
		if(aan != null){
			// The progress total counts only what will be attempted; with five elements in the
			// file and two pending names, the total is 2.
			if(m_alPendingObj != null){
				nTotalCount = m_alPendingObj.size();
			}
			else {
				nTotalCount = aan.length;
			}
			for(int i = 0; i < aan.length; i++){
				String sDistributionName = aan[i].getValue(XML_NAME);
				// In pending mode, elements whose names were not queued are skipped without being
				// counted.
				if(m_alPendingObj != null && !m_alPendingObj.contains(sDistributionName)){
					continue;
				}
				ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Distribution Import: [" + sDistributionName + "]");
				// In pending mode a successful import removes the entry from the container, while
				// a failure leaves it there for another attempt.
				if(buildDistFromXML(aan[i])){
					if(m_alPendingObj != null){
						m_envPendingObjects.removeObjectFromList(ExportTypeEnum.DISTRIB_ENUM.db,
																	new PendingImportObjInfo(m_sFileName, sDistributionName));
					}
					
					// The Action value is read again here only to choose the success message; a
					// missing value is treated as CREATE_OR_UPDATE, the same default
					// buildDistFromXML uses.
					String sActionMode = StringUtils.checkString(aan[i].getValue(XML_ACTION, false),
							"CREATE_OR_UPDATE");
					int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
					
					expimpLogger.logMessage(
						ctx.getMessage(msgIndex, new Object[] {
							sDistributionName
						}), nCurrCount++, nTotalCount);
				}
				else if(m_alPendingObj == null){
					m_envPendingObjects.addObject(ExportTypeEnum.DISTRIB_ENUM.db,
													new PendingImportObjInfo(m_sFileName, sDistributionName));
				}
				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Distribution Import: [" + sDistributionName + "]");
			}
		}
		else {
			// No distribution elements under the root means the file does not hold distributions,
			// which is reported once as an error.
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_DISTS,
					new Object[] {m_sFileName}).toString());
		}
	}
	
	protected void _export(Writer writer, Collection colDistributions,
							ExportImportLogger expLogger)
							throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		expimpLogger = expLogger;
		String sActionMode = null;
		try {
			// abortXML stays true unless at least one distribution is actually written.
			abortXML = true;
			// A "*" entry among the requested names means every distribution of the company is
			// exported, using the action mode attached to that "*" entry.
			boolean bExportAll = ObjNameAndActionMode.contains(colDistributions, "*");
			Distribution [] dists = Distribution.getByCompany(ctx.getCompanyId());
			if(dists == null || dists.length == 0){
				expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_DISTS_DEFINED).toString());
				return;
			}
			int nCurrCount = 1,
				nTotalCount = 0;
			// With requests {A, B} and company distributions {A, C}, the total is 2, but only A is
			// written, so the progress count may stop short of the total.
			nTotalCount = bExportAll ? (dists.length) : (colDistributions.size());
			if(bExportAll){
				sActionMode = ObjNameAndActionMode.getActionModeForObjectName(
										colDistributions, "*");
			}
			if(dists != null){
				for(int i = 0; i < dists.length; i++){
					if(!bExportAll &&
							!ObjNameAndActionMode.contains(colDistributions, dists[i].getName())){
						continue;
					}
					// In selective mode each distribution gets the action mode that was requested
					// for its own name.
					if(!bExportAll){
						sActionMode = ObjNameAndActionMode.getActionModeForObjectName(
								colDistributions, dists[i].getName());
					}
					ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Distribution Export: [" + dists[i].getName() + "]" + sActionMode);
					if(writeDistToXML(writer, dists[i], sActionMode)){
						abortXML = false;
						int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
						expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] {
															dists[i].getName()
														}), nCurrCount++, nTotalCount);
					}
					ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Distribution Export: [" + dists[i].getName() + "]" + sActionMode);
				}
				// Every requested name is looked up again by name, and any name that does not
				// resolve is logged as invalid. The finally block makes the check run even when
				// the lookup throws.
				if(!bExportAll){
					/*
					 * Report requested names that do not match any distribution
					 */
					Iterator it = colDistributions.iterator();
					while(it.hasNext()){
						Distribution dist = null;
						String sDist = (String)((ObjNameAndActionMode) it.next()).getObjName();
						try {
							dist = Distribution.getByName(sDist);	
						}finally{
							if(dist == null){
								expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_DIST_NAME,
										new Object[] {
											sDist
										}).toString());
							}
						}
					}
				}
			}
		} catch(Exception e){
			// Any failure stops the export and is reported both to the export log and to the class
			// logger with the stack trace.
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_DISTS,
					new Object[] {
						XML_DISTRIBUTIONS
					}).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_DISTS,
					new Object[] {
						XML_DISTRIBUTIONS
					}), e);
		}
	}
	
	/**
	 * Writes one entity element and returns true once its footer is written. On an IOException it
	 * logs the error and returns false, which leaves that distribution out of the progress count.
	 */
	private boolean writeDistToXML(Writer writer, Distribution dist, String sActionMode){
		try{
			String sDistName = dist.getName();
		
			writeEntityHeader(writer);
			writeEntityAttribute(writer, XML_NAME, sDistName);
			writeEntityAttribute(writer, XML_ACTION, sActionMode);
			
			// A DELETE entry needs only Name and Action, because the import side deletes by name
			// without reading the other fields.
			if(!"DELETE".equals(sActionMode)){
				String sDistType = dist.getDistributionType();
				String sDestinationType = dist.getDestinationType();
				String sEmail = dist.getEmail();
				String sHostName = dist.getHostname();
				String sUserId = dist.getUserid();
				String sPassword = dist.getPassword();
				String sPath = dist.getPath();
				String sFrom = dist.getFrom();
				String sTo = dist.getTo();
				String sSubject = dist.getSub();
				String sLocalPath = dist.getLocalPath();
				
				writeEntityAttribute(writer, XML_DIST_TYPE, sDistType);
				writeEntityAttribute(writer, XML_DEST_TYPE, sDestinationType);
				writeEntityAttribute(writer, XML_EMAIL, sEmail);
				writeEntityAttribute(writer, XML_HOST_NAME, sHostName);
				writeEntityAttribute(writer, XML_USER_ID, sUserId);
				writeEntityAttribute(writer, XML_PASSWORD, sPassword);
				writeEntityAttribute(writer, XML_PATH, sPath);
				writeEntityAttribute(writer, XML_FROM, sFrom);
				writeEntityAttribute(writer, XML_TO, sTo);
				writeEntityAttribute(writer, XML_SUBJECT, sSubject);
				writeEntityAttribute(writer, XML_LOCAL_PATH, sLocalPath);
			}
			writeEntityFooter(writer);
			
			
			return true;
		} catch(IOException ie){
			AustinContext ctx = AustinContext.getCurrentContext();
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_DIST,
					new Object[] {
						dist.getName()
					}).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_DIST, 
					new Object[] { dist.getName() }), ie);
		}
		return false;
	}
	
	/**
	 * Returns true only when the create, update or delete succeeds. Action and existence are
	 * checked first: UPDATE or DELETE of a missing distribution fails, and so does CREATE of an
	 * existing one. Any other combination goes ahead.
	 */
	private boolean buildDistFromXML(AustinNode an){
		AustinContext ctx = AustinContext.getCurrentContext();
		String sDistName = an.getValue(XML_NAME, false);
		String sActionMode = StringUtils.checkString(an.getValue(XML_ACTION, false), 	
								"CREATE_OR_UPDATE");
		try{
			Distribution dist = Distribution.getByName(sDistName);
			if(dist == null){
				/*
				 * Distribution does not already exist
				 */
				if("UPDATE".equals(sActionMode)){
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
							new Object[] {
								sDistName
							}).toString());
					return false;
				}
				else if("DELETE".equals(sActionMode)){
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
							new Object[] {
								sDistName
							}).toString());
					return false;
				}
			}
			else if("CREATE".equals(sActionMode)){
				/*
				 * Distribution already exists
				 */
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT,
						new Object[] {
							sDistName
						}).toString());
				return false;
			}
			// DELETE reaches here only for an existing distribution, because the missing case has
			// already returned false.
			if("DELETE".equals(sActionMode)){
				return deleteDistribution(sDistName);
			}
			String sDistType = an.getValue(XML_DIST_TYPE, false);
			String sDestinationType = an.getValue(XML_DEST_TYPE, false);
			String sEmail = an.getValue(XML_EMAIL, false);
			String sHostName = an.getValue(XML_HOST_NAME, false);
			String sUserId = an.getValue(XML_USER_ID, false);
			String sPassword = an.getValue(XML_PASSWORD, false);
			String sPath = an.getValue(XML_PATH, false);
			String sFrom = an.getValue(XML_FROM, false);
			String sTo = an.getValue(XML_TO, false);
			String sSubject = an.getValue(XML_SUBJECT, false);
			String sLocalPath = an.getValue(XML_LOCAL_PATH, false);
			
			boolean bIsNew = false;
			if(dist == null){     		// new
				bIsNew = true;
				dist = new Distribution();
			}
			// The setters fill the Distribution object, but only the new-distribution branch
			// commits it; an existing distribution is updated through its table row below.
			dist.setCompanyId(ctx.getCompanyId());
			dist.setName(sDistName);
			dist.setType(sDistType);
			dist.setDestinationType(sDestinationType);
			dist.setEmail(sEmail);
			dist.setHostname(sHostName);
			dist.setUserid(sUserId);
			dist.setPassword(sPassword);
			dist.setPath(sPath);
			dist.setFrom(sFrom);
			dist.setTo(sTo);
			dist.setSub(sSubject);
			dist.setLocalPath(sLocalPath);
			
			if(bIsNew){
				dist.commitToDb();
			}
			else{
				/*
				 * Update this distribution
				 */
				GenDisDstMktDistribution genDist = GenDisDstMktDistributionTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), sDistName);
				
				genDist.setType(sDistType);
				genDist.setDestination(sDestinationType);
				genDist.setEmail(sEmail);
				genDist.setHostname(sHostName);
				genDist.setUserid(sUserId);
				genDist.setPassword(sPassword);
				genDist.setPath(sPath);
				genDist.setFrom(sFrom);
				genDist.setTo(sTo);
				genDist.setSub(sSubject);
				genDist.setLocalpath(sLocalPath);
				GenDisDstMktDistributionTable.update(ThreadResource.getResourceForCurrentThread().getDBContext(), genDist);
			}
			dist = null;
			
			return true;
		} catch(AustinException ae){
			// Rolls back the thread's database context so a partly applied create or update is
			// undone before this element is reported as failed.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_DIST,
					new Object[] {sDistName}).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_DIST, new Object[] {sDistName}), ae);
			return false;
		}
	}
	
	/**
	 * Method to support delta import. This method will read distribution definitions
	 * from pending import objects container and do importing.
	 */
	public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger impLogger)
			throws AustinException{
		AustinContext ctx = AustinContext.getCurrentContext();
		expimpLogger = impLogger;
		try {
			// A null iterator means nothing of this type is pending, so no file is read.
			Iterator it = pendingObjects.getObjIterator(ExportTypeEnum.DISTRIB_ENUM.db);
			if(it != null){
				/*
				 * Collect the pending distribution names and the file they come from.
				 */
				m_alPendingObj = new ArrayList();
				String sFileName = null;
				int nCount = 0;
				while(it.hasNext()){
					PendingImportObjInfo pendingObjInfo = (PendingImportObjInfo) it.next();
					m_alPendingObj.add(pendingObjInfo.sObjName);
					
					// The file path is taken from the first pending entry only, so all pending
					// distributions are read from that one file.
					if(nCount == 0){
						sFileName = pendingObjInfo.sFilePath;
					}
					nCount++;
				}
				
				AustinReader reader = new AustinReader(sFileName);
				AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false)
						.getDocumentElement());
				
				/*
				 * Do importing... 
				 */
				_import(anRoot, impLogger);
			}
		} catch (IOException ie) {
			// Only read failures are caught here; AustinException from _import propagates to the
			// caller.
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_DISTS).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_DISTS), ie);
		}
	}

	/**
	 * Looks the distribution up by name, deletes it by id and logs a commit message. Any exception
	 * is reported with a generic message and turns into a false result.
	 */
	private boolean deleteDistribution(String sDistName){
		/*
		 * Look up the distribution to delete
		 */
		Distribution dist = Distribution.getByName(sDistName);
		try {
			Distribution.deleteById(dist.getDistributionId());
			AustinContext ctx = AustinContext.getCurrentContext();
			expimpLogger.logMessage(ctx.getMessage(ResourceList.CONNECTIVITY_INFO_COMMIT_SUCCESSFUL));

			return true;
		} catch(Exception e){
			expimpLogger.logError("Error deleting Distribution");
		}
		
		return false;
	}
	
	public List getDependentsForExport(String sObjType, Object sACGName){
		// Distributions declare no export dependents; callers receive null rather than an empty
		// list.
		return null;
	}
	
	public List getDependentsForImport(String sType, String sName, Object sPath){
		// Likewise, no import dependents are reported, and the result is null.
		return null;
	}
}
