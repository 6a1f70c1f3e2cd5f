/*
 * Holds one sequence record: a company id and an object id, an object type and a name, and a long
 * increment and current value, with get and set access, a text dump and cloning. Every
 * constructor, getter and setter first asks WPCAllTracing.ajc$if_1() whether tracing is on. Only
 * then does it build a join point from its matching static descriptor and hand it to the
 * WPCAllNonSensitiveTracing aspect, before the body and, for getters and setters, again after it.
 * The descriptors are built once in the static initializer, which class initialization runs before
 * any instance can exist. Both string fields go through StringUtils.checkStringLength on every
 * constructor and setter path; no other field is checked.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Mutable value holder that implements Cloneable, so clone() can call Object.clone() without that
 * call refusing to copy. It declares no equals or hashCode, so two instances with equal fields are
 * still different keys in hash-based collections.
 */
public class GenCtgSeqSequence implements Cloneable
{
    //////////////////////////////////////////////////////////////////////////////
    // class constants

    public static final GenCtgSeqSequence[] EMPTY_ARRAY = new GenCtgSeqSequence[] {};

    //////////////////////////////////////////////////////////////////////////////
    // instance members

    protected int m_companyId;                 // int
    /**
     * Like m_companyId, this id holds -1 until a constructor argument or setter replaces it. A
     * caller that passes -1 explicitly gets an object indistinguishable from a default one.
     */
    protected int m_objectId;                  // int
    /**
     * Not null once a constructor has run, because both constructors store an empty string for a
     * missing type. After setObjectType it holds whatever checkStringLength returns for a limit of
     * 100.
     */
    protected String m_objectType;             // String
    /**
     * Handled like m_objectType, but with a length limit of 900 on both the constructor and setter
     * paths.
     */
    protected String m_name;                   // String
    /**
     * Stored exactly as given, with no sign or zero check. Nothing in this class applies it to
     * m_value.
     */
    protected long m_increment;                // long
    /**
     * Defaults to -1, the same as m_increment, so a default object reports -1 for both.
     */
    protected long m_value;                    // long

    //////////////////////////////////////////////////////////////////////////////
    // tracing join points

    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Fourteen static join-point descriptors, one per traced member. ajc$tjp_0 and ajc$tjp_1 serve
     * the two constructors, and 2 through 13 serve the getter and setter pairs in declaration
     * order. Adding a traced member therefore needs a new field here and a matching assignment in
     * the static block.
     */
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
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;

    /**
     * Builds each descriptor once when the class is initialized. Because the fields are static
     * final, each must be assigned exactly once in this block or the class will not compile.
     */
    static
    {
        // The Factory is bound to this class and its source file name, and every makeSJP call
        // pairs a kind string with a signature built by it.
        Factory factory = new Factory("GenCtgSeqSequence.java", GenCtgSeqSequence.class);
        // Signature arguments are colon-terminated lists. The type and name lists are empty here
        // for the no-argument constructor, while the next descriptor lists six types and six names
        // in the same order as the six-argument constructor's parameters.
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgSeqSequence", "", "", ""), 44);
        ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgSeqSequence", "int:int:java.lang.String:java.lang.String:long:long:", "companyId:objectId:objectType:name:increment:value:", ""), 50);
        // Assignments are grouped by field name rather than by number, so ajc$tjp_10 to ajc$tjp_13
        // come before ajc$tjp_2; the order is harmless because no assignment reads another. Each
        // signature names the method, declaring class, parameter types, parameter names and return
        // type of the member that passes it.
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIncrement", "com.ibm.ccd.common.gendb.GenCtgSeqSequence", "", "", "", "long"), 124);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIncrement", "com.ibm.ccd.common.gendb.GenCtgSeqSequence", "long:", "increment:", "", "void"), 131);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.ibm.ccd.common.gendb.GenCtgSeqSequence", "", "", "", "long"), 138);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValue", "com.ibm.ccd.common.gendb.GenCtgSeqSequence", "long:", "value:", "", "void"), 145);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenCtgSeqSequence", "", "", "", "int"), 68);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenCtgSeqSequence", "int:", "companyId:", "", "void"), 75);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectId", "com.ibm.ccd.common.gendb.GenCtgSeqSequence", "", "", "", "int"), 82);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectId", "com.ibm.ccd.common.gendb.GenCtgSeqSequence", "int:", "objectId:", "", "void"), 89);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectType", "com.ibm.ccd.common.gendb.GenCtgSeqSequence", "", "", "", "java.lang.String"), 96);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectType", "com.ibm.ccd.common.gendb.GenCtgSeqSequence", "java.lang.String:", "objectType:", "", "void"), 103);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.ibm.ccd.common.gendb.GenCtgSeqSequence", "", "", "", "java.lang.String"), 110);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.ibm.ccd.common.gendb.GenCtgSeqSequence", "java.lang.String:", "name:", "", "void"), 117);
    }

    //////////////////////////////////////////////////////////////////////////////
    // constructor methods

    public GenCtgSeqSequence ()
    {
        // This Aspect Oriented Programming (AOP) call will trace the input request and output params.
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenCtgSeqSequence.ajc$tjp_0, this, this));
        // Numeric fields start at -1 and strings at empty, so getters and toString on a freshly
        // made object never return or print null.
        m_companyId = -1;
        m_objectId = -1;
        m_objectType = "";
        m_name = "";
        m_increment = -1;
        m_value = -1;
    }

    /**
     * All six raw arguments reach the tracing aspect before any field is set, with the ints and
     * longs boxed through Conversions because the join point takes Object arguments. The trace
     * therefore shows a null or over-long string as passed, not the value that is stored.
     */
    public GenCtgSeqSequence (int companyId, int objectId, String objectType, 
        String name, long increment, long value)
    {
        // This Aspect Oriented Programming (AOP) call will trace the input request and output params.
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenCtgSeqSequence.ajc$tjp_1, this, this, new Object[] {org.aspectj.runtime.internal.Conversions.intObject(companyId), org.aspectj.runtime.internal.Conversions.intObject(objectId), objectType, name, org.aspectj.runtime.internal.Conversions.longObject(increment), org.aspectj.runtime.internal.Conversions.longObject(value)}));
        // Defaults are assigned first, matching the no-argument constructor, and then each one is
        // overwritten by its argument below.
        m_companyId = -1;
        m_objectId = -1;
        m_objectType = "";
        m_name = "";
        m_increment = -1;
        m_value = -1;

        m_companyId = companyId;
        m_objectId = objectId;
        // Unlike setObjectType, this path maps a null type to an empty string before calling
        // checkStringLength. For example, passing null stores the result of checking "" against
        // 100, so the check never receives null here.
        m_objectType = StringUtils.checkStringLength(objectType == null ? "" : objectType, 100);
        // Same null mapping as the type, but with the larger name limit of 900.
        m_name = StringUtils.checkStringLength(name == null ? "" : name, 900);
        // Increment and value are copied unchecked, so any long, including zero or a negative
        // number, is accepted.
        m_increment = increment;
        m_value = value;
    }

    //////////////////////////////////////////////////////////////////////////////
    // public getter and setter methods

    public int getCompanyId()
    {
        // This Aspect Oriented Programming (AOP) call will trace the input request and output params.
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenCtgSeqSequence.ajc$tjp_2, this, this));
        // The field is read into _rc once, so the after-returning advice logs exactly the value
        // this call returns even if another thread writes the field in between.
        int _rc = m_companyId;
        // The int is boxed with Conversions.intObject because the advice takes an Object. The
        // ajc$tjp_2 descriptor ties the log entry to getCompanyId.
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.intObject(_rc), GenCtgSeqSequence.ajc$tjp_2);
        return _rc;
    }

    public void setCompanyId(int companyId)
    {
        // This Aspect Oriented Programming (AOP) call will trace the input request and output params.
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenCtgSeqSequence.ajc$tjp_3, (Object)this, (Object)this, (Object)org.aspectj.runtime.internal.Conversions.intObject(companyId)));
        // The new value already went to the before advice, so the after advice below receives only
        // the descriptor, with no value.
        m_companyId = companyId;
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenCtgSeqSequence.ajc$tjp_3);
    }

    public int getObjectId()
    {
        // This Aspect Oriented Programming (AOP) call will trace the input request and output params.
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenCtgSeqSequence.ajc$tjp_4, this, this));
        // Same read-once pattern as getCompanyId, using descriptor ajc$tjp_4.
        int _rc = m_objectId;
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.intObject(_rc), GenCtgSeqSequence.ajc$tjp_4);
        return _rc;
    }

    public void setObjectId(int objectId)
    {
        // This Aspect Oriented Programming (AOP) call will trace the input request and output params.
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenCtgSeqSequence.ajc$tjp_5, (Object)this, (Object)this, (Object)org.aspectj.runtime.internal.Conversions.intObject(objectId)));
        // Stored without a range check; any int, including -1, is accepted.
        m_objectId = objectId;
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenCtgSeqSequence.ajc$tjp_5);
    }

    public String getObjectType()
    {
        // This Aspect Oriented Programming (AOP) call will trace the input request and output params.
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenCtgSeqSequence.ajc$tjp_6, this, this));
        // String results are handed to the advice without any conversion.
        String _rc = m_objectType;
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_rc, GenCtgSeqSequence.ajc$tjp_6);
        return _rc;
    }

    public void setObjectType(String objectType)
    {
        // This Aspect Oriented Programming (AOP) call will trace the input request and output params.
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenCtgSeqSequence.ajc$tjp_7, this, this, objectType));
        // There is no null mapping here, unlike the constructor. The argument goes straight to
        // checkStringLength with a limit of 100, and whatever that returns is stored.
        m_objectType = StringUtils.checkStringLength(objectType, 100);
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenCtgSeqSequence.ajc$tjp_7);
    }

    public String getName()
    {
        // This Aspect Oriented Programming (AOP) call will trace the input request and output params.
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenCtgSeqSequence.ajc$tjp_8, this, this));
        // Returns the stored reference itself; because Strings cannot be changed, callers cannot
        // alter m_name through it.
        String _rc = m_name;
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_rc, GenCtgSeqSequence.ajc$tjp_8);
        return _rc;
    }

    public void setName(String name)
    {
        // This Aspect Oriented Programming (AOP) call will trace the input request and output params.
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenCtgSeqSequence.ajc$tjp_9, this, this, name));
        // Same handling as setObjectType, with the name limit of 900 instead of 100.
        m_name = StringUtils.checkStringLength(name, 900);
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenCtgSeqSequence.ajc$tjp_9);
    }

    public long getIncrement()
    {
        // This Aspect Oriented Programming (AOP) call will trace the input request and output params.
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenCtgSeqSequence.ajc$tjp_10, this, this));
        // The long is boxed with Conversions.longObject for the same reason the int getters box
        // their results.
        long _rc = m_increment;
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.longObject(_rc), GenCtgSeqSequence.ajc$tjp_10);
        return _rc;
    }

    public void setIncrement(long increment)
    {
        // This Aspect Oriented Programming (AOP) call will trace the input request and output params.
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenCtgSeqSequence.ajc$tjp_11, (Object)this, (Object)this, (Object)org.aspectj.runtime.internal.Conversions.longObject(increment)));
        // No link to m_value is kept, so changing the increment leaves the current value
        // unchanged.
        m_increment = increment;
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenCtgSeqSequence.ajc$tjp_11);
    }

    public long getValue()
    {
        // This Aspect Oriented Programming (AOP) call will trace the input request and output params.
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenCtgSeqSequence.ajc$tjp_12, this, this));
        // Reads the current value once, so the logged value and the returned value are always the
        // same.
        long _rc = m_value;
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.longObject(_rc), GenCtgSeqSequence.ajc$tjp_12);
        return _rc;
    }

    public void setValue(long value)
    {
        // This Aspect Oriented Programming (AOP) call will trace the input request and output params.
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(GenCtgSeqSequence.ajc$tjp_13, (Object)this, (Object)this, (Object)org.aspectj.runtime.internal.Conversions.longObject(value)));
        // Overwrites the current value directly, with no check against m_increment and no limit.
        m_value = value;
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenCtgSeqSequence.ajc$tjp_13);
    }

    //////////////////////////////////////////////////////////////////////////////
    // public formatter methods

    public String toString()
    {
        // Unlike the accessors, this method is not traced, and it reads the fields directly, so
        // calling it adds no trace entries. For example, a default object prints "    m_companyId
        // = '-1'" and "    m_name = ''" between the opening and closing marker lines.
        StringBuilder strbuf = new StringBuilder();
        strbuf.append("<== object 'GenCtgSeqSequence'\n");
        strbuf.append("    m_companyId = '").append(m_companyId).append("'\n");
        strbuf.append("    m_objectId = '").append(m_objectId).append("'\n");
        strbuf.append("    m_objectType = '").append(m_objectType).append("'\n");
        strbuf.append("    m_name = '").append(m_name).append("'\n");
        strbuf.append("    m_increment = '").append(m_increment).append("'\n");
        strbuf.append("    m_value = '").append(m_value).append("'\n");
        strbuf.append("==>\n");
        return strbuf.toString();
    }

    //////////////////////////////////////////////////////////////////////////////
    // public functional methods

    public Object clone() throws CloneNotSupportedException
    {
        // Object.clone copies all six fields. Since each is a primitive or an immutable String,
        // the copy shares no mutable state with the original and can be changed independently
        // through its setters.
        try
        {
            return super.clone();
        }
        catch (Exception ex)
        {
            // The failure is reported to the exception-tracing aspect before it propagates. The
            // same exception object is then rethrown, so callers see the original exception
            // unchanged.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

}
