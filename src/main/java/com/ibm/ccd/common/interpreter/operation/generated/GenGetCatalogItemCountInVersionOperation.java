/*
 * Implements a script function that counts a catalog's items in a given version. _init stores two
 * child operations, _invoke evaluates them against the context map, and execute takes the database
 * session from that map and passes everything to ScriptOperationsCatalog. getJava emits source
 * that calls the same execute, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCatalogItemCountInVersionOperation extends COperation
{
  private static Logger logger=Logger.getLogger(GenGetCatalogItemCountInVersionOperation.class.getName());

  protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopCatalog;
  protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopVersion;
  
  public GenGetCatalogItemCountInVersionOperation()
  {
    super();
    
    m_iopCatalog=null;
    m_iopVersion=null;
  }

  /**
   * Expects the catalog operation at index 0 and the version operation at index 1; a list with
   * fewer than two entries makes ArrayList.get throw IndexOutOfBoundsException.
   */
  protected void _init(ArrayList al) throws AustinException
  {
    m_iopCatalog=(com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(0);
    m_iopVersion=(com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(1);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    com.ibm.ccd.content.interfaces.ICatalog iCatalog;
    com.ibm.ccd.common.gendb.GenCtgVerVersion iVersion;
    
    // An absent child operation gives a null argument instead of an error; a child returning
    // another type makes the cast throw ClassCastException.
    iCatalog=m_iopCatalog!=null?(com.ibm.ccd.content.interfaces.ICatalog)m_iopCatalog.invoke(hmContext):null;
    iVersion=m_iopVersion!=null?(com.ibm.ccd.common.gendb.GenCtgVerVersion)m_iopVersion.invoke(hmContext):null;
    
    return(execute(hmContext,iCatalog,iVersion));
  }

  /**
   * Implements GetCatalogItemCountInVersion function
   * 
   * @param hmContext
   * @param iCatalog
   * @param iVersion
   * @throws AustinException
   */
  public static Object execute(HashMap hmContext,com.ibm.ccd.content.interfaces.ICatalog iCatalog, com.ibm.ccd.common.gendb.GenCtgVerVersion iVersion) throws AustinException
  {
    // now get the db session and call the version of the function with the db object in the signature
    AustinContext db=(AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

    // The session is null when the context has no entry under the db key.
    return(ScriptOperationsCatalog.getCatalogItemCountInVersion(hmContext,iCatalog,iVersion,db)); // call the expanded version of the script function here
  }

  public String getReturnType()
  {
    return("java.lang.Integer");
  }

  public String getJava()
  {
    // An absent child is emitted as the literal null, so the call still compiles, e.g.
    // "(com.ibm.ccd.content.interfaces.ICatalog) null".
    String strCatalog=m_iopCatalog==null?"null":m_iopCatalog.getJava();
    String strVersion=m_iopVersion==null?"null":m_iopVersion.getJava();
    
    StringBuffer sb=new StringBuffer();
    sb.append("GenGetCatalogItemCountInVersionOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) ");
    sb.append(strCatalog);
    sb.append(", (com.ibm.ccd.common.gendb.GenCtgVerVersion) ");
    sb.append(strVersion);
    sb.append(")");
    return(sb.toString());
  }

  public HashSet getImports()
  {
    // Returns the superclass set unchanged; the emitted casts use fully qualified type names.
    HashSet hsRet=super.getImports();
    return(hsRet);
  }
}
