/*
 * Holds one record of a company id, a role id, a role name and a role description, with getters,
 * setters, a multi-line toString and a shallow clone. Each constructor and accessor first asks
 * WPCAllTracing.ajc$if_1() whether tracing is on, and only then passes a join point built from the
 * static descriptors to WPCAllNonSensitiveTracing, before the body and, for accessors, after it
 * returns. The descriptors are created once in the static initializer, which runs before any
 * instance can exist. Both string fields go through StringUtils.checkStringLength, with a limit of
 * 100 for the name and 200 for the description, whether they are set by the constructor or by a
 * setter.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GenSecRolRole
        implements Cloneable {
    /**
     * Zero-length, so one instance can be handed to every caller that needs an empty result, and
     * none of them can store anything into it.
     */
    public static final GenSecRolRole[] EMPTY_ARRAY = new GenSecRolRole[0];

    /**
     * Numeric fields start at -1 and string fields at an empty string in both constructors, so a
     * freshly built object never holds a null name or description.
     */
    protected int m_companyId;
    protected int m_roleId;
    protected String m_roleName;
    protected String m_roleDesc;

    public GenSecRolRole() {
        // The guard keeps the join point, and in other members the boxing of arguments, from being
        // built at all when tracing is off; every constructor and accessor opens with this same
        // check.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(jpDefaultConstructor, this, this));
        }
        this.m_companyId = -1;
        this.m_roleId = -1;
        this.m_roleName = "";
        this.m_roleDesc = "";
    }

    public GenSecRolRole(final int companyId, final int roleId, final String roleName, final String roleDesc) {
        if (WPCAllTracing.ajc$if_1()) {
            // The four arguments are boxed into an array only inside the guard, so the aspect sees
            // all of them while the untraced path allocates nothing extra.
            final Object[] args = new Object[4];
            args[0] = Conversions.intObject(companyId);
            args[1] = Conversions.intObject(roleId);
            args[2] = roleName;
            args[3] = roleDesc;
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(jpConstructor, this, this, args));
        }
        // The same defaults as the no-argument constructor are assigned first and then replaced by
        // the arguments.
        this.m_companyId = -1;
        this.m_roleId = -1;
        this.m_roleName = "";
        this.m_roleDesc = "";
        this.m_companyId = companyId;
        this.m_roleId = roleId;
        // Null becomes an empty string before the length check, so new GenSecRolRole(3, 7, null,
        // null) stores an empty name and description rather than null.
        this.m_roleName = StringUtils.checkStringLength((roleName == null) ? "" : roleName, 100);
        this.m_roleDesc = StringUtils.checkStringLength((roleDesc == null) ? "" : roleDesc, 200);
    }

    public int getCompanyId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(jpGetCompanyId, this, this));
        }
        // The field is read into a local so that the after-returning trace reports exactly the
        // value that is returned.
        final int companyId = this.m_companyId;
        if (WPCAllTracing.ajc$if_1()) {
            // Getters pass their boxed result to this after-returning hook; setters use a variant
            // that receives only the descriptor.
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

    public String getRoleName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(jpGetRoleName, this, this));
        }
        final String roleName = this.m_roleName;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(roleName, jpGetRoleName);
        }
        return roleName;
    }

    public void setRoleName(final String roleName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(jpSetRoleName, this, this, roleName));
        }
        // Unlike the constructor, this does not replace null with an empty string first, so a null
        // argument reaches checkStringLength as is and the field holds whatever that call returns.
        this.m_roleName = StringUtils.checkStringLength(roleName, 100);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetRoleName);
        }
    }

    public String getRoleDesc() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(jpGetRoleDesc, this, this));
        }
        final String roleDesc = this.m_roleDesc;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(roleDesc, jpGetRoleDesc);
        }
        return roleDesc;
    }

    public void setRoleDesc(final String roleDesc) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(jpSetRoleDesc, this, this, roleDesc));
        }
        // Limit 200 here against 100 for the name; null is passed through unchanged, as in
        // setRoleName.
        this.m_roleDesc = StringUtils.checkStringLength(roleDesc, 200);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpSetRoleDesc);
        }
    }

    @Override
    public String toString() {
        // Runs without any tracing guard. For company 3, role 7, name Admin and an empty
        // description, it yields six newline-terminated lines: the header naming the class, then
        // m_companyId = '3', m_roleId = '7', m_roleName = 'Admin' and m_roleDesc = '', each
        // indented four spaces, then ==>.
        final StringBuilder buffer = new StringBuilder();
        buffer.append("<== object 'GenSecRolRole'").append("\n");
        buffer.append("    m_companyId = '").append(this.m_companyId).append("'\n");
        buffer.append("    m_roleId = '").append(this.m_roleId).append("'\n");
        buffer.append("    m_roleName = '").append(this.m_roleName).append("'\n");
        buffer.append("    m_roleDesc = '").append(this.m_roleDesc).append("'\n");
        buffer.append("==>").append("\n");
        return buffer.toString();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            // Object.clone copies field by field, so the copy shares its two String references
            // with the original, which needs no deeper copy because String is immutable.
            return super.clone();
        } catch (final Exception e) {
            // The exception is reported to the exception tracing aspect before it is rethrown.
            // Because e is final and the try body can only throw CloneNotSupportedException or
            // unchecked exceptions, the rethrow fits the declared throws clause.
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
    private static final JoinPoint.StaticPart jpGetRoleName;
    private static final JoinPoint.StaticPart jpSetRoleName;
    private static final JoinPoint.StaticPart jpGetRoleDesc;
    private static final JoinPoint.StaticPart jpSetRoleDesc;

    static {
        try {
            // Class.forName can throw the checked ClassNotFoundException, which is why the block
            // is wrapped. Parameter types and names are given as colon-terminated lists, such as
            // int:int:java.lang.String:java.lang.String: for the four-argument constructor.
            final Factory factory = new Factory("GenSecRolRole.java", Class.forName("com.ibm.ccd.common.gendb.GenSecRolRole"));
            jpDefaultConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecRolRole", "", "", ""), 42);
            jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecRolRole", "int:int:java.lang.String:java.lang.String:", "companyId:roleId:roleName:roleDesc:", ""), 48);
            jpGetCompanyId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenSecRolRole", "", "", "", "int"), 64);
            jpSetCompanyId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenSecRolRole", "int:", "companyId:", "", "void"), 71);
            jpGetRoleId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoleId", "com.ibm.ccd.common.gendb.GenSecRolRole", "", "", "", "int"), 78);
            jpSetRoleId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRoleId", "com.ibm.ccd.common.gendb.GenSecRolRole", "int:", "roleId:", "", "void"), 85);
            jpGetRoleName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoleName", "com.ibm.ccd.common.gendb.GenSecRolRole", "", "", "", "java.lang.String"), 92);
            jpSetRoleName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRoleName", "com.ibm.ccd.common.gendb.GenSecRolRole", "java.lang.String:", "roleName:", "", "void"), 99);
            jpGetRoleDesc = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoleDesc", "com.ibm.ccd.common.gendb.GenSecRolRole", "", "", "", "java.lang.String"), 106);
            jpSetRoleDesc = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRoleDesc", "com.ibm.ccd.common.gendb.GenSecRolRole", "java.lang.String:", "roleDesc:", "", "void"), 113);
        } catch (final Throwable t) {
            // Throwing what rethrow returns tells the compiler that this catch never completes
            // normally, so every static final descriptor counts as definitely assigned. At run
            // time the original throwable escapes the initializer, and the JVM wraps any non-Error
            // in ExceptionInInitializerError, leaving the class unusable.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged even when it is
        // checked; the RuntimeException return type exists only so callers can write throw in
        // front of the call.
        throw (T) thrown;
    }
}
