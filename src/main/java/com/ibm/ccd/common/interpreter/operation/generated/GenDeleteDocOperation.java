/*
 * Script operation that deletes a document. When run, it evaluates its single child operation to
 * get the document, then passes it to the static execute method. That method reads the
 * AustinContext from the shared context map and calls ScriptOperationsDocstore.deleteDoc. getJava
 * emits source that calls the same execute method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDocstore;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenDeleteDocOperation extends COperation { 

    private static Logger logger = Logger.getLogger(GenDeleteDocOperation.class.getName());
    protected IOperation m_iopDoc;

    public GenDeleteDocOperation(){
        m_iopDoc = null;
    }

    //
    // Operation Methods
    //
    protected void _init(ArrayList al) throws AustinException {    
            // Only the first argument is read and any others are ignored. An empty list makes
            // get(0) throw IndexOutOfBoundsException.
            m_iopDoc = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        IDoc doc      = null;
        
        // A missing child operation yields a null document rather than an error here. A child
        // result that is not an IDoc throws ClassCastException.
        doc  = (m_iopDoc  != null) ? (IDoc    ) m_iopDoc.invoke(hmContext)  : null;

        return execute(hmContext, doc  );
    }

    
    
    public static Object execute(HashMap hmContext, IDoc doc  ) throws AustinException {
        Object retObj = null;
        
        // The context is stored under the db key. If that key is absent, ctx is null and is passed
        // on as is.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        retObj = ScriptOperationsDocstore.deleteDoc(hmContext, doc  , ctx);
        
        return retObj;
    }

    public java.lang.String getReturnType() {
        return null;
    }


    /**
     * For a child whose getJava returns "d", this produces GenDeleteDocOperation.execute(hmContext
     * , (com.ibm.ccd.docstore.interfaces.IDoc) d).
     */
    public java.lang.String getJava() {
    	String doc = (m_iopDoc == null) ? "null" : m_iopDoc.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenDeleteDocOperation.execute(hmContext" + " , " + "(com.ibm.ccd.docstore.interfaces.IDoc) " + doc + ")");
        return sb.toString();
    }

    /**
     * No import is added because getJava writes the IDoc cast with its fully qualified name.
     */
    public java.util.HashSet getImports() {
        HashSet hs = super.getImports();
        return hs;
    }
}
