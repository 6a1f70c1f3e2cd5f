/*
 * Creates a collaboration area from a script. Three child operations given at init are evaluated
 * against the script context to get a name, a workflow and a source container. These go to the
 * static execute, which takes the database context from the map and delegates to
 * ScriptOperationsCol_area.newCollaborationArea. getJava renders the same call as source text, and
 * getImports lists the types that text refers to.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenNewCollaborationAreaOperation extends COperation
{

  private static Logger logger = Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenNewCollaborationAreaOperation.class.getName());

  protected IOperation m_iopColAreaName;
  protected IOperation m_iopWfl;
  protected IOperation m_iopSrcContainer;

  public GenNewCollaborationAreaOperation()
  {

    m_iopColAreaName = null;
    m_iopWfl = null;
    m_iopSrcContainer = null;
  }

  /**
   * The list needs at least three entries, in the order name, workflow, source container. A
   * shorter list throws IndexOutOfBoundsException, and an entry that is not an IOperation fails
   * the cast.
   */
  protected void _init(ArrayList al)
    throws AustinException
  {

    m_iopColAreaName = (IOperation)al.get(0);
    m_iopWfl = (IOperation)al.get(1);
    m_iopSrcContainer = (IOperation)al.get(2);

  }

  /**
   * Operands are evaluated in the order name, workflow, container. A null child yields a null
   * argument rather than an error, but a child returning the wrong type throws ClassCastException.
   */
  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {

    String colAreaName;

    if ( m_iopColAreaName != null )
      colAreaName = (String)m_iopColAreaName.invoke(hmContext);
    else colAreaName = (String)null;

    IWorkflow wfl;

    if ( m_iopWfl != null )
      wfl = (IWorkflow)m_iopWfl.invoke(hmContext);
    else wfl = (IWorkflow)null;

    IContainer srcContainer;

    if ( m_iopSrcContainer != null )
      srcContainer = (IContainer)m_iopSrcContainer.invoke(hmContext);
    else srcContainer = (IContainer)null;

    return execute(hmContext, colAreaName, wfl, srcContainer);
  }

  /**
   * This is static so the text produced by getJava can call it directly.
   */
  public static Object execute(HashMap hmContext, String colAreaName, IWorkflow wfl, IContainer srcContainer) throws AustinException
  {

    AustinContext db = ((AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db));
    return ScriptOperationsCol_area.newCollaborationArea(hmContext, colAreaName, wfl, srcContainer, db);
  }

  public String getReturnType()
  {

    return null;
  }

  public String getJava()
  {

    String colAreaName;

    String wfl;

    String srcContainer;

    if ( m_iopColAreaName != null )
      colAreaName = m_iopColAreaName.getJava();
    else colAreaName = "null";

    if ( m_iopWfl != null )
      wfl = m_iopWfl.getJava();
    else wfl = "null";

    if ( m_iopSrcContainer != null )
      srcContainer = m_iopSrcContainer.getJava();
    else srcContainer = "null";

    // For children rendering as a and b with no container, this builds
    // GenNewCollaborationAreaOperation.execute(hmContext , (String) a, (IWorkflow) b, (IContainer)
    // null).
    StringBuffer sb = new StringBuffer();
    sb.append("GenNewCollaborationAreaOperation.execute(hmContext ");
    sb.append(", ");
    sb.append("(String) " + colAreaName);

    sb.append(", ");
    sb.append("(IWorkflow) " + wfl);

    sb.append(", ");
    sb.append("(IContainer) " + srcContainer);

    sb.append(")");

    return sb.toString();
  }

  public HashSet getImports()
  {

    // Extends the parent's import set with the interfaces named in the generated text.
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
    hs.add("com.ibm.ccd.workflow.interfaces.IWorkflow");
    hs.add("com.ibm.ccd.element.interfaces.IContainer");
    return hs;
  }
}
