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

public class GenGetVersionTypeOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenGetVersionTypeOperation.class.getName());

    /**
     * Argument that yields the version. It is null until _init runs; if it stays null, _invoke and
     * getJava both pass a null version.
     */
    protected IOperation m_iopVersion;

    public GenGetVersionTypeOperation()
    {
        m_iopVersion = null;
        return;
    }

    // /////////////////////////////////////////////////////////////////////////
    // initialization
    // /////////////////////////////////////////////////////////////////////////

    protected void _init (ArrayList al) throws AustinException
    {
        // Only element 0 is read. An empty list throws IndexOutOfBoundsException, and extra
        // elements are ignored.
        m_iopVersion = (IOperation) al.get(0);
    }

    // /////////////////////////////////////////////////////////////////////////
    // run
    // /////////////////////////////////////////////////////////////////////////

    protected Object _invoke (HashMap hmContext) throws AustinException
    {
        GenCtgVerVersion version = null;
        if (m_iopVersion != null) {
            // The unchecked cast fails with ClassCastException if the argument returns anything
            // but a GenCtgVerVersion.
            version = (GenCtgVerVersion) m_iopVersion.invoke(hmContext);
        }
        Object result = execute(hmContext, version);
        return result;
    }

    public static Object  execute (java.util.HashMap hmContext,com.ibm.ccd.common.gendb.GenCtgVerVersion version) throws com.ibm.ccd.common.error.AustinException
    {
      // A missing db entry is not checked here; getVersionType simply receives a null context.
      AustinContext aum = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
      return ScriptOperationsCatalog.getVersionType(hmContext , version , aum);
    }

    public String getReturnType ()
    {
      return "java.lang.String";
    }

    public String getJava ()
    {
      // An unset argument is emitted as the literal null, giving "...execute(hmContext ,
      // (com.ibm.ccd.common.gendb.GenCtgVerVersion) null)".
      String parm0 = (m_iopVersion==null) ? "null" : m_iopVersion.getJava();
      StringBuffer sb;

      sb = new StringBuffer();
      sb.append("GenGetVersionTypeOperation.execute(hmContext , ");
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
