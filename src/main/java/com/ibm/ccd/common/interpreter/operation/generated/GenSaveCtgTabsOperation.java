/*
 * Wraps the script call that saves every tab of a category view as an interpreter operation node.
 * _init keeps the operand node, and _invoke evaluates it against the script context and hands the
 * resulting view to the static execute, which forwards it to the script-operations saver. getJava
 * emits equivalent Java source that calls execute, and getImports adds the package that the
 * emitted cast needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.interfaces.ICtgView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Save all tabs to the database.
 *
 * @param ctgView  The fully populated view to save
 *
 * @return not used
 */
 
public class GenSaveCtgTabsOperation extends COperation
{
   private static Logger logger = Logger.getLogger(GenSaveCtgTabsOperation.class.getName());
   
   /**
    * Public Constructor
    */
   public GenSaveCtgTabsOperation()
   {
      m_iopCtgView = null;
   }
   
   /**
    * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
    */
   protected void _init(ArrayList al) throws AustinException
   {
      // Only the first argument is read, and any extra ones are ignored; an empty list makes
      // ArrayList.get throw IndexOutOfBoundsException.
      m_iopCtgView = (IOperation)al.get(0);
   }
   
   /**
    * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
    */
   protected Object _invoke(HashMap hmContext) throws AustinException
   {
      ICtgView ctgView = null;
      // With no operand set, execute receives a null view rather than failing here.
      if (m_iopCtgView != null)
      {
         ctgView = (ICtgView)m_iopCtgView.invoke(hmContext);
      }
      return GenSaveCtgTabsOperation.execute(hmContext, ctgView);
   }
   
   /**
    * @param ctgView  The fully populated view to save
    * @param hmContext Script Context
    * @return not used
    */
   public static Object execute ( 
      HashMap hmContext,
      ICtgView ctgView 
   )
      throws AustinException
   {
      // The saver's result is passed back unchanged, though the class doc says it is not used.
      return ScriptOperationsCtgview.saveCtgTabs (
         hmContext,
         ctgView 
      );
   }
   
   /**
    * @see com.ibm.ccd.common.interpreter.operation.COperation#getReturnType()
    */
   public java.lang.String getReturnType() { 
      
      // A null return type matches the documented unused result.
      String returnTypeValue = null;
      return returnTypeValue;
   };
   
   /**
    * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
    */
   public java.lang.String getJava() { 
      
      // A missing operand is emitted as the literal null, giving for example
      // "GenSaveCtgTabsOperation.execute(hmContext , (ICtgView) null)".
      String ctgView = m_iopCtgView == null ? "null" : m_iopCtgView.getJava();
      
      StringBuffer sb = new StringBuffer();
      
      sb.append("GenSaveCtgTabsOperation.execute(hmContext , (ICtgView) " + 
                                            ctgView + 
                                            ")");
      return sb.toString();
   };
   
   public java.util.HashSet getImports()
   {
      HashSet hs = super.getImports();
      // The emitted cast names ICtgView unqualified, so generated source needs this package
      // imported.
      hs.add("com.ibm.ccd.content.interfaces.*");
      
      return hs;
   }
   
   protected IOperation m_iopCtgView;;
}
