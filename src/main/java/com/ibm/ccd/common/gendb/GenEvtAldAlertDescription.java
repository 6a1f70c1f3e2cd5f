/*
 * Holds one alert description record: three integer fields, an enabled flag, an event name, a
 * condition and a description text, each with a getter and a setter. Every accessor, setter and
 * constructor is wrapped in tracing calls that fire only when WPCAllTracing.ajc$if_1() returns
 * true. The before hook receives the join point and its arguments, and all but the no-argument
 * constructor also report an after-returning event. The join point descriptions are static parts
 * built once in the static initializer and shared by all instances. String setters and the full
 * constructor pass text through StringUtils.checkStringLength with a per-field limit, while
 * integers are stored as given.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implementing Cloneable is what lets super.clone() in clone() copy the object instead of throwing
 * CloneNotSupportedException.
 */
public class GenEvtAldAlertDescription implements Cloneable
{

    /**
     * Both constructors start this at -1, and the setter stores any int without a range check.
     */
    protected int m_arlDescId;

    public int getArlDescId()
    {
        // The tracing flag is tested again before the after hook rather than cached, so each hook
        // follows the flag's value at the moment it runs.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getArlDescIdJp, this, this));
        }
        // The value is read into a local first, so the same value is both reported to the after
        // hook and returned.
        int result = m_arlDescId;
        if (WPCAllTracing.ajc$if_1()) {
            // Conversions.intObject boxes the int because the after-returning hook takes the
            // result as an Object.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), getArlDescIdJp);
        }
        return result;
    }

    public void setArlDescId(final int arlDescId)
    {
        if (WPCAllTracing.ajc$if_1()) {
            // Here the join point also carries the new value, boxed, so the trace shows the
            // argument being set.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setArlDescIdJp, this, this, Conversions.intObject(arlDescId)));
        }
        m_arlDescId = arlDescId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setArlDescIdJp);
        }
    }
    /**
     * Both constructors start this at an empty string, and values are checked against a length
     * limit of 1.
     */
    protected String m_enabled;

    public String getEnabled()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getEnabledJp, this, this));
        }
        String result = m_enabled;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getEnabledJp);
        }
        return result;
    }

    public void setEnabled(final String enabled)
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setEnabledJp, this, this, enabled));
        }
        // Unlike the full constructor, this setter does not replace null with an empty string
        // before the length check; the argument goes to checkStringLength as given.
        m_enabled = StringUtils.checkStringLength(enabled, 1);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setEnabledJp);
        }
    }
    /**
     * Defaults to -1 in both constructors, like the other int fields.
     */
    protected int m_userId;

    public int getUserId()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getUserIdJp, this, this));
        }
        int result = m_userId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), getUserIdJp);
        }
        return result;
    }

    public void setUserId(final int userId)
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setUserIdJp, this, this, Conversions.intObject(userId)));
        }
        // Stored without validation, so negative values, including the -1 default, are accepted.
        m_userId = userId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setUserIdJp);
        }
    }
    protected int m_cmpId;

    public int getCmpId()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getCmpIdJp, this, this));
        }
        int result = m_cmpId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), getCmpIdJp);
        }
        return result;
    }

    public void setCmpId(final int cmpId)
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setCmpIdJp, this, this, Conversions.intObject(cmpId)));
        }
        // Stored as given, with no check against other fields of the record.
        m_cmpId = cmpId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCmpIdJp);
        }
    }
    protected String m_eventName;

    public String getEventName()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getEventNameJp, this, this));
        }
        String result = m_eventName;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getEventNameJp);
        }
        return result;
    }

    public void setEventName(final String eventName)
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setEventNameJp, this, this, eventName));
        }
        // Event names are checked against a limit of 100 characters.
        m_eventName = StringUtils.checkStringLength(eventName, 100);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setEventNameJp);
        }
    }
    protected String m_condition;

    public String getCondition()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getConditionJp, this, this));
        }
        String result = m_condition;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getConditionJp);
        }
        return result;
    }

    public void setCondition(final String condition)
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setConditionJp, this, this, condition));
        }
        // Conditions are checked against a limit of 1000 characters.
        m_condition = StringUtils.checkStringLength(condition, 1000);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setConditionJp);
        }
    }
    protected String m_alertDescription;

    public String getAlertDescription()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getAlertDescriptionJp, this, this));
        }
        String result = m_alertDescription;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getAlertDescriptionJp);
        }
        return result;
    }

    public void setAlertDescription(final String alertDescription)
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setAlertDescriptionJp, this, this, alertDescription));
        }
        // The description uses the same 1000-character limit as the condition.
        m_alertDescription = StringUtils.checkStringLength(alertDescription, 1000);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setAlertDescriptionJp);
        }
    }

    /**
     * Builds an empty record: int fields at -1 and String fields at an empty string. Only the
     * before hook is called here, so a trace of this constructor shows its entry but no
     * after-returning event.
     */
    public GenEvtAldAlertDescription()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(defaultConstructorJp, this, this));
        }
        m_arlDescId=-1;
        m_enabled="";
        m_userId=-1;
        m_cmpId=-1;
        m_eventName="";
        m_condition="";
        m_alertDescription="";
    }

    /**
     * Builds a record from all seven values. The before hook gets them as an Object array with the
     * ints boxed.
     */
    public GenEvtAldAlertDescription(int arlDescId, String enabled, int userId, int cmpId, String eventName, String condition, String alertDescription)
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this, new Object[] {Conversions.intObject(arlDescId), enabled, Conversions.intObject(userId), Conversions.intObject(cmpId), eventName, condition, alertDescription}));
        }
        // Every field is first set to the same defaults as the no-argument constructor, and each
        // one is then replaced by its argument below.
        m_arlDescId=-1;
        m_enabled="";
        m_userId=-1;
        m_cmpId=-1;
        m_eventName="";
        m_condition="";
        m_alertDescription="";
        m_arlDescId = arlDescId;
        // Null arguments become an empty string before the length check, so String fields set here
        // never hold null. For example, a null eventName is stored as "" after the check against
        // 100.
        m_enabled = StringUtils.checkStringLength((enabled == null ? "" : enabled), 1);
        m_userId = userId;
        m_cmpId = cmpId;
        m_eventName = StringUtils.checkStringLength((eventName == null ? "" : eventName), 100);
        m_condition = StringUtils.checkStringLength((condition == null ? "" : condition), 1000);
        m_alertDescription = StringUtils.checkStringLength((alertDescription == null ? "" : alertDescription), 1000);
    }

    @Override
	public  String  toString()
    {
        // No tracing runs here. Each field is printed on its own quoted line, so a default
        // instance shows m_arlDescId = '-1' and m_enabled = ''. A null set through a setter prints
        // as 'null'.
        return "<== object 'GenEvtAldAlertDescription'\n" +
               "    m_arlDescId = '" + m_arlDescId + "'\n" +
               "    m_enabled = '" + m_enabled + "'\n" +
               "    m_userId = '" + m_userId + "'\n" +
               "    m_cmpId = '" + m_cmpId + "'\n" +
               "    m_eventName = '" + m_eventName + "'\n" +
               "    m_condition = '" + m_condition + "'\n" +
               "    m_alertDescription = '" + m_alertDescription + "'\n" +
               "==>\n";
    }

    @Override
	public Object clone() throws CloneNotSupportedException
    {
        // Object.clone makes a shallow copy: the ints are copied and the String references are
        // shared, which is harmless because String values cannot be changed.
        try {
    		return super.clone();
        } catch (Exception e) {
            // The exception is passed to the exception-tracing aspect whether or not the tracing
            // flag is on, and is then rethrown unchanged to the caller.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * A shared zero-length array; having no elements, it cannot be altered, so one instance can
     * serve every caller that needs an empty result.
     */
    public static final GenEvtAldAlertDescription[] EMPTY_ARRAY = new GenEvtAldAlertDescription[0];

    /**
     * These static parts are assigned once in the static block below, and every traced method
     * passes its own part to Factory.makeJP or to the after hook.
     */
    private static final JoinPoint.StaticPart defaultConstructorJp;
    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart getArlDescIdJp;
    private static final JoinPoint.StaticPart setArlDescIdJp;
    private static final JoinPoint.StaticPart getEnabledJp;
    private static final JoinPoint.StaticPart setEnabledJp;
    private static final JoinPoint.StaticPart getUserIdJp;
    private static final JoinPoint.StaticPart setUserIdJp;
    private static final JoinPoint.StaticPart getCmpIdJp;
    private static final JoinPoint.StaticPart setCmpIdJp;
    private static final JoinPoint.StaticPart getEventNameJp;
    private static final JoinPoint.StaticPart setEventNameJp;
    private static final JoinPoint.StaticPart getConditionJp;
    private static final JoinPoint.StaticPart setConditionJp;
    private static final JoinPoint.StaticPart getAlertDescriptionJp;
    private static final JoinPoint.StaticPart setAlertDescriptionJp;

    static {
        // The factory is tied to this class and its source file name, and each makeSJP call
        // describes one traced execution by its kind and signature.
        Factory factory = new Factory("GenEvtAldAlertDescription.java", GenEvtAldAlertDescription.class);
        // Constructor signatures list parameter types and parameter names as colon-separated
        // strings. Empty strings here mean the constructor takes no arguments.
        defaultConstructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenEvtAldAlertDescription", "", "", ""), 45);
        constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenEvtAldAlertDescription", "int:java.lang.String:int:int:java.lang.String:java.lang.String:java.lang.String:", "arlDescId:enabled:userId:cmpId:eventName:condition:alertDescription:", ""), 51);
        // Method signatures add the method name, the declaring type and the return type, for
        // example java.lang.String for this getter.
        getEventNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventName", "com.ibm.ccd.common.gendb.GenEvtAldAlertDescription", "", "", "", "java.lang.String"), 126);
        setEventNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEventName", "com.ibm.ccd.common.gendb.GenEvtAldAlertDescription", "java.lang.String:", "eventName:", "", "void"), 133);
        getConditionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCondition", "com.ibm.ccd.common.gendb.GenEvtAldAlertDescription", "", "", "", "java.lang.String"), 140);
        setConditionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCondition", "com.ibm.ccd.common.gendb.GenEvtAldAlertDescription", "java.lang.String:", "condition:", "", "void"), 147);
        getAlertDescriptionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAlertDescription", "com.ibm.ccd.common.gendb.GenEvtAldAlertDescription", "", "", "", "java.lang.String"), 154);
        setAlertDescriptionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAlertDescription", "com.ibm.ccd.common.gendb.GenEvtAldAlertDescription", "java.lang.String:", "alertDescription:", "", "void"), 161);
        // The order of these assignments does not matter, because class initialization finishes
        // before any constructor or accessor can read them.
        getArlDescIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getArlDescId", "com.ibm.ccd.common.gendb.GenEvtAldAlertDescription", "", "", "", "int"), 70);
        setArlDescIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setArlDescId", "com.ibm.ccd.common.gendb.GenEvtAldAlertDescription", "int:", "arlDescId:", "", "void"), 77);
        getEnabledJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEnabled", "com.ibm.ccd.common.gendb.GenEvtAldAlertDescription", "", "", "", "java.lang.String"), 84);
        setEnabledJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEnabled", "com.ibm.ccd.common.gendb.GenEvtAldAlertDescription", "java.lang.String:", "enabled:", "", "void"), 91);
        getUserIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserId", "com.ibm.ccd.common.gendb.GenEvtAldAlertDescription", "", "", "", "int"), 98);
        setUserIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserId", "com.ibm.ccd.common.gendb.GenEvtAldAlertDescription", "int:", "userId:", "", "void"), 105);
        getCmpIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCmpId", "com.ibm.ccd.common.gendb.GenEvtAldAlertDescription", "", "", "", "int"), 112);
        // The last of the sixteen static parts; each getter and setter above uses exactly one of
        // them.
        setCmpIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCmpId", "com.ibm.ccd.common.gendb.GenEvtAldAlertDescription", "int:", "cmpId:", "", "void"), 119);
    }
}
