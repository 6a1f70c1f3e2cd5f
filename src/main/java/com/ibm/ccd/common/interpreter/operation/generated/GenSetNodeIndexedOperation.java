/*
 * Turns a script call that takes a node and a Boolean indexed flag into an interpreter operation.
 * _init stores the node operation and the flag operation from the argument list. _invoke evaluates
 * both against the shared context map and hands them to the static execute, which calls
 * ScriptOperationsSpec.setNodeIndexed and returns its result. getJava writes that call as Java
 * source text from the arguments' own getJava output. Entry, return and thrown-exception events go
 * to the tracing aspects only when WPCAllTracing.ajc$if_1() is true, and each one uses a static
 * join-point descriptor from the static initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;

import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Nothing computed during _invoke is kept in the instance, so each invocation re-evaluates both
 * argument operations against the context it is given.
 */
public class GenSetNodeIndexedOperation extends COperation 
{
	private static Logger logger = Logger.getLogger(GenSetNodeIndexedOperation.class.getName());
	/**
	 * Operation that yields the node, read from argument position 0. If it is never set, execute
	 * receives a null node.
	 */
	protected IOperation m_iopNode;//Arg #0
	/**
	 * Operation that yields the Boolean indexed flag, read from position 1. When it is null, the
	 * flag passed on is null.
	 */
	protected IOperation m_iopBooleanIndexed;//Arg #1
	
	public GenSetNodeIndexedOperation()
	{
		JoinPoint tempAjcTjp1 = null;
	      if (WPCAllTracing.ajc$if_1()) {
	        // Building the join point is skipped when tracing is off, leaving only the flag check.
	        tempAjcTjp1 = Factory.makeJP(constructorJp, this, this);WPCAllNonSensitiveTracing.aspectOf()
	          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, 
	          tempAjcTjp1);
	      }
	    
		// Both slots are null until _init runs. Invoking first sends a null node and a null flag
		// to execute.
		m_iopNode = null;
		m_iopBooleanIndexed = null;
	}

	@Override
	protected void _init(java.util.ArrayList al) throws AustinException
	{
		// Two reporting layers: the inner catch informs method tracing when it is enabled, and
		// this outer one always informs exception tracing. The original exception is rethrown each
		// time.
		try {
		try {
	      JoinPoint tempAjcTjp1 = null;
	      if (WPCAllTracing.ajc$if_1()) {
	        tempAjcTjp1 = Factory.makeJP(initJp, this, this, al);WPCAllNonSensitiveTracing.aspectOf()
	          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,tempAjcTjp1);
	      }
		
		  // The argument list must hold at least two IOperation entries. Fewer throws
		  // IndexOutOfBoundsException and a wrong type throws ClassCastException; either is
		  // reported and rethrown. Later entries are not read.
		  m_iopNode = (IOperation)al.get(0);
		  m_iopBooleanIndexed = (IOperation)al.get(1);
		  if (WPCAllTracing.ajc$if_1()) {
		      WPCAllNonSensitiveTracing.aspectOf()
		        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
		  }
		  return;
		} catch (Exception e) {
	        
	        if (WPCAllTracing.ajc$if_1()) {
	          WPCAllNonSensitiveTracing.aspectOf()
	            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, 
	            initJp);
	        }
	        
	        throw e;
	      }
		} catch (Exception e) {
	        WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	        throw e;
		}
	}

	@Override
	protected Object _invoke(java.util.HashMap hmContext) throws AustinException
	{
		try {
		try {
	        JoinPoint tempAjcTjp1 = null;
	        if (WPCAllTracing.ajc$if_1()) {
	          tempAjcTjp1 = Factory.makeJP(invokeJp, this, this, hmContext);WPCAllNonSensitiveTracing.aspectOf()
	            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, tempAjcTjp1);
	        }
	      
		  // Order matters if the operations touch the context: the node is evaluated before the
		  // flag. A non-IMutableNode result throws ClassCastException, while null is passed on.
		  com.ibm.ccd.element.interfaces.IMutableNode node =  (m_iopNode != null ? (com.ibm.ccd.element.interfaces.IMutableNode)m_iopNode.invoke(hmContext): null);
		  Boolean booleanIndexed =  (m_iopBooleanIndexed != null ? (Boolean)m_iopBooleanIndexed.invoke(hmContext): null);
	      // An exception from setNodeIndexed is reported to exception tracing in execute and then
	      // again in this method's outer catch.
	      Object tempAjcObj1 = execute(hmContext , node, booleanIndexed);
	      
	      if (WPCAllTracing.ajc$if_1()) {
	          WPCAllNonSensitiveTracing.aspectOf()
	            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tempAjcObj1, 
	            invokeJp);
	        }
	      return tempAjcObj1;
		} catch (Exception e) {
	        
	        if (WPCAllTracing.ajc$if_1()) {
	          WPCAllNonSensitiveTracing.aspectOf()
	            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, 
	            invokeJp);
	        }
	        
	        throw e;
	      } 
		} catch (Exception e) {
	        WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	        throw e;
		}
	}	
	/**
	 * Static so the text produced by getJava can call it with evaluated values and no instance. A
	 * null node or flag goes through unchanged.
	 */
	public static Object execute( HashMap hmContext,  com.ibm.ccd.element.interfaces.IMutableNode node,  Boolean booleanIndexed ) throws AustinException
	{
		Object ajccalLocalObj;
		try {
		  try
		  {
	      if (WPCAllTracing.ajc$if_1()) {
	        WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
	              // With no this or target in a static method, the join point holds nulls for both
	              // and the arguments in parameter order.
	              JoinPoint.StaticPart part = executeJp;Object[] args = new Object[3];args[0] = hmContext;args[1] = node;args[2] = booleanIndexed;tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
	          Factory.makeJP(part, null,
	          null, args));
	      }
		  ajccalLocalObj = com.ibm.ccd.common.script.ScriptOperationsSpec.setNodeIndexed( hmContext, node, booleanIndexed);
	      
	      
	      if (WPCAllTracing.ajc$if_1()) {
	          WPCAllNonSensitiveTracing.aspectOf()
	            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajccalLocalObj, 
	            executeJp);
	        }
	      return ajccalLocalObj;
	      
		  } catch (Exception e) {
		        
		        if (WPCAllTracing.ajc$if_1()) {
		          WPCAllNonSensitiveTracing.aspectOf()
		            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, 
		            executeJp);
		        }
		        throw e;
		      }
		} catch (Exception e) {
	        WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	        throw e;
		}
	}
	@Override
	public java.lang.String getReturnType()
	{
	      JoinPoint tempAjcTjp1 = null;
	      if (WPCAllTracing.ajc$if_1()) {
	        tempAjcTjp1 = Factory.makeJP(getReturnTypeJp, this, this);WPCAllNonSensitiveTracing.aspectOf()
	          .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, 
	          tempAjcTjp1);
	      }
		
	      // The return type is always reported as null, and tracing sees that null result.
	      Object tempAjcObj2 = null;
	      if (WPCAllTracing.ajc$if_1()) {
	          WPCAllNonSensitiveTracing.aspectOf()
	            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tempAjcObj2, 
	            getReturnTypeJp);
	        }
	     return (String) tempAjcObj2;
	      }
	@Override
	public String getJava(){
		       JoinPoint tempAjcTjp1 = null;
		       if (WPCAllTracing.ajc$if_1()) {
		    	   tempAjcTjp1 = Factory.makeJP(getJavaJp, this, this);WPCAllNonSensitiveTracing.aspectOf()
		         .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, 
		         tempAjcTjp1);
		     }
		      
		
		// A null argument operation is written as the literal null. For example, node text n and
		// flag text f give GenSetNodeIndexedOperation.execute(hmContext ,
		// (com.ibm.ccd.element.interfaces.IMutableNode) n, (Boolean) f).
		String s1 =  (m_iopNode == null ? "null": m_iopNode.getJava());
		String s2 =  (m_iopBooleanIndexed == null ? "null": m_iopBooleanIndexed.getJava());
		
		StringBuffer sb = new StringBuffer();
		// The generated text uses a variable named hmContext, so it compiles only where such a
		// variable of a type assignable to HashMap is in scope.
		sb.append("GenSetNodeIndexedOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IMutableNode) "+ s1 + ", (Boolean) " + s2 + ")");
		
		Object tempAjcObj2 = sb.toString();
		 if (WPCAllTracing.ajc$if_1()) {
		        WPCAllNonSensitiveTracing.aspectOf()
		          .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tempAjcObj2, 
		          getJavaJp);
		      }

		      return (String) tempAjcObj2;
	}
	
	@Override
	public java.util.HashSet getImports()
	{
		Object tempAjcObj2;
		JoinPoint tempAjcTjp1 = null;
		if (WPCAllTracing.ajc$if_1()) {
			tempAjcTjp1 = Factory.makeJP(getImportsJp, this, this);
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
					this, tempAjcTjp1);
		}

		tempAjcObj2 = super.getImports();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					tempAjcObj2, getImportsJp);
		}

		// Returns null whenever the superclass result is not a HashSet, null included.
		return ((tempAjcObj2 instanceof HashSet) ? (HashSet) tempAjcObj2
				: (null));

	}

	/**
	 * Join-point descriptors shared across instances, built once in the static block below and
	 * passed to every tracing call in this class.
	 */
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.StaticPart initJp;
	private static final JoinPoint.StaticPart invokeJp;
	private static final JoinPoint.StaticPart executeJp;
	private static final JoinPoint.StaticPart getReturnTypeJp;
	private static final JoinPoint.StaticPart getJavaJp;
	private static final JoinPoint.StaticPart getImportsJp;
	
	static {
	  
	    try {
	      // Class.forName may throw ClassNotFoundException. It is rethrown as is, so the class
	      // fails to initialize instead of running with unset descriptors.
	      Factory localFactory = new Factory("GenSetNodeIndexedOperation.java", 
	        Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetNodeIndexedOperation"));
	      
	      constructorJp = localFactory.makeSJP(
	        "constructor-execution", 
	        localFactory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetNodeIndexedOperation", 
	        "", "", ""), 29);
	      initJp = localFactory.makeSJP(
	        "method-execution", 
	        localFactory.makeMethodSig("4", "_init", 
	        "com.ibm.ccd.common.interpreter.operation.generated.GenSetNodeIndexedOperation", 
	        "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
	      
	      invokeJp = localFactory.makeSJP(
	        "method-execution", 
	        localFactory.makeMethodSig("4", "_invoke", 
	        "com.ibm.ccd.common.interpreter.operation.generated.GenSetNodeIndexedOperation", 
	        "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", 
	        "java.lang.Object"), 45);
	      // In java.lang.reflect.Modifier flags, 9 is public plus static, matching execute; 1 and
	      // 4 in the other descriptors stand for public and protected.
	      executeJp = localFactory.makeSJP(
	        "method-execution", 
	        localFactory.makeMethodSig("9", "execute", 
	        "com.ibm.ccd.common.interpreter.operation.generated.GenSetNodeIndexedOperation", 
	        "java.util.HashMap:com.ibm.ccd.element.interfaces.IMutableNode:java.lang.Boolean:", 
	        "hmContext:node:booleanIndexed:", "com.ibm.ccd.common.error.AustinException:", 
	        "java.lang.Object"), 
	        59);

	      getReturnTypeJp = localFactory.makeSJP(
	        "method-execution", 
	        localFactory.makeMethodSig("1", "getReturnType", 
	        "com.ibm.ccd.common.interpreter.operation.generated.GenSetNodeIndexedOperation", 
	        "", "", "", "java.lang.String"), 75);
	      getJavaJp = localFactory.makeSJP(
	        "method-execution", 
	        localFactory.makeMethodSig("1", "getJava", 
	        "com.ibm.ccd.common.interpreter.operation.generated.GenSetNodeIndexedOperation", 
	        "", "", "", "java.lang.String"), 80);
	      getImportsJp = localFactory.makeSJP(
	        "method-execution", 
	        localFactory.makeMethodSig("1", "getImports", 
	        "com.ibm.ccd.common.interpreter.operation.generated.GenSetNodeIndexedOperation", 
	        "", "", "", "java.util.HashSet"), 94);
	    } catch (Throwable t) {
	      // Using throw lets the compiler treat the catch as ending abruptly, so the final
	      // descriptors count as definitely assigned. rethrow never actually returns.
	      throw rethrow(t);
	    }
	   
	  }

	// Rethrows any throwable, checked or not, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// T becomes RuntimeException at the call site, so nothing checked must be declared. The
		// erased cast leaves the original throwable unchanged.
		throw (T) thrown;
	}
}
