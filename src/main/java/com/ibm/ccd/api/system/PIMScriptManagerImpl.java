package com.ibm.ccd.api.system;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDocDhiDocHierarchy;
import com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.system.PIMScript;
import com.ibm.pim.system.PIMScriptManager;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

public class PIMScriptManagerImpl implements PIMScriptManager
{
	private static final String PARAM_NAME_PATH = "path";
	/**
	 * Context passed on to every PIMScriptImpl this manager creates.
	 */
	private DefaultContextImpl ctx;
	
	/**
	 * Constructor. Simply assigns reference.
	 * @param defaultCtx the context this manager works in.
	 */
	public PIMScriptManagerImpl(DefaultContextImpl defaultCtx)
	{
		// Initialize
		ctx = null;
		
		// Args
		ctx = defaultCtx;
		
	}

	/**
	 * @return null or the reference to the get'ed script.
	 */
	public PIMScript getPIMScript(String scriptPath)
	{		
		// Init
		PIMScriptImpl pimScript = null;
		
		// Verify input
		APIUtils.checkParameterForNullOrEmpty(scriptPath, PARAM_NAME_PATH);

		// Init
		Script script = null;		
		
		// AustinException raised by either loading branch is caught below and wrapped.
		try
		{
			if (scriptPath.startsWith("file://"))
			{
				String sScriptPathName = scriptPath.substring(7);
				
				BufferedReader br = null;
				try
				{
					br = new BufferedReader(new FileReader(sScriptPathName));
				}
				catch (FileNotFoundException fnfe)
				{
					// A missing local file gives null rather than an exception.
					return null;
				}
				
				script = ScriptCache.getInstance().buildScript(br, false, null, scriptPath, true);
			}
			else
			{
				// Store paths are absolute, so "scripts/x" is looked up as "/scripts/x".
				if (!scriptPath.startsWith("/"))
				{
					// Make the docstore path absolute
					scriptPath = "/" + scriptPath;
				}
				
				// check for access permision on script in DocStore:
				boolean userHasAccessPrivilege = false;
				// Look up the docstore entry of the script
	            GenDocDhiDocHierarchy genDhiRow = GenDocDhiDocHierarchyTable.getByPath(ThreadResource.getResourceForCurrentThread()
	                    .getDBContext(), AustinContext.getCurrentContext().getCompanyId(), scriptPath);
	            // No store entry at this path for the current company, so there is no script to
	            // return.
	            if (genDhiRow == null)
	            {
	            	return null;
	            }
	            
	            // Access is checked against the entry's object group, not against the script
	            // itself.
	            int iObgId = genDhiRow.getObjectGroupId();
				userHasAccessPrivilege = AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.DocStore__view_files,
						iObgId);
				if (!userHasAccessPrivilege)
				{
		            // The message names the current user who lacks the view permission.
		            throw new PIMAuthorizationException(
		                    AustinContext.getCurrentContext().getMessage(
		                            ResourceList.JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION,
		                            new Object[] {AustinContext.getCurrentContext().getSecurityContext().getUsername()}));
				}
				
				script = Script.getScriptFromDocstore(null, scriptPath, false);
			}
		}
		catch (AustinException ae)
		{
			// Callers see only the unchecked API exception, with the original kept as its cause.
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		// At this point we have a valid script
		// Build new script
		pimScript = new PIMScriptImpl(ctx, script);
		
		return pimScript;
	}

	/**
	 * @return the name of the manager interface.
	 */
	public String getManagerName() {
		// Init
		String className = PIMScriptManager.class.getName();
		
		return className;
	}
}
