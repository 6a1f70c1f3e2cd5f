/*
 * Exposes, as an interpreter operation node, the lookup of a catalog's access control group name.
 * _init takes a single child operation from the argument list. _invoke evaluates it against the
 * context map and hands the catalog to the static execute, which pulls the database context out of
 * the same map and delegates to ScriptOperationsCatalog. getJava emits the equivalent Java call as
 * source text, getReturnType reports java.lang.String, and getImports adds the packages that text
 * may need. Tracing callbacks wrap each method, driven by descriptors prepared in the static
 * initializer.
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
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**	Wrapper class around the ScriptOperation call to get a catalog access control group name
 */
public class GenGetCatalogAccessControlGroupNameOperation extends COperation
{

	/**
	 *  Logger object for this class
	 */
	private static Logger logger =
		Logger.getLogger(GenGetCatalogAccessControlGroupNameOperation.class.getName());

	/**
	 * Child operation expected to yield an ICatalog. It is null until _init stores element 0 of
	 * the argument list; while it is null, _invoke passes a null catalog and getJava writes null.
	 */
	protected IOperation m_iopCatalog;



	
	/**Constructs an empty GenGetCatalogAccessControlGroupNameOperation
	 * 
	 */
	public GenGetCatalogAccessControlGroupNameOperation() {
		// Constructor tracing fires only when the WPCAllTracing guard is true, as with the other
		// per-method tracing calls here.
		if (WPCAllTracing.ajc$if_1())
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this));

		m_iopCatalog = null;

	}
	/**	Initiailizes the GenGetCatalogAccessControlGroupNameOperation
	 * 	@param al The list of operations to execute
	 *  @throws AustinException
	 */
	protected void _init(ArrayList al) throws AustinException {
		
		
		// The handlers are nested: the inner one reports to method tracing if it is enabled, the
		// outer one reports to exception tracing regardless, and both rethrow the same exception.
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJoinPoint, this, this, al));
				// Only the first list element is read and any further elements are ignored. An
				// empty list throws IndexOutOfBoundsException, and a non-IOperation element throws
				// ClassCastException.
				m_iopCatalog = (IOperation)((IOperation)al.get(0));
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJoinPoint);
				return;
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJoinPoint);
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			// Precise rethrow lets this catch of Exception stay within the declared
			// AustinException, since the try block throws only that or unchecked exceptions.
			throw e;
		}
		
	}
	
	/**	Invokes the GenGetCatalogAccessControlGroupNameOperation with the specified context
	 * 	@param hmContext The context to do use
	 *  @throws AustinException
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJoinPoint, this, this, hmContext));
				ICatalog catalog = null;
				if (m_iopCatalog != null) {
					// A child value of any type other than ICatalog fails this cast with
					// ClassCastException.
					catalog = (ICatalog)m_iopCatalog.invoke(hmContext);
				}
				// The context map is passed through untouched, because execute reads its database
				// context from it.
				Object result = GenGetCatalogAccessControlGroupNameOperation.execute(hmContext, catalog);
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJoinPoint);
				
				return result;
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJoinPoint);
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	/** Get the catalog access control group name aassociated with this catalog.
	 * 	@param hmContext The context to do use
	 *  @throws AustinException
	 */
	public static Object execute(HashMap hmContext, ICatalog catalog) throws AustinException {
		
		try {
			try {
				// With only two arguments, the two-argument makeJP overload is used directly; this
				// and target are null because execute is static.
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJoinPoint, null, null, hmContext, catalog));
				// HashMap.get returns null when the map has no entry under this key, so ctx is
				// then null and is passed on as is.
				AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
				// The map itself is passed too, alongside the catalog and the context taken from
				// it.
				Object result = ScriptOperationsCatalog.getCatalogAccessControlGroupName(hmContext, catalog, ctx);
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, executeJoinPoint);
				return result;
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJoinPoint);
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/** Returns the return type of this operation.
	 * 	@return The string "java.lang.String"
	 */
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1())
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJoinPoint, this, this));
		{
			// This string is the declared result type of the rendered call. The value goes to the
			// return-tracing callback before being returned.
			Object tmpRet = "java.lang.String";
			if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tmpRet, getReturnTypeJoinPoint);
			return (String)tmpRet;
		}
	}
	/**Returns the Java representation of this object
	 * 
	 */
	public String getJava() {
		if (WPCAllTracing.ajc$if_1())
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJoinPoint, this, this));

		// An unset operand renders as the literal null, so the generated call still has two
		// arguments.
		String catalogJava = null;
		if (m_iopCatalog == null) {
			catalogJava = "null";
		} else {
			catalogJava = m_iopCatalog.getJava();
		}

		StringBuffer sbJava = new StringBuffer();
		// For a catalog operand rendering as K, the text is
		// GenGetCatalogAccessControlGroupNameOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.ICatalog) K). The catalog type is fully qualified, and
		// the text relies on a variable named hmContext being in scope.
		sbJava.append("GenGetCatalogAccessControlGroupNameOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) " + catalogJava + ")");
		{
			Object tmpRet = sbJava.toString();
			if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tmpRet, getJavaJoinPoint);
			return (String)tmpRet;
		}
	}
	/**
	 * Return the java imports required by this object.
	 * @return The set of java imports for this object
	 */
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1())
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJoinPoint, this, this));
		// Three wildcard package imports are added to the set the superclass supplies. Adding one
		// that is already present leaves the HashSet unchanged.
		HashSet hsImports = super.getImports();
		hsImports.add("com.ibm.ccd.common.gendb.*");
		hsImports.add("com.ibm.ccd.content.interfaces.*");
		hsImports.add("com.ibm.ccd.content.common.*");
		{
			Object tmpRet = hsImports;
			if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tmpRet, getImportsJoinPoint);
			return (HashSet)tmpRet;
		}
	}
	
	/**
	 * These descriptors are created once per class load and reused by each traced call through
	 * Factory.makeJP.
	 */
	private static final JoinPoint.StaticPart constructorJoinPoint;
	private static final JoinPoint.StaticPart initJoinPoint;
	private static final JoinPoint.StaticPart invokeJoinPoint;
	private static final JoinPoint.StaticPart executeJoinPoint;
	private static final JoinPoint.StaticPart getReturnTypeJoinPoint;
	private static final JoinPoint.StaticPart getJavaJoinPoint;
	private static final JoinPoint.StaticPart getImportsJoinPoint;
	
	static {
		try {
			Factory factory =
				new Factory(
					"GenGetCatalogAccessControlGroupNameOperation.java",
					Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAccessControlGroupNameOperation"));
			// Each descriptor pairs a kind of execution with a signature built from several parts:
			// modifier bits (1 public, 4 protected, 9 public static), the declaring class,
			// colon-terminated parameter types and names, declared exceptions and the return type.
			constructorJoinPoint =
				factory.makeSJP(
					"constructor-execution",
					factory.makeConstructorSig(
						"1",
						"com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAccessControlGroupNameOperation",
						"",
						"",
						""),
					35);
			initJoinPoint =
				factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
						"4",
						"_init",
						"com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAccessControlGroupNameOperation",
						"java.util.ArrayList:",
						"al:",
						"com.ibm.ccd.common.error.AustinException:",
						"void"),
					38);
			invokeJoinPoint =
				factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
						"4",
						"_invoke",
						"com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAccessControlGroupNameOperation",
						"java.util.HashMap:",
						"hmContext:",
						"com.ibm.ccd.common.error.AustinException:",
						"java.lang.Object"),
					47);
			executeJoinPoint =
				factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
						"9",
						"execute",
						"com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAccessControlGroupNameOperation",
						"java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:",
						"hmContext:catalog:",
						"com.ibm.ccd.common.error.AustinException:",
						"java.lang.Object"),
					59);
			getReturnTypeJoinPoint =
				factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
						"1",
						"getReturnType",
						"com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAccessControlGroupNameOperation",
						"",
						"",
						"",
						"java.lang.String"),
					76);
			getJavaJoinPoint =
				factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
						"1",
						"getJava",
						"com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAccessControlGroupNameOperation",
						"",
						"",
						"",
						"java.lang.String"),
					81);
			getImportsJoinPoint =
				factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
						"1",
						"getImports",
						"com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogAccessControlGroupNameOperation",
						"",
						"",
						"",
						"java.util.HashSet"),
					93);
		}
		catch (Throwable thrown) {
			// A failure, for instance Class.forName not finding the class, escapes class
			// initialization. The JVM reports a non-Error throwable as
			// ExceptionInInitializerError.
			throw rethrow(thrown);
		}
	}
	
	/** Rethrows any throwable unchecked, so the static initializer need not wrap it.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Because T is erased, this throws the original throwable unchanged, whether checked or
		// not. No RuntimeException is ever returned.
		throw (T) thrown;
	}
}
