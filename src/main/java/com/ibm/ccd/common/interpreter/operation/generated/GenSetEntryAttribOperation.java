/*
 * Sets an attribute on an entry from a script. Three child operations supply the entry, the
 * attribute path and the value. They are evaluated against the context map and passed to the
 * static execute method, which gets the context object from the map and hands off to the script
 * entry operations. getJava emits a call to that same execute method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetEntryAttribOperation extends com.ibm.ccd.common.interpreter.operation.COperation {
   private static Logger logger;

   protected IOperation m_iopEntry;
   protected IOperation m_iopSEntryAttribPath;
   protected IOperation m_iopValue;

   public GenSetEntryAttribOperation() {
      super();
      m_iopEntry = null;
      m_iopSEntryAttribPath = null;
      m_iopValue = null;
   }

   /**
    * Children are taken by position: index 0 is the entry, 1 the path and 2 the value.
    */
   protected void _init(ArrayList al) throws AustinException {

      m_iopEntry = (IOperation) (IOperation) al.get(0);
      m_iopSEntryAttribPath = (IOperation) (IOperation) al.get(1);
      m_iopValue = (IOperation) (IOperation) al.get(2);

   }

   protected Object _invoke(HashMap hmContext) throws AustinException {

      // Children run in the order entry, path, value, and an absent child gives null.
      IEntry entry = m_iopEntry != null ? (IEntry) m_iopEntry.invoke(hmContext) : null;
      String sEntryAttribPath = m_iopSEntryAttribPath != null ? (String) m_iopSEntryAttribPath.invoke(hmContext) : null;
      Object value = m_iopValue != null ? m_iopValue.invoke(hmContext) : null;

      return execute(hmContext, entry, sEntryAttribPath, value);

   }

   public static Object execute(HashMap hmContext, IEntry entry, String sEntryAttribPath, Object value) throws AustinException {

      // The context is read from the map under the db key; if it is absent, null is passed on.
      AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
      return com.ibm.ccd.common.script.ScriptOperationsEntry.setEntryAttrib(hmContext, entry, sEntryAttribPath, value, ctx);

   }

   public String getReturnType() {
      return null;
   }

   /**
    * Builds the call from the children's own Java text. For children rendering as e, p and v, the
    * result is GenSetEntryAttribOperation.execute(hmContext ,
    * (com.ibm.ccd.element.interfaces.IEntry) e, (String) p, (Object) v).
    */
   public String getJava() {
      String entry = m_iopEntry == null ? "null" : m_iopEntry.getJava();
      String sEntryAttribPath = m_iopSEntryAttribPath == null ? "null" : m_iopSEntryAttribPath.getJava();
      String value = m_iopValue == null ? "null" : m_iopValue.getJava();

      StringBuffer sb = new StringBuffer();
      sb.append("GenSetEntryAttribOperation.execute(hmContext ");
      sb.append(", (com.ibm.ccd.element.interfaces.IEntry) ");
      sb.append(entry);
      sb.append(", (String) ");
      sb.append(sEntryAttribPath);
      sb.append(", (Object) ");
      sb.append(value);
      sb.append(")");
      return sb.toString();
   }

   public java.util.HashSet getImports() {
      HashSet hs = super.getImports();
      hs.add("com.ibm.ccd.element.interfaces.INode");
      return hs;
   }

   static {
      logger = Logger.getLogger(GenSetEntryAttribOperation.class.getName());
   }

}
