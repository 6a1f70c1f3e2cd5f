/*
 * Script operation that returns the type string of a GenCtgVerVersion by delegating to
 * ScriptOperationsCatalog.getVersionType. The call path is _init, then _invoke, then the static
 * execute. _init stores one argument operation. _invoke evaluates that argument against the
 * context map and hands the result to execute, which adds the AustinContext held in the map.
 * getJava writes the same execute call as source text, so generated code and interpreted runs
 * share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetVersionNameOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetVersionNameOperation.class.getName());

    protected IOperation m_iopVersion;

    public GenGetVersionNameOperation()
    {
        m_iopVersion = null;
        return;
    }

    // /////////////////////////////////////////////////////////////////////////
    // initialization
    // /////////////////////////////////////////////////////////////////////////

    protected void _init (ArrayList al) throws AustinException
    {
        m_iopVersion = (IOperation) al.get(0);
    }

    // /////////////////////////////////////////////////////////////////////////
    // run
    // /////////////////////////////////////////////////////////////////////////

    protected Object _invoke (HashMap hmContext) throws AustinException
    {
        GenCtgVerVersion version = null;
        if (m_iopVersion != null) {
            version = (GenCtgVerVersion) m_iopVersion.invoke(hmContext);
        }
        Object result = execute(hmContext, version);
        return result;
    }

    public static Object  execute (java.util.HashMap hmContext,com.ibm.ccd.common.gendb.GenCtgVerVersion version) throws com.ibm.ccd.common.error.AustinException
    {
      AustinContext aum = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
      return ScriptOperationsCatalog.getVersionName(hmContext , version , aum);
    }

    public String getReturnType ()
    {
      return "java.lang.String";
    }

    public String getJava ()
    {
      String parm0 = (m_iopVersion==null) ? "null" : m_iopVersion.getJava();
      StringBuffer sb;

      sb = new StringBuffer();
      sb.append("GenGetVersionNameOperation.execute(hmContext , ");
      sb.append("(com.ibm.ccd.common.gendb.GenCtgVerVersion) ");
      sb.append(parm0);
      sb.append(")");

      return sb.toString();
    }

    public HashSet getImports ()
    {
      return super.getImports();
    }

}
