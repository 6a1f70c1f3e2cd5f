package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Static helper for the entry view UI; it has no instance state. The static block below reads
 * configuration and the current context once, when the class is loaded, and keeps the results for
 * every later call.
 */
public class NewUiHelper {
    /**
     * The maximum lookup dropdown size is taken from configuration in the static block and cannot
     * change afterwards.
     */
    public static final int MAX_LOOKUP_DROPDOWN;
    /**
     * This is public and not final, so any caller can change the limit for everyone. After the
     * static block it is always positive unless someone reassigns it.
     */
    public static int CHAR_CNT_FOR_RO_VIEW;
    /**
     * This is shared, mutable and public. Reassigning it after load does not change FIELD_ONCHANGE
     * or FIELD_ONKEYPRESS, which were built from the alt text at load time.
     */
    public static MessageBundle.Image image;
    /**
     * This is an HTML attribute fragment built once from the image alt text. It is inserted into
     * generated markup as it stands.
     */
    private static final String FIELD_ONCHANGE;
    /**
     * This is the keypress counterpart of FIELD_ONCHANGE and is built the same way. Unlike
     * FIELD_ONCHANGE, it does not call setDirty.
     */
    private static final String FIELD_ONKEYPRESS;
    /**
     * This is assigned in the static block. Nested types reach it through the static accessor
     * access$0 described at the end of that block.
     */
    private static Logger logger;
    /**
     * This is set once from configuration, with false passed as the second argument to
     * checkBoolean.
     */
    private static boolean POPULATE_LOCATION_DEFAULT_VALUES;
    /**
     * These are AspectJ join point static parts, each describing one constructor or method
     * execution of this class. The numeric suffix is only a key and does not follow source order.
     * Declarations are sorted as text, which is why _10 comes before _2.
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
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;

    static {
        try {
            // The Factory is built from the source file name and this class. Every join point part
            // below is created from it, so it must be constructed first.
            Factory factory = new Factory("NewUiHelper.java", Class.forName("com.ibm.ccd.content.view.NewUiHelper"));
            // The int passed to makeSJP is the source line the join point refers to.
            // "constructor-execution" and "method-execution" are the join point kinds. For a
            // constructor signature, "1" is the modifier mask for public.
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.content.view.NewUiHelper", "", "", ""), 128);
            // makeMethodSig takes these arguments in order: a hex modifier mask, the method name,
            // the declaring type, colon-separated parameter types, colon-separated parameter
            // names, declared exceptions and return type. The mask "9" is 0x1 public plus 0x8
            // static.
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "mainRenderer", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:javax.servlet.http.HttpServletRequest:", "out:request:", "", "void"), 187);
            // The mask "c" is 0x4 protected plus 0x8 static. Parameter types and names are
            // colon-separated with a trailing colon, and their counts must match pair by pair:
            // here EntryNode pairs with parentEntryNode and Info pairs with info.
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("c", "getChildrenForList", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.content.view.NewUiHelper$Info:", "parentEntryNode:info:", "com.ibm.ccd.common.error.AustinException:", "java.util.List"), 358);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderSectionHdr", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.serialized.common.EntryNode:boolean:int:com.ibm.ccd.content.view.NewUiHelper$Info:", "out:en:stripLastInstMarker:domId:info:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 389);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderSectionHdr", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.serialized.common.EntryNode:boolean:int:int:com.ibm.ccd.content.view.NewUiHelper$Info:", "out:en:stripLastInstMarker:domId:width:info:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 398);
            // The mask "a" is 0x2 private plus 0x8 static.
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getIconForSpec", "com.ibm.ccd.content.view.NewUiHelper", "int:com.ibm.ccd.common.enums.gen.SpecTypeEnum:", "specId:type:", "", "java.lang.String"), 526);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderSection", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.serialized.common.EntryNode:java.util.List:com.ibm.ccd.content.view.NewUiHelper$Info:", "out:en:leaves:info:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 540);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderSection", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.serialized.common.EntryNode:java.util.List:com.ibm.ccd.content.view.NewUiHelper$Info:boolean:", "out:en:leaves:info:showHeader:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 548);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderMultiValueSectionTabular", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.content.view.NewUiHelper$Info:int:", "out:en:info:idx:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 569);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "renderMultiValueGroupSection", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.content.view.NewUiHelper$Info:", "out:en:info:", "java.io.IOException:com.ibm.ccd.common.error.AustinException:", "void"), 640);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isMultiValueDirInherited", "com.ibm.ccd.content.view.NewUiHelper", "com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.content.view.NewUiHelper$Info:", "en:info:", "", "boolean"), 681);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "renderMultiValueHeader", "com.ibm.ccd.content.view.NewUiHelper", "java.io.Writer:int:int:int:boolean:com.ibm.ccd.element.interfaces.INode:com.ibm.ccd.serialized.common.EntryNode:int:com.ibm.ccd.content.view.NewUiHelper$Info:boolean:", "out:domId:len:start:useInh:n:en:cnt:info:isTabular:", "java.io.IOException:", "void"), 686);
            // Nested types are written with '$', as in NewUiHelper$Info, because these are runtime
            // class names rather than source names.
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
            // "[Ljava.lang.String;" is the JVM name for String[].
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
            // The mask "19" is 0x10 final, 0x8 static and 0x1 public.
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
            // The mask "1008" is 0x1000 synthetic plus 0x8 static. This accessor takes no
            // parameters, so the type and name strings are empty, and it returns the Logger.
            ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$0", "com.ibm.ccd.content.view.NewUiHelper", "", "", "", "com.ibm.ccd.common.logger.Logger"), 162);
            // The configured string is parsed by StringUtils.checkInt, with 25 passed as the
            // second argument. The result is final and fixed for the life of the loaded class.
            MAX_LOOKUP_DROPDOWN = StringUtils.checkInt(Configuration.getValue("max_lookup_dropdown"), 25);
            // A current AustinContext must exist on the loading thread when this class is first
            // initialized. Otherwise this line fails and the whole class becomes unusable. The
            // result is kept in a public static field, so every caller shares the image read at
            // load time.
            image = AustinContext.getCurrentContext().getImage(6314);
            // This must run after image is set, because it reads image.getAlt(). The alt text goes
            // inside a double-quoted JS string, which itself sits inside a single-quoted HTML
            // attribute, so it is HTML-escaped before insertion. With alt text X the result is
            // onchange='UI.oc("X");setDirty();'.
            FIELD_ONCHANGE = new StringBuilder(String.valueOf("onchange='UI.oc(\"")).append(StringUtils.escapeForHTMLNoPreserve(image.getAlt())).append("\"").append(");setDirty();'").toString();
            // This uses the same alt text and escaping as FIELD_ONCHANGE. The trailing space lets
            // callers append further attributes directly after this string.
            FIELD_ONKEYPRESS = new StringBuilder(String.valueOf("onkeypress='UI.kp(event, \"")).append(StringUtils.escapeForHTMLNoPreserve(image.getAlt())).append("\"").append(");' ").toString();
            // The logger is assigned only after the FIELD_* strings. If an earlier step throws,
            // the logger is never set, but class initialization fails as a whole anyway.
            logger = Logger.getLogger(NewUiHelper.class.getName());
            // This flag is read once at load time, so changes to the configuration after loading
            // are not seen. The value false is passed as the second argument to checkBoolean.
            POPULATE_LOCATION_DEFAULT_VALUES = StringUtils.checkBoolean(Configuration.getValue("populate_location_default_values"), false);
            // When the key is absent, "-1" is used, which the next line turns into no limit. A
            // value that is not a number makes Integer.parseInt throw NumberFormatException, which
            // reaches the catch below and fails class initialization.
            int nCharCnt = Integer.parseInt(Configuration.getValue("CHAR_CNT_FOR_RO_VIEW", "-1"));
            // A missing, zero or negative setting becomes Integer.MAX_VALUE, which in effect means
            // no limit. For example, "-1", "0" or "-7" all give 2147483647, while "200" gives 200.
            CHAR_CNT_FOR_RO_VIEW = nCharCnt <= 0 ? Integer.MAX_VALUE : nCharCnt;
        } catch (Throwable th) {
            // The value returned by rethrow$ is thrown, so the block never completes normally
            // after an error.
            throw rethrow$(th);
        }
    }
}
