/*
 * Evaluates two child script operations to an old and a new entry, then passes both to
 * ScriptOperationsEntry.getEntryChangedData together with the context taken from the shared map.
 * _init must run before _invoke so the operands are set. getJava emits source text that calls the
 * same static execute, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetEntryChangedDataOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetEntryChangedDataOperation.class.getName());
  /**
   * Either operand may stay null, and then its entry is passed as null.
   */
  protected IOperation m_iopOldEntry;
  protected IOperation m_iopNewEntry;

  public GenGetEntryChangedDataOperation()
  {
    super();
    this.m_iopOldEntry = null;
    this.m_iopNewEntry = null;
  }

  /**
   * Argument order is fixed: index 0 is the old entry and index 1 is the new entry.
   */
  protected void _init(ArrayList al) throws AustinException
  {
    this.m_iopOldEntry = ((IOperation)al.get(0));
    this.m_iopNewEntry = ((IOperation)al.get(1));
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    Object oReturn = null;

    IEntry old = null;
    if (this.m_iopOldEntry != null) {
      old = (IEntry)this.m_iopOldEntry.invoke(hmContext);
    }
    IEntry newEntry = null;
    if (this.m_iopNewEntry != null) {
      newEntry = (IEntry)this.m_iopNewEntry.invoke(hmContext);
    }
    oReturn = execute(hmContext, old, newEntry);
    return oReturn;
  }

  public static Object execute(HashMap hmContext, IEntry oldEntry, IEntry newEntry)
    throws AustinException
  {
    // The context is read from the map under the db key.
    AustinContext context = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return ScriptOperationsEntry.getEntryChangedData(context, oldEntry, newEntry);
  }

  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    // An absent operand is emitted as the literal null, so the generated call always keeps two
    // arguments.
    String old = this.m_iopOldEntry == null ? "null" : this.m_iopOldEntry.getJava();
    String newEntry = this.m_iopNewEntry == null ? "null" : this.m_iopNewEntry.getJava();

    StringBuffer sbReturn = new StringBuffer();
    sbReturn.append("GenGetEntryChangedDataOperation.execute(hmContext , (IEntry) " + old + ", (IEntry) " + newEntry + ")");

    return sbReturn.toString();
  }

  public HashSet getImports()
  {
    // Adds the packages that the generated call text needs.
    HashSet returnValue = super.getImports();

    returnValue.add("com.ibm.ccd.serialized.common.*");
    returnValue.add("com.ibm.ccd.element.interfaces.*");
    return returnValue;
  }
}
