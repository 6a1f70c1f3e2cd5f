/*
 * Static operations that a script interpreter calls on catalog items: creating, cloning, deleting
 * and saving items, reading and writing attributes directly or through a spec map, mapping items
 * to categories, reading validation errors, and managing the locations (categories) where an item
 * is available or has data. Each operation takes the script context map first and, when an
 * argument is missing, takes its default from it through COperation.getVariable: the catalog, the
 * spec map, the error and warning writers, the current input line and the script stats. Lists go
 * back to the script as maps built by ScriptUtils.buildHashMapFromArray. Saves and deletes are
 * queued on an ItemMergeSet from the context when its catalog is the item's catalog, and otherwise
 * go to the database through toDB. The attribute setters that take a warning writer catch failures
 * and write them as warnings through ScriptLog instead of throwing.
 */
package com.ibm.ccd.common.script;
import org.aspectj.lang.JoinPoint;

import com.ibm.ccd.common.logger.Logger;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import java.util.ArrayList;
import java.util.HashMap;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.CatIdCtrId;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.connectivity.common.ValidateMappedAttribs;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.ItemMergeSet;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.WorkflowState;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import java.util.Hashtable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributes;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributesTable;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.view.AttrView;

/**
 * Holds no instance state: every operation is static and gets everything it needs from its
 * arguments or the script context map, so calls from different scripts share only the static
 * logger and join point parts.
 */
public class ScriptOperationsItem {

    /**
     * Assigned in the static initializer after all join point parts are built; only
     * setCtgItemMappedAttribs uses it, to log at debug level the exceptions it turns into
     * warnings.
     */
    private static Logger logger;
    /**
     * Licence notice kept as a public constant; no method of this class reads it.
     */
    public static final String copyright = "Licensed Material - Property of Example Corp , 0000-X00. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Join point static parts, one for the constructor and one for each script operation. Each is
     * built once in the static initializer from the member's name, declaring class, parameter
     * types and parameter names. No method of this class reads them.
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
    private static final JoinPoint.StaticPart ajc$tjp_62;
    private static final JoinPoint.StaticPart ajc$tjp_63;
    private static final JoinPoint.StaticPart ajc$tjp_64;
    private static final JoinPoint.StaticPart ajc$tjp_65;
    private static final JoinPoint.StaticPart ajc$tjp_66;
    private static final JoinPoint.StaticPart ajc$tjp_67;

    // AspectJ join point descriptors for the constructor and the script operation methods
    static
    {
        // Class.forName and the factory calls may throw; any Throwable is passed on unchanged by
        // rethrow$, so loading this class fails instead of leaving the final fields unassigned.
        try
        {
            // One factory serves all parts below, so each part is bound to this class and its
            // source file name.
            Factory factory = new Factory("ScriptOperationsItem.java",
                    Class.forName("com.ibm.ccd.common.script.ScriptOperationsItem"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.script.ScriptOperationsItem", "", "", ""), 91);
            // Parameter types and parameter names are given as two colon-separated lists in the
            // same order, for example "hmContext:obj:ctx:" beside the three matching type names.
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "newCtgItem", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:java.lang.Object:java.lang.Boolean:java.lang.Boolean:java.lang.Boolean:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:obj:bRunEntryBuildScript:bBuildNonPersisted:bBuildEmptyEntryPicture:ctx:", "",
                    "java.lang.Object"), 97);
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemMappedAttrib",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.String:com.ibm.ccd.common.context.AustinContext:com.ibm.ccd.content.interfaces.ISpecMap:",
                    "hmContext:item:sItemMappedAttribPath:ctx:specmap:", "", "java.lang.Object"), 233);
            ajc$tjp_11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemMappedAttribs",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.common.context.AustinContext:com.ibm.ccd.content.interfaces.ISpecMap:com.ibm.ccd.common.interpreter.engine.Script:",
                    "hmContext:item:ctx:specmap:summaryScript:", "", "java.lang.Object"), 267);
            ajc$tjp_12 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemMappedAttribsList",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.common.context.AustinContext:com.ibm.ccd.content.interfaces.ISpecMap:",
                    "hmContext:item:ctx:specmap:", "", "java.lang.Object"), 305);
            ajc$tjp_13 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemDiffStatus", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.util.HashMap:",
                    "hmContext:item:hmDiffStatus:", "", "java.lang.Object"), 326);
            ajc$tjp_14 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemAttribNamesList",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.Boolean:", "hmContext:item:csa:",
                    "", "java.lang.Object"), 336);
            ajc$tjp_15 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemAtOldVersion",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.common.gendb.GenCtgVerVersion:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:item:startVer:ctx:", "", "java.lang.Object"), 362);
            ajc$tjp_16 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "setExitValue", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.element.interfaces.IEntry:java.lang.String:",
                    "hmContext:entry:exitValue:", "", "java.lang.Object"), 377);
            ajc$tjp_17 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getExitValue", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.element.interfaces.IEntry:", "hmContext:entry:", "",
                    "java.lang.Object"), 392);
            ajc$tjp_18 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemAttributeOldValue",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.String:com.ibm.ccd.common.gendb.GenCtgVerVersion:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:item:nodePath:startVer:ctx:", "", "java.lang.Object"), 405);
            ajc$tjp_19 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemAttributeNewValue",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.String:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:item:nodePath:ctx:", "", "java.lang.Object"), 426);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "buildCtgItem", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:java.lang.Object:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:obj:ctx:", "", "java.lang.Object"), 136);
            ajc$tjp_20 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemId", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:", "hmContext:item:", "",
                    "java.lang.Object"), 438);
            ajc$tjp_21 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemPrimaryKey", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:", "hmContext:item:", "",
                    "java.lang.Object"), 446);
            ajc$tjp_22 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "setCtgItemPrimaryKey", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.String:", "hmContext:item:pk:",
                    "", "java.lang.Object"), 454);
            ajc$tjp_23 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemAllCategories",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.content.interfaces.ICategoryTree:",
                    "hmContext:item:ctr:", "", "java.lang.Object"), 463);
            ajc$tjp_24 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemCategories", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.Object:java.lang.Object:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:item:obj1:obj2:ctx:", "", "java.lang.Object"), 484);
            ajc$tjp_25 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemCategoryPaths",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.String:java.lang.Boolean:com.ibm.ccd.content.interfaces.ICategoryTree:",
                    "hmContext:item:delim:bWithRoot:ctr:", "", "java.lang.Object"), 567);
            ajc$tjp_26 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "mapCtgItemToCategory", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.content.interfaces.ICategory:java.lang.Boolean:java.io.Writer:java.io.Writer:java.lang.String:java.lang.String:com.ibm.ccd.common.interpreter.util.ScriptStats:",
                    "hmContext:item:category:bAddToPicture:err:errLines:sOriginalLine:sCatDelimiter:stats:", "",
                    "java.lang.Object"), 596);
            ajc$tjp_27 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "moveCtgItemToCategories",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.util.HashMap:java.lang.Boolean:",
                    "hmContext:item:categories:bAdd:", "", "java.lang.Object"), 715);
            ajc$tjp_28 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "removeCtgItemFromCategory",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.content.interfaces.ICategory:",
                    "hmContext:item:category:", "", "java.lang.Object"), 787);
            ajc$tjp_29 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getItemStatus", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:", "hmContext:item:", "",
                    "java.lang.Object"), 800);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "cloneItem", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:", "hmContext:item:", "",
                    "java.lang.Object"), 145);
            ajc$tjp_30 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "isCtgItemMappedToCategories",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.content.interfaces.ICategoryTree:",
                    "hmContext:item:ctr:", "", "java.lang.Object"), 810);
            ajc$tjp_31 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getGlobalErrors", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.element.common.EntryValidationErrors:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:errors:ctx:", "", "java.lang.Object"), 827);
            ajc$tjp_32 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getExactAttributePath",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.element.common.ValidationError:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:vError:ctx:", "", "java.lang.Object"), 835);
            ajc$tjp_33 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getLocationErrors", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.element.common.EntryValidationErrors:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:errors:ctx:", "", "java.lang.Object"), 840);
            ajc$tjp_34 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getLocationForErrors", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:[Ljava.lang.Object;:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:locErrs:ctx:", "", "java.lang.Object"), 869);
            ajc$tjp_35 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getErrorsForLocation", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:[Ljava.lang.Object;:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:locErrs:ctx:", "", "java.lang.Object"), 878);
            ajc$tjp_36 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "saveCtgItem", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:", "hmContext:item:", "",
                    "java.lang.Object"), 887);
            ajc$tjp_37 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getValidationErrorType",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.element.common.ValidationError:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:vError:ctx:", "", "java.lang.Object"), 1060);
            ajc$tjp_38 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getValidationErrorEntryNode",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.element.common.ValidationError:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:vError:ctx:", "", "java.lang.Object"), 1074);
            ajc$tjp_39 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getValidationErrorMsg",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.element.common.ValidationError:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:vError:ctx:", "", "java.lang.Object"), 1082);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "setIgnoreCategorySpecificAttributes",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.Boolean:", "hmContext:item:b:",
                    "", "java.lang.Object"), 154);
            ajc$tjp_40 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "setCtgItemMappedAttrib",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.String:java.lang.Object:com.ibm.ccd.content.interfaces.ISpecMap:java.io.Writer:com.ibm.ccd.common.interpreter.util.ScriptStats:",
                    "hmContext:item:sItemAttribPath:value:specmap:wrn:stats:", "", "java.lang.Object"), 1090);
            ajc$tjp_41 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "setCtgItemMappedAttribs",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.Object:com.ibm.ccd.content.interfaces.ISpecMap:java.lang.String:java.lang.Integer:com.ibm.ccd.common.interpreter.engine.Script:",
                    "hmContext:item:itemOrItemAttribs:specmap:occurrencePath:occurrenceNumber:summaryScript:", "",
                    "java.lang.Object"), 1114);
            ajc$tjp_42 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getLinkedItemForNode", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.String:",
                    "hmContext:item:node_path:", "", "java.lang.Object"), 1333);
            ajc$tjp_43 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getLinkedItems", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:item:ctx:", "", "java.lang.Object"), 1350);
            ajc$tjp_44 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "displayCtgItemAttrib", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.String:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:item:sItemAttribPath:ctx:", "", "java.lang.Object"), 1381);
            ajc$tjp_45 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemCategoryPathsForPrimaryKey",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:java.lang.String:java.lang.String:java.lang.Boolean:com.ibm.ccd.content.interfaces.ICategoryTree:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:ctg:primaryKey:delim:bWithRoot:ctr:ctx:", "", "java.lang.Object"), 1401);
            ajc$tjp_46 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemAttribByPk", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:java.lang.String:java.lang.String:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:ctg:pk:sAttribPath:ctx:", "", "java.lang.Object"), 1437);
            ajc$tjp_47 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemAttrib", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.String:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:item:sItemAttribPath:ctx:", "", "java.lang.Object"), 1470);
            ajc$tjp_48 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemAttribsForKeys",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.util.HashMap:java.lang.String:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:item:hmAttribPaths:sDelimiter:ctx:", "", "java.lang.String"), 1478);
            ajc$tjp_49 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemCatSpecificAttribsList",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:", "hmContext:item:", "",
                    "java.lang.Object"), 1483);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCatalog", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:", "hmContext:item:", "",
                    "java.lang.Object"), 164);
            ajc$tjp_50 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemAttribsList",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:", "hmContext:item:", "",
                    "java.lang.Object"), 1492);
            ajc$tjp_51 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "setCtgItemAttrib", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.String:java.lang.Object:com.ibm.ccd.common.context.AustinContext:java.io.Writer:com.ibm.ccd.common.interpreter.util.ScriptStats:",
                    "hmContext:item:sItemAttribPath:valueToSet:ctx:wrn:stats:", "", "java.lang.Object"), 1500);
            ajc$tjp_52 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "setCtgItemRelationshipAttrib",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.String:com.ibm.ccd.content.interfaces.ICatalog:java.lang.String:com.ibm.ccd.common.context.AustinContext:java.io.Writer:com.ibm.ccd.common.interpreter.util.ScriptStats:",
                    "hmContext:item:sItemAttribPath:relatedItemCtg:sRelatedItemPrimaryKey:ctx:wrn:stats:", "",
                    "java.lang.Object"), 1527);
            ajc$tjp_53 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "setCtgItemRelationshipAttribUsingItem",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.String:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.common.context.AustinContext:java.io.Writer:com.ibm.ccd.common.interpreter.util.ScriptStats:",
                    "hmContext:item:sItemAttribPath:relatedItem:ctx:wrn:stats:", "", "java.lang.Object"), 1558);
            ajc$tjp_54 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemRelatedItemInfo",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.lang.Object:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:item:oItemId:ctx:", "", "java.lang.Object"), 1587);
            ajc$tjp_55 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getItemEntryNodeForLocation",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.content.interfaces.ICategory:java.lang.String:",
                    "hmContext:item:location:sEntryAttribPath:", "", "java.lang.Object"), 1638);
            ajc$tjp_56 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "setItemLocationAttrib",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.content.interfaces.ICategory:java.lang.String:java.lang.Object:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:item:location:sEntryAttribPath:value:ctx:", "", "java.lang.Object"), 1652);
            ajc$tjp_57 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getItemRootEntryNodeForLocation",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.content.interfaces.ICategory:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:item:location:ctx:", "", "java.lang.Object"), 1667);
            ajc$tjp_58 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getItemRootEntryNodesHavingLocationData",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:item:ctx:", "", "java.lang.Object"), 1675);
            ajc$tjp_59 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "makeAvailableInLocation",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.content.interfaces.ICategory:java.lang.Boolean:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:item:location:bRecursive:ctx:", "", "java.lang.Object"), 1694);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "validateMappedAttribs",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:java.util.HashMap:com.ibm.ccd.content.interfaces.ISpecMap:com.ibm.ccd.common.context.AustinContext:java.io.Writer:java.io.Writer:java.io.Writer:java.lang.String:java.lang.Integer:com.ibm.ccd.common.interpreter.util.ScriptStats:",
                    "hmContext:hmAttribs:specmap:ctx:err:errLines:wrn:sOriginalLine:iFileRowNo:stats:", "",
                    "java.lang.Object"), 172);
            ajc$tjp_60 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "makeUnavailableInLocation",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.content.interfaces.ICategory:java.lang.Boolean:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:item:location:bRecursive:ctx:", "", "java.lang.Object"), 1706);
            ajc$tjp_61 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "isAvailableInLocation",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.content.interfaces.ICategory:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:item:location:ctx:", "", "java.lang.Object"), 1718);
            ajc$tjp_62 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "makeAvailableInLocations",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.util.HashMap:java.lang.Boolean:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:item:locations:bRecursive:ctx:", "", "java.lang.Object"), 1724);
            ajc$tjp_63 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "makeUnavailableInLocations",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:java.util.HashMap:java.lang.Boolean:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:item:locations:bRecursive:ctx:", "", "java.lang.Object"), 1740);
            ajc$tjp_64 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getEntryLocationsHavingData",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "com.ibm.ccd.common.context.AustinContext:com.ibm.ccd.element.interfaces.IEntry:java.lang.Object:",
                    "ctx:item:locOrCtr:", "", "java.lang.Object"), 1756);
            ajc$tjp_65 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getCtgItemOrganizations",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:", "hmContext:item:", "",
                    "java.lang.Object"), 1793);
            ajc$tjp_66 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "locationHasData", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.content.interfaces.ICategory:", "item:location:",
                    "", "java.lang.Object"), 1800);
            ajc$tjp_67 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getAvailableLocations",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "com.ibm.ccd.common.context.AustinContext:com.ibm.ccd.content.interfaces.IItem:java.lang.Object:",
                    "ctx:item:locOrCtr:", "", "java.lang.Object"), 1805);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getOriginalItem", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:", "hmContext:itm:", "", "java.lang.Object"),
                    195);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getItemXMLRepresentation",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "com.ibm.ccd.content.common.Item:com.ibm.ccd.element.interfaces.ISpec:java.lang.Boolean:java.lang.String:",
                    "item:spec:includePrimaryKeyValue:dateFormat:", "", "java.lang.Object"), 203);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "deleteCtgItem", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:", "hmContext:item:", "",
                    "java.lang.Object"), 214);
            // The logger is created last, so it exists only if every join point part was built
            // without a throw.
            logger = Logger.getLogger(ScriptOperationsItem.class.getName());
        }
        catch (Throwable thrown)
        {
            // rethrow$ never returns normally; writing it as a throw lets the initializer end on
            // this path without assigning the final fields.
            throw rethrow$(thrown);
        }
    }

   /**
    * The catalog named by obj: the catalog itself, a catalog name, or, when obj is null, the
    * catalog of the script context.
    */
   private static ICatalog getCatalogFromObject(final HashMap hmContext, final Object obj, final AustinContext ctx) {
      // The type check comes first, so a catalog object is used as it is and never turned into a
      // name.
      if (obj instanceof ICatalog) {
         return (ICatalog) obj;
      }
      // Any other non-null value is taken as a catalog name through toString, so a String such as
      // "Products" is looked up by name in the catalog manager.
      if (obj != null) {
         return ctx.getCatalogMgr().getCatalogByName(obj.toString());
      }
      // With no catalog argument, the catalog held in the script context under the catalog
      // variable is used.
      return (ICatalog) COperation.getVariable(hmContext, ScriptContextEnum.CTG_ENUM.db);
   }

   /**
    * Creates a new item of the catalog given by obj (see getCatalogFromObject). The entry build
    * script is run and the non-persisted attributes are built unless the flags say false; an empty
    * entry picture is built only when asked for.
    */
   public static Object newCtgItem(final HashMap hmContext, final Object obj, final Boolean bRunEntryBuildScript,
         final Boolean bBuildNonPersisted, final Boolean bBuildEmptyEntryPicture, final AustinContext ctx) {
      // The catalog is resolved before the item is built; what happens when a name matches no
      // catalog depends on getCatalogByName and addNewItem.
      final ICatalog ctg = getCatalogFromObject(hmContext, obj, ctx);
      // Null flags take their defaults: with all three null the entry build script runs (true),
      // non-persisted attributes are built (true) and no empty entry picture is built (false).
      return Item.addNewItem(ctg,
            (bRunEntryBuildScript == null) || bRunEntryBuildScript.booleanValue(),
            (bBuildNonPersisted == null) || bBuildNonPersisted.booleanValue(),
            (bBuildEmptyEntryPicture != null) && bBuildEmptyEntryPicture.booleanValue());
   }

   /**
    * Creates a new item of the catalog given by obj, the catalog or its name, or of the catalog of
    * the script context.
    */
   public static Object buildCtgItem(final HashMap hmContext, final Object obj, final AustinContext ctx) {
      // Passing null for all three flags gives the defaults of newCtgItem: run the build script,
      // build non-persisted attributes, no empty picture.
      return newCtgItem(hmContext, obj, null, null, null, ctx);
   }

   /**
    * Returns the entry made by cloneEntry(true); the context map is not used.
    */
   public static Object cloneItem(final HashMap hmContext, final IItem item) {
      return item.cloneEntry(true);
   }

   public static Object setIgnoreCategorySpecificAttributes(final HashMap hmContext, final IItem item, final Boolean b) {
      // A null flag counts as true, so calling this with no flag turns category-specific
      // attributes off for the item.
      item.setIgnoreCategorySpecificAttributes((b == null) || b.booleanValue());
      return null;
   }

   public static Object getCatalog(final HashMap hmContext, final IItem item) {
      // Returns the catalog object itself, not its name; the context map is not used.
      return item.getCatalog();
   }

   /**
    * Checks the mapped attributes of one item against the terminal spec of the spec map (the file
    * spec of an import, the destination spec of an export), as ValidateMappedAttribs does. Returns
    * the checked, typed attributes, or null after writing the errors and the original line when an
    * error was found.
    */
   public static Object validateMappedAttribs(final HashMap hmContext, final HashMap hmAttribs, ISpecMap specmap,
         final AustinContext ctx, final Writer err, final Writer errLines, final Writer wrn, final String sOriginalLine,
         final Integer iFileRowNo, final ScriptStats stats) {
      // A spec map argument wins over the one in the script context; the context's is used only
      // when the argument is null.
      if (specmap == null)
         specmap = (ISpecMap) COperation.getVariable(hmContext, ScriptContextEnum.SPECMAP_ENUM.db);
      // ValidateMappedAttribs.validate takes its writers in a different order than this method:
      // the warning writer comes before the error-line writer.
      return new ValidateMappedAttribs().validate(hmAttribs, err, wrn, errLines, sOriginalLine, iFileRowNo, specmap, stats);
   }

   public static Object getOriginalItem(final HashMap hmContext, final IItem itm) {
      return ScriptOperationsEntry.getOriginalEntry(hmContext, itm);
   }

   /**
    * The item's values for the attributes of the spec, as XML in the wpc name space.
    */
   public static Object getItemXMLRepresentation(final Item item, final ISpec spec, final Boolean includePrimaryKeyValue,
         final String dateFormat) {
      return item.getXMLRepresentation(spec, (includePrimaryKeyValue != null) && includePrimaryKeyValue.booleanValue(), true,
            dateFormat);
   }

   /**
    * Deletes the item; checked out items and items of a collaboration area cannot be deleted this
    * way. While the script runs with an item merge set for the item's catalog, the delete is
    * queued there. Returns whether the item was deleted or queued.
    */
   public static Object deleteCtgItem(final HashMap hmContext, final IItem item) {
      // Checked out items are refused with an error before any other check, so neither the merge
      // set nor the database sees them.
      if (item.isCheckedOut()) {
         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_CANNOT_BE_INVOKED_ON_CHECKED_OUT_ITMS));
      }
      // Items whose container is a collaboration area are refused the same way, with their own
      // error message.
      if (item.getContainer().isCollaborationArea()) {
         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_CANNOT_BE_INVOKED_ON_ITEMS_IN_COLAREA));
      }
      // A null context map means there is no merge set, so the item is deleted at once below.
      final ItemMergeSet mergeSet = (hmContext != null) ? (ItemMergeSet) COperation.getVariable(hmContext, ScriptContextEnum.ITEM_MERGE_SET_ENUM.db) : null;
      // Queueing happens only when the merge set has a catalog and it is the item's catalog; a
      // merge set for another catalog leaves the item to be deleted directly.
      if (mergeSet != null && mergeSet.getCatalog() != null && mergeSet.getCatalog().getId() == item.getCatalogId()) {
         // The current input line of the script goes with the queued delete, so a later failure
         // can be reported against it.
         final String errLine = (String) hmContext.get(ScriptContextEnum.LINE_ENUM.db);
         mergeSet.addItem((Item) item, errLine, DatabaseActionEnum.DELETE_ENUM);
         // TRUE here means only that the delete was queued, not that it has reached the database.
         return Boolean.TRUE;
      }
      // Collects the validation errors that toDB reports; a delete that runs without throwing can
      // still fail through this object.
      final EntryValidationErrors eve = new EntryValidationErrors();
      try {
         item.toDB(DatabaseActionEnum.DELETE_ENUM, eve, SaveEventTypeEnum.SCRIPT_DELETE_ITEM_ENUM);
      } catch (AustinException e) {
         // An AustinException from the delete is not passed on to the script; it becomes FALSE.
         return Boolean.FALSE;
      }
      // TRUE only when toDB neither threw nor recorded any validation error.
      return eve.hasErrors() ? Boolean.FALSE : Boolean.TRUE;
   }

   /**
    * The item's value for the given attribute path of the spec map (by default the one of the
    * script context).
    */
   public static Object getCtgItemMappedAttrib(final HashMap hmContext, final IItem item, final String sItemMappedAttribPath,
         final AustinContext ctx, ISpecMap specmap) {
      // The context's spec map is the default, as in the other mapped attribute operations.
      if (specmap == null)
         specmap = (ISpecMap) COperation.getVariable(hmContext, ScriptContextEnum.SPECMAP_ENUM.db);
      // The path is a path of the spec map's mapped spec, not of the item's own spec; the spec map
      // translates it to the item attribute.
      return item.getAttributeValueForMappedSpecAttributePath(specmap, sItemMappedAttribPath);
   }

   /**
    * The item's values for all mapped attribute paths of the spec map, keyed by path. A summary
    * script then adds the values it puts in the context map of destination attributes.
    */
   public static Object getCtgItemMappedAttribs(final HashMap hmContext, final IItem item, final AustinContext ctx,
         ISpecMap specmap, final Script summaryScript) {
      if (specmap == null)
         specmap = (ISpecMap) COperation.getVariable(hmContext, ScriptContextEnum.SPECMAP_ENUM.db);
      // The result is keyed by mapped path, so each path appears once, with the value the item has
      // for it.
      final HashMap hmAttribs = new HashMap();
      // Paths come in the spec map's order, but a HashMap result does not keep that order;
      // getCtgItemMappedAttribsList keeps it.
      final ArrayList alPaths = specmap.getOrderedMappedSpecAttributePathList();
      for (int i = 0; i < alPaths.size(); i++) {
         final String sPath = (String) alPaths.get(i);
         hmAttribs.put(sPath, item.getAttributeValueForMappedSpecAttributePath(specmap, sPath));
      }
      // The summary script gets a fresh, empty map under the destination attribute key of the
      // context and fills it; each call replaces the map left there by an earlier call.
      if (summaryScript != null) {
         final HashMap res = new HashMap();
         hmContext.put(ScriptContextEnum.SPECMAP_SCRIPT_DEST_ATTRIB_ENUM.db, res);
         summaryScript.run(hmContext);
         // Values written by the summary script replace spec map values with the same key, so the
         // script can override any mapped attribute.
         hmAttribs.putAll(res);
      }
      return hmAttribs;
   }

   /**
    * The item's values for the mapped attribute paths of the spec map, in the order of the paths.
    */
   public static Object getCtgItemMappedAttribsList(final HashMap hmContext, final IItem item, final AustinContext ctx,
         ISpecMap specmap) {
      if (specmap == null)
         specmap = (ISpecMap) COperation.getVariable(hmContext, ScriptContextEnum.SPECMAP_ENUM.db);
      final ArrayList alPaths = specmap.getOrderedMappedSpecAttributePathList();
      // Sized to the path count; value i belongs to the path at index i, so the script must read
      // the result by position.
      final ArrayList alValues = new ArrayList(alPaths.size());
      for (int i = 0; i < alPaths.size(); i++) {
         alValues.add(item.getAttributeValueForMappedSpecAttributePath(specmap, (String) alPaths.get(i)));
      }
      // Unlike getCtgItemMappedAttribs, no summary script is run and no paths are returned, only
      // the values in path order.
      return ScriptUtils.buildHashMapFromArray(alValues);
   }

   /**
    * The difference status (added, modified, ...) of the item in a differential export.
    */
   public static Object getCtgItemDiffStatus(final HashMap hmContext, final IItem item, final HashMap hmDiffStatus) {
      // The map is keyed by boxed item id, so an item with id 42 is found under Integer 42; a null
      // map, or an item not in it, gives null.
      return (hmDiffStatus == null) ? null : hmDiffStatus.get(Integer.valueOf(item.getId()));
   }

   /**
    * Returns a hashMap built from the Catalog Item Attribute names.
    * <br>&nbsp;&nbsp;&nbsp; If bCsa is null or true(default), the item's own attribute list is used.
    * <br>&nbsp;&nbsp;&nbsp; If bCsa is set to false, the attribute list of the container's spec is used.
    */
   public static Object getCtgItemAttribNamesList(final HashMap hmContext, final IItem ctgItem, final Boolean bCsa) {
      // Typed as INode so the loop below can read each node's name without a cast.
      final ArrayList<INode> alAttributes;
      // A null flag counts as true, so by default the item's own list is used, which takes in the
      // category-specific attributes (CSAs).
      if (bCsa == null || bCsa.booleanValue()) { //figure out all, include CSAs
         alAttributes = ctgItem.getOrderedAttributeNodeList();
      } else { //figure out non-CSAs
         // With false, only the nodes of the container's spec are listed, leaving out the
         // category-specific attributes.
         alAttributes = ctgItem.getContainer().getSpec().getOrderedAttributeNodeList();
      }
      //Get the attribute name list for output.
      final String attributes[] = new String[alAttributes.size()];
      // Names keep the node order, so name i belongs to node i of the chosen list; only names are
      // returned, not full paths.
      for (int i = 0; i < attributes.length; i++) {
         attributes[i] = (alAttributes.get(i)).getName();
      }
      return ScriptUtils.buildHashMapFromArray(attributes);
   }

   /**
    * Returns a {@link IItem} object from the historical version of the specified {@link IItem} as of the specified {@link GenCtgVerVersion} object.
    */
   public static Object getCtgItemAtOldVersion(final HashMap hmContext, final IItem ctgItem, final GenCtgVerVersion startVer, final AustinContext ctx) {
      System.out.println("startVer = " + startVer.getId());
      IItem oldItem;
      // The catalog is loaded as it was at the given version and the item is looked up there by
      // its current id; a null item or catalog result is not checked here.
      oldItem = ctx.getCatalogMgr().getCatalogByIdVersion(ctgItem.getCatalogId(), startVer.getId())
            .getItemById(ctgItem.getId());
      return oldItem;
   }

   /**
    * Stores an exit value for the specified entry, keyed by the entry id.
    * @param entry - must be STEP or BPEL
    */
   public static Object setExitValue(final HashMap hmContext,final IEntry entry,final String exitValue)
   {  
      // The current workflow step path is read from the context under its own key.
      final String stepPath = (String) hmContext.get(ScriptContextEnum.CURRENT_WORKFLOW_STEPPATH_ENUM.db);
      // The exit value map must already be in the context; this method does not create it. Values
      // are keyed by entry id, so a second call for the same entry replaces the first value.
      final FastIntObjectHashMap hmEntryIdToExitValue = (FastIntObjectHashMap) hmContext.get(ScriptContextEnum.EXIT_VALUES_ENUM.db);
      hmEntryIdToExitValue.put(entry.getId(),exitValue); 
      return null;
   }

   /**
    * Get the value saved from the most recent setExitValue for the same entry
    * @param entry - must be STEP or BPEL
    * @return the stored value, or null if there are no exit values in the context
    */
   public static Object getExitValue(final HashMap hmContext, final IEntry entry)
   {   
      // A script run without exit values in its context gets null rather than an error.
      final FastIntObjectHashMap hmEntryIdToExitValue = (FastIntObjectHashMap) hmContext.get(ScriptContextEnum.EXIT_VALUES_ENUM.db);
      if(hmEntryIdToExitValue == null) {
         return null;
      }
      // Looked up by entry id, so any entry object with the same id sees the value set through
      // another object for that entry.
      return hmEntryIdToExitValue.get(entry.getId());
   }

   
   /**
    * Returns the old value of the specified attribute belonging to the specified {@link IItem}<br>
    * The historical {@link IItem} is retrieved with the specified {@link GenCtgVerVersion}
    */
   public static Object getCtgItemAttributeOldValue(final HashMap hmContext, final IItem ctgItem, final String nodePath, final GenCtgVerVersion startVer, final AustinContext ctx) {
      // An empty string is the result when the item is not found at that version.
      String sID = "";
      // Same lookup as getCtgItemAtOldVersion: the catalog at the start version, then the item by
      // its current id.
      final IItem oldItem = ctx.getCatalogMgr().getCatalogByIdVersion(ctgItem.getCatalogId(), startVer.getId())
            .getItemById(ctgItem.getId());
      if (oldItem == null) return sID;
      // The value is read with the script-operation path lookup and always returned as a string
      // through toString.
      final Object oID = oldItem.getGlobalValueUsingPathForScriptOperation(nodePath, false);
      sID = oID.toString();
      return sID;
   }

   /**
    * Returns the current attribute value of {@link IItem}
    */
   public static Object getCtgItemAttributeNewValue(final HashMap hmContext, final IItem ctgItem, final String nodePath, final AustinContext ctx) {
      // The current value, read the same way as the old value, so the two results can be compared
      // as strings.
      final Object newAttributeValue = ctgItem.getGlobalValueUsingPathForScriptOperation(nodePath, false);
      return newAttributeValue.toString();
   }

   /**
    * This method gets the Item ID of the input Item
    */
   public static Object getCtgItemId(final HashMap hmContext, final IItem ctgItem) {
      // The int id is boxed so the script gets an object.
      return new Integer(ctgItem.getId());
   }

   /**
    * This method gets the primary key string value of the input Item
    */
   public static Object getCtgItemPrimaryKey(final HashMap hmContext, final IItem ctgItem) {
      // The primary key is returned as the item holds it; the context map is not used.
      return ctgItem.getPrimaryKey();
   }

   /**
    * This method sets the primary key against the input Item
    */
   public static Object setCtgItemPrimaryKey(final HashMap hmContext,final IItem ctgItem, final String pk) {
      // Only the item object is changed; nothing is saved until saveCtgItem or another save runs.
      ctgItem.setPrimaryKey(pk);
      return null;
   }

   /**
    * This method gets the categories for this item. If the category tree is null, all categories of the item are
    * returned, otherwise only those under the given category tree.
    */
   public static Object getCtgItemAllCategories(final HashMap hmContext,final IItem ctgItem, final ICategoryTree ctr) {
      Object result;
      final ArrayList alCategoryIds;
      // Without a category tree, the categories of every tree the item is mapped in are returned.
      if (ctr == null) {
         alCategoryIds = ctgItem.getCategories();
      } else {
         // With a tree, only the categories in that tree are returned, looked up by the tree's id.
         alCategoryIds = ctgItem.getCategoriesForCategoryTreeId(ctr.getId());
      }
      // The category list becomes a script map through ScriptUtils.buildHashMapFromArray, as in
      // the other list results.
      final HashMap hmCats = ScriptUtils.buildHashMapFromArray(alCategoryIds);
      result = hmCats;
      return result;
   }

   /**
    * This method gets the categories for this item against a category tree. If obj1 is a String it is taken as the
    * name of a category tree of the item's catalog; if no such tree exists an empty map is returned. Otherwise the
    * category tree is taken from the context. A category cache may be passed as obj2, or as obj1 when obj2 is null,
    * and is used when it belongs to the same category tree. Without a category tree all categories of the item are
    * returned.
    */
   public static Object getCtgItemCategories(final HashMap hmContext, final IItem ctgItem, final Object obj1, final Object obj2, final AustinContext ctx) {
      Object result;

      //Add the current item to the performance logging
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Script::run::GetCtgItemCategoriesOperation");

      // A String first argument names a category tree; any other first argument, including a
      // category cache, leaves the tree to the context.
      final boolean bCategoryTreeSpecified = obj1 != null && obj1 instanceof String;
      ICategoryTree ctr = null;
      if(bCategoryTreeSpecified) {
         // StringUtils.checkString is applied to the name before it is compared with the tree
         // names below.
         final String sCatTreeName = StringUtils.checkString((String)obj1);
         // Only the trees of the item's own catalog are searched, and the first tree whose name is
         // equal wins.
         final ArrayList foundCatTrees = ctgItem.getCatalog().getCategoryTreeList();// See if the cat tree can be loaded by name from item's catalog
         for (int i = 0; i < foundCatTrees.size(); i++) {
            final ICategoryTree catTree = (ICategoryTree)foundCatTrees.get(i);
            if (catTree.getName().equals(sCatTreeName)) {
               ctr = catTree;
               break;
            }
         }
         // A name that matches no tree of the catalog gives an empty map, not the item's
         // categories in all trees.
         if (ctr == null) {
            result = new HashMap(0);
            return result;
         }
      } else {
         //first param not passed in as cat tree name; check context
         ctr = (ICategoryTree)COperation.getVariable(hmContext, ScriptContextEnum.CTR_ENUM.db);
      }
      ICategoryCache catCache = null;
      // obj2 has the catCache
      if(obj2 != null && obj2 instanceof ICategoryCache) {
         catCache = (ICategoryCache)obj2;
      }
      // obj1 has the catCache and there was no obj2
      if(obj2 == null && obj1 != null) {
         if(obj1 instanceof ICategoryCache) {
            catCache = (ICategoryCache)obj1;
         }
      }
      final ArrayList alItemCatTreeCats;
      if (ctr != null) {
         // We now have ctr; check to see if we can also use the cached categories
         if(catCache != null && catCache.getCategoryTree().getId() == ctr.getId()){
            alItemCatTreeCats = ctgItem.getCategoriesForCategoryTreeId(ctr.getId(), catCache);
         } else {
            alItemCatTreeCats = ctgItem.getCategoriesForCategoryTreeId(ctr.getId());
         }
      } else {
         // With no tree from the argument or the context, all categories of the item are returned.
         alItemCatTreeCats = ctgItem.getCategories();
      }
      HashMap hmItemCatTreeCats = new HashMap(); // We will place the results in a hash table
      hmItemCatTreeCats = ScriptUtils.buildHashMapFromArray(alItemCatTreeCats);
      result = hmItemCatTreeCats;

      //End the performance logging iteration.
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Script::run::GetCtgItemCategoriesOperation");

      return result;
   }

   /**
    * Returns the category paths of the item, joined with the given delimiter.
    * <br>&nbsp;&nbsp;&nbsp; bWithRoot enables (true) or disables (false, default) the root of the tree in the paths.
    * <br>&nbsp;&nbsp;&nbsp; If a category tree is given, only the paths under that tree are returned.
    */
   public static Object getCtgItemCategoryPaths(final HashMap hmContext, final IItem ctgItem, final String delim,
         final Boolean bWithRoot, final ICategoryTree ctr) {
      final ArrayList categoryPaths;

      // A null flag counts as false, so by default the paths leave out the root of the tree.
      final boolean bWithRootVal = bWithRoot == null ? false : bWithRoot.booleanValue();
      if (ctr == null) {
         // Without a category tree, the paths of the item in every tree it is mapped in are
         // returned.
         categoryPaths = ctgItem.getCategoryPaths(delim, bWithRootVal);
      } else {
         // With a tree, only paths in that tree are returned, each joined with delim.
         categoryPaths = ctgItem.getCategoryPathsForCategoryTreeId(ctr.getId(), delim, bWithRootVal);
      }
      return ScriptUtils.buildHashMapFromArray(categoryPaths);
   }

  /*
   * ALL OPERATIONS INVOLVING AN ITEM
   */

  /**
   * Maps this catalog item to a category. When the hierarchy only allows
   * items on leaves and the category has children, an error is logged and the
   * item is not mapped. The hierarchy must be one of the catalog's hierarchies.
   */
  public static Object mapCtgItemToCategory(HashMap subject, IItem item, ICategory catToMapTo, Boolean add,
                                            Writer err, Writer errLines, String originalLine, String categoryDelimeter,
                                            ScriptStats scriptStats)
  {
    // A null or empty delimiter falls back to "----" for the paths in the error message.
    if (categoryDelimeter == null || "".equals(categoryDelimeter))
      categoryDelimeter = "----";
    // The leaf-only check comes before the hierarchy check, so a node with children in a leaf-only
    // tree is reported without being tested for membership in the catalog.
    if (catToMapTo.getCategoryTree().itemsOnlyOnLeaves() && catToMapTo.hasChildren())
    {
      ArrayList fullCtgPaths = catToMapTo.getFullPaths(categoryDelimeter, false);
      String paths = "";
      for (int i = 0; i < fullCtgPaths.size(); i++)
      {
        // Each full path is written on its own line with a leading tab; two paths A----B and
        // C----B give "\tA----B\n\tC----B\n".
        paths += "\t" + (String) fullCtgPaths.get(i) + "\n";
      }
      String msg = "Tried to map an item to a hierarchy node that has sub-categories when the hierarchy does not allow"
                   + " it.  The hierarchy node in question is: \n" + paths;
      String itemId = item.getPrimaryKey();
      // The primary key and the message are escaped for HTML before they are written to the error
      // writer; in this branch nothing is thrown and the item stays unmapped.
      ScriptLog.writeError(scriptStats, err, StringUtils.escapeForHTML(itemId), StringUtils.escapeForHTML(msg));
      // The script's original input line goes to the error-line writer, so the failing input row
      // can be found.
      ScriptLog.writeErrorLine(scriptStats, errLines, originalLine);
    }
    else
    {
      // A null add flag gives true, and true is passed on as the overwrite flag below.
      boolean bOverwrite = true;
      boolean isInHierarchy = false;
      if (add != null)
        bOverwrite = add.booleanValue();
      // The container is cast to a catalog, so the item must live in a catalog for this call.
      ArrayList ctrIds = ((ICatalog) item.getContainer()).getCategoryTreeListIds();
      int ctrId = catToMapTo.getCategoryTree().getId();
      for (Iterator it = ctrIds.iterator(); it.hasNext();)
      {
        // Tree ids of the catalog come as strings and are parsed; an id that is not a number
        // throws NumberFormatException.
        String str = (String) it.next();
        if (ctrId == Integer.parseInt(str))
        {
          isInHierarchy = true;
          break;
        }
      }
      // A category from a tree the catalog does not use is reported to both writers and then
      // thrown, unlike the leaf-only case, which only reports.
      if (!isInHierarchy)
      {
        String itemId = item.getPrimaryKey();
        String msg = "When mapping a catalog item to a category, the hierarchy which the category belongs to should"
                     + " be either the primary or secondary hierarchy of the catalog.";
        ScriptLog.writeError(scriptStats, err, StringUtils.escapeForHTML(itemId), StringUtils.escapeForHTML(msg));
        ScriptLog.writeErrorLine(scriptStats, errLines, originalLine);
        throw new AustinException(msg);
      }
      // Maps the item to the category; the flag decides whether existing mappings are kept or
      // replaced, as addToCategoryMapAndCCMCategories defines.
      item.addToCategoryMapAndCCMCategories(catToMapTo, bOverwrite);
    }
    return null;
  }

  /**
   * Moves this catalog item to the given categories, or adds it to them when
   * add is true. Categories with children in a hierarchy that only allows items
   * on leaves are skipped with a logged error.
   */
  public static Object moveCtgItemToCategories(HashMap subject, IItem item, HashMap categories, Boolean add)
  {
    // The writers, the input line and the delimiter come from the script context here, not from
    // arguments as in mapCtgItemToCategory.
    Writer err = (Writer) COperation.getVariable(subject, ScriptContextEnum.ERR_ENUM.db);
    Writer errLines = (Writer) COperation.getVariable(subject, ScriptContextEnum.ERR_LINES_ENUM.db);
    String originalLine = (String) COperation.getVariable(subject, ScriptContextEnum.LINE_ENUM.db);
    // A null add flag gives false, so by default the item is moved (its categories replaced)
    // rather than added.
    boolean bAdd = false;
    if (add != null)
      bAdd = add.booleanValue();
    String categoryDelimeter = (String) COperation.getVariable(subject, ScriptContextEnum.CAT_DELIMITER_ENUM.db);
    ArrayList category_list = new ArrayList();
    // A null or empty delimiter falls back to "----", as in mapCtgItemToCategory.
    if (categoryDelimeter == null || "".equals(categoryDelimeter))
      categoryDelimeter = "----";
    // Only the values of the script map are used; its keys are ignored.
    for (Iterator it = categories.values().iterator(); it.hasNext();)
    {
      ICategory category = (ICategory) it.next();
      // The script stats are read from the context once per category; they are used only when an
      // error is written.
      ScriptStats scriptStats = (ScriptStats) COperation.getVariable(subject, ScriptContextEnum.SCRIPT_STATS_ENUM.db);
      // A node with children in a leaf-only tree is reported and left out, while the other
      // categories in the map are still moved or added.
      if (category.getCategoryTree().itemsOnlyOnLeaves() && category.hasChildren())
      {
        ArrayList fullCtgPaths = category.getFullPaths(categoryDelimeter, false);
        String paths = "";
        for (int i = 0; i < fullCtgPaths.size(); i++)
        {
          paths += "\t" + (String) fullCtgPaths.get(i) + "\n";
        }
        String msg = "Tried to move an item to a hierarchy node that has sub-categories when the hierarchy does not"
                     + " allow it.  The hierarchy node in question is: \n" + paths;
        String itemId = item.getPrimaryKey();
        ScriptLog.writeError(scriptStats, err, StringUtils.escapeForHTML(itemId), StringUtils.escapeForHTML(msg));
        ScriptLog.writeErrorLine(scriptStats, errLines, originalLine);
      }
      else
        category_list.add(category);
    }
    // With an empty list after filtering, moveToCategories still runs, so how an all-rejected move
    // ends is up to the item.
    if (!bAdd)
      item.moveToCategories(category_list);
    else
      item.addToCategoryMapAndCCMCategories(category_list);
    return null;
  }

  /**
   * Removes this catalog item from the given category.
   */
  public static Object removeCtgItemFromCategory(HashMap subject, IItem item, ICategory catToBeRemoved)
  {
    // Only the item object's category map changes; nothing is saved here.
    item.removeFromCategoryMap(catToBeRemoved);
    return null;
  }

  /**
   * Get status
   */
  public static Object getItemStatus(HashMap subject, IItem item)
  {
    return item.getStatus();
  }

  /**
   * Tells whether the item is mapped to any category, or to a category of the
   * given hierarchy when one is given.
   */
  public static Object isCtgItemMappedToCategories(HashMap subject, IItem item, ICategoryTree ctr)
  {
    // With a tree, only mappings in that tree count; without one, a mapping in any tree gives
    // true.
    if (ctr != null)
      return new Boolean(item.hasCategoriesForCategoryTreeId(ctr.getId()));
    return new Boolean(item.hasCategories());
  }

  public static Object getGlobalErrors(HashMap subject, EntryValidationErrors eve, AustinContext context)
  {
    // Global errors are the errors not bound to a location; the list becomes a script map.
    List globals = eve.getGlobals();
    return ScriptUtils.buildHashMapFromArray(globals);
  }

  public static Object getExactAttributePath(HashMap subject, ValidationError ve, AustinContext context)
  {
    // Returns the exact path of the node that the validation error refers to.
    return ve.getEntryNode().getExactPath();
  }

  /**
   * Builds pairs of { category, errors } from the location errors, looking up
   * each hierarchy only once.
   */
  public static Object getLocationErrors(HashMap subject, EntryValidationErrors eve, AustinContext context)
  {
    // Local errors are keyed by category id and tree id pairs, each holding the list of errors for
    // that location.
    Map locMap = eve.getLocals();
    List lst = new ArrayList();
    // Maps tree id to tree so each tree is loaded from the catalog manager once, however many
    // locations of that tree have errors.
    FastIntObjectHashMap ctrIdToObj = new FastIntObjectHashMap();
    for (Iterator it = locMap.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry entry = (Map.Entry) it.next();
      CatIdCtrId ids = (CatIdCtrId) entry.getKey();
      List errs = (List) entry.getValue();
      int ctrId = ids.ctrId;
      ICategoryTree ctr = (ICategoryTree) ctrIdToObj.get(ctrId);
      if (ctr == null)
      {
        ctr = context.getCatalogMgr().getCategoryTreeById(ctrId);
        ctrIdToObj.put(ctrId, ctr);
      }
      // The category is looked up in the cached tree by its id.
      ICategory cat = ctr.getCategory(ids.catId);
      // Each result element is a two-element array, category first and its error list second,
      // which getLocationForErrors and getErrorsForLocation read back.
      lst.add(new Object[] { cat, errs });
    }
    return ScriptUtils.buildHashMapFromArray(lst);
  }

  public static Object getLocationForErrors(HashMap subject, Object[] locErr, AustinContext context)
  {
    // Reads element 0 of a pair made by getLocationErrors, the category.
    return (ICategory) locErr[0];
  }

  public static Object getErrorsForLocation(HashMap subject, Object[] locErr, AustinContext context)
  {
    // Reads element 1 of a pair made by getLocationErrors, the error list, and turns it into a
    // script map.
    List errs = (List) locErr[1];
    return ScriptUtils.buildHashMapFromArray(errs);
  }

    /**
     * Saves the item and returns the EntryValidationErrors of the save, or null when the item was
     * only queued on the script's merge set. The item is inserted or updated depending on its id;
     * when merge-before-saving is set and another item in the catalog has the same primary key,
     * the new item is refused with a validation error, and on an update the stored item takes the
     * new item's attributes.
     */
    public static Object saveCtgItem(HashMap hmContext, IItem item) {
        EntryValidationErrors retval = null;
        // Without a context map the input line is empty, which is what a queued item gets.
        String errLine = (hmContext != null) ? (String) hmContext.get(ScriptContextEnum.LINE_ENUM.db) : "";
        final String this_function = "Script::run::SaveCtgItemOperation";
        // Starts a performance log iteration named for this operation on the current thread's log.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        Integer action = null;
        if (hmContext != null)
            action = (Integer) COperation.getVariable(hmContext, ScriptContextEnum.ACTION_ENUM.db);
        // The database action is decided by the item's id: an id above 0 gives UPDATE, and any
        // other id, such as 0 for a new item, gives INSERT.
        action = (item.getId() > 0) ? DatabaseActionEnum.UPDATE : DatabaseActionEnum.INSERT;
        ItemMergeSet mergeSet = null;
        if (hmContext != null)
            mergeSet = (ItemMergeSet) COperation.getVariable(hmContext, ScriptContextEnum.ITEM_MERGE_SET_ENUM.db);
        // As in deleteCtgItem, the item is queued only when the merge set's catalog is the item's
        // catalog; the perf iteration is ended here because this branch returns nothing else.
        if (mergeSet != null && mergeSet.getCatalog() != null && mergeSet.getCatalog().getId() == item.getCatalogId()) {
            mergeSet.addItem((Item) item, errLine);
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

        } else {
            ICatalog ctg = null;
            if (hmContext != null)
                ctg = (ICatalog) COperation.getVariable(hmContext, ScriptContextEnum.CTG_ENUM.db);
            if (ctg == null)
                ctg = (ICatalog) item.getContainer();
            Item existingItem = null;
            EntryValidationErrors eve = new EntryValidationErrors();

            // The workflow state handling below runs unless the configuration value read here is
            // true; by default it runs.
            boolean bSuppress_86946 = StringUtils.checkBoolean(Configuration.getValue("tmp_suppress_86946"), false);
            if (!bSuppress_86946) {
                boolean isCollabArea = ctg.isCollaborationArea();
                WorkflowState wflSt = null;
                // In a collaboration area, a workflow state is built only when the item is in
                // exactly one step; with no step or several steps wflSt stays null.
                if (isCollabArea) {
                    ICollaborationArea collabArea = CollaborationArea.getByContainer(ctg);
                    List steps = collabArea.getStepsForEntry(item);
                    if (steps.size() == 1)
                        wflSt = new WorkflowState(collabArea, (StepAtPath) steps.get(0));
                }
                // A workflow state already on the item is kept; only a missing one is replaced,
                // and possibly with null.
                if (isCollabArea && ((AbstractEntry) item).getWorkflowState() == null)
                    ((AbstractEntry) item).setWorkflowState(wflSt);
            }
            // The collaboration area and step of the item's workflow state, if any, are passed to
            // toDB; with no state both stay null.
            WorkflowState wflState = ((AbstractEntry) item).getWorkflowState();
            ICollaborationArea ca = null;
            IStepAtPath stepAtPath = null;
            if (wflState != null) {
                ca = wflState.colArea;
                stepAtPath = wflState.stepAtPath;
            }

            // existingItem is assigned only when merge-before-saving is set, since the flag is
            // tested first. An existing item with the same primary key on an INSERT means two
            // items would share a unique key, so a validation error is recorded and nothing is
            // saved.
            if (item.getMergeBeforeSavingFlag() && (existingItem = (Item) ctg.getEntryByPrimaryKey(item.getPrimaryKey())) != null && action == DatabaseActionEnum.INSERT) {
                eve.addValidationError(new ValidationError(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_MULTIPLE_ITEMS_MATCHING_UNIQUE_KEYS, new Object[]{existingItem.getId() + "", item.getPrimaryKey() + ""})));
                retval = eve;
            } else {
                // Reached with an existing item only on an UPDATE. When it is a different object,
                // the new item's attributes and entry maps are copied into it, merging locations,
                // and the existing item is saved instead.
                if (existingItem != null && existingItem != item) {
                    existingItem.copyAttributesMergingLocations(item, null, true);
                    existingItem.copyEntryToEntryMaps(item);
                    existingItem.toDB(DatabaseActionEnum.getEnumFromIntValue(action), eve, false, SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM, stepAtPath, ca, true);

                } else {
                    // The usual case: no merge, or the lookup returned this same item object, so
                    // the item saves itself.
                    item.toDB(DatabaseActionEnum.getEnumFromIntValue(action), eve, false, SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM, stepAtPath, ca, true);
                }
                // Ends the perf iteration for the database branch.
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
                retval = eve;
            }
        }

        // Null for a queued item; otherwise the errors object, which may be empty when the save
        // went through.
        return retval;
    }

    /**
     * Returns the error type as a string: "null" when the error has no type, the type's db code
     * when no context is given, and the type's toString otherwise.
     */
    public static Object getValidationErrorType(HashMap map, ValidationError vError, AustinContext ctx) {
        String s = null;

        if (vError.getType() == null) {
            // The string "null" rather than a null reference, so the script always gets a string.
            s = "null";
        } else {
            if (ctx == null) {
                s = vError.getType().db;
            } else {
                s = vError.getType().toString();
            }
        }

        return s;
    }

    public static Object getValidationErrorEntryNode(HashMap map, ValidationError vError, AustinContext context) {
        // Returns the entry node that the validation error is bound to.
        return (vError.getEntryNode());
    }

    public static Object getValidationErrorMsg(HashMap map, ValidationError vError, AustinContext context) {
        // Returns the text of the validation error.
        return vError.getError();
    }

    /**
     * Sets one attribute through the spec map's path. A failure is written as a warning against
     * the item's primary key (empty if it has none) instead of being thrown, and the given value
     * is returned in either case, so the result does not tell whether the set worked.
     */
    public static Object setCtgItemMappedAttrib(HashMap map, IItem item, String sItemAttribPath, Object value, ISpecMap specmap, Writer wrn, ScriptStats stats) {
        try {
            item.setAttributeForMappedSpecAttributePath(specmap, sItemAttribPath, value);
        } catch (Exception e) {
            ScriptLog.writeWarning(stats, wrn, StringUtils.checkString(item.getPrimaryKeyWithoutThrowingException(),
                    ""), "Failed to set [" + sItemAttribPath + "] = [" + value + "]");
        }
        return value;
    }

    /**
     * Sets item attributes for the specified item_attribs.
     * <p/>
     * item_attribs is a hash map containing keys, which are DB paths of nodes of type Spec, and values, which are values of those nodes.
     *
     * @param hmContext           - script context
     * @param item                - item whose attributes are set
     * @param itemOrItemAttribs   - source item, HashMap of item attribs or XML node
     * @param specmap             - map to be used for setting the attributes
     * @param occurrencePath      - path of node for which occurrence number exists
     * @param occurrenceNumber    - occurrence number of that path
     * @param summaryScript       - script that once run will map summary Attributes in an automated fashion
     * @return always null
     */

    @SuppressWarnings("unchecked")
    public static Object setCtgItemMappedAttribs(HashMap hmContext, IItem item, Object itemOrItemAttribs, ISpecMap specmap, String occurrencePath, Integer occurrenceNumber, Script summaryScript) {
        // The context's spec map is used when none is passed; the source branches below need one.
        if (specmap == null)
            specmap = (ISpecMap) COperation.getVariable(hmContext, ScriptContextEnum.SPECMAP_ENUM.db);

        HashMap hmItemAttribs = null;
        IItem srcItem = null;
        AustinNode xmlNode = null;

        // Exactly one source form is chosen by type; a value of any other type, or null, sets no
        // attribute, and only the summary script, if given, still runs.
        if (itemOrItemAttribs instanceof IItem)
            srcItem = (IItem) itemOrItemAttribs;

        else if (itemOrItemAttribs instanceof HashMap)
            hmItemAttribs = (HashMap) itemOrItemAttribs;

        else if (itemOrItemAttribs instanceof AustinNode)
            xmlNode = (AustinNode) itemOrItemAttribs;

        // Warnings go to the context's warning writer; this method has no writer argument.
        final Writer wrn = (Writer) COperation.getVariable(hmContext, ScriptContextEnum.WRN_ENUM.db);

        // Stats are read straight from the context map rather than through COperation.getVariable.
        final ScriptStats stats = (ScriptStats) hmContext.get(ScriptContextEnum.SCRIPT_STATS_ENUM.db);

        // Failed sets are collected by path and written as warnings after all sources are done; a
        // path that fails twice keeps only its last value.
        HashMap errors = new HashMap();

        // Map source: each key is a mapped spec attribute path and each value is set through the
        // spec map, as setCtgItemMappedAttrib does.
        if (hmItemAttribs != null)
            for (Iterator i = hmItemAttribs.keySet().iterator(); i.hasNext();) {
                String sPath = (String) i.next();
                Object value = hmItemAttribs.get(sPath);
                try {
                    item.setAttributeForMappedSpecAttributePath(specmap, sPath, value);
                } catch (Exception e) {
                    logger.debug("caught exception", e);
                    errors.put(sPath, value);
                }
            }

        if (srcItem != null) {

            // Item source: each attribute map entry pairs a destination key with a source key, and
            // the value is copied from the node the source key names to the node the destination
            // key names.
            for (Iterator i = specmap.getAttributeMap().keySet().iterator(); i.hasNext();) {
                //get the source and dest paths in specmap
                String destNode = (String) i.next();
                String srcNode = (String) specmap.getAttributeMap().get(destNode);
                // Each key is split at "|"; the part after it is read as a node id, and a part
                // that is not a number gives -1.
                Separator sepPipeDest = new Separator(destNode, "|");
                Separator sepPipeSrc = new Separator(srcNode, "|");
                if (srcNode == null) {
                    // tbd: log
                } else {
                    int srcNodeId = StringUtils.checkInt(sepPipeSrc.sAfter, -1);
                    int dstNodeId = StringUtils.checkInt(sepPipeDest.sAfter, -1);

                    //get the value from the src node
                    Object value = srcItem.getGlobalAttribute(srcItem.getNode(srcNodeId).getPath());

                    //get the path of the dest node in specmap dest
                    INode node = item.getNode(dstNodeId);

                    //set the value in the dest item
                    try {
                        item.setGlobalAttribute(node.getPath(), value);
                    } catch (Exception e) {
                        logger.debug("caught exception", e);
                        // A null destination node is recorded under "Undefined", so all such
                        // failures share one warning.
                        errors.put((node == null) ? "Undefined" : node.getPath(), value);
                    }

                }
            }
        }

        if (xmlNode != null) {
            // XML source: the source object of the spec map supplies the spec that describes the
            // XML.
            ISpec xmlSpec = specmap.getSrcObject().getSpec();

            String xmlSpecName = xmlSpec.getName();
            String xmlPath = xmlNode.getPath();
            // The XML node's path is rebased onto the spec name from its first "/": a node path
            // "Root/Items/Item" under spec "Feed" gives "Feed/Items/Item", and a path with no "/"
            // gives just "Feed".
            int xmlPathIndex = xmlPath.indexOf("/");
            String xmlNodePath = "";
            if (xmlPathIndex < 0) {
                xmlNodePath = xmlSpecName;
            } else {
                xmlNodePath = xmlSpecName + xmlPath.substring(xmlPathIndex);
            }
            System.out.println("XML PATH   '" + xmlPath + "'");
            System.out.println("MAPPED TO  '" + xmlNodePath + "'");

            for (Iterator i = specmap.getAttributeMap().keySet().iterator(); i.hasNext();) {
                //get the source and dest paths in specmap
                Hashtable<String, Object> myHashtable = new Hashtable<String, Object>();
                String destNode = (String) i.next();
                String srcNode = (String) specmap.getAttributeMap().get(destNode);
                Separator sepPipeDest = new Separator(destNode, "|");
                Separator sepPipeSrc = new Separator(srcNode, "|");
                if (srcNode == null) {
                    // tbd: log
                } else {
                    int src_spec_id = StringUtils.checkInt(sepPipeSrc.sBefore, -1);
                    int dest_spec_id = StringUtils.checkInt(sepPipeDest.sBefore, -1);
                    int srcNodeId = StringUtils.checkInt(sepPipeSrc.sAfter, -1);
                    int dstNodeId = StringUtils.checkInt(sepPipeDest.sAfter, -1);

                    // The source node is looked up in the XML spec and the destination node in the
                    // item, both by the ids after "|".
                    INode xml_spec_node = xmlSpec.getINode(srcNodeId);
                    INode item_node = item.getNode(dstNodeId);
                    String dstNodePath = item_node.getPath();
                    // With both occurrence arguments, the occurrence path inside the destination
                    // path gets a "#" number: "Spec/addr/street" with occurrence path "Spec/addr"
                    // and number 2 becomes "Spec/addr#2/street".
                    if ((occurrenceNumber != null) && (occurrencePath != null)) {
                        dstNodePath = StringUtils.replaceString(dstNodePath, occurrencePath, occurrencePath + "#" + occurrenceNumber);
                    }

                    // path of the source spec node relative to the XML node
                    String srcNodePath = xml_spec_node.getPath();
                    String xmlSubNodeRelativePath = "";
                    if ((srcNodePath != null) && (xmlNodePath != null)) {
                        // The source spec node path must start with xmlNodePath plus one separator
                        // character. For example, "Feed/a/b" under "Feed" gives "a/b".
                        // Nodes that are not under the XML node give null and are skipped.
                        xmlSubNodeRelativePath = srcNodePath.startsWith(xmlNodePath + "/")
                                ? srcNodePath.substring(xmlNodePath.length() + 1) : null;
                    }
                    if (xmlSubNodeRelativePath != null) {

                        // The value is read from the XML node by the relative path, passing
                        // whether the spec node is required; it is always set as a string.
                        String value = xmlNode.getValue(xmlSubNodeRelativePath, xml_spec_node.isRequired(), true);

                        //set the value in the dest item
                        try {
                            // This setter throws on a value that cannot be converted to the node's
                            // type, so bad values end up in the errors map instead of being
                            // stored.
                            item.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(dstNodePath, value);
                        } catch (Exception e) {
                            logger.debug("caught exception", e);
                            errors.put((item_node == null) ? "Undefined" : item_node.getPath(), value);
                        }
                    }
                }
            }
        }

        // One warning per failed path, written against the item's primary key, or an empty key
        // when it has none.
        for (Iterator itr = errors.keySet().iterator(); itr.hasNext();) {
            String sPath = (String) itr.next();
            Object sValue = errors.get(sPath);
            String primaryKey = StringUtils.checkString(item.getPrimaryKeyWithoutThrowingException(), "");
            ScriptLog.writeWarning(stats, wrn, primaryKey, "Failed to set [" + sPath + "] = [" + sValue + "]");
        }

        // Runs after the source values are set, so values from the summary script replace them for
        // the same paths.
        if (summaryScript != null) {
            HashMap res = new HashMap();

            // A fresh, empty map is put in the context under the destination attribute key for the
            // script to fill; each key is an item attribute path.
            hmContext.put(ScriptContextEnum.SPECMAP_SCRIPT_DEST_ATTRIB_ENUM.db, res);
            summaryScript.run(hmContext);
            for (Iterator it = res.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Values are set as strings through toString; a null value stays null.
                String strValue = (value != null) ? value.toString() : null;

                try {
                    // A failing summary value is warned about at once rather than through the
                    // errors map, so it gets its own warning even if its path failed earlier.
                    item.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(key, strValue);
                } catch (Exception e) {
                    logger.debug("caught exception", e);
                    String primaryKey = StringUtils.checkString(item.getPrimaryKeyWithoutThrowingException(), "");
                    ScriptLog.writeWarning(stats, wrn, primaryKey, "Failed to set [" + key + "] = [" + strValue + "]");
                }
            }
        }

        return null;
    }

    /**
     * Without an occurrence on the last path step, "#0" is appended: "Spec/a/b" becomes
     * "Spec/a/b#0", "Spec/a#2/b" becomes "Spec/a#2/b#0", while "Spec/a/b#3" is left as it is. A
     * path with neither "/" nor "#" also gets "#0".
     */
    public static Object getLinkedItemForNode(HashMap map, IItem item, String node_path) {

        // if node_path corresonds to a Spec attrib that has siloing on, then
        // because such nodes can appear be simulated to appear multiple times in the tree
        // (although they are really displayed just once)
        // node path will not have the occurrence number on it and thus there is no easy
        // way to detect (within this method) if the caller is trying to get links
        // from an attrib path or an attrib occurrence path -- so, if the path doesn't contain a
        // pound followed by a number we will assume that the user actually wants the 0th
        // occurrence of that node
        if (node_path.lastIndexOf("#") <= node_path.lastIndexOf("/"))
            node_path += "#0";

        return item.getLinkedItemForNode(node_path);
    }


    /**
     * Part of ScriptOperations.
     */
    public static Object getLinkedItems(HashMap hmContext, IItem item, AustinContext ctx) {
        // Items that link to this item; null is treated like an empty list.
        ArrayList alItemLinks = item.getItemsLinkedToThisItem();
        ArrayList alReturn = new ArrayList();
        if (alItemLinks != null) {
            Iterator it = alItemLinks.iterator();
            for (; it.hasNext();) {
                DbEntry itm = (DbEntry) it.next();
                // The catalog of each linking item is loaded by its container id to get the
                // catalog name and object group.
                ICatalog ctg = ctx.getCatalogMgr().getCatalogById(itm.getContainerId());
                int obgId = ctg.getObjectGroupId();
                // A linking item is left out, without notice, when the current user may not view
                // items of its catalog's object group.
                if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, obgId)) {
                    // Each linking item becomes a map with catalog_name, item_key, item_id and
                    // catalog_id, the ids boxed as Integer.
                    HashMap info = new HashMap();
                    info.put("catalog_name", ctg.getName());
                    info.put("item_key", itm.getPrimaryKey());
                    info.put("item_id", new Integer(itm.getId()));
                    info.put("catalog_id", new Integer(itm.getContainerId()));
                    alReturn.add(info);
                }
            }
        }

        return ScriptUtils.buildHashMapFromArray(alReturn);
    }

    /**
     * Part of ScriptOperations.
     */
    public static Object displayCtgItemAttrib(HashMap hmContext, IItem item, String sItemAttribPath, AustinContext ctx) {
        String sReturn = "";
        // The value is read even when the node is missing; the result for a missing node is an
        // empty string.
        INode node = item.getNode(sItemAttribPath);
        Object aval = item.getGlobalValueUsingPathForScriptOperation(sItemAttribPath, false);

        if (node == null) {
            sReturn = "";
        } else {
            // The view is built with the node's id, -1 as the third argument, the value and the
            // node's basic type, and its toString(false) text is returned.
            AttrView av = new AttrView(item, node.getId(), -1, aval, node.getBasicType());
            sReturn = av.toString(false);
        }
        return sReturn;
    }

    /**
     * Part of ScriptOperations.
     */
    public static Object getCtgItemCategoryPathsForPrimaryKey(HashMap hmContext, ICatalog ctg, String primaryKey,
            String delim, Boolean bWithRoot, ICategoryTree ctr, AustinContext ctx) {
        // A null flag gives false, so by default the root is left out of the paths.
        boolean with_root = false;
        if (bWithRoot != null) {
            with_root = bWithRoot.booleanValue();
        }
        // Without a tree the default tree id from Checks is passed, and
        // Item.getCategoryPathsForPrimaryKey decides what that selects.
        int ctr_id = Checks.CATEGORY_TREE_ID_DEFAULT_VALUE;
        if (ctr != null) {
            ctr_id = ctr.getId();
        }

        // Works from the primary key and catalog id alone, so no item object has to be loaded.
        ArrayList alCategoryPaths = Item.getCategoryPathsForPrimaryKey(primaryKey, ctg.getId(), ctr_id, delim,
                with_root);
        return ScriptUtils.buildHashMapFromArray(alCategoryPaths);
    }

    /**
     * Part of ScriptOperations.
     * Reads the attribute value of the item with the given primary key directly from the database.
     */
    public static Object getCtgItemAttribByPk(HashMap hmContext, ICatalog ctg, String pk, String sAttribPath,
            AustinContext ctx) {
        // Attempt to optimize access to DB
        int delimIdx = sAttribPath.indexOf("/");

        // The path is split at its first "/": "Spec/a/b" gives spec name "Spec". A path with no
        // "/" makes the index -1 and substring throws.
        String specName = sAttribPath.substring(0, delimIdx);
        String xpath = sAttribPath.substring(delimIdx + 1);

        // The spec is loaded by name for the current company, and the node is found by the full
        // attribute path, spec name included.
        ISpec spec = SpecLoader.getByName(specName, ctx.getCompanyId());
        INode node = spec.getINode(sAttribPath);

        int ctgId = ctg.getId();
        int nodeId = node.getId();
        // The catalog's version id is passed for each version argument of the query, together with
        // the node, catalog and primary key.
        int verId = ctg.getVersionId();

        IQuery q = QueryExec.getItaForItemPkQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
                nodeId, ctgId, verId, verId, pk, ctgId, verId, verId);

        // The query returns raw attribute rows for the item and node.
        GenCtgItaItemAttributes[] values = (GenCtgItaItemAttributes[]) q.execute(GenCtgItaItemAttributesTable
                .inst());

        Object v = null;
        // Only exactly one row gives a value, converted by the node's basic type; no row or
        // several rows give null.
        if (values.length == 1) {
            v = DBTypeUtility.getObjectRepresentation(node.getBasicType(), values[0]);
        }
        return v;
    }

    /**
     * Part of ScriptOperations.
     */
    public static Object getCtgItemAttrib(HashMap hmContext, IItem item, String sItemAttribPath, AustinContext ctx) {
        // Items are entries, so the generic entry attribute read in ScriptOperationsEntry serves
        // items too.
        return ScriptOperationsEntry.getEntryAttrib(hmContext, item, sItemAttribPath, ctx);
    }

    /**
     * Part of ScriptOperations.
     */
    public static String getCtgItemAttribsForKeys(HashMap hmContext, IItem item, HashMap hmAttribPaths,
            String sDelimiter, AustinContext ctx) {
        // Delegates to the entry version, which builds the result string from the given paths and
        // delimiter.
        String attribsForKeys = ScriptOperationsEntry.getEntryAttribsForKeys(hmContext, item, hmAttribPaths,
                sDelimiter, ctx);
        return attribsForKeys;
    }

    /**
     * Part of ScriptOperations.
     */
    public static Object getCtgItemCatSpecificAttribsList(HashMap hmContext, IItem item) {
        // Paths of the category-specific attributes only, in the item's order.
        ArrayList atColumnListPaths = item.getOrderedCategorySpecificAttributePathList();

        HashMap hmReturn = ScriptUtils.buildHashMapFromArray(atColumnListPaths);

        return hmReturn;
    }

    /**
     * Part of ScriptOperations.
     */
    public static Object getCtgItemAttribsList(HashMap hmContext, IItem item) {
        // Paths of all attributes of the item, in the item's order.
        ArrayList alAttribsList = item.getOrderedAttributePathList();

        HashMap hmReturn = ScriptUtils.buildHashMapFromArray(alAttribsList);

        return hmReturn;
    }

    /**
     * Part of ScriptOperations.
     */
    public static Object setCtgItemAttrib(HashMap hmContext, IItem item, String sItemAttribPath, Object valueToSet,
            AustinContext ctx, Writer wrn, ScriptStats stats) {
        // False unless the setter returns true without throwing.
        boolean bResult = false;

        try {
            // On an exception a warning is written against the item's primary key (empty when it
            // has none) and the result stays false.
            bResult = item.setGlobalAttributeValueUsingPathFromScript(sItemAttribPath, valueToSet);
        } catch (Exception e) {
            ScriptLog.writeWarning(stats, wrn, StringUtils.checkString(item.getPrimaryKeyWithoutThrowingException(),
                    ""),
                    "Failed to set [" + sItemAttribPath + "] = [" + valueToSet + "]");
        }
        return new Boolean(bResult);
    }

    /**
     * Part of ScriptOperations.
     */
    public static Object setCtgItemRelationshipAttrib(HashMap hmContext, IItem item, String sItemAttribPath,
            ICatalog relatedItemCtg, String sRelatedItemPrimaryKey, AustinContext ctx, Writer wrn, ScriptStats stats) {

        // Looks up the id of the related item from its catalog id and primary key.
        int iItmId = RelationshipCtrl.getItmId(relatedItemCtg.getId(), sRelatedItemPrimaryKey);

        // An invalid id, such as for a primary key with no item, gives null, so the attribute is
        // cleared rather than left pointing at an old item.
        String sItemAttribValue = Checks.isItemIdValid(iItmId) ? ("" + iItmId) : null;

        // The item id is stored as a string attribute value; a failure becomes a warning.
        try {
            item.setGlobalAttribute(sItemAttribPath, sItemAttribValue);
        } catch (Exception e) {
            ScriptLog.writeWarning(stats, wrn, StringUtils.checkString(item.getPrimaryKeyWithoutThrowingException(),
                    ""), "Failed to set [" + sItemAttribPath + "] = [" + sItemAttribValue + "]");
        }

        // The stored string, or null when no valid item was found, so the script can tell the two
        // apart.
        return sItemAttribValue;
    }

    /**
     * Part of ScriptOperations.
     */
    public static Object setCtgItemRelationshipAttribUsingItem(HashMap hmContext, IItem item, String sItemAttribPath,
            IItem relatedItem, AustinContext ctx, Writer wrn, ScriptStats stats) {
        // Same as setCtgItemRelationshipAttrib but the id comes from an item object; an item not
        // yet saved can have an invalid id and then clears the attribute.
        int iItmId = relatedItem.getId();
        String sItemAttribValue = Checks.isItemIdValid(iItmId) ? ("" + iItmId) : null;

        try {
            item.setGlobalAttribute(sItemAttribPath, sItemAttribValue);
        } catch (Exception e) {
            ScriptLog.writeWarning(stats, wrn, StringUtils.checkString(item.getPrimaryKeyWithoutThrowingException(),
                    ""), "Failed to set [" + sItemAttribPath + "] = [" + sItemAttribValue + "]");
        }

        // Returns null whatever happened; failures show up only as warnings.
        return null;
    }

    /**
     * Part of ScriptOperations.
     */
    public static Object getCtgItemRelatedItemInfo(HashMap hmContext, IItem item, Object oItemId, AustinContext ctx) {
        // Integer and Long ids are accepted; a Long is cut to int by intValue, and any other type
        // leaves the default id, which fails the validity check below.
        int itmId = Checks.ITEM_ID_DEFAULT_VALUE;
        if (oItemId instanceof Integer) {
            itmId = ((Integer) oItemId).intValue();
        }
        if (oItemId instanceof Long) {
            itmId = ((Long) oItemId).intValue();
        }
        // The default id stands for the source item when no item is given.
        int srcItmId = Checks.ITEM_ID_DEFAULT_VALUE;
        if (item != null) {
            srcItmId = item.getId();
        }

        HashMap iRetVal = null;

        int iVersionId = item.getCatalog().getVersionId();
        // The query runs only for a valid related item id and a valid catalog version; otherwise
        // the result is null.
        if (Checks.isItemIdValid(itmId) && Checks.isVersionIdValid(iVersionId)) {
            String[][] dbRes = QueryExec.getItmPrimKeyAndCtgNameForSrcItm(ThreadResource
                    .getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx
                    .getCompanyId(), itmId, iVersionId, iVersionId, srcItmId,
                    MapTypeEnum.IIM_ENUM.db, iVersionId, iVersionId);

            // Exactly one row is needed. Column 0 holds the primary key and column 2 the catalog
            // name, and the map is built from catalog name then primary key, in that order.
            if (dbRes != null && dbRes.length == 1) {
                String sPrimKey = dbRes[0][0];
                String sCtgName = dbRes[0][2];
                iRetVal = ScriptUtils.buildHashMapFromArray(new String[] {
                    sCtgName,
                    sPrimKey
                });
            }
        }

        return iRetVal;
    }

   public static Object setItemLocationAttrib(final HashMap hmContext, final IItem item, final ICategory location,
         final String sEntryAttribPath, final Object value, final AustinContext ctx) {
      // Sets the value in the item's data for that location (category) through the location setter
      // for script paths.
      item.setLocationAttributeValueUsingPathFromScript(location, sEntryAttribPath, value);
      return null;
   }

   public static Object getItemRootEntryNodeForLocation(final HashMap hmContext, final IItem item, final ICategory location,
         final Boolean bCreate, final AustinContext ctx) {
      // A null flag gives false, so the root entry node for the location is fetched without asking
      // for it to be created.
      return item.getLocationRootEntryNode(location, (bCreate != null) && bCreate.booleanValue());
   }

   /**
    * The root entry nodes of the item for all locations, in all location hierarchies, in which the
    * item has data.
    */
   public static Object getItemRootEntryNodesHavingLocationData(final HashMap hmContext, final IItem item, final AustinContext ctx) {
      final ArrayList alRootNodes = new ArrayList();
      // Location hierarchies are taken from the item's model based serialized tree, not from the
      // catalog.
      final int[] ctrIds = item.getModelBasedSerializedTree().getLocationHierarchies();
      for (int c = 0; c < ctrIds.length; c++) {
         final ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById(ctrIds[c]);
         // For each hierarchy, only the location ids that have data are taken (true), and each is
         // turned into a category of that tree to get its root entry node without creating one.
         final int[] locIds = item.getModelBasedSerializedTree().getLocationIdsForCtrId(ctrIds[c], true);
         for (int l = 0; l < locIds.length; l++) {
            alRootNodes.add(item.getLocationRootEntryNode(ctr.getCategory(locIds[l]), false));
         }
      }
      return ScriptUtils.buildHashMapFromArray(alRootNodes);
   }

   public static Object makeAvailableInLocation(final HashMap hmContext, final IItem item, final ICategory location,
         final Boolean bRecursive, final AustinContext ctx) {
      // The location is given by its tree id and category id; a null recursive flag gives false,
      // so only this location is changed.
      item.makeAvailableInLocation(location.getCategoryTreeId(), location.getId(), (bRecursive != null) && bRecursive.booleanValue());
      return null;
   }

   public static Object makeUnavailableInLocation(final HashMap hmContext, final IItem item, final ICategory location,
         final Boolean bRecursive, final AustinContext ctx) {
      // Mirror of makeAvailableInLocation: null recursive flag gives false.
      item.makeUnavailableInLocation(location.getCategoryTreeId(), location.getId(), (bRecursive != null) && bRecursive.booleanValue());
      return null;
   }

   public static Object isAvailableInLocation(final HashMap hmContext, final IItem item, final ICategory location,
         final AustinContext ctx) {
      // Checks by category id only; the tree id is not passed here.
      return Boolean.valueOf(item.isAvailableInLocation(location.getId()));
   }

   /**
    * Makes the item available in each location (category) of the given script array.
    */
   public static Object makeAvailableInLocations(final HashMap hmContext, final IItem item, final HashMap locations,
         final Boolean bRecursive, final AustinContext ctx) {
      // The script map becomes a list of categories; each is made available in turn, so a failure
      // partway leaves the earlier ones done.
      final ArrayList alLocations = ScriptUtils.buildArrayListFromHashMap(locations);
      for (int i = 0; i < alLocations.size(); i++) {
         makeAvailableInLocation(hmContext, item, (ICategory) alLocations.get(i), bRecursive, ctx);
      }
      return null;
   }

   public static Object makeUnavailableInLocations(final HashMap hmContext, final IItem item, final HashMap locations,
         final Boolean bRecursive, final AustinContext ctx) {
      // Same loop as makeAvailableInLocations, making each location unavailable.
      final ArrayList alLocations = ScriptUtils.buildArrayListFromHashMap(locations);
      for (int i = 0; i < alLocations.size(); i++) {
         makeUnavailableInLocation(hmContext, item, (ICategory) alLocations.get(i), bRecursive, ctx);
      }
      return null;
   }

   /**
    * The locations of the item that have data, in the given location hierarchy, or the given
    * location and the locations below it.
    */
   public static Object getEntryLocationsHavingData(final AustinContext ctx, final IEntry item, final Object locOrCtr) {
      // true selects only locations where the item has data.
      return getLocations(ctx, item, locOrCtr, true);
   }

   /**
    * The locations in which the item is available, in the given location hierarchy, or the given
    * location and the locations below it.
    */
   public static Object getAvailableLocations(final AustinContext ctx, final IItem item, final Object locOrCtr) {
      // false selects the locations from the tree's location ids without the data-only filter.
      return getLocations(ctx, item, locOrCtr, false);
   }

   /**
    * locOrCtr is either one location (a category) or a location hierarchy (a category tree). For a
    * category, its tree is used and only that category and its descendants are kept; for a tree,
    * every location id in the tree is kept. For example, with location 5 whose child is 7, ids 5,
    * 7 and 9 give the categories 5 and 7.
    */
   private static Object getLocations(final AustinContext ctx, final IEntry item, final Object locOrCtr, final boolean bHavingDataOnly) {
      final ICategory location = (locOrCtr instanceof ICategory) ? (ICategory) locOrCtr : null;
      final ICategoryTree ctr = (location != null) ? location.getCategoryTree() : (ICategoryTree) locOrCtr;
      // A value that is neither a category nor a category tree makes the cast throw.
      final int[] locIds = item.getModelBasedSerializedTree().getLocationIdsForCtrId(ctr.getId(), bHavingDataOnly);
      final ArrayList alLocations = new ArrayList();
      for (int i = 0; i < locIds.length; i++) {
         if (location == null || locIds[i] == location.getId() || location.hasDescendant(locIds[i])) {
            alLocations.add(ctr.getCategory(locIds[i]));
         }
      }
      return ScriptUtils.buildHashMapFromArray(alLocations);
   }

   public static Object getCtgItemOrganizations(final HashMap hmContext, final IItem item) {
      // The item's organizations list becomes a script map.
      return ScriptUtils.buildHashMapFromArray(item.getOrganizations());
   }

   public static Object locationHasData(final IItem item, final ICategory location) {
      // Checks by the location's category id whether the item holds data there.
      return Boolean.valueOf(item.hasDataForLocation(location.getId()));
   }

    /**
     * Throws the given Throwable as it is. The unchecked cast to T lets checked exceptions pass
     * without a throws clause, and the RuntimeException return type lets the caller write "throw
     * rethrow$(...)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
