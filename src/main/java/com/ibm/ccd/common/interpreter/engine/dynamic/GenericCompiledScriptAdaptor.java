/*
 * Adapts a loaded extension object so the script engine can query and run it. hasFunction reports
 * the entry names that the object's extension type exposes, and run looks up an invoker, argument
 * list and method name in the context map and hands the object to that invoker. When the adaptor
 * is not secure, run turns authorization checks off for the duration of the call and then puts
 * back the earlier setting.
 */
package com.ibm.ccd.common.interpreter.engine.dynamic;

import com.ibm.ccd.api.extensionpoints.UserFunctionInvoker;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.ICompiledScript;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.extensionpoints.DataEntryFunction;
import com.ibm.pim.extensionpoints.WorkflowStepFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenericCompiledScriptAdaptor implements ICompiledScript {

	Object scriptClass;
	/**
	 * When false, run switches the shared AuthorizationHelper to non-secure mode while the
	 * extension executes.
	 */
	final boolean isSecure;
	private static Logger logger = Logger.getLogger(GenericCompiledScriptAdaptor.class.getName());
	
	public GenericCompiledScriptAdaptor(Object scriptClass, boolean isSecure)
	{
		this.scriptClass = scriptClass;
		this.isSecure = isSecure;
	}
	
	/**
	 * Answers from a fixed name set chosen by the object's type: "IN", "OUT" and "TIMEOUT" for a
	 * workflow step, "getContent" and "getURL" for data entry. Any other object type gives false.
	 */
	public boolean hasFunction(String sFunctionName)
	{
	    if (scriptClass instanceof WorkflowStepFunction) {
		    HashSet methodnames = new HashSet();
		    methodnames.add("IN"); methodnames.add("OUT"); methodnames.add("TIMEOUT");
		    return methodnames.contains(sFunctionName);
	    }
	    else if (scriptClass instanceof DataEntryFunction) {
		    HashSet methodnames = new HashSet();
		    methodnames.add("getContent"); methodnames.add("getURL");
		    return methodnames.contains(sFunctionName);
	    }
	    return false;
	}
	
	/**
	 * The invoker, args and method name must already be in hmContext under the exit-point keys.
	 * Authorization is checked before delegating, so an unauthorized user never reaches
	 * extensionPoint.run.
	 */
	public Object run(HashMap hmContext) throws AustinException{
        UserFunctionInvoker extensionPoint = (UserFunctionInvoker)hmContext.get(ScriptContextEnum.SCRIPT_EXIT_POINT_ENUM.db); 
        ArrayList args = (ArrayList)hmContext.get(ScriptContextEnum.SCRIPT_EXIT_POINT_ARGS_ENUM.db);
        String methodName = (String) hmContext.get(ScriptContextEnum.SCRIPT_EXIT_POINT_METHOD_ENUM.db);
        
        AuthorizationHelper currentAuthorizationHelper = AuthorizationHelper.getInstance();
		// The prior state is saved so it can be restored on every exit path, whether run returns
		// normally or throws.
		boolean oldPerformChecksState = currentAuthorizationHelper.isSecure();
		try{
			if(!isSecure){
				currentAuthorizationHelper.setSecure(false);
			}
	        try{
	        	// A failed check is logged with the current username and rethrown as
	        	// AustinException after the saved authorization state is restored.
	        	extensionPoint.checkAuthorization(hmContext);
	        }catch (PIMAuthorizationException e)
	        {
	        	// Not authorized
	        	currentAuthorizationHelper.setSecure(oldPerformChecksState);
	        	logger.error(MessageUtils.getErrorMessage(ResourceList.JAVAAPI_ERROR_USER_NOT_AUTHORIZED_TO_EXECUTE_EXIT_POINT, new Object[]{AustinContext.getCurrentContext().getSecurityContext().getUsername()}), e);
	        	throw new AustinException(e);
	        }
	        return extensionPoint.run(scriptClass, hmContext, args, methodName);
		}
		catch(ClassCastException cce){
			currentAuthorizationHelper.setSecure(oldPerformChecksState);
			logger.error( MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_USER_CLASS_DID_NOT_IMPLEMENT_INTERFACE, new Object[]{scriptClass.getClass().getName()}), cce);
			throw new AustinException(cce);
		}
		finally{
			// Only the non-secure path changed the shared state, so only that path needs restoring
			// here.
			if(!isSecure)
				currentAuthorizationHelper.setSecure(oldPerformChecksState);
		}
	}

}
