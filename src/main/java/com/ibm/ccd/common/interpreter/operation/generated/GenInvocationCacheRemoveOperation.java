/*
 * Removes an entry from the invocation cache held through the database context, using a key
 * computed by an optional operand. _init stores the operand, _invoke evaluates it against the
 * context map, and the static execute passes the result to ScriptOperationsSystem; getJava emits a
 * call to the same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenInvocationCacheRemoveOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenInvocationCacheRemoveOperation.class.getName());
    
    
    /**
     * When null, the cache removal is called with a null key.
     */
    protected IOperation m_iopKey;

    public GenInvocationCacheRemoveOperation() {
        m_iopKey = null;
    }


    /**
     * Only the first element is read, so the list must be non-empty.
     */
    protected void _init(ArrayList al) throws AustinException {
        m_iopKey = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
    	
    	String key = null;
    	if(m_iopKey != null) {
			// A non-String result fails this cast with a ClassCastException.
			key = (String) m_iopKey.invoke(hmContext);
		}
    	
    	return execute(hmContext, key);
    }

    public static Object execute(HashMap hmContext, String key) throws AustinException {
		AustinContext ctx = (AustinContext)hmContext.get( ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsSystem.invocationCacheRemove(ctx, key);
    }


      public String getReturnType() {
        return null;
    }

    public String getJava() {
        // A missing operand yields the text "GenInvocationCacheRemoveOperation.execute(hmContext ,
        // (String) null)".
        String _String = (m_iopKey == null ? "null" : m_iopKey.getJava());
        StringBuffer sb = new StringBuffer();
        sb.append("GenInvocationCacheRemoveOperation.execute(hmContext" + " , " + "(String) " + _String + ")");
        return sb.toString();
    }

    public HashSet getImports() {
        HashSet hsResults = super.getImports();

        return hsResults;
    }

}
