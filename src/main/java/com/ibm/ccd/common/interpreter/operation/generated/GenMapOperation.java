/*
 * Runs a spec-map mapping step from a source path to a destination path in two ways: directly when
 * interpreted, or as emitted Java source. _init takes three child operations from the argument
 * list in a fixed order: map, source path, destination path. _invoke evaluates each child against
 * the context and passes the results to the static execute method. execute gets the AustinContext
 * from the context and hands all of it to ScriptOperationsSpecmap.map. getJava writes a call to
 * that same execute method, so interpreted and generated code take one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpecmap;
import com.ibm.ccd.content.interfaces.ISpecMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenMapOperation extends COperation
{
  private static Logger class_Logger = Logger.getLogger(GenMapOperation.class.getName());
  
  protected IOperation m_iopMap ; 

  protected IOperation m_iopSSrcPath ; 

  protected IOperation m_iopSDstPath ; 

  /**
   * Needs at least three entries in this order; fewer entries throw IndexOutOfBoundsException from
   * ArrayList.get, and an entry that is not an IOperation fails the cast.
   */
  protected void _init ( ArrayList al ) throws AustinException {
      m_iopMap = (IOperation)al.get(0) ;
            
      m_iopSSrcPath = (IOperation)al.get(1) ;
            
      m_iopSDstPath = (IOperation)al.get(2) ;
  }

  protected Object _invoke ( HashMap hmContext ) throws AustinException {
    Object returnObject = null;
        // A missing child becomes a null argument; a child whose result has the wrong type throws
        // ClassCastException here.
        ISpecMap patMap = (  m_iopMap ==null ) ? null  : (ISpecMap)m_iopMap.invoke(hmContext);
        String sSrcPath = (  m_iopSSrcPath ==null ) ? null  : (String)m_iopSSrcPath.invoke(hmContext);
        String sDstPath = (  m_iopSDstPath ==null ) ? null  : (String)m_iopSDstPath.invoke(hmContext);
      returnObject = execute (hmContext , patMap, sSrcPath, sDstPath);
    return returnObject ;
  }



  
  public static Object execute (HashMap hmContext ,  ISpecMap patMap, String sSrcPath, String sDstPath)
    throws AustinException
  {
    // If the context has nothing under the db key, actx is null and is passed on as is.
    AustinContext actx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    Object returnObject = ScriptOperationsSpecmap.map (hmContext, patMap, sSrcPath, sDstPath, actx);
      
    return returnObject ;
  }

  public GenMapOperation () {
    
  m_iopMap = null ;

  m_iopSSrcPath = null ;

  m_iopSDstPath = null ;

  }

  public String getReturnType() {
    String sReturnType = null ;
    return sReturnType ;
  }

  public String getJava() {
    
  String sMap;
  if (m_iopMap == null)
      sMap =  "null";
  else
      sMap = m_iopMap.getJava();


  // A missing child is written as the literal null, so the generated call always has four
  // arguments.
  String sSrcPath = (m_iopSSrcPath == null) ? "null" : m_iopSSrcPath.getJava();


  String sDstPath = (m_iopSDstPath == null) ? "null" : m_iopSDstPath.getJava();


      StringBuffer sbJavaFunction = new StringBuffer();
      sbJavaFunction.append("GenMapOperation.execute(hmContext");
        sbJavaFunction.append(" ,");
        
        // The emitted casts match the casts in _invoke; for example, a map child whose Java text
        // is m yields "GenMapOperation.execute(hmContext ,
        // (com.ibm.ccd.content.interfaces.ISpecMap) m, ...".
        sbJavaFunction.append(" (com.ibm.ccd.content.interfaces.ISpecMap) ");
        sbJavaFunction.append(sMap );
        sbJavaFunction.append(",");        
        sbJavaFunction.append(" (String) ");
        sbJavaFunction.append(sSrcPath);
        sbJavaFunction.append(",");        
        sbJavaFunction.append(" (String) ");
        sbJavaFunction.append(sDstPath);
    
          sbJavaFunction.append(")"); 

    return sbJavaFunction.toString();
  }

   public HashSet getImports ( ) {
    
    // Adds these names to the set the superclass returns, alongside its own entries.
    HashSet hsImports = super.getImports() ;

    hsImports.add("com.ibm.ccd.content.interfaces.ICatalog");    
             
    hsImports.add("com.ibm.ccd.element.interfaces.IMutableSpec");    
             
    hsImports.add("com.ibm.ccd.common.enums.gen.SpecMapType");    
  
    return hsImports ;
    }
    
}
