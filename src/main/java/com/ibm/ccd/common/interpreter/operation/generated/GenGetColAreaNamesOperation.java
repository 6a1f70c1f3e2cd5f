package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * An Interpreter Operation to getColAreaNames
 */ 

public class GenGetColAreaNamesOperation extends COperation {

    private static Logger logger = Logger.getLogger (
            GenGetColAreaNamesOperation.class.getName());

    
    /**
     * Set up the Operations based on the Java.
     * 
     * @param  al  an ArrayList containing Typed Java Operations producing the
     *         parameter values
     * @return void
     * @throws AustinException on error
     */
    protected void _init (ArrayList al) throws AustinException {
         
             
    } 
    
    /**
     * Execute the Operations in the given context.
     * 
     * @return Object returnValue
     * @throws AustinException 
     */
    protected Object _invoke (HashMap hmContext) throws AustinException {
      
        return execute(hmContext);
    }
     
    /**
     * Entry point for interpreted script and for compiled interpreter Operations.
     */
    public static Object execute (HashMap hmContext)
            throws AustinException {

        // The database context is read from the script context and handed to the lookup along with
        // it.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsCol_area.getColAreaNames (hmContext, ctx);
    }
      
    /**
     * Returns the Java type of the value return by this Operation. 
     * Used by compiler if it encounters parse errors.
     * 
     * @return String
     */
    public String getReturnType() {
        
        return null;
    }    
     
    /**
     * Gives the expanded Java invocation of this Operation. 
     * Used by compiler if it encounters parse errors.
     * 
     * @return String the expanded Java
     */
    public String getJava() {
        
        StringBuffer sb = new StringBuffer();
        sb.append( "GenGetColAreaNamesOperation.execute(hmContext )");
        
        return (sb.toString());        
    }
    
    /** 
     * The imports required by the Java returned by getJava(). 
     * Used by compiler if it encounters parse errors.
     * 
     * @return HashSet of import Strings
     */
    public HashSet getImports() {
        
        HashSet hs = super.getImports();    
        // A wildcard import of the gendb package is added, although the generated call names no
        // gendb type.
        hs.add("com.ibm.ccd.common.gendb.*");
         
        return hs;
    }
}
