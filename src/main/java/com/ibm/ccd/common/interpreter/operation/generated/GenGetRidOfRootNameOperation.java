/*
 * Removes the root name from a slash-separated path string, as a script operation. `_init` stores
 * the single argument operation; `_invoke` evaluates it against the context map and passes the
 * string to the static `execute`. `execute` delegates to `StringUtils.getRidOfRootNameInPath` with
 * `/` as the separator. `getJava` emits source text that calls `execute` directly.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetRidOfRootNameOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenGetRidOfRootNameOperation.class.getName());

    /** String operation */
    protected IOperation m_iopS; 



    public GenGetRidOfRootNameOperation() {
        super();
        m_iopS = null;
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
        // Only the first element is read; an empty list makes `ArrayList.get` throw
        // `IndexOutOfBoundsException`.
        m_iopS = (IOperation) al.get(0);
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        String s = null;

        // An unset operation gives a null string; a non-string result fails the cast.
        s = m_iopS != null ? (String) m_iopS.invoke(hmContext) : null;

        return execute(hmContext , s);            
    }

    public static Object execute (HashMap hmContext , String s) throws AustinException {

        // The separator is fixed to `/`; the context map is not used.
        return StringUtils.getRidOfRootNameInPath(s, "/");
    }

    public String getReturnType() {
        return "java.lang.String";
    }

    public String getJava() {
        // An unset operation is emitted as the literal `null` inside the cast, keeping the
        // generated call well formed.
        String s = m_iopS == null ? "null" : m_iopS.getJava();

        StringBuffer res = new StringBuffer();
        res.append("GenGetRidOfRootNameOperation.execute(hmContext , (String) " + s + ")");

        return res.toString();
    }

    public HashSet getImports() {

        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.common.util.*");
        return hs;
    }

}
