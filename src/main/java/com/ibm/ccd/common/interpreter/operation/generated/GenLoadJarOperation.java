/*
 * Loads a jar by relative path through the interpreter. `_init` keeps one child operation.
 * `_invoke` evaluates that child to a String and hands it to the static `execute`, which wraps the
 * boolean from `Connector.loadJar` as a Boolean. `getJava` emits a call to the same `execute`, and
 * `getImports` adds nothing to the parent's set.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.db.Connector;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter Operation 'LoadJar'
 */
public class GenLoadJarOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenLoadJarOperation.class.getName());
    protected IOperation m_iopRelativePath;

    public GenLoadJarOperation() {
        super();
        m_iopRelativePath = null;
    }

    protected void _init(ArrayList al) throws com.ibm.ccd.common.error.AustinException {
        // Only index 0 is read, so an empty list makes `ArrayList.get` throw.
        m_iopRelativePath = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws com.ibm.ccd.common.error.AustinException {
        String v_sRelativePath = null;

        // With no child, `relativePath` stays null and is passed to `loadJar` unchanged.
        if (m_iopRelativePath != null) {
            v_sRelativePath = (String) m_iopRelativePath.invoke(hmContext);
        }

        return execute(hmContext, v_sRelativePath);
    }

    public static Object execute(HashMap hmContext, String relativePath) throws com.ibm.ccd.common.error.AustinException {
        // The shared `Boolean.TRUE` and `Boolean.FALSE` constants are returned, so no new Boolean
        // object is created per call.
        return Connector.loadJar(relativePath) ? Boolean.TRUE : Boolean.FALSE;
    }

    public String getReturnType() {
        return null;
    }

    public String getJava() {
        String v_sRelativePath = null;
        // A child emitting "lib/a.jar" gives `GenLoadJarOperation.execute(hmContext , (String)
        // "lib/a.jar")`, and a missing child emits the literal null.
        v_sRelativePath = m_iopRelativePath == null ? "null" : m_iopRelativePath.getJava();

        StringBuffer sbCode = new StringBuffer();
        sbCode.append("GenLoadJarOperation.execute(hmContext , (String) " + v_sRelativePath + ")");
        return sbCode.toString();
    }

    public HashSet getImports() {
        HashSet hs = super.getImports();
        return hs;
    }
}
