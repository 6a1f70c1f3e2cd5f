/*
 * Implements a script-interpreter operation that creates an access control group. _init stores the
 * name and optional description sub-operations from the parsed argument list. _invoke evaluates
 * them against the script context map and passes the resulting strings to the static execute,
 * which inserts the group through the context's security object and reads the new row back.
 * getJava and getImports emit the same call as Java source text, plus the packages it needs. Every
 * method reports entry, return and exceptions to the tracing aspects when tracing is enabled,
 * using join-point descriptors built once in the static initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.security.ObjectActionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenCreateAccessControlGroupOperation extends COperation {

	/**
	 * Static join-point descriptors passed to the tracing aspects, one per traced member: tjp_0 is
	 * the constructor, then _init, _invoke, execute, getReturnType, getJava and getImports in that
	 * order.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;

	private static final JoinPoint.StaticPart ajc$tjp_1;

	private static final JoinPoint.StaticPart ajc$tjp_2;

	private static final JoinPoint.StaticPart ajc$tjp_3;

	private static final JoinPoint.StaticPart ajc$tjp_4;

	private static final JoinPoint.StaticPart ajc$tjp_5;

	private static final JoinPoint.StaticPart ajc$tjp_6;

	/**
	 * Assigned last in the static initializer, after all join-point descriptors are built.
	 */
	private static Logger logger;

	/**
	 * Evaluated in _invoke and cast to String, so its result must be a String or null or the cast
	 * throws ClassCastException.
	 */
	protected IOperation m_iopSACGName;

	/**
	 * Stays null when the argument list has only one element; execute then uses the name as the
	 * description.
	 */
	protected IOperation m_iopSACGDesc;

	/**
	 * Method: GenCreateAccessControlGroupOperation
	 * 
	 * @param none
	 * @return none
	 */

	public GenCreateAccessControlGroupOperation() {

		// The join point is built only inside this guard, so no tracing objects are allocated
		// while tracing is off.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_0, this, this));
		}

		// Both sub-operations start as null, which _invoke and getJava treat as an absent argument
		// rather than an error.
		m_iopSACGName = null;

		m_iopSACGDesc = null;
	}

	/**
	 * Method: _init
	 * 
	 * @param al
	 *            ArrayList
	 * @return none
	 */

	@Override
	protected void _init(ArrayList al)
			throws com.ibm.ccd.common.error.AustinException {
		// The inner catch reports to the per-method tracing aspect only when tracing is on; the
		// outer catch always reports to the exception-tracing aspect. Both rethrow the same
		// exception unchanged.
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(ajc$tjp_1, this, this, al));
				}

				// The name is required: an empty list makes get(0) throw
				// IndexOutOfBoundsException, which is traced and rethrown.
				m_iopSACGName = (IOperation) al.get(0);

				// Elements past the second are ignored, so a three-element list sets only the name
				// and description.
				if (al.size() > 1) {
					m_iopSACGDesc = (IOperation) al.get(1);
				}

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
	 * Method: _invoke
	 * 
	 * @param hmContext
	 *            HashMap
	 * @return Object
	 */

	@Override
	protected Object _invoke(HashMap hmContext)
			throws com.ibm.ccd.common.error.AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
									this, Factory.makeJP(ajc$tjp_2, this, this,
											hmContext));
				}

				// Both sub-operations see the same context map, the name first and then the
				// description; a missing sub-operation yields null without being called.
				String sACGName = m_iopSACGName != null ? (String) m_iopSACGName
						.invoke(hmContext) : null;

				String sACGDesc = m_iopSACGDesc != null ? (String) m_iopSACGDesc
						.invoke(hmContext) : null;

				// Delegates to the static execute, so interpreted runs and the code emitted by
				// getJava follow one path.
				Object result = GenCreateAccessControlGroupOperation.execute(
						hmContext, sACGName, sACGDesc);

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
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
	 * Method: execute
	 * 
	 * @param hmContext
	 *            HashMap
	 * @param sACGName
	 *            String
	 * @param sACGDesc
	 *            String
	 * @return Object
	 */

	public static Object execute(HashMap hmContext, String sACGName,
			String sACGDesc) throws com.ibm.ccd.common.error.AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] { hmContext, sACGName, sACGDesc }));
				}

				// The context is read from the map under the db key. It is only dereferenced when
				// the name is non-empty.
				AustinContext ctx = (AustinContext) hmContext
						.get(ScriptContextEnum.CTX_ENUM.db);

				GenSecObgObjectGroup objectGroup = null;
				// A null or empty name skips creation and returns null. A blank name such as " "
				// is not empty and is used as given.
				if (sACGName != null && !sACGName.equals("")) {
					int cmpId = ctx.getSecurityContext().getEffCmpId();
					// Without the modify-roles permission nothing is inserted and null is returned
					// without an exception. Callers get the same result as for an empty name.
					if (ctx.getSecurityContext().hasAccess(
							ObjectActionInfo.Security__modify_roles_access)) {
						// the description defaults to the group name
						if (sACGDesc == null || sACGDesc.equals(""))
							sACGDesc = sACGName;
						// insertObjectGroup returns the new group's id. The row is then re-read by
						// that id through the current thread's database context, not through ctx.
						int id = ctx.getSecurityContext().insertObjectGroup(
								sACGName, sACGDesc, cmpId, true);
						objectGroup = GenSecObgObjectGroupTable.getById(
								ThreadResource.getResourceForCurrentThread()
										.getDBContext(), id);
					}
				}

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(objectGroup, ajc$tjp_3);
				}

				// Null unless both the name check and the permission check passed.
				return objectGroup;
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
	 * Method: getReturnType
	 * 
	 * @param none
	 * @return String
	 */

	@Override
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		}

		// Always null: no return type name is reported.
		String result = null;

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
		}
		return result;
	}

	/**
	 * Method: getJava
	 * 
	 * @param none
	 * @return String
	 */

	@Override
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
		}

		// Absent sub-operations are written as the literal null, matching what _invoke passes. A
		// name operation emitting "Admins" with no description gives execute(hmContext , (String)
		// "Admins", (String) null).
		String sACGName = m_iopSACGName == null ? "null" : m_iopSACGName
				.getJava();

		String sACGDesc = m_iopSACGDesc == null ? "null" : m_iopSACGDesc
				.getJava();

		StringBuffer sb = new StringBuffer();
		// The emitted expression assumes a variable named hmContext is in scope where it is
		// placed. It casts each argument to String to match execute's parameters.
		sb.append("GenCreateAccessControlGroupOperation.execute(hmContext , (String) "
				+ sACGName + ", (String) " + sACGDesc + ")");

		String result = sb.toString();

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
		}
		return result;
	}

	/**
	 * Method: getImports
	 * 
	 * @param none
	 * @return HashSet
	 */

	@Override
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
		}

		// Wildcard imports for the gendb and security packages are added to the set from the
		// superclass. Adding one already present has no effect.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.gendb.*");
		hs.add("com.ibm.ccd.common.security.*");

		HashSet result = hs;

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6);
		}
		return result;
	}

	static {

		// Builds the aspect Factory for this class, one static join point per traced member, and
		// then the logger. Any failure is rethrown unchanged, so the class fails to initialize; a
		// non-Error throwable surfaces wrapped in ExceptionInInitializerError.
		try {
			Factory factory = new Factory(
					"GenCreateAccessControlGroupOperation.java",
					Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenCreateAccessControlGroupOperation"));
			ajc$tjp_0 = factory
					.makeSJP("constructor-execution",
							factory.makeConstructorSig(
									"1",
									"com.ibm.ccd.common.interpreter.operation.generated.GenCreateAccessControlGroupOperation",
									"", "", ""), 33);
			ajc$tjp_1 = factory
					.makeSJP(
							"method-execution",
							factory.makeMethodSig(
									"4",
									"_init",
									"com.ibm.ccd.common.interpreter.operation.generated.GenCreateAccessControlGroupOperation",
									"java.util.ArrayList:",
									"al:",
									"com.ibm.ccd.common.error.AustinException:", "void"),
							38);
			ajc$tjp_2 = factory
					.makeSJP(
							"method-execution",
							factory.makeMethodSig(
									"4",
									"_invoke",
									"com.ibm.ccd.common.interpreter.operation.generated.GenCreateAccessControlGroupOperation",
									"java.util.HashMap:",
									"hmContext:",
									"com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
							52);
			ajc$tjp_3 = factory
					.makeSJP(
							"method-execution",
							factory.makeMethodSig(
									"9",
									"execute",
									"com.ibm.ccd.common.interpreter.operation.generated.GenCreateAccessControlGroupOperation",
									"java.util.HashMap:java.lang.String:java.lang.String:",
									"hmContext:sACGName:sACGDesc:",
	                                "com.ibm.ccd.common.error.AustinException:",
									"java.lang.Object"), 66);
			ajc$tjp_4 = factory
					.makeSJP(
							"method-execution",
							factory.makeMethodSig(
									"1",
									"getReturnType",
									"com.ibm.ccd.common.interpreter.operation.generated.GenCreateAccessControlGroupOperation",
									"", "", "", "java.lang.String"), 95);
			ajc$tjp_5 = factory
					.makeSJP(
							"method-execution",
							factory.makeMethodSig(
									"1",
									"getJava",
									"com.ibm.ccd.common.interpreter.operation.generated.GenCreateAccessControlGroupOperation",
									"", "", "", "java.lang.String"), 100);
			ajc$tjp_6 = factory
					.makeSJP(
							"method-execution",
							factory.makeMethodSig(
									"1",
									"getImports",
									"com.ibm.ccd.common.interpreter.operation.generated.GenCreateAccessControlGroupOperation",
									"", "", "", "java.util.HashSet"), 114);

			logger = Logger
					.getLogger(GenCreateAccessControlGroupOperation.class
							.getName());
		} catch (Throwable initFailureCause) {
			// rethrow never returns. Writing it as a throw lets the final static fields count as
			// handled on this branch.
			throw rethrow(initFailureCause);
		}
	}

	/**
	 * Rethrows the given throwable unchanged, without wrapping checked exceptions.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so checked throwables pass out
		// without being declared or wrapped.
		throw (T) thrown;
	}
}
