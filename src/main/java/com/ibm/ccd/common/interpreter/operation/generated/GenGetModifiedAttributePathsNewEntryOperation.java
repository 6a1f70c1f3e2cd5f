/*
 * Adapts one script-interpreter call: it evaluates child operations against a shared context map
 * to get an EntryChangedData and an optional ICategory, then passes both to
 * ScriptOperationsEntry.getModifiedAttributePathsNewEntry. _init stores the child operations,
 * _invoke evaluates them and calls the static execute, and getJava with getImports renders the
 * same call as Java source text. _init must run before _invoke or getJava; otherwise both children
 * stay null and are passed, or rendered, as null. Each method reports entry, return and any
 * exception to the tracing aspects while WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.serialized.common.EntryChangedData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetModifiedAttributePathsNewEntryOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetModifiedAttributePathsNewEntryOperation.class.getName());
	/**
	 * Child operation whose result is cast to EntryChangedData; it is required by _init, since
	 * index 0 is always read.
	 */
	protected IOperation m_iopEcd;
	/**
	 * Optional child operation whose result is cast to ICategory; it stays null when _init
	 * receives a single argument.
	 */
	protected IOperation m_iopLocation;

	public GenGetModifiedAttributePathsNewEntryOperation() {
		// Tracing hooks like this one run only while WPCAllTracing.ajc$if_1() is true, so turning
		// tracing off skips building the join point entirely.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
		m_iopEcd = null;
		m_iopLocation = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, (Object)this, this, (Object)al));
				}
				// The list must hold at least one element: an empty list makes get(0) throw, and a
				// non-IOperation element fails the cast. Either exception is passed to the tracing
				// hooks below and rethrown unchanged.
				m_iopEcd = (
					IOperation
				)al.get(0);

				// Elements beyond index 1 are ignored; for a two-element list both fields are set.
				if (al.size() > 1) {
					m_iopLocation = (
						IOperation
					)al.get(1);
				}
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
			} catch (Exception exception) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, ajc$tjp_1);
				}
				throw exception;
			}
		} catch (Exception exception) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
			throw exception;
		}
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, (Object)this, this, (Object)hmContext));
				}
				// Children are evaluated in order, ecd first and then location, so any side
				// effects on hmContext from the first child are visible to the second.
				EntryChangedData ecd = 
					(EntryChangedData)
				(m_iopEcd != null ? m_iopEcd.invoke(hmContext) : null);

				// A child that returns something other than an ICategory throws ClassCastException
				// here, before execute is reached.
				ICategory location = 
					(ICategory)
				(m_iopLocation != null ? m_iopLocation.invoke(hmContext) : null);

				// Goes through the static execute rather than calling ScriptOperationsEntry
				// directly, so the interpreted path and the generated Java from getJava run the
				// same code and tracing.
				Object object = execute(hmContext,ecd,location);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(object, ajc$tjp_2);
				}
				return object;
			} catch (Exception exception) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, ajc$tjp_2);
				}
				throw exception;
			}
		} catch (Exception exception) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
			throw exception;
		}
	}

	/**
	 * Static entry point shared by _invoke and by the Java text that getJava emits; hmContext is
	 * accepted only to match that emitted call and is not used to compute the result.
	 */
	public static Object execute(HashMap hmContext, EntryChangedData ecd, ICategory location) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, (Object)null, (Object)null, new Object[]{hmContext, ecd, location}));
				}
				// The result object is returned exactly as ScriptOperationsEntry produces it.
				Object object = ScriptOperationsEntry.getModifiedAttributePathsNewEntry(ecd,location);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(object, ajc$tjp_3);
				}
				return object;
			} catch (Exception exception) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, ajc$tjp_3);
				}
				throw exception;
			}
		} catch (Exception exception) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
			throw exception;
		}
	}

	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		}
		// Reports no return type name: the value is always null.
		String string = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(string, ajc$tjp_4);
		}
		return string;
	}

	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
		}
		// A missing child is written as the literal text null, so the emitted call still has three
		// arguments.
		String ecd = m_iopEcd == null ? "null" : m_iopEcd.getJava();
		String location = m_iopLocation == null ? "null" : m_iopLocation.getJava();
		StringBuffer sb = new StringBuffer();
		// For example, if the ecd child renders as x and no location child was given, the result
		// is GenGetModifiedAttributePathsNewEntryOperation.execute(hmContext , (EntryChangedData)
		// x, (ICategory) null).
		sb.append( 
			"GenGetModifiedAttributePathsNewEntryOperation.execute(hmContext , (EntryChangedData) "
			+ ecd + ", (ICategory) " + location + ")"
		);
		String string = sb.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(string, ajc$tjp_5);
		}
		return string;
	}

	/**
	 * Supplies the package imports that the text from getJava needs for its EntryChangedData and
	 * ICategory casts.
	 */
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
		}
		// Adds to whatever set the superclass returns; because it is a HashSet, packages that are
		// already present are not added twice.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.serialized.common.*");
		hs.add("com.ibm.ccd.content.interfaces.*");
		HashSet hashSet = hs;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hashSet, ajc$tjp_6);
		}
		return hashSet;
	}

	/**
	 * Static descriptors for the constructor and the six methods, in order; each is handed to the
	 * tracing aspects through Factory.makeJP.
	 */
	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;
	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;
	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_4;
	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_5;
	private static final /* synthetic */ JoinPoint.StaticPart ajc$tjp_6;

	static {
		try {
			// Class.forName names this same class, so in practice it resolves; any Throwable
			// raised while building the descriptors is rethrown unchecked and stops class
			// initialization.
			Factory factory = new Factory("GenGetModifiedAttributePathsNewEntryOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetModifiedAttributePathsNewEntryOperation"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetModifiedAttributePathsNewEntryOperation", "", "", ""), 33);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetModifiedAttributePathsNewEntryOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetModifiedAttributePathsNewEntryOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 52);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetModifiedAttributePathsNewEntryOperation", "java.util.HashMap:com.ibm.ccd.serialized.common.EntryChangedData:com.ibm.ccd.content.interfaces.ICategory:", "hmContext:ecd:location:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 66);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetModifiedAttributePathsNewEntryOperation", "", "", "", "java.lang.String"), 81);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetModifiedAttributePathsNewEntryOperation", "", "", "", "java.lang.String"), 86);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetModifiedAttributePathsNewEntryOperation", "", "", "", "java.util.HashSet"), 100);
		} catch (Throwable thrown) {
			// Declared to return RuntimeException only so that it can be used with throw;
			// sneakyThrow itself always throws and never returns.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
