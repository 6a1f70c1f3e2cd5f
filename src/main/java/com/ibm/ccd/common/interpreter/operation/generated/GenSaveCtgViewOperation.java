package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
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
 * Saves a View to the database. If this is a new View (not present in the database)
 * then a row will be inserted, otherwise the original will be updated.
 *
 * @param ctgView       The populated View to be saved to the database
 *
 * @return         Boolean.TRUE or Boolean.FALSE, depending on whether or not the view was successfully saved.
 */
 
public class GenSaveCtgViewOperation extends COperation
{
   private static Logger logger = Logger.getLogger(GenSaveCtgViewOperation.class.getName());
   
   /**
    * Public Constructor
    */
   public GenSaveCtgViewOperation()
   {
      m_iopCtgView = null;
   }
   
   /**
    * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
    */
   protected void _init(ArrayList al) throws AustinException
   {
      // Only the first argument is read, and it is the view operation. An empty list makes get(0)
      // throw.
      m_iopCtgView = (IOperation)al.get(0);
   }
   
   /**
    * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
    */
   protected Object _invoke(HashMap hmContext) throws AustinException
   {
      ICtgView ctgView = null;
      // Without an argument operation, the view stays null and is still passed to execute.
      if (m_iopCtgView != null)
      {
         ctgView = (ICtgView)m_iopCtgView.invoke(hmContext);
      }
      return GenSaveCtgViewOperation.execute(hmContext, ctgView);
   }
   
   /**
    * @param ctgView       The populated View to be saved to the database
    * @param hmContext Script Context
    * @return         Boolean.TRUE or Boolean.FALSE, depending on whether or not the view was successfully saved.
    */
   public static Object execute ( 
      HashMap hmContext,
      ICtgView ctgView 
   )
      throws AustinException
   {
      // The database context is read from the script context under the db key. If that key is
      // absent, null is passed on; a value of another type throws ClassCastException.
      AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
      return ScriptOperationsCtgview.saveCtgView (
         hmContext,
         ctgView ,
       ctx
      );
   }
   
   /**
    * @see com.ibm.ccd.common.interpreter.operation.COperation#getReturnType()
    */
   public java.lang.String getReturnType() { 
      
      // Matches the Boolean that execute is documented to return.
      String returnTypeValue = "java.lang.Boolean";
      return returnTypeValue;
   };
   
   /**
    * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
    */
   public java.lang.String getJava() { 
      
      String ctgView = m_iopCtgView == null ? "null" : m_iopCtgView.getJava();
      
      StringBuffer sb = new StringBuffer();
      
      // The emitted call goes through the static execute, so the db context is looked up the same
      // way at run time. The surrounding generated code must declare hmContext.
      sb.append("GenSaveCtgViewOperation.execute(hmContext , (ICtgView) " + 
                                            ctgView + 
                                            ")");
      return sb.toString();
   };
   
   public java.util.HashSet getImports()
   {
      HashSet hs = super.getImports();
      // Required for the unqualified ICtgView cast in the emitted source.
      hs.add("com.ibm.ccd.content.interfaces.*");
      
      return hs;
   }
   
   protected IOperation m_iopCtgView;;
}
