/*
 * Wraps the script-level "new category" call as an interpreter operation node. _init takes the
 * argument operations from a list, where the tree and full path are required and the delimiter and
 * primary key are optional. _invoke evaluates each argument against the shared context map and
 * passes the results to the static execute. execute reads context-wide values from the same map
 * and delegates to ScriptOperationsCategory.newCategory. getJava renders the same call as Java
 * source that targets execute, and getImports adds the package that source needs. Each method body
 * is wrapped in tracing hooks that run only when WPCAllTracing.ajc$if_1() is true, and exceptions
 * are reported to the exception tracer before being rethrown.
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
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The class GenNewCategoryOperation extends the class COperation.
 */
public class GenNewCategoryOperation extends COperation {
	/** Trace variable */
	private static Logger logger;
	
	/**
	 * Operation that yields the ICategoryTree argument; filled from list position 0.
	 */
	protected IOperation m_iopCtr;
	
	/**
	 * Operation that yields the full category path string; filled from list position 1.
	 */
	protected IOperation m_iopSFullPath;
	
	/**
	 * Optional delimiter operation from position 2; stays null when the list is shorter, and the
	 * delimiter is then passed as null.
	 */
	protected IOperation m_iopSCatDelimiter;
	
	/**
	 * Optional primary key operation from position 3; stays null when the list has fewer than four
	 * entries.
	 */
	protected IOperation m_iopSPrimaryKey;
	
	static {
		logger = Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenNewCategoryOperation.class.getName());
		
	}
	
	/** Constructor */
	public GenNewCategoryOperation(){
		if (WPCAllTracing.ajc$if_1()) {
			// Before-hook for constructor tracing, keyed by the static part ajc$tjp_0.
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
		// Null means "argument absent": both _invoke and getJava test for it rather than failing.
		m_iopCtr = null;
		m_iopSFullPath = null;
		m_iopSCatDelimiter = null;
		m_iopSPrimaryKey = null;
	}
	
	protected void _init(java.util.ArrayList al) throws AustinException {
		ArrayList list = al;
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, list));
				}
				// With fewer than two entries, get throws IndexOutOfBoundsException, which is
				// reported to both tracers and rethrown. For example, a list of three operations
				// sets the delimiter and leaves the primary key null.
				m_iopCtr = (IOperation ) al.get(0);
				m_iopSFullPath = (IOperation ) al.get(1);
				if(al.size() > 2) {
					m_iopSCatDelimiter = (IOperation ) al.get(2);
				}
				if(al.size() > 3) {
					m_iopSPrimaryKey = (IOperation ) al.get(3);
				}
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
				return;
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
				}
				throw e;
			}
		}
		catch (Exception e) {
			// Outer catch reports every exception to the exception tracer, whether or not method
			// tracing is on.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	protected Object _invoke(java.util.HashMap hmContext) throws AustinException {
		HashMap map = hmContext;
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, map));
				}
				// Arguments are evaluated in parameter order against the same map, so side effects
				// from an earlier argument are visible to later ones. A result of the wrong type
				// fails the cast with ClassCastException.
				ICategoryTree ctr = (m_iopCtr == null?null:(ICategoryTree ) m_iopCtr.invoke(hmContext));
				String sFullPath = (m_iopSFullPath == null?null:(String) m_iopSFullPath.invoke(hmContext));
				String sCatDelimiter = (m_iopSCatDelimiter == null?null:(String) m_iopSCatDelimiter.invoke(hmContext));
				String sPrimaryKey = (m_iopSPrimaryKey == null?null:(String) m_iopSPrimaryKey.invoke(hmContext));
				Object select;
				// execute is called statically, so interpreted and generated-Java paths run the
				// same logic.
				select = execute(hmContext, ctr, sFullPath, sCatDelimiter, sPrimaryKey);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(select, ajc$tjp_2);
				}
				return select;
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Public and static so that code emitted by getJava can call it without an operation instance.
	 * That emitted code must have a variable named hmContext in scope.
	 */
	public static Object execute(HashMap hmContext, ICategoryTree ctr, String sFullPath, String sCatDelimiter, String sPrimaryKey) throws AustinException {
		HashMap map = hmContext;ICategoryTree tree = ctr;String str = sFullPath;String str1 = sCatDelimiter;String str2 = sPrimaryKey;Object select;
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					// Arguments are boxed into an array only when tracing is on, avoiding the
					// allocation otherwise.
					Object[] objArr = new Object[5];
					objArr[0] = map;
					objArr[1] = tree;
					objArr[2] = str;
					objArr[3] = str1;
					objArr[4] = str2;
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, objArr));
				}
				// Each value is looked up by the enum's db key. A missing entry yields null, which
				// is passed on unchanged, and an entry of the wrong type fails its cast.
				AustinContext ctx = (AustinContext ) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
				String sCatDelimCtx = (String ) hmContext.get(ScriptContextEnum.CAT_DELIMITER_ENUM.db);
				Long ocbRead = (Long ) hmContext.get(ScriptContextEnum.IN_READ_ENUM.db);
				Long ocbSize = (Long ) hmContext.get(ScriptContextEnum.IN_SIZE_ENUM.db);
				IProgress progress = (IProgress ) hmContext.get(ScriptContextEnum.PROGRESS_ENUM.db);
				// Both the argument delimiter and the context delimiter are passed through, and
				// newCategory decides between them.
				select = ScriptOperationsCategory.newCategory(hmContext , ctr, sFullPath, sCatDelimiter, sPrimaryKey, ctx, sCatDelimCtx, ocbRead, ocbSize, progress);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(select, ajc$tjp_3);
				}
				return select;
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
				}
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Always returns null; no return type name is declared for this operation.
	 */
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		}
		String str = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, ajc$tjp_4);
		}
		return str;
	}
	
	public String getJava() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
		}
		// An absent argument becomes the literal text null. For example, argument operations
		// rendering as a and b give "GenNewCategoryOperation.execute(hmContext , (ICategoryTree)
		// a, (String) b, (String) null, (String) null)".
		String ctr = (m_iopCtr == null?"null":m_iopCtr.getJava());
		String sFullPath = (m_iopSFullPath == null?"null":m_iopSFullPath.getJava());
		String sCatDelimiter = (m_iopSCatDelimiter == null?"null":m_iopSCatDelimiter.getJava());
		String sPrimaryKey = (m_iopSPrimaryKey == null?"null":m_iopSPrimaryKey.getJava());
		StringBuffer sb = new StringBuffer();
		// The casts in the emitted text match the casts _invoke applies, so generated code
		// type-checks the same way.
		sb.append( "GenNewCategoryOperation.execute(hmContext , (ICategoryTree) " + ctr + ", (String) " + sFullPath + ", (String) " + sCatDelimiter + ", (String) " + sPrimaryKey + ")" );
		String str;
		str = sb.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, ajc$tjp_5);
		}
		return str;
	}
	
	public HashSet getImports(){
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
		}
		HashSet hs;
		// Adds to the set returned by the superclass, which is needed because the emitted source
		// names ICategoryTree.
		hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
		}
		return hs;
	}
	
	/** Joinpoints */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	/**
	 * Static parts identify each traced method to the tracing hooks: 0 is the constructor, then
	 * _init, _invoke, execute, getReturnType, getJava and getImports in order.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	
	static{
		// Built once at class load. Class.forName on this class's own name resolves to the class
		// being initialized.
		try {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GenNewCategoryOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenNewCategoryOperation"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenNewCategoryOperation", "", "", ""), 31);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenNewCategoryOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 40);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenNewCategoryOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenNewCategoryOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICategoryTree:java.lang.String:java.lang.String:java.lang.String:", "hmContext:ctr:sFullPath:sCatDelimiter:sPrimaryKey:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 79);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenNewCategoryOperation", "", "", "", "java.lang.String"), 104);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenNewCategoryOperation", "", "", "", "java.lang.String"), 109);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenNewCategoryOperation", "", "", "", "java.util.HashSet"), 127);
		}
		catch (Throwable t) {
			// Any failure is rethrown unchanged, which aborts class initialization.
			throw rethrow(t);
		}
	}
	
	/** Rethrows the given throwable unchanged, even if it is a checked exception. */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to the type variable lets a checked throwable escape without a throws
		// clause. The method never returns normally, so its RuntimeException return type only lets
		// callers write throw.
		throw (T) thrown;
	}
}
