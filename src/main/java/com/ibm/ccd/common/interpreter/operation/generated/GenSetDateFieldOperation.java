/*
 * An interpreter operation that evaluates three child operations to a date, a calendar field name
 * and an integer, and returns a new Date with that field set. _init takes the three children in
 * order from the argument list, and _invoke evaluates them against the shared context map and
 * passes the results to the static execute. getJava emits a call to that same execute, so
 * generated code and interpretation share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetDateFieldOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenSetDateFieldOperation.class.getName());

    protected IOperation m_iopDate;
    protected IOperation m_iopField;
    protected IOperation m_iopValue;

    public GenSetDateFieldOperation() {
        super();
        m_iopDate = null;
        m_iopField = null;
        m_iopValue = null;
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
        // The list needs at least three elements in this order (date, field name, value); a
        // shorter list throws IndexOutOfBoundsException.
        m_iopDate = (IOperation) al.get(0);
        m_iopField = (IOperation) al.get(1);
        m_iopValue = (IOperation) al.get(2);
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // A null child gives a null argument, and a child returning another type throws
        // ClassCastException at these casts.
        Date date = (m_iopDate == null) ? null : (Date) m_iopDate.invoke(hmContext);
        String field = (m_iopField == null) ? null : (String) m_iopField.invoke(hmContext);
        Integer value = (m_iopValue == null) ? null : (Integer) m_iopValue.invoke(hmContext);

        return GenSetDateFieldOperation.execute(hmContext, date, field, value);
    }

    // Sets the named calendar field (case-insensitive) of the date to the given value.
    public static Object execute(HashMap hmContext, Date date, String field, Integer value)
            throws AustinException {
        // The calendar uses the default time zone, so HOUR_OF_DAY and DATE are read and set in
        // local time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Each check is independent, and a name matching none of them returns the date unchanged;
        // a null field or date throws NullPointerException.
        if (("DATE").equals(field.toUpperCase())) {
            calendar.set(Calendar.DATE, value.intValue());
        }
        if (("HOUR_OF_DAY").equals(field.toUpperCase())) {
            calendar.set(Calendar.HOUR_OF_DAY, value.intValue());
        }
        if (("MINUTE").equals(field.toUpperCase())) {
            calendar.set(Calendar.MINUTE, value.intValue());
        }
        if (("SECOND").equals(field.toUpperCase())) {
            calendar.set(Calendar.SECOND, value.intValue());
        }
        if (("YEAR").equals(field.toUpperCase())) {
            calendar.set(Calendar.YEAR, value.intValue());
        }
        if (("MONTH").equals(field.toUpperCase())) {
            // MONTH is zero-based, so 0 is January; the default lenient calendar rolls over, so 12
            // gives January of the next year.
            calendar.set(Calendar.MONTH, value.intValue());
        }
        return calendar.getTime();
    }

    @Override
    public String getReturnType() {
        return null;
    }

    @Override
    public String getJava() {
        String str1 = (m_iopDate == null) ? "null" : m_iopDate.getJava();
        String str2 = (m_iopField == null) ? "null" : m_iopField.getJava();
        String str3 = (m_iopValue == null) ? "null" : m_iopValue.getJava();

        StringBuffer sbJava = new StringBuffer();
        // The emitted call refers to a variable named hmContext, which must be in scope in the
        // generated code.
        sbJava.append("GenSetDateFieldOperation.execute(hmContext , (java.util.Date) ");
        sbJava.append(str1);
        sbJava.append(", (String) ");
        sbJava.append(str2);
        sbJava.append(", (Integer) ");
        sbJava.append(str3);
        sbJava.append(")");

        return sbJava.toString();
    }

    @Override
    public HashSet getImports() {
        HashSet imports = super.getImports();
        return imports;
    }
}
