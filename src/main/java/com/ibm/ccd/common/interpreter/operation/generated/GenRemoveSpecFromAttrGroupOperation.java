/*
 * Wraps the attribute-group script operation that removes a spec from an attribute group as an
 * interpreter operation node. _init stores two child operations, and _invoke evaluates each
 * against the context map, using null for an absent child. It passes both results to the static
 * execute, which reads the database context from the same map and delegates. getJava emits source
 * that calls that same execute method, so the interpreted and generated paths share one entry
 * point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAttr_group;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Generated Operation
 */
public class GenRemoveSpecFromAttrGroupOperation extends COperation {
  private static Logger logger = Logger.getLogger(GenRemoveSpecFromAttrGroupOperation.class.getName());

  protected IOperation m_iopAttrGroup;
  protected IOperation m_iopSpec;

  public GenRemoveSpecFromAttrGroupOperation() {
    super();
    m_iopAttrGroup = null;
    m_iopSpec = null;
  }

  /**
   * Initialize this operation from the operation set.
   * @param al java.util.ArrayList containing operation elements
   */
  protected void _init(ArrayList al) throws AustinException {
    // Order matters: index 0 must hold the attribute group operation and index 1 the spec; a list
    // with fewer than two elements makes ArrayList.get throw IndexOutOfBoundsException.
    m_iopAttrGroup = (IOperation)al.get(0);
    m_iopSpec = (IOperation)al.get(1);
  }

  /**
   * Invoke the operation.
   * @param hmContext, context containing required data
   * @return result of this invocation
   */
  protected Object _invoke(HashMap hmContext) throws AustinException {
    // If a child yields an object of another type, the cast throws ClassCastException.
    IAttrGroup attrGroup = m_iopAttrGroup != null ? (IAttrGroup)m_iopAttrGroup.invoke(hmContext) : null;
    ISpec spec = m_iopSpec != null ? (ISpec)m_iopSpec.invoke(hmContext) : null;

    return GenRemoveSpecFromAttrGroupOperation.execute(hmContext, attrGroup, spec);
  }

  public static Object execute(HashMap hmContext, IAttrGroup attrGroup, ISpec spec) throws AustinException {
    // The context is looked up under the CTX_ENUM.db key; if it is absent, ctx is null and is
    // passed on unchanged.
    AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return (Object)ScriptOperationsAttr_group.removeSpecFromAttrGroup(hmContext, attrGroup, spec, ctx);
  }

  /**
   * Return the return type of this operation
   * @return java.lang.String
   */
  public String getReturnType() {
    return null;
  }

  /**
   * Return the JAVA code this operation is representing.
   * @return java.lang.String
   */
  public String getJava() {
    // An absent child is rendered as the literal text null, giving for example
    // "(com.ibm.ccd.element.interfaces.ISpec) null"; the emitted call names hmContext, so it only
    // compiles where a variable of that name is in scope.
    String attrGroup = m_iopAttrGroup == null ? "null" : m_iopAttrGroup.getJava();
    String spec = m_iopSpec == null ? "null" : m_iopSpec.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenRemoveSpecFromAttrGroupOperation.execute(hmContext ,");
    sb.append(" (com.ibm.ccd.element.interfaces.IAttrGroup) "); //(IAttrGroup) attr group
    sb.append(attrGroup);
    sb.append(", (com.ibm.ccd.element.interfaces.ISpec) "); //(ISpec) spec
    sb.append(spec);
    sb.append(")");
    return sb.toString();
  }

  public HashSet getImports() {
    HashSet imports = super.getImports();
    // Adds the element common package as a wildcard import to the set obtained from the parent.
    imports.add("com.ibm.ccd.element.common.*");
    return imports;
  }
}
