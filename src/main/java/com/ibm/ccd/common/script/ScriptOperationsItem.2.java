package com.ibm.ccd.common.script;

import com.ibm.ccd.common.logger.Logger;

import org.aspectj.lang.JoinPoint$StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holder for the AspectJ static join point descriptors of this class's constructor and its public
 * static script operations, plus the class logger. Each descriptor is built once in the static
 * initializer and never reassigned, so advice always sees the same instance for a given method.
 */
public class ScriptOperationsItem 
{
    /**
     * Class-wide logger, assigned as the last step of the static initializer. It stays null if any
     * descriptor creation before it throws.
     */
    private static Logger logger;
    /**
     * Descriptor slots indexed by suffix. The index is only a name, not the order of the methods
     * in the class: slot 0 is the constructor, and the rest are assigned in the initializer sorted
     * by their text (1, 10–19, 2, 20–29, …). When adding a method, add both a field here and a
     * matching makeSJP call below.
     */
    private static final JoinPoint$StaticPart ajc$tjp_0;
    private static final JoinPoint$StaticPart ajc$tjp_1;
    private static final JoinPoint$StaticPart ajc$tjp_2;
    private static final JoinPoint$StaticPart ajc$tjp_3;
    private static final JoinPoint$StaticPart ajc$tjp_4;
    private static final JoinPoint$StaticPart ajc$tjp_5;
    private static final JoinPoint$StaticPart ajc$tjp_6;
    private static final JoinPoint$StaticPart ajc$tjp_7;
    private static final JoinPoint$StaticPart ajc$tjp_8;
    private static final JoinPoint$StaticPart ajc$tjp_9;
    private static final JoinPoint$StaticPart ajc$tjp_10;
    private static final JoinPoint$StaticPart ajc$tjp_11;
    private static final JoinPoint$StaticPart ajc$tjp_12;
    private static final JoinPoint$StaticPart ajc$tjp_13;
    private static final JoinPoint$StaticPart ajc$tjp_14;
    private static final JoinPoint$StaticPart ajc$tjp_15;
    private static final JoinPoint$StaticPart ajc$tjp_16;
    private static final JoinPoint$StaticPart ajc$tjp_17;
    private static final JoinPoint$StaticPart ajc$tjp_18;
    private static final JoinPoint$StaticPart ajc$tjp_19;
    private static final JoinPoint$StaticPart ajc$tjp_20;
    private static final JoinPoint$StaticPart ajc$tjp_21;
    private static final JoinPoint$StaticPart ajc$tjp_22;
    private static final JoinPoint$StaticPart ajc$tjp_23;
    private static final JoinPoint$StaticPart ajc$tjp_24;
    private static final JoinPoint$StaticPart ajc$tjp_25;
    private static final JoinPoint$StaticPart ajc$tjp_26;
    private static final JoinPoint$StaticPart ajc$tjp_27;
    private static final JoinPoint$StaticPart ajc$tjp_28;
    private static final JoinPoint$StaticPart ajc$tjp_29;
    private static final JoinPoint$StaticPart ajc$tjp_30;
    private static final JoinPoint$StaticPart ajc$tjp_31;
    private static final JoinPoint$StaticPart ajc$tjp_32;
    private static final JoinPoint$StaticPart ajc$tjp_33;
    private static final JoinPoint$StaticPart ajc$tjp_34;
    private static final JoinPoint$StaticPart ajc$tjp_35;
    private static final JoinPoint$StaticPart ajc$tjp_36;
    private static final JoinPoint$StaticPart ajc$tjp_37;
    private static final JoinPoint$StaticPart ajc$tjp_38;
    private static final JoinPoint$StaticPart ajc$tjp_39;
    private static final JoinPoint$StaticPart ajc$tjp_40;
    private static final JoinPoint$StaticPart ajc$tjp_41;
    private static final JoinPoint$StaticPart ajc$tjp_42;
    private static final JoinPoint$StaticPart ajc$tjp_43;
    private static final JoinPoint$StaticPart ajc$tjp_44;
    private static final JoinPoint$StaticPart ajc$tjp_45;
    private static final JoinPoint$StaticPart ajc$tjp_46;
    private static final JoinPoint$StaticPart ajc$tjp_47;
    private static final JoinPoint$StaticPart ajc$tjp_48;
    private static final JoinPoint$StaticPart ajc$tjp_49;
    private static final JoinPoint$StaticPart ajc$tjp_50;
    private static final JoinPoint$StaticPart ajc$tjp_51;
    private static final JoinPoint$StaticPart ajc$tjp_52;
    private static final JoinPoint$StaticPart ajc$tjp_53;
    private static final JoinPoint$StaticPart ajc$tjp_54;
    private static final JoinPoint$StaticPart ajc$tjp_55;
    private static final JoinPoint$StaticPart ajc$tjp_56;
    private static final JoinPoint$StaticPart ajc$tjp_57;
    private static final JoinPoint$StaticPart ajc$tjp_58;
    private static final JoinPoint$StaticPart ajc$tjp_59;
    private static final JoinPoint$StaticPart ajc$tjp_60;
    private static final JoinPoint$StaticPart ajc$tjp_61;
    private static final JoinPoint$StaticPart ajc$tjp_62;
    private static final JoinPoint$StaticPart ajc$tjp_63;
    private static final JoinPoint$StaticPart ajc$tjp_64;
    private static final JoinPoint$StaticPart ajc$tjp_65;
    private static final JoinPoint$StaticPart ajc$tjp_66;
    private static final JoinPoint$StaticPart ajc$tjp_67;

    // AspectJ join point descriptors for the constructor and the script operation methods
    static
    {
        // Everything that can fail during class setup sits in one try block. This includes the
        // Class.forName lookup and every Factory call. A failure in any step aborts class
        // initialization as a whole, rather than leaving some descriptors null.
        try
        {
            // The Factory is bound to the source file name and to this class, looked up by its
            // fully qualified name. Every descriptor made from it reports that file and class. If
            // the class is renamed or moved, this string must change too, or Class.forName throws
            // and the class fails to initialize.
            Factory factory = new Factory("ScriptOperationsItem.java",
                    Class.forName("com.ibm.ccd.common.script.ScriptOperationsItem"));
            // The constructor descriptor uses modifier string "1", which is public in
            // java.lang.reflect.Modifier bits. Its parameter type and name lists are empty,
            // matching a public no-argument constructor. The trailing number is the source line
            // recorded for the join point.
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.common.script.ScriptOperationsItem", "", "", ""), 91);
            // Method signatures use modifier string "9", which is public (1) plus static (8) in
            // java.lang.reflect.Modifier bits, so every operation described here is a public
            // static method. Parameter types and parameter names are colon-separated lists, each
            // ending with a colon. The two lists must stay the same length and in the same order;
            // here there are six types and six names. The empty string means no declared
            // exceptions, and the final argument is the return type.
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "newCtgItem", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:java.lang.Object:java.lang.Boolean:java.lang.Boolean:java.lang.Boolean:com.ibm.ccd.common.context.AustinContext:",
                    "hmContext:obj:bRunEntryBuildScript:bBuildNonPersisted:bBuildEmptyEntryPicture:ctx:", "",
                    "java.lang.Object"), 97);
            // The first parameter of most operations is the HashMap script context (hmContext).
            // The remaining parameters follow the order of the Java method declaration. Reordering
            // a method's parameters means updating both lists here.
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
            // The trailing integer of each makeSJP call is the source line of the method, used
            // only when reporting the join point location. It does not affect which method the
            // descriptor matches.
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
            // "[Ljava.lang.Object;" is the JVM binary name for Object[]. Array parameters must be
            // written in this form, not as "Object[]", or the signature text will not match the
            // method's real parameter type.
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
            // This is the only operation here declared to return java.lang.String rather than
            // Object. If the method's return type changes, this string must change with it.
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
            // Unlike most operations, this one and getAvailableLocations (slot 67) take no
            // hmContext, and the context object comes first. Their type list order is
            // AustinContext, IEntry or IItem, then Object, so the name list starts with "ctx".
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
            // This method takes only the item and the location, with no context map and no
            // AustinContext. Both of its lists hold exactly two entries.
            ajc$tjp_66 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "locationHasData", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "com.ibm.ccd.content.interfaces.IItem:com.ibm.ccd.content.interfaces.ICategory:", "item:location:",
                    "", "java.lang.Object"), 1800);
            ajc$tjp_67 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getAvailableLocations",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "com.ibm.ccd.common.context.AustinContext:com.ibm.ccd.content.interfaces.IItem:java.lang.Object:",
                    "ctx:item:locOrCtr:", "", "java.lang.Object"), 1805);
            // The parameter is named "itm" here, not "item". Parameter names are copied as
            // declared, so they must match the method's own names, not a shared convention.
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getOriginalItem", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:", "hmContext:itm:", "", "java.lang.Object"),
                    195);
            // This is the only operation whose first parameter is the concrete Item class rather
            // than the IItem interface, and it has no context map. The signature must name
            // com.ibm.ccd.content.common.Item exactly as declared.
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getItemXMLRepresentation",
                    "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "com.ibm.ccd.content.common.Item:com.ibm.ccd.element.interfaces.ISpec:java.lang.Boolean:java.lang.String:",
                    "item:spec:includePrimaryKeyValue:dateFormat:", "", "java.lang.Object"), 203);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "deleteCtgItem", "com.ibm.ccd.common.script.ScriptOperationsItem",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.IItem:", "hmContext:item:", "",
                    "java.lang.Object"), 214);
            // The logger is created after all descriptors, so code that needs it must not run
            // before class initialization completes. Its name is the fully qualified class name,
            // obtained through the class literal, so it follows renames automatically, unlike the
            // Class.forName string above.
            logger = Logger.getLogger(ScriptOperationsItem.class.getName());
        }
        catch (Throwable thrown)
        {
            // Any Throwable from setup, including checked ones such as ClassNotFoundException, is
            // passed through rethrow$ and thrown from the static initializer. The JVM then reports
            // it as a class initialization failure, and later uses of the class fail as well.
            throw rethrow$(thrown);
        }
    }
}
