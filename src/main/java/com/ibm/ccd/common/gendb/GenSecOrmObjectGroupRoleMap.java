/*
 * Holds one row of an object-group-to-role access mapping as a mutable value object: company,
 * object group and role ids, an access string and an access order. The five fields start at -1 or
 * the empty string and are filled either by the five-argument constructor or by the setters. Every
 * constructor, getter and setter first asks WPCAllTracing.ajc$if_1() whether tracing is on, and
 * only then builds an AspectJ join point and calls the before and after-returning advice of
 * WPCAllNonSensitiveTracing. Both write paths for the access string pass it through
 * StringUtils.checkStringLength with a limit of 4000. toString and clone run without the tracing
 * calls; clone reports failures to WPCAllExceptionTracing.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GenSecOrmObjectGroupRoleMap
implements Cloneable {
    /**
     * Shared zero-length array that callers can return instead of allocating a new empty array
     * each time; with no elements it holds no state that could change.
     */
    public static final GenSecOrmObjectGroupRoleMap[] EMPTY_ARRAY = new GenSecOrmObjectGroupRoleMap[0];
    /**
     * The int fields start at -1, so an object made with the no-argument constructor reports -1
     * for each id and for the access order until a setter runs.
     */
    protected int m_companyId = -1;
    protected int m_objectGroupId = -1;
    protected int m_roleId = -1;
    /**
     * Starts as the empty string rather than null, so getAccess on a freshly built object returns
     * "" and toString prints m_access = ''.
     */
    protected String m_access = "";
    protected int m_accessOrder = -1;
    /**
     * Static join point descriptors, one per traced constructor or method; each is built once in
     * the static block and reused on every traced call, so a call only allocates the dynamic join
     * point.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;

    static {
        try {
            // Class.forName loads this same class, so it is already loaded while this initializer
            // runs; the descriptors record modifiers, parameter types and names as colon-separated
            // strings.
            Factory factory = new Factory("GenSecOrmObjectGroupRoleMap.java", Class.forName("com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap", "", "", ""), 43);
            ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap", "int:int:int:java.lang.String:int:", "companyId:objectGroupId:roleId:access:accessOrder:", ""), 49);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessOrder", "com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap", "", "", "", "int"), 122);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAccessOrder", "com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap", "int:", "accessOrder:", "", "void"), 129);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap", "", "", "", "int"), 66);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap", "int:", "companyId:", "", "void"), 73);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectGroupId", "com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap", "", "", "", "int"), 80);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectGroupId", "com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap", "int:", "objectGroupId:", "", "void"), 87);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoleId", "com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap", "", "", "", "int"), 94);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRoleId", "com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap", "int:", "roleId:", "", "void"), 101);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccess", "com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap", "", "", "", "java.lang.String"), 108);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAccess", "com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap", "java.lang.String:", "access:", "", "void"), 115);
        }
        catch (ClassNotFoundException exception) {
            // Any lookup failure becomes an error during class initialization, so the class cannot
            // be used at all and later use fails too.
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    public GenSecOrmObjectGroupRoleMap() {
        // The tracing check guards both the Factory.makeJP allocation and the advice call, so with
        // tracing off the constructor does no tracing work.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
    }

    public GenSecOrmObjectGroupRoleMap(int companyId, int objectGroupId, int roleId, String access, int accessOrder) {
        if (WPCAllTracing.ajc$if_1()) {
            // The arguments are boxed with Conversions.intObject only inside this branch, so the
            // boxing costs nothing when tracing is off.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, new Object[]{Conversions.intObject(companyId), Conversions.intObject(objectGroupId), Conversions.intObject(roleId), access, Conversions.intObject(accessOrder)}));
        }
        // A null access is replaced with "" before the length check, so this constructor never
        // stores null from a null argument; m_access then holds whatever checkStringLength returns
        // for the value.
        if (access == null) {
            access = "";
        }
        this.m_companyId = companyId;
        this.m_objectGroupId = objectGroupId;
        this.m_roleId = roleId;
        // The stored value is the result of checkStringLength with a limit of 4000, not the
        // argument itself, so getAccess may return a value different from what was passed.
        this.m_access = StringUtils.checkStringLength(access, 4000);
        this.m_accessOrder = accessOrder;
    }

    public int getCompanyId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
        }
        // The field is read into a local first so the after-returning advice is given exactly the
        // value that is returned, even if another thread changes the field between the two steps.
        int companyId = this.m_companyId;
        if (WPCAllTracing.ajc$if_1()) {
            // The getter's after-returning advice gets the boxed return value plus the static part
            // only, not a full join point.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(companyId), ajc$tjp_2);
        }
        return companyId;
    }

    public void setCompanyId(int companyId) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(companyId)));
        }
        // No range check is made here: any int, including -1 or a negative value, is stored as
        // given, and the same holds for the other int setters.
        this.m_companyId = companyId;
        if (WPCAllTracing.ajc$if_1()) {
            // The setter's after-returning advice gets only the static descriptor, since a void
            // method has no return value to report.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
        }
    }

    public int getObjectGroupId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        }
        int objectGroupId = this.m_objectGroupId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(objectGroupId), ajc$tjp_4);
        }
        return objectGroupId;
    }

    public void setObjectGroupId(int objectGroupId) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(objectGroupId)));
        }
        this.m_objectGroupId = objectGroupId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
        }
    }

    public int getRoleId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        }
        int roleId = this.m_roleId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(roleId), ajc$tjp_6);
        }
        return roleId;
    }

    public void setRoleId(int roleId) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(roleId)));
        }
        this.m_roleId = roleId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
        }
    }

    public String getAccess() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
        }
        String access = this.m_access;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(access, ajc$tjp_8);
        }
        return access;
    }

    public void setAccess(String access) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this, access));
        }
        // Unlike the constructor, this setter passes its argument to checkStringLength without
        // first turning null into "", so what is stored for null depends on that method.
        this.m_access = StringUtils.checkStringLength(access, 4000);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
        }
    }

    public int getAccessOrder() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
        }
        int accessOrder = this.m_accessOrder;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(accessOrder), ajc$tjp_10);
        }
        return accessOrder;
    }

    public void setAccessOrder(int accessOrder) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, Conversions.intObject(accessOrder)));
        }
        this.m_accessOrder = accessOrder;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_11);
        }
    }

    /**
     * Builds a multi-line dump with one line per field, wrapped in "<== object ..." and "==>"
     * marker lines, each line ending in '\n'; it reads the fields directly and so skips tracing.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<== object 'GenSecOrmObjectGroupRoleMap'").append('\n');
        // For example, m_companyId = 7 gives the line "    m_companyId = '7'" with four leading
        // spaces; the int is appended as decimal text.
        stringBuilder.append("    ").append("m_companyId").append(" = '").append(this.m_companyId).append("'").append('\n');
        stringBuilder.append("    ").append("m_objectGroupId").append(" = '").append(this.m_objectGroupId).append("'").append('\n');
        stringBuilder.append("    ").append("m_roleId").append(" = '").append(this.m_roleId).append("'").append('\n');
        // The access string is appended verbatim, so a long value appears in full here.
        stringBuilder.append("    ").append("m_access").append(" = '").append(this.m_access).append("'").append('\n');
        stringBuilder.append("    ").append("m_accessOrder").append(" = '").append(this.m_accessOrder).append("'").append('\n');
        stringBuilder.append("==>").append('\n');
        return stringBuilder.toString();
    }

    /**
     * Returns a field-by-field copy from Object.clone; the class implements Cloneable, so
     * super.clone does not throw for this class itself.
     */
    public Object clone() throws CloneNotSupportedException {
        try {
            // The copy shares the same m_access String reference, which is harmless because a
            // String cannot change; the int fields are copied by value, so changing either object
            // later does not touch the other.
            Object object = super.clone();
            return object;
        }
        catch (Exception exception) {
            // Any exception is first passed to the exception-tracing advice and then rethrown
            // unchanged, so callers still see the original exception.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }
}
