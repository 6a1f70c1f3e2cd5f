/*
 * Looks up the current category view name by reading the context object and a stored view name
 * from the script context map and handing both to the category-view script operations. Interpreted
 * calls reach the static execute through _invoke, and getJava emits source text that calls the
 * same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Purpose : Get name of the currently active category view.
 * Examples : { return "GetCurrentCtgViewName()"; }
 */

public class GenGetCurrentCtgViewNameOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetCurrentCtgViewNameOperation.class.getName());
	
           	
    /**
     * The operation takes no arguments, so the argument list is ignored.
     */
    protected void _init(ArrayList al) throws AustinException{
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        return execute(hmContext);
    }

    public static Object execute(HashMap hmContext) throws AustinException {
    	AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    	// If the map holds no entry under this key, get returns null and that null is passed on
    	// unchanged.
    	String sCtgViewName = (String)hmContext.get(ScriptContextEnum.CTG_VIEW_NAME_ENUM.db);
    	return ScriptOperationsCtgview.getCurrentCtgViewName(hmContext, ctx, sCtgViewName);
    }

    /* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
	 */
	@Override
	public String getReturnType() {
		return "java.lang.String";
	}

	public String getJava() {
        StringBuffer sb = new StringBuffer();
        // The emitted text names a variable hmContext, so the surrounding generated code must hold
        // the context map under that name.
        sb.append("GenGetCurrentCtgViewNameOperation.execute(hmContext )");
        return sb.toString();              
    }
    
    /* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getImports()
	 */
	@Override
	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.util.*");
		return hs;
	}
}
