/*
 * Looks up a value in a table by a primary key and an optional secondary key. _init takes the
 * table, key and secondary key operations from a list, in that order. _invoke evaluates each one
 * that is set against the context map and passes the results to the static execute. execute reads
 * the database context from the map and hands everything to ScriptOperationsLkp.lookup. getJava
 * emits source text that calls the same execute, so the interpreted path and the generated path
 * share one entry point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLkp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * A lookup of a value through generated code in the form of:
 * <br>GenLookupOperation.execute(hmContext, table, sKey, sSecKey)
 */
public class GenLookupOperation extends COperation
{
  /** Table containing the valid value. */
  protected IOperation m_iopTable;
  /** Primary key into the Table. */
  protected IOperation m_iopSKey;
  /** Secondary key into the Table. */
  protected IOperation m_iopSSecKey;

  /**
   * @see IOperation#_init(ArrayList)
   */
  @Override
  protected void _init(ArrayList al) throws AustinException
  {
    // The list must hold at least two entries, the table and then the primary key, or get throws.
    m_iopTable = (IOperation) al.get(0);
    m_iopSKey = (IOperation) al.get(1);
    // the secondary key is optional
    if (al.size() > 2)
    {
      m_iopSSecKey = (IOperation) al.get(2);
    }
  }
  /**
   * @see IOperation#_invoke(HashMap)
   */
  @Override
  protected Object _invoke(HashMap hm) throws AustinException
  {
    Object retval = null;
    Object table = null;
    Object key = null;
    Object sekey = null;
    if (m_iopTable != null)
    {
      table = m_iopTable.invoke(hm);
    }
    if (m_iopSKey != null)
    {
      // The key operation must yield a String or null; any other type throws ClassCastException
      // here.
      key = (String) m_iopSKey.invoke(hm);
    }
    if (m_iopSSecKey != null)
    {
      sekey = m_iopSSecKey.invoke(hm);
    }
    retval = GenLookupOperation.execute(hm, table, (String) key, sekey);
    return retval;
  }
  public static Object execute(HashMap hmContext, Object table, String sKey, Object sSecKey) throws AustinException
  {
    Object retval = null;
    // The context comes from the map under the db enum entry; if that entry is absent, ctx is null
    // and passed on as is.
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    retval = ScriptOperationsLkp.lookup(hmContext, table, sKey, sSecKey, ctx);
    return retval;
  }
  /**
   * @see IOperation#getReturnType()
   */
  @Override
  public String getReturnType()
  {
    String retval = null;
    // Reports String as the return type, while execute itself is declared to return Object.
    retval = "java.lang.String";
    return retval;
  }
  /**
   * @see IOperation#getJava()
   */
  @Override
  public String getJava()
  {
    String retval = null;
    String sTable = null;
    String sSKey = null;
    String sSSecKeyKey = null;
    StringBuffer sb;
    // An absent operand prints as the literal null, so the emitted call always keeps three
    // arguments; with table T, key K and no secondary key the result is
    // GenLookupOperation.execute(hmContext , (Object) T, (String) K, (Object) null).
    sTable = (m_iopTable == null ? "null" : m_iopTable.getJava());
    sSKey = (m_iopSKey == null ? "null" : m_iopSKey.getJava());
    sSSecKeyKey = (m_iopSSecKey == null ? "null" : m_iopSSecKey.getJava());
    sb = new StringBuffer();
    sb.append("GenLookupOperation.execute(hmContext , (Object) ").append(sTable);
    sb.append(", (String) ").append(sSKey);
    sb.append(", (Object) ").append(sSSecKeyKey).append(")");
    retval = sb.toString();
    return retval;
  }
  /**
   * @see IOperation#getImports()
   */
  @Override
  public HashSet getImports()
  {
    HashSet retval = null;
    retval = super.getImports();
    // Adds the content interfaces package to the imports the base class collects for generated
    // code.
    retval.add("com.ibm.ccd.content.interfaces.*");
    return retval;
  }

  /** Default constructor. */
  public GenLookupOperation()
  {
    // Initialize the member variables to null for each instance.
    m_iopTable = null;
    m_iopSKey = null;
    m_iopSSecKey = null;
  }
  private static Logger logger = Logger.getLogger(GenLookupOperation.class.getName());
}
