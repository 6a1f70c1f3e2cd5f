/*
 * Evaluates three child operations, supplying an item, an attribute path string and a related
 * item, and passes the results to ScriptOperationsItem.setCtgItemRelationshipAttribUsingItem.
 * _invoke does this while interpreting, and the static execute unpacks context, warning writer and
 * stats from the shared hmContext map before delegating. getJava emits source text that calls the
 * same execute, so interpreted and generated code reach one entry point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetCtgItemRelationshipAttribUsingItemOperation extends COperation{
  private static Logger logger = Logger.getLogger(GenSetCtgItemRelationshipAttribUsingItemOperation.class.getName());

  protected IOperation m_iopItem ; 
  protected IOperation m_iopSItemAttribPath ; 
  protected IOperation m_iopRelatedItem ; 

  // CONSTRUCTORS   
	public GenSetCtgItemRelationshipAttribUsingItemOperation() {
    super();
    m_iopItem = null; 
    m_iopSItemAttribPath = null; 
    m_iopRelatedItem = null; 
  }
  
  /**
   * Arguments must arrive in the order item, path, related item; a list shorter than three throws
   * IndexOutOfBoundsException.
   */
  protected void _init(ArrayList al) throws AustinException {
    m_iopItem = (IOperation)al.get(0); 
    m_iopSItemAttribPath = (IOperation)al.get(1); 
    m_iopRelatedItem = (IOperation)al.get(2); 
  }
  
  protected Object _invoke(HashMap hmContext) throws AustinException {
    IItem item = null; 
    String sItemAttribPath = null; 
    IItem relatedItem = null; 
    
    // A null child leaves its argument null, which execute passes on unchanged; children run in
    // argument order against the same hmContext.
    if(m_iopItem != null) { 
      item = (com.ibm.ccd.content.interfaces.IItem)m_iopItem.invoke(hmContext);
    }  
    if(m_iopSItemAttribPath != null) { 
      sItemAttribPath = (String)m_iopSItemAttribPath.invoke(hmContext);
    }  
    if(m_iopRelatedItem != null) { 
      relatedItem = (com.ibm.ccd.content.interfaces.IItem)m_iopRelatedItem.invoke(hmContext);
    }  
    return execute( hmContext, item, sItemAttribPath, relatedItem );
 }
  
  /**
   * Static so generated code can call it directly; ctx, wrn and stats are null when hmContext
   * lacks their keys.
   */
  public static Object execute( HashMap hmContext, IItem item, String sItemAttribPath, IItem relatedItem ) throws AustinException {
    AustinContext ctx = (AustinContext)hmContext.get( ScriptContextEnum.CTX_ENUM.db );
    Writer wrn = (Writer)hmContext.get( ScriptContextEnum.WRN_ENUM.db );
    ScriptStats stats = (ScriptStats)hmContext.get( ScriptContextEnum.SCRIPT_STATS_ENUM.db );
    
    return ScriptOperationsItem.setCtgItemRelationshipAttribUsingItem( hmContext, item, sItemAttribPath, relatedItem, ctx, wrn, stats );
  }

  // JAVA GENERATION
  public String getReturnType() {
    return null;
  }

  public String getJava() {
    String sItem = "null";
    String sSItemAttribPath = "null";
    String sRelatedItem = "null";


    // A missing child keeps the literal text null, so with only the path child emitting p the
    // result is execute(hmContext , (com.ibm.ccd.content.interfaces.IItem) null, (String) p,
    // (com.ibm.ccd.content.interfaces.IItem) null).
    if(m_iopItem != null) {
      sItem = m_iopItem.getJava();
    }
    if(m_iopSItemAttribPath != null) {
      sSItemAttribPath = m_iopSItemAttribPath.getJava();
    }
    if(m_iopRelatedItem != null) {
      sRelatedItem = m_iopRelatedItem.getJava();
    }
    
		StringBuffer sbRet = new StringBuffer();
		sbRet.append( "GenSetCtgItemRelationshipAttribUsingItemOperation.execute(hmContext , " + 
		"(com.ibm.ccd.content.interfaces.IItem) " + 
		sItem + ", " + 
		"(String) " + 
		sSItemAttribPath + ", " + 
		"(com.ibm.ccd.content.interfaces.IItem) " + 
		sRelatedItem + 
		")");
    return sbRet.toString();
  } 

  public HashSet getImports() {
    // Extends the superclass's import set with Checks for the generated source.
    HashSet hs = super.getImports();
    hs.add( "com.ibm.ccd.common.util.Checks");

    return hs;
  } 


}
