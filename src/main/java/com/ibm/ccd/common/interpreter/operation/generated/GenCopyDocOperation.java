package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.script.ScriptOperationsDocstore;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** Generated Operator class for copyDoc */
public class GenCopyDocOperation extends com.ibm.ccd.common.interpreter.operation.COperation
{

    private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(GenCopyDocOperation.class.getName());

    protected IOperation m_iopDoc;
    protected IOperation m_iopSPath;

    /** Constructor */
    public  GenCopyDocOperation() {
        m_iopDoc  = null;
        m_iopSPath  = null;
    }

    /** initialize parameters.
     * @param al ArrayList of IOperations
     * @exception AustinException
     */
    protected void _init(ArrayList al)
    throws AustinException {
        // Operands are positional. Index 0 is the document and index 1 is the path. A list with
        // fewer than two entries makes get throw IndexOutOfBoundsException.
        m_iopDoc  = (IOperation) al.get(0);
        m_iopSPath  = (IOperation) al.get(1);
    }

    /**
     * Execute Operation
     * @param hmContext
     * @return result
     * @exception AustinException
     */
    protected Object _invoke(HashMap hmContext)
    throws AustinException {
        IDoc doc = null;
        if (m_iopDoc != null){
            doc = (IDoc)m_iopDoc .invoke(hmContext);
        }
        String sPath = null;
        if (m_iopSPath != null){
            sPath = (String)m_iopSPath .invoke(hmContext);
        }
        return execute(hmContext,doc,sPath);
    }

    /**
     * Execute Operation statically
     * @param hmContext
     * @param doc
     * @param sPath
     * @return result
     * @exception AustinException
     */
    public static Object execute(HashMap hmContext,IDoc doc,String sPath)
    throws AustinException {
        // The context is not an operand. It is read from hmContext under the CTX_ENUM.db key, so
        // the caller must store it there first. If the key is absent, ctx is null and is passed on
        // unchanged.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsDocstore.copyDoc(hmContext,doc,sPath,ctx);
    }

    /**
     * Get return type of this operator
     * @return string return type
     */
    public String getReturnType() {
        return null;
    }

    /**
     * Get java code snippet for this operator
     * @return string java code
     */
    public String getJava() {
        String strDoc = (m_iopDoc == null) ? "null" : m_iopDoc .getJava();
        String strSPath = (m_iopSPath == null) ? "null" : m_iopSPath .getJava();
        StringBuffer sb = new StringBuffer();
        // The IDoc cast is spelled fully qualified, since getImports adds nothing beyond the
        // parent's set. The generated call needs hmContext in scope because execute reads the
        // context from it.
        sb.append("GenCopyDocOperation.execute(hmContext , (com.ibm.ccd.docstore.interfaces.IDoc) "+strDoc+", (String) "+strSPath+")");
        return sb.toString();
    }

    /**
     * Get imports for this operator
     * @return hashset imports
     */
    public HashSet getImports() {
        HashSet imports = super.getImports();
        return imports;
    }

}
