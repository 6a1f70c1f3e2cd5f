package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IAttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

/**
 * Exports attribute collections to XML and imports them back, using the AttributeCollections root
 * tag with one entity element per collection. Collections that fail to import are kept as pending
 * objects and retried later through importPendingObjects.
 */
public class AttrColsExporterImporter extends AbstractExporterImporter {

	public static final String copyright = 
			"Licensed Material - Property of Sample Vendor , 5724-I68. " +
			"Copyright Sample Vendor 2000, 2007 - All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
	
	/** logger */
	private static Logger logger = Logger.getLogger(AttrColsExporterImporter.class.getName());

	//xml tag constants
	private static final String XML_ATTR_COLS = "AttributeCollections"; //$NON-NLS-1$
	private static final String XML_ACTION = "Action"; //$NON-NLS-1$
	private static final String XML_ATTR_COL = ExportTypeEnum.ATTR_COLS_ENUM.db;
	private static final String XML_NAME = "Name"; //$NON-NLS-1$
	private static final String XML_TYPE = "Type"; //$NON-NLS-1$
	private static final String XML_DESCRIPTION = "Description"; //$NON-NLS-1$
	private static final String XML_LOCALES = "Locales"; //$NON-NLS-1$
	private static final String XML_VALUE = "Value"; //$NON-NLS-1$
	private static final String XML_SPEC_LIST = "SpecList"; //$NON-NLS-1$
	private static final String XML_SPEC = "Spec"; //$NON-NLS-1$
	private static final String XML_ATTR = "Attr"; //$NON-NLS-1$
	private static final String XML_DYNAMIC = "Dynamic"; //$NON-NLS-1$

	private ExportImportLogger expimpLogger;
    /**
     * Null during a normal import. During a retry it holds the names of the pending collections,
     * which switches _import and buildAttrColsFromXML into retry behaviour.
     */
    private ArrayList alPendingObjList=null;

	/** 
	 * Overridden to return the name of the external root tag (xml/xuel tag) 
	 *
	 * @return The name of the external root tag
	 */
	protected String getExportImportType() {
		return XML_ATTR_COLS;
	}
	
	/** 
	 * Overridden to return the type of entities this class does export/import  
	 *
	 * @return The type of entity
	 */
	protected String getEntityType(){
		return XML_ATTR_COL;
	}
	
	
	/**
	 * Overridden to import the Attribute Collections in the XML passed in
	 *
	 * @param AustinNode anRoot - The root node of the XML file containing attrCols that need to be imported
	 * @throws AustinException - In case any errors occur in import.
	 */
	protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException {

		//initialize logger
		expimpLogger = impLogger;
		
		AustinNode[] aan = anRoot.getNodes(XML_ATTR_COL);
		String sAttrColsName = null;

        //when importing pending objects, only those pending are counted
        int nCurrCount = 1;
        int nTotalCount = 0;
        // The progress total counts only the pending names on a retry, and every element in the
        // file otherwise.
        if (alPendingObjList!=null)
            nTotalCount = alPendingObjList.size();
        else
            nTotalCount = aan.length;

		for (int i=0; i<aan.length; i++){
			sAttrColsName = aan[i].getValue(XML_NAME);
			//skip objects that are not pending when importing pending objects
            if (alPendingObjList!=null && !alPendingObjList.contains(sAttrColsName)) {
                // On a retry, elements that are not pending are skipped and do not advance the
                // progress count.
                continue;
            }
			//add perf iteration logging code
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("AttributeCollection Import: ["+sAttrColsName+"]"); //$NON-NLS-1$ //$NON-NLS-2$
			//see if imported the Attribute Collection successfully
			if (buildAttrColsFromXML(aan[i])){
				//no longer pending
                if (alPendingObjList!=null)
                    m_envPendingObjects.removeObjectFromList(ExportTypeEnum.ATTR_COLS_ENUM.db,new PendingImportObjInfo("filename is not important", sAttrColsName));
				//log message to client based on action mode
				String sActionMode = StringUtils.checkString(aan[i].getValue(XML_ACTION, false), "CREATE_OR_UPDATE");
				int msgIndex =  getMessageIndexForImportInActionMode(sActionMode);
				AustinContext ctx = AustinContext.getCurrentContext();
				expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] {sAttrColsName}), nCurrCount++, nTotalCount);
			} else {
	            //retry later as a pending object
                if (alPendingObjList==null)
                    m_envPendingObjects.addObject(ExportTypeEnum.ATTR_COLS_ENUM.db, new PendingImportObjInfo(m_sFileName, sAttrColsName));
				//Log failure message for Attribute Collection import
				AustinContext ctx= AustinContext.getCurrentContext();
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_ATTRIBUTE_COLLECTION, new Object[]{sAttrColsName}).toString());
			}
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("AttributeCollection Export: ["+sAttrColsName+"]"); //$NON-NLS-1$ //$NON-NLS-2$

		}

	}

	/**
	 * Overridden to export the given Attribute Collections to the writer as XML
	 * 
	 * @param writer The writer to use to write the XML to.
	 * @param colAttrColNames A Collection of ObjNameAndActionMode specifying which Attribute Collections are to be exported
	 * @param expLogger The logger to message exceptions to
	 * @throws AustinException
	 */
	protected void _export(Writer writer, Collection colAttrColNames, ExportImportLogger expLogger) throws AustinException {
		//Retrieve the attrCols from the database now
		AustinContext ctx = AustinContext.getCurrentContext();

		//initialize logger
		expimpLogger = expLogger;

		//determine if all been asked to do all attrCols
		boolean bExportAll = ObjNameAndActionMode.contains(colAttrColNames, "*");

		//set the flag to indicate nothing has been exported yet
		abortXML = true;

		// get all the attr groups from the database
		IAttrGroupDataGatherer attrGroupDataGatherer = new AttrGroupDataGatherer();
		Set idNames = attrGroupDataGatherer.getAllAttrGroupIdName();

		//abort if nothing to export
		if((idNames!=null && idNames.size()==0) || idNames==null) {
			expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_ATTRIBUTE_COLLECTIONS_DEFINED).toString());
			return;
		}

		//when not exporting all, the action mode is looked up per object below
		String sActionMode = null;
		if (bExportAll) {
			//if exporting all, use the action mode defined for '*'
			sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colAttrColNames, "*");
		}

		//get the count to be used in the progress messages
		int nTotalCount = bExportAll ? idNames.size() : colAttrColNames.size();
		int nCurrCount = 1;

		//Keep track of actually valid objects identified for export
		ArrayList alValidObjs = new ArrayList();
		IdName idName = null;
		// loop through the atributes collections in the database
		for (Iterator i = idNames.iterator(); i.hasNext();) {
			try {
				idName = (IdName) i.next();
				//if not all, only export if identified for export
				if (!bExportAll) {
					//do the name/action mode pair identify exporting this object?
					if (ObjNameAndActionMode.contains(colAttrColNames, idName.getName())) {
						//keep track of all valid objects identified
						alValidObjs.add(idName.getName());
						//get the action mode for this particular object
						sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colAttrColNames, idName.getName());
					} else {
						continue;
					}
				}
				
				
				//skip global attrCols during export
				if(idName.getName().indexOf("[*]")!=-1){ //$NON-NLS-1$
					expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF, new Object[]{idName.getName()}).toString());
					continue;
				}

				//add perf iteration logging code
				ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("AttributeCollection Export: ["+idName.getName()+"]"); //$NON-NLS-1$ //$NON-NLS-2$

				//write the attr groups to the XML doc
				if(writeAttrColsToXML(writer, idName, sActionMode)) {
					//log message to client based on action mode
					int msgIndex =  getMessageIndexForExportInActionMode(sActionMode);
					expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[]{idName.getName()}), nCurrCount++, nTotalCount);

					//set the flag to indicate something has been exported
					abortXML = false;
				} else {
					// Throwing here sends a failed write to the catch below, which logs it against
					// this collection's name.
					throw new AustinException();
				}
				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("AttributeCollection Export: ["+idName.getName()+"]"); //$NON-NLS-1$ //$NON-NLS-2$
			} catch (AustinException e) {
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ATTRIBUTE_COLLECTION, new Object[]{idName.getName()}).toString());
				logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING, new Object[]{idName.getName()}), e);
			}
		}
		//handle invalid names here, if in list identified for export, but never identified for actual export
		if (!bExportAll) {
			String sAttrColName = null;
			for(Iterator i=colAttrColNames.iterator(); i.hasNext();) {
				//retrieve name/action mode pair
				ObjNameAndActionMode objNameAndMode = (ObjNameAndActionMode)i.next();
				//retrive the name of the attr coll
				sAttrColName = (String)objNameAndMode.getObjName();  
				//check to see if the name ever was identified for export
				if (!alValidObjs.contains(sAttrColName)) {
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ATTRIBUTE_COLLECTION_INVALID_NAME, new Object[]{sAttrColName}).toString());
					logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_INVALID_NAME,new Object[]{sAttrColName} ));
				}
			}
		}
	}
	
	/**
	 * Import all the pending attr cols
	 */
	public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger impLogger)
	throws AustinException {
		try {
            expimpLogger=impLogger;
			Iterator i= pendingObjects.getObjIterator(ExportTypeEnum.ATTR_COLS_ENUM.db);
			// A null iterator means no collections are pending. In that case alPendingObjList
			// stays as it was.
			if (i==null) return; //no attr cols are to be imported
            alPendingObjList=new ArrayList();

            //construct arraylist of objects, and get file name
            int nCount=0; String sFileName=null;
            while (i.hasNext()) {
                PendingImportObjInfo pendingImportObjInfo = (PendingImportObjInfo) i.next();
                alPendingObjList.add(pendingImportObjInfo.sObjName);
                // Only the first pending entry's file path is used. All pending collections are
                // read from that one file.
                if (nCount==0) {
                    //all attr cols are defined in same file
                    sFileName=pendingImportObjInfo.sFilePath;
                    nCount++;
                }
            }
            //read the anRoot out of file
            AustinReader reader = new AustinReader(sFileName);				
            AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
            //import now
            _import(anRoot, impLogger);
        } catch (IOException ioe) {
			AustinContext ctx= AustinContext.getCurrentContext();
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_ATTRIBUTE_COLLECTIONS).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_ATTRIBUTE_COLLECTIONS), ioe);
		}
	
	}

	/**
	 * Writes the given Attribute Collection to the XML
	 * 
	 * @param writer The writer to use to write the xml
	 * @param idName The ID/Name pair for the attribute collection
	 * @param sActionMode The action mode to use
	 * @return Whether or not it was successful writing the attrCol
	 */
	private boolean writeAttrColsToXML(Writer writer, IdName idName, String sActionMode){
		AustinContext ctx= AustinContext.getCurrentContext();
		boolean bSuccess=false;

		try  {
			writeEntityHeader(writer);
			IAttrGroupDataGatherer attrGroupDataGatherer = new AttrGroupDataGatherer();
			IAttrGroup attrGroup = attrGroupDataGatherer.getById(idName.getId());

			// attrCols name
			String sAttrColsName = idName.getName();
			writeEntityAttribute(writer, XML_NAME, sAttrColsName);

			// action mode
			writeEntityAttribute(writer, XML_ACTION, sActionMode);

			// do all of the following if not deleting
			if (!sActionMode.equals("DELETE")) {
			    // type
			    String sAttrColsType = attrGroup.getType().db;
			    writeEntityAttribute(writer, XML_TYPE, sAttrColsType);
			        
			    //description
			    String sAttrColsDescription = attrGroup.getDescription();
			    writeEntityAttribute(writer, XML_DESCRIPTION, StringUtils.checkString(sAttrColsDescription, ""));
			    
			    //locale and localized names
			    Set AttrColsLocales = attrGroupDataGatherer.getLocalesFromDb(idName.getId(), Const.MAX_VERSION);
			    if (AttrColsLocales==null || AttrColsLocales.size()==0) {
				} else {//collection has localized versions, so export them
				    Locale tmpLocale = null;
				    writeGroupHeader(writer, XML_LOCALES);
				    for (Iterator i=AttrColsLocales.iterator(); i.hasNext();) {
				        tmpLocale = (Locale)i.next();
				        // Each locale is written as language_country. For example, English in the
				        // US is written as en_US.
				        writeEntityAttribute(writer, XML_VALUE, tmpLocale.getLanguage() + "_" + tmpLocale.getCountry());
					}
					writeGroupFooter(writer, XML_LOCALES);
				}

			    //spec list
			    Set specIds = attrGroupDataGatherer.getSpecNodeIdSet(idName.getId(), Const.MAX_VERSION);			    
			    // Spec dynamic list
			    int  nDSpecIds[] = attrGroupDataGatherer.getDynamicSpecIdsForVersion(idName.getId(), Const.MAX_VERSION);			    
				String sDSpecIdStr="";
				if (nDSpecIds!=null && nDSpecIds.length!=0) {
					// The buffer starts with a comma so that every id, including the first, has a
					// comma on both sides.
					StringBuffer sbDSpecIdStr=new StringBuffer(",");
					for (int i=0;i<nDSpecIds.length;i++) {
					    sbDSpecIdStr.append(nDSpecIds[i] +","); //$NON-NLS-1$
					}
					sDSpecIdStr=sbDSpecIdStr.toString();
				}				    
			    if (specIds!=null && specIds.size()!=0) {//spec/node list exists, so export it
				    SpecNodeId specNodeId = null;
					Vector vSpecIds = new Vector();
					int nSpecId=-1;
					String sSpecName=null;
					String[][] res=null;
				    writeGroupHeader(writer, XML_SPEC_LIST);
				    for(Iterator i = specIds.iterator(); i.hasNext();) {
				    	specNodeId = (SpecNodeId)i.next();
				    	nSpecId=specNodeId.getSpecId();
				    	// specIds holds spec/node pairs, so one spec can appear many times. Each
				    	// spec is written only once.
				    	if (!vSpecIds.contains(nSpecId+"")) { //$NON-NLS-1$
							//not processed yet
							vSpecIds.add(nSpecId+""); //$NON-NLS-1$
							//ordinary spec
					   		ISpec spec=ctx.getCatalogMgr().getSpecById(nSpecId); 
				    		sSpecName=spec.getName();
                            writeSpecGroupHeader(writer,XML_SPEC,sSpecName);
	                       // check if dynamic spec
							if (sDSpecIdStr.indexOf(","+nSpecId+",")!=-1) {
								writeEntityAttribute(writer, XML_DYNAMIC, "true"); //$NON-NLS-1$
				                writeGroupFooter(writer, XML_SPEC);
								continue;
							}
					        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext()
                                .newQuery(SQLConstJava.attributeGroupServerGetAttrsForSpecQuery(nSpecId, idName.getId(), Const.MAX_VERSION, "N"));  //$NON-NLS-1$
					        res=(String[][])q.execute();
					        //write out the attr list
						    for (int j=0;j<res.length;j++) {
								// The query's first column is compared with the spec name. Only
								// attributes whose column value differs from the spec name are
								// written. A third column of "L" is exported as Dynamic=false, and
								// any other value as true.
								if (!res[j][0].equals(sSpecName)) {							    
								    //attribute spec belongs to different spec than original spec
						            writeAttrGroupHeader(writer,XML_ATTR,res[j][0], checkDefaultSpec(sSpecName));
	                    			writeEntityAttribute(writer, XML_DYNAMIC, (!"L".equals(res[j][2])) + ""); //$NON-NLS-1$
						            writeGroupFooter(writer, XML_ATTR);
								}
						    }
                            writeGroupFooter(writer, XML_SPEC);                        
				    	}
				    }
				    writeGroupFooter(writer, XML_SPEC_LIST);
				}
			}
			
			// write the footer
			writeEntityFooter(writer);
			bSuccess=true;
		}
		catch (IOException e) {
			bSuccess=false;
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING, new Object[]{idName.getName()}), e);
		}
		return bSuccess;
	}

	/** 
	 * Builds an Attribute Collection from the given XML
	 * 
	 * @param an The XML to use to import the attrCol
	 * @return Whether or not successfully built the attrCol from the XML
	 */
	private boolean buildAttrColsFromXML(AustinNode an){
		AustinContext ctx = AustinContext.getCurrentContext();
		boolean bSuccess=false;
		boolean isNewAttrGroup = false;
		AttrGroup attrGroup = null;
		IAttrGroupDataGatherer attrGroupDataGatherer = new AttrGroupDataGatherer();
		try {
			String sAttrColsName = an.getValue(XML_NAME);
			String sActionMode = StringUtils.checkString(an.getValue(XML_ACTION, false), "CREATE_OR_UPDATE");

			// This checks the action mode against whether the collection exists. UPDATE and DELETE
			// need an existing group, and CREATE needs an absent one. CREATE_OR_UPDATE, the
			// default, passes either way.
			if (attrGroupDataGatherer.getIdByName(sAttrColsName)==Checks.ATTR_GROUP_ID_DEFAULT_VALUE) {
				if (sActionMode.equals("UPDATE") ) {
					//update failure if doesnt already exist
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, new Object[]{sAttrColsName, sActionMode}).toString());
					return false;
				} else if (sActionMode.equals("DELETE") ){
					//delete failure if doesnt already exist
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, new Object[]{sAttrColsName, sActionMode}).toString());
					return false;
				}
			} else {
				if (sActionMode.equals("CREATE")) {
					//create failure if already exists
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT, new Object[]{sAttrColsName, sActionMode}).toString());
					return false;
				}
			}
			

			//if its delete, delete the attr group
			if(sActionMode.equals("DELETE")) {
				// The delete runs in its own transaction. It is committed only when delete reports
				// success. Otherwise it is rolled back or left for cleanUp.
				ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
				int attrGroupId = attrGroupDataGatherer.getIdByName(sAttrColsName);
				try {
					boolean bIsDeleted = attrGroupDataGatherer.delete(attrGroupId);
					if(!bIsDeleted) {
						expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_ATTRIBUTE_COLLECTION, new Object[]{sAttrColsName}).toString());
						return false;
					} 
	
					ThreadResource.getResourceForCurrentThread().getDBContext().commit();
				}
				catch(Exception e) {
					ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
					return false;
				}
				finally {
					ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
				}
				return true;
			} else {				
				ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();				
				String sAttrColsType = an.getValue(XML_TYPE);
				String sAttrColsDescription = an.getValue(XML_DESCRIPTION, false);
				String sAttrColsSpecName = null;
				String sAttrColsDynamicSpec = null,sAttrColsDynamicNode = null;			
				String sAttrColsNodeName = null;
				ISpec spec = null;
				INode inode = null;
				AustinNode anSpecList = an.getNode(XML_SPEC_LIST, false);
				attrGroup = new AttrGroup(ctx.getCompanyId(), sAttrColsName, AttributeGroupTypeEnum.getEnumFromDbName(sAttrColsType), sAttrColsDescription);
				int existingId = attrGroupDataGatherer.getIdByName(sAttrColsName);
				// This is treated as an update when the name already exists, when the new object
				// already has an id, or when the name holds "[*]". The old spec/node rows are
				// deleted by existingId, and the group is then saved again under that same id.
				if(existingId != Checks.ATTR_GROUP_ID_DEFAULT_VALUE || attrGroup.getId() != Checks.ATTR_GROUP_ID_DEFAULT_VALUE || attrGroup.getName().indexOf("[*]") != -1) { //$NON-NLS-1$
					// its update
					//delete spec list from version & agd tables
    				QueryExec.delAgnAttrGroupDelbyattrgroupid(ThreadResource.getResourceForCurrentThread().getDBContext(), existingId,  Const.MAX_VERSION, Const.MAX_VERSION, ctx.getCompanyId());
    				QueryExec.delAgdAttrGroupDelbyattrgroupid(ThreadResource.getResourceForCurrentThread().getDBContext(), existingId,  Const.MAX_VERSION, Const.MAX_VERSION, ctx.getCompanyId());
					//save the new version of edited Attr col
					attrGroup = new AttrGroup(ctx.getCompanyId(), existingId, sAttrColsName, AttributeGroupTypeEnum.getEnumFromDbName(sAttrColsType), sAttrColsDescription);
					attrGroup.save();
					// The update is committed together with its new spec list, so a later
					// failure in the list is rolled back by the finally block.
				} else {
					//its create	
				    attrGroup.setDescription(sAttrColsDescription);
					attrGroup.save();
					ThreadResource.getResourceForCurrentThread().getDBContext().commit();
					isNewAttrGroup = true;				
				}
				//attrCols list
				if(anSpecList!=null) {
					//spec/node list explicitly defined
					AustinNode[] aanSpecs = anSpecList.getNodes(XML_SPEC);
					for(int n=0;n<aanSpecs.length;n++) {
						sAttrColsSpecName = readSpecGroupHeader(aanSpecs[n]);
						spec = null;
						try {
							spec = ctx.getCatalogMgr().getSpecByName(sAttrColsSpecName, ctx.getCompanyId());
						}
						catch (Throwable e) {
							// The spec lookup may throw instead of returning null. Both cases are
							// reported as spec-not-found.
							if (spec == null) {
								expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_ATTRIBUTE_COLLECTION, new Object[]{sAttrColsSpecName}).toString());
								return false;
							}
							throw e;
						}
				
						if (spec == null) {
							expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_ATTRIBUTE_COLLECTION, new Object[]{sAttrColsSpecName}).toString());
							return false;
						}
						//check if dynamic spec
						sAttrColsDynamicSpec=aanSpecs[n].getValue(XML_DYNAMIC, false);				
						// Only the presence of Dynamic is checked, not its value. Even "false"
						// marks the spec as dynamic, so its node list is not read.
						if (sAttrColsDynamicSpec != null) { //any Dynamic value marks a dynamic spec
							//add it to the DB
							attrGroupDataGatherer.addDynamicSpec(attrGroup.getId(),spec.getId(),true,true);
						} else {					
							//only for ordinary specs
							AustinNode[] aanSpecAttrs = aanSpecs[n].getNodes(XML_ATTR,false);
							if(aanSpecAttrs!=null) {
								//node list explicitly defined
								for(int nn=0;nn<aanSpecAttrs.length;nn++) {
									sAttrColsNodeName = readAttrGroupHeader(aanSpecAttrs[nn]);
									inode = spec.getINode(spec.getName()+"/"+sAttrColsNodeName); //$NON-NLS-1$
	
									// A missing node fails the import only outside a pending
									// retry.
									if (inode==null && alPendingObjList==null) {
										expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_NODE_NOT_FOUND_FOR_ATTRIBUTE_COLLECTION, new Object[]{sAttrColsNodeName, spec.getName()}).toString());
										return false;
									}
									//check for dynamic node
									sAttrColsDynamicNode=aanSpecAttrs[nn].getValue(XML_DYNAMIC);
									// Dynamic is read as mandatory here, and only the exact text
									// "true" makes a dynamic grouping node.
									if (sAttrColsDynamicNode.equals("true")) { //$NON-NLS-1$
										//add it to the DB
										attrGroupDataGatherer.addDynamicGroupingNode(attrGroup.getId(),spec.getId(),inode.getId(),true,true);
									} else {
										//ordinary node
										//add the data into attrcols table
										attrGroupDataGatherer.add(attrGroup.getId(), new SpecNodeId(spec.getId(), inode.getId()), true);
									}
								}
							}
						}
					}
				}
				// All spec and node rows are committed together, after every spec has been
				// processed.
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
				bSuccess=true;
				return bSuccess;
			}
		}
		catch (Exception e) {
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			bSuccess=false;
			return bSuccess;
		}
		finally {
			// Only a group created in this call is deleted on failure. An existing group that
			// failed while its spec list was rebuilt has its uncommitted update rolled back.
			if (!bSuccess && isNewAttrGroup) {
				try {
					attrGroupDataGatherer.delete(attrGroup.getId());
					ThreadResource.getResourceForCurrentThread().getDBContext().commit();
				}
				catch(Exception e) {
					ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				}
			} else if (!bSuccess && attrGroup != null) {
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			}
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}		
	}

	/** 
	 * Gets the names of the objects, of a certain type, that this type is dependent on for export
	 * 
	 * @param sObjName The type of the object
	 * @param sAttrColName The name of the object
	 * @return A List of objTypeAndNames objects, each representing the list of objects of a certain type it needs for an export
	 */
	public List getDependentsForExport(String sObjName, Object sAttrColName) {
		ArrayList alDependents = new ArrayList();
		Set specNames = new ArraySet();
		IAttrGroupDataGatherer attrGroupDataGatherer = new AttrGroupDataGatherer();
		IAttrGroup attrGroup = attrGroupDataGatherer.getByName(sAttrColName.toString());
	    Set specIds = attrGroupDataGatherer.getSpecNodeIdSet(attrGroup.getId(), Const.MAX_VERSION);
		// A collection that references no spec has no export dependents.
		if (specIds==null || specIds.size()==0) {
			//No spec are referenced so nothing to do.
			return alDependents;
		} else {
			// Iterate Over the dependent specNodes and get the specs referenced so that they can be exported if needed.
			for(Iterator itSpecId = specIds.iterator(); itSpecId.hasNext(); )
			{
	            SpecNodeId specId = (SpecNodeId) itSpecId.next();
				AustinContext ctx = AustinContext.getCurrentContext();
				String sSpecName = ctx.getCatalogMgr().getSpecNameById(specId.getSpecId());
				// A spec shared by several nodes is listed only once. Specs whose name cannot be
				// resolved are left out.
				if (sSpecName!= null && !specNames.contains(sSpecName)) {
					specNames.add(sSpecName);
				}
			}
			ObjTypeAndNames typeAndNames=new ObjTypeAndNames(ExportTypeEnum.SPEC_ENUM.db, specNames);
			alDependents.add(typeAndNames);
			return alDependents;
		}
	}	
	
    /**
     * Reads the import file at sPath and returns the spec names used by the collection named
     * sName. The result is one spec-type entry, or an empty list when no spec is referenced.
     */
    public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException {
		ArrayList alDependentObjs = new ArrayList();
        Set specSet=new ArraySet();
		AustinReader reader = new AustinReader((String)sPath);				
		AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
		AustinNode[] aan = anRoot.getNodes(XML_ATTR_COL);
		String sAttrColsName = null;

		for (int i=0; i<aan.length; i++){
            AustinNode an = aan[i];
			sAttrColsName = aan[i].getValue(XML_NAME);
			AustinNode anSpecList = an.getNode(XML_SPEC_LIST, false);
			//See if its the one its being asked about
			if(sName.equals(sAttrColsName) && anSpecList!=null) {
				//get all spec dependent names
				AustinNode[] aanSpecs = anSpecList.getNodes(XML_SPEC);
				String sAttrColsSpecName = null;
				for(int n=0;n<aanSpecs.length;n++) {
					// Spec names are read from each Spec element's name attribute, the same value
					// readSpecGroupHeader reads on import.
					sAttrColsSpecName = aanSpecs[n].getValue("@name", false, true);//$NON-NLS-1$
					if (sAttrColsSpecName!=null)
	                   	specSet.add(sAttrColsSpecName);
				}
			}
		}
		// The spec-type entry is added only when at least one spec name was found.
		if (specSet.size()>0) 
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.SPEC_ENUM.db, specSet));
		return alDependentObjs;
	}
		
}
