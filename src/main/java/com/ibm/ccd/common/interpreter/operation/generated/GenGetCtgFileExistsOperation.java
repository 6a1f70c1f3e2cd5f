/*
 * Reports, as a Boolean, whether a file exists under the current company's catalog directory.
 * _init stores the argument operation, _invoke evaluates it against the context map, and the
 * resulting name goes to the static execute. getJava emits a call to that same execute, so
 * interpreted and generated code take one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgFileExistsOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetCtgFileExistsOperation.class.getName());

  protected IOperation m_iopSCtgFileName;

  public GenGetCtgFileExistsOperation() {
    this.m_iopSCtgFileName = null;
  }

  protected void _init(ArrayList al)
    throws AustinException
  {
    // Only the first list element is used; an empty list makes get(0) throw.
    this.m_iopSCtgFileName = ((IOperation)al.get(0));
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    String sCtgFileName = null;

    // With no argument operation the name stays null, and the builder in execute then appends the
    // text "null".
    if (this.m_iopSCtgFileName != null) sCtgFileName = (String)this.m_iopSCtgFileName.invoke(hmContext);

    return execute(hmContext , sCtgFileName );
  }

  // Checks whether the named file exists in the company's catalog directory.
  public static Object execute(HashMap hmContext , String sCtgFileName )
    throws AustinException
  {
    AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

    String sPrefix = FileUtils.getDirOffSupplierBase(ctx.getCompanyId(), DirectoriesEnum.CATALOG_DIR_ENUM.str);
    // Plain concatenation adds no separator, so a prefix "cat/" and name "a.txt" give "cat/a.txt".
    String ctgFilePath = new StringBuilder().append(sPrefix).append(sCtgFileName).toString();
    File ctgFile = new File(ctgFilePath );
    // A directory at the path also counts as existing.
    return new Boolean(ctgFile.exists() );
  }

  public String getReturnType()
  {
    return "java.lang.Boolean";
  }

  public String getJava()
  {
    String sCtgFileName;
    if (this.m_iopSCtgFileName == null)
      sCtgFileName = "null";
    else {
      sCtgFileName = this.m_iopSCtgFileName.getJava();
    }
    StringBuffer sb = new StringBuffer();
    // A missing argument becomes a literal null here, matching the null that _invoke passes at run
    // time.
    sb.append(new StringBuilder().append("GenGetCtgFileExistsOperation.execute(hmContext , (String) ").append(sCtgFileName).append(")").toString());
    return sb.toString();
  }

  public HashSet getImports()
  {
		HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.common.enums.gen.*");
    hs.add("com.ibm.ccd.common.util.*");
    hs.add("java.io.*");
    hs.add("java.util.*");

    return hs;
  }
}
