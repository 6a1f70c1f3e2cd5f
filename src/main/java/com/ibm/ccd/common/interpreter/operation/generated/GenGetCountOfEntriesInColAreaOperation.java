package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Generated class containing the getCountOfEntriesInColArea collab area operation
 */


public class GenGetCountOfEntriesInColAreaOperation extends COperation 
{
   private static Logger logger = Logger.getLogger(GenGetCountOfEntriesInColAreaOperation.class.getName());
   protected IOperation m_iopColArea = null;  // col area operation

   //=== Constructor ==========================================================
   public GenGetCountOfEntriesInColAreaOperation()
   {}

   //=== _init ================================================================
   /**
    * Saves the collaboration area operand in an instance variable
    * for the following calls of _invoke.
    *
    * @param  arguments ArrayList whose first element is the col area operation
    * @throws AustinException
    */
   protected void _init(ArrayList arguments) throws AustinException
   {
      // Only the first argument is kept. An empty list or a first element that is not an
      // IOperation fails here at init, not later at invoke.
      m_iopColArea = (IOperation) arguments.get(0);

   } // _init

   //=== _invoke ==============================================================
   protected Object _invoke(HashMap hmContext) throws AustinException
   {
      // evaluate collaboration area operand

      ICollaborationArea colArea = null;
   
      // A missing operand is not an error here: colArea stays null and execute is still called
      // with it.
      if( m_iopColArea != null )
         colArea = (ICollaborationArea) m_iopColArea.invoke(hmContext);
      

      // execute operation

      Object result = execute(hmContext, colArea);

      return result;

   } // _invoke

   //=== execute ==============================================================   
   /**
    * Generated method containing the  operation
    *
    * @param  HashMap hmContext    Context containing the AustinContext.
    * @param  ICollaborationArea  colArea  collaboration area whose entries are counted
    */
   public static Object execute(HashMap hmContext, ICollaborationArea colArea) throws AustinException
   {
      // get austin context 
   
      AustinContext objAustinContext = (AustinContext) hmContext.get( ScriptContextEnum.CTX_ENUM.db);
   
      // execute operation 
   
      
      Object result = ScriptOperationsCol_area.getCountOfEntriesInColArea (hmContext, colArea, objAustinContext);

      return result; 
   
   } // execute

   //=== getReturnType ===========================================================
   /**
    * Returns the return type class of the generated Java method.
    */
   public String getReturnType()
   {
      // Always null for this operation.
      String className = null;
      
      return className;
   } // getReturnType

   //=== getJava ===========================================================
   /**
    * Returns the Java code.
    */
   public String getJava()
   {
      String strOperand = null;
      
      // With no operand the literal "null" is emitted, which matches _invoke passing a null area
      // to execute.
      if( m_iopColArea == null )
         strOperand = "null";
      else
         strOperand = m_iopColArea.getJava();
      
      StringBuffer sb = new StringBuffer();
      
      // The emitted call goes through the static execute, so generated code and interpreted
      // _invoke share one path. The generated code must have a variable named hmContext in scope.
      sb.append ("GenGetCountOfEntriesInColAreaOperation.execute(hmContext , (ICollaborationArea) " + strOperand + ")"); 
            
      String javaString =  sb.toString();

      return javaString;
   } // getJava

   //=== getImports ===========================================================
   /**
    * Returns the Imports
    * 
    */
   public HashSet getImports()
	{
		// The interface is added because the emitted call casts the operand to ICollaborationArea.
		HashSet imp = super.getImports();

		//add the collaboration area interface to the import list
		imp.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");

		return imp;

	} 

} // GenGetCountOfEntriesInColAreaOperation
