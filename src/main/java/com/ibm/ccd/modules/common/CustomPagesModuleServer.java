package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMapTable;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;

import java.util.Arrays;
import java.util.HashSet;

public class CustomPagesModuleServer {

    public static final String copyright =
            "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static Logger logger = Logger.getLogger(CustomPagesModuleServer.class.getName());

	public CustomPagesModuleServer() {
	}

	/**
	 * Appends the scripts the current user's roles may access to the buffer as xml script elements.
	 * 
     */
	public static void getScripts(StringBuffer buf)		 	{ 			
		// check to see if the users role allows access to the scripts or no
		AustinContext ctx = AustinContext.getCurrentContext();
		int loggedInUserId = ctx.getSecurityContext().getUserId();
		int companyId = ctx.getCompanyId();
		// first, fetch the roles for the user
		boolean printOutAll = false;
		// Script names gathered from every non-admin role; a set so a script mapped to several
		// roles is listed once.
		HashSet allowedScriptList = new HashSet();
		GenSecRolRole [] roles = ctx.getSecurityContext().getRolesForUser(loggedInUserId,companyId);
		// With no roles, printOutAll stays false and the set stays empty, so nothing is appended.
		if (roles != null) {
			for (int i=0; i< roles.length; i++) {
				int roleId = roles[i].getRoleId();
				// One admin role anywhere in the list is enough to show every script, whatever the
				// order of the roles.
				if (ctx.getSecurityContext().hasAccessToObjectActionForRole(roleId, ObjectActionInfo.Admin__access)) {
					//if the user is admin print them all out.. no need to check anything else
					printOutAll = true;
				}
				else {
					//if the user isn't admin then use the role to script map to create a custom list for individual users rather than roles
					GenSecRsmRoleToScriptMap[] scripts = GenSecRsmRoleToScriptMapTable.getByRoleId(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, roleId);
					if (scripts != null) {
						//populate a set, because we don't want duplication of names
						for (int j=0; j<scripts.length; j++) {
							allowedScriptList.add(scripts[j].getScriptName());
						}
					}
				}
			}
		}

		ScriptManager m = new ScriptManager();
		String[] scripts = m.getScriptNames(ScriptTypeEnum.TRIGO_APP_ENUM);
		
		if( scripts != null ) {			
			// Sort the scripts before returning them
			Arrays.sort(scripts);
			for( int i = 0; i < scripts.length; i ++) {
				//if we are printing all then print, or if this is one of the allowed scripts print
				if (printOutAll || allowedScriptList.contains(scripts[i])) {
					// The id is looked up by the full path, the leading "/" plus the app scripts
					// directory plus the name. Names with no matching row are skipped.
					IQuery scriptQuery = QueryExec.getScriptIdFromNameQ(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId,"/" + DirectoriesEnum.TRIGO_APP_SCRIPTS_DIR_ENUM.str + scripts[i]);
					String [][]  scriptIdFrArr = (String[][])scriptQuery.execute();
					
					if( scriptIdFrArr != null && scriptIdFrArr.length > 0 ) {
						// Only the first column of the first row is used as the id.
						String scriptId = scriptIdFrArr[0][0];
	
						// Both values are escaped because they are written into XML attribute
						// values.
						scriptId = StringUtils.escapeForHTMLNoPreserve( scriptId );
						String name = StringUtils.escapeForHTMLNoPreserve( scripts[i] );
						buf.append("<script id=\"" + scriptId + "\" name=\"" + name + "\"/>");
					}
				} 
			}
		}
	}


}
