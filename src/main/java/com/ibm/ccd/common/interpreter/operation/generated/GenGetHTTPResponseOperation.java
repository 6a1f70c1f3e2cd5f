/*
 * Exposes an HTTP request as a script operation. `_init` binds five argument operations by
 * position: URL, request-property map, parameter map, request method and an optional encoding.
 * `_invoke` evaluates them against the script context and hands the values to the static
 * `execute`. `execute` looks up the context's `db` entry and delegates to
 * `ScriptOperationsDistribution.getHTTPResponse`. `getJava` emits source text that calls the same
 * `execute`, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDistribution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetHTTPResponseOperation extends COperation {
  private static Logger logger = Logger.getLogger(GenGetHTTPResponseOperation.class.getName());
  
  
  protected IOperation m_iopSUrl;
  
  
  protected IOperation m_iopHmRequestProperties;
  
  
  protected IOperation m_iopHmParameters;
  
  
  protected IOperation m_iopSRequestMethod;
  
  
  protected IOperation m_iopSEncoding;
  
  
  public GenGetHTTPResponseOperation()
  {
    this.m_iopSUrl = null;
    
    this.m_iopHmRequestProperties = null;
    
    this.m_iopHmParameters = null;
    
    this.m_iopSRequestMethod = null;
    
    this.m_iopSEncoding = null;
  }
  
  
  /**
   * Needs at least four entries, since `al.get(3)` fails on a shorter list; a missing fifth entry
   * leaves the encoding null.
   */
  protected void _init(ArrayList al)
    throws AustinException
  {
    this.m_iopSUrl = ((IOperation)al.get(0));
    
    this.m_iopHmRequestProperties = ((IOperation)al.get(1));
    
    this.m_iopHmParameters = ((IOperation)al.get(2));
    
    this.m_iopSRequestMethod = ((IOperation)al.get(3));
    // the encoding argument is optional
    if (al.size() > 4) {
      this.m_iopSEncoding = ((IOperation)al.get(4));
    }
  }
  
  
  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    // Each unset operand becomes a null argument instead of an error; an operand returning a value
    // of the wrong type fails at the cast.
    String sUrl = this.m_iopSUrl != null ? (String)this.m_iopSUrl.invoke(hmContext) : null;
    HashMap hmRequestProperties = this.m_iopHmRequestProperties != null ? (HashMap)this.m_iopHmRequestProperties.invoke(hmContext) : null;
    HashMap hmParameters = this.m_iopHmParameters != null ? (HashMap)this.m_iopHmParameters.invoke(hmContext) : null;
    String sRequestMethod = this.m_iopSRequestMethod != null ? (String)this.m_iopSRequestMethod.invoke(hmContext) : null;
    String sEncoding = this.m_iopSEncoding != null ? (String)this.m_iopSEncoding.invoke(hmContext) : null;
    return execute(hmContext, sUrl, hmRequestProperties, hmParameters, sRequestMethod, sEncoding);
  }
  
  
  /**
   * Static so generated source can call it without an instance; the `db` lookup returns null if
   * the context map lacks that key.
   */
  public static Object execute(HashMap hmContext, String sUrl, HashMap hmRequestProperties, HashMap hmParameters, String sRequestMethod, String sEncoding)
    throws AustinException
  {
    AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return ScriptOperationsDistribution.getHTTPResponse(hmContext, sUrl, hmRequestProperties, hmParameters, sRequestMethod, sEncoding, ctx);
  }
  
  
  public String getReturnType()
  {
    return null;
  }
  
  
  public String getJava()
  {
    String sSUrl = this.m_iopSUrl == null ? "null" : this.m_iopSUrl.getJava();
    String sHmRequestProperties = this.m_iopHmRequestProperties == null ? "null" : this.m_iopHmRequestProperties.getJava();
    String sHmParameters = this.m_iopHmParameters == null ? "null" : this.m_iopHmParameters.getJava();
    String sSRequestMethod = this.m_iopSRequestMethod == null ? "null" : this.m_iopSRequestMethod.getJava();
    String sSEncoding = this.m_iopSEncoding == null ? "null" : this.m_iopSEncoding.getJava();
    
    StringBuffer sb = new StringBuffer();
    // For example, a URL operand rendering as `"u"` with no encoding yields
    // `GenGetHTTPResponseOperation.execute(hmContext , (String) "u", (HashMap) …, (HashMap) …,
    // (String) …, (String) null)`; the emitted text needs a variable named `hmContext` in scope.
    sb.append("GenGetHTTPResponseOperation.execute(").append("hmContext , ").append("(String) ").append(sSUrl).append(", (HashMap) ").append(sHmRequestProperties).append(", (HashMap) ").append(sHmParameters).append(", (String) ").append(sSRequestMethod).append(", (String) ").append(sSEncoding).append(")");
    return sb.toString();
  }
  
  
  public HashSet getImports()
  {
    // Adds the connectivity package to the imports so the emitted call's supporting types resolve.
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.connectivity.common.*");
    return hs;
  }
}
