/*
 * Script operation that returns a location, either from a search result set for one column index
 * or from an entry node. _init takes the operand operations from the argument list, _invoke
 * evaluates them with the script context map and passes the values to the static execute, and
 * getJava emits source text that calls that same execute method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetLocationOperation extends COperation {
  private static Logger logger = Logger.getLogger(GenGetLocationOperation.class.getName());
  protected IOperation m_iopObj;
  protected IOperation m_iopColumnIndex;


  public GenGetLocationOperation() 
  {
   m_iopObj = null;
   m_iopColumnIndex = null;
  }

  protected void _init(ArrayList al) throws AustinException {
    // The first argument is required, since get(0) throws on an empty list; the column index is
    // optional and stays null when only one argument is given.
    m_iopObj = (IOperation) al.get(0);
    if (al.size() > 1) {
      m_iopColumnIndex = (IOperation) al.get(1);
    }
  }


  protected Object _invoke(HashMap hmContext) throws AustinException {
    Object rc = null;
    Object obj = null;
    Integer columnIndex = null;
    if ( m_iopObj != null ) { obj = (Object) m_iopObj.invoke(hmContext); }
    // The operand result is cast to Integer, so any other value type fails here; a missing operand
    // passes null on to execute.
    if ( m_iopColumnIndex != null ) { columnIndex = (Integer) m_iopColumnIndex.invoke(hmContext); }
    rc = this.execute(hmContext,obj,columnIndex);
    return rc;
  }
  
  public static Object execute(HashMap hmContext , Object obj, Integer columnIndex) throws AustinException {
    Object rc = null;
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    // Search results resolve the location per column; anything else is treated as an entry
    if (obj instanceof SearchResultSet) {
      rc = ((SearchResultSet) obj).getLocation(columnIndex);
    } else {
      // Any non-null object that is not an EntryNode fails the cast; a null object reaches the
      // entry helper as null.
      rc = ScriptOperationsEntry.getLocation(ctx, (EntryNode) obj);
    }
    return rc;
  }


  public String getReturnType() {
    // No return type is declared; this always yields null.
    String rc = null;
    return rc;
  }

  public String getJava() {
    String rc = null;
    // Missing operands are written as the literal null so the generated call keeps three
    // arguments, for example "GenGetLocationOperation.execute(hmContext , (Object) X, (Integer)
    // null)".
    String objText = (m_iopObj == null)? "null" : m_iopObj.getJava();
    String columnIndexText = (m_iopColumnIndex == null)? "null" : m_iopColumnIndex.getJava();
    StringBuffer buf = new StringBuffer();
    buf.append("GenGetLocationOperation.execute(hmContext ");
    buf.append(", (Object) "+ objText);
    buf.append(", (Integer) "+columnIndexText);
    buf.append(")");
    rc = buf.toString();
    return rc;
  }
  
  public HashSet getImports() {
    // These imports are added so that the text from getJava can refer to these types.
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.serialized.common.EntryNode");
    hs.add("com.ibm.ccd.search.query.SearchResultSet");
    hs.add("com.ibm.ccd.content.interfaces.*");
    return hs;
  }

}
