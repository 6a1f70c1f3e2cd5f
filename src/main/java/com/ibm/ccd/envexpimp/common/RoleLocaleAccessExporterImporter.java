/*
 * Exports and imports the locale access of security roles as one XML file per role, and lists what
 * a role's locale access depends on. Export walks every role from SecurityUtils, keeps those named
 * in the export list (or all when a "*" entry is present), skips the company's admin and basic
 * roles, and writes each kept role into its own file under a ROLE_LOCALE_ACCESS directory. Import
 * reads each file and applies or deletes the role's locale attributes according to the action
 * mode. Files that fail are queued as pending objects so that importPendingObjects can retry them
 * later. buildLocaleAccessFromXML and deleteRoleLocales log through the expimpLogger field, which
 * only importEnv and exportEnv set, so one of those must run first on an instance.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRatRoleAttributes;
import com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.envexpimp.interfaces.IEnvExporter;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Exporter and importer for the role locale access entities
 *
 */
public class RoleLocaleAccessExporterImporter implements IEnvExporter, IEnvImporter {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static Logger logger = Logger.getLogger(RoleLocaleAccessExporterImporter.class.getName());
	
	// Attribute name
	protected static final String XML_ATTR_NAME = "@name";
	
	// XML Element names
	private static final String XML_ROLE_LOCALE = "RoleLocaleAccess";
	/**
	 * Serves as the entity element name inside each file, as the file-name prefix, and as the key
	 * of the export name list in the EnvObjectContainer.
	 */
	private static final String XML_LOCALE_ACCESS = "ROLE_LOCALE_ACCESS";
	private static final String XML_NAME = "RoleName";
	private static final String XML_ACTION = "Action";
	private static final String XML_LOCALES = "LocaleAccessList";
	private static final String XML_LOCALE = "LocaleAccess";
	private static final String XML_LOCALE_VALUE = "LocaleValue";
	private static final String XML_CONTAINER_TYPE = "ContainerType";
	private static final String XML_OBJECT_ID = "objectId";
	private static final String XML_CONTAINER_NAME = "ContainerName";
	
	/**
	 * Shared by the entry points and the private helpers; each entry point overwrites it with the
	 * logger it receives.
	 */
	private ExportImportLogger expimpLogger;
	
	/** Type of object being imported into the system - importEnv() */
	protected String m_sCurrentExportType = null;

	// Constructor
	public RoleLocaleAccessExporterImporter() {

	}

	/**
	 * Import Role and Locale Access XML file.
	 */
	@SuppressWarnings("unchecked")
	public void importEnv(ArrayList alFileNames, EnvObjectContainer pendingObjects, ExportImportLogger impLogger)
			throws AustinException {

		// Must be set before buildLocaleAccessFromXML runs, because that method reports errors
		// through this field.
		this.expimpLogger = impLogger;
		AustinContext ctx = AustinContext.getCurrentContext();

		String sActionType = ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF, new Object[] {"RoleLocaleAccess"}).toString();
		expimpLogger.logStartAction(sActionType);		

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Locale Access Import");
		m_sCurrentExportType = pendingObjects.getCurrentType();

		try {
			// A null or empty file list switches to retrying the queued pending objects instead of
			// reading new files.
			if(alFileNames != null && alFileNames.size() != 0) {
				// Counts processed files for the "n of total" progress message and goes up on
				// failure as well as success, so three files give positions 1, 2 and 3 whatever
				// the outcomes.
				int count = 1;
				boolean bLocAccImported = false;			
				for (int i = 0; alFileNames != null && i < alFileNames.size(); i++) {
					AustinReader reader = new AustinReader((String)alFileNames.get(i));

					AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
					// The file is expected to hold the ROLE_LOCALE_ACCESS element directly under
					// its root, as writeHeader and writeEntityHeader produce it.
					AustinNode an = anRoot.getNode(XML_LOCALE_ACCESS);	
					bLocAccImported = buildLocaleAccessFromXML(an);
					if (bLocAccImported) {					
						// Uses the same CREATE_OR_UPDATE default as buildLocaleAccessFromXML, so
						// the success message matches the mode that was actually applied.
						String sActionMode = StringUtils.checkString(an.getValue(XML_ACTION, false), "CREATE_OR_UPDATE"); 
						int msgIndex = AbstractExporterImporter.getMessageIndexForImportInActionMode(sActionMode);
						expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] { an.getValue(XML_NAME)}), count++, alFileNames.size());
					} else {
						expimpLogger.logMessage(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_ROLE_LOCALE_ACCESS, 
								new Object[] { an.getValue(XML_NAME)}).toString(), count++, alFileNames.size());
						// The failed file is queued with its path and role name; a later call with
						// an empty list retries it through importPendingObjects.
						pendingObjects.addObject(ExportTypeEnum.ROLE_LOCALE_ACCESS_ENUM.db, new PendingImportObjInfo((String)alFileNames.get(i), an.getValue(XML_NAME)));
					}
					reader.close();
				}
			} else {
				expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING, new Object[] { m_sCurrentExportType }).toString());
				importPendingObjects(pendingObjects, expimpLogger);
				expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING, new Object[] { m_sCurrentExportType }).toString());
			}
			expimpLogger.logSuccessEndAction(sActionType);
		} catch (Exception e) {
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_RLA), e);
			e.printStackTrace();
			expimpLogger.logFailedEndAction(sActionType);
			throw new AustinException(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_FAILED, new Object[]{sActionType}), e);
		} finally {
			// Ending the perf iteration in finally keeps it paired with beginIteration even when
			// an exception escapes.
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Locale Access Import");
		}				
	}
		
	
	/**
	 * Exports xml files for all locale access entities
	 * 
	 * @param entityList	list containing all the table and object list data
	 * @param sDocFilePath	path for the root xml file
	 * @param expLogger		logger for the export
	 * @return java.util.List List containing the export file paths for the role locale access entity
	 */
	public List exportEnv( EnvObjectContainer entityList, String sDocFilePath, ExportImportLogger expLogger) throws AustinException {
		
		AustinContext ctx = AustinContext.getCurrentContext();
		this.expimpLogger = expLogger;
		File tempFile = null;
		
		String sActionType = ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF, new Object[] {"RoleLocaleAccess"}).toString();
		
		expimpLogger.logStartAction(sActionType);
        
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Locale Access Export");
        try {
        	String sActionMode = null;
        	// The caller's path gets the subdirectory appended directly, so it is expected to end
        	// with a separator.
        	sDocFilePath += "ROLE_LOCALE_ACCESS/";
        	// Creates the directory containing locale access entities only, if it does not exist.
        	if(!StringUtils.isEmpty(sDocFilePath)) {
        		new File(sDocFilePath).mkdirs();		
        	}
        	// From here on the path is a file-name prefix, e.g. role id 7 gives
        	// ".../ROLE_LOCALE_ACCESS/ROLE_LOCALE_ACCESS7.xml".
        	sDocFilePath += XML_LOCALE_ACCESS;
        	Writer tempFileWriter = null;
        	
        	List lsNames = entityList.getObjList(XML_LOCALE_ACCESS);
        	ArrayList alFiles = new ArrayList();
        	// A "*" entry in the name list selects every role, whatever other names the list
        	// holds.
        	boolean bExportAll = ObjNameAndActionMode.contains(lsNames, "*");
        	GenSecRolRole[] genRoles = SecurityUtils.getRoles();
            // The progress total counts every role or every requested name; skipped admin and
            // basic roles are included in it but never advance nCurrentCount.
            int nTotalCount = bExportAll ? genRoles.length : lsNames.size();
            // Roles named by the effective company code plus "_admin" or "_basic" are never
            // exported.
            String adminRoleName = ctx.getSecurityContext().getEffCmpCode() + "_admin";
            String basicRoleName = ctx.getSecurityContext().getEffCmpCode() + "_basic";
            int nCurrentCount = 1;
            // Stays true until at least one file has been written; if no role matched, or all
            // matched roles were skipped, the method returns null instead of an empty list.
            boolean bAbortXML = true;
             
            if(bExportAll) {
            	// With "*", the action mode of the "*" entry applies to all roles; otherwise each
            	// role's own mode is looked up inside the loop.
            	sActionMode = ObjNameAndActionMode.getActionModeForObjectName(lsNames, "*"); 
            }
            for (int i = 0; i < genRoles.length; i++) {
            	if (bExportAll || ObjNameAndActionMode.contains(lsNames, genRoles[i].getRoleName()) ) {
            		if (!bExportAll) {
            			sActionMode = ObjNameAndActionMode.getActionModeForObjectName(lsNames, genRoles[i].getRoleName());
            		} 
            		if(!adminRoleName.equals(genRoles[i].getRoleName()) && !basicRoleName.equals(genRoles[i].getRoleName())) {
            			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Locale Access Export: ["+genRoles[i].getRoleName()+"]"+sActionMode);
            			String sLocalDocPath = sDocFilePath + genRoles[i].getRoleId() + ".xml";
            			tempFileWriter = new BufferedWriter(new AustinWriter(sLocalDocPath));
                        writeHeader(tempFileWriter);
                        // A false result only suppresses the progress message; the file is still
                        // finished, closed and returned in the list.
                        boolean bExportedLocAcc = writeLocaleAccessToXML(tempFileWriter, genRoles[i], sActionMode);
                        if(bExportedLocAcc) {
                        	int msgIndex = AbstractExporterImporter.getMessageIndexForExportInActionMode(sActionMode);
                        	expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] { genRoles[i].getRoleName() }), nCurrentCount++, nTotalCount);
                        }
                        bAbortXML = false;
                        writeFooter(tempFileWriter);
                        tempFileWriter.flush();
                        tempFileWriter.close();
                        alFiles.add(sLocalDocPath);
                        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Locale Access Export: ["+genRoles[i].getRoleName()+"]"+sActionMode);
            		} else {
            			expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF, 
            					new Object[] { genRoles[i].getRoleName() }).toString());
            		}
            	}
        	}
            if (bAbortXML) {
            	expimpLogger.logFailedEndAction(sActionType);
            	return null;
            } else {
            	expimpLogger.logSuccessEndAction(sActionType);
            	return alFiles;
            }
        } catch (Exception e) {
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_RLA), e);
            e.printStackTrace();
            expimpLogger.logFailedEndAction(sActionType);
            return null;
        } finally {
        	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Locale Access Export");
            try {

                if (tempFile != null) {
                    tempFile.delete();
                }
            } catch (Exception e) {
                logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETING_TEMP_FILE), e);
            }                
        }
	}

	
	/**
     * Write the locale access data of the specified role to the XML file
     * 
     * @param writer		open output stream of the xml file
     * @param role			role whose locale access is written
     * @param sActionMode	action mode written for the role
     * @return boolean		returns true/false depending on the success of the export
     */
	private boolean writeLocaleAccessToXML(Writer writer, GenSecRolRole role, String sActionMode) {
		
		AustinContext ctx = AustinContext.getCurrentContext();
		// Passed as the name filter of the role locales query; each returned attribute is checked
		// again below for the ROLE_LOCALES_ prefix before it is written.
		String ratName = "ROLE_LOCALES%";
		String ratNameWith_ = "ROLE_LOCALES_";
		String catalog = "CATALOG";
		String categoryTree = "CATEGORY_TREE_";
		
        try {
        	
        	String sRoleNAme = role.getRoleName();
    		writeEntityHeader(writer);
    		writeEntityAttribute(writer, XML_NAME, sRoleNAme);
    		writeEntityAttribute(writer, XML_ACTION, sActionMode);
    		
    		// For DELETE, only the role name and action are written, because import deletes all of
    		// the role's locale attributes without reading any list.
    		if (!"DELETE".equals(sActionMode)) {
    			
    			GenSecRatRoleAttributes[] roleAttribRes = (GenSecRatRoleAttributes[]) QueryExec.getAllRoleLocalesQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
        				ctx.getCompanyId(), role.getRoleId(), ratName).execute(GenSecRatRoleAttributesTable.inst());
        		
        		if (roleAttribRes != null && roleAttribRes.length > 0) {
        			
        			writeGroupHeader(writer, XML_LOCALES);
        			GenSecRatRoleAttributes rat;
        			for (int h = 0; h < roleAttribRes.length; h++) {

        				rat = null;
        				int nameLength = roleAttribRes[h].getName().length();
        				String name = roleAttribRes[h].getName();
        				// A parsed id keeps -1 when the text after the prefix is not a number,
        				// because -1 is the fallback given to checkInt.
        				int objId = -1;
        				String objName = null;
        				String typeName = "All";
        				// Attributes whose name lacks ROLE_LOCALES_ write no LocaleAccess element
        				// at all.
        				if (name.indexOf(ratNameWith_) != -1) {
        					String remainder = roleAttribRes[h].getName().substring(name.indexOf(ratNameWith_), nameLength);

        					if (remainder.indexOf(catalog) != -1) {
        						// "CATALOG_" is eight characters, so for "ROLE_LOCALES_CATALOG_42"
        						// the match is at index 13 and the id text starts at 21, giving
        						// 42.
        						objId = StringUtils.checkInt(remainder.substring(remainder.indexOf(catalog + "_") + 8, remainder.length()), -1);
        						objName = ctx.getCatalogMgr().getCatalogNameById(objId);
        						typeName = "Catalog";
        					} else {
        						// Names without CATALOG are read as category trees, e.g.
        						// "ROLE_LOCALES_CATEGORY_TREE_5" yields id 5 and is exported as a
        						// Hierarchy.
        						objId = StringUtils.checkInt(remainder.substring(remainder.indexOf(categoryTree) + categoryTree.length(), remainder.length()), -1);
        						objName = ctx.getCatalogMgr().getCategoryTreeNameById(objId);
        						typeName = "Hierarchy";
        					}
        					rat = roleAttribRes[h];
        					writeGroupHeader(writer, XML_LOCALE);
        					// An empty attribute value leaves out the LocaleValue element but
        					// still writes the container type and name.
        					if(!StringUtils.isEmpty(rat.getAttrValue())) {
        						writeEntityAttribute(writer, XML_LOCALE_VALUE, rat.getAttrValue());
        					}
        					writeEntityAttribute(writer, XML_CONTAINER_TYPE, typeName);
        					if (!typeName.equals("All")) {
        						writeEntityAttribute(writer, XML_CONTAINER_NAME, objName);
        					}
        					writeGroupFooter(writer, XML_LOCALE);
        				}									
        			}
        			writeGroupFooter(writer, XML_LOCALES);
        		}
    		}
    		writeEntityFooter(writer);
    		return true;
        } catch (Exception e) {
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ROLE_LOCALE_ACCESS,new Object[] {role.getRoleName()}).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ROLE_LOCALE_ACCESS,new Object[] {role.getRoleName()}), e);
            return false;
        }
	}
	
	
	/**
	 * Adds entities in the system
	 * 
	 * @param an		austin node object for the role and locale access xml
	 */
	private boolean buildLocaleAccessFromXML(AustinNode an) {
		
		AustinContext ctx = AustinContext.getCurrentContext();
        String sRoleName = null;
        // A missing Action element is treated as CREATE_OR_UPDATE.
        String sActionMode = StringUtils.checkString(an.getValue(XML_ACTION, false), "CREATE_OR_UPDATE");

        try {
        	sRoleName = an.getValue(XML_NAME);
        	GenSecRolRole genRole = null;
        	//Returns GenSecRolRole object for the specified role name
            genRole =  GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(), sRoleName, ctx.getCompanyId());
            //genRole is null when the specified role does not exist
            if (genRole == null) {
            	expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ROLE_DOES_NOT_EXIST_FOR_CA,new Object[] {sRoleName}).toString());
            	return false;
            }
            if ("DELETE".equals(sActionMode)) {
            	// DELETE ignores any locale list in the file and removes every ROLE_LOCALES_
            	// attribute of the role.
            	return (deleteRoleLocales(genRole.getRoleId()));
            } else if ("CREATE_OR_UPDATE".equals(sActionMode) || "UPDATE".equals(sActionMode) || "CREATE".equals(sActionMode)) {
            	AustinNode[] anLocales = an.getNodes(XML_LOCALES);
            	boolean localePresent = true;
            	// Only the first LocaleAccessList is read; a file with no list sets nothing and
            	// counts as a success.
            	AustinNode[] anLocale = (anLocales != null && anLocales.length > 0) ? anLocales[0].getNodes(XML_LOCALE, false) : null;
        		if (anLocale != null) {
        			String localeValue;
        			Set locales = null;
        			for (int i = 0; i < anLocale.length; i++) {
        				
        				localeValue = anLocale[i].getValue(XML_LOCALE_VALUE);
        				if (anLocales != null) {
        					// LocaleValue holds a comma-separated locale list, which is turned
        					// into a set so it can be compared with the company's locales.
        					locales = LocaleUtils.getLocalesFromCSVLocaleString(localeValue);
        					String objType = anLocale[i].getValue(XML_CONTAINER_TYPE); // container type
        					String objName = null;
        					if(!objType.equals("All")) {
        						objName = anLocale[i].getValue(XML_CONTAINER_NAME);
        					}
        					int roleId = genRole.getRoleId();
        					// A Catalog entry is applied only when every one of its locales
        					// belongs to the company; a missing catalog logs an error and fails
        					// the whole role.
        					if (objType.equals("Catalog")) {
        						if(ctx.getSecurityContext().getCompanyLocales().containsAll(locales)) 
        							localePresent = true;
        						else
        							localePresent = false;
        						if(localePresent) {
        							ICatalog catalog = ctx.getCatalogMgr().getCatalogByName(objName);
        							if(catalog == null) {
        								expimpLogger.logError(ctx.getMessage(ResourceList.COMMON_ERROR_CATALOG_NOT_FOUND,new Object[] {objName}));
        								throw new Exception();
        							}
        							LocaleUtils.setRoleLocales(roleId, localeValue, catalog);
        						}
        					} else if (objType.equals("Hierarchy")) {
        						if(ctx.getSecurityContext().getCompanyLocales().containsAll(locales)) 
        							localePresent = true;
        						else
        							localePresent = false;
        						if(localePresent) {
        							ICategoryTree categoryTree = ctx.getCatalogMgr().getCategoryTreeByName(objName);
        							if(categoryTree == null) {
        								expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_CAP,new Object[] {objName}).toString());
        								throw new Exception();
        							}
        							LocaleUtils.setRoleLocales(roleId, localeValue, categoryTree);
        						}
        					} 
        					// The throw only jumps into the catch: there removeAll leaves only the
        					// unknown locales, e.g. a file listing en_US,xx_YY for a company with
        					// en_US logs only xx_YY, and then the role fails. For a type other
        					// than Catalog or Hierarchy nothing is set and localePresent keeps its
        					// earlier value. Entries applied before a failing one stay applied.
        					try {
        						if(!localePresent) {
        							throw new Exception();
        						}
        					} catch(Exception e) {
        						locales.removeAll((ctx.getSecurityContext().getCompanyLocales()));
        						Iterator iter = locales.iterator(); 
        						while(iter.hasNext()) {
        							expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_LOCALE_ACCESS_NOT_FOUND,new Object[] {iter.next()}).toString());
        						}
        						throw new Exception();
        					}
        				}
        			}
        		}
            }
        } catch (Exception e) {
        	// Each exception thrown above, including the bare ones, ends here, so the caller only
        	// sees false after the error has been logged.
        	expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_ROLE_LOCALE_ACCESS, new Object[] {sRoleName}).toString());
        	logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_ROLE_LOCALE_ACCESS, new Object[] { sRoleName }), e);
            return false;
        }
        return true;
	}
	
	
	 /**
     * Imports pending objects of the current type for the current thread.
     * 
     * @param pendingObjects
     * @param expimpLogger
     * @throws AustinException
     */
    public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger expimpLogger) throws AustinException {
    	
    	AustinContext ctx = AustinContext.getCurrentContext();
    	// Entries are read from the list of the container's current type, while results are
    	// removed or added under ROLE_LOCALE_ACCESS_ENUM.db.
    	String m_sCurrentImportType = pendingObjects.getCurrentType();
    	/** Path for the locale access xml file */
		String m_sLocAccFilePath = null;
    	
		try {
			ArrayList alPendingObj = (ArrayList) pendingObjects.getObjList(m_sCurrentImportType);
			
			expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING, new Object[] { m_sCurrentImportType }).toString());
			
			for (int i = 0; i < alPendingObj.size(); i++) {
				PendingImportObjInfo pendingObjInfo = (PendingImportObjInfo) alPendingObj.get(i);
				
				AustinNode root = null;
				m_sLocAccFilePath = StringUtils.checkString(pendingObjInfo.sFilePath, "");
				// An empty path is only logged at debug level; the read below is still attempted.
				if(StringUtils.isEmpty(m_sLocAccFilePath)) {
	        		logger.debug("Path for the Locale Access does not exists");
				}
        		// Pending files are read with Const.CHARSET_VALUE, whereas importEnv opens files
        		// with the AustinReader default.
        		BufferedReader reader = new BufferedReader(new AustinReader(m_sLocAccFilePath, Const.CHARSET_VALUE));
        		
				root = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
				reader.close();
				AustinNode an = root.getNode(XML_LOCALE_ACCESS);
				boolean bLocAccImported = buildLocaleAccessFromXML(an);
				if (bLocAccImported) {
					// A success removes the entry with the same path and role name; a failure adds
					// it again so that a later pass can retry it.
					pendingObjects.removeObjectFromList(ExportTypeEnum.ROLE_LOCALE_ACCESS_ENUM.db, new PendingImportObjInfo(m_sLocAccFilePath, an.getValue(XML_NAME)));
				} else {
					pendingObjects.addObject(ExportTypeEnum.ROLE_LOCALE_ACCESS_ENUM.db, new PendingImportObjInfo(m_sLocAccFilePath, an.getValue(XML_NAME)));
				}
			}
			expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING, new Object[] { m_sCurrentImportType }).toString());
		} catch (AustinException ae) {
			expimpLogger.logFailedEndAction(m_sCurrentImportType);
			logger.debug("FAILED [" + m_sCurrentImportType + "]", ae);
		} catch(IOException ie) {
			expimpLogger.logError("Path for the Locale Access does not exists");
			logger.debug("ERROR reading content of the Locale Access file ["	+ m_sLocAccFilePath + "]", ie);
		}
    }
	
	
    /******************************************************************************
	 * Austin methods.
	 *****************************************************************************/

	/**
	 * Write the entity header XML element to the specified writer
	 * @param writer
	 */
	protected void writeEntityHeader( Writer writer ) throws IOException {
		// Opens the per-role entity element; it must sit between writeHeader and writeFooter so
		// that the file nests correctly.
		writer.write("<" + XML_LOCALE_ACCESS + ">" + "\n");
	}

	/**
	 * Write the entity footer XML element to the specified writer
	 * @param writer
	 */
	protected void writeEntityFooter( Writer writer ) throws IOException {
		writer.write("</" + XML_LOCALE_ACCESS + ">" + "\n");
	}

	/**
	 * Write a group header XML element to the specified writer
	 * @param writer
	 */
	protected void writeGroupHeader( Writer writer, String sGroup, String sName ) throws IOException {
		// Adds a name attribute whose value is escaped with StringUtils.escapeForXML; the group
		// name itself is written as given.
		writer.write("<" + sGroup + " name=\"" + StringUtils.escapeForXML(sName) + "\">" + "\n");
	}


	/**
	 * Write a group footer XML element to the specified writer
	 * @param writer
	 */
	protected void writeGroupFooter( Writer writer, String sGroup ) throws IOException {
		writer.write("</" + sGroup + ">" + "\n");
	}


	/**
	 * Write an attribute XML element pair to the specified writer
	 * @param writer
	 */
	protected void writeEntityAttribute( Writer writer, String sName, String sValue ) throws IOException {
		// Only the value is escaped, so sName must already be a valid element name, as the
		// constants here are.
		writer.write("<" + sName + ">" + StringUtils.escapeForXML(sValue) + "</" + sName + ">" + "\n");
	}
	
	/* **************************************************************
	 * Methods for exporting XML header
	 ****************************************************************/
	protected void writeHeader(Writer writer) throws IOException {
		// Opens the document root with a fixed version attribute; writeFooter closes it after the
		// entity element.
		writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + "\n");
        writer.write("<"+XML_ROLE_LOCALE+" version=\""+"6.0.0"+"\">" + "\n");
	}

	/**
	 * Write the document footer XML element to the specified writer
	 * @param writer
	 */
	protected void writeFooter( Writer writer ) throws IOException {
		// Must come after writeEntityFooter, otherwise the root would close around an open
		// element.
		writer.write("</" + XML_ROLE_LOCALE + ">" + "\n");
	}

	/**
	 * Write a group header XML element to the specified writer
	 * @param writer
	 */
	protected void writeGroupHeader( Writer writer, String sGroup ) throws IOException {
		writer.write("<" + sGroup + ">" + "\n");
	}
	
	/*******
	 * Delete role to locales for the specified roles
	 */
	private boolean deleteRoleLocales(int roleIDField) {
		
		AustinContext ctx = AustinContext.getCurrentContext();
		try {
			// Passed as the name filter of the delete query, scoped to the current company and the
			// given role id.
			String roleNameField = "ROLE_LOCALES_%";
			QueryExec.deleteRoleLocaleaccess(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), roleIDField, roleNameField);
			expimpLogger.logMessage("Role Locale Access"+" "+"successfully deleted");
			return true;
		} catch (Exception e) {
			expimpLogger.logError(ctx.getMessage(ResourceList.COMMON_ERROR_PROBLEM_DELETING_ROLE_TO_LOCALES));
			return false;
		}
	}
	
	/**
	 * Method returns a list of dependent objects for Role Locale/Access: the role itself
	 * and the catalogs and hierarchies referenced by its locale access attributes.
	 * 
	 * @param sObjType	Object type
	 * @param sRoleName	Role name
	 */
	public List getDependentsForExport(String sObjType, Object sRoleName) {
		
		AustinContext ctx = AustinContext.getCurrentContext();
		ArrayList alDependents = new ArrayList();
		// The role is looked up by name in the current company and always becomes the first
		// dependent.
		GenSecRolRole role = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(), sRoleName.toString(), ctx.getCompanyId());
		java.util.Set roleSet = new ArraySet();
		roleSet.add(role.getRoleName());
		alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ROLES_ENUM.db, roleSet));
		
		// All attributes of the role are read; only locale names of the shapes accepted below add
		// dependents.
		GenSecRatRoleAttributes[] roleAttr = GenSecRatRoleAttributesTable.getByCompanyIdRoleId(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				ctx.getCompanyId(), role.getRoleId());
		for (int i=0; i<roleAttr.length; i++) {
			String sRoleAttrName = roleAttr[i].getName(); 
			StringTokenizer st = new StringTokenizer(sRoleAttrName,"_");
			// Only names that split on "_" into exactly four tokens, or category tree names of
			// five tokens, are read, e.g. "ROLE_LOCALES_CATALOG_42" gives type "CATALOG" and
			// id 42; other names add no dependent.
			if(st.countTokens() == 4 || (st.countTokens() == 5 && sRoleAttrName.startsWith("ROLE_LOCALES_CATEGORY_TREE_"))){
				// The first two tokens, ROLE and LOCALES, are skipped, so the third token is the
				// container type.
				st.nextToken();
				st.nextToken();
				String sCntType = st.nextToken();
				// For a five-token category tree name, "TREE" is skipped here, e.g.
				// "ROLE_LOCALES_CATEGORY_TREE_5" gives type CATEGORY and id 5.
				if (st.countTokens() == 2) {
					st.nextToken();
				}
				int objId = StringUtils.checkInt(st.nextToken(), -1);			
				// Any type other than the catalog enum value, CATEGORY included, is resolved as a
				// category tree.
				if(sCntType.equals(ContainerTypeEnum.CATALOG_ENUM.db)) {
					java.util.Set ctgSet = new ArraySet();
					// Each referenced container is added as its own entry holding a single name.
					ctgSet.add(ctx.getCatalogMgr().getCatalogById(objId).getName());
					alDependents.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, ctgSet));
				} else {
					java.util.Set hierSet = new ArraySet();			
					hierSet.add(ctx.getCatalogMgr().getCategoryTreeById(objId).getName());
					alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db, hierSet));
				}
			}		
		}	
		return alDependents;
	}
	
	/**
	 * Reads the role name and container names straight from the file; no database lookups are
	 * made.
	 */
	@SuppressWarnings("unchecked")
	/** Method returns a list of dependent objects that are related to Role Locale/Access.
	 * @param  stype the type of object type
	 * @param  sName name of the role
	 * @param  sPath path of the Role Locale/Access xml file
	 * @return a collection of dependent objects (Roles, Catalogs, Hierarchies) that are related to the Role Locale/Access
	 * @throws IOException
	 */ 
	public List getDependentsForImport(String stype, String sName, Object sPath) throws IOException{
		
    	
    	ArrayList alDependentObjs = new ArrayList();
    	java.util.Set rolSet = new ArraySet();
    	java.util.Set ctgSet = new ArraySet();
    	java.util.Set hierSet = new ArraySet();
    	
    	/**Reader for the xml file*/
    	// Retrieve role name from xml file
    	AustinReader reader = new AustinReader((String)sPath);
    	
    	// A file that cannot be opened has already thrown its IOException to the caller.
    	AustinNode anRoot =  new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
    	reader.close();
    	AustinNode an = anRoot.getNode(XML_LOCALE_ACCESS);	
    	String sRoleName = an.getValue(XML_NAME);
    	// The role is listed only when the file's role name equals sName; otherwise no role entry
    	// is added.
    	if(sName.equals(sRoleName)) {
			rolSet.add(sRoleName);
		}
    	if (rolSet.size() > 0){
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ROLES_ENUM.db, rolSet));
		}
    	// As in buildLocaleAccessFromXML, only the first LocaleAccessList is read.
    	AustinNode[] anLocales = an.getNodes(XML_LOCALES);

    	AustinNode[] anLocale = (anLocales != null && anLocales.length > 0) ? anLocales[0].getNodes(XML_LOCALE, false) : null;
		if (anLocale != null) {
			for (int i = 0; i < anLocale.length; i++) {
				if (anLocales != null) {
					String objType = anLocale[i].getValue(XML_CONTAINER_TYPE); // container type
					String objName = null;
					// The container name is read even for "All", but only Catalog and Hierarchy
					// use it.
					objName = anLocale[i].getValue(XML_CONTAINER_NAME);
					// The same ctgSet and hierSet objects are added again for each entry, so two
					// catalogs A and B give two catalog entries that both hold {A, B}.
					if (objType.equals("Catalog")) {
						ctgSet.add(objName);
						alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, ctgSet));
					} else if(objType.equals("Hierarchy")){
						hierSet.add(objName);
						alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db, hierSet));
					}
				}
			}
		}
		
    	// An empty list results when the role name does not match and the file lists no
    	// containers.
    	return alDependentObjs;
	}
	
}
