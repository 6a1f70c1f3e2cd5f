/*
 * Holds one record that links a company id and a role id to a script name of at most 500
 * characters, as checked by StringUtils.checkStringLength. Construction, each getter and each
 * setter run their body between optional tracing calls to WPCAllNonSensitiveTracing. Those calls
 * happen only while WPCAllTracing.ajc$if_1() is true, and they use join point descriptors that the
 * static initializer builds once for the class. toString and clone are not traced on entry; clone
 * reports failures to WPCAllExceptionTracing.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GenSecRsmRoleToScriptMap
        implements Cloneable {
    /**
     * A single shared zero-length array for callers that need an empty result; having no slots, it
     * cannot be written into.
     */
    public static final GenSecRsmRoleToScriptMap[] EMPTY_ARRAY = new GenSecRsmRoleToScriptMap[0];

    /**
     * -1 for the ids and an empty script name are the values a new object holds until they are
     * set.
     */
    protected int m_companyId;
    protected int m_roleId;
    protected String m_scriptName;

    public GenSecRsmRoleToScriptMap() {
        // When tracing is off, no join point object is built and nothing is passed to the aspect.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(jpDefaultConstructor, this, this));
        }
        this.m_companyId = -1;
        this.m_roleId = -1;
        this.m_scriptName = "";
    }

    public GenSecRsmRoleToScriptMap(final int companyId, final int roleId, final String scriptName) {
        if (WPCAllTracing.ajc$if_1()) {
            // Ints are boxed into the argument array only on the traced path.
            final Object[] args = new Object[3];
            args[0] = Conversions.intObject(companyId);
            args[1] = Conversions.intObject(roleId);
            args[2] = scriptName;
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(jpConstructor, this, this, args));
        }
        this.m_companyId = -1;
        this.m_roleId = -1;
        this.m_scriptName = "";
        this.m_companyId = companyId;
        this.m_roleId = roleId;
        // Null is first mapped to an empty string, so new GenSecRsmRoleToScriptMap(3, 7, null)
        // ends with an empty script name. The 500 limit is the same one that setScriptName
        // applies.
        this.m_scriptName = StringUtils.checkStringLength((scriptName == null) ? "" : scriptName, 500);
    }

    public int getCompanyId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(jpGetCompanyId, this, this));
        }
        // Copying to a local lets the after-returning hook receive the same value the method
        // returns.
        final int companyId = this.m_companyId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                    Conversions.intObject(companyId), jpGetCompanyId);
        }
        return companyId;
    }

    public void setCompanyId(final int companyId) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(jpSetCompanyId, this, this, Conversions.intObject(companyId)));
        }
        this.m_companyId = companyId;
        // For void setters the after-returning hook gets only the descriptor, with no value.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetCompanyId);
        }
    }

    public int getRoleId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(jpGetRoleId, this, this));
        }
        final int roleId = this.m_roleId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                    Conversions.intObject(roleId), jpGetRoleId);
        }
        return roleId;
    }

    public void setRoleId(final int roleId) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(jpSetRoleId, this, this, Conversions.intObject(roleId)));
        }
        this.m_roleId = roleId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetRoleId);
        }
    }

    public String getScriptName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(jpGetScriptName, this, this));
        }
        final String scriptName = this.m_scriptName;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(scriptName, jpGetScriptName);
        }
        return scriptName;
    }

    public void setScriptName(final String scriptName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(jpSetScriptName, this, this, scriptName));
        }
        // No null-to-empty mapping happens here, so the stored value for a null argument is
        // whatever checkStringLength returns for null.
        this.m_scriptName = StringUtils.checkStringLength(scriptName, 500);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetScriptName);
        }
    }

    @Override
    public String toString() {
        // Produces five newline-terminated lines. For company 3, role 7 and script S they are the
        // class header, m_companyId = '3', m_roleId = '7' and m_scriptName = 'S', each indented
        // four spaces, then ==>.
        final StringBuilder buffer = new StringBuilder();
        buffer.append("<== object 'GenSecRsmRoleToScriptMap'").append("\n");
        buffer.append("    m_companyId = '").append(this.m_companyId).append("'\n");
        buffer.append("    m_roleId = '").append(this.m_roleId).append("'\n");
        buffer.append("    m_scriptName = '").append(this.m_scriptName).append("'\n");
        buffer.append("==>").append("\n");
        return buffer.toString();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            // The copy is shallow: both objects share the same immutable script name String.
            return super.clone();
        } catch (final Exception e) {
            // The exception is handed to the exception tracing aspect and then rethrown. Since e
            // is final and only CloneNotSupportedException or unchecked exceptions can arise, the
            // declared throws clause still holds.
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    // Join point descriptors handed to the tracing aspects.
    private static final JoinPoint.StaticPart jpDefaultConstructor;
    private static final JoinPoint.StaticPart jpConstructor;
    private static final JoinPoint.StaticPart jpGetCompanyId;
    private static final JoinPoint.StaticPart jpSetCompanyId;
    private static final JoinPoint.StaticPart jpGetRoleId;
    private static final JoinPoint.StaticPart jpSetRoleId;
    private static final JoinPoint.StaticPart jpGetScriptName;
    private static final JoinPoint.StaticPart jpSetScriptName;

    static {
        try {
            // Built once per class load. The three-argument constructor descriptor lists its
            // parameter types and names as colon-terminated strings matching the constructor's
            // signature.
            final Factory factory = new Factory("GenSecRsmRoleToScriptMap.java", Class.forName("com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap"));
            jpDefaultConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap", "", "", ""), 41);
            jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap", "int:int:java.lang.String:", "companyId:roleId:scriptName:", ""), 47);
            jpGetCompanyId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap", "", "", "", "int"), 62);
            jpSetCompanyId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap", "int:", "companyId:", "", "void"), 69);
            jpGetRoleId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoleId", "com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap", "", "", "", "int"), 76);
            jpSetRoleId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRoleId", "com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap", "int:", "roleId:", "", "void"), 83);
            jpGetScriptName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScriptName", "com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap", "", "", "", "java.lang.String"), 90);
            jpSetScriptName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setScriptName", "com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap", "java.lang.String:", "scriptName:", "", "void"), 97);
        } catch (final Throwable t) {
            // The throw makes the catch end abruptly, so the compiler accepts that all eight final
            // descriptors are assigned. A failure here, such as a ClassNotFoundException, surfaces
            // from class initialization as an ExceptionInInitializerError.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Because of erasure the cast checks nothing at run time, so the caught throwable, checked
        // or not, propagates as it was.
        throw (T) thrown;
    }
}
