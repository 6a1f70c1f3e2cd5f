/*
 * Wraps the script operation that creates a lookup table from a spec and a name, for both direct
 * interpretation and Java source generation. _init stores the two operand operations from the
 * argument list, and _invoke evaluates them against the script context map. The static execute
 * then looks up the database context in that map and delegates to
 * ScriptOperationsCatalog.newLookupTable. getJava produces the equivalent call as source text from
 * the operands' own getJava output, and getImports returns the superclass set unchanged. Entry,
 * return and exceptions of each traced member go to the tracing aspects when the tracing guard is
 * on.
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
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenNewLookupTableOperation extends COperation {
    private static Logger logger;
    /**
     * First operand, index 0 in the _init list, whose invoke result is cast to ISpec. It is null
     * until _init runs, and while null execute receives a null spec.
     */
    protected IOperation m_iopSpec = null;
    /**
     * Second operand, index 1, whose result is cast to String and becomes the table name.
     */
    protected IOperation m_iopName = null;
    /**
     * Join-point descriptors created once in the static block and reused for each traced call.
     */
    private static final JoinPoint.StaticPart tjpConstructor;
    private static final JoinPoint.StaticPart tjpInit;
    private static final JoinPoint.StaticPart tjpInvoke;
    private static final JoinPoint.StaticPart tjpExecute;
    private static final JoinPoint.StaticPart tjpGetReturnType;
    private static final JoinPoint.StaticPart tjpGetJava;
    private static final JoinPoint.StaticPart tjpGetImports;

    static {
        try {
            // A ClassNotFoundException from Class.forName is rethrown as
            // ExceptionInInitializerError, which stops class initialisation. The final descriptors
            // must all be assigned before any member can run.
            Factory factory = new Factory("GenNewLookupTableOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenNewLookupTableOperation"));
            tjpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenNewLookupTableOperation", "", "", ""), 29);
            tjpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenNewLookupTableOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
            tjpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenNewLookupTableOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
            tjpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenNewLookupTableOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.ISpec:java.lang.String:", "hmContext:spec:name:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 59);
            tjpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenNewLookupTableOperation", "", "", "", "java.lang.String"), 76);
            tjpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenNewLookupTableOperation", "", "", "", "java.lang.String"), 81);
            tjpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenNewLookupTableOperation", "", "", "", "java.util.HashSet"), 95);
            logger = Logger.getLogger(GenNewLookupTableOperation.class.getName());
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Only emits constructor tracing. Until _init runs both operands are null, so _invoke passes
     * nulls and getJava writes null for each argument.
     */
    public GenNewLookupTableOperation() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpConstructor, this, this));
        }
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
        // There are two layers of catch. The inner one calls the method-specific after-throwing
        // advice when the guard is on, and the outer one always notifies the exception-tracing
        // aspect. Each rethrows the same exception, which can only be AustinException or
        // unchecked.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInit, this, this, al));
                }
                // Fewer than two list entries throw IndexOutOfBoundsException, and a
                // non-IOperation entry throws ClassCastException. Both pass through the catches
                // above. A null entry is stored as is.
                this.m_iopSpec = (IOperation) al.get(0);
                this.m_iopName = (IOperation) al.get(1);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpInit);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInit);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInvoke, this, this, hmContext));
                }
                // Spec is evaluated before name. A spec result that is not an ISpec, or a name
                // result that is not a String, fails with ClassCastException before execute is
                // reached.
                ISpec spec = this.m_iopSpec != null ? (ISpec) this.m_iopSpec.invoke(hmContext) : null;
                String name = this.m_iopName != null ? (String) this.m_iopName.invoke(hmContext) : null;
                Object result = execute(hmContext, spec, name);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpInvoke);
                }
                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInvoke);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    public static Object execute(HashMap hmContext, ISpec spec, String name) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    // This is a static method, so the join point carries null for this and target.
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpExecute, (Object) null, (Object) null, new Object[] {hmContext, spec, name}));
                }
                // The database context is read from the map under the CTX_ENUM.db key. If the key
                // is absent, ctx is null and is passed on as such. A value of another type throws
                // ClassCastException, and a null map throws NullPointerException here.
                AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
                // Spec, name and ctx go to the catalog call unchanged, nulls included, and its
                // result is returned as is.
                Object result = ScriptOperationsCatalog.newLookupTable(hmContext, spec, name, ctx);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpExecute);
                }
                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpExecute);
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
        // Returns null on every call.
        String result = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetReturnType, this, this));
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, tjpGetReturnType);
        }
        return result;
    }

    @Override
    public String getJava() {
        String result = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetJava, this, this));
        }
        // Each absent operand becomes the text null in the emitted call, keeping both argument
        // slots.
        String spec = this.m_iopSpec == null ? "null" : this.m_iopSpec.getJava();
        String name = this.m_iopName == null ? "null" : this.m_iopName.getJava();
        StringBuffer javaString = new StringBuffer();
        // Example: with a spec operand rendering as s and a name operand rendering as "Colors",
        // the text is GenNewLookupTableOperation.execute(hmContext ,
        // (com.ibm.ccd.element.interfaces.ISpec) s, (String) "Colors"). The emitted code needs a
        // variable named hmContext in scope.
        StringBuilder sb = new StringBuilder("GenNewLookupTableOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.ISpec) ");
        sb.append(spec).append(", (String) ").append(name).append(")");
        javaString.append(sb.toString());
        result = javaString.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpGetJava);
        }
        return result;
    }

    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetImports, this, this));
        }
        // Returns the superclass set as is. The emitted call spells ISpec out in full, and String
        // is in java.lang, so neither needs an added import.
        HashSet imports = super.getImports();
        HashSet result = imports;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpGetImports);
        }
        return result;
    }
}
