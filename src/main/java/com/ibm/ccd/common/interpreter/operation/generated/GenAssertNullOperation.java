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
 * Asserts that an object is null, 
 *  essentially performing ScriptOperationsAssert.assertNull(obj, message),
 *  and generates the equivalent Java call.
 */
public class GenAssertNullOperation extends COperation {
   private static Logger logger = Logger.getLogger(GenAssertNullOperation.class.getName());
   protected IOperation      m_iopObj;
   protected IOperation      m_iopMessage;

   /**
    * Constructor
    * 
    */
   public GenAssertNullOperation() {
      super();
      m_iopObj = null;
      m_iopMessage = null;
   } /* END: GenAssertNullOperation */
   
   //***********************************************************************
   //*    Interface methods
   //***********************************************************************
   
   /**
    * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(ArrayList)
    */   
   @Override
   protected void _init(ArrayList al) throws AustinException {
	   // Element 0 is the object operand and is required, so an empty list throws. The message is
	   // taken from element 1 only when the list holds more than one element. Anything after that
	   // is ignored.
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
      	// The object operand is evaluated first. A message that evaluates to a non-String throws
      	// ClassCastException here, before the assertion.
      	message = (String) m_iopMessage.invoke(hmContext);
      }
      obj = execute(hmContext,obj,message);
      return obj;
   } /* END: _invoke */

   /**
    * Assert the passed object is null
    * @param hmContext
    * @return the value returned by ScriptOperationsAssert.assertNull
    * @throws AustinException
    */
   public static Object execute(
   	HashMap hmContext,
   	Object obj,
   	String message
   ) throws AustinException 
   {
   		// hmContext goes unused, though both call paths supply it.
   		obj = ScriptOperationsAssert.assertNull(obj, message);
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
		// Absent operands are emitted as null, just as _invoke passes null.
		String objJava = "null";
		String messageJava = "null";
		if (m_iopObj != null) {
			  objJava = m_iopObj.getJava();
		}
		if (m_iopMessage != null) {
				messageJava= m_iopMessage.getJava();
		}
		StringBuffer sb = new StringBuffer();
		// The explicit casts select execute(HashMap, Object, String) even for a literal null
		// argument. The emitted code relies on a variable named hmContext and on the unqualified
		// class name resolving. For example, object Java "y" with message Java "m" gives
		// "GenAssertNullOperation.execute(hmContext , (java.lang.Object) y, (java.lang.String)
		// m)".
		sb.append(
			"GenAssertNullOperation.execute(" + 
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
