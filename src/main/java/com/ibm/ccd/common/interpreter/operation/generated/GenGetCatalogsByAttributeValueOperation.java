/*
 * Builds a script operation whose two child operations supply a node path and a value. _init takes
 * the children from the argument list, and _invoke evaluates them against the context map and
 * hands the results to execute. execute passes them, with the AustinContext stored under the db
 * key, to ScriptOperationsCatalog.getCatalogsByAttributeValue. getJava emits equivalent source
 * that calls execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCatalogsByAttributeValueOperation extends COperation
{
	private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogsByAttributeValueOperation.class.getName());

  protected IOperation m_iopONodePath;
  protected IOperation m_iopOValue;



  public GenGetCatalogsByAttributeValueOperation()
  {m_iopONodePath = null;
    m_iopOValue = null;
  }



  /**
   * Index 0 becomes the node path child and index 1 the value child, so a list with fewer than two
   * elements makes get throw IndexOutOfBoundsException.
   */
  protected void _init(ArrayList al) throws AustinException
  {
    m_iopONodePath = (IOperation)(IOperation)al.get(0);
    m_iopOValue = (IOperation)(IOperation)al.get(1);
	}



  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // A null child gives a null argument instead of failing, and the node path is evaluated before
    // the value.
    Object oNodePath = (m_iopONodePath != null) ? m_iopONodePath.invoke(hmContext) : null;
    Object oValue = (m_iopOValue != null) ? m_iopOValue.invoke(hmContext) : null;

    return execute(hmContext , (Object) oNodePath , (Object) oValue)  ;
  }



  public static Object execute(HashMap hmContext , Object oNodePath , Object oValue) throws AustinException
  {

    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return com.ibm.ccd.common.script.ScriptOperationsCatalog.getCatalogsByAttributeValue(hmContext , oNodePath , oValue , ctx );
  }


	public String getReturnType()
  {
    String tret = null;

    return tret;
  }


	public String getJava()
  {
    // A missing child is written as the literal null, so the emitted call keeps both arguments.
    String jnodePath = (m_iopONodePath == null) ? "null" : m_iopONodePath.getJava();
    String jvalue = (m_iopOValue == null) ? "null" : m_iopOValue.getJava();

    StringBuffer sb = new StringBuffer();
    // The emitted text refers to a variable named hmContext, which must be in scope wherever this
    // code is placed.
    sb.append("GenGetCatalogsByAttributeValueOperation.execute(hmContext , (Object) " + jnodePath + ", (Object) " + jvalue + ")");
    return sb.toString();
	}


  public HashSet getImports()
  {
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.content.interfaces.ICatalog");
    hs.add("com.ibm.ccd.common.interpreter.util.ScriptUtils");
    hs.add("com.ibm.ccd.common.util.Const");

    return hs;
  }

}
