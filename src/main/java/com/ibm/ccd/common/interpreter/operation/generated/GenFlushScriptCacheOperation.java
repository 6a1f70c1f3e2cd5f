/*
 * Wraps an argument-less script operation that flushes the script cache. _invoke calls the static
 * execute, which takes the AustinContext stored under the CTX_ENUM.db key and passes it with the
 * context map to ScriptOperationsAdmin.flushScriptCache. getJava emits the same call as source
 * text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAdmin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenFlushScriptCacheOperation extends COperation
{    private static Logger logger = Logger.getLogger(GenFlushScriptCacheOperation.class.getName());
     /**
      * Takes no arguments, and any that are passed are ignored.
      */
     protected void _init(ArrayList args)             throws AustinException     {
     }
     protected Object _invoke(HashMap hmContext)       throws AustinException
     {
        return execute(hmContext);
     }

     public static Object execute(HashMap hmContext)
                                    throws AustinException
     {
        // If the key is absent, HashMap.get yields null and a null ctx is passed on; a value of
        // another type throws ClassCastException.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
         return ScriptOperationsAdmin.flushScriptCache(hmContext, ctx);
     }
     public String getReturnType()
     {
         // No return type name is reported, even though execute returns whatever flushScriptCache
         // gives.
         return null;
     }
     public String getJava()
     {
        StringBuffer sb=new StringBuffer();
        // The generated text is "GenFlushScriptCacheOperation.execute(hmContext )".
        sb.append("GenFlushScriptCacheOperation.execute(hmContext ");
        sb.append(")");
        return sb.toString();
     }
     public HashSet getImports()
     {
         HashSet hs=super.getImports();
         hs.add("com.ibm.ccd.connectivity.interfaces.*");
         return hs;
     }
    
}
