package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Invoke: function object invoke Child: variable list
 */
public class InvokeOperation extends COperation {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	protected IOperation m_iopFunction;

  /**
   * Constructor.
   */
  public InvokeOperation() {
  	m_iopFunction = null;
  }

  /**
   * Stores the first argument as the function operation.
   */
  @Override
  protected void _init(ArrayList al) throws AustinException {
    // The first init argument is the expression that yields the function, not the function itself.
    m_iopFunction = (IOperation) al.get(0);
  }

  /**
   * Resolves the function and invokes it with the remaining children as arguments.
   */
  @Override
  protected Object _invoke(HashMap hmContext) throws AustinException {
  	// The function expression is evaluated on every invoke and must yield a FunctionOperation.
  	FunctionOperation opFunc = (m_iopFunction != null) ? (FunctionOperation) m_iopFunction.invoke(hmContext) : null;
  	
  	ArrayList alArgs = new ArrayList();
    for (int i=1; i<m_alChildren.size(); i++)
    {
      // Children from index 1 on are passed unevaluated, as operations. Index 0 is never passed.
      alArgs.add(m_alChildren.get(i));
    }
    // The same function object is re-initialised with these arguments on every call.
    opFunc.init(alArgs);
    
    return opFunc.invoke(hmContext);
  }

  /**
  * Generates java representation of node.
  *
  * @return Java representation of node.
  */
  @Override
  public String getJava() {
  	StringBuffer sb = new StringBuffer();
  	String sMethod = "((java.lang.reflect.Method) " + m_iopFunction.getJava() + ")";

		// build a call to Method.invoke(java.lang.Object, java.lang.Object[])
		// with a null target object
  	StringBuffer sbArgsObjects = new StringBuffer();
  	sbArgsObjects.append("new Object[] { hmContext");
  	for (int i = 1; i < m_alChildren.size(); i++)
  		sbArgsObjects.append(", " + ((IOperation) m_alChildren.get(i)).getJava());
  	sbArgsObjects.append("}");

  	// A null target lets Method.invoke call only static methods. hmContext is always the first
  	// argument.
  	sb.append(sMethod + ".invoke(null, ");
  	sb.append(sbArgsObjects);
  	sb.append(")");
  	
  	return sb.toString();
  }
}
