/*
 * Represents the literal null in a script: it marks itself as a constant whose value is null, and
 * getJava emits the keyword null into generated source.
 */
package com.ibm.ccd.common.interpreter.operation;

public class NullOperation extends COperation {
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  public NullOperation() {
    super();
    m_oConstantValue = null;
    m_bConstant = true;
  }

  /**
   * @return String
   **/
  public String getJava() {
    return ("null");
  }

}
