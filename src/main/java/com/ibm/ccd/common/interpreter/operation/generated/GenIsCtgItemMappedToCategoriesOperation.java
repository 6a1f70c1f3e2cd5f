/*
 * Reports whether an item is mapped to a category tree, through either interpreted execution or
 * generated Java source. _init stores an item argument and, when one is given, a category tree
 * argument. _invoke evaluates each of them against the context map, item first, and passes both to
 * the static execute, which delegates to ScriptOperationsItem.isCtgItemMappedToCategories. getJava
 * renders the same execute call as source text, and getImports adds the two interface types used
 * in its casts. A missing tree argument reaches execute as null on both paths.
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
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Getting the Status of whether an item is mapped to the passed Category Tree
 */
public class GenIsCtgItemMappedToCategoriesOperation extends COperation {

	private static Logger logger;
	
	/**
	 * Required first argument; null until _init runs.
	 */
	protected IOperation m_iopItem;
	
	/**
	 * Optional second argument; it stays null when _init receives a single-element list.
	 */
	protected IOperation m_iopCtr;
	
	static Class generatedClass;
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	
	// Join point descriptors used by the tracing advice
	static {
		try {
			// Each ajc$tjp_ index identifies one member to the tracing hooks below and must stay
			// paired with it. The literal class name passed to Class.forName must match the real
			// class.
			Factory factory = new Factory("GenIsCtgItemMappedToCategoriesOperation.java",
					Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenIsCtgItemMappedToCategoriesOperation"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1",
					"com.ibm.ccd.common.interpreter.operation.generated.GenIsCtgItemMappedToCategoriesOperation", "",
					"", ""), 33);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_init",
					"com.ibm.ccd.common.interpreter.operation.generated.GenIsCtgItemMappedToCategoriesOperation",
					"java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "_invoke",
					"com.ibm.ccd.common.interpreter.operation.generated.GenIsCtgItemMappedToCategoriesOperation",
					"java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
					52);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "execute",
					"com.ibm.ccd.common.interpreter.operation.generated.GenIsCtgItemMappedToCategoriesOperation",
					"java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.content.interfaces.ICategoryTree:",
					"hmContext:item:ctr:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 66);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getReturnType",
					"com.ibm.ccd.common.interpreter.operation.generated.GenIsCtgItemMappedToCategoriesOperation", "",
					"", "", "java.lang.String"), 82);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getJava",
					"com.ibm.ccd.common.interpreter.operation.generated.GenIsCtgItemMappedToCategoriesOperation", "",
					"", "", "java.lang.String"), 87);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getImports",
					"com.ibm.ccd.common.interpreter.operation.generated.GenIsCtgItemMappedToCategoriesOperation", "",
					"", "", "java.util.HashSet"), 101);
			logger = Logger.getLogger(GenIsCtgItemMappedToCategoriesOperation.class.getName());
		} catch (Throwable undeclared) {
			// Any failure, such as the class lookup, makes class initialisation fail with the
			// original throwable; the JVM wraps it in ExceptionInInitializerError unless it is an
			// Error.
			throw rethrow(undeclared);
		}
	}
	
	public GenIsCtgItemMappedToCategoriesOperation() {
		// Only entry is traced for the constructor.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_0, this, this));
		}
		// Both arguments start null, which is what _init relies on when the tree argument is
		// absent.
		m_iopItem = null;
		m_iopCtr = null;
	}
	
	@Override
	protected void _init(ArrayList al) throws AustinException {
		// Each exception is reported by the inner catch to the per-member tracing and by the outer
		// catch to WPCAllExceptionTracing, and is then rethrown unchanged.
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_1, this, this, al));
				}
				// Index 0 must exist: an empty list throws IndexOutOfBoundsException, and a
				// non-IOperation element throws ClassCastException.
				m_iopItem = (IOperation)al.get(0);
				// the category tree argument is optional
				if (al.size() > 1) {
					// Elements after index 1 are never read, so a three-element list sets the item
					// from index 0 and the tree from index 1 and ignores index 2. A later _init
					// with one element leaves the tree from the earlier call in place.
					m_iopCtr = (IOperation)al.get(1);
				}
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
				return;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(ajc$tjp_2, this, this, hmContext));
				}
				// The item is evaluated before the tree, so any side effects on hmContext happen
				// in that order. An absent operation gives null without evaluation, and a wrong
				// result type throws ClassCastException here.
				IItem item = (m_iopItem != null ? (IItem)m_iopItem.invoke(hmContext) : null);
				ICategoryTree ctr = (m_iopCtr != null ? (ICategoryTree)m_iopCtr.invoke(hmContext) : null);
				// Routing through the static execute keeps the interpreted path identical to the
				// generated Java path.
				Object result = execute(hmContext, item, ctr);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Static, so no instance state is used and tracing receives null for this and target.
	 */
	public static Object execute(HashMap hmContext, IItem item, ICategoryTree ctr) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					// The argument array must follow the order hmContext, item, ctr, the same
					// order that ajc$tjp_3 declares, so traced values line up with their names.
					WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
					JoinPoint.StaticPart part = ajc$tjp_3;
					Object[] args = new Object[3];
					args[0] = hmContext;
					args[1] = item;
					args[2] = ctr;
					tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(part,
							null, null, args));
				}
				// The result is passed back untyped, and a null item or tree is passed on as null.
				Object ctgItemMappedToCategories = ScriptOperationsItem.isCtgItemMappedToCategories(hmContext , item , ctr);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ctgItemMappedToCategories, ajc$tjp_3);
				}
				return ctgItemMappedToCategories;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/** Specifies the return type of this Operation
	 * @return  the return type
	 */
	@Override
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_4, this, this));
		}
		// Fixed for every instance; it does not depend on whether a tree argument was given.
		String returnValue = "java.lang.Boolean";
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnValue, ajc$tjp_4);
		}
		return returnValue;
	}
	
	@Override
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_5, this, this));
		}
		// Either argument that is absent is written as the literal null, and casting null still
		// compiles. Example: item text i with no tree gives
		// GenIsCtgItemMappedToCategoriesOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.IItem) i, (com.ibm.ccd.content.interfaces.ICategoryTree)
		// null).
		String item = (m_iopItem == null ? "null" : m_iopItem.getJava());
		String ctr = (m_iopCtr == null ? "null" : m_iopCtr.getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenIsCtgItemMappedToCategoriesOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.IItem) ").append(item).append(", (com.ibm.ccd.content.interfaces.ICategoryTree) ").append(ctr).append(")");
		String result = sb.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
		}
		return result;
	}
	
	@Override
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_6, this, this));
		}
		// Both interfaces are added even when no tree argument was given, because getJava always
		// emits both casts.
		HashSet importsSet = super.getImports();
		importsSet.add("com.ibm.ccd.content.interfaces.IItem");
		importsSet.add("com.ibm.ccd.content.interfaces.ICategoryTree");
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(importsSet, ajc$tjp_6);
		}
		return importsSet;
	}
	
	/**
	 * Throws any Throwable unchanged without declaring it. The RuntimeException return type lets
	 * the static block write throw rethrow(...) so the compiler treats that path as ending.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
