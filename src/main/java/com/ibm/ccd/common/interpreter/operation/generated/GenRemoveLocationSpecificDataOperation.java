/*
 * A script interpreter operation that removes location-specific data for a catalog and a category
 * tree. _init stores two child operations taken from its argument list. _invoke evaluates each
 * child against the context map to get the catalog and the tree, then calls the static execute.
 * execute takes the AustinContext from the same map and hands everything to
 * ScriptOperationsCatalog.removeLocationSpecificData. getJava writes that same execute call as
 * Java source text, and getImports supplies the packages that text needs. When
 * WPCAllTracing.ajc$if_1() is true, each method reports its entry and its result or exception to
 * the tracing aspects, and exceptions are always rethrown unchanged.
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
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenRemoveLocationSpecificDataOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenRemoveLocationSpecificDataOperation.class.getName());
	/**
	 * Child operations that yield the catalog and the category tree. Both stay null until _init
	 * runs. A null child makes _invoke pass null to execute and makes getJava emit the literal
	 * null.
	 */
	protected IOperation m_iopCtg, m_iopCtr;

	public GenRemoveLocationSpecificDataOperation() {
		// The constructor reports only its entry to tracing; unlike the other methods, it sends no
		// return event.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(joinPointConstructor, this, this));
		}
		// Starting null is a valid state, because both _invoke and getJava check each child for
		// null before using it.
		m_iopCtg = null;
		m_iopCtr = null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {
		// The inner catch reports a failure to the per-method trace aspect, and the outer catch
		// reports it to the exception-tracing aspect. Both rethrow, so the caller sees the
		// original exception after two reports.
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(joinPointInit, this, this, al));
				}

				// Argument order is fixed: index 0 is the catalog operation and index 1 is the
				// category tree operation. A list with fewer than two entries throws
				// IndexOutOfBoundsException, and a non-IOperation entry throws ClassCastException.
				// Either is traced and rethrown.
				m_iopCtg = (IOperation) al.get(0);

				m_iopCtr = (IOperation) al.get(1);

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinPointInit);
				}
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, joinPointInit);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(joinPointInvoke, this, this, hmContext));
				}
				ICatalog ctg = null;

				// The children run in order, catalog first and then tree, each against the same
				// context map. A child returning another type fails the cast with
				// ClassCastException.
				if (m_iopCtg != null) {
					ctg = (ICatalog) m_iopCtg.invoke(hmContext);
				}
				ICategoryTree ctr = null;

				if (m_iopCtr != null) {
					ctr = (ICategoryTree) m_iopCtr.invoke(hmContext);
				}

				// Interpreted runs come through here to the same static execute that the source
				// text from getJava calls directly.
				Object result = execute(hmContext, ctg, ctr);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPointInvoke);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, joinPointInvoke);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * literally invoking the function defined within catalog
	 * 
	 * @throws AustinException
	 */
	public static Object execute(HashMap hmContext, ICatalog ctg, ICategoryTree ctr) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
					tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(joinPointExecute, null, null,
							new Object[] { hmContext, ctg, ctr }));
				}
				// The context is looked up under the CTX_ENUM.db key. If that key is absent, ctx
				// is null and is passed on as is. A value of another type fails the cast.
				AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

				// The result of the catalog script operation is returned as it is, after being
				// reported to tracing.
				Object result = ScriptOperationsCatalog.removeLocationSpecificData(hmContext, ctg, ctr, ctx);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPointExecute);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, joinPointExecute);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	@Override
	public String getReturnType() {
		// Returns null every time; the afterReturning call records that null as the result.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(joinPointGetReturnType, this, this));
		}
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, joinPointGetReturnType);
		}
		return null;
	}

	@Override
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(joinPointGetJava, this, this));
		}
		// Each child renders its own Java text, and a missing child becomes the word null so the
		// call still has three arguments. Example: children rendering a and b give
		// GenRemoveLocationSpecificDataOperation.execute(hmContext , (ICatalog) a, (ICategoryTree)
		// b).
		String ctg = (m_iopCtg == null) ? "null" : m_iopCtg.getJava();
		String ctr = (m_iopCtr == null) ? "null" : m_iopCtr.getJava();

		StringBuffer sb = new StringBuffer();

		sb.append("GenRemoveLocationSpecificDataOperation");
		sb.append(".execute");

		// The emitted text names hmContext directly, so a variable with that name must be in scope
		// wherever the text is used.
		sb.append("(hmContext ");
		sb.append(", (ICatalog) ").append(ctg);
		sb.append(", (ICategoryTree) ").append(ctr);
		sb.append(")");

		String java = sb.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, joinPointGetJava);
		}
		return java;

	}

	@Override
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(joinPointGetImports, this, this));
		}
		// Entries from the superclass are kept and these are added to them. Because the set is a
		// HashSet, any package listed twice appears only once.
		HashSet hs = super.getImports();

		// com.ibm.ccd.content.interfaces is the package that holds ICatalog and ICategoryTree,
		// which the casts in the getJava text name.
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.element.common.*");
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
		hs.add("com.ibm.ccd.common.gendb.*");
		hs.add("com.ibm.ccd.common.error.*");
		hs.add("java.util.*");

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, joinPointGetImports);
		}
		return hs;

	}

	static {
		try {
			// Class.forName on this class's own name can throw a checked ClassNotFoundException,
			// which the catch below passes on.
			Factory factory = new Factory("GenRemoveLocationSpecificDataOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenRemoveLocationSpecificDataOperation"));
			// Each static part pairs a join-point kind with a signature built from its modifier,
			// name, declaring type, parameter types, parameter names, exceptions and return type.
			// Every traced method passes its matching static part to Factory.makeJP.
			joinPointConstructor = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenRemoveLocationSpecificDataOperation", "", "", ""), 45);
			joinPointInit = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenRemoveLocationSpecificDataOperation",
							"java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 50);
			joinPointInvoke = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenRemoveLocationSpecificDataOperation",
							"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
			joinPointExecute = factory
					.makeSJP(
							"method-execution",
							factory.makeMethodSig(
									"9",
									"execute",
									"com.ibm.ccd.common.interpreter.operation.generated.GenRemoveLocationSpecificDataOperation",
									"java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:com.ibm.ccd.content.interfaces.ICategoryTree:",
									"hmContext:ctg:ctr:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 75);
			joinPointGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType",
					"com.ibm.ccd.common.interpreter.operation.generated.GenRemoveLocationSpecificDataOperation", "", "", "", "java.lang.String"), 92);
			joinPointGetJava = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenRemoveLocationSpecificDataOperation", "", "",
							"", "java.lang.String"), 97);
			joinPointGetImports = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenRemoveLocationSpecificDataOperation", "",
							"", "", "java.util.HashSet"), 111);
		} catch (Throwable t) {
			// Any exception escaping a static initializer makes class initialization fail with
			// ExceptionInInitializerError, so the class becomes unusable.
			throw sneakyThrow(t);
		}
	}

	/**
	 * These finals are declared after the static block but assigned inside it, exactly once,
	 * during class initialization.
	 */
	private static final JoinPoint.StaticPart joinPointConstructor;

	private static final JoinPoint.StaticPart joinPointInit;

	private static final JoinPoint.StaticPart joinPointInvoke;

	private static final JoinPoint.StaticPart joinPointExecute;

	private static final JoinPoint.StaticPart joinPointGetReturnType;

	private static final JoinPoint.StaticPart joinPointGetJava;

	private static final JoinPoint.StaticPart joinPointGetImports;

	// rethrows checked exceptions from the static initializer without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		// The RuntimeException return type lets the caller write throw sneakyThrow(t), so the
		// compiler treats that catch block as never completing normally.
		throw (T) t;
	}
}
