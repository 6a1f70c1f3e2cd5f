/*
 * Holds a single script type string in the public field _type, which getType and setType read and
 * write. Its INamed name is fixed: getName returns an empty string and setName stores nothing. The
 * constructor leaves _type unset, so getType returns null until setType or a direct field write
 * gives it a value. Each method checks WPCAllTracing.ajc$if_1, and when it is true, hands the
 * tracing aspect a join point from one of five static parts on entry, then the result or just the
 * static part on return.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.element.interfaces.INamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScriptTypeBean implements INamed {
    /**
     * Unlike the constant type in the other beans, this value belongs to each instance and can
     * change; it starts as null because the constructor assigns nothing.
     */
    public String _type;

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/ScriptTypeBean.java#1 $";

    private static final String cvsTagName = "$Name:  $";

    public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

    // Static join points used by the woven tracing aspect
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;

    static {
        try {
            // Built inside try because Class.forName throws the checked ClassNotFoundException;
            // the five static parts match the constructor and the four public methods.
            Factory factory = new Factory("ScriptTypeBean.java",
                    Class.forName("com.ibm.ccd.common.austinBeans.ScriptTypeBean"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.austinBeans.ScriptTypeBean", "", "", ""), 23);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getType", "com.ibm.ccd.common.austinBeans.ScriptTypeBean", "", "", "",
                    "java.lang.String"), 34);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setType", "com.ibm.ccd.common.austinBeans.ScriptTypeBean",
                    "java.lang.String:", "type:", "", "void"), 39);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getName", "com.ibm.ccd.common.austinBeans.ScriptTypeBean", "", "", "",
                    "java.lang.String"), 44);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setName", "com.ibm.ccd.common.austinBeans.ScriptTypeBean",
                    "java.lang.String:", "i:", "", "void"), 49);
        } catch (Throwable throwable) {
            // The throw makes the catch end abruptly, so the final static parts stay definitely
            // assigned; the failure escapes class initialization.
            throw rethrow(throwable);
        }
    }

    /**
     * Only entry is traced; no field is set here, so _type keeps its default null.
     */
    public ScriptTypeBean() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_0, this, this));
        }
    }

    public String getType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_1, this, this));
        }
        // Returns whatever setType or a direct write to the public field last stored, null
        // included.
        String res = this._type;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_1);
        }

        return res;
    }

    public void setType(String type) {
        if (WPCAllTracing.ajc$if_1()) {
            // The new type is passed in the join point, so the aspect sees it before it is
            // assigned.
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_2, this, this, type));
        }
        this._type = type;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
        }
        // This explicit return changes nothing; the after-returning advice above has already run.
        return;
    }

    // This bean has no name; always returns an empty string
    public String getName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_3, this, this));
        }
        // Every script type bean returns this same value, so callers cannot tell two of them apart
        // by name.
        String res = "";

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_3);
        }

        return res;
    }

    // The name is not stored; only the call is traced
    public void setName(String i) {
        // Passing i to makeJP lets the trace record the given value even though the bean then
        // ignores it.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_4, this, this, i));
        }

        // Exit is traced even though the body stores nothing, so a later getName still returns "".
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at run time, so the original Throwable is rethrown
        // unchanged.
        throw (T) thrown;
    }
}
