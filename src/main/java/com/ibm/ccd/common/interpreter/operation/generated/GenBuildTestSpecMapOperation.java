/*
 * Provides a script-interpreter operation that builds a test spec map from four child operations:
 * a map name, a map type, a source object and a destination object. _init stores the four children
 * from an argument list. _invoke evaluates each child against the shared context map and passes
 * the results to the static execute. execute looks up the database context and hands everything to
 * ScriptOperationsSpecmap.buildTestSpecMap. getJava renders that same execute call as Java source
 * text, and getImports adds two import names, while the constructor and methods report to the
 * AspectJ tracing aspects through join-point descriptors built once in the static initializer.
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
import com.ibm.ccd.common.script.ScriptOperationsSpecmap;
import com.ibm.ccd.element.interfaces.ISpecDriven;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The only per-instance state is the four child operations; execute is static and is the single
 * path to buildTestSpecMap, called directly by _invoke and named in the text getJava produces.
 */
public class GenBuildTestSpecMapOperation extends COperation {
    /**
     * Assigned once in the static initializer.
     */
    private static Logger logger;
    /**
     * Child yielding the map name; null until _init runs, and a null child makes _invoke pass a
     * null name.
     */
    protected IOperation m_iopSMapName;
    /**
     * Child yielding the map type, with the same null rule as the name.
     */
    protected IOperation m_iopSMapType;
    /**
     * Child yielding the source object; its result must implement ISpecDriven.
     */
    protected IOperation m_iopSrcObj;
    /**
     * Child yielding the destination object; its result must implement ISpecDriven.
     */
    protected IOperation m_iopDstObj;
    static Class cachedClass;
    
    /**
     * Until _init runs, _invoke passes four nulls to execute and getJava writes null for every
     * argument.
     */
    public GenBuildTestSpecMapOperation()
    {
        // The entry hook runs only when the tracing check passes; tjpConstructor is already set
        // because the static initializer completes before any instance can exist.
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            JoinPoint joinPoint = Factory.makeJP(tjpConstructor, this,
                                            this);
            
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        // These explicit nulls equal the field defaults and mark the state that the null checks in
        // _invoke and getJava handle.
        m_iopSMapName = null;
        m_iopSMapType = null;
        m_iopSrcObj = null;
        m_iopDstObj = null;
    }
    
    
    /**
     * Expects al to hold at least four IOperation entries in the order name, type, source,
     * destination; extra entries are ignored. Fewer entries raise IndexOutOfBoundsException, a
     * non-IOperation entry raises ClassCastException and a null list raises NullPointerException,
     * each passed out through both catch blocks.
     */
    protected void _init(ArrayList al) throws AustinException
    {
        // Kept so the entry trace records the list exactly as passed.
        ArrayList alArg = al;
        // The inner catch reports a failure to the non-sensitive tracer and rethrows; the outer
        // catch then reports the same exception to the exception tracer, so each failure reaches
        // both, in that order, before leaving the method.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    JoinPoint joinPoint = Factory.makeJP(tjpInit,
                                                      this, this,
                                                      alArg);
                    
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
                // A null entry is stored as is and later treated as a missing argument.
                m_iopSMapName = (IOperation)(IOperation)al.get(0);
                m_iopSMapType = (IOperation)(IOperation)al.get(1);
                m_iopSrcObj = (IOperation)(IOperation)al.get(2);
                m_iopDstObj = (IOperation)(IOperation)al.get(3);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpInit);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInit);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing exceptionAspect = WPCAllExceptionTracing.aspectOf();
            
            exceptionAspect.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    /**
     * Evaluates the children in the order name, type, source, destination against the same
     * hmContext, so any change an earlier child makes to the map is seen by later ones, then
     * forwards the four values to execute and returns its result unchanged.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        HashMap contextArg = hmContext;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    JoinPoint joinPoint = Factory.makeJP(tjpInvoke,
                                                      this, this,
                                                      contextArg);
                    
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
                }
                // A missing child becomes a null argument rather than an error; a child returning
                // something other than a String fails here with ClassCastException.
                String sMapName = m_iopSMapName != null ? (String)m_iopSMapName.invoke(hmContext) : null;
                String sMapType = m_iopSMapType != null ? (String)m_iopSMapType.invoke(hmContext) : null;
                // Same rule for the objects: a result not implementing ISpecDriven raises
                // ClassCastException before execute is reached.
                ISpecDriven srcObj = m_iopSrcObj != null ? (ISpecDriven)m_iopSrcObj.invoke(hmContext) : null;
                ISpecDriven dstObj = m_iopDstObj != null ? (ISpecDriven)m_iopDstObj.invoke(hmContext) : null;
                
                // execute fires its own trace hooks, so one invocation produces nested entry and
                // return traces for _invoke and execute.
                Object obj = execute( hmContext, sMapName, sMapType, srcObj, dstObj);
                {
                    Object result = obj;
                    if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf()
                        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
                                              tjpInvoke);
                    }
                    return obj;
                }
            } catch (Exception obj) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(obj,
                                         tjpInvoke);
                }
                throw obj;
            }
        } catch (Exception e) {
            // Not gated by the tracing check, so the exception tracer sees every failure even when
            // the non-sensitive tracer is off.
            WPCAllExceptionTracing exceptionAspect = WPCAllExceptionTracing.aspectOf();
            
            exceptionAspect.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

	/**
	 * Callable without an instance, which is how the text from getJava uses it. hmContext must be
	 * non-null because its get call would otherwise throw NullPointerException; the name, type and
	 * objects may be null and are passed on unchecked.
	 */
	public static Object execute(HashMap hmContext, String sMapName, String sMapType, ISpecDriven srcObj, ISpecDriven dstObj) throws AustinException 
	{
		// Copies used to build the join point argument array in parameter order.
		HashMap contextArg = hmContext;
		String mapNameArg = sMapName;
		String mapTypeArg = sMapType;
		ISpecDriven srcObjArg = srcObj;
		ISpecDriven dstObjArg = dstObj;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    // A static method has no this or target, hence the two nulls and the before
                    // hook that takes only the join point.
                    JoinPoint joinPoint = Factory.makeJP(tjpExecute,
                                                      null, null,
                                                new Object[] {
                                                    contextArg, mapNameArg,
                                                    mapTypeArg, srcObjArg,
                                                    dstObjArg
                                                });
                    
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
                }
                // Reads the database context stored under the db enum key; a map without that
                // entry yields null, which buildTestSpecMap then receives, and a value of another
                // type raises ClassCastException.
                AustinContext austinContext = ((AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db));

                // All real work happens in ScriptOperationsSpecmap; its result is returned as a
                // plain Object whatever its type.
                Object sMap = ScriptOperationsSpecmap.buildTestSpecMap(hmContext, sMapName, sMapType, srcObj, dstObj, austinContext);
                {
                    Object result = sMap;
                    if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf()
                        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
                                              tjpExecute);
                    }
                    return sMap;
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
                                         tjpExecute);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing exceptionAspect = WPCAllExceptionTracing.aspectOf();
            
            exceptionAspect.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
	}

	/**
	 * Always returns null, after passing that null to the return trace.
	 */
	public String getReturnType()
	{
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            JoinPoint joinPoint = Factory.makeJP(tjpGetReturnType,
                                              this, this);
            
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
		String returnType = null;
        Object result = returnType;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
                                                                       tjpGetReturnType);
        }
		return returnType;		
	}

	/**
	 * Produces source text for the equivalent execute call. With children rendering "a", "b", src
	 * and dst the result is GenBuildTestSpecMapOperation.execute(hmContext , (String) "a",
	 * (String) "b", (com.ibm.ccd.element.interfaces.ISpecDriven) src,
	 * (com.ibm.ccd.element.interfaces.ISpecDriven) dst).
	 */
	public String getJava()
	{
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            JoinPoint joinPoint = Factory.makeJP(tjpGetJava, this,
                                              this);
            
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
		// The call names execute through the simple class name.
		String method 	= "GenBuildTestSpecMapOperation.execute";
		// A missing child is written as the literal text null, matching the null argument _invoke
		// would pass for it.
		String sMapName = m_iopSMapName == null ? "null" : m_iopSMapName.getJava();
        String sMapType = m_iopSMapType == null ? "null" : m_iopSMapType.getJava();
        String srcObj = m_iopSrcObj == null ? "null" : m_iopSrcObj.getJava();
        String dstObj = m_iopDstObj == null ? "null" : m_iopDstObj.getJava();
		
        StringBuffer strb = new StringBuffer();

        // The text refers to a variable called hmContext, so the code it is placed into must
        // declare one; the space before the first comma comes from this literal.
        strb.append(  method )
          .append( "(hmContext " );	

      
        // Casts are written out so the generated call keeps the same argument types as the
        // interpreted path, where _invoke casts each child's result.
        strb.append( ", (String) " ).append( sMapName );
        strb.append( ", (String) " ).append( sMapType );
        // ISpecDriven is written fully qualified, so this cast needs no import in the generated
        // code.
        strb.append( ", (com.ibm.ccd.element.interfaces.ISpecDriven) " ).append( srcObj );
        strb.append( ", (com.ibm.ccd.element.interfaces.ISpecDriven) " ).append( dstObj );
        
        strb.append( ")" );
        
        String javaCode = strb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(javaCode,
                                                                       tjpGetJava);
        }
		return javaCode;
	}

    /**
     * Extends the base class's import set with two more names; a name already present leaves the
     * HashSet unchanged.
     */
    public HashSet getImports()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            JoinPoint joinPoint = Factory.makeJP(tjpGetImports,
                                              this, this);
            
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        // The set from the base class is added to directly and returned; no copy is made here.
        HashSet imports = super.getImports();

        imports.add( "com.ibm.ccd.content.interfaces.ISpecMap" );
        imports.add( "com.ibm.ccd.common.enums.gen.DatabaseActionEnum" );
        
        Object result = imports;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
                                                                       tjpGetImports);
        }
        return imports;
    }
 
    static {
        // Builds one join-point descriptor per traced member, bound to this class, before any
        // instance or static call can use them; the final fields declared below are assigned only
        // here.
        try {
            // Any failure here, including Class.forName not finding the class, goes to the catch
            // below and leaves the class uninitialised.
            Factory factory = new Factory("GenBuildTestSpecMapOperation.java",
                                       Class.forName(
                                                     "com.ibm.ccd.common.interpreter.operation.generated.GenBuildTestSpecMapOperation"));
        
            tjpConstructor = factory.makeSJP("constructor-execution",
                                          factory.makeConstructorSig("1",
                                                                  "com.ibm.ccd.common.interpreter.operation.generated.GenBuildTestSpecMapOperation",
                                                                  "",
                                                                  "",
                                                                  ""),
                                          33);
            // Signature strings list parameter types and parameter names, each entry followed by a
            // colon, and a declared exception type in the same form.
            tjpInit = factory.makeSJP("method-execution",
                                   factory.makeMethodSig("4", "_init",
                                                      "com.ibm.ccd.common.interpreter.operation.generated.GenBuildTestSpecMapOperation",
                                                      "java.util.ArrayList:",
                                                      "al:",
                                                      "com.ibm.ccd.common.error.AustinException:",
                                                      "void"), 42);
            tjpInvoke = factory.makeSJP("method-execution",
                                     factory.makeMethodSig("4", "_invoke",
                                                        "com.ibm.ccd.common.interpreter.operation.generated.GenBuildTestSpecMapOperation",
                                                        "java.util.HashMap:",
                                                        "hmContext:",
                                                        "com.ibm.ccd.common.error.AustinException:",
                                                        "java.lang.Object"),
                                     57);
            // For execute the lists hold five types and five names in parameter order, matching
            // the argument array built at its entry hook.
            tjpExecute = factory.makeSJP("method-execution",
                                      factory.makeMethodSig("9",
                                                         "execute",
                                                         "com.ibm.ccd.common.interpreter.operation.generated.GenBuildTestSpecMapOperation",
                                                         "java.util.HashMap:java.lang.String:java.lang.String:com.ibm.ccd.element.interfaces.ISpecDriven:com.ibm.ccd.element.interfaces.ISpecDriven:",
                                                         "hmContext:sMapName:sMapType:srcObj:dstObj:",
                                                         "com.ibm.ccd.common.error.AustinException:",
                                                         "java.lang.Object"),
                                      75);
            tjpGetReturnType = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("1",
                                                               "getReturnType",
                                                               "com.ibm.ccd.common.interpreter.operation.generated.GenBuildTestSpecMapOperation",
                                                               "",
                                                               "",
                                                               "",
                                                               "java.lang.String"),
                                            93);
            tjpGetJava = factory.makeSJP("method-execution",
                                      factory.makeMethodSig("1",
                                                         "getJava",
                                                         "com.ibm.ccd.common.interpreter.operation.generated.GenBuildTestSpecMapOperation",
                                                         "",
                                                         "",
                                                         "",
                                                         "java.lang.String"),
                                      98);
            tjpGetImports = factory.makeSJP("method-execution",
                                         factory.makeMethodSig("1",
                                                            "getImports",
                                                            "com.ibm.ccd.common.interpreter.operation.generated.GenBuildTestSpecMapOperation",
                                                            "",
                                                            "",
                                                            "",
                                                            "java.util.HashSet"),
                                         116);
            // Set last, so it stays unset if any descriptor above fails to build.
            logger = Logger.getLogger(GenBuildTestSpecMapOperation.class.getName());
        } catch (Throwable t) {
            // rethrow never returns normally; the throw in front lets the compiler treat this path
            // as ending. An exception that is not an Error leaving a static initializer surfaces
            // as ExceptionInInitializerError.
            throw rethrow(t);
        }
    }
    

    
    /**
     * Static join-point descriptors, one per traced member, read by the hooks to identify which
     * member is being traced.
     */
    private static final JoinPoint.StaticPart tjpConstructor;
    private static final JoinPoint.StaticPart tjpInit;
    private static final JoinPoint.StaticPart tjpInvoke;
    private static final JoinPoint.StaticPart tjpExecute;
    private static final JoinPoint.StaticPart tjpGetReturnType;
    private static final JoinPoint.StaticPart tjpGetJava;
    private static final JoinPoint.StaticPart tjpGetImports;
    
    /**
     * Throws th itself, unwrapped, even when it is a checked exception: the cast to T is unchecked
     * and erased, so nothing is checked at run time and the throws T clause satisfies the
     * compiler. The RuntimeException return type lets a caller write throw rethrow(t); no value is
     * ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T)th;
    }
    
}
