/*
 * Runs a script "get user address" call as an interpreter operation, and can also write out
 * equivalent Java source. _init keeps the first argument operation. _invoke evaluates that
 * argument with the context map to get a GenSecScuUser and hands it to the static execute, which
 * returns the user's address string. getJava writes a call to that same execute, built from the
 * argument's own Java text, and getImports adds the package the written cast needs. _init must run
 * before _invoke or getJava; until then the argument is null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.runtime.reflect.Factory;

public class GenGetUserAddressOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenGetUserAddressOperation.class.getName());

    /**
     * Operation that supplies the user; set only by _init, and null before that.
     */
    protected IOperation m_iopUser;

    public GenGetUserAddressOperation() {
        super();
        // The tracing call is skipped entirely when the guard is false, so no join point object is
        // created.
        if (WPCAllTracing.ajc$if_1()) {

            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
        // A new instance has no user argument until _init assigns one.
        m_iopUser = null;
    }

    protected void _init(ArrayList al) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {

                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
                }

                // Reads only the first list element; an empty list or a non-IOperation element
                // throws, and the exception is reported and rethrown by the catches below.
                m_iopUser = (IOperation) (IOperation) al.get(0);

                if (WPCAllTracing.ajc$if_1()) {

                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
                }
                return;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {

                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
                }

                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);

            throw e;
        }
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {

                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
                }

                // The user is resolved again on each invocation from the current context, so
                // results follow whatever the argument returns now.
                GenSecScuUser user = null;
                if (m_iopUser != null) {
                    // A non-user result makes this cast fail with ClassCastException.
                    user = (GenSecScuUser) m_iopUser.invoke(hmContext);
                }

                Object _return = execute(hmContext, user);

                if (WPCAllTracing.ajc$if_1()) {

                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_return, ajc$tjp_2);
                }
                return _return;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {

                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
                }

                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);

            throw e;
        }
    }

    /**
     * Static so emitted code can call it directly by class name; both interpreted and emitted
     * calls reach the address lookup through here.
     */
    public static Object execute(HashMap hmContext, GenSecScuUser user) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {

                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, user));
                }

                // Fetches the value stored under ScriptContextEnum.CTX_ENUM.db; a value of another
                // type throws ClassCastException here, before the user is read.
                AustinContext mAC = (AustinContext) (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
                // user must be non-null: a null user throws NullPointerException, which is traced
                // and rethrown like any other failure.
                String _return = user.getUserAddress();

                if (WPCAllTracing.ajc$if_1()) {

                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_return, ajc$tjp_3);
                }
                return _return;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {

                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
                }

                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);

            throw e;
        }
    }

    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {

            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        }

        // Declares a String result for callers that check operation types; this matches what
        // getUserAddress returns.
        String _return = "java.lang.String";

        if (WPCAllTracing.ajc$if_1()) {

            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_return, ajc$tjp_4);
        }
        return _return;
    }

    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {

            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
        }

        // With no argument the emitted source passes a null literal as the user.
        String strUserJava = "null";
        if (m_iopUser != null) {
            strUserJava = m_iopUser.getJava();
        }

        StringBuffer sb = new StringBuffer();
        // Example: if the argument's getJava gives "u", the result is
        // "GenGetUserAddressOperation.execute(hmContext , (GenSecScuUser) u)". The emitted text
        // relies on a hmContext variable where it is placed.
        sb.append("GenGetUserAddressOperation.execute(hmContext , (GenSecScuUser) " + strUserJava + ")");
        String _return = sb.toString();

        if (WPCAllTracing.ajc$if_1()) {

            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_return, ajc$tjp_5);
        }
        return _return;
    }

    /*******************************************************
     * DESCRIPTION: Method to get the list of java imports
     * that the generated code of the operation needs
     * in order to compile.
     ******************************************************/
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {

            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        }

        // Starts from the base class's import set and extends it with this operation's need.
        HashSet hs = super.getImports();
        // The emitted cast names GenSecScuUser without a package, so its package must be imported
        // for the code to compile.
        hs.add("com.ibm.ccd.common.gendb.*");

        if (WPCAllTracing.ajc$if_1()) {

            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
        }
        return hs;
    }

    // Join point descriptors used by the tracing aspects.
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;

    static {
        try {
            // Runs once when the class loads, and creates one descriptor per traced constructor or
            // method for the aspects to use.
            Factory factory = new Factory("GenGetUserAddressOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetUserAddressOperation"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserAddressOperation", "", "", ""), 31);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserAddressOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserAddressOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserAddressOperation", "java.util.HashMap:com.ibm.ccd.common.gendb.GenSecScuUser:", "hmContext:user:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserAddressOperation", "", "", "", "java.lang.String"), 72);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserAddressOperation", "", "", "", "java.lang.String"), 77);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserAddressOperation", "", "", "", "java.util.HashSet"), 89);
        } catch (Throwable undeclared$) {
            // Any failure, including a checked ClassNotFoundException, escapes unwrapped, and the
            // JVM turns a non-Error thrown from a static initializer into
            // ExceptionInInitializerError.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure, this cast performs no check, so checked exceptions pass without a
        // throws clause. The RuntimeException return type is never used; it only lets the static
        // block use a throw statement so its final fields count as definitely assigned.
        throw (T) thrown;
    }

}
