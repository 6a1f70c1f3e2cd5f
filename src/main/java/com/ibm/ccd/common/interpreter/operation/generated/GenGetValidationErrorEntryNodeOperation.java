/*
 * Wraps ScriptOperationsItem.getValidationErrorEntryNode as a script operation that works on one
 * operand. _init stores the first argument as the operand. _invoke evaluates that operand against
 * the script context map and passes the resulting ValidationError to the static execute, which
 * fetches the database context from the same map and delegates. getJava renders the same call as
 * Java source text, and getImports lists the class names that text relies on. Each method sends
 * entry and return events to the tracing aspects only while WPCAllTracing.ajc$if_1() is true,
 * while exceptions from _init, _invoke and execute always reach WPCAllExceptionTracing.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.element.common.ValidationError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetValidationErrorEntryNodeOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetValidationErrorEntryNodeOperation.class.getName());

	/**
	 * Operand that yields the ValidationError. It stays null until _init runs. While it is null,
	 * _invoke passes a null error and getJava writes the literal null in its place.
	 */
	protected IOperation m_iopVError;

	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;

	// Join point descriptors used by the tracing aspects
	static {
		// Class.forName declares a checked exception, and a final static field must be assigned
		// before the block ends. rethrow passes any failure on unchanged, so class initialization
		// fails instead of leaving the descriptors unset.
		try {
			Factory factory = new Factory("GenGetValidationErrorEntryNodeOperation.java",
					Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetValidationErrorEntryNodeOperation"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetValidationErrorEntryNodeOperation", "",
					"", ""), 33);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_init",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetValidationErrorEntryNodeOperation",
					"java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_invoke",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetValidationErrorEntryNodeOperation",
					"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
					45);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "execute",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetValidationErrorEntryNodeOperation",
					"java.util.HashMap:com.ibm.ccd.element.common.ValidationError:", "hmContext:vError:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 57);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getReturnType",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetValidationErrorEntryNodeOperation", "",
					"", "", "java.lang.String"), 75);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getJava",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetValidationErrorEntryNodeOperation", "",
					"", "", "java.lang.String"), 80);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getImports",
					"com.ibm.ccd.common.interpreter.operation.generated.GenGetValidationErrorEntryNodeOperation", "",
					"", "", "java.util.HashSet"), 92);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * The constructor-execution trace fires before the field is set. The operand is not usable
	 * until _init supplies an argument list.
	 */
	public GenGetValidationErrorEntryNodeOperation() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
					this, Factory.makeJP(ajc$tjp_0, this, this));
		}
		
		m_iopVError = null;
	}

	/**
	 * Only element 0 of the list is read and any further elements are ignored. An empty list
	 * throws IndexOutOfBoundsException, and an element that is not an IOperation throws
	 * ClassCastException; both then pass through the two catch blocks.
	 */
	protected void _init(ArrayList al) throws AustinException { //NO_UCD
		
		
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_1, this, this, al));
				}
				
				m_iopVError = (IOperation) al.get(0);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
				}
				throw e;
			}
		} catch (Exception e) {
			// The inner catch traces a failure only while tracing is switched on, but this outer
			// catch hands it to the exception tracer whatever that switch says.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			// Rethrowing a variable typed Exception compiles under a throws clause naming only
			// AustinException because Java's precise rethrow narrows it to what the try body can
			// throw: AustinException or unchecked exceptions.
			throw e;
		}
		
	}

	protected Object _invoke(HashMap hmContext) throws AustinException { //NO_UCD
		
		
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
				}
				Object resultCopy;
				// The operand is evaluated with the same context map this operation received. A
				// result that is not a ValidationError raises ClassCastException, and a null
				// operand skips evaluation and sends null on.
				ValidationError vError = (m_iopVError != null) ? (ValidationError) m_iopVError.invoke(hmContext) : null;
				// resultCopy holds the same reference as result, so the after-returning trace sees
				// exactly the value that is returned.
				Object result = (resultCopy = execute(hmContext, vError));
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_2);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Static so that the text produced by getJava can call it directly with just the context map
	 * and an evaluated error, with no operation instance.
	 */
	static public Object execute(HashMap hmContext, ValidationError vError) throws AustinException {
		
		
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					// There is no instance here, so the join point passes null for both this and
					// target.
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP(ajc$tjp_3, null, null, hmContext, vError));
				}
				Object resultCopy;
				// The database context is looked up under ScriptContextEnum.CTX_ENUM.db. A value
				// of another type raises ClassCastException, and a missing key gives null, which
				// is handed to the delegate as is.
				AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
				Object result = (resultCopy = ScriptOperationsItem.getValidationErrorEntryNode(hmContext, vError, ctx));
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy,
							ajc$tjp_3);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public String getReturnType() { //NO_UCD
		
		
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
					this, Factory.makeJP(ajc$tjp_4, this, this));
		}
		String resultCopy;
		// Reports null rather than a type name for this operation's result.
		String result = (resultCopy = null);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_4);
		}
		return result;
	}

	public String getJava() { //NO_UCD
		
		
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
					this, Factory.makeJP(ajc$tjp_5, this, this));
		}
		// The operand's own Java text is nested in the call. For example, if it renders as op(x),
		// the result is GenGetValidationErrorEntryNodeOperation.execute(hmContext ,
		// (ValidationError) op(x)), which needs a variable named hmContext where the text is used.
		String vErrorSource = (m_iopVError == null) ? "null" : m_iopVError.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetValidationErrorEntryNodeOperation.execute(hmContext , (ValidationError) " + vErrorSource + ")");
		String resultCopy;
		String result = (resultCopy = sb.toString());
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_5);
		}
		return result;
	}

	public HashSet getImports() { //NO_UCD
		
		
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
					this, Factory.makeJP(ajc$tjp_6, this, this));
		}
		HashSet resultCopy;
		// Both class names go into the set returned by COperation.getImports, and that same set is
		// returned. Because it is a HashSet, a name already present is not added twice.
		HashSet hs = (resultCopy = super.getImports());
		hs.add("com.ibm.ccd.serialized.common.EntryNode");
		hs.add("com.ibm.ccd.element.common.ValidationError");
		HashSet result = (resultCopy = hs);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_6);
		}
		return result;
	}

	// Rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
