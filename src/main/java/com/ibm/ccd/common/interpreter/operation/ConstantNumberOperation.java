/*
 * Wraps a fixed Integer or Double as an operation and renders it as Java source, either as a
 * boxing constructor call or as a bare literal.
 */
package com.ibm.ccd.common.interpreter.operation;

public class ConstantNumberOperation extends COperation
{
  public static final String copyright = "Licensed Material - Property of Example Vendor"
    + " , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights "
    + "Reserved. US Government Users Restricted Rights - Use, duplication or "
    + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

  private static final String cvsHeader =
      "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/ConstantNumberOperation.java#1 $";

  @SuppressWarnings("unused")
  private static final String cvsTagName = "$Name:  $";

  public ConstantNumberOperation(Integer i)
  {
    m_oConstantValue = i;
    m_bConstant = true;
  }

  public ConstantNumberOperation(Double d)
  {
    m_oConstantValue = d;
    m_bConstant = true;
  }

  @Override
  public String getJava()
  {
    // Any value that is not an Integer takes the Double branch, so 5 gives new Integer(5) and 2.5
    // gives new Double(2.5).
    if (m_oConstantValue instanceof Integer) return "new Integer("
      + m_oConstantValue + ")";
    else
      return "new Double(" + m_oConstantValue + ")";
  }

  /**
   * @return the string form of the raw integer/double
   */
  @Override
  public String getJavaUnboxed()
  {
    return "" + m_oConstantValue;
  }

  @Override
  public String getReturnType()
  {
    // Gives java.lang.Integer or java.lang.Double, depending on which constructor stored the
    // value.
    return m_oConstantValue.getClass().getName();
  }
}
