package com.ibm.ccd.api.system;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.system.AdminHelper;

/**
* Utility class for administrative type functions to interact with the
* WPC server.
* 
*/
public class AdminHelperImpl implements AdminHelper {

	public AdminHelperImpl(){
		super();
	}

	/**
	* Flush the WPC script cache for this server.
	* 
	* @throws
	*	com.ibm.pim.common.exceptions.PIMInternalException
	*	An internal error occurred.
	*
	*/
	public void flushScriptCache() {
		try{
			ScriptCache scriptCache = ScriptCache.getInstance();
			// Any AustinException is rethrown as the unchecked PIMInternalException with a generic
			// localized message, and the original is kept as the cause.
			scriptCache.checkVersionOnDatabaseAndClearCacheIfNecessary(true);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}
}
