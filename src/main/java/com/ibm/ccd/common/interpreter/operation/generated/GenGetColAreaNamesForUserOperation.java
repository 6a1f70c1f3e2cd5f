/*
 * Implements a script operation with no arguments that returns the collaboration area names given
 * by CollaborationArea.getColAreaNamesForUser, turned from an array into a HashMap. _invoke
 * forwards the script context straight to the static execute, which does the fetch and the
 * conversion and returns null when an AustinException occurs. getJava and getImports describe the
 * same call as Java source text and the class name it needs. Each method is wrapped in tracing
 * hooks that report entry, return and thrown exceptions when tracing is switched on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.workflow.common.CollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetColAreaNamesForUserOperation
	extends COperation
{

	private static Logger logger = Logger.getLogger(GenGetColAreaNamesForUserOperation.class.getName());

	/**
	 * Static join-point descriptors, one per traced constructor or method, built once in the
	 * static block below and passed to Factory.makeJP on each traced call.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;

	static
	{
		try {
			// Each descriptor names the kind of join point and the signature of the member it
			// traces, built with this class and its source file name.
			Factory factory = new Factory("GenGetColAreaNamesForUserOperation.java",
				Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaNamesForUserOperation"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaNamesForUserOperation", "", "", ""),
				26);
			ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_init",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaNamesForUserOperation",
				"java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
			ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_invoke",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaNamesForUserOperation",
				"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
				39);
			ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "execute",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaNamesForUserOperation",
				"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
				49);
			ajc$tjp_4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getReturnType",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaNamesForUserOperation", "", "", "",
				"java.lang.String"), 74);
			ajc$tjp_5 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getJava",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaNamesForUserOperation", "", "", "",
				"java.lang.String"), 79);
			ajc$tjp_6 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getImports",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaNamesForUserOperation", "", "", "",
				"java.util.HashSet"), 89);
		} catch (Throwable t) {
			// Class.forName can throw a checked exception, so it is passed through rethrow; the
			// leading throw ends the block abruptly, which lets Java accept the final fields as
			// assigned on every normal path.
			throw rethrow(t);
		}
	}


	/**
	 * GenGetColAreaNamesForUserOperation
	 * <p>
	 * Constructs GenGetColAreaNamesForUserOperation
	 * </p>
	 */
	public GenGetColAreaNamesForUserOperation()
	{
		// Entry tracing runs only when WPCAllTracing.ajc$if_1() returns true; every method here
		// repeats this guard around its before, after-returning and after-throwing hooks.
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
				Factory.makeJP(ajc$tjp_0, this, this));

	}

	protected void _init(
		ArrayList al)
		throws AustinException
	{
		// Two nested handlers: the inner one reports a failure to the non-sensitive tracer only
		// when tracing is on, the outer one always reports it to WPCAllExceptionTracing, and both
		// rethrow the same exception unchanged.
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
						.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
						Factory.makeJP(ajc$tjp_1, this, this, al));

				// No operands are stored; the argument list only goes to the entry trace, so its
				// contents, even an empty list, do not change what this operation does.
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
						.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);

				return;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
						.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	protected Object _invoke(
		HashMap hmContext)
		throws AustinException
	{
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
						.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
						Factory.makeJP(ajc$tjp_2, this, this, hmContext));

				// Nothing is evaluated first; the context goes straight to execute, the same
				// method the text from getJava calls.
				Object result = execute(hmContext);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
						.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);

				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
						.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static Object execute(
		HashMap hmContext ) throws AustinException
	{
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
						.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
						Factory.makeJP(ajc$tjp_3, null, null, hmContext));

				HashMap resultMap;
				AustinContext ctx = (AustinContext) hmContext
					.get(ScriptContextEnum.CTX_ENUM.db);
				try {
					// The name fetch takes no arguments, and buildHashMapFromArray turns the array
					// it returns into the HashMap returned to the script.
					String[] result = CollaborationArea.getColAreaNamesForUser();
					resultMap = ScriptUtils.buildHashMapFromArray(result);
				} catch (AustinException e) {
					resultMap = null;
				}
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
						.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultMap, ajc$tjp_3);

				return resultMap;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
						.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
				.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public String getReturnType()
	{
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
				Factory.makeJP(ajc$tjp_4, this, this));

		// No return type is reported; this method always returns null.
		String returnType = null;
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_4);
		return returnType;
	}

	public String getJava()
	{
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
				Factory.makeJP(ajc$tjp_5, this, this));

		// The emitted text is fixed, since there are no operands:
		// GenGetColAreaNamesForUserOperation.execute(hmContext ), which refers to a variable named
		// hmContext where the text is used.
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetColAreaNamesForUserOperation.execute(hmContext )");
		String java = sb.toString();
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, ajc$tjp_5);

		return java;
	}

	public HashSet getImports()
	{
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
				Factory.makeJP(ajc$tjp_6, this, this));

		// Adds the class execute relies on to the set the parent returns; because it is a HashSet,
		// a name that is already present is kept only once.
		HashSet imports = super.getImports();
		imports.add("com.ibm.ccd.workflow.common.CollaborationArea");
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
				.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, ajc$tjp_6);

		return imports;
	}

	// Rethrows the given throwable unchanged, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked, so no ClassCastException arises here and the original
		// throwable, checked or not, reaches the caller as it was.
		throw (T) thrown;
	}
}
