/*
 * Implements a script operation that turns a role name into the names of the collaboration areas
 * linked to that role. _init stores the single child operation that yields the role name. _invoke
 * evaluates that child against the script context and hands the string to the static execute,
 * which looks the role up for the context's company and turns the returned name array into a
 * HashMap. getJava and getImports describe the same call as Java source text, plus the class names
 * that text needs. Each method is wrapped in tracing hooks that report entry, return and thrown
 * exceptions when tracing is switched on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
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

public class GenGetColAreaNamesForRoleOperation
	extends COperation
{

	private static Logger logger = Logger.getLogger(GenGetColAreaNamesForRoleOperation.class.getName());
	/**
	 * Child operation that yields the role name. It is set by _init and stays null until then;
	 * _invoke passes a null role name on when it is null, and getJava emits the text null.
	 */
	protected IOperation	m_iopRole_name;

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
			Factory factory = new Factory("GenGetColAreaNamesForRoleOperation.java",
				Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaNamesForRoleOperation"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaNamesForRoleOperation", "", "", ""),
				35);
			ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_init",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaNamesForRoleOperation",
				"java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
			ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_invoke",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaNamesForRoleOperation",
				"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
				47);
			ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "execute",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaNamesForRoleOperation",
				"java.util.HashMap:java.lang.String:", "hmContext:role_name:",
				"com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 59);
			ajc$tjp_4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getReturnType",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaNamesForRoleOperation", "", "", "",
				"java.lang.String"), 87);
			ajc$tjp_5 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getJava",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaNamesForRoleOperation", "", "", "",
				"java.lang.String"), 92);
			ajc$tjp_6 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getImports",
				"com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaNamesForRoleOperation", "", "", "",
				"java.util.HashSet"), 104);
		} catch (Throwable t) {
			// Class.forName can throw a checked exception, so it is passed through rethrow; the
			// leading throw ends the block abruptly, which lets Java accept the final fields as
			// assigned on every normal path.
			throw rethrow(t);
		}
	}


	/**
	 * GenGetColAreaNamesForRoleOperation
	 * <p>
	 * Constructs GenGetColAreaNamesForRoleOperation
	 * </p>
	 */
	public GenGetColAreaNamesForRoleOperation()
	{
		// Entry tracing runs only when WPCAllTracing.ajc$if_1() returns true; every method here
		// repeats this guard around its before, after-returning and after-throwing hooks.
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf()
				.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
				Factory.makeJP(ajc$tjp_0, this, this));

		m_iopRole_name = null;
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

				// The first argument becomes the role-name operation and any later ones are
				// ignored; an empty list raises IndexOutOfBoundsException, which both handlers
				// report and rethrow.
				m_iopRole_name = (IOperation) (IOperation) al.get(0);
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

				// A missing child gives a null role name instead of an error; the child's result
				// is cast to String, so a value of another type throws ClassCastException.
				String role_name = m_iopRole_name == null ? null : (String) m_iopRole_name.invoke(hmContext);
				// Delegates to the static execute, the same method the text from getJava calls, so
				// interpreted runs and emitted Java share one lookup path.
				Object result = execute(hmContext, role_name);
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
		HashMap hmContext,
		String role_name ) throws AustinException
	{
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf()
						.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
						Factory.makeJP(ajc$tjp_3, null, null, hmContext, role_name));

				HashMap resultMap;
				// hmContext must hold an AustinContext under the db key; without it
				// ctx.getCompanyId() throws NullPointerException, which the AustinException
				// handler below does not catch, so it propagates after tracing.
				AustinContext ctx = (AustinContext) hmContext
					.get(ScriptContextEnum.CTX_ENUM.db);
				GenSecRolRole grole;
				try {
					// The role is looked up by name through the current thread's database context,
					// with the company id taken from ctx.
					grole = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(), role_name, ctx.getCompanyId());
					// An unknown role raises AustinException here, but the catch just below turns
					// it into a null result; for example, a role_name with no matching role makes
					// execute return null rather than fail.
					if (grole == null)
						throw new AustinException("Role :[" + role_name + "] not found");
					// Area names are fetched by the role's id, not its name, and
					// ScriptUtils.buildHashMapFromArray turns the array into the HashMap returned
					// to the script.
					String[] result = CollaborationArea.getColAreaNamesForRole(grole.getRoleId());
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

		// With a child whose getJava returns r, the text is
		// GenGetColAreaNamesForRoleOperation.execute(hmContext , (String) r); with no child the
		// literal null is cast instead.
		String role_name = m_iopRole_name == null ? "null" : m_iopRole_name.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetColAreaNamesForRoleOperation.execute(hmContext , (String) " + role_name + ")");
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

		// Adds the three classes execute relies on to the set the parent returns; because it is a
		// HashSet, a name that is already present is kept only once.
		HashSet imports = super.getImports();
		imports.add("com.ibm.ccd.workflow.common.CollaborationArea");
		imports.add("com.ibm.ccd.common.gendb.GenSecRolRoleTable");
		imports.add("com.ibm.ccd.common.gendb.GenSecRolRole");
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
