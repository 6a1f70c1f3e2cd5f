/*
 * Holds one page entry: an integer reference, id, URL, name, title and description, four yes/no
 * options kept as raw strings, an auto-generation string and a help reference. Callers build an
 * instance through one of five chained constructors and read it through getters. Only the
 * auto-generation string and the help reference can change afterwards, through the two setters.
 * Each option string becomes a boolean when it is read, and an empty string gives that option's
 * own default. Each constructor, getter and setter reports to the WPCAllNonSensitiveTracing aspect
 * only while WPCAllTracing.ajc$if_1() is true, using static parts built once during class
 * initialisation.
 */
package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Besides the two setters, nothing changes an instance after construction. The getters only read
 * fields, and the four option getters also make one string comparison.
 */
public class AustinPage {

    static {
        // Builds one JoinPoint.StaticPart for each traced constructor and method through a single
        // AspectJ Factory bound to this class. The type and parameter-name strings given to each
        // must match the member they describe, because each trace report carries that description.
        try {
            // The Factory takes a Class object, so the class is looked up by its own name. If this
            // string ever differs from the package and class declared above, forName fails and the
            // whole static block fails with it.
            Factory _af = new Factory("AustinPage.java", Class.forName("com.ibm.ccd.common.locale.AustinPage"));
            // This signature lists only intRef, id and name, matching the three values that
            // constructor's trace report passes.
            tjpConstructorIntRefIdName = _af.makeSJP("constructor-execution", _af
                    .makeConstructorSig("4", "com.ibm.ccd.common.locale.AustinPage",
                            "int:java.lang.String:java.lang.String:", "intRef:id:name:", ""), 42);
            tjpConstructorSixArgs = _af.makeSJP("constructor-execution", _af.makeConstructorSig("4",
                    "com.ibm.ccd.common.locale.AustinPage",
                    "int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
                    "intRef:id:url:name:title:desc:", ""), 49);
            tjpGetDescription = _af.makeSJP("method-execution",
                    _af.makeMethodSig("1", "getDescription", "com.ibm.ccd.common.locale.AustinPage", "", "", "",
                            "java.lang.String"), 105);
            tjpGetAddFlag = _af.makeSJP("method-execution", _af.makeMethodSig("1", "getAddFlag",
                    "com.ibm.ccd.common.locale.AustinPage", "", "", "", "boolean"), 110);
            tjpGetBookmarkableFlag = _af.makeSJP("method-execution", _af.makeMethodSig("1",
                    "getBookmarkableFlag", "com.ibm.ccd.common.locale.AustinPage", "", "", "", "boolean"), 122);
            tjpGetExpandableFlag = _af.makeSJP("method-execution", _af.makeMethodSig("1",
                    "getExpandableFlag", "com.ibm.ccd.common.locale.AustinPage", "", "", "", "boolean"), 140);
            tjpGetAustinOnlyFlag = _af.makeSJP("method-execution", _af.makeMethodSig("1",
                    "getAustinOnlyFlag", "com.ibm.ccd.common.locale.AustinPage", "", "", "", "boolean"), 152);
            tjpSetAutoGen = _af.makeSJP("method-execution", _af.makeMethodSig("1", "setAutoGen",
                    "com.ibm.ccd.common.locale.AustinPage", "java.lang.String:", "newAG:", "", "void"), 164);
            tjpGetAutoGen = _af.makeSJP("method-execution",
                    _af.makeMethodSig("1", "getAutoGen", "com.ibm.ccd.common.locale.AustinPage", "", "", "",
                            "java.lang.String"), 169);
            tjpSetHelpRef = _af.makeSJP("method-execution", _af.makeMethodSig("1", "setHelpRef",
                    "com.ibm.ccd.common.locale.AustinPage", "int:", "helpRef:", "", "void"), 174);
            tjpGetHelpRef = _af.makeSJP("method-execution", _af.makeMethodSig("1", "getHelpRef",
                    "com.ibm.ccd.common.locale.AustinPage", "", "", "", "int"), 179);
            // The parameter names list add, expandable and austinOnly but no bookmarkable, in the
            // public nine-argument constructor's order. Reordering that constructor's parameters
            // means editing this string too.
            tjpConstructorNineArgs = _af
                    .makeSJP(
                            "constructor-execution",
                            _af
                                    .makeConstructorSig(
                                            "1",
                                            "com.ibm.ccd.common.locale.AustinPage",
                                            "int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
                                            "intRef:id:url:name:title:desc:add:expandable:austinOnly:", ""), 54);
            tjpConstructorTenArgs = _af
                    .makeSJP(
                            "constructor-execution",
                            _af
                                    .makeConstructorSig(
                                            "1",
                                            "com.ibm.ccd.common.locale.AustinPage",
                                            "int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
                                            "intRef:id:url:name:title:desc:add:bookmarkable:expandable:austinOnly:",
                                            ""), 59);
            // Only this signature includes autoGen, because only the eleven-argument constructor
            // takes it directly.
            tjpConstructorElevenArgs = _af
                    .makeSJP(
                            "constructor-execution",
                            _af
                                    .makeConstructorSig(
                                            "4",
                                            "com.ibm.ccd.common.locale.AustinPage",
                                            "int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
                                            "intRef:id:url:name:title:desc:add:bookmarkable:expandable:austinOnly:autoGen:",
                                            ""), 64);
            tjpGetIntRef = _af.makeSJP("method-execution",
                    _af.makeMethodSig("1", "getIntRef", "com.ibm.ccd.common.locale.AustinPage", "", "", "", "int"), 80);
            tjpGetUrl = _af.makeSJP("method-execution", _af.makeMethodSig("1", "getURL",
                    "com.ibm.ccd.common.locale.AustinPage", "", "", "", "java.lang.String"), 85);
            tjpGetId = _af.makeSJP("method-execution", _af.makeMethodSig("1", "getId",
                    "com.ibm.ccd.common.locale.AustinPage", "", "", "", "java.lang.String"), 90);
            tjpGetName = _af.makeSJP("method-execution", _af.makeMethodSig("1", "getName",
                    "com.ibm.ccd.common.locale.AustinPage", "", "", "", "java.lang.String"), 95);
            tjpGetTitle = _af.makeSJP("method-execution", _af.makeMethodSig("1", "getTitle",
                    "com.ibm.ccd.common.locale.AustinPage", "", "", "", "java.lang.String"), 100);
        } catch (java.lang.Throwable t) {
            // Any failure while building the static parts, checked or unchecked, leaves through
            // rethrow without being wrapped here. Because it escapes a static initialiser, the
            // first user of the class sees it as an ExceptionInInitializerError, unless it is
            // already an Error.
            throw rethrow(t);
        }
    }

    public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/locale/AustinPage.java#1 $";

    private static final String cvsTagName = "$Name$";

    /**
     * These static parts are assigned in the static block above. Java allows that before their
     * declarations because the block only writes them, and being final, each must be assigned
     * exactly once there.
     */
    private static final JoinPoint.StaticPart tjpConstructorElevenArgs;

    private static final JoinPoint.StaticPart tjpConstructorIntRefIdName;

    private static final JoinPoint.StaticPart tjpConstructorNineArgs;

    private static final JoinPoint.StaticPart tjpConstructorSixArgs;

    private static final JoinPoint.StaticPart tjpConstructorTenArgs;

    private static final JoinPoint.StaticPart tjpGetAddFlag;

    private static final JoinPoint.StaticPart tjpGetAustinOnlyFlag;

    private static final JoinPoint.StaticPart tjpGetAutoGen;

    private static final JoinPoint.StaticPart tjpGetBookmarkableFlag;

    private static final JoinPoint.StaticPart tjpGetDescription;

    private static final JoinPoint.StaticPart tjpGetExpandableFlag;

    private static final JoinPoint.StaticPart tjpGetHelpRef;

    private static final JoinPoint.StaticPart tjpGetId;

    private static final JoinPoint.StaticPart tjpGetIntRef;

    private static final JoinPoint.StaticPart tjpGetName;

    private static final JoinPoint.StaticPart tjpGetTitle;

    private static final JoinPoint.StaticPart tjpGetUrl;

    private static final JoinPoint.StaticPart tjpSetAutoGen;

    private static final JoinPoint.StaticPart tjpSetHelpRef;

    /**
     * _url, _title and _desc stay null when the three-argument constructor is used. Subclasses can
     * read these protected fields directly, which skips the tracing done in the getters.
     */
    protected java.lang.String _url;

    protected java.lang.String _id;

    protected java.lang.String _name;

    protected java.lang.String _title;

    protected java.lang.String _desc;

    protected int _intRef;

    /**
     * _add, _bookmarkable, _expandable and _austinOnly hold the raw option strings. Each getter
     * calls equals on its field, so a null here makes the matching getter throw
     * NullPointerException, while an empty string selects that getter's default.
     */
    private java.lang.String _add;

    private java.lang.String _bookmarkable;

    private java.lang.String _expandable;

    private java.lang.String _austinOnly;

    /**
     * _autoGen is null after the three-argument constructor, empty after the six-, nine- and
     * ten-argument ones, and otherwise whatever the caller or setAutoGen supplied.
     */
    private java.lang.String _autoGen;

    /**
     * _helpRef is -1 after any constructor that reaches the eleven-argument one, 0 after the
     * three-argument one, and after that whatever setHelpRef stores, with no range check.
     */
    private int _helpRef;

    /**
     * Only the reference, id, name and the four flags are set here. The flags are empty, so their
     * getters return their defaults. The other strings stay null, and _helpRef stays 0 instead of
     * the -1 the other constructors give.
     */
    protected AustinPage(int intRef, String id, String name) {
        // This constructor does not delegate, so this is its only trace report, sent before any
        // field is set.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
                    tjpConstructorIntRefIdName, this, this, new Object[] {Conversions.intObject(intRef), id, name}));
        }
        _intRef = intRef;
        _id = id;
        _name = name;
        // Setting the options to empty strings rather than leaving them null keeps the flag
        // getters from throwing. The defaults are then true for add and expandable and false for
        // bookmarkable and austinOnly.
        _add = "";
        _bookmarkable = "";
        _expandable = "";
        _austinOnly = "";
        return;
    }

    protected AustinPage(int intRef, String id, String url, String name, String title, String desc) {
        // Ten arguments select the public ten-argument constructor, which in turn calls the
        // eleven-argument one with an empty autoGen. All four options end up empty and take their
        // getter defaults.
        this(intRef, id, url, name, title, desc, "", "", "", "");
        // The this(...) call must come first, so this report follows those of the delegated
        // constructors. One six-argument construction reports the eleven-, ten- and six-argument
        // constructors in that order.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
                    tjpConstructorSixArgs, this, this, new Object[] {Conversions.intObject(intRef), id, url, name, title,
                            desc}));
        }
        return;
    }

    public AustinPage(int intRef, String id, String url, String name, String title, String desc, String add,
            String expandable, String austinOnly) {

        // Passes an empty bookmarkable, so getBookmarkableFlag returns false, and an empty
        // autoGen. The other three options are stored as given.
        this(intRef, id, url, name, title, desc, add, "", expandable, austinOnly, "");
        // Like the six-argument constructor, this report is sent only after the eleven-argument
        // constructor has sent its own.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
                    tjpConstructorNineArgs, this, this, new Object[] {Conversions.intObject(intRef), id, url, name,
                            title, desc, add, expandable, austinOnly}));
        }
        return;
    }

    public AustinPage(int intRef, String id, String url, String name, String title, String desc, String add,
            String bookmarkable, String expandable, String austinOnly) {

        // Only autoGen is defaulted, to an empty string. A null passed for any option is stored as
        // it is and only fails later, in the matching getter.
        this(intRef, id, url, name, title, desc, add, bookmarkable, expandable, austinOnly, "");
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
                    tjpConstructorTenArgs, this, this, new Object[] {Conversions.intObject(intRef), id, url, name,
                            title, desc, add, bookmarkable, expandable, austinOnly}));
        }
        return;
    }

    protected AustinPage(int intRef, String id, String url, String name, String title, String desc, String add,
            String bookmarkable, String expandable, String austinOnly, String autoGen) {

        // This constructor ends every chain except the three-argument one, so its report is the
        // first one sent for any object built through those chains.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
                    tjpConstructorElevenArgs, this, this, new Object[] {Conversions.intObject(intRef), id, url, name,
                            title, desc, add, bookmarkable, expandable, austinOnly, autoGen}));
        }
        _intRef = intRef;
        _url = url;
        _id = id;
        _name = name;
        _title = title;
        _desc = desc;
        _add = add;
        _bookmarkable = bookmarkable;
        _expandable = expandable;
        _austinOnly = austinOnly;
        _autoGen = autoGen;
        // Every object built through this constructor starts with -1, whichever overload led here.
        // The three-argument constructor instead leaves the field's default of 0.
        _helpRef = -1;
    }

    public String getAutoGen() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
                    tjpGetAutoGen, this, this));
        }
        // Each getter copies the field into a local first, so the after-returning report and the
        // return statement use the same value.
        java.lang.String ajc$tempVal = this._autoGen;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempVal,
                    tjpGetAutoGen);
        }
        return ajc$tempVal;
    }

    public int getHelpRef() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
                    tjpGetHelpRef, this, this));
        }
        int ajc$tempVal = this._helpRef;
        if (WPCAllTracing.ajc$if_1()) {
            // The int is boxed with Conversions.intObject because the after-returning report takes
            // an Object. The same applies to getIntRef and to the booleans in the flag getters.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                    .intObject(ajc$tempVal), tjpGetHelpRef);
        }
        return ajc$tempVal;
    }

    public int getIntRef() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
                    tjpGetIntRef, this, this));
        }
        int ajc$tempVal = this._intRef;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                    .intObject(ajc$tempVal), tjpGetIntRef);
        }
        return ajc$tempVal;
    }

    /**
     * Returns null for an object built with the three-argument constructor. getTitle and
     * getDescription behave the same way.
     */
    public String getURL() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
                    tjpGetUrl, this, this));
        }
        java.lang.String ajc$tempVal = this._url;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempVal,
                    tjpGetUrl);
        }
        return ajc$tempVal;
    }

    public String getId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetId,
                    this, this));
        }
        java.lang.String ajc$tempVal = this._id;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempVal,
                    tjpGetId);
        }
        return ajc$tempVal;
    }

    public String getName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetName,
                    this, this));
        }
        java.lang.String ajc$tempVal = this._name;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempVal,
                    tjpGetName);
        }
        return ajc$tempVal;
    }

    public String getTitle() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
                    tjpGetTitle, this, this));
        }
        java.lang.String ajc$tempVal = this._title;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempVal,
                    tjpGetTitle);
        }
        return ajc$tempVal;
    }

    public String getDescription() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
                    tjpGetDescription, this, this));
        }
        java.lang.String ajc$tempVal = this._desc;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempVal,
                    tjpGetDescription);
        }
        return ajc$tempVal;
    }

    public boolean getAddFlag() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
                    tjpGetAddFlag, this, this));
        }
        // An empty add string counts as true. A non-empty value gives false only if it upper-cases
        // to NO: "no" and "No" give false, while "yes", "n" or "false" all give true.
        if (this._add.equals("")) {
            boolean ajc$tempVal = true;
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                        .booleanObject(ajc$tempVal), tjpGetAddFlag);
            }
            return ajc$tempVal;
        } else {
            // toUpperCase uses the default locale, which makes the comparison case-insensitive for
            // plain values such as "no" or "nO".
            boolean ajc$tempVal = !"NO".equals(this._add.toUpperCase());
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                        .booleanObject(ajc$tempVal), tjpGetAddFlag);
            }
            return ajc$tempVal;
        }
    }

    public boolean getBookmarkableFlag() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
                    tjpGetBookmarkableFlag, this, this));
        }
        // Bookmarkable uses the opposite rule. Empty counts as false, and a non-empty value gives
        // true only if it upper-cases to YES, so "yes" or "Yes" give true while "y", "true" or
        // "no" give false.
        if (this._bookmarkable.equals("")) {
            boolean ajc$tempVal = false;
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                        .booleanObject(ajc$tempVal), tjpGetBookmarkableFlag);
            }
            return ajc$tempVal;
        } else {
            boolean ajc$tempVal = "YES".equals(this._bookmarkable.toUpperCase());
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                        .booleanObject(ajc$tempVal), tjpGetBookmarkableFlag);
            }
            return ajc$tempVal;
        }
    }

    public boolean getExpandableFlag() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
                    tjpGetExpandableFlag, this, this));
        }
        // Same rule as getAddFlag: an empty value, or anything other than a case-insensitive NO,
        // counts as expandable.
        if (this._expandable.equals("")) {
            boolean ajc$tempVal = true;
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                        .booleanObject(ajc$tempVal), tjpGetExpandableFlag);
            }
            return ajc$tempVal;
        } else {
            boolean ajc$tempVal = !"NO".equals(this._expandable.toUpperCase());
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                        .booleanObject(ajc$tempVal), tjpGetExpandableFlag);
            }
            return ajc$tempVal;
        }
    }

    public boolean getAustinOnlyFlag() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
                    tjpGetAustinOnlyFlag, this, this));
        }
        // Same rule as getBookmarkableFlag: only a case-insensitive YES sets this flag, and empty,
        // "true" or "1" leave it false.
        if (this._austinOnly.equals("")) {
            boolean ajc$tempVal = false;
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                        .booleanObject(ajc$tempVal), tjpGetAustinOnlyFlag);
            }
            return ajc$tempVal;
        } else {
            boolean ajc$tempVal = "YES".equals(this._austinOnly.toUpperCase());
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                        .booleanObject(ajc$tempVal), tjpGetAustinOnlyFlag);
            }
            return ajc$tempVal;
        }
    }

    public void setAutoGen(String newAG) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
                    tjpSetAutoGen, this, this, newAG));
        }
        // Any value, null included, is stored without a check, and a later getAutoGen returns this
        // same reference.
        this._autoGen = newAG;
        if (WPCAllTracing.ajc$if_1()) {
            // Void methods use a separate after-returning advice that takes only the static part,
            // because there is no return value to report.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetAutoGen);
        }
    }

    public void setHelpRef(int helpRef) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(
                    tjpSetHelpRef, (Object) this, (Object) this, (Object) Conversions.intObject(helpRef)));
        }
        // No range check: -1, 0 or any other int is kept, replacing whatever starting value the
        // constructor gave.
        this._helpRef = helpRef;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetHelpRef);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased at run time, so it neither checks nor wraps the
        // throwable. Callers write throw rethrow(t) so the statement type-checks as throwing a
        // RuntimeException, yet the original exception object is what actually propagates.
        throw (T) throwable;
    }

}
