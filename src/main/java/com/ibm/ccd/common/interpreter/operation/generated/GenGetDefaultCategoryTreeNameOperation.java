/*
 * Looks up the default category tree name as an interpreter operation, with tracing hooks around
 * the constructor and every method. _invoke calls the static execute, which takes the category
 * tree stored in the context map under ScriptContextEnum.CTR_ENUM.db and hands the map and tree to
 * ScriptOperationsCategory.getDefaultCategoryTreeName. getJava returns source text that calls
 * execute directly, getReturnType returns null and getImports returns the base class's set. The
 * hooks, guarded by WPCAllTracing.ajc$if_1(), rely on static join-point descriptors that the
 * static initializer must build before any call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetDefaultCategoryTreeNameOperation extends COperation {
	private static Logger logger;
	static Class klass;
	/**
	 * Final static descriptors, one for each traced member, assigned only in the static
	 * initializer and passed to the aspects on every call.
	 */
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.StaticPart initJp;
	private static final JoinPoint.StaticPart invokeJp;
	private static final JoinPoint.StaticPart executeJp;
	private static final JoinPoint.StaticPart getReturnTypeJp;
	private static final JoinPoint.StaticPart getJavaJp;
	private static final JoinPoint.StaticPart getImportsJp;

	// Rethrows any throwable unchecked, without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(
			final Throwable t
	) throws T {
		// The erased cast lets a checked Throwable escape undeclared; writing throw rethrow(...)
		// tells the compiler that the path stops there.
		throw (T) t;
	}
	static {
		// If building a descriptor or loading the class fails, the catch rethrows and
		// initialization of this class fails, so no instance or static call is possible.
		try {

			final Factory factory = new Factory("GenGetDefaultCategoryTreeNameOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultCategoryTreeNameOperation"));
			// In the modifier strings, 1 is public, 4 is protected (_init, _invoke) and 9 is
			// public static (execute), matching the declarations below.
			constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultCategoryTreeNameOperation", "", "", ""), 24);

			initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultCategoryTreeNameOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 30);
			invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultCategoryTreeNameOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 37);
			executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultCategoryTreeNameOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
			getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultCategoryTreeNameOperation", "", "", "", "java.lang.String"), 64);
			getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultCategoryTreeNameOperation", "", "", "", "java.lang.String"), 69);
			getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultCategoryTreeNameOperation", "", "", "", "java.util.HashSet"), 79);

			logger = Logger.getLogger(GenGetDefaultCategoryTreeNameOperation.class.getName());
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The constructor fires only the entry hook and sets up no instance state.
	 */
	public GenGetDefaultCategoryTreeNameOperation() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetDefaultCategoryTreeNameOperation.constructorJp, this, this));
		}
	}

	/**
	 * Nothing from al is used; the body reports entry with al attached, then a normal return.
	 */
	@Override
	protected void _init(
			final ArrayList al
	) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetDefaultCategoryTreeNameOperation.initJp, this, this, al));
				}
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenGetDefaultCategoryTreeNameOperation.initJp);
				}
				return;
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenGetDefaultCategoryTreeNameOperation.initJp);
				}
				// Precise rethrow narrows e to AustinException or an unchecked type, which the
				// throws clause allows.
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			// Each Exception is reported twice, first to this method's after-throwing hook and
			// then here to WPCAllExceptionTracing, and then rethrown unchanged; Errors skip both.
			throw e;
		}
	}

	@Override
	protected Object _invoke(
			final HashMap hmContext
	) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetDefaultCategoryTreeNameOperation.invokeJp, this, this, hmContext));
				}
				// The nested execute call runs its own hooks inside this method's entry and return
				// hooks.
				final Object result = execute(hmContext);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetDefaultCategoryTreeNameOperation.invokeJp);
				}
				return result;
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenGetDefaultCategoryTreeNameOperation.invokeJp);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public static Object execute(
			final HashMap hmContext
	) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenGetDefaultCategoryTreeNameOperation.executeJp, null, null, hmContext));
				}
				// A missing key gives a null tree that is passed through; a value of the wrong
				// type throws ClassCastException, and a null map throws NullPointerException, and
				// the catch blocks report both.
				final ICategoryTree ctr = (ICategoryTree)hmContext.get(ScriptContextEnum.CTR_ENUM.db);
				// The result is passed back unchanged as Object.
				final Object result = ScriptOperationsCategory.getDefaultCategoryTreeName(hmContext, ctr);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetDefaultCategoryTreeNameOperation.executeJp);
				}
				return result;
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenGetDefaultCategoryTreeNameOperation.executeJp);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	@Override
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetDefaultCategoryTreeNameOperation.getReturnTypeJp, this, this));
		}
		// The operation declares no return type, so null is both traced and returned.
		final String result = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetDefaultCategoryTreeNameOperation.getReturnTypeJp);
		}
		return result;
	}

	@Override
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetDefaultCategoryTreeNameOperation.getJavaJp, this, this));
		}
		final StringBuffer javaBuff = new StringBuffer();
		// The generated expression needs hmContext in scope and calls execute directly, bypassing
		// _invoke's hooks.
		javaBuff.append("GenGetDefaultCategoryTreeNameOperation.execute(hmContext )");
		final String result = javaBuff.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetDefaultCategoryTreeNameOperation.getJavaJp);
		}
		return result;
	}

	@Override
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenGetDefaultCategoryTreeNameOperation.getImportsJp, this, this));
		}
		// The base class's import set is returned as is, with no entries added here.
		final HashSet imports = super.getImports();
		final HashSet result = imports;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenGetDefaultCategoryTreeNameOperation.getImportsJp);
		}
		return imports;
	}
}
