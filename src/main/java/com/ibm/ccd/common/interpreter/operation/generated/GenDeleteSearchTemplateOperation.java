/*
 * Deletes a search template from a script. _init keeps the one argument operation, and _invoke
 * evaluates it in the script context map to obtain a SearchAttrGroup, then calls the static
 * execute. execute pulls the database context out of the map and passes it with the template to
 * ScriptOperationsSearch for deletion. getJava produces source text that calls the same execute,
 * so interpreted and generated scripts reach the deletion the same way.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSearch;
import com.ibm.ccd.search.common.SearchAttrGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

//-----------------------------------------------------------------------------
public class GenDeleteSearchTemplateOperation extends COperation{
    private static Logger logger = Logger.getLogger(GenDeleteSearchTemplateOperation.class.getName());

    //------------------------------------------------------------
    // INSTANCE DATA
    //------------------------------------------------------------
    protected IOperation  m_iopSearchTemplate  = null;

    //-----------------------------------------------------------------------------
    public GenDeleteSearchTemplateOperation() {
    }

    //-----------------------------------------------------------------------------
    protected void _init(ArrayList al) throws AustinException { 
        // Only the first list entry is used; an empty list makes get throw
        // IndexOutOfBoundsException.
        m_iopSearchTemplate       = (IOperation) al.get(0);
    }

    //-----------------------------------------------------------------------------
    protected Object _invoke(HashMap hmContext) throws AustinException { 
        // With no argument operation the template is null and still goes to execute; a result that
        // is not a SearchAttrGroup fails the cast with ClassCastException.
        SearchAttrGroup searchTemplate = (m_iopSearchTemplate == null ? null : (SearchAttrGroup) m_iopSearchTemplate.invoke(hmContext));
        return execute(hmContext, searchTemplate);
    }

    //-----------------------------------------------------------------------------
    // Deletes the search template using the database context from the script context
    public static Object execute(HashMap hmContext, SearchAttrGroup searchTemplate) throws AustinException { 
        // The db entry must be an AustinContext; when it is absent, null is handed to the search
        // operation.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsSearch.deleteSearchTemplate(ctx, searchTemplate);
    }


    //-----------------------------------------------------------------------------
    public String getReturnType() {
        return null;
    }


    //-----------------------------------------------------------------------------
    public String getJava() {
    	// Emitting "null" for an absent argument keeps the generated call valid and equivalent to
    	// the interpreted case.
    	String searchTemplate = m_iopSearchTemplate == null ? "null" : m_iopSearchTemplate.getJava();
        StringBuffer sb = new StringBuffer();
        // The cast is fully qualified, so the generated code needs no import for SearchAttrGroup,
        // but it does rely on an hmContext variable in scope.
        sb.append("GenDeleteSearchTemplateOperation.execute(hmContext , (com.ibm.ccd.search.common.SearchAttrGroup) " + searchTemplate + ")");
        return sb.toString();
    }

    //-----------------------------------------------------------------------------
    public HashSet getImports(){
    	HashSet imports = super.getImports();
    	imports.add("com.ibm.ccd.element.common.*");
    	return imports;
    }
    
}
