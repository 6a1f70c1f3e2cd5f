package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Automatically generated code for the hasAccessToPrivilegeForEntry() method. Any
 * changes to this file will be lost.
 * 
 * 
 */
public class GenHasAccessToPrivilegeForEntryOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenHasAccessToPrivilegeForEntryOperation.class.getName());

  protected IOperation m_iopEntry;

  protected IOperation m_iopPriv_name;

  /**
   * Constructor - clears the argument operations.
   */
  public GenHasAccessToPrivilegeForEntryOperation()
  {

    m_iopEntry = null;
    m_iopPriv_name = null;

  }

  /**
   * Initialize the operation. <li/> Save off the argument operations.
   * 
   * Precondition: al != null
   * 
   * @param al
   *          Parameters from the scripting language.
   */
  protected void _init(ArrayList al) throws AustinException
  {
    // Position 0 is the entry and position 1 is the privilege name. A list with fewer than two
    // elements throws here.
    m_iopEntry = (IOperation) al.get(0);
    m_iopPriv_name = (IOperation) al.get(1);

  }

  /**
   * Invoke the operation. <li/> Process the context into parameter lists for the
   * execute() method. <li/> Invoke the execute() method.
   * 
   * Precondition: hmContext != null
   * 
   * @param hmContext
   *          The shared application context for the script engine.
   * @return The result of executing the operation.
   */
  protected Object _invoke(HashMap hmContext) throws AustinException
  {

    IEntry Entry = null;
    String priv_name = null;

    // Arguments are evaluated in script order, the entry before the privilege name. An argument
    // operation that was never set gives null rather than an error.
    if (m_iopEntry != null)
      Entry = (IEntry) m_iopEntry.invoke(hmContext);

    if (m_iopPriv_name != null)
      priv_name = (String) m_iopPriv_name.invoke(hmContext);

    return execute(hmContext, Entry, priv_name);
  }

  /**
   * Invoke the operation. <li/> Invoke the corresponding operation in the scripting
   * catalog.
   * 
   * Precondition: hmContext != null
   * 
   * @param hmContext
   *          The shared application context for the script engine.
   * @param Entry
   *          Parameter from the scripting language.
   * @param priv_name
   *          Parameter from the scripting language.
   * @return The result of executing the method.
   */
  public static Object execute(HashMap hmContext, IEntry Entry, String priv_name)
      throws AustinException
  {
    // The database context is looked up under the db key of the shared context and is cast to
    // AustinContext. A value of another type fails here. A missing key passes null on to the
    // catalog call.
    AustinContext _db = (AustinContext) hmContext
        .get(ScriptContextEnum.CTX_ENUM.db);
    return ScriptOperationsCatalog.hasAccessToPrivilegeForEntry(hmContext, Entry,
        priv_name, _db);
  }

  /**
   * Get the return type for the operation.
   * 
   * @return String representing the return type for this operation.
   */
  public String getReturnType()
  {
    return null;
  }

  /**
   * Get the Java code corresponding to this operation.
   * 
   * Precondition: Operation created
   * 
   * @return String Java code corresponding to this operation.
   */
  public String getJava()
  {

    String Entry = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();
    String priv_name = (m_iopPriv_name == null) ? "null" : m_iopPriv_name.getJava();

    StringBuffer sb = new StringBuffer();
    sb
        .append("GenHasAccessToPrivilegeForEntryOperation.execute(hmContext ");
    // The generated call must list its arguments in the same order and with the same types as
    // execute(). The literal "null" for an unset operand matches what _invoke() passes.
    sb.append(", (" + IEntry.class.getName() + ") ").append(Entry);
    sb.append(", (String) ").append(priv_name);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Get the imports needed for comping the Java script.
   * 
   * @return HashSet list of imports.
   */
  public HashSet getImports()
  {
    HashSet hs = super.getImports();
    // These are added to the base class's import set for compiling the generated source.
    hs.add("com.ibm.ccd.common.gendb.*");
    hs.add("com.ibm.ccd.common.security.ObjectActionInfo");
    hs.add("com.ibm.ccd.content.interfaces.*");
    hs.add("com.ibm.ccd.element.interfaces.*");
    hs.add("com.ibm.ccd.content.common.*");
    return hs;
  }
}
