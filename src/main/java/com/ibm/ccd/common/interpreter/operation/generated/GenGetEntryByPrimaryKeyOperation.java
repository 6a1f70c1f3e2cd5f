package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation used to retrieve an Entry object from the supplied IContainer <br>
 * object based on the supplied primary key value.
 */
public class GenGetEntryByPrimaryKeyOperation extends COperation
{
  /**
  *  logger object.
  */
  private static Logger logger = Logger.getLogger(GenGetEntryByPrimaryKeyOperation.class.getName());
  /**
   * IOperation to get IContainer.
   */
  protected IOperation m_iopContainer;
  /**
   * IOperation to get primary key.
   */
  protected IOperation m_iopPrimaryKey;
  /**
  *Default constructor for initializing the members.
  */
  public GenGetEntryByPrimaryKeyOperation(){
  m_iopContainer = null;
  m_iopPrimaryKey = null;
  }
  /**
  *Overridden from COperation class, initializes the member objects of this operation.
  *@param al  ArrayList of Operations.
  @throws AustinException
  */
  protected void _init(ArrayList al) throws AustinException
  {
    // Operands are positional: element 0 is the container and element 1 the primary key. Fewer
    // than two elements throws IndexOutOfBoundsException.
    m_iopContainer = (IOperation)al.get(0);
    m_iopPrimaryKey = (IOperation)al.get(1);
  }
  /**
  *Gets the entry with the given primary key from the container on an IOperation 
  *@param hmContext HashMap of context variables
  *@return entry
  @throws AustinException
  */
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // Declare and instantiate local variables that match 
    // input parameters
    IContainer container = null;
    String primaryKey = null;
    // Obtain input from operation
    if (m_iopContainer != null)
    {
      // Each operand is optional. A missing one leaves its argument null, and execute is called
      // regardless.
      container = (IContainer)m_iopContainer.invoke(hmContext);
    }
    if (m_iopPrimaryKey != null)
    {
      // The key operand must yield a String or null; any other type throws ClassCastException
      // here.
      primaryKey = (String)m_iopPrimaryKey.invoke(hmContext);
    }
    // Call the static implementation
    return execute(hmContext, container, primaryKey);
  }
  /**
*  Get the Entry with the specified primary Key.
*  @param hmContext  map of context variables.
*  @param container  the IContainer object.
*  @param primaryKey  the primaryKey of the entry.
*  @return entry
@throws AustinException
*/
  public static Object execute(HashMap hmContext, IContainer container, String primaryKey) throws AustinException
  {
  return (Object)ScriptOperationsEntry.getEntryByPrimaryKey(hmContext,container,primaryKey);
  }
  /**
  *  The return type of the operation.
  *  @return String
  */
  public String getReturnType()
  {
    return null;
  }
  /**
*  Overridden method used for external representation of the operation.
*  @return String
*/
  public String getJava()
  {
  // Build text containing all parameters passed in when performing the operation
  String param1 = (m_iopContainer==null)?"null":m_iopContainer.getJava();
  String param2 = (m_iopPrimaryKey==null)?"null":m_iopPrimaryKey.getJava();
  // Build the string representing the operation
    StringBuffer sb = new StringBuffer();
    // Argument order must match execute(hmContext, container, primaryKey). A missing operand
    // becomes the literal null, so no key gives "..., (String) null)", which is still valid Java.
    // The container type is fully qualified, so getImports needs to add nothing for it.
    String strOperation = "GenGetEntryByPrimaryKeyOperation.execute(hmContext "
  + ", (com.ibm.ccd.element.interfaces.IContainer) "
    + param1 + ", (String) " + param2 + ")";
    sb.append(strOperation);
    return sb.toString();
}
  /**
  *  Overridden method to return the import packages in for this operation.
  *  @return HashSet of imports
  */
  public HashSet getImports()
  {
    // Initialize the imports
    HashSet imports=super.getImports();
    // Return the list of imports
    return imports;
  }
}
