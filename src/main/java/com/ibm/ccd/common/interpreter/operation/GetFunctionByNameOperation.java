/*
 * Resolves a script function by name as a value. In interpreted mode, _init stores the script and
 * name operations, _invoke evaluates both, and execute asks the Script for the function registered
 * under that alias. getJava instead emits source that searches the compiled script's public
 * methods by reflection through getMethodByName, so the two paths locate the function differently.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.interfaces.ICompiledScript;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class GetFunctionByNameOperation extends COperation {
    public static final String copyright =
       "Licensed Material - Property of IBM " +
       ", 5724-I68. " +
       "Copyright IBM Corp. 2000, 2007" +
       " - All Rights Reserved. " +
       "US Government Users Restricted Rights - " +
       "Use, duplication or disclosure restricted " +
       "by GSA ADP Schedule Contract with IBM Corp." ;
    
    
    protected IOperation m_iopScript;
    protected IOperation m_iopSFunctionName;
    
    
    public GetFunctionByNameOperation() {
        super();
        m_iopScript       = null;
        m_iopSFunctionName = null;
    }

    
    /**
     * args must hold at least two operations: index 0 yields the Script and index 1 the function
     * name. A shorter list makes get throw IndexOutOfBoundsException.
     */
    protected void _init(ArrayList args) throws AustinException {
        m_iopScript         = (IOperation) args.get(0);
        m_iopSFunctionName = (IOperation) args.get(1);
    }
    
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // A null child gives a null script or name rather than an error here. The results are
        // cast, so a child returning another type fails with ClassCastException.
        Script sc           = (m_iopScript != null ? (Script)m_iopScript.invoke(hmContext) : null);
        String sFunctionName = (m_iopSFunctionName != null ? (String) m_iopSFunctionName.invoke(hmContext) : null);

        
        return GetFunctionByNameOperation.execute(hmContext, sc, sFunctionName);
    }
    
    /**
     * Finds the public method of the compiled script that implements the named script function
     * (methods are named "ScriptFunction__" followed by the function name).
     *
     * @return the method, or null if none matches
     */
    public static Method getMethodByName(ICompiledScript sc, String sFunctionName) {
        Method[] methods = sc.getClass().getMethods();
        Method result = null;
        // Scans in the order getMethods returns and keeps the first exact match; for the name
        // "total" only a method named ScriptFunction__total qualifies.
        for (int i = 0; i < methods.length; i++) {
            Method m = methods[i];
            String sName = m.getName();
            if (sName.equals("ScriptFunction__" + sFunctionName)) {
                result = m;
                break;
            }
        }
        return result;
    }
    

    public String getJava() {
        // The emitted expression casts the script child to Script and takes its compiled form. It
        // casts the name child to String before passing both to getMethodByName.
        String sScript = new StringBuffer().append("((Script) ").append(m_iopScript.getJava()).append(")").toString();
        String sScriptCompiled = new StringBuffer().append(sScript).append(".getCompiledScript()").toString();
        String sFunctionName = new StringBuffer().append("((String) ").append(m_iopSFunctionName.getJava()).append(")").toString();
        
        return new StringBuffer().append("GetFunctionByNameOperation.getMethodByName(").append(sScriptCompiled).append(", ").append(sFunctionName).append(")").toString();
    }
    
    
    /**
     * script must be non-null, since it is dereferenced without a check.
     */
    public static Object execute(HashMap hmContext, Script script, String sFunctionName) throws AustinException {
        return script.getFunctionFromAlias(sFunctionName);
    }
}
