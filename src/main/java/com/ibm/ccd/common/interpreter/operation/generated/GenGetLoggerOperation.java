/*
 * Evaluates one string operand and returns the Logger named by a fixed prefix plus that string.
 * Interpreted calls through _invoke and the Java text from getJava both reach the static execute,
 * so they resolve the same logger name.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetLoggerOperation extends COperation{
    protected IOperation m_iopS;
    public GenGetLoggerOperation(){
        m_iopS = null;
    }
    protected void _init(ArrayList al) throws  AustinException{
        // al must hold at least one entry, and only index 0 is read.
        m_iopS = (IOperation) al.get (0);
    }
    protected Object _invoke(HashMap  hmContext) throws  AustinException{
        String s = (m_iopS != null)?(String)m_iopS.invoke(hmContext): null;
        return GenGetLoggerOperation.execute(hmContext,s);
    }
    public static  Object execute(HashMap  hmContext,String s) throws   AustinException{
        // Plain concatenation builds the name, so "foo" gives
        // "com.ibm.ccd.wpc_user_scripting.foo". A null s gives the name ending ".null" rather than
        // an error.
        return Logger.getLogger ("com.ibm.ccd.wpc_user_scripting."+s);
    }
    public String getReturnType(){
        return null;
    }
    public String getJava(){
        String s = (m_iopS == null)?"null":m_iopS.getJava();
        StringBuffer java = new StringBuffer();
        java.append ("GenGetLoggerOperation.execute(hmContext , (String) "+s+")");
        return java.toString();
    }
    public HashSet getImports(){
        HashSet imports = super.getImports();
        // Adds Logger to the import set inherited from COperation.
        imports.add ("com.ibm.ccd.common.logger.Logger");
        return imports;
    }

    private static  Logger logger = Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenGetLoggerOperation.class.getName());
}
