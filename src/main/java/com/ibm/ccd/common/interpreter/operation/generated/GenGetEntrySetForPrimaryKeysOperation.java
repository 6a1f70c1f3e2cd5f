/*
 * A script operation node that fetches the entry set for a map of primary key values in a
 * container. _init stores three child operations, and each _invoke evaluates them against the same
 * context map, casts the results and passes them to the static execute method. execute reads the
 * database context from the map and delegates the lookup to ScriptOperationsCatalog. getJava and
 * getImports instead render the same call as Java source text, so the node can be run directly or
 * emitted as code.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetEntrySetForPrimaryKeysOperation extends COperation {

  private static Logger logger = Logger.getLogger(GenGetEntrySetForPrimaryKeysOperation.class.getName());

  /**
   * Child operations, one per argument; a null child makes the matching argument null rather than
   * failing.
   */
  protected IOperation m_iopContainer;

  protected IOperation m_iopPkeys;

  protected IOperation m_iopB;

  public GenGetEntrySetForPrimaryKeysOperation() {
    
    m_iopContainer = null;

    m_iopPkeys = null;

    m_iopB = null;


  }

  /**
   * The list order is fixed: index 0 is the container, 1 the primary keys and 2 the flag; a list
   * with fewer than three elements makes ArrayList.get throw IndexOutOfBoundsException.
   */
  protected void _init(ArrayList al)
      throws AustinException {
    try {

    m_iopContainer = (IOperation) al.get(0);

    m_iopPkeys = (IOperation) al.get(1);

    m_iopB = (IOperation) al.get(2);

    } finally {
    }
  }

  protected Object _invoke(HashMap hmContext)
      throws AustinException {
    try {
      IContainer parg0;
      parg0 = null;
      if (null != m_iopContainer) {
        // A child result that is not an IContainer throws ClassCastException here; the same holds
        // for the HashMap and Boolean casts below.
        parg0 = (IContainer) m_iopContainer.invoke(hmContext);
      }
    
      HashMap parg1;
      parg1 = null;
      if (null != m_iopPkeys) {
        parg1 = (HashMap) m_iopPkeys.invoke(hmContext);
      }
    
      Boolean parg2;
      parg2 = null;
      if (null != m_iopB) {
        parg2 = (Boolean) m_iopB.invoke(hmContext);
      }
      
      // Children are evaluated in argument order, container first, before the catalog is called.
      return (Object) execute(hmContext, parg0, parg1, parg2);
    } finally {
    }
  }

  /**
   * Returns the entry set for the given primary key values of the given container,
   * as looked up by the script operations catalog in the context's database.
   * @param container -- Container object that is the primary key container
   * @param pkeys -- Primary key values
   * @param b -- flag passed on to ScriptOperationsCatalog.getEntrySetForPrimaryKeys
   * @param hmContext -- HashMap of variables
   * @return the entry set returned by the catalog
   */
  public static Object execute(HashMap hmContext, IContainer container, HashMap pkeys, Boolean b)
      throws AustinException {
    try {
      
      
      {
        
        try {
          // If the map holds nothing under the db key, ctx is null and is passed on as is.
          AustinContext ctx = 
            (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db); 

          Object obj = ScriptOperationsCatalog.getEntrySetForPrimaryKeys(hmContext,
            container,
            pkeys,
            b,
            ctx);
                    
          return obj;

        } catch (com.ibm.ccd.common.error.AustinException aE) {
          // Catalog errors are rethrown unchanged to the caller.
          throw aE;
        }
          
      }        
          
    } finally {
    }
  }

  public String getReturnType() {
    // No return type is declared for this operation.
    return (String) null;
  }

  /**
   * With children rendering "c", "p" and "true", the result is
   * "GenGetEntrySetForPrimaryKeysOperation.execute(hmContext , (IContainer) c, (HashMap) p,
   * (Boolean) true)".
   */
  public String getJava() {
    String arg0;
    if (null == m_iopContainer) {
      arg0 = "null";
    } else {
      arg0 = m_iopContainer.getJava();
    }
    String arg1;
    if (null == m_iopPkeys) {
      arg1 = "null";
    } else {
      arg1 = m_iopPkeys.getJava();
    }
    String arg2;
    if (null == m_iopB) {
      arg2 = "null";
    } else {
      arg2 = m_iopB.getJava();
    }
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetEntrySetForPrimaryKeysOperation");
    sb.append(".execute(hmContext ");
    sb.append(", (IContainer) ");
    sb.append(arg0);
    sb.append(", (HashMap) ");
    sb.append(arg1);
    sb.append(", (Boolean) ");
    sb.append(arg2);
    sb.append(")");
    return sb.toString();
  }

  public HashSet getImports() {
    // Adds these packages to the imports from COperation, alongside the code emitted by getJava.
    HashSet kids = super.getImports();
    kids.add("com.ibm.ccd.content.interfaces.*");
    kids.add("com.ibm.ccd.element.interfaces.*");
    kids.add("com.ibm.ccd.content.common.*");

    return kids;
  }
}
