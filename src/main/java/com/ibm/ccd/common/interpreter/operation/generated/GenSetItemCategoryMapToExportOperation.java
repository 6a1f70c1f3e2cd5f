/*
 * Wraps one scripted export call as a node in an interpreted operation tree. _init takes the child
 * operations from the argument list. _invoke evaluates each child that is present against the
 * shared context map and passes the results to the static execute, which delegates to
 * ScriptOperationsExport.setItemCategoryMapToExport. getJava renders the same call as Java source
 * text and writes the literal null for absent children. getImports adds the container class to the
 * imports of that generated text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.interpreter.operation.COperation;

import java.util.HashSet;

public
class GenSetItemCategoryMapToExportOperation extends COperation {
   private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenSetItemCategoryMapToExportOperation.class.getName());

   /**
    * Child that yields the environment object container, taken from index 0 of the init list.
    */
   protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopEnvObjectList = null;

   protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopSCatalog = null;

   protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopSHierarchy = null;

   /**
    * Optional fourth child; it stays null when the init list has only three entries, and then
    * execute receives a null action mode.
    */
   protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopSActionMode = null;

   public
   GenSetItemCategoryMapToExportOperation() {
      super();
   }

   /** 
    * <br>Assumes valid input.</br>
    * 
    * @param al ArrayList of IOperations.
    */
   protected
   void _init(final java.util.ArrayList al) throws com.ibm.ccd.common.error.AustinException {
      // Indices 0 to 2 are read without a size check, so the list must hold at least three
      // entries.
      m_iopEnvObjectList = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(0);
      m_iopSCatalog = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(1);
      m_iopSHierarchy = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(2);
      // A list of size 3 leaves the action mode unset, and a list of size 4 sets it. Any entries
      // past index 3 are ignored.
      if (al.size() > 3) {
         m_iopSActionMode = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(3);
      }
   }

   /**
    * @return Object - returns the invocation result
    */
   protected
   Object _invoke(final java.util.HashMap hmContext) throws com.ibm.ccd.common.error.AustinException {
      com.ibm.ccd.envexpimp.common.EnvObjectContainer envObjectList = null;
      if (m_iopEnvObjectList != null) {
         // A non-null child result must be an EnvObjectContainer or the cast throws
         // ClassCastException. A null result passes through unchanged.
         envObjectList = (com.ibm.ccd.envexpimp.common.EnvObjectContainer)m_iopEnvObjectList.invoke(hmContext);
      }

      String sCatalog = null;
      if (m_iopSCatalog != null) {
         sCatalog = (java.lang.String)m_iopSCatalog.invoke(hmContext);
      }

      String sHierarchy = null;
      if (m_iopSHierarchy != null) {
         sHierarchy = (java.lang.String)m_iopSHierarchy.invoke(hmContext);
      }

      String sActionMode = null;
      if (m_iopSActionMode != null) {
         sActionMode = (java.lang.String)m_iopSActionMode.invoke(hmContext);
      }

      // Children run in argument order, and all of them receive the same hmContext.
      return execute(hmContext , envObjectList , sCatalog , sHierarchy , sActionMode);
   }

   public static
   Object execute(final java.util.HashMap hmContext , final com.ibm.ccd.envexpimp.common.EnvObjectContainer envObjectList , final java.lang.String sCatalog , final java.lang.String sHierarchy , final java.lang.String sActionMode) throws com.ibm.ccd.common.error.AustinException {
      // Static, so the text produced by getJava can call it directly without an operation
      // instance.
      return com.ibm.ccd.common.script.ScriptOperationsExport.setItemCategoryMapToExport(hmContext, envObjectList, sCatalog, sHierarchy, sActionMode);
   }

   public
   String getReturnType() {
      return null;
   }

   /**
    * Returns java statement responsible for the generated code.
    */
   public
   String getJava() {
      String sEnvObjectList = null;
      if (m_iopEnvObjectList == null) {
         sEnvObjectList = "null";
      }
      else {
         sEnvObjectList = m_iopEnvObjectList.getJava();
      }

      String sSCatalog = null;
      if (m_iopSCatalog == null) {
         sSCatalog = "null";
      }
      else {
         sSCatalog = m_iopSCatalog.getJava();
      }

      String sSHierarchy = null;
      if (m_iopSHierarchy == null) {
         sSHierarchy = "null";
      }
      else {
         sSHierarchy = m_iopSHierarchy.getJava();
      }

      String sSActionMode = null;
      if (m_iopSActionMode == null) {
         sSActionMode = "null";
      }
      else {
         sSActionMode = m_iopSActionMode.getJava();
      }

      StringBuffer sb = new StringBuffer();
      // With the action mode child absent, the output ends in "(java.lang.String) null)". The text
      // refers to a variable named hmContext, so the enclosing generated code must declare one.
      sb.append("GenSetItemCategoryMapToExportOperation.execute(hmContext , " + "(" + "com.ibm.ccd.envexpimp.common.EnvObjectContainer) " + sEnvObjectList + ", " + "(" + "java.lang.String) " + sSCatalog + ", " + "(" + "java.lang.String) " + sSHierarchy + ", " + "(" + "java.lang.String) " + sSActionMode + ")");
      return sb.toString();
   }

   /**
     * Subclasses should override this method when importing external classes.  The
     * expectation is that the subclass will append to the HashSet, since this is
     * a union.
     */
   public
   HashSet getImports() {
      // Adds to the set built by the superclass instead of starting a new one.
      HashSet hs = super.getImports();
      hs.add("com.ibm.ccd.envexpimp.common.EnvObjectContainer");

      return hs;
   }

}
