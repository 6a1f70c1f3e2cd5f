/*
 * Builds a script operation that looks up a document by its path. `_init` stores a path operand
 * and an optional force-sync operand. `_invoke` evaluates both against the context map and hands
 * them to the static `execute`. `execute` takes the context stored under the `db` key and
 * delegates to `ScriptOperationsDocstore.getDocByPath`. `getJava` emits source that calls the same
 * `execute`, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDocstore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetDocByPathOperation extends COperation {
 public GenGetDocByPathOperation() {
  super();
  m_iopSPath = null;
  m_iopForceSync = null;
 }
 @SuppressWarnings("rawtypes")
 protected void _init(ArrayList al) throws AustinException {
  // The list needs at least one element; an empty list makes `get(0)` throw.
  m_iopSPath = (IOperation) al.get(0);
  if (al.size() > 1) {
   m_iopForceSync = (IOperation) al.get(1);
  }
 }
 protected Object _invoke(HashMap hmContext) throws AustinException {
  String sPath = m_iopSPath != null ? (String) m_iopSPath.invoke(hmContext) : null;
  // When no second operand was given, `forceSync` stays null rather than false.
  Boolean forceSync = m_iopForceSync != null ? (Boolean) m_iopForceSync.invoke(hmContext) : null;
  return execute(hmContext, sPath, forceSync);
 }
 public static Object execute(HashMap hmContext, String sPath, Boolean forceSync) throws AustinException {
  AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
  // A null `forceSync` falls back to false, so omitting the operand means no sync.
  boolean sync = false;
  if (forceSync != null) {
   sync = forceSync.booleanValue();
  }
  return ScriptOperationsDocstore.getDocByPath(hmContext, sPath, ctx, sync);
 }
 public String getReturnType() {
  return null;
 }
 public String getJava() {
  String sPath = m_iopSPath == null ? "null" : m_iopSPath.getJava();
  String forceSync = m_iopForceSync == null ? "null" : m_iopForceSync.getJava();
  StringBuffer sb = new StringBuffer();
  // A missing operand is written as the literal `null`. The casts keep each argument typed in the
  // generated call, e.g. `(String) null, (Boolean) null`.
  sb.append("GenGetDocByPathOperation.execute(hmContext , (String) " + sPath + ", (Boolean) " + forceSync + ")");
  return sb.toString();
 }
 public HashSet getImports() {
  HashSet hs = super.getImports();
  // The generated source also needs the `IDocStoreMgr` import, added to the superclass set.
  hs.add("com.ibm.ccd.docstore.interfaces.IDocStoreMgr");
  return hs;
 }
 protected IOperation m_iopSPath;
 protected IOperation m_iopForceSync;
 private static Logger logger = Logger.getLogger(GenGetDocByPathOperation.class.getName());
}
