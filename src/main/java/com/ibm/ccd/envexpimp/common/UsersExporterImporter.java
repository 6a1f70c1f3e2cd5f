/*
 * Moves user accounts between an XML export file and the security store, one user element at a
 * time. Export walks every system user, buffers each chosen user's profile, roles, company code
 * and organization paths into a private writer, and copies them to the output only when the whole
 * entity was built. Import reads those elements back, checks the action mode against whether the
 * user exists, maps roles and organization paths onto the current company, and then updates or
 * creates the user. Users that fail on a first pass are queued as pending objects, and
 * importPendingObjects later replays only those names from the recorded file.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Exports and imports users
 * 
 */
public class UsersExporterImporter extends AbstractExporterImporter {

	private static Logger logger = Logger.getLogger(UsersExporterImporter.class.getName());

	private static final String XML_USERS = "Users";

	/**
	 * Element name for one user, taken from the USERS enum's db value; the same value keys this
	 * type's entries in the pending-object container.
	 */
	private static final String XML_USER = ExportTypeEnum.USERS_ENUM.db;

	private static final String XML_USERNAME = "Username";

	private static final String XML_FIRSTNAME = "FirstName";

	private static final String XML_LASTNAME = "LastName";

	private static final String XML_ACTION = "Action";

	private static final String XML_TITLE = "Title";

	private static final String XML_FAX = "Fax";

	private static final String XML_PHONE = "Phone";

	private static final String XML_ADDRESS = "Address";

	private static final String XML_EMAIL = "Email";

	private static final String XML_ROLE = "Role";

	private static final String XML_ACTIVE = "Active";

	private static final String XML_LDAP_ENABLED = "LdapEnabled";

	private static final String XML_LDAP_ENTRY_DN = "LdapEntryDn";

	private static final String XML_LDAP_SERVER_URL = "LdapServerUrl";
	
	private static final String XML_PASSWORD = "Password";

	private static final String XML_COMPANY_CODE = "CompanyCode";
	
	private static final String XML_ORG_HIERARCHY = "OrganizationHierarchy";

	/**
	 * Reassigned at the start of each import and export entry point, because the private helpers
	 * log through this field rather than taking a logger argument.
	 */
	private ExportImportLogger expimpLogger;

	/**
	 * Stays null for a normal import, which means every user element is processed. When it is set,
	 * it holds the names still pending and limits _import to them; it is never cleared, so later
	 * _import calls on this instance keep that filter.
	 */
	private ArrayList alPendingObjList = null;


	/**
	 * Empty Constructor
	 */
	public UsersExporterImporter() {
	}

	protected String getExportImportType() {
		return XML_USERS;
	}
	
	protected String getEntityType() {
		return XML_USER;
	}
	
	/**
	 * Retries users that an earlier pass deferred: it gathers their names into alPendingObjList,
	 * re-reads the XML file, and hands the root to _import, which then imports only those names.
	 */
	public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger impLogger) throws AustinException {

		AustinContext ctx = AustinContext.getCurrentContext();
		try {

			expimpLogger = impLogger;
			
			// A null iterator means nothing of the user type is pending, and the method then does
			// nothing.
			Iterator i = pendingObjects.getObjIterator(ExportTypeEnum.USERS_ENUM.db);
			
			// if objects for the specified object type exist
			if (i != null) {
				//extract the objects and pass on to the
				//parent
				alPendingObjList = new ArrayList();
				PendingImportObjInfo pendingImportObjInfo = null;
				int nCount = 0;
				String sFileName = null;
				while (i.hasNext()) {
					pendingImportObjInfo = (PendingImportObjInfo) i.next();
					// Every pending name is collected, but only the first object's file path is
					// kept. Later objects' paths are not consulted, so a single file is read.
					alPendingObjList.add(pendingImportObjInfo.sObjName);
					
					// pick up the file name from the first pending object only
					if(nCount == 0) {
						sFileName = pendingImportObjInfo.sFilePath;
						nCount++;
					}
				}
				
				AustinReader reader = new AustinReader(sFileName);
				AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
				
				_import(anRoot, impLogger);
			}

		} catch (IOException ioe) {
			// An IO failure while reading the file is logged to both loggers and not rethrown; any
			// AustinException still propagates to the caller.
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_USERS).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_USERS),
					ioe);
		}
   }

	/* (non-Javadoc)
	 * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#_import(com.ibm.ccd.common.util.AustinNode, com.ibm.ccd.envexpimp.utils.ExportImportLogger)
	 */
	protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException {
		
		AustinContext ctx = AustinContext.getCurrentContext();
		
		expimpLogger = impLogger;

		// Starts at 1 and advances only after a successful import, so the progress numbers count
		// imported users rather than elements seen.
		int nCurrCount = 1;
		int nTotalCount = 0;
		AustinNode aan[] = anRoot.getNodes(XML_USER);
		String sUserName = null;
		
		//check if a array of list of objects is set
		//this whose size will be the number of objects to import
		if(alPendingObjList != null)
			nTotalCount = alPendingObjList.size();
		else 
			nTotalCount = aan.length;

		for (int i = 0; i < aan.length; i++) {
			sUserName = aan[i].getValue(XML_USERNAME);
			
			//This block depends on whether a list exists
			//That will determine if only certain object types 
			//need to be imported
			//If list does not exist then all objects will get imported
			if(alPendingObjList == null || alPendingObjList.contains(sUserName)) {
				ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("User Import: [" + sUserName + "]");
				// Success removes the name from the pending container only on a retry pass.
				// Failure queues the user as pending, with the current file name, only on a first
				// pass. A user that fails again on a retry is logged but not queued a second time.
				if(buildUserFromXML(aan[i])) {
					//remove the object from the list of pending objects of this type
					//if a list existed in the first place
					if(alPendingObjList != null)
						m_envPendingObjects.removeObjectFromList(ExportTypeEnum.USERS_ENUM.db, new PendingImportObjInfo("filename is not important", sUserName));
					// A missing Action value is read as CREATE_OR_UPDATE, the same default that
					// buildUserFromXML applies, so the success message matches the mode that was
					// actually used.
					String sActionMode = StringUtils.checkString(aan[i].getValue(XML_ACTION, false),
							"CREATE_OR_UPDATE");
					int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
					expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] { sUserName }), nCurrCount++,
							nTotalCount);
				} else {
					//add the object as a pending object
					if(alPendingObjList == null)
						m_envPendingObjects.addObject(ExportTypeEnum.USERS_ENUM.db, new PendingImportObjInfo(m_sFileName, sUserName));
					logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_USER,new Object[] { sUserName }));
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_USER,new Object[] { sUserName }).toString());
				}
				
				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("User Import: [" + sUserName + "]");
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#_export(java.io.Writer, java.util.Collection, com.ibm.ccd.envexpimp.utils.ExportImportLogger)
	 */
	protected void _export(Writer writer, Collection names, ExportImportLogger expLogger) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		// Starts true and is cleared only after at least one user has been written successfully.
		// It therefore stays true when every selected user was skipped or failed.
		abortXML = true;

		expimpLogger = expLogger;
		
      // A name of "*" selects all users, and that entry's action mode is then applied to each of
      // them.
      boolean bExportAll = ObjNameAndActionMode.contains(names,"*");
      String sActionMode = null;
      if( bExportAll ) {
         sActionMode = ObjNameAndActionMode.getActionModeForObjectName(names,"*");
      }
      GenSecScuUser[] genUsers = SecurityUtils.getUsers();
      // In export-all mode the progress total is one less than the number of users, since the
      // Admin user below is never written. Otherwise it is the number of requested names.
      int totalCount = (bExportAll ? genUsers.length-1 : names.size());
      int currCount = 1;
      String sUserName = null;
      ArrayList alValidObjs = new ArrayList();
      
		for (int i = 0; i < genUsers.length; ++i) {         
			sUserName = genUsers[i].getUsername();
         if( bExportAll || (ObjNameAndActionMode.contains(names, sUserName)) ) {
            if( !bExportAll ) {
               // A matched name is recorded before the Admin check. A request that names Admin
               // therefore counts as valid and gets the skip message, not the invalid-name error.
               alValidObjs.add(sUserName);
               sActionMode = ObjNameAndActionMode.getActionModeForObjectName(names,sUserName);
            }
            if (sUserName.equals("Admin")) {
               expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF, new Object[] { sUserName }).toString());
            } else {				
               	ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("User Export: [" + sUserName + "]");
               	// A false result can come from a user with no roles, an organization with more
               	// than one path, or any exception. In each case nothing for that user reaches the
               	// writer.
               	if(writeUserToXML(writer, genUsers[i], sActionMode)) {
                  int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
                  expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] { sUserName }), currCount++, totalCount);
                  abortXML = false;
	            } else {
	            	expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_USER, new Object[] { sUserName }).toString());
	            }
               	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("User Export: [" + sUserName + "]");
            }
         }
		}
      // Any requested name that matched no system user is reported as invalid. This check is
      // skipped in export-all mode.
      if( !bExportAll ) {
      	Iterator it = names.iterator();
      	for( ObjNameAndActionMode oa=null; it.hasNext(); ) {
      		oa = (ObjNameAndActionMode)it.next();
      		sUserName = (String)oa.getObjName();
      		if( !alValidObjs.contains(sUserName) ) {
               expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_USER_NAME, new Object[] { sUserName }).toString());      			
      		}
      	}
      }
 	}

	/**
	 * Writes the user in XML format to writer
	 * 
	 * @param writer
	 *           the writer receiving the XML
	 * @param user
	 *           the user to write
	 * @param sActionMode
	 *           the action mode written for the user
	 * @return true if successful in writing the user to XML
	 * 
	 */
	private boolean writeUserToXML(Writer writer, GenSecScuUser user, String sActionMode) {

		// Returns true only when the whole entity has been copied to the caller's writer.
		boolean bSuccess = false;
		AustinContext ctx = AustinContext.getCurrentContext();
		Writer target = writer;
		writer = new StringWriter();

		try {
			String sUserName = user.getUsername();
			String sFirstName = user.getFirstName();
			String sLastName = user.getLastName();
			String sTitle = user.getUserTitle();
			String sEmail = user.getUserEmail();
			String sFax = user.getUserFax();
			String sPhone = user.getUserPhone();
			String sAddress = user.getUserAddress();
			// Any value other than "Y" (in any case) exports as false. Import later compares these
			// values with the literal "true".
			boolean bActive = "Y".equalsIgnoreCase(user.getActive()) ? true : false;
			boolean bLdapEnabled = "Y".equalsIgnoreCase(user.getLdapFlag()) ? true : false;
			String sNameAttr = user.getLdapEntryDn();
			String sServerUrl = user.getLdapSvrUrl();
			String sPassword = user.getPassword();

			String[] sRoles = SecurityUtils.getUserRoles(user);

			// A user without roles is refused, because import resolves every Role element and
			// could not rebuild the user's role set.
			if (sRoles.length == 0) {
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_NO_ROLE_ASSOCIATED_WITH_USER,
						new Object[] { sUserName }).toString());
				return false;
			}

			writeEntityHeader(writer);
			writeEntityAttribute(writer, XML_USERNAME, StringUtils.escapeWithEntities(sUserName));
			writeEntityAttribute(writer, XML_FIRSTNAME, StringUtils.escapeWithEntities(sFirstName));
			writeEntityAttribute(writer, XML_LASTNAME, StringUtils.escapeWithEntities(sLastName));
			writeEntityAttribute(writer, XML_ACTION, sActionMode);
			writeEntityAttribute(writer, XML_TITLE, StringUtils.escapeWithEntities(sTitle));
			writeEntityAttribute(writer, XML_EMAIL, StringUtils.escapeWithEntities(sEmail));
			writeEntityAttribute(writer, XML_FAX, sFax);
			writeEntityAttribute(writer, XML_PHONE, sPhone);
			writeEntityAttribute(writer, XML_ADDRESS, StringUtils.escapeWithEntities(sAddress));
			writeEntityAttribute(writer, XML_ACTIVE, String.valueOf(bActive));
			writeEntityAttribute(writer, XML_LDAP_ENABLED, String.valueOf(bLdapEnabled));
			writeEntityAttribute(writer, XML_PASSWORD, sPassword);
			writeEntityAttribute(writer, XML_LDAP_ENTRY_DN, StringUtils.escapeWithEntities(sNameAttr));
			writeEntityAttribute(writer, XML_LDAP_SERVER_URL, StringUtils.escapeWithEntities(sServerUrl));

			for (int i = 0; i < sRoles.length; i++) {
				writeEntityAttribute(writer, XML_ROLE, sRoles[i]);
			}
			
			// get and write company code of the user
			writeEntityAttribute(writer, XML_COMPANY_CODE, ctx.getSecurityContext().getEffCmpCode());

			// get and write the organization hierarchy paths of the user
			List catList = SecurityUtils.getUserOrganizations(user, Const.MAX_VERSION);
			Category cat = null;
			List catPathList = null;
			// Each organization must resolve to exactly one full path; any other count stops the
			// export of this user. A user in several organizations produces several
			// OrganizationHierarchy elements.
			for (int i = 0; i < catList.size(); i++) {
				cat = (Category) catList.get(i);
				catPathList = cat.getFullPaths("/", true);
				if (catPathList.size() == 1) {
					writeEntityAttribute(writer, XML_ORG_HIERARCHY, getUpdatedPath((String)catPathList.get(0)));
				} else {
					logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_USER_ASSOCIATION, new Object[] { new Integer(
							catPathList.size()) }));
					return false;
				}
			}
			
			// Write footer
			writeEntityFooter(writer);
			target.write(writer.toString());

			bSuccess = true;
		} catch (Exception e) {
			bSuccess = false;
		}

		return bSuccess;
	}

	/**
	 * Builds the user from AustinNode
	 * 
	 * @param an
	 *           the AustinNode representing the XML file
	 * @return true if successful in building the user from XML
	 * 
	 */
	private boolean buildUserFromXML(AustinNode an) {

		// Returns false on any validation failure or exception, after logging. _import uses that
		// result to decide whether to defer the user as pending.
		AustinContext ctx = AustinContext.getCurrentContext();
		boolean bSuccess = false;
		String sUsername = null;

		try {
			sUsername = StringUtils.unescapeEntities(an.getValue(XML_USERNAME));
			String sActionMode = StringUtils.checkString(an.getValue(XML_ACTION, false),
					"CREATE_OR_UPDATE");

			// check whether the user already exists:
			// "CREATE" is invalid for an existing user
			// and "UPDATE" is invalid for a missing one
			GenSecScuUser genUser = SecurityUtils.getUserByName(ctx.getSecurityContext().getCompanyCode(), sUsername);

			// Mode rules: CREATE fails for an existing user and UPDATE fails for a missing one.
			// CREATE_OR_UPDATE and any other value pass both checks.
			if (genUser != null) {
				if (sActionMode.equals("CREATE")) {
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT,
                  new Object[] { sUsername }).toString());
					return  false;
				}
			} else {
				if (sActionMode.equals("UPDATE")) {
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
                  new Object[] { sUsername }).toString());
					return  false;
				}
			}

			String sFirstName = StringUtils.unescapeEntities(an.getValue(XML_FIRSTNAME));
			String sLastName = StringUtils.unescapeEntities(an.getValue(XML_LASTNAME));
			String sTitle = an.getValue(XML_TITLE, false);
			String sFax = an.getValue(XML_FAX);
			String sPhone = an.getValue(XML_PHONE);
			String sAddress = an.getValue(XML_ADDRESS);
			String sEmail = an.getValue(XML_EMAIL); 
			String sActive = an.getValue(XML_ACTIVE);
			String sLdapEnabled = StringUtils.checkString(an.getValue(XML_LDAP_ENABLED, false), "");
			String sNameAttr = StringUtils.checkString(an.getValue(XML_LDAP_ENTRY_DN, false), "");
			String sServerUrl = StringUtils.checkString(an.getValue(XML_LDAP_SERVER_URL, false), "");
			String sPassword = an.getValue(XML_PASSWORD);
			
			String sOldCompanyCode = an.getValue(XML_COMPANY_CODE);
			String sOrganizationCategoryPath = an.getValue(XML_ORG_HIERARCHY, false);
			
			// Get all Role_Id of all associated Roles available in the system
			AustinNode[] anRoles = an.getNodes(XML_ROLE);
			ArrayList alRoleNames = new ArrayList();
			ArrayList alRoleIds = new ArrayList(anRoles.length);
			String roleName = null;
			for (int i = 0; i < anRoles.length; i++) {
			   roleName = anRoles[i].getValue();
			   // Remaps the built-in roles of the exporting company. For example, with CompanyCode
			   // "c1", the role "c1_admin" splits into tokens "c1" and "admin" and becomes the
			   // current company code plus "_admin". "c1_Editor" keeps its name because it is
			   // neither admin nor basic, and "c1_my_role" has three tokens, so it is left
			   // unchanged.
			   if(roleName.startsWith(sOldCompanyCode + "_")) {
					StringTokenizer roleTokenizer = new StringTokenizer(roleName, "_");
					String sOldRole = "";
					if (roleTokenizer.countTokens() == 2) {
						roleTokenizer.nextToken();
						sOldRole = roleTokenizer.nextToken();
						if (sOldRole != "") {
							if (sOldRole.equalsIgnoreCase("admin"))
								roleName = ctx.getSecurityContext().getEffCmpCode() + "_admin";
							else if (sOldRole.equalsIgnoreCase("basic"))
								roleName = ctx.getSecurityContext().getEffCmpCode() + "_basic";
						}
					}
			   }
			   alRoleNames.add(roleName);
			   
            // Each role is looked up by name within the current company, and a single missing role
            // aborts the whole user before any change is written.
            GenSecRolRole role = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(), roleName, ctx.getCompanyId());
            if (role == null) {
               logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ROLE_NOT_FOUND_FOR_USER, new Object[]{roleName}));
               expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ROLE_NOT_FOUND_FOR_USER, new Object[]{roleName}).toString());
               return false;
            } else {
               alRoleIds.add(Integer.toString(role.getRoleId()));
            }
            
			}
			String[] asRoleIds = new String[alRoleNames.size()];
			
			asRoleIds = (String[]) alRoleIds.toArray(new String[0]);
			
			// look for organization hierarchy name from the XML
			// and also if the organization node exists within it
			ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeByName(getOrignalCategoryTreeName(sOrganizationCategoryPath));
			if (ctr == null) {
				logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ORGANIZATION_HIERARCHY_NOT_FOUND,
						new Object[] { getOrignalCategoryTreeName(sOrganizationCategoryPath), sUsername }));
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ORGANIZATION_HIERARCHY_NOT_FOUND,
						new Object[] { getOrignalCategoryTreeName(sOrganizationCategoryPath), sUsername }).toString());
				return false;
			}
			ICategory organization = ctr.getCategoryByPath(getOriginalPath(sOrganizationCategoryPath), "/", true, true);
			if (organization == null) {
				logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ORGANIZATION_NOT_FOUND,
						new Object[] { getOriginalPath(sOrganizationCategoryPath) }));
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ORGANIZATION_NOT_FOUND,
						new Object[] { getOriginalPath(sOrganizationCategoryPath) }).toString());
				return false;
			}

			// user with the username already exists :
			// so update its profile, active flag and roles
			if (genUser != null) {
				genUser.setUsername(sUsername);
				genUser.setUsername(sUsername);
				genUser.setPassword(sPassword);
				genUser.setFirstName(sFirstName);
				genUser.setLastName(sLastName);
				genUser.setUserTitle(sTitle);
				genUser.setUserFax(sFax);
				genUser.setUserPhone(sPhone);
				genUser.setUserAddress(sAddress);
				genUser.setUserEmail(sEmail);
				if (sActive.equals("true"))
					genUser.setActive("Y");
				else
					genUser.setActive("N");
					
				if (sLdapEnabled.equals("true"))
					genUser.setLdapFlag("Y");
				else
					genUser.setLdapFlag("N");
					
				genUser.setLdapEntryDn(sNameAttr);
				genUser.setLdapSvrUrl(sServerUrl);
				// A result of 0 is treated as the update having failed.
				int result = GenSecScuUserTable.updUsrProfile(ThreadResource.getResourceForCurrentThread().getDBContext(), genUser);
				
				if (result == 0) {
					logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATING_USER, new Object[] { sUsername }));
					return false;
				} else {
					result = 0;
					try {

						result = GenSecScuUserTable.updActive(ThreadResource.getResourceForCurrentThread().getDBContext(), genUser);
					} finally {
						if (result == 0) {
							logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATING_USER, new Object[] { sUsername }));
							return false;
						}
					}
				}
				// Replaces the user's roles with the IDs resolved from the file, after both the
				// profile write and the active-flag write have succeeded.
				ctx.getSecurityContext().modifyUserRoles(genUser.getUserId(), asRoleIds);
				bSuccess = true;
			} else	{
				// Active and LDAP flags are parsed as booleans with false as the default, whereas
				// the update branch tests for the exact text "true".
				boolean bActv = StringUtils.checkBoolean(sActive, false);
				boolean bLdapEnabled = StringUtils.checkBoolean(sLdapEnabled, false);
			   genUser = SecurityUtils.createUserFast(sUsername, sPassword, sFirstName, sLastName, sEmail, sAddress,
	                  sFax, sPhone, StringUtils.checkBoolean(sActive, false),
	                  StringUtils.checkBoolean(sLdapEnabled, false), sNameAttr, sServerUrl, organization, asRoleIds, false);
	      
			   // The title is not a createUserFast argument, so it is set on the returned user
			   // object here.
			   genUser.setUserTitle(sTitle);	       
			   genUser.setUserAddress( sAddress );
			   genUser.setUserPhone( sPhone ); 
			   genUser.setUserFax( sFax);

			   // Only a user that is both active and LDAP-enabled gets its active flag set to "Y"
			   // and written again after creation.
			   if( bActv && bLdapEnabled ) {
			      // update user active flag/status 
			      genUser.setActive("Y");
			      GenSecScuUserTable.updActive(ThreadResource.getResourceForCurrentThread().getDBContext(), genUser);
			   }

				bSuccess = true;
			}
		} catch (Exception e) {
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_USER, new Object[] { sUsername }), e);
			e.printStackTrace();
			bSuccess = false;
		}

		return bSuccess;
	}

	/**
	 * Returns the updated hierarchical path if any attribute in the path contains one of those predefined
	 * reserved names in content mgmt.
	 * 
	 * @param catPath
	 *           Hierarchical path of the category
	 * 
	 * @return The updated hierarchical path
	 */
	private String getUpdatedPath(String catPath) {
		
		// Swaps the default hierarchy name and a leading default organization name for reserved
		// tokens, and getOrignalCategoryTreeName and getOriginalPath undo the swap. A path with no
		// "/" makes substring throw, and writeUserToXML's catch turns that into a failed export.
		String ctrName = catPath.substring(0, catPath.indexOf("/"));
		if (ctrName.equals(ExpImpConstants.defaultOrgHierarchy))
			ctrName = "##DefaultOrganizationHierarchy##";
			
		String path = catPath.substring(catPath.indexOf("/") + 1, catPath.length());
		// The replacement is made only when the remainder starts with the default organization
		// name. replaceAll then treats that name as a regular expression and replaces every
		// occurrence in the remainder, not only the leading one.
		if(path.indexOf(ExpImpConstants.defaultOrg) == 0)
	   		path = path.replaceAll(ExpImpConstants.defaultOrg, "##DefaultOrganization##");
		
		return ctrName + "/" + path;

	}

	/**
	 * Returns the orignal taxonomy name
	 * if it was updated to start with any of the predefined reserved names in content mgmt.
	 * 
	 * @param catPath
	 *           Full Hierarchical path of the category
	 * 
	 * @return The original taxonomy name
	 */
	private String getOrignalCategoryTreeName(String catPath) {
		// Returns the text before the first "/" of the path, turning the reserved hierarchy token
		// back into the default hierarchy name. A null or empty path gives the default hierarchy.
		String ctrName;
		if(catPath != null && !catPath.equals("")) {
			ctrName = catPath.substring(0, catPath.indexOf("/"));
			if (ctrName.equals("##DefaultOrganizationHierarchy##"))
				ctrName = ExpImpConstants.defaultOrgHierarchy;
		} else {
			ctrName = ExpImpConstants.defaultOrgHierarchy; 
		}

		return ctrName;
	}

	/**
	 * Returns the orignal hierarchical path of the taxonomy
	 * if the path(name)(s) were updated to start with any of the predefined reserved names in content mgmt.
	 * 
	 * @param catPath
	 *           Hierarchical path of the category
	 * 
	 * @return The original path of the category
	 */
	private String getOriginalPath(String catPath) {
	   String originalPath;
		if(catPath != null && !catPath.equals("")) {
		   	// Round trip: the exported path
		   	// "##DefaultOrganizationHierarchy##/##DefaultOrganization##/Sales" comes back as
		   	// defaultOrgHierarchy + "/" + defaultOrg + "/Sales". A null or empty path gives the
		   	// default hierarchy and organization joined by "/".
		   	originalPath = getOrignalCategoryTreeName(catPath);
		   	String path = catPath.substring(catPath.indexOf("/") + 1, catPath.length());
		   	if(path.indexOf("##DefaultOrganization##") == 0)
		   		path = path.replaceAll("##DefaultOrganization##", ExpImpConstants.defaultOrg);
			originalPath += "/" + path;
		} else {
			originalPath = ExpImpConstants.defaultOrgHierarchy + "/" + ExpImpConstants.defaultOrg;
		}

		return originalPath;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#getDependentsForExport(java.lang.String, java.lang.Object)
	 */
	public List getDependentsForExport(String sObjType, Object sUserName) {
		
		// Lists what must be exported along with this user: the user's role names, and the user's
		// organization names as both the hierarchy and hierarchy-content dependencies.
		AustinContext ctx = AustinContext.getCurrentContext();
		ArrayList alDependents = new ArrayList();
		
		String sCmpCode = ctx.getSecurityContext().getCompanyCode();
		GenSecScuUser user = SecurityUtils.getUserByName(sCmpCode, sUserName.toString());
		
		String[] roles = SecurityUtils.getUserRoles(user);
		Set roleSet = new ArraySet();
		for(int i=0; i<roles.length; i++ ) {
			roleSet.add(roles[i]);	
		}			

		List catList = SecurityUtils.getUserOrganizations(user, ctx.getCompanyId());
		Category org = null;
		Set orgHierSet = new ArraySet();
		for(int i=0; i<catList.size(); i++) {
			org = (Category)catList.get(i);
			// The set holds the names of the organization categories themselves, and the same set
			// is used for both organization dependency types below.
			orgHierSet.add(org.getName());
		}	
		alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ROLES_ENUM.db, roleSet));	
		alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ORG_HIERARCHY_ENUM.db, orgHierSet));
		alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db, orgHierSet));
		
		return alDependents;
	}


	/* (non-Javadoc)
	 * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#getDependentsForImport(java.lang.String, java.lang.String, java.lang.Object)
	 */
	public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException {
		// Reads the export file at sPath and collects the Role values of every user element whose
		// Username equals sName. The names are taken as written, before the company-code remapping
		// that buildUserFromXML applies.
		ArrayList alDependentObjs = new ArrayList();
		Set rolSet = new ArraySet();

        AustinReader reader = new AustinReader((String) sPath);
		AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
		String sUserName;
		AustinNode[] aan = anRoot.getNodes(XML_USER);
		if(aan != null) {
			for (int i = 0; i < aan.length; i++) {
				AustinNode an = aan[i];
				sUserName = aan[i].getValue(XML_USERNAME);
				if (sName.equals(sUserName)) {
					AustinNode[] anRoles = an.getNodes(XML_ROLE);
					String roleName  = null;
					
					for (int j = 0; j < anRoles.length; j++) {
						roleName = anRoles[j].getValue();
						rolSet.add(roleName);
					}
				}
			}
		}
		// When the user has no roles, or no element matches, an empty list is returned rather than
		// an empty role dependency.
		if(rolSet.size() > 0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ROLES_ENUM.db, rolSet));

		return alDependentObjs;
	}
}
