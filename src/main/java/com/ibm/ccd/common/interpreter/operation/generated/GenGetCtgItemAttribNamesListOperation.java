/*
 * Wraps the script operation that returns the attribute names of an item, delegating the work to
 * ScriptOperationsItem. _init stores up to two child operations: an item and an optional Boolean
 * flag. _invoke evaluates both children against the context and passes the results to the static
 * execute. getJava emits source text for the same execute call, so interpreted and generated code
 * take the same path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgItemAttribNamesListOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetCtgItemAttribNamesListOperation.class.getName());
  protected IOperation m_iopItem;
  protected IOperation m_iopCsa;

  public GenGetCtgItemAttribNamesListOperation()
  {
    this.m_iopItem = null;

    this.m_iopCsa = null;
  }

    @Override
  protected void _init(ArrayList al) throws AustinException {
    // The first argument is required, so an empty list makes get(0) throw. A missing second
    // argument leaves the flag operation null.
    this.m_iopItem = ((IOperation)al.get(0));
    if (al.size() > 1)
      this.m_iopCsa = ((IOperation)al.get(1));
  }

    @Override
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
	IItem item = null;
    if (this.m_iopItem != null) {
      // The item is evaluated before the flag, against the same context, and an absent child
      // passes null.
      item = (IItem)this.m_iopItem.invoke(hmContext);
    }
    Boolean csa = null;
    if (this.m_iopCsa != null) {
      csa = (Boolean)this.m_iopCsa.invoke(hmContext);
    }
    return execute(hmContext, item, csa);
  }

  public static Object execute(HashMap hmContext, IItem item, Boolean csa
    ) throws AustinException
  {
    return ScriptOperationsItem.getCtgItemAttribNamesList(hmContext, item, csa);  
  }

    @Override
  public String getReturnType()
  {
	String returnType = null;
    return returnType;
  }

    @Override
  public String getJava()
  {
    // Absent children are emitted as the literal null so the generated call keeps all three
    // arguments; with no flag, the text ends in "(Boolean) null)".
    String itemJava = "null";
    if (this.m_iopItem != null) {
      itemJava = this.m_iopItem.getJava();
    }
    String csaJava = "null";
    if (this.m_iopCsa != null) {
      csaJava = this.m_iopCsa.getJava();
    }
    StringBuffer sb = new StringBuffer();

    sb.append("GenGetCtgItemAttribNamesListOperation.execute(hmContext ");

    sb.append(", (com.ibm.ccd.content.interfaces.IItem) ");
    sb.append(itemJava);

    sb.append(", (");
    sb.append("Boolean");
    sb.append(") ");
    sb.append(csaJava);

    sb.append(")");
    return sb.toString();
  }

    @Override
  public HashSet getImports()
  {
    HashSet imports = super.getImports();
    imports.add("com.ibm.ccd.element.interfaces.INode");
    return imports;
  }
}
