/*
 * Script-interpreter operation that looks up every role belonging to a company given by its code
 * and returns them as a HashMap. _init stores one child operation, and _invoke evaluates it
 * against the context map to get the company code, then hands that to the static execute. execute
 * resolves the code to a company record through the current thread's DB context, takes its id,
 * loads the roles for that id and turns the array into a map with
 * ScriptUtils.buildHashMapFromArray. getJava writes the call to execute as Java source and
 * getImports adds the package that source refers to. When WPCAllTracing.ajc$if_1() is true, each
 * method reports entry to the tracing aspects through the static join-point parts built at the
 * end.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetRolesForCompanyOperation extends COperation {

	private static Logger logger;
	static {
		GenGetRolesForCompanyOperation.logger = Logger.getLogger(GenGetRolesForCompanyOperation.class.getName());
	}

	/**
	 * Child operation that yields the company code as a String; it stays null until _init runs,
	 * and _invoke and getJava check it for null.
	 */
	protected IOperation m_iopCompany_code;

	/**
	 * Tracing fires before the field is cleared, so a traced constructor sees the operation with
	 * no child.
	 */
	public GenGetRolesForCompanyOperation() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetRolesForCompanyOperation.jpConstructor, this, this));
		}
		m_iopCompany_code = null;
	}

	/**
	 * Takes only the first element of the list and ignores any others; an empty list makes
	 * ArrayList.get throw IndexOutOfBoundsException, and a non-IOperation element fails the cast.
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetRolesForCompanyOperation.jpInit, this, this, al));
				}
				m_iopCompany_code = (IOperation) al.get(0);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenGetRolesForCompanyOperation.jpInit);
				}
			} catch (Exception t) {
				// Inner handler reports the failure to the per-method tracing only when tracing is
				// on, then rethrows it to the outer handler.
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(t, GenGetRolesForCompanyOperation.jpInit);
				}
				throw t;
			}
		} catch (Exception t) {
			// Outer handler always reports to exception tracing, whatever the switch says, then
			// rethrows, so callers get the original exception.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(t);
			throw t;
		}
	}

	/**
	 * The child runs before the lookup, so its failures and tracing come first; its result must be
	 * a String or the cast fails.
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetRolesForCompanyOperation.jpInvoke, this, this, hmContext));
				}
				String company_code = null;
				// With no child, company_code stays null and is passed to execute as null.
				if (m_iopCompany_code != null) {
					company_code = (String) m_iopCompany_code.invoke(hmContext);
				}
				Object result = GenGetRolesForCompanyOperation.execute(hmContext, company_code);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetRolesForCompanyOperation.jpInvoke);
				}
				return result;
			} catch (Exception t) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(t, GenGetRolesForCompanyOperation.jpInvoke);
				}
				throw t;
			}
		} catch (Exception t) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(t);
			throw t;
		}
	}

	/**
	 * Static and public so the text from getJava can call it with only the context map and the
	 * code.
	 */
	public static Object execute(HashMap hmContext, String company_code) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP(GenGetRolesForCompanyOperation.jpExecute, null, null, hmContext, company_code));
				}
				AustinContext ctx = (AustinContext) hmContext.get((Object) ScriptContextEnum.CTX_ENUM.db);
				// The lookup uses the DB context held by the current thread's resource, not the
				// context map, so the map only has to be present.
				GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(ThreadResource.getResourceForCurrentThread().getDBContext(), company_code);
				// The numeric id, not the code, is the key the role table is queried by.
				int company_id = cmp.getCompanyId();
				// The same thread-bound DB context is fetched again, so both lookups run against
				// one thread's resource.
				GenSecRolRole[] urms = GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), company_id);
				// How the map is keyed depends on ScriptUtils.buildHashMapFromArray; this method
				// returns the map as is.
				HashMap result = ScriptUtils.buildHashMapFromArray(urms);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetRolesForCompanyOperation.jpExecute);
				}
				return result;
			} catch (Exception t) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(t, GenGetRolesForCompanyOperation.jpExecute);
				}
				throw t;
			}
		} catch (Exception t) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(t);
			throw t;
		}
	}

	/**
	 * Always returns null: returnValue is set to null and never changed, so the conditional always
	 * takes its null branch.
	 */
	@Override
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetRolesForCompanyOperation.jpGetReturnType, this, this));
		}
		Object returnValue = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, GenGetRolesForCompanyOperation.jpGetReturnType);
		}
		return returnValue == null ? null : (String) returnValue;
	}

	/**
	 * Builds a source expression that calls execute, with the child's Java text cast to String as
	 * the argument.
	 */
	@Override
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetRolesForCompanyOperation.jpGetJava, this, this));
		}
		String strRetVal = "";
		String strCompany_code = "";
		// A missing child is written as the literal null, so the generated call still has an
		// argument.
		if (m_iopCompany_code == null) {
			strCompany_code = "null";
		}
		else {
			strCompany_code = m_iopCompany_code.getJava();
		}
		StringBuffer sb = new StringBuffer();
		// With no child this gives "GenGetRolesForCompanyOperation.execute(hmContext , (String)
		// null)"; with a child whose getJava is "c" it gives
		// "GenGetRolesForCompanyOperation.execute(hmContext , (String) c)".
		sb.append("GenGetRolesForCompanyOperation" + "." + "execute" + "(" + "hmContext" + " , (" + "String" + ") " + strCompany_code + ")");
		strRetVal = sb.toString();
		Object result = strRetVal;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetRolesForCompanyOperation.jpGetJava);
		}
		return (String) result;
	}

	/**
	 * Adds the package of the company and role classes to the imports from COperation so the
	 * generated text has what it needs.
	 */
	@Override
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetRolesForCompanyOperation.jpGetImports, this, this));
		}
		HashSet hsImports = super.getImports();
		// The set is a HashSet, so a package that is already present is not added again.
		hsImports.add("com.ibm.ccd.common.gendb.*");
		Object result = hsImports;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetRolesForCompanyOperation.jpGetImports);
		}
		return (HashSet) result;
	}

	/**
	 * Static join-point parts, one per traced member, that identify the member to the tracing
	 * aspects on entry, return and exception.
	 */
	private static final JoinPoint.StaticPart jpConstructor;
	private static final JoinPoint.StaticPart jpInit;
	private static final JoinPoint.StaticPart jpInvoke;
	private static final JoinPoint.StaticPart jpExecute;
	private static final JoinPoint.StaticPart jpGetReturnType;
	private static final JoinPoint.StaticPart jpGetJava;
	private static final JoinPoint.StaticPart jpGetImports;
	static {
		// Each part records member kind, modifiers, declaring class, parameter types and names,
		// thrown types and return type; the Factory ties them to this class.
		final Factory factory = new Factory("GenGetRolesForCompanyOperation.java", GenGetRolesForCompanyOperation.class);
		jpConstructor = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRolesForCompanyOperation", "", "", ""), 31);
		jpInit = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRolesForCompanyOperation", "java.util.ArrayList:", "al:",
						"com.ibm.ccd.common.error.AustinException:", "void"),
				34);
		jpInvoke = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRolesForCompanyOperation", "java.util.HashMap:", "hmContext:",
						"com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
				43);
		jpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRolesForCompanyOperation",
				"java.util.HashMap:java.lang.String:", "hmContext:company_code:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
		jpGetReturnType = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRolesForCompanyOperation", "", "", "", "java.lang.String"), 75);
		jpGetJava = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRolesForCompanyOperation", "", "", "", "java.lang.String"), 80);
		jpGetImports = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRolesForCompanyOperation", "", "", "", "java.util.HashSet"), 92);
	}

}
