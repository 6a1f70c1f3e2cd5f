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

/**
 * Returns the attributes of a given entry.<br>
 * GenGetEntryAttribsOperation
 */
public class GenGetEntryAttribsOperation extends COperation
{
  /**
  *  logger object.
  */
  private static Logger logger = Logger.getLogger(GenGetEntryAttribsOperation.class.getName());

  /**
   * IOperation to get the entry whose attributes are returned.
   */
  protected IOperation m_iopEntry;


  /**
  *Default constructor for initializing the members.
  */
  public GenGetEntryAttribsOperation(){
  m_iopEntry = null;
  }


  /**
  *Overridden from COperation class, initializes the member objects of this operation.
  *@param al  ArrayList of Operations.
  @throws AustinException
  */
  protected void _init(ArrayList al) throws AustinException
  {
    // Operand order is fixed: element 0 must be the entry operation. An empty list throws
    // IndexOutOfBoundsException, and a non-IOperation element throws ClassCastException.
    m_iopEntry = (IOperation)al.get(0);
  }

  /**
  *Returns the attributes for an entry on an IOperation 
  *@param hmContext HashMap of context variables
  *@return  Entry attributes
  @throws AustinException
  */
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // Declare and instantiate local variables that match 
    // input parameters
    IEntry entry = null;

    // Obtain input from operation
    if (m_iopEntry != null)
    {
      // With no operand, entry stays null and is still passed on to execute.
      entry = (IEntry)m_iopEntry.invoke(hmContext);
    }

    // Call the static implementation
    return execute(hmContext, entry);
  }


  /**
*  returns the attributes for an entry
*  @param hmContext  map of context variables, holding the Austin Context.
*  @param entry  the Austin Entry object
*  @return HashMap
@throws AustinException
*/
  public static Object execute(HashMap hmContext, IEntry entry) throws AustinException
  {
     // The AustinContext is read from hmContext under the db key. If that key is absent, null is
     // passed on, since casting null succeeds.
     return ScriptOperationsEntry.getEntryAttribs(hmContext,entry,
             (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db));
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
  String param1 = (m_iopEntry==null)?"null":m_iopEntry.getJava();

  // Build the string representing the operation
    StringBuffer sb = new StringBuffer();
    // This text must mirror execute's signature, and the generated code needs a variable named
    // hmContext in scope. For example, operand text "e" gives
    // "GenGetEntryAttribsOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry)
    // e)".
    String strOperation = "GenGetEntryAttribsOperation.execute(hmContext "
  + ", (com.ibm.ccd.element.interfaces.IEntry) "
    + param1 + ")";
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
