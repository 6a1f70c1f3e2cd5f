package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDocstore;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
*Operation to move a doc.
*<p>
*/
public class GenMoveDocOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenMoveDocOperation.class.getName());

	// operation objects
	protected IOperation m_iopDoc;
	protected IOperation m_iopSPath;

  /**
  * Constructor
  *
  */
  public GenMoveDocOperation()
  {
    m_iopDoc = null;
    m_iopSPath = null;
  }

  /**
  * _init  
  *
  */
  protected void _init(ArrayList al) 
    throws AustinException
  {
    // Arguments are positional: index 0 yields the doc and index 1 the target path. A list shorter
    // than two entries makes ArrayList.get throw.
    m_iopDoc = (IOperation) al.get(0);
    m_iopSPath = (IOperation) al.get(1);
  }

  /**
  * invoke the method
  *
  * @param hmContext the runtime script context reference
  * @return the result of execute
  * @throws AustinException
  */
  protected Object _invoke(HashMap hmContext) 
    throws AustinException
  {
    IDoc doc = null;
    String sPath = null;

    // method passed objects
    if (null != m_iopDoc) doc = (IDoc)m_iopDoc.invoke(hmContext); 
    // Missing operands leave doc or sPath null, and null is passed on to moveDoc unchanged.
    if (null != m_iopSPath) sPath = (String)m_iopSPath.invoke(hmContext); 

    return GenMoveDocOperation.execute(hmContext, doc, sPath);
  }

  /**
  * method for outside script language usage when all scripts are gen-ed
  *
  * @param hmContext the runtime script context reference
  * @param doc Parameter 0
  * @param sPath Parameter 1
  * @return the return value of the method
  * @throws AustinException
  */
  public static Object execute(HashMap hmContext, IDoc doc, String sPath)     
    throws AustinException
  {
    // The context is read from the script context under the CTX_ENUM.db key. If that entry is
    // absent, ctx is null and is passed on as is.
    AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    
    return ScriptOperationsDocstore.moveDoc(hmContext, doc, sPath, ctx);
  }

  /**
  * getReturnType
  *
  * @return return type as string
  */
  public String getReturnType()
  {
      return null;
  }

  /**
  * getJava
  *
  * @return operation as a Java fragment
  */
  public String getJava()
  {
    String  doc = (m_iopDoc == null ? "null" : m_iopDoc.getJava());
    String  sPath = (m_iopSPath == null ? "null" : m_iopSPath.getJava());

    StringBuffer sb = new StringBuffer();
    // IDoc is cast by its fully qualified name and String needs no import, so getImports adds
    // nothing beyond the superclass set.
    sb.append("GenMoveDocOperation.execute(hmContext , (com.ibm.ccd.docstore.interfaces.IDoc) " + doc + ", (String) " + sPath + ")");
    return sb.toString();
  }

  /**
  * getImports
  *
  * @return a HashSet of imported packages
  */
  public HashSet getImports()
  {
    HashSet hs = super.getImports();
    return hs;
  }
}
