/*
 * Percent-encodes a string for scripts. _invoke evaluates the single operand and passes it to
 * execute, which calls URLEncoder.encode with the charset named by Const.CHARSET_VALUE. An
 * unsupported-charset failure is rethrown wrapped in AustinException. getJava emits the same
 * execute call as source text, and getImports adds URLEncoder to the inherited imports.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenUrlEncodeOperation extends COperation {

  private static Logger logger = Logger.getLogger(GenUrlEncodeOperation.class
      .getName());

  protected IOperation m_iopS;

  public GenUrlEncodeOperation() {
    m_iopS = null;
  }

  protected void _init(ArrayList operands) throws AustinException {
    // Only the first operand is read; any further entries are ignored.
    m_iopS = (IOperation) operands.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {
    String s = m_iopS != null ? (String) m_iopS.invoke(hmContext) : null;
    return GenUrlEncodeOperation.execute(hmContext, s);
  }

  public static Object execute(HashMap hmContext, String s)
      throws AustinException {
	  
	  try {
		// Spaces become plus signs and reserved characters become percent escapes, e.g. a b&c
		// encodes to a+b%26c.
		return URLEncoder.encode(s, Const.CHARSET_VALUE);
	} catch (UnsupportedEncodingException e) {
		throw new AustinException(e);
	}
  }

  public String getReturnType() {
    return "java.lang.String";
  }

  public String getJava() {
    // A missing operand is written as the literal null, giving
    // GenUrlEncodeOperation.execute(hmContext , (String) null).
    String strOperand = m_iopS == null ? "null" : m_iopS.getJava();

    StringBuffer tmp = new StringBuffer();
    tmp.append("GenUrlEncodeOperation" + ".execute(hmContext"
        + " , (String) " + strOperand + ")");

    return tmp.toString();
  }

  public HashSet getImports() {
    HashSet hs = super.getImports();
	// The generated source calls URLEncoder, so its import joins the set from the superclass.
	hs.add("java.net.URLEncoder");
    return hs;
  }
}
