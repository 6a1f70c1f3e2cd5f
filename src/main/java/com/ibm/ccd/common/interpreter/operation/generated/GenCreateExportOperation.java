/*
 * Acts as one interpreter node for a script call that creates an export. `_init` stores up to six
 * child operations taken from an argument list. `_invoke` evaluates those children against the
 * shared context map and passes the five strings and the optional map to the static `execute`.
 * `execute` fetches the `AustinContext` from that map and hands everything to
 * `ScriptOperationsImport.createExport`. `getJava` and `getImports` describe the same call as Java
 * source text, and each member reports entry, return and failure to tracing hooks that run only
 * while `WPCAllTracing.ajc$if_1()` is true.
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
import com.ibm.ccd.common.script.ScriptOperationsImport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenCreateExportOperation extends COperation {

	/**
	 * Assigned once in the static block, keyed by this class's full name.
	 */
	private static Logger logger;

	/**
	 * Child operation at position 0 of the `_init` list; its result is cast to String and becomes
	 * marketSpecName.
	 */
	protected IOperation m_iopMarketSpecName;

	/**
	 * Child operation at position 1; its String result becomes catalogName.
	 */
	protected IOperation m_iopCatalogName;

	/**
	 * Child operation at position 2; its String result becomes specMapName.
	 */
	protected IOperation m_iopSpecMapName;

	/**
	 * Child operation at position 3; its String result becomes exportScriptName.
	 */
	protected IOperation m_iopExportScriptName;

	/**
	 * Child operation at position 4; its String result becomes syndicationName.
	 */
	protected IOperation m_iopSyndicationName;

	/**
	 * Optional child at position 5, whose result is cast to HashMap. It stays null when `_init`
	 * gets only five entries, so `_invoke` passes a null map and `getJava` writes the literal
	 * null.
	 */
	protected IOperation m_iopOptionalArgs;

	static Class classLiteral;
	/**
	 * Join point descriptors are built once in the static block and shared by all instances. They
	 * tell the tracing hooks which member is being entered, left or failed.
	 */
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.StaticPart initJp;
	private static final JoinPoint.StaticPart invokeJp;
	private static final JoinPoint.StaticPart executeJp;
	private static final JoinPoint.StaticPart getReturnTypeJp;
	private static final JoinPoint.StaticPart getJavaJp;
	private static final JoinPoint.StaticPart getImportsJp;
	static {
	   // `Class.forName` can throw ClassNotFoundException. Wrapping it in
	   // ExceptionInInitializerError makes loading the class fail rather than leaving the final
	   // descriptors unassigned.
	   try {
	     Factory factory =
	     new Factory("GenCreateExportOperation.java",
	     	Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenCreateExportOperation"));
	           constructorJp =
	     factory.makeSJP("constructor-execution",           factory.makeConstructorSig("1",           "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExportOperation",           "",           "",           ""),           43);
	           // The first argument of each signature is a modifier value from the Java reflection
	           // constants. `_init` is "4" (protected), and `execute` is "9", which is public 1
	           // plus static 8.
	           initJp =
	     factory.makeSJP("method-execution",           factory.makeMethodSig("4",           "_init",           "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExportOperation",           "java.util.ArrayList:",           "al:",           "com.ibm.ccd.common.error.AustinException:",           "void"),           56);
	           invokeJp =
	     factory.makeSJP("method-execution",           factory.makeMethodSig("4",           "_invoke",           "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExportOperation",           "java.util.HashMap:",           "hmContext:",           "com.ibm.ccd.common.error.AustinException:",           "java.lang.Object"),           78);
	           executeJp =
	     factory.makeSJP("method-execution",           factory.makeMethodSig("9",           "execute",           "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExportOperation",           "java.util.HashMap:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.util.HashMap:",           "hmContext:marketSpecName:catalogName:specMapName:exportScriptName:syndicationName:optionalArgs:",           "com.ibm.ccd.common.error.AustinException:",           "java.lang.Object"),           100);
	           getReturnTypeJp =
	     factory.makeSJP("method-execution",           factory.makeMethodSig("1",           "getReturnType",           "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExportOperation",           "",           "",           "",           "java.lang.String"),           118);
	           getJavaJp =
	     factory.makeSJP("method-execution",           factory.makeMethodSig("1",           "getJava",           "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExportOperation",           "",           "",           "",           "java.lang.String"),           123);
	           getImportsJp =
	     factory.makeSJP("method-execution",           factory.makeMethodSig("1",           "getImports",           "com.ibm.ccd.common.interpreter.operation.generated.GenCreateExportOperation",           "",           "",           "",           "java.util.HashSet"),           145);
	       logger = Logger.getLogger(Class
				.forName("com.ibm.ccd.common.interpreter.operation.generated.GenCreateExportOperation")
				.getName());
	   } catch (ClassNotFoundException e) {
	       throw new ExceptionInInitializerError(e);
	   }
	}

	/**
	 * Fires the entry trace and then clears every child slot, so a fresh instance evaluates to
	 * all-null arguments until `_init` runs.
	 */
	public GenCreateExportOperation() {
	       {
	     if ( WPCAllTracing.ajc$if_1() ) {
	     	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
	 }
	}
	       {
	               {
	             m_iopMarketSpecName= null;
	             m_iopCatalogName= null;
	             m_iopSpecMapName= null;
	             m_iopExportScriptName= null;
	             m_iopSyndicationName= null;
	             m_iopOptionalArgs= null;
	           }
	 }
	}

	/**
	 * Expects the argument operations in call order, each an IOperation. Fewer than five entries
	 * makes `al.get` throw IndexOutOfBoundsException, a non-IOperation entry throws
	 * ClassCastException, and entries past the sixth are ignored.
	 */
	protected void _init(ArrayList al) throws AustinException {
		try {
			// The inner catch reports the failure to the tracing hook for this member only when
			// tracing is on. The outer catch always reports to the exception tracer. Both rethrow
			// the same exception object, so callers see the original type.
			try {
				   if ( WPCAllTracing.ajc$if_1() ) {
				     	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this,  al));
				 }
				m_iopMarketSpecName = (IOperation) al.get(0);
				m_iopCatalogName = (IOperation) al.get(1);
				m_iopSpecMapName = (IOperation) al.get(2);
				m_iopExportScriptName = (IOperation) al.get(3);
				m_iopSyndicationName = (IOperation) al.get(4);
				// A list of five leaves `m_iopOptionalArgs` null, while a list of six sets it from
				// index 5.
				if (al.size() > 5) {
				m_iopOptionalArgs = (IOperation) al.get(5);
				}
			 // Reached only when every assignment succeeded, so the after-returning hook never
			 // fires for a partial init.
			 if ( WPCAllTracing.ajc$if_1() ) {
			     	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058( initJp);
			 }
			}
			catch(Exception e) {
				if ( WPCAllTracing.ajc$if_1() ) {
			     WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e,  initJp );
			 }
			  throw e;
			}}
			catch(Exception e) {
				// Runs for every exception escaping the inner block, whatever the tracing flag
				// says.
				WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e);
				throw e;
			}
					}

	/**
	 * Evaluates the children one after another in argument order, each against the same
	 * `hmContext`, then delegates to `execute`.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
	   try {
	     try {
	     	    if ( WPCAllTracing.ajc$if_1() ) {
	     	     	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, hmContext));
	     	 }
       {
	     // A missing child yields a null argument rather than an error. A child whose result is
	     // not a String throws ClassCastException here, before `execute` runs.
	     String marketSpecName = (m_iopMarketSpecName != null) ? (String) m_iopMarketSpecName.invoke(hmContext) : null;
	     String catalogName = (m_iopCatalogName != null) ? (String) m_iopCatalogName.invoke(hmContext) : null;
	     String specMapName = (m_iopSpecMapName != null) ? (String) m_iopSpecMapName.invoke(hmContext) : null;
	     String exportScriptName = (m_iopExportScriptName != null) ? (String) m_iopExportScriptName.invoke(hmContext) : null;
	     String syndicationName = (m_iopSyndicationName != null) ? (String) m_iopSyndicationName.invoke(hmContext) : null;
	     // Same pattern for the optional argument map, which must be a HashMap when present.
	     HashMap optionalArgs = (m_iopOptionalArgs != null) ? (HashMap) m_iopOptionalArgs.invoke(hmContext) : null;
	     // The result of `execute` goes to the after-returning hook and is then returned
	     // unchanged.
	     Object result = execute(hmContext, marketSpecName, catalogName, specMapName, exportScriptName, syndicationName, optionalArgs);
	     	    if ( WPCAllTracing.ajc$if_1() ) {
	     	     	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJp);
	     	 }
return result;
}}
	     catch(Exception e) {
		     	    if ( WPCAllTracing.ajc$if_1() ) {
		     	     WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, invokeJp );
		     	 }
	throw e;}}catch(Exception e) {
	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e);
	throw e;}}

	/**
	 * Static, so the Java text built by `getJava` can call it without an instance. `hmContext`
	 * must be non-null, because the first step reads from it.
	 */
	public static Object execute(HashMap hmContext, String marketSpecName, String catalogName, String specMapName, String exportScriptName, String syndicationName, HashMap optionalArgs) throws AustinException {
	try {
	try {
	        if ( WPCAllTracing.ajc$if_1() ) {
	            // With no instance, the join point carries null for this and target, and all seven
	            // arguments go in one array.
	            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, (Object)null, (Object)null,  new Object[] {  hmContext,  marketSpecName,  catalogName,  specMapName,  exportScriptName,  syndicationName,  optionalArgs}));
	        }
        // If the map has no entry under this key, ctx is null and is passed on as is. A value of
        // another type throws ClassCastException.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // All export work happens in `createExport`, and its result is returned unchanged.
        Object result = ScriptOperationsImport.createExport(hmContext,marketSpecName,catalogName,specMapName,exportScriptName,syndicationName,optionalArgs, ctx);
	        if ( WPCAllTracing.ajc$if_1() ) {
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, executeJp);
	        }
return result;
}
	catch(Exception e) {
   	    if ( WPCAllTracing.ajc$if_1() ) {
   	     WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733( e, executeJp );
   	 }
throw e;}}catch(Exception e) {
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26( e);
throw e;}}

	/**
	 * Reports the fixed type name "java.lang.String", whatever the children are.
	 */
	public String getReturnType() {
		if ( WPCAllTracing.ajc$if_1() ) {
     	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJp, this, this));
 }
	    {
	        String returnType = "java.lang.String";
	         if ( WPCAllTracing.ajc$if_1() ) {
	     	    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, getReturnTypeJp);
	     }
return returnType;
}}

	/**
	 * Builds one Java call expression from the children's own `getJava` text. For example,
	 * children rendering a, b, c, d, e with no sixth child give
	 * `GenCreateExportOperation.execute(hmContext , (String) a, (String) b, (String) c, (String)
	 * d, (String) e, (HashMap) null)`.
	 */
	public String getJava() {
		if ( WPCAllTracing.ajc$if_1() ) {
	     	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
	 }
	 {
	// A missing child is written as the literal text null, so the generated call keeps all seven
	// argument positions.
	String s_marketSpecName = (m_iopMarketSpecName == null) ? "null" : m_iopMarketSpecName.getJava();
	String s_catalogName = (m_iopCatalogName == null) ? "null" : m_iopCatalogName.getJava();
	String s_specMapName = (m_iopSpecMapName == null) ? "null" : m_iopSpecMapName.getJava();
	String s_exportScriptName = (m_iopExportScriptName == null) ? "null" : m_iopExportScriptName.getJava();
	String s_syndicationName = (m_iopSyndicationName == null) ? "null" : m_iopSyndicationName.getJava();
	String s_optionalArgs = (m_iopOptionalArgs == null) ? "null" : m_iopOptionalArgs.getJava();
	StringBuffer stbJava = new StringBuffer();
	// The emitted text names a variable `hmContext`, so the code it is placed into must declare
	// one.
	stbJava.append("GenCreateExportOperation.execute(hmContext , (String) ").append(s_marketSpecName).append(", (String) ").append(s_catalogName).append(", (String) ").append(s_specMapName).append(", (String) ").append(s_exportScriptName).append(", (String) ").append(s_syndicationName).append(", (HashMap) ").append(s_optionalArgs).append(")");
	String java =
	stbJava.toString();
		if ( WPCAllTracing.ajc$if_1() ) {
	 WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, getJavaJp);
	}
return java; }}

	/**
	 * Adds package wildcards to the set returned by `super.getImports()` and returns that same
	 * set. Because it is a HashSet, a package the superclass already listed appears only once.
	 */
	public HashSet getImports() {
		if ( WPCAllTracing.ajc$if_1() ) {
	     	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJp, this, this));
	 }
	       HashSet result = super.getImports();
	       {
	               {
	             result.add("com.ibm.ccd.connectivity.common.*");
	             result.add("com.ibm.ccd.common.gendb.*");
	             result.add("com.ibm.ccd.common.setup.*");
	             result.add("com.ibm.ccd.content.interfaces.*");
	             result.add("com.ibm.ccd.element.interfaces.*");
	             result.add("com.ibm.ccd.workflow.common.steps.*");
	             result.add("com.ibm.ccd.common.interpreter.generation.*");
	             
	           }

	             // Traces the finished set, including the superclass entries.
	             if ( WPCAllTracing.ajc$if_1() ) {
     	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getImportsJp);
 }
return result;
}
	}
}
