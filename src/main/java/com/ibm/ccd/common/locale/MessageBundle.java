/*
 * Loads one locale's resources from XML files under a configured top folder and serves them by
 * numeric id. Messages, error and warning texts, images and text maps share one slot list; pages
 * use a second list, and menus and help relations are kept in maps. The constructor sizes both
 * lists, copying a newly built US bundle for a non-US locale, then runs parsePagesXML
 * (layout.xml), parseXMLs (system_resource_bundle) and parseCustomXMLs (custom_resource_bundle) in
 * that order. Empty-string slots mark ids that no file gave, and getMessage and getImage fill them
 * lazily from ResourceList names. The nested Image and Map types, with the static dup and newDyn
 * factories, render HTML fragments.
 */
package com.ibm.ccd.common.locale;
import com.ibm.ccd.common.logger.Logger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.menu.SubMenu2;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.ibm.ccd.common.logger.WarnMessage;
import java.text.MessageFormat;
import org.apache.log4j.Priority;
import java.util.StringTokenizer;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import org.aspectj.runtime.internal.Conversions;

/**
 * Holds the localized messages, images, maps, pages and menus that are read
 * from the locale XML files.
 */
public class MessageBundle {

	/**
	 * Public licence notice text; no method of this class reads it.
	 */
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Locale whose folder is read. Its toString (e.g. "en_US") names the folder under
	 * LOCALE_XML_TOP and is compared with Locale.US's string to decide whether the US content is
	 * inherited.
	 */
	private Locale locale;

	/**
	 * Slot list indexed by ResourceList.getId values. A slot holds an AustinMessage,
	 * AustinErrorMessage, WarnMessage, Image or Map, or the "" placeholder that the constructor
	 * puts in each slot no file fills. Its length is fixed by the constructor, so any id from the
	 * XML must fall inside it.
	 */
	private ArrayList messages = null;

	/**
	 * Upper-cased message id to raw text, filled only by parseCustomXMLs and read by
	 * getCustomMessage; it is independent of the numbered slots.
	 */
	private HashMap customMessages = null;

	/**
	 * Subfolder of the locale folder whose .xml files parseXMLs reads; getLocales also looks for
	 * info.xml inside it.
	 */
	private static final String SYSTEM_RESOURCE_BUNDLE = "system_resource_bundle";

	/**
	 * Subfolder of the locale folder whose .xml files parseCustomXMLs reads when it exists.
	 */
	private static final String CUSTOM_RESOURCE_BUNDLE = "custom_resource_bundle";

	/**
	 * Page slot list indexed by ResourceList.getPageId values. It holds AustinPage,
	 * AustinLayoutPage or AustinHelpPage objects, and holds "" only until the constructor's fill
	 * loop replaces the placeholders.
	 */
	private ArrayList pages = null;

	/**
	 * Same value as locale.toString(); parsePagesXML and reload use it to find layout.xml, and it
	 * appears in the open-failure message.
	 */
	private String localeString = null;

	/**
	 * Description attribute of the root element of the last system or custom file read; it stays
	 * null when the locale has no folder.
	 */
	private String localeDescription = null;

	/**
	 * Version attribute of the root element of the last system or custom file read; it stays null
	 * when the locale has no folder.
	 */
	private String version = null;

	/**
	 * TopMenu2 objects in the order their top_layout_page elements appear; getTopMenus hands this
	 * list out directly.
	 */
	private ArrayList topLayoutMenus = null;

	/**
	 * Page id written as a decimal string (e.g. 42 gives "42") mapped to the TopMenu2 or SubMenu2
	 * built for it; getMenu and getPageColorScheme look up the same key form.
	 */
	private HashMap menuMappings = null;

	/**
	 * Help relation group id mapped to the ArrayList of AustinHelpPage objects named by that
	 * group's entry elements.
	 */
	private HashMap helpRelations = null;

	/**
	 * Page id of the help page marked root="yes"; when several are marked, the last one parsed
	 * wins. When none is marked it stays 0, so getRootHelpPage then reads slot 0.
	 */
	private int rootHelpRef = 0;

	/**
	 * Shared cache of AustinLocale objects built by the first getLocales call; nothing here clears
	 * it afterwards.
	 */
	private static ArrayList localeList = null;

	private static Logger logger;

	// XML tag values
	private static final String LANGUAGE_DESCRIPTION = "description";

	/**
	 * Element and attribute names of the locale XML format; the parsing methods below compare node
	 * names against the same strings written out as literals.
	 */
	private static final String ID = "id";

	private static final String MESSAGE = "message";

	private static final String IMAGE = "image";

	private static final String MAP = "map";

	private static final String PAGE = "page";

	private static final String HELP_PAGE = "help_page";

	private static final String GROUP = "group";

	private static final String ENTRY = "entry";

	private static final String HELP_LAYOUT = "help_layout_list";

	private static final String RELATION_LIST = "relation_list";

	private static final String LAYOUT = "layout_page";

	private static final String TOP_LAYOUT = "top_layout_page";

	private static final String SRC = "src";

	private static final String ALT = "alt";

	private static final String TEXT = "text";

	private static final String NAME = "name";

	private static final String TITLE = "title";
	
	private static final String URL = "url";

	private static final String DESC = "desc";

	private static final String SHOW = "show";

	private static final String ADD = "add";

	private static final String BOOKMARKABLE = "bookmarkable";

	private static final String EXPANDABLE = "expandable";

	private static final String AUSTIN_ONLY = "austin_only";

	private static final String MAINPAGE = "mainpage";

	private static final String COLORSCHEME = "colorscheme";

	private static final String AUTOGEN = "autogen";

	private static final String ROOT = "root";

	private static final String REF = "ref";

	private static final String ERROR = "error";

	private static final String WARN = "warn";

	private static final String ID_NUM = "idnum";

	private static final String SHORT_DESC = "short_desc";

	private static final String LONG_DESC = "long_desc";

	private static final String USER_VIEWABLE = "userviewable";

	private static final String VERSION = "version";
    /**
     * Top folder holding one subfolder per locale; it is set once in the static block.
     */
    private static final String LOCALE_XML_TOP;
    /**
     * Static join point descriptors built in the static block below; the static dup methods pass
     * ajc$tjp_58 to ajc$tjp_61 to the tracing advice.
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
        // The descriptors and the static state are built in one try so that any Throwable leaves
        // the initializer through rethrow$.
        try
        {
            // The AspectJ runtime Factory creates each descriptor from a kind, a signature
            // (modifiers, name, declaring type, parameter types and names, return type) and a
            // position value.
            Factory factory = new Factory("MessageBundle.java",
                    Class.forName("com.ibm.ccd.common.locale.MessageBundle"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.locale.MessageBundle", "java.util.Locale:",
                    "locale:", ""), 112);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "parseSubLayout", "com.ibm.ccd.common.locale.MessageBundle",
                    "com.ibm.ccd.common.menu.TopMenu2:org.w3c.dom.Node:", "tMenu:root:", "", "void"), 207);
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
            ajc$tjp_18 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImageStringForLocalizedGraphic",
                    "com.ibm.ccd.common.locale.MessageBundle", "int:java.lang.String:", "index:alt:", "",
                    "java.lang.String"), 1211);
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
            ajc$tjp_52 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("29", "getLocales", "com.ibm.ccd.common.locale.MessageBundle", "", "", "",
                    "java.util.ArrayList"), 1568);
            ajc$tjp_53 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "reload", "com.ibm.ccd.common.locale.MessageBundle", "", "", "", "void"),
                    1667);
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
            // Setting localeList to null here means the first getLocales call scans the folders
            // and builds the cache.
            localeList = null;
            logger = Logger.getLogger(MessageBundle.class.getName());
            // LOCALE_XML_TOP is Const.TOP followed by the locale_xml_top configuration value.
            // Folder paths are built by appending the locale string directly (LOCALE_XML_TOP +
            // "en_US"), so the combined value has to end with a path separator.
            LOCALE_XML_TOP = new StringBuilder(String.valueOf(Const.TOP))
                    .append(Configuration.getValue("locale_xml_top")).toString();
        }
        catch(Throwable thrown)
        {
            // rethrow$ lets the caught Throwable leave unchanged, checked or not, instead of being
            // wrapped.
            throw rethrow$(thrown);
        }
    }
	
	/**
	 * Filter passed to File.list so that parseXMLs and parseCustomXMLs pick the XML files out of a
	 * folder.
	 */
	private class xmlFileFilter implements FilenameFilter {
		public boolean accept(File dir, String name) {
			// Accepts a name when the last ".xml" ends it: for "msgs.xml" lastIndexOf gives 4, and
			// 4 + 4 equals the length 8.
			return ((name.lastIndexOf(".xml")+4)==name.length());
		}
	}
	
	/**
	 * Builds a bundle by seeding both slot lists, reading the locale's files over them, replacing
	 * page placeholders, and finally reading custom messages. Each non-US construction first
	 * builds and discards a complete US bundle, so the US files are parsed again every time.
	 */
	public MessageBundle(Locale locale) {
		this.locale = locale;
		// The fixed slot counts for messages and pages; the loops below add exactly this many
		// entries, and the parsers only ever set slots, never add them.
		messages = new ArrayList(12327);
		pages = new ArrayList(375);
		topLayoutMenus = new ArrayList();
		menuMappings = new HashMap();
		helpRelations = new HashMap();
		customMessages = new HashMap();
		
		// The comparison uses toString, so "en_US" is the one locale that reads its own files onto
		// blank slots; every other locale, "en" included, inherits.
		Locale defaultLocale = java.util.Locale.US;		
				
		if (!locale.toString().equals(defaultLocale.toString())) {
			// Start from the default locale's content and override it with this locale's files
			MessageBundle defaultBundle = new MessageBundle(defaultLocale);
						
			// Copies the US bundle's entries by reference, so ids absent from this locale's files
			// keep the US message, image, map or page. A US slot that was never read is still ""
			// and is copied as "", to be filled lazily by this bundle.
			for (int i = 0; i < 12327; i++) {
				messages.add(defaultBundle.messages.get(i));
			}
			for (int i = 0; i < 375; i++) {
				pages.add(defaultBundle.pages.get(i));
			}
			// Menus, menu mappings and help relations are also taken over from the US bundle.
			// parsePagesXML later replaces an entry only when this locale's layout.xml names the
			// same page id or group.
			for (int i = 0; i < defaultBundle.topLayoutMenus.size(); i++) {
				topLayoutMenus.add(defaultBundle.topLayoutMenus.get(i));
			}
			
			Iterator i = defaultBundle.menuMappings.keySet().iterator();
			while (i.hasNext()) {
				Object key = i.next();
				Object value = defaultBundle.menuMappings.get(key);
				menuMappings.put(key, value);
			}
			
			i = defaultBundle.helpRelations.keySet().iterator();
			while (i.hasNext()) {
				Object key = i.next();
				Object value = defaultBundle.helpRelations.get(key);
				helpRelations.put(key, value);
			}
			
			
		} else {
			// US bundle: every slot starts as the "" placeholder that getMessage, getImage and the
			// page fill loop test for.
			for (int i = 0; i < 12327; i++) {
				messages.add("");
			}
			for (int i = 0; i < 375; i++) {
				pages.add("");
			}
		}
				 
		
		// Set before parsing because parsePagesXML and its error message read this field.
		localeString = locale.toString();
		// The order matters: layout.xml builds pages and menus before parseXMLs and
		// parseCustomXMLs run. Without the locale's folder no file is read, and every message
		// that no file gives has its name as text (see getMessage(int)).
		if (new File(LOCALE_XML_TOP + localeString).exists()) {
			parsePagesXML(this.localeString);
			parseXMLs();
		}
		// the pages that no layout.xml gives likewise have their names as name and title
		for (int i = 0; i < pages.size(); i++) {
			// For a non-US bundle this finds nothing, since the copied US pages were already
			// filled. For example, a US page id 7 that layout.xml leaves out becomes an AustinPage
			// named ResourceList.getPageName(7), with that name as title and the same flag values
			// parsePagesXML uses as defaults.
			if ("".equals(pages.get(i))) {
				String name = ResourceList.getPageName(i);
				pages.set(i, new AustinPage(i, name, "", name, name, "", "yes", "no", "yes", "no"));
			}
		}
		// Runs even without a locale folder; parseCustomXMLs checks for the custom folder itself
		// and does nothing when it is absent.
		parseCustomXMLs();
		
	}
	
	/**
	 * Builds the SubMenu2 for one layout_page element under the given parent menu, then recurses
	 * into its nested layout_page elements. Because a SubMenu2 is accepted as the TopMenu2 parent,
	 * menus can nest to any depth.
	 */
	private void parseSubLayout(TopMenu2 tMenu, Node root) {
		// The parent is null when a top_layout_page lists a layout_page before its name element,
		// because only the name element creates the TopMenu2.
		if (tMenu == null) {

			throw new RuntimeException(AustinContext.getCurrentContext().
				getMessage(ResourceList.COMMON_ERROR_NULL_PARENT_MENU));

		}
		Element layoutElement = (Element) root;
		// autogen defaults through StringUtils.checkString, show through StringUtils.checkBoolean
		// with true; only the id is required.
		String autoGen = 
			StringUtils.checkString(layoutElement.getAttribute("autogen"));
		String layoutId = 
			StringUtils.checkString(layoutElement.getAttribute("id"));
		boolean bShow = 
			StringUtils.checkBoolean(layoutElement.getAttribute("show"), true);
		int id = -1; 
		// An id that ResourceList no longer knows ends this call, so that layout_page and every
		// layout_page nested under it are left out of the menus.
		try {
			id = ResourceList.getPageId(layoutId);
		} catch (RuntimeException re) {
			System.out.println(" -- " + layoutId + 
					"-- [SUB LAYOUT ID NOT FOUND ANYMORE]  ");
			return;
		}
		// The slot must already hold a page object. parsePagesXML runs before the constructor's
		// fill loop, so in a US layout.xml the page element for this id has to come before the
		// top_layout_page that uses it; otherwise the "" slot fails the cast.
		AustinPage p = (AustinPage)pages.get(id);
		p.setAutoGen(autoGen);
		// The layout page takes the parent menu's colour scheme and is kept only inside the
		// SubMenu2; the pages slot keeps the AustinPage given by the page element.
		AustinLayoutPage page = new AustinLayoutPage(id, layoutId, "", 
				tMenu.getColorSchemeName(), layoutId, bShow);
		SubMenu2 sMenu = new SubMenu2(tMenu, page, id);
		// The key is the id as a string, matching getMenu and getPageColorScheme; a second
		// layout_page with the same id replaces the mapping.
		menuMappings.put(id + "", sMenu);
		
		// Only element children named layout_page are followed; text nodes and other elements are
		// skipped.
		NodeList subLayouts = root.getChildNodes();
		for (int i = 0; i < subLayouts.getLength(); i++) {
			Node layoutNode = subLayouts.item(i);
			if (layoutNode instanceof Element &&
					layoutNode.getNodeName().equals("layout_page")) {
				parseSubLayout(sMenu, layoutNode);
			} // end if
		} // end for
		
	}
	
	/**
	 * Collects the help pages named by one group element's entry children and stores them under
	 * the group's id in helpRelations.
	 */
	private void processHelpRelations(Node groupNode) {
		Element e = (Element) groupNode;
		// Neither the group id nor the entry ids are upper-cased; they go to helpRelations and
		// ResourceList.getPageId exactly as written.
		String groupName = e.getAttribute("id");
		ArrayList grouping = new ArrayList();
		NodeList entries = groupNode.getChildNodes();
		for (int i = 0; i < entries.getLength(); i++) {
			Node entryNode = entries.item(i);
			if (entryNode instanceof Element &&
					entryNode.getNodeName().equals("entry")) {
				Element ee = (Element) entryNode;
				String entryId = ee.getAttribute("id");
				int id = -1;
				// An unknown entry id ends the method before the put below, so the whole group is
				// not stored (and a US group of that id copied earlier is kept).
				try {
					id = ResourceList.getPageId(entryId);
				} catch (RuntimeException re) {
					System.out.println(" -- " + entryId + 
							"-- [HELP RELATIONS ID NOT FOUND ANYMORE]  ");
					return;
				}
				// The slot must already hold an AustinHelpPage, so the help_page elements have to
				// precede this relation_list in the file, unless the slot came from the US bundle.
				AustinHelpPage hp = (AustinHelpPage) pages.get(id);
				grouping.add(hp);
				
			} // end if
		} // end for
		// A later group with the same id replaces the earlier list.
		helpRelations.put(groupName, grouping);
	}
	
	/**
	 * Walks a help_layout_list tree, setting each help page's parent to the help page of the
	 * enclosing layout_page; the outermost call passes null and sets no parent.
	 */
	private void processHelpHierarchy(Node given, AustinHelpPage parent) {
		String givenNodeId = ((Element)given).getAttribute("id");
		int id = -1;
		try {
			// The id is passed as written, not upper-cased; an unknown id ends this branch, so its
			// nested layout_page elements get no parent.
			id = ResourceList.getPageId(givenNodeId);
		} catch (RuntimeException re) {
			System.out.println(" -- " + givenNodeId + 
					"-- [HELP HIERARCHY ID NOT FOUND ANYMORE]  ");
			return;
		}
		// As in processHelpRelations, the help_page for this id must have been parsed already, or
		// the slot fails the cast.
		AustinHelpPage givenHelpPage = (AustinHelpPage)pages.get(id);

		if (parent != null) {
			givenHelpPage.setParent(parent);
		}
		
		NodeList subLayouts = given.getChildNodes();
		for (int i = 0; i < subLayouts.getLength(); i++) {
			Node layoutNode = subLayouts.item(i);
			if (layoutNode instanceof Element &&
					layoutNode.getNodeName().equals("layout_page")) {
				processHelpHierarchy(layoutNode, givenHelpPage);
			} // end if
		} // end for
	}
	
	
	/**
	 * Handles the help part of layout.xml's root: help_page elements replace page slots with
	 * AustinHelpPage objects, help_layout_list builds the parent tree, and relation_list builds
	 * help groups. The children are handled in document order, so the lists should follow the help
	 * pages they name.
	 */
	private void parseHelpPagesXML(Node root) {
		if (root instanceof Element) {
			NodeList nodes = root.getChildNodes();
			for (int i = 0; i < nodes.getLength(); i++) {
				Node aNode = nodes.item(i);
				if (aNode instanceof Element && aNode.getNodeName().
						equals("help_page")) { // HELP PAGE FOUND

					Element nodeElement = (Element)aNode;
					String nodeName = nodeElement.getAttribute("id");
					// Upper-casing here lets help page ids be written in any case, while ref,
					// entry and hierarchy ids are passed as written.
					nodeName = nodeName.toUpperCase();
					int id = -1; 
					try {
						id = ResourceList.getPageId(nodeName);
					} catch (RuntimeException re) {
						System.out.println(" -- " + nodeName + 
								"-- [HELP PAGES ID NOT FOUND ANYMORE]  ");
						continue;
					}
					
					NodeList helpChildren = aNode.getChildNodes();
					String name = "", title = "", url = "", desc = "";
					// root="yes" marks the root help page; checkString is applied to guard the
					// attribute value before the comparison.
					String rootAttrib = StringUtils.checkString(
							nodeElement.getAttribute("root"));
					if (rootAttrib.equals("yes")) {
						rootHelpRef = id;
					}
					ArrayList refs = new ArrayList();
					// The text of name, title, url and desc is the data of their first child,
					// which is cast to CharacterData. An element with no child leaves its value as
					// "".
					for (int j = 0; j < helpChildren.getLength(); j++) {
						Node helpNode = helpChildren.item(j);
						CharacterData cd = null;
						if (helpNode != null) {
							cd = (CharacterData)helpNode.getFirstChild(); 
						}
						if (cd !=  null && helpNode instanceof Element) {
							if (helpNode.getNodeName().equals("name")) {
								name = cd.getData();
							} else if (helpNode.getNodeName().equals("title")) {
								title = cd.getData();
							} else if (helpNode.getNodeName().equals("url")) {
								url = cd.getData();
							} else if (helpNode.getNodeName().equals("desc")) {
								desc = cd.getData();	
							}
						} else if (helpNode instanceof Element &&
								helpNode.getNodeName().equals("ref")) {
							refs.add(((Element)helpNode).getAttribute("id"));
						} // end if
					} // end for j
					
					// Each referenced page gets this help page's id as its help reference; unknown
					// ref ids are printed and skipped. The referenced slots must already hold page
					// objects, which holds for page elements, since they are read earlier by
					// parsePagesXML.
					for (int j = 0; j < refs.size(); j++) {
						int pageId = -1;
						String pageidstr = null;
						try {
							pageidstr = (String)refs.get(j);
							pageId = ResourceList.getPageId(pageidstr);
						} catch (RuntimeException re) {
							System.out.println(" -- " + pageidstr + 
									"-- [REFERENCE FOR HELP PAGE ID NOT FOUND ANYMORE]  ");
							continue;
						}
						AustinPage p = (AustinPage)pages.get(pageId);
						p.setHelpRef(id);
					}
					// The help page replaces whatever the slot held, including a page element's
					// AustinPage of the same id. The help references set above on other pages stay
					// in place.
					AustinHelpPage hp = new AustinHelpPage(id, nodeName, url, 
							name, title, desc, rootAttrib);

					pages.set(id, hp);
				} else if (aNode instanceof Element &&
						aNode.getNodeName().equals("help_layout_list")) {
					NodeList helpLayouts = aNode.getChildNodes();
					for (int j = 0; j < helpLayouts.getLength(); j++) {
						Node helpLayoutNode = helpLayouts.item(j);
						if (helpLayoutNode instanceof Element &&
								helpLayoutNode.getNodeName().
								equals("layout_page")) {
							processHelpHierarchy(helpLayoutNode, null);
						}
					}
				} else if (aNode instanceof Element &&
						aNode.getNodeName().equals("relation_list")) {
					NodeList groups = aNode.getChildNodes();
					for (int j = 0; j < groups.getLength(); j++) {
						Node groupNode = groups.item(j);
						if (groupNode instanceof Element &&
								groupNode.getNodeName().equals("group")) {
							processHelpRelations(groupNode);
						}
					}
				} // end of help XML parsing
			} // end for
		} // end root instanceof Element if
	}
	
	
	/**
	 * Reads LOCALE_XML_TOP/<locale>/layout.xml, turning page elements into AustinPage slots and
	 * top_layout_page elements into TopMenu2 trees and AustinLayoutPage slots, then hands the same
	 * root to parseHelpPagesXML. The argument and the field localeString hold the same value in
	 * both callers.
	 */
	private void parsePagesXML(String localeString) {
		// Parse XML file
		Document doc = null;
		FileInputStream fis = null;
		InputStreamReader fr = null;
		FileReader fr2 = null;
	    // The inner try chooses a reader, and the outer one turns any failure to open or parse
	    // into a RuntimeException carrying the localized COMMON_ERROR_UNABLE_TO_OPEN_FILE_FOR
	    // message.
	    try {
			try {
				logger.debug("Opening XML file (" +
						LOCALE_XML_TOP + localeString + "/layout.xml" + ")...");
				try {
					
					// First attempt: UTF-8 after StringUtils.escapeUTF8BOM has handled a leading
					// byte order mark.
					fis = new FileInputStream(LOCALE_XML_TOP + localeString + "/layout.xml"); 
					fr = new InputStreamReader(StringUtils.escapeUTF8BOM(fis, "UTF-8"), "UTF-8");
					doc = XMLUtils.read(fr, false);
					
				} catch (Throwable t) {
					// Fall back to reading the file with the default reader
					fr2 = new FileReader(LOCALE_XML_TOP + localeString + "/layout.xml");
					doc = XMLUtils.read(fr2, false);
				}
			} catch (Exception e) {
				throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
						ResourceList.COMMON_ERROR_UNABLE_TO_OPEN_FILE_FOR,
						new Object[] { this.localeString, e }));
			}
			
	      // Only element children of the root are examined, in document order; page,
	      // top_layout_page and the help elements can be mixed.
	      Node root = doc.getDocumentElement();
	      if (root instanceof Element) {
	        NodeList nodes = root.getChildNodes();
	        for (int i = 0; i < nodes.getLength(); i++) {
	          Node aNode = nodes.item(i);

	          // Page ids are upper-cased before the lookup; an unknown id is printed and the
	          // element skipped, leaving the slot as it was (placeholder or US page).
	          if (aNode instanceof Element && aNode.getNodeName().equals("page")) { // PAGE FOUND
	        	  Element nodeElement = (Element)aNode;
		          String nodeName = nodeElement.getAttribute("id");
		          nodeName = nodeName.toUpperCase();
		          int id = -1; 
		          try {
		        	  id = ResourceList.getPageId(nodeName);
		          } catch (RuntimeException re) {
		        	  System.out.println(" -- " + nodeName + 
		        			  "-- [PARSE PAGES ID NOT FOUND ANYMORE]  ");
		        	  continue;
		          }
		          NodeList pageChildren = aNode.getChildNodes();
		          String name = "", title = "", url = "", desc = "";
		          // Flag defaults when the attribute is missing: add "yes", bookmarkable "no",
		          // expandable "yes", austin_only "no"; the constructor's fill loop uses the same
		          // four values.
		          String add = StringUtils.checkString(
		        		  nodeElement.getAttribute("add"), "yes");
		          String bookmarkable = StringUtils.checkString(
		        		  nodeElement.getAttribute("bookmarkable"), "no");
		          String expandable = StringUtils.checkString( 
		        		  nodeElement.getAttribute("expandable"), "yes");
		          String austinOnly = StringUtils.checkString( 
		        		  nodeElement.getAttribute("austin_only"), "no");
		          
		          // A child element's first child is cast to CharacterData, so name, title, url
		          // and desc must start with text; an empty element keeps "".
		          for (int j = 0; j < pageChildren.getLength(); j++) {
		        	  Node pageNode = pageChildren.item(j);
		        	  CharacterData cd = null;
		        	  if (pageNode != null) {
		        		  cd = (CharacterData)pageNode.getFirstChild();   
		        	  }
		        	  if (cd !=  null && pageNode instanceof Element) {
		        		  if (pageNode.getNodeName().equals("name")) {
		        			  name = cd.getData();
		        		  } else if (pageNode.getNodeName().equals("title")) {
		        			  title = cd.getData();
		        		  } else if (pageNode.getNodeName().equals("url")) {
		        			  url = cd.getData();
		        		  } else if (pageNode.getNodeName().equals("desc")) {
		        			  desc = cd.getData();	
		        		  }
		        	  }
		        	  
		          }    
	   
		          // A page element for an id that already holds a page replaces it, so a locale's
		          // layout.xml overrides the US entry it names.
		          AustinPage page = new AustinPage(id, nodeName, url, name, title, desc, add, 
		        		  bookmarkable, expandable, austinOnly);
		          pages.set(id, page);
	          } else if (aNode instanceof Element && aNode.getNodeName().
	        		  equals("top_layout_page")) { // TOP LAYOUT PAGE FOUND
	        	  Element nodeElement = (Element)aNode;
		          String nodeName = nodeElement.getAttribute("id");
		          nodeName = nodeName.toUpperCase();
		          int id = -1; 
		          try {
		        	  id = ResourceList.getPageId(nodeName);
		          } catch (RuntimeException re) {
		        	  System.out.println(" -- " + nodeName + 
		        			  "-- [TOP LAYOUT PAGE ID NOT FOUND ANYMORE]  ");
		        	  continue;
		          }
		          NodeList layoutChildren = aNode.getChildNodes();
		          String name = "";
		          // colorscheme and mainpage go into the AustinLayoutPage; getPageColorScheme and
		          // getLayoutPageMainPage read them back.
		          String colorScheme = StringUtils.checkString(
		        		  nodeElement.getAttribute("colorscheme"));
		          String mainPage = StringUtils.checkString(
		        		  nodeElement.getAttribute("mainpage"));
		          TopMenu2 tMenu = null;
		          AustinLayoutPage lp = null;
		          
		          for (int j = 0; j < layoutChildren.getLength(); j++) {
		        	  Node layoutNode = layoutChildren.item(j);
		        	  CharacterData cd = null;
		        	  if (layoutNode != null) {
		        		  cd = (CharacterData)layoutNode.getFirstChild();   
		        	  }
		        	  // The name element must come before any layout_page child, or parseSubLayout
		        	  // receives a null menu and throws. A second name element creates a new menu,
		        	  // and later submenus attach to that one.
		        	  if (cd !=  null && layoutNode instanceof Element &&
		        			  layoutNode.getNodeName().equals("name")) {
		        		  name = cd.getData(); // menu name
		        		  lp = new AustinLayoutPage(
		        				  id, nodeName, name, colorScheme, mainPage);
		        		  tMenu = new TopMenu2(lp, id);
		        	  } else if (layoutNode instanceof Element &&
		        			  layoutNode.getNodeName().equals("layout_page")) {
		        		  parseSubLayout(tMenu, layoutNode);
		        	  } // end if
		          }
		          // With no name element tMenu and lp stay null, and null is what gets stored
		          // here, in topLayoutMenus and in the page slot.
		          menuMappings.put(id + "", tMenu);
		          // indexOf relies on TopMenu2's equals to find an entry inherited from the US
		          // bundle or kept from an earlier reload; a match is replaced in place and keeps
		          // its position, otherwise the menu is added at the end.
		          int index = topLayoutMenus.indexOf(tMenu);
		          if (index == -1) {
		        	  topLayoutMenus.add(tMenu);
		          } else {
		        	  topLayoutMenus.set(index, tMenu);
		          }
		          
		          pages.set(id, lp);
		      } // end if top layout page
	        } // end for
	        
	        // Help data is read after all page and top layout elements, so ref targets named by
	        // page elements are already in their slots.
	        parseHelpPagesXML(root);
	      } // end if

	      logger.debug("Closing XML file...");
	      // Only the reader that produced the document is closed: the UTF-8 one when it was
	      // created, otherwise the FileReader.
	      if (fr != null) {
	          fr.close();
	      } else if (fr2 != null) {
	    	  fr2.close();
	      }	      
	    } catch (IOException ioe) {
	    	logger.debug("An error occurred when parsing the XML file", ioe);
	    	throw new RuntimeException(ioe.toString());
	    } catch (Exception e) {
	    	logger.debug("An error occurred when parsing the XML file", e);
	    	throw new RuntimeException(e.toString());
	    }
	    
	}

    /**
     *	Parses the System level XML files for the locale and store all the
     *   messages in the ArrayList.
     */
    private void parseXMLs()
   	{
        // Reads every XML file of the locale's system_resource_bundle folder and stores each
        // message, error, warn, image and map element in the slot ResourceList.getId gives for its
        // upper-cased id. Files and elements are processed in turn, so a later definition of an id
        // replaces an earlier one.
        Document doc = null;
        FileInputStream fis     = null;
        InputStreamReader isr   = null;
        FileReader fr           = null;

        try
        {
        	// Built from locale.toString(); the constructor calls this only after checking that
        	// the locale folder exists, but this folder must then exist as well.
        	String systemBundleDir   = LOCALE_XML_TOP + locale.toString() +
        	                          "/" + "system_resource_bundle";
        	File dir = new File ( systemBundleDir );
        	String[] xmlFileList = dir.list(new xmlFileFilter());

        	// File.list gives no guaranteed order, so when two files define the same id, or carry
        	// different version attributes, which one wins is not fixed.
        	for ( int z=0; z<xmlFileList.length; z++ )
        	{
        		String fileName = xmlFileList[z];
	            try
	            {
	                logger.debug( "Opening XML file (" + systemBundleDir + "/" + fileName + ")..." );
	                // Same two-step reading as parsePagesXML: UTF-8 with byte-order-mark handling
	                // first, then the platform default charset.
	                try {

	                    fis = new FileInputStream(systemBundleDir + "/" + fileName);
	                    isr = new InputStreamReader( StringUtils.escapeUTF8BOM(fis, "UTF-8"), "UTF-8");
	                    doc = XMLUtils.read( isr, false );
	                } catch(Throwable t) {

    	            // If above fails, then try the platform default encoding
                    fr  = new FileReader( systemBundleDir + "/" + fileName );
                    doc = XMLUtils.read( fr, false );
	                }
	            }
	            catch( Exception e )
	            {
	                // This RuntimeException is caught by the outer catch (Exception) below and
	                // rethrown again with its toString as the message.
	                throw new RuntimeException(
	                   AustinContext.getCurrentContext().getMessage(
	                       ResourceList.COMMON_ERROR_UNABLE_TO_OPEN_FILE_FOR,
	                           new Object[] {locale.toString(), e} ));
	            }

	            Node root = doc.getDocumentElement();
	            if ( root instanceof Element )
	            {
	                // Each file's root overwrites version and localeDescription, so the last file
	                // read supplies both; a missing attribute yields "".
	                version           = ((Element)root).getAttribute("version");
	                localeDescription = ((Element)root).getAttribute("description");

	                NodeList nodes = root.getChildNodes();

	                for (int i = 0; i < nodes.getLength(); i++)
	                {
	                    Node aNode = nodes.item( i );
	                    // process the messages.
	                    if (aNode instanceof Element)
	                    {
	                        // message: the slot gets an AustinMessage whose text is the element's
	                        // first child, so an empty message element fails the cast to
	                        // CharacterData or its null child.
	                        if ( aNode.getNodeName().equals( "message" ) )
	                        {
	                            String name = ((Element)aNode).getAttribute("id");
	                            name = name.toUpperCase();
	                            
	                            // Get the id based on the message resource
	                            int id = -1;
	                            
	                            try{                                
	                                // Messages, images and maps use ResourceList.getId, while
	                                // pages use getPageId; an id unknown to it is printed and
	                                // skipped, leaving the slot as it was.
	                                id = ResourceList.getId( name );
	                            }catch (RuntimeException e) {		
		                            System.out.println(" -- " + name + "-- [MESSAGE ID NOT FOUND ANYMORE]  " );
	                                continue;
	                            }
	                                  
	                            String msg    = ((CharacterData)aNode.getFirstChild()).getData();
	                            // StringUtils.handleSingleQuoteInPII is applied to every system
	                            // message text, and to error and warning descriptions, before
	                            // storing; custom messages skip this step.
	                            msg         = StringUtils.handleSingleQuoteInPII(msg);
	                            AustinMessage a_msg = new AustinMessage( id, name, msg );
	                            messages.set( id, a_msg );
	                        }
	                        else if ( aNode.getNodeName().equals( "error" ) )
	                        {
		                        // error: stores an AustinErrorMessage with idnum, the userviewable
		                        // flag (defaulting to false) and the short and long descriptions.
		                        Element nodeElement = (Element)aNode;
	                            String name = nodeElement.getAttribute("id");
	                            name = name.toUpperCase();

	                            // Get the id based on the message resource
	                            int id = -1;
	                            
	                             try{                                
	                                 id = ResourceList.getId( name );
	                             }catch (RuntimeException e) {	                            	
		                            // Unknown error ids go to the logger at INFO, whereas the
		                            // other element kinds print to System.out.
		                            logger.log(Priority.INFO, "-- " + name + "-- [ERROR MESSAGE ID NOT FOUND ANYMORE] " );
	                                continue;
	                             }
	                             NodeList errorChildren = aNode.getChildNodes();
	                             String idNum = nodeElement.getAttribute("idnum"); 
	                             boolean userViewable = StringUtils.checkBoolean(nodeElement.getAttribute("userviewable"), false);
	                                  
	                             String shortDesc = "";
	                             String longDesc = "";
	                                  
	                             // As in the page parser, short_desc and long_desc take the data
	                             // of their first child, and an empty description element leaves
	                             // "".
	                             for (int j = 0; j < errorChildren.getLength(); j++) {
	                                 
	                                 Node descNode = errorChildren.item(j); 
	                                 CharacterData cd = null;
	                                 
	                                 if (descNode != null ) {		   			   
		   			   			    cd = (CharacterData) descNode.getFirstChild();
		   			  		     }

			  		         if (cd != null && (descNode instanceof Element)
			  		         	&& (descNode.getNodeName().equals("short_desc")) ) {
									shortDesc = cd.getData();
	                                shortDesc = StringUtils.handleSingleQuoteInPII(shortDesc);
			 						}
	                         else if (cd != null && (descNode instanceof Element)
			  		         	&& (descNode.getNodeName().equals("long_desc")) ) {
									longDesc = cd.getData();
	                                longDesc = StringUtils.handleSingleQuoteInPII(longDesc);
			 						
	                             }
	                           }
	                             AustinErrorMessage eMsg = new AustinErrorMessage( id, name, shortDesc, longDesc, idNum, userViewable );
	                             messages.set( id, eMsg );              
	                        }             
	                                                           
	                        // Process warning message
	                        else if ( aNode.getNodeName().equals("warn") )
	                        {
	                            Element nodeElement = (Element)aNode;
	                            String name = nodeElement.getAttribute("id");
	                            name = name.toUpperCase();

	                            // Get the id based on the message resource
	                            int id = -1;
	                            
	                            try{                                
	                                id = ResourceList.getId( name );
	                            }catch (RuntimeException e) {
	                            	
		                            System.out.println(" -- " + name + "-- [WARN MESSAGE ID NOT FOUND ANYMORE]  " );
	                                continue;
	                            }    
	                            
	                            NodeList warnChildren = aNode.getChildNodes();
	                            String idNum = nodeElement.getAttribute("idnum");
	                            boolean userViewable = StringUtils.checkBoolean(nodeElement.getAttribute("userviewable"), false);
	                            String shortDesc = "";
	                            String longDesc = "";
	                            
	                            for (int j = 0; j < warnChildren.getLength(); j++) {
	                                
	                                Node descNode = warnChildren.item(j); 
	                                CharacterData cd = null;
	                                
	                                if (descNode != null ) {		   			   
		   			   			    cd = (CharacterData) descNode.getFirstChild();
		   			  		     }

			  		         if (cd != null && (descNode instanceof Element)
			  		         	&& (descNode.getNodeName().equals("short_desc")) ) {
									shortDesc = cd.getData();
	                                shortDesc = StringUtils.handleSingleQuoteInPII(shortDesc);
			 						}
	                         else if (cd != null && (descNode instanceof Element)
			  		         	&& (descNode.getNodeName().equals("long_desc")) ) {
									longDesc = cd.getData();
	                                longDesc = StringUtils.handleSingleQuoteInPII(longDesc);
			 						
	                             }
	                           }
	                            WarnMessage warnMsg = new WarnMessage( id, name, shortDesc, longDesc, idNum, userViewable );
	                            messages.set( id, warnMsg );
	                        }              	                           
	                      // Process an image definition.
	                        else if ( aNode.getNodeName().equals( "image" ) )
	                        {
	                            // image: src and alt child texts become an Image tied to this
	                            // bundle's locale, with default width, height, border, align and
	                            // name.
	                            String name = ((Element)aNode).getAttribute("id");
	                            name = name.toUpperCase();
	                            
	                            // Get the id based on the message resource
	                            int id = -1;
	                            
	                            try{                                
		                            id = ResourceList.getId( name );	                                
	                            }catch (RuntimeException e) {
	                            	
		                            System.out.println(" -- " + name + "-- [IMAGE ID NOT FOUND ANYMORE]  " );
	                                continue;
	                            }	                           
	                            
	                            NodeList imageChildren = aNode.getChildNodes();
	                            String src = "";
	                            String alt = "";
	                            
	                            for (int j = 0; j < imageChildren.getLength(); j++) {
	                                
	                                Node imageNode = imageChildren.item(j);
	                                CharacterData cd = null;
	                                
	                                if (imageNode != null ) {
		   			   			    cd = (CharacterData) imageNode.getFirstChild();
		   			  		     }

			  		         if (cd != null && (imageNode instanceof Element)
			  		         	&& (imageNode.getNodeName().equals("src")) ) {
									src = cd.getData();
			 						}
	                         else if (cd != null && (imageNode instanceof Element)
			  		         	&& (imageNode.getNodeName().equals("alt")) ) {
									alt = cd.getData();
			 						
	                             }
	                           }
	                            // The src text is stored as written; Image's toString puts it
	                            // after "src=" without adding quotes.
	                            Image img = new Image( locale, src, alt );
	                            messages.set( id, img );
	                        }
	                        else if ( aNode.getNodeName().equals( "map" ) )
	                        {
	                            // map: text and alt child texts become a Map, which renders the
	                            // text inside a map element with the alt text as title.
	                            String name = ((Element)aNode).getAttribute("id");
	                            name = name.toUpperCase();
	                            
	                            // Get the id based on the message resource
	                            int id = -1;
	                            
	                            try{                                
		                            id = ResourceList.getId( name );	                                
	                            }catch (RuntimeException e) {
	                            	
		                            System.out.println(" -- " + name + "-- [IMAGE MAP NOT FOUND ANYMORE]  " );
	                                continue;
	                            }	                           
	                            
	                            NodeList mapChildren = aNode.getChildNodes();
	                            String text = "";
	                            String alt = "";
	                            
	                            for (int j = 0; j < mapChildren.getLength(); j++) {
	                                
	                                Node mapNode = mapChildren.item(j);
	                                CharacterData cd = null;
	                                
	                                if (mapNode != null ) {
		   			   			    cd = (CharacterData) mapNode.getFirstChild();
		   			  		     }

			  		         if (cd != null && (mapNode instanceof Element)
			  		         	&& (mapNode.getNodeName().equals("text")) ) {
									text = cd.getData();
			 						}
	                         else if (cd != null && (mapNode instanceof Element)
			  		         	&& (mapNode.getNodeName().equals("alt")) ) {
									alt = cd.getData();
			 						
	                             }
	                           }
	                            Map map = new Map( text, alt );
	                            
	                            messages.set( id, map );
	                        }
	                    }
	                }
	            }
	            // Closes only the reader of the last open attempt. isr is not cleared between
	            // files, so once one file opened with UTF-8, later fallbacks are not closed here.
	            logger.debug( "Closing XML file..." );
	            if ( isr != null )
	            	isr.close();
	            else if ( fr != null )
	            	fr.close();
	                    	
        	}
        }
        catch (IOException ioe)
        {
            // Any failure stops the remaining files and surfaces as a RuntimeException carrying
            // the caught exception's toString.
            logger.debug( "An error occurred when parsing the XML file", ioe );            
            throw new RuntimeException( ioe.toString() );
        }
        catch (Exception e )
        {
        	logger.debug( "An error occurred when parsing the XML file", e );
            throw new RuntimeException( e.toString() );
        }
    }

 	/**
 	 *	Parses the custom XML files for the locale, if any, and stores their
 	 *   messages in the custom message map.
 	 */
private void parseCustomXMLs()
    {
    	// Reads each XML file of the locale's custom_resource_bundle folder, if the folder exists,
    	// and puts every message element's text into customMessages under its upper-cased id. No
    	// ResourceList lookup is made, so any id is accepted.
    	Document doc = null;
    	FileInputStream fis     = null;
    	InputStreamReader isr   = null;
    	FileReader fr           = null;

    	try
    	{
    		String customBundleDir   = LOCALE_XML_TOP + locale.toString() +
    		                          "/" + "custom_resource_bundle";

    		File customBundleFile = new File ( customBundleDir );

    		// Without the folder nothing is read and customMessages stays as it was.
    		if (customBundleFile.exists() == true) {
				String[] xmlFileList = customBundleFile.list(new xmlFileFilter());

	        	for ( int z=0; z<xmlFileList.length; z++ )
	        	{
	        		String fileName = xmlFileList[z];
		            try
		            {
		                logger.debug( "Opening XML file (" + fileName + ")..." );
		                try {

		                    fis = new FileInputStream(customBundleDir + "/" + fileName);
		                    isr = new InputStreamReader( StringUtils.escapeUTF8BOM(fis, "UTF-8"), "UTF-8");
		                    doc = XMLUtils.read( isr, false );
		                } catch(Throwable t) {

	    	            // If above fails, then try the platform default encoding
	                    fr  = new FileReader( customBundleDir + "/" + fileName );
	                    doc = XMLUtils.read( fr, false );
		                }
		            }
		            catch( Exception e )
		            {
		                throw new RuntimeException(
		                   AustinContext.getCurrentContext().getMessage(
		                       ResourceList.COMMON_ERROR_UNABLE_TO_OPEN_FILE_FOR,
		                           new Object[] {locale.toString(), e} ));
		            }

		            Node root = doc.getDocumentElement();
		            if ( root instanceof Element )
		            {
		                // Custom files also overwrite version and localeDescription, after the
		                // system files have set them.
		                version           = ((Element)root).getAttribute("version");
		                localeDescription = ((Element)root).getAttribute("description");

		                NodeList nodes = root.getChildNodes();

		                for (int i = 0; i < nodes.getLength(); i++)
		                {
		                    Node aNode = nodes.item( i );
		                    // process the messages.
		                    if (aNode instanceof Element)
		                    {
		                        if ( aNode.getNodeName().equals( "message" ) )
		                        {
		                            // Only message elements are read here; error, warn, image and
		                            // map elements in custom files are ignored.
		                            String name = ((Element)aNode).getAttribute("id");
		                            name = name.toUpperCase();

		                            // The text is stored raw, without handleSingleQuoteInPII; a
		                            // later file or element with the same upper-cased id replaces
		                            // it.
		                            String msg    = ((CharacterData)aNode.getFirstChild()).getData();

		                            customMessages.put(name, msg);
		                        }
		                    }
		                }
		            }
		            logger.debug( "Closing XML file..." );
		            if ( isr != null )
		            	isr.close();
		            else if ( fr != null )
		            	fr.close();

		        }

    		}
    	}
    	catch (IOException ioe)
    	{
    		logger.debug( "An error occurred when parsing the XML file", ioe );
    		throw new RuntimeException( ioe.toString() );
    	}
    	catch (Exception e )
    	{
    		logger.debug( "An error occurred when parsing the XML file", e );
    		throw new RuntimeException( e.toString() );
    	}
    }


    /**
	*	getCustomMessage
	* 	Returns the Custom Message based on the message ID
	*/
public String getCustomMessage(String id)
  	{
  		// The map keys are upper-cased, so callers must pass the id in upper case; an unknown id
  		// gives null rather than a name-based default.
  		if (customMessages.containsKey(id) == true) {
  			return (String) customMessages.get(id);
  		} else
  			return null;
  	}

    /**
	*	getCustomMessage
	* 	Returns the Custom Message based on the message ID
	*/
public String getCustomMessage(String id, Object[] args)
  	{
  		// A null from getCustomMessage is passed through as null.
  		String text = getCustomMessage(id);

  		if (text != null) {
  			// MessageFormat fills the placeholders: "Saved {0} items" with {3} gives "Saved 3
  			// items". Because these texts skip handleSingleQuoteInPII, MessageFormat reads an
  			// apostrophe as a quote character.
  			return MessageFormat.format( text, args );
  		} else
  			return null;
  	}


	/**
	 *	getMessage
	 * 	Returns the message based on the message ID
	 */
public String getMessage(int id, Object[] args)
	{
        // An Image or Map stored at slot id throws ClassCastException.
        return getMessage(id).toString( args );
    }

 	/**
 	 *	getMessage
 	 * 	Returns the message based on the message ID
 	 */
public AustinMessage getMessage(int id)
	{
		// A slot that no message file filled gives the message's name as its text; the message is
		// kept in the slot, so the name is looked up once.
		if ("".equals(messages.get(id))) {
			String name = ResourceList.getName(id);
			messages.set(id, new AustinMessage(id, name, name));
		}
		// Error and warning slots come back through this same cast as their stored objects.
		return (AustinMessage)(messages.get(id));
  	}

  	/**
  	 *	getErrorMessageDescription
  	 * 	Returns the error message description based on the message ID
  	 */
public String getErrorMessageDescription(int id)
	{
        // Goes through getMessage, so an unfilled slot yields its ResourceList name instead of
        // failing.
        AustinMessage am = getMessage( id );
        String text = null;
        if( am instanceof AustinErrorMessage )
        {
            // For error messages the long description is returned, passed through
            // StringUtils.checkString with "" as its second argument. Any other message falls back
            // to its toString text.
            text = StringUtils.checkString(
                ((AustinErrorMessage)am).getLongDescription(), "" );
        }
        else
            text = am.toString();    // Use the message text instead

        return text;
    }
	/**
	 *	getImage
	 *	Returns the image based on the image ID
	 */
public Image getImage(int id)
	{
		// The slot must hold an Image defined by an image element; anything else at this id throws
		// ClassCastException. A slot that no file filled gives an image without source, its name
		// as alternate text, kept in the slot as getMessage does.
		if ("".equals(messages.get(id))) {
			messages.set(id, new Image(locale, "", ResourceList.getName(id)));
		}
		return (Image)(messages.get(id));
	}

	/**
	 *	getImageSrc
	 * 	Returns the image source based on the image ID
	 */
public String getImageSrc(int id)
	{
		// getImageSrc and getImageAlt read the stored Image, so an unfilled slot gives "" as
		// source and the id's name as alt.
		return getImage(id).getSrc();
	}

	/**
	 *	getImageAlt
	 *	Returns the alternate text for the image based on the image ID
	 */
public String getImageAlt(int id)
	{
		return getImage(id).getAlt();
	}

	/**
	 *	getImageString
	 *	Returns the XHTML image string definition based on the image ID
	 */
public String getImageString(int id)
	{
		// Renders with the image's own alt text and stored size, align, name and border.
		return getImage(id).toString();
	}



	/**
	 * Returns the image tag String with the specified alt text for the message at the specified index.
	 * @param index
	 * @param alt
	 * @return image tag
	 */
	public String getImageString(int index, String alt) {
		// Only the alt and title text is replaced; every other attribute comes from the stored
		// image.
		return getImage(index).toString(alt);
	}

	/**
	 * Returns the image tag String with the specified alt text for the message at the specified index,
	 * for use where the slot may otherwise display a non-localized graphic.
	 * 
	 * @param index
	 * @param alt
	 * @return localized image tag
	 */
	public String getImageStringForLocalizedGraphic(int index, String alt) {
		// Same as getImageString(int, String), but the source points into the image's locale
		// folder, as built by Image.toLocalizedSrc.
		return getImage(index).toStringForLocalizedGraphic(alt);
	}

	/**
	 * Gets the image tag String for the message at the specified index.
	 * @param index
	 * @param alt
	 * @param width
	 * @param height
	 * @param align
	 * @param border
	 * @return String
	 */
	public String getImageString(int index, String alt, int width, int height,
								 String align, int border) {
		// Uses the given alt, size, align and border with the stored image's name.
		return getImage(index).toString(alt, width, height, align, border);
	}

	/**
	 * Gets the image tag String with the specified align value and border for the message at the
	 * indicated index.
	 * @param index
	 * @param align
	 * @param border
	 * @return String
	 */
	public String getImageString(int index, String align, int border) {
		// Keeps the stored alt, width, height and name and uses the given align and border.
		return getImage(index).toString(align, border);
	}

	/**
	 * Gets the image tag String with the specified align and alt values for the message at the
	 * indicated index.
	 * @param index
	 * @param align
	 * @param alt
	 * @param border
	 * @return String
	 */
	public String getImageString(int index, String align, String alt, int border) {
		// The align argument comes before alt here, unlike the six-argument overload; both are
		// Strings, so swapping them is not caught.
		return getImage(index).toString(align, alt, border);
	}

	/**
	 * Gets the image tag String with a specific width, height and border size for the message at the indicated index.
	 * @param index
	 * @param width
	 * @param height
	 * @param border
	 */
	public String getImageString(int index, int width, int height, int border) {
		// The given width, height and border replace the stored ones; a value of -1 leaves that
		// attribute out of the tag.
		return getImage(index).toString(width, height, border);
	}

	/**
	 * Gets the image tag String with a specific width and height aligned as specified for the message at the indicated index.
	 * @param index
	 * @param width
	 * @param height
	 * @param align
	 */
	public String getImageString(int index, int width, int height, String align) {
		// The given width, height and align replace the stored ones, keeping the stored alt, name
		// and border.
		return getImage(index).toString(width, height, align);
	}

	/**
	 * Gets the image tag String with a specific name, width and height aligned as specified for the message at the indicated index.
	 * @param index
	 * @param width
	 * @param height
	 * @param align
	 * @param name
	 */
	public String getImageString(int index, int width, int height, String align, String name) {
		// The given name is written both as name and as id attribute of the tag.
		return getImage(index).toString(width, height, align, name);
	}

	/**
	 * Gets the image tag String with a specific name, alt string, width and height aligned as specified for the message at the indicated index.
	 * @param index
	 * @param alt
	 * @param width
	 * @param height
	 * @param align
	 * @param name
	 */
	public String getImageString(int index, String alt, int width, int height, String align, String name) {
		// Overrides alt, size, align and name; the border stays the stored one.
		return getImage(index).toString(alt, width, height, align, name);
	}

	/**
	 * Gets the specified Map object.
	 * 
	 * @param index
	 */
	public Map getMap(int index) {
		// Unlike getImage, no placeholder is replaced, so only slots filled by a map element can
		// be read; a "" slot or a message slot fails the cast.
		return (Map)messages.get(index);
	}

	/**
	 * Gets the map text String of the specified Map object.
	 * @param index
	 */
	public String getMapText(int index) {
		// getMapText, getMapAlt and getMapString all read the Map stored by parseXMLs or inherited
		// from the US bundle.
		return ((Map)messages.get(index)).getText();
	}

	/**
	 * Gets the alternative text String of the specified Map object.
	 * @param index
	 */
	public String getMapAlt(int index) {
		return ((Map)messages.get(index)).getAlt();
	}

	/**
	 * Returns the map definition as a String.
	 * @param index
	 */
	public String getMapString(int index) {
		// Renders the map with its own alt text as title.
		return ((Map)messages.get(index)).toString();
	}

	/**
	 * Gets the specified page object, or null if the index is out of range.
	 * @param index
	 */
	public AustinPage getPage(int index) {
		// The only page getter that checks the range; the others below throw
		// IndexOutOfBoundsException for an id outside 0 to 374.
		return (index < 0 || index >= pages.size()) ? null :
				(AustinPage) pages.get(index);
	}

	/**
	 * Gets the page id String of the specified page object.
	 * @param index
	 */
	public String getPageId(int index) {
		// The page id string is the upper-cased id from layout.xml, or the ResourceList page name
		// for pages that no file gave.
		return ((AustinPage)pages.get(index)).getId();
	}

	/**
	 * Gets the page name String of the specified page object.
	 * @param index
	 */
	public String getPageName(int index) {
		return ((AustinPage)pages.get(index)).getName();
	}

	/**
	 * Gets the page title String of the specified page object.
	 * @param index
	 */
	public String getPageTitle(int index) {
		return ((AustinPage)pages.get(index)).getTitle();
	}

	/**
	 * Gets the page URL String of the specified page object.
	 * @param index
	 */
	public String getPageURL(int index) {
		return ((AustinPage) pages.get(index)).getURL();
	}

	/**
	 * Gets the page description String of the specified page object,
	 * falling back to the title when the description is null or empty.
	 */
	public String getPageDescription(int index) {
		// An empty or null description falls back to the title, e.g. a filled page with desc ""
		// returns its title.
		final AustinPage p = (AustinPage) pages.get(index);
		return (p.getDescription() != null && !"".equals(p.getDescription())) ? p.getDescription() : p.getTitle();
	}

	/**
	 * Gets the page add flag of the specified page object.
	 * @param index
	 */
	public boolean getPageAddFlag(int index) {
		return ((AustinPage)pages.get(index)).getAddFlag();
	}

	/**
	 * Gets the page bookmarkable flag of the specified page object.
	 * @param index
	 */
	public boolean getPageBookmarkableFlag(int index) {
		return ((AustinPage)pages.get(index)).getBookmarkableFlag();
	}


	public boolean getPageExpandableFlag(int pageNum){
		// getPageExpandableFlag, getPageAustinOnlyFlag and getPageHelpRef read the values
		// parsePagesXML and parseHelpPagesXML stored on the page object.
		return ((AustinPage)pages.get(pageNum)).getExpandableFlag();
	}

	public boolean getPageAustinOnlyFlag(int pageNum){
		return ((AustinPage)pages.get(pageNum)).getAustinOnlyFlag();
	}

	public int getPageHelpRef(int pageNumber){
		return ((AustinPage)pages.get(pageNumber)).getHelpRef();
	}

	public String getPageColorScheme(int pageNum){

		// Looks up the menu built for this page id, e.g. 42 under "42". Submenus are also accepted
		// as TopMenu2, so sub-layout pages answer with the scheme they copied from their parent;
		// an id without a menu gives a NullPointerException.
		return ((TopMenu2)(menuMappings.get(new StringBuilder().append(pageNum).toString()))).getColorSchemeName();

	}

	public String getLayoutPageMainPage(int pageNum){

		// Only top_layout_page ids hold an AustinLayoutPage in the pages list, since sub-layout
		// pages are kept inside their SubMenu2; any other id fails the cast.
		return ((AustinLayoutPage)pages.get(pageNum)).getMainPage();

	}

	public String getPageAutoGen(int pageNum){
		// The autogen value is set by parseSubLayout from the layout_page attribute.
		return ((AustinPage)pages.get(pageNum)).getAutoGen();
	}

	public int getHelpPageReference(int pageNum){
		// Returns the same value as getPageHelpRef: the id of the help page whose ref named this
		// page.
		return ((AustinPage)pages.get(pageNum)).getHelpRef();
	}

	public AustinHelpPage getRootHelpPage(){
		// Slot rootHelpRef must hold an AustinHelpPage; without a root="yes" help page this reads
		// slot 0.
		return (AustinHelpPage)pages.get(rootHelpRef);
	}


	public SubMenu2 getMenu(int pageNum) {
		// The mapping for a top_layout_page id is the TopMenu2 built for it, so this cast succeeds
		// there only if that object is also a SubMenu2; an id with no mapping returns null.
		return (SubMenu2) menuMappings.get(new StringBuilder().append(pageNum).toString()); // return SubMenu associated with this page
	}


	/**
	 * get the map of help Relations
	 */
	public HashMap getHelpRelations(){
		// Returns the bundle's own map, so changes made by callers are seen by this bundle.
		return helpRelations;
	}

	public ArrayList getTopMenus(){
		// Returns the bundle's own list, in top_layout_page order.
		return topLayoutMenus;
	}

	/**
	 * get the locale of this bundle
	 */
	public Locale getLocale(){
		return locale;
	}

	/**
	 * get locale description
	 */
	public String getLocaleDescription(){
		return localeDescription;
	}

	/**
	 * get the version of this bundle
	 */
	public String getVersion(){
		return version;
	}

	/**
	 * return a list of all the locales for which resource bundles exist
	 */
	public synchronized static ArrayList getLocales(){

		// Synchronized, so only one thread builds the cache; later calls return the same list even
		// if folders change on disk.
		if (localeList == null) { // create if necessary
			localeList = new ArrayList();
			File topFile = new File(LOCALE_XML_TOP);
			// Every subfolder of the top folder is treated as a candidate locale; plain files are
			// skipped.
			File[] topFileList = topFile.listFiles();
			// now, check each directory below the top directory for a locale
			String tmpString;
			String language = "";
			String country = "";
			String variant = "";
			for (int t1=0 ; t1<topFileList.length ; t1++) {
				File tmpFile = topFileList[t1];
				if (tmpFile.isDirectory()) {
					// found a locale! now let's parse the locale xml file
					tmpString = tmpFile.getName();
					language = "";
					country = "";
					variant = "";
					// great! let's parse tmpString to extract the three values representing this language
					StringTokenizer st = new StringTokenizer(tmpString, "_");

					if (st.hasMoreTokens()) {
						language = st.nextToken();
						if (st.hasMoreTokens()) {
							country = st.nextToken();
							if (st.hasMoreTokens()) {
								variant = st.nextToken();
							}
						}
					}
					// let's parse the locale info file to get the locale description
					Document localeDoc = null;
					FileInputStream fis = null;
					InputStreamReader fr = null;
					FileReader fr2amaze = null;

					// Each locale must have system_resource_bundle/info.xml, whose root
					// description attribute becomes the locale's description.
					String xmlFile = tmpFile.getPath()+"/"+"system_resource_bundle"+"/info.xml";
					boolean success = true;
					String localeString = "";
					try {
						logger.debug("Opening lang.xml file ("+xmlFile+")...");
						try {
							fis =new FileInputStream(xmlFile);
							fr = new InputStreamReader(StringUtils.escapeUTF8BOM(fis, "UTF-8"), "UTF-8");
							// Same UTF-8 then platform-charset reading as the other parsers.
							localeDoc = XMLUtils.read(fr, false);
						}catch (Throwable anyt) {
							fr2amaze = new FileReader(xmlFile);
							localeDoc = XMLUtils.read(fr2amaze, false);
						}
						Node doc = localeDoc.getDocumentElement();
						if (doc instanceof Element) {
							localeString = ((Element)doc).getAttribute("description"); // ok, let's get description
						}
						doc = null;
						localeDoc = null;
					} catch (Exception e) {
						logger.debug("Unable to parse language file : "+xmlFile, e);
						success = false;
					}
					// A folder whose info.xml cannot be opened or parsed is logged at debug and
					// left out of the list instead of failing the call.
					if (success) { // only add it to the list if success
						AustinLocale newLocale = new AustinLocale(language, country, variant, localeString);
						localeList.add(newLocale);
					}
				}
			}
		}
		return localeList;
	}

	/**
	 * Re-parse the pages, standard and custom XML files of this bundle
	 */
	public void reload() {
		// Reads the three kinds of file again over the current slots without clearing them, so ids
		// dropped from the files keep their previous values. Unlike the constructor, it does not
		// check for the locale folder first, so a missing layout.xml ends in a RuntimeException.
		parsePagesXML(localeString);
		parseXMLs();
		parseCustomXMLs();
	}

	/**
	 * factory method for creating Map objects programmatically.
	 * No error checking is performed
	 */
	public static Map newDynMap(String text, String alt) {
		// Makes a Map that is not stored in any bundle; its arguments are used as given.
		return new Map(text, alt);
	}

	public static Map dup(Map m, String alt) {
		// Copy of a map with the same text and another alt text; a null alt makes toString leave
		// out the title.
		return new Map(m.getText(), alt);
	}

	/**
	 * factory method for creating Image objects programmatically for the locale of the current context.
	 * No error checking is performed
	 */

	public static Image newDynImage(String src, String alt, int width, int height, String align, String name) {
		// The locale comes from the current AustinContext, not from any bundle, so the thread must
		// have a current context.
		AustinContext ctx = AustinContext.getCurrentContext();
		return new Image(ctx.getLocaleContext().getLocale(), src, alt, width, height, align, name);
	}

	public static Image newDynImage(String newsrc, String newalt, int newwidth, int newheight, String newalign, String name, String onErrorSrc, String onErrorAlt) {
		AustinContext ctx = AustinContext.getCurrentContext();
		// Same as the six-argument form, plus the onError source and alt text written into the
		// tag's onError attribute.
		return new Image( ctx.getLocaleContext().getLocale(), newsrc, newalt, newwidth, newheight, newalign, name,
				onErrorSrc, onErrorAlt );
	}

	/**
	 * Shared by Image and Map: both render HTML from an alt text and expose their own alt text.
	 */
	public interface ImageMapLink
	{
		/**
		 * Builds the html for this link with the given alt text.
		 * @param alt (alt text)
		 * @return html
		 */
	    public String toString( String alt );
	    /**
	     * Get the alt text
	     * @return the alt text
	     */
	    public String getAlt();
	}

	/**
	 * Intermediate form of an image tag whose alt text is localized.
	 */
	public static class Image implements ImageMapLink
	{
		/**
		 * -1 for width, height and border, and null for align, name and alt, mean "not set": the
		 * tag builder leaves such attributes out, and dup reads them as "take the source image's
		 * value".
		 */
		public static final int 		DEFAULT_WIDTH  	= -1;
		public static final int 		DEFAULT_HEIGHT  = -1;
		public static final int 		DEFAULT_BORDER  = -1;

		public static final String		DEFAULT_ALIGN	= null;
		public static final String		DEFAULT_NAME	= null;
		public static final String		DEFAULT_ALT		= null;

		/**
		 * _src is written into the tag as is; _onErrorSrc and _onErrorAlt are null unless the
		 * nine-argument constructor set them.
		 */
		private String 					_src;
		private String 					_alt;
		private String					_onErrorSrc;
		private String					_onErrorAlt;
		private int						_height 		= DEFAULT_HEIGHT;
		private int						_width 			= DEFAULT_WIDTH;
		private int						_border 		= DEFAULT_BORDER;
		private String					_align 			= DEFAULT_ALIGN;
		private String					_name 			= DEFAULT_NAME;
		private Locale					_locale			= null;

		/**
		 * Join point descriptors for Image's constructors and methods, used by the tracing advice
		 * calls in this class.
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

		// Static join points used by the tracing aspect
		static
		{
			// Built like the outer class's descriptors; any failure is rethrown unchanged through
			// the outer rethrow$.
			try
			{
				Factory factory = new Factory( "MessageBundle.java",
						Class.forName( "com.ibm.ccd.common.locale.MessageBundle$Image" ) );
				ajc$tjp_0 = factory.makeSJP( "constructor-execution",
						factory.makeConstructorSig( "0", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.util.Locale:java.lang.String:java.lang.String:", "locale:src:alt:", "" ), 1763 );
				ajc$tjp_1 = factory.makeSJP( "constructor-execution",
						factory.makeConstructorSig( "0", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.util.Locale:java.lang.String:java.lang.String:int:int:java.lang.String:java.lang.String:",
						"locale:src:alt:width:height:align:name:", "" ), 1770 );
				ajc$tjp_10 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.lang.String:", "alt:", "", "java.lang.String" ), 1833 );
				ajc$tjp_11 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toStringForLocalizedGraphic",
						"com.ibm.ccd.common.locale.MessageBundle$Image", "java.lang.String:", "alt:", "",
						"java.lang.String" ), 1838 );
				ajc$tjp_12 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"int:int:int:", "width:height:border:", "", "java.lang.String" ), 1848 );
				ajc$tjp_13 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toStrigForLocalizedGraphic",
						"com.ibm.ccd.common.locale.MessageBundle$Image", "int:int:int:", "width:height:border:", "",
						"java.lang.String" ), 1853 );
				ajc$tjp_14 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "2", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.lang.String:java.lang.String:int:int:java.lang.String:java.lang.String:int:",
						"src:alt:width:height:align:name:border:", "", "java.lang.String" ), 1858 );
				ajc$tjp_15 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toThumbnail", "com.ibm.ccd.common.locale.MessageBundle$Image", "",
						"", "", "java.lang.String" ), 1874 );
				ajc$tjp_16 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "2", "toLocalizedSrc", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"", "", "", "java.lang.String" ), 1890 );
				ajc$tjp_17 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "getSrc", "com.ibm.ccd.common.locale.MessageBundle$Image", "", "",
						"", "java.lang.String" ), 1896 );
				ajc$tjp_18 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "getAlt", "com.ibm.ccd.common.locale.MessageBundle$Image", "", "",
						"", "java.lang.String" ), 1901 );
				ajc$tjp_19 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "getWidth", "com.ibm.ccd.common.locale.MessageBundle$Image", "", "",
						"", "int" ), 1906 );
				ajc$tjp_2 = factory.makeSJP( "constructor-execution",
						factory.makeConstructorSig( "1", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.util.Locale:java.lang.String:java.lang.String:int:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
						"locale:src:alt:width:height:align:name:onErrorSrc:onErrorAlt:", "" ), 1785 );
				ajc$tjp_20 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "getHeight", "com.ibm.ccd.common.locale.MessageBundle$Image", "", "",
						"", "int" ), 1912 );
				ajc$tjp_21 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "getAlign", "com.ibm.ccd.common.locale.MessageBundle$Image", "", "",
						"", "java.lang.String" ), 1917 );
				ajc$tjp_22 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "setAlign", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.lang.String:", "align:", "", "void" ), 1922 );
				ajc$tjp_23 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "getName", "com.ibm.ccd.common.locale.MessageBundle$Image", "", "",
						"", "java.lang.String" ), 1927 );
				ajc$tjp_24 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "cloneImage", "com.ibm.ccd.common.locale.MessageBundle$Image", "",
						"", "", "com.ibm.ccd.common.locale.MessageBundle$Image" ), 1932 );
				ajc$tjp_3 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.lang.String:int:int:java.lang.String:java.lang.String:", "alt:width:height:align:name:",
						"", "java.lang.String" ), 1798 );
				ajc$tjp_4 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.lang.String:int:int:java.lang.String:int:", "alt:width:height:align:border:", "",
						"java.lang.String" ), 1803 );
				ajc$tjp_5 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.lang.String:int:int:java.lang.String:", "alt:width:height:align:", "", "java.lang.String" ),
						1808 );
				ajc$tjp_6 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"int:int:java.lang.String:java.lang.String:", "width:height:align:name:", "",
						"java.lang.String" ), 1813 );
				ajc$tjp_7 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.lang.String:int:", "align:border:", "", "java.lang.String" ), 1818 );
				ajc$tjp_8 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"java.lang.String:java.lang.String:int:", "align:alt:border:", "", "java.lang.String" ), 1823 );
				ajc$tjp_9 = factory.makeSJP( "method-execution",
						factory.makeMethodSig( "1", "toString", "com.ibm.ccd.common.locale.MessageBundle$Image",
						"int:int:java.lang.String:", "width:height:align:", "", "java.lang.String" ), 1828 );
			}
			catch( Throwable undeclared$ )
			{
				throw rethrow$( undeclared$ );
			}
		}

		/**
		 * Creates an image with a source path and alt text for the given locale.
		 *
		 * @param locale locale of the image.
		 * @param src source path of the image.
		 * @param alt text used for the alt and title attributes.
		 */
		/* friend */ Image( Locale locale, String src, String alt )
		{
			// When the tracing aspect's condition holds, the before advice receives a join point
			// carrying the constructor arguments; otherwise no join point is made.
			if( WPCAllTracing.ajc$if_1() )
			{
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, new Object[] {locale, src, alt}));
			}

			// Width, height and border stay -1 and align and name stay null, so this image's tag
			// carries only src, alt and title.
			_src    = src;
			_alt    = alt;
			_locale = locale;
		}

		/**
		 * Creates an image that also carries width, height, align and name.
		 *
		 * @param locale (locale of the image)
		 * @param src (source path)
		 * @param alt (alt text)
		 * @param width (px width)
		 * @param height (px height)
		 * @param align (alignment on page)
		 * @param name (javascript name)
		 */
		/* friend */ Image( Locale locale, String src, String alt, int width, int height, String align, String name )
		{
			if( WPCAllTracing.ajc$if_1() )
			{
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, new Object[] {locale, src, alt, Conversions.intObject(width), Conversions.intObject(height), align, name}));
			}

			// Border stays -1; only cloneImage copies a border onto a new image.
			_src    = src;
			_alt    = alt;
			_width  = width;
			_height = height;
			_align  = align;
			_name   = name;
			_locale = locale;
		}

		/**
		 * Creates an image that also carries an alternative source and alt text for errors.
		 *
		 */
		public Image( Locale locale, String src, String alt, int width, int height, String align, String name, String onErrorSrc, String onErrorAlt )
		{
			if( WPCAllTracing.ajc$if_1() )
			{
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, new Object[] {locale, src, alt, Conversions.intObject(width), Conversions.intObject(height), align, name, onErrorSrc, onErrorAlt}));
			}

			// The onError values are only written into the tag when onErrorSrc is not null.
			_src        = src;
			_alt        = alt;
			_width      = width;
			_height     = height;
			_align      = align;
			_name       = name;
			_locale     = locale;
			_onErrorSrc = onErrorSrc;
			_onErrorAlt = onErrorAlt;
		}

	    /**
	     * Builds the img tag from this image's source and border and the given attributes.
	     */
	    public String toString( String alt, int width, int height, String align, String name )
	    {
	    	// The only traced toString: the before advice gets the arguments, and the
	    	// after-returning advice gets the built tag.
	    	if( WPCAllTracing.ajc$if_1() )
			{
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, new Object[] {alt, Conversions.intObject(width), Conversions.intObject(height), align, name}));
			}

			// Uses the stored source and border with the given attributes.
			String html = toString( _src, alt, width, height, align, name, _border );
			if( WPCAllTracing.ajc$if_1() )
			{
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(html, ajc$tjp_3);
			}
			return html;
	    }

	    public String toString( String alt, int width, int height, String align, int border )
	    {
	    	// The given alt, size, align and border with the stored name.
	    	return toString( _src, alt, width, height, align, _name, border );
	    }

	    public String toString( String alt, int width, int height, String align )
	    {
	    	// The given alt, size and align with the stored name and border.
	    	return toString( _src, alt, width, height, align, _name, _border );
	    }

	    public String toString( int width, int height, String align, String name )
	    {
	    	// Keeps the stored alt and border; the given name also becomes the id attribute.
	    	return toString( _src, _alt, width, height, align, name, _border );
	    }

	    public String toString( String align, int border )
	    {
	    	// Keeps the stored alt, size and name, with the given align and border.
	    	return toString( _src, _alt, _width, _height, align, _name, border );
	    }

	    public String toString( String align, String alt, int border )
	    {
	    	// Same as toString(align, border) but with a different alt and title text.
	    	return toString( _src, alt, _width, _height, align, _name, border );
	    }

	    public String toString( int width, int height, String align )
	    {
	    	// Keeps the stored alt, name and border, with the given size and align.
	    	return toString( _src, _alt, width, height, align, _name, _border );
	    }

	    public String toString( String alt )
	    {
	    	// Implements ImageMapLink: only the alt and title text change.
	    	return toString( _src, alt, _width, _height, _align, _name, _border );
	    }

	    public String toString()
	    {
	    	// Renders with the stored alt; a null alt leaves out both alt and title.
	    	return toString( _alt );
	    }

	    /**
	     * Like toString(alt), but the source is taken from this image's locale folder.
	     */
	    public String toStringForLocalizedGraphic( String alt )
	    {
	    	// Source from toLocalizedSrc, so the locale folder is inserted before the file name.
	    	return toString( toLocalizedSrc(), alt, _width, _height, _align, _name, _border );
	    }

	    public String toString( int width, int height, int border )
	    {
	    	// Keeps the stored alt, align and name, with the given size and border.
	    	return toString( _src, _alt, width, height, _align, _name, border );
	    }

	    public String toStrigForLocalizedGraphic( int width, int height, int border )
	    {
	    	// Same as toString(width, height, border) but with the localized source.
	    	return toString( toLocalizedSrc(), _alt, width, height, _align, _name, border );
	    }

	    /**
	     * Builds the img tag. The src is written as given (callers may pass it quoted, with extra
	     * attributes after it); the alt text is used for alt and title; -1 and null leave an
	     * attribute out.
	     */
	    private String toString( String src, String alt, int width, int height, String align, String name, int border )
	    {
	    	// Trace: src "\"/img/a.gif\"", alt "Logo", width 16 and the rest unset give <img
	    	// src="/img/a.gif" alt="Logo" title="Logo" width="16">. Align and name are also left
	    	// out when they are empty strings.
	    	StringBuffer html = new StringBuffer( "<img src=" ).append( src );
	    	if( alt != null )
	    		html.append( " alt=\"" ).append( alt ).append( "\" title=\"" ).append( alt ).append( "\"" );
	    	if( width != DEFAULT_WIDTH )
	    		html.append( " width=\"" ).append( width ).append( "\"" );
	    	if( height != DEFAULT_HEIGHT )
	    		html.append( " height=\"" ).append( height ).append( "\"" );
	    	if( align != null && align.length() > 0 )
	    		html.append( " align=\"" ).append( align ).append( "\"" );
	    	if( name != null && name.length() > 0 )
	    		html.append( " name=\"" ).append( name ).append( "\" id=\"" ).append( name ).append( "\"" );
	    	if( border != DEFAULT_BORDER )
	    		html.append( " border=\"" ).append( border ).append( "\"" );
	    	// Adds onError='this.src="X";this.alt="Y"', where a null onError alt becomes "".
	    	if( _onErrorSrc != null )
	    		html.append( " onError='this.src=\"" ).append( _onErrorSrc ).append( "\";this.alt=\"" )
	    			.append( _onErrorAlt == null ? "" : _onErrorAlt ).append( "\"'" );
	    	return html.append( ">" ).toString();
	    }

	    /**
	     * Small (30 by 30) form of the image.
	     */
	    public String toThumbnail()
	    {
	    	// Always 30 by 30 pixels, whatever size is stored.
	    	return toString( _src, _alt, 30, 30, _align, _name, _border );
	    }

	    /**
	     * The source with this image's "/locales/&lt;locale&gt;" folder put before the file name,
	     * e.g. "/img/logo.gif" under en_US gives "/img/locales/en_US/logo.gif".
	     */
	    private String toLocalizedSrc()
	    {
	    	// The last '/' splits the source. substring(slash) keeps that slash, which gives the
	    	// separator before the file name.
	    	int slash = _src.lastIndexOf( '/' );
	    	return _src.substring( 0, slash + 1 ) + "locales/" + _locale.toString() + _src.substring( slash );
	    }

	    public String getSrc()
	    {
	    	return _src;
	    }

	    public String getAlt()
	    {
	    	return _alt;
	    }

	    public int getWidth()
	    {
	    	return _width;
	    }

	    public int getHeight()
	    {
	    	return _height;
	    }

	    public String getAlign()
	    {
	    	return _align;
	    }

	    public void setAlign( String align )
	    {
	    	_align = align;
	    }

	    public String getName()
	    {
	    	return _name;
	    }

	    public Image cloneImage()
	    {
	    	// The nine-argument constructor does not take a border, so it is copied afterwards to
	    	// make the clone render the same tag.
	    	Image image = new Image( _locale, _src, _alt, _width, _height, _align, _name, _onErrorSrc, _onErrorAlt );
	    	image._border = _border;
	    	return image;
	    }
	}

	/**
	 * Localized text link: the text is shown in place of an image, the alt text as its title.
	 */
	public static class Map implements ImageMapLink
	{
		/**
		 * As for Image, a null alt means no title attribute.
		 */
		public static final String DEFAULT_ALT = null;

		private String _text;
		private String _alt;

		/* friend */ Map( String text, String alt )
		{
			// The text is placed inside the map element as given.
			_text = text;
			_alt  = alt;
		}

		public String getText()
		{
			return _text;
		}

		public String getAlt()
		{
			return _alt;
		}

		public String toString( String alt )
		{
			// "Home" with alt "Go home" gives <map title="Go home">Home</map>; a null or "" alt
			// gives <map>Home</map>.
			String title = ( alt == null || alt.equals( "" ) ) ? "" : " title=\"" + alt + "\"";
			return "<map" + title + ">" + _text + "</map>";
		}

		public String toString()
		{
			// Implements the no-argument form with the stored alt.
			return toString( _alt );
		}
	}

	/**
	 * Copy of an image with a different alt text.
	 *
	 * @param image
	 * @param alt
	 * @return the copy
	 */
	public static Image dup( Image image, String alt )
	{
		// Traced wrapper that keeps the image's size, align and name and swaps only the alt,
		// through the six-argument dup.
		if( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_58, null, null, image, alt));
		}

		// A null alt here keeps the image's own alt text, because the six-argument dup reads null
		// as "not set".
		Image dup = dup(image, alt, image.getWidth(), image.getHeight(), image.getAlign(), image.getName());
		if( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dup, ajc$tjp_58);
		}
		return dup;
	}

	/**
	 * Get convenient wrapper for getting one image from another without impacting its
	 * alt value.
	 *
	 * @param image
	 * @param width
	 * @param height
	 * @param align
	 * @return the copy
	 */
	public static Image dup( Image image, int width, int height, String align )
	{
		if( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_59, null, null, new Object[] {image, Conversions.intObject(width), Conversions.intObject(height), align}));
		}

		// Keeps the image's alt and name and takes the given size and align; -1 or null arguments
		// fall back to the image's values.
		Image dup = dup(image, image.getAlt(), width, height, align, image.getName());
		if( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dup, ajc$tjp_59);
		}
		return dup;
	}

	/**
	 * Get convenient wrapper for getting one image from another without impacting its
	 * alt value.
	 *
	 * @param image
	 * @param width
	 * @param height
	 * @param align
	 * @param name
	 * @return the copy
	 */
	public static Image dup( Image image, int width, int height, String align, String name )
	{
		if( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_60, null, null, new Object[] {image, Conversions.intObject(width), Conversions.intObject(height), align, name}));
		}

		// Keeps the image's alt and uses the given size, align and name, with the same fallbacks.
		Image dup = dup(image, image.getAlt(), width, height, align, name);
		if( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dup, ajc$tjp_60);
		}
		return dup;
	}

	/**
	 * Get portable image resource with different alt tag; default values are taken from the given image.
	 *
	 * @return the copy for the current locale
	 */
	public static Image dup( Image image, String alt, int width, int height, String align, String name )
	{
		if( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_61, null, null, new Object[] {image, alt, Conversions.intObject(width), Conversions.intObject(height), align, name}));
		}

		// Unset arguments take the source image's values, compared with == against the null and -1
		// defaults: for an image of width 40, dup(img, null, -1, 20, null, null) keeps its alt,
		// align, name and width 40 and sets height 20.
		alt    = (alt    == Image.DEFAULT_ALT)	? image.getAlt()    : alt;
		width  = (width  == -1)			? image.getWidth()  : width;
		height = (height == -1)			? image.getHeight() : height;
		align  = (align  == Image.DEFAULT_ALIGN)? image.getAlign()  : align;
		name   = (name   == Image.DEFAULT_NAME)? image.getName()   : name;

		/**
		 * Remove the current locale's "/locales/<locale>" segment from the source path.
		 */
		AustinContext context = AustinContext.getCurrentContext();

		// The copy belongs to the current context's locale, not the source image's locale. Its
		// source is passed through StringUtils.replaceString to take out "/locales/" plus that
		// locale. Border and onError values are not carried over.
		Image dup = new Image(
				 context.getLocaleContext().getLocale(),								 			/* Locale */
				 StringUtils.replaceString( 							 			     			/* url */
					 image.getSrc(),
					 "/locales/" +
					 context.getLocaleContext().getLocale().toString(),
					 ""
				 ),
				 alt,
				 width,
				 height,
				 align,
				 name
			);

		if( WPCAllTracing.ajc$if_1() )
		{
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dup, ajc$tjp_61);
		}
		return dup;
	}

	/**
	 * The unchecked cast to T lets any Throwable, checked ones included, propagate without being
	 * declared. The RuntimeException return type is never produced and only lets callers write
	 * "throw rethrow$(...)".
	 */
	private static <T extends Throwable> RuntimeException rethrow$( Throwable thrown ) throws T
	{
		throw (T) thrown;
	}
}
