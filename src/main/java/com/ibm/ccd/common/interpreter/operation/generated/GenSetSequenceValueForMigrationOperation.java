/*
 * Runs a migration call that sets a sequence value, as a node in the script interpreter. _init
 * stores four child operations, and _invoke evaluates them against the context map. It then hands
 * the results to the static execute, which takes the database context from the map and calls
 * ScriptOperationsCatalog. getJava emits source that calls the same execute method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetSequenceValueForMigrationOperation extends COperation
{
   private static Logger logger = Logger.getLogger(GenSetSequenceValueForMigrationOperation.class.getName());

   protected IOperation m_iopSeqName = null;
   protected IOperation m_iopObjName = null;
   protected IOperation m_iopObjType = null;
   protected IOperation m_iopNewValue = null;

   public GenSetSequenceValueForMigrationOperation()
   {
      super();
   }

   protected void _init(ArrayList al) throws AustinException
   {
      // Arguments are positional: sequence name, object name, object type, new value. A list
      // shorter than four entries makes get throw.
      m_iopSeqName = (IOperation)(al.get(0));
      m_iopObjName = (IOperation)(al.get(1));
      m_iopObjType = (IOperation)(al.get(2));
      m_iopNewValue = (IOperation)(al.get(3));
   }

   protected Object _invoke(HashMap hmContext) throws AustinException
   {
      // Children are evaluated in argument order, and a child whose result is not a String (or an
      // Integer for the value) causes a ClassCastException.
      String seqName =
         m_iopSeqName != null ?
            (String)(m_iopSeqName.invoke(hmContext))
            :
            null;
      String objName =
         m_iopObjName != null ?
            (String)(m_iopObjName.invoke(hmContext))
            :
            null;
      String objType =
         m_iopObjType != null ?
            (String)(m_iopObjType.invoke(hmContext))
            :
            null;
      Integer newValue =
         m_iopNewValue != null ?
            (Integer)(m_iopNewValue.invoke(hmContext))
            :
            null;

      return execute(hmContext, seqName, objName, objType, newValue);
   }

   public static Object execute(
         HashMap hmContext,
         String seqName,
         String objName,
         String objType,
         Integer newValue) throws AustinException
   {
      // If the map has no entry under the db key, ctx is null and is passed on unchanged.
      AustinContext ctx = (AustinContext)(hmContext.get(ScriptContextEnum.CTX_ENUM.db));
      return ScriptOperationsCatalog.setSequenceValueForMigration(
         hmContext,
         seqName,
         objName,
         objType,
         newValue,
         ctx);
   }

   public String getReturnType()
   {
      return null;
   }

   public String getJava()
   {
      // A missing child is rendered as the literal text null, so the emitted call always has four
      // arguments.
      String seqName =
         m_iopSeqName == null ?
            "null"
            :
            m_iopSeqName.getJava();
      String objName =
         m_iopObjName == null ?
            "null"
            :
            m_iopObjName.getJava();
      String objType =
         m_iopObjType == null ?
            "null"
            :
            m_iopObjType.getJava();
      String newValue =
         m_iopNewValue == null ?
            "null"
            :
            m_iopNewValue.getJava();

      StringBuffer ret = new StringBuffer();

      ret.append("GenSetSequenceValueForMigrationOperation.execute(");
      // The emitted text refers to a variable named hmContext. For example, children rendering as
      // a, b, c and 5 give execute(hmContext , (String) a, (String) b, (String) c, (Integer) 5).
      ret.append("hmContext" + " , ");
      ret.append("(String) " + seqName + ", ");
      ret.append("(String) " + objName + ", ");
      ret.append("(String) " + objType + ", ");
      ret.append("(Integer) " + newValue + ")");

      return ret.toString();
   }

   public HashSet getImports()
   {
      // Adds two element packages to the parent's import set.
      HashSet hs = super.getImports();

      hs.add("com.ibm.ccd.element.interfaces.*");
      hs.add("com.ibm.ccd.element.common.*");

      return hs;
   }
}
