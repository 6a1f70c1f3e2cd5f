/*
 * Script-interpreter operation that looks up a security role by its name within the caller's
 * effective company. _init takes one child operation from the argument list. _invoke evaluates
 * that child against the execution context to get the name, then passes it to the static execute,
 * which runs the table lookup. getJava emits source text that calls the same execute, using the
 * child's own Java text as the argument. Method bodies are wrapped in tracing-aspect calls that
 * use join-point descriptors built once in the static initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetRoleByNameOperation extends COperation {

    private static Logger logger;

    /**
     * Child operation that yields the role name. It is null until _init stores the first argument,
     * and while it is null, _invoke passes a null name and getJava emits the literal null.
     */
    protected IOperation m_iopSRoleName;

    // Join points reported to the tracing aspects
    private static final JoinPoint.StaticPart tjpConstructor;
    /**
     * Each descriptor is built once in the static initializer and shared by every instance and
     * call. A traced call then only pays for Factory.makeJP, and only when tracing is on.
     */
    private static final JoinPoint.StaticPart tjpInit;
    private static final JoinPoint.StaticPart tjpInvoke;
    private static final JoinPoint.StaticPart tjpExecute;
    private static final JoinPoint.StaticPart tjpGetReturnType;
    private static final JoinPoint.StaticPart tjpGetJava;
    private static final JoinPoint.StaticPart tjpGetImports;

    static {
        // Class.forName can throw the checked ClassNotFoundException, which a static initializer
        // may not declare. rethrowUnchecked lets it leave anyway, and the JVM then surfaces it as
        // ExceptionInInitializerError, so the class cannot be used.
        try {
            Factory factory = new Factory("GenGetRoleByNameOperation.java",
                    Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetRoleByNameOperation"));
            tjpConstructor = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetRoleByNameOperation", "", "", ""), 31);
            tjpInit = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "_init",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetRoleByNameOperation",
                    "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
            tjpInvoke = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "_invoke",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetRoleByNameOperation",
                    "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
                    43);
            tjpExecute = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "execute",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetRoleByNameOperation",
                    "java.util.HashMap:java.lang.String:", "hmContext:sRoleName:",
                    "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
            tjpGetReturnType = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getReturnType",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetRoleByNameOperation", "", "", "",
                    "java.lang.String"), 75);
            tjpGetJava = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getJava",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetRoleByNameOperation", "", "", "",
                    "java.lang.String"), 80);
            tjpGetImports = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImports",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetRoleByNameOperation", "", "", "",
                    "java.util.HashSet"), 92);
            logger = Logger.getLogger(GenGetRoleByNameOperation.class.getName());
        } catch (Throwable t) {
            // rethrowUnchecked never returns. Writing throw ends this path so the final join-point
            // fields count as definitely assigned.
            throw rethrowUnchecked(t);
        }
    }

    public GenGetRoleByNameOperation() {
        // The guard keeps join-point objects from being built while tracing is off. The
        // constructor reports entry only.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(tjpConstructor, this, this));
        }

        m_iopSRoleName = null;
    }

    /**
     * Stores the first list element as the name child. An empty list throws
     * IndexOutOfBoundsException, a non-IOperation element throws ClassCastException, and any
     * further elements are ignored.
     */
    @Override
    protected void _init(ArrayList al) throws AustinException {
        // When tracing is on, the inner catch reports a failure to the non-sensitive tracer. The
        // outer catch then always reports it to the exception tracer, so each exception reaches
        // both before it is rethrown unchanged.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(tjpInit, this, this, al));
                }

                m_iopSRoleName = (IOperation)((IOperation)al.get(0));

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
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            // throw e compiles under the narrow throws clause because Java rethrows only the
            // precise types the try body can raise: AustinException or unchecked exceptions.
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
                            Factory.makeJP(tjpInvoke, this, this, hmContext));
                }

                // The child is evaluated with the same context map. A non-String result fails the
                // cast with ClassCastException.
                String sRoleName = m_iopSRoleName != null ? (String)(this.m_iopSRoleName.invoke(hmContext)) : null;
                // Delegating to the static execute keeps interpreted runs and the code emitted by
                // getJava on one lookup path.
                Object ret = execute(hmContext, sRoleName);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, tjpInvoke);
                }
                return ret;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInvoke);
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
     * Looks up the role with the given name in the effective company of the context.
     *
     * @param hmContext - Context of execution
     * @return the matching GenSecRolRole
     */
    public static Object execute(HashMap hmContext, String sRoleName)
       throws AustinException {
        try {
            try {
                // execute is static, so the join point carries no this or target, only the two
                // arguments.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpExecute,
                            null, null, hmContext, sRoleName));
                }

                // The map must hold an AustinContext under the db key. Without it, the next line
                // throws NullPointerException.
                AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

                // The effective company id is passed to the lookup, so the name is resolved within
                // that company.
                int iCmpId = ctx.getSecurityContext().getEffCmpId();
                GenSecRolRole oRole = new GenSecRolRole();

                // The database handle comes from the current thread's resource, not from
                // hmContext, so execute needs a thread with that resource set. The table result is
                // cast to GenSecRolRole and returned as is.
                oRole = (GenSecRolRole) GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(), sRoleName, iCmpId);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(oRole,
                            tjpExecute);
                }
                return oRole;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpExecute);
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
    public String getReturnType()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(tjpGetReturnType, this, this));
        }
        // This operation reports null as its return type name.
        String sReturnType = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sReturnType,
                    tjpGetReturnType);
        }
        return sReturnType;
    }

    @Override
    public String getJava()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(tjpGetJava, this, this));
        }
        String sValue = null;

        // A missing child is rendered as the text null, so the emitted call still has both
        // arguments.
        sValue = this.m_iopSRoleName == null ? "null" : this.m_iopSRoleName.getJava();

        StringBuffer sbJava = new StringBuffer();

        // For a child whose Java text is "admin", the result is
        // GenGetRoleByNameOperation.execute(hmContext , (String) "admin"). The emitted code
        // therefore expects a variable named hmContext in scope.
        sbJava.append("GenGetRoleByNameOperation.execute(hmContext , (String) "+ sValue);
        sbJava.append(")");

        String sJava = sbJava.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sJava, tjpGetJava);
        }
        return sJava;
    }

    @Override
    public HashSet getImports()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(tjpGetImports, this, this));
        }

        // Adds the gendb wildcard to the parent's import set. Because it is a HashSet, adding an
        // entry that is already present changes nothing.
        HashSet hsImports = super.getImports();
        hsImports.add("com.ibm.ccd.common.gendb.*");

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hsImports,
                    tjpGetImports);
        }
        return hsImports;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so a checked throwable passes
        // without a throws clause. The generic cast is erased and never fails at run time. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
