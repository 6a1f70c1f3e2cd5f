package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAssert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Asserts that an object is not null, 
 *  essentially performing ScriptOperationsAssert.assertNotNull(obj, message),
 *  and generates the equivalent Java call.
 */
public class GenAssertNotNullOperation extends COperation {
   private static Logger logger = Logger.getLogger(GenAssertNotNullOperation.class.getName());
   protected IOperation      m_iopObj;
   protected IOperation      m_iopMessage;

   /**
    * Constructor
    * 
    */
   public GenAssertNotNullOperation() {
      super();
      m_iopObj = null;
      m_iopMessage = null;
   } /* END: GenAssertNotNullOperation */
   
   //***********************************************************************
   //*    Interface methods
   //***********************************************************************
   /**
    * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(ArrayList)
    */   
   @Override
   protected void _init(ArrayList al) throws AustinException {
	   // Element 0 is the object operand and must be present, since an empty list throws here. A
	   // second element, if any, is the message. Further elements are ignored.
	   m_iopObj = (IOperation)al.get(0);
	   if (al.size() > 1) m_iopMessage = (IOperation)al.get(1);
   }
   
   
   /**
    * @param hmContext
    * @return the result of execute for the evaluated object and message.
    * @throws AustinException
    */
   @Override
   protected Object _invoke(HashMap hmContext) throws AustinException {
      Object obj = null;
      if (m_iopObj != null) {
		  obj = m_iopObj.invoke(hmContext);
      }
      String message = null;
      if (m_iopMessage != null) {
      	// The object operand is evaluated before the message. A message operand that yields a
      	// non-String fails this cast before the assertion runs.
      	message = (String) m_iopMessage.invoke(hmContext);
      }
      obj = execute(hmContext,obj,message);
      return obj;
   } /* END: _invoke */
   
   /**
    * Assert the passed object is not null
    * @param hmContext
    * @return the value returned by ScriptOperationsAssert.assertNotNull
    * @throws AustinException
    */
   public static Object execute(
   	HashMap hmContext,
   	Object obj,
   	String message
   ) throws AustinException 
   {
   		// hmContext is not used here, but both _invoke and the generated Java pass it.
   		obj = ScriptOperationsAssert.assertNotNull(obj, message);
   	return obj;
   } /* END: execute */


	/** 
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getReturnType()
	 */
	@Override
	public String getReturnType() {
		return null;
	}
	/** 
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
	 */
	@Override
	public String getJava() {
		// A missing operand becomes the literal null, which matches the null that _invoke passes.
		String objJava = "null";
		String messageJava = "null";
		if (m_iopObj != null) {
			  objJava = m_iopObj.getJava();
		}
		if (m_iopMessage != null) {
				messageJava= m_iopMessage.getJava();
		}
		StringBuffer sb = new StringBuffer();
		// The casts tie the call to execute(HashMap, Object, String) even when an argument is the
		// literal null. The generated source must declare hmContext and be able to resolve the
		// unqualified class name. For example, object Java "x" with no message gives
		// "GenAssertNotNullOperation.execute(hmContext , (java.lang.Object) x, (java.lang.String)
		// null)".
		sb.append(
			"GenAssertNotNullOperation.execute(" + 
			"hmContext" + " , " +
			"(java.lang.Object) " + objJava +
			", (java.lang.String) " + messageJava +
			")"
		);
		return sb.toString();
	}
	
	@Override
	public HashSet getImports() {
		HashSet hs = super.getImports();
		return hs;
	}

}
