package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetWflStepsForRoleOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetWflStepsForRoleOperation.class.getName());

	protected IOperation m_iopColArea;
	protected IOperation m_iopRoleName;

	static Class classCache;

	/**
	 * Constructor
	 */
	public GenGetWflStepsForRoleOperation () {
		// Tracing calls in this class run only when WPCAllTracing.ajc$if_1() is true. The enter
		// and return calls must stay paired around the body of each method.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this));
		}
		m_iopColArea = null;
		m_iopRoleName = null;
	}

	/**
	 * This method initializes the operation based on an array of other
	 * IOperations: the collaboration area operand and the role name operand.
	 *
	 * @param al Operations to get data from
	 *
	 * @exception AustinException Thrown when anything goes wrong in the method
	 */
	protected void _init( ArrayList al ) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, this, this, al));
				}
				// The list must hold at least two operands, in the order collaboration area, then
				// role name. A shorter list throws IndexOutOfBoundsException, and extra entries
				// are ignored.
				m_iopColArea = (IOperation) al.get(0);
				m_iopRoleName = (IOperation) al.get(1);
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
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * This method is the core method that runs the operation. It evaluates the
	 * operands and passes their values to execute().
	 *
	 * @param hmContext Context required by the operation
	 *
	 * @exception AustinException Thrown when evaluating an operand or executing fails
	 */
	protected Object _invoke( HashMap hmContext ) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, this, this, hmContext));
				}
				// Each operand is evaluated once, colArea before roleName. A missing operand is
				// passed to execute as null rather than being evaluated.
				ICollaborationArea colArea = (m_iopColArea != null) ? (ICollaborationArea) m_iopColArea.invoke(hmContext) : null; 
				String roleName = (m_iopRoleName != null) ? (String) m_iopRoleName.invoke(hmContext) : null; 
				Object executeResult = GenGetWflStepsForRoleOperation.execute(hmContext, colArea, roleName);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(executeResult, ajc$tjp_2);
				}
				return executeResult;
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
	 * Implementation of this category of operation. <p>
	 * This method does the actual work and is called from _invoke()
	 *
	 * Returns a map from the step index (as a string) to a map built from the
	 * step and count details of each workflow step for the given role, or null
	 * when the steps cannot be retrieved.
	 *
	 * @param hmContext Context information
	 * @param colArea collaboration area
	 * @param roleName role name
	 * @exception AustinException Thrown when there is any kind of error
	 */
	public static Object execute( HashMap hmContext, ICollaborationArea colArea , String roleName )
	throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, null, null, new Object[]{hmContext, colArea, roleName}));
				}
				// This context is read but not used further in this method. A missing entry leaves
				// it null without causing an error.
				AustinContext context = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
				HashMap stepsMap = null;
				try {
					// A failure reported as AustinException by getWflStepsForRole is swallowed
					// here and turns into a null result rather than an error. Any other exception,
					// including a NullPointerException from a null colArea or a null returned
					// list, is not caught here and propagates to the caller.
					ArrayList stepsAndCount = colArea.getWflStepsForRole(roleName);
					int stepsAndCountSize = stepsAndCount.size(); 
					// The initial capacity equals the entry count. An empty list yields an empty
					// map, not null, so callers can tell "no steps" apart from "lookup failed".
					HashMap hmStepsAndCount = new HashMap(stepsAndCountSize);
					for (int i = 0; i < stepsAndCountSize; i++) { 
						// Each element must be a String array, or the cast throws
						// ClassCastException, which escapes this method. How the array is turned
						// into a map is left to ScriptUtils.buildHashMapFromArray.
						HashMap hmStepAndCount = ScriptUtils.buildHashMapFromArray((String[]) stepsAndCount.get(i));
						// Keys are the list positions as decimal strings, so three steps give the
						// keys "0", "1" and "2". Script code must therefore look entries up by
						// string, not by integer.
						hmStepsAndCount.put(""+i, hmStepAndCount);
					}
					stepsMap = (HashMap) hmStepsAndCount;
				} catch (AustinException ae) { 
					stepsMap = null;
				}
				Object retObject = stepsMap;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retObject, ajc$tjp_3);
				}
				return retObject; 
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

	/**
	 * Retrieves a string describing this operation's return type
	 *
	 * @return null, as this operation describes no return type <P>
	 */
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, this, this));
		}
		// The operation declares no return type and always returns null.
		String retObject = null;
		Object retObject_ = retObject;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retObject_, ajc$tjp_4);
		}
		return retObject;
	}

	/**
	 * Retrieves a Java-like description of this operation and its children to allow easier debugging
	 *
	 * @return String Java-like description of this operation and its children <P>
	 */
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, this, this));
		}
		// An unset operand is rendered as the literal text null, so the description can still be
		// produced before _init has run.
		String colArea = (m_iopColArea == null) ? "null" : m_iopColArea.getJava();
		String roleName = (m_iopRoleName == null) ? "null" : m_iopRoleName.getJava();
		StringBuffer sb = new StringBuffer();
		// The output mirrors the call that _invoke makes. The casts are written out so the text
		// reads as Java source.
		sb.append("GenGetWflStepsForRoleOperation.execute(hmContext , (ICollaborationArea) ").append(colArea).append(", (String) ").append(roleName).append(")");
		String text = sb.toString();
		String text_ = text;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(text_, ajc$tjp_5);
		}
		return text;
	}

	/**
	 * Retrieves the classes that this operation depends on
	 *
	 * @return classes that this operation depends on <P>
	 */
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6, this, this));
		}
		// The collaboration area interface is added because the text from getJava names
		// ICollaborationArea. The set is the one returned by super.getImports, so it is modified
		// in place.
		HashSet imports = super.getImports();
		imports.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		HashSet result = imports;
		HashSet result_ = result;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result_, ajc$tjp_6);
		}
		return result;
	}

	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;

	static {
		// These static parts describe each traced method for the tracing calls above. The last
		// argument of each makeSJP call is a line number.
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GenGetWflStepsForRoleOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepsForRoleOperation"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepsForRoleOperation", "", "", ""), 31);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepsForRoleOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepsForRoleOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepsForRoleOperation", "java.util.HashMap:com.ibm.ccd.workflow.interfaces.ICollaborationArea:java.lang.String:", "hmContext:colArea:roleName:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepsForRoleOperation", "", "", "", "java.lang.String"), 95);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepsForRoleOperation", "", "", "", "java.lang.String"), 100);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepsForRoleOperation", "", "", "", "java.util.HashSet"), 114);
		} catch (Throwable thrown) {
			// Any failure while building the static parts escapes the static initializer
			// unchecked, so loading the class fails.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Rethrows any throwable unchecked, so the static initializer can pass on checked exceptions.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked Throwable leave a block that cannot declare it. This
		// method never returns normally.
		throw (T) thrown;
	}

}
