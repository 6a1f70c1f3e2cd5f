/*
 * Moves security roles between an environment and XML files. Export writes one file per selected
 * role under a ROLES subdirectory, skipping the current company's admin role, and returns the file
 * paths. Import reads each file's ROLES element and then creates, updates or deletes the role,
 * replacing its privileges in each access control group it lists. Both entry points store their
 * logger in a shared field that the private helpers then use. The two dependency methods report
 * the access control group names a role needs, either from the database or from an export file.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.envexpimp.interfaces.IEnvExporter;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public class RolesExporterImporter implements IEnvExporter, IEnvImporter {

    public static final String copyright  = "Licensed Material - Property of IBM , 5724-I68. "
                                            + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
                                            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
                                            + "by GSA ADP Schedule Contract with IBM Corp.";

    private static Logger             logger         = Logger.getLogger(RolesExporterImporter.class.getName());

    protected static final String     XML_ATTR_NAME  = "@name";

    private static final String       XML_ROLES       = "Roles";

    /**
     * The per-role element is "ROLES", while the document root written by writeHeader is "Roles";
     * import looks up this inner element by name, so the two must not be swapped.
     */
    private static final String XML_ROLE	= "ROLES";

    private static final String       XML_NAME        = "Name";

    private static final String       XML_ACTION      = "Action";

    private static final String       XML_DESCRIPTION = "Description";
    
    private static final String       XML_ACG         = "AccessControlGroup";
    
    private static final String       XML_PRIV   = "Privilege"; 
    
    private static final String      XML_COMPANY_CODE      = "CompanyCode"; 
    
    
    /**
     * Set at the start of importEnv and exportEnv and read by writeRoleToXML, buildRoleFromXML and
     * deleteRole, so those helpers only log correctly once an entry point has assigned it.
     */
    private ExportImportLogger expimpLogger;
    
    public void importEnv(ArrayList alFileNames, EnvObjectContainer imps, ExportImportLogger impLogger) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        final String KEY = "Roles Import";
        
        expimpLogger = impLogger;
        
        String sActionType = ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_ROLES).toString();
        expimpLogger.logStartAction(sActionType);   
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(KEY);
        
        int count = 1;
        
        try {
            
            // A null list gives zero iterations, so the import still ends by logging success.
            for (int i = 0; alFileNames != null && i < alFileNames.size(); i++) {

                AustinReader reader = new AustinReader((String) alFileNames.get(i));
                AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
                AustinNode an = anRoot.getNode(XML_ROLE);

                
                // Files whose role is rejected return false here and produce no progress message,
                // but the loop continues with the next file.
                boolean bRoleImported = buildRoleFromXML(an);
                
                if(bRoleImported){
	                // Action is optional in the file; CREATE_OR_UPDATE is passed as the fallback,
	                // the same value buildRoleFromXML uses, so the message matches the mode
	                // actually applied.
	                String sActionMode = StringUtils.checkString(an.getValue(XML_ACTION, false),"CREATE_OR_UPDATE");
	                int msgIndex = AbstractExporterImporter.getMessageIndexForImportInActionMode(sActionMode);
	                
	                // count only advances for imported roles while the total is the file count, so
	                // with five files and one rejected the last message reads 4 of 5.
	                expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[]{an.getValue(XML_NAME)}),count++,alFileNames.size());
                }

                reader.close();
            }
            
           expimpLogger.logSuccessEndAction(sActionType);
            
        } catch (Exception e) {
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORT_OF_ROLES), e);
            e.printStackTrace();
            expimpLogger.logFailedEndAction(sActionType);
        } finally {
            // Pairs with the beginIteration for KEY above on every path, including failures.
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(KEY);
        }
    
    }
    
    
    
    public List exportEnv(EnvObjectContainer entityList, String sDocFilePath, ExportImportLogger expLogger) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        Writer tempFileWriter = null;
        
        final String KEY = "Roles Export";
        
        expimpLogger = expLogger;
        
        File tempFile = null;

        String sActionType = ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORT_OF_ROLES).toString();
        expimpLogger.logStartAction(sActionType);   
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(KEY);
        String sActionMode = null;
               
        try {
           
            // With sDocFilePath "/tmp/exp/" the directory becomes "/tmp/exp/ROLES/", and after the
            // next append each file is named "/tmp/exp/ROLES/ROLES" plus the role id plus ".xml",
            // for example ROLES12.xml for role id 12.
            sDocFilePath += "ROLES" +"/";
            if(!StringUtils.isEmpty(sDocFilePath)){
                new File(sDocFilePath).mkdirs();
            }
            sDocFilePath += "ROLES";
 
            List lsNames = entityList.getObjList("ROLES");
            ArrayList alFiles = new ArrayList();
            
                       
            // A "*" entry selects every role, and its action mode then applies to all of them;
            // otherwise each role takes the mode stored under its own name.
            boolean bExportAll = ObjNameAndActionMode.contains(lsNames,"*");
            
            GenSecRolRole[] genRoles = SecurityUtils.getRoles();
            
            // The total is an upper bound for the progress messages: skipped admin roles and
            // listed names that match no role never reach it.
            int nTotalCount = bExportAll?genRoles.length:lsNames.size();
            
                   
            // With effective company code "acme" this is "acme_admin", the only role skipped even
            // when it is selected.
            String adminRoleName = ctx.getSecurityContext().getEffCmpCode()+"_admin";
            
            int nCurrentCount = 1;
                       
            // Stays true until at least one role file has been written, so an empty selection, or
            // one holding only the admin role, ends in a failed action and a null result.
            boolean bAbortXML = true;
               
            if(bExportAll){
                sActionMode = ObjNameAndActionMode.getActionModeForObjectName(lsNames,"*");
            }
            
            for (int i = 0; i < genRoles.length; i++) {
                // Every role is fetched and then filtered, so names in the list that match no role
                // are silently ignored.
                if (bExportAll || ObjNameAndActionMode.contains(lsNames,genRoles[i].getRoleName())) {
                    if(!bExportAll){
                        sActionMode = ObjNameAndActionMode.getActionModeForObjectName(lsNames,genRoles[i].getRoleName());
                    }
                    // Skip the admin role.
                    if (adminRoleName.equals(genRoles[i].getRoleName())) {
                        expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF,
    							new Object[]{adminRoleName}).toString());
    	            } else {
                    
		                    // A per-role timing iteration nested inside the overall KEY iteration;
		                    // its name includes the role name and mode so that endIteration below
		                    // matches it exactly.
		                    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(KEY+": ["+genRoles[i].getRoleName()+"]" + sActionMode);
		                    
		                    String sLocalDocPath = sDocFilePath + genRoles[i].getRoleId() + ".xml";
		        
		                    // Each selected role gets a fresh writer that is closed before the
		                    // next role, so tempFileWriter only ever holds the current role's
		                    // file.
		                    tempFileWriter = new BufferedWriter(new AustinWriter(sLocalDocPath));
		                    
		                    // The order header, role, footer yields an XML declaration, a Roles
		                    // root with version 6.0.0, and one ROLES element inside it.
		                    writeHeader(tempFileWriter);
		                    
		                    boolean bExportedRole = writeRoleToXML(tempFileWriter, genRoles[i],sActionMode);
                    
		                    
		                    if(bExportedRole){
			                    int msgIndex = AbstractExporterImporter.getMessageIndexForExportInActionMode(sActionMode);
			                    expimpLogger.logMessage(ctx.getMessage(msgIndex,new Object[]{genRoles[i].getRoleName()}),
			                    						nCurrentCount++,
			                    						nTotalCount);
		                    }		            
		                    // Reached whether or not writeRoleToXML reported success, so the file
		                    // is still completed, closed and added to the result list.
		                    bAbortXML = false;
		            
		                    writeFooter(tempFileWriter);
		                    tempFileWriter.flush();
		                    tempFileWriter.close();
		                    
		                    alFiles.add(sLocalDocPath);
                    
		                    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(KEY+": ["+genRoles[i].getRoleName()+"]" + sActionMode);
                    }
                    
                }
            }
            
            
            if(bAbortXML){
                expimpLogger.logFailedEndAction(sActionType);
                return null;
            }
               
            expimpLogger.logSuccessEndAction(sActionType);
            return alFiles;
            
        } catch (Exception e) {
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORT_OF_ROLES), e);
            e.printStackTrace();
         
            expimpLogger.logFailedEndAction(sActionType);
            return null;
        } finally {        
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(KEY);
            
            try{
                //In case of error, this temp file needs to be deleted
                if(tempFile != null){
                    tempFile.delete();
                }
            }catch(Exception e){
                logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETING_TEMP_FILE), e);
            }
            
        }
    }

    /**
     * Writes a role to XML
     * @param writer
     * @param role
     * @param sActionMode
     * @return true if the role was written, false on error
     */
    private boolean writeRoleToXML(Writer writer, GenSecRolRole role,String sActionMode) {
        
        // The element order is Name, Action, then Description and the access control groups unless
        // the mode is DELETE, then CompanyCode; buildRoleFromXML reads these back by name.
        AustinContext ctx = AustinContext.getCurrentContext();
        
        try {
            
            String sRoleNAme = role.getRoleName();
                                                
            writeEntityHeader(writer);
            writeEntityAttribute(writer, XML_NAME, sRoleNAme);
            writeEntityAttribute(writer,XML_ACTION,sActionMode);
            
            // A DELETE entry needs only the name on import, so description and privileges are left
            // out of the file.
            if(!"DELETE".equals(sActionMode)){
                String sRoleDescription = role.getRoleDesc();
                GenSecObgObjectGroup[] genAcgs = SecurityUtils.getAccessControlGroupForRole(role);
                writeEntityAttribute(writer,XML_DESCRIPTION,sRoleDescription);
                
                if(null != genAcgs){
                      
                    for(int i=0;i<genAcgs.length;i++){
                        AbstractExporterImporter.writeAcgGroupHeader(writer,XML_ACG,genAcgs[i].getName());
                        // Each privilege is written by action name inside its group; import turns
                        // the name back into an object action through ObjectActionInfo.
                        GenSecOacObjectAction[] genActions = ctx.getSecurityContext().getObjectTypeActionsForRole(role.getRoleId(),genAcgs[i].getId());
                        for(int j=0;j<genActions.length;j++){
                            writeEntityAttribute(writer,XML_PRIV,genActions[j].getName());
                        }
                        writeGroupFooter(writer, XML_ACG);
                    }
                }

            }

            // The exporting company code is written so that import can recognise the role-name
            // prefix and remap the basic role to the importing company.
            writeEntityAttribute(writer,XML_COMPANY_CODE,ctx.getSecurityContext().getEffCmpCode());
            writeEntityFooter(writer);
            
                        
        }
        catch (Exception e) {
            // On failure the error goes to both loggers; whatever was already written to the
            // writer stays there, since the caller still appends the footer.
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ROLE,new Object[]{role.getRoleName()}).toString());
        	logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ROLE,new Object[]{role.getRoleName()}), e);
            return false;
        }
        
        return true;
    }
        
     protected void writeEntityHeader(Writer writer) throws IOException{
        writer.write("<"+XML_ROLE+">"+"\n");
    }

    protected void writeEntityFooter(Writer writer) throws IOException{
        writer.write("</"+XML_ROLE+">"+"\n");
    }
    

    
    protected void writeGroupHeader(Writer writer, String sGroup, String sName) throws IOException
    {
        writer.write("<"+sGroup+" name=\""+StringUtils.escapeForXML(sName)+"\""+">"+"\n");
    }
    
    protected void writeGroupFooter(Writer writer, String sGroup) throws IOException
    {
        writer.write("</"+sGroup+">"+"\n");
    }
    
    protected void writeEntityAttribute(Writer writer, String sName, String sValue) throws IOException
    {
        // Only the value is escaped; the element name is written verbatim, so callers must pass a
        // valid XML element name.
        writer.write("<"+sName+">"+StringUtils.escapeForXML(sValue)+"</"+sName+">"+"\n");
    }
    
    
    
    protected void writeHeader(Writer writer) throws IOException{
        writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+"\n");
        // "6.0.0 ".trim() produces the version attribute "6.0.0".
        writer.write("<"+XML_ROLES+" version=\""+"6.0.0 ".trim()+"\">"+"\n");
    }
    
    
    protected void writeFooter(Writer writer) throws IOException
    {
        writer.write("</"+XML_ROLES+">"+"\n");
    }

    /**
     * Returns true when the role was created, updated or deleted as asked, and false on the first
     * validation or lookup failure, after logging it.
     */
    private boolean buildRoleFromXML(AustinNode an) {
        
        AustinContext ctx = AustinContext.getCurrentContext();
        String sRoleName = an.getValue(XML_NAME);
        String sActionMode = StringUtils.checkString(an.getValue(XML_ACTION, false),"CREATE_OR_UPDATE");
        String sOldCompanyCode = an.getValue(XML_COMPANY_CODE);
        
        // With company code "acme" in the file and current code "newco", the name "acme_basic"
        // splits into exactly two tokens, "acme" and "basic", and becomes "newco_basic";
        // "acme_admin" stays as it is.
        if (sRoleName.startsWith(sOldCompanyCode +"_")) {
            StringTokenizer roleTokenizer = new StringTokenizer(sRoleName, "_");
            String sOldRole="";

            // A name with more than one underscore, such as "acme_basic_x", or a company code that
            // itself contains "_", yields more than two tokens, so no remapping happens.
            if (roleTokenizer.countTokens() == 2) {
                roleTokenizer.nextToken();
                sOldRole = roleTokenizer.nextToken();

                //Map the basic role onto the current company's basic role
                if (sOldRole != "" && sOldRole.equalsIgnoreCase("basic")) {
                    sRoleName = ctx.getSecurityContext().getEffCmpCode() + "_basic";
                }
            }
        }
        
        // The lookup uses the possibly remapped name within the current company, so existence is
        // judged in the importing environment.
        GenSecRolRole genRole = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(),sRoleName, ctx.getCompanyId());   

        // UPDATE and DELETE require an existing role, and CREATE requires that none exists;
        // CREATE_OR_UPDATE, and any other mode string, passes either way and continues to create
        // or update.
        if(genRole == null){
	        if(sActionMode.equals("UPDATE")){
	            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, new Object[]{sRoleName}).toString());            
	            return false;
	        }
	        else if(sActionMode.equals("DELETE")){
	            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, new Object[]{sRoleName}).toString());
	            return false;
	        }

        }
        else if(sActionMode.equals("CREATE")){
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT, new Object[]{sRoleName}).toString());
            return false;
        }

        // genRole cannot be null here, because DELETE on a missing role has already returned
        // false.
        if("DELETE".equals(sActionMode)){

            return deleteRole(genRole.getRoleId(),sRoleName);
        }

        String sRoleDescription = an.getValue(XML_DESCRIPTION);
                
        // An empty description is replaced by the role name, for example role "newco_basic" gets
        // the description "newco_basic".
        if(sRoleDescription.equals("")){
        	sRoleDescription = sRoleName;
        }
        
        if (genRole != null) {
            genRole.setRoleName(sRoleName);
            genRole.setRoleDesc(sRoleDescription);
            // An existing role keeps its id; only its name and description are overwritten.
            ctx.getSecurityContext().updateRole(genRole);
        } else {
            // addRole returns only the new id, so the role is reloaded to get the object whose id
            // the privilege calls below need.
            int roleId = ctx.getSecurityContext().addRole(sRoleName, sRoleDescription);
            genRole = ctx.getSecurityContext().getRoleInfo(roleId); 
        }
        
        
        AustinNode[] anACGs = an.getNodes(XML_ACG, false);
                
        if(null != anACGs){
            for(int i=0; i<anACGs.length;i++){


                String sACGName = AbstractExporterImporter.readAcgGroupHeader(anACGs[i]);
                GenSecObgObjectGroup genAcg = GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),sACGName,ctx.getCompanyId());   
                // A missing group aborts the remaining groups, but the role created or updated
                // above and any groups already processed remain changed.
                if(null == genAcg){
                    expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ACG_NOT_FOUND_FOR_ROLE,new Object[]{sACGName}).toString());
                    return false;
                }
                
                AustinNode[] anPrivs = anACGs[i].getNodes(XML_PRIV, false);
                ArrayList alPrivs = new ArrayList();
                
                for(int j=0; anPrivs!=null && j<anPrivs.length;j++){
                    String sPrivName = "";
                    try{
                        sPrivName = anPrivs[j].getValue();
                        GenSecOacObjectAction oac = ObjectActionInfo.getObjectAction(ObjectActionInfo.getObjectActionId(sPrivName));
                        // A privilege name that resolves to null is dropped without an error,
                        // while one that throws rejects the whole role.
                        if(oac != null){
                        	alPrivs.add(oac);
                        }
                    }
                    catch(Exception e){
                		expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_PRIVILEGE_NOT_FOUND_FOR_ROLE,
                        				new Object[]{sPrivName}).toString());
                        return false;
                    }
                }
                // The zero-length array supplies the element type; a group whose privileges are
                // all dropped passes an empty array.
                GenSecOacObjectAction[] genPrivs = (GenSecOacObjectAction[]) alPrivs.toArray(new GenSecOacObjectAction[0]);
                
                ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Roles import adding access privileges [" + sRoleName + "]");   
                // The role's actions in the group are replaced first, and then the group's object
                // types are updated from the same privilege array.
                ctx.getSecurityContext().replaceObjectActionsForRole(ctx.getCompanyId(),genRole.getRoleId(),genPrivs,genAcg.getId());
                ctx.getSecurityContext().updateObjectTypesForObjectGroup(ctx.getCompanyId(), genPrivs, genAcg.getId());
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Roles import adding access privileges [" + sRoleName + "]"); 
                
            }
        }
        
        return true;    
    }
    
    /**
	 * Delete the role
	 * @param roleIDField, roleNameField
	 * @return boolean
	 */
	private boolean deleteRole(int roleIDField, String roleNameField) { 
		AustinContext ctx = AustinContext.getCurrentContext();
		String msg = "";
		boolean isSuccess = false;
		GenSecRolRole role = null;
		// Only the id and the security context's company id are filled in; they are all the delete
		// call is given to identify the role.
		try {
			role = new GenSecRolRole();
			role.setRoleId(roleIDField);
			role.setCompanyId(ctx.getSecurityContext().getCompanyId());
			isSuccess = ctx.getSecurityContext().deleteRole(role);
			// The success messages are logged after the call returns, whatever value it returned.
			msg = ctx.getMessage(ResourceList.COMMON_INFO_DELETED_ALL_FOR_ROLE,new Object[]{roleNameField});
            expimpLogger.logMessage(msg); 
            msg = ctx.getMessage(ResourceList.COMMON_INFO_ROLES_DELETED); 
            expimpLogger.logMessage(msg);
        } catch (AustinException ae) {
			String errorMessage = ae.getMessage(); 
			// The message is expected to end with "#" and a count, for example
			// "...users_associated_with_role#3" gives "3" and then 3; a tail that isn't an integer
			// makes parseInt throw NumberFormatException out of this method.
			if (errorMessage.indexOf("users_associated_with_role") != -1) {
				String userCount = errorMessage.substring(errorMessage
						.lastIndexOf("#") + 1);
				int cur_user = Integer.parseInt(userCount);

				String assignedTo = ctx.getMessage(ResourceList.COMMON_INFO_NO_USERS);
				
				// A count of 0 keeps the no-users text; 1 or more switches to the assigned-user
				// text, and the count plus a singular or plural suffix is then appended.
				if (cur_user >= 1)
					assignedTo = ctx.getMessage(ResourceList.COMMON_INFO_ASSIGNED_USER,new Object[]{roleNameField});

				if (cur_user == 1)
					assignedTo += cur_user + ctx.getMessage(ResourceList.COMMON_INFO_ASSIGNED_USER); 
				else if (cur_user > 1)
					assignedTo += cur_user + ctx.getMessage(ResourceList.COMMON_INFO_ASSIGNED_USERS);
                msg = ctx.getMessage(ResourceList.COMMON_ERROR_PROBLEM_DELETING_ROLE_USERS_ASSOCIATED, new Object[]{roleNameField,assignedTo});
                expimpLogger.logMessage(msg);
			}
			// The remaining codes must match the whole message exactly, unlike the substring test
			// above.
			if (errorMessage.equals("container_access_privileges_associated_with_role")) {
                msg += "Problem deleting the role: " + roleNameField + ". "
				+ "Please delete the Access Priviledge Mappings associated with this role before deleting the role itself";
                expimpLogger.logError(msg);
            }
			if (errorMessage.equals("error_deleting_acg_for_role")) {
                msg = ctx.getMessage(ResourceList.COMMON_ERROR_DELETING_ACG_FOR_ROLE, new Object[]{roleNameField});
                expimpLogger.logError(msg);
            }
			if (errorMessage.equals("error_problem_deleting_role")) {
                msg = ctx.getMessage(ResourceList.COMMON_ERROR_PROBLEM_DELETING_ROLE, new Object[]{roleNameField});
                expimpLogger.logError(msg);
            }
            // Every AustinException ends in false after any matching message is logged; other
            // exception types are not caught here.
            return false;
	    }
		
	    return isSuccess;	
	} 
	
    
    /**
     * Collects the names of the access control groups currently attached to the named role in this
     * company; the set keeps each group name once.
     */
    public List getDependentsForExport(String sObjType, Object sRoleName) {
        
        ArrayList alDependents = new ArrayList();
        
        AustinContext ctx = AustinContext.getCurrentContext();
        
       	GenSecRolRole role = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(),sRoleName.toString(), ctx.getCompanyId());

        GenSecObgObjectGroup[] obg = SecurityUtils.getAccessControlGroupForRole(role);
        
        Set obgSet = new ArraySet();
        
        for(int i=0; i<obg.length; i++){
        	obgSet.add(obg[i].getName());
        }
        
        // One entry of access control group type is always added, even when the role has no
        // groups.
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ACG_ENUM.db, obgSet));
        
        return alDependents;
        
    } 
    
    
    /**
     * Lists the access control groups named in a role export file, so that they can be imported
     * before the role.
     */
    public List getDependentsForImport(String stype,String sName, Object sPath) throws IOException {
       
      
        ArrayList alDependentObjs = new ArrayList();
        
        Set acgSet = new ArraySet();
        
		AustinReader reader = new AustinReader( (String) sPath);
		// A file that cannot be opened has already thrown its IOException to the caller.
		AustinNode anRoot;
		try {
			anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
		} finally {
			reader.close();
		}
		// The file's role name is used as written, before any basic-role remapping, so sName must
		// match the exported name, such as "acme_basic".
		AustinNode an = anRoot.getNode(XML_ROLE);
		String sRoleName = an.getValue(XML_NAME);
				        
        // A file for another role contributes nothing, and the result is then an empty list.
        if(sName.equals(sRoleName)){
            AustinNode[] anACGs = an.getNodes(XML_ACG, false);
            if(null != anACGs){
                for(int i=0; i<anACGs.length;i++){
                    
                    String sACGName = AbstractExporterImporter.readAcgGroupHeader(anACGs[i]);
                    acgSet.add(sACGName);
                    
                }
            }
        }
        
        // Unlike the export case, no entry is added when no group was found.
        if(acgSet.size()>0){
            alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ACG_ENUM.db, acgSet));
        }

        return alDependentObjs;
        
    } 
   
   
}
