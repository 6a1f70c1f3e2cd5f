package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * GENERATED!
 * @see com.ibm.ccd.common.script.ScriptOperationsSpec#getSpecAttribNames
 */
public class GenGetSpecAttribNamesOperation extends COperation
{
   private static Logger logger = Logger.getLogger(GenGetSpecAttribNamesOperation.class.getName());
   /** Variable to hold the first parameter to instantiate */
   protected IOperation m_iopSpec = null;

   /**
    *  default constructor (expected to do nothing)
    */
   public GenGetSpecAttribNamesOperation()
   {
      super();
   } // constructor

   /**
    * Initialize the parameters
    * @param   al    ArrayList with parameters
    * @throws  AustinException If initialization fails
    */
   @Override
   protected void _init(ArrayList al) throws AustinException
   {
      // Only the first parameter is used. An empty list throws IndexOutOfBoundsException, and an
      // element that is not an IOperation throws ClassCastException. A null element is allowed and
      // later yields a null spec.
      m_iopSpec = (IOperation) al.get(0);
   }  // _init

   /**
    * Invoke the execute passing the arguments associated with this instance
    * @param   hmContext   Map of objects
    * @throws AustinException If the execution fails
    */
   @Override
   protected Object _invoke(HashMap hmContext) throws AustinException
   {
      // A missing operand passes a null spec on to execute instead of failing here. An operand
      // result that is not an ISpec throws ClassCastException.
      com.ibm.ccd.element.interfaces.ISpec spec = (m_iopSpec != null) ? (com.ibm.ccd.element.interfaces.ISpec) m_iopSpec.invoke(hmContext) : null;
      return execute(hmContext , spec);
   }

   /**
    * Invoke the static method call - base function
    * Execute the static method call - use this version to avoid creating instance of Operation
    *
    * @param   hmContext   Map of objects
    * @param   spec
    * @throws AustinException If the execution unexpectedly fails
    */
   static   Class   cachedClass;

   public static Object execute(HashMap hmContext,com.ibm.ccd.element.interfaces.ISpec spec) throws AustinException
   {  //remember first param is hmContext which you do not need to specify as input, just pass it on
      return com.ibm.ccd.common.script.ScriptOperationsSpec.getSpecAttribNames(hmContext , spec);
   }

   /**
    * Get the java return type for this instance of the operation
    * @return String    Return type as a java expression
    */
   @Override
   public String getReturnType()
   {
      String rt = null;
      return rt;
  }


   /**
    * Generate and return the Java source text for this instance
    * @return  String      Java source text for this invokation
    */
   @Override
   public String getJava()
   {
      // As in _invoke, a missing operand is emitted as the literal null.
      String specArg = (m_iopSpec == null) ? "null" : m_iopSpec.getJava();
      StringBuffer sb = new StringBuffer();
      // The emitted text calls the static execute, so generated code needs no operation instance
      // but must have a variable named hmContext in scope. An operand whose Java is "s" yields
      // "GenGetSpecAttribNamesOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.ISpec)
      // s)".
      sb.append("GenGetSpecAttribNamesOperation.execute(hmContext" + " , (" + "com.ibm.ccd.element.interfaces.ISpec" + ") " + specArg + ")");
      String  jstrValue = sb.toString();

      return jstrValue;
  }

   /**
    * Get set of import strings
    * @return  HashSet     set of imports
    */
   @Override
   public HashSet getImports()
   {
      HashSet importSet = super.getImports();
      importSet.add("com.ibm.ccd.element.interfaces.*");
      return importSet;
  } // getImports

} // class definition GenGetSpecAttribNamesOperation
