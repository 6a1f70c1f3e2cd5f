/*
 * Holds five values (a company id, an id, a name, a type and an object group id) as a cloneable
 * object with a getter and setter for each. Both constructors and every accessor follow one
 * tracing pattern. When WPCAllTracing.ajc$if_1() returns true, a before hook on
 * WPCAllNonSensitiveTracing receives a join point built from one of the static
 * JoinPoint.StaticPart fields. Getters and setters then also call an after-returning hook. The
 * static block must build all these parts first, since every traced method reads them. Strings
 * pass through StringUtils.checkStringLength with a limit of 100, while ints are stored unchanged.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implementing Cloneable lets clone() use Object.clone, which copies the five fields shallowly.
 * The two String fields end up shared between copy and original, and since String is immutable
 * neither object can change the other's value.
 */
public class GenCtgCtgCatalog implements java.lang.Cloneable {
    /**
     * Both constructors first set the int fields to -1 and the String fields to the empty string.
     * The no-argument constructor keeps these values, so it never leaves a String field null.
     */
    protected int m_companyId;
    protected int m_id;
    protected java.lang.String m_name;
    protected java.lang.String m_type;
    protected int m_objectGroupId;
    /**
     * One shared zero-length array, so callers can return an empty result without allocating a new
     * array each time.
     */
    public static final com.ibm.ccd.common.gendb.GenCtgCtgCatalog[] EMPTY_ARRAY;
    /**
     * Each traced constructor or method has one static join point description, built once in the
     * static block and passed on every traced call. This keeps tracing from rebuilding the
     * signature each time.
     */
    private static final JoinPoint.StaticPart defaultConstructorJp;
    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart getCompanyIdJp;
    private static final JoinPoint.StaticPart setCompanyIdJp;
    private static final JoinPoint.StaticPart getIdJp;
    private static final JoinPoint.StaticPart setIdJp;
    private static final JoinPoint.StaticPart getNameJp;
    private static final JoinPoint.StaticPart setNameJp;
    private static final JoinPoint.StaticPart getTypeJp;
    private static final JoinPoint.StaticPart setTypeJp;
    private static final JoinPoint.StaticPart getObjectGroupIdJp;
    private static final JoinPoint.StaticPart setObjectGroupIdJp;

    static {
        try {
            // The factory is bound to this class through Class.forName, which declares the checked
            // ClassNotFoundException; that is why the whole block sits inside a try.
            Factory factory = new Factory(
                    "GenCtgCtgCatalog.java",
                    Class.forName("com.ibm.ccd.common.gendb.GenCtgCtgCatalog"));
            defaultConstructorJp = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1",
                            "com.ibm.ccd.common.gendb.GenCtgCtgCatalog", "", "",
                            ""), 43);
            // The colon-separated strings list the five constructor parameter types and names in
            // declaration order. They must stay in step with the real constructor if its
            // parameters change.
            constructorJp = factory
                    .makeSJP(
                            "constructor-execution",
                            factory.makeConstructorSig("1",
                                    "com.ibm.ccd.common.gendb.GenCtgCtgCatalog",
                                    "int:int:java.lang.String:java.lang.String:int:",
                                    "companyId:id:name:type:objectGroupId:", ""),
                            49);
            // Getter signatures list no parameters and give their return type; setter signatures
            // list one parameter and return "void".
            getObjectGroupIdJp = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "getObjectGroupId",
                            "com.ibm.ccd.common.gendb.GenCtgCtgCatalog", "", "",
                            "", "int"), 122);
            setObjectGroupIdJp = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "setObjectGroupId",
                            "com.ibm.ccd.common.gendb.GenCtgCtgCatalog", "int:",
                            "objectGroupId:", "", "void"), 129);
            getCompanyIdJp = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "getCompanyId",
                            "com.ibm.ccd.common.gendb.GenCtgCtgCatalog", "", "",
                            "", "int"), 66);
            setCompanyIdJp = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "setCompanyId",
                            "com.ibm.ccd.common.gendb.GenCtgCtgCatalog", "int:",
                            "companyId:", "", "void"), 73);
            getIdJp = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "1", "getId", "com.ibm.ccd.common.gendb.GenCtgCtgCatalog", "",
                    "", "", "int"), 80);
            setIdJp = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "1", "setId", "com.ibm.ccd.common.gendb.GenCtgCtgCatalog",
                    "int:", "id:", "", "void"), 87);
            getNameJp = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "1", "getName", "com.ibm.ccd.common.gendb.GenCtgCtgCatalog",
                    "", "", "", "java.lang.String"), 94);
            setNameJp = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "1", "setName", "com.ibm.ccd.common.gendb.GenCtgCtgCatalog",
                    "java.lang.String:", "name:", "", "void"), 101);
            getTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "1", "getType", "com.ibm.ccd.common.gendb.GenCtgCtgCatalog",
                    "", "", "", "java.lang.String"), 108);
            setTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "1", "setType", "com.ibm.ccd.common.gendb.GenCtgCtgCatalog",
                    "java.lang.String:", "type:", "", "void"), 115);
            // This is assigned last, so if building any join point throws, EMPTY_ARRAY is never
            // set and class initialization fails as a whole.
            EMPTY_ARRAY = new GenCtgCtgCatalog[0];
        } catch (Throwable thrown) {
            // The failure leaves the static block unchanged and without being wrapped, so loading
            // the class fails instead of leaving join point fields unset.
            throw rethrow(thrown);
        }
    }

    public GenCtgCtgCatalog() {
        super();

        // The before hook runs ahead of the field assignments below, so a traced object is seen
        // with Java's default field values (0 and null), not -1 and "".
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            (Object) this,
                            Factory.makeJP(defaultConstructorJp, this, this));
        }

        // These defaults mark an object whose values have not been filled in yet.
        m_companyId = -1;
        m_id = -1;
        m_name = "";
        m_type = "";
        m_objectGroupId = -1;
    }

    public GenCtgCtgCatalog(int companyId, int id, java.lang.String name,
            java.lang.String type, int objectGroupId) {
        super();

        // This join point also carries the five arguments, with the ints boxed through
        // Conversions.intObject and the strings passed as given, so the hook can record what the
        // object was built from.
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            JoinPoint joinPoint = Factory.makeJP(constructorJp, (Object) this,
                    (Object) this, new Object[] { Conversions.intObject(companyId),
                            Conversions.intObject(id), name, type,
                            Conversions.intObject(objectGroupId) });
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                    (Object) this, joinPoint);
        }

        // The defaults are written first and then replaced by the arguments below, so the net
        // state after construction is the arguments alone.
        m_companyId = -1;
        m_id = -1;
        m_name = "";
        m_type = "";
        m_objectGroupId = -1;

        this.m_companyId = companyId;
        this.m_id = id;
        // A null argument becomes "" before the length check. For example, new GenCtgCtgCatalog(1,
        // 2, null, "t", 3) passes "" to checkStringLength for the name. The stored value is
        // whatever checkStringLength returns for the limit of 100.
        this.m_name = com.ibm.ccd.common.util.StringUtils.checkStringLength(
                name != null ? name : "", 100);
        this.m_type = com.ibm.ccd.common.util.StringUtils.checkStringLength(
                type != null ? type : "", 100);
        this.m_objectGroupId = objectGroupId;
    }

    public int getCompanyId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            (Object) this,
                            Factory.makeJP(getCompanyIdJp, this, this));
        }
        // The field is read into a local before the after-returning hook runs. This way the hook
        // is handed exactly the value that this call returns.
        int ajc$returnValue = m_companyId;
        // The guard is checked again instead of being reused, so the after hook runs only if
        // tracing is on at that moment.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                            Conversions.intObject(ajc$returnValue),
                            (JoinPoint.StaticPart) getCompanyIdJp);
        }
        return ajc$returnValue;
    }

    /**
     * Each setter reports the incoming value to the before hook, assigns the field, and then calls
     * an after-returning hook that receives only the static part, since the method returns
     * nothing.
     */
    public void setCompanyId(int companyId) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            (Object) this,
                            Factory.makeJP(setCompanyIdJp, (Object) this,
                                    (Object) this,
                                    (Object) Conversions.intObject(companyId)));
        }
        // The value is stored as given, with no range check; -1 is the same value the constructors
        // use as their default.
        this.m_companyId = companyId;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            (JoinPoint.StaticPart) setCompanyIdJp);
        }
    }

    public int getId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            (Object) this,
                            Factory.makeJP(getIdJp, this, this));
        }
        // Read into a local so the traced return value and the real return value are the same.
        int ajc$returnValue = m_id;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                            Conversions.intObject(ajc$returnValue),
                            (JoinPoint.StaticPart) getIdJp);
        }
        return ajc$returnValue;
    }

    public void setId(int id) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            (Object) this,
                            Factory.makeJP(setIdJp, (Object) this,
                                    (Object) this,
                                    (Object) Conversions.intObject(id)));
        }
        // Stored unchanged; nothing stops an id from being set back to -1.
        this.m_id = id;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            (JoinPoint.StaticPart) setIdJp);
        }
    }

    public java.lang.String getName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            (Object) this,
                            Factory.makeJP(getNameJp, this, this));
        }
        // Returns the stored reference itself; the name is a String, so callers cannot change it
        // through that reference.
        java.lang.String ajc$returnValue = m_name;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                            (Object) ajc$returnValue,
                            (JoinPoint.StaticPart) getNameJp);
        }
        return ajc$returnValue;
    }

    public void setName(java.lang.String name) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            (Object) this,
                            Factory.makeJP(setNameJp, (Object) this,
                                    (Object) this, (Object) name));
        }
        // Unlike the constructor, this setter does no null-to-"" substitution first, so a null
        // name goes straight to checkStringLength and the stored value is whatever it returns for
        // null.
        this.m_name = com.ibm.ccd.common.util.StringUtils.checkStringLength(
                name, 100);

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            (JoinPoint.StaticPart) setNameJp);
        }
    }

    public java.lang.String getType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            (Object) this,
                            Factory.makeJP(getTypeJp, this, this));
        }
        // Read into a local for the same reason as in the other getters: the hook and the caller
        // must see one value.
        java.lang.String ajc$returnValue = m_type;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                            (Object) ajc$returnValue,
                            (JoinPoint.StaticPart) getTypeJp);
        }
        return ajc$returnValue;
    }

    public void setType(java.lang.String type) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            (Object) this,
                            Factory.makeJP(setTypeJp, (Object) this,
                                    (Object) this, (Object) type));
        }
        // Like setName, this passes the argument straight to checkStringLength with the limit of
        // 100 and no null substitution.
        this.m_type = com.ibm.ccd.common.util.StringUtils.checkStringLength(
                type, 100);

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            (JoinPoint.StaticPart) setTypeJp);
        }
    }

    public int getObjectGroupId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            (Object) this,
                            Factory.makeJP(getObjectGroupIdJp, this, this));
        }
        // The int is boxed through Conversions.intObject only to hand it to the hook; the method
        // itself returns the primitive.
        int ajc$returnValue = m_objectGroupId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                            Conversions.intObject(ajc$returnValue),
                            (JoinPoint.StaticPart) getObjectGroupIdJp);
        }
        return ajc$returnValue;
    }

    public void setObjectGroupId(int objectGroupId) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            (Object) this,
                            Factory.makeJP(setObjectGroupIdJp, (Object) this,
                                    (Object) this,
                                    (Object) Conversions.intObject(objectGroupId)));
        }
        // Stored unchanged, like the other int setters.
        this.m_objectGroupId = objectGroupId;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                    .aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            (JoinPoint.StaticPart) setObjectGroupIdJp);
        }
    }

    @Override
    public java.lang.String toString() {
        // Builds a multi-line dump of all five fields with each value in quotes. For example,
        // companyId 3, id 5, name "x", type "t" and objectGroupId 7 give "<== object
        // 'GenCtgCtgCatalog'", then four-space-indented lines such as "m_id = '5'", and finally
        // "==>". The string uses direct field reads, so it calls no traced getter.
        return (((((("<== object \'GenCtgCtgCatalog\'\n    m_companyId = \'"
                + m_companyId + "\'\n") + "    m_id = \'" + m_id + "\'\n")
                + "    m_name = \'" + m_name + "\'\n")
                + "    m_type = \'" + m_type + "\'\n") + "    m_objectGroupId = \'"
                + m_objectGroupId + "\'\n") + "==>\n");
    }

    @Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        // Object.clone makes the field-by-field copy. Any exception is first reported to the
        // WPCAllExceptionTracing hook and then rethrown, so callers still see the same failure.
        try {
            return super.clone();
        } catch (java.lang.Exception e) {
            WPCAllExceptionTracing
                    .aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                            e);
            // Java allows rethrowing e even though it is declared as Exception, because only
            // CloneNotSupportedException or an unchecked exception can reach this catch.
            throw e;
        }
    }

    // Rethrows any throwable unchanged without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at runtime, so the original throwable propagates unchanged.
        // The RuntimeException return type lets a caller write "throw rethrow(...)", which the
        // compiler treats as always leaving the block; that keeps the final static fields
        // definitely assigned.
        throw (T) thrown;
    }
}
