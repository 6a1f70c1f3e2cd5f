/*
 * A script operation that evaluates three operand operations (an item, a category and an attribute
 * path) against a context map and passes their results to ScriptOperationsEntry.isInheriting.
 * _init fills the operands, and _invoke evaluates them and delegates to the static execute.
 * getJava emits equivalent source text that calls execute directly, and getImports lists the
 * packages that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenIsInheritingOperation extends COperation
{

  private static Logger logger = Logger.getLogger(GenIsInheritingOperation.class.getName());

  protected IOperation m_iopItem;
  protected IOperation m_iopLocation;
  protected IOperation m_iopSAttribPath;

  public GenIsInheritingOperation()
  {

    m_iopItem = null;
    m_iopLocation = null;
    m_iopSAttribPath = null;

  }

  /**
   * Operands are taken by position: index 0 is the item, 1 the location, 2 the attribute path, so
   * the list needs at least three entries.
   */
  protected void _init(ArrayList al) throws AustinException
  {
    m_iopItem = (IOperation) al.get(0);
    m_iopLocation = (IOperation) al.get(1);
    m_iopSAttribPath = (IOperation) al.get(2);

  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    IItem item = null;
    ICategory location = null;
    String sAttribPath = null;

    // A null operand is not invoked and its value stays null; a result of the wrong type fails at
    // the cast.
    if (m_iopItem != null)
    {
      item = (IItem) m_iopItem.invoke(hmContext);

    }
    if (m_iopLocation != null)
    {
      location = (ICategory) m_iopLocation.invoke(hmContext);

    }
    if (m_iopSAttribPath != null)
    {
      sAttribPath = (String) m_iopSAttribPath.invoke(hmContext);

    }

    return execute(hmContext, item, location, sAttribPath);

  }

  /**
   * Static so generated source can call it without an instance; hmContext is accepted but not used
   * here.
   */
  public static Object execute(HashMap hmContext, IItem item, ICategory location, String sAttribPath) throws AustinException
  {

    return ScriptOperationsEntry.isInheriting(item, location, sAttribPath);

  }

  public String getReturnType()
  {

    return null;

  }

  // Builds the Java source that calls execute with the operands' generated code.
  public String getJava()
  {
    String sItem;
    String sLocation;
    String sSAttribPath;

    // A missing operand emits the literal null, keeping all three argument positions in the
    // generated call.
    sItem = (m_iopItem == null) ? "null" : m_iopItem.getJava();
    sLocation = (m_iopLocation == null) ? "null" : m_iopLocation.getJava();
    sSAttribPath = (m_iopSAttribPath == null) ? "null" : m_iopSAttribPath.getJava();

    StringBuffer sb = new StringBuffer();

    // For operands x, null and p this builds GenIsInheritingOperation.execute(hmContext , (IItem)
    // x, (ICategory) null, (String) p), so the surrounding source must define hmContext.
    sb.append("GenIsInheritingOperation.execute(hmContext , (IItem) ");
    sb.append(sItem);
    sb.append(", (ICategory) ");
    sb.append(sLocation);
	sb.append(", (String) ");
    sb.append(sSAttribPath);
    sb.append(")");

    return  sb.toString();

  }

  public HashSet getImports()
  {
    HashSet hs;

    hs = super.getImports();
    hs.add("com.ibm.ccd.serialized.common.EntryNode");
    // Supplies IItem and ICategory for the casts written by getJava.
    hs.add("com.ibm.ccd.content.interfaces.*");

    return hs;

  }

}
