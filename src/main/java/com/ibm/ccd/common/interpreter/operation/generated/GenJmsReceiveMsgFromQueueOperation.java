/*
 * Implements an interpreter operation that receives a JMS message from a queue. `_init` takes its
 * child operations from a list: the first three (session, queue, timeout) are required, and the
 * fourth (message selector) and fifth (message to receive a reply for) are optional. `_invoke`
 * evaluates every child against the same context map and hands the values to the static `execute`,
 * which delegates to `ScriptOperationsJms.jmsReceiveMsgFromQueue`. `getJava` instead renders a
 * Java call to that same `execute` from the children's own Java text, and `getImports` supplies
 * the packages that text relies on. Every traced member wraps its body in tracing calls that run
 * only while `WPCAllTracing.ajc$if_1()` is true.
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
import com.ibm.ccd.common.script.ScriptOperationsJms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueSession;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenJmsReceiveMsgFromQueueOperation extends COperation {
    
	private static Logger logger = Logger.getLogger(GenJmsReceiveMsgFromQueueOperation.class.getName());

	/**
	 * Child operations that yield the queue session, queue and timeout. `_init` sets them and each
	 * `_invoke` evaluates them again.
	 */
	protected IOperation m_iopQsession;
	protected IOperation m_iopQueue;
	protected IOperation m_iopTimeout;

	/**
	 * Optional: stays null when the list given to `_init` has three or fewer entries, and
	 * `_invoke` then passes a null selector.
	 */
	protected IOperation m_iopMessageSelector;

	/**
	 * Optional: set only from a fifth list entry, otherwise null.
	 */
	protected IOperation m_iopMessageToReceiveReplyFor;


	/* Begin AustinJointPointBuilder */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	/**
	 * Static join-point descriptors, one per traced member, built once below and reused by every
	 * `Factory.makeJP` call instead of being rebuilt on each trace.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	static {
		// A static initializer cannot declare checked exceptions, so any failure here, such as
		// `Class.forName` not finding the class, is rethrown unchanged through `sneakyThrow` and
		// makes class initialization fail.
		try {
		Factory factory = new Factory("GenJmsReceiveMsgFromQueueOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenJmsReceiveMsgFromQueueOperation"));

		ajc$tjp_0 =
			factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", 
                                           "com.ibm.ccd.common.interpreter.operation.generated.GenJmsReceiveMsgFromQueueOperation", "", "", ""), 35);
		
		ajc$tjp_1 =
			factory.makeSJP(JoinPoint.METHOD_EXECUTION,
					factory.makeMethodSig("4", "_init",
									"com.ibm.ccd.common.interpreter.operation.generated.GenJmsReceiveMsgFromQueueOperation", 
									"java.util.ArrayList:", 
									"al:", 
									"com.ibm.ccd.common.error.AustinException:", "void"), 46);
		
		ajc$tjp_2 =
			factory.makeSJP(JoinPoint.METHOD_EXECUTION,
					factory.makeMethodSig("4", "_invoke",
									"com.ibm.ccd.common.interpreter.operation.generated.GenJmsReceiveMsgFromQueueOperation", 
									"java.util.HashMap:", 
									"hmContext:", 
									"com.ibm.ccd.common.error.AustinException:", 
									"java.lang.Object"), 69);

		// The parameter type and name lists must match, in order, the six-element `Object[]` that
		// `execute` passes to its before-advice.
		ajc$tjp_3 =
			factory.makeSJP(JoinPoint.METHOD_EXECUTION,
					factory.makeMethodSig("9", "execute",
									"com.ibm.ccd.common.interpreter.operation.generated.GenJmsReceiveMsgFromQueueOperation", 
									"java.util.HashMap:javax.jms.QueueSession:javax.jms.Queue:java.lang.Integer:java.lang.String:javax.jms.Message:", 
									"hmContext:qsession:queue:timeout:messageSelector:messageToReceiveReplyFor:", 
									"com.ibm.ccd.common.error.AustinException:", 
									"java.lang.Object"), 89);

		
		ajc$tjp_4 =
			factory.makeSJP(JoinPoint.METHOD_EXECUTION,
					factory.makeMethodSig("1", "getReturnType",
									"com.ibm.ccd.common.interpreter.operation.generated.GenJmsReceiveMsgFromQueueOperation", 
									"", 
									"", 
									"", 
									"java.lang.String"), 105);

		
		ajc$tjp_5 =
			factory.makeSJP(JoinPoint.METHOD_EXECUTION,
					factory.makeMethodSig("1", "getJava",
									"com.ibm.ccd.common.interpreter.operation.generated.GenJmsReceiveMsgFromQueueOperation", 
									"", 
									"", 
									"", 
									"java.lang.String"), 110);

		
		ajc$tjp_6 =
			factory.makeSJP(JoinPoint.METHOD_EXECUTION,
					factory.makeMethodSig("1", "getImports",
									"com.ibm.ccd.common.interpreter.operation.generated.GenJmsReceiveMsgFromQueueOperation", 
									"", 
									"", 
									"", 
									"java.util.HashSet"), 130);

		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	/* End AustinJointPointBuilder */


	public GenJmsReceiveMsgFromQueueOperation() {
		super();
		// When tracing is off, no join point object is created at all, so the untraced path does
		// no extra allocation.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_0, this, this));
		}
		
		// All children start null; until `_init` runs, `_invoke` passes only nulls to `execute`.
		m_iopQsession = null;
		m_iopQueue = null;
		m_iopTimeout = null;
		m_iopMessageSelector = null;
		m_iopMessageToReceiveReplyFor = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		try {
		try {
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
						Factory.makeJP(ajc$tjp_1, this, this, al));
			}
		// Precondition: the list holds at least three entries, otherwise `ArrayList.get` throws
		// `IndexOutOfBoundsException`; an entry that is not an `IOperation` gives
		// `ClassCastException`.
		m_iopQsession = (IOperation)al.get(0);
		m_iopQueue = (IOperation)al.get(1);
		m_iopTimeout = (IOperation)al.get(2);

		// For example, a list of size 4 sets the selector but leaves the reply-for message null;
		// size 5 sets both.
		if(al.size() > 3) {
			m_iopMessageSelector = (IOperation)al.get(3);
		}

		if(al.size() > 4) {
			m_iopMessageToReceiveReplyFor = (IOperation)al.get(4);
		}

			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
			}
		} catch(Exception e) {
			// Reports the failure to the non-sensitive trace, then rethrows so the outer handler
			// also sees it.
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
			}
			throw e;
		}
		} catch(Exception e) {
			// Outer handler: every exception from the body, whether or not tracing is on, is sent
			// to the exception-tracing aspect before being rethrown unchanged.
			WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
        try{
        try{
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                        Factory.makeJP(ajc$tjp_2, this, this, hmContext));
            }
            
	/* Begin Execuable Logic */
	QueueSession qsession = (QueueSession)(
		(m_iopQsession == null) ? null : (QueueSession) m_iopQsession.invoke(hmContext));
	// Children are evaluated in fixed order (session, queue, timeout, selector, reply-for message)
	// against the same context map; a null child becomes a null argument, and a child returning
	// the wrong type fails the cast with `ClassCastException`.
	Queue queue = (Queue)(
		(m_iopQueue == null) ? null : (Queue) m_iopQueue.invoke(hmContext));
	Integer timeout = (Integer)(
		(m_iopTimeout == null) ? null : (Integer) m_iopTimeout.invoke(hmContext));

	// When `_init` got only three entries, both optional values here are null.
	String messageSelector = (String)(
		(m_iopMessageSelector == null) ? null : (String) m_iopMessageSelector.invoke(hmContext));

	Message messageToReceiveReplyFor = (Message)(
		(m_iopMessageToReceiveReplyFor == null) ? null : (Message) m_iopMessageToReceiveReplyFor.invoke(hmContext));

				// Interpreted execution and the Java text from `getJava` both go through this one
				// static method, so the two paths behave alike.
				Object result = execute(
					hmContext, 
					qsession, 
					queue, 
					timeout, 
					messageSelector, 
					messageToReceiveReplyFor);
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
            }
			return result;
	/* End Execuable Logic */
	    }catch(Exception e){
	        if (WPCAllTracing.ajc$if_1()) {
	            WPCAllNonSensitiveTracing.aspectOf()
	                .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
	        }
	        throw e;
	    }
	    }catch(Exception e){
	        WPCAllExceptionTracing.aspectOf()
	            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	        throw e;
	    }

	}

	/**
	 * Static entry point; its tracing join point carries null for this and target because there is
	 * no instance.
	 */
	public static Object execute(
		HashMap hmContext, 
		QueueSession qsession, 
		Queue queue, 
		Integer timeout, 
		String messageSelector, 
		Message messageToReceiveReplyFor) throws AustinException {
	    
        try{
        try{
            if (WPCAllTracing.ajc$if_1()) {
                WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                // This before-advice variant takes only the join point, with all six arguments
                // packed in an array, since no instance is available to pass.
                tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                    Factory.makeJP( ajc$tjp_3, null, null, 
                        new Object[] { hmContext , qsession , queue , timeout , messageSelector , messageToReceiveReplyFor } ));
            }
	    
		// The receive itself happens entirely in `ScriptOperationsJms`; the result is returned as
		// given, with no conversion here.
		Object result = 
ScriptOperationsJms.jmsReceiveMsgFromQueue(
		hmContext, 
		qsession, 
		queue, 
		timeout, 
		messageSelector, 
		messageToReceiveReplyFor);
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
            }
		return result;
		
	    } 
        catch ( Exception excp ) 
        {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(excp, ajc$tjp_3);
            }
            throw excp;
        }
        } 
        catch ( Exception excp ) 
        {
            // Same two-level pattern as in `_init`: after-throwing trace when enabled, then
            // exception tracing always, then rethrow.
            WPCAllExceptionTracing.aspectOf()
                .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(excp);
            throw excp;
        }
        
	}


    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_4, this, this));
        }
            
        // Always null: this operation declares no return type string.
        String returnType = null;
                 
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_4);
        }
		return returnType;
	}

    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_5, this, this));
        }
            
	// A missing child is rendered as the literal text `null`, so the rendered call still has six
	// arguments in place.
	String sQueueSession = (m_iopQsession == null) ? "null" : m_iopQsession.getJava();
	String sQueue = (m_iopQueue == null) ? "null" : m_iopQueue.getJava();
	String sTimeout = (m_iopTimeout == null) ? "null" : m_iopTimeout.getJava();
	String sMessageSelector = (m_iopMessageSelector == null) ? "null" : m_iopMessageSelector.getJava();
	String sMessageToReceiveReplyFor = (m_iopMessageToReceiveReplyFor == null) ? "null" : m_iopMessageToReceiveReplyFor.getJava();
	StringBuffer strbJava = new StringBuffer(); 
	// For example, with no selector or reply-for child the output is
	// `GenJmsReceiveMsgFromQueueOperation.execute(hmContext , (QueueSession) S, (javax.jms.Queue)
	// Q, (Integer) T, (String) null, (javax.jms.Message) null)`, where S, Q and T are the
	// children's Java text. The casts give each argument, including a bare `null`, its parameter
	// type. The text relies on a variable named `hmContext` being in scope where it is used, and
	// on the `javax.jms.*` import from `getImports` for the unqualified `QueueSession`.
	strbJava.append("GenJmsReceiveMsgFromQueueOperation.execute(hmContext " + 
	", (QueueSession) " + sQueueSession + 
	", (javax.jms.Queue) " + sQueue + 
	", (Integer) " + sTimeout + 
	", (String) " + sMessageSelector + 
	", (javax.jms.Message) " + sMessageToReceiveReplyFor + 
	")");
		String java = strbJava.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, ajc$tjp_5);
        }
		return java; 
	}

    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_6, this, this));
        }
            
	// Adds to the set returned by the superclass; being a `HashSet`, an import added by several
	// operations is kept only once.
	HashSet imports= super.getImports();
	imports.add("com.ibm.ccd.connectivity.jms.*");
	imports.add("javax.jms.*");
	imports.add("javax.naming.*");
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, ajc$tjp_6);
        }
		return imports;
	}

	/* Rethrows any throwable unchanged without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to `T` is erased at run time, so the throwable leaves unchanged and undeclared.
		// The `RuntimeException` return type lets callers write `throw sneakyThrow(t)` so the
		// compiler sees the path end.
		throw (T) thrown;
	}

}
