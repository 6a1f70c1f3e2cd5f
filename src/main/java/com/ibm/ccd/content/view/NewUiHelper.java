package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.view.NodeView;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.element.common.InheritanceValue;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import java.util.Iterator;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.content.common.CtgSubView;
import java.net.URLDecoder;
import com.ibm.ccd.content.controls.RelationshipInputCtrl;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategorySaveEntryProcessor;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.CategoryWorkEntryList;
import com.ibm.ccd.content.common.ItemSaveEntryProcessor;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.content.widgets.EntryNodeWidget;
import java.util.Enumeration;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.steps.StepAtPath;

/**
 * Holds only static members and nested helper types. Shared settings are read once, in the static
 * initializer below, from Configuration and the AustinContext current at class load, so they
 * follow the configuration at that time rather than per request.
 */
public class NewUiHelper {
    /**
     * Largest lookup table, in entries, that getEditCtrl still renders as a dropdown; larger
     * tables get a plain text field. It comes from max_lookup_dropdown, with 25 passed to checkInt
     * as the fallback.
     */
    public static final int MAX_LOOKUP_DROPDOWN;
    /**
     * Maximum number of characters of a read-only value that getViewCtrl shows before cutting it
     * and adding ' ...'. A missing setting, or one of zero or less, becomes Integer.MAX_VALUE, so
     * nothing is cut.
     */
    public static int CHAR_CNT_FOR_RO_VIEW;
    /**
     * Image loaded at class load. Its HTML-escaped alt text is built into FIELD_ONCHANGE and
     * FIELD_ONKEYPRESS, and getMainImage returns the same image id for state_dirty.gif.
     */
    public static MessageBundle.Image image;
    /**
     * Attribute fragments appended to every text input and textarea built here. A change calls
     * UI.oc and then setDirty, and a key press calls UI.kp; both receive the image alt text.
     */
    private static final String FIELD_ONCHANGE;
    private static final String FIELD_ONKEYPRESS;
    /**
     * Shared logger for conversion failures and view-setting failures. The sort comparator inside
     * buildSelect reaches it through access$0.
     */
    private static Logger logger;

    /**
     * Returns the private logger. buildSelect's anonymous comparator calls this to log option
     * texts it cannot parse as numbers.
     */
    static Logger access$0() {
        return logger;
    }
    /**
     * When true, getEditCtrl fills an entry node that has no own value with its default value
     * through EntryPopulator before rendering it. It comes from populate_location_default_values
     * and defaults to false.
     */
    private static boolean POPULATE_LOCATION_DEFAULT_VALUES;
    /**
     * AspectJ join point descriptions, one per method signature of this class, all filled in by
     * the static initializer below.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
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
    private static final JoinPoint.StaticPart ajc$tjp_2;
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
    private static final JoinPoint.StaticPart ajc$tjp_3;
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
    private static final JoinPoint.StaticPart ajc$tjp_4;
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
    private static final JoinPoint.StaticPart ajc$tjp_5;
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
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_60;
    private static final JoinPoint.StaticPart ajc$tjp_61;
    private static final JoinPoint.StaticPart ajc$tjp_62;
    private static final JoinPoint.StaticPart ajc$tjp_63;
    private static final JoinPoint.StaticPart ajc$tjp_64;
    private static final JoinPoint.StaticPart ajc$tjp_65;
    private static final JoinPoint.StaticPart ajc$tjp_66;
    private static final JoinPoint.StaticPart ajc$tjp_67;
    private static final JoinPoint.StaticPart ajc$tjp_68;
    private static final JoinPoint.StaticPart ajc$tjp_69;
    private static final JoinPoint.StaticPart ajc$tjp_70;
    private static final JoinPoint.StaticPart ajc$tjp_71;
    private static final JoinPoint.StaticPart ajc$tjp_72;
    private static final JoinPoint.StaticPart ajc$tjp_73;
    private static final JoinPoint.StaticPart ajc$tjp_74;
    private static final JoinPoint.StaticPart ajc$tjp_75;
    private static final JoinPoint.StaticPart ajc$tjp_76;
    private static final JoinPoint.StaticPart ajc$tjp_77;
    private static final JoinPoint.StaticPart ajc$tjp_78;
    private static final JoinPoint.StaticPart ajc$tjp_79;
    private static final JoinPoint.StaticPart ajc$tjp_80;
    private static final JoinPoint.StaticPart ajc$tjp_81;
    private static final JoinPoint.StaticPart ajc$tjp_82;
    private static final JoinPoint.StaticPart ajc$tjp_83;
    private static final JoinPoint.StaticPart ajc$tjp_84;
    private static final JoinPoint.StaticPart ajc$tjp_85;
    private static final JoinPoint.StaticPart ajc$tjp_86;
    private static final JoinPoint.StaticPart ajc$tjp_87;
    private static final JoinPoint.StaticPart ajc$tjp_88;
    private static final JoinPoint.StaticPart ajc$tjp_89;
    private static final JoinPoint.StaticPart ajc$tjp_90;
    private static final JoinPoint.StaticPart ajc$tjp_91;
    private static final JoinPoint.StaticPart ajc$tjp_92;
    private static final JoinPoint.StaticPart ajc$tjp_93;
    private static final JoinPoint.StaticPart ajc$tjp_94;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;

    static {
        // Order matters here: the image must be loaded before the two event-handler strings that
        // embed its alt text. Any failure goes to rethrow$, so the class fails to initialize
        // instead of running with unset constants.
        try {
            Factory factory = new Factory("NewUiHelper.java", Class.forName("com.ibm.ccd.content.view.NewUiHelper"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.content.view.NewUiHelper", "", "", ""), 128);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "mainRenderer", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:javax.servlet.http.HttpServletRequest:", "out:request:", "", "void"), 187);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("c", "getChildrenForList", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.content.view.NewUiHelper$Info:", "parentEntryNode:info:", "com.ibm.ccd.common.error.AustinException:", "java.util.List"), 358);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderSectionHdr", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.serialized.common.EntryNode:boolean:int:com.ibm.ccd.content.view.NewUiHelper$Info:", "out:en:stripLastInstMarker:domId:info:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 389);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderSectionHdr", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.serialized.common.EntryNode:boolean:int:int:com.ibm.ccd.content.view.NewUiHelper$Info:", "out:en:stripLastInstMarker:domId:width:info:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 398);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getIconForSpec", "com.ibm.ccd.content.view.NewUiHelper", "int:com.ibm.ccd.common.enums.gen.SpecTypeEnum:", "specId:type:", "", "java.lang.String"), 526);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderSection", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.serialized.common.EntryNode:java.util.List:com.ibm.ccd.content.view.NewUiHelper$Info:", "out:en:leaves:info:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 540);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderSection", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.serialized.common.EntryNode:java.util.List:com.ibm.ccd.content.view.NewUiHelper$Info:boolean:", "out:en:leaves:info:showHeader:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 548);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderMultiValueSectionTabular", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.content.view.NewUiHelper$Info:int:", "out:en:info:idx:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 569);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderMultiValueGroupSection", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.content.view.NewUiHelper$Info:", "out:en:info:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 640);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isMultiValueDirInherited", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.content.view.NewUiHelper$Info:", "en:info:", "", "boolean"), 681);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "renderMultiValueHeader", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:int:int:int:boolean:com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.serialized.common.EntryNode:int:com.ibm.ccd.content.view.NewUiHelper$Info:boolean:", "out:domId:len:start:useInh:n:en:cnt:info:isTabular:", "java.io.IOException:", "void"), 686);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderNode", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.content.view.NewUiHelper$Info:", "out:en:info:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 192);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isGroupInh", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.content.view.NewUiHelper$Info:", "en:info:", "", "boolean"), 707);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderRow", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.content.view.NewUiHelper$Info:int:", "out:leaf:info:i:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 714);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "writeNodeMetaData", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.element.interfaces.INode:", "out:n:", "java.io.IOException:", "void"), 846);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hasEditor", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.common.enums.gen.BasicTypeEnum:", "type:", "", "boolean"), 858);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "writeRowCore", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.content.view.NewUiHelper$Info:com.ibm.ccd.serialized.common.EntryNode:int:", "out:info:en:id:", "java.io.IOException:", "void"), 918);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "writeInhMarker", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.element.common.InheritanceValue:boolean:int:java.lang.String:com.ibm.ccd.content.view.NewUiHelper$Info:boolean:", "out:inhVal:isOverride:catId:domId:info:isRo:", "java.io.IOException:", "void"), 1098);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "writeValidationErrDiv", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.content.view.NewUiHelper$Info:java.lang.String:", "out:info:exactPath:", "java.io.IOException:", "void"), 1138);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderSimpleSection", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:java.util.List:com.ibm.ccd.content.view.NewUiHelper$Info:", "out:leaves:info:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 1158);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkEntryReadOnly", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.workflow.interfaces.ICollaborationArea:com.ibm.ccd.element.interfaces.IEntry:int:int:com.ibm.ccd.workflow.interfaces.IStepAtPath:", "ca:entry:caId:stepId:stepAtPath:", "", "boolean"), 1173);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isReadOnly", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.content.view.NewUiHelper$Info:", "node:info:", "", "boolean"), 1240);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderNode", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.content.view.NewUiHelper$Info:boolean:", "out:en:info:showHeader:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 198);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isReadOnly", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.content.view.NewUiHelper$Info:boolean:", "node:info:forAddInstance:", "", "boolean"), 1245);
            ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "buildSelect", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.serialized.common.EntryNode:java.lang.String:java.lang.String:java.lang.String:com.ibm.ccd.content.view.NewUiHelper$Info:", "node:entryNode:value:id:className:info:", "", "java.lang.String"), 1262);
            ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "buildSelect", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.serialized.common.EntryNode:java.lang.String:java.lang.String:java.lang.String:com.ibm.ccd.content.interfaces.ILookupTable:com.ibm.ccd.content.view.NewUiHelper$Info:", "node:entryNode:value:id:extra:lkp:info:", "", "java.lang.String"), 1272);
            ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "toJSArray", "com.ibm.ccd.content.view.NewUiHelper", "[Ljava.lang.String;:", "optionValues:", "", "java.lang.String"), 1381);
            ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getViewCtrl", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.serialized.common.EntryNode:", "en:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 1405);
            ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getViewCtrl", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.serialized.common.EntryNode:boolean:", "en:useInheritedValue:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 1410);
            ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getLkpGlobalizedKeyById", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.serialized.common.EntryNode:java.lang.String:", "en:value:", "", "java.lang.String"), 1511);
            ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "makeInputCtrl", "com.ibm.ccd.content.view.NewUiHelper", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.ibm.ccd.common.enums.gen.BasicTypeEnum:int:java.lang.String:int:", "className:inputType:value:id:name:type:maxSize:extra:nid:", "", "java.lang.String"), 1532);
            ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "formatRelationshipAttribute", "com.ibm.ccd.content.view.NewUiHelper", "java.lang.String:", "val:", "", "java.lang.String"), 1563);
            ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getPathForUI", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.content.view.NewUiHelper$Info:com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.serialized.common.EntryNode:", "info:n:en:", "", "java.lang.String"), 1586);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "filterEntryNode", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.serialized.common.EntryNode:java.util.List:java.util.List:com.ibm.ccd.content.view.NewUiHelper$Info:boolean:", "out:en:leaves:toDo:info:sepLeavesFromGrps:", "com.ibm.ccd.common.error.AustinException:", "void"), 212);
            ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getPathFromUI", "com.ibm.ccd.content.view.NewUiHelper", "java.lang.String:java.lang.String:", "path:specName:", "", "java.lang.String"), 1604);
            ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getEditCtrl", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.content.view.NewUiHelper$Info:java.lang.String:", "en:info:domId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.content.view.NewUiHelper$EditCtrl"), 1620);
            ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "renderJSSelect", "com.ibm.ccd.content.view.NewUiHelper", "java.lang.String:java.lang.String:java.lang.String:com.ibm.ccd.element.interfaces.INode:java.lang.String:[Ljava.lang.String;:[Ljava.lang.String;:", "id:name:value:node:extra:optionLabels:optionValues:", "", "java.lang.String"), 1927);
            ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "buildTimezoneCtrl", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.serialized.common.EntryNode:java.lang.String:java.lang.String:java.lang.String:com.ibm.ccd.content.view.NewUiHelper$Info:", "node:en:value:id:extra:info:", "", "java.lang.String"), 1961);
            ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getCollaborationArea", "com.ibm.ccd.content.view.NewUiHelper", "int:", "caId:", "", "com.ibm.ccd.workflow.interfaces.ICollaborationArea"), 1977);
            ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getView", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.element.interfaces.IContainer:java.lang.String:", "container:viewName:", "", "com.ibm.ccd.content.interfaces.ICtgView"), 1990);
            ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getScripts", "com.ibm.ccd.content.view.NewUiHelper", "int:java.lang.String:java.lang.String:", "containerId:containerType:sRootPath:", "", "[Ljava.lang.String;"), 2033);
            ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "listCatalogViews", "com.ibm.ccd.content.view.NewUiHelper", "int:", "ctgId:", "", "java.util.Map"), 2088);
            ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "listCategoryViews", "com.ibm.ccd.content.view.NewUiHelper", "int:", "ctrId:", "", "java.util.Map"), 2106);
            ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getViewInWorkflow", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.element.interfaces.IContainer:com.ibm.ccd.workflow.interfaces.IStepAtPath:com.ibm.ccd.workflow.interfaces.ICollaborationArea:", "container:stepAtPath:ca:", "", "com.ibm.ccd.content.interfaces.ICtgView"), 2124);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderEntryNodes", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.serialized.common.EntryNode:java.util.List:java.util.List:com.ibm.ccd.content.view.NewUiHelper$Info:", "out:en:leaves:toDo:info:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 252);
            ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "buildPathToErrorMap", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.content.interfaces.ICategory:com.ibm.ccd.element.common.EntryValidationErrors:", "cat:errs:", "", "java.util.Map"), 2176);
            ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderError", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:int:", "out:error:", "java.io.IOException:", "void"), 2206);
            ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMultiValueBasePath", "com.ibm.ccd.content.view.NewUiHelper", "java.lang.String:", "enPath:", "", "java.lang.String"), 2220);
            ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "buildRelationship", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.element.interfaces.INode:java.lang.Object:java.lang.String:java.lang.String:com.ibm.ccd.content.view.NewUiHelper$Info:java.lang.String:", "en:n:val:id:classInput:info:value:", "", "java.lang.String"), 2279);
            ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "buildDate", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.element.interfaces.INode:java.lang.Object:java.lang.String:java.lang.String:com.ibm.ccd.content.view.NewUiHelper$Info:", "en:n:val:id:className:info:", "", "java.lang.String"), 2344);
            ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "populateHelpUrlMap", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.content.view.NewUiHelper$Info:", "out:info:", "java.io.IOException:", "void"), 2495);
            ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "setEntryNodeValue", "com.ibm.ccd.content.view.NewUiHelper", "java.lang.String:boolean:com.ibm.ccd.serialized.common.EntryNode:", "val:inherited:en:", "", "boolean"), 2513);
            ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "setDateAttribute", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.serialized.common.EntryNode:java.lang.String:", "en:val:", "", "void"), 2685);
            ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "setLookupTableAttribute", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.serialized.common.EntryNode:java.lang.String:", "n:en:val:", "", "void"), 2697);
            ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "setRelationshipAttribute", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.serialized.common.EntryNode:java.lang.String:", "en:val:", "", "void"), 2792);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderEntryNodes", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.serialized.common.EntryNode:java.util.List:java.util.List:com.ibm.ccd.content.view.NewUiHelper$Info:boolean:", "out:en:leaves:toDo:info:showHeader:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 261);
            ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "formatValidationErrors", "com.ibm.ccd.content.view.NewUiHelper", "java.util.ArrayList:", "invalidAttrs:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 2872);
            ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "saveToDB2", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.content.interfaces.IItem:", "item:", "", "com.ibm.ccd.element.common.EntryValidationErrors"), 2904);
            ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "saveItemIntoWorkflow", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.workflow.interfaces.ICollaborationArea:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.workflow.interfaces.IStepAtPath:com.ibm.ccd.workflow.common.steps.AbstractStep:", "colArea:item:stepAtPath:step:", "", "com.ibm.ccd.element.common.EntryValidationErrors"), 2939);
            ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "saveItemIntoWorkflow", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.workflow.interfaces.ICollaborationArea:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.workflow.interfaces.IStepAtPath:com.ibm.ccd.workflow.common.steps.AbstractStep:java.lang.String:", "colArea:item:stepAtPath:step:coment:", "", "com.ibm.ccd.element.common.EntryValidationErrors"), 2971);
            ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "saveCategoryToDB2", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.content.interfaces.ICategory:int:", "category:ctrId:", "", "com.ibm.ccd.element.common.EntryValidationErrors"), 3003);
            ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "saveCategoryIntoWorkflow", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.content.interfaces.ICategory:int:com.ibm.ccd.workflow.interfaces.ICollaborationArea:com.ibm.ccd.workflow.interfaces.IStepAtPath:", "category:ctrId:collabArea:stepAtPath:", "", "com.ibm.ccd.element.common.EntryValidationErrors"), 3051);
            ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "saveCategoryIntoWorkflow", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.content.interfaces.ICategory:int:com.ibm.ccd.workflow.interfaces.ICollaborationArea:com.ibm.ccd.workflow.interfaces.IStepAtPath:java.lang.String:", "category:ctrId:collabArea:stepAtPath:comment:", "", "com.ibm.ccd.element.common.EntryValidationErrors"), 3099);
            ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "saveToDB", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.element.interfaces.IWorkEntry:com.ibm.ccd.content.widgets.WorkListHolder:", "we:wlh:", "", "com.ibm.ccd.element.common.EntryValidationErrors"), 3146);
            ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "saveIntoItem", "com.ibm.ccd.content.view.NewUiHelper", "javax.servlet.http.HttpServletRequest:com.ibm.ccd.element.interfaces.IEntry:int:com.ibm.ccd.content.interfaces.ICategoryTree:", "request:entry:lastCatId:ctr:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.content.interfaces.ICategory"), 3175);
            ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "saveIntoItem2", "com.ibm.ccd.content.view.NewUiHelper", "javax.servlet.http.HttpServletRequest:com.ibm.ccd.content.interfaces.IItem:", "request:item:", "", "void"), 3233);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "setEntryNodePath", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.content.view.NewUiHelper$Info:java.lang.String:", "info:groupingPath:", "", "void"), 321);
            ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "renderPath", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.content.interfaces.ICtgView:com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.content.view.NewUiHelper$Info:java.lang.String:java.util.ArrayList:", "out:view:root:info:enPath:entryList:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 3250);
            ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("19", "renderView", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.content.interfaces.ICtgView:com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.content.view.NewUiHelper$Info:boolean:java.lang.String:java.util.ArrayList:com.ibm.ccd.workflow.interfaces.IStepAtPath:com.ibm.ccd.workflow.interfaces.ICollaborationArea:", "out:view:root:info:showTabsHeader:enPath:entryList:stepAtPath:ca:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 3334);
            ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderInputForCatalogs", "com.ibm.ccd.content.view.NewUiHelper", "javax.servlet.http.HttpServletRequest:", "request:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 3428);
            ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setTabIndex", "com.ibm.ccd.content.view.NewUiHelper", "java.lang.String:com.ibm.ccd.content.interfaces.ICtgView:com.ibm.ccd.content.view.NewUiHelper$Info:", "tabName:view:info:", "", "void"), 3459);
            ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "actionToggleGroupInh", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.serialized.common.EntryNode:", "en:", "", "void"), 3481);
            ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "actionAddOccurrences", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.content.view.NewUiHelper$Info:com.ibm.ccd.content.interfaces.ICategory:com.ibm.ccd.serialized.common.EntryNode:", "info:cat:en:", "", "void"), 3487);
            ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "actionDelOccurrences", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.content.view.NewUiHelper$Info:com.ibm.ccd.content.interfaces.ICategory:com.ibm.ccd.serialized.common.EntryNode:int:", "info:cat:en:startIdx:", "", "int"), 3506);
            ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getErrorSummaryString", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.element.common.EntryValidationErrors:", "errs:", "", "java.lang.String"), 3548);
            ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderGlobalErrors", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.content.interfaces.ICtgView:com.ibm.ccd.element.common.EntryValidationErrors:", "out:view:errs:", "java.io.IOException:", "void"), 3565);
            ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getTypeStrFor", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.common.enums.gen.BasicTypeEnum:", "e:", "", "java.lang.String"), 3598);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getGroupingPath", "com.ibm.ccd.content.view.NewUiHelper", "java.lang.String:", "instancePath:", "", "java.lang.String"), 326);
            ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setDefaultView", "com.ibm.ccd.content.view.NewUiHelper", "int:com.ibm.ccd.content.interfaces.ICtgView:", "iCatalogId:view:", "", "void"), 3805);
            ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setDefaultViewCategory", "com.ibm.ccd.content.view.NewUiHelper", "int:com.ibm.ccd.content.interfaces.ICtgView:", "iCategoryTreeId:view:", "", "void"), 3822);
            ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getQueryStringForHistory", "com.ibm.ccd.content.view.NewUiHelper", "java.lang.String:int:", "colAreaName:entryId:", "", "java.lang.String"), 3840);
            ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getScriptNames", "com.ibm.ccd.content.view.NewUiHelper", "[Ljava.lang.String;:", "scripts:", "", "[Ljava.lang.String;"), 3864);
            ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getCollabNames", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.element.interfaces.IContainer:", "container:", "com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 3876);
            ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMainImage", "com.ibm.ccd.content.view.NewUiHelper", "java.lang.String:", "itemStatusImage:", "", "com.ibm.ccd.common.locale.MessageBundle$Image"), 3898);
            ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "handleMultiOccurence", "com.ibm.ccd.content.view.NewUiHelper", "java.lang.String:com.ibm.ccd.content.view.NewUiHelper$Info:com.ibm.ccd.content.interfaces.ICategory:java.lang.String:com.ibm.ccd.serialized.common.EntryNode:int:", "doit:info:parentCategory:enPath:root:startIdx:", "", "int"), 3911);
            ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "editActionOnEntry", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.element.common.EntryValidationErrors:java.lang.String:", "errs:enPath:", "", "void"), 3932);
            ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "tempSave", "com.ibm.ccd.content.view.NewUiHelper", "javax.servlet.http.HttpServletRequest:com.ibm.ccd.element.interfaces.IEntry:int:com.ibm.ccd.content.interfaces.ICategoryTree:com.ibm.ccd.element.common.EntryValidationErrors:", "request:entry:lastCatId:ctr:errs:", "", "java.lang.String"), 3947);
            ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "saveActionOnEntry", "com.ibm.ccd.content.view.NewUiHelper", "java.lang.String:javax.servlet.http.HttpServletRequest:com.ibm.ccd.element.interfaces.IEntry:int:com.ibm.ccd.content.interfaces.ICategoryTree:com.ibm.ccd.workflow.interfaces.ICollaborationArea:com.ibm.ccd.workflow.common.steps.StepAtPath:com.ibm.ccd.workflow.common.steps.AbstractStep:java.lang.String:boolean:boolean:", "isEntryInWorkflow:request:entry:lastCatId:ctr:collabArea:stepAtPath:step:comment:isAddWorkflowEntry:isCloneWorkflowEntry:", "", "com.ibm.ccd.element.common.EntryValidationErrors"), 3970);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("c", "getChildrenForMultiValue", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.element.interfaces.INode:", "parentEntryNode:node:", "com.ibm.ccd.common.error.AustinException:", "java.util.List"), 339);
            ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderInvalidAttrsForItem", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.common.context.AustinContext:javax.servlet.http.HttpServletRequest:java.io.Writer:com.ibm.ccd.element.common.EntryValidationErrors:int:", "ctx:request:out:valErrs:invalidAttrsCnt:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 4012);
            ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderInvalidAttrsForCategory", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.common.context.AustinContext:javax.servlet.http.HttpServletRequest:java.io.Writer:com.ibm.ccd.content.interfaces.ICategory:com.ibm.ccd.element.common.EntryValidationErrors:int:", "ctx:request:out:cat:valErrs:invalidAttrsCnt:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 4037);
            ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getViewForErrorValidation", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.element.interfaces.IContainer:int:int:", "container:stepId:caId:", "", "com.ibm.ccd.content.interfaces.ICtgView"), 4060);
            ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderInvalidAttributes", "com.ibm.ccd.content.view.NewUiHelper", "int:java.lang.String:com.ibm.ccd.content.interfaces.ICategory:com.ibm.ccd.content.interfaces.ICategoryTree:com.ibm.ccd.element.common.EntryValidationErrors:java.io.Writer:com.ibm.ccd.content.interfaces.ICtgView:javax.servlet.http.HttpServletRequest:", "invalidAttrsCnt:containerType:cat:ctr:valErrs:out:view:request:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 4093);
            ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$0", "com.ibm.ccd.content.view.NewUiHelper", "", "", "", "com.ibm.ccd.common.logger.Logger"), 162);
            MAX_LOOKUP_DROPDOWN = StringUtils.checkInt(Configuration.getValue("max_lookup_dropdown"), 25);
            image = AustinContext.getCurrentContext().getImage(6314);
            FIELD_ONCHANGE = new StringBuilder(String.valueOf("onchange='UI.oc(\"")).append(StringUtils.escapeForHTMLNoPreserve(image.getAlt())).append("\"").append(");setDirty();'").toString();
            FIELD_ONKEYPRESS = new StringBuilder(String.valueOf("onkeypress='UI.kp(event, \"")).append(StringUtils.escapeForHTMLNoPreserve(image.getAlt())).append("\"").append(");' ").toString();
            logger = Logger.getLogger(NewUiHelper.class.getName());
            POPULATE_LOCATION_DEFAULT_VALUES = StringUtils.checkBoolean(Configuration.getValue("populate_location_default_values"), false);
            // Example: a setting of 200 stays 200, while the default '-1', or 0, becomes
            // Integer.MAX_VALUE. A non-numeric setting makes parseInt throw, which also fails
            // class initialization.
            int nCharCnt = Integer.parseInt(Configuration.getValue("CHAR_CNT_FOR_RO_VIEW", "-1"));
            CHAR_CNT_FOR_RO_VIEW = nCharCnt <= 0 ? Integer.MAX_VALUE : nCharCnt;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }
	// ///////////////////////////////////////////////////////////////
	// UTILITY CLASSES

	public static class EditCtrl {
		/**
		 * DOM id of the control, used as the id attribute of the element that writeRowCore writes.
		 */
		public final String domId;

		/**
		 * Complete HTML of the editor built by getEditCtrl; writeRowCore writes it as is.
		 */
		public final String val;

		public final BasicTypeEnum type;

		/**
		 * Render state of the current page. renderForType clears a flag on it, so the effect of
		 * that method is shared by every EditCtrl that holds the same Info.
		 */
		public final Info info;

		public EditCtrl(String domId, String val, Info info, BasicTypeEnum type) {
			this.domId = domId;
			this.val = val;
			this.info = info;
			this.type = type;
		}

		/**
		 * Returns HTML only for relationship attributes, and only the first time per Info: it then
		 * clears info.renderForTypeRelationships, so the hidden rel_ctg_names and ctrId inputs
		 * appear once per page. Every other call returns an empty string.
		 */
		public String renderForType() {
			String s = "";
			if (type == BasicTypeEnum.RELATIONSHIP_ENUM) {
				if (info.renderForTypeRelationships == true) {
					info.renderForTypeRelationships = false;
					s = "<input type=hidden name='rel_ctg_names' value='"
						+ renderInputForCatalogs(info.request)
						+ "'>"
						+ "<input type=hidden name=ctrId value='"
						+ info.ctrId + "'>";
				}
			}
			return s;
		}

		/**
		 * Writes hidden inputs for the linked catalog name, HTML-escaped, and the category tree
		 * id. A null catalog gives an empty linkedCtg value rather than skipping the input.
		 */
		public String renderLink(ICatalog linkedCtg) {
			String s;
			String ctgName = "";
			if (linkedCtg != null) {
				ctgName = StringUtils.escapeForHTML(linkedCtg.getName());
			}
			s = "<input type=hidden name=linkedCtg value='" + ctgName
				+ "'>" + "<input type=hidden name=ctrId value='"
				+ info.ctrId + "'>";
			return s;
		}
	}

	/**
	 * Mutable state for one render pass, created once and passed to every render method. Rendering
	 * advances domId, may change iTab and clears isFirst and renderForTypeRelationships, so an
	 * Info should not be reused across pages.
	 */
	public static class Info {
		/**
		 * When true, every row is read-only whatever the node or the view allows; callers OR it
		 * with isReadOnly.
		 */
		public boolean ro;

		/**
		 * Maps an entry node's exact path to its ValidationError. writeValidationErrDiv looks rows
		 * up by path here; buildPathToErrorMap builds a map of this shape.
		 */
		public final Map pathToError;

		/**
		 * Index into view.getTabs() of the tab being rendered, or -1 when the view has no tabs;
		 * renderView sets -1 in that case.
		 */
		public int iTab;

		/**
		 * Starts true and is cleared by the first editable row that writeRowCore writes.
		 */
		public boolean isFirst = true;

		/**
		 * Nodes whose help URLs populateHelpUrlMap writes into the page script.
		 */
		public final Set nodesProcessed = new HashSet();

		/**
		 * DOM id counter starting at 1. Rows, section headers and multi-value tables each take the
		 * current value and advance it, so ids stay unique within one page.
		 */
		public int domId = 1;

		public final IEntry entry;

		public boolean renderForTypeRelationships = true;

		public final ICtgView view;

		public final HttpServletRequest request;

		public String[] categoryPathInfo;

		/**
		 * Category location being edited. When set, inheritance checks compare entry-node location
		 * ids against its id, and the constructor builds idToPathMap from it.
		 */
		public ICategory location;

		public final ISpec spec;

		public int ctrId;

		public ICatalog ctg;

		/**
		 * Category id to HTML-escaped display path, such as a path of two names joined by ' &#xBB
		 * '. It is built only when a location is given.
		 */
		private Map idToPathMap;

		/**
		 * Copies the arguments. When a location is given, it asks the location's category tree for
		 * every display path that leads to the location and records, for each id on those paths,
		 * the path prefix that reaches it.
		 */
		public Info(boolean ro, Map pathToError, int iTab, IEntry entry,
			ICtgView view, HttpServletRequest request,
			String[] categoryPathInfo, ICategory location, ISpec spec,
			ICatalog ctg, int ctrId) {
			this.ro = ro;
			this.pathToError = pathToError;
			this.iTab = iTab;
			this.entry = entry;
			this.view = view;
			this.request = request;
			this.categoryPathInfo = categoryPathInfo;
			this.location = location;
			this.spec = spec;
			this.ctg = ctg;
			this.ctrId = ctrId;
			// Each result row is a String array: index 0 holds the '/'-joined display path and
			// index 4 the id path, token for token.
			if (location != null) {
				ICategoryTree ctr = location.getCategoryTree();
				List res = ctr.getDisplayPathsForCategory(location.getId(),
					Const.MAX_VERSION, "/", "/", "/");
				// For an id reached by several paths, keep the path whose
				// preceding id is the smallest
				Map idToPath = new HashMap();
				Map idToIdPath = new HashMap();
				for (int j = 0; j < res.size(); j++) {
					String[] paths = (String[]) res.get(j);
					StringBuffer buf = new StringBuffer();
					StringBuffer bufId = new StringBuffer();
					String displayPath = paths[0];
					String idPath = paths[4];
					List displayTokens = StringUtils.split(displayPath, "/");
					List idTokens = StringUtils.split(idPath, "/");
					// Walks both paths together. After token k, buf holds the escaped display path
					// down to that id and bufId the id path down to it, so each id maps to its own
					// prefix, not to the full path.
					for (int k = 0; k < idTokens.size(); k++) {
						int id = Integer.parseInt((String) idTokens.get(k));
						buf.append(StringUtils
							.escapeForHTML((String) displayTokens
								.get(k)));
						bufId
							.append(StringUtils
								.escapeForHTML((String) idTokens
									.get(k)));
						// Example: id 7 first seen through id path 3/7 stores '3/7'. A later path
						// 5/7 gives curPreId 5 against oldPreId 3, so the stored path stays. Had
						// 5/7 come first, 3/7 would replace it. The first token, k == 0, never
						// replaces an entry.
						if (idToPath.containsKey(new Integer(id))) {
							String oldIdPath = (String) idToIdPath
								.get(new Integer(id));
							List tempIdTokens = StringUtils.split(
								oldIdPath, "/");
							if (k > 0 && tempIdTokens.size() > 1) {
								int curPreId = Integer
									.parseInt(StringUtils
										.escapeForHTML((String) idTokens
											.get(k - 1)));
								// tempIdTokens ends with this id itself, because '/' is appended
								// only after the put, so index size - 2 is the id before it.
								int oldPreId = Integer
									.parseInt(StringUtils
										.escapeForHTML((String) tempIdTokens
											.get(tempIdTokens
												.size() - 2)));
								if (curPreId < oldPreId) {
									idToPath.put(new Integer(id), buf
										.toString());
									idToIdPath.put(new Integer(id),
										bufId.toString());
								}
							}
						} else {
							idToPath.put(new Integer(id), buf.toString());
							idToIdPath
								.put(new Integer(id), bufId.toString());
						}

						// Separators are appended after the map update, so a stored prefix never
						// ends with a separator.
						buf.append(" &#xBB ");
						bufId.append("/");
					}
				}
				this.idToPathMap = idToPath;
			}

		}

		/**
		 * Precondition: the Info was built with a location; otherwise idToPathMap is null. An id
		 * that lies on none of the paths gives null.
		 */
		public String getPathForLocationId(int locId) {
			return (String) idToPathMap.get(new Integer(locId));
		}
	}

	/**
	 * Plain holder of the item or category being edited and of its validation errors; an id of -1
	 * means none has been chosen.
	 */
	public static class UIContext {
		public EntryValidationErrors errs;

		public IItem item;

		public int categoryId;

		public int itemId;

		public ICategory category;

		public UIContext() {
			this.itemId = -1;
			this.categoryId = -1;
		}
	}

	/**
	 * Wraps another JspWriter and counts the characters passed through the write methods. print
	 * and println calls are forwarded without counting, so getCount reflects write traffic only.
	 */
	public static class CountingJspWriter extends JspWriter {
		private JspWriter out;

		private int cnt;

		public CountingJspWriter(JspWriter o) {
			// The buffer size and autoFlush given to the parent do not affect output, because
			// every call goes straight to the wrapped writer.
			super(1, true);
			cnt = 0;
			this.out = o;
		}

		public int getCount() {
			return cnt;
		}

		public void newLine() throws IOException {
			out.newLine();
		}

		public void print(boolean b) throws IOException {
			out.print(b);
		}

		public void print(char c) throws IOException {
			out.print(c);
		}

		public void print(int i) throws IOException {
			out.print(i);
		}

		public void print(long l) throws IOException {
			out.print(l);
		}

		public void print(float v) throws IOException {
			out.print(v);
		}

		public void print(double v) throws IOException {
			out.print(v);
		}

		public void print(char[] chars) throws IOException {
			out.print(chars);
		}

		public void print(String s) throws IOException {
			out.print(s);
		}

		public void print(Object o) throws IOException {
			out.print(o);
		}

		public void println() throws IOException {
			out.println();
		}

		public void println(boolean b) throws IOException {
			out.println(b);
		}

		public void println(char c) throws IOException {
			out.println(c);
		}

		public void println(int i) throws IOException {
			out.println(i);
		}

		public void println(long l) throws IOException {
			out.println(l);
		}

		public void println(float v) throws IOException {
			out.println(v);
		}

		public void println(double v) throws IOException {
			out.println(v);
		}

		public void println(char[] chars) throws IOException {
			out.println(chars);
		}

		public void println(String s) throws IOException {
			out.println(s);
		}

		public void println(Object o) throws IOException {
			out.println(o);
		}

		public void clear() throws IOException {
			out.clear();
		}

		public void clearBuffer() throws IOException {
			out.clearBuffer();
		}

		public void flush() throws IOException {
			out.flush();
		}

		public void close() throws IOException {
			out.close();
		}

		public int getBufferSize() {
			return out.getBufferSize();
		}

		public int getRemaining() {
			return out.getRemaining();
		}

		public boolean isAutoFlush() {
			return out.isAutoFlush();
		}

		public void write(int c) throws IOException {
			cnt++;
			out.write(c);
		}

		public void write(char[] cbuf) throws IOException {
			cnt += cbuf.length;
			out.write(cbuf);
		}

		/**
		 * Counts len, not cbuf.length, because only that slice of the array is written.
		 */
		public void write(char[] cbuf, int off, int len) throws IOException {
			cnt += len;
			out.write(cbuf, off, len);
		}

		public void write(String str) throws IOException {
			cnt += str.length();
			out.write(str);
		}

		/**
		 * Counts the requested length of the substring, matching what the wrapped writer is asked
		 * to write.
		 */
		public void write(String str, int off, int len) throws IOException {
			cnt += len;
			out.write(str, off, len);
		}
	}

  /** Renders a multi-occurring node and its instances as a table, one page of ten instances at a time.
   * @param idx - first instance to show, or -1 to take it from the "start" request parameter
   */
  public static void renderMultiValueSectionTabular(Writer out, EntryNode en, Info info, int idx) throws IOException, AustinException {
    // Reads the start index from the request only when idx is -1. renderEntryNodes passes -1;
    // renderPath passes the index of a single instance.
    HttpServletRequest request = info.request;
    INode n = en.getNode();
    EntryNode[] children = en.getChildren();
    int len = children != null ? children.length : 0;
    // Takes one DOM id for the header and script; every row below takes another from the same
    // counter.
    int domId = info.domId++;
    NewUiHelper.renderSectionHdr(out, en, true, domId, info);

    int start = idx;
    if(start == -1){
      start = StringUtils.checkInt(request.getParameter("start"), 0);
    }
    if(start < 0){
      start = 0;
    }

    // Example: start 23 becomes 20, and with 25 instances cnt is min(5, 10) = 5, so rows 20 to 24
    // are written. A start at or past the instance count gives a cnt of zero or less, and the
    // table has no rows.
    int pageSize = 10;
    start = start - (start % pageSize); // normalize to page boundary

    int cnt = Math.min(len - start, pageSize);
    NewUiHelper.renderMultiValueHeader(out, domId, len, start, false, n, en, cnt, info, true);
    writeNodeMetaData(out,  n);
    out.write("<table cellpadding=0 cellspacing=0 class=\"Bx\">");
    out.write("<col width='20'><col width='189'><col width='18'>" +
              "<col width='500'><col width='18'><col width='18'>");


    boolean isRoForAddInstance = isReadOnly(n, info, true) || info.ro; // read only if the node is read only or the whole view is

    // isInh stays false here, so the delete checkbox depends only on isRoForAddInstance.
    boolean isInh = false;
    for(int row = start; row < start + cnt; row++) {
      domId = info.domId++;
      String rowClass = "Aa " + (row % 2 == 0 ? "Ab" : "Ac");
      out.write("<tr oncontextmenu='UI.cm(\"" + domId + "\"" + ");' class=\"" + rowClass + "\">");
      EntryNode inst = children[row];
      out.write("<td>");
      if(!isRoForAddInstance && !isInh) {
        // checkbox to select the instance for deletion
        out.write("<input tabindex=-1 name='delIdx' value=\"" + row + "\" type=checkbox>");
      }
      out.write("</td>");
      out.write("<td class=\"Ad\">");
      out.write("</td>");
      // writeRowCore adds the marker, value, menu and error cells for this instance, keyed by the
      // instance path.
      NewUiHelper.writeRowCore(out, info, inst, domId);
      out.write("</tr>");
    }
    out.write("</table>");
  }

  /**  renders multi-occurring node & child contents, showing one instance at a time
   * @param out
   */
  public static void renderMultiValueGroupSection(Writer out, EntryNode en, Info info) throws IOException, AustinException {
    // Shows exactly one instance, chosen by the start request parameter, and tells the header
    // script that one instance is shown.
    INode n = en.getNode();
    boolean useInh = en.shouldUseMultiInheritance();
    int domId = info.domId;
    int start = StringUtils.checkInt(info.request.getParameter("start"), 0);

    EntryNode[] children = en.getChildren();
    int instCnt = children != null ? children.length : 0;

    // A negative start is set to 0 and a start past the end to the last instance. The corrected
    // value is also stored as a request attribute for later code. Example: start 7 with 3
    // instances becomes 2.
    if (start < 0) {
      start = 0;
      info.request.setAttribute("start", Integer.valueOf(start));
    }

    if (start >= instCnt && instCnt != 0) {
      start = instCnt - 1;
      info.request.setAttribute("start", Integer.valueOf(start));
    }

    renderSectionHdr(out, en, true, domId, info);
    renderMultiValueHeader(out, domId, instCnt, start, useInh, n, en, 1, info, false);

    // With no instances only the header is written; otherwise the chosen instance is rendered
    // without a header of its own.
    if(instCnt > 0) {
      renderNode(out, children[start], info,  false);
    }
  }

  /** indicates whether the multi valued section is inherited from another location context */
  private static boolean isMultiValueDirInherited(EntryNode en, Info info) {
    // True only with a location, and then only when isGroupInh says the group is inherited or the
    // node's location id differs from the current location.
    return info.location != null &&
           (isGroupInh(en, info) ||  en.getLocationCategoryId() != info.location.getId());
  }

  private static void renderMultiValueHeader(Writer out, int domId, int len, int start, boolean useInh, INode n,
                                             EntryNode en, int cnt, Info info, boolean tabular) throws IOException {
    // Adding instances uses the read-only check that ignores the calculated flag.
    boolean isRo = isReadOnly(n, info, true) || info.ro;
    boolean isInh = false;

    String path = StringUtils.escapeForHTML(en.getExactPath());
    int nid = n.getId();

    writeNodeMetaData(out, n);

    // Hands the client the node id, escaped path, first shown index, instance count, shown count
    // and read-only flag; the inherited flag written here is always false.
    out.write("<script>UI.renderMultiValueHeader(" + nid + ", '" + path + "', " + start + ", " + len + ", " + cnt + ", " + isRo + ", " + isInh + ");</script>");
  }

  private static boolean isGroupInh(EntryNode en, Info info) {
    // checks to see if the group is inherited from a parent location category
    String path = en.getExactPath();

    // Example: with a location, an inheritable group at '/Spec/Dims' with no own children counts
    // as inherited. '/Spec/Dims#2' counts only when its location id differs from the current
    // location.
    return (info.location != null && en.supportsInheritance() &&
            (en.getLocationCategoryId() != info.location.getId() ||
             (en.getOwnChildren() == null && path.indexOf('#') == -1)));
  }

  /** render single row for content object path (or node for top-level) */
  public static void renderRow(Writer out, EntryNode leaf, Info info, int rowIndex) throws IOException, AustinException {
    // The row index chooses the alternating classes Ab and Ac; the DOM id comes from the shared
    // counter.
    AustinContext ctx = AustinContext.getCurrentContext();
    EntryNode child = leaf;
    INode inode = child.getNode();
    String exactPath = child.getExactPath();
    boolean isRo = isReadOnly(inode, info) || info.ro;
    int nid = inode.getId();
    int domId = info.domId++;

    String rowClass = "Aa " + (rowIndex % 2 == 0 ? "Ab" : "Ac");
    //Check whether the field is required. if there is an instance greater than 0 then it is required or if the view specifies it to be required
    boolean required = inode.getMinOccurrence() > 0
                            || info.view.isRequired(inode,
                                                    child.getEntry());

    //when editing in a collaboration area, the workflow step alone decides whether the field is required
    if(!StringUtils.checkString(info.request.getParameter("colAreaName"), "").equals("")){
      required = false;
      // Looks up the step named by caStepName in the workflow of the collaboration area named by
      // colAreaName. required becomes true only if this node is among the step's required nodes,
      // whatever the view or the minimum occurrence says.
      IWorkflowStep step = ctx.getWorkflowMgr().getCollaborationAreaByName(info.request.getParameter("colAreaName")).getWorkflow().getStep(info.request.getParameter("caStepName"));
      ArrayList requiredNodes = step.getRequiredNodes();
      for(int j = 0; j < requiredNodes.size(); j++){
        INode nodeTemp = (INode) requiredNodes.get(j);
        if(nodeTemp.getId() == leaf.getNode().getId()) {
          required = true;
          break;
        }
      }
    }

    // Required rows use class Ag, others 'Ag Aj'; only required rows get the asterisk.
    String  classMarkerRequired = required ? "Ag" : "Ag Aj";
    BasicTypeEnum type = inode.getBasicType();
      out.write("<tr oncontextmenu='UI.cm(\"" + domId + "\"" + ");' class=\"" + rowClass + "\">");

      out.write("<td>");
      writeNodeMetaData(out, inode);

      if(required) {
        out.write("<span class=\"" + classMarkerRequired + "\" title=\"" +
                  ctx.getMessage(ResourceList.COMMON_INFO_REQUIRED) + "\">*</span>");
      }
      out.write("</td>");

      String rowLabel = inode.getEntryNodeDisplayName();

      out.write(("<td class=\"Ad\">"));

      // A currency label gets the currency's short description for the user's locale appended.
      if(inode.getBasicType() == BasicTypeEnum.CURRENCY_ENUM){
        rowLabel += "   "+CurrencyHelper.getCurrencyShortDesc(inode.getCurrencySymbol(), ctx.getLocaleContext().getLocale());
      }

      out.write(StringUtils.escapeForHTML(rowLabel));

      String validationRule = StringUtils.checkString(inode.getValidationRule(), "");
      String valueRule = StringUtils.checkString(inode.getValueRule(), "");

      if(!validationRule.equals("")){
        out.write("&nbsp&nbsp&nbsp");
        out.write("<img src=\"/images/newlook/node_attrib_validation.gif\" alt=\"" + StringUtils.escapeForHTML(validationRule) + "\">");
      }

      if(!valueRule.equals("")){
        out.write("&nbsp&nbsp&nbsp");
        out.write("<img src=\"/images/newlook/node_attrib_validation.gif\" alt=\"" + StringUtils.escapeForHTML(valueRule) + "\">");
      }

      // The type icon is shown only for non-group nodes, and only when the user's attribute
      // display setting equals 'true'.
      if(( inode.getBasicType() !=  BasicTypeEnum.GROUPING_ENUM) && ( StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.ATTRIB_DISPLAY_TYPE_ENUM.db, "DEFAULT_INSTANCE"), "").equals("true")))
      {
        out.write("&nbsp;&nbsp;");
        out.write(NodeView.getAttrTypeImg(inode));
        out.write("&nbsp;");
      }

      out.write("</td>");

    // Groups, and nodes allowed more than one occurrence, show a link that calls UI.editGrp with
    // the escaped path instead of an inline editor.
    if((type == BasicTypeEnum.GROUPING_ENUM) || (inode.getMaxOccurrence() > 1)) {
      String  label = "...";
      int     occurCnt = -1;

      if(inode.isMultiOccurrence()) {
        EntryNode[] children = child.getChildren();
        // For multi-occurring elements check the contents (if loaded).
        occurCnt = children != null ? children.length : 0;
      }

      // Example: 1 instance shows the one-instance message and 3 shows the instances message with
      // '3'. A single-occurrence group keeps the '...' label, because occurCnt stays -1.
      if(occurCnt >= 0) {
        label = occurCnt == 1 ? ctx.getMessage(ResourceList.COMMON_INFO_ONE_INSTANCE) :
                ctx.getMessage(ResourceList.COMMON_INFO_INSTANCES, new Object[]{String.valueOf(occurCnt)});
      }

      out.write("<td colspan=3  class=\"Ap\"><input t=G type=hidden>" +
                "<a href='' onclick=\"UI.editGrp('" + StringUtils.escapeForJS(exactPath) + "'," + isRo
                +  "); return false;\">" +
                label + "</a></td><td>");
      writeValidationErrDiv(out, info, exactPath);
      out.write("</td>");

    } else {
      writeRowCore(out, info, child,  domId);
    }

    out.write( ("</tr>"));

  }


  /**
   * Registers the node with the client: id, JS-escaped name, db name of the basic type, help URL
   * and minimum and maximum occurrence. Later script calls such as UI.ms refer to the node only by
   * its id.
   */
  public static void writeNodeMetaData(Writer out, INode n) throws  IOException {
    int nid = n.getId();
    int min = n.getMinOccurrence();
    int max = n.getMaxOccurrence();
    BasicTypeEnum type =  n.getBasicType();
    String name =  StringUtils.escapeForJS(n.getName());
    String helpUrl =  StringUtils.escapeForJS(n.getHelpURL());
    out.write("<script>UI.addNodeMeta(" + nid + ", '" + name + "','" + type.db + "','" + helpUrl + "'," + min + "," + max + ");</script>");
  }

  /** indicates whether values of the given basic type (by its number) can be edited in place */
  public static boolean hasEditor(BasicTypeEnum type) {
    // Any type not listed, such as flags, numbers or enumerations, returns false.
    boolean retVal;

    switch(type.num) {
      case BasicTypeEnum.BINARY:
      case BasicTypeEnum.DATE:
      case BasicTypeEnum.IMAGE:
      case BasicTypeEnum.IMAGE_URL:
      case BasicTypeEnum.LOOKUP_TABLE:
      case BasicTypeEnum.RELATIONSHIP:
      case BasicTypeEnum.STRING:
      case BasicTypeEnum.THUMBNAIL_IMAGE:
      case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
      case BasicTypeEnum.URL:
      case BasicTypeEnum.LONG_TEXT:
        retVal = true;
        break;

      default:
        retVal = false;
        break;
    }

    return retVal;
  }

    /*
     * Logic that writes out one row of an editable grid of properties
     */
    public static void writeRowCore(Writer out, Info info, EntryNode en, int row) throws IOException {
        AustinContext ctx = AustinContext.getCurrentContext();

        INode node = en.getNode();
        // Read-only when the node or the view forbids editing or the whole Info is read-only. A
        // value rule further down also forces read-only.
        boolean ro = isReadOnly(node, info) || info.ro;

        if (en == null) {
            throw new IOException();
        }

        String exactPath = null;

        InheritanceValue iv = null;
        boolean hasInh = false;

        if (en != null) {
            exactPath = en.getExactPath();

            // Example: '/Spec/Addr#2/City' becomes '/Spec/Addr_2/City'. The DOM ids and client
            // calls below use this form, while the hidden inheritance input keeps the real path.
            String domName = exactPath;
            if (exactPath.contains("#")) {
                domName = exactPath.replace('#', '_');
            }

            boolean supportsInh = en.supportsInheritance();

            /*
             * Handle Inherit/Override logic
             */
            if (supportsInh) {
                // iv holds the value this node would inherit from a parent location, or is null
                // when there is nothing to inherit.
                iv = en.getInheritedValue();
                hasInh = iv != null;
            }

            // The row counts as overridden when it holds its own value, cannot inherit at all, or
            // its last edit failed conversion. The last case keeps failed text visible for
            // correction instead of switching back to the inherited value.
            boolean override = !en.isValueInherited() || !supportsInh || en.getFailedTypeConversionLastSetAttempt() != null;

            // The first cell holds the inherit/override toggle; nodes without inheritance get an
            // empty cell so the columns still line up.
            if (supportsInh) {
                out.write("<td valign=top>");
                writeInhMarker(out, iv, override, hasInh ? iv.getCategoryId() : -1, domName, info, ro);
                out.write("</td>");
            }
            else {
                out.write("<td");
	            out.write(">");
	            out.write("</td>");
            }

            /*
             * Is the value rule part of this definition?
             * If so, we won't build an editable input.
             */
            String valueRule = StringUtils.checkString(node.getValueRule(), "");

            if (!valueRule.equals("")) {
                ro = true;
            }

            if (!ro) {
                EditCtrl ec = getEditCtrl(en, info, domName);
                out.write("<td class=\"Ae\">");
                
                if (supportsInh) {
                    // Shows the inherited value beside the editor. An empty view string means
                    // there is nothing to inherit and is drawn as a dimmed placeholder.
                    String viewCtrl = getViewCtrl(en, true);
                    boolean dimmed = "".equals(viewCtrl);
                    int inhId = -1;
                    String inhTitle;
                    if (iv == null) {
                        inhTitle = ctx.getMessage(ResourceList.CONTENT_INFO_NOTHING_TO_INHERIT);
                    }
                    else {
                        inhId = iv.getCategoryId();
                        // Uses the location path map, so this branch relies on info.location being
                        // set whenever a value can be inherited.
                        String inhLoc = info.getPathForLocationId(inhId);
                        inhTitle = ctx.getMessage(ResourceList.CONTENT_INFO_VALUE_INHERITED_FROM, new Object[]{inhLoc});
                    }
                    
                    out.write("<a inhId=\"" + inhId + "\" " +
                              "class=\"" + "Bc" + " " + "Bi" + " " +
                              (override ? "Al" : "") + " " +
                              (dimmed ? "Bf" : "") +
                              "\" onkeypress='UI.ov(\"" + escapeForJsAttr(domName) + "\");' " +
                              "onkeydown='UI.rs(\"" + escapeForJsAttr(domName) + "\");' " +
                              "onclick='return false;' " +
                              "href=''" +
                              " id=\"inhv-" + StringUtils.escapeForHTML(domName) + "\"" +
                              " title=\"" + StringUtils.escapeForHTML(inhTitle) + "\"" +
                              ">");

                    if (!dimmed) {
                        out.write(viewCtrl);
                    }
                    else {
                        out.write("&#x78;");
                    }
                    out.write("</a>");
                }

                if (info.isFirst) {
                    info.isFirst = false;
                }

                // Writes the one-time relationship helper inputs first, then the link inputs for
                // linked nodes, then the control itself.
                out.write(ec.renderForType());

                if (info.ctg != null && node.isLink()) {
                    ICatalog ctg = info.ctg;
                    ICatalog linkedCtg = ctg.getLinkedCatalogForNode(node.getId());
                    out.write(ec.renderLink(linkedCtg));
                }

                // While the value is inherited, the notnull span gets class Al, which keeps the
                // own-value editor apart from the inherited view.
                if (supportsInh) {
                    out.write("<span id=\"notnull-" + StringUtils.escapeForHTML(domName) + "\"" + (override ? "" : " class=Al") + ">");
                }

                out.write(ec.val);

                if (supportsInh) {
                    out.write("</span>");
                }
            }
            else {
                // Read-only rows show the formatted value from getViewCtrl instead of an editor.
                out.write("<td class=\"Bc\">");
                out.write(getViewCtrl(en));
            }

            out.write("</td>");

            // Editable rows get a menu cell whose click opens the context menu for this field.
            if (!ro) {
                out.write("<td class='Bh' onclick='UI.cm(\"" + escapeForJsAttr(domName) + "\");'>&#x36;</td>");
            }
            else {
                out.write("<td");
	            out.write(">");
            	out.write("</td>");
            }

            // The hidden input named '@' plus the path carries the inheritance choice back to
            // saveIntoItem. 'o,12' means overridden with source 12, and 'i,-1' means inherited
            // with no source. Only a value that starts with 'i' counts as inherited there.
            if (!ro && supportsInh) {
                int inhSrcId = iv != null ? iv.getCategoryId() : -1;
                String name = "name=\"@" + StringUtils.escapeForHTML(exactPath) + "\" ";
                String val = "value=\"" + (override ? "o" : "i") + "," + inhSrcId + "\" ";
                out.write("<input id=\"i-" + StringUtils.escapeForHTML(domName) + "\" " + name + val + "type=hidden>");
            }

            out.write("</td>");

            out.write("<td");
	        out.write(">");

            // The error cell is written for every row and stays empty when the path has no error.
            writeValidationErrDiv(out, info, exactPath);
            out.write("</td>");
        }
    }

    
    /*
     * Writes an inherit/override marker
     */
    private static void writeInhMarker(Writer out, InheritanceValue iv, boolean override, int valueLoc, String domName, Info info, boolean ro) throws IOException {
        // The v attribute carries the inherited value only while the row is overridden, so the
        // client can show what inheriting would bring back.
        String rvAlt = "";
        if ((iv != null) && (iv.getValue() != null) && override) {
            rvAlt = StringUtils.escapeForHTML(iv.getValue() + "");
        }
        
        String src = override ? "/images/newlook/node_attrib_override.gif" : "/images/newlook/node_attrib_inherit.gif";

        AustinContext ctx = AustinContext.getCurrentContext();

        // Read-only markers get no click handler and class Bd; editable ones call UI.io and get
        // class Be.
        out.write("<img" +
                " id=\"io-" + StringUtils.escapeForHTML(domName) + "\" " +
                (ro ? "" : "onclick='UI.io(\"" + escapeForJsAttr(domName) + "\");return false;' ") +
                "src=\"" + src + "\"" +
                " title=\"" + StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CONTENT_INFO_INHERIT_OVERRIDE)) + "\"" +
                " class=\"" + (ro ? "Bd" : "Be") + "\"" +
                " v='" + rvAlt + "'" +
                ">");
    }

    /*
     * Encodes a value for use inside a double-quoted JavaScript string
     * that is itself placed in an HTML attribute.
     */
    private static String escapeForJsAttr(String s) {
        // Example: a"b<c becomes a\x22b\x3cc. Hex escapes keep quotes and angle brackets out of
        // the text, so they can end neither the JS string nor the surrounding attribute. Null
        // gives an empty string.
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '"': sb.append("\\x22"); break;
                case '\'': sb.append("\\x27"); break;
                case '<': sb.append("\\x3c"); break;
                case '>': sb.append("\\x3e"); break;
                case '&': sb.append("\\x26"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /*
     * Writes the div with the icon that indicates a property validation
     * error, titled with the error text, if the path has an error.
     */
    public static void writeValidationErrDiv(Writer out, Info info, String exactPath) throws IOException {
        // Paths must match the keys of info.pathToError exactly, including instance markers such
        // as '#2'.
        Map pathToError = info.pathToError;
        ValidationError err = (ValidationError)pathToError.get(exactPath);

        if (err != null) {
            String style = "Ah";
            String sym = "&#x72;";
            String escErrStr = StringUtils.escapeForHTML(err.toString()); 
            String title = err != null ? "title=\"" + escErrStr + "\" " : "";
            out.write("<div " + title + "class=\"" + style + "\">");
            out.write(sym + "</div>");
        }
    }
    
    /*
     * Writes an editable grid of properties.
     */
    public static void renderSimpleSection(Writer out, List leaves, Info info) throws IOException, AustinException {
        // r numbers the rows from 0, so renderRow alternates the row classes.
        int r = 0;

        out.write("<table cellpadding=0 cellspacing=0 style='table-layout:fixed; width:480px' id='spec_table'>");

        out.write("<col width='10'>" +
                  "<col width='199'>" +
                  "<col width='18'>" +
                  "<col width='500'>" +
                  "<col width='18'>" +
                  "<col width='18'>");

        for (Iterator i = leaves.iterator(); i.hasNext(); ) {
            EntryNode en = (EntryNode) i.next();
            renderRow(out, en, info, r++);
        }

        out.write("</table>");
    }
    
    /**
     * returns true if user is not allowed to modify the entry in its container
     */
    public static boolean checkEntryReadOnly(ICollaborationArea ca, IEntry entry, int caId, int stepId, IStepAtPath stepAtPath) {

        // Checks run in order. A container that is not the latest version is always read-only. In
        // a collaboration area, a missing step or area id, a reservation by another user, or a
        // step that needs reservation while the entry is unreserved makes it read-only. Anywhere
        // else, modify access decides.
        AustinContext ctx = AustinContext.getCurrentContext();

        IContainer container = entry.getContainer();
        boolean bIsLatest = container.isLatest();
        boolean bReadOnly = false;

        if(!bIsLatest){
            bReadOnly = true;
        } else {
            boolean bIsColArea = container.isCollaborationArea();
            if (bIsColArea) {
                // Example: caId 5 with stepId -1 is read-only before any reservation is looked up.
                if(stepId == -1 || caId == -1){
                    bReadOnly = true;
                } else {

                    boolean bIsEntryReservedByAnotherUser = ca.isEntryReservedByAnotherUser(entry.getId(), stepAtPath, ctx.getSecurityContext().getUserId());

                    if(bIsEntryReservedByAnotherUser){
                        bReadOnly = true;
                    } else {

                        // A step that does not require reservation leaves the entry editable.
                        AbstractStep wflStep = (AbstractStep)stepAtPath.getStep();
                        if (wflStep != null){
                            boolean bIsEntryReserved = ca.isEntryReserved(entry.getId(), stepAtPath);
                            if (wflStep.getReserveEntriesFlag() && !bIsEntryReserved) {
                                bReadOnly = true;
                            }
                        }

                    }
                }
            } else {
                // not a collaboration area: read-only without modify access
                bReadOnly = !(ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items, container.getObjectGroupId()) || CtgView.doesEntryHaveAccess(entry,ObjectActionInfo.SelectionMembers__modify_items));
            }
        }
        return bReadOnly;
    }
    

    public static boolean isReadOnly(INode node, Info info) {
        return isReadOnly(node, info, false);
    }

    /**
     * A node is read-only when it is missing, not editable, calculated (except when adding
     * instances), or neither editable nor required in the view. A node the view marks required
     * therefore stays editable even when the view does not list it as editable.
     */
    public static boolean isReadOnly(INode node, Info info, boolean forAddInstance) {
        ICtgView view = info.view;
        IEntry entry = info.entry;
        final boolean ro =
                (node == null) ||
                !node.isEditable() ||
                 (!forAddInstance && node.isCalculated()) ||
                (view != null && !view.isEditable(node, entry) && !view.isRequired(node, entry));
        return ro;
    }

    /**
     * Sends back HTML for a select list without a lookup table; the extra argument is ignored.
     */
    public static String buildSelect(INode node, EntryNode en, String value, String id, String extra, Info info) {
        // Passes no lookup table, so the options come from the node's own possible values.
        return buildSelect(node, en, value, id, "", null, info);
    }

    private static String buildSelect(INode node, EntryNode entryNode, String value, String id, String extra, ILookupTable lkp, Info info) {
        AustinContext ctx = AustinContext.getCurrentContext();

        // With a lookup table, the options are the table's UI keys for its primary key node, and
        // that node's type decides numeric sorting. Without one, they come from the node itself.
        Set possibleValues = new HashSet();
        BasicTypeEnum basicTypeEnum;
        if (lkp != null) {
            ILookupTable.ILkpValues[] lkpValues = lkp.getValues();
            basicTypeEnum = lkp.getSpec().getPrimaryKeyNode().getBasicType();
            if (lkpValues != null) {
                for (int i = 0; i < lkpValues.length; i++) {
                    ILookupTable.ILkpValues lkpValue = lkpValues[i];
                    possibleValues.add(lkpValue.getUIKey(lkp.getSpec().getPrimaryKeyNode()));
                }
            }
        } else {
            basicTypeEnum = entryNode.getNode().getBasicType();
            try {
                // Flags get exactly two localized options, false then true. A stored 'true' or
                // 'false' is turned into the matching localized text so the client can preselect
                // it.
                if (basicTypeEnum == BasicTypeEnum.FLAG_ENUM) {
                    possibleValues = new ArraySet();
                    possibleValues.add(ctx.getMessage(ResourceList.COMMON_INFO_FALSE));
                    possibleValues.add(ctx.getMessage(ResourceList.COMMON_INFO_TRUE));
                    value = StringUtils.checkString(value, "", true);
                    if ("true".equals(value))
                        value = ctx.getMessage(ResourceList.COMMON_INFO_TRUE);
                    else if ("false".equals(value))
                        value = ctx.getMessage(ResourceList.COMMON_INFO_FALSE);
                } else {
                    if (basicTypeEnum == BasicTypeEnum.NUMBER_ENUMERATION_ENUM)
                        possibleValues = PossibleValueValidator.getPossibleValuesAsString(node, entryNode, true);
                    else
                        possibleValues = PossibleValueValidator.getPossibleValuesAsString(node, entryNode);
                }
            } catch(Throwable ex) {
                new AustinException("getPossibleValuesAsString failed", ex);
                // When the possible values cannot be computed, the rule-error message is added as
                // an option, so the user sees the failure in the list itself.
                possibleValues.add(ctx.getMessage(ResourceList.COMMON_INFO_ENUMERATION_RULE_ERROR));
            }
        }

        // Only number enumerations sort numerically; every other list sorts with the locale
        // collator on upper-cased text.
        final boolean numericSort = basicTypeEnum == BasicTypeEnum.NUMBER_ENUMERATION_ENUM;

        String[] optionValues = (String[]) possibleValues.toArray(new String[possibleValues.size()]);
        // sort the option values
        java.util.Arrays.sort(optionValues, new Comparator() { 
            public int compare(Object o1, Object o2) { 
                int result = 0; 
                String s1 = (String) o1; 
                String s2 = (String) o2; 
                if (s1 != null && s2 != null)   { 
                    if (numericSort) {
                        {
                            try {
                                // Example: '9' and '10' sort numerically as 9 before 10, where a
                                // text sort would put '10' first. If either fails to parse, the
                                // error is logged and this pair falls back to the collator. A null
                                // entry compares equal to anything.
                                double d1 = NumberGlobalizationHelper.parseLocalizedNumberString(s1, ctx.getLocaleContext().getLocale()).doubleValue();
                                double d2 = NumberGlobalizationHelper.parseLocalizedNumberString(s2, ctx.getLocaleContext().getLocale()).doubleValue();
                                result = (d1 < d2) ? -1 : ((d1 == d2) ? 0 : 1); 
                            } catch (TypeConversionException tce) {
                                NewUiHelper.access$0().error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_NUMBER, new Object[] { s1 + " or "+ s2 }), tce);
                                result = SortingHelper.getCollator(ctx.getLocaleContext().getLocale()).compare(s1.toUpperCase(), s2.toUpperCase());
                            }
                        } 
                    }
                    else {
                        // default to string sort
                        result = SortingHelper.getCollator(ctx.getLocaleContext().getLocale()).compare(s1.toUpperCase(), s2.toUpperCase());
                    }
                } 
                return result; 
            } 

            public boolean equals(Object obj) {
                if (obj == this)
                    return true;
                return false;
            }
        });

        // The select is named with the UI form of the path, so saveIntoItem2 can turn it back into
        // an entry path.
        String path = getPathForUI(info, node, entryNode);

        String re = renderJSSelect(id, path, value, node, extra, null, optionValues);

        return re;
    }

    /**
     * Example: two values a and b give ['a','b'], each passed through escapeForJS. A null array
     * returns null, which renderJSSelect then appends as the text 'null'.
     */
    private static String toJSArray(String[] optionValues) {
        String result = null;

        if (optionValues != null) {
            StringBuffer buf = new StringBuffer("[");
            for (int i=0;i<optionValues.length;i++) {
                if (i>0) buf.append(",");
                buf.append("'").append(StringUtils.escapeForJS(optionValues[i])).append("'");
            }
            buf.append("]");
            result = buf.toString();
        }

        return result;
    }

    /**
     * Construct a view widget
     * @throws AustinException
     */
    public static String getViewCtrl(EntryNode en) throws AustinException {
        String viewCtrl = getViewCtrl(en, false);

        return viewCtrl;
    }

    /**
     * Construct a view widget
     * @throws AustinException
     */
    public static String getViewCtrl(EntryNode en, boolean useInheritedValue) throws AustinException {
        // Reads either the inherited value or the node's own value. A null value gives an empty
        // string, which writeRowCore takes to mean there is nothing to inherit.
        AustinContext ctx = AustinContext.getCurrentContext();

        Object rawValue = null;
        if (useInheritedValue) {
            InheritanceValue iv = en.getInheritedValue();
            if (iv != null) {
                rawValue = iv.getValue();
            }
        } else {
            rawValue = en.getValue();
        }
        if(rawValue == null) return "";

        String value = rawValue.toString();
        String res;
        // Example: with CHAR_CNT_FOR_RO_VIEW at 5, 'abcdefgh' becomes 'abcde ...'.
        if(value.length() > CHAR_CNT_FOR_RO_VIEW)
            res = value.substring(0,CHAR_CNT_FOR_RO_VIEW) + " ...";
        else
            res = value;
        // Escaping happens after truncation, so an entity such as &amp; is never split by the cut.
        res = StringUtils.escapeForHTML(res);

        // The type branches below replace the truncated text for their types; only types without a
        // branch, such as plain strings, keep it.
        BasicTypeEnum type = en.getNode().getBasicType();
        if (type == BasicTypeEnum.DATE_ENUM) {
            Date dateValue = (Date) rawValue;
            String formattedDate = DateInputCtrl.formatDate(en.getNode().isDateOnly()? 2 : 1, dateValue);
            String toolTipForDate = DateGlobalizationHelper.getDateToolTip(dateValue, ctx.getLocaleContext().getLocale());
            res =  "<span title='" + toolTipForDate + "'>" + formattedDate + "</span>";
        } else if (type == BasicTypeEnum.FLAG_ENUM ) {
            // When display_flag_attributes_as_dropdown_list is false, flags show as disabled
            // checkboxes, checked for 'true' or 'yes' in any case; otherwise they show as
            // localized true or false text.
            boolean isFlagAChkBox = "false".equalsIgnoreCase(Configuration.getValue("display_flag_attributes_as_dropdown_list", "true"));
            if (isFlagAChkBox) {
                if (value != null && ("true".equalsIgnoreCase(rawValue.toString())|| "yes".equalsIgnoreCase(rawValue.toString())))
                    res = "<input type=checkbox checked disabled>";
                else
                    res = "<input type=checkbox disabled>";
            } else {
                if ("true".equals(rawValue.toString())) {
                    rawValue = ctx.getMessage(ResourceList.COMMON_INFO_TRUE);
                } else if ("false".equals(rawValue.toString())) {
                    rawValue = ctx.getMessage(ResourceList.COMMON_INFO_FALSE);
                }
                res = StringUtils.escapeForHTML(rawValue.toString());
            }
        } else if (type == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
            res = getLkpGlobalizedKeyById(en, rawValue + "");
        } else if (DBTypeUtility.getDbTypeForBasicType(type) == DbTypeEnum.NUMBER_ENUM) {
            // Numbers with both total and fraction digits are formatted to their fraction digits;
            // other numeric types use the node's precision. The raw value must be a Double.
            if (en.getNode().getBasicType() == BasicTypeEnum.NUMBER_ENUM && en.getNode().hasTotalDigits() && en.getNode().hasFractionDigits())
            res = NumberGlobalizationHelper.formatNumberToLocalizedString((Double)rawValue, 
                    en.getNode().getFractionDigits(), ctx.getLocaleContext().getLocale());
            else
                res = NumberGlobalizationHelper.formatNumberToLocalizedString((Double)rawValue, 
                        en.getNode().getPrecision(), ctx.getLocaleContext().getLocale());
        } else if (type == BasicTypeEnum.RELATIONSHIP_ENUM) {
            res = formatRelationshipAttribute(rawValue + ""); 
        } else if (type == BasicTypeEnum.TIMEZONE_ENUM) {
            TimezoneEnum tz = TimezoneEnum.getEnumFromDbName(rawValue + "");
            if (tz != null) {
                res = tz.toString();
            } else {
                res = "";
            }
        } else if (type == BasicTypeEnum.PASSWORD_ENUM) {
            // Example: a six-character password shows as six asterisks; only its length reaches
            // the page.
            res = StringUtils.padString("", rawValue.toString().length(), '*', false);
        } else if (type == BasicTypeEnum.URL_ENUM) {
            // An empty URL shows the no-URL message; any other URL becomes a link that opens it in
            // a popup.
            if (StringUtils.checkString(rawValue, null) == null) {
                res = ctx.getMessage(ResourceList.COMMON_INFO_NO_URL, null);
            } else {
                res = "<a href='#' onclick='javascript:" +
                        "var image_win = openTrigoPopupWin(\"" +
                        StringUtils.escapeForHTML(StringUtils.escapeForJS(value)) + "\")' border='0'>" +
                        StringUtils.escapeForHTML(value) +
                        "</a>";
            }
        } else if ((type == BasicTypeEnum.IMAGE_ENUM) || type == BasicTypeEnum.THUMBNAIL_IMAGE_ENUM) {
            res = HTMLWidget.getViewWidgetForImage(value, "");
        } else if ((type == BasicTypeEnum.IMAGE_URL_ENUM) || type == BasicTypeEnum.THUMBNAIL_IMAGE_URL_ENUM) {
            res = HTMLWidget.getViewWidgetForImageURL(value, "");
        }

        return res;
    }

    /**
     * This method returns the view widget of the lookup table key for the given id.
     * @param en
     * @param value
     * @return String
     */
    private static String getLkpGlobalizedKeyById(EntryNode en, String value) {
        // The stored value is the lookup entry's item id as text. It is parsed as an int and
        // mapped back to its key, so it must be numeric. A null or empty value, or an id with no
        // key, gives an empty string.
        String result = "";
        String lkpKey = "";        
        if(value != null && ! "".equals(value)){
            ILookupTable lkp = LookupTable.getLookupTable(en.getNode());
            lkpKey = lkp.getKeyForId(Integer.parseInt(value));
            if(lkpKey != null){
                INode nd = lkp.getSpec().getPrimaryKeyNode();
                BasicTypeEnum bt = nd.getBasicType();
                // type number 2 keys carry a currency symbol prefix
                if (nd.getBasicType().num == BasicTypeEnum.CURRENCY && (nd.getCurrencySymbol() != null)) {
                    // Example: key 12 with symbol S becomes 'S_12' before the view widget formats
                    // it.
                    lkpKey = nd.getCurrencySymbol() + "_" + lkpKey;
                }
                result = HTMLWidget.getViewWidget(en.getNode(), bt, lkpKey, "", DirectoriesEnum.CATALOG_DIR_ENUM, nd.getPrecision());
                if (result == null)
                    result = "";
            }
        } 

        return result;
    }

 public static String makeInputCtrl(String className, String inputType, String value, String id, String name, BasicTypeEnum type, int maxSize, String extra, int nid) {
  // A maxSize of -1 means no limit, so neither maxSize nor maxLength is written. The name argument
  // carries its own name fragment with spaces. value and extra are inserted as given, so callers
  // pass them already escaped.
  String maxSiz = maxSize != -1 ? " maxSize=\"" + maxSize + "\" maxLength=\"" + maxSize + "\"" : "";
  return "<input" + maxSiz + " nid=\"" + nid + "\" " + "onkeydown='UI.kd();' " + "onactivate='UI.oa();' " + "onfocus='UI.fc();'"
    + FIELD_ONCHANGE + FIELD_ONKEYPRESS + name + " class=\"" + className + "\" t=\"" + getTypeStrFor(type)
    + "\" id=\"" + id + "\" type=\"" + inputType + "\" value=\"" + value + "\"" + extra + ">";
 }

 /**
  * Turns a related item id into 'catalog»primaryKey'. Non-numeric input becomes -1 and gives an
  * empty string, as does a lookup with no row or with more than one row. Column 0 of the row is
  * the primary key and column 2 the catalog name.
  */
 public static String formatRelationshipAttribute(String val) {
  AustinContext ctx = AustinContext.getCurrentContext();
  int itmId = StringUtils.checkInt(val, -1);
  String[][] dbRes = null;
  String ret = "";

  if (itmId != -1) {
   dbRes = QueryExec.getItmPrimKeyAndCtgName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), itmId, Const.MAX_VERSION, Const.MAX_VERSION);
   if (dbRes != null && dbRes.length == 1) {
    String itemPk = dbRes[0][0];
    String ctgName = dbRes[0][2];
    ret = ctgName + "\u00bb" + itemPk;
   }
  }
  return ret;
 }

 /**
  * Paths in the Info's own spec are shortened to a '$' form. With spec 'Prod', '/Prod/Size'
  * becomes '$Size', because the cut skips the spec name and both slashes. Paths of another spec,
  * or any path when the Info has no spec, stay as they are.
  */
 private static String getPathForUI(Info i, INode n, EntryNode pn) {
  ISpec ndSpec = n.getSpec();
  int ndSpecId = ndSpec.getId();
  String pathForUI = pn.getExactPath();
  if (i.spec != null && ndSpecId == i.spec.getId()) {
   pathForUI = "$" + pathForUI.substring(ndSpec.getName().length() + 2);
  }
  return pathForUI;
 }

 /**
  * Reverse of getPathForUI: '$Size' with spec 'Prod' becomes '/Prod/Size'. Any other name is
  * returned unchanged, so parameters that are not paths fail the '/' test in saveIntoItem2 and are
  * skipped.
  */
 private static String getPathFromUI(String pathFromUI, String specName) {
  if (pathFromUI.startsWith("$")) {
   StringBuffer newPath = new StringBuffer("/");
   newPath.append(specName);
   newPath.append("/");
   newPath.append(pathFromUI.substring(1));
   pathFromUI = newPath.toString();
  }
  return pathFromUI;
 }

 /**
  * Builds the editor HTML for one entry node. The value shown is, in order of preference, text
  * kept in the session for this path, the text of a failed conversion, the node's own value, and
  * then the node's default value. The control follows the basic type, and a linked node always
  * ends up as a textarea.
  */
 public static EditCtrl getEditCtrl(EntryNode pn, Info i, String id) throws AustinException {
  AustinContext ctx = AustinContext.getCurrentContext();
  INode n = pn.getNode();
  int nid = n.getId();
  Object val = pn.getOwnValue();
  BasicTypeEnum type = n.getBasicType();
  String htmlString = null;
  String value = "";

  // Applies only when the node has no own value and the setting is on; the populated value is read
  // back before rendering.
  if (val == null && POPULATE_LOCATION_DEFAULT_VALUES) {
   EntryPopulator.populateDefaultValue(pn);
   val = pn.getOwnValue();
  }

  String failed = pn.getFailedTypeConversionLastSetAttempt();

  // a value kept in the session for this path takes the place of the failed conversion value
  if (ctx.getSessionContext().getFromSession(pn.getExactPath()) != null) {
   failed = ctx.getSessionContext().getFromSession(pn.getExactPath()).toString();
   // The session entry is removed once read, so a kept value appears on one render only;
   // editActionOnEntry is what stores it.
   ctx.getSessionContext().flushSessionCacheByKey(pn.getExactPath());
  }

  // Failed text is HTML-escaped once here; the branches below insert it without escaping it again.
  if (failed != null)
   failed = (StringUtils.escapeForHTML(failed));
  String className = "Af";
  String name = " name=\"" + StringUtils.escapeForHTMLNoPreserve(getPathForUI(i, n, pn)) + "\" ";
  int maxSize = n.getMaxLength();
  // A default value is only shown, not set on the node; the node changes only when the form is
  // saved.
  if (val == null) {
   val = n.getDefaultValue();
  }
  if (val != null) {
   value = StringUtils.escapeForHTMLNoPreserve(val + "");
  }
  switch (type.num) {

   case BasicTypeEnum.TIMEZONE:
    htmlString =         buildTimezoneCtrl(n, pn, val == null ? null : val.toString(), id, className, i);
    break;
   case BasicTypeEnum.LOOKUP_TABLE:
    // The lookup table id comes from the node's lookup table facet, or -1 when that facet is
    // missing or not a number.
    int lkpId = StringUtils.checkInt(n.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db), -1);
    ILookupTable lkp = ctx.getLkpMgr().getById(lkpId);
    int count = lkp.size();
    // Without a failed value, val becomes the formatted key for the stored item id.
    if (failed == null) {
     val = getLkpGlobalizedKeyById(pn, value);
    }
    String extra = " lkpId=\"" + lkpId + "\" ";
    // small lookup tables get a dropdown, larger ones a text field
    if (count <= MAX_LOOKUP_DROPDOWN) {
     // Example: with the default limit of 25, a table of 20 entries gets a dropdown and one of 30
     // a text field that carries an lkpId attribute.
     htmlString = buildSelect(n, pn, val == null ? null : val.toString(), id, extra, lkp, i);

    } else {

     if (failed != null)
      value = failed;
     else if (val != null) {
      value = StringUtils.escapeForHTML(val.toString());
     } else {
      value = "";
     }
     htmlString =
       makeInputCtrl(className, "text", value, id, name, type, maxSize, extra, nid);

    }

    break;
   case BasicTypeEnum.NUMBER_ENUMERATION:
    Number valNumber = null;
    if (val != null) {
     // The value is formatted for the user's locale at the node's precision, so it matches the
     // option texts the select offers.
     valNumber = new Double(val.toString());
    }

    htmlString =
      buildSelect(n, pn,
        val == null ? null : NumberGlobalizationHelper.formatNumberToLocalizedString(valNumber, n.getPrecision(), ctx.getLocaleContext().getLocale()), id, className, i);
    break;
   case BasicTypeEnum.FLAG:
    String displayFlagsAsDropDownContext =
      Configuration.getValue("display_flag_attributes_as_dropdown_list", "true");
    boolean isFlagAChkBox = "false".equalsIgnoreCase(displayFlagsAsDropDownContext);
    // Checkbox mode writes a visible checkbox, checked only for the exact text 'true', plus a
    // hidden input under the real field name carrying the value. A click calls UI.sCb with the id
    // and the name fragment.
    if (isFlagAChkBox) {
     boolean checked = false;

     if (val != null && val.toString().equals("true")) {
      checked = true;
     }
     htmlString =
       "<input  onkeydown='UI.kd();' onfocus='UI.fc();'" +
         "nid=\"" + nid + "\"" +
         " onchange=\"UI.m();\"" +
         " onclick='UI.sCb(\"" + id + "\"" + "," + name + ");' "
         + "class=\"" + "Aq" + "\"" + " id=\"" + id + "\" type=\"checkbox\" " + (checked ? "checked" : "")
         + "><input type=hidden " + name + " value=\"" + StringUtils.escapeForHTMLNoPreserve(String.valueOf(val)) + "\">";
     break;

    } else {
     htmlString = buildSelect(n, pn, val == null ? null : val.toString(), id, className, i);
     break;
    }

   case BasicTypeEnum.IMAGE:
   case BasicTypeEnum.IMAGE_URL:
   case BasicTypeEnum.THUMBNAIL_IMAGE:
   case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
   case BasicTypeEnum.URL:
    // Image and URL values are edited as plain text fields; a failed value takes the place of the
    // stored one.
    value = (failed != null) ? failed : value;

    htmlString = makeInputCtrl(className, "text", value, id, name, type, maxSize, "", nid);
    break;
   case BasicTypeEnum.INTEGER:
    value = (failed != null) ? failed : value;
    // Integers with a total-digit limit allow one character more than that limit; UI.cI checks the
    // input on key up and on blur.
    if (n.hasTotalDigits())
     htmlString = makeInputCtrl(className, "text", value, id, name, type, (n.getTotalDigits() + 1), "onblur=\"UI.cI(this, true);\" onkeyup=\"UI.cI(this);\"", nid);
    else
     htmlString = makeInputCtrl(className, "text", value, id, name, type, maxSize, "onblur=\"UI.cI(this, true);\" onkeyup=\"UI.cI(this);\"", nid);
    break;
   case BasicTypeEnum.PASSWORD:
    value = (failed != null) ? failed : value;
    htmlString = makeInputCtrl(className, "password", value, id, name, type, maxSize, "", nid);
    break;
   case BasicTypeEnum.RELATIONSHIP:
    value = (failed != null) ? failed : value;
    // Relationships are built by buildRelationship from the failed or escaped value and the raw
    // stored id.
    htmlString = buildRelationship(pn, n, val, id, className, i, value);
    break;
   case BasicTypeEnum.STRING_ENUMERATION:
    htmlString = buildSelect(n, pn, val == null ? null : val.toString(), id, className, i);
    break;

   case BasicTypeEnum.DATE:
    htmlString = buildDate(pn, n, val, id, className, i);
    break;
   default:
    // Numeric types without a case of their own are formatted for the locale and edited in a text
    // field that UI.cN checks. Example: a number with 7 total and 2 fraction digits allows 9
    // characters and is formatted to 2 fraction digits.
    if (htmlString == null && DBTypeUtility.getDbTypeForBasicType(type) == DbTypeEnum.NUMBER_ENUM) {
     Number number = null;
     if (val != null) {
      number = new Double(val.toString());
      // numbers with total and fraction digits are shown with their fraction digits
      if (type == BasicTypeEnum.NUMBER_ENUM) {
       if (pn.getNode().hasTotalDigits() && pn.getNode().hasFractionDigits()) {
        value = NumberGlobalizationHelper.formatNumberToLocalizedString(number, pn.getNode().getFractionDigits(), ctx.getLocaleContext().getLocale());
       } else {
        value = NumberGlobalizationHelper.formatNumberToLocalizedString(number, pn.getNode().getPrecision(), ctx.getLocaleContext().getLocale());
       }
      } else {
       value = NumberGlobalizationHelper.formatNumberToLocalizedString(number, pn.getNode().getPrecision(), ctx.getLocaleContext().getLocale());
      }
     }
     value = (failed != null) ? failed : value;
     if (n.hasTotalDigits() && n.hasFractionDigits() && type == BasicTypeEnum.NUMBER_ENUM) {
      htmlString = makeInputCtrl(className, "text", value, id, name, type, (n.getTotalDigits() + 2), " onblur=\"UI.cN(this, true);\" onkeyup=\"UI.cN(this);\"", nid);
     } else {
      htmlString = makeInputCtrl(className, "text", value, id, name, type, maxSize, " onblur=\"UI.cN(this, true);\" onkeyup=\"UI.cN(this);\"", nid);
     }
     break;
    }
    // The remaining types, such as strings and long text, get a one-row textarea tagged with the
    // node's locale, or with the default locale when that string is empty.
    if (type == BasicTypeEnum.RELATIONSHIP_ENUM) {
     value = StringUtils.escapeForHTMLNoPreserve(formatRelationshipAttribute(value));
    }
    value = (failed != null) ? failed : value;

    String loc = StringUtils.checkString(n.getLocale().toString(), Const.DEFAULT_LOCALE);
    String maxsiz = maxSize != -1 ? " maxSize=\"" + maxSize + "\"" : "";
    htmlString = "<textarea locale=\"" + loc + "\" id=\"" + id + "\" " + "onkeydown='UI.kd();' " + "onfocus='UI.fc();'"
      + FIELD_ONCHANGE + FIELD_ONKEYPRESS + maxsiz + " t=\"" + getTypeStrFor(n.getBasicType()) + "\" rows=\"1\"" + name
      + " class=\"" + className + "\" nid=\"" + nid + "\">" + value + "</textarea>";
    break;
  }
  // Linked nodes replace any control built above with a textarea of type LK that shows the linked
  // item's key or display value.
  if (n.isLink()) {
   INode destAttribute = null;
   String dispValue = "";
   if (pn.getEntry().getType() == "ITEM") {
    ICatalog ctgLinked = ((IItem) pn.getEntry()).getCatalog().getLinkedCatalogForNode(n.getId());
    // Without a linked catalog, the item id falls back to Checks.ITEM_ID_DEFAULT_VALUE before the
    // related-entry lookup.
    int iItmId = ctgLinked != null ? ctgLinked.getItemIdByPrimaryKey(pn.getValue() + "") : Checks.ITEM_ID_DEFAULT_VALUE;
    ICatalog sourceCtg = ((IItem) pn.getEntry()).getCatalog();
    if (ctgLinked != null) {
     destAttribute = ctgLinked.getLinkedNode(n, sourceCtg.getId());
    }
    RelatedEntry relEntry = pn.getEntry().getRelatedEntryInfo(iItmId);
    // show the display attribute of the linked item when it is the link's target, otherwise its primary key
    if (relEntry != null && destAttribute != null) {
     ISpec spc = ctgLinked.getSpec();
     String pkAttrName = spc.getINode(spc.getPrimaryKeyNodeId()).getName();
     String displayValue = ctgLinked.getDisplayAttribute().getName();
     if (pkAttrName.equals(destAttribute.getName())) {
      dispValue = relEntry.getItmPk();
     } else if (displayValue.equals(destAttribute.getName())) {
      dispValue = relEntry.getDisplayName();
     } else {
      dispValue = relEntry.getItmPk();
     }
    } else {
     dispValue = G11NHelper.convertDBValueToUIValue(pn.getNode(), pn.getValue(), true);
    }
   } else {
    dispValue = G11NHelper.convertDBValueToUIValue(pn.getNode(), pn.getValue(), true);
   }
   value = StringUtils.escapeForHTMLNoPreserve(dispValue + "");
   String maxsiz = maxSize != -1 ? " maxSize=\"" + maxSize + "\"" : "";
   String loc = StringUtils.checkString(n.getLocale().toString(), Const.DEFAULT_LOCALE);
   htmlString = "<textarea locale=\"" + loc + "\" id=\"" + id + "\" " + "onkeydown='UI.kd();' " + "onfocus='UI.fc();'"
     + FIELD_ONCHANGE + FIELD_ONKEYPRESS + maxsiz + " t=\"" + "LK" + "\" rows=\"1\"" + name
     + " class=\"" + className + "\" nid=\"" + nid + "\">" + value + "</textarea>";
  }

  return new EditCtrl(id, htmlString, i, type);
 }
	
	/**
	 * Builds a script snippet that creates a select control through UI.ms.
	 */
	private static String renderJSSelect(String rootDomId, String rootName, String defVal, INode node, String type, String optionNames[], String[] optionValues) {
		// Emits one UI.ms call with the DOM id, node id, type code, the labels and values arrays,
		// the field name, the preselected value and the extra text. A null default becomes an
		// empty string. buildSelect passes no labels, so the labels array is null for its selects.
		if (defVal == null)
			defVal = "";
		StringBuffer buf = new StringBuffer();
		buf.append("<script>");
		buf.append("UI.ms(\"");
		buf.append(rootDomId);
		buf.append("\",");
		buf.append(node.getId());
		buf.append(", '");
		buf.append(getTypeStrFor(node.getBasicType()));
		buf.append("',");
		buf.append("{labels: ");
		buf.append(toJSArray(optionNames));
		buf.append(", values: ");
		buf.append(toJSArray(optionValues));
		buf.append("},");
		buf.append("'");
		buf.append(StringUtils.escapeForJS(rootName));
		buf.append("',");
		buf.append("'");
		buf.append(StringUtils.escapeForJS(defVal));
		buf.append("'");
		buf.append(", '");
		buf.append(StringUtils.escapeForJS(type));
		buf.append("');");
		buf.append("</script>");
		return buf.toString();
	}

	/**
	 * Timezone selects use the enum's display strings as labels and its db names as values, so the
	 * value saved is a db name.
	 */
	private static String buildTimezoneCtrl(INode node, EntryNode ebean, String defVal, String rootDomId, String extra,  Info info) {
		String rootName = getPathForUI(info, node, ebean);
		String optionNames[] = TimezoneEnum.getStrValues();
		String optionValues[] = TimezoneEnum.getDbNames();
		return renderJSSelect(rootDomId, rootName, defVal, node, extra, optionNames, optionValues);
	}
	
	/**
	 * Get the collaboration area by id. If the id is -1, return null.
	 */
	public static ICollaborationArea getCollaborationArea(int collabId) {
		AustinContext ctx = AustinContext.getCurrentContext();
		ICollaborationArea collArea = null;
		if (collabId != -1) {
			collArea = ctx.getWorkflowMgr().getCollaborationAreaById(collabId);
		} else {
			collArea = null;
		}
		return collArea;
	}
	/**
	 * Resolves the view by its URL-encoded name, falling back to the container's default view.
	 */
	public static ICtgView getView(IContainer cnr, String viewName) {
		// If decoding throws, sViewName stays empty and the default view is used.
		String sViewName = "";
		try {
			sViewName = URLDecoder.decode(viewName,"UTF-8");
		} catch (Exception e) {
			// do nothing
		}
		AustinContext ctx = AustinContext.getCurrentContext();
		// The attribute groups are reset to the two core groups before the view is loaded and then
		// extended with the view's own groups, so the container processes the attributes this view
		// needs.
		int[] iAttrGroupIds = new int[] { cnr.getDefaultCoreAttributeGroupId(), cnr.getUserDefinedCoreAttributeGroupId() };
		CatalogViewEnum enumCatViewEnum;
		if (cnr instanceof ICatalog) {
			enumCatViewEnum = CatalogViewEnum.ITEM_EDIT_ENUM;
		} else {
			enumCatViewEnum = CatalogViewEnum.CATEGORY_EDIT_ENUM;
		}
		cnr.setAttributeGroupsToProcess(iAttrGroupIds);
		ICtgView ctgView = null;
		CtgSubView subView = null;
		if (sViewName == null || "".equals(sViewName)) {
			// no view name given: use the default db view name,
			// or the system default view if there is none
			GenSecCviCtgView dbView = ctx.getCtgViewMgr().getDefaultDbView(cnr.getId(), cnr.getTypeEnum());
			if (dbView == null) {
				sViewName = "[System Default]";
			} else {
				sViewName = dbView.getViewName();
			}
			subView = new CtgSubView(enumCatViewEnum, 0);
			ctgView = ctx.getCtgViewMgr().getByName(cnr, sViewName, subView);
		} else {
			// The localized system-default label, as listCatalogViews offers it, maps back to the
			// fixed name '[System Default]'.
			if (sViewName.equals(ctx.getMessage(ResourceList.CONTENT_INFO_SYSTEM_DEFAULT))) {
				subView = new CtgSubView(enumCatViewEnum, 0);
				ctgView = ctx.getCtgViewMgr().getByName(cnr, "[System Default]", subView);
			} else {
				subView = new CtgSubView(enumCatViewEnum, 0);
				ctgView = ctx.getCtgViewMgr().getByName(cnr, sViewName, subView);
			}
			
		}
		
		// Precondition: getByName returned a view; a null result fails on this call.
		cnr.addToAttributeGroupsToProcess(ctgView.getListofAttrGroupIds());

		return ctgView;
	}
	


	/**
	 * Finds script documents under a path for one container. The first query maps every document
	 * id under docPath to its path. The second keeps the ids whose CONTAINER_ID attribute is docId
	 * or -2 and whose CONTAINER_TYPE equals typeId. The paths of the kept ids are returned, or an
	 * empty array when there are none.
	 */
	public static String[] getScripts(int docId, String typeId, String docPath) {
		HashMap m_docIdToDocPathMapPreview = new HashMap();
		ArrayList m_docIdsListPreview = new ArrayList();
		
		// Example: 'scripts' becomes '/scripts', so the LIKE pattern '/scripts%' matches every
		// path that starts with it. Single quotes in the path are doubled before the path is put
		// into the query.
		if (docPath.length() == 0 || docPath.charAt(0) != '/')
			docPath = '/' + docPath;
		
		StringBuffer qb = new StringBuffer();
		qb.append("SELECT DISTINCT dhi_doc_id, dhi_doc_path from tdoc_dhi_doc_hierarchy");
		qb.append(" WHERE dhi_cmp_id="+AustinContext.getCurrentContext().getCompanyId());
		qb.append("   AND dhi_doc_path like "+" '"+docPath.replace("'", "''")+"%'");
		IQuery dhiQuery = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(qb.toString());
		String[][] dhiRows = (String[][]) dhiQuery.execute(String2DProcessor.inst());
		for (int i = 0; dhiRows != null && i < dhiRows.length; i++) {
			m_docIdToDocPathMapPreview.put(dhiRows[i][0],dhiRows[i][1]);
			m_docIdsListPreview.add(dhiRows[i][0]);
		}

		String[] retDocPaths = {};
		
		if (m_docIdsListPreview.size() != 0) {
			StringBuffer sbQuery = new StringBuffer();
			sbQuery.append("SELECT t0.doa_doc_id FROM tdoc_doa_doc_attributes t0, tdoc_doa_doc_attributes t1");
			sbQuery.append(" WHERE t0.doa_doc_id = t1.doa_doc_id");

			sbQuery.append(" AND t0.doa_name = 'CONTAINER_ID'");
			sbQuery.append(" AND t0.doa_value in  ('"+docId+"' , '"+(-2)+"')");

			sbQuery.append(" AND t1.doa_name = 'CONTAINER_TYPE'");
			sbQuery.append(" AND t1.doa_value = '"+String.valueOf(typeId).replace("'", "''") +"'");

			sbQuery.append(" AND t0.doa_cmp_id = "+AustinContext.getCurrentContext().getCompanyId());
			// Both table aliases are limited to the ids the first query found;
			// fixInStatementMaxExpression builds the IN clause from that list.
			sbQuery.append(" AND "+DelimitedStringTools.fixInStatementMaxExpression("t0.doa_doc_id in", m_docIdsListPreview, false));
			sbQuery.append(" AND t1.doa_cmp_id = "+AustinContext.getCurrentContext().getCompanyId());
			sbQuery.append(" AND "+DelimitedStringTools.fixInStatementMaxExpression("t1.doa_doc_id in", m_docIdsListPreview, false));
			IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sbQuery.toString());
			int[] docIds = (int[]) q.execute(Int1DProcessor.inst());
			
			if (docIds != null) {
				retDocPaths = new String[docIds.length];
				for (int j=0; j < docIds.length; j++) {
					// The ids come back as ints and are turned into the string keys that the first
					// query stored.
					retDocPaths[j] = (String) m_docIdToDocPathMapPreview.get(docIds[j]+"");
				}
			}
		}
		return retDocPaths;
	}

	/**
	 * Gets all catalog views names and ids.
	 */
	public static Map listCatalogViews(int catalogId) {
		// Keys are view names. The '[System Default]' key maps to its localized label and every
		// other name to its view id, so the values are of mixed types.
		GenSecCviCtgView[] viewsList = GenSecCviCtgViewTable.getByCmpObject(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), catalogId, SessionBeanEnum.CTG_ENUM.db);
		Map hmOptions = new HashMap(viewsList.length + 1);
		// add the system default view
		hmOptions.put("[System Default]", AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SYSTEM_DEFAULT));
		for (int i = 0; i < viewsList.length; i++) {
			GenSecCviCtgView viewCatalog = viewsList[i];
			hmOptions.put(viewCatalog.getViewName(), viewCatalog.getViewId());
		}
		return hmOptions;
	}
	
	/**
	 * Gets all the category views name and ids.
	 */
	public static Map listCategoryViews(int ctrId) {
		// Same as listCatalogViews, but lists the views stored for a category tree.
		GenSecCviCtgView[] viewsList = GenSecCviCtgViewTable.getByCmpObject(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), ctrId, SessionBeanEnum.CATTREE_ENUM.db);
		Map hmOptions = new HashMap(viewsList.length + 1);
		// add the system default view
		hmOptions.put("[System Default]", AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SYSTEM_DEFAULT));
		for (int i = 0; i < viewsList.length; i++) {
			GenSecCviCtgView viewCatalog = viewsList[i];
			hmOptions.put(viewCatalog.getViewName(), viewCatalog.getViewId());
		}
		return hmOptions;

	}

	/**
	 * Resolves the view for the container, using the workflow step's view when a step and
	 * collaboration area are given.
	 */
	public static ICtgView getViewInWorkflow(IContainer cnr, IStepAtPath stepAtPath, ICollaborationArea colab) {
		// The default view name is found first. A container id of -1 always uses it. A step
		// together with a collaboration area switches to that step's view name and loads the view
		// for the step.
		AustinContext ctx = AustinContext.getCurrentContext();
		
		int ctgId = cnr.getId();
		int[] iAttrGroupIds = new int[] { cnr.getDefaultCoreAttributeGroupId(), cnr.getUserDefinedCoreAttributeGroupId() };
		cnr.setAttributeGroupsToProcess(iAttrGroupIds);
		String sViewName = null;
		CatalogViewEnum enumCatViewEnum;
		if (cnr instanceof ICatalog) {
			enumCatViewEnum = CatalogViewEnum.ITEM_EDIT_ENUM;
		} else {
			enumCatViewEnum = CatalogViewEnum.CATEGORY_EDIT_ENUM;
		}
		// get default db view name; if that is null use the
		// system default view name.
		GenSecCviCtgView dbView = ctx.getCtgViewMgr().getDefaultDbView(ctgId, cnr.getTypeEnum());
		if (dbView == null)
			sViewName = "[System Default]";
		else
			sViewName = dbView.getViewName();
		
		ICtgView ctgView = null;
		CtgSubView subView = null;
		if(ctgId == -1) {
		    subView = new CtgSubView(enumCatViewEnum, 0);
		    ctgView = ctx.getCtgViewMgr().getByName(cnr, sViewName, subView);
		} else {
		    if (stepAtPath != null && colab != null) {
		    	IWorkflowStep step = stepAtPath.getStep();
		        sViewName = ctx.getCtgViewMgr().getCollAreaWflStepViewName(colab, step, true);
		        subView = new CtgSubView(enumCatViewEnum, 0);
	            ctgView = ctx.getCtgViewMgr().getByName(cnr, sViewName, subView, step);
		    } else {
		        subView = new CtgSubView(enumCatViewEnum, 0);
		        ctgView = ctx.getCtgViewMgr().getByName(cnr, sViewName, subView);
			}
		}
		//  also add additional attributes information using
		// ctgView's specified attributes to be added.
		cnr.addToAttributeGroupsToProcess(ctgView.getListofAttrGroupIds());
		return ctgView;
	}
	
	 public static Map buildPathToErrorMap( ICategory category, EntryValidationErrors errs )
	{
		// Only global errors whose entry node is not itself invalid are mapped, keyed by exact
		// path. A later error for the same path replaces an earlier one.
		List invalidAttrs = errs.getGlobals();
		Map pathToError = new HashMap();

		if( null != invalidAttrs ) {
			Iterator it = invalidAttrs.iterator();

			while( it.hasNext() ) {
				ValidationError ve = (ValidationError) it.next();
				EntryNode en = ve.getEntryNode();

				if( null != en && !en.isInvalid() ) {

					// A path that cannot be computed is skipped without a message.
					try {
						pathToError.put( en.getExactPath(), ve );
					} catch( AustinException ae ) {}
				}

			}
		}

		return pathToError;
	}

	 public static void renderError( Writer out, int error )
			throws IOException
	{
		// 0 writes nothing, 1 writes the location-unavailable message, and any other code also
		// writes nothing.
		switch( error ) {
			case 0: break;
			case 1:
				String message = AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_INFO_LOCATION_UNAVAILABLE );
				out.write( message );
				break;
		}
	}

	 public static String getMultiValueBasePath( String enPath )
	{

		// Example: '/S/Addr#3' gives '/S/Addr', while '/S/Addr#3/City' is unchanged because its
		// last '#' lies before its last '/'. Null comes back as null.
		if( null != enPath ) {
			int lastInstDelimIdx = enPath.lastIndexOf( '#' );
			int lastPathDelimIdx = enPath.lastIndexOf( '/' );

			if( lastInstDelimIdx > lastPathDelimIdx ) {
				enPath = enPath.substring( 0, lastInstDelimIdx );
			}
		}

		return enPath;
	}

	/**
	 * A failed value of the form 'Catalog/PK' is split at the first slash and shown as
	 * 'Catalog»PK'. Otherwise the stored item id is resolved through the entry's related-entry
	 * info, adding '»' and the display name when there is one, or through
	 * formatRelationshipAttribute when no info is found.
	 */
	private static String buildRelationship( EntryNode en, INode n, Object val, String id, String classInput, Info info, String value ) {
		int nid		 = n.getId();
		StringBuffer buf = new StringBuffer();
		String itmPK = "";		// pass the values to HTML code and return the modified HTML String
		String itmDisplayName = "";
		String ctgName = "";
		String relAttrValue = "";
		String failedValue = value;				// if there was a failed type conversion attempt
		if ((null != failedValue) && (failedValue.indexOf("/")!=-1)){
			int indexOf1st = failedValue.indexOf("/");
			ctgName = failedValue.substring(0,indexOf1st);
			itmPK = failedValue.substring(indexOf1st+1);
			relAttrValue = ctgName+"\u00bb"+itmPK;
		} else if( null != val ) {
			RelatedEntry relEntry = en.getEntry().getRelatedEntryInfo( (Integer) val );
			if(relEntry != null){
				itmPK = relEntry.getItmPk();
				itmDisplayName = relEntry.getDisplayName();
				ctgName = relEntry.getCtgName();
				relAttrValue = (ctgName+"\u00bb"+itmPK) +(StringUtils.isEmpty(itmDisplayName)? "" : "\u00bb"+itmDisplayName);
			} else {
				relAttrValue = formatRelationshipAttribute(((Integer) val).toString());
			}	
		}
		String strName = StringUtils.escapeForHTML( getPathForUI( info, n, en ) );
		
		buf.append("<input nid='").append(nid).append("' t='").append( getTypeStrFor( BasicTypeEnum.RELATIONSHIP_ENUM ) ).append("' ");
		// The visible input is readonly: editing goes through LightUI.showEditor, and the hidden
		// element from RelationshipInputCtrl carries the catalog name and primary key.
		buf.append("name='").append(strName).append("' readonly  ");
		buf.append("id='").append(id).append("' ");
		buf.append("class='").append(classInput).append("' ");
		buf.append(" itmDisplayValue='").append(StringUtils.escapeForHTML(itmDisplayName)).append("' ");
		buf.append(" itmPk='").append(StringUtils.escapeForHTML(itmPK)).append("' ");
		buf.append(" ctgName='").append(StringUtils.escapeForHTML(ctgName)).append("' ");
		buf.append(" value='").append(StringUtils.escapeForHTML(relAttrValue)).append("' ");
		buf.append(" onfocus='LightUI.showEditor()'");
		buf.append(" onchange='LightUI.oc()'");		
		buf.append("/>");
		
		buf.append( RelationshipInputCtrl.getHiddenRelationshipElementHTML( strName, ctgName, itmPK) );
		return buf.toString();

	}
	 /**
	  * Builds a text input with date-picker attributes plus a hidden full-date element. Date-only
	  * nodes use mode 2 and others mode 1 with time. A value that is not a Date leaves both the
	  * shown value and the full value empty.
	  */
	 public static String buildDate( EntryNode en, INode n, Object val, String id, String className, Info info )
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		int nid		 = n.getId();
		StringBuffer buf = new StringBuffer();
		// 2 = date only, 1 = date and time
		int mode = n.isDateOnly() ? 2 : 1;
		String strVal			= "";
		String strFullDateVal	= "";
		String inputFormat		= DateInputCtrl.get_dateTimeInputFormat( mode );
		String outputFormat		= DateInputCtrl.get_dateTimeOutputFormat( mode );

		if( null != val && val instanceof Date ) {
			strVal 			= DateInputCtrl.formatDate( mode, (Date) val );
			strFullDateVal	= DateInputCtrl.formatFullDate( mode, (Date) val );
		}
		String strName = StringUtils.escapeForHTML( getPathForUI( info, n, en ) );
		buf.append("<input nid='").append(nid).append("' t='").append( getTypeStrFor( BasicTypeEnum.DATE_ENUM ) ).append("' ");
		buf.append("style='behavior:url(/editors/dateinput.htc);' ");
		buf.append("name='").append(strName).append("' ");
		buf.append("onvaluechange='UI.oc();' onblur='UI.cD(this, true);' onkeyup='UI.cD(this);' onkeydown='UI.kd();' onfocus='UI.fc();' ");
		buf.append("id='").append(id).append("' ");  		

		buf.append("class='").append(className).append("' ");
		buf.append("type='text' value='").append(strVal).append("' ");
		buf.append("time='").append(mode == 1 ? "true" : "false").append("' ");
		buf.append("inputformat='").append(inputFormat).append("' ");
		buf.append("outputformat='").append(outputFormat).append("' ");
		buf.append("alt='").append( StringUtils.escapeForHTML( ctx.getMessage( ResourceList.COMMON_INFO_SHOW_CALENDAR ) ) ).append("' ");
		buf.append("hideicon='true' ");
		buf.append("imageSrc='").append( ctx.getImage( 1671 ).getSrc() ).append("' ");
		buf.append("OnShowCalendar='LightUI.showEditor()' ");
		buf.append("/>\n");
		buf.append( DateInputCtrl.getFullDateElementHTML( strName, strFullDateVal, DateInputCtrl.getFullDateFormat( mode ) ) );

		return buf.toString();
	}

	 /**
	  * Writes one helpUrlMap assignment per processed node that has a help URL, keyed by node id.
	  * With no such node, an empty script block is still written.
	  */
	 public static void populateHelpUrlMap( Writer out, Info info )
			throws IOException
	{
		out.write( "<script>\n" );
		// Get set of nodes processed so far.
		Set nodesProcessed = info.nodesProcessed;

		// Process nodes for help URLs.
		for( Iterator it = nodesProcessed.iterator(); it.hasNext(); ) {
			INode n 	  = (INode)it.next();
			String helpUrl = n.getHelpURL();
			if( null != helpUrl && !"".equals( helpUrl ) ) {
				StringBuffer strb = new StringBuffer( "helpUrlMap['" );
				// Build js code for help url map.
				strb.append( n.getId() ).append( "'] = \"" );
				strb.append( StringUtils.escapeForJS( helpUrl ) );
				strb.append( "\";\n" );
				out.write( strb.toString() );
			}
		}

		out.write( "</script>\n" );
	}
	
	 /**
	  * Converts one submitted string and stores it on the node. It returns false only when an
	  * integer, number, currency or number-enumeration value fails to parse. Other bad input is
	  * recorded with setFailedTypeConversionLastSetAttempt while true is still returned.
	  */
	 private static boolean setEntryNodeValue( String val, boolean inherited, EntryNode en )
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		INode inode = en.getNode();
		BasicTypeEnum type = inode.getBasicType();

		boolean retval = true;
		// An inherited value clears the node's own value with unset, whatever text was submitted.
		if( !inherited ) {
			if( "".equals( val ) ) {
				// When value is empty string, we use either an UnsetObject or NullOverrideObject corresponding to that basic type.
				Object v;
				if( en.supportsInheritance()) {
					v = NullOverrideObject.getNullObjectForBasicType( type );
				} else {
					v = UnsetObject.getUnsetObjectForBasicType( type );
				}
				en.setValue( v );
			} else {
				Object convertedValue = null;
				switch( type.num ) {
					case BasicTypeEnum.BINARY: // Test on only allowed characters
							// Text rejected by checkValidChars, given the listed special
							// characters, is kept as failed instead of stored.
							if( !StringUtils.checkValidChars( val, "!@$%^&()=+" ) ) {
								en.setFailedTypeConversionLastSetAttempt( val );
							} else {
								en.setValue( val );
							}
							break;
					case BasicTypeEnum.RELATIONSHIP:
							setRelationshipAttribute(en, val);
							break;
					case BasicTypeEnum.DATE:
							setDateAttribute(en,val);
							break;
					case BasicTypeEnum.INTEGER:
							try {
								convertedValue = NumberGlobalizationHelper.parseLocalizedIntegarString( val, ctx.getLocaleContext().getLocale() );
								en.setValue( convertedValue );
							} catch( TypeConversionException tce ) {
								en.setFailedTypeConversionLastSetAttempt( val );
								logger.error( MessageUtils.getErrorMessage( ResourceList.CONTENT_ERROR_IN_CONVERSION, new Object[] { val } ), tce );
								retval = false;
							}
							break;
					case BasicTypeEnum.IMAGE:
					case BasicTypeEnum.THUMBNAIL_IMAGE:
							try {
								// The last four characters must be .jpg, .gif or .png, in any
								// case. Example: 'a.png' passes, 'a.jpeg' fails, and text shorter
								// than four characters throws and is recorded as failed.
								String sExtension = val.substring( val.length() - 4 );
								if( !sExtension.equalsIgnoreCase( ".JPG" ) && !sExtension.equalsIgnoreCase( ".GIF" ) && !sExtension.equalsIgnoreCase( ".PNG" ) ) {
									en.setFailedTypeConversionLastSetAttempt( val );
								} else {
									en.setValue( val );
								}
							} catch( IndexOutOfBoundsException ine ) {
								en.setFailedTypeConversionLastSetAttempt( val );
							}
							break;
					case BasicTypeEnum.FLAG:
							// Only the exact localized false or true text converts; any other text
							// stores an empty string.
							convertedValue = "";
							if(val.equals(ctx.getMessage(ResourceList.COMMON_INFO_FALSE))){
								convertedValue = Boolean.FALSE;
							}else if(val.equals(ctx.getMessage(ResourceList.COMMON_INFO_TRUE))){
								convertedValue = Boolean.TRUE;
							}
							en.setValue( convertedValue );
							break;
					case BasicTypeEnum.LOOKUP_TABLE:
							setLookupTableAttribute(inode, en, val);
							break;
					case BasicTypeEnum.NUMBER:
							try {
								// Numbers with total and fraction digits are parsed to the
								// fraction-digit count and others to the node's precision, the
								// same rule getEditCtrl uses to format them.
								if(en.getNode().hasTotalDigits() && en.getNode().hasFractionDigits()){
									convertedValue = NumberGlobalizationHelper.parseLocalizedNumberString( val, en.getNode().getFractionDigits(), ctx.getLocaleContext().getLocale() );
								}else{
									convertedValue = NumberGlobalizationHelper.parseLocalizedNumberString( val, en.getNode().getPrecision(), ctx.getLocaleContext().getLocale() );
								}
								en.setValue( convertedValue );
							} catch( TypeConversionException tce ) {
								en.setFailedTypeConversionLastSetAttempt( val );
								logger.error( MessageUtils.getErrorMessage( ResourceList.CONTENT_ERROR_IN_CONVERSION, new Object[] { val } ), tce );
								retval = false;
							}
							break;
					case BasicTypeEnum.CURRENCY:
					case BasicTypeEnum.NUMBER_ENUMERATION:
							try {
								convertedValue = NumberGlobalizationHelper.parseLocalizedNumberString( val, en.getNode().getPrecision(), ctx.getLocaleContext().getLocale() );
								en.setValue( convertedValue );
								break;
							} catch( TypeConversionException tce ) {
								en.setFailedTypeConversionLastSetAttempt( val );
								logger.error( MessageUtils.getErrorMessage( ResourceList.CONTENT_ERROR_IN_CONVERSION, new Object[] { val } ), tce );
								retval = false;
							}
							break;							
					// Other types, such as strings and enumerations, are stored as the raw text.
					default:
							en.setValue( val );
							break;
				}// Switch
			}
		} else {
			en.unset();
		}
		return retval;
	}

    /** Sets the Date attribute. If the value cannot be parsed, it is recorded
     * as a failed type conversion on the entry node.
     * @param en the EntryNode to set.
     * @param val the string representation of the date. */
    private static void setDateAttribute(EntryNode en, String val)
    {
        // Null or empty text leaves the node unchanged. Date-only nodes are parsed with the
        // date-only format, and a parse error keeps the text as failed.
        if (val != null && !"".equals(val))
        {
            try {
                // Check if the node is date only and pick the format type accordingly.
                Date date = DateInputCtrl.parseDateByFormatType(en.getNode().isDateOnly() ? 2 : 1, val, 2);
                en.setValue(date);
            } catch (AustinException e) {
                en.setFailedTypeConversionLastSetAttempt(val);
            }
        }
    }

    /** Sets the lookup table attribute.
     * @param n the INode corresponding to the lookup table.
     * @param en the EntryNode to set.
     * @param val the string representation of the attribute. */
    private static void setLookupTableAttribute(INode n, EntryNode en, String val)
    {
        // Maps the key typed or picked in the UI to the lookup entry's item id, stored as text. A
        // key with no entry is kept as failed, and empty input leaves the node unchanged.
        if (val != null && !"".equals(val))
        {
            int lkpId = StringUtils.checkInt(
                    n.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db),
                    -1);
            ILookupTable lkp = AustinContext.getCurrentContext().getLkpMgr().getById(lkpId);
            
            // convert the UI value into DB value before looking up key
            try {
                Object obj = G11NHelper.convertUIValueToDBValue(lkp.getSpec().getPrimaryKeyNode(), val);
                if (obj != null)
                {
                    INode primaryKeyNode = lkp.getSpec().getPrimaryKeyNode();
                    // Numeric keys are normalized through Double, so '5' becomes '5.0' before the
                    // key lookup.
                    if (primaryKeyNode.getBasicType().num == BasicTypeEnum.NUMBER)
                    {
                        val = new Double(obj.toString()).toString();
                    }
                    else
                    {
                        val = obj.toString();
                    }
                }
            } catch (TypeConversionException t) {
                // do not throw this exception, just use the val as is
            }
            
            ILookupTable.ILkpValues entry = lkp.getValuesForKey(val);
            if (entry != null)
            {
                int entryId = entry.getItemId();
                String val1=new StringBuilder(String.valueOf(entryId)).toString();
                en.setValue(val1);
            }
            else
            {
                en.setFailedTypeConversionLastSetAttempt(val);
            }
        }
    }

    /** Sets the relationship attribute. We expect a value of the form
     * catalogName/primaryKey, which is resolved to the id of the related item.
     * @param en the EntryNode to set.
     * @param val the string representation of the relationship. */
    private static void setRelationshipAttribute(EntryNode en, String val)
    {
        // Example: 'Parts/123' finds catalog Parts and the item whose primary key is 123 at the
        // latest version, then stores that item's id as an Integer. No slash, nothing after the
        // slash, an unknown catalog or no matching item each record the text as failed.
        AustinContext ctx = AustinContext.getCurrentContext();
        Integer valInteger = null;
        if (val != null)
        {
            int idx = val.indexOf('/');
            if (idx != -1)
            {
                String ctgName = val.substring(0, idx);
                if (val.length() > idx + 1)
                {
                    String itemPk = val.substring(idx + 1);
                    ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(ctgName);
                    if (ctg != null)
                    {
                        // if the primary key value is numeric, we need to fix up the decimal separator
                        // before the relationship lookup is done in the database
                        BasicTypeEnum type = ctg.getSpec().getPrimaryKeyNode().getBasicType();
                        // Numeric keys are parsed in the user's locale and rewritten in plain
                        // form, so a localized decimal separator still matches the stored key. A
                        // parse error is logged and the key is used as typed.
                        if (type.num == BasicTypeEnum.NUMBER || type.num == BasicTypeEnum.CURRENCY)
                        {
                        		try
                        		{
                        			Number nm = NumberGlobalizationHelper.parseLocalizedNumberString(itemPk, ctx.getLocaleContext().getLocale());
                        			if (nm != null) 
                        			{
                        				itemPk = nm.toString();
                        			}
                        		}
                        		catch (TypeConversionException e)
                        		{
                        			logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_NUMBER, new Object[] {itemPk}), e);
                        		}
                        }
                        // The relation type and precision recorded on the entry follow the target
                        // catalog's primary key node.
                        en.getEntry().setRelationType(type.num);
                        if (ctg.getSpec().getPrimaryKeyNode().getBasicType() == BasicTypeEnum.NUMBER_ENUM
                                && ctg.getSpec().getPrimaryKeyNode().hasTotalDigits()
                                && ctg.getSpec().getPrimaryKeyNode().hasFractionDigits())
                        {
                            en.getEntry().setRelationPrecision(ctg.getSpec().getPrimaryKeyNode().getFractionDigits());
                        }
                        else
                        {
                            en.getEntry().setRelationPrecision(ctg.getSpec().getPrimaryKeyNode().getPrecision());
                        }

                        DbEntry genItm = GenCtgItmItemTable.getByPrimaryKeyVersion(
                                ThreadResource.getResourceForCurrentThread().getDBContext(),
                                ctx.getCompanyId(),
                                ctg.getId(), itemPk,
                                Const.MAX_VERSION,
                                Const.MAX_VERSION);
                        if (genItm != null)
                            valInteger = new Integer(genItm.getId());
                    }
                }
            }
        }
        if (valInteger != null)
            en.setValue(valInteger);
        else
            en.setFailedTypeConversionLastSetAttempt(val);
    }

    /** Format the validation errors as a string, ready for rendering to the browser.
     * @param invalidAttrs the ArrayList of invalid attributes.
     * @return a string with info about the errors. */
    public static String formatValidationErrors(ArrayList invalidAttrs) throws AustinException
    {

        // More than one error gives the plural message with the count; zero or one gives the
        // singular message.
        AustinContext ctx = AustinContext.getCurrentContext();
        int invalidCnt = invalidAttrs.size();

        if (invalidCnt > 1)
        {
            return new StringBuilder("<img align=absmiddle valign=absmiddle src='/images/newlook/alert_error_leftbar_icon.gif'>")
                        .append(ctx.getMessage(ResourceList.CONTENT_INFO_SAVE_FAILED_ATTRIBUTES, new Object[] { String.valueOf(invalidCnt) })).toString();
        }
        else
        {

            return new StringBuilder("<img align=absmiddle valign=absmiddle src='/images/newlook/alert_error_leftbar_icon.gif'>")
                        .append(ctx.getMessage(ResourceList.CONTENT_INFO_SAVE_FAILED_ATTRIBUTE)).toString();
       
        }

    }


    /** Save the item to DB2 and report the status via an EntryValidationErrors object.
     * @return EntryValidationErrors result. */
    public static EntryValidationErrors saveToDB2(IItem item)
    {
    	// Commit or rollback depends only on whether saveEntry returned. Validation errors
    	// collected in the result do not stop the commit; an exception rolls back and reaches the
    	// caller.
    	EntryValidationErrors result = null;
    	EntryValidationErrors errors = null;
    	
        boolean success = false;
    	try
    	{
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            
            errors = new EntryValidationErrors();
            ItemSaveEntryProcessor.saveEntry(null, false, null, null,  item, errors, SaveEventTypeEnum.DATA_ENTRY_ENUM, "");
            success = true;
            result = errors;
        }
        finally
        {
        	if ( success)
        	{
                 ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        	}
        	else
        	{
                 ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        	}
        }

        return result;
    }

    /** Save the item into the workflow and report the status via an EntryValidationErrors object.
     * @return EntryValidationErrors result. */
    public static EntryValidationErrors saveItemIntoWorkflow( 
    				    ICollaborationArea colArea,
                        IItem item,
                        IStepAtPath stepAtPath,
                        AbstractStep step)
    {
    	// Same transaction handling as saveToDB2, but passes the collaboration area, step and
    	// step-at-path to saveEntry, with an empty comment.
    	EntryValidationErrors result = null;
    	EntryValidationErrors errors = null;

        boolean success = false;
    	try
    	{
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
    		
        	errors = new EntryValidationErrors();
            ItemSaveEntryProcessor.saveEntry(colArea, false, step, stepAtPath,  item, errors, SaveEventTypeEnum.DATA_ENTRY_ENUM, "");
            success = true;
            result = errors;
    	}
        finally
        {
        	if ( success)
        	{
                 ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        	}
        	else
        	{
                 ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
           	}
        }

        return result;
    }

    /** Save the item into the workflow with a comment and report the status via an EntryValidationErrors object.
     * @return EntryValidationErrors result. */
    public static EntryValidationErrors saveItemIntoWorkflow( 
    				    ICollaborationArea colArea,
                        IItem item,
                        IStepAtPath stepAtPath,
      					AbstractStep step,
                        String comment)
    {
    	// Same as the four-argument overload, but gives the caller's comment to saveEntry.
    	EntryValidationErrors result = null;
    	EntryValidationErrors errors = null;

        boolean success = false;
    	try
    	{
    		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

        	errors = new EntryValidationErrors();
            ItemSaveEntryProcessor.saveEntry(colArea, false, step, stepAtPath,  item, errors, SaveEventTypeEnum.DATA_ENTRY_ENUM, comment);
            success = true;
            result = errors;
    	}
        finally
        {
        	if ( success)
        	{
                 ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        	}
        	else
        	{
                 ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
           	}
        }

        return result;
    }


    /** Save the category to DB2 and report the status via an EntryValidationErrors object.
     * The transaction is committed only when validation errors were returned and hold no errors.
     * @param category the category to commit to the db
     * @param number unused
     * @return EntryValidationErrors result. */
    public static EntryValidationErrors saveCategoryToDB2(ICategory category, int number)
    {
    	// The session attribute 'entry' decides the path. When it is present, the category writes
    	// itself with toDB; otherwise it is wrapped in a one-element work list and saved by
    	// CategorySaveEntryProcessor.
    	EntryValidationErrors result = null;
    	EntryValidationErrors errors = new EntryValidationErrors();
    	boolean saved = false;

    	try
    	{
    		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

            AustinContext ctx = AustinContext.getCurrentContext();
	        IEntry entry = (IEntry) ctx.getSessionContext().getFromSession("entry");
	        if (entry != null)
    	    {
	        	Category cat = (Category) category;
	        	int current_version = AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();
		    	errors = new EntryValidationErrors();
		    	boolean doNotValidate = (true);
	            cat.toDB(current_version, errors, doNotValidate, SaveEventTypeEnum.DATA_ENTRY_ENUM, true, true, null, null);
    	    }
	        else
	        {
		        ICategoryTree ctr = (ICategoryTree) category.getContainer();
		        CategoryTree catTree = (CategoryTree) ctr;

	        		CategoryWorkEntryList workEntryList = new CategoryWorkEntryList(catTree);
			        // Wrap the category in a work entry and save it through the entry processor
			        IWorkEntry workEntry = new WorkEntry(category, true);
			        workEntryList.add(workEntry);
	
	            	// start 0 and end 1 cover exactly the one work entry added above.
	            	int start = 0;
	            	int end = 1;
	            	CategorySaveEntryProcessor entryProc =
	                	    	new CategorySaveEntryProcessor(workEntryList, start, end,
	                	    			DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, null, null, null, false);
	            	entryProc.processEntries(null, null, true, true);
	            	errors = workEntry.getValidationErrors();
        	    
	        }
            saved = true;
            // Without validation errors an empty result is returned, but the transaction is rolled back
            if ( errors != null)
            {
	            result = errors;
            }
            else
            {
	            result = new EntryValidationErrors();
            }
        }
        finally
        {
        	
			// Commit or rollback depends on whether the try block finished and on the content of
			// errors. An exception, a null errors or one that holds errors rolls back. An
			// EntryValidationErrors with no errors commits.
			if (!saved || errors == null || errors.hasErrors())
	    	{
	             ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
	    	}
	    	else
	    	{
	            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
	    	}
       	}

        return result;
    }
  /*
   * Saves a cateogry into the data base from the workflow based item entry screen.
   * 
   * @param category category to save.
   * @param v category version of the dynamic object.
   * @return error object with errors found.
   */
	public static com.ibm.ccd.element.common.EntryValidationErrors saveCategoryIntoWorkflow(
			final ICategory category, final int v, final ICollaborationArea collabArea, IStepAtPath stepAtPath)
	{
		// if a category context exists use that to save.
		// otherwise create a temporary category context for the category.
	    EntryValidationErrors errors = new EntryValidationErrors();
	    // Same two paths as saveCategoryToDB2, with the step-at-path and collaboration area passed
	    // to toDB or to the entry processor.
	    boolean saved = false;
		try
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			AustinContext ctxt = AustinContext.getCurrentContext();
			if ((IEntry)ctxt.getSessionContext().getFromSession("entry") != null)
			{
				Category cat = (Category) category;
				int current_version = AustinContext.getCurrentContext().getCatalogMgr()
						.getCurrentVersion();
				errors = new EntryValidationErrors();
				boolean internal = true;
				cat.toDB(current_version, errors, internal, SaveEventTypeEnum.DATA_ENTRY_ENUM,  true, true, stepAtPath, collabArea );
			}
			else
			{
				CategoryTree catTree = (CategoryTree) category.getContainer();
				CategoryWorkEntryList wel = new CategoryWorkEntryList(catTree);
				WorkEntry we = new WorkEntry(category, true);
				wel.add(we);
				CategorySaveEntryProcessor cwep = new CategorySaveEntryProcessor(wel, 0, 1,
						DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, collabArea, stepAtPath, "", false);
				cwep.processEntries(null, null, true, true);
				errors = we.getValidationErrors();
			}
			saved = true;
			if (errors != null) 
			{
				// Both returns run the finally block, which commits or rolls back, before the
				// caller gets the result.
				return errors;
			}
			else
			{
				// no validation result: the transaction is rolled back
				return new EntryValidationErrors();
			}
		}
		finally
		{
			// Runs on every exit, including an exception from useTransaction, toDB or
			// processEntries: saved is then still false, so the work is rolled back.
			if (!saved || errors == null || errors.hasErrors() )
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			}
			else
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			}
		}
	}
	
	   /*
     * Saves a cateogry into the data base from the workflow based item entry screen.
     * 
     * @param category category to save.
     * @param v category version of the dynamic object.
     * @param comment comment passed to the save processor.
     * @return error object with errors found.
     */
    public static com.ibm.ccd.element.common.EntryValidationErrors saveCategoryIntoWorkflow(
            final ICategory category, final int v, final ICollaborationArea collabArea, IStepAtPath stepAtPath, String comment)
    {
        // if a category context exists use that to save.
        // otherwise create a temporary category context for the category.
        EntryValidationErrors errors = new EntryValidationErrors();
        // Same as the four-argument overload; the comment goes to CategorySaveEntryProcessor, and
        // the toDB path takes no comment argument.
        boolean saved = false;
        try
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            AustinContext ctxt = AustinContext.getCurrentContext();
            if ((IEntry)ctxt.getSessionContext().getFromSession("entry") != null)
            {
                Category cat = (Category) category;
                int current_version = AustinContext.getCurrentContext().getCatalogMgr()
                        .getCurrentVersion();
                errors = new EntryValidationErrors();
                boolean internal = true;
                cat.toDB(current_version, errors, internal, SaveEventTypeEnum.DATA_ENTRY_ENUM,  true, true, stepAtPath, collabArea );
            }
            else
            {
                CategoryTree catTree = (CategoryTree) category.getContainer();
                CategoryWorkEntryList wel = new CategoryWorkEntryList(catTree);
                WorkEntry we = new WorkEntry(category, true);
                wel.add(we);
                CategorySaveEntryProcessor cwep = new CategorySaveEntryProcessor(wel, 0, 1,
                        DatabaseActionEnum.AGGREGATE_UPDATE_ENUM, collabArea, stepAtPath, comment, false);
                cwep.processEntries(null, null, true, true);
                errors = we.getValidationErrors();
            }
            saved = true;
            if (errors != null) 
            {
                return errors;
            }
            else
            {
                // no validation result: the transaction is rolled back
                return new EntryValidationErrors();
            }
        }
        finally
        {
            // Runs on every exit, including an exception from the save: saved is then still
            // false, so the work is rolled back.
            if (!saved || errors == null || errors.hasErrors() )
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            }
            else
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            }
        }
    }

	 /*
   * Saves the marked entries of the work list holder into the data base.
   * 
   * @param we work entry whose validation errors are returned.
   * @param wlh work list holder whose marked entries are saved.
   * @return error object with errors found.
   */
  public static com.ibm.ccd.element.common.EntryValidationErrors saveToDB(IWorkEntry we, WorkListHolder wlh)
  {
      // Commits once saveMarked returns, even when the work entry holds validation errors; only an
      // exception rolls back. A null error object is replaced by an empty one.
      EntryValidationErrors errors = new EntryValidationErrors();
      boolean commit = false;
      try
      {
          ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
          wlh.saveMarked(false);
          errors = we.getValidationErrors();
          if (errors == null) 
          {
              errors = new EntryValidationErrors();
          }
          commit = true;
      }
      finally
      {
          if (commit)
          {
              ThreadResource.getResourceForCurrentThread().getDBContext().commit();
          }
          else
          {
              ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
          }

      }
      return errors;
  }
  


  /*
   * Saves the values from the given request into the entry.
   * Every request parameter whose name starts with "/" is taken as an attribute path;
   * a parameter "@" + path starting with "i" marks the value as inherited.
   * 
   * @param request - the Request object which will generally contain information
   * about the item changes
   * @param entry the entry to change
   */
	public static ICategory saveIntoItem(HttpServletRequest request, IEntry entry, int startLevel, ICategoryTree eh)
			throws AustinException 
	{
		// Parameters are handled one by one in the request's order, so one failed conversion does
		// not stop the others.
		ICategory lastCat = null;
		Enumeration it = request.getParameterNames();
		while (it.hasMoreElements()) 
		{
			String paramName = (String) it.nextElement();
			if (!paramName.startsWith("/"))
			{
				continue;
			}
			String val = StringUtils.checkString(request.getParameter(paramName), "", true);
			String attrPath = paramName;
			boolean fulldate = false;
			boolean relation = false;
			// Example: '/Spec/DobWPC_RESERVED_FULLDATE_SUFFIX' refers to path '/Spec/Dob'. The
			// suffixes mark the hidden full-value fields that buildDate and buildRelationship
			// write.
			if (attrPath.endsWith("WPC_RESERVED_FULLDATE_SUFFIX")) 
			{
				attrPath = attrPath.substring(0, (attrPath.lastIndexOf("WPC_RESERVED_FULLDATE_SUFFIX")));
				fulldate = true;
			}

			if (attrPath.endsWith("WPC_RESERVED_RELATION_SUFFIX")) 
			{
				attrPath = attrPath.substring(0, (attrPath.lastIndexOf("WPC_RESERVED_RELATION_SUFFIX")));
				relation = true;
			}
			EntryNode en = entry.getEntryNode(attrPath);
			// Date and relationship nodes are set only from their suffixed hidden field; the
			// visible field with the plain path is skipped so the value is not set twice or from
			// display text.
			if (en.getNode().getBasicType().num == BasicTypeEnum.DATE && !fulldate || en.getNode().getBasicType().num == BasicTypeEnum.RELATIONSHIP && !relation)
			{
				continue;
			}
			// The '@' parameter comes from the hidden input that writeRowCore writes for
			// inheriting nodes.
			String inhStr = request.getParameter("@" + attrPath);
			boolean inherited = (inhStr != null && inhStr.startsWith("i"));
			// Flags: an empty value becomes '-NONE-', 'true' or a checkbox's 'on' becomes 'true',
			// and anything else 'false'.
			if (en.getNode().getBasicType() == BasicTypeEnum.FLAG_ENUM)
			{
				if (val.equals("")) val = "-NONE-";
				else if (val != null && (val.toString().equals("true") || val.toString().equals("on"))) val = "true";
				else val = "false";
			}
			setEntryNodeValue(val, inherited, en);
		}
		return lastCat;
	}

  /*
   * Saves the values from the given request into the item, translating the
   * request parameter names into item paths.
   */
  public static void saveIntoItem2(HttpServletRequest request, IItem item)
  {
      // Parameters in '$' form are expanded with the catalog's spec name. Names that still do not
      // start with '/' are ignored, and each value is set as the item's own, never as inherited.
      String specName = item.getCatalog().getSpec().getName();
      Enumeration it = request.getParameterNames();
      while (it.hasMoreElements())
      {
          String paramName = (String) it.nextElement();
          String attrPath = getPathFromUI(paramName, specName);
          if (attrPath.startsWith("/"))
          {
              String val = request.getParameter(paramName);
              EntryNode en = item.getEntryNode(attrPath);
              setEntryNodeValue(val, false, en);
          }
      }
  }

  /*
   * Renders the entry node at the given path below the root, or the first child
   * of the root if the path cannot be resolved.
   */
  public static final void renderPath(Writer out, ICtgView view, EntryNode root, Info info, String enPath,
          ArrayList list) throws IOException, AustinException
  {
      List tabs = view.getTabs();
      if (info.iTab != -1)
      {
          CtgTab tab = (CtgTab) tabs.get(info.iTab);
      }
      EntryNode testRoot = null;
      try
      {
          // A path that does not resolve falls back to the root's first child, so the root must
          // have children.
          testRoot = root.getEntryNode(enPath);
      }
      catch (AustinException e)
      {
          // path not found: fall back to the first child of the root
      }
      EntryNode root1;
      if (testRoot != null)
      {
          root1 = testRoot;
      }
      else
      {
          root1 = root.getChildren()[0];
      }
      INode n = root1.getNode();
      if (!n.isGrouping() && !n.isLocalized())
      {
          // A single-valued leaf is shown as a one-row section under its parent's header.
          if (n.getMaxOccurrence() == 1)
          {
              ArrayList leaves = new ArrayList();
              leaves.add(root1);
              renderSection(out, root1.getParent(), leaves, info);
          }
          else
          {
              int idx = -1;
              // Example: '/Spec/Tags#12' is one instance, so idx is 12 and the parent multi-value
              // node is rendered with the page of instances 10 to 19.
              if (!root1.isMultiDir())
              {
                  // a single occurrence: take its index from the path and render the parent
                  String path = root1.getExactPath();
                  idx = Integer.parseInt(path.substring(path.lastIndexOf('#') + 1));
                  root1 = root1.getParent();
              }
              renderMultiValueSectionTabular(out, root1, info, idx);
          }
      }
      else
      {
          // Groups and localized nodes render as a group section when they occur more than once,
          // otherwise as a full node.
          boolean isMulti = n.isMultiOccurrence();
          boolean tabular = false;
          if (enPath.lastIndexOf("/") < enPath.lastIndexOf("#"))
          {
              tabular = false;
          }
          if (!tabular)
          {
              if (isMulti)
              {
                  renderMultiValueGroupSection(out, root1, info);
              }
              else
              {
                  renderNode(out, root1, info);
              }
          }
      }
  }
	/**
	 * Render the given view
	 */
	public static final void renderView(Writer out, ICtgView view, EntryNode root, Info info, boolean showTabsHeader,
			String enPath, ArrayList entryList, IStepAtPath stepAtPath, ICollaborationArea ca)
			throws java.io.IOException, AustinException
	{

		// build script context
		HashMap context;
		// The script environment carries the entry, the location's tree and id when there is a
		// location, and the workflow step and area; the location and root entry node are then
		// added under their script context keys.
		ICategory location = info.location;
		if (location != null)
		{
			context = com.ibm.ccd.element.common.EntryPopulator.buildBaseScriptEnv(info.entry, null,
					location.getCategoryTree(), location.getId(), stepAtPath, ca);
		}
		else
		{
			context = com.ibm.ccd.element.common.EntryPopulator.buildBaseScriptEnv(info.entry, null, stepAtPath, ca);
		}

		context.put(ScriptContextEnum.CURRENT_LOCATION_ENUM.db, location);
		context.put(ScriptContextEnum.CURRENT_LOCATION_ENTRY_NODE_ENUM.db, root);

		if (view != null)
		{
			List tabs = view.getTabs();
			if (tabs != null && tabs.size() > 0)
			{
				// The createTabs call lists every tab name and marks info.iTab as selected.
				// Precondition: info.iTab is a valid index whenever the view has tabs.
				if (showTabsHeader)
				{
					out.write("        <script>");
					out.write("createTabs([");
					int iTabSize = tabs.size();
					for (int i = 0; i < iTabSize; i++)
					{
						CtgTab tab = (CtgTab) tabs.get(i);
						out.write((i > 0 ? "," : "") + "'" + StringUtils.escapeForJS(tab.getTabName()) + "'");
					}
					out.write("], " + info.iTab + ");</script>");
				}

				CtgTab tab = (CtgTab) tabs.get(info.iTab);
				// Non-persisted values are computed only for the nodes on the selected tab.
				root.populateNonPersisted(tab.getSetOfNodeIds(), context);
			}
			else
			{
				// no tabs: populate without a node filter and mark no tab as selected
				root.populateNonPersisted(null, context);
				info.iTab = -1;
			}

			out.write("\n<div id=\"main-div\" class=\"Am Bu\" onscroll=\"UI.hideEditor();\">\n");

			// An empty path renders the whole root; otherwise renderPath shows only that node. A
			// null view writes nothing at all.
			if (enPath.equals(""))
			{
				renderNode(out, root, info);
			}
			else
			{
				renderPath(out, view, root, info, enPath, entryList);
			}

			out.write("</div>");
		}
	}

	/**
	 * Collects input parameters to generate list of catalogs
	 */
	public static String renderInputForCatalogs(HttpServletRequest request) throws AustinException
	{
		// A rel_ctg_names request value, when present, is used as is. Otherwise the names of the
		// catalogs the user may list are joined with commas, and with no object groups the id list
		// is '-1'. The result is HTML-escaped for a value attribute.
		AustinContext ctx = AustinContext.getCurrentContext();
		String ctgStr = request.getParameter("rel_ctg_names");
		if (ctgStr == null)
		{
			StringBuffer buf = new StringBuffer();
			int object_action_id = ObjectActionInfo.Catalog__list;
			boolean bIsAdmin = ctx.getSecurityContext().isAdmin();
			MultiTypeList mObgIds = ctx.getSecurityContext().getObjectGroupsWithObjectAction(object_action_id);
			String delimObgIds = StringUtils.checkString(
					DelimitedStringTools.arrayListToDelim(mObgIds, ","), "-1");
			String[][] dbRes = CatalogMgr.getCtgAccessibleByCompany(ctx.getCompanyId(), delimObgIds, bIsAdmin);
			for (int i = 0; i < dbRes.length; i++)
			{
				if (i > 0)
					buf.append(",");
				String ctgName = dbRes[i][2];
				buf.append(ctgName);
			}
			ctgStr = buf.toString();
		}
		return StringUtils.escapeForHTML(ctgStr);
	}

	public static void setTabIndex(String tabName, ICtgView view, Info info)
	{
		// Defaults to the first tab, and an empty or unknown name keeps 0. Tabs are matched by id,
		// so the last tab with a matching id wins.
		info.iTab = 0;
		if (!"".equals(tabName))
		{
			CtgTab tab = view.getTabByName(tabName);
			if (tab != null)
			{
				List tabs = view.getTabs();
				for (int i = 0; i < tabs.size(); i++)
				{
					CtgTab tempTab = (CtgTab) tabs.get(i);
					if (tempTab.getTabId() == tab.getTabId())
					{
						info.iTab = i;
					}
				}
			}
		}
	}

	/**
	 * Toggles the entry node between its own and inherited children
	 */
	public static void actionToggleGroupInh(EntryNode en)
	{
		// A node with its own children switches to inheriting; one without them switches to its
		// own children.
		boolean useInherited = en.getOwnChildren() != null;
		en.useInheritance(useInherited);
	}

	/**
	 * Adds occurrences of entry node
	 */
	public static void actionAddOccurrences(Info info, ICategory category, EntryNode en)
	{
		// qty defaults to 1 when missing or not a number; each new occurrence is filled by the
		// populator before the next one is added.
		int qty = StringUtils.checkInt(info.request.getParameter("qty"), 1);

		com.ibm.ccd.element.common.EntryPopulator entryPopulator = new EntryPopulator(false, false, false, false, true,
				true);
		for (int i = 0; i < qty; i++)
		{
			EntryNode child = en.addOccurrence();
			entryPopulator.populateEntryNode(child);
		}
	}

	/**
	 * Deletes occurrences of entry node. Returns new number of occurrences.
	 */
	public static int actionDelOccurrences(Info info, ICategory category, EntryNode en, int startIdx)
	{
		// Example: with 5 instances and delIdx values 1, 3 and 9, instances 1 and 3 are removed, 9
		// is out of range and ignored, and 3 is returned. Indexes refer to the children array
		// taken before any removal. Without delIdx, the instance at startIdx is removed.
		String[] delIdx = info.request.getParameterValues("delIdx");
		EntryNode[] children = en.getChildren();
		if (delIdx != null)
		{
			int iDel;
			int delIdxLen = delIdx.length;
			int removed = 0;
			if (delIdxLen > 0)
			{
				for (int j = 0; j < delIdxLen; j++)
				{
					iDel = Integer.parseInt(delIdx[j]);
					if (iDel >= 0 && iDel < children.length)
					{
						children[iDel].remove();
						removed++;
					}
				}
			}

			return children.length - (delIdxLen > 0 ? removed : 1);
		}
		else
		{
			children[startIdx].remove();
			return children.length - 1;
		}
	}

	public static String getErrorSummaryString(EntryValidationErrors errs)
	{
		// Counts global errors only; more than one gives the plural message with the count.
		AustinContext ctx = AustinContext.getCurrentContext();
		String errStr = "";
		int errsNum = errs.getGlobals().size();
		if (errsNum > 1)
		{
			errStr = ctx.getMessage(ResourceList.CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTES, new Object[]
			{ String.valueOf(errsNum) });
		}
		else
		{
			errStr = ctx.getMessage(ResourceList.CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTE);
		}
		return errStr;
	}

	public static void renderGlobalErrors(Writer out, ICtgView view, EntryValidationErrors errs) throws IOException
	{
		// Each global error becomes a table row carrying its tab name and exact path, so
		// browseToError can jump to the field. Every error passed here must have an entry node.
		Iterator errIt = errs.getGlobals().iterator();
		while (errIt.hasNext())
		{
			ValidationError ve = (ValidationError) errIt.next();
			EntryNode en = ve.getEntryNode();
			String displayName = en.getNode().getEntryNodeDisplayName();
			String errType = ve.getType().toString();
			String errDesc = ve.getError();
			int nodeId = en.getNode().getId();
			CtgTab tab = view.getTabForNodeId(nodeId);
			// The node counts as in the view when a tab holds it or when the view lists it.
			boolean isNodeInView = (tab != null) || view.isNodeInView(nodeId);
			out.write("<tr onmouseover='row_onmouseover(this);' onmouseout='row_onmouseout(this);' class=\"error-item\""
					+ (tab != null ? ("tab=\"" + StringUtils.escapeForHTML(tab.getTabName()) + "\" ") : "")
					+ "path=\""
					+ StringUtils.escapeForHTML(en.getExactPath())
					+ "\" onclick=\"browseToError (this, "
					+ isNodeInView + "); return false;\">");
			out.write("<td class=\"error-attr-name\">" + StringUtils.escapeForHTML(displayName) + "</td>");
			out.write("<td width=99% class=\"error-attr-desc\"><span class='error-attr-title'>");
			out.write(StringUtils.escapeForHTML(errType));
			boolean hasDesc = errDesc != null && !"".equals(errDesc);
			if (hasDesc)
			{
				out.write(":</span><span class='error-attr-custom'> " + StringUtils.escapeForHTML(errDesc));
			}
			out.write("</span></td>");
			out.write("</tr>");
		}
	}

	/**
	 * Maps a basic type to the short code the client reads from the t attribute. Image and
	 * thumbnail share 'I', and image URL, thumbnail URL and URL share 'U'. A type with no code
	 * throws a RuntimeException.
	 */
	private static String getTypeStrFor(BasicTypeEnum e)
	{
		String typeStr;
		switch (e.num)
		{
		case BasicTypeEnum.BINARY:
			typeStr = "B";
			break;
		case BasicTypeEnum.CATEGORY:
			typeStr = "K";
			break;
		case BasicTypeEnum.CURRENCY:
			typeStr = "C";
			break;
		case BasicTypeEnum.DATE:
			typeStr = "d";
			break;
		case BasicTypeEnum.TIMEZONE:
			typeStr = "Z";
			break;
		case BasicTypeEnum.FLAG:
			typeStr = "F";
			break;
		case BasicTypeEnum.GROUPING:
			typeStr = "G";
			break;
		case BasicTypeEnum.IMAGE:
			typeStr = "I";
			break;
		case BasicTypeEnum.IMAGE_URL:
			typeStr = "U";
			break;
		case BasicTypeEnum.INTEGER:
			typeStr = "i";
			break;
		case BasicTypeEnum.LOOKUP_TABLE:
			typeStr = "L";
			break;
		case BasicTypeEnum.NUMBER:
			typeStr = "n";
			break;
		case BasicTypeEnum.NUMBER_ENUMERATION:
			typeStr = "NE";
			break;
		case BasicTypeEnum.PASSWORD:
			typeStr = "P";
			break;
		case BasicTypeEnum.RELATIONSHIP:
			typeStr = "R";
			break;
		case BasicTypeEnum.SEQUENCE:
			typeStr = "S";
			break;
		case BasicTypeEnum.STRING:
			typeStr = "s";
			break;
		case BasicTypeEnum.STRING_ENUMERATION:
			typeStr = "SE";
			break;
		case BasicTypeEnum.THUMBNAIL_IMAGE:
			typeStr = "I";
			break;
		case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
			typeStr = "U";
			break;
		case BasicTypeEnum.URL:
			typeStr = "U";
			break;
		case BasicTypeEnum.LONG_TEXT:
			typeStr = "LT";
			break;
		case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE:
			typeStr = "ECR";
			break;
		default:
			throw new RuntimeException("fell through switch:" + e.db);
		}
		return typeStr;
	}

  /** Returns the names of the given scripts, each without its path. */
  public static String[] getScriptNames(String[] originalScripts) {
    /* Each entry holds a script path, for example:
      applibs/imageuploaddialog/imageUpload1.js
    Only the part after the last '/' is kept.
    */

    int previewScriptsLength = originalScripts.length;
    // A name without '/' is kept whole, since lastIndexOf gives -1 and the cut then starts at 0.
    String[] scriptNames = new String[previewScriptsLength];

    if (previewScriptsLength > 0) {
      for (int i = 0; i < previewScriptsLength; i++) {
        // Find the script name (the string after the last '/') and store in scriptNames array
        int len = originalScripts[i].lastIndexOf('/') + 1;
        scriptNames[i] = originalScripts[i].substring(len);
      }
    }

    return scriptNames;
  }

  // Returns the sorted names of the collaboration areas for the container, quoted for JS
  public static String getCollabNames(final IContainer container) throws AustinException {
    // Example: areas B and A give 'A','B', each quoted and passed through escapeForJS, ready to
    // sit inside a JS array literal. No areas give an empty string.
    String[] areaNames =
        (String[])
            CollaborationArea.getNamesBySrcContainerForUser(container)
                .toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);

    Arrays.sort(areaNames);
    StringBuffer buf = new StringBuffer();

    // Create a comma separated list of strings
    for (int i = 0; i < areaNames.length; i++) {
      String areaName = areaNames[i];

      if (i > 0) {
        buf.append(',');
      }

      buf.append('\'');
      buf.append(StringUtils.escapeForJS(areaName));
      buf.append('\'');
    }

    String result = buf.toString();

    return result;
  }

  /**
   * Returns the image associated with the given item status image name.
   *
   * @param itemStatusImage String containing the name (including extension) of the image
   *     information
   * @return the image information associated with the item status, or null if the name is unknown
   */
  public static MessageBundle.Image getMainImage(String itemStatusImage) {
    // Names are compared exactly, and any other name returns null. state_dirty.gif maps to the
    // same image id the class loads at startup.
    MessageBundle.Image mainImg = null;

    if (itemStatusImage.equals("state_db_sync_single.gif")) {
      mainImg = AustinContext.getCurrentContext().getImage(6332);
    } else if (itemStatusImage.equals("state_validation_failed.gif")) {
      mainImg = AustinContext.getCurrentContext().getImage(6315);
    } else if (itemStatusImage.equals("state_dirty.gif")) {
      mainImg = AustinContext.getCurrentContext().getImage(6314);
    } else if (itemStatusImage.equals("state_new.gif")) {
      mainImg = AustinContext.getCurrentContext().getImage(6334);
    }

    return mainImg;
  }

  /**
   * Handles adding or deleting an instance of a multi occurrence element. Call the appropriate
   * method based on what user wants to do.
   *
   * @param doit The action the user wants to do - add or delete.
   * @param info Info - will add or remove this instance.
   * @param cat The parent category.
   * @param enPath The path to the parent multi occurence node in relation to the en root.
   * @param root The entry node root.
   * @param startIdx The current instance.
   * @return The new instance. Will be adjusted if delete leaves it out of range, or will be the
   *     same.
   */
  public static int handleMultiOccurence(
      String doit,
      Info info,
      ICategory cat,
      String enPath,
      EntryNode root,
      int startIdx) {
    // Any action other than 'add' or 'del' returns startIdx unchanged. The target is the
    // multi-value node above enPath, so an instance path works as well.
    if (doit.equals("add") || doit.equals("del")) {
      String targetPath = getMultiValueBasePath(enPath);
      EntryNode targetNode = root.getEntryNode(targetPath);

      if (!targetNode.isMultiDir()) {
        throw new AustinException(
            AustinContext.getCurrentContext()
                .getErrorMessage(ResourceList.CONTENT_ERROR_ADD_DELETE_INSTANCE_CALLED_ON));
      }

      if ("add".equals(doit)) {
        NewUiHelper.actionAddOccurrences(info, cat, targetNode);
      } else if ("del".equals(doit)) {
        int numInstances = NewUiHelper.actionDelOccurrences(info, cat, targetNode, startIdx);
        // Example: viewing instance 4 of 5 and deleting two leaves 3 instances, so startIdx
        // becomes 2. Deleting the only instance gives -1.
        if (startIdx >= numInstances) {
          startIdx = numInstances - 1;
        }
      }
    }

    return startIdx;
  }

  public static void editActionOnEntry(
      final EntryValidationErrors errs, final String enPath) {
    // Stores the failed conversion text of the node at enPath in the session under that path, so
    // the next getEditCtrl call shows it once and then removes it.
    AustinContext ctx = AustinContext.getCurrentContext();
    Set locationErrorSet = errs.getValidationErrorEntryNodes();
    Iterator setIter = locationErrorSet.iterator();
    while (setIter.hasNext()) {
      EntryNode node = (EntryNode) setIter.next();
      if (enPath.equals(node.getExactPath())) {
        Object val = node.getFailedTypeConversionLastSetAttempt();
        ctx.getSessionContext().saveIntoSession(enPath, val);
      }
    }
  }

  public static String tempSave(
      HttpServletRequest request,
      IEntry entry,
      int lastCatId,
      ICategoryTree ctr,
      EntryValidationErrors errs) {
    // Copies the request into the entry, then keeps the entry in the session under 'LCTR' plus the
    // id parameter. It returns 'NewItem' or 'NewCategory' only for an unsaved entry (id '-1')
    // without errors, else an empty string.
    String entryType = "";
    AustinContext ctx = AustinContext.getCurrentContext();

    saveIntoItem(request, entry, lastCatId, ctr);
    String entryId = "";
    String type = "";

    if (entry instanceof IItem) {
      entryId = StringUtils.checkString(request.getParameter("itmId"), "");
      type = "NewItem";
    } else {
      entryId = StringUtils.checkString(request.getParameter("category_id"), "");
      type = "NewCategory";
    }

    if (entryId.equals("-1") && !errs.hasErrors()) {
      entryType = type;
    }

    String key = "LCTR" + entryId;
    ctx.getSessionContext().saveIntoSession(key, entry);

    return entryType;
  }

  public static EntryValidationErrors saveActionOnEntry(
      String isEntryInWorkflow,
      HttpServletRequest request,
      IEntry entry,
      int lastCatId,
      ICategoryTree ctr,
      ICollaborationArea collabArea,
      StepAtPath stepAtPath,
      AbstractStep step,
      String comment,
      boolean isAddWorkflowEntry,
      boolean isCloneWorkflowEntry) {
    // Copies the request into the entry first, then saves through the workflow or straight to the
    // database. The errors are stored in the session under ValidationErrs for items or
    // CategoryValidationErrs for categories.
    EntryValidationErrors errs = null;
    ArrayList primaryKeyList = new ArrayList();
    AustinContext ctx = AustinContext.getCurrentContext();

    NewUiHelper.saveIntoItem(request, entry, lastCatId, ctr);

    // Only the text 'true', in any case, means the entry is in a workflow.
    if (Boolean.parseBoolean(isEntryInWorkflow)) {
      if (entry instanceof IItem) {
        errs = NewUiHelper.saveItemIntoWorkflow(collabArea, (IItem) entry, stepAtPath, step, comment);
        primaryKeyList = (ArrayList) ctx.getSessionContext().getFromSession("itemPkList");
      } else {
        errs =
            NewUiHelper.saveCategoryIntoWorkflow(
                (ICategory) entry, ctr.getId(), collabArea, stepAtPath, comment);
        primaryKeyList = (ArrayList) ctx.getSessionContext().getFromSession("categoryPkList");
      }
      if (!errs.hasErrors()) {
        // keep track of the added entries
        if (isAddWorkflowEntry || isCloneWorkflowEntry) {
          if (primaryKeyList == null) {
            primaryKeyList = new ArrayList();
          }
          if (!primaryKeyList.contains(entry.getPrimaryKey())) {
            primaryKeyList.add(entry.getPrimaryKey());
          }
        }
      }
    } else {
      if (entry instanceof IItem) {
        errs = NewUiHelper.saveToDB2((IItem) entry);
      } else {
        errs = NewUiHelper.saveCategoryToDB2((ICategory) entry, ctr.getId());
      }
    }
    if (entry instanceof IItem) {
      ctx.getSessionContext().saveIntoSession("ValidationErrs", errs);
    } else {
      ctx.getSessionContext().saveIntoSession("CategoryValidationErrs", errs);
    }
    return errs;
  }

  /** Set the system wide default view */
  public static void setDefaultView(final int iCatalogId, final ICtgView view) {
    // Runs in its own transaction. A failure is logged with the company, user and catalog ids and
    // rolled back, and nothing is thrown to the caller.
    int iViewId = view.getViewId();

    AustinContext currentContext = AustinContext.getCurrentContext();

    try {
      ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

      currentContext
          .getCtgViewMgr()
          .setDefault(SessionBeanEnum.CTG_ENUM, iCatalogId, iViewId);

      ThreadResource.getResourceForCurrentThread().getDBContext().commit();
    } catch (Exception e) {
      logger.error(
          MessageUtils.getErrorMessage(
              ResourceList.CONSOLE_ERROR_ERROR_SETTING_THE_SYSTEM_DEFAULT_VIEW,
              new Object[] {
                Integer.valueOf(currentContext.getCompanyId()),
                Integer.valueOf(currentContext.getSecurityContext().getUserId()),
                Integer.valueOf(iCatalogId)
              }),
          e);

      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
    }
  }

  public static void setDefaultViewCategory(final int iCategoryTreeId, final ICtgView view) {
    // Same as setDefaultView, but for a category tree.
    int iViewId = view.getViewId();

    AustinContext currentContext = AustinContext.getCurrentContext();

    try {
      ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
      currentContext
          .getCtgViewMgr()
          .setDefault(SessionBeanEnum.CATTREE_ENUM, iCategoryTreeId, iViewId);
      ThreadResource.getResourceForCurrentThread().getDBContext().commit();
    } catch (Exception e) {
      logger.error(
          MessageUtils.getErrorMessage(
              ResourceList.CONSOLE_ERROR_ERROR_SETTING_THE_SYSTEM_DEFAULT_VIEW,
              new Object[] {
                Integer.valueOf(currentContext.getCompanyId()),
                Integer.valueOf(currentContext.getSecurityContext().getUserId()),
                Integer.valueOf(iCategoryTreeId)
              }),
          e);
      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
    }
  }

  public static String getQueryStringForHistory(String colAreaName, int entryId) {
    // Example: catalog 3, area 7 and entry 12 with no source mapping give
    // 'src_catalog_id=3&src_item_id=-1&col_area_id=7&col_area_item_id=12'. A catalog source and a
    // category tree source both fill src_catalog_id.
    AustinContext ctx = AustinContext.getCurrentContext();
    ICollaborationArea collabArea =
        ctx.getWorkflowMgr().getCollaborationAreaByName(colAreaName);
    int srcCtgId;
    if (collabArea.isContainerTypeCatalog()) {
      ICatalog srcCtg = (ICatalog) collabArea.getSrcContainer();
      srcCtgId = srcCtg.getId();
    } else {
      ICategoryTree srcCtr = (ICategoryTree) collabArea.getSrcContainer();
      srcCtgId = srcCtr.getId();
    }
    int col_area_id = collabArea.getId();
    int col_area_item_id = entryId;
    GenWflCemCollEntryMapping cem =
        GenWflCemCollEntryMappingTable.getByCaEntryId(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            collabArea.getCompanyId(),
            col_area_id,
            entryId);

    int src_item_id = -1;
    if (cem != null) {
      src_item_id = cem.getSrcEntryId();
    }
    String queryString = "src_catalog_id=" + srcCtgId;
    queryString += "&src_item_id=" + src_item_id;
    queryString += "&col_area_id=" + col_area_id;
    queryString += "&col_area_item_id=" + col_area_item_id;
    return queryString;
  }

	/**
	 * Render the invalid attribute error list for an item.
	 */
	public static void renderInvalidAttrsForItem(AustinContext ctx, HttpServletRequest request, Writer out,
			EntryValidationErrors valErrs, int invalidAttrsCnt) throws IOException, AustinException
	{
		// ctgId and category_tree_id must be present and numeric; a negative tree id means no
		// tree. Nothing is written when the errors have no global list.
		ICategoryTree ctr = null;
		int ctgId = Integer.parseInt(request.getParameter("ctgId"));
		int category_tree_id = Integer.parseInt(request.getParameter("category_tree_id"));
		if (category_tree_id >= 0)
		{
			ctr = ctx.getCatalogMgr().getCategoryTreeById(category_tree_id);
		}
		ICatalog ctg = ctx.getCatalogMgr().getCatalogById(ctgId);
		ArrayList invalidAttrs = valErrs.getGlobals();
		int stepId = StringUtils.checkInt(request.getParameter("stepId"), -1);
		int caId = StringUtils.checkInt(request.getParameter("caId"), -1);
		ICtgView view = getViewForErrorValidation(ctg, stepId, caId);
		if (invalidAttrs != null)
		{
			renderInvalidAttributes(invalidAttrsCnt, "item", null, ctr, valErrs, out, view, request);
		}
	}

	/**
	 * Render the invalid attribute error list for a category.
	 */
	public static void renderInvalidAttrsForCategory(AustinContext ctx, HttpServletRequest request, Writer out,
			ICategory cat, EntryValidationErrors valErrs, int invalidAttrsCnt) throws IOException, AustinException
	{
		// The tree is loaded by id and then again by its name; the view for the errors comes from
		// the tree found by name.
		int category_tree_id = StringUtils.checkInt(request.getParameter("ctr_id"), -1);
		ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById(category_tree_id);
		String hierName = ctr.getName();
		ICategoryTree hier = ctx.getCatalogMgr().getCategoryTreeByName(hierName);
		ArrayList invalidAttrs = valErrs.getGlobals();
		int stepId = StringUtils.checkInt(request.getParameter("stepId"), -1);
		int caId = StringUtils.checkInt(request.getParameter("caId"), -1);
		ICtgView view = getViewForErrorValidation(hier, stepId, caId);
		if (invalidAttrs != null)
		{
			renderInvalidAttributes(invalidAttrsCnt, "category", cat, ctr, valErrs, out, view, request);
		}
	}

	public static void renderInvalidAttributes(int invalidAttrsCnt, String containerType, ICategory cat,
			ICategoryTree ctr, EntryValidationErrors valErrs, Writer out, ICtgView view, HttpServletRequest request)
					throws IOException, AustinException
	{
		// Writes one collapsible block: a header with the location path and the error count, then
		// one entry per error.
		String path1 = "";
		String idPathDelim = "/";
		List paths = null;
		int addParentId=-1;
		int catalogId=-1;
		int numberOfCategories=0;
		int selectedCategoryIndex=-1;
		int numberOfItems=0;
		int selectedItemIndex=-1;
		int ctgId=-1;
		String isCategoryInWorkflow="";
		String isItemInWorkflow="";
		String item_id = "";
		
		AustinContext ctx = AustinContext.getCurrentContext();
		int category_tree_id = ctr != null ? ctr.getId() : -1;
		int categoryId = StringUtils.checkInt(request.getParameter("category_id"), -1);
		String caStepName = StringUtils.checkString(request.getParameter("caStepName"), "");
		String colAreaName = StringUtils.checkString(request.getParameter("colAreaName"), "");
		// Category whose display path is shown in the error header
		int catId;

		if(containerType.equals("category"))
		{
		   // For a category, the header shows the path of its last parent id; for an item, the
		   // category_id parameter decides.
		   List parentIds = cat.getParentIds();
		   int numOfParents = parentIds.size();
		   
		   catId = (Integer)parentIds.get(numOfParents-1);
		   
		   addParentId = StringUtils.checkInt(request.getParameter("add_parent_id"), -1);
		   catalogId = StringUtils.checkInt(request.getParameter("catalog_id"), -1);
		   isCategoryInWorkflow = StringUtils.checkString(request.getParameter("isCategoryInWorkflow"), "");
		   numberOfCategories = StringUtils.checkInt(request.getParameter("numberOfCategories"), 1);
		   selectedCategoryIndex = StringUtils.checkInt(request.getParameter("selectedCategoryIndex"), 1);
						
		}		
		else
		{
		    catId = categoryId;
		    item_id = StringUtils.checkString(request.getParameter("itmId"), "");
			numberOfItems = StringUtils.checkInt(request.getParameter("numberOfItems"), 1);
			selectedItemIndex = StringUtils.checkInt(request.getParameter("selectedItemIndex"), 1);
			isItemInWorkflow = StringUtils.checkString(request.getParameter("isItemInWorkflow"), "");			
			ctgId=Integer.parseInt(request.getParameter("ctgId"));
		}
		if (ctr != null)
		{
			paths = ctr.getDisplayPathsForCategory(catId, Const.MAX_VERSION, "\uf8ff", "/", idPathDelim);
		}

		int errCnt = valErrs.size();
		int errorCnt = 0;
		String divId = "";
		
		// Only the first display path is used; without any, the tree name is used instead.
		if (paths != null && paths.size() > 0)
		{
			// Only the first path is used.
			String[] path = (String[])paths.get(0);
			path1 = path[0];
		}
		else if (ctr != null)
		{
			path1 = ctr.getName();
		}

		// An item with no path gets the unassigned message as its header.
		if (!path1.equals("")) {
		  // There is a category path so render category path, otherwise the error is
          // for an item without any assigned categories.
		  
		  String pathDelim = "<span style=\"font-family: webdings\">&#052;</span>";

		  // Escape the path but replace the "\uf8ff" delimiter with the path delimiter markup for display.
		  String escPath = StringUtils.replaceString(StringUtils.escapeForHTML(path1), 
		  		"\uf8ff", pathDelim);

		  // Finish formatting the display string
		  String escLocErrStr = escPath + " <span class=\"error-loc-cnt\">(" + errCnt + ")</span>";

		  // Write the location as an error header along with error count
		  out.write("<div class=\"error-loc-even\"><div class=\"error-header\">" + 
				    "<img onclick='showHideErrorList(this)' class=\"error-expand\" align=absmiddle src='/images/newlook/plus.png' border=0>" + 
				    escLocErrStr + "</div>");

		  // Output the div for the error list
		  out.write("<div catId=\"" + categoryId + "\" ctrId=\"" + category_tree_id + "\" class=\"error-list nodisplay\">");
		} else if (containerType.equals("item")) {
		  // Item is unassigned so output the unassigned message from the resource files.
		  String escLocErrStr = ctx.getMessage(ResourceList.COMMON_INFO_UNASSIGNED) +
		  " <span class=\"error-loc-cnt\">(" + errCnt + ")</span>";
		  out.write("<div class=\"error-loc-even\"><div class=\"error-header\">" + 
		            "<img onclick='showHideErrorList(this)' class=\"error-expand\" align=absmiddle src='/images/newlook/plus.png' border=0>" +
		            escLocErrStr + "</div>");
		
		  // Output the div for the error list
          out.write("<div catId=\"" + categoryId + "\" ctrId=\"" + category_tree_id + "\" class=\"error-list nodisplay\">");
		}

		// Errors with an entry node get numbered divs 'err1', 'err2' and so on, whose link
		// attributes let browseToError reopen the right entry, tab and path. Errors without one
		// are written as plain text and take no number.
		for (Iterator errIt = valErrs.iterator(); errIt.hasNext();)
    	{
    	  // Iterate through the validation errors and render attribute path and errors for each
    	  
		  ValidationError ve = (ValidationError) errIt.next();
		  EntryNode en = ve.getEntryNode();

		  if (en != null)
		  {
		    // Have an entry node so get the needed attribute info. If there is no entry node then
		    // there is an error that is not associated with an attribute, so this is rendered below
			// in the else portion of this statement.

			String displayName = en.getNode().getEntryNodeDisplayName();
			String errType = ve.getType().toString();
		    String errDesc = ve.getError();

		    // Finish formatting the display string
		    String escErrStr = "<span class=\"error-attr-name\">" + StringUtils.escapeForHTML(displayName) + ":</span> " + 
			                   "[<span class=\"error-attr-type\">" + StringUtils.escapeForHTML(errType) + "</span>]";

			// Tab of the current view that holds the attribute, if any
			CtgTab tab = view.getTabForNodeId(en.getNode().getId());

			if (errDesc != null && ! "".equals(errDesc))
		      escErrStr += " <span class=\"error-attr-desc\">" + StringUtils.escapeForHTML(errDesc) + "</span>";
			
			errorCnt++;
      		divId = "err" + errorCnt;
		    
				if(containerType.equals("category"))
				{
		      // Output this error item's display
		    out.write("<div id=\"" + divId + "\" class=\"error-item\"><a "
		    		+ "invalidAttrsCnt=\"" + invalidAttrsCnt + "\""
		    		+ "errorCnt=\"" + errorCnt + "\""
		    				
   		    		+ "divId=\"" + divId + "\""
   					+ "categoryId=\"" + categoryId + "\""
   					+ "category_tree_id=\"" + category_tree_id + "\""
					
   					+ "addParentId=\"" + addParentId + "\""  
					+ "catalogId=\"" + catalogId + "\""
					+ "isCategoryInWorkflow=\"" + StringUtils.escapeForHTML(isCategoryInWorkflow) + "\""
					+ "numberOfCategories=\"" + numberOfCategories + "\""
					+ "selectedCategoryIndex=\"" + selectedCategoryIndex + "\""
		    		
		    		+ "caStepName=\"" + StringUtils.escapeForHTML(caStepName) + "\""
		    		+ "colAreaName=\"" + StringUtils.escapeForHTML(colAreaName) + "\""
		    		+ (tab != null ? "tab=\"" + StringUtils.escapeForHTML(tab.getTabName()) + "\" " : "")
		    		+ "path=\"" + StringUtils.escapeForHTML(en.getExactPath()) + "\""
		    		+ " href='' onclick=\"browseToError(this, 'Category'); return false;\">" + 
		    		escErrStr + 
		    		"</a></div>");
				}
				else
				{
					out.write("<div id=\"" + divId + "\" class=\"error-item\"><a "
							+ "invalidAttrsCnt=\"" + invalidAttrsCnt + "\""
							+ "errorCnt=\"" + errorCnt + "\""
												
							+ "divId=\"" + divId + "\""
							+ "itmId=\"" + StringUtils.escapeForHTML(item_id) + "\""
							+ "ctgId=\"" + ctgId + "\""
							+ "categoryId=\"" + categoryId + "\""							
							+ "category_tree_id=\"" + category_tree_id + "\""
							+ "numberOfItems=\"" + numberOfItems + "\""
							+ "selectedItemIndex=\"" + selectedItemIndex + "\""
							+ "isItemInWorkflow=\"" + StringUtils.escapeForHTML(isItemInWorkflow) + "\""
										    		
				    		+ "caStepName=\"" + StringUtils.escapeForHTML(caStepName) + "\""
				    		+ "colAreaName=\"" + StringUtils.escapeForHTML(colAreaName) + "\""
				    		+ (tab != null ? "tab=\"" + StringUtils.escapeForHTML(tab.getTabName()) + "\" " : "")
				    		+ "path=\"" + StringUtils.escapeForHTML(en.getExactPath()) + "\""
				    		+ " href='' onclick=\"browseToError(this, 'Item'); return false;\">" + 
				    		escErrStr + 
				    		"</a></div>");	 
					
				}
		  }
		  else
		  {
		    // The error is not on an attribute so just write out the error text.
		    String errDesc = ve.getError();
		    String escErrStr = "";
		    
		    if (errDesc != null && ! "".equals(errDesc))
			{
		      escErrStr += " <span class=\"error-attr-desc\">" + StringUtils.escapeForHTML(errDesc) + "</span>";
			}
			
			out.write("<div class=\"error-item1\">" + escErrStr + "</div>");
		  }
		}

		//Output the closing div tag
		out.write("</div></div>");
	}

    /**
     * Get the view to display for errors for the passed in object.
     * @param container - object for which to get the error display view
     * @param stepId - step at path id, or -1 if none
     * @param caId - collaboration area id, or -1 if none
     * @return - the error display view for the passed in object
     */
    public static ICtgView getViewForErrorValidation(IContainer container, 
    		                                          int stepId,
    		                                          int caId)
    {
      // The default view name is used in both cases; with both a step id and an area id, the view
      // is loaded for that step.
      AustinContext ctx = AustinContext.getCurrentContext();
      CatalogViewEnum catalogViewEnum = CatalogViewEnum.ITEM_EDIT_ENUM;

      if (container instanceof ICatalog == false)
      {
        catalogViewEnum = CatalogViewEnum.CATEGORY_EDIT_ENUM;
      }
      
      // Get default view
      GenSecCviCtgView dbView = ctx.getCtgViewMgr().getDefaultDbView(container.getId(), container.getTypeEnum());
      String sViewName = dbView == null ? "[System Default]" : dbView.getViewName();
      ICtgView view = null;
          
      // If a step and collaboration area are given, pick the view for that step.
      // Otherwise get the default view.
      if (stepId != -1 && caId != -1)
      {
        IStepAtPath stepAtPath = StepAtPath.getById(stepId);   
        
        // Now we want to pick the associated view.
        view = ctx.getCtgViewMgr().getByName(container, sViewName, catalogViewEnum, stepAtPath.getStep());
      } else {
        view = ctx.getCtgViewMgr().getByName(container, sViewName, catalogViewEnum);
      }
      
      return view;
    }

    /**
     * Throws any Throwable unchanged: the unchecked cast to T lets checked exceptions leave
     * without a throws clause. It never returns; the return type only allows the form 'throw
     * rethrow$(th)'.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }


	/**
	 * Shows the section header.
	 */
	public static void renderNode(Writer out, EntryNode en, Info info) throws IOException, AustinException {
		renderNode(out, en, info, true);
	}
	
	public static void renderNode(Writer out, EntryNode en, Info info, boolean showHeader) throws IOException, AustinException {
		// Leaves go to one list and single-valued groups to another; the groups are rendered after
		// the leaf section, each as its own node.
		List leaves = new ArrayList();
		List toDo = new ArrayList();
		if (en != null) {
			// Sort the node's children into leaves and groups, then render them.
			filterEntryNode(out, en, leaves, toDo, info, true);
			renderEntryNodes(out, en, leaves, toDo, info, showHeader);
		}
	}

	/**
	 * Sorts the children of the entry node into the leaves list. When
	 * 'sepLeavesFromGrps' is set, group nodes that are not multi-occurrence
	 * go into the toDo list instead.
	 */
	public static void filterEntryNode(final Writer pWriter, final EntryNode en,
			final List pLeaves, final List pToDo, final Info pInfo, boolean sepLeavesFromGrps ) throws AustinException {
		// Localized nodes list one child per locale from EntryNodeWidget; others list the children
		// visible on the current tab. With sepLeavesFromGrps off, every node goes to pLeaves.
		if (en == null) {
			return;
		}
		List entryNodes;
		final INode inode = en.getNode();
		if (inode != null && inode.isLocalized()) {
			List locEntryNodes = EntryNodeWidget.getLocaleNodes(en.getEntry().getContainer(), pInfo.view, en);
			entryNodes = locEntryNodes;
		} else {
			final List children = getChildrenForList(en, pInfo);
			entryNodes = children;
		}
		if (entryNodes != null) {
			for (final Iterator it = entryNodes.iterator(); it.hasNext();) {
				final EntryNode node = (EntryNode) it.next();
				INode n = node.getNode();
				final boolean bLeaf = n.isLeaf();
				final boolean bMultiOccurrences = n.isMultiOccurrence();
				// Example: a single-valued group goes to pToDo; a leaf, or any multi-occurring
				// node, group or not, goes to pLeaves.
				List l = sepLeavesFromGrps && (!bLeaf && !bMultiOccurrences) ? pToDo : pLeaves;
				l.add(node);
			}
		}
	}

	/**
	 * Renders the entry nodes with the section header shown.
	 */
	public static void renderEntryNodes(final Writer pWriter, final EntryNode en, final List pLeaves, final List pToDo, final Info pInfo) throws IOException, AustinException{
		renderEntryNodes(pWriter, en, pLeaves, pToDo, pInfo, true);
	}
	
	/**
	 * Renders the leaves as a section (or as a multi-value section when the only
	 * leaf is a list of instances), then renders each node of the toDo list.
	 */
	public static void renderEntryNodes(final Writer pWriter, final EntryNode en, final List pLeaves, final List pToDo, final Info pInfo, boolean showHeader) throws IOException, AustinException{
		// A single leaf under a non-root node gets special handling. An element that is a List
		// holds the instances of a multi-value node: the grouping path is stored as the request
		// attribute enPath, then leaves render as a table and groups one instance at a time. A
		// single plain node gets a section of its own.
		final INode inode = en.getNode();

		if (inode != null && pLeaves.size() > 0) {
			if (pLeaves.size() == 1 && !inode.isRoot() ) {
				Object o = pLeaves.get(0);
				if( o instanceof List ){ 
					List l = (List) o;
					EntryNode node = (EntryNode) l.get(0);
					boolean bLeaf = node.getNode().isLeaf(); 
					String enGrouping = getGroupingPath(node.getExactPath());
					setEntryNodePath(pInfo, enGrouping);
					if( bLeaf )
						renderMultiValueSectionTabular(pWriter, en, pInfo, -1);
					else
						renderMultiValueGroupSection(pWriter, en, pInfo);
				}else{
					EntryNode node = (EntryNode) o;
					renderSection(pWriter, node, pLeaves, pInfo, showHeader);
				}
			} else {
				renderSection(pWriter, en, pLeaves, pInfo, showHeader);
			}
		}

		// Groups from pToDo render after the leaf section, recursing through renderNode, or as a
		// group section when they occur more than once.
		for (final Iterator it = pToDo.iterator(); it.hasNext();) {
			final EntryNode node = (EntryNode) it.next();
			if (!node.getNode().isMultiOccurrence()) {
				renderNode(pWriter, node, pInfo);
			} else {
				renderMultiValueGroupSection(pWriter, node, pInfo);
			}
		}
	}

	/**
	 * Stores the current grouping path as the request attribute 'enPath'.
	 */
	private static void setEntryNodePath(Info pInfo, String enGrouping) {
		pInfo.request.setAttribute("enPath", enGrouping);
	}

	/**
	 * Returns the path without the instance marker ('#n') of its last
	 * segment, or the path unchanged when the last segment has none.
	 */
	public static String getGroupingPath(String instancePath) {
		// check if the last part is an instance path
		int iNum = instancePath.lastIndexOf('#');
		// Example: '/S/Addr#2' gives '/S/Addr', while '/S/Addr#2/City' is returned unchanged.
		String ret = null;
		if (iNum != -1) {
			if ((iNum > instancePath.lastIndexOf("/"))) {
				ret = instancePath.substring(0, iNum);
			}
		}
		return ret != null ? ret : instancePath;
	}

	/**
	 * Returns the children of the parent entry node, with multi-occurrences
	 * listed out, whose node has the id of the given node.
	 */
	protected static List getChildrenForMultiValue(EntryNode parentEntryNode, INode node) throws AustinException {
		// Keeps, in their original order, the children whose node id equals the given node's id,
		// with each instance listed separately.
		List res = new ArrayList();
		int id = node.getId();
		List children = parentEntryNode.getChildrenIncludingMultiOccurrenceListedOut();
		for (Iterator iter = children.iterator(); iter.hasNext();) {
			EntryNode en = (EntryNode) iter.next();
			if (en.getNode().getId() == id) {
				res.add(en);
			}
		}
		return res;
	}
	
	protected static List getChildrenForList( EntryNode parentEntryNode, Info info ) throws AustinException{
        // Delegates with the Info's view and tab, so only nodes on the current tab are listed.
        return EntryNodeWidget.getChildrenForList(parentEntryNode, info.view, info.iTab,null);
	}

	public static void renderSectionHdr(final Writer out, EntryNode en, final boolean stripLastInstMarker, final int domId, Info info) throws IOException, AustinException {
		// A width of -1 leaves the header table at its natural width.
		renderSectionHdr(out, en, stripLastInstMarker, domId, -1, info);
	}

	/**
	 * @param stripLastInstMarker Specifies whether the last directory in the path that may contain an instance marker at the end should be reduced to the multivalue parent group name.
	 * @param domId Specifies DOM id of the table that the header will be enclosed in.
	 * @param width If not -1 then the header table is set to full width.
	 * @throws IOException
	 * @throws AustinException
	 */
	public static void renderSectionHdr(final Writer out, EntryNode en, final boolean stripLastInstMarker, final int domId, int width, Info info) throws IOException, AustinException {
		// Writes a breadcrumb of the path's segments, each calling UI.up with its position, and
		// adds an inherit/override icon for multi-value nodes that support inheritance.
		String path = en.getExactPath();
		
		if( stripLastInstMarker)path = getMultiValueBasePath(path);
		
		List tokens = new ArrayList();
		for (StringTokenizer st = new StringTokenizer(path, "/"); st.hasMoreElements();) {
			tokens.add(st.nextElement());
		}
		
		out.write("<table cellpadding=0 cellspacing=0 id=\"en-" + domId + "\" class=\"Bs\""
				+ (width == -1 ? "" : " style=\"width:100%;\"") + "><tr><td path=\""
				+ StringUtils.escapeForHTML(path) + "\">");
		int len = tokens.size();
		final StringBuffer enPath = new StringBuffer("/");
		String inhMarkerStr = null;
		ICategory loc = info.location;
		for (int index = 0; index < len; index++) {
			String token = (String) tokens.get(index);
			enPath.append(token);
			if (index != 0) {
				String grpPath = getGroupingPath(enPath.toString());
				EntryNode currEn;
				if (loc != null) {
					// With a location, the group is looked up in that location's view of the
					// entry, where inherited groups can be seen.
					currEn = info.entry.getLocationEntryNode(info.location, grpPath, true);
				} else {
					currEn = info.entry.getEntryNode(grpPath);
				}

				String title = null;
				// inherited group nodes are marked with a span whose title names the source location
				if (currEn != null && currEn.getOwnChildren() == null && grpPath.indexOf('#') == -1) {
					EntryNode[] children = currEn.getChildren();
					// the first child tells the location the group is inherited from
					if (children != null && children.length > 0) {
						int srcId = children[0].getLocationCategoryId();
						String locPath = info.getPathForLocationId(srcId);
						title = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_GROUP_INHERITED_FROM, new Object[] { locPath });
						inhMarkerStr = "";
					}
				}
				out.write(" &#xBB; ");
				if (title != null) {
					out.write("<span style='color:orange' title=\"" + StringUtils.escapeForHTML(title) + "\">");
				}
				out.write("<span onclick=\"UI.up(" + index + "); return false;\" class=\"Bt\">");

				// The last segment shows the node's display name but keeps any instance marker:
				// token 'addr#2' with display name 'Address' becomes 'Address#2'.
				if (index == len - 1) {
					String display = en.getNode().getEntryNodeDisplayName();
					if (!token.equals(display)) {
						int idx = token.indexOf('#');
						if (idx == -1) {
							token = display;
						} else {
							token = display + token.substring(idx);
						}
					}
				}
				out.write(StringUtils.escapeForHTML(token));
				out.write("</span>");
			} else {
				out.write("<span onclick=\"UI.up(");
				out.write(String.valueOf(index));
				out.write("); return false;\" class=\"Bt\">");
				out.write(StringUtils.escapeForHTML(token));
				out.write("</span>");
			}
			enPath.append("/");
		}
		// The orange span opened for an inherited group is closed here, after the last segment.
		out.write(inhMarkerStr != null ? "</span>" : "");
		out.write("</td>");

		boolean showInhIcon = en.supportsInheritance() && en.isMultiDir();
		INode n = en.getNode();
		boolean isGroupInh = isGroupInh(en, info);

		if (showInhIcon) {
			boolean isRo = isReadOnly(n, info) || info.ro;
			boolean useInh = isGroupInh;
			boolean hasInhVal = true;
			
			String inhIconSrc = useInh ? "/images/newlook/node_attrib_inherit.gif" : "/images/newlook/node_attrib_override.gif";
			// hasInhVal is always true here, so the icon is clickable exactly when the node is not
			// read-only.
			String inhClassStr = hasInhVal && !isRo ? "Be" : "Bd";
			String inhJsStr = hasInhVal && !isRo ? " onclick='UI.grp_inh()' " : "";
			
			out.write("<td align=right><img inh=\"" + useInh + "\" class=\"" + inhClassStr + "\" " + inhJsStr
					+ "align=absmiddle src='" + inhIconSrc + "'></td>");
		}
		out.write("</tr></table>"); // close table
	}

    public static void renderSection(Writer out, EntryNode en, List leaves, Info info) throws IOException, AustinException {
        renderSection(out, en, leaves, info, true);
    }

    public static void renderSection(Writer out, EntryNode en, List leaves, Info info, boolean showHeader) throws IOException, AustinException {

        // With a header, a new DOM id is taken from the counter; without one, the counter is not
        // advanced.
        int domId = -1;
        if (showHeader) {
            domId = info.domId++;
            renderSectionHdr(out, en, false, domId, info);
        } else {
            domId = info.domId;
        }

        renderSimpleSection(out, leaves, info);
    }
}
