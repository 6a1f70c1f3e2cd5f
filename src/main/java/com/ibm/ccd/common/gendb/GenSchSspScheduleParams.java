/*
 * Holds a named string parameter keyed by two int ids, as a cloneable value object. The
 * four-argument constructor and the matching setters pass the name through
 * StringUtils.checkStringLength with a limit of 100 and the value with a limit of 1000; the ids
 * are stored as given. Each constructor, getter and setter checks WPCAllTracing.ajc$if_1(). When
 * that is true, it reports entry to the WPCAllNonSensitiveTracing aspect with a join-point
 * descriptor built in the static initializer, and the getters and setters also report their
 * return. toString dumps all four fields, and clone copies them field by field.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GenSchSspScheduleParams
    implements Cloneable
{

    /**
     * Shared zero-length array for callers needing an empty result; having no elements, it can be
     * reused without copying.
     */
    public static final GenSchSspScheduleParams[] EMPTY_ARRAY = new GenSchSspScheduleParams[0];
    /**
     * Schedule id; -1 from the no-argument constructor, any int otherwise, with no range check.
     */
    protected int m_scheduleId;
    /**
     * Company id; -1 from the no-argument constructor, any int otherwise, with no range check.
     */
    protected int m_companyId;
    /**
     * Parameter name; "" by default, otherwise what checkStringLength returns for limit 100.
     */
    protected String m_paramName;
    /**
     * Parameter value; "" by default, otherwise what checkStringLength returns for limit 1000, ten
     * times the name's limit.
     */
    protected String m_paramValue;

    public GenSchSspScheduleParams()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
        // Defaults: -1 for both ids and "" for both strings, so a bare instance never holds a null
        // string.
        m_scheduleId = -1;
        m_companyId = -1;
        m_paramName = "";
        m_paramValue = "";
    }

    public GenSchSspScheduleParams(int scheduleId, int companyId, String paramName, String paramValue)
    {
        if(WPCAllTracing.ajc$if_1())
        {
            // The four constructor arguments are passed to the join point as an Object array, with
            // the ids boxed by Conversions.intObject.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                Conversions.intObject(scheduleId), Conversions.intObject(companyId), paramName, paramValue
            }));
        }
        m_scheduleId = -1;
        m_companyId = -1;
        m_paramName = "";
        m_paramValue = "";
        m_scheduleId = scheduleId;
        m_companyId = companyId;
        // A null name becomes "" before the check, so new GenSchSspScheduleParams(7, 3, null, "x")
        // stores ids 7 and 3, name "" and value "x" as checked.
        m_paramName = StringUtils.checkStringLength(paramName != null ? paramName : "", 100);
        // The value gets the same null-to-"" treatment but is checked against 1000 rather than
        // 100.
        m_paramValue = StringUtils.checkStringLength(paramValue != null ? paramValue : "", 1000);
    }

    public int getScheduleId()
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
        // Read once into a local so the traced return value and the returned value are the same.
        int scheduleId = m_scheduleId;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(scheduleId), ajc$tjp_2);
        return scheduleId;
    }

    public void setScheduleId(int scheduleId)
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, (Object) this, (Object) this, (Object) Conversions.intObject(scheduleId)));
        }
        // Any int is stored, including -1 and other negatives.
        m_scheduleId = scheduleId;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
    }

    public int getCompanyId()
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        int companyId = m_companyId;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(companyId), ajc$tjp_4);
        return companyId;
    }

    public void setCompanyId(int companyId)
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, (Object) this, (Object) this, (Object) Conversions.intObject(companyId)));
        }
        // Any int is stored, including -1 and other negatives.
        m_companyId = companyId;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
    }

    public String getParamName()
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        // Read once into a local so the after-returning trace reports exactly the returned string.
        String paramName = m_paramName;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(paramName, ajc$tjp_6);
        return paramName;
    }

    public void setParamName(String paramName)
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, paramName));
        }
        // Unlike the constructor, a null name is not replaced with "" here; it goes to
        // checkStringLength as given.
        m_paramName = StringUtils.checkStringLength(paramName, 100);
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
    }

    public String getParamValue()
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
        String paramValue = m_paramValue;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(paramValue, ajc$tjp_8);
        return paramValue;
    }

    public void setParamValue(String paramValue)
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this, paramValue));
        }
        // Also passes null straight to checkStringLength, with limit 1000 instead of the name's
        // 100.
        m_paramValue = StringUtils.checkStringLength(paramValue, 1000);
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
    }

    public String toString()
    {
        // Builds one line per field between the markers: ids 7 and 3, name "a" and value "b" give
        // "<== object 'GenSchSspScheduleParams'", "    m_scheduleId = '7'", "    m_companyId =
        // '3'", "    m_paramName = 'a'", "    m_paramValue = 'b'" and "==>", each followed by a
        // newline.
        StringBuilder strbuf = (new StringBuilder()).append("<== object 'GenSchSspScheduleParams'\n");
        StringBuilder strbuf1 = strbuf.append("    m_scheduleId = '").append(m_scheduleId).append("'\n");
        StringBuilder strbuf2 = strbuf1.append("    m_companyId = '").append(m_companyId).append("'\n");
        StringBuilder strbuf3 = strbuf2.append("    m_paramName = '").append(m_paramName).append("'\n");
        StringBuilder strbuf4 = strbuf3.append("    m_paramValue = '").append(m_paramValue).append("'\n");
        StringBuilder strbuf5 = strbuf4.append("==>\n");
        return strbuf5.toString();
    }

    public Object clone()
        throws CloneNotSupportedException
    {
        try
        {
            // Object.clone copies all four fields; two are ints and two are immutable Strings, so
            // the copy shares no mutable state with the original.
            return super.clone();
        }
        catch(Exception e)
        {
            // The failure is reported to the exception-tracing aspect and then rethrown unchanged;
            // the precise rethrow keeps the declared throws clause valid.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T) thrown;
    }

    /**
     * Ten static join-point descriptors, one per traced constructor or accessor, given to the
     * tracing aspects; final and assigned only in the static initializer.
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

    static 
    {
        try
        {
            // Class.forName can throw a checked exception, hence the try; each descriptor records
            // the join-point kind and a signature with colon-separated parameter types and names.
            Factory factory = new Factory("GenSchSspScheduleParams.java", Class.forName("com.ibm.ccd.common.gendb.GenSchSspScheduleParams"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSchSspScheduleParams", "", "", ""), 42);
            ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSchSspScheduleParams", "int:int:java.lang.String:java.lang.String:", "scheduleId:companyId:paramName:paramValue:", ""), 48);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScheduleId", "com.ibm.ccd.common.gendb.GenSchSspScheduleParams", "", "", "", "int"), 64);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setScheduleId", "com.ibm.ccd.common.gendb.GenSchSspScheduleParams", "int:", "scheduleId:", "", "void"), 71);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenSchSspScheduleParams", "", "", "", "int"), 78);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenSchSspScheduleParams", "int:", "companyId:", "", "void"), 85);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParamName", "com.ibm.ccd.common.gendb.GenSchSspScheduleParams", "", "", "", "java.lang.String"), 92);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParamName", "com.ibm.ccd.common.gendb.GenSchSspScheduleParams", "java.lang.String:", "paramName:", "", "void"), 99);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParamValue", "com.ibm.ccd.common.gendb.GenSchSspScheduleParams", "", "", "", "java.lang.String"), 106);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParamValue", "com.ibm.ccd.common.gendb.GenSchSspScheduleParams", "java.lang.String:", "paramValue:", "", "void"), 113);
        }
        catch(Throwable thrown)
        {
            // Throwing rethrow's result lets the catch complete abruptly, which the compiler needs
            // for the final descriptors to count as definitely assigned; the original Throwable
            // leaves class initialization without being wrapped here.
            throw rethrow(thrown);
        }
    }
}
