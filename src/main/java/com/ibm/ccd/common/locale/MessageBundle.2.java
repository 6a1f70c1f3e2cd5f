package com.ibm.ccd.common.locale;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import java.util.ArrayList;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the localized messages, images, maps, pages and menus that are read
 * from the locale XML files.
 */
public class MessageBundle 
{
    /**
     * Starts out null and is set to null again in the static block, so any code reading it must
     * cope with null.
     */
    private static ArrayList localeList;
    private static Logger logger;
    /**
     * Resolved once, when the class is initialized. Configuration changes made after that are not
     * picked up.
     */
    private static final String LOCALE_XML_TOP;
    /**
     * One AspectJ static join point per woven constructor or method. Each field is set once in the
     * static block below, and the number in a field's name only tells the descriptors apart.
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
    private static final JoinPoint.StaticPart ajc$tjp_36;
    private static final JoinPoint.StaticPart ajc$tjp_37;
    private static final JoinPoint.StaticPart ajc$tjp_38;
    private static final JoinPoint.StaticPart ajc$tjp_39;
    private static final JoinPoint.StaticPart ajc$tjp_40;
    private static final JoinPoint.StaticPart ajc$tjp_41;
    private static final JoinPoint.StaticPart ajc$tjp_42;
    private static final JoinPoint.StaticPart ajc$tjp_43;
    private static final JoinPoint.StaticPart ajc$tjp_44;
    private static final JoinPoint.StaticPart ajc$tjp_45;
    private static final JoinPoint.StaticPart ajc$tjp_46;
    private static final JoinPoint.StaticPart ajc$tjp_47;
    private static final JoinPoint.StaticPart ajc$tjp_48;
    private static final JoinPoint.StaticPart ajc$tjp_49;
    private static final JoinPoint.StaticPart ajc$tjp_50;
    private static final JoinPoint.StaticPart ajc$tjp_51;
    private static final JoinPoint.StaticPart ajc$tjp_52;
    private static final JoinPoint.StaticPart ajc$tjp_53;
    private static final JoinPoint.StaticPart ajc$tjp_54;
    private static final JoinPoint.StaticPart ajc$tjp_55;
    private static final JoinPoint.StaticPart ajc$tjp_56;
    private static final JoinPoint.StaticPart ajc$tjp_57;
    private static final JoinPoint.StaticPart ajc$tjp_58;
    private static final JoinPoint.StaticPart ajc$tjp_59;
    private static final JoinPoint.StaticPart ajc$tjp_60;
    private static final JoinPoint.StaticPart ajc$tjp_61;

    // Join point descriptors for the woven methods, then the static state.
    static
    {
        try
        {
            // The file name and class name here are what advice sees as the source location. They
            // must stay in step with the real class if it is renamed or moved.
            Factory factory = new Factory("MessageBundle.java",
                    Class.forName("com.ibm.ccd.common.locale.MessageBundle"));
            // Constructor signature fields are, in order: the modifier bits, the declaring type,
            // the parameter types separated by colons, the parameter names, and the exception
            // types. The last argument is the source line that advice reports.
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.locale.MessageBundle", "java.util.Locale:",
                    "locale:", ""), 112);
            // In the method signatures, the first argument is the java.lang.reflect.Modifier bits
            // as a string: "1" is public, "2" is private, and "9" is public static (1 + 8). A
            // change to a method's modifiers, parameters or return type must be mirrored here, or
            // advice will report a stale signature.
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "parseSubLayout", "com.ibm.ccd.common.locale.MessageBundle",
                    "com.ibm.ccd.common.menu.TopMenu2:org.w3c.dom.Node:", "tMenu:root:", "", "void"), 207);
            // The assignments are in string-sorted order of the field suffix (0, 1, 10, 11, ...,
            // 19, 2, 20, ...), not in numeric order. A new descriptor can go anywhere, as long as
            // each field is assigned exactly once.
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getMessage", "com.ibm.ccd.common.locale.MessageBundle",
                    "int:[Ljava.lang.Object;:", "index:args:", "", "java.lang.String"), 1161);
            ajc$tjp_11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getMessage", "com.ibm.ccd.common.locale.MessageBundle", "int:",
                    "index:", "", "com.ibm.ccd.common.locale.AustinMessage"), 1166);
            ajc$tjp_12 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getErrorMessageDescription", "com.ibm.ccd.common.locale.MessageBundle",
                    "int:", "index:", "", "java.lang.String"), 1171);
            ajc$tjp_13 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImage", "com.ibm.ccd.common.locale.MessageBundle", "int:", "index:",
                    "", "com.ibm.ccd.common.locale.MessageBundle$Image"), 1186);
            ajc$tjp_14 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImageSrc", "com.ibm.ccd.common.locale.MessageBundle", "int:",
                    "index:", "", "java.lang.String"), 1191);
            ajc$tjp_15 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImageAlt", "com.ibm.ccd.common.locale.MessageBundle", "int:",
                    "index:", "", "java.lang.String"), 1196);
            ajc$tjp_16 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImageString", "com.ibm.ccd.common.locale.MessageBundle", "int:",
                    "index:", "", "java.lang.String"), 1201);
            ajc$tjp_17 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImageString", "com.ibm.ccd.common.locale.MessageBundle",
                    "int:java.lang.String:", "index:alt:", "", "java.lang.String"), 1206);
            // This descriptor lists its parameter types the same way as getImageString(int,
            // String) in ajc$tjp_17, but under its own method name.
            ajc$tjp_18 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImageStringForLocalizedGraphic",
                    "com.ibm.ccd.common.locale.MessageBundle", "int:java.lang.String:", "index:alt:", "",
                    "java.lang.String"), 1211);
            // getImageString has many overloads. Each one needs its own descriptor, told apart
            // only by its colon-separated parameter type list, for example
            // "int:java.lang.String:int:" for index, align and border.
            ajc$tjp_19 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImageString", "com.ibm.ccd.common.locale.MessageBundle",
                    "int:java.lang.String:int:int:java.lang.String:int:", "index:alt:width:height:align:border:", "",
                    "java.lang.String"), 1216);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "processHelpRelations", "com.ibm.ccd.common.locale.MessageBundle",
                    "org.w3c.dom.Node:", "groupNode:", "", "void"), 265);
            ajc$tjp_20 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImageString", "com.ibm.ccd.common.locale.MessageBundle",
                    "int:java.lang.String:int:", "index:align:border:", "", "java.lang.String"), 1221);
            ajc$tjp_21 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImageString", "com.ibm.ccd.common.locale.MessageBundle",
                    "int:java.lang.String:java.lang.String:int:", "index:align:alt:border:", "", "java.lang.String"),
                    1226);
            ajc$tjp_22 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImageString", "com.ibm.ccd.common.locale.MessageBundle",
                    "int:int:int:int:", "index:width:height:border:", "", "java.lang.String"), 1232);
            ajc$tjp_23 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImageString", "com.ibm.ccd.common.locale.MessageBundle",
                    "int:int:int:java.lang.String:", "index:width:height:align:", "", "java.lang.String"), 1237);
            ajc$tjp_24 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImageString", "com.ibm.ccd.common.locale.MessageBundle",
                    "int:int:int:java.lang.String:java.lang.String:", "index:width:height:align:name:", "",
                    "java.lang.String"), 1242);
            ajc$tjp_25 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImageString", "com.ibm.ccd.common.locale.MessageBundle",
                    "int:java.lang.String:int:int:java.lang.String:java.lang.String:",
                    "index:alt:width:height:align:name:", "", "java.lang.String"), 1247);
            ajc$tjp_26 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getMap", "com.ibm.ccd.common.locale.MessageBundle", "int:", "index:",
                    "", "com.ibm.ccd.common.locale.MessageBundle$Map"), 1252);
            ajc$tjp_27 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getMapText", "com.ibm.ccd.common.locale.MessageBundle", "int:",
                    "index:", "", "java.lang.String"), 1257);
            ajc$tjp_28 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getMapAlt", "com.ibm.ccd.common.locale.MessageBundle", "int:", "index:",
                    "", "java.lang.String"), 1262);
            ajc$tjp_29 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getMapString", "com.ibm.ccd.common.locale.MessageBundle", "int:",
                    "index:", "", "java.lang.String"), 1267);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "processHelpHierarchy", "com.ibm.ccd.common.locale.MessageBundle",
                    "org.w3c.dom.Node:com.ibm.ccd.common.locale.AustinHelpPage:", "given:parent:", "", "void"), 304);
            ajc$tjp_30 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPage", "com.ibm.ccd.common.locale.MessageBundle", "int:", "index:",
                    "", "com.ibm.ccd.common.locale.AustinPage"), 1272);
            ajc$tjp_31 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPageId", "com.ibm.ccd.common.locale.MessageBundle", "int:", "index:",
                    "", "java.lang.String"), 1281);
            ajc$tjp_32 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPageName", "com.ibm.ccd.common.locale.MessageBundle", "int:",
                    "index:", "", "java.lang.String"), 1286);
            ajc$tjp_33 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPageTitle", "com.ibm.ccd.common.locale.MessageBundle", "int:",
                    "index:", "", "java.lang.String"), 1291);
            ajc$tjp_34 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPageURL", "com.ibm.ccd.common.locale.MessageBundle", "int:",
                    "index:", "", "java.lang.String"), 1296);
            ajc$tjp_35 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPageDescription", "com.ibm.ccd.common.locale.MessageBundle", "int:",
                    "index:", "", "java.lang.String"), 1301);
            ajc$tjp_36 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPageAddFlag", "com.ibm.ccd.common.locale.MessageBundle", "int:",
                    "index:", "", "boolean"), 1315);
            ajc$tjp_37 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPageBookmarkableFlag", "com.ibm.ccd.common.locale.MessageBundle",
                    "int:", "index:", "", "boolean"), 1320);
            ajc$tjp_38 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPageExpandableFlag", "com.ibm.ccd.common.locale.MessageBundle",
                    "int:", "index:", "", "boolean"), 1325);
            ajc$tjp_39 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPageAustinOnlyFlag", "com.ibm.ccd.common.locale.MessageBundle",
                    "int:", "index:", "", "boolean"), 1330);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "parseHelpPagesXML", "com.ibm.ccd.common.locale.MessageBundle",
                    "org.w3c.dom.Node:", "root:", "", "void"), 346);
            ajc$tjp_40 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPageHelpRef", "com.ibm.ccd.common.locale.MessageBundle", "int:",
                    "index:", "", "int"), 1335);
            ajc$tjp_41 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPageColorScheme", "com.ibm.ccd.common.locale.MessageBundle", "int:",
                    "index:", "", "java.lang.String"), 1340);
            ajc$tjp_42 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLayoutPageMainPage", "com.ibm.ccd.common.locale.MessageBundle",
                    "int:", "index:", "", "java.lang.String"), 1345);
            ajc$tjp_43 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPageAutoGen", "com.ibm.ccd.common.locale.MessageBundle", "int:",
                    "index:", "", "java.lang.String"), 1350);
            ajc$tjp_44 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getHelpPageReference", "com.ibm.ccd.common.locale.MessageBundle",
                    "int:", "index:", "", "int"), 1355);
            ajc$tjp_45 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRootHelpPage", "com.ibm.ccd.common.locale.MessageBundle", "", "", "",
                    "com.ibm.ccd.common.locale.AustinHelpPage"), 1360);
            ajc$tjp_46 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getMenu", "com.ibm.ccd.common.locale.MessageBundle", "int:", "index:",
                    "", "com.ibm.ccd.common.menu.SubMenu2"), 1365);
            ajc$tjp_47 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getHelpRelations", "com.ibm.ccd.common.locale.MessageBundle", "", "",
                    "", "java.util.HashMap"), 1370);
            ajc$tjp_48 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getTopMenus", "com.ibm.ccd.common.locale.MessageBundle", "", "", "",
                    "java.util.ArrayList"), 1375);
            ajc$tjp_49 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLocale", "com.ibm.ccd.common.locale.MessageBundle", "", "", "",
                    "java.util.Locale"), 1380);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "parsePagesXML", "com.ibm.ccd.common.locale.MessageBundle",
                    "java.lang.String:", "localeString:", "", "void"), 495);
            ajc$tjp_50 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLocaleDescription", "com.ibm.ccd.common.locale.MessageBundle", "",
                    "", "", "java.lang.String"), 1385);
            ajc$tjp_51 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getVersion", "com.ibm.ccd.common.locale.MessageBundle", "", "", "",
                    "java.lang.String"), 1390);
            // The modifier string "29" differs from the other static methods here, which use "9".
            // Keep it in step with how getLocales is actually declared.
            ajc$tjp_52 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("29", "getLocales", "com.ibm.ccd.common.locale.MessageBundle", "", "", "",
                    "java.util.ArrayList"), 1568);
            ajc$tjp_53 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "reload", "com.ibm.ccd.common.locale.MessageBundle", "", "", "", "void"),
                    1667);
            // The public static factory and copy methods (newDynMap, newDynImage, dup) have their
            // own descriptors, just like the instance getters.
            ajc$tjp_54 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "newDynMap", "com.ibm.ccd.common.locale.MessageBundle",
                    "java.lang.String:java.lang.String:", "text:alt:", "",
                    "com.ibm.ccd.common.locale.MessageBundle$Map"), 1680);
            ajc$tjp_55 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "dup", "com.ibm.ccd.common.locale.MessageBundle",
                    "com.ibm.ccd.common.locale.MessageBundle$Map:java.lang.String:", "m:alt:", "",
                    "com.ibm.ccd.common.locale.MessageBundle$Map"), 1686);
            ajc$tjp_56 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "newDynImage", "com.ibm.ccd.common.locale.MessageBundle",
                    "java.lang.String:java.lang.String:int:int:java.lang.String:java.lang.String:",
                    "src:alt:width:height:align:name:", "", "com.ibm.ccd.common.locale.MessageBundle$Image"), 1691);
            ajc$tjp_57 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "newDynImage", "com.ibm.ccd.common.locale.MessageBundle",
                    "java.lang.String:java.lang.String:int:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
                    "src:alt:width:height:align:name:onErrorSrc:onErrorAlt:", "",
                    "com.ibm.ccd.common.locale.MessageBundle$Image"), 1699);
            ajc$tjp_58 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "dup", "com.ibm.ccd.common.locale.MessageBundle",
                    "com.ibm.ccd.common.locale.MessageBundle$Image:java.lang.String:", "i:alt:", "",
                    "com.ibm.ccd.common.locale.MessageBundle$Image"), 1706);
            ajc$tjp_59 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "dup", "com.ibm.ccd.common.locale.MessageBundle",
                    "com.ibm.ccd.common.locale.MessageBundle$Image:int:int:java.lang.String:", "i:width:height:align:",
                    "", "com.ibm.ccd.common.locale.MessageBundle$Image"), 1711);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "parseXMLs", "com.ibm.ccd.common.locale.MessageBundle", "", "", "",
                    "void"), 720);
            ajc$tjp_60 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "dup", "com.ibm.ccd.common.locale.MessageBundle",
                    "com.ibm.ccd.common.locale.MessageBundle$Image:int:int:java.lang.String:java.lang.String:",
                    "i:width:height:align:name:", "", "com.ibm.ccd.common.locale.MessageBundle$Image"), 1716);
            ajc$tjp_61 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "dup", "com.ibm.ccd.common.locale.MessageBundle",
                    "com.ibm.ccd.common.locale.MessageBundle$Image:java.lang.String:int:int:java.lang.String:java.lang.String:",
                    "i:alt:width:height:align:name:", "", "com.ibm.ccd.common.locale.MessageBundle$Image"), 1721);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "parseCustomXMLs", "com.ibm.ccd.common.locale.MessageBundle", "", "", "",
                    "void"), 1036);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCustomMessage", "com.ibm.ccd.common.locale.MessageBundle",
                    "java.lang.String:", "index:", "", "java.lang.String"), 1137);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCustomMessage", "com.ibm.ccd.common.locale.MessageBundle",
                    "java.lang.String:[Ljava.lang.Object;:", "index:args:", "", "java.lang.String"), 1147);
            // The static state is assigned only after every join point descriptor exists. A
            // failure in the logger or configuration lookup below therefore still leaves the class
            // uninitialized as a whole, not half set up.
            localeList = null;
            // The logger is keyed by the class's fully qualified name.
            logger = Logger.getLogger(MessageBundle.class.getName());
            // Built by plain concatenation of Const.TOP and the configured value, with no
            // separator added. For example, "/opt/app/" and "locales/" give "/opt/app/locales/". A
            // null from either part is appended as the text "null", not rejected.
            LOCALE_XML_TOP = new StringBuilder(String.valueOf(Const.TOP))
                    .append(Configuration.getValue("locale_xml_top")).toString();
        }
        catch(Throwable thrown)
        {
            // Every Throwable from the setup above leaves the static initializer through this
            // throw, so class initialization fails rather than continuing with unset final fields.
            throw rethrow$(thrown);
        }
    }
}
