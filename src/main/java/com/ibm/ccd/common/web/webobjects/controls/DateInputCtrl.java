/*
 * Holds and renders a text input for a date or a date with time, and converts between
 * java.util.Date and strings using two kinds of pattern. One kind is the user's own input and
 * output pattern, read from the security context's user settings; the other is the fixed
 * dd-MM-yyyy or dd-MM-yyyy HH:mm:ss pattern. The value lives in _date: it is formatted through
 * m_dateFormat for the visible field and through m_fullDateFormat for the fixed pattern, and
 * posted text comes back through init, which parses with m_dateFormat. setMode builds both
 * formatters, so it must run before any value is formatted or parsed, and the constructor calls it
 * first. Static helpers offer the same conversions without an instance, and setProperty,
 * getProperty and hasProperty map named properties onto the fields.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.WebWidgetRenderer;
import com.ibm.ccd.common.web.webobjects.validators.IInputValidator;
import com.ibm.icu.text.SimpleDateFormat;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Input control whose state is _date plus display options (mode, enabled flag, resize flag, alert
 * mode, id suffix); toString turns that state into the tag markup.
 */
public class DateInputCtrl extends InputCtrl
{
    public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. \u00a9 Copyright Sample Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp.";
    /**
     * When non-blank, this is rendered as the element id "multiedittextbox_" followed by the
     * suffix; a null or blank suffix leaves the id attribute out.
     */
    private String idSuffix;
    /**
     * Written into the alert_mode attribute. The constructor starts it at
     * SUPPRESS_ALERT_ON_SAME_INCORRECT_VALUE, and setAlertMode can replace it with any string.
     */
    private String alertMode;
    /**
     * Appended to the control name to form the id and name of the hidden element built by
     * getFullDateElementHTML. That method repeats the literal instead of reading this constant, so
     * the two must change together.
     */
    public static final String fullDateSuffix = "WPC_RESERVED_FULLDATE_SUFFIX";
    /**
     * Mode values, which the helpers test in different ways. The user-pattern helpers trim the
     * pattern only for DATE_ONLY, while formatFullDate, getFullDateFormat and setMode pick the
     * time pattern only for DATE_TIME. Any other int therefore gets the full user pattern but the
     * date-only fixed pattern.
     */
    public static final int DATE_TIME = 1;
    public static final int DATE_ONLY = 2;
    /**
     * Chooses the pattern in parseDateByFormatType and isParsableDateByFormatType.
     * FORMAT_TYPE_INPUT means the user's output pattern via get_dateFormatter; any other value
     * means the fixed Locale.US pattern.
     */
    public static final int FORMAT_TYPE_INPUT = 1;
    public static final int FORMAT_TYPE_FULL = 2;
    /**
     * Filter codes assigned in the static block; the three-argument constructor passes DATES_ALL
     * as its filter.
     */
    public static int DATES_NONE;
    public static int DATES_PAST;
    public static int DATES_FUTURE;
    public static int DATES_ALL;
    /**
     * Fixed day-month-year pattern used for the hidden full-date value and by parseDateOnly. The
     * matching formatter object is static and shared across threads, which is why parseDateOnly
     * locks it.
     */
    public static String dateOnlyFormatString;
    public static SimpleDateFormat dateOnlyFormat;
    public static String dateTimeFormatString;
    public static SimpleDateFormat dateTimeFormat;
    /**
     * Values for alertMode, written verbatim into the rendered alert_mode attribute.
     */
    public static String SUPPRESS_ALERT_ON_SAME_INCORRECT_VALUE;
    public static String ALWAYS_ALERT;
    /**
     * The control's value; null means empty, and getValue and getFullDateValue then return "".
     */
    private Date _date;
    /**
     * Starts at 0, which matches neither mode, so the constructor's first setMode call with
     * DATE_TIME or DATE_ONLY always builds the formatters below.
     */
    private int _mode;
    private boolean _resize;
    /**
     * Built by setMode from the user's output pattern and the context locale. getValue uses it for
     * display and init uses it to parse posted text, so both directions share one pattern.
     */
    private SimpleDateFormat m_dateFormat;
    /**
     * Fixed-pattern formatter in the context locale, paired with m_fullDateFormatString;
     * getFullDateValue formats with it.
     */
    private SimpleDateFormat m_fullDateFormat;
    private String m_fullDateFormatString;
    private String _valuechange;
    private boolean _enabled;
    /**
     * Text of a constructor argument that was not a Date. While it is non-empty, toString shows it
     * instead of getValue(), and nothing shown here clears it.
     */
    private String invalidateValue;
    public static final String PROPERTY_MODE = "mode";
    public static final String PROPERTY_MODE_VALUE_DATE_ONLY = "dateOnly";
    /**
     * Names that hasProperty reports through PROPERTY_SET, on top of the names the superclass
     * reports.
     */
    private static String[] PROPERTY_STRINGS;
    /**
     * Returned as-is by getPostBackProps, so every instance hands out this one array.
     */
    private static String[] POSTBACK_PROPERTIES;
    private static final Set PROPERTY_SET;
    String _width;
    /**
     * Static descriptors, one per traced constructor or method, built in the static block.
     * Factory.makeJP receives them so the tracing aspect sees the signature of the code being
     * entered or left.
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
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_24;
    private static final JoinPoint.StaticPart ajc$tjp_25;
    private static final JoinPoint.StaticPart ajc$tjp_26;
    private static final JoinPoint.StaticPart ajc$tjp_27;
    private static final JoinPoint.StaticPart ajc$tjp_28;
    private static final JoinPoint.StaticPart ajc$tjp_29;
    private static final JoinPoint.StaticPart ajc$tjp_30;
    private static final JoinPoint.StaticPart ajc$tjp_31;
    private static final JoinPoint.StaticPart ajc$tjp_32;
    private static final JoinPoint.StaticPart ajc$tjp_33;
    private static final JoinPoint.StaticPart ajc$tjp_34;
    private static final JoinPoint.StaticPart ajc$tjp_35;
    
    static {
        try {
            // Builds the descriptors first and then assigns the constants. A
            // ClassNotFoundException is rethrown as ExceptionInInitializerError, which makes the
            // class fail to load.
            final Factory factory = new Factory("DateInputCtrl.java", Class.forName("com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIdSuffix", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "java.lang.String:", "suffix:", "", "void"), 65);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "parseDateOnly", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "java.lang.String:", "s:", "", "java.util.Date"), 69);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "formatFullDate", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "int:java.util.Date:", "mode:date:", "", "java.lang.String"), 186);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFullDateElementHTML", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "java.lang.String:java.lang.String:java.lang.String:", "strName:strFullDate:strFullDateFormat:", "", "java.lang.String"), 192);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFullDateFormat", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "int:", "mode:", "", "java.lang.String"), 205);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "parseDate", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "int:java.lang.String:", "mode:strDate:", "", "java.util.Date"), 210);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "parseDateByFormatType", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "int:java.lang.String:int:", "mode:strDate:formatType:", "", "java.util.Date"), 215);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isParsableDateByFormatType", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "int:java.lang.String:int:", "mode:strDate:formatType:", "", "boolean"), 243);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMode", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "int:", "mode:", "", "void"), 266);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setResize", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "boolean:", "resize:", "", "void"), 282);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "", "", "", "java.lang.String"), 288);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJSName", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "", "", "", "java.lang.String"), 301);
            ajc$tjp_2 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "java.lang.String:java.lang.Object:", "name:date:", ""), 99);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDate", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "", "", "", "java.util.Date"), 306);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "", "", "", "java.lang.String"), 312);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFullDateValue", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "", "", "", "java.lang.String"), 322);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFullDateFormat", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "", "", "", "java.lang.String"), 331);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDate", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "java.util.Date:", "d:", "", "void"), 337);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParameterNames", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "", "", "", "[Ljava.lang.String;"), 342);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "[Ljava.lang.String;:", "values:", "", "void"), 347);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "java.lang.String:[Ljava.lang.String;:", "paramName:paramValues:", "", "void"), 367);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDateFieldValidator", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "boolean:", "choice:", "", "void"), 414);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProperty", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "java.lang.String:java.lang.Object:", "prop:val:", "", "void"), 422);
            ajc$tjp_3 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "java.lang.String:java.lang.Object:int:", "name:date:mode:", ""), 104);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProperty", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "java.lang.String:", "prop:", "", "java.lang.Object"), 472);
            ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasProperty", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "java.lang.String:", "prop:", "", "boolean"), 502);
            ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPostBackProps", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "", "", "", "[Ljava.lang.String;"), 507);
            ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWidth", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "java.lang.String:", "width:", "", "void"), 514);
            ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDisabled", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "boolean:", "disable:", "", "void"), 520);
            ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAlertMode", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "java.lang.String:", "mode:", "", "void"), 525);
            ajc$tjp_4 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "java.lang.String:java.lang.Object:int:int:", "name:date:mode:filter:", ""), 109);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "parseDateFormat", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "java.lang.String:", "format:", "", "java.lang.String"), 129);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "get_dateTimeOutputFormat", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "int:", "mode:", "", "java.lang.String"), 150);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "get_dateTimeInputFormat", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "int:", "mode:", "", "java.lang.String"), 162);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "get_dateFormatter", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "int:", "mode:", "", "com.ibm.icu.text.SimpleDateFormat"), 174);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "formatDate", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl", "int:java.util.Date:", "mode:date:", "", "java.lang.String"), 180);
            DateInputCtrl.DATES_NONE = 0;
            DateInputCtrl.DATES_PAST = 1;
            DateInputCtrl.DATES_FUTURE = 2;
            DateInputCtrl.DATES_ALL = 3;
            DateInputCtrl.dateOnlyFormatString = "dd-MM-yyyy";
            // Locale.US keeps the shared fixed-pattern formatters independent of the user's
            // locale.
            DateInputCtrl.dateOnlyFormat = new SimpleDateFormat(DateInputCtrl.dateOnlyFormatString, Locale.US);
            DateInputCtrl.dateTimeFormatString = "dd-MM-yyyy HH:mm:ss";
            DateInputCtrl.dateTimeFormat = new SimpleDateFormat(DateInputCtrl.dateTimeFormatString, Locale.US);
            DateInputCtrl.SUPPRESS_ALERT_ON_SAME_INCORRECT_VALUE = "SUPPRESS_REDUNDANT";
            DateInputCtrl.ALWAYS_ALERT = "ALWAYS";
            DateInputCtrl.PROPERTY_STRINGS = new String[] { "_date", "value", "enabled", "onvaluechanged" };
            DateInputCtrl.POSTBACK_PROPERTIES = new String[] { "_date" };
            // PROPERTY_STRINGS must be assigned before this call, because PROPERTY_SET is built
            // from it.
            PROPERTY_SET = initPropertySet(DateInputCtrl.PROPERTY_STRINGS);
        }
        catch (ClassNotFoundException ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }
    
    public void setIdSuffix(final String suffix) {
        // Entry and return are reported to the tracing aspect only when WPCAllTracing.ajc$if_1()
        // is true. The same guarded pair wraps most methods in this class.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_0, this, this, suffix));
        }
        // Appending to a StringBuilder turns a null suffix into the text "null", which toString
        // then treats as a non-blank suffix.
        this.idSuffix = new StringBuilder().append(suffix).toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(DateInputCtrl.ajc$tjp_0);
        }
    }
    
    /**
     * Parses with the shared dd-MM-yyyy formatter at its default leniency. Null input, empty input
     * and unparsable text all give null instead of an exception. Leniency rolls out-of-range days
     * forward, so "31-02-2021" becomes 3 March 2021. DateFormat.parse(String) does not require the
     * whole string to be used, so "05-03-2021 10:00" gives 5 March 2021.
     */
    public static Date parseDateOnly(final String s) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(DateInputCtrl.ajc$tjp_1, null, null, s));
        }
        Date parse;
        if (s == null || "".equals(s)) {
            parse = null;
        }
        else {
            try {
                // SimpleDateFormat keeps mutable state during a parse and this instance is static,
                // so each parse holds its monitor to keep concurrent callers apart.
                synchronized (DateInputCtrl.dateOnlyFormat) {
                    parse = DateInputCtrl.dateOnlyFormat.parse(s);
                }
            }
            catch (ParseException ex) {
                parse = null;
            }
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(parse, DateInputCtrl.ajc$tjp_1);
        }
        return parse;
    }
    
    /**
     * Defaults the mode to DATE_TIME (1), and through the next constructor the filter to
     * DATES_ALL.
     */
    public DateInputCtrl(final String name, final Object date) {
        this(name, date, 1);
        // In the delegating constructors the entry report runs only after this(...) has returned,
        // because Java requires the delegation to be the first statement.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_2, this, this, name, date));
        }
    }
    
    public DateInputCtrl(final String name, final Object date, final int mode) {
        // Passes DATES_ALL as the filter.
        this(name, date, mode, DateInputCtrl.DATES_ALL);
        if (WPCAllTracing.ajc$if_1()) {
            final Object[] array = { name, date, Conversions.intObject(mode) };
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_3, this, this, array));
        }
    }
    
    public DateInputCtrl(final String name, final Object date, final int mode, final int filter) {
        // String.valueOf turns a null name into "null" before it reaches the superclass.
        super(new StringBuilder(String.valueOf(name)).toString());
        if (WPCAllTracing.ajc$if_1()) {
            final Object[] array = { name, date, Conversions.intObject(mode), Conversions.intObject(filter) };
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_4, this, this, array));
        }
        this.alertMode = DateInputCtrl.SUPPRESS_ALERT_ON_SAME_INCORRECT_VALUE;
        this._resize = false;
        this._enabled = true;
        this.invalidateValue = null;
        this._width = null;
        // _mode starts at 0, so this first setMode call is the one that creates m_dateFormat and
        // m_fullDateFormat. Without it, getValue and init would have no formatter.
        this.setMode(mode);
        // A Date or null becomes the value. Any other object, such as the string "99/99/2021",
        // leaves _date null, and its toString() text is kept so the rendered field shows it.
        if (date instanceof Date || date == null) {
            this.setDate((Date)date);
        }
        else {
            this.invalidateValue = date.toString();
        }
    }
    
    // Cuts the pattern down to the span from the first to the last date pattern letter.
    private static String parseDateFormat(final String format) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(DateInputCtrl.ajc$tjp_5, null, null, format));
        }
        // Worked example: in "EEE, dd MMM yyyy hh:mm a", E is at 0-2, d at 5-6, M at 8-10 and y at
        // 12-15, so begin is 0, end is 15 and the result is "EEE, dd MMM yyyy". The time letters
        // H, h, m, s and a are not in this list, so they are cut off.
        final char[] patternLetters = { 'G', 'y', 'M', 'w', 'W', 'D', 'd', 'F', 'E' };
        int begin = -1;
        int end = -1;
        for (int i = 0; i < patternLetters.length; ++i) {
            int t;
            // The first and last occurrence of each letter widen the span independently, so begin
            // is the smallest first index and end the largest last index over all listed letters.
            if ((t = format.indexOf(patternLetters[i])) != -1 && (begin == -1 || t < begin)) {
                begin = t;
            }
            if ((t = format.lastIndexOf(patternLetters[i])) != -1 && (end == -1 || t > end)) {
                end = t;
            }
        }
        String substring;
        // A pattern that contains none of the listed letters, such as "HH:mm" or "", comes back
        // unchanged.
        if (begin != -1 && end != -1) {
            substring = format.substring(begin, end + 1);
        }
        else {
            substring = format;
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(substring, DateInputCtrl.ajc$tjp_5);
        }
        return substring;
    }
    
    public static String get_dateTimeOutputFormat(final int mode) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(DateInputCtrl.ajc$tjp_6, (Object)null, (Object)null, (Object)Conversions.intObject(mode)));
        }
        // Reads the user's output pattern from the current context, passing "DEFAULT_INSTANCE" to
        // getUserSettingValue, and runs the setting through StringUtils.checkString with "" as the
        // fallback. For DATE_ONLY the pattern is cut to its date span, so "dd/MM/yyyy HH:mm"
        // becomes "dd/MM/yyyy".
        String patternFormat = StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"), "");
        if (mode == DATE_ONLY) {
            patternFormat = parseDateFormat(patternFormat);
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(patternFormat, DateInputCtrl.ajc$tjp_6);
        }
        return patternFormat;
    }
    
    public static String get_dateTimeInputFormat(final int mode) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(DateInputCtrl.ajc$tjp_7, (Object)null, (Object)null, (Object)Conversions.intObject(mode)));
        }
        // Same steps as get_dateTimeOutputFormat but on the input pattern setting. toString writes
        // this pattern into the markup, while all parsing in this class uses the output pattern.
        String patternFormat = StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEINPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"), "");
        if (mode == DATE_ONLY) {
            patternFormat = parseDateFormat(patternFormat);
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(patternFormat, DateInputCtrl.ajc$tjp_7);
        }
        return patternFormat;
    }
    
    public static SimpleDateFormat get_dateFormatter(final int mode) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(DateInputCtrl.ajc$tjp_8, (Object)null, (Object)null, (Object)Conversions.intObject(mode)));
        }
        // A new formatter is built on every call from the user's output pattern and the context
        // locale. The caller owns it and may change it, as parseDateByFormatType does with
        // setLenient(false).
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(get_dateTimeOutputFormat(mode), AustinContext.getCurrentContext().getLocaleContext().getLocale());
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(simpleDateFormat, DateInputCtrl.ajc$tjp_8);
        }
        return simpleDateFormat;
    }
    
    public static String formatDate(final int mode, final Date date) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(DateInputCtrl.ajc$tjp_9, null, null, Conversions.intObject(mode), date));
        }
        // Formats in the user's output pattern. Because each call gets its own formatter, nothing
        // is shared between threads.
        final String format = get_dateFormatter(mode).format(date);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(format, DateInputCtrl.ajc$tjp_9);
        }
        return format;
    }
    
    public static String formatFullDate(final int mode, final Date date) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(DateInputCtrl.ajc$tjp_10, null, null, Conversions.intObject(mode), date));
        }
        // Fixed pattern in Locale.US. For example, 5 March 2021 at 14:07:09 gives "05-03-2021
        // 14:07:09" for DATE_TIME and "05-03-2021" for any other mode. getFullDateValue uses the
        // same pattern but the context locale.
        final String format = new SimpleDateFormat((mode == DATE_TIME) ? DateInputCtrl.dateTimeFormatString : DateInputCtrl.dateOnlyFormatString, Locale.US).format(date);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(format, DateInputCtrl.ajc$tjp_10);
        }
        return format;
    }
    
    /**
     * Builds a hidden input that carries a fixed-pattern value and its pattern. For strName
     * "start", both id and name become "startWPC_RESERVED_FULLDATE_SUFFIX", so a submitted form
     * sends the value under that name. The arguments are placed as given inside single quotes.
     */
    public static String getFullDateElementHTML(final String strName, final String strFullDate, final String strFullDateFormat) {
        if (WPCAllTracing.ajc$if_1()) {
            final Object[] array = { strName, strFullDate, strFullDateFormat };
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(DateInputCtrl.ajc$tjp_11, null, null, array));
        }
        final StringBuffer sb = new StringBuffer();
        sb.append("<input type='hidden' ");
        sb.append(new StringBuilder("id='").append(strName).append("WPC_RESERVED_FULLDATE_SUFFIX").append("' ").toString());
        sb.append(new StringBuilder("name='").append(strName).append("WPC_RESERVED_FULLDATE_SUFFIX").append("' ").toString());
        sb.append(new StringBuilder("value='").append(strFullDate).append("' ").toString());
        sb.append(new StringBuilder("format='").append(strFullDateFormat).append("'>").toString());
        final String html = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(html, DateInputCtrl.ajc$tjp_11);
        }
        return html;
    }
    
    public static String getFullDateFormat(final int mode) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(DateInputCtrl.ajc$tjp_12, (Object)null, (Object)null, (Object)Conversions.intObject(mode)));
        }
        // Returns the fixed pattern for the mode without reading user settings; it is the same
        // pattern formatFullDate and setMode use.
        final String s = (mode == DATE_TIME) ? DateInputCtrl.dateTimeFormatString : DateInputCtrl.dateOnlyFormatString;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s, DateInputCtrl.ajc$tjp_12);
        }
        return s;
    }
    
    public static Date parseDate(final int mode, final String strDate) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(DateInputCtrl.ajc$tjp_13, null, null, Conversions.intObject(mode), strDate));
        }
        // User-entered text is parsed in the user's output pattern; the strictness and error rules
        // are those of parseDateByFormatType.
        final Date dateByFormatType = parseDateByFormatType(mode, strDate, FORMAT_TYPE_INPUT);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dateByFormatType, DateInputCtrl.ajc$tjp_13);
        }
        return dateByFormatType;
    }
    
    public static Date parseDateByFormatType(final int mode, final String strDate, final int formatType) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(DateInputCtrl.ajc$tjp_14, null, null, new Object[] { Conversions.intObject(mode), strDate, Conversions.intObject(formatType) }));
        }
        Date parse;
        // strDate must not be null, because its length is read first; an empty string gives null
        // without parsing.
        if (strDate.length() == 0) {
            parse = null;
        }
        else {
            SimpleDateFormat simpleDateFormat;
            if (formatType == FORMAT_TYPE_INPUT) {
                simpleDateFormat = get_dateFormatter(mode);
            }
            else {
                simpleDateFormat = new SimpleDateFormat((mode == DATE_TIME) ? DateInputCtrl.dateTimeFormatString : DateInputCtrl.dateOnlyFormatString, Locale.US);
            }
            // Turning leniency off makes out-of-range fields, such as month 13, a parse failure
            // instead of rolling them into the next year.
            simpleDateFormat.setLenient(false);
            // Using a ParsePosition lets the end index be compared with the length. With pattern
            // dd-MM-yyyy, "05-03-2021x" stops at index 10 of 11 and is rejected even though a date
            // was read.
            final ParsePosition pos = new ParsePosition(0);
            parse = simpleDateFormat.parse(strDate, pos);
            if (pos.getIndex() != strDate.length()) {
                // On failure no date is returned; the message carries the text and the user's
                // output pattern for the mode.
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_PARSE_THE_STRING, new Object[] { strDate, get_dateTimeOutputFormat(mode) }));
            }
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(parse, DateInputCtrl.ajc$tjp_14);
        }
        return parse;
    }
    
    public static boolean isParsableDateByFormatType(final int mode, final String strDate, final int formatType) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(DateInputCtrl.ajc$tjp_15, null, null, new Object[] { Conversions.intObject(mode), strDate, Conversions.intObject(formatType) }));
        }
        boolean parsable = false;
        // Applies the same strict whole-string test as parseDateByFormatType but returns a
        // boolean, so callers can check input without catching AustinException. Empty text gives
        // false, and null text throws NullPointerException on the length check.
        if (strDate.length() != 0) {
            SimpleDateFormat simpleDateFormat;
            if (formatType == FORMAT_TYPE_INPUT) {
                simpleDateFormat = get_dateFormatter(mode);
            }
            else {
                simpleDateFormat = new SimpleDateFormat((mode == DATE_TIME) ? DateInputCtrl.dateTimeFormatString : DateInputCtrl.dateOnlyFormatString, Locale.US);
            }
            simpleDateFormat.setLenient(false);
            final ParsePosition pos = new ParsePosition(0);
            simpleDateFormat.parse(strDate, pos);
            parsable = (pos.getIndex() == strDate.length());
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(parsable), DateInputCtrl.ajc$tjp_15);
        }
        return parsable;
    }
    
    public void setMode(final int mode) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_16, (Object)this, (Object)this, (Object)Conversions.intObject(mode)));
        }
        // Formatters are rebuilt only when the mode changes. Calling again with the current mode
        // keeps the formatters built from the user's pattern and locale at the earlier call.
        if (this._mode != mode) {
            this._mode = mode;
            this.m_dateFormat = get_dateFormatter(mode);
            if (mode == DATE_TIME) {
                this.m_fullDateFormatString = DateInputCtrl.dateTimeFormatString;
            }
            else {
                this.m_fullDateFormatString = DateInputCtrl.dateOnlyFormatString;
            }
            // Takes the context locale, while the static full-date helpers apply the same pattern
            // with Locale.US.
            this.m_fullDateFormat = new SimpleDateFormat(this.m_fullDateFormatString, AustinContext.getCurrentContext().getLocaleContext().getLocale());
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(DateInputCtrl.ajc$tjp_16);
        }
    }
    
    public void setResize(final boolean resize) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_17, (Object)this, (Object)this, (Object)Conversions.booleanObject(resize)));
        }
        this._resize = resize;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(DateInputCtrl.ajc$tjp_17);
        }
    }
    
    /**
     * With a unique id such as "ctrl7" the name is "ctrl7/_date"; without one, the superclass name
     * is used. getParameterNames reports this name and init(paramName, values) matches against it.
     */
    @Override
    public String getName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_18, this, this));
        }
        String string;
        if (this.getUniqueId() != null) {
            string = new StringBuilder(String.valueOf(this.getUniqueId())).append("/_date").toString();
        }
        else {
            string = super.getName();
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(string, DateInputCtrl.ajc$tjp_18);
        }
        return string;
    }
    
    @Override
    public String getJSName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_19, this, this));
        }
        // Fixed client-side type name, the same for every instance.
        final String s = "date_input_ctrl";
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s, DateInputCtrl.ajc$tjp_19);
        }
        return s;
    }
    
    public Date getDate() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_20, this, this));
        }
        final Date date = this._date;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(date, DateInputCtrl.ajc$tjp_20);
        }
        return date;
    }
    
    /**
     * Formats _date in the user's output pattern for the current mode, or returns "" when there is
     * no date. toString shows this text unless invalidateValue is set.
     */
    @Override
    public String getValue() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_21, this, this));
        }
        String format;
        if (this._date != null) {
            format = this.m_dateFormat.format(this._date);
        }
        else {
            format = "";
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(format, DateInputCtrl.ajc$tjp_21);
        }
        return format;
    }
    
    /**
     * The same value in the fixed pattern, for example "05-03-2021" in DATE_ONLY mode; it is ""
     * when there is no date.
     */
    public String getFullDateValue() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_22, this, this));
        }
        String format;
        if (this._date != null) {
            format = this.m_fullDateFormat.format(this._date);
        }
        else {
            format = "";
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(format, DateInputCtrl.ajc$tjp_22);
        }
        return format;
    }
    
    public String getFullDateFormat() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_23, this, this));
        }
        final String m_fullDateFormatString = this.m_fullDateFormatString;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(m_fullDateFormatString, DateInputCtrl.ajc$tjp_23);
        }
        return m_fullDateFormatString;
    }
    
    /**
     * Stores the given reference as is and leaves invalidateValue alone, so text kept by the
     * constructor still wins in toString.
     */
    public void setDate(final Date d) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_24, this, this, d));
        }
        this._date = d;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(DateInputCtrl.ajc$tjp_24);
        }
    }
    
    @Override
    public String[] getParameterNames() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_25, this, this));
        }
        // A single parameter: the posted field name from getName.
        final String[] array = { this.getName() };
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(array, DateInputCtrl.ajc$tjp_25);
        }
        return array;
    }
    
    /**
     * Only the first value is read, and it is parsed with m_dateFormat at its default leniency. A
     * null entry or unparsable text empties the value. A null or empty array leaves the current
     * date untouched.
     */
    @Override
    public void init(final String[] values) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_26, (Object)this, (Object)this, (Object)values));
        }
        if (values != null && values.length > 0) {
            try {
                final String date = values[0];
                if (date != null) {
                    this.setDate(this.m_dateFormat.parse(date));
                }
                else {
                    this._date = null;
                }
            }
            catch (ParseException ex) {
                this._date = null;
            }
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(DateInputCtrl.ajc$tjp_26);
        }
    }
    
    @Override
    public void init(final String paramName, final String[] paramValues) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_27, this, this, paramName, paramValues));
        }
        // Any parameter whose name differs from getName() is ignored; with unique id "ctrl7", only
        // "ctrl7/_date" is taken.
        if (this.getName().equals(paramName)) {
            this.init(paramValues);
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(DateInputCtrl.ajc$tjp_27);
        }
    }
    
    /**
     * Builds the input tag with its t, time, inputformat, outputformat, name, optional id and
     * mustresize attributes, then event handlers, onvaluechange, style and value attributes, and
     * finally a calendar image.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        // A disabled control gets a bare DISABLED attribute, and time is "true" only in DATE_TIME
        // mode.
        sb.append(new StringBuilder("<input t='d' ").append(this._enabled ? "" : "DISABLED").append(" time='").append((this._mode == DATE_TIME) ? "true" : "false").toString());
        // Each later piece starts with the quote that closes the previous attribute value, so
        // inserting a new attribute must keep that quote pairing.
        sb.append(new StringBuilder("' inputformat='").append(get_dateTimeInputFormat(this._mode)).toString());
        sb.append(new StringBuilder("' outputformat='").append(get_dateTimeOutputFormat(this._mode)).append("' name='").append(this.getName()).toString());
        if (this.idSuffix != null && this.idSuffix.trim().length() > 0) {
            sb.append(new StringBuilder("' id='multiedittextbox_").append(this.idSuffix).toString());
        }
        sb.append(new StringBuilder("' mustresize='").append(this._resize ? "true" : "false").append("' ").toString());
        WebWidgetRenderer.renderJSEventHandlers(sb, this.getMappedHandlers());
        if (this._valuechange != null && this._valuechange.length() != 0) {
            sb.append(new StringBuilder(" onvaluechange=\"").append(this._valuechange).append("\" ").toString());
        }
        String s;
        // Text kept from the constructor takes priority over the formatted date, so an unusable
        // value stays visible; both are HTML-escaped on the next step.
        if ("".equals(this.invalidateValue) || this.invalidateValue == null) {
            s = this.getValue();
        }
        else {
            s = this.invalidateValue;
        }
        s = StringUtils.escapeForHTML(s);
        // valueOnLastAlert starts equal to the shown value, next to the alert_mode setting.
        sb.append(new StringBuilder(String.valueOf(this.styleToString())).append(" class='formdate' type='text' value='").append(s).append("' alert_mode='").append(this.alertMode).append("' valueOnLastAlert='").append(s).append("'").toString());
        // The calendar tooltip is localized and HTML-escaped before it goes into the alt
        // attribute.
        final String escapeForHTML = StringUtils.escapeForHTML(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SHOW_CALENDAR));
        sb.append(" OnShowCalendar='LightUI.showEditor()'/><img style='margin-left:2px;' src='");
        sb.append(new StringBuilder(String.valueOf(AustinContext.getCurrentContext().getImage(1671).getSrc())).append("' alt='").append(escapeForHTML).append("'>").toString());
        return sb.toString();
    }
    
    public void setDateFieldValidator(final boolean choice) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_28, (Object)this, (Object)this, (Object)Conversions.booleanObject(choice)));
        }
        // Each true call adds one more DateFieldValidator, so repeated calls add repeated
        // validators; false neither adds nor removes any.
        if (choice) {
            this.addValidator(new DateFieldValidator());
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(DateInputCtrl.ajc$tjp_28);
        }
    }
    
    @Override
    public void setProperty(final String prop, final Object val) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_29, this, this, prop, val));
        }
        // val is turned into text first, so a null val becomes "null"; only the "value" branch
        // uses the object itself.
        final String string = new StringBuilder().append(val).toString();
        if (prop != null) {
            if (prop.equals("_date")) {
                // The text goes through init and therefore through m_dateFormat; text that does
                // not parse empties the date.
                this.init(new String[] { string });
            }
            else if (prop.equals("value")) {
                // Only a Date is accepted; any other object, including a date string, clears the
                // value.
                if (val instanceof Date) {
                    this.setDate((Date)val);
                }
                else {
                    this.setDate(null);
                }
            }
            else if (prop.equals("onvaluechange")) {
                this._valuechange = StringUtils.checkString(string, "");
            }
            else if (prop.equals("enabled")) {
                // The text is passed to StringUtils.checkBoolean with true as the default.
                this._enabled = StringUtils.checkBoolean(string, true);
            }
            else if (prop.equals("helptext")) {
                // help text is ignored by this control
            }
            else if (prop.equals("mode")) {
                // Only the exact text "dateOnly" selects DATE_ONLY. Any other value, including
                // "null", selects DATE_TIME, and the formatters are rebuilt if the mode changed.
                if ("dateOnly".equals(string)) {
                    this.setMode(DATE_ONLY);
                }
                else {
                    this.setMode(DATE_TIME);
                }
            }
            else {
                super.setProperty(prop, val);
            }
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(DateInputCtrl.ajc$tjp_29);
        }
    }
    
    @Override
    public Object getProperty(final String prop) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_30, this, this, prop));
        }
        // Mirrors setProperty: "_date" gives the formatted string, "value" gives the Date itself,
        // and "enabled" gives "true" or "false". A null name gives null, and "mode" falls through
        // to the superclass.
        Object value;
        if (prop != null) {
            if (prop.equals("_date")) {
                value = this.getValue();
            }
            else if (prop.equals("value")) {
                value = this.getDate();
            }
            else if (prop.equals("onvaluechange")) {
                value = this._valuechange;
            }
            else if (prop.equals("enabled")) {
                value = new StringBuilder(String.valueOf(this._enabled)).toString();
            }
            else {
                value = super.getProperty(prop);
            }
        }
        else {
            value = null;
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value, DateInputCtrl.ajc$tjp_30);
        }
        return value;
    }
    
    @Override
    public boolean hasProperty(final String prop) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_31, this, this, prop));
        }
        boolean b;
        // True when the name is in PROPERTY_SET or the superclass reports it.
        if (!DateInputCtrl.PROPERTY_SET.contains(prop) && !super.hasProperty(prop)) {
            b = false;
        }
        else {
            b = true;
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(b), DateInputCtrl.ajc$tjp_31);
        }
        return b;
    }
    
    @Override
    public String[] getPostBackProps() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_32, this, this));
        }
        // This is the shared static array itself, so callers must not modify it.
        final String[] array = DateInputCtrl.POSTBACK_PROPERTIES;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(array, DateInputCtrl.ajc$tjp_32);
        }
        return array;
    }
    
    public void setWidth(final String width) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_33, this, this, width));
        }
        final Map map = new HashMap();
        // The width goes into the style through addToStyle under the key "width".
        map.put("width", width);
        this.addToStyle(map);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(DateInputCtrl.ajc$tjp_33);
        }
    }
    
    public void setDisabled(final boolean disable) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_34, (Object)this, (Object)this, (Object)Conversions.booleanObject(disable)));
        }
        // Stored inverted in _enabled, which toString and getProperty("enabled") read.
        this._enabled = !disable;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(DateInputCtrl.ajc$tjp_34);
        }
    }
    
    public void setAlertMode(final String mode) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateInputCtrl.ajc$tjp_35, this, this, mode));
        }
        // Accepts any string, including null, and toString writes it into the alert_mode
        // attribute.
        this.alertMode = mode;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(DateInputCtrl.ajc$tjp_35);
        }
    }
    
    /**
     * Validator added by setDateFieldValidator. As an inner class it holds the enclosing control,
     * which its constructor passes to the tracing aspect.
     */
    private class DateFieldValidator implements IInputValidator
    {
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        
        static {
            try {
                final Factory factory = new Factory("DateInputCtrl.java", Class.forName("com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl$DateFieldValidator"));
                ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl$DateFieldValidator", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl:", "arg0:", ""), 122);
                ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "render", "com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl$DateFieldValidator", "java.lang.StringBuffer:", "buf:", "", "void"), 124);
            }
            catch (ClassNotFoundException ex) {
                throw new ExceptionInInitializerError(ex);
            }
        }
        
        DateFieldValidator() {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateFieldValidator.ajc$tjp_0, (Object)this, (Object)this, (Object)DateInputCtrl.this));
            }
        }
        
        /**
         * Writes nothing into the buffer; the only work here is reporting entry and return to the
         * tracing aspect.
         */
        public void render(final StringBuffer buffer) {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(DateFieldValidator.ajc$tjp_1, (Object)this, (Object)this, (Object)buffer));
            }
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(DateFieldValidator.ajc$tjp_1);
            }
        }
    }
}
