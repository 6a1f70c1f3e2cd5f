/*
 * Adapts the script routine ScriptOperationsJms.jmsGetConnectionFactory into an interpreter
 * operation node that can run directly or be rendered as Java source. _init keeps two child
 * operations from its argument list: one produces a javax.naming.Context and the other produces
 * the factory name as a String. _invoke evaluates both children with the caller's context map,
 * hands the results to the static execute and returns its result. getJava writes a call to the
 * same execute, so both paths reach the script routine the same way. Entry, return and exceptions
 * of each method go to the logger aspects through join-point statics set up in the static
 * initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsJms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.naming.Context;

import org.aspectj.lang.JoinPoint;

public class GenJmsGetConnectionFactoryOperation extends COperation
{  
	private static Logger logger = Logger.getLogger(GenJmsGetConnectionFactoryOperation.class.getName());

	/**
	 * Child operation producing the naming Context; it is set from index 0 in _init and is null
	 * before that.
	 */
	protected IOperation m_iopContext;
	/**
	 * Child operation producing the factory name. Its result must be a String, or the cast in
	 * _invoke throws ClassCastException.
	 */
	protected IOperation m_iopJmsFactory;

	/**
	 * Both fields are set to null explicitly; without an _init call, _invoke and getJava treat
	 * both children as absent.
	 */
	public GenJmsGetConnectionFactoryOperation() {
		  if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this));
	  m_iopContext = null;
	  m_iopJmsFactory = null;
	}

	/**
	 * Index 0 must be the context child and index 1 the factory-name child. The list needs at
	 * least two entries, or get throws IndexOutOfBoundsException. Swapping the two makes _invoke
	 * fail its casts at run time rather than here, because both are stored as plain IOperation.
	 */
	protected void _init(ArrayList al) throws AustinException {
	 try {
		  try {
		   if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, this, this, al));
		   m_iopContext = (IOperation) al.get(0);
		   m_iopJmsFactory = (IOperation) al.get(1);
		   if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
			}
	 catch (Exception e) {
	  // The exception is reported only while the tracing guard is on, then rethrown unchanged to
	  // the outer handler.
	  if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
	  throw e;
		  }
	 }
	 catch (Exception e) {
	  // This handler has no guard, so every exception from the method reaches the
	  // exception-tracing aspect once, after the inner handler, before it leaves the method.
	  com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	  throw e;
	 }
	}

	/**
	 * Children are evaluated in field order, the context first and then the factory name, both
	 * against the same hmContext.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
	 try {
	   try {
	    if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, this, this, hmContext));
	    Context context = (m_iopContext != null) ? (Context) m_iopContext.invoke(hmContext) : null;
	    // An absent child gives null for that argument instead of an error; the call to
	    // jmsGetConnectionFactory still happens with that null.
	    String jmsFactory = (m_iopJmsFactory != null) ? (String) m_iopJmsFactory.invoke(hmContext) : null;

	   Object result=execute(hmContext, context, jmsFactory) ;
	    if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2); 	return result;
	 }
	 catch (Exception e) {
	    if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
	    throw e;
	 }
	 }
	 catch (Exception e) {
	    com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	    throw e;
	 }
	  }

	/**
	 * Public and static so the source produced by getJava can call it directly. The value from
	 * jmsGetConnectionFactory is returned unchanged and typed only as Object.
	 */
	public static  Object execute(HashMap hmContext, Context context, String jmsFactory) throws AustinException {
	 try {
	 	  try {
	 	    // The join point has null this and target because the method is static; its argument
	 	    // array lists hmContext, context and jmsFactory in parameter order.
	 	    if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, null, null, new Object[] {hmContext, context, jmsFactory}));
	    Object result = ScriptOperationsJms.jmsGetConnectionFactory(hmContext, context, jmsFactory) ;
	    if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3); 	 return result;
	 }
	 catch (Exception e) {
	    if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
	    throw e;
	 }
	 }
	 catch (Exception e) {
	    com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	    throw e;
	 }
	   }

	 /**
	  * Returns null on every call, and the after-returning hook sees that null as the result.
	  */
	 public String getReturnType() {
	  if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, this, this));
	  String result = null;
	   if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4); 	 return  result;
	 }

  	 /**
  	  * Builds the text of one call to execute from the children's getJava output. For example,
  	  * children rendering as c and f give GenJmsGetConnectionFactoryOperation.execute(hmContext ,
  	  * (Context) c, (String) f). The surrounding code must declare a variable named hmContext for
  	  * that text to compile.
  	  */
  	 public String getJava(){
	  	  if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, this, this));
	  String sContext = (m_iopContext == null) ? "null" : m_iopContext.getJava() ;
	  // A missing child is written as the literal null, so the emitted call casts null and passes
	  // it through, matching what _invoke does.
	  String sJmsFactory = (m_iopJmsFactory == null) ? "null" : m_iopJmsFactory.getJava() ;
	  StringBuffer sb=new StringBuffer();
	  sb.append("GenJmsGetConnectionFactoryOperation.execute(hmContext , " + "(Context) " + sContext + ", (String) " + sJmsFactory + ")");

	   String result = sb.toString();
	    if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
	 	 return result;

  } // End getJava()

	 /**
	  * Adds the three wildcard imports that the emitted call may need, on top of those the
	  * superclass supplies.
	  */
	 public HashSet getImports() {
	    if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6, this, this));
	  // Entries are added to the set the superclass returned, and that same set is returned; an
	  // entry already present is not duplicated.
	  HashSet hs=super.getImports();
	  hs.add("com.ibm.ccd.connectivity.jms.*");
	  hs.add("javax.jms.*");
	  hs.add("javax.naming.*");
	   HashSet result = hs;
	   if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6); 	 return  result;
	 }

	  	/**
	  	 * Join-point descriptions indexed 0 constructor, 1 _init, 2 _invoke, 3 execute, 4
	  	 * getReturnType, 5 getJava, 6 getImports; each method's hooks pass its own.
	  	 */
	  	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	static  {
	    // Runs once when the class is loaded, so all seven statics are set before any constructor
	    // or static execute call can reach a hook that reads them.
	    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GenJmsGetConnectionFactoryOperation.java", com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetConnectionFactoryOperation.class);
	ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetConnectionFactoryOperation", "", "", ""), 35);
	ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetConnectionFactoryOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 40);
	ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetConnectionFactoryOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 51);
	// This string lists the three parameter types and names of execute in order; it has to be
	// edited alongside any change to that signature to keep the traces accurate.
	ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetConnectionFactoryOperation", "java.util.HashMap:javax.naming.Context:java.lang.String:", "hmContext:context:jmsFactory:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 65);
	ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetConnectionFactoryOperation", "", "", "", "java.lang.String"), 81);
	ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetConnectionFactoryOperation", "", "", "", "java.lang.String"), 86);
	ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenJmsGetConnectionFactoryOperation", "", "", "", "java.util.HashSet"), 100);
	}

	}
