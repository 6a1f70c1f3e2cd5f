/*
 * Holds one mutable record of five values (an attribute group id, a company id, a locale string, a
 * version id and a next version id) with a getter and setter for each, plus a text dump and a
 * shallow copy. The static initializer builds one tracing descriptor per constructor and accessor.
 * Each of those members then checks the WPCAllTracing.ajc$if_1() guard and, when it is true,
 * reports before and after its single field read or write to the WPCAllNonSensitiveTracing aspect.
 * Locale values pass through StringUtils.checkStringLength with 100 as the length argument. No
 * call order is required between the members.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Represents attribute group locale settings.
 */
public class GenCtgAglAttrGroupLocale implements Cloneable {

    /**
     * Each of these static parts describes one traced constructor or method. They are built once
     * in the static block below, shared by all instances, and passed by the matching member to
     * Factory.makeJP or to the after-returning advice.
     */
    private static final JoinPoint.StaticPart constructorNoArgsJoinPoint;
    private static final JoinPoint.StaticPart constructorJoinPoint;
    private static final JoinPoint.StaticPart getAttrGroupIdJoinPoint;
    private static final JoinPoint.StaticPart setAttrGroupIdJoinPoint;
    private static final JoinPoint.StaticPart getCompanyIdJoinPoint;
    private static final JoinPoint.StaticPart setCompanyIdJoinPoint;
    private static final JoinPoint.StaticPart getLocaleJoinPoint;
    private static final JoinPoint.StaticPart setLocaleJoinPoint;
    private static final JoinPoint.StaticPart getVersionIdJoinPoint;
    private static final JoinPoint.StaticPart setVersionIdJoinPoint;
    private static final JoinPoint.StaticPart getNextVersionIdJoinPoint;
    private static final JoinPoint.StaticPart setNextVersionIdJoinPoint;

    static {
        try {
            // Class.forName can throw a checked exception, which is why the whole setup sits in a
            // try block. Every static final must be assigned on each path that completes normally,
            // and the catch ends its path with a throw.
            Factory factory = new Factory("GenCtgAglAttrGroupLocale.java", Class.forName("com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocale"));
            // The no-argument constructor signature has empty parameter type and name lists. This
            // is why its join point is later built from only the static part and this.
            constructorNoArgsJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocale", "", "", ""), 43);
            // The parameter types and names here follow the five-argument constructor in order.
            // Keep them in step with the Object[] that the constructor passes to Factory.makeJP.
            constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocale", "int:int:java.lang.String:int:int:", "attrGroupId:companyId:locale:versionId:nextVersionId:", ""), 49);
            // The pair for the next version id is built before the others. The order of
            // assignments in this block does not matter, because each descriptor is independent
            // and all are set before any instance exists.
            getNextVersionIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextVersionId", "com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocale", "", "", "", "int"), 122);
            setNextVersionIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNextVersionId", "com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocale", "int:", "nextVersionId:", "", "void"), 129);
            getAttrGroupIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrGroupId", "com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocale", "", "", "", "int"), 66);
            setAttrGroupIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAttrGroupId", "com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocale", "int:", "attrGroupId:", "", "void"), 73);
            getCompanyIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocale", "", "", "", "int"), 80);
            setCompanyIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocale", "int:", "companyId:", "", "void"), 87);
            getLocaleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocale", "com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocale", "", "", "", "java.lang.String"), 94);
            setLocaleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLocale", "com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocale", "java.lang.String:", "locale:", "", "void"), 101);
            getVersionIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersionId", "com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocale", "", "", "", "int"), 108);
            setVersionIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVersionId", "com.ibm.ccd.common.gendb.GenCtgAglAttrGroupLocale", "int:", "versionId:", "", "void"), 115);
        } catch (Throwable t) {
            // rethrow throws t itself, so nothing is returned and the throw keyword only closes
            // this path for the compiler. A non-Error throwable escaping a static initializer
            // reaches callers as ExceptionInInitializerError, and the class then cannot be used.
            throw rethrow(t);
        }
    }

    // Attribute group these settings belong to.
    protected int m_attrGroupId;

    // Company that owns settings.
    protected int m_companyId;

    // Locale of the attribute group.
    protected String m_locale;

    // Version id.
    protected int m_versionId;

    // Next version id.
    protected int m_nextVersionId;

    /**
     *  Creates a new GenCtgAglAttrGroupLocale object with default values.
     */
    public GenCtgAglAttrGroupLocale() {
        // The JoinPoint is allocated and the before advice is run only when this guard is true.
        // With tracing off, the constructor just sets the defaults.
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint thisJoinPoint = Factory.makeJP(constructorNoArgsJoinPoint,this,this);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,thisJoinPoint);
        }
        // A new object starts with -1 in every int field and an empty locale, so getLocale on a
        // default object returns "" and not null.
        m_attrGroupId = -1;
        m_companyId = -1;
        m_locale = "";
        m_versionId = -1;
        m_nextVersionId = -1;
    }

    /**
     *  Creates a new GenCtgAglAttrGroupLocale object from input parms.
     *
     * @param parm_attrGroupId  The attrGroupId value
     * @param parm_companyId  The companyId value
     * @param parm_locale  The locale value
     * @param parm_versionId  The versionId value
     * @param parm_nextVersionId  The nextVersionId value
     */
    public GenCtgAglAttrGroupLocale(int parm_attrGroupId, int parm_companyId, String parm_locale, int parm_versionId, int parm_nextVersionId) {
        if (WPCAllTracing.ajc$if_1()) {
            // The int arguments are boxed with Conversions.intObject and packed in declared order:
            // attrGroupId, companyId, locale, versionId, nextVersionId. This lets the advice see
            // the same values the constructor is about to store.
            JoinPoint thisJoinPoint = Factory.makeJP(constructorJoinPoint,this,this,new Object[]{Conversions.intObject(parm_attrGroupId),Conversions.intObject(parm_companyId),parm_locale,Conversions.intObject(parm_versionId),Conversions.intObject(parm_nextVersionId)});
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,thisJoinPoint);
        }
        m_attrGroupId = -1;
        m_companyId = -1;
        m_locale = "";
        m_versionId = -1;
        m_nextVersionId = -1;
        // Each field is overwritten from the parameters here, so the values held after
        // construction are exactly the arguments, with the locale as the only one adjusted.
        m_attrGroupId = parm_attrGroupId;
        m_companyId = parm_companyId;
        // A null locale is replaced by "" before the length check. For example, new
        // GenCtgAglAttrGroupLocale(5, 1, null, 2, 3) passes "" to checkStringLength and stores
        // whatever that call returns.
        String tmp_locale = (parm_locale == null) ? "" : parm_locale;
        m_locale = StringUtils.checkStringLength(tmp_locale, 100);
        m_versionId = parm_versionId;
        m_nextVersionId = parm_nextVersionId;
    }

    /**
     *  Gets the attrGroupId attribute for this GenCtgAglAttrGroupLocale.
     *
     * @return   The attrGroupId of the GenCtgAglAttrGroupLocale object
     */
    public int getAttrGroupId() {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint thisJoinPoint = Factory.makeJP(getAttrGroupIdJoinPoint,this,this);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,thisJoinPoint);
        }
        // The value is read into a local once, so the after-returning advice is handed the same
        // value that the method returns.
        int returnval = m_attrGroupId;
        if (WPCAllTracing.ajc$if_1()) {
            // Getters call the after-returning advice that takes the boxed result, while setters
            // call the variant that takes only the static part. This advice runs only when the
            // method completes without throwing.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(returnval),getAttrGroupIdJoinPoint);
        }
        return returnval;
    }

    /**
     *  Sets the attrGroupId attribute for this GenCtgAglAttrGroupLocale.
     *
     * @param parm_attrGroupId  The new value for attrGroupId
     */
    public void setAttrGroupId(int parm_attrGroupId) {
        if (WPCAllTracing.ajc$if_1()) {
            // The new value is boxed as the join point's single argument, so the before advice
            // sees what is about to be written.
            JoinPoint thisJoinPoint = Factory.makeJP(setAttrGroupIdJoinPoint,this,this,Conversions.intObject(parm_attrGroupId));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,thisJoinPoint);
        }
        // A plain assignment: any int, including negatives such as the -1 default, is accepted
        // without checks.
        m_attrGroupId = parm_attrGroupId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setAttrGroupIdJoinPoint);
        }
    }

    /**
     *  Gets the companyId attribute for this GenCtgAglAttrGroupLocale.
     *
     * @return   The companyId of the GenCtgAglAttrGroupLocale object
     */
    public int getCompanyId() {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint thisJoinPoint = Factory.makeJP(getCompanyIdJoinPoint,this,this);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,thisJoinPoint);
        }
        int returnval = m_companyId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(returnval),getCompanyIdJoinPoint);
        }
        return returnval;
    }

    /**
     *  Sets the companyId attribute for this GenCtgAglAttrGroupLocale.
     *
     * @param parm_companyId  The new value for companyId
     */
    public void setCompanyId(int parm_companyId) {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint thisJoinPoint = Factory.makeJP(setCompanyIdJoinPoint,this,this,Conversions.intObject(parm_companyId));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,thisJoinPoint);
        }
        // As with the other int setters, the value is stored unchanged, and the after-returning
        // call follows the write.
        m_companyId = parm_companyId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCompanyIdJoinPoint);
        }
    }

    /**
     *  Gets the locale attribute for this GenCtgAglAttrGroupLocale.
     *
     * @return   The locale of the GenCtgAglAttrGroupLocale object
     */
    public String getLocale() {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint thisJoinPoint = Factory.makeJP(getLocaleJoinPoint,this,this);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,thisJoinPoint);
        }
        // The stored String reference itself is returned. Because String is immutable, callers
        // cannot change this object's locale through it.
        String returnval = m_locale;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnval,getLocaleJoinPoint);
        }
        return returnval;
    }

    /**
     *  Sets the locale attribute for this GenCtgAglAttrGroupLocale.
     *
     * @param parm_locale  The new value for locale
     */
    public void setLocale(String parm_locale) {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint thisJoinPoint = Factory.makeJP(setLocaleJoinPoint,this,this,parm_locale);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,thisJoinPoint);
        }
        // Unlike the five-argument constructor, this setter does not replace a null with "" first.
        // It hands parm_locale directly to checkStringLength and stores that call's result.
        m_locale = StringUtils.checkStringLength(parm_locale, 100);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setLocaleJoinPoint);
        }
    }

    /**
     *  Gets the versionId attribute for this GenCtgAglAttrGroupLocale.
     *
     * @return   The versionId of the GenCtgAglAttrGroupLocale object
     */
    public int getVersionId() {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint thisJoinPoint = Factory.makeJP(getVersionIdJoinPoint,this,this);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,thisJoinPoint);
        }
        // The getters for version and next version id follow the same pattern: they read once,
        // report the boxed value when tracing is on, and then return it.
        int returnval = m_versionId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(returnval),getVersionIdJoinPoint);
        }
        return returnval;
    }

    /**
     *  Sets the versionId attribute for this GenCtgAglAttrGroupLocale.
     *
     * @param parm_versionId  The new value for versionId
     */
    public void setVersionId(int parm_versionId) {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint thisJoinPoint = Factory.makeJP(setVersionIdJoinPoint,this,this,Conversions.intObject(parm_versionId));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,thisJoinPoint);
        }
        // The version id and next version id are set independently. No code here relates one to
        // the other.
        m_versionId = parm_versionId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setVersionIdJoinPoint);
        }
    }

    /**
     *  Gets the nextVersionId attribute for this GenCtgAglAttrGroupLocale.
     *
     * @return   The nextVersionId of the GenCtgAglAttrGroupLocale object
     */
    public int getNextVersionId() {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint thisJoinPoint = Factory.makeJP(getNextVersionIdJoinPoint, this, this);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, thisJoinPoint);
        }
        int returnval = m_nextVersionId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(returnval), getNextVersionIdJoinPoint);
        }
        return returnval;
    }

    /**
     *  Sets the nextVersionId attribute for this GenCtgAglAttrGroupLocale.
     *
     * @param parm_nextVersionId  The new value for nextVersionId
     */
    public void setNextVersionId(int parm_nextVersionId) {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint thisJoinPoint = Factory.makeJP(setNextVersionIdJoinPoint, this, this, Conversions.intObject(parm_nextVersionId));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, thisJoinPoint);
        }
        // As with the other setters, the tracing guard is checked again after the write. Advice
        // therefore runs after the store only if the guard is still true at that point.
        m_nextVersionId = parm_nextVersionId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setNextVersionIdJoinPoint);
        }
    }

    /**
     *  Converts an GenCtgAglAttrGroupLocale object to a string.
     *
     * @return   The GenCtgAglAttrGroupLocale object to a string
     *
     */
    public String toString() {
        // The output lists each field on its own line with the value in single quotes, between a
        // header and a closing marker. A default object gives lines such as "    m_attrGroupId =
        // '-1'" and "    m_locale = ''". No tracing hooks run here.
        StringBuilder sb =
                new StringBuilder("<== object 'GenCtgAglAttrGroupLocale'\n").append("    m_attrGroupId = '").append(m_attrGroupId).append("'\n").append("    m_companyId = '").append(m_companyId).append("'\n").append("    m_locale = '").append(m_locale).append("'\n").append("    m_versionId = '").append(m_versionId).append("'\n").append("    m_nextVersionId = '").append(m_nextVersionId).append("'\n").append("==>\n");
        return sb.toString();
    }

    /**
     * Returns a shallow copy. The four ints are copied, and both objects share the same locale
     * String until either one calls setLocale.
     */
    public Object clone() throws CloneNotSupportedException {
        GenCtgAglAttrGroupLocale obj = null;
        try {
            // The class implements Cloneable, so Object.clone produces a copy whose runtime class
            // is that of this, and a subclass instance is cloned as that subclass.
            obj = (GenCtgAglAttrGroupLocale) super.clone();
        } catch(Exception e) {
            // Any exception from super.clone is first reported to the exception-tracing aspect and
            // then rethrown unchanged. Because the try block can only throw
            // CloneNotSupportedException or unchecked exceptions, rethrowing e fits the declared
            // throws clause.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
        return obj;
    }

    // Rethrows any throwable unchecked, so the static initializer can pass on checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is, with no wrapping. The RuntimeException return type exists only so callers can
        // write throw rethrow(t).
        throw (T) thrown;
    }

    // Constant zero length array of gendb objects.
    public static final GenCtgAglAttrGroupLocale[] EMPTY_ARRAY = {};

}
