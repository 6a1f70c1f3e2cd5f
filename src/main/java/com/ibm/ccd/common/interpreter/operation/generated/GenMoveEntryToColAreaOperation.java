/*
 * Runs a script operation that moves an entry from one collaboration area into a destination area
 * given by name, in two ways: _invoke evaluates three child operations and passes their results to
 * the static execute, while getJava emits Java source that calls the same execute. _init must run
 * first so the children are set, and any unset child yields null for its argument. execute reads
 * the database context from the script context map and hands the move to the script operations
 * class.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenMoveEntryToColAreaOperation extends COperation {
   private static Logger logger = null;
   protected IOperation m_iopSourceColArea;
   protected IOperation m_iopEntry;
   protected IOperation m_iopDestColAreaName;

   public GenMoveEntryToColAreaOperation() {
      this.m_iopSourceColArea = null;
      this.m_iopEntry = null;
      this.m_iopDestColAreaName = null;
   }

   /**
    * Children are taken by position: source area at index 0, entry at 1 and destination name at 2.
    * A list with fewer than three items throws IndexOutOfBoundsException.
    */
   protected void _init(ArrayList al) throws AustinException {
         this.m_iopSourceColArea = (IOperation)al.get(0);
         this.m_iopEntry = (IOperation)al.get(1);
         this.m_iopDestColAreaName = (IOperation)al.get(2);
   }

   protected Object _invoke(HashMap hmContext) throws AustinException {
      // The children are evaluated in this order against the same context map, and each result is
      // cast, so a child returning another type throws ClassCastException.
      ICollaborationArea sourceColArea = this.m_iopSourceColArea != null ? (ICollaborationArea)this.m_iopSourceColArea.invoke(hmContext) : null;
      IEntry entry = this.m_iopEntry != null ? (IEntry)this.m_iopEntry.invoke(hmContext) : null;
      String destColAreaName = this.m_iopDestColAreaName != null ? (String)this.m_iopDestColAreaName.invoke(hmContext) : null;
      return execute(hmContext, sourceColArea, entry, destColAreaName);
   }

   public static Object execute(HashMap hmContext, ICollaborationArea sourceColArea, IEntry entry, String destColAreaName) throws AustinException {
      // If the map has no value under the db key, ctx is null and is passed on as is.
      AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
      return ScriptOperationsCol_area.moveEntryToColArea(hmContext, sourceColArea, entry, destColAreaName, ctx);
   }

   public String getReturnType() {
      return null;
   }

   public String getJava() {
      String strSourceColArea = this.m_iopSourceColArea == null ? "null" : this.m_iopSourceColArea.getJava();
      String strEntry = this.m_iopEntry == null ? "null" : this.m_iopEntry.getJava();
      String strDestColAreaName = this.m_iopDestColAreaName == null ? "null" : this.m_iopDestColAreaName.getJava();
      // Children rendering as a, b and c give "GenMoveEntryToColAreaOperation.execute(hmContext ,
      // (ICollaborationArea) a, (IEntry) b, (String) c)", with an unset child rendered as the
      // literal null. The emitted code needs a variable named hmContext in scope.
      return "GenMoveEntryToColAreaOperation.execute(hmContext , (ICollaborationArea) " + strSourceColArea + ", (IEntry) " + strEntry + ", (String) " + strDestColAreaName + ")";
   }

   public HashSet getImports() {
      // Adds the packages the emitted call relies on to the superclass's import set and returns
      // it.
      HashSet h = super.getImports();
      h.add("com.ibm.ccd.workflow.interfaces.*");
      h.add("com.ibm.ccd.workflow.common.*");
      h.add("com.ibm.ccd.workflow.common.events.*");
      h.add("com.ibm.ccd.element.interfaces.*");
      return h;
   }

   static {
      logger = Logger.getLogger(GenMoveEntryToColAreaOperation.class.getName());
   }
}
