/*
 * Adapts the JMS disconnect script routine into an interpreter operation node that can either run
 * directly or be written out as Java source. _init stores two child operations from an argument
 * list; the first yields a QueueSession and the second a QueueConnection. _invoke evaluates both
 * children against the same context map and passes their results to the static execute, which
 * calls ScriptOperationsJms.jmsDisconnect. getJava emits a call to that same execute, so the
 * interpreted and the source paths share one entry point. Each method reports entry, return and
 * failure to the logger aspects through join-point statics built in the static initializer.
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

import javax.jms.QueueConnection;
import javax.jms.QueueSession;

import org.aspectj.lang.JoinPoint;

public class GenJmsDisconnectOperation extends COperation
{  
	private static Logger logger = Logger.getLogger(GenJmsDisconnectOperation.class.getName());

	/**
	 * Child operation whose result _invoke casts to QueueSession. It stays null until _init sets
	 * it, and a null child makes execute receive a null session.
	 */
	protected IOperation m_iopQsession;
	/**
	 * Child operation for the QueueConnection, taken from index 1 of the _init list; it is handled
	 * like m_iopQsession when null.
	 */
	protected IOperation m_iopQcon;

	/**
	 * Both children start as null, so an instance used before _init still runs: _invoke passes
	 * nulls to execute, and getJava prints the word null for each child.
	 */
	public GenJmsDisconnectOperation() {
		  // The join point is built inside the guard, so nothing is allocated for tracing while
		  // the guard returns false.
		  if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this));
	  m_iopQsession = null;
	  m_iopQcon = null;
	}

	/**
	 * Takes the operands in a fixed order: index 0 is the session child and index 1 the connection
	 * child. The list needs at least two entries, or get throws IndexOutOfBoundsException. Each
	 * entry must be an IOperation or null, or the cast throws ClassCastException. Extra entries
	 * are ignored.
	 */
	protected void _init(ArrayList al) throws AustinException {
	 try {
		  try {
		   if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, this, this, al));
		   m_iopQsession = (IOperation) al.get(0);
		   m_iopQcon = (IOperation) al.get(1);
		   if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
			}
	 catch (Exception e) {
	  // The failure reaches the non-sensitive tracing aspect only while the guard is on; it is
	  // then rethrown unchanged, so the outer handler sees it as well.
	  if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
	  throw e;
		  }
	 }
	 catch (Exception e) {
	  // This handler has no guard, so every exception is passed to the exception-tracing aspect
	  // before being rethrown. Rethrowing a caught Exception compiles because the try body can
	  // throw only AustinException or unchecked exceptions.
	  com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	  throw e;
	 }
	}

	/**
	 * Evaluates the session child before the connection child, both with the caller's context map,
	 * so any side effects of the children happen in that order.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
	 try {
	   try {
	    if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, this, this, hmContext));
	    // A child result that is not a QueueSession fails the cast with ClassCastException, which
	    // leaves through both catch blocks; an absent child yields null rather than an error.
	    QueueSession qsession = (m_iopQsession != null) ? (QueueSession) m_iopQsession.invoke(hmContext) : null;
	    QueueConnection qcon = (m_iopQcon != null) ? (QueueConnection) m_iopQcon.invoke(hmContext) : null;

	   Object result=execute(hmContext, qsession, qcon) ;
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
	 * Public and static so the source text built by getJava can call it without an instance. Null
	 * arguments are forwarded as they are, and the routine's result is returned unchanged.
	 */
	public static  Object execute(HashMap hmContext, QueueSession qsession, QueueConnection qcon) throws AustinException {
	 try {
	 	  try {
	 	    // A static method has no this or target, so the join point gets null for both and
	 	    // carries the three arguments in an array.
	 	    if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, null, null, new Object[] {hmContext, qsession, qcon}));
	    Object result = ScriptOperationsJms.jmsDisconnect(hmContext, qsession, qcon) ;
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
	  * Returns null on every call.
	  */
	 public String getReturnType() {
	  if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, this, this));
	  String result = null;
	   if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4); 	 return  result;
	 }

  	 /**
  	  * Builds the source text of one call to execute from the children's own getJava output. For
  	  * example, children rendering as s and c give GenJmsDisconnectOperation.execute(hmContext ,
  	  * (QueueSession) s, (QueueConnection) c). The text refers to a variable named hmContext, so
  	  * the code it is placed into must declare one.
  	  */
  	 public String getJava(){
	  	  if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, this, this));
	  // A missing child renders as the literal null, which produces a cast of null; that compiles
	  // and passes null at run time, just as _invoke would.
	  String sQsession = (m_iopQsession == null) ? "null" : m_iopQsession.getJava() ;
	  String sQcon = (m_iopQcon == null) ? "null" : m_iopQcon.getJava() ;
	  StringBuffer sb=new StringBuffer();
	  sb.append("GenJmsDisconnectOperation.execute(hmContext , " + "(QueueSession) " + sQsession + ", (QueueConnection) " + sQcon + ")");

	   String result = sb.toString();
	    if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
	 	 return result;

  } // End getJava()

	 /**
	  * Adds three wildcard package imports to the set returned by the superclass and returns that
	  * same set; adding an entry already present leaves the HashSet unchanged.
	  */
	 public HashSet getImports() {
	    if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6, this, this));
	  HashSet hs=super.getImports();
	  hs.add("com.ibm.ccd.connectivity.jms.*");
	  hs.add("javax.jms.*");
	  hs.add("javax.naming.*");
	   HashSet result = hs;
	   if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6); 	 return  result;
	 }

	  	/**
	  	 * One static join-point description per traced member: 0 constructor, 1 _init, 2 _invoke,
	  	 * 3 execute, 4 getReturnType, 5 getJava, 6 getImports. Each hook passes the matching one.
	  	 */
	  	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	static  {
	    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GenJmsDisconnectOperation.java", com.ibm.ccd.common.interpreter.operation.generated.GenJmsDisconnectOperation.class);
	ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenJmsDisconnectOperation", "", "", ""), 35);
	// The colon-separated strings give the parameter types, parameter names and thrown type of
	// each signature; when a traced method's signature changes, its string here must change with
	// it to stay accurate.
	ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenJmsDisconnectOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 40);
	ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenJmsDisconnectOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 51);
	ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenJmsDisconnectOperation", "java.util.HashMap:javax.jms.QueueSession:javax.jms.QueueConnection:", "hmContext:qsession:qcon:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 65);
	ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenJmsDisconnectOperation", "", "", "", "java.lang.String"), 81);
	ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenJmsDisconnectOperation", "", "", "", "java.lang.String"), 86);
	ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenJmsDisconnectOperation", "", "", "", "java.util.HashSet"), 100);
	}

	}
