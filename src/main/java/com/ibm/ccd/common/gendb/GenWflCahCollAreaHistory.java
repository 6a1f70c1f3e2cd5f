/*
 * Holds one record of five values, four strings and a Date, behind getters and setters, and lets
 * it be printed and shallow-cloned. Every string that enters through a constructor or setter is
 * first passed to StringUtils.checkStringLength with a per-field limit: 1 for the action type and
 * 3000 for the others. Each constructor, getter and setter checks WPCAllTracing.ajc$if_1(). Only
 * when that is true does it report a before event to the tracing aspect, and the getters and
 * setters also report an after-returning event. Those events carry JoinPoint.StaticPart values
 * built once in the static initializer when the class loads.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implementing Cloneable lets Object.clone in clone() copy the instance instead of throwing
 * CloneNotSupportedException.
 */
public class GenWflCahCollAreaHistory implements Cloneable {

    /**
     * A zero-length array has no slots to change, so this one shared instance can stand for any
     * empty result of this type.
     */
    public static final GenWflCahCollAreaHistory[] EMPTY_ARRAY = new GenWflCahCollAreaHistory[0];


    /**
     * The four string fields start as "" and the date as null. The constructors never leave a
     * string field null, while the setters store whatever checkStringLength returns for their
     * argument.
     */
    protected String m_caName;
    protected String m_actionType;
    protected String m_userName;
    /**
     * Stored by reference in both the constructor and setDate, and shared with clones, so mutating
     * the Date object elsewhere also changes this record.
     */
    protected Date m_date;
    protected String m_data;


    /**
     * Gives an empty record, with empty strings and a null date, ready to be filled through the
     * setters.
     */
    public GenWflCahCollAreaHistory() {
        super();
        // The join point is built only inside this check, so with tracing off no JoinPoint object
        // is allocated per construction.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(defaultConstructorJp, this, this));
        }
        m_caName = "";
        m_actionType = "";
        m_userName = "";
        m_date = null;
        m_data = "";
    }


    /**
     * Each string argument is turned from null into "" before its length check. For example, a
     * null userName becomes "" and checkStringLength("", 3000) is called. The date is kept as
     * given, null included.
     */
    public GenWflCahCollAreaHistory(String caName, String actionType, String userName, Date date, String data) {
        super();
        if (WPCAllTracing.ajc$if_1()) {
            // The argument array is built only when tracing is on. Its order matches the parameter
            // names recorded in constructorJp.
            Object[] args = new Object[] { caName, actionType, userName, date, data };
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(constructorJp, this, this, args));
        }
        m_caName = "";
        m_actionType = "";
        m_userName = "";
        m_date = null;
        m_data = "";
        // The limits are 3000 here and for the user name and data, and 1 for the action type on
        // the next line.
        m_caName = StringUtils.checkStringLength(caName == null ? "" : caName, 3000);
        m_actionType = StringUtils.checkStringLength(actionType == null ? "" : actionType, 1);
        m_userName = StringUtils.checkStringLength(userName == null ? "" : userName, 3000);
        m_date = date;
        m_data = StringUtils.checkStringLength(data == null ? "" : data, 3000);
    }


    public String getCaName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getCaNameJp, this, this));
        }
        // The value is read once into result, so the after-returning event reports exactly the
        // value that is returned.
        String result = m_caName;
        // Tracing is checked again rather than reusing the first check, so each event depends on
        // the state at the moment it would be sent.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getCaNameJp);
        }
        return result;
    }


    public void setCaName(String caName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(setCaNameJp, this, this, caName));
        }
        // Unlike the constructor, this does not replace null with ""; the argument goes straight
        // to checkStringLength.
        m_caName = StringUtils.checkStringLength(caName, 3000);
        if (WPCAllTracing.ajc$if_1()) {
            // For a void method the after-returning event carries only the join point, with no
            // result value.
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCaNameJp);
        }
    }


    public String getActionType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getActionTypeJp, this, this));
        }
        String result = m_actionType;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getActionTypeJp);
        }
        return result;
    }


    public void setActionType(String actionType) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(setActionTypeJp, this, this, actionType));
        }
        // Uses the same limit of 1 that the five-argument constructor applies to actionType.
        m_actionType = StringUtils.checkStringLength(actionType, 1);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setActionTypeJp);
        }
    }


    public String getUserName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getUserNameJp, this, this));
        }
        String result = m_userName;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getUserNameJp);
        }
        return result;
    }


    public void setUserName(String userName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(setUserNameJp, this, this, userName));
        }
        // Uses limit 3000, the same as the constructor, with no null-to-empty step.
        m_userName = StringUtils.checkStringLength(userName, 3000);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setUserNameJp);
        }
    }


    public Date getDate() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getDateJp, this, this));
        }
        // Returns the stored Date itself, so a caller that mutates it changes this record and any
        // clone sharing it.
        Date result = m_date;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getDateJp);
        }
        return result;
    }


    public void setDate(Date date) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(setDateJp, this, this, date));
        }
        // No length check applies to the date, and null is accepted.
        m_date = date;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setDateJp);
        }
    }


    public String getData() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getDataJp, this, this));
        }
        String result = m_data;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getDataJp);
        }
        return result;
    }


    public void setData(String data) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(setDataJp, this, this, data));
        }
        // Uses limit 3000, the same as the constructor, with no null-to-empty step.
        m_data = StringUtils.checkStringLength(data, 3000);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setDataJp);
        }
    }


    /**
     * Writes one line per field between the "<== object" and "==>" markers, each value in single
     * quotes. A null m_date prints as 'null' because StringBuilder.append(Object) writes null that
     * way. No tracing events are raised here.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("<== object 'GenWflCahCollAreaHistory'\n");
        sb.append("    m_caName = '").append(m_caName).append("'\n");
        sb.append("    m_actionType = '").append(m_actionType).append("'\n");
        sb.append("    m_userName = '").append(m_userName).append("'\n");
        sb.append("    m_date = '").append(m_date).append("'\n");
        sb.append("    m_data = '").append(m_data).append("'\n");
        sb.append("==>\n");
        return sb.toString();
    }


    /**
     * Object.clone copies field values only, so the copy shares the same String and Date objects.
     * Setters on either record replace references without touching the other, but mutating the
     * shared Date shows in both.
     */
    public Object clone() throws CloneNotSupportedException {
        Object result = null;
        try {
            result = super.clone();
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
        return result;
    }


    // Join point metadata handed to the tracing aspects
    private static final JoinPoint.StaticPart defaultConstructorJp;
    /**
     * All twelve fields are final, so the static initializer below must assign each exactly once
     * or end in a throw.
     */
    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart getCaNameJp;
    private static final JoinPoint.StaticPart setCaNameJp;
    private static final JoinPoint.StaticPart getActionTypeJp;
    private static final JoinPoint.StaticPart setActionTypeJp;
    private static final JoinPoint.StaticPart getUserNameJp;
    private static final JoinPoint.StaticPart setUserNameJp;
    private static final JoinPoint.StaticPart getDateJp;
    private static final JoinPoint.StaticPart setDateJp;
    private static final JoinPoint.StaticPart getDataJp;
    private static final JoinPoint.StaticPart setDataJp;

    static {
      try {
        // The class looks itself up by name. A failure here, or in any makeSJP call, goes to the
        // catch below.
        Factory factory = new Factory("GenWflCahCollAreaHistory.java", Class.forName("com.ibm.ccd.common.gendb.GenWflCahCollAreaHistory"));
        // Each static part pairs a kind, constructor-execution or method-execution, with a
        // signature whose colon-separated strings list the parameter types and names. The trailing
        // number is passed through as given.
        defaultConstructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenWflCahCollAreaHistory", "", "", ""),43);
        constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenWflCahCollAreaHistory", "java.lang.String:java.lang.String:java.lang.String:java.util.Date:java.lang.String:", "caName:actionType:userName:date:data:", ""),49);
        getDataJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getData", "com.ibm.ccd.common.gendb.GenWflCahCollAreaHistory", "", "", "", "java.lang.String"),122);
        setDataJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setData", "com.ibm.ccd.common.gendb.GenWflCahCollAreaHistory", "java.lang.String:", "data:", "", "void"),129);
        getCaNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCaName", "com.ibm.ccd.common.gendb.GenWflCahCollAreaHistory", "", "", "", "java.lang.String"),66);
        setCaNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCaName", "com.ibm.ccd.common.gendb.GenWflCahCollAreaHistory", "java.lang.String:", "caName:", "", "void"),73);
        getActionTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActionType", "com.ibm.ccd.common.gendb.GenWflCahCollAreaHistory", "", "", "", "java.lang.String"),80);
        setActionTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setActionType", "com.ibm.ccd.common.gendb.GenWflCahCollAreaHistory", "java.lang.String:", "actionType:", "", "void"),87);
        getUserNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserName", "com.ibm.ccd.common.gendb.GenWflCahCollAreaHistory", "", "", "", "java.lang.String"),94);
        setUserNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserName", "com.ibm.ccd.common.gendb.GenWflCahCollAreaHistory", "java.lang.String:", "userName:", "", "void"),101);
        getDateJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDate", "com.ibm.ccd.common.gendb.GenWflCahCollAreaHistory", "", "", "", "java.util.Date"),108);
        setDateJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDate", "com.ibm.ccd.common.gendb.GenWflCahCollAreaHistory", "java.util.Date:", "date:", "", "void"),115);
      } catch (Throwable thrown) {
        // Throwing through sneakyThrow makes the catch end in a throw, which keeps the final
        // fields definitely assigned. A failure that is not an Error reaches the class's first
        // user wrapped in ExceptionInInitializerError.
        throw sneakyThrow(thrown);
      }
  }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is,
        // whether checked or not. The RuntimeException return type exists only so callers can
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
