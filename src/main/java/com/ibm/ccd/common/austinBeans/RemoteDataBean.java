/*
 * Holds the settings of a remote data source in nine public string fields and exposes a fixed bean
 * type and a name through INamed. The constructor calls invalidate, which resets every field to an
 * empty string, so a new or reset bean holds no null until a caller writes null into a public
 * field. The constructor and each public method first call WPCAllTracing.ajc$if_1. When it returns
 * true, they give the tracing aspect a join point built from a static part made in the static
 * block, and methods also report their return afterwards.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.element.interfaces.INamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RemoteDataBean implements INamed {
    /**
     * getName returns this field, so it is the bean's INamed name; it is empty after construction
     * or invalidate.
     */
    public String filename;

    public String directory;

    public String ignore_header;

    public String field_separator;

    public String delimiter;

    public String tables;

    public String query;

    public String selectionType;

    public String instance;

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/RemoteDataBean.java#1 $";

    private static final String cvsTagName = "$Name:  $";

    public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

    /**
     * All instances share this value, and getType returns it whatever the fields contain.
     */
    private static final String type = AvailableBeanTypes.TYPE_REMOTE_DATA;

    // Static join points used by the woven tracing aspect
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;

    static {
        try {
            // Class.forName can throw the checked ClassNotFoundException, so the static parts are
            // built inside try; each makeSJP pairs a join-point kind with the signature of the
            // member that later hands it to the aspect.
            Factory factory = new Factory("RemoteDataBean.java",
                    Class.forName("com.ibm.ccd.common.austinBeans.RemoteDataBean"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.austinBeans.RemoteDataBean", "", "", ""), 48);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getType", "com.ibm.ccd.common.austinBeans.RemoteDataBean", "", "", "",
                    "java.lang.String"), 53);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getName", "com.ibm.ccd.common.austinBeans.RemoteDataBean", "", "", "",
                    "java.lang.String"), 58);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "invalidate", "com.ibm.ccd.common.austinBeans.RemoteDataBean", "", "",
                    "", "void"), 66);
        } catch (Throwable throwable) {
            // The leading throw shows the compiler that the catch never completes normally, so the
            // final static parts count as assigned; the failure then escapes class initialization.
            throw rethrow(throwable);
        }
    }

    public String getType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_1, this, this));
        }
        // Tracing only observes, so the result is the same constant whether tracing is on or off.
        String res = type;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_1);
        }
        return res;
    }

    // The file name serves as the bean's name
    public String getName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_2, this, this));
        }
        String res = this.filename;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_2);
        }

        return res;
    }

    /**
     * Only entry is traced here; invalidate traces its own entry and exit, so with tracing on one
     * construction yields a constructor entry, then an invalidate entry and exit.
     */
    public RemoteDataBean() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_0, this, this));
        }
        invalidate();
    }

    public void invalidate() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ajc$tjp_3, this, this));
        }
        // All nine fields are reset, so after this call getName returns "" rather than a previous
        // file name.
        filename = "";
        directory = "";
        ignore_header = "";
        field_separator = "";
        delimiter = "";
        tables = "";
        query = "";
        selectionType = "";
        instance = "";
        // Void methods use the after-returning variant that takes only the static part, since
        // there is no result to pass.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked at run time, so the original Throwable, checked
        // or not, is thrown unchanged while the call site sees only an unchecked type.
        throw (T) thrown;
    }
}
