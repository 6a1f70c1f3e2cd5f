/*
 * Loads a script import through the interpreter. `_init` takes two child operations from the
 * argument list, one for the import name and one for the path. `_invoke` evaluates each child
 * against the context map, casts each result to String and passes both to the static `execute`.
 * `execute` fetches the AustinContext stored in the map and calls
 * `ScriptOperationsImport.loadImport`. `getJava` emits source that calls the same static
 * `execute`, so interpreted runs and generated code share one implementation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsImport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter Operation 'LoadImport'
 */
public class GenLoadImportOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenLoadImportOperation.class.getName());
    protected IOperation m_iopSImportName;
    protected IOperation m_iopSPath;

    public GenLoadImportOperation() {
        super();
        m_iopSImportName = null;
        m_iopSPath = null;
    }

    protected void _init(ArrayList al) throws com.ibm.ccd.common.error.AustinException {
        // Arguments are positional, with the import name at index 0 and the path at index 1; a
        // list with fewer than two entries makes `ArrayList.get` throw.
        m_iopSImportName = (IOperation) al.get(0);
        m_iopSPath = (IOperation) al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws com.ibm.ccd.common.error.AustinException {
        String v_sImportName = null;
        String v_sPath = null;

        // A missing child leaves its argument null instead of failing; a child that yields a
        // non-String throws ClassCastException at the cast.
        if (m_iopSImportName != null) {
            v_sImportName = (String) m_iopSImportName.invoke(hmContext);
        }

        if (m_iopSPath != null) {
            v_sPath = (String) m_iopSPath.invoke(hmContext);
        }

        return execute(hmContext, v_sImportName, v_sPath);
    }

    public static Object execute(HashMap hmContext, String sImportName, String sPath) throws com.ibm.ccd.common.error.AustinException {

        // The context must have been stored in the map under the `CTX_ENUM.db` key; if it is
        // absent, `ctx` is null and is passed on as it is.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsImport.loadImport(hmContext, sImportName, sPath, ctx);

    }

    public String getReturnType() {
        return "java.lang.String";
    }

    public String getJava() {
        String v_sImportName = null;
        String v_sPath = null;
        // A missing child is rendered as the literal null, so a name child emitting "x" and no
        // path child produce `GenLoadImportOperation.execute(hmContext , (String) "x", (String)
        // null)`.
        v_sImportName = m_iopSImportName == null ? "null" : m_iopSImportName.getJava();
        v_sPath = m_iopSPath == null ? "null" : m_iopSPath.getJava();

        StringBuffer sbCode = new StringBuffer();
        // The emitted text refers to a variable named `hmContext`, so the surrounding generated
        // code must declare one.
        sbCode.append("GenLoadImportOperation.execute(hmContext , (String) " + v_sImportName + ", (String) " + v_sPath + ")");
        return sbCode.toString();
    }

    public HashSet getImports() {
        HashSet hs = super.getImports();
        // These packages are added to the parent's set, and the HashSet drops any entry already
        // there.
        hs.add("com.ibm.ccd.connectivity.common.*");
        hs.add("com.ibm.ccd.common.setup.*");
        hs.add("com.ibm.ccd.content.interfaces.*");
        hs.add("com.ibm.ccd.element.interfaces.*");
        hs.add("com.ibm.ccd.common.interpreter.generation.GenerateImportScript");
        return hs;
    }
}
